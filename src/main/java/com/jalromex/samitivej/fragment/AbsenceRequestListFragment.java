/*
 * Shows a pull-to-refresh list of the logged-in user's own absence requests and opens a tapped
 * request in AbsenceRequestFormActivity. onAttach keeps the context. onCreateView inflates the
 * layout and a header row, then calls initInstances. initInstances reads user_id from encrypted
 * preferences, builds the request path once, styles the header, wires the adapter and listeners,
 * and calls reloadData. reloadData fetches the list over Retrofit, keeps a successful result in
 * the shared AbsenceRequestListManager singleton, and switches between the list and a not-found
 * message. The click handler reads rows from that same manager.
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
import com.jalromex.samitivej.adapter.AbsenceRequestListAdapter;
import com.jalromex.samitivej.dao.AbsenceRequestListCollectionItemDao;
import com.jalromex.samitivej.dao.AbsenceRequestListItemDao;
import com.jalromex.samitivej.listener.MainEventListener;
import com.jalromex.samitivej.manager.AbsenceRequestListManager;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AbsenceRequestListFragment extends Fragment {
    /**
     * Set in onAttach only when the host implements MainEventListener, otherwise left null.
     */
    private MainEventListener listener;
    private Context mContext;
    private MangkudMethod mangkudMethod;
    /**
     * Unlike userID, fullURL is built a single time in initInstances, so every refresh reuses the
     * same path.
     */
    private String fullURL, userID;

    private AbsenceRequestListAdapter listAdapter;
    private AbsenceRequestListManager absenceRequestListManager;

    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView not_found_alert_tv;
    private View headerView;
    private ListView listView;

    //region Event Click in ListView 
    final AdapterView.OnItemClickListener listViewClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The header occupies position 0, so data index is position minus one. For example,
            // position 1 gives the first request. Taps on the header or beyond the stored rows are
            // ignored.
            int index = position - 1;
            if (index < absenceRequestListManager.getDao().getData().size() && position > 0) {
                AbsenceRequestListItemDao dao = absenceRequestListManager.getDao().getData().get(index);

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
                // approver_id is always sent as an empty string from this list, whereas the
                // approver list sends the user's ID.
                intent.putExtra("approver_id", "");
                startActivity(intent);
            }
        }
    };
    //endregion

    public AbsenceRequestListFragment() {
        // Required empty public constructor
    }

    //region initiailize AbsenceRequestListFragment
    public static AbsenceRequestListFragment newInstance() {
        AbsenceRequestListFragment fragment = new AbsenceRequestListFragment();

        Bundle args = new Bundle();
        // An empty Bundle is attached, and no argument is read from it in the shown code.
        fragment.setArguments(args); // call Bundle args

        return fragment;
    }
    //endregion

    //region onCreate
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here, because the fragment manager attaches the returned
        // view.
        View rootView = inflater.inflate(R.layout.fragment_absence_request_list, container, false);
        //found header view
        headerView = inflater.inflate(R.layout.absence_request_list_header_layout, null, false);
        initInstances(rootView);
        return rootView;
    }
    //endregion

    //region initInstances Parameter
    private void initInstances(View rootView) {
        mangkudMethod = new MangkudMethod();
        // Uses mContext from onAttach, which the fragment lifecycle runs before onCreateView.
        Typeface tfBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Kanit-Bold.ttf");

        //found storage
        SharedPreferences storage = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        userID = storage.getString("user_id", "");
        // The user ID is the last path segment. For example, user 42 gives
        // "index.php?MobileApi/absenceRequestList/42". An empty ID leaves a trailing slash.
        fullURL = "index.php?MobileApi/absenceRequestList/" + userID;

        /*************setHeader Layout************/
        TextView hdDate = (TextView) headerView.findViewById(R.id.hdDate);
        hdDate.setTypeface(tfBold);
        hdDate.setIncludeFontPadding(false);

        TextView hdTime = (TextView) headerView.findViewById(R.id.hdTime);
        hdTime.setTypeface(tfBold);
        hdTime.setIncludeFontPadding(false);

        TextView hdType = (TextView) headerView.findViewById(R.id.hdType);
        hdType.setTypeface(tfBold);
        hdType.setIncludeFontPadding(false);

        TextView hdStatus = (TextView) headerView.findViewById(R.id.hdStatus);
        hdStatus.setTypeface(tfBold);
        hdStatus.setIncludeFontPadding(false);
        /*************END setHeader Layout************/

        not_found_alert_tv = (TextView) rootView.findViewById(R.id.not_found_alert_tv);
        listView = (ListView) rootView.findViewById(R.id.listView);
        // Added before setAdapter, since older Android versions reject a header added after an
        // adapter is set.
        listView.addHeaderView(headerView); //call HeaderView
        listAdapter = new AbsenceRequestListAdapter();
        listView.setAdapter(listAdapter);

        listView.setOnItemClickListener(listViewClickListener);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        // A pull gesture refetches the list, and the spinner is turned off in both callbacks.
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

        // The fetch is asynchronous, and the manager field is set right after within this same
        // call. It is therefore assigned before any row can be tapped.
        reloadData();
        //call Manager
        absenceRequestListManager = AbsenceRequestListManager.getInstance();
    }
    //endregion

    //region reloadData
    private void reloadData() {
        // This dialog blocks the screen until one of the callbacks dismisses it, which happens on
        // every path.
        final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(getActivity(), "Loading", "Wait For Loading...");
        //Call Retrofit
        Call<AbsenceRequestListCollectionItemDao> postCall = HttpManager.getInstance().getAbsenceRequestListApiService().request(fullURL);
        postCall.enqueue(new Callback<AbsenceRequestListCollectionItemDao>() {
            @Override
            public void onResponse(Call<AbsenceRequestListCollectionItemDao> call, Response<AbsenceRequestListCollectionItemDao> response) {
                swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    AbsenceRequestListCollectionItemDao dao = response.body();
                    // A non-"success" status shows the not-found message, hides the list, and
                    // resets the manager rather than leaving old rows behind.
                    if (dao.getStatus().equals("success")) {
                        not_found_alert_tv.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        //Call Manager
                        AbsenceRequestListManager.getInstance().setDao(dao);
                        // Tells the list to redraw from the adapter after the manager receives the
                        // new result.
                        listAdapter.notifyDataSetChanged(); //notify data to listView
                    } else {
                        not_found_alert_tv.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                        //Reset Manager
                        AbsenceRequestListManager.getInstance().resetObject();
                    }
                    pDialog.dismiss();
                } else {
                    try {
                        // For a non-2xx response, the error body text is toasted. An IOException
                        // while reading it is only logged, and the dialog still closes.
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<AbsenceRequestListCollectionItemDao> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                pDialog.dismiss();
                // Skips the alert when the fragment is detached and getContext is null. The dialog
                // and spinner were already cleared above.
                if (getContext() == null) return;
                // Assumes the host context is a FragmentActivity to show the no-connection alert.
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
        // Kept for initInstances, which needs it for the font asset and the encrypted preferences.
        this.mContext = context;
        try {
            listener = (MainEventListener) mContext;
        } catch (ClassCastException ignored) {
        }
    }
    //endregion
}
