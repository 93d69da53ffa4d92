/*
 * Screen for recording one payment against a sale: the seller picks a payment type, then a
 * currency or bank account, and enters the amount, discount, exchange rate, cheque number and
 * date, and comments. initData reads the fragment arguments and hands the currency, the amount due
 * and the payment parsed from JSON to SalePaymentPresenter. After that, each text watcher and
 * picker writes its value into the presenter's payment bean as the user edits. Confirm and save
 * both end in presenter.submitPayment. All pickers share one ListPopupWindow that is rebuilt each
 * time it opens.
 */
package com.torritor.sellers.fragment.sale;

import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.sale.SaleEditActivity;
import com.torritor.sellers.activity.sale.SaleEditActivity2;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.sale.SalePaymentBean;
import com.torritor.sellers.database.table.Bank;
import com.torritor.sellers.database.table.Currency;
import com.torritor.sellers.database.table.PaidType;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.widget.CursorEditText;

import app.presenter.SalePaymentPresenter;

import java.util.List;

import app.config.AppConfigHolder;

import app.lang.DataQueries;

import app.util.ViewHelper;
import app.util.DateUtils;
import app.util.InputFilters;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ValueParser;

public class SalePaymentFragment extends BaseFragment {
    @BindView(R.id.cet_account_money)
    CursorEditText cet_account_money;
    @BindView(R.id.cet_bill_no)
    CursorEditText cet_bill_no;
    @BindView(R.id.cet_comments)
    CursorEditText cet_comments;
    @BindView(R.id.cet_rate)
    CursorEditText cet_rate;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.ll_payment_pay_type2)
    View ll_payment_pay_type2;
    @BindView(R.id.ll_account_money)
    LinearLayout ll_account_money;
    @BindView(R.id.ll_arrears)
    LinearLayout ll_arrears;
    @BindView(R.id.ll_bank_name)
    LinearLayout ll_bank_name;
    @BindView(R.id.ll_bill_date)
    LinearLayout ll_bill_date;
    @BindView(R.id.ll_bill_no)
    LinearLayout ll_bill_no;
    @BindView(R.id.ll_comments)
    LinearLayout ll_comments;
    @BindView(R.id.ll_currency)
    LinearLayout ll_currency;
    @BindView(R.id.ll_pay_type)
    LinearLayout ll_pay_type;
    @BindView(R.id.ll_rate)
    LinearLayout ll_rate;
    @BindView(R.id.rl_bank_name)
    RelativeLayout rl_bank_name;
    @BindView(R.id.rl_currency)
    RelativeLayout rl_currency;
    @BindView(R.id.rl_payment)
    RelativeLayout rl_payment;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_account_money_sign)
    TextView tv_account_money_sign;
    @BindView(R.id.tv_account_money_tag)
    TextView tv_account_money_tag;
    @BindView(R.id.tv_arrears)
    TextView tv_arrears;
    @BindView(R.id.tv_arrears_tag)
    TextView tv_arrears_tag;
    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;
    @BindView(R.id.tv_bank_name_tag)
    TextView tv_bank_name_tag;
    @BindView(R.id.tv_bill_date)
    TextView tv_bill_date;
    @BindView(R.id.tv_bill_date_tag)
    TextView tv_bill_date_tag;
    @BindView(R.id.tv_bill_no_tag)
    TextView tv_bill_no_tag;
    @BindView(R.id.tv_comments_tag)
    TextView tv_comments_tag;
    @BindView(R.id.tv_currency)
    TextView tv_currency;
    @BindView(R.id.tv_currency_tag)
    TextView tv_currency_tag;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_rate_tag)
    TextView tv_rate_tag;
    @BindView(R.id.tv_title_left)
    TextView tv_title_left;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;
    /**
     * Receipt currency id from the arguments, kept as a string. Bank and currency choices are
     * compared to it to decide whether an exchange rate is needed; it stays null when there are no
     * arguments.
     */
    private String currencyId;
    private SalePaymentPresenter presenter;
    /**
     * Replaced by initPopup on every picker open. The instance made in initView means dismissPopup
     * has a window to check even before any picker has been shown.
     */
    private ListPopupWindow popupWindow;
    private ArrayAdapter popupAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sale_payment;
    }

    @Override
    protected void initData() {
        // Created first because every later line and every handler goes through the presenter.
        presenter = new SalePaymentPresenter(this);
        if (getArguments() != null) {
            // The title bar is shown unless the caller passes false.
            boolean showTitle = getArguments().getBoolean("show_title", true);
            ViewHelper.setVisibleOrGone(rl_title, showTitle);
            currencyId = getArguments().getString("currency_id");
            String needPaid = getArguments().getString("need_paid");
            String type = getArguments().getString("type");

            String arrears = getArguments().getString("arrears");
            tv_arrears.setText(StringUtils.formatMoney(arrears));
            // For a tax payment the arrears row is hidden and need_paid is not given to the
            // presenter. The tags still get tax wording.
            if ("tax_paid".equals(type)) {
                tv_title_tag.setText(DataQueries.getLangText("tax_collection"));

                ll_arrears.setVisibility(View.GONE);
                tv_arrears_tag.setText(DataQueries.getLangText("Outstanding tax payments"));
            } else {
                tv_arrears_tag.setText(DataQueries.getLangText("Arrears"));
                // Seeds the amount due. The money watcher overwrites it as soon as the user types
                // in et_money.
                presenter.setNeedPaid(needPaid);
            }

            tv_account_money_sign.setText(StringUtils.getCurrencyName(currencyId));
            presenter.setCurrencyId(currencyId);
            // The payment passed in as JSON becomes the presenter's starting payment bean.
            presenter.loadPayment(JsonUtils.fromJson(getArguments().getString("payJson"), SalePaymentBean.class));
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        refreshLabels();
        // Both amount fields accept 0 up to Float.MAX_VALUE, with the limit taken from the
        // configured money_length parsed to an int.
        InputFilters.setMaxNumFilter(et_money, 0, Float.MAX_VALUE, ValueParser.toInt(AppConfigHolder.getConfig().getMoney_length()));
        InputFilters.setMaxNumFilter(cet_account_money, 0, Float.MAX_VALUE, ValueParser.toInt(AppConfigHolder.getConfig().getMoney_length()));

        popupWindow = new ListPopupWindow(mContext);

        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Focus and keyboard are requested 200 ms later rather than at once, giving the freshly
        // created view time to attach.
        et_money.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewHelper.setEditFocus(et_money);
                ViewHelper.showKeyboard(mContext, et_money);
            }
        }, 200L);
    }

    @OnTextChanged
    void accountMoney(Editable text) {
        // The discount goes both to the presenter and into the bean, so the two stay in step.
        presenter.setAccountMoney(text.toString());
        presenter.getPaymentBean().setAccount_money(text.toString());
    }

    @OnClick
    void billDate() {
        DateUtils.showDatePicker(getActivity(), new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                // The picked date string is stored unchanged and shown as picked.
                presenter.getPaymentBean().setBill_date(date);
                tv_bill_date.setText(date);
            }
        });
    }

    @OnTextChanged
    void billNo(Editable text) {
        presenter.getPaymentBean().setBill_no(text.toString());
    }

    @OnClick
    void cancel() {
        // Both checks run on their own, so whichever sale edit screen hosts this fragment gets its
        // unclick flag cleared.
        if (getActivity() instanceof SaleEditActivity2) {
            ((SaleEditActivity2) getActivity()).setUnClick(false);
        }
        if (getActivity() instanceof SaleEditActivity) {
            ((SaleEditActivity) getActivity()).setUnClick(false);
        }
    }


    @OnTextChanged
    void comments(Editable text) {
        presenter.setComment(text.toString());
        presenter.getPaymentBean().setComments(text.toString());
    }

    @OnClick
    void confirm() {
        presenter.submitPayment();
    }

    @OnTextChanged
    void money(Editable text) {
        // Each keystroke replaces the amount due held by the presenter with the typed text.
        presenter.setNeedPaid(text.toString());
        presenter.getPaymentBean().setMoney(text.toString());
    }

    @OnTextChanged
    void rate(Editable text) {
        // Blank input is ignored, so clearing the field leaves the bean's last rate in place, for
        // example "1".
        if (!StringUtils.isBlank(text.toString())) {
            presenter.getPaymentBean().setRate(text.toString());
        }
    }

    private void setRateVisible(boolean show) {
        ViewHelper.setVisibleOrGone(ll_rate, show);
        // Checks the real visibility after setting it. Next-focus goes from discount to rate when
        // the rate row shows, otherwise straight to the bill number.
        if (ll_rate.getVisibility() == View.VISIBLE) {
            cet_account_money.setNextFocusDownId(R.id.cet_rate);
        } else {
            cet_account_money.setNextFocusDownId(R.id.cet_bill_no);
        }
    }

    @OnClick
    void selectBank() {
        // The keyboard is closed before the list is built and shown.
        ViewHelper.hideKeyboard(getActivity(), et_money);
        final List banks = presenter.loadBankNames();
        initPopup(rl_bank_name, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes the list returned by loadBankNames, while the adapter shows
                // presenter.getDataList(). The two must stay in the same order.
                Bank bank = (Bank) banks.get(position);
                presenter.selectTransferBank(bank);
                //如果币种和收款币种一样，则不显示汇率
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

    @OnClick
    void selectCurrency() {
        ViewHelper.hideKeyboard(getActivity(), et_money);
        final List currencies = presenter.loadCurrencyNames();
        initPopup(rl_currency, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Currency currency = (Currency) currencies.get(position);
                // Same rule as for banks: picking the receipt currency hides the rate and fixes it
                // at "1"; any other currency fetches a rate for that id.
                if (("" + currency.getId()).equals(currencyId)) {
                    setRateVisible(false);
                    presenter.getPaymentBean().setRate("1");
                } else {
                    presenter.fetchRate("" + currency.getId());
                }
                tv_currency.setText(currency.getCurrency_no());
                dismissPopup();
                // The presenter learns the chosen currency only after the label is set and the
                // popup is closed.
                presenter.selectCurrency(currency);
            }
        });
    }

    @OnClick
    void selectPayType() {
        ViewHelper.hideKeyboard(getActivity(), et_money);
        final List paidTypes = presenter.loadPaidTypeNames();
        initPopup(ll_payment_pay_type2, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PaidType paidType = (PaidType) paidTypes.get(position);
                // A new payment bean replaces the old one for the chosen type. setData then shows
                // its values before updateByPaidType resets its currency and toggles the rows.
                presenter.newPayment(paidType);
                setData(presenter.getPaymentBean());
                updateByPaidType(paidType);
                dismissPopup();
            }
        });
    }

    public void setData(SalePaymentBean paymentBean) {
        tv_pay_type.setText(paymentBean.getPaid_type_name());
        tv_currency.setText(paymentBean.getCurrency_name());
        tv_bank_name.setText(paymentBean.getTransfer_bank_name());
        cet_bill_no.setText(paymentBean.getBill_no());
        tv_bill_date.setText(paymentBean.getBill_date());
        // The amount field is filled only for a tax payment with a nonzero amount. Otherwise the
        // user's typed amount is left as it is.
        if ("tax_paid".equals(getArguments().getString("type")) && ValueParser.toFloat(paymentBean.getMoney()) != 0) {
            et_money.setText(StringUtils.formatMoney(paymentBean.getMoney()));
        }
        cet_account_money.setText(paymentBean.getAccount_money());
        // Shows the rate row for any rate other than "1" but never hides it, so hiding is left to
        // the pickers and updateByPaidType.
        if (!"1".equals(paymentBean.getRate())) {
            setRateVisible(true);
            cet_rate.setText(paymentBean.getRate());
        }
        cet_comments.setText(paymentBean.getComments());
    }

    public void updateByPaidType(PaidType paidType) {
        // Each flag on the paid type is the string "1" when on. Multi-account types show the bank
        // picker and start with no rate, and the rate stays "1" until a bank in another currency
        // is chosen.
        if ("1".equals(paidType.getMultiple_accounts())) {
            ll_bank_name.setVisibility(View.VISIBLE);
            setRateVisible(false);//切换付款方式时先隐藏
            presenter.getPaymentBean().setRate("1");
        } else {
            ll_bank_name.setVisibility(View.GONE);
        }
        // Each switch of payment type resets the bean to the receipt currency and its name.
        presenter.getPaymentBean().setCurrency_id(currencyId);
        presenter.getPaymentBean().setCurrency_name(StringUtils.getCurrencyName(currencyId));

        // Bill number and date rows appear only when the paid type asks for them, labelled with
        // the paid type's own text.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void dismissPopup() {
        // Safe to call when nothing is showing; it only dismisses an open popup.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /** Hides the soft keyboard opened for the amount field. */
    public void hideKeyboard() {
        ViewHelper.hideKeyboard(getActivity(), et_money);
    }

    public void focusMoneyInput() {
        // Same delayed focus and keyboard as at start-up, for callers that need the amount field
        // active again.
        et_money.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewHelper.setEditFocus(et_money);
                ViewHelper.showKeyboard(mContext, et_money);
            }
        }, 200L);
    }

    public boolean save() {
        // Returns the presenter's submit result, so the host can tell whether the payment was
        // accepted.
        return presenter.submitPayment();
    }

    /**
     * Resets every label to its default wording. Calling it after updateByPaidType or the tax
     * branch of initData replaces their custom labels.
     */
    public void refreshLabels() {
        tv_title_tag.setText(DataQueries.getLangText("Pay"));
        tv_title_right.setText(DataQueries.getLangText("Confirm"));
        tv_title_left.setText(DataQueries.getLangText("close"));

        tv_currency_tag.setText(DataQueries.getLangText("Currency"));
        tv_bank_name_tag.setText(DataQueries.getLangText("Account2"));
        tv_bill_no_tag.setText(DataQueries.getLangText("Cheque No."));
        tv_bill_date_tag.setText(DataQueries.getLangText("Check maturity date2"));
        tv_account_money_tag.setText(DataQueries.getLangText("Discount amount"));
        tv_rate_tag.setText(DataQueries.getLangText("Exchange rate"));
        tv_comments_tag.setText(DataQueries.getLangText("paymentInstructions"));
        et_money.setHint(DataQueries.getLangText("Sum"));
    }

    private void initPopup(View anchorView, AdapterView.OnItemClickListener listener) {
        // A new window and adapter every time, filled from presenter.getDataList(). The caller
        // must run the matching load method first.
        popupWindow = new ListPopupWindow(mContext);
        popupAdapter = new ArrayAdapter(mContext, android.R.layout.simple_list_item_1, presenter.getDataList());
        popupWindow.setAdapter(popupAdapter);
        popupWindow.setOnItemClickListener(listener);
        popupWindow.setAnchorView(anchorView);
        popupWindow.setDropDownGravity(Gravity.BOTTOM);
        // Showing waits 200 ms so the anchor has a screen position once the keyboard has closed.
        tv_account_money_sign.postDelayed(new Runnable() {
            @Override
            public void run() {
                adjustAndShowPopup();
            }
        }, 200L);
    }

    private void adjustAndShowPopup() {
        // Without an anchor nothing is shown.
        if (popupWindow.getAnchorView() != null) {
            View anchorView = popupWindow.getAnchorView();
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            int listHeight = ViewHelper.calcListHeight(popupWindow.getListView(), popupAdapter);
            // The pay type row height serves as a margin, counted twice below the anchor.
            int padding = ll_payment_pay_type2.getHeight();
            // Limit the popup to the space left below the anchor
            int maxHeight = ScreenUtils.getScreenHeight() - location[1] - padding * 2;

            // When the anchor sits so low that maxHeight turns negative, the height is clamped to
            // 0.
            popupWindow.setHeight(listHeight >= maxHeight ? Math.max(maxHeight, 0) : listHeight);
            popupWindow.show();
        }
    }

}
