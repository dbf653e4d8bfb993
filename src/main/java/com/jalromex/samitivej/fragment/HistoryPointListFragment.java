/*
 * Shows the signed-in user's point history as a pull-to-refresh list. onAttach keeps the host
 * context. onCreateView then reads the user id from encrypted "Login" preferences, binds an
 * empty-constructed adapter to the list, wires the refresh gesture to loadData and calls loadData
 * once. loadData fetches "history_user/<id>" asynchronously behind a loading dialog. A non-empty
 * result is stored in the HistoryPointListManager singleton and the adapter is told to redraw. A
 * missing or empty list clears that singleton and swaps the list for a not-found message.
 */
package com.jalromex.samitivej.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.favre.lib.armadillo.Armadillo;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.adapter.HistoryPointListAdapter;
import com.jalromex.samitivej.dao.HistoryPointCollectionItemDao;
import com.jalromex.samitivej.manager.HistoryPointListManager;
import com.jalromex.samitivej.manager.HttpManagerHero;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryPointListFragment extends Fragment {

    private Activity mActivity;
    private Context mContext;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView not_found_alert_tv;
    private ListView listView;
    private MangkudMethod mangkudMethod;
    private HistoryPointListAdapter listAdapter;

    private String url, userID;

    public static HistoryPointListFragment newInstance() {
        HistoryPointListFragment histFrag = new HistoryPointListFragment();

        Bundle args = new Bundle();

        histFrag.setArguments(args);
        return histFrag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_history_point, container, false);
        initInstances(rootView);
        return rootView;
    }

    /**
     * Reads mContext, so it depends on onAttach having run; the fragment lifecycle calls onAttach
     * before onCreateView.
     */
    private void initInstances(View rootView) {

        //Init Object
        mangkudMethod = new MangkudMethod();
        Typeface fontBold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Kanit-Bold.ttf");
        Typeface fontMedium = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Medium.ttf");

        final SharedPreferences prefs = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();

        // If the key is absent the id is the empty string, and the request path becomes just
        // "history_user/".
        userID = prefs.getString("user_id", "");

        // Init. Views
        not_found_alert_tv = rootView.findViewById(R.id.not_found_alert_tv);

        listView = (ListView) rootView.findViewById(R.id.listView);
        listAdapter = new HistoryPointListAdapter();
        listView.setAdapter(listAdapter);

        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        // Listeners
        swipeRefreshLayout.setOnRefreshListener(() -> loadData());
        new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                swipeRefreshLayout.setEnabled(firstVisibleItem == 0);
            }
        };

        // First load happens right away, so the list fills without waiting for a pull.
        loadData();

    }

    private void loadData() {
        // The dialog is dismissed on every outcome: success with data, success without data, an
        // HTTP error, and a network failure.
        final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(getActivity(), "Loading", "Wait For Loading...");

        Call<HistoryPointCollectionItemDao> call = HttpManagerHero.getInstance()
                .getHistoryPointListApiService().list("history_user/" + userID);
        call.enqueue(new Callback<HistoryPointCollectionItemDao>() {
            @Override
            public void onResponse(Call<HistoryPointCollectionItemDao> call, Response<HistoryPointCollectionItemDao> response) {

                // The refresh spinner is stopped before the response is inspected, so it clears
                // whether or not the call succeeded.
                swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {

                    HistoryPointCollectionItemDao dao = response.body();

                    // A null list and a zero-size list both fall to the else branch. For example,
                    // a body whose data has 0 entries resets the manager and shows the not-found
                    // text.
                    if (dao.getData() != null && dao.getData().size() > 0) {
                        not_found_alert_tv.setVisibility(View.GONE);
                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                        //Set DAO Into Manager
                        HistoryPointListManager.getInstance().setDao(dao);
                        listAdapter.notifyDataSetChanged();
                    } else {
                        //Clear Manager Data
                        HistoryPointListManager.getInstance().resetObject();
                        not_found_alert_tv.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setVisibility(View.GONE);
                    }

                    pDialog.dismiss();
                } else {
                    try {
                        // For a non-2xx reply the raw error body is shown as a toast. An
                        // IOException while reading it is only printed, but the dialog is still
                        // dismissed below.
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<HistoryPointCollectionItemDao> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                pDialog.dismiss();
                // getContext is null once the fragment is detached. The alert is then skipped,
                // while the spinner and dialog above have already been cleared.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) getContext()
                        , getResources().getString(R.string.no_internet_connection_header)
                        , getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        // Casting to Activity means attaching to a non-Activity context throws ClassCastException.
        this.mActivity = (Activity) context;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

}
