/*
 * Shows a dialog where the user searches, sorts and picks a product, then either hands the pick to
 * the host activity as a filter or opens a cart fragment for it beside the list. A
 * ProductListLoader built with this fragment loads pages for the current search text and sort
 * type. setProductList feeds each result into two adapters, one for product_grid_rv and one for
 * product_grid_rv2, and isListMode decides which list is visible. Typing is debounced on handler,
 * sort tabs reset and reload the loader, and the cart held in currentFragment can block closing
 * the dialog or focusing the search box.
 */
package com.torritor.sellers.fragment.production;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.order.OrderEditActivity;
import com.torritor.sellers.activity.process.ProcessListActivity;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.activity.production.ProductionEditActivity;
import com.torritor.sellers.activity.production.ProductionListActivity;
import com.torritor.sellers.activity.productionSchedule.ProductionScheduleListActivity;
import com.torritor.sellers.activity.sale.SaleEditActivity;
import com.torritor.sellers.activity.sale.SaleEditActivity2;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.fragment.order.OrderShoppingCartFragment;
import com.torritor.sellers.fragment.sale.SaleShoppingCartFragment;
import com.torritor.sellers.listener.EndlessRecyclerOnScrollListener;
import com.torritor.sellers.recyclerview.adapter.LoadMoreAdapter;
import com.torritor.sellers.recyclerview.adapter.ProductAddAdapter;
import com.torritor.sellers.recyclerview.adapter.production.ProductionProductViewAdapter;
import com.torritor.sellers.widget.RefreshLayout;

import app.settings.UserPrefs;

import app.product.detail.ProductListLoader;

import java.util.List;

import app.config.AppConfigHolder;
import app.config.ProductUtils;
import app.config.ProductionOrderFlags;

import app.lang.DataQueries;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import layout.LayoutManagerFactory;

import app.util.ActivityNavigator;
import app.util.ClickFilter;
import util.ToastUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

/**
 * 订单生产中：添加产品弹窗
 */
public class ProductionAddProductFragment extends BaseDialogFragment {
    //同步完成
    public static final String IS_SYN_FINISH = "IS_SYN_FINISH";

    /**
     * Shown when isListMode is false; productAdapter feeds it through a LoadMoreAdapter, and its
     * scroll position is kept in firstVisibleItem.
     */
    @BindView(R.id.rv_product_grid)
    RecyclerView product_grid_rv;//产品列表
    /**
     * Shown when isListMode is true; productionProductAdapter feeds it, and its scroll position is
     * kept in firstVisibleItem2.
     */
    @BindView(R.id.rv_product_grid2)
    RecyclerView product_grid_rv2;//产品table
    /**
     * Its load-more listener is set in initLoadMore, and it is shown and hidden together with
     * product_grid_rv.
     */
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    /**
     * Plays the same role for product_grid_rv2, with its listener wired in initProductListGrid.
     */
    @BindView(R.id.refresh_layout2)
    RefreshLayout refresh_layout2;
    /**
     * initData hides it when the dialog opens on a given product, so only the cart is in use.
     */
    @BindView(R.id.ll_search)
    LinearLayout product_search;//搜索框
    /**
     * Its text is the query for every loadPage call. Changes are debounced in searchTextChanged,
     * and gaining focus closes the open cart.
     */
    @BindView(R.id.et_search)
    EditText search_et;//搜索框

    /**
     * Tapping it runs changeListType.
     */
    @BindView(R.id.iv_sort)
    ImageView iv_sort;//切换列表类型
    /**
     * Tapping it runs onCancle, which can refuse to close while the cart is not ready.
     */
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;//关闭
    /**
     * Reads "Select product" while no cart is open and shows the product number while one is.
     */
    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;//标题（产品号）
    /**
     * initViews decides its visibility from the host activity and from the insert and oversell
     * settings.
     */
    @BindView(R.id.btn_title_add)
    ImageView btn_title_add;//添加
    /**
     * showProductInfo places the cart fragment here, and resetCartFragment hides it again.
     */
    @BindView(R.id.fl_product_info)
    FrameLayout fl_product_info;//产品信息框
    /**
     * Visible only for the sale and order flows when the barcode setting is "1".
     */
    @BindView(R.id.iv_scan)
    ImageView iv_scan;//扫描二维码

    /**
     * All five tabs share one click handler, selectType, which maps each tab to a fixed loader
     * type.
     */
    @BindView(R.id.ll_filter_product)
    View ll_filter_product;//筛选：产品
    @BindView(R.id.ll_filter_sale_num)
    View ll_filter_sale_num;//筛选：销售
    @BindView(R.id.ll_filter_storage)
    View ll_filter_storage;//筛选：库存
    @BindView(R.id.ll_filter_instock)
    View ll_filter_instock;//筛选：入库
    @BindView(R.id.ll_filter_create)
    View ll_filter_create;//筛选：创建

