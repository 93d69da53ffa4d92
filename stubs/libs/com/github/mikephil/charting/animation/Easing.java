/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, served only on JitPack, not on Maven
 * Central): the easing curves of chart animations.
 */
package com.github.mikephil.charting.animation;

/**
 * Easing curves for chart animations.
 */
public class Easing {

    /**
     * The curves the charts can animate with.
     */
    public enum EasingOption {
        Linear,
        EaseInOutQuad;

        /** Maps animation time (0..1) to progress (0..1). */
        public float getInterpolation(float input) {
            switch (this) {
                case EaseInOutQuad:
                    float t = input * 2f;
                    if (t < 1f) {
                        return 0.5f * t * t;
                    }
                    t -= 1f;
                    return -0.5f * (t * (t - 2f) - 1f);
                default:
                    return input;
            }
        }
    }
}
