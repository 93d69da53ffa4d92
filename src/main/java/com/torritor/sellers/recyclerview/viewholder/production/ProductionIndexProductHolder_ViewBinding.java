/*
 * Fills the eight view fields of ProductionIndexProductHolder from a row view and clears them
 * again on unbind(). The constructor resolves each id under source and throws an exception naming
 * the field when the id is missing or has the wrong class. unbind() drops the holder reference and
 * nulls every field, and it throws if called a second time.
 */
package com.torritor.sellers.recyclerview.viewholder.production;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

public class ProductionIndexProductHolder_ViewBinding implements Unbinder {
    private ProductionIndexProductHolder holder;

    /**
     * Must run on the UI thread. source is the inflated row, and every lookup searches only its
     * view tree.
     */
    @UiThread
    public ProductionIndexProductHolder_ViewBinding(ProductionIndexProductHolder holder, View source) {
        this.holder = holder;
        holder.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeMenuLayout.class);
        holder.layout_index_product = Utils.findRequiredViewAsType(source, R.id.layout_index_product, "field 'layout_index_product'", LinearLayout.class);
        holder.iv_index_product_pic = Utils.findRequiredViewAsType(source, R.id.iv_index_product_pic, "field 'iv_index_product_pic'", ImageView.class);
        holder.tv_index_product_name = Utils.findRequiredViewAsType(source, R.id.tv_index_product_name, "field 'tv_index_product_name'", TextView.class);
        holder.tv_index_product_num = Utils.findRequiredViewAsType(source, R.id.tv_index_product_num, "field 'tv_index_product_num'", TextView.class);
        holder.tv_index_product_deliverynum = Utils.findRequiredViewAsType(source, R.id.tv_index_product_deliverynum, "field 'tv_index_product_deliverynum'", TextView.class);
        holder.btn_index_product_finish = Utils.findRequiredViewAsType(source, R.id.btn_index_product_finish, "field 'btn_index_product_finish'", TextView.class);
        holder.btn_index_product_delete = Utils.findRequiredViewAsType(source, R.id.btn_index_product_delete, "field 'btn_index_product_delete'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductionIndexProductHolder holder = this.holder;
        // A null reference means unbind() already ran for this binding.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so any repeat call fails the check above.
        this.holder = null;

        // Nulls exactly the fields set in the constructor, in the same order.
        holder.swipe_layout = null;
        holder.layout_index_product = null;
        holder.iv_index_product_pic = null;
        holder.tv_index_product_name = null;
        holder.tv_index_product_num = null;
        holder.tv_index_product_deliverynum = null;
        holder.btn_index_product_finish = null;
        holder.btn_index_product_delete = null;
    }
}
