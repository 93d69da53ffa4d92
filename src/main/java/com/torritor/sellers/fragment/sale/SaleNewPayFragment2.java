/*
 * Screen for entering one payment against a sale: amount, discount, pay method, currency, bank
 * account, cheque number and date, exchange rate and comments. Each edit is passed through a
 * text-change handler into SaleNewPayPresenter2 and the payment bean it holds. The pickers open a
 * ListPopupWindow whose rows come from the presenter. The arrears shown are a base figure, rebuilt
 * from the fragment arguments, minus the current discount and the payments already listed.
 * initView must run before initData, because initData fills payAdapter, which initView creates.
 */
package com.torritor.sellers.fragment.sale;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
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
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.sale.SalePay;
import com.torritor.sellers.bean.sale.SalePaymentBean;
import com.torritor.sellers.database.table.Bank;
import com.torritor.sellers.database.table.Currency;
import com.torritor.sellers.database.table.PaidType;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.recyclerview.adapter.SalePayAdapter;
import com.torritor.sellers.widget.CursorEditText;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.presenter.SaleNewPayPresenter2;
import app.settings.UserPrefs;

import app.util.DateUtils;
import app.util.DecimalMath;
import app.util.InputFilters;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import java.util.List;

public class SaleNewPayFragment2 extends BaseFragment {

    @BindView(R.id.et_money)
    EditText et_money;

    @BindView(R.id.cet_comments)
    CursorEditText cet_comments;

    @BindView(R.id.et_discount)
    EditText et_discount;

    @BindView(R.id.rl_discount)
    View rl_discount;

    @BindView(R.id.cet_account_money)
    CursorEditText cet_account_money;

    @BindView(R.id.cet_rate)
    CursorEditText cet_rate;

    @BindView(R.id.cet_bill_no)
    CursorEditText cet_bill_no;

    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;

    @BindView(R.id.tv_title_left)
    TextView tv_title_left;

    @BindView(R.id.tv_title_right)
    TextView tv_title_right;

    @BindView(R.id.tv_pay_type_tag)
    TextView tv_pay_type_tag;

    @BindView(R.id.tv_currency_tag)
    TextView tv_currency_tag;

    @BindView(R.id.tv_bank_name_tag)
    TextView tv_bank_name_tag;

    @BindView(R.id.tv_bill_no_tag)
    TextView tv_bill_no_tag;

    @BindView(R.id.tv_account_money_tag)
    TextView tv_account_money_tag;

    @BindView(R.id.tv_account_money_sign)
    TextView tv_account_money_sign;

    @BindView(R.id.tv_rate_tag)
    TextView tv_rate_tag;

    @BindView(R.id.tv_comments_tag)
    TextView tv_comments_tag;

    @BindView(R.id.tv_arrears_tag)
    TextView tv_arrears_tag;

    @BindView(R.id.tv_arrears)
    TextView tv_arrears;

    @BindView(R.id.tv_clear_rest)
    TextView tv_clear_rest;

    @BindView(R.id.tv_discount_tag)
    TextView tv_discount_tag;

    @BindView(R.id.tv_next_pay)
    TextView tv_next_pay;

    @BindView(R.id.rl_pay_type)
    RelativeLayout rl_pay_type;

    @BindView(R.id.tv_bill_date_tag)
    TextView tv_bill_date_tag;

    @BindView(R.id.rl_payment)
    RelativeLayout rl_payment;

    @BindView(R.id.rl_currency)
    RelativeLayout rl_currency;

    @BindView(R.id.rl_bank_name)
    RelativeLayout rl_bank_name;

    @BindView(R.id.tv_currency)
    TextView tv_currency;

    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;


    @BindView(R.id.tv_bill_date)
    TextView tv_bill_date;

    @BindView(R.id.tv_lab_pay)
    TextView tv_lab_pay;

    @BindView(R.id.ll_pay_type)
    LinearLayout ll_pay_type;

    @BindView(R.id.ll_account_money)
    LinearLayout ll_account_money;

    @BindView(R.id.ll_arrears)
    LinearLayout ll_arrears;

