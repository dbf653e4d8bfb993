/*
 * Wraps the administrator-contact fragment in its own layout, activity_alert_administrator. That
 * layout has to provide the contentContainer, toolbar and actionBarTopic views that onCreate looks
 * up. attachBaseContext runs before onCreate and sets up the ViewPump wrapping and a fixed font
 * scale. The back arrow closes the screen and returns to the screen that started it.
 */
package com.jalromex.samitivej.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.fragment.AlertAdministratorFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Hosts AlertAdministratorFragment. LoginFragment opens it when the login answer has code "err02".
 */
public class AlertAdministratorActivity extends AppCompatActivity {

    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_alert_administrator);

        // Add the fragment only on first creation. After recreation the fragment manager restores
        // it, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentContainer, AlertAdministratorFragment.newInstance())
                    .commit();
        }

        //toolbar ตั้งค่าทั่วไป
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back);
        // Blanks the built-in title so only the styled actionBarTopic text shows.
        getSupportActionBar().setTitle("");
        TextView actionBarTopic = findViewById(R.id.actionBarTopic);
        actionBarTopic.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Kanit-SemiBold.ttf"));
        // getDimension gives pixels already scaled for density, so the size is set as PX to avoid
        // scaling it twice.
        actionBarTopic.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.header_topic_size));
        actionBarTopic.setText("Contact Administrator");
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        // Holds text at its design size whatever the system font setting: at scale 1.3 a 16sp
        // label would grow to about 20.8sp, but here it stays at 16sp.
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // android.R.id.home is the toolbar's up arrow; any other item goes to the default
            // handling.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
