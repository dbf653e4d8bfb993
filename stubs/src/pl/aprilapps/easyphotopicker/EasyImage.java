// Stand-in for the EasyImage library (pl.aprilapps.easyphotopicker.EasyImage): opens the system
// chooser for the camera (ACTION_IMAGE_CAPTURE) or the gallery (ACTION_GET_CONTENT, image/*),
// and turns the result that comes back into a File handed to a DefaultCallback.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class EasyImage {

    /** Where an image came from. */
    public enum ImageSource {
        GALLERY, CAMERA
    }

    private static final int REQUEST_PICK = 0x3A5E;
    private static final String PREFS = "easy_image_stand_in";
    private static final String KEY_TYPE = "type";

    private EasyImage() {
    }

    /**
     * Opens a chooser titled chooserTitle that offers the gallery and the camera. The result
     * comes back to fragment.onActivityResult, which should pass it to handleActivityResult;
     * type is handed back to the callback unchanged.
     *
     * The camera is asked for its small in-result picture (no EXTRA_OUTPUT), so no file has to be
     * shared with the camera app.
     */
    public static void openChooserWithGallery(Fragment fragment, String chooserTitle, int type) {
        fragment.requireContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putInt(KEY_TYPE, type).apply();

        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
        gallery.addCategory(Intent.CATEGORY_OPENABLE);
        gallery.setType("image/*");

        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        Intent chooser = Intent.createChooser(gallery, chooserTitle);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        fragment.startActivityForResult(chooser, REQUEST_PICK);
    }

    /**
     * Reads a result of a picker opened by openChooserWithGallery; results of other requests are
     * left alone. A gallery result (a content Uri) and a camera result (a Bitmap in the "data"
     * extra) are both copied into the app's cache directory and passed to onImagePicked.
     */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data,
                                            Activity activity, DefaultCallback callbacks) {
        if (requestCode != REQUEST_PICK) {
            return;
        }
        int type = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_TYPE, 0);
        Uri uri = data == null ? null : data.getData();
        ImageSource source = uri != null ? ImageSource.GALLERY : ImageSource.CAMERA;

        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source, type);
            return;
        }
        try {
            File file;
            if (uri != null) {
                file = copyFromUri(activity, uri);
            } else {
                Parcelable extra = data == null ? null : data.getParcelableExtra("data");
                if (!(extra instanceof Bitmap)) {
                    throw new IOException("The picker returned no image");
                }
                file = saveBitmap(activity, (Bitmap) extra);
            }
            callbacks.onImagePicked(file, source, type);
        } catch (IOException | SecurityException e) {
            callbacks.onImagePickerError(e, source, type);
        }
    }

    /**
     * The photo left behind by a camera capture that was cancelled. The camera here never writes
     * a file of its own, so nothing is ever left behind and this is always null.
     */
    public static File lastlyTakenButCanceledPhoto(Context context) {
        return null;
    }

    private static File copyFromUri(Context context, Uri uri) throws IOException {
        String mime = context.getContentResolver().getType(uri);
        String extension = mime == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
        File file = newFile(context, extension == null ? "jpg" : extension);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        return file;
    }

    private static File saveBitmap(Context context, Bitmap bitmap) throws IOException {
        File file = newFile(context, "jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                throw new IOException("Cannot write the photo");
            }
        }
        return file;
    }

    private static File newFile(Context context, String extension) throws IOException {
        File dir = new File(context.getCacheDir(), "EasyImage");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + "." + extension);
    }
}
