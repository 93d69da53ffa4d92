/*
 * Assigns the eight ProductRankHolder fields from the source view, and unbind() nulls them. Each
 * typed lookup throws IllegalStateException, naming the field, if the ID is absent or its view has
 * another class. unbind() may run only once for each instance.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.internal.Utils;

public class ProductRankHolder_ViewBinding implements Unbinder {
  private ProductRankHolder target;

  @UiThread
  public ProductRankHolder_ViewBinding(ProductRankHolder target, View source) {
    this.target = target;

    target.rank_layout = Utils.findRequiredViewAsType(source, R.id.rank_layout, "field 'rank_layout'", RelativeLayout.class);
    target.rank_tv = Utils.findRequiredViewAsType(source, R.id.rank_tv, "field 'rank_tv'", TextView.class);
    // Requires a SimpleDraweeView under R.id.pic_iv.
    target.pic_iv = Utils.findRequiredViewAsType(source, R.id.pic_iv, "field 'pic_iv'", SimpleDraweeView.class);
    target.no_tv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'no_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    // num_tv is read from R.id.num_tv4.
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv4, "field 'num_tv'", TextView.class);
    target.money_tv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductRankHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeat call sees null here and throws, so each holder's views are released exactly once.
    this.target = null;

    target.rank_layout = null;
    target.rank_tv = null;
    target.pic_iv = null;
    target.no_tv = null;
    target.name_tv = null;
    target.num_tv = null;
    target.money_tv = null;
    target.price_tv = null;
  }
}
