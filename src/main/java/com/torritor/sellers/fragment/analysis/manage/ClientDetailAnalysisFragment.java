/*
 * Shows one client's sales analysis, comparing a current and a previous period. It covers profit,
 * gross margin, sales money, quantity, order count, receipts and average purchase interval, along
 * with arrears, the last purchase date, a two-series sale-money line chart and a ranked list of
 * bought products. initData copies the date range, contrast way, all-date flag and client id from
 * the arguments into a ClientAnalysisPresenter and starts a load. Results arrive through the
 * public setters (setAnalysisBean, setHundreList, setErrorInfo, setStatus), and sticky EventBus
 * list events can switch the client. The status field, read by the host activity through
 * getStatus, becomes "loading" whenever a load starts here.
 */
package com.torritor.sellers.fragment.analysis.manage;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.analysis.client.ClientDetailAnalysisActivity;
import com.torritor.sellers.activity.collect.CollectedActivity;
import com.torritor.sellers.activity.collect.ShouldCollectActivity;
import com.torritor.sellers.activity.sale.SaleActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.analysis.manage.LeaderboardBean;
import com.torritor.sellers.bean.analysis.manage.SaleMoneyList;
import com.torritor.sellers.bean.analysis.manage.SingleAnalysisBean;
import com.torritor.sellers.bean.analysis.manage.TradingClientBean;
import com.torritor.sellers.recyclerview.adapter.analysis.manage.BuyProductAdapter;
import com.torritor.sellers.widget.CustomPopWindow;
import com.github.mikephil.charting.charts.LineChart;

import app.settings.UserPrefs;

import app.chart.SaleLineChartConfigurator;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfigHolder;
import app.config.ListPermissions;
import app.config.ProductUtils;

import app.lang.AnalysisChartBuilder;
import app.lang.DataQueries;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import presenter.ClientAnalysisPresenter;

import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.DimensionUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

/**
 * 客户分析详情
 */
