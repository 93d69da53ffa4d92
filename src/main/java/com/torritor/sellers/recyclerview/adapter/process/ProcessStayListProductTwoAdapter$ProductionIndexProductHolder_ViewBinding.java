/*
 * Connects the five view fields of a ProcessStayListProductTwoAdapter.ProductionIndexProductHolder
 * to views in its row layout, and releases them on unbind. Each lookup searches the given source
 * view by id and fails if the view is absent or of another class. unbind nulls the same fields and
 * throws if it is called a second time.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProcessStayListProductTwoAdapter$ProductionIndexProductHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private ProcessStayListProductTwoAdapter.ProductionIndexProductHolder target;

  @UiThread
  public ProcessStayListProductTwoAdapter$ProductionIndexProductHolder_ViewBinding(
      ProcessStayListProductTwoAdapter.ProductionIndexProductHolder target, View source) {
    this.target = target;

    target.tv_index_product_no = Utils.findRequiredViewAsType(source, R.id.tv_index_product_no, "field 'tv_index_product_no'", TextView.class);
    target.tv_index_client_name = Utils.findRequiredViewAsType(source, R.id.tv_index_client_name, "field 'tv_index_client_name'", TextView.class);
    target.tv_index_process_stay_num = Utils.findRequiredViewAsType(source, R.id.tv_index_process_stay_num, "field 'tv_index_process_stay_num'", TextView.class);
    target.cb_list_select_multiple = Utils.findRequiredViewAsType(source, R.id.cb_list_select_multiple, "field 'cb_list_select_multiple'", CheckBox.class);
    target.layout_index_product = Utils.findRequiredViewAsType(source, R.id.layout_index_product, "field 'layout_index_product'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProcessStayListProductTwoAdapter.ProductionIndexProductHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call fails at the check above.
    this.target = null;

    target.tv_index_product_no = null;
    target.tv_index_client_name = null;
    target.tv_index_process_stay_num = null;
    target.cb_list_select_multiple = null;
    target.layout_index_product = null;
  }
}
