/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, served only on JitPack, not on Maven
 * Central): a horizontal line marking a limit value on a y axis.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * A line across the chart at a fixed value, with a label.
 */
public class LimitLine extends ComponentBase {

    private final float limit;
    private final String label;
    private float lineWidth = 2f;
    private int lineColor = Color.rgb(237, 91, 91);

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public float getLimit() {
        return limit;
    }

    public String getLabel() {
        return label;
    }

    /** Line width in dp (0.2 to 12). */
    public void setLineWidth(float width) {
        // Clamped as in MPAndroidChart but kept in dp; the library stores the clamped width in
        // pixels.
        lineWidth = Math.max(0.2f, Math.min(12f, width));
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineColor(int color) {
        lineColor = color;
    }

    public int getLineColor() {
        return lineColor;
    }
}
