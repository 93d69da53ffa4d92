/*
 * Resolves the eleven views of a customer-ranking row by resource id and stores them in a
 * BuyerAdapter.ViewHolder, casting every view except data_layout to its declared type. unbind
 * nulls the same eleven fields. The constructor must run on the row's root view before
 * BuyerAdapter binds data, and unbind is allowed once per instance.
 */
package com.torritor.sellers.recyclerview.adapter.analysis.manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class BuyerAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Remains set until unbind. Its null state marks the bindings as cleared and makes a second
     * unbind throw.
     */
    private BuyerAdapter.ViewHolder target;

    @UiThread
    public BuyerAdapter$ViewHolder_ViewBinding(BuyerAdapter.ViewHolder target, View source) {
        this.target = target;

        // data_layout is looked up as a plain View because the adapter only attaches a click
        // listener to it.
        target.data_layout = Utils.findRequiredView(source, R.id.data_layout, "field 'data_layout'");
        // Each typed lookup throws if the id is missing from source or the view is of another
        // class, so item_buyer must declare all of these ids.
        target.iv_rank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'iv_rank'", ImageView.class);
        target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
        target.tv_sales_tag = Utils.findRequiredViewAsType(source, R.id.tv_sales_tag, "field 'tv_sales_tag'", TextView.class);
        target.tv_client_name = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tv_client_name'", TextView.class);
        target.tv_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tv_sale_num'", TextView.class);
        target.tv_last_date = Utils.findRequiredViewAsType(source, R.id.tv_last_date, "field 'tv_last_date'", TextView.class);
        target.tv_avg_money = Utils.findRequiredViewAsType(source, R.id.tv_avg_money, "field 'tv_avg_money'", TextView.class);
        target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
        target.tv_sale_money = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tv_sale_money'", TextView.class);
        target.iv_click = Utils.findRequiredViewAsType(source, R.id.iv_click, "field 'iv_click'", ImageView.class);
    }

    @Override
    public void unbind() {
        BuyerAdapter.ViewHolder target = this.target;
        // Rejects a repeated unbind. The reference is cleared before the fields so the holder is
        // released even though the views are nulled afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.data_layout = null;
        target.iv_rank = null;
        target.tv_rank = null;
        target.tv_sales_tag = null;
        target.tv_client_name = null;
        target.tv_sale_num = null;
        target.tv_last_date = null;
        target.tv_avg_money = null;
        target.tv_rate = null;
        target.tv_sale_money = null;
        target.iv_click = null;
    }
}
