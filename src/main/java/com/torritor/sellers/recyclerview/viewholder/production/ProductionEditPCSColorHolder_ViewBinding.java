/*
 * Binds a ProductionEditPCSColorHolder's eleven public view fields to the views with matching ids
 * under a source view, and nulls them again in unbind. Lookups run in declaration order inside the
 * constructor. A missing or mistyped view throws IllegalStateException at that point, leaving the
 * earlier fields set. unbind works once per binding, because it clears its own target reference
 * before touching the fields.
 */
package com.torritor.sellers.recyclerview.viewholder.production;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

public class ProductionEditPCSColorHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; it is the only record of whether the
     * holder is bound.
     */
    private ProductionEditPCSColorHolder target;

    @UiThread
    public ProductionEditPCSColorHolder_ViewBinding(ProductionEditPCSColorHolder target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType checks both that the id exists under source and
        // that the view is an ImageView. The quoted text is used in the failure message.
        target.iv_item_edit_pcs_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pcs_pic, "field 'iv_item_edit_pcs_pic'", ImageView.class);
        // This requires the app's SwipeMenuLayout, or a subclass of it, at this id; a plain layout
        // fails the cast.
        target.sml_item_edit_pcs_color = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_pcs_color, "field 'sml_item_edit_pcs_color'", SwipeMenuLayout.class);
        target.ll_item_edit_pcs_color = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_pcs_color, "field 'll_item_edit_pcs_color'", LinearLayout.class);
        target.tv_item_edit_pcs_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_name, "field 'tv_item_edit_pcs_color_name'", TextView.class);
        target.tv_item_edit_pcs_color_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_num, "field 'tv_item_edit_pcs_color_num'", TextView.class);
        target.tv_item_edit_pcs_color_production_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_production_num, "field 'tv_item_edit_pcs_color_production_num'", TextView.class);
        target.tv_item_edit_pcs_color_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_delete, "field 'tv_item_edit_pcs_color_delete'", TextView.class);
        // Binds the inner size list only; the adapter and layout manager are set elsewhere, if at
        // all.
        target.rv_item_edit_pcs_size_list = Utils.findRequiredViewAsType(source, R.id.rv_item_edit_pcs_size_list, "field 'rv_item_edit_pcs_size_list'", RecyclerView.class);
        target.iv_item_edit_pcs_line = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pcs_line, "field 'iv_item_edit_pcs_line'", ImageView.class);
        target.tv_item_edit_pcs_color_finish = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_finish, "field 'tv_item_edit_pcs_color_finish'", TextView.class);
        // The lookup is scoped to source, so the same id name used by the add-product color row
        // does not matter here.
        target.tv_stamp_comment = Utils.findRequiredViewAsType(source, R.id.tv_stamp_comment, "field 'tv_stamp_comment'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductionEditPCSColorHolder target = this.target;
        // A repeat unbind throws here rather than returning silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding can never unbind the same holder twice.
        this.target = null;

        // All eleven fields are nulled, matching the eleven set in the constructor.
        target.iv_item_edit_pcs_pic = null;
        target.sml_item_edit_pcs_color = null;
        target.ll_item_edit_pcs_color = null;
        target.tv_item_edit_pcs_color_name = null;
        target.tv_item_edit_pcs_color_num = null;
        target.tv_item_edit_pcs_color_production_num = null;
        target.tv_item_edit_pcs_color_delete = null;
        target.rv_item_edit_pcs_size_list = null;
        target.iv_item_edit_pcs_line = null;
        target.tv_item_edit_pcs_color_finish = null;
        target.tv_stamp_comment = null;
    }
}
