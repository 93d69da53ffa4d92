/*
 * Provides an order filter screen whose field values are returned to the calling screen as a
 * result intent when the back button is pressed. Typing in a field or focusing it runs a lookup,
 * either against the local database (products, customer companies, employees) or against a server
 * endpoint (order, sale and production numbers). The results appear in one shared ListPopupWindow
 * that is backed by displayItems, with the matching ids kept in valueItems. Picking a row fills
 * the field, records an id where there is one, and sets isSelected so the resulting text change
 * does not start a new lookup. A global layout listener keeps keyboardHeight current, and
 * refreshPopup uses it to cap the popup height.
 */
package com.torritor.sellers.activity.order;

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
import android.widget.ListPopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.sale.SaleOrderQuery;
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

import app.config.AppConfigHolder;

import app.lang.DataQueries;

import app.util.ViewHelper;
import app.util.DateUtils;
import util.ScreenUtils;
import util.StringUtils;

import app.config.GeneralFlags;

public class OrderFilterActivity extends BaseActivity {

    @BindView(R.id.ok_tv)
    TextView OK_tv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.order_no_et)
    EditText order_no_et;
    @BindView(R.id.client_et)
    EditText client_et;
    @BindView(R.id.product_et)
    EditText product_et;
    @BindView(R.id.from_date_tv)
    TextView from_date_tv;
    @BindView(R.id.to_date_tv)
    TextView to_date_tv;
    @BindView(R.id.rl_order_filter_production)
    View rl_turn_produce;
    @BindView(R.id.rl_order_filter_employees)
    View rl_employee;
    @BindView(R.id.rl_order_filter_produce)
    View rl_produce;
    @BindView(R.id.rl_sale_filter)
    View rl_sale_filter;
    @BindView(R.id.rl_order_filter_status)
    View rl_status;

    @BindView(R.id.tv_order_filter_order_no_tag)
    TextView tv_order_filter_order_no_tag;
    @BindView(R.id.tv_order_filter_client_tag)
    TextView tv_order_filter_client_tag;
    @BindView(R.id.tv_order_filter_product_tag)
    TextView tv_order_filter_product_tag;
    @BindView(R.id.tv_order_filter_from_date_tag)
    TextView tv_order_filter_from_date_tag;
    @BindView(R.id.tv_order_filter_to_date_tag)
    TextView tv_order_filter_to_date_tag;
    @BindView(R.id.tv_order_filter_status_tag)
    TextView tv_order_filter_status_tag;
    @BindView(R.id.tv_employee_tag)
    TextView tv_employee_tag;
    @BindView(R.id.tv_order_filter_production_tag)
    TextView tv_order_filter_production_tag;
    @BindView(R.id.tv_order_filter_production)
    TextView tv_order_filter_production;

    @BindView(R.id.et_sale_no)
    EditText et_sale_no;
    @BindView(R.id.et_produce_no)
    EditText et_produce_no;
    @BindView(R.id.barcodelabel_tv_produce_no)
    TextView tv_order_filter_produce_tag;
    @BindView(R.id.barcodelabel_tv_saleorder_no)
    TextView tv_order_filter_sale_tag;
    @BindView(R.id.et_employee)
    EditText et_employee;

    /**
     * Shared by every lookup, and replaced with a new instance on focus gain and when a status
     * chooser opens, so anchor, adapter and listener always belong to the field that opened it.
     */
    private ListPopupWindow popupWindow;
    /**
     * Labels shown in the popup; the adapter wraps this very list, so each lookup clears and
     * refills it instead of building a new one.
     */
    private List<String> displayItems;
    /**
     * Ids and texts in the same order as displayItems, so a clicked position maps to its record;
     * the server lookups leave it untouched.
     */
    private List<SingleValue> valueItems;
    private ArrayAdapter adapter;
    /**
     * Set just before a picked row is written into a field, and cleared by the next
     * afterTextChanged, so that exactly one text change skips its search.
     */
    private boolean isSelected = false;
    /**
     * Zero means no customer chosen; back() also resets it to zero when the field has been
     * emptied.
     */
    private long client_id = 0;
    private long product_id = 0;
    private long employee_id = 0;
    /**
     * -2 stands for "all"; statusClick maps the other labels to 1, 2, 4 and 5.
     */
    private int status = -2;
    /**
     * -2 stands for "all", 1 for yes and 0 for no, as set in productionStatusClick.
     */
    private int productionStatus = -2;
    private View decorView;
    /**
     * Height of the decor view that lies outside the visible frame, written by the layout listener
     * and subtracted from the space available to the popup.
     */
    private int keyboardHeight;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_filter;
    }

    @Override
    protected void initData() {
        displayItems = new ArrayList<>();
        valueItems = new ArrayList<>();

        // popupWindow must already exist here, because this touches its height.
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The status row is shown, and the status extra returned, only when the caller passes
        // isAll as true.
        boolean isAllOrder = getIntent().getBooleanExtra("isAll", false);
        // Each filter row is shown only when its module is enabled in the app configuration, and
        // is gone otherwise.
        ViewHelper.setVisibleOrGone(rl_sale_filter, AppConfigHolder.getConfig().isIs_open_sale_order_module());
        ViewHelper.setVisibleOrGone(rl_status, isAllOrder && AppConfigHolder.getConfig().isIs_open_sale_order_module());
        ViewHelper.setVisibleOrGone(rl_employee, GeneralFlags.isSalesmanConfigNotZero());
        ViewHelper.setVisibleOrGone(rl_produce, AppConfigHolder.getConfig().isIs_open_production_order_module());
        ViewHelper.setVisibleOrGone(rl_turn_produce, AppConfigHolder.getConfig().isIs_open_production_order_module());


        // Needs to exist before the watchers below can fire, since every path through
        // dispatchSearch uses popupWindow.
        popupWindow = new ListPopupWindow(context);
        // Each watcher keeps its own field so that dispatchSearch can tell from the field's id
        // which lookup to run.
        order_no_et.addTextChangedListener(new FilterTextWatcher(order_no_et));
        client_et.addTextChangedListener(new FilterTextWatcher(client_et));
        product_et.addTextChangedListener(new FilterTextWatcher(product_et));

        et_sale_no.addTextChangedListener(new FilterTextWatcher(et_sale_no));
        et_produce_no.addTextChangedListener(new FilterTextWatcher(et_produce_no));
        et_employee.addTextChangedListener(new FilterTextWatcher(et_employee));

        order_no_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        client_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        product_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        // A keyboard type preference of "0" gives the product field a numeric keyboard;
        // setRawInputType changes only the keyboard, not how the text is shown.
        if ("0".equals(UserPrefs.getKeyboardType())) {
            product_et.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // Track the soft keyboard height so the popup fits above it
        decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);

                // Root height minus visible frame height, for example 1920 - (1200 - 0) = 720
                // while the keyboard is open; any other area outside the visible frame, such as
                // system bars, is counted too.
                int heightDiff = decorView.getRootView().getHeight() - (r.bottom - r.top);

                keyboardHeight = heightDiff;

                // Resizes an open popup whenever the keyboard opens or closes, so its list is not
                // hidden behind the keyboard.
                if (popupWindow.isShowing()) {
                    refreshPopup();
                }
            }
        });

        if ("0".equals(UserPrefs.getKeyboardType())) {
            product_et.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }

    }

    @Override
    protected void initLabels() {
        // The screen has no confirm button; pressing back is what returns the filter.
        OK_tv.setVisibility(View.GONE);
        title_tv.setText(DataQueries.getLangText("Refine"));
        status_tv.setText(DataQueries.getLangText("all"));
        tv_order_filter_production.setText(DataQueries.getLangText("all"));

        String preOrderIdText = DataQueries.getLangText("pre_order_id");
        tv_order_filter_order_no_tag.setText(preOrderIdText);
        order_no_et.setHint(preOrderIdText);

        String customerNameText = DataQueries.getLangText("Customer name");
        tv_order_filter_client_tag.setText(customerNameText);
        client_et.setHint(customerNameText);

        String productNoText = DataQueries.getLangText("Product No.");
        tv_order_filter_product_tag.setText(productNoText);
        product_et.setHint(productNoText);

        String startDateText = DataQueries.getLangText("Start date");
        from_date_tv.setHint(startDateText);
        tv_order_filter_from_date_tag.setText(startDateText);

        String endDateText = DataQueries.getLangText("expiry date");
        tv_order_filter_to_date_tag.setText(endDateText);
        to_date_tv.setHint(endDateText);

        String salesNoText = DataQueries.getLangText("Sales order No.");
        tv_order_filter_sale_tag.setText(salesNoText);
        et_sale_no.setHint(salesNoText);

        String produceNoText = DataQueries.getLangText("Production order NO.");
        tv_order_filter_produce_tag.setText(produceNoText);
        et_produce_no.setHint(produceNoText);

        tv_order_filter_status_tag.setText(DataQueries.getLangText("Order status"));
        tv_order_filter_production_tag.setText(DataQueries.getLangText("Transfer to production"));

        String salesmanText = DataQueries.getLangText("Salesman");
        et_employee.setHint(salesmanText);
        tv_employee_tag.setText(salesmanText);

    }

    @OnClick(R.id.back_iv)
    void back() {
        // Closes any suggestion list before the screen finishes, so no popup is left attached to a
        // closing window.
        dismissPopup();
        // A customer picked earlier keeps its id after the user erases the name, so an empty field
        // resets the id to 0. The product and employee fields below follow the same rule.
        if (TextUtils.isEmpty(client_et.getText().toString().trim())) {
            client_id = 0;
        }
        if (TextUtils.isEmpty(product_et.getText().toString().trim())) {
            product_id = 0;
        }
        if (TextUtils.isEmpty(et_employee.getText().toString().trim())) {
            employee_id = 0;
        }
        Intent intent = new Intent();
        intent.putExtra("order_no", order_no_et.getText().toString().trim());
        intent.putExtra("client_id", client_id);
        intent.putExtra("product_id", product_id);
        intent.putExtra("employee_id", employee_id);

        // Dates are passed as the text the picker wrote, or as empty strings when none was picked.
        intent.putExtra("from_date", from_date_tv.getText().toString().trim());
        intent.putExtra("to_date", to_date_tv.getText().toString().trim());
        // Status is added only in the isAll mode, the same condition that shows the status row, so
        // a reader of the result cannot rely on this extra otherwise.
        if (getIntent().getBooleanExtra("isAll", false)) {
            intent.putExtra("status", status);
        }

        intent.putExtra("productionStatus", productionStatus);
        // Sale and production numbers are passed exactly as typed, without trimming.
        intent.putExtra("saleNo", et_sale_no.getText().toString());
        intent.putExtra("produceNo", et_produce_no.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.from_date_tv)
    void selectFromDate() {
        dismissPopup();
        DateUtils.showDatePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                from_date_tv.setText(date);
            }
        });
    }

    @OnClick(R.id.to_date_tv)
    void selectToDate() {
        dismissPopup();
        DateUtils.showDatePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                to_date_tv.setText(date);
            }
        });
    }

    @OnClick(R.id.ll_order_filter_status)
    void statusClick() {
        // With no configuration the chooser cannot decide which options to offer, so the click is
        // ignored.
        if (AppConfigHolder.getConfig() == null) {
            return;
        }

        dismissPopup();
        // A new popup keeps the text-field anchor and listener of an earlier lookup away from this
        // chooser.
        popupWindow = new ListPopupWindow(context);
        displayItems.clear();

        final String allText = DataQueries.getLangText("all");
        final String unfinished = DataQueries.getLangText("unfinished");
        final String completed = DataQueries.getLangText("finished");
        final String checking = DataQueries.getLangText("to_audit");
        final String canceled = DataQueries.getLangText("cancelled");

        displayItems.add(unfinished);
        displayItems.add(allText);
        displayItems.add(completed);

        // The to-audit and cancelled options are offered only when either shopping module is
        // enabled.
        if (AppConfigHolder.getConfig().isIs_open_shopping_mall_module() || AppConfigHolder.getConfig().isIs_open_shopping_small_module()) {
            displayItems.add(checking);
            displayItems.add(canceled);
        }

        showPopup(status_tv, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Maps the row by its translated text, not by position, because the list order
                // (unfinished first, then all) and its length change with configuration; if two
                // labels translate to the same text, the earlier branch wins.
                if (displayItems.get(position).equals(allText)) {
                    status = -2;
                } else if (displayItems.get(position).equals(unfinished)) {
                    status = 1;
                } else if (displayItems.get(position).equals(completed)) {
                    status = 2;
                } else if (displayItems.get(position).equals(checking)) {
                    status = 4;
                } else if (displayItems.get(position).equals(canceled)) {
                    status = 5;
                }
                status_tv.setText(displayItems.get(position));
                dismissPopup();

            }
        });
    }

    @OnClick(R.id.ll_order_filter_production)
    void productionStatusClick() {
        dismissPopup();
        popupWindow = new ListPopupWindow(this.context);
        displayItems.clear();

        final String allText = DataQueries.getLangText("all");
        final String yes = DataQueries.getLangText("yes");
        final String no = DataQueries.getLangText("no");

        displayItems.add(allText);
        displayItems.add(yes);
        displayItems.add(no);


        showPopup(tv_order_filter_production, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Maps by label text, as statusClick does: all gives -2, yes gives 1 and no gives
                // 0.
                if (displayItems.get(position).equals(allText)) {
                    productionStatus = -2;
                } else if (displayItems.get(position).equals(yes)) {
                    productionStatus = 1;
                } else if (displayItems.get(position).equals(no)) {
                    productionStatus = 0;
                }
                tv_order_filter_production.setText(displayItems.get(position));
                dismissPopup();

            }
        });
    }

    private void showPopup(View anchorView, AdapterView.OnItemClickListener clickListener) {
        // Wraps the shared displayItems list, so later clears and refills show up after
        // notifyDataSetChanged.
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, displayItems);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(clickListener);
        popupWindow.setAnchorView(anchorView);
        // refreshPopup sizes the popup, then shows it, or dismisses it when there is nothing to
        // list.
        refreshPopup();

    }

    private void searchProducts(String product_no) {
        // A substring match on product number against the normalized keyword, limited to rows
        // whose To_hide is 1, sorted ascending and capped at 10. A keyword that normalizes to
        // empty matches every row, up to the cap.
        List<Product> productList = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Product_no.like("%" + StringUtils.normalizeKeyword(product_no) + "%")
                , ProductDao.Properties.To_hide.eq(1)).orderAsc(ProductDao.Properties.Product_no).limit(10).list();

        List<String> products = new ArrayList<>();
        List<SingleValue> productValues = new ArrayList<>();
        for (Product product : productList) {
            products.add(StringUtils.displayText(product.getProduct_no()));
            productValues.add(productToValue(product));
        }

        displayItems.clear();
        valueItems.clear();
        displayItems.addAll(products);
        valueItems.addAll(productValues);
        showPopup(product_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Set before setText so that the watcher, fired by setText, skips one search.
                isSelected = true;
                product_et.setText(valueItems.get(i).getData());
                // Puts the cursor after the inserted text.
                product_et.setSelection(valueItems.get(i).getData().length());
                product_id = valueItems.get(i).getId();
                dismissPopup();
            }
        });
    }

    private SingleValue companyToValue(Company company) {
        SingleValue singleValue = new SingleValue();
        singleValue.setId(company.getId());
        singleValue.setData(StringUtils.displayText(company.getComp_name()));
        return singleValue;
    }

    private SingleValue productToValue(Product product) {
        SingleValue singleValue = new SingleValue();
        singleValue.setId(product.getId());
        singleValue.setData(StringUtils.displayText(product.getProduct_no()));
        return singleValue;
    }

    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Same pattern as searchProducts, for companies with Comp_type 1: substring match on the name,
     * capped at 10 rows, with no ordering.
     */
    private void searchCompanies(String client_name) {
        List<Company> companyList = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Comp_name.like("%" + StringUtils.normalizeKeyword(client_name) + "%"),
                CompanyDao.Properties.Comp_type.eq(1)).limit(10).list();

        List<String> companies = new ArrayList<>();
        List<SingleValue> companyValues = new ArrayList<>();
        for (Company company : companyList) {
            companies.add(StringUtils.displayText(company.getComp_name()));
            companyValues.add(companyToValue(company));
        }

        displayItems.clear();
        valueItems.clear();
        displayItems.addAll(companies);
        valueItems.addAll(companyValues);
        showPopup(client_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                isSelected = true;
                client_et.setText(valueItems.get(i).getData());
                client_et.setSelection(valueItems.get(i).getData().length());
                client_id = valueItems.get(i).getId();
                dismissPopup();
            }
        });
    }

    private void searchEmployees(String employeeName) {
        // The employee query has no row limit, unlike the product and company lookups, so the
        // popup height depends on refreshPopup's cap.
        popupWindow.setAnchorView(et_employee);
        List<Employee> employeeList = DaoUtils.getEmployeeManager().getQueryBuilder()
                .where(EmployeeDao.Properties.Employee_name.like("%" + StringUtils.normalizeKeyword(employeeName) + "%"))
                .where(EmployeeDao.Properties.To_hide.eq(1))
                .list();
        displayItems.clear();
        valueItems.clear();

        for (Employee employee : employeeList) {
            // The shown label and the stored data both come from displayName, so the text written
            // back on a click matches what the user saw.
            displayItems.add(StringUtils.displayName(employee.getEmployee_name()));
            SingleValue singleValue = new SingleValue();
            singleValue.setId(employee.getId());
            singleValue.setData(StringUtils.displayName(employee.getEmployee_name()));
            valueItems.add(singleValue);
        }
        showPopup(et_employee, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isSelected = true;
                employee_id = valueItems.get(position).getId();
                et_employee.setText(valueItems.get(position).getData());
                et_employee.setSelection(valueItems.get(position).getData().length());
                dismissPopup();
            }
        });
    }

    /**
     * Gaining focus builds a new popup and runs the lookup at once, so suggestions appear before
     * the user types; losing focus closes the list.
     */
    @OnFocusChange({R.id.client_et, R.id.product_et, R.id.order_no_et, R.id.et_sale_no, R.id.et_produce_no, R.id.et_employee})
    void filterFocusChange(EditText editText, boolean flag) {
        if (flag) {
            popupWindow = new ListPopupWindow(context);
            dispatchSearch(editText);
        } else {
            dismissPopup();
        }
    }

    private void dispatchSearch(EditText editText) {
        // The field's current text, possibly empty, is the search term.
        String condition = editText.getText().toString();
        // Which lookup runs depends on whether the field's id equals one of these resource ids:
        // product and client ids use the local database, the order, sale and production number ids
        // query the server, and the employee id uses the local database. An id matching no case
        // runs nothing.
        switch (editText.getId()) {
            case R.id.et_product:
                searchProducts(condition);
                break;
            case R.id.et_client:
                searchCompanies(condition);
                break;
            case R.id.et_order_no:
                fetchRemoteOptions("saleOrder", condition, order_no_et);
                break;
            case R.id.et_sale_no:
                fetchRemoteOptions("saleNo", condition, et_sale_no);
                break;
            case R.id.et_produce_no:
                fetchRemoteOptions("produceNo", condition, et_produce_no);
                break;
            case R.id.et_employee:
                searchEmployees(condition);
                break;

        }
    }

    private void fetchRemoteOptions(String type, String keyword, EditText anchor) {
        // The anchor is set here as well as in showRemoteResults, so the popup stays tied to the
        // field while the request is pending.
        popupWindow.setAnchorView(anchor);
        // The type string picks one endpoint per number kind; the keyword is posted as the form
        // parameter "term".
        String url = null;
        if ("saleOrder".equals(type)) {
            url = AppUrl.getAppsaleorderQuery();
        } else if ("saleNo".equals(type)) {
            url = AppUrl.getSaleQueryUrl();
        } else if ("produceNo".equals(type)) {
            url = AppUrl.getProductionOrderNO();
        }
        Map<String, String> params = new HashMap<>();
        params.put("term", keyword);
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onSuccess(String data) {

                // Results are handled in showRemoteResults, which drops them if the field has lost
                // focus by the time they arrive.
                showRemoteResults(data, anchor);
            }

            @Override
            public void onFail(Throwable ex) {

            }
        });
    }

    private void showRemoteResults(String data, EditText editText) {
        // The reply is asynchronous, so it is shown only if its field still has focus; otherwise a
        // late reply could open a list under a different field.
        if (editText != null && editText.hasFocus()) {
            // The server sends a bare JSON array, and wrapping it as {"list": ...} lets it parse
            // into SaleOrderQuery.
            SaleOrderQuery saleOrderQuery = JsonUtils.fromJson("{\"list\":" + data + "}", SaleOrderQuery.class);
            // No rows, or a reply that does not parse, clears the list and closes the popup.
            if (saleOrderQuery == null || saleOrderQuery.getList() == null || saleOrderQuery.getList().isEmpty()) {
                displayItems.clear();
                dismissPopup();
            } else {
                List<String> items = new ArrayList<>();
                for (int i = 0; i < saleOrderQuery.getList().size(); i++) {
                    items.add(saleOrderQuery.getList().get(i).getValue());
                }
                displayItems.clear();
                displayItems.addAll(items);

                showPopup(editText, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // These suggestions carry only text and no id, so a click just fills the
                        // field.
                        isSelected = true;
                        editText.setText(displayItems.get(i));
                        editText.setSelection(displayItems.get(i).length());
                        dismissPopup();
                    }
                });
            }
        }
    }

    /**
     * Fits the popup between its anchor and the keyboard. It is a no-op until an anchor is set,
     * which every lookup does through showPopup or beforehand.
     */
    private void refreshPopup() {
        if (popupWindow.getAnchorView() != null) {
            View anchor = popupWindow.getAnchorView();
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            int contentHeight = ViewHelper.calcListHeight(popupWindow.getListView(), adapter);

            int screenHeight = ScreenUtils.getScreenHeight();
            // Space below the anchor, less a 50-pixel margin. For example, with a screen of 1920,
            // anchor y of 800 and keyboard of 700, this gives 1920 - 800 - 700 - 50 = 370, so
            // content of 500 is cut to 370. A negative result is clamped to 0.
            int height = screenHeight - location[1] - keyboardHeight - 50;
            if (contentHeight >= height) {
                contentHeight = Math.max(height, 0);
            }
            popupWindow.setHeight(contentHeight);

            try {
                if (!displayItems.isEmpty()) {
                    // Showing a window on a finishing activity can fail, so the show is skipped
                    // there, and the surrounding try block only logs other failures.
                    if (!OrderFilterActivity.this.isFinishing()) {
                        popupWindow.show();
                    }

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // An empty result closes the popup instead of showing an empty list.
                    dismissPopup();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Runs a new lookup after every edit to its field unless the edit came from picking a
     * suggestion.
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
            // Text set by picking a suggestion should not start a new search
            if (isSelected) {
                isSelected = false;
                return;
            }
            dispatchSearch(editText);
        }
    }

}
