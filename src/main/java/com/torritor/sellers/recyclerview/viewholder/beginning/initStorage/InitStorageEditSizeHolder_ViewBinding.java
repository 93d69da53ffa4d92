/*
 * Connects an InitStorageEditSizeHolder to its inflated row. The constructor looks up each of the
 * seven views in source by resource id and assigns it to the matching public field, and unbind
 * clears them again. The constructor is marked @UiThread, so call it on the UI thread. Each
 * instance serves one holder for as long as target is set.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

public class InitStorageEditSizeHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; null once unbind has run, which is how a second unbind is detected.
     */
    private InitStorageEditSizeHolder target;

    @UiThread
    public InitStorageEditSizeHolder_ViewBinding(InitStorageEditSizeHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view there is of
        // another class; the quoted text names the field in that error.
        target.sml_item_product_size = Utils.findRequiredViewAsType(source, R.id.sml_item_product_size, "field 'sml_item_product_size'", SwipeMenuLayout.class);
        target.ll_item_product_size = Utils.findRequiredViewAsType(source, R.id.ll_item_product_size, "field 'll_item_product_size'", LinearLayout.class);
        target.tv_item_product_size_name = Utils.findRequiredViewAsType(source, R.id.tv_item_product_size_name, "field 'tv_item_product_size_name'", TextView.class);
        target.tv_item_product_size_num = Utils.findRequiredViewAsType(source, R.id.tv_item_product_size_num, "field 'tv_item_product_size_num'", TextView.class);
        target.tv_item_product_size_price = Utils.findRequiredViewAsType(source, R.id.tv_item_product_size_price, "field 'tv_item_product_size_price'", TextView.class);
        target.tv_item_product_size_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_product_size_delete, "field 'tv_item_product_size_delete'", TextView.class);
        // This lookup uses R.id while the others use literal ids. Both resolve to the same kind of
        // resource id, so a renamed layout id only breaks the other lines at runtime.
        target.iv_item_color_line = Utils.findRequiredViewAsType(source, R.id.iv_item_color_line, "field 'iv_item_color_line'", ImageView.class);
    }

    @Override
    public void unbind() {
        InitStorageEditSizeHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding drops its holder reference; the fields are
        // nulled next so the holder no longer keeps the row's views.
        this.target = null;

        target.sml_item_product_size = null;
        target.ll_item_product_size = null;
        target.tv_item_product_size_name = null;
        target.tv_item_product_size_num = null;
        target.tv_item_product_size_price = null;
        target.tv_item_product_size_delete = null;
        target.iv_item_color_line = null;
    }
}
