/*
 * Wraps PermissionX so screens ask for permissions by feature. Each request method picks the
 * permission names, with the storage ones chosen by Android version. All of them funnel into
 * requestPermissions, which starts the request and reduces the result to one granted-or-denied
 * call.
 */
package app.util;

import android.Manifest;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the user for the runtime permissions a feature needs and reports the answer.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    /** Told whether all requested permissions were granted. */
    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    /** Asks for the given permissions. */
    public static void requestPermissions(FragmentActivity activity, final PermissionCallback callback,
                                          String... permissions) {
        // A null activity or an empty permission list returns without any callback, so a caller
        // waiting on it hears nothing.
        if (activity == null || permissions.length == 0) {
            return;
        }
        PermissionX.init(activity).permissions(permissions).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> granted, List<String> denied) {
                // A null callback is allowed: the request still runs and the result is dropped.
                if (callback == null) {
                    return;
                }
                // All or nothing: if even one of several permissions is refused, only onDenied is
                // called, e.g. camera granted but storage refused.
                if (allGranted) {
                    callback.onGranted();
                } else {
                    callback.onDenied();
                }
            }
        });
    }

    /** Asks for the camera, e.g. to scan a code. */
    public static void requestCamera(FragmentActivity activity, PermissionCallback callback) {
        requestPermissions(activity, callback, Manifest.permission.CAMERA);
    }

    /** Asks for reading the pictures on the device, e.g. to pick photos. */
    public static void requestImages(FragmentActivity activity, PermissionCallback callback) {
        // Images and storage ask for the same set, so on Android 13 and later requestStorage also
        // asks only for reading media images.
        requestPermissions(activity, callback, storagePermissions());
    }

    /** Asks for reading and writing files on the device. */
    public static void requestStorage(FragmentActivity activity, PermissionCallback callback) {
        requestPermissions(activity, callback, storagePermissions());
    }

    /** Asks for the camera and for the files, e.g. to take a photo and keep it. */
    public static void requestCameraAndStorage(FragmentActivity activity, PermissionCallback callback) {
        // Camera comes first, then the one or two storage permissions, giving two or three names
        // in a single request.
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        for (String permission : storagePermissions()) {
            permissions.add(permission);
        }
        requestPermissions(activity, callback, permissions.toArray(new String[0]));
    }

    /** The storage permissions of the running Android version. */
    private static String[] storagePermissions() {
        // From API 33 (TIRAMISU) the broad storage permissions give way to the media-images
        // permission; below it both read and write external storage are requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
