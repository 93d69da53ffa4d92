/*
 * Builds a refine form for the cloth or accessory stock list and returns the result to the hosting
 * ClothStockListActivity. The form has a name field, a manufacturer field, a warehouse field, and
 * either a quantity field or a status picker. The name, manufacturer and warehouse fields query
 * the local database as the user types or focuses them. Matches appear in one shared
 * ListPopupWindow, backed by the parallel lists suggestionNames and suggestionValues. Picking a
 * manufacturer or warehouse records its id. On confirm, the field values are copied into a
 * ClothStockListFilter, serialized to JSON, and passed to the activity's handleFilterResult.
 */
package com.torritor.sellers.fragment.clothAndAccessory;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.torritor.sellers.activity.clothAndAccessory.ClothStockListActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.clothAndAccessory.ClothStockListFilter;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.AccessoryDao;
import com.torritor.sellers.database.dao.ClothDao;
import com.torritor.sellers.database.dao.MaterialWarehouseDao;
import com.torritor.sellers.database.table.Accessory;
import com.torritor.sellers.database.table.Cloth;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.MaterialWarehouse;
import com.torritor.sellers.gson.JsonUtils;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.settings.UserPrefs;
import app.util.ClickFilter;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class ClothStockListFilterFragment extends BaseFragment {
    @BindView(R.id.btn_title_left)
    ImageButton btn_title_left;
    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right;
    @BindView(R.id.btn_title_right2)
    ImageButton btn_title_right2;
    @BindView(R.id.tv_title_left)
    TextView title_tv;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.et_filter_factory_name)
    EditText et_filter_factory_name;
    @BindView(R.id.tv_filter_status)
    TextView tv_filter_status;
    @BindView(R.id.et_filter_name)
    EditText et_filter_name;
    @BindView(R.id.et_cloth_warehouse_name)
    EditText et_cloth_warehouse_name;
    @BindView(R.id.et_filter_quantity)
    EditText et_filter_quantity;
    @BindView(R.id.rl_status)
    RelativeLayout rl_status;
    @BindView(R.id.rl_quantity)
    RelativeLayout rl_quantity;
    @BindView(R.id.tv_filter_quantity_tag)
    TextView tv_filter_quantity_tag;
    @BindView(R.id.rl_warehouse_name)
    RelativeLayout rl_warehouse_name;
    @BindView(R.id.rl_filter_factory_name)
    RelativeLayout rl_filter_factory_name;


    /**
     * Popup shared by every suggestion list and the status list; focus changes and status clicks
     * replace it with a new instance, and the layout listener re-shows whichever one is current.
     */
    private ListPopupWindow popupWindow;
    /**
     * Labels shown in the popup; the ArrayAdapter wraps this list directly, so it is cleared and
     * refilled in place rather than reassigned.
     */
    private List suggestionNames;
    /**
     * SingleValue entries kept index-aligned with suggestionNames, so a clicked position reads its
     * id and text from here; the status list leaves this list untouched.
     */
    private List suggestionValues;
    private ArrayAdapter suggestionAdapter;
    /**
     * Pixels of the window hidden below the visible frame, typically by the soft keyboard; set by
     * the global layout listener and subtracted when sizing the popup.
     */
    private int popupOffset; // popup偏移量
    private View decorView;
    Unbinder unbinder;

    private ClothStockListFilter filter;
    private String fromMode = "";
    /**
     * Status code saved into the filter: "-2" for all, "1" for normal, "2" for cancel; starts as
     * "1".
     */
    private String statusValue = "1";
    /**
     * Zero means no warehouse chosen; set only by picking a suggestion, and reset to zero in
     * sure() when the field is blank.
     */
    private long warehouseId = 0;
    /**
     * Same convention as warehouseId: zero means no manufacturer; typing over a picked name
     * without clearing the field keeps the earlier id.
     */
    private long factoryId = 0;

    /**
     * The left title button is hidden in initView, so this handler only closes the popup when the
     * button is shown.
     */
    @OnClick(R.id.btn_title_left)
    void back() {
        dismissPopup();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cloth_stock_list_filter;
    }

    @Override
    protected void initData() {
        suggestionNames = new ArrayList();
        suggestionValues = new ArrayList();
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Gaining focus starts a fresh popup and searches with the field's current text, even when it
     * is empty. Suggestions therefore appear before any typing; losing focus closes the popup.
     */
    @OnFocusChange({R.id.et_filter_name, R.id.et_filter_factory_name, R.id.et_cloth_warehouse_name})
    void filterFocusChange(EditText view, boolean hasFocus) {
        if (hasFocus) {
            popupWindow = new ListPopupWindow(context);
            searchForField(view);
        } else {
            dismissPopup();
        }
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // TYPE_TEXT_FLAG_MULTI_LINE is combined with a URI variation for the name fields and with
        // TYPE_CLASS_NUMBER for quantity, so the quantity field opens a numeric keyboard.
        this.et_filter_name.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        this.et_filter_factory_name.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        this.et_filter_quantity.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_CLASS_NUMBER);

        btn_title_left.setVisibility(View.GONE);
        title_tv.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams linear_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The spacer view takes the status bar's height so the title row starts below it; the
        // title's 16 left margin is in raw pixels, as setMargins expects.
        linear_params.height = ViewHelper.getStatusBarHeight(context);
        view_bar.setLayoutParams(linear_params);//状态栏高度
        LinearLayout.LayoutParams tv_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        tv_params.setMargins(16, 0, 0, 0);
        title_tv.setLayoutParams(tv_params);


        ViewHelper.setImageDrawable(btn_title_right2, R.mipmap.ic_filter_reset);
        ViewHelper.setImageDrawable(btn_title_right, R.mipmap.ic_filter_sure);

        // The status row and quantity row are mutually exclusive: isStatusMode asks the activity
        // for stock permission and shows the status picker when it is granted.
        fromMode = getArguments().getString("fromMode");
        if (isStatusMode()) {//true:status，false:quantity
            rl_quantity.setVisibility(View.GONE);
            rl_status.setVisibility(View.VISIBLE);
        } else {
            rl_quantity.setVisibility(View.VISIBLE);
            rl_status.setVisibility(View.GONE);
        }

        // Starts from an empty filter; when the arguments carry a non-empty "filter_json" that
        // parses, the previous choices are written back into the fields.
        filter = new ClothStockListFilter();
        if (getArguments() != null) {
            String json = getArguments().getString("filter_json");
            if (!StringUtils.isEmpty(json)) {
                filter = JsonUtils.fromJson(json, ClothStockListFilter.class);
                if (filter != null) {
                    restoreFilterFields();
                }
            }
        }

        popupWindow = new ListPopupWindow(context);
        // One watcher per field; each calls searchForField with its own EditText, and that method
        // ignores the quantity field because it has no case there.
        et_filter_name.addTextChangedListener(new SearchTextWatcher(et_filter_name));
        et_filter_factory_name.addTextChangedListener(new SearchTextWatcher(et_filter_factory_name));
        et_filter_quantity.addTextChangedListener(new SearchTextWatcher(et_filter_quantity));
        et_cloth_warehouse_name.addTextChangedListener(new SearchTextWatcher(et_cloth_warehouse_name));


        decorView = getActivity().getWindow().getDecorView();
        addDecorLayoutListener(decorView, new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                // Root height minus visible frame height gives the covered part. For example, 2000
                // minus a visible 1200 gives 800 while the keyboard is up, and 0 when it closes.
                // An open popup is re-shown so its height is recomputed.
                int heightDiff = decorView.getRootView().getHeight() - (r.bottom - r.top);
                popupOffset = heightDiff;
                if (popupWindow.isShowing())
                    showSuggestionPopup();
            }
        });
        refreshHints();

        // 是否多仓库 （是：显示仓库，否：隐藏仓库）
        ViewHelper.setVisibleOrGone(rl_warehouse_name, "1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse()) && "cloth".equals(fromMode));


        // The manufacturer row is shown when the user preference for all cloth (cloth mode) or all
        // accessories (other modes) is on.
        if ("cloth".equals(fromMode)) {
            // 是否启用所有布料
            ViewHelper.setVisibleOrGone(rl_filter_factory_name, UserPrefs.isShowAllCloth());
        } else {
            // 是否启用所有辅料
            ViewHelper.setVisibleOrGone(rl_filter_factory_name, UserPrefs.isShowAllAccessory());
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, parent, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Double clicks are filtered out. Writing the empty filter into the fields fires the text
     * watchers, which may open suggestions, so the popup is dismissed afterwards.
     */
    @OnClick(R.id.btn_title_right2)
    void reset() {
        if (!ClickFilter.isDoubleClick()) {
            filter = new ClothStockListFilter();
            restoreFilterFields();
            dismissPopup();
        }
    }

    @OnClick(R.id.v_clear_click)
    void clearClick() {
    }

    @OnClick(R.id.tv_filter_status)
    void statusClick() {
        // A new popup is built so the status list gets no leftover anchor or listener from a text
        // field's suggestions; a field's suggestions still showing are closed first.
        dismissPopup();
        popupWindow = new ListPopupWindow(context);
        suggestionNames.clear();

        // The three localized labels double as match keys: the clicked label is compared by equals
        // to pick the status code, and the first equal branch wins if two labels coincide.
        final String all = DataQueries.getLangText("all");
        final String normal = DataQueries.getLangText("normal");
        final String cancel = DataQueries.getLangText("cancel");
        suggestionNames.add(all);
        suggestionNames.add(normal);
        suggestionNames.add(cancel);
        showSuggestions(tv_filter_status, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (suggestionNames.get(i).equals(all)) {
                    statusValue = "-2";
                } else if (suggestionNames.get(i).equals(normal)) {
                    statusValue = "1";
                } else if (suggestionNames.get(i).equals(cancel)) {
                    statusValue = "2";
                }
                // The label itself is shown in the status view; saveFilterFields later stores it
                // as St_status next to the code, and restoreFilterFields sets both back.
                tv_filter_status.setText((String) suggestionNames.get(i));
                dismissPopup();
            }
        });
    }

    /**
     * Casts the host to ClothStockListActivity, so this fragment works only inside that activity.
     */
    public boolean isStatusMode() {
        ClothStockListActivity accessoryIndex = (ClothStockListActivity) getActivity();
        return accessoryIndex.hasStockPermission();
    }


    /**
     * Blank manufacturer or warehouse text clears its id before saving, so a cleared field never
     * carries a stale id. The filter is handed to the activity directly as an Intent holding the
     * JSON, the cloth name and the "filterType" type.
     */
    @OnClick(R.id.btn_title_right)
    void sure() {
        dismissPopup();
        if (TextUtils.isEmpty(et_cloth_warehouse_name.getText().toString().trim())) {
            warehouseId = 0;
        }
        if (TextUtils.isEmpty(et_filter_factory_name.getText().toString().trim())) {
            factoryId = 0;
        }
        saveFilterFields();
        Intent intent = new Intent();
        intent.putExtra("filter_json", JsonUtils.toJson(filter));
        intent.putExtra("cloth_name", filter.getCloth_name());
        intent.putExtra("type", "filterType");
        ((ClothStockListActivity) getActivity()).handleFilterResult(intent);
    }

    /**
     * 刷新界面语言值
     */
    protected void refreshHints() {
        title_tv.setText(DataQueries.getLangText("Refine"));
        if ("cloth".equals(fromMode)) {
            et_filter_name.setHint(DataQueries.getLangText("Cloth name"));
            et_cloth_warehouse_name.setHint(DataQueries.getLangText("warehouse"));
        } else {
            et_filter_name.setHint(DataQueries.getLangText("Accessories name"));
        }
        et_filter_factory_name.setHint(DataQueries.getLangText("Manufacturer"));
        et_filter_quantity.setHint(DataQueries.getLangText("inventory_qty_is_less_than"));
    }

    /**
     * Runs a database search after each edit to its field, except the one edit made by picking a
     * suggestion.
     */
    private class SearchTextWatcher implements TextWatcher {
        private EditText editText;

        private SearchTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Do Nothing
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Do Nothing
        }

        @Override
        public void afterTextChanged(Editable s) {
            // A suggestion click sets selectionMade just before setText, so the single change that
            // setText fires only clears the flag. Without this, the picked text would start a new
            // search and reopen the popup.
            if (selectionMade) {
                selectionMade = false;
            } else {
                searchForField(editText);
            }
        }
    }

    private boolean selectionMade = false;

    /**
     * 获取搜索建议或者布料库搜索建议
     */
    private void searchForField(EditText view) {
        int id = view.getId();
        String input = view.getText().toString();
        // Dispatches on the view id to the matching query; each query replaces the suggestion
        // lists and anchors the popup to its own field.
        switch (id) {
            case R.id.et_filter_name:
                searchClothOrAccessories(input);
                break;
            case R.id.et_filter_factory_name:
                searchFactories(input);
                break;
            case R.id.et_cloth_warehouse_name:
                searchWarehouses(input);
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the adapter over the current suggestionNames and sets a new listener and anchor
     * every time, so the popup always reflects the most recent search.
     */
    private void showSuggestions(final View anchor, AdapterView.OnItemClickListener onItemClickListener) {
        suggestionAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, suggestionNames);
        popupWindow.setAdapter(suggestionAdapter);
        popupWindow.setOnItemClickListener(onItemClickListener);
        popupWindow.setAnchorView(anchor);
        showSuggestionPopup();
    }

    private void searchWarehouses(String name) {
        List tempNames = new ArrayList();
        List tempValues = new ArrayList();
        // Lists warehouses with To_hide and Is_use both equal to 1 whose name contains the
        // converted input, ordered by id and with no row limit.
        List<MaterialWarehouse> list = DaoUtils.getMaterialWarehouseManager().getQueryBuilder().where(MaterialWarehouseDao.Properties.To_hide.eq(1)).where(MaterialWarehouseDao.Properties.Is_use.eq(1))
                .where(MaterialWarehouseDao.Properties.W_name.like("%" + StringUtils.toSearchText(name) + "%")).orderAsc(MaterialWarehouseDao.Properties.Id).list();
        for (MaterialWarehouse warehouse : list) {
            tempNames.add(StringUtils.toDisplayText(warehouse.getW_name()));
            SingleValue value = new SingleValue();
            value.setId(warehouse.getId());
            value.setData(StringUtils.toDisplayText(warehouse.getW_name()));
            tempValues.add(value);
        }

        suggestionNames.clear();
        suggestionValues.clear();
        suggestionNames.addAll(tempNames);
        suggestionValues.addAll(tempValues);
        showSuggestions(et_cloth_warehouse_name, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The flag is set before setText, which triggers the watcher. The cursor is moved
                // to the end of the inserted name, and the chosen id is kept for the filter.
                selectionMade = true;
                et_cloth_warehouse_name.setText(((SingleValue) suggestionValues.get(position)).getData());
                et_cloth_warehouse_name.setSelection(((SingleValue) suggestionValues.get(position)).getData().length());
                warehouseId = ((SingleValue) suggestionValues.get(position)).getId();
                dismissPopup();
            }
        });
    }

    private void showSuggestionPopup() {
        // Does nothing until an anchor is set. Height is capped at the space below the anchor:
        // screen height minus the anchor's y, popupOffset and 50. For example, 2000 - 600 - 800 -
        // 50 = 550, so a 700 px list is cut to 550. A negative cap becomes 0.
        if (popupWindow.getAnchorView() != null) {
            View anchor = popupWindow.getAnchorView();
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            int height = ViewHelper.calcListHeight(popupWindow.getListView(), suggestionAdapter);
            int heightMax = ScreenUtils.getScreenHeight() - location[1] - popupOffset - 50;
            popupWindow.setHeight(Math.max(0, height >= heightMax ? heightMax : height));

            try {
                // An empty result list closes the popup instead of showing an empty box; show is
                // skipped while the activity is finishing, and any exception here is only printed.
                if (!suggestionNames.isEmpty()) {
                    if (!getActivity().isFinishing())
                        popupWindow.show();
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

    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void searchClothOrAccessories(String name) {
        List<String> tempNames = new ArrayList<>();
        List tempValues = new ArrayList<>();
        // Cloth mode queries cloth names, any other mode queries accessory names. Both keep rows
        // with To_hide equal to "1" and return at most 20.
        if ("cloth".equals(fromMode)) {
            List<Cloth> clothes = DaoUtils.getClothManager().getQueryBuilder()
                    .where(ClothDao.Properties.Cloth_name.like("%" + StringUtils.toSearchText(name) + "%")).where(ClothDao.Properties.To_hide.eq("1"))
                    .limit(20).list();
            for (Cloth cloth : clothes) {
                tempNames.add(StringUtils.toDisplayText(cloth.getCloth_name()));
                SingleValue singleValue = new SingleValue();
                singleValue.setData(StringUtils.toDisplayText(cloth.getCloth_name()));
                singleValue.setId(cloth.getId());
                tempValues.add(singleValue);
            }
        } else {
            List<Accessory> accs = DaoUtils.getAccessoryManager().getQueryBuilder()
                    .where(AccessoryDao.Properties.Accessory_name.like("%" + StringUtils.toSearchText(name) + "%")).where(AccessoryDao.Properties.To_hide.eq("1"))
                    .limit(20).list();
            for (Accessory acc : accs) {
                tempNames.add(StringUtils.toDisplayText(acc.getAccessory_name()));
                SingleValue singleValue = new SingleValue();
                singleValue.setData(StringUtils.toDisplayText(acc.getAccessory_name()));
                singleValue.setId(acc.getId());
                tempValues.add(singleValue);
            }
        }
        suggestionNames.clear();
        suggestionNames.addAll(tempNames);
        suggestionValues.clear();
        suggestionValues.addAll(tempValues);

        showSuggestions(et_filter_name, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the text is filled in; name picks record no id, so the filter carries the
                // name alone.
                selectionMade = true;
                et_filter_name.setText(((SingleValue) suggestionValues.get(position)).getData());
                et_filter_name.setSelection(((SingleValue) suggestionValues.get(position)).getData().length());
                dismissPopup();
            }
        });
    }

    private void searchFactories(String name) {
        List<String> tempNames = new ArrayList<>();
        List tempValues = new ArrayList();
        String sql;
        // The two queries differ only in factory_class_id: 2 for cloth and 3 otherwise. Both keep
        // companies with to_hide=1 and comp_type=2. The name pattern is bound through the ?
        // argument, and "limit 0,20" returns at most 20 rows from the start.
        if ("cloth".equals(fromMode)) {
            sql = "select c.id,c.comp_name from company as c \n" +
                    "LEFT JOIN factory_class_info as fci on c.id=fci.factory_id\n" +
                    "where fci.factory_class_id=2 and c.to_hide=1 and c.comp_type=2 \n" +
                    "and ( c.comp_name like ?) \n" +
                    "limit 0,20";

        } else {
            sql = "select c.id,c.comp_name from company as c \n" +
                    "LEFT JOIN factory_class_info as fci on c.id=fci.factory_id\n" +
                    "where fci.factory_class_id=3 and c.to_hide=1 and c.comp_type=2 \n" +
                    "and ( c.comp_name like ?) \n" +
                    "limit 0,20";
        }
        List<Company> comps = queryCompanies(sql, new String[]{"%" + StringUtils.toSearchText(name) + "%"});
        for (Company comp : comps) {
            tempNames.add(StringUtils.toDisplayText(comp.getComp_name()));
            SingleValue singleValue = new SingleValue();
            // The list shows the converted display text, while the field receives the raw
            // comp_name stored here.
            singleValue.setData(comp.getComp_name());
            singleValue.setId(comp.getId());
            tempValues.add(singleValue);
        }
        suggestionNames.clear();
        suggestionNames.addAll(tempNames);
        suggestionValues.clear();
        suggestionValues.addAll(tempValues);
        showSuggestions(et_filter_factory_name, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectionMade = true;
                et_filter_factory_name.setText(((SingleValue) suggestionValues.get(position)).getData());
                et_filter_factory_name.setSelection(((SingleValue) suggestionValues.get(position)).getData().length());
                factoryId = ((SingleValue) suggestionValues.get(position)).getId();
                dismissPopup();
            }
        });
    }


    /**
     * Convenience overload that runs a query with no bound arguments.
     */
    public List queryCompanies(String sql) {
        return queryCompanies(sql, new String[]{});
    }

    /**
     * Reads column 0 as a string parsed to long for the id and column 1 as the name. A failure on
     * any row stops reading, and the rows read so far are returned. The cursor is closed in every
     * case.
     */
    private List queryCompanies(String sql, String[] args) {
        List<Company> list = new ArrayList<>();
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, args);
        Company company;
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    company = new Company();
                    company.setId(Long.parseLong(cursor.getString(0)));
                    company.setComp_name(cursor.getString(1));
                    list.add(company);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * 恢复过滤字段
     */
    private void restoreFilterFields() {
        // Mirrors saveFilterFields field by field. Setting the texts fires the search watchers,
        // which callers such as reset handle by dismissing the popup.
        et_filter_name.setText(filter.getCloth_name());
        et_filter_factory_name.setText(filter.getFactory_name());
        et_filter_quantity.setText(filter.getMaterial_quantity());
        tv_filter_status.setText(filter.getSt_status());
        statusValue = filter.getStatus();
        warehouseId = filter.getWarehouse_id();
        factoryId = filter.getFactory_id();
        et_cloth_warehouse_name.setText(filter.getWarehouse_name());
    }

    /**
     * 保存过滤字段
     */
    private void saveFilterFields() {
        // Text values are trimmed before storing, while the ids come from the last suggestion
        // picks, not from the text.
        filter.setCloth_name(et_filter_name.getText().toString().trim());
        filter.setFactory_name(et_filter_factory_name.getText().toString().trim());
        filter.setFactory_id(factoryId);
        filter.setMaterial_quantity(et_filter_quantity.getText().toString().trim());
        filter.setStatus(statusValue);
        filter.setSt_status(tv_filter_status.getText().toString().trim());
        filter.setWarehouse_name(et_cloth_warehouse_name.getText().toString().trim());
        filter.setWarehouse_id(warehouseId);
    }

}
