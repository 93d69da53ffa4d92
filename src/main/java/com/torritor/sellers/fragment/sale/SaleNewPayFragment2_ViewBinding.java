/*
 * Binds the views of a SaleNewPayFragment2 layout to the fragment's fields, sends clicks and text
 * edits on them to the fragment's handler methods, and undoes all of it in unbind. The constructor
 * looks up each view by resource id in the given source view and assigns it to a field on the
 * target. For each interactive view it also attaches a click listener or TextWatcher whose only
 * job is to call one fragment method. Each view that gets a listener is also kept in this object,
 * together with its watcher, so unbind can detach those listeners after the fragment's fields have
 * been cleared. The constructor runs on the UI thread, and unbind may be called only once per
 * binding.
 */
package com.torritor.sellers.fragment.sale;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.CursorEditText;

/**
 * Holds the target and the views that carry listeners for one binding; an instance cannot be
 * reused after unbind, because unbind leaves target null and a second call throws.
 */
public class SaleNewPayFragment2_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind; a null value marks a binding that
     * has already been released.
     */
    private SaleNewPayFragment2 target;

    /**
     * Each of these View fields holds the same object the constructor also stored in a target
     * field, because unbind nulls the target fields before it detaches listeners and must still
     * reach the views.
     */
    private View llPayTypeView;
    private View rlCurrencyView;
    private View rlBankNameView;
    private View cetBillNoView;
    /**
     * Watchers are held as fields because removeTextChangedListener removes only the exact
     * instance that was added; a new TextWatcher passed at unbind time would leave the old one
     * attached.
     */
    private TextWatcher cetBillNoTextWatcher;
    private View etMoneyView;
    private TextWatcher etMoneyTextWatcher;
    private View cetAccountMoneyView;
    private TextWatcher cetAccountMoneyTextWatcher;
    private View cetRateView;
    private TextWatcher cetRateTextWatcher;
    private View cetCommentsView;
    private TextWatcher cetCommentsTextWatcher;
    private View etDiscountView;
    private TextWatcher etDiscountTextWatcher;
    private View tvClearRestView;
    private View tvNextPayView;
    /**
     * rl_bill_date has no field on the fragment, so this is the only reference through which its
     * click listener can later be removed.
     */
    private View rlBillDateView;

    /**
     * A missing id makes findRequiredView throw, and a view of the wrong class makes the AsType
     * and castView calls throw; the quoted string names the field or method in that message, so
     * binding fails at once on a layout that does not match the fragment.
     */
    @UiThread
    public SaleNewPayFragment2_ViewBinding(final SaleNewPayFragment2 target, View source) {
        this.target = target;

        // The lookup uses id ly_payment for field rl_payment, so a rename on either side must keep
        // this pairing.
        target.rl_payment = Utils.findRequiredViewAsType(source, R.id.ly_payment, "field 'rl_payment'", RelativeLayout.class);
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        target.tv_title_left = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'tv_title_left'", TextView.class);
        target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_title_tag, "field 'tv_title_tag'", TextView.class);
        target.tv_title_right = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
        target.ll_arrears = Utils.findRequiredViewAsType(source, R.id.ll_arrears, "field 'll_arrears'", LinearLayout.class);
        target.tv_arrears_tag = Utils.findRequiredViewAsType(source, R.id.tv_arrears_tag, "field 'tv_arrears_tag'", TextView.class);
        target.tv_arrears = Utils.findRequiredViewAsType(source, R.id.tv_arrears, "field 'tv_arrears'", TextView.class);
        // Reused for each view that needs both a field and a listener, because the listener and
        // the later unbind work on the untyped View while the field needs the cast type.
        View view;
        // Rows bound this way get a DebouncingOnClickListener, which hands the click to the fragment
        // method through doClick rather than through onClick.
        view = Utils.findRequiredView(source, R.id.ll_pay_type, "field 'll_pay_type' and method 'selectPayType'");
        // castView reuses the view found on the line above instead of searching the tree again, so
        // the field, the held view and the listener all refer to one object.
        target.ll_pay_type = Utils.castView(view, R.id.ll_pay_type, "field 'll_pay_type'", LinearLayout.class);
        llPayTypeView = view;
        // The anonymous listener captures target, so the view keeps a reference to the fragment
        // until unbind sets its listener to null.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectPayType();
            }
        });
        target.rl_pay_type = Utils.findRequiredViewAsType(source, R.id.rl_pay_type, "field 'rl_pay_type'", RelativeLayout.class);
        target.tv_pay_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_tag, "field 'tv_pay_type_tag'", TextView.class);
        target.ll_currency = Utils.findRequiredViewAsType(source, R.id.ll_currency, "field 'll_currency'", LinearLayout.class);
        // The click handler is attached to the rl_currency row, not to its parent ll_currency,
        // which is only stored.
        view = Utils.findRequiredView(source, R.id.rl_currency, "field 'rl_currency' and method 'selectCurrency'");
        target.rl_currency = Utils.castView(view, R.id.rl_currency, "field 'rl_currency'", RelativeLayout.class);
        rlCurrencyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectCurrency();
            }
        });
        target.tv_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_currency_tag, "field 'tv_currency_tag'", TextView.class);
        target.tv_currency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tv_currency'", TextView.class);
        target.ll_bank_name = Utils.findRequiredViewAsType(source, R.id.ll_bank_name, "field 'll_bank_name'", LinearLayout.class);
        // As with currency, the click goes to the inner rl_bank_name row while ll_bank_name is
        // only stored.
        view = Utils.findRequiredView(source, R.id.rl_bank_name, "field 'rl_bank_name' and method 'selectBank'");
        target.rl_bank_name = Utils.castView(view, R.id.rl_bank_name, "field 'rl_bank_name'", RelativeLayout.class);
        rlBankNameView = view;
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
        view = Utils.findRequiredView(source, R.id.cet_bill_no, "field 'cet_bill_no' and method 'billNo'");
        target.cet_bill_no = Utils.castView(view, R.id.cet_bill_no, "field 'cet_bill_no'", CursorEditText.class);
        cetBillNoView = view;
        // Only afterTextChanged forwards; the other two callbacks are empty, so the fragment gets
        // the whole Editable after each change. Android also calls it for setText done in code, so
        // billNo runs on programmatic updates too, and if billNo edits s, it is called again for
        // that edit.
        cetBillNoTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.billNo(s);
            }
        };
        ((TextView) view).addTextChangedListener(cetBillNoTextWatcher);
        target.ll_bill_date = Utils.findRequiredViewAsType(source, R.id.ll_bill_date, "field 'll_bill_date'", LinearLayout.class);
        target.tv_bill_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_bill_date_tag, "field 'tv_bill_date_tag'", TextView.class);
        target.tv_bill_date = Utils.findRequiredViewAsType(source, R.id.tv_bill_date, "field 'tv_bill_date'", TextView.class);
        // et_money and et_discount are cast to plain EditText while the other inputs are
        // CursorEditText; the class passed to castView has to fit the fragment field's declared
        // type.
        view = Utils.findRequiredView(source, R.id.et_money, "field 'et_money' and method 'money'");
        target.et_money = Utils.castView(view, R.id.et_money, "field 'et_money'", EditText.class);
        etMoneyView = view;
        etMoneyTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // money receives the live Editable, so any change it makes to s goes straight into
                // the field's text.
                target.money(s);
            }
        };
        ((TextView) view).addTextChangedListener(etMoneyTextWatcher);
        target.ll_account_money = Utils.findRequiredViewAsType(source, R.id.ll_account_money, "field 'll_account_money'", LinearLayout.class);
        target.tv_account_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_account_money_tag, "field 'tv_account_money_tag'", TextView.class);
        // accountMoney sees every intermediate text: typing 1, 2 and 5 gives three calls, with 1,
        // 12 and 125.
        view = Utils.findRequiredView(source, R.id.cet_account_money, "field 'cet_account_money' and method 'accountMoney'");
        target.cet_account_money = Utils.castView(view, R.id.cet_account_money, "field 'cet_account_money'", CursorEditText.class);
        cetAccountMoneyView = view;
        cetAccountMoneyTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.accountMoney(s);
            }
        };
        ((TextView) view).addTextChangedListener(cetAccountMoneyTextWatcher);
        target.tv_account_money_sign = Utils.findRequiredViewAsType(source, R.id.tv_account_money_sign, "field 'tv_account_money_sign'", TextView.class);
        target.ll_rate = Utils.findRequiredViewAsType(source, R.id.ll_rate, "field 'll_rate'", LinearLayout.class);
        target.tv_rate_tag = Utils.findRequiredViewAsType(source, R.id.tv_rate_tag, "field 'tv_rate_tag'", TextView.class);
        // rate is called on deletions as well, so clearing the field calls it with an empty
        // Editable, which any parsing in rate has to handle.
        view = Utils.findRequiredView(source, R.id.cet_rate, "field 'cet_rate' and method 'rate'");
        target.cet_rate = Utils.castView(view, R.id.cet_rate, "field 'cet_rate'", CursorEditText.class);
        cetRateView = view;
        cetRateTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.rate(s);
            }
        };
        ((TextView) view).addTextChangedListener(cetRateTextWatcher);
        target.ll_comments = Utils.findRequiredViewAsType(source, R.id.ll_comments, "field 'll_comments'", LinearLayout.class);
        target.tv_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_comments_tag, "field 'tv_comments_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cet_comments, "field 'cet_comments' and method 'comments'");
        target.cet_comments = Utils.castView(view, R.id.cet_comments, "field 'cet_comments'", CursorEditText.class);
        cetCommentsView = view;
        cetCommentsTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.comments(s);
            }
        };
        ((TextView) view).addTextChangedListener(cetCommentsTextWatcher);
        // No container row for the discount is looked up next to this input; rl_discount, bound
        // further down, is the only discount container the fragment receives.
        view = Utils.findRequiredView(source, R.id.et_discount, "field 'et_discount' and method 'discountMoney'");
        target.et_discount = Utils.castView(view, R.id.et_discount, "field 'et_discount'", EditText.class);
        etDiscountView = view;
        etDiscountTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.discountMoney(s);
            }
        };
        ((TextView) view).addTextChangedListener(etDiscountTextWatcher);
        view = Utils.findRequiredView(source, R.id.tv_clear_rest, "field 'tv_clear_rest' and method 'clearRest'");
        target.tv_clear_rest = Utils.castView(view, R.id.tv_clear_rest, "field 'tv_clear_rest'", TextView.class);
        tvClearRestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearRest();
            }
        });
        // recycler and line are only stored; any adapter or layout manager for the list has to be
        // set by the fragment itself.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
        target.tv_discount_tag = Utils.findRequiredViewAsType(source, R.id.tv_discount_tag, "field 'tv_discount_tag'", TextView.class);
        // next is the only handler on tv_next_pay; rapid repeated taps are merged by the
        // debouncing listener into one call.
        view = Utils.findRequiredView(source, R.id.tv_next_pay, "field 'tv_next_pay' and method 'next'");
        target.tv_next_pay = Utils.castView(view, R.id.tv_next_pay, "field 'tv_next_pay'", TextView.class);
        tvNextPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.next();
            }
        });
        target.tv_lab_pay = Utils.findRequiredViewAsType(source, R.id.tv_lab_pay, "field 'tv_lab_pay'", TextView.class);
        // findRequiredView is called without a class here, so the field gets a bare View and no
        // type check happens.
        target.rl_discount = Utils.findRequiredView(source, R.id.rl_discount, "field 'rl_discount'");
        // Only the method appears in the description because no fragment field receives this view;
        // the click is wired, but the row itself is out of the fragment's reach.
        view = Utils.findRequiredView(source, R.id.rl_bill_date, "method 'billDate'");
        rlBillDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.billDate();
            }
        });
    }

    /**
     * Releases in three steps: mark the binding released, null every fragment field, then detach
     * each listener and drop the held view and watcher.
     */
    @Override
    public void unbind() {
        SaleNewPayFragment2 target = this.target;
        // A second call ends here, so each binding must be paired with exactly one unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the remaining work, so that if a later step throws, the binding is still
        // marked as released.
        this.target = null;
        // After these assignments, fragment code that touches any of these fields hits a
        // NullPointerException, so it must not run between unbind and a new binding.
        target.rl_payment = null;
        target.rl_title = null;
        target.tv_title_left = null;
        target.tv_title_tag = null;
        target.tv_title_right = null;
        target.ll_arrears = null;
        target.tv_arrears_tag = null;
        target.tv_arrears = null;
        target.ll_pay_type = null;
        target.rl_pay_type = null;
        target.tv_pay_type_tag = null;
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
        target.et_money = null;
        target.ll_account_money = null;
        target.tv_account_money_tag = null;
        target.cet_account_money = null;
        target.tv_account_money_sign = null;
        target.ll_rate = null;
        target.tv_rate_tag = null;
        target.cet_rate = null;
        target.ll_comments = null;
        target.tv_comments_tag = null;
        target.cet_comments = null;
        target.et_discount = null;
        target.tv_clear_rest = null;
        target.recycler = null;
        target.line = null;
        target.tv_discount_tag = null;
        target.tv_next_pay = null;
        target.tv_lab_pay = null;
        target.rl_discount = null;

        // Setting the listener to null drops the anonymous listener and, with it, the captured
        // fragment reference.
        llPayTypeView.setOnClickListener(null);
        llPayTypeView = null;
        rlCurrencyView.setOnClickListener(null);
        rlCurrencyView = null;
        rlBankNameView.setOnClickListener(null);
        rlBankNameView = null;
        ((TextView) cetBillNoView).removeTextChangedListener(cetBillNoTextWatcher);
        // The watcher is removed on the line above before this field is cleared; clearing it first
        // would pass null to removeTextChangedListener and leave the original attached.
        cetBillNoTextWatcher = null;
        cetBillNoView = null;
        ((TextView) etMoneyView).removeTextChangedListener(etMoneyTextWatcher);
        etMoneyTextWatcher = null;
        etMoneyView = null;
        ((TextView) cetAccountMoneyView).removeTextChangedListener(cetAccountMoneyTextWatcher);
        cetAccountMoneyTextWatcher = null;
        cetAccountMoneyView = null;
        ((TextView) cetRateView).removeTextChangedListener(cetRateTextWatcher);
        cetRateTextWatcher = null;
        cetRateView = null;
        ((TextView) cetCommentsView).removeTextChangedListener(cetCommentsTextWatcher);
        cetCommentsTextWatcher = null;
        cetCommentsView = null;
        ((TextView) etDiscountView).removeTextChangedListener(etDiscountTextWatcher);
        etDiscountTextWatcher = null;
        etDiscountView = null;
        tvClearRestView.setOnClickListener(null);
        tvClearRestView = null;
        tvNextPayView.setOnClickListener(null);
        tvNextPayView = null;
        // rl_bill_date is reachable only through this field, so this is the one place where its
        // listener to billDate is removed.
        rlBillDateView.setOnClickListener(null);
        rlBillDateView = null;
    }
}
