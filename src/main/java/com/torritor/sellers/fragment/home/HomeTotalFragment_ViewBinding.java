/*
 * Connects the views of a home-screen layout to the fields of a HomeTotalFragment and routes taps
 * on those views to the fragment's methods. The constructor looks up each view by resource id
 * inside the given root, stores it in the matching fragment field, and for tappable views adds a
 * click handler that calls one fragment method. Every view that receives a handler is also kept in
 * a private field of this object. unbind() later uses those fields to detach the handlers, after
 * it has cleared the fragment's fields. The object holds its own state from construction until
 * unbind(), and unbind() can succeed only once.
 */
package com.torritor.sellers.fragment.home;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.widget.RefreshLayout;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps this object after construction and calls
 * unbind() when the views should be released. That call has to happen after the constructor has
 * finished and before this object is dropped.
 */
public class HomeTotalFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment from construction until unbind(); a null value means the bindings are
     * already cleared, and unbind() checks for exactly that.
     */
    private HomeTotalFragment target;

    /**
     * Each private View field from here down holds a view that was given a click handler in the
     * constructor, so unbind() can remove that handler. Views bound without a handler, such as
     * layout_home_product_analysis, are not kept here; unbind() only nulls the fragment's field
     * for those.
     */
    private View saleAnalysisView;
    private View dailyReportView;
    private View productAnalysisView;
    private View singleProductAnalysisView;
    private View hotRankView;
    private View unsaleRankView;
    private View clientAnalysisView;
    private View singleClientAnalysisView;
    /**
     * Holds the view with id rl_currency. It is also stored in the fragment's
     * layout_home_client_should_collect field, so the name of this field does not match the id it
     * holds.
     */
    private View shouldCollectView;
    private View otherCollectView;
    private View shouldCollectAddView;
    private View supplierPayView;
    private View supplierOtherPayView;
    private View shouldPayAddView;
    /**
     * Holds the text view tv_home_client_collected, which is the tappable one. The layout around
     * it, bound from rl_bank_name, has no handler and is not kept here.
     */
    private View clientCollectedView;
    private View clientCollectAddView;
    private View supplierPayedView;
    private View supplierPayAddView;
    private View otherCollectedView;
    private View otherCollectAddView;
    private View otherExpensesView;
    private View otherExpensesAddView;
    private View statisticsListView;
    private View statisticsInfoView;
    private View totalTagView;
    private View currencyTagView;
    private View infoView;
    private View edTestView;
    /**
     * The only reference to the scan button: the constructor sets no fragment field for it, so
     * nothing else lets unbind() reach its listener.
     */
    private View scanView;

    /**
     * Must run on the main thread. It expects source to contain every id listed below. If one is
     * missing or has the wrong class, a ButterKnife Utils call throws partway through. The fields
     * and handlers set before that point stay assigned, and because no binding object is returned,
     * unbind() cannot be called to undo them.
     */
    @UiThread
    public HomeTotalFragment_ViewBinding(final HomeTotalFragment target, View source) {
        // Stored first so that unbind() can later find and clear the same fragment.
        this.target = target;

        View view;
        // The string argument is used only in the exception message when the id is missing. It
        // names the fragment field and, when there is one, the handler method, so a failed lookup
        // points to the right member.
        view = Utils.findRequiredView(source, R.id.layout_home_sale_analysis, "field 'layout_home_sale_analysis' and method 'openAnalysis'");
        // Layout rows are stored as plain View, with no cast. Only the text views and the
        // statistics rows below go through a type check.
        target.layout_home_sale_analysis = view;
        saleAnalysisView = view;
        // Every handler here is a DebouncingOnClickListener rather than a plain OnClickListener, so
        // rapid repeat taps do not open the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Uses the constructor's final target parameter, not this.target. The handler
                // therefore keeps calling the fragment even after unbind() has set this.target to
                // null, unless the listener itself is removed.
                target.openAnalysis();
            }
        });
        // findRequiredViewAsType does the lookup and the TextView cast in a single step. This view
        // gets no handler, so no private field keeps it.
        target.tv_home_sale_analysis = Utils.findRequiredViewAsType(source, R.id.tv_home_sale_analysis, "field 'tv_home_sale_analysis'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_home_daily_report, "field 'layout_home_daily_report' and method 'openDailyReport'");
        target.layout_home_daily_report = view;
        dailyReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openDailyReport();
            }
        });
        target.tv_home_daily_report = Utils.findRequiredViewAsType(source, R.id.tv_home_daily_report, "field 'tv_home_daily_report'", TextView.class);
        // The product analysis row is bound without a handler. Taps are taken only by the
        // tv_home_product_analysis text view bound next.
        target.layout_home_product_analysis = Utils.findRequiredView(source, R.id.layout_home_product_analysis, "field 'layout_home_product_analysis'");
        view = Utils.findRequiredView(source, R.id.tv_home_product_analysis, "field 'tv_home_product_analysis' and method 'openProductRank'");
        // castView checks the View already found, so the fragment field and productAnalysisView
        // refer to the same object. A view whose class is not TextView causes an exception that
        // carries this description.
        target.tv_home_product_analysis = Utils.castView(view, R.id.tv_home_product_analysis, "field 'tv_home_product_analysis'", TextView.class);
        productAnalysisView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openProductRank();
            }
        });
        // Same pattern as the previous block: find, cast to TextView, keep a reference for
        // unbind(), then attach the handler.
        view = Utils.findRequiredView(source, R.id.tv_home_single_product_analysis, "field 'tv_home_single_product_analysis' and method 'openSingleProductRank'");
        target.tv_home_single_product_analysis = Utils.castView(view, R.id.tv_home_single_product_analysis, "field 'tv_home_single_product_analysis'", TextView.class);
        singleProductAnalysisView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openSingleProductRank();
            }
        });
        // The hot and unsold rank rows are bound without handlers. The two rank text views that
        // follow handle the taps and open separate screens.
        target.layout_home_rank = Utils.findRequiredView(source, R.id.layout_home_rank, "field 'layout_home_rank'");
        target.layout_home_unsale_rank = Utils.findRequiredView(source, R.id.layout_home_unsale_rank, "field 'layout_home_unsale_rank'");
        view = Utils.findRequiredView(source, R.id.tv_home_hot_rank, "field 'tv_home_hot_rank' and method 'openHotRank'");
        target.tv_home_hot_rank = Utils.castView(view, R.id.tv_home_hot_rank, "field 'tv_home_hot_rank'", TextView.class);
        hotRankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openHotRank();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home_unsale_rank, "field 'tv_home_unsale_rank' and method 'openUnsaleRank'");
        target.tv_home_unsale_rank = Utils.castView(view, R.id.tv_home_unsale_rank, "field 'tv_home_unsale_rank'", TextView.class);
        unsaleRankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openUnsaleRank();
            }
        });
        // Here the whole client analysis row is tappable, while the product block above uses its
        // text views. Its text view, bound after it, has no handler.
        view = Utils.findRequiredView(source, R.id.layout_home_client_analysis, "field 'layout_home_client_analysis' and method 'openCustomerRank'");
        target.layout_home_client_analysis = view;
        clientAnalysisView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openCustomerRank();
            }
        });
        target.tv_home_client_analysis = Utils.findRequiredViewAsType(source, R.id.tv_home_client_analysis, "field 'tv_home_client_analysis'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_home_single_client_analysis, "field 'tv_home_single_client_analysis' and method 'openSingleCustomerRank'");
        target.tv_home_single_client_analysis = Utils.castView(view, R.id.tv_home_single_client_analysis, "field 'tv_home_single_client_analysis'", TextView.class);
        singleClientAnalysisView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openSingleCustomerRank();
            }
        });
        // Looks up id rl_currency but stores the result in layout_home_client_should_collect, so a
        // tap anywhere on that view calls openShouldCollect(). Renaming either the id or the field
        // means changing this line as well.
        view = Utils.findRequiredView(source, R.id.rl_currency, "field 'layout_home_client_should_collect' and method 'openShouldCollect'");
        target.layout_home_client_should_collect = view;
        shouldCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openShouldCollect();
            }
        });
        // The amount text for the same section is only bound, so tapping it reaches
        // openShouldCollect() only if the touch passes through to the parent view.
        target.tv_home_client_should_collect = Utils.findRequiredViewAsType(source, R.id.tv_home_client_should_collect, "field 'tv_home_client_should_collect'", TextView.class);
        target.layout_home_client_other_collect = Utils.findRequiredView(source, R.id.layout_home_client_other_collect, "field 'layout_home_client_other_collect'");
        view = Utils.findRequiredView(source, R.id.tv_home_client_other_collect, "field 'tv_home_client_other_collect' and method 'openOtherCollect'");
        target.tv_home_client_other_collect = Utils.castView(view, R.id.tv_home_client_other_collect, "field 'tv_home_client_other_collect'", TextView.class);
        otherCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openOtherCollect();
            }
        });
        // The add control for the collection section calls openNewOtherCollect(), while the
        // tv_home_client_other_collect text above calls openOtherCollect().
        view = Utils.findRequiredView(source, R.id.tv_should_collect_add, "field 'tv_should_collect_add' and method 'openNewOtherCollect'");
        target.tv_should_collect_add = Utils.castView(view, R.id.tv_should_collect_add, "field 'tv_should_collect_add'", TextView.class);
        shouldCollectAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openNewOtherCollect();
            }
        });
        // The supplier section mirrors the client collection section: a tappable layout row, a
        // plain amount text, an other-payment text, and an add control.
        view = Utils.findRequiredView(source, R.id.layout_home_supplier_pay, "field 'layout_home_supplier_pay' and method 'openShouldPayment'");
        target.layout_home_supplier_pay = view;
        supplierPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openShouldPayment();
            }
        });
        target.tv_home_supplier_pay = Utils.findRequiredViewAsType(source, R.id.tv_home_supplier_pay, "field 'tv_home_supplier_pay'", TextView.class);
        target.layout_home_supplier_other_pay = Utils.findRequiredView(source, R.id.layout_home_supplier_other_pay, "field 'layout_home_supplier_other_pay'");
        view = Utils.findRequiredView(source, R.id.tv_home_supplier_other_pay, "field 'tv_home_supplier_other_pay' and method 'openOtherPayment'");
        target.tv_home_supplier_other_pay = Utils.castView(view, R.id.tv_home_supplier_other_pay, "field 'tv_home_supplier_other_pay'", TextView.class);
        supplierOtherPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openOtherPayment();
            }
        });
        // tv_should_pay_add calls openNewOtherPayment(). The later tv_supplier_pay_add calls
        // openNewPayment(), so the two add controls are easy to mix up.
        view = Utils.findRequiredView(source, R.id.tv_should_pay_add, "field 'tv_should_pay_add' and method 'openNewOtherPayment'");
        target.tv_should_pay_add = Utils.castView(view, R.id.tv_should_pay_add, "field 'tv_should_pay_add'", TextView.class);
        shouldPayAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openNewOtherPayment();
            }
        });
        // These two text views are only bound. Taps on the statistics list and info rows are
        // handled by the RelativeLayouts lay_statistics_list and lay_statistics_info bound further
        // down.
        target.tv_statistics_list = Utils.findRequiredViewAsType(source, R.id.tv_statistics_list, "field 'tv_statistics_list'", TextView.class);
        target.tv_statistics_info = Utils.findRequiredViewAsType(source, R.id.tv_statistics_info, "field 'tv_statistics_info'", TextView.class);
        // The collected row comes from id rl_bank_name, which does not follow the field's name. It
        // gets no handler; its text view below does.
        target.layout_home_client_collected = Utils.findRequiredView(source, R.id.rl_bank_name, "field 'layout_home_client_collected'");
        view = Utils.findRequiredView(source, R.id.tv_home_client_collected, "field 'tv_home_client_collected' and method 'openCollected'");
        target.tv_home_client_collected = Utils.castView(view, R.id.tv_home_client_collected, "field 'tv_home_client_collected'", TextView.class);
        clientCollectedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openCollected();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_client_collect_add, "field 'tv_client_collect_add' and method 'openNewCollect'");
        target.tv_client_collect_add = Utils.castView(view, R.id.tv_client_collect_add, "field 'tv_client_collect_add'", TextView.class);
        clientCollectAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openNewCollect();
            }
        });
        target.layout_home_supplier_payed = Utils.findRequiredView(source, R.id.layout_home_supplier_payed, "field 'layout_home_supplier_payed'");
        // The supplier paid text calls openPaid(), and the add control after it calls
        // openNewPayment().
        view = Utils.findRequiredView(source, R.id.tv_home_supplier_payed, "field 'tv_home_supplier_payed' and method 'openPaid'");
        target.tv_home_supplier_payed = Utils.castView(view, R.id.tv_home_supplier_payed, "field 'tv_home_supplier_payed'", TextView.class);
        supplierPayedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openPaid();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_supplier_pay_add, "field 'tv_supplier_pay_add' and method 'openNewPayment'");
        target.tv_supplier_pay_add = Utils.castView(view, R.id.tv_supplier_pay_add, "field 'tv_supplier_pay_add'", TextView.class);
        supplierPayAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openNewPayment();
            }
        });
        target.layout_home_other_collected = Utils.findRequiredView(source, R.id.layout_home_other_collected, "field 'layout_home_other_collected'");
        // Other income uses the handler names otherRevenue() and otherRevenueAdd() instead of the
        // open... pattern. A fragment method with another name would not be found here.
        view = Utils.findRequiredView(source, R.id.tv_home_other_collected, "field 'tv_home_other_collected' and method 'otherRevenue'");
        target.tv_home_other_collected = Utils.castView(view, R.id.tv_home_other_collected, "field 'tv_home_other_collected'", TextView.class);
        otherCollectedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.otherRevenue();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_other_collect_add, "field 'tv_other_collect_add' and method 'otherRevenueAdd'");
        target.tv_other_collect_add = Utils.castView(view, R.id.tv_other_collect_add, "field 'tv_other_collect_add'", TextView.class);
        otherCollectAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.otherRevenueAdd();
            }
        });
        // The other expenses block has the same layout as the other income block: a plain row, a
        // tappable amount text, and a tappable add control.
        target.layout_home_other_expenses = Utils.findRequiredView(source, R.id.layout_home_other_expenses, "field 'layout_home_other_expenses'");
        view = Utils.findRequiredView(source, R.id.tv_home_other_expenses, "field 'tv_home_other_expenses' and method 'otherExpenses'");
        target.tv_home_other_expenses = Utils.castView(view, R.id.tv_home_other_expenses, "field 'tv_home_other_expenses'", TextView.class);
        otherExpensesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.otherExpenses();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home_other_expenses_add, "field 'tv_home_other_expenses_add' and method 'otherExpensesAdd'");
        target.tv_home_other_expenses_add = Utils.castView(view, R.id.tv_home_other_expenses_add, "field 'tv_home_other_expenses_add'", TextView.class);
        otherExpensesAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.otherExpensesAdd();
            }
        });
        // Cast to RelativeLayout, not TextView. If the layout changes this id to another container
        // class, the cast throws during binding.
        view = Utils.findRequiredView(source, R.id.lay_statistics_list, "field 'lay_statistics_list' and method 'openStatisticsList'");
        target.lay_statistics_list = Utils.castView(view, R.id.lay_statistics_list, "field 'lay_statistics_list'", RelativeLayout.class);
        statisticsListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openStatisticsList();
            }
        });
        view = Utils.findRequiredView(source, R.id.lay_statistics_info, "field 'lay_statistics_info' and method 'openStatisticsInfo'");
        target.lay_statistics_info = Utils.castView(view, R.id.lay_statistics_info, "field 'lay_statistics_info'", RelativeLayout.class);
        statisticsInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openStatisticsInfo();
            }
        });
        // Both tv_total_tag and tv_currency_tag call getCurrency(), so a tap on either label has
        // the same effect. Their separate private fields let unbind() remove each listener.
        view = Utils.findRequiredView(source, R.id.tv_total_tag, "field 'tv_total_tag' and method 'getCurrency'");
        target.tv_total_tag = Utils.castView(view, R.id.tv_total_tag, "field 'tv_total_tag'", TextView.class);
        totalTagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getCurrency();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_currency_tag, "field 'tv_currency_tag' and method 'getCurrency'");
        target.tv_currency_tag = Utils.castView(view, R.id.tv_currency_tag, "field 'tv_currency_tag'", TextView.class);
        currencyTagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getCurrency();
            }
        });
        // The in and out labels are only bound and have no handlers.
        target.tv_in_tag = Utils.findRequiredViewAsType(source, R.id.tv_in_tag, "field 'tv_in_tag'", TextView.class);
        target.tv_out_tag = Utils.findRequiredViewAsType(source, R.id.tv_out_tag, "field 'tv_out_tag'", TextView.class);
        // tv_info calls viewStatisticsInfo(). The lay_statistics_info row above calls
        // openStatisticsInfo(), a different method.
        view = Utils.findRequiredView(source, R.id.tv_info, "field 'tv_info' and method 'viewStatisticsInfo'");
        target.tv_info = Utils.castView(view, R.id.tv_info, "field 'tv_info'", TextView.class);
        infoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewStatisticsInfo();
            }
        });
        // The chart, client, supplier, money and usual containers are stored as plain View with no
        // handlers. Each of the last four is paired with a TextView label bound right after it.
        target.ll_chart = Utils.findRequiredView(source, R.id.ll_chart, "field 'll_chart'");
        target.ll_client = Utils.findRequiredView(source, R.id.ll_client, "field 'll_client'");
        target.tv_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_tag, "field 'tv_client_tag'", TextView.class);
        target.ll_supplier = Utils.findRequiredView(source, R.id.ll_supplier, "field 'll_supplier'");
        // The fragment's tv_supplier_tag field is filled from id tv_supplier_tag2, so the field
        // and id names differ by that suffix.
        target.tv_supplier_tag = Utils.findRequiredViewAsType(source, R.id.tv_supplier_tag2, "field 'tv_supplier_tag'", TextView.class);
        target.ll_money = Utils.findRequiredView(source, R.id.ll_money, "field 'll_money'");
        target.tv_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_money_tag, "field 'tv_money_tag'", TextView.class);
        target.ll_usual = Utils.findRequiredView(source, R.id.ll_usual, "field 'll_usual'");
        target.tv_usual_tag = Utils.findRequiredViewAsType(source, R.id.tv_usual_tag, "field 'tv_usual_tag'", TextView.class);
        // iv_currency is stored as a plain View with no cast, even though its name suggests an
        // image view.
        target.iv_currency = Utils.findRequiredView(source, R.id.iv_currency, "field 'iv_currency'");
        // Comes from id refresh_layout2 and is checked against the app's own RefreshLayout class.
        // A different widget under that id causes an exception here.
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout2, "field 'refresh_layout'", RefreshLayout.class);
        // The line chart is only bound, with no handler.
        target.line_chart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'line_chart'", LineChart.class);
        // The search field from id et_home_search goes into the fragment field ed_test, cast to
        // TextView. A tap calls startProductActivity() through its debounced handler.
        view = Utils.findRequiredView(source, R.id.et_home_search, "field 'ed_test' and method 'startProductActivity'");
        target.ed_test = Utils.castView(view, R.id.et_home_search, "field 'ed_test'", TextView.class);
        edTestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startProductActivity();
            }
        });
        // The scan button is looked up only to attach its handler. No fragment field receives it,
        // which is why the description names only the method.
        view = Utils.findRequiredView(source, R.id.btn_home_scanning, "method 'scanProduct'");
        scanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scanProduct();
            }
        });
    }

    /**
     * Releases every binding made by the constructor. First the fragment's view fields are
     * cleared, then each stored view loses its click listener and its private reference. A second
     * call throws instead of doing nothing.
     */
    @Override
    public void unbind() {
        // Keeps a local copy because this.target is set to null on the next lines, but the fields
        // below still need to be cleared through it.
        HomeTotalFragment target = this.target;
        // Guards against running twice. After the first call this.target is null, so a repeat call
        // fails here before any view field is used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Set to null before the clearing starts, so the guard above fires on any later call even
        // if one of the steps below throws.
        this.target = null;

        // Once these are set to null, any fragment code that reads these fields must handle null,
        // or a NullPointerException will follow.
        target.layout_home_sale_analysis = null;
        target.tv_home_sale_analysis = null;
        target.layout_home_daily_report = null;
        target.tv_home_daily_report = null;
        target.layout_home_product_analysis = null;
        target.tv_home_product_analysis = null;
        target.tv_home_single_product_analysis = null;
        target.layout_home_rank = null;
        target.layout_home_unsale_rank = null;
        target.tv_home_hot_rank = null;
        target.tv_home_unsale_rank = null;
        target.layout_home_client_analysis = null;
        target.tv_home_client_analysis = null;
        target.tv_home_single_client_analysis = null;
        target.layout_home_client_should_collect = null;
        target.tv_home_client_should_collect = null;
        target.layout_home_client_other_collect = null;
        target.tv_home_client_other_collect = null;
        target.tv_should_collect_add = null;
        target.layout_home_supplier_pay = null;
        target.tv_home_supplier_pay = null;
        target.layout_home_supplier_other_pay = null;
        target.tv_home_supplier_other_pay = null;
        target.tv_should_pay_add = null;
        target.tv_statistics_list = null;
        target.tv_statistics_info = null;
        target.layout_home_client_collected = null;
        target.tv_home_client_collected = null;
        target.tv_client_collect_add = null;
        target.layout_home_supplier_payed = null;
        target.tv_home_supplier_payed = null;
        target.tv_supplier_pay_add = null;
        target.layout_home_other_collected = null;
        target.tv_home_other_collected = null;
        target.tv_other_collect_add = null;
        target.layout_home_other_expenses = null;
        target.tv_home_other_expenses = null;
        target.tv_home_other_expenses_add = null;
        target.lay_statistics_list = null;
        target.lay_statistics_info = null;
        target.tv_total_tag = null;
        target.tv_currency_tag = null;
        target.tv_in_tag = null;
        target.tv_out_tag = null;
        target.tv_info = null;
        target.ll_chart = null;
        target.ll_client = null;
        target.tv_client_tag = null;
        target.ll_supplier = null;
        target.tv_supplier_tag = null;
        target.ll_money = null;
        target.tv_money_tag = null;
        target.ll_usual = null;
        target.tv_usual_tag = null;
        target.iv_currency = null;
        target.refresh_layout = null;
        target.line_chart = null;
        // ed_test is the last fragment field to clear. The scan button never had a fragment field,
        // so only its listener is removed below.
        target.ed_test = null;

        // Listeners are removed explicitly because each one holds the fragment through the final
        // constructor parameter. Clearing fields alone would leave taps still calling into the
        // fragment.
        saleAnalysisView.setOnClickListener(null);
        saleAnalysisView = null;
        dailyReportView.setOnClickListener(null);
        dailyReportView = null;
        productAnalysisView.setOnClickListener(null);
        productAnalysisView = null;
        singleProductAnalysisView.setOnClickListener(null);
        singleProductAnalysisView = null;
        hotRankView.setOnClickListener(null);
        hotRankView = null;
        unsaleRankView.setOnClickListener(null);
        unsaleRankView = null;
        clientAnalysisView.setOnClickListener(null);
        clientAnalysisView = null;
        singleClientAnalysisView.setOnClickListener(null);
        singleClientAnalysisView = null;
        shouldCollectView.setOnClickListener(null);
        shouldCollectView = null;
        otherCollectView.setOnClickListener(null);
        otherCollectView = null;
        shouldCollectAddView.setOnClickListener(null);
        shouldCollectAddView = null;
        supplierPayView.setOnClickListener(null);
        supplierPayView = null;
        supplierOtherPayView.setOnClickListener(null);
        supplierOtherPayView = null;
        shouldPayAddView.setOnClickListener(null);
        shouldPayAddView = null;
        clientCollectedView.setOnClickListener(null);
        clientCollectedView = null;
        clientCollectAddView.setOnClickListener(null);
        clientCollectAddView = null;
        supplierPayedView.setOnClickListener(null);
        supplierPayedView = null;
        supplierPayAddView.setOnClickListener(null);
        supplierPayAddView = null;
        otherCollectedView.setOnClickListener(null);
        otherCollectedView = null;
        otherCollectAddView.setOnClickListener(null);
        otherCollectAddView = null;
        otherExpensesView.setOnClickListener(null);
        otherExpensesView = null;
        otherExpensesAddView.setOnClickListener(null);
        otherExpensesAddView = null;
        statisticsListView.setOnClickListener(null);
        statisticsListView = null;
        statisticsInfoView.setOnClickListener(null);
        statisticsInfoView = null;
        // Both currency labels had their own listener object, so each one is removed separately
        // even though they call the same method.
        totalTagView.setOnClickListener(null);
        totalTagView = null;
        currencyTagView.setOnClickListener(null);
        currencyTagView = null;
        infoView.setOnClickListener(null);
        infoView = null;
        edTestView.setOnClickListener(null);
        edTestView = null;
        // The scan button's listener is removed last, through the only reference this object has
        // to that view.
        scanView.setOnClickListener(null);
        scanView = null;
    }
}
