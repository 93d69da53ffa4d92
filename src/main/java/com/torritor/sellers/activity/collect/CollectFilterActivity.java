/*
 * Collects filter criteria for a collection list and returns them to the caller in a result Intent
 * when the back or OK control is tapped. The order-number, client-name and product-number inputs
 * share one ListPopupWindow dropdown. Order numbers come from a network query, while clients and
 * products come from local database queries. Picking a client or product entry fills the field and
 * records that entry's id. The status and closed-customer choices reuse the same popup with fixed,
 * localized option lists. itemList, valueList, adapter and popupWindow are shared by every
 * dropdown, and a global layout listener tracks the keyboard height so the popup can be sized to
 * stay above it.
 */
package com.torritor.sellers.activity.collect;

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

public class CollectFilterActivity extends BaseActivity {

    @BindView(R.id.et_filter_order_no)
    EditText order_no_et;
    @BindView(R.id.et_filter_client_name)
    EditText client_et;
    @BindView(R.id.et_filter_product_no)
    EditText product_et;
    @BindView(R.id.tv_sale_filter_from_date)
    TextView from_date_tv;
    @BindView(R.id.tv_sale_filter_to_date)
    TextView to_date_tv;
    @BindView(R.id.tv_sale_filter_status)
    TextView status_tv;
    /**
     * The closed-customer row and the pay-type row are mutually exclusive; initContent shows
     * exactly one of them, depending on the "type" extra.
     */
    @BindView(R.id.v_sale_client_over)
    View rl_client_over;
    @BindView(R.id.v_sale_collect_pay_type)
    View rl_pay_type;


    @BindView(R.id.tv_title)
    TextView title_tv;
    @BindView(R.id.tv_ok)
    TextView OK_tv;

    @BindView(R.id.tv_sale_filter_client_tag)
    TextView tv_sale_filter_client_tag;
    @BindView(R.id.tv_sale_filter_status_tag)
    TextView tv_sale_filter_status_tag;
    @BindView(R.id.tv_client_over_tag)
    TextView tv_client_over_tag;
    @BindView(R.id.tv_sale_filter_from_date_tag)
    TextView tv_sale_filter_from_date_tag;
    @BindView(R.id.tv_sale_filter_to_date_tag)
    TextView tv_sale_filter_to_date_tag;
    @BindView(R.id.tv_client_over)
    TextView tv_client_over;
    /**
     * Created in initContent and replaced by a fresh instance on each input focus gain and on each
     * status or closed-customer click, so every field reference always points at the popup
     * currently in use.
     */
    private ListPopupWindow popupWindow;

    /**
     * Display strings of whichever dropdown is open. It backs the adapter and is cleared and
     * refilled in place rather than reassigned, so the adapter built over it sees the new
     * contents.
     */
    private List<String> itemList;
    /**
     * Parallel to itemList for the client and product dropdowns: the entry at the same position
     * carries the id for the text shown there.
     */
    private List<SingleValue> valueList;
    private ArrayAdapter adapter;
    private View decorView;
    /**
     * Height of the soft keyboard in pixels, recomputed on every layout pass and subtracted from
     * the room the popup may use.
     */
    private int keyboardHeight;
    // 选中下拉项后置为true，跳过由setText触发的一次过滤
    private boolean itemSelected = false;