public class ClientDetailAnalysisFragment extends BaseFragment {
    /**
     * Two-series sale-money chart, configured again by updateCharts each time setAnalysisBean runs
     * on an attached fragment.
     */
    @BindView(R.id.line_chart)
    LineChart line_chart;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    /**
     * Filled with the period's start and end dates on two lines, the end prefixed by "- ".
     */
    @BindView(R.id.tv_period)
    TextView tv_periods;
    @BindView(R.id.tv_pr_period)
    TextView tv_pr_periods;
    @BindView(R.id.tv_year_period)
    TextView tv_year_periods;
    @BindView(R.id.tv_last_buy)
    TextView tv_last_buy;
    /**
     * Views named tv_pr_ hold previous-period values and views ending in _rate hold growth rates.
     * Each rate is coloured by ViewHelper.setRateColor after its text is set, and the rate views
     * and most previous-period views are hidden together in all-date mode.
     */
    @BindView(R.id.tv_pr_profit_money)
    TextView tv_pr_profit_money;
    @BindView(R.id.tv_profit_money_rate)
    TextView tv_profit_money_rate;
    @BindView(R.id.tv_pr_gross_margin)
    TextView tv_pr_gross_margin;
    @BindView(R.id.tv_gross_margin_rate)
    TextView tv_gross_margin_rate;
    @BindView(R.id.tv_pr_sale_money)
    TextView tv_pr_sale_money;
    @BindView(R.id.tv_sale_money_rate)
    TextView tv_sale_money_rate;
    @BindView(R.id.tv_pr_sale_num)
    TextView tv_pr_sale_num;
    @BindView(R.id.tv_sale_num_rate)
    TextView tv_sale_num_rate;
    @BindView(R.id.tv_pr_order_num)
    TextView tv_pr_order_num;
    @BindView(R.id.tv_order_num_rate)
    TextView tv_order_num_rate;
    @BindView(R.id.tv_pr_collect_money)
    TextView tv_pr_collect_money;
    @BindView(R.id.tv_collect_money_rate)
    TextView tv_collect_money_rate;
    @BindView(R.id.tv_pr_buy_days)
    TextView tv_pr_buy_days;
    @BindView(R.id.tv_buy_days_rate)
    TextView tv_buy_days_rate;
    @BindView(R.id.tv_owe_money)
    TextView tv_owe_money;
    @BindView(R.id.tv_profit_money)
    TextView tv_profit_money;
    @BindView(R.id.tv_gross_margin)
    TextView tv_gross_margin;
    @BindView(R.id.tv_sale_money)
    TextView tv_sale_money;
    @BindView(R.id.tv_sale_num)
    TextView tv_sale_num;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_collect_money)
    TextView tv_collect_money;
    @BindView(R.id.tv_buy_days)
    TextView tv_buy_days;
    /**
     * Banner whose background colour, icon and text follow the sign of this period's profit. It is
     * in contrastViews, so all-date mode hides it.
     */
    @BindView(R.id.ll_constrast)
    View ll_constrast;
    @BindView(R.id.rl_chart)
    View rl_chart;
    /**
     * Hidden together with the other contrast views when the presenter is in all-date mode.
     */
    @BindView(R.id.table_purchase_interval)
    View table_purchase_interval;
    @BindView(R.id.table_date)
    View table_date;
    /**
     * Parent used by showRankPopup to place the popup relative to the bottom of the window when
     * there is too little room below the anchor.
     */
    @BindView(R.id.table_layout)
    View table_layout;
    @BindView(R.id.tv_contrast_result)
    TextView tv_contrast_result;
    @BindView(R.id.tv_periods_avg)
    TextView tv_periods_avg;//当期平均值
    @BindView(R.id.tv_pr_periods_avg)
    TextView tv_pr_periods_avg;//前期平均值
    @BindView(R.id.tv_first_rank)
    TextView tv_first_rank;//销量排名前50名
    @BindView(R.id.tv_first_rank_stick)
    TextView tv_first_rank_stick;//销量排名前50名，吸顶
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv_contrast_result)
    ImageView iv_contrast_result;
    /**
     * Its height is the scroll threshold beyond which the sticky rank header ll_stick appears.
     */
    @BindView(R.id.ll_height)
    LinearLayout ll_height;
    @BindView(R.id.ll_stick)
    LinearLayout ll_stick;

    @BindView(R.id.tv_sales_amount_tag)
    TextView tv_sales_amount_tag;//销售额
    @BindView(R.id.tv_the_previous_period_tag)
    TextView tv_the_previous_period_tag;//前期平均
    @BindView(R.id.tv_the_current_period_tag)
    TextView tv_the_current_period_tag;//当期平均
    @BindView(R.id.tv_comparative_data_tag)
    TextView tv_comparative_data_tag;//对比数据
    @BindView(R.id.tv_last_half_tag)
    TextView tv_last_half_tag;//前期
    @BindView(R.id.tv_this_period_tag)
    TextView tv_this_period_tag;//当期
    @BindView(R.id.tv_growth_rate_tag)
    TextView tv_growth_rate_tag;//增长率
    @BindView(R.id.tv_gross_profit_tag)
    TextView tv_gross_profit_tag;//毛利润额
    @BindView(R.id.tv_gross_margin_tag_2)
    TextView tv_gross_margin_tag_2;//毛利润率
    @BindView(R.id.tv_sales_amount_tag_2)
    TextView tv_sales_amount_tag_2;//销售额
    @BindView(R.id.tv_sale_num_tag)
    TextView tv_sale_num_tag;//销售数量
    @BindView(R.id.tv_quantity_of_order_tag)
    TextView tv_quantity_of_order_tag;//订单量
    @BindView(R.id.tv_amount_received_tag)
    TextView tv_amount_received_tag;//收款额
    @BindView(R.id.tv_purchase_interval_tag)
    TextView tv_purchase_interval_tag;//购买间隔
    @BindView(R.id.tv_operating_data_tag)
    TextView tv_operating_data_tag;//经营数据
    @BindView(R.id.tv_total_amount_owed_tag)
    TextView tv_total_amount_owed_tag;//总欠款额
    @BindView(R.id.tv_last_purchase_date_tag)
    TextView tv_last_purchase_date_tag;//最后一次购买日期
    @BindView(R.id.tv_buy_product_tag)
    TextView tv_buy_product_tag;//购买产品
    @BindView(R.id.tv_buy_product_tag2)
    TextView tv_buy_product_tag_2;
    /**
     * Backs the product ranking list. It is fed by setAnalysisBean (full leaderboard),
     * setHundreList (top hundred) and the top-20 and top-50 slices.
     */
    private BuyProductAdapter buyProductAdapter;
    private ClientAnalysisPresenter analysisPresenter;
    /**
     * Raw list holding the top-hundred leaderboard from setHundreList. It is null until that
     * arrives and is reset to null by reloadWithParams, so the top-20 and top-50 slices then fall
     * back to analysisBean's leaderboard.
     */
    private List hundredList;
    /**
     * Latest analysis result, stored even when the fragment is not attached. The click handlers
     * read its period and business data to decide whether to open detail screens.
     */
    private SingleAnalysisBean analysisBean;
    /**
     * Raw list of views that show previous-period or growth data; updateCharts hides or shows all
     * of them at once depending on the all-date flag.
     */
    private List contrastViews;
    /**
     * Load state read by the host through getStatus. Only "loading" is set inside this class;
     * other values come through setStatus.
     */
    private String status;
    /**
     * Timestamps of the last ACTION_DOWN and ACTION_MOVE on the chart, used to decide whether the
     * parent may take over a drag. Both are reset to 0 on ACTION_UP.
     */
    private long touchDownTime, touchUpTime;
    /**
     * Last message passed to setErrorInfo; it is stored but not read elsewhere in this class.
     */
    private String errorInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_detail_analysis;
    }

    @Override
    protected void initData() {
        final Bundle bundle = getArguments();
        analysisPresenter = new ClientAnalysisPresenter(this);

        // Query parameters go into the presenter before any load so the first request already uses
        // them.
        analysisPresenter.setStartDate(bundle.getString("startDate"));
        analysisPresenter.setEndDate(bundle.getString("endDate"));
        analysisPresenter.setContrastWay(bundle.getString("way"));
        analysisPresenter.setAllDate(bundle.getBoolean("allDate"));
        // Registration delivers sticky events, so a client list posted before this fragment
        // existed still reaches setProductList or setProductList2. It is paired with the
        // unregister in onDestroyView.
        EventBus.getDefault().register(this);
        String c_id = bundle.getString("clientId");
        // A load starts here only when the arguments carry a client id; otherwise the fragment
        // waits for a sticky list event to choose the client.
        if (!TextUtils.isEmpty(c_id)) {
            analysisPresenter.setClientId(c_id);
            analysisPresenter.loadData(false);
            status = "loading";
        }
        // Must run before the first updateCharts, which iterates contrastViews.
        initContrastViews();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Static labels are set before any data arrives; setAnalysisBean later overwrites
        // tv_contrast_result and tv_sale_num_tag.
        setLabelTexts();
        buyProductAdapter = new BuyProductAdapter(getActivity());
        recycler.setAdapter(buyProductAdapter);
        // Toggles the sticky copy of the rank header. With ll_height 400 px tall, scrollY 401
        // shows ll_stick and scrollY 400 hides it.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > ll_height.getHeight()) {
                    ll_stick.setVisibility(View.VISIBLE);
                } else {
                    ll_stick.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Limits the ranking to at most 50 items. With an 80-item hundredList it shows items 0 to 49,
     * and with 30 it shows all 30. Without hundredList it shows the whole leaderboard from
     * analysisBean unchanged.
     */
    private void showTop50() {
        if (hundredList != null) {
            if (hundredList.size() <= 50) {
                buyProductAdapter.setDataList(hundredList);
            } else {
                buyProductAdapter.setDataList(hundredList.subList(0, 50));
            }
        } else {
            if (analysisBean != null && analysisBean.getLeaderboard() != null) {
                buyProductAdapter.setDataList(analysisBean.getLeaderboard());
            }
        }
    }

    /**
     * Shows the first 20 ranked items. When the source list has 20 or fewer, it returns without
     * touching the adapter, so whatever list was shown before stays visible; for example, a
     * 15-item hundredList keeps its 15 rows.
     */
    private void showTop20() {
        if (hundredList != null) {
            if (hundredList.size() <= 20) {
                return;
            }
            buyProductAdapter.setDataList(hundredList.subList(0, 20));
        } else {
            if (analysisBean != null && analysisBean.getLeaderboard() != null) {
                // Same 20-item rule applied to the leaderboard from the analysis result, used when
                // no top-hundred list has been loaded.
                if (analysisBean.getLeaderboard().size() <= 20) {
                    return;
                }
                buyProductAdapter.setDataList(analysisBean.getLeaderboard().subList(0, 20));
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops sticky list events from reaching a fragment whose views are
        // gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requires the host to be ClientDetailAnalysisActivity; the cast throws ClassCastException
     * under any other host.
     */
    public void refreshActivity() {
        ((ClientDetailAnalysisActivity) getActivity()).checkLoadState();
    }

    public String getStatus() {
        return status;
    }

    public void setAnalysisBean(final SingleAnalysisBean bean) {
        // The bean is stored before the attachment check, so later rank switches and click
        // handlers use it even if the view update was skipped.
        this.analysisBean = bean;
        if (!isAdded()) {
            return;
        }
        // A successful result replaces any error shown earlier by setErrorInfo.
        scrollView.setVisibility(View.VISIBLE);
        tv_error.setVisibility(View.GONE);
        // Chart and contrast visibility are refreshed first; updateCharts reads the same
        // analysisBean just stored.
        updateCharts();
        if (bean.getPeriods() != null) {
            // Each period label reads "start" then "- end" on the next line, taken from the
            // formatted dates of the two periods.
            tv_pr_periods.setText(bean.getPeriods().getPrevious_period().getFmd_start_date() + "\n" + "- " + bean.getPeriods().getPrevious_period().getFmd_end_date());
            tv_periods.setText(bean.getPeriods().getThis_period().getFmd_start_date() + "\n" + "- " + bean.getPeriods().getThis_period().getFmd_end_date());
        }
        // Money values are shown as the server string followed by the currency symbol from
        // AppConfigHolder, with no further formatting here.
        tv_pr_profit_money.setText(bean.getPrevious_period().getDml_profit_money() + AppConfigHolder.getCurrencySymbol());
        tv_profit_money.setText(bean.getThis_period().getDml_profit_money() + AppConfigHolder.getCurrencySymbol());
        tv_profit_money_rate.setText(bean.getGrowth_rate().getDml_profit_money_growth_rate() + "%");
        ViewHelper.setRateColor(tv_profit_money_rate, getActivity());
        // The parsed profit of this period picks the banner. Above 0 gives green with the earn
        // text and icon, exactly 0 gives yellow with the break-even text, and below 0 gives red
        // with the loss text.
        float profitMoney = ValueParser.toFloat(bean.getThis_period().getDml_profit_money());

        if (profitMoney > 0) {
            ll_constrast.setBackgroundColor(getResources().getColor(R.color.green));
            tv_contrast_result.setText(DataQueries.translate("earn"));
            iv_contrast_result.setBackgroundResource(R.mipmap.earn);
        } else if (profitMoney == 0) {
            ll_constrast.setBackgroundColor(getResources().getColor(R.color.text_dfyellow));
            iv_contrast_result.setBackgroundResource(R.mipmap.debt_even);
            tv_contrast_result.setText(DataQueries.translate("for_nothing"));
        } else {
            ll_constrast.setBackgroundColor(getResources().getColor(R.color.red_light));
            iv_contrast_result.setBackgroundResource(R.mipmap.loss);
            tv_contrast_result.setText(DataQueries.translate("loss"));
        }
        tv_pr_gross_margin.setText(bean.getPrevious_period().getDml_gross_margin() + "%");
        tv_gross_margin.setText(bean.getThis_period().getDml_gross_margin() + "%");
        tv_gross_margin_rate.setText(bean.getGrowth_rate().getDml_gross_margin_growth_rate() + "%");
        ViewHelper.setRateColor(tv_gross_margin_rate, getActivity());
        tv_pr_sale_money.setText(bean.getPrevious_period().getDml_sale_money() + AppConfigHolder.getCurrencySymbol());
        tv_sale_money.setText(bean.getThis_period().getDml_sale_money() + AppConfigHolder.getCurrencySymbol());
        tv_sale_money_rate.setText(bean.getGrowth_rate().getDml_sale_money_growth_rate() + "%");
        ViewHelper.setRateColor(tv_sale_money_rate, getActivity());
        // Carton format switches both the label and the fields read, using the sale_quan fields
        // instead of sale_quantity for all three columns.
        if (ProductUtils.isSaleCartonFormat()) {
            tv_sale_num_tag.setText(DataQueries.translate("Sales Cartons QTY"));
            tv_pr_sale_num.setText(bean.getPrevious_period().getDml_sale_quan());
            tv_sale_num.setText(bean.getThis_period().getDml_sale_quan());
            tv_sale_num_rate.setText(bean.getGrowth_rate().getDml_sale_quan_growth_rate() + "%");
        } else {
            tv_sale_num_tag.setText(DataQueries.translate("Sales QTY"));
            tv_pr_sale_num.setText(bean.getPrevious_period().getDml_sale_quantity());
            tv_sale_num.setText(bean.getThis_period().getDml_sale_quantity());
            tv_sale_num_rate.setText(bean.getGrowth_rate().getDml_sale_quantity_growth_rate() + "%");
        }
        ViewHelper.setRateColor(tv_sale_num_rate, getActivity());
        // Empty order totals and rates are shown as "0" and "0.00%" rather than blank, so the
        // table never has empty cells.
        if (!TextUtils.isEmpty(bean.getPrevious_period().getDml_order_total())) {
            tv_pr_order_num.setText(bean.getPrevious_period().getDml_order_total());
        } else {
            tv_pr_order_num.setText("0");
        }
        if (!TextUtils.isEmpty(bean.getThis_period().getDml_order_total())) {
            tv_order_num.setText(bean.getThis_period().getDml_order_total());
        } else {
            tv_order_num.setText("0");
        }
        if (!TextUtils.isEmpty(bean.getGrowth_rate().getDml_order_total_growth_rate())) {
            tv_order_num_rate.setText(bean.getGrowth_rate().getDml_order_total_growth_rate() + "%");
        } else {
            tv_order_num_rate.setText("0.00%");
        }
        ViewHelper.setRateColor(tv_order_num_rate, getActivity());
        // Builds one line per receipt currency by prefixing each entry with a newline and then
        // removing the first one. For receipts A with symbol S and B with symbol T, "\nAS\nBT"
        // becomes "AS\nBT".
        String pr_collect = "";
        if (bean.getPrevious_period().getReceipt() != null) {
            for (SingleAnalysisBean.ReceiptBean vo : bean.getPrevious_period().getReceipt()) {
                pr_collect += "\n" + vo.getDml_money() + vo.getCurrency_symbol();
            }
        }
        // A null or empty receipt list falls back to a formatted zero with the default currency
        // symbol.
        if (TextUtils.isEmpty(pr_collect)) {
            pr_collect = StringUtils.formatMoney(0) + AppConfigHolder.getCurrencySymbol();
        } else {
            pr_collect = pr_collect.replaceFirst("\n", "");
        }
        tv_pr_collect_money.setText(pr_collect);

        String collect = "";
        if (bean.getThis_period().getReceipt() != null) {
            for (SingleAnalysisBean.ReceiptBean vo : bean.getThis_period().getReceipt()) {
                collect += "\n" + vo.getDml_money() + vo.getCurrency_symbol();
            }
        }

        if (TextUtils.isEmpty(collect)) {
            collect = StringUtils.formatMoney(0) + AppConfigHolder.getCurrencySymbol();
        } else {
            collect = collect.replaceFirst("\n", "");
        }
        tv_collect_money.setText(collect);
        // Receipts and purchase interval have no growth value, so their rate cells are cleared.
        tv_collect_money_rate.setText("");
        if (!TextUtils.isEmpty(bean.getPrevious_period().getDml_avg_buy_days())) {
            tv_pr_buy_days.setText(bean.getPrevious_period().getDml_avg_buy_days());
        } else {
            tv_pr_buy_days.setText("0");
        }
        if (!TextUtils.isEmpty(bean.getThis_period().getDml_avg_buy_days())) {
            tv_buy_days.setText(bean.getThis_period().getDml_avg_buy_days());
        } else {
            tv_buy_days.setText("0");
        }
        tv_buy_days_rate.setText("");
        // Arrears use the same one-line-per-currency joining as receipts, with a formatted zero
        // when there are none.
        String owe_money = "";
        if (bean.getBusiness_data().getArrears() != null) {
            for (SingleAnalysisBean.BusinessDataBean.ArrearsBean vo : bean.getBusiness_data().getArrears()) {
                owe_money += "\n" + vo.getDml_money() + vo.getCurrency_symbol();
            }
        }
        if (TextUtils.isEmpty(owe_money)) {
            owe_money = StringUtils.formatMoney(0) + AppConfigHolder.getCurrencySymbol();
        } else {
            owe_money = owe_money.replaceFirst("\n", "");
        }
        tv_owe_money.setText(owe_money);
        tv_last_buy.setText(bean.getBusiness_data().getFmd_last_buy_date());

        // An empty or missing leaderboard gives the adapter an empty list and shows the no-data
        // text instead of leaving the previous client's products.
        if (bean.getLeaderboard() == null || bean.getLeaderboard().isEmpty()) {
            buyProductAdapter.setDataList(new ArrayList<>());
            tv_no_data.setVisibility(View.VISIBLE);
        } else {
            buyProductAdapter.setDataList(bean.getLeaderboard());
            tv_no_data.setVisibility(View.GONE);
        }
        // The arrow icon appears only under the same condition that viewShouldCollectMoenyList
        // checks, so the icon marks exactly when tapping the owed amount opens a screen.
        if (bean.getBusiness_data() != null && bean.getBusiness_data().getArrears() != null && bean.getBusiness_data().getArrears().size() > 0 && !StringUtils.isEmpty(bean.getBusiness_data().getArrears().get(0).getUrl())) {
            tv_total_amount_owed_tag.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_arrows_grid), null);
        } else {
            tv_total_amount_owed_tag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // Arrow on the received-amount label follows the receipt_url check used by
        // viewCollectedList.
        if (bean.getThis_period() != null && !StringUtils.isEmpty(bean.getThis_period().getReceipt_url())) {
            tv_amount_received_tag.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.ic_arrows_grid), null);
        } else {
            tv_amount_received_tag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }


    /**
     * Collects the views that only make sense when two periods are compared; updateCharts hides
     * them all when the presenter is in all-date mode.
     */
    private void initContrastViews() {
        contrastViews = new ArrayList();
        contrastViews.add(ll_constrast);
        contrastViews.add(table_date);
        contrastViews.add(tv_pr_profit_money);
        contrastViews.add(tv_profit_money_rate);
        contrastViews.add(tv_pr_gross_margin);
        contrastViews.add(tv_gross_margin_rate);
        contrastViews.add(tv_pr_sale_money);
        contrastViews.add(tv_sale_money_rate);
        contrastViews.add(tv_pr_sale_num);
        contrastViews.add(tv_sale_num_rate);
        contrastViews.add(tv_pr_order_num);
        contrastViews.add(tv_order_num_rate);
        contrastViews.add(tv_pr_collect_money);
        contrastViews.add(tv_collect_money_rate);
        contrastViews.add(tv_pr_buy_days);
        contrastViews.add(tv_buy_days_rate);
        contrastViews.add(table_purchase_interval);


    }

    private void updateCharts() {

        // Runs before the early return below, so contrast visibility is updated even when the
        // chart is hidden.
        for (View view : (List<View>) contrastViews) {
            ViewHelper.setVisibleOrGone(view, !analysisPresenter.isAllDate());
        }

        // One point or fewer in the current period cannot draw a line, so the chart is hidden. The
        // period averages are then left unchanged.
        if (analysisBean.getSale_money_list().getThis_period().size() <= 1) {
            rl_chart.setVisibility(View.GONE);
            return;
        } else {
            rl_chart.setVisibility(View.VISIBLE);
        }

        tv_pr_periods_avg.setText(analysisBean.getPrevious_period().getDml_avg_sale_money());
        tv_periods_avg.setText(analysisBean.getThis_period().getDml_avg_sale_money());
        SaleLineChartConfigurator chart = new SaleLineChartConfigurator(line_chart, getActivity());
        // Year intervals switch the configurator's year mode; any other interval_node value uses
        // the non-year mode.
        if ("year".equals(analysisBean.getInterval_node())) {
            chart.setByYear(true);
        } else {
            chart.setByYear(false);
        }
        List< Float > xv = new ArrayList();
        List<String > xv2 = new ArrayList<>();
        SaleMoneyList temp = null;

        // Index of the last real current-period point, used to date the padding entry.
        int node = analysisBean.getSale_money_list().getThis_period().size() - 1;
        // When the current period has fewer points than the previous one, one placeholder is
        // appended so the label loop covers one extra x position. Its date is derived from the
        // last real date by DateUtils according to interval_node. The year case fills sale_date,
        // which is the field the year labels read.
        if (analysisBean.getSale_money_list().getThis_period().size() < analysisBean.getSale_money_list().getPrevious_period().size()) {
            //当期日期集合长度小于前期，填补长度为一
            String date = analysisBean.getSale_money_list().getThis_period().get(node).getFmd_sale_date();
            temp = new SaleMoneyList();
            if ("date".equals(analysisBean.getInterval_node())) {
                temp.setFmd_sale_date(DateUtils.addDays(date, 1));
            } else if ("month".equals(analysisBean.getInterval_node())) {
                temp.setFmd_sale_date(DateUtils. plusOneMonth (date));
            } else if ("year".equals(analysisBean.getInterval_node())) {
                temp.setSale_date(DateUtils. plusOneYear (date));
            }
            analysisBean.getSale_money_list().getThis_period().add(temp);
        }
        // Thins the x labels to about six or seven. With 14 points (padding included), labs_nums
        // is 12 and lab_every is ceil(12/6) = 2, giving labels at 0, 2, …, 12. With 31 points,
        // labs_nums is 29 and lab_every is 5. With 4 or fewer points every position is labelled.
        int labs_nums = analysisBean.getSale_money_list().getThis_period().size() - 2;
        int lab_every = 1;
        if (labs_nums > 2) {
            lab_every = (int) Math.ceil(labs_nums / 6f);
            if (lab_every == 0) {
                lab_every = 1;
            }
        }

        for (int i = 0; i < analysisBean.getSale_money_list().getThis_period().size(); i++) {
            xv.add((float) i);

            // Unlabelled positions get an empty string, so xv2 keeps one entry per x value.
            if (i == 0 || i % lab_every == 0) {
                String label = "";
                // Each branch cuts fixed character ranges from the date string and throws if it is
                // shorter than needed. In the digital branch a yyyy-MM-dd string becomes MM-dd for
                // days and yy/MM for months. Years always take the first four characters of
                // sale_date.
                if (!ListPermissions.isChineseDigitalFormat()) {
                    if ("date".equals(analysisBean.getInterval_node())) {
                        label = DateUtils.formatDate(analysisBean.getSale_money_list().getThis_period().get(i).getFmd_sale_date(), null).substring(0, 5);
                    } else if ("month".equals(analysisBean.getInterval_node())) {
                        label = DateUtils.formatDate(analysisBean.getSale_money_list().getThis_period().get(i).getFmd_sale_date(), null).substring(3, 8);
                    } else if ("year".equals(analysisBean.getInterval_node())) {
                        label = analysisBean.getSale_money_list().getThis_period().get(i).getSale_date().substring(0, 4);
                    }
                } else {
                    if ("date".equals(analysisBean.getInterval_node())) {
                        label = analysisBean.getSale_money_list().getThis_period().get(i).getFmd_sale_date().substring(5, 10);
                    } else if ("month".equals(analysisBean.getInterval_node())) {
                        label = analysisBean.getSale_money_list().getThis_period().get(i).getFmd_sale_date().substring(2, 7).replace("-", "/");
                    } else if ("year".equals(analysisBean.getInterval_node())) {
                        label = analysisBean.getSale_money_list().getThis_period().get(i).getSale_date().substring(0, 4);
                    }
                }
                xv2.add(label);
            } else {
                xv2.add("");
            }

        }
        // The placeholder is removed again so the bean's list is back to its real length before
        // the y values are read and the list is handed to the chart; otherwise it would become a
        // plotted point with no sale money.
        if (temp != null) {
            analysisBean.getSale_money_list().getThis_period().remove(temp);
        }

        // Previous-period values go first and current-period values second, matching the order of
        // colors (purple, then dark blue) and titles.
        List<List<Float >> yVals = new ArrayList();

        List <Float> yV22 = new ArrayList();//当前曲线图数据
        for (int i = 0; i < analysisBean.getSale_money_list().getThis_period().size(); i++) {
            yV22.add(ValueParser.toFloat(analysisBean.getSale_money_list().getThis_period().get(i).getDml_sale_money()));
        }
        List<Float> yV11 = new ArrayList();//前期曲线图数据
        for (int i = 0; i < analysisBean.getSale_money_list().getPrevious_period().size(); i++) {
            yV11.add(ValueParser.toFloat(analysisBean.getSale_money_list().getPrevious_period().get(i).getDml_sale_money()));
        }
        yVals.add(yV11);
        yVals.add(yV22);

        // Starting at 0 keeps 0 as the floor when all values are negative; the result is rounded
        // up by roundUpAxisMax to give the axis top.
        float maxValue = 0;
        for (float sale : yV22) {
            if (sale > maxValue) {
                maxValue = sale;
            }
        }
        for (float pr_sale : yV11) {
            if (pr_sale > maxValue) {
                maxValue = pr_sale;
            }
        }

        List<Integer> colors = new ArrayList();
        colors.add(getResources().getColor(R.color.chart_purple));
        colors.add(getResources().getColor(R.color.chart_blue_dark));

        List<String> titles = new ArrayList();
        titles.add(DataQueries.translate("Previous average"));
        titles.add(DataQueries.translate("Average of the current"));
        // The configurator also receives the raw current and previous lists alongside the parsed
        // values.
        chart.setMultiSeries(xv, yVals, analysisBean.getSale_money_list().getThis_period(), analysisBean.getSale_money_list().getPrevious_period(), titles, colors, true);
        chart.setYAxis(AnalysisChartBuilder.roundUpAxisMax(maxValue), 0, 5, getResources().getColor(R.color.text_hint));
        chart.setXAxisLabelDate(xv2);
        // Each touch first asks the parent not to intercept, so the chart keeps the gesture. A
        // move within 100 ms of the down event re-allows interception and is consumed, letting the
        // scroll view take a quick swipe. A move after 100 ms returns false, so the chart handles
        // the drag. For example, a down at t followed by a move at t+80 goes to scrolling, while a
        // move at t+150 goes to the chart.
        line_chart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                line_chart.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchDownTime = System.currentTimeMillis();
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    touchUpTime = System.currentTimeMillis();
                    if (touchUpTime - touchDownTime > 100) {
                        return false;
                    }
                    line_chart.getParent().requestDisallowInterceptTouchEvent(false);
                    return true;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    touchDownTime = 0;
                    touchUpTime = 0;
                }
                return false;
            }
        });
        // Only the end of a gesture does anything here: the highlighted value is cleared so a
        // marker does not stay after the finger lifts.
        line_chart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartTranslate(MotionEvent me, float x, float y) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                line_chart.highlightValues(null);
            }

            @Override
            public void onChartFling(MotionEvent me, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setProductList(List<TradingClientBean.TradingClientList> list) {
        // Both sticky subscribers take a List, so EventBus hands any posted list to both. The
        // first element's type decides which one acts, and empty lists are ignored.
        List<?> posted = list;
        if (posted.isEmpty() || !(posted.get(0) instanceof TradingClientBean.TradingClientList)) {
            return;
        }
        // The "position" argument (0 if absent) indexes the posted list to pick this page's
        // client; an index beyond the list throws.
        int pos = getArguments().getInt("position");
        String c_id = list.get(pos).getClient_id();
        analysisPresenter.setClientId(c_id);
        analysisPresenter.loadData(false);
        status = "loading";
    }

    public void setErrorInfo(String msg) {
        errorInfo = msg;
        // Error text replaces the content area until setAnalysisBean shows the scroll view again.
        tv_error.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        tv_error.setText(msg);
        // Only the translated no-network message becomes tappable. Tapping clears the text and
        // calls loadData(true), while any other message removes the listener so an earlier retry
        // cannot fire.
        if (DataQueries.translate("No Network").equals(msg)) {
            tv_error.setText(msg + "\n" + DataQueries.translate("click_refresh"));
            tv_error.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_error.setText("");
                    analysisPresenter.loadData(true);
                }
            });
        } else {
            tv_error.setOnClickListener(null);
        }
    }

    /**
     * The list is stored even when the fragment is detached, so later top-20 and top-50 choices
     * can slice it. The full list is shown only while attached.
     */
    public void setHundreList(List<LeaderboardBean> bean) {
        this.hundredList = bean;
        if (isAdded()) {
            buyProductAdapter.setDataList(hundredList);
        }
    }

    public void setStatus(String status) {
        this.status = status;
    }


    @OnClick(R.id.tv_first_rank)
    void clickRank() {
        showRankPopup(tv_first_rank);
    }

    @OnClick(R.id.tv_first_rank_stick)
    void clickRankStick() {
        showRankPopup(tv_first_rank_stick);
    }

    CustomPopWindow popupWindow;

    /**
     * yOffset is the distance in pixels from the anchor's top to the bottom of the screen. At 131
     * dp or more, the drop-down layout is shown below the anchor. Otherwise the bottom layout is
     * placed from the window's bottom-right, raised by yOffset plus 50 dp. For example, with a
     * 2000 px screen, an anchor top at 1900 and density 3, yOffset is 100, which is less than 393,
     * so the popup sits 250 px above the bottom.
     */
    private void showRankPopup(TextView anchor) {
        Rect mRect = new Rect();
        anchor.getGlobalVisibleRect(mRect);
        int yOffset = tv_first_rank.getResources().getDisplayMetrics().heightPixels - mRect.top;//位于底部控件上面的高度
        View contentView;
        boolean showUp = yOffset >= DimensionUtils.dpToPx(131);
        if (showUp) {
            contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_key_board, null);
        } else {
            contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_key_board_bottom, null);
        }
        setupRankPopupItems(contentView);
        // Each call replaces popupWindow, and RankClickListener dismisses whichever popup was
        // created last.
        popupWindow = new CustomPopWindow.Builder(getActivity())
                .setView(contentView)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        if (showUp) {
            popupWindow.showAsDropDown(anchor, 0, 0, Gravity.RIGHT);
        } else {
            popupWindow.showAtLocation(table_layout, Gravity.BOTTOM + Gravity.RIGHT, 0, yOffset + DimensionUtils.dpToPx(50));
        }

    }

    /**
     * Both popup layouts must contain the three tv_top_num ids; a missing one makes findViewById
     * return null and setText throw.
     */
    private void setupRankPopupItems(View contentView) {
        TextView top20Btn = contentView.findViewById(R.id.tv_top_num_20);
        TextView top50Btn = contentView.findViewById(R.id.tv_top_num_50);
        TextView top100Btn = contentView.findViewById(R.id.tv_top_num_100);
        top20Btn.setText(DataQueries.translate("top") + "20" + DataQueries.translate("name2"));
        top50Btn.setText(DataQueries.translate("top") + "50" + DataQueries.translate("name2"));
        top100Btn.setText(DataQueries.translate("top") + "100" + DataQueries.translate("name2"));

        RankClickListener listener = new RankClickListener();
        top20Btn.setOnClickListener(listener);
        top50Btn.setOnClickListener(listener);
        top100Btn.setOnClickListener(listener);
    }

    /**
     * Handles a rank choice: it closes the popup, writes the same caption to the inline and sticky
     * headers so they stay in sync, then picks the list.
     */
    class RankClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            popupWindow.dismiss();
            switch (v.getId()) {
                case R.id.tv_top_num_20:
                    tv_first_rank.setText(DataQueries.translate("top") + "20" + DataQueries.translate("name2"));
                    tv_first_rank_stick.setText(DataQueries.translate("top") + "20" + DataQueries.translate("name2"));
                    showTop20();
                    break;
                case R.id.tv_top_num_50:
                    tv_first_rank.setText(DataQueries.translate("top") + "50" + DataQueries.translate("name2"));
                    tv_first_rank_stick.setText(DataQueries.translate("top") + "50" + DataQueries.translate("name2"));
                    showTop50();
                    break;
                case R.id.tv_top_num_100:
                    tv_first_rank.setText(DataQueries.translate("top") + "100" + DataQueries.translate("name2"));
                    tv_first_rank_stick.setText(DataQueries.translate("top") + "100" + DataQueries.translate("name2"));
                    // The top-100 choice is not sliced locally; it asks the presenter for the
                    // hundred list instead.
                    analysisPresenter.loadTopHundred();
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick(R.id.tv_owe_money)
    void viewShouldCollectMoenyList() {
        // ClickFilter.isFastClick rejects rapid repeat taps so one tap cannot open the screen
        // twice.
        if (ClickFilter.isFastClick()) {
            return;
        }
        // Opens the receivables list only when the first arrears entry has a url, the same
        // condition that shows the arrow icon in setAnalysisBean.
        if (analysisBean.getBusiness_data() == null || analysisBean.getBusiness_data().getArrears() == null || analysisBean.getBusiness_data().getArrears().size() <= 0 || StringUtils.isEmpty(analysisBean.getBusiness_data().getArrears().get(0).getUrl())) {
            return;
        }
        ShouldCollectActivity.start(getActivity(), "collect", "", "", analysisPresenter.getClientId(), "");
    }

    @OnClick({R.id.tv_collect_money, R.id.tv_amount_received_tag})
    void viewCollectedList() {
        if (ClickFilter.isFastClick()) {
            return;
        }
        // Navigation is allowed only when this period has a receipt_url, matching the arrow icon
        // on the received-amount label.
        if (analysisBean.getThis_period() == null || StringUtils.isEmpty(analysisBean.getThis_period().getReceipt_url())) {
            return;
        }
        // All-date mode passes empty start and end dates; otherwise the presenter's current-period
        // dates filter the receipts.
        if (analysisPresenter.isAllDate()) {
            CollectedActivity.startWithFilters(getActivity(), "collect", "", "", "", analysisPresenter.getClientId(), "");
        } else {
            CollectedActivity.startWithFilters(getActivity(), "collect", analysisPresenter.getThisStartDate(), analysisPresenter.getThisEndDate(), "", analysisPresenter.getClientId(), "");
        }
    }

    @OnClick(R.id.tv_pr_collect_money)
    void viewPrCollectedList() {
        if (ClickFilter.isFastClick()) {
            return;
        }
        if (analysisBean.getPrevious_period() == null || StringUtils.isEmpty(analysisBean.getPrevious_period().getReceipt_url())) {
            return;
        }
        // Same rule as viewCollectedList, but non-all-date mode uses the previous period's dates.
        if (analysisPresenter.isAllDate()) {
            CollectedActivity.startWithFilters(getActivity(), "collect", "", "", "", analysisPresenter.getClientId(), "");
        } else {
            CollectedActivity.startWithFilters(getActivity(), "collect", analysisPresenter.getPreviousStartDate(), analysisPresenter.getPreviousEndDate(), "", analysisPresenter.getClientId(), "");
        }

    }

    @OnClick({R.id.tv_sale_num, R.id.tv_sale_money, R.id.tv_order_num})
    void viewSaleList() {
        if (ClickFilter.isFastClick()) {
            return;
        }
        // Empty dates are passed in all-date mode, and this period's range otherwise; the client
        // id is always passed.
        if (analysisPresenter.isAllDate()) {//选择全部时间查询
            SaleActivity.launch(getActivity(), "", "", analysisPresenter.getClientId(), 0);
        } else {
            SaleActivity.launch(getActivity(), analysisPresenter.getThisStartDate(), analysisPresenter.getThisEndDate(), analysisPresenter.getClientId(), 0);
        }
    }

    /**
     * 查看前期销售单
     */
    @OnClick({R.id.tv_pr_sale_money, R.id.tv_pr_sale_num, R.id.tv_pr_order_num})
    void viewPrSaleList() {
        if (ClickFilter.isFastClick()) {
            return;
        }
        // No all-date branch is needed because all three previous-period views are in
        // contrastViews, which are hidden in all-date mode.
        SaleActivity.launch(getActivity(), analysisPresenter.getPreviousStartDate(), analysisPresenter.getPreviousEndDate(), analysisPresenter.getClientId(), 0);
    }

    @OnClick(R.id.iv_client_describe)
    void showClientDescribeImg() {
        // Picks one of four instruction images by carton format and by whether the language
        // setting, lowercased, equals "en".
        if (ProductUtils.isSaleCartonFormat()) {
            if ("en".equals(UserPrefs.getLangSet2().toLowerCase())) {
                ViewHelper.showImageDialog(getActivity(), R.mipmap.img_instructions_carton_eng);
            } else {
                ViewHelper.showImageDialog(getActivity(), R.mipmap.img_instructions_carton);
            }
        } else {
            if ("en".equals(UserPrefs.getLangSet2().toLowerCase())) {
                ViewHelper.showImageDialog(getActivity(), R.mipmap.img_instructions_eng);
            } else {
                ViewHelper.showImageDialog(getActivity(), R.mipmap.img_instructions);
            }
        }
    }

    /**
     * Sets every static caption through DataQueries.translate. The rank headers start with the
     * top-50 caption, and tv_contrast_result holds a placeholder until setAnalysisBean sets the
     * profit text.
     */
    protected void setLabelTexts() {
        tv_sales_amount_tag.setText(DataQueries.translate("Sales price"));
        tv_the_previous_period_tag.setText(DataQueries.translate("Previous average"));
        tv_the_current_period_tag.setText(DataQueries.translate("Average of the current"));
        tv_comparative_data_tag.setText(DataQueries.translate("comparative_data"));
        tv_contrast_result.setText(DataQueries.translate("comparative_data"));
        tv_last_half_tag.setText(DataQueries.translate("prior period"));
        tv_this_period_tag.setText(DataQueries.translate("current period"));
        tv_growth_rate_tag.setText(DataQueries.translate("growth_rate"));
        tv_gross_profit_tag.setText(DataQueries.translate("gross_profit"));
        tv_gross_margin_tag_2.setText(DataQueries.translate("gross profit rate"));
        tv_sales_amount_tag_2.setText(DataQueries.translate("Sales price"));
        tv_sale_num_tag.setText(DataQueries.translate("Sales QTY"));
        tv_quantity_of_order_tag.setText(DataQueries.translate("order quantity"));
        tv_amount_received_tag.setText(DataQueries.translate("Amount received2"));
        tv_purchase_interval_tag.setText(DataQueries.translate("Average purchase interval"));
        tv_operating_data_tag.setText(DataQueries.translate("business_data"));
        tv_total_amount_owed_tag.setText(DataQueries.translate("Total amount owed"));
        tv_last_purchase_date_tag.setText(DataQueries.translate("Last purchase date"));
        tv_buy_product_tag.setText(DataQueries.translate("buying_products"));
        tv_first_rank.setText(DataQueries.translate("top") + "50" + DataQueries.translate("name2"));
        tv_no_data.setText(DataQueries.translate("no_data"));
        tv_buy_product_tag_2.setText(DataQueries.translate("buying_products"));
        tv_first_rank_stick.setText(DataQueries.translate("top") + "50" + DataQueries.translate("name2"));
    }

    /**
     * Re-queries with new parameters. The rank captions are reset to top 50 and the view scrolls
     * to the top. An empty clientId keeps the current client.
     */
    public void reloadWithParams(String startD, String endD, String way, String clientId, boolean showAllDate) {
        tv_first_rank.setText(DataQueries.translate("top") + "50" + DataQueries.translate("name2"));
        tv_first_rank_stick.setText(DataQueries.translate("top") + "50" + DataQueries.translate("name2"));
        analysisPresenter.setStartDate(startD);
        analysisPresenter.setEndDate(endD);
        analysisPresenter.setContrastWay(way);
        analysisPresenter.setAllDate(showAllDate);
        if (!TextUtils.isEmpty(clientId)) {
            analysisPresenter.setClientId(clientId);
        }
        scrollView.scrollTo(0, 0);
        // Clearing the cached hundred list makes later top-20 and top-50 choices slice the new
        // result rather than the previous query's top hundred.
        hundredList = null;
        analysisPresenter.loadData(true);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setProductList2(List<LeaderboardBean> list) {
        // Counterpart of setProductList for a posted leaderboard list; it picks the client from
        // the item at the "position" argument and starts a load.
        List<?> posted = list;
        if (posted.isEmpty() || !(posted.get(0) instanceof LeaderboardBean)) {
            return;
        }
        int pos = getArguments().getInt("position");
        String c_id = list.get(pos).getClient_id();
        analysisPresenter.setClientId(c_id);
        analysisPresenter.loadData(false);
        status = "loading";
    }
}
