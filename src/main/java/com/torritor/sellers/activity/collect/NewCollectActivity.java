/*
 * Drives the screen for entering a linked collection from a client (when `from` is "collect") or a
 * payment to a supplier (any other value). The user picks a counterparty, company and currency,
 * selects receivable bills and earlier receipts, and adds payment entries in a panel that slides
 * up from the bottom. They can also close out the account with a deadline and a statement, then
 * submit. The activity owns only views and a few cached amounts; PaymentCollectPresenter holds the
 * form state and calls the public setters back to redraw lists and totals. A scroll listener pins
 * a section header and a payment-total bar while their sections pass under the top of the screen.
 */
package com.torritor.sellers.activity.collect;

import com.torritor.sellers.R;
import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.collect.MoneyDetailBean;
import com.torritor.sellers.bean.collect.PaymentBean;
import com.torritor.sellers.fragment.MoneyDetailFragment;
import com.torritor.sellers.fragment.collect.PaymentFragment;
import com.torritor.sellers.fragment.other.SelectSingleFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.recyclerview.adapter.NewCollectPaymentAdapter;
import com.torritor.sellers.recyclerview.adapter.NewCollectReceiptAdapter;
import com.torritor.sellers.recyclerview.adapter.NewCollectSelectBillAdapter;
import com.torritor.sellers.widget.BtmCommentDialog;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.SwitchView;

import java.util.List;

import app.config.AppConfigHolder;
import app.config.ListPermissions;
import app.config.GeneralFlags;
import app.lang.DataQueries;
import layout.LayoutManagerFactory;
import app.collect.PaymentCollectPresenter;
import com.jaeger.library.StatusBarUtil;
import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.DimensionUtils;
import app.util.ResourceUtils;
import util.ScreenUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

/**
 * 新增&修改联动回款
 */
