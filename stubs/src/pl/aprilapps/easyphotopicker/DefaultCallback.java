// Stand-in for the EasyImage library (DefaultCallback): receives the outcome of a picker opened
// through EasyImage, once EasyImage.handleActivityResult has read the activity result.
package pl.aprilapps.easyphotopicker;

import java.io.File;

public abstract class DefaultCallback {

    /** The picked or photographed image, copied into a file of the app's own cache. */
    public abstract void onImagePicked(File imageFile, EasyImage.ImageSource source, int type);

    /** The picker returned something that could not be turned into a file. */
    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
    }

    /** The user backed out of the picker. */
    public void onCanceled(EasyImage.ImageSource source, int type) {
    }
}
