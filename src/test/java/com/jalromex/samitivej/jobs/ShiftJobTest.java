/*
 * Tests the shift-swap flow end to end: a request made on the shift tab, the partner's accept or
 * refusal, the approver's decision, and the monthly department roster PDF. Most tests start from
 * shiftTab() or menu(), move between activities with AppRun.next(), and check swap and shift rows
 * in Db afterwards. The tests expect these swap status values: 0 open, 1 accepted by the partner,
 * 2 approved, 3 rejected by the approver, 4 refused by the partner. Dates are computed from today
 * in the Asia/Bangkok zone, so the expected labels follow the day the tests run. One test swaps
 * server routes to throwing handlers and restarts the server in a finally block, so later tests
 * see the default routes again.
 */
package com.jalromex.samitivej.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jalromex.samitivej.AppRun;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.MainActivity;
import com.jalromex.samitivej.activity.ShiftPDFWebViewActivity;
import com.jalromex.samitivej.activity.SwitchShiftCreateFormActivity;
import com.jalromex.samitivej.activity.SwitchShiftEditDetailActivity;
import com.jalromex.samitivej.activity.SwitchShiftListForApproverActivity;
import com.jalromex.samitivej.activity.WeRosterSubCatListActivity;
import com.jalromex.samitivej.dao.SwitchProcessListForRequestItemDao;
import com.jalromex.samitivej.dao.SwitchProcessListForResponseItemDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import cn.pedant.SweetAlert.SweetAlertDialog;
import standin.Db;
import standin.Json;
import standin.StandInServer;

/** Shift swap request, the partner's answer, the approver, the department roster. */
@RunWith(RobolectricTestRunner.class)
public class ShiftJobTest {

    /**
     * Bangkok's calendar date is used so that the day labels built below match the dates the app
     * and server show, whatever the host's time zone.
     */
    private static final LocalDate TODAY = LocalDate.now(ZoneId.of("Asia/Bangkok"));

    @Before
    public void setUp() throws Exception {
        AppRun.prepare();
    }

    @After
    public void settle() {
        AppRun.settle();
    }

    private static FragmentActivity shiftTab() throws Exception {
        Activity main = AppRun.logIn("somchai@samitivej.example", "pass1234");
        ((ViewGroup) main.findViewById(R.id.bottomNavigation_id)).getChildAt(3).performClick();
        AppRun.run(1500);
        return (FragmentActivity) main;
    }

