/*
 * Connects PaymentFragment to its inflated layout. The constructor looks up each required view in
 * source, stores it in the fragment's fields, and wires clicks, text changes and one focus change
 * to fragment methods. Every listener holds the fragment, and each view that got a listener is
 * also kept in a private field here, so unbind can detach exactly that listener later. unbind is
 * meant to run once after the constructor: it clears the fragment's view fields and every
 * listener, and a second call throws because the fragment reference is already null.
 */
package com.torritor.sellers.fragment.collect;

import com.torritor.sellers.R;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.widget.CursorEditText;

/**
 * Lets the owner release all view references and listeners of one fragment and one view hierarchy
 * with a single unbind call.
 */
public class PaymentFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as the
     * bindings-already-cleared marker.
     */
    private PaymentFragment fragment;

    /**
     * Each view that received a listener is kept here only so unbind can reach it again and detach
     * that listener.
     */
    private View titleLeftView;

    private View titleRightView;

    private View currencyView;

    private View bankNameView;
    /**
     * The watcher instance is kept next to its view because removeTextChangedListener only removes
     * the same object that was added; the other watcher fields below follow the same rule.
     */
    private TextWatcher billNoWatcher;

    private View billNoView;
    private TextWatcher moneyWatcher;

    private View moneyView;
    private TextWatcher accountMoneyWatcher;

    private View accountMoneyView;
    private TextWatcher rateWatcher;

    private View rateView;

    private View paymentDateView;
    private TextWatcher commentsWatcher;

    private View commentsView;

    private View nextPayView;

    private View payTypeView;

    private View billDateView;

    /**
     * Each findRequired call throws, naming the field or method from its description string, if
     * the id is missing from source. castView throws the same way if the view has the wrong class.
     * A layout change that drops or retypes one of these ids therefore fails at binding time
     * instead of leaving a null field.
     */
    @UiThread
    public PaymentFragment_ViewBinding(final PaymentFragment fragment, View source) {
        this.fragment = fragment;

        // R.id -> fragment
        fragment.rl_payment = Utils.findRequiredViewAsType(source, R.id.rl_payment, "field 'rl_payment'", RelativeLayout.class);
        fragment.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_payment_title, "field 'rl_title'", RelativeLayout.class);
        // The view is fetched once and then cast because it serves both the field and the click
        // binding; the description names both uses so an error points at either.
        View view = Utils.findRequiredView(source, R.id.tv_title_left2, "field 'tv_title_left' and method 'cancel'");
        fragment.tv_title_left = Utils.castView(view, R.id.tv_title_left2, "field 'tv_title_left'", TextView.class);
        titleLeftView = view;
        // ButterKnife's debouncing listener ignores further clicks on any such listener until a
        // re-enable posted to the main thread has run, so a fast double tap calls cancel once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.cancel();
            }
        });
        fragment.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag3, "field 'tv_title_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_right2, "field 'tv_title_right' and method 'confirm'");
        fragment.tv_title_right = Utils.castView(view, R.id.tv_title_right2, "field 'tv_title_right'", TextView.class);
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.confirm();
            }
        });
        fragment.ll_arrears = Utils.findRequiredViewAsType(source, R.id.ll_arrears, "field 'll_arrears'", LinearLayout.class);
        fragment.tv_arrears_tag = Utils.findRequiredViewAsType(source, R.id.tv_arrears_tag3, "field 'tv_arrears_tag'", TextView.class);
        fragment.tv_arrears = Utils.findRequiredViewAsType(source, R.id.tv_arrears2, "field 'tv_arrears'", TextView.class);
        fragment.tv_pay_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_tag3, "field 'tv_pay_type_tag'", TextView.class);
        fragment.ll_currency = Utils.findRequiredViewAsType(source, R.id.ll_currency2, "field 'll_currency'", LinearLayout.class);
        // The row, not the text inside it, is the click target for currency selection; the bank,
        // payment date and pay type rows below work the same way.
        view = Utils.findRequiredView(source, R.id.rl_payment_currency, "field 'rl_currency' and method 'selectCurrency'");
        fragment.rl_currency = Utils.castView(view, R.id.rl_payment_currency, "field 'rl_currency'", RelativeLayout.class);
        currencyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.selectCurrency();
            }
        });
        fragment.tv_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_currency_tag3, "field 'tv_currency_tag'", TextView.class);
        fragment.tv_currency = Utils.findRequiredViewAsType(source, R.id.tv_currency3, "field 'tv_currency'", TextView.class);
        fragment.ll_bank_name = Utils.findRequiredViewAsType(source, R.id.ll_bank_name, "field 'll_bank_name'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_payment_bank_name, "field 'rl_bank_name' and method 'selectBank'");
        fragment.rl_bank_name = Utils.castView(view, R.id.rl_payment_bank_name, "field 'rl_bank_name'", RelativeLayout.class);
        bankNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.selectBank();
            }
        });
        fragment.tv_bank_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_bank_name_tag2, "field 'tv_bank_name_tag'", TextView.class);
        fragment.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name2, "field 'tv_bank_name'", TextView.class);
        fragment.ll_bill_no = Utils.findRequiredViewAsType(source, R.id.ll_bill_no, "field 'll_bill_no'", LinearLayout.class);
        fragment.tv_bill_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_bill_no_tag3, "field 'tv_bill_no_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cet_payment_bill_no, "field 'cet_bill_no' and method 'billNo'");
        fragment.cet_bill_no = Utils.castView(view, R.id.cet_payment_bill_no, "field 'cet_bill_no'", CursorEditText.class);
        billNoView = view;
        // Only afterTextChanged forwards anything. It passes the live Editable, so billNo sees the
        // whole current text after every edit, including text set from code through setText.
        billNoWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                fragment.billNo(p0);
            }
        };
        ((TextView) view).addTextChangedListener(billNoWatcher);
        fragment.ll_bill_date = Utils.findRequiredViewAsType(source, R.id.ll_bill_date, "field 'll_bill_date'", LinearLayout.class);
        fragment.tv_bill_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_bill_date_tag2, "field 'tv_bill_date_tag'", TextView.class);
        fragment.tv_bill_date = Utils.findRequiredViewAsType(source, R.id.tv_bill_date2, "field 'tv_bill_date'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cet_payment_money, "field 'cet_money' and method 'money'");
        fragment.cet_money = Utils.castView(view, R.id.cet_payment_money, "field 'cet_money'", CursorEditText.class);
        moneyView = view;
        // Each edit of cet_money, typed or set in code, calls money with the complete current
        // text; the other two stubs do nothing.
        moneyWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                fragment.money(p0);
            }
        };
        ((TextView) view).addTextChangedListener(moneyWatcher);
        fragment.ll_account_money = Utils.findRequiredViewAsType(source, R.id.ll_account_money, "field 'll_account_money'", LinearLayout.class);
        fragment.tv_account_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_account_money_tag, "field 'tv_account_money_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cet_payment_account_money, "field 'cet_account_money' and method 'accountMoney'");
        fragment.cet_account_money = Utils.castView(view, R.id.cet_payment_account_money, "field 'cet_account_money'", CursorEditText.class);
        accountMoneyView = view;
        // Same pattern for the account amount field: accountMoney receives the full current text
        // after each change.
        accountMoneyWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                fragment.accountMoney(p0);
            }
        };
        ((TextView) view).addTextChangedListener(accountMoneyWatcher);
        fragment.tv_account_money_sign = Utils.findRequiredViewAsType(source, R.id.tv_account_money_sign2, "field 'tv_account_money_sign'", TextView.class);
        fragment.ll_rate = Utils.findRequiredViewAsType(source, R.id.ll_rate, "field 'll_rate'", LinearLayout.class);
        fragment.tv_rate_tag = Utils.findRequiredViewAsType(source, R.id.tv_rate_tag2, "field 'tv_rate_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cet_payment_rate, "field 'cet_rate' and method 'rate'");
        fragment.cet_rate = Utils.castView(view, R.id.cet_payment_rate, "field 'cet_rate'", CursorEditText.class);
        rateView = view;
        // Same pattern for the rate field: rate receives the full current text after each change.
        rateWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                fragment.rate(p0);
            }
        };
        ((TextView) view).addTextChangedListener(rateWatcher);
        fragment.ll_payment_date = Utils.findRequiredViewAsType(source, R.id.ll_payment_date, "field 'll_payment_date'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_payment_date, "field 'rl_payment_date' and method 'paymentDate'");
        fragment.rl_payment_date = Utils.castView(view, R.id.rl_payment_date, "field 'rl_payment_date'", RelativeLayout.class);
        paymentDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.paymentDate();
            }
        });
        fragment.tv_payment_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_date_tag, "field 'tv_payment_date_tag'", TextView.class);
        fragment.tv_payment_date = Utils.findRequiredViewAsType(source, R.id.tv_payment_date, "field 'tv_payment_date'", TextView.class);
        fragment.ll_comments = Utils.findRequiredViewAsType(source, R.id.ll_comments, "field 'll_comments'", LinearLayout.class);
        fragment.tv_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_comments_tag5, "field 'tv_comments_tag'", TextView.class);
        // This field has two bindings, a focus method and a text method, so both listeners sit on
        // the same view and unbind must remove both.
        view = Utils.findRequiredView(source, R.id.cet_payment_comments, "field 'cet_comments', method 'focus', and method 'comments'");
        fragment.cet_comments = Utils.castView(view, R.id.cet_payment_comments, "field 'cet_comments'", CursorEditText.class);
        commentsView = view;
        (view)
                .setOnFocusChangeListener(
                        new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View p0, boolean p1) {
                                // p1 is true when the comments field gains focus and false when it
                                // loses it.
                                fragment.focus(p1);
                            }
                        });
        // Added after the focus listener; the order does not matter, but both must be removed in
        // unbind.
        commentsWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                fragment.comments(p0);
            }
        };
        ((TextView) view).addTextChangedListener(commentsWatcher);
        fragment.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        // Bound with findRequiredView and no cast, so the field only needs to be a View;
        // rl_sticky_pay_record and ll_payment_pay_type below are bound the same way.
        fragment.ll_pay_record = Utils.findRequiredView(source, R.id.ll_pay_record, "field 'll_pay_record'");
        fragment.tv_total_money = Utils.findRequiredViewAsType(source, R.id.tv_total_money3, "field 'tv_total_money'", TextView.class);
        fragment.tv_pay_record = Utils.findRequiredViewAsType(source, R.id.tv_pay_record, "field 'tv_pay_record'", TextView.class);
        fragment.tv_sticky_pay_record = Utils.findRequiredViewAsType(source, R.id.tv_sticky_pay_record2, "field 'tv_sticky_pay_record'", TextView.class);
        fragment.tv_sticky_total_money = Utils.findRequiredViewAsType(source, R.id.tv_sticky_total_money3, "field 'tv_sticky_total_money'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_next_pay, "field 'tv_next_pay' and method 'next'");
        fragment.tv_next_pay = Utils.castView(view, R.id.tv_next_pay, "field 'tv_next_pay'", TextView.class);
        nextPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.next();
            }
        });
        fragment.nsv_paying = Utils.findRequiredViewAsType(source, R.id.nsv_paying, "field 'nsv_paying'", NestedScrollView.class);
        fragment.rl_sticky_pay_record = Utils.findRequiredView(source, R.id.rl_sticky_pay_record, "field 'rl_sticky_pay_record'");
        // Stored both in the fragment and in payTypeView; unbind clears the fragment field and
        // removes the listener through payTypeView.
        view = Utils.findRequiredView(source, R.id.ll_payment_pay_type, "field 'll_payment_pay_type' and method 'selectPayType'");
        fragment.ll_payment_pay_type = view;
        payTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.selectPayType();
            }
        });
        // Only a click method is bound here: the bill-date row has no fragment field, so
        // billDateView is the only reference through which its listener can be cleared.
        view = Utils.findRequiredView(source, R.id.rl_payment_bill_date, "method 'billDate'");
        this.billDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.billDate();
            }
        });
    }

    /**
     * Clearing this.fragment first means a repeated call reaches the IllegalStateException and
     * does not touch the views again.
     */
    @Override
    public void unbind() {
        PaymentFragment fragment = this.fragment;
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        // Nulling the fragment's view fields lets the old view hierarchy be released; any fragment
        // code that runs after unbind and uses these fields will get null.
        fragment.rl_payment = null;
        fragment.rl_title = null;
        fragment.tv_title_left = null;
        fragment.tv_title_tag = null;
        fragment.tv_title_right = null;
        fragment.ll_arrears = null;
        fragment.tv_arrears_tag = null;
        fragment.tv_arrears = null;
        fragment.tv_pay_type_tag = null;
        fragment.ll_currency = null;
        fragment.rl_currency = null;
        fragment.tv_currency_tag = null;
        fragment.tv_currency = null;
        fragment.ll_bank_name = null;
        fragment.rl_bank_name = null;
        fragment.tv_bank_name_tag = null;
        fragment.tv_bank_name = null;
        fragment.ll_bill_no = null;
        fragment.tv_bill_no_tag = null;
        fragment.cet_bill_no = null;
        fragment.ll_bill_date = null;
        fragment.tv_bill_date_tag = null;
        fragment.tv_bill_date = null;
        fragment.cet_money = null;
        fragment.ll_account_money = null;
        fragment.tv_account_money_tag = null;
        fragment.cet_account_money = null;
        fragment.tv_account_money_sign = null;
        fragment.ll_rate = null;
        fragment.tv_rate_tag = null;
        fragment.cet_rate = null;
        fragment.ll_payment_date = null;
        fragment.rl_payment_date = null;
        fragment.tv_payment_date_tag = null;
        fragment.tv_payment_date = null;
        fragment.ll_comments = null;
        fragment.tv_comments_tag = null;
        fragment.cet_comments = null;
        fragment.recycler = null;
        fragment.ll_pay_record = null;
        fragment.tv_total_money = null;
        fragment.tv_pay_record = null;
        fragment.tv_sticky_pay_record = null;
        fragment.tv_sticky_total_money = null;
        fragment.tv_next_pay = null;
        fragment.nsv_paying = null;
        fragment.rl_sticky_pay_record = null;
        fragment.ll_payment_pay_type = null;

        // Listeners are detached from the views because each anonymous listener holds the
        // fragment; nulling only the local references would leave the views still pointing at it.
        this.titleLeftView.setOnClickListener(null);
        this.titleLeftView = null;
        this.titleRightView.setOnClickListener(null);
        this.titleRightView = null;
        this.currencyView.setOnClickListener(null);
        this.currencyView = null;
        this.bankNameView.setOnClickListener(null);
        this.bankNameView = null;
        ((TextView) this.billNoView).removeTextChangedListener(this.billNoWatcher);
        // The watcher field is nulled only after the removal on the line above, since removal
        // needs the instance that was added.
        this.billNoWatcher = null;
        this.billNoView = null;
        ((TextView) this.moneyView).removeTextChangedListener(this.moneyWatcher);
        this.moneyWatcher = null;
        this.moneyView = null;
        ((TextView) this.accountMoneyView).removeTextChangedListener(this.accountMoneyWatcher);
        this.accountMoneyWatcher = null;
        this.accountMoneyView = null;
        ((TextView) this.rateView).removeTextChangedListener(this.rateWatcher);
        this.rateWatcher = null;
        this.rateView = null;
        this.paymentDateView.setOnClickListener(null);
        this.paymentDateView = null;
        // The comments view carries both a focus listener and a text watcher, so both are detached
        // before its references are dropped.
        this.commentsView.setOnFocusChangeListener(null);
        ((TextView) this.commentsView).removeTextChangedListener(this.commentsWatcher);
        this.commentsWatcher = null;
        this.commentsView = null;
        this.nextPayView.setOnClickListener(null);
        this.nextPayView = null;
        this.payTypeView.setOnClickListener(null);
        this.payTypeView = null;
        // billDateView has no matching fragment field, so only its listener and this reference are
        // cleared.
        this.billDateView.setOnClickListener(null);
        this.billDateView = null;
    }
}
