/*
 * Shows a comparison of sales between the current period and the previous period. It has a table
 * of money, discount, quantity, order and new-customer figures with growth rates, and a two-series
 * line chart of sales money. A caller sets the interval with setIntervalNode and the period dates
 * with setPeriodsBean, then passes the statistics to setSaleStatBean, which fills the table and
 * calls updateChart. updateChart reads both intervalNode and saleStatBean, so setIntervalNode has
 * to come before setSaleStatBean. Tapping the previous order count or the sale-list view opens
 * SaleActivity with dates taken from the host ManageAnalysisActivity.
 */
package com.torritor.sellers.fragment.analysis.manage;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.chart.SaleLineChartConfigurator;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.analysis.manage.ManageAnalysisActivity;
import com.torritor.sellers.activity.sale.SaleActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.analysis.manage.SingleAnalysisBean.PeriodsBean;
import com.torritor.sellers.bean.analysis.manage.SaleMoneyList;
import com.torritor.sellers.bean.analysis.manage.SaleStatBean;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import app.config.AppConfigHolder;
import app.config.ListPermissions;
import app.config.ProductUtils;

import java.util.ArrayList;
import java.util.List;

import app.lang.AnalysisChartBuilder;
import app.lang.DataQueries;

import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

/**
 * 销售分析
 */
public class SaleAnalysisFragment extends BaseFragment {

    @BindView(R.id.line_chart)
    LineChart line_chart;

    @BindView(R.id.tv_periods)
    TextView tv_periods;//本周期的起止日期

    @BindView(R.id.tv_pr_periods)
    TextView tv_pr_periods;//上一周期

    @BindView(R.id.tv_pr_periods_avg)
    TextView tv_pr_periods_avg;//上一周期平均值


    @BindView(R.id.tv_periods_avg)
    TextView tv_periods_avg;//周期平均值

    /*-------上一周期-----------*/
    //销售金额
    @BindView(R.id.tv_pr_sale_money)
    TextView tv_pr_sale_money;
    //折扣金额
    @BindView(R.id.tv_pr_discount_money)
    TextView tv_pr_discount_money;
    //销售数量
    @BindView(R.id.tv_pr_sale_num)
    TextView tv_pr_sale_num;
    //订单个数
    @BindView(R.id.tv_pr_order_num)
    TextView tv_pr_order_num;
    //新增客户数
    @BindView(R.id.tv_pr_add_client)
    TextView tv_pr_add_client;
/*-------上一周期-----------*/

