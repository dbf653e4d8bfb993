/*
 * Hosts the signed-in home screen: a drawer with a profile header and a server-driven menu, a
 * four-tab bottom bar that swaps fragments in R.id.contentContainer, and three floating buttons
 * that MainEventListener callers show or hide. onCreate wires the views, reads and clears one-shot
 * flag preferences to pick the starting tab, then calls checkAuthorizePermission, which onResume
 * calls again. That method gets a messaging token and sends the authorize request. On success it
 * fills the header, stores server settings and badge counts in encrypted preferences, and chains
 * into loadShiftPDFAuth, whose success builds the drawer menu through prepareListData. Fields such
 * as server_url, dashboardUrl and the reward URLs are written by those callbacks and read later by
 * click listeners, so they stay null or stale until a check succeeds.
 */
package com.jalromex.samitivej.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import at.favre.lib.armadillo.Armadillo;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.adapter.ExpandableListAdapter;
import com.jalromex.samitivej.dao.AuthorizePermissionCollectionItemDao;
import com.jalromex.samitivej.dao.AuthorizePermissionItemDao;
import com.jalromex.samitivej.dao.ShiftPDFAuthorizeListCollectionItemDao;
import com.jalromex.samitivej.dao.ShiftPDFAuthorizeListItemDao;
import com.jalromex.samitivej.fragment.CalendarFragment;
import com.jalromex.samitivej.fragment.ClockInOutSamitivejFragment;
import com.jalromex.samitivej.fragment.ERequestMainFragment;
import com.jalromex.samitivej.fragment.SwitchShiftMainFragment;
import com.jalromex.samitivej.listener.MainEventListener;
import com.jalromex.samitivej.manager.CalendarListManager;
import com.jalromex.samitivej.manager.HttpManager;
import com.jalromex.samitivej.manager.LeaveDetailListManager;
import com.jalromex.samitivej.method.CustomExpandableListView;
import com.jalromex.samitivej.method.MangkudMethod;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity_Backup extends AppCompatActivity implements MainEventListener {

    private FloatingActionButton floatingButton;
    private FloatingActionButton floatingButtonOvertime;
    private FloatingActionButton floatingButtonSwitchShift;
    private NavigationView navigationView;
    private Toolbar toolbar;
    private DrawerLayout drawerLayout;
    private TextView emp_profile_detail_tv, shift_employee_tv, dashboard_tv;
    /**
     * Shared holder for the Intent the click listeners build; each listener overwrites it just
     * before starting an activity, so it carries no state from one click to the next.
     */
    private Intent intent;
    private ExpandableListAdapter listAdapter;
    private CustomExpandableListView expListView;
    /**
     * Filled once in onCreate with four items in tab order 0 to 3; the tab indexes used in
     * onCreate, the tab listener and the badge code all depend on this order.
     */
    private ArrayList<AHBottomNavigationItem> bottomNavigationItems = new ArrayList<>();
    private AHBottomNavigation bottomNavigationView;
    private TextView userNameTV, userCompanyTV;
    private ImageView userImage;
    private MangkudMethod mangkudMethod;
    /**
     * server_url is copied from the Login preferences at the start of each authorize check. The
     * three URL fields come from the first item of a successful authorize response; until one
     * arrives they are null, and the drawer entries that use them pass null extras.
     */
    private String urlUser, server_url, version, happyAnyDayUrl, happyRewardUrl, dashboardUrl;
    private Button chatboxButton, otButton;
    /**
     * Attached to the chat button in onCreate; opens the chat screen with an explicit Intent built
     * on the application context.
     */
    final View.OnClickListener chatboxOnClickListener = new View.OnClickListener() {
        public void onClick(final View v) {
            intent = new Intent(MainActivity_Backup.this.getApplication(), ChatActivity.class);
            startActivity(intent);
        }
    };

    /**
     * Attached to the overtime button in onCreate; opens the overtime list the same way the chat
     * listener opens chat.
     */
    final View.OnClickListener overtimeOnClickListener = new View.OnClickListener() {
        public void onClick(final View v) {
            intent = new Intent(MainActivity_Backup.this.getApplication(), OverTimeListActivity.class);
            startActivity(intent);
        }
    };

    final View.OnClickListener happyRewardListener = new View.OnClickListener() {
        public void onClick(final View v) {
        }
    };

    /**
     * Order matters here. The layout must be set before any findViewById, and the toolbar must
     * become the support action bar before the drawer toggle syncs with it.
     * checkAuthorizePermission runs last because its callbacks touch userImage, the header text
     * views and bottomNavigationView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.navigation_drawer);

        // Only a fresh start adds the calendar fragment; after recreation the fragment manager
        // restores the previous one. A one-shot flag further down may still replace it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentContainer, CalendarFragment.newInstance())
                    .commit();
        }

        mangkudMethod = new MangkudMethod();

        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("");
        toolbar.setNavigationIcon(R.drawable.home_sidemenu);

        drawerLayout = findViewById(R.id.drawer_layout);

        navigationView = findViewById(R.id.navigation_view);

        dashboard_tv = findViewById(R.id.dashboard_tv);
        emp_profile_detail_tv = findViewById(R.id.emp_profile_detail_tv);
        shift_employee_tv = findViewById(R.id.shift_employee_tv);
        final TextView versionName = (TextView) findViewById(R.id.versionName);

        chatboxButton = (Button) findViewById(R.id.chatbox_btn);

        chatboxButton.setOnClickListener(chatboxOnClickListener);

        otButton = (Button) findViewById(R.id.overtime_btn);

        otButton.setOnClickListener(overtimeOnClickListener);

        // The header views come from the NavigationView's first header; they stay empty until an
        // authorize response fills them.
        userImage = (ImageView) navigationView.getHeaderView(0).findViewById(R.id.user_header_nav_image);
        userNameTV = (TextView) navigationView.getHeaderView(0).findViewById(R.id.user_header_nav_name);
        userCompanyTV = (TextView) navigationView.getHeaderView(0).findViewById(R.id.user_header_nav_register);

        PackageInfo pInfo = null;
        try {
            // Looks up this app's own package info so its versionName can be shown in the drawer.
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        version = pInfo.versionName;

        versionName.setText("Version : " + version);

        // A one-element array lets the anonymous listener below change the counter, because
        // captured locals must be effectively final. It starts at 0, and taps one to five raise it
        // to 5. The sixth tap resets it to 0, clears the Login preferences and both list managers,
        // and opens LoginActivity.
        final int[] click_count = {0};

        // Tapping the profile image several times logs the user out
        userImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click_count[0] < 5) {
                    click_count[0]++;
                } else {
                    click_count[0] = 0;
                    SharedPreferences LogingPrefs = Armadillo.create(getApplication(), "Login")
                            .encryptionFingerprint(MainActivity_Backup.this.getApplication())
                            .enableKitKatSupport(true)
                            .build();
                    // Clearing the Login store removes user_id and server_url, so if this activity
                    // resumes afterwards, checkAuthorizePermission reads an empty employee id.
                    LogingPrefs.edit().clear().apply();
                    CalendarListManager.getInstance().resetObject();
                    LeaveDetailListManager.getInstance().resetObject();
                    // This activity is not finished, so it stays in the back stack beneath
                    // LoginActivity.
                    intent = new Intent(MainActivity_Backup.this.getApplication(), LoginActivity.class);
                    startActivity(intent);
                    drawerLayout.closeDrawer(GravityCompat.START);
                }
            }
        });

        // adding the burger icon in top of the header
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open_drawer, R.string.close_drawer);

        drawerLayout.setDrawerListener(actionBarDrawerToggle);

        // syncState matches the toggle icon to the drawer's current open or closed state. The
        // navigation listener set next takes over the icon's click handling.
        actionBarDrawerToggle.syncState();

        // Toggles the drawer with Gravity.LEFT, while the other listeners close it with
        // GravityCompat.START; the two are the same side in left-to-right layouts.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    drawerLayout.closeDrawer(Gravity.LEFT);
                } else {
                    drawerLayout.openDrawer(Gravity.LEFT);
                }
            }
        });

        expListView = findViewById(R.id.manage_request_tv);
        expListView.setExpanded(true);

        // Group indicators sit near the right edge. With a width of 1080 px and density 2.0,
        // GetDipsFromPixel returns 400 and 10, so the bounds run from 680 to 1070.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        expListView.setIndicatorBounds(width - GetDipsFromPixel(200), width - GetDipsFromPixel(5));

        emp_profile_detail_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(MainActivity_Backup.this.getApplication(), EmpProfileDetailActivity.class);
                startActivity(intent);
                drawerLayout.closeDrawer(GravityCompat.START);
            }
        });

        shift_employee_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(MainActivity_Backup.this.getApplication(), ShiftPDFWebViewActivity.class);
                startActivity(intent);
                drawerLayout.closeDrawer(GravityCompat.START);
            }
        });

        // dashboardUrl is null until the first successful authorize response, so an early tap
        // passes a null reward_url extra.
        dashboard_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(MainActivity_Backup.this.getApplication(), DashboardWebViewActivity.class);
                intent.putExtra("reward_url", dashboardUrl);
                startActivity(intent);
                drawerLayout.closeDrawer(GravityCompat.START);
            }
        });

        // All three floating buttons are hidden on every tab change and shown again only through
        // the MainEventListener methods at the end of this class.
        floatingButton = findViewById(R.id.floatingActionButton);

        floatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(
                        getApplication(),
                        LeaveAddActivity.class
                );
                startActivity(intent1);
            }
        });

        floatingButtonOvertime = findViewById(R.id.floatingActionButtonForOverTime);

        floatingButtonOvertime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(
                        getApplication(),
                        OverTimeAddActivity.class
                );
                startActivity(intent1);
            }
        });

        floatingButtonSwitchShift = findViewById(R.id.floatingActionButtonForSwitchShift);

        floatingButtonSwitchShift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(
                        getApplication(),
                        SwitchShiftCreateFormActivity.class
                );
                startActivity(intent1);
            }
        });

        bottomNavigationView = findViewById(R.id.bottomNavigation_id);

        // Each of the five flag stores is read and then cleared at once, so a "Complete" flag
        // written by another screen steers only the next onCreate. A missing key reads as the
        // empty string, which never equals "Complete".
        SharedPreferences checkLeaveAdd = Armadillo.create(getApplication(), "Check_Leave_Add")
                .encryptionFingerprint(getApplication())
                .enableKitKatSupport(true)
                .build();
        String add_flag = checkLeaveAdd.getString("add_flag", "");
        checkLeaveAdd.edit().clear().apply();

        SharedPreferences checkReadQRIn = Armadillo.create(getApplication(), "Check_Read_QR_In")
                .encryptionFingerprint(getApplication())
                .enableKitKatSupport(true)
                .build();
        String clock_in_flag = checkReadQRIn.getString("clock_in_flag", "");
        checkReadQRIn.edit().clear().apply();

        SharedPreferences checkCreateShift = Armadillo.create(getApplication(), "Check_Create_Shift")
                .encryptionFingerprint(getApplication())
                .enableKitKatSupport(true)
                .build();
        // The shift, adjust and absence stores all use the key create_flag, but they are separate
        // preference files, so their values do not collide.
        String shiftFlag = checkCreateShift.getString("create_flag", "");
        checkCreateShift.edit().clear().apply();

        SharedPreferences checkCreateAdjust = Armadillo.create(getApplication(), "Check_Create_Adjust")
                .encryptionFingerprint(getApplication())
                .enableKitKatSupport(true)
                .build();
        String adjustFlag = checkCreateAdjust.getString("create_flag", "");
        checkCreateAdjust.edit().clear().apply();

        SharedPreferences checkCreateAbsence = Armadillo.create(getApplication(), "Check_Create_Absence")
                .encryptionFingerprint(getApplication())
                .enableKitKatSupport(true)
                .build();
        String absenceFlag = checkCreateAbsence.getString("create_flag", "");
        checkCreateAbsence.edit().clear().apply();

        // Create items
        AHBottomNavigationItem item1 = new AHBottomNavigationItem(getResources().getString(R.string.bottom_nav_home_text), getResources().getDrawable(R.drawable.tab_home));
        // Insertion order fixes the tab positions: 0 home, 1 time, 2 the request icon, 3 the
        // calendar icon. The tab listener maps positions to fragments, so go by position and not
        // by the string resource names.
        bottomNavigationItems.add(item1);
        AHBottomNavigationItem item2 = new AHBottomNavigationItem(getResources().getString(R.string.bottom_nav_time_text), getResources().getDrawable(R.drawable.tab_time));
        bottomNavigationItems.add(item2);
        AHBottomNavigationItem item3 = new AHBottomNavigationItem(getResources().getString(R.string.bottom_nav_calendar_text), getResources().getDrawable(R.drawable.request_icon));
        bottomNavigationItems.add(item3);
        AHBottomNavigationItem item4 = new AHBottomNavigationItem(getResources().getString(R.string.bottom_nav_salary_text), getResources().getDrawable(R.drawable.tab_calendar));
        bottomNavigationItems.add(item4);

        // Add items
        bottomNavigationView.addItems(bottomNavigationItems);

        // Set background color
        bottomNavigationView.setDefaultBackgroundColor(getResources().getColor(R.color.colorGray));

        // Disable the translation inside the CoordinatorLayout
        bottomNavigationView.setBehaviorTranslationEnabled(false);

        // Change colors
        bottomNavigationView.setAccentColor(getResources().getColor(R.color.colorPrimary));
        bottomNavigationView.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);

        // Tab 0 is selected before the flag check, so the bar has a selection even when no flag is
        // set.
        bottomNavigationView.setCurrentItem(0);

        // Sets the background for the badge that the authorize response later puts on tab 3.
        bottomNavigationView.setNotificationBackgroundColor(this.getResources().getColor(R.color.colorRed));

        // Priority when several flags are set: a leave, adjust or absence flag wins and opens tab
        // 2 with ERequestMainFragment; otherwise a clock-in flag opens tab 1; otherwise a shift
        // flag opens tab 3; with none, the calendar tab stays. For example, clock_in_flag and
        // shiftFlag both "Complete" gives tab 1. The tab listener is attached only below, so these
        // setCurrentItem calls fire no callback, and the fragment is swapped by hand here.
        if (add_flag.equals("Complete") || adjustFlag.equals("Complete") || absenceFlag.equals("Complete")) {
            bottomNavigationView.setCurrentItem(2);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.contentContainer, ERequestMainFragment.newInstance())
                    .commit();
        } else {
            if (clock_in_flag.equals("Complete")) {
                bottomNavigationView.setCurrentItem(1);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.contentContainer, ClockInOutSamitivejFragment.newInstance())
                        .commit();
            } else {
                if (shiftFlag.equals("Complete")) {
                    bottomNavigationView.setCurrentItem(3);
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.contentContainer, SwitchShiftMainFragment.newInstance())
                            .commit();
                } else {
                    bottomNavigationView.setCurrentItem(0);
                }
            }
        }

        // Every tab hides all three floating buttons and replaces the container with a new
        // fragment instance, even when wasSelected is true, so reselecting a tab rebuilds its
        // fragment. Returning true keeps the tab selected.
        bottomNavigationView.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                switch (position) {
                    case 0:
                        floatingButton.hide();
                        floatingButtonOvertime.hide();
                        floatingButtonSwitchShift.hide();
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.contentContainer, CalendarFragment.newInstance())
                                .commit();
                        break;
                    case 1:
                        floatingButton.hide();
                        floatingButtonOvertime.hide();
                        floatingButtonSwitchShift.hide();
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.contentContainer, ClockInOutSamitivejFragment.newInstance())
                                .commit();
                        break;
                    case 2:
                        floatingButton.hide();
                        floatingButtonOvertime.hide();
                        floatingButtonSwitchShift.hide();
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.contentContainer, ERequestMainFragment.newInstance())
                                .commit();
                        break;
                    case 3:
                        floatingButton.hide();
                        floatingButtonOvertime.hide();
                        floatingButtonSwitchShift.hide();
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.contentContainer, SwitchShiftMainFragment.newInstance())
                                .commit();
                        break;
                }

                return true;
            }
        });

        // Runs here and again from onResume, which follows onCreate, so a fresh start sends the
        // check twice, each time with its own loading dialog.
        checkAuthorizePermission();
    }

    /**
     * Reads the employee id and the saved server URL, gets a messaging token, then sends the
     * authorize request. On success it refreshes the drawer header, saves server settings and
     * badge counts, sets the tab 3 and launcher badges, and chains into loadShiftPDFAuth.
     */
    private void checkAuthorizePermission() {
        // The user cannot dismiss this loading dialog. Only the callbacks of the token and
        // authorize requests close it.
        final SweetAlertDialog pDialog = mangkudMethod.showLoadingWithNoDismiss(MainActivity_Backup.this, "Loading", "Wait For Loading...");

        SharedPreferences loginPreferences = Armadillo.create(getApplication(), "Login")
                .encryptionFingerprint(getApplication())
                .enableKitKatSupport(true)
                .build();
        // A missing user_id yields an empty id, and the request paths are still built with it.
        final String emp_id = loginPreferences.getString("user_id", "");
        // This is read before the response saves a new server_url. The drawer PDF links therefore
        // use the value from the start of the latest check, not the one this response stores.
        server_url = loginPreferences.getString("server_url", "");

        // The field holds the base path. The success listener below builds its own path from
        // emp_id and the messaging token, so repeated calls do not add token segments.
        // The final path is "index.php?MobileApi/UserAuthorize/<emp_id>/<token>".
        urlUser = "index.php?MobileApi/UserAuthorize/" + emp_id;

        // The authorize request is sent only after the instance token arrives, so the loading
        // dialog stays up until then. The dialog is dismissed inside the Retrofit callbacks or when
        // the token request fails.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(instanceIdResult -> {
                    String newToken = instanceIdResult.getToken();
                    String authorizeUrl = "index.php?MobileApi/UserAuthorize/" + emp_id + "/" + newToken;

                    // On Android, Retrofit's enqueue runs the call off the main thread and
                    // delivers these callbacks on the main thread, so the view updates inside them
                    // run on the UI thread.
                    Call<AuthorizePermissionCollectionItemDao> call = HttpManager.getInstance().getAuthorizePermissionApiService().check(authorizeUrl);
                    call.enqueue(new Callback<AuthorizePermissionCollectionItemDao>() {
                        @Override
                        public void onResponse(Call<AuthorizePermissionCollectionItemDao> call, Response<AuthorizePermissionCollectionItemDao> response) {
                            if (response.isSuccessful()) {
                                AuthorizePermissionCollectionItemDao data = response.body();
                                // Only a "success" status updates anything. Any other status falls
                                // through to dismissing the dialog and leaves the header,
                                // preferences and badges as they were.
                                if (data.getStatus().equals("success")) {
                                    // Only the first item of the data list is used; the later
                                    // calls to data.getData().get(0) read this same item.
                                    AuthorizePermissionItemDao result = data.getData().get(0);
                                    Glide.with(MainActivity_Backup.this)
                                            .load(result.getLogo())
                                            .into(userImage);
                                    // Puts a fixed prefix before the name; the leading empty
                                    // string only forces string concatenation.
                                    userNameTV.setText("" + "คุณ" + result.getName());
                                    userCompanyTV.setText(result.getDesignationName());

                                    happyAnyDayUrl = result.getHappy_anyday_url();
                                    happyRewardUrl = result.getHappy_reward_url();
                                    dashboardUrl = result.getDashboard_url();

                                    // Writes to the same Login store that holds user_id, so the
                                    // server_url saved here is what the next check reads into the
                                    // server_url field.
                                    SharedPreferences sharedPref = Armadillo.create(getApplication(), "Login")
                                            .encryptionFingerprint(getApplication())
                                            .enableKitKatSupport(true)
                                            .build();
                                    SharedPreferences.Editor editor = sharedPref.edit();

                                    editor.putString("server_url", data.getData().get(0).getServer_url());
                                    editor.putString("server_name", data.getData().get(0).getServer_name());
                                    editor.putString("wfh_status", data.getData().get(0).getWfh_status());

                                    editor.apply();

                                    // A user with either flag equal to "1" gets the seven server
                                    // counts stored. Everyone else gets "0" for all seven, so
                                    // counts from an earlier response are overwritten rather than
                                    // kept.
                                    if (result.getLeaveOt().equals("1") || result.getSwapShiftStatus().equals("1")) {
                                        SharedPreferences badge_request = Armadillo.create(getApplication(), "badge")
                                                .encryptionFingerprint(getApplication())
                                                .enableKitKatSupport(true)
                                                .build();

                                        SharedPreferences.Editor editorBadge = badge_request.edit();
                                        editorBadge.putString("switch_shift_response_count", data.getData().get(0).getSwitch_shift_response_waiting_list_count());
                                        editorBadge.putString("ot_approve_request_count", data.getData().get(0).getOt_approve_waiting_list_count());
                                        editorBadge.putString("switch_shift_approve_request_count", data.getData().get(0).getSwitch_shift_approve_waiting_list_count());
                                        editorBadge.putString("adjust_clocktime_approve_request_count", data.getData().get(0).getAdjust_clocktime_approve_waiting_list_count());
                                        editorBadge.putString("absence_approve_request_count", data.getData().get(0).getAbsence_approve_waiting_list_count());
                                        editorBadge.putString("leave_ahead_approve_request_count", data.getData().get(0).getLeave_Ahead_approve_waiting_list_count());
                                        editorBadge.putString("summary_approve_request_count", data.getData().get(0).getSummary_approve_waiting_list_count());

                                        editorBadge.apply();

                                    } else {
                                        SharedPreferences badge_request = Armadillo.create(getApplication(), "badge")
                                                .encryptionFingerprint(getApplication())
                                                .enableKitKatSupport(true)
                                                .build();

                                        SharedPreferences.Editor editorBadge = badge_request.edit();
                                        editorBadge.putString("switch_shift_response_count", "0");
                                        editorBadge.putString("ot_approve_request_count", "0");
                                        editorBadge.putString("switch_shift_approve_request_count", "0");
                                        editorBadge.putString("adjust_clocktime_approve_request_count", "0");
                                        editorBadge.putString("absence_approve_request_count", "0");
                                        editorBadge.putString("leave_ahead_approve_request_count", "0");
                                        editorBadge.putString("summary_approve_request_count", "0");

                                        editorBadge.apply();
                                    }

                                    // Reads back two of the counts just written; the default "0"
                                    // applies only when a key is absent.
                                    SharedPreferences badge_request_prefer = Armadillo.create(getApplication(), "badge")
                                            .encryptionFingerprint(getApplication())
                                            .enableKitKatSupport(true)
                                            .build();

                                    String switch_shift_response_count = badge_request_prefer.getString("switch_shift_response_count", "0");
                                    String summary_approve_request = badge_request_prefer.getString("summary_approve_request_count", "0");

                                    // The bottom-bar badge goes on tab 3 and is set only for a
                                    // positive count. A count of 0 clears the badge on that
                                    // tab.
                                    if (Integer.valueOf(switch_shift_response_count) > 0) {
                                        bottomNavigationView.setNotification(switch_shift_response_count, 3);
                                    } else {
                                        bottomNavigationView.setNotification("", 3);
                                    }
                                    // The launcher icon badge uses the summary approval count,
                                    // while the in-app badge uses the switch-shift response count.
                                    // For example, counts "2" and "7" show 2 on tab 3 and 7 on the
                                    // app icon.
                                    int badgeCount = Integer.parseInt(summary_approve_request);
                                    ShortcutBadger.applyCount(getApplication(), badgeCount);

                                    // The shift list request is only enqueued here. The dialog is
                                    // dismissed right after, before that second response arrives,
                                    // so loadShiftPDFAuth has no loading state of its own.
                                    loadShiftPDFAuth(data, emp_id);
                                }
                                pDialog.dismiss();
                            } else {
                                // A non-2xx response shows the raw error body as a toast. Reading
                                // the body can throw IOException, which is only printed, and the
                                // dialog is dismissed either way.
                                try {
                                    mangkudMethod.showToast(response.errorBody().string());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                pDialog.dismiss();
                            }
                        }

                        @Override
                        public void onFailure(Call<AuthorizePermissionCollectionItemDao> call, Throwable t) {
                            // Network or parsing failures of the authorize call and a failed token
                            // request all show the same no-connection alert.
                            pDialog.dismiss();
                            mangkudMethod.showAlertOK(MainActivity_Backup.this, getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
                        }
                    });
                })
                .addOnFailureListener(e -> {
                    pDialog.dismiss();
                    mangkudMethod.showAlertOK(MainActivity_Backup.this, getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
                });
    }

    /**
     * Fetches the departments whose shift rosters the employee may view. On a "success" status it
     * builds the drawer menu from them plus the authorize item already received. Any other status
     * leaves the previous drawer adapter in place, and a failure shows the no-connection alert.
     */
    private void loadShiftPDFAuth(final AuthorizePermissionCollectionItemDao data, final String emp_id) {
        // This local urlUser shadows the field of the same name; the field is not touched here.
        String urlUser = "index.php?MobileApi/shiftPDFAuthorizeList/" + emp_id;

        Call<ShiftPDFAuthorizeListCollectionItemDao> call = HttpManager.getInstance().getShiftPDFAuthorizeListApiService().list(urlUser);
        call.enqueue(new Callback<ShiftPDFAuthorizeListCollectionItemDao>() {
            @Override
            public void onResponse(Call<ShiftPDFAuthorizeListCollectionItemDao> call, Response<ShiftPDFAuthorizeListCollectionItemDao> response) {
                if (response.isSuccessful()) {
                    ShiftPDFAuthorizeListCollectionItemDao data_shift = response.body();
                    if (data_shift.getStatus().equals("success")) {

                        // data is the authorize response captured from the caller, so the menu
                        // uses the same item that filled the header.
                        prepareListData(data.getData().get(0), data_shift.getData());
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
            public void onFailure(Call<ShiftPDFAuthorizeListCollectionItemDao> call, Throwable t) {
                mangkudMethod.showAlertOK(MainActivity_Backup.this, getResources().getString(R.string.no_internet_connection_header), getResources().getString(R.string.no_internet_connection_text));
            }
        });
    }

    @Override
    protected void attachBaseContext(final Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        // Copies the incoming configuration and forces fontScale to 1.0, so the system font size
        // setting does not resize this screen's text. The ViewPump wrap is applied to the base
        // context first.
        final Configuration fontConfig = new Configuration(newBase.getResources().getConfiguration());
        fontConfig.fontScale = 1.0f;
        applyOverrideConfiguration(fontConfig);
    }

    @Override
    protected void onResume() {
        // Re-runs the authorize check every time the screen returns to the foreground, refreshing
        // the header, badges and drawer menu after other screens change data.
        super.onResume();

        checkAuthorizePermission();
    }

    @Override
    public void onBackPressed() {
        // super is never called, so back never finishes the activity directly; an open drawer is
        // closed, otherwise the confirmation dialog is shown.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }

        // Initialize the builder object.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("ยืนยัน");
        builder.setMessage("ต้องการออกจากระบบใช่หรือไม่คะ ?");
        // The positive choice only moves the whole task to the back. The activity stays alive and
        // the Login preferences are not cleared, unlike the profile-image path.
        builder.setPositiveButton("ออกจากระบบ", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {

                MainActivity_Backup.this.moveTaskToBack(true);
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton("ยกเลิก", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        // Create the dialog.
        final AlertDialog dialog = builder.create();

        // Display the dialog.
        dialog.show();
    }

    /**
     * Multiplies by the display density and adds 0.5 before truncating, which rounds to the
     * nearest whole pixel. For example, 5 at density 2.0 gives 10.5, returned as 10; 200 at
     * density 1.5 gives 300.5, returned as 300.
     */
    private int GetDipsFromPixel(int pixels) {
        // Get the screen's density scale
        final float scale = getResources().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        return (int) (pixels * scale + 0.5f);
    }

    /*
     * Preparing the list data
     */
    private void prepareListData(final AuthorizePermissionItemDao data, final List<ShiftPDFAuthorizeListItemDao> dataShift) {

        // Builds eleven group headers and a map from each header string to its child labels. The
        // adapter and both click listeners rely on the group index order set here. Children are
        // looked up by header text, so two resources with identical text would share one map
        // entry.
        List<String> listDataHeader = new ArrayList<String>();
        HashMap<String, List<String>> listDataChild = new HashMap<String, List<String>>();

        // Adding header data
        listDataHeader.add(" " + getString(R.string.we_news_nav_text));
        listDataHeader.add(" " + getString(R.string.dashboard_nav_text));
        listDataHeader.add(" " + getString(R.string.emp_profile_detail_nav_text));
        listDataHeader.add(" " + getString(R.string.shift_menu_text));
        listDataHeader.add(" " + getString(R.string.manage_request_menu_text));
        listDataHeader.add(" " + getString(R.string.leave_ahead_menu_text));
        listDataHeader.add(" " + getString(R.string.online_course_header_nav));
        listDataHeader.add(" " + getString(R.string.happy_reward_text));
        listDataHeader.add(" " + getString(R.string.we_rules_text));
        listDataHeader.add(" " + getString(R.string.we_faq_nav_text));
        listDataHeader.add(" " + getString(R.string.change_password_nav_text));

        List<String> weNewsMenu = new ArrayList<String>();

        // The child count of group 0 follows the server's news list; an empty list gives a group
        // with no children.
        for (int i = 0; i < data.getWeNewsMenu().size(); i++) {
            weNewsMenu.add("- " + data.getWeNewsMenu().get(i).getTopic());
        }

        List<String> dashboardMenu = new ArrayList<String>();

        List<String> shiftEmpString = new ArrayList<String>();

        // One child per department in the shift list, in server order; the child click listener
        // maps the same index back into dataShift.
        for (int i = 0; i < dataShift.size(); i++) {
            shiftEmpString.add("- " + dataShift.get(i).getDepartmentCode());
        }

        List<String> manageRequestMenu = new ArrayList<String>();
        manageRequestMenu.add(getString(R.string.sub_menu_3));
        manageRequestMenu.add(getString(R.string.sub_menu_4));

        List<String> weLearnMenu = new ArrayList<String>();

        for (int i = 0; i < data.getWeLearnMenu().size(); i++) {
            weLearnMenu.add("- " + data.getWeLearnMenu().get(i).getTopic());
        }

        List<String> happyRewardMenu = new ArrayList<String>();
        happyRewardMenu.add(getString(R.string.sub_menu_7));
        happyRewardMenu.add(getString(R.string.sub_menu_8));

        List<String> weBus = new ArrayList<String>();
        List<String> weRules = new ArrayList<String>();
        List<String> changePassword = new ArrayList<String>();

        // Groups 2 and 5 share one empty list, and groups 8 and 9 share another. Those groups have
        // no children and act only through the group click listener.
        listDataChild.put(listDataHeader.get(0), weNewsMenu);
        listDataChild.put(listDataHeader.get(1), dashboardMenu);
        listDataChild.put(listDataHeader.get(2), weBus);
        listDataChild.put(listDataHeader.get(3), shiftEmpString);
        listDataChild.put(listDataHeader.get(4), manageRequestMenu);
        listDataChild.put(listDataHeader.get(5), weBus);
        listDataChild.put(listDataHeader.get(6), weLearnMenu);
        listDataChild.put(listDataHeader.get(7), happyRewardMenu);
        listDataChild.put(listDataHeader.get(8), weRules);
        listDataChild.put(listDataHeader.get(9), weRules);
        listDataChild.put(listDataHeader.get(10), changePassword);

        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild, data);

        // setting list adapter
        expListView.setAdapter(listAdapter);

        // ListView on group click listener
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(final ExpandableListView parent, final View v,
                                        final int groupPosition, final long id) {

                if (groupPosition == 1) {
                    intent = new Intent(MainActivity_Backup.this.getApplication(), DashboardWebViewActivity.class);
                    intent.putExtra("reward_url", dashboardUrl);
                    startActivity(intent);
                    drawerLayout.closeDrawer(GravityCompat.START);
                }
                if (groupPosition == 2) {
                    intent = new Intent(MainActivity_Backup.this.getApplication(), EmpProfileDetailActivity.class);
                    startActivity(intent);
                    drawerLayout.closeDrawer(GravityCompat.START);
                }
                if (groupPosition == 5) {
                    intent = new Intent(MainActivity_Backup.this.getApplication(), LeaveAheadListActivity.class);
                    startActivity(intent);
                    drawerLayout.closeDrawer(GravityCompat.START);
                }

                if (groupPosition == 8) {

                    // Uses the server_url field read at the latest check, or the built-in main_url
                    // resource when it is empty. The file name is appended directly, so the base
                    // must end with a path separator: a base ending in /files/ gives
                    // /files/we_rules.pdf, which is handed to whatever app handles ACTION_VIEW.
                    String baseUrl = server_url.equals("")
                            ? MainActivity_Backup.this.getResources().getString(R.string.main_url)
                            : server_url;

                    Uri uri = Uri.parse(baseUrl + "we_rules.pdf");
                    // This local intent shadows the field, and the drawer is not closed for the
                    // two PDF entries.
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
                if (groupPosition == 9) {

                    String baseUrl = server_url.equals("")
                            ? MainActivity_Backup.this.getResources().getString(R.string.main_url)
                            : server_url;

                    Uri uri = Uri.parse(baseUrl + "we_faq.pdf");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
                if (groupPosition == 10) {
                    intent = new Intent(MainActivity_Backup.this.getApplication(), ChangePasswordActivity.class);
                    startActivity(intent);
                    drawerLayout.closeDrawer(GravityCompat.START);
                }

                if (groupPosition == 11) {
                    SharedPreferences logingPrefs = Armadillo.create(getApplication(), "Login")
                            .encryptionFingerprint(getApplication())
                            .enableKitKatSupport(true)
                            .build();
                    logingPrefs.edit().clear().apply();
                    CalendarListManager.getInstance().resetObject();
                    LeaveDetailListManager.getInstance().resetObject();
                    intent = new Intent(MainActivity_Backup.this.getApplication(), LoginActivity.class);
                    startActivity(intent);
                    drawerLayout.closeDrawer(GravityCompat.START);
                }

                return false;
            }
        });

        // Listview on child click listener
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(final ExpandableListView parent, final View v, final int groupPosition,
                                        final int childPosition, final long id) {

                // The loop only matches the entry whose index equals childPosition, so the tapped
                // news item's own URL opens in the web view.
                if (groupPosition == 0) {
                    for (int i = 0; i < data.getWeNewsMenu().size(); i++) {
                        if (childPosition == i) {
                            intent = new Intent(MainActivity_Backup.this.getApplication(), DashboardWebViewActivity.class);
                            intent.putExtra("reward_url", data.getWeNewsMenu().get(i).getNewsUrl());
                            startActivity(intent);
                            drawerLayout.closeDrawer(GravityCompat.START);
                        }
                    }
                }

                if (groupPosition == 3) {

                    // The index match passes that department's id, code and three month values,
                    // all taken from the same dataShift entry shown as the child.
                    for (int i = 0; i < dataShift.size(); i++) {
                        if (childPosition == i) {
                            intent = new Intent(MainActivity_Backup.this.getApplication(), WeRosterSubCatListActivity.class);
                            intent.putExtra("department_id", dataShift.get(i).getDepartmentId());
                            intent.putExtra("department_code", dataShift.get(i).getDepartmentCode());
                            intent.putExtra("monthPrev", dataShift.get(i).getMonthPrev());
                            intent.putExtra("monthNow", dataShift.get(i).getMonthNow());
                            intent.putExtra("monthNext", dataShift.get(i).getMonthNext());

                            startActivity(intent);
                            drawerLayout.closeDrawer(GravityCompat.START);
                        }
                    }
                }

                // Each approver entry is gated on getSwapShiftStatus equal to "1". With any other
                // value, showLoadingForContext is called with a message and no activity starts.
                if (groupPosition == 4) {
                    if (childPosition == 0) {
                        if (data.getSwapShiftStatus().equals("1")) {
                            intent = new Intent(MainActivity_Backup.this.getApplication(), SwitchShiftListForApproverActivity.class);
                            startActivity(intent);
                            drawerLayout.closeDrawer(GravityCompat.START);
                        } else {
                            mangkudMethod.showLoadingForContext(v.getContext(), "Check Authorize...", "ท่านไม่มีสิทธิ์ในการอนุมัติเอกสารค่ะ");
                        }

                    } else if (childPosition == 1) {
                        if (data.getSwapShiftStatus().equals("1")) {
                            intent = new Intent(MainActivity_Backup.this.getApplication(), AdjustClockTimeListForApproverActivity.class);
                            startActivity(intent);
                            drawerLayout.closeDrawer(GravityCompat.START);
                        } else {
                            mangkudMethod.showLoadingForContext(v.getContext(), "Check Authorize...", "ท่านไม่มีสิทธิ์ในการอนุมัติเอกสารค่ะ");
                        }

                    } else if (childPosition == 2) {
                        if (data.getSwapShiftStatus().equals("1")) {
                            intent = new Intent(MainActivity_Backup.this.getApplication(), SwitchShiftListForApproverActivity.class);
                            startActivity(intent);
                            drawerLayout.closeDrawer(GravityCompat.START);
                        } else {
                            mangkudMethod.showLoadingForContext(v.getContext(), "Check Authorize...", "ท่านไม่มีสิทธิ์ในการอนุมัติเอกสารค่ะ");
                        }

                    } else if (childPosition == 3) {
                        if (data.getSwapShiftStatus().equals("1")) {
                            intent = new Intent(MainActivity_Backup.this.getApplication(), AdjustClockTimeListForApproverActivity.class);
                            startActivity(intent);
                            drawerLayout.closeDrawer(GravityCompat.START);
                        } else {
                            mangkudMethod.showLoadingForContext(v.getContext(), "Check Authorize...", "ท่านไม่มีสิทธิ์ในการอนุมัติเอกสารค่ะ");
                        }

                    } else if (childPosition == 4) {
                        if (data.getSwapShiftStatus().equals("1")) {
                            intent = new Intent(MainActivity_Backup.this.getApplication(), AbsenceRequestListForApproverActivity.class);
                            startActivity(intent);
                            drawerLayout.closeDrawer(GravityCompat.START);
                        } else {
                            mangkudMethod.showLoadingForContext(v.getContext(), "Check Authorize...", "ท่านไม่มีสิทธิ์ในการอนุมัติเอกสารค่ะ");
                        }

                    } else if (childPosition == 5) {
                        if (data.getSwapShiftStatus().equals("1")) {
                            intent = new Intent(MainActivity_Backup.this.getApplication(), LeaveAheadListForApproverActivity.class);
                            startActivity(intent);
                            drawerLayout.closeDrawer(GravityCompat.START);
                        } else {
                            mangkudMethod.showLoadingForContext(v.getContext(), "Check Authorize...", "ท่านไม่มีสิทธิ์ในการอนุมัติเอกสารค่ะ");
                        }

                    }
                }

                if (groupPosition == 6) {
                    SharedPreferences loginPreferences = Armadillo.create(getApplication(), "Login")
                            .encryptionFingerprint(getApplication())
                            .enableKitKatSupport(true)
                            .build();
                    loginPreferences.getString("user_id", "");

                    // Each learning child opens the sub-category list, with the id of the matching
                    // server menu entry passed as cat_id.
                    for (int i = 0; i < data.getWeLearnMenu().size(); i++) {
                        if (childPosition == i) {
                            intent = new Intent(MainActivity_Backup.this.getApplication(), MenuSubCatListActivity.class);
                            intent.putExtra("cat_id", data.getWeLearnMenu().get(i).getId());
                            startActivity(intent);
                            drawerLayout.closeDrawer(GravityCompat.START);
                        }
                    }
                }

                // The two reward URLs come from the latest successful authorize response and are
                // null before one arrives.
                if (groupPosition == 7) {
                    if (childPosition == 0) {
                        intent = new Intent(MainActivity_Backup.this.getApplication(), DashboardWebViewActivity.class);
                        intent.putExtra("reward_url", happyAnyDayUrl);
                        startActivity(intent);
                        drawerLayout.closeDrawer(GravityCompat.START);
                    } else if (childPosition == 1) {
                        intent = new Intent(MainActivity_Backup.this.getApplication(), DashboardWebViewActivity.class);
                        intent.putExtra("reward_url", happyRewardUrl);
                        startActivity(intent);
                        drawerLayout.closeDrawer(GravityCompat.START);
                    }
                }
                // Returning false leaves the default child-click handling in place.
                return false;
            }
        });
    }

    /**
     * These floating-button methods serve MainEventListener callers. Every tab change hides all
     * three buttons, so a caller that wants one visible must call its show method after the
     * switch.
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

    @Override
    public void hideAllFloatButton() {
        // Hides all three buttons, the same step the tab listener takes on each switch.
        floatingButton.hide();
        floatingButtonOvertime.hide();
        floatingButtonSwitchShift.hide();
    }

}
