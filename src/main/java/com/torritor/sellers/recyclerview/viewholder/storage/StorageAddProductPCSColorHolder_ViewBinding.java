/*
 * Connects the thirteen view fields of StorageAddProductPCSColorHolder to views under one root
 * view, and nulls them on unbind. The constructor must run first, and unbind may run once.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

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

public class StorageAddProductPCSColorHolder_ViewBinding implements Unbinder {
    /**
     * Also serves as the bound/unbound flag: it is non-null until unbind and null after.
     */
    private StorageAddProductPCSColorHolder target;

    /**
     * Main thread only. Lookups run in field order, and the string argument only names the field
     * in an error message.
     */
    @UiThread
    public StorageAddProductPCSColorHolder_ViewBinding(StorageAddProductPCSColorHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view is of another class.
        // For example, if rv_item_add_pcs_size were missing, the eleven fields above it would be
        // set, while it and iv_item_add_pcs_line would stay null.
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
        // Cast to RecyclerView, so the layout element with this id must be a RecyclerView or a
        // subclass.
        target.rv_item_add_pcs_size = Utils.findRequiredViewAsType(source, R.id.rv_item_add_pcs_size, "field 'rv_item_add_pcs_size'", RecyclerView.class);
        target.iv_item_add_pcs_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_line, "field 'iv_item_add_pcs_line'", ImageView.class);
    }

    /**
     * Releases all thirteen view references held by the holder.
     */
    @Override
    public void unbind() {
        // A local copy, since this.target is reset before the view fields are nulled.
        StorageAddProductPCSColorHolder target = this.target;
        // A second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, any use of the holder's views fails with a NullPointerException instead of
        // reaching the old views.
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
    }
}
