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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;

import cn.pedant.SweetAlert.SweetAlertDialog;
import standin.Db;
import standin.camera.CameraFeed;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    @Before
    public void setUp() throws Exception {
        AppRun.prepare();
    }

    // ---------------------------------------------------------------- helpers

    /** Logs in and taps the home menu entry with this label; returns the screen it opens. */
    private static Activity menu(String login, String label) throws Exception {
        Activity main = AppRun.logIn(login, "pass1234");
        View[] btn = new View[1];
        AppRun.until(label + " in the menu", () -> {
            for (int i = 1; i <= 15; i++) {
                TextView tv = main.findViewById(id("menu_" + i + "_tv"));
                if (tv.getVisibility() == View.VISIBLE && tv.getText().toString().equals(label)) btn[0] = main.findViewById(id("menu_" + i + "_btn"));
            }
            return btn[0] != null;
        });
        btn[0].performClick();
        return AppRun.next();
    }

    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.jalromex.samitivej");
    }

    /** The view of the profile tab showing this fragment, after tapping the tab. */
    private static View tab(Activity profile, int index, Class<? extends Fragment> type) {
        ((TabLayout) profile.findViewById(R.id.tabLayout)).getTabAt(index).select();
        AppRun.run(300);
        Fragment host = ((FragmentActivity) profile).getSupportFragmentManager().findFragmentById(R.id.contentContainer);
        for (Fragment f : host.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(View root, int id, String s) {
        ((EditText) root.findViewById(id)).setText(s);
    }

    private static String emp(String user, String key) {
        return Db.employee(user).get(key).getAsString();
    }

    private static SweetAlertDialog sweet() {
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void confirm() {
        sweet().getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
    }

    /** Runs the started activity for its result and hands the result back to the screen that asked. */
    private static Activity answer(Activity asker, Runnable user) throws Exception {
        Activity picker = AppRun.next();
        user.run();
        AppRun.until("the picker to finish", picker::isFinishing);
        shadowOf(asker).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppRun.run(200);
        return picker;
    }

    private static Bitmap qr(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        return b;
    }

    private static String read(Bitmap b) throws Exception {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    // ---------------------------------------------------------------- J26 calendar

    @Test
    public void calendarShowsHolidaysBirthdaysAndToday() throws Exception {
        Activity main = AppRun.logIn("somchai@samitivej.example", "pass1234");
        main.findViewById(R.id.calendar_btn).performClick();
        Activity cal = AppRun.next();
        assertEquals(CalendarActivity.class, cal.getClass());
        ListView list = cal.findViewById(R.id.listView);
        AppRun.until("calendar rows", () -> list.getAdapter().getCount() > 0);
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) all.append(texts(list.getAdapter().getView(i, null, list)));
        assertTrue(all.toString(), all.toString().contains("วันขึ้นปีใหม่"));
        assertTrue(all.toString().contains("วันเกิดของท่าน"));
        assertTrue(all.toString().contains("วันเกิดคุณSuda Rakdee"));
        assertTrue(all.toString().contains("พฤษภาคม"));
    }

    // ---------------------------------------------------------------- J27 payslip

    @Test
    public void payslipMenuShowsTheMonthAndAnotherChosenMonth() throws Exception {
        Activity pay = menu("somchai@samitivej.example", "Payslip");
        assertEquals(PayrollActivity.class, pay.getClass());
        View v = pay.getWindow().getDecorView();
        LocalDate now = LocalDate.now(ZoneId.of("Asia/Bangkok"));
        String ym = now.toString().substring(0, 7);
        AppRun.until("this month's payslip", () -> text(v, R.id.payslip_detail_tv).equals("PS" + ym + "-1001"));
        assertEquals("คุณSomchai Jaidee", text(v, R.id.empname_detail_tv));
        assertEquals("฿ 30050", text(v, R.id.net_salary_detail_tv));
        assertEquals("รอการดำเนินการ", text(v, R.id.status_detail_tv));

        LocalDate before = now.minusMonths(1);
        pay.findViewById(R.id.month_ed).performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(before.getYear(), before.getMonthValue() - 1, 1);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.until("last month's payslip", () -> text(v, R.id.payslip_detail_tv).equals("PS" + before.toString().substring(0, 7) + "-1001"));
        assertEquals("฿ 31930", text(v, R.id.net_salary_detail_tv));
        assertEquals("จ่ายแล้ว", text(v, R.id.status_detail_tv));

        // a month without a payslip: a toast, and the last month stays on screen
        pay.findViewById(R.id.month_ed).performClick();
        d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(before.getYear() - 3, 0, 1);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.until("the toast", () -> "ไม่พบข้อมูลเงินเดือนของท่านค่ะ !".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("฿ 31930", text(v, R.id.net_salary_detail_tv));
    }
}
