/*
 * Shows the sub menu rows for one main menu entry, chosen by extras on the hosting activity's
 * intent. On creation it reads the user id from encrypted preferences and asks the server for the
 * whole menu tree through Retrofit. When the reply reports success, it rebuilds a LinearLayout
 * with one inflated row per sub menu item. The main menu id extra decides each row's icon, label
 * and tap target, while the array index extra picks which main menu entry supplies the rows.
 * onAttach must run before onCreateView, because initInstances uses the context and activity it
 * stores.
 */
package com.jalromex.samitivej.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import at.favre.lib.armadillo.Armadillo;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.AbsenceRequestListForApproverActivity;
import com.jalromex.samitivej.activity.AdjustClockTimeListForApproverActivity;
import com.jalromex.samitivej.activity.DashboardWebViewActivity;
import com.jalromex.samitivej.activity.LeaveAheadListForApproverActivity;
import com.jalromex.samitivej.activity.LeaveRequestListActivity;
import com.jalromex.samitivej.activity.OverTimeRequestListActivity;
import com.jalromex.samitivej.activity.SwitchShiftListForApproverActivity;
import com.jalromex.samitivej.activity.WeActivityActivity;
import com.jalromex.samitivej.activity.WeRosterSubCatListActivity;
import com.jalromex.samitivej.dao.NewMainMenuCollectionItemDao;
import com.jalromex.samitivej.dao.NewMainMenuDetailItemDao;
import com.jalromex.samitivej.dao.NewMainMenuItemDao;
import com.jalromex.samitivej.dao.NewMainMenuSubMenuItemDao;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.method.MangkudMethod;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no saved state of its own; every view creation reloads the list from the server and
 * redraws it.
 */
public class SubMainMenuFragment extends Fragment {

    private LinearLayout sub_menu_ll;
    private ScrollView scrollView;
    private Activity mActivity;
    private MangkudMethod mangkudMethod;
    private Intent intent;
    private Context mContext;
    /**
     * userID is appended to the request path; main_menu_id is compared against fixed string ids in
     * createSubMenu to choose how each row looks and what a tap opens.
     */
    private String userID, server_url, main_menu_id;
    /**
     * Index into the newMainMenu list of the first data element of the response, not an id.
     */
    private int main_menu_arr_id;

    /**
     * The arguments Bundle stays empty; all inputs are read from the host activity's intent
     * instead.
     */
    public static SubMainMenuFragment newInstance() {
        SubMainMenuFragment fragment = new SubMainMenuFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sub_main_menu, container, false);

        // Starts the network load as a side effect, so each recreation of the view sends a new
        // request.
        initInstances(view);

