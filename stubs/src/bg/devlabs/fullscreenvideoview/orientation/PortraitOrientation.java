// Stand-in for the FullscreenVideoView library (orientation.PortraitOrientation): the screen
// orientation a FullscreenVideoView asks for when it leaves full screen.
package bg.devlabs.fullscreenvideoview.orientation;

import android.content.pm.ActivityInfo;

public enum PortraitOrientation {
    /** Plain portrait. */
    DEFAULT(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    private final int value;

    PortraitOrientation(int value) {
        this.value = value;
    }

    /** The matching ActivityInfo.SCREEN_ORIENTATION_* value. */
    public int getValue() {
        return value;
    }
}
