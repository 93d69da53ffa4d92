/*
 * Binds the six view fields of an OrderMessageHolder to views found in an item view, and clears
 * them on release. The constructor resolves each id under source and assigns it to the holder.
 * unbind() checks that the binding is still live, drops its holder reference, then nulls the same
 * six fields.
 */
package com.torritor.sellers.recyclerview.viewholder.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.Utils;

public class OrderMessageHolder_ViewBinding implements Unbinder {

    private OrderMessageHolder target;

    @UiThread
    public OrderMessageHolder_ViewBinding(OrderMessageHolder target, View source) {
        // Each lookup is required: a missing id, or a view of another class, makes
        // findRequiredViewAsType throw IllegalStateException naming the quoted field.
        this.target = target;
        target.ll_item_order_message = Utils.findRequiredViewAsType(source, R.id.ll_item_order_message, "field 'll_item_order_message'", LinearLayout.class);
        target.tv_item_name = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tv_item_name'", TextView.class);
        target.tv_item_no = Utils.findRequiredViewAsType(source, R.id.tv_item_no, "field 'tv_item_no'", TextView.class);
        target.tv_item_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_product_num, "field 'tv_item_product_num'", TextView.class);
        target.tv_item_total_num = Utils.findRequiredViewAsType(source, R.id.tv_item_total_num, "field 'tv_item_total_num'", TextView.class);
        target.tv_item_total_money = Utils.findRequiredViewAsType(source, R.id.tv_item_total_money, "field 'tv_item_total_money'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderMessageHolder target = this.target;
        // A second unbind() finds target already null and throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Reset before the fields are cleared, so the binding stops referencing the holder while
        // the local copy finishes the work.
        this.target = null;
        target.ll_item_order_message = null;
        target.tv_item_name = null;
        target.tv_item_no = null;
        target.tv_item_product_num = null;
        target.tv_item_total_num = null;
        target.tv_item_total_money = null;
    }
}
