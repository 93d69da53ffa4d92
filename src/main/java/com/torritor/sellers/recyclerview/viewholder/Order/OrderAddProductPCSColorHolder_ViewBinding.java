/*
 * Fills an OrderAddProductPCSColorHolder with its fifteen row views and later clears them. Each
 * lookup in the constructor is typed and required. Among them is the nested RecyclerView, which
 * the holder keeps for the row's inner list. unbind drops the holder reference and nulls the same
 * fifteen fields. The holder's fields are only usable between binding and unbind.
 */
package com.torritor.sellers.recyclerview.viewholder.Order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Keeps one holder so that unbind can clear exactly the fields this binding set.
 */
public class OrderAddProductPCSColorHolder_ViewBinding implements Unbinder {
    private OrderAddProductPCSColorHolder target;

    /**
     * Called on the UI thread with the row view. It stops with an exception at the first id that
     * is missing or mistyped.
     */
    @UiThread
    public OrderAddProductPCSColorHolder_ViewBinding(OrderAddProductPCSColorHolder target, View source) {
        this.target = target;

        target.iv_item_add_pcs_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_pic, "field 'iv_item_add_pcs_pic'", ImageView.class);
        target.sml_item_add_pcs_color = Utils.findRequiredViewAsType(source, R.id.sml_item_add_pcs_color, "field 'sml_item_add_pcs_color'", SwipeMenuLayout.class);
        target.rl_item_add_pcs_color = Utils.findRequiredViewAsType(source, R.id.rl_item_add_pcs_color, "field 'rl_item_add_pcs_color'", RelativeLayout.class);
        target.tv_item_add_pcs_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_color_name, "field 'tv_item_add_pcs_color_name'", TextView.class);
        target.tv_item_add_pcs_color_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_color_ditto, "field 'tv_item_add_pcs_color_ditto'", TextView.class);
        target.ll_item_add_pcs_color_select_num = Utils.findRequiredViewAsType(source, R.id.ll_item_add_pcs_color_select_num, "field 'll_item_add_pcs_color_select_num'", LinearLayout.class);
        target.iv_item_add_pcs_color_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_color_sub, "field 'iv_item_add_pcs_color_sub'", ImageView.class);
        target.tv_item_add_pcs_color_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_color_select_num, "field 'tv_item_add_pcs_color_select_num'", TextView.class);
        target.tv_item_add_pcs_color_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_color_num, "field 'tv_item_add_pcs_color_num'", TextView.class);
        target.iv_item_add_pcs_color_add = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_color_add, "field 'iv_item_add_pcs_color_add'", ImageView.class);
        target.tv_item_add_pcs_color_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_color_delete, "field 'tv_item_add_pcs_color_delete'", TextView.class);
        // Typed as RecyclerView, so the layout must place a RecyclerView under this id; any other
        // view type fails the check.
        target.rv_item_add_pcs_size = Utils.findRequiredViewAsType(source, R.id.rv_item_add_pcs_size, "field 'rv_item_add_pcs_size'", RecyclerView.class);
        target.iv_item_add_pcs_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_line, "field 'iv_item_add_pcs_line'", ImageView.class);
        // The short ids iv_fit and tv_stamp_comment are looked up by the same rule as the rest, so
        // renaming them in the layout breaks binding.
        target.iv_fit = Utils.findRequiredViewAsType(source, R.id.iv_fit, "field 'iv_fit'", ImageView.class);
        target.tv_stamp_comment = Utils.findRequiredViewAsType(source, R.id.tv_stamp_comment, "field 'tv_stamp_comment'", TextView.class);
    }

    /**
     * Nulls all fifteen fields, the nested RecyclerView included, so the holder no longer points
     * at any of them.
     */
    @Override
    public void unbind() {
        OrderAddProductPCSColorHolder target = this.target;
        // Unbinding twice throws, because the first call already dropped the holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared, so a second call reaches the guard above.
        this.target = null;

        target.iv_item_add_pcs_pic = null;
        target.sml_item_add_pcs_color = null;
        target.rl_item_add_pcs_color = null;
        target.tv_item_add_pcs_color_name = null;
        target.tv_item_add_pcs_color_ditto = null;
        target.ll_item_add_pcs_color_select_num = null;
        target.iv_item_add_pcs_color_sub = null;
        target.tv_item_add_pcs_color_select_num = null;
        target.tv_item_add_pcs_color_num = null;
        target.iv_item_add_pcs_color_add = null;
        target.tv_item_add_pcs_color_delete = null;
        target.rv_item_add_pcs_size = null;
        target.iv_item_add_pcs_line = null;
        target.iv_fit = null;
        target.tv_stamp_comment = null;
    }
}
