/*
 * Collects sale-order filter criteria from a form into a SaleFilter and, when confirm is tapped,
 * hands it as JSON to SaleActivity.applyResult. Editing a field runs its SearchTextWatcher, which
 * calls dispatchSearch. dispatchSearch routes by view id to a lookup that fills the shared labels
 * and values lists from the local database, the app config, a fixed list or a network post.
 * showPopup then shows those lists in the one shared ListPopupWindow under that field, and picking
 * a row writes its id and text into filter. initData relies on initViews having already created
 * popupWindow, and may restore an earlier filter from the "filter_json" argument.
 */
package com.torritor.sellers.fragment.sale;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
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
import com.torritor.sellers.activity.sale.SaleActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.sale.ProductQualityName;
import com.torritor.sellers.bean.sale.SaleFilter;
import com.torritor.sellers.bean.sale.SaleOrderQuery;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.DistrictDao;
import com.torritor.sellers.database.dao.EmployeeDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.District;
import com.torritor.sellers.database.table.Employee;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.settings.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.AppConfigHolder;
import app.config.GeneralFlags;

import app.lang.DataQueries;

import app.util.ViewHelper;
import app.util.DateUtils;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ValueParser;

/**
 * 销售单筛选
 */
public class SaleFilterFragment extends BaseFragment {
    @BindView(R.id.rl_sale_no)
    RelativeLayout rl_sale_no;
    @BindView(R.id.et_sale_no)
    EditText et_sale_no;
    @BindView(R.id.rl_product_no)
    RelativeLayout rl_product_no;
    @BindView(R.id.rl_order_source)
    RelativeLayout rl_order_source;
    @BindView(R.id.et_order_source)
    EditText et_order_source;
    @BindView(R.id.rl_related_no)
    RelativeLayout rl_related_no;
    @BindView(R.id.et_related_no)
    EditText et_related_no;
    @BindView(R.id.rl_client_name)
    RelativeLayout rl_client_name;
    @BindView(R.id.et_client_name)
    EditText et_client_name;
    @BindView(R.id.et_product_no)
    EditText et_product_no;
    @BindView(R.id.et_client_type)
    EditText et_client_type;
    @BindView(R.id.tv_order_type)
    EditText tv_order_type;
    @BindView(R.id.rl_pay_date)
    RelativeLayout rl_pay_date;
    @BindView(R.id.tv_pay_date)
    TextView tv_pay_date;
    @BindView(R.id.et_country)
    EditText et_country;
    @BindView(R.id.et_employee)
    EditText et_employee;

