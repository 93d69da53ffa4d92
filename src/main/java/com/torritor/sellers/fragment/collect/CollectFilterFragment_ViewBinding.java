/*
 * Binds the filter screen's views from a layout root onto CollectFilterFragment fields and routes
 * their events to the fragment's handlers, following ButterKnife's Unbinder contract. The
 * constructor looks up each required view, casts it to the field's type, and attaches click, focus
 * or text listeners that call back into the target. Each view that gets a listener is also kept in
 * a private field here. unbind later nulls the target's fields and detaches those same listeners,
 * so it relies on the constructor having completed and may run only once.
 */
package com.torritor.sellers.fragment.collect;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.torritor.sellers.R;

public class CollectFilterFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind; a null value is how unbind
     * detects a second call.
     */
    private CollectFilterFragment target;

    /**
     * Each private view field keeps a view that received a listener, so unbind can remove exactly
     * that listener. Views that only fill a fragment field need no entry here.
     */
    private View viewReset;

    private View viewSure;

    private View viewClientName;

    private View viewPayType;

    private View viewSettleClient;

    private View viewPayDate;

    private View viewNoTradeDay;

    /**
     * Kept so unbind can pass the same watcher instance to removeTextChangedListener, since a
     * TextWatcher is removed by reference.
     */
    private TextWatcher noTradeDayTextWatcher;

    private View viewCurrency;

    private View viewAccountName;

    private View viewFactoryClass;

    /**
     * viewClear, viewWarn and viewNoWarn have no matching fragment field; they exist only so their
     * click listeners can be detached.
     */
    private View viewClear;

    private View viewWarn;

    private View viewNoWarn;

    @UiThread
    public CollectFilterFragment_ViewBinding(final CollectFilterFragment target, View source) {
        this.target = target;

        // Scratch reference reused for each view that both fills a field and gets a listener.
        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted text names the field in that error.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title, "field 'title_tv'", TextView.class);
        target.btn_title_left = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'btn_title_left'", ImageButton.class);
        // Looked up as a plain View first, so one object can be cast into the field, remembered
        // for unbind and given its listener.
        view = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right2' and method 'reset'");
        target.btn_title_right2 = Utils.castView(view, R.id.btn_title_right2, "field 'btn_title_right2'", ImageButton.class);
        viewReset = view;
        // DebouncingOnClickListener ignores further debounced clicks until the main thread runs
        // the re-enable step it posts, so a fast double tap calls reset only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reset();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right' and method 'sure'");
        target.btn_title_right = Utils.castView(view, R.id.btn_title_right, "field 'btn_title_right'", ImageButton.class);
        viewSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sure();
            }
        });
        target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
        target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
        target.rl_client_name = Utils.findRequiredViewAsType(source, R.id.rl_client_name, "field 'rl_client_name'", RelativeLayout.class);
        target.tv_client_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_name_tag, "field 'tv_client_name_tag'", TextView.class);
        // Five EditTexts share filterFocusChange: client name, pay type, currency, account name
        // and factory class. The handler tells them apart only by the EditText it receives.
        view = Utils.findRequiredView(source, R.id.et_client_name, "field 'et_client_name' and method 'filterFocusChange'");
        target.et_client_name = Utils.castView(view, R.id.et_client_name, "field 'et_client_name'", EditText.class);
        viewClientName = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // castParam casts the listener's View argument to EditText for filterFocusChange,
                // and throws with these method names if the cast fails.
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        target.rl_pay_type = Utils.findRequiredViewAsType(source, R.id.rl_pay_type, "field 'rl_pay_type'", RelativeLayout.class);
        target.tv_pay_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_tag, "field 'tv_pay_type_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_pay_type, "field 'et_pay_type' and method 'filterFocusChange'");
        target.et_pay_type = Utils.castView(view, R.id.et_pay_type, "field 'et_pay_type'", EditText.class);
        viewPayType = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        target.rl_is_settle_client = Utils.findRequiredViewAsType(source, R.id.rl_is_settle_client, "field 'rl_is_settle_client'", RelativeLayout.class);
        target.tv_is_settle_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_is_settle_client_tag, "field 'tv_is_settle_client_tag'", TextView.class);
        // Taps on this TextView call settleSupplier; like the other debounced views, it is
        // remembered for unbind.
        view = Utils.findRequiredView(source, R.id.tv_is_settle_client, "field 'tv_is_settle_client' and method 'settleSupplier'");
        target.tv_is_settle_client = Utils.castView(view, R.id.tv_is_settle_client, "field 'tv_is_settle_client'", TextView.class);
        viewSettleClient = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.settleSupplier();
            }
        });
        target.tv_pay_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_pay_date_tag, "field 'tv_pay_date_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pay_date, "field 'tv_pay_date' and method 'payDate'");
        target.tv_pay_date = Utils.castView(view, R.id.tv_pay_date, "field 'tv_pay_date'", TextView.class);
        viewPayDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.payDate();
            }
        });
        // The warn row is bound in parts: labels, the ll_warn container and two check boxes. Taps
        // on ll_yes and ll_no are wired further down to warn and noWarn.
        target.tv_warn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'tv_warn'", TextView.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
        target.tv_yes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tv_yes'", TextView.class);
        target.ll_warn = Utils.findRequiredView(source, R.id.ll_warn, "field 'll_warn'");
        target.cb_yes = Utils.findRequiredViewAsType(source, R.id.cb_yes, "field 'cb_yes'", CheckBox.class);
        target.cb_no = Utils.findRequiredViewAsType(source, R.id.cb_no, "field 'cb_no'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.et_no_trade_day, "field 'et_no_trade_day' and method 'text'");
        target.et_no_trade_day = Utils.castView(view, R.id.et_no_trade_day, "field 'et_no_trade_day'", EditText.class);
        viewNoTradeDay = view;
        // Only onTextChanged forwards to target.text(). It fires on every change to
        // et_no_trade_day, including text set from code, and passes no argument, so the handler
        // must read the field itself.
        noTradeDayTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.text();
            }
        };
        ((TextView) view).addTextChangedListener(noTradeDayTextWatcher);
        target.rl_no_trade_day = Utils.findRequiredView(source, R.id.rl_no_trade_day, "field 'rl_no_trade_day'");
        target.rl_currency = Utils.findRequiredViewAsType(source, R.id.rl_currency, "field 'rl_currency'", RelativeLayout.class);
        target.tv_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_currency_tag, "field 'tv_currency_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_currency, "field 'et_currency' and method 'filterFocusChange'");
        target.et_currency = Utils.castView(view, R.id.et_currency, "field 'et_currency'", EditText.class);
        viewCurrency = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        target.rl_account_name = Utils.findRequiredViewAsType(source, R.id.rl_account_name, "field 'rl_account_name'", RelativeLayout.class);
        target.tv_account_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_account_name_tag, "field 'tv_account_name_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_account_name, "field 'et_account_name' and method 'filterFocusChange'");
        target.et_account_name = Utils.castView(view, R.id.et_account_name, "field 'et_account_name'", EditText.class);
        viewAccountName = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        // rl_factory_class comes from findRequiredView, which returns a plain View, unlike the
        // RelativeLayout rows above, so the fragment field must accept a View.
        target.rl_factory_class = Utils.findRequiredView(source, R.id.rl_factory_class, "field 'rl_factory_class'");
        view = Utils.findRequiredView(source, R.id.et_factory_class, "field 'et_factory_class' and method 'filterFocusChange'");
        target.et_factory_class = Utils.castView(view, R.id.et_factory_class, "field 'et_factory_class'", EditText.class);
        viewFactoryClass = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        target.tv_factory_class_tag = Utils.findRequiredViewAsType(source, R.id.tv_factory_class_tag, "field 'tv_factory_class_tag'", TextView.class);
        // Looked up only for its click handler, so the error text names the method instead of a
        // field.
        view = Utils.findRequiredView(source, R.id.rl_clear, "method 'clearClick'");
        viewClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_yes, "method 'warn'");
        viewWarn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.warn();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_no, "method 'noWarn'");
        viewNoWarn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.noWarn();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target and nulls the field first, so a second unbind throws
        // IllegalStateException instead of clearing twice.
        CollectFilterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the fragment outlive its view hierarchy without
        // keeping those views reachable.
        target.title_tv = null;
        target.btn_title_left = null;
        target.btn_title_right2 = null;
        target.btn_title_right = null;
        target.tv_sure = null;
        target.tv_reset = null;
        target.view_bar = null;
        target.rl_client_name = null;
        target.tv_client_name_tag = null;
        target.et_client_name = null;
        target.rl_pay_type = null;
        target.tv_pay_type_tag = null;
        target.et_pay_type = null;
        target.rl_is_settle_client = null;
        target.tv_is_settle_client_tag = null;
        target.tv_is_settle_client = null;
        target.tv_pay_date_tag = null;
        target.tv_pay_date = null;
        target.tv_warn = null;
        target.tv_no = null;
        target.tv_yes = null;
        target.ll_warn = null;
        target.cb_yes = null;
        target.cb_no = null;
        target.et_no_trade_day = null;
        target.rl_no_trade_day = null;
        target.rl_currency = null;
        target.tv_currency_tag = null;
        target.et_currency = null;
        target.rl_account_name = null;
        target.tv_account_name_tag = null;
        target.et_account_name = null;
        target.rl_factory_class = null;
        target.et_factory_class = null;
        target.tv_factory_class_tag = null;

        // Each anonymous listener captures the fragment, so detaching them drops the views'
        // references to it. These fields are non-null only because the constructor set every one,
        // which is why unbind must follow a completed constructor.
        viewReset.setOnClickListener(null);
        viewReset = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
        viewClientName.setOnFocusChangeListener(null);
        viewClientName = null;
        viewPayType.setOnFocusChangeListener(null);
        viewPayType = null;
        viewSettleClient.setOnClickListener(null);
        viewSettleClient = null;
        viewPayDate.setOnClickListener(null);
        viewPayDate = null;
        ((TextView) viewNoTradeDay).removeTextChangedListener(noTradeDayTextWatcher);
        // The watcher reference is cleared only after removal, since removing it needs the same
        // instance.
        noTradeDayTextWatcher = null;
        viewNoTradeDay = null;
        viewCurrency.setOnFocusChangeListener(null);
        viewCurrency = null;
        viewAccountName.setOnFocusChangeListener(null);
        viewAccountName = null;
        viewFactoryClass.setOnFocusChangeListener(null);
        viewFactoryClass = null;
        viewClear.setOnClickListener(null);
        viewClear = null;
        viewWarn.setOnClickListener(null);
        viewWarn = null;
        viewNoWarn.setOnClickListener(null);
        viewNoWarn = null;
    }
}
