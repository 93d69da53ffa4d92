/*
 * Shows a payment entry form and keeps an OtherExpensesPaymentPresenter and its PaymentBean in
 * step with what the user enters. initData creates the presenter and seeds it from the "payJson"
 * argument. initView sets the labels and amount limits, then focuses the amount field. A tap on
 * pay type, bank or currency loads a list from the presenter and shows it in a ListPopupWindow
 * anchored on that row; choosing an item writes it back to the presenter and shows or hides the
 * bank, currency, rate, bill number and bill date rows. Text handlers copy each edit into the
 * presenter or the bean, and Confirm hands off to presenter.submit.
 */
package com.torritor.sellers.fragment.otherExpenses;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.otherexpense.OtherExpensesPaymentPresenter;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.otherExpenses.NewIncomeActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.collect.PaymentBean;
import com.torritor.sellers.database.table.Bank;
import com.torritor.sellers.database.table.Currency;
import com.torritor.sellers.database.table.PaidType;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.widget.CursorEditText;

import java.util.List;

import app.util.DateUtils;
import app.util.InputFilters;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

public class OtherExpensesPaymentFragment extends BaseFragment {

    @BindView(R.id.tv_title_left) TextView tv_title_left;
    @BindView(R.id.tv_title_right) TextView tv_title_right;
    @BindView(R.id.tv_title_tag) TextView tv_title_tag;

    @BindView(R.id.tv_pay_type_tag) TextView tv_pay_type_tag;
    @BindView(R.id.tv_currency_tag) TextView tv_currency_tag;
    @BindView(R.id.tv_bank_name_tag) TextView tv_bank_name_tag;
    @BindView(R.id.tv_bill_no_tag) TextView tv_bill_no_tag;
    @BindView(R.id.tv_bill_date_tag) TextView tv_bill_date_tag;
    @BindView(R.id.tv_money_tag) TextView tv_money_tag;
    @BindView(R.id.tv_account_money_tag) TextView tv_account_money_tag;
    @BindView(R.id.tv_account_money_sign) TextView tv_account_money_sign;
    @BindView(R.id.tv_rate_tag) TextView tv_rate_tag;
    @BindView(R.id.tv_date_tag) TextView tv_date_tag;
    @BindView(R.id.tv_comments_tag) TextView tv_comments_tag;

    @BindView(R.id.tv_pay_type) TextView tv_pay_type;
    @BindView(R.id.tv_currency) TextView tv_currency;
    @BindView(R.id.tv_bank_name) TextView tv_bank_name;
    @BindView(R.id.tv_bill_date) TextView tv_bill_date;
    @BindView(R.id.tv_date) TextView tv_date;

    @BindView(R.id.cet_money) CursorEditText cet_money;
    @BindView(R.id.cet_account_money) CursorEditText cet_account_money;
    @BindView(R.id.cet_rate) CursorEditText cet_rate;
    @BindView(R.id.cet_bill_no) CursorEditText cet_bill_no;
    @BindView(R.id.cet_comments) CursorEditText cet_comments;

    @BindView(R.id.rl_title) RelativeLayout rl_title;
    @BindView(R.id.rl_payment) RelativeLayout rl_payment;
    @BindView(R.id.rl_pay_type) RelativeLayout rl_pay_type;
    @BindView(R.id.rl_currency) RelativeLayout rl_currency;
    @BindView(R.id.rl_bank_name) RelativeLayout rl_bank_name;

    @BindView(R.id.ll_currency) LinearLayout ll_currency;
    @BindView(R.id.ll_bank_name) LinearLayout ll_bank_name;
    @BindView(R.id.ll_pay_type) LinearLayout ll_pay_type;
    @BindView(R.id.ll_date) LinearLayout ll_date;
    @BindView(R.id.ll_bill_date) LinearLayout ll_bill_date;
    @BindView(R.id.ll_bill_no) LinearLayout ll_bill_no;
    @BindView(R.id.ll_money) LinearLayout ll_money;
    @BindView(R.id.ll_comments) LinearLayout ll_comments;
    @BindView(R.id.ll_account_money) LinearLayout ll_account_money;
    @BindView(R.id.ll_rate) LinearLayout ll_rate;
    
    
    /**
     * initPopup replaces this with a new instance on every call; showPopup and dismissPopup act on
     * whichever window is current.
     */
    private ListPopupWindow popupWindow;
    /**
     * Rows come from presenter.getDataList(), while each click handler indexes its own loaded
     * list, so both must line up by position for a tap to pick the right item.
     */
    private ArrayAdapter popupAdapter;

