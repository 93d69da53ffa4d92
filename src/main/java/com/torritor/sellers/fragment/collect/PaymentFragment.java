/*
 * Runs the screen for entering one payment against a customer or supplier debt, keeping a
 * PaymentEditPresenter in step with the form and listing the payments already recorded. Arguments
 * supply "from", "currency_id", "arrears", "payJson" and "pay_list"; initTexts reads the first two
 * into fields that initData and the selection handlers rely on later. Each text watcher writes its
 * field into both the presenter and its PaymentBean, and setData pushes a bean back into the
 * views. Picking a payment type, bank or currency from a shared ListPopupWindow changes which rows
 * are shown and whether an exchange rate is needed.
 */
package com.torritor.sellers.fragment.collect;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.collect.NewCollectActivity2;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.collect.PaymentBean;
import com.torritor.sellers.database.table.Bank;
import com.torritor.sellers.database.table.Currency;
import com.torritor.sellers.database.table.PaidType;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.recyclerview.adapter.NewCollectPaymentAdapter;
import com.torritor.sellers.widget.CursorEditText;
import com.torritor.sellers.widget.HintDialog;

import java.util.List;

import app.collect.PaymentEditPresenter;
import app.config.AppConfigHolder;
import app.config.GeneralFlags;

import app.lang.DataQueries;

import layout.LayoutManagerFactory;

import app.util.DateUtils;
import app.util.InputFilters;
import app.util.ValueParser;
import util.ScreenUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ViewHelper;

public class PaymentFragment extends BaseFragment {
    @BindView(R.id.dialog_input)
    NestedScrollView nsv_paying;
    @BindView(R.id.iv_line2)
    RecyclerView recycler;
    @BindView(R.id.rl_bank_name)
    RelativeLayout rl_bank_name;
    @BindView(R.id.rl_currency)
    RelativeLayout rl_currency;
    @BindView(R.id.rl_payment2)
    RelativeLayout rl_payment;
    @BindView(R.id.rl_payment_date2)
    RelativeLayout rl_payment_date;
    @BindView(R.id.rl_sticky_pay_record2)
    View rl_sticky_pay_record;
    @BindView(R.id.rl_title2)
    RelativeLayout rl_title;
    @BindView(R.id.tv_account_money_sign)
    TextView tv_account_money_sign;
    @BindView(R.id.ll_retrieve_num)
    TextView tv_account_money_tag;
    @BindView(R.id.tv_arrears)
    TextView tv_arrears;
    @BindView(R.id.tv_arrears_tag2)
    TextView tv_arrears_tag;
    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;
    @BindView(R.id.tv_bank_name_tag)
    TextView tv_bank_name_tag;
    @BindView(R.id.tv_bill_date)
    TextView tv_bill_date;
    @BindView(R.id.tv_bill_date_tag)
    TextView tv_bill_date_tag;
    @BindView(R.id.tv_bill_no_tag2)
    TextView tv_bill_no_tag;
    @BindView(R.id.tv_comments_tag3)
    TextView tv_comments_tag;
    @BindView(R.id.tv_currency2)
    TextView tv_currency;
    @BindView(R.id.tv_currency_tag2)
    TextView tv_currency_tag;
    @BindView(R.id.ll_stay_process_quantity)
    TextView tv_next_pay;
    @BindView(R.id.ll_stick)
    TextView tv_pay_record;
    @BindView(R.id.tv_pay_type_tag)
    TextView tv_pay_type_tag;
    @BindView(R.id.ll_sticky)
    TextView tv_payment_date;
    @BindView(R.id.ll_sticky2)
    TextView tv_payment_date_tag;
    @BindView(R.id.tv_rate_tag)
    TextView tv_rate_tag;
    @BindView(R.id.tv_sticky_pay_record)
    TextView tv_sticky_pay_record;
    @BindView(R.id.tv_sticky_total_money)
    TextView tv_sticky_total_money;
    @BindView(R.id.tv_title_left3)
    TextView tv_title_left;
    @BindView(R.id.tv_title_right3)
    TextView tv_title_right;
    @BindView(R.id.tv_title_tag2)
    TextView tv_title_tag;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;