    /**
     * 0 means no client or product has been picked; back() also resets these to 0 when their field
     * is blank.
     */
    private long clientId = 0;
    private long productId = 0;
    /**
     * Pay method code set by statusClick: 0 all, 1 cash, 2 bill, 3 transfer.
     */
    private int status = 0;
    /**
     * "0" hides closed customers and "1" displays them; sent back as a string extra.
     */
    private String isOver = "0";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_filter;
    }


    @Override
    protected void initFields() {
        itemList = new ArrayList<>();
        valueList = new ArrayList<>();
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void initLabels() {
        OK_tv.setVisibility(View.GONE);
        title_tv.setText(DataQueries.getLangText("Refine"));
        status_tv.setText(DataQueries.getLangText("all"));
        tv_client_over_tag.setText(DataQueries.getLangText("Closed customers"));
        tv_client_over.setText(DataQueries.getLangText("Don't display"));

        String txt = DataQueries.getLangText("Customer name");
        client_et.setHint(txt);
        tv_sale_filter_client_tag.setText(txt);
        tv_sale_filter_status_tag.setText(DataQueries.getLangText("Method"));
        txt = DataQueries.getLangText("Start date");
        tv_sale_filter_from_date_tag.setText(txt);
        from_date_tv.setHint(txt);
        txt = DataQueries.getLangText("expiry date");
        tv_sale_filter_to_date_tag.setText(txt);
        to_date_tv.setHint(txt);
    }


    @Override
    protected void initContent(Bundle savedInstanceState) {

        // The launching Intent must carry extras, because getExtras() returns null without them.
        // Only the exact value "collected" shows the pay-type row; any other value, including a
        // missing one, shows the closed-customer row.
        String type = getIntent().getExtras().getString("type");
        if("collected".equals(type)){
            rl_client_over.setVisibility(View.GONE);
            rl_pay_type.setVisibility(View.VISIBLE);
        }else {
            rl_client_over.setVisibility(View.VISIBLE);
            rl_pay_type.setVisibility(View.GONE);
        }
        popupWindow = new ListPopupWindow(context);
        order_no_et.addTextChangedListener(new FilterTextWatcher(order_no_et));
        client_et.addTextChangedListener(new FilterTextWatcher(client_et));
        product_et.addTextChangedListener(new FilterTextWatcher(product_et));
        decorView = getWindow().getDecorView();
        // Runs on every layout pass of the window, including when the keyboard opens or closes, so
        // a visible dropdown is resized as the keyboard moves.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // 根视图高度减去可见区域高度，即软键盘占用的高度
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int rootViewHeight = decorView.getRootView().getHeight();
                // Example: root height 2000 with a visible frame from 0 to 1200 gives
                // keyboardHeight 800; with no keyboard and a frame from 0 to 2000 it gives 0.
                keyboardHeight = rootViewHeight - (rect.bottom - rect.top);
                if (popupWindow.isShowing()) {
                    updatePopupLayout();
                }
            }
        });

    }

    /**
     * Handles both the OK text and the back control, so leaving the screen always returns
     * RESULT_OK with the current criteria, even though OK is hidden in initLabels.
     */
    @OnClick({R.id.tv_ok, R.id.rl_back})
    void back() {
        dismissPopup();
        // Clearing a field drops an id picked earlier. Text that was edited but not emptied keeps
        // the id from the last pick.
        if (TextUtils.isEmpty(client_et.getText().toString().trim()))
            clientId = 0;
        if (TextUtils.isEmpty(product_et.getText().toString().trim()))
            productId = 0;
        Intent intent = new Intent();
        intent.putExtra("order_no", order_no_et.getText().toString().trim());
        intent.putExtra("client_id", clientId);
        intent.putExtra("product_id", productId);
        // Dates are the text the date picker wrote, or an empty string if no date was chosen.
        intent.putExtra("from_date", from_date_tv.getText().toString().trim());
        intent.putExtra("to_date", to_date_tv.getText().toString().trim());
        intent.putExtra("status", status);
        intent.putExtra("isOver", isOver);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 判断PopupWindow是否显示，
     * 若是，则关闭PopupWindow
     */
    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 根据Company，构造一个SingleValue，
     * 并填充Data与Id
     * @param t Company
     * @return SingleValue
     */
    private SingleValue companyToValue(Company t) {
        // Pairs the company's id with its display name so a dropdown position can be turned back
        // into an id.
        SingleValue s = new SingleValue();
        s.setId(t.getId());
        s.setData(StringUtils.toDisplayText(t.getComp_name()));
        return s;
    }

    /**
     * 根据Product，构造一个SingleValue，
     * 并填充Data与Id
     * @param t Product
     * @return SingleValue
     */
    private SingleValue productToValue(Product t) {
        // Same pairing as companyToValue, using the product number as the text.
        SingleValue s = new SingleValue();
        s.setId(t.getId());
        s.setData(StringUtils.toDisplayText(t.getProduct_no()));
        return s;
    }

    /**
     * 发起请求，查询销售单据
     * @param term 查询词汇
     */
    private void querySaleOrders(String term) {
        popupWindow.setAnchorView(order_no_et);
        String url = AppUrl.getSaleQueryUrl();
        Map<String, String> params = new HashMap<>();
        params.put("term", term);
        // The response is handled in showOrderResults, and a failed request leaves the screen
        // unchanged.
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                showOrderResults(result);
            }

            @Override
            public void onFail(Throwable ex) {

            }
        });
    }

    /**
     * 输入上下文变更时，根据传入的EditText的内容进行过滤
     * @param editText 输入框的EditText
     */
    private void filterByText(EditText editText) {
        String text = editText.getText().toString();
        // Dispatches on the view id; an EditText whose id is not one of the three filter inputs
        // triggers nothing.
        switch (editText.getId()) {
            //订单号
            case R.id.et_filter_order_no: {
                querySaleOrders(text);
                break;
            }
            //客户名称
            case R.id.et_filter_client_name: {
                searchClients(text);
                break;
            }
            //商品编号
            case R.id.et_filter_product_no: {
                searchProducts(text);
                break;
            }

        }
    }

    /**
     * 解析销售单据查询结果，显示单号下拉列表
     * 结果为空时关闭弹窗
     * @param result 查询返回的JSON数组
     */
    private void showOrderResults(String result) {
        // A response can arrive after focus has moved to another field or after the views were
        // unbound and nulled. Such stale results are dropped so they cannot open a dropdown under
        // the wrong field.
        if (order_no_et == null || !order_no_et.hasFocus()) {
            return;
        }
        // The server returns a bare JSON array, which is wrapped as an object so it parses into
        // SaleOrderQuery; for example, [..] becomes {"list":[..]}.
        SaleOrderQuery saleOrderQuery = JsonUtils.fromJson("{\"list\":" + result + "}", SaleOrderQuery.class);
        // An unparseable, missing or empty list closes any open dropdown instead of showing an
        // empty one.
        if (saleOrderQuery == null || saleOrderQuery.getList() == null || saleOrderQuery.getList().isEmpty()) {
            itemList.clear();
            dismissPopup();
            return;
        }
        List<String> items = new ArrayList<>();
        for (int i = 0; i < saleOrderQuery.getList().size(); i++) {
            items.add(saleOrderQuery.getList().get(i).getValue());
        }
        itemList.clear();
        itemList.addAll(items);
        showDropdown(order_no_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // setText below fires the field's TextWatcher; the flag makes that one callback
                // skip filtering so choosing an item does not start a new search.
                itemSelected = true;
                order_no_et.setText(itemList.get(position));
                order_no_et.setSelection(itemList.get(position).length());
                dismissPopup();
            }
        });
    }

    /**
     * 更新下拉选项弹窗的布局
     */
    private void updatePopupLayout() {
        // Nothing can be positioned before an anchor is set; the layout listener can call this
        // before any dropdown has been shown.
        if (popupWindow.getAnchorView() == null) {
            return;
        }
        View anchor = popupWindow.getAnchorView();
        int[] location = new int[] {0, 0};
        anchor.getLocationInWindow(location);
        int maxHeight = ViewHelper.measureListHeight(popupWindow.getListView(), adapter);
        int screenHeight = ScreenUtils.getScreenHeight();
        int offset = 50;
        // location[1] is the anchor's top in window coordinates. Example: screen 1920, anchor at
        // 400, keyboard 800 and offset 50 give popupMaxHeight 670, so a list measuring 900 is
        // shown at 670 and a list measuring 300 keeps 300.
        int popupMaxHeight = screenHeight - location[1] - keyboardHeight - offset;
        // The list keeps its measured height when that fits. Otherwise it is capped at the
        // available room. A negative room value is raised to zero before setHeight.
        if (maxHeight >= popupMaxHeight) {
            maxHeight = Math.max(popupMaxHeight, 0);
        }
        popupWindow.setHeight(maxHeight);
        try {
            // An empty list closes the popup. show() is skipped once the activity is finishing,
            // and any exception from showing is printed and swallowed.
            if (!itemList.isEmpty()) {
                if (!isFinishing()) {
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
     * 显示下拉列表
     * @param anchorView  锚点View
     * @param onItemClickListener 下拉列表点击事件
     */
    private void showDropdown(View anchorView, AdapterView.OnItemClickListener onItemClickListener) {
        // A new adapter is built over the shared itemList each time, so it always reflects the
        // list that the caller has just filled.
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, itemList);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(onItemClickListener);
        popupWindow.setAnchorView(anchorView);
        updatePopupLayout();
    }

    /**
     * 根据传入的数据，查询商品列表
     * @param text 搜索的词汇
     */
    private void searchProducts(String text) {
        // Matches product numbers containing the text, keeps only rows whose To_hide equals 1,
        // sorts by product number and returns at most 10.
        List<Product> list = DaoUtils.getProductManager().getQueryBuilder()
                .where(ProductDao.Properties.Product_no.like("%" + StringUtils.toQueryText(text) + "%"),
                        ProductDao.Properties.To_hide.eq(1))
                .orderAsc(ProductDao.Properties.Product_no).limit(10).list();
        List<String> tmpItems = new ArrayList<>();
        List<SingleValue> values = new ArrayList<>();
        for (Product product : list) {
            tmpItems.add(StringUtils.toDisplayText(product.getProduct_no()));
            values.add(productToValue(product));
        }
        // Both lists are replaced together so itemList and valueList stay index-aligned for the
        // click handler.
        itemList.clear();
        valueList.clear();
        itemList.addAll(tmpItems);
        valueList.addAll(values);
        showDropdown(product_et, new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                itemSelected = true;
                product_et.setText(valueList.get(position).getData());
                product_et.setSelection(valueList.get(position).getData().length());
                // The id is taken from the same position as the text, relying on the aligned
                // lists.
                productId = valueList.get(position).getId();
                dismissPopup();
            }
        });
    }

    /**
     * 根据传入的数据，查询公司客户列表
     * @param text 搜索的词汇
     */
    private void searchClients(String text) {
        // Matches customer names containing the text among companies with Comp_type 1, returning
        // at most 10 with no explicit ordering.
        List<Company> list = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Comp_name.like("%" + StringUtils.toQueryText(text) + "%"))
                .where(CompanyDao.Properties.Comp_type.eq(1))
                .limit(10)
                .list();
        List<String> tmpItems = new ArrayList<>();
        List<SingleValue> values = new ArrayList<>();
        for (Company company : list) {
            tmpItems.add(StringUtils.toDisplayText(company.getComp_name()));
            values.add(companyToValue(company));
        }
        itemList.clear();
        valueList.clear();
        itemList.addAll(tmpItems);
        valueList.addAll(values);
        showDropdown(client_et, new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                itemSelected = true;
                client_et.setText(valueList.get(position).getData());
                client_et.setSelection(valueList.get(position).getData().length());
                clientId = valueList.get(position).getId();
                dismissPopup();
            }
        });
    }

    /**
     * Each focus gain builds a new popup and runs the filter on the current text at once, so
     * focusing a field also queries when it is empty. Losing focus only closes the popup.
     */
    @OnFocusChange({R.id.et_filter_order_no, R.id.et_filter_client_name, R.id.et_filter_product_no})
    void filterFocusChange(EditText editText, boolean hasFocus) {
        if (hasFocus) {
            popupWindow = new ListPopupWindow(context);
            filterByText(editText);
        } else {
            dismissPopup();
        }
    }

    @OnClick(R.id.tv_sale_filter_from_date)
    void selectFromDate() {
        dismissPopup();
        // The open suggestion list is closed before the date dialog appears; the chosen date
        // string replaces the field text as is.
        DateUtils.pickDate(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String dateStr) {
                from_date_tv.setText(dateStr);
            }
        });
    }

    @OnClick(R.id.tv_sale_filter_to_date)
    void selectToDate() {
        dismissPopup();
        DateUtils.pickDate(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String dateStr) {
                to_date_tv.setText(dateStr);
            }
        });
    }

    @OnClick(R.id.tv_sale_filter_status)
    void statusClick() {
        dismissPopup();
        // Reuses itemList for four localized options; the popup is recreated because the input
        // dropdowns may have left the old one anchored elsewhere.
        popupWindow = new ListPopupWindow(this.context);
        itemList.clear();
        String all = DataQueries.getLangText("all");
        String cash=DataQueries.getLangText("Cash");
        String bill=DataQueries.getLangText("Bill");
        String trans=DataQueries.getLangText("Transfer");
        itemList.add(all);
        itemList.add(cash);
        itemList.add(bill);
        itemList.add(trans);
        showDropdown(status_tv, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String statusStr = itemList.get(position);
                // The choice is mapped by comparing text, not position. If two options translate
                // to the same string, the first match in this chain wins.
                if (statusStr.equals(all)) {
                    status = 0;
                }else if (statusStr.equals(cash)) {
                    status = 1;
                }else if (statusStr.equals(bill)) {
                    status = 2;
                } else if (statusStr.equals(trans)) {
                    status = 3;
                }
                status_tv.setText(itemList.get(position));
                dismissPopup();
            }
        });
    }

    @OnClick(R.id.tv_client_over)
    void clinetOverClick() {
        dismissPopup();
        // Same pattern as statusClick, with two options mapped to isOver.
        popupWindow = new ListPopupWindow(this.context);
        itemList.clear();
        String dontDisplay = DataQueries.getLangText("Don't display");
        String display = DataQueries.getLangText("Display");
        itemList.add(dontDisplay);
        itemList.add(display);
        showDropdown(tv_client_over, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String statusStr = itemList.get(position);
                if (statusStr.equals(dontDisplay)) {
                    isOver = "0";
                } else if (statusStr.equals(display)) {
                    isOver = "1";
                }
                tv_client_over.setText(itemList.get(position));
                dismissPopup();
            }
        });
    }

    /**
     * One instance per input field; it remembers which field it watches so filterByText knows
     * which query to run.
     */
    public class FilterTextWatcher implements TextWatcher {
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
            // The flag is consumed by exactly one text change; every later edit filters again.
            if (itemSelected) {
                itemSelected = false;
                return;
            }
            filterByText(editText);

        }
    }
}
