/*
 * Binds NewCollectActivity2 to its layout through ButterKnife. The constructor finds each view by
 * id under a root view, stores it in the activity's fields and attaches debounced click listeners
 * that forward to the activity's handler methods; unbind undoes both. Several views share one
 * handler: three call openMoneyDetail, three call addPay and two call isBalance. None of the
 * handlers here receive the tapped view. All sixteen views that get listeners are also held in
 * this binding's own fields so unbind can detach them. unbind may run only once.
 */
package com.torritor.sellers.activity.collect;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.torritor.sellers.R;

public class NewCollectActivity2_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private NewCollectActivity2 target;
    /**
     * These sixteen fields hold every view given a click listener and exist only so unbind can
     * detach those listeners. Nine of them, such as backView and addBillView, have no matching
     * activity field, so these are the only handles unbind has to them.
     */
    private View addBillView;
    private View titleDataView;
    private View titleAddView;
    private View companyView;
    private View currencyView;
    private View selectBillView;
    private View totalMoneyView;
    private View paymentBgView;
    private View paymentView;
    private View backView;
    private View addPayView;
    private View balance2View;
    private View newCollectSelectBillView;
    private View newCollectPaymentView;
    private View newCollectAddBillView;
    private View commentDeleteView;

    /**
     * Searches the window's decor view, so the activity's content view must already be set;
     * otherwise the first required lookup throws IllegalStateException.
     */
    @UiThread
    public NewCollectActivity2_ViewBinding(NewCollectActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewCollectActivity2_ViewBinding(final NewCollectActivity2 target, View source) {
        this.target = target;

        // The field title_tv is filled from the id tv_toolbar_title; the layout must keep that id,
        // whatever the field is called.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'title_tv'", TextView.class);
        View view;
        // One lookup serves both the field and the click handler, which is why the description
        // names both. The same View is cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'dataSubmit'");
        target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
        titleAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The debouncing wrapper ignores a tap that arrives before clicks are re-enabled
                // on the main thread. A quick double tap on this button therefore calls dataSubmit
                // once, and the same holds for every other debounced listener here.
                target.dataSubmit();
            }
        });
        // Typed as NestedScrollView, so castView throws if the layout puts another class under
        // this id.
        target.nsv_new_collect = Utils.findRequiredViewAsType(source, R.id.nsv_new_collect, "field 'nsv_new_collect'", NestedScrollView
                .class);
        // rl_company is both a field and a click source; selectCompany takes no argument, like
        // every handler in this binding.
        view = Utils.findRequiredView(source, R.id.rl_company, "field 'rl_company' and method 'selectCompany'");
        target.rl_company = Utils.castView(view, R.id.rl_company, "field 'rl_company'", RelativeLayout.class);
        companyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectCompany();
            }
        });
        target.tv_company_tag = Utils.findRequiredViewAsType(source, R.id.tv_company_tag, "field 'tv_company_tag'", TextView.class);
        target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
        target.tv_client = Utils.findRequiredViewAsType(source, R.id.tv_client, "field 'tv_client'", TextView.class);
        target.tv_select_bill = Utils.findRequiredViewAsType(source, R.id.tv_select_bill, "field 'tv_select_bill'", TextView.class);
        // Found without a type, so the field is a plain View and any widget under this id passes.
        // The same holds for ll_sticky_total_money, ll_new_collect_payment_info2, ll_this_collect
        // and ll_sticky_lab below.
        target.layout_client_edit_comments = Utils.findRequiredView(source, R.id.layout_client_edit_comments,
                "field 'layout_client_edit_comments'");
        target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
        // Same single-lookup pattern as rl_company: currency_layout is stored for the activity and
        // also routes taps to selectCurrency.
        view = Utils.findRequiredView(source, R.id.currency_layout, "field 'currency_layout' and method 'selectCurrency'");
        target.currency_layout = Utils.castView(view, R.id.currency_layout, "field 'currency_layout'", RelativeLayout.class);
        currencyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectCurrency();
            }
        });
        target.tv_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_client_tag, "field 'tv_client_tag'", TextView.class);
        target.tv_sale_edit_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_currency_tag,
                "field 'tv_sale_edit_currency_tag'", TextView.class);
        target.tv_sale_edit_currency = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_currency, "field 'tv_sale_edit_currency'",
                TextView.class);
        target.tv_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_money_tag, "field 'tv_money_tag'", TextView.class);
        target.tv_dicount_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_dicount_money_tag, "field 'tv_dicount_money_tag'",
                TextView.class);
        target.tv_describle_tag = Utils.findRequiredViewAsType(source, R.id.tv_describle_tag, "field 'tv_describle_tag'", TextView.class);
        // ll_select_bill is the first of three views routed to openMoneyDetail;
        // tv_new_collect_select_bill and tv_balance2 follow further down without activity fields.
        view = Utils.findRequiredView(source, R.id.ll_select_bill, "field 'll_select_bill' and method 'openMoneyDetail'");
        target.ll_select_bill = Utils.castView(view, R.id.ll_select_bill, "field 'll_select_bill'", LinearLayout.class);
        selectBillView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openMoneyDetail();
            }
        });
        target.ll_payment_info = Utils.findRequiredViewAsType(source, R.id.ll_payment_info, "field 'll_payment_info'", LinearLayout.class);
        target.ll_receivables = Utils.findRequiredViewAsType(source, R.id.ll_receivables, "field 'll_receivables'", LinearLayout.class);
        // Field and id names differ: ll_receivables_info is filled from ll_received_info, so that
        // is the id the layout must contain.
        target.ll_receivables_info = Utils.findRequiredViewAsType(source, R.id.ll_received_info, "field 'll_receivables_info'", LinearLayout
                .class);
        target.tv_receivables_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_receivables_name_tag, "field " +
                "'tv_receivables_name_tag'", TextView.class);
        target.tv_receivables_money = Utils.findRequiredViewAsType(source, R.id.tv_receivables_money, "field 'tv_receivables_money'",
                TextView.class);
        target.tv_receivables_sign = Utils.findRequiredViewAsType(source, R.id.tv_receivables_sign, "field 'tv_receivables_sign'",
                TextView.class);
        // The RecyclerViews are only located here; this binding sets no adapter or layout manager
        // on them.
        target.rv_receivables = Utils.findRequiredViewAsType(source, R.id.rv_receivables, "field 'rv_receivables'",
                RecyclerView.class);
        target.ll_receipt = Utils.findRequiredViewAsType(source, R.id.ll_receipt, "field 'll_receipt'", LinearLayout.class);
        target.ll_receipt_info = Utils.findRequiredViewAsType(source, R.id.ll_receipt_info, "field 'll_receipt_info'", LinearLayout.class);
        target.tv_receipt_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_receipt_name_tag, "field 'tv_receipt_name_tag'",
                TextView.class);
        target.tv_receipt_money = Utils.findRequiredViewAsType(source, R.id.tv_receipt_money, "field 'tv_receipt_money'", TextView.class);
        target.tv_receipt_sign = Utils.findRequiredViewAsType(source, R.id.tv_receipt_sign, "field 'tv_receipt_sign'", TextView.class);
        target.rv_receipt = Utils.findRequiredViewAsType(source, R.id.rv_receipt, "field 'rv_receipt'", RecyclerView.class);
        target.ll_payment = Utils.findRequiredViewAsType(source, R.id.ll_payment, "field 'll_payment'", LinearLayout.class);
        // ll_total_money is one of three views that call addPay, together with
        // tv_new_collect_payment and tv_add_pay bound later.
        view = Utils.findRequiredView(source, R.id.ll_total_money, "field 'll_total_money' and method 'addPay'");
        target.ll_total_money = Utils.castView(view, R.id.ll_total_money, "field 'll_total_money'", LinearLayout.class);
        totalMoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addPay();
            }
        });
        target.tv_total_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_total_money_tag, "field 'tv_total_money_tag'", TextView.class);
        target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
        target.iv_sticky_balance = Utils.findRequiredViewAsType(source, R.id.iv_sticky_balance, "field 'iv_sticky_balance'", ImageView.class);
        target.ll_sticky_total_money = Utils.findRequiredView(source, R.id.ll_sticky_total_money, "field 'll_sticky_total_money'");
        // Typed as EditText despite its tv_ prefix, so castView throws unless the view under
        // tv_discount_money really is an EditText.
        target.tv_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tv_discount_money'", EditText.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.rv_payment = Utils.findRequiredViewAsType(source, R.id.rv_payment, "field 'rv_payment'", RecyclerView.class);
        // fl_payment_bg calls closePay, while fl_payment below calls clearClick. The two frames
        // lead to different handlers.
        view = Utils.findRequiredView(source, R.id.fl_payment_bg, "field 'fl_payment_bg' and method 'closePay'");
        target.fl_payment_bg = Utils.castView(view, R.id.fl_payment_bg, "field 'fl_payment_bg'", FrameLayout.class);
        paymentBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closePay();
            }
        });
        // Setting a listener makes fl_payment clickable, so taps on it are consumed there and go
        // to clearClick rather than to any view beneath it.
        view = Utils.findRequiredView(source, R.id.fl_payment, "field 'fl_payment' and method 'clearClick'");
        target.fl_payment = Utils.castView(view, R.id.fl_payment, "field 'fl_payment'", FrameLayout.class);
        paymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearClick();
            }
        });
        // Found as a plain View with no class check.
        target.ll_new_collect_payment_info2 = Utils.findRequiredView(source, R.id.ll_new_collect_payment_info2,
                "field 'll_new_collect_payment_info2'");
        target.iv_balance = Utils.findRequiredViewAsType(source, R.id.iv_balance, "field 'iv_balance'", ImageView.class);
        target.tv_owe_money = Utils.findRequiredViewAsType(source, R.id.tv_owe_money, "field 'tv_owe_money'", TextView.class);
        target.tv_owe_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_owe_money_tag, "field 'tv_owe_money_tag'", TextView.class);
        target.tv_collect_money = Utils.findRequiredViewAsType(source, R.id.tv_collect_money, "field 'tv_collect_money'", TextView.class);
        target.tv_collect_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_collect_money_tag, "field 'tv_collect_money_tag'",
                TextView.class);
        target.tv_new_collect_receipt_payment_tag = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_receipt_payment_tag,
                "field 'tv_new_collect_receipt_payment_tag'", TextView.class);
        target.tv_new_collect_payment_money = Utils.findRequiredViewAsType(source, R.id.tv_new_collect_payment_money,
                "field 'tv_new_collect_payment_money'", TextView.class);
        target.tv_sticky_new_collect_total_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_sticky_new_collect_total_money_tag,
                "field 'tv_sticky_new_collect_total_money_tag'", TextView.class);
        target.tv_sticky_balance = Utils.findRequiredViewAsType(source, R.id.tv_sticky_balance, "field 'tv_sticky_balance'", TextView.class);
        target.tv_sticky_select_bill = Utils.findRequiredViewAsType(source, R.id.tv_sticky_select_bill, "field 'tv_sticky_select_bill'",
                TextView.class);
        target.ll_this_collect = Utils.findRequiredView(source, R.id.ll_this_collect, "field 'll_this_collect'");
        target.tv_balance_date = Utils.findRequiredViewAsType(source, R.id.tv_balance_date, "field 'tv_balance_date'", TextView.class);
        target.ll_sticky_lab = Utils.findRequiredView(source, R.id.ll_sticky_lab, "field 'll_sticky_lab'");
        target.tv_sticky_lab = Utils.findRequiredViewAsType(source, R.id.tv_sticky_lab, "field 'tv_sticky_lab'", TextView.class);
        target.tv_sticky_lab_money = Utils.findRequiredViewAsType(source, R.id.tv_sticky_lab_money, "field 'tv_sticky_lab_money'", TextView
                .class);
        // From here on, the views only get listeners and the activity has no fields for them.
        // Their only references in this binding are the private View fields.
        view = Utils.findRequiredView(source, R.id.btn_title_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        // The title data button routes to select.
        view = Utils.findRequiredView(source, R.id.btn_title_data, "method 'select'");
        titleDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.select();
            }
        });
        // Second route to openMoneyDetail, alongside ll_select_bill and tv_balance2.
        view = Utils.findRequiredView(source, R.id.tv_new_collect_select_bill, "method 'openMoneyDetail'");
        newCollectSelectBillView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // openMoneyDetail gets no view argument, so it cannot tell which of its three
                // source views was tapped. The same is true of addPay and isBalance.
                target.openMoneyDetail();
            }
        });
        // Third route to openMoneyDetail.
        view = Utils.findRequiredView(source, R.id.tv_balance2, "method 'openMoneyDetail'");
        balance2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openMoneyDetail();
            }
        });
        // Second route to addPay.
        view = Utils.findRequiredView(source, R.id.tv_new_collect_payment, "method 'addPay'");
        newCollectPaymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addPay();
            }
        });
        // Third route to addPay.
        view = Utils.findRequiredView(source, R.id.tv_add_pay, "method 'addPay'");
        addPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addPay();
            }
        });
        // tv_comment_delete is the only view wired to deleteComments.
        view = Utils.findRequiredView(source, R.id.tv_comment_delete, "method 'deleteComments'");
        commentDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.deleteComments();
            }
        });
        // tv_add_bill and tv_new_collect_add_bill both call isBalance. Neither has an activity
        // field.
        view = Utils.findRequiredView(source, R.id.tv_add_bill, "method 'isBalance'");
        addBillView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.isBalance();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_new_collect_add_bill, "method 'isBalance'");
        newCollectAddBillView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.isBalance();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target into a local lets this.target be cleared at once while the activity's
        // fields are still reachable below.
        NewCollectActivity2 target = this.target;
        // A second unbind finds this.target already null and fails here before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments every view field on the activity is null, so activity code that
        // runs after unbind must not rely on them.
        target.title_tv = null;
        target.btn_title_add = null;
        target.nsv_new_collect = null;
        target.rl_company = null;
        target.tv_company_tag = null;
        target.tv_company = null;
        target.tv_client = null;
        target.tv_select_bill = null;
        target.layout_client_edit_comments = null;
        target.tv_comment = null;
        target.currency_layout = null;
        target.tv_client_tag = null;
        target.tv_sale_edit_currency_tag = null;
        target.tv_sale_edit_currency = null;
        target.tv_money_tag = null;
        target.tv_dicount_money_tag = null;
        target.tv_describle_tag = null;
        target.ll_select_bill = null;
        target.ll_payment_info = null;
        target.ll_receivables = null;
        target.ll_receivables_info = null;
        target.tv_receivables_name_tag = null;
        target.tv_receivables_money = null;
        target.tv_receivables_sign = null;
        target.rv_receivables = null;
        target.ll_receipt = null;
        target.ll_receipt_info = null;
        target.tv_receipt_name_tag = null;
        target.tv_receipt_money = null;
        target.tv_receipt_sign = null;
        target.rv_receipt = null;
        target.ll_payment = null;
        target.ll_total_money = null;
        target.tv_total_money_tag = null;
        target.tv_balance = null;
        target.iv_sticky_balance = null;
        target.ll_sticky_total_money = null;
        target.tv_discount_money = null;
        target.tv_money = null;
        target.rv_payment = null;
        target.fl_payment_bg = null;
        target.fl_payment = null;
        target.ll_new_collect_payment_info2 = null;
        target.iv_balance = null;
        target.tv_owe_money = null;
        target.tv_owe_money_tag = null;
        target.tv_collect_money = null;
        target.tv_collect_money_tag = null;
        target.tv_new_collect_receipt_payment_tag = null;
        target.tv_new_collect_payment_money = null;
        target.tv_sticky_new_collect_total_money_tag = null;
        target.tv_sticky_balance = null;
        target.tv_sticky_select_bill = null;
        target.ll_this_collect = null;
        target.tv_balance_date = null;
        target.ll_sticky_lab = null;
        target.tv_sticky_lab = null;
        target.tv_sticky_lab_money = null;

        // The listeners capture the constructor's final target parameter, not this.target. Without
        // removing them, taps would still call dataSubmit, addPay and the other handlers on an
        // unbound activity.
        titleAddView.setOnClickListener(null);
        titleAddView = null;
        companyView.setOnClickListener(null);
        companyView = null;
        currencyView.setOnClickListener(null);
        currencyView = null;
        selectBillView.setOnClickListener(null);
        selectBillView = null;
        totalMoneyView.setOnClickListener(null);
        totalMoneyView = null;
        paymentBgView.setOnClickListener(null);
        paymentBgView = null;
        paymentView.setOnClickListener(null);
        paymentView = null;
        backView.setOnClickListener(null);
        backView = null;
        titleDataView.setOnClickListener(null);
        titleDataView = null;
        newCollectSelectBillView.setOnClickListener(null);
        newCollectSelectBillView = null;
        balance2View.setOnClickListener(null);
        balance2View = null;
        newCollectPaymentView.setOnClickListener(null);
        newCollectPaymentView = null;
        addPayView.setOnClickListener(null);
        addPayView = null;
        commentDeleteView.setOnClickListener(null);
        commentDeleteView = null;
        addBillView.setOnClickListener(null);
        addBillView = null;
        newCollectAddBillView.setOnClickListener(null);
        newCollectAddBillView = null;
    }
}
