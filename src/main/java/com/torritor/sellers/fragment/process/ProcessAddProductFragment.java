/*
 * Lets the user search products for a process step and open one product's cart in an embedded
 * container. Each search edit and each load-more trigger asks ProcessAddProductPresenter for
 * products. Results come back through the public setProductList, which fills two product grids.
 * changeListType shows one grid at a time and stores the choice in UserPrefs. A product can be
 * picked from a grid, come back from the add-product screen, or arrive as a non-empty product_id
 * argument; in each case openProductCart puts a ProcessShoppingCarFragment in fl_product_info and
 * passes this dialog's mode arguments to it. Focusing the search field removes the cart again.
 */
package com.torritor.sellers.fragment.process;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.torritor.sellers.recyclerview.adapter.production.ProductionProductViewAdapter;
import com.torritor.sellers.widget.RefreshLayout;

import app.process.ProcessAddProductPresenter;

import app.settings.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import app.config.ProductionOrderFlags;

import app.lang.DataQueries;

import layout.LayoutManagerFactory;

import app.util.ViewHelper;
import app.util.ClickFilter;

public class ProcessAddProductFragment extends BaseDialogFragment {

    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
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

    @BindView(R.id.ll_lab)
    View ll_lab;

    /**
     * True shows grid 2 (product_grid_rv2) and false shows grid 1 (product_grid_rv). It starts
     * from UserPrefs.isImageType(), and each toggle writes it back.
     */
    private boolean listMode;
    private String processMode;
    private ProcessAddProductPresenter productListPresenter;
    private ProductionProductViewAdapter productionProductAdapter;
    private ProductAddAdapter productAddAdapter;
    /**
     * Both grids' setup code assigns this field, so it holds the wrapper of whichever grid was
     * built last. Each RecyclerView keeps its own wrapper as its adapter.
     */
    private LoadMoreAdapter loadMoreAdapter;
    /**
     * Holds the cart made by the latest openProductCart call. hideCartFragment and
     * forwardCartResult act on it, and it stays set after the cart is removed.
     */
    private ProcessShoppingCarFragment cartFragment;

    /**
     * Set by any call to changeListType, so the one-time switch to grid 1 in setProductList runs
     * only before the first toggle.
     */
    private boolean listTypeChosen = false;

