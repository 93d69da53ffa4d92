/*
 * Connects an InitStorageAddProductPCSAddSizeHolder to the views in its row layout and disconnects
 * it again. Construction stores the holder in target, then resolves each id against source in turn
 * and writes each result straight into the holder's matching public field. unbind() reverses that
 * by nulling the same fields. The two calls must come in that order and only once each, and the
 * constructor is marked for the main thread, where the views live.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

/**
 * Binds the twelve view fields of InitStorageAddProductPCSAddSizeHolder and nulls them again on
 * unbind.
 */
public class InitStorageAddProductPCSAddSizeHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until unbind(). A null value is how unbind() detects a
   * repeated call.
   */
  private InitStorageAddProductPCSAddSizeHolder target;

  /**
   * Main thread only. Each lookup checks both that the id exists and that the view has the
   * declared type, naming the field on failure.
   */
  @UiThread
  public InitStorageAddProductPCSAddSizeHolder_ViewBinding(
      InitStorageAddProductPCSAddSizeHolder target, View source) {
    this.target = target;

    // This id must be a SwipeMenuLayout in the layout. Any other type fails the cast check.
    target.sml_item_add_pcs_add_size = Utils.findRequiredViewAsType(source, R.id.sml_item_add_pcs_add_size, "field 'sml_item_add_pcs_add_size'", SwipeMenuLayout.class);
    // Lookups run in source order and stop at the first failure, so an exception leaves earlier
    // fields set and later ones still null. findViewById returns the first match in the subtree,
    // so a duplicate id inside the row yields the first view found.
    target.rl_item_add_pcs_add_size = Utils.findRequiredViewAsType(source, R.id.rl_item_add_pcs_add_size, "field 'rl_item_add_pcs_add_size'", RelativeLayout.class);
    target.iv_item_add_pcs_add_size_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_add_size_line, "field 'iv_item_add_pcs_add_size_line'", ImageView.class);
    target.tv_item_add_pcs_add_size_name = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_add_size_name, "field 'tv_item_add_pcs_add_size_name'", TextView.class);
    target.rl_item_add_pcs_add_format = Utils.findRequiredViewAsType(source, R.id.rl_item_add_pcs_add_format, "field 'rl_item_add_pcs_add_format'", RelativeLayout.class);
    target.tv_item_add_pcs_add_size_format_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_add_size_format_num, "field 'tv_item_add_pcs_add_size_format_num'", TextView.class);
    target.iv_item_add_pcs_add_size_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_add_size_format_tail_box, "field 'iv_item_add_pcs_add_size_format_tail_box'", ImageView.class);
    target.tv_item_add_pcs_add_size_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_add_size_ditto, "field 'tv_item_add_pcs_add_size_ditto'", TextView.class);
    // No click listeners are attached here. The stepper images and the delete text become
    // reachable only through the holder's fields.
    target.iv_item_add_pcs_add_size_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_add_size_sub, "field 'iv_item_add_pcs_add_size_sub'", ImageView.class);
    target.tv_item_add_pcs_add_size_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_add_size_select_num, "field 'tv_item_add_pcs_add_size_select_num'", TextView.class);
    target.iv_item_add_pcs_add_size_add = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_add_size_add, "field 'iv_item_add_pcs_add_size_add'", ImageView.class);
    target.tv_item_add_pcs_add_size_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_add_size_delete, "field 'tv_item_add_pcs_add_size_delete'", TextView.class);
  }

  /**
   * Only one call is allowed. A second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    InitStorageAddProductPCSAddSizeHolder target = this.target;
    // Reading target into a local first lets the check and the field clearing below use one
    // holder, even though the field itself is nulled next.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so even a partly finished unbind leaves the binding marked as used.
    this.target = null;

    // The fields cleared here must match those set in the constructor one for one.
    target.sml_item_add_pcs_add_size = null;
    target.rl_item_add_pcs_add_size = null;
    target.iv_item_add_pcs_add_size_line = null;
    target.tv_item_add_pcs_add_size_name = null;
    target.rl_item_add_pcs_add_format = null;
    target.tv_item_add_pcs_add_size_format_num = null;
    target.iv_item_add_pcs_add_size_format_tail_box = null;
    target.tv_item_add_pcs_add_size_ditto = null;
    target.iv_item_add_pcs_add_size_sub = null;
    target.tv_item_add_pcs_add_size_select_num = null;
    target.iv_item_add_pcs_add_size_add = null;
    // Nulling the fields does not remove the views from the layout or detach listeners set on
    // them. It only drops the holder's references.
    target.tv_item_add_pcs_add_size_delete = null;
  }
}
