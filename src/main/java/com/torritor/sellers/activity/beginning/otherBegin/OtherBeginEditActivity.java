/*
 * Edits one opening-balance entry for a customer receivable, a supplier payable or an account
 * balance, with the mode taken from the intent's "from" extra. Every field the user sets is
 * written straight into the presenter's data object, and submit hands that object to the
 * presenter's save. The customer, supplier and account pickers open a SelectSingleFragment whose
 * result comes back through handleSelectResult. Paid type and currency use reusable popups built
 * from recycler views inflated in advance. sourceType, set once in initView, and
 * selectedCurrencyId are shared state read by most handlers, and resetForm clears the screen for
 * another entry.
 */
package com.torritor.sellers.activity.beginning.otherBegin;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CurrencyDao;
import com.torritor.sellers.database.table.Bank;
import com.torritor.sellers.database.table.Currency;
import com.torritor.sellers.fragment.other.SelectSingleFragment;
import com.torritor.sellers.recyclerview.adapter.CustomPopWindowAdapter;
import com.torritor.sellers.widget.CustomPopWindow;
import com.torritor.sellers.widget.HintDialog;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.beginning.otherbegin.OtherBeginEditPresenter;

import layout.LayoutManagerFactory;

import com.jaeger.library.StatusBarUtil;

