/*
 * Wires the twelve view fields of a SaleHolder to the views of its item view, and later releases
 * them. The constructor resolves each id with a required, class-checked lookup. The layout must
 * therefore contain a SwipeMenuLayout at swipe_layout, a LinearLayout at data_layout, an ImageView
 * at iv_print_count, and TextViews at the other nine ids. Unbind nulls all twelve fields and may
 * be called only once.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class SaleHolder_ViewBinding implements Unbinder {
    private SaleHolder target;

    @UiThread
    public SaleHolder_ViewBinding(SaleHolder target, View source) {
        this.target = target;

        target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeMenuLayout.class);
        target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", LinearLayout.class);
        target.client_name_tv = Utils.findRequiredViewAsType(source, R.id.client_name_tv, "field 'client_name_tv'", TextView.class);
        target.order_no_tv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'order_no_tv'", TextView.class);
        target.product_qn_tv = Utils.findRequiredViewAsType(source, R.id.product_qn_tv, "field 'product_qn_tv'", TextView.class);
        target.sum_quantity_tv = Utils.findRequiredViewAsType(source, R.id.sum_quantity_tv, "field 'sum_quantity_tv'", TextView.class);
        target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
        // The three action ids are checked as TextView, so a Button in the layout still passes,
        // because Button extends TextView.
        target.edit_btn = Utils.findRequiredViewAsType(source, R.id.edit_btn, "field 'edit_btn'", TextView.class);
        target.delete_btn = Utils.findRequiredViewAsType(source, R.id.delete_btn, "field 'delete_btn'", TextView.class);
        target.share_btn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'share_btn'", TextView.class);
        target.tv_print_count = Utils.findRequiredViewAsType(source, R.id.tv_print_count, "field 'tv_print_count'", TextView.class);
        target.iv_print_count = Utils.findRequiredViewAsType(source, R.id.iv_print_count, "field 'iv_print_count'", ImageView.class);
    }

    @Override
    public void unbind() {
        SaleHolder target = this.target;
        // The only allowed sequence is one bind followed by one unbind. A null target marks a
        // second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to this item's views.
        target.swipe_layout = null;
        target.data_layout = null;
        target.client_name_tv = null;
        target.order_no_tv = null;
        target.product_qn_tv = null;
        target.sum_quantity_tv = null;
        target.money_tv = null;
        target.edit_btn = null;
        target.delete_btn = null;
        target.share_btn = null;
        target.tv_print_count = null;
        target.iv_print_count = null;
    }
}
