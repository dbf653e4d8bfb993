package com.jalromex.samitivej.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalromex.samitivej.databinding.ActivityExovideoViewBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Plays a chat video. MessageAdapter starts it with the video address in the "video_url" extra.
 */
public class ExoVideoActivity extends AppCompatActivity {

    private ActivityExovideoViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityExovideoViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A missing extra plays "", which the player reports as a load error instead of crashing.
        String video_url = getIntent().getStringExtra("video_url");
        if (video_url == null) {
            video_url = "";
        }

        // The view stops playback by itself when it leaves the window, so nothing is released
        // here.
        binding.videoView.play(video_url);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        // Pins fontScale to 1.0 so the system font-size setting does not resize text. ViewPump
        // wraps the context for the custom font.
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
    }

}
