/*
 * Resolves the fourteen views of a color row from source and stores them in an
 * InitStorageAddProductPCSColorHolder. On unbind() it nulls those fields and forgets the holder.
 * Within this class, the constructor is the only place the fields are set and unbind() the only
 * place they are cleared. A failed lookup aborts construction with the holder only partly filled,
 * and unbind() may run only once.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Binds the color row's views into the holder's public fields and clears them again on unbind. The
 * holder keeps no view references of its own beyond these fields.
 */
public class InitStorageAddProductPCSColorHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind() sets it to null so that a second call is caught.
   */
  private InitStorageAddProductPCSColorHolder target;

  /**
   * The annotation marks the constructor for the main thread, where the item view and its children
   * are read.
   */
  @UiThread
  public InitStorageAddProductPCSColorHolder_ViewBinding(
      InitStorageAddProductPCSColorHolder target, View source) {
    // The target is stored before any lookup, so unbind() always has a holder to clear once
    // construction has finished.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not an
    // ImageView. The quoted field name is used only in that error message. A layout without this
    // id fails when the holder is created, not later when the field is used.
    target.iv_item_add_pcs_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_pic, "field 'iv_item_add_pcs_pic'", ImageView.class);
    target.ll_add_product_color = Utils.findRequiredViewAsType(source, R.id.ll_add_product_color, "field 'll_add_product_color'", LinearLayout.class);
    // The lookup order does not follow the holder's field order. Order matters only for which
    // fields are left unset when a lookup fails, since every later assignment is skipped.
    target.sml_item_add_pcs_color = Utils.findRequiredViewAsType(source, R.id.sml_item_add_pcs_color, "field 'sml_item_add_pcs_color'", SwipeMenuLayout.class);
    target.rl_item_add_pcs_color = Utils.findRequiredViewAsType(source, R.id.rl_item_add_pcs_color, "field 'rl_item_add_pcs_color'", RelativeLayout.class);
    target.tv_item_add_pcs_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_color_name, "field 'tv_item_add_pcs_color_name'", TextView.class);
    target.tv_item_add_pcs_color_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_color_ditto, "field 'tv_item_add_pcs_color_ditto'", TextView.class);
    target.ll_item_add_pcs_color_select_num = Utils.findRequiredViewAsType(source, R.id.ll_item_add_pcs_color_select_num, "field 'll_item_add_pcs_color_select_num'", LinearLayout.class);
    target.iv_item_add_pcs_color_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_color_sub, "field 'iv_item_add_pcs_color_sub'", ImageView.class);
    target.tv_item_add_pcs_color_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_color_select_num, "field 'tv_item_add_pcs_color_select_num'", TextView.class);
    // The color count text is looked up after the stepper views. Its id differs from
    // tv_item_add_pcs_color_select_num, so both ids must exist.
    target.tv_item_add_pcs_color_num = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_color_num, "field 'tv_item_add_pcs_color_num'", TextView.class);
    target.iv_item_add_pcs_color_add = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_color_add, "field 'iv_item_add_pcs_color_add'", ImageView.class);
    target.tv_item_add_pcs_color_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_add_pcs_color_delete, "field 'tv_item_add_pcs_color_delete'", TextView.class);
    // The nested RecyclerView for sizes is bound like any other view. Its adapter and layout
    // manager have to be set elsewhere after binding.
    target.rv_item_add_pcs_size = Utils.findRequiredViewAsType(source, R.id.rv_item_add_pcs_size, "field 'rv_item_add_pcs_size'", RecyclerView.class);
    // This lookup runs last, so a layout missing only the separator still throws, after every
    // other field has been assigned.
    target.iv_item_add_pcs_line = Utils.findRequiredViewAsType(source, R.id.iv_item_add_pcs_line, "field 'iv_item_add_pcs_line'", ImageView.class);
  }

  /**
   * Only one unbind is allowed. A second call throws instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    InitStorageAddProductPCSColorHolder target = this.target;
    // The local copy keeps the holder reachable for the nulling below after the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so a call made midway still sees the
    // bindings as cleared.
    this.target = null;

    // Every field set in the constructor is nulled here. Any field added to one list has to be
    // added to the other.
    target.iv_item_add_pcs_pic = null;
    target.ll_add_product_color = null;
    target.sml_item_add_pcs_color = null;
    target.rl_item_add_pcs_color = null;
    target.tv_item_add_pcs_color_name = null;
    target.tv_item_add_pcs_color_ditto = null;
    target.ll_item_add_pcs_color_select_num = null;
    target.iv_item_add_pcs_color_sub = null;
    target.tv_item_add_pcs_color_select_num = null;
    target.tv_item_add_pcs_color_num = null;
    target.iv_item_add_pcs_color_add = null;
    target.tv_item_add_pcs_color_delete = null;
    target.rv_item_add_pcs_size = null;
    // Nulling rv_item_add_pcs_size only drops the holder's reference. It does not clear any
    // adapter set on that RecyclerView.
    target.iv_item_add_pcs_line = null;
  }
}
