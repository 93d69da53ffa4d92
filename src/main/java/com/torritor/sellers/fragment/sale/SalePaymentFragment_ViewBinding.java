// Generated code from Butter Knife. Do not modify!
package com.torritor.sellers.fragment.sale;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.torritor.sellers.R;
import com.torritor.sellers.widget.CursorEditText;
import java.lang.CharSequence;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views of a SalePaymentFragment's layout to the fragment's fields, sends clicks and
 * text edits to its handler methods, and unbind undoes both so the fragment no longer holds the
 * views or receives their events.
 */
public class SalePaymentFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private SalePaymentFragment target;

  /**
   * Views that share the one click listener, kept here so unbind can still reach them after the
   * fragment's fields are nulled.
   */
  private View[] clickViews;

  /**
   * Index i of this array pairs with textWatchers[i]; unbind relies on that pairing to remove each
   * watcher from its own view.
   */
  private TextView[] textViews;

  /**
   * Filled in the same order as textViews, one watcher per view.
   */
  private TextWatcher[] textWatchers;

  /**
   * Must run on the main thread. Every lookup is required: if source lacks one of these ids, or
   * the view found has another type, construction throws with a message naming the field, so a
   * layout change must keep these ids and view types.
   */
  @UiThread
  public SalePaymentFragment_ViewBinding(final SalePaymentFragment target, View source) {
    this.target = target;

    target.cet_account_money = Utils.findRequiredViewAsType(source, R.id.cet_account_money, "field 'cet_account_money'", CursorEditText.class);
    target.cet_bill_no = Utils.findRequiredViewAsType(source, R.id.cet_bill_no, "field 'cet_bill_no'", CursorEditText.class);
    target.cet_comments = Utils.findRequiredViewAsType(source, R.id.cet_comments, "field 'cet_comments'", CursorEditText.class);
    target.cet_rate = Utils.findRequiredViewAsType(source, R.id.cet_rate, "field 'cet_rate'", CursorEditText.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    // Fetched as a plain View with no type check, so any kind of view with this id satisfies the
    // binding.
    target.ll_payment_pay_type2 = Utils.findRequiredView(source, R.id.ll_payment_pay_type2, "field 'll_payment_pay_type2'");
    target.ll_account_money = Utils.findRequiredViewAsType(source, R.id.ll_account_money, "field 'll_account_money'", LinearLayout.class);
    target.ll_arrears = Utils.findRequiredViewAsType(source, R.id.ll_arrears, "field 'll_arrears'", LinearLayout.class);
    target.ll_bank_name = Utils.findRequiredViewAsType(source, R.id.ll_bank_name, "field 'll_bank_name'", LinearLayout.class);
    target.ll_bill_date = Utils.findRequiredViewAsType(source, R.id.ll_bill_date, "field 'll_bill_date'", LinearLayout.class);
    target.ll_bill_no = Utils.findRequiredViewAsType(source, R.id.ll_bill_no, "field 'll_bill_no'", LinearLayout.class);
    target.ll_comments = Utils.findRequiredViewAsType(source, R.id.ll_comments, "field 'll_comments'", LinearLayout.class);
    target.ll_currency = Utils.findRequiredViewAsType(source, R.id.ll_currency, "field 'll_currency'", LinearLayout.class);
    target.ll_pay_type = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'll_pay_type'", LinearLayout.class);
    target.ll_rate = Utils.findRequiredViewAsType(source, R.id.ll_rate, "field 'll_rate'", LinearLayout.class);
    target.rl_bank_name = Utils.findRequiredViewAsType(source, R.id.rl_bank_name, "field 'rl_bank_name'", RelativeLayout.class);
    target.rl_currency = Utils.findRequiredViewAsType(source, R.id.rl_currency, "field 'rl_currency'", RelativeLayout.class);
    target.rl_payment = Utils.findRequiredViewAsType(source, R.id.rl_payment, "field 'rl_payment'", RelativeLayout.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.tv_account_money_sign = Utils.findRequiredViewAsType(source, R.id.tv_account_money_sign, "field 'tv_account_money_sign'", TextView.class);
    target.tv_account_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_account_money_tag, "field 'tv_account_money_tag'", TextView.class);
    target.tv_arrears = Utils.findRequiredViewAsType(source, R.id.tv_arrears, "field 'tv_arrears'", TextView.class);
    target.tv_arrears_tag = Utils.findRequiredViewAsType(source, R.id.tv_arrears_tag, "field 'tv_arrears_tag'", TextView.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    target.tv_bank_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_bank_name_tag, "field 'tv_bank_name_tag'", TextView.class);
    target.tv_bill_date = Utils.findRequiredViewAsType(source, R.id.tv_bill_date, "field 'tv_bill_date'", TextView.class);
    target.tv_bill_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_bill_date_tag, "field 'tv_bill_date_tag'", TextView.class);
    target.tv_bill_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_bill_no_tag, "field 'tv_bill_no_tag'", TextView.class);
    target.tv_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_comments_tag, "field 'tv_comments_tag'", TextView.class);
    target.tv_currency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tv_currency'", TextView.class);
    target.tv_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_currency_tag, "field 'tv_currency_tag'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_rate_tag = Utils.findRequiredViewAsType(source, R.id.tv_rate_tag, "field 'tv_rate_tag'", TextView.class);
    target.tv_title_left = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tv_title_left'", TextView.class);
    target.tv_title_right = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
    // One listener serves all six click views. doClick compares the clicked view by identity
    // against the fragment's current fields, so if the fragment later replaces one of those
    // fields, clicks on the old view stop reaching any handler.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (p0 == target.ll_bill_date) target.billDate();
        if (p0 == target.tv_title_left) target.cancel();
        if (p0 == target.tv_title_right) target.confirm();
        if (p0 == target.rl_bank_name) target.selectBank();
        if (p0 == target.rl_currency) target.selectCurrency();
        if (p0 == target.ll_payment_pay_type2) target.selectPayType();
      }
    };
    // The order of this array does not affect dispatch, since doClick matches views by identity
    // rather than by position.
    clickViews = new View[] {target.ll_bill_date, target.tv_title_left, target.tv_title_right, target.rl_bank_name, target.rl_currency, target.ll_payment_pay_type2};
    for (View view : clickViews) view.setOnClickListener(click);
    // The order here does matter: each view's index becomes its watcher's which value, so index 0,
    // cet_account_money, goes to accountMoney and index 4, cet_rate, goes to rate. Reordering this
    // array without reordering the branches below sends edits to the wrong handler.
    textViews = new TextView[] {target.cet_account_money, target.cet_bill_no, target.cet_comments, target.et_money, target.cet_rate};
    textWatchers = new TextWatcher[textViews.length];
    for (int i = 0; i < textViews.length; i++) {
      // A final copy of i for the watcher to capture, because the loop counter itself changes on
      // every pass.
      final int which = i;
      textWatchers[i] = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          // Each handler gets the whole current text as an Editable, not only the changed part,
          // and the position arguments are ignored. If the CharSequence were not an Editable,
          // castParam throws with a message naming onTextChanged.
          Editable text = Utils.castParam(p0, "onTextChanged", 0, "onTextChanged", 0, Editable.class);
          if (which == 0) target.accountMoney(text);
          if (which == 1) target.billNo(text);
          if (which == 2) target.comments(text);
          if (which == 3) target.money(text);
          if (which == 4) target.rate(text);
        }

        // Only onTextChanged is forwarded; this callback and afterTextChanged are left empty on
        // purpose.
        @Override
        public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        }

        @Override
        public void afterTextChanged(Editable p0) {
        }
      };
      textViews[i].addTextChangedListener(textWatchers[i]);
    }
  }

  /**
   * May be called only once, and overrides must call it. It nulls every fragment field so the
   * fragment keeps no reference to the old view tree, then detaches the listeners it added.
   */
  @Override
  @CallSuper
  public void unbind() {
    SalePaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other step, so any later call fails the check above.
    this.target = null;

    target.cet_account_money = null;
    target.cet_bill_no = null;
    target.cet_comments = null;
    target.cet_rate = null;
    target.et_money = null;
    target.ll_payment_pay_type2 = null;
    target.ll_account_money = null;
    target.ll_arrears = null;
    target.ll_bank_name = null;
    target.ll_bill_date = null;
    target.ll_bill_no = null;
    target.ll_comments = null;
    target.ll_currency = null;
    target.ll_pay_type = null;
    target.ll_rate = null;
    target.rl_bank_name = null;
    target.rl_currency = null;
    target.rl_payment = null;
    target.rl_title = null;
    target.tv_account_money_sign = null;
    target.tv_account_money_tag = null;
    target.tv_arrears = null;
    target.tv_arrears_tag = null;
    target.tv_bank_name = null;
    target.tv_bank_name_tag = null;
    target.tv_bill_date = null;
    target.tv_bill_date_tag = null;
    target.tv_bill_no_tag = null;
    target.tv_comments_tag = null;
    target.tv_currency = null;
    target.tv_currency_tag = null;
    target.tv_pay_type = null;
    target.tv_rate_tag = null;
    target.tv_title_left = null;
    target.tv_title_right = null;
    target.tv_title_tag = null;

    // Goes through the saved arrays, not the fragment's fields, which were just set to null. The
    // listeners captured the fragment directly, so a view left with its listener would keep
    // calling into it after unbind.
    for (View view : clickViews) view.setOnClickListener(null);
    // Each watcher is removed from the same view it was added to, using the index pairing set up
    // in the constructor.
    for (int i = 0; i < textViews.length; i++) textViews[i].removeTextChangedListener(textWatchers[i]);
    // Dropping the arrays releases the views and the watchers that hold the fragment.
    clickViews = null;
    textViews = null;
    textWatchers = null;
  }
}
