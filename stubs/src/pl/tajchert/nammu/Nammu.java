// Stand-in for the Nammu library (pl.tajchert.nammu.Nammu): asks the platform for one runtime
// permission (ContextCompat.checkSelfPermission / ActivityCompat.requestPermissions) and tells a
// PermissionCallback the answer.
package pl.tajchert.nammu;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class Nammu {

    private static final int REQUEST_CODE = 0x4E4D;

    private Nammu() {
    }

    /**
     * Calls permissionGranted at once when the permission is already held. Otherwise the platform
     * asks the user, and the callback is told the answer: through a small headless fragment on a
     * FragmentActivity (the answer arrives with the activity's onRequestPermissionsResult), or on
     * any other activity by checking the permission again when the activity resumes after the
     * system dialog.
     */
    public static void askForPermission(Activity activity, String permission, PermissionCallback callback) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback.permissionGranted();
            return;
        }
        if (activity instanceof FragmentActivity) {
            RequestFragment fragment = new RequestFragment();
            fragment.permission = permission;
            fragment.callback = callback;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(fragment, "nammu-" + permission + "-" + System.nanoTime())
                    .commitAllowingStateLoss();
        } else {
            watchNextResume(activity, permission, callback);
            ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE);
        }
    }

    private static void watchNextResume(final Activity activity, final String permission,
                                        final PermissionCallback callback) {
        final Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(@NonNull Activity resumed) {
                if (resumed != activity) {
                    return;
                }
                application.unregisterActivityLifecycleCallbacks(this);
                deliver(ContextCompat.checkSelfPermission(activity, permission)
                        == PackageManager.PERMISSION_GRANTED, callback);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity destroyed) {
                if (destroyed == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(@NonNull Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity a) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity a) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity a, @NonNull Bundle outState) {
            }
        });
    }

    private static void deliver(boolean granted, PermissionCallback callback) {
        if (granted) {
            callback.permissionGranted();
        } else {
            callback.permissionRefused();
        }
    }

    /**
     * Headless fragment that makes the request and receives its answer. It removes itself once
     * the answer is in, or at once when it was recreated without a callback.
     */
    public static class RequestFragment extends Fragment {
        String permission;
        PermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null || permission == null) {
                removeSelf();
                return;
            }
            requestPermissions(new String[]{permission}, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            PermissionCallback answered = callback;
            callback = null;
            removeSelf();
            deliver(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED, answered);
        }

        private void removeSelf() {
            if (isAdded()) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
