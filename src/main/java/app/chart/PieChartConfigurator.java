/*
 * Builds and styles an MPAndroidChart PieChart in one of two modes chosen at construction. The
 * constructor runs setupChart, which sets the renderer and interaction flags and calls applyData
 * to build the PieDataSet and value formatter. In detail mode slices rotate and highlight on tap,
 * entry labels are hidden, and each value label is composed from the SaleMoneyList attached to its
 * entry. Otherwise entry labels are shown and value text is empty. The public setters adjust hole,
 * legend, percent mode and money display afterwards.
 */
package app.chart;

import android.text.TextUtils;

import com.torritor.sellers.bean.analysis.manage.SaleMoneyList;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

import app.config.AppConfigHolder;
import app.config.ProductUtils;
import app.lang.DataQueries;

public class PieChartConfigurator {
    private PieChart chart;
    private List entries;
    private String[] labels;
    private float textSize;
    private int textColor;
    private PieDataSet.ValuePosition valuePosition;
    private int[] colors;
    private boolean detailMode;
    /**
     * The detail formatter reads this each time a label is drawn, so setMoney changes the text at
     * the next redraw; it is false during construction.
     */
    private boolean showMoney;

    /**
     * Defaults the value position to INSIDE_SLICE.
     */
    public PieChartConfigurator(PieChart pieChart, List<PieEntry> entries, String[] labels, int[] colors, float textSize,
            int textColor, boolean detailMode) {
        this(pieChart, entries, labels, colors, textSize, textColor, PieDataSet.ValuePosition.INSIDE_SLICE,
                detailMode);
    }

    public PieChartConfigurator(PieChart pieChart, List<PieEntry> entries, String[] labels, int[] colors, float textSize,
            int textColor, PieDataSet.ValuePosition valuePosition, boolean detailMode) {
        this.chart = pieChart;
        this.entries = entries;
        this.labels = labels;
        this.colors = colors;
        this.textSize = textSize;
        this.textColor = textColor;
        this.valuePosition = valuePosition;
        this.detailMode = detailMode;
        // Data is set here, so the chart is populated once construction ends; later setters only
        // adjust it.
        setupChart();
    }

    private void setupChart() {
        if (detailMode) {
            // Only detail mode swaps in CustomPieChartRenderer.
            CustomPieChartRenderer pieRenderer = new CustomPieChartRenderer(chart, chart.getAnimator(),
                    chart.getViewPortHandler());
            chart.setRenderer(pieRenderer);
        }
        // Extra offsets of 25 left and right and 5 top and bottom leave room beside the pie for
        // labels placed outside slices.
        chart.setExtraOffsets(25.f, 5.f, 25.f, 5.f);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setDrawCenterText(false);
        chart.getDescription().setEnabled(false);
        chart.setRotationAngle(0);
        // rotation and tap highlighting only in detail mode
        if (!detailMode) {
            chart.setRotationEnabled(false);
            chart.setHighlightPerTapEnabled(false);
        } else {
            chart.setRotationEnabled(true);
            chart.setHighlightPerTapEnabled(true);
        }

        if (detailMode) {
            chart.setDrawEntryLabels(false);
        } else {
            chart.setDrawEntryLabels(true);
        }
        applyData();
        // Slices grow in over one second with quadratic ease in and out.
        chart.animateY(1000, Easing.EasingOption.EaseInOutQuad);
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(70f);
        l.setYEntrySpace(1f);
        l.setYOffset(0f);
        // set label color
        chart.setEntryLabelColor(textColor);
        chart.setEntryLabelTextSize(textSize);
    }

    private void applyData() {
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);
        // Colours are taken by slice index and repeat when there are fewer colours than entries.
        dataSet.setColors(colors);

        dataSet.setYValuePosition(valuePosition);
        // x and y text share one position; the value-line lengths and offset below show only when
        // that position is OUTSIDE_SLICE.
        dataSet.setXValuePosition(valuePosition);
        dataSet.setValueLineColor(textColor);
        dataSet.setValueLinePart1Length(0.6f);
        dataSet.setValueLinePart2Length(0.8f);
        // Part 1 of the value line starts at 80 percent of the slice radius.
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLineColor(textColor);

