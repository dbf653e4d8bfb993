/*
 * Exercises clocking in and out end to end: by QR code through the reader, which is fed frames
 * from CameraFeed, from home with a location, and offline into the phone's database. It also
 * covers the month history and the upload of stored offline clocks at the next start. Each test
 * starts with camera and location permissions granted, logs in, and checks the screen as well as
 * the server's clocks table, whose rows today and day find by user id and date. The helpers chain:
 * timeTab opens the time tab and returns one of its pages, scan taps that page's QR button and
 * presents a generated code, and clockInAt does the same by hand on the offline screen. tearDown
 * clears the camera feed and lets requests in flight finish.
 */
package com.jalromex.samitivej.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jalromex.samitivej.AppRun;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.MainActivity;
import com.jalromex.samitivej.activity.OfflineClockActivity;
import com.jalromex.samitivej.activity.QRCodeReaderActivity;
import com.jalromex.samitivej.activity.SplashActivity;
import com.jalromex.samitivej.dao.ClockInOutUserDetailListItemDao;
import com.jalromex.samitivej.dao.OfflineClockItemDao;
import com.jalromex.samitivej.fragment.ClockInSamitivejFragment;
import com.jalromex.samitivej.fragment.ClockOutSamitivejFragment;
import com.jalromex.samitivej.manager.myDBAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import standin.Db;
import standin.Json;
import standin.Now;
import standin.StandInServer;
import standin.camera.CameraFeed;