        return view;
    }

    /**
     * Init all instances.
     *
     * @param rootView is view of this fragment.
     */
    private void initInstances(View rootView) {

        // mContext is only non-null here because onAttach has already stored it; the "Login"
        // preferences are encrypted with a fingerprint derived from that context, and missing keys
        // yield an empty string, so an absent user id leaves the path ending in "newMainMenu/".
        mangkudMethod = new MangkudMethod();
        // get Server Data
        SharedPreferences preferences = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        userID = preferences.getString("user_id", "");
        server_url = preferences.getString("server_url", "");

        // Missing extras fall back to menu id "1" and index 0; an id of "1" matches none of the
        // branches in createSubMenu.
        Bundle bundle = mActivity.getIntent().getExtras();
        main_menu_id = bundle.getString("menu_id", "1");
        main_menu_arr_id = bundle.getInt("main_menu_arr_id", 0);

        sub_menu_ll = rootView.findViewById(R.id.sub_menu_ll);
        scrollView = rootView.findViewById(R.id.sv);

        // Load List
        loadSubMenuList();

    }

    /**
     * Fetches the menu tree for the current user and hands it to createSubMenu; the loading dialog
     * cannot be dismissed by the user, so every branch of both callbacks dismisses it itself.
     */
    private void loadSubMenuList() {

        String url = "index.php?MobileApi/newMainMenu/" + userID;

        SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(getActivity(), "Loading Sub Menu", "Wait For Loading...");
        HttpManager.getInstance().getNewMainMenuApiService().menu(url).enqueue(new Callback<NewMainMenuCollectionItemDao>() {
                @Override
                public void onResponse(Call<NewMainMenuCollectionItemDao> call, Response<NewMainMenuCollectionItemDao> response) {
                    // After the fragment is detached getContext is null and getResources would
                    // throw, so only the dialog is closed.
                    if (getContext() == null) {
                        pDialog.dismiss();
                        return;
                    }
                    if (response.isSuccessful()) {
                        NewMainMenuCollectionItemDao dao = response.body();
                        // A successful HTTP reply can still carry a non-"success" status; that
                        // case shows the no-connection alert instead of building rows.
                        if (dao.getStatus().equals("success")) {
                            createSubMenu(dao);
                        } else {
                            mangkudMethod.showAlertOK((FragmentActivity) getContext(),
                                    getResources().getString(R.string.no_internet_connection_header),
                                    getResources().getString(R.string.no_internet_connection_text));
                        }
                        pDialog.dismiss();
                    } else {
                        try {
                            // For a non-2xx reply the raw error body text is shown as a toast;
                            // reading it can throw IOException, which is only logged, and the
                            // dialog is still dismissed afterwards.
                            mangkudMethod.showToast(response.errorBody().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        pDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<NewMainMenuCollectionItemDao> call, Throwable t) {
                    pDialog.dismiss();
                    // The dialog is dismissed before the detach check, so it closes even when no
                    // alert can be shown.
                    if (getContext() == null) return;
                    mangkudMethod.showAlertOK((FragmentActivity) getContext(),
                            getResources().getString(R.string.no_internet_connection_header),
                            getResources().getString(R.string.no_internet_connection_text));
                }
            });

    }

    /**
     * Rebuilds the row list from the response; it clears the old rows first so that a repeated
     * load replaces them instead of appending duplicates.
     */
    private void createSubMenu(NewMainMenuCollectionItemDao dao) {

        sub_menu_ll.removeAllViews();

        // Picks the sub menus of one main menu entry, e.g. main_menu_arr_id 2 reads
        // data[0].newMainMenu[2].subMenu; an index past the end of either list throws.
        final List<NewMainMenuSubMenuItemDao> sub_menu_list = dao.getData().get(0).getNewMainMenu(). get(main_menu_arr_id).getSubMenu();

        // Rows are built only when the entry's subMenuCheck flag equals 1 and it has at least one
        // item; otherwise the layout is left empty.
        if (dao.getData().get(0).getNewMainMenu(). get(main_menu_arr_id).getSubMenuCheck() == 1 && sub_menu_list.size() > 0) {

            for (int i = 0; i < sub_menu_list.size(); i++) {

                // Get Id
                View vi = getLayoutInflater().inflate(R.layout.widget_sub_menu_list, null);
                ImageView icon_iv = vi.findViewById(R.id.sub_menu_icon_tv);
                TextView name_tv = vi.findViewById(R.id.sub_menu_name_tv);
                ImageView dot_iv = vi.findViewById(R.id.dot_red_iv);
                // Set Font
                mangkudMethod.setupFontApp(name_tv, getResources().getString(R.string.font_main), getResources().getDimension(R.dimen.input_text_size));

                // Get List
                final String sub_menu_id = sub_menu_list.get(i).getSubMenuId();

                // Set Data

                ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);

                lp.setMargins(0, 0, 0, 0);

                vi.setLayoutParams(lp);

                // Branch on the main menu id; an id not listed here still adds the row at the end
                // of the loop, but with the layout's default icon and text and no click listener.
                if (main_menu_id.equals("2")) {
                    icon_iv.setImageDrawable(getResources().getDrawable(R.drawable.news));
                    name_tv.setText(sub_menu_list.get(i).getTopic());

                    dot_iv.setVisibility(View.GONE);
                    final String newURL = sub_menu_list.get(i).getNewsUrl();

                    // Only the name view gets a listener, so taps on the icon do nothing.
                    name_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sub id "3" opens WeActivityActivity and ignores the news URL; every
                            // other sub id opens the in-app web view with that URL under the
                            // "reward_url" key.
                            if (sub_menu_id.equals("3")) {
                                // To Activity
                                intent = new Intent(mContext, WeActivityActivity.class);
                                startActivity(intent);
                            } else {
                                intent = new Intent(mContext, DashboardWebViewActivity.class);
                                intent.putExtra("reward_url", newURL);
                                startActivity(intent);
                            }
                        }
                    });
                } else if (main_menu_id.equals("4")) {
                    icon_iv.setImageDrawable(getResources().getDrawable(R.drawable.roster));
                    // The label here is the department code rather than a topic, and the five
                    // captured values go to the roster screen as extras.
                    name_tv.setText(sub_menu_list.get(i).getDepartmentCode());
                    dot_iv.setVisibility(View.GONE);

                    final String department_id = sub_menu_list.get(i).getDepartmentId();
                    final String department_code = sub_menu_list.get(i).getDepartmentCode();
                    final String monthPrev = sub_menu_list.get(i).getMonthPrev();
                    final String monthNow = sub_menu_list.get(i).getMonthNow();
                    final String monthNext = sub_menu_list.get(i).getMonthNext();

                    name_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            intent = new Intent(mContext, WeRosterSubCatListActivity.class);
                            intent.putExtra("department_id", department_id);
                            intent.putExtra("department_code", department_code);
                            intent.putExtra("monthPrev", monthPrev);
                            intent.putExtra("monthNow", monthNow);
                            intent.putExtra("monthNext", monthNext);
                            startActivity(intent);

                        }
                    });
                } else if (main_menu_id.equals("6")) {
                    icon_iv.setImageDrawable(getResources().getDrawable(R.drawable.learn_s));
                    name_tv.setText(sub_menu_list.get(i).getTopic());

                    final String newsUrl = sub_menu_list.get(i).getNewsUrl();

                    dot_iv.setVisibility(View.GONE);

                    // An exact, case-sensitive match on the topic; that row opens its URL in an
                    // external app through ACTION_VIEW, while every other row uses the in-app web
                    // view.
                    if (sub_menu_list.get(i).getTopic().equals("Nurse Soulciety")) {
                        name_tv.setOnClickListener(view -> {
                            Uri uri = Uri.parse(newsUrl);
                            startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        });
                    } else {
                        name_tv.setOnClickListener(view -> {
                            intent = new Intent(mContext, DashboardWebViewActivity.class);
                            intent.putExtra("reward_url", newsUrl);
                            startActivity(intent);
                        });
                    }
                } else if (main_menu_id.equals("7")) {
                    icon_iv.setImageDrawable(getResources().getDrawable(R.drawable.learn_s));
                    name_tv.setText(sub_menu_list.get(i).getTopic());
                    // This branch reads getUrl, not getNewsUrl as the "2" and "6" branches do.
                    final String newURL = sub_menu_list.get(i).getUrl();
                    dot_iv.setVisibility(View.GONE);

                    name_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            intent = new Intent(mContext, DashboardWebViewActivity.class);
                            intent.putExtra("reward_url", newURL);
                            startActivity(intent);
                        }
                    });
                } else if (main_menu_id.equals("11")) {
                    icon_iv.setImageDrawable(getResources().getDrawable(R.drawable.approve));
                    name_tv.setText(sub_menu_list.get(i).getTopic());

                    dot_iv.setVisibility(View.GONE);

                    // The dot is hidden first and shown again only for a positive notification
                    // count, e.g. 0 keeps it hidden and 3 shows it.
                    if (sub_menu_list.get(i).getNotification() > 0) {
                        dot_iv.setVisibility(View.VISIBLE);
                    }

                    name_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each sub menu id opens one approver list; a tap on any other id
                            // does nothing.
                            if (sub_menu_id.equals("1")) {
                                intent = new Intent(mContext, SwitchShiftListForApproverActivity.class);
                                startActivity(intent);
                            } else if (sub_menu_id.equals("2")) {
                                intent = new Intent(mContext, AdjustClockTimeListForApproverActivity.class);
                                startActivity(intent);
                            } else if (sub_menu_id.equals("3")) {
                                startActivity(new Intent(mContext, AbsenceRequestListForApproverActivity.class));
                            } else if (sub_menu_id.equals("4")) {
                                startActivity(new Intent(mContext, LeaveRequestListActivity.class));
                            } else if (sub_menu_id.equals("5")) {
                                startActivity(new Intent(mContext, LeaveAheadListForApproverActivity.class));
                            } else if (sub_menu_id.equals("6")) {
                                startActivity(new Intent(mContext, OverTimeRequestListActivity.class));
                            }
                        }
                    });
                }
                // The row is added whatever branch ran, so the row order matches the order of
                // sub_menu_list.
                sub_menu_ll.addView(vi);
            }

        }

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

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept for intents and preferences, and the cast means the fragment must be
        // hosted by an Activity, or a ClassCastException is thrown.
        this.mContext = context;
        mActivity = (Activity) context;
    }

}
