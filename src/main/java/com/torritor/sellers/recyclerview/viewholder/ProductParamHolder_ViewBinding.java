/*
 * Assigns the nine ProductParamHolder fields, and unbind() clears them. Eight are typed lookups;
 * bottom_line is looked up without a type. The binding is single-use: after unbind() it cannot be
 * used to clear the fields again.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ProductParamHolder_ViewBinding implements Unbinder {
  private ProductParamHolder target;

  @UiThread
  public ProductParamHolder_ViewBinding(ProductParamHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException for a missing R.id.data_layout4 or a non-RelativeLayout under
    // it, before any other field is set.
    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout4, "field 'data_layout'", RelativeLayout.class);
    target.params_tv = Utils.findRequiredViewAsType(source, R.id.params_tv, "field 'params_tv'", TextView.class);
    target.quantity_tv = Utils.findRequiredViewAsType(source, R.id.quantity_tv, "field 'quantity_tv'", TextView.class);
    target.sub_iv = Utils.findRequiredViewAsType(source, R.id.sub_iv, "field 'sub_iv'", ImageView.class);
    // num_tv comes from R.id.num_tv2, matching the holder's annotation, not its field name.
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv2, "field 'num_tv'", TextView.class);
    target.add_iv = Utils.findRequiredViewAsType(source, R.id.add_iv, "field 'add_iv'", ImageView.class);
    target.ditto_iv = Utils.findRequiredViewAsType(source, R.id.ditto_iv, "field 'ditto_iv'", TextView.class);
    // No cast, so this line fails only when the ID is missing.
    target.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
    target.is_tailbox = Utils.findRequiredViewAsType(source, R.id.is_tailbox, "field 'is_tailbox'", TextView.class);
  }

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
