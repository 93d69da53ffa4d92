/*
 * Fills the nine view fields of a StorageEditPCSColorHolder from a row view and clears them again.
 * The constructor resolves each field in turn by id, with a class check. unbind first marks the
 * binding as used up by nulling target, then sets every field it filled back to null. Binding
 * comes first, and unbind may follow once.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

import butterknife.internal.Utils;

public class StorageEditPCSColorHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private StorageEditPCSColorHolder target;

  /**
   * Marked for the UI thread because it searches the view tree under source.
   */
  @UiThread
  public StorageEditPCSColorHolder_ViewBinding(StorageEditPCSColorHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws IllegalStateException naming the field;
    // assignments already made stay in place.
    target.iv_item_edit_pcs_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pcs_pic, "field 'iv_item_edit_pcs_pic'", ImageView.class);
    target.sml_item_edit_pcs_color = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_pcs_color, "field 'sml_item_edit_pcs_color'", SwipeMenuLayout.class);
    target.ll_item_edit_pcs_color = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_pcs_color, "field 'll_item_edit_pcs_color'", LinearLayout.class);
    target.tv_item_edit_pcs_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_name, "field 'tv_item_edit_pcs_color_name'", TextView.class);
    target.tv_item_edit_pcs_color_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_num, "field 'tv_item_edit_pcs_color_num'", TextView.class);
    target.tv_item_edit_pcs_color_price = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_price, "field 'tv_item_edit_pcs_color_price'", TextView.class);
    target.tv_item_edit_pcs_color_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_pcs_color_delete, "field 'tv_item_edit_pcs_color_delete'", TextView.class);
    // Only found and stored; nothing is attached to the list here.
    target.rv_item_edit_pcs_size_list = Utils.findRequiredViewAsType(source, R.id.rv_item_edit_pcs_size_list, "field 'rv_item_edit_pcs_size_list'", RecyclerView.class);
    target.iv_item_edit_pcs_line = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_pcs_line, "field 'iv_item_edit_pcs_line'", ImageView.class);
  }

  @Override
  public void unbind() {
    StorageEditPCSColorHolder target = this.target;
    // Guards against a second unbind, which finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping the row's views through this binding.
    target.iv_item_edit_pcs_pic = null;
    target.sml_item_edit_pcs_color = null;
    target.ll_item_edit_pcs_color = null;
    target.tv_item_edit_pcs_color_name = null;
    target.tv_item_edit_pcs_color_num = null;
    target.tv_item_edit_pcs_color_price = null;
    target.tv_item_edit_pcs_color_delete = null;
    target.rv_item_edit_pcs_size_list = null;
    target.iv_item_edit_pcs_line = null;
  }
}
