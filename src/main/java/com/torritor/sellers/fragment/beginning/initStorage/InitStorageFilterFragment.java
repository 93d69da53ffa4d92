/*
 * Builds a begin-stock filter from four inputs and passes it to the host activity as JSON when the
 * user confirms. When a text field gains focus, it gets a fresh popup and a search runs. Storage
 * numbers come from an asynchronous POST, while products and warehouses come from local database
 * queries run on the calling thread. Every search refills the shared suggestionTexts and
 * suggestionValues lists and goes through showSuggestions and then showSuggestionPopup, which
 * sizes the popup against keyboardHeight; a layout listener keeps that value current. Picking a
 * suggestion writes into filter and sets ignoreNextTextChange, so the text watcher skips exactly
 * one search, and sure reconciles filter with the visible inputs before sending it.
 */
package com.torritor.sellers.fragment.beginning.initStorage;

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
import com.torritor.sellers.activity.beginning.initStorage.InitStorageListActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.storage.StorageOrderQuery;
import com.torritor.sellers.bean.beginning.initStorage.InitStorageFilter;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.dao.WarehouseDao;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.Warehouse;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.lang.DataQueries;
import app.settings.UserPrefs;
import app.util.DateUtils;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ViewHelper;

/**
 * Filter screen for the begin stock list: storage number, product number, date range and
 * warehouse, each text field offering suggestions in a popup. The chosen filter is sent back to
 * InitStorageListActivity as JSON.
 */
public class InitStorageFilterFragment extends BaseFragment {
    @BindView(R.id.tv_reset)
    TextView tv_reset;

