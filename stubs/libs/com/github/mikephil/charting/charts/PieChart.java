/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, served only on JitPack, not on Maven
 * Central): a pie chart that keeps its data and draws it plainly on a Canvas.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.PieChartRenderer;

/**
 * Pie chart: one slice per entry, an optional hole, values and labels drawn by its renderer.
 */
public class PieChart extends Chart<PieData> {

    private PieChartRenderer renderer;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    /**
     * Never read, so no centre text is drawn, whereas the library's PieChart draws its centre text
     * when this flag is set.
     */
    private boolean drawCenterText = true;
    private float rotationAngle = 270f;
    /**
     * Never read: touches do not turn the pie, whereas in the library a drag rotates it while
     * rotation is enabled.
     */
    private boolean rotationEnabled = true;
    private boolean usePercentValues;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private final RectF circleBox = new RectF();

    public PieChart(Context context) {
        super(context);
        renderer = new PieChartRenderer(this, animator, viewPortHandler);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderer = new PieChartRenderer(this, animator, viewPortHandler);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        renderer = new PieChartRenderer(this, animator, viewPortHandler);
    }

    /** Replaces the renderer that draws the slices, values and labels. */
    public void setRenderer(PieChartRenderer renderer) {
        this.renderer = renderer;
    }

    public PieChartRenderer getRenderer() {
        return renderer;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public int getHoleColor() {
        return holeColor;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return holeRadiusPercent;
    }

    /** Radius in percent of the pie radius of the translucent ring around the hole. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadiusPercent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public int getTransparentCircleColor() {
        return transparentCircleColor;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public int getTransparentCircleAlpha() {
        return transparentCircleAlpha;
    }

    public void setDrawCenterText(boolean draw) {
        drawCenterText = draw;
    }

    /** Angle in degrees where the first slice starts (270 = top). */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /** Writes each slice's share in percent instead of its value. */
    public void setUsePercentValues(boolean percent) {
        usePercentValues = percent;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    /** Writes each slice's label. */
    public void setDrawEntryLabels(boolean draw) {
        drawEntryLabels = draw;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return drawEntryLabels;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public int getEntryLabelColor() {
        return entryLabelColor;
    }

    /** Entry label text size in dp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public float getEntryLabelTextSize() {
        return entryLabelTextSize;
    }

    /** The square the pie is drawn in. */
    public RectF getCircleBox() {
        return circleBox;
    }

    /** Whether the slice of an entry index is highlighted. */
    public boolean needsHighlight(int index) {
        if (highlighted == null) {
            return false;
        }
        for (Highlight h : highlighted) {
            if ((int) h.getX() == index) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        viewPortHandler.restrainViewPort(getWidth(), getHeight(), extraLeft, extraTop, extraRight, extraBottom);
        PieDataSet set = mData.getDataSet();
        float shift = set == null ? 0f : dp(set.getSelectionShift());
        float outside = set != null && (set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE)
                ? Math.min(viewPortHandler.contentWidth(), viewPortHandler.contentHeight()) * 0.2f : 0f;
        float radius = Math.max(0f, Math.min(viewPortHandler.contentWidth(), viewPortHandler.contentHeight()) / 2f - shift - outside);
        float cx = viewPortHandler.getContentRect().centerX();
        float cy = viewPortHandler.getContentRect().centerY();
        circleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
        renderer.drawData(canvas);
        renderer.drawExtras(canvas);
        renderer.drawValues(canvas);
    }

    /** The slice under the touch, found from the angle and distance to the centre. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = mData == null ? null : mData.getDataSet();
        if (set == null || set.getEntryCount() == 0) {
            return null;
        }
        float dx = x - circleBox.centerX();
        float dy = y - circleBox.centerY();
        float dist = (float) Math.hypot(dx, dy);
        if (dist > circleBox.width() / 2f || (drawHole && dist < circleBox.width() / 2f * holeRadiusPercent / 100f)) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        angle = ((angle - rotationAngle) % 360f + 360f) % 360f;
        float total = mData.getYValueSum();
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = total == 0f ? 0f : set.getEntryForIndex(i).getY() / total * 360f;
            if (angle >= start && angle < start + sweep) {
                return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
            }
            start += sweep;
        }
        return null;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight high) {
        PieDataSet set = mData == null ? null : mData.getDataSet();
        int index = (int) high.getX();
        if (set == null || index < 0 || index >= set.getEntryCount()) {
            return null;
        }
        return set.getEntryForIndex(index);
    }

    @Override
    protected float[] getMarkerPosition(Highlight high) {
        float[] mid = renderer.sliceCenter((int) high.getX(), 0.75f);
        return mid == null ? new float[]{circleBox.centerX(), circleBox.centerY()} : mid;
    }
}
