/*
 * Connects the five public fields of a ProductionTabProcessItemHolder to widgets under its row
 * view, then releases them. Each lookup in the constructor goes through
 * Utils.findRequiredViewAsType, which throws IllegalStateException naming the field when the id is
 * missing or the widget has another type. unbind clears the target and then nulls all five fields.
 * A second unbind throws, since the target is already null.
 */
package com.torritor.sellers.recyclerview.viewholder.productionSchedule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductionTabProcessItemHolder_ViewBinding implements Unbinder {
  private ProductionTabProcessItemHolder target;

  @UiThread
  public ProductionTabProcessItemHolder_ViewBinding(ProductionTabProcessItemHolder target,
      View source) {
    this.target = target;

    // Each lookup is independent of the others. If one throws, binding stops, and the fields
    // assigned before it keep their views.
    target.ll_process_item = Utils.findRequiredViewAsType(source, R.id.ll_process_item, "field 'll_process_item'", LinearLayout.class);
    target.tv_process_item_company = Utils.findRequiredViewAsType(source, R.id.tv_process_item_company, "field 'tv_process_item_company'", TextView.class);
    target.tv_process_item_time = Utils.findRequiredViewAsType(source, R.id.tv_process_item_time, "field 'tv_process_item_time'", TextView.class);
    target.tv_process_item_out_num = Utils.findRequiredViewAsType(source, R.id.tv_process_item_out_num, "field 'tv_process_item_out_num'", TextView.class);
    target.tv_process_item_retrieve_num = Utils.findRequiredViewAsType(source, R.id.tv_process_item_retrieve_num, "field 'tv_process_item_retrieve_num'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductionTabProcessItemHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ll_process_item = null;
    target.tv_process_item_company = null;
    target.tv_process_item_time = null;
    target.tv_process_item_out_num = null;
    target.tv_process_item_retrieve_num = null;
  }
}
