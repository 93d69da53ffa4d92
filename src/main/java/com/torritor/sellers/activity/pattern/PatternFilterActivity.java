/*
 * Collects filter criteria for a list of pattern records and hands them back to the calling screen
 * as Intent extras when this screen is left. Focusing or typing in either text field starts a
 * lookup. Pattern numbers come from a POST autocomplete request, and product numbers come from a
 * local greenDAO query. Both feed one ListPopupWindow through the shared patternNames list, and
 * the state picker reuses that same popup and list. A global-layout listener tracks the soft
 * keyboard height so updatePopupPosition can keep the popup above it, and back assembles and
 * returns the result.
 */
package com.torritor.sellers.activity.pattern;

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
import com.torritor.sellers.database.dao.ProductDao;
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

import app.lang.DataQueries;

import org.greenrobot.greendao.query.QueryBuilder;

import app.util.DateUtils;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ViewHelper;

/**
 * 筛选打版单
 */
public class PatternFilterActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.OK_tv)
    TextView OK_tv;
    @BindView(R.id.tv_pattern_no_tag)
    TextView tv_pattern_no_tag;
    @BindView(R.id.et_pattern_no)
    EditText et_pattern_no;
    @BindView(R.id.tv_product_no_tag)
    TextView tv_product_no_tag;
    @BindView(R.id.et_product_no)
    EditText et_product_no;
    @BindView(R.id.tv_state_tag)
    TextView tv_state_tag;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_start_date_tag)
    TextView tv_start_date_tag;
    @BindView(R.id.tv_start_date)
    TextView tv_start_date;
    @BindView(R.id.tv_end_date_tag)
    TextView tv_end_date_tag;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    /**
     * Dropdown shared by all three pickers. Focus changes and the state picker replace it with a
     * new instance, so showPopup sets its anchor, adapter and click listener again every time.
     */
    private ListPopupWindow popupWindow;
    /**
     * Rebuilt by each showPopup over patternNames; updatePopupPosition also uses it to measure the
     * list height.
     */
    private ArrayAdapter adapter;
    /**
     * Set just before a suggestion is written into a field. The afterTextChanged call caused by
     * that setText then consumes the flag instead of starting a new search for the chosen text.
     */
    private boolean ignoreTextChange = false;
    /**
     * Rows currently in the popup, whichever picker filled them. The adapter reads this list
     * directly, so clearing it also empties the popup.
     */
    private List<String> patternNames;
    /**
     * Runs parallel to patternNames while product suggestions are shown: index i holds the id and
     * display text for row i.
     */
    private List<SingleValue> productOptions;
    private List<String> suggestions = new ArrayList<>();
    /**
     * Chosen product id as a string. It is null after the product field is edited by hand, and
     * back sets it to an empty string when that field is blank.
     */
    private String productId;
    /**
     * -2 means all states, 1 not quoted and 2 quoted; -2 is also what back returns when no state
     * was picked.
     */
    private int patternState = -2;
    private android.view.View decorView;
    /**
     * Root view height minus the visible window frame height, recomputed on every global layout.
     */
    private int keyboardHeight;

    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Copies the product id and the display form of its product number into the row model used by
     * the product suggestions.
     */
    private SingleValue toSingleValue(Product product) {
        SingleValue singleValue = new SingleValue();
        singleValue.setId(product.getId());
        singleValue.setData(StringUtils.display(product.getProduct_no()));
        return singleValue;
    }

    /**
     * Anchors the popup on the pattern field before the request is sent. The response is handled
     * by showPatternSuggestions, and a failed request leaves the popup as it was.
     */
    private void fetchPatternSuggestions(String keyword) {
        popupWindow.setAnchorView(et_pattern_no);
        String url = AppUrl.getAutocompletePatternnoUrl();
        Map<String, String> params = new HashMap<>();
        params.put("term", keyword);
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                showPatternSuggestions(result);
            }

            @Override
            public void onFail(Throwable ex) {
            }
        });
    }

    /**
     * Runs synchronously against the local database. It returns product numbers containing the
     * keyword (escaped for LIKE) where To_hide equals 1, sorted ascending and capped at 10 rows.
     * An empty keyword becomes "%%", so focusing an empty field lists the first 10 product
     * numbers.
     */
    private void searchProductNumbers(String keyword) {
        QueryBuilder<Product> qb = DaoUtils.getProductManager().getQueryBuilder();
        List<Product> products = qb.where(ProductDao.Properties.Product_no.like("%" + StringUtils.escapeLike(keyword) + "%"), ProductDao.Properties.To_hide.eq(1))
                .orderAsc(ProductDao.Properties.Product_no).limit(10).list();
        List<String> productNoList = new ArrayList<>();
        List<SingleValue> optionList = new ArrayList<>();
        for (Product product : products) {
            // The row text uses the normalized number, while the SingleValue keeps the display
            // form. Both lists are filled in the same order, so a clicked position indexes either
            // one.
            productNoList.add(StringUtils.normalize(product.getProduct_no()));
            optionList.add(toSingleValue(product));
        }
        patternNames.clear();
        patternNames.addAll(productNoList);
        productOptions.clear();
        productOptions.addAll(optionList);
        showPopup(et_product_no, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Writes the display text, moves the cursor to its end and records the id. The
                // flag stops this setText from clearing productId again in FilterTextWatcher.
                ignoreTextChange = true;
                et_product_no.setText(productOptions.get(position).getData());
                et_product_no.setSelection(productOptions.get(position).getData().length());
                productId = productOptions.get(position).getId() + "";
                dismissPopup();
            }
        });
    }

    /**
     * Picks the lookup by the field's view id; any other view is ignored.
     */
    private void dispatchSearch(EditText editText) {
        String keyword = editText.getText().toString();
        switch (editText.getId()) {
            case R.id.et_pattern_no:
                fetchPatternSuggestions(keyword);
                return;
            case R.id.et_product_no:
                searchProductNumbers(keyword);
                return;
            default:
                return;
        }
    }

    /**
     * Drops results that arrive after the pattern field lost focus, so the popup does not reopen
     * under another field.
     */
    private void showPatternSuggestions(String json) {
        if (et_pattern_no == null || !et_pattern_no.hasFocus()) {
            return;
        }
        // The response body is a bare JSON array, so it is wrapped as the value of "list" before
        // being parsed into StorageOrderQuery.
        StorageOrderQuery query = JsonUtils.fromJson("{\"list\":" + json + "}", StorageOrderQuery.class);
        // A failed parse or an empty array clears the rows and closes the popup.
        if (query == null || query.getList() == null || query.getList().isEmpty()) {
            patternNames.clear();
            dismissPopup();
            return;
        }
        List<String> patternNoList = new ArrayList<>();
        for (int i = 0; i < query.getList().size(); i++) {
            patternNoList.add(query.getList().get(i).getValue());
        }
        patternNames.clear();
        patternNames.addAll(patternNoList);
        showPopup(et_pattern_no, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ignoreTextChange = true;
                et_pattern_no.setText(patternNames.get(position));
                et_pattern_no.setSelection(patternNames.get(position).length());
                dismissPopup();
            }
        });
    }

    /**
     * Sizes the popup to fit between its anchor and the keyboard, then shows it only if there are
     * rows. Example: screen height 1920, anchor top at y=400 and keyboard 800 give 1920-400-800-50
     * = 670. A list measuring 900 is cut to 670, a list measuring 300 keeps 300, and negative
     * space becomes 0.
     */
    private void updatePopupPosition() {
        if (popupWindow.getAnchorView() != null) {
            View v = popupWindow.getAnchorView();
            int[] location = new int[2];
            v.getLocationInWindow(location);
            //弹窗高度不超过锚点下方、输入法以上的可用高度
            int measureHeight = ViewHelper.calcListHeight(popupWindow.getListView(), adapter);
            int height = ScreenUtils.getScreenHeight() - location[1] - keyboardHeight - 50;
            height = measureHeight >= height ? Math.max(height, 0) : measureHeight;
            popupWindow.setHeight(height);
            // Any exception from showing or refreshing the popup is caught and printed, so it does
            // not end the activity.
            try {
                if (!patternNames.isEmpty()) {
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
    }

    /**
     * Creates a new adapter over patternNames, then sets the click handler and the anchor before
     * sizing. updatePopupPosition measures through that adapter and positions relative to that
     * anchor.
     */
    private void showPopup(View showView, AdapterView.OnItemClickListener onItemClickListener) {
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, patternNames);
        popupWindow.setAdapter(adapter);
        //测量popupwindow的高度，必须要在adapter创建后
        popupWindow.setOnItemClickListener(onItemClickListener);
        popupWindow.setAnchorView(showView);
        updatePopupPosition();
    }

    /**
     * Also bound to OK_tv. Returns the trimmed pattern number, product id, both dates and
     * patternState with RESULT_OK, then finishes. A blank product field forces product_id to "".
     * If text was typed but no row was picked after the last edit, product_id stays null.
     */
    @OnClick(R.id.back)
    void back() {
        dismissPopup();
        if (TextUtils.isEmpty(et_product_no.getText().toString().trim())) {
            productId = "";
        }
        Intent intent = new Intent();
        intent.putExtra("pattern_no", et_pattern_no.getText().toString().trim());
        intent.putExtra("product_id", productId);
        intent.putExtra("from_pattern_date", tv_start_date.getText().toString().trim());
        intent.putExtra("to_pattern_date", tv_end_date.getText().toString().trim());
        intent.putExtra("pattern_state", patternState);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Gaining focus creates a fresh popup and runs the lookup for the field's current text, so
     * suggestions appear before any typing. Losing focus closes the popup.
     */
    @OnFocusChange(value = {R.id.et_pattern_no, R.id.et_product_no})
    void filterFocusChange(EditText editText, boolean hasFocus) {
        if (hasFocus) {
            popupWindow = new ListPopupWindow(context);
            dispatchSearch(editText);
        } else {
            dismissPopup();
        }
    }

    /**
     * Starts with empty row lists and asks for a wrap-content popup; updatePopupPosition overrides
     * the height on each show.
     */
    @Override
    protected void initData() {
        patternNames = new ArrayList<>();
        productOptions = new ArrayList<>();
        popupWindow.setWidth(ListPopupWindow.WRAP_CONTENT);
        popupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);
    }

    /**
     * Every label and hint is looked up by key in DataQueries. The state text starts as "all",
     * matching the default patternState of -2.
     */
    @Override
    protected void initLanguage() {
        title_tv.setText(DataQueries.getLangText("Refine"));
        tv_pattern_no_tag.setText(DataQueries.getLangText("Prototype No."));
        et_pattern_no.setHint(DataQueries.getLangText("Prototype No."));
        tv_product_no_tag.setText(DataQueries.getLangText("Product No."));
        et_product_no.setHint(DataQueries.getLangText("Product No."));
        tv_state_tag.setText(DataQueries.getLangText("state"));
        tv_state.setText(DataQueries.getLangText("all"));
        tv_start_date_tag.setText(DataQueries.getLangText("Start date"));
        tv_start_date.setHint(DataQueries.getLangText("Start date"));
        tv_end_date_tag.setText(DataQueries.getLangText("expiry date"));
        tv_end_date.setHint(DataQueries.getLangText("expiry date"));
    }

    /**
     * Hides the confirm button, creates the first popup and attaches one watcher to each text
     * field.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        OK_tv.setVisibility(View.GONE);
        popupWindow = new ListPopupWindow(context);
        et_pattern_no.addTextChangedListener(new FilterTextWatcher(et_pattern_no));
        et_product_no.addTextChangedListener(new FilterTextWatcher(et_product_no));
        et_pattern_no.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        et_product_no.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        decorView = getWindow().getDecorView();
        // Runs on every layout pass, including when the keyboard opens or closes. Example: a root
        // height of 1920 and a visible frame from 0 to 1120 give keyboardHeight 800. An open popup
        // is then resized against the new value.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int screenHeight = decorView.getRootView().getHeight();
                int heightDiff = screenHeight - (r.bottom - r.top);
                if (keyboardHeight != heightDiff) {
                    keyboardHeight = heightDiff;
                }
                if (popupWindow.isShowing()) {
                    updatePopupPosition();
                }
            }
        });
        //设置键盘类型
        if ("0".equals(UserPrefs.getKeyboardType())) {
            // A keyboard-type preference of "0" gives the product field a numeric keyboard.
            et_product_no.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * Closes any suggestion popup and writes the picked date string straight into the start-date
     * view, which back returns as from_pattern_date.
     */
    @OnClick(R.id.tv_start_date)
    void selectFromDate() {
        dismissPopup();
        DateUtils.showDatePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                tv_start_date.setText(date);
            }
        });
    }

    /**
     * Same as selectFromDate, but fills the end-date view that back returns as to_pattern_date.
     */
    @OnClick(R.id.tv_end_date)
    void selectToDate() {
        dismissPopup();
        DateUtils.showDatePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                tv_end_date.setText(date);
            }
        });
    }

    /**
     * Replaces the popup and fills patternNames with three localized options. The click handler
     * maps a row back to patternState by comparing its text with those same strings. Example:
     * picking the second row sets patternState to 1 and shows "Not quoted" text in tv_state.
     */
    @OnClick(R.id.tv_state)
    void stateClick() {
        dismissPopup();
        popupWindow = new ListPopupWindow(context);
        final String all = DataQueries.getLangText("all");
        final String un_require = DataQueries.getLangText("Not quoted");
        final String require = DataQueries.getLangText("Has quoted");
        patternNames.clear();
        patternNames.add(all);
        patternNames.add(un_require);
        patternNames.add(require);
        showPopup(tv_state, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (patternNames.get(position).equals(all)) {
                    patternState = -2;
                } else if (patternNames.get(position).equals(un_require)) {
                    patternState = 1;
                } else if (patternNames.get(position).equals(require)) {
                    patternState = 2;
                }
                tv_state.setText(patternNames.get(position));
                dismissPopup();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_filter;
    }

    /**
     * One watcher per field, holding that field so afterTextChanged knows which one changed.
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
            if (ignoreTextChange) {
                ignoreTextChange = false;
                return;
            }
            // A manual edit of the product field drops the chosen productId, because the text may
            // no longer name that product.
            if (editText == et_product_no) {
                productId = null;
            }
            dispatchSearch(editText);
        }
    }
}
