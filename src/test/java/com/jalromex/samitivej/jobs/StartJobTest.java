/*
 * Robolectric tests of the app's start-up path from SplashActivity: the version check, the saved
 * login, the login form and the forgotten-password dialog. Each test starts from AppRun.prepare
 * and ends with AppRun.settle. The helpers poll with AppRun.until until an intent, a toast or a
 * dialog appears, instead of assuming it is already there. Server data is set through Db and
 * StandInServer. Any test that reroutes or stops StandInServer starts it again in a finally block,
 * so the next test finds it running.
 */
package com.jalromex.samitivej.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jalromex.samitivej.AppRun;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.activity.AlertAdministratorActivity;
import com.jalromex.samitivej.activity.LoginActivity;
import com.jalromex.samitivej.activity.MainActivity;
import com.jalromex.samitivej.activity.OfflineClockActivity;
import com.jalromex.samitivej.activity.SplashActivity;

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
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import cn.pedant.SweetAlert.SweetAlertDialog;
import standin.Db;
import standin.StandInServer;

/** The start, log in and forget password. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    @Before
    public void setUp() throws Exception {
        AppRun.prepare();
    }

    @After
    public void settle() {
        AppRun.settle();
    }

    /**
     * Builds the Armadillo-encrypted preferences named "Login", with the application as
     * fingerprint source and KitKat support on. Reads match what the app stored only if the app
     * builds its store with the same name and options.
     */
    static SharedPreferences login() {
        Application a = RuntimeEnvironment.getApplication();
        return Armadillo.create(a, "Login").encryptionFingerprint(a).enableKitKatSupport(true).build();
    }

    /** The next intent the app started, with or without a component. */
    static Intent started() {
        // A one-element array lets the polling lambda hand back the intent it found.
        // getNextStartedActivity removes each intent it returns, so waiting here also consumes it.
        Intent[] i = new Intent[1];
        AppRun.until("an intent", () -> (i[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return i[0];
    }

    static void toast(String text) {
        // Only the latest toast is compared, so a matching toast that was followed by another one
        // does not count.
        AppRun.until("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Expects no saved login, because the splash must land on LoginActivity. Returns the screen so
     * callers can type and click again.
     */
    private static Activity loginScreen(String user, String password) throws Exception {
        AppRun.launch(SplashActivity.class);
        Activity screen = AppRun.next();
        assertEquals(LoginActivity.class, screen.getClass());
        ((EditText) screen.findViewById(R.id.login_user_edittext)).setText(user);
        ((EditText) screen.findViewById(R.id.login_pass_edittext)).setText(password);
        screen.findViewById(R.id.login_button).performClick();
        return screen;
    }

    private static SweetAlertDialog update() {
        String text = RuntimeEnvironment.getApplication().getString(R.string.dialog_update_application_process_text);
        // The instanceof and isShowing checks come before the cast to SweetAlertDialog. The
        // content text picks out the update dialog from other SweetAlertDialogs.
        AppRun.until("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && text.equals(((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText()));
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    private static EditText edit(View v) {
        // Depth-first search: v itself counts, and the first EditText found wins. A leaf that is
        // not an EditText gives null, because the loop condition fails at once for views that are
        // not ViewGroups.
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = edit(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    @Test
    public void startGoesToLoginThenWithASavedLoginToTheMainScreen() throws Exception {
        assertEquals(MainActivity.class, AppRun.logIn("somchai@samitivej.example", "pass1234").getClass());
        // "1001" is the id the app stores for this account after logging in.
        assertEquals("1001", login().getString("user_id", ""));
        // With a login saved, a second launch skips the login screen.
        AppRun.launch(SplashActivity.class);
        assertEquals(MainActivity.class, AppRun.next().getClass());
        // the main screen's UserAuthorize answer stores the banner link again: let it come back first
        AppRun.settle();
        // a saved login without the banner link counts as unfinished: cleared, back to login
        login().edit().remove("banner_link_url").commit();
        AppRun.launch(SplashActivity.class);
        // The launch goes back to the login screen, and the stored user_id is gone as well.
        assertEquals(LoginActivity.class, AppRun.next().getClass());
        assertEquals("", login().getString("user_id", ""));
    }

    @Test
    public void anotherVersionAsksToUpdate() throws Exception {
        AppRun.logIn("somchai@samitivej.example", "pass1234");
        // Changing the server's version makes the version check answer with a different version,
        // which brings up the update dialog.
        Db.obj("app").addProperty("version", "4.6");
        AppRun.launch(SplashActivity.class);
        update().getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        Intent store = started();
        // Confirm opens the store page for the app's package and clears the saved login.
        assertEquals("market://details?id=com.jalromex.samitivej", store.getDataString());
        assertEquals("", login().getString("user_id", ""));
        // cancel goes on: with the login cleared, to the login screen
        AppRun.launch(SplashActivity.class);
        update().getButton(SweetAlertDialog.BUTTON_CANCEL).performClick();
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void aVersionCheckErrorGoesOnToTheLogin() throws Exception {
        // Every version-check request now throws, so the splash has to recover from the failed
        // check.
        StandInServer.get().route("MobileApi/checkAndroidVersion", r -> {
            throw new IllegalStateException("the version check fails");
        });
        try {
            AppRun.launch(SplashActivity.class);
            assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        } finally {
            // Runs even when the assertion fails, so later tests find the server running again.
            StandInServer.get().stop();
            StandInServer.start();
        }
    }

    @Test
    public void leavingTheSplashDuringItsWaitOpensNothing() throws Exception {
        // The default handler catches crashes on any thread. The list tolerates being written from
        // a thread other than the test's.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
            // the version check has answered, so the 3 s wait has begun
            AppRun.settle();
            // The splash is destroyed while its 3 s wait is still pending.
            splash.pause().stop().destroy();
            // 3500 ms goes past the end of the 3 s wait, so its pending step has had time to fire.
            AppRun.run(3500);
            assertEquals(List.of(), crashes);
            // Nothing was started, and nothing crashed above, after the splash was gone.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void serverUnreachableOpensTheOfflineClock() throws Exception {
        // With the server stopped, the splash gets no answer and has to go to
        // OfflineClockActivity.
        StandInServer.get().stop();
        try {
            AppRun.launch(SplashActivity.class);
            assertEquals(OfflineClockActivity.class.getName(), started().getComponent().getClassName());
        } finally {
            StandInServer.start();
        }
    }

    @Test
    public void wrongPasswordBlockedAccountAndEmptyField() throws Exception {
        Activity screen = loginScreen("somchai@samitivej.example", "wrong");
        // Expected toast after a wrong password. Nothing is stored, as checked below.
        toast("ข้อมูลการ Log in ไม่ถูกต้อง กรุณาลองใหม่อีกครั้งค่ะ !");
        ((EditText) screen.findViewById(R.id.login_pass_edittext)).setText("");
        screen.findViewById(R.id.login_button).performClick();
        // Expected toast when the password field is empty.
        toast("กรุณากรอกรหัสผ่านของท่านค่ะ !");
        assertEquals("", login().getString("user_id", ""));

        loginScreen("preecha@samitivej.example", "pass1234");
        // This account's login leads to AlertAdministratorActivity instead of MainActivity.
        assertEquals(AlertAdministratorActivity.class, AppRun.next().getClass());
    }

    @Test
    public void forgetPasswordAnswersByAddress() throws Exception {
        // Empty fields are used only to reach the login screen; the forget-password button is what
        // these steps test.
        Activity screen = loginScreen("", "");
        for (String[] c : new String[][]{{"nobody@samitivej.example", "ไม่พบอีเมล์ที่ท่านกรอก\nกรุณาตรวจสอบอีกครั้งค่ะ !"},
                {"suda@samitivej.example", "ระบบจัดส่งรหัสผ่านให้\nทางอีเมล์เรียบร้อยแล้วค่ะ."}}) {
            screen.findViewById(R.id.forget_pass_button).performClick();
            // The forget-password dialog is expected to be an AlertDialog with an input field
            // somewhere under its decor view.
            AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
            edit(d.getWindow().getDecorView()).setText(c[0]);
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            toast(c[1]);
        }
        // The first row must belong to user 1002, so the unknown address must not have added a row
        // before it.
        assertEquals("1002", Db.rows("password_reset_requests").get(0).get("user_id").getAsString());
    }
}
