/*
 * Binds and unbinds the seven view fields of StorageAddProductPProductHolder. The constructor
 * resolves each id under source into the holder. unbind nulls those fields again after checking
 * that it has not already run, and it throws if it has.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class StorageAddProductPProductHolder_ViewBinding implements Unbinder {
    /**
     * Set once in the constructor, and kept until the first unbind clears it.
     */
    private StorageAddProductPProductHolder target;

    @UiThread
    public StorageAddProductPProductHolder_ViewBinding(StorageAddProductPProductHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the quoted field, when the id is
        // missing under source or the view is not of the requested class. An error on a later line
        // leaves the earlier fields already assigned.
        target.iv_item_add_p_product_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_p_product_line, "field 'iv_item_add_p_product_line'", ImageView.class);
        target.ll_item_add_p_product = Utils.findRequiredViewAsType(source, R.id.ll_item_add_p_product, "field 'll_item_add_p_product'", LinearLayout.class);
        target.tv_item_add_p_product_name = Utils.findRequiredViewAsType(source, R.id.tv_item_add_p_product_name, "field 'tv_item_add_p_product_name'", TextView.class);
        target.tv_item_add_p_product_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_add_p_product_ditto, "field 'tv_item_add_p_product_ditto'", TextView.class);
        target.iv_item_add_p_product_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_add_p_product_sub, "field 'iv_item_add_p_product_sub'", ImageView.class);
        target.tv_item_add_p_product_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_p_product_select_num, "field 'tv_item_add_p_product_select_num'", TextView.class);
        target.iv_item_add_p_product_add = Utils.findRequiredViewAsType(source, R.id.iv_item_add_p_product_add, "field 'iv_item_add_p_product_add'", ImageView.class);
    }

    @Override
    public void unbind() {
        StorageAddProductPProductHolder target = this.target;
        // A null target means unbind already ran. The field is cleared before the view fields are
        // nulled, so a second call always throws here rather than repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_item_add_p_product_line = null;
        target.ll_item_add_p_product = null;
        target.tv_item_add_p_product_name = null;
        target.tv_item_add_p_product_ditto = null;
        target.iv_item_add_p_product_sub = null;
        target.tv_item_add_p_product_select_num = null;
        target.iv_item_add_p_product_add = null;
    }
}
