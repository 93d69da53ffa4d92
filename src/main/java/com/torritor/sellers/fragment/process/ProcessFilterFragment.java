/*
 * A filter screen for process orders. Its four text fields suggest matches as the user types:
 * order numbers and production numbers come from server POST calls, client companies from a raw
 * SQLite query, and product numbers from a DAO query builder. It also has a status list and two
 * date fields. All four suggestion sources fill the same two parallel lists and show them in one
 * shared ListPopupWindow. A picked row stores its id in a matching id field, with
 * suppressNextWatch set so that the text change it causes starts no new search. When the user
 * confirms, sure() checks the date ranges, packs the filter into an Intent for
 * ProcessListActivity, and writes it to one of two singletons, chosen by isPageCut, so that
 * initViews can restore it next time.
 */
package com.torritor.sellers.fragment.process;

import android.content.Intent;
import android.database.Cursor;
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
import com.torritor.sellers.activity.process.ProcessListActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.sale.SaleOrderQuery;
import com.torritor.sellers.data.singleton.SingletonProcessFilter;
import com.torritor.sellers.data.singleton.SingletonProcessRetrieveFilter;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.ProductionOrderRetrieveFlags;
import app.lang.DataQueries;
import app.lang.ProcessDataUtil;
import app.settings.UserPrefs;
import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.ValueParser;
import util.ScreenUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ViewHelper;

