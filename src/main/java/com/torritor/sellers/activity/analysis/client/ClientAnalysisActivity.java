/*
 * Shows a customer sales analysis screen. It lists current against prior period figures with
 * growth rates, business totals, sales by country with a pie chart, and a customer sales ranking.
 * All filter state (date range, all-date flag, comparison way, country id) lives in filterParams.
 * Each action that changes it (the date picker, the filter screen result, a country row or the all
 * tag) updates it and then calls load(). setAnalysisBean fills every section from one
 * SingleAnalysisBean and resets the ranking to top 50, while setHundreList installs a longer list
 * that the top-20 and top-50 options then trim. collectComparisonViews has to run before
 * setAnalysisBean, which loops over the list it builds.
 */
package com.torritor.sellers.activity.analysis.client;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.analysis.AnalysisFilterActivity;
import com.torritor.sellers.activity.analysis.PieChartActivity;
import com.torritor.sellers.activity.collect.CollectedActivity;
import com.torritor.sellers.activity.collect.ShouldCollectActivity;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.activity.sale.SaleActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.analysis.manage.LeaderboardBean;
import com.torritor.sellers.bean.analysis.manage.SingleAnalysisBean;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.recyclerview.adapter.analysis.client.CountryAdapter;
import com.torritor.sellers.recyclerview.adapter.analysis.manage.BuyerAdapter;
import com.torritor.sellers.widget.CustomPopWindow;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

import analysis.AnalysisParams;

import app.chart.PieChartConfigurator;

import com.github.mikephil.charting.data.PieDataSet;

import app.config.AppConfigHolder;
import app.config.ListPermissions;
import app.config.ProductUtils;

import org.greenrobot.eventbus.EventBus;

import app.lang.DataQueries;

import listener.OnRankItemClickListener;

import app.settings.UserPrefs;

import com.jaeger.library.StatusBarUtil;

import app.util.ActivityNavigator;
import app.util.ClickFilter;
import app.util.ResourceUtils;
import app.util.DateUtils;
import app.util.DimensionUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

/**
 * The tv_pr_* views hold prior-period values, their unprefixed twins hold the current period, and
 * the *_rate views hold the growth percentage.
 */
