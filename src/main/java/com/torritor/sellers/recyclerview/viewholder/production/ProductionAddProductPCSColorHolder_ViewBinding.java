/*
 * Connects each of a ProductionAddProductPCSColorHolder's fourteen public view fields to the view
 * with the matching id under a source view, and undoes this in unbind. The constructor sets the
 * fields in declaration order and stops at the first id that is missing or of the wrong type.
 * After such a failure, earlier fields are set and later ones stay null. unbind nulls the same
 * fourteen fields and succeeds only once, since the target reference also marks whether the holder
 * is still bound.
 */
package com.torritor.sellers.recyclerview.viewholder.production;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

public class ProductionAddProductPCSColorHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind.
     */
    private ProductionAddProductPCSColorHolder target;

    @UiThread
    public ProductionAddProductPCSColorHolder_ViewBinding(ProductionAddProductPCSColorHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is absent or
        // the view there cannot be cast to the given class.
        target.iv_item_add_pcs_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_pic, "field 'iv_item_add_pcs_pic'", ImageView.class);
        // The cast is to the app's own SwipeMenuLayout, so the layout must use that class, or a
        // subclass of it, at this id.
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
        // Only the nested RecyclerView is bound; nothing here attaches an adapter or layout
        // manager to it.
        target.rv_item_add_pcs_size = Utils.findRequiredViewAsType(source, R.id.rv_item_add_pcs_size, "field 'rv_item_add_pcs_size'", RecyclerView.class);
        target.iv_item_add_pcs_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_line, "field 'iv_item_add_pcs_line'", ImageView.class);
        // This is the last lookup, so a missing stamp-comment view throws after the other thirteen
        // fields are already set.
        target.tv_stamp_comment = Utils.findRequiredViewAsType(source, R.id.tv_stamp_comment, "field 'tv_stamp_comment'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductionAddProductPCSColorHolder target = this.target;
        // A second unbind call reaches this check and throws instead of nulling fields that are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so even an interrupted unbind counts as
        // done.
        this.target = null;

        // Nulling every field lets the views be freed while the holder may still be reachable.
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
        target.tv_stamp_comment = null;
    }
}
