/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, served only on JitPack, not on Maven
 * Central): the kinds of touch gesture a chart reports.
 */
package com.github.mikephil.charting.listener;

/**
 * Touch handling of a chart; ChartGesture names the gesture last performed.
 */
public abstract class ChartTouchListener {

    /**
     * Gestures a chart recognises.
     */
    public enum ChartGesture {
        /**
         * Lacks MPAndroidChart's zoom and ROTATE gestures.
         */
        NONE, DRAG, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }
}
