/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, served only on JitPack, not on Maven
 * Central): the description text drawn in a chart's corner.
 */
package com.github.mikephil.charting.components;

/**
 * Text drawn at the bottom right of a chart.
 */
public class Description extends ComponentBase {

    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
