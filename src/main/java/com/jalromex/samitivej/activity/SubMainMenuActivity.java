/*
 * Hosts SubMainMenuFragment under a toolbar whose title comes from the launching intent, which
 * lets one screen serve several sub-menus. onCreate adds the fragment once, reads headerText from
 * the extras and puts it into the custom Kanit title view. Before that, attachBaseContext wraps
 * the context for ViewPump and fixes the font scale. Any options item opens MainActivity.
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
import com.jalromex.samitivej.fragment.SubMainMenuFragment;
import com.jalromex.samitivej.method.MangkudMethod;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class SubMainMenuActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private MangkudMethod mangkudMethod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_header_no_bottom);

        // The fragment is added only on a first launch. On recreation the fragment manager
        // restores the fragment, and a second add would duplicate it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentContainer, SubMainMenuFragment.newInstance())
                    .commit();
        }

        mangkudMethod = new MangkudMethod();
        // Requires the launching intent to carry extras, because getExtras returns null when there
        // are none and the next line calls getString on the result. If the bundle exists but lacks
        // headerText, the title falls back to "Sub Menu".
        Bundle bundle = getIntent().getExtras();
        // get string from the intent
        String headerText = bundle.getString("headerText", "Sub Menu");

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back);
        // Blanks the default title so that only headerText appears, through the custom view.
        getSupportActionBar().setTitle("");
        TextView topic = (TextView) findViewById(R.id.actionBarTopic);
        topic.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Kanit-SemiBold.ttf"));
        // The value from getDimension is already in pixels, so it is applied as PX to prevent
        // double scaling.
        topic.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.header_topic_size));
        topic.setText(headerText);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

        Configuration overrideConfiguration = new Configuration(newBase.getResources().getConfiguration());
        // Forcing a font scale of 1.0 keeps the layout's sp text sizes fixed regardless of system
        // settings.
        overrideConfiguration.fontScale = (float) 1.0;
        applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, including the up arrow, starts MainActivity and is reported as handled.
        startActivity(new Intent(getApplication(), MainActivity.class));
        return true;
    }
}
