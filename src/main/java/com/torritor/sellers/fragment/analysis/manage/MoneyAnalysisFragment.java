/*
 * Shows a money analysis screen from a FundsStatBean passed in through setFundsStatBean.
 * prepareFundsData groups each per-currency fund row into five categories: client, supplier,
 * logistics, other income and other expense. It keeps only nonzero amounts, builds
 * newline-separated total strings and sets each block's visibility from the data.
 * applyAccessControl then hides blocks and receivable or payable rows whose permission flag is
 * zero. setupAdapters rebuilds all of this on each call and hands one list per category to a
 * MoneyAnalysisAdapter. Click handlers open detail screens, using the date range held by the host
 * ManageAnalysisActivity.
 */
package com.torritor.sellers.fragment.analysis.manage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.analysis.manage.ManageAnalysisActivity;
import com.torritor.sellers.activity.collect.CollectedActivity;
import com.torritor.sellers.activity.collect.ShouldCollectActivity;
import com.torritor.sellers.activity.otherExpenses.OtherExpensesActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.analysis.manage.FundsStatBean;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.adapter.analysis.manage.MoneyAnalysisAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import app.config.AppConfigHolder;

import app.lang.DataQueries;

import listener.OnRankItemClickListener;

import app.util.ViewHelper;
import app.util.ClickFilter;
import util.StringUtils;
import app.util.ValueParser;

/**
 * Must be hosted by a ManageAnalysisActivity, because several methods cast getActivity() to it
 * without a type check and read its date range and all-date flag.
 */
public class MoneyAnalysisFragment extends BaseFragment {

    @BindView(R.id.ll_client)
    View ll_client; // 客户

    @BindView(R.id.ll_supplier)
    View ll_supplier; // 供应商

    @BindView(R.id.ll_logistics)
    View ll_logistics;

    @BindView(R.id.ll_other_in)
    View ll_other_in; // 其他收入

    @BindView(R.id.ll_other_out)
    View ll_other_out; // 其他支出


    @BindView(R.id.recycler_client)
    RecyclerView recycler_client;
    @BindView(R.id.recycler_supplier)
    RecyclerView recycler_supplier;
    @BindView(R.id.recycler_logistics)
    RecyclerView recycler_logistics;
    @BindView(R.id.recycler_other_collect)
    RecyclerView recycler_other_collect;
    @BindView(R.id.recycler_other_pay)
    RecyclerView recycler_other_pay;

    @BindView(R.id.tv_client_total_money)
    TextView tv_client_total_money;
    @BindView(R.id.tv_factory_total_money)
    TextView tv_factory_total_money;
    @BindView(R.id.tv_logistics_total_money)
    TextView tv_logistics_total_money;

    @BindView(R.id.tv_customer_receivable_tag)
    TextView tv_customer_receivable_tag;
    @BindView(R.id.tv_supplier_payable_tag)
    TextView tv_supplier_payable_tag;
    @BindView(R.id.tv_logistics_payable_tag)
    TextView tv_logistics_payable_tag;

