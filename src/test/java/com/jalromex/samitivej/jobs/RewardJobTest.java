/*
 * Drives the reward and activity screens end to end under Robolectric and checks both the UI and
 * the rows written to the Db store. Each test logs in, opens a home menu slot through menu(), and
 * walks from screen to screen with tapRow() and AppRun.next(). Point totals are read back from Db,
 * and QR images are decoded with ZXing to compare with stored codes. setUp and settle bracket
 * every test through AppRun, so the tests share no state beyond what AppRun.prepare resets.
 */
package com.jalromex.samitivej.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalromex.samitivej.AppRun;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.HistoryPointListActivity;
import com.jalromex.samitivej.activity.RewardDetailActivity;
import com.jalromex.samitivej.activity.RewardQRCodeActivity;
import com.jalromex.samitivej.activity.RewardQRCodeDetailActivity;
import com.jalromex.samitivej.activity.WeActivityActivity;
import com.jalromex.samitivej.activity.WeActivityQRCodeDetailActivity;
import com.jalromex.samitivej.activity.WeRewardActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import cn.pedant.SweetAlert.SweetAlertDialog;
import standin.Db;

@RunWith(RobolectricTestRunner.class)
public class RewardJobTest {

    @Before
    public void setUp() throws Exception {
        AppRun.prepare();
    }

    @After
    public void settle() {
        AppRun.settle();
    }

    /** Logs in as Somchai and taps the home menu button of the given slot. */
    private static Activity menu(int button) throws Exception {
        // Every test in this class starts as the same employee, id 1001, whose score the
        // assertions treat as 120 at the start.
        Activity main = AppRun.logIn("somchai@samitivej.example", "pass1234");
        View b = main.findViewById(button);
        TextView name = main.findViewById(R.id.menu_1_tv);
        // The tap waits until the first menu label has text, so it lands only once the home menu
        // has been filled.
        AppRun.until("the home menu", () -> name.getText().length() > 0);
        b.performClick();
        // AppRun.next() returns the activity that the click started.
        return AppRun.next();
    }

