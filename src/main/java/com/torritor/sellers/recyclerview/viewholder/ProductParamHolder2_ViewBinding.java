/*
 * Assigns the nine ProductParamHolder2 fields from the source view, and unbind() sets them to
 * null. Any missing ID or wrong widget type makes the constructor throw IllegalStateException,
 * naming the quoted field. The fields assigned before the failure stay set.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

public class ProductParamHolder2_ViewBinding implements Unbinder {
  private ProductParamHolder2 target;

  @UiThread
  public ProductParamHolder2_ViewBinding(ProductParamHolder2 target, View source) {
    this.target = target;

    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout4, "field 'data_layout'", RelativeLayout.class);
    // Must find a SwipeMenuLayout under this ID; a plain layout there fails the cast.
    target.sml_product_params_data = Utils.findRequiredViewAsType(source, R.id.sml_product_params_data, "field 'sml_product_params_data'", SwipeMenuLayout.class);
    target.params_tv = Utils.findRequiredViewAsType(source, R.id.params_tv, "field 'params_tv'", TextView.class);
    target.quantity_tv = Utils.findRequiredViewAsType(source, R.id.quantity_tv, "field 'quantity_tv'", TextView.class);
    target.sub_iv = Utils.findRequiredViewAsType(source, R.id.sub_iv, "field 'sub_iv'", ImageView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv2, "field 'num_tv'", TextView.class);
    target.add_iv = Utils.findRequiredViewAsType(source, R.id.add_iv, "field 'add_iv'", ImageView.class);
    target.ditto_iv = Utils.findRequiredViewAsType(source, R.id.ditto_iv, "field 'ditto_iv'", TextView.class);
    // Cast to Button, while ProductSaleParamHolder declares its field for the same ID as a Button
    // too; a layout using another widget for R.id.btn_delete fails here.
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", Button.class);
  }

  @Override
  public void unbind() {
    ProductParamHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any later unbind() into an IllegalStateException.
    this.target = null;

    target.data_layout = null;
    target.sml_product_params_data = null;
    target.params_tv = null;
    target.quantity_tv = null;
    target.sub_iv = null;
    target.num_tv = null;
    target.add_iv = null;
    target.ditto_iv = null;
    target.btn_delete = null;
  }
}
