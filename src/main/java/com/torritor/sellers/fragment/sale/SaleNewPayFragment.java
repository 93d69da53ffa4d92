/*
 * Shows a payment-entry dialog for a sale: it reads the existing payment list, amounts and
 * currency from the fragment arguments, hands them to SaleNewPayPresenter, and mirrors every field
 * edit into the presenter's payment bean. Picking a method, currency or bank opens one shared
 * ListPopupWindow whose choice updates the presenter and toggles the bank, cheque number, date and
 * rate rows. The arrears line is recomputed from a fixed total minus the discount and the listed
 * payments whenever the list or discount changes. "Next" submits the payment and keeps the dialog
 * open for another one, while "Confirm" submits and closes it.
 */
package com.torritor.sellers.fragment.sale;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SalePay;
import com.torritor.sellers.bean.sale.SalePaymentBean;
import com.torritor.sellers.database.table.Bank;
import com.torritor.sellers.database.table.Currency;
import com.torritor.sellers.database.table.PaidType;
import com.torritor.sellers.fragment.production.BaseDialogFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.recyclerview.adapter.SalePayAdapter;
import com.torritor.sellers.widget.CursorEditText;

import app.presenter.SaleNewPayPresenter;
import app.settings.UserPrefs;
import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.util.DateUtils;
import app.util.DecimalMath;
import app.util.InputFilters;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import java.util.List;

public class SaleNewPayFragment extends BaseDialogFragment {
    private SaleNewPayPresenter presenter;
    /**
     * Rebuilt on every showPopup call over the presenter's current data list, and read by
     * adjustPopupHeight to measure the list.
     */
    private ArrayAdapter popupAdapter;
    /**
     * Replaced with a new window on each showPopup call, so dismissPopup only closes the most
     * recent list.
     */
    private ListPopupWindow popupWindow;
    /**
     * Currency of the sale, taken from the "currency_id" argument; a chosen bank or currency that
     * matches it needs no exchange rate.
     */
    private String currencyId;

    @BindView(R.id.tv_title_left) TextView tv_title_left;
    @BindView(R.id.tv_title_tag) TextView tv_title_tag;
    @BindView(R.id.tv_title_right) TextView tv_title_right;
    @BindView(R.id.tv_lab_pay) TextView tv_lab_pay;
    @BindView(R.id.tv_pay_type) TextView tv_pay_type_tag;
    @BindView(R.id.tv_currency_tag) TextView tv_currency_tag;
    @BindView(R.id.tv_bank_name_tag) TextView tv_bank_name_tag;
    @BindView(R.id.tv_bill_no_tag) TextView tv_bill_no_tag;
    @BindView(R.id.tv_bill_date_tag) TextView tv_bill_date_tag;
    @BindView(R.id.tv_account_money_tag) TextView tv_account_money_tag;
    @BindView(R.id.tv_rate_tag) TextView tv_rate_tag;
    @BindView(R.id.tv_comments_tag) TextView tv_comments_tag;
    @BindView(R.id.tv_clear_rest) TextView tv_clear_rest;
    @BindView(R.id.tv_arrears_tag) TextView tv_arrears_tag;
    @BindView(R.id.tv_discount_tag) TextView tv_discount_tag;
    @BindView(R.id.tv_next_pay) TextView tv_next_pay;

