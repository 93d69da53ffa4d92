/*
 * Connects the filter fragment's views to its fields and handlers, starting from one root view.
 * The constructor looks up each id in source and stores the typed view on the fragment. It then
 * attaches click or focus listeners that call back into reset, sure, isCost, payDate, clearClick
 * or incomeType. Each view given a listener is also kept here, so unbind can detach it later.
 * unbind must follow construction and can run only once; a second call throws
 * IllegalStateException because the fragment reference is already null.
 */
package com.torritor.sellers.fragment.otherExpenses;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.torritor.sellers.R;

public class OtherExpensesFilterFragment_ViewBinding implements Unbinder {
    /**
     * Target whose fields are filled in; unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private OtherExpensesFilterFragment fragment;
    /**
     * Views that received a listener are recorded in these fields so unbind can remove each
     * listener; views that only fill a fragment field are not recorded.
     */
    private View resetView;
    private View sureView;
    private View incomeTypeView;
    private View isCostView;
    private View payTypeView;
    private View currencyView;
    private View dateView;
    private View clearView;

    @UiThread
    public OtherExpensesFilterFragment_ViewBinding(final OtherExpensesFilterFragment fragment, View source) {
        this.fragment = fragment;
        fragment.title_tv = Utils.findOptionalViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        fragment.btn_title_left = Utils.findOptionalViewAsType(source, R.id.btn_title_left, "field 'btn_title_left'", ImageButton.class);
        // Looked up first as a plain View so one reference serves both the listener and, after
        // castView, the typed ImageButton field; the quoted text only names the field and method
        // in ButterKnife's error message.
        View text = Utils.findOptionalViewAsType(source, R.id.btn_title_right2, "field 'btn_title_right2' and method 'reset'", View.class);
        fragment.btn_title_right2 = Utils.castView(text, R.id.btn_title_right2, "field 'btn_title_right2'", ImageButton.class);
        resetView = text;
        // DebouncingOnClickListener drops repeat taps that arrive before it re-enables itself, so
        // a quick double tap calls reset only once.
        text.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.reset();
            }
        });
        text = Utils.findOptionalViewAsType(source, R.id.btn_title_right, "field 'btn_title_right' and method 'sure'", View.class);
        fragment.btn_title_right = Utils.castView(text, R.id.btn_title_right, "field 'btn_title_right'", ImageButton.class);
        sureView = text;
        text.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.sure();
            }
        });
        // tv_sure and btn_title_right both lead to sure, and tv_reset and btn_title_right2 both
        // lead to reset, so the fragment cannot tell which of the pair was tapped.
        fragment.tv_sure = Utils.findOptionalViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        // the words take the tap as the fragment's @OnClick(R.id.tv_sure) and @OnClick(R.id.tv_reset) name
        fragment.tv_sure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.sure();
            }
        });
        fragment.tv_reset = Utils.findOptionalViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
        fragment.tv_reset.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.reset();
            }
        });
        fragment.view_bar = Utils.findOptionalViewAsType(source, R.id.view_bar, "field 'view_bar'", View.class);
        fragment.rl_income_type = Utils.findOptionalViewAsType(source, R.id.rl_income_type, "field 'rl_income_type'", RelativeLayout.class);
        fragment.tv_income_type_tag = Utils.findOptionalViewAsType(source, R.id.tv_income_type_tag, "field 'tv_income_type_tag'", TextView.class);
        // et_income_type reacts to focus rather than taps: each gain or loss of focus calls
        // incomeType with the EditText and the new focus state.
        text = Utils.findOptionalViewAsType(source, R.id.et_income_type, "field 'et_income_type' and method 'incomeType'", View.class);
        fragment.et_income_type = Utils.castView(text, R.id.et_income_type, "field 'et_income_type'", EditText.class);
        incomeTypeView = text;
        text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // castParam casts the listener's view argument to EditText so it can be passed as
                // incomeType's first parameter.
                fragment.incomeType(Utils.castParam(v, "onFocusChange", 0, "incomeType", 0, EditText.class), hasFocus);
            }
        });
        fragment.rl_is_cost = Utils.findOptionalViewAsType(source, R.id.rl_is_cost, "field 'rl_is_cost'", RelativeLayout.class);
        fragment.tv_is_cost_tag = Utils.findOptionalViewAsType(source, R.id.tv_is_cost_tag, "field 'tv_is_cost_tag'", TextView.class);
        text = Utils.findOptionalViewAsType(source, R.id.tv_is_cost, "field 'tv_is_cost' and method 'isCost'", View.class);
        fragment.tv_is_cost = Utils.castView(text, R.id.tv_is_cost, "field 'tv_is_cost'", TextView.class);
        isCostView = text;
        text.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.isCost();
            }
        });
        fragment.rl_pay_type = Utils.findOptionalViewAsType(source, R.id.rl_pay_type, "field 'rl_pay_type'", RelativeLayout.class);
        fragment.tv_pay_type_tag = Utils.findOptionalViewAsType(source, R.id.tv_pay_type_tag, "field 'tv_pay_type_tag'", TextView.class);
        // et_pay_type and et_currency below also use incomeType as their focus handler, so the
        // fragment can tell the three fields apart only by the EditText it is passed.
        text = Utils.findOptionalViewAsType(source, R.id.et_pay_type, "field 'et_pay_type' and method 'incomeType'", View.class);
        fragment.et_pay_type = Utils.castView(text, R.id.et_pay_type, "field 'et_pay_type'", EditText.class);
        payTypeView = text;
        text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                fragment.incomeType(Utils.castParam(v, "onFocusChange", 0, "incomeType", 0, EditText.class), hasFocus);
            }
        });
        fragment.rl_currency = Utils.findOptionalViewAsType(source, R.id.rl_currency, "field 'rl_currency'", RelativeLayout.class);
        fragment.tv_currency_tag = Utils.findOptionalViewAsType(source, R.id.tv_currency_tag, "field 'tv_currency_tag'", TextView.class);
        text = Utils.findOptionalViewAsType(source, R.id.et_currency, "field 'et_currency' and method 'incomeType'", View.class);
        fragment.et_currency = Utils.castView(text, R.id.et_currency, "field 'et_currency'", EditText.class);
        currencyView = text;
        text.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                fragment.incomeType(Utils.castParam(v, "onFocusChange", 0, "incomeType", 0, EditText.class), hasFocus);
            }
        });
        // The whole date row is clickable for payDate, while tv_date inside it is only stored as a
        // field.
        text = Utils.findOptionalViewAsType(source, R.id.rl_date, "field 'rl_date' and method 'payDate'", View.class);
        fragment.rl_date = Utils.castView(text, R.id.rl_date, "field 'rl_date'", RelativeLayout.class);
        dateView = text;
        text.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.payDate();
            }
        });
        fragment.tv_date_tag = Utils.findOptionalViewAsType(source, R.id.tv_date_tag, "field 'tv_date_tag'", TextView.class);
        fragment.tv_date = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        // rl_other_expenses_filter fills no fragment field; it is bound only to route taps to
        // clearClick, so clearView is its only reference.
        text = Utils.findOptionalViewAsType(source, R.id.rl_other_expenses_filter, "method 'clearClick'", View.class);
        clearView = text;
        text.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.clearClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is nulled, so the fragment's fields can still be
        // cleared; the null check makes a second unbind fail fast.
        OtherExpensesFilterFragment target = fragment;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;
        // Clearing every bound field drops the fragment's references to views that are going away.
        target.title_tv = null;
        target.btn_title_left = null;
        target.btn_title_right2 = null;
        target.btn_title_right = null;
        target.tv_sure = null;
        target.tv_reset = null;
        target.view_bar = null;
        target.rl_income_type = null;
        target.tv_income_type_tag = null;
        target.et_income_type = null;
        target.rl_is_cost = null;
        target.tv_is_cost_tag = null;
        target.tv_is_cost = null;
        target.rl_pay_type = null;
        target.tv_pay_type_tag = null;
        target.et_pay_type = null;
        target.rl_currency = null;
        target.tv_currency_tag = null;
        target.et_currency = null;
        target.rl_date = null;
        target.tv_date_tag = null;
        target.tv_date = null;
        // Listeners are removed before the saved views are released, because each anonymous
        // listener captures the fragment and would otherwise keep it reachable from the view.
        resetView.setOnClickListener(null);
        resetView = null;
        sureView.setOnClickListener(null);
        sureView = null;
        incomeTypeView.setOnFocusChangeListener(null);
        incomeTypeView = null;
        isCostView.setOnClickListener(null);
        isCostView = null;
        payTypeView.setOnFocusChangeListener(null);
        payTypeView = null;
        currencyView.setOnFocusChangeListener(null);
        currencyView = null;
        dateView.setOnClickListener(null);
        dateView = null;
        clearView.setOnClickListener(null);
        clearView = null;
    }
}
