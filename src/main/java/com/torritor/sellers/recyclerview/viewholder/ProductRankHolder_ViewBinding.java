package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.internal.Utils;

/**
 * Binds the eight ProductRankHolder fields with the ids declared on the holder.
 */
public class ProductRankHolder_ViewBinding implements Unbinder {
  private ProductRankHolder target;

  @UiThread
  public ProductRankHolder_ViewBinding(ProductRankHolder target, View source) {
    this.target = target;

    target.rank_layout = Utils.findRequiredViewAsType(source, 2131363261, "field 'rank_layout'", RelativeLayout.class);
    target.rank_tv = Utils.findRequiredViewAsType(source, 2131366968, "field 'rank_tv'", TextView.class);
    // The SimpleDraweeView class must match the pic_iv field type.
    target.pic_iv = Utils.findRequiredViewAsType(source, 2131362876, "field 'pic_iv'", SimpleDraweeView.class);
    target.no_tv = Utils.findRequiredViewAsType(source, 2131366971, "field 'no_tv'", TextView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, 2131366970, "field 'name_tv'", TextView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, 2131366972, "field 'num_tv'", TextView.class);
    target.money_tv = Utils.findRequiredViewAsType(source, 2131366969, "field 'money_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, 2131366973, "field 'price_tv'", TextView.class);
  }

  /**
   * A second unbind throws because target is cleared on the first.
   */
  @Override
  public void unbind() {
    ProductRankHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
