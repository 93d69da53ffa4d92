/*
 * Static helpers over Kotlin ranges that clamp an int or long from above, from below or on both
 * sides, build a closed int range, and draw a random member of one.
 */
package app.ranges;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Each method forwards its arguments unchanged to the Kotlin standard library's range functions;
 * all behaviour lives there.
 */
public abstract class RangeUtils {
    public static int minInt(int val1, int val2) {
        // Returns val1 unless it exceeds val2, so minInt(9, 4) gives 4.
        return RangesKt.coerceAtMost(val1, val2);
    }

    public static long minLong(long val1, long val2) {
        return RangesKt.coerceAtMost(val1, val2);
    }

    public static int maxInt(int val1, int val2) {
        // Raises val1 to at least val2, so maxInt(2, 5) gives 5.
        return RangesKt.coerceAtLeast(val1, val2);
    }

    public static long maxLong(long val1, long val2) {
        return RangesKt.coerceAtLeast(val1, val2);
    }

    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        // coerceIn(12, 0, 10) gives 10, and the library throws IllegalArgumentException if
        // minimumValue exceeds maximumValue.
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static IntRange intRange(int start, int endInclusive) {
        return new IntRange(start, endInclusive);
    }

    public static int randomIn(IntRange progression, Random random) {
        // The library throws IllegalArgumentException if the range is empty.
        return RangesKt.random(progression, random);
    }

    public static IntRange intProgression(int start, int endInclusive) {
        // The step is 1, so this builds the same range as intRange.
        return new IntRange(start, endInclusive);
    }
}
