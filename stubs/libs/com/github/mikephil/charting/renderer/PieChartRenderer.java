/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, served only on JitPack, not on Maven
 * Central): draws a pie chart's slices, hole, values and labels.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws a PieChart; subclasses may change how entry labels are drawn.
 */
public class PieChartRenderer {

    protected final PieChart chart;
    protected final ChartAnimator animator;
    protected final ViewPortHandler viewPortHandler;
    protected final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint entryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.chart = chart;
        this.animator = animator;
        this.viewPortHandler = viewPortHandler;
        valuePaint.setTextAlign(Paint.Align.CENTER);
        entryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    private float dp(float value) {
        return value * chart.getResources().getDisplayMetrics().density;
    }

    /** Draws one arc per entry; highlighted slices move out by the selection shift. */
    public void drawData(Canvas c) {
        PieData data = chart.getData();
        PieDataSet set = data.getDataSet();
        if (set == null) {
            return;
        }
        float total = data.getYValueSum();
        float angle = chart.getRotationAngle();
        RectF box = chart.getCircleBox();
        slicePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = total == 0f ? 0f : set.getEntryForIndex(i).getY() / total * 360f * animator.getPhaseY();
            // Takes the slice space directly as degrees of arc; MPAndroidChart turns the gap into
            // an angle from its length in pixels and the radius, and leaves it out when only one
            // slice is visible.
            float gap = Math.min(sweep, set.getSliceSpace());
            RectF r = new RectF(box);
            if (chart.needsHighlight(i)) {
                float mid = (float) Math.toRadians(angle + sweep / 2f);
                float shift = dp(set.getSelectionShift());
                r.offset((float) Math.cos(mid) * shift, (float) Math.sin(mid) * shift);
            }
            slicePaint.setColor(set.getColor(i));
            c.drawArc(r, angle + gap / 2f, sweep - gap, true, slicePaint);
            angle += sweep;
        }
    }

    /** Draws the hole and the translucent ring around it. */
    public void drawExtras(Canvas c) {
        // No centre text is drawn here, unlike MPAndroidChart's drawExtras, which also draws the
        // chart's centre text.
        if (!chart.isDrawHoleEnabled()) {
            return;
        }
        RectF box = chart.getCircleBox();
        float radius = box.width() / 2f;
        slicePaint.setStyle(Paint.Style.FILL);
        slicePaint.setColor(chart.getTransparentCircleColor());
        slicePaint.setAlpha(chart.getTransparentCircleAlpha());
        c.drawCircle(box.centerX(), box.centerY(), radius * chart.getTransparentCircleRadius() / 100f, slicePaint);
        slicePaint.setColor(chart.getHoleColor());
        c.drawCircle(box.centerX(), box.centerY(), radius * chart.getHoleRadius() / 100f, slicePaint);
    }

    /** Returns the point at the given share of the radius in the middle of slice index. */
    public float[] sliceCenter(int index, float radiusShare) {
        PieData data = chart.getData();
        PieDataSet set = data == null ? null : data.getDataSet();
        if (set == null || index < 0 || index >= set.getEntryCount()) {
            return null;
        }
        float total = data.getYValueSum();
        float angle = chart.getRotationAngle();
        for (int i = 0; i < index; i++) {
            angle += total == 0f ? 0f : set.getEntryForIndex(i).getY() / total * 360f;
        }
        angle += total == 0f ? 0f : set.getEntryForIndex(index).getY() / total * 180f;
        RectF box = chart.getCircleBox();
        double rad = Math.toRadians(angle);
        float r = box.width() / 2f * radiusShare;
        return new float[]{box.centerX() + (float) Math.cos(rad) * r, box.centerY() + (float) Math.sin(rad) * r};
    }

    /** Writes each slice's value and label, inside the slice or outside with a line to it. */
    public void drawValues(Canvas c) {
        PieData data = chart.getData();
        PieDataSet set = data.getDataSet();
        if (set == null) {
            return;
        }
        float total = data.getYValueSum();
        RectF box = chart.getCircleBox();
        float radius = box.width() / 2f;
        float hole = chart.isDrawHoleEnabled() ? chart.getHoleRadius() / 100f : 0f;
        valuePaint.setColor(set.getValueTextColor());
        valuePaint.setTextSize(dp(set.getValueTextSize()));
        entryLabelsPaint.setColor(chart.getEntryLabelColor());
        entryLabelsPaint.setTextSize(dp(chart.getEntryLabelTextSize()));
        linePaint.setColor(set.getValueLineColor());
        linePaint.setStrokeWidth(dp(1f));
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float value = chart.isUsePercentValuesEnabled() && total != 0f ? e.getY() / total * 100f : e.getY();
            String text = data.getValueFormatter() != null
                    ? data.getValueFormatter().getFormattedValue(value, e, 0, viewPortHandler)
                    : String.valueOf(value);
            boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            float[] at;
            if (outside) {
                float[] start = sliceCenter(i, set.getValueLinePart1OffsetPercentage() / 100f);
                float[] bend = sliceCenter(i, 1f + set.getValueLinePart1Length());
                if (start == null || bend == null) {
                    continue;
                }
                float dir = bend[0] >= box.centerX() ? 1f : -1f;
                float endX = bend[0] + dir * radius * set.getValueLinePart2Length();
                c.drawLine(start[0], start[1], bend[0], bend[1], linePaint);
                c.drawLine(bend[0], bend[1], endX, bend[1], linePaint);
                valuePaint.setTextAlign(dir > 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                at = new float[]{endX + dir * dp(2), bend[1]};
            } else {
                valuePaint.setTextAlign(Paint.Align.CENTER);
                at = sliceCenter(i, hole + (1f - hole) / 2f);
                if (at == null) {
                    continue;
                }
            }
            float lineHeight = valuePaint.getTextSize();
            String[] lines = text.split("\n");
            float y = at[1] - (lines.length - 1) * lineHeight / 2f;
            for (String line : lines) {
                c.drawText(line, at[0], y + lineHeight / 3f, valuePaint);
                y += lineHeight;
            }
            if (chart.isDrawEntryLabelsEnabled() && e.getLabel() != null) {
                entryLabelsPaint.setTextAlign(valuePaint.getTextAlign());
                drawEntryLabel(c, e.getLabel(), at[0], y + lineHeight / 3f);
            }
        }
    }

    /** Draws one entry label at (x, y). */
    protected void drawEntryLabel(Canvas c, String label, float x, float y) {
        c.drawText(label, x, y, entryLabelsPaint);
    }
}
