/*
 * Shows the activities screen, with WeActivityFragment under a toolbar titled "We Activities" in
 * the Kanit font. The context is wrapped for ViewPump and fixed at font scale 1.0 before onCreate.
 * onCreate adds the fragment on a fresh start and sets up the back arrow. Any options item then
 * launches MainActivity rather than closing this activity.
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
import com.jalromex.samitivej.fragment.WeActivityFragment;
import com.jalromex.samitivej.method.MangkudMethod;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class WeActivityActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private MangkudMethod mangkudMethod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_header_no_bottom);

        // The restored fragment comes back through the fragment manager after recreation, so the
        // add happens only the first time.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentContainer, WeActivityFragment.newInstance())
                    .commit();
        }

        mangkudMethod = new MangkudMethod();
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back);
        // An empty built-in title leaves the custom TextView as the only header text.
        getSupportActionBar().setTitle("");
        TextView topic = (TextView) findViewById(R.id.actionBarTopic);
        topic.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Kanit-SemiBold.ttf"));
        // getDimension returns pixels already scaled for density and font scale, so PX keeps that
        // size unchanged.
        topic.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.header_topic_size));
        topic.setText("We Activities");

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

        Configuration overrideConfiguration = new Configuration(newBase.getResources().getConfiguration());
        // Setting fontScale to 1.0 stops the system font-size preference from enlarging sp text
        // here.
        overrideConfiguration.fontScale = (float) 1.0;
        applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Launches MainActivity for any item, the up arrow included, and returns true to consume
        // the event.
        startActivity(new Intent(getApplication(), MainActivity.class));
        return true;
    }
}
