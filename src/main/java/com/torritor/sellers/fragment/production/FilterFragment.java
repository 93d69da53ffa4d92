/*
 * Drives the filter form for the production order list: order number, client, product, date range
 * and status. Typing in any of the three text fields opens a suggestion popup under that field.
 * Client and product suggestions come from local database queries and carry row ids in
 * suggestionValues; order-number suggestions come from a network request and fill only
 * suggestionTexts. A single popup, the two suggestion lists and the isSelect flag are shared by
 * all fields, so each search replaces what the one before it showed. On confirm the values go in
 * an Intent to ProductionListActivity and are stored in the filter singleton, which setupViews
 * reads back the next time the form is built.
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

import app.util.ViewHelper;
import app.util.DateUtils;
import app.util.AppLogger;
import util.ScreenUtils;
import util.StringUtils;

public class FilterFragment extends BaseFragment {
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


    @BindView(R.id.btn_title_left)
    ImageButton btn_title_left;
    @BindView(R.id.btn_title_right2)
    ImageButton btn_title_right2;
    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right;
    @BindView(R.id.tv_misc_top_bar)
    TextView title_tv;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.tv_sure)
    TextView tv_sure;

    /**
     * Shared by all three fields and the status picker; the adapter wraps this list directly, so
     * clearing and refilling it changes what the open popup shows.
     */
    private List<String> suggestionTexts;
    /**
     * Runs parallel to suggestionTexts for client and product searches only: entry i here belongs
     * to text i there.
     */
    private List<SingleValue> suggestionValues;

    private ListPopupWindow popupWindow;
    private ArrayAdapter suggestionAdapter;
    /**
     * Set by a suggestion click just before it writes into the field, so the afterTextChanged
     * raised by that write neither searches again nor resets the client id.
     */
    private boolean isSelect = false;
    /**
     * 0 means no client chosen; only a suggestion click sets a real id, and it goes back to 0 on a
     * typed edit or on confirm with a blank field.
     */
    private long clientId = 0;
    private long productId = 0;
    /**
     * Holds 1 for unfinished, 2 for finished and -2 for all, as set in statusClick and reset.
     */
    private int orderStatus = 1;      // 未完成
    /**
     * Updated by the layout listener in setupViews and subtracted from the space the popup may
     * use.
     */
    private int keyboardHeight; // 键盘高度
    private View decorView; // 整个窗口

    /**
     * Called in setupViews before the text watchers are added, so filling the fields here starts
     * no search and clears no id.
     */
    private void restoreFilter() {
        client_et.setText(SingletonProdutionFilter.getInstance().getClient());
        clientId = SingletonProdutionFilter.getInstance().getClient_id();
        from_date_tv.setText(SingletonProdutionFilter.getInstance().getFrom_date());
        to_date_tv.setText(SingletonProdutionFilter.getInstance().getTo_date());
        order_no_et.setText(SingletonProdutionFilter.getInstance().getOrder_no());
        product_et.setText(SingletonProdutionFilter.getInstance().getProduct());
        productId = SingletonProdutionFilter.getInstance().getProduct_id();
        status_tv.setText(SingletonProdutionFilter.getInstance().getStatus_tv());
        orderStatus = SingletonProdutionFilter.getInstance().getStatus();
    }

    /**
     * Called only from sure, so leaving the form without confirming keeps the filter saved last
     * time.
     */
    private void saveFilter() {
        SingletonProdutionFilter.getInstance().setClient(client_et.getText().toString().trim());
        SingletonProdutionFilter.getInstance().setClient_id(clientId);
        SingletonProdutionFilter.getInstance().setFrom_date(from_date_tv.getText().toString().trim());
        SingletonProdutionFilter.getInstance().setTo_date(to_date_tv.getText().toString().trim());
        SingletonProdutionFilter.getInstance().setOrder_no(order_no_et.getText().toString().trim());
        SingletonProdutionFilter.getInstance().setProduct(product_et.getText().toString().trim());
        SingletonProdutionFilter.getInstance().setProduct_id(productId);
        SingletonProdutionFilter.getInstance().setStatus_tv(status_tv.getText().toString().trim());
        SingletonProdutionFilter.getInstance().setStatus(orderStatus);

    }

    /**
     * 搜索联想列表
     */
    private void searchSuggestions(EditText view) {
        String input = view.getText().toString();

        // Picks the source by field id; a view with any other id starts no search.
        switch (view.getId()) {
            case R.id.et_client:
                searchClients(input);
                break;
            case R.id.et_product:
                searchProducts(input);
                break;
            case R.id.et_order_no:
                searchOrderNo(input);
                break;
        }
    }

    /**
     * The term goes through StringUtils.escapeLike and is wrapped in % wildcards, so it matches
     * anywhere in the company name; only companies of type 1 are listed, at most ten.
     */
    private void searchClients(String term) {
        List<Company> list = DaoUtils.getCompanyManager()
                .getQueryBuilder()
                .where(CompanyDao.Properties.Comp_name.like("%" + StringUtils.escapeLike(term) + "%"))
                .where(CompanyDao.Properties.Comp_type.eq(1))
                .limit(10).list();
        List<String> texts = new ArrayList<>();
        List<SingleValue> values = new ArrayList<>();
        for (Company company : list) {
            texts.add(StringUtils.toDisplayText(company.getComp_name()));
            values.add(companyToValue(company));
        }
        // Both lists are refilled in step after the query, keeping each text at the same index as
        // its value.
        suggestionTexts.clear();
        suggestionValues.clear();
        suggestionTexts.addAll(texts);
        suggestionValues.addAll(values);
        showSuggestions(client_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id is taken from the same position in suggestionValues as the chosen text,
                // and the cursor is moved to the end of the inserted name.
                isSelect = true;
                client_et.setText(suggestionValues.get(position).getData());
                client_et.setSelection(suggestionValues.get(position).getData().length());
                clientId = suggestionValues.get(position).getId();
                dismissPopup();
            }
        });
    }


    private void showOrderNoSuggestions(String response) {
        // A reply that arrives after the field has lost focus is dropped, so a late response does
        // not reopen the popup over another field.
        if (order_no_et != null && order_no_et.hasFocus()) {

            // The reply is wrapped as the value of a list key before parsing, e.g. a body [a, b]
            // becomes {"list":[a, b]} so it maps onto SaleOrderQuery.
            SaleOrderQuery saleOrderQuery = JsonUtils.fromJson("{\"list\":" + response + "}", SaleOrderQuery.class);
            // A reply that fails to parse or has no entries clears the texts and closes the popup.
            if (saleOrderQuery == null || saleOrderQuery.getList() == null || saleOrderQuery.getList().isEmpty()) {
                suggestionTexts.clear();
                dismissPopup();
            } else {
                List<String> orderNoList = new ArrayList<>();
                for (int i = 0; i < saleOrderQuery.getList().size(); i++) {
                    orderNoList.add(saleOrderQuery.getList().get(i).getValue());
                }
                suggestionTexts.clear();
                suggestionTexts.addAll(orderNoList);
                showSuggestions(order_no_et, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        isSelect = true;
                        // Reads suggestionTexts, because suggestionValues is not refilled for
                        // order numbers and may still hold client or product entries.
                        order_no_et.setText(suggestionTexts.get(position));
                        order_no_et.setSelection(suggestionTexts.get(position).length());
                        dismissPopup();
                    }
                });
            }
        }
    }

    /**
     * Shows the popup with a height that keeps it above the soft keyboard, and reruns each time
     * the window layout changes.
     */
    private void showSuggestionPopup() {
        // 自适应 popupWindow 高度，防止显示到键盘后面
        if (popupWindow.getAnchorView() != null) {
            View anchorView = popupWindow.getAnchorView();
            int[] location = new int[2];
            anchorView.getLocationInWindow(location);

            int suggestionHeight = ViewHelper.calcListHeight(popupWindow.getListView(), suggestionAdapter);
            // E.g. a 1920 px screen, an anchor at y 600 and an 800 px keyboard give 1920 - 600 -
            // 800 - 50 = 470; a list 700 px tall is then cut to 470.
            int maxHeight = ScreenUtils.getScreenHeight() - location[1] - keyboardHeight - 50;
            // A list shorter than the limit keeps its own height; a negative limit, when the
            // anchor sits under the keyboard, is clamped to 0.
            int finalHeight = suggestionHeight >= maxHeight ? Math.max(maxHeight, 0) : suggestionHeight;
            popupWindow.setHeight(finalHeight);

            try {
                if (!suggestionTexts.isEmpty()) {
                    // Skipped while the activity is finishing, since showing a window then can
                    // leak it.
                    if (!getActivity().isFinishing()) {
                        // show 方法易造成窗体泄露
                        popupWindow.show();
                    }

                    if (suggestionAdapter != null) {
                        suggestionAdapter.notifyDataSetChanged();
                    }
                } else {
                    // An empty result closes any popup left open by an earlier search.
                    dismissPopup();
                }
            } catch (Exception e) {
                // Errors from showing or resizing the popup are printed and otherwise ignored.
                e.printStackTrace();
            }

        }
    }


    /**
     * Builds a new adapter over the same suggestionTexts list on each call and moves the popup to
     * the given anchor before sizing and showing it.
     */
    private void showSuggestions(View anchorView, AdapterView.OnItemClickListener listener) {
        suggestionAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, suggestionTexts);
        popupWindow.setAdapter(suggestionAdapter);
        popupWindow.setOnItemClickListener(listener);
        popupWindow.setAnchorView(anchorView);
        showSuggestionPopup();

    }

    /**
     * Lists products whose To_hide is 1 and whose number contains the term, sorted by product
     * number, at most ten; the product number serves as both the shown text and the stored data.
     */
    private void searchProducts(String term) {
        List<Product> list = DaoUtils.getProductManager().getQueryBuilder()
                .where(ProductDao.Properties.Product_no.like("%" + StringUtils.escapeLike(term) + "%"), ProductDao.Properties.To_hide.eq(1))
                .orderAsc(ProductDao.Properties.Product_no)
                .limit(10).list();
        List<String> texts = new ArrayList<>();
        List<SingleValue> values = new ArrayList<>();
        for (Product product : list) {
            texts.add(product.getProduct_no());
            values.add(productToValue(product));
        }
        suggestionTexts.clear();
        suggestionValues.clear();
        suggestionTexts.addAll(texts);
        suggestionValues.addAll(values);
        showSuggestions(product_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isSelect = true;
                product_et.setText(suggestionValues.get(position).getData());
                product_et.setSelection(suggestionValues.get(position).getData().length());
                productId = suggestionValues.get(position).getId();
                dismissPopup();
            }
        });
    }

    /**
     * Guarded so it can be called freely from clicks, focus loss and empty results.
     */
    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private SingleValue companyToValue(Company company) {
        SingleValue singleValue = new SingleValue();
        singleValue.setId(company.getId());
        singleValue.setData(StringUtils.toDisplayText(company.getComp_name()));
        return singleValue;
    }

    private SingleValue productToValue(Product product) {
        SingleValue singleValue = new SingleValue();
        singleValue.setId(product.getId());
        singleValue.setData(product.getProduct_no());
        return singleValue;
    }

    /**
     * The popup is anchored before the request, and the reply is handled on return in
     * showOrderNoSuggestions; a failure is ignored, leaving the popup as it was.
     */
    private void searchOrderNo(String input) {
        popupWindow.setAnchorView(order_no_et);
        String url = AppUrl.getProductionOrderNO();
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("term", input);
        NetManager.doPost(url, mapParams, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                showOrderNoSuggestions(result);
            }

            @Override
            public void onFail(Throwable arg1) {
            }
        });
    }

    /**
     * Labels and hints are looked up by key; the status label starts as unfinished, matching the
     * default orderStatus of 1, and restoreFilter then sets it to the saved value.
     */
    protected void applyLocalizedText() {
        tv_reset.setText(DataQueries.getLangText("reset"));
        tv_sure.setText(DataQueries.getLangText("Confirm"));
        title_tv.setText(DataQueries.getLangText("Refine"));
        status_tv.setText(DataQueries.getLangText("unfinished"));
        String productionOrderNo = DataQueries.getLangText("Production order NO.");
        tv_order_filter_order_no_tag.setText(productionOrderNo);
        order_no_et.setHint(productionOrderNo);
        String customerName = DataQueries.getLangText("Customer name");
        tv_order_filter_client_tag.setText(customerName);
        client_et.setHint(customerName);
        String productNo = DataQueries.getLangText("Product No.");
        tv_order_filter_product_tag.setText(productNo);
        product_et.setHint(productNo);
        String startDate = DataQueries.getLangText("Start date");
        from_date_tv.setHint(startDate);
        tv_order_filter_from_date_tag.setText(startDate);
        String endDate = DataQueries.getLangText("expiry date");
        tv_order_filter_to_date_tag.setText(endDate);
        to_date_tv.setHint(endDate);
        tv_order_filter_status_tag.setText(DataQueries.getLangText("Order status"));
    }

    @OnClick(R.id.btn_title_left)
    void back() {
        dismissPopup();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_filter;
    }

    @Override
    protected void initFields() {
        suggestionTexts = new ArrayList<>();
        suggestionValues = new ArrayList<>();
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnFocusChange({R.id.et_order_no, R.id.et_client, R.id.et_product})
    void filterFocusChange(EditText editText, boolean hasFocus) {
        if (hasFocus) {
            popupWindow = new ListPopupWindow(activity);
            searchSuggestions(editText);
        } else {
            dismissPopup();
        }
    }

    @Override
    protected void setupViews(View view, Bundle savedInstanceState) {
        applyLocalizedText();
        // 恢复筛选项
        restoreFilter();
        // The same input type is set on all three text fields.
        order_no_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        client_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        product_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);

        btn_title_left.setVisibility(View.GONE);
        title_tv.setVisibility(View.VISIBLE);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // view_bar is given the status bar height so the title row sits below the status bar.
        layoutParams.height = ViewHelper.getStatusBarHeight(activity);
        view_bar.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // setMargins takes pixels, so the 16 here is not scaled by screen density.
        layoutParams2.setMargins(16, 0, 0, 0);
        title_tv.setLayoutParams(layoutParams2);
        ViewHelper.setImageDrawable(btn_title_right2, R.mipmap.ic_filter_reset);
        ViewHelper.setImageDrawable(btn_title_right, R.mipmap.ic_filter_sure);
        popupWindow = new ListPopupWindow(activity);
        order_no_et.addTextChangedListener(new SearchTextWatcher(order_no_et));
        client_et.addTextChangedListener(new SearchTextWatcher(client_et));
        product_et.addTextChangedListener(new SearchTextWatcher(product_et));

        decorView = getActivity().getWindow().getDecorView();
        // The gap between the root height and the visible frame height grows when the soft
        // keyboard covers the window, e.g. a 1920 px root with a frame from 0 to 1120 gives 800; a
        // popup already showing is resized to stay above it.
        addDecorLayoutListener(decorView, new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int screenHeight = decorView.getRootView().getHeight();
                keyboardHeight = screenHeight - (r.bottom - r.top);

                if (popupWindow.isShowing()) {
                    showSuggestionPopup();
                }
            }
        });
    }

    /**
     * Only the form and the local ids change; the saved filter in the singleton stays as it is
     * until sure. The popup is closed last because the setText calls fire the text watchers, which
     * start new searches and may open it.
     */
    @OnClick(R.id.tv_reset)
    void reset() {
        // 重置筛选项
        order_no_et.setText("");
        client_et.setText("");
        product_et.setText("");
        from_date_tv.setText("");
        to_date_tv.setText("");
        status_tv.setText(DataQueries.getLangText("unfinished"));
        orderStatus = 1;
        clientId = 0;
        productId = 0;
        dismissPopup();
    }

    @OnClick(R.id.tv_from_date_click)
    void selectFromDate() {
        // Any open suggestion list is closed before the date picker appears.
        dismissPopup();
        DateUtils.showDatePicker(activity, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                from_date_tv.setText(date);
            }
        });
    }

    @OnClick(R.id.tv_to_date_click)
    void selectToDate() {
        dismissPopup();
        DateUtils.showDatePicker(activity, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                to_date_tv.setText(date);
            }
        });
    }

    @OnClick(R.id.tv_status_click)
    void statusClick() {
        // A new popup anchored to the status text offers the three fixed choices, reusing
        // suggestionTexts, so any earlier suggestions are discarded.
        popupWindow = new ListPopupWindow(activity);
        suggestionTexts.clear();
        String allText = DataQueries.getLangText("all");
        String unfinished = DataQueries.getLangText("unfinished");
        String finished = DataQueries.getLangText("finished");
        suggestionTexts.add(allText);
        suggestionTexts.add(unfinished);
        suggestionTexts.add(finished);
        showSuggestions(status_tv, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The choice is matched by its localized text, not by its position; a text
                // matching none of the three leaves orderStatus unchanged.
                if (suggestionTexts.get(position).equals(allText)) {
                    orderStatus = -2;
                } else if (suggestionTexts.get(position).equals(unfinished)) {
                    orderStatus = 1;
                } else if (suggestionTexts.get(position).equals(finished)) {
                    orderStatus = 2;
                }
                status_tv.setText(suggestionTexts.get(position));
                dismissPopup();
            }
        });
    }

    @OnClick(R.id.tv_sure)
    void sure() {
        dismissPopup();
        // A blank field drops any id left from an earlier pick; a field with text keeps the last
        // picked id.
        if (TextUtils.isEmpty(client_et.getText().toString().trim())) {
            clientId = 0;
        }
        if (TextUtils.isEmpty(product_et.getText().toString().trim())) {
            productId = 0;
        }
        Intent intent = new Intent();
        intent.putExtra("order_no", order_no_et.getText().toString().trim());
        intent.putExtra("client_id", clientId);
        intent.putExtra("product_id", productId);
        // Unlike the other text extras, the product text is passed without trimming.
        intent.putExtra("product_name", product_et.getText().toString());
        intent.putExtra("from_date", from_date_tv.getText().toString().trim());
        intent.putExtra("to_date", to_date_tv.getText().toString().trim());
        intent.putExtra("status", orderStatus);
        // Needs arguments that hold a type entry, and the host must be a ProductionListActivity,
        // or the cast below throws.
        intent.putExtra("type", getArguments().getString("type"));
        ((ProductionListActivity) getActivity()).handleFilterResult(intent);
        // Saved after the result is handed on, so the next time the form opens it shows these
        // confirmed values.
        saveFilter();
    }

    @OnClick(R.id.btn_title_right2)
    void clearClick() {
    }

    /**
     * Each of the three fields gets its own watcher holding that field, so the shared search knows
     * which source to query.
     */
    private class SearchTextWatcher implements TextWatcher {
        private EditText editText;

        private SearchTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * Every typed edit starts a new search for its field; only the client field clears its id
         * here, while the product id is cleared only on confirm when its text is blank.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            AppLogger.print("===isSelect=" + isSelect);
            if (isSelect) {
                isSelect = false;
            } else {
                if (editText == client_et) {
                    clientId = 0;
                }
                searchSuggestions(editText);
            }

        }


        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }
    }

}
