/*
 * Builds the app's main menu screen: a banner slider on top and up to fifteen fixed menu slots
 * whose icons, labels, notification dots and targets come from the server. When the view is
 * created, it reads the user ID and banner URL from encrypted preferences and wires each slot's
 * click to btnListenerEvent with its 1-based slot number. The banner request runs first, and its
 * callbacks then start the menu request, so the two load one after the other. The menu response
 * fills menuID and daoSet in slot order. A later tap reads both lists at the same position to
 * choose the activity to open.
 */
package com.jalromex.samitivej.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import at.favre.lib.armadillo.Armadillo;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.ChatActivity;
import com.jalromex.samitivej.activity.DashboardWebViewActivity;
import com.jalromex.samitivej.activity.EmpProfileDetailActivity;
import com.jalromex.samitivej.activity.LeaveAheadListActivity;
import com.jalromex.samitivej.activity.PayrollActivity;
import com.jalromex.samitivej.activity.SettingActivity;
import com.jalromex.samitivej.activity.SubMainMenuActivity;
import com.jalromex.samitivej.activity.WeActivityActivity;
import com.jalromex.samitivej.activity.WeRewardActivity;
import com.jalromex.samitivej.adapter.ImageSliderAdapter;
import com.jalromex.samitivej.dao.HappyAnyDayBannerListCollectionItemDao;
import com.jalromex.samitivej.dao.NewMainMenuCollectionItemDao;
import com.jalromex.samitivej.dao.NewMainMenuDetailItemDao;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.manager.HttpManagerAnyDay;
import com.jalromex.samitivej.method.MangkudMethod;
import com.jalromex.samitivej.third_party.SliderItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainMenuFragment extends Fragment {

    /**
     * Set in onAttach and used for preferences, dialogs, intents and resource lookups.
     * initInstances depends on it already being set, which holds because onAttach runs before
     * onCreateView.
     */
    private Context mContext;
    private Activity mActivity;
    private MangkudMethod mangkudMethod;
    /**
     * Shared by every navigation branch in btnListenerEvent; each tap overwrites it with a new
     * Intent before starting it.
     */
    private Intent intent;
    /**
     * fullURL is rebuilt on each loadMenuList call. userID comes from the "Login" preferences and
     * is appended to both the menu path and the notification-update path.
     */
    private String fullURL, userID;
    private String server_url;
    /**
     * Passed unchanged as the request target of the banner list call.
     */
    private String banner_link_url;

    /**
     * Menu IDs of the filled slots in slot order, so position k belongs to slot k+1. resetMenu
     * replaces it with a fresh list on every menu load.
     */
    private List<String> menuID = new ArrayList<>();

    private ImageSliderAdapter adapter;
    private SliderView sliderView;

    /**
     * Slot icons. Slot n is made visible only when the menu response has at least n entries.
     */
    private ImageView menu_1_btn,
            menu_2_btn,
            menu_3_btn,
            menu_4_btn,
            menu_5_btn,
            menu_6_btn,
            menu_7_btn,
            menu_8_btn,
            menu_9_btn,
            menu_10_btn,
            menu_11_btn,
            menu_12_btn,
            menu_13_btn,
            menu_14_btn,
            menu_15_btn;

    private TextView menu_1_tv,
            menu_2_tv,
            menu_3_tv,
            menu_4_tv,
            menu_5_tv,
            menu_6_tv,
            menu_7_tv,
            menu_8_tv,
            menu_9_tv,
            menu_10_tv,
            menu_11_tv,
            menu_12_tv,
            menu_13_tv,
            menu_14_tv,
            menu_15_tv;

    /**
     * Notification dots, one per slot. A dot is shown only when its entry's notification count is
     * above zero.
     */
    private ImageView menu_dot_1_iv,
            menu_dot_2_iv,
            menu_dot_3_iv,
            menu_dot_4_iv,
            menu_dot_5_iv,
            menu_dot_6_iv,
            menu_dot_7_iv,
            menu_dot_8_iv,
            menu_dot_9_iv,
            menu_dot_10_iv,
            menu_dot_11_iv,
            menu_dot_12_iv,
            menu_dot_13_iv,
            menu_dot_14_iv,
            menu_dot_15_iv;

    /**
     * Full menu list from the last successful menu response, or null before one arrives.
     * btnListenerEvent reads a slot's URL from it by the same position it uses in menuID.
     */
    private List<NewMainMenuDetailItemDao> daoSet = null;

    /**
     * Creates the fragment with an empty arguments bundle; nothing in this class reads arguments.
     */
    public static MainMenuFragment newInstance() {
        MainMenuFragment fragment = new MainMenuFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View fragView = inflater.inflate(R.layout.fragment_main_menu, container, false);
        initInstances(fragView);
        return fragView;
    }

    private void initInstances(View fragView) {
        mangkudMethod = new MangkudMethod();

        // Opens the encrypted "Login" preferences keyed to this device's fingerprint. Any missing
        // key below reads as an empty string.
        SharedPreferences prefs = Armadillo.create(mContext, "Login")
                .encryptionFingerprint(mContext)
                .enableKitKatSupport(true)
                .build();
        userID = prefs.getString("user_id", "");
        server_url = prefs.getString("server_url", "");
        banner_link_url = prefs.getString("banner_link_url", "");

        sliderView = fragView.findViewById(R.id.imageSlider);
        TextView versionName = fragView.findViewById(R.id.versionName);

        // The adapter starts with no slides. Items are added only when the banner response
        // arrives.
        adapter = new ImageSliderAdapter(mContext); //slide show views

        sliderView.setSliderAdapter(adapter);

        // The slider is configured and auto-cycling is started before it has any items; slides
        // appear once renewItems fills the adapter.
        sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        sliderView.setAutoCycleDirection(2);
        sliderView.setScrollTimeInSec(5); //set scroll delay in seconds :
        sliderView.setAutoCycle(true);
        sliderView.startAutoCycle();

        menu_1_btn = fragView.findViewById(R.id.menu_1_btn);
        menu_2_btn = fragView.findViewById(R.id.menu_2_btn);
        menu_3_btn = fragView.findViewById(R.id.menu_3_btn);
        menu_4_btn = fragView.findViewById(R.id.menu_4_btn);
        menu_5_btn = fragView.findViewById(R.id.menu_5_btn);
        menu_6_btn = fragView.findViewById(R.id.menu_6_btn);
        menu_7_btn = fragView.findViewById(R.id.menu_7_btn);
        menu_8_btn = fragView.findViewById(R.id.menu_8_btn);
        menu_9_btn = fragView.findViewById(R.id.menu_9_btn);
        menu_10_btn = fragView.findViewById(R.id.menu_10_btn);
        menu_11_btn = fragView.findViewById(R.id.menu_11_btn);
        menu_12_btn = fragView.findViewById(R.id.menu_12_btn);
        menu_13_btn = fragView.findViewById(R.id.menu_13_btn);
        menu_14_btn = fragView.findViewById(R.id.menu_14_btn);
        menu_15_btn = fragView.findViewById(R.id.menu_15_btn);

        menu_1_tv = fragView.findViewById(R.id.menu_1_tv);
        menu_2_tv = fragView.findViewById(R.id.menu_2_tv);
        menu_3_tv = fragView.findViewById(R.id.menu_3_tv);
        menu_4_tv = fragView.findViewById(R.id.menu_4_tv);
        menu_5_tv = fragView.findViewById(R.id.menu_5_tv);
        menu_6_tv = fragView.findViewById(R.id.menu_6_tv);
        menu_7_tv = fragView.findViewById(R.id.menu_7_tv);
        menu_8_tv = fragView.findViewById(R.id.menu_8_tv);
        menu_9_tv = fragView.findViewById(R.id.menu_9_tv);
        menu_10_tv = fragView.findViewById(R.id.menu_10_tv);
        menu_11_tv = fragView.findViewById(R.id.menu_11_tv);
        menu_12_tv = fragView.findViewById(R.id.menu_12_tv);
        menu_13_tv = fragView.findViewById(R.id.menu_13_tv);
        menu_14_tv = fragView.findViewById(R.id.menu_14_tv);
        menu_15_tv = fragView.findViewById(R.id.menu_15_tv);

        menu_dot_1_iv = fragView.findViewById(R.id.menu_dot_1_iv);
        menu_dot_2_iv = fragView.findViewById(R.id.menu_dot_2_iv);
        menu_dot_3_iv = fragView.findViewById(R.id.menu_dot_3_iv);
        menu_dot_4_iv = fragView.findViewById(R.id.menu_dot_4_iv);
        menu_dot_5_iv = fragView.findViewById(R.id.menu_dot_5_iv);
        menu_dot_6_iv = fragView.findViewById(R.id.menu_dot_6_iv);
        menu_dot_7_iv = fragView.findViewById(R.id.menu_dot_7_iv);
        menu_dot_8_iv = fragView.findViewById(R.id.menu_dot_8_iv);
        menu_dot_9_iv = fragView.findViewById(R.id.menu_dot_9_iv);
        menu_dot_10_iv = fragView.findViewById(R.id.menu_dot_10_iv);
        menu_dot_11_iv = fragView.findViewById(R.id.menu_dot_11_iv);
        menu_dot_12_iv = fragView.findViewById(R.id.menu_dot_12_iv);
        menu_dot_13_iv = fragView.findViewById(R.id.menu_dot_13_iv);
        menu_dot_14_iv = fragView.findViewById(R.id.menu_dot_14_iv);
        menu_dot_15_iv = fragView.findViewById(R.id.menu_dot_15_iv);

        // Each listener passes its 1-based slot number, which btnListenerEvent turns into a
        // 0-based list position.
        menu_1_btn.setOnClickListener(view -> btnListenerEvent(1));
        menu_2_btn.setOnClickListener(view -> btnListenerEvent(2));
        menu_3_btn.setOnClickListener(view -> btnListenerEvent(3));
        menu_4_btn.setOnClickListener(view -> btnListenerEvent(4));
        menu_5_btn.setOnClickListener(view -> btnListenerEvent(5));
        menu_6_btn.setOnClickListener(view -> btnListenerEvent(6));
        menu_7_btn.setOnClickListener(view -> btnListenerEvent(7));
        menu_8_btn.setOnClickListener(view -> btnListenerEvent(8));
        menu_9_btn.setOnClickListener(view -> btnListenerEvent(9));
        menu_10_btn.setOnClickListener(view -> btnListenerEvent(10));
        menu_11_btn.setOnClickListener(view -> btnListenerEvent(11));
        menu_12_btn.setOnClickListener(view -> btnListenerEvent(12));
        menu_13_btn.setOnClickListener(view -> btnListenerEvent(13));
        menu_14_btn.setOnClickListener(view -> btnListenerEvent(14));
        menu_15_btn.setOnClickListener(view -> btnListenerEvent(15));

        // Starts the load chain. loadMenuList is called from this request's callbacks, so the menu
        // request is only sent after the banner request has finished.
        loadHappyAnyDay();

        // Reads this package's own version name for the version label. A lookup failure is only
        // logged.
        PackageInfo pinfo = null;
        try {
            pinfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionName.setText("Version : " + pinfo.versionName);

    }

    private void loadHappyAnyDay() {

        // A loading dialog that the user cannot dismiss; every callback path below dismisses it
        // itself.
        SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(getActivity(), "Loading Banner", "Wait For Loading...");

        // The request runs asynchronously, and Retrofit on Android delivers onResponse and
        // onFailure on the main thread, so the callbacks may update views directly.
        HttpManagerAnyDay.getInstance().getHappyAnyDayBannerListApiService().list(banner_link_url).enqueue(new Callback<HappyAnyDayBannerListCollectionItemDao>() {
            @Override
            public void onResponse(@NonNull Call<HappyAnyDayBannerListCollectionItemDao> call, @NonNull Response<HappyAnyDayBannerListCollectionItemDao> response) {
                // On a non-2xx response, the error body is read as text and shown as a toast. An
                // IOException while reading it is only logged. The menu is still loaded.
                if (!response.isSuccessful()) {
                    try {
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    pDialog.dismiss();

                    //Show Menu
                    loadMenuList();
                } else {
                    // Successful response: the body carries the banner list used to rebuild the
                    // slides.
                    HappyAnyDayBannerListCollectionItemDao item = response.body();

                    // Closed before the slides are built, so the menu request's own dialog can
                    // open right after.
                    pDialog.dismiss();

                    // An empty banner list leaves the adapter's current slides unchanged; only the
                    // menu is loaded.
                    if (item.getData().size() > 0) {
                        // Existing slides are cleared first, so each load shows only the latest
                        // banners rather than appending to old ones.
                        adapter.deleteAllItem();

                        try {
                            // Each banner becomes one SliderItem in the same order. For example,
                            // two banners give two slides, each with its cover image and link URL.
                            List<SliderItem> sliderItemList = new ArrayList<>();

                            for (int i = 0; i < item.getData().size(); i++) {
                                SliderItem sliderItem = new SliderItem();
                                sliderItem.setImageUrl(item.getData().get(i).getCoverImg());
                                sliderItem.setLinkUrl(item.getData().get(i).getUrl());
                                sliderItemList.add(sliderItem);
                            }

                            adapter.renewItems(sliderItemList);

                        } catch (Throwable ex) {
                            // Any error while building the slides shows an alert. Execution then
                            // continues to loadMenuList below, so the menu still loads.
                            mangkudMethod.showAlertOK((FragmentActivity) mContext, "Error !", "ไม่สามารถติดต่อ Happy Any Day ได้!");
                        }

                        //Show Menu
                        loadMenuList();

                    } else {
                        //Show Menu
                        loadMenuList();
                    }
                }
            }

            // Transport failure: the dialog is closed and the no-connection alert is shown. The
            // menu is still loaded.
            @Override
            public void onFailure(@NonNull Call<HappyAnyDayBannerListCollectionItemDao> call, @NonNull Throwable t) {
                pDialog.dismiss();
                // Returns early when the fragment is no longer attached, because getResources
                // would need a context. In that case the alert and the menu load are both skipped.
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) mContext, getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));

                //Show Menu
                loadMenuList();
            }
        });
    }

    private void loadMenuList() {
        // The path ends with the user ID. For example, user 42 gives
        // index.php?MobileApi/newMainMenu/42.
        fullURL = "index.php?MobileApi/newMainMenu/" + userID;
        // A second non-dismissible dialog covers the menu request; each callback path below closes
        // it.
        SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss((FragmentActivity) mContext, "Loading Menu", "Wait For Loading...");

        HttpManager.getInstance().getNewMainMenuApiService().menu(fullURL).enqueue(new Callback<NewMainMenuCollectionItemDao>() {
            @Override
            public void onResponse(@NonNull Call<NewMainMenuCollectionItemDao> call, @NonNull Response<NewMainMenuCollectionItemDao> response) {
                // A non-2xx response shows the error body as a toast and closes the dialog without
                // touching the slots, so the slots stay as they were before this request.
                if (!response.isSuccessful()) {
                    try {
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    pDialog.dismiss();
                } else {
                    NewMainMenuCollectionItemDao item = response.body();

                    // Only a status of exactly "success" builds the menu. Any other status shows
                    // the no-connection alert and leaves the slots unchanged.
                    if (item.getStatus().equals("success")) {
                        //โหลดข้อมูล Menu
                        createMainMenu(item);
                    } else {
                        mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
                    }

                    // Dismissed after createMainMenu, so the dialog stays up while the slots are
                    // being filled.
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(@NonNull Call<NewMainMenuCollectionItemDao> call, @NonNull Throwable t) {
                // The dialog is closed before the attachment check, so it does not stay open even
                // when the fragment has already detached.
                pDialog.dismiss();
                if (getContext() == null) return;
                mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }

    private void createMainMenu(NewMainMenuCollectionItemDao item) {
        // Only the first element of the response's data list is read; it holds the whole menu.
        daoSet = item.getData().get(0).getNewMainMenu();
        Drawable drawable;

        //Reset All Menu
        resetMenu();

        // resetMenu has just hidden every slot and emptied menuID, so only entries in this
        // response become visible. For example, a first response with 5 entries followed by one
        // with 3 leaves slots 4 and 5 hidden.
        for (int i = 0; i < daoSet.size(); i++) {
            NewMainMenuDetailItemDao itemDao = daoSet.get(i);

            // Each branch maps list index i to slot i+1 and repeats the same steps: icon, label,
            // visibility, menu ID and notification dot.
            if (i == 0) {

                // getDrawable returns null when no drawable has this name, so the slot shows its
                // label without an icon.
                drawable = getDrawable(itemDao.getIconImage());
                menu_1_btn.setImageDrawable(drawable);
                menu_1_tv.setText(itemDao.getIconName());

                menu_1_btn.setVisibility(View.VISIBLE);
                menu_1_tv.setVisibility(View.VISIBLE);

                // menuID must be appended in the same order as daoSet, since a tap uses one
                // position to read both lists.
                menuID.add(itemDao.getMenuId());

                // The dot is only ever turned on here. resetMenu turns it off, so a count that
                // drops to zero hides the dot on the next load.
                if (itemDao.getNotification() > 0) {
                    menu_dot_1_iv.setVisibility(View.VISIBLE);
                }

            } else if (i == 1) {

                drawable = getDrawable(itemDao.getIconImage());
                menu_2_btn.setImageDrawable(drawable);
                menu_2_tv.setText(itemDao.getIconName());

                menu_2_btn.setVisibility(View.VISIBLE);
                menu_2_tv.setVisibility(View.VISIBLE);

                menuID.add(itemDao.getMenuId());

                if (itemDao.getNotification() > 0) {
                    menu_dot_2_iv.setVisibility(View.VISIBLE);
                }

            } else if (i == 2) {

                drawable = getDrawable(itemDao.getIconImage());
                menu_3_btn.setImageDrawable(drawable);
                menu_3_tv.setText(itemDao.getIconName());

                menu_3_btn.setVisibility(View.VISIBLE);
                menu_3_tv.setVisibility(View.VISIBLE);

                menuID.add(itemDao.getMenuId());

                if (itemDao.getNotification() > 0) {
                    menu_dot_3_iv.setVisibility(View.VISIBLE);
                }

            } else if (i == 3) {

                drawable = getDrawable(itemDao.getIconImage());
                menu_4_btn.setImageDrawable(drawable);
                menu_4_tv.setText(itemDao.getIconName());

                menu_4_btn.setVisibility(View.VISIBLE);
                menu_4_tv.setVisibility(View.VISIBLE);

                menuID.add(itemDao.getMenuId());

                if (itemDao.getNotification() > 0) {
                    menu_dot_4_iv.setVisibility(View.VISIBLE);
                }

            } else if (i == 4) {

                drawable = getDrawable(itemDao.getIconImage());
                menu_5_btn.setImageDrawable(drawable);
                menu_5_tv.setText(itemDao.getIconName());

                menu_5_btn.setVisibility(View.VISIBLE);
                menu_5_tv.setVisibility(View.VISIBLE);

                menuID.add(itemDao.getMenuId());

                if (itemDao.getNotification() > 0) {
                    menu_dot_5_iv.setVisibility(View.VISIBLE);
                }

            } else if (i == 5) {

                drawable = getDrawable(itemDao.getIconImage());
                menu_6_btn.setImageDrawable(drawable);
                menu_6_tv.setText(itemDao.getIconName());

                menu_6_btn.setVisibility(View.VISIBLE);
                menu_6_tv.setVisibility(View.VISIBLE);

                menuID.add(itemDao.getMenuId());

                if (itemDao.getNotification() > 0) {
                    menu_dot_6_iv.setVisibility(View.VISIBLE);
                }

            } else if (i == 6) {

                drawable = getDrawable(itemDao.getIconImage());
                menu_7_btn.setImageDrawable(drawable);
                menu_7_tv.setText(itemDao.getIconName());

                menu_7_btn.setVisibility(View.VISIBLE);
                menu_7_tv.setVisibility(View.VISIBLE);

                menuID.add(itemDao.getMenuId());

                if (itemDao.getNotification() > 0) {
                    menu_dot_7_iv.setVisibility(View.VISIBLE);
                }

            } else if (i == 7) {

                drawable = getDrawable(itemDao.getIconImage());
                menu_8_btn.setImageDrawable(drawable);
                menu_8_tv.setText(itemDao.getIconName());

                menu_8_btn.setVisibility(View.VISIBLE);
                menu_8_tv.setVisibility(View.VISIBLE);

                menuID.add(itemDao.getMenuId());

                if (itemDao.getNotification() > 0) {
                    menu_dot_8_iv.setVisibility(View.VISIBLE);
                }

            } else if (i == 8) {

                drawable = getDrawable(itemDao.getIconImage());
                menu_9_btn.setImageDrawable(drawable);
                menu_9_tv.setText(itemDao.getIconName());

                menu_9_btn.setVisibility(View.VISIBLE);
                menu_9_tv.setVisibility(View.VISIBLE);

                menuID.add(itemDao.getMenuId());

                if (itemDao.getNotification() > 0) {
                    menu_dot_9_iv.setVisibility(View.VISIBLE);
                }

            } else if (i == 9) {

                drawable = getDrawable(itemDao.getIconImage());
                menu_10_btn.setImageDrawable(drawable);
                menu_10_tv.setText(itemDao.getIconName());

                menu_10_btn.setVisibility(View.VISIBLE);
                menu_10_tv.setVisibility(View.VISIBLE);

                menuID.add(itemDao.getMenuId());

                if (itemDao.getNotification() > 0) {
                    menu_dot_10_iv.setVisibility(View.VISIBLE);
                }

            } else if (i == 10) {

                drawable = getDrawable(itemDao.getIconImage());
                menu_11_btn.setImageDrawable(drawable);
                menu_11_tv.setText(itemDao.getIconName());

                menu_11_btn.setVisibility(View.VISIBLE);
                menu_11_tv.setVisibility(View.VISIBLE);

                menuID.add(itemDao.getMenuId());

                if (itemDao.getNotification() > 0) {
                    menu_dot_11_iv.setVisibility(View.VISIBLE);
                }

            } else if (i == 11) {

                drawable = getDrawable(itemDao.getIconImage());
                menu_12_btn.setImageDrawable(drawable);
                menu_12_tv.setText(itemDao.getIconName());

                menu_12_btn.setVisibility(View.VISIBLE);
                menu_12_tv.setVisibility(View.VISIBLE);

                menuID.add(itemDao.getMenuId());

                if (itemDao.getNotification() > 0) {
                    menu_dot_12_iv.setVisibility(View.VISIBLE);
                }

            } else if (i == 12) {

                drawable = getDrawable(itemDao.getIconImage());
                menu_13_btn.setImageDrawable(drawable);
                menu_13_tv.setText(itemDao.getIconName());

                menu_13_btn.setVisibility(View.VISIBLE);
                menu_13_tv.setVisibility(View.VISIBLE);

                menuID.add(itemDao.getMenuId());

                if (itemDao.getNotification() > 0) {
                    menu_dot_13_iv.setVisibility(View.VISIBLE);
                }

            } else if (i == 13) {

                drawable = getDrawable(itemDao.getIconImage());
                menu_14_btn.setImageDrawable(drawable);
                menu_14_tv.setText(itemDao.getIconName());

                menu_14_btn.setVisibility(View.VISIBLE);
                menu_14_tv.setVisibility(View.VISIBLE);

                menuID.add(itemDao.getMenuId());

                if (itemDao.getNotification() > 0) {
                    menu_dot_14_iv.setVisibility(View.VISIBLE);
                }

            } else if (i == 14) {

                // Slot 15 is the last one. Entries from list index 15 onward match no branch, so
                // they remain in daoSet but get no slot and no menuID entry.
                drawable = getDrawable(itemDao.getIconImage());
                menu_15_btn.setImageDrawable(drawable);
                menu_15_tv.setText(itemDao.getIconName());

                menu_15_btn.setVisibility(View.VISIBLE);
                menu_15_tv.setVisibility(View.VISIBLE);

                menuID.add(itemDao.getMenuId());

                if (itemDao.getNotification() > 0) {
                    menu_dot_15_iv.setVisibility(View.VISIBLE);
                }

            }

        }
    }

    private void resetMenu() {
        // A new list replaces the old one, so the menu IDs of a previous load never mix with the
        // new ones.
        menuID = new ArrayList<>();

        // GONE also removes a slot from the layout, so hidden slots take no space.
        menu_1_btn.setVisibility(View.GONE);
        menu_1_tv.setVisibility(View.GONE);
        menu_dot_1_iv.setVisibility(View.GONE);

        menu_2_btn.setVisibility(View.GONE);
        menu_2_tv.setVisibility(View.GONE);
        menu_dot_2_iv.setVisibility(View.GONE);

        menu_3_btn.setVisibility(View.GONE);
        menu_3_tv.setVisibility(View.GONE);
        menu_dot_3_iv.setVisibility(View.GONE);

        menu_4_btn.setVisibility(View.GONE);
        menu_4_tv.setVisibility(View.GONE);
        menu_dot_4_iv.setVisibility(View.GONE);

        menu_5_btn.setVisibility(View.GONE);
        menu_5_tv.setVisibility(View.GONE);
        menu_dot_5_iv.setVisibility(View.GONE);

        menu_6_btn.setVisibility(View.GONE);
        menu_6_tv.setVisibility(View.GONE);
        menu_dot_6_iv.setVisibility(View.GONE);

        menu_7_btn.setVisibility(View.GONE);
        menu_7_tv.setVisibility(View.GONE);
        menu_dot_7_iv.setVisibility(View.GONE);

        menu_8_btn.setVisibility(View.GONE);
        menu_8_tv.setVisibility(View.GONE);
        menu_dot_8_iv.setVisibility(View.GONE);

        menu_9_btn.setVisibility(View.GONE);
        menu_9_tv.setVisibility(View.GONE);
        menu_dot_9_iv.setVisibility(View.GONE);

        menu_10_btn.setVisibility(View.GONE);
        menu_10_tv.setVisibility(View.GONE);
        menu_dot_10_iv.setVisibility(View.GONE);

        menu_11_btn.setVisibility(View.GONE);
        menu_11_tv.setVisibility(View.GONE);
        menu_dot_11_iv.setVisibility(View.GONE);

        menu_12_btn.setVisibility(View.GONE);
        menu_12_tv.setVisibility(View.GONE);
        menu_dot_12_iv.setVisibility(View.GONE);

        menu_13_btn.setVisibility(View.GONE);
        menu_13_tv.setVisibility(View.GONE);
        menu_dot_13_iv.setVisibility(View.GONE);

        menu_14_btn.setVisibility(View.GONE);
        menu_14_tv.setVisibility(View.GONE);
        menu_dot_14_iv.setVisibility(View.GONE);

        menu_15_btn.setVisibility(View.GONE);
        menu_15_tv.setVisibility(View.GONE);
        menu_dot_15_iv.setVisibility(View.GONE);
    }

    /**
     * Opens the screen for the tapped slot. The slot's menu ID, read from menuID at index - 1,
     * picks the branch. For example, if menuID is ["3","5","12"], tapping slot 2 reads "5" and
     * opens LeaveAheadListActivity. An ID that matches no branch does nothing.
     */
    private void btnListenerEvent(int index) {
        // Menu ID "1" first reports the dashboard notification to the server, then opens the web
        // view from the callback.
        if (menuID.get(index - 1).equals("1")) {
            String updateURL = "index.php?MobileApi/update_dashboard_noti_on_app/" + userID;

            // The update request uses the same userID suffix as the menu path.
            HttpManager.getInstance().getUpdateDashboardNotificationApiService().update(updateURL).enqueue(new Callback<Object>() {
                @Override
                public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {

                    if (!response.isSuccessful()) {
                        try {
                            mangkudMethod.showToast(response.errorBody().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // The web view opens after any HTTP response, including a non-2xx one, and
                    // loads the slot's URL from daoSet at the same position as its menu ID.
                    intent = new Intent(mContext, DashboardWebViewActivity.class);
                    intent.putExtra("reward_url", daoSet.get(index - 1).getUrlLink());
                    startActivity(intent);
                }

                @Override
                public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {
                    // On a transport failure nothing opens. The alert is shown only if the
                    // fragment is still attached.
                    if (getContext() == null) return;
                    mangkudMethod.showAlertOK((FragmentActivity) getContext(), getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
                }
            });

        } else if (menuID.get(index - 1).equals("2")) { //We News

            // The four sub-menu IDs (2, 4, 6 and 11) all open SubMainMenuActivity with the menu
            // ID, the 0-based slot position and a header text.
            intent = new Intent(mContext, SubMainMenuActivity.class);
            intent.putExtra("menu_id", "2");
            // The 0-based position of the tapped slot, which matches this entry's position in
            // daoSet.
            intent.putExtra("main_menu_arr_id", (index - 1));
            intent.putExtra("headerText", "We News");
            startActivity(intent);

        } else if (menuID.get(index - 1).equals("3")) { //My Profile

            intent = new Intent(mContext, EmpProfileDetailActivity.class);
            startActivity(intent);

        } else if (menuID.get(index - 1).equals("4")) { //We Roster

            intent = new Intent(mContext, SubMainMenuActivity.class);
            intent.putExtra("menu_id", "4");
            intent.putExtra("main_menu_arr_id", (index - 1));
            intent.putExtra("headerText", "We Roster");
            startActivity(intent);

        } else if (menuID.get(index - 1).equals("5")) { //We Leave

            intent = new Intent(mContext, LeaveAheadListActivity.class);
            startActivity(intent);

        } else if (menuID.get(index - 1).equals("6")) { //We Learn

            intent = new Intent(mContext, SubMainMenuActivity.class);
            intent.putExtra("menu_id", "6");
            intent.putExtra("main_menu_arr_id", (index - 1));
            intent.putExtra("headerText", "We Learn");
            startActivity(intent);

        } else if (menuID.get(index - 1).equals("7")) { //We Reward

            intent = new Intent(mContext, WeRewardActivity.class);
            startActivity(intent);

        } else if (menuID.get(index - 1).equals("8")) { //We Activity

            intent = new Intent(mContext, WeActivityActivity.class);
            startActivity(intent);

        } else if (menuID.get(index - 1).equals("9")) {

            // IDs 9, 10 and 14 open the web view straight away with the slot's URL, without the
            // notification update done for ID 1.
            intent = new Intent(mContext, DashboardWebViewActivity.class);
            intent.putExtra("reward_url", (daoSet.get(index - 1).getUrlLink()));
            startActivity(intent);

        } else if (menuID.get(index - 1).equals("10")) {

            intent = new Intent(mContext, DashboardWebViewActivity.class);
            intent.putExtra("reward_url", (daoSet.get(index - 1).getUrlLink()));
            startActivity(intent);

        } else if (menuID.get(index - 1).equals("11")) { //We Approve

            intent = new Intent(mContext, SubMainMenuActivity.class);
            intent.putExtra("menu_id", "11");
            intent.putExtra("main_menu_arr_id", (index - 1));
            intent.putExtra("headerText", "We Approve");
            startActivity(intent);

        } else if (menuID.get(index - 1).equals("12")) { //Setting

            intent = new Intent(mContext, SettingActivity.class);
            startActivity(intent);

        } else if (menuID.get(index - 1).equals("13")) { //Chat

            intent = new Intent(mContext, ChatActivity.class);
            startActivity(intent);

        } else if (menuID.get(index - 1).equals("14")) {

            intent = new Intent(mContext, DashboardWebViewActivity.class);
            intent.putExtra("reward_url", (daoSet.get(index - 1).getUrlLink()));
            startActivity(intent);

        } else if (menuID.get(index - 1).equals("15")) { //Payslip

            intent = new Intent(mContext, PayrollActivity.class);
            startActivity(intent);

        }
    }

    @Override
    public void onStart() {
        // These lifecycle overrides only delegate to the superclass and add no behaviour.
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
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Later calls that need a context use this stored one; the network callbacks also check
        // getContext() before they use resources.
        mContext = context;
        // The cast requires the host context to be an Activity; any other context type throws
        // ClassCastException here.
        mActivity = (Activity) context;
    }


    /**
     * Looks up a drawable by its resource name in this app's package. An iconImage from the server
     * that matches no drawable file name gives null, so its slot shows the label without an icon.
     */
    public Drawable getDrawable(String iconImage) {
        // getIdentifier returns 0 when no drawable in this package has exactly this name. The
        // server value must therefore be a bare resource name, for example "ic_home" matching
        // R.drawable.ic_home.
        int resID = mContext.getResources().getIdentifier(iconImage, "drawable", mContext.getPackageName());
        if (resID == 0) return null;
        // Resources.getDrawable(int) loads the drawable without applying a theme.
        return mContext.getResources().getDrawable(resID);
    }

}
