/*
 * Binds the seven view fields of a ProductionTabProcessAllHolder to widgets under its row view and
 * clears them again. The constructor resolves each id with Utils.findRequiredViewAsType, including
 * the RecyclerView at recycler_process. That call throws IllegalStateException if a view is absent
 * or is not of the requested class. unbind drops the target and then nulls the same seven fields,
 * so calls must go constructor, then unbind at most once.
 */
package com.torritor.sellers.recyclerview.viewholder.productionSchedule;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductionTabProcessAllHolder_ViewBinding implements Unbinder {
  private ProductionTabProcessAllHolder target;

  @UiThread
  public ProductionTabProcessAllHolder_ViewBinding(ProductionTabProcessAllHolder target,
      View source) {
    this.target = target;

    target.tv_process_tag = Utils.findRequiredViewAsType(source, R.id.tv_process_tag, "field 'tv_process_tag'", TextView.class);
    target.tv_process_out_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_process_out_num_tag, "field 'tv_process_out_num_tag'", TextView.class);
    target.tv_process_retrieve_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_process_retrieve_num_tag, "field 'tv_process_retrieve_num_tag'", TextView.class);
    target.tv_process_count = Utils.findRequiredViewAsType(source, R.id.tv_process_count, "field 'tv_process_count'", TextView.class);
    target.tv_process_out_num = Utils.findRequiredViewAsType(source, R.id.tv_process_out_num, "field 'tv_process_out_num'", TextView.class);
    target.tv_process_retrieve_num = Utils.findRequiredViewAsType(source, R.id.tv_process_retrieve_num, "field 'tv_process_retrieve_num'", TextView.class);
    // The view at recycler_process must be an androidx RecyclerView. A RecyclerView class from
    // another package fails the cast check and throws.
    target.recycler_process = Utils.findRequiredViewAsType(source, R.id.recycler_process, "field 'recycler_process'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Read into a local because this.target is cleared before the fields are.
    ProductionTabProcessAllHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_process_tag = null;
    target.tv_process_out_num_tag = null;
    target.tv_process_retrieve_num_tag = null;
    target.tv_process_count = null;
    target.tv_process_out_num = null;
    target.tv_process_retrieve_num = null;
    target.recycler_process = null;
  }
}