    @BindView(R.id.iv_should_collect)
    View iv_should_collect; // 客户应收
    @BindView(R.id.iv_should_supplier)
    View iv_should_supplier; // 供应商应付
    @BindView(R.id.iv_logistics_payable)
    View iv_logistics_payable; // 物流应付

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.tr_should_collect)
    View tr_should_collect;
    @BindView(R.id.tr_should_supplier)
    View tr_should_supplier;
    @BindView(R.id.tr_logistics_payable)
    View tr_logistics_payable;

    /**
     * Stays null until setFundsStatBean is called; setupAdapters returns without touching any view
     * while it is null.
     */
    private FundsStatBean fundsStatBean;
    /**
     * Keys are currency symbols and values are raw Lists of FundsBean. Because it is a TreeMap,
     * keys iterate in sorted order, and that order decides the row order of the client adapter.
     * The same holds for the four maps below.
     */
    private TreeMap clientMoneyByCurrency; // 按照币种分类的资金数据
    private TreeMap factoryMoneyByCurrency; // 按照币种分类的资金数据
    private TreeMap logisticsMoneyByCurrency; // 按照币种分类的资金数据
    private TreeMap otherInMoneyByCurrency; // 按照币种分类的资金数据
    private TreeMap otherOutMoneyByCurrency; // 按照币种分类的资金数据
    /**
     * Each element is the whole FundsBean list of one currency, added in the currency map's key
     * order, so adapter position n is the n-th currency symbol in sorted order.
     */
    private List clientFundsLists; // 客户资金数据列表，每个币种一个子列表
    private List factoryFundsLists; // 供应商资金数据列表，每个币种一个子列表
    private List logisticsFundsLists; // 物流商资金数据列表，每个币种一个子列表
    private List otherInFundsLists; //  其他收入资金数据列表，每个币种一个子列表
    private List otherOutFundsLists; //  其他支出资金数据列表，每个币种一个子列表

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_money_analysis;
    }

    /**
     * 准备资金数据，分别按照币种处理客户、工厂、物流、其他收支等数据，并构建相应的数据结构。
     */
    private void prepareFundsData() {
        // Fresh maps and lists are created on every call instead of clearing the old ones, so
        // groups from a previous bean never leak into the new rendering.
        clientMoneyByCurrency = new TreeMap(); // 清空之前的数据
        factoryMoneyByCurrency = new TreeMap(); // 清空之前的数据
        logisticsMoneyByCurrency = new TreeMap();
        otherInMoneyByCurrency = new TreeMap();
        otherOutMoneyByCurrency = new TreeMap();

        clientFundsLists = new ArrayList();
        factoryFundsLists = new ArrayList();
        logisticsFundsLists = new ArrayList();
        otherInFundsLists = new ArrayList();
        otherOutFundsLists = new ArrayList();
        // A null row list just leaves all five maps empty. The getTotal() and getAll_total() parts
        // read further down are used without such a check, so the bean must carry them.
        List<FundsStatBean.FundsStatList> list = fundsStatBean.getList();
        if (list != null) {
            for (FundsStatBean.FundsStatList fundsStatList : list) {
                // A single FundsBean can be added to several maps, once for each category whose
                // amount is nonzero. For example, client "120" with factory "0" puts it only under
                // clientMoneyByCurrency for its symbol.
                for (FundsStatBean.FundsStatList.FundsBean fundsBean : fundsStatList.getFunds()) {
                    String currencySymbol = fundsBean.getCurrency_symbol();
                    // Empty strings and values that ValueParser.toFloat turns into 0 are skipped,
                    // so "0" or "0.00" never creates a currency group. The nested if has no
                    // braces, but it is the single statement of this if.
                    if (!TextUtils.isEmpty(fundsBean.getDml_client_money()) && ValueParser.toFloat(fundsBean.getDml_client_money()) != 0)
                        if (clientMoneyByCurrency.containsKey(currencySymbol)) {
                            ((List) clientMoneyByCurrency.get(currencySymbol)).add(fundsBean);
                        } else {
                            // The first bean of a currency opens its group. Later beans of that
                            // currency are appended in server order, and this first element is the
                            // one that later receives the currency total.
                            List fundsBeanList = new ArrayList();
                            fundsBeanList.add(fundsBean);
                            clientMoneyByCurrency.put(currencySymbol, fundsBeanList);
                        }
                    if (!TextUtils.isEmpty(fundsBean.getDml_factory_money()) && ValueParser.toFloat(fundsBean.getDml_factory_money()) != 0)
                        if (factoryMoneyByCurrency.containsKey(currencySymbol)) {
                            ((List) factoryMoneyByCurrency.get(currencySymbol)).add(fundsBean);
                        } else {
                            List fundsBeanList = new ArrayList();
                            fundsBeanList.add(fundsBean);
                            factoryMoneyByCurrency.put(currencySymbol, fundsBeanList);
                        }

                    if (!TextUtils.isEmpty(fundsBean.getDml_logistics_money()) && ValueParser.toFloat(fundsBean.getDml_logistics_money()) != 0) {
                        if (logisticsMoneyByCurrency.containsKey(currencySymbol)) {
                            ((List) logisticsMoneyByCurrency.get(currencySymbol)).add(fundsBean);
                        } else {
                            List fundsBeanList = new ArrayList();
                            fundsBeanList.add(fundsBean);
                            logisticsMoneyByCurrency.put(currencySymbol, fundsBeanList);
                        }
                    }

                    if (!TextUtils.isEmpty(fundsBean.getDml_other_in_money()) && ValueParser.toFloat(fundsBean.getDml_other_in_money()) != 0) {
                        if (otherInMoneyByCurrency.containsKey(currencySymbol)) {
                            ((List) otherInMoneyByCurrency.get(currencySymbol)).add(fundsBean);
                        } else {
                            List fundsBeanList = new ArrayList();
                            fundsBeanList.add(fundsBean);
                            otherInMoneyByCurrency.put(currencySymbol, fundsBeanList);
                        }
                    }

                    if (!TextUtils.isEmpty(fundsBean.getDml_other_out_money()) && ValueParser.toFloat(fundsBean.getDml_other_out_money()) != 0) {
                        if (otherOutMoneyByCurrency.containsKey(currencySymbol)) {
                            ((List) otherOutMoneyByCurrency.get(currencySymbol)).add(fundsBean);
                        } else {
                            List fundsBeanList = new ArrayList();
                            fundsBeanList.add(fundsBean);
                            otherOutMoneyByCurrency.put(currencySymbol, fundsBeanList);
                        }
                    }
                }
            }
        }

        String client_total = "";
        String factory_total = "";
        String logistics_total = "";
        String other_in_total = "";
        String other_out_total = "";
        // Walks the per-currency totals. Each nonzero total is appended as "\n" + amount + symbol.
        // For totals USD 100 and CNY 50 the client string becomes "\n100USD\n50CNY". The same
        // amount is also written onto the first bean of that currency's group.
        for (FundsStatBean.TotalBean.ListBean listBean : fundsStatBean.getTotal().getList()) {
            if (!TextUtils.isEmpty(listBean.getDml_client_money()) && ValueParser.toFloat(listBean.getDml_client_money()) != 0) {
                client_total += "\n" + listBean.getDml_client_money() + listBean.getCurrency_symbol();
                // A total is stored on a bean only when a matching group exists. A currency whose
                // total is nonzero but whose rows were all zero still appears in the string, but
                // no bean carries it.
                if (clientMoneyByCurrency.containsKey(listBean.getCurrency_symbol())) {
                    FundsStatBean.FundsStatList.FundsBean tmp = ((List<FundsStatBean.FundsStatList.FundsBean>) clientMoneyByCurrency.get(listBean.getCurrency_symbol())).get(0);
                    tmp.setDml_client_money_total(listBean.getDml_client_money());
                }
            }
            if (!TextUtils.isEmpty(listBean.getDml_factory_money()) && ValueParser.toFloat(listBean.getDml_factory_money()) != 0) {
                factory_total += "\n" + listBean.getDml_factory_money() + listBean.getCurrency_symbol();
                if (factoryMoneyByCurrency.containsKey(listBean.getCurrency_symbol())) {
                    FundsStatBean.FundsStatList.FundsBean tmp = ((List<FundsStatBean.FundsStatList.FundsBean>) factoryMoneyByCurrency.get(listBean.getCurrency_symbol())).get(0);
                    tmp.setDml_factory_money_total(listBean.getDml_factory_money());
                }
            }
            if (!TextUtils.isEmpty(listBean.getDml_logistics_money()) && ValueParser.toFloat(listBean.getDml_logistics_money()) != 0) {
                logistics_total += "\n" + listBean.getDml_logistics_money() + listBean.getCurrency_symbol();
                if (logisticsMoneyByCurrency.containsKey(listBean.getCurrency_symbol())) {
                    FundsStatBean.FundsStatList.FundsBean tmp = ((List<FundsStatBean.FundsStatList.FundsBean>) logisticsMoneyByCurrency.get(listBean.getCurrency_symbol())).get(0);
                    tmp.setDml_logistics_money_total(listBean.getDml_logistics_money());
                }
            }

            if (!TextUtils.isEmpty(listBean.getDml_other_in_money()) && ValueParser.toFloat(listBean.getDml_other_in_money()) != 0) {
                other_in_total += "\n" + listBean.getDml_other_in_money() + listBean.getCurrency_symbol();
                if (otherInMoneyByCurrency.containsKey(listBean.getCurrency_symbol())) {
                    FundsStatBean.FundsStatList.FundsBean tmp = ((List<FundsStatBean.FundsStatList.FundsBean>) otherInMoneyByCurrency.get(listBean.getCurrency_symbol())).get(0);
                    tmp.setDml_other_in_money_total(listBean.getDml_other_in_money());
                }
            }

            if (!TextUtils.isEmpty(listBean.getDml_other_out_money()) && ValueParser.toFloat(listBean.getDml_other_out_money()) != 0) {
                other_out_total += "\n" + listBean.getDml_other_out_money() + listBean.getCurrency_symbol();
                if (otherOutMoneyByCurrency.containsKey(listBean.getCurrency_symbol())) {
                    FundsStatBean.FundsStatList.FundsBean tmp = ((List<FundsStatBean.FundsStatList.FundsBean>) otherOutMoneyByCurrency.get(listBean.getCurrency_symbol())).get(0);
                    tmp.setDml_other_out_money_total(listBean.getDml_other_out_money());
                }
            }
        }

        //填充统计数据，处理客户资金总计（根据是否有数据来显示相应的View）
        if (TextUtils.isEmpty(client_total)) {
            // No nonzero client total means no client data, so the block is hidden and the string
            // falls back to a formatted zero in the app's configured currency symbol.
            client_total = StringUtils.formatMoney(0f) + AppConfigHolder.getCurrencySymbol();
            ll_client.setVisibility(View.GONE);
        } else {
            // Strips only the leading separator: "\n100USD\n50CNY" becomes "100USD\n50CNY". The
            // "\n" pattern matches a single newline, so the inner line breaks stay.
            client_total = client_total.replaceFirst("\n", "");
            // This visibility comes from the data only; the applyAccessControl call that follows
            // in setupAdapters can still hide the block.
            ll_client.setVisibility(View.VISIBLE);
        }

        //填充统计数据，处理供应商资金总计（根据是否有数据来显示相应的View）
        if (TextUtils.isEmpty(factory_total)) {
            factory_total = StringUtils.formatMoney(0f) + AppConfigHolder.getCurrencySymbol();
            ll_supplier.setVisibility(View.GONE);
        } else {
            factory_total = factory_total.replaceFirst("\n", "");
            ll_supplier.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(logistics_total)) {
            logistics_total = StringUtils.formatMoney(0f) + AppConfigHolder.getCurrencySymbol();
            ll_logistics.setVisibility(View.GONE);
        } else {
            logistics_total = logistics_total.replaceFirst("\n", "");
            ll_logistics.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(other_in_total)) {
            other_in_total = StringUtils.formatMoney(0f) + AppConfigHolder.getCurrencySymbol();
            ll_other_in.setVisibility(View.GONE);
        } else {
            other_in_total = other_in_total.replaceFirst("\n", "");
            ll_other_in.setVisibility(View.VISIBLE);
        }


        if (TextUtils.isEmpty(other_out_total)) {
            other_out_total = StringUtils.formatMoney(0f) + AppConfigHolder.getCurrencySymbol();
            ll_other_out.setVisibility(View.GONE);
        } else {
            other_out_total = other_out_total.replaceFirst("\n", "");
            ll_other_out.setVisibility(View.VISIBLE);
        }


        /**
         * 将处理后的数据添加到列表中
         */
        Set keys = clientMoneyByCurrency.keySet();
        // TreeMap key iteration is ascending, so the client rows come out sorted by currency
        // symbol and not in server order.
        for (Object key : keys) {
            clientFundsLists.add((List) clientMoneyByCurrency.get(key));
        }

        Set factoryKeys = factoryMoneyByCurrency.keySet();
        for (Object key : factoryKeys) {
            factoryFundsLists.add((List) factoryMoneyByCurrency.get(key));
        }

        Set logisticsKeys = logisticsMoneyByCurrency.keySet();
        for (Object key : logisticsKeys) {
            logisticsFundsLists.add((List) logisticsMoneyByCurrency.get(key));
        }


        Set otherInKeys = otherInMoneyByCurrency.keySet();
        for (Object key : otherInKeys) {
            otherInFundsLists.add((List) otherInMoneyByCurrency.get(key));
        }

        Set otherOutKeys = otherOutMoneyByCurrency.keySet();
        for (Object key : otherOutKeys) {
            otherOutFundsLists.add((List) otherOutMoneyByCurrency.get(key));
        }

        /*
        应收,应付
         */
        String should_collect = "";
        // Unlike the category totals above, receivable and payable entries are not filtered, so
        // zero or empty amounts are listed too. Each entry becomes one line such as "30USD".
        for (FundsStatBean.AllTotalBean.MoneyBean moneyBean : fundsStatBean.getAll_total().getClient_receivable()) {
            should_collect += "\n" + moneyBean.getDml_money() + moneyBean.getCurrency_symbol();
        }

        String should_payment = "";
        for (FundsStatBean.AllTotalBean.MoneyBean moneyBean : fundsStatBean.getAll_total().getFactory_payable()) {
            should_payment += "\n" + moneyBean.getDml_money() + moneyBean.getCurrency_symbol();
        }

        String logistics_payable = "";
        for (FundsStatBean.AllTotalBean.MoneyBean moneyBean : fundsStatBean.getAll_total().getLogistics_payable()) {
            logistics_payable += "\n" + moneyBean.getDml_money() + moneyBean.getCurrency_symbol();
        }


        // An empty string stays empty, so the matching TextView is cleared when there are no
        // entries; otherwise only the first separator is removed.
        if (!TextUtils.isEmpty(should_collect)) {
            should_collect = should_collect.replaceFirst("\n", "");
        }
        if (!TextUtils.isEmpty(should_payment)) {
            should_payment = should_payment.replaceFirst("\n", "");
        }
        if (!TextUtils.isEmpty(logistics_payable)) {
            logistics_payable = logistics_payable.replaceFirst("\n", "");
        }
        tv_client_total_money.setText(should_collect);
        tv_factory_total_money.setText(should_payment);
        tv_logistics_total_money.setText(logistics_payable);

        FragmentActivity activity = getActivity();
        // Throws NullPointerException when the fragment is detached. The notify condition below
        // runs before the second applyAccessControl call, so the ll_ blocks reflect the data while
        // the tr_ rows reflect the first access-control pass or the layout default.
        Objects.requireNonNull(activity);
        // 有任一可见的资金区块且有权限数据时通知 Activity
        ((ManageAnalysisActivity) activity).notifyFragment((ll_client.getVisibility() == View.VISIBLE
                || ll_supplier.getVisibility() == View.VISIBLE
                || ll_logistics.getVisibility() == View.VISIBLE
                || ll_other_in.getVisibility() == View.VISIBLE
                || tr_should_collect.getVisibility() == View.VISIBLE
                || tr_should_supplier.getVisibility() == View.VISIBLE
                || tr_logistics_payable.getVisibility() == View.VISIBLE)
                && fundsStatBean.getFunds_access() != null);
    }

    /**
     * 权限控制，根据功能访问权限动态显示或隐藏UI元素。
     */
    private void applyAccessControl() {
        // Does nothing when the bean or its access flags are null, so views keep whatever
        // visibility the data or layout gave them. For the five ll_ blocks it can only hide, never
        // show. The tr_ and iv_ views are set both ways.
        if (fundsStatBean != null && fundsStatBean.getFunds_access() != null) {
            FundsStatBean.FundsAccess fundsAccess = fundsStatBean.getFunds_access();
            // A funds block whose access flag is zero is hidden; the others keep the visibility
            // prepareFundsData gave them from the data.
            if (StringUtils.isZero(fundsAccess.getClientfunds())) ll_client.setVisibility(View.GONE);
            if (StringUtils.isZero(fundsAccess.getFactoryfunds())) ll_supplier.setVisibility(View.GONE);
            if (StringUtils.isZero(fundsAccess.getLogisticsfunds())) ll_logistics.setVisibility(View.GONE);
            if (StringUtils.isZero(fundsAccess.getOtherrevenue())) ll_other_in.setVisibility(View.GONE);
            if (StringUtils.isZero(fundsAccess.getOtherexpenses())) ll_other_out.setVisibility(View.GONE);

            // Each row and its icon share the same flag so they appear and disappear together.
            ViewHelper.setVisibleOrGone(tr_should_collect, !StringUtils.isZero(fundsAccess.getClientstat()));
            ViewHelper.setVisibleOrGone(iv_should_collect, !StringUtils.isZero(fundsAccess.getClientstat()));
            ViewHelper.setVisibleOrGone(tr_should_supplier, !StringUtils.isZero(fundsAccess.getFactorystat()));
            ViewHelper.setVisibleOrGone(iv_should_supplier, !StringUtils.isZero(fundsAccess.getFactorystat()));
            ViewHelper.setVisibleOrGone(tr_logistics_payable, !StringUtils.isZero(fundsAccess.getLogisticsstat()));
            ViewHelper.setVisibleOrGone(iv_logistics_payable, !StringUtils.isZero(fundsAccess.getLogisticsstat()));
        }
    }

    @OnClick
    void customerCollection() {
        // Returns at once when ClickFilter reports a double click, so a quick second tap does not
        // start the screen twice.
        if (ClickFilter.isDoubleClick()) return;
        ManageAnalysisActivity activity = (ManageAnalysisActivity) getActivity();
        if (activity != null) {
            // For the all-date range, empty start and end strings are passed; otherwise the host's
            // start and end dates are passed. The "collect" argument selects the mode that
            // supplierPayment switches to "payment".
            if (activity.isAllDate()) {
                CollectedActivity.startWithFilters(activity, "collect", "", "", "", "", "");
            } else {
                CollectedActivity.startWithFilters(activity, "collect", activity.getStartDate(), activity.getEndDate(), "", "", "");
            }
        }
    }

    @OnClick
    void supplierPayment() {
        // Same flow as customerCollection but with the "payment" mode, so supplier rows open the
        // payment variant of CollectedActivity.
        if (ClickFilter.isDoubleClick()) return;
        ManageAnalysisActivity activity = (ManageAnalysisActivity) getActivity();
        if (activity != null) {
            if (activity.isAllDate()) {
                CollectedActivity.startWithFilters(activity, "payment", "", "", "", "", "");
            } else {
                CollectedActivity.startWithFilters(activity, "payment", activity.getStartDate(), activity.getEndDate(), "", "", "");
            }
        }
    }

    @OnClick
    void otherIncome() {
        // Passes the host's start and end dates as they are, whatever the all-date flag says,
        // together with a fixed label text as the second argument.
        if (ClickFilter.isDoubleClick()) return;
        ManageAnalysisActivity activity = (ManageAnalysisActivity) getActivity();
        if (activity != null) {
            //其它收入
            OtherExpensesActivity.start(activity, "其他收入", activity.getStartDate(), activity.getEndDate(), "", "");
        }
    }

    @OnClick
    void otherExpenses() {
        // Mirrors otherIncome, with the expense label as the second argument.
        if (ClickFilter.isDoubleClick()) return;
        ManageAnalysisActivity activity = (ManageAnalysisActivity) getActivity();
        if (activity != null) {
            //其它支出
            OtherExpensesActivity.start(activity, "其他支出", activity.getStartDate(), activity.getEndDate(), "", "");
        }
    }

    @OnClick
    void openShouldCollect() {
        // Uses the context inherited from BaseFragment and passes empty filters, so the date range
        // on the host activity is not applied here.
        if (!ClickFilter.isDoubleClick()) {
            ShouldCollectActivity.start(context, "collect", "", "", "", "");
        }
    }

    @OnClick
    void openShouldPayment() {
        if (!ClickFilter.isDoubleClick()) {
            ShouldCollectActivity.start(context, "payment", "", "", "", "");
        }
    }

    @Override
    protected void setupAdapters() {
        // Called both from setFundsStatBean and from BaseFragment; without a bean there is nothing
        // to group, so no adapter is created.
        if (fundsStatBean == null) {
            return;
        }

        // Access control runs first; prepareFundsData then sets the block visibility again from
        // the data, and access control runs once more so permission-based hiding takes precedence.
        applyAccessControl();

        // Rebuilds the groups and total strings and notifies the host before any adapter exists,
        // so the adapters below always receive the lists from this call.
        prepareFundsData();
        applyAccessControl();
        // 客户
        ManageAnalysisActivity activity = (ManageAnalysisActivity) getActivity();
        // Not null-checked, but prepareFundsData has already required a non-null activity and cast
        // it. Each adapter gets its category key and the host's date range and all-date flag at
        // creation time, so changing the range needs another setupAdapters call.
        MoneyAnalysisAdapter clientAdapter = new MoneyAnalysisAdapter(getContext(), "client", activity.getStartDate(), activity.getEndDate(), activity.isAllDate());
        recycler_client.setAdapter(clientAdapter);
        clientAdapter.setDataList(clientFundsLists);
        // The clicked position is ignored; any client row opens the same collection list as
        // customerCollection, with the host's current dates.
        clientAdapter.setListener(new OnRankItemClickListener() {
            @Override
            public void onItemClick(int position) {
                customerCollection();
            }
        });

        // 供应商
        MoneyAnalysisAdapter factoryAdapter = new MoneyAnalysisAdapter(getContext(), "factory", activity.getStartDate(), activity.getEndDate(), activity.isAllDate());
        recycler_supplier.setAdapter(factoryAdapter);
        factoryAdapter.setDataList(factoryFundsLists);
        factoryAdapter.setListener(new OnRankItemClickListener() {
            @Override
            public void onItemClick(int position) {
                supplierPayment();
            }
        });

        // 物流商
        BaseRecyclerAdapter logisticsAdapter = new MoneyAnalysisAdapter(getContext(), "logistics", activity.getStartDate(), activity.getEndDate(), activity.isAllDate());
        recycler_logistics.setAdapter(logisticsAdapter);
        logisticsAdapter.setDataList(logisticsFundsLists);

        // 其他收入
        MoneyAnalysisAdapter otherInAdapter = new MoneyAnalysisAdapter(getContext(), "otherIn", activity.getStartDate(), activity.getEndDate(), activity.isAllDate());
        recycler_other_collect.setAdapter(otherInAdapter);
        otherInAdapter.setDataList(otherInFundsLists);
        // Any row click opens the other-income screen through otherIncome, including its
        // double-click guard.
        otherInAdapter.setListener(new OnRankItemClickListener() {
            @Override
            public void onItemClick(int position) {
                otherIncome();
            }
        });

        // 其他支出
        MoneyAnalysisAdapter otherOutAdapter = new MoneyAnalysisAdapter(getContext(), "otherOut", activity.getStartDate(), activity.getEndDate(), activity.isAllDate());
        recycler_other_pay.setAdapter(otherOutAdapter);
        otherOutAdapter.setDataList(otherOutFundsLists);
        // Any row click is routed through otherExpenses, including its double-click guard.
        otherOutAdapter.setListener(new OnRankItemClickListener() {
            @Override
            public void onItemClick(int position) {
                otherExpenses();
            }
        });
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Only the static labels are set here; data arrives later through setFundsStatBean or a
        // BaseFragment call to setupAdapters.
        setupTagTexts();
    }

    protected void setupTagTexts() {
        // Each label is looked up by key through DataQueries.getLangText rather than read from the
        // layout.
        tv_customer_receivable_tag.setText(DataQueries.getLangText("Payables from customers"));
        tv_supplier_payable_tag.setText(DataQueries.getLangText("Payable2"));
        tv_logistics_payable_tag.setText(DataQueries.getLangText("logistics_payable"));

    }

    public void setFundsStatBean(FundsStatBean fundsStatBean) {
        // The bean is stored even when the fragment is not added, so a later setupAdapters call
        // can still render it.
        this.fundsStatBean = fundsStatBean;
        // Views are bound only after the fragment is added; touching scrollView or the lists
        // before that point would fail.
        if (!isAdded()) {
            return;
        }
        // Resets the scroll to the top so that new data is shown from its first block and not at
        // the previous offset.
        scrollView.scrollTo(0, 0);
        setupAdapters();
    }
}
