/*
 * Lets the user narrow the cloth or accessory stock list. Ten text fields each offer suggestions
 * in one shared ListPopupWindow, and the confirm button packs the field texts and the chosen
 * record ids into a ClothStockFilter that goes back to the host as JSON. A focus gain or a text
 * change goes through dispatchSearch to a per-field search. That search either queries the local
 * database at once or posts the text to a server and handles the reply in a matching show method.
 * Every search refills suggestionTexts and suggestionValues in step and calls showPopup, which
 * sizes the popup and places it above or below the field. A picked row writes its text back with
 * ignoreNextTextChange set, so that write starts no new search, and the row id goes into the
 * field's id member.
 */
package com.torritor.sellers.fragment.clothAndAccessory;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.clothAndAccessory.ClothListActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.clothAndAccessory.ClothStockFilter;
import com.torritor.sellers.bean.sale.SaleOrderQuery;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.AccessoryDao;
import com.torritor.sellers.database.dao.ClothDao;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.MaterialWarehouseDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Accessory;
import com.torritor.sellers.database.table.Cloth;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.MaterialWarehouse;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.AppConfigHolder;
import app.lang.DataQueries;

import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.DimensionUtils;
import util.ScreenUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

/**
 * The host activity must be a ClothListActivity, since sure() casts getActivity() to it. The
 * arguments supply tabMode, fromMode, type and an optional filter_json holding an earlier filter.
 */