    private String mode = "";
    private String modeType = "";
    private String editProduct = "";
    private int gridPosition = 0;
    private List productList = new ArrayList<>();
    /**
     * Scroll position that grid 1 returns to. changeListType fills it from gridPosition the first
     * time it is still zero while gridPosition is positive.
     */
    private int savedGridPosition=0;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_process_add_product;
    }

    @Override
    protected void initData() {
        // getArguments() is used with no null check, so the fragment must be created with a
        // Bundle. editProduct falls back to "false" and is passed on to the cart unchanged.
        mode = getArguments().getString("mode");
        processMode = getArguments().getString("processMode");
        modeType = getArguments().getString("modeType");
        editProduct = getArguments().getString("editProduct", "false");

        productListPresenter = new ProcessAddProductPresenter(this);
        // Only an empty product_id takes the search branch. Any other value hides the search bar
        // and opens that product's cart marked "product_edit"; a missing key also goes there,
        // because "".equals(null) is false.
        if (!"".equals(getArguments().getString("product_id"))) {
            product_search.setVisibility(View.GONE);
            openProductCart(getArguments().getString("product_id"), "product_edit");
        }else
            productListPresenter.loadProducts("", processMode);

        // The add button stays only in cut mode. initViews also hides it when product insertion is
        // not allowed, so both checks must pass for it to show.
        if(!"cut".equals(processMode)){
            btn_title_add.setVisibility(View.GONE);
        }
    }

    @OnTouch({R.id.product_grid_rv,R.id.product_grid_rv2})
    boolean isTouch(MotionEvent event){
        searchFocusChange(false);
        return false;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        ll_lab.setVisibility(View.GONE);
        setLocalizedTexts();
        ViewHelper.setEditFocus(search_et);
        search_et.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewHelper.showKeyboard(activity, search_et);
            }
        }, 500);

        if (!ProductionOrderFlags.canProductInsert()) {
            btn_title_add.setVisibility(View.GONE);
        }

        // This only seeds the grid choice; setProductList may still switch to grid 1 when the
        // first data arrives if the user has not toggled yet.
        listMode = UserPrefs.isImageType();
        search_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        // Keyboard type "0" in UserPrefs swaps in a numeric keyboard. setRawInputType changes only
        // the keyboard shown, not how the text is handled.
        if ("0".equals(UserPrefs.getKeyboardType())) {
            search_et.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    protected void setLocalizedTexts() {
        search_et.setHint(DataQueries.getLangText("Product Name / Product Number"));
        tv_cancle.setText(DataQueries.getLangText("Cancel"));
        tv_title_tag.setText(DataQueries.getLangText("Select product"));
    }

    @OnFocusChange(R.id.search_et)
    void searchFocusChange2(boolean hasFocus) {
        if (hasFocus) {
            ViewHelper.showKeyboard(activity, search_et);
            search_et.setSelectAllOnFocus(true);
            hideCartFragment();
            tv_title_tag.setText(DataQueries.getLangText("Select product"));
        }else{
            ViewHelper.hideKeyboard(activity,search_et);
            search_et.clearFocus();
        }
    }

    /**
     * Called with false from isTouch and onCancle. With true it focuses the field through
     * ViewHelper and opens the keyboard 300 ms later.
     */
    public void searchFocusChange(boolean hasFocus) {
        if (hasFocus) {
            ViewHelper.setEditFocus(search_et);
            search_et.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ViewHelper.showKeyboard(activity, search_et);
                }
            }, 300);
        }else{
            ViewHelper.hideKeyboard(activity,search_et);
            search_et.clearFocus();
        }
    }

    @OnTextChanged(R.id.search_et)
    void searchTextChanged(Editable editable) {
        if (productListPresenter != null) {
            productListPresenter.getBindList();
            productListPresenter.loadProducts(editable.toString().trim(),processMode);
        }
    }


    @OnClick(R.id.tv_cancle)
    void onCancle() {
        searchFocusChange(false);
        dismiss();
    }

    @OnClick(R.id.btn_title_add)
    void addProduct() {
        if (!ClickFilter.isDoubleClick()) {
            Intent intent = new Intent(getActivity(), ProductEditActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("mode", "add");
            bundle.putString("from", "production");
            intent.putExtras(bundle);
            // Request code ADD_PRODUCT_CODE is matched in onActivityResult to open the new product's cart.
            startActivityForResult(intent, RequestCode.ADD_PRODUCT_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case RequestCode.ADD_PRODUCT_CODE:// 添加成品
                        Bundle skipBundle = data.getExtras();
                        if (skipBundle != null) {
                            openProductCart(skipBundle.getString("productId"),"");
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Toggles between the two grids and saves the choice. The second grid's adapter is built
     * lazily on first use and copies the data from productionProductAdapter once setProductList
     * has made it.
     */
    @OnClick(R.id.iv_sort)
    public void changeListType(){
        listTypeChosen = true;
        listMode = !listMode;
        UserPrefs.setImageType(listMode);
        // Grid 2's adapter already exists once setProductList has run, so this branch only shows
        // that grid and scrolls it to gridPosition.
        if (listMode) {
            ViewHelper.setImageDrawable(iv_sort, R.drawable.img_cpfl);
            product_grid_rv2.scrollToPosition(gridPosition);



            refresh_layout2.setVisibility(View.VISIBLE);
            product_grid_rv2.setVisibility(View.VISIBLE);

            refresh_layout.setVisibility(View.GONE);
            product_grid_rv.setVisibility(View.GONE);

        } else {
            ViewHelper.setImageDrawable(iv_sort, R.drawable.img_cpfl2);
            if(productAddAdapter==null)
                setupProductGrid();

            // gridPosition is copied only while savedGridPosition is still zero. For example,
            // gridPosition 12 with savedGridPosition 0 gives 12, and later toggles keep 12.
            if(savedGridPosition==0&&gridPosition>0)
                savedGridPosition = gridPosition;
            product_grid_rv.scrollToPosition(savedGridPosition);

            refresh_layout.setVisibility(View.VISIBLE);
            product_grid_rv.setVisibility(View.VISIBLE);

            refresh_layout2.setVisibility(View.GONE);
            product_grid_rv2.setVisibility(View.GONE);

        }
    }

    /**
     * 设置产品列表
     *
     * @param productList
     */
    public void setProductList(List<Product> productList) {
        this.productList = productList;
        if (productionProductAdapter == null) {
            product_grid_rv2.setLayoutManager(LayoutManagerFactory.create(activity, 2));
            productionProductAdapter = new ProductionProductViewAdapter(activity);
            productionProductAdapter.setFrom("process");
            productionProductAdapter.setProductClick(new ProductionProductViewAdapter.ProductClickListener() {
                @Override
                public void onProductClick(String productId, String image) {
                    if (!ClickFilter.isDoubleClick()) {
                        openProductCart(productId,"");
                    }
                }
            });
            // The wrapper adds the load-more footer. setupGrid2LoadMore casts the layout manager
            // set above, so it must come after setLayoutManager.
            loadMoreAdapter = new LoadMoreAdapter(productionProductAdapter);
            product_grid_rv2.setAdapter(loadMoreAdapter);
            setupGrid2LoadMore();
        }
        productionProductAdapter.setDataList(productList);
        if (productAddAdapter != null) {
            productAddAdapter.setDataList(productList);
        }

        // With listMode false before any toggle, it is flipped to true so that changeListType
        // flips it back to false. That stores false, builds grid 1 and shows it, and sets
        // listTypeChosen so later pages skip this step.
        if(!listMode&&!listTypeChosen){
            listMode=!listMode;
            changeListType();
        }
    }

    /**
     * 打开商品购物车
     */
    public void openProductCart(String productId, String status) {
        search_et.clearFocus();
        fl_product_info.setVisibility(View.VISIBLE);
        ViewHelper.hideKeyboard(activity, search_et);

        cartFragment = new ProcessShoppingCarFragment();
        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId); //产品id
        bundle.putString("product_type", status); //产品type
        bundle.putString("processMode", processMode);
        bundle.putString("mode",mode);
        bundle.putString("modeType",modeType);
        bundle.putString("editProduct",editProduct);
        cartFragment.setArguments(bundle);
        // The 200 ms delay lets the keyboard hide and the container show before the transaction.
        // The runnable is never cancelled, so if the fragment is gone first, it commits nothing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) return;
                getChildFragmentManager().beginTransaction().replace(fl_product_info.getId(), cartFragment, "ProcessShoppingCarFragment").commitAllowingStateLoss();
            }
        }, 200);
    }

    /**
     * 隐藏商品购物车
     */
    private void hideCartFragment() {
        if (cartFragment != null)
            getChildFragmentManager().beginTransaction().remove(cartFragment).commit();

        fl_product_info.setVisibility(View.GONE);
    }

    /**
     * Overwrites the title; searchFocusChange2 puts "Select product" back when the search field
     * regains focus.
     */
    public void setProductName(String product_num) {
        tv_title_tag.setText(product_num);
    }

    /**
     * 设置网格1加载
     */
    private void setupProductGrid() {
        product_grid_rv.setLayoutManager(LayoutManagerFactory.create(activity, 2));
        productAddAdapter = new ProductAddAdapter(activity);
        productAddAdapter.setFrom("production");
        productAddAdapter.setProductClick(new ProductAddAdapter.ProductClickListener() {

            @Override
            public void onProductClick(String productId) {
                if (!ClickFilter.isDoubleClick()) {
                    openProductCart(productId,"");
                }
            }

            @Override
            public void onSelectCountChanged(int num) {

            }
        });
        loadMoreAdapter = new LoadMoreAdapter(productAddAdapter);
        product_grid_rv.setAdapter(loadMoreAdapter);
        setupGrid1LoadMore();

        // Copies from productionProductAdapter once setProductList has made it; called earlier it
        // starts empty and setProductList fills it later.
        if (productionProductAdapter != null)
            productAddAdapter.setDataList(productionProductAdapter.getDataList());
    }

    /**
     * Two triggers fetch the next page: pulling up on refresh_layout, and scrolling near the end
     * of the grid. Both fetch with the current search text, and only while the presenter's
     * loadRelationInfo() returns true.
     */
    private void setupGrid1LoadMore(){
        refresh_layout.setLoadMoreEnable(true);
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (productListPresenter.loadRelationInfo()) {
                    productListPresenter.loadProducts(search_et.getText().toString(), processMode);
                    refresh_layout.finishLoadMore();
                    product_grid_rv.scrollBy(0,-1);
                }
            }
        });

        // The cast needs LayoutManagerFactory to return a LinearLayoutManager or a subclass of it,
        // or it throws ClassCastException. Each call adds one more scroll listener; refreshGrids
        // calls this method again, and clearScrollListeners removes every listener from both
        // grids.
        product_grid_rv.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager) product_grid_rv.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                if (productListPresenter.loadRelationInfo()) {
                    productListPresenter.loadProducts(search_et.getText().toString().trim(), processMode);
                }
            }

            @Override
            public void onScrollChanged(int firstVisibleItem, int dx, int dy) {

            }
        });
    }
    /**
     * Same two triggers as setupGrid1LoadMore, wired to refresh_layout2 and product_grid_rv2.
     */
    private void setupGrid2LoadMore(){
        refresh_layout2.setLoadMoreEnable(true);
        refresh_layout2.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (productListPresenter.loadRelationInfo()) {
                    productListPresenter.loadProducts(search_et.getText().toString(), processMode);
                    refresh_layout2.finishLoadMore();
                    product_grid_rv2.scrollBy(0,-1);


                }
            }
        });

        product_grid_rv2.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager) product_grid_rv2.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                if (productListPresenter.loadRelationInfo()) {
                    productListPresenter.loadProducts(search_et.getText().toString().trim(), processMode);
                }
            }

            @Override
            public void onScrollChanged(int firstVisibleItem, int dx, int dy) {

            }
        });
    }

    /**
     * A grid counts as built once its layout manager is set, so only built grids end their load
     * animation and accept further loads.
     */
    public void setStartLoadMore() {
        if (product_grid_rv.getLayoutManager() != null) {
            refresh_layout.finishLoadMore();
            refresh_layout.setLoadMoreEnable(true);
        }
        if (product_grid_rv2.getLayoutManager() != null) {
            refresh_layout2.finishLoadMore();
            refresh_layout2.setLoadMoreEnable(true);
        }
    }

    /**
     * Ends the load animation and turns off pull-up loading on each built grid. The view null
     * checks cover calls made after unbind has cleared the fields.
     */
    public void setStopLoadMore() {
        if (refresh_layout != null && productAddAdapter != null) {
            refresh_layout.finishLoadMore();
            refresh_layout.setLoadMoreEnable(false);
        }
        if (refresh_layout2 != null && productionProductAdapter != null) {
            refresh_layout2.finishLoadMore();
            refresh_layout2.setLoadMoreEnable(false);
        }
    }

    public void clearScrollListeners() {
        product_grid_rv.clearOnScrollListeners();
        product_grid_rv2.clearOnScrollListeners();
    }

    /**
     * Needs an earlier openProductCart call; before one, cartFragment is null and this throws
     * NullPointerException.
     */
    public void forwardCartResult(Intent intent) {
        cartFragment.handleIntent(intent);
    }

    /**
     * For each built grid, registers its load-more triggers again and jumps to the top 300 ms
     * later.
     */
    public void refreshGrids() {
        if (refresh_layout != null && productAddAdapter != null) {
            setupGrid1LoadMore();
            product_grid_rv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    product_grid_rv.scrollToPosition(0);
                }
            },300);
        }
        if (refresh_layout2 != null && productionProductAdapter != null) {
            setupGrid2LoadMore();
            product_grid_rv2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    product_grid_rv2.scrollToPosition(0);
                }
            },300);
        }
    }

    @Override
    public void onDestroy() {
        // When the dialog is destroyed, the presenter reloads the order list. This needs initData
        // to have created the presenter first.
        super.onDestroy();
        productListPresenter.loadOrderList();
    }
}
