/*
 * Lets the user build a product filter (category, quarter, stock-warning flag, status, default
 * price type, stock-quantity threshold, warehouse and custom property values) and returns it to
 * the caller as extras of a result Intent. initViews restores each criterion from the launching
 * Intent and builds one input row per qualifying property from the local database. back() reads
 * the widgets and fields into the result. The quarter, warehouse, property, status and price
 * pickers share one ListPopupWindow and one pair of parallel lists, popupTexts and popupValues,
 * which each picker refills before showing, so a clicked position indexes both lists. The
 * ignoreTextChange flag lets a programmatic setText skip the next suggestion refresh.
 */
package com.torritor.sellers.activity.product;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.PropertiesBeanDao;
import com.torritor.sellers.database.dao.PropertiesInfoDao;
import com.torritor.sellers.database.dao.QuarterDao;
import com.torritor.sellers.database.dao.WarehouseDao;
import com.torritor.sellers.database.table.ProductClass;
import com.torritor.sellers.database.table.PropertiesBean;
import com.torritor.sellers.database.table.PropertiesInfo;
import com.torritor.sellers.database.table.PropertiesValue;
import com.torritor.sellers.database.table.Quarter;
import com.torritor.sellers.database.table.Warehouse;
import com.torritor.sellers.recyclerview.adapter.ProductClassAdapter;

import app.config.AppConfigHolder;
import app.config.FeatureFlags;
import app.config.ProductUtils;
import app.lang.DataQueries;
import layout.LayoutManagerFactory;
import listener.OnItemClickListener;
import com.multilevel.treelist.Node;
import app.product.presenter.ProductFilterPresenter;
import app.settings.UserPrefs;
import app.util.InputFilters;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import com.jaeger.library.StatusBarUtil;

