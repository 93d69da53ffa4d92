/*
 * Wires SaleEditActivity's sale-editing screen to its layout using ButterKnife. The constructor
 * looks up each required view by resource id and stores it in a field of the activity. It routes
 * clicks, focus changes and text edits to the activity's handler methods. It keeps its own
 * reference to every view that got a listener, and each text watcher, so that unbind can later
 * detach them. The order of use is fixed: construct after the content view exists, then call
 * unbind at most once; a second call throws.
 */
package com.torritor.sellers.activity.sale;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebView;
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.ClearEditText;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Holds the bindings for one activity instance, from construction until unbind; the private View
 * and TextWatcher fields exist only so that unbind can reach listeners that the activity's own
 * fields do not track.
 */
public class SaleEditActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs; unbind uses a null here to detect that the
     * bindings were already cleared.
     */
    private SaleEditActivity target;

    /**
     * Each View field below holds the exact view a click or focus listener was attached to; unbind
     * detaches through these, so they stay valid even after the matching activity field has been
     * nulled.
     */
    private View tvSaveView;
    private View btnTitleAddView;
    private View dateLayoutView;
    private View clientLayoutView;
    /**
     * The watcher instance is kept because removeTextChangedListener only removes the same object
     * that was added; a new TextWatcher would leave this one attached.
     */
    private TextWatcher prMoneyWatcher;
    private View addPicsLayoutView;
    private View addProductView;

    /**
     * Both this view and saleInfoBottomView route to addPay, so two separate taps lead to the same
     * handler.
     */
    private View addPayView;
    private View taxTypeDelView;
    private View fragmentBgView;
    private View paymentView;
    private View clearRestView;
    private View allDiscountLayoutView;
    private View taxLayoutView;

    /**
     * Paired with ivaView, in the same way prMoneyWatcher pairs with prMoneyView, so that unbind
     * can remove exactly this watcher from et_iva.
     */
    private TextWatcher ivaWatcher;
    private View taxView;

    private TextWatcher taxWatcher;
    private View addTaxView;

    /**
     * taxDelView and cancelTaxView are two distinct views that both call delTax.
     */
    private View taxDelView;
    private View saleInfoBottomView;

    private View cancelTaxView;
    private View orderTypeView;

    /**
     * The numbered groups below hold several views bound to one shared handler (scanAddProduct,
     * addPic, selectAddress, selectComments); none of them has an activity field, so these are the
     * only references unbind can use.
     */
    private View scanAddProductView1;
    private View scanAddProductView2;

    private View addPicView1;
    private View addPicView2;
    private View addPicView3;

    private View selectAddressView1;
    private View selectAddressView2;
    private View selectAddressView3;

    private View selectCommentsView1;
    private View selectCommentsView2;
    private View selectCommentsView3;
    private View backView;
    private View moreBaseInfoView;
    private View companyLayoutView;
    private View shippingDateLayoutView;
    private View prMoneyView;
    private View ivaView;
    /**
     * The three focus views, client, company and employee, all forward to the single
     * filterFocusChange method and tell themselves apart only by the EditText passed in.
     */
    private View clientEtFocusView;
    private View companyTvFocusView;
    private View employeeLayoutView;
    private View currencyLayoutView;
    private View employeeEtFocusView;
    private View surchargeLayoutView;

    @UiThread
    public SaleEditActivity_ViewBinding(SaleEditActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole window; setContentView must already have run, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaleEditActivity_ViewBinding(final SaleEditActivity target, View source) {
        this.target = target;

        // view is reused for each lookup that also needs a listener, and is then copied into the
        // matching private field.
        View view;
        // findRequiredView fails when tv_save is absent, so any layout used with this activity
        // must contain every id bound here.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'submit'");
        // castView checks that the found view really is a TextView before the activity field gets
        // it, so a type mismatch fails at bind time and not at first use.
        target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
        tvSaveView = view;
        // ButterKnife's DebouncingOnClickListener uses one enabled flag shared by all such
        // listeners; a click turns it off until a reset posted to the main thread runs, so a
        // second quick tap on any bound view is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        // findRequiredViewAsType is the find-then-cast pair in one call, used here because
        // title_tv gets no listener.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
        // The title-bar add button calls the same submit handler as tv_save, so both buttons save
        // the sale.
        view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'submit'");
        target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
        btnTitleAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        // The field name differs from its id: scrollView is filled from sv_sale_info.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_sale_info, "field 'scrollView'", NestedScrollView.class);
        target.sale_layout = Utils.findRequiredViewAsType(source, R.id.sale_layout, "field 'sale_layout'", RelativeLayout.class);
        // Bound both as a field and as a click target, so the activity can change date_layout
        // while taps still reach selectDate.
        view = Utils.findRequiredView(source, R.id.date_layout, "field 'date_layout' and method 'selectDate'");
        target.date_layout = Utils.castView(view, R.id.date_layout, "field 'date_layout'", RelativeLayout.class);
        dateLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectDate();
            }
        });
        target.sale_tv = Utils.findRequiredViewAsType(source, R.id.sale_tv, "field 'sale_tv'", TextView.class);
        // Tapping the client row calls selectClient; client_et, the text field inside it, is bound
        // on its own next.
        view = Utils.findRequiredView(source, R.id.client_layout, "field 'client_layout' and method 'selectClient'");
        target.client_layout = Utils.castView(view, R.id.client_layout, "field 'client_layout'", RelativeLayout.class);
        clientLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectClient();
            }
        });
        // client_et takes a focus listener and not a click listener, so it reacts when focus is
        // gained and when it is lost.
        view = Utils.findRequiredView(source, R.id.client_et, "field 'client_et' and method 'filterFocusChange'");
        target.client_et = Utils.castView(view, R.id.client_et, "field 'client_et'", ClearEditText.class);
        clientEtFocusView = view;
        // A plain View.OnFocusChangeListener, not debounced; every focus change is passed on.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                // castParam casts the focused view to EditText on each event and throws if it is
                // not one; p1 is true when focus is gained and false when it is lost.
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        target.iv_search_client = Utils.findRequiredViewAsType(source, R.id.iv_search_client, "field 'iv_search_client'", ImageView.class);
        // Same pattern as the client row: the whole row calls selectCompany, and the company_tv
        // text field inside it reports focus on its own.
        view = Utils.findRequiredView(source, R.id.company_layout, "field 'company_layout' and method 'selectCompany'");
        target.company_layout = Utils.castView(view, R.id.company_layout, "field 'company_layout'", RelativeLayout.class);
        companyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectCompany();
            }
        });
        // company_tv is cast to EditText, while client_et and employee_et are cast to
        // ClearEditText, yet all three forward to filterFocusChange with an EditText parameter.
        view = Utils.findRequiredView(source, R.id.company_tv, "field 'company_tv' and method 'filterFocusChange'");
        target.company_tv = Utils.castView(view, R.id.company_tv, "field 'company_tv'", EditText.class);
        companyTvFocusView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        // currency_layout calls selectCurrency; currency_tv is a plain field with no listener.
        view = Utils.findRequiredView(source, R.id.currency_layout, "field 'currency_layout' and method 'selectCurrency'");
        target.currency_layout = Utils.castView(view, R.id.currency_layout, "field 'currency_layout'", RelativeLayout.class);
        currencyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectCurrency();
            }
        });
        target.currency_tv = Utils.findRequiredViewAsType(source, R.id.currency_tv, "field 'currency_tv'", TextView.class);
        // The shipping date row calls selectShippingDate, separately from date_layout's
        // selectDate.
        view = Utils.findRequiredView(source, R.id.shipping_date_layout, "field 'shipping_date_layout' and method 'selectShippingDate'");
        target.shipping_date_layout = Utils.castView(view, R.id.shipping_date_layout, "field 'shipping_date_layout'", RelativeLayout.class);
        shippingDateLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectShippingDate();
            }
        });
        target.shipping_date_tv = Utils.findRequiredViewAsType(source, R.id.shipping_date_tv, "field 'shipping_date_tv'", TextView.class);
        target.date_tv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'date_tv'", TextView.class);
        // The employee row repeats the client row's layout pattern: a row click plus a
        // focus-tracked text field.
        view = Utils.findRequiredView(source, R.id.employee_layout, "field 'employee_layout' and method 'selectEmployee'");
        target.employee_layout = Utils.castView(view, R.id.employee_layout, "field 'employee_layout'", RelativeLayout.class);
        employeeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectEmployee();
            }
        });
        view = Utils.findRequiredView(source, R.id.employee_et, "field 'employee_et' and method 'filterFocusChange'");
        target.employee_et = Utils.castView(view, R.id.employee_et, "field 'employee_et'", ClearEditText.class);
        employeeEtFocusView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.filterFocusChange(Utils.castParam(p0, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), p1);
            }
        });
        // The views from here to pr_money_tv are display-only fields; the activity fills them, and
        // this class attaches nothing to them.
        target.product_list_rv = Utils.findRequiredViewAsType(source, R.id.product_list_rv, "field 'product_list_rv'", RecyclerView.class);
        target.product_count_tv = Utils.findRequiredViewAsType(source, R.id.product_count_tv, "field 'product_count_tv'", TextView.class);
        target.product_price_tv = Utils.findRequiredViewAsType(source, R.id.product_price_tv, "field 'product_price_tv'", TextView.class);
        target.bottom_count_tag_tv = Utils.findRequiredViewAsType(source, R.id.bottom_count_tag_tv, "field 'bottom_count_tag_tv'", TextView.class);
        target.bottom_count_tv = Utils.findRequiredViewAsType(source, R.id.bottom_count_tv, "field 'bottom_count_tv'", TextView.class);
        target.bottom_price_tv = Utils.findRequiredViewAsType(source, R.id.bottom_price_tv, "field 'bottom_price_tv'", TextView.class);
        target.bottom_paid_tv = Utils.findRequiredViewAsType(source, R.id.bottom_paid_tv, "field 'bottom_paid_tv'", TextView.class);
        target.pay_list_rv = Utils.findRequiredViewAsType(source, R.id.pay_list_rv, "field 'pay_list_rv'", RecyclerView.class);
        // pr_money_tv is bound as an EditText and watched for text edits, not clicks.
        view = Utils.findRequiredView(source, R.id.pr_money_tv, "field 'pr_money_tv' and method 'prMoneyChanged'");
        target.pr_money_tv = Utils.castView(view, R.id.pr_money_tv, "field 'pr_money_tv'", EditText.class);
        prMoneyView = view;
        // Of the three TextWatcher methods, only afterTextChanged does anything; the two empty
        // ones are there because the interface requires them.
        prMoneyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                // Fires after every change to the text, including text set by the activity itself;
                // a handler that writes back into pr_money_tv runs this again.
                target.prMoneyChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(prMoneyWatcher);
        // real_money_tv and need_paid_tv are display fields that the activity updates, most likely
        // from prMoneyChanged.
        target.real_money_tv = Utils.findRequiredViewAsType(source, R.id.real_money_tv, "field 'real_money_tv'", TextView.class);
        target.need_paid_tv = Utils.findRequiredViewAsType(source, R.id.need_paid_tv, "field 'need_paid_tv'", TextView.class);
        target.tax_layout = Utils.findRequiredViewAsType(source, R.id.tax_layout, "field 'tax_layout'", LinearLayout.class);
        target.tax_type_layout = Utils.findRequiredViewAsType(source, R.id.tax_type_layout, "field 'tax_type_layout'", SwipeMenuLayout.class);
        target.tax_type_tag_tv = Utils.findRequiredViewAsType(source, R.id.tax_type_tag_tv, "field 'tax_type_tag_tv'", TextView.class);
        target.tax_type_tv = Utils.findRequiredViewAsType(source, R.id.tax_type_tv, "field 'tax_type_tv'", TextView.class);
        target.tax_owed_tv = Utils.findRequiredViewAsType(source, R.id.tax_owed_tv, "field 'tax_owed_tv'", TextView.class);
        target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
        target.comments_tv = Utils.findRequiredViewAsType(source, R.id.comments_tv, "field 'comments_tv'", TextView.class);
        // add_pics_layout is one of four views that call addPic; the other three are bound near
        // the end of the constructor.
        view = Utils.findRequiredView(source, R.id.add_pics_layout, "field 'add_pics_layout' and method 'addPic'");
        target.add_pics_layout = Utils.castView(view, R.id.add_pics_layout, "field 'add_pics_layout'", RelativeLayout.class);
        addPicsLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addPic();
            }
        });
        target.tv_sale_edit_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_client_tag, "field 'tv_sale_edit_client_tag'", TextView.class);
        target.tv_sale_edit_sale_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_sale_tag, "field 'tv_sale_edit_sale_tag'", TextView.class);
        target.tv_sale_edit_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_date_tag, "field 'tv_sale_edit_date_tag'", TextView.class);
        target.tv_sale_edit_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_currency_tag, "field 'tv_sale_edit_currency_tag'", TextView.class);
        target.tv_sale_edit_shipping_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_shipping_date_tag, "field 'tv_sale_edit_shipping_date_tag'", TextView.class);
        // The add-product text calls selectAddProduct, which is separate from scanAddProduct,
        // bound to product_add_rl and sticky_product_add_rl.
        view = Utils.findRequiredView(source, R.id.tv_sale_edit_add_product, "field 'tv_sale_edit_add_product' and method 'selectAddProduct'");
        target.tv_sale_edit_add_product = Utils.castView(view, R.id.tv_sale_edit_add_product, "field 'tv_sale_edit_add_product'", TextView.class);
        addProductView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectAddProduct();
            }
        });
        // rl_surcharge is stored without a cast, because its activity field takes a plain View;
        // the next line reuses that same reference for the listener.
        target.rl_surcharge = Utils.findRequiredView(source, R.id.rl_surcharge, "field 'rl_surcharge' and method 'addSurcharge'");
        // Reading the field back into view makes the click listener sit on the exact object the
        // activity holds.
        view = target.rl_surcharge;
        surchargeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addSurcharge();
            }
        });
        target.tv_sale_edit_surcharge = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_surcharge, "field 'tv_sale_edit_surcharge'", TextView.class);
        target.rv_sale_edit_surcharge = Utils.findRequiredViewAsType(source, R.id.rv_sale_edit_surcharge, "field 'rv_sale_edit_surcharge'", RecyclerView.class);
        // tv_sale_edit_add_pay is the first of two views that call addPay; layout_sale_info_bottom
        // is the second.
        view = Utils.findRequiredView(source, R.id.tv_sale_edit_add_pay, "field 'tv_sale_edit_add_pay' and method 'addPay'");
        target.tv_sale_edit_add_pay = Utils.castView(view, R.id.tv_sale_edit_add_pay, "field 'tv_sale_edit_add_pay'", TextView.class);
        addPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addPay();
            }
        });
        target.tv_sale_edit_pr_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_pr_money_tag, "field 'tv_sale_edit_pr_money_tag'", TextView.class);
        target.tv_sale_edit_real_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_real_money_tag, "field 'tv_sale_edit_real_money_tag'", TextView.class);
        target.tv_sale_edit_need_paid_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_need_paid_tag, "field 'tv_sale_edit_need_paid_tag'", TextView.class);
        target.tv_sale_edit_address_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_address_tag, "field 'tv_sale_edit_address_tag'", TextView.class);
        target.tv_sale_edit_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_comments_tag, "field 'tv_sale_edit_comments_tag'", TextView.class);
        target.tv_add_pic = Utils.findRequiredViewAsType(source, R.id.tv_add_pic, "field 'tv_add_pic'", TextView.class);
        // tv_tax_type_del calls delPayTax, which is not the same as delTax, bound to tv_tax_del
        // and tv_cancel_tax.
        view = Utils.findRequiredView(source, R.id.tv_tax_type_del, "field 'tv_tax_type_del' and method 'delPayTax'");
        target.tv_tax_type_del = Utils.castView(view, R.id.tv_tax_type_del, "field 'tv_tax_type_del'", TextView.class);
        taxTypeDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delPayTax();
            }
        });
        target.tv_after_discount = Utils.findRequiredViewAsType(source, R.id.tv_after_discount, "field 'tv_after_discount'", TextView.class);
        target.tv_had_pay = Utils.findRequiredViewAsType(source, R.id.tv_had_pay, "field 'tv_had_pay'", TextView.class);
        target.tv_sale_edit_employee_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_employee_tag, "field 'tv_sale_edit_employee_tag'", TextView.class);
        target.tv_sale_edit_company_tag = Utils.findRequiredViewAsType(source, R.id.tv_sale_edit_company_tag, "field 'tv_sale_edit_company_tag'", TextView.class);
        target.rv_add_pic = Utils.findRequiredViewAsType(source, R.id.rv_add_pic, "field 'rv_add_pic'", RecyclerView.class);
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
        // Tapping fl_fragment_bg calls closePay.
        view = Utils.findRequiredView(source, R.id.fl_fragment_bg, "field 'fl_fragment_bg' and method 'closePay'");
        target.fl_fragment_bg = Utils.castView(view, R.id.fl_fragment_bg, "field 'fl_fragment_bg'", FrameLayout.class);
        fragmentBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closePay();
            }
        });
        // fl_payment has its own click listener that calls clearClick; it is a separate view from
        // fl_fragment_bg, and fl_fragment_bg calls closePay.
        view = Utils.findRequiredView(source, R.id.fl_payment, "field 'fl_payment' and method 'clearClick'");
        target.fl_payment = Utils.castView(view, R.id.fl_payment, "field 'fl_payment'", FrameLayout.class);
        paymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearClick();
            }
        });
        // The product row views from here to tv_sticky_add_product are bound as fields only; their
        // behaviour is handled in the activity.
        target.ll_product = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
        target.rl_product = Utils.findRequiredViewAsType(source, R.id.rl_product, "field 'rl_product'", RelativeLayout.class);
        target.ll_item_title = Utils.findRequiredViewAsType(source, R.id.ll_item_title, "field 'll_item_title'", LinearLayout.class);
        target.ll_item_product = Utils.findRequiredViewAsType(source, R.id.ll_item_product, "field 'll_item_product'", FrameLayout.class);
        target.sml_item_product = Utils.findRequiredViewAsType(source, R.id.sml_item_product, "field 'sml_item_product'", SwipeMenuLayout.class);
        target.tv_item_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_product_code, "field 'tv_item_product_code'", TextView.class);
        target.ll_item_product_num = Utils.findRequiredViewAsType(source, R.id.ll_item_product_num, "field 'll_item_product_num'", LinearLayout.class);
        target.tv_item_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_product_num_tag, "field 'tv_item_product_num_tag'", TextView.class);
        target.tv_item_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_product_num, "field 'tv_item_product_num'", TextView.class);
        target.ll_item_product_price = Utils.findRequiredViewAsType(source, R.id.ll_item_product_price, "field 'll_item_product_price'", LinearLayout.class);
        target.tv_item_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_product_price_tag, "field 'tv_item_product_price_tag'", TextView.class);
        target.tv_item_product_price = Utils.findRequiredViewAsType(source, R.id.tv_item_product_price, "field 'tv_item_product_price'", TextView.class);
        target.tv_item_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_product_delete, "field 'tv_item_product_delete'", TextView.class);
        target.fl_sticky_title = Utils.findRequiredViewAsType(source, R.id.fl_sticky_title, "field 'fl_sticky_title'", FrameLayout.class);
        target.rl_sticky_product = Utils.findRequiredViewAsType(source, R.id.rl_sticky_product, "field 'rl_sticky_product'", RelativeLayout.class);
        target.ll_sticky_product = Utils.findRequiredViewAsType(source, R.id.ll_sticky_product, "field 'll_sticky_product'", LinearLayout.class);
        target.tv_sticky_add_product = Utils.findRequiredViewAsType(source, R.id.tv_sticky_add_product, "field 'tv_sticky_add_product'", TextView.class);
        // tv_clear_rest calls clearRest.
        view = Utils.findRequiredView(source, R.id.tv_clear_rest, "field 'tv_clear_rest' and method 'clearRest'");
        target.tv_clear_rest = Utils.castView(view, R.id.tv_clear_rest, "field 'tv_clear_rest'", TextView.class);
        clearRestView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearRest();
            }
        });
        target.iv_search_employee = Utils.findRequiredViewAsType(source, R.id.iv_search_employee, "field 'iv_search_employee'", ImageView.class);
        target.tv_all_discount = Utils.findRequiredViewAsType(source, R.id.tv_all_discount, "field 'tv_all_discount'", TextView.class);
        // The found view goes into rl_all_discount with no castView step, so that field is typed
        // to accept a plain View.
        view = Utils.findRequiredView(source, R.id.rl_all_discount, "field 'rl_all_discount' and method 'allDiscount'");
        target.rl_all_discount = view;
        allDiscountLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allDiscount();
            }
        });
        target.tv_tax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tv_tax'", TextView.class);
        // rl_tax calls addTax, while tv_add_tax further down calls addTaxPay; these are two
        // different handlers.
        view = Utils.findRequiredView(source, R.id.rl_tax, "field 'rl_tax' and method 'addTax'");
        target.rl_tax = view;
        taxLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addTax();
            }
        });
        // sw_tax is a SwipeMenuLayout field with no listener here; any swipe handling lives in
        // that widget or in the activity.
        target.sw_tax = Utils.findRequiredViewAsType(source, R.id.sw_tax, "field 'sw_tax'", SwipeMenuLayout.class);
        // et_iva is cast to EditText and then watched, as pr_money_tv is.
        view = Utils.findRequiredView(source, R.id.et_iva, "field 'et_iva' and method 'changeIva'");
        target.et_iva = Utils.castView(view, R.id.et_iva, "field 'et_iva'", EditText.class);
        ivaView = view;
        // Unlike prMoneyWatcher, this watcher drops the Editable and calls changeIva with no
        // arguments, so the handler has to read et_iva itself.
        ivaWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                // Setting et_iva's text from code also reaches this call, so changeIva runs for
                // edits made by the program as well as by the user.
                target.changeIva();
            }
        };
        ((TextView) view).addTextChangedListener(ivaWatcher);
        // et_tax follows the same pattern, with changeTax as the handler.
        view = Utils.findRequiredView(source, R.id.et_tax, "field 'et_tax' and method 'changeTax'");
        target.et_tax = Utils.castView(view, R.id.et_tax, "field 'et_tax'", EditText.class);
        taxView = view;
        // Another watcher that ignores the Editable; changeTax must read et_tax on its own.
        taxWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.changeTax();
            }
        };
        ((TextView) view).addTextChangedListener(taxWatcher);
        target.tv_should_collect = Utils.findRequiredViewAsType(source, R.id.tv_should_collect, "field 'tv_should_collect'", TextView.class);
        target.tv_tax_counting_tag = Utils.findRequiredViewAsType(source, R.id.tv_tax_counting_tag, "field 'tv_tax_counting_tag'", TextView.class);
        // tv_add_tax calls addTaxPay, which is separate from rl_tax's addTax.
        view = Utils.findRequiredView(source, R.id.tv_add_tax, "field 'tv_add_tax' and method 'addTaxPay'");
        target.tv_add_tax = Utils.castView(view, R.id.tv_add_tax, "field 'tv_add_tax'", TextView.class);
        addTaxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addTaxPay();
            }
        });
        // tv_tax_del and tv_cancel_tax both call delTax, so either view removes the tax in the
        // same way.
        view = Utils.findRequiredView(source, R.id.tv_tax_del, "field 'tv_tax_del' and method 'delTax'");
        target.tv_tax_del = Utils.castView(view, R.id.tv_tax_del, "field 'tv_tax_del'", TextView.class);
        taxDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delTax();
            }
        });
        // layout_sale_info_bottom is stored as a plain View and also calls addPay, so tapping the
        // bottom summary opens the same flow as tv_sale_edit_add_pay.
        target.layout_sale_info_bottom = Utils.findRequiredView(source, R.id.layout_sale_info_bottom, "field 'layout_sale_info_bottom' and method 'addPay'");
        view = target.layout_sale_info_bottom;
        saleInfoBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addPay();
            }
        });
        // These container fields take plain Views with no listener; the activity uses them only as
        // layout references.
        target.ll_product_money = Utils.findRequiredView(source, R.id.ll_product_money, "field 'll_product_money'");
        target.rl_need_paid = Utils.findRequiredView(source, R.id.rl_need_paid, "field 'rl_need_paid'");
        target.ll_bottom_money = Utils.findRequiredView(source, R.id.ll_bottom_money, "field 'll_bottom_money'");
        // The second delTax trigger, kept in its own field cancelTaxView so that it is detached on
        // its own in unbind.
        view = Utils.findRequiredView(source, R.id.tv_cancel_tax, "field 'tv_cancel_tax' and method 'delTax'");
        target.tv_cancel_tax = Utils.castView(view, R.id.tv_cancel_tax, "field 'tv_cancel_tax'", TextView.class);
        cancelTaxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delTax();
            }
        });
        // The fields from here to tv_order_type are display or container views and get no
        // listeners.
        target.tv_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_price_tag, "field 'tv_product_price_tag'", TextView.class);
        target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
        target.ic_more = Utils.findRequiredViewAsType(source, R.id.ic_more, "field 'ic_more'", ImageView.class);
        target.ll_more = Utils.findRequiredView(source, R.id.ll_more, "field 'll_more'");
        target.tv_order_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_type_tag, "field 'tv_order_type_tag'", TextView.class);
        target.iv_currency = Utils.findRequiredViewAsType(source, R.id.iv_currency, "field 'iv_currency'", ImageView.class);
        target.tv_surcharge_total = Utils.findRequiredViewAsType(source, R.id.tv_surcharge_total, "field 'tv_surcharge_total'", TextView.class);
        target.tv_total_paid = Utils.findRequiredViewAsType(source, R.id.tv_total_paid, "field 'tv_total_paid'", TextView.class);
        target.ll_product_money_tax = Utils.findRequiredView(source, R.id.ll_product_money_tax, "field 'll_product_money_tax'");
        target.tv_order_type = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tv_order_type'", TextView.class);
        // order_type_layout has no activity field, only a click handler, so orderTypeView is the
        // only reference that unbind can use.
        view = Utils.findRequiredView(source, R.id.order_type_layout, "method 'selectOrderType'");
        orderTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectOrderType();
            }
        });
        // product_add_rl and sticky_product_add_rl both call scanAddProduct, so the sticky header
        // copy of the add row behaves like the inline one.
        view = Utils.findRequiredView(source, R.id.product_add_rl, "method 'scanAddProduct'");
        scanAddProductView1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scanAddProduct();
            }
        });
        view = Utils.findRequiredView(source, R.id.sticky_product_add_rl, "method 'scanAddProduct'");
        scanAddProductView2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scanAddProduct();
            }
        });
        // add_pic_rl, add_pic_fl and rl_add_pic, together with add_pics_layout above, give four
        // tap targets for addPic.
        view = Utils.findRequiredView(source, R.id.add_pic_rl, "method 'addPic'");
        addPicView1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addPic();
            }
        });
        view = Utils.findRequiredView(source, R.id.add_pic_fl, "method 'addPic'");
        addPicView2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addPic();
            }
        });
        // rl_add_pic is a separate id from add_pic_rl, despite the similar name; each one needs to
        // exist in the layout.
        view = Utils.findRequiredView(source, R.id.rl_add_pic, "method 'addPic'");
        addPicView3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addPic();
            }
        });
        // selectAddress is reachable from three views: address_layout, address_fl and
        // rl_add_address.
        view = Utils.findRequiredView(source, R.id.address_layout, "method 'selectAddress'");
        selectAddressView1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectAddress();
            }
        });
        view = Utils.findRequiredView(source, R.id.address_fl, "method 'selectAddress'");
        selectAddressView2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectAddress();
            }
        });
        // Third address trigger, kept in selectAddressView3.
        view = Utils.findRequiredView(source, R.id.rl_add_address, "method 'selectAddress'");
        selectAddressView3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectAddress();
            }
        });
        // selectComments is reachable from comments_layout, comments_fl and rl_add_comments,
        // mirroring the address group.
        view = Utils.findRequiredView(source, R.id.comments_layout, "method 'selectComments'");
        selectCommentsView1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectComments();
            }
        });
        view = Utils.findRequiredView(source, R.id.comments_fl, "method 'selectComments'");
        selectCommentsView2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectComments();
            }
        });
        // Third comments trigger, kept in selectCommentsView3.
        view = Utils.findRequiredView(source, R.id.rl_add_comments, "method 'selectComments'");
        selectCommentsView3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectComments();
            }
        });
        // The title-bar back button calls back; it has no activity field.
        view = Utils.findRequiredView(source, R.id.btn_title_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // rl_more calls showMoreBaseInfo; ll_more and ic_more are bound above as plain fields,
        // which the activity uses when toggling that section.
        view = Utils.findRequiredView(source, R.id.rl_more, "method 'showMoreBaseInfo'");
        moreBaseInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showMoreBaseInfo();
            }
        });
    }

    @Override
    public void unbind() {
        SaleEditActivity target = this.target;
        // Guards against a second unbind: once target is null, a further call throws instead of
        // running into null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the field before clearing anything else makes a repeat call fail at the guard,
        // even if one of the steps below throws.
        this.target = null;

        // The activity's fields are nulled first; detaching the listeners afterwards still works
        // because this class kept its own references in its private fields.
        target.tv_save = null;
        target.title_tv = null;
        target.btn_title_add = null;
        target.scrollView = null;
        target.sale_layout = null;
        target.date_layout = null;
        target.sale_tv = null;
        target.client_layout = null;
        target.client_et = null;
        target.iv_search_client = null;
        target.company_layout = null;
        target.company_tv = null;
        target.currency_layout = null;
        target.currency_tv = null;
        target.shipping_date_layout = null;
        target.shipping_date_tv = null;
        target.date_tv = null;
        target.employee_layout = null;
        target.employee_et = null;
        target.product_list_rv = null;
        target.product_count_tv = null;
        target.product_price_tv = null;
        target.bottom_count_tag_tv = null;
        target.bottom_count_tv = null;
        target.bottom_price_tv = null;
        target.bottom_paid_tv = null;
        target.pay_list_rv = null;
        target.pr_money_tv = null;
        target.real_money_tv = null;
        target.need_paid_tv = null;
        target.tax_layout = null;
        target.tax_type_layout = null;
        target.tax_type_tag_tv = null;
        target.tax_type_tv = null;
        target.tax_owed_tv = null;
        target.address_tv = null;
        target.comments_tv = null;
        target.add_pics_layout = null;
        target.tv_sale_edit_client_tag = null;
        target.tv_sale_edit_sale_tag = null;
        target.tv_sale_edit_date_tag = null;
        target.tv_sale_edit_currency_tag = null;
        target.tv_sale_edit_shipping_date_tag = null;
        target.tv_sale_edit_add_product = null;
        target.rl_surcharge = null;
        target.tv_sale_edit_surcharge = null;
        target.rv_sale_edit_surcharge = null;
        target.tv_sale_edit_add_pay = null;
        target.tv_sale_edit_pr_money_tag = null;
        target.tv_sale_edit_real_money_tag = null;
        target.tv_sale_edit_need_paid_tag = null;
        target.tv_sale_edit_address_tag = null;
        target.tv_sale_edit_comments_tag = null;
        target.tv_add_pic = null;
        target.tv_tax_type_del = null;
        target.tv_after_discount = null;
        target.tv_had_pay = null;
        target.tv_sale_edit_employee_tag = null;
        target.tv_sale_edit_company_tag = null;
        target.rv_add_pic = null;
        target.web = null;
        target.fl_fragment_bg = null;
        target.fl_payment = null;
        target.ll_product = null;
        target.rl_product = null;
        target.ll_item_title = null;
        target.ll_item_product = null;
        target.sml_item_product = null;
        target.tv_item_product_code = null;
        target.ll_item_product_num = null;
        target.tv_item_product_num_tag = null;
        target.tv_item_product_num = null;
        target.ll_item_product_price = null;
        target.tv_item_product_price_tag = null;
        target.tv_item_product_price = null;
        target.tv_item_product_delete = null;
        target.fl_sticky_title = null;
        target.rl_sticky_product = null;
        target.ll_sticky_product = null;
        target.tv_sticky_add_product = null;
        target.tv_clear_rest = null;
        target.iv_search_employee = null;
        target.tv_all_discount = null;
        target.rl_all_discount = null;
        target.tv_tax = null;
        target.rl_tax = null;
        target.sw_tax = null;
        target.et_iva = null;
        target.et_tax = null;
        target.tv_should_collect = null;
        target.tv_tax_counting_tag = null;
        target.tv_add_tax = null;
        target.tv_tax_del = null;
        target.layout_sale_info_bottom = null;
        target.ll_product_money = null;
        target.rl_need_paid = null;
        target.ll_bottom_money = null;
        target.tv_cancel_tax = null;
        target.tv_product_price_tag = null;
        target.tv_product_price = null;
        target.ic_more = null;
        target.ll_more = null;
        target.tv_order_type_tag = null;
        target.iv_currency = null;
        target.tv_surcharge_total = null;
        target.tv_total_paid = null;
        target.ll_product_money_tax = null;
        target.tv_order_type = null;

        // Passing null to setOnClickListener removes the debouncing listener, which holds the
        // activity through the final target captured by the constructor.
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        btnTitleAddView.setOnClickListener(null);
        btnTitleAddView = null;
        dateLayoutView.setOnClickListener(null);
        dateLayoutView = null;
        clientLayoutView.setOnClickListener(null);
        clientLayoutView = null;
        // The focus listeners are cleared with setOnFocusChangeListener(null), matching how they
        // were attached in the constructor.
        clientEtFocusView.setOnFocusChangeListener(null);
        clientEtFocusView = null;
        companyLayoutView.setOnClickListener(null);
        companyLayoutView = null;
        companyTvFocusView.setOnFocusChangeListener(null);
        companyTvFocusView = null;
        currencyLayoutView.setOnClickListener(null);
        currencyLayoutView = null;
        shippingDateLayoutView.setOnClickListener(null);
        shippingDateLayoutView = null;
        employeeLayoutView.setOnClickListener(null);
        employeeLayoutView = null;
        employeeEtFocusView.setOnFocusChangeListener(null);
        employeeEtFocusView = null;
        ((TextView) prMoneyView).removeTextChangedListener(prMoneyWatcher);
        // The watcher is removed from pr_money_tv first, and only then are the references dropped;
        // removal needs both the view and the same watcher instance.
        prMoneyWatcher = null;
        prMoneyView = null;
        addPicsLayoutView.setOnClickListener(null);
        addPicsLayoutView = null;
        addProductView.setOnClickListener(null);
        addProductView = null;
        surchargeLayoutView.setOnClickListener(null);
        surchargeLayoutView = null;
        addPayView.setOnClickListener(null);
        addPayView = null;
        taxTypeDelView.setOnClickListener(null);
        taxTypeDelView = null;
        fragmentBgView.setOnClickListener(null);
        fragmentBgView = null;
        paymentView.setOnClickListener(null);
        paymentView = null;
        clearRestView.setOnClickListener(null);
        clearRestView = null;
        allDiscountLayoutView.setOnClickListener(null);
        allDiscountLayoutView = null;
        taxLayoutView.setOnClickListener(null);
        taxLayoutView = null;
        ((TextView) ivaView).removeTextChangedListener(ivaWatcher);
        // Same order as for pr_money_tv: remove ivaWatcher from et_iva, then drop both references.
        ivaWatcher = null;
        ivaView = null;
        ((TextView) taxView).removeTextChangedListener(taxWatcher);
        taxWatcher = null;
        taxView = null;
        addTaxView.setOnClickListener(null);
        addTaxView = null;
        taxDelView.setOnClickListener(null);
        taxDelView = null;
        // layout_sale_info_bottom's listener is detached here through saleInfoBottomView, because
        // the activity field was already nulled above.
        saleInfoBottomView.setOnClickListener(null);
        saleInfoBottomView = null;

        // cancelTaxView is detached on its own, even though it shares the delTax handler with
        // taxDelView.
        cancelTaxView.setOnClickListener(null);
        cancelTaxView = null;
        orderTypeView.setOnClickListener(null);
        orderTypeView = null;
        scanAddProductView1.setOnClickListener(null);
        scanAddProductView1 = null;
        scanAddProductView2.setOnClickListener(null);
        scanAddProductView2 = null;

        addPicView1.setOnClickListener(null);
        addPicView1 = null;
        addPicView2.setOnClickListener(null);
        addPicView2 = null;
        addPicView3.setOnClickListener(null);
        addPicView3 = null;

        selectAddressView1.setOnClickListener(null);
        selectAddressView1 = null;
        selectAddressView2.setOnClickListener(null);
        selectAddressView2 = null;
        selectAddressView3.setOnClickListener(null);
        selectAddressView3 = null;
        selectCommentsView1.setOnClickListener(null);
        selectCommentsView1 = null;
        selectCommentsView2.setOnClickListener(null);
        selectCommentsView2 = null;
        selectCommentsView3.setOnClickListener(null);
        selectCommentsView3 = null;
        // The back and show-more views are detached last; after this point this instance holds no
        // views and cannot be bound again.
        backView.setOnClickListener(null);
        backView = null;
        moreBaseInfoView.setOnClickListener(null);
        moreBaseInfoView = null;
    }
}
