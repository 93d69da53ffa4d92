/*
 * Builds the screen that creates a new sales order or edits an existing one, choosing between the
 * two by the "mode" extra ("add" or "edit") read in onInitData. The activity is the view half of
 * an OrderEditPresenter: it forwards the user's choices of client, salesman, currency, dates,
 * status, comments, photos and auto-turn switches to the presenter, and the presenter calls its
 * public setters back to fill the widgets. Order data sits in the SingletonOrder save data, which
 * setItemTitleData reads directly and onDestroy clears. In "add" mode, leaving with unsaved
 * changes stores that data as JSON in a local cache row, and the next launch offers to restore it.
 * A scroll listener keeps a floating header over the product list in step with the row under its
 * top edge.
 */
package com.torritor.sellers.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.client.ClientEditActivity2;
import com.torritor.sellers.activity.other.AddressActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.order.product.OrderProductList;
import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.saveData.OrderSaveData;
import com.torritor.sellers.data.singleton.SingletonColorSize;
import com.torritor.sellers.data.singleton.SingletonOrder;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CacheDataDao;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.EmployeeDao;
import com.torritor.sellers.database.table.CacheData;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.Employee;
import com.torritor.sellers.fragment.process.ProcessAddColorSizeFragment;
import com.torritor.sellers.fragment.production.ProductionAddProductFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.recyclerview.adapter.ProductEditPhotoAdapter;
import com.torritor.sellers.recyclerview.adapter.SelectSingleAdapter;
import com.torritor.sellers.recyclerview.adapter.order.OrderEditProductAdapter;
import com.torritor.sellers.widget.ClearEditText;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.torritor.sellers.widget.CustomCommentDialog;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.PhotoEditDialog;
import com.torritor.sellers.widget.SwipeMenuLayout;

import app.config.AppSaleFlags;
import app.config.GeneralFlags;
import app.config.ListPermissions;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;
import app.lang.OrderItemBuilder;
import app.lang.PictureFileUtil;
import app.lang.SaleDetailUtils;

import layout.LayoutManagerFactory;

import app.listener.OrderEditPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.settings.UserPrefs;

import app.util.ActivityNavigator;
import util.ActivityStack;
import app.util.AppLogger;
import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.DimensionUtils;
import app.util.PermissionHelper;
import app.util.ResourceUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import zxing.activity.CaptureActivity;
import com.jaeger.library.StatusBarUtil;

/**
 * 订单新增/编辑界面
 */
public class OrderEditActivity extends BaseActivity {

    /**
     * 订单编辑相关功能
     */
    private OrderEditPresenter presenter;
    /*——————————————视图——————————————*/
    private boolean isStickyItemShown;
    /**
     * Popup listing the filtered choices for client, salesman or currency.
     * ViewHelper.showSelectPopup creates it on first use and hands it back for reuse. It is
     * dismissed when a filter field loses focus or an entry is picked.
     */
    private PopupWindow filterPopup;
    /**
     * Measured heights of product rows, indexed by adapter position and filled during scrolling.
     * Slots never measured hold 0. Summing slots 0..n gives the bottom edge of row n inside the
     * list, which drives the sticky row's slide-up.
     */
    private List productHeights = new ArrayList<>();
    /**
     * Inflated once, on the first showSelectPopup call, and reused by every later popup together
     * with selectAdapter.
     */
    private View filterPopupView;
    /**
     * Adapter of the filter popup's list, created with filterPopupView and shared by the client,
     * salesman and currency popups.
     */
    private SelectSingleAdapter selectAdapter;

    /**
     * 滚动切换商品项
     */
    private int selectedItemPosition = 0;
    /**
     * Adapter position of the row currently under the top of the pinned header, updated by the
     * scroll listener and returned by getCurrentItemPosition; selectedItemPosition above is the
     * row that the sticky copy's click and delete act on.
     */
    private int currentPosition;

    /**
     * 选择状态对话框
     */
    private CommonDialogBuilder statusDialog;
    @BindView(R.id.rv_product_list)
    RecyclerView rv_product_list;

