package app.util;

import android.util.TypedValue;

import com.torritor.sellers.application.UserApplication;

/**
 * Dimension conversion utility methods.
 */
public abstract class DimensionUtils {

    /**
     * Convert density-independent pixels (dp) to physical pixels.
     */
    public static int dpToPx(float dp) {
        // Uses the application context, so the result follows the app's display metrics; casting
        // to int truncates the fraction.
        android.util.DisplayMetrics displayMetrics =
                UserApplication.getAppContext().getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    /**
     * Convert scale-independent pixels (sp) to physical pixels.
     */
    public static int spToPx(float sp) {
        android.util.DisplayMetrics displayMetrics =
                UserApplication.getAppContext().getResources().getDisplayMetrics();
        // SP also scales with the user's font size setting, unlike dp.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, displayMetrics);
    }
}
