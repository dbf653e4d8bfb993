/*
 * Shows a single-entry detail screen that hosts RewardQRCodeDetailFragment under a toolbar with a
 * back arrow and a short Thai title. Unlike most sibling screens, the back arrow here calls
 * finish, so the user returns to whatever activity sits below in the task. Other menu items fall
 * through to the AppCompat default. Font scale is pinned and ViewPump wraps the context before
 * onCreate.
 */
package com.jalromex.samitivej.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.fragment.RewardQRCodeDetailFragment;
import com.jalromex.samitivej.method.MangkudMethod;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class RewardQRCodeDetailActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private MangkudMethod mangkudMethod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_header_no_bottom);

        // Adds the fragment only when there is no saved state, because a restored activity gets
        // its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentContainer, RewardQRCodeDetailFragment.newInstance())
                    .commit();
        }

        mangkudMethod = new MangkudMethod();
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Enables the up arrow, which onOptionsItemSelected handles through android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back);
        // An empty built-in title keeps the action bar from drawing text beside the custom
        // actionBarTopic view.
        getSupportActionBar().setTitle("");
        TextView topic = (TextView) findViewById(R.id.actionBarTopic);
        topic.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Kanit-SemiBold.ttf"));
        // Uses pixel units because getDimension already returns scaled pixels, and an sp unit here
        // would scale the value a second time.
        topic.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.header_topic_size));
        topic.setText("รายการ");

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

        Configuration overrideConfiguration = new Configuration(newBase.getResources().getConfiguration());
        // With fontScale forced to 1.0, text sized in sp keeps the same size whatever system font
        // size the user has chosen.
        overrideConfiguration.fontScale = (float) 1.0;
        applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the up arrow is handled here: it closes this activity, so nothing new is pushed
        // onto the back stack.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        // Any other item goes to the AppCompat default, which returns false when nothing else
        // handles it.
        return super.onOptionsItemSelected(item);
    }
}
