/*
 * Reads the installed package's PackageInfo for this context's package name and returns its
 * version code or name. When the package cannot be found, or has no version name, the getters
 * return 0 or "" instead.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** The installed app's version, as the server wants it in requests and update checks. */
public final class AppVersion {

    private AppVersion() {
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 ask for the basic package info only, which already holds the version fields.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Turned into null, which both getters map to their fallbacks.
            return null;
        }
    }

    /** The version code (e.g. 215); 0 when it cannot be read. */
    public static int getVersionNumber(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /** The version name (e.g. "2.1.5"); "" when it cannot be read. */
    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // The name can be absent even when the package is found, hence the second null check.
        return info == null || info.versionName == null ? "" : info.versionName;
    }
}
