/*
 * Binds ProductNumFragment's views into its fields and connects two clicks through debouncing
 * listeners: rl_switch calls toWarehouse and tv_is_default calls close. unbind can run only once.
 * It nulls every bound field on the fragment and removes both click listeners, which is why the
 * binder keeps its own references to the two clicked views.
 */
package com.torritor.sellers.fragment.product;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwitchView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProductNumFragment_ViewBinding implements Unbinder {
  private ProductNumFragment target;

  /**
   * rl_switch is held here as well as on the fragment because unbind clears the fragment's field
   * before it detaches this listener.
   */
  private View rlSwitchView;

  /**
   * tv_is_default has no field on the fragment, so this reference is the only way unbind can reach
   * it.
   */
  private View closeView;

  @UiThread
  public ProductNumFragment_ViewBinding(final ProductNumFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field when the layout lacks that id, so
    // the layout must contain every view listed here.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ll_stick = Utils.findRequiredView(source, R.id.ll_stick, "field 'll_stick'");
    target.tv_color_name = Utils.findRequiredViewAsType(source, R.id.tv_color_name, "field 'tv_color_name'", TextView.class);
    target.tv_product_quantity = Utils.findRequiredViewAsType(source, R.id.tv_product_quantity, "field 'tv_product_quantity'", TextView.class);
    target.tv_storage_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_tag, "field 'tv_storage_tag'", TextView.class);
    target.tv_storage_num = Utils.findRequiredViewAsType(source, R.id.tv_storage_num, "field 'tv_storage_num'", TextView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.sv_warehouse = Utils.findRequiredViewAsType(source, R.id.sv_warehouse, "field 'sv_warehouse'", SwitchView.class);
    target.tv_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tv_warehouse'", TextView.class);
    target.tv_switch_warehouse_tag = Utils.findRequiredViewAsType(source, R.id.tv_switch_warehouse_tag, "field 'tv_switch_warehouse_tag'", TextView.class);
    target.ll_warehouse = Utils.findRequiredView(source, R.id.ll_warehouse, "field 'll_warehouse'");
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.rl_switch, "field 'rl_switch' and method 'toWarehouse'");
    target.rl_switch = view;
    rlSwitchView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again after
    // the last accepted one, so a rapid double tap calls toWarehouse once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWarehouse();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_is_default, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    ProductNumFragment target = this.target;
    // Guards against a second call, since the target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.ll_stick = null;
    target.tv_color_name = null;
    target.tv_product_quantity = null;
    target.tv_storage_tag = null;
    target.tv_storage_num = null;
    target.tv_no_data = null;
    target.sv_warehouse = null;
    target.tv_warehouse = null;
    target.tv_switch_warehouse_tag = null;
    target.ll_warehouse = null;
    target.line = null;
    target.rl_switch = null;

    rlSwitchView.setOnClickListener(null);
    rlSwitchView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
