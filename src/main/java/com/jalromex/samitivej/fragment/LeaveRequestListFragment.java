/*
 * Shows a pull-to-refresh list of the logged-in user's leave requests under a styled header row,
 * and opens an edit screen for a tapped request. onCreateView inflates the fragment layout and a
 * separate header layout. initInstances then styles the header, wires the list and refresh layout,
 * builds the request URL from the user_id in the encrypted "Login" preferences, and starts the
 * first load. reloadData fetches the list through HttpManager and stores a successful result in
 * the LeaveRequestListManager singleton. The click listener reads that same singleton to find the
 * tapped request's leave_id.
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

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.LeaveRequestEditActivity;
import com.jalromex.samitivej.adapter.LeaveRequestListAdapter;
import com.jalromex.samitivej.dao.LeaveRequestListCollectionItemDao;
import com.jalromex.samitivej.dao.LeaveRequestListItemDao;
import com.jalromex.samitivej.listener.MainEventListener;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.manager.LeaveRequestListManager;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaveRequestListFragment extends Fragment {

    private Context mContext;
    private MainEventListener listener;
    private Activity mActivity;

    /**
     * These views belong to headerView, not to the fragment's root layout, so they are looked up
     * from headerView.
     */
    private TextView hdRequestName, hdStartDate, hdEndDate, hdTypeRequest, hdStatus;
    private Typeface typeface;
    private ListView listView;
    private View headerView;
    private LeaveRequestListAdapter listAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;

    private MangkudMethod mangkudMethod;

    private LeaveRequestListManager leaveRequestListManager;

    /**
     * Relative API path ending in the user id. It is built once in initInstances and reused
     * unchanged by every refresh.
     */
    private String fullURL;

    public LeaveRequestListFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments bundle is empty and nothing in this fragment reads it back.
     */
    public static LeaveRequestListFragment newInstance() {
        LeaveRequestListFragment fragment = new LeaveRequestListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The context is cast to Activity without a check, so a non-Activity host throws here. The
     * MainEventListener cast is caught, so listener stays null when the host does not implement
     * it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;
        try {
            listener = (MainEventListener) context;
        } catch (ClassCastException e) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_leave_request_list, container, false);
        // The header is inflated without a parent and must exist before initInstances, which looks
        // up the header columns from it.
        headerView = inflater.inflate(R.layout.leave_request_list_header_layout,null,false);
        initInstances(view);
        return view;
    }

    private void initInstances(View rootView) {
        mangkudMethod = new MangkudMethod();

        typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/Kanit-Bold.ttf");

        SharedPreferences loginArmadillo = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        // If no user_id is stored, the default "" leaves the URL ending with an empty last
        // segment.
        fullURL= "index.php?MobileApi/getLeaveListAuthorize/"+loginArmadillo.getString("user_id","");

        hdRequestName = (TextView) headerView.findViewById(R.id.hdRequestName);
        hdRequestName.setTypeface(typeface);
        hdRequestName.setIncludeFontPadding(false);

        hdStartDate = (TextView) headerView.findViewById(R.id.hdStartDate);
        hdStartDate.setTypeface(typeface);
        hdStartDate.setIncludeFontPadding(false);

        hdEndDate = (TextView) headerView.findViewById(R.id.hdEndDate);
        hdEndDate.setTypeface(typeface);
        hdEndDate.setIncludeFontPadding(false);

        hdTypeRequest = (TextView) headerView.findViewById(R.id.hdTypeRequest);
        hdTypeRequest.setTypeface(typeface);
        hdTypeRequest.setIncludeFontPadding(false);

        hdStatus = (TextView) headerView.findViewById(R.id.hdStatus);
        hdStatus.setTypeface(typeface);
        hdStatus.setIncludeFontPadding(false);

        listView = (ListView)rootView.findViewById(R.id.listView);
        // The header takes list position 0, so every data row's position is one higher than its
        // index in the stored data.
        listView.addHeaderView(headerView);
        listAdapter = new LeaveRequestListAdapter();
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(listViewClickListener);

        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        // A pull-down reruns the same request with the same fullURL.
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
                if (firstVisibleItem == 0)
                    swipeRefreshLayout.setEnabled(true);
                else
                    swipeRefreshLayout.setEnabled(false);
            }
        };
        // The first load starts before leaveRequestListManager is assigned on the next line. This
        // works because the reply arrives later and the reply code calls
        // LeaveRequestListManager.getInstance() directly.
        reloadData();
        leaveRequestListManager = LeaveRequestListManager.getInstance();
    }
    /**
     * Sends the request asynchronously. Each outcome first stops the refresh spinner, so the
     * spinner never stays on after a reply or failure.
     */
    private void reloadData() {
        HttpManager.getInstance().getLeaveRequestListApiService().leaveRequestList(fullURL).enqueue(new Callback<LeaveRequestListCollectionItemDao>() {
            @Override
            public void onResponse(Call<LeaveRequestListCollectionItemDao> call,
                                   Response<LeaveRequestListCollectionItemDao> response) {

                swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    LeaveRequestListCollectionItemDao dao = response.body();
                    // A "success" status replaces the manager's data and tells the adapter to
                    // redraw. Any other status shows a toast and resets the manager's stored
                    // object.
                    if (dao.getStatus().equals("success")) {
                        LeaveRequestListManager.getInstance().setDao(dao);
                        listAdapter.notifyDataSetChanged();
                    }else {
                        mangkudMethod.showToast("ไม่พบข้อมูลการขอ OT. ของท่านค่ะ !");
                        LeaveRequestListManager.getInstance().resetObject();
                    }

                } else {
                    try {
                        // A non-2xx reply shows the raw error body text as the toast message.
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<LeaveRequestListCollectionItemDao> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                // getResources needs an attached fragment, so a failure that arrives after the
                // fragment has detached is ignored.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK(
                        (FragmentActivity) getContext(),
                        getResources().getString(R.string.no_internet_connection_header),
                        getResources().getString(R.string.no_internet_connection_text)
                );
            }
        });
    }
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

    /**
     * Maps a tap to a data row and opens LeaveRequestEditActivity with that row's id as the
     * "leave_id" extra.
     */
    final AdapterView.OnItemClickListener listViewClickListener = new AdapterView.OnItemClickListener() {
        @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position 0 is the list header
            int pos = position-1;
            // For example, tapping position 3 gives pos 2, the third stored item, if there are at
            // least 3. Tapping the header gives pos -1, which passes this size check but is
            // stopped by the position>0 test below.
            if(pos < leaveRequestListManager.getDao().getData().size()) {
                if(position>0){
                    LeaveRequestListItemDao tmp = (LeaveRequestListItemDao) leaveRequestListManager.getDao().getData().get(pos);

                    Intent intent = new Intent(getContext(), LeaveRequestEditActivity.class);
                    intent.putExtra("leave_id", tmp.getLeaveId().toString());
                    startActivity(intent);
                }


            }

        }

    };

}
