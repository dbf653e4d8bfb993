/*
 * Shows the shift-switch approval list by hosting SwitchShiftListForApproverFragment under a
 * toolbar whose title comes from a string resource, so it follows the device locale.
 * attachBaseContext wraps the context for ViewPump and pins the font scale first. onCreate adds
 * the fragment once and then styles the toolbar. Only the up arrow is handled here, and it opens
 * MainActivity.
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
import com.jalromex.samitivej.fragment.SwitchShiftListForApproverFragment;
import com.jalromex.samitivej.method.MangkudMethod;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class SwitchShiftListForApproverActivity extends AppCompatActivity {
	
	private Toolbar toolbar;
	private MangkudMethod mangkudMethod;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_no_header_no_bottom);

		// Adds the fragment only when there is no saved state; a recreated activity gets the
		// fragment back from the fragment manager.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.contentContainer, SwitchShiftListForApproverFragment.newInstance())
					.commit();
		}

		mangkudMethod = new MangkudMethod();

		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setHomeButtonEnabled(true);
		// These calls show the up arrow, whose tap arrives in onOptionsItemSelected as
		// android.R.id.home.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back);
		// Leaves the built-in title empty so it does not compete with the custom actionBarTopic
		// text.
		getSupportActionBar().setTitle("");
		TextView topic = (TextView) findViewById(R.id.actionBarTopic);
		topic.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Kanit-SemiBold.ttf"));
		// Sized in pixels because getDimension has already done the unit conversion.
		topic.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.header_topic_size));
		topic.setText(getResources().getString(R.string.switch_shift_approve_list_header_topic));

	}

	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

		// The configuration is copied so only fontScale changes. It is applied in
		// attachBaseContext because later calls, once resources exist, are rejected.
		Configuration overrideConfiguration = new Configuration(newBase.getResources().getConfiguration());
		overrideConfiguration.fontScale = (float) 1.0;
		applyOverrideConfiguration(overrideConfiguration);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The up arrow starts MainActivity instead of finishing this screen; any other item goes
		// to the AppCompat default.
		if (item.getItemId() == android.R.id.home) {
			startActivity(new Intent(getApplication(), MainActivity.class));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
