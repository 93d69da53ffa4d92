/*
 * Binds the hot fragment's views by id into its fields and wires the amount, quantity and rank
 * headers to reLoadDataByMoney, reLoadData and clickRank. Every lookup is required, so a layout
 * without one of these ids fails at bind time with a message that names the field. unbind undoes
 * all of this and may run only once.
 */
package com.torritor.sellers.fragment.analysis.product;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

public class ProductHotFragment_ViewBinding implements Unbinder {
  private ProductHotFragment target;

  /**
   * The three clickable views are kept here so that unbind can remove their listeners after the
   * fragment's fields are set to null.
   */
  private View viewMoney;

  private View viewQuantity;

  private View viewFirstRank;

  @UiThread
  public ProductHotFragment_ViewBinding(final ProductHotFragment target, View source) {
    this.target = target;

    View view;
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", RefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tv_product_ranking_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_ranking_tag, "field 'tv_product_ranking_tag'", TextView.class);
    // One lookup serves both the field and the click handler; the description string names both
    // for the error message.
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tv_money' and method 'reLoadDataByMoney'");
    target.tv_money = Utils.castView(view, R.id.tv_money, "field 'tv_money'", TextView.class);
    viewMoney = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap runs the reload once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reLoadDataByMoney();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quantity, "field 'tv_quantity' and method 'reLoadData'");
    target.tv_quantity = Utils.castView(view, R.id.tv_quantity, "field 'tv_quantity'", TextView.class);
    viewQuantity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reLoadData();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_first_rank, "field 'tv_first_rank' and method 'clickRank'");
    target.tv_first_rank = Utils.castView(view, R.id.tv_first_rank, "field 'tv_first_rank'", TextView.class);
    viewFirstRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRank();
      }
    });
    target.tv_saleable_inventory_tag = Utils.findRequiredViewAsType(source, R.id.tv_saleable_inventory_tag, "field 'tv_saleable_inventory_tag'", TextView.class);
    target.tv_can_tag = Utils.findRequiredViewAsType(source, R.id.tv_can_tag, "field 'tv_can_tag'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductHotFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh_layout = null;
    target.recycler = null;
    target.tv_product_ranking_tag = null;
    target.tv_money = null;
    target.tv_quantity = null;
    target.tv_first_rank = null;
    target.tv_saleable_inventory_tag = null;
    target.tv_can_tag = null;

    // Removing the listeners stops the kept views from holding the fragment through their click
    // handlers.
    viewMoney.setOnClickListener(null);
    viewMoney = null;
    viewQuantity.setOnClickListener(null);
    viewQuantity = null;
    viewFirstRank.setOnClickListener(null);
    viewFirstRank = null;
  }
}
