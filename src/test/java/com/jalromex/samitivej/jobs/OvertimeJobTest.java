/*
 * Drives the app's overtime screens as a user would: an owner's list and month summary, editing
 * and deleting requests, turning a detected entry into a request or dropping it, and an approver
 * approving or declining from We Approve. Each step taps real views, then checks the screens and
 * the rows that Db holds. Screens are reached with AppRun.logIn and AppRun.next. tapRow and row
 * find a list row by the texts it shows, always skipping the header at position 0. confirm answers
 * the latest SweetAlertDialog, and str reads one field of a stored row, so the expected texts are
 * derived from the stored data rather than written out.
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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import at.favre.lib.armadillo.Armadillo;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.jalromex.samitivej.AppRun;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.MainActivity;
import com.jalromex.samitivej.activity.OverTimeAddActivity;
import com.jalromex.samitivej.activity.OverTimeEditActivity;
import com.jalromex.samitivej.activity.OverTimeListActivity;
import com.jalromex.samitivej.activity.OverTimeRequestEditActivity;
import com.jalromex.samitivej.activity.OverTimeRequestListActivity;
import com.jalromex.samitivej.activity.ShiftPDFWebViewActivity;
import com.jalromex.samitivej.fragment.OverTimeListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Db;

@RunWith(RobolectricTestRunner.class)
public class OvertimeJobTest {

    @Before
    public void setUp() throws Exception {
        AppRun.prepare();
    }

    @After
    public void settle() {
        AppRun.settle();
    }

    /** Toolbar button, the list and its month summary, a waiting request edited. */
    @Test
    public void myOvertimeListAndEdit() throws Exception {
        // openMyList returns only once the list holds more than its header row and the first
        // summary slot has text.
        Activity list = openMyList("somchai@samitivej.example");
        // The summary's header names the month and its second slot counts hours.
        assertTrue(text(list, R.id.ot_summary_header_1).startsWith("เดือน"));
        assertTrue(text(list, R.id.ot_summary_detail_2).endsWith(" ชั่วโมง"));
        Activity edit = tapRow(list, "Waiting for approval");
        assertEquals(OverTimeEditActivity.class, edit.getClass());
        AppRun.until("the detail", () -> !text(edit, R.id.ot_reason_ed).isEmpty());
        ((EditText) edit.findViewById(R.id.ot_reason_ed)).setText("ส่งเวรช้า");
        // Saving goes to the server directly; the wait is on the stored reason of ot_id 2, the
        // waiting request.
        edit.findViewById(R.id.edit_ot_btn).performClick();
        AppRun.until("the update", () -> str("overtime", "ot_id", "2", "reason").equals("ส่งเวรช้า"));
        // After the update the app returns to the main screen.
        assertEquals(MainActivity.class, AppRun.next().getClass());
    }

    /** An approved request opens locked; a waiting one is deleted. */
    @Test
    public void approvedIsLockedWaitingIsDeleted() throws Exception {
        Activity list = openMyList("somchai@samitivej.example");
        Activity approved = tapRow(list, "Approved");
        AppRun.until("the detail", () -> !text(approved, R.id.ot_reason_ed).isEmpty());
        // An approved request opens with editing disabled and no delete button.
        assertFalse(approved.findViewById(R.id.edit_ot_btn).isEnabled());
        assertEquals(View.GONE, approved.findViewById(R.id.delete_ot_btn).getVisibility());
        Activity waiting = tapRow(list, "Waiting for approval");
        AppRun.until("the detail", () -> !text(waiting, R.id.ot_reason_ed).isEmpty());
        waiting.findViewById(R.id.delete_ot_btn).performClick();
        // Deleting removes ot_id 2 from the stored rows.
        AppRun.until("the delete", () -> Db.find("overtime", "ot_id", "2") == null);
    }

    /** A detected entry (status "9") asked for; the request tab then opens on the overtime page, showing it waiting, with the button. */
    @Test
    public void requestDetectedOvertime() throws Exception {
        // Detected entries come from overtime_auto. Their list row shows the entry's date in slash
        // form and the label "Created".
        Activity add = tapRow(openMyList("somchai@samitivej.example"), slash(str("overtime_auto", "ota_id", "1", "date")), "Created");
        assertEquals(OverTimeAddActivity.class, add.getClass());
        ((EditText) add.findViewById(R.id.ot_reason_ed)).setText("รับผู้ป่วยใหม่");
        // On this form the send button has the id add_leave_btn.
        add.findViewById(R.id.add_leave_btn).performClick();
        confirm();
        // The request appears as an overtime row linked by ota_id 1, waiting with status "0" and
        // the hours "2.30".
        AppRun.until("the request", () -> Db.find("overtime", "ota_id", "1") != null);
        assertEquals("0", str("overtime", "ota_id", "1", "status"));
        assertEquals("2.30", str("overtime", "ota_id", "1", "time_limit"));
        MainActivity main = (MainActivity) AppRun.next();
        // The app lands on the main screen's request tab. The wait is for the overtime page's list
        // to hold a row beyond its header.
        AppRun.until("the overtime page", () -> overtimePage(main) != null && overtimePage(main).getCount() > 1);
        AppRun.run(500);
        // The pager must have opened on page 1, the overtime page, and not on the leave list.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        assertNull("no leave list after an overtime request", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        row(overtimePage(main), slash(str("overtime", "ota_id", "1", "date")), "Waiting for approval");
        assertEquals(View.VISIBLE, main.findViewById(R.id.floatingActionButtonForOverTime).getVisibility());
    }

    /** The screen asks for a reason; the server refuses another day; the request tab's button opens a form without hours, which the screen refuses. */
    @Test
    public void addFormChecks() throws Exception {
        Activity add = tapRow(openMyList("somchai@samitivej.example"), slash(str("overtime_auto", "ota_id", "1", "date")), "Created");
        ((EditText) add.findViewById(R.id.ot_reason_ed)).setText("");
        // An empty reason is rejected on the screen with a dialog, before any request is sent.
        add.findViewById(R.id.add_leave_btn).performClick();
        assertEquals("กรุณากรอกเหตุผลค่ะ !", latest().getContentText());
        // Dismissing the warning clears it before the form is changed and sent again.
        latest().dismiss();
        ((EditText) add.findViewById(R.id.ot_reason_ed)).setText("x");
        ((EditText) add.findViewById(R.id.ot_start_date_et)).setText("1 ม.ค. 2030");
        // With a different date, the server refuses the request and the entry is left without an
        // overtime row.
        add.findViewById(R.id.add_leave_btn).performClick();
        confirm();
        AppRun.until("the refusal", () -> "Can not send request".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Db.find("overtime", "ota_id", "1"));

        // The main screen is launched directly to reach the request tab's overtime button.
        MainActivity main = (MainActivity) AppRun.launch(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.bottomNavigation_id)).getChildAt(2).performClick();
        AppRun.run(1500);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Switching to tab 1 makes the overtime floating button visible.
        AppRun.run(500);
        assertEquals(View.VISIBLE, main.findViewById(R.id.floatingActionButtonForOverTime).getVisibility());
        main.findViewById(R.id.floatingActionButtonForOverTime).performClick();
        Activity blank = AppRun.next();
        ((EditText) blank.findViewById(R.id.ot_start_date_et)).setText("1 ม.ค. 2030");
        ((EditText) blank.findViewById(R.id.ot_start_time_et)).setText("17:00");
        ((EditText) blank.findViewById(R.id.ot_reason_ed)).setText("x");
        // A form opened from this button has no hours chosen, so sending stops on the hours
        // warning.
        blank.findViewById(R.id.add_leave_btn).performClick();
        assertEquals("กรุณาเลือกจำนวนชั่วโมงที่ขอค่ะ !", latest().getContentText());
    }

    /** Dropping a detected entry. */
    @Test
    public void dropDetectedOvertime() throws Exception {
        Activity add = tapRow(openMyList("somchai@samitivej.example"), slash(str("overtime_auto", "ota_id", "1", "date")), "Created");
        // Dropping an entry keeps it in overtime_auto with status "2" and returns to the main
        // screen.
        add.findViewById(R.id.delete_ota_btn).performClick();
        confirm();
        AppRun.until("the drop", () -> str("overtime_auto", "ota_id", "1", "status").equals("2"));
        assertEquals(MainActivity.class, AppRun.next().getClass());
    }

    /** We Approve's overtime row, the list, the detail, the roster button, approving fewer hours; the owner's list shows it. */
    @Test
    public void approverApproves() throws Exception {
        // openApproverDetail opens the waiting request of the named owner on the approver's side.
        Activity edit = openApproverDetail("Somchai Jaidee");
        edit.findViewById(R.id.shift_btn).performClick();
        assertEquals(ShiftPDFWebViewActivity.class, AppRun.next().getClass());
        ((Spinner) edit.findViewById(R.id.ot_hours_spin)).setSelection(0);
        // With spinner position 0 selected, approving stores a time_limit of "1" instead of the
        // hours asked for.
        edit.findViewById(R.id.edit_ot_btn).performClick();
        confirm();
        AppRun.until("the approval", () -> str("overtime", "ot_id", "2", "status").equals("1"));
        assertEquals("1", str("overtime", "ot_id", "2", "time_limit"));
        // After approving, the approver's request list reopens.
        assertEquals(OverTimeRequestListActivity.class, AppRun.next().getClass());

        // Clears the stored login so openMyList can log in as the owner again.
        Armadillo.create(RuntimeEnvironment.getApplication(), "Login").encryptionFingerprint(RuntimeEnvironment.getApplication())
                .enableKitKatSupport(true).build().edit().clear().commit();
        // The owner's row must show the date, the approved hours and the approved label together.
        row((ListView) openMyList("somchai@samitivej.example").findViewById(R.id.listView),
                slash(str("overtime", "ot_id", "2", "date")), "1 ชม.", "Approved");
    }

    /** Declining; a decided request opens locked. */
    @Test
    public void approverDeclines() throws Exception {
        Activity edit = openApproverDetail("Malee Sukjai");
        // Declining stores status "2" for ot_id 3; the approver list then reopens.
        edit.findViewById(R.id.delete_ot_btn).performClick();
        confirm();
        AppRun.until("the decline", () -> str("overtime", "ot_id", "3", "status").equals("2"));
        Activity list = AppRun.next();
        AppRun.until("the list", () -> ((ListView) list.findViewById(R.id.listView)).getCount() > 1);
        // Reopening the declined request shows it locked, with the decision as the button's text.
        Activity decided = tapRow(list, "Malee Sukjai");
        AppRun.until("the detail", () -> !text(decided, R.id.ot_reason_ed).isEmpty());
        assertFalse(decided.findViewById(R.id.edit_ot_btn).isEnabled());
        assertEquals("ไม่ผ่านการอนุมัติ", text(decided, R.id.edit_ot_btn));
    }

    private Activity openApproverDetail(String owner) throws Exception {
        Activity main = AppRun.logIn("suda@samitivej.example", "pass1234");
        // Waits for the We Approve label before clicking menu_11_btn, the fixed slot the
        // approver's menu uses here.
        AppRun.until("the menu", () -> find(main.getWindow().getDecorView(), "We Approve") != null);
        main.findViewById(R.id.menu_11_btn).performClick();
        Activity sub = AppRun.next();
        // The overtime-approval topic is searched by its text across the whole window.
        AppRun.until("the sub-menu", () -> find(sub.getWindow().getDecorView(), "อนุมัติการทำงานล่วงเวลา") != null);
        find(sub.getWindow().getDecorView(), "อนุมัติการทำงานล่วงเวลา").performClick();
        Activity list = AppRun.next();
        assertEquals(OverTimeRequestListActivity.class, list.getClass());
        // A count above 1 means at least one request row besides the header.
        AppRun.until("the list", () -> ((ListView) list.findViewById(R.id.listView)).getCount() > 1);
        // Picks the owner's row that is still waiting.
        Activity edit = tapRow(list, owner, "รออนุมัติ");
        assertEquals(OverTimeRequestEditActivity.class, edit.getClass());
        AppRun.until("the detail", () -> !text(edit, R.id.ot_reason_ed).isEmpty());
        return edit;
    }

    private Activity openMyList(String login) throws Exception {
        Activity main = AppRun.logIn(login, "pass1234");
        AppRun.run(500);
        // The home screen's overtime_btn opens OverTimeListActivity.
        main.findViewById(R.id.overtime_btn).performClick();
        Activity list = AppRun.next();
        assertEquals(OverTimeListActivity.class, list.getClass());
        // Both the rows and the first summary slot load separately, so the wait needs both.
        AppRun.until("the list", () -> ((ListView) list.findViewById(R.id.listView)).getCount() > 1
                && !text(list, R.id.ot_summary_detail_1).isEmpty());
        return list;
    }

    private static ListView overtimePage(MainActivity main) {
        // The overtime list lives in a child fragment of whatever fills the container. It returns
        // null until that fragment has a view.
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.contentContainer);
        for (Fragment f : tab.getChildFragmentManager().getFragments())
            if (f instanceof OverTimeListFragment && f.getView() != null) return f.getView().findViewById(R.id.listView);
        return null;
    }

    /** Taps the first row of the activity's list that shows all the texts; returns the screen it opens. */
    private static Activity tapRow(Activity a, String... shown) throws Exception {
        ListView lv = a.findViewById(R.id.listView);
        AppRun.settle();
        int i = row(lv, shown);
        // The click passes the adapter's item id for that position, in case the screen reads it.
        lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, lv.getItemIdAtPosition(i));
        Activity next = AppRun.next();
        AppRun.settle();
        return next;
    }

    private static int row(ListView lv, String... shown) {
        // Returns the lowest position from 1 up whose row shows every given text; position 0 is
        // never checked. Unlike the wait in LeaveJobTest, it checks once and fails at once when
        // nothing matches.
        rows:
        for (int i = 1; i < lv.getCount(); i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            // The labelled continue moves on to the next row as soon as one text is missing.
            for (String s : shown) if (find(row, s) == null) continue rows;
            return i;
        }
        throw new AssertionError("no row shows " + String.join(", ", shown));
    }

    private static void confirm() {
        // Runs the app first so the dialog is showing before its confirm button is tapped.
        AppRun.run(300);
        latest().getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
    }

    private static SweetAlertDialog latest() {
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String str(String table, String key, String value, String field) {
        // Fails with a NullPointerException when no row matches or the field is absent.
        return Db.find(table, key, value).get(field).getAsString();
    }

    private static String slash(String ymd) {
        // Rewrites a yyyy-MM-dd date into dd/MM/yyyy, for example "2030-01-05" into "05/01/2030",
        // matching how list rows show dates.
        return ymd.substring(8, 10) + "/" + ymd.substring(5, 7) + "/" + ymd.substring(0, 4);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View find(View v, String shown) {
        // A depth-first search for the first TextView whose whole text equals the given text.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(shown)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), shown);
                if (f != null) return f;
            }
        return null;
    }
}
