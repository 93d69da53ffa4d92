/*
 * Connects an InitStorageAddProductPSItemSizeHolder to the views in its row and clears them again.
 * The constructor stores the holder, then assigns each of the holder's view fields from a
 * required, type-checked lookup in source. unbind() refuses a second call, forgets the holder and
 * nulls the same fields. Construction and unbind() must run in that order, and each only once per
 * instance.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Binds the size-item row's twelve views and clears them on unbind.
 */
public class InitStorageAddProductPSItemSizeHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind() sets it to null and later uses that to reject a repeat.
   */
  private InitStorageAddProductPSItemSizeHolder target;

  @UiThread
  public InitStorageAddProductPSItemSizeHolder_ViewBinding(
      InitStorageAddProductPSItemSizeHolder target, View source) {
    // The target is stored before the lookups run.
    this.target = target;

    // Each lookup fails at once if the id is missing or its view has another type.
    target.sml_add_ps_item_size = Utils.findRequiredViewAsType(source, R.id.sml_add_ps_item_size, "field 'sml_add_ps_item_size'", SwipeMenuLayout.class);
    // A thrown lookup stops the constructor, leaving the fields before it set and the ones after
    // it null.
    target.rl_add_ps_item_size = Utils.findRequiredViewAsType(source, R.id.rl_add_ps_item_size, "field 'rl_add_ps_item_size'", RelativeLayout.class);
    target.iv_add_ps_item_size_line = Utils.findRequiredViewAsType(source, R.id.iv_add_ps_item_size_line, "field 'iv_add_ps_item_size_line'", ImageView.class);
    // The second separator is a separate required view. A layout with only one line fails when the
    // holder is created.
    target.iv_add_ps_item_size_line2 = Utils.findRequiredViewAsType(source, R.id.iv_add_ps_item_size_line2, "field 'iv_add_ps_item_size_line2'", ImageView.class);
    target.tv_add_ps_item_size_name = Utils.findRequiredViewAsType(source, R.id.tv_add_ps_item_size_name, "field 'tv_add_ps_item_size_name'", TextView.class);
    target.tv_add_ps_item_size_format_num = Utils.findRequiredViewAsType(source, R.id.tv_add_ps_item_size_format_num, "field 'tv_add_ps_item_size_format_num'", TextView.class);
    target.tv_add_ps_item_size_ditto = Utils.findRequiredViewAsType(source, R.id.tv_add_ps_item_size_ditto, "field 'tv_add_ps_item_size_ditto'", TextView.class);
    // Each of the four stepper views is required separately. A layout with the wrapper but without
    // one of the three controls still fails.
    target.ll_add_ps_item_size_select_num = Utils.findRequiredViewAsType(source, R.id.ll_add_ps_item_size_select_num, "field 'll_add_ps_item_size_select_num'", LinearLayout.class);
    target.iv_add_ps_item_size_sub = Utils.findRequiredViewAsType(source, R.id.iv_add_ps_item_size_sub, "field 'iv_add_ps_item_size_sub'", ImageView.class);
    target.tv_add_ps_item_size_select_num = Utils.findRequiredViewAsType(source, R.id.tv_add_ps_item_size_select_num, "field 'tv_add_ps_item_size_select_num'", TextView.class);
    target.iv_add_ps_item_size_add = Utils.findRequiredViewAsType(source, R.id.iv_add_ps_item_size_add, "field 'iv_add_ps_item_size_add'", ImageView.class);
    // This is the last lookup. When it succeeds, the holder has all twelve fields set.
    target.tv_add_ps_item_size_delete = Utils.findRequiredViewAsType(source, R.id.tv_add_ps_item_size_delete, "field 'tv_add_ps_item_size_delete'", TextView.class);
  }

  /**
   * Only one unbind is allowed. A second call throws.
   */
  @Override
  public void unbind() {
    InitStorageAddProductPSItemSizeHolder target = this.target;
    // The local copy keeps the holder usable for the nulling below after target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here marks this binding as spent before its fields are touched.
    this.target = null;

    // Must null exactly the fields set in the constructor.
    target.sml_add_ps_item_size = null;
    target.rl_add_ps_item_size = null;
    target.iv_add_ps_item_size_line = null;
    target.iv_add_ps_item_size_line2 = null;
    target.tv_add_ps_item_size_name = null;
    target.tv_add_ps_item_size_format_num = null;
    target.tv_add_ps_item_size_ditto = null;
    target.ll_add_ps_item_size_select_num = null;
    target.iv_add_ps_item_size_sub = null;
    target.tv_add_ps_item_size_select_num = null;
    target.iv_add_ps_item_size_add = null;
    // Nulling these fields drops only the holder's references. The views stay in the layout.
    target.tv_add_ps_item_size_delete = null;
  }
}
