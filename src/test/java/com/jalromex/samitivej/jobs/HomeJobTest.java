/*
 * Checks the home screen and what it opens against the server's seeded menu, banners and
 * employees. The tests cover the fifteen menu slots with their badges and target screens, sub-menu
 * rows, the bottom tabs, dashboard and banner pages, the start-tab setting and the change-password
 * form. home logs in and waits for the menu. tap and tapRow click a view and return the intent the
 * app started, which name shortens for comparison with ROUTE. url and rows launch that intent to
 * read the web page it loads or the rows of its sub-menu.
 */
package com.jalromex.samitivej.jobs;

import static com.jalromex.samitivej.jobs.StartJobTest.login;
import static com.jalromex.samitivej.jobs.StartJobTest.started;
import static com.jalromex.samitivej.jobs.StartJobTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.jalromex.samitivej.AppRun;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.MainActivity;
import com.jalromex.samitivej.activity.SplashActivity;
import com.jalromex.samitivej.fragment.ClockInOutSamitivejFragment;
import com.jalromex.samitivej.fragment.ERequestMainFragment;
import com.jalromex.samitivej.fragment.MainMenuFragment;
import com.jalromex.samitivej.fragment.SwitchShiftMainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import at.favre.lib.armadillo.Armadillo;
import java.net.ServerSocket;
import standin.Db;
import standin.StandInServer;

