/*
 * Lets the user pick products for a sale and review what has been picked, all on one screen with
 * two tabs. The product tab shows one of two product panes (product_grid_rv with productAddAdapter
 * when isList is false, product_grid_rv2 with productViewAdapter when true), fed by
 * AddProductPresenter with sorting, search and paging. The selected tab shows add_list_rv through
 * StockAdapter2, with a sticky group header for deleting, clearing and repricing a group. Tapping
 * a product opens ProductInfoDataFragment2 in frame_layout over both panes. The flags isList and
 * isAddProductListNull decide which pane restoreListView brings back. initListView must run before
 * anything touches mStockAdapter or mStickyContainer.
 */
package com.torritor.sellers.activity.sale;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.adapter.StockAdapter2;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.product.ProductFitJs;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.product.SaleColorList;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.fragment.product.ProductInfoDataFragment2;
import com.torritor.sellers.fragment.sale.SaleNewPayFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.listener.EndlessRecyclerOnScrollListener;
import com.torritor.sellers.recyclerview.adapter.LoadMoreAdapter;
import com.torritor.sellers.recyclerview.adapter.ProductAddAdapter;
import com.torritor.sellers.recyclerview.adapter.ProductViewAdapter;
import com.torritor.sellers.recyclerview.adapter.product.ProductFitColorAdapter;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.torritor.sellers.widget.InputConfirmListener;
import com.torritor.sellers.widget.RefreshLayout;
import com.torritor.sellers.widget.SwipeMenuLayout;
import com.oubowu.stickyitemdecoration.OnStickyChangeListener;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;
import com.oubowu.stickyitemdecoration.StickyItemDecoration;

import app.config.ListPermissions;
import app.config.ProductUtils;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;
import app.lang.SaleDetailUtil;
import app.lang.SaleDetailUtils;

import layout.LayoutManagerFactory;

import app.listener2.InputChangeListener;

import app.presenter.AddProductPresenter;

import app.settings.UserPrefs;

import com.jaeger.library.StatusBarUtil;

import app.util.ActivityNavigator;
import app.util.ClickFilter;
import app.util.ResourceUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

/**
 * 销售添加商品
 *
 */
public class SaleAddProductActivity2 extends BaseActivity {
    @BindView(R.id.add_num_tv)
    TextView add_num_tv;
    @BindView(R.id.product_tv)
    TextView product_tv;
    @BindView(R.id.add_tv)
    TextView add_tv;
    /**
     * Container of the selected-products section; showAddList shows it and openProductInfo hides
     * it.
     */
    @BindView(R.id.rl_selected_product)
    RelativeLayout rl_selected_product;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    @BindView(R.id.bottom_count_tv)
    TextView bottom_count_tv;
    @BindView(R.id.bottom_count_tag_tv)
    TextView bottom_count_tag_tv;
    @BindView(R.id.bottom_price_tv)
    TextView bottom_price_tv;
    @BindView(R.id.bottom_paid_tv)
    TextView bottom_paid_tv;
    @BindView(R.id.tv_after_discount)
    TextView tv_after_discount;
    @BindView(R.id.tv_had_pay)
    TextView tv_had_pay;

    /**
     * 汇总信息整体
     */
    @BindView(R.id.ll_lab)
    View ll_lab;
    /**
     * 搜索
     */
    @BindView(R.id.search_et)
    EditText search_et;
    /**
     * 按产品排序 筛选 按钮
     */
    @BindView(R.id.ll_filter_product)
    View ll_filter_product;
    /**
     * 销量 筛选 按钮
     */
    @BindView(R.id.ll_filter_sale_num)
    View ll_filter_sale_num;
    /**
     * 库存 筛选 按钮
     */
    @BindView(R.id.ll_filter_storage)
    View ll_filter_storage;
    /**
     * 入库时间 筛选 按钮
     */
    @BindView(R.id.ll_filter_instock)
    View ll_filter_instock;
    /**
     * 创建时间 筛选 按钮
     */
    @BindView(R.id.ll_filter_create)
    View ll_filter_create;
    /**
     * 产品编号 筛选 按钮
     */
    @BindView(R.id.tv_product_tag)
    TextView tv_product_tag;
    /**
     * 产品销量 筛选 按钮
     */
    @BindView(R.id.tv_sale_num_tag)
    TextView tv_sale_num_tag;
    /**
     * 库存量 筛选 按钮
     */
    @BindView(R.id.tv_storage_tag)
    TextView tv_storage_tag;
    /**
     * 入库时间 筛选 按钮
     */
    @BindView(R.id.tv_instock_tag)
    TextView tv_instock_tag;
    /**
     * 创建时间 筛选 按钮
     */
    @BindView(R.id.tv_create_tag)
    TextView tv_create_tag;

    @BindView(R.id.iv_sale_num_arrow)
    ImageView iv_sale_num_arrow;
    @BindView(R.id.iv_product_arrow)
    ImageView iv_product_arrow;
    @BindView(R.id.iv_storage_arrow)
    ImageView iv_storage_arrow;
    @BindView(R.id.iv_instock_arrow)
    ImageView iv_instock_arrow;
    @BindView(R.id.iv_create_arrow)
    ImageView iv_create_arrow;

    @BindView(R.id.tv_product_price_tag_add_product)
    TextView tv_product_price_tag_add_product;
    /**
     * Host for the product detail fragment; it is shown only while a product is open and hidden
     * again by showAddList.
     */
    @BindView(R.id.frame_layout)
    FrameLayout frame_layout;
    /**
     * Selected-products list, backed by mStockAdapter. Its visibility also tells changeListType
     * whether the product tab is the one on screen.
     */
    @BindView(R.id.add_list_rv)
    RecyclerView add_list_rv;
    @BindView(R.id.btn_title_add)
    ImageView btn_title_add;
    /**
     * 下拉刷新控件
     */
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    /**
     * Product pane shown when isList is false. It gets its layout manager and adapter only in
     * initProductGrid, so it has none before the first switch to this mode.
     */
    @BindView(R.id.product_grid_rv)
    RecyclerView product_grid_rv;

    @BindView(R.id.refresh_layout2)
    RefreshLayout refresh_layout2;
    /**
     * Product pane shown when isList is true. It is set up lazily in setProductList when the first
     * page of products arrives.
     */
    @BindView(R.id.product_grid_rv2)
    RecyclerView product_grid_rv2;


    /**
     * Floating header over add_list_rv. It is looked up in initListView, so every method that
     * touches it needs that call to have run first.
     */
    private StickyHeadContainer mStickyContainer;

    private AddProductPresenter presenter;

