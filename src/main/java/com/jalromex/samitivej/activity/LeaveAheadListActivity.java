/*
 * Hosts LeaveAheadListFragment under a back-arrow toolbar and adds a floating button that opens
 * LeaveAheadRequestFormActivity with a "create" extra. The toolbar title is blanked and no heading
 * text is set in this class. The fragment is added only on first creation. Any options item starts
 * MainActivity instead of finishing, and the base context gets ViewPump wrapping with a fixed font
 * scale.
 */
package com.jalromex.samitivej.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalromex.samitivej.R;
import com.jalromex.samitivej.fragment.LeaveAheadListFragment;
import com.jalromex.samitivej.method.MangkudMethod;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class LeaveAheadListActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private MangkudMethod mangkudMethod;

    private FloatingActionButton floatingButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_head_logo_no_bottom);

        // Skipping the add when saved state exists keeps a single list fragment after recreation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentContainer, LeaveAheadListFragment.newInstance())
                    .commit();
        }

        mangkudMethod = new MangkudMethod();

        //toolbar ตั้งค่าทั่วไป
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Depends on setSupportActionBar above; before that call the support action bar is not
        // this toolbar.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back);
        // An empty title keeps the toolbar showing only the back arrow.
        getSupportActionBar().setTitle("");

        floatingButton = findViewById(R.id.floatingActionButton);
        // Visibility is set explicitly here, so the button shows whatever the layout's default is.
        floatingButton.setVisibility(View.VISIBLE);
        floatingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LeaveAheadListActivity.this.getApplication(), LeaveAheadRequestFormActivity.class);
                // The extra is the string "yes", not a boolean, so the receiving side has to read
                // it as a string.
                intent.putExtra("create", "yes");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) { //fix custom font
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        // Forcing fontScale to 1.0 makes this screen ignore the system font-size setting.
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        //go to MainActivity when an option item (the header back button) is selected
        startActivity(new Intent(LeaveAheadListActivity.this.getApplication(), MainActivity.class));
        // Returns true for every item, so nothing reaches the default handler.
        return true;
    }

}
