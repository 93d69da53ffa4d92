/*
 * Shows a sales analysis that compares the current period with the previous one, using two
 * average-price texts, a winner/lose icon pair and a two-line chart. Data arrives through
 * setAnalysisData, which stores it and runs refreshData. refreshData fills the texts, picks the
 * icons from a numeric comparison and then builds the chart in setupLineChart, which also needs
 * fragment arguments holding "type". A touch listener on the chart uses two shared timestamp
 * fields to decide whether a move goes to the chart or to its parent. A gesture listener clears
 * the highlight when a chart gesture ends.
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

import com.github.mikephil.charting.listener.OnChartGestureListener;

import app.util.ValueParser;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;
import com.github.mikephil.charting.listener.ChartTouchListener;

/**
 * 销售额分析
 */
public class AnalysisFragment extends BaseFragment {

    /**
     * Caption views for the two averages; initView fills them with localized text looked up
     * through DataQueries.
     */
    @BindView(R.id.tv_pre_avg)
    TextView tv_pre_avg;
    @BindView(R.id.tv_now_avg)
    TextView tv_now_avg;

    //本期均价
    @BindView(R.id.avg_price_tv)
    TextView avg_price_tv;
    @BindView(R.id.avg_price_iv)
    ImageView avg_price_iv;

    //上期均价
    @BindView(R.id.pre_avg_price_tv)
    TextView pre_avg_price_tv;
    @BindView(R.id.pre_avg_price_iv)
    ImageView pre_avg_price_iv;

    //曲线图
    @BindView(R.id.product_line_chart)
    LineChart productLineChart;
    /**
     * Null until setAnalysisData runs, and refreshData does nothing while it is null.
     * setupLineChart replaces its x label list with a thinned copy, so later reads see the thinned
     * labels.
     */
    private AnalysisData analysisData;

    /**
     * Rebuilt around the current chart view on every setupLineChart call.
     */
    private LineChartConfigurator chartHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_analysis2;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        tv_pre_avg.setText(DataQueries.getLangText("Previous average"));
        tv_now_avg.setText(DataQueries.getLangText("Average of the current"));
        // An empty no-data text keeps the chart blank, with no message, until data is set.
        productLineChart.setNoDataText("");

        // Splits moves between the chart and its parent by how long after the press they come.
        // Example: a move 50 ms after ACTION_DOWN re-allows parent interception and is consumed
        // here. A move 150 ms after is returned unhandled, so the chart's own touch handling
        // receives it while the parent stays blocked.
        productLineChart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // This runs first on every event, so the parent is blocked unless the quick-move
                // branch below lifts the block again.
                productLineChart.getParent().requestDisallowInterceptTouchEvent(true);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchDownTime = System.currentTimeMillis();
                }

                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    lastMoveTime = System.currentTimeMillis();

                    // The cut-off is strict, so a move exactly 100 ms after the press still counts
                    // as quick.
                    if (lastMoveTime - touchDownTime > 100) {
                        return false;
                    } else {
                        productLineChart.getParent().requestDisallowInterceptTouchEvent(false);
                        // Returning true consumes the event, so the chart does not react to this
                        // early move.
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

        productLineChart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
            }

            @Override
            public void onChartFling(MotionEvent me, MotionEvent lastEvent, float velocityX, float velocityY) {
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // Passing null clears any highlighted point, so the highlight does not remain once
                // the gesture is over.
                productLineChart.highlightValues(null);
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
            }
        });
    }

    /**
     * Shared with the touch listener: the time of the last ACTION_DOWN and of the last ACTION_MOVE
     * in milliseconds, both 0 between gestures.
     */
    private long touchDownTime = 0;
    private long lastMoveTime = 0;

    /**
     * Needs analysisData to be set, and getArguments must return a bundle, or the call on it
     * throws. It turns the label count into x positions 0 to n-1, thins the labels and hands both
     * series to the chart on one y scale.
     */
    private void setupLineChart() {
        if (productLineChart == null) {
            productLineChart = (LineChart) rootView.findViewById(R.id.product_line_chart);
        }
        chartHelper = new LineChartConfigurator(productLineChart, getActivity());

        ArrayList<Float> chartX = new ArrayList<>();

        ArrayList<String> labelData = new ArrayList<>();

        // Label step: with 12 labels, (12 - 2) / 5 = 2, so every second label is kept. Fewer than
        // 7 labels gives a step of 1, so every label is kept.
        int temp = Math.max(1, (analysisData.getxLabelData().size() - 2) / 5);

        // Every index gets an x position, but only the first, the last and each multiple of the
        // step keep their text. The rest become empty strings so labels stay aligned with
        // positions. With 12 labels and step 2, indices 0, 2, 4, 6, 8, 10 and 11 keep their text.
        for (int i = 0; i < analysisData.getxLabelData().size(); i++) {
            chartX.add((float) i);
            if (i == 0 || i % temp == 0 || i == analysisData.getxLabelData().size() - 1) {
                labelData.add(analysisData.getxLabelData().get(i));
            } else {
                labelData.add("");
            }
        }
        analysisData.setxLabelData(labelData);

        List<List<Float>> chartY = new ArrayList<>();
        List<Float> nowChartY = new ArrayList<>();
        // Starting at 0 means the peak is never below 0, so empty or all-negative data still
        // yields a peak of 0.
        float maxY = 0;
        // The peak is taken across both series so one y scale fits both lines.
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
        // The previous series goes first and the current second, and the colors are matched by
        // index: the first color draws the previous series.
        chartY.add(preChartY);
        chartY.add(nowChartY);

        List<Integer> chartColor = new ArrayList<>();
        chartColor.add(Color.parseColor("#FFFD44"));
        chartColor.add(Color.parseColor("#FF8E91"));

        List<String> chartData = new ArrayList<>();
        chartData.add(DataQueries.getLangText("last_week_sales"));
        // The legend names follow the same previous/current order as the series.
        chartData.add(DataQueries.getLangText("sale_this_week"));

        // The current and previous sale values and the "type" argument are passed through
        // unchanged alongside the points.
        chartHelper.setMultiSeries(chartX, chartY, analysisData.getyNowSale(), analysisData.getyPreSale(), chartData, chartColor, getArguments().getString("type"));
        // The y axis gets the combined peak after rounding up, with 0 and 5 as the other
        // arguments.
        chartHelper.setYAxis(AnalysisChartBuilder.roundUpAxisMax(maxY), 0, 5);
        // Reads the labels back from analysisData, which by now holds the thinned list.
        chartHelper.setXAxisLabel(analysisData.getxLabelData());
    }

    @Override
    protected void refreshData() {
        // Calls made before setAnalysisData have nothing to show and do nothing.
        if (analysisData != null) {
            // The text views are looked up again from rootView instead of relying on the bound
            // fields.
            avg_price_tv = (TextView) rootView.findViewById(R.id.avg_price_tv);
            // An empty or null average leaves whatever text the view already shows.
            if (!TextUtils.isEmpty(analysisData.getAvg_data())) {
                avg_price_tv.setText(analysisData.getAvg_data());
            }
            pre_avg_price_tv = (TextView) rootView.findViewById(R.id.pre_avg_price_tv);
            if (!TextUtils.isEmpty(analysisData.getPre_avg_data())) {
                pre_avg_price_tv.setText(analysisData.getPre_avg_data());
            }
            // The comparison is strict, so equal averages give the winner icon to the previous
            // period. Example: "12.5" against "12.5" gives false.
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
     * True marks the current average as winner and the previous one as loser, and false does the
     * reverse. Icon fields that are still null are looked up from rootView first.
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
