/*
 * Shows the signed-in user's leave records in a list, with a yearly leave summary above it,
 * fetched from two web endpoints. When the view is created, initInstances reads the user id from
 * encrypted preferences, builds the list URL, wires the header, adapter, click and pull-to-refresh
 * handlers, and calls reloadData. reloadData fetches the list, stores a successful result in the
 * shared LeaveDetailListManager singleton, then chains loadSummaryData, which fills the three
 * summary rows. Tapping a row opens LeaveEditActivity for that record's leave id. Relies on
 * onAttach having stored the context before onCreateView runs.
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
import com.jalromex.samitivej.activity.LeaveEditActivity;
import com.jalromex.samitivej.adapter.LeaveDetailListAdapter;
import com.jalromex.samitivej.dao.GetLeaveSummaryDetailCollectionItemDao;
import com.jalromex.samitivej.dao.GetLeaveSummaryDetailItemDao;
import com.jalromex.samitivej.dao.LeaveDetailListCollectionItemDao;
import com.jalromex.samitivej.dao.LeaveDetailListItemDao;
import com.jalromex.samitivej.listener.MainEventListener;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.manager.LeaveDetailListManager;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaveDetailFragment extends Fragment {

    /**
     * Both hold the same host object, set in onAttach; mActivity is cast to FragmentActivity for
     * the loading dialog, and mContext supplies assets, preferences and the list-failure alert.
     */
    private Context mContext;
    private Activity mActivity;

    private MangkudMethod mangkudMethod;

    /**
     * Set only when the host implements MainEventListener, so it can stay null.
     */
    private MainEventListener mListener;
    /**
     * Inflated separately in onCreateView and added as the ListView's first row, which shifts
     * every adapter position by one.
     */
    private View headerView;
    private LeaveDetailListAdapter listAdapter;
    /**
     * Assigned at the end of initInstances; the click listener reads data through it, while the
     * network callback writes through LeaveDetailListManager.getInstance() directly.
     */
    private LeaveDetailListManager leaveDetailListManager;
    private ListView listView;
    private TextView not_found_alert_tv;

    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * userID feeds both request URLs; fullURL is the relative path for the list request only.
     */
    private String userID;
    private String fullURL;

    private TextView leave_summary_topic;
    private TextView leave_summary_header_1;
    private TextView leave_summary_header_2;
    private TextView leave_summary_header_3;
    private TextView leave_summary_detail_1;
    private TextView leave_summary_detail_2;
    private TextView leave_summary_detail_3;
    /**
     * Appended as the last path segment of the summary URL; nothing shown here changes it from
     * empty.
     */
    private String dateData = "";

    public LeaveDetailFragment() {
    }

    /**
     * Attaches an empty argument Bundle; no values are passed in.
     */
    public static LeaveDetailFragment newInstance() {
        LeaveDetailFragment fragment = new LeaveDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_leave_detail_hamberger, container, false);
        // Inflated with no parent because ListView.addHeaderView attaches it later.
        headerView = inflater.inflate(R.layout.leave_detail_header_layout, null, false);
        initInstances(rootView);
        return rootView;
    }

    private void initInstances(View rootView) {
        mangkudMethod = new MangkudMethod();
        // One bold typeface is loaded from assets and reused for the four header columns and the
        // summary title.
        Typeface type = Typeface.createFromAsset(mContext.getAssets(), "fonts/Kanit-Bold.ttf");
        // Opens the encrypted preferences store named Login with a device-derived fingerprint;
        // user_id defaults to an empty string when the key is absent.
        SharedPreferences crypt = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        userID = crypt.getString("user_id","");
        fullURL = "index.php?MobileApi/getLeaveList/" + userID;

        TextView hdStartDate = (TextView) headerView.findViewById(R.id.hdStartDate);
        hdStartDate.setTypeface(type);
        hdStartDate.setIncludeFontPadding(false);
        TextView hdStartTime = (TextView) headerView.findViewById(R.id.hdStartTime);
        hdStartTime.setTypeface(type);
        hdStartTime.setIncludeFontPadding(false);
        TextView hdTimeLimit = (TextView) headerView.findViewById(R.id.hdTimeLimit);
        hdTimeLimit.setTypeface(type);
        hdTimeLimit.setIncludeFontPadding(false);
        TextView hdOTStatus = (TextView) headerView.findViewById(R.id.hdOTStatus);
        hdOTStatus.setTypeface(type);
        hdOTStatus.setIncludeFontPadding(false);

        leave_summary_topic = (TextView) rootView.findViewById(R.id.leave_summary_topic);
        leave_summary_topic.setTypeface(type);
        leave_summary_header_1 = (TextView) rootView.findViewById(R.id.leave_summary_header_1);
        leave_summary_detail_1 = (TextView) rootView.findViewById(R.id.leave_summary_detail_1);
        leave_summary_header_2 = (TextView) rootView.findViewById(R.id.leave_summary_header_2);
        leave_summary_detail_2 = (TextView) rootView.findViewById(R.id.leave_summary_detail_2);
        leave_summary_header_3 = (TextView) rootView.findViewById(R.id.leave_summary_header_3);
        leave_summary_detail_3 = (TextView) rootView.findViewById(R.id.leave_summary_detail_3);

        not_found_alert_tv = (TextView) rootView.findViewById(R.id.not_found_alert_tv);
        listView = (ListView) rootView.findViewById(R.id.listView);
        // Added before setAdapter so the header is wrapped together with the adapter rows.
        listView.addHeaderView(headerView);
        listAdapter = new LeaveDetailListAdapter();
        listView.setAdapter(listAdapter);

        // listViewClickListener is a field initializer, so it is already non-null when this runs
        // from onCreateView.
        listView.setOnItemClickListener(listViewClickListener);


        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        // A pull gesture repeats the full fetch: the list first, then the summary.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }
        });

        // Created but never attached to the list
        new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                swipeRefreshLayout.setEnabled((i == 0));
            }
        };

        // Runs before leaveDetailListManager is assigned; the request is asynchronous and its
        // callback uses the singleton accessor rather than the field, so the order holds.
        reloadData();

        leaveDetailListManager = LeaveDetailListManager.getInstance();
    }

    /**
     * Maps a tapped row to its leave record and opens the edit screen, passing the leave id as a
     * string extra.
     */
    final AdapterView.OnItemClickListener listViewClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // The list has a header view at position 0
            int pos = position - 1;

            // Tapping position 3 gives pos 2, the third record; tapping the header gives pos -1
            // and is ignored, as is any position past the stored data.
            if (pos >= 0 && pos < leaveDetailListManager.getDao().getData().size()) {
                LeaveDetailListItemDao dao = leaveDetailListManager.getDao().getData().get(pos);
                Intent intent = new Intent(getContext(), LeaveEditActivity.class);
                intent.putExtra("leave_id", dao.getLeaveId().toString());
                startActivity(intent);
            }
        }
    };


    private void reloadData() {

        // The user cannot dismiss this dialog, so every callback path below must call dismiss.
        final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss((FragmentActivity) mActivity, "Loading", "Wait For Loading...");

        HttpManager.getInstance().getLeaveDetailListApiService().leavelist(fullURL).enqueue(new Callback<LeaveDetailListCollectionItemDao>() {

            @Override
            public void onResponse(Call<LeaveDetailListCollectionItemDao> call, Response<LeaveDetailListCollectionItemDao> response) {
                // Stops the pull-to-refresh spinner whatever the outcome; this is harmless when
                // the load came from initInstances.
                swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    final LeaveDetailListCollectionItemDao dao = response.body();
                    // Any status other than success is shown as an empty state: the list is hidden
                    // and the shared data reset.
                    if (dao.getStatus().equals("success")) {
                        not_found_alert_tv.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);

                        // The adapter is notified only after the shared data has been replaced.
                        LeaveDetailListManager.getInstance().setDao(dao);
                        listAdapter.notifyDataSetChanged();
                    }else{
                        not_found_alert_tv.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                        LeaveDetailListManager.getInstance().resetObject();
                    }
                    // The summary is requested after any HTTP-successful list response, including
                    // the not-found case, so it still updates when there are no leave records.
                    loadSummaryData();
                } else {
                    try {
                        // For non-2xx responses the raw error body text is shown as a toast;
                        // reading it can throw IOException, which is only logged.
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                pDialog.dismiss();
            }

            @Override
            public void onFailure(Call<LeaveDetailListCollectionItemDao> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                pDialog.dismiss();
                // The dialog is already closed here, and the alert is skipped if the fragment has
                // been detached, because getResources needs an attached context.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) mContext, getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }



    private void loadSummaryData() {
        // Local variable shadowing the field; with dateData empty, a user id of 42 yields
        // index.php?MobileApi/getLeaveSummaryDetail/42/.
        String fullURL = "index.php?MobileApi/getLeaveSummaryDetail/"+userID+"/"+dateData;

        HttpManager.getInstance().getGetLeaveSummaryDetailApiService().detail(fullURL).enqueue(new Callback<GetLeaveSummaryDetailCollectionItemDao>() {

            @Override
            public void onResponse(Call<GetLeaveSummaryDetailCollectionItemDao> call, Response<GetLeaveSummaryDetailCollectionItemDao> response) {
                if (response.isSuccessful()) {
                    final GetLeaveSummaryDetailCollectionItemDao dao = response.body();

                    // Only the first three entries are read: the year comes from the first, and
                    // each detail line gets a fixed Thai suffix after the getLeaveUseDate value.
                    // On a non-success status the previous summary text is left as it was.
                    if (dao.getStatus().equals("success")) {
                         List<GetLeaveSummaryDetailItemDao> accumulateSummaryDateDatas =  dao.getData();
                        leave_summary_topic.setText("สรุปวันลาประจำปี "+accumulateSummaryDateDatas.get(0).getYear());

                        leave_summary_header_1.setText(accumulateSummaryDateDatas.get(0).getLeaveDetail());
                        leave_summary_detail_1.setText(accumulateSummaryDateDatas.get(0).getLeaveUseDate()+ " วัน");

                        leave_summary_header_2.setText(accumulateSummaryDateDatas.get(1).getLeaveDetail());
                        leave_summary_detail_2.setText(accumulateSummaryDateDatas.get(1).getLeaveUseDate()+ " วัน");

                        leave_summary_header_3.setText(accumulateSummaryDateDatas.get(2).getLeaveDetail());
                        leave_summary_detail_3.setText(accumulateSummaryDateDatas.get(2).getLeaveUseDate()+ " วัน");
                    }

                } else {
                    try {
                        // Same handling as the list request: the error body is shown as a toast
                        // and a read failure is only logged.
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetLeaveSummaryDetailCollectionItemDao> call, Throwable t) {
                // Unlike reloadData, this failure path has no dialog or spinner to clear, and it
                // uses getContext rather than mContext for the alert.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }


    /**
     * These lifecycle overrides only delegate to the superclass; loading happens in onCreateView,
     * not here.
     */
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
    public void onSaveInstanceState( Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach( Context context) {
        // Runs before onCreateView, which is why initInstances can use mContext for assets and
        // preferences; the cast requires the host to be an Activity.
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;

        if (context instanceof MainEventListener) {
            mListener = (MainEventListener) context;
        }
    }
}
