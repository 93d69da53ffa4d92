/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, served only on JitPack, not on Maven
 * Central): the base of the chart views: data, description, legend, highlight, touch and animation.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A view that draws its data plainly on a Canvas; subclasses draw the data itself and find the
 * value under a tap.
 */
public abstract class Chart<T extends ChartData> extends View {

    protected T mData;
    protected final Description description = new Description();
    /**
     * Kept for its settings only: onDraw never draws a legend, while MPAndroidChart's charts draw
     * an enabled legend.
     */
    protected final Legend legend = new Legend();
    /**
     * The view's size is never handed to it here, while MPAndroidChart's Chart sets the chart
     * dimensions on it in onSizeChanged.
     */
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected final ChartAnimator animator;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Highlight[] highlighted;
    protected MarkerView marker;
    protected float extraLeft;
    protected float extraTop;
    protected float extraRight;
    protected float extraBottom;
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean highlightPerTap = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private OnChartGestureListener gestureListener;
    private OnChartValueSelectedListener selectionListener;
    private final GestureDetector gestureDetector;
    private ChartTouchListener.ChartGesture lastGesture = ChartTouchListener.ChartGesture.NONE;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        animator = new ChartAnimator(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                postInvalidate();
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                lastGesture = ChartTouchListener.ChartGesture.SINGLE_TAP;
                if (gestureListener != null) {
                    gestureListener.onChartSingleTapped(e);
                }
                if (highlightPerTap) {
                    // Tapping the value that is already highlighted keeps it highlighted here;
                    // MPAndroidChart's touch listener clears the highlight and reports nothing
                    // selected instead.
                    highlightValue(getHighlightByTouchPoint(e.getX(), e.getY()), true);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                lastGesture = ChartTouchListener.ChartGesture.LONG_PRESS;
                if (gestureListener != null) {
                    gestureListener.onChartLongPressed(e);
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                lastGesture = ChartTouchListener.ChartGesture.DRAG;
                if (gestureListener != null) {
                    gestureListener.onChartTranslate(e2, -dx, -dy);
                }
                // A drag only moves the highlight in this stub; in MPAndroidChart a drag pans the
                // chart, and highlighting while dragging is a separate setting.
                if (dragEnabled && highlightPerTap) {
                    highlightValue(getHighlightByTouchPoint(e2.getX(), e2.getY()), true);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                lastGesture = ChartTouchListener.ChartGesture.FLING;
                if (gestureListener != null) {
                    gestureListener.onChartFling(e1, e2, vx, vy);
                }
                return true;
            }
        });
        textPaint.setTextSize(dp(10f));
    }

    /** Sets the data to show and redraws. */
    public void setData(T data) {
        mData = data;
        highlighted = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public Description getDescription() {
        return description;
    }

    /** Replaces the description's text and state with desc's. */
    public void setDescription(Description desc) {
        // Only these four values are copied, so desc's offsets and later changes to desc are not
        // seen; MPAndroidChart keeps desc itself as the chart's description.
        description.setText(desc.getText());
        description.setEnabled(desc.isEnabled());
        description.setTextColor(desc.getTextColor());
        description.setTextSize(desc.getTextSize());
    }

    public Legend getLegend() {
        return legend;
    }

    /** Text drawn while there is no data. */
    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** Whether dragging over the chart moves the highlight. */
    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        // The coefficient is stored but nothing reads it, as this stub has no fling deceleration;
        // MPAndroidChart uses it to slow a flung chart to a stop.
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    /** Extra space in dp around the drawing. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = dp(left);
        extraTop = dp(top);
        extraRight = dp(right);
        extraBottom = dp(bottom);
        invalidate();
    }

    /** Sets the view shown at the highlighted value. */
    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    /** Draws the data in from left to right. */
    public void animateX(int durationMillis, Easing.EasingOption easing) {
        animator.animateX(durationMillis, easing);
    }

    /** Grows the values from zero. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        animator.animateY(durationMillis, easing);
    }

    /** Highlights the given values (null clears the highlight). */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    /** Highlights one value (null clears the highlight). */
    public void highlightValue(Highlight high) {
        highlightValue(high, false);
    }

    private void highlightValue(Highlight high, boolean callListener) {
        Entry entry = high == null ? null : getEntryForHighlight(high);
        if (entry == null) {
            highlighted = null;
        } else {
            highlighted = new Highlight[]{high};
        }
        if (callListener && selectionListener != null) {
            if (entry == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(entry, high);
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && gestureListener != null) {
            gestureListener.onChartGestureStart(event, lastGesture);
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && gestureListener != null) {
            gestureListener.onChartGestureEnd(event, lastGesture);
            lastGesture = ChartTouchListener.ChartGesture.NONE;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        drawChart(canvas);
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            textPaint.setColor(description.getTextColor());
            textPaint.setTextSize(dp(description.getTextSize()));
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - dp(description.getXOffset()),
                    getHeight() - dp(description.getYOffset()), textPaint);
        }
        if (marker != null && highlighted != null) {
            for (Highlight h : highlighted) {
                Entry e = getEntryForHighlight(h);
                if (e != null) {
                    float[] pos = getMarkerPosition(h);
                    marker.refreshContent(e, h);
                    marker.draw(canvas, pos[0], pos[1]);
                }
            }
        }
    }

    /** Draws the data. */
    protected abstract void drawChart(Canvas canvas);

    /** Returns the highlight for a touch at (x, y), or null when no value is there. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Returns the entry a highlight points at, or null. */
    protected abstract Entry getEntryForHighlight(Highlight high);

    /** Returns where on the view the marker of a highlight goes. */
    protected abstract float[] getMarkerPosition(Highlight high);

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
