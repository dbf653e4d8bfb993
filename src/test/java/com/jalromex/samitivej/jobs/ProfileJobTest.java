/*
 * Drives the app's profile screens end to end under Robolectric, against a local server and a
 * database (Db, StandInServer) that the tests read and change directly. Each test logs in through
 * AppRun and moves through screens by tapping real views. It takes each newly opened screen from
 * AppRun.next and waits for asynchronous loads with AppRun.until. It then checks both what the
 * screen shows and what Db holds. The navigation helpers menu, tab and answer must be called in
 * the order the screens open, because each one works on the screen the previous tap produced.
 */
package com.jalromex.samitivej.jobs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jalromex.samitivej.AppRun;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.*;
import com.jalromex.samitivej.fragment.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.LocalDate;
import java.time.ZoneId;

import cn.pedant.SweetAlert.SweetAlertDialog;
import standin.Db;
import standin.StandInServer;
import standin.camera.CameraFeed;

/**
 * Robolectric builds real activities, fragments, dialogs and toasts on the JVM, so the tests can
 * tap views and read shadows without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, and each test below logs in on its own rather than sharing a
        // session with another test.
        AppRun.prepare();
    }

    @After
    public void settle() {
        // JUnit runs this after every test, including one whose assertion failed.
        AppRun.settle();
    }

    // ---------------------------------------------------------------- helpers

    /** Logs in and taps the home menu entry with this label; returns the screen it opens. */
    private static Activity menu(String login, String label) throws Exception {
        // Every account used in these tests shares this password.
        Activity main = AppRun.logIn(login, "pass1234");
        // A one-element array, so the lambda below can store the found button; a plain local would
        // have to be effectively final.
        View[] btn = new View[1];
        AppRun.until(label + " in the menu", () -> {
            // Scans the fifteen menu slots by name, because the slot that holds an entry depends
            // on the loaded menu. Hidden slots are skipped, and if two visible slots carry the
            // label, the later one wins.
            for (int i = 1; i <= 15; i++) {
                TextView tv = main.findViewById(id("menu_" + i + "_tv"));
                if (tv.getVisibility() == View.VISIBLE && tv.getText().toString().equals(label)) btn[0] = main.findViewById(id("menu_" + i + "_btn"));
            }
            // The condition holds only once a visible slot with this label has been found, so the
            // wait also covers the menu still loading.
            return btn[0] != null;
        });
        // The slot's button is clicked, not its text view; the screen it starts is the one
        // returned through AppRun.next.
        btn[0].performClick();
        return AppRun.next();
    }

    private static int id(String name) {
        // Ids are looked up by name at run time because the slot ids are built from a counter.
        // getIdentifier returns 0 when no id has that name.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.jalromex.samitivej");
    }

    /** The view of the profile tab showing this fragment, after tapping the tab. */
    private static View tab(Activity profile, int index, Class<? extends Fragment> type) {
        ((TabLayout) profile.findViewById(R.id.tabLayout)).getTabAt(index).select();
        // Gives the tab switch time to attach its fragment before the search below.
        AppRun.run(300);
        // The tab pages are child fragments of the fragment in contentContainer, not fragments of
        // the activity itself.
        Fragment host = ((FragmentActivity) profile).getSupportFragmentManager().findFragmentById(R.id.contentContainer);
        // Returns the view of the first child fragment of the wanted class, which may still be
        // null if that fragment has not created its view.
        for (Fragment f : host.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String texts(View v) {
        // Depth-first walk that adds each TextView's text on its own line. EditText and Button are
        // TextView subclasses, so their texts are included, and a TextView's children are never
        // visited.
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /**
     * Fails with ClassCastException if the id is not a TextView, or with NullPointerException if
     * the root has no view with that id.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(View root, int id, String s) {
        ((EditText) root.findViewById(id)).setText(s);
    }

    /**
     * Reads the value Db holds at this moment, so assertions check what the server stored rather
     * than what a screen shows.
     */
    private static String emp(String user, String key) {
        return Db.employee(user).get(key).getAsString();
    }

    private static SweetAlertDialog sweet() {
        // Only the most recent dialog is examined, and the cast fails if that dialog is not a
        // SweetAlertDialog.
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void confirm() {
        // Presses confirm on whichever sweet alert was opened last, so it must follow the tap that
        // opened the dialog.
        sweet().getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
    }

    /** Runs the started activity for its result and hands the result back to the screen that asked. */
    private static void answer(Activity asker, java.util.function.Consumer<Activity> user) throws Exception {
        // The screen started by the asker's last tap.
        Activity picker = AppRun.next();
        user.accept(picker);
        // The picker must finish itself through the user's actions before its result code and
        // intent can be read.
        AppRun.until("the picker to finish", picker::isFinishing);
        // Robolectric does not route activity results back by itself. This delivers the picker's
        // result code and data to the asker as the system would.
        shadowOf(asker).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Lets the asker fill its fields from the result before the caller asserts on them.
        AppRun.run(200);
    }

    /** Types the place and its address into the place picker's stand-in and presses OK. */
    private static void pick(Activity picker, String name, String address) {
        // The fields and buttons are collected in view-tree order, so index 0 is the first
        // EditText (name) and index 1 the second (address).
        java.util.List<View> views = new java.util.ArrayList<>();
        collect(picker.getWindow().getDecorView(), views);
        ((EditText) views.get(0)).setText(name);
        ((EditText) views.get(1)).setText(address);
        // The last control collected is taken as OK, which holds only while it comes after both
        // fields in tree order.
        views.get(views.size() - 1).performClick();
    }

    private static void collect(View v, java.util.List<View> out) {
        // An EditText is not a Button, so no view is added twice.
        if (v instanceof EditText || v instanceof Button) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private static Bitmap qr(String text) throws Exception {
        // Encodes the text as a 300 by 300 QR module matrix.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // Copies the matrix pixel by pixel, set modules as black and the rest as white, into a
        // bitmap that can be fed to the camera or decoded again.
        for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        return b;
    }

    private static String read(Bitmap b) throws Exception {
        // getPixels fills the array row by row using the width as stride, which is the layout
        // RGBLuminanceSource expects.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // HybridBinarizer turns luminance into black and white. decode throws if it finds no QR
        // code, which fails the calling test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    // ---------------------------------------------------------------- calendar

    @Test
    public void calendarShowsHolidaysBirthdaysAndToday() throws Exception {
        // Logs in directly, because the calendar is reached from its own button rather than from
        // the menu slots.
        Activity main = AppRun.logIn("somchai@samitivej.example", "pass1234");
        main.findViewById(R.id.calendar_btn).performClick();
        Activity cal = AppRun.next();
        assertEquals(CalendarActivity.class, cal.getClass());
        ListView list = cal.findViewById(R.id.listView);
        // The adapter is filled asynchronously after the screen opens.
        AppRun.until("calendar rows", () -> list.getAdapter().getCount() > 0);
        StringBuilder all = new StringBuilder();
        // getView with a null convertView builds a fresh row for each position, so the texts of
        // every row are gathered, not only the rows on screen.
        for (int i = 0; i < list.getAdapter().getCount(); i++) all.append(texts(list.getAdapter().getView(i, null, list)));
        // The first assertion puts all the gathered texts in its failure message, which helps when
        // a row is missing.
        assertTrue(all.toString(), all.toString().contains("วันขึ้นปีใหม่"));
        assertTrue(all.toString().contains("วันเกิดของท่าน"));
        assertTrue(all.toString().contains("วันเกิดคุณSuda Rakdee"));
        assertTrue(all.toString().contains("พฤษภาคม"));
        // the list opens on today's row
        String day = String.valueOf(LocalDate.now(ZoneId.of("Asia/Bangkok")).getDayOfMonth());
        // The list must open with today's row selected. For example, on the 7th in Asia/Bangkok
        // time, the selected row's date number must read 7.
        assertEquals(day, text(list.getAdapter().getView(list.getSelectedItemPosition(), null, list), R.id.date_number_tv));
    }

    // ---------------------------------------------------------------- payslip

    @Test
    public void payslipMenuShowsTheMonthAndAnotherChosenMonth() throws Exception {
        // The payslip screen is reached through the menu entry with this label.
        Activity pay = menu("somchai@samitivej.example", "Payslip");
        assertEquals(PayrollActivity.class, pay.getClass());
        View v = pay.getWindow().getDecorView();
        LocalDate now = LocalDate.now(ZoneId.of("Asia/Bangkok"));
        // The first seven characters of an ISO date are the year and month, so the expected
        // payslip number is "PS", then year-month, then "-1001".
        String ym = now.toString().substring(0, 7);
        AppRun.until("this month's payslip", () -> text(v, R.id.payslip_detail_tv).equals("PS" + ym + "-1001"));
        assertEquals("คุณSomchai Jaidee", text(v, R.id.empname_detail_tv));
        assertEquals("฿ 30050", text(v, R.id.net_salary_detail_tv));
        assertEquals("รอการดำเนินการ", text(v, R.id.status_detail_tv));

        // minusMonths rolls January back to December of the year before.
        LocalDate before = now.minusMonths(1);
        pay.findViewById(R.id.month_ed).performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, hence getMonthValue() - 1. The day is set to 1, since
        // only the month selects a payslip.
        d.updateDate(before.getYear(), before.getMonthValue() - 1, 1);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.until("last month's payslip", () -> text(v, R.id.payslip_detail_tv).equals("PS" + before.toString().substring(0, 7) + "-1001"));
        assertEquals("฿ 31930", text(v, R.id.net_salary_detail_tv));
        assertEquals("จ่ายแล้ว", text(v, R.id.status_detail_tv));

        // a month without a payslip: a toast, and the last month stays on screen
        pay.findViewById(R.id.month_ed).performClick();
        d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // January three years back, which the assertions below treat as a month without a payslip.
        d.updateDate(before.getYear() - 3, 0, 1);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.until("the toast", () -> "ไม่พบข้อมูลเงินเดือนของท่านค่ะ !".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("฿ 31930", text(v, R.id.net_salary_detail_tv));

        // the screen is left while its call hangs, and the call then fails: nothing is shown and nothing breaks
        StandInServer.get().stop();
        try (ServerSocket hold = new ServerSocket(StandInServer.PORT, 50, InetAddress.getByName("127.0.0.1"))) {
            // A new payroll screen built from the same intent, set up so that it starts its load
            // against the silent socket.
            ActivityController<PayrollActivity> left = Robolectric.buildActivity(PayrollActivity.class, pay.getIntent()).setup();
            AppRun.run(300);
            // The screen is torn down while its request is still waiting.
            left.pause().stop().destroy();
            // Closing the socket makes the pending call fail after the screen is gone. The test
            // passes as long as running the loop afterwards throws nothing.
            hold.close();
            AppRun.run(1000);
        } finally {
            // Restarted in finally, so the server is back even when an assertion inside the try
            // fails.
            StandInServer.start();
        }
    }

    // ---------------------------------------------------------------- profile

    @Test
    public void profileEditIsKeptAndShownOnTheNextLoad() throws Exception {
        Activity profile = menu("somchai@samitivej.example", "My Profile");
        assertEquals(EmpProfileDetailActivity.class, profile.getClass());
        // Lets the screen finish loading before the visibility of the give-point button is
        // checked.
        AppRun.run(500);
        // Hidden for this account, while givePoints waits for the same button to become visible
        // for the manager account.
        assertEquals(View.GONE, profile.findViewById(R.id.give_point_btn).getVisibility());
        View p = tab(profile, 1, EmpProfileDetailSamitivejFragment.class);
        // On this tab the field ot_start_date_et holds the first name, and confirm_new_password_et
        // holds the employee code.
        AppRun.until("the profile", () -> text(p, R.id.ot_start_date_et).equals("Somchai"));
        // The birth date is shown in a long form, while Db keeps it as ISO yyyy-MM-dd, as checked
        // after the save.
        assertEquals("14 พฤษภาคม 1990", text(p, R.id.date_of_birth_et));
        assertEquals("SV1001", text(p, R.id.confirm_new_password_et));
        type(p, R.id.ot_start_date_et, "Somsak");
        type(p, R.id.phone_et, "0899999999");
        p.findViewById(R.id.edit_profile_btn).performClick();
        AppRun.until("saved", () -> "ดำเนินการบันทึกข้อมูลเรียบร้อยแล้วค่ะ.".equals(ShadowToast.getTextOfLatestToast()));
        // The two edited fields change in Db, while the birth date and marital status, which were
        // not edited, keep their values through the save.
        assertEquals("Somsak", emp("1001", "name"));
        assertEquals("0899999999", emp("1001", "phone"));
        assertEquals("1990-05-14", emp("1001", "date_of_birth"));
        assertEquals("โสด", emp("1001", "martial_status"));

        // from a new start, the toolbar's photo opens the profile again, loaded from the server
        AppRun.launch(SplashActivity.class);
        Activity main = AppRun.next();
        main.findViewById(R.id.we_personal_btn).performClick();
        Activity again = AppRun.next();
        View q = tab(again, 1, EmpProfileDetailSamitivejFragment.class);
        // The new name can only appear here after the profile has been loaded again from the
        // server.
        AppRun.until("the new name", () -> text(q, R.id.ot_start_date_et).equals("Somsak"));
        assertEquals("0899999999", text(q, R.id.phone_et));
    }

    @Test
    public void profileChecksThePhoneBeforeSending() throws Exception {
        Activity profile = menu("somchai@samitivej.example", "My Profile");
        View p = tab(profile, 1, EmpProfileDetailSamitivejFragment.class);
        AppRun.until("the profile", () -> text(p, R.id.ot_start_date_et).equals("Somchai"));
        // Six digits, below the ten the check requires.
        type(p, R.id.phone_et, "089999");
        p.findViewById(R.id.edit_profile_btn).performClick();
        // No server call is awaited, because the check is expected to run on the screen before
        // anything is sent.
        AppRun.run(300);
        assertEquals("กรุณากรอกเบอร์โทรศัพท์ 10 หลักค่ะ !", ShadowToast.getTextOfLatestToast());
        // Db still holds the phone number from before, so nothing was sent.
        assertEquals("0810001001", emp("1001", "phone"));
    }

    // ---------------------------------------------------------------- contact

    @Test
    public void contactChannelsAreKeptAndAWrongMailIsNot() throws Exception {
        Activity profile = menu("somchai@samitivej.example", "My Profile");
        View c = tab(profile, 2, EmpProfileContactSamitivejFragment.class);
        // On this tab confirm_new_password_et holds the LINE id.
        AppRun.until("the contacts", () -> text(c, R.id.confirm_new_password_et).equals("somchai_line"));
        assertEquals("somchai.personal@mail.example", text(c, R.id.extra_email_et));
        type(c, R.id.confirm_new_password_et, "somchai new");
        type(c, R.id.extra_email_et, "me@home.example");
        c.findViewById(R.id.edit_profile_btn).performClick();
        // Saving on this tab asks for confirmation first, so nothing is sent until the dialog is
        // confirmed.
        confirm();
        AppRun.until("kept", () -> emp("1001", "line_id").equals("somchai new"));
        assertEquals("me@home.example", emp("1001", "personal_email"));
        // The Instagram id was not edited and keeps its value.
        assertEquals("somchai_ig", emp("1001", "ig_id"));

        // the server refuses a wrong mail; the reload shows what it kept
        type(c, R.id.extra_email_et, "not a mail");
        type(c, R.id.confirm_new_password_et, "other");
        c.findViewById(R.id.edit_profile_btn).performClick();
        confirm();
        AppRun.until("the kept values again", () -> text(c, R.id.extra_email_et).equals("me@home.example"));
        assertEquals("somchai new", text(c, R.id.confirm_new_password_et));
    }

    // ---------------------------------------------------------------- address

    @Test
    public void addressFromThePickerIsKeptAndShown() throws Exception {
        Activity profile = menu("somchai@samitivej.example", "My Profile");
        View p = tab(profile, 1, EmpProfileDetailSamitivejFragment.class);
        AppRun.until("the profile", () -> text(p, R.id.ot_start_date_et).equals("Somchai"));
        // Opens the editor for the current address, which is the address later stored in
        // local_address.
        p.findViewById(R.id.edit_address_btn).performClick();
        Activity edit = AppRun.next();
        assertEquals(EditUserAddressDetailActivity.class, edit.getClass());
        View e = edit.getWindow().getDecorView();
        AppRun.until("the address", () -> text(e, R.id.address_et).equals("99/01 ซอยสุขุมวิท 49"));
        // Opens the place picker. answer then drives it and passes its result back to the editor.
        edit.findViewById(R.id.auto_address_et).performClick();
        answer(edit, picker -> pick(picker, "88/8 สุขุมวิท", "แขวงคลองเตย เขตคลองเตย กรุงเทพมหานคร 10110"));
        // The picked address is split into parts, which fills the sub-district and postcode
        // fields.
        assertEquals("คลองเตย", text(e, R.id.sub_district_et));
        assertEquals("10110", text(e, R.id.postcode_et));
        // Then the address line and the district are edited by hand over the picked values.
        type(e, R.id.address_et, "88/8 ถนนสุขุมวิท");
        type(e, R.id.district_et, "คลองเตย/วัฒนา");
        edit.findViewById(R.id.edit_address_btn).performClick();
        // The hand edits reach Db, the city comes from the picked address, and the card address is
        // left untouched.
        AppRun.until("saved", () -> emp("1001", "local_address").equals("88/8 ถนนสุขุมวิท"));
        assertEquals("คลองเตย/วัฒนา", emp("1001", "local_memberAmphor"));
        assertEquals("กรุงเทพมหานคร", emp("1001", "local_memberCity"));
        assertEquals("12 หมู่ 3", emp("1001", "address_permanent"));

        // Reopens the editor from the same profile tab, so the saved address must be loaded back
        // into its fields.
        p.findViewById(R.id.edit_address_btn).performClick();
        Activity second = AppRun.next();
        View again = second.getWindow().getDecorView();
        AppRun.until("the kept address", () -> text(again, R.id.address_et).equals("88/8 ถนนสุขุมวิท"));
        assertEquals("คลองเตย", text(again, R.id.sub_district_et));

        // a save that cannot reach the server turns the button back on for another try
        StandInServer.get().stop();
        try {
            View save = second.findViewById(R.id.edit_address_btn);
            save.performClick();
            assertFalse(save.isEnabled());
            AppRun.until("the button back on", save::isEnabled);
        } finally {
            StandInServer.start();
        }
    }

    @Test
    public void cardAddressNeedsEveryPart() throws Exception {
        Activity profile = menu("somchai@samitivej.example", "My Profile");
        View p = tab(profile, 1, EmpProfileDetailSamitivejFragment.class);
        AppRun.until("the profile", () -> text(p, R.id.ot_start_date_et).equals("Somchai"));
        // Opens the editor for the card address, the value stored as address_permanent.
        p.findViewById(R.id.edit_address_in_card_btn).performClick();
        Activity edit = AppRun.next();
        View e = edit.getWindow().getDecorView();
        AppRun.until("the card address", () -> text(e, R.id.address_et).equals("12 หมู่ 3"));
        // three parts ending in a postcode: no sub-district
        edit.findViewById(R.id.auto_address_et).performClick();
        // The picked address has three parts ending in a postcode. The sub-district is therefore
        // left empty, and the district is taken from the first part.
        answer(edit, picker -> pick(picker, "", "เขตวัฒนา กรุงเทพมหานคร 10110"));
        assertEquals("", text(e, R.id.sub_district_et));
        assertEquals("วัฒนา", text(e, R.id.district_et));
        // The save is refused on the screen with a toast, and the card address district in Db
        // keeps its old value.
        edit.findViewById(R.id.edit_address_btn).performClick();
        AppRun.run(300);
        assertEquals("กรุณากรอกข้อมูลแขวง/ตำบลด้วยค่ะ !", ShadowToast.getTextOfLatestToast());
        assertEquals("เมืองขอนแก่น", emp("1001", "memberAmphor_permanent"));
    }

    // ---------------------------------------------------------------- card, log out

    @Test
    public void cardShowsTheQrAndTwelveLogoTapsLogOut() throws Exception {
        Activity profile = menu("somchai@samitivej.example", "My Profile");
        // Tab 0 holds the card.
        View card = tab(profile, 0, EmpVCardFragment.class);
        AppRun.until("the card", () -> text(card, R.id.code_tv).equals("SV1001"));
        assertEquals("Somchai", text(card, R.id.name_tv));
        // The QR image on the card is decoded back to text and must read EMP-1001.
        assertEquals("EMP-1001", read(((BitmapDrawable) ((ImageView) card.findViewById(R.id.qr_code)).getDrawable()).getBitmap()));

        // Eleven taps on the logo start nothing; peekNextStartedActivity returning null proves
        // that.
        for (int i = 0; i < 11; i++) card.findViewById(R.id.spm_logo).performClick();
        AppRun.run(200);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // The twelfth tap logs out and opens the login screen.
        card.findViewById(R.id.spm_logo).performClick();
        assertEquals(LoginActivity.class, AppRun.next().getClass());
        // A fresh start also lands on login, so the logout cleared the stored session.
        AppRun.launch(SplashActivity.class);
        assertEquals(LoginActivity.class, AppRun.next().getClass());
    }

    // ---------------------------------------------------------------- give points

    /** The manager's give-point screen, loaded. */
    private static Activity givePoints() throws Exception {
        // This account is a manager, which is why the give-point button appears on its profile.
        Activity profile = menu("anan@samitivej.example", "My Profile");
        // The button becomes visible only after the screen has loaded the account's data.
        AppRun.until("the give-point button", () -> profile.findViewById(R.id.give_point_btn).getVisibility() == View.VISIBLE);
        profile.findViewById(R.id.give_point_btn).performClick();
        Activity give = AppRun.next();
        assertEquals(GivePointActivity.class, give.getClass());
        Spinner points = give.findViewById(R.id.remain_point_sp);
        // Both spinners must be filled before give can select positions in them.
        AppRun.until("the remaining points", () -> points.getAdapter() != null && points.getAdapter().getCount() == 501);
        AppRun.until("the reasons", () -> ((Spinner) give.findViewById(R.id.reason_sp)).getAdapter() != null);
        return give;
    }

    private static void give(Activity give, int reason, int points) {
        ((Spinner) give.findViewById(R.id.reason_sp)).setSelection(reason);
        ((Spinner) give.findViewById(R.id.remain_point_sp)).setSelection(points);
        // Gives the spinners' selection listeners time to run before confirm reads the chosen
        // values.
        AppRun.run(200);
        give.findViewById(R.id.confirm_btn).performClick();
        confirm();
    }

    @Test
    public void managerGivesPointsToAScannedEmployee() throws Exception {
        // Granted so the scanner screen can use the camera without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity give = givePoints();
        give.findViewById(R.id.scan_qr_btn).performClick();
        // The scanner reads this generated QR image in place of a camera frame, and the image is
        // cleared afterwards so no later test sees it.
        CameraFeed.present(qr("EMP-1001"));
        // The scanner needs no tap; answer waits for it to finish and passes the scanned code
        // back.
        answer(give, scanner -> { });
        CameraFeed.clear();
        assertEquals("EMP-1001", text(give.getWindow().getDecorView(), R.id.user_id_et));
        give(give, 2, 30);
        AppRun.until("the answer", () -> sweet().getAlertType() == SweetAlertDialog.SUCCESS_TYPE);
        // The manager's balance drops by 30 to 470, employee 1001's score becomes 150, and the
        // gift is recorded with the chosen reason.
        assertEquals(470, Db.employee("1003").get("remain_point").getAsInt());
        assertEquals(150, Db.employee("1001").get("score").getAsInt());
        assertEquals("ช่วยเหลือเพื่อนร่วมงาน", Db.find("point_gifts", "user_id", "1001").get("reason").getAsString());
    }

    @Test
    public void morePointsThanRemainAreRefused() throws Exception {
        Activity give = givePoints();
        // The balance is lowered in Db after the screen has loaded it, so the 30 points chosen
        // below exceed the 10 left.
        Db.employee("1003").addProperty("remain_point", 10); // given meanwhile elsewhere
        type(give.getWindow().getDecorView(), R.id.user_id_et, "SV1004");
        give(give, 1, 30);
        AppRun.until("the refusal", () -> sweet().getContentText().contains("คะแนนคงเหลือของท่านไม่พอ"));
        // The receiver's score stays at 45, and the confirm button is usable again for another
        // try.
        assertEquals(45, Db.employee("1004").get("score").getAsInt());
        assertTrue(give.findViewById(R.id.confirm_btn).isEnabled());
    }
}
