// Stand-in for the FullscreenVideoView library (orientation.LandscapeOrientation): the screen
// orientation a FullscreenVideoView asks for while it is in full screen.
package bg.devlabs.fullscreenvideoview.orientation;

import android.content.pm.ActivityInfo;

public enum LandscapeOrientation {
    /** Landscape, either way up, following the device's sensor. */
    SENSOR(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

    private final int value;

    LandscapeOrientation(int value) {
        this.value = value;
    }

    /** The matching ActivityInfo.SCREEN_ORIENTATION_* value. */
    public int getValue() {
        return value;
    }
}