    private OtherExpensesPaymentPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other_expenses_payments;
    }

    @Override
    protected void initData() {
        presenter = new OtherExpensesPaymentPresenter(this);
        // Without arguments the presenter keeps its own starting state; with arguments, the
        // "payJson" string is parsed into a PaymentBean and passed to presenter.initData.
        if (getArguments() != null) {
            PaymentBean bean = JsonUtils.fromJson(getArguments().getString("payJson"), PaymentBean.class);
            presenter.initData(bean);
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        initLabels();
        // Both amount fields accept values from 0 upward, with a length limit taken from the
        // config's money length after it is parsed to an int.
        InputFilters.setMaxNumFilter(cet_money, 0, Float.MAX_VALUE, ValueParser.toInt(AppConfigHolder.getConfig().getMoney_length()));
        InputFilters.setMaxNumFilter(cet_account_money, 0, Float.MAX_VALUE, ValueParser.toInt(AppConfigHolder.getConfig().getMoney_length()));
        // A window is created here so that dismissPopup has one to check even before any picker
        // has opened.
        popupWindow = new ListPopupWindow(context);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // The form starts with the account money row hidden and the payment date row shown.
        ll_account_money.setVisibility(View.GONE);
        ll_date.setVisibility(View.VISIBLE);
        // The keyboard's next action from the amount field moves focus to the view with id
        // cet_payment_comments.
        cet_money.setNextFocusDownId(R.id.cet_payment_comments);
        // Focus and keyboard are posted with a 200 ms delay on the view's queue so they run after
        // the layout has been attached and shown.
        cet_money.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewHelper.setEditFocus(cet_money);
                ViewHelper.showKeyboard(context, cet_money);
            }
        }, 200);
    }

    public void initLabels() {
        tv_title_tag.setText(DataQueries.getLangText("Payment"));
        tv_title_right.setText(DataQueries.getLangText("Confirm"));
        tv_title_left.setText(DataQueries.getLangText("Cancel"));
        tv_pay_type_tag.setText(DataQueries.getLangText("Method"));
        tv_currency_tag.setText(DataQueries.getLangText("Currency"));
        tv_bank_name_tag.setText(DataQueries.getLangText("Account2"));
        tv_bill_no_tag.setText(DataQueries.getLangText("Cheque No."));
        tv_bill_date_tag.setText(DataQueries.getLangText("Check maturity date2"));

        tv_money_tag.setText(DataQueries.getLangText("Sum"));
        tv_account_money_tag.setText(DataQueries.getLangText("Discount amount"));
        tv_rate_tag.setText(DataQueries.getLangText("Exchange rate"));
        tv_date_tag.setText(DataQueries.getLangText("Payment date"));
        tv_comments_tag.setText(DataQueries.getLangText("paymentInstructions"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.tv_title_right)
    void confirm() {
        presenter.submit();
    }

    @OnClick(R.id.tv_title_left)
    void cancel() {
        // Cancel only calls setUnClick(false) on a hosting NewIncomeActivity; under any other host
        // the tap does nothing.
        if (getActivity() instanceof NewIncomeActivity)
            ((NewIncomeActivity) getActivity()).setUnClick(false);
    }

    @OnClick(R.id.tv_pay_type)
    void selectPayType() {
        // The list is captured as final so the click handler indexes the same list by the tapped
        // position.
        final List<PaidType> paidTypes = presenter.loadPaidTypes();
        initPopup(rl_pay_type, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PaidType payType = paidTypes.get(position);
                // The presenter applies the chosen type first, then the form is refilled from its
                // bean, and only then are rows shown or hidden for that type, so the visibility
                // rules override whatever setData showed.
                presenter.initFromPaidType(payType);
                setData(presenter.getPaymentBean());
                updateFieldsForPayType(payType);
                dismissPopup();
            }
        });
    }

    @OnClick(R.id.tv_bank_name)
    void selectBank() {
        final List<Bank> banks = presenter.loadBanks();
        initPopup(rl_bank_name, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bank bank = banks.get(position);
                // Choosing a bank hides the rate row and sends focus from account money to
                // comments.
                presenter.setTransferBank(bank);
                setRateVisible(false);
                tv_bank_name.setText(bank.getAccount_name());
                dismissPopup();
            }
        });
    }

    @OnClick(R.id.tv_currency)
    void selectCurrency() {
        final List<Currency> currencies = presenter.loadCurrencies();
        initPopup(rl_currency, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Currency currency = currencies.get(position);
                setRateVisible(false);
                tv_currency.setText(currency.getCurrency_no());
                dismissPopup();
                // The currency goes to the presenter only after the label is set and the popup is
                // dismissed.
                presenter.setCurrency(currency);
            }
        });
    }

    @OnClick(R.id.tv_date)
    void payDate() {
        DateUtils.showDatePicker(getActivity(), new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String strDate) {
                // The payment date is written both to the bean and to the presenter; the bill date
                // below goes only to the bean.
                presenter.getPaymentBean().setPaid_date(strDate);
                presenter.setPaidDate(strDate);
                tv_date.setText(strDate);
            }
        });
    }

    @OnClick(R.id.tv_bill_date)
    void billDate() {
        DateUtils.showDatePicker(getActivity(), new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String strDate) {
                presenter.getPaymentBean().setBill_date(strDate);
                tv_bill_date.setText(strDate);
            }
        });
    }

    @OnTextChanged(R.id.cet_money)
    void money(Editable text) {
        // The raw text, including an empty string, reaches both the presenter and the bean on
        // every change.
        presenter.setMoney(text.toString());
        presenter.getPaymentBean().setMoney(text.toString());
    }

    @OnTextChanged(R.id.cet_account_money)
    void accountMoney(Editable text) {
        presenter.setAccountMoney(text.toString());
        presenter.getPaymentBean().setAccount_money(text.toString());
    }

    @OnTextChanged(R.id.cet_rate)
    void rate(Editable text) {
        // An empty rate is skipped, so clearing the field leaves the last non-empty rate in the
        // bean.
        if (!StringUtils.isEmpty(text.toString()))
            presenter.getPaymentBean().setRate(text.toString());
    }

    @OnTextChanged(R.id.cet_bill_no)
    void billNo(Editable text) {
        presenter.getPaymentBean().setBill_no(text.toString());
    }

    @OnTextChanged(R.id.cet_comments)
    void comments(Editable text) {
        presenter.setComment(text.toString());
        presenter.getPaymentBean().setComments(text.toString());
    }

    private void initPopup(View anchor, AdapterView.OnItemClickListener listener) {
        // A fresh window and adapter are built for each picker, so the previous picker's rows and
        // item listener are not carried over.
        popupWindow = new ListPopupWindow(context);
        popupAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, presenter.getDataList());
        popupWindow.setAdapter(popupAdapter);
        popupWindow.setOnItemClickListener(listener);
        popupWindow.setAnchorView(anchor);
        showPopup();
    }

    private void showPopup() {
        // Nothing is shown until an anchor has been set.
        if (popupWindow.getAnchorView() != null) {
            View anchor = popupWindow.getAnchorView();
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            int popHeight = ViewHelper.calcListHeight(popupWindow.getListView(), popupAdapter);
            // Limit the popup to the space left below the anchor
            int maxHeight = ScreenUtils.getScreenHeight() - location[1] - rl_pay_type.getHeight() * 2;
            // Example: with a screen height of 1920, an anchor top at 1500 and rl_pay_type 100
            // tall, maxHeight is 1920 - 1500 - 200 = 220. A 400 px list is cut to 220, a 150 px
            // list keeps 150, and a negative maxHeight is clamped to 0.
            popupWindow.setHeight(popHeight >= maxHeight ? Math.max(maxHeight, 0) : popHeight);
            popupWindow.show();
        }
    }

    public void dismissPopup() {
        // Checking isShowing first means this can be called whether or not a picker is open.
        if (popupWindow.isShowing())
            popupWindow.dismiss();
    }

    private void setRateVisible(boolean visible) {
        // The next action from account money goes to the rate field when the rate row is visible,
        // and otherwise to cet_payment_comments.
        ViewHelper.setVisibleOrGone(ll_rate, visible);
        if (ll_rate.getVisibility() == View.VISIBLE)
            cet_account_money.setNextFocusDownId(R.id.cet_rate);
        else
            cet_account_money.setNextFocusDownId(R.id.cet_payment_comments);
    }

    public void setData(PaymentBean paymentBean) {
        tv_pay_type.setText(paymentBean.getPaid_type_name());
        tv_currency.setText(paymentBean.getCurrency_name());
        tv_bank_name.setText(paymentBean.getTransfer_bank_name());
        cet_bill_no.setText(paymentBean.getBill_no());
        tv_bill_date.setText(paymentBean.getBill_date());
        cet_money.setText(paymentBean.getMoney());
        cet_account_money.setText(paymentBean.getAccount_money());
        tv_date.setText(paymentBean.getPaid_date());
        // The rate row is shown only for a rate other than "1"; when the rate is exactly "1", the
        // row's visibility and the rate field are left as they were.
        if (!"1".equals(paymentBean.getRate())) {
            setRateVisible(true);
            cet_rate.setText(paymentBean.getRate());
        }
        cet_comments.setText(paymentBean.getComments());
    }

    public void updateFieldsForPayType(PaidType paidType) {
        // A type whose multiple_accounts is "1" uses the bank row instead of the currency row and
        // forces the bean's rate to "1".
        if ("1".equals(paidType.getMultiple_accounts())) {
            ll_bank_name.setVisibility(View.VISIBLE);
            ll_currency.setVisibility(View.GONE);
            setRateVisible(false);
            presenter.getPaymentBean().setRate("1");
        } else {
            // Otherwise the currency row is shown only when the company has more than one
            // currency.
            ViewHelper.setVisibleOrGone(ll_currency, DataQueries.hasMultipleCompanyCurrency());
            ll_bank_name.setVisibility(View.GONE);
        }

        // The bill number and bill date rows appear only for flags equal to "1", and they take
        // their labels from the pay type's own language text.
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

}