    /**
     * Floating header overlay that pins the product list title (and, outside PRODUCT_TYPE, a copy
     * of the current row) while the list scrolls under it.
     */
    @BindView(R.id.fl_sticky_title)
    FrameLayout fl_sticky_title;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.et_edit_client)
    ClearEditText et_edit_client;
    @BindView(R.id.et_edit_employee)
    ClearEditText et_edit_employee;
    @BindView(R.id.tv_edit_client_tag)
    TextView tv_edit_client_tag;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_search_client)
    ImageView iv_search_client;
    @BindView(R.id.tv_edit_currency_tag)
    TextView tv_edit_currency_tag;
    @BindView(R.id.tv_edit_currency)
    TextView tv_edit_currency;


    @BindView(R.id.layout_edit_currency)
    RelativeLayout layout_edit_currency;


    @BindView(R.id.iv_currency)
    ImageView iv_currency;
    @BindView(R.id.tv_edit_employee_tag)
    TextView tv_edit_employee_tag;
    @BindView(R.id.layout_edit_employee)
    RelativeLayout layout_edit_employee;
    @BindView(R.id.iv_search_employee)
    ImageView iv_search_employee;
    @BindView(R.id.layout_edit_client)
    RelativeLayout layout_edit_client;
    @BindView(R.id.layout_edit_id)
    RelativeLayout layout_edit_id;
    @BindView(R.id.tv_edit_id_tag)
    TextView tv_edit_id_tag;
    @BindView(R.id.tv_edit_id)
    TextView tv_edit_id;
    @BindView(R.id.ll_turn)
    View ll_turn;
    @BindView(R.id.layout_edit_date)
    RelativeLayout layout_edit_date;
    @BindView(R.id.tv_edit_date_tag)
    TextView tv_edit_date_tag;
    @BindView(R.id.tv_edit_date)
    TextView tv_edit_date;
    @BindView(R.id.layout_edit_shipping_date)
    RelativeLayout layout_edit_shipping_date;
    @BindView(R.id.tv_edit_shipping_date_tag)
    TextView tv_edit_shipping_date_tag;
    @BindView(R.id.tv_edit_shipping_date)
    TextView tv_edit_shipping_date;
    @BindView(R.id.ll_product)
    LinearLayout ll_product;
    @BindView(R.id.ll_item_title)
    LinearLayout ll_item_title;
    @BindView(R.id.sw_edit_change_production)
    Switch sw_edit_change_production;
    @BindView(R.id.sw_edit_change_sale)
    Switch sw_edit_change_sale;
    @BindView(R.id.tv_add_product)
    TextView tv_add_product;
    @BindView(R.id.ll_sticky_product)
    LinearLayout ll_sticky_product;
    @BindView(R.id.ll_order_info_bottom)
    LinearLayout ll_order_info_bottom;
    @BindView(R.id.ll_bottom_total_box_num)
    LinearLayout ll_bottom_total_box_num;
    @BindView(R.id.add_pics_layout)
    RelativeLayout add_pics_layout;
    /**
     * Sticky copy of one product row inside the header; the scroll listener fills it through
     * setItemTitleData and slides it up with translationY.
     */
    @BindView(R.id.ll_item_product)
    FrameLayout ll_item_product;

    @BindView(R.id.layout_edit_change_sale)
    RelativeLayout layout_edit_change_sale;
    @BindView(R.id.tv_edit_change_sale_tag)
    TextView tv_edit_change_sale_tag;

    @BindView(R.id.layout_edit_change_production)
    RelativeLayout layout_edit_change_production;
    @BindView(R.id.tv_edit_change_production_tag)
    TextView tv_edit_change_production_tag;

    @BindView(R.id.ll_order_info_bottom_price)
    View ll_order_info_bottom_price;

    @BindView(R.id.tv_sticky_add_product)
    TextView tv_sticky_add_product;
    @BindView(R.id.rl_product)
    RelativeLayout rl_product;
    @BindView(R.id.rl_sticky_product)
    RelativeLayout rl_sticky_product;
    @BindView(R.id.tv_comments_tag)
    TextView tv_comments_tag;
    @BindView(R.id.tv_comments)
    TextView tv_comments;
    @BindView(R.id.tv_address_tag)
    TextView tv_address_tag;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_billing_date_tag)
    TextView tv_billing_date_tag;
    @BindView(R.id.tv_billing_date)
    TextView tv_billing_date;
    @BindView(R.id.tv_billing_person_tag)
    TextView tv_billing_person_tag;
    @BindView(R.id.tv_billing_person)
    TextView tv_billing_person;
    @BindView(R.id.rl_comments)
    RelativeLayout rl_comments;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.tv_bottom_total_box_tag)
    TextView tv_bottom_total_box_tag;
    @BindView(R.id.tv_bottom_total_quantity_tag)
    TextView tv_bottom_total_quantity_tag;
    @BindView(R.id.tv_bottom_price_tag)
    TextView tv_bottom_price_tag;
    @BindView(R.id.tv_bottom_total_box)
    TextView tv_bottom_total_box;
    @BindView(R.id.tv_bottom_total_quantity)
    TextView tv_bottom_total_quantity;
    @BindView(R.id.tv_bottom_price)
    TextView tv_bottom_price;
    @BindView(R.id.rl_billing_date)
    RelativeLayout rl_billing_date;
    @BindView(R.id.rl_billing_person)
    RelativeLayout rl_billing_person;

    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.layout_edit_order_status)
    View layout_edit_order_status;
    @BindView(R.id.tv_edit_order_status)
    TextView tv_edit_order_status;
    @BindView(R.id.tv_edit_order_status_tag)
    TextView tv_edit_order_status_tag;
    @BindView(R.id.rv_add_pic)
    RecyclerView rv_add_pic;
    @BindView(R.id.tv_add_pic)
    TextView tv_add_pic;


    @BindView(R.id.ll_item_product_num)
    LinearLayout ll_item_product_num;
    @BindView(R.id.tv_item_product_code)
    TextView tv_item_product_code;
    @BindView(R.id.tv_item_product_num_tag)
    TextView tv_item_product_num_tag;
    @BindView(R.id.tv_item_product_num)
    TextView tv_item_product_num;
    @BindView(R.id.ll_item_product_price)
    LinearLayout ll_item_product_price;
    @BindView(R.id.tv_item_product_price_tag)
    TextView tv_item_product_price_tag;
    @BindView(R.id.tv_item_product_price)
    TextView tv_item_product_price;

    /**
     * Swipe layout around the sticky row; its delete button removes the product at
     * selectedItemPosition.
     */
    @BindView(R.id.sml_item_product)
    SwipeMenuLayout sml_item_product;
    @BindView(R.id.tv_item_product_delete)
    TextView tv_item_product_delete;
    /**
     * The product dialog; while it is showing, showProductDialog reuses it instead of creating
     * another.
     */
    private ProductionAddProductFragment productFragment;
    private ProductEditPhotoAdapter photoAdapter;
    /**
     * Adapter of the main product list; its data list size decides whether the sticky row's
     * slide-up runs at all.
     */
    private OrderEditProductAdapter productAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_edit2;
    }


    /**
     * Mode is handed to the presenter before anything else, because every branch below and several
     * click handlers read it back through getMode.
     */
    @Override
    protected void onInitData() {
        // The extras must be present, since the bundle is read without a check; only "add" and
        // "edit" lead to a setup branch below.
        Bundle bundle = getIntent().getExtras();
        presenter = new OrderEditPresenter(this);
        // Any mode other than "add" or "edit" skips both setup branches below, leaving the form
        // unloaded.
        presenter.setMode(bundle.getString("mode"));

        //业务员
        initSalesmanPermission();

        if (presenter.getMode().equals("add")) {
            initNewOrderUi();

            // 检测未保存数据
            CacheData cacheData = DaoUtils.getCacheDataManager().getQueryBuilder()
                    .where(CacheDataDao.Properties.Sys_id.eq((UserPrefs.getSysId())))
                    .where(CacheDataDao.Properties.User_id.eq(UserPrefs.getUserId()))
                    .where(CacheDataDao.Properties.Type.eq("new_order")).unique();
            // The query fetches at most one cache row of type "new_order" for the current system
            // id and user id. Inside this branch the row is deleted before the prompt is shown, so
            // a draft is offered only once; a new one exists only if back() writes it again.
            if (cacheData != null && !StringUtils.isNullOrEmpty(cacheData.getCache_json())) {
                //有未保存的新构建订单, 弹框进行提醒
                DaoUtils.getCacheDataManager().delete(cacheData);
                // JSON that fails to parse yields null, and the screen then simply loads fresh
                // through initFromDetail.
                OrderSaveData saveData = JsonUtils.fromJson(cacheData.getCache_json(), OrderSaveData.class);
                if (saveData != null) {
                    // The dialog cannot be cancelled by touch or back, so the user must choose
                    // restore or cancel.
                    new CommonDialogBuilder(context)
                            .setContentLayout(R.layout.dialog_edit_base)
                            .setTextById(R.id.tv_dialog_edit_content, DataQueries.getLangText("last_unsaved_data") + " ?")
                            .setTextById(R.id.btn_cancel, DataQueries.getLangText("Cancel"))
                            .setTextById(R.id.btn_comfirm, DataQueries.getLangText("restore"))
                            .setCancelableOnTouchOutside(false)
                            .setCancelable(false)
                            .setDismissingClickListener(R.id.btn_comfirm, (v) -> {
                                // A new OrderSaveData built from the parsed one is placed in the
                                // singleton before restoreOrder, so the presenter restores from
                                // the singleton's copy.
                                OrderSaveData orderSaveData = new OrderSaveData(saveData);
                                SingletonOrder.getInstance().setSaveData(orderSaveData);
                                presenter.restoreOrder();
                            })
                            .setDismissingClickListener(R.id.btn_cancel, (v) -> {
                                // Discarding the draft loads the form the same way as when no
                                // draft exists.
                                presenter.initFromDetail();
                            })
                            .setDismissListener(dialog -> {
                                // Runs after either button closes the dialog; initFromDetail is
                                // called again here only if the presenter still has no save data
                                // at that point.
                                if (presenter.getSaveData() == null) {
                                    presenter.initFromDetail();
                                }
                            })
                            .show();
                } else {
                    // Cache row existed but its JSON did not map to save data; the row is already
                    // deleted, so this draft is lost.
                    presenter.initFromDetail();
                }
            } else {
                presenter.initFromDetail();
            }
        } else if (presenter.getMode().equals("edit")) {
            // Edit mode locks the client and shows id and date rows before the presenter fills
            // them from the existing order.
            showEditOrderUi();
            presenter.initFromDetail();
        }
    }


    /**
     * Shows the salesman row and the currency row only when their general flags allow. The
     * salesman field gets the filter watcher, and is editable only when the salesman config is
     * active.
     */
    public void initSalesmanPermission() {
        ViewHelper.setVisibleOrGone(layout_edit_employee, GeneralFlags.isSalesmanConfigNotZero());
        ViewHelper.setVisibleOrGone(layout_edit_currency, GeneralFlags.hasClientCurrencyComma());

        bindFilterWatcher(et_edit_employee, "employee");
        // setEditTextEnabled also installs the clear-icon listener, so this runs even when the
        // field ends up disabled.
        setEditTextEnabled(et_edit_employee, GeneralFlags.isSalesmanConfigActive());
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        //判断是否可见销售单价
        ViewHelper.setVisibleOrGone(ll_item_product_price, UserPrefs.hasRolePrice2());
        // Both the per-row amount in the sticky header and the bottom total amount are hidden
        // unless the user role flag allows prices.
        ViewHelper.setVisibleOrGone(ll_order_info_bottom_price, UserPrefs.hasRolePrice2());
        //注册EventBus
        EventBus.getDefault().register(this);
        //状态栏适配
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.header_background), 0);
        //商品列表
        initProductList();
        //滚动监听
        initScrollListener();
        //照片列表
        initPhotoList();
    }

    /**
     * 编辑订单样式
     */
    private void showEditOrderUi() {
        // Edit mode hides the auto-turn switches, shows order id, order date, billing date and
        // billing person, and disables the client field with its search icon so the client cannot
        // change. The currency arrow and compound drawables are removed; selectCurrency also
        // refuses to open in edit mode.
        tv_title.setText(DataQueries.getLangText("edit_order"));
        //屏蔽自动调换
        layout_edit_change_sale.setVisibility(View.GONE);
        layout_edit_change_production.setVisibility(View.GONE);
        //设置显示订单编号和时间
        layout_edit_id.setVisibility(View.VISIBLE);
        layout_edit_date.setVisibility(View.VISIBLE);

        rl_billing_date.setVisibility(View.VISIBLE);
        rl_billing_person.setVisibility(View.VISIBLE);
        //隐藏选择箭头
        setEditTextEnabled(et_edit_client, false);
        iv_search_client.setVisibility(View.GONE);
        iv_currency.setVisibility(View.GONE);
        tv_edit_currency.setCompoundDrawables(null, null, null, null);
    }

    /**
     * 新订单样式
     */
    public void initNewOrderUi() {
        // The client field is enabled here, while showEditOrderUi disables it. Both auto-turn rows
        // start hidden; showChangeSale and showChangeProduction can reveal them later.
        setEditTextEnabled(et_edit_client, true);
        tv_title.setText(DataQueries.getLangText("new_order"));
        //屏蔽自动调换
        layout_edit_change_sale.setVisibility(View.GONE);
        layout_edit_change_production.setVisibility(View.GONE);

        // Switch states are then seeded from the stored book flags. Setting a switch fires
        // onCheckedChanged, which writes to the save data only if the presenter already has it.
        presenter.loadAutoTurnSettings();

        if (AppSaleFlags.isBookAutoSaleChecked()) {
            sw_edit_change_sale.setChecked(true);
        } else {
            sw_edit_change_sale.setChecked(false);
        }
        if (AppSaleFlags.isBookAutoProductionChecked()) {
            sw_edit_change_production.setChecked(true);
        } else {
            sw_edit_change_production.setChecked(false);
        }

        //屏蔽显示订单编号和时间
        layout_edit_id.setVisibility(View.GONE);
        // Order id, order date and billing rows only make sense for an existing order, so a new
        // order hides them.
        layout_edit_date.setVisibility(View.GONE);

        rl_billing_date.setVisibility(View.GONE);
        rl_billing_person.setVisibility(View.GONE);
        iv_currency.setVisibility(View.VISIBLE);

        // The client filter watcher is bound only in add mode; in edit mode typing into the client
        // field never opens the popup.
        bindFilterWatcher(et_edit_client, "client");
    }

    /**
     * Photos are shown in a grid; the adapter's delete callback passes the position to the
     * presenter, which owns the photo list.
     */
    private void initPhotoList() {
        rv_add_pic.setLayoutManager(LayoutManagerFactory.createGridLayoutManager(context));
        photoAdapter = new ProductEditPhotoAdapter(context);
        rv_add_pic.setAdapter(photoAdapter);

        photoAdapter.setPhotoEvent(new ProductEditPhotoAdapter.PhotoEventListener() {
            @Override
            public void onDelete(int pos) {
                presenter.removeImage(pos);
            }
        });
    }

    private void initProductList() {
        rv_product_list.setLayoutManager(LayoutManagerFactory.createLinearLayoutManager(context));
        // The list only displays rows; the presenter attaches its edit listener later through
        // setEditChangeListener.
        productAdapter = new OrderEditProductAdapter(context, true);
        rv_product_list.setAdapter(productAdapter);
    }

    /**
     * 初始化滚动监听,实现滑动置顶效果,并切换当前选择的商品项
     */
    private void initScrollListener() {
        //商品滚动
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            Log.d("OrderEditActivity", "scrollY: " + scrollY + " oldScrollY:" + oldScrollY);
            // Distance the scroll has passed the top of the product section. Example: ll_product
            // at y=600 and scrollY=750 give 150, so the header is pinned and the row at 150px
            // inside the list is under it.
            float rvMoveDistance = scrollY - ll_product.getY();
            int titleHeight = ll_item_title.getHeight();
            int productHeight = ll_item_product.getHeight();
            int rvHeight = rv_product_list.getHeight();
            if (rvMoveDistance > 0) {
                // While the part of the list left below the top is taller than the title, the
                // header stays pinned at zero offset; otherwise the branch at the end pushes it up
                // with the list's bottom.
                if (rvMoveDistance < rvHeight - titleHeight) {
                    fl_sticky_title.setVisibility(View.VISIBLE);
                    // In the PRODUCT_TYPE sale type only the title is pinned; the sticky product
                    // row is hidden.
                    if (OrderItemBuilder.getCurrentSaleType().equals(OrderItemBuilder.PRODUCT_TYPE)) {
                        sml_item_product.setVisibility(View.GONE);
                    }
                    fl_sticky_title.setTranslationY(0f);

                    // Finds the row at the header's top edge, using the list's own coordinates,
                    // where rvMoveDistance is the offset into the list.
                    View view = rv_product_list.findChildViewUnder(0, rvMoveDistance);
                    if (view != null) {
                        currentPosition = rv_product_list.getChildAdapterPosition(view);
                        // A detached or removed row has no adapter position (-1); the event is
                        // then dropped and the header keeps its previous content.
                        if (currentPosition >= 0) {
                            setItemTitleData(currentPosition);
                        } else {
                            return;
                        }
                        int height = view.getHeight();
                        // Pads the height cache with zeros so set() can store this row's height.
                        // Rows skipped by a fast fling stay 0 until they pass under the header.
                        while (productHeights.size() <= currentPosition) {
                            productHeights.add(0);
                        }
                        productHeights.set(currentPosition, height);
                        // Adds up the cached heights of rows 0..currentPosition to get the current
                        // row's bottom edge. Example: heights 200 and 240 with currentPosition 1
                        // give 440; with rvMoveDistance 400, yDistance is 40, so that bottom is
                        // 40px below the header's top.
                        int itemCountHeight = 0;
                        for (int i = 0; i < currentPosition + 1; i++) {
                            itemCountHeight += (int) productHeights.get(i);
                        }

                        // Assumed true until the sticky row has slid fully past the current row;
                        // it then decides which row selectedItemPosition points at.
                        isStickyItemShown = true;
                        float yDistance = itemCountHeight - rvMoveDistance;

                        int size = productAdapter.getDataList().size();
                        // With one product there is no next row to slide to, so the sticky row
                        // stays put and selection falls to currentPosition.
                        if (size > 1) {//有多个商品项时才开始操作
                            // Next row, clamped to the last index. Example: size 3 and
                            // currentPosition 2 give 2 rather than 3.
                            selectedItemPosition = currentPosition + 1 <= size - 1 ? currentPosition + 1 : size - 1;
                            ll_item_title.setTranslationY(0f);

                            if (ll_item_product.getVisibility() == View.VISIBLE) {
                                // Once the current row's bottom is within one sticky-row height of
                                // the header top, the sticky copy follows that bottom up. Example:
                                // productHeight 100 and yDistance 40 give translationY -60.
                                if (productHeight >= yDistance) {   //yDistance不超过商品item高度时,商品item开始移动
                                    // A negative yDistance means the current row's bottom is above
                                    // the header top. The sticky copy then shows the next row at
                                    // zero offset, and selection stays on that next row.
                                    if (yDistance < 0) {//已滑过当前商品项,显示下一项
                                        setItemTitleData(selectedItemPosition);
                                        ll_item_product.setTranslationY(0f);
                                        isStickyItemShown = false;
                                    } else {//随当前商品项底部上移
                                        ll_item_product.setTranslationY(yDistance - productHeight);

                                    }
                                } else {
                                    // Current row's bottom is still further down than one
                                    // sticky-row height, so the copy stays fully visible.
                                    ll_item_product.setTranslationY(0f);
                                }
                            }
                            Log.d("OrderEditActivity", "pos:" + currentPosition + " productHeight:" + productHeight + " itemCountHeight:" + itemCountHeight
                                    + " rvMoveDistance:" + rvMoveDistance + " yDistance:" + yDistance + " hasSupplier:");
                        }

                        // Unless the copy switched to the next row, clicks and delete act on the
                        // row the header is covering.
                        if (isStickyItemShown) {
                            selectedItemPosition = currentPosition;
                        }
                        Log.d("OrderEditActivity", "isTrueItem: " + isStickyItemShown + " childItemId:"
                                + currentPosition + " position:" + selectedItemPosition);
                        // Listeners are re-set on every scroll event and read selectedItemPosition
                        // only when clicked, so they act on whichever row the sticky copy shows at
                        // that moment.
                        ll_item_product.setOnClickListener(v14 -> {
                            showProductDialog(((OrderProductList) productAdapter.getDataList().get(selectedItemPosition)).getProduct().getProduct_id());
                        });
                        // Closes the swipe menu before the presenter's delete confirmation, so the
                        // menu is not left open on a row that may disappear.
                        tv_item_product_delete.setOnClickListener(v1 -> {
                            sml_item_product.closeMenu();
                            presenter.confirmDeleteProduct(selectedItemPosition);
                        });
                        tv_sticky_add_product.setOnClickListener(v2 -> addProduct());
                    }
                } else {
                    // Near the end of the list the header is pushed up by the overflow. Example:
                    // rvHeight 1000, titleHeight 80 and rvMoveDistance 950 give -30.
                    fl_sticky_title.setTranslationY(rvHeight - titleHeight - rvMoveDistance);
                }
            } else {
                // The product section has not reached the top yet, so no header is shown.
                fl_sticky_title.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Lets the presenter remove the floating header, for example after the product list changes.
     */
    public void hideStickyTitle() {
        fl_sticky_title.setVisibility(View.GONE);
    }

    /**
     * 选择商家
     */
    @OnClick(R.id.et_edit_client)
    void selectClient() {
        // Only a new order lets the user type a client name; in edit mode the field is disabled
        // anyway.
        if (presenter.getMode().equals("add")) {
            // After a 400 ms delay, focus and the soft keyboard are forced onto the client field;
            // gaining focus runs filterFocusChange, which opens the filter popup.
            et_edit_client.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //输入法弹出
                    et_edit_client.setFocusable(true);
                    et_edit_client.setFocusableInTouchMode(true);
                    et_edit_client.requestFocus();
                    et_edit_client.findFocus();
                    // "input_method" is the platform's input method service name, the same value
                    // as Context.INPUT_METHOD_SERVICE.
                    InputMethodManager inputManager =
                            (InputMethodManager) context.getSystemService("input_method");
                    inputManager.showSoftInput(et_edit_client, 0);
                }
            }, 400);
        }
    }


    /**
     * 选择业务员
     */
    @OnClick(R.id.et_edit_employee)
    void selectEmployee() {
    }

    @OnClick(R.id.ll_clear)
    void addClearLayout() {
    }


    /**
     * Turns a filter field fully on or off. A disabled field is not focusable or clickable, hides
     * its clear icon and gets 5 dp right padding; an enabled one has zero padding.
     */
    private void setEditTextEnabled(ClearEditText editText, boolean enable) {
        editText.setEnabled(enable);
        editText.setFocusable(enable);
        editText.setFocusableInTouchMode(enable);
        editText.setClickable(enable);
        editText.setHideImage(!enable);
        if (!enable) {
            editText.setPadding(0, 0, DimensionUtils.dpToPx(5.0F), 0);
        } else {
            editText.setPadding(0, 0, 0, 0);
        }
        // Each field's search icon follows its enabled state, so a locked client or salesman shows
        // no picker affordance.
        if (editText == et_edit_client) {
            ViewHelper.setVisibleOrGone(iv_search_client, enable);
        }
        if (editText == et_edit_employee) {
            ViewHelper.setVisibleOrGone(iv_search_employee, enable);
        }
        // The clear listener is installed whether or not the field is enabled, and replaces any
        // earlier one on that field.
        editText.setClearListener(new ClearEditText.ClearListener() {
            @Override
            public void clear() {
                // Clearing focus runs filterFocusChange's lose-focus branch, which dismisses any
                // open popup and resolves the id from the field's text.
                editText.clearFocus();
                String type = "";
                // Client clearing also drops the suffix added by setClientType; any other field id
                // leaves type empty.
                switch (editText.getId()) {
                    case R.id.et_edit_client:
                        type = "client";
                        setClientType("");
                        break;
                    case R.id.et_edit_employee:
                        type = "employee";
                        break;
                }

                // Reopens the filter popup for the cleared field so the user can pick again at
                // once.
                showSelectPopup(editText, type, false);
            }
        });

    }


    /**
     * 绑定下拉提示文本
     */
    private void bindFilterWatcher(EditText editText, String type) {
        // Only afterTextChanged acts; the other two callbacks are required by TextWatcher.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only edits made while the field has focus refresh the popup, so setText calls
                // from setClient or setEmployeeName do not open it.
                if (editText.isFocused()) {
                    showFilterPopup(editText, type);
                }
            }
        });
    }

    /**
     * On gaining focus, the filter popup opens for that field. On losing it, the popup closes and
     * the id is reset to "0" for empty text or resolved from the typed name by matchFilterText.
     */
    @OnFocusChange({R.id.et_edit_client, R.id.et_edit_employee})
    void filterFocusChange(EditText view, boolean hasFocus) {
        if (hasFocus) {
            String type = "";
            switch (view.getId()) {
                case R.id.et_edit_client:
                    type = "client";
                    break;
                case R.id.et_edit_employee:
                    type = "employee";
                    break;
            }
            showFilterPopup(view, type);
        } else {
            if (filterPopup != null) {
                filterPopup.dismiss();
            }
            if (StringUtils.isTextEmpty(view)) {
                switch (view.getId()) {
                    case R.id.et_edit_client:
                        // An emptied client field means no client; validateOrder later reports the
                        // empty name.
                        presenter.setClientId("0");
                        break;
                    case R.id.et_edit_employee:
                        presenter.setEmployeeId("0");
                        break;
                }
            } else {
                // Typed text that is not an exact existing name resolves to "0", which
                // validateOrder reports as "not_exist".
                matchFilterText(view);
            }
        }
    }

    private void showFilterPopup(View v, String type) {
        showSelectPopup(v, type, false);
    }

    /**
     * Shows the shared filter popup for "client", "employee" or "currency". Picking an entry
     * dismisses the popup, clears focus, toggles the keyboard and passes the id as a string to the
     * matching presenter setter.
     */
    private void showSelectPopup(View v, String type, boolean showAll) {

        if (filterPopupView == null) {
            filterPopupView = LayoutInflater.from(context).inflate(R.layout.pop_select_filter_single, null);
            RecyclerView recyclerView = filterPopupView.findViewById(R.id.rv_out_storage_client);
            selectAdapter = new SelectSingleAdapter(context, true);
            recyclerView.setAdapter(selectAdapter);
        }
        // Delay before showing is 300 ms, or 500 ms when showAll is set; an already visible popup
        // is refreshed with no delay.
        int time = showAll ? 500 : 300;
        if (filterPopup != null && filterPopup.isShowing()) {
            time = 0;
        }
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The helper gets the current popup so it can reuse it, and the keyboard height,
                // presumably to fit the popup above it; its result is stored back in filterPopup.
                filterPopup = ViewHelper.showSelectPopup(filterPopupView,
                        selectAdapter,
                        filterPopup,
                        v,
                        type,
                        ViewHelper.getInputMethodHeight(context),
                        new SelectSingleAdapter.OnSinglePopSelectListener() {
                            @Override
                            public void onSelect(SingleValue item) {
                                filterPopup.dismiss();
                                // Clearing focus runs filterFocusChange's lose-focus branch before
                                // the presenter setters below run.
                                v.clearFocus();
                                ViewHelper.toggleKeyboard(v.getContext());

                                switch (type) {
                                    case "client":
                                        // The client's address is applied together with the client
                                        // itself, so picking a client also sets the shipping
                                        // address.
                                        presenter.setClient(item.getId() + "");
                                        presenter.applyClientAddress(item.getId() + "");
                                        break;
                                    case "employee":
                                        presenter.setEmployee(item.getId() + "");
                                        break;
                                    case "currency":
                                        presenter.setCurrency(item.getId() + "");
                                        break;
                                }

                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the client popup's add action does something here; the
                                // salesman and currency branches are empty.
                                switch (type) {
                                    case "client":
                                        // The "add new" action creates a client with the typed
                                        // name prefilled. The result returns under request CLIENT_CODE.
                                        Intent intent = new Intent(context, ClientEditActivity2.class);
                                        intent.putExtra("client_name", et_edit_client.getText().toString().trim());
                                        intent.putExtra("mode", "other");
                                        intent.putExtra("type", "client");
                                        startActivityForResult(intent, RequestCode.CLIENT_CODE);
                                        break;
                                    case "employee":

                                        break;
                                    case "currency":

                                        break;
                                }
                            }
                        });

            }
        }, time);
    }


    /**
     * 检测是否匹配文本
     */
    private void matchFilterText(EditText view) {
        // Resolves typed text to a record id when a filter field loses focus. It takes the first
        // row whose name equals the normalized text; clients must also have To_hide = 1 and
        // Comp_type = 1, and employees To_hide = 1.
        switch (view.getId()) {
            case R.id.et_edit_client:
                String client = et_edit_client.getText().toString();
                List<Company> companies = DaoUtils.getCompanyManager().getQueryBuilder()
                        .where(CompanyDao.Properties.Comp_name.eq(StringUtils.normalizeInput(client)))
                        .where(CompanyDao.Properties.To_hide.eq(1))
                        .where(CompanyDao.Properties.Comp_type.eq(1)).list();
                // A match sets both client id and address; with no match both are set from "0",
                // which validateOrder turns into a "not_exist" hint.
                if (companies != null && !companies.isEmpty()) {
                    presenter.setClientId(companies.get(0).getId() + "");
                    presenter.applyClientAddress(companies.get(0).getId() + "");
                } else {
                    presenter.setClientId(0 + "");
                    presenter.applyClientAddress(0 + "");
                }
                break;
            case R.id.et_edit_employee:
                String employee = et_edit_employee.getText().toString();
                List<Employee> employees = DaoUtils.getEmployeeManager().getQueryBuilder()
                        .where(EmployeeDao.Properties.Employee_name.eq(StringUtils.normalizeInput(employee)))
                        .where(EmployeeDao.Properties.To_hide.eq(1)).list();
                // Employee lookups have no address step; no match sets id "0".
                if (employees != null && !employees.isEmpty()) {
                    presenter.setEmployeeId(employees.get(0).getId() + "");
                } else {
                    presenter.setEmployeeId(0 + "");
                }
                break;
        }
    }

    @OnClick({R.id.tv_comments})
    void selectComments() {
        // The dialog opens with the current comments and the save data's auto-bring flag, so save
        // data must already exist when the comments row is tapped.
        new CustomCommentDialog(context, presenter.getComments(), "order", presenter.getSaveData().getIs_next_auto_bring(), "")
                .setAutoOutListener(new CustomCommentDialog.TextAndAutoOutCallback() {
                    @Override
                    public void onSubmit(String msg, String next_auto_bring) {
                        presenter.setComments(msg);
                        // The submit callback writes both the text and the auto-bring flag, the
                        // same pair the COMMENTS_CODE result handler writes.
                        presenter.getSaveData().setIs_next_auto_bring(next_auto_bring);
                    }
                }).show();

    }

    @OnClick({R.id.tv_address})
    void selectAddress() {
        Intent intent = new Intent(context, AddressActivity.class);
        intent.putExtra("from", "order");
        // No data is read back from the address screen; the ADDRESS_CODE result only tells the
        // presenter to call setAddress.
        startActivityForResult(intent, RequestCode.ADDRESS_CODE);
    }

    @OnClick({R.id.tv_edit_shipping_date})
    void selectShippingDate() {
        // The date picker opens on the current expected shipping date, and the chosen date string
        // goes straight to the presenter.
        DateUtils.showDatePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String msg) {
                presenter.setShippingDate(msg);
            }
        }, presenter.getShippingDate());
    }


    @OnClick({R.id.tv_edit_date})
    void selectDate() {
        // Order date uses a date-time picker seeded with the current order date; the chosen string
        // goes to the presenter.
        DateUtils.showDateTimePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String msg) {
                presenter.setOrderDate(msg);
            }
        }, presenter.getOrderDate(), true);
    }

    @OnClick({R.id.tv_edit_currency})
    void selectCurrency() {
        // Currency can be chosen only outside edit mode, matching the arrow hidden in
        // showEditOrderUi.
        if (presenter != null && !"edit".equals(presenter.getMode())) {
            showFilterPopup(tv_edit_currency, "currency");
        }
    }


    /**
     * 添加图片
     */
    @OnClick({R.id.tv_add_pic})
    void addPic() {
        // The double-click filter stops a fast second tap from opening a second photo dialog.
        if (!ClickFilter.isDoubleClick()) {
            new PhotoEditDialog(context, PhotoEditDialog.PRODUCT).setPhotoEditListener(new PhotoEditDialog.PhotoEditListener() {
                @Override
                public void onView() {

                }

                @Override
                public void onAlbum() {
                    // The album picker receives the photos already chosen; its result returns as
                    // "selector_results" under ALBUM_CODE.
                    openAlbum((ArrayList<String>) presenter.getAddPhotos(), 100);
                }

                @Override
                public void delete() {

                }
            }).show();
        }
    }


    /**
     * 添加商品
     */
    @OnClick(R.id.tv_add_product)
    public void addProduct() {
        // An empty id opens the product dialog with no product preselected.
        addProductById("");
    }

    private void addProductById(String id) {
        showProductDialog(id);
    }

    /**
     * 保存订单
     */
    @OnClick(R.id.tv_save)
    void submit() {
        // The double-click filter stops one tap from starting two saves.
        if (!ClickFilter.isDoubleClick()) {
            presenter.saveOrder();
        }
    }

    @OnClick(R.id.tv_scan_product)
    void scanProduct() {
        // Delegates to startScan, which asks for the camera permission first.
        startScan();
    }

    /**
     * 返回键
     */
    @OnClick(R.id.iv_back)
    void back() {
        if (!ClickFilter.isDoubleClick()) {
            // Only a new order is cached as a draft; an edited order goes through confirmExit.
            if (presenter.getMode().equals("add"))
            {

                OrderSaveData data = presenter.getSaveData();
                // Nothing is cached when the form is unchanged, has no save data, or was already
                // saved; the screen just closes.
                if (presenter.isUnchanged() || data == null || presenter.isSaved()) {
                    finish();
                } else {
                    //  插入此条缓存数据
                    CacheData cacheData = new CacheData();
                    // New row id is one past the latest stored id; insertOrReplace then overwrites
                    // any row that already has that id.
                    cacheData.setId(DataQueries.getLatestCacheDataId() + 1L);
                    cacheData.setSys_id(ValueParser.toLong(UserPrefs.getSysId()));
                    cacheData.setUser_id(ValueParser.toLong(UserPrefs.getUserId()));
                    cacheData.setReal_name(UserPrefs.getRealName());
                    cacheData.setSession_id(UserPrefs.getSession());
                    cacheData.setType("new_order");
                    cacheData.setType_id(1L);
                    // Photo lists are replaced with empty lists before serializing, so the cached
                    // draft holds no photos and a restore brings none back.
                    data.setPhotoList(new ArrayList<>());
                    data.setDelPhotoList(new ArrayList<>());
                    cacheData.setCache_json(JsonUtils.toJson(data));
                    // onInitData reads this row on the next "add" launch for the same system id
                    // and user id.
                    DaoUtils.getCacheDataManager().insertOrReplace(cacheData);
                    finish();
                }
            }else {
                confirmExit();
            }

        }
    }

    /**
     * 确定退出
     */
    private void confirmExit() {
        // An unchanged form closes at once; otherwise a hint dialog asks first, and only its OK
        // button closes the screen.
        if (presenter.isUnchanged()) {
            finish();
        } else {
            new HintDialog(context).setHintText(DataQueries.getLangText("exit？")).setOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            }).show();
        }
    }

    @Override
    protected boolean handleBackPressed(boolean activityKeyPress) {
        // The hardware back key takes the same path as the back arrow, including draft caching in
        // add mode.
        back();
        return false;
    }

    /**
     * 关闭商品弹框
     */
    public void closeProductDialog() {
        // The product dialog is dismissed and the list re-bound only when a dialog exists; the
        // adding flag is cleared in both cases.
        if (productFragment != null) {
            productFragment.dismiss();
            presenter.bindProductList(false);
        }
        presenter.setAddingProduct(false);
    }

    /**
     * 点击更改订单状态
     */
    @OnClick(R.id.layout_edit_order_status)
    void changeOrderStatus() {
        // The status menu is built once and reused on later taps. Item1 sets status "1" with the
        // "unfinished" label, and item3 sets "4" with "to_audit".
        if (statusDialog == null) {
            statusDialog = new CommonDialogBuilder(context)
                    .setContentLayout(R.layout.dialog_menu_bottom3)
                    .setTextById(R.id.dialog_title, DataQueries.getLangText("Order status"))
                    .setTextById(R.id.item1, DataQueries.getLangText("unfinished"))
                    .setTextById(R.id.item3, DataQueries.getLangText("to_audit"))

                    .setDismissingClickListener(R.id.item1, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tv_edit_order_status.setText(DataQueries.getLangText("unfinished"));
                            presenter.setOrderStatus("1");
                        }
                    })

                    .setDismissingClickListener(R.id.item3, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tv_edit_order_status.setText(DataQueries.getLangText("to_audit"));
                            presenter.setOrderStatus("4");
                        }
                    })

                    .setWidthRatio(0.7f);
        }
        // Each pick updates the visible label and the presenter's status together.
        statusDialog.show();
    }

    /**
     * Every label comes from the language table through DataQueries.getLangText.
     */
    @Override
    protected void applyLabels() {
        tv_save.setText(DataQueries.getLangText("Preservation"));
        tv_edit_client_tag.setText(DataQueries.getLangText("Customer name"));
        tv_edit_id_tag.setText(DataQueries.getLangText("pre_order_id"));
        tv_edit_date_tag.setText(DataQueries.getLangText("pre_order_date"));
        tv_edit_change_sale_tag.setText(DataQueries.getLangText("automatic_resale"));
        tv_edit_change_production_tag.setText(DataQueries.getLangText("automatic_production"));
        tv_edit_shipping_date_tag.setText(DataQueries.getLangText("Estimated delivery date"));
        tv_edit_currency_tag.setText(DataQueries.getLangText("Currency name"));
        tv_edit_employee_tag.setText(DataQueries.getLangText("Salesman"));
        tv_edit_order_status_tag.setText(DataQueries.getLangText("Order status"));
        tv_add_product.setText(DataQueries.getLangText("Select product"));
        tv_sticky_add_product.setText(DataQueries.getLangText("Select product"));
        tv_comments_tag.setText(DataQueries.getLangText("Note"));
        tv_address_tag.setText(DataQueries.getLangText("Shipping address"));
        tv_billing_date_tag.setText(DataQueries.getLangText("document making time"));
        tv_billing_person_tag.setText(DataQueries.getLangText("document making officer"));
        tv_bottom_total_box_tag.setText(DataQueries.getLangText("Product number"));
        tv_bottom_price_tag.setText(DataQueries.getLangText("aggregate amount"));
        // When the storage format flag is above 1, quantities are labelled as boxes or packages;
        // otherwise they are labelled as plain quantities.
        if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {
            tv_bottom_total_quantity_tag.setText(DataQueries.getLangText("Total box quantity"));
            tv_item_product_num_tag.setText(DataQueries.getLangText("number of package"));
        } else {
            tv_bottom_total_quantity_tag.setText(DataQueries.getLangText("total quantity"));
            tv_item_product_num_tag.setText(DataQueries.getLangText("QTY"));
        }
        tv_item_product_price_tag.setText(DataQueries.getLangText("Sum"));
        tv_item_product_delete.setText(DataQueries.getLangText("delete"));
        // Status label starts as "unfinished", matching the first option of the status menu.
        tv_edit_order_status.setText(DataQueries.getLangText("unfinished"));
        tv_add_pic.setText(DataQueries.getLangText("add image"));
    }

    /**
     * 扫描商品并转入商品列表
     */
    @Override
    public void startScan() {
        // The scanner opens only after the camera permission is granted; a denial shows a toast.
        PermissionHelper.requestCamera(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onDenied() {
                ToastUtils.showToast(DataQueries.getLangText("No permissions"));
            }

            @Override
            public void onGranted() {
                // If a CaptureActivity is already on top of the stack, no second scanner is
                // started.
                if (ActivityStack.getInstance().peek() instanceof CaptureActivity) {
                    return;
                }
                Intent intent = new Intent(context, OrderAddScanActivity.class);
                //要传递的数据放到Bundle 中,intent 传递
                Bundle bundle = new Bundle();
                bundle.putInt("scanMode", 0x0100);
                bundle.putString("scanType", "order");
                intent.putExtras(bundle);
                // The scan screen returns a product id as a long "data" extra under
                // PRODUCT_ADD_CODE, and onActivityResult opens the product dialog with it.
                startActivityForResult(intent, RequestCode.PRODUCT_ADD_CODE);
            }
        });
    }

    /**
     * Handles results sent back for the colour/size flow; only "AddColorSize" is acted on. It
     * closes the colour/size dialog and forwards the intent to the product dialog, which must
     * exist at that point.
     */
    public void onColorSizeResult(Intent data) {
        String type = data.getStringExtra("type");
        switch (type) {
            case "AddColorSize":
                dismissColorSizeDialog();
                productFragment.dispatchIntent(data);
        }
    }

    /**
     * Does nothing when no colour/size dialog has been shown yet.
     */
    public void dismissColorSizeDialog() {
        if (colorSizeFragment != null) {
            colorSizeFragment.dismiss();
        }
    }

    /**
     * The colour/size dialog last shown; showColorSizeDialog replaces it with a new one each time.
     */
    ProcessAddColorSizeFragment colorSizeFragment;

    /**
     * 显示颜色尺码弹框
     */
    public void showColorSizeDialog(String enter_type, ArrayList selectedColorIds, ArrayList selectedSizeIds) {
        // A new fragment is made on every call. It receives the entry type and the already chosen
        // colour and size ids, converted to long arrays.
        colorSizeFragment = new ProcessAddColorSizeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", enter_type);
        bundle.putLongArray("colorData", ValueParser.toLongArray(selectedColorIds));
        bundle.putLongArray("sizeData", ValueParser.toLongArray(selectedSizeIds));
        colorSizeFragment.setArguments(bundle);
        colorSizeFragment.show(getSupportFragmentManager().beginTransaction(), "ProcessAddColorSizeFragment");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Codes are tested one after another rather than as else-if; ids come back as a long
        // "data" extra turned into a string, with "0" when missing.
        if (requestCode == 43) {
            addProductById(data.getLongExtra("data", 0) + "");
        }

        // Same handling as addProductById, but guarded against a null intent.
        if (requestCode == RequestCode.PRODUCT_ADD_CODE) {
            if (data != null) {
                showProductDialog(data.getLongExtra("data", 0) + "");
            }
        }

        if (requestCode == RequestCode.COMMENTS_CODE) {
            presenter.setComments(data.getStringExtra("data"));
            presenter.getSaveData().setIs_next_auto_bring(data.getStringExtra("is_next_auto_bring"));
        }
        // The new client's address is applied before the client is set. If
        // ListPermissions.disabled() returns true, the product dialog opens straight away.
        if (requestCode == RequestCode.CLIENT_CODE) {
            String client_id = data.getLongExtra("data", 0) + "";
            presenter.applyClientAddress(client_id);
            presenter.setClient(client_id);
            if (ListPermissions.disabled()) {
                addProduct();
            }
            // Focus is cleared after 200 ms so the client field does not stay focused with the
            // filter popup open.
            et_edit_client.postDelayed(new Runnable() {
                @Override
                public void run() {
                    et_edit_client.clearFocus();
                }
            }, 200);
        }
        if (requestCode == RequestCode.CURRENCY_CODE) {
            presenter.setCurrency(data.getLongExtra("data", 0) + "");
        }
        if (requestCode == RequestCode.EMPLOYEE_CODE) {
            presenter.setEmployee(data.getLongExtra("data", 0) + "");
        }
        // The address screen sends no data back; the presenter reloads the address itself.
        if (requestCode == RequestCode.ADDRESS_CODE) {
            presenter.setAddress();
        }


        // The camera writes to the path PictureFileUtil holds, and that path is added as a new
        // photo.
        if (requestCode == RequestCode.CAMERA_CODE) {
            presenter.addPhoto(PictureFileUtil.getCurrentImagePath());
        }
        if (requestCode == RequestCode.ALBUM_CODE) {
            presenter.setAddPhotos(data.getStringArrayListExtra("selector_results"));
        }

        // When the presenter has no photos left, the photo area gets the setPicsBg(true)
        // background.
        if (requestCode == 23) {//添加照片
            if (presenter.getPhotoCount() == 0) {
                setPicsBg(true);
            }
        }
        // Same steps as CLIENT_CODE, without the delayed focus clearing.
        if (requestCode == RequestCode.ORDER_CLIENT_CODE) {
            String client_id = data.getLongExtra("data", 0) + "";
            presenter.applyClientAddress(client_id);
            presenter.setClient(client_id);
            if (ListPermissions.disabled()) {
                addProduct();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both singletons are destroyed with the screen, so order and colour/size data do not leak
        // into the next order screen.
        SingletonOrder.getInstance().destroy();
        SingletonColorSize.getInstance().destroy();
        // Pairs with the registration in onInitView, so onEvent stops receiving events once the
        // screen is gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // A "SAVE_ORDER" string posted on the EventBus ends product adding and saves the order;
        // other strings are ignored.
        if ("SAVE_ORDER".equals(event)) {
            presenter.setAddingProduct(false);
            presenter.saveOrder();
        }
    }

    public void showProductDialog(String product_id) {
        // A dialog that is already showing just switches to the requested product, so only one
        // product dialog is open at a time.
        if (productFragment != null && productFragment.isShowing()) {
            productFragment.showProductInfo(product_id, "");
        } else {
            // A new dialog is told it was opened from an order; an empty product_id means no
            // product is preselected.
            productFragment = new ProductionAddProductFragment();
            Bundle bundle = new Bundle();
            bundle.putString("from", "order");
            bundle.putString("product_id", product_id);
            productFragment.setArguments(bundle);
            productFragment.show(getSupportFragmentManager().beginTransaction(), "ProductionAddProductFragment");
        }


    }

    /**
     * 订单跳转
     */
    public void openOrderInfo(boolean isPrint) {
        // Opens the order detail screen with the print flag. After 200 ms the loading indicator is
        // hidden and this screen finishes, so back does not return to the editor.
        Bundle b = new Bundle();
        b.putBoolean("isPrint", isPrint);
        ActivityNavigator.startActivityWithExtras(context, OrderInfoActivity.class, b);
        layout_edit_client.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                finish();
            }
        }, 200);
    }

    /**
     * 根据自动转换选项的可见性调整开关布局
     */
    public void updateTurnLayout() {
        // Both switches visible: their right-align rule is removed and the row container is shown.
        if (layout_edit_change_sale.getVisibility() == View.VISIBLE && layout_edit_change_production.getVisibility() == View.VISIBLE) {
            RelativeLayout.LayoutParams saleSwitchLayoutParams = (RelativeLayout.LayoutParams) sw_edit_change_sale.getLayoutParams();
            saleSwitchLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            sw_edit_change_sale.setLayoutParams(saleSwitchLayoutParams);
            RelativeLayout.LayoutParams productionSwitchLayoutParams = (RelativeLayout.LayoutParams) sw_edit_change_production.getLayoutParams();
            productionSwitchLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            sw_edit_change_production.setLayoutParams(productionSwitchLayoutParams);
            ll_turn.setVisibility(View.VISIBLE);
        } else if (layout_edit_change_sale.getVisibility() != View.GONE && layout_edit_change_production.getVisibility() != View.GONE) {
            RelativeLayout.LayoutParams saleSwitchLayoutParams = (RelativeLayout.LayoutParams) sw_edit_change_sale.getLayoutParams();
            saleSwitchLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            sw_edit_change_sale.setLayoutParams(saleSwitchLayoutParams);
            RelativeLayout.LayoutParams productionSwitchLayoutParams = (RelativeLayout.LayoutParams) sw_edit_change_production.getLayoutParams();
            productionSwitchLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            sw_edit_change_production.setLayoutParams(productionSwitchLayoutParams);
            ll_turn.setVisibility(View.VISIBLE);
        } else if (layout_edit_change_sale.getVisibility() == View.VISIBLE || layout_edit_change_production.getVisibility() == View.VISIBLE) {
            ll_turn.setVisibility(View.VISIBLE);
        } else {
            ll_turn.setVisibility(View.GONE);
        }
    }


    public void showChangeSale() {
        layout_edit_change_sale.setVisibility(View.VISIBLE);
    }

    public void hideChangeSale() {
        layout_edit_change_sale.setVisibility(View.GONE);
    }

    public void showChangeProduction() {

        layout_edit_change_production.setVisibility(View.VISIBLE);
    }

    /**
     * Only this method re-runs updateTurnLayout; the other three show/hide methods leave the
     * layout rules as they are.
     */
    public void hideChangeProduction() {
        layout_edit_change_production.setVisibility(View.GONE);
        updateTurnLayout();
    }


    /**
     * 设置客户名称
     */
    public void setClient(String Client_id, boolean getKeyComment) {
        // The field shows the company name looked up by id, so the typed text is replaced by the
        // stored name.
        et_edit_client.setText(StringUtils.toDisplayText(DataQueries.getCompanyName(Client_id)));
        //自动标注
        if (getKeyComment) {
            // When asked, the presenter also loads automatic comments for that client.
            presenter.loadAutomaticComments(Client_id);
        }
    }

    public void setEmployeeName(String employee_name) {
        // The salesman row's visibility is re-applied on each call, using the same flag as
        // initSalesmanPermission.
        ViewHelper.setVisibleOrGone(layout_edit_employee, GeneralFlags.isSalesmanConfigNotZero());
        et_edit_employee.setText(StringUtils.toDisplayText(DataQueries.getEmployeeName(employee_name)));
    }

    public void setClientType(String type) {
        // The type string is appended to the client label; an empty string, as passed by the clear
        // listener, restores the plain label.
        tv_edit_client_tag.setText(DataQueries.getLangText("Customer name") + type);
    }

    /**
     * 返回当前悬停商品项位置
     */
    public int getCurrentItemPosition() {
        return currentPosition;
    }

    /**
     * 设置悬挂条目title
     */
    public void setItemTitleData(int pos) {
        // Reads the product list straight from the SingletonOrder save data, not from the adapter;
        // an empty list leaves the header unchanged.
        List<OrderProductList> productList = SingletonOrder.getInstance().getSaveData().getProductLists();

        if (productList.size() > 0) {
            //防止数组溢出
            if (pos > productList.size() - 1) {
                // An out-of-range position is clamped to the last row. Example: pos 5 with 3
                // products shows row 2.
                pos = productList.size() - 1;
            }
            OrderProductList productDetail = productList.get(pos);
            // With no product number on the order line, the number is looked up in the local
            // database by product id.
            if (!TextUtils.isEmpty(productDetail.getProduct().getProduct_no())) {
                tv_item_product_code.setText(productDetail.getProduct().getProduct_no());
            } else {
                //自定义编号为空时从本地库查找
                tv_item_product_code.setText(DataQueries.getProductNo(ValueParser.toLong(productDetail.getProduct().getProduct_id())));
            }
            // Index 0 of the summary is the row's total quantity and index 1 its amount, each
            // formatted for display.
            List numPrice = OrderItemBuilder.summarizeProduct(productList.get(pos));
            tv_item_product_num.setText(StringUtils.formatQuantity((String) numPrice.get(0)));
            tv_item_product_price.setText(StringUtils.formatMoney((String) numPrice.get(1)));
        }
    }

    public void setCurrency(String currency) {
        tv_edit_currency.setText(currency);
    }


    public void setOrderId(String saveDataId) {
        tv_edit_id.setText(saveDataId);
    }


    public void setPrice(String price) {
        tv_bottom_price.setText(price);
    }

    public void setCount(String count) {
        tv_bottom_total_quantity.setText(count);
    }

    public void setNumber(String count) {
        tv_bottom_total_box.setText(count);
    }

    public void setOrderDate(String orderDate) {
        tv_edit_date.setText(orderDate);
    }

    public void setFmdExpectShippingDate(String date) {
        tv_edit_shipping_date.setText(date);
    }

    public void setChangeSale(boolean isAutoSale) {
        sw_edit_change_sale.setChecked(isAutoSale);
    }

    public void setChangeProduction(boolean isAutoProduction) {
        sw_edit_change_production.setChecked(isAutoProduction);
    }

    /**
     * The presenter reads the switch states through these two getters, which work even when
     * onCheckedChanged could not write to save data yet.
     */
    public boolean isSaleChecked() {
        return sw_edit_change_sale.isChecked();
    }

    public boolean isProductionChecked() {
        return sw_edit_change_production.isChecked();
    }

    /**
     * Records each switch change in the log and copies it into the save data's auto-turn fields.
     * Changes made before the presenter has save data only move the switch.
     */
    @OnCheckedChanged({R.id.sw_edit_change_sale, R.id.sw_edit_change_production})
    void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.sw_edit_change_sale:
                if (isChecked) {
                    AppLogger.info("sw_edit_change_sale: 开启" + isChecked);
                    sw_edit_change_sale.setChecked(isChecked);
                } else {
                    AppLogger.info("sw_edit_change_sale: 关闭" + isChecked);
                    sw_edit_change_sale.setChecked(isChecked);
                }
                if (presenter != null && presenter.getSaveData() != null) {
                    presenter.getSaveData().setAuto_turn_sale(isChecked);
                }
                break;

            case R.id.sw_edit_change_production:
                if (isChecked) {
                    AppLogger.info("sw_edit_change_production: 开启" + isChecked);
                    sw_edit_change_production.setChecked(isChecked);
                } else {
                    AppLogger.info("sw_edit_change_production: 关闭" + isChecked);
                    sw_edit_change_production.setChecked(isChecked);
                }
                if (presenter != null && presenter.getSaveData() != null) {
                    presenter.getSaveData().setAuto_turn_production(isChecked);
                }
                break;
        }
    }

    /**
     * The address is formatted by SaleDetailUtils before display.
     */
    public void setAddress(Address address) {
        tv_address.setText(SaleDetailUtils.formatAddress(address));
    }


    public void setBillingDate(String billingDate) {
        tv_billing_date.setText(billingDate);
    }

    public void setBillingPerson(String billingPerson) {
        tv_billing_person.setText(billingPerson);
    }

    public void setComments(String comments) {
        tv_comments.setText(StringUtils.toCommentText(comments));
    }

    /**
     * Shows the product section and its sticky counterparts together, so the header and the list
     * appear at the same time.
     */
    public void showProductSection() {
        rl_product.setVisibility(View.VISIBLE);
        rl_sticky_product.setVisibility(View.VISIBLE);
        ll_sticky_product.setVisibility(View.VISIBLE);
    }

    /**
     * The restore flag is passed through to the adapter unchanged.
     */
    public void setProductList(List<OrderProductList> productList, boolean isRestore) {
        productAdapter.setDataList(productList, isRestore);
    }

    public void setEditChangeListener(OrderEditPresenter.ProductEditListener editChangeListener) {
        productAdapter.setEditChangeListener(editChangeListener);
    }

    public void setOrderStatusVisible(boolean visible) {
        ViewHelper.setVisibleOrGone(layout_edit_order_status, visible);
    }

    /**
     * Photos shown are the URLs stored in the presenter's save data; the argument is not used in
     * this method.
     */
    public void setImageList(boolean isRestore) {
        photoAdapter.setDataList(OrderItemBuilder.getSavedPhotoUrls(presenter.getSaveData()));
    }

    /**
     * True gives the C6_1 background to the photo area, false gives C9.
     */
    public void setPicsBg(boolean have) {
        if (have) {
            ViewHelper.setBackgroundColor(add_pics_layout, R.color.C6_1);
        } else {
            ViewHelper.setBackgroundColor(add_pics_layout, R.color.C9);
        }
    }

    /**
     * Returns the hint lines joined by newlines; an empty string means the order passed these
     * checks.
     */
    public String validateOrder(OrderSaveData saveData) {
        String hintMsg = "";
        // Client id "0" with text still in the field means the typed name matched no client,
        // giving "not_exist"; id "0" with an empty field gives "cannot be empty".
        if ("0".equals(saveData.getClient_id()) && !StringUtils.isTextEmpty(et_edit_client)) {
            hintMsg += DataQueries.getLangText("Customer name") + " " + DataQueries.getLangText("not_exist") + "\n";
        } else if ("0".equals(saveData.getClient_id())) {
            hintMsg += DataQueries.getLangText("The customer name cannot be empty") + "\n";
        }

        // Salesman checks run only when the salesman config is required; otherwise any salesman
        // value passes.
        if (GeneralFlags.isSalesmanConfigRequired()) {
            // An empty or "0" salesman id with text in the field means no match ("not_exist");
            // with an empty field it means "Can not be empty".
            if ((TextUtils.isEmpty(saveData.getEmployee_id()) || "0".equals(saveData.getEmployee_id()))
                    && !StringUtils.isTextEmpty(et_edit_employee)) {
                hintMsg += DataQueries.getLangText("Salesman") + " " + DataQueries.getLangText("not_exist") + "\n";
            } else if ((TextUtils.isEmpty(saveData.getEmployee_id()) || "0".equals(saveData.getEmployee_id())) && GeneralFlags.isSalesmanConfigRequired()) {
                hintMsg += DataQueries.getLangText("Salesman") + " " + DataQueries.getLangText("Can not be empty") + "\n";
            }
        }
        return hintMsg;
    }
}
