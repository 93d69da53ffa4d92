/*
 * Collects one payment line for a sale in a dialog. The user picks cash, bill or transfer from a
 * popup list and types an amount. Depending on the type, they also give a cheque number and due
 * date or a bank account, plus an optional discount and note. Text watchers copy each field into a
 * string field as it changes. submit() checks those copies for the chosen type, builds a SalePay
 * from them, hands it to the SubmitListener if one is set and cancels the dialog. The pay type is
 * matched by its localized label, so setPayType and submit must use the same label keys.
 */
package com.torritor.sellers.widget;

import com.torritor.sellers.R;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.torritor.sellers.bean.sale.SaleBankCenter;
import com.torritor.sellers.bean.sale.SalePay;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.BankDao;
import com.torritor.sellers.database.table.Bank;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.util.DateUtils;
import app.util.InputFilters;
import app.util.ValueParser;
import util.StringUtils;
import util.ToastUtils;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class NewCollectDialog extends Dialog {

    @BindView(R.id.date_tv)
    TextView date_tv;
    @BindView(R.id.money_et)
    EditText money_et;
    @BindView(R.id.bank_layout)
    LinearLayout bank_layout;
    @BindView(R.id.ll_date)
    LinearLayout date_layout;
    @BindView(R.id.check_layout)
    LinearLayout check_layout;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.bank_tv)
    TextView bank_tv;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_pay_money)
    TextView tv_pay_money;
    @BindView(R.id.tv_bank)
    TextView tv_bank;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    @BindView(R.id.tv_bill_no)
    TextView tv_bill_no;
    @BindView(R.id.ll_offer_money)
    LinearLayout ll_offer_money;
    @BindView(R.id.tv_offer_money)
    TextView tv_offer_money;
    @BindView(R.id.et_offer_money)
    EditText et_offer_money;
    @BindView(R.id.et_pay_caption)
    EditText et_pay_caption;
    @BindView(R.id.tv_dialog_sure)
    TextView tv_dialog_sure;
    /**
     * Shared backing list for both popups: payTypeClick and bankClick each clear and refill it
     * before showPopup wraps it in a new adapter.
     */
    private List items;
    private List<Bank> bankList;
    private ListPopupWindow popup;
    private ArrayAdapter adapter;
    private Context context;
    /**
     * Localized label of the chosen pay type, not an index; submit compares it with the same lang
     * keys that setPayType writes, and it stays empty until initViews selects cash.
     */
    private String payType = "";
    private String moneyText = "";
    private String dueDate = "";
    /**
     * Stays null until a bank is picked from the popup; submit refuses a transfer while it is
     * null, so buildTransferPay can dereference it.
     */
    private Bank selectedBank;
    private Unbinder unbinder;
    private String checkNo = "";
    private String offerMoney = "";
    private String commentText = "";

    /**
     * Currency filter for the bank list; the value "0" makes bankClick load every bank instead of
     * filtering.
     */
    private String currencyId;
    /**
     * Amount to prefill; setPayType empties it when it parses to zero, e.g. "0.00", so the field
     * starts blank and later type changes do not refill it.
     */
    private String initialMoney;
    /**
     * When true, show() switches the amount field to signed decimal input so a minus sign can be
     * typed.
     */
    private boolean allowNegative;
    private SubmitListener submitListener;

    public NewCollectDialog(@NonNull Context context, String currencyId, String money, boolean allowNegative) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.currencyId = currencyId;
        this.initialMoney = money;
        this.allowNegative = allowNegative;
    }

    /**
     * Closes the popup and selects all of the amount text, so the next keystroke after picking an
     * entry replaces the amount rather than appending to it.
     */
    private void dismissPopup() {
        if (popup.isShowing()) {
            popup.dismiss();
        }

        money_et.selectAll();
    }

    /**
     * The cheque details go into a SaleBankCenter; the amount is moneyText as typed, including any
     * sign.
     */
    private SalePay buildBillPay() {
        SalePay salePay = new SalePay();
        salePay.setDd_paid_type(DataQueries.getLangText("Bill"));
        SaleBankCenter saleBankCenter = new SaleBankCenter();
        saleBankCenter.setFmd_due_date(dueDate);
        saleBankCenter.setBill_no(checkNo);
        salePay.setBank_center(saleBankCenter);
        salePay.setEdml_money(moneyText);
        salePay.setDml_account_money(offerMoney);
        salePay.setComments(commentText);
        return salePay;
    }

    private SalePay buildCashPay() {
        SalePay salePay = new SalePay();
        salePay.setDd_paid_type(DataQueries.getLangText("Cash"));
        salePay.setEdml_money(moneyText);
        salePay.setDml_account_money(offerMoney);
        salePay.setComments(commentText);
        return salePay;
    }

    /**
     * Needs selectedBank to be non-null, which submit checks before calling. The bank id becomes a
     * string by concatenation, e.g. 7 becomes "7".
     */
    private SalePay buildTransferPay() {
        SalePay salePay = new SalePay();
        salePay.setDd_paid_type(DataQueries.getLangText("Bank"));
        SaleBankCenter saleBankCenter = new SaleBankCenter();
        saleBankCenter.setAccount_name(selectedBank.getAccount_name());
        saleBankCenter.setBank_id(selectedBank.getId() + "");
        salePay.setBank_center(saleBankCenter);
        salePay.setEdml_money(moneyText);
        salePay.setDml_account_money(offerMoney);
        salePay.setComments(commentText);
        return salePay;
    }

    /**
     * Fills every static label and hint from the language table; bank_tv gets the same text as its
     * caption until a bank is chosen.
     */
    private void refreshLabels() {
        tv_pay_type.setText(DataQueries.getLangText("Payment way"));
        tv_pay_money.setText(DataQueries.getLangText("cashAmount"));

        String langText = DataQueries.getLangText("Abbreviation of the bank");
        tv_bank.setText(langText);
        bank_tv.setText(langText);

        tv_end_date.setText(DataQueries.getLangText("Check maturity date2"));

        tv_bill_no.setText(DataQueries.getLangText("Cheque No."));

        tv_offer_money.setText(DataQueries.getLangText("Discount amount"));

        et_pay_caption.setHint(DataQueries.getLangText("paymentInstructions"));
        tv_dialog_sure.setText(DataQueries.getLangText("Confirm"));
    }

    /**
     * Must run after binding, since it touches bound views. Both amount fields get a decimal
     * filter whose length comes from the configured money_length. setPayType(0) at the end selects
     * cash and writes the prefilled amount, which fires taxChanged so moneyText starts in step
     * with the field.
     */
    private void initViews() {
        refreshLabels();

        InputFilters.setDecimalFilter(money_et, Integer.MIN_VALUE, ValueParser.toInt(AppConfigHolder.getConfig().getMoney_length()));
        InputFilters.setDecimalFilter(et_offer_money, ValueParser.toInt(AppConfigHolder.getConfig().getMoney_length()));

        popup = new ListPopupWindow(context);
        items = new ArrayList();
        popup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setPayType(0);
    }

    /**
     * Builds a fresh adapter over items on each call, so the list shown is whatever the caller put
     * into items just before; the popup opens below the anchor view.
     */
    private void showPopup(View anchor, AdapterView.OnItemClickListener listener) {
        adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, items);
        popup.setAdapter(adapter);
        popup.setOnItemClickListener(listener);
        popup.setAnchorView(anchor);
        popup.setDropDownGravity(Gravity.BOTTOM);
        popup.show();
    }

    /**
     * payId is the popup position, so its order must match the list built in payTypeClick: 0
     * (cash) hides all extra rows, 1 (bill) shows the due date and cheque rows, and 2 (transfer)
     * shows the bank row. Any other value changes no layout and leaves payType as it was.
     */
    private void setPayType(int payId) {
        if (payId == 0) {
            bank_layout.setVisibility(View.GONE);
            date_layout.setVisibility(View.GONE);
            check_layout.setVisibility(View.GONE);
            payType = DataQueries.getLangText("Cash");
            tv_pay_money.setText(DataQueries.getLangText("cashAmount"));
        } else if (payId == 1) {
            bank_layout.setVisibility(View.GONE);
            date_layout.setVisibility(View.VISIBLE);
            check_layout.setVisibility(View.VISIBLE);
            payType = DataQueries.getLangText("Bill");
            tv_pay_money.setText(DataQueries.getLangText("checkAmount"));
        } else if (payId == 2) {
            bank_layout.setVisibility(View.VISIBLE);
            date_layout.setVisibility(View.GONE);
            check_layout.setVisibility(View.GONE);
            payType = DataQueries.getLangText("Transfer");
            tv_pay_money.setText(DataQueries.getLangText("transferAmount"));
        }
        type_tv.setText(payType);

        // Re-applied on every type change while initialMoney is non-empty, replacing what was
        // typed. Amounts containing a minus sign are not prefilled. Example: "12.50" is written
        // and the cursor placed after its 5 characters; "0" parses to 0.0 and becomes empty.
        if (!TextUtils.isEmpty(initialMoney) && !initialMoney.contains("-")) {
            float money = Float.parseFloat(initialMoney);
            if (money == 0.0f) {
                initialMoney = "";
            }

            money_et.setText(initialMoney);
            money_et.setSelection(initialMoney.length());
        }

    }


    /**
     * Wired to the discount field's afterTextChanged; the raw text, possibly empty, becomes
     * offerMoney.
     */
    @OnTextChanged
    void accountMoney(Editable s) {
        offerMoney = s.toString();
    }

    /**
     * Reloads banks from the database on each tap, so banks added meanwhile appear. The popup
     * position indexes bankList directly, which works because items is filled from bankList in the
     * same order.
     */
    @OnClick
    void bankClick() {
        popup = new ListPopupWindow(context);
        if (currencyId.equals("0")) {
            bankList = DaoUtils.getBankManager().loadAll();
        } else {
            bankList = DaoUtils.getBankManager().getQueryBuilder().where(BankDao.Properties.Currency_id.eq(currencyId)).list();
        }
        items.clear();
        for (Bank bank : bankList) {
            items.add(bank.getAccount_name());
        }

        showPopup(bank_tv, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedBank = bankList.get(position);
                bank_tv.setText(selectedBank.getAccount_name());
                dismissPopup();
            }
        });

    }

    /**
     * Wired to the cheque number field, which is found by id but has no field in this class.
     */
    @OnTextChanged
    void checkChanged(Editable s) {
        checkNo = s.toString();
    }

    @OnTextChanged
    void comments(Editable s) {
        commentText = s.toString();
    }


    /**
     * Order matters: the layout must be set before ButterKnife looks up views in the window, and
     * initViews needs the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_collect);
        unbinder = ButterKnife.bind(this);
        setCancelable(true);
        initViews();
    }

    /**
     * The three entries are added in the order setPayType expects: cash at 0, bill at 1, transfer
     * at 2.
     */
    @OnClick
    void payTypeClick() {
        popup = new ListPopupWindow(context);
        items.clear();

        items.add(DataQueries.getLangText("Cash"));
        items.add(DataQueries.getLangText("Bill"));
        items.add(DataQueries.getLangText("Transfer"));
        showPopup(type_tv, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setPayType(position);

                dismissPopup();
            }
        });
    }

    /**
     * The picker reports the date as a string, which is stored as is and shown in date_tv; submit
     * only checks that it is non-empty.
     */
    @OnClick
    void selectDate() {
        DateUtils.showDatePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                dueDate = date;
                date_tv.setText(dueDate);
            }
        });
    }

    /**
     * 延时弹出软键盘
     */
    @Override
    public void show() {
        super.show();

        // Runs 100 ms after super.show() on a Handler for the current thread; the signed input
        // type is applied only then, after the keyboard request.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                ViewHelper.showKeyboard(context, money_et);
                if (allowNegative)
                    money_et.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
            }
        }, 100);

    }

    /**
     * Validates only the fields the current type uses, stopping at the first empty one with a
     * toast and leaving the dialog open. Bills are checked for cheque number, then due date, then
     * amount; transfers for bank, then amount. On success the listener, if set, gets the pay
     * before cancel() closes the dialog.
     */
    @OnClick
    void submit() {
        SalePay pay;
        // A copy of the amount with minus signs removed, used only by the emptiness checks below;
        // the build methods still read moneyText.
        String eText = StringUtils.normalize(moneyText);
        if (!eText.isEmpty() && eText.contains("-")) {
            eText = eText.replace("-", "");
        }
        if (payType.equals(DataQueries.getLangText("Bill"))) {

            if (TextUtils.isEmpty(checkNo)) {
                ToastUtils.showToast(DataQueries.getLangText("The check number cannot be empty"));
                return;
            }
            if (TextUtils.isEmpty(dueDate)) {
                ToastUtils.showToast(DataQueries.getLangText("Check due date cannot be empty"));
                return;
            }
            if (TextUtils.isEmpty(eText)) {
                ToastUtils.showToast(DataQueries.getLangText("checkAmount cannot be empty"));
                return;
            }

            pay = buildBillPay();
        } else if (payType.equals(DataQueries.getLangText("Cash"))) {
            if (TextUtils.isEmpty(eText)) {
                ToastUtils.showToast(DataQueries.getLangText("cashAmount cannot be empty"));
                return;
            }

            pay = buildCashPay();

        } else if (payType.equals(DataQueries.getLangText("Transfer"))) {
            if (selectedBank == null) {
                ToastUtils.showToast(DataQueries.getLangText("Bank abbreviation cannot be empty"));
                return;
            }
            if (TextUtils.isEmpty(eText)) {
                ToastUtils.showToast(DataQueries.getLangText("transferAmount cannot be empty"));
                return;
            }

            pay = buildTransferPay();
        } else {
            pay = null;
        }

        if (pay != null) {
            if (submitListener != null) {
                submitListener.onSubmit(pay);
            }
            cancel();
        }
    }

    /**
     * Wired to the amount field; also fires when setPayType writes the prefilled amount.
     */
    @OnTextChanged
    void taxChanged(Editable s) {
        moneyText = s.toString();
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public NewCollectDialog setSubmitListener(SubmitListener listener) {
        this.submitListener = listener;
        return this;
    }

    public interface SubmitListener {
        void onSubmit(SalePay pay);
    }
}
