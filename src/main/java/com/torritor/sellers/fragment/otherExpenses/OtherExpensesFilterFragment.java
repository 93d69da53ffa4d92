/*
 * Builds a filter screen for income or expense records and hands the result to
 * OtherExpensesActivity as JSON. Each text field runs a search as the user types: income or
 * expense category asks the server, while payment method and currency query the local greenDAO
 * tables. Each search fills two parallel lists, one of shown strings and one of id/label pairs,
 * then opens one shared ListPopupWindow anchored under that field. Picking a row writes the id and
 * name into an OtherExpensesFilter, and confirming clears the ids of any field left blank before
 * sending the filter on.
 */
package com.torritor.sellers.fragment.otherExpenses;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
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
import com.torritor.sellers.activity.otherExpenses.OtherExpensesActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.other.SingleValue2;
import com.torritor.sellers.bean.otherExpenses.FilterResp;
import com.torritor.sellers.bean.otherExpenses.OtherExpensesFilter;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CurrencyDao;
import com.torritor.sellers.database.dao.PaidTypeDao;
import com.torritor.sellers.database.dao.PaidTypeRegionDao;
import com.torritor.sellers.database.table.Currency;
import com.torritor.sellers.database.table.PaidType;
import com.torritor.sellers.database.table.PaidTypeRegion;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.config.AppConfigHolder;

import app.lang.DataQueries;

import app.util.DateUtils;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Shows one filter form whose first field means income category or expense category, chosen by the
 * "type" argument. The OtherExpensesFilter it holds is rebuilt from the "filter_json" argument
 * when one is passed, and is replaced by a blank one on reset.
 */
