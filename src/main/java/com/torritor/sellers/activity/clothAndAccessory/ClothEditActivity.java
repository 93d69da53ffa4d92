/*
 * Drives the screen that creates or edits a cloth or accessory stock document of one of three
 * kinds: stock in, stock out or adjustment. initTexts reads the intent extras and initView builds
 * the product list adapter, and initData relies on both when it creates ClothEditPresenter,
 * settles the kind through updateViewForMode and loads data; user input goes to the presenter, and
 * the public setters put totals, header fields and the product list on screen. In add mode an
 * unsaved draft is written as JSON to a local cache table on exit and offered for restore the next
 * time the same kind is opened. A scroll listener keeps a sticky header showing the factory and
 * item totals of the list row at the top, and handleSelectResult takes picker results by their
 * type extra, closes the matching picker and forwards each result to the cloth selection fragment.
 */
package com.torritor.sellers.activity.clothAndAccessory;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewProductList;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRsDetailBean;
import com.torritor.sellers.bean.clothAndAccessory.MessageEvent;
import com.torritor.sellers.data.saveData.ClothSaveData;
import com.torritor.sellers.data.singleton.SingletonCloth;
import com.torritor.sellers.data.singleton.SingletonColorSize;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CacheDataDao;
import com.torritor.sellers.database.table.CacheData;
import com.torritor.sellers.fragment.clothAndAccessory.ClothSelectFragment;
import com.torritor.sellers.fragment.other.SelectMultipleFragment;
import com.torritor.sellers.fragment.other.SelectSingleFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.recyclerview.adapter.NextProcessAdapter;
import com.torritor.sellers.recyclerview.adapter.clothAndAccessory.ClothEditProductAdapter;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.torritor.sellers.widget.CustomPopWindow;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.ProductionCommentDialog;
import com.torritor.sellers.widget.SwipeMenuLayout;

import app.cloth.ClothEditPresenter;
import app.config.AccessoryClothPermissions;
import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.lang.MaterialStockUtils;
import app.settings.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import layout.LayoutManagerFactory;

import com.jaeger.library.StatusBarUtil;

import app.util.ActivityNavigator;
import app.util.ClickFilter;
import app.util.DateUtils;
import app.util.DimensionUtils;
import app.util.ResourceUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

/**
 * Every picker below is shown by passing a newly begun transaction to the fragment's show method
 * rather than by committing it here, and this annotation silences the lint check for transactions
 * with no visible commit.
 */
@SuppressLint("CommitTransaction")
public class ClothEditActivity extends BaseActivity {

