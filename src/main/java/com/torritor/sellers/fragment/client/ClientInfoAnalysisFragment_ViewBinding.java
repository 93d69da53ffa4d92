/*
 * Binds the views of a ClientInfoAnalysisFragment layout to that fragment's fields and routes taps
 * on the top data layout to showTopData, then reverses both on unbind. The constructor looks each
 * view up by id under the root, casts it and writes it into the fragment. unbind clears the same
 * fields, drops the fragment reference and removes the click listener, so it may run only once per
 * binding.
 */
package com.torritor.sellers.fragment.client;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.torritor.sellers.R;

/**
 * Unbinder created per fragment instance; the fragment calls unbind when its views are torn down.
 */
public class ClientInfoAnalysisFragment_ViewBinding implements Unbinder {
  private ClientInfoAnalysisFragment target;

  /**
   * The same view as top_data_layout, kept here so unbind can still detach its listener after the
   * fragment field is nulled.
   */
  private View topDataView;

  /**
   * Lookups return null for ids missing from source, so those fields stay null; a view that is
   * present but has another type fails the cast.
   */
  @UiThread
  public ClientInfoAnalysisFragment_ViewBinding(final ClientInfoAnalysisFragment target,
      View source) {
    this.target = target;

    target.avg_price_tv = Utils.findOptionalViewAsType(source, R.id.avg_price_tv, "field 'avg_price_tv'", TextView.class);
    target.avg_price_iv = Utils.findOptionalViewAsType(source, R.id.avg_price_iv, "field 'avg_price_iv'", ImageView.class);
    target.pre_avg_price_tv = Utils.findOptionalViewAsType(source, R.id.pre_avg_price_tv, "field 'pre_avg_price_tv'", TextView.class);
    target.pre_avg_price_iv = Utils.findOptionalViewAsType(source, R.id.pre_avg_price_iv, "field 'pre_avg_price_iv'", ImageView.class);
    View view;
    // One lookup serves both the field and the click handler, which is why the view is fetched as
    // a plain View first.
    view = Utils.findOptionalViewAsType(source, R.id.top_data_layout, "field 'top_data_layout' and method 'showTopData'", View.class);
    // castView narrows that same view to LinearLayout for the field; it does not search the tree
    // again.
    target.top_data_layout = Utils.castView(view, R.id.top_data_layout, "field 'top_data_layout'", LinearLayout.class);
    topDataView = view;
    // Debounced, so a quick double tap yields a single showTopData call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showTopData();
      }
    });
    target.sale_quantity_layout = Utils.findOptionalViewAsType(source, R.id.sale_quantity_layout, "field 'sale_quantity_layout'", LinearLayout.class);
    target.sale_money_layout = Utils.findOptionalViewAsType(source, R.id.sale_money_layout, "field 'sale_money_layout'", LinearLayout.class);
    target.order_total_layout = Utils.findOptionalViewAsType(source, R.id.order_total_layout, "field 'order_total_layout'", LinearLayout.class);
    target.sale_quantity_tv = Utils.findOptionalViewAsType(source, R.id.sale_quantity_tv, "field 'sale_quantity_tv'", TextView.class);
    target.sale_quantity_iv = Utils.findOptionalViewAsType(source, R.id.sale_quantity_iv, "field 'sale_quantity_iv'", ImageView.class);
    target.sale_money_tv = Utils.findOptionalViewAsType(source, R.id.sale_money_tv, "field 'sale_money_tv'", TextView.class);
    target.sale_money_iv = Utils.findOptionalViewAsType(source, R.id.sale_money_iv, "field 'sale_money_iv'", ImageView.class);
    target.order_total_tv = Utils.findOptionalViewAsType(source, R.id.order_total_tv, "field 'order_total_tv'", TextView.class);
    target.order_total_iv = Utils.findOptionalViewAsType(source, R.id.order_total_iv, "field 'order_total_iv'", ImageView.class);
    target.have_paid_tv = Utils.findOptionalViewAsType(source, R.id.have_paid_tv, "field 'have_paid_tv'", TextView.class);
    target.have_paid_iv = Utils.findOptionalViewAsType(source, R.id.have_paid_iv, "field 'have_paid_iv'", ImageView.class);
    target.sum_need_paid_tv = Utils.findOptionalViewAsType(source, R.id.sum_need_paid_tv, "field 'sum_need_paid_tv'", TextView.class);
    target.avg_client_price_tv = Utils.findOptionalViewAsType(source, R.id.avg_client_price_tv, "field 'avg_client_price_tv'", TextView.class);
    target.avg_client_price_iv = Utils.findOptionalViewAsType(source, R.id.avg_client_price_iv, "field 'avg_client_price_iv'", ImageView.class);
    target.avg_buy_days_tv = Utils.findOptionalViewAsType(source, R.id.avg_buy_days_tv, "field 'avg_buy_days_tv'", TextView.class);
    target.avg_buy_days_iv = Utils.findOptionalViewAsType(source, R.id.avg_buy_days_iv, "field 'avg_buy_days_iv'", ImageView.class);
    target.last_buy_date_tv = Utils.findOptionalViewAsType(source, R.id.last_buy_date_tv, "field 'last_buy_date_tv'", TextView.class);
    // In this layout quantity_layout is a RelativeLayout, not a LinearLayout as in the other
    // analysis fragment's binding.
    target.quantity_layout = Utils.findOptionalViewAsType(source, R.id.quantity_layout, "field 'quantity_layout'", RelativeLayout.class);
    target.quantity_tv = Utils.findOptionalViewAsType(source, R.id.quantity_tv, "field 'quantity_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ClientInfoAnalysisFragment target = this.target;
    // Guards against a double unbind, which would otherwise null fields on a fragment that may
    // hold newer views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avg_price_tv = null;
    target.avg_price_iv = null;
    target.pre_avg_price_tv = null;
    target.pre_avg_price_iv = null;
    target.top_data_layout = null;
    target.sale_quantity_layout = null;
    target.sale_money_layout = null;
    target.order_total_layout = null;
    target.sale_quantity_tv = null;
    target.sale_quantity_iv = null;
    target.sale_money_tv = null;
    target.sale_money_iv = null;
    target.order_total_tv = null;
    target.order_total_iv = null;
    target.have_paid_tv = null;
    target.have_paid_iv = null;
    target.sum_need_paid_tv = null;
    target.avg_client_price_tv = null;
    target.avg_client_price_iv = null;
    target.avg_buy_days_tv = null;
    target.avg_buy_days_iv = null;
    target.last_buy_date_tv = null;
    target.quantity_layout = null;
    target.quantity_tv = null;

    // Removing the listener releases the captured fragment from the view.
    topDataView.setOnClickListener(null);
    topDataView = null;
  }
}
