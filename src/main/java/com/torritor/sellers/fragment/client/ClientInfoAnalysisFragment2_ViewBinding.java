/*
 * Wires the views of a ClientInfoAnalysisFragment2 layout into that fragment's fields and connects
 * one dropdown view to its showTopData handler, then undoes both on unbind. The constructor looks
 * up each view by id under the given root, casts it to the field's type and stores it straight
 * into the fragment. unbind nulls the same fields and detaches the click listener. The binding
 * shares the fragment with its caller through target, so unbind must run on the same object the
 * constructor filled, and only once.
 */
package com.torritor.sellers.fragment.client;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.MarginViewPager;

/**
 * Butter Knife binding for one fragment instance; the fragment keeps this Unbinder and calls
 * unbind when its views go away.
 */
public class ClientInfoAnalysisFragment2_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ClientInfoAnalysisFragment2 target;

  /**
   * Kept only so unbind can remove the click listener attached to the dropdown view.
   */
  private View showTopDataView;

  /**
   * Must run on the UI thread, since it reads the view tree and sets a listener. Each lookup
   * returns null rather than throwing when the id is not under source, so any of these fields may
   * stay null if the layout lacks that view; a view present with the wrong type still fails the
   * cast.
   */
  @UiThread
  public ClientInfoAnalysisFragment2_ViewBinding(final ClientInfoAnalysisFragment2 target,
      View source) {
    this.target = target;

    target.top_data_layout = Utils.findOptionalViewAsType(source, R.id.top_data_layout, "field 'top_data_layout'", LinearLayout.class);
    target.sale_money_layout = Utils.findOptionalViewAsType(source, R.id.sale_money_layout, "field 'sale_money_layout'", LinearLayout.class);
    target.client_total_layout = Utils.findOptionalViewAsType(source, R.id.client_total_layout, "field 'client_total_layout'", LinearLayout.class);
    // The field quantity_layout takes the view whose id is sale_quantity_layout, so the field and
    // id names differ here.
    target.quantity_layout = Utils.findOptionalViewAsType(source, R.id.sale_quantity_layout, "field 'quantity_layout'", LinearLayout.class);
    target.sale_quantity_tv = Utils.findOptionalViewAsType(source, R.id.sale_quantity_tv, "field 'sale_quantity_tv'", TextView.class);
    target.sale_quantity_iv = Utils.findOptionalViewAsType(source, R.id.sale_quantity_iv, "field 'sale_quantity_iv'", ImageView.class);
    target.pre_sale_quantity_tv = Utils.findOptionalViewAsType(source, R.id.pre_sale_quantity_tv, "field 'pre_sale_quantity_tv'", TextView.class);
    target.sale_quantity_growth_tv = Utils.findOptionalViewAsType(source, R.id.sale_quantity_growth_tv, "field 'sale_quantity_growth_tv'", TextView.class);
    target.sale_money_tv = Utils.findOptionalViewAsType(source, R.id.sale_money_tv, "field 'sale_money_tv'", TextView.class);
    target.sale_money_iv = Utils.findOptionalViewAsType(source, R.id.sale_money_iv, "field 'sale_money_iv'", ImageView.class);
    target.pre_sale_money_tv = Utils.findOptionalViewAsType(source, R.id.pre_sale_money_tv, "field 'pre_sale_money_tv'", TextView.class);
    target.sale_money_growth_tv = Utils.findOptionalViewAsType(source, R.id.sale_money_growth_tv, "field 'sale_money_growth_tv'", TextView.class);
    target.client_total_tv = Utils.findOptionalViewAsType(source, R.id.client_total_tv, "field 'client_total_tv'", TextView.class);
    target.client_total_iv = Utils.findOptionalViewAsType(source, R.id.client_total_iv, "field 'client_total_iv'", ImageView.class);
    target.pre_order_total_tv = Utils.findOptionalViewAsType(source, R.id.pre_order_total_tv, "field 'pre_order_total_tv'", TextView.class);
    target.client_total_growth_tv = Utils.findOptionalViewAsType(source, R.id.client_total_growth_tv, "field 'client_total_growth_tv'", TextView.class);
    target.avg_sale_money_tv = Utils.findOptionalViewAsType(source, R.id.avg_sale_money_tv, "field 'avg_sale_money_tv'", TextView.class);
    target.avg_sale_money_iv = Utils.findOptionalViewAsType(source, R.id.avg_sale_money_iv, "field 'avg_sale_money_iv'", ImageView.class);
    target.tv_need_pay = Utils.findOptionalViewAsType(source, R.id.tv_need_pay, "field 'tv_need_pay'", TextView.class);
    target.reorder_rate_iv = Utils.findOptionalViewAsType(source, R.id.reorder_rate_iv, "field 'reorder_rate_iv'", ImageView.class);
    target.tv_avg_client_price = Utils.findOptionalViewAsType(source, R.id.tv_avg_client_price, "field 'tv_avg_client_price'", TextView.class);
    target.tv_avg_buy_days = Utils.findOptionalViewAsType(source, R.id.tv_avg_buy_days, "field 'tv_avg_buy_days'", TextView.class);
    target.tv_last_buy_date = Utils.findOptionalViewAsType(source, R.id.tv_last_buy_date, "field 'tv_last_buy_date'", TextView.class);
    target.analysis_vp = Utils.findOptionalViewAsType(source, R.id.analysis_vp, "field 'analysis_vp'", MarginViewPager.class);
    // Ids and field names are offset by one: dot1_iv gets the view with id dot0_iv, and dot2_iv
    // gets the one with id dot1_iv.
    target.dot1_iv = Utils.findOptionalViewAsType(source, R.id.dot0_iv, "field 'dot1_iv'", ImageView.class);
    target.dot2_iv = Utils.findOptionalViewAsType(source, R.id.dot1_iv, "field 'dot2_iv'", ImageView.class);
    target.tv_analysis_day = Utils.findOptionalViewAsType(source, R.id.tv_analysis_day, "field 'tv_analysis_day'", TextView.class);
    target.tv_sale_list = Utils.findOptionalViewAsType(source, R.id.tv_sale_list, "field 'tv_sale_list'", TextView.class);
    target.layout_sale_box = Utils.findOptionalViewAsType(source, R.id.layout_sale_box, "field 'layout_sale_box'", View.class);
    target.tv_sale_box = Utils.findOptionalViewAsType(source, R.id.tv_sale_box, "field 'tv_sale_box'", TextView.class);
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tv_analysis_sale_quantity_tag = Utils.findOptionalViewAsType(source, R.id.tv_analysis_sale_quantity_tag, "field 'tv_analysis_sale_quantity_tag'", TextView.class);
    target.tv_analysis_sale_money_tag = Utils.findOptionalViewAsType(source, R.id.tv_analysis_sale_money_tag, "field 'tv_analysis_sale_money_tag'", TextView.class);
    target.tv_order_tag = Utils.findOptionalViewAsType(source, R.id.tv_order_tag, "field 'tv_order_tag'", TextView.class);
    target.tv_sale_box_tag = Utils.findOptionalViewAsType(source, R.id.tv_sale_box_tag, "field 'tv_sale_box_tag'", TextView.class);
    target.tv_analysis_avg_sale_money_tag = Utils.findOptionalViewAsType(source, R.id.tv_analysis_avg_sale_money_tag, "field 'tv_analysis_avg_sale_money_tag'", TextView.class);
    target.tv_need_pay_tag = Utils.findOptionalViewAsType(source, R.id.tv_need_pay_tag, "field 'tv_need_pay_tag'", TextView.class);
    target.tv_avg_client_price_tag = Utils.findOptionalViewAsType(source, R.id.tv_avg_client_price_tag, "field 'tv_avg_client_price_tag'", TextView.class);
    target.tv_avg_buy_days_tag = Utils.findOptionalViewAsType(source, R.id.tv_avg_buy_days_tag, "field 'tv_avg_buy_days_tag'", TextView.class);
    target.tv_last_buy_date_tag = Utils.findOptionalViewAsType(source, R.id.tv_last_buy_date_tag, "field 'tv_last_buy_date_tag'", TextView.class);
    target.iv_avg_buy_days = Utils.findOptionalViewAsType(source, R.id.iv_avg_buy_days, "field 'iv_avg_buy_days'", ImageView.class);
    target.iv_sale_box = Utils.findOptionalViewAsType(source, R.id.iv_sale_box, "field 'iv_sale_box'", ImageView.class);
    target.tv_notice = Utils.findOptionalViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    // source is reused to hold the dropdown view, so every field lookup above must come first
    // because they search under the original root.
    source = Utils.findOptionalViewAsType(source, R.id.dropdown_view, "method 'showTopData'", View.class);
    showTopDataView = source;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap calls showTopData once.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // target here is the final constructor parameter captured by the listener, not the field
        // that unbind clears.
        target.showTopData();
      }
    });
  }

  @Override
  public void unbind() {
    ClientInfoAnalysisFragment2 target = this.target;
    // A second call fails rather than silently nulling fields on a fragment that may already hold
    // new views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as spent even if a later step throws.
    this.target = null;

    // Dropping these references lets the old view tree be collected while the fragment object
    // lives on.
    target.top_data_layout = null;
    target.sale_money_layout = null;
    target.client_total_layout = null;
    target.quantity_layout = null;
    target.sale_quantity_tv = null;
    target.sale_quantity_iv = null;
    target.pre_sale_quantity_tv = null;
    target.sale_quantity_growth_tv = null;
    target.sale_money_tv = null;
    target.sale_money_iv = null;
    target.pre_sale_money_tv = null;
    target.sale_money_growth_tv = null;
    target.client_total_tv = null;
    target.client_total_iv = null;
    target.pre_order_total_tv = null;
    target.client_total_growth_tv = null;
    target.avg_sale_money_tv = null;
    target.avg_sale_money_iv = null;
    target.tv_need_pay = null;
    target.reorder_rate_iv = null;
    target.tv_avg_client_price = null;
    target.tv_avg_buy_days = null;
    target.tv_last_buy_date = null;
    target.analysis_vp = null;
    target.dot1_iv = null;
    target.dot2_iv = null;
    target.tv_analysis_day = null;
    target.tv_sale_list = null;
    target.layout_sale_box = null;
    target.tv_sale_box = null;
    target.recyclerView = null;
    target.tv_analysis_sale_quantity_tag = null;
    target.tv_analysis_sale_money_tag = null;
    target.tv_order_tag = null;
    target.tv_sale_box_tag = null;
    target.tv_analysis_avg_sale_money_tag = null;
    target.tv_need_pay_tag = null;
    target.tv_avg_client_price_tag = null;
    target.tv_avg_buy_days_tag = null;
    target.tv_last_buy_date_tag = null;
    target.iv_avg_buy_days = null;
    target.iv_sale_box = null;
    target.tv_notice = null;

    // The listener captures the fragment, so removing it breaks the link from the dropdown view
    // back to the fragment.
    showTopDataView.setOnClickListener(null);
    showTopDataView = null;
  }
}
