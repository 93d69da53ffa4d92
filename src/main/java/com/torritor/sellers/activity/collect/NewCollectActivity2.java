/*
 * Runs the screen for entering one receipt from a client (when from is "collect") or one payment
 * to a supplier (any other from), keeping the form state in a PaymentCollectPresenter and
 * mirroring it into bound views. initTitle reads from out of the intent and initData builds the
 * presenter with it, so initTitle has to run first; initViews must also have created the three
 * list adapters before any list setter is called. handleSelectResult takes picker results keyed by
 * a type extra, updates the presenter, resets the form when the counterparty or currency changes,
 * and reloads funds only when both a counterparty and a currency are set. The public setters
 * redraw lists, amounts and labels from the presenter's getters, and updateTotals derives the owed
 * amount from the displayed receivable and received totals. After a save, a dialog sends the user
 * to the collected list or a reconciliation page, or clears the form for another entry.
 */
package com.torritor.sellers.activity.collect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.collect.MoneyBean;
import com.torritor.sellers.bean.collect.MoneyDetailBean;
import com.torritor.sellers.bean.collect.PaymentBean;
import com.torritor.sellers.fragment.MoneyDetailFragment;
import com.torritor.sellers.fragment.collect.BalanceFragment;
import com.torritor.sellers.fragment.collect.PaymentFragment;
import com.torritor.sellers.fragment.other.SelectSingleFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.recyclerview.adapter.NewCollectPaymentAdapter;
import com.torritor.sellers.recyclerview.adapter.NewCollectReceiptAdapter;
import com.torritor.sellers.recyclerview.adapter.NewCollectSelectBillAdapter;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.PaymentSaveSuccessDialog;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfigHolder;
import app.config.ListPermissions;
import app.config.GeneralFlags;
import app.lang.DataQueries;
import layout.LayoutManagerFactory;
import app.collect.PaymentCollectPresenter;
import app.util.ActivityNavigator;
import util.ActivityStack;
import app.util.ClickFilter;
import app.util.DecimalMath;
import app.util.DimensionUtils;
import app.util.ResourceUtils;
import util.ScreenUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;
import com.jaeger.library.StatusBarUtil;

/**
 * Lint's warning about concatenated setText strings is silenced because amounts are joined to
 * currency signs with plain string concatenation throughout.
 */
@SuppressLint("SetTextI18n")
public class NewCollectActivity2 extends BaseActivity {

    /**
     * Created in initData, so it is null before then; onDestroy checks for null for that reason.
     */
    private PaymentCollectPresenter collectPresenter;
    /**
     * Set only in initTitle from the "from" extra. Any value other than "collect", including null
     * when the intent has no extras, takes the payment branches of isCollect.
     */
    private String from;//from->collect:收款

    @BindView(R.id.tv_receipt_name_tag)
    TextView tv_receipt_name_tag;

