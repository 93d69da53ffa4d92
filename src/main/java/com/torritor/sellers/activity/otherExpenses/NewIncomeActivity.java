/*
 * Runs the screen for entering one new income or expense record, choosing labels and the category
 * picker by comparing the "title" intent extra with "新收入" or "新支出". Field edits, switch changes
 * and list picks are written into an OtherPaymentPresenter and its PaymentBean, and submitting
 * hands saving to that presenter. Pickers and a slide-up panel hosting
 * OtherExpensesPaymentFragment return their choices through handleResultIntent or
 * onSingleValueSelected. initView must run before initData, since initData passes the title that
 * initView reads to the presenter.
 */
package com.torritor.sellers.activity.otherExpenses;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.collect.PaymentBean;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.table.Bank;
import com.torritor.sellers.database.table.Currency;
import com.torritor.sellers.database.table.PaidType;
import com.torritor.sellers.fragment.other.SelectSingleFragment;
import com.torritor.sellers.fragment.otherExpenses.OtherExpensesPaymentFragment;
import com.torritor.sellers.widget.CursorEditText;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.SwitchView;

import app.config.AppConfigHolder;
import app.config.ListPermissions;
import app.lang.DataQueries;
import app.otherexpense.OtherPaymentPresenter;

import java.util.List;

import com.jaeger.library.StatusBarUtil;

import app.util.DateUtils;
import app.util.DimensionUtils;
import app.util.InputFilters;
import app.util.ResourceUtils;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

/**
 * 新建收入页面
 */
