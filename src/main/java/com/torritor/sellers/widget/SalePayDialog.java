/*
 * Modal dialog that collects one payment for a sale: the user picks cash, bill or transfer, enters
 * an amount and, depending on the type, a bank account or a due date and cheque number, then
 * submits. onCreate binds views through ButterKnife and calls initViews, which labels the form,
 * selects cash and prefills the amount once from moneyValue. Text watchers copy the amount and
 * cheque number into fields, and the date picker and popup callbacks fill dueDate and
 * selectedBank. submit validates those fields for the chosen type, builds a SalePay, hands it to
 * the SubmitListener and dismisses. One ListPopupWindow field and one shared item list serve both
 * the type picker and the bank picker.
 */
package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

import com.torritor.sellers.R;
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
import util.ToastUtils;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售付款弹出dialog
 */
public class SalePayDialog extends Dialog {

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

    @BindView(R.id.tv_date)
    TextView date_tv;
    @BindView(R.id.et_pay_money)
    EditText money_et;
    @BindView(R.id.tv_type)
    TextView type_tv;
    @BindView(R.id.bank_tv)
    TextView bank_tv;

    @BindView(R.id.bank_layout)
    LinearLayout bank_layout;//银行账户
    @BindView(R.id.date_layout)
    LinearLayout date_layout;//到期日期
    @BindView(R.id.check_layout)
    LinearLayout check_layout;//支票号码

    /**
     * Holds the localized label of the chosen type, not an index; submit tells the types apart by
     * comparing it with freshly fetched labels.
     */
    private String paymentType = "";//付款方式
    /**
     * Mirrors the amount field's text through taxChanged; submit reads this rather than the
     * EditText.
     */
    private String paymentAmount = "";//付款金额
    private String dueDate = "";//到期日期
    private String checkNumber = "";//支票号码

    private Unbinder unbinder;
    private Context context;
    /**
     * Filters the bank list in bankClick; the string "0" means every bank is listed.
     */
    private String currencyId;
    private boolean decimalInput;
    /**
     * Initial amount; it is consumed by the first selectPayType call that accepts it and then set
     * to null.
     */
    private String moneyValue;
    private List bankList;//转账的银行账户列表
    private Bank selectedBank;//选中的银行


    /**
     * Shared backing list for both popups: it is cleared and refilled before each show, and its
     * positions match either bankList or the type cases 0 to 2.
     */
    private List popupItems;
    private ListPopupWindow bankPopup;
    private ArrayAdapter popupAdapter;
    private SubmitListener submitListener;


