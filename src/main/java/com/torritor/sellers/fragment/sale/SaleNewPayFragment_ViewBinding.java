/*
 * Binds a SaleNewPayFragment's view fields and callbacks from a root view using Butterknife
 * helpers, and undoes the same work in unbind(). The constructor looks up each required id under
 * source, casts it to the field's type and stores it on the target. Clickable views get debounced
 * listeners that call a no-argument method on the target, and input fields get TextWatchers whose
 * afterTextChanged hands the Editable to a target method. Each view that receives a listener is
 * also kept in a private field of the binding, along with its watcher, so unbind() can detach
 * exactly those listeners after the target's fields are cleared. unbind() may succeed only once
 * per binding.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.CursorEditText;

public class SaleNewPayFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind(), so a null here is how a second
     * unbind() is detected.
     */
    private SaleNewPayFragment target;

    /**
     * The binding's own references to every view that carries a listener. unbind() nulls the
     * matching target fields before detaching listeners, so it needs these copies, and
     * viewBillDate has no target field at all.
     */
    private View viewTitleLeft;
    private View viewTitleRight;
    private View viewPayType;
    private View viewCurrency;
    private View viewBankName;
    private View viewBillNo;
    /**
     * Each watcher is stored beside its view because removeTextChangedListener only removes the
     * same instance that was added.
     */
    private TextWatcher billNoTextWatcher;
    private View viewMoney;
    private TextWatcher moneyTextWatcher;
    private View viewAccountMoney;
    private TextWatcher accountMoneyTextWatcher;
    private View viewRate;
    private TextWatcher rateTextWatcher;
    private View viewComments;
    private TextWatcher commentsTextWatcher;
    private View viewDiscount;
    private TextWatcher discountTextWatcher;
    private View viewClearRest;
    private View viewNextPay;
    private View viewBillDate;

    /**
     * Must run on the main thread. A missing id makes the lookup throw IllegalStateException, and
     * so does a view of the wrong class at the cast. The message quotes the description string, so
     * a layout change that drops or retypes one of these ids fails here rather than later as a
     * null or mistyped field.
     */
    @UiThread
    public SaleNewPayFragment_ViewBinding(final SaleNewPayFragment target, View source) {
        this.target = target;

        // Views that only need a field are found and cast in one call. Nothing else in the binding
        // refers to them, so unbind() just nulls them.
        target.rl_payment = Utils.findRequiredViewAsType(source
                , R.id.rl_payment
                , "field 'rl_payment'"
                , RelativeLayout.class);
        target.rl_title = Utils.findRequiredViewAsType(source
                , R.id.rl_title
                , "field 'rl_title'"
                , RelativeLayout.class);
        // Views used both as a field and as a callback source are found once as a plain View and
        // then cast. The description names both uses, so a failed lookup reports the field and the
        // method together.
        View tv_title_left = Utils.findRequiredView(source
                , R.id.tv_title_left
                , "field 'tv_title_left' and method 'cancel'");
        target.tv_title_left = Utils.castView(tv_title_left
                , R.id.tv_title_left
                , "field 'tv_title_left'"
                , TextView.class);
        // Saved before the listener is attached. By the time unbind() reaches this view,
        // target.tv_title_left is already null.
        viewTitleLeft = tv_title_left;
        // DebouncingOnClickListener drops clicks that come in quick succession. This keeps a double
        // tap from running cancel() twice.
        tv_title_left.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The fragment's cancel() takes no arguments, so the clicked view is not passed
                // on.
                target.cancel();

            }
        });
        target.tv_title_tag = Utils.findRequiredViewAsType(source
                , R.id.tv_title_tag
                , "field 'tv_title_tag'"
                , TextView.class);
        View tv_title_right = Utils.findRequiredView(source
                , R.id.tv_title_right
                , "field 'tv_title_right' and method 'confirm'");
        target.tv_title_right = Utils.castView(tv_title_right
                , R.id.tv_title_right
                , "field 'tv_title_right'"
                , TextView.class);
        viewTitleRight = tv_title_right;
        // The debounce gate is one static flag shared by every DebouncingOnClickListener. A tap on
        // any other bound view, for example confirm right after cancel, is also ignored until the
        // gate reopens on the main thread.
        tv_title_right.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.confirm();

            }
        });
        target.ll_arrears = Utils.findRequiredViewAsType(source
                , R.id.ll_arrears
                , "field 'll_arrears'"
                , LinearLayout.class);
        target.tv_arrears_tag = Utils.findRequiredViewAsType(source
                , R.id.tv_arrears_tag
                , "field 'tv_arrears_tag'"
                , TextView.class);
        target.tv_arrears = Utils.findRequiredViewAsType(source
                , R.id.tv_arrears
                , "field 'tv_arrears'"
                , TextView.class);
        // The whole pay-type row is the click target, so a tap anywhere in it calls
        // selectPayType().
        View ll_pay_type = Utils.findRequiredView(source
                , R.id.ll_pay_type
                , "field 'll_pay_type' and method 'selectPayType'");
        target.ll_pay_type = Utils.castView(ll_pay_type
                , R.id.ll_pay_type
                , "field 'll_pay_type'"
                , LinearLayout.class);
        viewPayType = ll_pay_type;
        ll_pay_type.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectPayType();

            }
        });
        target.rl_pay_type = Utils.findRequiredViewAsType(source
                , R.id.rl_pay_type
                , "field 'rl_pay_type'"
                , RelativeLayout.class);
        target.tv_pay_type_tag = Utils.findRequiredViewAsType(source
                , R.id.tv_pay_type_tag
                , "field 'tv_pay_type_tag'"
                , TextView.class);
        target.ll_currency = Utils.findRequiredViewAsType(source
                , R.id.ll_currency
                , "field 'll_currency'"
                , LinearLayout.class);
        // ll_currency is bound only as a field, while the inner rl_currency receives the click
        // that calls selectCurrency().
        View rl_currency = Utils.findRequiredView(source
                , R.id.rl_currency
                , "field 'rl_currency' and method 'selectCurrency'");
        target.rl_currency = Utils.castView(rl_currency
                , R.id.rl_currency
                , "field 'rl_currency'"
                , RelativeLayout.class);
        viewCurrency = rl_currency;
        rl_currency.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectCurrency();

            }
        });
        target.tv_currency_tag = Utils.findRequiredViewAsType(source
                , R.id.tv_currency_tag
                , "field 'tv_currency_tag'"
                , TextView.class);
        target.tv_currency = Utils.findRequiredViewAsType(source
                , R.id.tv_currency
                , "field 'tv_currency'"
                , TextView.class);
        target.ll_bank_name = Utils.findRequiredViewAsType(source
                , R.id.ll_bank_name
                , "field 'll_bank_name'"
                , LinearLayout.class);

        // Same split as currency: ll_bank_name is a plain field, and rl_bank_name carries the
        // click to selectBank().
        View rl_bank_name = Utils.findRequiredView(source
                , R.id.rl_bank_name
                , "field 'rl_bank_name' and method 'selectBank'");
        target.rl_bank_name = Utils.castView(rl_bank_name
                , R.id.rl_bank_name
                , "field 'rl_bank_name'"
                , RelativeLayout.class);
        viewBankName = rl_bank_name;
        rl_bank_name.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectBank();
            }
        });
        target.tv_bank_name_tag = Utils.findRequiredViewAsType(source
                , R.id.tv_bank_name_tag
                , "field 'tv_bank_name_tag'"
                , TextView.class);
        target.tv_bank_name = Utils.findRequiredViewAsType(source
                , R.id.tv_bank_name
                , "field 'tv_bank_name'"
                , TextView.class);
        target.ll_bill_no = Utils.findRequiredViewAsType(source
                , R.id.ll_bill_no
                , "field 'll_bill_no'"
                , LinearLayout.class);
        target.tv_bill_no_tag = Utils.findRequiredViewAsType(source
                , R.id.tv_bill_no_tag
                , "field 'tv_bill_no_tag'"
                , TextView.class);
        // The bill number input is bound as a CursorEditText. The watcher below is added through
        // the TextView type, and unbind() removes it the same way.
        View cet_bill_no = Utils.findRequiredView(source
                , R.id.cet_bill_no
                , "field 'cet_bill_no' and method 'billNo'");
        target.cet_bill_no = Utils.castView(cet_bill_no
                , R.id.cet_bill_no
                , "field 'cet_bill_no'"
                , CursorEditText.class);
        // Kept so unbind() can remove billNoTextWatcher from this exact view.
        viewBillNo = cet_bill_no;
        ((TextView) cet_bill_no).addTextChangedListener(billNoTextWatcher = new TextWatcher() {
            // beforeTextChanged and onTextChanged are required by the interface but left empty
            // here and in every watcher below. Only afterTextChanged forwards to the fragment.
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            // Runs after every change, including setText() calls made from code, so billNo() also
            // runs when the fragment fills this field itself. Text already present when the
            // watcher is attached does not trigger it.
            @Override
            public void afterTextChanged(Editable editable) {
                // Passes the live Editable, not a copy. A handler that edits it, or calls setText
                // on this field, re-enters this watcher.
                target.billNo(editable);
            }
        });
        target.ll_bill_date = Utils.findRequiredViewAsType(source
                , R.id.ll_bill_date
                , "field 'll_bill_date'"
                , LinearLayout.class);
        target.tv_bill_date_tag = Utils.findRequiredViewAsType(source
                , R.id.tv_bill_date_tag
                , "field 'tv_bill_date_tag'"
                , TextView.class);
        target.tv_bill_date = Utils.findRequiredViewAsType(source
                , R.id.tv_bill_date
                , "field 'tv_bill_date'"
                , TextView.class);
        // Unlike the other inputs this one is a plain EditText; the watcher pattern is the same
        // and forwards to money().
        View et_money = Utils.findRequiredView(source
                , R.id.et_money
                , "field 'et_money' and method 'money'");
        target.et_money = Utils.castView(et_money
                , R.id.et_money
                , "field 'et_money'"
                , EditText.class);
        viewMoney = et_money;
        ((TextView) et_money).addTextChangedListener(moneyTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit of the amount reaches money() once per change. Typing 12.5 one
                // character at a time calls it with 1, 12, 12. and 12.5.
                target.money(editable);
            }
        });
        target.ll_account_money = Utils.findRequiredViewAsType(source
                , R.id.ll_account_money
                , "field 'll_account_money'"
                , LinearLayout.class);
        target.tv_account_money_tag = Utils.findRequiredViewAsType(source
                , R.id.tv_account_money_tag
                , "field 'tv_account_money_tag'"
                , TextView.class);
        // Account money input forwarding to accountMoney(). tv_account_money_sign, bound next, is
        // only a field.
        View cet_account_money = Utils.findRequiredView(source
                , R.id.cet_account_money
                , "field 'cet_account_money' and method 'accountMoney'");
        target.cet_account_money = Utils.castView(cet_account_money
                , R.id.cet_account_money
                , "field 'cet_account_money'"
                , CursorEditText.class);
        viewAccountMoney = cet_account_money;
        ((TextView) cet_account_money).addTextChangedListener(accountMoneyTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Like the other watchers, the Editable is forwarded unchanged. Any parsing or
                // range checks belong to accountMoney().
                target.accountMoney(editable);
            }
        });
        target.tv_account_money_sign = Utils.findRequiredViewAsType(source
                , R.id.tv_account_money_sign
                , "field 'tv_account_money_sign'"
                , TextView.class);
        target.ll_rate = Utils.findRequiredViewAsType(source
                , R.id.ll_rate
                , "field 'll_rate'"
                , LinearLayout.class);
        target.tv_rate_tag = Utils.findRequiredViewAsType(source
                , R.id.tv_rate_tag
                , "field 'tv_rate_tag'"
                , TextView.class);
        // Rate input, wired the same way and forwarding each edit to rate().
        View cet_rate = Utils.findRequiredView(source
                , R.id.cet_rate
                , "field 'cet_rate' and method 'rate'");
        target.cet_rate = Utils.castView(cet_rate
                , R.id.cet_rate
                , "field 'cet_rate'"
                , CursorEditText.class);
        viewRate = cet_rate;
        ((TextView) cet_rate).addTextChangedListener(rateTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.rate(editable);
            }
        });
        target.ll_comments = Utils.findRequiredViewAsType(source
                , R.id.ll_comments
                , "field 'll_comments'"
                , LinearLayout.class);
        target.tv_comments_tag = Utils.findRequiredViewAsType(source
                , R.id.tv_comments_tag
                , "field 'tv_comments_tag'"
                , TextView.class);
        // Comment input. Its handler comments() also receives every change, including clearing the
        // field to empty.
        View cet_comments = Utils.findRequiredView(source
                , R.id.cet_comments
                , "field 'cet_comments' and method 'comments'");
        target.cet_comments = Utils.castView(cet_comments
                , R.id.cet_comments
                , "field 'cet_comments'"
                , CursorEditText.class);
        viewComments = cet_comments;
        ((TextView) cet_comments).addTextChangedListener(commentsTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.comments(editable);
            }
        });
        // The field is et_discount but the callback is discountMoney(). The description string
        // records both, so a missing id names each.
        View et_discount = Utils.findRequiredView(source
                , R.id.et_discount
                , "field 'et_discount' and method 'discountMoney'");
        target.et_discount = Utils.castView(et_discount
                , R.id.et_discount
                , "field 'et_discount'"
                , EditText.class);
        viewDiscount = et_discount;
        ((TextView) et_discount).addTextChangedListener(discountTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Gets the Editable after every discount edit, including programmatic ones.
                target.discountMoney(editable);
            }
        });
        // The clear-rest view is a click target calling clearRest(), debounced like the title
        // buttons.
        View tv_clear_rest = Utils.findRequiredView(source
                , R.id.tv_clear_rest
                , "field 'tv_clear_rest' and method 'clearRest'");
        target.tv_clear_rest = Utils.castView(tv_clear_rest
                , R.id.tv_clear_rest
                , "field 'tv_clear_rest'"
                , TextView.class);
        viewClearRest = tv_clear_rest;
        tv_clear_rest.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clearRest();

            }
        });
        // Bound only as a field with no listener, so unbind() does nothing more than clear it.
        target.recycler = Utils.findRequiredViewAsType(source
                , R.id.recycler
                , "field 'recycler'"
                , RecyclerView.class);
        target.line = Utils.findRequiredViewAsType(source
                , R.id.line
                , "field 'line'"
                , ImageView.class);
        target.tv_discount_tag = Utils.findRequiredViewAsType(source
                , R.id.tv_discount_tag
                , "field 'tv_discount_tag'"
                , TextView.class);
        // next() is called through the shared debounce like the other click targets.
        View tv_next_pay = Utils.findRequiredView(source
                , R.id.tv_next_pay
                , "field 'tv_next_pay' and method 'next'");
        target.tv_next_pay = Utils.castView(tv_next_pay
                , R.id.tv_next_pay
                , "field 'tv_next_pay'"
                , TextView.class);
        viewNextPay = tv_next_pay;
        tv_next_pay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.next();

            }
        });
        target.tv_lab_pay = Utils.findRequiredViewAsType(source
                , R.id.tv_lab_pay
                , "field 'tv_lab_pay'"
                , TextView.class);
        // rl_discount is bound as a plain View with no cast. The lookup that follows uses id
        // rl_bank_date only for its click, which calls billDate(). No target field is set for it,
        // so the view lives only in viewBillDate.
        target.rl_discount = Utils.findRequiredView(source
                , R.id.rl_discount
                , "field 'rl_discount'");
        (viewBillDate = Utils.findRequiredView(source
                , R.id.rl_bank_date
                , "method 'billDate'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Reached only through the rl_bank_date click, since that view has no field on the
                // fragment.
                target.billDate();

            }
        });
    }

    /**
     * Works in two passes: it first nulls every target field, then uses the binding's saved views
     * to remove click listeners and text watchers. A second call throws IllegalStateException
     * because target is already null.
     */
    @Override
    public void unbind() {
        SaleNewPayFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step. If a later step throws, a retry reports the bindings as
        // already cleared instead of running the first pass again.
        this.target = null;

        // After this pass the fragment no longer references any view from this hierarchy.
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

        // Removing the listener drops the anonymous class that captured the fragment as target.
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
        ((TextView) viewBillNo).removeTextChangedListener(billNoTextWatcher);
        // The watcher was removed with the same instance that was added. Nulling it then releases
        // the captured fragment.
        billNoTextWatcher = null;
        viewBillNo = null;
        ((TextView) viewMoney).removeTextChangedListener(moneyTextWatcher);
        moneyTextWatcher = null;
        viewMoney = null;
        ((TextView) viewAccountMoney).removeTextChangedListener(accountMoneyTextWatcher);
        accountMoneyTextWatcher = null;
        viewAccountMoney = null;
        ((TextView) viewRate).removeTextChangedListener(rateTextWatcher);
        rateTextWatcher = null;
        viewRate = null;
        ((TextView) viewComments).removeTextChangedListener(commentsTextWatcher);
        commentsTextWatcher = null;
        viewComments = null;
        ((TextView) viewDiscount).removeTextChangedListener(discountTextWatcher);
        discountTextWatcher = null;
        viewDiscount = null;
        // Click views are detached in the same way as the title buttons, with
        // setOnClickListener(null) followed by nulling the saved reference.
        viewClearRest.setOnClickListener(null);
        viewClearRest = null;
        viewNextPay.setOnClickListener(null);
        viewNextPay = null;
        // rl_bank_date has no fragment field, so this saved reference is the only handle for
        // detaching its listener.
        viewBillDate.setOnClickListener(null);
        viewBillDate = null;

    }
}