    /**
     * Created once in initView and then replaced by a fresh window on every showPopupFor call, so
     * dismissPopup always acts on the most recent list.
     */
    private ListPopupWindow popupWindow;
    private ArrayAdapter popupAdapter;
    private PaymentEditPresenter presenter;
    private NewCollectPaymentAdapter payRecordAdapter;
    /**
     * Either "collect" or "payment" as read from the arguments by initTexts; it picks the labels
     * and which currency flags apply in onPaidTypeChanged.
     */
    private String from;
    /**
     * The debt's own currency id; a bank or currency that matches it means no conversion is needed
     * and the rate is fixed at "1".
     */
    private String currencyId;

    @OnTextChanged(R.id.btn_product_all_tag)
    void accountMoney(Editable s) {
        // Kept in both the presenter and the bean, so calling setText on this field from setData
        // or clearInputs also rewrites both values.
        presenter.setAccountMoney(s.toString());
        presenter.getPaymentBean().setAccount_money(s.toString());
    }

    @OnClick(R.id.v_bill_date)
    void billDate() {
        // The chosen date is stored on the bean and shown at once; closing the dialog without a
        // choice changes neither.
        DateUtils.showBillDateDialog(getActivity(), new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String data) {
                presenter.getPaymentBean().setBill_date(data);
                tv_bill_date.setText(data);
            }
        });
    }

    @OnTextChanged(R.id.btn_product_bottom_save)
    void billNo(Editable editable) {
        presenter.getPaymentBean().setBill_no(editable.toString());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment2;
    }

    @OnClick(R.id.v_cancel)
    void cancel() {
        // Only a NewCollectActivity2 host is told to re-enable its controls; any other host
        // ignores cancel.
        if (getActivity() instanceof NewCollectActivity2) {
            ((NewCollectActivity2) getActivity()).setUnClick(false);
        }
    }

    @OnTextChanged(R.id.btn_product_filter)
    void comments(Editable s) {
        presenter.setComment(s.toString());
        presenter.getPaymentBean().setComments(s.toString());
    }

    @OnClick(R.id.action_context_bar)
    void confirm() {
        presenter.save(true);
    }

    @Override
    protected void initData() {
        // currencyId and from are read from the arguments in initTexts, so they are null here
        // unless initTexts has already run.
        presenter = new PaymentEditPresenter(this);
        if (getArguments() != null) {
            tv_account_money_sign.setText(StringUtils.getCurrencySymbol(currencyId));
            presenter.setFrom(from);
            presenter.setCurrencyId(currencyId);
            String json = getArguments().getString("payJson");
            // payJson seeds the presenter with the payment being edited; initPayList then loads
            // the list of payments already recorded.
            PaymentBean paymentBean = JsonUtils.fromJson(json, PaymentBean.class);
            presenter.initPayment(paymentBean);
        }
        initPayList();
        initScrollListener();
    }

    @OnFocusChange(R.id.btn_product_all_tag)
    void focus(boolean hasFocus) {
        if (hasFocus) {
            // Delayed by 300 ms, presumably to let the keyboard finish resizing the scroll view
            // before the scroll position is taken from the comments row.
            nsv_paying.postDelayed(new Runnable() {
                @Override
                public void run() {
                    nsv_paying.scrollTo(0, ll_comments.getTop());
                }
            }, 300);
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        initTexts();

        // Both amount fields limit their decimal places to the configured money length; the
        // discount field is also kept within zero and Float.MAX_VALUE.
        InputFilters.setDecimalFilter(cet_money, (int) -Float.MAX_VALUE, ValueParser.toInt(AppConfigHolder.getConfig().getMoney_length()));
        InputFilters.setMaxNumFilter(cet_account_money, 0d, (double) Float.MAX_VALUE, ValueParser.toInt(AppConfigHolder.getConfig().getMoney_length()));

        popupWindow = new ListPopupWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);


        ll_arrears.setVisibility(View.VISIBLE);
        // Waits 200 ms before focusing the amount field and opening the keyboard.
        cet_money.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewHelper.setEditFocus(cet_money);
                ViewHelper.showKeyboard(context, cet_money);
            }
        }, 200);
    }

    @OnTextChanged(R.id.btn_sale_all_tag)
    void money(Editable s) {
        presenter.setMoney(s.toString());
        presenter.getPaymentBean().setMoney(s.toString());
    }

    public void onPaidTypeChanged(PaidType type) {

        /* Bank */
        if ("1".equals(type.getMultiple_accounts())) {
            ll_bank_name.setVisibility(View.VISIBLE);
            ll_currency.setVisibility(View.GONE);
            setRateVisible(false);
            presenter.getPaymentBean().setCurrency_id(currencyId);
            presenter.getPaymentBean().setCurrency_name(StringUtils.getCurrencySymbol(currencyId));
            presenter.getPaymentBean().setRate("1");
        } else {
            ll_bank_name.setVisibility(View.GONE);
            // Without a bank, the currency row is shown only if the client (collect) or factory
            // (payment) flag allows a choice; otherwise the bean takes the flag's default
            // currency. Any other value of from leaves the currency row and bean as they are.
            if ("collect".equals(from)) {
                if (GeneralFlags.hasClientCurrencyComma()) {
                    ll_currency.setVisibility(View.VISIBLE);
                } else {
                    ll_currency.setVisibility(View.GONE);
                    presenter.getPaymentBean().setCurrency_id(GeneralFlags.getClientCurrencyOrZero());
                    presenter.getPaymentBean().setCurrency_name(StringUtils.getCurrencySymbol(GeneralFlags.getClientCurrencyOrZero()));
                }
            } else if ("payment".equals(from)) {
                if (GeneralFlags.hasFactoryCurrencyCommaCheck()) {
                    ll_currency.setVisibility(View.VISIBLE);
                } else {
                    ll_currency.setVisibility(View.GONE);
                    presenter.getPaymentBean().setCurrency_id(GeneralFlags.getFactoryCurrencyOrZero());
                    presenter.getPaymentBean().setCurrency_name(StringUtils.getCurrencySymbol(GeneralFlags.getFactoryCurrencyOrZero()));
                }
            }
        }


        /* 支票流水号 */
        if ("1".equals(type.getSerial_number())) {
            ll_bill_no.setVisibility(View.VISIBLE);
            tv_bill_no_tag.setText(type.getSerial_number_lang());
        } else {
            ll_bill_no.setVisibility(View.GONE);
        }

        /* 到账日期 */
        if ("1".equals(type.getArrival_date())) {
            ll_bill_date.setVisibility(View.VISIBLE);
            tv_bill_date_tag.setText(type.getArrival_date_lang());
        } else {
            ll_bill_date.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.v_next)
    void next() {
        // The save only runs when presenter.validate() returns false; it passes false, unlike
        // confirm. If the amount field had focus, both amount fields lose focus and the keyboard
        // is toggled.
        if (!presenter.validate()) {
            presenter.save(false);
            if (cet_money.isFocused()) {
                cet_money.clearFocus();
                cet_account_money.clearFocus();
                ViewHelper.toggleKeyboard(context);
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @OnClick(R.id.v_payment_date)
    void paymentDate() {
        DateUtils.showPaidDateDialog(getActivity(), new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String data) {
                presenter.getPaymentBean().setPaid_date(data);
                tv_payment_date.setText(data);
            }
        });
    }


    @BindView(R.id.cet_payment_money)
    LinearLayout   ll_bill_no;
    @BindView(R.id.cb_direction_horizontal)
    LinearLayout   ll_bill_date;
    @BindView(R.id.btn_title_right4)
    LinearLayout   ll_bank_name;
    @BindView(R.id.ll_currency)
    LinearLayout   ll_currency;
    @BindView(R.id.cet_bill_no)
    CursorEditText cet_bill_no;

    @BindView(R.id.ll_account_money)
    LinearLayout   ll_account_money;
    @BindView(R.id.cet_account_money)
    CursorEditText cet_account_money;
    @BindView(R.id.ll_rate)
    LinearLayout   ll_rate;
    @BindView(R.id.ll_payment_date)
    LinearLayout   ll_payment_date;
    @BindView(R.id.ll_pay_record)
    View           ll_pay_record;

    /**
     * 删除付款记录
     */
    public void confirmDelete(final int position) {
        new HintDialog(getActivity())
                .setHintText(DataQueries.getLangText("Are you sure you want to delete it"))
                .setOkListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The adapter is refreshed as a whole, and setResult(false) is
                                // called on the presenter after the record is removed.
                                presenter.removePay(position);
                                payRecordAdapter.notifyDataSetChanged();
                                presenter.setResult(false);
                            }
                        })
                .show();
    }


    public void initTexts() {
        tv_title_tag.setText(DataQueries.getLangText("Pay"));
        tv_title_right.setText(DataQueries.getLangText("Confirm"));
        tv_title_left.setText(DataQueries.getLangText("Cancel"));
        tv_arrears_tag.setText(DataQueries.getLangText("debt_selected"));
        tv_pay_type_tag.setText(DataQueries.getLangText("Method"));
        tv_currency_tag.setText(DataQueries.getLangText("Currency"));
        tv_bank_name_tag.setText(DataQueries.getLangText("Account2"));
        tv_bill_no_tag.setText(DataQueries.getLangText("Cheque No."));
        tv_bill_date_tag.setText(DataQueries.getLangText("Check maturity date2"));
        cet_money.setHint(DataQueries.getLangText("Sum"));
        tv_account_money_tag.setText(DataQueries.getLangText("Discount amount"));
        tv_rate_tag.setText(DataQueries.getLangText("Exchange rate"));
        tv_payment_date_tag.setText(DataQueries.getLangText("Payment date"));
        tv_comments_tag.setText(DataQueries.getLangText("paymentInstructions"));
        tv_next_pay.setText(DataQueries.getLangText("take_another_charge"));
        tv_pay_record.setText(DataQueries.getLangText("records_of_receipts"));
        tv_sticky_pay_record.setText(DataQueries.getLangText("records_of_receipts"));

        // The labels set above suit a customer collection; a "payment" source replaces four of
        // them with supplier wording.
        if (getArguments() != null) {
            from = getArguments().getString("from");
            currencyId = getArguments().getString("currency_id");
            // 供应商
            if ("payment".equals(from)) {
                tv_title_tag.setText(DataQueries.getLangText("Payment"));
                tv_next_pay.setText(DataQueries.getLangText("pay_another_amount"));
                tv_pay_record.setText(DataQueries.getLangText("payment_record"));
                tv_sticky_pay_record.setText(DataQueries.getLangText("payment_record"));
            }

            String arrears = getArguments().getString("arrears");
            // The arrears line is the formatted debt followed by a space and the debt currency's
            // symbol.
            tv_arrears.setText(StringUtils.formatMoney(arrears) + " " + StringUtils.getCurrencySymbol(currencyId));
        }
    }

    @BindView(R.id.cet_money)
    CursorEditText  cet_money;
    @BindView(R.id.tv_payment_pay_type)
    View            ll_payment_pay_type;
    @BindView(R.id.cet_rate)
    CursorEditText  cet_rate;
    @BindView(R.id.cet_comments)
    CursorEditText  cet_comments;
    @BindView(R.id.ll_comments)
    LinearLayout    ll_comments;
    @BindView(R.id.ll_arrears)
    LinearLayout    ll_arrears;


    @OnTextChanged(R.id.cet_rate)
    void rate(Editable s) {
        // An empty rate is ignored, so clearing the field leaves the bean's previous rate in
        // place.
        if (StringUtils.isEmpty(s.toString())) {
            return;
        }
        presenter.getPaymentBean().setRate(s.toString());
    }

    @OnClick(R.id.rl_bank_name)
    void selectBank() {
        // With no accounts, a toast appears and no popup is built.
        final List<Bank> banks = presenter.loadBankNames();
        if (banks.isEmpty()) {
            ToastUtils.showToast(DataQueries.getLangText("There is no corresponding account abbreviation"));
            return;
        }
        // The clicked position indexes into the banks list loaded here, so
        // presenter.getDataList(), which fills the popup, must list the same entries in the same
        // order.
        showPopupFor(rl_bank_name, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bank bank = banks.get(position);
                presenter.applyBank(bank);
                // Ids are compared as strings: a bank currency id of 3 matches a currencyId of
                // "3". A match hides the rate row and fixes the rate at "1"; otherwise the
                // presenter fetches the rate for the bank's currency.
                if ((bank.getCurrency_id() + "").equals(currencyId)) {
                    setRateVisible(false);
                    presenter.getPaymentBean().setRate("1");
                } else {
                    presenter.fetchRate(bank.getCurrency_id() + "");
                }
                tv_bank_name.setText(bank.getAccount_name());
                dismissPopup();
            }
        });
    }

    @OnClick(R.id.rl_currency)
    void selectCurrency() {
        // Unlike selectBank this list is not checked for being empty before the popup is shown.
        final List<Currency> currencies = presenter.loadCurrencies();
        showPopupFor(rl_currency, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Currency currency = currencies.get(position);
                if ((currency.getId() + "").equals(currencyId)) {
                    setRateVisible(false);
                    presenter.getPaymentBean().setRate("1");
                } else {
                    presenter.fetchRate(currency.getId() + "");
                }
                tv_currency.setText(currency.getCurrency_no());
                dismissPopup();
                // applyCurrency runs after the rate decision and the label update.
                presenter.applyCurrency(currency);
            }
        });
    }

    @OnClick(R.id.tv_payment_pay_type)
    void selectPayType() {
        final List<PaidType> payTypes = presenter.loadPaidTypes();
        showPopupFor(ll_payment_pay_type, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PaidType type = payTypes.get(position);
                // The previous currency id is read before newPayment so that, for type ids 1 or 2,
                // it can be written back with the presenter's rate and the visible currency name.
                String currency_id = presenter.getPaymentBean().getCurrency_id();
                presenter.newPayment(type);

                if ((1 == type.getId() || 2 == type.getId()) && !TextUtils.isEmpty(currency_id)) {
                    presenter.getPaymentBean().setRate(presenter.getRate());
                    presenter.getPaymentBean().setCurrency_id(currency_id);
                    presenter.getPaymentBean().setCurrency_name(DataQueries.getVisibleCurrencyNoByString(currency_id));
                }

                // setData fills the views from the new bean before onPaidTypeChanged, so any
                // currency that method sets on the bean is not shown in the currency label by this
                // call.
                setData(presenter.getPaymentBean());
                onPaidTypeChanged(type);
                dismissPopup();
            }
        });
    }

    public void setData(PaymentBean paymentBean) {
        // Returns early when views are not bound yet.
        if (tv_pay_type_tag == null) return;
        tv_pay_type_tag.setText(paymentBean.getPaid_type_name());
        tv_currency.setText(paymentBean.getCurrency_name());
        tv_bank_name.setText(paymentBean.getTransfer_bank_name());
        cet_bill_no.setText(paymentBean.getBill_no());
        tv_bill_date.setText(paymentBean.getBill_date());
        // Setting these fields fires their text watchers, so money, discount and comments are
        // written back into the presenter as well.
        cet_money.setText(paymentBean.getMoney());
        cet_account_money.setText(paymentBean.getAccount_money());
        // The rate row is only ever shown from here; a rate of "1" leaves its visibility as it
        // was.
        if (!"1".equals(paymentBean.getRate())) {
            setRateVisible(true);
            cet_rate.setText(paymentBean.getRate());
        }
        tv_payment_date.setText(paymentBean.getPaid_date());
        cet_comments.setText(paymentBean.getComments());
    }


    /**
     * Moving down from the discount field goes to the rate field when it is visible and otherwise
     * to the next button, so the keyboard's next action skips a hidden rate row.
     */
    private void setRateVisible(boolean visible) {
        ViewHelper.setVisibleOrGone(ll_rate, visible);
        if (ll_rate.getVisibility() == View.VISIBLE) {
            cet_account_money.setNextFocusDownId(R.id.cet_rate);
        } else {
            cet_account_money.setNextFocusDownId(R.id.btn_next_collect);
        }
    }

    private void showPopupFor(View anchor, AdapterView.OnItemClickListener onItemClickListener) {
        popupWindow = new ListPopupWindow(context);
        // The popup always shows presenter.getDataList(), not the list the caller loaded.
        popupAdapter = new ArrayAdapter(context, R.layout.item_text_only, R.id.text_view, presenter.getDataList());
        popupWindow.setAdapter(popupAdapter);
        popupWindow.setOnItemClickListener(onItemClickListener);
        popupWindow.setAnchorView(anchor);
        showPopup();
    }

    private void showPopup() {
        View view = popupWindow.getAnchorView();
        if (view == null) return;
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int h = ViewHelper.calcListHeight(popupWindow.getListView(), popupAdapter);
        // The popup is capped at the space below the anchor, less twice the pay-type label height.
        // For example, a 1920 px screen, an anchor at y 1500 and a 60 px label give a limit of
        // 300: a 400 px list shrinks to 300, a 200 px list keeps 200. A negative limit becomes 0.
        int max_height = ScreenUtils.getScreenHeight() - location[1] - tv_pay_type_tag.getHeight() * 2;
        popupWindow.setHeight(h >= max_height ? Math.max(max_height, 0) : h);
        popupWindow.show();
    }


    private void initScrollListener() {
        nsv_paying.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Once the scroll passes the top of the record section, the sticky header is shown
                // if there are records; with no records its visibility stays as it was. Scrolling
                // back above hides it.
                if ((float) scrollY - ll_pay_record.getTop() > 0) {
                    if (payRecordAdapter != null && !payRecordAdapter.getPayments().isEmpty()) {
                        rl_sticky_pay_record.setVisibility(View.VISIBLE);
                    }
                } else {
                    rl_sticky_pay_record.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initPayList() {
        recycler.setLayoutManager(LayoutManagerFactory.create(getActivity()));
        payRecordAdapter = new NewCollectPaymentAdapter(getActivity());
        payRecordAdapter.setFrom(from);
        recycler.setAdapter(payRecordAdapter);
        payRecordAdapter.setItemClickListener(new NewCollectPaymentAdapter.PaymentClickListener() {
            @Override
            public void onDeleteClick(int position) {
                confirmDelete(position);
            }
        });
        // The presenter always receives the parsed list, even a null or empty one, but the record
        // section is shown only when it holds at least one payment.
        String str = getArguments().getString("pay_list");
        if (!TextUtils.isEmpty(str)) {
            List<PaymentBean> list = JsonUtils.fromJsonList(str, PaymentBean.class);
            presenter.setPayList(list);
            if (list != null && !list.isEmpty()) {
                setPayList(list);
                return;
            }
        }
        ll_pay_record.setVisibility(View.GONE);
    }

    /**
     * Used both at start-up and with the presenter's updated list; hides the section when the list
     * is null or empty.
     */
    public void setPayList(List<PaymentBean> list) {
        if (list != null && !list.isEmpty()) {
            ll_pay_record.setVisibility(View.VISIBLE);
        } else {
            ll_pay_record.setVisibility(View.GONE);
        }
        // The total comes from the presenter's summary and currency, not from the list passed in,
        // and is written to both the normal and the sticky header.
        tv_total_money.setText(StringUtils.formatMoney(presenter.getPayListSummary()) + " " + StringUtils.getCurrencySymbol(presenter.getCurrencyId()));
        tv_sticky_total_money.setText(StringUtils.formatMoney(presenter.getPayListSummary()) + " " + StringUtils.getCurrencySymbol(presenter.getCurrencyId()));
        payRecordAdapter.setDataList(list);
    }

    /**
     * Each cleared field fires its text watcher, so the presenter's and bean's money, discount and
     * comments become empty strings too.
     */
    public void clearInputs() {
        cet_money.setText("");
        cet_account_money.setText("");
        cet_comments.setText("");
    }

}
