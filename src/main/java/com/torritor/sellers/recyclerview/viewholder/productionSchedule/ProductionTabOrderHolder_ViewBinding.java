/*
 * Fills the four public view fields of a ProductionTabOrderHolder from its row view and releases
 * them again. The constructor looks up each id with Utils.findRequiredViewAsType, which throws
 * IllegalStateException on a missing or wrongly typed view. unbind nulls the same four fields and
 * the target, and a second unbind throws because target is already null.
 */
package com.torritor.sellers.recyclerview.viewholder.productionSchedule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductionTabOrderHolder_ViewBinding implements Unbinder {
  private ProductionTabOrderHolder target;

  @UiThread
  public ProductionTabOrderHolder_ViewBinding(ProductionTabOrderHolder target, View source) {
    this.target = target;

    target.ll_order_item = Utils.findRequiredViewAsType(source, R.id.ll_order_item, "field 'll_order_item'", LinearLayout.class);
    target.tv_order_company = Utils.findRequiredViewAsType(source, R.id.tv_order_company, "field 'tv_order_company'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductionTabOrderHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any repeated unbind fail at the null check.
    this.target = null;

    target.ll_order_item = null;
    target.tv_order_company = null;
    target.tv_order_time = null;
    target.tv_order_num = null;
  }
}