    @BindView(R.id.tv_sure)
    TextView tv_sure;

    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.btn_title_right2)
    ImageButton btn_title_right2;

    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right;

    @BindView(R.id.btn_title_left)
    ImageButton btn_title_left;

    @BindView(R.id.view_bar)
    View view_bar;

    @BindView(R.id.tv_pay_date_tag)
    TextView tv_pay_date_tag;

    @BindView(R.id.rl_storage_no)
    RelativeLayout rl_storage_no;

    @BindView(R.id.et_storage_no)
    EditText et_storage_no;

    @BindView(R.id.rl_product_no)
    RelativeLayout rl_product_no;

    @BindView(R.id.et_product_no)
    EditText et_product_no;

    @BindView(R.id.rl_pay_date)
    RelativeLayout rl_pay_date;

    @BindView(R.id.tv_pay_date)
    TextView tv_pay_date;

    @BindView(R.id.rl_warehouse)
    View rl_warehouse;

    @BindView(R.id.et_warehouse)
    EditText et_warehouse;

    /**
     * The filter being built: suggestion picks and the date picker write into it, reset swaps in a
     * fresh instance, and sure serialises it as the result.
     */
    private InitStorageFilter filter;
    /**
     * Replaced by a new instance each time a filter field gains focus, so anchor, adapter and
     * click listener state does not carry over between fields.
     */
    private ListPopupWindow popupWindow;
    /**
     * Rebuilt on every showSuggestions call; showSuggestionPopup also passes it to ViewHelper to
     * measure the list height.
     */
    private ArrayAdapter suggestionAdapter;
    /**
     * Shown texts and, for products and warehouses, matching SingleValue entries at the same
     * positions; a click position indexes both lists.
     */
    private List suggestionTexts;
    /**
     * Only product and warehouse searches fill this list; the storage number search leaves it
     * untouched, and its click handler reads suggestionTexts alone.
     */
    private List suggestionValues;
    /**
     * Height taken by the soft keyboard, recomputed on every global layout; showSuggestionPopup
     * uses it to size the popup.
     */
    private int keyboardHeight;
    /**
     * The activity window's root view, kept so the layout listener can measure the visible frame
     * on each pass.
     */
    private View decorView;
    // Set when a picked suggestion fills an input, so that text change does not start a new search
    private boolean ignoreNextTextChange = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_begin_stock_filter;
    }

    @Override
    protected void initData() {
        // Starts from a blank filter, so the no-argument path still has an object for the date
        // picker and sure to write into.
        filter = new InitStorageFilter();
        suggestionTexts = new ArrayList();
        suggestionValues = new ArrayList();
        // Begins at wrap-content height; showSuggestionPopup replaces this with a computed height
        // whenever it shows suggestions.
        popupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);
        // With no arguments, or an empty or unparsable "filter_json", the form starts blank; a
        // parsed filter fills the inputs.
        if (getArguments() != null) {
            String rawFilter = getArguments().getString("filter_json");
            if (!StringUtils.isEmpty(rawFilter)) {
                // Replaces the blank filter with the one parsed from the caller's JSON.
                filter = JsonUtils.fromJson(rawFilter, InitStorageFilter.class);
                if (filter != null) {
                    // Setting the text here fires the text watchers and may start suggestion
                    // searches.
                    fillFilterFields();
                }
            }
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Texts and hints are set before the title row is adjusted, so the title already holds its
        // localized text when it becomes visible.
        applyLocalizedTexts();
        btn_title_left.setVisibility(View.GONE);
        title_tv.setVisibility(View.VISIBLE);

        // The status bar spacer takes the height of the system status bar, which pushes the title
        // row below it.
        LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        barParams.height = ViewHelper.getStatusBarHeight(context);
        view_bar.setLayoutParams(barParams);

        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Left margin of 16 is in raw pixels, not dp.
        titleParams.setMargins(16, 0, 0, 0);
        title_tv.setLayoutParams(titleParams);

        // Both title buttons get their icons in code; the binding attaches their click handlers.
        ViewHelper.setImageDrawable(btn_title_right2, R.drawable.nav_icon_delete);
        ViewHelper.setImageDrawable(btn_title_right, R.drawable.clear_picker);

        // Created here so that isShowing and dismiss calls made before any field gains focus
        // already have a popup to act on.
        popupWindow = new ListPopupWindow(context);

        // Each watcher keeps its own field, which lets dispatchSearch route by that field's id.
        et_storage_no.addTextChangedListener(new FilterTextWatcher(et_storage_no));
        et_product_no.addTextChangedListener(new FilterTextWatcher(et_product_no));
        et_warehouse.addTextChangedListener(new FilterTextWatcher(et_warehouse));

        // requireNonNull throws NullPointerException if the fragment is not attached to an
        // activity at this point.
        decorView = Objects.requireNonNull(getActivity()).getWindow().getDecorView();
        addDecorLayoutListener(decorView, new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Height covered by the soft keyboard, so the popup fits above it
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                // The root view height counts the whole window, so the part outside the visible
                // frame is what the keyboard covers.
                int screenHeight = decorView.getRootView().getHeight();
                int rectHeight = rect.bottom - rect.top;
                // For example, a 2000 px root view with a visible frame from 0 to 1200 gives a
                // keyboard height of 800 px; with no keyboard the value is near 0.
                keyboardHeight = screenHeight - rectHeight;
                // Re-shows an open popup so its height follows the keyboard as it opens or closes.
                if (popupWindow.isShowing()) {
                    showSuggestionPopup();
                }
            }
        });
        // Keyboard type "0" sets the numeric raw input type (InputType.TYPE_CLASS_NUMBER) on the
        // product number field.
        if ("0".equals(UserPrefs.getKeyboardType())) {
            et_product_no.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    @OnFocusChange({R.id.et_storage_no, R.id.et_product_no, R.id.et_warehouse})
    void filterFocusChange(EditText editText, boolean hasFocus) {
        if (hasFocus) {
            popupWindow = new ListPopupWindow(context);
            // Searches at once with the current text, so suggestions appear on focus before any
            // typing.
            dispatchSearch(editText);
        } else {
            dismissPopup();
        }
    }

    @OnClick(R.id.rl_pay_date)
    void payDate() {
        dismissPopup();
        // The callback receives the chosen range as one display string, and it is stored both
        // whole and split into its two ends.
        DateUtils.showDatePicker(context, true, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String dateRange) {
                tv_pay_date.setText(dateRange);
                String fromDate = "";
                String toDate = "";
                // Both ends default to empty strings, so a range without a separator still gives
                // from_date and to_date a value.
                String[] dateParts = {fromDate, toDate};
                // A range without " - " leaves both dates empty; the shown text still goes into
                // show_date.
                if (!TextUtils.isEmpty(dateRange) && dateRange.contains(" - ")) {
                    // For example, the text "X - Y" splits into from_date "X" and to_date "Y".
                    dateParts = dateRange.split(" - ");
                }
                filter.setShow_date(dateRange);
                filter.setFrom_date(dateParts[0]);
                filter.setTo_date(dateParts[1]);
            }
        });
    }

    @OnClick(R.id.tv_reset)
    void reset() {
        // Clearing each field fires its watcher, which can run a search and open a popup; the
        // dismissPopup at the end closes whatever those searches opened.
        et_storage_no.setText("");
        et_product_no.setText("");
        tv_pay_date.setText("");
        et_warehouse.setText("");
        // A fresh filter also drops the product and warehouse ids left by earlier picks, which
        // clearing the text alone would not remove.
        filter = new InitStorageFilter();
        dismissPopup();
    }

    @OnClick(R.id.tv_sure)
    void sure() {
        dismissPopup();
        // Only the storage number is always taken from the input; product and warehouse ids come
        // from picked suggestions, and are cleared below when their input is empty.
        filter.setInit_storage_no(et_storage_no.getText().toString().trim());
        // While the product text is non-empty, product_id and product_no keep whatever the last
        // pick set; text typed without picking does not change them.
        if (TextUtils.isEmpty(et_product_no.getText().toString().trim())) {
            filter.setProduct_id("");
            filter.setProduct_no("");
        }
        if (TextUtils.isEmpty(tv_pay_date.getText().toString().trim())) {
            filter.setShow_date("");
            filter.setFrom_date("");
            filter.setTo_date("");
        }
        if (TextUtils.isEmpty(et_warehouse.getText().toString().trim())) {
            filter.setWarehouse_name("");
            filter.setWarehouse_id("");
        }
        // The extras hold the filter as JSON under "filter" plus the caller's "type", and they are
        // handed to the host directly instead of through an activity result.
        Intent intent = new Intent();
        intent.putExtra("filter", JsonUtils.toJson(filter));
        // "type" is passed back unchanged from the arguments, or empty when there are none.
        intent.putExtra("type", getArguments() != null ? getArguments().getString("type") : "");
        // The result reaches the host only when it is a InitStorageListActivity; any other host
        // gets nothing.
        if (getActivity() instanceof InitStorageListActivity) {
            ((InitStorageListActivity) getActivity()).handleIntentResult(intent);
        }
    }

    /**
     * Every visible string comes from DataQueries by key; the date label and the date hint share
     * one lookup.
     */
    private void applyLocalizedTexts() {
        tv_reset.setText(DataQueries.getLangText("reset"));
        tv_sure.setText(DataQueries.getLangText("Confirm"));
        title_tv.setText(DataQueries.getLangText("Refine"));
        et_warehouse.setHint(DataQueries.getLangText("warehouse"));
        et_storage_no.setHint(DataQueries.getLangText("initial_inventory_id"));
        et_product_no.setHint(DataQueries.getLangText("Product No."));
        // The date row is made visible here whatever the layout's starting state is.
        ViewHelper.setVisible(rl_pay_date, true);
        String dateHint = DataQueries.getLangText("initial_date");
        tv_pay_date_tag.setText(dateHint);
        tv_pay_date.setHint(dateHint);
    }

    /**
     * Each setText fires that field's watcher and may open a popup; the final dismissPopup closes
     * it so the form opens without suggestions showing.
     */
    private void fillFilterFields() {
        et_storage_no.setText(filter.getInit_storage_no());
        et_product_no.setText(filter.getProduct_no());
        tv_pay_date.setText(filter.getShow_date());
        et_warehouse.setText(filter.getWarehouse_name());
        dismissPopup();
    }

    /**
     * Routes by view id to one of three searches, and an id outside the switch does nothing; the
     * keyword is the raw text, untrimmed, and an empty keyword is still searched.
     */
    private void dispatchSearch(EditText editText) {
        String keyword = editText.getText().toString();
        switch (editText.getId()) {
            case R.id.et_begin_stock_filter_product_no:
                searchProducts(keyword);
                break;
            case R.id.et_begin_stock_filter_storage_no:
                searchStorageNo(keyword);
                break;
            case R.id.et_warehouse:
                searchWarehouses(keyword);
                break;
        }
    }

    /**
     * The anchor is set before the request, so the popup is placed under this field when the
     * asynchronous reply arrives; a failed request changes nothing, and the old suggestions stay
     * in place.
     */
    private void searchStorageNo(String keyword) {
        popupWindow.setAnchorView(et_storage_no);
        String url = AppUrl.getInitstorageNoQueryUrl();
        Map<String, String> params = new HashMap<>();
        // The typed text is sent as the "term" form parameter.
        params.put("term", keyword);
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                handleStorageNoResponse(response);
            }

            @Override
            public void onFail(Throwable exception) {
            }
        });
    }

    /**
     * Ignores the response if the field has lost focus or its view is gone, so a late reply cannot
     * open a popup elsewhere.
     */
    private void handleStorageNoResponse(String response) {
        if (et_storage_no != null && et_storage_no.hasFocus()) {
            // The response is a bare array; wrap it so it parses into StorageOrderQuery
            StorageOrderQuery orderData = JsonUtils.fromJson("{\"list\":" + response + "}", StorageOrderQuery.class);
            // An empty or unparsable list clears the texts and closes the popup.
            if (orderData != null && orderData.getList() != null && !orderData.getList().isEmpty()) {
                suggestionTexts.clear();
                for (int i = 0; i < orderData.getList().size(); i++) {
                    // Each value goes through StringUtils.toDisplayText before it is listed, so
                    // the popup shows the converted text.
                    suggestionTexts.add(StringUtils.toDisplayText(orderData.getList().get(i).getValue()));
                }
                showSuggestions(et_storage_no, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Set before setText so the watcher skips the search that setText would
                        // trigger.
                        ignoreNextTextChange = true;
                        // The position indexes suggestionTexts, the same list the adapter shows,
                        // so the picked row and the stored number always match.
                        String selectedValue = (String) suggestionTexts.get(position);
                        filter.setInit_storage_no(selectedValue);
                        et_storage_no.setText(selectedValue);
                        et_storage_no.setSelection(selectedValue.length());
                        dismissPopup();
                    }
                });
            } else {
                suggestionTexts.clear();
                dismissPopup();
            }
        }
    }

    /**
     * Binds the current texts, the click handler and the anchor to the popup, then sizes and shows
     * it; callers fill suggestionTexts first.
     */
    private void showSuggestions(View anchorView, AdapterView.OnItemClickListener onItemClickListener) {
        // A new adapter is built on each call over the shared suggestionTexts list.
        suggestionAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, suggestionTexts);
        popupWindow.setAdapter(suggestionAdapter);
        popupWindow.setOnItemClickListener(onItemClickListener);
        popupWindow.setAnchorView(anchorView);
        showSuggestionPopup();
    }

    /**
     * Guarded by isShowing, so calling it when nothing is shown does nothing.
     */
    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Does nothing until an anchor is set. For example, with a 2000 px screen, the anchor at y
     * 600, an 800 px keyboard and the 50 px margin, maxHeight is 550: a 900 px list is cut to 550
     * and a 300 px list keeps 300, while a negative maxHeight is raised to 0 by Math.max.
     */
    private void showSuggestionPopup() {
        if (popupWindow.getAnchorView() != null) {
            View anchorView = popupWindow.getAnchorView();
            int[] location = new int[2];
            anchorView.getLocationInWindow(location);
            int contentHeight = ViewHelper.getListViewHeight(popupWindow.getListView(), suggestionAdapter);
            // Keep the popup within the space between the anchor and the keyboard
            int maxHeight = ScreenUtils.getScreenHeight() - location[1] - keyboardHeight - 50;
            popupWindow.setHeight(Math.max(0, contentHeight >= maxHeight ? maxHeight : contentHeight));
            // Any exception from showing is caught and printed rather than passed to the caller.
            try {
                // Shown only when there is text to show and the activity is not finishing; an
                // empty list closes the popup.
                if (!suggestionTexts.isEmpty()) {
                    if (!getActivity().isFinishing()) {
                        popupWindow.show();
                    }
                    // Notifying after show refreshes rows that are already on screen when the
                    // popup was open before this call.
                    if (suggestionAdapter != null) {
                        suggestionAdapter.notifyDataSetChanged();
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
     * Runs the database query on the calling thread, so suggestions are ready before
     * showSuggestions is called within the same method.
     */
    private void searchProducts(String keyword) {
        popupWindow.setAnchorView(et_product_no);
        // Local query limited to 100 products with To_hide equal to 1, sorted by product number;
        // the keyword matches anywhere in the number.
        List<Product> products = DaoUtils.getProductManager().getQueryBuilder()
                .where(ProductDao.Properties.To_hide.eq(1))
                .where(ProductDao.Properties.Product_no.like("%" + StringUtils.toSearchText(keyword) + "%"))
                .orderAsc(ProductDao.Properties.Product_no)
                .limit(100)
                .list();
        suggestionTexts.clear();
        suggestionValues.clear();
        // Each product adds its text and its SingleValue at the same index, which the click
        // handler relies on to read the id for a position.
        for (Product product : products) {
            suggestionTexts.add(StringUtils.toDisplayText(product.getProduct_no()));
            SingleValue suggestion = new SingleValue();
            suggestion.setId(product.getId());
            suggestion.setData(StringUtils.toDisplayText(product.getProduct_no()));
            suggestionValues.add(suggestion);
        }
        showSuggestions(et_product_no, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ignoreNextTextChange = true;
                // The numeric id is turned into a string with + "", because the filter stores ids
                // as text.
                filter.setProduct_id(((SingleValue) suggestionValues.get(position)).getId() + "");
                filter.setProduct_no(((SingleValue) suggestionValues.get(position)).getData());
                et_product_no.setText(filter.getProduct_no());
                et_product_no.setSelection(filter.getProduct_no().length());
                dismissPopup();
            }
        });
    }

    /**
     * Follows the same pattern as searchProducts, but over warehouse names, and fills both lists
     * in step.
     */
    private void searchWarehouses(String keyword) {
        popupWindow.setAnchorView(et_warehouse);
        // Unlike products, warehouses have no limit or sort order.
        List<Warehouse> warehouses = DaoUtils.getWarehouseManager().getQueryBuilder()
                .where(WarehouseDao.Properties.W_name.like("%" + StringUtils.toSearchText(keyword) + "%"))
                .where(WarehouseDao.Properties.To_hide.eq(1))
                .list();
        suggestionTexts.clear();
        suggestionValues.clear();
        for (Warehouse warehouse : warehouses) {
            suggestionTexts.add(StringUtils.toDisplayText(warehouse.getW_name()));
            SingleValue suggestion = new SingleValue();
            suggestion.setId(warehouse.getId());
            suggestion.setData(StringUtils.toDisplayText(warehouse.getW_name()));
            suggestionValues.add(suggestion);
        }
        showSuggestions(et_warehouse, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ignoreNextTextChange = true;
                et_warehouse.setText(((SingleValue) suggestionValues.get(position)).getData());
                et_warehouse.setSelection(((SingleValue) suggestionValues.get(position)).getData().length());
                // The warehouse id and name are stored together, and sure clears both if the text
                // is later emptied.
                filter.setWarehouse_id(((SingleValue) suggestionValues.get(position)).getId() + "");
                filter.setWarehouse_name(((SingleValue) suggestionValues.get(position)).getData());
                dismissPopup();
            }
        });
    }

    /**
     * Runs a new search for its field after every edit unless the edit came from picking a
     * suggestion.
     */
    private class FilterTextWatcher implements TextWatcher {
        /**
         * The field this watcher is attached to; it is passed to dispatchSearch so the search
         * matches the edited input.
         */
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
            // The flag covers one change only and is reset here, so the next edit searches again.
            if (ignoreNextTextChange) {
                ignoreNextTextChange = false;
            } else {
                dispatchSearch(editText);
            }
        }
    }

    @OnClick({R.id.btn_title_right})
    void clearClick() {
    }
}