    /** The shift tab's page n (0 my requests, 1 asked of me). */
    private static View page(FragmentActivity main, int n) {
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.contentContainer);
        // The page index follows the order of the tab's child fragments.
        return tab.getChildFragmentManager().getFragments().get(n).getView();
    }

    private static void pick(Activity a, int spinnerId, String label) {
        choose(a.findViewById(spinnerId), label);
        // After a selection, 600 ms lets the dependent spinners reload.
        AppRun.run(600);
    }

    private static void choose(Spinner s, String label) {
        AppRun.until("choice " + label, () -> {
            // Matching uses contains, so a label such as a date followed by the start hour of a
            // shift picks that exact shift; the wait ends at the first match, which is selected.
            for (int i = 0; s.getAdapter() != null && i < s.getCount(); i++)
                if (String.valueOf(s.getItemAtPosition(i)).contains(label)) {
                    s.setSelection(i);
                    return true;
                }
            return false;
        });
    }

    private static SweetAlertDialog dialog() {
        // The 300 ms run first lets an asynchronously shown dialog become the latest one.
        AppRun.run(300);
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void confirm() {
        dialog().getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String day(int plusDays) {
        // The format matches the dd/MM/yyyy dates in the spinner labels; day(2) is two days after
        // today.
        return TODAY.plusDays(plusDays).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    }

    /** Taps the home menu icon titled name, then its sub-menu row titled row. */
    private static Activity menu(Activity main, String name, String row) throws Exception {
        AppRun.until("menu " + name, () -> {
            // Home menu slots are scanned by resource name from menu_1 to menu_15; performClick
            // returns true when a listener handled the tap, which ends the wait.
            for (int i = 1; i <= 15; i++) {
                if (name.equals(text(main, main.getResources().getIdentifier("menu_" + i + "_tv", "id", main.getPackageName()))))
                    return main.findViewById(main.getResources().getIdentifier("menu_" + i + "_btn", "id", main.getPackageName())).performClick();
            }
            return false;
        });
        ViewGroup rows = AppRun.next().findViewById(R.id.sub_menu_ll);
        AppRun.until("row " + row, () -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView t = rows.getChildAt(i).findViewById(R.id.sub_menu_name_tv);
                // The sub-menu row is found by its title text, not by position.
                if (row.equals(t.getText().toString())) return t.performClick();
            }
            return false;
        });
        return AppRun.next();
    }

    /** Waits for the list's rows, then taps row i. */
    private static Activity tapRow(ListView list, int i) throws Exception {
        AppRun.until("rows", () -> list.getVisibility() == View.VISIBLE && list.getAdapter().getCount() > list.getHeaderViewsCount() + i);
        // the list first shows what its manager kept from the last load
        AppRun.settle();
        // Positions passed to performItemClick include header views, so the header count is added
        // to the data row index.
        list.performItemClick(null, i + list.getHeaderViewsCount(), 0);
        Activity next = AppRun.next();
        AppRun.settle();
        return next;
    }

    /** On the shift tab, picks the month of Malee's request to me (ssid 2) and opens it. */
    private static Activity askedDetail(FragmentActivity main) throws Exception {
        View asked = page(main, 1);
        LocalDate d = LocalDate.parse(Db.find("shift_swaps", "ssid", "2").get("request_date").getAsString());
        asked.findViewById(R.id.month_ed).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Date picker months are zero-based; day 28 exists in every month, so any month can be set
        // safely.
        picker.updateDate(d.getYear(), d.getMonthValue() - 1, 28);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ListView list = asked.findViewById(R.id.listView);
        // Two adapter positions are expected, and position 1 holds request 2, the one tapped as
        // data row 0 below.
        AppRun.until("month", () -> list.getAdapter().getCount() == 2);
        assertEquals("2", ((SwitchProcessListForResponseItemDao) list.getAdapter().getItem(1)).getID());
        Activity detail = tapRow(list, 0);
        assertEquals(SwitchShiftEditDetailActivity.class, detail.getClass());
        return detail;
    }

    @Test
    public void askColleagueToSwapShift() throws Exception {
        FragmentActivity main = shiftTab();
        main.findViewById(R.id.floatingActionButtonForSwitchShift).performClick();
        Activity form = AppRun.next();
        assertEquals(SwitchShiftCreateFormActivity.class, form.getClass());
        // today's morning shift for Malee's night shift two days on: both lose their rest
        pick(form, R.id.switch_shift_request_list_spn, day(0));
        // Suda first; the user changes their mind as soon as her shifts are laid out, before the
        // shift spinner reports its selection (so the looper runs one task at a time till then)
        Spinner who = form.findViewById(R.id.switch_shift_user_name_spn), theirs = form.findViewById(R.id.switch_shift_response_list_spn);
        choose(who, "Suda");
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Tasks are run one at a time until the partner-shift spinner has an adapter and no
        // pending layout, capped at 4000 steps of 1 ms, so the next choice is made at that exact
        // point.
        for (int i = 0; (theirs.getAdapter() == null || theirs.isLayoutRequested()) && i < 4000; i++) {
            looper.runOneTask();
            Thread.sleep(1);
        }
        pick(form, R.id.switch_shift_user_name_spn, "Malee");
        pick(form, R.id.switch_shift_response_list_spn, day(2) + " (23:00");
        String warning = text(form, R.id.comment_detail_tv);
        // The work-rule warning must name both employees whose rest time is lost.
        assertTrue(warning, warning.contains("Somchai") && warning.contains("Malee"));
        form.findViewById(R.id.create_request_form_btn).performClick();
        confirm();
        FragmentActivity back = (FragmentActivity) AppRun.next();
        assertEquals(MainActivity.class, back.getClass());
        AppRun.run(1500);
        // The warning shown on the form is stored as the new swap's workrule; ssid 4 follows the
        // three seeded swaps.
        assertEquals(warning, Db.find("shift_swaps", "ssid", "4").get("workrule").getAsString());
        String hers = Db.find("shift_swaps", "ssid", "4").get("response_shift_employee_id").getAsString();
        // The partner shift chosen belongs to user 1004.
        assertEquals("1004", Db.find("shifts", "shift_employee_id", hers).get("user_id").getAsString());
        ListView mine = page(back, 0).findViewById(R.id.listView);
        boolean listed = false;
        // The scan starts at position 1, leaving out the adapter's first entry, and looks for
        // request 4.
        for (int i = 1; i < mine.getAdapter().getCount(); i++)
            listed |= "4".equals(((SwitchProcessListForRequestItemDao) mine.getAdapter().getItem(i)).getID());
        assertTrue(listed);
    }

    @Test
    public void colleagueAcceptsSwap() throws Exception {
        FragmentActivity main = shiftTab();
        // The summary must show a positive number of hours with two decimals before the test goes
        // on.
        AppRun.until("hours", () -> text(main, R.id.shift_summary_detail_1).matches("[1-9]\\d*\\.\\d\\d ชั่วโมง"));
        Activity detail = askedDetail(main);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.confirm_request_form_btn).getVisibility());
        detail.findViewById(R.id.confirm_request_form_btn).performClick();
        confirm();
        assertEquals(MainActivity.class, AppRun.next().getClass());
        // The partner's accept moves swap 2 to status 1.
        assertEquals("1", Db.find("shift_swaps", "ssid", "2").get("status").getAsString());
    }

    @Test
    public void approverApprovesSwap() throws Exception {
        Activity list = menu(AppRun.logIn("suda@samitivej.example", "pass1234"), "We Approve", "อนุมัติการสลับเวร");
        assertEquals(SwitchShiftListForApproverActivity.class, list.getClass());
        Activity detail = tapRow(list.findViewById(R.id.listView), 0);
        detail.findViewById(R.id.confirm_request_form_btn).performClick();
        confirm();
        assertEquals(SwitchShiftListForApproverActivity.class, AppRun.next().getClass());
        assertEquals("2", Db.find("shift_swaps", "ssid", "1").get("status").getAsString());
        // Approval swaps the owners: shift 1 now belongs to 1004 and shift 2 to 1001.
        assertEquals("1004", Db.find("shifts", "shift_employee_id", "1").get("user_id").getAsString());
        assertEquals("1001", Db.find("shifts", "shift_employee_id", "2").get("user_id").getAsString());
    }

    @Test
    public void aDetailOrAnswerTheServerCannotReadSaysSo() throws Exception {
        Activity list = menu(AppRun.logIn("suda@samitivej.example", "pass1234"), "We Approve", "อนุมัติการสลับเวร");
        StandInServer.get().route("MobileApi/switchShiftAnswerProcess", r -> {
            // Routing the answer call to a handler that throws makes the server fail that request.
            throw new IllegalStateException("the answer fails");
        });
        try {
            Activity detail = tapRow(list.findViewById(R.id.listView), 0);
            detail.findViewById(R.id.confirm_request_form_btn).performClick();
            confirm();
            assertEquals("Update Error", dialog().getTitleText());
            // After the failed answer, the confirm button stays enabled so the action can be
            // retried.
            assertTrue(detail.findViewById(R.id.confirm_request_form_btn).isEnabled());
            detail.finish();

            // A second route, this time for detail loading, makes opening the request fail.
            StandInServer.get().route("MobileApi/switchShiftDetailData", r -> {
                throw new IllegalStateException("the detail fails");
            });
            tapRow(list.findViewById(R.id.listView), 0);
            assertEquals("Retrive Error", dialog().getTitleText());
        } finally {
            // Stopping and restarting the server restores its default routes for later tests.
            StandInServer.get().stop();
            StandInServer.start();
        }
    }

    @Test
    public void departmentRoster() throws Exception {
        Activity months = menu(AppRun.logIn("somchai@samitivej.example", "pass1234"), "We Roster", "NUR-W5");
        assertEquals(WeRosterSubCatListActivity.class, months.getClass());
        AppRun.run(500);
        ListView rows = months.findViewById(R.id.listView);
        LocalDate next = TODAY.plusMonths(1);
        // Adapter item 2 is expected to be next month's roster, labelled with the Thai month name
        // and year.
        assertEquals("- NUR-W5 เดือน" + next.format(DateTimeFormatter.ofPattern("MMMM yyyy", new Locale("th"))), "" + rows.getAdapter().getItem(2));
        rows.performItemClick(null, 2, 0);
        Activity pdf = AppRun.next();
        assertEquals(ShiftPDFWebViewActivity.class, pdf.getClass());
        AppRun.run(500);
        // The roster URL carries user 1001, the month as MM-yyyy and a trailing 10.
        String roster = "http://localhost:18080/index.php?MobileWebView/viewShiftTable/1001/" + next.format(DateTimeFormatter.ofPattern("MM-yyyy")) + "/10";
        // The web view loads the PDF through the embedded document viewer, with the roster URL
        // appended as is.
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + roster, shadowOf((WebView) pdf.findViewById(R.id.webview)).getLastLoadedUrl());
        try (InputStream in = new URL(roster).openStream()) {
            // ISO-8859-1 maps each byte to one character, so the binary PDF can be checked for its
            // %PDF header and title text.
            String body = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
            assertTrue(body, body.startsWith("%PDF") && body.contains("Roster NUR-W5"));
        }
    }

    @Test
    public void formNamesTheMissingChoiceAndShowsARefusedRequest() throws Exception {
        shiftTab().findViewById(R.id.floatingActionButtonForSwitchShift).performClick();
        Activity form = AppRun.next();
        pick(form, R.id.switch_shift_request_list_spn, day(0));
        pick(form, R.id.switch_shift_user_name_spn, "Malee");
        View create = form.findViewById(R.id.create_request_form_btn);
        create.performClick();
        // Tapping create with no partner shift chosen shows a message naming the missing choice.
        assertEquals("กรุณาเลือกเวรของผู้รับแลก !", dialog().getContentText());
        pick(form, R.id.switch_shift_response_list_spn, day(2) + " (23:00");
        // meanwhile Malee's shift goes into another open request
        String hers = Db.where("shifts", r -> r.get("user_id").getAsString().equals("1004")
                && r.get("shift_date").getAsString().equals(TODAY.plusDays(2).toString())).get(0).get("shift_employee_id").getAsString();
        // The new open swap (status 0) on the same partner shift makes the server refuse the
        // second request.
        Db.insert("shift_swaps", Json.obj("ssid", "9", "status", "0", "response_shift_employee_id", hers));
        create.performClick();
        confirm();
        assertEquals("Create Request Error", dialog().getTitleText());
        assertTrue(create.isEnabled());
        // No new row is added: three seeded swaps plus the inserted one make 4.
        assertEquals(4, Db.rows("shift_swaps").size());
    }

    @Test
    public void partnerRefusesAndTheSwapIsClosed() throws Exception {
        Activity detail = askedDetail(shiftTab());
        detail.findViewById(R.id.deny_request_form_btn).performClick();
        confirm();
        Activity main = AppRun.next();
        // The partner's refusal sets swap 2 to status 4.
        assertEquals("4", Db.find("shift_swaps", "ssid", "2").get("status").getAsString());
        AppRun.run(1500);
        Activity again = askedDetail((FragmentActivity) main);
        // Once refused, the confirm button is hidden, and the deny button shows the refused text
        // and is disabled.
        assertEquals(View.GONE, again.findViewById(R.id.confirm_request_form_btn).getVisibility());
        assertEquals(again.getString(R.string.not_accept_show_text), text(again, R.id.deny_request_form_btn));
        assertFalse(again.findViewById(R.id.deny_request_form_btn).isEnabled());
    }

    @Test
    public void approverCannotApproveChangedShiftsAndRejects() throws Exception {
        Activity list = menu(AppRun.logIn("suda@samitivej.example", "pass1234"), "We Approve", "อนุมัติการสลับเวร");
        Activity detail = tapRow(list.findViewById(R.id.listView), 0);
        // Malee's shift has changed hands since the request
        Db.update("shifts", "shift_employee_id", "2", Json.obj("user_id", "1002"));
        detail.findViewById(R.id.confirm_request_form_btn).performClick();
        confirm();
        assertEquals("Update Error", dialog().getTitleText());
        // The failed approval leaves swap 1 at status 1.
        assertEquals("1", Db.find("shift_swaps", "ssid", "1").get("status").getAsString());
        detail.findViewById(R.id.deny_request_form_btn).performClick();
        confirm();
        assertEquals(SwitchShiftListForApproverActivity.class, AppRun.next().getClass());
        // The rejection sets status 3 and leaves shift 1 with its original owner, 1001.
        assertEquals("3", Db.find("shift_swaps", "ssid", "1").get("status").getAsString());
        assertEquals("1001", Db.find("shifts", "shift_employee_id", "1").get("user_id").getAsString());
    }
}
