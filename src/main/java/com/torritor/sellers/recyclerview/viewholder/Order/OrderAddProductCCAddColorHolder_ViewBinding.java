/*
 * Connects an OrderAddProductCCAddColorHolder to its row layout. The constructor looks up each of
 * the thirteen view ids in the source view and stores the typed result in the matching public
 * field of the holder. unbind reverses this by clearing every one of those fields. The binding
 * keeps one reference to its holder, and unbind drops it. The calls must come in that order:
 * construct first, then unbind at most once.
 */
package com.torritor.sellers.recyclerview.viewholder.Order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

/**
 * Implements Unbinder, so whoever keeps this object can release the holder's view references with
 * one call.
 */
public class OrderAddProductCCAddColorHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value here marks the binding as already
     * released.
     */
    private OrderAddProductCCAddColorHolder target;

    /**
     * Runs on the UI thread because it reads the view hierarchy. Any missing or wrongly typed view
     * throws here, so the holder is never left half-filled without an error.
     */
    @UiThread
    public OrderAddProductCCAddColorHolder_ViewBinding(OrderAddProductCCAddColorHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a LinearLayout. The
        // quoted field text names the field in the error message, so keep it in step with the
        // field name.
        target.ll_item_add_cc_add_color = Utils.findRequiredViewAsType(source, R.id.ll_item_add_cc_add_color, "field 'll_item_add_cc_add_color'", LinearLayout.class);
        target.rl_item_add_cc_add_color = Utils.findRequiredViewAsType(source, R.id.rl_item_add_cc_add_color, "field 'rl_item_add_cc_add_color'", RelativeLayout.class);
        target.iv_item_add_cc_add_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_cc_add_line, "field 'iv_item_add_cc_add_line'", ImageView.class);
        target.tv_item_add_cc_add_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_add_cc_add_color_name, "field 'tv_item_add_cc_add_color_name'", TextView.class);
        target.ll_item_add_cc_add_format = Utils.findRequiredViewAsType(source, R.id.ll_item_add_cc_add_format, "field 'll_item_add_cc_add_format'", LinearLayout.class);
        target.tv_item_add_cc_add_format_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_cc_add_format_num, "field 'tv_item_add_cc_add_format_num'", TextView.class);
        target.iv_item_add_cc_add_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_add_cc_add_format_tail_box, "field 'iv_item_add_cc_add_format_tail_box'", ImageView.class);
        target.tv_item_add_cc_add_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_add_cc_add_ditto, "field 'tv_item_add_cc_add_ditto'", TextView.class);
        target.ll_item_add_cc_add_select_num = Utils.findRequiredViewAsType(source, R.id.ll_item_add_cc_add_select_num, "field 'll_item_add_cc_add_select_num'", LinearLayout.class);
        target.iv_item_add_cc_add_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_add_cc_add_sub, "field 'iv_item_add_cc_add_sub'", ImageView.class);
        target.tv_item_add_cc_add_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_cc_add_select_num, "field 'tv_item_add_cc_add_select_num'", TextView.class);
        target.iv_item_add_cc_add_add = Utils.findRequiredViewAsType(source, R.id.iv_item_add_cc_add_add, "field 'iv_item_add_cc_add_add'", ImageView.class);
        target.tv_item_add_pc_add_quantity = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_add_quantity, "field 'tv_item_add_pc_add_quantity'", TextView.class);
    }

    /**
     * Nulls every field that the constructor assigned, so the holder no longer points at the
     * views.
     */
    @Override
    public void unbind() {
        OrderAddProductCCAddColorHolder target = this.target;
        // A second call fails fast instead of clearing the fields again silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a repeat call fails at the check above
        // even if a later step throws.
        this.target = null;

        target.ll_item_add_cc_add_color = null;
        target.rl_item_add_cc_add_color = null;
        target.iv_item_add_cc_add_line = null;
        target.tv_item_add_cc_add_color_name = null;
        target.ll_item_add_cc_add_format = null;
        target.tv_item_add_cc_add_format_num = null;
        target.iv_item_add_cc_add_format_tail_box = null;
        target.tv_item_add_cc_add_ditto = null;
        target.ll_item_add_cc_add_select_num = null;
        target.iv_item_add_cc_add_sub = null;
        target.tv_item_add_cc_add_select_num = null;
        target.iv_item_add_cc_add_add = null;
        target.tv_item_add_pc_add_quantity = null;
    }
}