    /**
     * Wraps whichever product adapter was built last. Both panes assign it, so after both exist it
     * refers to the one created later.
     */
    private LoadMoreAdapter loadMoreAdapter;

    private ProductAddAdapter productAddAdapter;
    private StockAdapter2 mStockAdapter;
    private ProductViewAdapter productViewAdapter;

    /**
     * Adapter position of the group whose header is currently stuck. The sticky data callback
     * updates it, and the header's delete, clear and price actions act on it.
     */
    private int currentPosition;
    /**
     * True when the product tab uses product_grid_rv2 and false for product_grid_rv. It is loaded
     * from UserPrefs in initState and stored again on every changeListType.
     */
    private boolean isList;
    /**
     * Trimmed search text from the last text change. The load-more listeners use it so that paging
     * keeps the current filter.
     */
    private String searchStr = "";
    private ProductInfoDataFragment2 productInfoDataFragment;
    /**
     * Makes openProductInfo pass the "from_scan" extra to the detail fragment only the first time,
     * even though the intent keeps the extra.
     */
    private boolean isScanned = false;
    /**
     * First visible position in product_grid_rv. changeListType scrolls product_grid_rv2 to it so
     * the switch keeps roughly the same place.
     */
    private int grid1First;
    /**
     * EventBus message value that messageEventBus compares against incoming strings.
     */
    public static final String IS_SYN_FINISH = "IS_SYN_FINISH";
    /**
     * Guards the one-time mode switch in setProductList, so only the first delivered page can
     * force the product_grid_rv pane to be built.
     */
    private boolean isAddProductList = false;
    /**
     * Cached color and size fit entries for the selected products, holding SaleColorList items.
     * setAddList builds it once, setFitDataList replaces it, and showColorFitDialog filters it by
     * color.
     */
    private List mColorList;
    /**
     * First visible position in product_grid_rv2, used when switching back to product_grid_rv.
     */
    private int grid2First;
    private boolean isSyncFinished = false;

