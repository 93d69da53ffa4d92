/*
 * Runs the stock-in (warehousing) form for both new and edited records, with StorageEditPresenter
 * holding the form state while this activity draws it and forwards each user edit to it. In add
 * mode initData offers to restore a draft that back() cached in the CacheData table under type
 * "new_storage"; edit mode just loads. A scroll listener keeps a sticky supplier/product header in
 * line with the product row under the top of the list, and its delete and price actions act on
 * stickyPosition. Picker screens return through onActivityResult by request code, and a
 * "SAVE_ORDER" EventBus string triggers reload-and-save.
 */
package com.torritor.sellers.activity.storage;

import util.ActivityStack;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.EditActivity;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.storage.StorageDetailProduct;
import com.torritor.sellers.bean.storage.StorageDetailRate;
import com.torritor.sellers.bean.storage.product.StorageProductList;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.saveData.StorageSaveData;
import com.torritor.sellers.data.singleton.SingletonStorage;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CacheDataDao;
import com.torritor.sellers.database.dao.WarehouseDao;
import com.torritor.sellers.database.table.CacheData;
import com.torritor.sellers.database.table.Warehouse;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.recyclerview.adapter.SelectSingleAdapter;
import com.torritor.sellers.recyclerview.adapter.storage.StorageEditProductAdapter;
import com.torritor.sellers.widget.ClearEditText;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.SwipeMenuLayout;

import app.config.AppConfigHolder;
import app.config.FeatureFlags;
import app.lang.DataQueries;
import app.lang.StorageProductUtils;
import app.presenter.storage.StorageEditPresenter;
import app.settings.UserPrefs;

import app.util.ActivityNavigator;
import app.util.ClickFilter;
import app.util.DateUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import layout.LayoutManagerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

//入库编辑界面
public class StorageEditActivity extends BaseActivity {

    /**
     * Views are injected by ButterKnife; the tv_item_supplier_*, tv_item_product_* and related
     * views make up the sticky header that setItemTitleData fills from the row under the top edge
     * of the product list.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.iv_item_supplier_line)
    ImageView iv_item_supplier_line;
    @BindView(R.id.et_warehouse)
    ClearEditText et_warehouse;
    @BindView(R.id.et_receipt_number)
    EditText et_receipt_number;
    @BindView(R.id.et_fare)
    EditText et_fare;
    @BindView(R.id.tv_item_supplier_name)
    TextView tv_item_supplier_name;
    @BindView(R.id.tv_item_supplier_delete)
    TextView tv_item_supplier_delete;
    @BindView(R.id.tv_item_supplier_num_tag)
    TextView tv_item_supplier_num_tag;
    @BindView(R.id.tv_item_supplier_num)
    TextView tv_item_supplier_num;
    @BindView(R.id.tv_item_supplier_price_tag)
    TextView tv_item_supplier_price_tag;
    @BindView(R.id.tv_item_supplier_price)
    TextView tv_item_supplier_price;
    @BindView(R.id.tv_item_product_code)
    TextView tv_item_product_code;
    @BindView(R.id.tv_item_product_delete)
    TextView tv_item_product_delete;
    @BindView(R.id.tv_item_product_num_tag)
    TextView tv_item_product_num_tag;
    @BindView(R.id.tv_item_product_num)
    TextView tv_item_product_num;
    @BindView(R.id.tv_item_product_price_tag)
    TextView tv_item_product_price_tag;
    @BindView(R.id.tv_item_product_price)
    TextView tv_item_product_price;

    @BindView(R.id.tv_sticky_add_product)
    TextView tv_sticky_add_product;
    @BindView(R.id.tv_sticky_scan)
    TextView tv_sticky_scan;
    @BindView(R.id.tv_bottom_total_quantity_tag)
    TextView tv_bottom_total_quantity_tag;
    @BindView(R.id.tv_bottom_total_quantity)
    TextView tv_bottom_total_quantity;
    @BindView(R.id.tv_bottom_total_box_tag)
    TextView tv_bottom_total_box_tag;
    @BindView(R.id.tv_bottom_total_box)
    TextView tv_bottom_total_box;
    @BindView(R.id.tv_bottom_price_tag)
    TextView tv_bottom_price_tag;
    @BindView(R.id.tv_bottom_price)
    TextView tv_bottom_price;
    @BindView(R.id.tv_storage_number_tag)
    TextView tv_storage_number_tag;
    @BindView(R.id.tv_storage_number)
    TextView tv_storage_number;
    @BindView(R.id.tv_receipt_number_tag)
    TextView tv_receipt_number_tag;
    @BindView(R.id.tv_storage_date_tag)
    TextView tv_storage_date_tag;
    @BindView(R.id.tv_storage_date)
    TextView tv_storage_date;
    @BindView(R.id.tv_add_product)
    TextView tv_add_product;
    @BindView(R.id.tv_fare_tag)
    TextView tv_fare_tag;
    @BindView(R.id.tv_fare_currency_tag)
    TextView tv_fare_currency_tag;
    @BindView(R.id.tv_fare_currency)
    TextView tv_fare_currency;
    @BindView(R.id.tv_warehouse_tag)
    TextView tv_warehouse_tag;
    @BindView(R.id.tv_logistics_company_tag)
    TextView tv_logistics_company_tag;
    @BindView(R.id.tv_logistics_company)
    TextView tv_logistics_company;
    @BindView(R.id.tv_logistics_company2)
    TextView tv_logistics_company2;
    @BindView(R.id.tv_product_scan)
    TextView tv_product_scan;
    @BindView(R.id.tv_comments_tag)
    TextView tv_comments_tag;
    @BindView(R.id.tv_comments)
    TextView tv_comments;
    @BindView(R.id.tv_billing_date_tag)
    TextView tv_billing_date_tag;
    @BindView(R.id.tv_billing_date)
    TextView tv_billing_date;

    @BindView(R.id.tv_billing_person_tag)
    TextView tv_billing_person_tag;
    @BindView(R.id.tv_billing_person)
    TextView tv_billing_person;


    /**
     * Swipe menus of the sticky header: the supplier one has swiping turned off in
     * setupScrollListener, and the product one holds the delete action, whose menu is closed
     * before the delete is confirmed.
     */
    @BindView(R.id.sml_item_product)
    SwipeMenuLayout sml_item_product;
    @BindView(R.id.sml_item_supplier)
    SwipeMenuLayout sml_item_supplier;

