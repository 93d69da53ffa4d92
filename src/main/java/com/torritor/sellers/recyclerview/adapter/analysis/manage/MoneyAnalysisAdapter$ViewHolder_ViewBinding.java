/*
 * Looks up the eleven views of a MoneyAnalysisAdapter.ViewHolder by resource id in a row layout
 * and releases them on unbind. Typed lookups cast to LinearLayout, TextView or RecyclerView and
 * throw when an id is missing or has the wrong type. iv_click and data_layout are kept as plain
 * Views.
 */
package com.torritor.sellers.recyclerview.adapter.analysis.manage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.torritor.sellers.R;

public class MoneyAnalysisAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind nulls it and uses that null to reject a second call.
   */
  private MoneyAnalysisAdapter.ViewHolder target;

  @UiThread
  public MoneyAnalysisAdapter$ViewHolder_ViewBinding(MoneyAnalysisAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_click = Utils.findRequiredView(source, R.id.iv_click, "field 'iv_click'");
    target.data_layout = Utils.findRequiredView(source, R.id.data_layout, "field 'data_layout'");
    target.ll_cash = Utils.findRequiredViewAsType(source, R.id.ll_cash, "field 'll_cash'", LinearLayout.class);
    target.ll_bill = Utils.findRequiredViewAsType(source, R.id.ll_bill, "field 'll_bill'", LinearLayout.class);
    target.ll_bank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'll_bank'", LinearLayout.class);
    target.tv_cash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tv_cash'", TextView.class);
    target.tv_bill = Utils.findRequiredViewAsType(source, R.id.tv_bill, "field 'tv_bill'", TextView.class);
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_money_tag, "field 'tv_money_tag'", TextView.class);
    // Nested RecyclerView; on each bind the adapter gives it a new layout manager and a new item
    // adapter.
    target.rv_pay_method = Utils.findRequiredViewAsType(source, R.id.rv_pay_method, "field 'rv_pay_method'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoneyAnalysisAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the row views be collected even if the holder outlives them.
    target.iv_click = null;
    target.data_layout = null;
    target.ll_cash = null;
    target.ll_bill = null;
    target.ll_bank = null;
    target.tv_cash = null;
    target.tv_bill = null;
    target.tv_bank = null;
    target.tv_money = null;
    target.tv_money_tag = null;
    target.rv_pay_method = null;
  }
}
