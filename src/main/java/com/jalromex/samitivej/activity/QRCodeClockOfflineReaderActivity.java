/*
 * Scans a QR code with the shared QRCodeScanner and returns its text to the starting screen as the
 * activity result. onCreate sets up the toolbar and builds the scanner with a listener that puts
 * the code under the key from resultExtra, sets RESULT_OK and finishes. onResume and onPause start
 * and stop scanning, so the camera feed is polled only while the screen is in front.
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

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * QR scanner for the offline clock. Started for result by OfflineClockFragment (request code 1 in
 * / 2 out); the first code read is returned as RESULT_OK with the extra "qr_code". Up or back
 * returns RESULT_CANCELED.
 */
public class QRCodeClockOfflineReaderActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private QRCodeScanner scanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_header_no_bottom);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back);
        getSupportActionBar().setTitle("");
        TextView topic = (TextView) findViewById(R.id.actionBarTopic);
        topic.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Kanit-SemiBold.ttf"));
        topic.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.header_topic_size));
        topic.setText("Scan QR Code");

        // The listener fires at most once, because the scanner records that a code was read and
        // start does nothing afterwards.
        scanner = new QRCodeScanner(code -> {
            Intent data = new Intent();
            data.putExtra(resultExtra(), code);
            setResult(RESULT_OK, data);
            finish();
        });
    }

    /** The extra that carries the code back to the caller. */
    protected String resultExtra() {
        // A subclass overrides this to return the code under another key; the listener calls it at
        // read time, so onCreate needs no change.
        return "qr_code";
    }

    @Override
    protected void onResume() {
        super.onResume();
        scanner.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        scanner.stop();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

        Configuration overrideConfiguration = new Configuration(newBase.getResources().getConfiguration());
        // fontScale is pinned at 1.0 so the system font-size setting does not resize text.
        overrideConfiguration.fontScale = (float) 1.0;
        applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishing without setResult leaves the default RESULT_CANCELED for the caller.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
