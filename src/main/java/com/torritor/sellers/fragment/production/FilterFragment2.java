/*
 * Builds the filter screen for the production order list, pre-filling every field from the shared
 * SingletonProdutionFilter store. Each watched text field offers a suggestion dropdown as the user
 * types: companies, salesmen and products come from local database queries, while order and
 * relation numbers come from server POST requests. All dropdowns share one ListPopupWindow plus
 * the labels and values lists, whose positions line up with the rows shown. The itemSelected flag
 * stops a picked row's setText from starting a new search. Confirm packs the criteria into an
 * Intent for ProductionListActivity.handleFilterResult, then stores them back into the singleton.
 */
package com.torritor.sellers.fragment.production;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.production.ProductionListActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.sale.SaleOrderQuery;
import com.torritor.sellers.data.singleton.SingletonProdutionFilter;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.EmployeeDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Company;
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

import app.config.ClientFlags;
import app.config.AppConfigHolder;

import app.lang.DataQueries;

import app.util.ViewHelper;
import app.util.DateUtils;
import app.util.AppLogger;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ValueParser;

public class FilterFragment2 extends BaseFragment {
    /**
     * Views below are injected by Butter Knife from the layout ids, so each id must exist in
     * fragment_order_filter2.
     */
    @BindView(R.id.client_et)
    EditText client_et;
    @BindView(R.id.btn_title_left)
    ImageButton btn_title_left;
    @BindView(R.id.order_no_et)
    EditText order_no_et;
    @BindView(R.id.product_et)
    EditText product_et;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.from_date_tv)
    TextView from_date_tv;
    @BindView(R.id.to_date_tv)
    TextView to_date_tv;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right;
    @BindView(R.id.btn_title_right2)
    ImageButton btn_title_right2;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tv_order_filter_from_date_tag)
    TextView tv_order_filter_from_date_tag;
    @BindView(R.id.tv_order_filter_to_date_tag)
    TextView tv_order_filter_to_date_tag;
    @BindView(R.id.tv_order_filter_order_no_tag)
    TextView tv_order_filter_order_no_tag;
    @BindView(R.id.tv_order_filter_client_tag)
    TextView tv_order_filter_client_tag;
    @BindView(R.id.tv_order_filter_product_tag)
    TextView tv_order_filter_product_tag;
    @BindView(R.id.tv_order_filter_status_tag)
    TextView tv_order_filter_status_tag;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.relation_no_et)
    EditText relation_no_et;
    @BindView(R.id.tv_order_filter_relation_status)
    TextView tv_order_filter_relation_status;
    @BindView(R.id.inside_no_et)
    EditText inside_no_et;

    @BindView(R.id.et_employee)
    EditText et_employee;
    @BindView(R.id.rl_employee)
    View rl_employee;
    @BindView(R.id.tv_relation_status_tag)
    TextView tv_relation_status_tag;

    /**
     * A single dropdown serves every field; focus gains and the status and relation pickers
     * replace it with a new instance, which drops the old adapter, listener and anchor.
     */
    private ListPopupWindow popupWindow;
    /**
     * Rebuilt in each showPopup over labels; showDropdown measures it to size the dropdown.
     */
    private ArrayAdapter adapter;
    /**
     * Row texts of the dropdown now open; ArrayAdapter is handed this very list, so it is cleared
     * and refilled in place, never replaced, and notifyDataSetChanged then updates the rows.
     */
    private List labels;
    /**
     * SingleValue entries that match labels by position for pickers that carry an id; the two
     * server-backed number searches refill only labels and leave this list as it was.
     */
    private List values;

    /**
     * Set by a row click just before it calls setText; the watcher then consumes that one text
     * change, resets the flag and skips the search.
     */
    private boolean itemSelected = false;
    /**
     * 0 means no company picked; it is reset when the client text is edited and by sure when that
     * text is empty.
     */
    private long clientId = 0;
    private long productId = 0;
    /**
     * -2 stands for all types; any other value is a key of the production_relation_type config map
     * parsed to a long.
     */
    private long relationType;
    private long employeeId = 0;
    /**
     * 1 is unfinished, which is also the reset value; 2 is finished and -2 is all, as statusClick
     * maps them.
     */
    private int status = 1;
    private View decorView;
    /**
     * Kept up to date by the global layout listener and subtracted from the space available below
     * the anchor in showDropdown.
     */
    private int keyboardHeight;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_filter2;
    }

    @Override
    protected void initData() {
        // These two lists are created once here; later code only clears and refills them, so any
        // adapter built over them keeps showing current content.
        labels = new ArrayList<>();
        values = new ArrayList<>();

        // WRAP_CONTENT is only a starting height; showDropdown sets an explicit pixel height each
        // time it shows the dropdown.
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sets every tag, hint and button caption through DataQueries.translate keys; the status text
     * starts as the unfinished label, matching the default status of 1.
     */
    protected void applyHints() {
        tv_reset.setText(DataQueries.translate("reset"));
        tv_sure.setText(DataQueries.translate("Confirm"));
        title_tv.setText(DataQueries.translate("Refine"));
        status_tv.setText(DataQueries.translate("unfinished"));
        inside_no_et.setHint(DataQueries.translate("internal_order_no"));
        relation_no_et.setHint(DataQueries.translate("relevance_no"));
        tv_relation_status_tag.setText(DataQueries.translate("accoscation_type"));

        //筛选提示语
        String production_order_no = DataQueries.translate("Production order NO.");
        // One translated string serves as both the tag beside the field and the field's hint; the
        // client and product fields below follow the same pattern.
        tv_order_filter_order_no_tag.setText(production_order_no);
        order_no_et.setHint(production_order_no);
        String client = DataQueries.translate("Customer name");
        tv_order_filter_client_tag.setText(client);
        client_et.setHint(client);
        String product = DataQueries.translate("Product No.");
        tv_order_filter_product_tag.setText(product);
        product_et.setHint(product);

        tv_order_filter_status_tag.setText(DataQueries.translate("Order status"));
        from_date_tv.setHint(DataQueries.translate("product_order_date"));
        to_date_tv.setHint(DataQueries.translate("expected_completion_date"));
        et_employee.setHint(DataQueries.translate("Salesman"));
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Hints run before restoreFilter so the restored status caption overwrites the default
        // unfinished one.
        applyHints();
        //初始化恢复筛选条件
        restoreFilter();

        // The salesman row is shown only when the salesman config flag is on; otherwise employeeId
        // stays at its restored value.
        ViewHelper.setVisible(rl_employee, ClientFlags.isSalesmanConfigEnabled());

        // Plain text with the multi-line and URI variation flags for the three fields that offer
        // suggestions.
        order_no_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        client_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        product_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);

        btn_title_left.setVisibility(View.GONE);
        title_tv.setVisibility(View.VISIBLE);
        // The spacer above the title is given the status bar's height so the title row is not
        // hidden under the status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.height = ViewHelper.getStatusBarHeight(context);
        view_bar.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // setMargins takes raw pixels, so the 16 is not scaled by screen density.
        params.setMargins(16, 0, 0, 0);
        title_tv.setLayoutParams(params);

        ViewHelper.setImageDrawable(btn_title_right2, R.mipmap.filter_reset);
        ViewHelper.setImageDrawable(btn_title_right, R.mipmap.filter_confirm);


        popupWindow = new ListPopupWindow(context);

        // Watchers are added only after restoreFilter has filled the fields, so restoring saved
        // text starts no searches.
        order_no_et.addTextChangedListener(new FilterTextWatcher(order_no_et));
        client_et.addTextChangedListener(new FilterTextWatcher(client_et));
        product_et.addTextChangedListener(new FilterTextWatcher(product_et));
        relation_no_et.addTextChangedListener(new FilterTextWatcher(relation_no_et));
        et_employee.addTextChangedListener(new FilterTextWatcher(et_employee));

        /*
         * 弹窗高度处理
         * 1.通过OnGlobalLayout监听键盘的弹出事件，获取键盘的高度
         * 2.弹窗显示时，调用showDropdown重新计算弹窗的高度
         * */

        decorView = getActivity().getWindow().getDecorView();

        //监听键盘的弹出
        addDecorLayoutListener(decorView, new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Visible frame height is subtracted from the root view height; for example a 2000
                // px root with a frame from 60 to 1200 gives 2000 - 1140 = 860. With no keyboard
                // the result is roughly the status bar height.
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int screenHeight = decorView.getRootView().getHeight();
                keyboardHeight = screenHeight - (r.bottom - r.top);
                // A dropdown already open is resized at once, so its rows stay above the keyboard
                // when it opens or closes.
                if (popupWindow.isShowing()) {
                    showDropdown();
                }
            }
        });

        //按设置把货品输入框改为数字输入
        if ("0".equals(UserPrefs.getKeyboardType())) {
            // A stored keyboard type of "0" switches the product field's keyboard to digits
            // without changing how its text is treated.
            product_et.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    // 撤销时返回
    @OnClick(R.id.v_cancel)
    void back() {
        // The cancel view only closes an open dropdown and leaves the criteria untouched.
        dismissPopup();
    }

    @OnFocusChange({R.id.order_no_et, R.id.client_et, R.id.product_et, R.id.relation_no_et, R.id.et_employee})
    void filterFocusChange(EditText editText, boolean hasFocus) {
        if (hasFocus) {
            popupWindow = new ListPopupWindow(context);
            dispatchSearch(editText);
        } else {
            dismissPopup();
        }
    }

    //根据输入框分别搜索
    private void dispatchSearch(EditText editText) {
        String value = editText.getText().toString();
        // Each field id is routed to its own search; an id outside these five does nothing.
        switch (editText.getId()) {
            case R.id.client_et:
                searchCompany(value);
                break;
            case R.id.et_employee:
                searchEmployee(value);
                break;
            case R.id.order_no_et:
                searchProductionOrder(value);
                break;
            case R.id.product_et:
                searchProduct(value);
                break;
            case R.id.relation_no_et:
                searchRelationOrder(value);
                break;
        }
    }

    /**
     * One watcher per suggestion field, holding that field so it can be passed to dispatchSearch;
     * only afterTextChanged does any work.
     */
    private class FilterTextWatcher implements TextWatcher {
        private EditText editText;

        private FilterTextWatcher(EditText edit) {
            editText = edit;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            AppLogger.print("===isSelect=" + itemSelected);
            // A change caused by picking a row is consumed here, so choosing a suggestion does not
            // reopen the list with the chosen text.
            if (itemSelected) {
                itemSelected = false;
                return;
            }
            // Editing the client text drops the picked company id, because the text may no longer
            // name it. Product and salesman ids are kept until sure finds their text empty.
            if (editText == client_et) {
                clientId = 0;
            }
            dispatchSearch(editText);

        }
    }

    /**
     * Copies each stored criterion into its field or id variable; saveFilter writes the same set
     * back.
     */
    private void restoreFilter() {
        client_et.setText(SingletonProdutionFilter.getInstance().getClient());
        clientId = SingletonProdutionFilter.getInstance().getClient_id();
        et_employee.setText(SingletonProdutionFilter.getInstance().getEmployee_name());
        employeeId = SingletonProdutionFilter.getInstance().getEmployee_id();
        from_date_tv.setText(SingletonProdutionFilter.getInstance().getFrom_date());
        to_date_tv.setText(SingletonProdutionFilter.getInstance().getTo_date());
        order_no_et.setText(SingletonProdutionFilter.getInstance().getOrder_no());
        product_et.setText(SingletonProdutionFilter.getInstance().getProduct());
        productId = SingletonProdutionFilter.getInstance().getProduct_id();

        status_tv.setText(SingletonProdutionFilter.getInstance().getStatus_tv());
        status = SingletonProdutionFilter.getInstance().getStatus();
        relation_no_et.setText(SingletonProdutionFilter.getInstance().getRelation_no());
        relationType = SingletonProdutionFilter.getInstance().getRelation_type();
        inside_no_et.setText(SingletonProdutionFilter.getInstance().getInside_no());
        // -2 shows the all caption. Any other value is looked up by its decimal string, so
        // relation type 3 reads key "3" of the config map.
        if (relationType == -2L) {
            tv_order_filter_relation_status.setText(DataQueries.translate("all"));
        } else {
            tv_order_filter_relation_status.setText(
                    AppConfigHolder.getConfig().getProduction_relation_type().get(relationType + ""));
        }

    }


    /**
     * Text fields are stored trimmed; the status caption is stored with the status code, so
     * restoring needs no new translation.
     */
    private void saveFilter() {
        SingletonProdutionFilter.getInstance().setClient(client_et.getText().toString().trim());
        SingletonProdutionFilter.getInstance().setClient_id(clientId);
        SingletonProdutionFilter.getInstance().setEmployee_name(et_employee.getText().toString().trim());
        SingletonProdutionFilter.getInstance().setEmployee_id(employeeId);
        SingletonProdutionFilter.getInstance().setFrom_date(from_date_tv.getText().toString().trim());
        SingletonProdutionFilter.getInstance().setTo_date(to_date_tv.getText().toString().trim());
        SingletonProdutionFilter.getInstance().setOrder_no(order_no_et.getText().toString().trim());
        SingletonProdutionFilter.getInstance().setProduct(product_et.getText().toString().trim());
        SingletonProdutionFilter.getInstance().setProduct_id(productId);
        SingletonProdutionFilter.getInstance().setStatus_tv(status_tv.getText().toString().trim());
        SingletonProdutionFilter.getInstance().setStatus(status);
        SingletonProdutionFilter.getInstance().setRelation_type(relationType);
        SingletonProdutionFilter.getInstance().setRelation_no(relation_no_et.getText().toString().trim());
        SingletonProdutionFilter.getInstance().setInside_no(inside_no_et.getText().toString().trim());


    }

    /**
     * Matches company names containing the typed text among companies of Comp_type 1, at most 10
     * rows. Rows are built in local lists and copied into the shared ones; the click handler reads
     * the local values list.
     */
    private void searchCompany(String client) {
        List<Company> list = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Comp_name.like("%" + StringUtils.toQueryText(client) + "%"))
                .where(CompanyDao.Properties.Comp_type.eq(1))
                .limit(10).list();
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<SingleValue> values = new ArrayList<>();

        for (Company company : list) {
            labels.add(StringUtils.toDisplayName(company.getComp_name()));
            values.add(companyToValue(company));
        }
        // Contents are replaced in place because the adapter from an earlier showPopup refers to
        // these same list objects.
        this.labels.clear();
        this.values.clear();
        this.labels.addAll(labels);
        this.values.addAll(values);

        showPopup(client_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Flag first so the watcher skips the setText; the cursor then goes to the end,
                // and the company id is taken from the picked row.
                itemSelected = true;
                client_et.setText(values.get(position).getData());
                client_et.setSelection(values.get(position).getData().length());
                clientId = values.get(position).getId();
                dismissPopup();
            }
        });
    }

    /**
     * Matches salesman names containing the typed text among employees whose To_hide is 1, with no
     * row limit and no set order; rows go straight into the shared lists.
     */
    private void searchEmployee(String employee) {
        popupWindow.setAnchorView(et_employee);
        List<Employee> list = DaoUtils.getEmployeeManager().getQueryBuilder()
                .where(EmployeeDao.Properties.Employee_name.like("%" + StringUtils.toQueryText(employee) + "%"))
                .where(EmployeeDao.Properties.To_hide.eq(1))
                .list();
        this.labels.clear();
        this.values.clear();
        for (Employee employeeBean : list) {
            this.labels.add(StringUtils.toDisplayText(employeeBean.getEmployee_name()));
            SingleValue value = new SingleValue();
            value.setId(employeeBean.getId());
            value.setData(StringUtils.toDisplayText(employeeBean.getEmployee_name()));
            this.values.add(value);
        }
        showPopup(et_employee, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                itemSelected = true;
                // The id and shown name come from the same position in values, which matches the
                // label row clicked.
                employeeId = ((SingleValue) values.get(position)).getId();
                et_employee.setText(((SingleValue) values.get(position)).getData());
                et_employee.setSelection(((SingleValue) values.get(position)).getData().length());
                dismissPopup();

            }
        });

    }

    /**
     * Matches product numbers containing the typed text among products whose To_hide is 1, sorted
     * ascending and capped at 10 rows.
     */
    private void searchProduct(String productName) {
        List<Product> list = DaoUtils.getProductManager().getQueryBuilder()
                .where(ProductDao.Properties.Product_no.like("%" + StringUtils.toQueryText(productName) + "%"),
                        ProductDao.Properties.To_hide.eq(1))
                .orderAsc(ProductDao.Properties.Product_no)
                .limit(10).list();
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<SingleValue> values = new ArrayList<>();
        for (Product product : list) {
            labels.add(product.getProduct_no());
            values.add(productToValue(product));
        }
        this.labels.clear();
        this.values.clear();
        this.labels.addAll(labels);
        this.values.addAll(values);

        showPopup(product_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                itemSelected = true;
                product_et.setText(values.get(position).getData());
                product_et.setSelection(values.get(position).getData().length());
                productId = values.get(position).getId();
                dismissPopup();
            }
        });

    }


    //搜索订单号
    private void searchProductionOrder(String key) {
        // Sends the typed text as the term field of a POST; onFail is empty, so a failed request
        // leaves the dropdown as it was.
        popupWindow.setAnchorView(order_no_et);
        String url = AppUrl.getProductionOrderNO();
        Map<String, String> map = new HashMap<>();
        map.put("term", key);
        NetManager.doPost(url, map, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                showOrderResults(result);

            }

            @Override
            public void onFail(Throwable ex) {
            }
        });
    }

    private void searchRelationOrder(String key) {
        // Same request shape as the order number search, against the relation number URL.
        popupWindow.setAnchorView(relation_no_et);
        String url = AppUrl.getProductionorderRelationUrl();
        Map<String, String> map = new HashMap<>();
        map.put("term", key);
        NetManager.doPost(url, map, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                showRelationResults(result);

            }

            @Override
            public void onFail(Throwable ex) {
            }
        });
    }

    private void showOrderResults(String result) {
        // A reply that arrives after the field has lost focus is dropped, so late results cannot
        // open a list under another field.
        if (order_no_et == null || !order_no_et.hasFocus()) {
            return;
        }
        // The reply is a bare JSON array; wrapping it turns [...] into {"list":[...]} so it can be
        // parsed as SaleOrderQuery. No reply, no list or an empty list clears the labels and
        // closes the dropdown.
        SaleOrderQuery queryBean = JsonUtils.fromJson(
                "{\"list\":" + result + "}", SaleOrderQuery.class);
        if (queryBean == null || queryBean.getList() == null || queryBean.getList().isEmpty()) {
            labels.clear();
            dismissPopup();
            return;
        }
        List<String> tempLabels = new ArrayList<>();
        for (int i = 0; i < queryBean.getList().size(); i++) {
            tempLabels.add(queryBean.getList().get(i).getValue());
        }
        labels.clear();
        labels.addAll(tempLabels);

        // Only labels are refilled for this list, so the click handler reads the picked text from
        // labels, not from values.
        showPopup(order_no_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                itemSelected = true;
                order_no_et.setText((String) labels.get(position));
                order_no_et.setSelection(((String) labels.get(position)).length());
                dismissPopup();
            }
        });

    }

    private void showRelationResults(String result) {
        // Same focus guard and parsing as showOrderResults, applied to the relation number field.
        if (relation_no_et == null || !relation_no_et.hasFocus()) {
            return;
        }
        SaleOrderQuery queryBean = JsonUtils.fromJson(
                "{\"list\":" + result + "}", SaleOrderQuery.class);
        if (queryBean == null || queryBean.getList() == null || queryBean.getList().isEmpty()) {
            labels.clear();
            dismissPopup();
            return;
        }

        List<String> tempLabels = new ArrayList<>();
        for (int i = 0; i < queryBean.getList().size(); i++) {
            tempLabels.add(queryBean.getList().get(i).getValue());
        }
        labels.clear();
        labels.addAll(tempLabels);

        showPopup(relation_no_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                itemSelected = true;
                relation_no_et.setText((String) labels.get(position));
                relation_no_et.setSelection(((String) labels.get(position)).length());
                dismissPopup();
            }
        });
    }

    private void showPopup(View anchorView, AdapterView.OnItemClickListener itemClickListener) {
        // A new adapter is built over the shared labels on each call, and the click listener and
        // anchor are set before sizing and showing.
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, labels);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(itemClickListener);
        popupWindow.setAnchorView(anchorView);
        showDropdown();
    }

    /*
     * 计算下拉高度：列表高度不超过锚点下方到屏幕底部的空间
     * （减去键盘高度和50的余量），有数据时显示，否则关闭弹窗
     */
    private void showDropdown() {
        // Without an anchor there is nowhere to place the list, so nothing is shown.
        if (popupWindow.getAnchorView() == null) return;
        View anchorView = popupWindow.getAnchorView();
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        // Height needed to show every row of the current adapter.
        int measuredHeight = ViewHelper.measureListHeight(popupWindow.getListView(), adapter);


        // Space left below the anchor, less the keyboard and a 50 px margin. For example, a 1920
        // px screen with the anchor at y 600 and a 700 px keyboard gives 570. A 900 px list is
        // then capped at 570, a 300 px list keeps 300, and negative space becomes 0.
        int realHeight = ScreenUtils.getScreenHeight() - location[1] - keyboardHeight - 50;
        realHeight = measuredHeight >= realHeight ? Math.max(realHeight, 0) : measuredHeight;
        popupWindow.setHeight(realHeight);
        try {
            // An empty label list closes the dropdown instead of showing an empty one; showing is
            // skipped while the activity is finishing. Any exception here is printed and not
            // rethrown.
            if (!labels.isEmpty()) {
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

    private void dismissPopup() {
        // Dismissing only when showing lets every caller close the dropdown without first checking
        // its state.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private SingleValue companyToValue(Company company) {
        // The stored text equals the row label, so picking a company fills the field with exactly
        // what was shown.
        SingleValue singleValue = new SingleValue();
        singleValue.setId(company.getId());
        singleValue.setData(StringUtils.toDisplayName(company.getComp_name()));
        return singleValue;
    }

    private SingleValue productToValue(Product product) {
        SingleValue singleValue = new SingleValue();
        singleValue.setId(product.getId());
        singleValue.setData(product.getProduct_no());
        return singleValue;
    }


    // 选择订单状态
    @OnClick(R.id.tv_order_filter_status)
    void statusClick() {
        popupWindow = new ListPopupWindow(context);
        labels.clear();
        final String allLabel = DataQueries.translate("all");
        final String unfinishedLabel = DataQueries.translate("unfinished");
        final String finishedLabel = DataQueries.translate("finished");
        labels.add(allLabel);
        labels.add(unfinishedLabel);
        labels.add(finishedLabel);
        showPopup(status_tv, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (labels.get(position).equals(allLabel)) {
                    status = -2;
                } else if (labels.get(position).equals(unfinishedLabel)) {
                    status = 1;
                } else if (labels.get(position).equals(finishedLabel)) {
                    status = 2;
                }
                status_tv.setText((String) labels.get(position));
                dismissPopup();
            }
        });
    }

    // 重置默认筛选条件
    @OnClick(R.id.btn_title_right2)
    void reset() {
        // Clearing the watched fields runs their watchers, which may start searches and open a
        // dropdown; the dismissPopup at the end closes it.
        relation_no_et.setText("");
        order_no_et.setText("");
        client_et.setText("");
        et_employee.setText("");
        product_et.setText("");
        from_date_tv.setText("");
        to_date_tv.setText("");
        status_tv.setText(DataQueries.translate("unfinished"));
        status = 1;
        clientId = 0;
        employeeId = 0;
        productId = 0;
        // -2 restores the all relation type, shown with the all caption below.
        relationType = -2;
        tv_order_filter_relation_status.setText(DataQueries.translate("all"));
        dismissPopup();
    }

    // 不做处理
    @OnClick(R.id.btn_title_right)
    void clearClick() {

    }

    //选择开始日期
    @OnClick(R.id.tv_order_filter_from_date)
    void selectFromDate() {
        // Closes any dropdown before the picker opens; the picked date string is stored as given
        // and sent trimmed on confirm.
        dismissPopup();
        DateUtils.DateCallback dateCallBack = new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                from_date_tv.setText(date);
            }
        };
        DateUtils.showDatePicker(context, "process", dateCallBack);
    }

    //选择结束日期
    @OnClick(R.id.tv_order_filter_to_date)
    void selectToDate() {
        // Same flow as selectFromDate, writing to the end date field.
        dismissPopup();
        DateUtils.DateCallback dateCallBack = new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                to_date_tv.setText(date);
            }
        };
        DateUtils.showDatePicker(context, "process", dateCallBack);
    }

    //确认按钮事件
    @OnClick(R.id.tv_sure)
    void sure() {
        // Confirm closes any open dropdown, drops ids whose name fields are empty, then sends the
        // criteria to the host activity.
        dismissPopup();

        // A cleared name field drops its stored id, so a company, salesman or product picked earlier
        // cannot remain in the filter once its text has been erased.
        if (TextUtils.isEmpty(client_et.getText().toString().trim())) {
            clientId = 0;
        }
        if (TextUtils.isEmpty(et_employee.getText().toString().trim())) {
            employeeId = 0;
        }
        if (TextUtils.isEmpty(product_et.getText().toString().trim())) {
            productId = 0;
        }
        Intent intent = new Intent();

        // Ids go out as long, status as int; product_name is the only text sent untrimmed.
        intent.putExtra("order_no", order_no_et.getText().toString().trim());
        intent.putExtra("client_id", clientId);
        intent.putExtra("employee_id", employeeId);
        intent.putExtra("product_id", productId);
        intent.putExtra("product_name", product_et.getText().toString());
        intent.putExtra("from_date", from_date_tv.getText().toString().trim());
        intent.putExtra("to_date", to_date_tv.getText().toString().trim());
        intent.putExtra("status", status);
        // The fragment must have been created with arguments holding "type"; its value is passed
        // through unchanged.
        intent.putExtra("type", getArguments().getString("type"));
        intent.putExtra("relation_type", relationType);
        intent.putExtra("relation_no", relation_no_et.getText().toString().trim());
        intent.putExtra("inside_no", inside_no_et.getText().toString().trim());
        ((ProductionListActivity) getActivity()).handleFilterResult(intent);
        // The criteria are saved after the activity has them, so reopening the screen restores
        // what was just applied.
        saveFilter();
    }

    //选择关联类型
    @OnClick(R.id.tv_order_filter_relation_status)
    void relationStatusClick() {
        popupWindow = new ListPopupWindow(context);
        labels.clear();
        values.clear();

        SingleValue singleValue = new SingleValue();
        singleValue.setId(-2);
        singleValue.setData(DataQueries.translate("todos"));
        labels.add(DataQueries.translate("todos"));
        values.add(singleValue);

        Map<String, String> relationTypes = AppConfigHolder.getConfig().getProduction_relation_type();
        for (String key : relationTypes.keySet()) {
            SingleValue relationValue = new SingleValue();
            relationValue.setData(relationTypes.get(key));
            labels.add(relationTypes.get(key));
            // Keys are parsed to long so the id matches the relationType that restoreFilter later
            // turns back into a string key.
            relationValue.setId(ValueParser.toLong(key));
            values.add(relationValue);
        }


        showPopup(tv_order_filter_relation_status, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The flag is set even though this caption view has no watcher.
                itemSelected = true;
                tv_order_filter_relation_status.setText(((SingleValue) values.get(position)).getData());
                relationType = ((SingleValue) values.get(position)).getId();
                dismissPopup();
            }
        });
    }
}