public class ProcessFilterFragment extends BaseFragment {
    @BindView(R.id.btn_title_left)
    ImageButton btn_title_left;
    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right;
    @BindView(R.id.btn_title_right2)
    ImageButton btn_title_right2;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.order_no_et)
    EditText order_no_et;
    @BindView(R.id.product_et)
    EditText product_et;
    @BindView(R.id.production_no_et)
    EditText production_no_et;
    @BindView(R.id.client_et)
    EditText client_et;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.date_tv)
    TextView date_tv;
    @BindView(R.id.expected_retrieval_date)
    TextView expected_retrieval_date;
    @BindView(R.id.rl_order_filter_status)
    RelativeLayout rl_order_filter_status;
    @BindView(R.id.layout_order_filter_expected_retrieval_date)
    RelativeLayout layout_order_filter_expected_retrieval_date;
    @BindView(R.id.tv_order_filter_status_tag)
    TextView tv_order_filter_status_tag;
    /**
     * The one popup used by every field and by the status picker. filterFocusChange and
     * statusClick replace it with a new instance, so any setting made on an older instance is
     * lost.
     */
    private ListPopupWindow popupWindow;
    /**
     * Display strings for the popup rows. This is the list the adapter is built on, so clearing or
     * refilling it changes what the popup shows.
     */
    private List suggestionTexts;
    /**
     * SingleValue entries in the same order as suggestionTexts, so that the row index of a click
     * gives both the text and the id. The status picker fills only the text list.
     */
    private List suggestionValues;
    private ArrayAdapter suggestionAdapter;
    /**
     * Height in pixels hidden from the window's visible frame, usually by the soft keyboard. It is
     * recomputed on every global layout and subtracted when sizing the popup.
     */
    private int keyboardHeight;
    private View decorView;
    @BindView(R.id.view_bar)
    View view_bar;

    /**
     * Chooses between the two filter modes. True uses SingletonProcessFilter and the
     * finished/unfinished status list; false uses SingletonProcessRetrieveFilter and the
     * next-process status list.
     */
    private boolean isPageCut;
    private String factoryClassId;
    /**
     * Shared by all four FilterTextWatcher instances. A click handler sets it just before its own
     * setText, so that the one afterTextChanged this causes is skipped instead of starting a new
     * search and reopening the popup.
     */
    private boolean suppressNextWatch = false;
    /**
     * Ids picked from suggestions, where 0 means none. They are cleared only when their text field
     * is empty, in reset() or in sure().
     */
    private long clientId = 0;
    private long productId = 0;
    private long orderId = 0;
    private long productionId = 0;
    /**
     * The status code sent as "status". The value -2 means all; with isPageCut, 1 means unfinished
     * and 2 finished. Otherwise it is 1 to 5 for a process, or 20.
     */
    private int status_id = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_process_filter;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {

        // Both arguments must be present when the fragment is created. processMode later decides
        // the hints, the process order type and the company class.
        processMode = getArguments().getString("processMode");
        isPageCut = getArguments().getBoolean("isPageCut");
        order_no_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        client_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        product_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        production_no_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);

        // The fields are restored before the text watchers are added further down. Because of this
        // order, the setText calls here start no suggestion searches.
        if(isPageCut){
            restoreFilter();
        }else{
            restoreRetrieveFilter();
        }

        btn_title_left.setVisibility(View.GONE);
        title_tv.setVisibility(View.VISIBLE);
        // The spacer view is given the status bar height, so the title row starts below the status
        // bar.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.height = ViewHelper.getStatusBarHeight(context);
        view_bar.setLayoutParams(lp);
        LinearLayout.LayoutParams lp_title = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

        lp_title.setMargins(16, 0, 0, 0);
        title_tv.setLayoutParams(lp_title);


        ViewHelper.setImageDrawable(btn_title_right2, R.drawable.ic_search_cancel_white_24dp);
        ViewHelper.setImageDrawable(btn_title_right, R.drawable.ic_ok_white_24dp);

        popupWindow = new ListPopupWindow(context);
        order_no_et.addTextChangedListener(new FilterTextWatcher(order_no_et));
        client_et.addTextChangedListener(new FilterTextWatcher(client_et));
        product_et.addTextChangedListener(new FilterTextWatcher(product_et));
        production_no_et.addTextChangedListener(new FilterTextWatcher(production_no_et));
        decorView = getActivity().getWindow().getDecorView();
        // Estimates the keyboard height on each layout pass. For example, if the root view is 2000
        // px tall and the visible frame runs from 0 to 1200, keyboardHeight is 800. An open popup
        // is then resized to fit above the keyboard.
        addDecorLayoutListener(decorView, new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int screenHeight = decorView.getRootView().getHeight();
                keyboardHeight = screenHeight - (r.bottom - r.top);
                if (popupWindow.isShowing()) {
                    updatePopupPosition();
                }
            }
        });

        // When the stored keyboard type preference is "0", the product field shows a numeric
        // keypad. Its raw input type is changed, so the field can still hold any text.
        if ("0".equals(UserPrefs.getKeyboardType())) {
            product_et.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }

        //设置文本

        applyTitlesAndHints();

    }

    /**
     * Dismisses only when the popup is showing, so it can be called freely from every handler.
     */
    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    protected void initData() {
        // The suggestion lists are created here and not where they are declared. Any search or
        // status click that happens before initData runs would find them null.
        suggestionTexts = new ArrayList();
        suggestionValues = new ArrayList();
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Each time a field gains focus, a new popup is created and a search runs on the field's
     * current text, so a suggestion list appears even before the user types. When focus is lost,
     * the popup is closed.
     */
    @OnFocusChange({ R.id.client_et, R.id.product_et, R.id.order_no_et, R.id.production_no_et})
    void filterFocusChange(EditText editText, boolean hasFocus) {
        if (hasFocus) {
            popupWindow = new ListPopupWindow(context);
            dispatchSearch(editText);
        } else {
            dismissPopup();
        }
    }

    /**
     * Converts a server suggestion into a SingleValue. The string id is parsed to a long by
     * ValueParser, and the display value is kept as the data.
     */
    private SingleValue orderToValue(SaleOrderQuery.Order order) {
        SingleValue singleValue = new SingleValue();
        singleValue.setId(ValueParser.toLong(order.getId()));
        singleValue.setData(order.getValue());
        return singleValue;
    }

    private SingleValue productToValue(Product product) {
        SingleValue singleValue = new SingleValue();
        singleValue.setId(product.getId());
        singleValue.setData(product.getProduct_no());
        return singleValue;
    }

    /**
     * Anchors the popup to the order field before the request is sent. The "where" parameter
     * limits matches to the current processOrderType, for example "process_order_type =1" in cut
     * mode. Failures are ignored, so the previous popup state stays as it was.
     */
    private void fetchOrderNoSuggestions(String term) {
        popupWindow.setAnchorView(order_no_et);
        String url = AppUrl.getProcessOrdernoUrl();
        Map<String, String> params = new HashMap<>();
        params.put("term", term);
        params.put("where", "process_order_type =" + processOrderType);
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                applyOrderNoResults(response);
            }

            @Override
            public void onFail(Throwable e) {
            }
        });
    }

    /**
     * The same request shape as the order number search, sent to the production number endpoint
     * and anchored to the production field.
     */
    private void fetchProductionNoSuggestions(String term) {
        popupWindow.setAnchorView(production_no_et);
        String url = AppUrl.getProcessProductionNoUrl();
        Map<String, String> params = new HashMap<>();
        params.put("term", term);
        params.put("where", "process_order_type =" + processOrderType);
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onSuccess(String response) {
                applyProductionNoResults(response);
            }

            @Override
            public void onFail(Throwable e) {
            }
        });
    }

    /**
     * Copies each saved text and id back into the views and fields, so a reopened filter shows the
     * last confirmed values. The status label and status_id are stored separately and are restored
     * as a pair.
     */
    private void restoreFilter() {
        orderId = SingletonProcessFilter.getInstance().getOrder_id();
        order_no_et.setText(SingletonProcessFilter.getInstance().getOrder_no());
        client_et.setText(SingletonProcessFilter.getInstance().getClient());
        clientId = SingletonProcessFilter.getInstance().getClient_id();
        product_et.setText(SingletonProcessFilter.getInstance().getProduct());
        productId = SingletonProcessFilter.getInstance().getProduct_id();
        date_tv.setText(SingletonProcessFilter.getInstance().getOrder_date());
        expected_retrieval_date.setText(SingletonProcessFilter.getInstance().getExpected_retrieval_date());
        status_tv.setText(SingletonProcessFilter.getInstance().getStatus_tv());
        status_id = SingletonProcessFilter.getInstance().getStatus();
        productionId = SingletonProcessFilter.getInstance().getProduction_id();
        production_no_et.setText(SingletonProcessFilter.getInstance().getProduction_no());
    }

    /**
     * The same restoration as restoreFilter, read from the retrieve-mode singleton instead.
     */
    private void restoreRetrieveFilter() {
        orderId = SingletonProcessRetrieveFilter.getInstance().getOrder_id();
        order_no_et.setText(SingletonProcessRetrieveFilter.getInstance().getOrder_no());
        client_et.setText(SingletonProcessRetrieveFilter.getInstance().getClient());
        clientId = SingletonProcessRetrieveFilter.getInstance().getClient_id();
        product_et.setText(SingletonProcessRetrieveFilter.getInstance().getProduct());
        productId = SingletonProcessRetrieveFilter.getInstance().getProduct_id();
        date_tv.setText(SingletonProcessRetrieveFilter.getInstance().getOrder_date());
        expected_retrieval_date.setText(SingletonProcessRetrieveFilter.getInstance().getExpected_retrieval_date());
        status_tv.setText(SingletonProcessRetrieveFilter.getInstance().getStatus_tv());
        status_id = SingletonProcessRetrieveFilter.getInstance().getStatus();
        productionId = SingletonProcessRetrieveFilter.getInstance().getProduction_id();
        production_no_et.setText(SingletonProcessRetrieveFilter.getInstance().getProduction_no());
    }

    /**
     * Writes the trimmed texts and current ids to the page-cut singleton. It is called only from
     * sure(), after the result has been handed to the activity.
     */
    private void saveFilter() {
        SingletonProcessFilter.getInstance().setOrder_no(order_no_et.getText().toString().trim());
        SingletonProcessFilter.getInstance().setOrder_id(orderId);
        SingletonProcessFilter.getInstance().setClient(client_et.getText().toString().trim());
        SingletonProcessFilter.getInstance().setClient_id(clientId);
        SingletonProcessFilter.getInstance().setProduct(product_et.getText().toString().trim());
        SingletonProcessFilter.getInstance().setProduct_id(productId);
        SingletonProcessFilter.getInstance().setOrder_date(date_tv.getText().toString().trim());
        SingletonProcessFilter.getInstance().setExpected_retrieval_date(expected_retrieval_date.getText().toString().trim());
        SingletonProcessFilter.getInstance().setProduction_no(production_no_et.getText().toString().trim());
        SingletonProcessFilter.getInstance().setProduction_id(productionId);
        SingletonProcessFilter.getInstance().setStatus_tv(status_tv.getText().toString().trim());
        SingletonProcessFilter.getInstance().setStatus(status_id);
    }
    /**
     * Writes the same fields as saveFilter to the retrieve-mode singleton.
     */
    private void saveRetrieveFilter() {
        SingletonProcessRetrieveFilter.getInstance().setOrder_no(order_no_et.getText().toString().trim());
        SingletonProcessRetrieveFilter.getInstance().setOrder_id(orderId);
        SingletonProcessRetrieveFilter.getInstance().setClient(client_et.getText().toString().trim());
        SingletonProcessRetrieveFilter.getInstance().setClient_id(clientId);
        SingletonProcessRetrieveFilter.getInstance().setProduct(product_et.getText().toString().trim());
        SingletonProcessRetrieveFilter.getInstance().setProduct_id(productId);
        SingletonProcessRetrieveFilter.getInstance().setOrder_date(date_tv.getText().toString().trim());
        SingletonProcessRetrieveFilter.getInstance().setExpected_retrieval_date(expected_retrieval_date.getText().toString().trim());
        SingletonProcessRetrieveFilter.getInstance().setProduction_no(production_no_et.getText().toString().trim());
        SingletonProcessRetrieveFilter.getInstance().setProduction_id(productionId);
        SingletonProcessRetrieveFilter.getInstance().setStatus_tv(status_tv.getText().toString().trim());
        SingletonProcessRetrieveFilter.getInstance().setStatus(status_id);
    }
    

    /**
     * Routes a search by the id of the view that changed, using its untrimmed text as the search
     * term. An empty term still searches, with a pattern that matches everything.
     */
    private void dispatchSearch(EditText editText) {
        String subTxt = editText.getText().toString();
        switch (editText.getId()) {
            case R.id.order_no_et:
                fetchOrderNoSuggestions(subTxt);
                break;
            case R.id.client_et:
                searchCompanies(subTxt);
                break;
            case R.id.product_et:
                searchProductNo(subTxt);
                break;
            case R.id.production_no_et:
                fetchProductionNoSuggestions(subTxt);
                break;
            default:
                break;
        }
    }

    /**
     * 搜索公司
     */
    private void searchCompanies(final String subTxt) {
        // Maps processMode to a factory class used in the query. For example, "hot" gives "7" and
        // "stamp" gives "8". The value is written into the SQL text, while the name term is bound
        // as a parameter.
        if ("cut".equals(processMode)) {
            factoryClassId = "4";
        } else if ("machining".equals(processMode)) {
            factoryClassId = "5";
        } else if ("dyed".equals(processMode)) {
            factoryClassId = "6";
        } else if ("stamp".equals(processMode)) {
            factoryClassId = "8";
        } else if ("hot".equals(processMode)) {
            factoryClassId = "7";
        }
        List list = new ArrayList();
        List list1 = new ArrayList();
        // Finds up to 10 companies of type 2 with to_hide=1 that have a factory_class_info row for
        // the chosen class and whose name contains the escaped term. The result is sorted
        // case-insensitively by name.
        String sql = "select c.id ,c.comp_name from " +
                "company AS c left outer join district AS d on d.id=c.country_id where  c.comp_type=2 and c.to_hide=1 " +
                "and exists(select 1 from factory_class_info fc where fc.factory_id=c.id and fc.factory_class_id=" + factoryClassId + ") " +
                "and c.comp_name like ? order by c.comp_name COLLATE NOCASE ASC limit 10";
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[] {"%" + StringUtils.escapeForLike(subTxt) + "%"});
        // Rows are read into two local lists first. If reading fails partway, the rows read so far
        // are still shown, and the cursor is closed in every case.
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    SingleValue companyValues = new SingleValue();
                    companyValues.setId(ValueParser.toLong(cursor.getString(0)));
                    companyValues.setData(cursor.getString(1));
                    list1.add(companyValues);
                    list.add(cursor.getString(1));
                } while(cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Both shared lists are replaced together, so the row index still links a text with its
        // id. An empty result leaves the text list empty, and updatePopupPosition then dismisses
        // the popup.
        suggestionTexts.clear();
        suggestionValues.clear();
        suggestionTexts.addAll(list);
        suggestionValues.addAll(list1);
        showPopup(client_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The flag is set before setText, so the resulting text change does not search
                // again. The cursor is moved to the end of the chosen name, and the company id is
                // kept for the Intent built in sure().
                suppressNextWatch = true;
                client_et.setText(((SingleValue)suggestionValues.get(i)).getData());
                client_et.setSelection(((SingleValue)suggestionValues.get(i)).getData().length());
                clientId  = ((SingleValue)suggestionValues.get(i)).getId();
                dismissPopup();

            }
        });
    }

    /**
     * A response that arrives after focus has left the order field is dropped, so a late reply
     * cannot open a popup under another field.
     */
    private void applyOrderNoResults(String response) {
        if (order_no_et == null || !order_no_et.hasFocus()) {
            return;
        }
        // The response is expected to be a JSON array. It is wrapped as {"list": ...} so it can be
        // parsed into SaleOrderQuery.
        SaleOrderQuery saleOrderQuery = JsonUtils.fromJson("{\"list\":" + response + "}", SaleOrderQuery.class);
        if (saleOrderQuery != null && saleOrderQuery.getList() != null && !saleOrderQuery.getList().isEmpty()) {
            List list = new ArrayList();
            List list1 = new ArrayList();
            for (int j = 0;  j < saleOrderQuery.getList().size(); j++) {
                list.add(saleOrderQuery.getList().get(j).getValue());
                list1.add(orderToValue(saleOrderQuery.getList().get(j)));
            }
            suggestionTexts.clear();
            suggestionTexts.addAll(list);
            suggestionValues.clear();
            suggestionValues.addAll(list1);
            showPopup(order_no_et, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    suppressNextWatch = true;
                    order_no_et.setText((String) suggestionTexts.get(i));
                    order_no_et.setSelection(((String)suggestionTexts.get(i)).length());
                    orderId = ((SingleValue)suggestionValues.get(i)).getId();
                    dismissPopup();

                }
            });
        } else {
            // On an empty or unparsable result, only the text list is cleared and the popup is
            // closed. The id list keeps its old entries, but with no rows visible they cannot be
            // picked.
            suggestionTexts.clear();
            dismissPopup();
        }
    }
    /**
     * Sizes the popup to fit between its anchor and the keyboard, keeping a 50 px margin. For
     * example, with a 2000 px screen, the anchor at y 600 and an 800 px keyboard, 550 px are
     * available. A 700 px list is cut to 550, a 300 px list keeps 300, and a negative space gives
     * 0.
     */
    private void updatePopupPosition() {
        if (popupWindow.getAnchorView() != null) {
            View anchorView = popupWindow.getAnchorView();
            int[] location = new int[2];
            anchorView.getLocationInWindow(location);
            int listHeight = ViewHelper.calcListHeight(popupWindow.getListView(), suggestionAdapter);
            int availableHeight = ScreenUtils.getScreenHeight() - location[1] - keyboardHeight - 50;
            popupWindow.setHeight(listHeight >= availableHeight ? Math.max(availableHeight, 0) : listHeight);
            // The popup is shown only while the activity is not finishing. An empty text list
            // closes it instead, and exceptions from show() are printed and not passed on.
            try {
                if (!suggestionTexts.isEmpty()) {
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
    }

    /**
     * A new adapter is built on the shared text list on each call, and the click listener is
     * replaced. The list, listener and anchor must all be set before the position update, which
     * shows the popup.
     */
    private void showPopup(View anchorView, AdapterView.OnItemClickListener listener) {
        suggestionAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, suggestionTexts);
        popupWindow.setAdapter(suggestionAdapter);
        popupWindow.setOnItemClickListener(listener);
        popupWindow.setAnchorView(anchorView);
        updatePopupPosition();
    }

    /**
     * Finds up to 10 products with to_hide equal to 1 whose product number contains the escaped
     * term, sorted by product number.
     */
    private void searchProductNo(final String subTxt) {
        List products = DaoUtils.getProductManager()
                .getQueryBuilder()
                .where(ProductDao.Properties.Product_no.like("%" + StringUtils.escapeForLike(subTxt) + "%"), ProductDao.Properties.To_hide.eq(1))
                .orderAsc(ProductDao.Properties.Product_no)
                .limit(10)
                .list();

        List showList = new ArrayList();
        List showIdList = new ArrayList();
        for (Product product : (List<Product>) products) {
            showList.add(product.getProduct_no());
            showIdList.add(productToValue(product));
        }
        suggestionTexts.clear();
        suggestionValues.clear();
        suggestionTexts.addAll(showList);
        suggestionValues.addAll(showIdList);
        showPopup(product_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The flag is set before setText so that no new search runs. The product id from
                // the matching SingleValue becomes the product filter.
                suppressNextWatch = true;
                product_et.setText(((SingleValue)suggestionValues.get(i)).getData());
                product_et.setSelection(((SingleValue)suggestionValues.get(i)).getData().length());
                productId  = ((SingleValue)suggestionValues.get(i)).getId();
                dismissPopup();

            }
        });
    }
    /**
     * The same handling as applyOrderNoResults, but for the production number field. The chosen id
     * is stored in productionId.
     */
    private void applyProductionNoResults(String response) {
        if (production_no_et == null || !production_no_et.hasFocus()) {
            return;
        }
        SaleOrderQuery saleOrderQuery = JsonUtils.fromJson("{\"list\":" + response + "}", SaleOrderQuery.class);
        if (saleOrderQuery != null && saleOrderQuery.getList() != null && !saleOrderQuery.getList().isEmpty()) {
            List list = new ArrayList();
            List list1 = new ArrayList();
            for (int j = 0;  j < saleOrderQuery.getList().size(); j++) {
                list.add(saleOrderQuery.getList().get(j).getValue());
                list1.add(orderToValue(saleOrderQuery.getList().get(j)));
            }
            suggestionTexts.clear();
            suggestionTexts.addAll(list);
            suggestionValues.clear();
            suggestionValues.addAll(list1);
            showPopup(production_no_et, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    suppressNextWatch = true;
                    production_no_et.setText((String) suggestionTexts.get(i));
                    production_no_et.setSelection(((String)suggestionTexts.get(i)).length());
                    productionId = ((SingleValue)suggestionValues.get(i)).getId();
                    dismissPopup();

                }
            });
        } else {
            suggestionTexts.clear();
            dismissPopup();
        }
    }


    /**
     * Sets all labels and hints through DataQueries language keys. It also picks processOrderType:
     * cut gives "1", machining "2", dyed "3", stamp "4" and hot "5". In each mode, the status row
     * and the expected retrieval date row are hidden when retrieval for that process is turned
     * off.
     */
    protected void applyTitlesAndHints() {
        title_tv.setText(DataQueries.getLangText("Refine"));
        // The status label and the hint of the second date field depend on the filter mode: state
        // and expected retrieval date with isPageCut, next process and retrieve date otherwise.
        if(isPageCut){
            tv_order_filter_status_tag.setText(DataQueries.getLangText("state"));
            expected_retrieval_date.setHint(DataQueries.getLangText("expected_retrieval_date"));
        }else{
            tv_order_filter_status_tag.setText(DataQueries.getLangText("next_process"));
            expected_retrieval_date.setHint(DataQueries.getLangText("The retrieve date"));
        }
        product_et.setHint(DataQueries.getLangText("Product No."));
        production_no_et.setHint(DataQueries.getLangText("pro_id"));
        if ("cut".equals(processMode)) {
            processOrderType = "1";
            order_no_et.setHint(DataQueries.getLangText("Cutting order No."));
            client_et.setHint(DataQueries.getLangText("Cutting company"));
            date_tv.setHint(DataQueries.getLangText("Tailoring date"));
            if(!ProductionOrderRetrieveFlags.isCutRetrieveEnabled()){
                rl_order_filter_status.setVisibility(View.GONE);
                layout_order_filter_expected_retrieval_date.setVisibility(View.GONE);
            }
        } else if ("machining".equals(processMode)) {
            processOrderType = "2";
            order_no_et.setHint(DataQueries.getLangText("Processing order No."));
            client_et.setHint(DataQueries.getLangText("Processing company"));
            date_tv.setHint(DataQueries.getLangText("Processing date"));
            if(!ProductionOrderRetrieveFlags.isMachiningRetrieveEnabled()){
                rl_order_filter_status.setVisibility(View.GONE);
                layout_order_filter_expected_retrieval_date.setVisibility(View.GONE);
            }
        } else if ("dyed".equals(processMode)) {
            processOrderType = "3";
            order_no_et.setHint(DataQueries.getLangText("Dyeing washing order No."));
            client_et.setHint(DataQueries.getLangText("Dyeing Washing Company"));
            date_tv.setHint(DataQueries.getLangText("Dyeing Washing date"));
            if(!ProductionOrderRetrieveFlags.isDyedRetrieveEnabled()){
                rl_order_filter_status.setVisibility(View.GONE);
                layout_order_filter_expected_retrieval_date.setVisibility(View.GONE);
            }
        } else if ("stamp".equals(processMode)) {
            processOrderType = "4";
            order_no_et.setHint(DataQueries.getLangText("Printing order No."));
            client_et.setHint(DataQueries.getLangText("Printing company"));
            date_tv.setHint(DataQueries.getLangText("Printing date"));
            if(!ProductionOrderRetrieveFlags.isStampRetrieveEnabled()){
                rl_order_filter_status.setVisibility(View.GONE);
                layout_order_filter_expected_retrieval_date.setVisibility(View.GONE);
            }
        } else if ("hot".equals(processMode)) {
            processOrderType = "5";
            order_no_et.setHint(DataQueries.getLangText("Ironing order No."));
            client_et.setHint(DataQueries.getLangText("Ironing company"));
            date_tv.setHint(DataQueries.getLangText("Ironing date"));
            if(!ProductionOrderRetrieveFlags.isHotRetrieveEnabled()){
                rl_order_filter_status.setVisibility(View.GONE);
                layout_order_filter_expected_retrieval_date.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Set from the fragment arguments in initViews. If the value matches none of the five modes,
     * processOrderType keeps its default.
     */
    private  String processMode = "";//processMode：类型
    /**
     * Sent in the "where" parameter of the order and production number requests. It defaults to
     * "1" until applyTitlesAndHints changes it.
     */
    String processOrderType = "1";

    @OnClick
    void back() {
        dismissPopup();

    }


    @OnClick
    void reset() {

        // A quick second tap does nothing. Clearing the text fields fires their watchers, which
        // may open a suggestion popup, so the dismissPopup at the end of the reset closes it.
        if (!ClickFilter.isDoubleClick()) {
            order_no_et.setText("");
            client_et.setText("");
            product_et.setText("");
            date_tv.setText("");
            expected_retrieval_date.setText("");
            production_no_et.setText("");
            // The reset status matches the mode: "unfinished" with status 1 when isPageCut,
            // otherwise "all" with -2.
            if(isPageCut){
                status_tv.setText(DataQueries.getLangText("unfinished"));

                status_id=1;
            }else{
                status_tv.setText(DataQueries.getLangText("all"));

                status_id=-2;
            }

            clientId =0L;
            productId =0L;
            orderId = 0L;
            productionId =0L;
            dismissPopup();
        }

    }

    @OnClick
    void selectFromDate() {
        dismissPopup();
        // The picked date string is written into date_tv as it is. sure() later checks it for a
        // "start - end" range.
        DateUtils.showDatePicker(context, "process", new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String selectedDate) {
                date_tv.setText(selectedDate);
            }
        });


    }

    @OnClick
    void selectToDate() {
        dismissPopup();
        // Works like selectFromDate, but fills the expected retrieval date field.
        DateUtils.showDatePicker(context, "process", new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String selectedDate) {
                expected_retrieval_date.setText(selectedDate);
            }
        });

    }

    @OnClick
    void statusClick() {
        dismissPopup();
        // A new popup is created, and only the text list is refilled. suggestionValues is left as
        // it was, since the status handler maps rows itself.
        popupWindow = new ListPopupWindow(context);

        suggestionTexts.clear();


        // With isPageCut, the rows are all, unfinished and finished. Otherwise the rows are all,
        // then each process that is not the current mode and whose index flag is on, then
        // warehousing.
        if(isPageCut){
            suggestionTexts.add(DataQueries.getLangText("all"));


            suggestionTexts.add(DataQueries.getLangText("unfinished"));
            suggestionTexts.add(DataQueries.getLangText("finished"));
        }else{
            suggestionTexts.add(DataQueries.getLangText("all"));


            if (!"cut".equals(processMode) && ProductionOrderRetrieveFlags.canCutIndex()) {
                suggestionTexts.add(DataQueries.getLangText("Cut"));
            }

            if (!"machining".equals(processMode) && ProductionOrderRetrieveFlags.canMachiningIndex()) {
                suggestionTexts.add(DataQueries.getLangText("Processing"));
            }

            if (!"dyed".equals(processMode) && ProductionOrderRetrieveFlags.canDyedIndex()) {
                suggestionTexts.add(DataQueries.getLangText("Dyeing & washing"));
            }

            if (!"stamp".equals(processMode) && ProductionOrderRetrieveFlags.canStampIndex()) {
                suggestionTexts.add(DataQueries.getLangText("Printing2"));
            }

            if (!"hot".equals(processMode) && ProductionOrderRetrieveFlags.canHotIndex()) {
                suggestionTexts.add(DataQueries.getLangText("Ironing"));
            }
            suggestionTexts.add(DataQueries.getLangText("warehousing_no"));


        }


        showPopup(status_tv, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Row 0 is always "all", which gives -2. With isPageCut, the row index maps
                // straight to the status. Otherwise rows are matched by their text, because which
                // rows exist depends on the mode and the flags. For example, in cut mode with
                // every flag on, row 1 is Processing, which gives 2.
                if (i == 0)
                    status_id = -2;

                if(isPageCut){

                    if (i == 1)
                        status_id = 1;
                    else if (i == 2)
                        status_id = 2;
                }else{
                    String tempStatus = (String) suggestionTexts.get(i);
                    if (tempStatus.equals(DataQueries.getLangText("Cut"))) {
                        status_id = 1;
                    } else if (tempStatus.equals(DataQueries.getLangText("Processing"))) {
                        status_id = 2;
                    } else if (tempStatus.equals(DataQueries.getLangText("Dyeing & washing"))) {
                        status_id = 3;
                    } else if (tempStatus.equals(DataQueries.getLangText("Printing2"))) {
                        status_id = 4;
                    } else if (tempStatus.equals(DataQueries.getLangText("Ironing"))) {
                        status_id = 5;
                    }else if (tempStatus.equals(DataQueries.getLangText("warehousing_no"))) {
                        status_id = 20;
                    }
                }


                status_tv.setText((CharSequence) suggestionTexts.get(i));
                dismissPopup();
            }
        });

    }

    @OnClick
    void sure() {
        dismissPopup();

        // Each date field may hold a "start - end" range. When the text contains " - " it is split
        // into its two parts. Otherwise both parts stay empty strings. A compareDates result of -1
        // shows a toast and stops the confirm, leaving the filter unsent and unsaved.
        String from_date= date_tv.getText().toString().trim();
        String to_date= expected_retrieval_date.getText().toString().trim();

        if(!TextUtils.isEmpty(from_date)){
            String start,end;
            start = "";
            end = "";
            String[] aa = {start,end};
            if(!TextUtils.isEmpty(from_date) && from_date.contains(" - ")){
                aa = from_date.split(" - ");
            }
            if(DateUtils.compareDates(aa[0],aa[1])==-1){
                ToastUtils.showToast(DataQueries.getLangText("Start date cannot be greater than end date"));
                return;
            }
        }

        if(!TextUtils.isEmpty(to_date)){
            String start,end;
            start = "";
            end = "";
            String[] aa = {start,end};
            if(!TextUtils.isEmpty(to_date) && to_date.contains(" - ")){
                aa = to_date.split(" - ");
            }

            if(DateUtils.compareDates(aa[0],aa[1])==-1){
                ToastUtils.showToast(DataQueries.getLangText("Start date cannot be greater than end date"));
                return;
            }
        }



        // An id is cleared only when its field is empty. A field whose text was edited without
        // picking a suggestion keeps the id of the last row picked.
        if(TextUtils.isEmpty(client_et.getText().toString().trim()))
            clientId =0L;
        if(TextUtils.isEmpty(product_et.getText().toString().trim()))
            productId =0L;
        if(TextUtils.isEmpty(order_no_et.getText().toString().trim()))
            orderId = 0L;
        if(TextUtils.isEmpty(production_no_et.getText().toString().trim()))
            productionId =0L;
        
        // When the current process type is not enabled, the status filter is forced to all (-2)
        // before it is sent.
        if (!ProcessDataUtil.isProcessTypeEnabled(processMode)) {
            status_id = -2;
        }

        // The Intent keys are what the host reads. The cast below requires the fragment to be
        // hosted by ProcessListActivity, and any other host throws ClassCastException.
        Intent extra = new Intent();
        extra.putExtra("process_order_no", order_no_et.getText().toString().trim());
        extra.putExtra("order_id", orderId);
        extra.putExtra("client_id", clientId);
        extra.putExtra("product_id", productId);
        extra.putExtra("product_name", product_et.getText().toString());
        extra.putExtra("from_date", date_tv.getText().toString().trim());
        extra.putExtra("to_date", expected_retrieval_date.getText().toString().trim());
        extra.putExtra("production_id", productionId);
        extra.putExtra("status", status_id);
        extra.putExtra("type", getArguments().getString("type"));
        ((ProcessListActivity)getActivity()).handleResult(extra);

        // The filter is saved to the singleton for its mode only after the result has been handed
        // over, so the next initViews restores these values.
        if(isPageCut){
            saveFilter();
        }else{
            saveRetrieveFilter();
        }
    }


    @OnClick
    void clearClick() {

    }

    /**
     * One watcher is added to each search field, and it keeps that field so dispatchSearch knows
     * which search to run. Only afterTextChanged acts: it skips the single change caused by a
     * suggestion click and starts a search on every other change.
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
            if (suppressNextWatch) {
                suppressNextWatch = false;
            } else {
                dispatchSearch(editText);
            }
        }
    }



}
