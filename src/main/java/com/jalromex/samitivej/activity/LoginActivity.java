package com.jalromex.samitivej.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.fragment.LoginFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Login screen that shows LoginFragment, with no title bar. SplashFragment opens it when no user is
 * stored, and the logout paths open it after clearing the "Login" store.
 */
public class LoginActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentContainer, LoginFragment.newInstance())
                    .commit();
        }

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

        // Pins fontScale to 1.0 so the login layout ignores the system text size.
        Configuration overrideConfiguration = new Configuration(newBase.getResources().getConfiguration());
        overrideConfiguration.fontScale = (float) 1.0;
        applyOverrideConfiguration(overrideConfiguration);
    }
}
