/*
 * Shows the signed-in user's redeemed rewards as a pull-to-refresh list and opens a detail screen
 * for a tapped row. onAttach stores the context, then onCreateView calls initInstances.
 * initInstances reads the user id from the encrypted "Login" preferences, wires the list and
 * refresh gesture, and calls reloadData. reloadData fetches the user's records asynchronously and
 * stores the result in the RewardQRCodeManager singleton. The click listener reads rows back from
 * that singleton, while the adapter is given no data directly and is only notified of changes.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.favre.lib.armadillo.Armadillo;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.RewardQRCodeDetailActivity;
import com.jalromex.samitivej.adapter.RewardQRCodeListAdapter;
import com.jalromex.samitivej.dao.RewardQRCodeCollectionItemDao;
import com.jalromex.samitivej.dao.RewardQRCodeListItemDao;
import com.jalromex.samitivej.manager.HttpManagerHero;
import com.jalromex.samitivej.manager.RewardQRCodeManager;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RewardQRCodeFragment extends Fragment {

    /**
     * userID falls back to an empty string when none is stored, so the request path then becomes
     * just "redeem_user/".
     */
    private String url, userID;

    //UI References
    private TextView not_found_alert_tv;
    private ListView listView;
    private RewardQRCodeListAdapter listAdapter;

    private Context mContext;
    private Activity mActivity;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Cached singleton reference used only by the click listener; it is assigned at the end of
     * initInstances, after the first reloadData call has been queued.
     */
    private RewardQRCodeManager rewardQRCodeManager;
    private MangkudMethod mangkudMethod;

    /**
     * TODO Mandatory Empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public RewardQRCodeFragment() {
    }

    /**
     * The Bundle is empty and nothing in this class reads arguments, so every instance starts the
     * same way.
     */
    public static RewardQRCodeFragment newInstance() {
        RewardQRCodeFragment fragment = new RewardQRCodeFragment();
        Bundle b = new Bundle();
        fragment.setArguments(b);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_reward_qrcode, container, false);

        initInstances(view);
        return view;
    }

    private void initInstances(View view) {

        // Must be created before reloadData, which uses it for the loading dialog and for error
        // messages.
        mangkudMethod = new MangkudMethod();

        //Set font
        Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/Kanit-Bold.ttf");

        // SharePreference get user id
        SharedPreferences armadillo = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        userID = armadillo.getString("user_id", "");

        not_found_alert_tv = (TextView) view.findViewById(R.id.not_found_alert_tv);

        listView = view.findViewById(R.id.listView);
        listAdapter = new RewardQRCodeListAdapter();
        listView.setAdapter(listAdapter);
        // listViewClickListener is a field initializer, so it already exists when this line
        // registers it.
        listView.setOnItemClickListener(listViewClickListener);

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        // Both reloadData callbacks clear the refreshing flag, so the spinner started by the
        // gesture always stops, whatever the outcome.
        swipeRefreshLayout.setOnRefreshListener(() -> reloadData());

        AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //Ignore
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The refresh gesture is allowed only while row 0 is the first visible row, so an
                // upward scroll inside the list is not taken as a pull-to-refresh.
                swipeRefreshLayout.setEnabled(firstVisibleItem == 0);
            }
        };

        // Load data
        reloadData();

        rewardQRCodeManager = RewardQRCodeManager.getInstance();
    }

    private void reloadData() {
        // The user cannot dismiss this dialog, so every branch of the callback below dismisses it
        // explicitly.
        SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(getActivity(), "Loading", "Wait For Loading...");

        // For a user id of 42 this builds "redeem_user/42", which is passed to the list call.
        String path = "redeem_user/" + userID;

        // enqueue runs the request off the main thread, and Retrofit on Android delivers
        // onResponse and onFailure back on the main thread, so views can be touched directly.
        HttpManagerHero.getInstance().getRewardQRCodeApiService().list(path).enqueue(new Callback<RewardQRCodeCollectionItemDao>() {
            @Override
            public void onResponse(Call<RewardQRCodeCollectionItemDao> call, Response<RewardQRCodeCollectionItemDao> response) {
                swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    RewardQRCodeCollectionItemDao dao = response.body();
                    // A null or empty data list counts as "nothing found": the manager is reset,
                    // the alert text is shown and the list is hidden. For example, a response with
                    // zero items takes the else branch.
                    if (dao.getData() != null && dao.getData().size() > 0) {
                        not_found_alert_tv.setVisibility(View.GONE);
                        swipeRefreshLayout.setVisibility(View.VISIBLE);

                        // The data is stored in the shared manager before the adapter is notified,
                        // so a tap reads the same list that was just fetched.
                        RewardQRCodeManager.getInstance().setDao(dao);
                        listAdapter.notifyDataSetChanged();
                    } else {
                        RewardQRCodeManager.getInstance().resetObject();
                        not_found_alert_tv.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setVisibility(View.GONE);
                    }

                    pDialog.dismiss();
                } else {
                    try {
                        // A non-2xx response shows the raw error body as a toast; if reading that
                        // body fails, the exception is only printed and the dialog is still
                        // dismissed.
                        String err = response.errorBody().string();
                        mangkudMethod.showToast(err);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<RewardQRCodeCollectionItemDao> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);
                pDialog.dismiss();
                // The fragment may already be detached when the failure arrives; getResources
                // would then throw, so the method returns without an alert.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) getContext(),
                        getResources().getString(R.string.no_internet_connection_header),
                        getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }

    final AdapterView.OnItemClickListener listViewClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int mPosition, long id) {
            // The bounds check skips a tap whose position is past the stored list, for example
            // after a reset left fewer rows.
            if (mPosition < rewardQRCodeManager.getDao().getData().size()) {
                RewardQRCodeListItemDao dao = rewardQRCodeManager.getDao().getData().get(mPosition);

                Intent intent = new Intent(getContext(), RewardQRCodeDetailActivity.class);
                // Each field of the tapped row is copied into a separate string extra, so the
                // detail screen needs no access to the manager.
                intent.putExtra("id_redeem_user", dao.getId_redeem_user());
                intent.putExtra("redeem", dao.getRedeem());
                intent.putExtra("content", dao.getContent());
                intent.putExtra("date", dao.getDate());
                intent.putExtra("status", dao.getStatus());
                intent.putExtra("qr", dao.getQr());
                intent.putExtra("cover_img", dao.getCover_img());
                intent.putExtra("score", dao.getScore());
                startActivity(intent);
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Throws ClassCastException if the host context is not an Activity; the lifecycle runs
        // this before onCreateView, which relies on mContext.
        mActivity = (Activity) context;
    }
}
