/*
 * Connects NewCollectActivity to its layout using Butter Knife helpers. Each view id is looked up
 * under a root view, cast to the type of the matching activity field and stored there, and eleven
 * clickable views get listeners that call the activity's handler methods. The one-argument
 * constructor passes the window's decor view as that root. The two-argument one does all lookups
 * in a single pass and throws at the first missing or mistyped view. Each clickable view is also
 * kept in a private field so that unbind can detach its listener; unbind clears the activity
 * fields and the kept views and may run only once per instance.
 */
package com.torritor.sellers.activity.collect;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.widget.SwitchView;

public class NewCollectActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null as unbind's first step; unbind treats null here as
     * already cleared and throws, so each binding can be unbound once.
     */
    private NewCollectActivity target;
    /**
     * These eleven View fields hold only the views that got click listeners, so unbind can detach
     * those listeners later; views bound purely as activity fields have no counterpart here.
     */
    private View viewTotalMoney;
    private View viewCompany;
    private View viewSelectBill;
    private View viewDate;
    private View viewSelect;
    private View viewComments;
    private View viewPayment;
    private View viewTitleAdd;
    private View viewBack;
    private View viewCurrency;
    private View viewPaymentBg;

    /**
     * Takes the window's decor view as the search root, so the activity's content view must
     * already be set, or every required lookup below fails.
     */
    @UiThread
    public NewCollectActivity_ViewBinding(NewCollectActivity newCollectActivity) {
        this(newCollectActivity, newCollectActivity.getWindow().getDecorView());
    }

    /**
     * Fills the activity's fields and wires its click handlers in one pass. If any lookup or cast
     * throws, construction stops and no Unbinder is returned, while the fields assigned before the
     * failure stay set on the activity.
     */
    @UiThread
    public NewCollectActivity_ViewBinding(final NewCollectActivity newCollectActivity, View view) {
        this.target = newCollectActivity;
        // findRequiredViewAsType throws IllegalStateException, with the quoted description in its
        // message, when the id is absent from the tree or the view is not of the given class, so
        // each of these lines fails fast on a layout mismatch.
        newCollectActivity.title_tv = Utils.findRequiredViewAsType(view, R.id.title_tv, "field 'title_tv'", TextView.class);
        // A view that is both a field and a click target is looked up once as a plain View, then
        // cast for the field, so the same object fills btn_title_add, is kept in viewTitleAdd and
        // gets the listener. The description names both the field and the method, so a lookup
        // failure points at both uses.
        View submitView = Utils.findRequiredView(view, R.id.btn_title_add, "field 'btn_title_add' and method 'dataSubmit'");
        newCollectActivity.btn_title_add = Utils.castView(submitView, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
        // unbind removes the listener through this copy rather than the activity field, because by
        // then it has already cleared the activity field.
        this.viewTitleAdd = submitView;
        // DebouncingOnClickListener passes on only one click within a short shared window. A quick
        // double tap on submit calls dataSubmit once, not twice.
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newCollectActivity.dataSubmit();
            }
        });
        newCollectActivity.nsv_new_collect = Utils.findRequiredViewAsType(view, R.id.nsv_new_collect, "field 'nsv_new_collect'", NestedScrollView.class);
        View companyView = Utils.findRequiredView(view, R.id.rl_new_collect_company, "field 'rl_company' and method 'selectCompany'");
        newCollectActivity.rl_company = Utils.castView(companyView, R.id.rl_new_collect_company, "field 'rl_company'", RelativeLayout.class);
        this.viewCompany = companyView;
        // Like the submit listener, this one holds a reference to the activity through the
        // captured final parameter until unbind replaces it with null.
        companyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newCollectActivity.selectCompany();
            }
        });
        newCollectActivity.tv_company_tag = Utils.findRequiredViewAsType(view, R.id.tv_company_tag, "field 'tv_company_tag'", TextView.class);
        // The field name and the layout id differ here (tv_company against tv_company2). The same
        // holds for tv_total_money, fl_sticky_title, tv_sticky_total_money and tv_discount_money
        // below, so an id rename in the layout must be matched on these lines, not by field name.
        newCollectActivity.tv_company = Utils.findRequiredViewAsType(view, R.id.tv_company2, "field 'tv_company'", TextView.class);
        // SwitchView comes from the app's own widget package; the cast throws if the layout puts
        // any other view type under this id.
        newCollectActivity.switch_button = Utils.findRequiredViewAsType(view, R.id.switch_button, "field 'switch_button'", SwitchView.class);
        newCollectActivity.tv_client = Utils.findRequiredViewAsType(view, R.id.tv_client, "field 'tv_client'", TextView.class);
        newCollectActivity.tv_select_bill = Utils.findRequiredViewAsType(view, R.id.tv_select_bill, "field 'tv_select_bill'", TextView.class);
        newCollectActivity.ll_add_item = Utils.findRequiredViewAsType(view, R.id.ll_add_item, "field 'll_add_item'", LinearLayout.class);
        newCollectActivity.tv_comment = Utils.findRequiredViewAsType(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
        // currency_layout is both a field and the target for selectCurrency; the currency tag and
        // value texts bound after it are fields only.
        View currencyView = Utils.findRequiredView(view, R.id.currency_layout, "field 'currency_layout' and method 'selectCurrency'");
        newCollectActivity.currency_layout = Utils.castView(currencyView, R.id.currency_layout, "field 'currency_layout'", RelativeLayout.class);
        this.viewCurrency = currencyView;
        currencyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newCollectActivity.selectCurrency();
            }
        });
        newCollectActivity.tv_client_tag = Utils.findRequiredViewAsType(view, R.id.tv_client_tag, "field 'tv_client_tag'", TextView.class);
        newCollectActivity.tv_sale_edit_currency_tag = Utils.findRequiredViewAsType(view, R.id.tv_sale_edit_currency_tag, "field 'tv_sale_edit_currency_tag'", TextView.class);
        newCollectActivity.tv_sale_edit_currency = Utils.findRequiredViewAsType(view, R.id.tv_sale_edit_currency, "field 'tv_sale_edit_currency'", TextView.class);
        newCollectActivity.tv_money_tag = Utils.findRequiredViewAsType(view, R.id.tv_money_tag, "field 'tv_money_tag'", TextView.class);
        newCollectActivity.tv_dicount_money_tag = Utils.findRequiredViewAsType(view, R.id.tv_dicount_money_tag, "field 'tv_dicount_money_tag'", TextView.class);
        newCollectActivity.tv_is_balance = Utils.findRequiredViewAsType(view, R.id.tv_is_balance, "field 'tv_is_balance'", TextView.class);
        newCollectActivity.tv_describle_tag = Utils.findRequiredViewAsType(view, R.id.tv_describle_tag, "field 'tv_describle_tag'", TextView.class);
        newCollectActivity.tv_date_tag = Utils.findRequiredViewAsType(view, R.id.tv_date_tag, "field 'tv_date_tag'", TextView.class);
        // The bill row is the click target for openMoneyDetail; tv_select_bill and the sticky bill
        // views bound further down are fields only and get no listener in this class.
        View billView = Utils.findRequiredView(view, R.id.rl_select_bill, "field 'rl_select_bill' and method 'openMoneyDetail'");
        newCollectActivity.rl_select_bill = Utils.castView(billView, R.id.rl_select_bill, "field 'rl_select_bill'", RelativeLayout.class);
        this.viewSelectBill = billView;
        billView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newCollectActivity.openMoneyDetail();
            }
        });
        // The receivables and receipt groups below are bound with the same shape: a container, an
        // info row, a name tag, a money text, a sign text and a RecyclerView each.
        newCollectActivity.ll_payment_info = Utils.findRequiredViewAsType(view, R.id.ll_payment_info, "field 'll_payment_info'", LinearLayout.class);
        newCollectActivity.tv_overdraft_money = Utils.findRequiredViewAsType(view, R.id.tv_overdraft_money, "field 'tv_overdraft_money'", TextView.class);
        newCollectActivity.ll_receivables = Utils.findRequiredViewAsType(view, R.id.ll_receivables, "field 'll_receivables'", LinearLayout.class);
        newCollectActivity.ll_receivables_info = Utils.findRequiredViewAsType(view, R.id.ll_receivables_info, "field 'll_receivables_info'", LinearLayout.class);
        newCollectActivity.tv_receivables_name_tag = Utils.findRequiredViewAsType(view, R.id.tv_receivables_name_tag, "field 'tv_receivables_name_tag'", TextView.class);
        newCollectActivity.tv_receivables_money = Utils.findRequiredViewAsType(view, R.id.tv_receivables_money, "field 'tv_receivables_money'", TextView.class);
        newCollectActivity.tv_receivables_sign = Utils.findRequiredViewAsType(view, R.id.tv_receivables_sign, "field 'tv_receivables_sign'", TextView.class);
        newCollectActivity.rv_receivables = Utils.findRequiredViewAsType(view, R.id.rv_receivables, "field 'rv_receivables'", RecyclerView.class);
        newCollectActivity.ll_receipt = Utils.findRequiredViewAsType(view, R.id.ll_receipt, "field 'll_receipt'", LinearLayout.class);
        newCollectActivity.ll_receipt_info = Utils.findRequiredViewAsType(view, R.id.ll_receipt_info, "field 'll_receipt_info'", LinearLayout.class);
        newCollectActivity.tv_receipt_name_tag = Utils.findRequiredViewAsType(view, R.id.tv_receipt_name_tag, "field 'tv_receipt_name_tag'", TextView.class);
        newCollectActivity.tv_receipt_money = Utils.findRequiredViewAsType(view, R.id.tv_receipt_money, "field 'tv_receipt_money'", TextView.class);
        newCollectActivity.tv_receipt_sign = Utils.findRequiredViewAsType(view, R.id.tv_receipt_sign, "field 'tv_receipt_sign'", TextView.class);
        newCollectActivity.rv_receipt = Utils.findRequiredViewAsType(view, R.id.rv_receipt, "field 'rv_receipt'", RecyclerView.class);
        newCollectActivity.ll_payment = Utils.findRequiredViewAsType(view, R.id.ll_payment, "field 'll_payment'", LinearLayout.class);
        // The total-money row is bound for addPay; the field ll_total_money and the kept view
        // viewTotalMoney are the same object.
        View addPayView = Utils.findRequiredView(view, R.id.ll_total_money, "field 'll_total_money' and method 'addPay'");
        newCollectActivity.ll_total_money = Utils.castView(addPayView, R.id.ll_total_money, "field 'll_total_money'", LinearLayout.class);
        this.viewTotalMoney = addPayView;
        addPayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newCollectActivity.addPay();
            }
        });
        newCollectActivity.tv_total_money_tag = Utils.findRequiredViewAsType(view, R.id.tv_total_money_tag, "field 'tv_total_money_tag'", TextView.class);
        newCollectActivity.tv_total_money = Utils.findRequiredViewAsType(view, R.id.tv_total_money2, "field 'tv_total_money'", TextView.class);
        // The views from here to tv_sticky_total_money are bound as fields only; none of them gets
        // a click listener in this class.
        newCollectActivity.fl_sticky_title = Utils.findRequiredViewAsType(view, R.id.fl_sticky_title2, "field 'fl_sticky_title'", FrameLayout.class);
        newCollectActivity.ll_sticky_select_bill = Utils.findRequiredViewAsType(view, R.id.ll_sticky_select_bill, "field 'll_sticky_select_bill'", LinearLayout.class);
        newCollectActivity.tv_sticky_select_bill = Utils.findRequiredViewAsType(view, R.id.tv_sticky_select_bill, "field 'tv_sticky_select_bill'", TextView.class);
        newCollectActivity.tv_sticky_overdraft_money = Utils.findRequiredViewAsType(view, R.id.tv_sticky_overdraft_money, "field 'tv_sticky_overdraft_money'", TextView.class);
        newCollectActivity.ll_sticky_info = Utils.findRequiredViewAsType(view, R.id.ll_sticky_info, "field 'll_sticky_info'", LinearLayout.class);
        newCollectActivity.tv_sticky_name = Utils.findRequiredViewAsType(view, R.id.tv_sticky_name, "field 'tv_sticky_name'", TextView.class);
        newCollectActivity.tv_sticky_money = Utils.findRequiredViewAsType(view, R.id.tv_sticky_money, "field 'tv_sticky_money'", TextView.class);
        newCollectActivity.tv_sticky_sign = Utils.findRequiredViewAsType(view, R.id.tv_sticky_sign, "field 'tv_sticky_sign'", TextView.class);
        newCollectActivity.ll_sticky_total_money = Utils.findRequiredViewAsType(view, R.id.ll_sticky_total_money, "field 'll_sticky_total_money'", LinearLayout.class);
        newCollectActivity.tv_sticky_total_money_tag = Utils.findRequiredViewAsType(view, R.id.tv_sticky_total_money_tag, "field 'tv_sticky_total_money_tag'", TextView.class);
        newCollectActivity.tv_sticky_total_money = Utils.findRequiredViewAsType(view, R.id.tv_sticky_total_money2, "field 'tv_sticky_total_money'", TextView.class);
        // Bound as EditText, not TextView: the view under tv_discount_money2 must be an EditText
        // or a subclass, or this cast throws.
        newCollectActivity.tv_discount_money = Utils.findRequiredViewAsType(view, R.id.tv_discount_money2, "field 'tv_discount_money'", EditText.class);
        newCollectActivity.tv_money = Utils.findRequiredViewAsType(view, R.id.tv_money, "field 'tv_money'", TextView.class);
        // lay_date is assigned the found View without castView, so any view type under lay_date is
        // accepted and the field holds it as a plain View.
        View dateView = Utils.findRequiredView(view, R.id.lay_date, "field 'lay_date' and method 'selectDate'");
        newCollectActivity.lay_date = dateView;
        this.viewDate = dateView;
        dateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newCollectActivity.selectDate();
            }
        });
        newCollectActivity.layout_pay = Utils.findRequiredViewAsType(view, R.id.layout_pay, "field 'layout_pay'", LinearLayout.class);
        newCollectActivity.rv_payment = Utils.findRequiredViewAsType(view, R.id.rv_payment, "field 'rv_payment'", RecyclerView.class);
        newCollectActivity.tv_date = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tv_date'", TextView.class);
        // fl_payment_bg and fl_payment, bound next, are separate click targets: a tap on the first
        // calls closePay, a tap on the second calls clearClick.
        View closePayView = Utils.findRequiredView(view, R.id.fl_payment_bg, "field 'fl_payment_bg' and method 'closePay'");
        newCollectActivity.fl_payment_bg = Utils.castView(closePayView, R.id.fl_payment_bg, "field 'fl_payment_bg'", FrameLayout.class);
        this.viewPaymentBg = closePayView;
        closePayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newCollectActivity.closePay();
            }
        });
        // Like the other kept views, fl_payment is stored as viewPayment so unbind can remove its
        // clearClick listener.
        View clearClickView = Utils.findRequiredView(view, R.id.fl_payment, "field 'fl_payment' and method 'clearClick'");
        newCollectActivity.fl_payment = Utils.castView(clearClickView, R.id.fl_payment, "field 'fl_payment'", FrameLayout.class);
        this.viewPayment = clearClickView;
        clearClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newCollectActivity.clearClick();
            }
        });
        // The back button, v_select and v_select_comments are needed only as click targets. The
        // activity gets no field for them, so the kept view fields are the only references this
        // class holds for removing their listeners.
        View backView = Utils.findRequiredView(view, R.id.btn_title_left, "method 'back'");
        this.viewBack = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newCollectActivity.back();
            }
        });
        View selectView = Utils.findRequiredView(view, R.id.v_select, "method 'select'");
        this.viewSelect = selectView;
        selectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newCollectActivity.select();
            }
        });
        View commentsView = Utils.findRequiredView(view, R.id.v_select_comments, "method 'selectComments'");
        this.viewComments = commentsView;
        commentsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newCollectActivity.selectComments();
            }
        });
    }

    /**
     * Releases what the constructor set up: every activity field it assigned is cleared, then each
     * kept view's listener is removed and the view reference dropped, so neither the activity's
     * bound fields nor this object still point at the views.
     */
    @Override
    public void unbind() {
        NewCollectActivity newCollectActivity = this.target;
        if (newCollectActivity != null) {
            // target is cleared before anything else, so a second call to unbind finds null and
            // reaches the exception instead of repeating the work.
            this.target = null;
            // This list must contain each field the constructor assigns; a field left out would
            // keep its view reachable from the activity after unbind.
            newCollectActivity.title_tv = null;
            newCollectActivity.btn_title_add = null;
            newCollectActivity.nsv_new_collect = null;
            newCollectActivity.rl_company = null;
            newCollectActivity.tv_company_tag = null;
            newCollectActivity.tv_company = null;
            newCollectActivity.switch_button = null;
            newCollectActivity.tv_client = null;
            newCollectActivity.tv_select_bill = null;
            newCollectActivity.ll_add_item = null;
            newCollectActivity.tv_comment = null;
            newCollectActivity.currency_layout = null;
            newCollectActivity.tv_client_tag = null;
            newCollectActivity.tv_sale_edit_currency_tag = null;
            newCollectActivity.tv_sale_edit_currency = null;
            newCollectActivity.tv_money_tag = null;
            newCollectActivity.tv_dicount_money_tag = null;
            newCollectActivity.tv_is_balance = null;
            newCollectActivity.tv_describle_tag = null;
            newCollectActivity.tv_date_tag = null;
            newCollectActivity.rl_select_bill = null;
            newCollectActivity.ll_payment_info = null;
            newCollectActivity.tv_overdraft_money = null;
            newCollectActivity.ll_receivables = null;
            newCollectActivity.ll_receivables_info = null;
            newCollectActivity.tv_receivables_name_tag = null;
            newCollectActivity.tv_receivables_money = null;
            newCollectActivity.tv_receivables_sign = null;
            newCollectActivity.rv_receivables = null;
            newCollectActivity.ll_receipt = null;
            newCollectActivity.ll_receipt_info = null;
            newCollectActivity.tv_receipt_name_tag = null;
            newCollectActivity.tv_receipt_money = null;
            newCollectActivity.tv_receipt_sign = null;
            newCollectActivity.rv_receipt = null;
            newCollectActivity.ll_payment = null;
            newCollectActivity.ll_total_money = null;
            newCollectActivity.tv_total_money_tag = null;
            newCollectActivity.tv_total_money = null;
            newCollectActivity.fl_sticky_title = null;
            newCollectActivity.ll_sticky_select_bill = null;
            newCollectActivity.tv_sticky_select_bill = null;
            newCollectActivity.tv_sticky_overdraft_money = null;
            newCollectActivity.ll_sticky_info = null;
            newCollectActivity.tv_sticky_name = null;
            newCollectActivity.tv_sticky_money = null;
            newCollectActivity.tv_sticky_sign = null;
            newCollectActivity.ll_sticky_total_money = null;
            newCollectActivity.tv_sticky_total_money_tag = null;
            newCollectActivity.tv_sticky_total_money = null;
            newCollectActivity.tv_discount_money = null;
            newCollectActivity.tv_money = null;
            newCollectActivity.lay_date = null;
            newCollectActivity.layout_pay = null;
            newCollectActivity.rv_payment = null;
            newCollectActivity.tv_date = null;
            newCollectActivity.fl_payment_bg = null;
            newCollectActivity.fl_payment = null;
            // Replacing each listener with null drops the anonymous listener and with it the
            // captured activity reference. The kept view fields are non-null here because the
            // constructor sets all eleven or throws before any binding exists.
            this.viewTitleAdd.setOnClickListener(null);
            this.viewTitleAdd = null;
            this.viewCompany.setOnClickListener(null);
            this.viewCompany = null;
            this.viewCurrency.setOnClickListener(null);
            this.viewCurrency = null;
            this.viewSelectBill.setOnClickListener(null);
            this.viewSelectBill = null;
            this.viewTotalMoney.setOnClickListener(null);
            this.viewTotalMoney = null;
            this.viewDate.setOnClickListener(null);
            this.viewDate = null;
            this.viewPaymentBg.setOnClickListener(null);
            this.viewPaymentBg = null;
            this.viewPayment.setOnClickListener(null);
            this.viewPayment = null;
            this.viewBack.setOnClickListener(null);
            this.viewBack = null;
            this.viewSelect.setOnClickListener(null);
            this.viewSelect = null;
            this.viewComments.setOnClickListener(null);
            this.viewComments = null;
            return;
        }
        // Reached when target is null, which after construction happens only once unbind has
        // already run.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