public class OtherExpensesFilterFragment extends BaseFragment {
    @BindView(R.id.btn_title_left)
    ImageButton btn_title_left;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right;
    @BindView(R.id.btn_title_right2)
    ImageButton btn_title_right2;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.tv_sure)
    TextView tv_sure;

    @BindView(R.id.rl_income_type)       //收益类别
    RelativeLayout rl_income_type;
    @BindView(R.id.tv_income_type_tag)
    TextView tv_income_type_tag;
    @BindView(R.id.et_income_type)
    EditText et_income_type;

    @BindView(R.id.rl_pay_type)         //支付方式
    RelativeLayout rl_pay_type;
    @BindView(R.id.tv_pay_type_tag)
    TextView tv_pay_type_tag;
    @BindView(R.id.et_pay_type)
    EditText et_pay_type;

    @BindView(R.id.rl_currency)         //币种
    RelativeLayout rl_currency;
    @BindView(R.id.tv_currency_tag)
    TextView tv_currency_tag;
    @BindView(R.id.et_currency)
    EditText et_currency;

    @BindView(R.id.rl_is_cost)         //是否计入成本
    RelativeLayout rl_is_cost;
    @BindView(R.id.tv_is_cost_tag)
    TextView tv_is_cost_tag;
    @BindView(R.id.tv_is_cost)
    TextView tv_is_cost;

    @BindView(R.id.rl_date)             //时间
    RelativeLayout rl_date;
    @BindView(R.id.tv_date_tag)
    TextView tv_date_tag;
    @BindView(R.id.tv_date)
    TextView tv_date;

    /**
     * Rebuilt by each showDropdown call around the current items list, so notifyDataSetChanged in
     * showPopup shows whatever the last search left there.
     */
    private ArrayAdapter adapter;
    /**
     * Parallel lists filled in the same loop: items holds the row labels and values holds
     * SingleValue id/label pairs at the same index, so a clicked position indexes both; the
     * is-cost menu fills only items.
     */
    private List items, values;
    private ListPopupWindow popupWindow;

    /**
     * Collects the chosen ids, names and dates; sure() serialises it and reset() replaces it with
     * a new instance.
     */
    private OtherExpensesFilter filter;
    /**
     * Set just before a row click writes the chosen label into a field, so the watcher's next
     * afterTextChanged skips the search that setText would start and clears the flag.
     */
    private boolean ignoreTextChange = false;

    private View decorView;
    /**
     * Root view height minus the visible window frame height, updated on every global layout, and
     * subtracted in showPopup so the list stays above the soft keyboard.
     */
    private int keyboardHeight;

    /**
     * Holds "income_filter" or "pay_filter" from the arguments and picks which server endpoint the
     * first field searches.
     */
    private String filterType;

    /**
     * 恢复页面上的筛选条件
     */
    private void restoreFilterFields() {
        // Puts the saved names back into the fields; the ids stay in the filter object, which
        // sure() keeps as long as the matching field is not blank.
        et_income_type.setText(filter.getPay_class_name());
        tv_is_cost.setText(filter.getIs_cost_name());
        et_pay_type.setText(filter.getPaid_type_name());
        et_currency.setText(filter.getCurrency_name());
        tv_date.setText(filter.getPay_date());
        dismissPopup();
    }

    /**
     * Bound to one EditText so the shared searchByText can tell which field changed through its
     * view id.
     */
    private class FilterTextWatcher implements TextWatcher {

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
            // Flag is one-shot: it absorbs exactly one change, the setText made by an item click,
            // and later typing searches again.
            if (ignoreTextChange) {
                ignoreTextChange = false;
                return;
            }
            searchByText(editText);
        }
    }

    /**
     * Routes by view id: the first field goes to the server search chosen by filterType (with
     * neither type it does nothing), the method field to the local paid-type table, and the
     * currency field to the local currency table.
     */
    private void searchByText(EditText text) {
        String str = text.getText().toString();
        switch (text.getId()) {
            case R.id.et_income_type:
                if ("income_filter".equals(filterType)) {    //收益筛选
                    searchIncomeType(str);
                } else if ("pay_filter".equals(filterType)) {    //支出筛选
                    searchPayType(str);
                }
                break;
            case R.id.et_pay_type:
                searchPaidType(str);
                break;
            case R.id.et_currency:
                searchCurrency(str);
                break;
        }
    }

    private void showPopup() {
        // Searches set the anchor before filling the list, so a popup that was never anchored is
        // left alone.
        if (popupWindow.getAnchorView() == null) return;
        View v = popupWindow.getAnchorView();
        int[] location = new int[2];
        v.getLocationInWindow(location);
        int popupHeight = ViewHelper.calcListHeight(popupWindow.getListView(), adapter);
        // Space below the anchor's top edge, less the keyboard and a 50 px gap, never below zero.
        // For example, screen 1920, anchor y 800, keyboard 700: 1920-800-700-50 = 370, so a 500 px
        // list is cut to 370 and a 300 px list keeps 300.
        int availableHeight = Math.max(0, ScreenUtils.getScreenHeight() - location[1] - keyboardHeight - 50);
        if (popupHeight >= availableHeight) {
            popupWindow.setHeight(availableHeight);
        } else {
            popupWindow.setHeight(popupHeight);
        }

        // An empty result closes the popup rather than showing an empty box; show() is skipped
        // while the activity is finishing.
        try {
            if (!items.isEmpty()) {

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

    /**
     * Each call builds a new adapter over the shared items list and replaces the click handler, so
     * the popup always reflects the search that called it last.
     */
    private void showDropdown(View targetView, AdapterView.OnItemClickListener itemClick) {
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items);//创建适配器对象
        popupWindow.setAdapter(adapter);//下拉列表适配器和下拉列表关联
        popupWindow.setOnItemClickListener(itemClick);//设置下拉列表点击事件监听器
        popupWindow.setAnchorView(targetView);//锚点
        showPopup();
    }

    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other_expenses_filter;
    }

    @Override
    protected void initData() {
        // Defaults exist before the arguments are read, so a fragment without arguments still has
        // an empty filter and lists.
        filter = new OtherExpensesFilter();
        items = new ArrayList();
        values = new ArrayList();
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (getArguments() != null) {
            filterType = getArguments().getString("type");
            // The same field and label serve both modes; only the label and hint text change here.
            if ("income_filter".equals(filterType)) {
                tv_income_type_tag.setText(DataQueries.getLangText("Income category"));
                et_income_type.setHint(DataQueries.getLangText("Income category"));
            } else if ("pay_filter".equals(filterType)) {
                tv_income_type_tag.setText(DataQueries.getLangText("expenditure category"));
                et_income_type.setHint(DataQueries.getLangText("expenditure category"));
            }
            String filterStr = getArguments().getString("filter_json");
            if (!StringUtils.isEmpty(filterStr)) {
                // A saved filter from an earlier visit replaces the blank one and its names are
                // put back into the fields.
                filter = JsonUtils.fromJson(filterStr, OtherExpensesFilter.class);
                // 恢复页面筛选条件
                if (filter != null) {
                    restoreFilterFields();
                }
            }
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Localized labels first, so the is-cost text shows "all" until restoreFilterFields or a
        // choice overwrites it.
        applyLabels();
        btn_title_left.setVisibility(View.GONE);
        title_tv.setVisibility(View.VISIBLE);


        LinearLayout.LayoutParams statusBarParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The spacer view is sized to the status bar height.
        statusBarParams.height = ViewHelper.getStatusBarHeight(context);
        view_bar.setLayoutParams(statusBarParams);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(16, 0, 0, 0);
        title_tv.setLayoutParams(layoutParams);


        ViewHelper.setImageDrawable(btn_title_right2, R.drawable.title_clear_icon);
        ViewHelper.setImageDrawable(btn_title_right, R.drawable.title_data_exist);

        // Created here because every search and dismissPopup call uses popupWindow.
        popupWindow = new ListPopupWindow(context);


        et_income_type.addTextChangedListener(new FilterTextWatcher(et_income_type));
        et_pay_type.addTextChangedListener(new FilterTextWatcher(et_pay_type));
        et_currency.addTextChangedListener(new FilterTextWatcher(et_currency));

        // The decor view's visible frame shrinks when the soft keyboard opens, which is how
        // keyboardHeight is measured below.
        decorView = getActivity().getWindow().getDecorView();

        addDecorLayoutListener(decorView, new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visibleRect = new Rect();
                decorView.getWindowVisibleDisplayFrame(visibleRect);
                int decorHeight = decorView.getRootView().getHeight();
                // Includes any area outside the visible frame, not only the keyboard. When a popup
                // is open it is resized at once so it follows the keyboard opening or closing.
                keyboardHeight = decorHeight - (visibleRect.bottom - visibleRect.top);

                if (popupWindow.isShowing()) {
                    showPopup();
                }
            }
        });
    }

    //输入框获得焦点时弹出搜索列表
    @OnFocusChange({R.id.et_income_type, R.id.et_pay_type, R.id.et_currency})
    void incomeType(EditText et, boolean hasFocus) {
        // On focus a fresh popup is made and the field's current text is searched at once, so an
        // empty field lists every match; losing focus closes the popup.
        if (hasFocus) {
            popupWindow = new ListPopupWindow(context);
            searchByText(et);
        } else {
            dismissPopup();
        }
    }

    @OnClick(R.id.tv_is_cost)
    void isCost() {
        dismissPopup();
        // The three labels come from the language table, and the click handler compares the chosen
        // label with them to pick the code.
        popupWindow = new ListPopupWindow(context);
        items.clear();
        final String allStr = DataQueries.getLangText("all");
        final String yesStr = DataQueries.getLangText("yes");
        final String noStr = DataQueries.getLangText("no");
        items.add(allStr);
        items.add(yesStr);
        items.add(noStr);
        showDropdown(tv_is_cost, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                String str = (String) items.get(position);
                // Maps all to "-2", yes to "1" and no to "2"; the shown label is also stored as
                // is_cost_name so it can be restored later.
                if (str.equals(allStr)) {
                    filter.setIs_cost("-2");
                } else if (str.equals(yesStr)) {
                    filter.setIs_cost("1");
                } else if (str.equals(noStr)) {
                    filter.setIs_cost("2");
                }
                filter.setIs_cost_name(str);
                tv_is_cost.setText(str);
                dismissPopup();
            }
        });
    }

    private void searchCurrency(String strInput1) {
        popupWindow.setAnchorView(et_currency);
        QueryBuilder<Currency> qb2 = DaoUtils.getCurrencyManager().getQueryBuilder();
        // Matches the input anywhere in the currency name or code, keeps only rows with To_hide
        // equal to 1, and sorts by code.
        List<Currency> currencies = qb2.whereOr(CurrencyDao.Properties.Currency_name.like("%" + strInput1 + "%"),
                CurrencyDao.Properties.Currency_no.like("%" + strInput1 + "%"))
                .where(CurrencyDao.Properties.To_hide.eq(1))
                .orderAsc(CurrencyDao.Properties.Currency_no).list();
        // The company's currency ids arrive as one comma-separated string and are compared with
        // each row id as text. For example "1,3" keeps ids 1 and 3 and drops id 2.
        List<String> currency_list = Arrays.asList(AppConfigHolder.getConfig().getCompany_currency().split(","));
        items.clear();
        values.clear();
        for (Currency currency : currencies) {
            if (!currency_list.contains(currency.getId() + "")) continue;
            SingleValue singleValue = new SingleValue();
            singleValue.setData(StringUtils.toDisplayText(currency.getCurrency_no()));
            singleValue.setId(currency.getId());
            values.add(singleValue);
            items.add(StringUtils.toDisplayText(currency.getCurrency_no()));
        }

        showDropdown(et_currency, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // Row labels use the currency code, so the field shows the code and the filter
                // stores the row id as a string.
                ignoreTextChange = true;
                filter.setCurrency_id(((SingleValue) values.get(position)).getId() + "");
                filter.setCurrency_name(((SingleValue) values.get(position)).getData());
                et_currency.setText(filter.getCurrency_name());
                et_currency.setSelection(filter.getCurrency_name().length());
                dismissPopup();
            }
        });
    }

    private void searchIncomeType(String strInput1) {
        popupWindow.setAnchorView(et_income_type);
        Map<String, String> map = new HashMap<>();
        // The typed text is posted as "term"; the reply comes back later through the callback.
        map.put("term", strInput1);
        NetManager.doPost(AppUrl.getIncomeType(), map, false, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                // The reply is dropped if the view is gone or focus has moved on, so a late answer
                // cannot open a list under a field the user left.
                if (et_income_type == null || !et_income_type.hasFocus()) return;
                FilterResp filterResp = JsonUtils.fromJson(result, FilterResp.class);
                // An empty or unparsable reply leaves items and values unchanged and does not open
                // or refresh the dropdown.
                if (filterResp != null && filterResp.size() > 0) {
                    items.clear();
                    values.clear();
                    for (int i = 0; i < filterResp.size(); i++) {
                        SingleValue singleValue = new SingleValue();
                        SingleValue2 value2 = filterResp.get(i);
                        // Server ids arrive as strings and go through Long.parseLong, so they must
                        // be numeric.
                        singleValue.setId(Long.parseLong(value2.getId()));
                        singleValue.setData(StringUtils.toDisplayText(value2.getValue()));
                        values.add(singleValue);
                        items.add(StringUtils.toDisplayText(value2.getValue()));
                    }
                    showDropdown(et_income_type, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView parent, View view, int position, long id) {
                            ignoreTextChange = true;
                            // A picked category is stored in the pay_class fields in both income
                            // and expense modes.
                            filter.setPay_class_id(((SingleValue) values.get(position)).getId() + "");
                            filter.setPay_class_name(((SingleValue) values.get(position)).getData());
                            et_income_type.setText(filter.getPay_class_name());
                            et_income_type.setSelection(filter.getPay_class_name().length());
                            dismissPopup();
                        }
                    });
                }
            }

            @Override
            public void onFail(Throwable error) {

            }
        });
    }

    private void searchPayType(String strInput1) {
        // Expense mode uses the same first field as income mode, so it is anchored and guarded
        // exactly like searchIncomeType but posts to the expense-type URL.
        popupWindow.setAnchorView(et_income_type);
        Map<String, String> map = new HashMap<>();
        map.put("term", strInput1);
        NetManager.doPost(AppUrl.getPayType(), map, false, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                if (et_income_type == null || !et_income_type.hasFocus()) return;
                FilterResp filterResp = JsonUtils.fromJson(result, FilterResp.class);
                if (filterResp != null && filterResp.size() > 0) {
                    items.clear();
                    values.clear();
                    for (int i = 0; i < filterResp.size(); i++) {
                        SingleValue singleValue = new SingleValue();
                        SingleValue2 value2 = filterResp.get(i);
                        singleValue.setId(Long.parseLong(value2.getId()));
                        singleValue.setData(StringUtils.toDisplayText(value2.getValue()));
                        values.add(singleValue);
                        items.add(StringUtils.toDisplayText(value2.getValue()));
                    }
                    showDropdown(et_income_type, new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView parent, View view, int position, long id) {
                            ignoreTextChange = true;
                            filter.setPay_class_id(((SingleValue) values.get(position)).getId() + "");
                            filter.setPay_class_name(((SingleValue) values.get(position)).getData());
                            et_income_type.setText(filter.getPay_class_name());
                            et_income_type.setSelection(filter.getPay_class_name().length());
                            dismissPopup();
                        }
                    });
                }
            }

            @Override
            public void onFail(Throwable error) {

            }
        });
    }

    private void searchPaidType(String strInput1) {
        popupWindow.setAnchorView(et_pay_type);
        QueryBuilder<PaidType> qb = DaoUtils.getPaidTypeManager().getQueryBuilder();
        // An inner join on PaidTypeRegion keeps only payment types linked to region id "4".
        qb.join(PaidTypeRegion.class, PaidTypeRegionDao.Properties.Paid_type_id)
                .where(PaidTypeRegionDao.Properties.Region_id.eq("4"));
        // Also filters on To_hide equal to "1" and a name containing the input, ordered by id;
        // empty input matches every name.
        List<PaidType> paidTypes = qb.where(PaidTypeDao.Properties.To_hide.eq("1"))
                .where(PaidTypeDao.Properties.Paid_type_name.like("%" + strInput1 + "%"))
                .orderAsc(PaidTypeDao.Properties.Id).list();
        items.clear();
        values.clear();
        for (PaidType paidType : paidTypes) {
            SingleValue singleValue = new SingleValue();
            singleValue.setId(paidType.getId());
            singleValue.setData(StringUtils.toDisplayText(paidType.getPaid_type_name()));
            values.add(singleValue);
            items.add(StringUtils.toDisplayText(paidType.getPaid_type_name()));
        }
        showDropdown(et_pay_type, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                ignoreTextChange = true;
                // The chosen row id becomes the filter's paid_type, stored as text.
                filter.setPaid_type(((SingleValue) values.get(position)).getId() + "");
                filter.setPaid_type_name(((SingleValue) values.get(position)).getData());
                et_pay_type.setText(filter.getPaid_type_name());
                et_pay_type.setSelection(filter.getPaid_type_name().length());
                dismissPopup();
            }
        });
    }

    //支付日期
    @OnClick(R.id.tv_date)
    void payDate() {
        dismissPopup();
        // Closes any open list first so the date dialog does not sit under it.
        DateUtils.showDateRangeDialog(context, true, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                tv_date.setText(date);
                String[] dates = new String[]{"", ""};
                // Only a range in the form "A - B" is split. Any other text keeps both dates empty
                // while pay_date still keeps the shown string.
                if (!TextUtils.isEmpty(date) && date.contains(" - ")) {
                    dates = date.split(" - ");
                }
                filter.setPay_date(date);
                filter.setFrom_date(dates[0]);
                filter.setTo_date(dates[1]);
            }
        });
    }

    @OnClick(R.id.tv_reset)
    void reset() {
        et_income_type.setText("");
        tv_is_cost.setText(DataQueries.getLangText("all"));
        et_pay_type.setText("");
        et_currency.setText("");
        tv_date.setText("");
        // Clears the field text and also drops every id by swapping in a fresh filter object; the
        // popup is closed last.
        filter = new OtherExpensesFilter();
        dismissPopup();
    }

    @OnClick(R.id.tv_sure)
    void sure() {
        dismissPopup();

        // Typing changes only the field text, never the stored id, so a cleared field would still
        // carry its old id; each blank field clears its id and name here before the filter is
        // sent.
        if (TextUtils.isEmpty(et_income_type.getText().toString().trim())) {
            filter.setPay_class_id("");
            filter.setPay_class_name("");
        }

        if (TextUtils.isEmpty(et_pay_type.getText().toString().trim())) {
            filter.setPaid_type("");
            filter.setPaid_type_name("");
        }

        if (TextUtils.isEmpty(et_currency.getText().toString().trim())) {
            filter.setCurrency_id("");
            filter.setCurrency_name("");
        }

        // An empty date field clears the shown range and both date bounds together.
        if (TextUtils.isEmpty(tv_date.getText().toString().trim())) {
            filter.setPay_date("");
            filter.setFrom_date("");
            filter.setTo_date("");
        }


        Intent intent = new Intent();
        // The filter goes as JSON under "filter", together with the mode under "type", or an empty
        // string when there are no arguments.
        intent.putExtra("filter", JsonUtils.toJson(filter));
        intent.putExtra("type", getArguments() != null ? getArguments().getString("type") : "");
        // The intent is delivered by a direct call to the host activity, and only when that host
        // is OtherExpensesActivity.
        if (getActivity() instanceof OtherExpensesActivity) {
            ((OtherExpensesActivity) getActivity()).applyFilterFromIntent(intent);
        }
    }

    @OnClick(R.id.btn_title_right2)
    void clearClick() {

    }

    private void applyLabels() {
        tv_reset.setText(DataQueries.getLangText("reset"));
        tv_sure.setText(DataQueries.getLangText("Confirm"));
        title_tv.setText(DataQueries.getLangText("Refine"));

        tv_is_cost_tag.setText(DataQueries.getLangText("Whether to enter the cost"));
        tv_is_cost.setText(DataQueries.getLangText("all"));

        tv_pay_type_tag.setText(DataQueries.getLangText("Method"));
        et_pay_type.setHint(DataQueries.getLangText("Method"));

        tv_currency_tag.setText(DataQueries.getLangText("Currency"));
        et_currency.setHint(DataQueries.getLangText("Currency"));

        // The date label and hint join the start and end labels with a plain "-", while payDate
        // splits the chosen value on " - ".
        String dateText = DataQueries.getLangText("Start date") + "-" + DataQueries.getLangText("expiry date");
        tv_date_tag.setText(dateText);
        tv_date.setHint(dateText);
    }


}
