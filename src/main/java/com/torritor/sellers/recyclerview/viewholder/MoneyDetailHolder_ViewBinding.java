/*
 * Resolves the four MoneyDetailHolder views, including the nested RecyclerView, by id in the
 * constructor and nulls them in unbind. The holder reference lives between the two calls and is
 * cleared first in unbind, so unbinding twice throws.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class MoneyDetailHolder_ViewBinding implements Unbinder {
  private MoneyDetailHolder target;

  @UiThread
  public MoneyDetailHolder_ViewBinding(MoneyDetailHolder target, View source) {
    this.target = target;

    target.ll_money_detail = Utils.findRequiredViewAsType(source, R.id.ll_money_detail, "field 'll_money_detail'", LinearLayout.class);
    target.tv_item_time = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tv_item_time'", TextView.class);
    target.iv_item_select = Utils.findRequiredViewAsType(source, R.id.iv_item_select, "field 'iv_item_select'", ImageView.class);
    // The view under this id must be an androidx RecyclerView or a subclass of it; any other class
    // throws IllegalStateException naming the field.
    target.rv_item_money_detail = Utils.findRequiredViewAsType(source, R.id.rv_item_money_detail, "field 'rv_item_money_detail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoneyDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the RecyclerView field only drops the holder's reference to it and does not touch
    // the RecyclerView's adapter.
    target.ll_money_detail = null;
    target.tv_item_time = null;
    target.iv_item_select = null;
    target.rv_item_money_detail = null;
  }
}
