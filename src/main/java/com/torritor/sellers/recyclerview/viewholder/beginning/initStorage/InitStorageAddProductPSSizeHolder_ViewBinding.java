/*
 * Connects the holder's three view fields to views found under an inflated root, and later
 * detaches them. Between the constructor and the single allowed unbind(), the holder's fields
 * point at the found views. After unbind() they are null again.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

/**
 * Binds the three views of the size block and clears them on unbind.
 */
public class InitStorageAddProductPSSizeHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(). Its null state is what makes a second
   * unbind() throw.
   */
  private InitStorageAddProductPSSizeHolder target;

  /**
   * Runs on the UI thread against the inflated item view. Each lookup throws if its id is missing,
   * so the constructor finishes only when all three fields are set.
   */
  @UiThread
  public InitStorageAddProductPSSizeHolder_ViewBinding(InitStorageAddProductPSSizeHolder target,
      View source) {
    // The target is stored first so unbind() can find it after binding.
    this.target = target;

    target.iv_item_add_ps_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_add_ps_pic, "field 'iv_item_add_ps_pic'", ImageView.class);
    // Throws if the id is missing or the view is not a RecyclerView. An adapter must be attached
    // separately.
    target.rv_item_add_ps_size_list = Utils.findRequiredViewAsType(source, R.id.rv_item_add_ps_size_list, "field 'rv_item_add_ps_size_list'", RecyclerView.class);
    target.iv_item_add_ps_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_ps_line, "field 'iv_item_add_ps_line'", ImageView.class);
  }

  /**
   * A second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    InitStorageAddProductPSSizeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the three fields set in the constructor. Keep the sets matched.
    target.iv_item_add_ps_pic = null;
    target.rv_item_add_ps_size_list = null;
    target.iv_item_add_ps_line = null;
  }
}
