/*
 * Lists the sub-categories of one category and opens a tapped row's link in
 * DashboardWebViewActivity. onCreate reads the user id from the encrypted "Login" preferences and
 * the category from the intent, then inflates the list layout into contentContainer. It also
 * clears the shared MenuSubCatListManager and starts the first load. reloadData requests the rows
 * with Retrofit, stores a successful result in the manager and then refreshes the adapter.
 * Pull-to-refresh runs the same load again, and each response path stops the refresh spinner and
 * closes the loading dialog.
 */
package com.jalromex.samitivej.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.favre.lib.armadillo.Armadillo;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.adapter.MenuSubCatListAdapter;
import com.jalromex.samitivej.dao.MenuSubCatItemDao;
import com.jalromex.samitivej.dao.MenuSubCatListCollectionItemDao;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.manager.MenuSubCatListManager;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * We Learn sub-category list. The old navigation drawer (MainActivity_Backup) starts it with the
 * "cat_id" extra. The rows come from MenuSubCatListManager, filled by MenuSubCatListApiService, and
 * a tapped row opens its link in DashboardWebViewActivity.
 */
public class MenuSubCatListActivity extends AppCompatActivity {

    private Toolbar toolbar;
    /**
     * Helper that shows the loading dialog, toasts and the OK alert used below; it must exist
     * before reloadData runs.
     */
    private MangkudMethod mangkudMethod;

    private ListView listView;
    private TextView not_found_alert_tv;
    private SwipeRefreshLayout swipeRefreshLayout;
    private MenuSubCatListAdapter listAdapter;

    /**
     * Never null once onCreate has run; it is "" when the extra is absent.
     */
    private String catID;
    /**
     * "" when no user_id is stored.
     */
    private String userID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_no_header_no_bottom);

        mangkudMethod = new MangkudMethod();

        //toolbar ตั้งค่าทั่วไป
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back);
        getSupportActionBar().setTitle("");
        TextView actionBarTopic = findViewById(R.id.actionBarTopic);
        actionBarTopic.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Kanit-SemiBold.ttf"));
        actionBarTopic.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.header_topic_size));
        actionBarTopic.setText(getResources().getString(R.string.online_course_header_nav));

        // Reads the encrypted "Login" store; the only value used from it is user_id.
        SharedPreferences loginPreferences = Armadillo.create(getApplication(), "Login")
                .encryptionFingerprint(getApplication())
                .enableKitKatSupport(true)
                .build();
        userID = loginPreferences.getString("user_id", "");

        // A missing extra becomes "", so the request still goes out and the server answers with
        // its not-found status.
        catID = getIntent().getStringExtra("cat_id");
        // Checked here, because getStringExtra returns null when the extra is missing.
        if (catID == null) {
            catID = "";
        }

        // The list layout is the one WeRosterSubCatListFragment uses, placed in contentContainer.
        ViewGroup contentContainer = findViewById(R.id.contentContainer);
        // With attachToRoot true, inflate returns contentContainer itself, not the inflated root,
        // so the lookups below search the whole container.
        View listLayout = getLayoutInflater().inflate(R.layout.fragment_menu_subcat_list, contentContainer, true);

        not_found_alert_tv = listLayout.findViewById(R.id.not_found_alert_tv);
        // Stays hidden until a response with a status other than "success" arrives.
        not_found_alert_tv.setVisibility(View.GONE);

        // The manager is a singleton, so rows of a category opened earlier are dropped before
        // this one loads.
        MenuSubCatListManager.getInstance().resetObject();

        listView = listLayout.findViewById(R.id.listView);
        // No rows are passed in; reloadData changes the manager and then calls
        // notifyDataSetChanged.
        listAdapter = new MenuSubCatListAdapter();
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(listViewClickListener);

        swipeRefreshLayout = listLayout.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }
        });

        // First load, made once the list, adapter and refresh layout are all in place.
        reloadData();
    }

    /**
     * Loads the sub-category rows of catID. Only status "success" shows the list; any other status
     * shows the not-found text and empties the manager.
     */
    private void reloadData() {
        // The dialog is final so the callbacks can close it, and every branch below dismisses it.
        final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(MenuSubCatListActivity.this, "Loading", "Wait For Loading...");

        // Example: catID "12" and userID "" give "index.php?MobileApi/menuSubCatList/12/".
        String url = "index.php?MobileApi/menuSubCatList/" + catID + "/" + userID;
        // enqueue returns at once, and Retrofit on Android delivers the callbacks on the main
        // thread, so views can be changed in them.
        HttpManager.getInstance().getMenuSubCatListApiService().request(url).enqueue(new Callback<MenuSubCatListCollectionItemDao>() {
            @Override
            public void onResponse(Call<MenuSubCatListCollectionItemDao> call, Response<MenuSubCatListCollectionItemDao> response) {
                // Stops the pull spinner; this is harmless when the load was not started by a
                // pull.
                swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    MenuSubCatListCollectionItemDao dao = response.body();
                    // Only the exact text "success" shows the list; any other status takes the
                    // not-found branch.
                    if (dao.getStatus().equals("success")) {
                        not_found_alert_tv.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        MenuSubCatListManager.getInstance().setDao(dao);
                    } else {
                        not_found_alert_tv.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                        // Cleared so that the hidden list keeps no rows from an earlier load.
                        MenuSubCatListManager.getInstance().resetObject();
                    }
                    // Runs in both branches so the list matches the manager's new state.
                    listAdapter.notifyDataSetChanged();
                    pDialog.dismiss();
                } else {
                    //onError
                    try {
                        // Shows the raw error body as a toast; if reading the body fails, the
                        // exception is only logged and the dialog still closes below.
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<MenuSubCatListCollectionItemDao> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                pDialog.dismiss();
                // A failed call, such as having no connection, leaves the list as it was and shows
                // an alert.
                mangkudMethod.showAlertOK(MenuSubCatListActivity.this, getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }

    /**
     * The list has no header view, so the click position is the row index in the manager's data.
     */
    final AdapterView.OnItemClickListener listViewClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // getItem returns Object, so the row is cast back to MenuSubCatItemDao.
            MenuSubCatItemDao dao = (MenuSubCatItemDao) listAdapter.getItem(position);
            // The application context only names the target class; startActivity is called on this
            // activity, so no new-task flag is needed.
            Intent intent = new Intent(MenuSubCatListActivity.this.getApplication(), DashboardWebViewActivity.class);
            // The row's link is passed under the "reward_url" extra key.
            intent.putExtra("reward_url", dao.getLink());
            startActivity(intent);
        }
    };

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        // Fixes fontScale at 1.0 so the list text ignores the system text size.
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The back arrow finishes the screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
