// Stand-in for the ExoVideoView library (com.jarvanmo.exoplayerview.ui.ExoVideoView): a video
// view for layouts. It wraps android.widget.VideoView (MediaPlayer) with a MediaController
// instead of ExoPlayer. The app only places it in layouts; play(url) starts a video.
package com.jarvanmo.exoplayerview.ui;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

public class ExoVideoView extends FrameLayout {

    private final VideoView videoView;

    public ExoVideoView(Context context) {
        this(context, null);
    }

    public ExoVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExoVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xFF000000);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Streams the video at url and starts it, with the platform's playback controls. */
    public void play(String url) {
        MediaController controller = new MediaController(getContext());
        controller.setAnchorView(this);
        videoView.setMediaController(controller);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        videoView.stopPlayback();
        super.onDetachedFromWindow();
    }
}
