package com.jalromex.samitivej;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.Db;
import standin.StandInServer;

/**
 * Runs the app under Robolectric the way its host does: the stand-in server is up, the package is signed,
 * the looper and the clock run as time passes, and each activity that the app starts is launched in turn.
 */
public final class AppRun {

    private AppRun() {
    }

    /** The host's part before the app starts. */
    public static Application prepare() throws Exception {
        // Retrofit hands its callbacks to the main thread only when it sees the device's VM.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        Class.forName("retrofit2.Platform", true, AppRun.class.getClassLoader());
        System.setProperty("java.vm.name", vm);

        StandInServer.start();
        Db.reset();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[]{new Signature("30820122300d06092a864886f70d01010105000382010f003082010a")};
        return app;
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    public static Activity launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the main looper and the clock run for the given real time. */
    public static void run(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Runs until the condition holds, or fails after twenty seconds. */
    public static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            run(40);
        }
    }

    /** The next activity that the app started, launched; fails if none starts within twenty seconds. */
    public static Activity next() throws ClassNotFoundException {
        Intent[] intent = new Intent[1];
        until("an activity to start", () -> {
            intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (intent[0] != null && intent[0].getComponent() == null)
                intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return intent[0] != null;
        });
        return launch(intent[0]);
    }

    /** After a test: lets the app's calls in flight come back while their screens still stand. */
    public static void settle() {
        long end = System.currentTimeMillis() + 3000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            run(100);
            quiet = StandInServer.get() != null && StandInServer.get().busy() == 0 ? quiet + 1 : 0;
        }
    }

    /** From the app's start, logs in through the login screen and returns the screen that opens after it. */
    public static Activity logIn(String login, String password) throws ClassNotFoundException {
        launch(com.jalromex.samitivej.activity.SplashActivity.class);
        Activity loginScreen = next();
        run(200);
        ((android.widget.EditText) loginScreen.findViewById(R.id.login_user_edittext)).setText(login);
        ((android.widget.EditText) loginScreen.findViewById(R.id.login_pass_edittext)).setText(password);
        loginScreen.findViewById(R.id.login_button).performClick();
        return next();
    }

    /** Saves a picture of what the activity shows. */
    public static void picture(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
