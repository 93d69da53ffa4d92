/*
 * Shows a filter panel for collection and payment lists and returns the chosen criteria to the
 * host activity as a JSON-encoded CollectFilter. The "type" argument picks the labels and visible
 * rows. Each lookup field queries a local greenDAO table as the user focuses or types, and shows
 * matches in one shared ListPopupWindow. Picking a match writes its id and text into the filter.
 * The lists displayItems and valueItems (or factoryClasses) are kept index-aligned with the popup
 * adapter, and the ignoreTextChange flag stops the text set by a pick from starting a new search.
 * On confirm, the ids of emptied fields are cleared, and the filter and type go to
 * handleSelectResult.
 */
package com.torritor.sellers.fragment.collect;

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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.collect.CollectedActivity;
import com.torritor.sellers.activity.collect.ShouldCollectActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.collect.CollectFilter;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.BankDao;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.CurrencyDao;
import com.torritor.sellers.database.dao.FactoryClassDao;
import com.torritor.sellers.database.dao.PaidTypeDao;
import com.torritor.sellers.database.dao.PaidTypeRegionDao;
import com.torritor.sellers.database.table.Bank;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.Currency;
import com.torritor.sellers.database.table.FactoryClass;
import com.torritor.sellers.database.table.PaidType;
import com.torritor.sellers.database.table.PaidTypeRegion;
import com.torritor.sellers.gson.JsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config.AppConfigHolder;

import app.lang.DataQueries;

import org.greenrobot.greendao.query.QueryBuilder;

import app.util.DateUtils;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ViewHelper;

public class CollectFilterFragment extends BaseFragment {

