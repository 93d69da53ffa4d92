/*
 * Runs the order screen where a seller searches the product catalogue, sorts it, opens a product's
 * details and reviews the products already added to the order. The catalogue has two forms.
 * product_grid_rv with ProductAddAdapter is shown when isGridMode is false, and product_grid_rv2
 * with ProductViewAdapter is shown when it is true. OrderAddProductPresenter does the loading:
 * search text, sort tabs and load-more gestures call loadProducts, and results come back through
 * setProductList, setAddList, setAddNum, setFitDataList and setLoadMoreEnable. Tapping a product
 * swaps an OrderProductInfoFragment into fl_product_info, and closeProductInfo removes it and asks
 * the presenter to refresh. The EventBus registration made in initFromBundle is released in
 * onDestroy.
 */
package com.torritor.sellers.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.OrderAddProductPresenter;

import app.config.AppSaleFlags;
import app.config.ListPermissions;
import app.lang.DataQueries;
import app.lang.OrderItemBuilder;
import app.lang.SaleDetailUtil;
import app.settings.UserPrefs;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.order.product.OrderProductList;
import com.torritor.sellers.bean.product.ProductFitJs;
import com.torritor.sellers.bean.sale.product.SaleColorList;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.data.singleton.SingletonOrder;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.fragment.order.OrderProductInfoFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.listener.EndlessRecyclerOnScrollListener;
import com.torritor.sellers.recyclerview.OffsetLinearLayoutManager;
import com.torritor.sellers.recyclerview.adapter.LoadMoreAdapter;
import com.torritor.sellers.recyclerview.adapter.ProductAddAdapter;
import com.torritor.sellers.recyclerview.adapter.ProductViewAdapter;
import com.torritor.sellers.recyclerview.adapter.order.OrderAddProductAdapter;
import com.torritor.sellers.recyclerview.adapter.product.ProductFitColorAdapter;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.torritor.sellers.widget.InputConfirmListener;
import com.torritor.sellers.widget.RefreshLayout;
import com.torritor.sellers.widget.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import layout.LayoutManagerFactory;

import com.jaeger.library.StatusBarUtil;

import app.util.ActivityNavigator;
import util.ActivityStack;
import app.util.AppLogger;
import app.util.ClickFilter;
import app.util.PermissionHelper;
import app.util.ResourceUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ViewHelper;

import zxing.activity.CaptureActivity;

/**
 * 下单-添加商品页
 */