/** Home, dashboard, news and links, settings, change password. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    /**
     * The expected screen for each of slots 1 to 15 in order, written as name returns it: without
     * the package and without a trailing "Activity".
     */
    private static final String[] ROUTE = {"DashboardWebView", "SubMainMenu", "EmpProfileDetail", "SubMainMenu",
            "LeaveAheadList", "SubMainMenu", "WeReward", "WeActivity", "DashboardWebView", "DashboardWebView",
            "SubMainMenu", "Setting", "Chat", "DashboardWebView", "Payroll"};

    @Before
    public void setUp() throws Exception {
        AppRun.prepare();
    }

    @After
    public void settle() {
        AppRun.settle();
    }

    /** Logs in and waits for the home menu to be filled. */
    private static Activity home(String user) throws Exception {
        Activity main = AppRun.logIn(user, "pass1234");
        // Waits for slot 15's label because it is the last one filled.
        AppRun.until("the menu", () -> !text(main, "menu_15_tv").isEmpty());
        return main;
    }

    private static View view(Activity a, String name) {
        // Looks views up by resource name so that slot ids can be built as strings, e.g. slot 3
        // gives "menu_3_btn".
        return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
    }

    private static String text(Activity a, String name) {
        return ((TextView) view(a, name)).getText().toString();
    }

    private static Intent tap(Activity a, int slot) {
        view(a, "menu_" + slot + "_btn").performClick();
        return started();
    }

    private static String url(Intent i) throws Exception {
        Activity web = AppRun.launch(i);
        return shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    /** The sub-menu screen opened by an intent, once its rows are shown. */
    private static ViewGroup rows(Intent i, int count) throws Exception {
        ViewGroup l = AppRun.launch(i).findViewById(R.id.sub_menu_ll);
        // The rows are added after the screen opens, so the wait runs until exactly count rows
        // exist.
        AppRun.until(count + " rows", () -> l.getChildCount() == count);
        return l;
    }

    private static Intent tapRow(ViewGroup rows, int row) {
        rows.getChildAt(row).findViewById(R.id.sub_menu_name_tv).performClick();
        return started();
    }

    private static String name(Intent i) {
        // Strips everything up to the last dot and a trailing Activity, e.g.
        // ".activity.WeRewardActivity" gives "WeReward".
        return i.getComponent().getShortClassName().replaceAll(".*\\.|Activity$", "");
    }

    @Test
    public void homeShowsTheServerMenuBannersAndBadges() throws Exception {
        Activity main = home("suda@samitivej.example");
        Application app = RuntimeEnvironment.getApplication();
        // Login must have stored the device's FCM token on employee 1002.
        assertEquals(FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken(),
                Db.employee("1002").get("fcm_token").getAsString());
        // The login preferences must hold the server's base address.
        assertEquals(StandInServer.BASE, login().getString("server_url", ""));
        // Opens the Armadillo-encrypted "badge" store with these builder options to read the count
        // of requests waiting for approval.
        String summary = Armadillo.create(app, "badge").encryptionFingerprint(app).enableKitKatSupport(true).build()
                .getString("summary_approve_request_count", "0");
        assertTrue(summary, Integer.parseInt(summary) > 0);
        // The slider's first child is a ViewPager whose adapter has one page for each of the two
        // banners.
        assertEquals(2, ((ViewPager) ((ViewGroup) view(main, "imageSlider")).getChildAt(0)).getAdapter().getCount());
        for (int slot = 1; slot <= 15; slot++) {
            assertEquals(Db.rows("menu").get(slot - 1).get("icon_name").getAsString(), text(main, "menu_" + slot + "_tv"));
            // For this user only slot 11 shows its badge dot.
            assertEquals(slot == 11 ? View.VISIBLE : View.GONE, view(main, "menu_dot_" + slot + "_iv").getVisibility());
        }

        // Indexed by slot number, so index 0 stays unused.
        Intent[] sub = new Intent[16];
        for (int slot = 1; slot <= 15; slot++) {
            sub[slot] = tap(main, slot);
            assertEquals(ROUTE[slot - 1], name(sub[slot]));
        }
        // Slot 11 passes its menu id as a string and its array index, 10, which is the slot minus
        // one.
        assertEquals(String.valueOf(11), sub[11].getStringExtra("menu_id"));
        assertEquals(10, sub[11].getIntExtra("main_menu_arr_id", -1));

        // Slot 2's sub-menu has three rows: the first opens a web page, and the third opens
        // WeActivity.
        ViewGroup news = rows(sub[2], 3);
        assertEquals("http://localhost:18080/page/news-weekly", tapRow(news, 0).getStringExtra("reward_url"));
        assertEquals("WeActivity", name(tapRow(news, 2)));
        ViewGroup roster = rows(sub[4], 2);
        assertEquals("NUR-ER", ((TextView) roster.getChildAt(1).findViewById(R.id.sub_menu_name_tv)).getText().toString());
        // The roster's second row passes its department id to the screen it opens.
        assertEquals("11", tapRow(roster, 1).getStringExtra("department_id"));
        ViewGroup learn = rows(sub[6], 3);
        assertEquals("DashboardWebView", name(tapRow(learn, 0)));
        assertEquals("http://localhost:18080/page/nurse-soulciety", tapRow(learn, 2).getDataString());
        ViewGroup approve = rows(sub[11], 6);
        String[] lists = {"SwitchShiftListForApprover", "AdjustClockTimeListForApprover", "AbsenceRequestListForApprover",
                "LeaveRequestList", "LeaveAheadListForApprover", "OverTimeRequestList"};
        for (int row = 0; row < 6; row++) assertEquals(lists[row], name(tapRow(approve, row)));

        ViewGroup bar = main.findViewById(R.id.bottomNavigation_id);
        Class<?>[] tabs = {MainMenuFragment.class, ClockInOutSamitivejFragment.class, ERequestMainFragment.class, SwitchShiftMainFragment.class};
        // Walks the tabs from last to first so that each click changes the tab, ending on tab 0.
        for (int tab = 3; tab >= 0; tab--) {
            bar.getChildAt(tab).performClick();
            AppRun.run(100);
            assertEquals(tabs[tab], ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.contentContainer).getClass());
        }
    }

    @Test
    public void aBannerServiceErrorOrAnUnknownIconStillShowsTheMenu() throws Exception {
        // Makes the banner call answer with an error value and gives the last menu row an icon
        // name the app does not know.
        Db.obj("app").addProperty("banner_link_url", "no_banner_list");
        Db.rows("menu").get(14).addProperty("icon_image", "menu_of_a_later_release");
        Activity main = home("somchai@samitivej.example");
        // An unknown icon name leaves the slot's button without a drawable, while the menu still
        // fills.
        assertNull("no icon for an unknown name", ((ImageView) view(main, "menu_15_btn")).getDrawable());
        // a banner host that cannot be reached at all
        int port;
        // Binds a free port and closes it at once, so connections to that port are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        // Points the banner address at the refused port and reopens MainActivity; the menu must
        // still be filled.
        login().edit().putString("banner_link_url", "http://localhost:" + port + "/banner_list").commit();
        Activity again = AppRun.launch(MainActivity.class);
        AppRun.until("the menu", () -> !text(again, "menu_15_tv").isEmpty());
    }

    @Test
    public void dashboardLinksAndBannersOpenTheirPages() throws Exception {
        Activity main = home("somchai@samitivej.example");
        assertEquals(View.VISIBLE, view(main, "menu_dot_1_iv").getVisibility());
        Intent dashboard = tap(main, 1);
        // Opening the dashboard resets dashboard_noti on the server to 0.
        assertEquals(0, Db.employee("1001").get("dashboard_noti").getAsInt());
        assertEquals(StandInServer.BASE + "index.php?mobile/dashboard/YOUR_DASHBOARD_TOKEN", url(dashboard));
        assertEquals("http://localhost:18080/page/handbook", url(tap(main, 9)));
        ((ViewGroup) ((ViewGroup) view(main, "imageSlider")).getChildAt(0)).getChildAt(0).performClick();
        assertEquals("http://localhost:18080/page/banner-1", url(started()));
        ViewGroup news = rows(tap(main, 2), 3);
        assertEquals("http://localhost:18080/page/news-hr", url(tapRow(news, 1)));
    }

    @Test
    public void settingChoosesTheStartTab() throws Exception {
        Activity setting = AppRun.launch(tap(home("somchai@samitivej.example"), 12));
        setting.findViewById(R.id.notification_switch).performClick();
        // Turning the switch stores "2" as main_activity_flag, and the next start then opens on
        // ClockInOutSamitivejFragment.
        assertEquals("2", login().getString("main_activity_flag", ""));
        AppRun.launch(SplashActivity.class);
        FragmentActivity main = (FragmentActivity) AppRun.next();
        AppRun.run(200);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.contentContainer) instanceof ClockInOutSamitivejFragment);
    }

    @Test
    public void changePasswordChecksTheFieldsAndTheOldPassword() throws Exception {
        Activity setting = AppRun.launch(tap(home("somchai@samitivej.example"), 12));
        setting.findViewById(R.id.detail_tv_2).performClick();
        Activity screen = AppRun.next();
        // Each case gives the old, new and confirmed passwords and then the toast expected: empty
        // fields, a mismatched confirmation, a wrong old password, and a valid change whose # and
        // / must reach the server unchanged.
        String[][] cases = {{"", "", "", "กรุณากรอกรหัสผ่านเดิมด้วยค่ะ !"},
                {"pass1234", "newpass1", "newpass2", "รหัสผ่านใหม่และยืนยันรหัสผ่านใหม่ไม่ตรงกัน กรุณาตรวจสอบอีกครั้งค่ะ !"},
                {"wrong", "newpass1", "newpass1", "รหัสผ่านเดิมไม่ถูกต้อง กรุณาตรวจสอบอีกครั้งค่ะ !"},
                {"pass1234", "new#pass/1", "new#pass/1", "ดำเนินการเปลี่ยนรหัสผ่านเรียบร้อยค่ะ."}};
        // All cases reuse one screen, in which the ot_start_date_et and ot_start_time_et fields
        // hold the old and new passwords.
        for (String[] c : cases) {
            ((EditText) screen.findViewById(R.id.ot_start_date_et)).setText(c[0]);
            ((EditText) screen.findViewById(R.id.ot_start_time_et)).setText(c[1]);
            ((EditText) screen.findViewById(R.id.confirm_new_password_et)).setText(c[2]);
            screen.findViewById(R.id.change_password_btn).performClick();
            // StartJobTest.toast checks that the toast with this case's message was shown.
            toast(c[3]);
        }
        assertEquals("new#pass/1", Db.employee("1001").get("password").getAsString());
        // Clears the login preferences so that logIn goes through the login screen again, this
        // time with the new password.
        login().edit().clear().commit();
        assertEquals("MainActivity", AppRun.logIn("somchai@samitivej.example", "new#pass/1").getClass().getSimpleName());
    }
}