        PieData data = new PieData(dataSet);
        if (detailMode) {
            data.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                        ViewPortHandler viewPortHandler) {
                    PieEntry pieEntry = (PieEntry) entry;
                    // Entry data must be a SaleMoneyList or null; any other type throws
                    // ClassCastException here.
                    SaleMoneyList saleMoneyList = (SaleMoneyList) pieEntry.getData();
                    if (saleMoneyList != null) {
                        if (showMoney) {
                            String name;
                            // The name falls back from class name to district name to country
                            // name. For example, an empty class name and district name "North"
                            // gives "North", a line break, the localised sales-price text, the
                            // money with currency symbol, then the proportion.
                            if (!TextUtils.isEmpty(saleMoneyList.getClass_name())) {
                                name = saleMoneyList.getClass_name();
                            } else if (!TextUtils.isEmpty(saleMoneyList.getDistrict_name())) {
                                name = saleMoneyList.getDistrict_name();
                            } else {
                                name = saleMoneyList.getCountry_name();
                            }
                            // The proportion prints pieEntry.getValue(), the entry's raw value,
                            // not the value argument, so setPercentValues does not change this
                            // number; "%" is fixed text.
                            return name + System.getProperty(
                                    "line.separator") + DataQueries.getLangText(
                                    "Sales price") + "：" + saleMoneyList.getDml_sale_money() + AppConfigHolder.getCurrencySymbol() + "  " +
                                    DataQueries.getLangText("proportion") + "：" + pieEntry.getValue() + "%";
                        } else if (ProductUtils.isSaleCartonFormat()) {
                            return saleMoneyList.getClass_name() + System.getProperty(
                                    "line.separator") + DataQueries.getLangText(
                                    "Sales Cartons QTY") + "：" + saleMoneyList.getDml_sale_quan() + "  " +
                                    DataQueries.getLangText("proportion") + "：" + pieEntry.getValue() + "%";
                        } else {
                            return saleMoneyList.getClass_name() + System.getProperty(
                                    "line.separator") + DataQueries.getLangText("Sales QTY") + "：" +
                                    saleMoneyList.getDml_sale_quantity() + "  " +
                                    DataQueries.getLangText("proportion") + "：" + pieEntry.getValue() + "%";
                        }
                    } else {
                        // An entry without data shows no value text.
                        return "";
                    }
                }
            });
        } else {
            data.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex,
                        ViewPortHandler viewPortHandler) {
                    PieEntry pieEntry = (PieEntry) entry;
                    // Non-detail charts show no value text; slices are named only by their entry
                    // labels.
                    return "";
                }
            });

        }

        data.setValueTextSize(textSize);
        data.setValueTextColor(textColor);
        data.setValueTextColor(textColor);
        chart.setData(data);

        // undo all highlights
        chart.highlightValues(null);
        chart.invalidate();
    }

    /**
     * Turns the centre hole off so slices meet at the centre.
     */
    public void setHoleDisenabled() {
        chart.setDrawHoleEnabled(false);
    }

    /**
     * Sets hole and translucent-ring colours and radii; radii are percentages of the pie radius,
     * and ring alpha 110 is out of 255.
     */
    public void setHoleEnabled(int holeColor, float holeRadius, int transparentCircleColor,
            float transparentCircleRadius) {
        chart.setDrawHoleEnabled(false);
        chart.setHoleColor(holeColor);
        chart.setTransparentCircleColor(transparentCircleColor);
        chart.setTransparentCircleAlpha(110);
        chart.setHoleRadius(holeRadius);
        chart.setTransparentCircleRadius(transparentCircleRadius);
    }

    /**
     * Redraws at once, unlike setPercentValues and setMoney.
     */
    public void setLegendEnabled(boolean legendEnabled) {
        chart.getLegend().setEnabled(legendEnabled);
        chart.invalidate();
    }

    public void setMoney(boolean showMoney) {
        this.showMoney = showMoney;
    }

    public void setPercentValues(boolean percentValues) {
        // When true, the library converts values to percentages of the total before formatting;
        // the detail text still shows raw entry values.
        chart.setUsePercentValues(percentValues);
    }
}