@SuppressLint("SetTextI18n")
public class NewCollectActivity extends BaseActivity {
    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;
    @BindView(R.id.currency_layout)
    RelativeLayout currency_layout;
    @BindView(R.id.fl_payment)
    FrameLayout fl_payment;
    @BindView(R.id.fl_payment_bg)
    FrameLayout fl_payment_bg;
    @BindView(R.id.fl_sticky_title2)
    FrameLayout fl_sticky_title;
    @BindView(R.id.lay_date)
    View lay_date;
    @BindView(R.id.layout_pay)
    LinearLayout layout_pay;
    @BindView(R.id.ll_add_item)
    LinearLayout ll_add_item;
    @BindView(R.id.ll_payment)
    LinearLayout ll_payment;
    @BindView(R.id.ll_payment_info)
    LinearLayout ll_payment_info;
    @BindView(R.id.ll_receipt)
    LinearLayout ll_receipt;
    @BindView(R.id.ll_receipt_info)
    LinearLayout ll_receipt_info;
    @BindView(R.id.ll_receivables)
    LinearLayout ll_receivables;
    @BindView(R.id.ll_received_info)
    LinearLayout ll_receivables_info;
    @BindView(R.id.ll_sticky_info)
    LinearLayout ll_sticky_info;
    @BindView(R.id.ll_sticky_select_bill)
    LinearLayout ll_sticky_select_bill;
    @BindView(R.id.ll_sticky_total_money)
    LinearLayout ll_sticky_total_money;
    @BindView(R.id.ll_total_money)
    LinearLayout ll_total_money;
    @BindView(R.id.nsv_new_collect)
    NestedScrollView nsv_new_collect;
    @BindView(R.id.rl_company)
    RelativeLayout rl_company;
    @BindView(R.id.rl_select_bill)
    RelativeLayout rl_select_bill;
    @BindView(R.id.rv_payment)
    RecyclerView rv_payment;
    @BindView(R.id.rv_receipt)
    RecyclerView rv_receipt;
    @BindView(R.id.rv_receivables)
    RecyclerView rv_receivables;
    @BindView(R.id.switch_button)
    SwitchView switch_button;
    @BindView(R.id.tv_toolbar_title)
    TextView title_tv;
    @BindView(R.id.tv_client)
    TextView tv_client;
    @BindView(R.id.tv_client_tag)
    TextView tv_client_tag;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_company_tag)
    TextView tv_company_tag;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_date_tag)
    TextView tv_date_tag;
    @BindView(R.id.tv_describle_tag)
    TextView tv_describle_tag;
    @BindView(R.id.tv_dicount_money_tag)
    TextView tv_dicount_money_tag;
    @BindView(R.id.tv_discount_money)
    EditText tv_discount_money;
    @BindView(R.id.tv_is_balance)
    TextView tv_is_balance;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_money_tag)
    TextView tv_money_tag;
    @BindView(R.id.tv_overdraft_money)
    TextView tv_overdraft_money;
    @BindView(R.id.tv_receipt_money)
    TextView tv_receipt_money;
    @BindView(R.id.tv_receipt_name_tag)
    TextView tv_receipt_name_tag;
    @BindView(R.id.tv_receipt_sign)
    TextView tv_receipt_sign;
    @BindView(R.id.tv_receivables_money)
    TextView tv_receivables_money;
    @BindView(R.id.tv_receivables_name_tag)
    TextView tv_receivables_name_tag;
    @BindView(R.id.tv_receivables_sign)
    TextView tv_receivables_sign;
    @BindView(R.id.tv_sale_edit_currency)
    TextView tv_sale_edit_currency;
    @BindView(R.id.tv_sale_edit_currency_tag)
    TextView tv_sale_edit_currency_tag;
    @BindView(R.id.tv_select_bill)
    TextView tv_select_bill;
    @BindView(R.id.tv_sticky_money)
    TextView tv_sticky_money;
    @BindView(R.id.tv_sticky_name)
    TextView tv_sticky_name;
    @BindView(R.id.tv_sticky_overdraft_money)
    TextView tv_sticky_overdraft_money;
    @BindView(R.id.tv_sticky_select_bill)
    TextView tv_sticky_select_bill;
    @BindView(R.id.tv_sticky_sign)
    TextView tv_sticky_sign;
    @BindView(R.id.tv_sticky_total_money2)
    TextView tv_sticky_total_money;
    @BindView(R.id.tv_sticky_total_money_tag)
    TextView tv_sticky_total_money_tag;
    @BindView(R.id.tv_total_money2)
    TextView tv_total_money;
    @BindView(R.id.tv_total_money_tag)
    TextView tv_total_money_tag;
    /**
     * Mode flag read from the intent extras in initTexts; "collect" means client collection and
     * anything else, including null, means supplier payment, so initTexts has to run before
     * initData and initView read it.
     */
    private String from;
    /**
     * Raw account balance last pushed by setAccountMoney; used as the arrears passed to the
     * payment panel while the overdraft amount is zero.
     */
    private String accountMoney;
    /**
     * Raw overdraft amount last pushed by setOverdraftMoney; setSelectBillIcon resets it to "0",
     * and while it is non-zero it replaces accountMoney as the arrears.
     */
    private String overdraftMoney;

    private PaymentCollectPresenter editPresenter;
    /**
     * Which section the pinned header describes: 0 for receivables/payables, 1 for received/paid;
     * the scroll handler only ever assigns 0 or 1, and setStickyTitle does nothing for -1.
     */
    private int stickyState;

    private SelectSingleFragment selectFragment;
    private MoneyDetailFragment moneyDetailFragment;
    /**
     * The PaymentFragment currently hosted in fl_payment; it is replaced on each open and removed
     * only after the slide-out animation ends.
     */
    private Fragment currentFragment;
    private SelectSingleFragment companyFragment;
    private SelectSingleFragment currencyFragment;

    private NewCollectSelectBillAdapter selectBillAdapter;
    private NewCollectReceiptAdapter receiptAdapter;
    private NewCollectPaymentAdapter paymentAdapter;

    /**
     * Wires the payment-entry list; a delete tap goes through the shared confirmation with type
     * code 2, which maps to removePayment.
     */
    private void initPaymentList() {
        rv_payment.setLayoutManager(LayoutManagerFactory.create(this));
        paymentAdapter = new NewCollectPaymentAdapter(this);
        paymentAdapter.setFrom(from);
        rv_payment.setAdapter(paymentAdapter);
        paymentAdapter.setItemClickListener(new NewCollectPaymentAdapter.PaymentClickListener() {
            @Override
            public void onDeleteClick(int position) {
                showDeleteConfirm(position, 2);
            }
        });
    }

    /**
     * Wires the selected-receipt list; delete taps use type code 1, which maps to unselectReceipt.
     */
    private void initReceiptList() {
        receiptAdapter = new NewCollectReceiptAdapter(this);
        rv_receipt.setLayoutManager(LayoutManagerFactory.create(this));
        rv_receipt.setAdapter(receiptAdapter);
        receiptAdapter.setItemClickListener(new NewCollectReceiptAdapter.ReceiptClickListener() {
            @Override
            public void onDeleteClick(int position) {
                showDeleteConfirm(position, 1);
            }
        });
    }

    /**
     * Used when no client and currency came in with the intent. It decides whether the user must
     * choose a currency and company or whether defaults are fixed.
     */
    private void initCurrency() {
        // Client mode: if hasClientCurrencyComma() is true, the currency row is shown and the
        // presenter currency is cleared so the user must pick one; otherwise the row is hidden and
        // the configured client currency (or zero) is applied.
        if (isCollect()) {
            ViewHelper.setVisibleOrGone(currency_layout, GeneralFlags.hasClientCurrencyComma());
            if (!GeneralFlags.hasClientCurrencyComma()) {
                editPresenter.setCurrency(GeneralFlags.getClientCurrencyOrZero());
            } else {
                editPresenter.setCurrency("");
            }
            // With several companies the company row is shown and, if ListPermissions.disabled(),
            // the company picker opens on its own; the client picker is not auto-opened on this
            // path.
            if (GeneralFlags.isShowManyBasic()) {
                rl_company.setVisibility(View.VISIBLE);
                if (ListPermissions.disabled()) {
                    selectCompanyDelayed();
                }
            } else {
                // Single-company case: the client picker may auto-open and the default basic id
                // from the app config becomes the company.
                if (ListPermissions.disabled()) {
                    selectDelayed();
                }
                rl_company.setVisibility(View.GONE);
                editPresenter.setBasic_id(AppConfigHolder.getConfig().getDefault_basic_id() + "");
            }
        } else {
            // Supplier mode applies the same currency rule with the factory flags, never shows the
            // company row and always uses the default basic id.
            ViewHelper.setVisibleOrGone(currency_layout, GeneralFlags.hasFactoryCurrencyCommaCheck());
            if (!GeneralFlags.hasFactoryCurrencyCommaCheck()) {
                editPresenter.setCurrency(GeneralFlags.getFactoryCurrencyOrZero());
            } else {
                editPresenter.setCurrency("");
            }
            if (ListPermissions.disabled()) {
                selectDelayed();
            }
            rl_company.setVisibility(View.GONE);
            editPresenter.setBasic_id(AppConfigHolder.getConfig().getDefault_basic_id() + "");
        }
    }

    /**
     * Wires the selected-bill list; a tap on any item asks to remove it (type code 0,
     * unselectBill) rather than opening it.
     */
    private void initSelectBillList() {
        rv_receivables.setLayoutManager(LayoutManagerFactory.create(this));
        selectBillAdapter = new NewCollectSelectBillAdapter(this);
        rv_receivables.setAdapter(selectBillAdapter);

        selectBillAdapter.setItemClickListener(new NewCollectSelectBillAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                showDeleteConfirm(position, 0);
            }
        });
    }

    /**
     * The close-out deadline row is only offered when the switch is on and no bills are selected.
     * In every other case resetDate(false) hides the row and clears any chosen date, so a stale
     * deadline is never submitted.
     */
    private void updateDateVisibility() {
        if (switch_button.isOn()) {
            if (!editPresenter.hasSelectedBills()) {
                lay_date.setVisibility(View.VISIBLE);
            } else {
                resetDate(false);
            }
        } else {
            resetDate(false);
        }
    }

    private void initSwitch() {
        switch_button.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void onChecked(View v) {
                // Close-out is sent to the presenter as "2" for on and "1" for off; turning it on
                // re-checks whether the date row may appear.
                switch_button.setOn(true);
                editPresenter.setClose_out("2");
                updateDateVisibility();
            }

            @Override
            public void onUnchecked(View v) {
                switch_button.setOn(false);
                editPresenter.setClose_out("1");
                // Turning close-out off always drops the deadline, whatever bills are selected.
                resetDate(false);
            }
        });
    }

    /**
     * @param position 添加回款，修改回款
     */
    protected void showPaymentFragment(int position) {
        // Opens the payment panel: position -1 adds a new entry, and any other position edits the
        // entry whose JSON the presenter returns for it.
        fl_payment.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) fl_payment.getLayoutParams();
        lp.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        // The panel fills the screen below a 120 dp band. The top margin subtracts the status bar
        // height because the layout starts beneath it, which keeps the gap visually at 120 dp.
        lp.height = ScreenUtils.getScreenHeight() - DimensionUtils.dpToPx(120.0F);
        lp.setMargins(0, DimensionUtils.dpToPx(120.0F) - ViewHelper.getStatusBarHeight(this), 0, 0);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        fl_payment.setLayoutParams(lp);

        currentFragment = new PaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "payment");
        bundle.putString("from", from);
        bundle.putString("currency_id", editPresenter.getCurrencyId());
        // Arrears handed to the panel: overdraft when it parses to non-zero, otherwise the account
        // balance. Example: overdraftMoney "0" and accountMoney "350.00" gives arrears "350.00";
        // overdraftMoney "-20" gives "-20".
        if (ValueParser.toFloat(overdraftMoney) == 0) {
            bundle.putString("arrears", accountMoney);
        } else {
            bundle.putString("arrears", overdraftMoney);
        }
        // Edit data is only attached when the presenter has a non-empty JSON for that position, so
        // an empty one opens the panel as a blank add form.
        if (position != -1 && !StringUtils.isEmpty(editPresenter.getPaymentJson(position))) {
            bundle.putString("payJson", editPresenter.getPaymentJson(position));
        }
        currentFragment.setArguments(bundle);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction mfragmentTransaction = fm.beginTransaction();
        // replace() drops any fragment still left in the container before the new one is attached.
        mfragmentTransaction.replace(fl_payment.getId(), currentFragment);
        mfragmentTransaction.commit();

        // Animates the panel in and dims the status bar; setUnClick(false) undoes this and removes
        // currentFragment.
        setUnClick(true);
    }

    /**
     * Blue icon and main text colour when bills are selected, grey otherwise, bounded to 20 dp so
     * the compound drawable has a size. Each call also zeroes the overdraft, so arrears fall back
     * to accountMoney until the presenter sends a new overdraft.
     */
    public void setSelectBillIcon(boolean isSel) {
        if (isSel) {
            Drawable img = getResources().getDrawable(R.mipmap.ic_add_blue);
            img.setBounds(0, 0, DimensionUtils.dpToPx(20.0F), DimensionUtils.dpToPx(20.0F));
            tv_select_bill.setCompoundDrawables(img, null, null, null);
            tv_select_bill.setTextColor(getResources().getColor(R.color.app_main));
        } else {
            Drawable img = getResources().getDrawable(R.mipmap.ic_add_gray);
            img.setBounds(0, 0, DimensionUtils.dpToPx(20.0F), DimensionUtils.dpToPx(20.0F));
            tv_select_bill.setCompoundDrawables(img, null, null, null);
            tv_select_bill.setTextColor(getResources().getColor(R.color.text_selected_blue));
        }
        setOverdraftMoney("0");
    }

    /***** item 点击回调 *****/

    public void showDeleteConfirm(final int position, int type) {
        // Shared confirmation for all three lists. On OK the type code picks the presenter call: 0
        // unselects a bill, 1 unselects a receipt, 2 removes a payment entry. Any other code does
        // nothing; cancelling changes nothing.
        new HintDialog(this).setHintText(DataQueries.getLangText("Are you sure you want to delete it"))
                .setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (type == 0) {
                            editPresenter.unselectBill(position);
                        } else if (type == 1) {
                            editPresenter.unselectReceipt(position);
                        } else if (type == 2) {
                            editPresenter.removePayment(position);
                        }
                    }
                }).show();
    }

    public boolean isCollect() {
        return "collect".equals(from);
    }

    /**
     * isOn only controls whether the date row is visible; the label always returns to the prompt
     * text and the presenter date is always cleared.
     */
    public void resetDate(boolean isOn) {
        ViewHelper.setVisibleOrGone(lay_date, isOn);
        tv_date.setText(DataQueries.getLangText("Please select date"));
        editPresenter.setClose_out_date("");
    }

    /**
     * Opens the client/supplier picker 200 ms later on a Handler bound to the calling thread's
     * looper, rather than synchronously during setup.
     */
    public void selectDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                select();
            }
        }, 200);
    }

    public void selectCompanyDelayed() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                selectCompany();
            }
        }, 200);
    }

    /**
     * Payments need a currency first; an empty currency id or "0" counts as not chosen and only
     * shows a toast.
     */
    @OnClick
    void addPay() {
        if (ClickFilter.isFastClick()) return;
        if (StringUtils.isEmpty(editPresenter.getCurrencyId()) || editPresenter.getCurrencyId().equals("0")) {
            ToastUtils.show(DataQueries.getLangText("please_select_currency_first"));
        } else {
            showPaymentFragment(-1);
        }
    }

    /**
     * Asks before leaving when bills are selected or the presenter reports unsaved input;
     * otherwise the activity finishes at once.
     */
    @OnClick
    void back() {
        if (editPresenter.hasSelectedBills() || !editPresenter.canDiscard()) {
            new HintDialog(this).setHintText(DataQueries.getLangText("exit？"))
                    .setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }).show();
        } else {
            finish();
        }
    }

    @OnClick
    void closePay() {
        setUnClick(false);
    }

    @OnClick
    void dataSubmit() {
        editPresenter.submitPayment();
    }

    /**
     * Back presses close the payment panel first while its dimmed background is visible; only when
     * it is hidden does back follow the exit-confirmation path.
     */
    @Override
    protected boolean onBackIntercept(boolean isLeft) {
        if (fl_payment_bg.getVisibility() == View.VISIBLE) {
            setUnClick(false);
        } else {
            back();
        }
        return false;
    }

    /**
     * Builds the presenter with the mode from initTexts. When the intent carries a client (or
     * supplier) id and a currency id, these are applied directly and the fund data is loaded.
     * Otherwise initCurrency falls back to pickers or defaults.
     */
    @Override
    protected void initData() {
        editPresenter = new PaymentCollectPresenter(this);
        editPresenter.setFrom(from);

        if (getIntent() != null && getIntent().getExtras() != null) {
            String clientId = getIntent().getExtras().getString("id");
            String currencyId = getIntent().getExtras().getString("currency_id");
            String basicId = getIntent().getExtras().getString("basic_id");

            // Either id missing means nothing is preset; the presenter then stays without a client
            // and currency until the user picks them.
            if (StringUtils.isEmpty(clientId) || StringUtils.isEmpty(currencyId)) {
                initCurrency();
            } else {
                if (isCollect()) {
                    ViewHelper.setVisibleOrGone(currency_layout, GeneralFlags.hasClientCurrencyComma());
                    editPresenter.setClient(clientId);
                } else {
                    ViewHelper.setVisibleOrGone(currency_layout, GeneralFlags.hasFactoryCurrencyCommaCheck());
                    editPresenter.setSupplier_id(clientId);
                }
                // An explicit basic_id fixes the company and hides its row; without one, the same
                // many-company rule as initCurrency applies.
                if (!StringUtils.isEmpty(basicId)) {
                    rl_company.setVisibility(View.GONE);
                    editPresenter.setBasic_id(basicId);
                } else {
                    if (GeneralFlags.isShowManyBasic()) {
                        rl_company.setVisibility(View.VISIBLE);
                        if (ListPermissions.disabled()) {
                            selectCompanyDelayed();
                        }
                    } else {
                        rl_company.setVisibility(View.GONE);
                        editPresenter.setBasic_id(AppConfigHolder.getConfig().getDefault_basic_id() + "");
                    }
                }
                // Currency is set before reset(false) and loadClientFunds(), so the funds request
                // is made for this counterparty and currency.
                editPresenter.setCurrency(currencyId);
                editPresenter.reset(false);
                editPresenter.loadClientFunds();
            }

        }
        // Starts with the grey select-bill icon, a zero overdraft and a zero payment total
        // whatever the extras held.
        setSelectBillIcon(false);
        setPaymentsTotal("0");

        initSwitch();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (editPresenter != null) {
            // Releases the fund data the presenter holds when the screen goes away; the null check
            // covers destruction before initData ran.
            editPresenter.clearFundBean();
        }
    }

    @OnClick
    void openMoneyDetail() {
        // Detail view needs loaded fund data and a chosen currency; without both the tap is
        // ignored. The fund bean is passed to the fragment as JSON.
        if (editPresenter.getFundBean() == null || StringUtils.isEmpty(editPresenter.getCurrencyId())) {
            return;
        }
        if (ClickFilter.isFastClick()) return;
        moneyDetailFragment = new MoneyDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putString("currency_id", editPresenter.getCurrencyId());
        bundle.putString("mdf_json", JsonUtils.toJson(editPresenter.getFundBean()));
        moneyDetailFragment.setArguments(bundle);
        moneyDetailFragment.show(getSupportFragmentManager().beginTransaction(), "MoneyDetailListFragment");
    }

    @Override
    protected void initTexts() {
        // Labels default to the client-collection wording; the block below swaps in supplier
        // wording when the mode is not "collect". `from` is also assigned here, which the rest of
        // setup relies on.
        title_tv.setText(DataQueries.getLangText("New receipt2"));
        tv_company_tag.setText(DataQueries.getLangText("Corporate name"));
        tv_client_tag.setText(DataQueries.getLangText("Customer name"));
        tv_sale_edit_currency_tag.setText(DataQueries.getLangText("Currency name"));
        tv_money_tag.setText(DataQueries.getLangText("Receivables"));
        tv_receivables_name_tag.setText(DataQueries.getLangText("Receivables"));
        tv_receipt_name_tag.setText(DataQueries.getLangText("Received payment"));
        tv_select_bill.setText(DataQueries.getLangText("Select payment details"));
        tv_sticky_select_bill.setText(DataQueries.getLangText("Select payment details"));

        tv_total_money_tag.setText(DataQueries.getLangText("Pay"));
        tv_sticky_total_money_tag.setText(DataQueries.getLangText("Pay"));
        tv_dicount_money_tag.setText(DataQueries.getLangValue("Discount amount", ""));
        tv_is_balance.setText(DataQueries.getLangText("Whether to balance the books"));
        tv_describle_tag.setText(DataQueries.getLangText("Reconciliation statement"));
        tv_date_tag.setText(DataQueries.getLangText("Total balancing the books deadline"));
        tv_date.setText(DataQueries.getLangText("Please select date"));

        if (getIntent() != null && getIntent().getExtras() != null) {
            from = getIntent().getExtras().getString("from");
            if (!isCollect()) {
                title_tv.setText(DataQueries.getLangText("New payment"));
                tv_client_tag.setText(DataQueries.getLangText("Manufacturer"));
                tv_total_money_tag.setText(DataQueries.getLangText("Payment"));
                tv_sticky_total_money_tag.setText(DataQueries.getLangText("Payment"));
                tv_money_tag.setText(DataQueries.getLangText("Payable"));
                tv_receivables_name_tag.setText(DataQueries.getLangText("Payable"));
                tv_receipt_name_tag.setText(DataQueries.getLangText("Paid"));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_collect;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Shows the title bar add button with a save icon; its tap handler is not bound here.
        ViewHelper.setVisibleOrGone(btn_title_add, true);
        ViewHelper.setBackgroundDrawable(btn_title_add, R.mipmap.ic_save);
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.app_main), 0);
        switch_button.setOpenColor(ResourceUtils.getColor(R.color.app_main));

        // Each list builder needs `from` already set, which initPaymentList passes on to its
        // adapter.
        initSelectBillList();
        initReceiptList();
        initPaymentList();

        // Keeps the section header and the payment total pinned while their lists scroll past
        nsv_new_collect.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The pinned header only shows after scrolling past the select-bill row, and only
                // once a client name and currency exist and at least one bill or receipt is
                // selected.
                float selectBillTopY = rl_select_bill.getY();
                if (scrollY - selectBillTopY > 0 && !StringUtils.isEmpty(tv_client.getText().toString()) && !StringUtils.isEmpty(editPresenter.getCurrencyId())
                        && !(editPresenter.getSelectedReceipts().isEmpty() && editPresenter.getSelectedDebts().isEmpty())) {
                    fl_sticky_title.setVisibility(View.VISIBLE);
                    if (ll_payment_info.getVisibility() == View.VISIBLE) {
                        ll_sticky_info.setVisibility(View.VISIBLE);
                    } else {
                        ll_sticky_info.setVisibility(View.GONE);
                    }

                    int selectBillH = rl_select_bill.getHeight();
                    int stickyTitleH = fl_sticky_title.getHeight();

                    float debtTopY;
                    // debtTopY is the payment-info top plus the receivables height when that
                    // section is visible, i.e. where the debt section ends; receiptTopY adds the
                    // receipt height the same way. Example: info at 600, receivables 400 tall,
                    // receipts 300 tall gives debtTopY 1000 and receiptTopY 1300.
                    debtTopY = (ll_receivables.getVisibility() == View.VISIBLE) ? ll_payment_info.getY() + ll_receivables.getHeight() : ll_payment_info.getY();

                    float receiptTopY;
                    receiptTopY = (ll_receipt.getVisibility() == View.VISIBLE) ? debtTopY + ll_receipt.getHeight() : debtTopY;

                    // With receipts shown: before debtTopY minus the select-bill height the header
                    // describes debts (state 0); until receiptTopY it describes receipts (state
                    // 1); past receiptTopY it is hidden.
                    if (ll_receipt.getVisibility() == View.VISIBLE) {
                        if (scrollY < receiptTopY) {
                            fl_sticky_title.setTranslationY(0);
                        } else {
                            fl_sticky_title.setVisibility(View.GONE);
                        }

                        if (scrollY < debtTopY - selectBillH) {
                            stickyState = 0;
                            ll_sticky_info.setTranslationY(0);
                            // A negative offset pushes the header up as its section ends. Example:
                            // debtTopY 1000, scrollY 900, header height 150 gives -50, so the info
                            // bar moves up 50 px.
                            float translationY = debtTopY - scrollY - stickyTitleH;
                            if (translationY < 0) {
                                ll_sticky_info.setTranslationY(translationY);
                            } else {
                                ll_sticky_info.setTranslationY(0);
                            }
                        } else if (scrollY < receiptTopY) {
                            stickyState = 1;
                            ll_sticky_info.setTranslationY(0);
                            // Same push-up for the receipt section: receiptTopY 1300, scrollY
                            // 1100, height 150 gives +50, so it stays at 0.
                            float translationY = receiptTopY - scrollY - stickyTitleH;
                            if (translationY < 0) {
                                fl_sticky_title.setTranslationY(translationY);
                            } else {
                                fl_sticky_title.setTranslationY(0);
                                ll_sticky_info.setTranslationY(0);
                            }
                        }
                    } else {
                        // Without receipts only the debt section can be pinned, and the header
                        // hides once scrollY reaches debtTopY.
                        if (scrollY < debtTopY) {
                            fl_sticky_title.setTranslationY(0);
                        } else {
                            fl_sticky_title.setVisibility(View.GONE);
                        }

                        if (scrollY < debtTopY) {
                            stickyState = 0;
                            ll_sticky_info.setTranslationY(0);
                            float translationY = debtTopY - scrollY - stickyTitleH;
                            if (translationY < 0) {
                                fl_sticky_title.setTranslationY(translationY);
                            } else {
                                fl_sticky_title.setTranslationY(0);
                                ll_sticky_info.setTranslationY(0);
                            }
                        }
                    }

                    // Redraws the header text and colour for the state chosen above; tapping the
                    // pinned select-bill bar opens the money detail.
                    setStickyTitle();

                    ll_sticky_select_bill.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openMoneyDetail();
                        }
                    });
                } else {
                    fl_sticky_title.setVisibility(View.GONE);
                }

                // The payment-total bar is only pinned while scrollY lies within the payment
                // section and at least one payment exists.
                float paymentTopY = ll_payment.getY();
                float paymentBottomY = ll_payment.getY() + ll_payment.getHeight();

                if (scrollY < paymentTopY || scrollY > paymentBottomY) {
                    ll_sticky_total_money.setVisibility(View.GONE);
                } else if (scrollY < paymentBottomY && !editPresenter.getPayments().isEmpty()) {
                    ll_sticky_total_money.setVisibility(View.VISIBLE);
                    // Pushes the bar up as the section bottom approaches. Example: bottom 2000,
                    // scrollY 1950, bar height 100 gives -50.
                    float paymentHeaderTranslationY = paymentBottomY - scrollY - ll_sticky_total_money.getHeight();
                    if (paymentHeaderTranslationY < 0) {
                        ll_sticky_total_money.setTranslationY(paymentHeaderTranslationY);
                    } else {
                        ll_sticky_total_money.setTranslationY(0);
                    }

                    // The total is recomputed from the presenter on every such scroll event;
                    // tapping the bar behaves like the add-payment button.
                    setPaymentsTotal(editPresenter.sumPaymentAmounts());

                    ll_sticky_total_money.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addPay();
                        }
                    });
                }

            }
        });

    }

    @OnClick
    void select() {
        // Opens the single-choice picker for clients in collect mode and suppliers otherwise;
        // "hide_sure" is passed to the picker on every open.
        if (ClickFilter.isFastClick()) return;
        selectFragment = new SelectSingleFragment();
        Bundle bundle = new Bundle();
        if (isCollect()) {
            bundle.putString("type", "client");
        } else {
            bundle.putString("type", "supplier");
        }
        bundle.putString("hide_sure", "hide_sure");
        selectFragment.setArguments(bundle);
        selectFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
    }

    @OnClick
    void selectComments() {
        // Pre-fills the bottom dialog with the presenter's current statement; only a submit
        // replaces it.
        new BtmCommentDialog(this, editPresenter.getCloseOutComments()).setTitle(DataQueries.getLangText("Reconciliation statement"))
                .setHint(DataQueries.getLangText("Please enter reconciliation instructions"))
                .setListener(new BtmCommentDialog.OnSubmitListener() {
                    @Override
                    public void onSubmit(String comment) {
                        editPresenter.setClose_out_comments(comment);
                    }
                })
                .show();
    }

    @OnClick
    void selectCompany() {
        // Company picker; it shares the "SelectSingleFragment" tag with the client and currency
        // pickers.
        if (ClickFilter.isFastClick()) return;
        companyFragment = new SelectSingleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "company");
        bundle.putString("hide_sure", "hide_sure");
        companyFragment.setArguments(bundle);
        companyFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
    }

    @OnClick
    void selectCurrency() {
        // Currency picker; the chosen value comes back through the presenter and setCurrency().
        if (ClickFilter.isFastClick()) return;
        currencyFragment = new SelectSingleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "currency");
        bundle.putString("hide_sure", "hide_sure");
        currencyFragment.setArguments(bundle);
        currencyFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
    }

    @OnClick
    void selectDate() {
        // The picker's string goes both to the label and, unchanged, to the presenter as the
        // close-out date.
        DateUtils.showDatePicker(this, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String data) {
                tv_date.setText(data);
                editPresenter.setClose_out_date(data);
            }
        });
    }

    @OnClick
    void clearClick() {
    }

    /**
     * Keeps the raw value for the arrears rule and shows it formatted with the sign of the current
     * currency.
     */
    public void setAccountMoney(String accountMoney) {
        this.accountMoney = accountMoney;
        tv_money.setText((StringUtils.formatMoney(accountMoney) + " " + StringUtils.getCurrencySign(editPresenter.getCurrencyId())));
    }

    public void setClient(String clientName) {
        tv_client.setText(clientName);
    }

    public void setComment(String comment) {
        tv_comment.setText(comment);
    }

    public void setCompany(String companyName) {
        tv_company.setText(companyName);
    }

    public void setCurrency() {
        // Parses the currency id to a long to look up the displayed currency code.
        tv_sale_edit_currency.setText(DataQueries.getVisibleCurrencyNo(ValueParser.toLong(editPresenter.getCurrencyId())));
    }

    public void setDiscountMoney(String discountMoney) {
        tv_discount_money.setText(discountMoney);
    }

    /**
     * Updates the inline and pinned overdraft labels together so they never disagree.
     */
    public void setOverdraftMoney(String overdraftMoney) {
        this.overdraftMoney = overdraftMoney;
        tv_overdraft_money.setText(StringUtils.formatMoney(overdraftMoney) + " " + StringUtils.getCurrencySign(editPresenter.getCurrencyId()));
        tv_sticky_overdraft_money.setText(StringUtils.formatMoney(overdraftMoney) + " " + StringUtils.getCurrencySign(editPresenter.getCurrencyId()));
    }

    /**
     * The total is taken from the presenter's sum, not from the list argument, so the presenter
     * must already hold the same entries.
     */
    public void setPaymentList(List<PaymentBean> list) {
        paymentAdapter.setDataList(list);
        setPaymentsTotal(editPresenter.sumPaymentAmounts());
    }

    public void setPaymentsTotal(String total) {
        tv_total_money.setText(StringUtils.formatMoney(total) + " " + StringUtils.getCurrencySign(editPresenter.getCurrencyId()));
        tv_sticky_total_money.setText(StringUtils.formatMoney(total) + " " + StringUtils.getCurrencySign(editPresenter.getCurrencyId()));
    }

    /**
     * An empty receipt list hides the section, which also takes it out of the sticky-header
     * offsets in the scroll handler.
     */
    public void setReceiptList(List<MoneyDetailBean.DetailBean> list) {
        if (list.isEmpty()) {
            ll_receipt.setVisibility(View.GONE);
        } else {
            ll_receipt.setVisibility(View.VISIBLE);
        }
        receiptAdapter.setDataList(list);
        tv_receipt_money.setText(StringUtils.formatMoney(editPresenter.getReceiptTotal()));
        tv_receipt_sign.setText(StringUtils.getCurrencySign(editPresenter.getCurrencyId()));
    }

    /**
     * An empty bill list hides the receivables section; its height then no longer counts toward
     * debtTopY.
     */
    public void setSelectBillList(List<MoneyDetailBean.DetailBean> list) {
        if (list.isEmpty()) {
            ll_receivables.setVisibility(View.GONE);
        } else {
            ll_receivables.setVisibility(View.VISIBLE);
        }
        selectBillAdapter.setDataList(list);
        tv_receivables_money.setText(StringUtils.formatMoney(editPresenter.getDebtTotal()));
        tv_receivables_sign.setText(StringUtils.getCurrencySign(editPresenter.getCurrencyId()));
    }

    /**
     * State 0 shows the debt total on the title background, state 1 the receipt total on the pay
     * background. The overdraft label here reads the presenter's value rather than the cached
     * field.
     */
    public void setStickyTitle() {
        if (stickyState != -1) {
            String titleName = "";
            String titleAmount = "";
            int titleBg = getResources().getColor(R.color.collect_title_bg);
            if (stickyState == 0) {
                titleName = "collect".equals(from) ? DataQueries.getLangText("Receivables") : DataQueries.getLangText("Payable");
                titleAmount = editPresenter.getDebtTotal();
                titleBg = getResources().getColor(R.color.collect_title_bg);
            } else if (stickyState == 1) {
                titleName = "collect".equals(from) ? DataQueries.getLangText("Received payment") : DataQueries.getLangText("Paid");
                titleAmount = editPresenter.getReceiptTotal();
                titleBg = getResources().getColor(R.color.collect_title_bg_pay);
            }
            ll_sticky_info.setBackgroundColor(titleBg);
            tv_sticky_name.setText(titleName);
            tv_sticky_money.setText(StringUtils.formatMoney(titleAmount));
            tv_sticky_sign.setText(StringUtils.getCurrencySign(editPresenter.getCurrencyId()));
            tv_sticky_overdraft_money.setText(StringUtils.formatMoney(editPresenter.getOverdraftMoney()) + " " + StringUtils.getCurrencySign(editPresenter.getCurrencyId()));
        }
    }

    /**
     * true slides the payment panel in and dims the status bar with alpha 102. false slides it out
     * and first closes any popup the PaymentFragment shows.
     */
    public void setUnClick(final boolean isClick) {
        Animation animation;
        if (isClick) {
            fl_payment_bg.setVisibility(View.VISIBLE);
            fl_payment.setVisibility(View.VISIBLE);
            animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_bottom);
            StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.app_main), 102);
        } else {
            animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_2_bottom);
            if (currentFragment != null && currentFragment instanceof PaymentFragment) {
                ((PaymentFragment) currentFragment).dismissPopup();
            }
        }
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                // Hiding waits for the slide-out to finish so it stays visible. Only then are both
                // layers hidden, the status bar alpha reset to 0, and the fragment removed.
                if (!isClick) {
                    fl_payment_bg.setVisibility(View.GONE);
                    fl_payment.setVisibility(View.GONE);
                    StatusBarUtil.setColor(NewCollectActivity.this, ResourceUtils.getColor(R.color.app_main), 0);
                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction mfragmentTransaction = fm.beginTransaction();
                    if (currentFragment != null) {
                        mfragmentTransaction.remove(currentFragment).commit();
                    }
                }
            }
        });
        // The animation runs on the panel only; the dimmed background appears or disappears
        // instantly.
        fl_payment.startAnimation(animation);
    }
}
