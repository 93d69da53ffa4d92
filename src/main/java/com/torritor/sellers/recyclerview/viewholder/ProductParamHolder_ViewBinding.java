package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Binds ProductParamHolder's fields. It shares most ids with ProductParamHolder2_ViewBinding but
 * has no swipe or delete views.
 */
public class ProductParamHolder_ViewBinding implements Unbinder {
  private ProductParamHolder target;

  @UiThread
  public ProductParamHolder_ViewBinding(ProductParamHolder target, View source) {
    this.target = target;

    target.data_layout = Utils.findRequiredViewAsType(source, 2131363256, "field 'data_layout'", RelativeLayout.class);
    target.params_tv = Utils.findRequiredViewAsType(source, 2131366958, "field 'params_tv'", TextView.class);
    target.quantity_tv = Utils.findRequiredViewAsType(source, 2131366960, "field 'quantity_tv'", TextView.class);
    target.sub_iv = Utils.findRequiredViewAsType(source, 2131362874, "field 'sub_iv'", ImageView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, 2131366959, "field 'num_tv'", TextView.class);
    target.add_iv = Utils.findRequiredViewAsType(source, 2131362872, "field 'add_iv'", ImageView.class);
    target.ditto_iv = Utils.findRequiredViewAsType(source, 2131362873, "field 'ditto_iv'", TextView.class);
    // bottom_line is a plain View, so it is bound without a class argument.
    target.bottom_line = Utils.findRequiredView(source, 2131361880, "field 'bottom_line'");
    target.is_tailbox = Utils.findRequiredViewAsType(source, 2131362464, "field 'is_tailbox'", TextView.class);
  }

  /**
   * Throws IllegalStateException on a second call, since target is nulled first.
   */
  @Override
  public void unbind() {
    ProductParamHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_layout = null;
    target.params_tv = null;
    target.quantity_tv = null;
    target.sub_iv = null;
    target.num_tv = null;
    target.add_iv = null;
    target.ditto_iv = null;
    target.bottom_line = null;
    target.is_tailbox = null;
  }
}
