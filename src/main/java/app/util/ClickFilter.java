/*
 * Holds two separate checks. isAllowed reads the debuggable flag of the application info.
 * isDoubleClick debounces taps with one static timestamp under the class lock, so every caller on
 * every screen shares the same 500 ms window; the other two tap methods only delegate to it.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.SystemClock;

/**
 * Click debouncing, and the switch between the debug and the release build.
 */
public final class ClickFilter {

    /** Taps closer together than this count as one. */
    private static final long MIN_INTERVAL_MS = 500;

    /**
     * 0 means no tap accepted yet; shared by all callers.
     */
    private static long lastClickTime;

    private ClickFilter() {
    }

    /**
     * Returns true in a debug build (the app is installed debuggable), which selects the test
     * servers and debug logging; false in the release build that is shipped.
     */
    public static boolean isAllowed() {
        Context context = util.ToastUtils.applicationContext();
        // Without an application context it returns false, the same answer as a release build.
        return context != null
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Returns true when this tap comes within half a second of the last accepted one, so it
     * must be ignored; otherwise remembers the tap and returns false.
     */
    public static synchronized boolean isDoubleClick() {
        // elapsedRealtime counts from boot and does not follow wall-clock changes, so adjusting
        // the clock cannot open or close the window.
        long now = SystemClock.elapsedRealtime();
        // With a tap accepted at 1000 ms, a tap at 1400 returns true and leaves the time at 1000,
        // so a tap at 1600 is accepted: ignored taps do not extend the window.
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** Same as {@link #isDoubleClick()}. */
    public static boolean isFastClick() {
        return isDoubleClick();
    }

    /** Same as {@link #isDoubleClick()}. */
    public static boolean isRapidTap() {
        return isDoubleClick();
    }
}
