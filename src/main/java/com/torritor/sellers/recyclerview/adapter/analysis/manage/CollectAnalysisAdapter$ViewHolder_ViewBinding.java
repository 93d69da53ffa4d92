/*
 * Binds the four fields of CollectAnalysisAdapter.ViewHolder to views found by id in a row layout,
 * and clears them on unbind. A lookup throws if a required id is missing or has the wrong class. A
 * second unbind throws IllegalStateException.
 */
package com.torritor.sellers.recyclerview.adapter.analysis.manage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.torritor.sellers.R;

public class CollectAnalysisAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectAnalysisAdapter.ViewHolder target;

  @UiThread
  public CollectAnalysisAdapter$ViewHolder_ViewBinding(CollectAnalysisAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Not cast, since the adapter only attaches a click listener to it.
    target.ll_data = Utils.findRequiredView(source, R.id.ll_data, "field 'll_data'");
    target.tv_client_name = Utils.findRequiredViewAsType(source, R.id.tv_trading_client_accounts_item_client_name, "field 'tv_client_name'", TextView.class);
    target.tv_owe_money = Utils.findRequiredViewAsType(source, R.id.tv_trading_client_accounts_item_arrears_receivable, "field 'tv_owe_money'", TextView.class);
    target.tv_paid_money = Utils.findRequiredViewAsType(source, R.id.tv_trading_client_accounts_item_paid, "field 'tv_paid_money'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectAnalysisAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail at the null check above.
    this.target = null;

    target.ll_data = null;
    target.tv_client_name = null;
    target.tv_owe_money = null;
    target.tv_paid_money = null;
  }
}