    public SalePayDialog(@NonNull Context context, String currencyId, String moneyValue) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.currencyId = currencyId;
        this.moneyValue = moneyValue;
    }

    public SalePayDialog(@NonNull Context context, String currencyId, String moneyValue, boolean decimalInput) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.currencyId = currencyId;
        this.moneyValue = moneyValue;
        this.decimalInput = decimalInput;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sale_pay);
        // Binding must happen before initViews, because initViews writes to the bound views.
        unbinder = ButterKnife.bind(this);
        setCancelable(true);
        initViews();

    }


    private void setLabels() {
        tv_pay_type.setText(DataQueries.getLangText("Payment way"));
        tv_pay_money.setText(DataQueries.getLangText("Payment amount"));
        String bankLabel = DataQueries.getLangText("Abbreviation of the bank");
        tv_bank.setText(bankLabel);
        bank_tv.setText(bankLabel);
        tv_end_date.setText(DataQueries.getLangText("Check maturity date2"));
        tv_bill_no.setText(DataQueries.getLangText("Cheque No."));
    }


    private void initViews() {
        setLabels();
        //设置最大可输入的位数
        InputFilters.setMaxNumFilter(money_et, 0, Float.MAX_VALUE, ValueParser.toInt(AppConfigHolder.getConfig().getMoney_length()));
        bankPopup = new ListPopupWindow(context);
        popupItems = new ArrayList();
        bankPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        bankPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        selectPayType(0);
    }

    //根据选项类型更新银行和到期日期组件状态，更新付款方式
    private void selectPayType(int type) {
        // type is a popup position, so cases 0, 1 and 2 must stay in the same order as the Cash,
        // Bill and Transfer items added in payTypeClick; any other value leaves the layouts and
        // paymentType unchanged.
        switch (type) {
            case 0:
                bank_layout.setVisibility(View.GONE);
                date_layout.setVisibility(View.GONE);
                check_layout.setVisibility(View.GONE);
                paymentType = DataQueries.getLangText("Cash");
                break;
            case 1:
                bank_layout.setVisibility(View.GONE);
                date_layout.setVisibility(View.VISIBLE);
                check_layout.setVisibility(View.VISIBLE);
                paymentType = DataQueries.getLangText("Bill");
                break;
            case 2:
                bank_layout.setVisibility(View.VISIBLE);
                date_layout.setVisibility(View.GONE);
                check_layout.setVisibility(View.GONE);
                paymentType = DataQueries.getLangText("Transfer");
                break;
        }
        type_tv.setText(paymentType);
        // Empty or negative amounts are not prefilled, and any other value must parse as a float.
        // Example: "12.5" is shown with the cursor at position 4, while "0.00" parses to 0 and
        // leaves the field empty.
        if (!TextUtils.isEmpty(moneyValue) && !moneyValue.contains("-")) {
            if (Float.parseFloat(moneyValue) == 0) {
                moneyValue = "";
            }
            // setText also fires the amount watcher, so paymentAmount becomes the prefilled text;
            // nulling moneyValue afterwards keeps later type changes from overwriting what the
            // user typed.
            money_et.setText(moneyValue);
            money_et.setSelection(moneyValue.length());
            moneyValue = null;
        }
    }


    /**
     * 弹出popupWindow
     *
     * @param anchor   popupWindow的anchor view
     * @param listener popupWindow的item点击监听器
     */
    private void showPopup(View anchor, AdapterView.OnItemClickListener listener) {
        // A new adapter over the shared popupItems list is built each time, so the popup shows
        // whatever the caller just put there; callers assign bankPopup first, because this method
        // and hidePopupAndSelectMoney both act on that field.
        popupAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, popupItems);
        bankPopup.setAdapter(popupAdapter);
        bankPopup.setOnItemClickListener(listener);
        bankPopup.setAnchorView(anchor);
        bankPopup.setDropDownGravity(Gravity.BOTTOM);
        bankPopup.show();
    }

    /**
     * 隐藏pop window
     * 选中money edittext
     */
    private void hidePopupAndSelectMoney() {
        if (bankPopup.isShowing()) {
            bankPopup.dismiss();
        }
        money_et.selectAll();
    }


    /**
     * 选择到期时间
     * 并保存
     */
    @OnClick(R.id.tv_date)
    void selectDate() {
        DateUtils.showDatePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                dueDate = date;
                date_tv.setText(dueDate);
            }
        });
    }

    @OnClick(R.id.bank_tv)
    void bankClick() {
        bankPopup = new ListPopupWindow(context);
        // For currency "0" every bank is listed; otherwise only banks whose Currency_id equals
        // currencyId are listed, so an unmatched currency gives an empty popup.
        if (currencyId.equals("0")) {
            bankList = DaoUtils.getBankManager().loadAll();
        } else {
            bankList = DaoUtils.getBankManager().getQueryBuilder().where(BankDao.Properties.Currency_id.eq(currencyId)).list();
        }
        popupItems.clear();
        // Names are added in bankList order, so a popup position picks the same Bank out of
        // bankList.
        for (Bank bank : (List<Bank>) bankList) {
            popupItems.add(bank.getAccount_name());
        }
        showPopup(bank_tv, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                selectedBank = (Bank) bankList.get(position);
                bank_tv.setText(selectedBank.getAccount_name());
                hidePopupAndSelectMoney();
            }
        });
    }

    /**
     * 显示dialog，并弹开软件盘
     */
    @Override
    public void show() {
        super.show();
        // The Handler attaches to the calling thread's looper, so show must run on the UI thread;
        // the 100 ms delay lets the window appear before the keyboard is requested.
        final Handler delayHandler = new Handler();
        Runnable r = new Runnable() {
            @Override
            public void run() {
                ViewHelper.showKeyboard(SalePayDialog.this.context, money_et);
                // The flags are distinct bits, so adding them is the same as or-ing them: 0x2 +
                // 0x1000 + 0x2000 gives 0x3002, a number field that accepts a sign and a decimal
                // point.
                if (decimalInput) {
                    //支持的输入类型： number | numberSigned | numberDecimal
                    money_et.setInputType(InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_SIGNED + InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }
            }
        };
        delayHandler.postDelayed(r, 100);
    }


    /**
     * 选择付款方式
     */
    @OnClick(R.id.tv_type)
    void payTypeClick() {
        bankPopup = new ListPopupWindow(context);
        popupItems.clear();
        // Item order fixes the position passed to selectPayType: 0 is cash, 1 is bill and 2 is
        // transfer.
        popupItems.add(DataQueries.getLangText("Cash"));
        popupItems.add(DataQueries.getLangText("Bill"));
        popupItems.add(DataQueries.getLangText("Transfer"));
        showPopup(type_tv, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                selectPayType(position);
                hidePopupAndSelectMoney();
            }
        });
    }

    /**
     * 点击背景关闭dialog
     */
    @OnClick(R.id.layout_dialog)
    void bgClick() {
        dismissDialog();
    }

    public void dismissDialog() {
        ViewHelper.hideKeyboard(context, money_et);
        // hideKeyboard runs first because it needs money_et, which unbind nulls; unbind throws if
        // bindings are already cleared, so a second call to dismissDialog throws.
        unbinder.unbind();
        cancel();
    }

    /**
     * 提交
     */
    @OnClick(R.id.bt_sure)
    void submit() {
        // Validation order is the amount first, then the fields of the chosen type. Example: bill
        // with a due date but no cheque number shows only the cheque-number toast, and the dialog
        // stays open.
        if (TextUtils.isEmpty(paymentAmount)) {
            ToastUtils.showToast(DataQueries.getLangText("Payment amount cannot be empty"));
        } else {

            SalePay payBean = null;

            // If paymentType matches none of the freshly fetched labels, payBean stays null and
            // the dialog stays open without a message.
            if (paymentType.equals(DataQueries.getLangText("Bill"))) {
                if (TextUtils.isEmpty(dueDate)) {
                    ToastUtils.showToast(DataQueries.getLangText("Expiration date cannot be empty"));
                } else if (TextUtils.isEmpty(checkNumber)) {
                    ToastUtils.showToast(DataQueries.getLangText("The check number cannot be empty"));
                } else {
                    payBean = buildBillPay();
                }

            } else if (paymentType.equals(DataQueries.getLangText("Cash"))) {
                payBean = buildCashPay();
            } else if (paymentType.equals(DataQueries.getLangText("Transfer"))) {
                if (selectedBank == null) {
                    ToastUtils.showToast(DataQueries.getLangText("Please select bank"));
                } else
                    payBean = buildTransferPay();
            }

            if (payBean != null) {
                // The listener is optional and runs while the views are still bound; a valid
                // submit dismisses the dialog either way.
                if (submitListener != null) {
                    submitListener.onSubmit(payBean);
                }
                dismissDialog();
            }
        }
    }

    private SalePay buildTransferPay() {
        SalePay payBean = new SalePay();
        // A transfer is recorded under the Bank label rather than the Transfer label shown in the
        // picker, and the bank id is turned into a string by concatenation.
        payBean.setDd_paid_type(DataQueries.getLangText("Bank"));
        SaleBankCenter center = new SaleBankCenter();
        center.setAccount_name(selectedBank.getAccount_name());
        center.setBank_id("" + selectedBank.getId());
        payBean.setBank_center(center);
        payBean.setEdml_money(paymentAmount);
        return payBean;
    }

    private SalePay buildCashPay() {
        SalePay payBean = new SalePay();
        payBean.setDd_paid_type(DataQueries.getLangText("Cash"));
        payBean.setEdml_money(paymentAmount);
        return payBean;
    }

    private SalePay buildBillPay() {
        SalePay payBean = new SalePay();
        payBean.setDd_paid_type(DataQueries.getLangText("Bill"));
        SaleBankCenter center = new SaleBankCenter();
        center.setFmd_due_date(dueDate);
        center.setBill_no(checkNumber);
        payBean.setBank_center(center);
        payBean.setEdml_money(paymentAmount);
        return payBean;
    }

    @OnTextChanged(value = R.id.et_check, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void checkChanged(Editable s) {
        // Called by the cheque field's watcher, since that field has no field of its own on this
        // dialog; submit reads checkNumber.
        checkNumber = s.toString();
    }

    @OnTextChanged(value = R.id.et_pay_money, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void taxChanged(Editable s) {
        // Fires on every edit of the amount field, including the prefill done in selectPayType.
        paymentAmount = s.toString();
    }

    public SalePayDialog setSubmitListener(SubmitListener listener) {
        this.submitListener = listener;
        return this;
    }

    public interface SubmitListener {
        void onSubmit(SalePay payBean);
    }

}