public class OrderAddProductActivity extends BaseActivity {
    @BindView(R.id.rl_top_title)
    RelativeLayout rl_top_title;
    @BindView(R.id.product_search) //搜索商品
            RelativeLayout product_search;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.refresh_layout2)
    RefreshLayout refresh_layout2;
    @BindView(R.id.product_grid_rv)
    RecyclerView product_grid_rv;
    @BindView(R.id.product_grid_rv2)
    RecyclerView product_grid_rv2;
    @BindView(R.id.btn_title_add)
    ImageView btn_title_add;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.product_tv)
    TextView product_tv; //选择商品
    @BindView(R.id.add_tv)
    TextView add_tv;
    @BindView(R.id.add_num_tv)
    TextView add_num_tv;
    /**
     * Divider row that is hidden while the info panel or the added-products tab is showing;
     * removeInfoFragment makes it visible again.
     */
    @BindView(R.id.ll_lab)
    View ll_lab; //区分
    @BindView(R.id.add_list_rv)
    RecyclerView add_list_rv;
    @BindView(R.id.iv_product_arrow)
    ImageView iv_product_arrow;
    @BindView(R.id.iv_sale_num_arrow)
    ImageView iv_sale_num_arrow;
    @BindView(R.id.iv_storage_arrow)
    ImageView iv_storage_arrow;
    @BindView(R.id.iv_instock_arrow)
    ImageView iv_instock_arrow;
    @BindView(R.id.iv_create_arrow)
    ImageView iv_create_arrow;
    /**
     * Container that holds the single OrderProductInfoFragment opened by openProductInfo.
     */
    @BindView(R.id.fl_product_info)
    FrameLayout fl_product_info;

    @BindView(R.id.ll_filter_product)
    View ll_filter_product;//编号
    @BindView(R.id.ll_filter_sale_num)
    View ll_filter_sale_num;
    @BindView(R.id.ll_filter_storage)
    View ll_filter_storage;
    @BindView(R.id.ll_filter_instock)
    View ll_filter_instock;
    @BindView(R.id.ll_filter_create)
    View ll_filter_create;

    //商品类型 分别为 编号，销量，库存，入仓时间，创建时间
    @BindView(R.id.tv_product_tag)
    TextView tv_product_tag;
    @BindView(R.id.tv_sale_num_tag)
    TextView tv_sale_num_tag;
    @BindView(R.id.tv_storage_tag)
    TextView tv_storage_tag;
    @BindView(R.id.tv_instock_tag)
    TextView tv_instock_tag;
    @BindView(R.id.tv_create_tag)
    TextView tv_create_tag;

    /**
     * Header that floats over add_list_rv and mirrors the row at stickyPosition; the scroll
     * listener in initAddList shifts it vertically.
     */
    @BindView(R.id.ll_add_product_sticky)//漂浮的选中列表商品悬浮头部
            LinearLayout ll_add_product_sticky;
    @BindView(R.id.tv_add_product_price_tag)
    TextView tv_add_product_price_tag; // "单价"
    @BindView(R.id.sml_add_product_sticky)
    SwipeMenuLayout sml_add_product_sticky;
    @BindView(R.id.tv_add_product_delete)
    TextView tv_add_product_delete; // "删除"
    @BindView(R.id.ll_add_product_price)
    LinearLayout ll_add_product_price;
    @BindView(R.id.iv_add_product_clear)
    ImageView iv_add_product_clear;
    @BindView(R.id.tv_add_product_code)
    TextView tv_add_product_code; //编号
    @BindView(R.id.tv_add_product_price)
    TextView tv_add_product_price; //单价
    @BindView(R.id.tv_add_product_num)
    TextView tv_add_product_num; //数量

    /**
     * Adapter for the products already added. Its list indices are the positions used by
     * stickyPosition, editPrice and setStickyTitle.
     */
    private OrderAddProductAdapter orderAddProductAdapter;
    private OrderAddProductPresenter presenter;
    /**
     * Taken from the intent extra "mode". When it is "add", back() opens OrderEditActivity in add
     * mode instead of returning RESULT_OK.
     */
    private String mode = "";
    /**
     * Taken from the intent extra "tag". "scan" opens a product's info straight away, and the
     * value is passed on to every info fragment.
     */
    private String tag = "";
    /**
     * The most recent info fragment. The reference is kept after the fragment is removed, so
     * closeProductInfo can still read its product number.
     */
    private OrderProductInfoFragment productInfoFragment;
    /**
     * When true the catalogue uses product_grid_rv2, otherwise product_grid_rv; changeListType
     * persists it through UserPrefs.setImageType.
     */
    private boolean isGridMode; //是否格子模式
    private ProductAddAdapter productAddAdapter;
    /**
     * Both initProductGrid and setProductList reassign this, so it holds whichever wrapper adapter
     * was created last.
     */
    private LoadMoreAdapter loadMoreAdapter;
    private ProductViewAdapter productViewAdapter;
    /**
     * SaleColorList entries for the added products, either supplied by the presenter or built once
     * in setAddList; showColorDialog filters them by color id.
     */
    private List fitColorList;
    /**
     * Product numbers of info panels that were closed, each stored once.
     */
    private ArrayList recentKeywords = new ArrayList<>();
    /**
     * Tracks which tab is active; refreshCurrentList and searchFocusChange branch on it.
     */
    private boolean isProductListShown = true;
    /**
     * Becomes true on the first changeListType call, which stops setProductList from switching the
     * list style again.
     */
    private boolean listTypeChanged = false; //是否主动切换了列表样式

    /**
     * String posted on the EventBus; messageEventBus sets isSyncFinished when it receives it.
     */
    public static final String IS_SYN_FINISH = "IS_SYN_FINISH";

    /**
     * 隐藏信息Fragment
     */
    private void removeInfoFragment() {
        // The FragmentTransaction commit runs asynchronously; the field itself is not cleared, so
        // closeProductInfo can still read from it afterwards.
        if (productInfoFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(productInfoFragment).commit();
        }
        // Runs even when no fragment exists, so showAddList must hide ll_lab again after calling
        // this method.
        ll_lab.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化已加入商品列表
     */
    private void initAddList() {
        // Uses an OffsetLinearLayoutManager, which is a LinearLayoutManager, so the cast in
        // onScrolled holds.
        add_list_rv.setLayoutManager(new OffsetLinearLayoutManager(context));
        orderAddProductAdapter = new OrderAddProductAdapter(context);
        add_list_rv.setAdapter(orderAddProductAdapter);
        // The floating header only copies a row, so swiping is turned off on it.
        sml_add_product_sticky.setSwipeEnable(false);
        add_list_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The header mirrors the first visible row. This can be -1 when nothing is laid
                // out, and setStickyTitle returns early in that case.
                stickyPosition = layoutManager.findFirstVisibleItemPosition();
                View stickyInfoView = layoutManager.findViewByPosition(stickyPosition);
                if (stickyInfoView != null) {
                    int stickyInfoViewHeight = stickyInfoView.getHeight();
                    int stickHeight = ll_add_product_sticky.getHeight();
                    float stickyInfoViewfloat = stickyInfoView.getTop();
                    // moveY is the bottom edge of the first visible row measured from the top of
                    // the list. For example, a row 120 px tall with top -80 gives moveY 40; with a
                    // 60 px header the header moves up by 20, so the next row pushes it away. Once
                    // moveY reaches 60 or more, the offset goes back to 0.
                    float moveY = stickyInfoViewHeight + stickyInfoViewfloat;
                    float StickHeight = stickHeight;//ll_sticky的高度
                    if (StickHeight >= moveY) {
                        ll_add_product_sticky.setTranslationY(moveY - StickHeight);
                    } else {
                        ll_add_product_sticky.setTranslationY(0);

                    }
                }
                setStickyTitle();
                // These listeners are set again on every scroll callback. Each reads
                // stickyPosition only when clicked, so it always acts on the row currently
                // mirrored.
                ll_add_product_price.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editPrice(stickyPosition);
                    }
                });
                iv_add_product_clear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The clear icon passes true to notifyItemAction. The delete action passes
                        // false, after first closing the swipe menu.
                        orderAddProductAdapter.notifyItemAction(stickyPosition, true);

                    }
                });
                tv_add_product_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sml_add_product_sticky.closeMenu();
                        orderAddProductAdapter.notifyItemAction(stickyPosition, false);
                    }
                });

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });

    }

    private int stickyPosition;

    /**
     * 编辑单价
     */
    public void editPrice(final int position) {
        String dml_price;
        // Chooses the price shown as the hint. Under the per-product sale type this is the
        // product's dml_price; otherwise it is the most frequent price among the row's colors.
        // position must be a valid index in the adapter list.
        if (OrderItemBuilder.getCurrentSaleType().equals(OrderItemBuilder.PRODUCT_TYPE)) {
            dml_price = ((OrderProductList) orderAddProductAdapter.getProductList().get(position)).getProduct().getDml_price();
        } else {
            dml_price = OrderItemBuilder.findMostFrequentPrice(((OrderProductList) orderAddProductAdapter.getProductList().get(position)).getColors());
        }
        new CommonDialogBuilder(context)
                .setContentLayout(R.layout.dialog_order_price_edit)
                .setTextById(R.id.tv_title, DataQueries.getLangText("Please enter unit price"))
                .setTextById(R.id.btn_left, DataQueries.getLangText("Cancel"))
                .setTextById(R.id.btn_right, DataQueries.getLangText("Confirm"))
                .setHint(R.id.et, StringUtils.formatNumber(dml_price))
                .setDismissOnClick(R.id.btn_left)
                .setMaxPriceFilter(R.id.et, Float.MAX_VALUE)
                .setInputConfirm(R.id.et, R.id.btn_right, new InputConfirmListener() {
                    @Override
                    public void onConfirm(View view, String s) {
                        // The presenter applies the new price. The header text is updated here
                        // only when the edited row is the one being mirrored; other rows are
                        // picked up by the next setStickyTitle call.
                        presenter.setProductPrice(position, s);
                        if (stickyPosition == position) {
                            tv_add_product_price.setText(StringUtils.formatNumber(s) + " " + StringUtils.getCurrencySymbol(SingletonOrder.getInstance().getCurrencyId()));
                        }
                    }
                })
                .setWidthRatio(0.7f)
                .bindFocusEditText(R.id.et)
                .show();
    }

    /**
     * Set to true only by messageEventBus.
     */
    private boolean isSyncFinished = false;

    /**
     * 初始商品列表监听
     */
    private void setupProductGrid2Listeners() {
        // The list is cleared first so that repeated calls, from resetListScroll for example, do
        // not stack duplicate listeners. This also removes the previous
        // EndlessRecyclerOnScrollListener, which is added back at the end of this method.
        product_grid_rv2.clearOnScrollListeners();
        refresh_layout2.setLoadMoreEnable(true);
        refresh_layout2.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The refresh layout's load-more asks for the next page with the untrimmed search
                // text and ends its loading state at once. It then scrolls the list back by one
                // pixel.
                presenter.loadProducts(search_et.getText().toString());
                refresh_layout2.finishLoadMore();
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
                // Saved so that changeListType can reopen the other list at the same place.
                gridFirstVisiblePos2 = layoutManager.findFirstVisibleItemPosition();
                //判断是否滚动到底部，并且是向下滚动
                if (layoutManager.findLastVisibleItemPosition() == (productViewAdapter.getDataList().size() - 1) && dy > 0) {
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        refresh_layout2.setLoadMoreEnable(true);
                    } else {
                        refresh_layout2.setLoadMoreShown(false);

                    }

                }

            }
        });
        // A second page trigger that uses the trimmed search text, alongside the refresh layout's
        // own load-more.
        product_grid_rv2.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager) product_grid_rv2.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                presenter.loadProducts(search_et.getText().toString().trim());
            }

            @Override
            public void onScrollChanged(int fromIndex, int toIndex, int dx) {

            }
        });
    }

    /**
     * First visible index in product_grid_rv2, recorded on each scroll.
     */
    private int gridFirstVisiblePos2 = 0;

    private void refreshTagLabels() {
        // Tab labels come from DataQueries.getLangText, so they follow the app's language setting.
        tv_product_tag.setText(DataQueries.getLangText("Product No."));
        tv_sale_num_tag.setText(DataQueries.getLangText("salesVolume"));
        tv_storage_tag.setText(DataQueries.getLangText("Inventory"));
        tv_instock_tag.setText(DataQueries.getLangText("warehousing"));
        tv_create_tag.setText(DataQueries.getLangText("establish"));
    }

    private void initProductGrid() {
        // Created lazily the first time list style is needed; it is a two-column
        // GridLayoutManager, which setupProductGridListeners relies on when it casts.
        product_grid_rv.setLayoutManager(LayoutManagerFactory.createGrid(context, 2));
        productAddAdapter = new ProductAddAdapter(context);
        productAddAdapter.setProductClick(new ProductAddAdapter.ProductClickListener() {
            @Override
            public void onProductClick(String productId) {
                openProductInfo(productId);

            }

            @Override
            public void onSelectCountChanged(int count) {

            }
        });
        // The adapter is wrapped in a LoadMoreAdapter so the list can show a footer.
        loadMoreAdapter = new LoadMoreAdapter(productAddAdapter);
        product_grid_rv.setAdapter(loadMoreAdapter);
        setupProductGridListeners();

        // Reuses the products already loaded for the grid, so list style shows them without
        // loading again.
        if (productViewAdapter != null) {
            productAddAdapter.setDataList(productViewAdapter.getDataList());
        }

    }

    /**
     * 设置商品列表（自定义类型）的监听
     */
    private void setupProductGridListeners() {
        // Does the same as setupProductGrid2Listeners, but for product_grid_rv. GridLayoutManager
        // extends LinearLayoutManager, so the cast passed to the endless listener holds.
        product_grid_rv.clearOnScrollListeners();
        refresh_layout.setLoadMoreEnable(true);
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadProducts(search_et.getText().toString());
                refresh_layout.finishLoadMore();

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
                // Saved for changeListType, which uses it to position product_grid_rv2.
                gridFirstVisiblePos = layoutManager.findFirstVisibleItemPosition();
                // 判断是否滚动到底部，并且是向下滚动
                if (layoutManager.findLastVisibleItemPosition() == (productAddAdapter.getDataList().size() - 1) && dy > 0) {
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        refresh_layout.setLoadMoreEnable(true);
                    } else {
                        refresh_layout.setLoadMoreShown(false);

                    }

                }

            }
        });
        product_grid_rv.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager) product_grid_rv.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                presenter.loadProducts(search_et.getText().toString().trim());
            }

            @Override
            public void onScrollChanged(int fromIndex, int toIndex, int dx) {

            }
        });
    }

    /**
     * First visible index in product_grid_rv, recorded on each scroll.
     */
    private int gridFirstVisiblePos = 0;

    /**
     * 根据用户偏好恢复筛选类型
     */
    private void restoreFilterType() {
        // A stored value of 0 chooses the product-number tab. Any other stored value has its
        // parity flipped: odd values drop by one and even values rise by one. Types come in pairs:
        // 0-1 product number, 2-3 sales, 4-5 inventory, 6-7 warehousing and 8-9 creation time. For
        // example, a stored 3 becomes 2 (the sales tab) and a stored 4 becomes 5 (the inventory
        // tab).
        if (UserPrefs.getProductSortTab().intValue() == 0) {
            presenter.setType(1);
            selectType(ll_filter_product);
        } else {
            int productSortTab = UserPrefs.getProductSortTab();
            int type = productSortTab % 2 != 0 ? productSortTab - 1 : productSortTab + 1;

            presenter.setType(type);
            // Once the tab is chosen, selectType applies that tab's own type, saves it and
            // reloads. A type of 10 or more matches no tab.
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

    @Override
    protected boolean handleBackPressed(boolean systemBack) {
        // A system back press takes the same path as the title back button.
        back();
        return false;
    }

    @Subscribe
    public void messageEventBus(String str) {
        // Every String posted on the default bus reaches this method; only IS_SYN_FINISH is acted
        // on.
        if (str.equals(IS_SYN_FINISH)) {
            isSyncFinished = true;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_add2;
    }

    @Override
    protected void initPresenter() {
        // The added-products adapter is built before the presenter is created. restoreFilterType
        // then ends in selectType, which starts the first product load.
        initAddList();
        presenter = new OrderAddProductPresenter(context);
        presenter.syncProductSales();
        restoreFilterType();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Result from the scanning screen opened by startScan: the added list is redrawn
                // and the presenter's list refreshed.
                case RequestCode.PRODUCT_ADD_CODE:
                    orderAddProductAdapter.notifyDataSetChanged();
                    presenter.refreshList();
                    break;
                // Result from ProductEditActivity: the newly created product's info panel is
                // opened.
                case RequestCode.ADD_PRODUCT_CODE:
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        String productId = extras.getString("productId");
                        openProductInfo(productId);
                    }
                    break;
                // The scanned barcode is passed to the presenter, which looks it up.
                case RequestCode.BARCODE_SCAN_CODE:
                    extras = data.getExtras();
                    if (extras != null) {
                        presenter.queryBarcode(extras.getString("barCode"));
                    }
                    break;
                default:
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initFromBundle.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setTexts() {
        product_tv.setText(DataQueries.getLangText("Select product"));
        add_tv.setText(DataQueries.getLangText("Selected product"));
        // The trailing space keeps the label apart from the price shown after it in the header.
        tv_add_product_price_tag.setText(DataQueries.getLangText("Unit Price") + " ");
        tv_add_product_delete.setText(DataQueries.getLangText("delete"));
        search_et.setHint(DataQueries.getLangText("Product Name / Product Number"));
        refreshTagLabels();
    }

    @Override
    protected void initFromBundle(Bundle savedInstanceState) {
        // Registered here and released in onDestroy.
        EventBus.getDefault().register(this);
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.theme_main_color), 0);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mode = extras.getString("mode");
            tag = extras.getString("tag");
            // When opened from a scan with a product id, the info panel opens directly. Otherwise
            // the search box takes focus and the keyboard is requested after 500 ms. Without
            // extras, mode and tag stay empty strings.
            if ("scan".equals(tag)) {
                String productId = extras.getString("product_id");
                if (!TextUtils.isEmpty(productId)) {
                    openProductInfo(productId);
                }
            } else {

                ViewHelper.setEditFocus(search_et);
                search_et.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ViewHelper.showKeyboard(context, search_et);
                    }
                }, 500);
            }
        }
        // The create-product button is hidden when product insertion is not allowed.
        if (!AppSaleFlags.canProductInsert()) {
            btn_title_add.setVisibility(View.GONE);
        }
        search_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        // A keyboard preference of "0" switches the search box to a numeric keyboard through the
        // raw input type.
        if ("0".equals(UserPrefs.getKeyboardType())) {
            search_et.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // Restores the saved list style and the matching toggle icon. The lists themselves are
        // swapped later, by changeListType or showProductList.
        isGridMode = UserPrefs.isImageType();

        if (isGridMode) {
            ViewHelper.setImageDrawable(iv_sort, R.mipmap.icon_showby_grid_active);
        } else {
            ViewHelper.setImageDrawable(iv_sort, R.mipmap.icon_showby_list_active);
        }
    }

    @OnClick(R.id.iv_scan)
    void scanProduct() {
        startScan();
    }

    /**
     * 搜索文字监听事件
     *
     * @param s
     */
    @OnTextChanged(R.id.search_et)
    void searchTextChanged(Editable s) {
        // Guarded because text can change before the presenter exists. Each change resets paging
        // and loads from the first page using the trimmed text.
        if (presenter != null) {
            presenter.resetList();
            presenter.loadProducts(s.toString().trim());
        }
    }

    /**
     * 排序选择器 编号，销量，库存，入仓时间，创建时间
     *
     * @param v
     */
    @OnClick({R.id.ll_filter_product, R.id.ll_filter_sale_num, R.id.ll_filter_storage, R.id.ll_filter_instock, R.id.ll_filter_create})
    void selectType(View v) {
        // Both catalogues return to the top because the results are reloaded below.
        product_grid_rv.scrollToPosition(0);
        product_grid_rv2.scrollToPosition(0);

        // Every arrow and label is reset first, so only the tapped tab ends up highlighted.
        iv_product_arrow.setVisibility(View.GONE);
        iv_sale_num_arrow.setVisibility(View.GONE);
        iv_storage_arrow.setVisibility(View.GONE);
        iv_instock_arrow.setVisibility(View.GONE);
        iv_create_arrow.setVisibility(View.GONE);
        int normalColor = context.getResources().getColor(R.color.filter_normal_color);
        tv_product_tag.setTextColor(normalColor);
        tv_sale_num_tag.setTextColor(normalColor);
        tv_storage_tag.setTextColor(normalColor);
        tv_instock_tag.setTextColor(normalColor);
        tv_create_tag.setTextColor(normalColor);
        switch (v.getId()) {
            case R.id.ll_filter_product: //按 商品编号排序
                tv_product_tag.setTextColor(context.getResources().getColor(R.color.theme_main_color));
                iv_product_arrow.setVisibility(View.VISIBLE);
                // The product tab sets type 0 and the other tabs set odd types 3, 5, 7 and 9. Each
                // arrow points up when the presenter reports the even type of its pair and down
                // otherwise.
                presenter.setType(0);

                if (presenter.getType() == 0) {
                    iv_product_arrow.setBackgroundResource(R.mipmap.icon_filter_arrow_up);
                } else {
                    iv_product_arrow.setBackgroundResource(R.mipmap.icon_filter_arrow_down);

                }
                break;
            case R.id.ll_filter_sale_num: //按 销售数量排序
                tv_sale_num_tag.setTextColor(context.getResources().getColor(R.color.theme_main_color));
                iv_sale_num_arrow.setVisibility(View.VISIBLE);
                presenter.setType(3);

                if (presenter.getType() == 2) {
                    iv_sale_num_arrow.setBackgroundResource(R.mipmap.icon_filter_arrow_up);
                } else {
                    iv_sale_num_arrow.setBackgroundResource(R.mipmap.icon_filter_arrow_down);

                }
                break;
            case R.id.ll_filter_storage: //按 库存数量排序
                tv_storage_tag.setTextColor(context.getResources().getColor(R.color.theme_main_color));
                iv_storage_arrow.setVisibility(View.VISIBLE);
                presenter.setType(5);

                if (presenter.getType() == 4) {
                    iv_storage_arrow.setBackgroundResource(R.mipmap.icon_filter_arrow_up);
                } else {
                    iv_storage_arrow.setBackgroundResource(R.mipmap.icon_filter_arrow_down);

                }
                break;
            case R.id.ll_filter_instock: //按入仓时间排序
                tv_instock_tag.setTextColor(context.getResources().getColor(R.color.theme_main_color));
                iv_instock_arrow.setVisibility(View.VISIBLE);
                presenter.setType(7);

                if (presenter.getType() == 6) {
                    iv_instock_arrow.setBackgroundResource(R.mipmap.icon_filter_arrow_up);
                } else {
                    iv_instock_arrow.setBackgroundResource(R.mipmap.icon_filter_arrow_down);

                }
                break;
            case R.id.ll_filter_create: //按创建时间排序
                tv_create_tag.setTextColor(context.getResources().getColor(R.color.theme_main_color));
                iv_create_arrow.setVisibility(View.VISIBLE);
                presenter.setType(9);

                if (presenter.getType() == 8) {
                    iv_create_arrow.setBackgroundResource(R.mipmap.icon_filter_arrow_up);
                } else {
                    iv_create_arrow.setBackgroundResource(R.mipmap.icon_filter_arrow_down);

                }
                break;
            default:
        }
        // The type is saved so that restoreFilterType can reopen this tab. Paging then resets and
        // the list reloads with the current, untrimmed search text.
        UserPrefs.setProductSortTab(presenter.getType());
        presenter.resetList();
        presenter.loadProducts(search_et.getText().toString());
    }

    /**
     * 新建商品
     */
    @OnClick(R.id.btn_title_add)
    void addProduct() {
        // Double taps are filtered out. The result comes back as ADD_PRODUCT_CODE, which opens the
        // new product's info.
        if (!ClickFilter.isDoubleClick()) {
            Intent intent = new Intent(this, ProductEditActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("mode", "add");
            bundle.putString("from", "order");
            intent.putExtras(bundle);
            startActivityForResult(intent, RequestCode.ADD_PRODUCT_CODE);
        }
    }

    /**
     * 切换列表样式（格子或列表）
     */
    @OnClick(R.id.iv_sort)
    public void changeListType() {
        // Records that the user chose a style, flips the style and saves it.
        listTypeChanged = true;
        isGridMode = !isGridMode;
        UserPrefs.setImageType(isGridMode);

        if (isGridMode) {
            //格子模式
            ViewHelper.setImageDrawable(iv_sort, R.mipmap.icon_showby_grid_active);
            // While the added-products tab is showing, only the icon changes; showProductList
            // later reads isGridMode to pick the catalogue.
            if (add_list_rv.getVisibility() != View.GONE) {
                return;
            }
            // Grid style opens at the position last seen in list style.
            product_grid_rv2.scrollToPosition(gridFirstVisiblePos);
            refresh_layout2.setVisibility(View.VISIBLE);
            product_grid_rv2.setVisibility(View.VISIBLE);
            refresh_layout.setVisibility(View.GONE);
            product_grid_rv.setVisibility(View.GONE);

        } else {
            //列表模式
            ViewHelper.setImageDrawable(iv_sort, R.mipmap.icon_showby_list_active);
            // The list adapter is created before the early return below, so it is ready when the
            // catalogue tab is shown later.
            if (productAddAdapter == null) {
                initProductGrid(); //初始化 自定义列表
            }
            if (add_list_rv.getVisibility() != View.GONE) {
                return;
            }
            // If the grid was never scrolled but the list was, the list keeps its own place. For
            // example, with the list at 12 and the grid at 0, the list scrolls back to 12.
            if (gridFirstVisiblePos2 == 0 && gridFirstVisiblePos > 0) {
                gridFirstVisiblePos2 = gridFirstVisiblePos;
            }
            product_grid_rv.scrollToPosition(gridFirstVisiblePos2);
            refresh_layout.setVisibility(View.VISIBLE);
            product_grid_rv.setVisibility(View.VISIBLE);
            refresh_layout2.setVisibility(View.GONE);
            product_grid_rv2.setVisibility(View.GONE);
        }

    }

    public void refreshCurrentList() {
        // Re-applies the visibility of whichever tab is active.
        if (isProductListShown) {
            showProductList();
        } else {
            showAddList();
        }
    }

    /**
     * 显示已加入商品列表
     */
    @OnClick(R.id.add_tv)
    void showAddList() {
        isProductListShown = false;
        ViewHelper.setBackgroundDrawable(product_tv, R.drawable.bg_order_add_left);
        ViewHelper.setBackgroundDrawable(add_tv, R.drawable.bg_order_add_right_pressed);
        ViewHelper.setTextColor(product_tv, R.color.c818181);
        ViewHelper.setTextColor(add_tv, R.color.white);
        // Both catalogues and the info panel are hidden, so only the added list remains.
        add_list_rv.setVisibility(View.VISIBLE);

        refresh_layout.setVisibility(View.GONE);
        product_grid_rv.setVisibility(View.GONE);

        refresh_layout2.setVisibility(View.GONE);
        product_grid_rv2.setVisibility(View.GONE);

        fl_product_info.setVisibility(View.GONE);
        removeInfoFragment();

        // The floating header appears only when at least one product has been added.
        if (orderAddProductAdapter != null && orderAddProductAdapter.getProductList().size() > 0) {
            ll_add_product_sticky.setVisibility(View.VISIBLE);
        }
        // This runs after removeInfoFragment, which would otherwise make ll_lab visible again.
        ll_lab.setVisibility(View.GONE);

    }

    /**
     * 隐藏已加入商品的悬浮头部
     */
    public void hideStickyTitle() {
        ll_add_product_sticky.setVisibility(View.GONE);

    }

    /**
     * 显示商品列表
     */
    @OnClick(R.id.product_tv)
    void showProductList() {
        isProductListShown = true;
        hideStickyTitle();
        ViewHelper.setBackgroundDrawable(product_tv, R.drawable.bg_order_add_left_pressed);
        ViewHelper.setBackgroundDrawable(add_tv, R.drawable.bg_order_add_right);
        ViewHelper.setTextColor(product_tv, R.color.white);
        ViewHelper.setTextColor(add_tv, R.color.c818181);
        // Shows the catalogue that matches the current list style.
        if (isGridMode) {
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
        fl_product_info.setVisibility(View.GONE);
        add_list_rv.setVisibility(View.GONE);


        // Runs only when products have been added. orderAddProductAdapter is dereferenced without
        // a check, so initAddList must already have run.
        if (presenter != null && orderAddProductAdapter.getProductList().size() > 0) {
            presenter.clearDittoFlags(true);
        }

        removeInfoFragment();
    }

    public void resetListScroll() {
        // For each catalogue that already exists, its listeners are reinstalled and it scrolls to
        // the top after 300 ms.
        if (refresh_layout != null && productAddAdapter != null) {
            setupProductGridListeners();
            product_grid_rv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    product_grid_rv.scrollToPosition(0);
                }
            }, 300);
        }
        if (refresh_layout2 != null && productViewAdapter != null) {
            setupProductGrid2Listeners();
            product_grid_rv2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    product_grid_rv2.scrollToPosition(0);
                }
            }, 300);
        }
    }

    @OnClick(R.id.ib_title_back)
    public void back() {
        // The double-tap filter guards only the navigation. finish runs in every case, so a quick
        // second tap still closes the screen.
        if (!ClickFilter.isDoubleClick()) {

            // In add mode the order editor is opened in add mode; otherwise the caller receives
            // RESULT_OK.
            if ("add".equals(mode)) {
                Bundle bundle = new Bundle();
                bundle.putString("mode", "add");
                ActivityNavigator.startActivityWithExtras(context, OrderEditActivity.class, bundle);
            } else {
                setResult(RESULT_OK);
            }
            if (presenter != null && orderAddProductAdapter.getProductList().size() > 0) {
                presenter.clearDittoFlags(true);
            }
        }

        finish();
    }

    @Override
    public void startScan() {
        // The camera permission is requested first; if it is refused, a localized toast is shown
        // instead.
        PermissionHelper.requestCamera(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onDenied() {
                ToastUtils.showToast(DataQueries.getLangText("No permissions"));
            }

            @Override
            public void onGranted() {
                // The active tab's views are re-applied before the scan screen opens.
                refreshCurrentList();

                // No second scan screen is opened when a CaptureActivity is already on top of
                // ActivityStack.
                if (ActivityStack.getInstance().peek() instanceof CaptureActivity) {
                    return;
                }
                Intent intent = new Intent(context, OrderAddScanActivity.class);
                Bundle bundle = new Bundle();
                // The scan result comes back through onActivityResult with request code PRODUCT_ADD_CODE.
                bundle.putInt("scanMode", 256);
                bundle.putString("scanType", "order");
                intent.putExtras(bundle);
                startActivityForResult(intent, RequestCode.PRODUCT_ADD_CODE);
            }
        });

    }

    /**
     * 搜索框焦点
     *
     * @param isFocus
     */
    @OnFocusChange(R.id.search_et)
    void searchFocusChange(boolean isFocus) {
        // When the search box gains focus on the added-products tab, the view first switches to
        // the catalogue. In both tabs the keyboard is then shown and the info panel closed. Losing
        // focus does nothing.
        if (!isProductListShown && isFocus) {
            showProductList();
            ViewHelper.showKeyboard(context, search_et);
            search_et.setSelectAllOnFocus(true);
            removeInfoFragment();
            fl_product_info.setVisibility(View.GONE);
        }
        if (isProductListShown && isFocus) {

            ViewHelper.showKeyboard(context, search_et);
            search_et.setSelectAllOnFocus(true);
            removeInfoFragment();
            fl_product_info.setVisibility(View.GONE);
        }
    }

    public void handleColorSizeResult(Intent data) {
        String type = data.getStringExtra("type");
        // Only "AddColorSize" results are handled; they go to the open info fragment if one
        // exists, and every other type is ignored.
        switch (type) {
            case "AddColorSize":
                if (productInfoFragment != null) {
                    productInfoFragment.handleColorSizeResult(data);
                }
                break;
            default:
        }
    }

    public void clearGridScrollListeners() {
        // This also removes the load-more listeners; the setup methods add them back.
        product_grid_rv.clearOnScrollListeners();
        product_grid_rv2.clearOnScrollListeners();
    }

    public void refreshProductInfo() {
        if (productInfoFragment != null) {
            // Closes only the fragment's color/size dialog; the panel stays open.
            productInfoFragment.dismissColorSizeDialog();
        }
    }

    /**
     * 打开商品信息Fragment
     *
     * @param productId
     */
    public void openProductInfo(String productId) {
        // Focus and the keyboard are dropped before the panel opens.
        search_et.clearFocus();
        ViewHelper.hideKeyboard(this, search_et);

        // Each call creates a new fragment, and replace() swaps it into fl_product_info, so only
        // one info fragment is there at a time. It receives the product id and this screen's tag.
        productInfoFragment = new OrderProductInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId);
        bundle.putString("tag", tag);
        productInfoFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(fl_product_info.getId(), productInfoFragment, "ProductInfoDataFragment2").commit();

        fl_product_info.setVisibility(View.VISIBLE);
        ll_lab.setVisibility(View.GONE);

    }

    /**
     * 关闭商品信息——Fragment
     */
    public void closeProductInfo() {
        // Hides the panel, asks the presenter to refresh, and returns focus and the keyboard to
        // the search box.
        fl_product_info.setVisibility(View.GONE);
        presenter.refreshList();
        ViewHelper.setEditFocus(search_et);
        ViewHelper.showKeyboard(context, search_et);

        removeInfoFragment();
        // The removed fragment is still referenced here, so its product number can be saved to
        // recentKeywords if it is not already there.
        if (productInfoFragment != null) {
            String productNo = productInfoFragment.getProductNo();
            if (!recentKeywords.contains(productNo)) {
                recentKeywords.add(productNo);
            }
        }
    }

    public void showColorDialog(String colorId) {
        final List matList = new ArrayList<>();
        // Nothing is shown while no fit data exists. If nothing matches colorId, the dialog still
        // opens with an empty list.
        if (fitColorList == null || fitColorList.isEmpty()) {
            return;
        }
        for (int i = 0; i < fitColorList.size(); i++) {
            if (((SaleColorList) fitColorList.get(i)).getColor().getColor_id().equals(colorId)) {
                matList.add((SaleColorList) fitColorList.get(i));
            }
        }
        CommonDialogBuilder builder = new CommonDialogBuilder(context).setContentLayout(R.layout.dialog_customer);
        builder.setTextById(R.id.et_dialog_name, DataQueries.getLangText("Quantity per pack") + ":");
        // The dialog fills the full width of the screen and lists the matching entries through a
        // ProductFitColorAdapter.
        builder.setupColorSizeList(R.id.lv_cust_from, R.id.tab_dialog_cust, R.id.tv_dialog_from, new ProductFitColorAdapter(context), "color", matList)
                .setDismissOnClick(R.id.btn_dialog_okay)
                .setWidthRatio(1.0f)
                .bindFocusEditText(R.id.et)

                .show();

    }

    public void setStickyTitle() {
        // The header is visible only while the added list is showing and holds at least one
        // product.
        if (add_list_rv.getVisibility() == View.VISIBLE && !orderAddProductAdapter.getProductList().isEmpty()) {
            ll_add_product_sticky.setVisibility(View.VISIBLE);
        } else {
            ll_add_product_sticky.setVisibility(View.GONE);
        }
        // Returns early when there is no row to mirror, for example when stickyPosition is -1
        // because nothing is laid out.
        if (stickyPosition < 0 || orderAddProductAdapter == null || orderAddProductAdapter.getProductList().size() <= 0) {
            return;
        }
        // The position is clamped after items are removed. For example, with 5 products and
        // stickyPosition 7 it becomes 4.
        if (stickyPosition > orderAddProductAdapter.getProductList().size() - 1) {
            stickyPosition = orderAddProductAdapter.getProductList().size() - 1;
        }
        OrderProductList productList = (OrderProductList) orderAddProductAdapter.getProductList().get(stickyPosition);
        tv_add_product_code.setText(productList.getProduct().getProduct_no());
        // Outside the per-product sale type, the header shows the first summary line and the most
        // frequent color price. Under the per-product type it hides the quantity and shows the
        // product's dml_price.
        if (!OrderItemBuilder.getCurrentSaleType().equals(OrderItemBuilder.PRODUCT_TYPE)) {
            tv_add_product_num.setText((CharSequence) OrderItemBuilder.summarizeProduct(productList).get(0));
            tv_add_product_price.setText(StringUtils.formatNumber(OrderItemBuilder.findMostFrequentPrice(productList.getColors())) + " " + StringUtils.getCurrencySymbol(SingletonOrder.getInstance().getCurrencyId()));
        } else {
            tv_add_product_num.setVisibility(View.GONE);
            tv_add_product_price.setText(StringUtils.formatNumber(productList.getProduct().getDml_price()) + " " + StringUtils.getCurrencySymbol(SingletonOrder.getInstance().getCurrencyId()));
        }


    }

    public void setViewChangeListener(OrderAddProductPresenter.ViewChangeListener mViewChangeListener) {
        // The adapter must exist already, so initAddList has to run before this is called.
        orderAddProductAdapter.setViewChangeListener(mViewChangeListener);
    }

    public void setAddList(List<OrderProductList> list) {
        // The whole list is logged as JSON.
        AppLogger.print("====setAddList==="+JsonUtils.toJson(list));
        orderAddProductAdapter.setDataList(list); //商品数量属性信息
        // Fit data is built only when none exists yet. It reads each product's fit JSON and
        // concatenates their color/size lists. After that, later calls reuse it until
        // setFitDataList replaces it.
        if (fitColorList != null) {
            orderAddProductAdapter.setFitDataList(fitColorList);
        } else {
            fitColorList = new ArrayList();
            for (OrderProductList item : list) {
                //每个产品的适合尺码信息
                String fitJson = SaleDetailUtil.buildFitJsonForProduct(item.getProduct().getProduct_id());
                ProductFitJs fitJs = JsonUtils.fromJson(fitJson, ProductFitJs.class);
                fitColorList.addAll(SaleDetailUtil.buildColorSizeListNoSkip(fitJs));
            }
            orderAddProductAdapter.setFitDataList(fitColorList);
        }
    }

    public void setAddNum(String count) {
        add_num_tv.setText(count);
    }

    public void setFitDataList(List<SaleColorList> fitDataList) {
        // Stored so that later setAddList calls reuse this data and skip rebuilding it.
        this.fitColorList = fitDataList;
        if (orderAddProductAdapter != null) {
            orderAddProductAdapter.setFitDataList(fitDataList);
        }
    }

    public void setLoadMoreEnable(boolean isEnabled) {
        // Applies only to catalogues that already exist. resetLoadMore runs first; then the footer
        // is either enabled or hidden.
        if (refresh_layout != null && productAddAdapter != null) {
            refresh_layout.resetLoadMore();

            if (isEnabled) {
                refresh_layout.setLoadMoreEnable(isEnabled); //显示加载更多布局
            } else {
                refresh_layout.setLoadMoreShown(isEnabled); //隐藏加载更多布局
            }
        }
        if (refresh_layout2 != null && productViewAdapter != null) {
            refresh_layout2.resetLoadMore();

            if (isEnabled) {
                refresh_layout2.setLoadMoreEnable(isEnabled); //显示加载更多布局
            } else {
                refresh_layout2.setLoadMoreShown(isEnabled); //隐藏加载更多布局
            }
        }

    }

    public void setProductList(List<Product> dataList) {
        // The grid adapter and its listeners are built on the first call only.
        if (productViewAdapter == null) {
            product_grid_rv2.setLayoutManager(LayoutManagerFactory.createGrid(context, 2));
            productViewAdapter = new ProductViewAdapter(context);
            productViewAdapter.setFrom("order");
            productViewAdapter.setProductClick(new ProductViewAdapter.ProductViewClickListener() {
                @Override
                public void onProductClick(String productId) { //打开商品详情
                    openProductInfo(productId);

                }

                @Override
                public void onSelectCountChanged(int dataSize) {

                }
            });
            loadMoreAdapter = new LoadMoreAdapter(productViewAdapter);
            product_grid_rv2.setAdapter(loadMoreAdapter);
            setupProductGrid2Listeners();

        }
        productViewAdapter.setDataList(dataList);
        // If the list catalogue exists, it gets the same data and its listeners are reinstalled.
        if (productAddAdapter != null) {
            setupProductGridListeners();
            productAddAdapter.setDataList(dataList);
        }
        // Runs when list style was restored from preferences and the user has not toggled.
        // isGridMode is set to true, and changeListType flips it back to false, which persists the
        // choice and builds and shows the list catalogue. Because changeListType sets
        // listTypeChanged, this happens at most once.
        if (!isGridMode && !listTypeChanged) {
            isGridMode = !isGridMode;
            changeListType();
        }

        // A single result opens its info panel automatically when ListPermissions.disabled() is
        // true; the id is turned into a string by concatenation.
        if (dataList.size() == 1 && ListPermissions.disabled()) {
            openProductInfo(dataList.get(0).getId() + "");

        }

    }

}
