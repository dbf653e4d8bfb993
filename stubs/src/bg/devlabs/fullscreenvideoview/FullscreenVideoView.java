// Stand-in for the FullscreenVideoView library (bg.devlabs.fullscreenvideoview.
// FullscreenVideoView): a video player view built on android.widget.VideoView, set up with
// chained calls. It shows a loading spinner, a play/pause button, optional seek buttons and a
// full-screen button that turns the screen to the chosen landscape orientation and back.
package bg.devlabs.fullscreenvideoview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;

import bg.devlabs.fullscreenvideoview.orientation.LandscapeOrientation;
import bg.devlabs.fullscreenvideoview.orientation.PortraitOrientation;

public class FullscreenVideoView extends FrameLayout {

    private static final int SEEK_STEP_MS = 10_000;

    private final VideoView videoView;
    private final ProgressBar progressBar;
    private final ImageButton playPauseButton;
    private final ImageButton seekBackwardButton;
    private final ImageButton seekForwardButton;
    private final TextView fullscreenButton;

    private LandscapeOrientation landscapeOrientation = LandscapeOrientation.SENSOR;
    private PortraitOrientation portraitOrientation = PortraitOrientation.DEFAULT;
    private boolean autoStart = false;
    private boolean prepared = false;
    private boolean fullscreen = false;

    public FullscreenVideoView(Context context) {
        this(context, null);
    }

    public FullscreenVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullscreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);

        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout controls = new LinearLayout(context);
        controls.setOrientation(LinearLayout.HORIZONTAL);
        controls.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        controls.setBackgroundColor(0x66000000);

        seekBackwardButton = controlButton(android.R.drawable.ic_media_rew, "Seek backward");
        seekBackwardButton.setVisibility(GONE);
        seekBackwardButton.setOnClickListener(v -> seekBy(-SEEK_STEP_MS));
        controls.addView(seekBackwardButton);

        playPauseButton = controlButton(android.R.drawable.ic_media_play, "Play");
        playPauseButton.setOnClickListener(v -> togglePlay());
        controls.addView(playPauseButton);

        seekForwardButton = controlButton(android.R.drawable.ic_media_ff, "Seek forward");
        seekForwardButton.setVisibility(GONE);
        seekForwardButton.setOnClickListener(v -> seekBy(SEEK_STEP_MS));
        controls.addView(seekForwardButton);

        fullscreenButton = new TextView(context);
        fullscreenButton.setText("\u26F6");
        fullscreenButton.setTextColor(Color.WHITE);
        fullscreenButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        fullscreenButton.setPadding(pad, pad, pad, pad);
        fullscreenButton.setContentDescription("Full screen");
        fullscreenButton.setOnClickListener(v -> toggleFullscreen());
        controls.addView(fullscreenButton);

        addView(controls, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        videoView.setOnPreparedListener(this::onPrepared);
        videoView.setOnCompletionListener(mp -> showPlaying(false));
        videoView.setOnErrorListener((mp, what, extra) -> {
            progressBar.setVisibility(GONE);
            showPlaying(false);
            return true;
        });
    }

    /** Loads the video at url; it starts once ready when enableAutoStart was called. */
    public FullscreenVideoView videoUrl(String url) {
        prepared = false;
        progressBar.setVisibility(VISIBLE);
        videoView.setVideoURI(Uri.parse(url));
        return this;
    }

    /** Colour (a colour resource id) of the loading spinner. */
    public FullscreenVideoView progressBarColor(int colorRes) {
        progressBar.setIndeterminateTintList(
                ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorRes)));
        return this;
    }

    /** Orientation used while in full screen. */
    public FullscreenVideoView landscapeOrientation(LandscapeOrientation orientation) {
        landscapeOrientation = orientation;
        return this;
    }

    /** Orientation used after leaving full screen. */
    public FullscreenVideoView portraitOrientation(PortraitOrientation orientation) {
        portraitOrientation = orientation;
        return this;
    }

    public FullscreenVideoView addSeekForwardButton() {
        seekForwardButton.setVisibility(VISIBLE);
        return this;
    }

    public FullscreenVideoView addSeekBackwardButton() {
        seekBackwardButton.setVisibility(VISIBLE);
        return this;
    }

    /** Plays the video as soon as it is ready (at once if it already is). */
    public FullscreenVideoView enableAutoStart() {
        autoStart = true;
        if (prepared && !videoView.isPlaying()) {
            play();
        }
        return this;
    }

    private void onPrepared(MediaPlayer mp) {
        prepared = true;
        progressBar.setVisibility(GONE);
        if (autoStart) {
            play();
        }
    }

    private void togglePlay() {
        if (videoView.isPlaying()) {
            videoView.pause();
            showPlaying(false);
        } else {
            play();
        }
    }

    private void play() {
        videoView.start();
        showPlaying(true);
    }

    private void seekBy(int deltaMs) {
        if (!prepared) {
            return;
        }
        int target = videoView.getCurrentPosition() + deltaMs;
        int duration = videoView.getDuration();
        if (duration > 0) {
            target = Math.min(target, duration);
        }
        videoView.seekTo(Math.max(0, target));
    }

    private void showPlaying(boolean playing) {
        playPauseButton.setImageResource(playing ? android.R.drawable.ic_media_pause
                : android.R.drawable.ic_media_play);
        playPauseButton.setContentDescription(playing ? "Pause" : "Play");
    }

    private void toggleFullscreen() {
        Activity activity = findActivity();
        if (activity == null) {
            return;
        }
        fullscreen = !fullscreen;
        activity.setRequestedOrientation(fullscreen ? landscapeOrientation.getValue()
                : portraitOrientation.getValue());
        int flags = fullscreen
                ? SYSTEM_UI_FLAG_FULLSCREEN | SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                : SYSTEM_UI_FLAG_VISIBLE;
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private ImageButton controlButton(int icon, String description) {
        ImageButton button = new ImageButton(getContext());
        button.setImageResource(icon);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setContentDescription(description);
        return button;
    }

    @Override
    protected void onDetachedFromWindow() {
        videoView.stopPlayback();
        super.onDetachedFromWindow();
    }
}
