/*
 * Connects a ProductFitHolder's eight public view fields to the views with matching ids under a
 * source view, and later disconnects them. The constructor must run first and sets the fields in
 * declaration order. unbind nulls the same eight fields and can succeed only once per binding
 * object, because it drops its target reference before clearing.
 */
package com.torritor.sellers.recyclerview.viewholder.product;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.Utils;

public class ProductFitHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind call, so it also serves as the
     * "still bound" flag.
     */
    private ProductFitHolder target;

    @UiThread
    public ProductFitHolder_ViewBinding(ProductFitHolder target, View source) {
        this.target = target;

        // In Butter Knife, findRequiredView throws IllegalStateException, naming the quoted field,
        // when no view with this id exists under source. A layout without this divider therefore
        // fails here, not later with a NullPointerException.
        target.line_top = Utils.findRequiredView(source, R.id.line_top, "field 'line_top'");
        // The AsType variant also casts, so it fails if the view at this id is not a RecyclerView.
        // Fields set before a failure stay set; later ones stay null.
        target.rv_grid_product_fit = Utils.findRequiredViewAsType(source, R.id.rv_grid_product_fit, "field 'rv_grid_product_fit'", RecyclerView.class);
        target.tv_product_edit_fit_color = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_fit_color, "field 'tv_product_edit_fit_color'", TextView.class);
        target.rl_product_fit_color = Utils.findRequiredViewAsType(source, R.id.rl_product_fit_color, "field 'rl_product_fit_color'", RelativeLayout.class);
        target.tv_product_edit_fit_color_num = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_fit_color_num, "field 'tv_product_edit_fit_color_num'", TextView.class);
        target.tv_product_edit_fit_color_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_edit_fit_color_num_tag, "field 'tv_product_edit_fit_color_num_tag'", TextView.class);
        target.line_left = Utils.findRequiredView(source, R.id.line_left, "field 'line_left'");
        target.line_right = Utils.findRequiredView(source, R.id.line_right, "field 'line_right'");
    }

    @Override
    public void unbind() {
        ProductFitHolder target = this.target;
        // A second unbind finds target already null and throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the holder's fields lets the views be freed even while the holder object stays
        // reachable.
        target.line_top = null;
        target.rv_grid_product_fit = null;
        target.tv_product_edit_fit_color = null;
        target.rl_product_fit_color = null;
        target.tv_product_edit_fit_color_num = null;
        target.tv_product_edit_fit_color_num_tag = null;
        target.line_left = null;
        target.line_right = null;
    }
}
