/*
 * Shows a list screen built around RewardQRCodeFragment, with a back arrow and a fixed Thai title
 * drawn in the Kanit font. attachBaseContext wraps the context for ViewPump and pins the font
 * scale before creation. onCreate adds the fragment once and then sets up the toolbar. Any options
 * item opens WeRewardActivity.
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
import com.jalromex.samitivej.fragment.RewardQRCodeFragment;
import com.jalromex.samitivej.method.MangkudMethod;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class RewardQRCodeActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private MangkudMethod mangkudMethod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_header_no_bottom);

        // When savedInstanceState is non-null the fragment manager has already restored the
        // fragment, so the add runs only the first time to avoid a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentContainer, RewardQRCodeFragment.newInstance())
                    .commit();
        }

        mangkudMethod = new MangkudMethod();
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Together these two calls show the up arrow. A tap on it reaches onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back);
        // Clears the default title so only the custom TextView shows a heading.
        getSupportActionBar().setTitle("");
        TextView topic = findViewById(R.id.actionBarTopic);
        topic.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Kanit-SemiBold.ttf"));
        // Passed in pixels because getDimension has already converted the resource. For example, a
        // 20sp value on a 2x screen at font scale 1.0 arrives as 40 and is applied as 40px.
        topic.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.header_topic_size));
        topic.setText("รายการแลกทั้งหมด");

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The wrapped context routes view inflation through ViewPump's interceptors for this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

        // Copies the incoming configuration so that only fontScale differs. This must run in
        // attachBaseContext, because applyOverrideConfiguration is rejected once resources have
        // been accessed.
        Configuration overrideConfiguration = new Configuration(newBase.getResources().getConfiguration());
        overrideConfiguration.fontScale = (float) 1.0;
        applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ignores which item was chosen: every selection launches WeRewardActivity and is reported
        // as handled.
        startActivity(new Intent(getApplication(), WeRewardActivity.class));
        return true;
    }
}
