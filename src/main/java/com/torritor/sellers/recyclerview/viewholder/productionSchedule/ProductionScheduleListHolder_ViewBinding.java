/*
 * Connects a ProductionScheduleListHolder to the widgets inside its row view and later disconnects
 * it. The constructor resolves all 27 view ids against the source view through ButterKnife's
 * Utils.findRequiredViewAsType and stores each result in the matching public holder field. unbind
 * nulls those same fields and drops the target. The holder is the binding's only state, and the
 * calls must go constructor once, then unbind at most once, since a second unbind throws. A field
 * added to the holder needs both a lookup and a null assignment here, or it stays unset or keeps
 * its view after unbind.
 */
package com.torritor.sellers.recyclerview.viewholder.productionSchedule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Implements ButterKnife's Unbinder so one unbind call releases every view reference this binding
 * placed in the holder.
 */
public class ProductionScheduleListHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. It is non-null from construction until unbind, and its null state is how
   * unbind detects a repeated call.
   */
  private ProductionScheduleListHolder target;

  @UiThread
  public ProductionScheduleListHolder_ViewBinding(ProductionScheduleListHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts it to the given class. If the
    // id is absent or the view has another type, it throws IllegalStateException with the quoted
    // field description in its message, so a layout mismatch fails here at binding rather than
    // later at first use.
    target.layout_index_product_swipe = Utils.findRequiredViewAsType(source, R.id.layout_index_product_swipe, "field 'layout_index_product_swipe'", SwipeMenuLayout.class);
    target.iv_index_product_pic = Utils.findRequiredViewAsType(source, R.id.iv_index_product_pic, "field 'iv_index_product_pic'", ImageView.class);
    target.tv_index_product_name = Utils.findRequiredViewAsType(source, R.id.tv_index_product_name, "field 'tv_index_product_name'", TextView.class);
    target.tv_index_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_index_product_num_tag, "field 'tv_index_product_num_tag'", TextView.class);
    target.tv_index_product_num = Utils.findRequiredViewAsType(source, R.id.tv_index_product_num, "field 'tv_index_product_num'", TextView.class);
    target.tv_un_complete_qn_tag = Utils.findRequiredViewAsType(source, R.id.tv_un_complete_qn_tag, "field 'tv_un_complete_qn_tag'", TextView.class);
    target.tv_un_complete_qn = Utils.findRequiredViewAsType(source, R.id.tv_un_complete_qn, "field 'tv_un_complete_qn'", TextView.class);
    target.tv_stay_cut_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_stay_cut_quantity_tag, "field 'tv_stay_cut_quantity_tag'", TextView.class);
    target.tv_stay_cut_quantity = Utils.findRequiredViewAsType(source, R.id.tv_stay_cut_quantity, "field 'tv_stay_cut_quantity'", TextView.class);
    target.tv_semifinished_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_semifinished_quantity_tag, "field 'tv_semifinished_quantity_tag'", TextView.class);
    target.tv_semifinished_quantity = Utils.findRequiredViewAsType(source, R.id.tv_semifinished_quantity, "field 'tv_semifinished_quantity'", TextView.class);
    target.tv_index_product_cut = Utils.findRequiredViewAsType(source, R.id.tv_index_product_cut, "field 'tv_index_product_cut'", TextView.class);
    target.tv_stay_process_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_stay_process_quantity_tag, "field 'tv_stay_process_quantity_tag'", TextView.class);
    target.tv_stay_process_quantity = Utils.findRequiredViewAsType(source, R.id.tv_stay_process_quantity, "field 'tv_stay_process_quantity'", TextView.class);
    target.tv_stay_dyewash_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_stay_dyewash_quantity_tag, "field 'tv_stay_dyewash_quantity_tag'", TextView.class);
    target.tv_stay_dyewash_quantity = Utils.findRequiredViewAsType(source, R.id.tv_stay_dyewash_quantity, "field 'tv_stay_dyewash_quantity'", TextView.class);
    target.tv_stay_print_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_stay_print_quantity_tag, "field 'tv_stay_print_quantity_tag'", TextView.class);
    target.tv_stay_print_quantity = Utils.findRequiredViewAsType(source, R.id.tv_stay_print_quantity, "field 'tv_stay_print_quantity'", TextView.class);
    target.tv_stay_hot_quantity_tag = Utils.findRequiredViewAsType(source, R.id.tv_stay_hot_quantity_tag, "field 'tv_stay_hot_quantity_tag'", TextView.class);
    target.tv_stay_hot_quantity = Utils.findRequiredViewAsType(source, R.id.tv_stay_hot_quantity, "field 'tv_stay_hot_quantity'", TextView.class);
    // The LinearLayout lookups for the stage containers and the two parent containers follow. An
    // id that resolves to a view that is not a LinearLayout also throws here.
    target.ll_stay_cut_quantity = Utils.findRequiredViewAsType(source, R.id.ll_stay_cut_quantity, "field 'll_stay_cut_quantity'", LinearLayout.class);
    target.ll_stay_process_quantity = Utils.findRequiredViewAsType(source, R.id.ll_stay_process_quantity, "field 'll_stay_process_quantity'", LinearLayout.class);
    target.ll_stay_dyewash_quantity = Utils.findRequiredViewAsType(source, R.id.ll_stay_dyewash_quantity, "field 'll_stay_dyewash_quantity'", LinearLayout.class);
    target.ll_stay_print_quantity = Utils.findRequiredViewAsType(source, R.id.ll_stay_print_quantity, "field 'll_stay_print_quantity'", LinearLayout.class);
    target.ll_stay_hot_quantity = Utils.findRequiredViewAsType(source, R.id.ll_stay_hot_quantity, "field 'll_stay_hot_quantity'", LinearLayout.class);
    target.layout_product_process_params = Utils.findRequiredViewAsType(source, R.id.layout_product_process_params, "field 'layout_product_process_params'", LinearLayout.class);
    target.layout_index_product = Utils.findRequiredViewAsType(source, R.id.layout_index_product, "field 'layout_index_product'", LinearLayout.class);
  }

  /**
   * Clears the bindings once. For example, after construction a first unbind sets target to null
   * and nulls all 27 holder fields. A second unbind then finds target null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    // Copied into a local so the fields can still be cleared after this.target is set to null
    // below.
    ProductionScheduleListHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so the binding drops its holder reference and any later unbind
    // call fails the check above.
    this.target = null;

    // Each field is set to null so the holder no longer references the row's views. Code that
    // reads these fields after unbind gets null.
    target.layout_index_product_swipe = null;
    target.iv_index_product_pic = null;
    target.tv_index_product_name = null;
    target.tv_index_product_num_tag = null;
    target.tv_index_product_num = null;
    target.tv_un_complete_qn_tag = null;
    target.tv_un_complete_qn = null;
    target.tv_stay_cut_quantity_tag = null;
    target.tv_stay_cut_quantity = null;
    target.tv_semifinished_quantity_tag = null;
    target.tv_semifinished_quantity = null;
    target.tv_index_product_cut = null;
    target.tv_stay_process_quantity_tag = null;
    target.tv_stay_process_quantity = null;
    target.tv_stay_dyewash_quantity_tag = null;
    target.tv_stay_dyewash_quantity = null;
    target.tv_stay_print_quantity_tag = null;
    target.tv_stay_print_quantity = null;
    target.tv_stay_hot_quantity_tag = null;
    target.tv_stay_hot_quantity = null;
    target.ll_stay_cut_quantity = null;
    target.ll_stay_process_quantity = null;
    target.ll_stay_dyewash_quantity = null;
    target.ll_stay_print_quantity = null;
    target.ll_stay_hot_quantity = null;
    target.layout_product_process_params = null;
    target.layout_index_product = null;
  }
}
