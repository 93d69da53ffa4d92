/*
 * Connects each AddProductHolder field to its view. The constructor finds every id under source,
 * checks that the view has the expected class and assigns it, and unbind sets every one of those
 * fields back to null. One instance serves one holder, and after unbind it no longer points to
 * that holder. The ids and classes here must match the holder's @BindView annotations, and every
 * id must exist in the inflated row layout.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

public class AddProductHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, so this object no longer points to the
   * holder.
   */
  private AddProductHolder target;

  /**
   * Runs on the UI thread because it reads the view tree. Any lookup fails on the first id that is
   * missing under source, or whose view is not of the given class. The quoted field text only
   * names the field in that failure message.
   */
  @UiThread
  public AddProductHolder_ViewBinding(AddProductHolder target, View source) {
    this.target = target;

    // swipe_layout reads id swipe_layout4, and sml_add_product further down reads its own id, so
    // the row holds two separate SwipeMenuLayouts.
    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout4, "field 'swipe_layout'", SwipeMenuLayout.class);
    target.pic_iv = Utils.findRequiredViewAsType(source, R.id.pic_iv2, "field 'pic_iv'", ImageView.class);
    target.no_tv = Utils.findRequiredViewAsType(source, R.id.no_tv2, "field 'no_tv'", TextView.class);
    target.param_tv = Utils.findRequiredViewAsType(source, R.id.param_tv2, "field 'param_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv2, "field 'price_tv'", TextView.class);
    target.sub_iv = Utils.findRequiredViewAsType(source, R.id.sub_iv3, "field 'sub_iv'", ImageView.class);
    target.add_iv = Utils.findRequiredViewAsType(source, R.id.add_iv3, "field 'add_iv'", ImageView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.delete_btn = Utils.findRequiredViewAsType(source, R.id.btn_product_add_delete, "field 'delete_btn'", TextView.class);
    // box_iv is looked up with TextView.class to match the field's declared type.
    target.box_iv = Utils.findRequiredViewAsType(source, R.id.box_iv, "field 'box_iv'", TextView.class);
    target.ll_add_product = Utils.findRequiredViewAsType(source, R.id.ll_add_product, "field 'll_add_product'", LinearLayout.class);
    target.sml_add_product = Utils.findRequiredViewAsType(source, R.id.sml_add_product, "field 'sml_add_product'", SwipeMenuLayout.class);
    target.rl_stick_add_product = Utils.findRequiredViewAsType(source, R.id.rl_stick_add_product, "field 'rl_stick_add_product'", RelativeLayout.class);
    target.tv_stock_name = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tv_stock_name'", TextView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.tv_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_price_tag, "field 'tv_product_price_tag'", TextView.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tv_total_num'", TextView.class);
    target.iv_delete_add_product = Utils.findRequiredViewAsType(source, R.id.iv_delete_add_product, "field 'iv_delete_add_product'", ImageView.class);
    target.tv_delete_add_product = Utils.findRequiredViewAsType(source, R.id.tv_delete_add_product, "field 'tv_delete_add_product'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local first, so the field can be nulled before the holder's views are
    // cleared.
    AddProductHolder target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder no longer points to its
    // views. Adding a field means adding it both here and in the constructor.
    target.swipe_layout = null;
    target.pic_iv = null;
    target.no_tv = null;
    target.param_tv = null;
    target.price_tv = null;
    target.sub_iv = null;
    target.add_iv = null;
    target.num_tv = null;
    target.delete_btn = null;
    target.box_iv = null;
    target.ll_add_product = null;
    target.sml_add_product = null;
    target.rl_stick_add_product = null;
    target.tv_stock_name = null;
    target.ll_price = null;
    target.tv_product_price_tag = null;
    target.tv_product_price = null;
    target.tv_total_num = null;
    target.iv_delete_add_product = null;
    target.tv_delete_add_product = null;
  }
}
