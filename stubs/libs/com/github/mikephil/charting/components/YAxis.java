/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, served only on JitPack, not on Maven
 * Central): a vertical axis of a line chart.
 */
package com.github.mikephil.charting.components;

/**
 * A y axis (left or right of the chart).
 */
public class YAxis extends AxisBase {

    /**
     * Which side of the chart the axis is on.
     */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency dependency;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return dependency;
    }
}
