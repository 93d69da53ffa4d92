/*
 * Drives the screen that creates or edits a production order, keeping order state in
 * ProductionEditPresenter and exposing public setters the presenter calls to fill the views. The
 * client and employee fields open a search popup on focus or typing, and the brand field opens a
 * dropdown filled from a network brand search scoped to the chosen client. A scroll listener keeps
 * a pinned header in sync with whichever product row sits at the top. In add mode with an order
 * type, leaving with unsaved changes stores a draft in the CacheData table, and the next launch
 * offers to restore it. Selection dialogs report back through handleSelectResult, and EventBus
 * string events trigger list rebinding or saving.
 */
package com.torritor.sellers.activity.production;

import android.content.Intent;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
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
import com.torritor.sellers.activity.client.ClientEditActivity2;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.production.produc.ProductionProductList;
import com.torritor.sellers.bean.sale.SaleOrderQuery;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.saveData.ProductionSaveData;
import com.torritor.sellers.data.singleton.SingletonColorSize;
import com.torritor.sellers.data.singleton.SingletonProduction;
import com.torritor.sellers.data.singleton.SingletonProdutionBrand;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CacheDataDao;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.EmployeeDao;
import com.torritor.sellers.database.table.CacheData;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.Employee;
import com.torritor.sellers.fragment.other.SelectMultipleFragment;
import com.torritor.sellers.fragment.other.SelectRadioFragment;
import com.torritor.sellers.fragment.other.SelectSingleFragment;
import com.torritor.sellers.fragment.process.ProcessAddColorSizeFragment;
import com.torritor.sellers.fragment.production.BaseDialogFragment;
import com.torritor.sellers.fragment.production.NextProcessFragment;
import com.torritor.sellers.fragment.production.ProductionAddProductFragment;
import com.torritor.sellers.fragment.production.ProductionProductInfoFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.net.AppUrl;
import com.torritor.sellers.net.NetCallBack;
import com.torritor.sellers.net.NetManager;
import com.torritor.sellers.recyclerview.adapter.ProductEditPhotoAdapter;
import com.torritor.sellers.recyclerview.adapter.SelectSingleAdapter;
import com.torritor.sellers.recyclerview.adapter.production.ProductionEditProductAdapter;
import com.torritor.sellers.widget.ClearEditText;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.PhotoEditDialog;
import com.torritor.sellers.widget.ProductionCommentDialog;
import com.torritor.sellers.widget.SwipeMenuLayout;

import app.config.AppConfigHolder;
import app.config.ClientFlags;
import app.config.ListPermissions;
import app.config.ProductionOrderFlags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import app.lang.DataQueries;
import app.lang.PictureFileUtil;
import app.lang.ProductionHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.product.detail.ProductionEditPresenter;

import layout.LayoutManagerFactory;

import app.settings.UserPrefs;

import com.jaeger.library.StatusBarUtil;

import text.TextFormatter;

import app.util.ActivityNavigator;
import app.util.AppLogger;
import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.ResourceUtils;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

