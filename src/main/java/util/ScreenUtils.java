/*
 * Reads screen sizes from the display metrics of the context returned by
 * ToastUtils.applicationContext(), or from the system resources when that is null. The status bar
 * height comes from a dimension resource that the platform itself defines.
 */
package util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Size of the device screen in pixels. */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    private static DisplayMetrics metrics() {
        Context context = ToastUtils.applicationContext();
        // When no context is available yet, Resources.getSystem() still yields metrics, so the two
        // size getters need no context argument and never see a null resources object.
        return (context != null ? context.getResources() : Resources.getSystem()).getDisplayMetrics();
    }

    /** Width of the screen in pixels. */
    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    /** Height of the screen in pixels (without the system bars the app cannot draw on). */
    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    /** Height of the status bar in pixels. */
    public static int getStatusBarHeight(Context context) {
        Resources res = context == null ? Resources.getSystem() : context.getResources();
        // The name is looked up in the "android" package, so the height comes from the platform's
        // own resources rather than the app's.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such dimension exists, and the height then falls back to
        // 0 instead of failing in getDimensionPixelSize.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
