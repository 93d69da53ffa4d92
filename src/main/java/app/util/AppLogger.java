/*
 * Writes to the Android log under one fixed tag. info and error always write. debug, print and log
 * all depend on debugEnabled, which starts false and is set only by initConfig from
 * ClickFilter.isAllowed.
 */
package app.util;

import android.util.Log;

/**
 * The app's log. Errors and information are always logged; debug output only in a debug build
 * once {@link #initConfig()} has run.
 */
public final class AppLogger {

    private static final String TAG = "Sellers";

    /**
     * False until initConfig runs, so debug messages sent earlier are dropped.
     */
    private static boolean debugEnabled;

    private AppLogger() {
    }

    /** Turns debug output on in a debug build and off in the release build. */
    public static void initConfig() {
        debugEnabled = ClickFilter.isAllowed();
    }

    /** Logs information. */
    public static void info(String message) {
        // String.valueOf turns a null message into the text "null" instead of passing null to Log.
        Log.i(TAG, String.valueOf(message));
    }

    /** Logs an error. */
    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    /** Logs debug output (debug builds only). */
    public static void debug(String message) {
        if (debugEnabled) {
            Log.d(TAG, String.valueOf(message));
        }
    }

    /** Same as {@link #debug(String)}. */
    public static void print(String message) {
        debug(message);
    }

    /** Same as {@link #debug(String)}. */
    public static void log(String message) {
        debug(message);
    }
}
