/*
 * Times intervals on the boot-based nanosecond clock and reports them in milliseconds.
 */
package util2;

import android.os.SystemClock;

public abstract class ElapsedTime {
    private static final double MILLIS_PER_NANO = 1.0 / Math.pow(10, 6);

    public static long elapsedRealtimeNanos() {
        return SystemClock.elapsedRealtimeNanos();
    }

    public static double elapsedMillis(long startNanos) {
        // For example, a start 2,500,000 ns earlier gives 2.5.
        return (elapsedRealtimeNanos() - startNanos) * MILLIS_PER_NANO;
    }
}
