/*
 * Binds the eleven view fields of StorageAddProductPCColorHolder to views under one root view and
 * nulls them again on unbind. Construction looks each id up under source. Unbind can succeed only
 * once per binding.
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

public class StorageAddProductPCColorHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is the only state the class keeps.
     */
    private StorageAddProductPCColorHolder target;

    /**
     * Must run on the main thread. Lookups go top to bottom, and the string argument is just the
     * field name shown in an error.
     */
    @UiThread
    public StorageAddProductPCColorHolder_ViewBinding(StorageAddProductPCColorHolder target, View source) {
        this.target = target;

        // A missing or wrongly typed view throws at once and leaves the earlier fields set. For
        // example, if tv_item_add_pc_ditto were missing, the five fields before it would be
        // assigned and the rest would stay null.
        target.iv_item_add_pc_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_pic, "field 'iv_item_add_pc_pic'", ImageView.class);
        // SwipeMenuLayout is the app's own widget class, so the view with this id must be that
        // class or a subclass of it.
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
    }

    /**
     * Releases the holder's references to the eleven views.
     */
    @Override
    public void unbind() {
        // The local copy lets the view fields be cleared after this.target has been reset.
        StorageAddProductPCColorHolder target = this.target;
        // A second call sees null here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    }
}
