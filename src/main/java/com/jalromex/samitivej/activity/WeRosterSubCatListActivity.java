/*
 * Shows the shift sub-category list fragment inside the shared no-header, no-bottom layout, with a
 * toolbar back arrow. The heading comes from the shift_menu_text string resource.
 * attachBaseContext wraps the context for ViewPump and fixes the font scale at 1.0 before any view
 * is inflated. onCreate adds the fragment only when there is no saved state, then configures the
 * action bar and the custom title view. The Up button closes the screen.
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
import com.jalromex.samitivej.fragment.WeRosterSubCatListFragment;
import com.jalromex.samitivej.method.MangkudMethod;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class WeRosterSubCatListActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private MangkudMethod mangkudMethod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_header_no_bottom);

        // With saved state present the fragment manager has already restored the fragment, so it
        // is added only on the first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.contentContainer, WeRosterSubCatListFragment.newInstance()).commit();
        }

        mangkudMethod = new MangkudMethod();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);       // Enable the home button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);  // show action bar back button ( << )
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back);
        // The default title is cleared so it does not appear beside the custom actionBarTopic
        // heading.
        getSupportActionBar().setTitle(""); //Default Title

        //Fix font family in action bar title
        TextView actionBarTopic = (TextView) findViewById(R.id.actionBarTopic);
        actionBarTopic.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/Kanit-SemiBold.ttf"));
        // getDimension returns a pixel value, so it is applied with COMPLEX_UNIT_PX to avoid
        // double scaling.
        actionBarTopic.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.header_topic_size));

        actionBarTopic.setText(getResources().getString(R.string.shift_menu_text));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

        //Set default font size ignore from settings
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        // Pinning fontScale to 1.0 on a copied configuration keeps text sizes fixed whatever
        // system font size the user picked.
        configuration.fontScale = (float) 1.0;
        // The override has to be applied before resources are first read, which is why it happens
        // while the base context is attached.
        applyOverrideConfiguration(configuration);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if(item.getItemId() == android.R.id.home){
            // The activity is closed and control goes back to the previous screen; true stops
            // further handling of the click.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