    @BindView(R.id.ll_warn)
    View ll_warn;
    @BindView(R.id.rl_no_trade_day)
    View rl_no_trade_day;
    @BindView(R.id.rl_factory_class)
    View rl_factory_class;
    @BindView(R.id.rl_is_settle_client)
    RelativeLayout rl_is_settle_client;
    @BindView(R.id.rl_pay_type)
    RelativeLayout rl_pay_type;
    @BindView(R.id.rl_client_name)
    RelativeLayout rl_client_name;
    @BindView(R.id.rl_currency)
    RelativeLayout rl_currency;
    @BindView(R.id.rl_account_name)
    RelativeLayout rl_account_name;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.tv_client_name_tag)
    TextView tv_client_name_tag;
    @BindView(R.id.tv_is_settle_client_tag)
    TextView tv_is_settle_client_tag;
    @BindView(R.id.tv_pay_date_tag)
    TextView tv_pay_date_tag;
    @BindView(R.id.tv_pay_type_tag)
    TextView tv_pay_type_tag;
    @BindView(R.id.tv_currency_tag)
    TextView tv_currency_tag;
    @BindView(R.id.tv_account_name_tag)
    TextView tv_account_name_tag;
    @BindView(R.id.tv_factory_class_tag)
    TextView tv_factory_class_tag;


    @BindView(R.id.et_client_name)
    EditText et_client_name;
    @BindView(R.id.et_pay_type)
    EditText et_pay_type;
    @BindView(R.id.et_currency)
    EditText et_currency;
    @BindView(R.id.et_account_name)
    EditText et_account_name;
    @BindView(R.id.et_factory_class)
    EditText et_factory_class;


    @BindView(R.id.tv_warn)
    TextView tv_warn;
    @BindView(R.id.tv_yes)
    TextView tv_yes;
    @BindView(R.id.tv_no)
    TextView tv_no;

    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.tv_sure)
    TextView tv_sure;

    @BindView(R.id.btn_title_left)
    ImageButton btn_title_left;

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right;
    @BindView(R.id.btn_title_right2)
    ImageButton btn_title_right2;
    @BindView(R.id.cb_yes)
    CheckBox cb_yes;
    @BindView(R.id.cb_no)
    CheckBox cb_no;
    @BindView(R.id.et_no_trade_day)
    EditText et_no_trade_day;
    @BindView(R.id.tv_pay_date)
    TextView tv_pay_date;
    @BindView(R.id.tv_is_settle_client)
    TextView tv_is_settle_client;


    /**
     * Height hidden by the soft keyboard, recomputed on every global layout; showPopup subtracts
     * it so the dropdown stays above the keyboard.
     */
    private int keyboardHeight;
    private View decorView;
    /**
     * One popup serves every dropdown. It is replaced with a new instance when a lookup field
     * gains focus and when the settle row is tapped.
     */
    private ListPopupWindow popupWindow;
    /**
     * Raw list of shown strings. setupDropdown wraps this same instance in its adapter, so
     * clearing and refilling it changes what the popup lists, and index i here matches index i in
     * valueItems or factoryClasses.
     */
    private List displayItems;
    /**
     * Id and text for each shown row, filled by the client, supplier, pay type, bank and currency
     * searches, and read by index in their click handlers.
     */
    private List<SingleValue> valueItems;
    private ArrayAdapter adapter;
    /**
     * Set just before a picked value is written into a field. The next afterTextChanged then only
     * clears it instead of running a search on the text just set.
     */
    private boolean ignoreTextChange = false;
    /**
     * Criteria built up as the user picks; replaced by a fresh instance on reset and by the parsed
     * argument JSON on restore.
     */
    private CollectFilter filter;
    /**
     * One of collect_filter, should_collect_filter, payment_filter or should_payment_filter, read
     * from the arguments in initLabels. Any other value matches no branch, so such rows and
     * searches do nothing.
     */
    private String type;
    /**
     * Factory classes in the same order as displayItems during a factory class search, which does
     * not fill valueItems.
     */
    List<FactoryClass> factoryClasses = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect_filter;
    }

    @Override
    protected void initData() {
        // Starts from an empty filter. A non-empty "filter_json" argument that parses replaces it
        // and is written back into the views by fillFromFilter, which branches on type set in
        // initLabels.
        filter = new CollectFilter();
        displayItems = new ArrayList();
        valueItems = new ArrayList();
        popupWindow.setHeight(FrameLayout.LayoutParams.WRAP_CONTENT);
        if (getArguments() != null) {
            String json = getArguments().getString("filter_json");
            if (!StringUtils.isEmpty(json)) {
                // A null parse result keeps the empty filter and leaves the views untouched.
                CollectFilter stored = JsonUtils.fromJson(json, CollectFilter.class);
                if (stored != null) {
                    filter = stored;
                    fillFromFilter();
                }
            }
        }
    }

    @OnFocusChange({R.id.et_client_name, R.id.et_pay_type, R.id.et_currency, R.id.et_account_name, R.id.et_factory_class})
    void filterFocusChange(EditText view, boolean hasFocus) {
        // Gaining focus runs the field's search with its current text, so an empty field lists
        // every row the query allows, since like "%%" matches any non-null value; losing focus
        // closes the list.
        if (hasFocus) {
            popupWindow = new ListPopupWindow(context);
            dispatchFilter(view);
        } else {
            dismissPopup();
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Runs first because it reads type, which the labels, row visibility and searches depend
        // on.
        initLabels();
        btn_title_left.setVisibility(View.GONE);
        title_tv.setVisibility(View.VISIBLE);
        //设置状态栏高度
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The spacer at the top takes the status bar height so the title row sits below it.
        layoutParams.height = ViewHelper.getStatusBarHeight(context);
        view_bar.setLayoutParams(layoutParams);

        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(16, 0, 0, 0);
        title_tv.setLayoutParams(layoutParams);

        ViewHelper.setImageDrawable(btn_title_right2, R.mipmap.ic_cross);

        ViewHelper.setImageDrawable(btn_title_right, R.mipmap.ic_search_blue);
        popupWindow = new ListPopupWindow(context);
        // Each field gets its own watcher holding that field, so typing re-runs only that field's
        // search.
        et_client_name.addTextChangedListener(new FilterTextWatcher(et_client_name));
        et_pay_type.addTextChangedListener(new FilterTextWatcher(et_pay_type));
        et_currency.addTextChangedListener(new FilterTextWatcher(et_currency));
        et_account_name.addTextChangedListener(new FilterTextWatcher(et_account_name));
        et_factory_class.addTextChangedListener(new FilterTextWatcher(et_factory_class));

        decorView = getActivity().getWindow().getDecorView();
        // Layout passes also happen when the keyboard opens or closes, so the keyboard height is
        // recomputed here and an open popup is resized to the new free space.
        addDecorLayoutListener(decorView, new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int screenHeight = decorView.getRootView().getHeight();
                // Example: a root height of 2000 px with a visible frame from 0 to 1200 gives 2000
                // - 1200 = 800 px of keyboard; with no keyboard the result is about the status or
                // navigation bar height.
                keyboardHeight = screenHeight - (r.bottom - r.top);
                if (popupWindow.isShowing()) {
                    showPopup();
                }
            }
        });
    }

    @OnClick({R.id.btn_title_right2})
    void clearClick() {
    }

    /**
     * Sets checked and selected on both boxes as a pair, so they act like radio buttons; "1"
     * records the over-credit choice.
     */
    @OnClick({R.id.tv_yes})
    void warn() {
        cb_yes.setChecked(true);
        cb_yes.setSelected(true);
        cb_no.setChecked(false);
        cb_no.setSelected(false);
        filter.setIs_over_credit("1");
    }

    /**
     * Also the state reset() and a restored "0" fall back to; it records "0".
     */
    @OnClick({R.id.tv_no})
    void noWarn() {
        cb_no.setChecked(true);
        cb_no.setSelected(true);
        cb_yes.setChecked(false);
        cb_yes.setSelected(false);
        filter.setIs_over_credit("0");
    }

    /**
     * Closes any open list, then opens a range dialog seeded with the current from and to dates
     * and today.
     */
    @OnClick({R.id.tv_pay_date})
    void payDate() {
        dismissPopup();
        DateUtils.showDateRangeDialog(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                tv_pay_date.setText(date);
                // Both slots start empty so a result without " - " still yields two values, while
                // show_date keeps the whole text for display. A value "A - B" gives from A and to
                // B.
                String[] dates = {"", ""};
                if (!TextUtils.isEmpty(date) && date.contains(" - ")) {
                    dates = date.split(" - ");
                }
                filter.setShow_date(date);
                filter.setFrom_date(dates[0]);
                filter.setTo_date(dates[1]);
            }
        }, filter.getFrom_date(), filter.getTo_date(), DateUtils.getToday(), false);
    }

    /**
     * Clearing each field fires its watcher and may open a search list. dismissPopup runs last so
     * those lists close, and the filter is replaced after the clears so nothing they stored
     * survives.
     */
    @OnClick({R.id.tv_reset})
    void reset() {
        et_client_name.setText("");
        et_pay_type.setText("");
        et_currency.setText("");
        et_account_name.setText("");
        tv_is_settle_client.setText(DataQueries.getLangText("Don't display"));
        tv_pay_date.setText("");
        et_no_trade_day.setText("");
        et_factory_class.setText("");
        filter = new CollectFilter();
        // Writes "0" into the new filter and ticks the "no" box, matching the default state.
        noWarn();
        dismissPopup();
    }

    /**
     * Offers the two fixed localized labels: the hide label maps to "0" and the show label to "1".
     * The label itself is stored as the name so fillFromFilter can show it again. Only
     * displayItems is filled, and the list hangs off the text view.
     */
    @OnClick({R.id.tv_is_settle_client})
    void settleSupplier() {
        dismissPopup();
        popupWindow = new ListPopupWindow(context);
        displayItems.clear();
        String hideText = DataQueries.getLangText("Don't display");
        String showText = DataQueries.getLangText("Display");
        displayItems.add(hideText);
        displayItems.add(showText);
        setupDropdown(tv_is_settle_client, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int select, long id) {
                String value = (String) displayItems.get(select);
                // The labels are compared by value with the strings captured above, so a label
                // fetched again later still matches.
                if (value.equals(hideText)) {
                    filter.setIs_settle_client("0");
                } else if (value.equals(showText)) {
                    filter.setIs_settle_client("1");
                }
                filter.setIs_settle_client_name(value);
                tv_is_settle_client.setText(value);
                dismissPopup();
            }
        });
    }

    /**
     * Ids picked from a list stay in the filter even if the field text is edited afterwards; only
     * a field left empty (after trimming) clears its pair. For the client field, type decides
     * whether the customer or the supplier pair is cleared.
     */
    @OnClick({R.id.tv_sure})
    void sure() {
        dismissPopup();

        if (TextUtils.isEmpty(et_client_name.getText().toString().trim())) {
            if ("collect_filter".equals(type) || "should_collect_filter".equals(type)) {
                filter.setClient_id("");
                filter.setClient_name("");
            } else if ("payment_filter".equals(type) || "should_payment_filter".equals(type)) {
                filter.setSupplier_id("");
                filter.setSupplier_name("");
            }
        }
        // An empty date label clears the shown text and both bounds together, so a reset from the
        // dialog cannot leave stale bounds.
        if (TextUtils.isEmpty(tv_pay_date.getText().toString().trim())) {
            filter.setShow_date("");
            filter.setFrom_date("");
            filter.setTo_date("");
        }
        // The pay type and factory class ids are cleared the same way when their field is empty.
        if (TextUtils.isEmpty(et_pay_type.getText().toString().trim())) {
            filter.setPay_type_id("");
            filter.setPay_type_name("");
        }
        // Only the id is cleared because the filter stores no factory class name; fillFromFilter
        // rebuilds the text from the id.
        if (TextUtils.isEmpty(et_factory_class.getText().toString().trim())) {
            filter.setFactory_class_id("");
        }
        if (TextUtils.isEmpty(et_account_name.getText().toString().trim())) {
            filter.setAccount_name_name("");
            filter.setAccount_name("");
        }
        if (TextUtils.isEmpty(et_currency.getText().toString().trim())) {
            filter.setCurrency_id("");
            filter.setCurrency_name("");
        }


        Intent data = new Intent();
        // The whole filter travels as JSON, the same shape initData reads back from "filter_json".
        data.putExtra("filter", JsonUtils.toJson(filter));
        // Read again from the arguments, and empty when there are none.
        String type = getArguments() != null ? getArguments().getString("type") : "";
        data.putExtra("type", type);
        // Only these two host activities receive the result; under any other host the confirm tap
        // sends nothing.
        if (getActivity() instanceof ShouldCollectActivity) {
            ((ShouldCollectActivity) getActivity()).handleSelectResult(data);
        } else if (getActivity() instanceof CollectedActivity) {
            ((CollectedActivity) getActivity()).handleSelectResult(data);
        }

    }


    /**
     * Stores the raw text on every change, empty included; fillFromFilter leaves the field blank
     * when the stored value is empty or "0".
     */
    @OnTextChanged(R.id.et_no_trade_day)
    void text() {
        filter.setNo_trade_day(et_no_trade_day.getText().toString());
    }

    /**
     * Needs the fragment arguments to be set, since getArguments() is used without a null check.
     * Shared labels are set first. Then collect_filter shows pay type and account (currency only
     * with several client currencies); should_collect_filter shows the credit warning, untraded
     * days and settle rows; payment_filter shows pay type and account; should_payment_filter shows
     * factory class and the settle row. Rows not set here keep their layout visibility.
     */
    private void initLabels() {
        type = getArguments().getString("type");

        tv_reset.setText(DataQueries.getLangText("reset"));
        tv_sure.setText(DataQueries.getLangText("Confirm"));
        title_tv.setText(DataQueries.getLangText("Refine"));

        tv_pay_type_tag.setText(DataQueries.getLangText("Method"));
        et_pay_type.setHint(DataQueries.getLangText("Method"));

        tv_is_settle_client.setText(DataQueries.getLangText("Don't display"));

        tv_currency_tag.setText(DataQueries.getLangText("Currency"));
        et_currency.setHint(DataQueries.getLangText("Currency"));

        tv_account_name_tag.setText(DataQueries.getLangText("Account2"));
        et_account_name.setHint(DataQueries.getLangText("Account2"));

        tv_warn.setText(DataQueries.getLangText("OverCreditLimit"));
        tv_yes.setText(DataQueries.getLangText("yes"));
        tv_no.setText(DataQueries.getLangText("no"));

        et_no_trade_day.setHint(DataQueries.getLangText("UntradedDays") + "≥");

        // Both collection types label the name field as customer and search customers in
        // dispatchFilter.
        if ("collect_filter".equals(type) || "should_collect_filter".equals(type)) { // 收款筛选
            tv_client_name_tag.setText(DataQueries.getLangText("Customer name"));
            et_client_name.setHint(DataQueries.getLangText("Customer name"));

            tv_is_settle_client_tag.setText(DataQueries.getLangText("Closed customers"));

            if ("collect_filter".equals(type)) {
                rl_pay_type.setVisibility(View.VISIBLE);
                rl_is_settle_client.setVisibility(View.GONE);
                ViewHelper.setVisible(rl_currency, DataQueries.hasMultipleClientCurrency());
                ViewHelper.setVisible(rl_account_name, true);
            } else if ("should_collect_filter".equals(type)) {
                ll_warn.setVisibility(View.VISIBLE);
                rl_no_trade_day.setVisibility(View.VISIBLE);
                rl_pay_type.setVisibility(View.GONE);
                rl_is_settle_client.setVisibility(View.VISIBLE);
                ViewHelper.setVisible(rl_currency, false);
                ViewHelper.setVisible(rl_account_name, false);
            }
        } else if ("payment_filter".equals(type) || "should_payment_filter".equals(type)) { // 付款筛选
            tv_client_name_tag.setText(DataQueries.getLangText("Manufacturer"));
            et_client_name.setHint(DataQueries.getLangText("Manufacturer"));

            tv_is_settle_client_tag.setText(DataQueries.getLangText("Paid off"));

            if ("payment_filter".equals(type)) {
                rl_pay_type.setVisibility(View.VISIBLE);
                rl_is_settle_client.setVisibility(View.GONE);
                ViewHelper.setVisible(rl_currency, false);
                ViewHelper.setVisible(rl_account_name, true);

            } else if ("should_payment_filter".equals(type)) {
                rl_factory_class.setVisibility(View.VISIBLE);
                tv_factory_class_tag.setText(DataQueries.getLangText("Manufacturer category"));

                rl_pay_type.setVisibility(View.GONE);
                rl_is_settle_client.setVisibility(View.VISIBLE);
                ViewHelper.setVisible(rl_currency, false);
                ViewHelper.setVisible(rl_account_name, false);
            }
        }
        // One hint built from two localized words joined by "-" serves as both the tag and the
        // empty-state hint of the date row.
        String hint = DataQueries.getLangText("Start date") + "-" + DataQueries.getLangText("expiry date");
        tv_pay_date_tag.setText(hint);
        tv_pay_date.setHint(hint);

    }

    /**
     * Writes each stored value back into its view. The setText calls fire the watchers and may
     * open search lists, which the final dismissPopup closes. For the payment types the factory
     * class text is looked up from the stored id.
     */
    private void fillFromFilter() {
        if ("collect_filter".equals(type) || "should_collect_filter".equals(type)) {
            et_client_name.setText(filter.getClient_name());
        } else if ("payment_filter".equals(type) || "should_payment_filter".equals(type)) {
            et_client_name.setText(filter.getSupplier_name());
            et_factory_class.setText(DataQueries.getFactoryClassName(filter.getFactory_class_id()));
        }

        tv_is_settle_client.setText(filter.getIs_settle_client_name());

        et_pay_type.setText(filter.getPay_type_name());

        tv_pay_date.setText(filter.getShow_date());


        et_currency.setText(filter.getCurrency_name());
        et_account_name.setText(filter.getAccount_name_name());

        // Only an exact "0" selects "no". Any other value, null included, selects "yes", and
        // warn() then writes "1" into the filter.
        if ("0".equals(filter.getIs_over_credit())) {
            noWarn();
        } else {
            warn();
        }
        if (!TextUtils.isEmpty(filter.getNo_trade_day()) && !"0".equals(filter.getNo_trade_day())) {
            et_no_trade_day.setText(filter.getNo_trade_day());
        }

        dismissPopup();
    }

    /**
     * 筛选框获得焦点或文字变化后触发
     */
    private void dispatchFilter(EditText view) {
        String name = view.getText().toString();
        int id = view.getId();
        switch (id) {
            case R.id.et_client_name:
                if ("collect_filter".equals(type) || "should_collect_filter".equals(type)) {
                    searchClients(name);
                } else if ("payment_filter".equals(type) || "should_payment_filter".equals(type)) {
                    searchSuppliers(name);
                }

                break;
            case R.id.et_pay_type:
                searchPaidTypes(name);
                break;
            case R.id.et_account_name:
                searchBanks(name);
                break;
            case R.id.et_currency:
                searchCurrencies(name);
                break;
            case R.id.et_factory_class:
                searchFactoryClasses(name);
                break;
        }
    }

    /**
     * 根据条件搜索客户
     *
     * @param name 客户名称/客户编号
     */
    private void searchClients(String name) {
        popupWindow.setAnchorView(et_client_name);
        List<Company> clients = DaoUtils.getCompanyManager().getQueryBuilder()
                .whereOr(CompanyDao.Properties.Comp_name.like("%" + name + "%"),
                        CompanyDao.Properties.Comp_no.like("%" + name + "%"))
                .where(CompanyDao.Properties.To_hide.eq(1))
                .where(CompanyDao.Properties.Comp_type.eq(1))
                .orderAsc(CompanyDao.Properties.Comp_name)
                .limit(100)
                .list();
        displayItems.clear();
        valueItems.clear();
        // Both lists are filled in the same order so a click position maps straight to its id.
        for (Company client : clients) {
            displayItems.add(StringUtils.safeString(client.getComp_name()));
            SingleValue valueItem = new SingleValue();
            valueItem.setId(client.getId());
            valueItem.setData(StringUtils.safeString(client.getComp_name()));
            valueItems.add(valueItem);
        }
        setupDropdown(et_client_name, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int select, long id) {
                // Set before setText so the watcher skips the search the new text would start; the
                // caret is then moved to the end.
                ignoreTextChange = true;
                SingleValue value = valueItems.get(select);
                filter.setClient_id(value.getId() + "");
                filter.setClient_name(StringUtils.safeString(value.getData()));
                et_client_name.setText(filter.getClient_name());
                et_client_name.setSelection(filter.getClient_name().length());
                dismissPopup();

            }
        });
    }

    /**
     * 根据条件搜索工厂
     *
     * @param name 工厂名称
     */
    private void searchSuppliers(String name) {
        // Suppliers are companies with Comp_type 2, matched on name only, unsorted and capped at
        // 100, and reuse the client name field.
        popupWindow.setAnchorView(et_client_name);
        List<Company> clients = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.To_hide.eq(1))
                .where(CompanyDao.Properties.Comp_type.eq(2))
                .where(CompanyDao.Properties.Comp_name.like("%" + name + "%"))
                .limit(100)
                .list();
        displayItems.clear();
        valueItems.clear();
        for (Company client : clients) {
            displayItems.add(StringUtils.safeString(client.getComp_name()));
            SingleValue valueItem = new SingleValue();
            valueItem.setId(client.getId());
            valueItem.setData(StringUtils.safeString(client.getComp_name()));
            valueItems.add(valueItem);
        }
        setupDropdown(et_client_name, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int select, long id) {
                ignoreTextChange = true;
                // Supplier id and name are kept apart from the client pair, and sure() clears
                // whichever pair belongs to the type.
                filter.setSupplier_id(valueItems.get(select).getId() + "");
                filter.setSupplier_name(valueItems.get(select).getData());
                et_client_name.setText(filter.getSupplier_name());
                et_client_name.setSelection(filter.getSupplier_name().length());
                dismissPopup();
            }
        });
    }

    /**
     * 根据条件搜索支付方式
     */
    public void searchPaidTypes(String name) {
        // Pay types are joined to their region rows: region "1" for the collection types, "2" for
        // the payment types, and no join for any other type. The result is sorted by id with no
        // cap. The anchor is set only in setupDropdown, before showPopup reads it.
        QueryBuilder<PaidType> qbl = DaoUtils.getPaidTypeManager().getQueryBuilder();
        if ("collect_filter".equals(type) || "should_collect_filter".equals(type)) {
            qbl.join(PaidTypeRegion.class, PaidTypeRegionDao.Properties.Paid_type_id)
                    .where(PaidTypeRegionDao.Properties.Region_id.eq("1"));
        } else if ("payment_filter".equals(type) || "should_payment_filter".equals(type)) {
            qbl.join(PaidTypeRegion.class, PaidTypeRegionDao.Properties.Paid_type_id)
                    .where(PaidTypeRegionDao.Properties.Region_id.eq("2"));
        }
        List<PaidType> paidTypes = qbl
                .where(PaidTypeDao.Properties.To_hide.eq("1"))
                .where(PaidTypeDao.Properties.Paid_type_name.like("%" + name + "%"))
                .orderAsc(PaidTypeDao.Properties.Id)
                .list();
        displayItems.clear();
        valueItems.clear();
        for (PaidType paidType : paidTypes) {
            displayItems.add(StringUtils.safeString(paidType.getPaid_type_name()));
            SingleValue valueItem = new SingleValue();
            valueItem.setId(paidType.getId());
            valueItem.setData(StringUtils.safeString(paidType.getPaid_type_name()));
            valueItems.add(valueItem);
        }
        setupDropdown(et_pay_type, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int select, long id) {
                ignoreTextChange = true;
                filter.setPay_type_id(valueItems.get(select).getId() + "");
                filter.setPay_type_name(valueItems.get(select).getData());
                et_pay_type.setText(filter.getPay_type_name());
                et_pay_type.setSelection(filter.getPay_type_name().length());
                dismissPopup();
            }
        });
    }

    /**
     * 根据条件搜索银行
     *
     * @param name 账户名称
     */
    public void searchBanks(String name) {
        // Accounts with To_hide 1 whose account name contains the text, in descending name order,
        // capped at 100.
        popupWindow.setAnchorView(et_account_name);
        List<Bank> banks = DaoUtils.getBankManager().getQueryBuilder()
                .where(BankDao.Properties.To_hide.eq(1))
                .where(BankDao.Properties.Account_name.like("%" + name + "%"))
                .orderDesc(BankDao.Properties.Account_name)
                .limit(100)
                .list();
        displayItems.clear();
        valueItems.clear();
        for (Bank bank : banks) {
            displayItems.add(StringUtils.safeString(bank.getAccount_name()));
            SingleValue valueItem = new SingleValue();
            valueItem.setId(bank.getId());
            valueItem.setData(StringUtils.safeString(bank.getAccount_name()));
            valueItems.add(valueItem);
        }
        setupDropdown(et_account_name, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int select, long id) {
                ignoreTextChange = true;
                // The filter's account_name holds the bank id and account_name_name holds the
                // shown text, which is what sure() and fillFromFilter use.
                filter.setAccount_name(valueItems.get(select).getId() + "");
                filter.setAccount_name_name(valueItems.get(select).getData());
                et_account_name.setText(filter.getAccount_name_name());
                et_account_name.setSelection(filter.getAccount_name_name().length());
                dismissPopup();
            }
        });
    }

    void searchFactoryClasses(String name) {
        // Matching classes are dropped when their id appears in the configured exclusion list, and
        // a null list counts as empty. Example: an exclusion list ["3"] and classes with ids 1, 3
        // and 5 show 1 and 5 at positions 0 and 1, so a click on position 1 stores id 5.
        popupWindow.setAnchorView(et_factory_class);

        displayItems.clear();
        // Both conditions passed to one where() must hold together.
        List<FactoryClass> classList = DaoUtils.getFactoryClassManager().getQueryBuilder()
                .where(FactoryClassDao.Properties.Factory_class_name.like("%" + name + "%"),
                        FactoryClassDao.Properties.To_hide.eq(1))
                .list();
        List<String> listClass = AppConfigHolder.getConfig().getFilter_factory_class();
        if (listClass == null) {
            listClass = new ArrayList<>();
        }
        if (factoryClasses == null) {
            factoryClasses = new ArrayList<>();
        }
        factoryClasses.clear();
        if (classList != null && !classList.isEmpty()) {
            // 跳过配置中需过滤的工厂分类
            for (int i = 0; i < classList.size(); i++) {
                // Ids are compared as strings, so config entries must match the id's decimal text
                // exactly.
                if (!listClass.contains(classList.get(i).getId() + "")) {
                    displayItems.add(classList.get(i).getFactory_class_name());
                    factoryClasses.add(classList.get(i));
                }
            }
        }
        setupDropdown(et_factory_class, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int select, long id) {
                ignoreTextChange = true;
                String typeName = (String) displayItems.get(select);
                // Reads the id from factoryClasses, not valueItems, which this search leaves
                // untouched.
                filter.setFactory_class_id(factoryClasses.get(select).getId() + "");
                et_factory_class.setText(typeName);
                et_factory_class.setSelection(typeName.length());
                dismissPopup();
            }
        });
    }

    /**
     * 根据条件搜索币种
     *
     * @param name 币种名称
     */
    private void searchCurrencies(String name) {
        // Matches the text in the currency name or code, sorted by code, then keeps only
        // currencies whose id appears in the comma-separated client_currency setting. Example: a
        // setting "1,2" drops a currency with id 3.
        popupWindow.setAnchorView(et_currency);
        List<Currency> currencies = DaoUtils.getCurrencyManager().getQueryBuilder()
                .whereOr(CurrencyDao.Properties.Currency_name.like("%" + name + "%"),
                        CurrencyDao.Properties.Currency_no.like("%" + name + "%"))
                .where(CurrencyDao.Properties.To_hide.eq(1))
                .orderAsc(CurrencyDao.Properties.Currency_no)
                .list();
        List<String> clientCurrencies = Arrays.asList(AppConfigHolder.getConfig().getClient_currency().split(","));
        displayItems.clear();
        valueItems.clear();
        for (Currency currency : currencies) {
            if (!clientCurrencies.contains("" + currency.getId())) {
                continue;
            }
            SingleValue valueItem = new SingleValue();
            // The code, not the full name, is shown and later stored as currency_name.
            valueItem.setData(StringUtils.safeString(currency.getCurrency_no()));
            valueItem.setId(currency.getId());
            valueItems.add(valueItem);
            displayItems.add(StringUtils.safeString(currency.getCurrency_no()));
        }
        setupDropdown(et_currency, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int select, long id) {
                ignoreTextChange = true;
                filter.setCurrency_id(valueItems.get(select).getId() + "");
                filter.setCurrency_name(valueItems.get(select).getData());
                et_currency.setText(filter.getCurrency_name());
                et_currency.setSelection(filter.getCurrency_name().length());
                dismissPopup();
            }
        });
    }

    /**
     * 公用列表设置
     */
    private void setupDropdown(View anchorView, AdapterView.OnItemClickListener itemClickListener) {
        adapter = new ArrayAdapter(context,
                android.R.layout.simple_list_item_1, displayItems);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(itemClickListener);
        popupWindow.setAnchorView(anchorView);
        showPopup();
    }

    /**
     * Without an anchor nothing happens. An empty list closes the popup instead of showing it.
     */
    private void showPopup() {
        if (popupWindow.getAnchorView() != null) {
            View view = popupWindow.getAnchorView();
            int[] location = new int[2];
            view.getLocationInWindow(location);
            int viewHeight = ViewHelper.getListViewHeight(popupWindow.getListView(), adapter);
            // Space below the anchor, minus the keyboard and a 50 px margin. Example: screen 2000,
            // anchor top at 900, keyboard 800 gives 250, so a list of 400 px is cut to 250 and a
            // list of 200 px keeps 200.
            int maxView = ScreenUtils.getScreenHeight() - location[1] - keyboardHeight - 50;
            // The popup takes the full list height when it fits, and maxView otherwise, never
            // less than zero.
            popupWindow.setHeight(Math.max(0, viewHeight >= maxView ? maxView : viewHeight));
            try {
                if (!displayItems.isEmpty()) {
                    // Skips show() while the activity is finishing, since its window is going
                    // away.
                    if (!getActivity().isFinishing()) {
                        popupWindow.show();
                    }
                    if (adapter != null) {
                        // Refreshes the rows after show so the list reflects the latest contents
                        // of displayItems.
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    dismissPopup();
                }
            } catch (Exception e) {//偶然情况下activity为空或已被销毁
                e.printStackTrace();
            }

        }
    }

    /**
     * Dismisses only when showing, so callers may call it at any time.
     */
    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * As an inner class, each watcher shares the fragment's ignoreTextChange flag and runs its
     * field's search through dispatchFilter.
     */
    private class FilterTextWatcher implements TextWatcher {

        /**
         * Clears the fragment's flag, so each flag set skips exactly one text change.
         */
        private void ignoreTextChange() {
            ignoreTextChange = false;
        }

        private EditText editText;

        private FilterTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // A change caused by a list pick consumes the flag and runs no search; any other
            // change searches again with the field's new text.
            if (ignoreTextChange) {
                ignoreTextChange();
            } else {
                dispatchFilter(editText);
            }
        }
    }
}
