/*
 * Shows the signed-in user's list of late clock-in and clock-out records in a ListView that has a
 * styled header row. The list loads when the view is created and again on pull-to-refresh, and
 * tapping a row opens AdjustClockTimeFormActivity for that record. The user id comes from the
 * encrypted Login preferences and is fixed into the request path once, in initInstances.
 * reloadData enqueues a Retrofit call whose callback stores the result in the
 * AdjustLateListManager singleton and switches between the list and a not-found message. The click
 * listener reads rows back from that same singleton. onAttach must run before onCreateView because
 * setup uses the context it stores.
 */
package com.jalromex.samitivej.fragment;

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
import com.jalromex.samitivej.activity.AdjustClockTimeFormActivity;
import com.jalromex.samitivej.adapter.AdjustLateListAdapter;
import com.jalromex.samitivej.dao.ClockInClockOutLateListCollectionItemDao;
import com.jalromex.samitivej.dao.ClockInClockOutLateListItemDao;
import com.jalromex.samitivej.listener.MainEventListener;
import com.jalromex.samitivej.manager.AdjustLateListManager;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdjustClockInOutListFragment extends Fragment {
    /**
     * Set in onAttach and used by initInstances for assets and preferences, so it is available by
     * the time the view is built.
     */
    private Context mContext;
    private MainEventListener listener;
    private TextView not_found_alert_tv;
    private AdjustLateListManager adjustLateListManager;
    private AdjustLateListAdapter listAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private MangkudMethod mangkudMethod;
    private ListView listView;
    private String userID;
    private String fullURL;
    /**
     * Becomes list position 0 once added, which is why the click handler shifts positions down by
     * one.
     */
    private View headerView;

    public AdjustClockInOutListFragment() {
    }

    public static AdjustClockInOutListFragment newInstance() {
        AdjustClockInOutListFragment f = new AdjustClockInOutListFragment();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_adjuest_clock_in_out_list, container, false);
        // Inflated with no parent so that it stays detached; the ListView attaches it itself in
        // addHeaderView.
        headerView = inflater.inflate(R.layout.adjust_time_list_header_layout, null, false);
        initInstances(rootView);
        return rootView;
    }

    private void initInstances(View view) {

        mangkudMethod = new MangkudMethod();
        Typeface tb_Kanit = Typeface.createFromAsset(mContext.getAssets(), "fonts/Kanit-Bold.ttf");

        // Opens the Login store as Armadillo-encrypted SharedPreferences, keyed by the device
        // fingerprint taken from the context.
        SharedPreferences prefs_Login = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        // If no user id is stored, this is empty and the request path below ends at the trailing
        // slash.
        userID = prefs_Login.getString("user_id", "");
        // Built only once per view creation, so every refresh reuses this path even if the stored
        // user id changes later.
        fullURL = "index.php?MobileApi/clockInClockOutLateList/" + userID;

        TextView hdDate = (TextView) headerView.findViewById(R.id.hdDate);
        hdDate.setTypeface(tb_Kanit);
        // Turning off font padding drops the extra space above and below the glyphs, so the bold
        // header labels sit tightly in their row.
        hdDate.setIncludeFontPadding(false);

        TextView hdTime = (TextView) headerView.findViewById(R.id.hdTime);
        hdTime.setTypeface(tb_Kanit);
        hdTime.setIncludeFontPadding(false);

        TextView hdType = (TextView) headerView.findViewById(R.id.hdType);
        hdType.setTypeface(tb_Kanit);
        hdType.setIncludeFontPadding(false);

        TextView hdStatus = (TextView) headerView.findViewById(R.id.hdStatus);
        hdStatus.setTypeface(tb_Kanit);
        hdStatus.setIncludeFontPadding(false);

        not_found_alert_tv = (TextView) view.findViewById(R.id.not_found_alert_tv);

        listView = (ListView) view.findViewById(R.id.listView);
        // The header is added before setAdapter, which is the order that older ListView versions
        // require.
        listView.addHeaderView(headerView);
        listAdapter= new AdjustLateListAdapter();
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(listViewClickListener);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        // Pull-to-refresh reruns the same request; the callback is what turns the spinner off
        // again.
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        reloadData();
                    }
                }
        );

        // Scroll listener is created but not attached to the list
        new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                swipeRefreshLayout.setEnabled(firstVisibleItem == 0);
            }
        };

        // Only starts the request; Retrofit delivers the result on the main thread after this
        // method has returned.
        reloadData();

        // Assigned before the enqueued callback can run. The click listener dereferences this
        // field, so it has to be set before any row exists to tap.
        adjustLateListManager = AdjustLateListManager.getInstance();
    }

    private void reloadData() {
        // A loading dialog that the user cannot dismiss; every callback path below closes it.
        final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(getActivity(), "Loading","Wait For Loading...");
        HttpManager.getInstance().getClockInClockOutLateListApiService().list(fullURL).enqueue(new Callback<ClockInClockOutLateListCollectionItemDao>() {
            @Override
            public void onResponse(Call<ClockInClockOutLateListCollectionItemDao> call, Response<ClockInClockOutLateListCollectionItemDao> response) {
                // Stops the pull-to-refresh spinner whatever the response turns out to be.
                swipeRefreshLayout.setRefreshing(false);
                if(response.isSuccessful()){
                    ClockInClockOutLateListCollectionItemDao dao = response.body();
                    // Only the exact status "success" shows data. Any other status hides the list,
                    // shows the not-found text and calls resetObject on the manager.
                    if(dao.getStatus().equals("success")){
                        not_found_alert_tv.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        // The manager's collection is replaced before the adapter is notified, so
                        // the redraw sees the new rows.
                        AdjustLateListManager.getInstance().setDao(dao);
                        listAdapter.notifyDataSetChanged();
                    }else{
                        not_found_alert_tv.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                        AdjustLateListManager.getInstance().resetObject();
                    }
                }else{
                    try {

                        // For a non-2xx response, the raw error body text is shown as a toast.
                        // Reading the body can throw an IOException, which is only printed.
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Reached after both the success branch and the error branch, so the dialog closes
                // on every HTTP response.
                pDialog.dismiss();
            }

            @Override
            public void onFailure(Call<ClockInClockOutLateListCollectionItemDao> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                // Dismissed before the context check, so the dialog still closes if the fragment
                // has already been detached.
                pDialog.dismiss();
                // getContext is null after the fragment is detached, and getResources would then
                // fail, so the alert is skipped.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) getContext(),
                        getResources().getString(R.string.no_internet_connection_header),
                        getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }

    /* -----------------------------------------------------------------------------------------------------------

                      ListView Section

    ----------------------------------------------------------------------------------------------------------- */
    final AdapterView.OnItemClickListener listViewClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
            // Skip the header row
            position = position - 1;
            // Example: tapping the header gives position 0, which becomes -1 and is rejected. With
            // 3 rows, positions 1 to 3 map to indices 0 to 2.
            if (position < adjustLateListManager.getDao().getData().size() && position >= 0) {
                ClockInClockOutLateListItemDao dao = (ClockInClockOutLateListItemDao) adjustLateListManager.getDao().getData().get(position);
                Intent intent = new Intent(getContext(), AdjustClockTimeFormActivity.class);
                // Copies the row's fields into extras; clock_date_duty and clock_duty carry the
                // duty date and time, and clock and clock_date carry the recorded clock.
                intent.putExtra("clock_id", dao.getClockId());
                intent.putExtra("user_id", dao.getUserId());
                intent.putExtra("name", dao.getName());

                intent.putExtra("clock_date_duty", dao.getClockDateDuty());
                intent.putExtra("clock_duty", dao.getClockDuty());

                intent.putExtra("clock", dao.getClock());
                intent.putExtra("clock_date", dao.getClockDate());
                intent.putExtra("clock_type", dao.getClockType());
                intent.putExtra("clock_type_name", dao.getClockTypeName());
                intent.putExtra("status", dao.getStatus());
                intent.putExtra("adjust_id", dao.getAdjustID());
                intent.putExtra("reason", dao.getReason());
                startActivity(intent);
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
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // If the host does not implement MainEventListener, the cast exception is swallowed and
        // listener stays null.
        try {
            this.listener = (MainEventListener) context;
        } catch (ClassCastException e) {
        }
    }
}
