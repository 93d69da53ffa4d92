/*
 * Butter Knife binding for HomeSaleFragment: it looks up the fragment's views by id in a root
 * view, stores them in the fragment's fields, and routes clicks to the fragment's open, add, scan
 * and analysis methods. The constructor does all lookups and listener wiring in one pass. unbind
 * reverses it once by nulling the fragment fields, detaching each listener and dropping the stored
 * views. The View fields are the state shared between the two: they keep each clicked view so its
 * listener can be removed later. unbind must follow the constructor, and a second unbind throws.
 */
package com.torritor.sellers.fragment.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;
import com.github.mikephil.charting.charts.LineChart;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeSaleFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; unbind reads null here as "already cleared".
   */
  private HomeSaleFragment fragment;

  /**
   * This field and the other View fields below hold only views that got a click listener. Each
   * listener captures the fragment, so unbind needs these references to detach them.
   */
  private View layoutHomeOrderView;

  private View tvHomeNewOrderView;

  private View saleLayoutView;

  private View saleAddTvView;

  private View productLayoutView;

  private View productAddTvView;

  private View clientLayoutView;

  private View clientAddTvView;

  private View layoutHomeStorageView;

  private View tvHomeNewStorageView;

  private View tvInfoView;

  private View edTestView;

  private View scanProductView;

  /**
   * Runs on the UI thread. source must hold every id listed below. findRequiredView fails with an
   * exception when an id is missing, and castView fails on a wrong widget type, so one missing or
   * retyped view in the layout stops the whole binding. The quoted text names the field and method
   * in that error message.
   */
  @UiThread
  public HomeSaleFragment_ViewBinding(final HomeSaleFragment target, View source) {
    this.fragment = target;

    View view;
    // Lookup and cast are split so the untyped view can be kept for the listener while the cast
    // copy goes into the fragment's typed field.
    view = Utils.findRequiredView(source, R.id.layout_home_order, "field 'layout_home_order' and method 'openOrder'");
    target.layout_home_order = Utils.castView(view, R.id.layout_home_order, "field 'layout_home_order'", RelativeLayout.class);
    layoutHomeOrderView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one finishes
    // dispatching, so a quick double tap calls openOrder once. The same pattern repeats for every
    // clickable view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openOrder();
      }
    });
    // For a view with no click handler, lookup and cast happen in one call and nothing is stored
    // in this class.
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_home_new_order, "field 'tv_home_new_order' and method 'openOrderAdd'");
    target.tv_home_new_order = Utils.castView(view, R.id.tv_home_new_order, "field 'tv_home_new_order'", TextView.class);
    tvHomeNewOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openOrderAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.sale_layout, "field 'sale_layout' and method 'openSale'");
    target.sale_layout = Utils.castView(view, R.id.sale_layout, "field 'sale_layout'", RelativeLayout.class);
    saleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openSale();
      }
    });
    target.sale_list_tv = Utils.findRequiredViewAsType(source, R.id.sale_list_tv, "field 'sale_list_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sale_add_tv, "field 'sale_add_tv' and method 'openSaleAdd'");
    target.sale_add_tv = Utils.castView(view, R.id.sale_add_tv, "field 'sale_add_tv'", TextView.class);
    saleAddTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openSaleAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.product_layout, "field 'product_layout' and method 'openProduct'");
    target.product_layout = Utils.castView(view, R.id.product_layout, "field 'product_layout'", RelativeLayout.class);
    productLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openProduct();
      }
    });
    target.product_list_tv = Utils.findRequiredViewAsType(source, R.id.product_list_tv, "field 'product_list_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.product_add_tv, "field 'product_add_tv' and method 'openProductAdd'");
    target.product_add_tv = Utils.castView(view, R.id.product_add_tv, "field 'product_add_tv'", TextView.class);
    productAddTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openProductAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.client_layout, "field 'client_layout' and method 'openCustomer'");
    target.client_layout = Utils.castView(view, R.id.client_layout, "field 'client_layout'", RelativeLayout.class);
    clientLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openCustomer();
      }
    });
    target.client_list_tv = Utils.findRequiredViewAsType(source, R.id.client_list_tv, "field 'client_list_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.client_add_tv, "field 'client_add_tv' and method 'openCustomerAdd'");
    target.client_add_tv = Utils.castView(view, R.id.client_add_tv, "field 'client_add_tv'", TextView.class);
    clientAddTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openCustomerAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_home_storage, "field 'layout_home_storage' and method 'openStorage'");
    target.layout_home_storage = Utils.castView(view, R.id.layout_home_storage, "field 'layout_home_storage'", RelativeLayout.class);
    layoutHomeStorageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openStorage();
      }
    });
    // tv_home_new_storage sits in the storage row but has its own listener, so a tap on it calls
    // openNewStorage rather than openStorage.
    view = Utils.findRequiredView(source, R.id.tv_home_new_storage, "field 'tv_home_new_storage' and method 'openNewStorage'");
    target.tv_home_new_storage = Utils.castView(view, R.id.tv_home_new_storage, "field 'tv_home_new_storage'", TextView.class);
    tvHomeNewStorageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openNewStorage();
      }
    });
    target.tv_new_storage = Utils.findRequiredViewAsType(source, R.id.tv_new_storage, "field 'tv_new_storage'", TextView.class);
    target.tv_total_tag = Utils.findRequiredViewAsType(source, R.id.tv_total_tag, "field 'tv_total_tag'", TextView.class);
    // tv_info is both a bound field and the trigger for viewClientAnalysis.
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tv_info' and method 'viewClientAnalysis'");
    target.tv_info = Utils.castView(view, R.id.tv_info, "field 'tv_info'", TextView.class);
    tvInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClientAnalysis();
      }
    });
    // ll_chart and ll_data go into plain View fields, so no cast is done and any widget type with
    // these ids binds.
    target.ll_chart = Utils.findRequiredView(source, R.id.ll_chart, "field 'll_chart'");
    target.ll_data = Utils.findRequiredView(source, R.id.ll_data, "field 'll_data'");
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    // ed_test is cast to TextView, and tapping it calls startProductActivity.
    view = Utils.findRequiredView(source, R.id.ed_test, "field 'ed_test' and method 'startProductActivity'");
    target.ed_test = Utils.castView(view, R.id.ed_test, "field 'ed_test'", TextView.class);
    edTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startProductActivity();
      }
    });
    target.line_chart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'line_chart'", LineChart.class);
    // saoyisao2 is bound only for its click: no fragment field receives it, so unbind clears just
    // its listener.
    view = Utils.findRequiredView(source, R.id.saoyisao2, "method 'scanProduct'");
    scanProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.scanProduct();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fragment's fields be cleared after this.fragment is already null.
    HomeSaleFragment target = this.fragment;
    // Guards against a double call, such as unbinding from two lifecycle callbacks.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else, so the guard above holds even if a later line throws.
    this.fragment = null;

    // After this block any fragment code that reads these fields gets null, so such code must not
    // run after unbind.
    target.layout_home_order = null;
    target.tv_order = null;
    target.tv_home_new_order = null;
    target.sale_layout = null;
    target.sale_list_tv = null;
    target.sale_add_tv = null;
    target.product_layout = null;
    target.product_list_tv = null;
    target.product_add_tv = null;
    target.client_layout = null;
    target.client_list_tv = null;
    target.client_add_tv = null;
    target.layout_home_storage = null;
    target.tv_home_new_storage = null;
    target.tv_new_storage = null;
    target.tv_total_tag = null;
    target.tv_info = null;
    target.ll_chart = null;
    target.ll_data = null;
    target.refresh_layout = null;
    target.ed_test = null;
    target.line_chart = null;

    // Removing each listener breaks the view to listener to fragment chain, so a view that
    // outlives the fragment no longer keeps it reachable or calls into it.
    layoutHomeOrderView.setOnClickListener(null);
    layoutHomeOrderView = null;
    tvHomeNewOrderView.setOnClickListener(null);
    tvHomeNewOrderView = null;
    saleLayoutView.setOnClickListener(null);
    saleLayoutView = null;
    saleAddTvView.setOnClickListener(null);
    saleAddTvView = null;
    productLayoutView.setOnClickListener(null);
    productLayoutView = null;
    productAddTvView.setOnClickListener(null);
    productAddTvView = null;
    clientLayoutView.setOnClickListener(null);
    clientLayoutView = null;
    clientAddTvView.setOnClickListener(null);
    clientAddTvView = null;
    layoutHomeStorageView.setOnClickListener(null);
    layoutHomeStorageView = null;
    tvHomeNewStorageView.setOnClickListener(null);
    tvHomeNewStorageView = null;
    tvInfoView.setOnClickListener(null);
    tvInfoView = null;
    edTestView.setOnClickListener(null);
    edTestView = null;
    scanProductView.setOnClickListener(null);
    scanProductView = null;
  }
}
