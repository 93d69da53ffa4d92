/*
 * Looks up colours and strings through the application context from util.ToastUtils, so callers
 * need no context of their own; ContextCompat resolves the colour for the running API level.
 */
package app.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Colours and texts from the app's resources, for code that has no context at hand. */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    private static Context context() {
        return util.ToastUtils.applicationContext();
    }

    /** The colour of a colour resource. */
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(context(), colorRes);
    }

    /** The text of a string resource. */
    public static String getString(int stringRes) {
        return context().getString(stringRes);
    }
}
