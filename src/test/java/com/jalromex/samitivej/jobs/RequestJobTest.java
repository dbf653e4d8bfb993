/*
 * Drives the clock-time adjustment and absence request flows end to end. Employees open request
 * forms from the request tab in the bottom bar and send or delete them, while approvers reach the
 * same forms through the "We Approve" menu entry and approve or reject them. Each test navigates
 * by real taps and takes each new screen from AppRun.next. It then compares the status shown in
 * the list with the app's own string resources and checks the record held in Db. Each list has a
 * header as row 0, so status and open take data-row indexes and add one. logOut clears the stored
 * login, so a second account can sign in within the same test.
 */
package com.jalromex.samitivej.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.jalromex.samitivej.AppRun;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.AbsenceRequestListForApproverActivity;
import com.jalromex.samitivej.activity.AdjustClockTimeListForApproverActivity;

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

import at.favre.lib.armadillo.Armadillo;
import cn.pedant.SweetAlert.SweetAlertDialog;
import standin.Db;
import standin.Json;

@RunWith(RobolectricTestRunner.class)
public class RequestJobTest {

    @Before
    public void setUp() throws Exception {
        AppRun.prepare();
    }

    @After
    public void settle() {
        AppRun.settle();
    }

    /** Taps the bottom bar's request tab, then the pager's tab; returns that page's list once loaded. */
    private static ListView requestPage(Activity main, int page) {
        ((ViewGroup) main.findViewById(R.id.bottomNavigation_id)).getChildAt(2).performClick();
        // Gives the request tab's fragment time to attach before it is looked up.
        AppRun.run(300);
        // The pager and its tabs live inside the fragment in contentContainer.
        Fragment host = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.contentContainer);
        ((TabLayout) host.getView().findViewById(R.id.tabLayout)).getTabAt(page).select();
        AppRun.run(300);
        // Any page other than 0 is looked for as the absence list; the tests use page 2 for it.
        String name = page == 0 ? "AdjustClockInOutListFragment" : "AbsenceRequestListFragment";
        for (Fragment f : host.getChildFragmentManager().getFragments())
            if (f.getClass().getSimpleName().equals(name)) return list(f.getView());
        throw new AssertionError("no page " + name);
    }

    private static ListView list(View root) {
        ListView list = root.findViewById(R.id.listView);
        // More than one entry means the header plus at least one data row.
        AppRun.until("the list", () -> list.getAdapter().getCount() > 1);
        // the list first shows what its manager kept from the last load
        AppRun.settle();
        return list;
    }

    /** From the home menu, "We Approve", then the sub-menu row with this topic; returns the list it opens. */
    private static ListView weApprove(Activity main, String topic, Class<?> screen) throws Exception {
        // Slot 11 is expected to carry this entry for the approver account.
        TextView approve = main.findViewById(R.id.menu_11_tv);
        AppRun.until("the menu", () -> approve.getText().toString().equals("We Approve"));
        main.findViewById(R.id.menu_11_btn).performClick();
        ViewGroup rows = AppRun.next().findViewById(R.id.sub_menu_ll);
        AppRun.until("the sub-menu", () -> rows.getChildCount() > 0);
        // Every row whose name matches the topic is clicked; the list screen it opens is taken
        // just below.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = rows.getChildAt(i).findViewById(R.id.sub_menu_name_tv);
            if (row.getText().toString().equals(topic)) row.performClick();
        }
        Activity list = AppRun.next();
        assertEquals(screen, list.getClass());
        return list(list.getWindow().getDecorView());
    }

    /** The status shown on data row i (the list's header is row 0). */
    private static String status(ListView list, int i) {
        // Position i + 1 skips the header row, and getView with a null convertView builds the row
        // afresh.
        return ((TextView) list.getAdapter().getView(i + 1, null, list).findViewById(R.id.txtStatusDetail)).getText().toString();
    }

    private static Activity open(ListView list, int i) throws Exception {
        // Clicks data row i, passing the adapter position i + 1 and no view.
        list.performItemClick(null, i + 1, 0);
        Activity form = AppRun.next();
        // Lets the form load its record before the test reads or edits it.
        AppRun.run(200);
        return form;
    }

    /** Presses a form button and confirms in the dialog it shows. */
    private static void confirm(Activity form, int button) {
        form.findViewById(button).performClick();
        // Gives the dialog time to appear before its confirm button is pressed.
        AppRun.run(100);
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
    }

    /** Presses a form button and confirms; returns the screen the app then opens. */
    private static Activity press(Activity form, int button) throws Exception {
        confirm(form, button);
        return AppRun.next();
    }

    private static String text(int id) {
        // Resolves the app's string resource, so status checks follow whatever text the app shows
        // for each state.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** What the app's logout does: forget the signed-in user. */
    private static void logOut() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Rebuilds the encrypted store named "Login" with the same fingerprint, so it opens the
        // same data, then clears it. commit writes synchronously, before the next login.
        Armadillo.create(app, "Login").encryptionFingerprint(app).enableKitKatSupport(true).build().edit().clear().commit();
    }

    private static String field(String table, String key, String id, String field) {
        return Json.str(Db.find(table, key, id), field);
    }

    // Rows are somchai's late clock in (today-2), missing clock out (today-3), approved clock in (today-4).
    @Test
    public void employeeAsksToAdjustALateClockIn() throws Exception {
        ListView list = requestPage(AppRun.logIn("somchai@samitivej.example", "pass1234"), 0);
        assertEquals(text(R.string.main_create_document_text), status(list, 0));
        Activity form = open(list, 0);
        ((EditText) form.findViewById(R.id.adjust_time_reason_ed)).setText("card left at home, bed #3");
        Activity main = press(form, R.id.confirm_request_form_btn);
        // The sent form creates clock_adjust record 3 with the typed reason.
        assertEquals("card left at home, bed #3", field("clock_adjust", "aj_id", "3", "reason"));
        // After the send, the main screen reloads its list, and the first row must change to
        // waiting.
        ListView shown = list(main.findViewById(R.id.contentContainer));
        AppRun.until("the row waiting", () -> text(R.string.main_waiting_approve_text).equals(status(shown, 0)));
    }

    @Test
    public void adjustFormRefusesAnEmptyReasonAndDeletesTheAutoRecord() throws Exception {
        ListView list = requestPage(AppRun.logIn("somchai@samitivej.example", "pass1234"), 0);
        // Row 1 is the missing clock out.
        Activity form = open(list, 1);
        form.findViewById(R.id.confirm_request_form_btn).performClick();
        AppRun.run(100);
        // A send with an empty reason is refused in a dialog, and no clock_adjust record 3 is
        // created.
        assertEquals("กรุณากรอกเหตุผลของท่าน !", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        assertNull(Db.find("clock_adjust", "aj_id", "3"));
        // Deny and confirm remove the row, leaving three entries (the header and two rows), so the
        // approved clock in moves up to data row 1.
        list = list(press(form, R.id.deny_request_form_btn).findViewById(R.id.contentContainer));
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(text(R.string.main_approve_text), status(list, 1));
    }

    // Suda approves malee's waiting adjustment of her late clock in; malee's list then shows it approved.
    @Test
    public void approverApprovesAnAdjustment() throws Exception {
        ListView list = weApprove(AppRun.logIn("suda@samitivej.example", "pass1234"),
                "อนุมัติการปรับเวลาเข้า-ออกงาน", AdjustClockTimeListForApproverActivity.class);
        Activity form = open(list, 0);
        // On the approver's form the confirm button carries the approve text.
        assertEquals(text(R.string.approve_document_text), ((TextView) form.findViewById(R.id.confirm_request_form_btn)).getText().toString());
        list = list(press(form, R.id.confirm_request_form_btn).getWindow().getDecorView());
        // Approval sets the adjustment's status to "1" and writes the new clock-in time into clock
        // record 5.
        assertEquals("1", field("clock_adjust", "aj_id", "1", "status"));
        assertEquals("08:00:00", field("clocks", "clock_id", "5", "clock_in"));
        // Clears the approver's login so the employee account can sign in in the same test.
        logOut();
        list = requestPage(AppRun.logIn("malee@samitivej.example", "pass1234"), 0);
        assertEquals(text(R.string.main_approve_text), status(list, 0));
    }

    // Somchai's absences: draft (today-6), waiting (today-9), back for edit (today-15), approved (today-22).
    @Test
    public void employeeExplainsAnAbsence() throws Exception {
        // Page 2 is the absence list.
        ListView list = requestPage(AppRun.logIn("somchai@samitivej.example", "pass1234"), 2);
        assertEquals(text(R.string.main_create_document_text), status(list, 0));
        Activity form = open(list, 0);
        ((EditText) form.findViewById(R.id.absence_request_reason_ed)).setText("fever");
        Activity main = press(form, R.id.confirm_request_form_btn);
        // After the send, the main screen must show the request tab again.
        AppRun.until("the request tab", () -> main.findViewById(R.id.viewPager) != null);
        // The pager returns to the absence page, where the floating button must not be visible.
        assertEquals("the absence page", 2, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        AppRun.settle();
        assertNotEquals("no leave button on the absence page", View.VISIBLE, main.findViewById(R.id.floatingActionButton).getVisibility());
        // The draft absence becomes status "1" and stores the typed reason as its comment.
        assertEquals("1", field("absences", "ab_id", "1", "status"));
        assertEquals("fever", field("absences", "ab_id", "1", "comment"));
        assertEquals(text(R.string.main_waiting_approve_text), status(requestPage(main, 2), 0));
    }

    @Test
    public void absenceFormRefusesAnEmptyReasonDeletesADraftAndOnlyShowsAReturnedOne() throws Exception {
        ListView list = requestPage(AppRun.logIn("somchai@samitivej.example", "pass1234"), 2);
        // Row 2 was sent back for edit. Its form hides the confirm button and relabels the deny
        // button, so the form can only be viewed.
        Activity form = open(list, 2);
        assertEquals(View.GONE, form.findViewById(R.id.confirm_request_form_btn).getVisibility());
        assertEquals(text(R.string.wait_for_edit_show_text), ((TextView) form.findViewById(R.id.deny_request_form_btn)).getText().toString());
        // Opened again from the same list, this time the draft in row 0.
        form = open(list, 0);
        ((EditText) form.findViewById(R.id.absence_request_reason_ed)).setText("");
        form.findViewById(R.id.confirm_request_form_btn).performClick();
        AppRun.run(100);
        assertEquals("กรุณากรอกเหตุผลของท่าน !", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        // The empty reason is refused, and the draft keeps status "0".
        assertEquals("0", field("absences", "ab_id", "1", "status"));
        // Deny and confirm mark the draft with status "5", and the list then shows the delete text
        // for that row.
        Activity main = press(form, R.id.deny_request_form_btn);
        assertEquals("5", field("absences", "ab_id", "1", "status"));
        assertEquals(text(R.string.main_delete_document_button_text), status(requestPage(main, 2), 0));
    }

    // Suda's list: malee's (today-8) and somchai's (today-9) waiting ones first; she rejects somchai's.
    @Test
    public void approverRejectsAnAbsence() throws Exception {
        ListView list = weApprove(AppRun.logIn("suda@samitivej.example", "pass1234"),
                "อนุมัติการขาดงาน", AbsenceRequestListForApproverActivity.class);
        // Row 1 is the second waiting absence in the approver's list.
        Activity form = open(list, 1);
        list = list(press(form, R.id.deny_request_form_btn).getWindow().getDecorView());
        // The rejection stores status "3", and the list row shows the not-approved text.
        assertEquals("3", field("absences", "ab_id", "2", "status"));
        assertEquals(text(R.string.main_not_approve_text), status(list, 1));
    }

    @Test
    public void approvingAnAbsenceDecidedMeanwhileIsRefusedAndTheFormStays() throws Exception {
        Activity form = open(weApprove(AppRun.logIn("suda@samitivej.example", "pass1234"),
                "อนุมัติการขาดงาน", AbsenceRequestListForApproverActivity.class), 0);
        // Record 3 is decided in Db after the form has loaded it, so the approval below is
        // refused; the change is made while Db.LOCK is held.
        synchronized (Db.LOCK) {
            Db.find("absences", "ab_id", "3").addProperty("status", "2");
        }
        confirm(form, R.id.confirm_request_form_btn);
        // The button turning back on marks that the refusal has arrived, and the refusal text and
        // the status "2" are then checked.
        AppRun.until("the refusal", () -> form.findViewById(R.id.confirm_request_form_btn).isEnabled());
        assertEquals("ไม่สามารถอนุมัติเอกสารได้.", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        assertEquals("2", field("absences", "ab_id", "3", "status"));

        // the approver leaves before the refusal arrives: it is told in a toast and nothing breaks
        ActivityController<? extends Activity> left = Robolectric.buildActivity(form.getClass(), form.getIntent()).setup();
        AppRun.run(200);
        // The confirm and the teardown both run while Db.LOCK is held, the same lock taken when
        // the test changed Db above.
        synchronized (Db.LOCK) {
            confirm(left.get(), R.id.confirm_request_form_btn);
            left.pause().stop().destroy();
        }
        // The toast still appears although the form is gone, and the test passes if nothing throws
        // on the way.
        AppRun.until("the toast", () -> "ไม่สามารถอนุมัติเอกสารได้.".equals(ShadowToast.getTextOfLatestToast()));
    }
}
