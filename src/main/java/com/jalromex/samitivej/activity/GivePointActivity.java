/*
 * Hosts GivePointFragment under a toolbar titled "Give Points"; EmpProfileDetailActivity opens
 * this screen from its give-point button. The activity keeps no state of its own and leaves the
 * point form to the fragment. It adds the fragment once on first creation and styles the heading
 * like the other screens. Any options item, including the back arrow, starts
 * EmpProfileDetailActivity.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jalromex.samitivej.R;
import com.jalromex.samitivej.fragment.GivePointFragment;
import com.jalromex.samitivej.method.MangkudMethod;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class GivePointActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private MangkudMethod mangkudMethod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_no_header_no_bottom);

        // Adding only on a fresh start prevents a duplicate fragment when the activity is
        // recreated with saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentContainer, GivePointFragment.newInstance())
                    .commit();
        }

        mangkudMethod = new MangkudMethod();

        //toolbar ตั้งค่าทั่วไป
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // These calls depend on setSupportActionBar having run just above.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back);
        getSupportActionBar().setTitle("");
        TextView actionBarTopic = findViewById(R.id.actionBarTopic);
        actionBarTopic.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Kanit-SemiBold.ttf"));
        actionBarTopic.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.header_topic_size));
        // The heading goes on the custom TextView because the toolbar's own title is blanked
        // above.
        actionBarTopic.setText("Give Points");

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        // Pinning fontScale to 1.0 keeps the heading size from getDimension unaffected by the
        // user's font setting.
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The item id is never checked, so every selected item leads here. It launches
        // EmpProfileDetailActivity instead of finishing.
        startActivity(new Intent(GivePointActivity.this.getApplication(), EmpProfileDetailActivity.class));
        return true;
    }

}
