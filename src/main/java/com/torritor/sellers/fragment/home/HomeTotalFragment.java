/*
 * Drives the home summary screen: a capital-flow line chart with a currency picker, plus a grid of
 * shortcuts to analysis, receivable, payable, income and expense screens. prepareData sets every
 * label, decides each row's visibility from permission and feature flags, then creates a
 * TotalPresenter that holds the chosen currency id. Totals are loaded on start, on
 * pull-to-refresh, on resume and after a currency pick, always behind the capital-flow permission.
 * After a short delay, sections that measure too short are hidden with their headings, and the
 * host's tab may be removed. Single-client and single-product picks come back through
 * onActivityResult and open a detail analysis.
 */
package com.torritor.sellers.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.NewHomeActivity;
import com.torritor.sellers.activity.analysis.client.ClientAnalysisActivity;
import com.torritor.sellers.activity.analysis.client.ClientDetailAnalysisActivity;
import com.torritor.sellers.activity.analysis.manage.ManageAnalysisActivity;
import com.torritor.sellers.activity.analysis.product.ProductAnalysisActivity;
import com.torritor.sellers.activity.analysis.product.ProductDetailAnalysisActivity;
import com.torritor.sellers.activity.collect.CollectedActivity;
import com.torritor.sellers.activity.collect.NewCollectActivity2;
import com.torritor.sellers.activity.collect.ShouldCollectActivity;
import com.torritor.sellers.activity.message.DailyReportActivity;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.activity.otherCollect.OtherCollectActivity;
import com.torritor.sellers.activity.otherCollect.OtherCollectEditActivity;
import com.torritor.sellers.activity.otherExpenses.NewIncomeActivity;
import com.torritor.sellers.activity.otherExpenses.OtherExpensesActivity;
import com.torritor.sellers.activity.product.ProductActivity;
import com.torritor.sellers.activity.statistics.StatisticsInfoActivity;
import com.torritor.sellers.activity.statistics.StatisticsListActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.analysis.manage.SaleMoneyList;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CurrencyDao;
import com.torritor.sellers.database.table.Currency;
import com.torritor.sellers.recyclerview.adapter.PopAdapter;
import com.torritor.sellers.widget.CustomPopWindow;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.github.mikephil.charting.charts.LineChart;

