package com.torritor.sellers.fragment.sale;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.torritor.sellers.widget.MarginViewPager;

/**
 * Binds the views of a SaleAnalysisFragment's layout to its fields and wires the click on the
 * top-data view. Create one per inflated layout; unbind() undoes it and may be called only once.
 */
public class SaleAnalysisFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind(); a null here marks the bindings as already cleared.
     */
    private SaleAnalysisFragment target;

    /**
     * Kept so unbind() can remove the click listener, since that view has no field on the
     * fragment.
     */
    private View viewShowTopData;

    /**
     * Must run on the main thread, after the layout has been inflated into source. Any id missing
     * from source, or of the wrong view type, makes the lookup throw here, so a layout change
     * without a matching field change fails at bind time rather than later.
     */
    @UiThread
    public SaleAnalysisFragment_ViewBinding(final SaleAnalysisFragment target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field for the error message only; the number is the layout id
        // that is actually looked up.
        target.top_data_layout = Utils.findRequiredViewAsType(source, 2131363037, "field 'top_data_layout'", LinearLayout.class);
        target.sale_money_layout = Utils.findRequiredViewAsType(source, 2131363034, "field 'sale_money_layout'", LinearLayout.class);
        target.client_total_layout = Utils.findRequiredViewAsType(source, 2131363029, "field 'client_total_layout'", LinearLayout.class);
        target.quantity_layout = Utils.findRequiredViewAsType(source, 2131363036, "field 'quantity_layout'", LinearLayout.class);
        target.sale_quantity_tv = Utils.findRequiredViewAsType(source, 2131365065, "field 'sale_quantity_tv'", TextView.class);
        target.sale_quantity_iv = Utils.findRequiredViewAsType(source, 2131362520, "field 'sale_quantity_iv'", ImageView.class);
        target.pre_sale_quantity_tv = Utils.findRequiredViewAsType(source, 2131365050, "field 'pre_sale_quantity_tv'", TextView.class);
        target.sale_quantity_growth_tv = Utils.findRequiredViewAsType(source, 2131365066, "field 'sale_quantity_growth_tv'", TextView.class);
        target.sale_money_tv = Utils.findRequiredViewAsType(source, 2131365060, "field 'sale_money_tv'", TextView.class);
        target.sale_money_iv = Utils.findRequiredViewAsType(source, 2131362519, "field 'sale_money_iv'", ImageView.class);
        target.pre_sale_money_tv = Utils.findRequiredViewAsType(source, 2131365049, "field 'pre_sale_money_tv'", TextView.class);
        target.sale_money_growth_tv = Utils.findRequiredViewAsType(source, 2131365061, "field 'sale_money_growth_tv'", TextView.class);
        target.client_total_tv = Utils.findRequiredViewAsType(source, 2131366519, "field 'client_total_tv'", TextView.class);
        target.client_total_iv = Utils.findRequiredViewAsType(source, 2131362512, "field 'client_total_iv'", ImageView.class);
        target.pre_order_total_tv = Utils.findRequiredViewAsType(source, 2131366568, "field 'pre_order_total_tv'", TextView.class);
        target.client_total_growth_tv = Utils.findRequiredViewAsType(source, 2131366547, "field 'client_total_growth_tv'", TextView.class);
        target.avg_sale_money_tv = Utils.findRequiredViewAsType(source, 2131365028, "field 'avg_sale_money_tv'", TextView.class);
        target.avg_sale_money_iv = Utils.findRequiredViewAsType(source, 2131362511, "field 'avg_sale_money_iv'", ImageView.class);
        target.tv_add_client = Utils.findRequiredViewAsType(source, 2131364984, "field 'tv_add_client'", TextView.class);
        target.iv_add_client = Utils.findRequiredViewAsType(source, 2131362480, "field 'iv_add_client'", ImageView.class);
        target.tv_avg_client_price = Utils.findRequiredViewAsType(source, 2131365087, "field 'tv_avg_client_price'", TextView.class);
        target.tv_trade_client = Utils.findRequiredViewAsType(source, 2131367511, "field 'tv_trade_client'", TextView.class);
        target.tv_client_total = Utils.findRequiredViewAsType(source, 2131365202, "field 'tv_client_total'", TextView.class);
        target.iv_client_total = Utils.findRequiredViewAsType(source, 2131362560, "field 'iv_client_total'", ImageView.class);
        // MarginViewPager is the app's own widget, so the layout must declare that exact class at
        // this id or the cast fails.
        target.analysis_vp = Utils.findRequiredViewAsType(source, 2131367664, "field 'analysis_vp'", MarginViewPager.class);
        target.dot1_iv = Utils.findRequiredViewAsType(source, 2131362789, "field 'dot1_iv'", ImageView.class);
        target.dot2_iv = Utils.findRequiredViewAsType(source, 2131362790, "field 'dot2_iv'", ImageView.class);
        target.tv_analysis_day = Utils.findRequiredViewAsType(source, 2131365033, "field 'tv_analysis_day'", TextView.class);
        target.iv_avg_client_price = Utils.findRequiredViewAsType(source, 2131362528, "field 'iv_avg_client_price'", ImageView.class);
        target.iv_trade_client = Utils.findRequiredViewAsType(source, 2131363005, "field 'iv_trade_client'", ImageView.class);
        target.layout_sale_box = Utils.findRequiredViewAsType(source, 2131363278, "field 'layout_sale_box'", RelativeLayout.class);
        target.tv_sale_box_tag = Utils.findRequiredViewAsType(source, 2131367055, "field 'tv_sale_box_tag'", TextView.class);
        target.iv_sale_box = Utils.findRequiredViewAsType(source, 2131362897, "field 'iv_sale_box'", ImageView.class);
        target.tv_sale_box = Utils.findRequiredViewAsType(source, 2131367054, "field 'tv_sale_box'", TextView.class);
        target.tv_order_num = Utils.findRequiredViewAsType(source, 2131366560, "field 'tv_order_num'", TextView.class);
        target.tv_sale_money = Utils.findRequiredViewAsType(source, 2131367131, "field 'tv_sale_money'", TextView.class);
        target.tv_sale_count = Utils.findRequiredViewAsType(source, 2131367059, "field 'tv_sale_count'", TextView.class);
        target.tv_analysis_avg_sale_money_tag = Utils.findRequiredViewAsType(source, 2131365029, "field 'tv_analysis_avg_sale_money_tag'", TextView.class);
        target.tv_avg_client_price_tag = Utils.findRequiredViewAsType(source, 2131365088, "field 'tv_avg_client_price_tag'", TextView.class);
        target.tv_add_client_tag = Utils.findRequiredViewAsType(source, 2131364986, "field 'tv_add_client_tag'", TextView.class);
        target.tv_trade_client_tag = Utils.findRequiredViewAsType(source, 2131367512, "field 'tv_trade_client_tag'", TextView.class);
        target.tv_client_total_tag = Utils.findRequiredViewAsType(source, 2131365205, "field 'tv_client_total_tag'", TextView.class);
        // This view only triggers showTopData and is never stored on the fragment, so only the
        // local reference keeps it.
        view = Utils.findRequiredView(source, 2131363030, "method 'showTopData'");
        viewShowTopData = view;
        // The debouncing listener drops clicks that arrive too quickly after one another, so a
        // double tap calls showTopData once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Reads the captured fragment, not this.target, so the call still reaches the
                // fragment even after unbind() cleared the field; removing the listener in
                // unbind() is what stops it.
                target.showTopData();
            }
        });
    }

    /**
     * Releases every view reference so the fragment does not hold a destroyed view hierarchy, and
     * removes the listener that points back at the fragment.
     */
    @Override
    public void unbind() {
        SaleAnalysisFragment target = this.target;
        // A second call throws instead of silently doing nothing, so a double unbind shows up as a
        // lifecycle error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views, so even if a later step throws, the object
        // already counts as unbound.
        this.target = null;

        target.top_data_layout = null;
        target.sale_money_layout = null;
        target.client_total_layout = null;
        target.quantity_layout = null;
        target.sale_quantity_tv = null;
        target.sale_quantity_iv = null;
        target.pre_sale_quantity_tv = null;
        target.sale_quantity_growth_tv = null;
        target.sale_money_tv = null;
        target.sale_money_iv = null;
        target.pre_sale_money_tv = null;
        target.sale_money_growth_tv = null;
        target.client_total_tv = null;
        target.client_total_iv = null;
        target.pre_order_total_tv = null;
        target.client_total_growth_tv = null;
        target.avg_sale_money_tv = null;
        target.avg_sale_money_iv = null;
        target.tv_add_client = null;
        target.iv_add_client = null;
        target.tv_avg_client_price = null;
        target.tv_trade_client = null;
        target.tv_client_total = null;
        target.iv_client_total = null;
        target.analysis_vp = null;
        target.dot1_iv = null;
        target.dot2_iv = null;
        target.tv_analysis_day = null;
        target.iv_avg_client_price = null;
        target.iv_trade_client = null;
        target.layout_sale_box = null;
        target.tv_sale_box_tag = null;
        target.iv_sale_box = null;
        target.tv_sale_box = null;
        target.tv_order_num = null;
        target.tv_sale_money = null;
        target.tv_sale_count = null;
        target.tv_analysis_avg_sale_money_tag = null;
        target.tv_avg_client_price_tag = null;
        target.tv_add_client_tag = null;
        target.tv_trade_client_tag = null;
        target.tv_client_total_tag = null;

        // Removing the listener matters because it captures the fragment; leaving it on the view
        // would keep the fragment reachable from the view tree.
        viewShowTopData.setOnClickListener(null);
        viewShowTopData = null;
    }
}
