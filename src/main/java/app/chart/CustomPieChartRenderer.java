/*
 * Supplies a pie chart renderer that overrides entry-label drawing only to call the library's
 * PieChartRenderer, so labels look exactly as in the base class; PieChartConfigurator installs it
 * in detail mode.
 */
package app.chart;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CustomPieChartRenderer extends PieChartRenderer {

    public CustomPieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawEntryLabel(Canvas c, String label, float x, float y) {
        super.drawEntryLabel(c, label, x, y);
    }

}
