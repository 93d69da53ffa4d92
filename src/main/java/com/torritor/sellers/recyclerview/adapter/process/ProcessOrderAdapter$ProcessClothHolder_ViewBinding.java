/*
 * Binds the five text fields of the related-order row holder to views in the row by id, and clears
 * them on unbind. A missing or wrongly typed view fails at construction, and a second unbind
 * throws IllegalStateException because the holder reference is cleared before the fields.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.torritor.sellers.R;

public class ProcessOrderAdapter$ProcessClothHolder_ViewBinding implements Unbinder {
  private ProcessOrderAdapter.ProcessClothHolder holder;

  /**
   * Must run on the UI thread; the "field '...'" text names the failing field in the error.
   */
  @UiThread
  public ProcessOrderAdapter$ProcessClothHolder_ViewBinding(
      ProcessOrderAdapter.ProcessClothHolder holder, View view) {
    this.holder = holder;

    holder.tv_name = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    holder.tv_date = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    holder.tv_comment = Utils.findRequiredViewAsType(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    holder.tv_order = Utils.findRequiredViewAsType(view, R.id.tv_order, "field 'tv_order'", TextView.class);
    holder.tv_order_tag = Utils.findRequiredViewAsType(view, R.id.tv_order_tag, "field 'tv_order_tag'", TextView.class);
  }

  @Override
  public void unbind() {
    ProcessOrderAdapter.ProcessClothHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tv_name = null;
    holder.tv_date = null;
    holder.tv_comment = null;
    holder.tv_order = null;
    holder.tv_order_tag = null;
  }
}
