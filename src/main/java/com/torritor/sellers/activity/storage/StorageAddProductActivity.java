/*
 * Lets the user browse, search and sort products, open one product's details, and build a list of
 * selected products that is handed back when the screen closes. Two tabs share the screen. The
 * product tab shows one of two interchangeable grids, chosen by gridListMode: product_grid_rv with
 * ProductAddAdapter, or product_grid_rv2 with ProductViewAdapter. The selected tab shows
 * add_list_rv, whose sticky header mirrors the first visible row. A StorageAddProductPresenter
 * created in initData does the loading; search edits, sort tabs and scrolling call loadProducts.
 * Public setters such as setProductList, setAddList and setLoadMoreEnable carry results back into
 * the views. Tapping a product opens StorageProductInfoFragment in fl_product_info, and closing it
 * records the product id in orderIdList.
 */
package com.torritor.sellers.activity.storage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.storage.product.StorageProductList;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.fragment.storage.StorageProductInfoFragment;
import com.torritor.sellers.listener.EndlessRecyclerOnScrollListener;
import com.torritor.sellers.recyclerview.OffsetLinearLayoutManager;
import com.torritor.sellers.recyclerview.adapter.LoadMoreAdapter;
import com.torritor.sellers.recyclerview.adapter.ProductAddAdapter;
import com.torritor.sellers.recyclerview.adapter.ProductViewAdapter;
import com.torritor.sellers.recyclerview.adapter.storage.StorageAddProductAdapter;
import com.torritor.sellers.widget.ClearEditText;
import com.torritor.sellers.widget.CommonDialogBuilder;
import com.torritor.sellers.widget.InputConfirmListener;
import com.torritor.sellers.widget.RefreshLayout;
import com.torritor.sellers.widget.SwipeMenuLayout;

import app.settings.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import app.config.FeatureFlags;
import app.config.ListPermissions;

import app.lang.DataQueries;
import app.lang.StorageProductUtils;

import app.presenter.storage.StorageAddProductPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import util.ActivityStack;
import app.util.ClickFilter;
import app.util.PermissionHelper;
import app.util.ResourceUtils;
import util.StringUtils;
import util.ToastUtils;
import app.util.ViewHelper;

import layout.LayoutManagerFactory;

import com.jaeger.library.StatusBarUtil;

import zxing.activity.CaptureActivity;

