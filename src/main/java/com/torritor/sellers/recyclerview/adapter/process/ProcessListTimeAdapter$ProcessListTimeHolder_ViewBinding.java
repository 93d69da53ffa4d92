/*
 * Binds each view field of the process-list row holder to the view with the matching id inside the
 * row, and releases them again. The constructor fills all eighteen fields through Utils lookups
 * that fail at once when an id is missing from the layout or the view has the wrong type, so a
 * holder never comes out half bound. unbind drops the stored holder before nulling its fields,
 * which makes a second call throw.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProcessListTimeAdapter$ProcessListTimeHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are assigned here; set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private ProcessListTimeAdapter.ProcessListTimeHolder holder;

  /**
   * Must run on the UI thread; the quoted "field '...'" text names the field in the exception
   * raised when a lookup fails.
   */
  @UiThread
  public ProcessListTimeAdapter$ProcessListTimeHolder_ViewBinding(
      ProcessListTimeAdapter.ProcessListTimeHolder holder, View view) {
    this.holder = holder;

    holder.tv_process_time = Utils.findRequiredViewAsType(view, R.id.tv_process_time, "field 'tv_process_time'", TextView.class);
    holder.tv_retrieve_num_tag = Utils.findRequiredViewAsType(view, R.id.tv_retrieve_num_tag, "field 'tv_retrieve_num_tag'", TextView.class);
    holder.tv_out_num_tag = Utils.findRequiredViewAsType(view, R.id.tv_out_num_tag, "field 'tv_out_num_tag'", TextView.class);
    holder.swipe_layout = Utils.findRequiredViewAsType(view, R.id.swipe_layout, "field 'swipe_layout'", SwipeMenuLayout.class);
    // ll_data and ll_sticky are declared as plain View in the holder, so they are looked up
    // without a type check.
    holder.ll_data = Utils.findRequiredView(view, R.id.ll_data, "field 'll_data'");
    holder.iv_pic = Utils.findRequiredViewAsType(view, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    holder.tv_money = Utils.findRequiredViewAsType(view, R.id.tv_money, "field 'tv_money'", TextView.class);
    holder.tv_product_no = Utils.findRequiredViewAsType(view, R.id.tv_product_no, "field 'tv_product_no'", TextView.class);
    holder.tv_num = Utils.findRequiredViewAsType(view, R.id.tv_num, "field 'tv_num'", TextView.class);
    holder.tv_client = Utils.findRequiredViewAsType(view, R.id.tv_client, "field 'tv_client'", TextView.class);
    holder.tv_total_money = Utils.findRequiredViewAsType(view, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    holder.btn_index_process_retrieve_detail = Utils.findRequiredViewAsType(view, R.id.btn_index_process_retrieve_detail, "field 'btn_index_process_retrieve_detail'", TextView.class);
    holder.btn_index_process_retrieve = Utils.findRequiredViewAsType(view, R.id.btn_index_process_retrieve, "field 'btn_index_process_retrieve'", TextView.class);
    holder.btn_index_process_edit = Utils.findRequiredViewAsType(view, R.id.btn_index_process_edit, "field 'btn_index_process_edit'", TextView.class);
    holder.btn_index_process_delete = Utils.findRequiredViewAsType(view, R.id.btn_index_process_delete, "field 'btn_index_process_delete'", TextView.class);
    holder.iv_index_order_finish = Utils.findRequiredViewAsType(view, R.id.iv_index_order_finish, "field 'iv_index_order_finish'", ImageView.class);
    holder.tv_finish_date = Utils.findRequiredViewAsType(view, R.id.tv_finish_date, "field 'tv_finish_date'", TextView.class);
    holder.ll_sticky = Utils.findRequiredView(view, R.id.ll_sticky, "field 'll_sticky'");
  }

  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared before the views are released.
    ProcessListTimeAdapter.ProcessListTimeHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing first means any later unbind hits the null check above instead of nulling the
    // fields twice.
    this.holder = null;

    holder.tv_process_time = null;
    holder.tv_retrieve_num_tag = null;
    holder.tv_out_num_tag = null;
    holder.swipe_layout = null;
    holder.ll_data = null;
    holder.iv_pic = null;
    holder.tv_money = null;
    holder.tv_product_no = null;
    holder.tv_num = null;
    holder.tv_client = null;
    holder.tv_total_money = null;
    holder.btn_index_process_retrieve_detail = null;
    holder.btn_index_process_retrieve = null;
    holder.btn_index_process_edit = null;
    holder.btn_index_process_delete = null;
    holder.iv_index_order_finish = null;
    holder.tv_finish_date = null;
    holder.ll_sticky = null;
  }
}