    @BindView(R.id.line) ImageView line;
    @BindView(R.id.rl_title) RelativeLayout rl_title;
    @BindView(R.id.rl_pay_type) RelativeLayout rl_pay_type;
    @BindView(R.id.rl_currency) RelativeLayout rl_currency;
    @BindView(R.id.rl_bank_name) RelativeLayout rl_bank_name;
    @BindView(R.id.ll_pay_type) LinearLayout ll_pay_type;
    @BindView(R.id.tv_currency) TextView tv_currency;
    @BindView(R.id.ll_bank_name) LinearLayout ll_bank_name;
    @BindView(R.id.tv_bank_name) TextView tv_bank_name;
    @BindView(R.id.ll_bill_no) LinearLayout ll_bill_no;
    @BindView(R.id.cet_bill_no) CursorEditText cet_bill_no;
    @BindView(R.id.ll_bill_date) LinearLayout ll_bill_date;
    @BindView(R.id.tv_bill_date) TextView tv_bill_date;
    @BindView(R.id.et_money) EditText et_money;
    @BindView(R.id.ll_account_money) LinearLayout ll_account_money;
    @BindView(R.id.cet_account_money) CursorEditText cet_account_money;
    @BindView(R.id.tv_account_money_sign) TextView tv_account_money_sign;
    @BindView(R.id.ll_rate) LinearLayout ll_rate;
    @BindView(R.id.cet_rate) CursorEditText cet_rate;
    @BindView(R.id.ll_comments) LinearLayout ll_comments;
    @BindView(R.id.cet_comments) CursorEditText cet_comments;
    @BindView(R.id.ll_arrears) LinearLayout ll_arrears;
    @BindView(R.id.rl_discount) View rl_discount;
    @BindView(R.id.et_discount) EditText et_discount;
    @BindView(R.id.tv_arrears) TextView tv_arrears;

    @BindView(R.id.recycler) RecyclerView recycler;
    @BindView(R.id.rl_payment) RelativeLayout rl_payment;
    @BindView(R.id.ll_currency) LinearLayout ll_currency;

    private SalePayAdapter payAdapter;
    /**
     * Amount the arrears are measured against, fixed once in initData; updateArrears subtracts the
     * discount and the listed payments from it.
     */
    private String totalPaid = "";