    @BindView(R.id.btn_title_left)
    ImageButton btn_title_left;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right;
    @BindView(R.id.btn_title_right2)
    ImageButton btn_title_right2;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    /**
     * Window decor view watched for layout changes, so the dropdown can be resized when the soft
     * keyboard opens or closes.
     */
    private View decorView;
    /**
     * Height of the root view not covered by the visible display frame, recomputed on each global
     * layout; showDropdown subtracts it so the list stays above the keyboard.
     */
    private int keyboardHeight;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sale_filter;
    }

    @BindView(R.id.tv_sale_no_tag)
    TextView tv_sale_no_tag;
    @BindView(R.id.tv_order_source_tag)
    TextView tv_order_source_tag;
    @BindView(R.id.tv_related_no_tag)
    TextView tv_related_no_tag;
    @BindView(R.id.tv_client_name_tag)
    TextView tv_client_name_tag;
    @BindView(R.id.tv_product_no_tag)
    TextView tv_product_no_tag;
    @BindView(R.id.tv_sale_filter_client_type_tag)
    TextView tv_sale_filter_client_type_tag;
    @BindView(R.id.tv_pay_date_tag)
    TextView tv_pay_date_tag;
    @BindView(R.id.tv_order_type_tag)
    TextView tv_order_type_tag;
    @BindView(R.id.rl_employee)
    View rl_employee;
    @BindView(R.id.rl_client_type)
    View rl_client_type;
    @BindView(R.id.rl_order_type)
    View rl_order_type;

    //初始化文字
    private void initLabels() {
        tv_sale_filter_client_type_tag.setText(DataQueries.getLangText("Customer type"));
        tv_reset.setText(DataQueries.getLangText("reset"));
        tv_sure.setText(DataQueries.getLangText("Confirm"));
        title_tv.setText(DataQueries.getLangText("Refine"));
        tv_sale_no_tag.setText(DataQueries.getLangText("Sales order No."));
        et_sale_no.setHint(DataQueries.getLangText("Sales order No."));
        tv_order_source_tag.setText(DataQueries.getLangText("order_source"));
        et_order_source.setHint(DataQueries.getLangText("order_source"));
        // Order source and client type start out showing the "all" text. This runs before
        // initViews attaches the text watchers, so it does not start a lookup. Order type gets
        // only a hint, and sure() treats an empty order type the same as "all".
        et_order_source.setText(DataQueries.getLangText("all"));
        et_client_type.setText(DataQueries.getLangText("all"));
        et_related_no.setHint(DataQueries.getLangText("relevance_no"));
        tv_client_name_tag.setText(DataQueries.getLangText("Customer name"));
        et_client_name.setHint(DataQueries.getLangText("Customer name"));
        tv_product_no_tag.setText(DataQueries.getLangText("Product Name / Product Number"));
        et_product_no.setHint(DataQueries.getLangText("Product Name / Product Number"));
        // One combined start/end label serves as both the tag and the hint of the date row.
        String requiredText = DataQueries.getLangText("Start date") + "-" + DataQueries.getLangText("expiry date");
        et_country.setHint(DataQueries.getLangText("country2"));
        et_employee.setHint(DataQueries.getLangText("Salesman"));
        tv_order_type.setHint(DataQueries.getLangText("sales_order_type"));
        tv_order_type_tag.setText(DataQueries.getLangText("sales_order_type"));
        tv_pay_date_tag.setText(requiredText);
        tv_pay_date.setHint(requiredText);
    }

    //初始化和配置
    private SaleFilter filter;

    @Override
    protected void initData() {
        // Starts from an empty filter; it is replaced below only when the arguments carry a
        // non-empty "filter_json" string.
        filter = new SaleFilter();
        // labels and values are created here rather than where they are declared, so every lookup
        // reached through dispatchSearch depends on initData having run.
        labels = new ArrayList<>();
        values = new ArrayList<>();
        // popupWindow is assigned in initViews, so this line needs initViews to have run first.
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (getArguments() != null) {//初始化赋值
            String filterStr = getArguments().getString("filter_json");
            if (!StringUtils.isEmpty(filterStr)) {
                filter = JsonUtils.fromJson(filterStr, SaleFilter.class);
                if (filter != null) {
                    // Filling the fields fires their text watchers, which touch labels and values,
                    // so this must come after both lists exist.
                    fillFields();
                }
            }
        }
    }

    /**
     * Copies the stored display texts back into the form. Each setText fires that field's watcher
     * and starts a lookup. Network lookups drop their results unless their field has focus, and
     * the final dismissPopup hides any dropdown a local lookup opened.
     */
    private void fillFields() {
        et_sale_no.setText(filter.getSale_order_no());
        et_order_source.setText(filter.getOrder_source_name());
        et_related_no.setText(filter.getRelation_no());
        et_client_name.setText(filter.getClient_name());
        et_product_no.setText(filter.getProduct_no_name());
        tv_pay_date.setText(filter.getSale_date());
        et_client_type.setText(filter.getClient_type());
        et_country.setText(filter.getCountry());
        et_employee.setText(filter.getEmployee_name());
        tv_order_type.setText(filter.getOrder_type());
        dismissPopup();
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        initLabels();
        // The client type row is shown only when the config's multi-client value is exactly "1";
        // any other value, including null, hides it.
        if ("1".equals(AppConfigHolder.getConfig().getMulti_client())) {
            rl_client_type.setVisibility(View.VISIBLE);
        } else {
            rl_client_type.setVisibility(View.GONE);
        }
        btn_title_left.setVisibility(View.GONE);
        title_tv.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The spacer view is sized to the status bar height, so the title row sits below the
        // status bar.
        lp1.height = ViewHelper.getStatusBarHeight(context);
        view_bar.setLayoutParams(lp1);
        //设置标题左边距
        LinearLayout.LayoutParams title_lt_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // setMargins takes pixels, so 16 is a raw pixel offset and is not scaled for screen
        // density.
        title_lt_params.setMargins(16, 0, 0, 0);
        title_tv.setLayoutParams(title_lt_params);
        // employee
        ViewHelper.setVisibleOrGone(rl_employee, GeneralFlags.isSalesmanConfigNotZero());
        ViewHelper.setImageDrawable(btn_title_right2, R.drawable.seller_reset);
        ViewHelper.setImageDrawable(btn_title_right, R.drawable.btn_close);
        // One ListPopupWindow is shared by every field; each lookup re-anchors it to its own field
        // before showing it.
        popupWindow = new ListPopupWindow(context);
        // Each watcher keeps a reference to its own field, so afterTextChanged can route to the
        // matching lookup.
        et_sale_no.addTextChangedListener(new SearchTextWatcher(et_sale_no));
        et_order_source.addTextChangedListener(new SearchTextWatcher(et_order_source));
        et_related_no.addTextChangedListener(new SearchTextWatcher(et_related_no));
        et_client_name.addTextChangedListener(new SearchTextWatcher(et_client_name));
        et_product_no.addTextChangedListener(new SearchTextWatcher(et_product_no));
        et_client_type.addTextChangedListener(new SearchTextWatcher(et_client_type));
        // Client type works as a fixed-choice field. Tapping it opens the list, and soft input is
        // disabled below so no keyboard appears for it.
        et_client_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showClientTypes();
            }
        });
        ViewHelper.disableSoftInputOnFocus(et_client_type);
        tv_order_type.addTextChangedListener(new SearchTextWatcher(tv_order_type));
        // Order type fetches its choices from the server on every tap, with no cached copy.
        tv_order_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadOrderTypes();
            }
        });
        ViewHelper.disableSoftInputOnFocus(tv_order_type);
        et_country.addTextChangedListener(new SearchTextWatcher(et_country));
        et_employee.addTextChangedListener(new SearchTextWatcher(et_employee));
        //键盘弹出或收起时再次显示下拉列表
        decorView = getActivity().getWindow().getDecorView();
        addDecorLayoutListener(decorView, new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = decorView.getRootView().getHeight();
                // Example: a root height of 2000 and a visible frame from 60 to 1300 give 2000 -
                // 1240 = 760.
                keyboardHeight = screenHeight - (r.bottom - r.top);
                //再次显示在输入框下
                if (popupWindow.isShowing()) {
                    showDropdown();
                }
            }
        });

        // With keyboard type "0" the product field gets a numeric keyboard. setRawInputType
        // changes only the input type, not how the text is displayed.
        if ("0".equals(UserPrefs.getKeyboardType())) {
            et_product_no.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    @OnClick(R.id.rl_pay_date)
    void payDate() {
        // Any open dropdown is closed before the date picker appears.
        dismissPopup();
        DateUtils.showDatePicker(context, true, s -> {
            tv_pay_date.setText(s);
            // The two empty parts are the default, so a value without the " - " separator leaves
            // both range ends empty.
            String date[] = {"", ""};
            if (!TextUtils.isEmpty(s) && s.contains(" - ")) {
                // For "X - Y" this gives from "X" and to "Y". The whole string is also kept in
                // sale_date, so fillFields can show it again.
                date = s.split(" - ");
            }
            filter.setSale_date(s);
            filter.setFrom_sale_date(date[0]);
            filter.setTo_sale_date(date[1]);
        });
    }

    @OnClick(R.id.btn_title_left)
    void clearClick() {

    }

    /**
     * Returns the form to its defaults. The setText calls fire each field's watcher and start
     * lookups, so dismissPopup runs last to hide whatever they open. Order source and client type
     * go back to the "all" text and to id "-2", the id showClientTypes and searchOrderSources give
     * their "all" entry. Other ids are not touched here; sure() clears them because their fields
     * are now empty.
     */
    @OnClick(R.id.btn_title_right2)
    void reset() {
        et_sale_no.setText("");
        et_order_source.setText(DataQueries.getLangText("all"));
        et_client_type.setText(DataQueries.getLangText("all"));
        et_country.setText("");
        et_employee.setText("");
        tv_order_type.setText(DataQueries.getLangText("all"));
        et_related_no.setText("");
        et_client_name.setText("");
        et_product_no.setText("");
        tv_pay_date.setText("");
        filter.setOrder_source_id("-2");
        filter.setOrder_source_name(DataQueries.getLangText("all"));
        filter.setClient_type_id("-2");
        filter.setEmployee_id("");
        filter.setEmployee_name("");
        filter.setClient_type(DataQueries.getLangText("all"));
        filter.setOrder_type(DataQueries.getLangText("all"));
        dismissPopup();
    }

    /**
     * Normalizes the filter and hands it to the host activity. Text typed but never picked from a
     * dropdown is not copied in: a non-empty field keeps whatever id and name the last pick
     * stored, and only an empty field clears them. For order source, client type and order type,
     * an empty field or one showing the "all" text resets the value to "all".
     */
    @OnClick(R.id.tv_sure)
    void sure() {
        dismissPopup();
        if (TextUtils.isEmpty(et_sale_no.getText().toString().trim())) {
            filter.setSale_order_id("");
            filter.setSale_order_no("");
        }
        String order_source_str = et_order_source.getText().toString().trim();
        // Compared after trimming against the current "all" text; any other text keeps the last
        // picked source.
        if (TextUtils.isEmpty(order_source_str) || order_source_str.equals(DataQueries.getLangText("all"))) {
            filter.setOrder_source_id("-2");
            filter.setOrder_source_name(DataQueries.getLangText("all"));
        }
        if (TextUtils.isEmpty(et_related_no.getText().toString().trim())) {
            filter.setRelation_id("");
            filter.setRelation_no("");
        }
        if (TextUtils.isEmpty(et_client_name.getText().toString().trim())) {
            filter.setClient_id("");
            filter.setClient_name("");
        }
        if (TextUtils.isEmpty(et_product_no.getText().toString().trim())) {
            filter.setProduct_no_id("");
            filter.setProduct_no_name("");
        }
        // An empty date row clears the combined text and both range ends together.
        if (TextUtils.isEmpty(tv_pay_date.getText().toString().trim())) {
            filter.setSale_date("");
            filter.setFrom_sale_date("");
            filter.setTo_sale_date("");
        }
        String client_type_str = et_client_type.getText().toString().trim();
        if (TextUtils.isEmpty(client_type_str) || client_type_str.equals(DataQueries.getLangText("all"))) {
            filter.setClient_type(DataQueries.getLangText("all"));
            filter.setClient_type_id("-2");
        }
        String order_type_str = tv_order_type.getText().toString().trim();
        if (TextUtils.isEmpty(order_type_str) || order_type_str.equals(DataQueries.getLangText("all"))) {
            filter.setOrder_type(DataQueries.getLangText("all"));
            // Unlike order source and client type, the "all" order type carries an empty id rather
            // than "-2".
            filter.setOrder_type_id("");
        }
        if (TextUtils.isEmpty(et_country.getText().toString().trim())) {
            filter.setCountry("");
            filter.setCountry_id("");
        }
        if (TextUtils.isEmpty(et_employee.getText().toString().trim())) {
            filter.setEmployee_id("");
            filter.setEmployee_name("");
        }
        // The result carries the filter JSON plus the "type" argument passed through unchanged, or
        // an empty string when there are no arguments.
        Intent intent = new Intent();
        intent.putExtra("filter", JsonUtils.toJson(filter));
        intent.putExtra("type", getArguments() != null ? getArguments().getString("type") : "");
        // The result is delivered only when the host is a SaleActivity; under any other activity,
        // confirm only closes the dropdown and normalizes the filter.
        if (getActivity() instanceof SaleActivity) {
            ((SaleActivity) getActivity()).applyResult(intent);
        }
    }

    //销售人员选择
    @OnFocusChange(R.id.et_employee)
    void focusChange(EditText editText, boolean hasFocus) {
        // Gaining focus swaps in a fresh ListPopupWindow before the employee lookup, so the
        // anchor, adapter and height that lookup sets apply to the new window. Losing focus hides
        // the dropdown.
        if (hasFocus) {
            popupWindow = new ListPopupWindow(context);
            dispatchSearch(editText);
        } else {
            dismissPopup();
        }
    }

    /**
     * Shared by every watcher. A dropdown pick sets it just before its setText, and the watcher
     * that this setText fires clears it and skips the lookup. Without it, choosing an item would
     * run a new search on the chosen text and reopen the list.
     */
    private boolean ignoreNextChange = false;

    private class SearchTextWatcher implements TextWatcher {
        private EditText editText;

        private SearchTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence apiName, int i, int i2, int i3) {

        }

        @Override
        public void onTextChanged(CharSequence apiName, int i, int i2, int i3) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The flag is cleared by the first change that sees it; the pick handler's setText is
            // that change, because it runs right after the flag is set.
            if (ignoreNextChange) {
                ignoreNextChange = false;
                return;
            }
            // Any other edit, including setText from fillFields or reset, starts the lookup for
            // this field.
            dispatchSearch(editText);
        }

    }

    /**
     * Rebuilt by showPopup on each call, wrapping the current labels list.
     */
    private ArrayAdapter adapter;
    private ListPopupWindow popupWindow;

    //设置下拉列表数据以及点击事件
    @SuppressWarnings("unchecked")
    private void showPopup(View anchorView, AdapterView.OnItemClickListener listener) {
        // ArrayAdapter works on the labels list itself, so later clear and add calls on labels
        // change what this adapter shows once it is notified.
        adapter = new ArrayAdapter<>(context, R.layout.item_text, R.id.tv_text, labels);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(listener);
        popupWindow.setAnchorView(anchorView);
        showDropdown();
    }

    //调整下拉列表显示位置
    private void showDropdown() {
        // Does nothing until some lookup has set an anchor.
        if (popupWindow.getAnchorView() != null) {
            View anchorView = popupWindow.getAnchorView();
            int[] location = new int[2];
            anchorView.getLocationInWindow(location);
            int realHeight = ViewHelper.calcListHeight(popupWindow.getListView(), adapter);
            // The height is capped to the space between the anchor's top and the keyboard, less 50
            // px. Example: a screen of 2000, an anchor at y 600 and a keyboard of 700 give a cap
            // of 650, so a 900 px list is cut to 650. A negative cap yields 0.
            int maxHeight = ScreenUtils.getScreenHeight() - location[1] - keyboardHeight - 50;
            realHeight = Math.max(0, (realHeight < maxHeight) ? realHeight : maxHeight);
            popupWindow.setHeight(realHeight);
            try {
                // An empty result hides the dropdown instead of showing an empty list.
                if (!labels.isEmpty()) {
                    // show() is skipped while the activity is finishing, so the dropdown is not
                    // opened over a closing activity.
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
     * With no dropdown open, this does nothing.
     */
    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * labels and values are parallel lists: dropdown row i shows labels[i], and the click handler
     * reads the id and text of values[i]. Each lookup that fills them clears both first.
     */
    private List labels;
    private List values;

    //客户名称选择
    private void searchClients(String keywords) {
        // Client lookup: the keyword is escaped for LIKE and matched anywhere in the company name.
        // Results are limited to Comp_type 1 and capped at 10 rows.
        popupWindow.setAnchorView(et_client_name);
        String newKeywords = StringUtils.escapeLike(keywords);
        List<Company> list = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Comp_name.like("%" + newKeywords + "%"))
                .where(CompanyDao.Properties.Comp_type.eq(1))
                .limit(10)
                .list();
        labels.clear();
        values.clear();
        for (Company j : list) {
            labels.add(StringUtils.nullToEmpty(j.getComp_name()));
            SingleValue value = new SingleValue();
            value.setId(j.getId());
            value.setData(StringUtils.nullToEmpty(j.getComp_name()));
            values.add(value);
        }
        // A pick stores the row id as a string along with the name, writes the name back into the
        // field and moves the cursor to its end.
        showPopup(et_client_name, (parent, view, position, id) -> {
            ignoreNextChange = true;
            filter.setClient_id(((SingleValue) values.get(position)).getId() + "");
            filter.setClient_name(((SingleValue) values.get(position)).getData());
            et_client_name.setText(filter.getClient_name());
            et_client_name.setSelection(filter.getClient_name().length());
            dismissPopup();
        });
    }

    //客户类型选择
    private void showClientTypes() {
        // These four entries ignore the typed text. Their ids -2, 1, 2 and 3 go into
        // client_type_id as strings; for example, picking the second row stores "1".
        popupWindow.setAnchorView(et_client_type);
        labels.clear();
        values.clear();
        labels.add(DataQueries.getLangText("all"));
        labels.add(DataQueries.getLangText("Wholesale Clients"));
        labels.add(DataQueries.getLangText("Retail customer"));
        labels.add(DataQueries.getLangText("Other types of"));

        SingleValue value1 = new SingleValue();
        value1.setId(-2L);
        value1.setData(DataQueries.getLangText("all"));
        values.add(value1);

        SingleValue value2 = new SingleValue();
        value2.setId(1L);
        value2.setData(DataQueries.getLangText("Wholesale Clients"));
        values.add(value2);

        SingleValue value3 = new SingleValue();
        value3.setId(2L);
        value3.setData(DataQueries.getLangText("Retail customer"));
        values.add(value3);

        SingleValue value4 = new SingleValue();
        value4.setId(3L);
        value4.setData(DataQueries.getLangText("Other types of"));
        values.add(value4);

        showPopup(et_client_type, (parent, view, position, id) -> {
            ignoreNextChange = true;
            filter.setClient_type_id(((SingleValue) values.get(position)).getId() + "");
            filter.setClient_type(((SingleValue) values.get(position)).getData());
            et_client_type.setText(filter.getClient_type());
            et_client_type.setSelection(filter.getClient_type().length());
            dismissPopup();
        });
    }


    //国家选择
    private void searchCountries(String keywords) {
        // Country lookup: the escaped keyword is matched anywhere in the district name, only rows
        // with To_hide 1 and Parent_id 0 are kept, and there is no row limit.
        popupWindow.setAnchorView(et_country);
        String newKeywords = StringUtils.escapeLike(keywords);
        List<District> list = DaoUtils.getDistrictManager().getQueryBuilder()
                .where(DistrictDao.Properties.District_name.like("%" + newKeywords + "%"))
                .where(DistrictDao.Properties.To_hide.eq(1))
                .where(DistrictDao.Properties.Parent_id.eq(0))
                .list();
        labels.clear();
        values.clear();
        for (District j : list) {
            labels.add(StringUtils.nullToEmpty(j.getDistrict_name()));
            SingleValue value = new SingleValue();
            value.setId(j.getId());
            value.setData(StringUtils.nullToEmpty(j.getDistrict_name()));
            values.add(value);
        }
        showPopup(et_country, (parent, view, position, id) -> {
            ignoreNextChange = true;
            filter.setCountry_id(((SingleValue) values.get(position)).getId() + "");
            filter.setCountry(((SingleValue) values.get(position)).getData());
            et_country.setText(filter.getCountry());
            et_country.setSelection(filter.getCountry().length());
            dismissPopup();
        });

    }

    //订单销售类型
    private void loadOrderTypes() {
        // The anchor is set before the request, so a later showPopup or showDropdown positions the
        // list under this field.
        popupWindow.setAnchorView(tv_order_type);
        NetManager.doPost(AppUrl.getSaleOrderType(), new HashMap<>(), new NetCallBack() {

            @Override
            public void onSuccess(String jsonData) {
                // The reply is dropped if the view is gone or the field lost focus while the
                // request was out, so a late reply does not open a list under another field.
                if (tv_order_type == null || !tv_order_type.hasFocus()) {
                    return;
                }
                // The body is parsed as ProductQualityName and read through BaseRS. It is used
                // only when status is 1 and the list is non-empty; otherwise the dropdown closes.
                BaseRS attrs = JsonUtils.fromJson(jsonData, ProductQualityName.class);
                if (attrs == null || attrs.getStatus() != 1 || attrs.getList() == null || ((List) attrs.getList()).isEmpty()) {
                    labels.clear();
                    dismissPopup();
                    return;
                }
                labels.clear();
                values.clear();
                for (int i = 0; i < ((List) attrs.getList()).size(); i++) {
                    ProductQualityName qualityName = (ProductQualityName) ((List) attrs.getList()).get(i);
                    labels.add(StringUtils.nullToEmpty(qualityName.getProduct_quality_name()));
                    SingleValue value = new SingleValue();
                    // Server ids are converted with ValueParser.toInt before they are stored.
                    value.setId(ValueParser.toInt(qualityName.getId()));
                    value.setData(qualityName.getProduct_quality_name());
                    values.add(value);
                }
                showPopup(tv_order_type, (parent, view, position, id) -> {
                    ignoreNextChange = true;
                    SingleValue value = (SingleValue) values.get(position);
                    // The order type id is kept as the string form of the stored id.
                    filter.setOrder_type_id(value.getId() + "");
                    filter.setOrder_type(StringUtils.nullToEmpty(value.getData()));
                    tv_order_type.setText(filter.getOrder_type());
                    tv_order_type.setSelection(filter.getOrder_type().length());
                    dismissPopup();
                });
            }

            @Override
            public void onFail(Throwable ex) {

            }
        });

    }

    //销售人员选择
    private void searchEmployees(String keywords) {
        // Employee lookup: the escaped keyword is matched anywhere in the name, only rows with
        // To_hide 1 are kept, and there is no row limit.
        popupWindow.setAnchorView(et_employee);
        List<Employee> list = DaoUtils.getEmployeeManager().getQueryBuilder()
                .where(EmployeeDao.Properties.Employee_name.like("%" + StringUtils.escapeLike(keywords) + "%"))
                .where(EmployeeDao.Properties.To_hide.eq(1))
                .list();
        labels.clear();
        values.clear();
        for (Employee employee : list) {
            labels.add(StringUtils.nullToEmpty(employee.getEmployee_name()));
            SingleValue value = new SingleValue();
            value.setId(employee.getId());
            value.setData(StringUtils.nullToEmpty(employee.getEmployee_name()));
            values.add(value);
        }
        showPopup(et_employee, (parent, view, position, id) -> {
            ignoreNextChange = true;
            filter.setEmployee_id(((SingleValue) values.get(position)).getId() + "");
            filter.setEmployee_name(((SingleValue) values.get(position)).getData());
            et_employee.setText(filter.getEmployee_name());
            et_employee.setSelection(filter.getEmployee_name().length());
            dismissPopup();
        });
    }

    //订单来源选择
    private void searchOrderSources(String keywords) {
        // Order sources come from the app config map, not the database, and the keyword is matched
        // without LIKE escaping.
        String all = DataQueries.getLangText("all");
        popupWindow.setAnchorView(et_order_source);
        String newKeywords = keywords;
        Map<String, String> map = AppConfigHolder.getConfig().getSale_order_type();
        labels.clear();
        values.clear();
        // The "all" entry is listed when the typed text is part of it, compared case-sensitively;
        // an empty field therefore lists it.
        if (all.contains(newKeywords)) {
            labels.add(all);
            SingleValue value = new SingleValue();
            value.setId(-2L);
            value.setData(all);
            values.add(value);
        }
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String order_source = entry.getValue();
            // An entry is skipped only when the field does not hold exactly the "all" text and the
            // entry, compared upper-cased, does not contain the typed text. So a field showing
            // "all", or an empty field, lists every configured source in the map's iteration
            // order.
            if (!all.equals(newKeywords) && !order_source.toUpperCase().contains(newKeywords.toUpperCase()))
                continue;
            labels.add(order_source);
            SingleValue value = new SingleValue();
            // Map keys are the source ids, parsed to long.
            value.setId(ValueParser.toLong(entry.getKey()));
            value.setData(order_source);
            values.add(value);
        }
        showPopup(et_order_source, (parent, view, position, id) -> {
            ignoreNextChange = true;
            filter.setOrder_source_id(((SingleValue) values.get(position)).getId() + "");
            filter.setOrder_source_name(((SingleValue) values.get(position)).getData());
            et_order_source.setText(filter.getOrder_source_name());
            et_order_source.setSelection(filter.getOrder_source_name().length());
            dismissPopup();
        });
    }

    //关联单号选择
    private void searchRelatedOrders(String keywords) {
        popupWindow.setAnchorView(et_related_no);
        String url = AppUrl.getSaleOrderRelationNo();
        Map<String, String> params = new HashMap<>();
        // The raw, untrimmed field text is posted as the "term" parameter.
        params.put("term", keywords);
        NetManager.doPost(url, params, new NetCallBack() {

            @Override
            public void onSuccess(String jsonData) {
                if (et_related_no == null || !et_related_no.hasFocus())
                    return;
                // The reply is a bare JSON array; wrapping it as the "list" member lets it parse
                // into SaleOrderQuery.
                jsonData = "{\"list\":" + jsonData + "}";
                SaleOrderQuery attrs = JsonUtils.fromJson(jsonData, SaleOrderQuery.class);
                if (attrs == null || attrs.getList() == null || attrs.getList().isEmpty()) {
                    labels.clear();
                    dismissPopup();
                    return;
                }
                labels.clear();
                values.clear();
                for (int i = 0; i < attrs.getList().size(); i++) {
                    SaleOrderQuery.Order item = attrs.getList().get(i);
                    labels.add(StringUtils.nullToEmpty(item.getValue()));
                    SingleValue value = new SingleValue();
                    value.setId(ValueParser.toInt(item.getId()));
                    value.setData(item.getValue());
                    values.add(value);
                }
                showPopup(et_related_no, (parent, view, position, id) -> {
                    SingleValue json = (SingleValue) values.get(position);
                    ignoreNextChange = true;
                    filter.setRelation_id(json.getId() + "");
                    filter.setRelation_no(StringUtils.nullToEmpty(json.getData()));
                    et_related_no.setText(filter.getRelation_no());
                    et_related_no.setSelection(filter.getRelation_no().length());
                    dismissPopup();
                });
            }

            @Override
            public void onFail(Throwable ex) {

            }
        });
    }

    //销售订单号选择
    private void searchSaleOrders(String keywords) {
        // The sale order number lookup uses the server the same way as the related-number lookup.
        // Picks are stored in sale_order_id and sale_order_no.
        popupWindow.setAnchorView(et_sale_no);
        String url = AppUrl.getSaleQueryUrl();
        Map<String, String> params = new HashMap<>();
        params.put("term", keywords);
        NetManager.doPost(url, params, new NetCallBack() {

            @Override
            public void onSuccess(String jsonData) {
                // A reply that arrives after the field lost focus is ignored.
                if (et_sale_no == null || !et_sale_no.hasFocus())
                    return;
                jsonData = "{\"list\":" + jsonData + "}";
                SaleOrderQuery attrs = JsonUtils.fromJson(jsonData, SaleOrderQuery.class);
                if (attrs == null || attrs.getList() == null || attrs.getList().isEmpty()) {
                    labels.clear();
                    dismissPopup();
                    return;
                }
                labels.clear();
                values.clear();
                for (int i = 0; i < attrs.getList().size(); i++) {
                    SaleOrderQuery.Order item = attrs.getList().get(i);
                    labels.add(StringUtils.nullToEmpty(item.getValue()));
                    SingleValue value = new SingleValue();
                    value.setId(ValueParser.toInt(item.getId()));
                    value.setData(item.getValue());
                    values.add(value);
                }
                showPopup(et_sale_no, (parent, view, position, id) -> {
                    ignoreNextChange = true;
                    SingleValue json = (SingleValue) values.get(position);
                    filter.setSale_order_id(json.getId() + "");
                    filter.setSale_order_no(StringUtils.nullToEmpty(json.getData()));
                    et_sale_no.setText(filter.getSale_order_no());
                    et_sale_no.setSelection(filter.getSale_order_no().length());
                    dismissPopup();
                });
            }

            @Override
            public void onFail(Throwable ex) {

            }
        });
    }

    //产品选择
    private void searchProducts(String keywords) {
        // Product lookup: only the product number is matched, not the name. Rows need To_hide 1,
        // are sorted ascending by number and capped at 10.
        popupWindow.setAnchorView(et_product_no);
        String newKeywords = StringUtils.escapeLike(keywords);
        List<Product> list = DaoUtils.getProductManager().getQueryBuilder()
                .where(ProductDao.Properties.Product_no.like("%" + newKeywords + "%"),
                        ProductDao.Properties.To_hide.eq(1))
                .orderAsc(ProductDao.Properties.Product_no)
                .limit(10)
                .list();
        labels.clear();
        values.clear();
        for (Product j : list) {
            labels.add(StringUtils.nullToEmpty(j.getProduct_no()));
            SingleValue value = new SingleValue();
            value.setId(j.getId());
            value.setData(StringUtils.nullToEmpty(j.getProduct_no()));
            values.add(value);
        }
        showPopup(et_product_no, (parent, view, position, id) -> {
            ignoreNextChange = true;
            filter.setProduct_no_id(((SingleValue) values.get(position)).getId() + "");
            filter.setProduct_no_name(((SingleValue) values.get(position)).getData());
            et_product_no.setText(filter.getProduct_no_name());
            et_product_no.setSelection(filter.getProduct_no_name().length());
            dismissPopup();
        });
    }

    /**
     * 根据输入框ID调取方法
     *
     * @param editText 输入框
     */
    private void dispatchSearch(EditText editText) {
        // The full, untrimmed field text is passed on. Ids with no lookup fall through to default
        // and do nothing.
        String keywords = editText.getText().toString();
        switch (editText.getId()) {
            case R.id.et_client_name:
                searchClients(keywords);
                break;
            case R.id.et_client_type:
                // Client type ignores the text and always shows its fixed list.
                showClientTypes();
                break;
            case R.id.et_country:
                searchCountries(keywords);
                break;
            case R.id.tv_order_type:
                // Order type fetches the whole list from the server again on each change, ignoring
                // the text.
                loadOrderTypes();
                break;
            case R.id.et_employee:
                searchEmployees(keywords);
                break;
            case R.id.et_order_source:
                searchOrderSources(keywords);
                break;
            case R.id.et_product_no:
                searchProducts(keywords);
                break;
            case R.id.et_related_no:
                searchRelatedOrders(keywords);
                break;
            case R.id.et_sale_no:
                searchSaleOrders(keywords);
                break;
            default:
                break;
        }
    }


}
