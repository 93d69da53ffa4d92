/*
 * Draws a filled circle behind the normal text drawing, after forcing the measured size to a
 * square so the circle covers the whole view.
 */
package com.torritor.sellers.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A round badge with a short text in it, e.g. the number of unread messages: white text on a
 * red circle sized to fit the text.
 */
public class CircleTextView extends TextView {

    /**
     * Fill colour of the circle, set once in the constructor.
     */
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleTextView(Context context) {
        this(context, null);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setColor(Color.parseColor("#F44336"));
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Taking the larger side makes the view square: text measured at 30 x 20 px becomes 30 x
        // 30.
        int size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The smaller side is used so the circle stays inside the view even if the final size is
        // not square.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, circlePaint);
        // Called after the circle is drawn so the text lands on top of it.
        super.onDraw(canvas);
    }
}
