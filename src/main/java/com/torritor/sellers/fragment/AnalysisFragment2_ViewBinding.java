/*
 * Binds AnalysisFragment2 to its layout with ButterKnife. The constructor finds the five views in
 * source and stores them in the fragment's fields, and unbind sets those fields back to null.
 * unbind can succeed only once.
 */
package com.torritor.sellers.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.github.mikephil.charting.charts.LineChart;

import butterknife.internal.Utils;

public class AnalysisFragment2_ViewBinding implements Unbinder {
  private AnalysisFragment2 target;

  @UiThread
  public AnalysisFragment2_ViewBinding(AnalysisFragment2 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.avg_price_tv = Utils.findRequiredViewAsType(source, R.id.avg_price_tv, "field 'avg_price_tv'", TextView.class);
    target.avg_price_iv = Utils.findRequiredViewAsType(source, R.id.avg_price_iv, "field 'avg_price_iv'", ImageView.class);
    target.pre_avg_price_tv = Utils.findRequiredViewAsType(source, R.id.pre_avg_price_tv, "field 'pre_avg_price_tv'", TextView.class);
    target.pre_avg_price_iv = Utils.findRequiredViewAsType(source, R.id.pre_avg_price_iv, "field 'pre_avg_price_iv'", ImageView.class);
    target.productLineChart = Utils.findRequiredViewAsType(source, R.id.product_line_chart, "field 'productLineChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    AnalysisFragment2 target = this.target;
    // target serves as the bound flag and is cleared before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avg_price_tv = null;
    target.avg_price_iv = null;
    target.pre_avg_price_tv = null;
    target.pre_avg_price_iv = null;
    target.productLineChart = null;
  }
}
