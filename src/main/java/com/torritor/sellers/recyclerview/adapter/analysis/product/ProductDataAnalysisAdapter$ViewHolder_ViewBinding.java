/*
 * Wires the seven view fields of a ProductDataAnalysisAdapter.ViewHolder to views found by id in
 * its row layout, and clears them again. The constructor looks each view up under the source view
 * and stores it on the holder. unbind nulls every field and the stored target, so each binding can
 * be unbound only once.
 */
package com.torritor.sellers.recyclerview.adapter.analysis.product;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ProductDataAnalysisAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set by the constructor and nulled by unbind, which uses the null to detect
   * a second call.
   */
  private ProductDataAnalysisAdapter.ViewHolder target;

  @UiThread
  public ProductDataAnalysisAdapter$ViewHolder_ViewBinding(
      ProductDataAnalysisAdapter.ViewHolder target, View source) {
    this.target = target;

    // Butter Knife's required lookups throw if the id is missing under source, naming the quoted
    // field in the message, so a layout without one of these ids fails at bind time rather than
    // later.
    target.iv_click = Utils.findRequiredViewAsType(source, R.id.iv_click,
        "field 'iv_click'", ImageView.class);
    target.rl_data = Utils.findRequiredView(source, R.id.rl_data,
        "field 'rl_data'");
    target.iv_rank = Utils.findRequiredViewAsType(source, R.id.iv_rank,
        "field 'iv_rank'", ImageView.class);
    target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank,
        "field 'tv_rank'", TextView.class);
    target.tv_country_name = Utils.findRequiredViewAsType(source, R.id.tv_country_name,
        "field 'tv_country_name'", TextView.class);
    target.tv_sale_money = Utils.findRequiredViewAsType(source, R.id.tv_sale_money,
        "field 'tv_sale_money'", TextView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate,
        "field 'tv_rate'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductDataAnalysisAdapter.ViewHolder target = this.target;
    // The target was cleared by the first unbind, so a repeated call throws instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_click = null;
    target.rl_data = null;
    target.iv_rank = null;
    target.tv_rank = null;
    target.tv_country_name = null;
    target.tv_sale_money = null;
    target.tv_rate = null;
  }
}
