/*
 * Shows the switch-shift requests waiting for the logged-in approver as a list under a fixed
 * header row, and opens the detail screen for a tapped row. onAttach stores the host activity,
 * initInstances builds the views and reads the user id, and reloadData fetches the list with
 * Retrofit, stores the result in the shared SwitchShiftListForApproverManager and refreshes the
 * adapter. The click listener reads rows back from that same manager, so the fetched data and the
 * displayed rows share one source. Pull-to-refresh runs the same reloadData path.
 */
package com.jalromex.samitivej.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.favre.lib.armadillo.Armadillo;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.SwitchShiftEditDetailActivity;
import com.jalromex.samitivej.adapter.SwitchShiftListForApproverAdapter;
import com.jalromex.samitivej.dao.SwitchProcessListForApproverCollectionItemDao;
import com.jalromex.samitivej.dao.SwitchProcessListForApproverItemDao;
import com.jalromex.samitivej.listener.MainEventListener;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.manager.SwitchShiftListForApproverManager;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SwitchShiftListForApproverFragment extends Fragment {

    /**
     * Set in onAttach, which runs before onCreateView, so initInstances and reloadData can use
     * them as the host activity.
     */
    private Context mContext;
    private Activity mActivity;
    private FragmentActivity mFragment;
    private MainEventListener listener;
    private MangkudMethod mangkudMethod;
    private TextView not_found_alert_tv;
    private ListView listView;
    private View headerView;
    private SwitchShiftListForApproverAdapter listAdapter;

    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Relative path sent to the API service and rebuilt on every reload from userID.
     */
    private String fullURL;
    private SwitchShiftListForApproverManager switchShiftListForApproverManager;

    /**
     * Approver id read once in initInstances and appended to every request path.
     */
    private String userID;

    /**
     * Arguments are empty; the fragment needs no parameters because the user id comes from
     * encrypted preferences.
     */
    public static SwitchShiftListForApproverFragment newInstance() {
        SwitchShiftListForApproverFragment fragment = new SwitchShiftListForApproverFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater Inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = Inflater.inflate(R.layout.fragment_switch_shift_list_for_approver, container, false);
        // Inflated with no parent because ListView.addHeaderView attaches it itself; it then takes
        // list position 0.
        headerView = Inflater.inflate(R.layout.switch_shift_list_for_approver_header_layout, null, false);
        initInstances(view);
        return view;
    }

    /**
     * Needs mContext from onAttach for the font asset and the encrypted preferences.
     */
    private void initInstances(View rootView) {
        mangkudMethod = new MangkudMethod();

        Typeface customFont = Typeface.createFromAsset(mContext.getAssets(), "fonts/Kanit-Bold.ttf");

        //////////////////////// User Data ////////////////////////
        Armadillo.Builder builder = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true);
        SharedPreferences prefs = builder.build();
        // Falls back to an empty string when no id is stored, and the request path then ends at
        // the trailing slash.
        userID = prefs.getString("user_id", "");

        TextView hdDate = (TextView) headerView.findViewById(R.id.hdDate);
        hdDate.setTypeface(customFont);
        hdDate.setIncludeFontPadding(false);

        TextView hdRequestName = (TextView) headerView.findViewById(R.id.hdRequestName);
        hdRequestName.setTypeface(customFont);
        hdRequestName.setIncludeFontPadding(false);

        TextView hdResponseName = (TextView) headerView.findViewById(R.id.hdResponseName);
        hdResponseName.setTypeface(customFont);
        hdResponseName.setIncludeFontPadding(false);

        TextView hdStatus = (TextView) headerView.findViewById(R.id.hdStatus);
        hdStatus.setTypeface(customFont);
        hdStatus.setIncludeFontPadding(false);

        not_found_alert_tv = (TextView) rootView.findViewById(R.id.not_found_alert_tv);

        listView = rootView.findViewById(R.id.listView);
        // The header is added before setAdapter, so every data row sits one position below its
        // index in the data list.
        listView.addHeaderView(headerView);
        listAdapter = new SwitchShiftListForApproverAdapter();
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(listViewClickListener);

        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        // A pull gesture re-runs the full fetch, which clears the spinner when it answers or
        // fails.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }
        });

        AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                swipeRefreshLayout.setEnabled(firstVisibleItem == 0);
            }
        };

        // The first load starts here, so the list fills as soon as the view is created.
        reloadData();

        // Assigned synchronously during view creation, before the list can be shown or tapped, so
        // the click listener can read it.
        switchShiftListForApproverManager = SwitchShiftListForApproverManager.getInstance();
    }

    private void reloadData() {
        final SweetAlertDialog pDialog;
        // The dialog cannot be dismissed by the user; each callback branch closes it.
        pDialog = mangkudMethod.showLoadingWithNoDismiss(mFragment, "Loading", "Wait For Loading...");

        // For a userID of "42" the path becomes
        // "index.php?MobileApi/switchProcessListForApprover/42".
        fullURL = "index.php?MobileApi/switchProcessListForApprover/" + userID;
        HttpManager.getInstance().getSwitchProcessListForApproverApiService().shift(fullURL).enqueue(new Callback<SwitchProcessListForApproverCollectionItemDao>() {
            @Override
            public void onResponse(Call<SwitchProcessListForApproverCollectionItemDao> call, Response<SwitchProcessListForApproverCollectionItemDao> response) {
                // Stops the pull-to-refresh spinner whatever the outcome.
                swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    SwitchProcessListForApproverCollectionItemDao collectionItemDao = response.body();
                    // Any status other than "success" is shown as "nothing found" rather than as
                    // an error.
                    if (collectionItemDao.getStatus().equals("success")) {
                        not_found_alert_tv.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        // Stores the result in the shared manager, which the click listener later
                        // reads rows from.
                        SwitchShiftListForApproverManager.getInstance().setDao(collectionItemDao);
                        listAdapter.notifyDataSetChanged();
                    } else {
                        not_found_alert_tv.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                        // Clears the shared data so taps cannot reach rows from an earlier load.
                        SwitchShiftListForApproverManager.getInstance().resetObject();
                    }
                } else {
                    try {
                        // For a non-2xx HTTP reply the server's error body text is shown as a
                        // toast and the list is left as it was.
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Runs after every branch of the successful-reply path, so the loading dialog
                // never stays open.
                pDialog.dismiss();

            }

            @Override
            public void onFailure(Call<SwitchProcessListForApproverCollectionItemDao> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                pDialog.dismiss();
                // The fragment may have been detached while the request ran; without a context the
                // resources lookup and alert cannot be made.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK(((FragmentActivity) getContext()), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }

    /**
     * Maps a tapped list position to a data row and opens its edit screen in approver mode.
     */
    final AdapterView.OnItemClickListener listViewClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position 0 is the header view, so data items are shifted by one
            int index_ = position - 1;
            // Tapping the third row (position 3) gives index 2, which must be below the data size;
            // a tap on the header (position 0) gives -1 and is stopped by the position check
            // below.
            if (index_ < switchShiftListForApproverManager.getDao().getData().size()) {
                if (position > 0) {
                    SwitchProcessListForApproverItemDao itemDao = (SwitchProcessListForApproverItemDao) switchShiftListForApproverManager.getDao().getData().get(index_);
                    Intent intent = new Intent(getContext(), SwitchShiftEditDetailActivity.class);
                    intent.putExtra("ssid", itemDao.getId());
                    // "1" is passed as the authorize flag, which this approver screen always sets.
                    intent.putExtra("authorize", "1");
                    startActivity(intent);
                }
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;
        mFragment = (FragmentActivity) context;
        try {
            // If the host does not implement MainEventListener the cast fails and listener stays
            // null.
            listener = (MainEventListener) context;
        } catch (ClassCastException e) {
        }
    }
}
