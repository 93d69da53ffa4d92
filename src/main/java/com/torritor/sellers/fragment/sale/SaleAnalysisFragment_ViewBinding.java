/*
 * Binds the views of an already inflated sale-analysis layout to fields of SaleAnalysisFragment,
 * and later releases them. The constructor looks up each view by resource id, checks its class and
 * stores it on the fragment. It then attaches one debounced click listener that forwards to the
 * fragment's showTopData. unbind reverses this: it nulls every field the constructor set and
 * detaches that listener, and it works only once per binding object. The fragment's view fields
 * are valid only between the constructor and unbind.
 */
package com.torritor.sellers.fragment.sale;

import com.torritor.sellers.R;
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

public class SaleAnalysisFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. The constructor sets it, and unbind clears it and also
     * uses it as a flag, so null here means unbind has already run.
     */
    private SaleAnalysisFragment target;

    /**
     * Kept only so that unbind can remove the click listener from this view. The fragment gets no
     * field for it.
     */
    private View viewShowTopData;

    /**
     * Expects source to be the root of the inflated layout holding every id below. A missing id or
     * a view of the wrong class makes a lookup throw IllegalStateException. The fields bound
     * before that point stay set, while the later ones, including the click listener, are never
     * assigned.
     */
    @UiThread
    public SaleAnalysisFragment_ViewBinding(final SaleAnalysisFragment target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message when the view is absent or
        // has the wrong class.
        target.top_data_layout = Utils.findRequiredViewAsType(source, R.id.top_data_layout, "field 'top_data_layout'", LinearLayout.class);
        target.sale_money_layout = Utils.findRequiredViewAsType(source, R.id.sale_money_layout, "field 'sale_money_layout'", LinearLayout.class);
        target.client_total_layout = Utils.findRequiredViewAsType(source, R.id.client_total_layout, "field 'client_total_layout'", LinearLayout.class);
        target.quantity_layout = Utils.findRequiredViewAsType(source, R.id.quantity_layout, "field 'quantity_layout'", LinearLayout.class);
        // Field names and resource ids need not match: the id tv_analysis_sale_quantity is stored
        // in sale_quantity_tv. Renaming an id in the layout therefore means changing it here, not
        // in the fragment.
        target.sale_quantity_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_sale_quantity, "field 'sale_quantity_tv'", TextView.class);
        target.sale_quantity_iv = Utils.findRequiredViewAsType(source, R.id.sale_quantity_iv, "field 'sale_quantity_iv'", ImageView.class);
        target.pre_sale_quantity_tv = Utils.findRequiredViewAsType(source, R.id.pre_sale_quantity_tv, "field 'pre_sale_quantity_tv'", TextView.class);
        target.sale_quantity_growth_tv = Utils.findRequiredViewAsType(source, R.id.tv_analysis_sale_quantity_growth, "field 'sale_quantity_growth_tv'", TextView.class);
        target.sale_money_tv = Utils.findRequiredViewAsType(source, R.id.sale_money_tv, "field 'sale_money_tv'", TextView.class);
        target.sale_money_iv = Utils.findRequiredViewAsType(source, R.id.sale_money_iv, "field 'sale_money_iv'", ImageView.class);
        target.pre_sale_money_tv = Utils.findRequiredViewAsType(source, R.id.pre_sale_money_tv, "field 'pre_sale_money_tv'", TextView.class);
        target.sale_money_growth_tv = Utils.findRequiredViewAsType(source, R.id.sale_money_growth_tv, "field 'sale_money_growth_tv'", TextView.class);
        target.client_total_tv = Utils.findRequiredViewAsType(source, R.id.client_total_tv, "field 'client_total_tv'", TextView.class);
        target.client_total_iv = Utils.findRequiredViewAsType(source, R.id.client_total_iv, "field 'client_total_iv'", ImageView.class);
        target.pre_order_total_tv = Utils.findRequiredViewAsType(source, R.id.pre_order_total_tv, "field 'pre_order_total_tv'", TextView.class);
        target.client_total_growth_tv = Utils.findRequiredViewAsType(source, R.id.client_total_growth_tv, "field 'client_total_growth_tv'", TextView.class);
        target.avg_sale_money_tv = Utils.findRequiredViewAsType(source, R.id.avg_sale_money_tv, "field 'avg_sale_money_tv'", TextView.class);
        target.avg_sale_money_iv = Utils.findRequiredViewAsType(source, R.id.avg_sale_money_iv, "field 'avg_sale_money_iv'", ImageView.class);
        target.tv_add_client = Utils.findRequiredViewAsType(source, R.id.tv_add_client, "field 'tv_add_client'", TextView.class);
        target.iv_add_client = Utils.findRequiredViewAsType(source, R.id.iv_add_client, "field 'iv_add_client'", ImageView.class);
        target.tv_avg_client_price = Utils.findRequiredViewAsType(source, R.id.tv_avg_client_price, "field 'tv_avg_client_price'", TextView.class);
        target.tv_trade_client = Utils.findRequiredViewAsType(source, R.id.tv_trade_client, "field 'tv_trade_client'", TextView.class);
        target.tv_client_total = Utils.findRequiredViewAsType(source, R.id.tv_client_total, "field 'tv_client_total'", TextView.class);
        target.iv_client_total = Utils.findRequiredViewAsType(source, R.id.iv_client_total, "field 'iv_client_total'", ImageView.class);
        // The class check is against MarginViewPager, so a view of any other class at analysis_vp
        // fails the lookup.
        target.analysis_vp = Utils.findRequiredViewAsType(source, R.id.analysis_vp, "field 'analysis_vp'", MarginViewPager.class);
        target.dot1_iv = Utils.findRequiredViewAsType(source, R.id.dot1_iv, "field 'dot1_iv'", ImageView.class);
        target.dot2_iv = Utils.findRequiredViewAsType(source, R.id.dot2_iv, "field 'dot2_iv'", ImageView.class);
        target.tv_analysis_day = Utils.findRequiredViewAsType(source, R.id.tv_analysis_day, "field 'tv_analysis_day'", TextView.class);
        target.iv_avg_client_price = Utils.findRequiredViewAsType(source, R.id.iv_avg_client_price, "field 'iv_avg_client_price'", ImageView.class);
        target.iv_trade_client = Utils.findRequiredViewAsType(source, R.id.iv_trade_client, "field 'iv_trade_client'", ImageView.class);
        target.layout_sale_box = Utils.findRequiredViewAsType(source, R.id.layout_sale_box, "field 'layout_sale_box'", RelativeLayout.class);
        target.tv_sale_box_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_box_tag, "field 'tv_sale_box_tag'", TextView.class);
        target.iv_sale_box = Utils.findRequiredViewAsType(source, R.id.iv_sale_box, "field 'iv_sale_box'", ImageView.class);
        target.tv_sale_box = Utils.findRequiredViewAsType(source, R.id.tv_sale_box, "field 'tv_sale_box'", TextView.class);
        target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
        target.tv_sale_money = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tv_sale_money'", TextView.class);
        target.tv_sale_count = Utils.findRequiredViewAsType(source, R.id.tv_sale_count, "field 'tv_sale_count'", TextView.class);
        target.tv_analysis_avg_sale_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_analysis_avg_sale_money_tag, "field 'tv_analysis_avg_sale_money_tag'", TextView.class);
        target.tv_avg_client_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_avg_client_price_tag, "field 'tv_avg_client_price_tag'", TextView.class);
        target.tv_add_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_add_client_tag, "field 'tv_add_client_tag'", TextView.class);
        target.tv_trade_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_trade_client_tag, "field 'tv_trade_client_tag'", TextView.class);
        target.tv_client_total_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_total_tag, "field 'tv_client_total_tag'", TextView.class);
        // This view has no fragment field and is looked up only to attach the click handler. That
        // is why its description names the method rather than a field.
        view = Utils.findRequiredView(source, R.id.v_show_top_data, "method 'showTopData'");
        viewShowTopData = view;
        // DebouncingOnClickListener drops clicks on any debounced view until a re-enable it posts
        // has run on the main thread. A quick double tap therefore calls showTopData once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Calls through the target parameter captured by the constructor, not through
                // this.target. It would keep reaching the fragment after unbind if unbind did not
                // remove the listener.
                target.showTopData();
            }
        });
    }

    @Override
    public void unbind() {
        SaleAnalysisFragment target = this.target;
        // A second call fails fast here instead of walking through fields that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding no longer holds the fragment; the local copy
        // is still used below.
        this.target = null;

        // Nulling each view field lets the view hierarchy be collected while the fragment instance
        // lives on. This list matches the constructor's assignments one for one.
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

        // Removing the listener breaks the path from the view back to the fragment through the
        // anonymous listener. The constructor sets viewShowTopData before it returns, so it is
        // non-null here.
        viewShowTopData.setOnClickListener(null);
        viewShowTopData = null;
    }
}