public class ProductFilterActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView title_tv;

    @BindView(R.id.tv_product_class)
    TextView tv_product_class;

    @BindView(R.id.tv_filter_class)
    TextView tv_filter_class;

    @BindView(R.id.tv_warn)
    TextView tv_warn;

    @BindView(R.id.cb_yes)
    CheckBox cb_yes;

    @BindView(R.id.cb_no)
    CheckBox cb_no;

    @BindView(R.id.tv_yes)
    TextView tv_yes;

    @BindView(R.id.tv_no4)
    TextView tv_no;

    @BindView(R.id.tv_status_tag)
    TextView tv_status_tag;

    @BindView(R.id.tv_status)
    TextView tv_status;

    @BindView(R.id.ll_properties)
    LinearLayout ll_properties;

    @BindView(R.id.view)
    View view;

    @BindView(R.id.ll_class)
    View ll_class;

    @BindView(R.id.ll_warn_quantity)
    View ll_warn_quantity;

    @BindView(R.id.rl_product_filter_storage_num)
    RelativeLayout rl_storage_num;

    @BindView(R.id.type_rg)
    RecyclerView recyclerview;

    @BindView(R.id.et_auto_search)
    EditText et_auto_search;

    @BindView(R.id.tv_auto_search)
    TextView tv_auto_search;

    @BindView(R.id.et_warehouse)
    EditText et_warehouse;

    @BindView(R.id.et_storage_num)
    EditText et_storage_num;

    @BindView(R.id.rl_product_filter_show_price)
    RelativeLayout rl_show_price;

    @BindView(R.id.tv_show_price_tag)
    TextView tv_show_price_tag;

    @BindView(R.id.rl_warehouse)
    View rl_warehouse;

    @BindView(R.id.iv_show_price_to_hide_icon)
    ImageView iv_show_price_to_hide_icon;

    @BindView(R.id.rl_product_filter_status)
    RelativeLayout rl_status;

    @BindView(R.id.iv_status_to_hide_icon)
    ImageView iv_status_to_hide_icon;

    @BindView(R.id.tv_show_price)
    TextView tv_show_price;

    private ProductFilterPresenter presenter;
    private ProductClassAdapter classAdapter;

    /**
     * One input per property row, in the order the rows were added; each carries its property id
     * as its tag, which back() reads when building the result.
     */
    private List<EditText> propertyEditTexts;
    /**
     * Property filters passed in by the launching Intent, used only to prefill the matching
     * property rows; may be null.
     */
    private List<SingleValue> selectedProperties;

    /**
     * Shared dropdown for every picker; status() and showPrice() replace it with a fresh instance,
     * and the global layout listener reads this field each time, so it follows the replacement.
     */
    private ListPopupWindow popupWindow;
    /**
     * Labels shown in the dropdown; entry i here belongs with popupValues entry i, and the adapter
     * built in showDropdown is backed by this list.
     */
    private List<String> popupTexts;
    private List<SingleValue> popupValues;
    private ArrayAdapter dropdownAdapter;
    /**
     * Property field whose dropdown was opened last; the property click listener writes into this
     * field rather than one it captured.
     */
    private EditText currentPropertyEdit;
    /**
     * Pixels of the root view outside the visible frame, refreshed on every global layout pass and
     * subtracted when sizing the dropdown.
     */
    private int keyboardHeight;
    /**
     * Set just before a programmatic setText so that the next text-change callback clears it and
     * skips reopening suggestions; one flag serves the quarter, warehouse and property fields.
     */
    private boolean ignoreTextChange = false;
    /**
     * Id of the chosen quarter; 0 means none, and back() sends it only when the quarter field has
     * text.
     */
    private long quarterId = 0;
    private long statusFilter = 1; // 任一(全部)：-2，正常：1，禁用：2
    private long showPriceType = 2; // 默认单价：批发/零售/其他 ： 1 / 2 / 3
    /**
     * warehouseId holds the selected warehouse id as a string, the form sent in the result;
     * reset() sets both to empty.
     */
    private String warehouseId, warehouseName;

    /**
     * On focus gain, while the quarter field is focusable, shows quarter suggestions even before
     * anything is typed (up to 20 visible quarters); losing focus closes whatever dropdown is
     * showing.
     */
    @OnFocusChange
    void filterFocusChange(EditText editText, boolean focus) {

        if (focus && et_auto_search.isFocusable()) {
            showQuarterSuggestions(editText);
        } else {
            dismissPopup();
            return;
        }
    }

    @OnClick
    void back() {
        // Builds the result from the current state; optional extras are added only when set, so an
        // absent key means that criterion is not filtered.
        Intent intent = new Intent();
        // Category id and level travel together and are both omitted when no category is selected,
        // which the screen shows as "All".
        if (classAdapter.getSelectedClass() != null) {

            intent.putExtra("data", classAdapter.getSelectedClass().getId());
            intent.putExtra("class_level", classAdapter.getSelectedClass().getClass_level());
        }
        // Only the text decides whether quarterId is sent; editing the name by hand without
        // picking keeps the previously picked id.
        if (!TextUtils.isEmpty(et_auto_search.getText().toString().trim())) {
            intent.putExtra("quarter_id", quarterId);
        }

        if (cb_yes.isChecked()) {
            intent.putExtra("warn_quantity", true);
        }
        intent.putExtra("status", statusFilter);
        intent.putExtra("show_price", showPriceType);
        // -1 marks "no threshold"; otherwise the trimmed text is parsed as a float, e.g. "12.5"
        // gives 12.5.
        if (StringUtils.isEmpty(et_storage_num)) {
            intent.putExtra("storage_num", -1);
        } else {
            intent.putExtra("storage_num", ValueParser.toFloat(et_storage_num.getText().toString().trim()));
        }
        intent.putExtra("warehouse_id", warehouseId);

        // Empty property fields are skipped; each filled one becomes a SingleValue of its property
        // id (the tag set in addPropertyViews) and the text passed through
        // StringUtils.toSearchText.
        ArrayList<SingleValue> properties = new ArrayList<>();
        for (EditText editText : propertyEditTexts) {
            String text = editText.getText().toString();
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            SingleValue singleValue = new SingleValue();
            singleValue.setId((Long) editText.getTag());
            singleValue.setData(StringUtils.toSearchText(text));
            properties.add(singleValue);
        }
        intent.putExtra("properties", properties);
        // The chosen price type is also saved as the user's default before the screen finishes.
        UserPrefs.setDefaultPrice(showPriceType);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick
    void backView() {
        // Closes without calling setResult, so no filter is handed back.
        finish();
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    /**
     * Returns every criterion to the defaults initTexts shows: no quarter or warehouse, status
     * normal (1), retail price (2), warn quantity "no", category "All" and empty properties. Only
     * this screen changes; nothing reaches the caller until back() runs.
     */
    @OnClick
    void reset() {
        et_warehouse.setText("");
        et_auto_search.setText("");
        et_auto_search.clearFocus();
        et_storage_num.setText("");
        warehouseId = "";
        warehouseName = "";
        quarterId = 0;
        statusFilter = 1;
        showPriceType = 2;
        noWarnQuantity();
        tv_filter_class.setText(DataQueries.translate("All"));
        tv_status.setText(DataQueries.translate("normal"));
        tv_show_price.setText(DataQueries.translate("Retail unit price"));
        classAdapter.setSelectData(null);
        for (EditText editText : propertyEditTexts) {
            editText.setText("");
        }
        dismissPopup();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_filter;
    }

    @Override
    protected void initPresenter() {
        presenter = new ProductFilterPresenter(this);
    }

    @Override
    protected void initTexts() {
        title_tv.setText(DataQueries.translate("Refine"));
        tv_auto_search.setText(DataQueries.translate("Quarter"));
        tv_warn.setText(DataQueries.translate("warn_quantity"));
        tv_yes.setText(DataQueries.translate("yes"));
        tv_no.setText(DataQueries.translate("no"));
        tv_product_class.setText(DataQueries.translate("Product Category"));
        tv_filter_class.setText(DataQueries.translate("All"));
        tv_status_tag.setText(DataQueries.translate("state"));
        tv_status.setText(DataQueries.translate("normal"));
        tv_show_price_tag.setText(DataQueries.translate("default_u_p"));
        tv_show_price.setText(DataQueries.translate("Retail unit price"));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        StatusBarUtil.setTransparent(this);
        ViewHelper.setRootViewFitsSystemWindows(this, false);
        ViewHelper.setStatusBarHeight(this, view);

        // The warehouse row is shown only when multi-storage, colour and size are all enabled.
        ViewHelper.setVisibleOrGone(rl_warehouse, FeatureFlags.multiStorageEnabled() && ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled());
        recyclerview.setLayoutManager(LayoutManagerFactory.create(context));
        recyclerview.setPadding(0, 0, 0, ViewHelper.getNavigationBarHeightIfShown(this));
        // The category list starts empty; setDataList fills it later.
        classAdapter = new ProductClassAdapter(recyclerview, this, new ArrayList<>(), 0, R.drawable.class_bg_unchecked, R.drawable.class_bg_checked);
        recyclerview.setAdapter(classAdapter);
        classAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                if (classAdapter.getSelectedClass() == null) {
                    tv_filter_class.setText(DataQueries.translate("All"));
                } else {
                    tv_filter_class.setText(StringUtils.formatText(classAdapter.getSelectedClass().getClass_name()));
                }
            }
        });

        // Created up front so the layout listener and the first focus or text events find a window
        // to use.
        popupWindow = new ListPopupWindow(context);

        // 监听软键盘高度变化，显示在 TextView 的下方
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // keyboardHeight is the root height minus the visible frame height; e.g. a 2000 px
                // root with a visible frame from 0 to 1300 gives 700. With no keyboard it holds
                // whatever else the frame leaves out.
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int usableHeight = decorView.getRootView().getHeight();
                keyboardHeight = usableHeight - (rect.bottom - rect.top);
                // Re-sizes an open dropdown when the keyboard appears or hides, so it keeps
                // fitting above the keyboard.
                if (popupWindow.isShowing()) {
                    showPopupIfNeeded();
                }
            }
        });

        Intent intent = getIntent();
        selectedProperties = (List<SingleValue>) intent.getSerializableExtra("properties");

        // A quarter id of 0 means none; otherwise the quarter is looked up by id, and its name is
        // filled in after 100 ms, followed by clearing focus and closing any dropdown so the
        // restored name shows without suggestions.
        quarterId = intent.getLongExtra("quarter_id", 0);
        if (quarterId != 0) {

            final Quarter quarter = DaoUtils.getQuarterManager().getQueryBuilder().where(QuarterDao.Properties.Id.eq(quarterId)).unique();
            if (quarter != null) et_auto_search.postDelayed(new Runnable() {
                @Override
                public void run() {
                    et_auto_search.setText(StringUtils.formatText(quarter.getQuarter_name()));
                    et_auto_search.clearFocus();
                    dismissPopup();
                }
            }, 100);
        }

        // Status defaults to 1 (normal); an unknown code leaves the label that initTexts set.
        statusFilter = intent.getLongExtra("status", 1);
        if (statusFilter == -2) {
            tv_status.setText(DataQueries.translate("all"));
        } else if (statusFilter == 1) {
            tv_status.setText(DataQueries.translate("normal"));
        } else if (statusFilter == 2) {
            tv_status.setText(DataQueries.translate("cancel"));
        }

        // Same pattern for the price type, defaulting to 2 (retail).
        showPriceType = intent.getLongExtra("show_price", 2);
        if (showPriceType == 1) {
            tv_show_price.setText(DataQueries.translate("Wholesale unit price"));
        } else if (showPriceType == 2) {
            tv_show_price.setText(DataQueries.translate("Retail unit price"));
        } else if (showPriceType == 3) {
            tv_show_price.setText(DataQueries.translate("Other unit price"));
        }

        if (intent.getBooleanExtra("warn_quantity", false)) {
            warnQuantity();
        } else {
            noWarnQuantity();
        }

        // A negative value means no threshold; the hint wording then depends on whether the
        // product colour/size type contains "carton".
        float storageNum = intent.getFloatExtra("storage_num", -1);
        if (storageNum >= 0) {
            et_storage_num.setText(StringUtils.formatNumber(storageNum + ""));
        } else {
            if (ProductUtils.getProductColorSizeType().contains("carton")) {
                et_storage_num.setHint(DataQueries.translate("stock_box_is_less_than"));
            } else {
                et_storage_num.setHint(DataQueries.translate("inventory_qty_is_less_than"));
            }
        }
        // The warehouse name is resolved from the id and filled in with the same delayed pattern
        // as the quarter, so focus and any dropdown are cleared afterwards.
        warehouseId = intent.getStringExtra("warehouse_id");
        et_warehouse.postDelayed(new Runnable() {
            @Override
            public void run() {
                et_warehouse.setText(DataQueries.getWarehouseName(warehouseId));
                et_warehouse.clearFocus();
                dismissPopup();
            }
        }, 100);

        // Rows are hidden when the config does not support them: the class row needs class levels,
        // the warn row needs a storage remind value, and the price row needs multi_client equal to
        // "1".
        ViewHelper.setVisibleOrGone(ll_class, ProductUtils.hasProductClassLevel());
        ViewHelper.setVisibleOrGone(ll_warn_quantity, !TextUtils.isEmpty(AppConfigHolder.getConfig().getRemind_value_storage()));
        ViewHelper.setVisibleOrGone(rl_show_price, "1".equals(AppConfigHolder.getConfig().getMulti_client())); // 多客户价格 为是
        // The threshold accepts the whole float range, with a further limit taken from the
        // config's quantity length.
        InputFilters.setMaxNumFilter(et_storage_num, -Float.MAX_VALUE, Float.MAX_VALUE,
                ValueParser.toInt(AppConfigHolder.getConfig().getQuantity_length()));
        // Must run after selectedProperties is read, because the property rows are prefilled from
        // it.
        addPropertyViews();
    }

    private void addPropertyViews() {
        // Created before the early return, so back() and reset() can iterate it even when no
        // property qualifies.
        propertyEditTexts = new ArrayList<>();
        // Only properties matching all four column conditions get a row.
        List<PropertiesBean> propertiesBeanList = DaoUtils.getPropertiesManager().getQueryBuilder()
                .where(PropertiesBeanDao.Properties.To_hide.eq(1), PropertiesBeanDao.Properties.Properties_type.eq(2),
                        PropertiesBeanDao.Properties.Add_to_list.eq(1), PropertiesBeanDao.Properties.Is_require.eq(1))
                .list();
        if (propertiesBeanList == null || propertiesBeanList.isEmpty()) {
            return;
        }
        for (final PropertiesBean propertiesBean : propertiesBeanList) {

            View view = LayoutInflater.from(this).inflate(R.layout.item_product_filter_properties, null);
            TextView pName = (TextView) view.findViewById(R.id.tv_property_name);
            final EditText editText = (EditText) view.findViewById(R.id.et_property);
            // The first selected entry with this property's id supplies the prefilled text,
            // converted back by toDisplayText.
            if (selectedProperties != null && !selectedProperties.isEmpty()) {
                for (SingleValue data : selectedProperties) {
                    if (data.getId() == propertiesBean.getId()) {
                        editText.setText(StringUtils.toDisplayText(data.getData()));
                        break;
                    }
                }
            }
            pName.setText(DataQueries.getPropertyName(propertiesBean.getId()));
            // The watcher is added after the prefill setText, so prefilling does not trigger a
            // suggestion lookup.
            editText.addTextChangedListener(new PropertyTextWatcher(editText, propertiesBean));
            editText.setTag(propertiesBean.getId());
            // Each row's focus listener captures its own bean and field, so the suggestions come
            // from that property's values only.
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus && editText.isFocusable()) {
                        showPropertySuggestions(propertiesBean, editText);
                    } else {
                        dismissPopup();
                    }
                }
            });
            ll_properties.addView(view);
            propertyEditTexts.add(editText);
        }
    }

    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 加载季节建议
     */
    private void loadQuarterSuggestions() {
        // Lists are cleared rather than replaced, so the adapter built over popupTexts sees the
        // new contents.
        String input = et_auto_search.getText().toString().trim();

        if (popupTexts == null) {
            popupTexts = new ArrayList<>();
        } else {
            popupTexts.clear();
        }
        if (popupValues == null) {
            popupValues = new ArrayList<>();
        } else {
            popupValues.clear();
        }
        List<SingleValue> singleValues = new ArrayList<>();
        QueryBuilder queryBuilder = DaoUtils.getQuarterManager().getQueryBuilder();
        // Only quarters with To_hide equal to 1; with text, the name must contain the trimmed
        // input anywhere (LIKE %input%), and at most 20 rows are returned.
        QueryBuilder builder = queryBuilder.where(QuarterDao.Properties.To_hide.eq(1));

        if (!TextUtils.isEmpty(input)) {
            builder.where(QuarterDao.Properties.Quarter_name.like("%" + input + "%"));
        }

        List<Quarter> quarterList = builder.limit(20).list();

        // Each quarter adds one label and one id/name pair in query order, keeping both lists
        // aligned.
        if (quarterList != null) {
            for (final Quarter quarter : quarterList) {

                popupTexts.add(StringUtils.formatText(quarter.getQuarter_name()));
                SingleValue singleValue = new SingleValue();
                singleValue.setData(StringUtils.formatText(quarter.getQuarter_name()));
                singleValue.setId(quarter.getId());
                singleValues.add(singleValue);
            }
        }
        popupValues.addAll(singleValues);
    }

    /**
     * 加载属性值补全列表
     */
    private void loadPropertyValueSuggestions(PropertiesBean propertiesBean, String input) {
        if (popupTexts == null) {
            popupTexts = new ArrayList<>();
        } else {
            popupTexts.clear();
        }
        if (popupValues == null) {
            popupValues = new ArrayList<>();
        } else {
            popupValues.clear();
        }
        List<SingleValue> singleValues = new ArrayList<>();

        // Value links of this property, ordered by value id; only values whose To_hide is 1 are
        // kept.
        List<PropertiesInfo> queryList = DaoUtils.getPropertiesInfoManager().getQueryBuilder()
                .where(PropertiesInfoDao.Properties.Properties_id.eq(propertiesBean.getId())).orderAsc(PropertiesInfoDao.Properties.Properties_value_id).list();
        List<PropertiesValue> valueList = new ArrayList<>();
        for (PropertiesInfo info : queryList) {
            if (info.getPropertiesValue().getTo_hide() == 1) {
                valueList.add(info.getPropertiesValue());
            }
        }

        for (PropertiesValue propertiesValue : valueList) {
            SingleValue singleValue = new SingleValue();
            String value = DataQueries.getLocalizedPropertyValueName(propertiesValue);
            // Case-insensitive substring match on the localised name; empty input matches every
            // value. E.g. "bl" matches "Blue" because "BLUE" contains "BL". The input is not
            // trimmed here.
            if (value.toUpperCase().indexOf(input.toUpperCase()) != -1) {
                singleValue.setData(value);
                singleValue.setId(propertiesValue.getId());
                singleValues.add(singleValue);

                popupTexts.add(value);
            }
        }
        popupValues.addAll(singleValues);
    }

    /**
     * 加载仓库建议
     *
     * @param input 输入的关键词
     */
    private void loadWarehouseSuggestions(String input) {
        // Unlike the other loaders, this one also opens the dropdown itself.
        popupWindow.setAnchorView(et_warehouse);
        // Warehouses whose name contains the input and whose To_hide is 1, with no row limit;
        // empty input yields all of them.
        List<Warehouse> where = DaoUtils.getWarehouseManager().getQueryBuilder()
                .where(WarehouseDao.Properties.W_name.like("%" + input + "%"))
                .where(WarehouseDao.Properties.To_hide.eq(1)).list();

        if (popupTexts == null) {
            popupTexts = new ArrayList<>();
        } else {
            popupTexts.clear();
        }
        if (popupValues == null) {
            popupValues = new ArrayList<>();
        } else {
            popupValues.clear();
        }

        for (Warehouse item : where) {
            popupTexts.add(StringUtils.formatName(item.getW_name()));
            SingleValue singleValue = new SingleValue();
            singleValue.setId(item.getId());
            singleValue.setData(StringUtils.formatName(item.getW_name()));
            popupValues.add(singleValue);
        }

        AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The flag is set before setText so the warehouse text handler skips a new lookup;
                // the id is kept as a string to match the result extra.
                ignoreTextChange = true;
                et_warehouse.setText(popupValues.get(position).getData());
                et_warehouse.setSelection(popupValues.get(position).getData().length());//将光标移至文字末尾
                warehouseId = popupValues.get(position).getId() + "";
                warehouseName = popupValues.get(position).getData();
                dismissPopup();
            }
        };

        showDropdown(et_warehouse, itemClickListener);
    }


    /**
     * Reloads from the field's current text and then shows; the click stores the label and the
     * quarter id from the same position.
     */
    private void showQuarterSuggestions(final EditText editText) {
        loadQuarterSuggestions();

        AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ignoreTextChange = true;
                editText.setText(popupTexts.get(position));
                quarterId = popupValues.get(position).getId();
                dismissPopup();
            }
        };

        showDropdown(editText, itemClickListener);
    }

    /**
     * 显示下拉建议
     *
     * @param propertiesBean bean
     * @param editText       属性值输入框
     */
    private void showPropertySuggestions(PropertiesBean propertiesBean, EditText editText) {
        // The clicked label is written into currentPropertyEdit; only text is kept, since back()
        // builds property filters from the field text.
        currentPropertyEdit = editText;
        loadPropertyValueSuggestions(propertiesBean, editText.getText().toString());
        AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentPropertyEdit.setText(popupTexts.get(position));
                ignoreTextChange = true;
                dismissPopup();
            }
        };

        showDropdown(editText, itemClickListener);
    }

    /**
     * 显示下拉
     *
     * @param anchor       下拉框依附的 View 对象
     * @param clickListener 下拉选项点击事件
     */
    private void showDropdown(View anchor, AdapterView.OnItemClickListener clickListener) {
        // A new adapter over popupTexts each time, so clearing and refilling that list is picked
        // up by notifyDataSetChanged.
        dropdownAdapter = new ArrayAdapter<>(context,
                android.R.layout.simple_list_item_1, popupTexts);
        popupWindow.setAdapter(dropdownAdapter);
        popupWindow.setOnItemClickListener(clickListener);
        popupWindow.setAnchorView(anchor);
        showPopupIfNeeded();
    }

    /**
     * Does nothing until some picker has set an anchor. Height example: screen 2000, anchor top at
     * 900, keyboard 700 gives 2000-900-700-50=350; a desired 480 is cut to 350, and a negative
     * space becomes 0.
     */
    private void showPopupIfNeeded() {
        if (popupWindow.getAnchorView() != null) {
            View anchor = popupWindow.getAnchorView();
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int desiredHeight = ViewHelper.calcListHeight(popupWindow.getListView(), dropdownAdapter);
            int availableHeight = ScreenUtils.getScreenHeight() - location[1] - keyboardHeight - 50; // 预留50像素边距
            int height = desiredHeight >= availableHeight ? Math.max(availableHeight, 0) : desiredHeight;
            popupWindow.setHeight(height);
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            try {
                // An empty list closes the dropdown instead of showing an empty frame; showing is
                // skipped while the activity is finishing.
                if (!popupTexts.isEmpty()) {
                    if (!isFinishing()) {
                        popupWindow.show();
                    }
                    if (dropdownAdapter != null) {
                        dropdownAdapter.notifyDataSetChanged();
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
     * Per-row watcher: a set flag consumes one change; otherwise it reloads suggestions for its
     * own property and field.
     */
    private class PropertyTextWatcher implements TextWatcher {
        private EditText editText;
        private PropertiesBean propertiesBean;

        private PropertyTextWatcher(EditText editText, PropertiesBean propertiesBean) {
            this.editText = editText;
            this.propertiesBean = propertiesBean;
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
            } else {
                showPropertySuggestions(propertiesBean, editText);
            }
        }
    }

    @OnTextChanged
    void afterTextChanged() {
        // Consumes the flag first, then ignores changes while the quarter field is not focusable,
        // otherwise refreshes quarter suggestions from the new text.
        if (ignoreTextChange) {
            ignoreTextChange = false;
            return;
        }
        if (!et_auto_search.isFocusable()) {
            return;
        }
        showQuarterSuggestions(et_auto_search);
    }

    @OnTextChanged
    void afterWarehouseTextChanged() {
        // Same order for the warehouse field: flag, focusability, then a lookup with the untrimmed
        // text.
        if (ignoreTextChange) {
            ignoreTextChange = false;
            return;
        }
        if (!et_warehouse.isFocusable()) {
            return;
        }
        loadWarehouseSuggestions(et_warehouse.getText().toString());
    }

    @OnFocusChange
    void warehouseFocusChange(EditText editText, boolean focus) {

        // On focus gain the lookup uses the trimmed text, so an empty field lists every visible
        // warehouse.
        if (focus && et_warehouse.isFocusable()) {
            loadWarehouseSuggestions(editText.getText().toString().trim());
        } else {
            dismissPopup();
            return;
        }
    }

    @OnClick
    void warnQuantity() {
        cb_yes.setChecked(true);
        cb_yes.setSelected(true);
        cb_no.setChecked(false);
        cb_no.setSelected(false);
    }

    @OnClick
    void noWarnQuantity() {
        cb_no.setChecked(true);
        cb_no.setSelected(true);
        cb_yes.setChecked(false);
        cb_yes.setSelected(false);
    }

    public void setDataList(List<Node> classNodes) {
        // Preselection needs both a nonzero id and a nonzero level from the launching Intent;
        // otherwise the nodes are added with nothing selected.
        long classId = getIntent().getLongExtra("id", 0);
        int classLevel = getIntent().getIntExtra("class_level", 0);
        if (classId != 0 && classLevel != 0) {
            ProductClass pc = new ProductClass();
            pc.setId(classId);
            pc.setClass_level(classLevel);
            classAdapter.setDataWithSelection(classNodes, 0, pc);
        } else {
            classAdapter.addDataAll(classNodes, 0);
        }
    }

    @OnClick
    void status() {
        // Closes any open dropdown, swaps in a new window and fills three fixed options whose ids
        // are the status codes; the clicked id becomes statusFilter and its text the label.
        dismissPopup();
        popupWindow = new ListPopupWindow(context);
        if (popupTexts == null) {
            popupTexts = new ArrayList<>();
        } else {
            popupTexts.clear();
        }
        if (popupValues == null) {
            popupValues = new ArrayList<>();
        } else {
            popupValues.clear();
        }

        popupTexts.add(DataQueries.translate("all"));
        popupTexts.add(DataQueries.translate("normal"));
        popupTexts.add(DataQueries.translate("cancel"));

        SingleValue singleValue1 = new SingleValue();
        singleValue1.setId(-2L);
        singleValue1.setData(DataQueries.translate("all"));
        popupValues.add(singleValue1);

        SingleValue singleValue2 = new SingleValue();
        singleValue2.setId(1L);
        singleValue2.setData(DataQueries.translate("normal"));
        popupValues.add(singleValue2);

        SingleValue singleValue3 = new SingleValue();
        singleValue3.setId(2L);
        singleValue3.setData(DataQueries.translate("cancel"));
        popupValues.add(singleValue3);

        AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ignoreTextChange = true;
                String text = popupValues.get(position).getData();
                statusFilter = popupValues.get(position).getId();
                tv_status.setText(text);
                dismissPopup();
            }
        };

        showDropdown(tv_status, itemClickListener);
    }

    @OnClick
    void showPrice() {
        dismissPopup();
        popupWindow = new ListPopupWindow(context);
        if (popupTexts == null) {
            popupTexts = new ArrayList<>();
        } else {
            popupTexts.clear();
        }
        if (popupValues == null) {
            popupValues = new ArrayList<>();
        } else {
            popupValues.clear();
        }

        popupTexts.add(DataQueries.translate("Wholesale unit price"));
        popupTexts.add(DataQueries.translate("Retail unit price"));
        popupTexts.add(DataQueries.translate("Other unit price"));

        SingleValue singleValue1 = new SingleValue();
        singleValue1.setId(1L);
        singleValue1.setData(DataQueries.translate("Wholesale unit price"));
        popupValues.add(singleValue1);

        SingleValue singleValue2 = new SingleValue();
        singleValue2.setId(2L);
        singleValue2.setData(DataQueries.translate("Retail unit price"));
        popupValues.add(singleValue2);

        SingleValue singleValue3 = new SingleValue();
        singleValue3.setId(3L);
        singleValue3.setData(DataQueries.translate("Other unit price"));
        popupValues.add(singleValue3);

        AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ignoreTextChange = true;
                String text = popupValues.get(position).getData();
                showPriceType = popupValues.get(position).getId();
                tv_show_price.setText(text);
                dismissPopup();
            }
        };

        showDropdown(tv_show_price, itemClickListener);

    }
}
