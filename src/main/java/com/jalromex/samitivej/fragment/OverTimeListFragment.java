/*
 * Loads the signed-in user's overtime records from the server into a ListView that has a fixed
 * header row, then fetches a monthly overtime summary into the text pairs above the list.
 * initInstances reads the user id from encrypted preferences, builds the request path, wires the
 * list, adapter and pull-to-refresh, and calls reloadData. On a "success" status, reloadData
 * stores the response in the OverTimeListManager singleton and refreshes the adapter. On any HTTP
 * success it then chains loadOTSummary. A tap on a row reads the same singleton back and opens
 * either the add or the edit screen, depending on the row's status. onAttach has to run before
 * initInstances, because initInstances and reloadData use the context and activity that onAttach
 * stores.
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
import com.jalromex.samitivej.activity.OverTimeAddActivity;
import com.jalromex.samitivej.activity.OverTimeEditActivity;
import com.jalromex.samitivej.adapter.OverTimeListAdapter;
import com.jalromex.samitivej.dao.GetOTSummaryDetailCollectionItemDao;
import com.jalromex.samitivej.dao.GetOTSummaryDetailItemDao;
import com.jalromex.samitivej.dao.OverTimeListCollectionItemDao;
import com.jalromex.samitivej.dao.OverTimeListItemDao;
import com.jalromex.samitivej.listener.MainEventListener;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.manager.OverTimeListManager;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OverTimeListFragment extends Fragment {

    /**
     * Appended after the user id as the last path segment of the summary request in loadOTSummary.
     */
    private String dateData = "";

    private OverTimeListAdapter listAdapter;
    private ListView listView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private View headerView;
    private String fullURL;
    private String userID;
    /**
     * Assigned only after the first request has been queued; the row click listener reads the list
     * data through this reference.
     */
    private OverTimeListManager overTimeListManager;
    /**
     * mActivity and mContext are set in onAttach; initInstances needs mContext for the font and
     * preferences, and reloadData casts mActivity to FragmentActivity for its loading dialog.
     */
    private Activity mActivity;
    private Context mContext;
    /**
     * Stays null when the host does not implement MainEventListener, because onAttach swallows the
     * cast failure.
     */
    private MainEventListener listener;
    private MangkudMethod mangkudMethod;
    private TextView ot_summary_header_1, ot_summary_detail_1, ot_summary_header_2, ot_summary_detail_2, ot_summary_header_3, ot_summary_detail_3, not_found_alert_tv;

    public static OverTimeListFragment newInstance() {
        OverTimeListFragment fragment = new OverTimeListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_overtime_list, container, false);
        // Inflated with no parent so that addHeaderView can own it; it becomes list position 0,
        // which shifts every data row down by one.
        headerView = inflater.inflate(R.layout.overtime_detail_header_layout, null, false);
        initInstances(view);
        return view;
    }

    private void initInstances(View rootView) {
        mangkudMethod = new MangkudMethod();
        Typeface face = Typeface.createFromAsset(mContext.getAssets(), "fonts/Kanit-Bold.ttf");
        // Opens the encrypted "Login" preference store, keyed to this device; the user id written
        // at login is read back from it, and the empty default applies when no id is stored.
        SharedPreferences localDeviceStorage = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        userID = localDeviceStorage.getString("user_id", "");
        // Relative path handed to the overtime list API service; it is built once per view
        // creation, so a later change to the stored user id is not picked up until the view is
        // recreated.
        fullURL = "index.php?MobileApi/getOverTimeListNew/" + userID;

        TextView hdstartdate = headerView.findViewById(R.id.hdStartDate);
        hdstartdate.setTypeface(face);
        //Remove some space on above and below of textView
        hdstartdate.setIncludeFontPadding(false);
        TextView hdstarttime = headerView.findViewById(R.id.hdStartTime);
        hdstarttime.setTypeface(face);
        //Remove some space on above and below of textView
        hdstarttime.setIncludeFontPadding(false);
        TextView hdtimelimit = headerView.findViewById(R.id.hdTimeLimit);
        hdtimelimit.setTypeface(face);
        //Remove some space on above and below of textView
        hdtimelimit.setIncludeFontPadding(false);
        TextView hdotstatus = headerView.findViewById(R.id.hdOTStatus);
        hdotstatus.setTypeface(face);
        //Remove some space on above and below of textView
        hdotstatus.setIncludeFontPadding(false);

        TextView ot_summary_topic = rootView.findViewById(R.id.ot_summary_topic);
        ot_summary_topic.setTypeface(face);


        ot_summary_header_1 = rootView.findViewById(R.id.ot_summary_header_1);
        ot_summary_detail_1 = rootView.findViewById(R.id.ot_summary_detail_1);
        ot_summary_header_2 = rootView.findViewById(R.id.ot_summary_header_2);
        ot_summary_detail_2 = rootView.findViewById(R.id.ot_summary_detail_2);
        ot_summary_header_3 = rootView.findViewById(R.id.ot_summary_header_3);
        ot_summary_detail_3 = rootView.findViewById(R.id.ot_summary_detail_3);
        // The third header/detail pair starts hidden; loadOTSummary fills in its text but never
        // changes its visibility.
        ot_summary_header_3.setVisibility(View.GONE);
        ot_summary_detail_3.setVisibility(View.GONE);

        not_found_alert_tv = rootView.findViewById(R.id.not_found_alert_tv);

        // INIT OBJECT
        listView = rootView.findViewById(R.id.listView);
        // The header is added before setAdapter; the click handler's position - 1 relies on this
        // offset.
        listView.addHeaderView(headerView);
        listAdapter = new OverTimeListAdapter();
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(listViewClickListener);

        final SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        this.swipeRefreshLayout = swipeRefreshLayout;
        // A pull-to-refresh runs the same full reload, which shows the loading dialog again and
        // also refetches the summary.
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        reloadData();
                    }
                }
        );

        // Scroll listener is created but never attached to the list
        new ListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                swipeRefreshLayout.setEnabled(firstVisibleItem == 0);
            }
        };

        reloadData();

        overTimeListManager = OverTimeListManager.getInstance();

    }

    // API CALL ////////////////////////////////////////////////////////////////////////////////////
    private void reloadData() {
        // This dialog cannot be dismissed by the user. Both the success and the error branches of
        // onResponse, and onFailure, close it, so any new exit path from the callback must also
        // dismiss it.
        SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss((FragmentActivity) mActivity, "Loading", "Wait For Loading...");

        HttpManager.getInstance().getOvertimeListApiService().otlist(fullURL).enqueue(new Callback<OverTimeListCollectionItemDao>() {
            @Override
            public void onResponse(Call<OverTimeListCollectionItemDao> call, Response<OverTimeListCollectionItemDao> response) {

                // Stops the pull-to-refresh spinner in every case, including the first load, where
                // no spinner was showing.
                swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    //Get dao and show
                    OverTimeListCollectionItemDao responseDao = response.body();
                    // Any status other than "success" hides the list, shows the not-found text and
                    // clears the singleton, so stale rows cannot be clicked.
                    if (responseDao.getStatus().equals("success")) {
                        not_found_alert_tv.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        // The new data goes into the singleton before notifyDataSetChanged, so the
                        // adapter is told to redraw only after the data has changed.
                        OverTimeListManager.getInstance().setDao(responseDao);
                        listAdapter.notifyDataSetChanged();
                    } else {
                        not_found_alert_tv.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                        OverTimeListManager.getInstance().resetObject();
                    }
                    // The summary is requested only after an HTTP-successful list response,
                    // whatever the status field holds. A failed list request never triggers it.
                    loadOTSummary();
                    pDialog.dismiss();
                } else {
                    // Error, show error body to toast.
                    try {
                        // On a non-2xx reply the raw error body is shown as a toast. Reading it
                        // can throw an IOException, which is only printed.
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<OverTimeListCollectionItemDao> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                pDialog.dismiss();

                // If the fragment was detached before the callback arrived, no context is
                // available, so no alert is shown.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }

    private void loadOTSummary() {
        // Path shape: fixed prefix, then the user id, a slash, and dateData.
        String fullURLSummary = "index.php?MobileApi/getOTSummaryDetail/" + userID + "/" + dateData;
        HttpManager.getInstance().getGetOTSummaryDetailApiService().detail(fullURLSummary).enqueue(new Callback<GetOTSummaryDetailCollectionItemDao>() {
            @Override
            public void onResponse(Call<GetOTSummaryDetailCollectionItemDao> call, Response<GetOTSummaryDetailCollectionItemDao> response) {
                if (response.isSuccessful()) {
                    //Get dao and show
                    GetOTSummaryDetailCollectionItemDao responseDao = response.body();
                    if (responseDao.getStatus().equals("success")) {

                        List<GetOTSummaryDetailItemDao> data = responseDao.getData();

                        // Only the first summary element is used, so a "success" reply is expected
                        // to carry at least one. Each pair is a Thai label with the month and
                        // year, or a fixed label, above an hours figure with a Thai hours suffix.
                        ot_summary_header_1.setText("เดือน" + data.get(0).getMonthName() + " " + data.get(0).getYear());
                        ot_summary_detail_1.setText(data.get(0).getWorktime_must_work() + " ชั่วโมง");
                        ot_summary_header_2.setText("ชั่วโมงทำงาน");
                        ot_summary_detail_2.setText(data.get(0).getWorktime_by_boss() + " ชั่วโมง");
                        ot_summary_header_3.setText("ชั่วโมงสะสมปัจจุบัน");
                        ot_summary_detail_3.setText(data.get(0).getWorktime_clock_inout() + " ชั่วโมง");
                    }

                } else {
                    // Error, show error body to toast.
                    try {
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetOTSummaryDetailCollectionItemDao> call, Throwable t) {
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }

    // LISTENER ////////////////////////////////////////////////////////////////////////////////////
    final AdapterView.OnItemClickListener listViewClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position 0 is the header view
            if (overTimeListManager.getDao().getData().size() > position - 1 && position > 0) {
                OverTimeListItemDao item = overTimeListManager.getDao().getData().get(position - 1);
                // Status "9" opens the add form, prefilled with the appointment id, date, start
                // time, limit and real start/end times. Every other status opens the edit form,
                // which gets only the overtime id.
                if(item.getStatus().equals("9")){
                    //Open add OT form
                    Intent intent = new Intent(getContext(), OverTimeAddActivity.class);
                    intent.putExtra("ota_id", item.getOtaId());
                    intent.putExtra("date", item.getDate());
                    intent.putExtra("start_time", item.getStartTime());
                    intent.putExtra("time_limit", item.getTimeLimit());
                    intent.putExtra("real_time_start", item.getReal_time_start());
                    intent.putExtra("real_time_end", item.getReal_time_end());
                    startActivity(intent);
                }else{
                    //open edit OT form
                    Intent intent = new Intent(getContext(), OverTimeEditActivity.class);
                    // The id is passed as a String extra, so the receiving screen has to read a
                    // string, not a number.
                    intent.putExtra("ot_id", item.getOtId().toString());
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
        // The host context is cast to Activity without a check, so attaching to a non-Activity
        // context throws here.
        mActivity = (Activity) context;
        // A host that does not implement MainEventListener is accepted, and the field simply stays
        // null.
        try {
            this.listener = (MainEventListener) context;
        } catch (ClassCastException e) {
            // Host does not implement MainEventListener
        }

    }
}