    @BindView(R.id.ll_bottom_price)
    LinearLayout ll_bottom_price;
    @BindView(R.id.ll_bottom_total_box_num)
    LinearLayout ll_bottom_total_box_num;
    @BindView(R.id.ll_bottom_total_quantity)
    LinearLayout ll_bottom_total_quantity;
    @BindView(R.id.ll_item_product_num)
    LinearLayout ll_item_product_num;
    @BindView(R.id.ll_item_product_price)
    LinearLayout ll_item_product_price;
    @BindView(R.id.ll_item_supplier_num)
    LinearLayout ll_item_supplier_num;
    @BindView(R.id.ll_item_supplier_price)
    LinearLayout ll_item_supplier_price;
    @BindView(R.id.ll_product)
    LinearLayout ll_product;
    @BindView(R.id.ll_item_title)
    LinearLayout ll_item_title;
    @BindView(R.id.ll_sticky_product)
    LinearLayout ll_sticky_product;

    @BindView(R.id.rl_product)
    RelativeLayout rl_product;
    @BindView(R.id.rl_sticky_product)
    RelativeLayout rl_sticky_product;
    @BindView(R.id.rl_storage_number)
    RelativeLayout rl_storage_number;
    @BindView(R.id.rl_storage_date)
    RelativeLayout rl_storage_date;
    @BindView(R.id.rl_billing_date)
    RelativeLayout rl_billing_date;
    @BindView(R.id.rl_billing_person)
    RelativeLayout rl_billing_person;
    @BindView(R.id.rl_warehouse)
    RelativeLayout rl_warehouse;
    @BindView(R.id.rl_receipt_number)
    RelativeLayout rl_receipt_number;
    @BindView(R.id.rl_logistics_company)
    RelativeLayout rl_logistics_company;
    @BindView(R.id.rl_comments)
    RelativeLayout rl_comments;
    @BindView(R.id.rl_fare)
    RelativeLayout rl_fare;
    @BindView(R.id.rl_fare_currency)
    RelativeLayout rl_fare_currency;

