/*
 * Connects the views of an expense-payment layout to an OtherExpensesPaymentFragment, and later
 * releases them. The constructor looks up each view by id in the source view and stores it in the
 * fragment's field. Clickable rows get click listeners that call fragment methods, and the five
 * CursorEditText fields get text watchers that pass each edit to the fragment. The binding keeps
 * its own references to every view with a listener and to every watcher. unbind clears the
 * fragment's fields and detaches all of these, and calling it a second time throws.
 */
package com.torritor.sellers.fragment.otherExpenses;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.CursorEditText;

/**
 * One instance serves one fragment and one view tree, and the pair is used from the constructor
 * through a single unbind call.
 */
public class OtherExpensesPaymentFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind sets it to null, so a null value means the bindings
     * are already cleared.
     */
    private OtherExpensesPaymentFragment target;

    /**
     * The binding keeps the views that carry listeners, separate from the fragment's fields, so
     * unbind can still reach them after it has set those fields to null; two of them (bill date
     * and pay date rows) have no fragment field at all.
     */
    private View viewTitleLeft;
    private View viewTitleRight;
    private View viewPayType;
    private View viewCurrency;
    private View viewBankName;
    private View viewBillNo;
    /**
     * The watcher instance is stored because removeTextChangedListener only detaches the exact
     * object that was added; a new TextWatcher passed at unbind time would leave this one
     * attached.
     */
    private TextWatcher viewBillNoTextWatcher;
    private View viewMoney;
    private TextWatcher viewMoneyTextWatcher;
    private View viewAccountMoney;
    private TextWatcher viewAccountMoneyTextWatcher;
    private View viewRate;
    private TextWatcher viewRateTextWatcher;
    private View viewComments;
    private TextWatcher viewCommentsTextWatcher;
    private View viewBillDate;
    private View viewPayDate;

    /**
     * Every lookup is required, so a layout without one of these ids makes the constructor throw
     * partway through; fields and listeners set before that point stay on the fragment.
     */
    @UiThread
    public OtherExpensesPaymentFragment_ViewBinding(final OtherExpensesPaymentFragment target, View source) {
        this.target = target;

        // Reused for each view that gets a listener, so each view must be copied into its own
        // field before the variable is reassigned.
        View view;
        target.rl_payment = Utils.findRequiredViewAsType(source, R.id.rl_payment, "field 'rl_payment'", RelativeLayout.class);
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        // The raw View is fetched first and cast separately because the listener goes on the View
        // itself while the fragment field needs the typed TextView; the description string only
        // feeds the error message when the lookup fails.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tv_title_left' and method 'cancel'");
        target.tv_title_left = Utils.castView(view, R.id.tv_title_left, "field 'tv_title_left'", TextView.class);
        // Saved here because target.tv_title_left is set to null in unbind before the listener is
        // removed.
        viewTitleLeft = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a fast double
        // tap calls cancel once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The fragment is captured from the constructor parameter, not from this.target,
                // so the call still reaches it if the listener somehow fires after unbind.
                target.cancel();
            }
        });
        target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
        // The right title view is bound the same way as the left one and routes its clicks to
        // confirm instead of cancel.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'confirm'");
        target.tv_title_right = Utils.castView(view, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirm();
            }
        });
        target.ll_pay_type = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'll_pay_type'", LinearLayout.class);
        // Clicks land on the RelativeLayout row, not on the inner text views, so a tap anywhere in
        // the row calls selectPayType.
        view = Utils.findRequiredView(source, R.id.rl_pay_type, "field 'rl_pay_type' and method 'selectPayType'");
        target.rl_pay_type = Utils.castView(view, R.id.rl_pay_type, "field 'rl_pay_type'", RelativeLayout.class);
        viewPayType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectPayType();
            }
        });
        target.tv_pay_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_tag, "field 'tv_pay_type_tag'", TextView.class);
        target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
        target.ll_currency = Utils.findRequiredViewAsType(source, R.id.ll_currency, "field 'll_currency'", LinearLayout.class);
        // The currency row uses the same pattern, with clicks going to selectCurrency.
        view = Utils.findRequiredView(source, R.id.rl_currency, "field 'rl_currency' and method 'selectCurrency'");
        target.rl_currency = Utils.castView(view, R.id.rl_currency, "field 'rl_currency'", RelativeLayout.class);
        viewCurrency = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectCurrency();
            }
        });
        target.tv_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_currency_tag, "field 'tv_currency_tag'", TextView.class);
        target.tv_currency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tv_currency'", TextView.class);
        target.ll_bank_name = Utils.findRequiredViewAsType(source, R.id.ll_bank_name, "field 'll_bank_name'", LinearLayout.class);
        // The bank row uses the same pattern, with clicks going to selectBank.
        view = Utils.findRequiredView(source, R.id.rl_bank_name, "field 'rl_bank_name' and method 'selectBank'");
        target.rl_bank_name = Utils.castView(view, R.id.rl_bank_name, "field 'rl_bank_name'", RelativeLayout.class);
        viewBankName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectBank();
            }
        });
        target.tv_bank_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_bank_name_tag, "field 'tv_bank_name_tag'", TextView.class);
        target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
        target.ll_bill_no = Utils.findRequiredViewAsType(source, R.id.ll_bill_no, "field 'll_bill_no'", LinearLayout.class);
        target.tv_bill_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_bill_no_tag, "field 'tv_bill_no_tag'", TextView.class);
        // The bill-number input is bound as a field and also given a watcher that calls billNo.
        view = Utils.findRequiredView(source, R.id.cet_bill_no, "field 'cet_bill_no' and method 'billNo'");
        target.cet_bill_no = Utils.castView(view, R.id.cet_bill_no, "field 'cet_bill_no'", CursorEditText.class);
        viewBillNo = view;
        // Of the three callbacks only afterTextChanged calls the fragment, so billNo receives the
        // complete edited text once per change, including changes made with setText; if billNo
        // edits s itself, the watcher fires again.
        this.viewBillNoTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.billNo(s);
            }
        };
        ((TextView) view).addTextChangedListener(this.viewBillNoTextWatcher);
        target.ll_bill_date = Utils.findRequiredViewAsType(source, R.id.ll_bill_date, "field 'll_bill_date'", LinearLayout.class);
        target.tv_bill_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_bill_date_tag, "field 'tv_bill_date_tag'", TextView.class);
        target.tv_bill_date = Utils.findRequiredViewAsType(source, R.id.tv_bill_date, "field 'tv_bill_date'", TextView.class);
        target.ll_money = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'll_money'", LinearLayout.class);
        target.tv_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_money_tag, "field 'tv_money_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cet_money, "field 'cet_money' and method 'money'");
        target.cet_money = Utils.castView(view, R.id.cet_money, "field 'cet_money'", CursorEditText.class);
        viewMoney = view;
        // Same pattern for the amount field, so money(s) runs after each edit.
        this.viewMoneyTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.money(s);
            }
        };
        ((TextView) view).addTextChangedListener(this.viewMoneyTextWatcher);
        target.ll_account_money = Utils.findRequiredViewAsType(source, R.id.ll_account_money, "field 'll_account_money'", LinearLayout.class);
        target.tv_account_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_account_money_tag, "field 'tv_account_money_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cet_account_money, "field 'cet_account_money' and method 'accountMoney'");
        target.cet_account_money = Utils.castView(view, R.id.cet_account_money, "field 'cet_account_money'", CursorEditText.class);
        viewAccountMoney = view;
        // Same pattern for the account amount field, so accountMoney(s) runs after each edit.
        this.viewAccountMoneyTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.accountMoney(s);
            }
        };
        ((TextView) view).addTextChangedListener(this.viewAccountMoneyTextWatcher);
        // Bound as a field only, with no listener, so unbind only clears it and has nothing to
        // detach.
        target.tv_account_money_sign = Utils.findRequiredViewAsType(source, R.id.tv_account_money_sign, "field 'tv_account_money_sign'", TextView.class);
        target.ll_rate = Utils.findRequiredViewAsType(source, R.id.ll_rate, "field 'll_rate'", LinearLayout.class);
        target.tv_rate_tag = Utils.findRequiredViewAsType(source, R.id.tv_rate_tag, "field 'tv_rate_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cet_rate, "field 'cet_rate' and method 'rate'");
        target.cet_rate = Utils.castView(view, R.id.cet_rate, "field 'cet_rate'", CursorEditText.class);
        viewRate = view;
        // Same pattern for the rate field, so rate(s) runs after each edit.
        this.viewRateTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.rate(s);
            }
        };
        ((TextView) view).addTextChangedListener(this.viewRateTextWatcher);
        // The date row's views are bound only as fields; the row that receives taps for this
        // section is rl_pay_date, bound further down.
        target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
        target.tv_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_date_tag, "field 'tv_date_tag'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.ll_comments = Utils.findRequiredViewAsType(source, R.id.ll_comments, "field 'll_comments'", LinearLayout.class);
        target.tv_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_comments_tag, "field 'tv_comments_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cet_comments, "field 'cet_comments' and method 'comments'");
        target.cet_comments = Utils.castView(view, R.id.cet_comments, "field 'cet_comments'", CursorEditText.class);
        viewComments = view;
        // Same pattern for the comments field, so comments(s) runs after each edit.
        this.viewCommentsTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.comments(s);
            }
        };
        ((TextView) view).addTextChangedListener(this.viewCommentsTextWatcher);
        // Bound only for its click handler, with no fragment field, so viewBillDate is the only
        // reference unbind can use to detach the listener.
        view = Utils.findRequiredView(source, R.id.rl_bill_date, "method 'billDate'");
        viewBillDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.billDate();
            }
        });
        // Like the bill date row, this view exists here only for its click handler.
        view = Utils.findRequiredView(source, R.id.rl_pay_date, "method 'payDate'");
        viewPayDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.payDate();
            }
        });
    }

    /**
     * Must run once, for the same source view given to the constructor; listeners remain attached
     * to the views until this is called.
     */
    @Override
    public void unbind() {
        // Copied to a local so this.target can be set to null before the fields are cleared, while
        // the method still works with the fragment.
        OtherExpensesPaymentFragment target = this.target;
        // A second unbind call ends here, before any view field is touched; without this check the
        // view fields, already null, would cause a NullPointerException further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fragment's view fields to null means the fragment no longer holds the old
        // view tree, so those views can be garbage-collected while the fragment object lives on.
        target.rl_payment = null;
        target.rl_title = null;
        target.tv_title_left = null;
        target.tv_title_tag = null;
        target.tv_title_right = null;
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

        // Click listeners are removed so the detached views stop calling into the fragment, and
        // each field is then set to null so the binding stops holding the view as well.
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewPayType.setOnClickListener(null);
        viewPayType = null;
        viewCurrency.setOnClickListener(null);
        viewCurrency = null;
        viewBankName.setOnClickListener(null);
        viewBankName = null;
        ((TextView) viewBillNo).removeTextChangedListener(this.viewBillNoTextWatcher);
        this.viewBillNoTextWatcher = null;
        viewBillNo = null;
        ((TextView) viewMoney).removeTextChangedListener(this.viewMoneyTextWatcher);
        this.viewMoneyTextWatcher = null;
        viewMoney = null;
        ((TextView) viewAccountMoney).removeTextChangedListener(this.viewAccountMoneyTextWatcher);
        this.viewAccountMoneyTextWatcher = null;
        viewAccountMoney = null;
        ((TextView) viewRate).removeTextChangedListener(this.viewRateTextWatcher);
        this.viewRateTextWatcher = null;
        viewRate = null;
        ((TextView) viewComments).removeTextChangedListener(this.viewCommentsTextWatcher);
        this.viewCommentsTextWatcher = null;
        viewComments = null;
        // The two click-only rows are cleared last, in the same way as the title and selection
        // rows above.
        viewBillDate.setOnClickListener(null);
        viewBillDate = null;
        viewPayDate.setOnClickListener(null);
        viewPayDate = null;
    }
}