import app.chart.SaleLineChartConfigurator;
import app.config.AppConfigHolder;
import app.config.ClientFlags;
import app.config.GeneralFlags;
import app.config.ListPermissions;
import app.config.ProductUtils;
import app.home.TotalPresenter;
import app.lang.AnalysisChartBuilder;
import app.lang.DataQueries;
import app.util.ActivityNavigator;
import app.util.DateUtils;
import app.util.DimensionUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeTotalFragment extends BaseFragment {

    /**
     * Null until prepareData creates it, which is why refreshTexts and onResume check for null
     * before use. It stores the selected currency id that loadTotal, refreshTexts and
     * viewStatisticsInfo read back.
     */
    private TotalPresenter presenter;
    /**
     * Rebuilt on each getCurrency call. The row listener from bindCurrencyList dismisses whatever
     * popup this field holds, so it is assigned before the popup is shown and before any row can
     * be tapped.
     */
    private CustomPopWindow currencyPopup;

    @BindView(R.id.ed_test)
    TextView ed_test;
    @BindView(R.id.iv_currency)
    View iv_currency;
    @BindView(R.id.tv_currency_tag)
    TextView tv_currency_tag;
    @BindView(R.id.tv_total_tag)
    TextView tv_total_tag;
    @BindView(R.id.tv_in_tag)
    TextView tv_in_tag;

    @BindView(R.id.tv_info)
    TextView tv_info;

    @BindView(R.id.layout_home_sale_analysis)
    View layout_home_sale_analysis;
    @BindView(R.id.line_chart)
    LineChart line_chart;
    @BindView(R.id.layout_home_daily_report)
    View layout_home_daily_report;

    @BindView(R.id.tv_out_tag)
    TextView tv_out_tag;
    @BindView(R.id.tv_home_sale_analysis)
    TextView tv_home_sale_analysis;
    @BindView(R.id.tv_home_daily_report)
    TextView tv_home_daily_report;

    @BindView(R.id.layout_home_product_analysis)
    View layout_home_product_analysis;
    @BindView(R.id.layout_home_rank)
    View layout_home_rank;
    @BindView(R.id.layout_home_unsale_rank)
    View layout_home_unsale_rank;


    @BindView(R.id.tv_home_product_analysis)
    TextView tv_home_product_analysis;
    @BindView(R.id.tv_home_single_product_analysis)
    TextView tv_home_single_product_analysis;
    @BindView(R.id.tv_home_hot_rank)
    TextView tv_home_hot_rank;
    @BindView(R.id.tv_home_unsale_rank)
    TextView tv_home_unsale_rank;

    @BindView(R.id.layout_home_client_analysis)
    View layout_home_client_analysis;
    @BindView(R.id.layout_home_client_should_collect)
    View layout_home_client_should_collect;
    @BindView(R.id.tv_home_client_analysis)
    TextView tv_home_client_analysis;
    @BindView(R.id.tv_home_single_client_analysis)
    TextView tv_home_single_client_analysis;
    @BindView(R.id.tv_home_client_should_collect)
    TextView tv_home_client_should_collect;

    @BindView(R.id.layout_home_client_other_collect)
    View layout_home_client_other_collect;
    @BindView(R.id.tv_home_client_other_collect)
    TextView tv_home_client_other_collect;
    @BindView(R.id.tv_should_collect_add)
    TextView tv_should_collect_add;

    @BindView(R.id.layout_home_supplier_pay)
    View layout_home_supplier_pay;
    @BindView(R.id.tv_home_supplier_pay)
    TextView tv_home_supplier_pay;

    @BindView(R.id.layout_home_supplier_other_pay)
    View layout_home_supplier_other_pay;
    @BindView(R.id.tv_home_supplier_other_pay)
    TextView tv_home_supplier_other_pay;
    @BindView(R.id.tv_should_pay_add)
    TextView tv_should_pay_add;

    @BindView(R.id.lay_statistics_info)
    RelativeLayout lay_statistics_info;
    @BindView(R.id.lay_statistics_list)
    RelativeLayout lay_statistics_list;
    @BindView(R.id.tv_statistics_info)
    TextView tv_statistics_info;
    @BindView(R.id.tv_statistics_list)
    TextView tv_statistics_list;

    @BindView(R.id.layout_home_client_collected)
    View layout_home_client_collected;
    @BindView(R.id.tv_home_client_collected)
    TextView tv_home_client_collected;
    @BindView(R.id.tv_client_collect_add)
    TextView tv_client_collect_add;

    @BindView(R.id.layout_home_supplier_payed)
    View layout_home_supplier_payed;
    @BindView(R.id.tv_home_supplier_payed)
    TextView tv_home_supplier_payed;
    @BindView(R.id.tv_supplier_pay_add)
    TextView tv_supplier_pay_add;

    @BindView(R.id.layout_home_other_collected)
    View layout_home_other_collected;
    @BindView(R.id.tv_home_other_collected)
    TextView tv_home_other_collected;
    @BindView(R.id.tv_other_collect_add)
    TextView tv_other_collect_add;

    @BindView(R.id.layout_home_other_expenses)
    View layout_home_other_expenses;
    @BindView(R.id.tv_home_other_expenses)
    TextView tv_home_other_expenses;
    @BindView(R.id.tv_home_other_expenses_add)
    TextView tv_home_other_expenses_add;


    /**
     * Pull-to-refresh is switched on only when initViews finds the capital-flow permission; see
     * setupRefresh.
     */
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;

    /**
     * These four containers are measured after layout in updateViewVisibility, and their heights
     * decide whether they and their headings stay visible.
     */
    @BindView(R.id.ll_chart)
    View ll_chart;
    @BindView(R.id.ll_client)
    View ll_client;
    @BindView(R.id.ll_supplier)
    View ll_supplier;
    @BindView(R.id.ll_money)
    View ll_money;
    @BindView(R.id.ll_usual)
    View ll_usual;

    /**
     * Each heading is hidden together with its container when that container measures 10 dp or
     * less.
     */
    @BindView(R.id.tv_client_tag)
    TextView tv_client_tag;
    @BindView(R.id.tv_supplier_tag)
    TextView tv_supplier_tag;
    @BindView(R.id.tv_money_tag)
    TextView tv_money_tag;
    @BindView(R.id.tv_usual_tag)
    TextView tv_usual_tag;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_total;
    }

    @Override
    protected void prepareData() {
        refreshTexts();
        updateViewVisibility();
        presenter = new TotalPresenter(this);
        if (ListPermissions.hasCapitalFlow()) {
            presenter.loadTotal(false);
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // The company currency setting is a comma-separated list. With "1,3" there are two entries
        // and the picker icon shows; a single entry such as "1" hides it. getCurrency applies the
        // same size > 1 test, so the icon and the popup agree.
        List currencyList = Arrays.asList(AppConfigHolder.getConfig().getCompany_currency().split(","));
        if (currencyList != null && currencyList.size() > 1) {
            iv_currency.setVisibility(View.VISIBLE);
        } else {
            iv_currency.setVisibility(View.GONE);
        }

        if (ListPermissions.hasCapitalFlow()) {
            setupRefresh();
        }
    }

    private void setupRefresh() {
        refresh_layout.setRefreshEnable(true);
        refresh_layout.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout ptrFrameLayout) {
                // The permission is read again on every pull. When it is missing, no load starts
                // and stopRefresh is called instead.
                if (ListPermissions.hasCapitalFlow()) {
                    presenter.loadTotal(true);
                } else {
                    stopRefresh();
                }
            }
        });
    }

    /**
     * Called only from prepareData in this class. Parent rows are set after the children they
     * depend on, and the delayed measurement at the end relies on all rows above being settled
     * first.
     */
    private void updateViewVisibility() {
        ViewHelper.setVisible(ll_chart, ListPermissions.hasCapitalFlow());
        ViewHelper.setVisible(layout_home_sale_analysis, GeneralFlags.canTodayAnalysisIndex());
        ViewHelper.setVisible(layout_home_daily_report, ListPermissions.hasTodayAnalysis() && ListPermissions.canViewTodayStat());

        ViewHelper.setVisible(layout_home_product_analysis, ProductUtils.hasProductSalesAnalysis());
        ViewHelper.setVisible(layout_home_rank, ProductUtils.hasProductSalesAnalysis());
        ViewHelper.setVisible(layout_home_unsale_rank, ProductUtils.hasProductUnmarketableIndex());

        ViewHelper.setVisible(layout_home_client_analysis, ClientFlags.isClientSalesAnalysisEnabled());
        ViewHelper.setVisible(layout_home_client_should_collect, ListPermissions.canViewClientStat());

        // The statistics list and info tiles always share the capital-flow permission, so both
        // show or both hide.
        if (!ListPermissions.hasCapitalFlow()) {
            ViewHelper.setVisible(lay_statistics_list, false);
            ViewHelper.setVisible(lay_statistics_info, false);
        } else {
            ViewHelper.setVisible(lay_statistics_list, true);
            ViewHelper.setVisible(lay_statistics_info, true);
        }

        // The add-receipt button is updated only when the collected row is visible. When the row
        // is hidden, the button keeps whatever visibility it had.
        if (ListPermissions.canViewClientFunds()) {
            ViewHelper.setVisible(layout_home_client_collected, true);
            ViewHelper.setVisible(tv_client_collect_add, ListPermissions.canAddClientFunds());
        } else {
            ViewHelper.setVisible(layout_home_client_collected, false);
        }

        if (ListPermissions.canViewFactoryFunds()) {
            ViewHelper.setVisible(layout_home_supplier_payed, true);
        } else {
            ViewHelper.setVisible(layout_home_supplier_payed, false);
        }

        // Same pattern for supplier payables: the new-payment button is set only in the branch
        // where the row is shown.
        if (!ListPermissions.canViewFactoryStat()) {
            layout_home_supplier_pay.setVisibility(View.GONE);
        } else {
            layout_home_supplier_pay.setVisibility(View.VISIBLE);
            ViewHelper.setVisible(tv_supplier_pay_add, ListPermissions.canAddFactoryFunds());
        }

        if (!ListPermissions.canAddOtherExpenses()) {
            ViewHelper.setVisible(tv_home_other_expenses_add, false);
        } else {
            ViewHelper.setVisible(tv_home_other_expenses_add, true);
        }

        // Without view permission the row loses its click listener and its list label. The row
        // itself stays visible if adding is still allowed, so the add button remains reachable.
        // For example, view false with add true leaves the row showing only the add button. View
        // false with add false hides the whole row.
        if (!ListPermissions.canViewOtherExpenses()) {
            layout_home_other_expenses.setOnClickListener(null);
            ViewHelper.setVisible(tv_home_other_expenses, false);
            if (!ListPermissions.canAddOtherExpenses()) {
                ViewHelper.setVisible(layout_home_other_expenses, false);
            }
        } else {
            ViewHelper.setVisible(tv_home_other_expenses, true);
        }

        if (!ListPermissions.canAddOtherRevenue()) {
            ViewHelper.setVisible(tv_other_collect_add, false);
        } else {
            ViewHelper.setVisible(tv_other_collect_add, true);
        }

        // Follows the same rule as other expenses, using the other-revenue view and add
        // permissions.
        if (!ListPermissions.canViewOtherRevenue()) {
            layout_home_other_collected.setOnClickListener(null);
            ViewHelper.setVisible(tv_home_other_collected, false);
            if (!ListPermissions.canAddOtherRevenue()) {
                ViewHelper.setVisible(layout_home_other_collected, false);
            }
        } else {
            ViewHelper.setVisible(tv_home_other_collected, true);
        }

        ViewHelper.setVisible(tv_home_client_other_collect, ListPermissions.canViewClientOtherArrearages());
        ViewHelper.setVisible(tv_should_collect_add, ListPermissions.canAddClientOtherArrearages());
        // Must come after the two lines above, because the row's visibility is derived from its
        // children. It shows when either the list link or the add button is visible.
        ViewHelper.setVisible(layout_home_client_other_collect, tv_home_client_other_collect.getVisibility() == View.VISIBLE || tv_should_collect_add.getVisibility() == View.VISIBLE);

        ViewHelper.setVisible(tv_home_supplier_other_pay, ListPermissions.canViewFactoryOtherArrearages());
        ViewHelper.setVisible(tv_should_pay_add, ListPermissions.canAddFactoryOtherArrearages());
        // Same derivation for the supplier row, from its add button and its list link.
        ViewHelper.setVisible(layout_home_supplier_other_pay, tv_should_pay_add.getVisibility() == View.VISIBLE || tv_home_supplier_other_pay.getVisibility() == View.VISIBLE);

        // After layout, hide sections that ended up empty; drop the tab if nothing is left
        ll_client.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The 10 dp threshold is converted to pixels. A container whose measured height is
                // at or below it counts as empty. Headings are set from the same heights before
                // the containers are hidden.
                int minHeight = DimensionUtils.dpToPx(10.0F);
                ViewHelper.setVisible(tv_client_tag, ll_client.getHeight() > minHeight);
                ViewHelper.setVisible(tv_supplier_tag, ll_supplier.getHeight() > minHeight);
                ViewHelper.setVisible(tv_money_tag, ll_money.getHeight() > minHeight);
                ViewHelper.setVisible(tv_usual_tag, ll_usual.getHeight() > minHeight);
                ViewHelper.setVisible(ll_client, ll_client.getHeight() > minHeight);
                ViewHelper.setVisible(ll_supplier, ll_supplier.getHeight() > minHeight);
                ViewHelper.setVisible(ll_money, ll_money.getHeight() > minHeight);
                ViewHelper.setVisible(ll_usual, ll_usual.getHeight() > minHeight);

                // The tab at index 3 is removed only when all four headings ended up gone and
                // capital flow is not permitted, since that also hides the chart. The cast
                // requires the host activity to be a NewHomeActivity.
                if (tv_client_tag.getVisibility() == View.GONE && tv_supplier_tag.getVisibility() == View.GONE && tv_money_tag.getVisibility() == View.GONE && tv_usual_tag.getVisibility() == View.GONE && !ListPermissions.hasCapitalFlow()) {
                    ((NewHomeActivity) getActivity()).removeTab(3);
                }
            }
        }, 500);

    }

    @OnClick
    public void getCurrency() {
        // Keeps currency rows whose To_hide equals 1, ordered by currency number. Both LIKE
        // patterns are made only of wildcards.
        List<Currency> currencyList = DaoUtils.getCurrencyManager().getQueryBuilder().whereOr(CurrencyDao.Properties.Currency_name.like("%%"), CurrencyDao.Properties.Currency_no.like("%%"))
                .where(CurrencyDao.Properties.To_hide.eq(1))
                .orderAsc(CurrencyDao.Properties.Currency_no)
                .list();

        List list = Arrays.asList(AppConfigHolder.getConfig().getCompany_currency().split(","));
        // Nothing is shown unless the company setting lists more than one currency.
        if (list != null && list.size() > 1) {
            final List<SingleValue> listFormat = new ArrayList<>();
            for (int i = 0; i < currencyList.size(); i++) {
                // A row is offered only if its id, written as a decimal string, appears in the
                // company list. With "1,3", a row with id 3 is kept and a row with id 2 is
                // skipped.
                if (!list.contains("" + currencyList.get(i).getId())) {
                    continue;
                }
                SingleValue singleValue = new SingleValue();
                singleValue.setData(StringUtils.formatCurrencySymbol(currencyList.get(i).getCurrency_symbol()));
                singleValue.setId(currencyList.get(i).getId());
                listFormat.add(singleValue);
            }
            View mPopupView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_recyclerview, null);
            bindCurrencyList(mPopupView, listFormat);

            // The popup is sized to its content and dropped 6 dp below the currency tag, aligned
            // to the left.
            currencyPopup = new CustomPopWindow.Builder(getActivity()).setView(mPopupView).size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).create();
            currencyPopup.showAsDropDown(tv_currency_tag, 0, DimensionUtils.dpToPx(6.0F), Gravity.LEFT, true);

        }
    }

    /**
     * The tapped position indexes the same captured list the adapter displays. Order matters: the
     * new currency id is stored on the presenter before loadTotal(true), so the reload uses it.
     * The old chart highlight is cleared first, and the popup is dismissed last.
     */
    private void bindCurrencyList(View popView, List listData) {
        RecyclerView recyclerView = (RecyclerView) popView.findViewById(R.id.rv_pop_list);
        PopAdapter adapter = new PopAdapter(context);
        recyclerView.setAdapter(adapter);
        adapter.setDataList(listData);
        adapter.setSingleClick(new PopAdapter.PopClickListener() {
            @Override
            public void onItemClick(int position) {
                String symbol = ((SingleValue) listData.get(position)).getData();
                tv_currency_tag.setText("(" + symbol + ")");
                if (line_chart != null) {
                    line_chart.highlightValue(null);
                }
                presenter.setCurrencyId("" + ((SingleValue) listData.get(position)).getId());
                presenter.loadTotal(true);
                currencyPopup.dismiss();
            }
        });
    }

    /**
     * Public, and every label is rewritten from getLangText on each call, so calling it again
     * reapplies the current text. Once the presenter exists, the currency tag shows the symbol for
     * the presenter's currency id instead of the app-wide one.
     */
    public void refreshTexts() {
        if (presenter != null) {
            tv_currency_tag.setText("(" + StringUtils.getCurrencySymbolById(presenter.getCurrencyId()) + ")");
        } else {
            tv_currency_tag.setText("(" + AppConfigHolder.getCurrencySymbol() + ")");
        }

        ed_test.setHint(DataQueries.getLangText("Product Name / Product Number"));
        tv_total_tag.setText(DataQueries.getLangText("capital_flow"));
        tv_in_tag.setText(DataQueries.getLangText("income2"));
        tv_out_tag.setText(DataQueries.getLangText("expense2"));
        tv_info.setText(DataQueries.getLangText("check"));
        tv_home_sale_analysis.setText(DataQueries.getLangText("business"));
        tv_home_daily_report.setText(DataQueries.getLangText("daily_report"));

        tv_home_product_analysis.setText(DataQueries.getLangText("product_analysis"));
        tv_home_single_product_analysis.setText(DataQueries.getLangText("analysis_of_a_single_product"));
        tv_home_hot_rank.setText(DataQueries.getLangText("Top selling"));
        tv_home_unsale_rank.setText(DataQueries.getLangText("Unsalable ranking"));

        tv_home_client_analysis.setText(DataQueries.getLangText("customer_analysis"));
        tv_home_single_client_analysis.setText(DataQueries.getLangText("single_customer_analysis"));
        tv_home_client_should_collect.setText(DataQueries.getLangText("Payables from customers"));
        tv_home_client_other_collect.setText(DataQueries.getLangText("customer_other_receivables"));
        tv_should_collect_add.setText(DataQueries.getLangText("client_other_new"));
        tv_home_supplier_pay.setText(DataQueries.getLangText("Payable2"));
        tv_home_supplier_other_pay.setText(DataQueries.getLangText("supplier_other_payables"));
        tv_should_pay_add.setText(DataQueries.getLangText("supplier_other_new"));
        tv_statistics_list.setText(DataQueries.getLangText("capital_flow"));
        tv_statistics_info.setText(DataQueries.getLangText("flow_details"));

        tv_home_client_collected.setText(DataQueries.getLangText("customer_received"));
        tv_client_collect_add.setText(DataQueries.getLangText("New receipt"));
        tv_home_supplier_payed.setText(DataQueries.getLangText("supplier_paid"));
        tv_supplier_pay_add.setText(DataQueries.getLangText("New payment"));

        tv_home_other_collected.setText(DataQueries.getLangText("Other income"));
        tv_other_collect_add.setText(DataQueries.getLangText("New income"));
        tv_home_other_expenses.setText(DataQueries.getLangText("Other expenses"));
        tv_home_other_expenses_add.setText(DataQueries.getLangText("New spending"));

        tv_client_tag.setText(DataQueries.getLangText("Customers"));
        tv_supplier_tag.setText(DataQueries.getLangText("manufacturer"));
        tv_money_tag.setText(DataQueries.getLangText("fund_statement"));
        tv_usual_tag.setText(DataQueries.getLangText("business_statistics"));

    }

    /**
     * X values are plain indices 0..n-1, and dates appear only as label strings. Three records
     * give x values 0, 1, 2 and three labels, one per record.
     */
    public void showSaleChart(List<SaleMoneyList> list) {
        SaleLineChartConfigurator configurator = new SaleLineChartConfigurator(line_chart, getActivity());
        configurator.setMarkViewType("home_total");

        List<Float> xVals = new ArrayList<>();
        List<String> xVals2 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            xVals.add((float) i);
            // Without the Chinese digital format, the paid date goes through DateUtils.formatDate
            // and its first five characters are kept. With that format, characters 5 through 9 of
            // the raw string are used. Either way, a string shorter than the end index throws
            // StringIndexOutOfBoundsException.
            xVals2.add(!ListPermissions.digitalFormatChinese() ? DateUtils.formatDate(list.get(i).getFmd_paid_date(), null).substring(0, 5) : list.get(i).getFmd_paid_date().substring(5, 10));
        }
        List<List<Float>> yVals = new ArrayList<>();
        List<Float> yVals1 = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            yVals1.add(ValueParser.toFloat(list.get(i).getEdml_outlay_money()));
        }
        List<Float> yVals2 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            yVals2.add(ValueParser.toFloat(list.get(i).getEdml_income_money()));
        }
        // Income is the first series and outlay the second. The colors and names below pair with
        // the series by index, so the first color and the first name go to income.
        yVals.add(yVals2);
        yVals.add(yVals1);

        // The maximum is taken over both series and starts at 0, so empty or all-negative data
        // gives 0. For example, outlay 120, 40 and income 80, 300 give yMax 300. That value is
        // rounded up by AnalysisChartBuilder.roundUpAxisMax before setYAxis receives it.
        float yMax = 0;
        for (Float aFloat : yVals1) {
            if (aFloat > yMax) {
                yMax = aFloat;
            }
        }
        for (Float aFloat : yVals2) {
            if (aFloat > yMax) {
                yMax = aFloat;
            }
        }

        List<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.home_chart_line));
        colors.add(getResources().getColor(R.color.home_chart_line_surplus));
        List<String> names = new ArrayList<>();
        names.add(DataQueries.getLangText("finished_number"));
        names.add(DataQueries.getLangText("Incompleted Quantity"));

        configurator.setMultiSeries(xVals, yVals, list, list, names, colors, true);
        configurator.setYAxis(AnalysisChartBuilder.roundUpAxisMax(yMax), 0.0F, 5, getResources().getColor(R.color.white_ff));
        configurator.setXAxisLabelDate(xVals2);
    }

    @OnClick
    void openAnalysis() {
        ManageAnalysisActivity.startForDay(context, "1");
    }

    @OnClick
    void openDailyReport() {
        ActivityNavigator.startActivity(context, DailyReportActivity.class);
    }

    @OnClick
    void openProductRank() {
        ActivityNavigator.startActivity(context, ProductAnalysisActivity.class);
    }

    @OnClick
    void openHotRank() {
        // Same screen as openProductRank, plus a "hotSale" extra.
        Intent intent = new Intent(context, ProductAnalysisActivity.class);
        intent.putExtra("hotSale", "hotSale");
        context.startActivity(intent);
    }

    @OnClick
    void openUnsaleRank() {
        ProductAnalysisActivity.startWithUnsaleDay(context, "30");
    }

    @OnClick
    void openCustomerRank() {
        ActivityNavigator.startActivity(context, ClientAnalysisActivity.class);
    }

    @OnClick
    void openStatisticsList() {
        ActivityNavigator.startActivity(context, StatisticsListActivity.class);
    }

    @OnClick
    void openStatisticsInfo() {
        ActivityNavigator.startActivity(context, StatisticsInfoActivity.class);
    }

    @OnClick
    void openShouldCollect() {
        // ShouldCollectActivity, OtherCollectActivity, CollectedActivity and NewCollectActivity2
        // each serve both the client rows and the supplier rows. The two differ only in the "from"
        // extra, "collect" here and "payment" in the supplier handlers.
        Bundle bundle = new Bundle();
        bundle.putString("from", "collect");
        ActivityNavigator.startActivityWithExtras(context, ShouldCollectActivity.class, bundle);
    }

    @OnClick
    void openOtherCollect() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "collect");
        ActivityNavigator.startActivityWithExtras(context, OtherCollectActivity.class, bundle);
    }

    @OnClick
    void openNewOtherCollect() {
        Bundle bundle = new Bundle();
        // Same as openOtherCollect's target family but opens the edit screen, adding mode "add"
        // alongside "from".
        bundle.putString("mode", "add");
        bundle.putString("from", "collect");
        ActivityNavigator.startActivityWithExtras(context, OtherCollectEditActivity.class, bundle);
    }

    @OnClick
    void openCollected() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "collect");
        ActivityNavigator.startActivityWithExtras(context, CollectedActivity.class, bundle);
    }

    @OnClick
    void openShouldPayment() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "payment");
        ActivityNavigator.startActivityWithExtras(context, ShouldCollectActivity.class, bundle);
    }

    @OnClick
    void openOtherPayment() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "payment");
        ActivityNavigator.startActivityWithExtras(context, OtherCollectActivity.class, bundle);
    }

    @OnClick
    void openNewOtherPayment() {
        Bundle bundle = new Bundle();
        bundle.putString("mode", "add");
        bundle.putString("from", "payment");
        ActivityNavigator.startActivityWithExtras(context, OtherCollectEditActivity.class, bundle);
    }

    @OnClick
    void openPaid() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "payment");
        ActivityNavigator.startActivityWithExtras(context, CollectedActivity.class, bundle);
    }

    @OnClick
    void openNewPayment() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "payment");
        ActivityNavigator.startActivityWithExtras(context, NewCollectActivity2.class, bundle);
    }

    @OnClick
    void openNewCollect() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "collect");
        ActivityNavigator.startActivityWithExtras(context, NewCollectActivity2.class, bundle);
    }

    @OnClick
    void startProductActivity() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("search", true);
        ActivityNavigator.startActivityWithExtras(context, ProductActivity.class, bundle);
    }

    @OnClick
    void scanProduct() {
        ((NewHomeActivity) getActivity()).startScan();
    }

    @OnClick
    void openSingleCustomerRank() {
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "client");
        // hide_add is sent as the string "true", not a boolean, so the receiver must read it as a
        // string extra.
        intent.putExtra("hide_add", "true");
        // Request code SINGLE_CLIENT_ANALYSIS marks a single-customer pick. The result is handled in onActivityResult.
        startActivityForResult(intent, RequestCode.SINGLE_CLIENT_ANALYSIS);
    }

    @OnClick
    void openSingleProductRank() {
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "product_name_code");
        intent.putExtra("hide_add", "true");
        // Request code SINGLE_PRODUCT_ANALYSIS marks a single-product pick. The result is handled in onActivityResult.
        startActivityForResult(intent, RequestCode.SINGLE_PRODUCT_ANALYSIS);
    }

    @OnClick
    void viewStatisticsInfo() {
        // Passes the presenter's current currency id, so the details screen matches the currency
        // chosen in the popup.
        Intent intent = new Intent(context, StatisticsInfoActivity.class);
        intent.putExtra("7day", "7day");
        intent.putExtra("currency_id", presenter.getCurrencyId());
        context.startActivity(intent);
    }

    @OnClick
    void otherExpenses() {
        Bundle bundle = new Bundle();
        // OtherExpensesActivity serves both other expenses and other revenue, and only this
        // literal title differs. These titles are fixed strings and do not go through getLangText,
        // unlike the labels in refreshTexts.
        bundle.putString("title", "其他支出");
        ActivityNavigator.startActivityWithExtras(context, OtherExpensesActivity.class, bundle);
    }

    @OnClick
    void otherExpensesAdd() {
        // NewIncomeActivity likewise handles both new spending and new income, told apart only by
        // the title.
        Bundle bundle = new Bundle();
        bundle.putString("title", "新支出");
        ActivityNavigator.startActivityWithExtras(context, NewIncomeActivity.class, bundle);
    }

    @OnClick
    void otherRevenue() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "其他收入");
        ActivityNavigator.startActivityWithExtras(context, OtherExpensesActivity.class, bundle);
    }

    @OnClick
    void otherRevenueAdd() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "新收入");
        ActivityNavigator.startActivityWithExtras(context, NewIncomeActivity.class, bundle);
    }

    /**
     * Results other than RESULT_OK are ignored. Code BARCODE_SCAN_CODE carries a scanned barcode under "barCode".
     * Codes 78 and 79 carry the picked id under "data", which defaults to 0 when absent, and open
     * a detail analysis from a month ago through yesterday.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results return before data is touched. The checks below are separate
        // ifs, and each request code matches at most one of them.
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == RequestCode.BARCODE_SCAN_CODE) {
            // Only the extras bundle is null-checked; data itself is read without a check on this
            // path.
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                presenter.searchBarcode(bundle.getString("barCode"));
            }
        }

        if (requestCode == RequestCode.SINGLE_CLIENT_ANALYSIS) {
            // A missing extra yields 0, which is still passed on as the string "0".
            long clientId = data.getLongExtra("data", 0);
            ClientDetailAnalysisActivity.startWithClient(getActivity(), DateUtils.getMonthAgoToday(), DateUtils.getYesterdayDateTime(), "1", "" + clientId, false);
        }
        if (requestCode == RequestCode.SINGLE_PRODUCT_ANALYSIS) {
            long productId = data.getLongExtra("data", 0);
            ProductDetailAnalysisActivity.startWithProduct(getActivity(), DateUtils.getMonthAgoToday(), DateUtils.getYesterdayDateTime(), "1", "" + productId, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The null check covers a resume before prepareData has created the presenter. Resume
        // reloads pass false, the same as the first load.
        if (presenter != null && ListPermissions.hasCapitalFlow()) {
            presenter.loadTotal(false);
        }

        if (line_chart != null) {
            // Clears any selected point so a marker left from before the screen was left does not
            // reappear.
            line_chart.highlightValue(null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any touch reaching the fragment's root clears the chart highlight. Returning false
        // leaves the event unconsumed, so normal touch handling continues.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v != line_chart && line_chart != null) {
                    line_chart.highlightValue(null);
                }
                return false;
            }
        });
    }

    public void stopRefresh() {
        // Called from the refresh listener when capital-flow permission is missing. It delegates
        // to the layout's autoRefresh.
        refresh_layout.autoRefresh();
    }
}
