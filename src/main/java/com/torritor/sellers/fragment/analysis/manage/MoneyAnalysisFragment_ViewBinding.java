/*
 * Wires the views of a money-analysis layout into fields of a MoneyAnalysisFragment and routes
 * their clicks to its handler methods. The constructor looks each view up under the given root and
 * stores it on the target. For ten of those views it also installs a click listener that calls a
 * target method. Several pairs share a handler, so a list and its matching row open the same
 * screen. Those ten views are also kept in private fields, because unbind needs them to detach the
 * listeners; unbind clears every target field and listener and may run only once per binding.
 */
package com.torritor.sellers.fragment.analysis.manage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MoneyAnalysisFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MoneyAnalysisFragment target;

  /**
   * Each of the ten View fields below holds a view that got a click listener. They are kept only
   * so unbind can remove that listener and then drop the reference.
   */
  private View clientCollectionView;

  private View supplierPaymentView;

  private View otherCollectView;

  private View otherPayView;

  private View llClientView;

  private View llSupplierView;

  private View llOtherInView;

  private View llOtherOutView;

  private View trShouldCollectView;

  private View trShouldSupplierView;

  @UiThread
  public MoneyAnalysisFragment_ViewBinding(final MoneyAnalysisFragment target, View source) {
    this.target = target;

    View view;
    // The local view is reused for each clickable lookup. It is cast into the typed target field,
    // saved in its private field, then given its listener, so these three steps must stay together
    // after each lookup.
    view = Utils.findRequiredView(source, com.torritor.sellers.R.id.recycler_client, "field 'recycler_client' and method 'customerCollection'");
    // castView checks that the found view is a RecyclerView; any other widget type under this id
    // fails here instead of at first use.
    target.recycler_client = Utils.castView(view, com.torritor.sellers.R.id.recycler_client, "field 'recycler_client'", RecyclerView.class);
    clientCollectionView = view;
    // DebouncingOnClickListener runs doClick only through its own click filtering, so rapid repeat
    // taps on these views go through it rather than straight to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Tapping the client list and tapping the ll_client row both end up in customerCollection.
        target.customerCollection();
      }
    });
    view = Utils.findRequiredView(source, com.torritor.sellers.R.id.recycler_supplier, "field 'recycler_supplier' and method 'supplierPayment'");
    target.recycler_supplier = Utils.castView(view, com.torritor.sellers.R.id.recycler_supplier, "field 'recycler_supplier'", RecyclerView.class);
    supplierPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Shared with the ll_supplier row further down.
        target.supplierPayment();
      }
    });
    target.recycler_logistics = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.mobile_et, "field 'recycler_logistics'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.torritor.sellers.R.id.recycler_other_collect, "field 'recycler_other_collect' and method 'otherIncome'");
    target.recycler_other_collect = Utils.castView(view, com.torritor.sellers.R.id.recycler_other_collect, "field 'recycler_other_collect'", RecyclerView.class);
    otherCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Shared with the ll_other_in row further down.
        target.otherIncome();
      }
    });
    view = Utils.findRequiredView(source, com.torritor.sellers.R.id.recycler_other_pay, "field 'recycler_other_pay' and method 'otherExpenses'");
    target.recycler_other_pay = Utils.castView(view, com.torritor.sellers.R.id.recycler_other_pay, "field 'recycler_other_pay'", RecyclerView.class);
    otherPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Shared with the ll_other_out row further down.
        target.otherExpenses();
      }
    });
    // The three total-money TextViews are display-only. They get no listener, so no private copy
    // is kept for unbind.
    target.tv_client_total_money = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_client_total_money, "field 'tv_client_total_money'", TextView.class);
    target.tv_factory_total_money = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_factory_total_money, "field 'tv_factory_total_money'", TextView.class);
    target.tv_logistics_total_money = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_logistics_total_money, "field 'tv_logistics_total_money'", TextView.class);
    // ll_client is stored as a plain View, so no cast is done; only the private copy and the
    // listener follow.
    view = Utils.findRequiredView(source, com.torritor.sellers.R.id.ll_client, "field 'll_client' and method 'customerCollection'");
    target.ll_client = view;
    llClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.customerCollection();
      }
    });
    view = Utils.findRequiredView(source, com.torritor.sellers.R.id.ll_supplier, "field 'll_supplier' and method 'supplierPayment'");
    target.ll_supplier = view;
    llSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.supplierPayment();
      }
    });
    // ll_logistics is bound without a listener, unlike the other ll_ rows, so a tap on it calls no
    // target method.
    target.ll_logistics = Utils.findRequiredView(source, com.torritor.sellers.R.id.ll_logistics, "field 'll_logistics'");
    view = Utils.findRequiredView(source, com.torritor.sellers.R.id.ll_other_in, "field 'll_other_in' and method 'otherIncome'");
    target.ll_other_in = view;
    llOtherInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.otherIncome();
      }
    });
    view = Utils.findRequiredView(source, com.torritor.sellers.R.id.ll_other_out, "field 'll_other_out' and method 'otherExpenses'");
    target.ll_other_out = view;
    llOtherOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.otherExpenses();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tv_customer_receivable_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_customer_receivable_tag, "field 'tv_customer_receivable_tag'", TextView.class);
    target.tv_supplier_payable_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_supplier_payable_tag, "field 'tv_supplier_payable_tag'", TextView.class);
    target.tv_logistics_payable_tag = Utils.findRequiredViewAsType(source, com.torritor.sellers.R.id.tv_logistics_payable_tag, "field 'tv_logistics_payable_tag'", TextView.class);
    // The two tr_ rows open the receivable and payable views through openShouldCollect and
    // openShouldPayment. Their iv_ neighbours are bound as plain Views without listeners.
    view = Utils.findRequiredView(source, com.torritor.sellers.R.id.tr_should_collect, "field 'tr_should_collect' and method 'openShouldCollect'");
    target.tr_should_collect = view;
    trShouldCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openShouldCollect();
      }
    });
    target.iv_should_collect = Utils.findRequiredView(source, com.torritor.sellers.R.id.iv_should_collect, "field 'iv_should_collect'");
    view = Utils.findRequiredView(source, com.torritor.sellers.R.id.tr_should_supplier, "field 'tr_should_supplier' and method 'openShouldPayment'");
    target.tr_should_supplier = view;
    trShouldSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openShouldPayment();
      }
    });
    target.iv_should_supplier = Utils.findRequiredView(source, com.torritor.sellers.R.id.iv_should_supplier, "field 'iv_should_supplier'");
    // tr_logistics_payable and its icon get no listener, so unlike the other two tr_ rows a tap
    // reaches no target method.
    target.tr_logistics_payable = Utils.findRequiredView(source, com.torritor.sellers.R.id.tr_logistics_payable, "field 'tr_logistics_payable'");
    target.iv_logistics_payable = Utils.findRequiredView(source, com.torritor.sellers.R.id.iv_logistics_payable, "field 'iv_logistics_payable'");
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second call throw
    // IllegalStateException before any field is touched.
    MoneyAnalysisFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every target field set in the constructor is nulled, so the fragment keeps no view
    // references after unbind.
    target.recycler_client = null;
    target.recycler_supplier = null;
    target.recycler_logistics = null;
    target.recycler_other_collect = null;
    target.recycler_other_pay = null;
    target.tv_client_total_money = null;
    target.tv_factory_total_money = null;
    target.tv_logistics_total_money = null;
    target.ll_client = null;
    target.ll_supplier = null;
    target.ll_logistics = null;
    target.ll_other_in = null;
    target.ll_other_out = null;
    target.scrollView = null;
    target.tv_customer_receivable_tag = null;
    target.tv_supplier_payable_tag = null;
    target.tv_logistics_payable_tag = null;
    target.tr_should_collect = null;
    target.iv_should_collect = null;
    target.tr_should_supplier = null;
    target.iv_should_supplier = null;
    target.tr_logistics_payable = null;
    target.iv_logistics_payable = null;

    // Listeners are removed before the saved references are dropped. Each anonymous listener
    // captures target, so a listener left on a view would keep the fragment reachable through that
    // view.
    clientCollectionView.setOnClickListener(null);
    clientCollectionView = null;
    supplierPaymentView.setOnClickListener(null);
    supplierPaymentView = null;
    otherCollectView.setOnClickListener(null);
    otherCollectView = null;
    otherPayView.setOnClickListener(null);
    otherPayView = null;
    llClientView.setOnClickListener(null);
    llClientView = null;
    llSupplierView.setOnClickListener(null);
    llSupplierView = null;
    llOtherInView.setOnClickListener(null);
    llOtherInView = null;
    llOtherOutView.setOnClickListener(null);
    llOtherOutView = null;
    trShouldCollectView.setOnClickListener(null);
    trShouldCollectView = null;
    trShouldSupplierView.setOnClickListener(null);
    trShouldSupplierView = null;
  }
}
