/*
 * Shows the same current-versus-previous sales comparison as AnalysisFragment. setAnalysisData
 * stores the data and runs refreshData, which fills the two average texts, sets the winner/lose
 * icons and then builds the chart; chart building needs arguments holding "type". The touch
 * listener shares two timestamp fields and hands early moves to the parent and later ones to the
 * chart, with a 200 ms window. The x axis always has seven positions, and labels are passed
 * through unthinned. There are no caption views and no gesture listener.
 */
package com.torritor.sellers.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.data.AnalysisData;
import com.github.mikephil.charting.charts.LineChart;

import app.chart.LineChartConfigurator;

import app.lang.AnalysisChartBuilder;
import app.lang.DataQueries;

import app.util.ValueParser;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Same layout as AnalysisFragment, with a fixed seven-point x axis.
 */
public class AnalysisFragment2 extends BaseFragment {

    //本期
    @BindView(R.id.avg_price_tv)
    TextView avg_price_tv;
    @BindView(R.id.avg_price_iv)
    ImageView avg_price_iv;

    //上期
    @BindView(R.id.pre_avg_price_tv)
    TextView pre_avg_price_tv;
    @BindView(R.id.pre_avg_price_iv)
    ImageView pre_avg_price_iv;

    //曲线图
    @BindView(R.id.product_line_chart)
    LineChart productLineChart;
    /**
     * Null until setAnalysisData runs, and refreshData does nothing while it is null.
     */
    private AnalysisData analysisData;

    @Override
    protected int getLayoutId() {
        // Uses the same layout resource as AnalysisFragment.
        return R.layout.fragment_analysis2;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // An empty no-data text keeps the chart blank, with no message, until data arrives.
        productLineChart.setNoDataText("");

        // Example: a move 150 ms after ACTION_DOWN re-allows parent interception and is consumed.
        // A move 250 ms after is returned unhandled, so the chart handles it while the parent
        // stays blocked.
        productLineChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // This runs first on every event, so the parent is blocked unless the quick-move
                // branch lifts the block again.
                productLineChart.getParent().requestDisallowInterceptTouchEvent(true);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchDownTime = System.currentTimeMillis();
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    lastMoveTime = System.currentTimeMillis();

                    // The cut-off is strict, so a move exactly 200 ms after the press still counts
                    // as quick.
                    if (lastMoveTime - touchDownTime > 200) {
                        return false;
                    } else {
                        productLineChart.getParent().requestDisallowInterceptTouchEvent(false);
                        return true;
                    }
                }

                // Setting both times back to 0 marks that no gesture is in progress.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    touchDownTime = 0;
                    lastMoveTime = 0;
                }
                return false;
            }
        });
    }

    /**
     * The times in milliseconds of the last ACTION_DOWN and ACTION_MOVE, read and written only by
     * the touch listener.
     */
    private long touchDownTime = 0;
    private long lastMoveTime = 0;

    /**
     * Rebuilt around the current chart view on every setupLineChart call.
     */
    private LineChartConfigurator chartHelper;

    /**
     * Hands the previous and current series, their colors and names to the chart, then sets the
     * axes.
     */
    private void setupLineChart() {
        if (productLineChart == null) {
            productLineChart = (LineChart) rootView.findViewById(R.id.product_line_chart);
        }
        chartHelper = new LineChartConfigurator(productLineChart, getActivity());

        ArrayList<Float> chartX = new ArrayList<>();

        // The x positions are always 0 to 6, whatever the number of values in the series or
        // labels.
        for (int i = 0; i < 7; i++) {
            chartX.add((float) i);
        }

        List<List<Float>> chartY = new ArrayList<>();
        List<Float> nowChartY = new ArrayList<>();
        float maxY = 0;
        // The peak starts at 0 and is taken across both series, so one y scale fits both lines and
        // empty data gives 0.
        for (float f : analysisData.getyNowData()) {
            if (f > maxY) {
                maxY = f;
            }
            nowChartY.add(f);
        }
        List<Float> preChartY = new ArrayList<>();
        for (float f : analysisData.getyPreData()) {
            if (f > maxY) {
                maxY = f;
            }
            preChartY.add(f);
        }
        // The previous series goes first and the current second; colors and legend names match by
        // index in the same order.
        chartY.add(preChartY);
        chartY.add(nowChartY);

        List<Integer> chartColor = new ArrayList<>();
        chartColor.add(Color.parseColor("#FFFD44"));
        chartColor.add(Color.parseColor("#FF8E91"));

        List<String> chartData = new ArrayList<>();
        chartData.add(DataQueries.getLangText("last_week_sales"));
        chartData.add(DataQueries.getLangText("sale_this_week"));

        chartHelper.setMultiSeries(chartX, chartY, analysisData.getyNowSale(), analysisData.getyPreSale(), chartData, chartColor, getArguments().getString("type"));
        chartHelper.setYAxis(AnalysisChartBuilder.roundUpAxisMax(maxY), 0, 5);
        // Labels are passed exactly as stored, with no thinning.
        chartHelper.setXAxisLabel(analysisData.getxLabelData());
    }

    @Override
    protected void refreshData() {
        if (analysisData != null) {
            // The text views are looked up again from rootView; an empty or null average leaves
            // the old text in place.
            avg_price_tv = (TextView) rootView.findViewById(R.id.avg_price_tv);
            if (!TextUtils.isEmpty(analysisData.getAvg_data())) {
                avg_price_tv.setText(analysisData.getAvg_data());
            }
            pre_avg_price_tv = (TextView) rootView.findViewById(R.id.pre_avg_price_tv);
            if (!TextUtils.isEmpty(analysisData.getPre_avg_data())) {
                pre_avg_price_tv.setText(analysisData.getPre_avg_data());
            }
            // The comparison is strict, so equal averages give the winner icon to the previous
            // period.
            setNowPreWin(ValueParser.toFloat(analysisData.getAvg_data()) > ValueParser.toFloat(analysisData.getPre_avg_data()));
            setupLineChart();
        }
    }

    /**
     * Refreshes at once, so with non-null data rootView must already exist when this is called.
     */
    public void setAnalysisData(AnalysisData analysisData) {
        this.analysisData = analysisData;
        refreshData();
    }

    /**
     * True marks the current average as winner; false gives the winner icon to the previous one.
     * Icon fields that are still null are looked up from rootView first.
     */
    public void setNowPreWin(boolean isNowPreWin) {
        if (avg_price_iv == null) {
            avg_price_iv = (ImageView) rootView.findViewById(R.id.avg_price_iv);
        }
        if (pre_avg_price_iv == null) {
            pre_avg_price_iv = (ImageView) rootView.findViewById(R.id.pre_avg_price_iv);
        }
        if (isNowPreWin) {
            ViewHelper.setImageDrawable(avg_price_iv, R.mipmap.ic_analysis_winner);
            ViewHelper.setImageDrawable(pre_avg_price_iv, R.mipmap.ic_analysis_lose);
        } else {
            ViewHelper.setImageDrawable(pre_avg_price_iv, R.mipmap.ic_analysis_winner);
            ViewHelper.setImageDrawable(avg_price_iv, R.mipmap.ic_analysis_lose);
        }
    }


}
