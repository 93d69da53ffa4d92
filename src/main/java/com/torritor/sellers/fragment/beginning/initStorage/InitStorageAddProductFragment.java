/*
 * Lets the user search products and pick one for a begin-stock entry. Results show in one of two
 * RecyclerViews, and the chosen product's cart panel shows in a child fragment.
 * InitStorageAddProductPresenter drives paging: the fragment asks it for pages using the current
 * search text, and the presenter calls back setProductList and setLoadMoreEnable. setProductList
 * builds the second list when data first arrives and hands every result list to both adapters,
 * while the grid is built only when the user first switches to it. showProductDetail and
 * hideProductInfo swap an InitStorageAddShopCartFragment in and out, tied to search-box focus, and
 * forwardIntent passes picker results on to it.
 */
package com.torritor.sellers.fragment.beginning.initStorage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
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

import app.initstorage.InitStorageAddProductPresenter;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.fragment.production.BaseDialogFragment;
import com.torritor.sellers.listener.EndlessRecyclerOnScrollListener;
import com.torritor.sellers.recyclerview.adapter.LoadMoreAdapter;
import com.torritor.sellers.recyclerview.adapter.ProductAddAdapter;
import com.torritor.sellers.recyclerview.adapter.ProductViewAdapter;
import com.torritor.sellers.widget.RefreshLayout;

import app.config.InitStorageFlags;

import java.util.List;

import app.lang.DataQueries;

import layout.LayoutManagerFactory;

import app.settings.UserPrefs;

import app.util.ClickFilter;
import app.util.ValueParser;
import app.util.ViewHelper;

/**
 * Dialog for picking a product for a begin-stock entry. It holds two lists over one data set: a
 * grid in product_grid_rv (productAddAdapter) and a second view in product_grid_rv2
 * (productViewAdapter). isListView decides which one is visible, and a selected product opens in
 * fl_product_info.
 */