    /** Waits for the screen's list to fill, then taps its row. */
    private static Activity tapRow(Activity a, int row) throws Exception {
        ListView l = a.findViewById(R.id.listView);
        // The row index must be below the adapter count; a test asking for row 2 waits for at
        // least three rows.
        AppRun.until("the list", () -> l.getAdapter().getCount() > row);
        // Settling again after the count is reached lets any further reload finish, so the row
        // clicked is the current one.
        AppRun.settle();
        shadowOf(l).performItemClick(row);
        Activity next = AppRun.next();
        AppRun.settle();
        return next;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** What row i of the points history says was moved. */
    private static String points(ListView l, int i) {
        // The row view is built straight from the adapter with no recycled view, so rows outside
        // the visible area can be read too.
        return ((TextView) l.getAdapter().getView(i, null, l).findViewById(R.id.point_detail_tv)).getText().toString();
    }

    private static SweetAlertDialog dialog() {
        // This is the latest dialog shown, not necessarily one still on screen.
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void confirm() {
        dialog().getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
    }

    /** The text that the QR image of the screen encodes. */
    private static String qr(Activity a) throws Exception {
        ImageView v = a.findViewById(R.id.qr_code);
        // The drawable must be a BitmapDrawable, or the decode below could not read pixels from
        // it.
        assertTrue(v.getDrawable() instanceof BitmapDrawable);
        Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
        int w = b.getWidth(), h = b.getHeight();
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        // The ARGB pixels go through luminance, a hybrid binarizer and the QR reader; decode
        // throws if no QR code is found, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
    }

    @Test
    public void redeemARewardSpendsPointsAndMakesAVoucher() throws Exception {
        Activity list = menu(R.id.menu_7_btn);
        assertEquals(WeRewardActivity.class, list.getClass());
        // The score must show 120 points before redeeming, the base for the 70 checked later.
        AppRun.until("the score", () -> text(list, R.id.user_point_tv).equals("120 คะแนน"));
        Activity detail = tapRow(list, 0);
        // This reward's detail shows one earlier redemption out of 20 places, so redeeming stays
        // possible.
        AppRun.until("the detail", () -> text(detail, R.id.redeem_count_tv).equals("จำนวนผู้แลกรางวัล : 1 / 20"));
        View redeem = detail.findViewById(R.id.redeem_btn);
        assertTrue(redeem.isEnabled());
        redeem.performClick();
        // This short run lets the confirmation dialog appear before its confirm button is pressed.
        AppRun.run(100);
        confirm();
        AppRun.until("the success dialog", () -> "Confirm Redeem.".equals(dialog().getTitleText()));
        confirm();
        Activity vouchers = AppRun.next();
        assertEquals(RewardQRCodeActivity.class, vouchers.getClass());
        // Any redeem wait dialog still showing after the move to the voucher list fails this
        // check.
        for (Dialog d : ShadowDialog.getShownDialogs())
            assertFalse("the wait dialog is closed", d instanceof SweetAlertDialog && d.isShowing() && "Redeem".equals(((SweetAlertDialog) d).getTitleText()));
        // 120 points minus this reward's 50-point cost leaves 70.
        assertEquals(70, Db.employee("1001").get("score").getAsInt());
        // Index 1 assumes the new redeem row comes after this user's one earlier voucher.
        JsonObject v = Db.where("redeems", "user_id", "1001").get(1);
        assertEquals("1", v.get("reward_id").getAsString());
        Activity voucher = tapRow(vouchers, 0);
        assertEquals("นำ QR นี้ไปแลกสินค้า", text(voucher, R.id.redeem_status_tv));
        // The QR on the voucher screen must encode the same code that the server stored for the
        // new redeem row.
        assertEquals(v.get("qr").getAsString(), qr(voucher));
    }

    @Test
    public void aRewardDearerThanTheScoreCannotBeRedeemed() throws Exception {
        Activity list = menu(R.id.menu_7_btn);
        Activity detail = tapRow(list, 2);
        // Row 2 costs 300 points, more than the 120 held, so the redeem button must be disabled.
        AppRun.until("the detail", () -> text(detail, R.id.reward_point_tv).equals("300 คะแนน"));
        assertFalse(detail.findViewById(R.id.redeem_btn).isEnabled());

        // the screen is left before its detail arrives: nothing is shown and nothing breaks
        synchronized (Db.LOCK) {
            // The second detail screen is built, run for 300 ms and destroyed while Db.LOCK is
            // held; the run(1000) after the block lets anything still queued reach the destroyed
            // activity, and the test passes if nothing throws.
            ActivityController<RewardDetailActivity> left = Robolectric.buildActivity(RewardDetailActivity.class, detail.getIntent()).setup();
            AppRun.run(300);
            left.pause().stop().destroy();
        }
        AppRun.run(1000);
    }

    @Test
    public void myVouchersShowTheirQrCode() throws Exception {
        Activity list = menu(R.id.menu_7_btn);
        // The right-hand bottom tab opens the user's voucher list.
        list.findViewById(R.id.bottom_menu_right_cl).performClick();
        Activity voucher = tapRow(AppRun.next(), 0);
        assertEquals(RewardQRCodeDetailActivity.class, voucher.getClass());
        assertEquals("บัตรกำนัลร้านกาแฟ 100 บาท", text(voucher, R.id.product_name_tv));
        assertEquals("QR นี้ถูกใช้แลกสินค้าแล้ว", text(voucher, R.id.redeem_status_tv));
        // This seeded voucher is already used, yet its QR still encodes its stored code.
        assertEquals("RW1-1001-1", qr(voucher));
    }

    @Test
    public void pointsHistoryListsEarnedSpentAndGivenPoints() throws Exception {
        Activity list = menu(R.id.menu_7_btn);
        list.findViewById(R.id.bottom_menu_cl).performClick();
        Activity history = AppRun.next();
        assertEquals(HistoryPointListActivity.class, history.getClass());
        ListView l = history.findViewById(R.id.listView);
        // Four rows are expected: 135 + 15 + 20 earned minus 50 spent gives the 120-point score.
        AppRun.until("the history", () -> l.getAdapter().getCount() == 4);
        String[] seen = new String[4];
        for (int i = 0; i < 4; i++) seen[i] = points(l, i);
        // Sorting makes the check independent of row order; the strings are compared as plain
        // text, which is why 135 sorts before 15.
        Arrays.sort(seen);
        // a voucher (spent), the year's opening points, a registration, a manager's gift
        assertArrayEquals(new String[]{"ใช้คะแนน 50 คะแนน", "ได้คะแนน 135 คะแนน", "ได้คะแนน 15 คะแนน", "ได้คะแนน 20 คะแนน"}, seen);
    }

    @Test
    public void registerForAnActivityMakesATicketAndEarnsPoints() throws Exception {
        Activity list = menu(R.id.menu_8_btn);
        assertEquals(WeActivityActivity.class, list.getClass());
        Activity detail = tapRow(list, 0);
        // Zero of 100 places taken before this registration.
        AppRun.until("the detail", () -> text(detail, R.id.redeem_count_tv).equals("จำนวนผู้ร่วมงาน : 0 / 100"));
        View register = detail.findViewById(R.id.redeem_btn);
        assertTrue(register.isEnabled());
        register.performClick();
        AppRun.run(100);
        confirm();
        // The registration row is written asynchronously, so the test polls for it before reading
        // its user.
        AppRun.until("the ticket", () -> Db.find("event_registrations", "event_id", "1") != null);
        assertEquals("1001", Db.find("event_registrations", "event_id", "1").get("user_id").getAsString());
        // Registering earns 30 points: 120 + 30 = 150.
        assertEquals(150, Db.employee("1001").get("score").getAsInt());
        Activity again = tapRow(list, 0);
        AppRun.until("the detail", () -> text(again, R.id.redeem_count_tv).equals("จำนวนผู้ร่วมงาน : 1 / 100"));
        // After registering, the count rises to 1 / 100 and the button is disabled, so the same
        // user cannot register twice.
        assertFalse(again.findViewById(R.id.redeem_btn).isEnabled());
        list.findViewById(R.id.bottom_menu_cl).performClick();
        ListView l = AppRun.next().findViewById(R.id.listView);
        // The history grows from four rows to five, and the newest entry, the 30 points earned, is
        // expected at row 0.
        AppRun.until("the history", () -> l.getAdapter().getCount() == 5);
        assertEquals("ได้คะแนน 30 คะแนน", points(l, 0));
    }

    @Test
    public void myTicketsShowTheirQrCode() throws Exception {
        Activity list = menu(R.id.menu_8_btn);
        list.findViewById(R.id.bottom_menu_right_cl).performClick();
        Activity ticket = tapRow(AppRun.next(), 0);
        assertEquals(WeActivityQRCodeDetailActivity.class, ticket.getClass());
        assertEquals("ทำบุญตักบาตรวันขึ้นปีใหม่ของโรงพยาบาล", text(ticket, R.id.product_name_tv));
        // The code ties activity 1 to user 1001, matching the ticket seeded for this user.
        assertEquals("EV1-1001-3", qr(ticket));
    }
}