    /**
     * Built in initData with this activity and detached in onDestroy; saving, deleting, comments,
     * receipt numbers and tab changes all go through it, and its getMode() picks between the add
     * and edit paths.
     */
    private ClothEditPresenter presenter;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.btn_save)
    ImageButton btn_save;

    @BindView(R.id.tv_info_cloth_instock_no)
    TextView tv_info_cloth_instock_no;
    @BindView(R.id.tv_info_cloth_instock_no_tag)
    TextView tv_info_cloth_instock_no_tag;
    @BindView(R.id.tv_info_instock_date)
    TextView tv_info_instock_date;
    @BindView(R.id.et_info_receipt_no)
    EditText et_info_receipt_no;
    @BindView(R.id.tv_info_receipt_no_tag)
    TextView tv_info_receipt_no_tag;
    @BindView(R.id.tv_info_internal_no_tag)
    TextView tv_info_internal_no_tag;
    @BindView(R.id.et_info_internal_no)
    EditText et_info_internal_no;
    @BindView(R.id.tv_comments)
    TextView tv_comments;
    @BindView(R.id.tv_billing_date)
    TextView tv_billing_date;
    @BindView(R.id.tv_billing_person)
    TextView tv_billing_person;
    @BindView(R.id.tv_info_instock_date_tag)
    TextView tv_info_instock_date_tag;
    @BindView(R.id.tv_comments_tag)
    TextView tv_comments_tag;
    @BindView(R.id.tv_billing_date_tag)
    TextView tv_billing_date_tag;
    @BindView(R.id.tv_billing_person_tag)
    TextView tv_billing_person_tag;
    @BindView(R.id.layout_info_receipt_no)
    RelativeLayout layout_info_receipt_no;
    @BindView(R.id.layout_info_internal_no)
    RelativeLayout layout_info_internal_no;
    @BindView(R.id.rl_info_billing_date)
    RelativeLayout rl_info_billing_date;
    @BindView(R.id.rl_info_billing_person)
    RelativeLayout rl_info_billing_person;

    @BindView(R.id.layout_info_cloth_instock_no)
    RelativeLayout layout_info_cloth_instock_no;
    @BindView(R.id.layout_info_instock_date)
    RelativeLayout layout_info_instock_date;
    @BindView(R.id.rl_comments)
    RelativeLayout rl_comments;

    @BindView(R.id.tv_edit_add_product)
    TextView tv_edit_add_product;
    @BindView(R.id.tv_edit_add_product_sticky)
    TextView tv_edit_add_product_sticky;
    @BindView(R.id.tv_edit_comments)
    TextView tv_edit_comments;
    @BindView(R.id.tv_edit_comments_sticky)
    TextView tv_edit_comments_sticky;
    @BindView(R.id.ll_edit_product)
    LinearLayout ll_edit_product;

    @BindView(R.id.tv_bottom_total_quantity)
    TextView tv_bottom_total_quantity;
    @BindView(R.id.tv_bottom_total_box)
    TextView tv_bottom_total_box;
    @BindView(R.id.tv_bottom_total_money)
    TextView tv_bottom_total_money;
    @BindView(R.id.tv_bottom_total_quantity_tag)
    TextView tv_bottom_total_quantity_tag;
    @BindView(R.id.tv_bottom_total_box_tag)
    TextView tv_bottom_total_box_tag;
    @BindView(R.id.tv_bottom_total_money_tag)
    TextView tv_bottom_total_money_tag;
    @BindView(R.id.ll_bottom_total_box_num)
    LinearLayout ll_bottom_total_box_num;
    @BindView(R.id.ll_process_info_bottom_money)
    LinearLayout ll_process_info_bottom_money;
    @BindView(R.id.line_process_info_bottom_money)
    View line_process_info_bottom_money;

    @BindView(R.id.fl_sticky_title)
    FrameLayout fl_sticky_title;
    @BindView(R.id.fl_item_title_factory)
    FrameLayout fl_item_title_factory;
    @BindView(R.id.fl_item_title_cloth)
    FrameLayout fl_item_title_cloth;

    @BindView(R.id.ll_item_title)
    LinearLayout ll_item_title;
    @BindView(R.id.ll_item_title_factory)
    LinearLayout ll_item_title_factory;
    @BindView(R.id.ll_item_title_cloth_num)
    public LinearLayout ll_item_title_cloth_num;

    @BindView(R.id.ll_item_title_factory_num)
    public LinearLayout ll_item_title_factory_num;
    @BindView(R.id.ll_item_title_rolls_num)
    public LinearLayout ll_item_title_rolls_num;
    @BindView(R.id.ll_item_title_factory_rolls_num)
    public LinearLayout ll_item_title_factory_rolls_num;
    @BindView(R.id.sml_item_title_factory)
    SwipeMenuLayout sml_item_title_factory;
    @BindView(R.id.sml_item_title_cloth)
    SwipeMenuLayout sml_item_title_cloth;
    @BindView(R.id.tv_item_title_warehouse_name)
    public TextView tv_item_title_warehouse_name;
    @BindView(R.id.tv_item_title_factory_name)
    TextView tv_item_title_factory_name;
    @BindView(R.id.tv_item_title_cloth_name)
    TextView tv_item_title_cloth_name;

    @BindView(R.id.tv_item_title_factory_num)
    TextView tv_item_title_factory_num;
    @BindView(R.id.tv_item_title_rolls_num)
    public TextView tv_item_title_rolls_num;
    @BindView(R.id.tv_item_title_factory_rolls_num)
    public TextView tv_item_title_factory_rolls_num;
    @BindView(R.id.tv_item_title_cloth_num)
    TextView tv_item_title_cloth_num;
    @BindView(R.id.tv_item_title_cloth_price)
    TextView tv_item_title_cloth_price;
    @BindView(R.id.tv_item_title_factory_price)
    TextView tv_item_title_factory_price;
    @BindView(R.id.tv_item_title_cloth_delete)
    TextView tv_item_title_cloth_delete;
    @BindView(R.id.tv_item_title_factory_delete)
    TextView tv_item_title_factory_delete;
    @BindView(R.id.tv_item_title_factory_num_tag)
    TextView tv_item_title_factory_num_tag;
    @BindView(R.id.tv_item_title_rolls_num_tag)
    public TextView tv_item_title_rolls_num_tag;
    @BindView(R.id.tv_item_title_factory_rolls_num_tag)
    public TextView tv_item_title_factory_rolls_num_tag;
    @BindView(R.id.tv_item_title_cloth_num_tag)
    TextView tv_item_title_cloth_num_tag;
    @BindView(R.id.tv_item_title_factory_price_tag)
    TextView tv_item_title_factory_price_tag;
    @BindView(R.id.tv_item_title_cloth_price_tag)
    TextView tv_item_title_cloth_price_tag;

    @BindView(R.id.rv_product_list)
    RecyclerView rv_product_list;
    @BindView(R.id.scrollView)
    androidx.core.widget.NestedScrollView scrollView;
    /**
     * Created in initProductList with the tab mode known at that time; initData and the stock type
     * popup pass later tab changes to it with setTabMode.
     */
    private ClothEditProductAdapter productAdapter;
    /**
     * Adapter position of the row the scroll listener last found under the top edge of the visible
     * area; getCurrentPosition exposes it.
     */
    private int currentPosition;
    /**
     * The list last handed to setProductList, the same reference that is given to the adapter.
     */
    private List productList;
    /**
     * Each picker field holds the last fragment created by its show method, so the matching
     * dismiss method reaches only the newest one; each is null until its first show.
     */
    SelectSingleFragment warehouseFragment;
    SelectSingleFragment factoryFragment;
    ClothSelectFragment clothFragment;
    SelectSingleFragment operatorFragment;
    SelectMultipleFragment productFragment;
    /**
     * Measured row heights indexed by adapter position, filled only as rows pass under the top
     * edge; positions never measured count as zero when the scroll listener sums them.
     */
    private List heightList = new ArrayList();
    /**
     * Row that the sticky header's click and delete handlers act on; the scroll listener sets it
     * to the current row or, while the next row pushes the header away, to the next row.
     */
    private int titlePosition = 0;
    private String fromMode;//cloth and accessory
    private String mode = "";//add and edit
    /**
     * Starts as stock_in, is replaced by a non-empty tabMode extra in initTexts, and can be
     * rewritten by updateViewForMode when the user lacks permission for it or by the stock type
     * popup.
     */
    private String tabMode = "stock_in";//stock_in, stock_out or stock_adjust
    private CustomPopWindow stockTypePopup;
    private RecyclerView stockTypeList;
    private NextProcessAdapter stockTypeAdapter;
    /**
     * "0", "1" or "2" for stock in, stock out and adjustment, matching the SingleValue ids from
     * buildStockTypeItems; first set from tabMode when the popup is built, then from each choice.
     */
    private String selectId;
    /**
     * Label of the last chosen popup entry, shown as the title when the kind changes.
     */
    private String selectData;

    @Override
    protected boolean onBackKeyPressed(boolean is) {
        // The hardware back key runs the same logic as the back button, so drafts are cached in
        // add mode and leaving is confirmed in edit mode.
        back();
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloth_edit;
    }

    @Override
    protected void initData() {
        // Mode and fromMode reach the presenter before updateViewForMode, which reads
        // presenter.getMode() to choose the add or edit layout.
        presenter = new ClothEditPresenter(this);
        presenter.setMode(mode);
        presenter.setFromMode(fromMode);
        updateViewForMode();
        // Set after updateViewForMode because that method may replace tabMode with the first kind
        // the user is permitted to use; the presenter and adapter must receive the corrected
        // value.
        presenter.setTabMode(tabMode);
        productAdapter.setTabMode(tabMode);
        // Add mode first looks for a cached draft and loads fresh data only when none is restored;
        // edit mode loads straight away. Any other mode loads nothing.
        if (presenter.getMode().equals("add")) {
            restoreUnsavedCache(true);
        } else if (presenter.getMode().equals("edit")) {
            presenter.initData(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The two singletons hold the document being edited and its color and size data; clearing
        // them here keeps the next editor from starting with this screen's data.
        SingletonCloth.getInstance().destroy();
        SingletonColorSize.getInstance().destroy();
        ((ViewGroup) findViewById(android.R.id.content)).removeView(web);
        web.destroy();
        // The detach and unregister calls pair with the presenter creation in initData and the
        // EventBus registration in initView.
        presenter.detachActivity();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if ("SAVE_ORDER".equals(event.getMessage())) {
            presenter.save();
        }
    }

    /**
     * 返回键 结束页面
     */
    @OnClick
    void back() {
        // A press that ClickFilter reports as a double click does nothing, so a quick second press
        // cannot write a second draft.
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        if (presenter.getMode().equals("add")) {
            // In add mode the screen always closes; a draft is stored first only when the
            // presenter reports changes, has save data and has not saved yet. Edit mode asks
            // before leaving instead.
            ClothSaveData saveData = presenter.getSaveData();
            //有输入且未保存，则存入缓存
            if (!presenter.hasNoChanges() && saveData != null && !presenter.isSaved()) {
                CacheData cache = new CacheData();
                // The new row's id is one past DataQueries.getLatestCacheDataId(); for example 41
                // gives 42.
                cache.setId(DataQueries.getLatestCacheDataId() + 1L);
                cache.setSys_id(ValueParser.toLong(UserPrefs.getSysId()));
                cache.setUser_id(ValueParser.toLong(UserPrefs.getUserId()));
                cache.setReal_name(UserPrefs.getRealName());
                // The type string picked from fromMode and tabMode must stay identical to the one
                // restoreUnsavedCache builds for the same pair, since that is how the draft is
                // found again; type_id is set alongside it. A fromMode other than cloth or
                // accessory leaves both unset.
                if ("cloth".equals(fromMode)) {
                    if ("stock_in".equals(tabMode)) {//布匹入库
                        cache.setType("new_cloth_in_stock");
                        cache.setType_id(9L);
                    } else if ("stock_out".equals(tabMode)) {//布匹出库
                        cache.setType("new_coth_out_stock");
                        cache.setType_id(10L);
                    } else {//布匹调整
                        cache.setType("new_cloth_adjustment");
                        cache.setType_id(11L);
                    }
                } else if ("accessory".equals(fromMode)) {
                    if ("stock_in".equals(tabMode)) {//辅料入库
                        cache.setType("new_accessories_in_stock");
                        cache.setType_id(12L);
                    } else if ("stock_out".equals(tabMode)) {//辅料出库
                        cache.setType("new_accessories_out_stock");
                        cache.setType_id(13L);
                    } else {//辅料调整
                        cache.setType("new_accessories_adjustment");
                        cache.setType_id(14L);
                    }
                }
                //保存数据
                cache.setCache_json(JsonUtils.toJson(saveData));
                // insertOrReplace overwrites any row that already has this id instead of failing.
                DaoUtils.getCacheDataManager().insertOrReplace(cache);
            }
            finish();
        } else {
            confirmExit();
        }
    }

    /**
     * 添加商品
     */
    @OnClick
    public void addProduct() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        // Empty material and factory ids with same_line "0" open the selector for a new item,
        // whereas the sticky header click passes the ids of an existing row.
        showClothSelect("", "", "0");
    }

    /**
     * 编辑备注
     */
    @OnClick
    void selectComments() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        showCommentDialog();
    }

    @OnTextChanged
    void receiptNoChanged(Editable editable) {
        // Runs on every change, including text put there by setReceiptNo, so the presenter always
        // holds what the field shows.
        presenter.setReceiptNo(editable.toString());
    }

    @OnTextChanged
    void internalNoChanged(Editable editable) {
        // Same as receiptNoChanged, for the internal number field.
        presenter.setInternalNo(editable.toString());
    }

    /**
     * 编辑入库日期
     */
    @OnClick
    void orderDate() {
        // The picker opens on the save data's current order date; the chosen date goes both to the
        // label and straight into the save data.
        DateUtils.showDatePickerDialog(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                tv_info_instock_date.setText(date);
                presenter.getSaveData().setOrder_date(date);
            }
        }, presenter.getSaveData().getOrder_date());
    }

    /**
     * 保存数据
     */
    @OnClick
    void submit() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        presenter.save();
    }

    /**
     * 修改入库类型
     */
    @OnClick
    void onTabChange() {
        if (ClickFilter.isDoubleClick()) {
            return;
        }
        // The kind of a document can change only while adding; edit mode shows no arrow on the
        // title and ignores the tap.
        if (!"add".equals(presenter.getMode())) {//编辑
            return;
        }
        showStockTypePopup();
    }

    /**
     * 初始化添加的货品列表
     */
    private void initProductList() {

        rv_product_list.setLayoutManager(LayoutManagerFactory.create(context));
        // The adapter is built with the fromMode and tabMode read in initTexts, so it relies on
        // those having been set already.
        productAdapter = new ClothEditProductAdapter(context, true, "edit", fromMode, tabMode);
        rv_product_list.setAdapter(productAdapter);

    }

    /**
     * 滚动监听
     */
    private boolean titleShown;

    /**
     * Works in coordinates of ll_edit_product. Nothing sticky shows before the product section
     * reaches the top edge; while enough list remains below that edge the header is pinned and
     * shows the row under it; after that the header slides up with the end of the list.
     */
    private void initScrollListener() {
        scrollView.setOnScrollChangeListener(new androidx.core.widget.NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(androidx.core.widget.NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int recyclerViewTop = (int) ll_edit_product.getY();//recycleview距离顶部位置
                int fl_sticky_titleHeight = fl_sticky_title.getHeight();
                int factoryHeight = fl_item_title_factory.getHeight();
                int clothHeight = fl_item_title_cloth.getHeight() + factoryHeight;
                int recyclerViewHeight = rv_product_list.getHeight();
                // How far the product section has scrolled past the top edge; a section at y 600
                // with scrollY 900 gives 300.
                int newScrollY = scrollY - recyclerViewTop;
                if (newScrollY > 0) {
                    // The header stays pinned only while at least its own height of list remains
                    // below the top edge; a 1000 px list with a 150 px header is pinned for
                    // newScrollY from 1 to 849.
                    if (newScrollY < (recyclerViewHeight - fl_sticky_titleHeight)) {
                        fl_sticky_title.setVisibility(View.VISIBLE);
                        fl_item_title_cloth.setVisibility(View.VISIBLE);
                        fl_sticky_title.setTranslationY(0);
                        // newScrollY is used as a y inside the RecyclerView to find the row at the
                        // top edge; when no row is there, header data and handlers stay as they
                        // were.
                        View childView1 = rv_product_list.findChildViewUnder(0, newScrollY);
                        if (childView1 != null && rv_product_list.getChildAdapterPosition(childView1) != RecyclerView.NO_POSITION) {
                            currentPosition = rv_product_list.getChildAdapterPosition(childView1);
                            setItemTitleData(currentPosition);
                            int childHeight = childView1.getHeight();
                            // Records this item's height at its adapter position, replacing any
                            // earlier value. Missing earlier entries are filled with zero.
                            while (heightList.size() <= currentPosition) {
                                heightList.add(0);
                            }
                            heightList.set(currentPosition, childHeight);
                            Log.d("===1ccc", "childItemId: " + currentPosition + "viewHeight: " + childHeight);
                            // Summing the stored heights of rows 0 through currentPosition gives
                            // the bottom of the current row inside the list; heights 300 and 250
                            // at position 1 give 550.
                            int heightRes = 0;
                            for (int index1 = 0; index1 < currentPosition + 1; index1++) {
                                heightRes = heightRes + (Integer) heightList.get(index1);
                                Log.d("===1ddd", "childItemId: " + currentPosition + "itemCountHeight: " + heightRes);
                            }

                            titleShown = true;
                            int listSize = productAdapter.getProductList().size();
                            // Part of the current row still visible below the top edge: with its
                            // bottom at 550 and newScrollY 480 it is 70 px.
                            float yDistance = heightRes - newScrollY;
                            Log.d("===1eee", "yDistance: " + yDistance);
                            // With more than one row, the next row, clamped to the last index,
                            // drives the push-up effect as it approaches the header.
                            if (listSize > 1) {// 处理联动
                                if (currentPosition + 1 <= listSize - 1) {
                                    titlePosition = currentPosition + 1;
                                } else {
                                    titlePosition = listSize - 1;
                                }

                                // When the next row's collapsed flag is set the whole title block
                                // moves: once the visible rest of the current row is no taller
                                // than clothHeight it shifts up by the difference, so clothHeight
                                // 120 and yDistance 70 give -50.
                                if ((Boolean) productAdapter.getFactoryCollapsed().get(titlePosition)) {//只显示工厂item
                                    float translationY = 0;
                                    if (clothHeight >= yDistance) {
                                        translationY = yDistance - clothHeight;
                                    }
                                    ll_item_title.setTranslationY(translationY);
                                } else {
                                    ll_item_title.setTranslationY(0);
                                    // Otherwise only the item part moves: with factoryHeight 60
                                    // and clothHeight 120, yDistance 90 shifts it up by 30, and
                                    // below 60 the header switches to the next row's data, resets
                                    // its offset and keeps titlePosition on that row.
                                    if (clothHeight >= yDistance) {//只显示布匹/辅料 item
                                        if (yDistance - factoryHeight < 0) {
                                            setItemTitleData(titlePosition);
                                            fl_item_title_cloth.setTranslationY(0);
                                            titleShown = false;
                                        } else {
                                            fl_item_title_cloth.setTranslationY(yDistance - clothHeight);
                                        }
                                    } else {//显示工厂 和布匹/辅料 item 头部
                                        fl_item_title_cloth.setTranslationY(0);
                                    }
                                }
                            }
                            // Unless the header has switched to the next row, the handlers act on
                            // the current row.
                            if (titleShown) {
                                titlePosition = currentPosition;
                            }
                            // Listeners are replaced on every scroll event and read titlePosition
                            // only when tapped; the item header reopens the selector for that row
                            // with cloth_id or accessory_id depending on fromMode.
                            fl_item_title_cloth.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ClothAndAccessoryViewRsDetailBean productDetailBean = ((ClothAndAccessoryViewProductList) productAdapter.getProductList().get(titlePosition)).getProduct();
                                    if ("cloth".equals(fromMode)) {
                                        showClothSelect(productDetailBean.getCloth_id(), productDetailBean.getFactory_id(), productDetailBean.getSame_line());
                                    } else {
                                        showClothSelect(productDetailBean.getAccessory_id(), productDetailBean.getFactory_id(), productDetailBean.getSame_line());
                                    }
                                }
                            });
                            // Both delete handlers close their swipe menu before asking the
                            // presenter to remove the supplier or the item at titlePosition.
                            tv_item_title_factory_delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    sml_item_title_factory.quickClose();
                                    presenter.deleteSupplier(titlePosition);
                                }
                            });
                            tv_item_title_cloth_delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    sml_item_title_cloth.quickClose();
                                    presenter.deleteProduct(titlePosition);
                                }
                            });
                        }

                    } else {
                        // Past the pinned range the header moves up with the end of the list: a
                        // 1000 px list, a 150 px header and newScrollY 900 give a translation of
                        // -50.
                        fl_sticky_title.setTranslationY(recyclerViewHeight - fl_sticky_titleHeight - newScrollY);

                    }
                } else {
                    // Before the product section reaches the top edge the sticky header is hidden
                    // entirely.
                    fl_sticky_title.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 退出提示
     */
    private void confirmExit() {
        // Used in edit mode: without changes the screen closes at once, otherwise only the
        // dialog's OK button closes it.
        if (presenter.hasNoChanges()) {
            finish();
        } else {
            new HintDialog(context).setHintText(DataQueries.getLangText("exit？"))
                    .setOkListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    })
                    .show();
        }
    }

    /**
     * 恢复缓存旧数据
     */
    private void restoreUnsavedCache(boolean retry) {
        // retry says whether to load fresh data when no draft is restored: true from initData,
        // false after a tab switch, where the presenter has already been reset.
        String type = "";
        // Same fromMode and tabMode to type mapping as back(), so a draft stored there is found
        // here.
        if ("cloth".equals(fromMode)) {
            if ("stock_in".equals(tabMode)) {//布匹入库
                type = "new_cloth_in_stock";
            } else if ("stock_out".equals(tabMode)) {//布匹出库
                type = "new_coth_out_stock";
            } else {//布匹调整
                type = "new_cloth_adjustment";
            }
        } else if ("accessory".equals(fromMode)) {
            if ("stock_in".equals(tabMode)) {//辅料入库
                type = "new_accessories_in_stock";
            } else if ("stock_out".equals(tabMode)) {//辅料出库
                type = "new_accessories_out_stock";
            } else {//辅料调整
                type = "new_accessories_adjustment";
            }
        }
        // Finds the draft for this system id, user id and document type; unique() expects at most
        // one such row.
        CacheData cache = DaoUtils.getCacheDataManager().getQueryBuilder()
                .where(CacheDataDao.Properties.Sys_id.eq(UserPrefs.getSysId()))
                .where(CacheDataDao.Properties.User_id.eq(UserPrefs.getUserId()))
                .where(CacheDataDao.Properties.Type.eq(type))
                .unique();
        // No row, or an empty JSON column, means there is nothing to offer.
        if (cache == null || StringUtils.isEmpty(cache.getCache_json())) {
            if (retry) {
                presenter.initData(false);
            }
            return;
        }
        // The row is deleted as soon as it is read, so a draft is offered only once whether the
        // user restores it or cancels.
        DaoUtils.getCacheDataManager().delete(cache);
        ClothSaveData saveData = JsonUtils.fromJson(cache.getCache_json(), ClothSaveData.class);
        if (saveData != null) {

            // The dialog ignores back and outside taps, so only its two buttons close it and
            // decide what loads.
            new CommonDialogBuilder(context)
                    .setContentLayout(R.layout.dialog_centent_center)
                    .setTextById(R.id.tv_dialog_content, DataQueries.getLangText("last_unsaved_data") + " ?")
                    .setTextById(R.id.tv_cancel, DataQueries.getLangText("Cancel"))
                    .setTextById(R.id.tv_sure, DataQueries.getLangText("restore"))
                    .setCancelableOnTouchOutside(false)
                    .setCancelable(false)
                    .setDismissingClickListener(R.id.tv_sure, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Restore wraps the parsed data in a new ClothSaveData, puts it in
                            // SingletonCloth and loads with true; cancel loads fresh data only
                            // when retry is set.
                            ClothSaveData  restoreData = new ClothSaveData(saveData);
                            SingletonCloth.getInstance().setSaveData(restoreData);
                            presenter.initData(true);
                        }
                    })
                    .setDismissingClickListener(R.id.tv_cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (retry) {
                                presenter.initData(false);
                            }
                        }
                    })
                    .show();

        } else if (retry) {
            // Reached when the JSON parses to null, which is handled like a missing draft.
            presenter.initData(false);
        }
    }

    //region 布匹相关方法

    /**
     * 展示items 弹出选择布匹/辅料列表
     */
    public void showClothSelect(String cloth_id, String factory, String sameLine) {
        // Each call makes a new fragment and replaces clothFragment, so later refresh, forward and
        // dismiss calls reach the newest selector. The arguments carry the chosen material,
        // factory and same_line plus all three modes.
        clothFragment = new ClothSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("factory_id", factory);
        bundle.putString("material_id", cloth_id);
        bundle.putString("same_line", sameLine);
        bundle.putString("fromMode", fromMode);
        bundle.putString("tabMode", tabMode);
        bundle.putString("mode", presenter.getMode());
        clothFragment.setArguments(bundle);
        clothFragment.show(getSupportFragmentManager().beginTransaction(), "ClothSelectFragment");
    }

    /**
     * 关闭布匹/辅料选择弹窗
     */
    public void dismissClothSelect() {
        // Keeps the selector open and only refreshes its cart; dismissClothFragment is the one
        // that closes it. Nothing happens before the first showClothSelect.
        if (clothFragment != null) {
            clothFragment.refreshCart();
        }
    }

    /**
     * Closes the selector, unlike dismissClothSelect.
     */
    public void dismissClothFragment() {
        if (clothFragment != null) {
            clothFragment.dismiss();
        }
    }

    /**
     * 刷新布匹/辅料选择弹窗搜索列表
     */
    public void refreshClothSearch() {
        // Reloads the presenter's product list, then gives search focus back to the open selector.
        presenter.initProductList();
        if (clothFragment != null) {
            clothFragment.searchFocusChange(true);
        }
    }

    /**
     * 展示备注编辑弹窗
     */
    public void showCommentDialog() {
        // The dialog starts with the presenter's comments and writes submitted text back to it;
        // tv_comments itself changes only through setComments.
        ProductionCommentDialog productionCommentDialog = new ProductionCommentDialog(context, presenter.getComments());
        productionCommentDialog.setSubmitListener(new ProductionCommentDialog.SubmitListener() {
            @Override
            public void onSubmit(String str) {
                presenter.setComments(str);
            }
        }).show();
    }

    /**
     * 设置总数量
     *
     * @param total_num
     */
    public void setCount(String total_num) {
        tv_bottom_total_quantity.setText(total_num);
    }

    /**
     * 设置总箱数
     */
    public void setNumber(String number) {
        // Bottom bar count of cloth or accessory items, labelled by fromMode in initTexts.
        tv_bottom_total_box.setText(number);
    }

    /**
     * 设置总金额
     */
    public void setMoney(String money) {
        // The money row is hidden for stock out by updateViewForMode, so this text shows only for
        // stock in and adjustment.
        tv_bottom_total_money.setText(money);
    }

    /**
     * 设置单据日期
     */
    public void setBillingDate(String order_date) {
        // The billing date and person rows are hidden in add mode by updateViewForMode, so these
        // two values show only when editing.
        tv_billing_date.setText(order_date);
    }

    /**
     * 设置单据人员
     */
    public void setBillingPerson(String billing_person) {
        tv_billing_person.setText(billing_person);
    }

    /**
     * 设置号单
     */
    public void setInstockNo(String instock_no) {
        // The number row is hidden in add mode, so this value is visible only when editing.
        tv_info_cloth_instock_no.setText(instock_no);
    }

    /**
     * 设置单据备注
     */
    public void setComments(String comments) {
        // The only setter here that passes its text through StringUtils.toDisplayText before
        // showing it.
        tv_comments.setText(StringUtils.toDisplayText(comments));
    }

    /**
     * 设置货品列表
     */
    public void setProductList(List<ClothAndAccessoryViewProductList> productList) {
        // Keeps the reference here and hands the same list to the adapter.
        this.productList = productList;
        // For stock out and adjustment the factory section appears only when at least one product
        // has a non-empty factory name, so three rows with one named factory show it; stock in
        // always passes true to the adapter.
        if ("stock_out".equals(tabMode) || "stock_adjust".equals(tabMode)) {
            boolean isShowFactoryInfo = false;
            for (ClothAndAccessoryViewProductList clothAndAccessoryViewProductList : productList) {
                if (!StringUtils.isEmpty(clothAndAccessoryViewProductList.getProduct().getFactory_name())) {
                    isShowFactoryInfo = true;
                    break;
                }
            }

            ViewHelper.setVisibleOrGone(ll_item_title_factory, isShowFactoryInfo);
            productAdapter.setDataList(this.productList, true, isShowFactoryInfo);
        } else {
            productAdapter.setDataList(this.productList, true, true);
        }

    }

    /**
     * 设置货品修改监听
     */
    public void setEditChangeListener(ClothEditProductAdapter.EditChangeListener editChangeListener) {
        productAdapter.setEditChangeListener(editChangeListener);
    }


    /**
     * 展示items数据
     */
    public void setItemTitleData(int i) {
        // Fills the sticky header for row i from SingletonCloth's save data rather than
        // productList; with an empty list only the two labels change. Stock out labels the total
        // columns as quantity, the other kinds as a sum.
        if ("stock_out".equals(tabMode)) {
            tv_item_title_factory_price_tag.setText(DataQueries.getLangText("QTY"));
            tv_item_title_cloth_price_tag.setText(DataQueries.getLangText("QTY"));
        } else {
            tv_item_title_factory_price_tag.setText(DataQueries.getLangText("Sum"));
            tv_item_title_cloth_price_tag.setText(DataQueries.getLangText("Sum"));
        }
        List<ClothAndAccessoryViewProductList> productLists = SingletonCloth.getInstance().getSaveData().getProductLists();

        if (productLists.size() > 0) {
            // An index past the end is clamped to the last row; with five rows an index of 7 shows
            // row 4.
            if (i > productLists.size() - 1) {
                i = productLists.size() - 1;
            }
            ClothAndAccessoryViewProductList clothAndAccessoryViewPaginationProductList = productLists.get(i);
            tv_item_title_factory_name.setText(clothAndAccessoryViewPaginationProductList.getProduct().getFactory_name());
            // summarizeByFactory totals the rows sharing this row's factory id; entry 0 is shown
            // as quantity, entry 1 as the sum (stock out repeats entry 0) and entry 2 as rolls.
            List factory_data = MaterialStockUtils.summarizeByFactory(productLists, productLists.get(i).getProduct().getFactory_id());
            tv_item_title_factory_num.setText((CharSequence) factory_data.get(0));
            if ("stock_out".equals(tabMode)) {
                tv_item_title_factory_price.setText((CharSequence) factory_data.get(0));
            } else {
                tv_item_title_factory_price.setText((CharSequence) factory_data.get(1));
            }
            // The rolls line appears only when the rolls value parses to more than zero.
            ViewHelper.setVisibleOrGone(ll_item_title_factory_rolls_num, ValueParser.toFloat((String) factory_data.get(2)) > 0);
            tv_item_title_factory_rolls_num.setText((CharSequence) factory_data.get(2));

            // Same three-entry layout for the row's own totals, from summarizeColors with the
            // current mode; the sum column is formatted as money except in stock out.
            List cloth_data = MaterialStockUtils.summarizeColors(productLists.get(i), presenter.getMode());
            if ("cloth".equals(fromMode)) {
                tv_item_title_cloth_name.setText(clothAndAccessoryViewPaginationProductList.getProduct().getCloth_name());
                // Only cloth rows set the warehouse name; updateViewForMode keeps that label
                // visible only for cloth with the multi-warehouse setting "1".
                tv_item_title_warehouse_name.setText(clothAndAccessoryViewPaginationProductList.getProduct().getW_name());
            } else {
                tv_item_title_cloth_name.setText(clothAndAccessoryViewPaginationProductList.getProduct().getAccessory_name());
            }
            tv_item_title_cloth_num.setText((CharSequence) cloth_data.get(0));
            if ("stock_out".equals(tabMode)) {
                tv_item_title_cloth_price.setText((CharSequence) cloth_data.get(0));
            } else {
                tv_item_title_cloth_price.setText(StringUtils.formatMoney((String) cloth_data.get(1)));
            }
            ViewHelper.setVisibleOrGone(ll_item_title_rolls_num, ValueParser.toFloat((String) cloth_data.get(2)) > 0);
            tv_item_title_rolls_num.setText((CharSequence) cloth_data.get(2));

        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    //endregion

    //region 供应商相关方法

    /**
     * 展示供应商/加工厂选择弹出窗
     */
    public void showFactorySelect(boolean isSave) {
        // Stock out asks for the cloth_accessory_processing_factory list, the other kinds for
        // cloth_accessory_factory, and handleSelectResult accepts both types; is_save goes to the
        // picker unchanged.
        factoryFragment = new SelectSingleFragment();
        Bundle bundle = new Bundle();
        if ("stock_out".equals(tabMode)) {// 出库
            bundle.putString("type", "cloth_accessory_processing_factory");
        } else {
            bundle.putString("type", "cloth_accessory_factory");
        }
        bundle.putString("hide_sure", "hide_sure");
        bundle.putString("show_sidebar", "show_sidebar");
        bundle.putString("fromMode", fromMode);
        bundle.putString("tabMode", tabMode);
        bundle.putBoolean("is_save", isSave);
        factoryFragment.setArguments(bundle);
        factoryFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
    }

    /**
     * 关闭供应商/加工厂选择弹窗
     */
    public void dismissFactorySelect() {
        if (factoryFragment != null) {
            factoryFragment.dismiss();
        }
    }

    //endregion

    //region 操作员相关方法
    public void showOperatorSelect() {
        // Same pattern as the factory picker, without the tab mode and with the title add action
        // hidden.
        operatorFragment = new SelectSingleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "operator");
        bundle.putString("hide_sure", "hide_sure");
        bundle.putString("hide_title_add", "hide_title_add");
        bundle.putString("fromMode", fromMode);
        operatorFragment.setArguments(bundle);
        operatorFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
    }

    public void dismissOperatorSelect() {
        if (operatorFragment != null) {
            operatorFragment.dismiss();
        }
    }
    //endregion

    //region 产品编号相关方法

    /**
     * 展示产品编号选择弹窗
     */
    public void showProductSelect(ArrayList check_list) {
        productFragment = new SelectMultipleFragment();
        Bundle bundle = new Bundle();
        // The ids in check_list go to the picker as a long array under data.
        bundle.putLongArray("data", ValueParser.toLongArray(check_list));
        bundle.putString("type", "cloth_accessory_product_no");
        bundle.putString("show_title_select", "show_title_select");
        bundle.putString("show_pagination_loading", "show_pagination_loading");
        productFragment.setArguments(bundle);
        productFragment.show(getSupportFragmentManager().beginTransaction(), "SelectMultipleFragment");
    }

    /**
     * * 关闭产品编号选择弹窗
     */
    public void dismissProductSelect() {
        if (productFragment != null) {
            // Search focus is cleared before the product number picker is dismissed.
            productFragment.clearSearchFocus();
            productFragment.dismiss();
        }
    }
    //endregion

    //region 仓库相关方法
    public void showWarehouseSelect() {
        // Answered in handleSelectResult under the material_warehouse type.
        warehouseFragment = new SelectSingleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "material_warehouse");
        bundle.putString("hide_sure", "hide_sure");
        bundle.putString("fromMode", fromMode);
        warehouseFragment.setArguments(bundle);
        warehouseFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
    }

    public void dismissWarehouseSelect() {
        if (warehouseFragment != null) {
            warehouseFragment.dismiss();
        }
    }
    //endregion

    /**
     * 处理选择返回
     *
     * @param data
     */
    public void handleSelectResult(Intent data) {
        // The type extra picks which picker to close, and the result is then forwarded to the
        // cloth selector's cart. The intent must carry a type, since a switch on a null String
        // throws NullPointerException, and each handled case expects showClothSelect to have
        // created clothFragment.
        String type = data.getStringExtra("type");
        switch (type) {
            case "material_warehouse":
                dismissWarehouseSelect();
                clothFragment.forwardIntentToCart(data);
                break;
            case "operator":
                dismissOperatorSelect();
                clothFragment.forwardIntentToCart(data);
                break;
            case "cloth_accessory_product_no":
                dismissProductSelect();
                clothFragment.forwardIntentToCart(data);
                break;

            // Color and size results keep the selector open and refresh its cart before
            // forwarding.
            case "storage_color":
            case "AddColorSize":
                dismissClothSelect();
                clothFragment.forwardIntentToCart(data);
                break;
            case "cloth_accessory_factory":
            case "cloth_accessory_processing_factory":
                dismissFactorySelect();
                clothFragment.forwardIntentToCart(data);
                break;

            // Unknown types are ignored.
            default:
                break;
        }

    }

    /**
     * 设置出入库日期
     * @param instockNo
     */
    public void setOrderDate(String instockNo) {
        // Only the label changes; the save data's order date is written by the picker callback in
        // orderDate.
        tv_info_instock_date.setText(instockNo);
    }

    /**
     * 设置收据号
     * @param date
     */
    public void setReceiptNo(String date) {
        // setText also fires receiptNoChanged, so the presenter receives the same value.
        et_info_receipt_no.setText(date);
    }

    public void setInternalNo(String internal_no) {
        et_info_internal_no.setText(internal_no);
    }

    /**
     * Opens ClothInfoActivity with the print flag and all three modes, then finishes this screen
     * so back from the info screen does not return to the editor.
     */
    public void openInfoActivity(boolean isPrint) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPrint", isPrint);
        bundle.putString("fromMode", fromMode);
        bundle.putString("tabMode", tabMode);
        bundle.putString("mode", presenter.getMode());
        ActivityNavigator.startActivityWithExtras(context, ClothInfoActivity.class, bundle);
        finish();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registration is undone in onDestroy.
        EventBus.getDefault().register(this);
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.main_blue_color), 0);
        ViewHelper.setVisibleOrGone(btn_save, true);
        ViewHelper.setBackgroundDrawable(btn_save, R.drawable.title_check_select);
        // The adapter is created before the scroll listener, whose callback reads productAdapter.
        initProductList();
        initScrollListener();
    }

    @Override
    protected void initTexts() {
        // A missing or empty tabMode extra keeps the default stock_in; fromMode and mode are taken
        // as given and may be null.
        fromMode = getIntent().getStringExtra("fromMode");
        mode = getIntent().getStringExtra("mode");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("tabMode"))) {
            tabMode = getIntent().getStringExtra("tabMode");
        }


        // The number and date labels depend on the kind; the stock type popup repeats this mapping
        // when the kind changes.
        if ("stock_in".equals(tabMode)) {
            tv_info_cloth_instock_no_tag.setText(DataQueries.getLangText("Warehousing No."));
            tv_info_instock_date_tag.setText(DataQueries.getLangText("Date of storage"));
        } else if ("stock_out".equals(tabMode)) {
            tv_info_cloth_instock_no_tag.setText(DataQueries.getLangText("outbound_order_number"));
            tv_info_instock_date_tag.setText(DataQueries.getLangText("outstock_date"));
        } else {
            tv_info_cloth_instock_no_tag.setText(DataQueries.getLangText("adjust_no"));
            tv_info_instock_date_tag.setText(DataQueries.getLangText("adjust_the_date"));
        }


        tv_info_receipt_no_tag.setText(DataQueries.getLangText("Receipt No."));
        tv_info_internal_no_tag.setText(DataQueries.getLangText("internal_order_no"));
        tv_comments_tag.setText(DataQueries.getLangText("Note"));
        tv_billing_date_tag.setText(DataQueries.getLangText("document making time"));
        tv_billing_person_tag.setText(DataQueries.getLangText("document making officer"));
        tv_item_title_factory_rolls_num_tag.setText(DataQueries.getLangText("roll"));
        tv_item_title_factory_num_tag.setText(DataQueries.getLangText("QTY"));
        tv_item_title_factory_delete.setText(DataQueries.getLangText("delete"));
        tv_item_title_rolls_num_tag.setText(DataQueries.getLangText("roll"));
        tv_item_title_cloth_num_tag.setText(DataQueries.getLangText("QTY"));
        tv_item_title_cloth_delete.setText(DataQueries.getLangText("delete"));
        // Any fromMode other than cloth gets the accessory texts.
        if ("cloth".equals(fromMode)) {
            tv_edit_add_product.setText(DataQueries.getLangText("add_cloth"));
            tv_edit_add_product_sticky.setText(DataQueries.getLangText("add_cloth"));
            tv_bottom_total_box_tag.setText(DataQueries.getLangText("Number of cloth"));
        } else {
            tv_edit_add_product.setText(DataQueries.getLangText("add_excipients"));
            tv_bottom_total_box_tag.setText(DataQueries.getLangText("number_of_excipients"));
            tv_edit_add_product_sticky.setText(DataQueries.getLangText("add_excipients"));
        }
        tv_bottom_total_quantity_tag.setText(DataQueries.getLangText("total quantity"));
        tv_bottom_total_money_tag.setText(DataQueries.getLangText("aggregate amount"));

    }

    public void updateViewForMode() {
        // Stock out hides the bottom money total and its divider as well as the quantity areas in
        // the sticky header.
        ViewHelper.setVisibleOrGone(ll_process_info_bottom_money, !"stock_out".equals(tabMode));
        ViewHelper.setVisibleOrGone(line_process_info_bottom_money, !"stock_out".equals(tabMode));
        ViewHelper.setVisibleOrGone(ll_item_title_factory_num, !"stock_out".equals(tabMode));//供应商数量区域
        ViewHelper.setVisibleOrGone(ll_item_title_cloth_num, !"stock_out".equals(tabMode));// 布匹/辅料数量区域


        // The warehouse name appears only for cloth when the app config's cloth_multi_warehouse
        // value is "1".
        ViewHelper.setVisibleOrGone(tv_item_title_warehouse_name, "cloth".equals(fromMode) && "1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse()));

        // In add mode the arrow marks the title as the switch for the stock type popup; the
        // number, receipt, internal and billing rows start hidden and only the one that fits the
        // kind is shown again.
        if ("add".equals(presenter.getMode())) {//添加 默认入库，可切换
            Drawable drawable = getResources().getDrawable(R.drawable.icon_arrow_d);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_title.setCompoundDrawables(null, null, drawable, null);
            tv_title.setCompoundDrawablePadding(5);
            layout_info_cloth_instock_no.setVisibility(View.GONE);
            layout_info_receipt_no.setVisibility(View.GONE);
            layout_info_internal_no.setVisibility(View.GONE);
            rl_info_billing_date.setVisibility(View.GONE);
            rl_info_billing_person.setVisibility(View.GONE);

            if ("cloth".equals(fromMode)) {//布匹
                // The requested kind is kept if the user may use it; otherwise the first permitted
                // kind in the order stock in, stock out, adjustment replaces tabMode. For example
                // stock_out without stock-out but with stock-in permission becomes stock_in and
                // shows the receipt row. With no permission at all, tabMode and the title stay
                // unchanged.
                if ("stock_in".equals(tabMode) && AccessoryClothPermissions.canClothStockIn()) {
                    layout_info_receipt_no.setVisibility(View.VISIBLE);
                    tv_title.setText(DataQueries.getLangText("cloth_in_stock"));
                } else if ("stock_out".equals(tabMode) && AccessoryClothPermissions.canClothStockOut()) {
                    tv_title.setText(DataQueries.getLangText("coth_out_stock"));
                    layout_info_internal_no.setVisibility(View.VISIBLE);
                } else if ("stock_adjust".equals(tabMode) && AccessoryClothPermissions.canClothAdjust()) {
                    tv_title.setText(DataQueries.getLangText("cloth_adjustment"));
                } else {
                    if (AccessoryClothPermissions.canClothStockIn()) {
                        layout_info_receipt_no.setVisibility(View.VISIBLE);
                        tv_title.setText(DataQueries.getLangText("cloth_in_stock"));
                        tabMode = "stock_in";
                    } else if (AccessoryClothPermissions.canClothStockOut()) {
                        tv_title.setText(DataQueries.getLangText("coth_out_stock"));
                        layout_info_internal_no.setVisibility(View.VISIBLE);
                        tabMode = "stock_out";
                    } else if (AccessoryClothPermissions.canClothAdjust()) {
                        tv_title.setText(DataQueries.getLangText("cloth_adjustment"));
                        tabMode = "stock_adjust";
                    }
                }

            } else {
                // Same choice for accessories, using the accessory permissions and titles.
                if ("stock_in".equals(tabMode) && AccessoryClothPermissions.canAccessoryStockIn()) {
                    layout_info_receipt_no.setVisibility(View.VISIBLE);
                    tv_title.setText(DataQueries.getLangText("new_excipients_are_stored"));
                } else if ("stock_out".equals(tabMode) && AccessoryClothPermissions.canAccessoryStockOut()) {
                    tv_title.setText(DataQueries.getLangText("accessories_out_stock"));
                    layout_info_internal_no.setVisibility(View.VISIBLE);
                } else if ("stock_adjust".equals(tabMode) && AccessoryClothPermissions.canAccessoryAdjust()) {
                    tv_title.setText(DataQueries.getLangText("accessories_adjustment"));
                } else {
                    if (AccessoryClothPermissions.canAccessoryStockIn()) {
                        layout_info_receipt_no.setVisibility(View.VISIBLE);
                        tv_title.setText(DataQueries.getLangText("new_excipients_are_stored"));
                        tabMode = "stock_in";
                    } else if (AccessoryClothPermissions.canAccessoryStockOut()) {
                        tv_title.setText(DataQueries.getLangText("accessories_out_stock"));
                        layout_info_internal_no.setVisibility(View.VISIBLE);
                        tabMode = "stock_out";
                    } else if (AccessoryClothPermissions.canAccessoryAdjust()) {
                        tv_title.setText(DataQueries.getLangText("accessories_adjustment"));
                        tabMode = "stock_adjust";
                    }
                }

            }


        } else {//编辑 不可切换
            // Edit mode removes the arrow and cannot change kind; the receipt row shows only for
            // stock in and the internal number row only for stock out, while the billing rows are
            // left as they are.
            tv_title.setCompoundDrawables(null, null, null, null);
            if ("stock_in".equals(tabMode)) {
                layout_info_receipt_no.setVisibility(View.VISIBLE);
                layout_info_internal_no.setVisibility(View.GONE);
                if ("cloth".equals(fromMode)) {
                    tv_title.setText(DataQueries.getLangText("edit_the_cloth_into_storage"));
                } else {
                    tv_title.setText(DataQueries.getLangText("edit_the_excipients_into_storage"));
                }
            } else if ("stock_out".equals(tabMode)) {
                layout_info_receipt_no.setVisibility(View.GONE);
                layout_info_internal_no.setVisibility(View.VISIBLE);
                if ("cloth".equals(fromMode)) {
                    tv_title.setText(DataQueries.getLangText("edit_the_cloth_out_of_the_library"));
                } else {
                    tv_title.setText(DataQueries.getLangText("edit_the_excipient_library"));
                }
            } else {
                layout_info_receipt_no.setVisibility(View.GONE);
                layout_info_internal_no.setVisibility(View.GONE);
                if ("cloth".equals(fromMode)) {
                    tv_title.setText(DataQueries.getLangText("edit_the_cloth_adjustment"));
                } else {
                    tv_title.setText(DataQueries.getLangText("edit_excipient_adjustments"));
                }
            }
        }
    }

    public void showStockTypePopup() {
        // The popup is built once; its entries come from buildStockTypeItems with the permissions
        // at that moment, and selectId is taken from the current tabMode only on this first call.
        if (stockTypePopup == null) {
            //初始化PopupWindow
            if ("stock_in".equals(tabMode)) {//入库
                selectId = "0";
            } else if ("stock_out".equals(tabMode)) {//出库
                selectId = "1";
            } else {//调整
                selectId = "2";
            }
            View popView = LayoutInflater.from(this).inflate(R.layout.popup_next_process, null);
            stockTypeList = popView.findViewById(R.id.rv_popup_next_process);
            //初始化RecycleView
            stockTypeList.setLayoutManager(LayoutManagerFactory.create(this));
            stockTypeAdapter = new NextProcessAdapter(this);
            stockTypeAdapter.setDataList(buildStockTypeItems());
            stockTypeAdapter.setSelectId(selectId);
            stockTypeAdapter.setType("material_add");
            stockTypeList.setAdapter(stockTypeAdapter);
            // The x offset is half the title width minus 65 dp; a 400 px title at density 3 gives
            // 200 - 195 = 5 px. The value returned by showAsDropDown is kept for later calls.
            CustomPopWindow popupWindow = new CustomPopWindow.Builder(this)
                    .setView(popView)
                    .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .enableBackgroundDark(true)
                    .setBgDarkAlpha(0.7f)
                    .create();
            //位置设置
            stockTypePopup = popupWindow.showAsDropDown(tv_title, tv_title.getMeasuredWidth() / 2 - DimensionUtils.dpToPx(65), 0, true);
        } else {
            // Later calls reuse the popup, marking the last chosen entry and reattaching the
            // adapter before showing it in the same place.
            stockTypeAdapter.setSelectId(selectId);
            stockTypeList.setAdapter(stockTypeAdapter);
            stockTypePopup.showAsDropDown(tv_title, tv_title.getMeasuredWidth() / 2 - DimensionUtils.dpToPx(65), 0, true);

        }

        //点击的监听
        stockTypeAdapter.setSingleClick(new NextProcessAdapter.SingleClickListener() {
            @Override
            public void onSingleClick(int i) {
                // The click listener is set again on every call. Ids, not positions, decide the
                // kind, so the mapping holds when entries were filtered out: 0 is stock in, 1
                // stock out, anything else adjustment.
                stockTypePopup.dismiss();
                selectId = "" + ((SingleValue) stockTypeAdapter.getDataList().get(i)).getId();
                selectData = ((SingleValue) stockTypeAdapter.getDataList().get(i)).getData();
                String tmpTabMode;
                if ("0".equals(selectId)) {
                    tmpTabMode = "stock_in";
                } else if ("1".equals(selectId)) {
                    tmpTabMode = "stock_out";
                } else {
                    tmpTabMode = "stock_adjust";
                }
                // Choosing the current kind only closes the popup. A new kind updates the labels,
                // tells the presenter and adapter, clears SingletonCloth, resets the presenter and
                // looks for a cached draft of the new kind without loading fresh data when none
                // exists.
                if (!tabMode.equals(tmpTabMode)) {
                    tabMode = tmpTabMode;
                    tv_title.setText(selectData);

                    if ("stock_in".equals(tabMode)) {
                        tv_info_cloth_instock_no_tag.setText(DataQueries.getLangText("Warehousing No."));
                        tv_info_instock_date_tag.setText(DataQueries.getLangText("Date of storage"));
                    } else if ("stock_out".equals(tabMode)) {
                        tv_info_cloth_instock_no_tag.setText(DataQueries.getLangText("outbound_order_number"));
                        tv_info_instock_date_tag.setText(DataQueries.getLangText("outstock_date"));
                    } else {
                        tv_info_cloth_instock_no_tag.setText(DataQueries.getLangText("adjust_no"));
                        tv_info_instock_date_tag.setText(DataQueries.getLangText("adjust_the_date"));
                    }
                    presenter.setTabMode(tabMode);
                    productAdapter.setTabMode(tabMode);
                    SingletonCloth.getInstance().destroy();
                    presenter.reset();
                    restoreUnsavedCache(false);
                }

            }
        });

    }

    /**
     * Offers the three kinds for the current fromMode, each only when its permission check passes,
     * with the id equal to its slot. Without stock-in permission the list holds two entries with
     * ids 1 and 2, so position 0 carries id 1.
     */
    public List buildStockTypeItems() {
        List temList = new ArrayList<>();
        String[] clothType = {DataQueries.getLangText("cloth_in_stock"), DataQueries.getLangText("coth_out_stock"), DataQueries.getLangText("cloth_adjustment")};
        String[] accessoryType = {DataQueries.getLangText("new_excipients_are_stored"), DataQueries.getLangText("accessories_out_stock"), DataQueries.getLangText("accessories_adjustment")};

        for (int i = 0; i < 3; i++) {
            SingleValue singleValue = new SingleValue();
            if ("cloth".equals(fromMode)) {
                if (i == 0) {
                    if (AccessoryClothPermissions.canClothStockIn()) {
                        singleValue.setData(clothType[i]);
                        singleValue.setId(i);
                    }
                } else if (i == 1) {
                    if (AccessoryClothPermissions.canClothStockOut()) {
                        singleValue.setData(clothType[i]);
                        singleValue.setId(i);
                    }
                } else if (i == 2) {
                    if (AccessoryClothPermissions.canClothAdjust()) {
                        singleValue.setData(clothType[i]);
                        singleValue.setId(i);
                    }
                }
            } else {
                if (i == 0) {
                    if (AccessoryClothPermissions.canAccessoryStockIn()) {
                        singleValue.setData(accessoryType[i]);
                        singleValue.setId(i);
                    }
                } else if (i == 1) {
                    if (AccessoryClothPermissions.canAccessoryStockOut()) {
                        singleValue.setData(accessoryType[i]);
                        singleValue.setId(i);
                    }
                } else if (i == 2) {
                    if (AccessoryClothPermissions.canAccessoryAdjust()) {
                        singleValue.setData(accessoryType[i]);
                        singleValue.setId(i);
                    }
                }
            }
            // Entries left without a label, which includes every unpermitted one, are dropped.
            if (!TextUtils.isEmpty(singleValue.getData())) {
                temList.add(singleValue);
            }
        }

        return temList;
    }
}