public class InitStorageAddProductFragment extends BaseDialogFragment {
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.tv_placeholder)
    TextView tv_placeholder;
    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;
    @BindView(R.id.btn_title_add)
    ImageView btn_title_add;
    @BindView(R.id.product_search)
    LinearLayout product_search;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.product_grid_rv)
    RecyclerView product_grid_rv;
    @BindView(R.id.refresh_layout2)
    RefreshLayout refresh_layout2;
    @BindView(R.id.product_grid_rv2)
    RecyclerView product_grid_rv2;
    @BindView(R.id.fl_product_info)
    FrameLayout fl_product_info;
    /**
     * Stays false until the user taps iv_sort. While false, setProductList may switch the view
     * itself once data arrives.
     */
    private boolean hasUserChangedType = false;
    /**
     * Created in initData; searchTextChanged does nothing while this is still null, so text events
     * before initData are ignored.
     */
    private InitStorageAddProductPresenter searchHelper;
    /**
     * Points at the panel most recently created by showProductDetail; each product opened creates
     * a new instance and overwrites this.
     */
    private InitStorageAddShopCartFragment shopCartFragment;

    /**
     * Built on the first setProductList call and shown in product_grid_rv2; null until the first
     * data arrives, so the second-list branches in refreshProductLists and setLoadMoreEnable skip
     * it until then.
     */
    private ProductViewAdapter productViewAdapter;

    /**
     * True shows product_grid_rv2 and hides the grid; false shows product_grid_rv. It is read from
     * UserPrefs in initViews and flipped by changeListType.
     */
    private boolean isListView;

    /**
     * First visible position in each list, kept so that switching views can open at the same
     * product.
     */
    private int listScrollPosition = 0;
    private int listScrollPosition2 = 0;

    /**
     * Built only by initProductGrid, the first time changeListType switches to the grid; several
     * methods test it for null to skip a grid that does not exist yet.
     */
    private ProductAddAdapter productAddAdapter;
    /**
     * Reassigned by whichever adapter was built last, so it only points at that list's wrapper.
     */
    private LoadMoreAdapter loadMoreAdapter;

    /**
     * 初始化商品网格视图
     */
    private void initProductGrid() {
        // Built lazily from changeListType. It reuses productViewAdapter's data if setProductList
        // has already run; otherwise setProductList fills it when the first page arrives.
        product_grid_rv.setLayoutManager(LayoutManagerFactory.createGridLayoutManager(activity, 2));
        productAddAdapter = new ProductAddAdapter(activity);
        productAddAdapter.setFrom("production");
        productAddAdapter.setProductClick(new ProductAddAdapter.ProductClickListener() {
            @Override
            public void onProductClick(String id) {
                // ClickFilter.isDoubleClick screens out a tap that comes too soon after the last
                // one, so one product is not opened twice in a row.
                if (!ClickFilter.isDoubleClick()) {
                    showProductDetail(id, "");
                }
            }

            @Override
            public void onSelectCountChanged(int selectCount) {
            }
        });
        // The RecyclerView gets the LoadMoreAdapter wrapper, not productAddAdapter itself, and
        // this assignment overwrites the shared loadMoreAdapter field.
        loadMoreAdapter = new LoadMoreAdapter(productAddAdapter);
        product_grid_rv.setAdapter(loadMoreAdapter);
        setupProductGridListeners();
        if (productViewAdapter != null) {
            productAddAdapter.setDataList(productViewAdapter.getDataList());
        }
    }

    /**
     * Also called again from refreshProductLists. Each call adds two more scroll listeners unless
     * clearScrollListeners ran first, and each extra EndlessRecyclerOnScrollListener asks for the
     * next page again.
     */
    private void setupProductGridListeners() {
        // Load-more starts enabled here; the first pull-up turns it off again until onScrolled
        // sees the bottom of the list.
        refresh_layout.setLoadMoreEnable(true);
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The pull-up load is one-shot. It finishes right away, turns itself off, and
                // nudges the list up 1px so the footer drops back. onScrolled turns it on again at
                // the bottom.
                searchHelper.loadNextPage(search_et.getText().toString());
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

                GridLayoutManager lm = (GridLayoutManager) recyclerView.getLayoutManager();
                // Saved so changeListType can open the other view at this position.
                listScrollPosition = lm.findFirstVisibleItemPosition();
                int lastCompletelyVisibleItemPosition = lm.findLastVisibleItemPosition();
                // Loading is turned on only when scrolling down onto the last item and the first
                // item is not fully shown, so a list short enough to fit on screen never triggers
                // it.
                if (lastCompletelyVisibleItemPosition == productAddAdapter.getDataList().size() - 1 && dy > 0) {
                    if (lm.findFirstCompletelyVisibleItemPosition() != 0) {
                        refresh_layout.setLoadMoreEnable(true);
                    } else {
                        refresh_layout.setLoadMoreEnable(false);
                    }

                }
            }
        });
        // The cast works because GridLayoutManager extends LinearLayoutManager. This query is
        // trimmed, while the pull-up one above is not.
        product_grid_rv.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager) product_grid_rv.getLayoutManager()) {

            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollY) {
            }

            @Override
            public void onLoadMore() {
                // Both this listener and the pull-up listener call loadNextPage, so one scroll to
                // the end can ask the presenter more than once.
                searchHelper.loadNextPage(search_et.getText().toString().trim());

            }
        });

    }

    /**
     * 移除商品详情并隐藏其容器
     */
    private void hideProductInfo() {
        // Only the child fragment is removed. The reference stays, so forwardIntent can still
        // reach a detached fragment.
        if (shopCartFragment != null) {
            getChildFragmentManager().beginTransaction().remove(shopCartFragment).commit();
        }
        fl_product_info.setVisibility(View.GONE);
    }

    /**
     * Builds the same load-more setup as setupProductGridListeners but for refresh_layout2 and
     * product_grid_rv2, and it records listScrollPosition2. It runs once from setProductList when
     * the list is built and again from refreshProductLists.
     */
    private void setupProductGrid2Listeners() {
        refresh_layout2.setLoadMoreEnable(true);
        refresh_layout2.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                searchHelper.loadNextPage(search_et.getText().toString());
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

                // The layout manager set in setProductList is a GridLayoutManager, which extends
                // LinearLayoutManager, so this cast holds.
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                listScrollPosition2 = lm.findFirstVisibleItemPosition();
                int lastCompletelyVisibleItemPosition = lm.findLastVisibleItemPosition();
                // Checks productViewAdapter's size, and this list shows that adapter.
                if (lastCompletelyVisibleItemPosition == productViewAdapter.getDataList().size() - 1 && dy > 0) {
                    if (lm.findFirstCompletelyVisibleItemPosition() != 0) {
                        refresh_layout2.setLoadMoreEnable(true);
                    } else {
                        refresh_layout2.setLoadMoreEnable(false);
                    }
                }
            }
        });
        product_grid_rv2.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager) product_grid_rv2.getLayoutManager()) {

            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollY) {
            }

            @Override
            public void onLoadMore() {
                searchHelper.loadNextPage(search_et.getText().toString().trim());
            }
        });
    }

    /**
     * Shows the cart panel for one product and replaces any earlier one in the same container. The
     * search box loses focus first, so the focus listener does not hide the panel again. "from" is
     * passed through as product_type.
     */
    public void showProductDetail(String productId, String from) {
        search_et.clearFocus();
        fl_product_info.setVisibility(View.VISIBLE);
        ViewHelper.hideKeyboard(activity, search_et);
        // The title is replaced by the product number, looked up after ValueParser turns the
        // string id into a long.
        tv_title_tag.setText(DataQueries.getProductNo(ValueParser.toLong(productId)));
        shopCartFragment = new InitStorageAddShopCartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId);
        bundle.putString("product_type", from);
        shopCartFragment.setArguments(bundle);
        // commit is asynchronous, so the new child's views are not created by the time this method
        // returns.
        getChildFragmentManager().beginTransaction().replace(fl_product_info.getId(), shopCartFragment).commit();
    }

    /**
     * Each list is refreshed only if it has been built. The 300 ms delay gives the new data time
     * to lay out before scrolling to the top.
     */
    public void refreshProductLists() {
        // 重新设置加载监听并滚动到顶部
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

    @OnClick(R.id.btn_title_add)
    void addProduct() {
        /**
         * 加入防止快速点击的方法
         */
        if (!ClickFilter.isDoubleClick()) {
            Intent intent = new Intent(getActivity(), ProductEditActivity.class);

            Bundle bundle = new Bundle();
            bundle.putString("mode", "add");
            bundle.putString("from", "production");
            intent.putExtras(bundle);

            // ADD_PRODUCT_CODE is matched in onActivityResult to open the newly created product.
            startActivityForResult(intent, RequestCode.ADD_PRODUCT_CODE);
        }
    }

    @OnClick(R.id.iv_sort)
    public void changeListType() {
        // changeListType also runs when setProductList calls it, so the automatic redraw there
        // happens at most once even if the user never taps.
        hasUserChangedType = true;
        isListView = !isListView;
        // The choice is saved, so initViews restores it next time.
        UserPrefs.setImageType(isListView);
        if (isListView) {
            ViewHelper.setImageDrawable(iv_sort, R.mipmap.ic_sort_text_blue);
            // The grid's position is carried over to the other view, not listScrollPosition2.
            product_grid_rv2.scrollToPosition(listScrollPosition);
            refresh_layout2.setVisibility(View.VISIBLE);
            product_grid_rv2.setVisibility(View.VISIBLE);
            refresh_layout.setVisibility(View.GONE);
            product_grid_rv.setVisibility(View.GONE);
        } else {
            ViewHelper.setImageDrawable(iv_sort, R.mipmap.ic_sort_img_blue);
            // The grid is created on first use, so a session that stays in the other view never
            // builds it or its listeners.
            if (productAddAdapter == null) {
                initProductGrid();
            }

            // 列表位置为 0 时沿用网格的滚动位置
            if (listScrollPosition2 == 0 && listScrollPosition > 0) {
                listScrollPosition2 = listScrollPosition;
            }

            product_grid_rv.scrollToPosition(listScrollPosition2);

            refresh_layout.setVisibility(View.VISIBLE);
            product_grid_rv.setVisibility(View.VISIBLE);
            refresh_layout2.setVisibility(View.GONE);
            product_grid_rv2.setVisibility(View.GONE);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_init_storage_add_product;
    }

    @Override
    protected void initData() {
        // The first page is asked for with an empty query before any product_id check. A missing
        // "product_id" argument is not "", so it goes down the detail path.
        searchHelper = new InitStorageAddProductPresenter(this);
        searchHelper.loadNextPage("");
        // When the argument is present and not empty, the search bar is hidden and the panel opens
        // at once for that product with type "product_edit".
        if (!"".equals(getArguments().getString("product_id"))) {
            product_search.setVisibility(View.GONE);
            showProductDetail(getArguments().getString("product_id"), "product_edit");
        }

    }

    @OnTouch({R.id.product_grid_rv, R.id.product_grid_rv2})
    boolean isTouch(MotionEvent event) {
        // Any touch on either list hides the keyboard and clears search focus before the list
        // handles the touch.
        searchFocusChange(false);
        // Returns false so the list still gets the touch and scrolls.
        return false;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        applyLocalizedText();

        ViewHelper.setEditFocus(search_et);
        search_et.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewHelper.showKeyboard(activity, search_et);
            }
        }, 500);
        /**
         * 根据权限是否加号
         */
        if (!InitStorageFlags.isProductInsertAllowed()) {
            btn_title_add.setVisibility(View.GONE);
        }

        // Only the flag is restored here; which list is visible is settled later by setProductList
        // or changeListType.
        isListView = UserPrefs.isImageType();
        //设置搜索框文本类型
        search_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        if ("0".equals(UserPrefs.getKeyboardType())) {
            search_et.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Cancelled or failed results are dropped for every request code before the switch.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Only ADD_PRODUCT_CODE is handled; any other request code does nothing.
        switch (requestCode) {
            case RequestCode.ADD_PRODUCT_CODE:
                // The result intent is assumed non-null when the result is RESULT_OK.
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    String productId = bundle.getString("productId");
                    showProductDetail(productId, "");
                }
                break;
        }

    }

    @OnClick(R.id.tv_cancle)
    void onCancle() {
        // Keyboard and focus are released before the dialog closes.
        searchFocusChange(false);
        dismiss();
    }

    /**
     * Called by code, not by a view event. true focuses the box and shows the keyboard after 300
     * ms; false hides the keyboard and clears focus. Focusing also fires the focus listener, which
     * runs searchFocusChange2.
     */
    public void searchFocusChange(boolean focus) {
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

    @OnFocusChange(R.id.search_et)
    void searchFocusChange2(boolean focus) {
        // Only gaining focus acts: it resets the title, shows the keyboard, closes any open
        // product panel, and turns on select-all for later focus gains. Losing focus does nothing.
        if (focus) {
            tv_title_tag.setText(DataQueries.getLangText("Select product"));
            ViewHelper.showKeyboard(activity, search_et);
            search_et.setSelectAllOnFocus(true);
            hideProductInfo();
        }
    }

    @OnTextChanged(R.id.search_et)
    void searchTextChanged(Editable editable) {
        if (searchHelper != null) {
            // Every edit resets paging and starts again from the first page for the trimmed text.
            searchHelper.reset();
            searchHelper.loadNextPage(editable.toString().trim());
            tv_title_tag.setText(DataQueries.getLangText("Select product"));
        }


    }

    /**
     * Passes the presenter's has-more flag to each list that has been built.
     */
    public void setLoadMoreEnable(boolean isCanLoadMore) {
        // A list that is not built yet is skipped. A grid built later starts with load-more on,
        // from setupProductGridListeners, rather than with this flag.
        if (refresh_layout != null && productAddAdapter != null) {
            refresh_layout.autoRefresh();
            refresh_layout.setLoadMoreEnable(isCanLoadMore);
        }

        if (refresh_layout2 != null && productViewAdapter != null) {
            refresh_layout2.autoRefresh();
            refresh_layout2.setLoadMoreEnable(isCanLoadMore);
        }
    }

    public void setProductList(List<Product> dataList) {
        // On first data this builds the second list once: a 2-column grid layout, the adapter with
        // its click handler, the LoadMoreAdapter wrapper and the listeners.
        if (productViewAdapter == null) {
            product_grid_rv2.setLayoutManager(LayoutManagerFactory.createGridLayoutManager(activity, 2));
            productViewAdapter = new ProductViewAdapter(activity);
            productViewAdapter.setFrom("initStorage");
            productViewAdapter.setProductClick(new ProductViewAdapter.ProductViewClickListener() {
                @Override
                public void onProductClick(String id) {
                    if (!ClickFilter.isDoubleClick()) {
                        showProductDetail(id, "");
                    }
                }

                @Override
                public void onSelectCountChanged(int selectCount) {
                }
            });
            loadMoreAdapter = new LoadMoreAdapter(productViewAdapter);
            product_grid_rv2.setAdapter(loadMoreAdapter);
            setupProductGrid2Listeners();
        }

        // The same dataList goes to both adapters, so the two views always show the same products.
        productViewAdapter.setDataList(dataList);

        if (productAddAdapter != null) {
            productAddAdapter.setDataList(dataList);
        }

        // Runs only until the user toggles. It flips the flag and calls changeListType, which
        // flips it back, so the net effect is redrawing the current view, not changing mode.
        if (!isListView && !hasUserChangedType) {
            isListView = !isListView;
            changeListType();
        }
    }

    /**
     * Removes every scroll listener from both lists, including the endless-scroll ones, so the
     * next setup call starts with none.
     */
    public void clearScrollListeners() {
        // 清除列表滚动事件监听器
        product_grid_rv.clearOnScrollListeners();
        product_grid_rv2.clearOnScrollListeners();
    }

    /**
     * Assumes showProductDetail has run at least once. Otherwise shopCartFragment is null.
     */
    public void forwardIntent(Intent intent) {
        shopCartFragment.handleSelectResult(intent);
    }

    protected void applyLocalizedText() {
        // Runs at the start of initViews; showProductDetail and the search handlers overwrite
        // tv_title_tag later.
        search_et.setHint(DataQueries.getLangText("Product Name / Product Number"));
        tv_cancle.setText(DataQueries.getLangText("Cancel"));
        tv_placeholder.setText(DataQueries.getLangText("Cancel"));
        tv_title_tag.setText(DataQueries.getLangText("Select product"));
    }

}