@RunWith(RobolectricTestRunner.class)
public class ClockJobTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = AppRun.prepare();
        // Both are granted for every test; cameraIsAskedForBeforeTheReaderOpens denies the camera
        // again itself.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        CameraFeed.clear();
        // Clears the presented frame first so that a code left by one test cannot be read during
        // the next one's settling.
        AppRun.settle();
    }

    @Test
    public void clockInAndOutByQrCode() throws Exception {
        Activity main = AppRun.logIn("malee@samitivej.example", "pass1234");
        Activity back = scan(timeTab(main, ClockInSamitivejFragment.class), "SVH-CLOCK-A");
        assertEquals(MainActivity.class, back.getClass());
        // 1004 is the id of the user who logged in here; today returns null when that user has no
        // clock row for today's date.
        JsonObject row = today("1004");
        assertEquals("SVH-CLOCK-A", Json.str(row, "in_qr_code"));
        // back on the time tab's clock-out page, which lists the clock in and then offers clock out
        AppRun.run(300);
        // After clock in, the pager stands on page 1, the clock-out page; after clock out it goes
        // back to page 0.
        assertEquals(1, ((ViewPager) back.findViewById(R.id.viewPager)).getCurrentItem());
        View out = page(back, ClockOutSamitivejFragment.class);
        // The list shows hours and minutes only, so the server's clock_in is compared by its first
        // five characters, e.g. "07:58:30" gives "07:58".
        assertEquals(Json.str(row, "clock_in").substring(0, 5), rows(out).get(0).getClockIn());
        // both pages show the time service's time (http for clock in, https for clock out)
        assertFalse(((TextView) out.findViewById(R.id.clock_time)).getText().toString().isEmpty());
        assertFalse(((TextView) page(back, ClockInSamitivejFragment.class).findViewById(R.id.clock_time)).getText().toString().isEmpty());

        // Clocks out from the clock-out page with a second site's code; the server row must then
        // carry it as out_qr_code.
        Activity end = scan(out, "SVH-CLOCK-B");
        assertEquals("SVH-CLOCK-B", Json.str(today("1004"), "out_qr_code"));
        AppRun.run(300);
        assertEquals(0, ((ViewPager) end.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void cameraIsAskedForBeforeTheReaderOpens() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        Activity main = AppRun.logIn("malee@samitivej.example", "pass1234");
        // With the camera denied, the tap is expected to request the permission rather than start
        // the reader.
        tapWhenEnabled(timeTab(main, ClockInSamitivejFragment.class), R.id.qr_code_clock_btn);
        ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, ask.requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric records the request but does not answer it, so the grant is delivered to the
        // activity here.
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        Activity reader = AppRun.next();
        assertEquals(QRCodeReaderActivity.class, reader.getClass());
        // The reader is started with clock_process "1" for a clock in.
        assertEquals("1", reader.getIntent().getStringExtra("clock_process"));
    }

    @Test
    public void unknownQrCodeIsRefused() throws Exception {
        Activity main = AppRun.logIn("malee@samitivej.example", "pass1234");
        tapWhenEnabled(timeTab(main, ClockInSamitivejFragment.class), R.id.qr_code_clock_btn);
        Activity reader = AppRun.next();
        CameraFeed.present(qr("SVH-CLOCK-Z"));
        // Waits for a SweetAlertDialog titled Error. The reader must stay open and no clock row
        // may exist for the day.
        AppRun.until("the refusal", () -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && "Error".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title_text)).getText().toString()));
        assertFalse(reader.isFinishing());
        assertEquals(null, today("1004"));
    }

    @Test
    public void clockInAtHomeSendsTheLocation() throws Exception {
        // Set before login as the last known network fix; the clock row's in_lat and in_lng are
        // later compared with these values.
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(13.75);
        fix.setLongitude(100.5);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        Activity main = AppRun.logIn("somchai@samitivej.example", "pass1234");
        View in = timeTab(main, ClockInSamitivejFragment.class);
        // This user's clock-in page hides the QR button, so clocking in goes through the home
        // button and a confirm dialog.
        assertEquals(View.GONE, in.findViewById(R.id.qr_code_clock_btn).getVisibility());
        tapWhenEnabled(in, R.id.wfh_clock_btn);
        AppRun.run(200);
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        // Confirming sends the clock and brings back MainActivity; the row must record channel
        // "wfh" and the fix.
        assertEquals(MainActivity.class, AppRun.next().getClass());
        JsonObject row = today("1001");
        assertEquals("wfh", Json.str(row, "in_channel"));
        assertEquals("13.75/100.5", Json.str(row, "in_lat") + "/" + Json.str(row, "in_lng"));
    }

    @Test
    public void historyListsTheMonthPicked() throws Exception {
        Activity main = AppRun.logIn("somchai@samitivej.example", "pass1234");
        View in = timeTab(main, ClockInSamitivejFragment.class);
        // The list must match the server's dates for the current month, newest first.
        AppRun.until("this month's clocks", () -> dates(rows(in)).equals(serverDates("1001", Now.today())));
        // Going 34 days back always lands in another month, since no month has more than 31 days;
        // e.g. 10 May gives 6 April.
        LocalDate earlier = Now.today().minusDays(34);
        pickMonth(in, earlier);
        AppRun.until("the other month's clocks", () -> dates(rows(in)).equals(serverDates("1001", earlier)));

        // A year back, the page is expected to show the not-found text and hide the list.
        pickMonth(in, Now.today().minusYears(1));
        AppRun.until("nothing found", () -> in.findViewById(R.id.not_found_alert_tv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, in.findViewById(R.id.listView).getVisibility());
    }

    @Test
    public void clockOfflineStoresTheClockOnThePhone() throws Exception {
        AppRun.logIn("somchai@samitivej.example", "pass1234");
        // Stopping the server and clearing the active network makes the next start from
        // SplashActivity open OfflineClockActivity.
        StandInServer.get().stop();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        AppRun.launch(SplashActivity.class);
        Activity offline = AppRun.next();
        assertEquals(OfflineClockActivity.class, offline.getClass());
        clockInAt(offline, "SVH-CLOCK-B");

        List<OfflineClockItemDao> stored = new myDBAdapter(app).getDataDao().getData();
        assertEquals(1, stored.size());
        OfflineClockItemDao c = stored.get(0);
        // Expects user 1001, clock status 1 for the clock in, the site code read back through
        // getQr_time, and offline status 2.
        assertEquals("1001 1 SVH-CLOCK-B 2", c.getUser_id() + " " + c.getClock_status() + " " + c.getQr_time() + " " + c.getOffline_status());
        assertEquals(Now.dmy(LocalDate.now()), c.getClock_date());
        // After the clock in, the list has two rows, clock in is disabled and clock out is
        // enabled.
        assertEquals(2, ((ListView) offline.findViewById(R.id.listView)).getAdapter().getCount());
        assertFalse(offline.findViewById(R.id.clock_in_btn).isEnabled());
        assertTrue(offline.findViewById(R.id.clock_out_btn).isEnabled());
    }

    @Test
    public void theOfflineScreenOnlineKeepsTheServerSeconds() throws Exception {
        AppRun.logIn("somchai@samitivej.example", "pass1234");
        // Pins the server's time to 09:30:45 today; the finally block clears it so that later
        // tests see the normal clock.
        Now.set(Now.today().atTime(9, 30, 45));
        try {
            Activity offline = AppRun.launch(OfflineClockActivity.class);
            // The offline screen, opened while online, shows the server's time with its seconds.
            AppRun.until("the server time", () -> "09:30:45".equals(((TextView) offline.findViewById(R.id.clock_time)).getText().toString()));
            clockInAt(offline, "SVH-CLOCK-B");
            String time = new myDBAdapter(app).getDataDao().getData().get(0).getClock_time();
            // The stored time must count on from the server's seconds and stay under 09:32, e.g.
            // 09:31:10 passes while 09:29:59 fails; string comparison works because both sides are
            // zero-padded.
            assertTrue(time, time.compareTo("09:30:45") >= 0 && time.compareTo("09:32") < 0);
        } finally {
            Now.clear();
        }
    }

    @Test
    public void nextStartUploadsStoredClocksAndKeepsRefusedOnes() throws Exception {
        AppRun.logIn("somchai@samitivej.example", "pass1234");
        myDBAdapter db = new myDBAdapter(app);
        LocalDate day = Now.today().minusDays(5);
        // Stores two offline clocks from five days back: a clock in at a known site and a clock
        // out whose code names no site.
        db.insertData("1001", Now.dmy(day), "07:58:30", "1", "-", "2", "SVH-CLOCK-A");
        db.insertData("1001", Now.dmy(day), "17:02:00", "2", "-", "2", "NOT-A-SITE");
        AppRun.launch(SplashActivity.class);
        // The next start uploads the stored clocks before MainActivity opens.
        assertEquals(MainActivity.class, AppRun.next().getClass());

        JsonObject row = day("1001", day);
        // The known site's clock in lands with channel "offline", while the refused clock out
        // leaves clock_out empty and stays as the only row on the phone.
        assertEquals("07:58:30 offline", Json.str(row, "clock_in") + " " + Json.str(row, "in_channel"));
        assertEquals("", Json.str(row, "clock_out"));
        List<OfflineClockItemDao> left = db.getDataDao().getData();
        assertEquals(1, left.size());
        assertEquals("NOT-A-SITE", left.get(0).getQr_time());
    }

    // ------------------------------------------------------------------ helpers

    private static View timeTab(Activity main, Class<? extends Fragment> type) {
        ((ViewGroup) main.findViewById(R.id.bottomNavigation_id)).getChildAt(1).performClick();
        // Gives the tab switch and the page loads time to run before the page is looked up.
        AppRun.run(300);
        return page(main, type);
    }

    private static View page(Activity main, Class<? extends Fragment> type) {
        // The bottom tabs live in contentContainer, and the time tab holds its clock pages as
        // child fragments, which are matched by type.
        Fragment tab = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.contentContainer);
        for (Fragment f : tab.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Scans the code from a clock page; returns the screen that the reader then opens. */
    private static Activity scan(View page, String code) throws Exception {
        // Clears any earlier frame and lets requests finish before tapping, so that the reader
        // reads only this code.
        CameraFeed.clear();
        AppRun.settle();
        tapWhenEnabled(page, R.id.qr_code_clock_btn);
        // The first next launches the reader; the second, after the code is shown, launches the
        // screen that the reader starts.
        AppRun.next();
        CameraFeed.present(qr(code));
        return AppRun.next();
    }

    private static void tapWhenEnabled(View page, int id) {
        View b = page.findViewById(id);
        // The clock buttons are disabled until the page is ready, so the tap waits until the
        // button is enabled.
        AppRun.until("the button to be enabled", b::isEnabled);
        b.performClick();
    }

    private static void pickMonth(View page, LocalDate d) {
        page.findViewById(R.id.month_ed).performClick();
        AppRun.run(100);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so a date in May gives 4; the day is set to 1.
        picker.updateDate(d.getYear(), d.getMonthValue() - 1, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static List<ClockInOutUserDetailListItemDao> rows(View page) {
        ListView list = page.findViewById(R.id.listView);
        List<ClockInOutUserDetailListItemDao> l = new ArrayList<>();
        // Starts after the header views so that only data rows are read.
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++)
            l.add((ClockInOutUserDetailListItemDao) list.getAdapter().getItem(i));
        return l;
    }

    private static List<String> dates(List<ClockInOutUserDetailListItemDao> rows) {
        List<String> l = new ArrayList<>();
        for (ClockInOutUserDetailListItemDao r : rows) l.add(r.getDate());
        return l;
    }

    /** The duty dates, newest first, of the user's clocks that the server holds in the month of d. */
    private static List<String> serverDates(String user, LocalDate d) {
        List<String> l = new ArrayList<>();
        for (JsonObject c : Db.where("clocks", "user_id", user))
            if (Json.str(c, "date").startsWith(Now.ymd(d).substring(0, 7))) l.add(Json.str(c, "date"));
        // Sorted in reverse to match the list's newest-first order.
        l.sort(java.util.Comparator.reverseOrder());
        return l;
    }

    private static JsonObject today(String user) {
        return day(user, Now.today());
    }

    private static JsonObject day(String user, LocalDate d) {
        for (JsonObject c : Db.where("clocks", "user_id", user))
            if (Json.str(c, "date").equals(Now.ymd(d))) return c;
        return null;
    }

    /** Taps clock in on the offline screen and shows the site's QR code to the reader. */
    private static void clockInAt(Activity offline, String site) throws Exception {
        offline.findViewById(R.id.clock_in_btn).performClick();
        // The offline screen starts the reader for a result; the test launches it by hand and
        // passes its result code and intent back, since Robolectric does not deliver results
        // between activities on its own.
        ShadowActivity.IntentForResult scan = shadowOf(offline).getNextStartedActivityForResult();
        Activity reader = AppRun.launch(scan.intent);
        CameraFeed.present(qr(site));
        // The reader finishes once it has read the code.
        AppRun.until("the reader to return", reader::isFinishing);
        shadowOf(offline).receiveResult(scan.intent, shadowOf(reader).getResultCode(), shadowOf(reader).getResultIntent());
        AppRun.run(200);
    }

    private static Bitmap qr(String text) throws Exception {
        // Encodes the text as a 240x240 QR matrix and copies it pixel by pixel into a bitmap for
        // CameraFeed to present.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap b = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) for (int y = 0; y < 240; y++) b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        return b;
    }
}
