/*
 * Connects the fields of a ProcessStayListAdapter.ProcessListHolder to the views in its row
 * layout, and later releases them. The constructor finds each view by id inside the given source
 * view and assigns it to the matching holder field. unbind sets those same fields back to null and
 * is meant to be called once, after the constructor.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProcessStayListAdapter$ProcessListHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private ProcessStayListAdapter.ProcessListHolder target;

  @UiThread
  public ProcessStayListAdapter$ProcessListHolder_ViewBinding(
      ProcessStayListAdapter.ProcessListHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing from source or the view is not of
    // the given class; the quoted string names the field in that error message.
    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.swipe_layout,
        "field 'swipe_layout'", SwipeMenuLayout.class);
    target.layout_index_product = Utils.findRequiredViewAsType(source, R.id.layout_index_product,
        "field 'layout_index_product'", LinearLayout.class);
    target.iv_index_product_pic = Utils.findRequiredViewAsType(source, R.id.iv_index_product_pic,
        "field 'iv_index_product_pic'", ImageView.class);
    target.tv_index_process_stay_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_index_process_stay_num_tag,
        "field 'tv_index_process_stay_num_tag'", TextView.class);
    target.tv_index_product_name = Utils.findRequiredViewAsType(source, R.id.tv_index_product_name,
        "field 'tv_index_product_name'", TextView.class);
    target.tv_index_process_stay_num = Utils.findRequiredViewAsType(source, R.id.tv_index_process_stay_num,
        "field 'tv_index_process_stay_num'", TextView.class);
    target.cb_list_select_multiple = Utils.findRequiredViewAsType(source, R.id.cb_list_select_multiple,
        "field 'cb_list_select_multiple'", CheckBox.class);
    target.btn_index_product_delete = Utils.findRequiredViewAsType(source, R.id.btn_index_product_delete,
        "field 'btn_index_product_delete'", TextView.class);
    target.rv_item_product_list = Utils.findRequiredViewAsType(source, R.id.rv_item_product_list,
        "field 'rv_item_product_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the nulling below still reaches
    // the holder.
    ProcessStayListAdapter.ProcessListHolder target = this.target;
    // A second unbind finds target already null and fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe_layout = null;
    target.layout_index_product = null;
    target.iv_index_product_pic = null;
    target.tv_index_process_stay_num_tag = null;
    target.tv_index_product_name = null;
    target.tv_index_process_stay_num = null;
    target.cb_list_select_multiple = null;
    target.btn_index_product_delete = null;
    target.rv_item_product_list = null;
  }
}