    /*-------周期-----------*/
    //销售金额
    @BindView(R.id.tv_sale_money)
    TextView tv_sale_money;
    /**
     * Each *_rate view shows the bean's growth rate with "%" appended and is then colored by
     * ViewHelper.setAmountColor. The rate views, not the current-period values, are also collected
     * into tableViews.
     */
    @BindView(R.id.tv_sale_money_rate)
    TextView tv_sale_money_rate;
    //折扣金额
    @BindView(R.id.tv_discount_money)
    TextView tv_discount_money;
    @BindView(R.id.tv_discount_money_rate)
    TextView tv_discount_money_rate;
    //销售数量
    @BindView(R.id.tv_sale_num)
    TextView tv_sale_num;
    @BindView(R.id.tv_sale_num_rate)
    TextView tv_sale_num_rate;
    //订单个数
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_order_num_rate)
    TextView tv_order_num_rate;
    //新增客户数
    @BindView(R.id.tv_add_client)
    TextView tv_add_client;
    @BindView(R.id.tv_add_client_rate)
    TextView tv_add_client_rate;
    /**
     * Made visible at the start of every setSaleStatBean call, before the isAdded check.
     */
    @BindView(R.id.ll_data)
    View ll_data;
    /*-------周期-----------*/
    private PeriodsBean periodsBean;
    /**
     * Holds the latest statistics from setSaleStatBean. updateChart reads its sale_money_list and
     * may briefly append a padding entry to this_period before removing it again.
     */
    private SaleStatBean saleStatBean;
    /**
     * Scrolled back to the top whenever setPeriodsBean runs on an attached fragment.
     */
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Hidden together with rl_chart and view_spacing when the current period has fewer than two
     * points.
     */
    @BindView(R.id.iv_line)
    View iv_line;

    //标签
    @BindView(R.id.tv_sales_amount_tag)
    TextView tv_sales_amount_tag;
    @BindView(R.id.tv_the_previous_period_tag)
    TextView tv_the_previous_period_tag;
    @BindView(R.id.tv_the_current_period_tag)
    TextView tv_the_current_period_tag;
    @BindView(R.id.tv_last_half_tag)
    TextView tv_last_half_tag;
    @BindView(R.id.tv_this_period_tag)
    TextView tv_this_period_tag;
    @BindView(R.id.tv_growth_rate_tag)
    TextView tv_growth_rate_tag;
    @BindView(R.id.tv_sales_amount_tag_2)
    TextView tv_sales_amount_tag_2;
    @BindView(R.id.tv_discounted_price_tag)
    TextView tv_discounted_price_tag;
    @BindView(R.id.tv_sale_num_tag)
    TextView tv_sale_num_tag;
    @BindView(R.id.tv_order_num_tag)
    TextView tv_order_num_tag;
    @BindView(R.id.tv_add_customer_tag)
    TextView tv_add_customer_tag;
    @BindView(R.id.table_date)
    View table_date;
    @BindView(R.id.rl_chart)
    View rl_chart;
    @BindView(R.id.view_spacing)
    View view_spacing;
    /**
     * Raw list of views, filled in initViews and shown or hidden as a group by setTableVisible.
     */
    private List tableViews;
    /**
     * 周期 是 按日 "date",按月 "month",按年 "year"
     */
    private String intervalNode;
    /**
     * Time in milliseconds of the last ACTION_DOWN on the chart. Together with touchMoveTime it
     * decides whether a drag goes to the ancestors or to the chart, and both return to 0 on
     * ACTION_UP.
     */
    private long touchDownTime = 0;
    private long touchMoveTime = 0;

    /**
     * Rebuilds the sales-money chart from saleStatBean, using intervalNode to build the labels. It
     * builds x positions and sparse date labels for the current period, then the two y series, the
     * axis top, the colors and the touch handling. It is called from setSaleStatBean, so
     * saleStatBean is set and the views are bound by then.
     */
    private void updateChart(boolean needResetDataSet) {
        // With zero or one current-period point there is no line to draw, so the chart, its
        // divider and its spacing are hidden and nothing else is configured. The previous period's
        // size plays no part in this check.
        if (saleStatBean.getSale_money_list().getThis_period().size() <= 1) {
            rl_chart.setVisibility(View.GONE);
            iv_line.setVisibility(View.GONE);
            view_spacing.setVisibility(View.GONE);
            return;
        } else {
            rl_chart.setVisibility(View.VISIBLE);
            iv_line.setVisibility(View.VISIBLE);
            view_spacing.setVisibility(View.VISIBLE);
        }
        // A new configurator wraps the same LineChart on each call, and year mode is switched on
        // only when intervalNode is "year".
        SaleLineChartConfigurator configurator = new SaleLineChartConfigurator(line_chart, getActivity());
        configurator.setByYear("year".equals(intervalNode));

        List<Float> valsX_Subscript = new ArrayList<>();
        List<String> valsX_Label = new ArrayList<>();

        SaleMoneyList paddingDate = null;
        int maxIndex = saleStatBean.getSale_money_list().getThis_period().size() - 1;
        // Only one padding entry is added, whatever the size difference. Example: 3 current and 5
        // previous points give a 4th current entry dated one day, month or year after the 3rd, so
        // one more x label appears. Year mode sets sale_date instead of fmd_sale_date because the
        // year labels below read getSale_date.
        if (saleStatBean.getSale_money_list().getThis_period().size() < saleStatBean.getSale_money_list().getPrevious_period().size()) {
            //当前周期的点比上一周期少时，临时补一个日期点，使x轴多出的位置也能显示日期
            String lastDate = saleStatBean.getSale_money_list().getThis_period().get(maxIndex).getFmd_sale_date();
            paddingDate = new SaleMoneyList();
            if ("date".equals(intervalNode)) {
                paddingDate.setFmd_sale_date(DateUtils.addDays(lastDate, 1));
            } else if ("month".equals(intervalNode)) {
                paddingDate.setFmd_sale_date(DateUtils.plusOneMonth(lastDate));
            } else if ("year".equals(intervalNode)) {
                paddingDate.setSale_date(DateUtils.plusOneYear(lastDate));
            }
            saleStatBean.getSale_money_list().getThis_period().add(paddingDate);
        }
        // Recomputed so that the span and the label loop below include the padding entry.
        maxIndex = saleStatBean.getSale_money_list().getThis_period().size() - 1;

        // Thins the labels to at most seven, with span = ceil(maxIndex / 6). Example: 31 points
        // give maxIndex 30 and span 5, so indices 0, 5, ..., 30 get labels. With up to seven
        // points, maxIndex is at most 6, span stays 1 and every point gets a label.
        int span = 1;
        if (maxIndex > 2) {
            span = (int) Math.ceil(maxIndex / 6.0f);
            if (span == 0) {
                span = 1;
            }
        }
        for (int i = 0; i < saleStatBean.getSale_money_list().getThis_period().size(); i++) {
            valsX_Subscript.add((float) i);
            //x轴坐标，点太多显示不完时，每隔span个点显示一个日期
            if (i == 0 || i % span == 0) {
                // If intervalNode is not "date", "month" or "year", the label stays empty.
                String label = "";
                // Labels are cut at fixed character positions. When digitalFormatChinese() is
                // false they come from the formatted date, otherwise from the raw date string, and
                // month labels in the raw branch also turn "-" into "/". A date string shorter
                // than its slice throws StringIndexOutOfBoundsException.
                if (!ListPermissions.digitalFormatChinese()) {
                    if ("date".equals(intervalNode)) {
                        label = DateUtils.formatDate(saleStatBean.getSale_money_list().getThis_period().get(i).getFmd_sale_date(), null).substring(0, 5);
                    } else if ("month".equals(intervalNode)) {
                        label = DateUtils.formatDate(saleStatBean.getSale_money_list().getThis_period().get(i).getFmd_sale_date(), null).substring(3, 8);
                    } else if ("year".equals(intervalNode)) {
                        label = saleStatBean.getSale_money_list().getThis_period().get(i).getSale_date().substring(0, 4);
                    }
                } else {
                    if ("date".equals(intervalNode)) {
                        label = saleStatBean.getSale_money_list().getThis_period().get(i).getFmd_sale_date().substring(5, 10);
                    } else if ("month".equals(intervalNode)) {
                        label = saleStatBean.getSale_money_list().getThis_period().get(i).getFmd_sale_date().substring(2, 7).replace("-", "/");
                    } else if ("year".equals(intervalNode)) {
                        label = saleStatBean.getSale_money_list().getThis_period().get(i).getSale_date().substring(0, 4);
                    }
                }
                valsX_Label.add(label);

            } else {
                valsX_Label.add("");
            }
        }

        //补的日期点只用于x轴坐标，这里删除即可
        if (paddingDate != null) {
            // This must stay after the label loop and before the y series are built: the padding
            // entry only widens the x axis and must get no y value.
            saleStatBean.getSale_money_list().getThis_period().remove(paddingDate);
        }

        // The series order is previous period at index 0 and current period at index 1, matching
        // the colors and labels lists built below. Changing one of these orders without the others
        // swaps the line colors or legend texts.
        List<List<Float>> yVals = new ArrayList<>();
        List<Float> valsComp1 = new ArrayList<>();    //当前周期
        for (int i = 0; i < saleStatBean.getSale_money_list().getThis_period().size(); i++) {
            float value = ValueParser.toFloat(saleStatBean.getSale_money_list().getThis_period().get(i).getDml_sale_money());
            valsComp1.add(value);
        }
        List<Float> valsComp2 = new ArrayList<>();    //上周期
        for (int i = 0; i < saleStatBean.getSale_money_list().getPrevious_period().size(); i++) {
            float value = ValueParser.toFloat(saleStatBean.getSale_money_list().getPrevious_period().get(i).getDml_sale_money());
            valsComp2.add(value);
        }

        yVals.add(valsComp2);
        yVals.add(valsComp1);

        //获取Y轴最大值
        float max = 0;
        for (float val : valsComp1) {
            if (val > max) {
                max = val;
            }
        }
        for (float val : valsComp2) {
            if (val > max) {
                max = val;
            }
        }

        //折线颜色
        List<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.app_main_dark));
        colors.add(getResources().getColor(R.color.chart_orange));

        //数据标签
        List<String> labels = new ArrayList<>();
        labels.add(DataQueries.getLangText("Previous average"));
        labels.add(DataQueries.getLangText("Average of the current"));
        configurator.setMultiSeries(valsX_Subscript, yVals, saleStatBean.getSale_money_list().getThis_period(), saleStatBean.getSale_money_list().getPrevious_period(), labels, colors, true);
        // The larger of the two series' maxima is rounded up by
        // AnalysisChartBuilder.roundUpAxisMax and then passed to setYAxis.
        configurator.setYAxis(AnalysisChartBuilder.roundUpAxisMax(max), 0f, 5, getResources().getColor(R.color.tab_text_normal));
        configurator.setXAxisLabelDate(valsX_Label);


        // Splits drags between the chart and its ancestors by timing, and replaces any listener
        // set by an earlier call. Example: with a down at 1000 ms and a first move at 1050 ms, the
        // move is within 100 ms, so interception is allowed again and the move is consumed,
        // letting a scrolling ancestor take the gesture. A move at 1150 ms instead returns false,
        // and the chart handles it while ancestors stay blocked.
        line_chart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // requestDisallowInterceptTouchEvent passes up the parent chain, so by default no
                // ancestor may take over the gesture.
                line_chart.getParent().requestDisallowInterceptTouchEvent(true);

                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    touchDownTime = System.currentTimeMillis();
                }

                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    touchMoveTime = System.currentTimeMillis();
                    if (touchMoveTime - touchDownTime > 100) {
                        return false;
                    }
                    //按下后很快就移动时，交给父布局处理滑动
                    line_chart.getParent().requestDisallowInterceptTouchEvent(false);

                    return true;
                } else {
                    // Only ACTION_UP clears the timestamps. ACTION_DOWN and other actions fall
                    // through to false, so the chart's own touch handling still runs.
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        touchDownTime = 0;
                        touchMoveTime = 0;
                    }

                    return false;
                }
            }
        });
        // Only the gesture-end callback does anything: it clears any highlighted point so the
        // marker disappears when the gesture finishes.
        line_chart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartTranslate(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                line_chart.highlightValues(null);
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartScale(MotionEvent me, float dX, float dY) {

            }

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sale_analysis_manage;
    }

    @Override
    protected void initViews() {
        // The group holds the date table, the five previous-period values and the five growth-rate
        // views. Current-period values are left out, so setTableVisible never changes them.
        tableViews = new ArrayList();
        tableViews.add(table_date);
        tableViews.add(tv_pr_sale_money);
        tableViews.add(tv_pr_discount_money);
        tableViews.add(tv_pr_sale_num);
        tableViews.add(tv_pr_order_num);
        tableViews.add(tv_pr_add_client);
        tableViews.add(tv_sale_money_rate);
        tableViews.add(tv_discount_money_rate);
        tableViews.add(tv_sale_num_rate);
        tableViews.add(tv_order_num_rate);
        tableViews.add(tv_add_client_rate);
    }

    @Override
    protected void initData(View view, Bundle savedInstanceState) {
        setLabelTexts();
    }

    /**
     * Passes the inverse of isVisible to ViewHelper.setVisibleOrGone for every view in tableViews.
     * It needs initViews to have filled the list first.
     */
    public void setTableVisible(boolean isVisible) {
        for (View view : (List<View>) tableViews) {
            ViewHelper.setVisibleOrGone(view, !isVisible);
        }
    }

    /**
     * Sets every tag text through DataQueries.getLangText. tv_sale_num_tag is set again by
     * setSaleStatBean, which chooses between the carton and plain quantity keys.
     */
    protected void setLabelTexts() {
        tv_sales_amount_tag.setText(DataQueries.getLangText("Sales price"));
        tv_the_previous_period_tag.setText(DataQueries.getLangText("Previous average"));
        tv_the_current_period_tag.setText(DataQueries.getLangText("Average of the current"));
        tv_last_half_tag.setText(DataQueries.getLangText("prior period"));
        tv_this_period_tag.setText(DataQueries.getLangText("current period"));
        tv_growth_rate_tag.setText(DataQueries.getLangText("growth_rate"));
        tv_sales_amount_tag_2.setText(DataQueries.getLangText("Sales price"));
        tv_discounted_price_tag.setText(DataQueries.getLangText("Discount amount2"));
        tv_sale_num_tag.setText(DataQueries.getLangText("Sales QTY"));
        tv_order_num_tag.setText(DataQueries.getLangText("order quantity"));
        tv_add_customer_tag.setText(DataQueries.getLangText("New add customers"));
    }

    /**
     * Must be called before setSaleStatBean, since updateChart chooses the label slicing and the
     * padding date by this value. Any other value, including null, gives empty labels and an
     * undated padding entry.
     */
    public void setIntervalNode(String nodeL) {
        intervalNode = nodeL;
    }

    /**
     * The bean is stored even when the fragment is not added, but the date texts are written only
     * when it is. Each date view shows the start date, a newline, then "-" and the end date.
     */
    public void setPeriodsBean(PeriodsBean bean) {
        this.periodsBean = bean;
        if (!isAdded()) return;
        scrollView.scrollTo(0, 0);
        tv_pr_periods.setText(bean.getPrevious_period().getFmd_start_date() + "\n-" + bean.getPrevious_period().getFmd_end_date());
        tv_periods.setText(bean.getThis_period().getFmd_start_date() + "\n-" + bean.getThis_period().getFmd_end_date());
    }

    /**
     * Fills the comparison table and then draws the chart. Money values get AppConfigHolder's
     * currency symbol appended and rates get "%". Each rate view is recolored after its text is
     * set.
     */
    public void setSaleStatBean(SaleStatBean bean, boolean isFresh) {
        ll_data.setVisibility(View.VISIBLE);
        this.saleStatBean = bean;
        // The bean is kept before the isAdded check, but the table and chart are updated only when
        // the fragment is attached.
        if (!isAdded()) return;
        tv_pr_sale_money.setText(bean.getPrevious_period().getDml_sale_money() + AppConfigHolder.getCurrencySymbol());
        tv_sale_money.setText(bean.getThis_period().getDml_sale_money() + AppConfigHolder.getCurrencySymbol());
        tv_sale_money_rate.setText(bean.getGrowth_rate().getDml_sale_money_growth_rate() + "%");
        ViewHelper.setAmountColor(tv_sale_money_rate, getActivity());

        tv_pr_discount_money.setText(bean.getPrevious_period().getDml_pr_money() + AppConfigHolder.getCurrencySymbol());
        tv_discount_money.setText(bean.getThis_period().getDml_pr_money() + AppConfigHolder.getCurrencySymbol());
        tv_discount_money_rate.setText(bean.getGrowth_rate().getDml_pr_money_growth_rate() + "%");
        ViewHelper.setAmountColor(tv_discount_money_rate, getActivity());

        // In carton format the quantity row shows the dml_quantity fields under "Sales Cartons
        // QTY". Otherwise it shows the dml_sale_quantity fields under "Sales QTY".
        if (ProductUtils.isSaleCartonFormat()) {
            tv_sale_num_tag.setText(DataQueries.getLangText("Sales Cartons QTY"));
            tv_pr_sale_num.setText(bean.getPrevious_period().getDml_quantity());
            tv_sale_num.setText(bean.getThis_period().getDml_quantity());
            tv_sale_num_rate.setText(bean.getGrowth_rate().getDml_quantity_growth_rate() + "%");
        } else {
            tv_sale_num_tag.setText(DataQueries.getLangText("Sales QTY"));
            tv_pr_sale_num.setText(bean.getPrevious_period().getDml_sale_quantity());
            tv_sale_num.setText(bean.getThis_period().getDml_sale_quantity());
            tv_sale_num_rate.setText(bean.getGrowth_rate().getDml_sale_quantity_growth_rate() + "%");
        }
        ViewHelper.setAmountColor(tv_sale_num_rate, getActivity());

        tv_pr_order_num.setText(bean.getPrevious_period().getDml_order_total());
        tv_order_num.setText(bean.getThis_period().getDml_order_total());
        tv_order_num_rate.setText(bean.getGrowth_rate().getDml_order_total_growth_rate() + "%");
        ViewHelper.setAmountColor(tv_order_num_rate, getActivity());

        tv_pr_add_client.setText(bean.getPrevious_period().getDml_client_total());
        tv_add_client.setText(bean.getThis_period().getDml_client_total());
        tv_add_client_rate.setText(bean.getGrowth_rate().getDml_client_total_growth_rate() + "%");
        ViewHelper.setAmountColor(tv_add_client_rate, getActivity());

        tv_pr_periods_avg.setText(bean.getPrevious_period().getDml_avg_sale_money());
        tv_periods_avg.setText(bean.getThis_period().getDml_avg_sale_money());
        // Runs last, so the chart is built from the bean just stored.
        updateChart(isFresh);
    }

    /**
     * Opens the sale list for the previous period, passing the host's getDateLabel and getDayLabel
     * values to SaleActivity.launch.
     */
    @OnClick(R.id.tv_pr_order_num)
    void viewPrSaleList() {
        // Returns early when ClickFilter.isDoubleClick() reports a repeat tap, and the bound click
        // listener also debounces.
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        // The host must be a ManageAnalysisActivity, otherwise this cast throws
        // ClassCastException.
        ManageAnalysisActivity activity = (ManageAnalysisActivity) getActivity();
        SaleActivity.launch(activity, activity.getDateLabel(), activity.getDayLabel(), "", 0L);
    }

    /**
     * Works like viewPrSaleList but passes the host's getStartDate and getEndDate values.
     */
    @OnClick(R.id.view_sale_list)
    void viewSaleList() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        ManageAnalysisActivity activity = (ManageAnalysisActivity) getActivity();
        SaleActivity.launch(activity, activity.getStartDate(), activity.getEndDate(), "", 0L);
    }
}
