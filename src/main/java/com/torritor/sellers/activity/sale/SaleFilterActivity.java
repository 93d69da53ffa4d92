/*
 * Collects sale-order filter criteria (order number, customer, product, date range and status) and
 * returns them to the calling activity as result extras. Typing in or focusing any of the three
 * text fields goes through search, which picks a source by view id: a network POST for order
 * numbers, or local database queries of at most ten rows for customers and products. Each source
 * fills the shared items list, and also values for customers and products. It then hands a click
 * listener to showSuggestions, which sizes the single ListPopupWindow to fit above the keyboard
 * and shows it. A global layout listener tracks the keyboard height so that an open popup is
 * resized when the keyboard appears or hides. back copies the field texts, the selected ids and
 * the status into the result intent and finishes.
 */
package com.torritor.sellers.activity.sale;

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
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.lang.DataQueries;

import app.util.DateUtils;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ViewHelper;

public class SaleFilterActivity extends BaseActivity{
    @BindView(R.id.et_order_no)
    EditText order_no_et;
    @BindView(R.id.et_client)
    EditText client_et;
    @BindView(R.id.et_product)
    EditText product_et;

    @BindView(R.id.tv_from_date)
    TextView from_date_tv;
    @BindView(R.id.tv_to_date)
    TextView to_date_tv;
    @BindView(R.id.tv_status)
    TextView status_tv;
    @BindView(R.id.tv_title)
    TextView title_tv;
    @BindView(R.id.tv_OK)
    TextView OK_tv;

    @BindView(R.id.tv_sale_filter_order_no_tag)
    TextView tv_sale_filter_order_no_tag;
    @BindView(R.id.tv_sale_filter_client_tag)
    TextView tv_sale_filter_client_tag;
    @BindView(R.id.tv_sale_filter_product_tag)
    TextView tv_sale_filter_product_tag;
    @BindView(R.id.tv_sale_filter_from_date_tag)
    TextView tv_sale_filter_from_date_tag;
    @BindView(R.id.tv_sale_filter_to_date_tag)
    TextView tv_sale_filter_to_date_tag;
    @BindView(R.id.tv_sale_filter_status_tag)
    TextView tv_sale_filter_status_tag;
    /**
     * Set just before a picked suggestion is written into a field, so that the text change it
     * causes is consumed once instead of starting a new search. The watcher resets it to false.
     */
    private boolean skipTextChange = false;
    /**
     * Updated by the global layout listener as the root view height minus the visible frame
     * height, and subtracted in showDropdown so the popup stops above the keyboard.
     */
    private int keyboardHeight; // 记录键盘高度
    private View decorView;

