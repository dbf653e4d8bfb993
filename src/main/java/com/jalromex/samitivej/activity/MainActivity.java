/*
 * Hosts a four-tab bottom navigation over one fragment container and refreshes the user's
 * permissions and badge counts from the server. onCreate builds the views and tabs, then picks the
 * starting tab from a stored login flag and from one-shot completion flags that other screens
 * leave in encrypted preferences. Each flag is cleared once read. It then installs the tab
 * listener and calls checkAuthorizePermission, which onResume also calls. That method gets the
 * Firebase instance token, calls the UserAuthorize endpoint, and stores server settings and
 * approval counts in the "Login" and "badge" preferences. It then sets the last tab's badge and
 * the launcher icon badge, and chains to loadShiftPDFAuth. Hosted fragments show and hide the
 * three floating buttons through the MainEventListener methods at the end.
 */
package com.jalromex.samitivej.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import at.favre.lib.armadillo.Armadillo;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.iid.FirebaseInstanceId;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.dao.AuthorizePermissionCollectionItemDao;
import com.jalromex.samitivej.dao.AuthorizePermissionItemDao;
import com.jalromex.samitivej.dao.ShiftPDFAuthorizeListCollectionItemDao;
import com.jalromex.samitivej.fragment.ClockInOutSamitivejFragment;
import com.jalromex.samitivej.fragment.ERequestMainFragment;
import com.jalromex.samitivej.fragment.MainMenuFragment;
import com.jalromex.samitivej.fragment.SwitchShiftMainFragment;
import com.jalromex.samitivej.listener.MainEventListener;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.method.MangkudMethod;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;
import java.util.ArrayList;

import me.leolin.shortcutbadger.ShortcutBadger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements MainEventListener so the fragments in the content container can show and hide this
 * activity's floating buttons without holding references to them.
 */
public class MainActivity extends AppCompatActivity implements MainEventListener {
    /**
     * Tab positions 0 to 3 follow the order items are added in onCreate: main menu, clock in/out,
     * e-request and switch shift fragments.
     */
    private AHBottomNavigation bottomNavigationView;
    // List variable
    private ArrayList<AHBottomNavigationItem> bottomNavigationItems = new ArrayList<>();
    // Intent
    private Intent intent;

    /**
     * Set as the support action bar in onCreate with an empty title.
     */
    private Toolbar toolbar;

    private TextView emp_profile_detail_tv;

    private TextView shift_employee_tv;

    private Button chatboxButton;

    private Button otButton;

    private Button menu_main_btn;

    private ImageView logo_samitivej;

    private Button calendar_btn;

    private CircleImageView we_personal_btn;

    private String version;

    /**
     * Helper for the loading dialog, toasts and alerts. It is created in onCreate before
     * checkAuthorizePermission first uses it.
     */
    private MangkudMethod mangkudMethod;

    /**
     * This and the next two URLs are set from the first data item of each successful permission
     * response.
     */
    private String happyAnyDayUrl;

    private String happyRewardUrl;

    private String dashboardUrl;

    /**
     * Holds the last permission request path, token included. It is written inside the token
     * callback, so it is only complete after that callback runs.
     */
    private String urlUser;

    /**
     * Read from the "Login" preferences before each permission request. The response later stores
     * a new server_url there, but does not update this field.
     */
    private String server_url;

    /**
     * "1" (also the default when nothing is stored) starts on the main menu tab; any other value
     * starts on the clock tab.
     */
    private String main_activity_flag;

