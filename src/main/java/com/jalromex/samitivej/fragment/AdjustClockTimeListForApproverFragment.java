/*
 * Lists clock-time adjustment requests that the signed-in user is to approve, shown in a ListView
 * with a bold header row. Tapping a row opens AdjustClockTimeFormActivity with that request's
 * details and the approver's own id. reloadData runs when the view is created and on
 * pull-to-refresh. It rebuilds the request path from the user id stored in the encrypted Login
 * preferences and enqueues a Retrofit call. The callback puts the returned collection into the
 * AdjustClockTimeForApproverListManager singleton, and the click listener later reads rows from
 * that same singleton. onAttach must run first, because initInstances uses the context it stores.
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
import com.jalromex.samitivej.activity.AdjustClockTimeFormActivity;
import com.jalromex.samitivej.adapter.AdjustClockTimeForApproverListAdapter;
import com.jalromex.samitivej.dao.AdjustClockInClockOutListForApproverCollectionItemDao;
import com.jalromex.samitivej.dao.AdjustClockInClockOutListForApproverItemDao;
import com.jalromex.samitivej.listener.MainEventListener;
import com.jalromex.samitivej.manager.AdjustClockTimeForApproverListManager;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdjustClockTimeListForApproverFragment extends Fragment {

    /**
     * Set in onAttach; initInstances needs it for font assets and for the preferences store.
     */
    private Context mContext;
    private Activity mActivity;
    private MainEventListener listener;

    private String userID;
    private String fullURL;

    /**
     * Added as list position 0, so row clicks have to subtract one before indexing the data.
     */
    private View headerView;
    private AdjustClockTimeForApproverListAdapter listAdapter;
    private ListView listView;
    private TextView not_found_alert_tv;

    private SwipeRefreshLayout swipeRefreshLayout;
    private MangkudMethod mangkudMethod;

    private AdjustClockTimeForApproverListManager adjustClockTimeForApproverListManager;


    public AdjustClockTimeListForApproverFragment() {
    }

    public static AdjustClockTimeListForApproverFragment newInstance() {
        AdjustClockTimeListForApproverFragment f = new AdjustClockTimeListForApproverFragment();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_adjust_clock_time_list_for_approver, container, false);
        // Inflated without a parent; the ListView attaches it when addHeaderView is called below.
        headerView = inflater.inflate(R.layout.adjust_clock_time_list_for_approver_header_layout, null, false);
        initInstances(rootView);
        return rootView;
    }

    private void initInstances(View view) {
        mangkudMethod = new MangkudMethod();
        Typeface tb_Kanit = Typeface.createFromAsset(mContext.getAssets(), "fonts/Kanit-Bold.ttf");

        // Armadillo-encrypted SharedPreferences named Login, keyed by the device fingerprint.
        SharedPreferences prefs_Login = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        // Defaults to empty when no user is stored. It is captured once here but used both in the
        // request path and as the approver id passed to the form.
        userID = prefs_Login.getString("user_id", "");

        TextView hdDate = (TextView) headerView.findViewById(R.id.hdDate);
        hdDate.setTypeface(tb_Kanit);
        hdDate.setIncludeFontPadding(false);

        TextView hdRequestName = (TextView) headerView.findViewById(R.id.hdRequestName);
        hdRequestName.setTypeface(tb_Kanit);
        hdRequestName.setIncludeFontPadding(false);

        TextView hdTypeName = (TextView) headerView.findViewById(R.id.hdTypeName);
        hdTypeName.setTypeface(tb_Kanit);
        hdTypeName.setIncludeFontPadding(false);

        // Each header label uses the bold Kanit asset font, with font padding removed so the
        // header row stays compact.
        TextView hdStatus = (TextView) headerView.findViewById(R.id.hdStatus);
        hdStatus.setTypeface(tb_Kanit);
        hdStatus.setIncludeFontPadding(false);

        not_found_alert_tv = (TextView) view.findViewById(R.id.not_found_alert_tv);

        listView = (ListView) view.findViewById(R.id.listView);
        // The header has to be added before the adapter is set, which older ListView versions
        // require.
        listView.addHeaderView(headerView);
        listAdapter = new AdjustClockTimeForApproverListAdapter();
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(listViewClickListener);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        // A swipe reruns reloadData; the response and failure callbacks both clear the refreshing
        // state.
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

        // Starts the first load asynchronously; its callback runs after this method returns.
        reloadData();

        // Set before the enqueued callback runs. The click listener reads this field, so rows must
        // not be tappable before it is assigned.
        adjustClockTimeForApproverListManager = AdjustClockTimeForApproverListManager.getInstance();
    }

    private void reloadData() {
        // A blocking loading dialog that every callback path dismisses.
        final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(getActivity(), "Loading", "Wait For Loading...");
        // Rebuilt on every reload from the userID captured at setup; an empty id leaves the path
        // ending in a slash.
        fullURL = "index.php?MobileApi/adjustClockInClockOutListForApprover/" + userID;
        HttpManager.getInstance().getAdjustClockTimeListForApproverApiService().list(fullURL).enqueue(new Callback<AdjustClockInClockOutListForApproverCollectionItemDao>() {
            @Override
            public void onResponse(Call<AdjustClockInClockOutListForApproverCollectionItemDao> call, Response<AdjustClockInClockOutListForApproverCollectionItemDao> response) {
                swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    AdjustClockInClockOutListForApproverCollectionItemDao dao = response.body();
                    // Any status other than exactly "success" hides the list, shows the not-found
                    // text and calls resetObject on the manager.
                    if (dao.getStatus().equals("success")) {
                        not_found_alert_tv.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        // The singleton's collection is replaced first, so notifyDataSetChanged
                        // redraws from the new data.
                        AdjustClockTimeForApproverListManager.getInstance().setDao(dao);
                        listAdapter.notifyDataSetChanged();
                    } else {
                        not_found_alert_tv.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                        AdjustClockTimeForApproverListManager.getInstance().resetObject();
                    }
                } else {
                    try {

                        // On a non-2xx HTTP response, the error body's text is toasted. An
                        // IOException while reading the body is printed, and the dialog is still
                        // dismissed below.
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                pDialog.dismiss();
            }

            @Override
            public void onFailure(Call<AdjustClockInClockOutListForApproverCollectionItemDao> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                // Closed before the context check, so a detached fragment does not leave the
                // dialog open.
                pDialog.dismiss();
                // Without a context, getResources and the FragmentActivity cast would fail, so a
                // detached fragment shows no alert.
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
            // Example: the header tap gives position 0, which becomes -1 and is rejected. With 5
            // requests, list positions 1 to 5 map to indices 0 to 4.
            if (position < adjustClockTimeForApproverListManager.getDao().getData().size() && position >= 0) {
                AdjustClockInClockOutListForApproverItemDao dao = (AdjustClockInClockOutListForApproverItemDao) adjustClockTimeForApproverListManager.getDao().getData().get(position);
                Intent intent = new Intent(getContext(), AdjustClockTimeFormActivity.class);
                intent.putExtra("clock_id", dao.getClockId());
                intent.putExtra("user_id", dao.getUserId());
                intent.putExtra("name", dao.getUserName());

                // The after-adjustment date and time go under the duty keys, and the
                // before-adjustment time and date go under clock and clock_date.
                intent.putExtra("clock_date_duty", dao.getAftAdjDate());
                intent.putExtra("clock_duty", dao.getAftAdjTime());

                intent.putExtra("clock", dao.getBefAdjTime());
                intent.putExtra("clock_date", dao.getBefAdjDate());
                intent.putExtra("clock_type", dao.getClockType());
                intent.putExtra("clock_type_name", dao.getClockTypeName());
                intent.putExtra("status", dao.getStatus());
                intent.putExtra("adjust_id", dao.getAjId());
                intent.putExtra("reason", dao.getReason());
                // Unlike the user's own late list, this passes approver_id, set to the signed-in
                // user's id.
                intent.putExtra("approver_id", userID);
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
        // A host that is not an Activity makes this cast throw, and unlike the listener cast
        // below, it is not caught.
        mActivity = (Activity) context;
        try {
            // A host that does not implement MainEventListener leaves listener null instead of
            // failing.
            this.listener = (MainEventListener) context;
        } catch (ClassCastException e) {
        }
    }

}
