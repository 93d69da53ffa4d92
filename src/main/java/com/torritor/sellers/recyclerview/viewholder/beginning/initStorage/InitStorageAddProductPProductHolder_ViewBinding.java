/*
 * Fills the seven view fields of an InitStorageAddProductPProductHolder from its item view and
 * empties them again on unbind(). The constructor records the holder, then assigns the fields one
 * lookup at a time. unbind() checks that the holder is still recorded, clears the record and nulls
 * the fields. A binding is good for one construct-and-unbind cycle, so binding again needs a new
 * instance.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

/**
 * Binds the product row's views into the holder and clears them on unbind.
 */
public class InitStorageAddProductPProductHolder_ViewBinding implements Unbinder {
  /**
   * The only state this class keeps. It is null after unbind(), so a repeat call is rejected.
   */
  private InitStorageAddProductPProductHolder target;

  /**
   * Marked for the main thread because it reads the view hierarchy.
   */
  @UiThread
  public InitStorageAddProductPProductHolder_ViewBinding(InitStorageAddProductPProductHolder target,
      View source) {
    // The target is stored first so unbind() can find it once every lookup has succeeded.
    this.target = target;

    // The lookup order differs from the field order in the holder, which does no harm. Each lookup
    // throws if its id is missing or the view has the wrong type.
    target.iv_item_add_p_product_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_p_product_line, "field 'iv_item_add_p_product_line'", ImageView.class);
    target.ll_item_add_p_product = Utils.findRequiredViewAsType(source, R.id.ll_item_add_p_product, "field 'll_item_add_p_product'", LinearLayout.class);
    target.tv_item_add_p_product_name = Utils.findRequiredViewAsType(source, R.id.tv_item_add_p_product_name, "field 'tv_item_add_p_product_name'", TextView.class);
    target.tv_item_add_p_product_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_add_p_product_ditto, "field 'tv_item_add_p_product_ditto'", TextView.class);
    target.iv_item_add_p_product_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_add_p_product_sub, "field 'iv_item_add_p_product_sub'", ImageView.class);
    // If this lookup fails, the line, wrapper, name, ditto and sub fields are already set, and
    // only the count text and add image stay null.
    target.tv_item_add_p_product_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_p_product_select_num, "field 'tv_item_add_p_product_select_num'", TextView.class);
    target.iv_item_add_p_product_add = Utils.findRequiredViewAsType(source, R.id.iv_item_add_p_product_add, "field 'iv_item_add_p_product_add'", ImageView.class);
  }

  /**
   * Calling this a second time throws IllegalStateException.
   */
  @Override
  public void unbind() {
    InitStorageAddProductPProductHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means the binding counts as spent from this point on.
    this.target = null;

    // The fields nulled here must match the seven assigned in the constructor.
    target.iv_item_add_p_product_line = null;
    target.ll_item_add_p_product = null;
    target.tv_item_add_p_product_name = null;
    target.tv_item_add_p_product_ditto = null;
    target.iv_item_add_p_product_sub = null;
    target.tv_item_add_p_product_select_num = null;
    target.iv_item_add_p_product_add = null;
  }
}