public class StorageAddProductActivity extends BaseActivity {
    /**
     * EventBus string message. When it arrives, messageEventBus sets syncFinished; the match is by
     * string equality, not identity.
     */
    public static final String IS_SYN_FINISH = "IS_SYN_FINISH";

    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.refresh_layout2)
    RefreshLayout refresh_layout2;
    @BindView(R.id.add_list_rv)
    RecyclerView add_list_rv;
    @BindView(R.id.product_grid_rv)
    RecyclerView product_grid_rv;
    @BindView(R.id.product_grid_rv2)
    RecyclerView product_grid_rv2;
    @BindView(R.id.btn_title_add)
    ImageView btn_title_add;
    @BindView(R.id.iv_create_arrow)
    ImageView iv_create_arrow;
    @BindView(R.id.iv_instock_arrow)
    ImageView iv_instock_arrow;
    @BindView(R.id.iv_product_arrow)
    ImageView iv_product_arrow;
    @BindView(R.id.iv_storage_arrow)
    ImageView iv_storage_arrow;
    @BindView(R.id.iv_sale_num_arrow)
    ImageView iv_sale_num_arrow;
    @BindView(R.id.resoures_search)
    RelativeLayout product_search;
    @BindView(R.id.search_et)
    ClearEditText search_et;
    /**
     * Shown only while neither the info panel nor the selected list is on screen: openProductInfo
     * and showAddList hide it, and removeProductInfoFragment shows it again unless add_list_rv is
     * visible.
     */
    @BindView(R.id.ll_lab)
    View ll_lab;
    @BindView(R.id.ll_filter_product)
    View ll_filter_product;
    @BindView(R.id.ll_filter_sale_num)
    View ll_filter_sale_num;
    @BindView(R.id.ll_filter_storage)
    View ll_filter_storage;
    @BindView(R.id.ll_filter_instock)
    View ll_filter_instock;
    @BindView(R.id.ll_filter_create)
    View ll_filter_create;
    @BindView(R.id.add_tv)
    TextView add_tv;
    @BindView(R.id.product_tv)
    TextView product_tv;
    @BindView(R.id.ll_add_product_sticky)
    LinearLayout ll_add_product_sticky;
    @BindView(R.id.ll_add_product_price)
    LinearLayout ll_add_product_price;
    @BindView(R.id.sml_add_product_sticky)
    SwipeMenuLayout sml_add_product_sticky;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    @BindView(R.id.iv_add_product_clear)
    ImageView iv_add_product_clear;
    @BindView(R.id.tv_add_product_price_tag)
    TextView tv_add_product_price_tag;
    @BindView(R.id.tv_add_product_price)
    TextView tv_add_product_price;
    @BindView(R.id.tv_add_product_delete)
    TextView tv_add_product_delete;
    @BindView(R.id.tv_add_product_num)
    TextView tv_add_product_num;
    @BindView(R.id.tv_add_product_code)
    TextView tv_add_product_code;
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
    @BindView(R.id.add_num_tv)
    TextView add_num_tv;

    @BindView(R.id.fl_product_info)
    FrameLayout fl_product_info;
    @BindView(R.id.ll_storate_product)
    LinearLayout ll_storate_product;

    /**
     * Read from the "mode" extra in initData and may be null; back() compares it with
     * "add".equals, so null counts as not "add".
     */
    private String mode = "";
    /**
     * From the "supplier_id" extra, defaulting to empty; passed to every info fragment as the
     * "supplier_id" argument.
     */
    private String supplierId = "";
    /**
     * Ids of products whose info panel was closed. The contains check in closeProductInfo keeps it
     * free of duplicates. back() attaches it as "orderIdList" only when an info fragment has been
     * created at least once.
     */
    private ArrayList orderIdList = new ArrayList();
    /**
     * Backs the selected list. It is created first in initData, so setAddList, setStickyTitle and
     * setViewChangeListener can rely on it.
     */
    private StorageAddProductAdapter storageAddAdapter;
    /**
     * Adapter of the secondary grid, created on the first setProductList call; null until then.
     */
    private ProductViewAdapter productViewAdapter;
    /**
     * Adapter of the primary grid, created lazily by setupPrimaryGrid; null until the primary grid
     * is first shown.
     */
    private ProductAddAdapter productAddAdapter;
    private StorageAddProductPresenter presenter;
    /**
     * Latest info fragment. removeProductInfoFragment does not clear this field, so after the
     * fragment is removed closeProductInfo and back() can still see it.
     */
    private StorageProductInfoFragment productInfoFragment;

    /**
     * True shows product_grid_rv2 and false shows product_grid_rv. It starts from
     * UserPrefs.isImageType and is saved back on every toggle.
     */
    private boolean gridListMode;
    /**
     * Wrapper of whichever grid was built most recently; setupPrimaryGrid and setProductList each
     * overwrite it.
     */
    private LoadMoreAdapter loadMoreAdapter;
    /**
     * First visible position of the primary grid, updated on every scroll. changeListType uses it
     * to land the secondary grid at the same place.
     */
    private int primaryGridPosition = 0;
    /**
     * First visible position of the secondary grid, used the same way when switching back to the
     * primary grid.
     */
    private int secondaryGridPosition = 0;
    /**
     * First visible index of the selected list. The sticky header, its price editor and both
     * delete actions all act on this row.
     */
    private int addListFirstPosition;
    /**
     * False while the info panel or the selected tab is open; searchFocusChange uses it to decide
     * whether focusing the search box must switch back to the product tab.
     */
    private boolean infoClosed = true;
    private boolean syncFinished = false;
    /**
     * Becomes true on the first toggle, whether the user or setProductList causes it, and stops
     * setProductList from forcing another toggle.
     */
    private boolean listTypeChanged = false;

    /**
     * Remove the product info fragment if present.
     */
    private void removeProductInfoFragment() {
        if (productInfoFragment != null) {
            FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction()
                    .remove(productInfoFragment)
                    .commit();
        }
        // Restores the sort bar only when the selected list is not showing, since the selected tab
        // keeps it hidden.
        if (add_list_rv.getVisibility() != View.VISIBLE) {
            this.ll_lab.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set up the selected-product list with its adapter and sticky header listeners.
     */
    private void setupAddList() {
        // The add list uses a linear manager; onScrolled below casts to LinearLayoutManager to
        // read positions.
        OffsetLinearLayoutManager addListLayoutManager = new OffsetLinearLayoutManager(context);
        add_list_rv.setLayoutManager(addListLayoutManager);
        storageAddAdapter = new StorageAddProductAdapter(context);
        add_list_rv.setAdapter(storageAddAdapter);

        add_list_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Recomputed on each scroll so the header and its click handlers always target the
                // top row.
                addListFirstPosition = layoutManager.findFirstVisibleItemPosition();
                View view = layoutManager.findViewByPosition(addListFirstPosition);
                if (view != null) {
                    int cellHeight = view.getHeight();
                    int stickyHeight = ll_add_product_sticky.getHeight();
                    // Bottom edge of the first row relative to the list. For example, a 120 px row
                    // with top -50 gives 70; with a 100 px header, 100 >= 70, so the header moves
                    // up by 30 px as the next row pushes it. Once the bottom edge passes the
                    // header height, the offset returns to 0.
                    float nextTop = cellHeight + view.getTop();
                    if ((float) stickyHeight >= nextTop) {
                        ll_add_product_sticky.setTranslationY(nextTop - stickyHeight);
                    } else {
                        ll_add_product_sticky.setTranslationY(0);
                    }
                }
                setStickyTitle();
                // Listeners are set again on every scroll event. They read addListFirstPosition
                // when clicked, not when set, so they act on whichever row is first at tap time.
                ll_add_product_price.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editUnitPrice(addListFirstPosition);
                    }
                });
                iv_add_product_clear.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        storageAddAdapter.deleteItem(addListFirstPosition, true);
                    }
                });

                tv_add_product_delete.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The swipe-menu delete closes the menu before deleting, so the header
                        // does not stay open over the next row.
                        sml_add_product_sticky.closeMenu();
                        storageAddAdapter.deleteItem(addListFirstPosition, false);
                    }
                });
            }
        });
    }

    /**
     * Adds two load-more paths for the secondary grid: the RefreshLayout pull listener and an
     * EndlessRecyclerOnScrollListener. Both call presenter.loadProducts with the search text, the
     * first untrimmed and the second trimmed. Each call adds new scroll listeners to the grid, and
     * clearScrollListeners removes them all. The grid must already have its layout manager,
     * because the endless listener casts it at construction. setProductList sets the manager
     * before calling this method.
     */
    private void setupSecondaryGrid() {
        refresh_layout2.setLoadMoreEnable(true);
        refresh_layout2.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadProducts(search_et.getText().toString());
                // After a pull-to-load, the pull is finished and disabled, and the grid scrolls up
                // 1 px. The scroll listener below re-enables loading only on a later downward
                // scroll to the end.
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
                int position = layoutManager.findFirstVisibleItemPosition();
                secondaryGridPosition = position;
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // Index of the last item. Reaching it while dy > 0 means the user scrolled down to
                // the end.
                int size = productViewAdapter.getDataList().size() - 1;
                if (lastVisibleItemPosition == size && dy > 0) {
                    // If the first fully visible item is 0, the whole list fits on screen, so this
                    // grid reports no more data instead of re-enabling loading.
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        refresh_layout2.setLoadMoreEnable(true);
                    } else {
                        refresh_layout2.setHasMore(false);
                    }
                }
            }
        });
        product_grid_rv2.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager) product_grid_rv2.getLayoutManager()) {
            @Override
            public void onScrollChanged(int firstVisibleItemPosition, int lastVisibleItemPosition, int allItemCount) {

            }

            @Override
            public void onLoadMore() {
                String search = search_et.getText().toString().trim();
                presenter.loadProducts(search);
            }
        });
    }

    /**
     * Column labels of the sort bar, looked up by language key through DataQueries.getLangText.
     */
    private void setTagTexts() {
        tv_product_tag.setText(DataQueries.getLangText("Product No."));
        tv_sale_num_tag.setText(DataQueries.getLangText("salesVolume"));
        tv_storage_tag.setText(DataQueries.getLangText("Inventory"));
        tv_instock_tag.setText(DataQueries.getLangText("warehousing"));
        tv_create_tag.setText(DataQueries.getLangText("establish"));
    }

    /**
     * Set up the primary product grid with its adapter and listeners.
     */
    private void setupPrimaryGrid() {
        // Sets the grid manager before setupPrimaryGridListeners, because the endless listener
        // there casts it to LinearLayoutManager when it is built.
        product_grid_rv.setLayoutManager(LayoutManagerFactory.createGrid(context, 2));
        productAddAdapter = new ProductAddAdapter(context);
        productAddAdapter.setProductClick(new ProductAddAdapter.ProductClickListener() {
            @Override
            public void onProductClick(String product_id) {
                openProductInfo(product_id);
            }

            @Override
            public void onSelectCountChanged(int select_num) {
            }
        });
        // Overwrites loadMoreAdapter, which may already hold the secondary grid's wrapper.
        loadMoreAdapter = new LoadMoreAdapter(productAddAdapter);
        product_grid_rv.setAdapter(loadMoreAdapter);
        setupPrimaryGridListeners();

        // The primary grid is built lazily and starts with the data already held by the secondary
        // adapter, if that adapter exists yet; otherwise setProductList fills it later.
        if (productViewAdapter != null) productAddAdapter.setDataList(productViewAdapter.getDataList());
    }

    /**
     * Set up or refresh refresh-layout and EndlessRecyclerOnScrollListener-based load-more
     * listeners for the primary product grid.
     */
    private void setupPrimaryGridListeners() {
        refresh_layout.setLoadMoreEnable(true);
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadProducts(search_et.getText().toString());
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
                int position = layoutManager.findFirstVisibleItemPosition();
                primaryGridPosition = position;
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // Same end-of-list test as the secondary grid. Here a list that fits on screen
                // disables the pull, where the secondary grid calls setHasMore(false).
                int size = productAddAdapter.getDataList().size() - 1;
                if (lastVisibleItemPosition == size && dy > 0) {
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        refresh_layout.setLoadMoreEnable(true);
                    } else {
                        refresh_layout.setLoadMoreEnable(false);
                    }
                }
            }
        });
        product_grid_rv.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager) product_grid_rv.getLayoutManager()) {
            @Override
            public void onScrollChanged(int firstVisibleItemPosition, int lastVisibleItemPosition, int allItemCount) {

            }

            @Override
            public void onLoadMore() {
                String search = search_et.getText().toString().trim();
                presenter.loadProducts(search);
            }
        });
    }

    /**
     * Restores the saved sort tab and then, through selectType, starts the first product load. It
     * needs the presenter, which is why initData creates the presenter first. A saved 0 gives type
     * 1 on the product tab. Any other value flips its lowest bit: 3 becomes 2 and 4 becomes 5. The
     * ranges map value pairs to tabs: 0–1 product, 2–3 sales, 4–5 inventory, 6–7 warehousing, 8–9
     * creation. 10 or more selects no tab and so triggers no load here.
     */
    private void restoreFilterSelection() {
        if (UserPrefs.getProductSortTab() == 0) {
            presenter.setType(1);
            selectType(ll_filter_product);
        } else {
            int i = UserPrefs.getProductSortTab();
            int sortType = i % 2 != 0 ? i - 1 : i + 1;
            presenter.setType(sortType);
            if (sortType < 2) {
                selectType(ll_filter_product);
            } else if (sortType >= 2 && sortType < 4) {
                selectType(ll_filter_sale_num);
            } else if (sortType >= 4 && sortType < 6) {
                selectType(ll_filter_storage);
            } else if (sortType >= 6 && sortType < 8) {
                selectType(ll_filter_instock);
            } else if (sortType >= 8 && sortType < 10) {
                selectType(ll_filter_create);
            }
        }
    }

    /**
     * Show the "select product" tab, hiding the "selected" tab and restoring grid visibility.
     */
    private void showProductTab(boolean keepSearchFocus, boolean refresh) {
        infoClosed = true;

        hideStickyHeader();

        removeProductInfoFragment();

        if (!keepSearchFocus) {
            search_et.clearFocus();
        }
        ViewHelper.setBackgroundDrawable(product_tv, R.drawable.tab_left_selected);
        ViewHelper.setBackgroundDrawable(add_tv, R.drawable.tab_right_unselected);
        ViewHelper.setTextColor(product_tv, R.color.selected_text);
        ViewHelper.setTextColor(add_tv, R.color.unselected_text);
        if (gridListMode) {
            refresh_layout2.setVisibility(View.VISIBLE);
            product_grid_rv2.setVisibility(View.VISIBLE);
            refresh_layout.setVisibility(View.GONE);
            product_grid_rv.setVisibility(View.GONE);
        }else{
            refresh_layout.setVisibility(View.VISIBLE);
            product_grid_rv.setVisibility(View.VISIBLE);
            refresh_layout2.setVisibility(View.GONE);
            product_grid_rv2.setVisibility(View.GONE);
        }
        fl_product_info.setVisibility(View.GONE);
        add_list_rv.setVisibility(View.GONE);
        if (presenter != null && storageAddAdapter.getDataList().size() > 0 && refresh) {
            presenter.clearDittoFlags(true);
        }
    }

    /**
     * id is an index into the selected list, not a product id. The hint shows the current price:
     * the product's dml price when the storage type is PRODUCT_TYPE, otherwise the most common
     * price among its colors. On confirm, the presenter stores the text. The header price is
     * rewritten at once only if that row is still the first visible one; otherwise setStickyTitle
     * renders it on the next scroll.
     */
    public void editUnitPrice(final int id) {
        String s = StorageProductUtils.getStorageType().equals(StorageProductUtils.PRODUCT_TYPE)
                ? storageAddAdapter.getDataList().get(id).getProduct().getDml_price()
                : StorageProductUtils.mostCommonPrice(storageAddAdapter.getDataList().get(id).getColors());
        CommonDialogBuilder commonDialogBuilder = new CommonDialogBuilder(context);
        commonDialogBuilder.setContentLayout(R.layout.dialog_add_unit_price)
                .setTextById(R.id.title, DataQueries.getLangText("Please enter unit price"))
                .setTextById(R.id.cancel, DataQueries.getLangText("Cancel"))
                .setTextById(R.id.confirm, DataQueries.getLangText("Confirm"))
                .setHint(R.id.et_unit_price, StringUtils.formatUnitPrice(s))
                .setDismissOnClick(R.id.cancel)
                .setMaxPriceFilter(R.id.et_unit_price, Float.MAX_VALUE)
                .setInputConfirm(R.id.et_unit_price, R.id.confirm, new InputConfirmListener() {
                    @Override
                    public void onConfirm(View v, String text) {
                        presenter.setProductPrice(id, text);
                        if (addListFirstPosition == id) {
                            tv_add_product_price.setText(StringUtils.formatUnitPrice(text) + " " + StringUtils.getCurrencySymbol(presenter.getCurrencyId(id)));
                        }
                    }
                })
                .setWidthRatio(0.7f)
                .bindFocusEditText(R.id.et_unit_price)
                .show();
    }

    /**
     * Removes every scroll listener on both grids, including those from the setup methods.
     * Scroll-driven load-more stops until those setups run again.
     */
    public void clearScrollListeners() {
        product_grid_rv.clearOnScrollListeners();
        product_grid_rv2.clearOnScrollListeners();
    }

    /**
     * Expects a "type" extra: a null value would make the string switch throw
     * NullPointerException. Only "AddColorSize" is forwarded, and only when an info fragment
     * exists.
     */
    public void onColorSizeResult(Intent data) {
        String type = data.getStringExtra("type");
        switch (type) {
            case "AddColorSize":
                if (productInfoFragment != null) productInfoFragment.handleColorSizeResult(data);
                break;
            default:
                break;
        }
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void hideStickyHeader() {
        ll_add_product_sticky.setVisibility(View.GONE);
    }

    /**
     * Builds a new fragment on each call and replaces whatever fl_product_info held, under a fixed
     * tag. Focus is cleared and the keyboard hidden first so the search box does not stay active
     * behind the panel.
     */
    public void openProductInfo(String productId) {
        infoClosed = false;
        this.search_et.clearFocus();
        ViewHelper.hideKeyboard(this, search_et);
        productInfoFragment = new StorageProductInfoFragment();
        Bundle b = new Bundle();
        b.putString("product_id", productId);
        b.putString("supplier_id", supplierId);
        productInfoFragment.setArguments(b);
        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction()
                .replace(
                        fl_product_info.getId(),
                        productInfoFragment,
                        "ProductInfoDataFragment2"
                )
                .commit();
        fl_product_info.setVisibility(View.VISIBLE);
        this.ll_lab.setVisibility(View.GONE);
    }

    /**
     * The order matters. The fragment is removed first, then the still-set productInfoFragment
     * field supplies the id recorded in orderIdList, and then the presenter refreshes its view. If
     * the selected list is visible, the product tab is restored without clearing ditto flags.
     */
    public void closeProductInfo() {
        infoClosed = true;
        fl_product_info.setVisibility(View.GONE);
        ViewHelper.setEditFocus(this.search_et);
        ViewHelper.showKeyboard(context, this.search_et);
        removeProductInfoFragment();

        if (this.productInfoFragment != null) {
            String productId = productInfoFragment.getProductId();
            if (!orderIdList.contains(productId)) {
                orderIdList.add(productId);
            }
        }
        presenter.refreshView();

        if (add_list_rv.getVisibility() == View.VISIBLE) {
            showProductTab(true, false);
        }
    }

    /**
     * Acts only on grids already built. It re-adds their listeners and scrolls each back to the
     * top after a 300 ms delay, not at once.
     */
    public void resetScrollPositions() {
        if (refresh_layout != null && productAddAdapter != null) {
            setupPrimaryGridListeners();
            product_grid_rv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    product_grid_rv.scrollToPosition(0);
                }
            }, 300);
        }
        if (refresh_layout2 != null && productViewAdapter != null) {
            setupSecondaryGrid();
            product_grid_rv2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    product_grid_rv2.scrollToPosition(0);
                }
            }, 300);
        }
    }

    /**
     * ClickFilter drops repeated taps. The new product's id comes back in onActivityResult under
     * ADD_PRODUCT_CODE and opens its info panel.
     */
    @OnClick
    void addProduct() {
        if (!ClickFilter.isDoubleClick()) {
            Intent intent = new Intent(this, ProductEditActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("mode", "add");
            bundle.putString("from", "storage");
            intent.putExtras(bundle);
            startActivityForResult(intent, RequestCode.ADD_PRODUCT_CODE);
        }
    }

    /**
     * In "add" mode, StorageEditActivity starts with the collected ids. Otherwise they are
     * returned as RESULT_OK data. finish() sits outside the double-click check, so a filtered tap
     * still closes the screen, only without starting an activity or setting a result.
     */
    @OnClick
    void back() {
        if (!ClickFilter.isDoubleClick()) {
            if ("add".equals(mode)) {
                Intent intent = new Intent(this, StorageEditActivity.class);
                if (productInfoFragment != null) {
                    intent.putStringArrayListExtra("orderIdList", orderIdList);
                }
                intent.putExtra("mode", "add");
                startActivity(intent);

            } else {
                Intent intent = new Intent();
                if (productInfoFragment != null) {
                    intent.putStringArrayListExtra("orderIdList", orderIdList);
                }
                setResult(RESULT_OK, intent);
            }
        }
        finish();
    }

    /**
     * Flips and saves the grid mode and swaps the sort icon. While the selected list is visible it
     * returns after the icon change and leaves grid visibility to showProductTab. Switching to the
     * primary grid builds it on first use.
     */
    @OnClick
    public void changeListType() {
        listTypeChanged = true;
        gridListMode = !gridListMode;
        UserPrefs.setImageType(gridListMode);
        if (gridListMode) {
            ViewHelper.setImageDrawable(iv_sort, R.mipmap.product_sort_gird_white);
            if (add_list_rv.getVisibility() != View.GONE) return;
            product_grid_rv2.scrollToPosition(primaryGridPosition);
            refresh_layout2.setVisibility(View.VISIBLE);
            product_grid_rv2.setVisibility(View.VISIBLE);
            refresh_layout.setVisibility(View.GONE);
            product_grid_rv.setVisibility(View.GONE);
        } else {
            ViewHelper.setImageDrawable(iv_sort, R.mipmap.product_sort_white);
            if (productAddAdapter == null) {
                setupPrimaryGrid();
            }
            if (add_list_rv.getVisibility() != View.GONE) return;
            // The secondary grid may never have scrolled. In that case the primary grid's own last
            // position is reused instead of jumping to the top.
            if (secondaryGridPosition == 0 && primaryGridPosition > 0) {
                secondaryGridPosition = primaryGridPosition;
            }
            product_grid_rv.scrollToPosition(secondaryGridPosition);
            refresh_layout.setVisibility(View.VISIBLE);
            product_grid_rv.setVisibility(View.VISIBLE);
            refresh_layout2.setVisibility(View.GONE);
            product_grid_rv2.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean onBackKey(boolean isDownSearch) {
        back();
        return false;
    }

    @Subscribe
    public void messageEventBus(String msg) {
        if (msg.equals(IS_SYN_FINISH)) {
            syncFinished = true;
        }
    }

    @Override
    protected void initData() {
        setupAddList();
        Bundle bundleCount = getIntent().getExtras();
        if (bundleCount != null) {
            supplierId = bundleCount.getString("supplier_id", "");
            mode = bundleCount.getString("mode");
        }

        presenter = new StorageAddProductPresenter(context);
        presenter.loadProductSales();

        restoreFilterSelection();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request codes: PRODUCT_ADD_CODE comes from the scan screen, 22 from a barcode result, and 41 from
        // creating a product, which then opens the new product's info.
        switch (requestCode) {
            case RequestCode.PRODUCT_ADD_CODE:
                // Redraws the selected list before the presenter refreshes, so rows changed by the
                // scan screen show up.
                storageAddAdapter.notifyDataSetChanged();
                presenter.refreshView();
                break;
            case RequestCode.BARCODE_SCAN_CODE:
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String barCode = bundle.getString("barCode");
                    // A missing extras bundle is skipped; otherwise the presenter looks up the
                    // scanned code.
                    presenter.searchBarcode(barCode);
                }
                break;
            case RequestCode.ADD_PRODUCT_CODE:
                Bundle b = data.getExtras();
                if (b != null) {
                    String productId = b.getString("productId");
                    openProductInfo(productId);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setViewTranslations() {
        product_tv.setText(DataQueries.getLangText("Select product"));
        add_tv.setText(DataQueries.getLangText("Selected product"));

        // The trailing space separates the label from the price text shown beside it.
        tv_add_product_price_tag.setText(DataQueries.getLangText("Unit Price") + " ");
        tv_add_product_delete.setText(DataQueries.getLangText("delete"));

        this.search_et.setHint(DataQueries.getLangText("Product Name / Product Number"));

        setTagTexts();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.colorPrimary), 0);
        EventBus.getDefault().register(this);

        if (!FeatureFlags.canAddProduct()) {
            btn_title_add.setVisibility(View.GONE);
        }

        gridListMode = UserPrefs.isImageType();
        search_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        ViewHelper.setEditFocusShowKeyboard(this.search_et);

        if ("0".equals(UserPrefs.getKeyboardType())) {
            search_et.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }
    @OnClick
    void scanProduct() {
        PermissionHelper.requestCamera(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onDenied() {
                ToastUtils.showToast(DataQueries.getLangText("No permissions"));
            }

            @Override
            public void onGranted() {
                if (ActivityStack.getInstance().peek() instanceof CaptureActivity) {
                    return;
                }
                Intent intent = new Intent(context, StorageAddScanActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("scanMode", 0x0100);
                intent.putExtras(bundle);
                startActivityForResult(intent, RequestCode.PRODUCT_ADD_CODE);
            }
        });
    }

    @OnFocusChange
    void searchFocusChange(final boolean hasFocus) {
        if (hasFocus) {
            ViewHelper.showKeyboard(context, this.search_et);
            if (!infoClosed) {
                showProductTab(true, true);
            }
        }
    }

    @OnTextChanged
    void searchTextChanged(Editable s) {
        if (presenter != null) {
            presenter.resetList();
            presenter.loadProducts(s.toString().trim());
        }
    }

    /**
     * Clears every arrow and label highlight, then marks the tapped tab. Each tab passes an odd
     * type to the presenter: 0, 3, 5, 7 or 9. The arrow shows sort_other when getSortType then
     * equals the tab's even value (0, 2, 4, 6, 8) and sort_up otherwise. The resulting sort type
     * is saved to UserPrefs, which restoreFilterSelection reads on the next start.
     */
    @OnClick(
            value = {
                    R.id.ll_filter_product,
                    R.id.ll_filter_sale_num,
                    R.id.ll_filter_storage,
                    R.id.ll_filter_instock,
                    R.id.ll_filter_create,
            }
    )
    void selectType(View view) {
        // 选中tab后滚动到顶部
        this.product_grid_rv.scrollToPosition(0);
        this.product_grid_rv2.scrollToPosition(0);

        // All five arrows and labels are reset so only the chosen tab stays highlighted.
        this.iv_product_arrow.setVisibility(View.GONE);
        this.iv_sale_num_arrow.setVisibility(View.GONE);
        this.iv_storage_arrow.setVisibility(View.GONE);
        this.iv_instock_arrow.setVisibility(View.GONE);
        this.iv_create_arrow.setVisibility(View.GONE);
        int color = context.getResources().getColor(R.color.colorTextHighLight);
        this.tv_product_tag.setTextColor(color);
        this.tv_sale_num_tag.setTextColor(color);
        this.tv_storage_tag.setTextColor(color);
        this.tv_instock_tag.setTextColor(color);
        this.tv_create_tag.setTextColor(color);
        switch (view.getId()) {
            case R.id.ll_filter_product:
                tv_product_tag.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                iv_product_arrow.setVisibility(View.VISIBLE);
                presenter.setType(0);
                if (presenter.getSortType() == 0) {
                    iv_product_arrow.setBackgroundResource(R.mipmap.sort_other);
                } else {
                    iv_product_arrow.setBackgroundResource(R.mipmap.sort_up);
                }
                break;
            case R.id.ll_filter_sale_num:
                tv_sale_num_tag.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                iv_sale_num_arrow.setVisibility(View.VISIBLE);
                presenter.setType(3);
                if (presenter.getSortType() == 2) {
                    iv_sale_num_arrow.setBackgroundResource(R.mipmap.sort_other);
                } else {
                    iv_sale_num_arrow.setBackgroundResource(R.mipmap.sort_up);
                }
                break;
            case R.id.ll_filter_storage:
                tv_storage_tag.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                iv_storage_arrow.setVisibility(View.VISIBLE);
                presenter.setType(5);
                if (presenter.getSortType() == 4) {
                    iv_storage_arrow.setBackgroundResource(R.mipmap.sort_other);
                } else {
                    iv_storage_arrow.setBackgroundResource(R.mipmap.sort_up);
                }
                break;
            case R.id.ll_filter_instock:
                tv_instock_tag.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                iv_instock_arrow.setVisibility(View.VISIBLE);
                presenter.setType(7);
                if (presenter.getSortType() == 6) {
                    iv_instock_arrow.setBackgroundResource(R.mipmap.sort_other);
                } else {
                    iv_instock_arrow.setBackgroundResource(R.mipmap.sort_up);
                }
                break;
            case R.id.ll_filter_create:
                tv_create_tag.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                iv_create_arrow.setVisibility(View.VISIBLE);
                presenter.setType(9);
                if (presenter.getSortType() == 8) {
                    iv_create_arrow.setBackgroundResource(R.mipmap.sort_other);
                } else {
                    iv_create_arrow.setBackgroundResource(R.mipmap.sort_up);
                }
                break;
            default:
                break;
        }

        UserPrefs.setProductSortTab(presenter.getSortType());//保存product排序类型
        // The list is cleared before loading so results in the new order do not mix with rows
        // already loaded; the search text is passed untrimmed here.
        presenter.resetList();
        String search = search_et.getText().toString();
        presenter.loadProducts(search);
    }

    public void setAddList(List<StorageProductList> endTblList) {
        // Replaces the selected list's data.
        storageAddAdapter.setDataList(endTblList);
    }

    public void setAddNum(String num) {
        add_num_tv.setText(num);
    }

    public void setCurrencyId(String id) {

    }

    /**
     * Only grids that already have an adapter are touched. Each ends its refresh and takes the
     * same has-more flag.
     */
    public void setLoadMoreEnable(boolean isEnable) {
        if (refresh_layout != null && product_grid_rv.getAdapter() != null) {
            refresh_layout.finishRefresh();
            refresh_layout.setHasMore(isEnable);
        }
        if (refresh_layout2 != null && product_grid_rv2.getAdapter() != null) {
            refresh_layout2.finishRefresh();
            refresh_layout2.setHasMore(isEnable);
        }
    }

    /**
     * A single result opens its info directly when ListPermissions.disabled() is true. The first
     * call builds the secondary grid, setting its manager before setupSecondaryGrid for that
     * method's cast. Later calls only replace the data, and both adapters get the same list.
     */
    public void setProductList(List<Product> dataList) {
        if (dataList.size() == 1) {
            if (ListPermissions.disabled()) {
                String productId = dataList.get(0).getId() + "";
                openProductInfo(productId);
            }
        }
        if (productViewAdapter == null) {
            product_grid_rv2.setLayoutManager(LayoutManagerFactory.createGrid(context, 2));
            productViewAdapter = new ProductViewAdapter(context);
            productViewAdapter.setFrom("storage");
            productViewAdapter.setProductClick(new ProductViewAdapter.ProductViewClickListener() {
                @Override
                public void onProductClick(String productId) {
                    openProductInfo(productId);
                }

                @Override
                public void onSelectCountChanged(int select_num) {
                }
            });
            loadMoreAdapter = new LoadMoreAdapter(productViewAdapter);
            product_grid_rv2.setAdapter(loadMoreAdapter);
            setupSecondaryGrid();
        }
        productViewAdapter.setDataList(dataList);
        if (productAddAdapter != null) productAddAdapter.setDataList(dataList);
        // Runs at most once, and only while the mode is false and never toggled. Example:
        // gridListMode false is flipped to true, then changeListType flips it back to false, saves
        // false, sets listTypeChanged, builds the primary grid from the data just set, and shows
        // it.
        if (!gridListMode && !listTypeChanged) {
            gridListMode = !gridListMode;
            changeListType();}
    }

    /**
     * Returns early for a negative position, as when nothing is visible, for a missing adapter, or
     * for an empty list. A position past the end is clamped to the last index: for example, 5 with
     * three rows becomes 2.
     */
    public void setStickyTitle() {
        if (addListFirstPosition < 0) {
            return;
        }
        if (storageAddAdapter == null) {
            return;
        }
        if (storageAddAdapter.getDataList().size() <= 0) {
            return;
        }
        if (addListFirstPosition > storageAddAdapter.getDataList().size() - 1) {
            addListFirstPosition = storageAddAdapter.getDataList().size() - 1;
        }
        StorageProductList temp = storageAddAdapter.getDataList().get(addListFirstPosition);
        tv_add_product_code.setText(temp.getProduct().getProduct_no());
        // For non-PRODUCT_TYPE storage the count is the first entry of productTotals and the price
        // is the most common color price. For PRODUCT_TYPE the count is hidden and the product's
        // dml price is used. Either way the currency symbol comes from the supplier's currency id.
        if (!StorageProductUtils.getStorageType().equals(StorageProductUtils.PRODUCT_TYPE)) {
            tv_add_product_num.setText(StorageProductUtils.productTotals(temp).get(0));
            tv_add_product_price.setText(StringUtils.formatPrice(StorageProductUtils.mostCommonPrice(temp.getColors())) + " " + StringUtils.getCurrencySymbol(temp.getSupplier().getCurrency_id()));
        } else {
            tv_add_product_num.setVisibility(View.GONE);
            tv_add_product_price.setText(StringUtils.formatPrice(temp.getProduct().getDml_price()) + " " + StringUtils.getCurrencySymbol(temp.getSupplier().getCurrency_id()));
        }
    }

    /**
     * Forwards to the selected-list adapter, so it must run after setupAddList.
     */
    public void setViewChangeListener(StorageAddProductPresenter.ViewChangeListener changeListener) {
        storageAddAdapter.setViewChangeListener(changeListener);
    }

    @OnClick
    void showAddList() {
        if (UserPrefs.hasRolePrice3()) {
            ll_add_product_price.setVisibility(View.VISIBLE);
        } else {
            ll_add_product_price.setVisibility(View.GONE);
        }

        infoClosed = false;
        this.search_et.clearFocus();
        ViewHelper.setBackgroundDrawable(product_tv, R.drawable.tab_left_unselected);
        ViewHelper.setBackgroundDrawable(add_tv, R.drawable.tab_right_selected);
        ViewHelper.setTextColor(product_tv, R.color.unselected_text);
        ViewHelper.setTextColor(add_tv, R.color.selected_text);
        this.add_list_rv.setVisibility(View.VISIBLE);
        this.refresh_layout.setVisibility(View.GONE);
        this.product_grid_rv.setVisibility(View.GONE);
        this.refresh_layout2.setVisibility(View.GONE);
        this.product_grid_rv2.setVisibility(View.GONE);
        this.fl_product_info.setVisibility(View.GONE);
        removeProductInfoFragment();
        if (storageAddAdapter != null && storageAddAdapter.getDataList().size() > 0)
            ll_add_product_sticky.setVisibility(View.VISIBLE);
        this.ll_lab.setVisibility(View.GONE);
    }

    @OnClick
    void showProductList() {
        showProductTab(false, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_storage_add_product;
    }
}
