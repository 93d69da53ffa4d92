/*
 * Binds a ProductSizeFitHolder's two TextViews by id under a source view, and nulls them in
 * unbind. Binding happens in the constructor, and unbind may succeed only once after it.
 */
package com.torritor.sellers.recyclerview.viewholder.product;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.Utils;

public class ProductSizeFitHolder_ViewBinding implements Unbinder {
    private ProductSizeFitHolder target;

    @UiThread
    public ProductSizeFitHolder_ViewBinding(ProductSizeFitHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if the id is missing or the view there is not a TextView.
        // If the second lookup fails, the first field stays set.
        target.tv_product_edit_fit_size = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_fit_size, "field 'tv_product_edit_fit_size'", TextView.class);
        target.tv_product_edit_fit_size_num = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_fit_size_num, "field 'tv_product_edit_fit_size_num'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductSizeFitHolder target = this.target;
        // The target reference acts as the bound flag, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_product_edit_fit_size = null;
        target.tv_product_edit_fit_size_num = null;
    }
}
