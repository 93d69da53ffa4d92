/*
 * Connects a StorageAddProductPProductItemHolder to its row view. The constructor finds each of
 * the eleven ids beneath source, checks its class, and writes it into the holder's field of the
 * same name. unbind reverses this by nulling the same eleven fields. The stored target both gives
 * unbind its holder and records whether unbind has already run. The constructor is marked
 * @UiThread.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class StorageAddProductPProductItemHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder from construction until unbind, and is null after that.
     */
    private StorageAddProductPProductItemHolder target;

    @UiThread
    public StorageAddProductPProductItemHolder_ViewBinding(StorageAddProductPProductItemHolder target, View source) {
        this.target = target;

        // If the id is not under source, or the view found is not an ImageView,
        // findRequiredViewAsType throws IllegalStateException quoting the field name. Since the
        // lines run in order, a failure partway leaves a half-filled holder.
        target.iv_item_add_pc_product_item_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_product_item_line, "field 'iv_item_add_pc_product_item_line'", ImageView.class);
        target.sml_item_add_pc_product_item = Utils.findRequiredViewAsType(source, R.id.sml_item_add_pc_product_item, "field 'sml_item_add_pc_product_item'", SwipeMenuLayout.class);
        target.rl_item_add_pc_product_item = Utils.findRequiredViewAsType(source, R.id.rl_item_add_pc_product_item, "field 'rl_item_add_pc_product_item'", RelativeLayout.class);
        target.tv_item_add_pc_product_item_name = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_product_item_name, "field 'tv_item_add_pc_product_item_name'", TextView.class);
        target.tv_item_add_pc_product_item_format_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_product_item_format_num, "field 'tv_item_add_pc_product_item_format_num'", TextView.class);
        target.iv_item_add_pc_product_item_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_product_item_format_tail_box, "field 'iv_item_add_pc_product_item_format_tail_box'", ImageView.class);
        target.tv_item_add_pc_product_item_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_product_item_ditto, "field 'tv_item_add_pc_product_item_ditto'", TextView.class);
        target.iv_item_add_pc_product_item_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_product_item_sub, "field 'iv_item_add_pc_product_item_sub'", ImageView.class);
        target.tv_item_add_pc_product_item_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_product_item_select_num, "field 'tv_item_add_pc_product_item_select_num'", TextView.class);
        target.iv_item_add_pc_product_item_add = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pc_product_item_add, "field 'iv_item_add_pc_product_item_add'", ImageView.class);
        target.tv_item_add_pc_product_item_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pc_product_item_delete, "field 'tv_item_add_pc_product_item_delete'", TextView.class);
    }

    @Override
    public void unbind() {
        // Taking a local copy and nulling target first makes unbind fail fast on a second call.
        // Without it, a repeat call would silently null fields that might have been bound again.
        StorageAddProductPProductItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The eleven assignments mirror the constructor's list. A field added to the holder must
        // be added both there and here, or it will either stay unbound or keep its view after
        // unbind.
        target.iv_item_add_pc_product_item_line = null;
        target.sml_item_add_pc_product_item = null;
        target.rl_item_add_pc_product_item = null;
        target.tv_item_add_pc_product_item_name = null;
        target.tv_item_add_pc_product_item_format_num = null;
        target.iv_item_add_pc_product_item_format_tail_box = null;
        target.tv_item_add_pc_product_item_ditto = null;
        target.iv_item_add_pc_product_item_sub = null;
        target.tv_item_add_pc_product_item_select_num = null;
        target.iv_item_add_pc_product_item_add = null;
        target.tv_item_add_pc_product_item_delete = null;
    }
}
