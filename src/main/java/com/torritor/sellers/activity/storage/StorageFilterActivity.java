/*
 * Collects filter criteria for a list of storage (warehousing) orders and returns them to the
 * calling activity as Intent extras. Five text fields have suggestion dropdowns. Focus or typing
 * reaches dispatchSearch, which either posts the term to a server URL or runs a local database
 * LIKE query. The result fills the shared suggestionTexts list, which is shown in one
 * ListPopupWindow anchored under the active field. Picking a suggestion stores an id or container
 * number and sets suppressWatcher, so the programmatic setText does not start another search. Date
 * pickers and a type list set the other criteria, and back() checks the stored ids against the
 * field text before setResult and finish.
 */
package com.torritor.sellers.activity.storage;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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
import com.torritor.sellers.bean.storage.StorageOrderQuery;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.dao.WarehouseDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.Warehouse;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import app.settings.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.lang.DataQueries;

import app.config.FeatureFlags;
import app.util.DateUtils;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ViewHelper;

/**
 * One popup, one adapter and one pair of suggestion lists are shared by every field, so they only
 * describe whichever field filled them last.
 */
public class StorageFilterActivity extends BaseActivity {
    @BindView(R.id.order_no_et)
    EditText order_no_et;
    @BindView(R.id.product_et)
    EditText product_et;
    @BindView(R.id.supplier_et)
    EditText supplier_et;
    @BindView(R.id.order_no_tag_tv)
    TextView order_no_tag_tv;
    @BindView(R.id.iv_filter)
    TextView tv_receipt_tag;
    @BindView(R.id.receipt_et)
    EditText receipt_et;
    @BindView(R.id.tv_product_tag)
    TextView tv_product_tag;
    @BindView(R.id.tv_supplier_tag)
    TextView tv_supplier_tag;
    @BindView(R.id.title_tv2)
    TextView title_tv;
    @BindView(R.id.tv_from_date_tag)
    TextView tv_from_date_tag;
    @BindView(R.id.from_date_tv3)
    TextView from_date_tv;
    @BindView(R.id.tv_to_date_tag)
    TextView tv_to_date_tag;
    @BindView(R.id.iv_can_sale)
    TextView to_date_tv;
    @BindView(R.id.alertTitle)
    TextView OK_tv;

    @BindView(R.id.et_warehouse)
    EditText et_warehouse;
    @BindView(R.id.rl_warehouse2)
    View rl_warehouse;
    @BindView(R.id.tv_type_tag)
    TextView tv_type_tag;
    @BindView(R.id.tv_warehouse_tag)
    TextView tv_warehouse_tag;
    @BindView(R.id.type_tv)
    TextView type_tv;
    /**
     * suggestionTexts is the list the adapter wraps, so it is cleared and refilled in place.
     * receiptValues holds raw container numbers at the same index as their displayed receipt
     * texts.
     */
    private List<String> suggestionTexts, receiptValues = new ArrayList<>();
    /**
     * Filled only by the local searches. Index i holds the id and the input-form text for the
     * display text at suggestionTexts index i.
     */
    private List<SingleValue> suggestionValues;
    /**
     * Rebuilt by showDropdown each time a list is shown; showPopup calls notifyDataSetChanged on
     * it after the shared list changes.
     */
    private ArrayAdapter<String> adapter;
    private ListPopupWindow popupWindow;

    /**
     * Set true just before a dropdown pick calls setText, so EditTextWatcher skips the search that
     * text change would start; the watcher resets it once.
     */
    private boolean suppressWatcher = false;
    /**
     * -2 stands for the "all" entry; typeClick sets 1, 2 or 3 for the other entries.
     */
    private int instockType = -2;
    /**
     * Raw value of the receipt suggestion last picked; empty until one is picked.
     */
    private String containerNo = "";
    /**
     * Zero means nothing picked; these are set only from dropdown clicks and reset in back() when
     * their field is empty.
     */
    private long productId = 0, supplierId = 0, warehouseId = 0;
    private View decorView;
    /**
     * Root view height minus the visible window frame height, recomputed on every global layout;
     * showPopup subtracts it to keep the popup above the keyboard.
     */
    private int keyboardHeight;

