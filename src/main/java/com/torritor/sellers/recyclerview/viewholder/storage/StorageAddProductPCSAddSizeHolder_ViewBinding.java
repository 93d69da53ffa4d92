/*
 * Assigns the twelve view fields of StorageAddProductPCSAddSizeHolder from views found under one
 * root view, and nulls them on unbind. The target field also serves as the bound/unbound flag. So
 * the constructor must come before unbind, and unbind can run only once.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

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

public class StorageAddProductPCSAddSizeHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and null afterward.
     */
    private StorageAddProductPCSAddSizeHolder target;

    /**
     * Must run on the main thread. The string argument only names the field in an error message.
     */
    @UiThread
    public StorageAddProductPCSAddSizeHolder_ViewBinding(StorageAddProductPCSAddSizeHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view has another class, and
        // earlier fields stay assigned. For example, if the tail box image were missing, the six
        // fields above it would be set, and it and the five after it would stay null.
        target.sml_item_add_pcs_add_size = Utils.findRequiredViewAsType(source, R.id.sml_item_add_pcs_add_size, "field 'sml_item_add_pcs_add_size'", SwipeMenuLayout.class);
        target.rl_item_add_pcs_add_size = Utils.findRequiredViewAsType(source, R.id.rl_item_add_pcs_add_size, "field 'rl_item_add_pcs_add_size'", RelativeLayout.class);
        target.iv_item_add_pcs_add_size_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_add_size_line, "field 'iv_item_add_pcs_add_size_line'", ImageView.class);
        target.tv_item_add_pcs_add_size_name = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_add_size_name, "field 'tv_item_add_pcs_add_size_name'", TextView.class);
        // Bound as a LinearLayout, so the layout must declare this id on a LinearLayout or a
        // subclass.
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
     * Removes the holder's references to all twelve views.
     */
    @Override
    public void unbind() {
        // A local copy, because this.target is cleared before the view fields.
        StorageAddProductPCSAddSizeHolder target = this.target;
        // A second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, any use of the holder's views fails with a NullPointerException
        // instead of reaching the old views.
        target.sml_item_add_pcs_add_size = null;
        target.rl_item_add_pcs_add_size = null;
        target.iv_item_add_pcs_add_size_line = null;
        target.tv_item_add_pcs_add_size_name = null;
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
