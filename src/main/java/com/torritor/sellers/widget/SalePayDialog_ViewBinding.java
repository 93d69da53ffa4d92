/*
 * Binds SalePayDialog's views and handlers: the constructor finds each view by id under a root
 * view, stores it on the dialog, and attaches debounced click listeners or text watchers that call
 * the dialog's annotated methods. The amount and cheque fields get watchers that forward only
 * afterTextChanged to taxChanged and checkChanged. The date, type, bank, background and submit
 * views get click listeners. Each view that carries a listener is also kept here so unbind can
 * remove it, and unbind works only once.
 */
package com.torritor.sellers.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.torritor.sellers.R;

public class SalePayDialog_ViewBinding implements Unbinder {
    private SalePayDialog target;

    /**
     * Each view and watcher pair is held so unbind can remove the exact watcher instance that was
     * added.
     */
    private View dateView;
    private View moneyView;
    private TextWatcher moneyTextWatcher;
    private View typeView;
    private View bankView;
    private View backgroundView;
    private View submitView;
    private View checkView;
    private TextWatcher checkTextWatcher;

    @UiThread
    public SalePayDialog_ViewBinding(SalePayDialog target) {
        // Uses the dialog window's decor view as the lookup root, so the content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalePayDialog_ViewBinding(final SalePayDialog target, View source) {
        this.target = target;

        View view;
        target.bank_layout = Utils.findRequiredViewAsType(source, R.id.bank_layout, "field 'bank_layout'", LinearLayout.class);
        target.date_layout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'date_layout'", LinearLayout.class);
        target.check_layout = Utils.findRequiredViewAsType(source, R.id.check_layout, "field 'check_layout'", LinearLayout.class);
        // Where a view is both a field and a handler target, it is found once, then castView
        // checks its type before storing it, so the field and the listener refer to the same view.
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'date_tv' and method 'selectDate'");
        target.date_tv = Utils.castView(view, R.id.tv_date, "field 'date_tv'", TextView.class);
        dateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.et_pay_money, "field 'money_et' and method 'taxChanged'");
        target.money_et = Utils.castView(view, R.id.et_pay_money, "field 'money_et'", EditText.class);
        moneyView = view;
        // Only afterTextChanged forwards; taxChanged copies the field's current text into
        // paymentAmount with toString.
        moneyTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.taxChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(moneyTextWatcher);
        view = Utils.findRequiredView(source, R.id.tv_type, "field 'type_tv' and method 'payTypeClick'");
        target.type_tv = Utils.castView(view, R.id.tv_type, "field 'type_tv'", TextView.class);
        typeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.payTypeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.bank_tv, "field 'bank_tv' and method 'bankClick'");
        target.bank_tv = Utils.castView(view, R.id.bank_tv, "field 'bank_tv'", TextView.class);
        bankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bankClick();
            }
        });
        target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
        target.tv_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
        target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
        target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
        target.tv_bill_no = Utils.findRequiredViewAsType(source, R.id.tv_bill_no, "field 'tv_bill_no'", TextView.class);
        // The background layout has no dialog field; a tap on it calls bgClick, which dismisses
        // the dialog.
        view = Utils.findRequiredView(source, R.id.layout_dialog, "method 'bgClick'");
        backgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bgClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_sure, "method 'submit'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
        // et_check is held only here, with no dialog field, so this watcher is the dialog's only
        // link to the cheque number.
        view = Utils.findRequiredView(source, R.id.et_check, "method 'checkChanged'");
        checkView = view;
        checkTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                target.checkChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(checkTextWatcher);
    }

    @Override
    public void unbind() {
        SalePayDialog target = this.target;
        // Clearing target first makes a repeated call throw rather than reach views that are
        // already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        // Click listeners are set to null, while each watcher is removed by passing the same
        // instance that was added, because removal matches that instance.
        dateView.setOnClickListener(null);
        dateView = null;
        ((TextView) moneyView).removeTextChangedListener(moneyTextWatcher);
        moneyTextWatcher = null;
        moneyView = null;
        typeView.setOnClickListener(null);
        typeView = null;
        bankView.setOnClickListener(null);
        bankView = null;
        backgroundView.setOnClickListener(null);
        backgroundView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        ((TextView) checkView).removeTextChangedListener(checkTextWatcher);
        checkTextWatcher = null;
        checkView = null;
    }
}