    @BindView(R.id.tv_product_tag)
    TextView tv_product_tag;//筛选：产品号
    @BindView(R.id.tv_sale_num_tag)
    TextView tv_sale_num_tag;//筛选：销售量
    @BindView(R.id.tv_storage_tag)
    TextView tv_storage_tag;//筛选：库存
    @BindView(R.id.tv_instock_tag)
    TextView tv_instock_tag;//筛选：入库
    @BindView(R.id.tv_create_tag)
    TextView tv_create_tag;//筛选：创建

    /**
     * Only the selected tab's arrow is visible, and its image follows the loader's sort type.
     */
    @BindView(R.id.iv_product_arrow)
    ImageView iv_product_arrow;//iv 升降序
    @BindView(R.id.iv_sale_num_arrow)
    ImageView iv_sale_num_arrow;
    @BindView(R.id.iv_storage_arrow)
    ImageView iv_storage_arrow;
    @BindView(R.id.iv_instock_arrow)
    ImageView iv_instock_arrow;
    @BindView(R.id.iv_create_arrow)
    ImageView iv_create_arrow;

    /**
     * Adapter of product_grid_rv. initProductGrid creates it the first time that list is shown,
     * and setProductList keeps it in step after that.
     */
    private ProductAddAdapter productAdapter;
    /**
     * Adapter of product_grid_rv2, created on the first setProductList call. initProductGrid
     * copies its data so a grid built later starts with the items already loaded.
     */
    private ProductionProductViewAdapter productionProductAdapter;
    /**
     * Holds the load-more wrapper created last, since both initProductGrid and setProductList
     * reassign it.
     */
    private LoadMoreAdapter loadMoreAdapter;
    /**
     * Created in initData before initFilterType, which needs it for setType.
     */
    private ProductListLoader dataPresenter;
    private boolean isListMode;//是否展示商品大图模式
    /**
     * changeListType sets it. Once it is true, setProductList no longer forces the list switch
     * when new data arrives.
     */
    private boolean listTypeChanged = false;//手动切换过模式
    /**
     * Updated by product_grid_rv's scroll listener and used as the scroll target for
     * product_grid_rv2 when switching to it.
     */
    private int firstVisibleItem = 0;//列表的第一项
    /**
     * Posts the debounced search tasks; onDestroyView drops everything still pending on it.
     */
    private Handler handler = new Handler();
    /**
     * The cart fragment last placed by showProductInfo. onCancle, searchFocusChange2 and
     * dispatchIntent check its type.
     */
    private BaseFragment currentFragment;
    /**
     * First visible position of product_grid_rv2, recorded while it scrolls and used by
     * changeListType to place product_grid_rv.
     */
    private int firstVisibleItem2 = 0;
    /**
     * Set to true when the IS_SYN_FINISH event arrives.
     */
    private boolean isSynFinished = false;
    /**
     * The search task scheduled last, kept so the next keystroke can cancel it before it runs.
     */
    private Runnable pendingSearchRunnable;

