/*
 * Builds a record-filter form: text fields search a local database as the user types and show
 * matches in a dropdown, a fixed list picks the paid type, and a date picker sets a range. Picks
 * and typed values are gathered in one OtherBeginFilter. That filter can be restored from a JSON
 * argument, and on confirm it is sent back as JSON to the host activity. One popup window, one
 * adapter and the shared displayTexts and valueList lists are reused by every dropdown. The
 * ignoreTextChange flag links item clicks to the text watchers, and a layout listener tracks the
 * keyboard height so the dropdown can be sized above it.
 */
package com.torritor.sellers.fragment.beginning.otherBegin;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.beginning.otherBegin.OtherBeginListActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.beginning.otherBegin.OtherBeginFilter;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.BankDao;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.CurrencyDao;
import com.torritor.sellers.database.table.Bank;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.Currency;
import com.torritor.sellers.gson.JsonUtils;

import app.config.AppConfigHolder;

import app.lang.DataQueries;

import app.util.DateUtils;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class OtherBeginFilterFragment extends BaseFragment {


    @BindView(R.id.btn_title_left)
    ImageButton btn_title_left;
    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right;
    @BindView(R.id.btn_title_right2)
    ImageButton btn_title_right2;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.view_bar)
    View view_bar;

    @BindView(R.id.tv_client_name_tag)
    TextView tv_client_name_tag;
    @BindView(R.id.tv_supplier_name_tag)
    TextView tv_supplier_name_tag;
    @BindView(R.id.tv_account_name_tag)
    TextView tv_account_name_tag;
    @BindView(R.id.tv_paid_type_tag)
    TextView tv_paid_type_tag;
    @BindView(R.id.tv_pay_date_tag)
    TextView tv_pay_date_tag;
    @BindView(R.id.tv_currency_tag)
    TextView tv_currency_tag;

    @BindView(R.id.et_client_name)
    EditText et_client_name;
    @BindView(R.id.et_supplier_name)
    EditText et_supplier_name;
    @BindView(R.id.et_account_name)
    EditText et_account_name;
    @BindView(R.id.et_currency)
    EditText et_currency;
    @BindView(R.id.tv_paid_type)
    TextView tv_paid_type;
    @BindView(R.id.tv_currency)
    TextView tv_currency;
    @BindView(R.id.tv_pay_date)
    TextView tv_pay_date;

    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_reset)
    TextView tv_reset;

    @BindView(R.id.rl_client_name)
    RelativeLayout rl_client_name;
    @BindView(R.id.rl_supplier_name)
    RelativeLayout rl_supplier_name;
    @BindView(R.id.rl_account_name)
    RelativeLayout rl_account_name;
    @BindView(R.id.rl_paid_type)
    RelativeLayout rl_paid_type;
    @BindView(R.id.rl_currency)
    RelativeLayout rl_currency;
    @BindView(R.id.rl_pay_date)
    RelativeLayout rl_pay_date;

    /**
     * Filter being edited; replaced whole by initData, reset and never merged field by field.
     */
    private OtherBeginFilter filter;
    /**
     * Argument "type" read in initLabels; decides which rows are visible and which fields
     * fillFilter restores.
     */
    private String filterType;
    /**
     * Replaced by a new instance on each field focus and each paid-type pick, so the anchor and
     * listener from an earlier dropdown do not carry over.
     */
    private ListPopupWindow popupWindow;
    private ArrayAdapter adapter;
    /**
     * Rows shown in the dropdown; the adapter wraps this same list, so clearing and refilling it
     * changes what the adapter shows.
     */
    private List<String> displayTexts;
    /**
     * Parallel to displayTexts for database searches: the same index in both lists refers to the
     * same row, which lets click handlers map a position to an id.
     */
    private List<SingleValue> valueList;
    /**
     * Set just before a picked item's text is written into a field, and consumed by the next
     * afterTextChanged so that write does not start a new search.
     */
    private boolean ignoreTextChange = false;
    /**
     * Window height minus visible frame height, refreshed on every global layout pass and used by
     * updatePopup to keep the list clear of the keyboard.
     */
    private int keyboardHeight;
    private View decorView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_filter_other_begin;
    }

    @Override
    protected void initData() {
        // The blank filter stays in use when there are no arguments or the JSON string is empty,
        // because both cases return before parsing.
        filter = new OtherBeginFilter();
        displayTexts = new ArrayList<>();
        valueList = new ArrayList<>();
        popupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);

        if (getArguments() != null) {
            String filterStr = getArguments().getString("filter_json");
            if (StringUtils.isEmpty(filterStr)) return;
            filter = JsonUtils.fromJson(filterStr, OtherBeginFilter.class);

            if (filter == null) return;
            // In single-currency mode the currency is always forced to the default, whatever the
            // JSON held.
            if (!DataQueries.isMultiCurrency()) {
                filter.setCurrency_id(DataQueries.getDefaultCurrencyId());
                filter.setCurrency_no(DataQueries.getCurrencyNo(ValueParser.toLong(DataQueries.getDefaultCurrencyId())));
            }
            // fillFilter chooses fields by filterType, which initLabels sets from the same
            // arguments.
            fillFilter();
        }
    }

    @OnFocusChange({
            R.id.et_client_name,
            R.id.et_supplier_name,
            R.id.et_account_name,
            R.id.et_currency
    })
    void filterFocusChange(EditText editText, boolean hasFocus) {
        // Focus opens a fresh popup and searches at once with the field's current text, so a list
        // shows even before typing; losing focus closes it.
        if (hasFocus) {
            popupWindow = new ListPopupWindow(context);
            dispatchSearch(editText);
        } else {
            dismissPopup();
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        initLabels();

        btn_title_left.setVisibility(View.GONE);
        title_tv.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The spacer view is given the status bar's height so the title row sits below it.
        layoutParams.height = ViewHelper.getStatusBarHeight(context);
        view_bar.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams layoutParamsTitle = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParamsTitle.setMargins(16, 0, 0, 0);
        title_tv.setLayoutParams(layoutParamsTitle);
        ViewHelper.setImageDrawable(btn_title_right2, R.drawable.right2);
        ViewHelper.setImageDrawable(btn_title_right, R.drawable.filter);

        popupWindow = new ListPopupWindow(context);

        // Each watcher keeps its own field so the shared search dispatch knows which query to run.
        et_client_name.addTextChangedListener(new FilterTextWatcher(et_client_name));
        et_supplier_name.addTextChangedListener(new FilterTextWatcher(et_supplier_name));
        et_currency.addTextChangedListener(new FilterTextWatcher(et_currency));
        et_account_name.addTextChangedListener(new FilterTextWatcher(et_account_name));

        decorView = Objects.requireNonNull(getActivity()).getWindow().getDecorView();
        addDecorLayoutListener(decorView, new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Visible frame height is subtracted from the root height. Example: root 2000,
                // frame top 60 and bottom 1200 gives keyboardHeight 2000 - 1140 = 860; with no
                // keyboard (bottom 2000) it is 60, the status bar strip.
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int screenHeight = decorView.getRootView().getHeight();
                keyboardHeight = screenHeight - (r.bottom - r.top);

                // Re-fitting only while the popup is showing keeps it from opening on a plain
                // layout change.
                if (popupWindow.isShowing()) {
                    updatePopup();
                }
            }
        });
    }

    /**
     * Sizes the popup to the smaller of its content height and the room between the anchor and the
     * keyboard, then shows it if there are rows or closes it if there are none.
     */
    private void updatePopup() {
        // Nothing happens until an anchor is set, which each search and showDropdown do before
        // calling this.
        if (popupWindow.getAnchorView() != null) {
            View anchorView = popupWindow.getAnchorView();
            int neededHeight = ViewHelper.getListViewHeight(popupWindow.getListView(), adapter);
            int[] loc = new int[2];
            anchorView.getLocationInWindow(loc);
            // keep the list above the keyboard, with 50 px to spare
            int actualMaxHeight = ScreenUtils.getScreenHeight() - loc[1] - keyboardHeight - 50;
            // Example: screen 2000, anchor top at 600, keyboard 860 gives 2000 - 600 - 860 - 50 =
            // 490; a 700 px list is cut to 490, a 300 px list keeps 300. A negative room becomes
            // 0.
            popupWindow.setHeight(Math.max(0, actualMaxHeight < neededHeight ? actualMaxHeight : neededHeight));
            // Errors from showing the window are caught and printed so the form stays usable.
            try {
                if (!displayTexts.isEmpty()) {
                    // Showing a popup on an activity that is finishing is skipped.
                    if (!getActivity().isFinishing()) {
                        popupWindow.show();
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    dismissPopup();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.tv_pay_date)
    void payDate() {
        dismissPopup();
        // The picker callback fills both the label and the filter's range; a value without " - "
        // leaves from and to as empty strings.
        DateUtils.showDatePicker(context, true, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String selectedDate) {
                tv_pay_date.setText(selectedDate);
                String[] from_to_Date = {"", ""};
                if (!TextUtils.isEmpty(selectedDate) && selectedDate.contains(" - ")) {
                    // Example: "A - B" splits into from "A" and to "B", while the whole string is
                    // kept as show_date for restoring the label.
                    from_to_Date = selectedDate.split(" - ");
                }
                filter.setShow_date(selectedDate);
                filter.setFrom_date(from_to_Date[0]);
                filter.setTo_date(from_to_Date[1]);
            }
        });
    }

    @OnClick(R.id.btn_title_right)
    void clearClick() {
    }

    @OnClick(R.id.tv_reset)
    void reset() {
        // Clearing the search fields runs their text watchers like any other edit.
        this.et_client_name.setText("");
        this.et_supplier_name.setText("");
        // The paid-type label goes back to the localized "all" text, not to empty.
        this.tv_paid_type.setText(DataQueries.getLangText("all"));
        this.et_currency.setText("");
        this.et_account_name.setText("");
        this.tv_pay_date.setText("");

        // A new filter drops every id picked so far, not just the visible text.
        filter = new OtherBeginFilter();
        dismissPopup();
    }

    @OnClick(R.id.tv_paid_type)
    void selectPaidType() {
        // Closes any open search list before building the fixed three-entry list in a new popup.
        dismissPopup();
        popupWindow = new ListPopupWindow(context);
        displayTexts.clear();
        String strAll = DataQueries.getLangText("all");
        String strCash = DataQueries.getLangText("Cash");
        String strTransfer = DataQueries.getLangText("Transfer");
        displayTexts.add(strAll);
        displayTexts.add(strCash);
        displayTexts.add(strTransfer);
        // The paid-type list uses displayTexts only; valueList is left as the last search filled
        // it.
        showDropdown(tv_paid_type, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String name = displayTexts.get(position);
                // The choice is matched by its localized text, so the ids depend on the three
                // strings read above keeping their order and being distinct.
                if (name.equals(strAll)) {
                    filter.setPaid_type_id("-2");
                } else if (name.equals(strCash)) {
                    filter.setPaid_type_id("1");
                } else if (name.equals(strTransfer)) {
                    filter.setPaid_type_id("3");
                }
                filter.setPaid_type_name(name);
                tv_paid_type.setText(name);
                dismissPopup();
            }
        });
    }

    @OnClick(R.id.tv_sure)
    void sure() {
        dismissPopup();

        // A field emptied by hand clears the id and name picked earlier, so a stale selection is
        // not sent with a blank field.
        if (TextUtils.isEmpty(et_client_name.getText().toString().trim())) {
            filter.setClient_id("");
            filter.setClient_name("");
        }
        if (TextUtils.isEmpty(et_supplier_name.getText().toString().trim())) {
            filter.setSupplier_id("");
            filter.setSupplier_name("");
        }
        if (TextUtils.isEmpty(et_currency.getText().toString().trim())) {
            // An empty currency means the default currency in single-currency mode and no currency
            // in multi-currency mode, the same rule initData applies.
            if (!DataQueries.isMultiCurrency()) {
                filter.setCurrency_id(DataQueries.getDefaultCurrencyId());
                filter.setCurrency_no(DataQueries.getCurrencyNo(ValueParser.toLong(DataQueries.getDefaultCurrencyId())));
            } else {
                filter.setCurrency_id("");
                filter.setCurrency_no("");
            }
        }
        if (TextUtils.isEmpty(et_account_name.getText().toString().trim())) {
            filter.setBank_id("");
            filter.setBank_name("");
        }
        if (TextUtils.isEmpty(tv_pay_date.getText().toString().trim())) {
            filter.setShow_date("");
            filter.setFrom_date("");
            filter.setTo_date("");
        }

        Intent data = new Intent();
        // The filter goes out as JSON with the caller's "type" passed back unchanged, or an empty
        // type when there are no arguments.
        data.putExtra("filter", JsonUtils.toJson(filter));
        data.putExtra("type", getArguments() != null ? getArguments().getString("type") : "");
        // The result is handed on only when the host is OtherBeginListActivity; with any other
        // host the confirm builds the Intent and stops.
        if (getActivity() instanceof OtherBeginListActivity) {
            ((OtherBeginListActivity) getActivity()).handleIntentResult(data);
        }
    }

    /**
     * Reads the field's current text and routes it by view id to one of the four searches; an id
     * with no case runs no search and leaves the popup as it was.
     */
    private void dispatchSearch(EditText editText) {
        String text = editText.getText().toString();
        switch (editText.getId()) {
            case R.id.et_common1:
                searchAccounts(text);
                break;
            case R.id.et_common3:
                searchCustomers(text);
                break;
            case R.id.et_common2:
                searchCurrencies(text);
                break;
            case R.id.et_common6:
                searchSuppliers(text);
                break;
        }
    }

    /**
     * Runs a greenDAO query for Bank rows with To_hide equal to 1 whose account name contains the
     * keyword, newest name first by descending order, capped at 100, then fills both parallel
     * lists and shows them under the account field.
     */
    public void searchAccounts(String keyword) {
        popupWindow.setAnchorView(et_account_name);
        List<Bank> list = DaoUtils.getBankManager().getQueryBuilder().where(BankDao.Properties.To_hide
                .eq(1))
                .where(BankDao.Properties.Account_name.like("%" + StringUtils.toQueryText(keyword) + "%"))
                .orderDesc(BankDao.Properties.Account_name)
                .limit(100)
                .list();

        displayTexts.clear();
        valueList.clear();
        for (Bank bank : list) {
            displayTexts.add(StringUtils.toDisplayText(bank.getAccount_name()));
            SingleValue singleAttr = new SingleValue();
            singleAttr.setId(bank.getId());
            singleAttr.setData(StringUtils.toDisplayText(bank.getAccount_name()));
            valueList.add(singleAttr);
        }
        final EditText editText = et_account_name;
        showDropdown(editText, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The flag goes up before setText so the watcher fired by setText skips its
                // search; the filter is updated first so the field text matches the stored name.
                ignoreTextChange = true;
                filter.setBank_id("" + valueList.get(position).getId());
                filter.setBank_name(valueList.get(position).getData());
                editText.setText(filter.getBank_name());
                editText.setSelection(filter.getBank_name().length());
                dismissPopup();
            }
        });
    }

    /**
     * The OR of name and number matches is ANDed with the To_hide and Comp_type conditions, so a
     * row must match the keyword in either column and also have To_hide 1 and Comp_type 1.
     */
    private void searchCustomers(String keyword) {
        popupWindow.setAnchorView(et_client_name);
        List<Company> list = DaoUtils.getCompanyManager().getQueryBuilder().whereOr(CompanyDao.Properties.Comp_name.like("%" + StringUtils.toQueryText(keyword) + "%"),
                        CompanyDao.Properties.Comp_no.like("%" + StringUtils.toQueryText(keyword) + "%"))
                .where(CompanyDao.Properties.To_hide.eq(1))
                .where(CompanyDao.Properties.Comp_type.eq(1))
                .orderDesc(CompanyDao.Properties.Comp_name)
                .limit(100)
                .list();

        displayTexts.clear();
        valueList.clear();
        for (Company company : list) {
            displayTexts.add(StringUtils.toDisplayText(company.getComp_name()));
            SingleValue singleAttr = new SingleValue();
            singleAttr.setId(company.getId());
            singleAttr.setData(StringUtils.toDisplayText(company.getComp_name()));
            valueList.add(singleAttr);
        }
        final EditText editText = et_client_name;
        showDropdown(editText, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ignoreTextChange = true;
                filter.setClient_id("" + valueList.get(position).getId());
                // The name is passed through toDisplayText a second time here, while the other
                // pickers store the list text as it is.
                filter.setClient_name(StringUtils.toDisplayText(valueList.get(position).getData()));
                editText.setText(filter.getClient_name());
                editText.setSelection(filter.getClient_name().length());
                dismissPopup();
            }
        });
    }

    /**
     * Queries Currency rows by currency number, capped at 100 with no ordering, then keeps only
     * ids listed in the company currency setting.
     */
    private void searchCurrencies(String keyword) {
        popupWindow.setAnchorView(et_currency);
        List<Currency> list = DaoUtils.getCurrencyManager().getQueryBuilder().where(CurrencyDao.Properties.
                        To_hide.eq(1))
                .where(CurrencyDao.Properties.Currency_no.like("%" + StringUtils.toQueryText(keyword) + "%"))
                .limit(100)
                .list();

        displayTexts.clear();
        valueList.clear();
        final EditText editText = et_currency;

        // The setting is split on commas with no trimming, so "1,5" matches ids 1 and 5 but "1, 5"
        // gives " 5", which matches no id string.
        List<String> currencyIds = Arrays.asList(AppConfigHolder.getConfig().getCompany_currency().split(","));
        for (Currency currency : list) {
            // Both lists grow only for kept rows, so their indexes stay aligned even though rows
            // are skipped.
            if (currencyIds.contains(currency.getId() + "")) {
                displayTexts.add(StringUtils.toDisplayText(currency.getCurrency_no()));
                SingleValue singleAttr = new SingleValue();
                singleAttr.setId(currency.getId());
                singleAttr.setData(StringUtils.toDisplayText(currency.getCurrency_no()));
                valueList.add(singleAttr);
            }
        }
        showDropdown(editText, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ignoreTextChange = true;
                filter.setCurrency_id("" + valueList.get(position).getId());
                filter.setCurrency_no(valueList.get(position).getData());
                editText.setText(filter.getCurrency_no());
                editText.setSelection(filter.getCurrency_no().length());
                dismissPopup();
            }
        });
    }

    /**
     * Same as the customer search, but with Comp_type 2 and the conditions added in a different
     * order; the OR group of name or number matches is still ANDed with the rest.
     */
    private void searchSuppliers(String keyword) {
        popupWindow.setAnchorView(et_supplier_name);
        List<Company> list = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.To_hide.eq(1))
                .where(CompanyDao.Properties.Comp_type.eq(2))
                .whereOr(CompanyDao.Properties.Comp_name.like("%" + StringUtils.toQueryText(keyword) + "%"),
                        CompanyDao.Properties.Comp_no.like("%" + StringUtils.toQueryText(keyword) + "%"))
                .orderDesc(CompanyDao.Properties.Comp_name)
                .limit(100)
                .list();

        displayTexts.clear();
        valueList.clear();
        for (Company company : list) {
            displayTexts.add(StringUtils.toDisplayText(company.getComp_name()));
            SingleValue singleAttr = new SingleValue();
            singleAttr.setId(company.getId());
            singleAttr.setData(StringUtils.toDisplayText(company.getComp_name()));
            valueList.add(singleAttr);
        }
        final EditText editText = et_supplier_name;
        showDropdown(editText, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ignoreTextChange = true;
                filter.setSupplier_id("" + valueList.get(position).getId());
                filter.setSupplier_name(valueList.get(position).getData());
                editText.setText(filter.getSupplier_name());
                editText.setSelection(filter.getSupplier_name().length());
                dismissPopup();
            }
        });
    }

    /**
     * Starts a search after each edit of its field unless the edit came from picking a list item.
     */
    private class FilterTextWatcher implements TextWatcher {
        private EditText editText;

        private FilterTextWatcher(EditText et) {
            editText = et;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // text set from a picked list item does not start a new search
            if (ignoreTextChange) {
                // The flag is cleared here so only the single setText that follows a pick is
                // skipped.
                ignoreTextChange = false;
                return;
            }
            dispatchSearch(editText);
        }
    }

    /**
     * Binds a fresh adapter over displayTexts and the caller's click handler to the current popup,
     * anchors it to the given view, then sizes and shows it through updatePopup.
     */
    private void showDropdown(View onView, AdapterView.OnItemClickListener onItemClickListener) {
        adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, displayTexts);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(onItemClickListener);
        popupWindow.setAnchorView(onView);
        updatePopup();
    }

    /**
     * Safe to call when nothing is showing, so every action calls it first without checking.
     */
    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void initLabels() {
        // Called with no null check on the arguments, unlike initData and sure.
        filterType = getArguments().getString("type");

        this.tv_reset.setText(DataQueries.getLangText("reset"));
        this.tv_sure.setText(DataQueries.getLangText("Confirm"));
        this.title_tv.setText(DataQueries.getLangText("Refine"));
        this.tv_client_name_tag.setText(DataQueries.getLangText("Customer name"));
        this.et_client_name.setHint(DataQueries.getLangText("Customer name"));
        this.tv_supplier_name_tag.setText(DataQueries.getLangText("Manufacturer"));
        this.et_supplier_name.setHint(DataQueries.getLangText("Manufacturer"));
        this.tv_paid_type_tag.setText(DataQueries.getLangText("account_type2"));
        this.tv_paid_type.setHint(DataQueries.getLangText("account_type2"));
        this.tv_currency_tag.setText(DataQueries.getLangText("Currency"));
        this.et_currency.setHint(DataQueries.getLangText("Currency"));
        this.tv_account_name_tag.setText(DataQueries.getLangText("Account2"));
        this.et_account_name.setHint(DataQueries.getLangText("Account2"));

        // Each filter type shows only its own rows; a type that matches none of the three leaves
        // every row's visibility as the layout set it, apart from the date row.
        if ("client_begin_filter".equals(filterType)) {
            ViewHelper.setVisible(rl_client_name, true);
            ViewHelper.setVisible(rl_supplier_name, false);
            ViewHelper.setVisible(rl_paid_type, false);
            ViewHelper.setVisible(rl_currency, false);
            ViewHelper.setVisible(rl_account_name, false);
        } else if ("suppler_begin_filter".equals(filterType)) {
            ViewHelper.setVisible(rl_client_name, false);
            ViewHelper.setVisible(rl_supplier_name, true);
            ViewHelper.setVisible(rl_paid_type, false);
            ViewHelper.setVisible(rl_currency, false);
            ViewHelper.setVisible(rl_account_name, false);
        } else if ("account_begin_filter".equals(filterType)) {
            ViewHelper.setVisible(rl_client_name, false);
            ViewHelper.setVisible(rl_supplier_name, false);
            ViewHelper.setVisible(rl_paid_type, true);
            ViewHelper.setVisible(rl_currency, true);
            ViewHelper.setVisible(rl_account_name, true);
            // Multi-currency mode shows the editable search field; single-currency mode shows the
            // read-only label instead, both filled by fillFilter.
            ViewHelper.setVisible(et_currency, DataQueries.isMultiCurrency());
            ViewHelper.setVisible(tv_currency, !DataQueries.isMultiCurrency());
        }
        // The date row is shown for every filter type.
        ViewHelper.setVisible(rl_pay_date, true);
        String date_import = DataQueries.getLangText("initial_date");
        tv_pay_date_tag.setText(date_import);
        tv_pay_date.setHint(date_import);
    }

    /**
     * Writes the restored filter's names back into the visible fields for the current filter type,
     * plus the date label for all types.
     */
    private void fillFilter() {
        if ("client_begin_filter".equals(filterType)) {
            // setText on a search field runs its watcher, which may open a dropdown; the
            // dismissPopup at the end closes it.
            this.et_client_name.setText(filter.getClient_name());
        } else if ("suppler_begin_filter".equals(filterType)) {
            this.et_supplier_name.setText(filter.getSupplier_name());
        } else if ("account_begin_filter".equals(filterType)) {
            this.tv_paid_type.setText(filter.getPaid_type_name());
            // Both currency views get the same text, since which one is visible depends on the
            // currency mode.
            this.et_currency.setText(filter.getCurrency_no());
            this.tv_currency.setText(filter.getCurrency_no());
            this.et_account_name.setText(filter.getBank_name());
        }
        this.tv_pay_date.setText(filter.getShow_date());

        dismissPopup();

    }
}
