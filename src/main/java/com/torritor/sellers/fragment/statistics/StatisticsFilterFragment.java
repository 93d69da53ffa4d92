/*
 * Collects the filter for a funds-flow statistics screen and hands it, as JSON, to the hosting
 * list or info activity. Each selection row opens a ListPopupWindow. Its content comes from one of
 * four sources: app config (bank type, source), fixed localized choices (flow type), a local
 * greenDAO currency query, or POST searches that run as the user types into the payment-way and
 * account-name fields. All popups share the items and values lists, the adapter and the
 * ignoreTextChange flag. Each builder therefore clears the lists before calling setupPopup, and
 * each text pick sets the flag before writing into its field. initView must run before initData,
 * because initData sets the height of the popup that initView creates.
 */
package com.torritor.sellers.fragment.statistics;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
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
import com.torritor.sellers.activity.statistics.StatisticsInfoActivity;
import com.torritor.sellers.activity.statistics.StatisticsListActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.other.SingleValue2;
import com.torritor.sellers.bean.otherExpenses.FilterResp;
import com.torritor.sellers.bean.statistics.StatisticsFilter;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CurrencyDao;
import com.torritor.sellers.database.table.Currency;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.AppConfigHolder;

import app.lang.DataQueries;

import org.greenrobot.greendao.query.QueryBuilder;

import app.util.ViewHelper;
import app.util.DateUtils;
import util.ScreenUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;

/**
 * 资金流水过滤
 *
 */
public class StatisticsFilterFragment extends BaseFragment {
    @BindView(R.id.btn_title_left)
    ImageButton btn_title_left;
    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right;
    @BindView(R.id.btn_title_right2)
    ImageButton btn_title_right2;
    @BindView(R.id.rl_paid_object_type)
    RelativeLayout rl_paid_object_type;
    @BindView(R.id.rl_bank_type)
    RelativeLayout rl_bank_type; //帐户类型
    @BindView(R.id.rl_bank_name)
    RelativeLayout rl_bank_name; //帐户名称
    @BindView(R.id.rl_currency)
    RelativeLayout rl_currency; //货币
    @BindView(R.id.rl_pay_date)
    RelativeLayout rl_pay_date; //付款日期
    @BindView(R.id.rl_pipeline_type)
    RelativeLayout rl_pipeline_type; //流水类型
    @BindView(R.id.et_paid_type)
    EditText et_paid_type; //付款方式
    @BindView(R.id.rl_paid_type)
    RelativeLayout rl_paid_type; //付款方式
    @BindView(R.id.et_bank_name)
    EditText et_bank_name; // 帐户名称
    @BindView(R.id.et_currency)
    EditText et_currency; // 货币

