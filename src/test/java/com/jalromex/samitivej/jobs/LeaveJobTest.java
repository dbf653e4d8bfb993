/*
 * Drives the app's leave and leave-ahead screens the way a user would: logging in, opening the
 * request tab or a home menu entry, filling forms and tapping buttons. Each test then checks both
 * what the screens show and the rows that Db finds afterwards. AppRun.prepare runs before each
 * test and AppRun.settle after it. In between, AppRun.next hands over the screen each tap opened,
 * and AppRun.until is given a description and a condition to reach before going on. The helpers at
 * the end are shared: addLeave, leaveForm and fill build a leave request, open and row locate list
 * rows by their text, and confirm answers the latest SweetAlertDialog. Dates come from day(n) as
 * offsets from Now.today, so new requests and the stored rows are compared on the same calendar.
 */
package com.jalromex.samitivej.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import at.favre.lib.armadillo.Armadillo;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.JsonObject;
import com.jalromex.samitivej.AppRun;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.LeaveAheadListActivity;
import com.jalromex.samitivej.activity.LeaveAheadListForApproverActivity;
import com.jalromex.samitivej.activity.LeaveListActivity;
import com.jalromex.samitivej.activity.ShiftPDFWebViewActivity;
import com.jalromex.samitivej.fragment.ERequestMainFragment;
import com.jalromex.samitivej.method.MangkudMethod;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.format.DateTimeFormatter;

import standin.Db;
import standin.Now;
import standin.StandInServer;

/** Leave and leave-ahead requests, with their approvers. */
@RunWith(RobolectricTestRunner.class)
public class LeaveJobTest {

    /**
     * Supplies the date conversions that turn stored yyyy-MM-dd values into the exact texts the
     * tests look for in list rows and form fields.
     */
    private static final MangkudMethod M = new MangkudMethod();

    @Before
    public void setUp() throws Exception {
        AppRun.prepare();
    }

    @After
    public void settle() {
        AppRun.settle();
    }

