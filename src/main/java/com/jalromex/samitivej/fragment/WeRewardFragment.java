/*
 * Builds the rewards screen: a pull-to-refresh list of the user's rewards for today, a header with
 * the user's photo, name and score, and two bottom menu areas that open point history and the
 * reward QR screen. The user id is read once from the Armadillo "Login" store and used in every
 * request. reloadData fetches the reward list into the WeRewardListManager singleton; the row
 * click listener reads that singleton, and loadScore runs only after a successful list response.
 * loadPicture runs on its own through a separate HttpManager service and fills in the photo and
 * name. Because both requests are asynchronous, the header and the list can be filled in either
 * order.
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
import com.jalromex.samitivej.activity.RewardDetailActivity;
import com.jalromex.samitivej.activity.RewardQRCodeActivity;
import com.jalromex.samitivej.adapter.WeRewardListAdapter;
import com.jalromex.samitivej.dao.EmpProfileDetailCollectionItemDao;
import com.jalromex.samitivej.dao.EmpProfileDetailItemDao;
import com.jalromex.samitivej.dao.WeRewardListCollectionItemDao;
import com.jalromex.samitivej.dao.WeRewardListItemDao;
import com.jalromex.samitivej.dao.WeRewardUserScoreCollectionItemDao;
import com.jalromex.samitivej.dao.WeRewardUserScoreItemDao;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.manager.HttpManagerHero;
import com.jalromex.samitivej.manager.WeRewardListManager;
import com.jalromex.samitivej.method.MangkudMethod;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeRewardFragment extends Fragment {

    /**
     * Assigned in onAttach, before onCreateView runs initInstances, which needs it for assets,
     * preferences and Glide.
     */
    private Context mContext;
    private Activity mActivity;
    private MangkudMethod mangkudMethod;

    private TextView not_found_alert_tv;
    private TextView user_name_tv, user_point_tv, all_redeem_detail_tv;
    private CircleImageView photo_iv;

    private SwipeRefreshLayout swipeRefreshLayout;
    private ListView listView;
    private WeRewardListAdapter listAdapter;
    private WeRewardListManager weRewardListManager;

    private ConstraintLayout bottom_menu_cl, bottom_menu_right_cl;

    /**
     * userID is read once in initInstances; url is rebuilt each time loadPicture runs.
     */
    private String userID, url;

    /**
     * Passes only the reward id to RewardDetailActivity; the detail screen gets nothing else from
     * the list. The size check ignores positions beyond the stored list.
     */
    final AdapterView.OnItemClickListener listViewClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (position < weRewardListManager.getDao().getData().size()) {
                WeRewardListItemDao dao = weRewardListManager.getDao().getData().get(position);
                Intent intent = new Intent(getContext(), RewardDetailActivity.class);
                intent.putExtra("reward_id", dao.getId());
                startActivity(intent);
            }
        }
    };

    /**
     * The arguments Bundle is empty because the fragment takes no parameters.
     */
    public static WeRewardFragment newInstance() {
        WeRewardFragment fragment = new WeRewardFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reward, container, false);
        initInstances(view);
        return view;
    }

    @SuppressWarnings("unused")
    private void initInstances(View view) {
        mangkudMethod = new MangkudMethod();
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/Kanit-Bold.ttf");
        Typeface typefaceMedium = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kanit-Medium.ttf");

        // If no id is stored, the default is the empty string, so each request path ends at its
        // prefix, for example "today_redeem/".
        userID = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build()
                .getString("user_id", "");

        not_found_alert_tv = view.findViewById(R.id.not_found_alert_tv);

        listView = view.findViewById(R.id.listView);
        listAdapter = new WeRewardListAdapter();
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener(listViewClickListener);

        bottom_menu_cl = view.findViewById(R.id.bottom_menu_cl);
        bottom_menu_right_cl = view.findViewById(R.id.bottom_menu_right_cl);
        photo_iv = view.findViewById(R.id.user_header_nav_image);
        user_point_tv = view.findViewById(R.id.user_point_tv);
        user_name_tv = view.findViewById(R.id.user_name_tv);
        all_redeem_detail_tv = view.findViewById(R.id.all_redeem_detail_tv);

        // Turning off font padding removes the extra space above and below the glyphs, so the bold
        // score and the medium detail text sit tightly in their layout.
        user_point_tv.setTypeface(typeface);
        user_point_tv.setIncludeFontPadding(false);
        all_redeem_detail_tv.setTypeface(typefaceMedium);
        all_redeem_detail_tv.setIncludeFontPadding(false);

        // The left bottom area opens the point history screen and the right one opens the reward
        // QR screen; neither passes any extras.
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
                Intent intent = new Intent(mContext, RewardQRCodeActivity.class);
                startActivity(intent);
            }
        });

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        // A pull gesture repeats the list and score requests but not loadPicture, so the header
        // photo and name stay as first loaded.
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
        // Both calls return at once. The list with score and the profile header arrive
        // independently. The manager field is set before any callback or tap can use it, and the
        // callbacks call getInstance() directly.
        reloadData();
        loadPicture();
        weRewardListManager = WeRewardListManager.getInstance();

    }

    @SuppressWarnings("unused")
    private void reloadData() {
        SweetAlertDialog pDialog;
        // The dialog is modal and cannot be dismissed by the user, so each branch of onResponse
        // and onFailure dismisses it.
        pDialog = mangkudMethod.showLoadingWithNoDismiss(getActivity(), "Loading", "Wait For Loading...");
        // The request path is "today_redeem/" followed by the user id.
        HttpManagerHero.getInstance().getWeRewardListApiService().list("today_redeem/" + userID).enqueue(new Callback<WeRewardListCollectionItemDao>() {
            @Override
            public void onResponse(@NonNull Call<WeRewardListCollectionItemDao> call, @NonNull Response<WeRewardListCollectionItemDao> response) {
                swipeRefreshLayout.setRefreshing(false);
                if (response.isSuccessful()) {
                    WeRewardListCollectionItemDao dao = response.body();
                    // Both null data and an empty list show the not-found message. For example, a
                    // response with zero items resets the manager and hides the list.
                    if ((dao.getData() != null) && (dao.getData().size() > 0)) {
                        not_found_alert_tv.setVisibility(View.GONE);
                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                        WeRewardListManager.getInstance().setDao(dao);
                        listAdapter.notifyDataSetChanged();
                    } else {
                        WeRewardListManager.getInstance().resetObject();
                        not_found_alert_tv.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setVisibility(View.GONE);
                    }
                    // The score is fetched after any successful list response, even an empty one.
                    // An HTTP error or a network failure skips it, so the points text keeps its
                    // previous value.
                    loadScore();
                    pDialog.dismiss();
                } else {
                    try {
                        // Shows the server's error body as a toast. An IOException while reading
                        // the body is only logged, and the dialog is still dismissed.
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(@NonNull Call<WeRewardListCollectionItemDao> call, @NonNull Throwable throwable) {
                swipeRefreshLayout.setRefreshing(false);
                pDialog.dismiss();
                // A detached fragment has no context, so the alert is skipped. The spinner and
                // dialog have already been cleared above.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
            }

            // Declared inside the list callback, so only onResponse can start it. It calls the
            // score service with "scoer_user/" plus the user id.
            private void loadScore() {
                HttpManagerHero.getInstance().getWeRewardUserScoreApiService().detail("scoer_user/" + userID).enqueue(new Callback<WeRewardUserScoreCollectionItemDao>() {
                    @Override
                    public void onResponse(@NonNull Call<WeRewardUserScoreCollectionItemDao> call, @NonNull Response<WeRewardUserScoreCollectionItemDao> response) {
                        if (response.isSuccessful()) {
                            WeRewardUserScoreCollectionItemDao dao = response.body();
                            // A score of 120 is shown as "120" plus the points label. Null data or
                            // a failed HTTP status shows 0 with the same label.
                            if (dao.getData() != null) {
                                WeRewardUserScoreItemDao data = dao.getData();
                                user_point_tv.setText(data.getScore() + " คะแนน");
                            }else{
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
                    public void onFailure(@NonNull Call<WeRewardUserScoreCollectionItemDao> call, @NonNull Throwable throwable) {
                        // On a network failure the points text is left as it was; only an alert is
                        // shown, and only while the fragment is attached.
                        if (getContext() == null) return;
                        mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
                    }
                });
            }
        });
    }

    private void loadPicture() {
        // Uses an "index.php?" style path and HttpManager instead of HttpManagerHero, so the
        // profile comes from a different service than the reward list.
        url = "index.php?MobileApi/empProfileDetail/" + userID;
        HttpManager.getInstance().getEmpProfileDetailApiService().empProfile(url).enqueue(new Callback<EmpProfileDetailCollectionItemDao>() {
            @Override
            public void onResponse(@NonNull Call<EmpProfileDetailCollectionItemDao> call, @NonNull Response<EmpProfileDetailCollectionItemDao> response) {
                if (response.isSuccessful()) {
                    EmpProfileDetailCollectionItemDao dao = response.body();
                    // Only a status of exactly "success" updates the header, and only the first
                    // element of data is used. Any other status leaves the photo and name
                    // unchanged without a message.
                    if (dao.getStatus().equals("success")) {
                        EmpProfileDetailItemDao empProfileDetailItemDao = dao.getData().get(0);
                        // An empty photo string goes straight to the default drawable. Otherwise
                        // Glide shows that drawable while loading and crops the image into a
                        // circle.
                        if (!empProfileDetailItemDao.getPhoto().equals("")) {
                            try {
                                Glide.with(mContext)
                                        .load((empProfileDetailItemDao.getPhoto()))
                                        .placeholder(getResources().getDrawable(R.drawable.personal_g))
                                        .apply(RequestOptions.circleCropTransform())
                                        .into(photo_iv);
                            } catch (Throwable e) {
                                // Any Throwable thrown while setting up the Glide request falls
                                // back to the default drawable, so the header is never left
                                // without an image.
                                photo_iv.setImageDrawable(getResources().getDrawable(R.drawable.personal_g));
                            }
                        } else {
                            photo_iv.setImageDrawable(getResources().getDrawable(R.drawable.personal_g));
                        }
                        // Shows first name, one space, then last name.
                        user_name_tv.setText(empProfileDetailItemDao.getName()+" "+empProfileDetailItemDao.getLastname());
                    }
                } else {
                    // Shows a failed HTTP status's error body as a toast; an IOException while
                    // reading it is only logged.
                    try {
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<EmpProfileDetailCollectionItemDao> call, @NonNull Throwable throwable) {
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
     * The remaining lifecycle overrides only call super.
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