    /**
     * Builds the result Intent from the current fields. Each stored id survives only if its field
     * still has text: a user who picks a product and then erases the field sends product_id 0. A
     * field that still has text keeps its last picked id, even if the text was edited.
     */
    @OnClick(R.id.cb_font_size_normal)
    void back() {
        dismissPopup();

        // 检查but上面产品和工厂是否被清空
        String productNo = product_et.getText().toString().trim();
        String supplierName = supplier_et.getText().toString().trim();
        if (TextUtils.isEmpty(supplierName)) {
            supplierId = 0;
        }
        if (TextUtils.isEmpty(productNo)) {
            productId = 0;
        }

        if (TextUtils.isEmpty(et_warehouse.getText().toString().trim())) {
            warehouseId = 0;
        }
        String receiptText = receipt_et.getText().toString().trim();
        // The receipt is stricter: containerNo is sent only if the field still equals its display
        // form. If "A-1" was picked and then edited to "A-12", containerNo becomes "", so
        // hand-typed receipt text is never sent.
        if (TextUtils.isEmpty(receiptText) || !receiptText.equals(StringUtils.toDisplayText(containerNo).trim())) {
            containerNo = "";
        }
        Intent intent = new Intent();
        // The warehousing number is sent as typed, because its suggestions carry no id.
        intent.putExtra("instock_no", order_no_et.getText().toString().trim()); // 入库单号
        intent.putExtra("container_no", containerNo); // 收货单号
        intent.putExtra("factory_id", supplierId);
        intent.putExtra("product_id", productId);
        intent.putExtra("warehouse_id", warehouseId);
        // The dates are the picker text as shown, or "" if no date was chosen.
        intent.putExtra("from_date", from_date_tv.getText().toString().trim());
        intent.putExtra("to_date", to_date_tv.getText().toString().trim());
        intent.putExtra("instock_type", instockType); // 入库类型
        // The caller gets RESULT_OK with these extras, and the activity closes.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 点击EditText的回调
     *
     * @param hasFocus
     */
    @OnFocusChange({R.id.order_no_et, R.id.product_et, R.id.supplier_et, R.id.et_warehouse, R.id.receipt_et})
    void filterFocusChange(EditText editText, boolean hasFocus) {
        // Gaining focus makes a new popup and searches with the field's current text. Losing focus
        // hides the popup so it does not stay anchored to the previous field.
        if (hasFocus) {
            popupWindow = new ListPopupWindow(context);
            dispatchSearch(editText);
        } else {
            dismissPopup();
        }
    }

    @Override
    protected void initData() {
        // Creates the lists that the adapters and search methods fill in place. The height set
        // here is replaced by the height showPopup computes each time it shows.
        suggestionTexts = new ArrayList<>();
        suggestionValues = new ArrayList<>();
        popupWindow.setWidth(ListPopupWindow.WRAP_CONTENT);
        popupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);
    }