    @Test
    public void requestLeave() throws Exception {
        // A sick leave from three to four days ahead; the screen after sending must be the owner's
        // leave list.
        Activity list = addLeave(3, 4, "ไปหาหมอฟัน");
        assertEquals(LeaveListActivity.class, list.getClass());
        JsonObject l = Db.find("leaves", "reason", "ไปหาหมอฟัน");
        // A new request is stored with status "0", the value the row check below pairs with the
        // waiting label.
        assertEquals("0", s(l, "status"));
        // The topic spinner was left on its default entry, which is stored as leave_detail_id 1.
        assertEquals("1", s(l, "leave_detail_id"));
        assertEquals(day(3), s(l, "start_date"));
        assertEquals(day(4), s(l, "end_date"));
        // Waits until one row shows both the slash-format start date and the waiting label.
        row(list, M.chgDateServerToFormatSlash(day(3)), "รออนุมัติ");
        ListView rows = list.findViewById(R.id.listView);
        // Builds and clicks the view for position 0, so the next check sees whether the header row
        // starts any screen.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        assertNull("the header row opens nothing", shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void leaveFormChecksDatesReasonAndQuota() throws Exception {
        // The checks run in order: start date first, then reason. An empty form therefore only
        // reports the missing date.
        Activity add = leaveForm(main("somchai"));
        click(add, R.id.add_leave_btn);
        assertEquals("กรุณาเลือกวันที่เริ่มต้นค่ะ !", ShadowToast.getTextOfLatestToast());
        // Dates are filled but the reason is empty, so the second message is about the reason.
        fill(add, 20, 26, "");
        click(add, R.id.add_leave_btn);
        assertEquals("กรุณากรอกเหตุผลค่ะ !", ShadowToast.getTextOfLatestToast());
        // ลากิจ has 6 days a year: the server refuses 7, the button stays for another try
        ((android.widget.Spinner) add.findViewById(R.id.ot_hours_spin)).setSelection(1);
        // Days 20 to 26 inclusive make 7 days, one over the quota that the comment above gives for
        // position 1.
        fill(add, 20, 26, "ธุระ");
        click(add, R.id.add_leave_btn);
        // The refusal arrives only after the server answers, so the test waits for the toast
        // instead of reading it at once.
        AppRun.until("the refusal", () -> "Can not send request".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(add.findViewById(R.id.add_leave_btn).isEnabled());
        // A refused request leaves no row with this reason.
        assertNull(Db.find("leaves", "reason", "ธุระ"));
    }

    @Test
    public void seeEditAndCancelMyLeave() throws Exception {
        Activity list = addLeave(3, 4, "ไปหาหมอฟัน");
        // The summary fills in after loading; the first slot must read the day count for the topic
        // whose header is checked next.
        AppRun.until("the year's summary", () -> text(list, R.id.leave_summary_detail_1).equals("2 วัน"));
        assertEquals("ลาป่วย", text(list, R.id.leave_summary_header_1));
        // an approved leave is locked
        Activity locked = open(list, M.chgDateServerToFormatSlash(s(Db.find("leaves", "leave_id", "1"), "start_date")));
        // leave_id 1 opens as an approved leave; the buttons are only checked after the reason
        // field has loaded.
        AppRun.until("the approved leave", () -> !text(locked, R.id.ot_reason_ed).isEmpty());
        assertFalse(locked.findViewById(R.id.edit_leave_btn).isEnabled());
        assertEquals(View.GONE, locked.findViewById(R.id.delete_leave_btn).getVisibility());
        locked.finish();

        // leave_id 2 is still waiting. Its date text is kept because the same row is opened again
        // after the edit.
        String waiting = M.chgDateServerToFormatSlash(s(Db.find("leaves", "leave_id", "2"), "start_date"));
        Activity edit = open(list, waiting);
        AppRun.until("the leave", () -> text(edit, R.id.ot_reason_ed).equals("พักผ่อนกับครอบครัว"));
        ((TextView) edit.findViewById(R.id.ot_reason_ed)).setText("ไปต่างจังหวัด");
        click(edit, R.id.edit_leave_btn);
        // Saving leads back through the main screen's request tab to a new leave list, which
        // backToList checks. The old list is not reused.
        Activity list2 = backToList();
        // The stored reason now matches the edited text.
        assertEquals("ไปต่างจังหวัด", s(Db.find("leaves", "leave_id", "2"), "reason"));

        // The fresh list from the edit is used to reach the same waiting leave again.
        Activity cancel = open(list2, waiting);
        AppRun.until("the leave", () -> !text(cancel, R.id.ot_reason_ed).isEmpty());
        click(cancel, R.id.delete_leave_btn);
        backToList();
        // Cancelling removes the row rather than changing its status.
        assertNull(Db.find("leaves", "leave_id", "2"));
    }

    @Test
    public void approverApprovesLeave() throws Exception {
        // approverList logs in with the approver account and opens the leave-approval topic under
        // We Approve.
        Activity list = approverList("อนุมัติการลา");
        JsonObject l = Db.find("leaves", "leave_id", "2");
        // The approver's list is matched with the chgDateToPickerDate2DigitBuddhaYear format, not
        // the slash format used in the owner's list.
        Activity detail = open(list, M.chgDateToPickerDate2DigitBuddhaYear(s(l, "start_date")));
        AppRun.until("the leave", () -> text(detail, R.id.ot_reason_ed).equals("พักผ่อนกับครอบครัว"));
        // The roster button opens ShiftPDFWebViewActivity.
        click(detail, R.id.shift_btn);
        Activity roster = AppRun.next();
        assertEquals(ShiftPDFWebViewActivity.class, roster.getClass());
        // Gives the web view time to load before its last URL is read.
        AppRun.run(500);
        // asked with no month and no department: the current month of Suda's own department
        String pdf = shadowOf((WebView) roster.findViewById(R.id.webview)).getLastLoadedUrl().replaceFirst(".*&url=", "");
        // The PDF address is whatever follows "&url=" in the loaded URL. It is fetched straight
        // from the server and decoded as ISO-8859-1, which maps each byte to one char, so a
        // substring search can find the roster title.
        try (InputStream in = new URL(pdf).openStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
            // The title must name the current month in MM-yyyy form.
            assertTrue(body, body.contains("Roster NUR-W5  " + Now.today().format(DateTimeFormatter.ofPattern("MM-yyyy"))));
        }

        // edit_leave_btn approves. The detail screen that follows is reopened, and AppRun.next
        // returns it.
        click(detail, R.id.edit_leave_btn);
        Activity again = AppRun.next();
        AppRun.until("the decision", () -> text(again, R.id.edit_leave_btn).equals("ผ่านการอนุมัติแล้ว"));
        assertFalse(again.findViewById(R.id.edit_leave_btn).isEnabled());
        assertEquals("1", s(l, "status"));

        // the owner's list shows it (log out as the profile screen does, then in as somchai)
        Armadillo.create(RuntimeEnvironment.getApplication(), "Login").encryptionFingerprint(RuntimeEnvironment.getApplication())
                .enableKitKatSupport(true).build().edit().clear().commit();
        // With the stored login cleared, addLeave logs in as the owner again. The list it ends on
        // is searched for the approved leave's row.
        row(addLeave(3, 3, "ไปธนาคาร"), M.chgDateServerToFormatSlash(s(l, "start_date")), "อนุมัติ");
    }

    @Test
    public void approverDeclinesLeave() throws Exception {
        Activity list = approverList("อนุมัติการลา");
        // leave_id 3 is the waiting leave that gets declined.
        JsonObject l = Db.find("leaves", "leave_id", "3");
        Activity detail = open(list, M.chgDateToPickerDate2DigitBuddhaYear(s(l, "start_date")));
        AppRun.until("the leave", () -> text(detail, R.id.ot_reason_ed).equals("ติดต่อราชการ"));
        // Replacing the "leave_link" route with one that throws makes the first decline fail, so
        // the app must show its error toast.
        StandInServer.get().route("leave_link", r -> {
            throw new IllegalStateException("the link fails");
        });
        // The finally block restarts the server even when the wait fails, so the failing route
        // does not last beyond this step.
        try {
            click(detail, R.id.delete_leave_btn);
            AppRun.until("the refusal", () -> "ไม่สามารถทำรายการได้.".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            StandInServer.get().stop();
            StandInServer.start();
        }
        l = Db.find("leaves", "leave_id", "3");
        // With the route restored, the same button now declines for real.
        click(detail, R.id.delete_leave_btn);
        Activity again = AppRun.next();
        AppRun.until("the decision", () -> text(again, R.id.edit_leave_btn).equals("ไม่ผ่านการอนุมัติ"));
        // Once the leave is declined, the delete button is hidden.
        assertEquals(View.GONE, again.findViewById(R.id.delete_leave_btn).getVisibility());
        assertEquals("2", s(l, "status"));
    }

    @Test
    public void leaveAheadMyRequests() throws Exception {
        // "We Leave" is the home menu entry for the owner's leave-ahead list.
        Activity list = menu(main("somchai"), "We Leave");
        assertEquals(LeaveAheadListActivity.class, list.getClass());
        click(list, R.id.floatingActionButton);
        Activity form = AppRun.next();
        // Days 50 and 51 ahead are used for the new request.
        aheadForm(form, 50, 51, "งานบวชน้องชาย");
        click(form, R.id.confirm_request_form_btn);
        // The form's confirm button raises a dialog; the request goes out only after it is
        // answered.
        confirm();
        // After sending, the leave-ahead list is opened again.
        list = AppRun.next();
        assertEquals("0", s(Db.find("leave_ahead", "reason", "งานบวชน้องชาย"), "status"));
        row(list, M.chgDateServerToFormatSlash(day(50)), "รออนุมัติ");

        // returned for edit (6): the owner edits it and it waits again
        Activity edit = open(list, "ส่งกลับแก้ไข");
        ((TextView) edit.findViewById(R.id.reason_ed)).setText("ไปงานศพญาติ");
        // Resubmits the returned request with the changed reason.
        click(edit, R.id.confirm_request_form_btn);
        confirm();
        assertEquals(LeaveAheadListActivity.class, AppRun.next().getClass());
        // la_id 3 is the row that was returned for edit. Resubmitting puts it back to status "0"
        // with the new reason.
        JsonObject a = Db.find("leave_ahead", "la_id", "3");
        assertEquals("0", s(a, "status"));
        assertEquals("ไปงานศพญาติ", s(a, "reason"));
    }

    @Test
    public void leaveAheadOwnerDeletesReturnedAndServerRefusesOverlap() throws Exception {
        Activity list = menu(main("somchai"), "We Leave");
        click(list, R.id.floatingActionButton);
        Activity form = AppRun.next();
        // An empty form is rejected on the screen with a dialog, not a toast.
        click(form, R.id.confirm_request_form_btn);
        assertEquals("กรุณาเลือกตั้งแต่วันที่ !", dialogText());
        // The server answers this range with its overlap message, so no new row is stored.
        aheadForm(form, 15, 16, "ซ้ำ");
        click(form, R.id.confirm_request_form_btn);
        confirm();
        AppRun.until("the server's message", () -> "มีการขอลาล่วงหน้าในช่วงวันที่นี้แล้ว".equals(dialogText()));
        assertNull(Db.find("leave_ahead", "reason", "ซ้ำ"));
        // Closes the form so the leave-ahead list is in front again.
        form.finish();

        Activity returned = open(list, "ส่งกลับแก้ไข");
        // On a returned request, the deny button withdraws it. The row is kept with status "9"
        // rather than deleted.
        click(returned, R.id.deny_request_form_btn);
        confirm();
        assertEquals(LeaveAheadListActivity.class, AppRun.next().getClass());
        assertEquals("9", s(Db.find("leave_ahead", "la_id", "3"), "status"));
    }

    @Test
    public void approverDecidesLeaveAhead() throws Exception {
        Activity list = approverList("อนุมัติการลาล่วงหน้า");
        assertEquals(LeaveAheadListForApproverActivity.class, list.getClass());
        // decide returns the list that reopens after the decision; it replaces the old one for the
        // second decision.
        list = decide(list, "1", R.id.confirm_request_form_btn, "อนุมัติ");
        // la_id 4 is declined through the deny button and listed as not approved.
        decide(list, "4", R.id.deny_request_form_btn, "ไม่อนุมัติ");
        assertEquals("1", s(Db.find("leave_ahead", "la_id", "1"), "status"));
        assertEquals("2", s(Db.find("leave_ahead", "la_id", "4"), "status"));
    }

    /**
     * Finds the request's row by its slash start date, taps the given decision button and
     * confirms. It then checks that the approver list reopened with that row showing the expected
     * label.
     */
    private static Activity decide(Activity list, String laId, int button, String shown) throws Exception {
        String start = M.chgDateServerToFormatSlash(s(Db.find("leave_ahead", "la_id", laId), "start_date"));
        click(open(list, start), button);
        confirm();
        Activity after = AppRun.next();
        assertEquals(LeaveAheadListForApproverActivity.class, after.getClass());
        row(after, start, shown);
        return after;
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in, opens the request tab's leave button and sends a sick leave; returns the screen that follows. */
    private static Activity addLeave(int from, int to, String reason) throws Exception {
        Activity main = main("somchai");
        Activity add = leaveForm(main);
        fill(add, from, to, reason);
        click(add, R.id.add_leave_btn);
        // The send button turns disabled once the request goes out, which is what the wait keys on
        // before taking the next screen.
        AppRun.until("the request sent", () -> !add.findViewById(R.id.add_leave_btn).isEnabled());
        // The first screen after sending is the main activity with ERequestMainFragment in its
        // container; the second is the leave list that is returned.
        AppCompatActivity back = (AppCompatActivity) AppRun.next();
        assertTrue(back.getSupportFragmentManager().findFragmentById(R.id.contentContainer) instanceof ERequestMainFragment);
        return AppRun.next();
    }

    private static Activity leaveForm(Activity main) throws Exception {
        ((ViewGroup) main.findViewById(R.id.bottomNavigation_id)).getChildAt(2).performClick();
        // The request tab's floating button may still be animating in, so the click waits until it
        // is shown or about to be.
        com.google.android.material.floatingactionbutton.FloatingActionButton fab = main.findViewById(R.id.floatingActionButton);
        AppRun.until("the leave button", fab::isOrWillBeShown);
        fab.performClick();
        Activity add = AppRun.next();
        // The leave topics load into the spinner; the form is only used once it has entries. The
        // extra run lets the screen finish settling.
        AppRun.until("the leave topics", () -> ((android.widget.Spinner) add.findViewById(R.id.ot_hours_spin)).getCount() > 0);
        AppRun.run(300);
        return add;
    }

    /**
     * The end date goes into the field with id ot_start_time_et. Both dates use the picker text
     * format that the form itself writes.
     */
    private static void fill(Activity add, int from, int to, String reason) {
        ((TextView) add.findViewById(R.id.ot_start_date_et)).setText(M.chgDateToPickerDate(day(from)));
        ((TextView) add.findViewById(R.id.ot_start_time_et)).setText(M.chgDateToPickerDate(day(to)));
        ((TextView) add.findViewById(R.id.ot_reason_ed)).setText(reason);
        AppRun.run(300);
    }

    /**
     * The leave-ahead form takes dates in the chgDateToPickerDate4DigitChrisYear format. Unlike
     * fill, it does not run the loop afterwards; the click that follows does.
     */
    private static void aheadForm(Activity form, int from, int to, String reason) {
        ((TextView) form.findViewById(R.id.detail_2_tv)).setText(M.chgDateToPickerDate4DigitChrisYear(day(from)));
        ((TextView) form.findViewById(R.id.detail_3_tv)).setText(M.chgDateToPickerDate4DigitChrisYear(day(to)));
        ((TextView) form.findViewById(R.id.reason_ed)).setText(reason);
    }

    private static Activity main(String who) throws Exception {
        // Every test login uses the same password; only the account name changes.
        return AppRun.logIn(who + "@samitivej.example", "pass1234");
    }

    /** Taps the home menu entry with that name. */
    private static Activity menu(Activity main, String name) throws Exception {
        // A one-element array lets the polling lambda hand the found button back out.
        View[] btn = new View[1];
        AppRun.until("the menu " + name, () -> {
            // Scans the label ids menu_1_tv to menu_15_tv by resource name and stops at the first
            // label with the exact text. The matching menu_N_btn is what gets clicked.
            for (int i = 1; i <= 15 && btn[0] == null; i++) {
                TextView tv = main.findViewById(main.getResources().getIdentifier("menu_" + i + "_tv", "id", main.getPackageName()));
                // A slot whose label view is not found is skipped.
                if (tv != null && tv.getText().toString().equals(name))
                    btn[0] = main.findViewById(main.getResources().getIdentifier("menu_" + i + "_btn", "id", main.getPackageName()));
            }
            return btn[0] != null;
        });
        btn[0].performClick();
        return AppRun.next();
    }

    /** As suda, 1002: We Approve, then the sub-menu row with that topic. */
    private static Activity approverList(String topic) throws Exception {
        // Uses the approver account's home screen and its We Approve entry.
        Activity sub = menu(main("suda"), "We Approve");
        View[] v = new View[1];
        // The sub-menu topic is searched across the whole window, since its rows are not in a
        // known list view.
        AppRun.until(topic, () -> (v[0] = find(sub.getWindow().getDecorView(), topic)) != null);
        v[0].performClick();
        return AppRun.next();
    }

    /** Taps the list row showing that text and returns the screen it opens. */
    private static Activity open(Activity list, String text) throws Exception {
        ListView l = list.findViewById(R.id.listView);
        // Settling before and after the tap lets the list load and the opened screen finish
        // starting.
        AppRun.settle();
        // With no second text, a row is matched on this text alone.
        int i = row(list, text, null);
        l.performItemClick(l.getAdapter().getView(i, null, l), i, 0);
        Activity next = AppRun.next();
        AppRun.settle();
        return next;
    }

    /** The position of the list row showing text (and, when given, also). */
    private static int row(Activity list, String text, String also) {
        ListView l = list.findViewById(R.id.listView);
        int[] r = {-1};
        AppRun.until("a row with " + text + " " + also, () -> {
            // Scans from the last row down to 1 and never checks position 0, the header. The first
            // hit found, which is the highest matching position, wins: if rows 2 and 4 both match,
            // 4 is returned. The wait keeps polling until some row above 0 matches.
            for (int i = l.getAdapter().getCount() - 1; i > 0 && r[0] < 0; i--) {
                View v = l.getAdapter().getView(i, null, l);
                if (find(v, text) != null && (also == null || find(v, also) != null)) r[0] = i;
            }
            return r[0] > 0;
        });
        return r[0];
    }

    private static View find(View v, String text) {
        // A depth-first, pre-order search that returns the first TextView whose whole text equals
        // the given text; partial matches never count.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    private static Activity backToList() throws Exception {
        // Same two-step return as in addLeave: first the main screen with the request tab, then a
        // new LeaveListActivity.
        AppCompatActivity back = (AppCompatActivity) AppRun.next();
        assertTrue(back.getSupportFragmentManager().findFragmentById(R.id.contentContainer) instanceof ERequestMainFragment);
        Activity list = AppRun.next();
        assertEquals(LeaveListActivity.class, list.getClass());
        return list;
    }

    private static void confirm() {
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        AppRun.run(200);
    }

    private static String dialogText() {
        return ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText();
    }

    private static void click(Activity a, int id) {
        // Each tap is followed by a short run so its effects happen before the next check.
        a.findViewById(id).performClick();
        AppRun.run(200);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String s(JsonObject o, String key) {
        // Fails with a NullPointerException when the key is absent, because Gson's JsonObject.get
        // returns null.
        return o.get(key).getAsString();
    }

    private static String day(int plus) {
        // Now.ymd gives the yyyy-MM-dd text stored in Db; plus counts days from Now.today.
        return Now.ymd(Now.today().plusDays(plus));
    }
}
