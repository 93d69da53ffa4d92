/*
 * Fills the four view fields of MoneyDetailListFragment from an inflated view by resource id, and
 * unbind nulls them again and drops its fragment reference. unbind may run only once, because a
 * second call throws IllegalStateException.
 */
package com.torritor.sellers.fragment.collect;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class MoneyDetailListFragment_ViewBinding implements Unbinder {
  private MoneyDetailListFragment target;

  @UiThread
  public MoneyDetailListFragment_ViewBinding(MoneyDetailListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_money_detail, "field 'mRecyclerView'", RecyclerView.class);
    target.ll_sticky_title = Utils.findRequiredViewAsType(source, R.id.ll_sticky_title, "field 'll_sticky_title'", LinearLayout.class);
    target.tv_sticky_title_time = Utils.findRequiredViewAsType(source, R.id.tv_sticky_title_time, "field 'tv_sticky_title_time'", TextView.class);
    target.iv_sticky_title_select = Utils.findRequiredViewAsType(source, R.id.iv_sticky_title_select, "field 'iv_sticky_title_select'", ImageView.class);
  }

  @Override
  public void unbind() {
    MoneyDetailListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind fails the null check above.
    this.target = null;

    target.mRecyclerView = null;
    target.ll_sticky_title = null;
    target.tv_sticky_title_time = null;
    target.iv_sticky_title_select = null;
  }
}
