/*
 * Connects each view field of a ProcessListHolder to the child view with the matching id inside
 * one list item, and later releases those references. The constructor looks up every id in the
 * source view, checks it against the field's declared type and keeps the holder, so that unbind
 * can null the same fields. The constructor must run first; unbind may run only once, because a
 * second call throws.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * ProcessListAdapter.ProcessListHolder 的视图绑定实现类。
 */
public class ProcessListAdapter$ProcessListHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled by the constructor; unbind sets it to null, and that is how a
   * repeated unbind is detected.
   */
  private ProcessListAdapter.ProcessListHolder holder;

  /**
   * Utils.findRequiredViewAsType throws if an id is missing from source or the view found is not
   * of the requested class, and the quoted field description goes into the error message. Every id
   * listed here must therefore exist in the inflated item layout.
   */
  @UiThread
  public ProcessListAdapter$ProcessListHolder_ViewBinding(ProcessListAdapter.ProcessListHolder target, View source) {
    this.holder = target;

    // 绑定所有视图，与 @BindView 注解对应
    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.layout_index_process_swipe, "field 'swipe_layout'", SwipeMenuLayout.class);
    target.ll_index_process = Utils.findRequiredViewAsType(source, R.id.ll_index_process, "field 'll_index_process'", LinearLayout.class);
    target.ll_index_process_top = Utils.findRequiredViewAsType(source, R.id.ll_index_process_top, "field 'll_index_process_top'", LinearLayout.class);
    target.tv_index_process_factory_name = Utils.findRequiredViewAsType(source, R.id.tv_index_process_factory_name, "field 'tv_index_process_factory_name'", TextView.class);
    target.tv_index_process_no = Utils.findRequiredViewAsType(source, R.id.tv_index_process_no, "field 'tv_index_process_no'", TextView.class);
    target.iv_index_order_finish = Utils.findRequiredViewAsType(source, R.id.iv_index_order_finish, "field 'iv_index_order_finish'", ImageView.class);
    target.btn_index_process_delete = Utils.findRequiredViewAsType(source, R.id.btn_index_process_delete, "field 'btn_index_process_delete'", TextView.class);
    target.btn_index_process_edit = Utils.findRequiredViewAsType(source, R.id.btn_index_process_edit, "field 'btn_index_process_edit'", TextView.class);
    target.btn_index_process_retrieve_detail = Utils.findRequiredViewAsType(source, R.id.btn_index_process_retrieve_detail, "field 'btn_index_process_retrieve_detail'", TextView.class);
    target.btn_index_process_retrieve = Utils.findRequiredViewAsType(source, R.id.btn_index_process_retrieve, "field 'btn_index_process_retrieve'", TextView.class);
    target.tv_index_process_out_num = Utils.findRequiredViewAsType(source, R.id.tv_index_process_out_num, "field 'tv_index_process_out_num'", TextView.class);
    target.tv_index_process_retrieve_num = Utils.findRequiredViewAsType(source, R.id.tv_index_process_retrieve_num, "field 'tv_index_process_retrieve_num'", TextView.class);
    target.tv_index_process_out_price = Utils.findRequiredViewAsType(source, R.id.tv_index_process_out_price, "field 'tv_index_process_out_price'", TextView.class);
    target.tv_index_process_retrieve_price = Utils.findRequiredViewAsType(source, R.id.tv_index_process_retrieve_price, "field 'tv_index_process_retrieve_price'", TextView.class);
    // The nested product RecyclerView is only looked up here; ProcessListAdapter gives it a layout
    // manager and an adapter on each bind.
    target.rv_item_product_list = Utils.findRequiredViewAsType(source, R.id.rv_item_product_list, "field 'rv_item_product_list'", RecyclerView.class);
  }

  /**
   * Every field assigned in the constructor is nulled here, so the two lists must stay in step; a
   * field added to only one of them either keeps its view reference or is never filled.
   */
  @Override
  @CallSuper
  public final void unbind() {
    ProcessListAdapter.ProcessListHolder target = this.holder;
    // A null holder means the bindings were already released, so a second unbind fails with
    // IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder reference is dropped before the fields are cleared, so any later unbind hits the
    // check above.
    this.holder = null;

    // 清除所有视图引用
    target.swipe_layout = null;
    target.ll_index_process = null;
    target.ll_index_process_top = null;
    target.tv_index_process_factory_name = null;
    target.tv_index_process_no = null;
    target.iv_index_order_finish = null;
    target.btn_index_process_delete = null;
    target.btn_index_process_edit = null;
    target.btn_index_process_retrieve_detail = null;
    target.btn_index_process_retrieve = null;
    target.tv_index_process_out_num = null;
    target.tv_index_process_retrieve_num = null;
    target.tv_index_process_out_price = null;
    target.tv_index_process_retrieve_price = null;
    target.rv_item_product_list = null;
  }
}
