/*
 * Builds a one-line device label from the static android.os.Build fields. The class holds no
 * state, and its private constructor keeps it from being instantiated.
 */
package app.util;

import android.os.Build;

/** Facts about the device the app runs on. */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * How the device is named in the account's login records: maker, model and Android version,
     * e.g. "samsung SM-A515F Android 13".
     */
    public static String getLoginDevice() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }
}
