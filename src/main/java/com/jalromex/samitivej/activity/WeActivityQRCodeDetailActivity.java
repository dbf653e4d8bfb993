/*
 * Hosts a single detail fragment under a toolbar and shows a fixed heading in a custom title view.
 * attachBaseContext runs before onCreate. It wraps the context with ViewPump and pins the font
 * scale, so everything inflated later is affected. onCreate inflates the shared layout and adds
 * the fragment on a fresh start only. It then turns the toolbar into the action bar with a back
 * arrow and styles the heading text. Pressing Up simply finishes this screen.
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
import com.jalromex.samitivej.fragment.WeActivityQRCodeDetailFragment;
import com.jalromex.samitivej.method.MangkudMethod;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class WeActivityQRCodeDetailActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private MangkudMethod mangkudMethod;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_header_no_bottom);

        // After a configuration change the fragment manager restores the fragment it already
        // holds, so adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.contentContainer, WeActivityQRCodeDetailFragment.newInstance()).commit();
        }

        mangkudMethod = new MangkudMethod();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);       // Enable the home button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);  // show action bar back button ( << )
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back);
        // The built-in title is blanked because actionBarTopic carries the heading; otherwise both
        // would show.
        getSupportActionBar().setTitle(""); //Default Title

        //Fix font family in action bar title
        TextView actionBarTopic = (TextView) findViewById(R.id.actionBarTopic);
        actionBarTopic.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/Kanit-SemiBold.ttf"));
        // getDimension already returns pixels, so the size is applied as PX; using SP here would
        // scale it a second time.
        actionBarTopic.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.header_topic_size));

        // A fixed literal is used here, not a string resource.
        actionBarTopic.setText("รายการ");

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

        //Set default font size ignore from settings
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = (float) 1.0;
        // applyOverrideConfiguration must be called before the activity first touches its
        // resources, which is why it sits in attachBaseContext rather than onCreate.
        applyOverrideConfiguration(configuration);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if(item.getItemId() == android.R.id.home){
            // Finishing returns to the screen below in the back stack; returning true marks the
            // click as handled.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