    // 成员变量
    private long clientId = 0;
    /**
     * Ids of the picked customer and product, with 0 meaning none is chosen. back forces 0 when
     * the matching field is blank, so an id is not sent after its text has been cleared.
     */
    private long productId = 0;
    /**
     * -2 for all, 1 for billing and 3 for shipped, as set in statusClick; it is returned as the
     * "status" extra.
     */
    private int status = -2;
    private ArrayAdapter adapter;// 下拉数据
    /**
     * Display strings for the current popup, shared by every suggestion source; each click
     * listener reads it by the clicked position.
     */
    private List items;
    /**
     * SingleValue entries parallel to items for customer and product suggestions, so position i
     * gives the id and text of row i. Order-number and status lists leave it unchanged.
     */
    private List values;
    /**
     * Replaced with a new instance when a field gains focus and when status is clicked; every show
     * and dismiss call acts on whatever instance this field holds.
     */
    private ListPopupWindow popupWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_filter;
    }

    @Override
    protected void initData() {
        items = new ArrayList<>();
        values = new ArrayList<>();
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void setLabels() {
        // With OK hidden, the back arrow (iv_left) is the way to return the filter, since it is
        // bound to back as well.
        OK_tv.setVisibility(View.GONE);
        title_tv.setText(DataQueries.getLangText("Refine"));
        status_tv.setText(DataQueries.getLangText("all"));
        // Each localized label serves both as the tag text and as the matching field's hint.
        String orderNo = DataQueries.getLangText("Sales order No.");
        tv_sale_filter_order_no_tag.setText(orderNo);
        order_no_et.setHint(orderNo);
        String client = DataQueries.getLangText("Customer name");
        tv_sale_filter_client_tag.setText(client);
        client_et.setHint(client);
        String productNo = DataQueries.getLangText("Product No.");
        tv_sale_filter_product_tag.setText(productNo);
        product_et.setHint(productNo);
        String date = DataQueries.getLangText("Sales Date");
        from_date_tv.setHint(date);
        tv_sale_filter_from_date_tag.setText(date);
        String toDate = DataQueries.getLangText("expiry date");
        tv_sale_filter_to_date_tag.setText(toDate);
        to_date_tv.setHint(toDate);
        tv_sale_filter_status_tag.setText(DataQueries.getLangText("Sales Order Status"));
    }

    @Override
    protected void setupListeners(Bundle savedInstanceState) {
        // Created here because the focus handler, the search methods and the layout listener below
        // all dereference popupWindow.
        popupWindow = new ListPopupWindow(context);
        order_no_et.addTextChangedListener(new FilterTextWatcher(order_no_et));
        client_et.addTextChangedListener(new FilterTextWatcher(client_et));
        product_et.addTextChangedListener(new FilterTextWatcher(product_et));
        order_no_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        client_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        product_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);

        // Keyboard height is inferred from the decor view on every layout pass, because Android
        // gives no direct keyboard-height callback.
        decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 获取根视图的可见区域
                Rect r = new Rect();
                // Example: a root height of 2000 with a visible frame from top 0 to bottom 1200
                // gives keyboardHeight 2000 - 1200 = 800.
                decorView.getWindowVisibleDisplayFrame(r);

                // 获取根视图高度
                int screenHeight = decorView.getRootView().getHeight();

                // 计算键盘高度：根视图高度减去可见区域高度
                keyboardHeight = screenHeight - (r.bottom - r.top);

                // 弹窗显示时按新的键盘高度重新计算弹窗高度
                if (popupWindow.isShowing()) {
                    // Re-runs only the sizing and show step, reusing the current items and
                    // adapter.
                    showDropdown();
                }
            }
        });
    }

    /**
     * Each watcher is bound to one field, so search can tell from the view id which source to
     * query.
     */
    private class FilterTextWatcher implements TextWatcher {
        private EditText editText;

        private FilterTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // A set flag means this change came from picking a suggestion. The flag is cleared and
            // no search runs, so the popup is not reopened with the chosen text.
            if (skipTextChange) {
                skipTextChange = false;
            } else {
                search(editText);
            }
        }
    }

    @OnClick({R.id.tv_OK, R.id.iv_left})
    void back() {
        dismissPopup();
        // Clears stale ids when the user emptied a field after picking an entry.
        if (TextUtils.isEmpty(client_et.getText().toString().trim())) {
            clientId = 0;
        }
        if (TextUtils.isEmpty(product_et.getText().toString().trim())) {
            productId = 0;
        }
        Intent intent = new Intent();
        // Dates are sent as the displayed text, an empty string if no date was picked; ids are
        // longs and status is an int.
        intent.putExtra("order_no", order_no_et.getText().toString().trim());
        intent.putExtra("client_id", clientId);
        intent.putExtra("product_id", productId);
        intent.putExtra("from_date", from_date_tv.getText().toString().trim());
        intent.putExtra("to_date", to_date_tv.getText().toString().trim());
        intent.putExtra("status", status);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Gaining focus creates a fresh popup and searches at once with the current text, so
     * suggestions appear even for an empty field. Losing focus closes the popup.
     */
    @OnFocusChange({R.id.et_order_no, R.id.et_client, R.id.et_product})
    void filterFocusChange(EditText editText, boolean hasFocus) {
        if (hasFocus) {
            popupWindow = new ListPopupWindow(context);
            search(editText);
        } else {
            dismissPopup();
        }
    }

    /**
     * Routes by view id; any other id does nothing.
     */
    private void search(EditText editText) {
        String term = editText.getText().toString();
        switch (editText.getId()) {
            case R.id.et_order_no:
                loadOrderNos(term);
                break;
            case R.id.et_client:
                searchClients(term);
                break;
            case R.id.et_product:
                searchProducts(term);
                break;
        }
    }

    /**
     * Closes any open suggestions before the date picker opens; the picked date string is shown as
     * is.
     */
    @OnClick(R.id.tv_from_date)
    void selectFromDate() {
        dismissPopup();
        DateUtils.showDatePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                from_date_tv.setText(date);
            }
        });
    }

    @OnClick(R.id.tv_to_date)
    void selectToDate() {
        dismissPopup();
        DateUtils.showDatePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                to_date_tv.setText(date);
            }
        });
    }

    /**
     * Reuses the shared items list for three fixed localized options; values is not touched
     * because status needs no ids.
     */
    @OnClick(R.id.tv_status)
    void statusClick() {
        dismissPopup();
        popupWindow = new ListPopupWindow(context);
        items.clear();
        String allText = DataQueries.getLangText("all");
        String billingText = DataQueries.getLangText("Has billing");
        String shippedText = DataQueries.getLangText("Shipped");

        items.add(allText);
        items.add(billingText);
        items.add(shippedText);

        showSuggestions(status_tv, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Maps the picked text back to a code by comparing it with the same localized
                // strings that were added above.
                if (items.get(i).equals(allText)) {
                    status = -2;
                } else if (items.get(i).equals(billingText)) {
                    status = 1;
                } else if (items.get(i).equals(shippedText)) {
                    status = 3;
                }

                status_tv.setText((String) items.get(i));
                dismissPopup();
            }
        });
    }

    /**
     * Anchors first so the popup aligns with the order field once the async reply arrives. On
     * failure nothing happens and the popup keeps its last state.
     */
    private void loadOrderNos(String term) {
        popupWindow.setAnchorView(order_no_et);
        String requestOrderQueryUrl = AppUrl.getSaleQueryUrl();
        Map<String, String> params = new HashMap<>();
        params.put("term", term);
        NetManager.doPost(requestOrderQueryUrl, params, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                showOrderSuggestions(json);
            }

            @Override
            public void onFail(Throwable ex) {

            }
        });

    }

    private void showOrderSuggestions(String json) {
        // 如果输入框已经失去焦点则不显示下拉弹窗
        if (order_no_et == null || !order_no_et.hasFocus()) {
            return;
        }

        // 返回的是数组，包装成带list字段的对象再解析
        SaleOrderQuery orderQuery = JsonUtils.fromJson("{\"list\":" + json + "}", SaleOrderQuery.class);
        // An unparseable or empty reply clears items and closes the popup instead of showing an
        // empty list.
        if (orderQuery == null || orderQuery.getList() == null || orderQuery.getList().isEmpty()) {
            items.clear();
            dismissPopup();
            return;
        }
        List<String> orders = new ArrayList<>();

        for (int i = 0; i < orderQuery.getList().size(); i++) {
            orders.add(orderQuery.getList().get(i).getValue());
        }

        items.clear();
        items.addAll(orders);

        showSuggestions(order_no_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The setText below triggers afterTextChanged; the flag makes that call skip the
                // search.
                skipTextChange = true;
                order_no_et.setText((String) items.get(i));
                order_no_et.setSelection(((String) items.get(i)).length());
                dismissPopup();
            }

        });
    }

    // 搜索产品
    private void searchProducts(final String name) {
        // Matches product_no containing the formatted term, with to_hide equal to 1, sorted
        // ascending by product_no, at most 10 rows. For example, the term "AB" becomes the pattern
        // "%AB%" after formatQueryText.
        List<Product> list = DaoUtils.getProductManager()
                .getQueryBuilder()
                .where(ProductDao.Properties.Product_no.like("%" + StringUtils.formatQueryText(name) + "%"), ProductDao.Properties.To_hide.eq(1))
                .orderAsc(ProductDao.Properties.Product_no)
                .limit(10)
                .list();
        List<String> nameList = new ArrayList<>();
        List<SingleValue> productList = new ArrayList<>();
        // Builds items and values in the same order, so a row index identifies one product in
        // both.
        for (Product product : list) {
            nameList.add(StringUtils.formatText(product.getProduct_no()));

            productList.add(productToValue(product));
        }

        items.clear();
        values.clear();
        items.addAll(nameList);
        values.addAll(productList);

        showSuggestions(product_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                skipTextChange = true;
                product_et.setText(((SingleValue) values.get(i)).getData());
                product_et.setSelection(((SingleValue) values.get(i)).getData().length());
                // The picked id is kept for back; the text written into the field is the same
                // formatted product number shown in the list.
                productId = ((SingleValue) values.get(i)).getId();
                dismissPopup();
            }
        });
    }

    // 搜索客户
    private void searchClients(final String name) {

        // Matches comp_name containing the formatted term, with comp_type equal to 1, at most 10
        // rows, in no explicit order.
        List<Company> list = DaoUtils.getCompanyManager()
                .getQueryBuilder()
                .where(CompanyDao.Properties.Comp_name.like("%" + StringUtils.formatQueryText(name) + "%"))
                .where(CompanyDao.Properties.Comp_type.eq(1))
                .limit(10)
                .list();

        List<String> nameList = new ArrayList<>();
        List<SingleValue> clientList = new ArrayList<>();
        for (Company company : list) {
            nameList.add(StringUtils.formatText(company.getComp_name()));
            clientList.add(companyToValue(company));
        }

        items.clear();
        values.clear();
        items.addAll(nameList);
        values.addAll(clientList);

        showSuggestions(client_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                skipTextChange = true;
                client_et.setText(((SingleValue) values.get(i)).getData());
                client_et.setSelection(((SingleValue) values.get(i)).getData().length());
                // Stores the customer id that back returns as "client_id".
                clientId = ((SingleValue) values.get(i)).getId();
                dismissPopup();
            }
        });
    }

    // 显示下拉列表
    private void showSuggestions(View editText, AdapterView.OnItemClickListener clickListener) {
        // The adapter is rebuilt over the shared items list on each call, and showDropdown reads
        // this field to measure rows.
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(clickListener);
        popupWindow.setAnchorView(editText);   // 以传入的View为锚点，方便弹窗对齐
        showDropdown();
    }

    /**
     * Sizes the popup to its content, capped by the room between the anchor's top and the
     * keyboard, then shows or dismisses it.
     */
    private void showDropdown() {
        if (popupWindow.getAnchorView() == null) {
            return;
        }
        View anchorView = popupWindow.getAnchorView();
        int[] location = new int[2];
        anchorView.getLocationInWindow(location); // 获取锚点View在窗口中的坐标
        int listHeight = ViewHelper.calcListHeight(popupWindow.getListView(), adapter);

        // Example: screen height 2000, anchor top at 600 and keyboard 800 give 2000 - 600 - 800 -
        // 50 = 550. A 700-pixel list is capped to 550, and negative room becomes 0.
        int height = ScreenUtils.getScreenHeight() - location[1] - keyboardHeight - 50;
        if (listHeight >= height) {
            listHeight = Math.max(height, 0);
        }
        popupWindow.setHeight(listHeight);

        try {
            // Shows only when there is at least one item and the activity is not finishing; an
            // empty list closes the popup.
            if (!items.isEmpty()) {
                if (!isFinishing()) {
                    popupWindow.show();
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();     // 更新适配器数据
                }
            } else {
                dismissPopup();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Dismisses only when showing, so it can be called freely before any popup has appeared.
     */
    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Builds the id and text pair a product suggestion writes back into the product field.
     */
    private SingleValue productToValue(Product product) {
        SingleValue value = new SingleValue();
        value.setId(product.getId());
        value.setData(StringUtils.formatText(product.getProduct_no()));
        return value;
    }

    /**
     * Builds the id and text pair a customer suggestion writes back into the customer field.
     */
    private SingleValue companyToValue(Company company) {
        SingleValue value = new SingleValue();
        value.setId(company.getId());
        value.setData(StringUtils.formatText(company.getComp_name()));
        return value;
    }

}