    public SaleNewPayFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_new_pay;
    }

    @Override
    protected void initData() {
        // The presenter is created here, so every listener and presenter call below depends on
        // initData having run.
        presenter = new SaleNewPayPresenter(this);
        // payAdapter is used below, so initViews must already have created it before this method
        // runs.
        String payListJson = getArguments().getString("pay_list");
        List<SalePay> payList = JsonUtils.fromJsonList(payListJson, SalePay.class);
        String totalPayMoney = "";
        if (payList != null && !payList.isEmpty()) {
            tv_lab_pay.setVisibility(View.VISIBLE);
            presenter.setPayList(payList);
            payAdapter.setDataList(payList);
            line.setVisibility(View.VISIBLE);
            for (SalePay salePay : payList) {
                // Running total of the payments already made, starting from an empty string; it is
                // added back into totalPaid so that removing a payment raises the arrears.
                totalPayMoney = DecimalMath.add(totalPayMoney, salePay.getEdml_money());
            }
        } else {
            line.setVisibility(View.GONE);
        }

        if (getArguments() != null) {
            currencyId = getArguments().getString("currency_id");
            String needPaid = getArguments().getString("need_paid");
            String discount_money = getArguments().getString("discount_money");

            et_discount.setText(StringUtils.formatMoney(discount_money));

            String arrears = getArguments().getString("arrears");
            tv_arrears.setText(StringUtils.formatArrears(arrears));
            tv_arrears_tag.setText(DataQueries.translate("Arrears"));

            // Example: need 80, discount 5 and existing payments of 15 give a totalPaid of 100, so
            // arrears start at 100 − 5 − 15 = 80.
            totalPaid = DecimalMath.sum(needPaid, discount_money, totalPayMoney);
            presenter.setNeedPaid(needPaid);
            String payJson;
            // The discount row is shown unless the caller passes false; hiding it also hides the
            // wipe button and marks the arrears label as tax-included.
            boolean is_show_discount = getArguments().getBoolean("show_discount", true);
            ViewHelper.setVisibleOrGone(rl_discount, is_show_discount);
            if (!is_show_discount) {
                tv_clear_rest.setVisibility(View.GONE);
                tv_arrears_tag.setText(DataQueries.translate("Arrears") + "(" + DataQueries.translate("tax_included") + ")");
            }
            tv_account_money_sign.setText(StringUtils.getCurrencyName(currencyId));
            presenter.setCurrencyId(currencyId);
            payJson = getArguments().getString("payJson");

            SalePaymentBean payment = JsonUtils.fromJson(payJson, SalePaymentBean.class);
            presenter.loadPayment(payment);
        }
        // The delay lets the dialog finish laying out before the money field takes focus and the
        // soft keyboard opens.
        et_money.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewHelper.setEditFocus(et_money);
                ViewHelper.showKeyboard(activity, et_money);
            }
        }, 200);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        setupLabels();
        // The arrears row is shown only when the user preference hasRolePrice2 is set.
        ViewHelper.setVisibleOrGone(ll_arrears, UserPrefs.hasRolePrice2());
        payAdapter = new SalePayAdapter(activity);
        payAdapter.setFrom("new_pay");
        recycler.setAdapter(payAdapter);
        payAdapter.setOnPayDelete(new SalePayAdapter.OnPayDeleteListener() {
            @Override
            public void onDelete(int position) {
                // The presenter owns the list, and it refreshes the adapter and arrears through
                // setPayList.
                presenter.removePay(position);
            }
        });

        // All three money fields accept values from 0 up with as many decimals as the configured
        // money length.
        InputFilters.setMaxNumFilter(et_money, 0, Float.MAX_VALUE, ValueParser.toInt(AppConfigHolder.getConfig().getMoney_length()));
        InputFilters.setMaxNumFilter(cet_account_money, 0, Float.MAX_VALUE, ValueParser.toInt(AppConfigHolder.getConfig().getMoney_length()));
        InputFilters.setMaxNumFilter(et_discount, 0, Float.MAX_VALUE, ValueParser.toInt(AppConfigHolder.getConfig().getMoney_length()));
        popupWindow = new ListPopupWindow(activity);
        popupWindow.setWidth(ListPopupWindow.WRAP_CONTENT);
        popupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);
    }

    /**
     * 显示Popup列表（高度自适应）
     */
    private void showPopup(View anchorView, AdapterView.OnItemClickListener itemClickListener) {
        popupWindow = new ListPopupWindow(activity);
        popupAdapter = new ArrayAdapter(activity,
                android.R.layout.simple_list_item_1,
                presenter.getDataList());
        popupWindow.setAdapter(popupAdapter);
        popupWindow.setOnItemClickListener(itemClickListener);
        popupWindow.setAnchorView(anchorView);
        adjustPopupHeight();
    }

    /**
     * 设置汇率区域的显示/隐藏及相关联动
     */
    private void setRateVisible(boolean visible) {
        ViewHelper.setVisibleOrGone(ll_rate, visible);
        if (ll_rate.getVisibility() == View.VISIBLE) {
            cet_account_money.setNextFocusDownId(R.id.cet_rate);
        } else {
            cet_account_money.setNextFocusDownId(R.id.cet_comments);
        }
    }

    /**
     * 计算并更新欠款金额显示
     */
    private void updateArrears() {
        List<SalePay> payList = payAdapter.getDataList();
        String totalPayMoney = "";
        if (payList != null && !payList.isEmpty()) {
            for (SalePay salePay : payList) {
                totalPayMoney = DecimalMath.add(totalPayMoney, salePay.getEdml_money());
            }
        }
        String discountStr = et_discount.getText().toString();
        String arrears = DecimalMath.subtract(totalPaid, discountStr, totalPayMoney);
        tv_arrears.setText(StringUtils.formatMoney(arrears));
    }

    /**
     * 显示银行选择弹窗
     */
    private void showBankSelector() {
        // The bank list is kept final so the click handler maps the clicked position back to the
        // same Bank objects the popup shows.
        final List<Bank> banks = presenter.loadBankNames();
        showPopup(rl_bank_name, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bank bank = banks.get(position);
                presenter.setTransferBank(bank);
                // The id is turned into a string to compare with currencyId; the same currency
                // fixes the rate at 1 and hides its row, while any other currency asks the
                // presenter to fetch a rate.
                if (("" + bank.getCurrency_id()).equals(currencyId)) {
                    setRateVisible(false);
                    presenter.getPaymentBean().setRate("1");
                } else {
                    presenter.fetchRate("" + bank.getCurrency_id());
                }
                tv_bank_name.setText(bank.getAccount_name());
                dismissPopup();
            }
        });
    }

    /**
     * Caps the list height at the space below the anchor, minus two pay-type rows of margin, then
     * shows it; nothing is shown when no anchor is set.
     */
    private void adjustPopupHeight(){
        if(popupWindow.getAnchorView()!=null){
            View anchorView = popupWindow.getAnchorView();
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            int itemHeight = ViewHelper.calcListHeight(popupWindow.getListView(), popupAdapter);
            // Example: screen 1920 px, anchor top at 800 and row height 120 leave 1920 − 800 − 240
            // = 880, so a 1000 px list is cut to 880.
            int availableHeight = ScreenUtils.getScreenHeight() - location[1] - rl_pay_type.getHeight()*2;
            popupWindow.setHeight(itemHeight >= availableHeight ? availableHeight : itemHeight);
            popupWindow.show();
        }
    }

    /**
     * Copies a payment bean into the form; the rate row is only opened here when the rate is not
     * "1", never closed.
     */
    public void setData(SalePaymentBean data) {
        tv_pay_type_tag.setText(data.getPaid_type_name());
        tv_currency.setText(data.getCurrency_name());
        tv_bank_name.setText(data.getTransfer_bank_name());
        cet_bill_no.setText(data.getBill_no());
        tv_bill_date.setText(data.getBill_date());
        et_money.setText(StringUtils.formatInputMoney(data.getMoney()));
        cet_account_money.setText(data.getAccount_money());

        if (!"1".equals(data.getRate())) {
            setRateVisible(true);
            cet_rate.setText(data.getRate());
        }
        cet_comments.setText(data.getComments());

    }

    /**
     * Called when the presenter changes its list; an empty list hides the payments heading and
     * divider, and the arrears are recalculated either way.
     */
    public void setPayList(List<SalePay> payList) {
        payAdapter.setDataList(payList);
        if (payList.isEmpty()) {
            tv_lab_pay.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            tv_lab_pay.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }
        updateArrears();
    }

    @OnClick(R.id.rl_pay_type)
    void selectPayType() {
        // Focus is cleared and the keyboard toggled before the popup opens, a step repeated by the
        // currency, bank, date and wipe handlers.
        if (et_money.isFocused() || et_discount.isFocused()) {
            et_money.clearFocus();
            et_discount.clearFocus();
            ViewHelper.toggleKeyboard(activity);
        }
        final List<PaidType> payTypes = presenter.loadPaidTypes();
        showPopup(ll_pay_type, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PaidType paidType = payTypes.get(position);
                // Resetting the payment for the new method comes before setData, so the form shows
                // the fresh bean rather than the previous method's values.
                presenter.resetPayment(paidType);
                setData(presenter.getPaymentBean());
                updatePayTypeViews(paidType);
                dismissPopup();
            }
        });
    }

    /**
     * Each flag equal to "1" opens its row: multiple accounts shows the bank picker and fixes the
     * rate at 1, serial number shows the cheque field, and arrival date shows the date field with
     * the method's own labels.
     */
    public void updatePayTypeViews(PaidType paidType) {
        presenter.setPayType(paidType);

        if ("1".equals(paidType.getMultiple_accounts())) {
            ll_bank_name.setVisibility(View.VISIBLE);
            setRateVisible(false);
            presenter.getPaymentBean().setRate("1");
        } else {
            ll_bank_name.setVisibility(View.GONE);
        }

        // The currency is always reset to the sale currency, whatever method was picked.
        presenter.getPaymentBean().setCurrency_id(currencyId);
        presenter.getPaymentBean().setCurrency_name(StringUtils.getCurrencyName(currencyId));

        if ("1".equals(paidType.getSerial_number())) {
            ll_bill_no.setVisibility(View.VISIBLE);
            tv_bill_no_tag.setText(paidType.getSerial_number_lang());
        } else {
            ll_bill_no.setVisibility(View.GONE);
        }

        if ("1".equals(paidType.getArrival_date())) {
            ll_bill_date.setVisibility(View.VISIBLE);
            tv_bill_date_tag.setText(paidType.getArrival_date_lang());
        } else {
            ll_bill_date.setVisibility(View.GONE);
        }
    }

    public void clearMoneyInput() {
        et_money.setText("");
    }

    @OnClick(R.id.tv_cancel)
    void cancel() {
        dismiss();
    }

    @OnClick(R.id.tv_next_pay)
    void next() {
        // A true result from validatePayment stops here without submitting.
        if (presenter.validatePayment()) return;
        // Passing false keeps the dialog open so another payment can be entered; the money field's
        // focus and keyboard are then dropped.
        presenter.submitPayment(false);

        if (et_money.isFocused()){
            et_money.clearFocus();
            et_discount.clearFocus();
            ViewHelper.toggleKeyboard(activity);
        }
    }

    @OnClick(R.id.tv_confirm)
    void confirm() {
        // The dialog closes only when the presenter reports that the submit succeeded.
        if (presenter.submitPayment(true)) {
            dismiss();
        }
    }


    @OnClick(R.id.ll_currency)
    void selectCurrency() {

        if (et_money.isFocused() || et_discount.isFocused()) {
            et_money.clearFocus();
            et_discount.clearFocus();
            ViewHelper.toggleKeyboard(activity);

        }
        final List<Currency> currencies = presenter.loadCurrencies();
        showPopup(rl_currency, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Currency currency = currencies.get(position);
                // Like the bank picker, a currency equal to the sale currency needs no rate, and
                // only a different one triggers fetchRate.
                if (("" + currency.getId()).equals(currencyId)) {
                    setRateVisible(false);
                    presenter.getPaymentBean().setRate("1");
                } else {
                    presenter.fetchRate("" + currency.getId());
                }
                tv_currency.setText(currency.getCurrency_no());
                dismissPopup();
                // The presenter is told about the currency after the popup is dismissed.
                presenter.setCurrency(currency);
            }
        });
    }

    @OnClick(R.id.ll_bank_name)
    void selectBank() {
        // While the keyboard is up, the bank list waits 200 ms after the toggle, so
        // adjustPopupHeight measures the anchor once the keyboard change has taken effect.
        if (et_money.isFocused() || et_discount.isFocused()) {
            et_money.clearFocus();
            et_discount.clearFocus();
            ViewHelper.toggleKeyboard(activity);
            et_money.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showBankSelector();
                }
            }, 200);
        } else {
            showBankSelector();
        }
    }

    /**
     * Each of these text watchers runs after the text changes and writes the new value straight
     * into the presenter's current payment bean.
     */
    @OnTextChanged(value = R.id.cet_bill_no, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void billNo(Editable editable) {
        presenter.getPaymentBean().setBill_no(editable.toString());
    }

    @OnClick(R.id.ll_bill_date)
    void billDate() {
        if (et_money.isFocused() || et_discount.isFocused()) {
            et_money.clearFocus();
            et_discount.clearFocus();
            ViewHelper.toggleKeyboard(activity);
        }
        DateUtils.showDatePicker(getActivity(), new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                presenter.getPaymentBean().setBill_date(date);
                tv_bill_date.setText(date);
            }
        });
    }

    @OnTextChanged(value = R.id.et_discount, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void discountMoney(Editable editable) {
        // The discount goes both to the presenter and into the visible arrears, so the figure
        // tracks each keystroke.
        presenter.setDiscountMoney(editable.toString());
        updateArrears();
    }

    @OnTextChanged(value = R.id.et_money, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void money(Editable editable) {
        // The typed amount updates the presenter's need-paid value as well as the bean's money
        // field.
        presenter.setNeedPaid(editable.toString());
        presenter.getPaymentBean().setMoney(editable.toString());
    }

    @OnTextChanged(value = R.id.cet_account_money, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void accountMoney(Editable editable) {
        presenter.setAccountMoney(editable.toString());
        presenter.getPaymentBean().setAccount_money(editable.toString());

    }

    @OnTextChanged(value = R.id.cet_rate, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void rate(Editable editable) {
        // An empty rate field is ignored so the bean keeps its last rate, such as the 1 set for
        // same-currency payments.
        if (StringUtils.isEmpty(editable.toString())) {
            return;
        }
        presenter.getPaymentBean().setRate(editable.toString());
    }

    @OnTextChanged(value = R.id.cet_comments, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void comments(Editable editable) {
        presenter.setComment(editable.toString());
        presenter.getPaymentBean().setComments(editable.toString());
    }

    @OnClick(R.id.tv_clear_rest)
    void clearRest() {
        if (et_money.isFocused() || et_discount.isFocused()) {
            et_money.clearFocus();
            et_discount.clearFocus();
            ViewHelper.toggleKeyboard(activity);
        }
        String restMoney = tv_arrears.getText().toString();
        // A minus sign in the shown arrears means nothing is owed, so there is nothing to wipe.
        if (restMoney.contains("-")) return;

        // 按金额小数位取出欠款的零头，计入折扣
        String decial_length = AppConfigHolder.getConfig().getMoney_length();
        int d_length = ValueParser.toInt(decial_length);
        // Ends as ten to the power of the configured money length, e.g. 100 for two decimals; it
        // stays 0 when the length is zero or less.
        int water = 0;
        for (int i = 0; i < d_length; i++) {
            if (water == 0) {
                water = 10;
            } else {
                water *= 10;
            }
        }
        double restMoneyDoubleWater = ValueParser.toDouble(DecimalMath.multiply(restMoney, "" + water));
        // Example: arrears 12.34 with two decimals becomes 1234, and 1234 % 100 gives 34.
        int restMoneyIntWater = (int) (restMoneyDoubleWater % water);

        String discountStr = et_discount.getText().toString();
        // Continuing the example, 34 / 100 = 0.34 is added to the typed discount, so the discount
        // text change then recomputes the arrears.
        discountStr = DecimalMath.add(discountStr, DecimalMath.divide("" + restMoneyIntWater, "" + water));

        // A negative result is clamped to zero before it is written back into the discount field.
        if (discountStr.contains("-")) discountStr = "0";

        et_discount.setText(StringUtils.formatMoney(discountStr));
    }

    /**
     * Fills every label, hint and button text from translated strings; it runs first in initViews,
     * before any data is loaded.
     */
    public void setupLabels() {
        tv_title_tag.setText(DataQueries.translate("Pay"));
        tv_title_right.setText(DataQueries.translate("Confirm"));
        tv_title_left.setText(DataQueries.translate("close"));
        tv_pay_type_tag.setText(DataQueries.translate("Method"));
        tv_currency_tag.setText(DataQueries.translate("Currency"));
        tv_bank_name_tag.setText(DataQueries.translate("Account2"));
        tv_bill_no_tag.setText(DataQueries.translate("Cheque No."));

        tv_bill_date_tag.setText(DataQueries.translate("Check maturity date2"));
        et_money.setHint(DataQueries.translate("Sum"));
        tv_account_money_tag.setText(DataQueries.translate("Discount amount"));
        tv_rate_tag.setText(DataQueries.translate("Exchange rate"));
        tv_comments_tag.setText(DataQueries.translate("paymentInstructions"));
        tv_clear_rest.setText(DataQueries.translate("wipeZero"));
        tv_discount_tag.setText(DataQueries.translate("Discount amount2"));
        tv_next_pay.setText(DataQueries.translate("take_another_charge"));
    }

    /**
     * 关闭当前弹出列表
     */
    public void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