    /**
     * Each header button listener stores its intent in the shared intent field and starts the
     * target activity from this activity.
     */
    final View.OnClickListener chatboxOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            intent = new Intent(getApplication(), ChatActivity.class);
            startActivity(intent);
        }
    };

    final View.OnClickListener overtimeOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            intent = new Intent(getApplication(), OverTimeListActivity.class);
            startActivity(intent);
        }
    };

    final View.OnClickListener happyRewardListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        }
    };

    /**
     * menu_main_btn is hidden in onCreate, so this runs only if the button is made visible again.
     */
    final View.OnClickListener mainMenuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            intent = new Intent(getApplication(), MainMenuActivity.class);
            startActivity(intent);
        }
    };

    final View.OnClickListener calendarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            intent = new Intent(getApplication(), CalendarActivity.class);
            startActivity(intent);
        }
    };

    final View.OnClickListener wePersonalClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            intent = new Intent(getApplication(), EmpProfileDetailActivity.class);
            startActivity(intent);
        }
    };

    /**
     * Leave button. All three floating buttons are hidden on every tab change, and fragments show
     * the ones they need through the listener methods.
     */
    private FloatingActionButton floatingButton;

    private FloatingActionButton floatingButtonOvertime;

    private FloatingActionButton floatingButtonSwitchShift;

    /**
     * Order matters here: the layout must be set before any findViewById, the tab listener is
     * installed only after the starting tab is chosen, and the permission check runs last because
     * it touches we_personal_btn and the navigation view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Calling super first lets the FragmentManager restore saved fragments before the checks
        // below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.navigation_drawer);

        // Encrypted preferences keyed to the app's fingerprint. The same builder chain is repeated
        // for every preferences file this class touches.
        main_activity_flag = Armadillo.create(getApplication(), "Login")
                .encryptionFingerprint(getApplication())
                .enableKitKatSupport(true)
                .build()
                .getString("main_activity_flag", "1");

        // Initial fragment
        if (savedInstanceState == null) {
            // Adds the first fragment only on a fresh start, because after recreation the
            // FragmentManager already restores one. The redirect chain further down still replaces
            // the container content on every create.
            if(main_activity_flag.equals("1")){
                getSupportFragmentManager().beginTransaction().add(R.id.contentContainer, MainMenuFragment.newInstance()).commit();
            }else{
                getSupportFragmentManager().beginTransaction().add(R.id.contentContainer, ClockInOutSamitivejFragment.newInstance()).commit();
            }

        }

        // Method Class
        mangkudMethod = new MangkudMethod();

        // Toolbar with Action Bar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // setSupportActionBar must come before getSupportActionBar, which would otherwise return
        // null.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");

        emp_profile_detail_tv = (TextView) findViewById(R.id.emp_profile_detail_tv);

        shift_employee_tv = (TextView) findViewById(R.id.shift_employee_tv);




        // chatbox Custom Button
        chatboxButton = (Button) findViewById(R.id.chatbox_btn);
        chatboxButton.setOnClickListener(chatboxOnClickListener);

        otButton = (Button) findViewById(R.id.overtime_btn);
        otButton.setOnClickListener(overtimeOnClickListener);

        menu_main_btn = (Button) findViewById(R.id.menu_main_btn);
        menu_main_btn.setOnClickListener(mainMenuClickListener);
        // Hidden here even though a listener is attached above.
        menu_main_btn.setVisibility(View.GONE);

        logo_samitivej = (ImageView) findViewById(R.id.logo_samitivej);

        calendar_btn = (Button) findViewById(R.id.calendar_btn);
        calendar_btn.setOnClickListener(calendarClickListener);



        we_personal_btn = (CircleImageView) findViewById(R.id.we_personal_btn);
        we_personal_btn.setOnClickListener(wePersonalClickListener);

        // These floating button listeners build a local Intent instead of using the intent field.
        floatingButton = findViewById(R.id.floatingActionButton);

        floatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplication(), LeaveAddActivity.class);
                startActivity(intent);
            }
        });

        floatingButtonOvertime = findViewById(R.id.floatingActionButtonForOverTime);
        floatingButtonOvertime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplication(), OverTimeAddActivity.class);
                startActivity(intent);
            }
        });

        floatingButtonSwitchShift = findViewById(R.id.floatingActionButtonForSwitchShift);
        floatingButtonSwitchShift.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplication(), SwitchShiftCreateFormActivity.class);
                startActivity(intent);
            }
        });

        bottomNavigationView = (AHBottomNavigation) findViewById(R.id.bottomNavigation_id);

        // Check Leave Add Flag
        SharedPreferences sharedPreferencesCheckLeaveAdd = Armadillo.create(getApplication(), "Check_Leave_Add")
                .encryptionFingerprint(getApplication())
                .enableKitKatSupport(true)
                .build();

        // Each one-shot flag is read and then its whole preferences file is cleared with apply, so
        // a redirect happens only once. For example, after the leave screen stores add_flag
        // "Complete", this create jumps to tab 2, and the next create reads "".
        String add_flag = sharedPreferencesCheckLeaveAdd.getString("add_flag", "");

        sharedPreferencesCheckLeaveAdd.edit().clear().apply();

        // Check Read QR flag clock in
        SharedPreferences sharedPreferencesCheckReadQR = Armadillo.create(getApplication(), "Check_Read_QR_In")
                .encryptionFingerprint(getApplication())
                .enableKitKatSupport(true)
                .build();

        // Set to "Complete" after a QR clock-in; it sends the user back to the clock tab.
        String clock_in_flag = sharedPreferencesCheckReadQR.getString("clock_in_flag", "");

        sharedPreferencesCheckReadQR.edit().clear().apply();


        // Check Create Shift Flag
        SharedPreferences sharedPreferencesCheckCreateShift = Armadillo.create(getApplication(), "Check_Create_Shift")
                .encryptionFingerprint(getApplication())
                .enableKitKatSupport(true)
                .build();

        // Set after a switch shift request is created; it routes to tab 3.
        String create_sw_flag = sharedPreferencesCheckCreateShift.getString("create_flag", "");

        sharedPreferencesCheckCreateShift.edit().clear().apply();

        // Check Create Adjust Flag
        SharedPreferences sharedPreferencesCheckCreateAdjust = Armadillo.create(getApplication(), "Check_Create_Adjust")
                .encryptionFingerprint(getApplication())
                .enableKitKatSupport(true)
                .build();

        // The adjust and absence flags use the key create_flag in their own files, so they do not
        // collide with the switch shift flag.
        String create_ad_flag = sharedPreferencesCheckCreateAdjust.getString("create_flag", "");

        sharedPreferencesCheckCreateAdjust.edit().clear().apply();

        // Check Create Absence Flag
        SharedPreferences sharedPreferencesCheckCreateAbsence = Armadillo.create(getApplication(), "Check_Create_Absence")
                .encryptionFingerprint(getApplication())
                .enableKitKatSupport(true)
                .build();

        // Absence completion, like adjust and leave, routes to the e-request tab.
        String create_ab_flag = sharedPreferencesCheckCreateAbsence.getString("create_flag", "");

        sharedPreferencesCheckCreateAbsence.edit().clear().apply();

        // Add tab menu
        AHBottomNavigationItem tab_profile = new AHBottomNavigationItem(getResources().getString(R.string.bottom_nav_home_text), getResources().getDrawable(R.drawable.tab_home));
        // Insertion order fixes the tab positions used by setCurrentItem and by the listener's
        // switch. Labels and icons come from resources.
        bottomNavigationItems.add(tab_profile);

        AHBottomNavigationItem tab_attendance = new AHBottomNavigationItem(getResources().getString(R.string.bottom_nav_time_text), getResources().getDrawable(R.drawable.tab_time));
        bottomNavigationItems.add(tab_attendance);

        AHBottomNavigationItem tab_time = new AHBottomNavigationItem(getResources().getString(R.string.bottom_nav_calendar_text), getResources().getDrawable(R.drawable.request_icon));
        bottomNavigationItems.add(tab_time);

        AHBottomNavigationItem tab_leave = new AHBottomNavigationItem(getResources().getString(R.string.bottom_nav_salary_text), getResources().getDrawable(R.drawable.tab_calendar));
        bottomNavigationItems.add(tab_leave);

        // Add items
        bottomNavigationView.addItems(bottomNavigationItems);
        // Set background color
        bottomNavigationView.setDefaultBackgroundColor(getResources().getColor(R.color.colorGray));
        // Disable the translation inside the CoordinatorLayout
        bottomNavigationView.setBehaviorTranslationEnabled(false);
        // Change colors
        bottomNavigationView.setAccentColor(getResources().getColor(R.color.colorPrimary));
        // No tab listener is installed yet, so the setCurrentItem calls in onCreate only move the
        // highlight, and each branch swaps the fragment itself.
        bottomNavigationView.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        if(main_activity_flag.equals("1")){
            bottomNavigationView.setCurrentItem(0);
        }else{
            bottomNavigationView.setCurrentItem(1);
        }

        // Notification badge color
        bottomNavigationView.setNotificationBackgroundColor(getResources().getColor(R.color.colorRed));

        // Check Add Success Route to eRequest
        if(add_flag.equals("Complete") || create_ad_flag.equals("Complete") || create_ab_flag.equals("Complete")){
            // Redirects are checked in priority order: leave, adjust or absence completion goes to
            // tab 2, then clock-in to tab 1, then switch shift to tab 3, and otherwise the login
            // flag decides. For example, with every flag empty and main_activity_flag "2", tab 1
            // shows the clock fragment.
            bottomNavigationView.setCurrentItem(2);
            getSupportFragmentManager().beginTransaction().replace(R.id.contentContainer, ERequestMainFragment.newInstance()).commit();
            // A leave added, edited or deleted shows the leave list over the request tab; an overtime
            // change writes the same flag with the overtime page (page_id 1) and stays on that page.
            if(add_flag.equals("Complete") && Armadillo.create(getApplication(), "E_Request_ID").encryptionFingerprint(getApplication())
                    .enableKitKatSupport(true).build().getInt("page_id", 0) != 1) startActivity(new Intent(this, LeaveListActivity.class));
        }else{
            // Reached only when no e-request completion flag was set.
            if(clock_in_flag.equals("Complete")){
                bottomNavigationView.setCurrentItem(1);
                getSupportFragmentManager().beginTransaction().replace(R.id.contentContainer, ClockInOutSamitivejFragment.newInstance()).commit();
            }else{
                if(create_sw_flag.equals("Complete")){
                    bottomNavigationView.setCurrentItem(3);
                    getSupportFragmentManager().beginTransaction().replace(R.id.contentContainer, SwitchShiftMainFragment.newInstance()).commit();
                }else{
                    // Default route, matching the fragment chosen by the initial add above.
                    if(main_activity_flag.equals("1")){
                        bottomNavigationView.setCurrentItem(0);
                        getSupportFragmentManager().beginTransaction().replace(R.id.contentContainer, MainMenuFragment.newInstance()).commit();
                    }else{
                        bottomNavigationView.setCurrentItem(1);
                        getSupportFragmentManager().beginTransaction().replace(R.id.contentContainer, ClockInOutSamitivejFragment.newInstance()).commit();
                    }
                }
            }
        }

        // Bottom Navigation Click Event
        bottomNavigationView.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            // wasSelected is ignored, so tapping the current tab again replaces its fragment with
            // a fresh instance. Returning true accepts the selection.
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                // Each case first hides all floating buttons so the incoming fragment starts with
                // none and can show its own through the listener.
                switch (position) {

                    case 0:
                        // Hide float buttons
                        floatingButton.hide();
                        floatingButtonOvertime.hide();
                        floatingButtonSwitchShift.hide();

                        getSupportFragmentManager().beginTransaction().replace(R.id.contentContainer, MainMenuFragment.newInstance()).commit();

                        return true;
                    case 1:
                        // Hide float buttons
                        floatingButton.hide();
                        floatingButtonOvertime.hide();
                        floatingButtonSwitchShift.hide();

                        getSupportFragmentManager().beginTransaction().replace(R.id.contentContainer, ClockInOutSamitivejFragment.newInstance()).commit();

                        return true;
                    case 2:
                        // Hide float buttons
                        floatingButton.hide();
                        floatingButtonOvertime.hide();
                        floatingButtonSwitchShift.hide();

                        getSupportFragmentManager().beginTransaction().replace(R.id.contentContainer, ERequestMainFragment.newInstance()).commit();

                        return true;
                    case 3:
                        // Hide float buttons
                        floatingButton.hide();
                        floatingButtonOvertime.hide();
                        floatingButtonSwitchShift.hide();

                        getSupportFragmentManager().beginTransaction().replace(R.id.contentContainer, SwitchShiftMainFragment.newInstance()).commit();

                        return true;

                }

                // Only four items are added, so no other position comes from these tabs.
                return true;
            }
        });

        // Check Authorize Permission
        checkAuthorizePermission();
    }

    /**
     * The clock pages of the time tab ask for the camera through ActivityCompat with this
     * activity, so the answer arrives here; it is handed on to them, and the page that asked opens
     * the QR scanner.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the clock tab forwards the result; a result that arrives while another tab is shown
        // goes no further than super.
        androidx.fragment.app.Fragment tab = getSupportFragmentManager().findFragmentById(R.id.contentContainer);
        if (tab instanceof ClockInOutSamitivejFragment) {
            // Every child page receives the same result, so a page that reacts has to filter by
            // requestCode.
            for (androidx.fragment.app.Fragment page : tab.getChildFragmentManager().getFragments()) {
                page.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * Shows a loading dialog that the user cannot dismiss. Each exit path dismisses it: token
     * failure, a successful response of any status, an HTTP error, and a network failure. onResume
     * follows onCreate, so a fresh start sends this request twice, each time with its own dialog.
     */
    private void checkAuthorizePermission(){
        SweetAlertDialog success = mangkudMethod.showLoadingWithNoDismiss(this, "Loading", "Wait For Loading...");

        // Get Data From Cache
        SharedPreferences sharedPreferences = Armadillo.create(getApplication(), "Login")
                .encryptionFingerprint(getApplication())
                .enableKitKatSupport(true)
                .build();

        // With no stored user_id the path ends in "UserAuthorize/" and the token is appended after
        // it, giving "UserAuthorize//T" for token T.
        String userID = sharedPreferences.getString("user_id", "");

        server_url = sharedPreferences.getString("server_url", "");
        // urlUser is rebuilt from scratch on every call before the token is appended. The token is
        // appended to a copy of that base, so tokens never stack across calls. Example: user 42
        // with token T gives "index.php?MobileApi/UserAuthorize/42/T".
        urlUser = "index.php?MobileApi/UserAuthorize/" + userID;
        // Kept in an effectively final local so the token lambda can capture it, while urlUser is
        // reassigned.
        String baseUrl = urlUser;

        // The request is only sent once Firebase returns the instance token. If fetching the token
        // fails, the dialog is closed and no request or message follows.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(instanceIdResult -> {

                    String newToken = instanceIdResult.getToken();

                    urlUser = baseUrl + "/" + newToken;

                    // Retrofit on Android runs these callbacks on the main thread, which is why
                    // they can touch views and dialogs directly.
                    HttpManager.getInstance().getAuthorizePermissionApiService().check(urlUser).enqueue(new Callback<AuthorizePermissionCollectionItemDao>() {
                        @Override
                        public void onResponse(Call<AuthorizePermissionCollectionItemDao> call, Response<AuthorizePermissionCollectionItemDao> response) {
                            if (response.isSuccessful()) {

                                AuthorizePermissionCollectionItemDao authorizePermissionCollectionItemDao = response.body();

                                // Any status other than "success" skips every update and only
                                // closes the dialog.
                                if(authorizePermissionCollectionItemDao.getStatus().equals("success")){


                                    // Only the first element of the data list is used for every
                                    // value below.
                                    AuthorizePermissionItemDao authorizePermissionItemDao = authorizePermissionCollectionItemDao.getData().get(0);

                                    happyAnyDayUrl = authorizePermissionItemDao.getHappy_anyday_url();

                                    happyRewardUrl = authorizePermissionItemDao.getHappy_reward_url();

                                    dashboardUrl = authorizePermissionItemDao.getDashboard_url();

                                    // Set Photo User
                                    if (!authorizePermissionItemDao.getPhoto().equals("")) {
                                        // An empty photo string shows the default picture.
                                        // Otherwise Glide loads the photo with that picture as
                                        // placeholder and crops it to a circle. The catch only
                                        // covers errors thrown while setting up the request, not
                                        // load failures later on.
                                        try {
                                            Glide.with(getApplicationContext()).load(authorizePermissionItemDao.getPhoto())
                                                    .placeholder(getResources().getDrawable(R.drawable.personal_g))
                                                    .apply(RequestOptions.circleCropTransform())
                                                    .into(we_personal_btn);
                                        } catch (Throwable t) {
                                            we_personal_btn.setImageDrawable(getResources().getDrawable(R.drawable.personal_g));
                                        }
                                    } else {
                                        we_personal_btn.setImageDrawable(getResources().getDrawable(R.drawable.personal_g));
                                    }

                                    // Stores the server settings in "Login", so the next call's
                                    // read of server_url and the other screens that read these
                                    // keys see the refreshed values.
                                    SharedPreferences.Editor edit_sp = Armadillo.create(getApplication(), "Login")
                                            .encryptionFingerprint(getApplication())
                                            .enableKitKatSupport(true)
                                            .build().edit();

                                    // Save server settings
                                    edit_sp.putString("server_url", authorizePermissionCollectionItemDao.getData().get(0).getServer_url());
                                    edit_sp.putString("server_name", authorizePermissionCollectionItemDao.getData().get(0).getServer_name());
                                    edit_sp.putString("wfh_status", authorizePermissionCollectionItemDao.getData().get(0).getWfh_status());
                                    edit_sp.putString("banner_full_url", authorizePermissionCollectionItemDao.getData().get(0).getBanner_full_url());
                                    edit_sp.putString("banner_main_url", authorizePermissionCollectionItemDao.getData().get(0).getBanner_main_url());
                                    edit_sp.putString("banner_link_url", authorizePermissionCollectionItemDao.getData().get(0).getBanner_link_url());
                                    edit_sp.apply();

                                    // Unless leaveOt or swapShiftStatus is "1", all seven approval
                                    // counts are forced to "0". For example, leaveOt "0" with
                                    // swapShiftStatus "1" copies the server's counts instead.
                                    if (!authorizePermissionItemDao.getLeaveOt().equals("1") && !authorizePermissionItemDao.getSwapShiftStatus().equals("1")) {
                                        SharedPreferences.Editor edit_badge = Armadillo.create(getApplication(), "badge")
                                                .encryptionFingerprint(getApplication())
                                                .enableKitKatSupport(true).build().edit();

                                        edit_badge.putString("switch_shift_response_count", "0");

                                        edit_badge.putString("ot_approve_request_count", "0");

                                        edit_badge.putString("switch_shift_approve_request_count", "0");

                                        edit_badge.putString("adjust_clocktime_approve_request_count", "0");

                                        edit_badge.putString("absence_approve_request_count", "0");

                                        edit_badge.putString("leave_ahead_approve_request_count", "0");

                                        edit_badge.putString("summary_approve_request_count", "0");

                                        edit_badge.apply();
                                    } else {

                                        SharedPreferences.Editor edit_badge = Armadillo.create(getApplication(), "badge")
                                                .encryptionFingerprint(getApplication())
                                                .enableKitKatSupport(true).build().edit();

                                        edit_badge.putString("switch_shift_response_count", authorizePermissionCollectionItemDao.getData().get(0).getSwitch_shift_response_waiting_list_count());

                                        edit_badge.putString("ot_approve_request_count", authorizePermissionCollectionItemDao.getData().get(0).getOt_approve_waiting_list_count());

                                        edit_badge.putString("switch_shift_approve_request_count", authorizePermissionCollectionItemDao.getData().get(0).getSwitch_shift_approve_waiting_list_count());

                                        edit_badge.putString("adjust_clocktime_approve_request_count", authorizePermissionCollectionItemDao.getData().get(0).getAdjust_clocktime_approve_waiting_list_count());

                                        edit_badge.putString("absence_approve_request_count", authorizePermissionCollectionItemDao.getData().get(0).getAbsence_approve_waiting_list_count());

                                        edit_badge.putString("leave_ahead_approve_request_count", authorizePermissionCollectionItemDao.getData().get(0).getLeave_Ahead_approve_waiting_list_count());

                                        edit_badge.putString("summary_approve_request_count", authorizePermissionCollectionItemDao.getData().get(0).getSummary_approve_waiting_list_count());

                                        edit_badge.apply();
                                    }

                                    // Reads the counts back with "0" as the default, so a missing
                                    // key clears the badges.
                                    SharedPreferences sharedPreferences = Armadillo.create(getApplication(), "badge")
                                            .encryptionFingerprint(getApplication())
                                            .enableKitKatSupport(true)
                                            .build();

                                    String switch_shift_response_count = sharedPreferences.getString("switch_shift_response_count", "0");
                                    String summary_approve_request_count = sharedPreferences.getString("summary_approve_request_count", "0");
                                    // Show switch shift badge on the last tab
                                    if (Integer.valueOf(switch_shift_response_count).intValue() > 0) {
                                        bottomNavigationView.setNotification(switch_shift_response_count, 3);
                                    } else {
                                        bottomNavigationView.setNotification("", 3);
                                    }

                                    // App icon badge from summary count
                                    int count = Integer.parseInt(summary_approve_request_count);
                                    // The launcher icon badge follows the summary count rather
                                    // than the switch shift count.
                                    ShortcutBadger.applyCount(getApplication(), count);

                                    // Load shift_pdf_auth
                                    loadShiftPDFAuth(authorizePermissionCollectionItemDao, userID);
                                }

                                // Dismiss progress dialog when success
                                success.dismiss();

                            } else {
                                try {
                                    // Shows the raw error body as a toast. If reading it fails,
                                    // the IOException is only logged.
                                    mangkudMethod.showToast(response.errorBody().string());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                                // Dismiss progress dialog when error
                                success.dismiss();
                            }
                        }

                        @Override
                        public void onFailure(Call<AuthorizePermissionCollectionItemDao> call, Throwable t) {
                            // Dismiss progress dialog when error
                            success.dismiss();

                            // Uses the activity rather than the application context because an
                            // alert dialog needs a window.
                            mangkudMethod.showAlertOK(MainActivity.this, getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
                        }
                    });
                })
                .addOnFailureListener(e -> success.dismiss());
    }

    /**
     * Requests the shift PDF authorization list for the user. An HTTP error shows its body as a
     * toast, and a transport failure shows the same no-internet alert as the permission call.
     */
    private void loadShiftPDFAuth(AuthorizePermissionCollectionItemDao authorizePermissionCollectionItemDao, String userID){

        String url = "index.php?MobileApi/shiftPDFAuthorizeList/" + userID;

        HttpManager.getInstance().getShiftPDFAuthorizeListApiService().list(url).enqueue(new Callback<ShiftPDFAuthorizeListCollectionItemDao>() {
            @Override
            public void onResponse(Call<ShiftPDFAuthorizeListCollectionItemDao> call, Response<ShiftPDFAuthorizeListCollectionItemDao> response) {
                if (response.isSuccessful()) {
                    response.body().getStatus().equals("success");

                } else {
                    try {
                        mangkudMethod.showToast(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ShiftPDFAuthorizeListCollectionItemDao> call, Throwable t) {
                mangkudMethod.showAlertOK(MainActivity.this, getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
            }
        });

    }

    /**
     * Multiplies the argument by the display density and adds 0.5 before truncating, so the result
     * rounds to nearest. For example, 3 at density 1.5 gives 4.5 + 0.5 = 5.
     */
    private int GetDipsFromPixel(int pixels) {
        // Get the screen's density scale
        final float scale = getResources().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        return (int) (pixels * scale + 0.5f);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the context so inflated views pass through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        /**
         * ล็อด Font ไม่ให้เปลี่ยนตาม setup ของ ระบบโทรศัพท์
         * */
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        // Changes a copy of the configuration, so newBase's own is untouched.
        // applyOverrideConfiguration must run before the activity first uses its resources, which
        // is why this happens in attachBaseContext. With fontScale fixed at 1, the system text
        // size setting has no effect on this activity.
        override.fontScale = 1;
        applyOverrideConfiguration(override);
    }

    /**
     * Refreshes permissions and badge counts each time the activity returns to the foreground, for
     * example after the user approves requests on another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();

        checkAuthorizePermission();
    }

    /**
     * Back always asks for confirmation instead of finishing the activity.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        //set title for alert dialog
        builder.setTitle("ยืนยัน");

        //set message for alert dialog
        builder.setMessage("ต้องการออกจากระบบใช่หรือไม่คะ ?");

        //performing positive action
        builder.setPositiveButton("ออกจากระบบ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Moves the whole task to the background instead of finishing, so the activity and
                // its state stay alive.
                moveTaskToBack(true);
                dialog.dismiss();
            }
        });

        //performing cancel action
        builder.setNegativeButton("ยกเลิก", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        //create alert dialog
        AlertDialog alertDialog = builder.create();

        //show alert dialog
        alertDialog.show();
    }


    /**
     * Called by the hosted fragments, which decide which floating button fits their page. Tab
     * changes hide all three again.
     */
    @Override
    public void showFloatButtonForLeave() {
        floatingButton.show();
    }

    @Override
    public void hideFloatButtonForLeave() {
        floatingButton.hide();
    }

    @Override
    public void showFloatButtonForOverTime() {
        floatingButtonOvertime.show();
    }

    @Override
    public void hideFloatButtonForOverTime() {
        floatingButtonOvertime.hide();
    }

    @Override
    public void showFloatButtonForSwitchShift() {
        floatingButtonSwitchShift.show();
    }

    @Override
    public void hideFloatButtonForSwitchShift() {
        floatingButtonSwitchShift.hide();
    }

    /**
     * Lets a fragment clear all three floating buttons with one call, matching what every tab
     * change does.
     */
    @Override
    public void hideAllFloatButton() {
        floatingButton.hide();
        floatingButtonOvertime.hide();
        floatingButtonSwitchShift.hide();
    }
}
