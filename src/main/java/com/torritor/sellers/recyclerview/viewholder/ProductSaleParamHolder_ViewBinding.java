/*
 * Fills the six public view fields of a ProductSaleParamHolder from an inflated item view, and
 * clears them again on unbind. The constructor looks up each id in the source view with a
 * required, type-checked lookup. Unbind sets the same fields back to null and can succeed only
 * once per binding object.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProductSaleParamHolder_ViewBinding implements Unbinder {
    private ProductSaleParamHolder target;

    @UiThread
    public ProductSaleParamHolder_ViewBinding(ProductSaleParamHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field when the id is missing or the view
        // has another class. A layout change therefore surfaces as soon as the holder is bound.
        target.sml_size = Utils.findRequiredViewAsType(source, R.id.sml_size, "field 'sml_size'", SwipeMenuLayout.class);
        target.product_size = Utils.findRequiredViewAsType(source, R.id.product_size, "field 'product_size'", TextView.class);
        target.product_count = Utils.findRequiredViewAsType(source, R.id.product_count, "field 'product_count'", TextView.class);
        target.product_total_price = Utils.findRequiredViewAsType(source, R.id.product_total_price, "field 'product_total_price'", TextView.class);
        target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", Button.class);
        target.ll_size = Utils.findRequiredViewAsType(source, R.id.ll_size, "field 'll_size'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProductSaleParamHolder target = this.target;
        // A second unbind finds target already null and throws, so one binding object can be
        // released at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sml_size = null;
        target.product_size = null;
        target.product_count = null;
        target.product_total_price = null;
        target.btn_delete = null;
        target.ll_size = null;
    }
}