    @BindView(R.id.tv_select_bill)
    TextView tv_select_bill;


    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_sticky_balance)
    TextView tv_sticky_balance;

    @BindView(R.id.tv_client)
    TextView tv_client;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_sale_edit_currency)
    TextView tv_sale_edit_currency;
    /**
     * Bound under the name btn_title_add; initViews makes it visible and gives it the filter
     * background.
     */
    @BindView(R.id.tv_title_before)
    ImageButton btn_title_add;

    @BindView(R.id.ll_total_money)
    LinearLayout ll_total_money;
    /**
     * Shown by the scroll listener once scrollY passes ll_payment's Y position, and hidden again
     * above it.
     */
    @BindView(R.id.ll_sticky_total_money)
    View ll_sticky_total_money;
    @BindView(R.id.ll_this_collect)
    View ll_this_collect;
    /**
     * The scroll listener moves this header up with setTranslationY as one section ends, so the
     * next header appears to push it off the screen.
     */
    @BindView(R.id.ll_sticky_lab)
    View ll_sticky_lab;



    @BindView(R.id.tv_title_label)
    TextView title_tv;

    @BindView(R.id.tv_new_collect_payment_money)
    TextView tv_new_collect_payment_money;

    @BindView(R.id.ll_new_collect_payment_info2)
    View ll_new_collect_payment_info2;

    @BindView(R.id.tv_collect_money)
    TextView tv_collect_money;

    //信息
    @BindView(R.id.tv_company_tag)
    TextView tv_company_tag;
    @BindView(R.id.tv_client_tag)
    TextView tv_client_tag;
    @BindView(R.id.tv_sale_edit_currency_tag)
    TextView tv_sale_edit_currency_tag;
    @BindView(R.id.tv_money_tag)
    TextView tv_money_tag;

    @BindView(R.id.tv_total_money_tag)
    TextView tv_total_money_tag;
    @BindView(R.id.tv_sticky_new_collect_total_money_tag)
    TextView tv_sticky_new_collect_total_money_tag;
    @BindView(R.id.tv_describle_tag)
    TextView tv_describle_tag;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.tv_collect_money_tag)
    TextView tv_collect_money_tag;
    @BindView(R.id.tv_new_collect_receipt_payment_tag)
    TextView tv_new_collect_receipt_payment_tag;
    @BindView(R.id.tv_owe_money_tag)
    TextView tv_owe_money_tag;
    @BindView(R.id.tv_dicount_money_tag)
    TextView tv_dicount_money_tag;


    @BindView(R.id.tv_owe_money)
    TextView tv_owe_money;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.layout_client_edit_comments)
    View layout_client_edit_comments;

    //应收款部分
    @BindView(R.id.tv_sticky_select_bill)
    TextView tv_sticky_select_bill;
    @BindView(R.id.ll_select_bill)
    LinearLayout ll_select_bill;

    @BindView(R.id.tv_receivables_name_tag)
    TextView tv_receivables_name_tag;
    @BindView(R.id.tv_receivables_money)
    TextView tv_receivables_money;
    @BindView(R.id.tv_receivables_sign)
    TextView tv_receivables_sign;
    @BindView(R.id.ll_receivables_info)
    LinearLayout ll_receivables_info;
    //收款部分
    @BindView(R.id.tv_receipt_money)
    TextView tv_receipt_money;
    @BindView(R.id.tv_receipt_sign)
    TextView tv_receipt_sign;
    @BindView(R.id.ll_receipt)
    LinearLayout ll_receipt;
    @BindView(R.id.ll_receipt_info)
    LinearLayout ll_receipt_info;
    @BindView(R.id.ll_receivables)
    LinearLayout ll_receivables;

    @BindView(R.id.rv_payment)
    RecyclerView rv_payment;
    @BindView(R.id.ll_payment_info)
    LinearLayout ll_payment_info;

    @BindView(R.id.ll_payment)
    LinearLayout ll_payment;
    //bottom
    @BindView(R.id.tv_collect_money2)
    TextView tv_sticky_lab_money;

    @BindView(R.id.tv_sticky_lab)
    TextView tv_sticky_lab;

    @BindView(R.id.tv_balance_date)
    TextView tv_balance_date;

    /**
     * Its background shows the close-out checkbox: checkbox_select_bg while close_out is "2",
     * checkbox_unselect_bg otherwise.
     */
    @BindView(R.id.btn_newcollect_add_pments)
    ImageView iv_balance;

    @BindView(R.id.iv_sticky_balance)
    ImageView iv_sticky_balance;
    //支付的fragment容器
    @BindView(R.id.fl_payment_bg)
    FrameLayout fl_payment_bg;
    @BindView(R.id.fl_payment)
    FrameLayout fl_payment;
    @BindView(R.id.rl_company)
    RelativeLayout rl_company;

    @BindView(R.id.tv_discount_money)
    EditText tv_discount_money;

    @BindView(R.id.currency_layout)
    RelativeLayout currency_layout;

    @BindView(R.id.rv_receipt)
    RecyclerView rv_receipt;

    @BindView(R.id.nsv_new_collect)
    NestedScrollView nsv_new_collect;
    @BindView(R.id.rv_receivables)
    RecyclerView rv_receivables;
    /**
     * The three adapters are created in initViews; setSelectBillList, setReceiptList and
     * setPaymentList dereference them without a null check.
     */
    private NewCollectSelectBillAdapter selectBillAdapter;
    private NewCollectReceiptAdapter receiptAdapter;
    private NewCollectPaymentAdapter paymentAdapter;
    /**
     * The payment fragment most recently shown; setUnClick(false) removes it after the slide-out
     * animation ends. The field keeps pointing to it after removal.
     */
    private Fragment paymentFragment;
    /**
     * Written by setAccountMoney, which also shows it in tv_money with the current currency sign.
     */
    private String accountMoney;//应收
    /**
     * Passed to PaymentFragment as the "arrears" argument. setSelectBillStyle sets it back to "0"
     * on every call, and initData calls that method, so it is "0" rather than null once setup is
     * done.
     */
    private String overdraftMoney;//欠款
    private MoneyDetailFragment moneyDetailFragment;
    private SelectSingleFragment selectCompanyFragment;
    private SelectSingleFragment selectClientFragment;
    private SelectSingleFragment selectCurrencyFragment;
    private int stickyType;

    /**
     * A placeholder is built in initViews; createCurrencyPopup replaces it each time the currency
     * row is tapped. dismissCurrencyPopup assumes it is not null.
     */
    private ListPopupWindow currencyPopup;
    private ArrayAdapter currencyPopupAdapter;

    private void dismissCurrencyPopup() {
        if (currencyPopup.isShowing()) {
            currencyPopup.dismiss();
        }
    }

    /**
     * Passes from to the adapter before the adapter is attached. A delete tap on a payment row
     * goes to confirmDeleteItem with code 2, which removes that payment from the presenter once
     * the user confirms.
     */
    private void initPaymentList() {
        rv_payment.setLayoutManager(LayoutManagerFactory.create(this));
        paymentAdapter = new NewCollectPaymentAdapter(this);
        paymentAdapter.setFrom(from);
        rv_payment.setAdapter(paymentAdapter);
        paymentAdapter.setItemClickListener(new NewCollectPaymentAdapter.PaymentClickListener() {
            @Override
            public void onDeleteClick(int position) {
                confirmDeleteItem(position, 2);
            }
        });
    }

    /**
     * A delete tap on a received-payment row goes to confirmDeleteItem with code 1, which
     * unselects that receipt in the presenter once confirmed.
     */
    private void initReceiptList() {
        receiptAdapter = new NewCollectReceiptAdapter(this);
        rv_receipt.setLayoutManager(LayoutManagerFactory.create(this));
        rv_receipt.setAdapter(receiptAdapter);
        receiptAdapter.setItemClickListener(new NewCollectReceiptAdapter.ReceiptClickListener() {
            @Override
            public void onDeleteClick(int position) {
                confirmDeleteItem(position, 1);
            }
        });
    }

    /**
     * Applies default currency and company choices for a blank form. When the currency comma flag
     * is set, the currency row is shown and the currency is cleared so the user must pick one.
     * Otherwise the row is hidden and the configured default currency is used. The company row is
     * shown only in collect mode with the many-basic flag; in every other case basic_id takes the
     * configured default. When ListPermissions.disabled() is true, the company or client picker
     * opens by itself after 200 ms.
     */
    private void initSelectionDefaults() {
        if (isCollect()) {
            ViewHelper.setVisibleOrGone(currency_layout, GeneralFlags.hasClientCurrencyComma());
            if (!GeneralFlags.hasClientCurrencyComma()) {
                collectPresenter.setCurrency(GeneralFlags.getClientCurrencyOrZero());
            } else {
                // An empty currency makes addPay show a toast instead of opening a payment, and
                // makes openMoneyDetail return early.
                collectPresenter.setCurrency("");
            }
            if (GeneralFlags.isShowManyBasic()) {
                rl_company.setVisibility(View.VISIBLE);
                if (ListPermissions.disabled()) {
                    postSelectCompany();
                }
            } else {
                if (ListPermissions.disabled()) {
                    postSelectClient();
                }
                rl_company.setVisibility(View.GONE);
                // Appending "" turns the configured default basic id into the String the presenter
                // stores.
                collectPresenter.setBasic_id(AppConfigHolder.getConfig().getDefault_basic_id() + "");
            }

        } else {
            ViewHelper.setVisibleOrGone(currency_layout, GeneralFlags.hasFactoryCurrencyCommaCheck());
            if (!GeneralFlags.hasFactoryCurrencyCommaCheck()) {
                collectPresenter.setCurrency(GeneralFlags.getFactoryCurrencyOrZero());
            } else {
                collectPresenter.setCurrency("");
            }
            if (ListPermissions.disabled()) {
                postSelectClient();
            }
            rl_company.setVisibility(View.GONE);
            collectPresenter.setBasic_id(AppConfigHolder.getConfig().getDefault_basic_id() + "");

        }

    }

    /**
     * A tap on a selected bill row goes to confirmDeleteItem with code 0, which unselects that
     * bill in the presenter once confirmed.
     */
    private void initSelectBillList() {
        rv_receivables.setLayoutManager(LayoutManagerFactory.create(this));
        selectBillAdapter = new NewCollectSelectBillAdapter(this);
        rv_receivables.setAdapter(selectBillAdapter);
        selectBillAdapter.setItemClickListener(new NewCollectSelectBillAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                confirmDeleteItem(position, 0);
            }
        });

    }

    /**
     * 清除结清日期
     */
    private void clearCloseOutDate() {
        // close_out "2" is the ticked balance state, as set by the balance result. The date
        // survives only when balance is ticked and no bills are selected. Examples: "2" with no
        // bills returns and keeps the date; "2" with bills, or "1" either way, clears it.
        if ("2".equals(collectPresenter.getCloseOut()) && !collectPresenter.hasSelectedBills()) {
            return;
        }
        collectPresenter.setClose_out_date("");
    }


    /**
     * 按剩余屏幕高度设置弹窗高度后显示
     */
    private void showCurrencyPopup() {
        // Without an anchor nothing is shown. The popup height is capped to the space below the
        // anchor.
        if (currencyPopup.getAnchorView() != null) {
            View anchor = currencyPopup.getAnchorView();
            int[] location = new int[2];
            anchor.getLocationInWindow(location);//获取anchor在屏幕上的位置
            // Each row is taken as 45 dp. Example: 5 currencies at 135 px each give 675 px. With a
            // 1920 px screen, the anchor at y 1500 and a 135 px currency row, availableHeight is
            // 1920 − 1500 − 270 = 150, so the popup is 150 px tall and scrolls. A negative
            // remainder becomes 0.
            int height = DimensionUtils.dpToPx(45.0F) * currencyPopupAdapter.getCount();//控件高度
            int availableHeight = ScreenUtils.getScreenHeight() - location[1] - currency_layout.getHeight() * 2;//剩余高度
            currencyPopup.setHeight(height >= availableHeight ? Math.max(availableHeight, 0) : height);
            currencyPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            currencyPopup.show();
        }
    }

    /**
     * 创建币种选择弹窗
     */
    private void createCurrencyPopup(View anchor, AdapterView.OnItemClickListener listener) {
        // Builds a new popup and adapter on each call, so the list holds whatever loadCurrencies
        // returns at tap time; the listener decides what a pick does.
        currencyPopup = new ListPopupWindow(context);
        currencyPopupAdapter = new ArrayAdapter<>(context, R.layout.drop_down_list_item, R.id.text1, collectPresenter.loadCurrencies());
        currencyPopup.setAdapter(currencyPopupAdapter);
        currencyPopup.setOnItemClickListener(listener);
        currencyPopup.setAnchorView(anchor);
        showCurrencyPopup();
    }

    /**
     * Packs the extras this screen reads: "from" in initTitle, "id", "currency_id" and "basic_id"
     * in initData, and "go_back" in showSaveSuccessDialog. Passing both id and currency_id opens
     * the form prefilled and loads funds at once.
     */
    public static void start(Context context, String from, String id, String currency_id, String basic_id, boolean isGoBack) {
        Intent intent = new Intent(context, NewCollectActivity2.class);
        intent.putExtra("id", id);
        intent.putExtra("from", from);
        intent.putExtra("basic_id", basic_id);
        intent.putExtra("currency_id", currency_id);
        intent.putExtra("go_back", isGoBack);
        context.startActivity(intent);
    }

    /**
     * 显示支付fragment, index为-1时为新增
     */
    protected void showPaymentFragment(int index) {
        // The panel fills the width and is the screen height minus 120 dp tall. Its top margin is
        // 120 dp minus the status bar height, and it is aligned to the parent's bottom.
        fl_payment.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fl_payment.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ScreenUtils.getScreenHeight() - DimensionUtils.dpToPx(120.0F);
        params.setMargins(0, DimensionUtils.dpToPx(120.0F) - ViewHelper.getStatusBarHeight(this), 0, 0);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        fl_payment.setLayoutParams(params);


        // A new fragment is built on each call and given the current currency, the whole payment
        // list as JSON, and the arrears. For an index other than −1 with non-empty JSON, that
        // entry is also passed as payJson. replace drops any fragment already in the container,
        // and setUnClick(true) then slides the panel in.
        paymentFragment = new PaymentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "payment");
        bundle.putString("from", from);
        bundle.putString("currency_id", collectPresenter.getCurrencyId());
        bundle.putString("pay_list", JsonUtils.toJson(collectPresenter.getPayments()));
        bundle.putString("arrears", overdraftMoney);
        if (index != -1 && !StringUtils.isEmpty(collectPresenter.getPaymentJson(index))) {
            bundle.putString("payJson", collectPresenter.getPaymentJson(index));
        }
        paymentFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(fl_payment.getId(), paymentFragment);
        transaction.commit();
        setUnClick(true);
    }

    /**
     * Sets the same drawable on both the inline and sticky "select bill" labels. Bounds are set
     * first because setCompoundDrawables draws with the drawable's own bounds. Every call,
     * whichever style, also sets overdraftMoney to "0".
     */
    public void setSelectBillStyle(boolean isSelect) {
        Drawable drawable;
        if (isSelect) {
            drawable = getResources().getDrawable(R.drawable.selecte);
            drawable.setBounds(0, 0, DimensionUtils.dpToPx(20.0F), DimensionUtils.dpToPx(20.0F));
            tv_select_bill.setCompoundDrawables(drawable, null, null, null);
            tv_select_bill.setTextColor(getResources().getColor(R.color.theme_green));

            tv_sticky_select_bill.setCompoundDrawables(drawable, null, null, null);
            tv_sticky_select_bill.setTextColor(getResources().getColor(R.color.theme_green));
        } else {
            drawable = getResources().getDrawable(R.drawable.unselecte);
            drawable.setBounds(0, 0, DimensionUtils.dpToPx(20.0F), DimensionUtils.dpToPx(20.0F));
            tv_select_bill.setCompoundDrawables(drawable, null, null, null);
            tv_select_bill.setTextColor(getResources().getColor(R.color.text_tab));
            tv_sticky_select_bill.setCompoundDrawables(drawable, null, null, null);
            tv_sticky_select_bill.setTextColor(getResources().getColor(R.color.text_tab));
        }
        setOverdraftMoney("0");
    }

    /**
     * 确认删除
     * 0 应收款，1收款，2支付列表，3结清备注
     */
    public void confirmDeleteItem(int position, int id) {
        new HintDialog(this)
                .setHintText(DataQueries.getLangText("Are you sure you want to delete it"))
                .setOkListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (id == 0) {
                            collectPresenter.unselectBill(position);
                        } else if (id == 1) {
                            collectPresenter.unselectReceipt(position);
                        } else if (id == 2) {
                            collectPresenter.removePayment(position);
                        } else if (id == 3) {
                            // Unticks both balance checkboxes, sets close_out back to "1" and
                            // empties the close-out comments.
                            iv_balance.setBackgroundResource(R.drawable.checkbox_unselect_bg);
                            iv_sticky_balance.setBackgroundResource(R.drawable.checkbox_unselect_bg);
                            collectPresenter.setClose_out("1");
                            collectPresenter.setClose_out_comments("");
                        }

                    }
                })
                .show();
    }

    public void dismissClientSelect() {
        if (selectClientFragment != null) {
            selectClientFragment.dismiss();
        }
    }

    public void dismissCompanySelect() {
        if (selectCompanyFragment != null) {
            selectCompanyFragment.dismiss();
        }
    }

    public void dismissCurrencySelect() {
        if (selectCurrencyFragment != null) {
            selectCurrencyFragment.dismiss();
        }
    }

    /**
     * type must not be null: a switch on a null String throws NullPointerException. A missing
     * "data" extra reads as 0L, which becomes "0" and counts as "nothing selected".
     */
    public void handleSelectResult(Intent data) {
        String type = data.getStringExtra("type");
        long id;
        String newId;
        String oldCurrency;
        String oldId;
        switch (type) {
            // The currency is read before reset(false) so the check below uses the currency
            // already chosen. Because newId comes from a long it is never empty; the "0" test does
            // the work. Example: client 12 with currency "" returns without loading funds.
            case "client":
                dismissClientSelect();
                // Changing the counterparty turns the close-out back to "1".
                collectPresenter.setClose_out("1");

                oldCurrency = collectPresenter.getCurrencyId();
                id = data.getLongExtra("data", 0L);
                newId = id + "";
                collectPresenter.setClient(newId);
                collectPresenter.reset(false);
                //客户和币种都有效时才重新查询
                if (StringUtils.isEmpty(newId) || "0".equals(newId)) {
                    return;
                }
                if (StringUtils.isEmpty(oldCurrency) || "0".equals(oldCurrency)) {
                    return;
                }
                collectPresenter.loadClientFunds();
                break;
            // Same flow as the client case, but the id is stored with setSupplier_id.
            case "supplier":
                dismissClientSelect();
                collectPresenter.setClose_out("1");

                oldCurrency = collectPresenter.getCurrencyId();
                id = data.getLongExtra("data", 0L);
                newId = id + "";
                collectPresenter.setSupplier_id(newId);
                collectPresenter.reset(false);
                //厂商和币种都有效时才重新查询
                if (StringUtils.isEmpty(newId) || "0".equals(newId)) {
                    return;
                }
                if (StringUtils.isEmpty(oldCurrency) || "0".equals(oldCurrency)) {
                    return;
                }
                collectPresenter.loadClientFunds();
                break;
            // The new currency is stored and the form reset. Funds are reloaded only when the
            // stored client id and the new currency are both non-empty and not "0".
            case "currency":
                dismissCurrencySelect();
                collectPresenter.setClose_out("1");

                id = data.getLongExtra("data", 0L);
                newId = id + "";
                oldId = collectPresenter.getClientId();
                collectPresenter.setCurrency(newId);
                collectPresenter.reset(false);
                //客户和币种都有效时才重新查询
                if (StringUtils.isEmpty(oldId) || "0".equals(oldId)) {
                    return;
                }
                if (StringUtils.isEmpty(newId) || "0".equals(newId)) {
                    return;
                }
                collectPresenter.loadClientFunds();
                break;
            // A company change keeps the selected bills and only redraws the totals.
            case "company":
                dismissCompanySelect();
                id = data.getLongExtra("data", 0L);
                newId = id + "";
                collectPresenter.setBasic_id(newId);
                updateTotals();
                break;
            // When close_fragment is true the panel slides out. A pay_list that fails to parse or
            // is missing becomes an empty list, and the presenter receives a new ArrayList copy.
            case "payment":
                boolean close_fragment = data.getBooleanExtra("close_fragment", false);
                if (close_fragment) {
                    setUnClick(false);
                }
                String pay_list = data.getStringExtra("pay_list");
                List<PaymentBean> paymentBeans = JsonUtils.fromJsonList(pay_list, PaymentBean.class);
                if (paymentBeans == null) {
                    paymentBeans = new ArrayList<>();
                }
                collectPresenter.setPayments(new ArrayList<>(paymentBeans));
                break;
            // Ticked: close_out "2" with the returned date and comment. Unticked: close_out "1",
            // the date cleared, and comments left as "" so the stored comment is emptied too.
            case "balance":
                String comments = "";
                boolean is_balance = data.getBooleanExtra("isBalance", false);
                String tmpComments = data.getStringExtra("balanceComment");
                if (is_balance) {
                    iv_balance.setBackgroundResource(R.drawable.checkbox_select_bg);
                    iv_sticky_balance.setBackgroundResource(R.drawable.checkbox_select_bg);
                    collectPresenter.setClose_out("2");
                    collectPresenter.setClose_out_date(data.getStringExtra("balanceDate"));
                    comments = tmpComments;
                } else {
                    iv_balance.setBackgroundResource(R.drawable.checkbox_unselect_bg);
                    iv_sticky_balance.setBackgroundResource(R.drawable.checkbox_unselect_bg);
                    collectPresenter.setClose_out("1");
                    collectPresenter.setClose_out_date("");
                }
                collectPresenter.setClose_out_comments(comments);
                break;
        }
    }

    /**
     * Compares the literal first, so a null from gives false and selects payment mode.
     */
    public boolean isCollect() {
        return "collect".equals(from);
    }

    /**
     * Empties the three lists first, then forces the receivable and received texts to "0", so
     * updateTotals computes 0 − 0. setSelectBillStyle(false) also sets overdraftMoney to "0". With
     * enableBalance, the default currency and company choices are applied again and the balance
     * boxes are unticked.
     */
    public void resetForm(boolean enableBalance) {
        setSelectBillStyle(false);
        setSelectBillList(new ArrayList<MoneyDetailBean.DetailBean>());
        setReceiptList(new ArrayList<MoneyDetailBean.DetailBean>());
        setPaymentList(new ArrayList<PaymentBean>());
        setPaymentsTotal("0");
        tv_money.setText("");
        tv_receivables_money.setText("0");
        tv_receipt_money.setText("0");
        updateTotals();
        if (enableBalance) {
            initSelectionDefaults();
            iv_balance.setBackgroundResource(R.drawable.checkbox_unselect_bg);
            iv_sticky_balance.setBackgroundResource(R.drawable.checkbox_unselect_bg);
        }
    }

    public void onRefreshChanged(boolean refreshSuccess) {
    }

    /**
     * With the go_back extra the screen simply closes after a save. Otherwise the counterparty
     * name is looked up, by String id in collect mode or by the id parsed to long in payment mode,
     * and shown in the success dialog.
     */
    public void showSaveSuccessDialog(String compId, String money) {
        if (getIntent().getBooleanExtra("go_back", false)) {
            finish();
            return;
        }
        String compName;
        if (isCollect()) {
            compName = DataQueries.getCompanyName(compId);
        } else {
            compName = DataQueries.getCompanyNameById(ValueParser.toLong(compId));
        }

        new PaymentSaveSuccessDialog(this).setPersonName(compName)
                .setOwnMoney(money)
                .setListener(new PaymentSaveSuccessDialog.ActionListener() {
                    @Override
                    public void onListClick(View v) {
                        // If the collected list is already running it is only flagged to refresh;
                        // otherwise it is started with this screen's own extras. This screen
                        // closes either way.
                        if (CollectedActivity.isRunning) {
                            CollectedActivity.isRefresh = true;
                        } else {
                            ActivityNavigator.startActivityWithExtras(context, CollectedActivity.class, getIntent().getExtras());
                        }
                        finish();
                    }

                    @Override
                    public void onContinueAddClick(View v) {
                        // Keeps the screen open and lets the presenter clear the form for another
                        // entry.
                        collectPresenter.reset(true);
                    }

                    @Override
                    public void onArrearsClick(View v) {
                        // Builds the reconciliation page URLs. In collect mode the title URL is
                        // the collect view plus
                        // "/type/1/for_type/2/show_type/not_page/comp_id/7/currency_id/3/basic_id/1"
                        // for comp 7, currency 3, basic 1. Payment mode uses the factory view,
                        // drops basic_id from the title URL, and adds the factory class ids.
                        // app_url is the short form, comp_id/currency_id/basic_id only.
                        String title = "";
                        String app_url = "";
                        Bundle bundle = new Bundle();
                        bundle.putString("id", compId);
                        bundle.putString("currency_id", collectPresenter.getCurrencyId());
                        title = AppUrl.getShouldCollectView() + "/type/1/for_type/2/show_type/not_page/comp_id/" + compId + "/currency_id/" + collectPresenter.getCurrencyId() + "/basic_id/" + collectPresenter.getBasicId();
                        if ("payment".equals(from)) {
                            title = AppUrl.getShouldFactoryView() + "/type/1/for_type/2/show_type/not_page/comp_id/" + compId + "/currency_id/" + collectPresenter.getCurrencyId();
                            bundle.putStringArrayList("factory_class_id", DataQueries.getFactoryClassIds(compId));
                        }
                        app_url = "payment".equals(from) ? AppUrl.getShouldFactoryView() + "/comp_id/" + compId + "/currency_id/" + collectPresenter.getCurrencyId() + "/basic_id/" + collectPresenter.getBasicId() : AppUrl.getShouldCollectView() + "/comp_id/" + compId + "/currency_id/" + collectPresenter.getCurrencyId() + "/basic_id/" + collectPresenter.getBasicId();
                        bundle.putString("URL", title);
                        bundle.putString("app_url", app_url);
                        bundle.putString("from", from);
                        // An existing reconciliation screen in the stack is only flagged to
                        // refresh instead of being opened a second time.
                        if (ActivityStack.getInstance().containsActivity(ReconciliationActivity.class)) {
                            ReconciliationActivity.isRefresh = true;
                        } else {
                            ActivityNavigator.startActivityWithExtras(NewCollectActivity2.this, ReconciliationActivity.class, bundle);
                        }
                        finish();
                    }
                }).show();
    }

    @OnClick
    void addPay() {
        // Rapid repeat taps are dropped. A payment can only be added once a currency other than
        // "0" is chosen, because the payment fragment is given that currency.
        if (ClickFilter.isDoubleClick()) {
            return;
        }

        String currency_id = collectPresenter.getCurrencyId();
        if (StringUtils.isEmpty(currency_id) || currency_id.equals("0")) {
            ToastUtils.showToast(DataQueries.getLangText("please_select_currency_first"));
        } else {
            showPaymentFragment(-1);
        }
    }

    /**
     * Runs select on this thread's Handler after 200 ms; select's own double-click filter still
     * applies to this call.
     */
    public void postSelectClient() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                select();
            }
        }, 200);
    }

    @OnClick
    void back() {
        // Asks for confirmation before leaving when bills are selected or the presenter reports
        // the form cannot be discarded; otherwise the screen closes at once.
        if (collectPresenter.hasSelectedBills() || !collectPresenter.canDiscard()) {
            new HintDialog(context).setHintText(DataQueries.getLangText("exit？")).setOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }).show();
        } else {
            finish();
        }
    }

    public void postSelectCompany() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                selectCompany();
            }
        }, 200);
    }

    @OnClick
    void closePay() {
        // Slides the payment panel out and removes its fragment when the animation ends.
        setUnClick(false);
    }

    public void updateTotals() {
        // Works on the displayed texts, not presenter values. Example: receivables "500" and
        // received "200" give "300", shown formatted with the currency sign. The texts must stay
        // in a form DecimalMath.subtract accepts; setSelectBillList, setReceiptList and resetForm
        // write them.
        String owedMoney = DecimalMath.subtract(tv_receivables_money.getText().toString(), tv_receipt_money.getText().toString());
        tv_owe_money.setText(StringUtils.formatMoney(owedMoney) + " " + StringUtils.getCurrencySign(collectPresenter.getCurrencyId()));
        tv_collect_money.setText(StringUtils.formatMoney(collectPresenter.getPaymentTotal()) + " " + StringUtils.getCurrencySign(collectPresenter.getCurrencyId()));
        tv_new_collect_payment_money.setText(StringUtils.formatMoney(collectPresenter.getPaymentTotal()) + " " + StringUtils.getCurrencySign(collectPresenter.getCurrencyId()));
    }

    @OnClick
    void dataSubmit() {
        // Validation and saving are left to the presenter.
        collectPresenter.submitPayment();
    }

    @OnClick
    void deleteComments() {
        // Position 0 is a dummy value; code 3 clears the close-out note after confirmation.
        confirmDeleteItem(0, 3);
    }

    /**
     * The presenter takes the new fund bean before it rebuilds the bill and receipt lists from it.
     * Next the close-out date is cleared unless balance is ticked with no bills. updateTotals runs
     * last so it redraws totals after those steps.
     */
    public void onMoneyDetailPicked(MoneyBean value) {
        collectPresenter.setFundBean(value);
        collectPresenter.setSelectBillList();
        collectPresenter.setReceiptList();
        clearCloseOutDate();
        updateTotals();
    }

    @OnClick
    void isBalance() {
        // Gives the balance dialog the current state: whether bills are selected, whether
        // close_out is "2", and the stored date and comment.
        BalanceFragment fragment = new BalanceFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("hasMoneyItem", collectPresenter.hasSelectedBills());
        bundle.putBoolean("isBalance", "2".equals(collectPresenter.getCloseOut()));
        bundle.putString("balanceDate", collectPresenter.getCloseOutDate());
        bundle.putString("balanceComment", collectPresenter.getCloseOutComments());
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        fragment.show(transaction, "BalanceFragment");
    }

    @OnClick
    void clearClick() {
    }

    @Override
    protected boolean onBackKey(boolean isSuccess) {
        // While the payment panel is open, Back closes it instead of leaving. Both paths return
        // false.
        if (fl_payment_bg.getVisibility() == View.VISIBLE) {
            setUnClick(false);
            return false;
        }
        back();
        return false;
    }

    @Override
    protected void initData() {
        // These texts are set before the presenter exists, so no currency sign is added yet.
        tv_owe_money.setText(StringUtils.formatMoney("0"));
        tv_collect_money.setText(StringUtils.formatMoney("0"));
        // Needs from to be set already, which happens in initTitle.
        collectPresenter = new PaymentCollectPresenter(this);
        collectPresenter.setFrom(from);

        // With both id and currency_id present, the form is prefilled and funds load at once. With
        // either one missing, the blank-form defaults apply. When the intent has no extras at all,
        // neither branch runs and no defaults are applied.
        if (getIntent() != null && getIntent().getExtras() != null) {
            String id = getIntent().getExtras().getString("id");
            String currency_id = getIntent().getExtras().getString("currency_id");
            String basic_id = getIntent().getExtras().getString("basic_id");
            if (!StringUtils.isEmpty(id) && !StringUtils.isEmpty(currency_id)) {
                if (isCollect()) {
                    ViewHelper.setVisibleOrGone(currency_layout, GeneralFlags.hasClientCurrencyComma());
                    collectPresenter.setClient(id);
                } else {
                    ViewHelper.setVisibleOrGone(currency_layout, GeneralFlags.hasFactoryCurrencyCommaCheck());
                    collectPresenter.setSupplier_id(id);
                }
                // A basic_id passed in fixes the company, so the company row is hidden.
                if (!StringUtils.isEmpty(basic_id)) {
                    rl_company.setVisibility(View.GONE);
                    collectPresenter.setBasic_id(basic_id);
                } else {
                    if (GeneralFlags.isShowManyBasic()) {
                        rl_company.setVisibility(View.VISIBLE);
                        if (ListPermissions.disabled()) {
                            postSelectCompany();
                        }
                    } else {
                        rl_company.setVisibility(View.GONE);
                        collectPresenter.setBasic_id(AppConfigHolder.getConfig().getDefault_basic_id() + "");
                    }
                }
                collectPresenter.setCurrency(currency_id);
                // reset(false) runs before loadClientFunds so the loaded funds start from a
                // cleared form.
                collectPresenter.reset(false);
                collectPresenter.loadClientFunds();
            } else {
                initSelectionDefaults();
            }
        }
        // Besides drawing the unselected style, this sets overdraftMoney to "0".
        setSelectBillStyle(false);

        setPaymentsTotal("0");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (collectPresenter != null) {
            // The presenter's fund bean is cleared when this screen is destroyed.
            collectPresenter.clearFundBean();
        }
    }

    @OnClick
    void openMoneyDetail() {
        // The detail dialog needs a loaded fund bean and a currency. The double-click check comes
        // last, so taps rejected by the earlier guards never reach the filter.
        if (collectPresenter.getFundBean() == null) {
            return;
        }
        String currency_id = collectPresenter.getCurrencyId();
        if (StringUtils.isEmpty(currency_id)) {
            return;
        }
        //避免连续点击打开多个弹窗
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        moneyDetailFragment = new MoneyDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putString("currency_id", collectPresenter.getCurrencyId());
        // The fund bean is handed over as JSON in the arguments rather than as an object
        // reference.
        bundle.putString("mdf_json", JsonUtils.toJson(collectPresenter.getFundBean()));
        moneyDetailFragment.setArguments(bundle);
        moneyDetailFragment.show(getSupportFragmentManager().beginTransaction(), "MoneyDetailListFragment");
    }

    @Override
    protected void initTitle() {
        // Receipt-mode labels are set first. The non-collect block below overwrites only those
        // that differ in payment mode.
        title_tv.setText(DataQueries.getLangText("New receipt2"));
        tv_company_tag.setText(DataQueries.getLangText("Corporate name"));
        tv_client_tag.setText(DataQueries.getLangText("Customer name"));
        tv_sale_edit_currency_tag.setText(DataQueries.getLangText("Currency"));
        tv_money_tag.setText(DataQueries.getLangText("TotalArrears"));
        tv_receivables_name_tag.setText(DataQueries.getLangText("Receivables"));
        tv_receipt_name_tag.setText(DataQueries.getLangText("Received payment"));
        tv_select_bill.setText(DataQueries.getLangText("Arrears"));
        tv_sticky_select_bill.setText(DataQueries.getLangText("Arrears"));
        tv_total_money_tag.setText(DataQueries.getLangText("Pay"));
        tv_sticky_new_collect_total_money_tag.setText(DataQueries.getLangText("Pay"));
        // getLangValue is given "" as its second argument.
        tv_dicount_money_tag.setText(DataQueries.getLangValue("Discount amount", ""));

        tv_describle_tag.setText(DataQueries.getLangText("Reconciliation statement"));

        tv_collect_money_tag.setText(DataQueries.getLangText("receipt_this_time"));
        tv_new_collect_receipt_payment_tag.setText(DataQueries.getLangText("receipt_this_time"));

        if (getIntent() != null && getIntent().getExtras() != null) {
            // The only place from is assigned. initData and every isCollect check depend on this
            // running first.
            from = getIntent().getExtras().getString("from");
            if (!isCollect()) {
                title_tv.setText(DataQueries.getLangText("New payment"));
                tv_client_tag.setText(DataQueries.getLangText("Manufacturer"));
                tv_total_money_tag.setText(DataQueries.getLangText("Payment"));
                tv_sticky_new_collect_total_money_tag.setText(DataQueries.getLangText("Payment"));
                tv_money_tag.setText(DataQueries.getLangText("Payable"));
                tv_receivables_name_tag.setText(DataQueries.getLangText("Payable"));
                tv_receipt_name_tag.setText(DataQueries.getLangText("Paid"));
                tv_collect_money_tag.setText(DataQueries.getLangText("payment_this_time"));
                tv_new_collect_receipt_payment_tag.setText(DataQueries.getLangText("payment_this_time"));

            }
        }

        tv_owe_money_tag.setText(DataQueries.getLangText("debt_selected"));

        tv_balance.setText(DataQueries.getLangText("Balance"));
        tv_sticky_balance.setText(DataQueries.getLangText("Balance"));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        //初始化弹窗
        currencyPopup = new ListPopupWindow(context);
        currencyPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        currencyPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewHelper.setVisibleOrGone(btn_title_add, true);
        ViewHelper.setBackgroundDrawable(btn_title_add, R.drawable.filter_white_bg2);
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.theme_blue), 0);

        initSelectBillList();
        initReceiptList();
        initPaymentList();
        // Adapters are created before the scroll listener is set up.
        nsv_new_collect.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // ll_payment's Y is measured in the scroll content, so it can be compared directly
                // with scrollY.
                if (scrollY > ll_payment.getY()) {
                    ll_sticky_total_money.setVisibility(View.VISIBLE);
                } else {
                    ll_sticky_total_money.setVisibility(View.GONE);
                }

                // The sticky header follows bands measured from receivablesTagTop, which is 45 dp
                // above ll_payment_info. Example: tagTop 400, receivables 600 px, sticky 90 px
                // gives "Receivables" pinned for 400–910. For 910–1000 it is pushed up; at scrollY
                // 950 the translation is 1000 − 90 − 950 = −40. The received-payment band follows,
                // and past both the label shows this-time money. Comparisons are strict, so an
                // exact boundary value matches no branch and leaves the header unchanged.
                int height = DimensionUtils.dpToPx(45.0F);
                int stickyHeight = ll_sticky_lab.getHeight();
                int receivablesTagTop = ll_payment_info.getTop() - height;
                int receivablesHeight = ll_receivables.getHeight();
                int receiptHeight = ll_receipt.getHeight();
                if (scrollY > receivablesTagTop && scrollY < receivablesTagTop + receivablesHeight - stickyHeight) {
                    tv_sticky_lab.setText(DataQueries.getLangText("Receivables"));
                    tv_sticky_lab_money.setText(tv_receivables_money.getText().toString() + " " + tv_receivables_sign.getText());
                } else if (scrollY > (receivablesTagTop + receivablesHeight) - stickyHeight && scrollY < receivablesTagTop + receivablesHeight) {
                    ll_sticky_lab.setTranslationY((receivablesTagTop + receivablesHeight) - stickyHeight - scrollY);
                    tv_sticky_lab.setText(DataQueries.getLangText("Receivables"));
                    tv_sticky_lab_money.setText(tv_receivables_money.getText().toString() + " " + tv_receivables_sign.getText());
                } else if (scrollY > receivablesTagTop + receivablesHeight && scrollY < receivablesTagTop + receivablesHeight + receiptHeight - stickyHeight) {
                    ll_sticky_lab.setTranslationY(0);
                    tv_sticky_lab.setText(DataQueries.getLangText("Received payment"));
                    tv_sticky_lab_money.setText(tv_receipt_money.getText().toString() + " " + tv_receipt_sign.getText());
                } else if (scrollY > (receivablesTagTop + receivablesHeight + receiptHeight) - stickyHeight && scrollY < receivablesTagTop + receivablesHeight + receiptHeight) {
                    ll_sticky_lab.setTranslationY((receivablesTagTop + receivablesHeight + receiptHeight) - stickyHeight - scrollY);
                    tv_sticky_lab.setText(DataQueries.getLangText("Received payment"));
                    tv_sticky_lab_money.setText(tv_receipt_money.getText().toString() + " " + tv_receipt_sign.getText());
                } else if (scrollY > receivablesTagTop + receivablesHeight + receiptHeight) {
                    ll_sticky_lab.setTranslationY(0);
                    tv_sticky_lab.setText(DataQueries.getLangText("receipt_this_time"));
                    tv_sticky_lab_money.setText(tv_collect_money.getText().toString());
                }
            }
        });
    }

    @OnClick
    void select() {
        // Rapid repeat taps are dropped so only one picker opens.
        if (ClickFilter.isDoubleClick()) {
            return;
        }

        selectClientFragment = new SelectSingleFragment();
        Bundle bundle = new Bundle();
        // The picker type matches the client and supplier cases of handleSelectResult. hide_sure
        // and from "new_collect" are passed to the picker as arguments.
        if (isCollect()) {
            bundle.putString("type", "client");
        } else {
            bundle.putString("type", "supplier");
        }
        bundle.putString("hide_sure", "hide_sure");
        bundle.putString("from", "new_collect");
        selectClientFragment.setArguments(bundle);
        selectClientFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
    }

    @OnClick
    void selectCompany() {
        // Opens the single-choice picker with type "company", which matches the company case of
        // handleSelectResult. It uses the same tag as the client picker.
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        selectCompanyFragment = new SelectSingleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "company");
        bundle.putString("hide_sure", "hide_sure");
        selectCompanyFragment.setArguments(bundle);
        selectCompanyFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
    }

    @OnClick
    void selectCurrency() {
        createCurrencyPopup(tv_sale_edit_currency, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                collectPresenter.setClose_out("1");
                collectPresenter.setClose_out_comments("");
                collectPresenter.setClose_out_date("");
                iv_balance.setBackgroundResource(R.drawable.checkbox_unselect_bg);
                iv_sticky_balance.setBackgroundResource(R.drawable.checkbox_unselect_bg);
                String newCurrency = collectPresenter.getCurrencyIdAt(position);
                String oldId = collectPresenter.getClientId();
                if (!isCollect()) {
                    oldId = collectPresenter.getSupplierId();
                }
                collectPresenter.setCurrency(newCurrency);
                collectPresenter.reset(false);
                //客户/厂商和币种都有效时才重新查询
                if (!StringUtils.isEmpty(oldId) && !"0".equals(oldId) && !StringUtils.isEmpty(newCurrency) && !"0".equals(newCurrency)) {
                    collectPresenter.loadClientFunds();
                }
                dismissCurrencyPopup();
            }
        });
    }

    public void setAccountMoney(String accountMoney) {
        this.accountMoney = accountMoney;
        // The currency sign is read from the presenter's current currency at call time.
        tv_money.setText(StringUtils.formatMoney(this.accountMoney) + " " + StringUtils.getCurrencySign(collectPresenter.getCurrencyId()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_collect2;
    }

    public void setBalanceDate(String date) {
        tv_balance_date.setText(date);
    }

    public void setClient(String name) {
        tv_client.setText(name);
    }

    public void setComment(String comment) {
        tv_comment.setText(comment);
        // TextUtils.isEmpty treats null as empty, so a null comment hides the comment row.
        if (!TextUtils.isEmpty(comment)) {
            layout_client_edit_comments.setVisibility(View.VISIBLE);
        } else {
            layout_client_edit_comments.setVisibility(View.GONE);
        }
    }

    public void setCompany(String name) {
        tv_company.setText(name);
    }

    public void setCurrency() {
        // The stored currency id is parsed to long to look up the visible currency number.
        tv_sale_edit_currency.setText(DataQueries.getVisibleCurrencyNo(ValueParser.toLong(collectPresenter.getCurrencyId())));
    }

    public void setDiscountMoney(String money) {
        tv_discount_money.setText(money);
    }

    public void setOverdraftMoney(String overdraftMoney) {
        this.overdraftMoney = overdraftMoney;
    }

    public void setPaymentList(List<PaymentBean> listPayment) {
        // A null or empty list hides the payment block. The total shown comes from the presenter,
        // not from the list passed in.
        ll_new_collect_payment_info2.setVisibility(listPayment != null && !listPayment.isEmpty() ? View.VISIBLE : View.GONE);
        paymentAdapter.setDataList(listPayment);
        setPaymentsTotal(collectPresenter.getPaymentTotal());
    }

    public void setPaymentsTotal(String totalPayment) {
        // Writes the same string to both payment total views. It then recomputes the owed amount
        // from the displayed receivable and received texts, the same way updateTotals does.
        String str = StringUtils.formatMoney(totalPayment) + " " + StringUtils.getCurrencySign(collectPresenter.getCurrencyId());
        tv_collect_money.setText(str);
        tv_new_collect_payment_money.setText(str);
        String owedtotal = DecimalMath.subtract(tv_receivables_money.getText().toString(), tv_receipt_money.getText().toString());
        tv_owe_money.setText(StringUtils.formatMoney(owedtotal) + " " + StringUtils.getCurrencySign(collectPresenter.getCurrencyId()));
    }

    public void setReceiptList(List<MoneyDetailBean.DetailBean> list) {
        // list must not be null. The amount shown is the presenter's receipt total, not a sum over
        // this list.
        if (list.isEmpty()) {
            ll_receipt.setVisibility(View.GONE);
        } else {
            ll_receipt.setVisibility(View.VISIBLE);
        }
        receiptAdapter.setDataList(list);
        tv_receipt_money.setText(StringUtils.formatMoney(collectPresenter.getReceiptTotal()));
        tv_receipt_sign.setText(StringUtils.getCurrencySign(collectPresenter.getCurrencyId()));
    }

    public void setSelectBillList(List<MoneyDetailBean.DetailBean> list) {
        // list must not be null. The amount shown is the presenter's debt total.
        if (list.isEmpty()) {
            ll_receivables.setVisibility(View.GONE);
        } else {
            ll_receivables.setVisibility(View.VISIBLE);
        }
        selectBillAdapter.setDataList(list);
        tv_receivables_money.setText(StringUtils.formatMoney(collectPresenter.getDebtTotal()));
        tv_receivables_sign.setText(StringUtils.getCurrencySign(collectPresenter.getCurrencyId()));
    }

    public void setStickyTitle() {
        if (stickyType == -1) {
            return;
        }
        int nameColor;
        String tip, amount;
        nameColor = getResources().getColor(R.color.my_order_status_name);

        if (stickyType == 0) {
            if ("collect".equals(from)) {
                tip = DataQueries.getLangText("Receivables");
            } else {
                tip = DataQueries.getLangText("Payable");
            }
            amount = collectPresenter.getDebtTotal();
            nameColor = getResources().getColor(R.color.my_order_status_name);
        } else if (stickyType == 1) {
            if ("collect".equals(from)) {
                tip = DataQueries.getLangText("Received payment");
            } else {
                tip = DataQueries.getLangText("Paid");
            }
            amount = collectPresenter.getReceiptTotal();
            nameColor = getResources().getColor(R.color.add_product_name);
        }
    }

    public void setUnClick(boolean clickable) {

        final Animation animation;
        // true makes the background and panel visible at once, slides the panel in and tints the
        // status bar with alpha 102. false slides the panel out; the views are hidden and the
        // fragment removed only when the animation ends.
        if (clickable) {
            fl_payment_bg.setVisibility(View.VISIBLE);
            fl_payment.setVisibility(View.VISIBLE);
            animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_bottom);
            StatusBarUtil.setColor(NewCollectActivity2.this, ResourceUtils.getColor(R.color.theme_blue), 102);
        } else {
            animation = AnimationUtils.loadAnimation(this, R.anim.slide_out_2_bottom);
            // instanceof already fails for null. The fragment's popup is dismissed before the
            // slide-out starts.
            if (paymentFragment != null && paymentFragment instanceof PaymentFragment) {
                ((PaymentFragment) paymentFragment).dismissPopup();
            }

        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The hide waits for the end of the animation so the slide-out plays on visible
                // content. The status bar colour is then restored to alpha 0.
                if (!clickable) {
                    fl_payment_bg.setVisibility(View.GONE);
                    fl_payment.setVisibility(View.GONE);
                    StatusBarUtil.setColor(NewCollectActivity2.this, ResourceUtils.getColor(R.color.theme_blue), 0);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    if (paymentFragment != null) {
                        transaction.remove(paymentFragment).commit();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        fl_payment.startAnimation(animation);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }
}
