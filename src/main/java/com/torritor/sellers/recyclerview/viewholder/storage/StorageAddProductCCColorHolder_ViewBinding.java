/*
 * Looks up the three view fields of a StorageAddProductCCColorHolder under the given root view and
 * nulls them again on unbind, keeping the holder only in between.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.torritor.sellers.R;

public class StorageAddProductCCColorHolder_ViewBinding implements Unbinder {
  private StorageAddProductCCColorHolder target;

  @UiThread
  public StorageAddProductCCColorHolder_ViewBinding(StorageAddProductCCColorHolder target,
      View source) {
    this.target = target;

    // These are optional lookups: a missing id gives a null field instead of an exception. A view
    // of the wrong class fails with the quoted field name in the error.
    target.iv_item_add_cc_color_pic = Utils.findOptionalViewAsType(source, R.id.iv_item_add_cc_color_pic, "field 'iv_item_add_cc_color_pic'", ImageView.class);
    target.rv_item_add_cc_color_list = Utils.findOptionalViewAsType(source, R.id.rv_item_add_cc_color_list, "field 'rv_item_add_cc_color_list'", RecyclerView.class);
    target.iv_item_add_cc_color_line = Utils.findOptionalViewAsType(source, R.id.iv_item_add_cc_color_line, "field 'iv_item_add_cc_color_line'", ImageView.class);
  }

  @Override
  public void unbind() {
    StorageAddProductCCColorHolder target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_item_add_cc_color_pic = null;
    target.rv_item_add_cc_color_list = null;
    target.iv_item_add_cc_color_line = null;
  }
}
