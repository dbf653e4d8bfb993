/*
 * Shows a pull-to-refresh list of absence requests fetched for the logged-in user in the approver
 * role, and opens a tapped request in AbsenceRequestFormActivity. onAttach stores the context.
 * onCreateView inflates the layout and a header row and calls initInstances. initInstances reads
 * user_id from encrypted preferences, styles the header, wires the adapter and listeners, and
 * starts the first reloadData. reloadData fetches the list over Retrofit, puts a successful result
 * into the shared AbsenceRequestListForApproverManager singleton, and toggles between the list and
 * a not-found message. The click handler reads its rows back from that manager.
 */
package com.jalromex.samitivej.fragment;

import android.content.SharedPreferences;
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
import com.jalromex.samitivej.activity.AbsenceRequestFormActivity;
import com.jalromex.samitivej.adapter.AbsenceRequestListForApproverAdapter;
import com.jalromex.samitivej.dao.AbsenceRequestListForApproverCollectionItemDao;
import com.jalromex.samitivej.dao.AbsenceRequestListForApproverItemDao;
import com.jalromex.samitivej.listener.MainEventListener;
import com.jalromex.samitivej.manager.AbsenceRequestListForApproverManager;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AbsenceRequestListForApproverFragment extends Fragment {
    /**
     * Assigned in onAttach only when the host activity implements MainEventListener, otherwise it
     * stays null.
     */
    private MainEventListener listener;
    private Context mContext;
    private MangkudMethod mangkudMethod;
    /**
     * userID is read once in initInstances, and fullURL is rebuilt from it on every reloadData
     * call.
     */
    private String fullURL, userID;

    private AbsenceRequestListForApproverAdapter listAdapter;
    private AbsenceRequestListForApproverManager absenceRequestListForApproverManager;

    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView not_found_alert_tv;
    private View headerView;
    private ListView listView;

    //region Event Click in ListView 
    final AdapterView.OnItemClickListener listViewClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position 0 is the header row added with addHeaderView, so list positions sit one
            // above data indexes. For example, a tap at position 3 reads data index 2. The check
            // ignores taps on the header and positions past the end of the stored data.
            int index = position - 1;
            if (index < absenceRequestListForApproverManager.getDao().getData().size() && position > 0) {
                AbsenceRequestListForApproverItemDao dao = absenceRequestListForApproverManager.getDao().getData().get(index);

                Intent intent = new Intent(getContext(), AbsenceRequestFormActivity.class);
                intent.putExtra("ab_id", dao.getAbId());
                intent.putExtra("user_id", dao.getUserId());
                intent.putExtra("name", dao.getUserName());
                intent.putExtra("shift_date", dao.getShiftDate());
                intent.putExtra("shift_id", dao.getShiftId());
                intent.putExtra("on_duty", dao.getOnDuty());
                intent.putExtra("off_duty", dao.getOffDuty());
                intent.putExtra("comment", dao.getComment());
                intent.putExtra("status", dao.getStatus());
                // Passes the logged-in user's ID as approver_id, whereas the requester list passes
                // an empty string here.
                intent.putExtra("approver_id", userID);
                startActivity(intent);
            }
        }
    };
    //endregion

    public AbsenceRequestListForApproverFragment() {
        // Required empty public constructor
    }

    //region initiailize AbsenceRequestListForApproverFragment
    public static AbsenceRequestListForApproverFragment newInstance() {
        AbsenceRequestListForApproverFragment fragment = new AbsenceRequestListForApproverFragment();

        Bundle args = new Bundle();
        // The fragment is given an empty Bundle. No arguments are read back in the code.
        fragment.setArguments(args); // call Bundle args

        return fragment;
    }
    //endregion

    //region onCreate
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container without attaching, because the fragment manager attaches
        // the view that is returned.
        View rootView = inflater.inflate(R.layout.fragment_absence_request_list_for_approver, container, false);
        //found header view
        headerView = inflater.inflate(R.layout.absence_request_list_for_approver_header_layout, null, false);
        initInstances(rootView);
        return rootView;
    }
    //endregion

    //region initInstances Parameter
    private void initInstances(View rootView) {
        mangkudMethod = new MangkudMethod();
        // Reads assets through mContext, which onAttach sets. Fragment lifecycle order guarantees
        // this happens before onCreateView.
        Typeface tfBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Kanit-Bold.ttf");

        //found storage
        SharedPreferences storage = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        // Defaults to an empty string when no user is stored, which makes the request path end in
        // a bare slash.
        userID = storage.getString("user_id", "");

        /*************setHeader Layout************/
        TextView hdDate = (TextView) headerView.findViewById(R.id.hdDate);
        hdDate.setTypeface(tfBold);
        hdDate.setIncludeFontPadding(false);

        TextView hdRequestName = (TextView) headerView.findViewById(R.id.hdRequestName);
        hdRequestName.setTypeface(tfBold);
        hdRequestName.setIncludeFontPadding(false);

        TextView hdTypeName = (TextView) headerView.findViewById(R.id.hdTypeName);
        hdTypeName.setTypeface(tfBold);
        hdTypeName.setIncludeFontPadding(false);

        TextView hdStatus = (TextView) headerView.findViewById(R.id.hdStatus);
        hdStatus.setTypeface(tfBold);
        hdStatus.setIncludeFontPadding(false);
        /*************END setHeader Layout************/

        not_found_alert_tv = (TextView) rootView.findViewById(R.id.not_found_alert_tv);
        listView = (ListView) rootView.findViewById(R.id.listView);
        // The header is added before setAdapter because older Android versions throw if a header
        // is added after an adapter is set.
        listView.addHeaderView(headerView); //call HeaderView
        listAdapter = new AbsenceRequestListForApproverAdapter();
        listView.setAdapter(listAdapter);

        listView.setOnItemClickListener(listViewClickListener);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        // A pull-to-refresh gesture triggers a new fetch. Both Retrofit callbacks turn the spinner
        // off.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
            }
        });

        // Scroll listener is created but never attached to the list
        new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {}

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (firstVisibleItem == 0) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        };

        // The request is asynchronous, and the manager field is set later in this same call. It is
        // therefore assigned before any row tap can read it.
        reloadData();
        //call Manager
        absenceRequestListForApproverManager = AbsenceRequestListForApproverManager.getInstance();
    }
    //endregion

    //region reloadData
    private void reloadData() {
        // This loading dialog is dismissed on every path of both callbacks below.
        final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(getActivity(), "Loading", "Wait For Loading...");
        //Call Retrofit
        fullURL = "index.php?MobileApi/absenceRequestListForApprover/" + userID;
        // userID becomes the last path segment. For example, user 42 yields
        // "index.php?MobileApi/absenceRequestListForApprover/42".
        Call<AbsenceRequestListForApproverCollectionItemDao> postCall = HttpManager.getInstance().getAbsenceRequestListForApproverApiService().request(fullURL);
        postCall.enqueue(new Callback<AbsenceRequestListForApproverCollectionItemDao>() {
            @Override
            public void onResponse(Call<AbsenceRequestListForApproverCollectionItemDao> call, Response<AbsenceRequestListForApproverCollectionItemDao> response) {
                swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    AbsenceRequestListForApproverCollectionItemDao dao = response.body();
                    // Any status other than "success" hides the list, shows the not-found message,
                    // and resets the manager instead of keeping the previous result.
                    if (dao.getStatus().equals("success")) {
                        not_found_alert_tv.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        //Call Manager
                        AbsenceRequestListForApproverManager.getInstance().setDao(dao);
                        // The manager now holds the new result, so the list is told to redraw from
                        // the adapter.
                        listAdapter.notifyDataSetChanged(); //notify data to listView
                    } else {
                        not_found_alert_tv.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                        //Reset Manager
                        AbsenceRequestListForApproverManager.getInstance().resetObject();
                    }
                    pDialog.dismiss();
                } else {
                    try {
                        // On an HTTP error, the raw error body is shown as a toast. Reading it can
                        // throw IOException, which is only logged, and the dialog is closed either
                        // way.
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<AbsenceRequestListForApproverCollectionItemDao> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                pDialog.dismiss();
                // The dialog and spinner are cleared before this check. The alert is skipped once
                // the fragment is no longer attached and getContext returns null.
                if (getContext() == null) return;
                // Casts the context to FragmentActivity to show the no-connection alert.
                mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }
    //endregion

    //region Fragment 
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
    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This context is the one initInstances relies on for fonts and preferences.
        this.mContext = context;
        try {
            listener = (MainEventListener) mContext;
        } catch (ClassCastException ignored) {
        }
    }
    //endregion
}