import util.ActivityStack;
import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.DimensionUtils;
import app.util.InputFilters;
import app.util.ResourceUtils;
import util.ScreenUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OtherBeginEditActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;

    @BindView(R.id.tv_client_name)
    TextView tv_client_name;
    @BindView(R.id.iv_client_name_arrow)
    ImageView iv_client_name_arrow;
    @BindView(R.id.rl_client_name)
    RelativeLayout rl_client_name;

    @BindView(R.id.tv_supplier_name)
    TextView tv_supplier_name;
    @BindView(R.id.iv_supplier_name_arrow)
    ImageView iv_supplier_name_arrow;
    @BindView(R.id.rl_supplier_name)
    RelativeLayout rl_supplier_name;

    @BindView(R.id.tv_paid_type)
    TextView tv_paid_type;
    @BindView(R.id.iv_paid_type_arrow)
    ImageView iv_paid_type_arrow;
    @BindView(R.id.rl_paid_type)
    RelativeLayout rl_paid_type;

    @BindView(R.id.tv_account_name)
    TextView tv_account_name;
    @BindView(R.id.iv_account_name_arrow)
    ImageView iv_account_name_arrow;
    @BindView(R.id.rl_account_name)
    RelativeLayout rl_account_name;

    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.iv_date_arrow)
    ImageView iv_date_arrow;
    @BindView(R.id.rl_date)
    RelativeLayout rl_date;

    @BindView(R.id.tv_currency)
    TextView tv_currency;
    @BindView(R.id.iv_currency_arrow)
    ImageView iv_currency_arrow;
    @BindView(R.id.rl_currency)
    RelativeLayout rl_currency;

    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.rl_money)
    RelativeLayout rl_money;

    @BindView(R.id.et_note)
    EditText et_note;

    @BindView(R.id.tv_client_name_tag)
    TextView tv_client_name_tag;
    @BindView(R.id.tv_supplier_name_tag)
    TextView tv_supplier_name_tag;
    @BindView(R.id.tv_paid_type_tag)
    TextView tv_paid_type_tag;
    @BindView(R.id.tv_account_name_tag)
    TextView tv_account_name_tag;
    @BindView(R.id.tv_date_tag)
    TextView tv_date_tag;
    @BindView(R.id.tv_currency_tag)
    TextView tv_currency_tag;
    @BindView(R.id.tv_currency_star)
    TextView tv_currency_star;
    @BindView(R.id.tv_money_tag)
    TextView tv_money_tag;
    @BindView(R.id.tv_note_tag)
    TextView tv_note_tag;

    private String sourceType;//client-客户应收账款、suppler-供应商应付账款、account-账户余额
    /**
     * Created lazily in setupInputFilters; it holds the entry being edited through getData() and
     * performs the save.
     */
    private OtherBeginEditPresenter editPresenter;
    /**
     * The most recently shown picker dialog, kept so dismissSelectFragment can close it once a
     * result arrives.
     */
    private SelectSingleFragment selectFragment;
    /**
     * Holds two fixed entries built in initPaidTypeList; index 0 is Transfer, which resetForm
     * relies on when it restores the default selection.
     */
    private List<SingleValue> paidTypeList;
    private CustomPopWindowAdapter paidTypeAdapter;
    private View paidTypeView;
    private CustomPopWindow paidTypePopup;
    /**
     * Rebuilt in place by selectCurrency each time the popup opens, so the positions passed to
     * click listeners index into its current contents.
     */
    private List<SingleValue> currencyList;
    private CustomPopWindowAdapter currencyAdapter;
    /**
     * Kept so showCurrencyPopup can cap its height when the list would run past the bottom of the
     * screen.
     */
    private RecyclerView currencyRecycler;
    private View currencyView;
    private CustomPopWindow currencyPopup;
    /**
     * Id of the chosen currency; 0 means none is chosen in multi-currency modes, and
     * selectCurrency uses it to mark the matching popup row.
     */
    private long selectedCurrencyId = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_begin_edit;
    }

    @Override
    protected void setTexts() {

        tv_client_name_tag.setText(DataQueries.translate("Customer name"));
        tv_supplier_name_tag.setText(DataQueries.translate("Manufacturer"));
        tv_paid_type_tag.setText(DataQueries.translate("account_type2"));
        tv_account_name_tag.setText(DataQueries.translate("Account2"));
        tv_date_tag.setText(DataQueries.translate("date"));
        tv_currency_tag.setText(DataQueries.translate("Currency"));
        tv_money_tag.setText(DataQueries.translate("Sum"));
        tv_note_tag.setText(DataQueries.translate("Note"));
    }

    @Override
    protected void setupInputFilters() {

        // The presenter is created here if absent, so every later handler that calls editPresenter
        // depends on this method having run.
        if (editPresenter == null)
        {
            editPresenter = new OtherBeginEditPresenter(this);
        }

        // Passes the mode read by initView so the presenter knows which kind of entry it saves.
        editPresenter.setFrom(sourceType);

        if ("client".equals(sourceType)) {

            // Single-currency mode hides the currency row and writes the fixed default currency
            // into the data as a string, e.g. id 2 becomes "2".
            if (!DataQueries.isClientMultiCurrency()) {//单币种
                ViewHelper.setVisibleOrGone(iv_currency_arrow, false);

                ViewHelper.setVisibleOrGone(rl_currency, false);
                selectedCurrencyId = ValueParser.toLong(DataQueries.getClientCurrency());
                tv_currency.setText(DataQueries.getCurrencyName(selectedCurrencyId));
                editPresenter.getData().setCurrency_id(selectedCurrencyId + "");
            }else {
                ViewHelper.setVisibleOrGone(iv_currency_arrow, true);
            }
            // The bounds are plus and minus Float.MAX_VALUE, so customer debts may be negative,
            // and the signed input type lets the keyboard offer a minus sign to match. The last
            // argument is the configured money length.
            InputFilters.setMaxNumFilter(et_money, -3.4028234663852886E38, 3.4028234663852886E38, ValueParser.toInt(AppConfigHolder.getConfig().getMoney_length()));
            et_money.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL | EditorInfo.TYPE_NUMBER_FLAG_SIGNED);

        } else if ("suppler".equals(sourceType)) {

            if (!DataQueries.isSupplierMultiCurrency()) { //单币种
                ViewHelper.setVisibleOrGone(iv_currency_arrow, false);

                ViewHelper.setVisibleOrGone(rl_currency, false);
                selectedCurrencyId = ValueParser.toLong(DataQueries.getFactoryCurrency());
                tv_currency.setText(DataQueries.getCurrencyName(selectedCurrencyId));
                editPresenter.getData().setCurrency_id(selectedCurrencyId + "");
            }else {
                ViewHelper.setVisibleOrGone(iv_currency_arrow, true);
            }

            InputFilters.setMaxNumFilter(et_money,-3.4028234663852886E38,3.4028234663852886E38, ValueParser.toInt(AppConfigHolder.getConfig().getMoney_length()));
            et_money.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL | EditorInfo.TYPE_NUMBER_FLAG_SIGNED);

        } else if ("account".equals(sourceType)) {

            // Unlike the other modes, the currency arrow is left hidden as initView set it; only
            // the row and the default currency are handled.
            if (!DataQueries.isAccountMultiCurrency()) { //单币种
                ViewHelper.setVisibleOrGone(rl_currency, false);
                selectedCurrencyId = ValueParser.toLong(DataQueries.getCompanyCurrency());
                tv_currency.setText(DataQueries.getCurrencyName(selectedCurrencyId));
                editPresenter.getData().setCurrency_id(selectedCurrencyId + "");
            }
            // Account balances have a lower bound of 0 and an unsigned keyboard, so no negative
            // amount can be typed.
            InputFilters.setMaxNumFilter(et_money,0.0,3.4028234663852886E38, ValueParser.toInt(AppConfigHolder.getConfig().getMoney_length()));
            et_money.setInputType(EditorInfo.TYPE_NUMBER_FLAG_DECIMAL | EditorInfo.TYPE_CLASS_NUMBER);
        }
    }

    @Override
    protected void onInitViews(Bundle savedInstanceState) {
        // The title add button serves as the submit button here and is wired to submit().
        ViewHelper.setVisibleOrGone(btn_title_add, true);
        ViewHelper.setBackgroundDrawable(btn_title_add, R.drawable.btn_submit_selector);
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.white), 0);
        initView();
    }

    public void initView() {

        // Any value other than the three known modes leaves the title unset and hides every
        // mode-specific row.
        sourceType = getIntent().getStringExtra("from");
        if ("client".equals(sourceType)) {
            tv_title.setText(DataQueries.translate("new_initial_customer_debt"));
        } else if ("suppler".equals(sourceType)) {
            tv_title.setText(DataQueries.translate("new_initial_supplier_debt"));
        } else if ("account".equals(sourceType)) {
            tv_title.setText(DataQueries.translate("new_initial_balance"));
        }

        // UI控制
        ViewHelper.setVisibleOrGone(rl_client_name, "client".equals(sourceType));
        // Each row is shown only for its mode; account mode also shows paid type and account
        // because its default paid type, Transfer, needs an account.
        ViewHelper.setVisibleOrGone(rl_supplier_name, "suppler".equals(sourceType));

        ViewHelper.setVisibleOrGone(rl_paid_type, "account".equals(sourceType));

        ViewHelper.setVisibleOrGone(rl_account_name, "account".equals(sourceType));

        // The currency arrow starts hidden; setupInputFilters and resetForm show it for
        // multi-currency modes.
        ViewHelper.setVisibleOrGone(iv_currency_arrow, false);
        // This label matches the entry preselected at index 0 of paidTypeList.
        tv_paid_type.setText(DataQueries.translate("Transfer"));
        tv_date.setText(DateUtils.getTodayDateFormatted());

        // 初始化付款方式列表
        initPaidTypeList();

        // 初始化币种列表
        initCurrencyList();
    }

    // 初始化币种列表
    private void initCurrencyList() {

        // The list is seeded from the company currency setting whatever the mode; selectCurrency
        // rebuilds it from the mode's own setting before each display.
        currencyList = new ArrayList<>();
        // Keeps currencies whose To_hide column equals 1, then filters them by id against the
        // comma-separated setting; with "1,5" only ids 1 and 5 survive. Ids are compared as
        // decimal strings, so a setting of "1, 5" would not match id 5.
        List<Currency> currencies = DaoUtils.getCurrencyManager().getQueryBuilder().where(CurrencyDao.Properties.To_hide.eq(1)).list();
        List<String> list = Arrays.asList(AppConfigHolder.getConfig().getCompany_currency().split(","));
        if (currencies != null) {
            SingleValue singleValue;
            for (Currency currency : currencies) {
                if (list.contains(currency.getId() + "")) {
                    singleValue = new SingleValue();
                    singleValue.setId(currency.getId());
                    singleValue.setData(currency.getCurrency_no());
                    singleValue.setSelect(false);
                    currencyList.add(singleValue);
                }
            }
        }
        currencyView = LayoutInflater.from(this).inflate(R.layout.custom_pop_window_recycler_view, null);
        currencyRecycler = currencyView.findViewById(R.id.custom_pop_recycler);
        currencyRecycler.setLayoutManager(LayoutManagerFactory.createLinearLayoutManager(this));
        currencyAdapter = new CustomPopWindowAdapter(this);
        currencyRecycler.setAdapter(currencyAdapter);
        currencyAdapter.setDataList(currencyList);
        // Measuring with 0,0 (unspecified) gives the view a measured size before it is attached,
        // which showCurrencyPopup needs to centre the popup and compare its height with the space
        // left.
        currencyView.measure(0, 0);
    }

    // 初始化付款方式列表
    private void initPaidTypeList() {
        paidTypeList = new ArrayList<>();
        SingleValue singleValue = new SingleValue();
        // Ids 3 and 1 are the paid type codes stored as strings in the data; selectPaidType
        // compares against "3" and "1".
        singleValue.setId(3L);
        singleValue.setData(DataQueries.translate("Transfer"));
        singleValue.setSelect(true);
        paidTypeList.add(singleValue);
        singleValue = new SingleValue();
        singleValue.setId(1L);
        singleValue.setData(DataQueries.translate("Cash"));
        singleValue.setSelect(false);
        paidTypeList.add(singleValue);

        paidTypeView = LayoutInflater.from(this).inflate(R.layout.custom_pop_window_recycler_view, null);
        RecyclerView pop_paid_type_recycler = paidTypeView.findViewById(R.id.custom_pop_recycler);
        pop_paid_type_recycler.setLayoutManager(LayoutManagerFactory.createLinearLayoutManager(this));
        paidTypeAdapter = new CustomPopWindowAdapter(this);
        pop_paid_type_recycler.setAdapter(paidTypeAdapter);
        paidTypeAdapter.setDataList(paidTypeList);
        // Measured now for the same reason as the currency view: the popup's x position uses this
        // measured width.
        paidTypeView.measure(0, 0);
    }

    @OnClick(R.id.btn_title_back)
    void back() {
        // Repeated taps inside the filter's window are ignored, so the dialog is not stacked.
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        showExitDialog();
    }

    private void showExitDialog() {
        new HintDialog(this).setHintText(DataQueries.translate("exit？")).setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list screen's refresh flag is cleared only when that screen is still on the
                // stack and nothing new was saved, which spares it a reload; once the user
                // confirms, finish runs in either case.
                if(ActivityStack.getInstance().hasActivity(OtherBeginListActivity.class) && !editPresenter.isHasNewData()) {
                    OtherBeginListActivity.isRefreshData = false;
                }
                finish();
            }
        }).show();
    }

    @Override
    protected boolean onBackPressedHandled(boolean isDragging) {
        // Back goes through the same confirmation dialog as the title back button.
        showExitDialog();
        return false;
    }


    @OnClick(R.id.btn_title_add)
    void submit() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        // Validation and persistence are left to the presenter, which works on the data filled in
        // by the handlers below.
        editPresenter.save();
    }

    @OnTextChanged(R.id.et_money)
    void money(Editable s) {
        // Stores the raw, untrimmed text on every edit; resetForm's setText("") also passes
        // through here and clears the amount.
        editPresenter.getData().setMoney(s.toString());
    }

    @OnTextChanged(R.id.et_note)
    void note() {
        // The note is trimmed before it is stored, unlike the amount.
        String note = et_note.getText().toString().trim();
        editPresenter.getData().setComments(note);
    }

    @OnClick(R.id.rl_client_name)
    void selectClient() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        // A new fragment is created for each tap; its type "begin_client" comes back in the result
        // intent and selects the branch in handleSelectResult.
        selectFragment = new SelectSingleFragment();

        String from = "begin_client";
        Bundle bundle = new Bundle();
        bundle.putString("type", from);
        bundle.putString("hide_sure", "hide_sure");
        selectFragment.setArguments(bundle);
        selectFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
    }

    @OnClick(R.id.rl_supplier_name)
    void selectSupplier() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        selectFragment = new SelectSingleFragment();
        Bundle bundle = new Bundle();
        // Same flow as selectClient, keyed as "begin_supplier".
        bundle.putString("type", "begin_supplier");
        bundle.putString("hide_sure", "hide_sure");
        selectFragment.setArguments(bundle);
        selectFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
    }

    @OnClick(R.id.rl_date)
    void selectDate() {
        if (ClickFilter.isDoubleClick()) return;
        // The picker opens on the current paid date; the callback writes the picked string to both
        // the label and the data.
        DateUtils.showDatePicker(this, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                tv_date.setText(date);
                editPresenter.getData().setPaid_date(date);
            }
        }, editPresenter.getData().getPaid_date());
    }

    @OnClick(R.id.rl_paid_type)
    void selectPaidType() {
        showPaidTypePopup(new CustomPopWindowAdapter.CustomItemClickListener() {
            @Override
            public void onItemClick(int position) {
                SingleValue singleValue = paidTypeList.get(position);
                tv_paid_type.setText(singleValue.getData());
                // The previous paid type is read before it is overwritten below, so these branches
                // fire only on a real change. Switching to Transfer (3) shows the account row and
                // clears any chosen account. Switching to Cash (1) hides that row and clears the
                // account, and the currency arrow appears only in multi-currency account mode.
                // Picking the same type again changes only the label.
                if (!editPresenter.getData().getPaid_type().equals("3") && singleValue.getId()==3) {
                    rl_account_name.setVisibility(View.VISIBLE);
                    tv_account_name.setText("");
                    editPresenter.getData().setBank_id("");
                    ViewHelper.setVisibleOrGone(iv_currency_arrow, false);
                } else if (!editPresenter.getData().getPaid_type().equals("1") && singleValue.getId()==1) {
                    rl_account_name.setVisibility(View.GONE);
                    tv_account_name.setText("");
                    editPresenter.getData().setBank_id("");
                    ViewHelper.setVisibleOrGone(iv_currency_arrow, DataQueries.isAccountMultiCurrency());
                }
                // Stored as a string, e.g. Cash becomes "1".
                editPresenter.getData().setPaid_type(singleValue.getId() + "");

                // All flags are cleared and only the picked entry is set, so exactly one entry
                // stays marked.
                for (SingleValue paidType : paidTypeList) {
                    paidType.setSelect(false);
                }
                singleValue.setSelect(true);
            }
        });
    }

    @OnClick(R.id.rl_account_name)
    void selectAccount() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        // The chosen bank comes back through the "account" branch of handleSelectResult.
        selectFragment = new SelectSingleFragment();

        String from = "edit";
        Bundle bundle = new Bundle();
        bundle.putString("type", "account");
        bundle.putString("hide_sure", "hide_sure");
        bundle.putString("from", from);
        selectFragment.setArguments(bundle);
        selectFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
    }

    @OnClick(R.id.rl_currency)
    void selectCurrency() {
        // Because && binds tighter than ||, the paid type test applies only to the account clause.
        // Customer and supplier modes open the popup whenever they are multi-currency, while
        // account mode also needs a paid type other than Transfer, since with Transfer the
        // currency follows the chosen bank. Single-currency modes do nothing on tap.
        if (( "client".equals(sourceType) && DataQueries.isClientMultiCurrency())
                || ( "suppler".equals(sourceType) && DataQueries.isSupplierMultiCurrency())
                || ("account".equals(sourceType) && DataQueries.isAccountMultiCurrency()) && !editPresenter.getData().getPaid_type().equals("3")) {

            // The list is cleared and refilled in place from the mode's own currency setting,
            // marking the entry equal to selectedCurrencyId; with id 2 stored, only the row for
            // currency 2 shows as selected.
            currencyList.clear();

            List<Currency> currencies = DaoUtils.getCurrencyManager().getQueryBuilder().where(CurrencyDao.Properties.To_hide.eq(1)).list();
            List<String> list;
            if ("client".equals(sourceType)) {
                list = Arrays.asList(AppConfigHolder.getConfig().getClient_currency().split(","));
            } else if ("suppler".equals(sourceType)) {
                list = Arrays.asList(AppConfigHolder.getConfig().getFactory_currency().split(","));
            } else {
                list = Arrays.asList(AppConfigHolder.getConfig().getCompany_currency().split(","));
            }
            SingleValue singleValue;
            if (currencies != null && !currencies.isEmpty()) {
                for (int i = 0; i < currencies.size(); i++) {
                    Currency currency = currencies.get(i);
                    if (list.contains(currency.getId() + "")) {
                        singleValue = new SingleValue();
                        singleValue.setId(currency.getId());
                        singleValue.setData(currency.getCurrency_no());
                        singleValue.setSelect(selectedCurrencyId == currency.getId());
                        currencyList.add(singleValue);
                    }
                }
            }

            showCurrencyPopup(new CustomPopWindowAdapter.CustomItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // position indexes the freshly rebuilt currencyList, and the id is stored in
                    // the data as a string.
                    tv_currency.setText(currencyList.get(position).getData());
                    selectedCurrencyId = currencyList.get(position).getId();
                    editPresenter.getData().setCurrency_id(selectedCurrencyId + "");
                }
            });
        }
    }


    /**
     * Closes only the last picker opened, and does nothing when no picker has been shown.
     */
    public void dismissSelectFragment() {
        if (selectFragment != null) {
            selectFragment.dismiss();
        }
    }


    /**
     * Receives a picker's result. type must not be null, because a switch on a null String throws
     * NullPointerException, and unknown types fall through without effect. The id defaults to 0
     * when the data extra is missing and is turned into a decimal string before use.
     */
    public void handleSelectResult(Intent mIntent) {
        String type = mIntent.getStringExtra("type");
        switch (type) {
            case "begin_client":
                dismissSelectFragment();
                String clientId = "" + mIntent.getLongExtra("data", 0);
                tv_client_name.setText(DataQueries.getCompanyName(clientId));
                // Customer and supplier share comp_id, since only one of the two rows is visible
                // in each mode.
                editPresenter.getData().setComp_id(clientId + "");
                break;
            case "begin_supplier":
                dismissSelectFragment();
                String supplierId = "" + mIntent.getLongExtra("data", 0);
                tv_supplier_name.setText(DataQueries.getCompanyName(supplierId));
                editPresenter.getData().setComp_id(supplierId + "");
                break;
            case "account":
                dismissSelectFragment();
                String accountId = "" + mIntent.getLongExtra("data", 0);
                editPresenter.getData().setBank_id(accountId);
                // If the bank is found and account mode is multi-currency, the currency is taken
                // from the bank, replacing any earlier currency pick; if the lookup returns null,
                // only bank_id is set.
                Bank bank = DataQueries.getBankById(accountId);
                if (bank != null) {
                    tv_account_name.setText(bank.getAccount_name());
                    if (DataQueries.isAccountMultiCurrency()) {
                        selectedCurrencyId = bank.getCurrency_id();
                        editPresenter.getData().setCurrency_id(selectedCurrencyId + "");
                        tv_currency.setText(DataQueries.getCurrencyName(selectedCurrencyId));
                    }
                }
                break;
        }
    }

    /**
     * Restores the screen for another entry. Label views are reset directly, but only the amount
     * and note reach the presenter data here, through their text-change handlers.
     */
    public void resetForm() {
        //往来单位
        tv_client_name.setText("");
        tv_supplier_name.setText("");
        tv_paid_type.setText(DataQueries.translate("Transfer"));
        tv_account_name.setText("");
        // Multi-currency modes clear the currency to 0 so a new one must be picked;
        // single-currency modes restore the fixed default.
        if ("client".equals(sourceType)) {
            ViewHelper.setVisibleOrGone(iv_currency_arrow, DataQueries.isClientMultiCurrency());
            if (DataQueries.isClientMultiCurrency()) {
                tv_currency.setText("");
                selectedCurrencyId = 0;
            } else {
                selectedCurrencyId = ValueParser.toLong(DataQueries.getClientCurrency());
                tv_currency.setText(DataQueries.getCurrencyName(selectedCurrencyId));
            }
        } else if ("suppler".equals(sourceType)) {
            ViewHelper.setVisibleOrGone(iv_currency_arrow, DataQueries.isSupplierMultiCurrency());
            if (DataQueries.isSupplierMultiCurrency()) {
                tv_currency.setText("");
                selectedCurrencyId = 0;
            } else {
                selectedCurrencyId = ValueParser.toLong(DataQueries.getFactoryCurrency());
                tv_currency.setText(DataQueries.getCurrencyName(selectedCurrencyId));
            }
        } else if ("account".equals(sourceType)) {
            ViewHelper.setVisibleOrGone(iv_currency_arrow, false);
            // The account row is shown again because the paid type returns to Transfer below.
            rl_account_name.setVisibility(View.VISIBLE);
            if (DataQueries.isAccountMultiCurrency()) {
                tv_currency.setText("");
                selectedCurrencyId = 0;
            } else {
                selectedCurrencyId = ValueParser.toLong(DataQueries.getCompanyCurrency());
                tv_currency.setText(DataQueries.getCurrencyName(selectedCurrencyId));
            }
        }
        tv_date.setText(DateUtils.getTodayDateFormatted());
        et_money.setText("");
        et_note.setText("");
        for (SingleValue paidType : paidTypeList) {
            paidType.setSelect(false);
        }
        // Index 0 is Transfer, matching the label set above.
        paidTypeList.get(0).setSelect(true);
    }

    /**
     * Places the currency popup centred under the currency label, after shrinking its list if it
     * would run off screen.
     */
    public void showCurrencyPopup(final CustomPopWindowAdapter.CustomItemClickListener listener) {
        int[] location = new int[2];
        tv_currency.getLocationOnScreen(location);

        // 计算可用屏幕高度
        int screenHeight = ScreenUtils.getScreenHeight();
        float bottomMargin = 50.0F; // 预留底部空间
        // This is the room below the label's top edge, minus a 50 dp margin; on a 2000 px screen
        // with the label at y 1200 and a density of 3, 2000 - 1200 - 150 leaves 650 px.
        int maxHeight = screenHeight - location[1] - DimensionUtils.dpToPx(bottomMargin);

        // 如果 currencyView 高度超出剩余空间，则设置为最大高度
        if (currencyView.getMeasuredHeight() > maxHeight) {
            // The cast needs the recycler's parent in the popup layout to be a LinearLayout. Once
            // capped, the height keeps that value for later openings.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) currencyRecycler.getLayoutParams();
            if (params != null) {
                params.height = maxHeight;
                currencyRecycler.setLayoutParams(params);
            }
        }

        // The popup is built once and reused, and each opening passes the current currencyList to
        // the adapter again.
        if (currencyPopup == null) {
            currencyPopup = new CustomPopWindow.Builder(this)
                    //处理popWindow 显示内容
                    .setView(currencyView)
                    //设置popupWindow显示的大小，
                    .setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    //设置popupWindow点击外部隐藏
                    .setOutsideTouchable(true)
                    //设置popupWindow后面屏幕的透明程度
                    .setBackgroundAlpha(0.7f)
                    //开启popupWindow
                    .create();
            // The x offset centres the popup on the label: a label at x 300 and 200 wide with a
            // popup 160 wide gives 300 + 100 - 80 = 320. y is the label's bottom edge.
            currencyAdapter.setDataList(currencyList);
            //弹出popupWindow显示在控件下面
            currencyPopup.showAtLocation(tv_currency, Gravity.NO_GRAVITY, location[0] + tv_currency.getWidth() / 2 - currencyView.getMeasuredWidth() / 2, location[1] + tv_currency.getHeight(), true);
        } else {
            currencyAdapter.setDataList(currencyList);
            // 直接调用，弹出popupWindow显示在控件下面
            currencyPopup.showAtLocation(tv_currency, Gravity.NO_GRAVITY, location[0] + tv_currency.getWidth() / 2 - currencyView.getMeasuredWidth() / 2, location[1] + tv_currency.getHeight(), true);
        }
        // The adapter's click handler is replaced on every opening, so it dismisses the popup and
        // then forwards to the listener of this call.
        currencyAdapter.setSingleClick(new CustomPopWindowAdapter.CustomItemClickListener() {
            @Override
            public void onItemClick(int position) {
                currencyPopup.dismiss();
                listener.onItemClick(position);
            }
        });
    }

    /**
     * Uses the same placement as the currency popup but without height capping.
     */
    public void showPaidTypePopup(final CustomPopWindowAdapter.CustomItemClickListener listener) {
        int[] location = new int[2];
        tv_paid_type.getLocationOnScreen(location);


        // On first use the adapter already holds paidTypeList from initPaidTypeList; later
        // openings hand it the list again, with the selection flags updated in selectPaidType.
        if (paidTypePopup == null) {
            paidTypePopup = new CustomPopWindow.Builder(this)
                    //处理popWindow 显示内容
                    .setView(paidTypeView)
                    //设置popupWindow显示的大小，
                    .setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    //设置popupWindow点击外部隐藏
                    .setOutsideTouchable(true)
                    //设置popupWindow后面屏幕的透明程度
                    .setBackgroundAlpha(0.7f)
                    //开启popupWindow
                    .create();
            //弹出popupWindow显示在控件下面
            paidTypePopup = paidTypePopup.showAtLocation(tv_paid_type, Gravity.NO_GRAVITY, location[0] + tv_paid_type.getWidth() / 2 - paidTypeView.getMeasuredWidth() / 2, location[1] + tv_paid_type.getHeight(), true);
        } else {
            paidTypeAdapter.setDataList(paidTypeList);
            // 直接调用，弹出popupWindow显示在控件下面
            paidTypePopup.showAtLocation(tv_paid_type, Gravity.NO_GRAVITY, location[0] + tv_paid_type.getWidth() / 2 - paidTypeView.getMeasuredWidth() / 2, location[1] + tv_paid_type.getHeight(), true);
        }
        // Dismisses before forwarding, so the caller's handler runs with the popup already closed.
        paidTypeAdapter.setSingleClick(new CustomPopWindowAdapter.CustomItemClickListener() {

            @Override
            public void onItemClick(int position) {
                paidTypePopup.dismiss();
                listener.onItemClick(position);

            }

        });
    }
}
