/*
 * Finds BeginningActivity's views under a given root, writes them into the activity's
 * package-private fields, and attaches debounced click listeners that call onCodeClicked or back.
 * Every lookup is required and throws if an ID is missing or the view has the wrong type, so the
 * constructor must run after the activity's content view is set. Each clickable view is also kept
 * in a private field, so unbind can detach its listener. unbind then nulls the activity's fields
 * and these references, and it may run only once; after it, the activity must not touch its bound
 * views.
 */
package com.torritor.sellers.activity.beginning;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds BeginningActivity's fields and routes the eight tap targets to onCodeClicked and one to
 * back().
 */
public class BeginningActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is what makes a second unbind
   * throw.
   */
  private BeginningActivity target;

  /**
   * The four row views, kept only so unbind can remove their listeners; they are the same
   * instances stored in the activity's ll_ fields.
   */
  private View initStorageView;

  private View shouldCollectView;

  private View shouldPaymentView;

  private View beginAccountView;

  /**
   * The title-bar back button, which the activity declares no field for; its listener calls
   * back().
   */
  private View backView;

  /**
   * Add-icon tap areas. addStockView holds v_on_code_clicked2, addCollectView v_on_code_clicked3,
   * addPaymentView v_on_code_clicked4 and addAccountView v_on_code_clicked, matching the stock,
   * client, supplier and account add cases in onCodeClicked.
   */
  private View addStockView;

  private View addCollectView;

  private View addPaymentView;

  private View addAccountView;

  @UiThread
  public BeginningActivity_ViewBinding(BeginningActivity target) {
    // Searches from the decor view, so every required ID must be present in the layout set by
    // getLayoutId().
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeginningActivity_ViewBinding(final BeginningActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the view is missing or not of the given class, and the
    // description string is what names the field in that error.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.btn_title_add = Utils.findRequiredViewAsType(source, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
    // Looked up as a plain View, so no type cast is checked for this field.
    target.view_list_title_bar = Utils.findRequiredView(source, R.id.view_list_title_bar8, "field 'view_list_title_bar'");
    // Each row view is both a field and a click target, so it is looked up once and cast, with one
    // instance for both uses.
    view = Utils.findRequiredView(source, R.id.ll_begin_stock, "field 'll_begin_stock' and method 'onCodeClicked'");
    target.ll_begin_stock = Utils.castView(view, R.id.ll_begin_stock, "field 'll_begin_stock'", LinearLayout.class);
    initStorageView = view;
    // The listener passes the tapped view along, and onCodeClicked chooses a branch by its ID, so
    // every view bound here needs a matching case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCodeClicked(clickedView);
      }
    });
    // Label and icon views are bound as fields only, with no listener; the activity sets their
    // text and visibility.
    target.tv_begin_stock_tag = Utils.findRequiredViewAsType(source, R.id.tv_begin_stock_tag, "field 'tv_begin_stock_tag'", TextView.class);
    target.iv_begin_stock_add = Utils.findRequiredViewAsType(source, R.id.iv_begin_stock_add, "field 'iv_begin_stock_add'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_begin_should_collect, "field 'll_begin_should_collect' and method 'onCodeClicked'");
    target.ll_begin_should_collect = Utils.castView(view, R.id.ll_begin_should_collect, "field 'll_begin_should_collect'", LinearLayout.class);
    shouldCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCodeClicked(clickedView);
      }
    });
    target.tv_begin_should_collect_tag = Utils.findRequiredViewAsType(source, R.id.tv_begin_should_collect_tag, "field 'tv_begin_should_collect_tag'", TextView.class);
    target.iv_should_collect_add = Utils.findRequiredViewAsType(source, R.id.iv_should_collect_add, "field 'iv_should_collect_add'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_begin_should_payment, "field 'll_begin_should_payment' and method 'onCodeClicked'");
    target.ll_begin_should_payment = Utils.castView(view, R.id.ll_begin_should_payment, "field 'll_begin_should_payment'", LinearLayout.class);
    shouldPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCodeClicked(clickedView);
      }
    });
    target.tv_begin_should_payment_tag = Utils.findRequiredViewAsType(source, R.id.tv_begin_should_payment_tag, "field 'tv_begin_should_payment_tag'", TextView.class);
    target.iv_should_payment_add = Utils.findRequiredViewAsType(source, R.id.iv_should_payment_add, "field 'iv_should_payment_add'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_begin_account, "field 'll_begin_account' and method 'onCodeClicked'");
    target.ll_begin_account = Utils.castView(view, R.id.ll_begin_account, "field 'll_begin_account'", LinearLayout.class);
    beginAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCodeClicked(clickedView);
      }
    });
    target.tv_begin_account_tag = Utils.findRequiredViewAsType(source, R.id.tv_begin_account_tag, "field 'tv_begin_account_tag'", TextView.class);
    target.iv_begin_account_add = Utils.findRequiredViewAsType(source, R.id.iv_begin_account_add, "field 'iv_begin_account_add'", ImageView.class);
    // Required even though the activity declares no field for it; a layout without this ID fails
    // at bind time.
    view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
    // Kept so unbind can detach the back listener, even though the activity never holds this view.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
    // The add-icon tap targets bind by method only; their IDs must match the numeric cases in
    // onCodeClicked.
    view = Utils.findRequiredView(source, R.id.v_on_code_clicked2, "method 'onCodeClicked'");
    addStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCodeClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_on_code_clicked3, "method 'onCodeClicked'");
    addCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCodeClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_on_code_clicked4, "method 'onCodeClicked'");
    addPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCodeClicked(clickedView);
      }
    });
    // The lookups are independent of each other, so binding v_on_code_clicked after the other
    // three tap areas has no effect on which case it reaches.
    view = Utils.findRequiredView(source, R.id.v_on_code_clicked, "method 'onCodeClicked'");
    addAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCodeClicked(clickedView);
      }
    });
  }

  /**
   * Works in two passes: it clears the activity's fields, then detaches and drops each retained
   * click view.
   */
  @Override
  public void unbind() {
    BeginningActivity target = this.target;
    // Throws on a second call, so the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's bound fields are null, so any later callback in the activity
    // that touches them gets a NullPointerException.
    target.title_tv = null;
    target.btn_title_add = null;
    target.view_list_title_bar = null;
    target.ll_begin_stock = null;
    target.tv_begin_stock_tag = null;
    target.iv_begin_stock_add = null;
    target.ll_begin_should_collect = null;
    target.tv_begin_should_collect_tag = null;
    target.iv_should_collect_add = null;
    target.ll_begin_should_payment = null;
    target.tv_begin_should_payment_tag = null;
    target.iv_should_payment_add = null;
    target.ll_begin_account = null;
    target.tv_begin_account_tag = null;
    target.iv_begin_account_add = null;

    // Detaching listeners drops their captured reference to the activity. The order here is
    // independent of the field clearing above.
    initStorageView.setOnClickListener(null);
    initStorageView = null;
    shouldCollectView.setOnClickListener(null);
    shouldCollectView = null;
    shouldPaymentView.setOnClickListener(null);
    shouldPaymentView = null;
    beginAccountView.setOnClickListener(null);
    beginAccountView = null;
    backView.setOnClickListener(null);
    backView = null;
    addStockView.setOnClickListener(null);
    addStockView = null;
    addCollectView.setOnClickListener(null);
    addCollectView = null;
    addPaymentView.setOnClickListener(null);
    addPaymentView = null;
    addAccountView.setOnClickListener(null);
    addAccountView = null;
  }
}
