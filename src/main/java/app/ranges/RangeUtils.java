package app.ranges;

import kotlin.random.Random;

/**
 * Each method forwards its arguments unchanged to a static method of InstockFeatures; all
 * behaviour lives there.
 */
public abstract class RangeUtils extends InstockFeatures {
    public static int minInt(int val1, int val2) {
        return InstockFeatures.a(val1, val2);
    }

    public static long minLong(long val1, long val2) {
        return InstockFeatures.b(val1, val2);
    }

    public static int maxInt(int val1, int val2) {
        return InstockFeatures.c(val1, val2);
    }

    public static long maxLong(long val1, long val2) {
        return InstockFeatures.d(val1, val2);
    }

    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        return InstockFeatures.e(value, minimumValue, maximumValue);
    }

    public static AppSaleFeatures intRange(int start, int endInclusive) {
        return InstockFeatures.f(start, endInclusive);
    }

    public static int randomIn(ColorSizeUtil progression, Random random) {
        return InstockFeatures.g(progression, random);
    }

    public static ColorSizeUtil intProgression(int start, int endInclusive) {
        return InstockFeatures.h(start, endInclusive);
    }
}
