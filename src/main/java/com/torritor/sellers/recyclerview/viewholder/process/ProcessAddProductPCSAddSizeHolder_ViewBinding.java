/*
 * Connects the fourteen view fields of a ProcessAddProductPCSAddSizeHolder to views found under a
 * given root, and later releases them under ButterKnife's Unbinder contract. The constructor must
 * run first: it stores the holder and assigns each field by id lookup. unbind then nulls every
 * field and the stored reference. Because both steps share the target field, a second unbind call
 * fails instead of repeating quietly.
 */
package com.torritor.sellers.recyclerview.viewholder.process;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

public class ProcessAddProductPCSAddSizeHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder being bound. It is non-null from construction until the first unbind and
     * null after that.
     */
    private ProcessAddProductPCSAddSizeHolder target;

    @UiThread
    public ProcessAddProductPCSAddSizeHolder_ViewBinding(ProcessAddProductPCSAddSizeHolder target, View source) {
        this.target = target;

        // findOptionalViewAsType finds the id under source and casts the result to the class
        // given. If the layout has no such id, the field is left null and nothing is thrown. If
        // the view has another type, an IllegalStateException is raised whose message names the
        // quoted field. Example: a layout without R.id.ll_size leaves ll_size null, and every
        // following line still runs.
        target.ll_size = Utils.findOptionalViewAsType(source, R.id.ll_size, "field 'll_size'", LinearLayout.class);
        target.sml_item_add_pcs_add_size = Utils.findOptionalViewAsType(source, R.id.sml_item_add_pcs_add_size, "field 'sml_item_add_pcs_add_size'", SwipeMenuLayout.class);
        target.rl_item_add_pcs_add_size = Utils.findOptionalViewAsType(source, R.id.rl_item_add_pcs_add_size, "field 'rl_item_add_pcs_add_size'", RelativeLayout.class);
        target.iv_item_add_pcs_add_size_line = Utils.findOptionalViewAsType(source, R.id.iv_item_add_pcs_add_size_line, "field 'iv_item_add_pcs_add_size_line'", ImageView.class);
        target.tv_item_add_pcs_add_size_name = Utils.findOptionalViewAsType(source, R.id.tv_item_add_pcs_add_size_name, "field 'tv_item_add_pcs_add_size_name'", TextView.class);
        target.tv_item_add_pcs_add_quantity = Utils.findOptionalViewAsType(source, R.id.tv_item_add_pcs_add_quantity, "field 'tv_item_add_pcs_add_quantity'", TextView.class);
        target.ll_item_add_pcs_add_format = Utils.findOptionalViewAsType(source, R.id.ll_item_add_pcs_add_format, "field 'll_item_add_pcs_add_format'", LinearLayout.class);
        target.tv_item_add_pcs_add_size_format_num = Utils.findOptionalViewAsType(source, R.id.tv_item_add_pcs_add_size_format_num, "field 'tv_item_add_pcs_add_size_format_num'", TextView.class);
        target.iv_item_add_pcs_add_size_format_tail_box = Utils.findOptionalViewAsType(source, R.id.iv_item_add_pcs_add_size_format_tail_box, "field 'iv_item_add_pcs_add_size_format_tail_box'", ImageView.class);
        target.tv_item_add_pcs_add_size_ditto = Utils.findOptionalViewAsType(source, R.id.tv_item_add_pcs_add_size_ditto, "field 'tv_item_add_pcs_add_size_ditto'", TextView.class);
        target.iv_item_add_pcs_add_size_sub = Utils.findOptionalViewAsType(source, R.id.iv_item_add_pcs_add_size_sub, "field 'iv_item_add_pcs_add_size_sub'", ImageView.class);
        target.tv_item_add_pcs_add_size_select_num = Utils.findOptionalViewAsType(source, R.id.tv_item_add_pcs_add_size_select_num, "field 'tv_item_add_pcs_add_size_select_num'", TextView.class);
        target.iv_item_add_pcs_add_size_add = Utils.findOptionalViewAsType(source, R.id.iv_item_add_pcs_add_size_add, "field 'iv_item_add_pcs_add_size_add'", ImageView.class);
        target.tv_item_add_pcs_add_size_delete = Utils.findOptionalViewAsType(source, R.id.tv_item_add_pcs_add_size_delete, "field 'tv_item_add_pcs_add_size_delete'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the target into a local so the shared field can be cleared before the views are
        // released.
        ProcessAddProductPCSAddSizeHolder target = this.target;
        // Keeps unbind one-shot: a second call finds target null and throws instead of nulling
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so this binding no longer refers to the holder once unbind
        // returns.
        this.target = null;

        // Each assignment in the constructor is mirrored here, so the holder stops referencing the
        // row's views. Any read of these fields after unbind yields null.
        target.ll_size = null;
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
