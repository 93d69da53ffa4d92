/*
 * Assigns all sixteen ProductInfoAddHolder fields from the source view, and unbind() sets each of
 * them back to null. The constructor and unbind() cover the same field set, so a field added to
 * the holder needs a line in each. The lookups search only the given source view's hierarchy.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ProductInfoAddHolder_ViewBinding implements Unbinder {
  private ProductInfoAddHolder target;

  @UiThread
  public ProductInfoAddHolder_ViewBinding(ProductInfoAddHolder target, View source) {
    this.target = target;

    // If an ID is absent or its view has the wrong class, this call throws IllegalStateException
    // and stops the constructor. Fields already assigned keep their views.
    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout6, "field 'data_layout'", RelativeLayout.class);
    target.param_tv = Utils.findRequiredViewAsType(source, R.id.param_tv, "field 'param_tv'", TextView.class);
    target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
    target.sub_iv = Utils.findRequiredViewAsType(source, R.id.sub_iv2, "field 'sub_iv'", ImageView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.quantity_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_quantity, "field 'quantity_tv'", TextView.class);
    target.add_iv = Utils.findRequiredViewAsType(source, R.id.add_iv2, "field 'add_iv'", ImageView.class);
    target.ditto_iv = Utils.findRequiredViewAsType(source, R.id.ditto_iv2, "field 'ditto_iv'", TextView.class);
    target.param_layout = Utils.findRequiredViewAsType(source, R.id.param_layout, "field 'param_layout'", LinearLayout.class);
    // params_rv must resolve to a RecyclerView; the cast fails for any other view found under
    // R.id.list_product_params.
    target.params_rv = Utils.findRequiredViewAsType(source, R.id.list_product_params, "field 'params_rv'", RecyclerView.class);
    // The View-typed fields use Utils.findRequiredView with no class argument; the typed fields use Utils.findRequiredViewAsType with one.
    target.buttom_line = Utils.findRequiredView(source, R.id.buttom_line, "field 'buttom_line'");
    target.top_line = Utils.findRequiredView(source, R.id.top_line, "field 'top_line'");
    target.is_tailbox = Utils.findRequiredViewAsType(source, R.id.is_tailbox, "field 'is_tailbox'", TextView.class);
    // When several IDs are missing, only the first lookup in this order throws, so the error names
    // that one field only.
    target.iv_fit = Utils.findRequiredViewAsType(source, R.id.iv_fit, "field 'iv_fit'", ImageView.class);
    target.tv_storage = Utils.findRequiredViewAsType(source, R.id.tv_storage, "field 'tv_storage'", TextView.class);
    target.ll_quantity = Utils.findRequiredView(source, R.id.ll_quantity, "field 'll_quantity'");
  }

  @Override
  public void unbind() {
    ProductInfoAddHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind() finds target already null and throws.
    this.target = null;

    target.data_layout = null;
    target.param_tv = null;
    target.count_tv = null;
    target.sub_iv = null;
    target.num_tv = null;
    target.quantity_tv = null;
    target.add_iv = null;
    target.ditto_iv = null;
    target.param_layout = null;
    target.params_rv = null;
    target.buttom_line = null;
    target.top_line = null;
    target.is_tailbox = null;
    target.iv_fit = null;
    target.tv_storage = null;
    target.ll_quantity = null;
  }
}
