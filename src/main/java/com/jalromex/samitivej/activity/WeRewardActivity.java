/*
 * Hosts the rewards fragment under a toolbar with a back arrow and a "We Rewards" heading. The
 * setup matches the other single-fragment screens: the context is wrapped with ViewPump and the
 * font scale is pinned in attachBaseContext. The layout and fragment are created once in onCreate,
 * and the heading is styled by hand. Unlike those screens, any options item, the Up arrow
 * included, opens MainActivity instead of finishing this one.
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
import com.jalromex.samitivej.fragment.WeRewardFragment;
import com.jalromex.samitivej.method.MangkudMethod;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class WeRewardActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private MangkudMethod mangkudMethod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_header_no_bottom);

        // The fragment is only added on a fresh start; a recreated activity gets its earlier
        // fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.contentContainer, WeRewardFragment.newInstance()).commit();
        }

        mangkudMethod = new MangkudMethod();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);       // Enable the home button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);  // show action bar back button ( << )
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back);
        // The built-in title is emptied so that only the styled actionBarTopic text is visible.
        getSupportActionBar().setTitle(""); //Default Title

        //Fix font family in action bar title
        TextView actionBarTopic = (TextView) findViewById(R.id.actionBarTopic);
        actionBarTopic.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/Kanit-SemiBold.ttf"));
        // getDimension yields pixels, which is why the unit passed is COMPLEX_UNIT_PX.
        actionBarTopic.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.header_topic_size));

        actionBarTopic.setText("We Rewards");

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

        //Set default font size ignore from settings
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = (float) 1.0;
        // This must run before resources are first used, so it sits here, ahead of onCreate.
        applyOverrideConfiguration(configuration);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item returns to the main screen
        startActivity(new Intent(getApplication(), MainActivity.class));
        // Returning true without calling super means no item reaches the default handling, and
        // this activity is not finished here.
        return true;
    }

}
