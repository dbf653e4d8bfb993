/*
 * Shows the logged-in user's QR-code activity entries as a pull-to-refresh list and opens a detail
 * screen for the tapped entry. initInstances reads the user id from the Armadillo store named
 * "Login", wires the list and refresh views, and then starts reloadData. reloadData requests
 * "event_user/<id>" through Retrofit and puts the response into the WeActivityQRCodeManager
 * singleton. The row click listener reads that same singleton, so what a tap opens depends on the
 * most recent response that was stored there.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.favre.lib.armadillo.Armadillo;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.WeActivityQRCodeDetailActivity;
import com.jalromex.samitivej.adapter.WeActivityQRCodeListAdapter;
import com.jalromex.samitivej.dao.WeActivityQRCodeListCollectionItemDao;
import com.jalromex.samitivej.dao.WeActivityQRCodeListItemDao;
import com.jalromex.samitivej.manager.HttpManagerHero;
import com.jalromex.samitivej.manager.WeActivityQRCodeManager;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeActivityQRCodeFragment extends Fragment {

    /**
     * Set in onAttach, which runs before onCreateView, so initInstances can use it to load assets
     * and open the preference store.
     */
    private Context mContext;
    private Activity mActivity;
    private MangkudMethod mangkudMethod;

    private TextView not_found_alert_tv;

    private SwipeRefreshLayout swipeRefreshLayout;
    private ListView listView;
    private WeActivityQRCodeListAdapter listAdapter;
    private WeActivityQRCodeManager weActivityQRCodeManager;

    /**
     * Filled once in initInstances and then used to build every request path; it is not re-read on
     * refresh.
     */
    private String userID,url;

    /**
     * Reads the row from the manager's current data and copies its fields into extras named for
     * WeActivityQRCodeDetailActivity. The position check skips taps on rows beyond the stored
     * list, such as position 5 when only 3 items are stored.
     */
    final AdapterView.OnItemClickListener listViewClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (position < weActivityQRCodeManager.getDao().getData().size()) {
                WeActivityQRCodeListItemDao dao = weActivityQRCodeManager.getDao().getData().get(position);
                Intent intent = new Intent(getContext(), WeActivityQRCodeDetailActivity.class);
                intent.putExtra("id", dao.getIdEvent());
                intent.putExtra("title", dao.getTitle());
                intent.putExtra("content", dao.getContent());
                intent.putExtra("date", dao.getDateEv());
                intent.putExtra("date_booking", dao.getDateBooking());
                intent.putExtra("department_code", dao.getDepartmentCode());
                intent.putExtra("qr", dao.getQr());
                intent.putExtra("cover_img", dao.getCoverImg());
                intent.putExtra("score", dao.getScore());
                startActivity(intent);
            }
        }
    };

    /**
     * The arguments Bundle is empty because the fragment takes no parameters.
     */
    public static WeActivityQRCodeFragment newInstance() {
        WeActivityQRCodeFragment fragment = new WeActivityQRCodeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_we_activity_qrcode, container, false);
        initInstances(view);
        return view;
    }

    @SuppressWarnings("unused")
    private void initInstances(View view) {
        mangkudMethod = new MangkudMethod();
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/Kanit-Bold.ttf");

        // If no id is stored, the default is the empty string, and the request path then becomes
        // just "event_user/".
        userID = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build()
                .getString("user_id", "");

        not_found_alert_tv = view.findViewById(R.id.not_found_alert_tv);

        listView = view.findViewById(R.id.listView);
        listAdapter = new WeActivityQRCodeListAdapter();
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(listViewClickListener);

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        // A pull-to-refresh gesture reruns the same request and shows a fresh loading dialog.
        swipeRefreshLayout.setOnRefreshListener(this::reloadData);
        AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                swipeRefreshLayout.setEnabled(firstVisibleItem == 0);
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }
        };
        // The request is asynchronous, so the manager field is set before any response or tap can
        // arrive. The response handler also calls getInstance() directly instead of using this
        // field.
        reloadData();
        weActivityQRCodeManager     = WeActivityQRCodeManager.getInstance();
    }

    @SuppressWarnings("unused")
    private void reloadData() {
        SweetAlertDialog pDialog;
        // The dialog cannot be dismissed by the user, so every callback branch below dismisses it
        // explicitly.
        pDialog = mangkudMethod.showLoadingWithNoDismiss(getActivity(), "Loading", "Wait For Loading...");
        HttpManagerHero.getInstance().getWeActivityQRCodeApiService().list("event_user/" + userID).enqueue(new Callback<WeActivityQRCodeListCollectionItemDao>() {
            @Override
            public void onResponse(@NonNull Call<WeActivityQRCodeListCollectionItemDao> call, @NonNull Response<WeActivityQRCodeListCollectionItemDao> response) {
                // Stops the refresh spinner in every outcome, including a failed HTTP status.
                swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    WeActivityQRCodeListCollectionItemDao dao = response.body();
                    // Only null data switches to the not-found message. A non-null empty list
                    // still shows the list view with no rows.
                    if ((dao.getData() != null)) {
                        not_found_alert_tv.setVisibility(View.GONE);
                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                        WeActivityQRCodeManager.getInstance().setDao(dao);
                        listAdapter.notifyDataSetChanged();
                    } else {
                        // Resets the shared state so later taps do not reach rows from an earlier
                        // response, then swaps the list for the not-found message.
                        WeActivityQRCodeManager.getInstance().resetObject();
                        not_found_alert_tv.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setVisibility(View.GONE);
                    }
                    pDialog.dismiss();
                }else{
                    try {
                        // Shows the server's error body text as a toast. An IOException while
                        // reading that body is only logged, and the dialog is still dismissed.
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(@NonNull Call<WeActivityQRCodeListCollectionItemDao> call, @NonNull Throwable throwable) {
                swipeRefreshLayout.setRefreshing(false);
                pDialog.dismiss();
                // getContext() is null once the fragment is detached, so no alert is shown in that
                // case. The spinner and dialog have already been cleared above.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;
    }

    /**
     * From here on, the lifecycle overrides add nothing beyond calling super.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

}
