/*
 * Configures an MPAndroidChart LineChart for several series. The constructor caches the chart's
 * axes. setMultiSeries applies fixed styling through setupChart, builds one cubic data set per y
 * list and installs the LineData. The axis and limit-line setters then change the cached axes and
 * redraw with invalidate. setMultiSeries re-runs setupChart, which resets the x minimum, the
 * left-axis minimum and the marker each time, so axis setters that touch those should run after
 * it.
 */
package app.chart;

import android.content.Context;
import android.graphics.Color;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.product.AnalysisEntry;
import com.torritor.sellers.bean.product.ProductAnalysis;
import com.torritor.sellers.widget.MyMarkView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineChartConfigurator {
    private LineChart chart;
    private YAxis leftAxis;
    private YAxis rightAxis;
    private XAxis xAxis;
    /**
     * Optional; when it is null, setupChart skips creating the marker view.
     */
    private Context context;

    public LineChartConfigurator(LineChart lineChart, Context context) {
        chart = lineChart;
        leftAxis = chart.getAxisLeft();
        rightAxis = chart.getAxisRight();
        xAxis = chart.getXAxis();
        this.context = context;
    }

    /**
     * Applies the shared look and behaviour; markViewType reaches the MyMarkView constructor only
     * when a context exists.
     */
    private void setupChart(String markViewType) {
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        // Each animation lasts one second, given in milliseconds.
        chart.animateX(1000, Easing.EasingOption.Linear);
        chart.animateY(1000, Easing.EasingOption.Linear);
        Description description = chart.getDescription();
        description.setEnabled(false);
        // enable touch gestures
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        // set the marker to the chart
        if (context != null) {
            MarkerView mv = new MyMarkView(context, R.layout.marker_view, markViewType);
            mv.setChartView(chart);
            chart.setMarker(mv);
        }
        // configure legend
        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        // The legend is styled but turned off, so re-enabling it is enough to show it with this
        // look.
        l.setEnabled(false);
        l.setTextSize(11f);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        // configure local x axis
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Minimum 0 with granularity 1 keeps x labels on whole steps from 0, so the (int) value
        // cast in setXAxisLabel maps each label to one index.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setDrawGridLines(false);

        // configure local y axis
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextColor(Color.WHITE);
        // The #AARRGGBB form carries alpha in its leading byte, which makes the grid lines partly
        // transparent.
        leftAxis.setGridColor(Color.parseColor("#7FE6E6E6"));
        leftAxis.setDrawAxisLine(false);

        // disable local right y axis
        rightAxis.setEnabled(false);
    }

    private void styleDataSet(LineDataSet set, int color, boolean isFilled) {
        // Transparent value text hides the numbers above points, while highlighting still works.
        set.setValueTextColor(Color.TRANSPARENT);

        set.setColor(color);
        set.setCircleColor(color);
        set.setLineWidth(1f);
        set.setCircleRadius(3f);
        set.setDrawCircleHole(false);
        set.setValueTextSize(9f);
        set.setDrawFilled(isFilled);

        set.setFormLineWidth(1f);
        set.setFormSize(15.f);

        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        set.setHighlightEnabled(true);

        set.setHighlightLineWidth(0.5f);

        // The highlight line is dashed: 10 units drawn, a 5-unit gap, phase 0.
        set.enableDashedHighlightLine(10f, 5f, 0f);
    }

    /**
     * list_x holds Float x values and list_y holds one List of Float per series. titles and colors
     * are read by series index, so each needs at least list_y.size() items. The casts throw
     * ClassCastException for any other element types.
     */
    public void setMultiSeries(List list_x, List list_y, List saleListBeanList1,
            List saleListBeanList2, List titles, List colors, String MarkViewType) {
        setupChart(MarkViewType);
        ArrayList<ILineDataSet> datas = new ArrayList<>();

        for (int j = 0; j < list_y.size(); j++) {
            ArrayList<Entry> yValues = new ArrayList<>();
            for (int i = 0; i < ((List) list_y.get(j)).size(); i++) {
                // If a y list is longer than list_x, the index used is clamped to the last x
                // index, so the last point repeats until the y list ends. An empty list_x gives
                // index -1 and throws.
                int idx = i;
                if (idx >= list_x.size()) {
                    idx = list_x.size() - 1;
                }
                // The two bean lists are attached as AnalysisEntry data only when both are
                // non-empty; each must then have an item at every clamped index used.
                if (saleListBeanList1.size() > 0 && saleListBeanList2.size() > 0) {
                    yValues.add(new Entry((Float) list_x.get(idx), (Float) ((List) list_y.get(j)).get(idx),
                            new AnalysisEntry((ProductAnalysis.SaleListBean) saleListBeanList1.get(idx),
                                    (ProductAnalysis.SaleListBean) saleListBeanList2.get(idx))));
                } else {
                    yValues.add(new Entry((Float) list_x.get(idx), (Float) ((List) list_y.get(j)).get(idx)));
                }

            }
            LineDataSet set = new LineDataSet(yValues, (String) titles.get(j));
            styleDataSet(set, (Integer) colors.get(j), false);
            datas.add(set);
        }
        LineData data = new LineData(datas);
        // Replaces any LineData the chart held before.
        chart.setData(data);
    }

    public void setDescription(final String desc) {
        Description description = new Description();
        description.setText(desc);
        chart.setDescription(description);
        chart.invalidate();
    }

    /**
     * Adds a line across the left axis at limitValue, using the colour for both line and text; a
     * fixed default label is used when desc is null. Each call adds another line and none are
     * removed.
     */
    public void setHightLimitLine(float limitValue, String desc, int color) {
        if (desc == null) {
            desc = "高限制线";
        }
        LimitLine ll2 = new LimitLine(limitValue, desc);
        ll2.setLineWidth(2f);
        ll2.setTextSize(10f);
        ll2.setLineColor(color);
        ll2.setTextColor(color);
        leftAxis.addLimitLine(ll2);
        chart.invalidate();
    }

    /**
     * Takes an int value, widened to float for LimitLine, and keeps the library's default colours,
     * unlike setHightLimitLine.
     */
    public void setLowLimitLine(int limitValue, String desc) {
        if (desc == null) {
            desc = "低限制线";
        }
        LimitLine ll2 = new LimitLine(limitValue, desc);
        ll2.setLineWidth(4f);
        ll2.setTextSize(10f);
        leftAxis.addLimitLine(ll2);
        chart.invalidate();
    }

    public void setXAxis(float maxValue, float minValue, int labelCount) {
        xAxis.setAxisMaximum(maxValue);
        xAxis.setAxisMinimum(minValue);
        // force true makes exactly labelCount labels spread evenly from minValue to maxValue; for
        // example, 0 to 6 with 7 labels gives one label per whole step.
        xAxis.setLabelCount(labelCount, true);
        chart.invalidate();
    }

    public void setXAxisLabel(final List<String> labels) {
        // The label count matches the list, leaving room for one label per item.
        xAxis.setLabelCount(labels.size());
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The modulo wraps x values past the end; for example, 7 labels and x = 9 gives
                // index 2. An empty list makes % throw ArithmeticException, and a negative x gives
                // a negative index that get rejects.
                return labels.get((int) value % labels.size());
            }
        });
    }

    public void setYAxis(float maxValue, float minValue, int labelCount) {
        // An inverted range is ignored and no redraw happens; equal bounds are accepted.
        if (maxValue < minValue) {
            return;
        }
        leftAxis.setAxisMaximum(maxValue);
        leftAxis.setAxisMinimum(minValue);
        // Unlike setXAxis, force is false, so the library may pick fewer or rounder steps near
        // labelCount.
        leftAxis.setLabelCount(labelCount, false);
        chart.invalidate();
    }
}
