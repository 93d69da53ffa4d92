/*
 * Configures an MPAndroidChart LineChart for sales data, either one filled series or several.
 * setSingleSeries and setMultiSeries each first run setupChart. It resets legend, axis colours and
 * minimums and, when a context was given, builds a marker chosen by markViewType and byYear. So
 * setMarkViewType and setByYear must come before a series call, and setLegend and the axis setters
 * after it. Entries carry AnalysisEntry data holding two SaleMoneyList items, and the label
 * setters map x values to strings by index.
 */
package app.chart;

import android.content.Context;
import android.graphics.Color;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.analysis.manage.AnalysisEntry;
import com.torritor.sellers.bean.analysis.manage.SaleMoneyList;
import com.torritor.sellers.widget.HomeMarkView;
import com.torritor.sellers.widget.MyMarkView2;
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

import app.lang.DataQueries;

public class SaleLineChartConfigurator {

    private LineChart chart;
    private YAxis leftAxis;
    private YAxis rightAxis;
    boolean byYear;
    private XAxis xAxis;
    private Context context;
    private String markViewType;

    /**
     * Without a context, setupChart installs no marker.
     */
    public SaleLineChartConfigurator(LineChart lineChart) {
        chart = lineChart;
        leftAxis = chart.getAxisLeft();
        rightAxis = chart.getAxisRight();
        xAxis = chart.getXAxis();
    }

    public SaleLineChartConfigurator(LineChart lineChart, Context context) {
        chart = lineChart;
        leftAxis = chart.getAxisLeft();
        rightAxis = chart.getAxisRight();
        xAxis = chart.getXAxis();
        this.context = context;
    }