public class NewIncomeActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Income category picker, kept so dismissIncomeDialog can close it once the chosen category
     * comes back.
     */
    private SelectSingleFragment incomeDialog;
    @BindView(R.id.layout_pay)
    LinearLayout layout_pay;
    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;
    @BindView(R.id.switch_button)
    SwitchView switch_button;
    /**
     * Expense category picker, kept for dismissPayDialog in the same way.
     */
    private SelectSingleFragment payDialog;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_currency)
    TextView tv_currency;
    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;

    @BindView(R.id.cet_bill_no)
    CursorEditText cet_bill_no;
    @BindView(R.id.tv_bill_date)
    TextView tv_bill_date;
    @BindView(R.id.cet_money)
    CursorEditText cet_money;
    @BindView(R.id.cet_account_money)
    CursorEditText cet_account_money;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_account_money_sign)
    TextView tv_account_money_sign;
    @BindView(R.id.cet_rate)
    CursorEditText cet_rate;
    @BindView(R.id.cet_comments)
    CursorEditText cet_comments;
    @BindView(R.id.tv_is_cost)
    TextView tv_is_cost;

    /**
     * Dimmed backdrop of the payment panel; handleBack treats its visibility as "panel is open".
     */
    @BindView(R.id.fl_payment_bg)
    FrameLayout fl_payment_bg;
    /**
     * Container that hosts paymentFragment; it slides up and down in setUnClick.
     */
    @BindView(R.id.fl_payment)
    FrameLayout fl_payment;

    @BindView(R.id.rl_pay_type)
    RelativeLayout rl_pay_type;           //付款方式布局
    @BindView(R.id.rl_currency)
    RelativeLayout rl_currency;           //币种选择布局
    @BindView(R.id.rl_bank_name)
    RelativeLayout rl_bank_name;          //账号选择布局


    @BindView(R.id.ll_comments)
    LinearLayout ll_comments;           //备注
    @BindView(R.id.ll_currency)
    LinearLayout ll_currency;           //币种
    @BindView(R.id.ll_bill_date)
    LinearLayout ll_bill_date;       //支票到账日期
    @BindView(R.id.ll_bill_no)
    LinearLayout ll_bill_no;             //支票编号
    @BindView(R.id.ll_account_money)
    LinearLayout ll_account_money;        //折扣金额
    @BindView(R.id.ll_date)
    LinearLayout ll_date;                //日期
    @BindView(R.id.ll_money)
    LinearLayout ll_money;               //金额
    @BindView(R.id.ll_pay_type)
    LinearLayout ll_pay_type;            //收付款方式
    @BindView(R.id.ll_bank_name)
    LinearLayout ll_bank_name;           //开户行
    @BindView(R.id.tv_describle_tag)
    TextView tv_describle_tag;
    @BindView(R.id.tv_add_pay)
    TextView tv_add_pay;
    @BindView(R.id.tv_bill_date_tag)
    TextView tv_bill_date_tag;
    @BindView(R.id.ll_rate)
    LinearLayout ll_rate;
    @BindView(R.id.tv_money_tag)
    TextView tv_money_tag;
    @BindView(R.id.tv_date_tag)
    TextView tv_date_tag;
    @BindView(R.id.tv_account_money_tag)
    TextView tv_account_money_tag;
    @BindView(R.id.tv_bill_no_tag)
    TextView tv_bill_no_tag;
    @BindView(R.id.tv_bank_name_tag)
    TextView tv_bank_name_tag;
    @BindView(R.id.tv_currency_tag)
    TextView tv_currency_tag;
    @BindView(R.id.tv_pay_type_tag)
    TextView tv_pay_type_tag;
    @BindView(R.id.tv_type_tag)
    TextView tv_type_tag;
    @BindView(R.id.tv_rate_tag)
    TextView tv_rate_tag;
    @BindView(R.id.tv_comments_tag)
    TextView tv_comments_tag;


    /**
     * Replaced by a new instance on each showListPopup call, so dismissPopupWindow acts on the
     * popup shown last.
     */
    private ListPopupWindow popupWindow;                 //列表

    /**
     * Rebuilt with popupWindow; showPopupWindow measures its rows to size the popup.
     */
    private ArrayAdapter adapter;

    /**
     * Raw "title" extra, compared against literal strings; any other value leaves the layout's
     * default labels and makes selectClient do nothing.
     */
    private String title;

    private OtherPaymentPresenter incomeManager;    //业务操作类

    /**
     * Fragment currently placed in fl_payment; removed only after the slide-down animation ends.
     */
    private Fragment paymentFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_income;
    }

    @Override
    protected void initData() {
        // Presenter is created here, so no handler that uses incomeManager may run before
        // initData.
        incomeManager = new OtherPaymentPresenter(this);
        incomeManager.init();
        incomeManager.setTitleType(title);
        initSwitchListener();

        // When ListPermissions.disabled() is true, the category picker opens on its own after a
        // short delay.
        if (ListPermissions.disabled()) {
            selectClientDelayed();
        }
    }

    /**
     * Fits the popup into the space below its anchor. Example: screen 1920 px, anchor top at 1500,
     * pay-type row 100 px tall gives 1920 - 1500 - 200 = 220; a 400 px list is cut to 220, a 150
     * px list keeps 150. A negative space clamps to 0. The pay-type row height is subtracted
     * whichever anchor is used.
     */
    private void showPopupWindow() {
        // With no anchor nothing is sized or shown.
        if (popupWindow.getAnchorView() != null) {
            View v = popupWindow.getAnchorView();
            int[] position = new int[2];
            v.getLocationInWindow(position);
            int popHeight = ViewHelper.calcListHeight(popupWindow.getListView(), adapter);
            int popLessHeight = ScreenUtils.getScreenHeight() - position[1] - rl_pay_type.getHeight() * 2;
            popupWindow.setHeight(popHeight >= popLessHeight ? Math.max(popLessHeight, 0) : popHeight);
            popupWindow.show();
        }
    }

    @Override
    protected boolean handleBack(boolean isDown) {
        // Back while the payment panel is open only slides it away; otherwise back() asks before
        // finishing. Both branches return false.
        if (fl_payment_bg.getVisibility() == View.VISIBLE) {
            setUnClick(false);
            return false;
        } else {
            back();
        }
        return false;
    }

    /**
     * The listener indexes its own list by the clicked position, while the rows shown come from
     * incomeManager.getDataList(), so both lists must be in the same order for a pick to match the
     * text tapped.
     */
    private void showListPopup(View anchor, AdapterView.OnItemClickListener listener) {
        popupWindow = new ListPopupWindow(context);
        adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, incomeManager.getDataList());
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(listener);
        popupWindow.setAnchorView(anchor);
        showPopupWindow();
    }

    /**
     * 设置汇率框的显示隐藏，以及设置金额框的 keyNext 下一个的 id
     */
    private void setRateVisible(boolean visible) {
        // Keeps the keyboard's "next" from the discount field pointing at a visible field: the
        // rate field when its row shows, else the comments field.
        ViewHelper.setVisibleOrGone(ll_rate, visible);
        // Reads the real visibility after the change rather than the argument.
        if (ll_rate.getVisibility() == View.VISIBLE) {
            cet_account_money.setNextFocusDownId(R.id.cet_rate);
        } else {
            cet_account_money.setNextFocusDownId(R.id.cet_comments);
        }
    }

    private void initSwitchListener() {
        // Maps the switch to the presenter's is_cost flag: on is "1", off is "2". The listener
        // also moves the switch itself, so the view and the flag change together.
        switch_button.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(View view) {
                switch_button.toggleSwitch(true);
                incomeManager.setIs_cost("1");
            }

            @Override
            public void toggleToOff(View view) {
                switch_button.toggleSwitch(false);
                incomeManager.setIs_cost("2");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Drops saved fragment state before super.onCreate reads it, so pickers and the payment
        // panel are not rebuilt by the framework after recreation while the fields that track them
        // start empty.
        if (savedInstanceState != null && shouldClearFragmentState()) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Removal must come after super.onSaveInstanceState, which is what writes this entry.
        super.onSaveInstanceState(outState);
        if (outState != null && shouldClearFragmentState()) {
            outState.remove("android:support:fragments");
        }
    }

    /**
     * Subclasses can return false to keep fragment state across recreation.
     */
    protected boolean shouldClearFragmentState() {
        return true;
    }


    @Override
    protected void initLanguage() {
        // Each label is looked up by an English key through DataQueries.getLangText.
        tv_is_cost.setText(DataQueries.getLangText("Whether to Include Cost"));
        tv_describle_tag.setText(DataQueries.getLangText("notice"));//"注意"
        tv_add_pay.setText(DataQueries.getLangText("Payment"));//"付款"
        tv_pay_type_tag.setText(DataQueries.getLangText("Method"));//"方式"
        tv_currency_tag.setText(DataQueries.getLangText("Currency"));//币种
        tv_bank_name_tag.setText(DataQueries.getLangText("Account2"));//"账号"
        tv_bill_no_tag.setText(DataQueries.getLangText("Cheque No."));// Cheque No.
        tv_bill_date_tag.setText(DataQueries.getLangText("Check maturity date2"));// 支票到账日期
        tv_money_tag.setText(DataQueries.getLangText("Sum"));//总额
        tv_account_money_tag.setText(DataQueries.getLangText("Discount amount"));//折扣
        tv_rate_tag.setText(DataQueries.getLangText("Exchange rate"));//汇率
        tv_date_tag.setText(DataQueries.getLangText("Payment date"));// 付款日期
        tv_comments_tag.setText(DataQueries.getLangText("paymentInstructions"));//付款说明
        cet_comments.setHint(DataQueries.getLangText("Please enter notes"));// 请输入说明

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title bar's add button is shown with a confirm background and acts as submit.
        ViewHelper.setVisibleOrGone(btn_title_add, true);
        ViewHelper.setBackgroundDrawable(btn_title_add, R.drawable.white_sure_bg);
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.main6), 0);

        switch_button.setOpenColor(ResourceUtils.getColor(R.color.main6));
        // The switch starts on, matching the "1" (include cost) state set by its listener.
        switch_button.setOpened(true);
        title = getIntent().getStringExtra("title");
        // Only these two exact titles pick labels; the same strings also decide which picker
        // selectClient opens.
        if ("新收入".equals(title)) {
            tv_type_tag.setText(DataQueries.getLangText("Income category"));//收入类别
            tv_title.setText(DataQueries.getLangText("New income2"));//新收入
        } else if ("新支出".equals(title)) {
            tv_type_tag.setText(DataQueries.getLangText("expenditure category"));//支出类别
            tv_title.setText(DataQueries.getLangText("New spending2"));//新支出
        }

        // The payment date defaults to today; the bean is only updated when a date is picked in
        // payDate.
        tv_date.setText(DateUtils.getTodayDateFormatted());
        // Decimal places allowed in both amount fields come from the config's money_length, parsed
        // to an int.
        InputFilters.setMaxNumFilter(cet_money, 0, Float.MAX_VALUE, ValueParser.toInt(AppConfigHolder.getConfig().getMoney_length()));  //限制金额输入的小数位数
        InputFilters.setMaxNumFilter(cet_account_money, 0, Float.MAX_VALUE, ValueParser.toInt(AppConfigHolder.getConfig().getMoney_length()));
        popupWindow = new ListPopupWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The discount row starts hidden, which is why "next" from the amount field jumps straight
        // to comments.
        ll_account_money.setVisibility(View.GONE);
        ll_date.setVisibility(View.VISIBLE);
        cet_money.setNextFocusDownId(R.id.cet_comments);
    }

    /**
     * 延时 200 毫秒后弹出类别选择
     */
    public void selectClientDelayed() {
        // The Handler is bound to the calling thread's looper, so the picker opens on that thread
        // 200 ms later, after startup work has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                selectClient();
            }
        }, 200);
    }

    @OnClick(R.id.btn_title_clear)
    void clearClick() {

    }

    @OnClick(R.id.btn_title_back)
    void back() {
        // The activity finishes only when the dialog's OK is pressed; dismissing the dialog keeps
        // the form.
        new HintDialog(context).setHintText(DataQueries.getLangText("exit？"))//确认退出？
                .setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).show();
    }

    @OnClick(R.id.btn_title_add)
    public void submitData() {
        // No fields are read here; the text handlers below have already copied every edit into the
        // presenter.
        incomeManager.save();
    }

    /**
     * 新收入选择收入类型或者新支出选择支出出类型
     */
    @OnClick(R.id.rl_client_name)
    void selectClient() {
        // Both branches open the same picker, differing only in the "type" argument, whose values
        // match the "income" and "pay" cases in handleResultIntent.
        if ("新收入".equals(title)) {
            incomeDialog = new SelectSingleFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "income");
            bundle.putString("hide_sure", "hide_sure");
            incomeDialog.setArguments(bundle);
            incomeDialog.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");

        } else if ("新支出".equals(title)) {
            payDialog = new SelectSingleFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "pay");
            bundle.putString("hide_sure", "hide_sure");
            payDialog.setArguments(bundle);
            payDialog.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
        }
    }

    @OnClick(R.id.tv_pay_date)
    void payDate() {
        DateUtils.showDatePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                // The date goes to both the bean and the presenter, while billDate writes only to
                // the bean.
                incomeManager.getPaymentBean().setPaid_date(date);
                incomeManager.setPaidDate(date);
                tv_date.setText(date);

            }
        });
    }

    @OnClick(R.id.tv_bill_date)
    void billDate() {
        DateUtils.showDatePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                incomeManager.getPaymentBean().setBill_date(date);
                tv_bill_date.setText(date);
            }
        });
    }

    /**
     * 选择账号
     */
    @OnClick(R.id.rl_bank_name)
    void selectBank() {
        // Bank list is loaded before the popup so the listener can index it by position.
        final List<Bank> banks = incomeManager.loadBankNames();
        showListPopup(rl_bank_name, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bank bank = banks.get(position);
                incomeManager.onBankSelected(bank);
                // Picking a bank hides the rate row; the bean's rate is not changed here.
                setRateVisible(false);
                tv_bank_name.setText(bank.getAccount_name());
                dismissPopupWindow();
            }
        });
    }

    /**
     * 选择币种
     */
    @OnClick(R.id.rl_currency)
    void selectCurrency() {
        // Currency list loaded first for the same position lookup.
        final List<Currency> currencies = incomeManager.loadCurrencies();
        showListPopup(rl_currency, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Currency currency = currencies.get(position);
                // The rate row is hidden before the presenter hears of the currency choice.
                setRateVisible(false);
                tv_currency.setText(currency.getCurrency_no());
                dismissPopupWindow();
                incomeManager.onCurrencySelected(currency);
            }
        });
    }

    /**
     * 选择支付方式
     */
    @OnClick(R.id.rl_pay_type)
    void selectPayType() {
        // Payment types loaded first for the position lookup.
        final List<PaidType> payTypes = incomeManager.loadPaidTypes();
        showListPopup(rl_pay_type, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PaidType payType = payTypes.get(position);
                // Order matters: the presenter resets its bean for the new type, setData copies
                // that bean into the fields (possibly showing the rate row), then
                // updateFieldsByPayType decides which rows stay visible and may hide the rate row
                // again.
                incomeManager.resetWithType(payType);
                setData(incomeManager.getPaymentBean());
                updateFieldsByPayType(payType);
                dismissPopupWindow();
            }
        });
    }

    public void dismissPopupWindow() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void updateFieldsByPayType(PaidType payType) {
        // Each flag counts only as the string "1". Example: multiple_accounts "1", serial_number
        // "1", arrival_date "0" shows the bank and cheque number rows and hides currency, rate and
        // maturity date.
        if ("1".equals(payType.getMultiple_accounts())) {
            ll_bank_name.setVisibility(View.VISIBLE);
            ll_currency.setVisibility(View.GONE);
            setRateVisible(false);
            // With a bank account the rate is forced to "1" and its row hidden.
            incomeManager.getPaymentBean().setRate("1");
        } else {
            // Without a bank account the currency row shows only when DataQueries reports several
            // company currencies.
            ViewHelper.setVisibleOrGone(ll_currency, DataQueries.hasMultipleCompanyCurrency());
            ll_bank_name.setVisibility(View.GONE);
        }

        if ("1".equals(payType.getSerial_number())) {
            ll_bill_no.setVisibility(View.VISIBLE);
            // The cheque number label comes from the payment type, replacing the initLanguage
            // text.
            tv_bill_no_tag.setText(payType.getSerial_number_lang());
        } else {
            ll_bill_no.setVisibility(View.GONE);
        }

        if ("1".equals(payType.getArrival_date())) {
            ll_bill_date.setVisibility(View.VISIBLE);
            tv_bill_date_tag.setText(payType.getArrival_date_lang());
        } else {
            ll_bill_date.setVisibility(View.GONE);
        }
    }

    public void dismissIncomeDialog() {
        if (incomeDialog != null) {
            incomeDialog.dismiss();
        }
    }

    public void dismissPayDialog() {
        if (payDialog != null) {
            payDialog.dismiss();
        }
    }

    public void handleResultIntent(Intent data) {
        // The intent must carry a non-null "type" extra, since a switch on a null String throws
        // NullPointerException; unknown types are ignored.
        String type = data.getStringExtra("type");
        switch (type) {
            case "income":
                dismissIncomeDialog();
                // A missing "data" extra defaults to 0, so the presenter then receives the id "0".
                incomeManager.setPay_class_id(data.getLongExtra("data", 0) + "");
                tv_type.setText(data.getStringExtra("value"));
                break;
            case "pay":
                dismissPayDialog();
                incomeManager.setPay_class_id(data.getLongExtra("data", 0) + "");
                tv_type.setText(data.getStringExtra("value"));
                break;
            case "payment":
                // The panel starts sliding away before the returned payment JSON is handed to the
                // presenter.
                setUnClick(false);
                String payJson = data.getStringExtra("payJson");
                incomeManager.setPayment(payJson);
                break;
            default:
                break;
        }
    }

    public boolean isCurrencyVisible() {
        return ll_currency.getVisibility() == View.VISIBLE;
    }

    /**
     * Clears only the category, payment item, switch and comment text; the amount, date and other
     * edit fields keep their values. The currency text is cleared only if its row is visible.
     */
    public void resetForm() {
        tv_type.setText("");
        layout_pay.removeAllViews();
        switch_button.setOpened(true);
        tv_comment.setText("");
        if (ll_currency.getVisibility() == View.VISIBLE) tv_currency.setText("");
    }

    /**
     * Setting text on the CursorEditText fields fires the OnTextChanged handlers below, so these
     * values are written back into the presenter and bean.
     */
    public void setData(PaymentBean bean) {
        tv_pay_type.setText(bean.getPaid_type_name());
        tv_currency.setText(bean.getCurrency_name());
        tv_bank_name.setText(bean.getTransfer_bank_name());
        cet_bill_no.setText(bean.getBill_no());
        tv_bill_date.setText(bean.getBill_date());
        cet_money.setText(bean.getMoney());
        cet_account_money.setText(bean.getAccount_money());
        tv_date.setText(bean.getPaid_date());
        // Any rate other than "1", including null, shows the rate row; a rate of "1" leaves the
        // row as it was.
        if (!"1".equals(bean.getRate())) {
            setRateVisible(true);
            cet_rate.setText(bean.getRate());
        }
        cet_comments.setText(bean.getComments());
    }

    /**
     * 使布局不可点击
     *
     * @param clickable true：显示付款面板， false：隐藏并移除付款面板
     */
    public void setUnClick(final boolean clickable) {
        Animation anim;
        // Opening shows the panel at once and dims the status bar with alpha 0x66; closing slides
        // down first and hides views only when the animation ends, so the slide stays visible.
        if (clickable) {
            fl_payment_bg.setVisibility(View.VISIBLE);
            fl_payment.setVisibility(View.VISIBLE);
            anim = AnimationUtils.loadAnimation(this, R.anim.slide_up);
            StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.main6), 0x66);
        } else {
            anim = AnimationUtils.loadAnimation(this, R.anim.slide_down);
            // The instanceof test also rules out null; the fragment's own popup is closed before
            // its container slides away.
            if (paymentFragment != null && paymentFragment instanceof OtherExpensesPaymentFragment) {
                ((OtherExpensesPaymentFragment) paymentFragment).dismissPopup();
            }
        }
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The listener runs once per animation, so for a close it removes the fragment and
                // restores the status bar after the slide-down has finished.
                if (!clickable) {
                    fl_payment_bg.setVisibility(View.GONE);
                    fl_payment.setVisibility(View.GONE);
                    StatusBarUtil.setColor(NewIncomeActivity.this, ResourceUtils.getColor(R.color.main6), 0);
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    if (paymentFragment != null) {
                        ft.remove(paymentFragment).commit();
                    }

                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        fl_payment.startAnimation(anim);
    }

    @OnClick(R.id.tv_add_pay)
    void addPay() {
        showPaymentPanel();
    }

    /**
     * Sizes the panel to the screen height minus 120 dp, pinned to the bottom. Example: 1920 px
     * screen at density 3 gives 120 dp = 360 px, so height 1560; with a 72 px status bar the top
     * margin is 288.
     */
    protected void showPaymentPanel() {
        fl_payment.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fl_payment.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ScreenUtils.getScreenHeight() - DimensionUtils.dpToPx(120.0F);
        layoutParams.setMargins(0, DimensionUtils.dpToPx(120.0F) - ViewHelper.getStatusBarHeight(this), 0, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        fl_payment.setLayoutParams(layoutParams);
        // A new fragment is created on each open; replace leaves only this one in the container.
        // Its "payment" type matches the "payment" case in handleResultIntent.
        paymentFragment = new OtherExpensesPaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "payment");
        paymentFragment.setArguments(bundle);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(fl_payment.getId(), paymentFragment);
        ft.commit();
        setUnClick(true);
    }

    @OnClick(R.id.tv_close)
    void closePay() {
        setUnClick(false);
    }

    /**
     * 其他支出-支付项布局
     */
    public void addPaymentItem(final PaymentBean data) {
        layout_pay.removeAllViews();
        View item = LayoutInflater.from(this).inflate(R.layout.layout_payment_act, null);
        TextView tv_paid_type = (TextView) item.findViewById(R.id.tv_paid_type);
        TextView tv_money = (TextView) item.findViewById(R.id.tv_money);
        LinearLayout layout_currency = (LinearLayout) item.findViewById(R.id.layout_currency);
        TextView tv_currency_name = (TextView) item.findViewById(R.id.tv_currency_name);
        TextView tv_currency = (TextView) item.findViewById(R.id.tv_currency);
        LinearLayout layout_bank = (LinearLayout) item.findViewById(R.id.layout_bank);
        TextView tv_bank_name = (TextView) item.findViewById(R.id.tv_bank_name);
        TextView tv_bank = (TextView) item.findViewById(R.id.tv_bank);
        LinearLayout layout_bill_no = (LinearLayout) item.findViewById(R.id.layout_bill_no);
        TextView tv_issuing_bank_name = (TextView) item.findViewById(R.id.tv_issuing_bank_name);
        TextView tv_issuing_bank = (TextView) item.findViewById(R.id.tv_issuing_bank);
        LinearLayout layout_maturity_date = (LinearLayout) item.findViewById(R.id.layout_maturity_date);
        TextView tv_maturity_date_name = (TextView) item.findViewById(R.id.tv_maturity_date_name);
        TextView tv_maturity_date = (TextView) item.findViewById(R.id.tv_maturity_date);
        LinearLayout layout_payment_date = (LinearLayout) item.findViewById(R.id.layout_payment_date);
        TextView tv_payment_date_name = (TextView) item.findViewById(R.id.tv_payment_date_name);
        TextView tv_payment_date = (TextView) item.findViewById(R.id.tv_payment_date);
        LinearLayout layout_comment = (LinearLayout) item.findViewById(R.id.layout_comment);
        TextView tv_comment_name = (TextView) item.findViewById(R.id.tv_comment_name);
        TextView tv_comment = (TextView) item.findViewById(R.id.tv_comment);

        tv_currency_name.setText(DataQueries.getLangText("Currency"));//币种
        tv_bank_name.setText(DataQueries.getLangText("Account2"));//"账号"
        tv_issuing_bank_name.setText(DataQueries.getLangText("Cheque No."));// Cheque No.
        tv_maturity_date_name.setText(DataQueries.getLangText("Check maturity date2"));// 支票到账日期
        tv_payment_date_name.setText(DataQueries.getLangText("Payment date"));// 付款日期
        tv_comment_name.setText(DataQueries.getLangText("paymentInstructions"));//付款说明

        tv_paid_type.setText(data.getPaid_type_name());
        // The amount line joins the formatted money with the code derived from the currency id,
        // e.g. "100.00 " plus the code.
        tv_money.setText(StringUtils.formatMoney(data.getMoney()) + " " + StringUtils.getCurrencyCode(data.getCurrency_id()));
        // Each optional row is shown only when its value is non-empty, so an item for cash may
        // show just type, amount and date.
        if (!StringUtils.isEmpty(data.getTransfer_bank_name())) {
            layout_bank.setVisibility(View.VISIBLE);
            tv_bank.setText(data.getTransfer_bank_name());
        } else {
            layout_bank.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(data.getBill_no())) {
            layout_bill_no.setVisibility(View.VISIBLE);
            tv_issuing_bank.setText(data.getBill_no());
        } else {
            layout_bill_no.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(data.getBill_date())) {
            layout_maturity_date.setVisibility(View.VISIBLE);
            tv_maturity_date.setText(data.getBill_date());
        } else {
            layout_maturity_date.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(data.getPaid_date())) {
            layout_payment_date.setVisibility(View.VISIBLE);
            tv_payment_date.setText(data.getPaid_date());
        } else {
            layout_payment_date.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(data.getComments())) {
            layout_comment.setVisibility(View.VISIBLE);
            tv_comment.setText(data.getComments());
        } else {
            layout_comment.setVisibility(View.GONE);
        }

        layout_pay.addView(item);
    }


    /**
     * TEXT_CHANGED fires on every edit, keeping the bean's cheque number in step; unlike the
     * handlers below it does not update the presenter itself.
     */
    @OnTextChanged(value = R.id.cet_bill_no, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void billNo(Editable editable) {
        incomeManager.getPaymentBean().setBill_no(editable.toString());
    }

    @OnTextChanged(value = R.id.cet_money, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void money(Editable editable) {
        // The amount goes to both the presenter and its bean on every keystroke.
        incomeManager.setMoney(editable.toString());
        incomeManager.getPaymentBean().setMoney(editable.toString());
    }

    @OnTextChanged(value = R.id.cet_account_money, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void accountMoney(Editable editable) {
        incomeManager.setAccountMoney(editable.toString());
        incomeManager.getPaymentBean().setAccount_money(editable.toString());
    }

    @OnTextChanged(value = R.id.cet_comments, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void comments(Editable editable) {
        incomeManager.setComment(editable.toString());
        incomeManager.getPaymentBean().setComments(editable.toString());
    }

    @OnTextChanged(value = R.id.cet_rate, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void rate(Editable editable) {
        // An emptied rate field is ignored, so the bean keeps the last non-empty rate.
        if(!StringUtils.isEmpty(editable.toString())){
            incomeManager.getPaymentBean().setRate(editable.toString());
        }
    }

    public void setCurrency(String currency) {
        tv_currency.setText(currency);
    }

    /**
     * 选中收支类别后记录其 id 并显示名称
     */
    public void onSingleValueSelected(SingleValue event) {
        incomeManager.setPay_class_id(event.getId() + "");
        tv_type.setText(event.getData());
    }
}
