/*
 * Links each public view field of StorageAddProductHolder to a view found by id under a given root
 * view, and later clears those links again. The constructor must run first and looks up all
 * twenty-one ids. After that, unbind releases them, and it may be called only once. The stored
 * target is what records that the bindings are still live.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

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

public class StorageAddProductHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It is non-null from construction until unbind and null afterward,
     * which is how a second unbind is detected.
     */
    private StorageAddProductHolder target;

    @UiThread
    public StorageAddProductHolder_ViewBinding(StorageAddProductHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view is not of the given
        // class, and this stops the constructor part way. For example, if tv_item_product_num were
        // missing, the five fields above it would already be set, and it and every field after it
        // would stay null.
        target.sml_item_storage_add_product = Utils.findRequiredViewAsType(source, R.id.sml_item_storage_add_product, "field 'sml_item_storage_add_product'", SwipeMenuLayout.class);
        target.tv_item_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_product_code, "field 'tv_item_product_code'", TextView.class);
        target.ll_item_product_price = Utils.findRequiredViewAsType(source, R.id.ll_item_product_price, "field 'll_item_product_price'", LinearLayout.class);
        target.tv_item_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_product_price_tag, "field 'tv_item_product_price_tag'", TextView.class);
        target.tv_item_product_price = Utils.findRequiredViewAsType(source, R.id.tv_item_product_price, "field 'tv_item_product_price'", TextView.class);
        target.tv_item_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_product_num, "field 'tv_item_product_num'", TextView.class);
        target.iv_item_product_clear = Utils.findRequiredViewAsType(source, R.id.iv_item_product_clear, "field 'iv_item_product_clear'", ImageView.class);
        target.tv_item_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_product_delete, "field 'tv_item_product_delete'", TextView.class);
        target.iv_item_product_line = Utils.findRequiredViewAsType(source, R.id.iv_item_product_line, "field 'iv_item_product_line'", ImageView.class);

        // The second SwipeMenuLayout group is resolved from the same source, so both groups must
        // sit in one inflated view tree.
        target.sml_product_item = Utils.findRequiredViewAsType(source, R.id.sml_product_item, "field 'sml_product_item'", SwipeMenuLayout.class);
        target.ll_product_item = Utils.findRequiredViewAsType(source, R.id.ll_product_item, "field 'll_product_item'", LinearLayout.class);
        target.iv_product_item_pic = Utils.findRequiredViewAsType(source, R.id.iv_product_item_pic, "field 'iv_product_item_pic'", ImageView.class);
        target.tv_product_item_code = Utils.findRequiredViewAsType(source, R.id.tv_product_item_code, "field 'tv_product_item_code'", TextView.class);
        target.tv_product_item_format = Utils.findRequiredViewAsType(source, R.id.tv_product_item_format, "field 'tv_product_item_format'", TextView.class);
        target.tv_product_item_ditto = Utils.findRequiredViewAsType(source, R.id.tv_product_item_ditto, "field 'tv_product_item_ditto'", TextView.class);
        target.ll_product_item_select_num = Utils.findRequiredViewAsType(source, R.id.ll_product_item_select_num, "field 'll_product_item_select_num'", LinearLayout.class);
        target.iv_product_item_sub = Utils.findRequiredViewAsType(source, R.id.iv_product_item_sub, "field 'iv_product_item_sub'", ImageView.class);
        target.tv_product_item_select_num = Utils.findRequiredViewAsType(source, R.id.tv_product_item_select_num, "field 'tv_product_item_select_num'", TextView.class);
        target.iv_product_item_add = Utils.findRequiredViewAsType(source, R.id.iv_product_item_add, "field 'iv_product_item_add'", ImageView.class);
        target.tv_product_item_delete = Utils.findRequiredViewAsType(source, R.id.tv_product_item_delete, "field 'tv_product_item_delete'", TextView.class);
        // The view is cast to RecyclerView, so a plain ViewGroup carrying this id would fail here.
        target.rv_item_product_color = Utils.findRequiredViewAsType(source, R.id.rv_item_product_color, "field 'rv_item_product_color'", RecyclerView.class);
    }

    /**
     * Clears every field that the constructor set, so the holder no longer keeps the row's views
     * reachable.
     */
    @Override public void unbind() {
        // A local copy is kept because the field is cleared next, before the view fields are
        // reset.
        StorageAddProductHolder target = this.target;
        // A second call finds null and throws, so each binding must be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, any use of the holder's views after unbind fails with a
        // NullPointerException instead of working on the old views.
        target.sml_item_storage_add_product = null;
        target.tv_item_product_code = null;
        target.ll_item_product_price = null;
        target.tv_item_product_price_tag = null;
        target.tv_item_product_price = null;
        target.tv_item_product_num = null;
        target.iv_item_product_clear = null;
        target.tv_item_product_delete = null;
        target.iv_item_product_line = null;

        target.sml_product_item = null;
        target.ll_product_item = null;
        target.iv_product_item_pic = null;
        target.tv_product_item_code = null;
        target.tv_product_item_format = null;
        target.tv_product_item_ditto = null;
        target.ll_product_item_select_num = null;
        target.iv_product_item_sub = null;
        target.tv_product_item_select_num = null;
        target.iv_product_item_add = null;
        target.tv_product_item_delete = null;

        target.rv_item_product_color = null;
    }
}
