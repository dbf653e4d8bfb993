/*
 * Shows the list of leave-ahead requests waiting for the logged-in approver, with a styled header
 * row, pull-to-refresh and a tap that opens the request's details. onAttach stores the host, then
 * onCreateView inflates the views and initInstances wires them up and starts reloadData. The
 * Retrofit callback puts the fetched collection into the LeaveAheadListManager singleton and tells
 * the adapter to redraw. The click handler reads rows back from that same singleton, so the list
 * and the click handler stay in step only through it.
 */
package com.jalromex.samitivej.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.jalromex.samitivej.activity.LeaveAheadRequestFormActivity;
import com.jalromex.samitivej.adapter.LeaveAheadListAdapter;
import com.jalromex.samitivej.dao.LeaveAheadListCollectionItemDao;
import com.jalromex.samitivej.dao.LeaveAheadListItemDao;
import com.jalromex.samitivej.listener.MainEventListener;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.manager.LeaveAheadListManager;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaveAheadListForApproverFragment extends Fragment {

    /**
     * Set only when the host activity implements MainEventListener; otherwise it stays null.
     */
    private MainEventListener listener;

    /**
     * mContext and mActivity point at the same host, both assigned in onAttach, which runs before
     * onCreateView, so initInstances can rely on them.
     */
    private Context mContext;
    private Activity mActivity;

    private MangkudMethod mangkudMethod;
    /**
     * userID is the logged-in user taken from encrypted prefs; fullURL is the relative request
     * path built from it, e.g. user "42" gives "index.php?MobileApi/leaveAheadListForApprover/42".
     */
    private String userID,fullURL;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ListView listView;

    /**
     * Reference to the shared singleton holding the last fetched list; the click handler indexes
     * into its data.
     */
    private LeaveAheadListManager leaveAheadListManager;
    private LeaveAheadListAdapter listAdapter;
    private TextView not_found_alert_tv;
    private View headerView;


    public LeaveAheadListForApproverFragment() { }

    /**
     * Factory that attaches an empty argument Bundle; nothing is passed in.
     */
    public static LeaveAheadListForApproverFragment newInstance() {
        LeaveAheadListForApproverFragment fragment = new LeaveAheadListForApproverFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_leave_ahead_request_list, container, false);
        // The header is inflated without a parent because the ListView takes ownership of it
        // through addHeaderView.
        headerView = inflater.inflate(R.layout.leave_ahead_list_header_layout, null, false);
        initInstances(view);
        return view;
    }


    private void initInstances(View rootView) {

        mangkudMethod = new MangkudMethod();
        // The same bold font goes on all four header labels; setIncludeFontPadding(false) drops
        // the extra font padding above and below each label.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(),"fonts/Kanit-Bold.ttf");
        // Armadillo opens encrypted SharedPreferences named "Login", keyed with a device
        // fingerprint; a missing user_id falls back to the empty default.
        userID = Armadillo.create(mContext, "Login").encryptionFingerprint(mContext).enableKitKatSupport(true).build().getString("user_id","");
        fullURL = "index.php?MobileApi/leaveAheadListForApprover/"+userID;

        TextView hdStartDate = (TextView) headerView.findViewById(R.id.hdStartDate);
        hdStartDate.setTypeface(typeface);
        hdStartDate.setIncludeFontPadding(false);

        TextView hdStartTime = (TextView) headerView.findViewById(R.id.hdStartTime);
        hdStartTime.setTypeface(typeface);
        hdStartTime.setIncludeFontPadding(false);

        TextView hdTimeLimit = (TextView) headerView.findViewById(R.id.hdTimeLimit);
        hdTimeLimit.setTypeface(typeface);
        hdTimeLimit.setIncludeFontPadding(false);

        TextView hdOTStatus = (TextView) headerView.findViewById(R.id.hdOTStatus);
        hdOTStatus.setTypeface(typeface);
        hdOTStatus.setIncludeFontPadding(false);

        not_found_alert_tv = (TextView)rootView.findViewById(R.id.not_found_alert_tv);

        listView = (ListView)rootView.findViewById(R.id.listView);
        // The header takes list position 0, shifting every data row down by one, which the click
        // handler undoes. It is added before setAdapter, as older Android versions require.
        listView.addHeaderView(headerView);
        listAdapter = new LeaveAheadListAdapter();
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(listViewClickListener);

        // A pull gesture runs the same reloadData path as the first load.
        swipeRefreshLayout = (SwipeRefreshLayout)rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }
        });

        new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                swipeRefreshLayout.setEnabled((firstVisibleItem == 0));
            }
        };
        // The load starts before leaveAheadListManager is assigned on the next line. enqueue
        // delivers its callback later on the main thread, after this method has returned, so the
        // field is set by then.
        reloadData();
        leaveAheadListManager = LeaveAheadListManager.getInstance();
    }

    final AdapterView.OnItemClickListener listViewClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Removes the header offset: tapping position 3 reads data index 2. Position 0, the
            // header, fails the position > 0 test and does nothing, and the size check rejects
            // positions past the stored data.
            int positionPos = position-1;
            if (positionPos < leaveAheadListManager.getDao().getData().size() && position > 0) {
                final LeaveAheadListItemDao d = leaveAheadListManager.getDao().getData().get(positionPos);
                if(d.getStatus().equals("9")){
                    // The extras carry the row's fields, "create" set to "no", and approver_id set
                    // to the current user's id.
                    Intent intent = new Intent(getContext(), LeaveAheadRequestFormActivity.class);
                    intent.putExtra("create", "no");
                    intent.putExtra("la_id", d.getLaId());
                    intent.putExtra("user_id", d.getUserId());
                    intent.putExtra("user_name", d.getUserName());
                    intent.putExtra("start_date", d.getStartDate());
                    intent.putExtra("end_date", d.getEndDate());
                    intent.putExtra("reason", d.getReason());
                    intent.putExtra("status", d.getStatus());
                    intent.putExtra("status_text", d.getStatusText());
                    intent.putExtra("reason_approver", d.getReasonForApprover());
                    intent.putExtra("approver_id", userID);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(getContext(), LeaveAheadRequestFormActivity.class);
                    intent.putExtra("create", "no");
                    intent.putExtra("la_id", d.getLaId());
                    intent.putExtra("user_id", d.getUserId());
                    intent.putExtra("user_name", d.getUserName());
                    intent.putExtra("start_date", d.getStartDate());
                    intent.putExtra("end_date", d.getEndDate());
                    intent.putExtra("reason", d.getReason());
                    intent.putExtra("status", d.getStatus());
                    intent.putExtra("status_text", d.getStatusText());
                    intent.putExtra("reason_approver", d.getReasonForApprover());
                    intent.putExtra("approver_id", userID);
                    startActivity(intent);
                }
            }

        }
    };

    /**
     * Fetches the approver's list asynchronously and switches between the list and the not-found
     * text depending on the reply.
     */
    private void reloadData(){

        // The user cannot dismiss this dialog; it stays up until one of the callbacks closes it.
        final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss((FragmentActivity)mActivity,"Loading","Wait For Loading...");

        HttpManager.getInstance().getLeaveAheadListApiService().otlist(fullURL).enqueue(new Callback<LeaveAheadListCollectionItemDao>() {
            @Override
            public void onResponse(Call<LeaveAheadListCollectionItemDao> call, Response<LeaveAheadListCollectionItemDao> response) {
                // Stops the pull-to-refresh spinner whatever the reply.
                swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    LeaveAheadListCollectionItemDao d = response.body();
                    // Only a body status of "success" shows the list. Any other status hides the
                    // list, shows the not-found text and resets the shared manager.
                    if(d.getStatus().equals("success")){
                        not_found_alert_tv.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        // The new collection is stored in the singleton before the adapter is told
                        // to redraw.
                        leaveAheadListManager.getInstance().setDao(d);
                        listAdapter.notifyDataSetChanged();
                    }else{
                        not_found_alert_tv.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                        leaveAheadListManager.getInstance().resetObject();
                    }
                }else{
                    try {
                        // On a non-2xx reply, the raw error body text is shown as a toast; reading
                        // it can throw IOException, which is only printed.
                        mangkudMethod.showToast(response.errorBody().string());

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                pDialog.dismiss();
            }

            @Override
            public void onFailure(Call<LeaveAheadListCollectionItemDao> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                // The dialog is dismissed before the attach check, so it closes even after the
                // fragment has left its activity.
                pDialog.dismiss();
                // getResources() throws IllegalStateException on a detached fragment, so the alert
                // is skipped then.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) mContext, getResources().getString(R.string.no_internet_connection_header),getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }

    /**
     * These lifecycle overrides only defer to the superclass.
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        // The host must be an Activity because the context is cast to it; a failed listener cast
        // is tolerated and leaves listener null.
        super.onAttach(context);
        this.mContext = context;
        this.mActivity = (Activity) context;
        try {
            listener = (MainEventListener) context;
        } catch (ClassCastException castException) {
            /** The activity does not implement the listener. */
        }
    }

}
