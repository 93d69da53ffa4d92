/*
 * Binds an OrderAddProductPCSAddSizeHolder to its row. The constructor runs thirteen typed lookups
 * on the source view, writing each result into the holder field that shares its id. unbind clears
 * those thirteen fields and forgets the holder. The binding must be created before the fields are
 * used, and unbind may be called only once.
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
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * The Unbinder contract lets callers release the holder's views without knowing its fields.
 */
public class OrderAddProductPCSAddSizeHolder_ViewBinding implements Unbinder {
    private OrderAddProductPCSAddSizeHolder target;

    /**
     * Must be called on the UI thread with the inflated row view. A single missing id aborts the
     * whole binding with an exception.
     */
    @UiThread
    public OrderAddProductPCSAddSizeHolder_ViewBinding(OrderAddProductPCSAddSizeHolder target, View source) {
        this.target = target;

        // The view under this id must be a SwipeMenuLayout or the cast check throws. The quoted
        // text only feeds the error message.
        target.sml_item_add_pcs_add_size = Utils.findRequiredViewAsType(source, R.id.sml_item_add_pcs_add_size, "field 'sml_item_add_pcs_add_size'", SwipeMenuLayout.class);
        target.rl_item_add_pcs_add_size = Utils.findRequiredViewAsType(source, R.id.rl_item_add_pcs_add_size, "field 'rl_item_add_pcs_add_size'", RelativeLayout.class);
        target.iv_item_add_pcs_add_size_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_add_size_line, "field 'iv_item_add_pcs_add_size_line'", ImageView.class);
        target.tv_item_add_pcs_add_size_name = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_add_size_name, "field 'tv_item_add_pcs_add_size_name'", TextView.class);
        target.tv_item_add_pcs_add_quantity = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_add_quantity, "field 'tv_item_add_pcs_add_quantity'", TextView.class);
        target.ll_item_add_pcs_add_format = Utils.findRequiredViewAsType(source, R.id.ll_item_add_pcs_add_format, "field 'll_item_add_pcs_add_format'", LinearLayout.class);
        target.tv_item_add_pcs_add_size_format_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_add_size_format_num, "field 'tv_item_add_pcs_add_size_format_num'", TextView.class);
        target.iv_item_add_pcs_add_size_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_add_size_format_tail_box, "field 'iv_item_add_pcs_add_size_format_tail_box'", ImageView.class);
        target.tv_item_add_pcs_add_size_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_add_size_ditto, "field 'tv_item_add_pcs_add_size_ditto'", TextView.class);
        target.iv_item_add_pcs_add_size_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_add_size_sub, "field 'iv_item_add_pcs_add_size_sub'", ImageView.class);
        target.tv_item_add_pcs_add_size_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_add_size_select_num, "field 'tv_item_add_pcs_add_size_select_num'", TextView.class);
        target.iv_item_add_pcs_add_size_add = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_add_size_add, "field 'iv_item_add_pcs_add_size_add'", ImageView.class);
        target.tv_item_add_pcs_add_size_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_add_size_delete, "field 'tv_item_add_pcs_add_size_delete'", TextView.class);
    }

    /**
     * Sets every bound field back to null so the holder stops pointing at the views.
     */
    @Override
    public void unbind() {
        OrderAddProductPCSAddSizeHolder target = this.target;
        // A null target means unbind already ran, and a repeat call is an error rather than a
        // no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field loop, so a later repeat call trips the check even if this call
        // is interrupted.
        this.target = null;

        // The fields are cleared in the same order as they were assigned, so both lists can be
        // compared line for line.
        target.sml_item_add_pcs_add_size = null;
        target.rl_item_add_pcs_add_size = null;
        target.iv_item_add_pcs_add_size_line = null;
        target.tv_item_add_pcs_add_size_name = null;
        target.tv_item_add_pcs_add_quantity = null;
        target.ll_item_add_pcs_add_format = null;
        target.tv_item_add_pcs_add_size_format_num = null;
        target.iv_item_add_pcs_add_size_format_tail_box = null;
        target.tv_item_add_pcs_add_size_ditto = null;
        target.iv_item_add_pcs_add_size_sub = null;
        target.tv_item_add_pcs_add_size_select_num = null;
        target.iv_item_add_pcs_add_size_add = null;
        target.tv_item_add_pcs_add_size_delete = null;
    }
}
