/*
 * Plays a video full screen from the URL passed in the launching intent's "video_url" extra, using
 * FullscreenVideoView with seek buttons and auto start. The base context is wrapped for ViewPump
 * with the font scale pinned, and the up item just finishes the activity.
 */
package com.jalromex.samitivej.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import bg.devlabs.fullscreenvideoview.FullscreenVideoView;
import bg.devlabs.fullscreenvideoview.orientation.LandscapeOrientation;
import bg.devlabs.fullscreenvideoview.orientation.PortraitOrientation;

import com.jalromex.samitivej.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class FullVideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fullscreen_video);

        Bundle bundle = getIntent().getExtras();
        // getExtras returns null when the intent has no extras, so callers must always send a
        // bundle. A bundle without the key yields an empty URL.
        String video_url = bundle.getString("video_url", "");

        FullscreenVideoView fullscreenVideoView = findViewById(R.id.fullscreenVideoView);
        // Configures the player in one builder chain. Landscape follows the sensor while portrait
        // keeps the default orientation.
        fullscreenVideoView.videoUrl(video_url)
                .progressBarColor(R.color.colorAccent)
                .landscapeOrientation(LandscapeOrientation.SENSOR)
                .portraitOrientation(PortraitOrientation.DEFAULT)
                .addSeekForwardButton()
                .enableAutoStart()
                .addSeekBackwardButton()
                .enableAutoStart();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        // Font scale fixed at 1.0 so the system text-size setting does not resize the player
        // screen's text.
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // finish() returns to whichever screen launched the player.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