@SuppressLint("SetTextI18n")
public class ClientAnalysisActivity extends BaseActivity {
    /**
     * Sticky header, shown or hidden by the scroll listener in initViews.
     */
    @BindView(R.id.ll_stick)
    LinearLayout ll_stick;
    /**
     * Only its height is read: scrolling further than it shows ll_stick.
     */
    @BindView(R.id.ll_height)
    LinearLayout ll_height;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_time)
    EditText et_time;
    @BindView(R.id.recycler_country)
    RecyclerView recycler_country;
    @BindView(R.id.recycler_buyer)
    RecyclerView recycler_buyer;
    @BindView(R.id.pie_chart)
    PieChart pie_chart;

    @BindView(R.id.tv_pr_periods)
    TextView tv_pr_periods;
    @BindView(R.id.tv_periods)
    TextView tv_periods;
    @BindView(R.id.tv_pr_sale_money)
    TextView tv_pr_sale_money;
    @BindView(R.id.tv_sale_money)
    TextView tv_sale_money;
    @BindView(R.id.tv_pr_sale_num)
    TextView tv_pr_sale_num;
    @BindView(R.id.tv_sale_num)
    TextView tv_sale_num;
    @BindView(R.id.tv_pr_order_num)
    TextView tv_pr_order_num;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_pr_collect_money)
    TextView tv_pr_collect_money;
    @BindView(R.id.tv_collect_money)
    TextView tv_collect_money;
    @BindView(R.id.tv_pr_avg_money)
    TextView tv_pr_avg_money;
    @BindView(R.id.tv_avg_money)
    TextView tv_avg_money;
    @BindView(R.id.tv_pr_new_client)
    TextView tv_pr_new_client;
    @BindView(R.id.tv_new_client)
    TextView tv_new_client;
    @BindView(R.id.tv_pr_client_total)
    TextView tv_pr_client_total;
    @BindView(R.id.tv_client_total)
    TextView tv_client_total;
    @BindView(R.id.tv_sale_money_rate)
    TextView tv_sale_money_rate;
    @BindView(R.id.tv_sale_num_rate)
    TextView tv_sale_num_rate;
    @BindView(R.id.tv_order_num_rate)
    TextView tv_order_num_rate;
    @BindView(R.id.tv_collect_money_rate)
    TextView tv_collect_money_rate;
    @BindView(R.id.tv_new_client_rate)
    TextView tv_new_client_rate;
    @BindView(R.id.tv_client_total_rate)
    TextView tv_client_total_rate;
    @BindView(R.id.tv_avg_money_rate)
    TextView tv_avg_money_rate;
    @BindView(R.id.tv_owe_money_total)
    TextView tv_owe_money_total;
    @BindView(R.id.tv_client_num_total)
    TextView tv_client_num_total;
    @BindView(R.id.tv_no_data_country)
    TextView tv_no_data_country;
    @BindView(R.id.tv_no_data_client)
    TextView tv_no_data_client;
    @BindView(R.id.ll_country_lay)
    View ll_country_lay;
    @BindView(R.id.rl_country)
    View rl_country;
    @BindView(R.id.rl_pie_chart)
    View rl_pie_chart;
    @BindView(R.id.ll_country)
    View ll_country;
    @BindView(R.id.ll_cust_sales_ranking)
    LinearLayout ll_cust_sales_ranking;
    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right;
    @BindView(R.id.ll_date)
    View ll_date;
    @BindView(R.id.table_date)
    View table_date;
    @BindView(R.id.table_new_clinet)
    View table_new_clinet;
    // 指标标签
    @BindView(R.id.tv_comparative_data_tag)
    TextView tv_comparative_data_tag;
    @BindView(R.id.tv_last_period_tag)
    TextView tv_last_period_tag;
    @BindView(R.id.tv_current_period_tag)
    TextView tv_current_period_tag;
    @BindView(R.id.tv_growth_rate_tag)
    TextView tv_growth_rate_tag;
    // 运营数据标签
    @BindView(R.id.tv_operat_data_tag)
    TextView tv_operat_data_tag;
    @BindView(R.id.tv_arrears_money_tag)
    TextView tv_arrears_money_tag;
    @BindView(R.id.tv_all_customers_tag)
    TextView tv_all_customers_tag;
    // 国家统计标签
    @BindView(R.id.tv_national_sales_tag)
    TextView tv_national_sales_tag;
    @BindView(R.id.tv_serial_number_tag)
    TextView tv_serial_number_tag;
    @BindView(R.id.tv_country_name_tag)
    TextView tv_country_name_tag;
    @BindView(R.id.tv_sales_money_tag)
    TextView tv_sales_money_tag;
    @BindView(R.id.tv_proportion_tag)
    TextView tv_proportion_tag;
    // 客户销售排行标签
    @BindView(R.id.tv_cust_sales_ranking_tag)
    TextView tv_cust_sales_ranking_tag;
    @BindView(R.id.tv_stick_cust_sales_ranking_tag)
    TextView tv_stick_cust_sales_ranking_tag;
    @BindView(R.id.tv_sales_amount_tag)
    TextView tv_sales_amount_tag;
    @BindView(R.id.tv_sale_num_tag)
    TextView tv_sale_num_tag;
    @BindView(R.id.tv_order_quantity_tag)
    TextView tv_order_quantity_tag;
    @BindView(R.id.tv_receipt_money_tag)
    TextView tv_receipt_money_tag;
    @BindView(R.id.tv_unit_price_tag)
    TextView tv_unit_price_tag;
    @BindView(R.id.tv_new_customers_tag)
    TextView tv_new_customers_tag;
    @BindView(R.id.tv_trade_customers_tag)
    TextView tv_trade_customers_tag;
    @BindView(R.id.tv_all_tag)
    TextView tv_all_tag;
    @BindView(R.id.tv_first_rank)
    TextView tv_first_rank;
    /**
     * Mirror of tv_first_rank in the sticky header; every rank change writes both so they stay in
     * step.
     */
    @BindView(R.id.tv_first_rank_stick)
    TextView tv_first_rank_stick;
    /**
     * A new window is built on every showRankPopup call; RankOptionClickListener dismisses the
     * latest one before acting.
     */
    CustomPopWindow popupWindow;  // 排行榜筛选选择框
    private CountryAdapter countryAdapter;
    private BuyerAdapter buyerAdapter;
    /**
     * Created in initData; screen actions read or change the filters here and then call load().
     */
    private AnalysisParams filterParams;
    /**
     * The last result passed to setAnalysisBean; setupPieChart and clickPieChart read its country
     * list directly, so a result must have arrived first.
     */
    private SingleAnalysisBean analysisBean;
    /**
     * The longer ranking from setHundreList; null until then and set back to null by every
     * setAnalysisBean.
     */
    private List hundredList;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Views tied to the prior period; built by collectComparisonViews and shown or hidden together
     * by setAnalysisBean.
     */
    List comparisonViews;


    /**
     * With a longer list loaded, shows at most its first 50 rows, e.g. 100 rows become subList(0,
     * 50), a view backed by hundredList; without one, the bean's own leaderboard is shown as
     * received.
     */
    private void showTop50(){
        if (hundredList != null){
            if (hundredList.size() <= 50)
                buyerAdapter.setDataList(hundredList);
            else
                buyerAdapter.setDataList(hundredList.subList(0,50));
        }else {
            if (analysisBean != null){
                if (analysisBean.getLeaderboard() != null)
                    buyerAdapter.setDataList(analysisBean.getLeaderboard());
            }
        }
    }

    /**
     * Trims to the first 20 rows of the longer list, or of the bean's leaderboard when none is
     * loaded; with 20 or fewer rows it returns and leaves the adapter untouched, e.g. 35 rows
     * become rows 0 to 19 while 12 rows change nothing.
     */
    private void showTop20(){
        if (hundredList != null){
            if (hundredList.size() <= 20)
                return;
            buyerAdapter.setDataList(hundredList.subList(0,20));
        }else {
            if (analysisBean != null){
                if (analysisBean.getLeaderboard() != null){
                    if (analysisBean.getLeaderboard().size() <= 20)
                        return;
                    buyerAdapter.setDataList(analysisBean.getLeaderboard().subList(0,20));
                }
            }
        }
    }

    /**
     * Both popup layouts must contain the three option ids, because the same lookups run on
     * whichever one showRankPopup inflated.
     */
    private void bindPopupOptions(View contentView) {
        TextView tv_top_20 = contentView.findViewById(R.id.tv_top_20);
        TextView tv_top_50 = contentView.findViewById(R.id.tv_top_50);
        TextView tv_top_100 = contentView.findViewById(R.id.tv_top_100);

        // Labels are built as the "top" text, the count, then the "name2" text, the same pattern
        // the rank labels use.
        tv_top_20.setText(DataQueries.getLangText("top") + 20 + DataQueries.getLangText("name2"));
        tv_top_50.setText(DataQueries.getLangText("top") + 50 + DataQueries.getLangText("name2"));
        tv_top_100.setText(DataQueries.getLangText("top") + 100 + DataQueries.getLangText("name2"));

        // One shared listener tells the three options apart by view id.
        RankOptionClickListener rankOptionClickListener = new RankOptionClickListener();
        tv_top_20.setOnClickListener(rankOptionClickListener);
        tv_top_50.setOnClickListener(rankOptionClickListener);
        tv_top_100.setOnClickListener(rankOptionClickListener);
    }

    /**
     * Handles a rank choice: closes the popup, writes the new label to both rank views, then trims
     * the shown list locally for 20 and 50.
     */
    class RankOptionClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            popupWindow.dismiss();
            switch (v.getId()) {
                case R.id.tv_top_20:
                    tv_first_rank.setText(DataQueries.getLangText("top") + 20 + DataQueries.getLangText("name2"));
                    tv_first_rank_stick.setText(DataQueries.getLangText("top") + 20 + DataQueries.getLangText("name2"));
                    showTop20();
                    break;
                case R.id.tv_top_50:
                    tv_first_rank.setText(DataQueries.getLangText("top") + 50 + DataQueries.getLangText("name2"));
                    tv_first_rank_stick.setText(DataQueries.getLangText("top") + 50 + DataQueries.getLangText("name2"));
                    showTop50();
                    break;
                case R.id.tv_top_100:
                    tv_first_rank.setText(DataQueries.getLangText("top") + 100 + DataQueries.getLangText("name2"));
                    tv_first_rank_stick.setText(DataQueries.getLangText("top") + 100 + DataQueries.getLangText("name2"));
                    // The 100 option is not trimmed here; filterParams.loadHundred() is asked for
                    // the larger list instead, and setHundreList is the method that displays such
                    // a list.
                    filterParams.loadHundred();
                    break;
            }
        }
    }

    /**
     * 收集所有对比数据相关的 View，用于显隐切换
     */
    private void collectComparisonViews() {
        // Rebuilt from scratch on each call so repeated calls do not duplicate entries; initViews
        // calls it, and setAnalysisBean would fail on a null list if it ran first.
        comparisonViews = new ArrayList<>();
        comparisonViews.add(ll_date);
        comparisonViews.add(table_date);
        comparisonViews.add(tv_pr_sale_money);
        comparisonViews.add(tv_sale_money_rate);
        comparisonViews.add(tv_pr_sale_num);
        comparisonViews.add(tv_sale_num_rate);
        comparisonViews.add(tv_pr_order_num);
        comparisonViews.add(tv_order_num_rate);
        comparisonViews.add(tv_pr_collect_money);
        comparisonViews.add(tv_collect_money_rate);
        comparisonViews.add(tv_pr_avg_money);
        comparisonViews.add(tv_avg_money_rate);
        comparisonViews.add(tv_pr_new_client);
        comparisonViews.add(tv_new_client_rate);
        comparisonViews.add(tv_pr_client_total);
        comparisonViews.add(tv_client_total_rate);
        comparisonViews.add(table_new_clinet);
    }

    /**
     * 统一处理时间范围的赋值逻辑
     * "all_date" / "" / 自定义时间范围字符串
     */
    private void applyTimeRange(String dateStr) {
        // The "all_date" sentinel sets the flag, puts the start/expiry placeholder back as the
        // hint and sets both dates to the sale-today date.
        if ("all_date".equals(dateStr)) {
            et_time.setHint(DataQueries.getLangText("Start date") + "-" + DataQueries.getLangText("expiry date"));
            filterParams.setAllDate(true);
            filterParams.setStartDate(DateUtils.getSaleToday());
            filterParams.setEndDate(DateUtils.getSaleToday());
        } else {
            // Any other value clears the all-date flag before the dates change.
            filterParams.setAllDate(false);
            if (!TextUtils.isEmpty(dateStr)) {
                et_time.setHint(dateStr);
                // A range string is split on " - ", the separator filter() joins with: "A - B"
                // gives start A and end B, and the hint shows the string as given.
                String[] dates = dateStr.split(" - ");
                if (dates.length > 0) {
                    filterParams.setStartDate(dates[0]);
                    filterParams.setEndDate(dates[1]);
                }
            } else {
                // Null or empty falls back to the default window from a month ago today to
                // yesterday, the same range initData shows as its hint.
                et_time.setHint(DateUtils.getMonthAgoToday() + " - " + DateUtils.getYesterdayDateTime());
                filterParams.setEndDate(DateUtils.getYesterdayDateTime());
                filterParams.setStartDate(DateUtils.getMonthAgoToday());
            }
        }
    }

    /**
     * 显示排行榜筛选弹出窗口
     */
    private void showRankPopup(TextView anchorView) {
        // Chooses a popup layout by the room under the anchor: spaceBelow is screen height minus
        // the anchor's visible top, and 131dp is the cutoff.
        Rect rect = new Rect();
        anchorView.getGlobalVisibleRect(rect);
        int screenHeight = anchorView.getResources().getDisplayMetrics().heightPixels;
        int spaceBelow = screenHeight - rect.top;
        // At density 3 the cutoff is 393px, so on a 2000px screen an anchor with top 1700 leaves
        // 300px and the popup opens above it.
        boolean showBelow = spaceBelow >= DimensionUtils.dpToPx(131f);

        android.view.View contentView;
        if (showBelow) {
            contentView = LayoutInflater.from(this).inflate(R.layout.pop_client_calulate_rank_bottom, null);
        } else {
            contentView = LayoutInflater.from(this).inflate(R.layout.pop_client_calulate_rank_top, null);
        }
        bindPopupOptions(contentView);

        popupWindow = new CustomPopWindow.Builder(this)
                .setView(contentView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        // Below: drop down from the anchor, right-aligned. Above: placed at the window's
        // bottom-right raised by spaceBelow, so its bottom edge lands at the anchor's top;
        // recycler_country only supplies the window to attach to.
        if (showBelow) {
            popupWindow.showAsDropDown(anchorView, 0, 0, Gravity.RIGHT);
        } else {
            popupWindow.showAtLocation(recycler_country, Gravity.BOTTOM | Gravity.RIGHT,
                    0, spaceBelow);
        }
    }


    /**
     * Clears the country filter and reloads all countries; the all tag returns to its unselected,
     * unclickable look since there is no filter left to clear.
     */
    @OnClick(R.id.tv_all_tag)
    void showAll() {
        setAllBtnSelect(false);
        filterParams.setCountryId("");
        filterParams.load();
        scrollView.scrollTo(0,0);
    }

    /**
     * True marks a country filter as active, with the stroke background and taps enabled so the
     * user can return to all countries; false shows the plain look and ignores taps.
     */
    private void setAllBtnSelect(boolean isSelect) {
        if (!isSelect) {
            tv_all_tag.setBackgroundResource(R.mipmap.shape_black_line_text_common_item);
        } else {
            tv_all_tag.setBackgroundResource(R.mipmap.shape_black_stroke_btn);
        }
        tv_all_tag.setClickable(isSelect);
    }

    /**
     * Picks one of four explanation images from carton format and interface language; any language
     * other than "en", in any letter case, gets the zh image.
     */
    @OnClick(R.id.show_client_desc_img)
    void showClientDescribeImg() {
        if (ProductUtils.isSaleCartonFormat()) {
            if ("en".equals(UserPrefs.getLangSet2().toLowerCase()))
                ViewHelper.showCountDialog(ClientAnalysisActivity.this, R.mipmap.img_client_analyse_carton_count_en);
            else
                ViewHelper.showCountDialog(ClientAnalysisActivity.this, R.mipmap.img_client_analyse_carton_count_zh);
        } else {
            if ("en".equals(UserPrefs.getLangSet2().toLowerCase()))
                ViewHelper.showCountDialog(ClientAnalysisActivity.this, R.mipmap.img_client_analyse_count_en);
            else
                ViewHelper.showCountDialog(ClientAnalysisActivity.this, R.mipmap.img_client_analyse_count_zh);
        }
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    /**
     * Each rank label anchors the popup on itself, so the sticky copy positions it against the
     * header rather than the label further down.
     */
    @OnClick(R.id.tv_first_rank)
    void clickRank() {
        showRankPopup(tv_first_rank);
    }

    @OnClick(R.id.tv_first_rank_stick)
    void clickRankStick() {
        showRankPopup(tv_first_rank_stick);
    }

    /**
     * Opens the single-select client picker with adding hidden; the chosen id comes back under
     * CLIENT_CODE in onActivityResult.
     */
    @OnClick(R.id.search_client)
    void searchClient() {
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "client");
        intent.putExtra("hide_add", "true");
        startActivityForResult(intent, RequestCode.CLIENT_CODE);
    }

    /**
     * Sends the current range as one "start - end" string, the form applyTimeRange splits again,
     * along with the comparison way, country id and all-date flag; ClickFilter drops rapid repeat
     * taps.
     */
    @OnClick(R.id.filter)
    void filter() {
        if (!ClickFilter.isDoubleClick())
            AnalysisFilterActivity.launchFilter(this, filterParams.getStartDate() + " - " + filterParams.getEndDate(), filterParams.getContrastWay(), "", "", "", "clientAnalysis", filterParams.getCountryId(), filterParams.isAllDate());
    }

    @OnClick(R.id.view_collected_list)
    void viewCollectedList() {
        // Opens the received-money list only with funds permission and no country filter, where
        // blank and "0" both mean all countries; otherwise the tap does nothing.
        if (ClickFilter.isDoubleClick()) return;
        // The outer if has no braces; its whole body is the inner if/else below, so a line added
        // between them would fall outside the permission check.
        if (ListPermissions.clientFundsIndexAllowed() && (StringUtils.isBlank(filterParams.getCountryId()) || "0".equals(filterParams.getCountryId())))
            if (filterParams.isAllDate()) { //全部时间
                // All-date mode sends empty dates instead of the sale-today pair applyTimeRange
                // stored.
                CollectedActivity.startWithFilters(this, "collect", "", "", "", "", "");
            } else {
                CollectedActivity.startWithFilters(this, "collect", filterParams.getStartDate(), filterParams.getEndDate(), "", "", "");
            }
    }

    @OnClick(R.id.view_pr_collected_list)
    void viewPrCollectedList() {
        if (ClickFilter.isDoubleClick()) return;
        // Same checks as viewCollectedList, but with the prior period's dates; in all-date mode
        // they are sent empty as well.
        if (ListPermissions.clientFundsIndexAllowed() && (StringUtils.isBlank(filterParams.getCountryId()) || "0".equals(filterParams.getCountryId())))
            if (filterParams.isAllDate()) { //全部时间
                CollectedActivity.startWithFilters(this, "collect", "", "", "", "", "");
            } else {
                CollectedActivity.startWithFilters(this, "collect", filterParams.getPrevStartDate(), filterParams.getPrevEndDate(), "", "", "");
            }
    }

    @OnClick(R.id.view_sale_list_pr)
    void viewPrSaleList() {
        if (ClickFilter.isDoubleClick()) return;
        // Opens the sale list for the prior period and the current country id converted to a long.
        SaleActivity.launch(this, filterParams.getPrevStartDate(), filterParams.getPrevEndDate(), "", ValueParser.toLong(filterParams.getCountryId()));
    }

    @OnClick(R.id.view_sale_list)
    void viewSaleList() {

        if (ClickFilter.isDoubleClick()) return;
        // In all-date mode empty dates are sent instead of the stored sale-today pair; the country
        // id is passed either way.
        if (!filterParams.isAllDate())
            SaleActivity.launch(this, filterParams.getStartDate(), filterParams.getEndDate(), "", ValueParser.toLong(filterParams.getCountryId()));
        else
            SaleActivity.launch(this, "", "", "", ValueParser.toLong(filterParams.getCountryId()));
    }

    @OnClick(R.id.view_should_collect_money_list)
    void viewShouldCollectMoenyList() {
        if (ClickFilter.isDoubleClick()) return;
        // Needs the statistics permission, not the funds one, matching the arrow initViews puts on
        // the arrears tag; no range or country is passed.
        if (ListPermissions.clientStatIndexAllowed() && (StringUtils.isBlank(filterParams.getCountryId()) || "0".equals(filterParams.getCountryId())))
            ShouldCollectActivity.start(this, "collect", "", "", "", "");
    }

    @OnClick(R.id.et_time)
    void selectTime() {
        // Seeds the picker with the current range; a chosen range goes through applyTimeRange, the
        // page scrolls to the top, and only then does load() run with the new dates.
        DateUtils.showDateRangePicker(this, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String dateRange) {
                applyTimeRange(dateRange);
                scrollView.scrollTo(0, 0);
                filterParams.load();
            }
        }, filterParams.getStartDate(), filterParams.getEndDate(), DateUtils.getYesterdayIso(), false, true);
    }

    @OnClick(R.id.rl_pie_chart)
    void clickPieChart() {
        if (!ClickFilter.isDoubleClick()) {
            // Only the current-period country list is copied into a fresh bean; analysisBean must
            // already be set or this dereference fails.
            SingleAnalysisBean.SaleMoneyListBean saleMoneyListBean = new SingleAnalysisBean.SaleMoneyListBean();
            saleMoneyListBean.setThis_period(analysisBean.getSale_money_list().getThis_period());
            // The data goes through EventBus and not through the intent. The flag in the bundle
            // tells PieChartActivity to read the posted sale-money list.
            EventBus.getDefault().postSticky(saleMoneyListBean);
            Bundle bundle = new Bundle();
            bundle.putBoolean("saleMoneyList", true);
            ActivityNavigator.startActivityWithExtras(this, PieChartActivity.class, bundle);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_analysis;
    }

    @Override
    protected void initData() {
        btn_title_right.setImageResource(R.mipmap.top_bar_bt_down);
        btn_title_right.setVisibility(View.VISIBLE);
        // Default hint is a month ago today to yesterday; no dates are written into filterParams
        // on this path, so the range is whatever AnalysisParams starts with.
        et_time.setHint(DateUtils.getMonthAgoToday() + " - " + DateUtils.getYesterdayDateTime());
        filterParams = new AnalysisParams(this);
        // Any non-empty "7_day" extra switches to the last seven days ending on the sale-today
        // date: start is end minus 6, so an end on day 10 gives days 4 to 10 inclusive.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("7_day"))) {
            String endDate = DateUtils.getSaleToday();
            String startDate = DateUtils.addDays(endDate, -6);
            et_time.setHint(startDate + " - " + endDate);
            filterParams.setEndDate(endDate);
            filterParams.setStartDate(startDate);
        }
        // The first load runs once the filters above are set.
        filterParams.load();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request ANALYSIS_FILTER (the filter screen) restores the window alpha whatever the result is, so
        // cancelling the filter screen still undoes the dimming.
        if (requestCode == RequestCode.ANALYSIS_FILTER) {
            WindowManager.LayoutParams params = this.getWindow().getAttributes();
            params.alpha = 1f;
            this.getWindow().setAttributes(params);
        }
        // Any other result ends here, so a cancelled screen leaves every filter as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case RequestCode.ANALYSIS_FILTER: {
                // allDate overrides the returned time with the "all_date" sentinel so
                // applyTimeRange takes its all-date branch; a missing time with allDate false
                // falls back to the default month window.
                String time = data.getStringExtra("time");
                boolean all_date = data.getBooleanExtra("allDate", false);
                if (all_date) {
                    time = "all_date";
                }
                filterParams.setAllDate(all_date);
                applyTimeRange(time);
                // The comparison way is only replaced when one came back, so an empty extra keeps
                // the previous way.
                String way = data.getStringExtra("way");
                if (!TextUtils.isEmpty(way)) {
                    filterParams.setContrastWay(way);
                }
                // Blank or "0" means all countries: the receipt and arrears tags get their right
                // arrow with 10dp padding, since those list screens only open without a country; a
                // real id removes both arrows.
                String countryId = data.getStringExtra("selectId");
                filterParams.setCountryId(countryId);
                if (StringUtils.isBlank(countryId) || "0".equals(countryId)) {
                    tv_receipt_money_tag.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.arrow_right), null);
                    tv_arrears_money_tag.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.arrow_right), null);
                    tv_receipt_money_tag.setCompoundDrawablePadding(DimensionUtils.dpToPx(10f));
                    tv_arrears_money_tag.setCompoundDrawablePadding(DimensionUtils.dpToPx(10f));
                } else {
                    tv_receipt_money_tag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    tv_arrears_money_tag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                // Reloads first, then scrolls to the top and sets the all tag, which becomes
                // clickable for any non-blank id.
                filterParams.load();
                scrollView.scrollTo(0, 0);
                setAllBtnSelect(!StringUtils.isBlank(filterParams.getCountryId()));
            }
            break;
            case RequestCode.CLIENT_CODE: {
                // Request CLIENT_CODE returns the chosen client's id as a long, and the detail screen is
                // opened for it with the current range and comparison settings.
                long clientId = data.getLongExtra("data", 0L);
                // A missing extra yields id 0, which is passed on as the string "0".
                ClientDetailAnalysisActivity.startWithClient(this, filterParams.getStartDate(), filterParams.getEndDate(),
                        filterParams.getContrastWay(), clientId + "", filterParams.isAllDate());
            }
            break;
        }
    }


    @Override
    protected void initTitle() {
        tv_title.setText(DataQueries.getLangText("Customer analysis"));
        // 各指标名称从语言表读取
        tv_comparative_data_tag.setText(DataQueries.getLangText("comparative_data"));
        tv_last_period_tag.setText(DataQueries.getLangText("prior period"));
        tv_current_period_tag.setText(DataQueries.getLangText("current period"));
        tv_growth_rate_tag.setText(DataQueries.getLangText("growth_rate"));
        tv_sales_amount_tag.setText(DataQueries.getLangText("Sales price"));
        tv_sale_num_tag.setText(DataQueries.getLangText("Sales QTY"));
        tv_order_quantity_tag.setText(DataQueries.getLangText("order quantity"));
        tv_receipt_money_tag.setText(DataQueries.getLangText("Amount received2"));
        tv_unit_price_tag.setText(DataQueries.getLangText("Average passenger unit price"));
        tv_new_customers_tag.setText(DataQueries.getLangText("Number of new customers"));
        tv_trade_customers_tag.setText(DataQueries.getLangText("Number of trading customers"));
        tv_operat_data_tag.setText(DataQueries.getLangText("business_data"));
        tv_arrears_money_tag.setText(DataQueries.getLangText("Total amount owed"));
        tv_all_customers_tag.setText(DataQueries.getLangText("total_customers"));
        tv_national_sales_tag.setText(DataQueries.getLangText("sales_by_country"));
        tv_serial_number_tag.setText(DataQueries.getLangText("no2"));
        tv_no_data_client.setText(DataQueries.getLangText("no_data"));
        tv_country_name_tag.setText(DataQueries.getLangText("countries_and_regions"));
        tv_sales_money_tag.setText(DataQueries.getLangText("Sales price"));
        tv_proportion_tag.setText(DataQueries.getLangText("proportion"));
        tv_cust_sales_ranking_tag.setText(DataQueries.getLangText("customer_sales_ranking"));
        tv_stick_cust_sales_ranking_tag.setText(DataQueries.getLangText("customer_sales_ranking"));
        // Starts as top 50, the label setAnalysisBean resets to with each new result.
        tv_first_rank.setText(DataQueries.getLangText("top") + 50 + DataQueries.getLangText("name2"));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.white), 0);
        // Country rows and ranking rows share OnRankItemClickListener, which reports only a
        // position.
        countryAdapter = new CountryAdapter(this);
        recycler_country.setAdapter(countryAdapter);
        // A tapped country becomes the filter: the all tag turns clickable and the receipt and
        // arrears arrows are removed, because their lists open only without a country. load() then
        // refetches, and setAnalysisBean hides the country section since a country id is set.
        countryAdapter.setListener(new OnRankItemClickListener() {
            @Override
            public void onItemClick(int position) {
                setAllBtnSelect(true);
                tv_receipt_money_tag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tv_arrears_money_tag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                filterParams.setCountryId(countryAdapter.getDataList().get(position).getCountry_id());
                filterParams.load();
            }
        });
        buyerAdapter = new BuyerAdapter(this);
        recycler_buyer.setAdapter(buyerAdapter);
        buyerAdapter.setListener(new OnRankItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Ignores taps that arrive before the adapter has data or before filterParams
                // exists.
                if (buyerAdapter.getDataList() == null || filterParams == null) {
                    return;
                }
                // The whole displayed list, possibly a trimmed 20 or 50 row view or a longer list,
                // is posted sticky through EventBus; the detail screen gets only its size and the
                // tapped position as strings, plus the range and comparison settings.
                EventBus.getDefault().postSticky(buyerAdapter.getDataList());
                ClientDetailAnalysisActivity.start(ClientAnalysisActivity.this, filterParams.getStartDate(), filterParams.getEndDate(), filterParams.getContrastWay(), buyerAdapter.getDataList().size() + "", position + "", filterParams.isAllDate());
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // ll_stick shows once scrollY exceeds ll_height's height; e.g. with ll_height at
                // 600px, a scrollY of 601 shows it and 600 hides it.
                if (scrollY > ll_height.getHeight()) {
                    ll_stick.setVisibility(View.VISIBLE);
                } else {
                    ll_stick.setVisibility(View.GONE);
                }
            }
        });
        // No country filter at start, so the all tag begins unselected.
        setAllBtnSelect(false);

        // Arrows mark the receipt and arrears tags as tappable only when the matching permission
        // allows their list screen.
        if (!ListPermissions.clientFundsIndexAllowed()) {
            tv_receipt_money_tag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            tv_receipt_money_tag.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.arrow_right), null);
        }

        if (!ListPermissions.clientStatIndexAllowed()) {
            tv_arrears_money_tag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            tv_arrears_money_tag.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.arrow_right), null);
        }
        // 收集所有对比相关 View，用于显隐切换
        collectComparisonViews();
    }


    /**
     * Fills every section from one result; comparisonViews must already exist.
     */
    public void setAnalysisBean(SingleAnalysisBean bean) {
        // 统一处理对比数据的显隐
        for (Object view : comparisonViews) {
            // Prior-period, growth and date views show only when not in all-date mode.
            ViewHelper.setVisibleOrGone((View) view, !filterParams.isAllDate());
        }
        scrollView.setVisibility(View.VISIBLE);
        // Dropping hundredList makes a later top-20 or top-50 choice trim this bean's leaderboard
        // instead of a list from an older result.
        analysisBean = bean;
        hundredList = null;
        tv_first_rank.setText(DataQueries.getLangText("top") + 50 + DataQueries.getLangText("name2"));
        tv_first_rank_stick.setText(DataQueries.getLangText("top") + 50 + DataQueries.getLangText("name2"));
        // Without periods both range labels keep their previous text; each range is shown as the
        // start, a newline, then "- " and the end.
        if (bean.getPeriods() != null) {
            tv_pr_periods.setText(bean.getPeriods().getPrevious_period().getFmd_start_date() + "\n- " + bean.getPeriods().getPrevious_period().getFmd_end_date());
            tv_periods.setText(bean.getPeriods().getThis_period().getFmd_start_date() + "\n- " + bean.getPeriods().getThis_period().getFmd_end_date());
        }
        // Money values get the default currency symbol appended and growth values get "%"; each
        // rate view is passed to setAmountColor after its text is set.
        tv_pr_sale_money.setText(bean.getPrevious_period().getDml_sale_money() + AppConfigHolder.getCurrencySymbol());
        tv_sale_money.setText(bean.getThis_period().getDml_sale_money() + AppConfigHolder.getCurrencySymbol());
        tv_sale_money_rate.setText(bean.getGrowth_rate().getDml_sale_money_growth_rate() + "%");
        ViewHelper.setAmountColor(tv_sale_money_rate, this);
        // Carton format swaps both the quantity tag text and which quantity fields the three cells
        // read.
        if (ProductUtils.isSaleCartonFormat()) {
            tv_sale_num_tag.setText(DataQueries.getLangText("Sales Cartons QTY"));
            tv_pr_sale_num.setText(bean.getPrevious_period().getDml_sale_quan());
            tv_sale_num.setText(bean.getThis_period().getDml_sale_quan());
            tv_sale_num_rate.setText(bean.getGrowth_rate().getDml_sale_quan_growth_rate() + "%");
        } else {
            tv_sale_num_tag.setText(DataQueries.getLangText("Sales QTY"));
            tv_pr_sale_num.setText(bean.getPrevious_period().getDml_sale_quantity());
            tv_sale_num.setText(bean.getThis_period().getDml_sale_quantity());
            tv_sale_num_rate.setText(bean.getGrowth_rate().getDml_sale_quantity_growth_rate() + "%");
        }
        ViewHelper.setAmountColor(tv_sale_num_rate, this);
        tv_pr_order_num.setText(bean.getPrevious_period().getDml_order_total());
        tv_order_num.setText(bean.getThis_period().getDml_order_total());
        tv_order_num_rate.setText(bean.getGrowth_rate().getDml_order_total_growth_rate() + "%");
        ViewHelper.setAmountColor(tv_order_num_rate, this);
        // Receipts can hold several currencies: each adds "\n" + amount + its own symbol, and the
        // first newline is cut afterwards, e.g. two receipts A and B become "\nA\nB" and then
        // "A\nB".
        String prCollectMoney = "";
        String collect_money = "";
        if (bean.getPrevious_period().getReceipt() != null) {
            for (SingleAnalysisBean.ReceiptBean receiptBean : bean.getPrevious_period().getReceipt()) {
                prCollectMoney += "\n" + receiptBean.getDml_money() + receiptBean.getCurrency_symbol();
            }
        }
        if (bean.getThis_period().getReceipt() != null) {
            for (SingleAnalysisBean.ReceiptBean receiptBean : bean.getThis_period().getReceipt()) {
                collect_money += "\n" + receiptBean.getDml_money() + receiptBean.getCurrency_symbol();
            }
        }
        // No receipts, or a null list, shows a formatted zero with the default currency symbol.
        if (TextUtils.isEmpty(prCollectMoney))
            prCollectMoney = StringUtils.formatAmount(0f) + AppConfigHolder.getCurrencySymbol();
        else
            prCollectMoney = prCollectMoney.replaceFirst("\n", "");
        if (TextUtils.isEmpty(collect_money))
            collect_money = StringUtils.formatAmount(0f) + AppConfigHolder.getCurrencySymbol();
        else
            collect_money = collect_money.replaceFirst("\n", "");
        tv_pr_collect_money.setText(prCollectMoney);
        tv_collect_money.setText(collect_money);
        tv_pr_avg_money.setText(bean.getPrevious_period().getDml_avg_client_price() + AppConfigHolder.getCurrencySymbol());
        tv_avg_money.setText(bean.getThis_period().getDml_avg_client_price() + AppConfigHolder.getCurrencySymbol());
        tv_avg_money_rate.setText(bean.getGrowth_rate().getDml_avg_client_price_growth_rate() + "%");
        ViewHelper.setAmountColor(tv_avg_money_rate, this);
        tv_pr_new_client.setText(bean.getPrevious_period().getDml_new_client_qn());
        tv_new_client.setText(bean.getThis_period().getDml_new_client_qn());
        tv_new_client_rate.setText(bean.getGrowth_rate().getDml_new_client_qn_growth_rate() + "%");
        ViewHelper.setAmountColor(tv_new_client_rate, this);
        tv_pr_client_total.setText(bean.getPrevious_period().getDml_client_total());
        tv_client_total.setText(bean.getThis_period().getDml_client_total());
        tv_client_total_rate.setText(bean.getGrowth_rate().getDml_client_total_growth_rate() + "%");
        ViewHelper.setAmountColor(tv_client_total_rate, this);
        // Arrears are joined the same way, one line per currency, with the same zero fallback.
        String arrears_money = "";
        if (bean.getBusiness_data().getArrears() != null) {
            for (SingleAnalysisBean.BusinessDataBean.ArrearsBean collectBean : bean.getBusiness_data().getArrears()) {
                arrears_money += "\n" + collectBean.getDml_money() + collectBean.getCurrency_symbol();
            }
        }
        if (TextUtils.isEmpty(arrears_money))
            arrears_money = StringUtils.formatAmount(0f) + AppConfigHolder.getCurrencySymbol();
        else
            arrears_money = arrears_money.replaceFirst("\n", "");
        tv_owe_money_total.setText(arrears_money);
        tv_client_num_total.setText(bean.getBusiness_data().getDml_client_total());
        // The country section appears only with an empty country id; an empty or null country list
        // shows the no-data text over an empty adapter.
        if (TextUtils.isEmpty(filterParams.getCountryId())) {
            ll_country_lay.setVisibility(View.VISIBLE);
            if (bean.getSale_money_list().getThis_period() != null && !bean.getSale_money_list().getThis_period().isEmpty()) {
                countryAdapter.setDataList(bean.getSale_money_list().getThis_period());
                tv_no_data_country.setVisibility(View.GONE);
            } else {
                countryAdapter.setDataList(new ArrayList<>());
                tv_no_data_country.setVisibility(View.VISIBLE);
            }
        } else {
            ll_country_lay.setVisibility(View.GONE);
        }

        // An empty or null leaderboard hides the ranking block and shows the no-data text; the
        // adapter still gets an empty list so rows from the previous result are cleared.
        if (bean.getLeaderboard() != null && !bean.getLeaderboard().isEmpty()) {
            buyerAdapter.setDataList(bean.getLeaderboard());
            tv_no_data_client.setVisibility(View.GONE);
            ll_cust_sales_ranking.setVisibility(View.VISIBLE);
        } else {
            buyerAdapter.setDataList(new ArrayList<>());
            tv_no_data_client.setVisibility(View.VISIBLE);
            ll_cust_sales_ranking.setVisibility(View.GONE);
        }

        // Runs last because it reads analysisBean, assigned above.
        setupPieChart();
    }

    /**
     * 设置饼图
     */
    public void setupPieChart() {
        //饼状图颜色库
        int[] colors = {Color.parseColor("#0076FF") ,Color.parseColor("#FF7E00") ,Color.parseColor("#6DBB56")
                ,Color.parseColor("#AFCA63") ,Color.parseColor("#DA4F3A") ,Color.parseColor("#FFCB06")
                ,Color.parseColor("#9D1E63") ,Color.parseColor("#EA8C84") ,Color.parseColor("#00B6BC")
                ,Color.parseColor("#ca4561") ,Color.parseColor("#fee335")};
        // A null or empty current-period list hides the country section, as in setAnalysisBean.
        if (analysisBean.getSale_money_list().getThis_period() == null || analysisBean.getSale_money_list().getThis_period().size() == 0) {
            ll_country.setVisibility(View.GONE);
            rl_country.setVisibility(View.GONE);
            rl_pie_chart.setVisibility(View.GONE);
        } else {
            ll_country.setVisibility(View.VISIBLE);
            rl_country.setVisibility(View.VISIBLE);
            rl_pie_chart.setVisibility(View.VISIBLE);
            // One slice per country, in list order: the value is edml_sales_share parsed to a
            // float and the label is its 1-based position, e.g. the third country is labelled "3".
            ArrayList<PieEntry> yValues = new ArrayList<>();
            for (int i = 0; i < analysisBean.getSale_money_list().getThis_period().size(); i++) {
                float values = ValueParser.toFloat(analysisBean.getSale_money_list().getThis_period().get(i).getEdml_sales_share());
                yValues.add(new PieEntry(values, i+1+""));
            }

            if (yValues.size() != 0) {
                // PieChartConfigurator receives the chart, the entries, the 11-colour table and
                // drawing options; the hole, the hidden legend and percent values are set on it
                // afterwards.
                PieChartConfigurator config = new PieChartConfigurator(
                        pie_chart,
                        yValues,
                        new String[]{"","",""},
                        colors,
                        9f,
                        Color.WHITE,
                        PieDataSet.ValuePosition.INSIDE_SLICE,
                        false
                );
                config.setHoleEnabled(0, 0,0, 40f);
                config.setLegendEnabled(false);
                config.setPercentValues(true);
            }
        }
    }

    /**
     * Installs a longer ranking and shows it whole, untrimmed; later top-20 or top-50 choices trim
     * it until the next setAnalysisBean clears it.
     */
    public void setHundreList(List<LeaderboardBean> hundredList) {
        this.hundredList = hundredList;
        buyerAdapter.setDataList(hundredList);
    }
}
