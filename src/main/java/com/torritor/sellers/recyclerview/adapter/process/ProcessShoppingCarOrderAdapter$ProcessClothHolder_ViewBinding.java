/*
 * Copies the five view references a ProcessShoppingCarOrderAdapter row holder uses from its row
 * view, and sets them to null on unbind so the holder keeps no views. Each lookup is required and
 * typed, so a missing id, or a view of another class, fails while the binding is built.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;

import butterknife.internal.Utils;

public class ProcessShoppingCarOrderAdapter$ProcessClothHolder_ViewBinding implements Unbinder {
  private ProcessShoppingCarOrderAdapter.ProcessClothHolder target;

  @UiThread
  public ProcessShoppingCarOrderAdapter$ProcessClothHolder_ViewBinding(
      ProcessShoppingCarOrderAdapter.ProcessClothHolder target, View source) {
    this.target = target;

    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.select_cb = Utils.findRequiredViewAsType(source, R.id.select_cb, "field 'select_cb'", CheckBox.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
  }

  @Override
  public void unbind() {
    ProcessShoppingCarOrderAdapter.ProcessClothHolder target = this.target;
    // The target is cleared before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_no = null;
    target.tv_name = null;
    target.tv_num = null;
    target.select_cb = null;
    target.tv_comment = null;
  }
}