public class ProductionEditActivity extends BaseActivity {
    @BindView(R.id.rl_employee)
    View rl_employee;
    @BindView(R.id.et_employee)
    ClearEditText et_employee;
    @BindView(R.id.btn_save)
    ImageButton btn_save;
    @BindView(R.id.rl_comments)
    RelativeLayout rl_comments;
    @BindView(R.id.tv_comments_tag)
    TextView tv_comments_tag;
    @BindView(R.id.tv_comments)
    TextView tv_comments;
    @BindView(R.id.tv_product_scan)
    TextView tv_product_scan;
    @BindView(R.id.tv_sticky_scan)
    TextView tv_sticky_scan;
    @BindView(R.id.rl_product)
    RelativeLayout rl_product;
    @BindView(R.id.et_inside_no)
    EditText et_inside_no;
    @BindView(R.id.tv_bottom_total_box_tag)
    TextView tv_bottom_total_box_tag;
    @BindView(R.id.tv_bottom_total_box)
    TextView tv_bottom_total_box;
    @BindView(R.id.tv_bottom_total_quantity_tag)
    TextView tv_bottom_total_quantity_tag;
    @BindView(R.id.tv_bottom_total_quantity)
    TextView tv_bottom_total_quantity;
    @BindView(R.id.tv_item_product_num_tag)
    TextView tv_item_product_num_tag;
    @BindView(R.id.tv_item_product_price_tag)
    TextView tv_item_product_price_tag;
    @BindView(R.id.tv_process)
    TextView tv_process;
    @BindView(R.id.tv_item_product_code)
    TextView tv_item_product_code;
    @BindView(R.id.tv_item_product_num)
    TextView tv_item_product_num;
    @BindView(R.id.tv_item_product_price)
    TextView tv_item_product_price;
    @BindView(R.id.tv_item_product_delete)
    TextView tv_item_product_delete;
    @BindView(R.id.tv_edit_brand_name_tag)
    TextView tv_edit_brand_name_tag;
    @BindView(R.id.et_edit_brand_name)
    EditText et_edit_brand_name;
    @BindView(R.id.layout_edit_client)
    RelativeLayout layout_edit_client;
    @BindView(R.id.layout_edit_date)
    RelativeLayout layout_edit_date;
    @BindView(R.id.layout_edit_id)
    RelativeLayout layout_edit_id;
    @BindView(R.id.tv_edit_client)
    ClearEditText tv_edit_client;
    @BindView(R.id.tv_edit_client_tag)
    TextView tv_edit_client_tag;
    @BindView(R.id.tv_edit_date_tag)
    TextView tv_edit_date_tag;
    @BindView(R.id.tv_edit_id_tag)
    TextView tv_edit_id_tag;
    @BindView(R.id.tv_edit_id)
    TextView tv_edit_id;
    @BindView(R.id.tv_edit_date)
    TextView tv_edit_date;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.fl_sticky_title)
    FrameLayout fl_sticky_title;
    @BindView(R.id.ll_sticky_product)
    LinearLayout ll_sticky_product;
    @BindView(R.id.rl_sticky_product)
    RelativeLayout rl_sticky_product;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_order_info_bottom)
    LinearLayout ll_order_info_bottom;
    @BindView(R.id.tv_sticky_add_product)
    TextView tv_sticky_add_product;
    @BindView(R.id.tv_edit_inside_no_tag)
    TextView tv_edit_inside_no_tag;
    @BindView(R.id.add_pics_layout)
    RelativeLayout add_pics_layout;
    @BindView(R.id.sml_item_product)
    SwipeMenuLayout sml_item_product;
    @BindView(R.id.ll_product)
    LinearLayout ll_product;
    @BindView(R.id.ll_item_product)
    FrameLayout ll_item_product;
    @BindView(R.id.ll_item_product_num)
    LinearLayout ll_item_product_num;
    @BindView(R.id.ll_item_product_price)
    LinearLayout ll_item_product_price;
    @BindView(R.id.tv_add_pic)
    TextView tv_add_pic;
    @BindView(R.id.ll_item_title)
    LinearLayout ll_item_title;
    @BindView(R.id.ll_bottom_total_box_num)
    LinearLayout ll_bottom_total_box_num;
    @BindView(R.id.rv_product_list)
    RecyclerView rv_product_list;
    @BindView(R.id.rv_add_pic)
    RecyclerView rv_add_pic;
    @BindView(R.id.tv_edit_finish_date_tag)
    TextView tv_edit_finish_date_tag;
    @BindView(R.id.tv_finish_date)
    TextView tv_finish_date;
    @BindView(R.id.tv_add_product)
    TextView tv_add_product;
    @BindView(R.id.rl_billing_date)
    RelativeLayout rl_billing_date;
    @BindView(R.id.rl_billing_person)
    RelativeLayout rl_billing_person;
    @BindView(R.id.tv_billing_person_tag)
    TextView tv_billing_person_tag;
    @BindView(R.id.tv_billing_date_tag)
    TextView tv_billing_date_tag;
    @BindView(R.id.tv_billing_person)
    TextView tv_billing_person;
    @BindView(R.id.tv_billing_date)
    TextView tv_billing_date;
    /**
     * Owns the order data; the activity forwards user edits to it and it calls back into the
     * public setters below.
     */
    private ProductionEditPresenter presenter;
    /**
     * True while the pinned header shows the row at the top; set false only when the header has
     * switched to the next row during a push-out.
     */
    private boolean isStickyItemShown; //当前是否有置顶的item展示
    /**
     * Adapter position of the row under the top edge of the product list, recorded by the scroll
     * listener and read by getCurrentChildPosition.
     */
    private int childPosition;//rv第一个item的id
    /**
     * Inflated once on first use and reused for every client and employee search popup.
     */
    private View searchPopupView;// 搜索弹窗
    private SelectSingleAdapter searchAdapter;
    /**
     * Holds whatever ViewHelper.showSelectPopup returns, so later calls can reuse it and check
     * whether it is showing.
     */
    private PopupWindow searchPopup;

    /**
     * Rebuilt on every showDropdown call over the current displayNames list.
     */
    private ArrayAdapter listAdapter;
    /**
     * Brand dropdown; created in initData before any layout pass, so the global layout listener
     * can call isShowing on it.
     */
    private ListPopupWindow listPopup;
    /**
     * Brand labels shown in the dropdown, kept index-aligned with displayValues so a clicked
     * position finds its SingleValue.
     */
    private List displayNames;
    /**
     * SingleValue entries (id and raw brand value) parallel to displayNames.
     */
    private List displayValues;
    /**
     * Dialog fragment references are kept so the dismiss methods can close them after a selection
     * result arrives.
     */
    SelectSingleFragment singleSelectFragment;
    SelectRadioFragment radioFragment;
    ProductionAddProductFragment addProductFragment;
    @BindView(R.id.web)
    WebView web;
    private ProductEditPhotoAdapter photoAdapter;
    SelectMultipleFragment multipleSelectFragment;
    private NextProcessFragment nextProcessFragment;
    ProcessAddColorSizeFragment colorSizeFragment;
    ProductionProductInfoFragment productInfoFragment;
    private ProductionEditProductAdapter productAdapter;
    /**
     * Window height hidden below the visible frame, recomputed on every global layout;
     * updateDropdownPosition subtracts it so the brand list stays above the keyboard.
     */
    private int keyboardHeight = 0;// 键盘高度
    /**
     * Index of the product that taps and swipe-delete on the pinned header act on.
     */
    private int stickyItemPosition = 0;//置顶item的位置

    /**
     * Expects the launching intent to carry extras with "orderType" and "mode"; a mode other than
     * "add" or "edit" loads no data and applies neither view set.
     */
    @Override
    protected void initData() {
        BaseBundle bundle = getIntent().getExtras();

        presenter = new ProductionEditPresenter(this);
        presenter.setOrderType(bundle.getString("orderType"));
        presenter.setMode(bundle.getString("mode"));
        // Watchers open the search popup as the user types, but only while the field has focus.
        bindSearchWatcher(tv_edit_client, "client");
        bindSearchWatcher(et_employee, "employee");
        // Clearing the text drops focus and reopens the popup with the shorter delay, so the user
        // can pick again from the full list.
        et_employee.setClearListener(new ClearEditText.ClearListener() {
            @Override
            public void clear() {
                et_employee.clearFocus();
                showSearchPopup(et_employee, "employee", false);
            }
        });
        tv_edit_client.setClearListener(new ClearEditText.ClearListener() {
            @Override
            public void clear() {
                tv_edit_client.clearFocus();
                showSearchPopup(tv_edit_client, "client", false);
            }
        });
        initExtra();
        // Add mode shows the draft prompt only when an order type is set, because back() only
        // writes drafts in that case.
        if (presenter.getMode().equals("add")) {
            showAddModeViews();
            if (StringUtils.isNotEmpty(presenter.getOrderType())) {
                // Looks up the single "new_process" draft stored for the current system and user;
                // back() writes this row when leaving an unsaved new order.
                CacheData cacheData = DaoUtils.getCacheDataManager().getQueryBuilder()
                        .where(CacheDataDao.Properties.Sys_id.eq(UserPrefs.getSysId()))
                        .where(CacheDataDao.Properties.User_id.eq(UserPrefs.getUserId()))
                        .where(CacheDataDao.Properties.Type.eq("new_process"))
                        .unique();
                if (cacheData != null && StringUtils.isNotEmpty(cacheData.getCache_json())) {
                    // The row is deleted before the user answers, so the draft is offered only
                    // once: choosing Cancel discards it for good.
                    DaoUtils.getCacheDataManager().delete(cacheData);
                    ProductionSaveData data = JsonUtils.fromJson(cacheData.getCache_json(),
                            ProductionSaveData.class);
                    if (data != null) {
                        new CommonDialogBuilder(context)
                                .setContentLayout(R.layout.item_title_2_button)
                                .setTextById(R.id.tv_title, DataQueries.getLangText
                                        ("last_unsaved_data") + " ?")
                                .setTextById(R.id.btn_cancel, DataQueries.getLangText("Cancel"))
                                .setTextById(R.id.btn_confirm, DataQueries.getLangText("restore"))
                                .setCancelableOnTouchOutside(false)
                                .setCancelable(false)
                                .setDismissingClickListener(R.id.btn_confirm, new View
                                        .OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Copies the draft into the shared singleton and refreshes
                                        // from it; skipBrandSearch is raised first so the brand
                                        // text set during the refresh does not start a brand
                                        // search.
                                        ProductionSaveData newData = new ProductionSaveData(data);
                                        SingletonProduction.getInstance().setSaveData(newData);
                                        skipBrandSearch = true;
                                        presenter.refreshFromSingleton(false);
                                    }
                                })
                                .setDismissingClickListener(R.id.btn_cancel, new View
                                        .OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Declining the draft falls back to the same fresh load
                                        // used when no draft exists.
                                        presenter.loadSaveData();
                                    }
                                })
                                .show();
                    } else {
                        presenter.loadSaveData();
                    }

                } else {
                    presenter.loadSaveData();
                }
            } else {
                presenter.loadSaveData();
            }

        } else if (presenter.getMode().equals("edit")) {
            showEditModeViews();
            presenter.loadSaveData();
        }
        // The listener measures how much of the window the soft keyboard covers, then repositions
        // the brand dropdown if it is open.
        View view = getWindow().getDecorView();
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                //方法用来获取应用绘制区域的大小，不包括状态栏的高度
                view.getWindowVisibleDisplayFrame(rect);
                //获取最底层的View，宽和高就是屏幕宽和高
                int displayDeviation = view.getRootView().getHeight();
                // Root height minus visible frame height; for example a root of 2000 px and a
                // visible frame of 1200 px gives 800 px. Without a keyboard the value is only the
                // system bar difference.
                keyboardHeight = displayDeviation - (rect.bottom - rect.top);
                if (listPopup.isShowing()) {
                    updateDropdownPosition();
                }
            }
        });
        // Both lists must exist before the first brand result arrives, because loadBrandList
        // clears and fills them in place.
        displayNames = new ArrayList();
        displayValues = new ArrayList();
        if (listPopup == null) {
            listPopup = new ListPopupWindow(context);
        }
        // Height starts as wrap content; updateDropdownPosition later replaces it with a measured,
        // keyboard-limited height.
        listPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * A new order has no number, order date or billing info yet, so those rows are hidden.
     */
    public void showAddModeViews() {
        tv_title.setText(DataQueries.getLangText("new_production"));
        layout_edit_date.setVisibility(View.GONE);
        layout_edit_id.setVisibility(View.GONE);
        rl_billing_date.setVisibility(View.GONE);
        rl_billing_person.setVisibility(View.GONE);
    }

    /**
     * Edit mode shows the stored order number, order date and billing person and time.
     */
    public void showEditModeViews() {
        tv_title.setText(DataQueries.getLangText("edit_production"));
        layout_edit_date.setVisibility(View.VISIBLE);
        layout_edit_id.setVisibility(View.VISIBLE);
        rl_billing_date.setVisibility(View.VISIBLE);
        rl_billing_person.setVisibility(View.VISIBLE);
    }


    @Override
    protected void setLocalizedText() {
        // The salesman row appears only when the salesman setting is on; validateSaveData checks
        // the employee only when text was typed, so a hidden empty field passes.
        ViewHelper.setVisibleOrGone(rl_employee, ClientFlags.isSalesmanConfigEnabled());
        ViewHelper.setVisibleOrGone(btn_save, true);
        ViewHelper.setBackgroundDrawable(btn_save, R.drawable.vector_drawable_submit4);
        tv_edit_client_tag.setText(DataQueries.getLangText("Customer name"));
        tv_edit_id_tag.setText(DataQueries.getLangText("production_id"));
        tv_add_product.setText(DataQueries.getLangText("Select product"));
        tv_product_scan.setText(DataQueries.getLangText("Click directly into the scan"));
        tv_sticky_add_product.setText(DataQueries.getLangText("Select product"));
        tv_sticky_scan.setText(DataQueries.getLangText("Click directly into the scan"));

        tv_comments_tag.setText(DataQueries.getLangText("Note"));
        tv_billing_date_tag.setText(DataQueries.getLangText("document making time"));
        tv_billing_person_tag.setText(DataQueries.getLangText("document making officer"));
        tv_bottom_total_box_tag.setText(DataQueries.getLangText("Product number"));
        // With storage format above 1, the totals count boxes or packages instead of pieces, so
        // the bottom and header labels change to match.
        if (ProductionOrderFlags.isProductionOrderStorageFormatAbove1()) {
            tv_bottom_total_quantity_tag.setText(DataQueries.getLangText("Total box quantity"));
            tv_item_product_num_tag.setText(DataQueries.getLangText("number of package"));
        } else {
            tv_bottom_total_quantity_tag.setText(DataQueries.getLangText("total quantity"));
            tv_item_product_num_tag.setText(DataQueries.getLangText("QTY"));
        }
        tv_item_product_price_tag.setText(DataQueries.getLangText("Sum"));
        tv_item_product_delete.setText(DataQueries.getLangText("delete"));
        tv_edit_brand_name_tag.setText(DataQueries.getLangText("brand"));
        tv_edit_date_tag.setText(DataQueries.getLangText("product_order_date"));
        tv_edit_finish_date_tag.setText(DataQueries.getLangText("expected_completion_date"));
        tv_edit_inside_no_tag.setText(DataQueries.getLangText("internal_order_no"));
        tv_add_pic.setText(DataQueries.getLangText("add image"));
    }

    public void initExtra() {


    }

    /**
     * Registers for EventBus string events (see onEvent); onDestroy unregisters. The header price
     * column is hidden for this screen.
     */
    @Override
    protected void initActivity(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color
                .button_bg_color_empty), 0);
        ll_item_product_price.setVisibility(View.GONE);

        initProductList();
        initScrollListener();
        initPhotoList();
    }

    /**
     * Pins a copy of the list title and the current product row over the scroll view, pushing it
     * away as rows scroll past.
     */
    private void initScrollListener() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
                                       int oldScrollY) {
                Log.d("ProductionEditActivity", "scrollY: " + scrollY + " oldScrollY:" + oldScrollY);
                // Distance the product section has scrolled past the top of the viewport; zero or
                // less means the list has not reached the top and the pinned header is hidden.
                float listScrollDistance = scrollY - ll_product.getY();// 内容滚动的距离
                int titleHeight = ll_item_title.getHeight();
                int productHeight = ll_item_product.getHeight();
                int productListHeight = rv_product_list.getHeight();
                if (listScrollDistance > 0) {
                    // Once the scroll passes list height minus title height, the header is pushed
                    // up instead of staying pinned. Example: list 900, title 100, so pinned up to
                    // 800; at 850 the translation is 800 - 850 = -50.
                    float maxStickytitleTranslationY = productListHeight - titleHeight;
                    if (listScrollDistance < maxStickytitleTranslationY) {
                        //产品item置顶
                        fl_sticky_title.setVisibility(View.VISIBLE);
                        // In the product format type the swipe row inside the header is hidden, so
                        // only the title part stays pinned.
                        if (ProductionHelper.getFormatType().equals(ProductionHelper.PRODUCT_TYPE)) {
                            sml_item_product.setVisibility(View.GONE);
                        }
                        fl_sticky_title.setTranslationY(0);
                        //找到当前在顶部元素的pos
                        View view = rv_product_list.findChildViewUnder(0f, listScrollDistance);
                        if (view != null) {
                            childPosition = rv_product_list.getChildAdapterPosition(view);
                            if (childPosition >= 0) {
                                setItemTitleData(childPosition);
                                int itemHeight = view.getHeight();
                                // The height list grows with zeros up to this position, so set()
                                // never goes past the end; rows not yet seen count as 0 in the sum
                                // below.
                                while (itemHeights.size() <= childPosition) {
                                    itemHeights.add(0);
                                }
                                itemHeights.set(childPosition, itemHeight);//记录当前item的高度
                                // Sum of recorded heights up to and including the current row
                                // gives that row's bottom edge in list coordinates, e.g. heights
                                // 200 and 250 at position 1 give 450.
                                int totalHeight = 0;
                                for (int i = 0; i < childPosition + 1; i++) {
                                    totalHeight += itemHeights.get(i);
                                }
                                isStickyItemShown = true;
                                // Part of the current row still visible below the top; with a
                                // bottom edge of 450 and a scroll of 400 it is 50.
                                float yDistance = totalHeight - listScrollDistance;
                                List<ProductionProductList> productLists = productAdapter
                                        .getDataList();
                                if (productLists.size() > 1) {
                                    //除了第一个item已进入到头部，且还存在置顶的item
                                    stickyItemPosition = productLists.size() - 1 >= childPosition
                                            + 1 ? childPosition + 1 : productLists.size() - 1;
                                    ll_item_title.setTranslationY(0f);
                                    if (ll_item_product.getVisibility() == View.VISIBLE) {
                                        // When the visible part of the current row is shorter than
                                        // the pinned row, the pinned row is pushed up by the gap:
                                        // height 120 and yDistance 50 give -70. Once yDistance
                                        // turns negative the header switches to the next row and
                                        // resets its offset.
                                        if (productHeight >= yDistance) {
                                            if (yDistance < 0) {
                                                //一个置顶item替换掉另外一个置顶item
                                                setItemTitleData(stickyItemPosition);
                                                ll_item_product.setTranslationY(0f);
                                                isStickyItemShown = false;
                                            } else {
                                                //分割，头部的item会被向上推出，直到消失
                                                ll_item_product.setTranslationY(yDistance -
                                                        productHeight);
                                            }
                                        } else {
                                            ll_item_product.setTranslationY(0f);
                                        }
                                    }
                                    Log.d("ProductionEditActivity", "pos:" + childPosition + " " +
                                            "productHeight:" + productHeight + " itemCountHeight" +
                                            ":" + totalHeight + " " +
                                            "rvMoveDistance:" + listScrollDistance + " yDistance:"
                                            + yDistance + " hasSupplier:");

                                }
                                // Unless the header switched during the push-out, taps act on the
                                // row at the top rather than the next one.
                                if (isStickyItemShown) {
                                    //如果有置顶item，直接设置stickyID为当前item的id
                                    stickyItemPosition = childPosition;
                                }
                                Log.d("ProductionEditActivity", "isTrueItem: " + isStickyItemShown + " " +
                                        "childItemId:" + childPosition + " position:" +
                                        stickyItemPosition);
                                // Listeners are replaced on each scroll event; they read
                                // stickyItemPosition when tapped, not when attached.
                                ll_item_product.setOnClickListener(new View
                                        .OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (!ClickFilter.isDoubleClick()) {
                                            // Opens the add-product dialog for the pinned row's
                                            // existing product, so it is edited instead of added.
                                            showAddProduct(((ProductionProductList) presenter.getProductList().get
                                                    (stickyItemPosition)).getProduct().getProduct_id());
                                        }

                                    }
                                });
                                tv_process.setOnClickListener(new View
                                        .OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                                tv_item_product_delete.setOnClickListener(new View
                                        .OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        sml_item_product.close();
                                        // Closes the swipe menu first, then asks the presenter to
                                        // confirm removal of the pinned row's product.
                                        presenter.confirmRemoveProduct(stickyItemPosition);
                                    }
                                });
                                ll_sticky_product.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        addProduct();
                                    }
                                });
                            }
                        }
                    } else {
                        // Past the pin range the header moves up with the content instead of
                        // disappearing at once.
                        fl_sticky_title.setTranslationY(maxStickytitleTranslationY - listScrollDistance);
                    }
                } else {
                    fl_sticky_title.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 刷新下拉选择框列表位置（当键盘弹起时、软键盘类型调为数字键盘时，会覆盖下拉框）
     */
    private void updateDropdownPosition() {
        // Does nothing until showDropdown or loadBrandList has set an anchor.
        if (listPopup.getAnchorView() != null) {
            View anchorView = listPopup.getAnchorView();
            int[] location = new int[2];
            anchorView.getLocationInWindow(location);
            int listViewHeight = ViewHelper.calcListHeight(listPopup.getListView(), listAdapter);
            // Room below the anchor, less the keyboard and a 50 px margin. Example: screen 2000,
            // anchor top 900, keyboard 800 gives 250, so a 400 px list is cut to 250; a negative
            // room becomes height 0.
            int maxHeight = ScreenUtils.getScreenHeight() - location[1] - keyboardHeight - 50;
            if (listViewHeight >= maxHeight) {
                listPopup.setHeight(Math.max(maxHeight, 0));
            } else {
                listPopup.setHeight(listViewHeight);
            }
            try {
                // An empty name list dismisses instead of showing an empty popup; show is skipped
                // while the activity is finishing, and exceptions from showing are caught and
                // printed.
                if (!displayNames.isEmpty()) {
                    if (!isFinishing()) {
                        listPopup.show();
                    }
                    if (listAdapter != null) {
                        listAdapter.notifyDataSetChanged();
                    }
                } else {
                    dismissListPopup();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 展示下拉选择框
     *
     * @param editText 绑定的控件
     * @param listener 结果选项事件回调
     */
    private void showDropdown(View editText, AdapterView.OnItemClickListener listener) {
        // A new adapter over the shared displayNames list, so the dropdown shows the names filled
        // by the latest brand result.
        listAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, displayNames);
        listPopup.setAdapter(listAdapter);
        listPopup.setOnItemClickListener(listener);
        listPopup.setAnchorView(editText);
        updateDropdownPosition();
    }


    private void showSearch(View anchorView, String type) {
        showSearchPopup(anchorView, type, false);
    }

    /**
     * The first call inflates the popup content once; later calls reuse the same view and adapter.
     */
    private void showSearchPopup(View anchorView, String type, boolean searchFocus) {
        if (searchPopupView == null) {
            searchPopupView = LayoutInflater.from(context).inflate(R.layout
                    .fragment_select_single, null);
            RecyclerView rv_select = searchPopupView.findViewById(R.id.rv_select);
            searchAdapter = new SelectSingleAdapter(context, true);
            rv_select.setAdapter(searchAdapter);
        }
        // Delay before showing: 300 ms normally, 500 ms when searchFocus is true, and 0 ms when a
        // popup is already showing, so refreshing during typing is immediate.
        int a = 300;
        if (searchFocus)
            a = 500;
        if (searchPopup != null && searchPopup.isShowing()) {
            a = 0;
        }
        anchorView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Keyboard height is read when the delayed task runs, after the keyboard has had
                // time to open, so the popup is placed above it.
                searchPopup = ViewHelper.showSelectPopup(searchPopupView,
                        searchAdapter, searchPopup, anchorView, type, ViewHelper
                                .getInputMethodHeight(context), new SelectSingleAdapter
                                .OnSinglePopSelectListener() {
                            @Override
                            public void onSelect(SingleValue singleValue) {
                                // A pick dismisses the popup, clears focus and toggles the
                                // keyboard before passing the chosen id as a string to the
                                // presenter for the matching field.
                                searchPopup.dismiss();
                                anchorView.clearFocus();
                                ViewHelper.toggleKeyboard(anchorView.getContext());
                                switch (type) {
                                    case "client":
                                        presenter.setClient(singleValue.getId() + "");
                                        break;
                                    case "employee":
                                        presenter.setEmployee(singleValue.getId() + "");
                                        break;
                                }
                            }
                        }, new View
                                .OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (type) {
                                    case "client":
                                        // The extra action opens the client editor prefilled with
                                        // the typed name; its result returns through
                                        // onActivityResult under CLIENT_CODE. Employee search has
                                        // no case here.
                                        Intent intent = new Intent(context, ClientEditActivity2
                                                .class);
                                        intent.putExtra("client_name", tv_edit_client.getText()
                                                .toString().trim());
                                        intent.putExtra("mode", "other");
                                        intent.putExtra("type", "client");
                                        startActivityForResult(intent, RequestCode.CLIENT_CODE);
                                        break;
                                }
                            }
                        });
            }
        }, a);

    }

    private void bindSearchWatcher(EditText editText, String type) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The focus check keeps text set by the presenter while the field is unfocused
                // from opening the popup.
                if (editText.isFocused()) {
                    showSearch(editText, type);
                }
            }
        });
    }

    /**
     * 根据编辑框的名字获取ID
     */
    private void resolveIdFromText(EditText editText) {

        switch (editText.getId()) {
            case R.id.tv_edit_client:
                String clientName = tv_edit_client.getText().toString();
                // Matches the typed text against client companies only (Comp_type 1) with To_hide
                // equal to 1.
                List<Company> companies = DaoUtils.getCompanyManager()
                        .getQueryBuilder()
                        .where(CompanyDao.Properties.Comp_name.in(StringUtils
                                .toNameList(clientName)))
                        .where(CompanyDao.Properties.To_hide.eq(1))
                        .where(CompanyDao.Properties.Comp_type.eq(1))
                        .list();
                if (companies != null && !companies.isEmpty()) {
                    presenter.setClientId(companies.get(0).getId() + "");
                } else {
                    presenter.setClientId("0");
                }
                break;
            case R.id.et_employee:
                String employeeName = et_employee.getText().toString();
                List<Employee> employees = DaoUtils.getEmployeeManager()
                        .getQueryBuilder()
                        .where(EmployeeDao.Properties.Employee_name.in(StringUtils.toNameList
                                (employeeName)))
                        .where(EmployeeDao.Properties.To_hide.eq(1)).list();
                if (employees != null && !employees.isEmpty()) {
                    presenter.setEmployeeId(employees.get(0).getId() + "");
                } else {
                    presenter.setEmployeeId("0");
                }
                break;
        }
    }

    /**
     * The 400 ms delay lets the click finish before focus is forced and the keyboard shown;
     * gaining focus then opens the client search through filterFocusChange.
     */
    @OnClick(R.id.tv_edit_client)
    public void selectClient() {
        if (!ClickFilter.isDoubleClick()) {
            tv_edit_client.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tv_edit_client.setFocusable(true); //设置输入框可聚集
                    tv_edit_client.setFocusableInTouchMode(true);//设置触摸聚焦
                    tv_edit_client.requestFocus();//请求焦点
                    tv_edit_client.findFocus();//获取焦点
                    InputMethodManager manager = (InputMethodManager) context
                            .getSystemService(context.INPUT_METHOD_SERVICE);
                    manager.showSoftInput(tv_edit_client, InputMethodManager.RESULT_UNCHANGED_SHOWN);
                }
            }, 400);
        }
    }


    /**
     * Gaining focus opens the search for that field. Losing focus closes the popup and settles the
     * id: an empty field stores "0", otherwise the typed name is looked up.
     */
    @OnFocusChange({R.id.et_employee, R.id.tv_edit_client})
    void filterFocusChange(EditText view, boolean focus) {
        if (focus) {
            String type = "";
            switch (view.getId()) {
                case R.id.et_employee:
                    type = "employee";
                    break;
                case R.id.tv_edit_client:
                    type = "client";
                    break;
            }
            showSearch(view, type);
        } else {
            if (searchPopup != null) {
                searchPopup.dismiss();
            }
            if (StringUtils.isEmptyText(view)) {
                switch (view.getId()) {
                    case R.id.et_employee:
                        presenter.setEmployeeId("0");
                        break;
                    case R.id.tv_edit_client:
                        presenter.setClientId("0");
                        break;
                }
            } else {
                resolveIdFromText(view);
            }
        }

    }


    /**
     * One-shot flag: raised before text is set by code (draft restore or a dropdown pick) so the
     * next brand text change skips the network search, then cleared there.
     */
    private boolean skipBrandSearch = false;

    /**
     * Butterknife's default callback fires on each text change, so every keystroke starts a brand
     * search unless the flag is up; setEditBrandName also runs for the same edits.
     */
    @OnTextChanged(R.id.et_edit_brand_name)
    void changeBrandName() {
        if (skipBrandSearch) {
            skipBrandSearch = false;
            return;
        }
        String name = et_edit_brand_name.getText().toString().trim();
        loadBrandList(name);
    }

    /**
     * Focus starts a search for the current text so suggestions show straight away; losing focus
     * closes the dropdown.
     */
    @OnFocusChange(R.id.et_edit_brand_name)
    void focusChange(EditText view, boolean focus) {
        if (focus) {
            String name = et_edit_brand_name.getText().toString().trim();
            loadBrandList(name);
        } else {
            dismissListPopup();
        }
    }


    private void dismissListPopup() {
        if (listPopup.isShowing()) {
            listPopup.dismiss();
        }
    }

    /**
     * 加载品牌列表
     *
     * @param name 品牌名称（供搜索用）
     */
    private void loadBrandList(final String name) {

        if (listPopup == null) {
            listPopup = new ListPopupWindow(context);
        }
        listPopup.setAnchorView(et_edit_brand_name);
        String url = AppUrl.getBrandListUrl();
        Map<String, String> params = new HashMap<>();
        params.put("term", name);
        String clientId = presenter.getClientId();
        if (TextUtils.isEmpty(clientId)) {
            return;
        }
        params.put("where", "id=" + clientId);
        NetManager.doPost(url, params, new NetCallBack() {
            @Override
            public void onSuccess(String result) {
                // The result is used only if the brand field still has focus, so a late reply
                // after the user moved on does not open the dropdown.
                if (et_edit_brand_name != null && et_edit_brand_name.hasFocus()) {
                    // The response body is a bare JSON array, so it is wrapped under "list" to
                    // parse into SaleOrderQuery.
                    String jsonData = "{\"list\":" + result + "}";
                    SaleOrderQuery query = JsonUtils.fromJson(jsonData,
                            SaleOrderQuery.class);
                    if (query != null && query.getList() != null && !query.getList().isEmpty()) {
                        displayNames.clear();
                        displayValues.clear();
                        // A TreeSet of formatted values drops duplicates, so two brands that
                        // format to the same label show once, keeping the first id.
                        Set<String> displaySets = new TreeSet<>();
                        for (int i = 0; i < query.getList().size(); i++) {
                            SaleOrderQuery.Order order = query.getList().get(i);
                            if (!displaySets.contains(TextFormatter.format(order.getValue()))) {
                                displayNames.add(TextFormatter.format(order.getValue()));
                                SingleValue singleValue = new SingleValue();
                                singleValue.setId(ValueParser.toInt(order.getId()));
                                singleValue.setData(order.getValue());
                                displayValues.add(singleValue);
                                displaySets.add(TextFormatter.format(order.getValue()));
                            }
                        }
                        showDropdown(et_edit_brand_name, new AdapterView
                                .OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView parent, View view, int position,
                                                    long id) {
                                // The clicked position indexes displayValues, which was filled in
                                // step with displayNames above.
                                SingleValue singleValue = (SingleValue) displayValues.get
                                        (position);
                                // The flag is raised before setBrand so the text it sets does not
                                // search again; the cursor then moves to the end of the name.
                                skipBrandSearch = true;
                                String brand_name = StringUtils.safeString(singleValue.getData());
                                presenter.setBrand(brand_name, false);
                                et_edit_brand_name.setSelection(brand_name.length());
                                dismissListPopup();
                            }
                        });
                    } else {
                        // No matches empties the name list and closes the dropdown, so
                        // updateDropdownPosition will not reopen it.
                        displayNames.clear();
                        dismissListPopup();
                    }
                }
            }

            @Override
            public void onFail(Throwable error) {

            }
        });
    }


    /**
     * 返回信息确认弹窗
     */
    private void confirmExit() {
        // Leaves at once when the presenter reports no changes; otherwise the user must confirm in
        // a dialog.
        if (presenter.hasNoChanges()) {
            finish();
        } else {
            new HintDialog(context).setHintText(DataQueries.getLangText
                    ("exit？")).setConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }).show();
        }
    }

    @Override
    protected boolean onBackPressed(boolean isPhysical) {
        // Hardware and gesture back go through the same logic as the back button, including draft
        // saving.
        back();
        return false;
    }

    @OnClick(R.id.rl_comments)
    void selectComments() {
        if (!ClickFilter.isDoubleClick()) {
            showCommentDialog();
        }
    }

    public void showCommentDialog() {
        // The dialog opens with the current comments, and a submit writes the new text back to the
        // presenter.
        new ProductionCommentDialog(context, presenter.getComments()).setSubmitListener(new
                                                                                                ProductionCommentDialog.SubmitListener() {
            @Override
            public void onSubmit(String content) {
                presenter.setComments(content);
            }
        }).show();
    }

    @OnClick(R.id.layout_edit_date)
    void selectOrderDate() {
        // A picked date updates both the label and the presenter; setProductionDate below updates
        // only the label when the presenter pushes data.
        DateUtils.showDatePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                tv_edit_date.setText(date);
                presenter.setOrderDate(date);
            }
        });
    }

    public void setProductionDate(String date) {
        tv_edit_date.setText(date);
    }

    @OnClick(R.id.rl_finish_date)
    void selectFinishDate() {
        DateUtils.showDatePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                tv_finish_date.setText(date);
                presenter.setFinishDate(date);
            }
        });
    }

    public void setFinishDate(String date) {
        tv_finish_date.setText(date);
    }

    public void setOrderNo(String orderNo) {
        tv_edit_id.setText(orderNo);
    }

    /**
     * Runs after every change to the brand field, including text set by code, passing the text to
     * the presenter with a second argument of true.
     */
    @OnTextChanged(value = R.id.et_edit_brand_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void setEditBrandName(Editable s) {
        presenter.setBrand(s.toString(), true);
    }

    @OnTextChanged(value = R.id.et_inside_no, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void setEditInsideNo(Editable s) {
        presenter.setInside_no(s.toString(), true);
    }


    public void setClient(String clientId) {
        // The presenter passes an id; the field shows the company name looked up from it.
        tv_edit_client.setText(DataQueries.getCompanyName(clientId));
    }

    public void setBrandName(String brandName) {
        et_edit_brand_name.setText(brandName);
    }

    public void setInsideNo(String inside_no) {
        et_inside_no.setText(inside_no);
    }

    public void setEmployee(String employeeId) {
        et_employee.setText(employeeId);
    }


    /**
     * An empty product id opens the dialog with no existing product, unlike the pinned-row tap
     * which passes one.
     */
    @OnClick({R.id.tv_add_product, R.id.ll_sticky_product})
    public void addProduct() {
        if (!ClickFilter.isDoubleClick()) {
            showAddProduct("");
        }
    }


    @OnClick(R.id.tv_add_pic)
    void addPic() {
        if (!ClickFilter.isDoubleClick()) {
            new PhotoEditDialog(context, PhotoEditDialog.PRODUCT).setPhotoListener(new PhotoEditDialog
                    .PhotoEditListener() {
                @Override
                public void onView() {

                }

                @Override
                public void onAlbum() {
                    // Passes the photos already added to the presenter to the album picker along
                    // with 100; the selection returns under ALBUM_CODE.
                    openAlbum((ArrayList<String>) presenter.getAddPhotos(), 100);
                }

                @Override
                public void delete() {

                }
            }).show();
        }
    }

    @OnClick(R.id.back)
    void back() {
        if (!ClickFilter.isDoubleClick()) {
            // Only add mode with an order type writes a draft and leaves without asking; every
            // other case goes through confirmExit.
            if (StringUtils.isNotEmpty(presenter.getOrderType())) {
                if (presenter.getMode().equals("add")) {
                    ProductionSaveData data = presenter.getSaveData();
                    // A draft is written only when there are changes, save data exists and the
                    // order has not been saved, so a completed save leaves nothing for initData to
                    // restore.
                    if (!presenter.hasNoChanges() && data != null && !presenter.isSaved()) {
                        CacheData cacheData = new CacheData();
                        // The new row id is one above the latest cache id, and insertOrReplace
                        // overwrites any row that already has that id.
                        cacheData.setId(DataQueries.getLatestCacheDataId() + 1);
                        cacheData.setSys_id(ValueParser.toLong(UserPrefs.getSysId()));
                        cacheData.setUser_id(ValueParser.toLong(UserPrefs.getUserId()));
                        cacheData.setReal_name(UserPrefs.getRealName());
                        cacheData.setType("new_process");
                        cacheData.setType_id(6L);
                        // 缓存前清除照片数据
                        data.setPhotoList(new ArrayList<>());
                        data.setDelPhotoList(new ArrayList<>());
                        cacheData.setCache_json(JsonUtils.toJson(data));
                        DaoUtils.getCacheDataManager().insertOrReplace(cacheData);
                    }
                    finish();
                } else {
                    confirmExit();
                }
            } else {
                confirmExit();
            }
        }
    }

    @OnClick(R.id.layout_add_clear)
    void addClearLayout() {
    }


    @OnClick(R.id.btn_save)
    void submit() {
        if (!ClickFilter.isDoubleClick()) {
            presenter.save();
        }
    }


    /**
     * isReset is passed straight to the adapter.
     */
    public void setProductList(List<ProductionProductList> productLists, boolean isReset) {
        productAdapter.setDataList(productLists, isReset);
    }

    /**
     * Fills the pinned header from the singleton's save data, not from the adapter; an empty list
     * leaves the header unchanged.
     */
    public void setItemTitleData(int pos) {
        ProductionSaveData saveData = SingletonProduction.getInstance().getSaveData();
        List<ProductionProductList> productLists = saveData.getProductLists();
        if (productLists.size() > 0) {
            // Positions past the end are clamped, e.g. position 7 with 5 products shows index 4.
            if (pos > productLists.size() - 1) {
                pos = productLists.size() - 1;
            }
            ProductionProductList productionProductList = productLists.get(pos);
            tv_item_product_num.setTextSize(16);
            tv_item_product_price.setTextSize(16);
            tv_item_product_code.setText(StringUtils.safeString(productionProductList.getProduct()
                    .getProduct_no()));
            // Index 0 of the totals list is the quantity and index 1 the amount; each is formatted
            // for its label.
            List<String> totalList = ProductionHelper.getProductTotals(productLists.get(pos));
            tv_item_product_num.setText(StringUtils.formatNumber(totalList.get(0)));
            tv_item_product_price.setText(StringUtils.formatPrice(totalList.get(1)));

            // Order mode "0" hides the next-process label; otherwise it shows the product's next
            // process, or a localized placeholder when none is set.
            if ("0".equals(AppConfigHolder.getConfig().getProductionorder().getOrder_mode())) {
                tv_process.setVisibility(View.GONE);
            } else {
                tv_process.setVisibility(View.VISIBLE);
                if (productionProductList.getProduct().getDd_next_process().isEmpty()) {
                    tv_process.setText(DataQueries.getLangText("next_process"));
                } else {
                    tv_process.setText(productionProductList.getProduct().getDd_next_process());
                }
            }
        }
    }

    public void setPicsBg(boolean noEmpty) {
        // True selects the dark_white background for the photo area and false selects white.
        if (noEmpty) {
            ViewHelper.setBackgroundColor(add_pics_layout, R.color.dark_white);
        } else {
            ViewHelper.setBackgroundColor(add_pics_layout, R.color.white);
        }
    }

    public void setImageList(boolean isMoveToEnd) {
        photoAdapter.setDataList(ProductionHelper.getPhotoUrls(presenter.getSaveData()));
        if (isMoveToEnd) {
            // Posting lets the new images lay out first, so the full scroll reaches the real
            // bottom.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    public int getCurrentChildPosition() {
        return childPosition;
    }

    /**
     * 开单人员
     */
    public void setBillingPerson(String name) {
        tv_billing_person.setText(name);
    }

    /**
     * 开单时间
     */
    public void setBillingDate(String date) {
        tv_billing_date.setText(date);
    }

    /**
     * 备注信息
     */
    public void setComments(String comments) {
        tv_comments.setText(StringUtils.safeString(comments));
    }

    /**
     * 数量 总量
     */
    public void setCount(String count) {
        tv_bottom_total_quantity.setText(count);
    }


    /**
     * 包数 总件数
     */
    public void setNumber(String num) {
        tv_bottom_total_box.setText(num);
    }

    /**
     * Type keys compared in showMultipleSelect to pick the color or size list; any other key
     * passes no "type" argument.
     */
    private String colorType = "newColorType", sizeType = "newSizeType";

    public void showMultipleSelect(String type, ArrayList<Long> selectId) {
        multipleSelectFragment = new SelectMultipleFragment();
        Bundle b = new Bundle();
        b.putLongArray("data", ValueParser.toLongArray(selectId));
        if (colorType.equals(type)) {
            b.putString("type", "storage_color");
        } else if (sizeType.equals(type)) {
            b.putString("type", "storage_size");
        }
        multipleSelectFragment.setArguments(b);
        multipleSelectFragment.show(getSupportFragmentManager().beginTransaction(),
                "SelectMultipleFragment");
    }


    /**
     * 下一工序
     */
    public void showNextProcess(String nextProcess, String nextProcessCompany) {
        // The dialog also gets the current mode so it can act on a new or existing order.
        nextProcessFragment = new NextProcessFragment();
        Bundle b = new Bundle();
        b.putString("mode", presenter.getMode());
        b.putString("nextProcess", nextProcess);
        b.putString("nextProcessCompany", nextProcessCompany);
        nextProcessFragment.setArguments(b);
        nextProcessFragment.show(getSupportFragmentManager().beginTransaction(),
                "NextProcessFragment");
    }

    /**
     * 选择颜色尺码
     */
    public void showColorSizeSelect(String type, ArrayList<Long> colorId, ArrayList<Long>
            sizeId) {
        // Passes both current color and size id lists so the dialog opens with them selected.
        colorSizeFragment = new ProcessAddColorSizeFragment();
        Bundle b = new Bundle();
        b.putString("type", type);
        b.putLongArray("colorData", ValueParser.toLongArray(colorId));
        b.putLongArray("sizeData", ValueParser.toLongArray(sizeId));
        colorSizeFragment.setArguments(b);
        colorSizeFragment.show(getSupportFragmentManager().beginTransaction(),
                "ProcessAddColorSizeFragment");
    }

    public void showAddProduct(String productId) {
        // The reference is kept because handleSelectResult forwards color, size and next-process
        // results to this dialog, and dismissAddProduct closes it.
        addProductFragment = new ProductionAddProductFragment();
        Bundle b = new Bundle();
        b.putString("product_id", productId);
        b.putString("from", "production");
        addProductFragment.setArguments(b);
        addProductFragment.show(getSupportFragmentManager().beginTransaction(),
                "ProductionAddProductFragment");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_production_edit;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, including cancelled camera or album picks.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case RequestCode.CAMERA_CODE:
                // The camera writes to the path PictureFileUtil tracks, so that path is what gets
                // added.
                presenter.addPhoto(PictureFileUtil.getCurrentImagePath());
                break;
            case RequestCode.ALBUM_CODE:
                // The album returns the full selection under "selector_results", which replaces
                // the presenter's added photos.
                presenter.setAddPhotos(data.getStringArrayListExtra("selector_results"));
                break;
            case 23:
                // For request 23, setPicsBg(true) runs only when the presenter has no photos.
                if (presenter.getPhotoCount() == 0) {
                    setPicsBg(true);
                }
                break;
            case RequestCode.CLIENT_CODE:
                // Request CLIENT_CODE returns the new client id; 0 is used when the extra is absent.
                String clientId = data.getLongExtra("data", 0) + "";
                presenter.setClient(clientId);
                // Dropping focus after 200 ms runs filterFocusChange's focus-loss path, which
                // closes the search popup and looks up the client id from the shown name.
                tv_edit_client.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tv_edit_client.clearFocus();
                    }
                }, 200);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // The three singletons shared with the dialogs are cleared so the next order screen starts
        // empty; EventBus is unregistered to match initActivity.
        super.onDestroy();
        SingletonProduction.getInstance().destroy();
        SingletonColorSize.getInstance().destroy();
        SingletonProdutionBrand.getInstance().destroy();
        EventBus.getDefault().unregister(this);
    }

    public void handleSelectResult(Intent intent) {
        // Switching on a null String throws in Java, so every result intent must carry a "type"
        // extra.
        String type = intent.getStringExtra("type");
        switch (type) {
            case "client":
                dismissSingleSelect();
                String clientId = intent.getLongExtra("data", 0) + "";
                presenter.setClient(clientId);
                // Changing the client clears the brand, because brand search is limited to the
                // selected client's id.
                presenter.setBrand("", false);
                // When ListPermissions.disabled() is true, picking a client goes straight to the
                // add-product dialog.
                if (ListPermissions.disabled()) {
                    showAddProduct("");
                }
                break;
            case "brand":
                dismissRadioSelect();
                String brand = intent.getStringExtra("data");
                presenter.setBrand(brand, false);
                break;
            case "storage_size":
                dismissMultipleSelect();

                // Size, color, color-size and next-process results are passed on to the
                // add-product dialog, so that dialog must have been opened by showAddProduct
                // first.
                addProductFragment.dispatchIntent(intent);
                break;
            case "storage_color":
                AppLogger.info("colortime1:" + DateUtils.getNowWithMillis());
                dismissMultipleSelect();
                addProductFragment.dispatchIntent(intent);
                break;
            case "AddColorSize":
                dismissColorSize();

                addProductFragment.dispatchIntent(intent);
                break;
            case "nextProcess":
                dismissNextProcess();

                addProductFragment.dispatchIntent(intent);
                break;
        }
    }

    public void dismissSingleSelect() {
        if (singleSelectFragment != null) {
            singleSelectFragment.dismiss();

        }
    }

    public void dismissRadioSelect() {
        if (radioFragment != null) {
            radioFragment.dismiss();
        }
    }

    public void dismissMultipleSelect() {
        if (multipleSelectFragment != null) {
            // The dialog's search focus is cleared before it is dismissed.
            multipleSelectFragment.clearSearchFocus();
            multipleSelectFragment.dismiss();
        }
    }

    public void dismissNextProcess() {
        if (nextProcessFragment != null) {
            nextProcessFragment.dismiss();
        }
    }

    public void dismissColorSize() {
        if (colorSizeFragment != null) {
            colorSizeFragment.dismiss();
        }
    }

    public void dismissProductInfo() {
        if (productInfoFragment != null) {
            productInfoFragment.dismiss();
        }
    }

    public void dismissAddProduct() {
        if (addProductFragment != null) {
            addProductFragment.dismiss();
            // Closing the add-product dialog rebinds the product list so added or edited products
            // show up.
            presenter.bindProductList();
        }
    }

    /*
    * 监听事件
    * */
    @Subscribe
    public void onEvent(String data) {
        // "submit" rebinds the list and returns focus to the add-product search; the second check
        // is separate, so SAVE_ORDER saves the order.
        if ("submit".equals(data)) {
            presenter.bindProductList();
            if (addProductFragment != null) {
                addProductFragment.searchFocusChange(true);
            }
        }
        if (SAVE_ORDER.equals(data)) {
            presenter.save();
        }
    }

    public void initPhotoList() {
        rv_add_pic.setLayoutManager(LayoutManagerFactory.createPhotoListLayout(context));
        photoAdapter = new ProductEditPhotoAdapter(context);
        rv_add_pic.setAdapter(photoAdapter);

        photoAdapter.setPhotoEvent(new ProductEditPhotoAdapter.PhotoEventListener() {
            @Override
            public void onDelete(int position) {
                // Deleting a thumbnail passes its adapter position to the presenter, which owns
                // the photo list.
                presenter.removePhoto(position);
            }
        });
    }

    public void initProductList() {
        rv_product_list.setLayoutManager(LayoutManagerFactory.createProductListLayout(context));
        // The list adapter is created here, before any data load, so setProductList and
        // setEditChangeListener have an adapter to use.
        productAdapter = new ProductionEditProductAdapter(context, true);
        rv_product_list.setAdapter(productAdapter);
    }

    public void showProductViews() {
        // Shows both the in-list and pinned product entry rows together.
        rl_product.setVisibility(View.VISIBLE);
        rl_sticky_product.setVisibility(View.VISIBLE);
        ll_sticky_product.setVisibility(View.VISIBLE);
    }

    public void hideStickyTitle() {
        fl_sticky_title.setVisibility(View.GONE);
    }

    public void setEditChangeListener(ProductionEditPresenter.EditChangeListener listener) {
        // Edits made inside product rows reach the presenter through this listener on the adapter.
        productAdapter.setEditChangeListener(listener);
    }

    /**
     * Row heights by adapter position, filled only as the scroll listener sees each row at the
     * top; unseen rows stay 0.
     */
    private List<Integer> itemHeights = new ArrayList<>();

    public void openInfoAndFinish(boolean isPrint) {
        Bundle b = new Bundle();
        b.putBoolean("isPrint", isPrint);
        // Opens the order info screen, then closes the loading indicator and this screen 200 ms
        // later.
        ActivityNavigator.startActivityWithExtras(context, ProductionInfoActivity.class, b);
        layout_edit_client.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                finish();
            }
        }, 200);
    }


    /**
     * Returns an empty string when the order passes; otherwise returns one message per line for
     * the client and salesman checks.
     */
    public String validateSaveData(ProductionSaveData data) {
        String clienName = "";
        // 校验客户
        if ("0".equals(data.getClient_id())) {
            if (!StringUtils.isEmptyText(tv_edit_client)) {
                clienName = DataQueries.getLangText("Customer name") + " " + DataQueries.getLangText("not_exist") + "\n";
            } else if ("0".equals(data.getClient_id())) {
                clienName = DataQueries.getLangText("The customer name cannot be empty") + "\n";
            }
        }
        String employeeName = "";
        // 校验业务员
        if (TextUtils.isEmpty(data.getEmployee_id()) || "0".equals(data.getEmployee_id())) {
            if (!StringUtils.isEmptyText(et_employee)) {
                employeeName = DataQueries.getLangText("Salesman") + " " + DataQueries.getLangText("not_exist") + "\n";
            }
        }
        return clienName + employeeName;
    }

    /**
     * EventBus string that triggers presenter.save() in onEvent.
     */
    private static final String SAVE_ORDER = "SAVE_ORDER";
}