    @BindView(R.id.tv_paid_object_type)
    TextView tv_paid_object_type; //付款对象
    @BindView(R.id.tv_bank_type)
    TextView tv_bank_type; //帐户类型
    @BindView(R.id.tv_pay_date)
    TextView tv_pay_date; //付款日期
    @BindView(R.id.tv_pipeline_type)
    TextView tv_pipeline_type; //流水类型
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.view_bar)
    View view_bar; // 沉浸

    @BindView(R.id.tv_paid_object_type_tag)
    TextView tv_paid_object_type_tag;
    @BindView(R.id.tv_pipeline_type_tag)
    TextView tv_pipeline_type_tag;
    @BindView(R.id.tv_bank_type_tag)
    TextView tv_bank_type_tag;
    @BindView(R.id.tv_pay_date_tag)
    TextView tv_pay_date_tag;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.tv_sure)
    TextView tv_sure;

    /**
     * Rebuilt by every setupPopup call over the current items list. updatePopupLayout measures the
     * list through it and notifies it after showing.
     */
    private ArrayAdapter adapter;

    /**
     * The filter being edited. initData replaces it with a parsed copy, reset replaces it with a
     * fresh object, and sure serializes it.
     */
    private StatisticsFilter filter;
    /**
     * Labels shown in whichever popup is open. Every builder clears and refills it, so only one
     * popup's content exists at a time.
     */
    private List<String> items;
    /**
     * Parallel to items: values.get(i) holds the id and text behind items.get(i) in the bank-type,
     * source, payment-way, account and currency popups. pipelineType fills only items and never
     * reads this list.
     */
    private List<SingleValue> values;
    /**
     * Replaced by a new instance in the row handlers and the focus handler. The row handlers
     * dismiss the old one first.
     */
    private ListPopupWindow popupWindow;
    /**
     * The "type" argument. It is read only in initData to choose which rows show.
     */
    private String filterType;
    /**
     * Pixels of the root view outside the visible display frame, updated by the layout listener in
     * initView.
     */
    private int keyboardHeight;
    private View decorView;

    /**
     * Shared by all three watchers. It is set just before a popup pick writes text into a field
     * and is cleared by the next afterTextChanged, so that programmatic setText does not start a
     * new search.
     */
    private boolean ignoreTextChange = false; // 控制文本变化监听

    /**
     * 用单词搜索
     *
     * @param editText
     */
    private void searchField(EditText editText) {
        // The current text is the search term. An empty field still searches, with an empty term.
        String term = editText.getText().toString();
        // Dispatches on the view id. Any other EditText is ignored.
        switch (editText.getId()) {
            case R.id.et_paid_type:
                searchPaidType(term);
                break;
            case R.id.et_bank_name:
                searchAccountName(term);
                break;
            case R.id.et_currency:
                searchCurrency(term);
                break;
        }
    }

    /**
     * Sizes the popup to its content, capped by the room below the anchor's top edge minus the
     * keyboard. It then shows the popup, or dismisses it when there is nothing to list.
     */
    private void updatePopupLayout() {
        // Does nothing until an anchor is set. Every search and builder sets one before reaching
        // here.
        if (popupWindow.getAnchorView() != null) {
            View anchor = popupWindow.getAnchorView();
            int[] locs = new int[2];
            // Window coordinates, where locs[1] is the anchor's top edge.
            anchor.getLocationInWindow(locs);


            int calHeight = ViewHelper.calcListHeight(popupWindow.getListView(), adapter);
            // Example: a screen of 2000, anchor top at 600 and keyboard 800 give 2000 - 600 - 800
            // - 50 = 550. A 700 px list is cut to 550, while a 400 px list keeps 400.
            int maxHeight = ScreenUtils.getScreenHeight() - locs[1] - keyboardHeight - 50;

            // The list is never taller than the space above the keyboard. A negative maxHeight
            // (anchor hidden by the keyboard) is raised to zero.
            popupWindow.setHeight(Math.max(0, calHeight >= maxHeight ? maxHeight : calHeight));
            try {

                // An empty list dismisses rather than showing an empty popup. This is how a
                // currency search with no matches closes the popup.
                if (!items.isEmpty()) {
                    // show() is skipped while the activity is finishing, but the adapter is still
                    // notified.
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

    /**
     * 设置popupwindow基础属性
     *
     * @param anchor
     * @param itemListener
     */
    private void setupPopup(View anchor, AdapterView.OnItemClickListener itemListener) {
        // ArrayAdapter keeps the shared items list itself, so later clears and adds on items show
        // up after notifyDataSetChanged.
        adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, items);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(itemListener);
        // The anchor is set before updatePopupLayout, which returns without doing anything when no
        // anchor is set.
        popupWindow.setAnchorView(anchor);
        updatePopupLayout();

    }

    /**
     * 隐藏popupwindow
     */
    private void dismissPopup() {
        // Calls dismiss only while the popup is shown, so it can be called at any point, even
        // before a popup was ever opened.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 搜索帐户名称
     *
     * @param keyword
     */
    private void searchAccountName(String keyword) {
        // The anchor is set before the request. setupPopup sets it again when results arrive.
        popupWindow.setAnchorView(et_bank_name);
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("term", keyword);
        // Posts the term to the account-name search. The reply comes back later in onSuccess or
        // onFail.
        NetManager.doPost(AppUrl.getAppointAccountName(), paramMap, false, new NetCallBack() {
            @Override
            public void onSuccess(String resultStr) {
                // Results are dropped once the field has lost focus, so a slow reply cannot open
                // suggestions for a field the user has left.
                if (et_bank_name != null && et_bank_name.hasFocus()) {
                    FilterResp resp = JsonUtils.fromJson(resultStr, FilterResp.class);
                    // A null or empty reply leaves items, values and any open popup as they were,
                    // so the earlier suggestions stay.
                    if (resp != null && resp.size() > 0) {
                        items.clear();
                        values.clear();
                        for (int i = 0; i < resp.size(); i++) {
                            SingleValue obj = new SingleValue();
                            SingleValue2 obj2 = resp.get(i);
                            // Ids arrive as strings and go through Long.parseLong. A non-numeric
                            // id throws NumberFormatException out of this callback.
                            obj.setId(Long.parseLong(obj2.getId()));
                            // A null label becomes an empty string, so items and values stay the
                            // same length and in the same order.
                            obj.setData(StringUtils.nullToEmpty(obj2.getValue()));
                            values.add(obj);
                            items.add(StringUtils.nullToEmpty(obj2.getValue()));
                        }
                        setupPopup(et_bank_name, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Set before setText so the watcher skips the search that this
                                // text change would otherwise start.
                                ignoreTextChange = true;
                                // The id is stored as its decimal string. For example, 42 becomes
                                // "42".
                                filter.setBank_id(values.get(position).getId() + "");
                                filter.setBank_name(values.get(position).getData());
                                et_bank_name.setText(filter.getBank_name());
                                // Puts the cursor after the chosen name.
                                et_bank_name.setSelection(filter.getBank_name().length());
                                dismissPopup();

                            }
                        });
                    }
                }

            }

            // Failures are ignored, and the popup keeps what it last showed.
            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    /**
     * 搜索货币
     *
     * @param keyword
     */
    private void searchCurrency(String keyword) {
        // Unlike the other two searches, this one runs synchronously against the local database.
        popupWindow.setAnchorView(et_currency);
        final QueryBuilder<Currency> currencyNameQueryBuilder = DaoUtils.getCurrencyManager().getQueryBuilder();
        // Matches currencies whose name or number contains the keyword, after
        // StringUtils.escapeLike and wrapping in % wildcards. The matches are limited to rows with
        // To_hide equal to 1 and sorted by currency number. greenDAO joins the whereOr and where
        // conditions with AND.
        List<Currency> currencyList = currencyNameQueryBuilder
                .whereOr(CurrencyDao.Properties.Currency_name.like("%" + StringUtils.escapeLike(keyword) + "%"),
                        CurrencyDao.Properties.Currency_no.like("%" + StringUtils.escapeLike(keyword) + "%"))
                .where(CurrencyDao.Properties.To_hide.eq(1))
                .orderAsc(CurrencyDao.Properties.Currency_no)
                .list();

        // The company's currency ids come as a comma-separated config string, and each currency id
        // is compared to them as text. Example: "1,5" keeps only currencies 1 and 5, and id 15 is
        // not matched by "1".
        List companys = Arrays.asList(AppConfigHolder.getConfig().getCompany_currency().split(","));
        // Cleared even when nothing matches, so an empty result reaches updatePopupLayout, which
        // then dismisses the popup.
        items.clear();
        values.clear();
        for (Currency currency : currencyList) {
            if (!companys.contains("" + currency.getId())) continue;

            SingleValue singleValue = new SingleValue();
            singleValue.setData(StringUtils.nullToEmpty(currency.getCurrency_no()));
            singleValue.setId(currency.getId());
            values.add(singleValue);
            items.add(StringUtils.nullToEmpty(currency.getCurrency_no()));
        }

        // setupPopup runs whatever the result size. The network searches, by contrast, skip it on
        // an empty reply.
        setupPopup(et_currency, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ignoreTextChange = true;
                filter.setCurrency_id(values.get(position).getId() + "");
                filter.setCurrency_name(values.get(position).getData());
                et_currency.setText(filter.getCurrency_name());
                et_currency.setSelection(filter.getCurrency_name().length());
                dismissPopup();
            }
        });
    }

    /**
     * 搜索付款方式
     *
     * @param keyword
     */
    private void searchPaidType(String keyword) {
        // Same flow as searchAccountName, against the payment-way endpoint, and it fills paid_type
        // and paid_type_name.
        popupWindow.setAnchorView(et_paid_type);
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("term", keyword);
        NetManager.doPost(AppUrl.getAppointPaidType(), paramMap, false, new NetCallBack() {
            @Override
            public void onSuccess(String resultStr) {
                // A reply that arrives after the field lost focus is discarded.
                if (et_paid_type != null && et_paid_type.hasFocus()) {
                    FilterResp resp = JsonUtils.fromJson(resultStr, FilterResp.class);
                    if (resp != null && resp.size() > 0) {
                        items.clear();
                        values.clear();
                        for (int i = 0; i < resp.size(); i++) {
                            SingleValue obj = new SingleValue();
                            SingleValue2 result = resp.get(i);
                            obj.setId(Long.parseLong(result.getId()));
                            obj.setData(StringUtils.nullToEmpty(result.getValue()));
                            values.add(obj);
                            items.add(StringUtils.nullToEmpty(result.getValue()));
                        }
                        setupPopup(et_paid_type, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                ignoreTextChange = true;
                                // Stores the chosen payment way's id as a string, plus its label
                                // for display and later restore.
                                filter.setPaid_type(values.get(position).getId() + "");
                                filter.setPaid_type_name(values.get(position).getData());
                                et_paid_type.setText(filter.getPaid_type_name());
                                et_paid_type.setSelection(filter.getPaid_type_name().length());
                                dismissPopup();
                            }
                        });
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_statistics_filter;
    }

    @Override
    protected void initData() {
        // Defaults before the arguments are read. A parsed filter from the arguments replaces this
        // object.
        filter = new StatisticsFilter();
        items = new ArrayList<>();
        values = new ArrayList<>();
        // popupWindow must already exist here, which requires initView to have run before
        // initData.
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        if (getArguments() != null) {
            filterType = getArguments().getString("type");
            // statistics_list hides the payment-way and flow-type rows, and statistics_info shows
            // them. Any other type leaves the rows as inflated.
            if ("statistics_list".equals(filterType)) {
                rl_paid_type.setVisibility(View.GONE);
                rl_pipeline_type.setVisibility(View.GONE);
            } else if ("statistics_info".equals(filterType)) {
                rl_paid_type.setVisibility(View.VISIBLE);
                rl_pipeline_type.setVisibility(View.VISIBLE);
            }

            String filterJson = getArguments().getString("filter_json");
            // A blank filter_json keeps the fresh filter. Otherwise the parsed JSON replaces it.
            if (!StringUtils.isBlank(filterJson)) {
                filter = JsonUtils.fromJson(filterJson, StatisticsFilter.class);
                // restoreFilterValues runs only when the JSON parsed into an object.
                if (filter == null) return;
                restoreFilterValues();
            }
        }
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Sets default labels and the current-month date text. A restore in initData later
        // overwrites them.
        applyLocalizedText();
        btn_title_left.setVisibility(View.GONE);

        title_tv.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The spacer bar gets the status bar's height.
        lp.height = ViewHelper.getStatusBarHeight(context);
        view_bar.setLayoutParams(lp);

        LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // setMargins takes pixels, so this gives a 16 px left margin.
        lp3.setMargins(16, 0, 0, 0);
        title_tv.setLayoutParams(lp3);

        ViewHelper.setImageDrawable(btn_title_right2, R.drawable.ic_be_reset);
        ViewHelper.setImageDrawable(btn_title_right, R.drawable.ic_verification);

        // Created here because initData and every popup handler use it.
        popupWindow = new ListPopupWindow(context);

        // One watcher per search field. All three share ignoreTextChange.
        et_paid_type.addTextChangedListener(new EditTextWatcher(et_paid_type));
        et_bank_name.addTextChangedListener(new EditTextWatcher(et_bank_name));
        et_currency.addTextChangedListener(new EditTextWatcher(et_currency));

        decorView = getActivity().getWindow().getDecorView();
        addDecorLayoutListener(decorView, new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int screenHeight = decorView.getRootView().getHeight();
                // Keyboard height is the root height minus the visible frame height. Example: root
                // 2000 with a frame from 60 to 1200 gives 2000 - 1140 = 860. With no keyboard, a
                // frame from 60 to 2000 gives 60, so the value also counts space outside the
                // frame, such as the status bar.
                keyboardHeight = screenHeight - (rect.bottom - rect.top);

                // An open popup is resized on each layout change, so its height follows the
                // keyboard as it opens or closes.
                if (popupWindow.isShowing()) {
                    updatePopupLayout();
                }
            }
        });

        // The source row is shown only when config defines detail sources. That way paidObjectType
        // is reached only when that map exists.
        ViewHelper.setVisibleOrGone(rl_paid_object_type, AppConfigHolder.getConfig().getEvery_funds_detail_source() != null);

        String role_type = AppConfigHolder.getLoginUserConfig().getRole_type();
        // The bank-type row is shown only when config has bank types, and roles "2" and "3"
        // never see it, whatever the config says.
        ViewHelper.setVisibleOrGone(rl_bank_type, AppConfigHolder.getConfig().getBank_type() != null
                && !"2".equals(role_type) && !"3".equals(role_type));
    }

    private void applyLocalizedText() {
        // Every label is looked up by key through DataQueries.getLangText.
        tv_reset.setText(DataQueries.getLangText("reset"));
        tv_sure.setText(DataQueries.getLangText("Confirm"));

        title_tv.setText(DataQueries.getLangText("Refine"));

        et_paid_type.setHint(DataQueries.getLangText("Payment way"));

        tv_paid_object_type_tag.setText(DataQueries.getLangText("source"));
        tv_paid_object_type.setText(DataQueries.getLangText("all"));
        tv_bank_type_tag.setText(DataQueries.getLangText("account_type"));
        tv_bank_type.setText(DataQueries.getLangText("all"));
        et_bank_name.setHint(DataQueries.getLangText("Account2"));

        et_currency.setHint(DataQueries.getLangText("Currency"));

        tv_pipeline_type_tag.setText(DataQueries.getLangText("flow_type"));
        tv_pipeline_type.setText(DataQueries.getLangText("all"));

        // The default date label runs from the first day of the month to today, joined by "-".
        // Only the label is set here, and the filter's own dates stay unchanged.
        String firstTime = DateUtils.getFirstDayOfMonth();
        String lastTime = DateUtils.getTodayDateFormatted();
        tv_pay_date.setText(firstTime + "-" + lastTime);
    }

    /**
     * Writes each field of filter into its view, then closes any popup. The three setText calls on
     * the EditTexts pass through the watchers with ignoreTextChange unset, so each one starts a
     * search. The synchronous currency search may open a popup, which the final dismissPopup
     * closes. Network replies are dropped unless their field has focus.
     */
    private void restoreFilterValues() {
        et_paid_type.setText(filter.getPaid_type_name());
        tv_paid_object_type.setText(filter.getPaid_object_type_name());
        tv_bank_type.setText(filter.getBank_type_name());
        et_bank_name.setText(filter.getBank_name());
        et_currency.setText(filter.getCurrency_name());
        tv_pipeline_type.setText(filter.getIncome_type_name());
        // Dates are joined with " - ", the same separator that payDate splits on.
        tv_pay_date.setText(filter.getFrom_paid_date() + " - " + filter.getTo_paid_date());

        dismissPopup();
    }

    @OnClick(R.id.btn_title_left)
    void clearClick() {
    }

    @OnClick(R.id.rl_bank_type)
    void bankType() {
        // Closes the current popup before replacing it with a new instance.
        dismissPopup();
        popupWindow = new ListPopupWindow(context);
        items.clear();
        values.clear();

        String all = DataQueries.getLangText("all");
        items.add(all);
        SingleValue obj = new SingleValue();
        // Position 0 is always "all" with id -2, which reaches the filter as "-2".
        obj.setId(-2L);
        obj.setData(all);
        values.add(obj);

        Map<String, String> types = AppConfigHolder.getConfig().getBank_type();
        // Config keys are converted with ValueParser.toLong. The map's iteration order decides
        // the order of the list.
        for (Map.Entry<String, String> type : types.entrySet()) {
            String typeName = type.getValue();
            items.add(typeName);
            SingleValue value = new SingleValue();
            value.setId(ValueParser.toLong(type.getKey()));
            value.setData(typeName);
            values.add(value);
        }

        setupPopup(tv_bank_type, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes straight into values, which is built in the same order as
                // items.
                filter.setBank_type(values.get(position).getId() + "");
                filter.setBank_type_name(values.get(position).getData());
                tv_bank_type.setText(filter.getBank_type_name());
                dismissPopup();
            }
        });
    }

    @OnClick(R.id.rl_paid_object_type)
    void paidObjectType() {
        // Same structure as bankType: "all" with id -2 first, then the configured sources.
        dismissPopup();
        popupWindow = new ListPopupWindow(context);
        items.clear();
        values.clear();

        String all = DataQueries.getLangText("all");
        items.add(all);
        SingleValue obj = new SingleValue();
        obj.setId(-2L);
        obj.setData(all);
        values.add(obj);

        // Reached only when the source row is visible, and initView shows it only for a non-null
        // map.
        Map<String, String> types = AppConfigHolder.getConfig().getEvery_funds_detail_source();
        for (Map.Entry<String, String> type : types.entrySet()) {
            String typeName = type.getValue();
            items.add(typeName);
            SingleValue value = new SingleValue();
            value.setId(ValueParser.toLong(type.getKey()));
            value.setData(typeName);
            values.add(value);
        }

        setupPopup(tv_paid_object_type, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the chosen source id as a string, for example "-2" for "all".
                filter.setPaid_object_type(values.get(position).getId() + "");
                filter.setPaid_object_type_name(values.get(position).getData());
                tv_paid_object_type.setText(filter.getPaid_object_type_name());
                dismissPopup();
            }
        });
    }

    @OnClick(R.id.rl_pay_date)
    void payDate() {
        dismissPopup();

        // Opens the range picker preset with the filter's current dates and today's date in ISO
        // form.
        DateUtils.showDateRangePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String time) {
                // An empty result resets both the label and the filter to the first of the month
                // through today.
                if (TextUtils.isEmpty(time)) {
                    tv_pay_date.setText(DateUtils.getFirstDayOfMonth() + " - " + DateUtils.getTodayDateFormatted());
                    filter.setFrom_paid_date(DateUtils.getFirstDayOfMonth());
                    filter.setTo_paid_date(DateUtils.getTodayDateFormatted());
                } else {
                    tv_pay_date.setText(time);
                    // Without the " - " separator, both dates become empty strings.
                    String[] timeArray = {"", ""};
                    if (!TextUtils.isEmpty(time) && time.contains(" - ")) {
                        // Example: "A - B" gives from "A" and to "B". Any parts after the second
                        // are ignored.
                        timeArray = time.split(" - ");
                    }
                    filter.setFrom_paid_date(timeArray[0]);
                    filter.setTo_paid_date(timeArray[1]);
                }
            }
        }, filter.getFrom_paid_date(), filter.getTo_paid_date(), DateUtils.getCurrentDateIso(), false);

    }

    @OnClick(R.id.rl_pipeline_type)
    void pipelineType() {
        dismissPopup();
        // Only items is rebuilt here. values keeps the previous popup's content and is not read by
        // this popup.
        popupWindow = new ListPopupWindow(context);
        items.clear();
        String all = DataQueries.getLangText("all");
        String income = DataQueries.getLangText("income2");
        String expense = DataQueries.getLangText("expense2");
        items.add(all);
        items.add(income);
        items.add(expense);


        setupPopup(tv_pipeline_type, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String result = items.get(position);
                // The picked label is matched against the localized texts: all maps to "-2",
                // income to "1" and expense to "-1". If two labels were equal, the first branch
                // would win.
                if (result.equals(all)) {
                    filter.setIncome_type("-2");
                } else if (result.equals(income)) {
                    filter.setIncome_type("1"); // 收入
                } else if (result.equals(expense)) {
                    filter.setIncome_type("-1");// 支出
                }
                // The label is stored as well, so restoreFilterValues can show it again.
                filter.setIncome_type_name(result);
                tv_pipeline_type.setText(result);
                dismissPopup();
            }
        });

    }

    /**
     * Bound to the payment-way field only. The account and currency fields search only through
     * their watchers.
     */
    @OnFocusChange(R.id.et_paid_type)
    void type(EditText et, boolean focus) {
        if (focus) {
            // A fresh popup, then a search with the text already in the field, so focusing the
            // field asks for suggestions at once.
            popupWindow = new ListPopupWindow(context);
            searchField(et);
        } else {
            // Losing focus closes the popup, and later replies for this field are then dropped by
            // the hasFocus check.
            dismissPopup();
        }
    }

    @OnClick(R.id.tv_reset)
    void reset() {
        // A fresh filter discards every choice, and restoreFilterValues writes it back into the
        // views.
        filter = new StatisticsFilter();
        restoreFilterValues();
    }

    @OnClick(R.id.tv_sure)
    void sure() {
        dismissPopup();

        // Blank text, including spaces only, clears the stored id and name, so an emptied field
        // does not keep its earlier pick. Non-blank text is not checked against the stored id.
        if (TextUtils.isEmpty(et_paid_type.getText().toString().trim())) {
            filter.setPaid_type("");
            filter.setPaid_type_name("");
        }
        if (TextUtils.isEmpty(et_bank_name.getText().toString().trim())) {
            filter.setBank_id("");
            filter.setBank_name("");
        }
        // Currency is required. A blank field clears the stored currency, shows a toast and
        // returns, so nothing is delivered.
        if (TextUtils.isEmpty(et_currency.getText().toString().trim())) {
            filter.setCurrency_id("");
            filter.setCurrency_name("");
            ToastUtils.showToast(DataQueries.getLangText("Currency cannot be empty"));
            return;
        }

        Intent intent = new Intent();
        // The whole filter goes as JSON under "filter", together with the original "type"
        // argument, or an empty string when there are no arguments.
        intent.putExtra("filter", JsonUtils.toJson(filter));
        intent.putExtra("type", getArguments() != null ? getArguments().getString("type") : "");

        // Delivered by calling the host directly. Any other host activity receives nothing.
        if (getActivity() instanceof StatisticsListActivity) {
            ((StatisticsListActivity) getActivity()).handleFilterResult(intent);
        } else if (getActivity() instanceof StatisticsInfoActivity) {
            ((StatisticsInfoActivity) getActivity()).handleFilterResult(intent);
        }
    }

    /**
     * One instance per search field; it runs searchField for its own field after each text change.
     */
    private class EditTextWatcher implements TextWatcher {
        private EditText editText;

        private EditTextWatcher(EditText editText) {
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
            // 只有当ignoreTextChange为false时才执行搜索
            if (!ignoreTextChange) {
                searchField(editText);
            } else {
                // 重置标志位
                ignoreTextChange = false;
            }
        }
    }
}
