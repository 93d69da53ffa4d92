/*
 * Fills an OrderAddProductPCColorHolder with the views of its row and clears them later. The
 * constructor resolves thirteen ids against the source view: twelve with a type check and ll_color
 * without one. unbind then nulls the same thirteen fields and drops its own holder reference. The
 * holder's fields are valid only between these two calls.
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
 * Keeps the holder only to clear its fields later; nothing else reads this reference.
 */
public class OrderAddProductPCColorHolder_ViewBinding implements Unbinder {
    private OrderAddProductPCColorHolder target;

    /**
     * Runs on the UI thread. It throws on the first id that is missing or has the wrong type, so
     * the layout must contain every id listed below.
     */
    @UiThread
    public OrderAddProductPCColorHolder_ViewBinding(OrderAddProductPCColorHolder target, View source) {
        this.target = target;

        target.iv_item_add_pc_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_pic, "field 'iv_item_add_pc_pic'", ImageView.class);
        // The lookup is checked against SwipeMenuLayout, so a row layout that uses another
        // container under this id fails at bind time.
        target.sml_item_add_pc_color = Utils.findRequiredViewAsType(source, R.id.sml_item_add_pc_color, "field 'sml_item_add_pc_color'", SwipeMenuLayout.class);
        target.rl_item_add_pc_color = Utils.findRequiredViewAsType(source, R.id.rl_item_add_pc_color, "field 'rl_item_add_pc_color'", RelativeLayout.class);
        target.iv_item_add_pc_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_line, "field 'iv_item_add_pc_line'", ImageView.class);
        target.tv_item_add_pc_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_color_name, "field 'tv_item_add_pc_color_name'", TextView.class);
        target.tv_item_add_pc_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_ditto, "field 'tv_item_add_pc_ditto'", TextView.class);
        target.ll_item_add_pc_select_num = Utils.findRequiredViewAsType(source, R.id.ll_item_add_pc_select_num, "field 'll_item_add_pc_select_num'", LinearLayout.class);
        target.iv_item_add_pc_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_sub, "field 'iv_item_add_pc_sub'", ImageView.class);
        target.tv_item_add_pc_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_select_num, "field 'tv_item_add_pc_select_num'", TextView.class);
        target.iv_item_add_pc_add = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_add, "field 'iv_item_add_pc_add'", ImageView.class);
        target.tv_item_add_pc_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_delete, "field 'tv_item_add_pc_delete'", TextView.class);
        target.tv_item_add_pc_quantity = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_quantity, "field 'tv_item_add_pc_quantity'", TextView.class);
        // findRequiredView only checks that the id exists, which matches the field's plain View
        // type.
        target.ll_color = Utils.findRequiredView(source, R.id.ll_color, "field 'll_color'");
    }

    /**
     * Clears all thirteen fields that the constructor set, ll_color included.
     */
    @Override
    public void unbind() {
        OrderAddProductPCColorHolder target = this.target;
        // Guards against a second unbind, which would otherwise pass silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeat call hits the guard above.
        this.target = null;

        target.iv_item_add_pc_pic = null;
        target.sml_item_add_pc_color = null;
        target.rl_item_add_pc_color = null;
        target.iv_item_add_pc_line = null;
        target.tv_item_add_pc_color_name = null;
        target.tv_item_add_pc_ditto = null;
        target.ll_item_add_pc_select_num = null;
        target.iv_item_add_pc_sub = null;
        target.tv_item_add_pc_select_num = null;
        target.iv_item_add_pc_add = null;
        target.tv_item_add_pc_delete = null;
        target.tv_item_add_pc_quantity = null;
        target.ll_color = null;
    }
}
