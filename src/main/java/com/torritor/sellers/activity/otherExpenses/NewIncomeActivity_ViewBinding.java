/*
 * Binds the income-entry activity's views and its click and text handlers, and releases them
 * again. The two-argument constructor looks up every view under a root view and stores it in a
 * field on the activity. Thirteen views get a click listener that calls one activity method each,
 * and five text fields get a watcher that passes their edited text to one activity method each.
 * Each of these views, and each watcher, is also kept in a field here. unbind() relies on that: it
 * clears the activity's fields and detaches every listener it stored. It may run only once per
 * instance.
 */
package com.torritor.sellers.activity.otherExpenses;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.CursorEditText;
import com.torritor.sellers.widget.SwitchView;

public class NewIncomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views and callbacks; set by the constructor and nulled by unbind(), so
   * a null value means the bindings are already cleared.
   */
  private NewIncomeActivity target;

  /**
   * Views that got a click listener are kept here so unbind() can detach it; fields of type View
   * that are paired with a TextWatcher field are the edit fields instead.
   */
  private View view2131361952;

  private View view2131364991;

  private View view2131362373;

  private View view2131362372;

  private View view2131364449;

  private View view2131364441;

  private View view2131364438;

  private View view2131362006;

  /**
   * The exact watcher instance is kept because removeTextChangedListener only removes a listener
   * it is given by reference.
   */
  private TextWatcher view2131362006TextWatcher;

  private View view2131362008;

  private TextWatcher view2131362008TextWatcher;

  private View view2131362005;

  private TextWatcher view2131362005TextWatcher;

  private View view2131362009;

  private TextWatcher view2131362009TextWatcher;

  private View view2131362007;

  private TextWatcher view2131362007TextWatcher;

  private View view2131361956;

  private View view2131364590;

  private View view2131364439;

  private View view2131364442;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set,
   * or the required-view lookups throw.
   */
  @UiThread
  public NewIncomeActivity_ViewBinding(NewIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    // Reading the field into a local and nulling it before the cleanup makes a second call fail
    // with the exception below instead of running the cleanup twice.
    NewIncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field on the activity is reset, so code that touches these fields after unbind()
    // gets null rather than a detached view.
    target.tv_title = null;
    target.btn_title_add = null;
    target.layout_pay = null;
    target.switch_button = null;
    target.tv_type = null;
    target.tv_comment = null;
    target.tv_type_tag = null;
    target.tv_is_cost = null;
    target.tv_describle_tag = null;
    target.tv_add_pay = null;
    target.fl_payment_bg = null;
    target.fl_payment = null;
    target.ll_pay_type = null;
    target.rl_pay_type = null;
    target.tv_pay_type_tag = null;
    target.tv_pay_type = null;
    target.ll_currency = null;
    target.rl_currency = null;
    target.tv_currency_tag = null;
    target.tv_currency = null;
    target.ll_bank_name = null;
    target.rl_bank_name = null;
    target.tv_bank_name_tag = null;
    target.tv_bank_name = null;
    target.ll_bill_no = null;
    target.tv_bill_no_tag = null;
    target.cet_bill_no = null;
    target.ll_bill_date = null;
    target.tv_bill_date_tag = null;
    target.tv_bill_date = null;
    target.ll_money = null;
    target.tv_money_tag = null;
    target.cet_money = null;
    target.ll_account_money = null;
    target.tv_account_money_tag = null;
    target.cet_account_money = null;
    target.tv_account_money_sign = null;
    target.ll_rate = null;
    target.tv_rate_tag = null;
    target.cet_rate = null;
    target.ll_date = null;
    target.tv_date_tag = null;
    target.tv_date = null;
    target.ll_comments = null;
    target.tv_comments_tag = null;
    target.cet_comments = null;

    // Each listener is removed before the reference is dropped, so a view that outlives the
    // binding can no longer call back into the activity.
    view2131361952.setOnClickListener(null);
    view2131361952 = null;
    view2131364991.setOnClickListener(null);
    view2131364991 = null;
    view2131362373.setOnClickListener(null);
    view2131362373 = null;
    view2131362372.setOnClickListener(null);
    view2131362372 = null;
    view2131364449.setOnClickListener(null);
    view2131364449 = null;
    view2131364441.setOnClickListener(null);
    view2131364441 = null;
    view2131364438.setOnClickListener(null);
    view2131364438 = null;
    ((TextView) view2131362006).removeTextChangedListener(view2131362006TextWatcher);
    view2131362006TextWatcher = null;
    view2131362006 = null;
    ((TextView) view2131362008).removeTextChangedListener(view2131362008TextWatcher);
    view2131362008TextWatcher = null;
    view2131362008 = null;
    ((TextView) view2131362005).removeTextChangedListener(view2131362005TextWatcher);
    view2131362005TextWatcher = null;
    view2131362005 = null;
    ((TextView) view2131362009).removeTextChangedListener(view2131362009TextWatcher);
    view2131362009TextWatcher = null;
    view2131362009 = null;
    ((TextView) view2131362007).removeTextChangedListener(view2131362007TextWatcher);
    view2131362007TextWatcher = null;
    view2131362007 = null;
    // The last four click-only views are detached the same way; three of them have no matching
    // activity field, so this field is their only handle.
    view2131361956.setOnClickListener(null);
    view2131361956 = null;
    view2131364590.setOnClickListener(null);
    view2131364590 = null;
    view2131364439.setOnClickListener(null);
    view2131364439 = null;
    view2131364442.setOnClickListener(null);
    view2131364442 = null;
  }

  /**
   * Runs top to bottom; a missing view or a view of the wrong type throws IllegalStateException
   * with the quoted description, and any fields and listeners set before that point stay in place.
   */
  @UiThread
  public NewIncomeActivity_ViewBinding(final NewIncomeActivity target, View source) {
    // The target is stored first, so unbind() sees a live binding.
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_common_top_title, "field 'tv_title'", TextView.class);
    // Views that also get a listener are found as plain View first and cast afterwards, so the
    // untyped reference can be saved for unbind().
    view = Utils.findRequiredView(source, R.id.btn_common_top_add, "field 'btn_title_add' and method 'submitData'");
    target.btn_title_add = Utils.castView(view, R.id.btn_common_top_add, "field 'btn_title_add'", ImageButton.class);
    view2131361952 = view;
    // ButterKnife's debouncing listener drops clicks on any view that uses it until its re-enable
    // runnable has run on the main thread, so a fast double tap calls submitData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitData();
      }
    });
    // Views without handlers are found and type-checked in one call and need no entry for
    // unbind().
    target.layout_pay = Utils.findRequiredViewAsType(source, R.id.layout_pay, "field 'layout_pay'", LinearLayout.class);
    target.switch_button = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switch_button'", SwitchView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_type_tag, "field 'tv_type_tag'", TextView.class);
    target.tv_is_cost = Utils.findRequiredViewAsType(source, R.id.tv_is_cost, "field 'tv_is_cost'", TextView.class);
    target.tv_describle_tag = Utils.findRequiredViewAsType(source, R.id.tv_describle_tag, "field 'tv_describle_tag'", TextView.class);
    // Same pattern: the raw view is kept, the typed view goes to the activity, and a click calls
    // addPay.
    view = Utils.findRequiredView(source, R.id.tv_add_pay, "field 'tv_add_pay' and method 'addPay'");
    target.tv_add_pay = Utils.castView(view, R.id.tv_add_pay, "field 'tv_add_pay'", TextView.class);
    view2131364991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPay();
      }
    });
    // Click on this frame calls closePay; the next frame below is bound the same way to
    // clearClick.
    view = Utils.findRequiredView(source, R.id.fl_payment_bg, "field 'fl_payment_bg' and method 'closePay'");
    target.fl_payment_bg = Utils.castView(view, R.id.fl_payment_bg, "field 'fl_payment_bg'", FrameLayout.class);
    view2131362373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closePay();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_payment, "field 'fl_payment' and method 'clearClick'");
    target.fl_payment = Utils.castView(view, R.id.fl_payment, "field 'fl_payment'", FrameLayout.class);
    view2131362372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClick();
      }
    });
    target.ll_pay_type = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'll_pay_type'", LinearLayout.class);
    // The three row layouts that follow each open a picker method (pay type, currency, bank) on
    // click.
    view = Utils.findRequiredView(source, R.id.rl_pay_type, "field 'rl_pay_type' and method 'selectPayType'");
    target.rl_pay_type = Utils.castView(view, R.id.rl_pay_type, "field 'rl_pay_type'", RelativeLayout.class);
    view2131364449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPayType();
      }
    });
    target.tv_pay_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_tag, "field 'tv_pay_type_tag'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.ll_currency = Utils.findRequiredViewAsType(source, R.id.ll_currency, "field 'll_currency'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_currency, "field 'rl_currency' and method 'selectCurrency'");
    target.rl_currency = Utils.castView(view, R.id.rl_currency, "field 'rl_currency'", RelativeLayout.class);
    view2131364441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCurrency();
      }
    });
    target.tv_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_currency_tag, "field 'tv_currency_tag'", TextView.class);
    target.tv_currency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tv_currency'", TextView.class);
    target.ll_bank_name = Utils.findRequiredViewAsType(source, R.id.ll_bank_name, "field 'll_bank_name'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_bank_name, "field 'rl_bank_name' and method 'selectBank'");
    target.rl_bank_name = Utils.castView(view, R.id.rl_bank_name, "field 'rl_bank_name'", RelativeLayout.class);
    view2131364438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBank();
      }
    });
    target.tv_bank_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_bank_name_tag, "field 'tv_bank_name_tag'", TextView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.ll_bill_no = Utils.findRequiredViewAsType(source, R.id.ll_bill_no, "field 'll_bill_no'", LinearLayout.class);
    target.tv_bill_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_bill_no_tag, "field 'tv_bill_no_tag'", TextView.class);
    // Edit fields get a TextWatcher rather than a click listener; the field reference and the
    // watcher are both kept for unbind().
    view = Utils.findRequiredView(source, R.id.cet_bill_no, "field 'cet_bill_no' and method 'billNo'");
    target.cet_bill_no = Utils.castView(view, R.id.cet_bill_no, "field 'cet_bill_no'", CursorEditText.class);
    view2131362006 = view;
    // Only afterTextChanged forwards; the other two callbacks are required by the interface and do
    // nothing.
    view2131362006TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Receives the live Editable after every change, including ones made by setText; editing
        // it inside the handler fires this watcher again.
        target.billNo(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131362006TextWatcher);
    target.ll_bill_date = Utils.findRequiredViewAsType(source, R.id.ll_bill_date, "field 'll_bill_date'", LinearLayout.class);
    target.tv_bill_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_bill_date_tag, "field 'tv_bill_date_tag'", TextView.class);
    target.tv_bill_date = Utils.findRequiredViewAsType(source, R.id.tv_bill_date, "field 'tv_bill_date'", TextView.class);
    target.ll_money = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'll_money'", LinearLayout.class);
    target.tv_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_money_tag, "field 'tv_money_tag'", TextView.class);
    // The amount, account-amount, rate and comments fields below repeat this pattern, each with
    // its own watcher calling money, accountMoney, rate or comments.
    view = Utils.findRequiredView(source, R.id.cet_money, "field 'cet_money' and method 'money'");
    target.cet_money = Utils.castView(view, R.id.cet_money, "field 'cet_money'", CursorEditText.class);
    view2131362008 = view;
    view2131362008TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.money(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131362008TextWatcher);
    target.ll_account_money = Utils.findRequiredViewAsType(source, R.id.ll_account_money, "field 'll_account_money'", LinearLayout.class);
    target.tv_account_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_account_money_tag, "field 'tv_account_money_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cet_account_money, "field 'cet_account_money' and method 'accountMoney'");
    target.cet_account_money = Utils.castView(view, R.id.cet_account_money, "field 'cet_account_money'", CursorEditText.class);
    view2131362005 = view;
    view2131362005TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.accountMoney(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131362005TextWatcher);
    target.tv_account_money_sign = Utils.findRequiredViewAsType(source, R.id.tv_account_money_sign, "field 'tv_account_money_sign'", TextView.class);
    target.ll_rate = Utils.findRequiredViewAsType(source, R.id.ll_rate, "field 'll_rate'", LinearLayout.class);
    target.tv_rate_tag = Utils.findRequiredViewAsType(source, R.id.tv_rate_tag, "field 'tv_rate_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cet_rate, "field 'cet_rate' and method 'rate'");
    target.cet_rate = Utils.castView(view, R.id.cet_rate, "field 'cet_rate'", CursorEditText.class);
    view2131362009 = view;
    view2131362009TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.rate(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131362009TextWatcher);
    target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    target.tv_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_date_tag, "field 'tv_date_tag'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.ll_comments = Utils.findRequiredViewAsType(source, R.id.ll_comments, "field 'll_comments'", LinearLayout.class);
    target.tv_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_comments_tag, "field 'tv_comments_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cet_comments, "field 'cet_comments' and method 'comments'");
    target.cet_comments = Utils.castView(view, R.id.cet_comments, "field 'cet_comments'", CursorEditText.class);
    view2131362007 = view;
    view2131362007TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.comments(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131362007TextWatcher);
    // Bound only for its click handler: the description names a method and no field, so nothing is
    // assigned to the activity.
    view = Utils.findRequiredView(source, R.id.btn_common_top_back, "method 'back'");
    view2131361956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Like the back button, this row and the two date rows below have no activity field and are
    // reached only through their stored reference.
    view = Utils.findRequiredView(source, R.id.rl_client, "method 'selectClient'");
    view2131364590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectClient();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bill_date, "method 'billDate'");
    view2131364439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.billDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay_date, "method 'payDate'");
    view2131364442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payDate();
      }
    });
  }
}
