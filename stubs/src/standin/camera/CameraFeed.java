// Stand-in for the device camera: there is no camera under Robolectric, so a run or a test holds a
// frame up here (present) the way a user holds a code up to the lens, and a QR reader takes the
// latest frame (frame) on each look.
package standin.camera;

import android.graphics.Bitmap;

public final class CameraFeed {

    private static volatile Bitmap frame;

    private CameraFeed() {
    }

    /**
     * Holds the frame up to the camera. It stays in view, and is read on every look, until another
     * frame is presented or clear() is called.
     */
    public static void present(Bitmap newFrame) {
        frame = newFrame;
    }

    /**
     * The frame currently in view, or null when nothing is held up.
     */
    public static Bitmap frame() {
        return frame;
    }

    /**
     * Takes the frame away, so the camera sees nothing.
     */
    public static void clear() {
        frame = null;
    }
}
