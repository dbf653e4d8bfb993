package com.jalromex.samitivej;

import android.app.Activity;

import com.jalromex.samitivej.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start: runs the app from SplashActivity against the stand-in server, prints each activity that opens
 * and saves a picture of the last screen as target/start.png. Run it with the command in the README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppRun.prepare();
        Activity shown = AppRun.launch(SplashActivity.class);
        System.out.println("opened " + shown.getClass().getSimpleName());
        long end = System.currentTimeMillis() + Long.getLong("start.seconds", 8) * 1000;
        while (System.currentTimeMillis() < end) {
            try {
                shown = AppRun.next();
                System.out.println("opened " + shown.getClass().getSimpleName());
            } catch (AssertionError nothingStarted) {
                break;
            }
        }
        AppRun.run(1000);
        AppRun.picture(shown, new File("target/start.png"));
        System.out.println("picture of " + shown.getClass().getSimpleName() + " saved as target/start.png");
    }
}
