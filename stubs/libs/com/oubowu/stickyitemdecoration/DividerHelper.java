/*
 * Stand-in for the StickyItemDecoration library (com.oubowu.stickyitemdecoration, not served on
 * Maven Central): draws a divider drawable along a list row.
 */
package com.oubowu.stickyitemdecoration;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws dividers next to list rows.
 */
public final class DividerHelper {

    private DividerHelper() {
    }

    /** Draws divider under child, across the child's width including its margins. */
    public static void drawBottom(Canvas c, Drawable divider, View child, RecyclerView.LayoutParams params) {
        int left = child.getLeft() - params.leftMargin;
        int right = child.getRight() + params.rightMargin;
        int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
        int bottom = top + divider.getIntrinsicHeight();
        divider.setBounds(left, top, right, bottom);
        divider.draw(c);
    }
}
