/*
 * Connects an OtherBeginFilterFragment to the views under a root view using ButterKnife helpers.
 * The constructor finds each required view, stores it in the fragment's fields and attaches
 * listeners that forward to fragment methods. Clicks go to reset, sure, selectPaidType, payDate
 * and clearClick, and focus changes on the four text inputs all go to filterFocusChange. A view
 * whose listener is set here is also kept in a field of this class. unbind uses those fields to
 * remove the listeners, and it also clears the fragment's view fields. unbind may be called only
 * once per instance.
 */
package com.torritor.sellers.fragment.beginning.otherBegin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.torritor.sellers.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OtherBeginFilterFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled and whose methods the listeners call; unbind sets it to
     * null, and that null marks the binding as already cleared.
     */
    private OtherBeginFilterFragment target;

    /**
     * These fields keep each view whose listener this constructor sets through the local variable,
     * so unbind can detach exactly those listeners later.
     */
    private View view2131361958;
    private View view2131361957;
    private View view2131362209;
    private View view2131362211;
    private View view2131366595;
    private View view2131362210;
    private View view2131362208;
    private View view2131366600;
    private View view2131364396;

    @UiThread
    public OtherBeginFilterFragment_ViewBinding(final OtherBeginFilterFragment target, View source) {
        this.target = target;

        View view;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title_tv'", TextView.class);
        target.btn_title_left = Utils.findRequiredViewAsType(source, R.id.b_title_left, "field 'btn_title_left'", ImageButton.class);
        // The raw view is fetched first and cast afterwards, because the uncast view is also
        // stored for listener removal and gets a listener.
        view = Utils.findRequiredView(source, R.id.b_title_right2, "field 'btn_title_right2' and method 'reset'");
        target.btn_title_right2 = Utils.castView(view, R.id.b_title_right2, "field 'btn_title_right2'", ImageButton.class);
        view2131361958 = view;
        // The debouncing listener drops further clicks that come in quick succession, so a fast
        // double tap calls reset only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reset();
            }
        });
        // The right title button and the tv_sure text below both lead to sure, and b_title_right2
        // and tv_reset both lead to reset.
        view = Utils.findRequiredView(source, R.id.b_title_right, "field 'btn_title_right' and method 'sure'");
        target.btn_title_right = Utils.castView(view, R.id.b_title_right, "field 'btn_title_right'", ImageButton.class);
        view2131361957 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sure();
            }
        });
        target.tv_sure = Utils.findRequiredViewAsType(source,R.id.tv_sure, "field 'tv_sure'",TextView.class);
        // the words take the tap as the fragment's @OnClick(R.id.tv_sure) and @OnClick(R.id.tv_reset) name
        target.tv_sure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sure();
            }
        });
        // tv_sure and tv_reset get their listeners through the fragment's fields, with no separate
        // view field kept for them in this class.
        target.tv_reset = Utils.findRequiredViewAsType(source,R.id.tv_reset, "field 'tv_reset'",TextView.class);
        target.tv_reset.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reset();
            }
        });
        // view_bar is stored as a plain View with no cast, so any view type under v_bar is
        // accepted.
        target.view_bar = Utils.findRequiredView(source, R.id.v_bar, "field 'view_bar'");
        target.rl_client_name = Utils.findRequiredViewAsType(source, R.id.rl_common3, "field 'rl_client_name'",RelativeLayout.class);
        target.tv_client_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_common3, "field 'tv_client_name_tag'", TextView.class);
        // Client, supplier, currency and account name inputs all share one focus handler. The
        // fragment can tell them apart only by the EditText it receives.
        view = Utils.findRequiredView(source, R.id.et_common3, "field 'et_client_name' and method 'filterFocusChange'");
        target.et_client_name = Utils.castView(view, R.id.et_common3, "field 'et_client_name'", EditText.class);
        view2131362209 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                // castParam casts the focused view to EditText for the handler's first parameter.
                // p1 is true when the field gains focus and false when it loses it.
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        target.rl_supplier_name = Utils.findRequiredViewAsType(source, R.id.rl_common6, "field 'rl_supplier_name'",RelativeLayout.class);
        target.tv_supplier_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_common6, "field 'tv_supplier_name_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_common6, "field 'et_supplier_name' and method 'filterFocusChange'");
        target.et_supplier_name = Utils.castView(view, R.id.et_common6, "field 'et_supplier_name'", EditText.class);
        view2131362211 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        target.rl_paid_type = Utils.findRequiredViewAsType(source, R.id.rl_common5, "field 'rl_paid_type'",RelativeLayout.class);
        target.tv_paid_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_common5, "field 'tv_paid_type_tag'", TextView.class);
        // The payment type is a TextView that opens a choice when tapped, not an editable field.
        view = Utils.findRequiredView(source, R.id.tv_just5, "field 'tv_paid_type' and method 'selectPaidType'");
        target.tv_paid_type = Utils.castView(view, R.id.tv_just5, "field 'tv_paid_type'", TextView.class);
        view2131366595 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectPaidType();
            }
        });
        target.rl_currency = Utils.findRequiredViewAsType(source, R.id.rl_common2, "field 'rl_currency'",RelativeLayout.class);
        target.tv_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_common2, "field 'tv_currency_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_common2, "field 'et_currency' and method 'filterFocusChange'");
        target.et_currency = Utils.castView(view, R.id.et_common2, "field 'et_currency'", EditText.class);
        view2131362210 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        // tv_currency is only stored; it has no listener, so it is not kept for unbinding.
        target.tv_currency = Utils.findRequiredViewAsType(source, R.id.tv_just2, "field 'tv_currency'", TextView.class);
        target.rl_account_name = Utils.findRequiredViewAsType(source, R.id.rl_common1, "field 'rl_account_name'",RelativeLayout.class);
        target.tv_account_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_common1, "field 'tv_account_name_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_common1, "field 'et_account_name' and method 'filterFocusChange'");
        target.et_account_name = Utils.castView(view, R.id.et_common1, "field 'et_account_name'", EditText.class);
        view2131362208 = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        target.rl_pay_date = Utils.findRequiredViewAsType(source, R.id.rl_common8, "field 'rl_pay_date'",RelativeLayout.class);
        target.tv_pay_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_common8, "field 'tv_pay_date_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_just8, "field 'tv_pay_date' and method 'payDate'");
        target.tv_pay_date = Utils.castView(view, R.id.tv_just8, "field 'tv_pay_date'", TextView.class);
        view2131366600 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.payDate();
            }
        });
        // re_clear is not stored on the fragment; only its click handler is bound, so this class's
        // field is the sole reference kept.
        view = Utils.findRequiredView(source, R.id.re_clear, "method 'clearClick'");
        view2131364396 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearClick();
            }
        });
    }

    @Override
    public void unbind() {
        OtherBeginFilterFragment target = this.target;
        // A second call to unbind fails here, because the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the other fields, so a failure partway through still counts as
        // unbound.
        this.target = null;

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
        target.rl_supplier_name = null;
        target.tv_supplier_name_tag = null;
        target.et_supplier_name = null;
        target.rl_paid_type = null;
        target.tv_paid_type_tag = null;
        target.tv_paid_type = null;
        target.rl_currency = null;
        target.tv_currency_tag = null;
        target.et_currency = null;
        target.tv_currency = null;
        target.rl_account_name = null;
        target.tv_account_name_tag = null;
        target.et_account_name = null;
        target.rl_pay_date = null;
        target.tv_pay_date_tag = null;
        target.tv_pay_date = null;

        // Each listener is an anonymous class that holds the fragment, so removing it stops these
        // views from keeping the fragment reachable.
        view2131361958.setOnClickListener(null);
        view2131361958 = null;
        view2131361957.setOnClickListener(null);
        view2131361957 = null;
        view2131362209.setOnFocusChangeListener(null);
        view2131362209 = null;
        view2131362211.setOnFocusChangeListener(null);
        view2131362211 = null;
        view2131366595.setOnClickListener(null);
        view2131366595 = null;
        view2131362210.setOnFocusChangeListener(null);
        view2131362210 = null;
        view2131362208.setOnFocusChangeListener(null);
        view2131362208 = null;
        view2131366600.setOnClickListener(null);
        view2131366600 = null;
        view2131364396.setOnClickListener(null);
        view2131364396 = null;
    }
}
