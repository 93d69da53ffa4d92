/*
 * Binds the child views of one row to the fields of a StorageTodayHolder, then clears them again.
 * The constructor finds each view by its resource id inside the row's root view and stores it on
 * the holder; unbind nulls those fields and the stored holder. The constructor must run first.
 * Each binding can be unbound only once, because a second unbind call throws.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

public class StorageTodayHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get the views; it is set to null by unbind, which marks this binding as
   * used up.
   */
  private StorageTodayHolder target;

  @UiThread
  public StorageTodayHolder_ViewBinding(StorageTodayHolder target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType fails with an exception if the id is absent from source
    // or the view is not of the given class; the quoted text names the field in that error.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_product_no = Utils.findRequiredViewAsType(source, R.id.tv_product_no, "field 'tv_product_no'", TextView.class);
    target.tv_storage_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_tag, "field 'tv_storage_tag'", TextView.class);
    target.tv_storage = Utils.findRequiredViewAsType(source, R.id.tv_storage, "field 'tv_storage'", TextView.class);
    target.tv_box_tag = Utils.findRequiredViewAsType(source, R.id.tv_box_tag, "field 'tv_box_tag'", TextView.class);
    target.tv_box = Utils.findRequiredViewAsType(source, R.id.tv_box, "field 'tv_box'", TextView.class);
    target.tv_sale_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_tag, "field 'tv_sale_price_tag'", TextView.class);
    target.tv_sale_price = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tv_sale_price'", TextView.class);
    target.tv_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_num_tag, "field 'tv_num_tag'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_retail_price = Utils.findRequiredViewAsType(source, R.id.tv_retail_price, "field 'tv_retail_price'", TextView.class);
    target.tv_storage_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_price_tag, "field 'tv_storage_price_tag'", TextView.class);
    target.tv_storage_price = Utils.findRequiredViewAsType(source, R.id.tv_storage_price, "field 'tv_storage_price'", TextView.class);
    target.tv_other_price = Utils.findRequiredViewAsType(source, R.id.tv_other_price, "field 'tv_other_price'", TextView.class);
    target.tv_retail_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_retail_price_tag, "field 'tv_retail_price_tag'", TextView.class);
    // The row layout must use the app's own SwipeMenuLayout at this id, or the type check fails.
    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe_layout'", SwipeMenuLayout.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.tv_other_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_other_price_tag, "field 'tv_other_price_tag'", TextView.class);
    // findRequiredView checks no type, so rl_data may be any kind of View.
    target.rl_data = Utils.findRequiredView(source, R.id.rl_data, "field 'rl_data'");
  }

  @Override
  public void unbind() {
    StorageTodayHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.iv_img = null;
    target.tv_product_no = null;
    target.tv_storage_tag = null;
    target.tv_storage = null;
    target.tv_box_tag = null;
    target.tv_box = null;
    target.tv_sale_price_tag = null;
    target.tv_sale_price = null;
    target.tv_num_tag = null;
    target.tv_num = null;
    target.tv_retail_price = null;
    target.tv_storage_price_tag = null;
    target.tv_storage_price = null;
    target.tv_other_price = null;
    target.tv_retail_price_tag = null;
    target.swipe_layout = null;
    target.tv_edit = null;
    target.tv_other_price_tag = null;
    target.rl_data = null;
  }
}