    @BindView(R.id.rv_product_list)
    RecyclerView rv_product_list;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.fl_item_supplier)
    FrameLayout fl_item_supplier;
    @BindView(R.id.fl_item_product)
    FrameLayout fl_item_product;

    @BindView(R.id.fl_sticky_title)
    FrameLayout fl_sticky_title;


    @BindView(R.id.web)
    WebView web;


    /**
     * Created in initData only when the intent carries extras; every other method here calls it,
     * so the screen relies on being opened with a "mode" extra.
     */
    private StorageEditPresenter presenter;

    private StorageEditProductAdapter productAdapter;
    /**
     * Returned by ViewHelper.showSelectPopup on each show and kept so focus loss can dismiss it
     * and a second show can tell it is already open.
     */
    private PopupWindow popupWindow;

    /**
     * Inflated once, with selectAdapter, on the first showSelectPopup call and reused for every
     * later popup.
     */
    private View popupView;
    private SelectSingleAdapter selectAdapter;

    /**
     * Adapter position of the list row found under the sticky header's top by the scroll listener;
     * getItemPosition exposes it.
     */
    private int itemPosition;//列表左侧第几个item
    /**
     * Position the sticky header's click handlers act on: equal to itemPosition, except at the
     * moment the scroll listener hands the header over to the next row.
     */
    private int stickyPosition = 0;//悬浮栏第几个item
    /**
     * Cleared only when the header is handed to the next row within one scroll event; while false,
     * stickyPosition keeps the next row's index.
     */
    private boolean stickyActive; // 控制是否激活粘性位移
    /**
     * Integer position to Integer pixel height of each row that has passed under the header; rows
     * never measured count as 0 when heights are summed.
     */
    private Map itemHeights = new HashMap<>(); // 存储每个项目的高度

    /**
     * Filled by setRateParams with one row per currency pair; emptied by clearRates.
     */
    @BindView(R.id.ll_exchange_rate)
    LinearLayout ll_exchange_rate;
    @BindView(R.id.ll_funds)
    LinearLayout ll_funds;
    @BindView(R.id.ll_storage_info_bottom)
    LinearLayout ll_storage_info_bottom;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_storage_edit;
    }

    @Override
    protected void initData() {
        // The mode and order ids must be set on the presenter before any other presenter call
        // below reads them.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            presenter = new StorageEditPresenter(this);
            presenter.setMode(bundle.getString("mode"));
            presenter.setOrderIdList(bundle.getStringArrayList("orderIdList"));
        }
        // Typing in the warehouse field refreshes the warehouse suggestion popup; see
        // bindTextWatcher.
        bindTextWatcher(et_warehouse, "warehouse");
        // In add mode a draft left by back() may exist for this system and user; if none exists,
        // or its JSON is blank, a fresh form is loaded.
        if (presenter.getMode().equals("add")) {
            setNewTitle();
            CacheData singleData = DaoUtils.getCacheDataManager().getQueryBuilder()
                    .where(CacheDataDao.Properties.Sys_id.eq(UserPrefs.getSysId())).where(CacheDataDao.Properties.User_id.eq(UserPrefs.getUserId())).where(CacheDataDao.Properties.Type.eq("new_storage")).unique();
            if (singleData == null || StringUtils.isBlank(singleData.getCache_json())) {
                presenter.init();
            } else {
                // The cache row is deleted before it is parsed, so a draft is offered at most once
                // whatever the user then picks.
                DaoUtils.getCacheDataManager().delete(singleData);
                StorageSaveData cacheData = JsonUtils.fromJson(singleData.getCache_json(), StorageSaveData.class);
                if (cacheData != null) {
                    // The dialog cannot be dismissed by touching outside or by back, so exactly
                    // one of restore or init runs.
                    new CommonDialogBuilder(this.context)
                            .setContentLayout(R.layout.layout_common_dialog)
                            .setTextById(R.id.tv_dialog_title, DataQueries.getLangText("last_unsaved_data") + " ?")
                            .setTextById(R.id.btn_cancel, DataQueries.getLangText("Cancel"))
                            .setTextById(R.id.btn_enter, DataQueries.getLangText("restore"))
                            .setCancelableOnTouchOutside(false)
                            .setCancelable(false)
                            .setDismissingClickListener(R.id.btn_enter, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The restored data is wrapped in a new StorageSaveData and
                                    // placed in the shared SingletonStorage, which onDestroy
                                    // clears, before the presenter reloads from it.
                                    StorageSaveData saveData = new StorageSaveData(cacheData);
                                    SingletonStorage.getInstance().setSaveData(saveData);
                                    presenter.loadSavedData(false);
                                }
                            })
                            .setDismissingClickListener(R.id.btn_cancel, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    presenter.init();
                                }
                            })
                            .show();
                } else {
                    // A draft whose JSON does not parse into StorageSaveData is discarded and a
                    // fresh form is loaded.
                    presenter.init();
                }
            }
        } else if (presenter.getMode().equals("edit")) {
            // Edit mode shows the record fields before the presenter loads; a mode other than
            // "add" or "edit" sets up no form.
            setEditMode();
            presenter.init();
        }
    }

    /**
     * Opens the select popup for the given type each time the text changes while the field has
     * focus.
     */
    private void bindTextWatcher(EditText editText, String type) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The focus check keeps text set by code while the field is unfocused from
                // reopening the popup.
                if (editText.isFocused()) {
                    showSelectPopup(editText, type, false);
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so each branch below can read the returned intent's
        // extras.
        if (resultCode != RESULT_OK) return;
        if (requestCode == RequestCode.SUPPLIER_CODE) {
            // Request SUPPLIER_CODE returns a supplier id from the supplier picker. A missing extra becomes
            // "0", which openAddProduct turns into an empty supplier id.
            openAddProduct("" + data.getLongExtra("data", 0));
        }
        if (requestCode == RequestCode.LOGISTICS_COMPANY_CODE) {
            // The logistics company id comes back as a long extra and is passed on as a string; a
            // missing extra gives "0".
            presenter.setLogistics("" + data.getLongExtra("data", 0));
        }
        if (requestCode == RequestCode.LOGISTICS_CURRENCY_CODE) {
            // The currency id is passed on as a long; a missing extra gives 0.
            presenter.setCurrency(data.getLongExtra("data", 0));
        }
        if (requestCode == RequestCode.PRODUCT_ADD_CODE) {
            // Request PRODUCT_ADD_CODE returns from the add-product screen; the new order ids replace the old
            // list before the products are refreshed.
            presenter.setOrderIdList(data.getStringArrayListExtra("orderIdList"));
            presenter.reloadProducts("newAdd");
        }
        if (requestCode == RequestCode.COMMENTS_CODE) {
            // The edited note text from EditActivity replaces the presenter's comments.
            presenter.setComments(data.getStringExtra("data"));
        }
    }


    @Override
    protected void initText() {
        // All labels come from DataQueries.getLangText so the form follows the app's language
        // tables.
        tv_save.setText(DataQueries.getLangText("Preservation"));
        tv_bottom_total_box_tag.setText(DataQueries.getLangText("Product number"));
        tv_bottom_price_tag.setText(DataQueries.getLangText("aggregate amount"));
        tv_storage_number_tag.setText(DataQueries.getLangText("Warehousing No."));
        tv_receipt_number_tag.setText(DataQueries.getLangText("Receipt No."));
        tv_storage_date_tag.setText(DataQueries.getLangText("Date of storage"));
        tv_logistics_company_tag.setText(DataQueries.getLangText("Logistics company"));
        tv_fare_tag.setText(DataQueries.getLangText("Freight"));
        tv_fare_currency_tag.setText(DataQueries.getLangText("freight_currency"));
        tv_warehouse_tag.setText(DataQueries.getLangText("warehouse"));
        tv_add_product.setText(DataQueries.getLangText("Add product"));
        tv_product_scan.setText(DataQueries.getLangText("Scan product barcode"));
        tv_comments_tag.setText(DataQueries.getLangText("Note"));
        tv_billing_date_tag.setText(DataQueries.getLangText("document making time"));
        tv_billing_person_tag.setText(DataQueries.getLangText("document making officer"));

        tv_sticky_add_product.setText(DataQueries.getLangText("Add product"));
        tv_sticky_scan.setText(DataQueries.getLangText("Scan product barcode"));

        // When the storage format flag is on, quantities are labelled as box/package counts
        // instead of plain quantities, in the bottom bar and both sticky header rows.
        if (FeatureFlags.storageFormatAboveOne()) {
            tv_bottom_total_quantity_tag.setText(DataQueries.getLangText("Total box quantity"));
            tv_item_supplier_num_tag.setText(DataQueries.getLangText("number of package"));
            tv_item_product_num_tag.setText(DataQueries.getLangText("number of package"));
        } else {
            tv_bottom_total_quantity_tag.setText(DataQueries.getLangText("total quantity"));
            tv_item_supplier_num_tag.setText(DataQueries.getLangText("QTY"));
            tv_item_product_num_tag.setText(DataQueries.getLangText("QTY"));
        }
        tv_item_supplier_price_tag.setText(DataQueries.getLangText("Sum"));
        tv_item_product_price_tag.setText(DataQueries.getLangText("Sum"));
        tv_item_product_delete.setText(DataQueries.getLangText("delete"));
        tv_item_supplier_delete.setText(DataQueries.getLangText("delete"));
    }

    //修改模式
    private void setEditMode() {
        // Edit mode locks the receipt number, shows the record number, dates and billing person
        // rows, and swaps the logistics company view for tv_logistics_company2, which has no click
        // handler here.
        tv_title.setText(DataQueries.getLangText("Edit Warehousing"));
        et_receipt_number.setEnabled(false);
        rl_storage_number.setVisibility(View.VISIBLE);
        rl_storage_date.setVisibility(View.VISIBLE);
        rl_billing_date.setVisibility(View.VISIBLE);
        rl_billing_person.setVisibility(View.VISIBLE);
        tv_logistics_company.setVisibility(View.GONE);
        tv_logistics_company2.setVisibility(View.VISIBLE);
    }

    //新增模式
    public void setNewTitle() {
        // Add mode is the reverse of setEditMode: receipt number editable, record-only rows
        // hidden, and the clickable logistics company view shown.
        tv_title.setText(DataQueries.getLangText("New Warehousing"));
        et_receipt_number.setEnabled(true);
        rl_storage_number.setVisibility(View.GONE);
        rl_storage_date.setVisibility(View.GONE);
        rl_billing_date.setVisibility(View.GONE);
        rl_billing_person.setVisibility(View.GONE);
        tv_logistics_company.setVisibility(View.VISIBLE);
        tv_logistics_company2.setVisibility(View.GONE);
    }

    @Override
    protected void initWindow(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy so onEvent receives "SAVE_ORDER" only
        // while the screen exists.
        EventBus.getDefault().register(this);
        // The adapter must exist before the scroll listener runs, since the listener reads
        // productAdapter's list and header flags.
        initProductList();
        setupScrollListener();

        // Without the price role, the amount columns in both sticky header rows and the bottom
        // total are hidden; with it they are shown.
        if (!UserPrefs.hasRolePrice4()) {
            ll_item_supplier_price.setVisibility(View.GONE);
            ll_item_product_price.setVisibility(View.GONE);
            ll_bottom_price.setVisibility(View.GONE);
        } else {
            ll_item_supplier_price.setVisibility(View.VISIBLE);
            ll_item_product_price.setVisibility(View.VISIBLE);
            ll_bottom_price.setVisibility(View.VISIBLE);
        }
        ViewHelper.setVisibleOrGone(ll_funds, FeatureFlags.isLogisticsFundsEnabled());

        // 根据权限控制warehouse编辑框显示
        ViewHelper.setVisibleOrGone(rl_warehouse, FeatureFlags.multiStorageEnabled());


    }

    private void initProductList() {
        // The adapter is created once and later filled through setProductList or emptied through
        // clearProductList.
        rv_product_list.setLayoutManager(LayoutManagerFactory.create(context));
        productAdapter = new StorageEditProductAdapter(context, true);
        rv_product_list.setAdapter(productAdapter);
    }


    private void setupScrollListener() {
        // Only the sticky product row can be swiped to show its delete button.
        sml_item_supplier.setSwipeEnable(false);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // y is how far the scroll has moved past the top of the product section; it is
                // also used as the y coordinate for finding the row under the header.
                float y = scrollY - ll_product.getY();
                int heightLL = ll_item_title.getHeight();
                int heightSupplier = fl_item_supplier.getHeight();
                int heightProduct = fl_item_product.getHeight();
                int heightRV = rv_product_list.getHeight();
                // Inside this range the header is pinned at the top; past it, the branch below
                // slides it up with the end of the list, and above the section it is hidden.
                if (y > 0 && y < heightRV - heightLL) {
                    fl_sticky_title.setVisibility(View.VISIBLE);
                    // For the product storage type the sticky product row is hidden, leaving only
                    // the supplier part of the header.
                    if (StorageProductUtils.getStorageType().equals(StorageProductUtils.PRODUCT_TYPE)) {
                        sml_item_product.setVisibility(View.GONE);
                    }
                    fl_sticky_title.setTranslationY(0);
                    // Without a row at that point, the header keeps its last contents and the
                    // click handlers below are not refreshed.
                    View viewUnder = rv_product_list.findChildViewUnder(0, y);
                    if (viewUnder != null) {
                        itemPosition = rv_product_list.getChildAdapterPosition(viewUnder);
                        if (itemPosition >= 0) {
                            setItemTitleData(itemPosition);
                            int itemHeight = viewUnder.getHeight();
                            // The current row's height is recorded so the loop below can add up
                            // how far the list extends to the bottom of this row.
                            itemHeights.put(itemPosition, itemHeight);

                            int totalHeight = 0;
                            for (int pos = 0; pos < itemPosition + 1; pos++) {
                                Integer height = (Integer) itemHeights.get(pos);
                                if (height != null) {
                                    totalHeight += height;
                                }
                            }
                            stickyActive = true;
                            // overScrollHeight is how much of the current row is still below the
                            // header top; e.g. heights 200 and 180 at positions 0 and 1,
                            // itemPosition 1 and y 300 give 380 - 300 = 80.
                            float overScrollHeight = totalHeight - y;
                            int itemCount = productAdapter.getProductList().size();
                            if (itemCount > 1) {
                                // The next row, clamped to the last index, decides how the header
                                // is pushed out.
                                stickyPosition = Math.min(itemPosition + 1, itemCount - 1);
                                // When the next row starts a new supplier, the whole title moves
                                // up as the current row's remainder gets shorter than the supplier
                                // part (or the full title for other storage types).
                                if ((Boolean) productAdapter.getSupplierHeaderVisible().get(stickyPosition)) {
                                    float ty;
                                    if (StorageProductUtils.getStorageType().equals(StorageProductUtils.PRODUCT_TYPE)) {
                                        // With heightSupplier 100 and overScrollHeight 80 the
                                        // title moves up by 20 px and the divider line is hidden;
                                        // once the remainder is 100 or more it stays at 0.
                                        ty = heightSupplier >= overScrollHeight ? overScrollHeight - heightSupplier : 0;
                                        if (heightSupplier >= overScrollHeight) {
                                            iv_item_supplier_line.setVisibility(View.GONE);
                                        } else {
                                            iv_item_supplier_line.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        ty = heightLL >= overScrollHeight ? overScrollHeight - heightLL : 0;

                                    }
                                    ll_item_title.setTranslationY(ty);
                                } else {
                                    // Same supplier next: the title stays put and only the product
                                    // part is pushed by the next product.
                                    float ty = 0;
                                    ll_item_title.setTranslationY(ty);
                                    if (fl_item_product.getVisibility() == View.VISIBLE) {
                                        // lastHeight is the remainder left after the supplier
                                        // part; e.g. 80 - 50 = 30, and with heightProduct 60 the
                                        // product part moves up by 30.
                                        float lastHeight = overScrollHeight - heightSupplier;
                                        if (heightProduct >= lastHeight) {
                                            // Once the remainder is above the product part, the
                                            // header switches to the next row's data, resets its
                                            // offset and keeps stickyPosition on that next row.
                                            if (lastHeight < 0) {
                                                setItemTitleData(stickyPosition);
                                                ty = 0;
                                                stickyActive = false;
                                            } else {
                                                ty = lastHeight - heightProduct;
                                            }
                                        }
                                        fl_item_product.setTranslationY(ty);
                                    }
                                }
                            }

                            if (stickyActive) {
                                // Otherwise the header's actions follow the row actually under it.
                                stickyPosition = itemPosition;
                            }

                            // The handlers are set again on every scroll event; each reads
                            // stickyPosition when clicked, so it acts on the row the header shows
                            // at that time.
                            fl_item_product.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Only users with this price role can edit a product's price
                                    // from the header.
                                    if (UserPrefs.hasRolePrice3()) {
                                        presenter.editProductPrice(stickyPosition);
                                    }
                                }
                            });

                            tv_item_product_delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    sml_item_product.closeMenu();
                                    presenter.confirmDeleteProduct(stickyPosition);
                                }
                            });

                            tv_sticky_add_product.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    addProduct();
                                }
                            });

                            tv_sticky_scan.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        }
                    }
                } else if (y > 0) {
                    // Past the end of the list the header is moved up by however far the scroll
                    // has passed it, so it leaves together with the last row.
                    fl_sticky_title.setTranslationY(heightRV - heightLL - y);
                } else {
                    // At or above the top of the product section the header is hidden.
                    fl_sticky_title.setVisibility(View.GONE);
                }

            }
        });
    }


    /**
     * Fills the sticky header from a presenter product row; an empty list leaves it unchanged.
     */
    public void setItemTitleData(int position) {
        List<StorageProductList> productList = presenter.getProductLists();
        if (productList.size() > 0) {
            // Positions past the end are clamped to the last row, e.g. position 5 in a list of 3
            // becomes 2.
            if (position > productList.size() - 1) {
                position = productList.size() - 1;
            }
            StorageDetailProduct supplier = productList.get(position).getSupplier();
            String supplierName = supplier.getFactory_name();
            // With no stored factory name, the name is looked up from the factory id; the currency
            // code is shown after it in parentheses.
            if (StringUtils.isBlank(supplierName)) {
                supplierName = DataQueries.getCompanyNameById(ValueParser.toLong(supplier.getFactory_id()));
            }
            tv_item_supplier_name.setText(StringUtils.safeText(supplierName) + " (" + DataQueries.getVisibleCurrencyNoByString(supplier.getCurrency_id()) + ")");
            // Supplier totals are summed over every row with this row's factory id and currency
            // id; each totals list holds the quantity at index 0 and the amount at index 1, both
            // as strings.
            List supplierTotal = StorageProductUtils.supplierTotals(productList,
                    productList.get(position).getSupplier().getFactory_id(),
                    productList.get(position).getSupplier().getCurrency_id());
            String num = (String) supplierTotal.get(0);
            String price = (String) supplierTotal.get(1);
            tv_item_supplier_num.setText(StringUtils.formatNumber(num));
            tv_item_supplier_price.setText(StringUtils.formatMoney(price));

            tv_item_product_code.setText(productList.get(position).getProduct().getProduct_no());

            // Product totals cover this single row only.
            List productTotal = StorageProductUtils.productTotals(productList.get(position));
            num = (String) productTotal.get(0);
            price = (String) productTotal.get(1);
            tv_item_product_num.setText(StringUtils.formatNumber(num));
            tv_item_product_price.setText(StringUtils.formatMoney(price));
        }
    }

    /**
     * Opens the add-product screen for a supplier; the id "0" sent back by a supplier pick with no
     * id becomes an empty supplier id. The result returns as PRODUCT_ADD_CODE.
     */
    private void openAddProduct(String supplier) {
        Intent addIntent = new Intent(context, StorageAddProductActivity.class);
        addIntent.putExtra("supplier_id", supplier.equals("0") ? "" : supplier);
        startActivityForResult(addIntent, RequestCode.PRODUCT_ADD_CODE);
    }

    private void showSelectPopup(View view, String type, boolean isSupplier) {
        // The popup view and its adapter are built on first use and reused for every later popup.
        if (popupView == null) {
            popupView = LayoutInflater.from(context).inflate(R.layout.popup_select, null);
            RecyclerView rvSingleSelect = popupView.findViewById(R.id.rv_single_select);

            selectAdapter = new SelectSingleAdapter(context, true);
            rvSingleSelect.setAdapter(selectAdapter);
        }

        // Both callers here pass false, so a new popup opens after 300 ms.
        int delay = isSupplier ? 500 : 300;

        // An open popup is refreshed at once, so typing updates the suggestions with no delay.
        if (popupWindow != null && popupWindow.isShowing()) {
            delay = 0;
        }

        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The returned window is stored so later calls and focus loss can reach it.
                popupWindow = ViewHelper.showSelectPopup(popupView, selectAdapter, popupWindow, view, type,
                        ViewHelper.getInputMethodHeight(context),
                        new SelectSingleAdapter.OnSinglePopSelectListener() {
                            @Override
                            public void onSelect(SingleValue singleSelectValue) {
                                popupWindow.dismiss();
                                view.clearFocus();
                                ViewHelper.toggleKeyboard(view.getContext());

                                // Only the "warehouse" type is handled; a pick sends its id (as a
                                // string) and its text to the presenter.
                                switch (type) {
                                    case "warehouse":
                                        presenter.setWarehouse(singleSelectValue.getId() + "", singleSelectValue.getData());
                                        break;
                                }
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });

            }
        }, delay);


    }


    /**
     * Resolves the typed warehouse text to an id through the local Warehouse table, matching any
     * name from StringUtils.toNameList among rows whose To_hide is 1.
     */
    private void updateWarehouseId(EditText editText) {
        if (editText.getId() == R.id.et_warehouse) {
            String inputWarehouseName = et_warehouse.getText().toString();
            List<Warehouse> warehouseList = DaoUtils.getWarehouseManager().getQueryBuilder()
                    .where(WarehouseDao.Properties.W_name.in(StringUtils.toNameList(inputWarehouseName)))
                    .where(WarehouseDao.Properties.To_hide.eq(1))
                    .list();

            // No match stores "0"; several matches use the first row returned.
            if (warehouseList == null || warehouseList.isEmpty()) {
                presenter.setWarehouseId("0");
            } else {
                presenter.setWarehouseId("" + warehouseList.get(0).getId());
            }
        }
    }

    /**
     * 监听仓库输入框的焦点变化事件
     */
    @OnFocusChange(value = {R.id.et_warehouse})
    void filterFocusChange(EditText editText, boolean hasFocus) {
        // Gaining focus shows the warehouse popup; losing it dismisses the popup and settles the
        // warehouse id.
        if (hasFocus) {
            showSelectPopup(editText, editText.getId() == R.id.et_warehouse ? "warehouse" : "", false);
        } else {
            // Focus can be lost while the activity is closing; nothing is updated then.
            if (isFinishing()) return;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            // An empty field stores an empty id, while text with no matching warehouse stores "0"
            // via updateWarehouseId.
            if (StringUtils.isEmptyText(editText)) {
                if (editText.getId() == R.id.et_warehouse) {
                    presenter.setWarehouseId("");
                }
            } else {
                updateWarehouseId(editText);
            }
        }
    }

    @OnTextChanged(value = {R.id.et_receipt_number}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void containerNoChange(Editable s) {
        // Every edit of the receipt number field is passed to the presenter as its container
        // number.
        presenter.setContainerNo(s.toString());
    }

    @OnTextChanged(value = {R.id.et_fare}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void fareChange(Editable s) {
        // Freight text is passed on as typed, including empty text.
        presenter.setFare(s.toString());
    }

    //back
    @OnClick({R.id.iv_back, R.id.tv_to_storage})
    void back() {
        // Reached from the back icon, tv_to_storage and the hardware back key via onBackKey.
        if (ClickFilter.isDoubleClick()) return;
        if (presenter.getMode().equals("add")) {
            StorageSaveData saveData = presenter.getSaveData();
            // The draft is written only when the presenter reports no changes, has save data and
            // has not saved; initData reads this row back on the next add.
            if (!presenter.hasChanges() && saveData != null && !presenter.isSave()) {
                CacheData cacheData = new CacheData();
                // The id is one above the latest cache row id, and insertOrReplace overwrites any
                // row with that id.
                cacheData.setId(DataQueries.getLatestCacheDataId() + 1);
                cacheData.setSys_id(ValueParser.toLong(UserPrefs.getSysId()));
                cacheData.setUser_id(ValueParser.toLong(UserPrefs.getUserId()));
                cacheData.setReal_name(UserPrefs.getRealName());
                cacheData.setType("new_storage");
                cacheData.setType_id(8L);
                cacheData.setCache_json(JsonUtils.toJson(saveData));

                DaoUtils.getCacheDataManager().insertOrReplace(cacheData);
            }
            finish();
        } else {
            confirmExit();
        }
    }

    //confirmExit
    private void confirmExit() {
        // When presenter.hasChanges() is true the screen closes at once; otherwise a hint dialog
        // must be confirmed first.
        if (presenter.hasChanges()) {
            finish();
        } else {
            new HintDialog(context).setMessage(DataQueries.getLangText("exit？"))
                    .setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    })
                    .show();
        }
    }

    //storageDate
    @OnClick(R.id.tv_storage_date)
    void storageDate() {
        // The date picker opens on the presenter's current arrival date and sends the picked date
        // back to the presenter.
        DateUtils.showDatePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                presenter.setStorageDate(date);
            }
        }, presenter.getRealArriveDate(), false);
    }

    //logisticsCompany
    @OnClick(R.id.tv_logistics_company)
    void logisticsCompany() {
        if (ClickFilter.isDoubleClick()) return;
        // Only add mode opens the logistics company picker; the result arrives as
        // LOGISTICS_COMPANY_CODE.
        if (presenter.getMode().equals("add")) {
            Intent intent = new Intent(context, SelectSingleActivity.class);
            intent.putExtra("type", "logistics_companye");
            startActivityForResult(intent, RequestCode.LOGISTICS_COMPANY_CODE);
        }
    }

    //fareCurrency
    @OnClick(R.id.tv_fare_currency)
    void fareCurrency() {
        if (ClickFilter.isDoubleClick()) return;
        Intent intent = new Intent(context, SelectSingleActivity.class);
        // The picked currency comes back as LOGISTICS_CURRENCY_CODE.
        intent.putExtra("type", "logistics_currency");
        startActivityForResult(intent, RequestCode.LOGISTICS_CURRENCY_CODE);
    }

    //comments
    @OnClick(R.id.tv_comments)
    void selectComments() {
        if (ClickFilter.isDoubleClick()) return;
        Intent intent = new Intent(context, EditActivity.class);
        intent.putExtra("type", "comments");
        // The current note is passed so EditActivity starts from it; the edited text returns as
        // COMMENTS_CODE.
        intent.putExtra("data", presenter.getComments());
        startActivityForResult(intent, RequestCode.COMMENTS_CODE);
    }

    //submit
    @OnClick(R.id.tv_save)
    void submit() {
        if (ClickFilter.isDoubleClick()) return;
        // Double taps are filtered so one tap starts one save.
        presenter.save();
    }

    /** Closes the add-flow pages (scan and product pick) that led to this screen. */
    private void finishAllPages() {
        // Every open instance of the two add-flow screens is closed.
        ActivityStack.getInstance().finishActivitiesOf(StorageAddScanActivity.class);
        ActivityStack.getInstance().finishActivitiesOf(StorageAddProductActivity.class);
    }

    /**
     * 打开入库记录并关闭当前及所有之前的页面
     */
    public void openStorageInfo(boolean isPrint) {
        // The info screen receives only the isPrint flag in its extras.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPrint", isPrint);
        ActivityNavigator.startActivityWithExtras(context, StorageInfoActivity.class, bundle);
        // Closing is posted 200 ms later, so the info screen is started before this screen and the
        // add-flow screens finish.
        rl_storage_number.postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAllPages();
                finish();
            }
        }, 200);

    }

    public int getItemPosition() {
        return itemPosition;
    }

    @OnClick(R.id.tv_clear)
    void addClearLayout() {
    }

    @Override
    protected boolean onBackKey(boolean isDoubleClick) {
        // back() decides whether and how the screen closes; false is returned after it runs.
        back();
        return false;
    }

    public void setWarehouse(String data) {
        // Focus is cleared after the text is set, so the focus listener does not reopen the popup
        // for this text.
        et_warehouse.setText(data);
        et_warehouse.clearFocus();
    }

    public void setCount(String count) {
        // The total quantity is passed through formatNumber, while setNumber and setPrice show
        // their text as given.
        tv_bottom_total_quantity.setText(StringUtils.formatNumber(count));
    }

    public void setNumber(String number) {
        tv_bottom_total_box.setText(number);
    }

    public void setPrice(String data) {
        tv_bottom_price.setText(data);
    }

    public void setStorageNumber(String data) {
        tv_storage_number.setText(data);
    }

    public void setReceiptNumber(String data) {
        // safeText is applied here and in setComments before the value is shown.
        et_receipt_number.setText(StringUtils.safeText(data));
    }

    public void setStorageDate(String data) {
        tv_storage_date.setText(data);
    }

    public void setBillingDate(String data) {
        tv_billing_date.setText(data);
    }

    public void setBillingPerson(String data) {
        tv_billing_person.setText(data);
    }

    public void setFare(String data) {
        et_fare.setText(data);
    }

    public void setLogisticsCompany(String data) {
        // Both logistics company views get the same text, so it shows in whichever one the current
        // mode made visible.
        tv_logistics_company.setText(data);
        tv_logistics_company2.setText(data);
    }

    public void setFareCurrency(String data) {
        tv_fare_currency.setText(data);
    }

    public void setComments(String data) {
        tv_comments.setText(StringUtils.safeText(data));
    }

    public void setProductList(List<StorageProductList> productLists, boolean isEdit) {
        // The adapter owns the shown list; getProductList reads it back from there.
        productAdapter.setDataList(productLists, isEdit);
    }

    public List getProductList() {
        // Before initWindow has created the adapter, an empty list is returned.
        if (productAdapter == null) {
            return new ArrayList();
        }
        return productAdapter.getProductList();
    }


    /**
     * Makes the form fields read-only, for a record tied to a load container or another document.
     */
    public void disableEditing() {
        et_warehouse.setEnabled(false);
        et_receipt_number.setEnabled(false);
        et_fare.setEnabled(false);
        rl_storage_date.setEnabled(false);
        tv_storage_date.setEnabled(false);
        tv_logistics_company.setEnabled(false);
        tv_fare_currency.setEnabled(false);
        tv_comments.setEnabled(false);
    }

    /** Empties the product list, for a fresh entry. */
    public void clearProductList() {
        // The new empty list is passed with isEdit true.
        setProductList(new ArrayList<StorageProductList>(), true);
    }

    /** Removes the exchange-rate rows. */
    public void clearRates() {
        ll_exchange_rate.removeAllViews();
    }

    /** The supplier ids of the products in the list, in list order, each once. */
    public List<String> getExistingIds() {
        List<String> ids = new ArrayList<>();
        // Duplicates are skipped with a linear search, so first appearance decides the order, e.g.
        // suppliers A, B, A give [A, B].
        for (Object item : getProductList()) {
            String id = ((StorageProductList) item).getSupplier().getFactory_id();
            if (!ids.contains(id)) {
                ids.add(id);
            }
        }
        return ids;
    }

    /** Empties the bottom bar's totals (product number, quantity and amount). */
    public void clearBottom() {
        tv_bottom_total_box.setText("");
        tv_bottom_total_quantity.setText("");
        tv_bottom_price.setText("");
    }

    public void hideProducts() {
        rl_product.setVisibility(View.GONE);
        rl_sticky_product.setVisibility(View.GONE);
        ll_sticky_product.setVisibility(View.GONE);
    }

    public void showProducts() {
        rl_product.setVisibility(View.VISIBLE);
        rl_sticky_product.setVisibility(View.VISIBLE);
        ll_sticky_product.setVisibility(View.VISIBLE);
    }

    public void hideStickyTitle() {
        fl_sticky_title.setVisibility(View.GONE);
    }

    public void setEditChangeListener(StorageEditPresenter.EditChangeListener listener) {
        productAdapter.setEditChangeListener(listener);
    }

    /**
     * 监听EventBus消息
     *
     * @param position 接收的消息内容
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String position) {
        // Only the "SAVE_ORDER" string acts: products are reloaded as "newAdd" before saving, so
        // the save sees them.
        if ("SAVE_ORDER".equals(position)) {
            presenter.reloadProducts("newAdd");
            presenter.save();
        }
    }

    /**
     * 添加产品
     */
    @OnClick(R.id.tv_add_product)
    public void addProduct() {
        // The next screen opens 500 ms after the tap, on a Handler for the calling thread's
        // looper.
        if (!ClickFilter.isDoubleClick()) {
            // When product_factory is "1", products are added without picking a supplier first;
            // otherwise the supplier picker opens (request SUPPLIER_CODE).
            if (AppConfigHolder.getConfig().getProduct_factory().equals("1")) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openAddProduct("");
                    }
                }, 500);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        selectSupplier();
                    }
                }, 500);
            }
        }
    }

    /**
     * 跳转到选择供应商
     */
    private void selectSupplier() {
        // The supplier id picked here returns as SUPPLIER_CODE and onActivityResult passes it to
        // openAddProduct.
        Intent intent = new Intent(this, SelectSingleActivity.class);
        intent.putExtra("type", "supplier");
        intent.putExtra("from", "storage");
        intent.putExtra("isFirstAdd", false);
        startActivityForResult(intent, RequestCode.SUPPLIER_CODE);
    }

    @OnClick(R.id.tv_sticky_scan)
    void scanProduct() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The SingletonStorage data, including any draft restored in initData, is cleared with the
        // screen.
        SingletonStorage.getInstance().destroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 修改汇率
     */
    public void setRateParams(TreeMap<String, StorageDetailRate> rateMap, boolean isChange) {
        // Rebuilds the rate rows from scratch, one per map entry, in the TreeMap's sorted key
        // order.
        LayoutInflater inflater = LayoutInflater.from(this);
        ll_exchange_rate.removeAllViews();
        for (String key : rateMap.keySet()) {
            StorageDetailRate rate = rateMap.get(key);
            View rateView = inflater.inflate(R.layout.list_item_product, null);
            TextView tvFromCur = rateView.findViewById(R.id.tv_from_cur_rate);
            TextView tvToCur = rateView.findViewById(R.id.tv_to_cur_rate);
            TextView tvCur = rateView.findViewById(R.id.tv_cur_rate);
            EditText etRate = rateView.findViewById(R.id.et_cur_rate);
            // The watcher is added before the text is set below, so filling each row also reports
            // its starting rate to the presenter under that key.
            etRate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    presenter.setRateChange(key, editable.toString());
                }
            });

            tvFromCur.setText(rate.getFrom_currency_no());
            tvToCur.setText(rate.getTo_currency_no());
            tvCur.setText(" " + DataQueries.getLangText("to") + " ");
            // isChange chooses the edited new rate (a string) over the stored rate, which is
            // turned into text by concatenation.
            if (isChange) {
                etRate.setText(rate.getNew_rate());
            } else {
                etRate.setText(rate.getRate() + "");
            }

            ll_exchange_rate.addView(rateView);
        }
    }


    public void setExchangeRateVisible(boolean visibilityFlag) {
        // Shows the rate rows only when the flag is true; otherwise the container is gone.
        ViewHelper.setVisibleOrGone(ll_exchange_rate, visibilityFlag);
    }

    /** Same as {@link #setExchangeRateVisible(boolean)}. */
    public void setShowRate(boolean show) {
        setExchangeRateVisible(show);
    }
}