    private void setupChart() {
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.animateX(1000, Easing.EasingOption.Linear);
        chart.animateY(1000, Easing.EasingOption.Linear);
        chart.getDescription().setEnabled(false);
        // enable touch gestures
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        // set the marker to the chart
        if (context != null) {
            // The three home types use HomeMarkView with its own layout; any other type, null
            // included, uses MyMarkView2.
            if ("home_production".equals(markViewType) || "home_sale".equals(markViewType) || "home_total".equals(
                    markViewType)) {
                // The chart's own context builds the view; the stored context only decides whether
                // a marker is made.
                MarkerView mv = new HomeMarkView(chart.getContext(), R.layout.home_marker_view, markViewType, byYear);
                mv.setChartView(chart);
                chart.setMarker(mv);
            } else {
                MarkerView mv = new MyMarkView2(chart.getContext(), R.layout.marker_view2, markViewType, byYear);
                mv.setChartView(chart);
                chart.setMarker(mv);
            }
        }
        // configure legend
        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.CIRCLE);
        // Hidden here on every series call; setLegend turns it on again.
        l.setEnabled(false);
        l.setTextSize(11f);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);

        // configure x axis
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // These minimums overwrite values from earlier setXAxis or setYAxis calls, so those
        // setters belong after the series call.
        xAxis.setAxisMinimum(0f);
        xAxis.setGranularity(1f);
        xAxis.setTextColor(Color.GRAY);
        xAxis.setDrawGridLines(true);

        // configure y axis
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextColor(Color.WHITE);
        leftAxis.setDrawLabels(true);
        // The four-argument setYAxis replaces this grid colour and the axis text colours.
        leftAxis.setGridColor(Color.parseColor("#2288FE"));
        leftAxis.setDrawAxisLine(true);

        // disable local right y axis
        rightAxis.setEnabled(false);
    }

    private void styleDataSet(LineDataSet set, int color, boolean isFilled, int fillColor) {
        set.setValueTextColor(Color.TRANSPARENT);
        set.setColor(color);
        set.setCircleColor(color);
        set.setLineWidth(1f);
        set.setCircleRadius(3f);
        set.setDrawCircleHole(true);
        set.setValueTextSize(9f);
        set.setDrawFilled(isFilled);
        set.setFillColor(fillColor);
        // Fill alpha 30 out of 255 keeps the area under the line faint.
        set.setFillAlpha(30);

        set.setFormLineWidth(1f);
        set.setFormSize(15.f);

        // Points are joined by straight segments, unlike the cubic curves in
        // LineChartConfigurator.
        set.setMode(LineDataSet.Mode.LINEAR);

    }

    /**
     * Loops over list_x, so list_y and saleMoneyListList need at least as many items. Values must
     * be Float and list items SaleMoneyList, or the casts throw.
     */
    public void setSingleSeries(List list_x, List list_y, List saleMoneyListList, String title,
            int color) {
        setupChart();
        ArrayList<Entry> yValues = new ArrayList<>();
        for (int i = 0; i < list_x.size(); i++) {
            yValues.add(new Entry((Float) list_x.get(i), (Float) list_y.get(i),
                    new AnalysisEntry((SaleMoneyList) saleMoneyListList.get(i), new SaleMoneyList())));
        }
        LineDataSet set = new LineDataSet(yValues, title);
        // The series colour doubles as its fill colour, and fill is always on.
        styleDataSet(set, color, true, color);
        ArrayList<ILineDataSet> datas = new ArrayList<>();
        datas.add(set);
        LineData data = new LineData(datas);
        // Forces one label per point; with x values 0 to 4, the 5 labels fall on each whole step.
        xAxis.setLabelCount(list_x.size(), true);
        chart.setData(data);
    }

    /**
     * list_y holds one List of Float per series. titles and colors are read by series index j and
     * must be at least that long, and isFilled applies to every series.
     */
    public void setMultiSeries(List list_x, List list_y, List saleMoneyListList1,
            List saleMoneyListList2, List titles, List colors, boolean isFilled) {
        setupChart();
        ArrayList<ILineDataSet> datas = new ArrayList<>();

        for (int j = 0; j < list_y.size(); j++) {
            ArrayList<Entry> yValues = new ArrayList<>();
            for (int i = 0; i < ((List) list_y.get(j)).size(); i++) {
                // Clamping repeats the last x for extra y values, as in LineChartConfigurator. An
                // empty list_x gives index -1, which passes the guard below, so get(-1) throws.
                int xi = i;
                if (xi >= list_x.size()) {
                    xi = list_x.size() - 1;
                }
                float x = list_x.size() > xi ? (Float) list_x.get(xi) : 0;
                if (saleMoneyListList1.size() > 0 && saleMoneyListList2.size() > 0) {
                    // y is read at i, not at the clamped index, so extra y values keep their own
                    // heights. With 3 x values and 5 y values, points 3 and 4 sit at list_x[2]
                    // with y[3] and y[4].
                    float y = ((List) list_y.get(j)).size() > i ? (Float) ((List) list_y.get(j)).get(i) : 0;
                    // A bean list shorter than the series yields an empty SaleMoneyList for the
                    // missing points instead of throwing.
                    SaleMoneyList list1 =
                            saleMoneyListList1.size() > i ? (SaleMoneyList) saleMoneyListList1.get(i) : new SaleMoneyList();
                    SaleMoneyList list2 =
                            saleMoneyListList2.size() > i ? (SaleMoneyList) saleMoneyListList2.get(i) : new SaleMoneyList();
                    yValues.add(new Entry(x, y, new AnalysisEntry(list1, list2)));
                } else {
                    // Without both bean lists, these entries carry no data object.
                    yValues.add(new Entry(x, (Float) ((List) list_y.get(j)).get(i)));
                }

            }
            LineDataSet set = new LineDataSet(yValues, (String) titles.get(j));
            styleDataSet(set, (Integer) colors.get(j), isFilled, (Integer) colors.get(j));
            datas.add(set);
        }

        LineData data = new LineData(datas);
        chart.setData(data);
    }

    /**
     * Read only when setupChart builds a marker, so it takes effect from the next series call.
     */
    public void setByYear(boolean byYear) {
        this.byYear = byYear;
    }

    public void setDescription(final String desc) {
        Description description = new Description();
        description.setText(desc);
        chart.setDescription(description);
        chart.invalidate();
    }

    /**
     * Adds a coloured line on the left axis; a null desc takes the localised high_limit_line text.
     * A later four-argument setYAxis removes it.
     */
    public void setHightLimitLine(float limitValue, String desc, int color) {
        if (desc == null) {
            desc = DataQueries.getLangText("high_limit_line");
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
     * Shows the legend with square forms, centred below the chart. setupChart disables it again,
     * so call this after each series call.
     */
    public void setLegend() {
        Legend legend = chart.getLegend();
        legend.setForm(Legend.LegendForm.SQUARE);
        legend.setEnabled(true);
        legend.setTextSize(11f);
        legend.setTextColor(Color.parseColor("#B0BAC9"));
        legend.setYOffset(15f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
    }

    /**
     * The int value is widened to float; the line keeps the library's default colours and is 4
     * units wide.
     */
    public void setLowLimitLine(int limitValue, String desc) {
        if (desc == null) {
            desc = DataQueries.getLangText("low_limit_line");
        }
        LimitLine ll2 = new LimitLine(limitValue, desc);
        ll2.setLineWidth(4f);
        ll2.setTextSize(10f);
        leftAxis.addLimitLine(ll2);
        chart.invalidate();
    }

    /**
     * setupChart uses this to choose the marker class, so set it before the series call.
     */
    public void setMarkViewType(String type) {
        markViewType = type;
    }

    public void setXAxis(float maxValue, float minValue, int labelCount) {
        xAxis.setAxisMaximum(maxValue);
        xAxis.setAxisMinimum(minValue);
        // force true spreads exactly labelCount labels evenly from minValue to maxValue.
        xAxis.setLabelCount(labelCount, true);
        chart.invalidate();
    }

    public void setXAxisLabel(final List<String> labels) {
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // There is no bounds check: a negative x or one beyond the list makes get throw,
                // whereas setXAxisLabelDate returns an empty string instead.
                return labels.get((int) value);
            }
        });
    }

    public void setXAxisLabelDate(final List<String> labels) {
        // The label count follows the list size; for example, 7 dates give 7 labels.
        xAxis.setLabelCount(labels.size());
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = (int) value;
                // Fractional x values are truncated, so 2.7 shows labels.get(2).
                if (index >= 0 && index < labels.size()) {
                    return labels.get(index);
                } else {
                    return "";
                }
            }
        });
    }

    public void setYAxis(float maxValue, float minValue, int labelCount) {
        // Ignored when max is below min, with no redraw.
        if (maxValue < minValue) {
            return;
        }
        leftAxis.setAxisMaximum(maxValue);
        leftAxis.setAxisMinimum(minValue);
        // force false lets the library adjust the count to round steps.
        leftAxis.setLabelCount(labelCount, false);
        chart.invalidate();
    }

    /**
     * Applies the same range check, then clears every limit line on the left axis and restyles
     * both axes with one colour and dashed grids. Add limit lines after calling this.
     */
    public void setYAxis(float maxValue, float minValue, int labelCount, int color) {
        if (maxValue < minValue) {
            return;
        }
        leftAxis.removeAllLimitLines();
        leftAxis.setAxisMaximum(maxValue);
        leftAxis.setAxisMinimum(minValue);
        leftAxis.setLabelCount(labelCount, false);
        leftAxis.setDrawGridLines(true);
        // Dashes are 10 units drawn with a 10-unit gap, phase 0.
        leftAxis.enableGridDashedLine(10f, 10f, 0f);

        leftAxis.setTextColor(color);
        leftAxis.setGridColor(color);
        xAxis.setTextColor(color);
        xAxis.setGridColor(color);
        xAxis.setDrawGridLines(true);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        chart.invalidate();
    }
}
