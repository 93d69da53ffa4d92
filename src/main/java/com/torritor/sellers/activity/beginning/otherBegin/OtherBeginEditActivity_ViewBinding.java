/*
 * Binds the edit screen's views to fields of an OtherBeginEditActivity and routes its clicks and
 * text edits to that activity's methods. The constructor finds each view by id under a source view
 * and stores it on the target. For each interactive view, it also keeps the view and its listener
 * in a private field. unbind() undoes this: it nulls the target's view fields, detaches each
 * listener it added and drops its own references, so each binding can be cleared only once.
 */
package com.torritor.sellers.activity.beginning.otherBegin;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class OtherBeginEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind(), and null afterwards
   * marks the binding as cleared.
   */
  private OtherBeginEditActivity target;

  /**
   * Private copies of each view that got a listener, so unbind() can detach listeners without
   * looking views up again. The back view has no field on the target, so backView is the only
   * reference to it.
   */
  private View submitView;

  private View selectClientView;

  private View selectSupplierView;

  private View selectPaidTypeView;

  private View selectAccountView;

  private View selectDateView;

  private View selectCurrencyView;

  private View moneyView;

  /**
   * The exact watcher instance must be kept, because removeTextChangedListener only removes the
   * same object that was added; a fresh TextWatcher would match nothing.
   */
  private TextWatcher moneyWatcher;

  private View noteView;

  private TextWatcher noteWatcher;

  private View backView;

  @UiThread
  public OtherBeginEditActivity_ViewBinding(OtherBeginEditActivity target) {
    // Searches the whole window from the decor view. The activity's content must already be set,
    // or the required lookups below throw because the ids are missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherBeginEditActivity_ViewBinding(final OtherBeginEditActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    // Views that are both fields and click targets are found once. The same reference is cast for
    // the field and kept in a private field for the listener, so both always point at one view.
    view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'submit'");
    target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
    submitView = view;
    // DebouncingOnClickListener drops clicks that arrive too quickly after one already being
    // handled. A fast double tap on the add button therefore calls submit() once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_client_name, "field 'rl_client_name' and method 'selectClient'");
    target.rl_client_name = Utils.castView(view, R.id.rl_client_name, "field 'rl_client_name'", RelativeLayout.class);
    selectClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectClient();
      }
    });
    target.tv_client_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_name_tag, "field 'tv_client_name_tag'", TextView.class);
    target.tv_client_name = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tv_client_name'", TextView.class);
    target.iv_client_name_arrow = Utils.findRequiredViewAsType(source, R.id.iv_client_name_arrow, "field 'iv_client_name_arrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_supplier_name, "field 'rl_supplier_name' and method 'selectSupplier'");
    target.rl_supplier_name = Utils.castView(view, R.id.rl_supplier_name, "field 'rl_supplier_name'", RelativeLayout.class);
    selectSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSupplier();
      }
    });
    target.tv_supplier_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name_tag, "field 'tv_supplier_name_tag'", TextView.class);
    target.tv_supplier_name = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tv_supplier_name'", TextView.class);
    target.iv_supplier_name_arrow = Utils.findRequiredViewAsType(source, R.id.iv_supplier_name_arrow, "field 'iv_supplier_name_arrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_paid_type, "field 'rl_paid_type' and method 'selectPaidType'");
    target.rl_paid_type = Utils.castView(view, R.id.rl_paid_type, "field 'rl_paid_type'", RelativeLayout.class);
    selectPaidTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPaidType();
      }
    });
    target.tv_paid_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_paid_type_tag, "field 'tv_paid_type_tag'", TextView.class);
    target.tv_paid_type = Utils.findRequiredViewAsType(source, R.id.tv_paid_type, "field 'tv_paid_type'", TextView.class);
    target.iv_paid_type_arrow = Utils.findRequiredViewAsType(source, R.id.iv_paid_type_arrow, "field 'iv_paid_type_arrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_account_name, "field 'rl_account_name' and method 'selectAccount'");
    target.rl_account_name = Utils.castView(view, R.id.rl_account_name, "field 'rl_account_name'", RelativeLayout.class);
    selectAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAccount();
      }
    });
    target.tv_account_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_account_name_tag, "field 'tv_account_name_tag'", TextView.class);
    target.tv_account_name = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tv_account_name'", TextView.class);
    target.iv_account_name_arrow = Utils.findRequiredViewAsType(source, R.id.iv_account_name_arrow, "field 'iv_account_name_arrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_date, "field 'rl_date' and method 'selectDate'");
    target.rl_date = Utils.castView(view, R.id.rl_date, "field 'rl_date'", RelativeLayout.class);
    selectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
    target.tv_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_date_tag, "field 'tv_date_tag'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.iv_date_arrow = Utils.findRequiredViewAsType(source, R.id.iv_date_arrow, "field 'iv_date_arrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_currency, "field 'rl_currency' and method 'selectCurrency'");
    target.rl_currency = Utils.castView(view, R.id.rl_currency, "field 'rl_currency'", RelativeLayout.class);
    selectCurrencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCurrency();
      }
    });
    target.tv_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_currency_tag, "field 'tv_currency_tag'", TextView.class);
    target.tv_currency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tv_currency'", TextView.class);
    // tv_currency_star is bound like the other labels, but only the currency row has this extra
    // view.
    target.tv_currency_star = Utils.findRequiredViewAsType(source, R.id.tv_currency_star, "field 'tv_currency_star'", TextView.class);
    target.iv_currency_arrow = Utils.findRequiredViewAsType(source, R.id.iv_currency_arrow, "field 'iv_currency_arrow'", ImageView.class);
    // rl_money only gets a field; unlike the other rows it has no click handler, because input
    // happens in et_money below.
    target.rl_money = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rl_money'", RelativeLayout.class);
    target.tv_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_money_tag, "field 'tv_money_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_money, "field 'et_money' and method 'money'");
    target.et_money = Utils.castView(view, R.id.et_money, "field 'et_money'", EditText.class);
    moneyView = view;
    // Only afterTextChanged forwards anything. money() receives the field's live Editable after
    // each change, including changes made through setText, and an emptied field still passes a
    // non-null Editable of length zero.
    moneyWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.money(p0);
      }
    };
    ((TextView) view).addTextChangedListener(moneyWatcher);
    target.tv_note_tag = Utils.findRequiredViewAsType(source, R.id.tv_note_tag, "field 'tv_note_tag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_note, "field 'et_note' and method 'note'");
    target.et_note = Utils.castView(view, R.id.et_note, "field 'et_note'", EditText.class);
    noteView = view;
    // Unlike money, note() is called from onTextChanged and gets no arguments. It must read
    // et_note itself, and it runs before afterTextChanged listeners see the change.
    noteWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.note();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(noteWatcher);
    // The back view is looked up only for its click method. Nothing is stored on the target, so
    // unbind() has no target field to clear for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    OtherBeginEditActivity target = this.target;
    // A second unbind() fails loudly here instead of dereferencing the nulled view fields below.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The binding's own reference is cleared first, so it counts as cleared even if a later step
    // throws. The local copy is still used to null the activity's fields.
    this.target = null;

    // The activity's view fields are nulled so that, after unbinding, it holds no views from the
    // bound hierarchy. Code that touches these fields later sees null.
    target.tv_title = null;
    target.btn_title_add = null;
    target.rl_client_name = null;
    target.tv_client_name_tag = null;
    target.tv_client_name = null;
    target.iv_client_name_arrow = null;
    target.rl_supplier_name = null;
    target.tv_supplier_name_tag = null;
    target.tv_supplier_name = null;
    target.iv_supplier_name_arrow = null;
    target.rl_paid_type = null;
    target.tv_paid_type_tag = null;
    target.tv_paid_type = null;
    target.iv_paid_type_arrow = null;
    target.rl_account_name = null;
    target.tv_account_name_tag = null;
    target.tv_account_name = null;
    target.iv_account_name_arrow = null;
    target.rl_date = null;
    target.tv_date_tag = null;
    target.tv_date = null;
    target.iv_date_arrow = null;
    target.rl_currency = null;
    target.tv_currency_tag = null;
    target.tv_currency = null;
    target.tv_currency_star = null;
    target.iv_currency_arrow = null;
    target.rl_money = null;
    target.tv_money_tag = null;
    target.et_money = null;
    target.tv_note_tag = null;
    target.et_note = null;

    // Listeners are detached before the private references are dropped. Otherwise the views would
    // keep anonymous listeners that capture the activity and could still call submit(),
    // selectClient() and the other methods.
    submitView.setOnClickListener(null);
    submitView = null;
    selectClientView.setOnClickListener(null);
    selectClientView = null;
    selectSupplierView.setOnClickListener(null);
    selectSupplierView = null;
    selectPaidTypeView.setOnClickListener(null);
    selectPaidTypeView = null;
    selectAccountView.setOnClickListener(null);
    selectAccountView = null;
    selectDateView.setOnClickListener(null);
    selectDateView = null;
    selectCurrencyView.setOnClickListener(null);
    selectCurrencyView = null;
    ((TextView) moneyView).removeTextChangedListener(moneyWatcher);
    moneyWatcher = null;
    moneyView = null;
    ((TextView) noteView).removeTextChangedListener(noteWatcher);
    noteWatcher = null;
    noteView = null;
    // backView is last; after this every private view and listener field is null and target is
    // null.
    backView.setOnClickListener(null);
    backView = null;
  }
}
