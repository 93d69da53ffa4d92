/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, served only on JitPack, not on Maven
 * Central): a line chart that keeps its data and draws it plainly on a Canvas.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Line chart: x and y axes with labels and grid, one line per data set, circles at the points,
 * optional fill, limit lines and the highlighted point.
 */
public class LineChart extends Chart<LineData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawGridBackground = true;
    private boolean drawBorders;
    /**
     * This flag is only stored and never read, so the chart has no pinch or drag zoom, whereas in
     * MPAndroidChart setScaleEnabled turns scaling of both axes on or off.
     */
    private boolean scaleEnabled = true;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Fills the data area with a light grey background. */
    public void setDrawGridBackground(boolean draw) {
        drawGridBackground = draw;
    }

    /** Draws a frame around the data area. */
    public void setDrawBorders(boolean draw) {
        drawBorders = draw;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** Works out the x and y ranges from the axes' fixed bounds or the data. */
    private void computeRanges() {
        float dxMin = Float.MAX_VALUE;
        float dxMax = -Float.MAX_VALUE;
        float dyMin = Float.MAX_VALUE;
        float dyMax = -Float.MAX_VALUE;
        for (ILineDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                dxMin = Math.min(dxMin, e.getX());
                dxMax = Math.max(dxMax, e.getX());
                dyMin = Math.min(dyMin, e.getY());
                dyMax = Math.max(dyMax, e.getY());
            }
        }
        if (dxMin > dxMax) {
            dxMin = 0f;
            dxMax = 1f;
            dyMin = 0f;
            dyMax = 1f;
        }
        xMin = xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : dxMin;
        xMax = xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : dxMax;
        // Both y bounds come from the left axis over all data sets, and the right axis gets no
        // range of its own, unlike MPAndroidChart, where sets bound to the right axis are ranged
        // separately.
        yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : dyMin;
        yMax = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : dyMax;
        // Only the top gets 10% headroom and the bottom gets none, unlike the library's default of
        // 10% above and 10% below; data from 0 to 50 becomes 0 to 55 here.
        if (!axisLeft.isAxisMaxCustom()) {
            yMax += (yMax - yMin) * 0.1f;
        }
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
    }

    private float px(float x) {
        return viewPortHandler.contentLeft() + (x - xMin) / (xMax - xMin) * viewPortHandler.contentWidth();
    }

    private float py(float y) {
        return viewPortHandler.contentBottom() - (y - yMin) / (yMax - yMin) * viewPortHandler.contentHeight();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        computeRanges();
        float labelSize = dp(Math.max(xAxis.getTextSize(), axisLeft.getTextSize()));
        float left = extraLeft + (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled() ? labelWidth() + dp(6) : dp(4));
        // The right axis only reserves margin: its labels, grid and line are never drawn, whereas
        // MPAndroidChart draws an enabled right axis.
        float right = extraRight + (axisRight.isEnabled() ? dp(30) : dp(8));
        viewPortHandler.restrainViewPort(getWidth(), getHeight(), left, extraTop + dp(8),
                right, extraBottom + (xAxis.isEnabled() ? labelSize + dp(8) : dp(4)));

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setPathEffect(null);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(viewPortHandler.getContentRect(), paint);
        }
        drawYAxis(canvas);
        drawXAxis(canvas);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(dp(1f));
            canvas.drawRect(viewPortHandler.getContentRect(), paint);
        }
        // Limit lines are drawn before the data sets, so they sit under the lines, while the
        // library by default draws them over the data.
        for (LimitLine line : axisLeft.getLimitLines()) {
            float y = py(line.getLimit());
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(dp(line.getLineWidth()));
            canvas.drawLine(viewPortHandler.contentLeft(), y, viewPortHandler.contentRight(), y, paint);
            if (line.getLabel() != null) {
                textPaint.setColor(line.getTextColor());
                textPaint.setTextSize(dp(line.getTextSize()));
                textPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(line.getLabel(), viewPortHandler.contentRight() - dp(4), y - dp(4), textPaint);
            }
        }
        for (ILineDataSet set : mData.getDataSets()) {
            drawDataSet(canvas, (LineDataSet) set);
        }
        drawHighlights(canvas);
    }

    private float labelWidth() {
        textPaint.setTextSize(dp(axisLeft.getTextSize()));
        float w = 0f;
        int count = axisLeft.getLabelCount();
        for (int i = 0; i < count; i++) {
            float v = yMin + (yMax - yMin) * i / (count - 1);
            w = Math.max(w, textPaint.measureText(axisLeft.getFormattedLabel(v)));
        }
        return w;
    }

    private void applyGridPaint(AxisBase axis) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(axis.getGridColor());
        paint.setStrokeWidth(dp(0.5f));
        float[] dash = axis.getGridDash();
        paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
    }

    private void drawYAxis(Canvas canvas) {
        if (!axisLeft.isEnabled()) {
            return;
        }
        int count = axisLeft.getLabelCount();
        textPaint.setColor(axisLeft.getTextColor());
        textPaint.setTextSize(dp(axisLeft.getTextSize()));
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < count; i++) {
            float v = yMin + (yMax - yMin) * i / (count - 1);
            float y = py(v);
            if (axisLeft.isDrawGridLinesEnabled()) {
                applyGridPaint(axisLeft);
                canvas.drawLine(viewPortHandler.contentLeft(), y, viewPortHandler.contentRight(), y, paint);
            }
            if (axisLeft.isDrawLabelsEnabled()) {
                canvas.drawText(axisLeft.getFormattedLabel(v), viewPortHandler.contentLeft() - dp(4),
                        y + textPaint.getTextSize() / 3f, textPaint);
            }
        }
        if (axisLeft.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setColor(axisLeft.getGridColor());
            paint.setStrokeWidth(dp(1f));
            canvas.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentTop(),
                    viewPortHandler.contentLeft(), viewPortHandler.contentBottom(), paint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        int count = xAxis.getLabelCount();
        float step = (xMax - xMin) / (count - 1);
        if (!xAxis.isForceLabelsEnabled() && xAxis.getGranularity() > 0) {
            step = Math.max(xAxis.getGranularity(), (float) Math.ceil(step / xAxis.getGranularity()) * xAxis.getGranularity());
        }
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float labelY = top ? viewPortHandler.contentTop() - dp(4)
                : viewPortHandler.contentBottom() + textPaint.getTextSize() + dp(4);
        for (float v = xMin; v <= xMax + step / 1000f; v += step) {
            float x = px(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                applyGridPaint(xAxis);
                canvas.drawLine(x, viewPortHandler.contentTop(), x, viewPortHandler.contentBottom(), paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                canvas.drawText(xAxis.getFormattedLabel(v), x, labelY, textPaint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setColor(xAxis.getGridColor());
            paint.setStrokeWidth(dp(1f));
            float y = top ? viewPortHandler.contentTop() : viewPortHandler.contentBottom();
            canvas.drawLine(viewPortHandler.contentLeft(), y, viewPortHandler.contentRight(), y, paint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        int count = set.getEntryCount();
        if (count == 0) {
            return;
        }
        int drawn = Math.max(1, (int) Math.ceil(count * animator.getPhaseX()));
        float phaseY = animator.getPhaseY();
        Path line = new Path();
        float prevX = 0f;
        float prevY = 0f;
        for (int i = 0; i < drawn; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX());
            float y = py(yMin + (e.getY() - yMin) * phaseY);
            if (i == 0) {
                line.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER || set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float mid = (prevX + x) / 2f;
                line.cubicTo(mid, prevY, mid, y, x, y);
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                line.lineTo(x, prevY);
                line.lineTo(x, y);
            } else {
                line.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            // The fill always closes at the bottom of the content area, while the library's
            // default fill formatter fills to zero when the data crosses it.
            fill.lineTo(prevX, viewPortHandler.contentBottom());
            fill.lineTo(px(set.getEntryForIndex(0).getX()), viewPortHandler.contentBottom());
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setPathEffect(null);
            paint.setColor(set.getFillColor());
            paint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(line, paint);
        for (int i = 0; i < drawn; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX());
            float y = py(yMin + (e.getY() - yMin) * phaseY);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getCircleColor());
            canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
            if (set.isDrawCircleHoleEnabled()) {
                paint.setColor(Color.WHITE);
                canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2f, paint);
            }
            // Values are written whenever the value text colour is not fully transparent, while
            // the library decides by the set's draw-values flag.
            if (Color.alpha(set.getValueTextColor()) != 0) {
                textPaint.setColor(set.getValueTextColor());
                textPaint.setTextSize(dp(set.getValueTextSize()));
                textPaint.setTextAlign(Paint.Align.CENTER);
                int index = mData.getDataSets().indexOf(set);
                String text = mData.getValueFormatter() != null
                        ? mData.getValueFormatter().getFormattedValue(e.getY(), e, index, viewPortHandler)
                        : axisLeft.getFormattedLabel(e.getY());
                canvas.drawText(text, x, y - dp(6), textPaint);
            }
        }
    }

    private void drawHighlights(Canvas canvas) {
        if (highlighted == null) {
            return;
        }
        for (Highlight h : highlighted) {
            if (h.getDataSetIndex() < 0 || h.getDataSetIndex() >= mData.getDataSetCount()) {
                continue;
            }
            LineDataSet set = (LineDataSet) mData.getDataSetByIndex(h.getDataSetIndex());
            if (!set.isHighlightEnabled()) {
                continue;
            }
            float x = px(h.getX());
            float y = py(h.getY());
            paint.setStyle(Paint.Style.STROKE);
            // The colour is fixed to the library's default highlight colour, so a highlight colour
            // set on the data set is ignored here.
            paint.setColor(Color.rgb(255, 187, 115));
            paint.setStrokeWidth(dp(set.getHighlightLineWidth()));
            float[] dash = set.getHighlightDash();
            paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
            canvas.drawLine(x, viewPortHandler.contentTop(), x, viewPortHandler.contentBottom(), paint);
            canvas.drawLine(viewPortHandler.contentLeft(), y, viewPortHandler.contentRight(), y, paint);
        }
        paint.setPathEffect(null);
    }

    /** The entry nearest in x to the touch, in the data set whose point is nearest in y. */
    @Override
    protected Highlight getHighlightByTouchPoint(float tx, float ty) {
        if (mData == null) {
            return null;
        }
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float d = Math.abs(px(e.getX()) - tx) * 1000f + Math.abs(py(e.getY()) - ty);
                if (d < bestDist) {
                    bestDist = d;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight high) {
        if (mData == null || high.getDataSetIndex() < 0 || high.getDataSetIndex() >= mData.getDataSetCount()) {
            return null;
        }
        ILineDataSet set = mData.getDataSetByIndex(high.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == high.getX() && e.getY() == high.getY()) {
                return e;
            }
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight high) {
        return new float[]{px(high.getX()), py(high.getY())};
    }
}