public class ClothFilterFragment extends BaseFragment {


    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.et_cloth_add_user)
    EditText et_cloth_add_user;
    @BindView(R.id.et_cloth_name)
    EditText et_cloth_name;
    @BindView(R.id.et_cloth_factory)
    EditText et_cloth_factory;
    @BindView(R.id.et_cloth_receipt_no)
    EditText et_cloth_receipt_no;
    @BindView(R.id.et_cloth_instock_no)
    EditText et_cloth_instock_no;
    @BindView(R.id.et_cloth_warehouse_name)
    EditText et_cloth_warehouse_name;
    /**
     * Holds the date range as one string. sure() splits it on " - " to check the order of the two
     * dates, and collectFilterFields stores it whole.
     */
    @BindView(R.id.tv_cloth_filter_date)
    TextView tv_cloth_filter_date;
    @BindView(R.id.et_processing_factory)
    EditText et_processing_factory;
    @BindView(R.id.et_internal_no)
    EditText et_internal_no;
    @BindView(R.id.et_operator)
    EditText et_operator;
    @BindView(R.id.et_product_no)
    EditText et_product_no;
    //搜索弹框
    private ListPopupWindow popupWindow;

    /**
     * Row texts for the popup. showPopup hands this very list to the ArrayAdapter, and every
     * search clears and refills it, so the adapter always shows the latest results.
     */
    private List<String> suggestionTexts;
    /**
     * Kept parallel to suggestionTexts: index i of both lists belongs to the same row, so an item
     * click at position i reads its id and data here.
     */
    private List<SingleValue> suggestionValues;
    /**
     * Recreated by each showPopup. updatePopupPosition divides its measured list height by its
     * count to get the height of one row.
     */
    private ArrayAdapter suggestionAdapter;
    /**
     * Set just before an item click writes the chosen text. The next afterTextChanged clears it
     * and returns, so one set skips exactly one change.
     */
    private boolean ignoreNextTextChange = false; // 防止 setText 再次触发搜索
    /**
     * Working filter. initViews replaces it with the parsed filter_json argument, and reset()
     * replaces it with a fresh one. collectFilterFields fills it and sure() serialises it.
     */
    private ClothStockFilter filter;

    Unbinder unbinder;
    /**
     * Ids of the records picked from suggestions, one per field, where 0 means nothing picked.
     * Each is set only by its item click or by restoreFilterFields, and sure() drops it back to 0
     * when its field is empty.
     */
    private long factoryId = 0;
    private long clothId = 0;
    private long addUserId = 0;
    private long warehouseId = 0;
    private long processingFactoryId = 0;
    private long internalNoId = 0;
    private long operatorId = 0;
    private long productId = 0;
    /**
     * Both modes are read from the fragment arguments. Every comparison puts the literal first, as
     * in "cloth".equals(fromMode), so a null mode just matches no branch. Any fromMode other than
     * "cloth" is handled as accessories.
     */
    private String tabMode = "";
    private String fromMode = "";
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.btn_title_left)
    ImageButton btn_title_left;
    @BindView(R.id.btn_title_right2)
    ImageButton btn_title_right2;
    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cloth_filter;
    }

    /**
     * Only closes the suggestion popup; it does not leave the screen.
     */
    @OnClick({R.id.btn_title_left})
    void back() {
        dismissPopup();
    }

    /**
     * Sets the localized hints through DataQueries.getLangText. The name field reads as cloth or
     * accessory according to fromMode, and the document number field gets the in-stock, out-stock
     * or adjustment label according to tabMode. An unknown tabMode leaves the document number and
     * date hints as the layout sets them.
     */
    protected void applyHints() {
        title_tv.setText(DataQueries.getLangText("Refine"));
        et_operator.setHint(DataQueries.getLangText("operator"));
        et_product_no.setHint(DataQueries.getLangText("Product No."));
        et_cloth_receipt_no.setHint(DataQueries.getLangText("Receipt No."));
        et_cloth_add_user.setHint(DataQueries.getLangText("document making officer"));
        et_cloth_factory.setHint(DataQueries.getLangText("Manufacturer"));

        if ("cloth".equals(fromMode)) {
            et_cloth_name.setHint(DataQueries.getLangText("Cloth name"));
            // The warehouse hint is set only in cloth mode, because initViews hides the warehouse
            // row for accessories.
            et_cloth_warehouse_name.setHint(DataQueries.getLangText("warehouse"));
            if ("stock_in".equals(tabMode)) {
                et_cloth_instock_no.setHint(DataQueries.getLangText("cloth_instock_no"));
                tv_cloth_filter_date.setHint(DataQueries.getLangText("Start date") + "-"
                        + DataQueries.getLangText("expiry date"));
            } else if ("stock_out".equals(tabMode)) {
                et_cloth_instock_no.setHint(DataQueries.getLangText("cloth_outstock_no"));
                tv_cloth_filter_date.setHint(DataQueries.getLangText("Start date") + "-"
                        + DataQueries.getLangText("expiry date"));
                // The processing factory and internal order hints are set only for stock_out, the
                // one tab where initViews keeps those rows visible.
                et_processing_factory.setHint(DataQueries.getLangText("processing_factory"));
                et_internal_no.setHint(DataQueries.getLangText("internal_order_no"));
            } else if ("stock_adjust".equals(tabMode)) {
                et_cloth_instock_no.setHint(DataQueries.getLangText("cloth_adjust_no"));
                tv_cloth_filter_date.setHint(DataQueries.getLangText("Start date") + "-"
                        + DataQueries.getLangText("expiry date"));
            }
        } else {
            et_cloth_name.setHint(DataQueries.getLangText("Accessories name"));
            if ("stock_in".equals(tabMode)) {
                et_cloth_instock_no.setHint(DataQueries.getLangText("accessories_instock_no"));
                tv_cloth_filter_date.setHint(DataQueries.getLangText("Start date") + "-"
                        + DataQueries.getLangText("expiry date"));
            } else if ("stock_out".equals(tabMode)) {
                et_cloth_instock_no.setHint(DataQueries.getLangText("accessory_outstock_no"));
                tv_cloth_filter_date.setHint(DataQueries.getLangText("Start date") + "-"
                        + DataQueries.getLangText("expiry date"));
                et_processing_factory.setHint(DataQueries.getLangText("processing_factory"));
                et_internal_no.setHint(DataQueries.getLangText("internal_order_no"));
            } else if ("stock_adjust".equals(tabMode)) {
                et_cloth_instock_no.setHint(DataQueries.getLangText("accessory_adjust_no"));
                tv_cloth_filter_date.setHint(DataQueries.getLangText("Start date") + "-"
                        + DataQueries.getLangText("expiry date"));
            }
        }
    }

    @Override
    protected void initData() {
        // setHeight acts on popupWindow, so this relies on initViews having created it. The two
        // lists must exist before any search fills them.
        suggestionTexts = new ArrayList<>();
        suggestionValues = new ArrayList<>();
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    // 手动关闭弹框
    private void dismissPopup() {
        // Dismisses only a popup that is showing, so any handler can call it without checking
        // first.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @OnFocusChange({R.id.et_cloth_add_user, R.id.et_cloth_factory, R.id.et_cloth_name, R.id.et_cloth_receipt_no,
            R.id.et_cloth_instock_no, R.id.et_cloth_warehouse_name, R.id.et_processing_factory,
            R.id.et_internal_no, R.id.et_operator, R.id.et_product_no})
    void filterFocusChange(EditText view, boolean hasFocus) {
        // Each focus gain swaps in a new ListPopupWindow, and the search runs at once with the
        // field's current text. Suggestions can therefore appear before the user types anything.
        if (hasFocus) {
            popupWindow = new ListPopupWindow(context);
            dispatchSearch(view);
        } else {
            // Losing focus closes the popup. Late network replies for this field are then dropped
            // by the hasFocus checks in the show methods.
            dismissPopup();
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // The multi-line URI input type applies to these nine fields; the warehouse field keeps its layout
        // input type.
        et_cloth_add_user.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        et_operator.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        et_product_no.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        et_processing_factory.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        et_internal_no.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        et_cloth_factory.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        et_cloth_instock_no.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        et_cloth_name.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        et_cloth_receipt_no.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);

        // Hides the left button and shows the title. The spacer view_bar gets the status bar
        // height so that the title row sits below the status bar.
        btn_title_left.setVisibility(View.GONE);
        title_tv.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.height = ViewHelper.getStatusBarHeight(context);
        view_bar.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams title_layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // setMargins takes pixels, so this is a 16 px left margin at any screen density.
        title_layoutParams.setMargins(16, 0, 0, 0);
        title_tv.setLayoutParams(title_layoutParams);
        ViewHelper.setImageDrawable(btn_title_right2, R.drawable.title_sure_btn_bg);//确定
        ViewHelper.setImageDrawable(btn_title_right, R.drawable.title_clear_btn_bg);//重置

        tabMode = getArguments().getString("tabMode");
        fromMode = getArguments().getString("fromMode");

        // Starts from an empty filter. If filter_json holds a saved filter, that filter replaces
        // it, and the fields are restored only when the parse gives a non-null result.
        filter = new ClothStockFilter();
        if (getArguments() != null) {
            String filterJson = getArguments().getString("filter_json");
            if (!StringUtils.isEmptyString(filterJson)) {
                filter = JsonUtils.fromJson(filterJson, ClothStockFilter.class);
                if (filter != null) {
                    // Runs before the text watchers are attached below, so restoring the texts
                    // here starts no searches.
                    restoreFilterFields();
                }
            }
        }

        // Creates the first popup. The layout listener below and every search read the popupWindow
        // field at call time, so they use whichever window filterFocusChange last put there.
        popupWindow = new ListPopupWindow(context);
        // One watcher per field. Each passes its own EditText to dispatchSearch, which picks the
        // search by view id.
        et_cloth_add_user.addTextChangedListener(new FilterTextWatcher(et_cloth_add_user));
        et_cloth_name.addTextChangedListener(new FilterTextWatcher(et_cloth_name));
        et_cloth_factory.addTextChangedListener(new FilterTextWatcher(et_cloth_factory));
        et_cloth_receipt_no.addTextChangedListener(new FilterTextWatcher(et_cloth_receipt_no));
        et_cloth_instock_no.addTextChangedListener(new FilterTextWatcher(et_cloth_instock_no));
        et_cloth_warehouse_name.addTextChangedListener(new FilterTextWatcher(et_cloth_warehouse_name));
        et_processing_factory.addTextChangedListener(new FilterTextWatcher(et_processing_factory));
        et_internal_no.addTextChangedListener(new FilterTextWatcher(et_internal_no));
        et_operator.addTextChangedListener(new FilterTextWatcher(et_operator));
        et_product_no.addTextChangedListener(new FilterTextWatcher(et_product_no));
        // On every global layout of the window, the visible display frame is measured to track the
        // soft keyboard.
        decorView = getActivity().getWindow().getDecorView();
        addDecorLayoutListener(decorView, new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int screenHeight = decorView.getRootView().getHeight();
                // heightDiff is all the height the visible frame does not cover, the keyboard plus
                // any bars. For example, a root height of 2000 and a frame from 60 to 1300 give
                // 2000 - 1240 = 760, which updatePopupPosition subtracts from the space below the
                // field.
                int heightDiff = screenHeight - (r.bottom - r.top);
                keyboardHeight = heightDiff;
                // A popup that is showing is placed again, so it follows the keyboard as it opens
                // or closes.
                if (popupWindow.isShowing()) {
                    updatePopupPosition();
                }
            }
        });

        // The hints depend on fromMode and tabMode, so this must run after both are read above.
        applyHints();

        // Row visibility per tab: stock_in hides processing factory and internal no; stock_out
        // hides receipt no and factory; stock_adjust hides receipt no, processing factory and
        // internal no. Any other tabMode hides none of them.
        if ("cloth".equals(fromMode)) {
            if ("stock_in".equals(tabMode)) {
                rl_processing_factory.setVisibility(View.GONE);
                rl_internal_no.setVisibility(View.GONE);
            } else if ("stock_out".equals(tabMode)) {
                rl_receipt_no.setVisibility(View.GONE);
                rl_cloth_factory.setVisibility(View.GONE);
            } else if ("stock_adjust".equals(tabMode)) {
                rl_receipt_no.setVisibility(View.GONE);
                rl_processing_factory.setVisibility(View.GONE);
                rl_internal_no.setVisibility(View.GONE);
            }
            // For cloth, the warehouse row shows only when the app config's cloth multi-warehouse
            // value equals "1". Accessories always hide it.
            ViewHelper.setVisibleOrGone(rl_warehouse_name, "1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse()));
        } else {
            rl_warehouse_name.setVisibility(View.GONE);
            if ("stock_in".equals(tabMode)) {
                rl_processing_factory.setVisibility(View.GONE);
                rl_internal_no.setVisibility(View.GONE);
            } else if ("stock_out".equals(tabMode)) {
                rl_receipt_no.setVisibility(View.GONE);
                rl_cloth_factory.setVisibility(View.GONE);
            } else if ("stock_adjust".equals(tabMode)) {
                rl_receipt_no.setVisibility(View.GONE);
                rl_processing_factory.setVisibility(View.GONE);
                rl_internal_no.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView inflates the layout. Binding it here fills every @BindView field and
        // wires the @OnClick and @OnFocusChange handlers.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields back to null. A network reply that arrives
        // afterwards then finds its field null and returns at its null check.
        unbinder.unbind();
    }

    @OnClick({R.id.btn_title_right})
    void reset() {
        // Rapid repeated taps are dropped through ClickFilter.
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        // Replacing the filter and then restoring it writes the empty filter's values into every
        // field and every id member, which clears all earlier picks.
        filter = new ClothStockFilter();
        restoreFilterFields();
        dismissPopup();
    }

    /***
     * 日期
     */
    @OnClick(R.id.ll_cloth_filter_date)
    void selectFromDate() {
        // Closes the popup before the date picker opens. The picked string replaces the date text
        // as it is.
        dismissPopup();
        DateUtils.showDatePicker(context, "process", new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String dateStr) {
                tv_cloth_filter_date.setText(dateStr);
            }
        });
    }

    @OnClick({R.id.btn_title_right2})
    void sure() {
        dismissPopup();

        // A range is the two dates joined by " - ". For the text A - B, dateFrom is A and dateTo
        // is B. Text without that separator leaves both strings empty before the comparison.
        String value = tv_cloth_filter_date.getText().toString().trim();
        if (!TextUtils.isEmpty(value)) {
            String dateFrom = "", dateTo = "";
            if (!TextUtils.isEmpty(value) && value.contains(" - ")) {
                String[] arr = value.split(" - ");
                dateFrom = arr[0];
                dateTo = arr[1];
            }
            // A result of -1 from compareDates stops the confirm with a toast saying the start is
            // later than the end, and nothing is sent to the host.
            if (DateUtils.compareDates(dateFrom, dateTo) == -1) {
                ToastUtils.showToast(DataQueries.getLangText("Start date cannot be greater than end date"));
                return;
            }
        }

        // An id survives only while its field has text, so a cleared field drops its picked id to
        // 0. Editing the text without picking a row keeps the earlier id.
        if (TextUtils.isEmpty(et_cloth_factory.getText().toString().trim())) {
            factoryId = 0;
        }
        if (TextUtils.isEmpty(et_cloth_name.getText().toString().trim())) {
            clothId = 0;
        }
        if (TextUtils.isEmpty(et_cloth_add_user.getText().toString().trim())) {
            addUserId = 0;
        }
        if (TextUtils.isEmpty(et_cloth_warehouse_name.getText().toString().trim())) {
            warehouseId = 0;
        }
        if (TextUtils.isEmpty(et_processing_factory.getText().toString().trim())) {
            processingFactoryId = 0;
        }
        if (TextUtils.isEmpty(et_internal_no.getText().toString().trim())) {
            internalNoId = 0;
        }
        if (TextUtils.isEmpty(et_operator.getText().toString().trim())) {
            operatorId = 0;
        }
        if (TextUtils.isEmpty(et_product_no.getText().toString().trim())) {
            productId = 0;
        }

        // Must run after the id resets above so that the filter receives the updated ids.
        collectFilterFields();

        // The whole filter goes back as JSON, along with the cloth name on its own and the type
        // argument unchanged. The host's handleResult receives them in this Intent.
        Intent intent = new Intent();
        intent.putExtra("filter_json", JsonUtils.toJson(filter));
        intent.putExtra("cloth_name", filter.getCloth_name());
        intent.putExtra("type", getArguments().getString("type"));
        ((ClothListActivity) getActivity()).handleResult(intent);
    }

    @OnClick({R.id.ll_clear})
    void clearClick() {

    }

    /**
     * 自定义搜索弹窗 TextWatcher
     */
    private class FilterTextWatcher implements TextWatcher {
        /**
         * The field this watcher reports; afterTextChanged passes it to dispatchSearch.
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

        /**
         * Runs a search after each change, unless the change came from a picked row; in that case
         * it only clears the flag.
         */
        @Override
        public void afterTextChanged(Editable s) {
            if (ignoreNextTextChange) {
                ignoreNextTextChange = false;
                return;
            }
            dispatchSearch(editText);
        }
    }

    /**
     * 根据输入框id分发到对应的搜索方法
     */
    private void dispatchSearch(EditText editText) {
        // The whole current text is the search term, even when it is empty. A view id with no case
        // below starts no search.
        String text = editText.getText().toString();
        int id = editText.getId();
        switch (id) {
            case R.id.et_cloth_add_user:
                searchAddUser(text);
                break;
            case R.id.et_cloth_name:
                searchClothName(text);
                break;
            case R.id.et_cloth_factory:
                searchFactory(text);
                break;
            case R.id.et_cloth_receipt_no:
                searchReceiptNo(text);
                break;
            case R.id.et_cloth_instock_no:
                searchInstockNo(text);
                break;
            case R.id.et_cloth_warehouse_name:
                searchWarehouse(text);
                break;
            case R.id.et_processing_factory:
                searchProcessingFactory(text);
                break;
            case R.id.et_internal_no:
                searchInternalNo(text);
                break;
            case R.id.et_operator:
                searchOperator(text);
                break;
            case R.id.et_product_no:
                searchProductNo(text);
                break;
            default:
                break;
        }
    }

    /***
     * 添加人
     * @param text
     */
    private void searchAddUser(String text) {
        // Anchors the popup before the reply arrives, and showPopup sets the anchor again when
        // results come back.
        popupWindow.setAnchorView(et_cloth_add_user);
        Map<String, String> params = new HashMap<>();
        params.put("term", text);
        // The term is sent with a fixed where clause. The reply is a JSON array that is parsed as
        // SaleOrderQuery orders.
        params.put("where", "to_hide=1");
        NetManager.doPost(AppUrl.getUserRealName(), params, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                showAddUserSuggestions(s);
            }

            // A failed request changes nothing, so the popup keeps whatever it showed before.
            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    private void showAddUserSuggestions(String json) {
        // The reply is ignored unless the field is still bound and focused, so a slow reply cannot
        // open a popup under another field.
        if (et_cloth_add_user == null || !et_cloth_add_user.hasFocus()) {
            return;
        }
        // The server sends a bare JSON array, and wrapping it as {"list": ...} lets it parse into
        // SaleOrderQuery's list. A reply of [] gives an empty list and closes the popup below.
        SaleOrderQuery data = JsonUtils.fromJson("{\"list\":" + json + "}", SaleOrderQuery.class);
        if (data == null || data.getList() == null || data.getList().isEmpty()) {
            suggestionTexts.clear();
            dismissPopup();
            return;
        }
        // Texts and values are built in the same order, so position i in the popup matches index i
        // in both lists.
        List<String> texts = new ArrayList<>();
        List<SingleValue> values = new ArrayList<>();
        for (int i = 0; i < data.getList().size(); i++) {
            texts.add(data.getList().get(i).getValue());
            values.add(orderToValue(data.getList().get(i)));
        }
        suggestionTexts.clear();
        suggestionTexts.addAll(texts);
        suggestionValues.clear();
        suggestionValues.addAll(values);
        showPopup(et_cloth_add_user, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // The flag goes up before setText, so the text change this write causes skips its
                // search. The caret is then moved to the end of the text.
                ignoreNextTextChange = true;
                et_cloth_add_user.setText(suggestionTexts.get(position));
                et_cloth_add_user.setSelection(suggestionTexts.get(position).length());
                // The id comes from orderToValue, which parses it from the order's id.
                addUserId = suggestionValues.get(position).getId();
                dismissPopup();
            }
        });
    }

    /***
     * 货物名称
     * @param text
     */
    private void searchClothName(String text) {
        // A local query with no network call. It returns up to 10 names that contain the text and
        // have To_hide equal to 1, and the text is escaped with escapeLike for the LIKE pattern.
        // Cloth mode queries Cloth; any other mode queries Accessory.
        List<String> texts = new ArrayList<>();
        List<SingleValue> values = new ArrayList<>();
        if ("cloth".equals(fromMode)) {
            List<Cloth> clothList = DaoUtils.getClothManager().getQueryBuilder()
                    .where(ClothDao.Properties.Cloth_name.like("%" + StringUtils.escapeLike(text) + "%"))
                    .where(ClothDao.Properties.To_hide.eq(1))
                    .limit(10).list();
            for (Cloth cloth : clothList) {
                // A null name becomes an empty string, so the setText and length() calls in the
                // click listener get a string.
                texts.add(StringUtils.nullToEmpty(cloth.getCloth_name()));
                SingleValue value = new SingleValue();
                value.setId(cloth.getId());
                value.setData(StringUtils.nullToEmpty(cloth.getCloth_name()));
                values.add(value);
            }
        } else {
            List<Accessory> accessoryList = DaoUtils.getAccessoryManager().getQueryBuilder()
                    .where(AccessoryDao.Properties.Accessory_name.like("%" + StringUtils.escapeLike(text) + "%"))
                    .where(AccessoryDao.Properties.To_hide.eq(1))
                    .limit(10).list();
            for (Accessory accessory : accessoryList) {
                texts.add(StringUtils.nullToEmpty(accessory.getAccessory_name()));
                SingleValue value = new SingleValue();
                value.setId(accessory.getId());
                value.setData(StringUtils.nullToEmpty(accessory.getAccessory_name()));
                values.add(value);
            }
        }
        suggestionTexts.clear();
        suggestionValues.clear();
        suggestionTexts.addAll(texts);
        suggestionValues.addAll(values);
        showPopup(et_cloth_name, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                ignoreNextTextChange = true;
                // The text comes from the value's data, which holds the same null-safe name that
                // is shown in the list.
                et_cloth_name.setText(suggestionValues.get(position).getData());
                et_cloth_name.setSelection(suggestionValues.get(position).getData().length());
                clothId = suggestionValues.get(position).getId();
                dismissPopup();
            }
        });
    }

    /***
     * 厂商
     * @param text
     */
    private void searchFactory(String text) {
        List<String> texts = new ArrayList<>();
        List<SingleValue> values = new ArrayList<>();
        // Returns up to 20 companies whose name contains the text, with Comp_type 2 and To_hide
        // "1".
        List<Company> companies = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Comp_name.like("%" + StringUtils.escapeLike(text) + "%"))
                .where(CompanyDao.Properties.Comp_type.eq(2))
                .where(CompanyDao.Properties.To_hide.eq("1"))
                .limit(20)
                .list();
        for (Company company : companies) {
            texts.add(StringUtils.nullToEmpty(company.getComp_name()));
            SingleValue value = new SingleValue();
            // The shown text is null-safe, but data keeps the raw company name, and the click
            // listener reads data.
            value.setData(company.getComp_name());
            value.setId(company.getId());
            values.add(value);
        }
        suggestionTexts.clear();
        suggestionTexts.addAll(texts);
        suggestionValues.clear();
        suggestionValues.addAll(values);
        showPopup(et_cloth_factory, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                ignoreNextTextChange = true;
                et_cloth_factory.setText(suggestionValues.get(position).getData());
                et_cloth_factory.setSelection(suggestionValues.get(position).getData().length());
                factoryId = suggestionValues.get(position).getId();
                dismissPopup();
            }
        });
    }

    /**
     * Handles the reply in the same way as showAddUserSuggestions, but a pick only sets the text.
     * Receipt numbers are filtered by text, so no id is stored for them.
     */
    private void showReceiptNoSuggestions(String json) {
        if (et_cloth_receipt_no == null || !et_cloth_receipt_no.hasFocus()) {
            return;
        }
        SaleOrderQuery data = JsonUtils.fromJson("{\"list\":" + json + "}", SaleOrderQuery.class);
        if (data == null || data.getList() == null || data.getList().isEmpty()) {
            suggestionTexts.clear();
            dismissPopup();
            return;
        }
        List<String> texts = new ArrayList<>();
        List<SingleValue> values = new ArrayList<>();
        for (int i = 0; i < data.getList().size(); i++) {
            texts.add(data.getList().get(i).getValue());
            values.add(orderToValue(data.getList().get(i)));
        }
        suggestionTexts.clear();
        suggestionTexts.addAll(texts);
        suggestionValues.clear();
        suggestionValues.addAll(values);
        showPopup(et_cloth_receipt_no, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                ignoreNextTextChange = true;
                et_cloth_receipt_no.setText(suggestionTexts.get(position));
                et_cloth_receipt_no.setSelection(suggestionTexts.get(position).length());
                dismissPopup();
            }
        });
    }

    /***
     * 小票单号
     * @param text
     */
    private void searchReceiptNo(String text) {
        popupWindow.setAnchorView(et_cloth_receipt_no);
        // The endpoint follows fromMode: cloth receipt numbers or accessory receipt numbers.
        String url = "cloth".equals(fromMode) ? AppUrl.getClothReceipNo() : AppUrl.getAccessoryReceipNo();
        Map<String, String> map = new HashMap<>();
        map.put("term", text);
        NetManager.doPost(url, map, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                showReceiptNoSuggestions(json);
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    /***
     * 入库/出库/调整单号
     * @param text
     */
    private void searchInstockNo(String text) {
        popupWindow.setAnchorView(et_cloth_instock_no);
        // The endpoint follows fromMode and tabMode; for example, cloth with stock_out posts to
        // the cloth out-stock number endpoint. An unknown tabMode leaves url empty.
        String url = "";
        if ("cloth".equals(fromMode)) {
            if ("stock_in".equals(tabMode)) {
                url = AppUrl.getClothInstockNo();
            } else if ("stock_out".equals(tabMode)) {
                url = AppUrl.getClothOutstockNo();
            } else if ("stock_adjust".equals(tabMode)) {
                url = AppUrl.getClothAdjustNo();
            }
        } else {
            if ("stock_in".equals(tabMode)) {
                url = AppUrl.getAccessoryInstockNo();
            } else if ("stock_out".equals(tabMode)) {
                url = AppUrl.getAccessoryOutstockNo();
            } else if ("stock_adjust".equals(tabMode)) {
                url = AppUrl.getAccessoryAdjustNo();
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("term", text);
        NetManager.doPost(url, map, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                showInstockNoSuggestions(json);
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    /**
     * As with receipt numbers, a pick fills only the text, and cloth_instock_no is sent as that
     * text.
     */
    private void showInstockNoSuggestions(String json) {
        if (et_cloth_instock_no == null || !et_cloth_instock_no.hasFocus()) {
            return;
        }
        SaleOrderQuery data = JsonUtils.fromJson("{\"list\":" + json + "}", SaleOrderQuery.class);
        if (data == null || data.getList() == null || data.getList().isEmpty()) {
            suggestionTexts.clear();
            dismissPopup();
            return;
        }
        List<String> texts = new ArrayList<>();
        List<SingleValue> values = new ArrayList<>();
        for (int i = 0; i < data.getList().size(); i++) {
            texts.add(data.getList().get(i).getValue());
            values.add(orderToValue(data.getList().get(i)));
        }
        suggestionTexts.clear();
        suggestionTexts.addAll(texts);
        suggestionValues.clear();
        suggestionValues.addAll(values);
        showPopup(et_cloth_instock_no, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                ignoreNextTextChange = true;
                et_cloth_instock_no.setText(suggestionTexts.get(position));
                et_cloth_instock_no.setSelection(suggestionTexts.get(position).length());
                dismissPopup();
            }
        });
    }

    /**
     * Posts to the same user name endpoint with the same where clause as searchAddUser, but fills
     * the operator field and operatorId.
     */
    private void searchOperator(String text) {
        popupWindow.setAnchorView(et_operator);
        Map<String, String> params = new HashMap<>();
        params.put("term", text);
        params.put("where", "to_hide=1");
        NetManager.doPost(AppUrl.getUserRealName(), params, new NetCallBack() {
            @Override
            public void onSuccess(String s) {
                showOperatorSuggestions(s);
            }

            @Override
            public void onFail(Throwable e) {
            }
        });
    }

    private void showOperatorSuggestions(String json) {
        if (et_operator == null || !et_operator.hasFocus()) {
            return;
        }
        SaleOrderQuery data = JsonUtils.fromJson("{\"list\":" + json + "}", SaleOrderQuery.class);
        if (data == null || data.getList() == null || data.getList().isEmpty()) {
            suggestionTexts.clear();
            dismissPopup();
            return;
        }
        List<String> texts = new ArrayList<>();
        List<SingleValue> values = new ArrayList<>();
        for (int i = 0; i < data.getList().size(); i++) {
            texts.add(data.getList().get(i).getValue());
            values.add(orderToValue(data.getList().get(i)));
        }
        suggestionTexts.clear();
        suggestionTexts.addAll(texts);
        suggestionValues.clear();
        suggestionValues.addAll(values);
        showPopup(et_operator, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                ignoreNextTextChange = true;
                et_operator.setText(suggestionTexts.get(position));
                et_operator.setSelection(suggestionTexts.get(position).length());
                operatorId = suggestionValues.get(position).getId();
                dismissPopup();
            }
        });
    }

    private void searchProductNo(String text) {
        // Returns up to 10 products whose number contains the text and whose To_hide is 1, sorted
        // by number in ascending order. The two conditions in the one where call are joined with
        // AND.
        List<Product> products = DaoUtils.getProductManager().getQueryBuilder()
                .where(ProductDao.Properties.Product_no.like("%" + StringUtils.escapeLike(text) + "%"), ProductDao.Properties.To_hide.eq(1))
                .orderAsc(ProductDao.Properties.Product_no)
                .limit(10).list();
        List<String> texts = new ArrayList<>();
        List<SingleValue> values = new ArrayList<>();
        for (Product p : products) {
            texts.add(p.getProduct_no());
            values.add(productToValue(p));
        }
        suggestionTexts.clear();
        suggestionValues.clear();
        suggestionTexts.addAll(texts);
        suggestionValues.addAll(values);
        showPopup(et_product_no, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                ignoreNextTextChange = true;
                et_product_no.setText(suggestionValues.get(position).getData());
                et_product_no.setSelection(suggestionValues.get(position).getData().length());
                productId = suggestionValues.get(position).getId();
                dismissPopup();
            }
        });
    }

    private void searchProcessingFactory(String text) {
        popupWindow.setAnchorView(et_processing_factory);
        // Processing factories come from one endpoint in both cloth and accessory mode.
        String url = AppUrl.getAutoCompleteFactory();
        Map<String, String> map = new HashMap<>();
        map.put("term", text);
        NetManager.doPost(url, map, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                showProcessingFactorySuggestions(json);
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    private void showProcessingFactorySuggestions(String json) {
        if (et_processing_factory == null || !et_processing_factory.hasFocus()) {
            return;
        }
        SaleOrderQuery data = com.torritor.sellers.gson.JsonUtils.fromJson("{\"list\":" + json + "}", SaleOrderQuery.class);
        if (data == null || data.getList() == null || data.getList().isEmpty()) {
            suggestionTexts.clear();
            dismissPopup();
            return;
        }
        List<String> texts = new ArrayList<>();
        List<SingleValue> values = new ArrayList<>();
        for (int i = 0; i < data.getList().size(); i++) {
            texts.add(data.getList().get(i).getValue());
            values.add(orderToValue(data.getList().get(i)));
        }
        suggestionTexts.clear();
        suggestionTexts.addAll(texts);
        suggestionValues.clear();
        suggestionValues.addAll(values);
        showPopup(et_processing_factory, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                ignoreNextTextChange = true;
                et_processing_factory.setText(suggestionTexts.get(position));
                et_processing_factory.setSelection(suggestionTexts.get(position).length());
                processingFactoryId = suggestionValues.get(position).getId();
                dismissPopup();
            }
        });
    }

    private void searchInternalNo(String text) {
        popupWindow.setAnchorView(et_internal_no);
        // Internal order numbers come from the cloth or accessory out-stock endpoint according to
        // fromMode. initViews shows this row only for stock_out.
        String url = "cloth".equals(fromMode) ? AppUrl.getClothOutStockInternalNo() : AppUrl.getAccessoryOutStockInternalNo();
        Map<String, String> map = new HashMap<>();
        map.put("term", text);
        NetManager.doPost(url, map, new NetCallBack() {
            @Override
            public void onSuccess(String json) {
                showInternalNoSuggestions(json);
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    private void showInternalNoSuggestions(String json) {
        if (et_internal_no == null || !et_internal_no.hasFocus()) {
            return;
        }
        SaleOrderQuery data = com.torritor.sellers.gson.JsonUtils.fromJson("{\"list\":" + json + "}", SaleOrderQuery.class);
        if (data == null || data.getList() == null || data.getList().isEmpty()) {
            suggestionTexts.clear();
            dismissPopup();
            return;
        }
        List<String> texts = new ArrayList<>();
        List<SingleValue> values = new ArrayList<>();
        for (int i = 0; i < data.getList().size(); i++) {
            texts.add(data.getList().get(i).getValue());
            values.add(orderToValue(data.getList().get(i)));
        }
        suggestionTexts.clear();
        suggestionTexts.addAll(texts);
        suggestionValues.clear();
        suggestionValues.addAll(values);
        showPopup(et_internal_no, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                ignoreNextTextChange = true;
                et_internal_no.setText(suggestionTexts.get(position));
                et_internal_no.setSelection(suggestionTexts.get(position).length());
                // Unlike receipt and document numbers, internal numbers keep the picked id in
                // internalNoId.
                internalNoId = suggestionValues.get(position).getId();
                dismissPopup();
            }
        });
    }

    private void searchWarehouse(String text) {
        List<String> texts = new ArrayList<>();
        List<SingleValue> values = new ArrayList<>();
        // Returns every warehouse that is in use, has To_hide 1 and has a name containing the
        // text, sorted by name in descending order with no row limit.
        List<MaterialWarehouse> warehouses = DaoUtils.getMaterialWarehouseManager().getQueryBuilder()
                .where(MaterialWarehouseDao.Properties.To_hide.eq(1))
                .where(MaterialWarehouseDao.Properties.Is_use.eq(1))
                .where(MaterialWarehouseDao.Properties.W_name.like("%" + StringUtils.escapeLike(text) + "%"))
                .orderDesc(MaterialWarehouseDao.Properties.W_name).list();
        for (MaterialWarehouse warehouse : warehouses) {
            texts.add(StringUtils.nullToEmpty(warehouse.getW_name()));
            SingleValue value = new SingleValue();
            value.setId(warehouse.getId());
            value.setData(StringUtils.nullToEmpty(warehouse.getW_name()));
            values.add(value);
        }
        suggestionTexts.clear();
        suggestionValues.clear();
        suggestionTexts.addAll(texts);
        suggestionValues.addAll(values);
        showPopup(et_cloth_warehouse_name, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                ignoreNextTextChange = true;
                et_cloth_warehouse_name.setText(suggestionValues.get(position).getData());
                et_cloth_warehouse_name.setSelection(suggestionValues.get(position).getData().length());
                warehouseId = suggestionValues.get(position).getId();
                dismissPopup();
            }
        });
    }

    /**
     * Converts a server row: ValueParser.toLong turns its id into the long id, and its value
     * becomes data.
     */
    private SingleValue orderToValue(SaleOrderQuery.Order order) {
        SingleValue value = new SingleValue();
        value.setId(ValueParser.toLong(order.getId()));
        value.setData(order.getValue());
        return value;
    }

    /**
     * Product rows use the local primary key as the id and the product number as data.
     */
    private SingleValue productToValue(Product product) {
        SingleValue value = new SingleValue();
        value.setId(product.getId());
        value.setData(product.getProduct_no());
        return value;
    }

    /**
     * Sizes and places the popup, then shows it when there are suggestions or closes it when there
     * are none. Without an anchor, nothing is measured or shown.
     */
    private void updatePopupPosition() {
        if (popupWindow.getAnchorView() == null) {
            return;
        }
        View anchor = popupWindow.getAnchorView();
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        int anchorY = location[1];
        // The full height of all rows, as measured for the current adapter.
        int measuredHeight = ViewHelper.calcListHeight(popupWindow.getListView(), suggestionAdapter);
        // Room below the field: the screen height minus the field's top y, the keyboard height and
        // a 50 px margin.
        int availableSpace = ScreenUtils.getScreenHeight() - anchorY - keyboardHeight - 50;
        // Height of one row. It is 0 for an empty adapter, so in that case the popup opens
        // downward unless the space below is negative.
        int perItemHeight = suggestionAdapter.getCount() > 0 ? measuredHeight / suggestionAdapter.getCount() : 0;
        int availableHeight;
        // Worked case: a 2000 px screen, the field at y 1200 and a 700 px keyboard leave 2000 -
        // 1200 - 700 - 50 = 50 px below. Four rows measuring 400 give 100 per row, and 50 < 100,
        // so the popup opens upward, capped at the room above.
        if (availableSpace < perItemHeight) {
            popupWindow.setDropDownGravity(Gravity.TOP);
            // Room above: the field y minus the status bar, a 43 dp strip and 50 px. For example,
            // 1200 - 60 - 129 - 50 = 961 at 3x density, so a 400 px list fits whole.
            availableHeight = anchorY - ScreenUtils.getStatusBarHeight(context) - DimensionUtils.dpToPx(43.0F) - 50;
            popupWindow.setHeight(measuredHeight >= availableHeight ? availableHeight : measuredHeight);
        } else {
            popupWindow.setDropDownGravity(Gravity.BOTTOM);
            popupWindow.setHeight(measuredHeight >= availableSpace ? availableSpace : measuredHeight);
        }
        try {
            if (!suggestionTexts.isEmpty()) {
                // show() is skipped once the activity is finishing. Exceptions raised while
                // showing are printed, not thrown.
                if (!getActivity().isFinishing()) {
                    popupWindow.show();
                }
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

    private void showPopup(View anchorView, AdapterView.OnItemClickListener onItemClickListener) {
        // The adapter wraps suggestionTexts itself, so the rows it shows are whatever that list
        // holds when it is notified.
        suggestionAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, suggestionTexts);
        popupWindow.setAdapter(suggestionAdapter);
        // Each search sets its own click listener, so positions are read against the lists that
        // search has just filled.
        popupWindow.setOnItemClickListener(onItemClickListener);
        // 先设 anchor，updatePopupPosition 有 anchor 才会计算位置并显示
        popupWindow.setAnchorView(anchorView);
        updatePopupPosition();
    }

    /**
     * Last measured height that the visible window frame lacks, set by the global layout listener.
     * It is 0 until the first layout pass.
     */
    private int keyboardHeight;
    /**
     * The window's decor view, kept so the global layout listener can measure the visible frame.
     */
    private View decorView;

    /**
     * Copies every field's trimmed text and every id member into filter. sure() resets the ids of
     * empty fields before calling this.
     */
    private void collectFilterFields() {
        filter.setCloth_instock_no(et_cloth_instock_no.getText().toString().trim());
        filter.setReceipt_no(et_cloth_receipt_no.getText().toString().trim());
        filter.setFactory_id(factoryId);
        filter.setFactory_name(et_cloth_factory.getText().toString().trim());
        filter.setCloth_id(clothId);
        filter.setCloth_name(et_cloth_name.getText().toString().trim());
        filter.setAdd_user(addUserId);
        filter.setAdd_user_name(et_cloth_add_user.getText().toString().trim());
        filter.setFrom_instock_date(tv_cloth_filter_date.getText().toString().trim());
        filter.setWarehouse_name(et_cloth_warehouse_name.getText().toString().trim());
        filter.setWarehouse_id(warehouseId);
        filter.setProcessing_factory_name(et_processing_factory.getText().toString().trim());
        filter.setProcessing_factory_id(processingFactoryId);
        filter.setInternal_no_name(et_internal_no.getText().toString().trim());
        filter.setInternal_no_id(internalNoId);
        filter.setOperator_name(et_operator.getText().toString().trim());
        filter.setOperator(operatorId);
        filter.setProduct_no(et_product_no.getText().toString().trim());
        filter.setProduct_id(productId);
    }

    /**
     * Reverse of collectFilterFields: it writes the filter's texts into the fields and its ids
     * into the id members, so a reopened filter keeps its earlier picks.
     */
    private void restoreFilterFields() {
        et_cloth_instock_no.setText(filter.getCloth_instock_no());
        et_cloth_receipt_no.setText(filter.getReceipt_no());
        factoryId = filter.getFactory_id();
        et_cloth_factory.setText(filter.getFactory_name());
        clothId = filter.getCloth_id();
        et_cloth_name.setText(filter.getCloth_name());
        addUserId = filter.getAdd_user();
        et_cloth_add_user.setText(filter.getAdd_user_name());
        tv_cloth_filter_date.setText(filter.getFrom_instock_date());
        warehouseId = filter.getWarehouse_id();
        et_cloth_warehouse_name.setText(filter.getWarehouse_name());
        processingFactoryId = filter.getProcessing_factory_id();
        et_processing_factory.setText(filter.getProcessing_factory_name());
        internalNoId = filter.getInternal_no_id();
        et_internal_no.setText(filter.getInternal_no_name());
        operatorId = filter.getOperator();
        et_operator.setText(filter.getOperator_name());
        productId = filter.getProduct_id();
        et_product_no.setText(filter.getProduct_no());
    }

    /**
     * Field rows whose visibility initViews sets by fromMode and tabMode. The add user, product no
     * and operator rows are bound but never hidden by this fragment.
     */
    @BindView(R.id.rl_warehouse_name)
    RelativeLayout rl_warehouse_name;
    @BindView(R.id.rl_cloth_factory)
    RelativeLayout rl_cloth_factory;
    @BindView(R.id.rl_receipt_no)
    RelativeLayout rl_receipt_no;
    @BindView(R.id.rl_add_user)
    RelativeLayout rl_add_user;
    @BindView(R.id.rl_product_no)
    RelativeLayout rl_product_no;
    @BindView(R.id.rl_operator)
    RelativeLayout rl_operator;
    @BindView(R.id.rl_internal_no)
    RelativeLayout rl_internal_no;
    @BindView(R.id.rl_processing_factory)
    RelativeLayout rl_processing_factory;
}