    /**
     * 显示产品详情侧边栏
     *
     * @param toFragment
     */
    private void showInfoFragment(Fragment toFragment) {
        // The sticky header belongs to the selected list, so it is hidden while the detail pane
        // covers the screen.
        mStickyContainer.setVisibility(View.GONE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace swaps out any detail fragment already in the frame, so opening another product
        // never stacks a second one on top.
        transaction.replace(frame_layout.getId(), toFragment, "ProductInfoDataFragment2");
        transaction.commit();
        // Hides the totals bar while details are open. closeInfoFragment shows it again.
        ll_lab.setVisibility(View.GONE);
    }

    /**
     * Asks for a unit price for the group at this adapter position and gives the typed text to the
     * presenter. A blank result from the group's max price falls back to the most common price of
     * the rows after the header.
     */
    private void showPriceDialog(int position) {
        String curPrice = mStockAdapter.getDataList().get(position).getMax_price();
        if (TextUtils.isEmpty(curPrice)) {
            // Counting starts at position + 1 because the header row itself carries no detail
            // prices. For a header at 3, the rows from 4 onward are scanned.
            curPrice = SaleDetailUtils.getMostCommonPriceFromIndex(mStockAdapter.getDataList(), position + 1);
        }
        new CommonDialogBuilder(this)
                .setContentLayout(R.layout.dlg_input2)
                .setTextById(R.id.dlg_title_tx, DataQueries.getLangText("Please enter unit price"))
                .setTextById(R.id.dlg_cancel_tx, DataQueries.getLangText("Cancel"))
                .setTextById(R.id.dlg_submit_tx, DataQueries.getLangText("Confirm"))
                .setHint(R.id.dlg_input_et, curPrice)
                .bindFocusEditText(R.id.dlg_input_et)
                .setMaxPriceFilter(R.id.dlg_input_et, (double) Float.MAX_VALUE)
                .setInputConfirm(R.id.dlg_input_et, R.id.dlg_submit_tx, new InputConfirmListener() {
                    @Override
                    public void onConfirm(View dlgView, String inputText) {

                        // Applies the price through the presenter by position. The list and totals
                        // are not redrawn here.
                        presenter.setPriceForRest(position, inputText);
                    }

                })
                .setDismissOnClick(R.id.dlg_cancel_tx)
                .setWidthRatio(0.7F)
                .show();
    }

    /**
     * 产品详情 跳 页面 初始化已选列表
     */
    private void initListView() {
        // Builds the selected-products list, its row callbacks and the sticky header. initData
        // calls it first, because setAddList, hideStickyIfEmpty and the delete dialogs all
        // dereference mStockAdapter and mStickyContainer.
        add_list_rv.setLayoutManager(LayoutManagerFactory.createLinear(context));
        // The adapter starts with no data. setAddList supplies the grouped rows later.
        mStockAdapter = new StockAdapter2(null, context);
        mStockAdapter.setAddEvent(new StockAdapter2.StockEventListener() {

            @Override
            public void onImageClick(Uri uri) {
                openImage(uri);
            }

            @Override
            public void onStickyAction(int position) {
                showPriceDialog(position);
            }

            @Override
            public void onItemAction(int position, String text) {
                // Row deletes pass a null swipe layout, so the confirm handler skips closing a
                // swipe menu for them.
                showDeleteConfirm(null, text, position);
            }
        });

        mStickyContainer = (StickyHeadContainer) findViewById(R.id.sticky_container);
        final View parent = findViewById(R.id.cl);
        final View childView = findViewById(R.id.v_mask);
        // The container is given the coordinator layout and the mask view. It uses them when
        // scrolling and positioning the header.
        mStickyContainer.setParentView(parent);
        mStickyContainer.setChildView(childView);
        final ImageView iv_delete_title = (ImageView) mStickyContainer.findViewById(R.id.title_product_delete);
        final TextView tv_product_title = (TextView) mStickyContainer.findViewById(R.id.type_product_no);
        final TextView tv_sale_nums = (TextView) mStickyContainer.findViewById(R.id.tv_sale_nums);
        final TextView tv_price = (TextView) mStickyContainer.findViewById(R.id.tv_price);
        final SwipeMenuLayout ml = (SwipeMenuLayout) mStickyContainer.findViewById(R.id.ml);
        final TextView tv_delete = (TextView) mStickyContainer.findViewById(R.id.tv_delete);
        tv_delete.setText(DataQueries.getLangText("delete"));
        // Swiping is turned off on the floating copy of the header, so its delete button is
        // reached only programmatically, never by a drag.
        ml.setSwipeEnable(false);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ml.close();
                // Closes the menu first, then confirms the product delete for the group under the
                // header, using the index the data callback last stored.
                showDeleteConfirm(ml, "titleDelete", SaleAddProductActivity2.this.currentPosition);
            }
        });
        iv_delete_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "titleClear" key selects the empty-the-list wording in showDeleteConfirm,
                // unless the row at that position is a color row.
                showDeleteConfirm(ml, "titleClear", SaleAddProductActivity2.this.currentPosition);
            }
        });
        mStickyContainer.setDataCallback(new StickyHeadContainer.DataCallback() {

            @Override
            public void onDataChange(int position) {
                // Stores the position so that later header taps and changePrice act on the group
                // now in view.
                SaleAddProductActivity2.this.currentPosition = position;
                String title = mStockAdapter.getDataList().get(position).getStickyHeadName();
                // The quantity shown is summed over the rows after the header position, not read
                // from the header entity.
                tv_sale_nums.setText(SaleDetailUtils.sumQuantityAfter(mStockAdapter.getDataList(),position));
                tv_product_title.setText(title);
                tv_product_title.setVisibility(View.VISIBLE);
                String maxPrice = mStockAdapter.getDataList().get(position).getMax_price();
                if (!TextUtils.isEmpty(maxPrice)) {
                    // The price is formatted and followed by the symbol of the sale's currency,
                    // which is looked up from the SingletonSale currency id.
                    tv_price.setText(StringUtils.formatPrice(maxPrice) + " " + DataQueries.getCurrencySymbol(ValueParser.parseId(SingletonSale.getInstance().getCurrencyId())));
                } else {
                    tv_price.setText(StringUtils.formatPrice(SaleDetailUtils.getMostCommonPriceFromIndex(mStockAdapter.getDataList(), position + 1)) + " " + DataQueries.getCurrencySymbol(ValueParser.parseId(SingletonSale.getInstance().getCurrencyId())));
                }
            }
        });

        ArrayList<Integer> groupPositions = new ArrayList<>();
        groupPositions.add(2);
        // The decoration receives the container and a one-element group list. It reports through
        // the two listeners below when the header should hide or move.
        StickyItemDecoration decoration = new StickyItemDecoration(mStickyContainer, groupPositions);
        decoration.setOnStickyChangeListener(new OnStickyChangeListener() {

            @Override
            public void onInVisible() {
                // Resets the container before hiding it, so that a stale header is not shown when
                // it next becomes visible.
                mStickyContainer.reset();
                mStickyContainer.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onScrollable(int groupPosition) {
                mStickyContainer.scrollChild(groupPosition);
                mStickyContainer.setVisibility(View.VISIBLE);
            }
        });

        decoration.setOnStickyChangeListener2(new OnStickyChangeListener() {

            @Override
            public void onInVisible() {
                mStickyContainer.reset();
                mStickyContainer.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onScrollable(int groupPosition) {
                // Same as the first listener, except that the container is moved with scrollChild2
                // instead of scrollChild.
                mStickyContainer.scrollChild2(groupPosition);
                mStickyContainer.setVisibility(View.VISIBLE);
            }
        });

        // The decoration is attached before the adapter, so it is in place when the first rows are
        // laid out.
        add_list_rv.addItemDecoration(decoration);
        add_list_rv.setAdapter(mStockAdapter);
    }

    /**
     * 筛选 按钮点击事件
     *
     * @param v
     */
    @SuppressLint("ResourceType")
    @OnClick
    void selectType(View v) {
        // Both panes jump to the top because the sort change reloads the list from its first page.
        product_grid_rv.scrollToPosition(0);
        product_grid_rv2.scrollToPosition(0);
        iv_product_arrow.setVisibility(View.GONE);
        iv_sale_num_arrow.setVisibility(View.GONE);
        iv_storage_arrow.setVisibility(View.GONE);
        iv_instock_arrow.setVisibility(View.GONE);
        iv_create_arrow.setVisibility(View.GONE);
        // Resets all five tabs to the normal color and hides all arrows, so that only the tapped
        // tab ends up highlighted.
        int defStockTextColor = context.getResources().getColor(R.color.tab_text_normal);
        tv_product_tag.setTextColor(defStockTextColor);
        tv_sale_num_tag.setTextColor(defStockTextColor);
        tv_storage_tag.setTextColor(defStockTextColor);
        tv_instock_tag.setTextColor(defStockTextColor);
        tv_create_tag.setTextColor(defStockTextColor);
        // Each tab owns a pair of sort codes (product 0–1, sales 2–3, stock 4–5, stock-in 6–7,
        // created 8–9). The arrow points up when the presenter then reports the even code of the
        // pair and down otherwise.
        switch (v.getId()) {
            case R.id.ll_filter_product:
                //按. 产品排序
                tv_product_tag.setTextColor(context.getResources().getColor(R.color.app_main_color));
                iv_product_arrow.setVisibility(View.VISIBLE);
                // The value read back by getType just below comes from the presenter, so the arrow
                // follows whatever code the presenter now holds.
                presenter.setType(0);
                if (presenter.getType() == 0) {
                    iv_product_arrow.setBackgroundResource(R.mipmap.icon_arrow_up_select);
                } else {
                    iv_product_arrow.setBackgroundResource(R.mipmap.icon_arrow_down_select);
                }
                break;
            case R.id.ll_filter_sale_num:
                //按. 销量
                tv_sale_num_tag.setTextColor(context.getResources().getColor(R.color.app_main_color));
                iv_sale_num_arrow.setVisibility(View.VISIBLE);
                presenter.setType(3);
                if (presenter.getType() == 2) {
                    iv_sale_num_arrow.setBackgroundResource(R.mipmap.icon_arrow_up_select);
                } else {
                    iv_sale_num_arrow.setBackgroundResource(R.mipmap.icon_arrow_down_select);
                }
                break;
            case R.id.ll_filter_storage:
                //按. 库存
                tv_storage_tag.setTextColor(context.getResources().getColor(R.color.app_main_color));
                iv_storage_arrow.setVisibility(View.VISIBLE);
                presenter.setType(5);
                if (presenter.getType() == 4) {
                    iv_storage_arrow.setBackgroundResource(R.mipmap.icon_arrow_up_select);
                } else {
                    iv_storage_arrow.setBackgroundResource(R.mipmap.icon_arrow_down_select);
                }
                break;
            case R.id.ll_filter_instock:
                //按. 入库时间
                tv_instock_tag.setTextColor(context.getResources().getColor(R.color.app_main_color));
                iv_instock_arrow.setVisibility(View.VISIBLE);
                presenter.setType(7);
                if (presenter.getType() == 6) {
                    iv_instock_arrow.setBackgroundResource(R.mipmap.icon_arrow_up_select);
                } else {
                    iv_instock_arrow.setBackgroundResource(R.mipmap.icon_arrow_down_select);
                }
                break;
            case R.id.ll_filter_create:
                //按. 创建时间
                tv_create_tag.setTextColor(context.getResources().getColor(R.color.app_main_color));
                iv_create_arrow.setVisibility(View.VISIBLE);
                presenter.setType(9);
                if (presenter.getType() == 8) {
                    iv_create_arrow.setBackgroundResource(R.mipmap.icon_arrow_up_select);
                } else {
                    iv_create_arrow.setBackgroundResource(R.mipmap.icon_arrow_down_select);

                }
                break;
        }
        // Saves the presenter's code, so initFilterType can restore the same tab and direction on
        // the next launch.
        UserPrefs.setProductSortTab(presenter.getType());
        // The list is reset before loading, so the first page of the new order replaces the old
        // rows instead of being appended to them.
        presenter.resetProductList();
        presenter.loadProductPage(search_et.getText().toString());
    }

    /**
     * 设置选择产品列表 监听
     *
     * @param onInputChangEvent
     */
    public void setAddChangeListener(InputChangeListener onInputChangEvent) {
        // Needs initListView to have run, because mStockAdapter is created there.
        mStockAdapter.setAddChangeListener(onInputChangEvent);
    }

    /**
     * 设置已选产品列表
     *
     * @param mOrderList
     */
    public void setAddList(List<StickyHeadEntity<List<SaleDetail>>> mOrderList) {
        // Shows the grouped selection and keeps the header hidden when there is nothing to stick.
        if (mOrderList.isEmpty()) {
            mStickyContainer.setVisibility(View.GONE);
        } else {
            mStickyContainer.setVisibility(View.VISIBLE);
        }
        mStockAdapter.setData(mOrderList);
        // Fit data is built once per activity. Later calls reuse the cached list, and only
        // setFitDataList replaces it.
        if (mColorList != null) {
            mStockAdapter.setFitDataList(mColorList);
        } else {
            mColorList = new ArrayList();
            // Walks every detail row of every group. Groups with null data are skipped.
            for (StickyHeadEntity<List<SaleDetail>> item : mOrderList) {
                if (item.getData() != null) {
                    for (SaleDetail saleDetail : item.getData()) {
                        // Builds each product's fit JSON by id, parses it into ProductFitJs and
                        // adds its color and size entries. A product appearing in several rows is
                        // added once per row.
                        ProductFitJs productFitJsForProduct = JsonUtils.fromJson(SaleDetailUtil.buildFitJsonForProduct(saleDetail.getProduct_id()), ProductFitJs.class);
                        mColorList.addAll(SaleDetailUtil.buildColorSizeListNoSkip(productFitJsForProduct));
                    }
                }
            }
            mStockAdapter.setFitDataList(mColorList);
        }
    }

    /**
     * 设置选择产品数量
     *
     * @param addNum
     */
    public void setAddNum(String addNum) {
        add_num_tv.setText(addNum);
    }

    /**
     * 设置汇总信息中产品数量
     *
     * @param ButtonCount
     */
    public void setButtomCount(String ButtonCount) {
        // The count is passed through StringUtils.formatCount before display.
        bottom_count_tv.setText(StringUtils.formatCount(ButtonCount));
    }

    public void setFitDataList(List<SaleColorList> colorArrayList) {
        // Replaces the cache as well as the adapter data, so that a later setAddList keeps this
        // list instead of rebuilding it.
        mColorList = colorArrayList;
        mStockAdapter.setFitDataList(colorArrayList);
    }

    /**
     * 设置加载更多
     * 产品列表 有数据
     *
     * @param enable
     */
    public void setLoadMoreEnable(boolean enable) {
        // Each refresh layout is touched only after its pane's adapter exists, which leaves a pane
        // that was never built alone.
        if (refresh_layout != null && productAddAdapter != null) {
            refresh_layout.autoRefresh();
            refresh_layout.setLoadMoreEnable(enable);

        }
        if (refresh_layout2 != null && productViewAdapter != null) {
            refresh_layout2.autoRefresh();
            refresh_layout2.setLoadMoreEnable(enable);

        }
    }

    public void setPaid(String paid, boolean needPay) {

        // With needPay the label reads as received payment and the paid amount is shown. Without
        // it the amount is hidden and the label becomes an add-payment prompt.
        if (needPay) {
            tv_had_pay.setText(DataQueries.getLangText("Received payment"));
            bottom_paid_tv.setVisibility(View.VISIBLE);
            bottom_paid_tv.setText(paid);
        } else {
            bottom_paid_tv.setVisibility(View.GONE);
            tv_had_pay.setText("+ " + DataQueries.getLangText("Pay"));
        }
    }

    public void setPrice(String price) {
        bottom_price_tv.setText(price);
    }

    /**
     * 产品列表 有数据
     *
     * @param list
     */
    @SuppressLint("ResourceType")
    public void setProductList(List<Product> list) {
        // The first delivered page builds product_grid_rv2 with two columns, wraps its adapter in
        // LoadMoreAdapter and attaches paging listeners. Later calls only swap the data.
        if (productViewAdapter == null) {
            product_grid_rv2.setLayoutManager(LayoutManagerFactory.createGrid(context, 2));
            productViewAdapter = new ProductViewAdapter(context);
            productViewAdapter.setFrom("sale");
            productViewAdapter.setProductClick(new ProductViewAdapter.ProductViewClickListener() {
                @Override
                public void onProductClick(String productId) {
                    openProductInfo(productId);
                }

                @Override
                public void onSelectCountChanged(int selectCount) {

                }
            });
            loadMoreAdapter = new LoadMoreAdapter(productViewAdapter);
            product_grid_rv2.setAdapter(loadMoreAdapter);
            initGrid2Listeners();
        }
        // Both panes receive the same list, so switching modes needs no reload. productAddAdapter
        // gets it only once initProductGrid has run.
        productViewAdapter.setDataList(list);
        if (productAddAdapter != null) {
            productAddAdapter.setDataList(list);
        }
        // Runs once, when the saved mode is false. isList is set to true and changeListType flips
        // it back to false, which builds product_grid_rv and applies the visibilities. Example:
        // saved false → true → false, then initProductGrid.
        if (!isList && !isAddProductList) {
            isAddProductList = true;
            isList = !isList;
            changeListType();
        }
        // A result of exactly one product opens it directly, but only when
        // ListPermissions.disabled() is true.
        if (list.size() == 1) {
            if (ListPermissions.disabled()) {
                String productId = list.get(0).getId() + "";
                openProductInfo(productId);
            }
        }
    }

    /**
     * 显示已选列表边栏
     */
    @SuppressLint("ResourceType")
    @OnClick
    void showAddList() {
        // Closing details first lets closeInfoFragment restore the pane states before this method
        // hides them.
        closeInfoFragment();
        // True means the selected tab was last on screen. restoreListView and searchEditFocus read
        // it.
        isAddProductListNull = true;
        ViewHelper.setBackgroundDrawable(product_tv, R.drawable.title_tab_left_normal);
        ViewHelper.setBackgroundDrawable(add_tv, R.drawable.title_tab_right_selected);
        ViewHelper.setTextColor(product_tv, R.color.blue1);
        ViewHelper.setTextColor(add_tv, R.color.tab_title_text);
        refresh_layout.setVisibility(View.GONE);
        product_grid_rv.setVisibility(View.GONE);


        refresh_layout2.setVisibility(View.GONE);
        product_grid_rv2.setVisibility(View.GONE);

        // The detail frame, both product panes and the totals bar are hidden here, while the
        // selected list and its container are shown.
        frame_layout.setVisibility(View.GONE);
        add_list_rv.setVisibility(View.VISIBLE);
        presenter.clearDittoFlags();
        rl_selected_product.setVisibility(View.VISIBLE);
        ll_lab.setVisibility(View.GONE);

    }

    @SuppressLint("ResourceType")
    @OnClick
    void showProductList() {
        // Ditto flags are cleared on entry to either tab.
        presenter.clearDittoFlags();
        closeInfoFragment();
        isAddProductListNull = false;
        ViewHelper.setBackgroundDrawable(product_tv, R.drawable.title_tab_left_selected);
        ViewHelper.setBackgroundDrawable(add_tv, R.drawable.title_tab_right_normal);
        ViewHelper.setTextColor(product_tv, R.color.tab_title_text);
        ViewHelper.setTextColor(add_tv, R.color.blue1);

        // Picks the pane that matches the current mode and hides the other, so exactly one product
        // pane is visible.
        if (isList) {
            refresh_layout2.setVisibility(View.VISIBLE);
            product_grid_rv2.setVisibility(View.VISIBLE);
            refresh_layout.setVisibility(View.GONE);
            product_grid_rv.setVisibility(View.GONE);
        } else {
            refresh_layout.setVisibility(View.VISIBLE);
            product_grid_rv.setVisibility(View.VISIBLE);
            refresh_layout2.setVisibility(View.GONE);
            product_grid_rv2.setVisibility(View.GONE);
        }
        add_list_rv.setVisibility(View.GONE);
    }

    /**
     * 初始化筛选方式
     */
    private void initFilterType() {
        // Restores the saved sort tab. A stored 0, or no stored tab, starts the product tab. Any
        // other value is flipped to its pair partner (odd minus one, even plus one) before
        // selectType. Example: stored 5 becomes 4, which lies in 4–5 and selects the stock tab.
        int type = UserPrefs.getProductSortTab();
        if (type == 0) {
            presenter.setType(1);
            selectType(ll_filter_product);
        } else {
            if (type % 2 != 0) {
                type -= 1;
            } else {
                type += 1;
            }
            presenter.setType(type);
            // Ranges follow the code pairs: below 2 product, 2–3 sales, 4–5 stock, 6–7 stock-in,
            // 8–9 created. A value of 10 or more selects no tab.
            if (type < 2) {
                selectType(ll_filter_product);
            } else if (type >= 2 && type < 4) {
                selectType(ll_filter_sale_num);
            } else if (type >= 4 && type < 6) {
                selectType(ll_filter_storage);
            } else if (type >= 6 && type < 8) {
                selectType(ll_filter_instock);
            } else if (type >= 8 && type < 10) {
                selectType(ll_filter_create);
            }
        }
    }

    /**
     * 删除商品提示对话框
     *
     * @param info         操作类型
     * @param deletePosion 删除的商品的位置
     */
    private void showDeleteConfirm(final SwipeMenuLayout swipeMenuLayout, String info, final int deletePosion) {
        // Builds the confirm text from the row at deletePosion. A color row (item type 1) always
        // gets the remove-color wording, whatever info says.
        String message = "";
        if (mStockAdapter.getDataList().get(deletePosion).getItemType() == 1) {
            SaleDetail saleDetail = mStockAdapter.getDataList().get(deletePosion).getData().get(0);
            message = DataQueries.getLangText("remove_color") + " \"" + saleDetail.getColor_name() + "\" ?";
        } else if ("titleDelete".equals(info)) {
            // For a product delete the name comes from the row after the header, because the
            // header row has no detail of its own. The first detail of that row supplies the
            // product number.
            SaleDetail saleDetail = mStockAdapter.getDataList().get(deletePosion + 1).getData().get(0);
            message = DataQueries.getLangText("delete_product") + " \"" + saleDetail.getProduct_no() + "\" ?";
        } else if ("titleClear".equals(info)) {
            message = DataQueries.getLangText("Are you sure you want to empty?");
        }
        new CommonDialogBuilder(this)
                .setContentLayout(R.layout.dlg_message)
                .setTextById(R.id.dlg_message_tex, message)
                .setTextById(R.id.dlg_cancel_tx, DataQueries.getLangText("Cancel"))
                .setTextById(R.id.dlg_submit_tx, DataQueries.getLangText("Confirm"))
                .setDismissOnClick(R.id.dlg_cancel_tx)
                .setDismissingClickListener(R.id.dlg_submit_tx, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The order matters here: the entry is removed through the presenter, any
                        // open swipe menu is closed, and only then are the list and totals redrawn
                        // from the changed data.
                        presenter.removeEntry(deletePosion);
                        if (swipeMenuLayout != null) {
                            swipeMenuLayout.close();
                        }

                        mStockAdapter.notifyDataSetChanged();
                        presenter.refreshSummary();
                    }
                })
                .setWidthRatio(0.8F)
                .show();
    }

    /**
     * 打开付款弹窗
     */
    protected void openPayFragment() {
        // Sends the sale's amount due, deduction, currency, outstanding amount and existing
        // payments as JSON to the payment dialog fragment.
        SaleNewPayFragment fragment = new SaleNewPayFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "paid");
        // need_paid is passed formatted, while arrears gets the raw value of the same field.
        bundle.putString("need_paid", StringUtils.formatAmount(presenter.getSaleInfo().getNeed_paid()));
        bundle.putString("discount_money", presenter.getSaleInfo().getPr_money());
        bundle.putString("currency_id", presenter.getSaleInfo().getCurrency_id());
        bundle.putString("arrears", presenter.getSaleInfo().getNeed_paid());
        bundle.putString("pay_list", JsonUtils.toJson(presenter.getSaleInfo().getPayList()));
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager().beginTransaction(), "SaleNewPayFragment");
    }

    /**
     * 添加付款
     */
    @OnClick
    void addPay() {
        openPayFragment();
    }



    /**
     * 添加产品
     */
    @OnClick
    void addProduct() {
        // The current view is restored before leaving. The new product comes back through
        // onActivityResult with ADD_PRODUCT_CODE.
        closeInfoFragment();
        restoreListView();
        Intent intent = new Intent(this, ProductEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mode", "add");
        bundle.putString("from", "sale");
        intent.putExtras(bundle);
        startActivityForResult(intent, RequestCode.ADD_PRODUCT_CODE);
    }

    /**
     * 返回按钮
     */
    @OnClick
    void back() {
        // Rapid repeat taps are ignored, so the sale screen is not opened twice.
        if (ClickFilter.isRapidTap()) return;

        // When the screen was opened for a scan, it just returns OK to the caller.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("from_scan"))) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        // When the sale edit screen is not running, it is started in add mode. Otherwise it
        // receives RESULT_OK. The activity finishes in both cases.
        if (!SaleEditActivity2.isStart){
            Intent intent = new Intent(this, SaleEditActivity2.class);
            intent.putExtra("mode","add");
            startActivity(intent);
        }else {
            setResult(RESULT_OK);
        }
        finish();
    }

    /**
     * 是否隐藏分组悬浮头
     */
    public void hideStickyIfEmpty() {
        // Only hides the header. setAddList is what shows it again.
        if (mStockAdapter.getDataList().isEmpty()) {
            mStickyContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 切换产品列表
     */
    @OnClick
    public void changeListType() {
        // Flips the mode, stores it, swaps the sort icon and, while the product tab is showing,
        // swaps the visible pane. When the selected tab is up, only the flag and icon change.
        // Callers that want to reapply the current mode flip isList first.
        isList = !isList;
        UserPrefs.setImageType(isList);
        if (isList) {
            ViewHelper.setImageDrawable(iv_sort, R.mipmap.ch_list_icon_selected);
            if (add_list_rv.getVisibility() == View.GONE) {
                refresh_layout.setVisibility(View.GONE);
                product_grid_rv.setVisibility(View.GONE);
                // The target pane scrolls to the position recorded for the other pane, which keeps
                // the place across the switch.
                product_grid_rv2.scrollToPosition(grid1First);
                refresh_layout2.setVisibility(View.VISIBLE);
                product_grid_rv2.setVisibility(View.VISIBLE);
            }
        } else {
            ViewHelper.setImageDrawable(iv_sort, R.mipmap.grid_40);
            // product_grid_rv is built on first use. It then takes the data already loaded into
            // productViewAdapter.
            if (productAddAdapter == null) {
                initProductGrid();
            }
            if (add_list_rv.getVisibility() == View.GONE) {
                product_grid_rv.scrollToPosition(grid2First);
                refresh_layout.setVisibility(View.VISIBLE);
                product_grid_rv.setVisibility(View.VISIBLE);

                refresh_layout2.setVisibility(View.GONE);
                product_grid_rv2.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 修改单价
     */
    @OnClick
    void changePrice() {
        // Uses the header position saved by the sticky data callback.
        showPriceDialog(currentPosition);
    }

    /**
     * 扫码编号
     */
    @OnClick
    void scanProduct() {
        closeInfoFragment();
        restoreListView();
        // A scan-launched screen hands control back instead of starting a second scan.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("from_scan"))) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        ActivityNavigator.scanQrCode(this);
    }

    private boolean isAddProductListNull = false;

    /**
     * Hides the keyboard and all list panes, then shows the detail fragment for the product in
     * sale-add mode.
     */
    public void openProductInfo(String productId) {
        search_et.clearFocus();
        ViewHelper.hideKeyboard(this, search_et);

        refresh_layout2.setVisibility(View.GONE);
        product_grid_rv2.setVisibility(View.GONE);
        refresh_layout.setVisibility(View.GONE);
        product_grid_rv.setVisibility(View.GONE);
        rl_selected_product.setVisibility(View.GONE);
        frame_layout.setVisibility(View.VISIBLE);

        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId);
        bundle.putString("tag", "add");
        bundle.putString("depenOnSale", "yes");
        String scanStr = getIntent().getStringExtra("from_scan");
        // The scanned value reaches the fragment only on the first open. Later opens in the same
        // activity leave it out.
        if (!TextUtils.isEmpty(scanStr) && !isScanned) {
            bundle.putString("from_scan", scanStr);
            isScanned = true;
        }

        productInfoDataFragment = new ProductInfoDataFragment2();
        productInfoDataFragment.setArguments(bundle);
        showInfoFragment(productInfoDataFragment);
    }

    /**
     * Only dismisses the fragment's color/size dialog. Nothing happens if no product was ever
     * opened.
     */
    public void refreshInfoFragment() {
        if (productInfoDataFragment != null) {
            productInfoDataFragment.dismissAddColorSizeDialog();
        }
    }

    /**
     * Passes only "AddColorSize" results to the open fragment. Other types are ignored.
     */
    public void handleAddColorResult(Intent data) {
        String type = data.getStringExtra("type");
        switch (type) {
            case "AddColorSize":
                if (productInfoDataFragment != null) {
                    productInfoDataFragment.onAddColorSizeResult(data);
                }
                break;
            default:
                break;
        }
    }

    public void confirmRemoveSize(int groupIndex, int childIndex) {
        // Reads the size row through the presenter's group list to name the size in the prompt.
        SaleDetail saleDetail = ((StickyHeadEntity<List<SaleDetail>>) presenter.getStickList().get(groupIndex)).getData().get(childIndex);
        String message = DataQueries.getLangText("remove_size") + " \"" + saleDetail.getSize_name() + "\" ";
        new CommonDialogBuilder(this)
                .setContentLayout(R.layout.dlg_message)
                .setTextById(R.id.dlg_cancel_tx, DataQueries.getLangText("Cancel"))
                .setTextById(R.id.dlg_submit_tx, DataQueries.getLangText("Confirm"))
                .setTextById(R.id.dlg_message_tex, message)
                .setDismissOnClick(R.id.dlg_cancel_tx)
                .setDismissingClickListener(R.id.dlg_submit_tx, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removal goes through the presenter by group and child index.
                        presenter.removeDetail(groupIndex, childIndex);
                    }
                })
                .setDismissingClickListener(R.id.dlg_cancel_tx, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling redraws the list and totals.
                        refreshAdapters();
                    }
                })
                .setWidthRatio(0.8F)
                .show();
    }

    /**
     * Removes the detail fragment if one was ever created. The double flip of isList reapplies the
     * current mode's pane visibility through changeListType without changing the mode.
     */
    public void closeInfoFragment() {
        if (productInfoDataFragment != null) {
            FragmentManager mFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.remove(productInfoDataFragment);
            transaction.commit();
            isList = !isList;
            changeListType();
        }
        // The totals bar comes back even when no fragment existed.
        ll_lab.setVisibility(View.VISIBLE);
    }

    public void restoreListView() {
        // Returns to whichever tab was shown last, based on isAddProductListNull.
        if (isAddProductListNull) {
            showAddList();
        } else {
            showProductList();
        }
    }

    /**
     * Re-attaches paging listeners for each built pane and scrolls it to the top after 300 ms.
     * Each call adds scroll listeners on top of those already attached; clearScrollListeners
     * removes all of them from both panes.
     */
    public void refreshLists() {
        if (refresh_layout != null && productAddAdapter != null) {
            initGrid1Listeners();
            product_grid_rv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    product_grid_rv.scrollToPosition(0);
                }
            }, 300);
        }
        if (refresh_layout2 != null && productViewAdapter != null) {
            initGrid2Listeners();
            product_grid_rv2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    product_grid_rv2.scrollToPosition(0);
                }
            }, 300);
        }
    }

    public void setSearchFocusKeyboard() {
        ViewHelper.setEditFocusShowKeyboard(search_et);
    }

    /**
     * Redraws the selected list and asks the presenter to recompute the totals.
     */
    public void refreshAdapters() {
        mStockAdapter.notifyDataSetChanged();
        presenter.refreshSummary();
    }

    /**
     * Shows the image URI as text in a dialog.
     */
    public void openImage(Uri uri) {
        ViewHelper.showTextDialog(this, uri.toString());
    }

    @Override
    protected boolean onBackPressed(boolean isRightEvent) {
        back();
        return false;
    }

    /**
     * Shows the fit entries whose color id matches colorId. An empty or missing cache means no
     * dialog at all.
     */
    public void showColorFitDialog(String colorId) {
        List fits = new ArrayList();
        if (mColorList == null || mColorList.isEmpty()) {
            return;
        }
        for (int i = 0; i < mColorList.size(); i++) {
            if (((SaleColorList) mColorList.get(i)).getColor().getColor_id().equals(colorId)) {
                fits.add((SaleColorList) mColorList.get(i));
            }
        }
        new CommonDialogBuilder(context)
                .setContentLayout(R.layout.dlg_size_fit)
                .setTextById(R.id.tv_qty_per_pack, DataQueries.getLangText("Quantity per pack") + ":")
                .setupColorSizeList(R.id.rv_colors, R.id.rv_sizes1, R.id.rv_sizes2, new ProductFitColorAdapter(context), "color", fits)
                .setDismissOnClick(R.id.iv_close)
                .setWidthRatio(1.0F)
                .bindFocusEditText(R.id.dlg_input_et)
                .show();
    }

    /**
     * Builds product_grid_rv with two columns and a load-more wrapper, and attaches paging
     * listeners.
     */
    @SuppressLint("ResourceType")
    private void initProductGrid() {
        product_grid_rv.setLayoutManager(LayoutManagerFactory.createGrid(context, 2));
        productAddAdapter = new ProductAddAdapter(context);
        productAddAdapter.setProductClick(new ProductAddAdapter.ProductClickListener() {

            @Override
            public void onSelectCountChanged(int selectCount) {

            }

            @Override
            public void onProductClick(String productId) {
                openProductInfo(productId);
            }
        });
        loadMoreAdapter = new LoadMoreAdapter(productAddAdapter);
        product_grid_rv.setAdapter(loadMoreAdapter);
        initGrid1Listeners();

        // Starts from the list already loaded into productViewAdapter when one exists; otherwise
        // setProductList fills this adapter once the first products arrive.
        if (productViewAdapter != null) {
            productAddAdapter.setDataList(productViewAdapter.getDataList());
        }
    }

    /**
     * Adds three things to product_grid_rv: a pull-up load-more on the refresh layout, a scroll
     * listener that records position and gates load-more, and an endless-scroll loader.
     */
    private void initGrid1Listeners() {
        refresh_layout.setLoadMoreEnable(true);
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Loads the next page with the saved search, then closes the load-more state and
                // disables it until the scroll listener enables it again. The 1 px scroll back
                // moves the list off the edge that triggered it.
                presenter.loadProductPage(searchStr);
                refresh_layout.finishLoadMore();
                refresh_layout.setLoadMoreEnable(false);
                product_grid_rv.scrollBy(0, -1);
            }
        });
        product_grid_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                grid1First = layoutManager.findFirstVisibleItemPosition();
                // Load-more is enabled only when the last data item is visible, the user scrolls
                // down and the first item is not fully visible, meaning the list is longer than
                // the screen. Example: 10 items with last visible 9, dy 12 and first complete 4
                // enables it.
                if (layoutManager.findLastVisibleItemPosition() == productAddAdapter.getDataList().size() - 1) {
                    if (dy > 0) {
                        if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                            refresh_layout.setLoadMoreEnable(true);
                        } else {
                            refresh_layout.setLoadMoreEnable(false);
                        }
                    }
                }
            }
        });

        // The endless loader asks for the next page with the trimmed search box text. The cast
        // works because GridLayoutManager extends LinearLayoutManager.
        product_grid_rv.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager) product_grid_rv
                .getLayoutManager()) {

            @Override
            public void onLoadMore() {
                presenter.loadProductPage(search_et.getText().toString().trim());
            }

            @Override
            public void onScrollChanged(int dx, int dy, int sc) {
            }
        });
    }

    /**
     * 搜索
     *
     * @param editable
     */
    @OnTextChanged
    void searchTextChanged(Editable editable) {
        // Every text change resets the list and loads the first page for the trimmed text, so each
        // keystroke starts a new query.
        String text = editable.toString().trim();
        this.searchStr = text;

        presenter.resetProductList();
        presenter.loadProductPage(text);
    }

    @OnFocusChange
    void searchEditFocus() {
        // The null check guards calls made before the views are bound.
        if (search_et == null) return;
        if (search_et.hasFocus()) {
            search_et.requestFocus();
            // Focusing the search box switches back from the selected tab to the product tab and
            // closes any open details.
            if (isAddProductListNull) {
                showProductList();
            }
            closeInfoFragment();
        }
    }

    public void loadSavedAddList() {
        // Shows the selection saved in the SingletonSale save data and recomputes the totals.
        setAddList(SingletonSale.getInstance().getSaveData().getStickProductList2());
        presenter.refreshSummary();
    }

    /**
     * 消息处理
     *
     * @param messageEvent
     */
    @Subscribe
    public void messageEventBus(String messageEvent) {
        // Only the IS_SYN_FINISH message is acted on. Other strings are ignored.
        if (messageEvent.equals(IS_SYN_FINISH)) {
            isSyncFinished = true;
        }
    }

    @Override
    protected void initData() {
        // Order matters: the list and header must exist before use, and the presenter must exist
        // before initFilterType, which sets the sort type and loads the first page.
        initListView();
        presenter = new AddProductPresenter(context);
        presenter.fetchProductSalePage();
        initFilterType();
        search_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        setSearchFocusKeyboard();
        String scanStr = getIntent().getStringExtra("from_scan");
        if (!TextUtils.isEmpty(scanStr)) {
            // A scanned value is opened as a product id straight away.
            openProductInfo(scanStr);
        }
        // The title add button is visible only when both product checks pass.
        ViewHelper.setVisibleOrGone(btn_title_add, ProductUtils.isOversellAllowed() && ProductUtils.canInsertProduct());
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // When done, go, search or next is pressed and the list holds exactly one product,
                // that product opens. These actions are always consumed, and other actions pass
                // through.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (productViewAdapter != null && productViewAdapter.getDataList().size() == 1) {
                        String productId = ((Product) productViewAdapter.getDataList().get(0)).getId() + "";
                        openProductInfo(productId);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onScan() {
        // The base class's scan hook starts the same QR scan as the scan button.
        ActivityNavigator.scanQrCode(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // BARCODE_SCAN_CODE carries a scanned barcode in the "barCode" extra. ADD_PRODUCT_CODE is
            // the product created through addProduct, reloaded and then opened by its "productId".
            if (requestCode == RequestCode.PRODUCT_ADD_CODE) {
                // Returning from PRODUCT_ADD_CODE only clears the presenter's ditto flags.
                presenter.clearDittoFlags();
            } else if (requestCode == RequestCode.BARCODE_SCAN_CODE) {
                Bundle bundle = data.getExtras();
                if (null != bundle) {
                    String result = bundle.getString("barCode");
                    // A bundle without "barCode" hands the presenter a null value.
                    presenter.searchByBarcode(result);
                }
            } else if (requestCode == RequestCode.ADD_PRODUCT_CODE) {
                Bundle bundle = data.getExtras();
                if (null != bundle) {
                    // Reloads from the first page with the saved search before opening the new
                    // product.
                    presenter.resetProductList();
                    presenter.loadProductPage(searchStr);
                    String productId = bundle.getString("productId");
                    openProductInfo(productId);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initState, so the bus no longer delivers to a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }

    public void clearScrollListeners() {
        // Removes all scroll listeners from both panes, including the paging ones, so paging stops
        // until they are attached again.
        product_grid_rv.clearOnScrollListeners();
        product_grid_rv2.clearOnScrollListeners();
    }

    /**
     * Same wiring as initGrid1Listeners, but for product_grid_rv2 and productViewAdapter,
     * recording grid2First.
     */
    private void initGrid2Listeners() {
        refresh_layout2.setLoadMoreEnable(true);
        refresh_layout2.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {

                presenter.loadProductPage(searchStr);
                refresh_layout2.finishLoadMore();
                refresh_layout2.setLoadMoreEnable(false);
                product_grid_rv2.scrollBy(0, -1);
            }
        });
        product_grid_rv2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                grid2First = layoutManager.findFirstVisibleItemPosition();
                // Same gate as in grid 1: a downward scroll that reaches the last item of a list
                // longer than one screen enables load-more.
                if (layoutManager.findLastVisibleItemPosition() == productViewAdapter.getDataList().size() - 1) {
                    if (dy > 0) {
                        if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                            refresh_layout2.setLoadMoreEnable(true);
                        } else {
                            refresh_layout2.setLoadMoreEnable(false);
                        }
                    }
                }
            }
        });

        product_grid_rv2.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager) product_grid_rv2
                .getLayoutManager()) {

            @Override
            public void onLoadMore() {
                presenter.loadProductPage(search_et.getText().toString().trim());
            }

            @Override
            public void onScrollChanged(int dx, int dy, int sc) {
            }
        });
    }

    @Override
    protected void refreshTexts() {
        // The count label reads as box quantity in carton format and as plain quantity otherwise.
        if (ProductUtils.isSaleCartonFormat()) {
            bottom_count_tag_tv.setText(DataQueries.getLangText("Total box quantity"));
        } else {
            bottom_count_tag_tv.setText(DataQueries.getLangText("total quantity"));
        }
        tv_after_discount.setText(DataQueries.getLangText("Amount after deduction"));
        // Resets the paid label to the received form. setPaid may later change it to the pay
        // prompt.
        tv_had_pay.setText(DataQueries.getLangText("Received payment"));
        tv_product_price_tag_add_product.setText(DataQueries.getLangText("Unit Price"));
        product_tv.setText(DataQueries.getLangText("Select product"));
        add_tv.setText(DataQueries.getLangText("Selected product"));
        search_et.setHint(DataQueries.getLangText("Product Name / Product Number"));
        refreshTagTexts();

    }

    /**
     * Localizes the five sort tab labels.
     */
    private void refreshTagTexts() {
        tv_product_tag.setText(DataQueries.getLangText("Product No."));
        tv_sale_num_tag.setText(DataQueries.getLangText("salesVolume"));
        tv_storage_tag.setText(DataQueries.getLangText("Inventory"));
        tv_instock_tag.setText(DataQueries.getLangText("warehousing"));
        tv_create_tag.setText(DataQueries.getLangText("establish"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_add_product_2;
    }

    @SuppressLint("ResourceType")
    @Override
    protected void initState(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so the screen gets IS_SYN_FINISH messages
        // while it exists.
        EventBus.getDefault().register(this);
        /*
        状态栏设置
         */
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.app_main), 0);

        // Restores the saved mode and its icon. The panes themselves are shown later by
        // showProductList or changeListType.
        isList = UserPrefs.isImageType();
        if (isList) {
            ViewHelper.setImageDrawable(iv_sort, R.mipmap.ch_list_icon_selected);
        } else {
            ViewHelper.setImageDrawable(iv_sort, R.mipmap.grid_40);
        }
    }



}
