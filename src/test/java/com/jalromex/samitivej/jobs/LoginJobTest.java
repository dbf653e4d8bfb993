package com.jalromex.samitivej.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.jalromex.samitivej.AppRun;
import com.jalromex.samitivej.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Before
    public void setUp() throws Exception {
        AppRun.prepare();
    }

    @Test
    public void rightPasswordOpensTheMainScreen() throws Exception {
        Activity main = AppRun.logIn("somchai@samitivej.example", "pass1234");
        assertEquals(MainActivity.class, main.getClass());
        AppRun.run(2000);
    }
}
