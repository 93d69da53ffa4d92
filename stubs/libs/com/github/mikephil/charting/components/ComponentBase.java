/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, served only on JitPack, not on Maven
 * Central): the settings shared by axes, legend, description and limit lines.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * Whether a chart component is drawn, and its text colour, size and offsets.
 */
public abstract class ComponentBase {

    protected boolean enabled = true;
    protected int textColor = Color.BLACK;
    protected float textSize = 10f;
    protected float xOffset = 5f;
    protected float yOffset = 5f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    /** Text size in dp. */
    public void setTextSize(float size) {
        // Stored as given; MPAndroidChart clamps the size to 6 to 24 dp and converts it to pixels.
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public float getYOffset() {
        return yOffset;
    }
}
