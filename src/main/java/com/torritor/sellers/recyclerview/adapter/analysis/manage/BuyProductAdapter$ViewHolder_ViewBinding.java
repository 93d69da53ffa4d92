/*
 * Binds the ten views of a product-ranking row to the fields of a BuyProductAdapter.ViewHolder by
 * resource id, casting each to ImageView or TextView. unbind nulls the same ten fields and drops
 * the holder reference. The constructor must run on the row's root view before the adapter writes
 * to these fields, and unbind may be called only once.
 */
package com.torritor.sellers.recyclerview.adapter.analysis.manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class BuyProductAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses a null value to reject a
     * second call.
     */
    private BuyProductAdapter.ViewHolder target;

    @UiThread
    public BuyProductAdapter$ViewHolder_ViewBinding(BuyProductAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has a different class,
        // so item_buy_product must define all ten ids with these types.
        target.iv_rank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'iv_rank'", ImageView.class);
        target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
        target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
        target.tv_product_no = Utils.findRequiredViewAsType(source, R.id.tv_product_no, "field 'tv_product_no'", TextView.class);
        target.tv_storage_num = Utils.findRequiredViewAsType(source, R.id.tv_storage_num, "field 'tv_storage_num'", TextView.class);
        target.tv_sale_num = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tv_sale_num'", TextView.class);
        target.tv_avg_money = Utils.findRequiredViewAsType(source, R.id.tv_avg_money, "field 'tv_avg_money'", TextView.class);
        target.tv_sale_money = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tv_sale_money'", TextView.class);
        target.tv_sale_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_tag, "field 'tv_sale_tag'", TextView.class);
        target.tv_saleable_inventory_tag = Utils.findRequiredViewAsType(source, R.id.tv_saleable_inventory_tag, "field 'tv_saleable_inventory_tag'", TextView.class);
    }

    @Override
    public void unbind() {
        BuyProductAdapter.ViewHolder target = this.target;
        // A second unbind throws instead of silently succeeding. The field is cleared before the
        // views so this binder no longer refers to the holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_rank = null;
        target.tv_rank = null;
        target.iv_pic = null;
        target.tv_product_no = null;
        target.tv_storage_num = null;
        target.tv_sale_num = null;
        target.tv_avg_money = null;
        target.tv_sale_money = null;
        target.tv_sale_tag = null;
        target.tv_saleable_inventory_tag = null;
    }
}
