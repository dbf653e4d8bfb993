/*
 * Shows the settings screen by hosting SettingFragment under a toolbar with a back arrow and a "We
 * Setting" title in the Kanit font. The context is wrapped for ViewPump and pinned to font scale
 * 1.0 before onCreate runs. Any options item starts MainActivity rather than finishing, so going
 * back from here opens a new main screen.
 */
package com.jalromex.samitivej.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.fragment.SettingFragment;
import com.jalromex.samitivej.method.MangkudMethod;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class SettingActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private MangkudMethod mangkudMethod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_header_no_bottom);

        // Skips the add after recreation, since the fragment manager has already put the restored
        // SettingFragment back into contentContainer.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentContainer, SettingFragment.newInstance())
                    .commit();
        }

        mangkudMethod = new MangkudMethod();
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back);
        // Hides the built-in title so the custom TextView below is the visible heading.
        getSupportActionBar().setTitle("");
        TextView topic = (TextView) findViewById(R.id.actionBarTopic);
        topic.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Kanit-SemiBold.ttf"));
        // Applied as PX because getDimension returns a value already converted to pixels.
        topic.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.header_topic_size));
        topic.setText("We Setting");

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

        // Copies the device configuration and changes only fontScale. It must be applied here,
        // before resources are first used, or the override is refused.
        Configuration overrideConfiguration = new Configuration(newBase.getResources().getConfiguration());
        overrideConfiguration.fontScale = (float) 1.0;
        applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Launches MainActivity for every selection, including the up arrow, and returns true to
        // mark the event as consumed.
        startActivity(new Intent(getApplication(), MainActivity.class));
        return true;
    }
}