    /**
     * Also sets the adapters' from value ("production" when empty), picks the cart fragment class
     * and decides whether scanning is offered.
     */
    private String fromType;//判断从哪个页面打开销售/订单=sale,生产=production


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_production_add_product;
    }

    /**
     * Reads the "from" argument, starts product syncing and restores the saved sort tab. It then
     * either opens the cart for a given product_id or prepares the empty search. getArguments()
     * must be non-null here, because both argument reads dereference it.
     */
    @Override
    protected void initData() {
        fromType = getArguments().getString("from");
        // The scan button appears only when the dialog comes from a sale or order page and the
        // barcode flag is "1"; every other case hides it.
        if (("sale".equals(fromType) || "order".equals(fromType)) && ("1".equals(AppConfigHolder.getConfig().getBarcode()))) {
            iv_scan.setVisibility(View.VISIBLE);
        } else {
            iv_scan.setVisibility(View.GONE);
        }

        // The loader must exist before initFilterType, because that method and selectType call
        // setType, reset and loadPage on it.
        dataPresenter = new ProductListLoader(this);

        dataPresenter.setFrom(fromType);
        dataPresenter.syncProducts();//同步数据

        initFilterType();

        // Only an exactly empty product_id leads to the search branch. Any other value, a missing
        // one included, hides the search bar and goes to showProductInfo, which returns at once on
        // null or empty. The "product_edit" type reaches the cart fragment through its arguments.
        if (!"".equals(getArguments().getString("product_id"))) {
            product_search.setVisibility(View.GONE);

            showProductInfo(getArguments().getString("product_id"), "product_edit");
        } else {
            // The keyboard is raised 400 ms after the dialog shows so the window can take focus
            // first. The null check covers the task running after the view is gone.
            getDialog().setOnShowListener(dialog -> search_et.postDelayed(() -> {
                if (search_et != null) {  // 防护性检查
                    search_et.setFocusable(true);
                    search_et.setFocusableInTouchMode(true);
                    search_et.findFocus();
                    search_et.requestFocus();

                    ViewHelper.showKeyboard(activity, search_et);
                }
            }, 400));
        }
    }

    /**
     * 初试布局
     */
    private void initProductGrid() {
        // Builds product_grid_rv as a two-column grid with the same click routing as the other
        // list, then wires its paging. It seeds the grid from productionProductAdapter when data
        // has already arrived. changeListType calls this only while productAdapter is still null.
        product_grid_rv.setLayoutManager(LayoutManagerFactory.createGridLayoutManager(activity, 2));
        productAdapter = new ProductAddAdapter(activity);

        // An empty or missing from value falls back to "production".
        if (TextUtils.isEmpty(fromType)) {
            productAdapter.setFrom("production");
        } else {
            productAdapter.setFrom(fromType);
        }
        productAdapter.setProductClick(new ProductAddAdapter.ProductClickListener() {
            @Override
            public void onSelectCountChanged(int selectCount) {
            }

            @Override
            public void onProductClick(String productId) {
                // Taps in quick succession are dropped so one product is not handled twice.
                if (ClickFilter.isDoubleClick()) {
                    return;
                }

                // Three list screens use the pick as a filter: the intent carries type
                // "product_name_code", the product id as data and its product number as value, and
                // the dialog closes 200 ms later. Any other host opens the cart instead.
                if (getActivity() instanceof ProductionListActivity) {//生产预览-带入筛选数据
                    Intent intent = new Intent();
                    intent.putExtra("type", "product_name_code");
                    intent.putExtra("data", productId);
                    intent.putExtra("value", DataQueries.getProductNo(ValueParser.toLong(productId)));
                    ((ProductionListActivity) getActivity()).handleFilterResult(intent);
                    dismissDelayed();
                } else if (getActivity() instanceof ProcessListActivity) {//工序跟踪-带入筛选数据

                    Intent intent = new Intent();
                    intent.putExtra("type", "product_name_code");
                    intent.putExtra("data", productId);
                    intent.putExtra("value", DataQueries.getProductNo(ValueParser.toLong(productId)));
                    ((ProcessListActivity) getActivity()).handleResult(intent);
                    dismissDelayed();
                } else if (getActivity() instanceof ProductionScheduleListActivity) {//生产排期-带入筛选数据

                    Intent intent = new Intent();
                    intent.putExtra("type", "product_name_code");
                    intent.putExtra("data", productId);
                    intent.putExtra("value", DataQueries.getProductNo(ValueParser.toLong(productId)));
                    ((ProductionScheduleListActivity) getActivity()).handleFilterResult(intent);
                    dismissDelayed();
                } else {
                    showProductInfo(productId, "");
                }
            }

        });
        // Wrapping the adapter lets the list show a load-more footer.
        loadMoreAdapter = new LoadMoreAdapter(productAdapter);
        product_grid_rv.setAdapter(loadMoreAdapter);

        initLoadMore();
        // When data has already arrived, the new grid starts from the same items instead of
        // staying empty until the next load.
        if (productionProductAdapter != null) {
            productAdapter.setDataList(productionProductAdapter.getDataList());
        }
    }

    /**
     * 初始化加载更多
     */
    private void initLoadMore() {
        // Wires paging for product_grid_rv. A pull-to-load on refresh_layout and an endless scroll
        // listener both call loadPage with the current search text, the first with the raw text
        // and the second with the trimmed text.
        refresh_layout.setLoadMoreEnable(true);
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                dataPresenter.loadPage(search_et.getText().toString());
                // After the next page is requested, the indicator stops and pull-to-load is
                // switched off until setLoadMoreEnable turns it back on. Scrolling up by one pixel
                // moves the list off its very end.
                refresh_layout.stopLoadMore();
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
                // The cast holds because initProductGrid gives this list a grid layout manager.
                // Only the first visible position is kept, for changeListType.
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = productAdapter.getDataList().size();
            }
        });

        // GridLayoutManager extends LinearLayoutManager, so the grid's manager can be handed to
        // the endless listener. Its onLoadMore asks for the next page with the trimmed search
        // text.
        product_grid_rv.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager) product_grid_rv.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                dataPresenter.loadPage(search_et.getText().toString().trim());
            }

            @Override
            public void onScrollChanged(int dx, int dy, int visibleItemCount) {

            }
        });

    }

    /**
     * 初始化列表类型
     */
    private void initFilterType() {
        // Restores the tab that selectType saved. A saved 0 sets loader type 1 and selects the
        // product tab. Any other value has its parity flipped, odd down by one and even up by one,
        // and the result picks a tab by pairs: 0–1 product, 2–3 sales, 4–5 stock, 6–7 warehousing,
        // 8–9 creation. For example, 4 becomes 5 (stock) and 7 becomes 6 (warehousing). Results of
        // 10 or more select no tab. selectType then sets the tab's own fixed type and reloads.
        if (UserPrefs.getProductSortTab() == 0) {
            dataPresenter.setType(1);

            selectType(ll_filter_product);
        } else {
            int type = UserPrefs.getProductSortTab();
            if (type % 2 != 0) {
                type = type - 1;
            } else {
                type = type + 1;
            }
            dataPresenter.setType(type);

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
     * 延时关闭弹框
     **/
    private void dismissDelayed() {
        // Closing waits 200 ms after a filter result is handed to the host activity; the view only
        // serves to post the delayed task.
        tv_product_tag.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 200);
    }

    /**
     * 重置右侧的Fragment
     */
    private void resetCartFragment() {
        // Runs when the search box gains focus. It removes the cart from fl_product_info, restores
        // the default title and hides the container, so the list is in full view.
        if (currentFragment != null) {
            getChildFragmentManager().beginTransaction().remove(currentFragment).commit();
        }
        tv_title_tag.setText(DataQueries.getLangText("Select product"));
        fl_product_info.setVisibility(View.GONE);
    }

    /**
     * Wires paging and position tracking for product_grid_rv2 the same way initLoadMore does for
     * product_grid_rv. It runs when productionProductAdapter is first created and again from
     * refreshListState.
     */
    private void initProductListGrid() {

        refresh_layout2.setLoadMoreEnable(true);
        refresh_layout2.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                dataPresenter.loadPage(search_et.getText().toString());
                refresh_layout2.stopLoadMore();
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
                // LinearLayoutManager also covers the grid manager that setProductList installs.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                firstVisibleItem2 = layoutManager.findFirstVisibleItemPosition();
            }
        });

        product_grid_rv2.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager) product_grid_rv2.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                dataPresenter.loadPage(search_et.getText().toString().trim());
            }

            @Override
            public void onScrollChanged(int dx, int dy, int visibleItemCount) {

            }
        });
    }


    /**
     * Registers for EventBus messages, sets the localized texts, decides whether the add button
     * shows, reads the saved list mode and configures the search keyboard. onDestroyView undoes
     * the registration.
     */
    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initTexts();
        // These three editing hosts show the add button, but the rules below can still hide it.
        if (getActivity() instanceof ProductionEditActivity || getActivity() instanceof SaleEditActivity2 || getActivity() instanceof SaleEditActivity) {
            ViewHelper.setVisibleOrGone(btn_title_add, true);
        }

        // Without product insert permission the button is hidden for every host. With it, a sale
        // editor shows the button only when overselling is allowed, an order editor always shows
        // it, and other hosts keep the earlier setting.
        if (!ProductionOrderFlags.canProductInsert()) {
            btn_title_add.setVisibility(View.GONE);
        }else {
            if (getActivity() instanceof SaleEditActivity) {
                if(ProductUtils.isOversellAllowed()){
                    btn_title_add.setVisibility(View.VISIBLE);
                }else {
                    btn_title_add.setVisibility(View.GONE);
                }
            }
            if (getActivity() instanceof OrderEditActivity) {
                btn_title_add.setVisibility(View.VISIBLE);
            }
        }

        // Only the saved mode is read here; the switch itself happens later, when setProductList
        // calls changeListType if this is false.
        isListMode = UserPrefs.isImageType();

        // When the keyboard setting is "0", setRawInputType requests a number keyboard without
        // changing the field's text transformation.
        search_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        String keyBoardType = UserPrefs.getKeyboardType();
        if ("0".equals(keyBoardType)) {
            search_et.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * 接收事件
     *
     * @param message
     */
    @Subscribe
    public void messageEventBus(String message) {
        // Only the IS_SYN_FINISH string sets isSynFinished to true. Every other message is
        // ignored, and nothing here sets the flag back.
        if (message.equals(IS_SYN_FINISH)) {
            isSynFinished = true;
        }
    }

    /**
     * Any result other than RESULT_OK is ignored, a cancelled product creation included.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // ADD_PRODUCT_CODE is the request code used by addProduct; the new product's cart opens as soon as it is
        // saved.
        if (requestCode == RequestCode.ADD_PRODUCT_CODE) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                showProductInfo(extras.getString("productId"), "");
            }
        }
    }

    /**
     * 显示右侧购物车
     *
     * @param product_id
     */
    public void showProductInfo(String product_id, String t) {
        // Opens the cart for product_id beside the list. The search box loses focus, the keyboard
        // closes, the title shows the product number, and a new cart chosen by fromType replaces
        // whatever fl_product_info held. The second argument goes to the cart as "product_type";
        // callers here pass "product_edit" when the dialog opened on a product and "" otherwise.
        if (TextUtils.isEmpty(product_id)) return;
        search_et.clearFocus();
        fl_product_info.setVisibility(View.VISIBLE);
        ViewHelper.hideKeyboard(activity, search_et);
        tv_title_tag.setText(DataQueries.getProductNo(ValueParser.toLong(product_id)));
        // "sale" and "order" each have their own cart. Any other from value, null included, uses
        // the production cart.
        if ("sale".equals(fromType)) {
            currentFragment = new SaleShoppingCartFragment();
        } else if ("order".equals(fromType)) {
            currentFragment = new OrderShoppingCartFragment();
        } else {
            currentFragment = new ProductionShoppingCartFragment();
        }

        Bundle bundle = new Bundle();
        bundle.putString("product_id", product_id);
        bundle.putString("product_type", t);
        currentFragment.setArguments(bundle);
        getChildFragmentManager().beginTransaction().replace(fl_product_info.getId(), currentFragment).commit();
    }


    /**
     * 切换图片类型列表
     */
    @OnClick(R.id.iv_sort)
    public void changeListType() {
        // Toggles between the two lists, saves the choice and restores a scroll position in the
        // list being shown. Switching to product_grid_rv2 scrolls it to the grid's first visible
        // item. Switching back builds the grid on first use and scrolls it to product_grid_rv2's
        // first visible item.
        listTypeChanged = true;
        isListMode = !isListMode;

        UserPrefs.setImageType(isListMode);
        if (isListMode) {
            ViewHelper.setImageDrawable(iv_sort, R.mipmap.ic_sort_text_blue);
            product_grid_rv2.scrollToPosition(firstVisibleItem);
            refresh_layout2.setVisibility(View.VISIBLE);
            product_grid_rv2.setVisibility(View.VISIBLE);
            refresh_layout.setVisibility(View.GONE);
            product_grid_rv.setVisibility(View.GONE);
        } else {
            ViewHelper.setImageDrawable(iv_sort, R.mipmap.ic_sort_img_blue);
            if (productAdapter == null) {
                initProductGrid();
            }
            // If product_grid_rv2 was never scrolled, its position is 0, so the grid's own
            // position is reused. With firstVisibleItem 12 and firstVisibleItem2 0, the grid
            // returns to item 12.
            if (firstVisibleItem2 == 0 && firstVisibleItem > 0) {
                firstVisibleItem2 = firstVisibleItem;
            }
            product_grid_rv.scrollToPosition(firstVisibleItem2);
            refresh_layout.setVisibility(View.VISIBLE);
            product_grid_rv.setVisibility(View.VISIBLE);
            refresh_layout2.setVisibility(View.GONE);
            product_grid_rv2.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新后重新加载更多
     */
    public void refreshListState() {
        // Re-wires paging for each list that already has an adapter and scrolls it to the top
        // after 300 ms. The null checks in the delayed tasks cover views that are gone by then.
        if (null != refresh_layout && productAdapter != null) {
            initLoadMore();
            product_grid_rv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (product_grid_rv != null) {
                        product_grid_rv.scrollToPosition(0);
                    }
                }
            }, 300);
        }
        if (null != refresh_layout2 && productionProductAdapter != null) {
            initProductListGrid();
            product_grid_rv2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (product_grid_rv2 != null) {
                        product_grid_rv2.scrollToPosition(0);
                    }
                }
            }, 300);
        }
    }

    /**
     * 添加产品按钮点击，跳转到产品添加页面
     */
    @OnClick(R.id.btn_title_add)
    void addProduct() {
        // Repeated quick taps are ignored so only one product editor opens.
        if (ClickFilter.isDoubleClick()) {
            return;
        }

        // The editor opens in "add" mode with "production" as its origin, whatever fromType this
        // dialog has.
        Intent intent = new Intent(getActivity(), ProductEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mode", "add");
        bundle.putString("from", "production");
        intent.putExtras(bundle);
        // The result comes back through onActivityResult with code ADD_PRODUCT_CODE.
        startActivityForResult(intent, RequestCode.ADD_PRODUCT_CODE);
    }

    /**
     * Every label comes from DataQueries.getLangText with a fixed key, so its text follows the
     * current language table.
     */
    protected void initTexts() {
        search_et.setHint(DataQueries.getLangText("Product Name / Product Number"));
        tv_cancle.setText(DataQueries.getLangText("close"));
        tv_title_tag.setText(DataQueries.getLangText("Select product"));
        initTagTexts();
    }

    private void initTagTexts() {
        tv_product_tag.setText(DataQueries.getLangText("Product No."));
        tv_sale_num_tag.setText(DataQueries.getLangText("salesVolume"));
        tv_storage_tag.setText(DataQueries.getLangText("Inventory"));
        tv_instock_tag.setText(DataQueries.getLangText("warehousing"));
        tv_create_tag.setText(DataQueries.getLangText("establish"));
    }

    /**
     * Cancels any pending debounced search before the view goes, and unregisters from EventBus to
     * match initViews.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Tells the host activity the dialog is gone, unless that activity is finishing. Each of the
     * four host types has its own callback, and super.onDismiss runs last.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if ((getActivity() instanceof SaleEditActivity) && !getActivity().isFinishing()) {
            ((SaleEditActivity) getActivity()).dismissAddProductFragment();
        }
        if ((getActivity() instanceof OrderEditActivity) && !getActivity().isFinishing()) {
            ((OrderEditActivity) getActivity()).closeProductDialog();
        }
        if ((getActivity() instanceof ProductionEditActivity) && !getActivity().isFinishing()) {
            ((ProductionEditActivity) getActivity()).dismissAddProduct();
        }

        if ((getActivity() instanceof ProductionScheduleListActivity) && !getActivity().isFinishing()) {
            ((ProductionScheduleListActivity) getActivity()).dismissAddProduct();
        }

        super.onDismiss(dialog);
    }


    /**
     * Touching the title bar drops search focus and hides the keyboard. Returning false leaves the
     * touch unconsumed for other handlers.
     */
    @OnTouch(R.id.rl_title)
    boolean isTouch(MotionEvent event) {
        searchFocusChange(false);
        return false;
    }

    /**
     * 点击关闭
     */
    @OnClick(R.id.tv_cancle)
    void onCancle() {
        // Search focus is dropped first in every case. Closing is then refused with a toast while
        // a sale cart has no presenter data yet or a production cart's process is not editable;
        // otherwise the dialog is dismissed.
        searchFocusChange(false);


        if (currentFragment != null
                && currentFragment instanceof SaleShoppingCartFragment
                && !((SaleShoppingCartFragment) currentFragment).hasPresenterData()) {
            ToastUtils.showToast(DataQueries.getLangText("price_loading"));
            return;
        }

        if (currentFragment != null && currentFragment instanceof ProductionShoppingCartFragment && !((ProductionShoppingCartFragment) currentFragment).isProcessEditable()) {
            ToastUtils.showToast(DataQueries.getLangText("Please select the next procedure"));
            return;
        }


        dismiss();
    }

    /**
     * 点击扫描
     */
    @OnClick(R.id.iv_scan)
    void openScan(){
        // A sale dialog starts the scanner through ActivityNavigator, and an order dialog asks its
        // OrderEditActivity host to scan. Any other case does nothing.
        if ("sale".equals(fromType)) {
            ActivityNavigator.scanQrCode(getActivity());
        } else if ("order".equals(fromType)) {
            if (getActivity() instanceof OrderEditActivity) {
                ((OrderEditActivity) getActivity()).startScan();
            }
        }
    }

    /**
     * 编辑框编辑前的处理
     *
     * @param focus
     */
    public void searchFocusChange(boolean focus) {
        // Passing true focuses the search box and raises the keyboard 300 ms later; passing false
        // hides the keyboard and clears focus.
        if (focus) {
            ViewHelper.setEditFocus(search_et);
            search_et.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewHelper.showKeyboard(activity, search_et);
                }
            }, 300);
        } else {
            ViewHelper.hideKeyboard(activity, search_et);
            search_et.clearFocus();
        }
    }

    /**
     * 编辑框获取焦点
     *
     * @param focus
     */
    @OnFocusChange(R.id.et_search)
    void searchFocusChange2(boolean focus) {
        // Runs on every focus change of the search box, gained or lost. While the open cart is not
        // ready (the same checks as onCancle), a toast shows, the keyboard is toggled and focus is
        // cleared. Otherwise gaining focus selects all text on focus and closes the cart through
        // resetCartFragment.
        if (currentFragment != null
                && currentFragment instanceof SaleShoppingCartFragment
                && !((SaleShoppingCartFragment) currentFragment).hasPresenterData()) {
            ToastUtils.showToast(DataQueries.getLangText("price_loading"));
            ViewHelper.toggleKeyboard(activity);
            search_et.clearFocus();
            return;
        }

        if (currentFragment != null && currentFragment instanceof ProductionShoppingCartFragment && !((ProductionShoppingCartFragment) currentFragment).isProcessEditable()) {
            ToastUtils.showToast(DataQueries.getLangText("Please select the next procedure"));
            ViewHelper.toggleKeyboard(activity);
            search_et.clearFocus();
            return;
        }

        if (focus) {
            ViewHelper.showKeyboard(activity, search_et);
            search_et.setSelectAllOnFocus(true);
            resetCartFragment();
        }
    }

    /**
     * 编辑框监听
     *
     * @param editable
     */
    @OnTextChanged(R.id.et_search)
    void searchTextChanged(final Editable editable) {
        // Each change cancels the search still waiting and schedules a new one 350 ms later. Only
        // the last text in a burst resets the loader and loads the first page with the trimmed
        // text. Nothing is scheduled before initData creates the loader.
        if (dataPresenter != null) {
            if (pendingSearchRunnable != null) {
                handler.removeCallbacks(pendingSearchRunnable);
            }
            pendingSearchRunnable = new Runnable() {
                @Override
                public void run() {
                    dataPresenter.reset();
                    dataPresenter.loadPage(editable.toString().trim());
                }
            };
            handler.postDelayed(pendingSearchRunnable, 350);
        }
    }

    /**
     * 点击选择产品、销售、库存、入库、创建
     */
    @OnClick({R.id.ll_filter_product, R.id.ll_filter_sale_num, R.id.ll_filter_storage, R.id.ll_filter_instock, R.id.ll_filter_create})
    void selectType(View v) {
        // Both lists jump to the top, because the new order starts from the first page.
        product_grid_rv.scrollToPosition(0);
        product_grid_rv2.scrollToPosition(0);
        iv_product_arrow.setVisibility(View.GONE);
        iv_sale_num_arrow.setVisibility(View.GONE);
        iv_storage_arrow.setVisibility(View.GONE);
        iv_instock_arrow.setVisibility(View.GONE);
        iv_create_arrow.setVisibility(View.GONE);

        tv_product_tag.setTextColor(activity.getResources().getColor(R.color.tab_text_normal));
        tv_sale_num_tag.setTextColor(activity.getResources().getColor(R.color.tab_text_normal));
        tv_storage_tag.setTextColor(activity.getResources().getColor(R.color.tab_text_normal));
        tv_instock_tag.setTextColor(activity.getResources().getColor(R.color.tab_text_normal));
        tv_create_tag.setTextColor(activity.getResources().getColor(R.color.tab_text_normal));

        // Each tab sets a fixed loader type: product 0, sales 3, stock 5, warehousing 7, creation
        // 9. Its arrow points up when getSortType returns the paired even value (0, 2, 4, 6, 8)
        // and down otherwise. For example, the stock tab sets 5 and shows the up arrow only when
        // getSortType returns 4.
        switch (v.getId()) {
            case R.id.ll_filter_product:
                tv_product_tag.setTextColor(activity.getResources().getColor(R.color.app_main_color));
                iv_product_arrow.setVisibility(View.VISIBLE);
                dataPresenter.setType(0);
                if (dataPresenter.getSortType() == 0) {
                    iv_product_arrow.setBackgroundResource(R.mipmap.ic_sort_arrow_up);
                } else {
                    iv_product_arrow.setBackgroundResource(R.mipmap.ic_sort_arrow_down);
                }
                break;
            case R.id.ll_filter_sale_num:
                tv_sale_num_tag.setTextColor(activity.getResources().getColor(R.color.app_main_color));
                iv_sale_num_arrow.setVisibility(View.VISIBLE);
                dataPresenter.setType(3);
                if (dataPresenter.getSortType() == 2) {
                    iv_sale_num_arrow.setBackgroundResource(R.mipmap.ic_sort_arrow_up);
                } else {
                    iv_sale_num_arrow.setBackgroundResource(R.mipmap.ic_sort_arrow_down);
                }
                break;
            case R.id.ll_filter_storage:
                tv_storage_tag.setTextColor(activity.getResources().getColor(R.color.app_main_color));
                iv_storage_arrow.setVisibility(View.VISIBLE);
                dataPresenter.setType(5);
                if (dataPresenter.getSortType() == 4) {
                    iv_storage_arrow.setBackgroundResource(R.mipmap.ic_sort_arrow_up);
                } else {
                    iv_storage_arrow.setBackgroundResource(R.mipmap.ic_sort_arrow_down);
                }
                break;
            case R.id.ll_filter_instock:
                tv_instock_tag.setTextColor(activity.getResources().getColor(R.color.app_main_color));
                iv_instock_arrow.setVisibility(View.VISIBLE);
                dataPresenter.setType(7);
                if (dataPresenter.getSortType() == 6) {
                    iv_instock_arrow.setBackgroundResource(R.mipmap.ic_sort_arrow_up);
                } else {
                    iv_instock_arrow.setBackgroundResource(R.mipmap.ic_sort_arrow_down);
                }
                break;
            case R.id.ll_filter_create:
                tv_create_tag.setTextColor(activity.getResources().getColor(R.color.app_main_color));
                iv_create_arrow.setVisibility(View.VISIBLE);
                dataPresenter.setType(9);
                if (dataPresenter.getSortType() == 8) {
                    iv_create_arrow.setBackgroundResource(R.mipmap.ic_sort_arrow_up);
                } else {
                    iv_create_arrow.setBackgroundResource(R.mipmap.ic_sort_arrow_down);
                }
                break;

        }
        // The sort type is saved for initFilterType to restore next time. The loader is then reset
        // and reloads with the untrimmed search text.
        UserPrefs.setProductSortTab(dataPresenter.getSortType());
        dataPresenter.reset();
        dataPresenter.loadPage(search_et.getText().toString());
    }

    /**
     * 加载更多
     *
     * @param enable
     */
    public void setLoadMoreEnable(boolean enable) {
        // A list is updated only once it has an adapter: autoRefresh runs and the load-more state
        // is set to enable.
        if (refresh_layout != null && product_grid_rv.getAdapter() != null) {
            refresh_layout.autoRefresh();
            refresh_layout.setLoadMoreState(enable);
        }
        if (refresh_layout2 != null && product_grid_rv2.getAdapter() != null) {
            refresh_layout2.autoRefresh();
            refresh_layout2.setLoadMoreState(enable);
        }
    }

    /**
     * 添加产品数据
     *
     * @param products
     */
    public void setProductList(List<Product> products) {
        //初始化布局和数据
        if (productionProductAdapter == null) {
            // The first call builds product_grid_rv2 as a two-column grid with the same click
            // routing as initProductGrid and wires its paging. Later calls reuse it.
            product_grid_rv2.setLayoutManager(LayoutManagerFactory.createGridLayoutManager(activity, 2));
            productionProductAdapter = new ProductionProductViewAdapter(activity);
            if (TextUtils.isEmpty(fromType)) {
                productionProductAdapter.setFrom("production");
            } else {
                productionProductAdapter.setFrom(fromType);
            }

            productionProductAdapter.setProductClick(new ProductionProductViewAdapter.ProductClickListener() {

                @Override
                public void onProductClick(String productId, String productType) {
                    if (ClickFilter.isDoubleClick()) {
                        return;
                    }

                    if (getActivity() instanceof ProductionListActivity) {//生产预览-带入筛选数据
                        Intent intent = new Intent();
                        intent.putExtra("type", "product_name_code");
                        intent.putExtra("data", productId);
                        intent.putExtra("value", DataQueries.getProductNo(ValueParser.toLong(productId)));
                        ((ProductionListActivity) getActivity()).handleFilterResult(intent);
                        dismissDelayed();
                    } else if (getActivity() instanceof ProductionScheduleListActivity) {//生产排期 带入筛选

                        Intent intent = new Intent();
                        intent.putExtra("type", "product_name_code");
                        intent.putExtra("data", productId);
                        intent.putExtra("value", DataQueries.getProductNo(ValueParser.toLong(productId)));
                        ((ProductionScheduleListActivity) getActivity()).handleFilterResult(intent);
                        dismissDelayed();
                    } else if (getActivity() instanceof ProcessListActivity) {//工序跟踪-带入筛选数据

                        Intent intent = new Intent();
                        intent.putExtra("type", "product_name_code");
                        intent.putExtra("data", productId);
                        intent.putExtra("value", DataQueries.getProductNo(ValueParser.toLong(productId)));
                        ((ProcessListActivity) getActivity()).handleResult(intent);
                        dismissDelayed();
                    } else {
                        showProductInfo(productId, "");
                    }
                }

            });
            loadMoreAdapter = new LoadMoreAdapter(productionProductAdapter);
            product_grid_rv2.setAdapter(loadMoreAdapter);
            initProductListGrid();
        }
        // Both adapters receive the same list, and the grid, once built, also has its paging
        // re-wired.
        productionProductAdapter.setDataList(products);
        if (productAdapter != null) {
            productAdapter.setDataList(products);
            initLoadMore();
        }
        // While the saved mode is the grid and the user has not switched yet, the mode is flipped
        // first so changeListType can flip it back. isListMode false becomes true; changeListType
        // sets it to false, builds the grid if needed and shows it. Because changeListType sets
        // listTypeChanged, this happens at most once.
        if (!this.isListMode && !listTypeChanged) {
            this.isListMode = !isListMode;
            changeListType();
        }
    }

    /**
     * 移除滚动监听
     */
    public void clearScrollListeners() {

        // Removes every scroll listener from both lists, the endless loaders included. Scroll
        // paging resumes only after initLoadMore or initProductListGrid adds them again.
        product_grid_rv.clearOnScrollListeners();
        product_grid_rv2.clearOnScrollListeners();
    }

    /**
     * 分发结果
     *
     * @param intent
     */
    public void dispatchIntent(Intent intent) {
        // Passes the intent to the open cart if it is one of the three cart types. With no cart
        // open, null fails each instanceof check and nothing happens. The order cart receives it
        // through a differently named method.
        if (currentFragment instanceof ProductionShoppingCartFragment) {
            ((ProductionShoppingCartFragment) currentFragment).handleResultIntent(intent);
        }
        if (currentFragment instanceof SaleShoppingCartFragment) {
            ((SaleShoppingCartFragment) currentFragment).handleResultIntent(intent);
        }
        if (currentFragment instanceof OrderShoppingCartFragment) {
            ((OrderShoppingCartFragment) currentFragment).handleIntentResult(intent);
        }
    }
}
