/*
 * Shows today's activity list for the logged-in user, with the user's point total, name and photo
 * in a header. initInstances reads the user id from Armadillo encrypted preferences, wires the
 * views and the two bottom-menu buttons, then queues two independent Retrofit requests: reloadData
 * for the list and loadPicture for the profile. reloadData starts the score request from inside
 * its success branch, so the point label changes only after a successful list response. The list
 * response is stored in the shared WeActivityListManager singleton before the adapter is notified,
 * and the item click listener reads the same singleton to find the tapped activity's id.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.favre.lib.armadillo.Armadillo;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.HistoryPointListActivity;
import com.jalromex.samitivej.activity.WeActivityDetailActivity;
import com.jalromex.samitivej.activity.WeActivityQRCodeActivity;
import com.jalromex.samitivej.adapter.WeActivityListAdapter;
import com.jalromex.samitivej.dao.EmpProfileDetailCollectionItemDao;
import com.jalromex.samitivej.dao.EmpProfileDetailItemDao;
import com.jalromex.samitivej.dao.WeActivityListCollectionItemDao;
import com.jalromex.samitivej.dao.WeActivityListItemDao;
import com.jalromex.samitivej.dao.WeRewardUserScoreCollectionItemDao;
import com.jalromex.samitivej.dao.WeRewardUserScoreItemDao;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.manager.HttpManagerHero;
import com.jalromex.samitivej.manager.WeActivityListManager;
import com.jalromex.samitivej.method.MangkudMethod;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeActivityFragment extends Fragment {

    /**
     * mContext and mActivity are set in onAttach, which runs before onCreateView, so initInstances
     * can already use mContext.
     */
    private Context mContext;
    private Activity mActivity;
    private ConstraintLayout bottom_menu_cl, bottom_menu_right_cl;
    private ListView listView;
    private WeActivityListAdapter listAdapter;
    private CircleImageView photo_iv;
    private TextView not_found_alert_tv, user_point_tv, user_name_tv, all_redeem_detail_tv;
    private MangkudMethod mangkudMethod;
    /**
     * userID is appended to every request path; it is the empty string when nothing is stored
     * under "user_id".
     */
    private String userID, url;

    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Cached reference to the singleton that reloadData fills; the item click listener reads the
     * list through it.
     */
    private WeActivityListManager weActivityListManager;

    /**
     * The argument bundle stays empty, so the fragment takes no parameters.
     */
    public static WeActivityFragment newInstance() {
        WeActivityFragment fragment = new WeActivityFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_we_activity, container, false);

        initInstances(rootView);

        return rootView;
    }

    /**
     * Runs on each view creation, so a recreated view reads preferences again and queues fresh
     * list, score and profile requests.
     */
    private void initInstances(View rootView) {
        mangkudMethod = new MangkudMethod();

        Typeface md2_kanit_bold = Typeface.createFromAsset(mContext.getAssets(), "fonts/Kanit-Bold.ttf");
        Typeface md2_kanit_medium = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Medium.ttf");

        // Read the logged-in user id from encrypted preferences
        SharedPreferences preferences = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        // Falls back to "" when no id is stored, which still builds paths such as "today_event/".
        userID = preferences.getString("user_id", "");

        not_found_alert_tv = (TextView) rootView.findViewById(R.id.not_found_alert_tv);
        listView = (ListView) rootView.findViewById(R.id.listView);
        listAdapter = new WeActivityListAdapter();
        listView.setAdapter(listAdapter);
        // listViewClickListener is a field initialised when the fragment is constructed, so it
        // already exists when this line runs.
        listView.setOnItemClickListener(listViewClickListener);
        bottom_menu_cl = (ConstraintLayout) rootView.findViewById(R.id.bottom_menu_cl);
        bottom_menu_right_cl = (ConstraintLayout) rootView.findViewById(R.id.bottom_menu_right_cl);
        photo_iv = (CircleImageView) rootView.findViewById(R.id.user_header_nav_image);
        user_point_tv = (TextView) rootView.findViewById(R.id.user_point_tv);
        user_name_tv = (TextView) rootView.findViewById(R.id.user_name_tv);
        all_redeem_detail_tv = (TextView) rootView.findViewById(R.id.all_redeem_detail_tv);

        user_point_tv.setTypeface(md2_kanit_bold);
        user_point_tv.setIncludeFontPadding(false);

        all_redeem_detail_tv.setTypeface(md2_kanit_medium);
        all_redeem_detail_tv.setIncludeFontPadding(false);

        bottom_menu_cl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, HistoryPointListActivity.class);
                startActivity(intent);
            }
        });

        bottom_menu_right_cl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, WeActivityQRCodeActivity.class);
                startActivity(intent);
            }
        });

        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        // Pull-to-refresh repeats the whole list load and, on success, the score load; both list
        // callbacks stop the refresh spinner.
        swipeRefreshLayout.setOnRefreshListener(() -> reloadData());

        AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Refresh is allowed only while the first row is the top visible row, so a
                // downward drag in mid-list scrolls instead of refreshing.
                swipeRefreshLayout.setEnabled(firstVisibleItem == 0);
            }
        };

        // reloadData and loadPicture are queued one after the other, but their responses can
        // arrive in either order because they do not depend on each other.
        reloadData();

        loadPicture();

        weActivityListManager = WeActivityListManager.getInstance();
    }

    /**
     * Shows a loading dialog, requests "today_event/<userID>", and on success updates the
     * singleton, the list or empty state, and then the score.
     */
    private void reloadData() {
        SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(getActivity(), "Loading", "Wait For Loading...");

        // For example, a userID of "42" gives the path "today_event/42".
        String path = "today_event/" + userID;

        Call<WeActivityListCollectionItemDao> call = HttpManagerHero.getInstance().getWeActivityListApiService().list(path);
        call.enqueue(new Callback<WeActivityListCollectionItemDao>() {
            @Override
            public void onResponse(Call<WeActivityListCollectionItemDao> call, Response<WeActivityListCollectionItemDao> response) {
                // Runs before the status check, so the spinner stops for success and HTTP error
                // alike.
                swipeRefreshLayout.setRefreshing(false);

                if (response.isSuccessful()) {
                    WeActivityListCollectionItemDao dao = response.body();

                    // A non-empty list shows the list and hides the not-found text. Null or empty
                    // data resets the singleton and swaps the two, so the list and the message are
                    // never shown together.
                    if (dao.getData() != null && dao.getData().size() > 0) {
                        not_found_alert_tv.setVisibility(View.GONE);
                        swipeRefreshLayout.setVisibility(View.VISIBLE);

                        WeActivityListManager.getInstance().setDao(dao);
                        listAdapter.notifyDataSetChanged();
                    } else {
                        WeActivityListManager.getInstance().resetObject();

                        not_found_alert_tv.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setVisibility(View.GONE);
                    }

                    // Called for both the filled and the empty list case, but never after an HTTP
                    // error.
                    loadScore();

                    pDialog.dismiss();
                } else {
                    try {
                        // The server's error body is shown as a toast; an IOException while
                        // reading it is only logged.
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<WeActivityListCollectionItemDao> call, Throwable t) {
                swipeRefreshLayout.setRefreshing(false);

                pDialog.dismiss();

                // Once the fragment is detached, getContext() is null and the alert is skipped.
                // The cast requires the host to be a FragmentActivity.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) getContext(),
                        getResources().getString(R.string.no_internet_connection_header),
                        getResources().getString(R.string.no_internet_connection_text));
            }

            // Declared inside the list callback, so onResponse is its only caller; it requests
            // "scoer_user/<userID>".
            private void loadScore() {
                String path = "scoer_user/" + userID;

                Call<WeRewardUserScoreCollectionItemDao> call = HttpManagerHero.getInstance().getWeRewardUserScoreApiService().detail(path);
                call.enqueue(new Callback<WeRewardUserScoreCollectionItemDao>() {
                    @Override
                    public void onResponse(Call<WeRewardUserScoreCollectionItemDao> call, Response<WeRewardUserScoreCollectionItemDao> response) {
                        if (response.isSuccessful()) {
                            WeRewardUserScoreCollectionItemDao dao = response.body();

                            // A null data object shows the same zero-point label as an HTTP error.
                            if (dao.getData() != null) {
                                WeRewardUserScoreItemDao userScoreItemDao = dao.getData();
                                // The label is the score followed by a space and a fixed suffix,
                                // for example 120 gives "120 คะแนน".
                                user_point_tv.setText(userScoreItemDao.getScore() + " คะแนน");
                            } else {
                                user_point_tv.setText("0 คะแนน");
                            }
                        } else {
                            try {
                                mangkudMethod.showToast(response.errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            user_point_tv.setText("0 คะแนน");
                        }
                    }

                    @Override
                    public void onFailure(Call<WeRewardUserScoreCollectionItemDao> call, Throwable t) {
                        // On network failure the point label keeps whatever text it had before.
                        if (getContext() == null) return;
                        mangkudMethod.showAlertOK((FragmentActivity) getContext(),
                                getResources().getString(R.string.no_internet_connection_header),
                                getResources().getString(R.string.no_internet_connection_text));
                    }
                });
            }
        });
    }

    /**
     * Uses HttpManager rather than HttpManagerHero, so the profile comes from a different client
     * than the list and the score.
     */
    private void loadPicture() {
        // For example, userID "42" gives "index.php?MobileApi/empProfileDetail/42".
        url = "index.php?MobileApi/empProfileDetail/" + userID;

        Call<EmpProfileDetailCollectionItemDao> call = HttpManager.getInstance().getEmpProfileDetailApiService().empProfile(url);
        call.enqueue(new Callback<EmpProfileDetailCollectionItemDao>() {
            @Override
            public void onResponse(Call<EmpProfileDetailCollectionItemDao> call, Response<EmpProfileDetailCollectionItemDao> response) {
                if (response.isSuccessful()) {
                    EmpProfileDetailCollectionItemDao dao = response.body();
                    // Only a "success" status changes the header. It uses the first element of
                    // data; any other status leaves the photo and the name unchanged.
                    if (dao.getStatus().equals("success")) {
                        EmpProfileDetailItemDao empProfileDetailItemDao = dao.getData().get(0);

                        // An empty photo string shows the default drawable, and so does any
                        // Throwable raised while building the Glide request.
                        if (!empProfileDetailItemDao.getPhoto().equals("")) {
                            try {
                                Glide
                                        .with(mContext)
                                        .load(empProfileDetailItemDao.getPhoto())
                                        .placeholder(getResources().getDrawable(R.drawable.personal_g))
                                        .apply(RequestOptions.circleCropTransform())
                                        .into(photo_iv);
                            } catch (Throwable e) {
                                photo_iv.setImageDrawable(getResources().getDrawable(R.drawable.personal_g));
                            }
                        } else {
                            photo_iv.setImageDrawable(getResources().getDrawable(R.drawable.personal_g));
                        }

                        // The full name is the first name and the last name joined by a single
                        // space.
                        user_name_tv.setText(empProfileDetailItemDao.getName() + " " + empProfileDetailItemDao.getLastname());
                    }
                } else {
                    try {
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<EmpProfileDetailCollectionItemDao> call, Throwable t) {
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) getContext(),
                        getResources().getString(R.string.no_internet_connection_header),
                        getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }

    /**
     * Opens the detail screen for the tapped row and passes its id as the "activities_id" extra.
     */
    final AdapterView.OnItemClickListener listViewClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Positions outside the stored list are ignored, for example with 3 activities,
            // position 3 does nothing.
            if (position < weActivityListManager.getDao().getData().size()) {
                WeActivityListItemDao weActivityListItemDao = weActivityListManager.getDao().getData().get(position);

                Intent intent = new Intent(getContext(), WeActivityDetailActivity.class);
                intent.putExtra("activities_id", weActivityListItemDao.getId());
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The cast requires the host context to be an Activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;
    }
}
