/*
 * Shows the reward detail screen: it hosts RewardDetailFragment in the shared no-header layout and
 * gives the toolbar a back arrow and a Kanit title reading "Rewards Detail". attachBaseContext
 * runs before onCreate, so the context is wrapped for ViewPump and the font scale is pinned before
 * any view is inflated. Any options item, including the back arrow, opens WeRewardActivity instead
 * of finishing this screen.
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
import com.jalromex.samitivej.fragment.RewardDetailFragment;
import com.jalromex.samitivej.method.MangkudMethod;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class RewardDetailActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private MangkudMethod mangkudMethod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_header_no_bottom);

        // Adds the fragment only on a fresh start. On recreation, such as rotation, the fragment
        // manager restores the fragment itself, and adding it again would stack a second copy in
        // contentContainer.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentContainer, RewardDetailFragment.newInstance())
                    .commit();
        }

        mangkudMethod = new MangkudMethod();
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back);
        // Blanks the built-in title so that the custom actionBarTopic view is the only header
        // text.
        getSupportActionBar().setTitle("");
        TextView topic = findViewById(R.id.actionBarTopic);
        topic.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Kanit-SemiBold.ttf"));
        // getDimension already returns pixels with density and font scale applied, so the size is
        // passed as PX to avoid scaling it twice.
        topic.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.header_topic_size));
        topic.setText("Rewards Detail");

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

        Configuration overrideConfiguration = new Configuration(newBase.getResources().getConfiguration());
        // Fixing fontScale at 1.0 makes sp sizes ignore the user's system font-size setting on
        // this screen.
        overrideConfiguration.fontScale = (float) 1.0;
        applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts WeRewardActivity for every selected item and returns true to consume the event.
        // The up arrow therefore moves forward to that screen rather than popping this one.
        startActivity(new Intent(getApplication(), WeRewardActivity.class));
        return true;
    }
}
