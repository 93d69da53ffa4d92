/*
 * Connects a ProductionEditPCSSizeHolder's ten view fields to views found by id under a source
 * view, and releases them in unbind. The constructor fills the fields top to bottom and throws
 * IllegalStateException at the first id that is missing or of the wrong type, leaving the fields
 * already filled set. unbind clears the target reference first and then the ten fields. A second
 * call finds no target and throws.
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

public class ProductionEditPCSSizeHolder_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; its null state is what blocks a second unbind.
     */
    private ProductionEditPCSSizeHolder target;

    @UiThread
    public ProductionEditPCSSizeHolder_ViewBinding(ProductionEditPCSSizeHolder target, View source) {
        this.target = target;

        // The view at this id must be the app's SwipeMenuLayout or a subclass of it, or the cast
        // fails with a message naming this field.
        target.sml_item_edit_pcs_size = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_pcs_size, "field 'sml_item_edit_pcs_size'", SwipeMenuLayout.class);
        target.ll_item_edit_pcs_size = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_pcs_size, "field 'll_item_edit_pcs_size'", LinearLayout.class);
        target.tv_item_edit_pcs_size_name = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_size_name, "field 'tv_item_edit_pcs_size_name'", TextView.class);
        // Typed ImageView, so a layout that puts any other view type at this id fails here.
        target.iv_item_edit_pcs_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pcs_format_tail_box, "field 'iv_item_edit_pcs_format_tail_box'", ImageView.class);
        target.tv_item_edit_pcs_format_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_format_num, "field 'tv_item_edit_pcs_format_num'", TextView.class);
        target.tv_item_edit_pcs_size_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_size_num, "field 'tv_item_edit_pcs_size_num'", TextView.class);
        target.tv_item_edit_pcs_size_production_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_size_production_num, "field 'tv_item_edit_pcs_size_production_num'", TextView.class);
        target.tv_item_edit_pcs_size_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_size_delete, "field 'tv_item_edit_pcs_size_delete'", TextView.class);
        target.tv_item_edit_pcs_size_finish = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_size_finish, "field 'tv_item_edit_pcs_size_finish'", TextView.class);
        // The last lookup: if it fails, the other nine fields are already set and this one stays
        // null.
        target.iv_item_edit_pcs_line = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pcs_line, "field 'iv_item_edit_pcs_line'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProductionEditPCSSizeHolder target = this.target;
        // Guards against unbinding twice, which would otherwise look the same as a fresh holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that the guard above trips on any later call.
        this.target = null;

        // Nulling the ten fields releases the holder's views while the holder itself may still be
        // reachable.
        target.sml_item_edit_pcs_size = null;
        target.ll_item_edit_pcs_size = null;
        target.tv_item_edit_pcs_size_name = null;
        target.iv_item_edit_pcs_format_tail_box = null;
        target.tv_item_edit_pcs_format_num = null;
        target.tv_item_edit_pcs_size_num = null;
        target.tv_item_edit_pcs_size_production_num = null;
        target.tv_item_edit_pcs_size_delete = null;
        target.tv_item_edit_pcs_size_finish = null;
        target.iv_item_edit_pcs_line = null;
    }
}
