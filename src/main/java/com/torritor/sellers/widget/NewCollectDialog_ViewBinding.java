/*
 * Connects NewCollectDialog's annotated fields and handler methods to the views in its layout. The
 * constructor looks up each view by id under a root view and stores it in the dialog's field. It
 * also attaches click listeners or text watchers that call the matching dialog method. unbind()
 * removes those listeners and clears the fields again. The one-argument constructor uses the
 * dialog window's decor view as root, so it finds views only once setContentView has run.
 */
package com.torritor.sellers.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class NewCollectDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private NewCollectDialog target;

  /**
   * Views with a listener are kept here, along with their watchers, so unbind() can detach exactly
   * what was added.
   */
  private View viewDateTv;
  private View viewMoneyEt;
  private TextWatcher viewMoneyEtTextWatcher;
  private View viewTypeTv;
  private View viewBankTv;
  private View viewOfferMoney;
  private TextWatcher viewOfferMoneyTextWatcher;
  private View viewPayCaption;
  private TextWatcher viewPayCaptionTextWatcher;
  private View viewSubmit;
  private View viewCheck;
  private TextWatcher viewCheckTextWatcher;

  @UiThread
  public NewCollectDialog_ViewBinding(NewCollectDialog target) {
    // Searches the whole dialog window, so every id used below must be in the layout that onCreate
    // sets.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCollectDialog_ViewBinding(final NewCollectDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing, and the quoted text names the field in that
    // error; the AsType form also checks the view's class.
    target.bank_layout = Utils.findRequiredViewAsType(source, R.id.bank_layout, "field 'bank_layout'", LinearLayout.class);
    target.date_layout = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'date_layout'", LinearLayout.class);
    target.check_layout = Utils.findRequiredViewAsType(source, R.id.check_layout, "field 'check_layout'", LinearLayout.class);
    // date_tv is both a field and a click target, so it is looked up once as a View, cast for the
    // field, and kept in viewDateTv for unbind().
    view = Utils.findRequiredView(source, R.id.date_tv, "field 'date_tv' and method 'selectDate'");
    target.date_tv = Utils.castView(view, R.id.date_tv, "field 'date_tv'", TextView.class);
    viewDateTv = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a double tap
    // does not open two pickers or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.money_et, "field 'money_et' and method 'taxChanged'");
    target.money_et = Utils.castView(view, R.id.money_et, "field 'money_et'", EditText.class);
    viewMoneyEt = view;
    // Only afterTextChanged forwards, so taxChanged runs once per edit with the whole current
    // text; the other two callbacks are left empty.
    viewMoneyEtTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.taxChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewMoneyEtTextWatcher);
    view = Utils.findRequiredView(source, R.id.type_tv, "field 'type_tv' and method 'payTypeClick'");
    target.type_tv = Utils.castView(view, R.id.type_tv, "field 'type_tv'", TextView.class);
    viewTypeTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payTypeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_tv, "field 'bank_tv' and method 'bankClick'");
    target.bank_tv = Utils.castView(view, R.id.bank_tv, "field 'bank_tv'", TextView.class);
    viewBankTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bankClick();
      }
    });
    // Views with no handler need no stored reference, since unbind() only has to null the dialog's
    // field.
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.tv_bill_no = Utils.findRequiredViewAsType(source, R.id.tv_bill_no, "field 'tv_bill_no'", TextView.class);
    target.ll_offer_money = Utils.findRequiredViewAsType(source, R.id.ll_offer_money, "field 'll_offer_money'", LinearLayout.class);
    target.tv_offer_money = Utils.findRequiredViewAsType(source, R.id.tv_offer_money, "field 'tv_offer_money'", TextView.class);
    // Same watcher pattern as the amount field: every edit of the discount text calls accountMoney
    // with the full text.
    view = Utils.findRequiredView(source, R.id.et_offer_money, "field 'et_offer_money' and method 'accountMoney'");
    target.et_offer_money = Utils.castView(view, R.id.et_offer_money, "field 'et_offer_money'", EditText.class);
    viewOfferMoney = view;
    viewOfferMoneyTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.accountMoney(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewOfferMoneyTextWatcher);
    // Every change to the note field is passed on to comments().
    view = Utils.findRequiredView(source, R.id.et_pay_caption, "field 'et_pay_caption' and method 'comments'");
    target.et_pay_caption = Utils.castView(view, R.id.et_pay_caption, "field 'et_pay_caption'", EditText.class);
    viewPayCaption = view;
    viewPayCaptionTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.comments(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewPayCaptionTextWatcher);
    target.tv_dialog_sure = Utils.findRequiredViewAsType(source, R.id.tv_dialog_sure, "field 'tv_dialog_sure'", TextView.class);
    // The submit view is bound only for its handler; the dialog has no field for it, so nothing is
    // written to target.
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // The cheque number field is found by id but not stored in the dialog; this watcher is its
    // only link to checkChanged.
    view = Utils.findRequiredView(source, R.id.check_et, "method 'checkChanged'");
    viewCheck = view;
    viewCheckTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.checkChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewCheckTextWatcher);
  }

  @Override
  public void unbind() {
    // Throws if called a second time, because target is cleared right after the check.
    NewCollectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the dialog's view fields are cleared; its string copies such as moneyText keep their
    // last values.
    target.bank_layout = null;
    target.date_layout = null;
    target.check_layout = null;
    target.date_tv = null;
    target.money_et = null;
    target.type_tv = null;
    target.bank_tv = null;
    target.tv_pay_type = null;
    target.tv_pay_money = null;
    target.tv_bank = null;
    target.tv_end_date = null;
    target.tv_bill_no = null;
    target.ll_offer_money = null;
    target.tv_offer_money = null;
    target.et_offer_money = null;
    target.et_pay_caption = null;
    target.tv_dialog_sure = null;

    // Listeners are removed through the views stored here rather than through the dialog's fields,
    // which were just set to null.
    viewDateTv.setOnClickListener(null);
    viewDateTv = null;
    ((TextView) viewMoneyEt).removeTextChangedListener(viewMoneyEtTextWatcher);
    viewMoneyEtTextWatcher = null;
    viewMoneyEt = null;
    viewTypeTv.setOnClickListener(null);
    viewTypeTv = null;
    viewBankTv.setOnClickListener(null);
    viewBankTv = null;
    ((TextView) viewOfferMoney).removeTextChangedListener(viewOfferMoneyTextWatcher);
    viewOfferMoneyTextWatcher = null;
    viewOfferMoney = null;
    ((TextView) viewPayCaption).removeTextChangedListener(viewPayCaptionTextWatcher);
    viewPayCaptionTextWatcher = null;
    viewPayCaption = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    ((TextView) viewCheck).removeTextChangedListener(viewCheckTextWatcher);
    viewCheckTextWatcher = null;
    viewCheck = null;
  }
}
