/*
 * Fills the annotated fields of a ProcessEditPCSColorHolder with typed views found under a root
 * view, and clears them on unbind. The constructor stores the target first and then resolves each
 * id in field order. unbind detaches the target and nulls the same fields. Each instance allows
 * one unbind; a second call throws IllegalStateException.
 */
package com.torritor.sellers.recyclerview.viewholder.process;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProcessEditPCSColorHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the binding as spent.
     */
    private ProcessEditPCSColorHolder holder;

    /**
     * A lookup throws IllegalStateException naming the quoted field if its id is missing under
     * source or the view has another class; since lookups run in order, a failure leaves every
     * later field unset.
     */
    @UiThread
    public ProcessEditPCSColorHolder_ViewBinding(ProcessEditPCSColorHolder target, View source) {
        this.holder = target;

        target.ll_color = Utils.findRequiredViewAsType(source, R.id.ll_color, "field 'll_color'", LinearLayout.class);
        target.iv_item_edit_pcs_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pcs_pic, "field 'iv_item_edit_pcs_pic'", ImageView.class);
        target.sml_item_edit_pcs_color = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_pcs_color, "field 'sml_item_edit_pcs_color'", SwipeMenuLayout.class);
        target.ll_item_edit_pcs_color = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_pcs_color, "field 'll_item_edit_pcs_color'", LinearLayout.class);
        target.tv_item_edit_pcs_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_name, "field 'tv_item_edit_pcs_color_name'", TextView.class);
        target.tv_item_edit_pcs_color_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_num, "field 'tv_item_edit_pcs_color_num'", TextView.class);
        target.tv_item_edit_pcs_color_production_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_production_num, "field 'tv_item_edit_pcs_color_production_num'", TextView.class);
        target.tv_item_edit_pcs_color_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_delete, "field 'tv_item_edit_pcs_color_delete'", TextView.class);
        // Fetched only; this binding attaches no adapter to the nested list.
        target.rv_item_edit_pcs_size_list = Utils.findRequiredViewAsType(source, R.id.rv_item_edit_pcs_size_list, "field 'rv_item_edit_pcs_size_list'", RecyclerView.class);
        target.iv_item_edit_pcs_line = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pcs_line, "field 'iv_item_edit_pcs_line'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProcessEditPCSColorHolder target = this.holder;
        // Reached when unbind is called a second time on the same instance.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        // Nulls exactly the fields set in the constructor; add a line here for any lookup added
        // there.
        target.ll_color = null;
        target.iv_item_edit_pcs_pic = null;
        target.sml_item_edit_pcs_color = null;
        target.ll_item_edit_pcs_color = null;
        target.tv_item_edit_pcs_color_name = null;
        target.tv_item_edit_pcs_color_num = null;
        target.tv_item_edit_pcs_color_production_num = null;
        target.tv_item_edit_pcs_color_delete = null;
        target.rv_item_edit_pcs_size_list = null;
        target.iv_item_edit_pcs_line = null;
    }
}