    @Override
    protected void initLabels() {
        // Every label and hint is looked up through DataQueries.getLangText using an English key.
        title_tv.setText(DataQueries.getLangText("Refine"));
        order_no_tag_tv.setText(DataQueries.getLangText("Warehousing No."));
        order_no_et.setHint(DataQueries.getLangText("Warehousing No."));

        tv_receipt_tag.setText(DataQueries.getLangText("Receipt No."));
        receipt_et.setHint(DataQueries.getLangText("Receipt No."));

        tv_type_tag.setText(DataQueries.getLangText("Storage type"));
        // Starts at "all", matching the initial instockType of -2.
        type_tv.setText(DataQueries.getLangText("all"));

        tv_supplier_tag.setText(DataQueries.getLangText("Manufacturer"));
        supplier_et.setHint(DataQueries.getLangText("Manufacturer"));
        tv_product_tag.setText(DataQueries.getLangText("Product No."));
        product_et.setHint(DataQueries.getLangText("Product No."));

        tv_from_date_tag.setText(DataQueries.getLangText("Start date"));
        from_date_tv.setHint(DataQueries.getLangText("Start date"));
        tv_to_date_tag.setText(DataQueries.getLangText("expiry date"));
        to_date_tv.setHint(DataQueries.getLangText("expiry date"));

        tv_warehouse_tag.setText(DataQueries.getLangText("warehouse"));
        et_warehouse.setHint(DataQueries.getLangText("warehouse"));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The warehouse row is visible only when multi-storage is enabled. Otherwise nothing sets
        // warehouseId, so back() sends 0.
        ViewHelper.setVisible(rl_warehouse, FeatureFlags.multiStorageEnabled());
        // This screen hides its OK button; back() is what returns the criteria.
        OK_tv.setVisibility(View.GONE);
        popupWindow = new ListPopupWindow(context);
        // Each field gets its own watcher instance bound to it, so afterTextChanged knows which
        // search to dispatch.
        order_no_et.addTextChangedListener(new EditTextWatcher(order_no_et));
        receipt_et.addTextChangedListener(new EditTextWatcher(receipt_et));
        supplier_et.addTextChangedListener(new EditTextWatcher(supplier_et));
        product_et.addTextChangedListener(new EditTextWatcher(product_et));
        et_warehouse.addTextChangedListener(new EditTextWatcher(et_warehouse));
        // The multi-line URI input type is set for these four fields. The warehouse field
        // keeps the input type from its layout.
        order_no_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        receipt_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        supplier_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        product_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        decorView = getWindow().getDecorView();
        // Example: root height 2000 and visible frame top 0, bottom 1200 give keyboardHeight 800.
        // If a popup is already open, it is resized for the new keyboard state.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int screenHeight = decorView.getRootView().getHeight();
                keyboardHeight = screenHeight - (r.bottom - r.top);
                if (popupWindow.isShowing()) {
                    showPopup();
                }
            }
        });
        // When the keyboard preference is "0", only the product field gets a numeric keyboard.
        // setRawInputType changes the keyboard type without changing the field's key listener.
        if ("0".equals(UserPrefs.getKeyboardType())) {
            product_et.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_storage_filter;
    }

    /**
     * Checks isShowing first, so callers can call it whether or not the popup is open.
     */
    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 产品转换成通用类
     *
     * @param product product
     * @return SingleValue
     */
    private SingleValue productToValue(Product product) {
        // The id and the input form of the product number, which is what a pick writes into the
        // field. The list itself shows toDisplayText of the same number, so the two texts can
        // differ.
        SingleValue value = new SingleValue();
        value.setId(product.getId());
        value.setData(StringUtils.toInputText(product.getProduct_no()));
        return value;
    }

    /**
     * 工厂/区域巻换成通用类
     *
     * @param customer customer
     * @return SingleValue
     */
    private SingleValue companyToValue(Company customer) {
        // The company name is stored as is, without the toInputText conversion used for products
        // and warehouses.
        SingleValue value = new SingleValue();
        value.setData(customer.getComp_name());
        value.setId(customer.getId());
        return value;
    }

    /**
     * 仓库巻换成通用类
     *
     * @param customer customer
     * @return SingleValue
     */
    private SingleValue warehouseToValue(Warehouse customer) {
        // Same shape as productToValue, using the warehouse name.
        SingleValue value = new SingleValue();
        value.setId(customer.getId());
        value.setData(StringUtils.toInputText(customer.getW_name()));
        return value;
    }

    /**
     * 拼装查询参数，到服务端查询
     *
     * @param term user input
     */
    private void queryInstockNo(String term) {
        // The anchor is set before the request so that showPopup has an anchor when the reply
        // arrives. The reply goes to showInstockNoResults, and a failed request leaves the popup
        // as it was.
        popupWindow.setAnchorView(order_no_et);
        String url = AppUrl.getInstockNoQueryUrl();
        Map<String, String> params = new HashMap<>();
        params.put("term", term);

        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onSuccess(String resultJson) {
                showInstockNoResults(resultJson);
            }

            @Override
            public void onFail(Throwable ex) {
            }
        });
    }

    /**
     * 本地模糊搜索产品
     *
     * @param term
     */
    private void searchProducts(String term) {
        // Local LIKE match on the product number with To_hide equal to 1, sorted ascending and
        // capped at 10 rows.
        List<Product> productList = DaoUtils.getProductManager().getQueryBuilder()
                .where(ProductDao.Properties.Product_no.like("%" + StringUtils.toSearchTerm(term) + "%"), ProductDao.Properties.To_hide.eq(1))
                .orderAsc(ProductDao.Properties.Product_no)
                .limit(10)
                .list();
        // Results are built in local lists and then copied into the fields, so the list object the
        // adapter wraps stays the same.
        List<String> suggestionCodes = new ArrayList<>();
        List<SingleValue> suggestionValues = new ArrayList<>();
        for (Product product : productList) {
            suggestionCodes.add(StringUtils.toDisplayText(product.getProduct_no()));
            suggestionValues.add(productToValue(product));
        }
        this.suggestionTexts.clear();
        this.suggestionTexts.addAll(suggestionCodes);
        this.suggestionValues.clear();
        this.suggestionValues.addAll(suggestionValues);
        showDropdown(product_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Must come before setText so the watcher skips the search this text change would
                // trigger.
                suppressWatcher = true;
                product_et.setText((StorageFilterActivity.this.suggestionValues.get(position)).getData());
                // Puts the cursor after the inserted text.
                product_et.setSelection(StorageFilterActivity.this.suggestionValues.get(position).getData().length());
                // Reads the id from the shared list at the clicked position. This is correct only
                // while the list still holds this search's results.
                productId = StorageFilterActivity.this.suggestionValues.get(position).getId();
                dismissPopup();

            }
        });
    }

    /**
     * 拼装查询参数，到服务端查询
     *
     * @param term user input
     */
    private void queryContainerNo(String term) {
        // Same flow as queryInstockNo, but for receipt (container) numbers; the reply goes to
        // showContainerNoResults.
        popupWindow.setAnchorView(receipt_et);
        String url = AppUrl.getContainerNoQueryUrl();
        Map<String, String> params = new HashMap<>();
        params.put("term", term);

        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onSuccess(String resultJson) {
                showContainerNoResults(resultJson);
            }

            @Override
            public void onFail(Throwable ex) {
            }
        });
    }

    /**
     * 本地模糊搜索工厂/区域
     *
     * @param term
     */
    private void searchCompanies(String term) {
        // Local LIKE match on the company name, limited to Comp_type 2 and To_hide "1", at most 20
        // rows with no sort order.
        List<Company> companies = DaoUtils.getCompanyManager()
                .getQueryBuilder()
                .where(CompanyDao.Properties.Comp_name.like("%" + StringUtils.toSearchTerm(term) + "%"))
                .where(CompanyDao.Properties.Comp_type.eq(2))
                .where(CompanyDao.Properties.To_hide.eq("1"))
                .limit(20)
                .list();

        final List<String> suggestionTexts = new ArrayList<>();
        final List<SingleValue> suggestionValues = new ArrayList<>();

        for (Company company : companies) {
            suggestionTexts.add(StringUtils.toDisplayText(company.getComp_name()));
            suggestionValues.add(companyToValue(company));
        }

        this.suggestionTexts.clear();
        this.suggestionTexts.addAll(suggestionTexts);
        this.suggestionValues.clear();
        this.suggestionValues.addAll(suggestionValues);
        showDropdown(supplier_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                suppressWatcher = true;
                supplier_et.setText((StorageFilterActivity.this.suggestionValues.get(position)).getData());
                supplier_et.setSelection(StorageFilterActivity.this.suggestionValues.get(position).getData().length());
                // Keeps the picked company's id for back(); the field shows the raw company name.
                supplierId = StorageFilterActivity.this.suggestionValues.get(position).getId();
                dismissPopup();
            }
        });
    }

    /**
     * 本地模糊搜索仓库
     *
     * @param term
     */
    private void searchWarehouses(String term) {
        // Same as the company search, with no row limit or sort, so every matching warehouse is
        // listed.
        List<Warehouse> warehouseList = DaoUtils.getWarehouseManager()
                .getQueryBuilder()
                .where(WarehouseDao.Properties.W_name.like("%" + StringUtils.toSearchTerm(term) + "%"))
                .where(WarehouseDao.Properties.To_hide.eq(1))
                .list();

        final List<String> suggestionTexts = new ArrayList<>();
        final List<SingleValue> suggestionValues = new ArrayList<>();

        for (Warehouse warehouse : warehouseList) {
            suggestionTexts.add(StringUtils.toDisplayText(warehouse.getW_name()));
            suggestionValues.add(warehouseToValue(warehouse));
        }

        this.suggestionTexts.clear();
        this.suggestionTexts.addAll(suggestionTexts);
        this.suggestionValues.clear();
        this.suggestionValues.addAll(suggestionValues);
        showDropdown(et_warehouse, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                suppressWatcher = true;
                et_warehouse.setText((StorageFilterActivity.this.suggestionValues.get(position)).getData());
                et_warehouse.setSelection(StorageFilterActivity.this.suggestionValues.get(position).getData().length());
                warehouseId = StorageFilterActivity.this.suggestionValues.get(position).getId();
                dismissPopup();
            }
        });
    }

    /**
     * 分发给不同类型的搜索
     *
     * @param editText 当前文本框
     */
    private void dispatchSearch(EditText editText) {
        // The untrimmed field text is passed on. The id decides whether the term goes to a server
        // query or a local database search.
        String userInput = editText.getText().toString();

        switch (editText.getId()) {
            case R.id.order_no_et:
                queryInstockNo(userInput);
                break;
            case R.id.supplier_et:
                searchCompanies(userInput);
                break;
            case R.id.product_et:
                searchProducts(userInput);
                break;
            case R.id.receipt_et:
                queryContainerNo(userInput);
                break;
            case R.id.et_warehouse:
                searchWarehouses(userInput);
                break;
            // Views outside these five ids trigger no search.
            default:
                break;
        }
    }

    /**
     * 点击筛选结果，显示订单编号
     *
     * @param resultJson 服务器端筛选结果
     */
    private void showInstockNoResults(String resultJson) {

        // Replies that arrive after the field lost focus are dropped, so they cannot replace
        // another field's suggestions.
        if (order_no_et == null || !order_no_et.hasFocus()) {   // 输入框已失去焦点时不显示结果
            return;
        }

        // The server reply is a bare JSON value; wrapping it as {"list": ...} lets it parse into
        // StorageOrderQuery. For example, [{...}] becomes {"list":[{...}]}.
        resultJson = "{\"list\":" + resultJson + "}";
        StorageOrderQuery orderQuery = JsonUtils.fromJson(resultJson, StorageOrderQuery.class);
        // A null parse, a missing list or an empty list clears the suggestions and hides the popup
        // instead of showing an empty dropdown.
        if (orderQuery == null || orderQuery.getList() == null || orderQuery.getList().isEmpty()) {
            suggestionTexts.clear();
            dismissPopup();
        } else {
            List<String> suggestionList = new ArrayList<>();
            for (int i = 0; i < orderQuery.getList().size(); i++) {
                StorageOrderQuery.Order order = orderQuery.getList().get(i);
                // Warehousing numbers are shown and inserted unchanged, unlike receipt numbers,
                // which get a display form.
                suggestionList.add(order.getValue());
            }
            suggestionTexts.clear();
            suggestionTexts.addAll(suggestionList);

            showDropdown(order_no_et, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    suppressWatcher = true;
                    // No id is stored here; back() reads the field text directly.
                    order_no_et.setText(suggestionTexts.get(position));
                    order_no_et.setSelection(suggestionTexts.get(position).length());
                    dismissPopup();
                }
            });
        }
    }

    /**
     * Sizes the popup to its content, capped so it stays above the keyboard. Example: screen 2000,
     * anchor y 400, keyboard 800 gives a cap of 2000-400-800-50 = 750. Content of 900 is shown at
     * 750, and content of 300 stays at 300. A negative cap becomes 0.
     */
    private void showPopup() {
        // 限制弹框高度，不超出键盘上方的可见区域
        if (popupWindow.getAnchorView() == null) return;
        View view = popupWindow.getAnchorView();
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int contentHeight = ViewHelper.getListHeight(popupWindow.getListView(), adapter);
        int maxHeight = ScreenUtils.getScreenHeight() - location[1] - keyboardHeight - 50;
        int shouldHeight = contentHeight >= maxHeight ? Math.max(maxHeight, 0) : contentHeight;
        popupWindow.setHeight(shouldHeight);
        try {
            // An empty list hides the popup rather than showing an empty one.
            if (!suggestionTexts.isEmpty()) {
                // Skips show() while the activity is finishing, because a window cannot be
                // attached to an activity that is closing.
                if (!isFinishing()) {
                    popupWindow.show();
                }
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            } else {
                dismissPopup();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call creates a new adapter over the shared suggestionTexts and replaces the click
     * listener. The popup therefore always acts for the field that called last.
     */
    private void showDropdown(View view, AdapterView.OnItemClickListener listener) {
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, suggestionTexts);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(listener);
        popupWindow.setAnchorView(view);
        showPopup();
    }

    /**
     * 点击筛选结果，显示收货单号
     *
     * @param resultJson 服务器端筛选结果
     */
    private void showContainerNoResults(String resultJson) {
        // Same focus check as the warehousing number results.
        if (receipt_et == null || !receipt_et.hasFocus()) {   // 输入框已失去焦点时不显示结果
            return;
        }

        resultJson = "{\"list\":" + resultJson + "}";
        StorageOrderQuery orderQuery = JsonUtils.fromJson(resultJson, StorageOrderQuery.class);
        if (orderQuery == null || orderQuery.getList() == null || orderQuery.getList().isEmpty()) {
            suggestionTexts.clear();
            dismissPopup();
        } else {
            List<String> suggestionList = new ArrayList<>();
            // containList keeps the raw values for containerNo, and suggestionList the display
            // text. Both use the same index.
            List<String> containList = new ArrayList<>();
            for (int i = 0; i < orderQuery.getList().size(); i++) {
                StorageOrderQuery.Order order = orderQuery.getList().get(i);
                containList.add(order.getValue());
                suggestionList.add(StringUtils.toDisplayText(order.getValue()));
            }
            suggestionTexts.clear();
            suggestionTexts.addAll(suggestionList);

            receiptValues.clear();
            receiptValues.addAll(containList);
            showDropdown(receipt_et, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    suppressWatcher = true;
                    // Stores the raw value, while the field shows the display text. back() later
                    // compares the field against toDisplayText of this value.
                    containerNo = receiptValues.get(position);
                    String no = suggestionTexts.get(position);
                    receipt_et.setText(no);
                    receipt_et.setSelection(no.length());
                    dismissPopup();
                }
            });
        }
    }

    @OnClick({R.id.rl_from_date, R.id.ll_from_date})
    void selectFromDate() {
        // Closes any open suggestion list before the date picker opens.
        dismissPopup();
        DateUtils.showDatePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                from_date_tv.setText(date);
            }
        });
    }

    @OnClick({R.id.rl_to_date, R.id.ll_to_date})
    void selectToDate() {
        // Same as selectFromDate; the picker text goes into the end-date field.
        dismissPopup();
        DateUtils.showDatePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                to_date_tv.setText(date);
            }
        });
    }

    @OnClick({R.id.rl_type, R.id.rl_type_img})
    void typeClick() {
        // Reuses the shared popup and suggestionTexts for the fixed list of four storage types.
        dismissPopup();
        // A new popup replaces the old one once it is dismissed. The type list also overwrites
        // suggestionTexts, which the text fields share.
        popupWindow = new ListPopupWindow(context);
        suggestionTexts.clear();
        String all = DataQueries.getLangText("all");
        String direct = DataQueries.getLangText("Direct");
        String loading = DataQueries.getLangText("Loading cabinet");
        String production = DataQueries.getLangText("Production warehousing");
        suggestionTexts.add(all);
        suggestionTexts.add(direct);
        suggestionTexts.add(loading);
        suggestionTexts.add(production);
        showDropdown(type_tv, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Matches by label text, not position. For example, a click on the "Loading
                // cabinet" label sets instockType 2, and "all" sets -2 again.
                if (suggestionTexts.get(position).equals(all)) {
                    instockType = -2;
                } else if (suggestionTexts.get(position).equals(direct)) {
                    instockType = 1;
                } else if (suggestionTexts.get(position).equals(loading)) {
                    instockType = 2;
                } else if (suggestionTexts.get(position).equals(production)) {
                    instockType = 3;
                }
                // The chosen label is shown as the current type.
                type_tv.setText(suggestionTexts.get(position));
                dismissPopup();
            }
        });
    }

    /**
     * Runs a new search after each user edit of its field, except the single edit that follows a
     * dropdown pick.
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
            // The flag is used once. Picking "P100" calls setText, which fires this method once;
            // that call clears the flag and runs no search, while the next keystroke searches
            // again.
            if (suppressWatcher) {
                suppressWatcher = false;
            } else {
                dispatchSearch(editText);
            }
        }
    }

}
