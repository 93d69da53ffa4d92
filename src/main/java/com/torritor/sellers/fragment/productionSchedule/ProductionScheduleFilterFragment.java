/*
 * Lets the user build a production-schedule filter from a client, a product, a date range and a
 * stage status, then hands it to the hosting ProductionScheduleListActivity. The client and
 * product fields query the local database when they gain focus and on every edit. Up to ten
 * matches appear in a ListPopupWindow anchored under the field, and picking a row stores that
 * row's id. The status field offers a list of stages limited by permission flags. The popup's
 * height is recomputed from the anchor's position and a keyboard height tracked by a global layout
 * listener. Confirming checks the date range, sends the values in an Intent and saves them into a
 * singleton, from which setupViews restores them the next time the fragment's views are set up.
 */
package com.torritor.sellers.fragment.productionSchedule;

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
import com.torritor.sellers.activity.productionSchedule.ProductionScheduleListActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.data.singleton.SingletonProdutionScheduleFilter;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.Product;

import app.settings.UserPrefs;
import app.config.ProductionOrderRetrieveFlags;
import app.lang.DataQueries;
import app.util.AppLogger;
import app.util.DateUtils;
import util.ScreenUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class ProductionScheduleFilterFragment extends BaseFragment {
    @BindView(R.id.btn_title_left)
    ImageButton btn_title_left;
    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right;
    @BindView(R.id.btn_title_right2)
    ImageButton btn_title_right2;
    @BindView(R.id.client_et)
    EditText client_et;
    @BindView(R.id.from_date_tv)
    TextView from_date_tv;
    @BindView(R.id.product_et)
    EditText product_et;
    @BindView(R.id.status_tv)
    TextView status_tv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.view_bar)
    View view_bar;

    /**
     * Set by a dropdown click just before the picked text is written into the field. The watcher
     * sees the flag, clears it and skips its search, so choosing a row does not immediately reopen
     * the dropdown with a new query.
     */
    private boolean isSelecting = false;
    /**
     * Id of the picked client. 0 stands for no client, and sure resets it to 0 when the client
     * field is blank; productId follows the same rule for the product field.
     */
    private long clientId = 0;
    private long productId = 0;
    /**
     * Stage code: -2 means "all", and 1 to 5 are the stages assigned in statusClick.
     */
    private int status = -2;
    /**
     * Shared by the client, product and status dropdowns. Focus gains and statusClick replace it
     * with a new instance, and dismissPopup acts only on the current one.
     */
    private ListPopupWindow popupWindow;
    /**
     * Raw parallel lists. labels backs the adapter, and items holds a SingleValue for each search
     * label at the same index, so a click position i maps to the right id.
     */
    private List labels, items;
    private ArrayAdapter adapter;
    /**
     * Keyboard height in pixels, refreshed on every global layout pass and subtracted from the
     * space available to the popup.
     */
    private int keyboardHeight;
    private View decorView;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_product_schedule_filter_layout;
    }

    /**
     * The setHeight call needs popupWindow to be non-null already; in this class it is created
     * only by setupViews and by the focus and status handlers.
     */
    @Override
    protected void initData() {
        labels = new ArrayList();
        items = new ArrayList();
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick(R.id.btn_title_left)
    void back() {
        dismissPopup();
    }

    @OnClick(R.id.clear)
    void clearClick() {

    }

    /**
     * 设置筛选条件焦点切换
     */
    @OnFocusChange({R.id.client_et,
            R.id.product_et})
    void filterFocusChange(EditText editText, boolean hasFocus) {
        if (hasFocus) {
            popupWindow = new ListPopupWindow(context);
            search(editText);
        } else {
            dismissPopup();
        }
    }

    @Override
    protected void setupViews(View view, Bundle savedInstanceState) {
        applyLabels();
        restoreFilterState();

        client_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        product_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);

        btn_title_left.setVisibility(View.GONE);
        title_tv.setVisibility(View.VISIBLE);
        // The spacer is given the status bar's height so the title row sits below the status bar.
        LinearLayout.LayoutParams bar = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bar.height = ViewHelper.getStatusBarHeight(context);
        view_bar.setLayoutParams(bar);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // setMargins takes pixels, so this 16 is in pixels, not density-independent units.
        lp.setMargins(16, 0, 0, 0);
        title_tv.setLayoutParams(lp);
        ViewHelper.setImageDrawable(btn_title_right2, R.mipmap.index_add);
        ViewHelper.setImageDrawable(btn_title_right, R.mipmap.process_filter_reset);
        popupWindow = new ListPopupWindow(context);

        client_et.addTextChangedListener(new FilterTextWatcher(client_et));
        product_et.addTextChangedListener(new FilterTextWatcher(product_et));

        //监听键盘开启关闭
        decorView = getActivity().getWindow().getDecorView();
        // keyboardHeight is the root view height minus the visible frame height. For example, a
        // root of 1920 with a visible frame from 72 to 1200 gives 1920 - 1128 = 792. If a dropdown
        // is showing, it is resized so the keyboard does not cover it.
        addDecorLayoutListener(decorView, new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取View可见区域的bottom
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int rootInvisibleHeight = decorView.getRootView().getHeight();
                keyboardHeight = rootInvisibleHeight - (rect.bottom - rect.top); //键盘高度

                if (popupWindow.isShowing()) {
                    updatePopupPosition();
                }
            }
        });
        // A keyboard preference of "0" makes the product field show a number keyboard.
        // setRawInputType changes only the keyboard, not the field's text handling.
        if ("0".equals(UserPrefs.getKeyboardType())) {
            product_et.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    @OnClick(R.id.btn_title_right2)
    void reset() {
        client_et.setText("");
        product_et.setText("");
        from_date_tv.setText("");
        status_tv.setText(DataQueries.getLangText("all"));
        status = -2;
        clientId = 0;
        productId = 0;
        dismissPopup();
    }

    /**
     * 设置所要查询的数据的开始时间和结束时间
     */
    @OnClick(R.id.from_date_tv)
    void selectFromDate() {
        dismissPopup();
        // The picked text is stored as is. sure later splits it on " - " to compare the two dates.
        DateUtils.showDatePicker(context, "process", new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                from_date_tv.setText(date);
            }
        });
    }

    /**
     * 单据状态
     */
    @OnClick(R.id.status_tv)
    void statusClick() {
        dismissPopup();
        popupWindow = new ListPopupWindow(context);

        // labels and codes are built together: row 0 is always "all" (-2), followed by the
        // permitted stages in fixed order. For example, if only cutting and ironing are allowed,
        // labels become [all, Cut, Ironing] and codes [-2, 1, 5], so picking row 2 sets status to
        // 5. items is left untouched, and this dropdown does not use it.
        labels.clear();
        final List<Integer> codes = new ArrayList<>();
        labels.add(DataQueries.getLangText("all"));
        codes.add(-2);
        if (ProductionOrderRetrieveFlags.canCutIndex()) {
            labels.add(DataQueries.getLangText("Cut"));
            codes.add(1);
        }
        if (ProductionOrderRetrieveFlags.canMachiningIndex()) {
            labels.add(DataQueries.getLangText("Processing"));
            codes.add(2);
        }
        if (ProductionOrderRetrieveFlags.canDyedIndex()) {
            labels.add(DataQueries.getLangText("Dyeing washing"));
            codes.add(3);
        }
        if (ProductionOrderRetrieveFlags.canStampIndex()) {
            labels.add(DataQueries.getLangText("Printing2"));
            codes.add(4);
        }
        if (ProductionOrderRetrieveFlags.canHotIndex()) {
            labels.add(DataQueries.getLangText("Ironing"));
            codes.add(5);
        }

        showDropdown(status_tv, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row 0 is "all" (-2); any other row gives the status code of the stage it shows.
                status = codes.get(i);

                status_tv.setText((CharSequence) labels.get(i));
                dismissPopup();
            }
        });
    }

    /**
     * 点击确定按钮
     */
    @OnClick(R.id.btn_title_right)
    void sure() {
        // Blank text resets the matching id to 0, so a client or product picked earlier is not
        // sent for a field the user has emptied.
        dismissPopup();
        if (TextUtils.isEmpty(client_et.getText().toString().trim())) {
            clientId = 0;
        }

        if (TextUtils.isEmpty(product_et.getText().toString().trim())) {
            productId = 0;
        }

        String fromDate = from_date_tv.getText().toString().trim();
        // Checked only when a date was chosen; if the text has no " - ", both parts stay as empty
        // strings. When compareDates returns -1, the toast is shown and the method returns, so
        // nothing is sent or saved.
        if (!TextUtils.isEmpty(fromDate)) {
            String[] time = new String[]{"", ""};
            if (!TextUtils.isEmpty(fromDate) && fromDate.contains(" - ")) {
                time = fromDate.split(" - ");
            }
            if (DateUtils.compareDates(time[0], time[1]) == -1) {
                ToastUtils.showToast(DataQueries.getLangText("Start date cannot be greater than end date"));
                return;
            }
        }

        // Ids are sent as long, status as int, and the product text as typed. type is copied from
        // the fragment's arguments, so arguments must be set.
        Intent i = new Intent();
        i.putExtra("client_id", clientId);
        i.putExtra("product_id", productId);
        i.putExtra("product_name", product_et.getText().toString());
        i.putExtra("from_date", from_date_tv.getText().toString().trim());
        i.putExtra("status", status);
        i.putExtra("type", getArguments().getString("type"));

        // The cast requires the host to be ProductionScheduleListActivity; any other host makes it
        // throw ClassCastException.
        ProductionScheduleListActivity activity = (ProductionScheduleListActivity) getActivity();
        activity.handleFilterResult(i);
        // Saved only after a successful hand-off, so a rejected date range leaves the stored
        // filter unchanged.
        saveFilterState();
    }

    /**
     * Writes trimmed texts, both ids and the status into the singleton. The status label is stored
     * too, so restoring can show it without rebuilding the status list.
     */
    private void saveFilterState() {
        SingletonProdutionScheduleFilter.getInstance().setClient(client_et.getText().toString().trim());
        SingletonProdutionScheduleFilter.getInstance().setClient_id(clientId);
        SingletonProdutionScheduleFilter.getInstance().setFrom_date(from_date_tv.getText().toString().trim());
        SingletonProdutionScheduleFilter.getInstance().setProduct(product_et.getText().toString().trim());
        SingletonProdutionScheduleFilter.getInstance().setProduct_id(productId);
        SingletonProdutionScheduleFilter.getInstance().setStatus_tv(status_tv.getText().toString().trim());
        SingletonProdutionScheduleFilter.getInstance().setStatus(status);
    }

    /**
     * 多语言
     */
    protected void applyLabels() {
        title_tv.setText(DataQueries.getLangText("Refine"));
        status_tv.setText(DataQueries.getLangText("all"));
        String client_et_et_client_hint = DataQueries.getLangText("Customer name");
        client_et.setHint(client_et_et_client_hint);
        String product_et_et_product_hint = DataQueries.getLangText("Product No.");
        product_et.setHint(product_et_et_product_hint);
        String from_date_tv_expiry = DataQueries.getLangText("expiry date");
        String from_date_tv_start = DataQueries.getLangText("Start date");
        from_date_tv.setHint(from_date_tv_start + "-" + from_date_tv_expiry);
    }

    /**
     * 筛选条件输入框监听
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
            AppLogger.print("===isSelect=" + isSelecting);
            if (isSelecting) {
                isSelecting = false;
            } else {
                search(editText);
            }
        }
    }

    /**
     * 显示浮动窗
     */
    private void showDropdown(View placeholder, AdapterView.OnItemClickListener listener) {
        adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, labels);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(listener);
        popupWindow.setAnchorView(placeholder);
        updatePopupPosition();
    }

    /**
     * Does nothing without an anchor. The list height is clipped to the screen height minus the
     * anchor's top, the keyboard and a 50 px margin. For example, a 1920 screen with the anchor at
     * 400 and a keyboard of 800 leaves 670: a 900 px list shrinks to 670, a 300 px list stays, and
     * a negative space gives 0.
     */
    private void updatePopupPosition() {
        if (popupWindow.getAnchorView() != null) {
            View anchor = popupWindow.getAnchorView();
            int[] loc = new int[2];
            anchor.getLocationInWindow(loc);
            int listHeight = ViewHelper.calcListHeight(popupWindow.getListView(), adapter);
            int screenHeight = ScreenUtils.getScreenHeight();
            int height = screenHeight - loc[1] - keyboardHeight - 50;
            if (listHeight >= height) {
                listHeight = Math.max(height, 0);
            }

            popupWindow.setHeight(listHeight);
            try {
                // An empty result hides the popup instead of showing an empty list. show is
                // skipped while the activity is finishing, and any exception from showing is
                // printed and otherwise ignored.
                if (!labels.isEmpty()) {
                    if (!getActivity().isFinishing()) {
                        popupWindow.show();
                    }

                    if (adapter != null) adapter.notifyDataSetChanged();
                } else {
                    dismissPopup();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Acts only on the current popupWindow instance, and only while it is showing.
     */
    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 根据搜索类型对号查询
     */
    private void search(EditText editText) {
        String keyword = editText.getText().toString();
        switch (editText.getId()) {
            case R.id.client_et:
                searchCompanies(keyword);
                break;
            case R.id.product_et:
                searchProducts(keyword);
                break;
        }
    }

    /**
     * 搜索客户
     */
    private void searchCompanies(String keyword) {
        // Matches names containing the formatted keyword with comp_type 1, at most 10 rows. The
        // results are built in temporary lists and then copied into the shared lists together, so
        // labels and items stay aligned.
        List<Company> companies = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Comp_name.like("%" + StringUtils.formatKeyword(keyword) + "%"))
                .where(CompanyDao.Properties.Comp_type.eq(1)).limit(10).list();

        List tempLabels = new ArrayList();
        List tempItems = new ArrayList();
        for (Company company : companies) {
            tempLabels.add(StringUtils.formatDisplay(company.getComp_name()));
            tempItems.add(companyToValue(company));
        }

        labels.clear();
        items.clear();
        labels.addAll(tempLabels);
        items.addAll(tempItems);

        showDropdown(client_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Set before setText so that the watcher skips the search this setText triggers.
                // The cursor then moves to the end of the new text, and the row's id is kept.
                isSelecting = true;
                client_et.setText(((SingleValue) items.get(i)).getData());
                client_et.setSelection(((SingleValue) items.get(i)).getData().length());
                clientId = ((SingleValue) items.get(i)).getId();
                dismissPopup();
            }
        });
    }

    /**
     * 搜索产品
     */
    private void searchProducts(String keyword) {
        // Matches product numbers containing the formatted keyword where To_hide equals 1, sorted
        // ascending by number, with at most 10 rows. The shared lists are refilled the same way as
        // for companies.
        List<Product> products = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Product_no.like("%" + StringUtils.formatKeyword(keyword) + "%"),
                ProductDao.Properties.To_hide.eq(1)).orderAsc(ProductDao.Properties.Product_no).limit(10).list();

        List tempLabels = new ArrayList();
        List tempItems = new ArrayList();
        for (Product product : products) {
            tempLabels.add(product.getProduct_no());
            tempItems.add(productToValue(product));
        }

        labels.clear();
        items.clear();
        labels.addAll(tempLabels);
        items.addAll(tempItems);

        showDropdown(product_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                isSelecting = true;
                product_et.setText(((SingleValue) items.get(i)).getData());
                product_et.setSelection(((SingleValue) items.get(i)).getData().length());
                productId = ((SingleValue) items.get(i)).getId();
                dismissPopup();
            }
        });
    }

    /**
     * The data text is the same formatted name used for the label, so the text written into the
     * field on a pick matches the row the user tapped.
     */
    private SingleValue companyToValue(Company company) {
        SingleValue singleValue = new SingleValue();
        singleValue.setId(company.getId());
        singleValue.setData(StringUtils.formatDisplay(company.getComp_name()));
        return singleValue;
    }

    private SingleValue productToValue(Product product) {
        SingleValue singleValue = new SingleValue();
        singleValue.setId(product.getId());
        singleValue.setData(product.getProduct_no());
        return singleValue;
    }

    /**
     * The reverse of saveFilterState. It runs before the text watchers are attached, so setting
     * the restored text starts no search.
     */
    private void restoreFilterState() {
        client_et.setText(SingletonProdutionScheduleFilter.getInstance().getClient());
        clientId = SingletonProdutionScheduleFilter.getInstance().getClient_id();
        from_date_tv.setText(SingletonProdutionScheduleFilter.getInstance().getFrom_date());
        product_et.setText(SingletonProdutionScheduleFilter.getInstance().getProduct());
        productId = SingletonProdutionScheduleFilter.getInstance().getProduct_id();
        status_tv.setText(SingletonProdutionScheduleFilter.getInstance().getStatus_tv());
        status = SingletonProdutionScheduleFilter.getInstance().getStatus();
    }
}