    @BindView(R.id.ll_bank_name)
    LinearLayout ll_bank_name;

    @BindView(R.id.ll_bill_no)
    LinearLayout ll_bill_no;

    @BindView(R.id.ll_bill_date)
    LinearLayout ll_bill_date;

    @BindView(R.id.ll_currency)
    LinearLayout ll_currency;

    @BindView(R.id.ll_comments)
    LinearLayout ll_comments;

    @BindView(R.id.ll_rate)
    LinearLayout ll_rate;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.line)
    ImageView line;

    /**
     * Created in initView. Its data list is the one refreshArrears adds up, so it must hold the
     * current payments.
     */
    private SalePayAdapter payAdapter;

    private SaleNewPayPresenter2 payPresenter;

    /**
     * The popup built in initView is replaced by a new one on every showPopupList call.
     */
    private ListPopupWindow listPopup;

    /**
     * Kept as a field so showPopup can measure the list height of the adapter currently shown.
     */
    private ArrayAdapter listAdapter;

    /**
     * Currency of the sale, taken from the arguments. A chosen currency or bank whose id matches
     * it fixes the rate at "1" instead of fetching one.
     */
    private String currencyId;
    /**
     * Arrears before any discount or payment. It stays "" until initData computes it, so
     * refreshArrears subtracts from "" if it runs earlier.
     */
    private String baseArrears = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_sale_pay2;
    }

    @Override
    protected void initData() {
        // The presenter must exist before et_discount.setText below, because that call fires
        // discountMoney, which uses payPresenter.
        payPresenter = new SaleNewPayPresenter2(this);
        if (getArguments() != null) {
            // pay_list holds the payments already recorded, as JSON. A missing or empty list hides
            // the divider line and leaves the total as "".
            List<SalePay> payList = JsonUtils.fromJsonList(getArguments().getString("pay_list"), SalePay.class);
            String payListTotal = "";
            if (payList != null && !payList.isEmpty()) {
                tv_lab_pay.setVisibility(View.VISIBLE);
                payPresenter.setPayList(payList);
                // payAdapter comes from initView, so initView has to have run before this point.
                payAdapter.setDataList(payList);
                line.setVisibility(View.VISIBLE);
                for (SalePay pay : payList) {
                    // The running total starts as an empty string. DecimalMath.add has to accept
                    // "" as a starting value here.
                    payListTotal = DecimalMath.add(payListTotal, pay.getEdml_money());
                }
            } else {
                line.setVisibility(View.GONE);
            }


            currencyId = getArguments().getString("currency_id");


            String needPaid = getArguments().getString("need_paid");

            String discountMoney = getArguments().getString("discount_money");
            // This setText fires discountMoney, which calls refreshArrears while baseArrears is
            // still unset. tv_arrears is rewritten two lines later, so that early value is never
            // seen.
            et_discount.setText(StringUtils.formatMoney(discountMoney));

            String arrearsStr = getArguments().getString("arrears");
            tv_arrears.setText(StringUtils.formatArrears(arrearsStr));

            tv_arrears_tag.setText(DataQueries.getLang("Arrears"));
            // Adds the discount and existing payments back onto the passed arrears. For arrears
            // 80, discount 5 and payments totalling 15, the base is 100, so refreshArrears can
            // later give 100 − new discount − payments.
            baseArrears =  DecimalMath.sum(arrearsStr, discountMoney, payListTotal);
            payPresenter.setNeedPaid(needPaid);

            // The discount row is shown unless the caller passes false. Hiding it also hides the
            // wipe-zero button and marks the arrears label as tax included.
            boolean isShowDiscount = getArguments().getBoolean("show_discount", true);
            ViewHelper.setVisibleOrGone(rl_discount, isShowDiscount);
            if (!isShowDiscount) {
                tv_clear_rest.setVisibility(View.GONE);
                tv_arrears_tag.setText(DataQueries.getLang("Arrears")+"("+DataQueries.getLang("tax_included")+")");
            }

            tv_account_money_sign.setText(StringUtils.getCurrencyLabel(currencyId));
            payPresenter.setCurrencyId(currencyId);
            payPresenter.bindPaymentBean(null);

        }

        // The 200 ms delay gives the layout time to settle before focus moves to the amount field
        // and the keyboard opens. focusMoneyInput repeats this step.
        et_money.postDelayed(new Runnable() {
                                 @Override
                                 public void run() {
                                     ViewHelper.setEditFocus(et_money);
                                     ViewHelper.showKeyboard(activity, et_money);
                                 }
                             }
                , 200);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The arrears row appears only when the user's role allows it, whatever arguments were
        // passed.
        ViewHelper.setVisibleOrGone(ll_arrears, UserPrefs.hasRolePrice2());
        rl_title.setVisibility(View.GONE);
        setLabels();

        payAdapter = new SalePayAdapter(activity);
        payAdapter.setFrom("new_pay");
        recycler.setAdapter(payAdapter);
        // A delete in the list is handed to the presenter by position. The list shown changes only
        // when setPayList is called with the new list.
        payAdapter.setOnPayDelete(new SalePayAdapter.OnPayDeleteListener() {
            @Override
            public void onDelete(int position) {
                payPresenter.removePayAt(position);
            }
        });

        // Amount, account amount and discount accept 0 up to Float.MAX_VALUE. The configured
        // money_length is passed as the last argument, the same value clearRest uses as its number
        // of decimal places.
        InputFilters.setMaxNumFilter(et_money, 0, Float.MAX_VALUE, ValueParser.toInt(AppConfigHolder.getConfig().getMoney_length()));
        InputFilters.setMaxNumFilter(cet_account_money, 0, Float.MAX_VALUE, ValueParser.toInt(AppConfigHolder.getConfig().getMoney_length()));
        InputFilters.setMaxNumFilter(et_discount, 0, Float.MAX_VALUE, ValueParser.toInt(AppConfigHolder.getConfig().getMoney_length()));

        listPopup = new ListPopupWindow(activity);

        listPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setLabels() {
        tv_title_tag.setText(DataQueries.getLang("Pay"));
        tv_title_right.setText(DataQueries.getLang("Confirm"));
        tv_title_left.setText(DataQueries.getLang("close"));

        tv_pay_type_tag.setText(DataQueries.getLang("Method"));
        tv_currency_tag.setText(DataQueries.getLang("Currency"));
        tv_bank_name_tag.setText(DataQueries.getLang("Account2"));
        tv_bill_no_tag.setText(DataQueries.getLang("Cheque No."));
        tv_bill_date_tag.setText(DataQueries.getLang("Check maturity date2"));
        et_money.setHint(DataQueries.getLang("Sum"));
        tv_account_money_tag.setText(DataQueries.getLang("Discount amount"));
        tv_rate_tag.setText(DataQueries.getLang("Exchange rate"));
        tv_comments_tag.setText(DataQueries.getLang("paymentInstructions"));
        tv_clear_rest.setText(DataQueries.getLang("wipeZero"));
        tv_discount_tag.setText(DataQueries.getLang("Discount amount2"));
        tv_next_pay.setText(DataQueries.getLang("take_another_charge"));
    }


    @OnClick(R.id.tv_clear_rest)
    void clearRest() {
        // Hides the keyboard before editing the discount field. Every picker handler below follows
        // the same pattern.
        if (et_money.isFocused() || et_discount.isFocused()) {
            et_money.clearFocus();
            et_discount.clearFocus();
            ViewHelper.toggleKeyboard(activity);
        }
        String arrears = tv_arrears.getText().toString();
        // Negative arrears, shown with a minus sign, are not rounded.
        if(arrears.contains("-")){
            return;
        }
        //取小数位保留位数，做成10的倍数
        int moneyLength = ValueParser.toInt(AppConfigHolder.getConfig().getMoney_length());
        // The loop builds 10 to the power moneyLength, so moneyLength 2 gives 100. With
        // moneyLength 0 the loop never runs and base stays 0.
        int base = 0;
        for(int i =0;i< moneyLength;i++){
            if(base ==0){
                base = 10;
            }else{
                base =base*10;
            }
        }
        // the fractional part of the arrears is added to the discount
        String scaledArrears =   DecimalMath.multiply(arrears, base +"");
        // With base 100 and arrears 12.34, the scaled value is 1234, the remainder is 34 and erase
        // is 0.34. A discount of 1 becomes 1.34, which leaves whole-number arrears of 12.
        int remainder = (int) (ValueParser.toDouble(scaledArrears) % base);
        String erase = DecimalMath.divideExact(remainder +"", base+"");
        String discount = et_discount.getText().toString();
        String discountResult = DecimalMath.add(discount, erase);
        // A result with a minus sign is clamped to zero, so the discount never goes negative.
        if(discountResult.contains("-")){
            discountResult = "0";
        }
        // This setText fires discountMoney, which passes the new discount to the presenter and
        // redraws the arrears.
        et_discount.setText(StringUtils.formatMoney(discountResult));
    }

    @OnClick(R.id.tv_next_pay)
    void next() {
        // submit(false) runs only when validate() returns false. Only then is the keyboard hidden,
        // and only if the amount field has focus.
        if (!payPresenter.validate()) {
            payPresenter.submit(false);
            if (et_money.isFocused()) {
                et_money.clearFocus();
                et_discount.clearFocus();
                ViewHelper.toggleKeyboard(activity);
            }
        }
    }

    @OnClick(R.id.rl_payment)
    void selectPayType() {
        if (et_money.isFocused() || et_discount.isFocused()) {
            et_money.clearFocus();
            et_discount.clearFocus();
            ViewHelper.toggleKeyboard(activity);
        }
        // A clicked position is used as an index into payTypes, while the rows shown come from
        // payPresenter.getDataList(). The two lists must therefore be in the same order.
        final List<PaidType> payTypes = payPresenter.loadPaidTypes();

         showPopupList(ll_pay_type, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PaidType paidType = payTypes.get(position);

                // The payment is reset first, so setData shows the new bean. onPayTypeChanged then
                // shows or hides the bank, cheque-number and date rows for the chosen method.
                payPresenter.resetPayment(paidType);
                setData(payPresenter.getPaymentBean());
                onPayTypeChanged(paidType);

                dismissPopup();
            }
        });
    }

    @OnClick(R.id.rl_currency)
    void selectCurrency() {
        if (et_money.isFocused() || et_discount.isFocused()) {
            et_money.clearFocus();
            et_discount.clearFocus();
            ViewHelper.toggleKeyboard(activity);
        }
        final List<Currency> currencies = payPresenter.loadCurrencies();
        showPopupList(rl_currency, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Currency currency = currencies.get(position);
                // Ids are compared as strings with the sale currency. A match hides the rate row
                // and stores "1"; any other currency asks the presenter to fetch a rate.
                if (("" + currency.getId()).equals(currencyId)) {
                    setRateVisible(false);
                    payPresenter.getPaymentBean().setRate("1");
                } else {
                    payPresenter.fetchRate(currency.getId() + "");
                }
                tv_currency.setText(currency.getCurrency_no());
                dismissPopup();
                payPresenter.setCurrency(currency);
            }
        });
    }

    @OnClick(R.id.rl_bank_name)
    void selectBank() {
        if (et_money.isFocused() || et_discount.isFocused()) {
            et_money.clearFocus();
            et_discount.clearFocus();
            ViewHelper.toggleKeyboard(activity);
            // When the keyboard was open, the list is built 200 ms after it closes. showPopupList
            // adds its own 200 ms on top before the popup appears.
            et_money.postDelayed(new Runnable() {
                                     @Override
                                     public void run() {

                                         showBankList();
                                     }
                                 }
                    , 200);
        } else {
            showBankList();
        }
    }

    private void showBankList() {


        // Same pairing as the other pickers: a click position indexes banks, so it must match the
        // rows from getDataList.
        final List<Bank> banks = payPresenter.loadBankNames();
        showPopupList(rl_bank_name, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bank bank = banks.get(position);
                payPresenter.setTransferBank(bank);
                // The rate depends on the bank's currency, not the currency picked separately. A
                // bank in the sale currency fixes the rate at "1".
                if (("" + bank.getCurrency_id()).equals(currencyId)) {
                    setRateVisible(false);
                    payPresenter.getPaymentBean().setRate("1");
                } else {
                    payPresenter.fetchRate(bank.getCurrency_id() + "");
                }
                tv_bank_name.setText(bank.getAccount_name());
                dismissPopup();
            }
        });
    }

    private void showPopupList(View anchorView, AdapterView.OnItemClickListener itemClickListener) {
        // The adapter and popup are rebuilt on every call from whatever getDataList returns at
        // that moment. The load call in the caller therefore has to come first.
        listPopup = new ListPopupWindow(activity);

        listAdapter = new ArrayAdapter(activity, android.R.layout.simple_list_item_1, payPresenter.getDataList());
        listPopup.setAdapter(listAdapter);
        listPopup.setOnItemClickListener(itemClickListener);
        listPopup.setAnchorView(anchorView);

        // Showing is delayed 200 ms, and the view used to post the delay is only a handle for
        // timing.
        tv_account_money_sign.postDelayed(new Runnable() {
                                              @Override
                                              public void run() {
                                                  showPopup();
                                              }
                                          }
                , 200);
    }

    private void showPopup() {
        if (listPopup.getAnchorView() != null) {
            View anchorView = listPopup.getAnchorView();
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            int listHeight = ViewHelper.calcListHeight(listPopup.getListView(), listAdapter);
            // The space left below the anchor, minus twice the pay-type row height. On a 1920 px
            // screen with the anchor at y 1200 and a 100 px row, this gives 520.
            int popupHeight = ScreenUtils.getScreenHeight() - location[1] - rl_pay_type.getHeight() * 2;

            // The popup takes the smaller of the list's full height and that space, so an 800 px
            // list is cut to 520 and scrolls.
            listPopup.setHeight(listHeight >= popupHeight ? popupHeight : listHeight);
            listPopup.show();
        }
    }

    public void dismissPopup() {
        if (listPopup.isShowing()) {
            listPopup.dismiss();
        }
    }

    @OnTextChanged(R.id.cet_rate)
    void rate(Editable s) {
        // An emptied rate field is ignored, so the bean keeps its last rate rather than storing
        // "".
        if (!StringUtils.isEmpty(s.toString())) {
            payPresenter.getPaymentBean().setRate(s.toString());
        }
    }

    @OnClick(R.id.rl_bill_date)
    void billDate() {
        if (et_money.isFocused() || et_discount.isFocused()) {
            et_money.clearFocus();
            et_discount.clearFocus();
            ViewHelper.toggleKeyboard(activity);
        }
        DateUtils.showDatePicker(getActivity(), new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                // The picked date goes into the bean and onto the label. No text watcher is
                // involved, since the date is a TextView.
                payPresenter.getPaymentBean().setBill_date(date);
                tv_bill_date.setText(date);

            }
        });
    }

    @OnTextChanged(R.id.et_discount)
    void discountMoney(Editable s) {
        // Runs for typed input and for setText from initData, clearRest and setData alike, so the
        // arrears always follow the discount field.
        payPresenter.setDiscountMoney(s.toString());
        refreshArrears();
    }

    @OnTextChanged(R.id.et_money)
    void money(Editable s) {
        // The typed amount replaces the need_paid value that initData passed to the presenter,
        // including "" when the field is cleared.
        payPresenter.setNeedPaid(s.toString());
        payPresenter.getPaymentBean().setMoney(s.toString());
    }

    @OnTextChanged(R.id.cet_account_money)
    void accountMoney(Editable s) {
        payPresenter.setAccountMoney(s.toString());
        payPresenter.getPaymentBean().setAccount_money(s.toString());
    }

    @OnTextChanged(R.id.cet_bill_no)
    void billNo(Editable s) {
        payPresenter.getPaymentBean().setBill_no(s.toString());
    }

    @OnTextChanged(R.id.cet_comments)
    void comments(Editable s) {
        payPresenter.setComment(s.toString());
        payPresenter.getPaymentBean().setComments(s.toString());
    }

    public void setData(SalePaymentBean paymentBean) {

        tv_pay_type_tag.setText(paymentBean.getPaid_type_name());
        tv_currency.setText(paymentBean.getCurrency_name());
        tv_bank_name.setText(paymentBean.getTransfer_bank_name());
        cet_bill_no.setText(paymentBean.getBill_no());
        tv_bill_date.setText(paymentBean.getBill_date());
        // These setText calls fire the matching text-change handlers, so the same values are
        // written back into the presenter and bean.
        et_money.setText(StringUtils.formatMoneyInput(paymentBean.getMoney()));
        cet_account_money.setText(paymentBean.getAccount_money());

        // The rate row is only ever shown here, never hidden. When the rate is "1" the row keeps
        // whatever visibility it already had.
        if (!"1".equals(paymentBean.getRate())) {
            setRateVisible(true);
            cet_rate.setText(paymentBean.getRate());
        }

        cet_comments.setText(paymentBean.getComments());
    }

    private void setRateVisible(boolean visible) {
        ViewHelper.setVisibleOrGone(ll_rate, visible);
        if (ll_rate.getVisibility() == View.VISIBLE) {
            // Keeps the keyboard's next action from landing on a hidden rate field.
            cet_account_money.setNextFocusDownId(R.id.cet_rate);
        } else {
            cet_account_money.setNextFocusDownId(R.id.cet_bill_no);
        }
    }

    public void clearMoneyInput() {
        // Fires money(""), which also clears need_paid in the presenter and the money in the bean.
        et_money.setText("");
    }

    public void focusMoneyInput() {
        et_money.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewHelper.setEditFocus(et_money);
                ViewHelper.showKeyboard(activity, et_money);
            }
        }, 200);
    }

    public void setPayList(List<SalePay> payList) {
        payAdapter.setDataList(payList);
        // The "paid" label and divider are shown only while the list has entries.
        if (payList.isEmpty()) {
            tv_lab_pay.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            tv_lab_pay.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }

        // Runs after setDataList, because refreshArrears reads the adapter's list.
        refreshArrears();
    }

    public void onPayTypeChanged(PaidType paidType) {
        payPresenter.setPayType(paidType);
        // A multiple-accounts method shows the bank row and forces the rate to "1" until a bank is
        // picked. Other methods hide the bank row.
        if ("1".equals(paidType.getMultiple_accounts())) {
            ll_bank_name.setVisibility(View.VISIBLE);
            setRateVisible(false);
            payPresenter.getPaymentBean().setRate("1");
        } else {
            ll_bank_name.setVisibility(View.GONE);
        }
        // The currency is reset to the sale currency on every method change, which drops any
        // currency picked earlier.
        payPresenter.getPaymentBean().setCurrency_id(currencyId);
        payPresenter.getPaymentBean().setCurrency_name(StringUtils.getCurrencyLabel(currencyId));

        // The cheque-number and date rows use the method's own label text whenever they are shown.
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

    public boolean validateAndSubmit()
    {
        // Same submit call as next(), but with true. The presenter's result is returned to the
        // caller.
        return payPresenter.submit(true);
    }


    private void refreshArrears() {

        //refresh arrears
        List<SalePay> payList = payAdapter.getDataList();
            String nextArrears = "";
            if (payList != null && !payList.isEmpty()) {
                for (SalePay pay : payList) {
                    nextArrears = DecimalMath.add(nextArrears, pay.getEdml_money());
                }
            }
            String discount = et_discount.getText().toString();
            // Example: base 100, discount 10 and payments of 15 and 20 give 55. An empty pay list
            // leaves nextArrears as "".
            String result = DecimalMath.subtract(baseArrears, discount, nextArrears);
            tv_arrears.setText(StringUtils.formatMoney(result));


    }
}
