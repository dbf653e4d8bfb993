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
import com.jalromex.samitivej.fragment.ShiftPDFWebViewFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Hosts ShiftPDFWebViewFragment, the shift table. WeRosterSubCatListFragment starts it with the
 * "department_id" and "monthSelect" extras; the shift buttons of the leave and overtime approval
 * screens start it with no extras at all.
 */
public class ShiftPDFWebViewActivity extends AppCompatActivity {

    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_no_header_no_bottom);

        // The fragment reads its extras from this activity's intent and calls getString on the
        // extras bundle directly, which is null when the starter put no extras. Empty values give
        // it the same "" it uses for a missing key.
        if (getIntent().getExtras() == null) {
            getIntent().putExtra("department_id", "");
            getIntent().putExtra("monthSelect", "");
        }

        // Add the fragment only on first creation. After recreation the fragment manager restores
        // it, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentContainer, ShiftPDFWebViewFragment.newInstance())
                    .commit();
        }

        //toolbar ตั้งค่าทั่วไป
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back);
        // The action bar title is cleared so that only the custom actionBarTopic text shows.
        getSupportActionBar().setTitle("");
        TextView actionBarTopic = findViewById(R.id.actionBarTopic);
        actionBarTopic.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Kanit-SemiBold.ttf"));
        actionBarTopic.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.header_topic_size));
        actionBarTopic.setText(getResources().getString(R.string.shift_menu_text));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        // Pins fontScale to 1.0 so the system font-size setting does not resize text.
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up finishes this screen and returns to whichever screen opened it.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
