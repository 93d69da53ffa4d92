/*
 * Shows a dialog for picking a cloth or accessory record, listing matches in a two-column paged
 * grid that is searched by name. A pick either opens a cart child fragment in the info frame or
 * goes back to ClothListActivity. initViews reads the arguments (fromMode, tabMode, type and
 * pass-through ids), and initData then builds ClothSelectPresenter from them and starts the first
 * search. setProductList, setLoadMoreEnable, setStartLoadMore and setStopLoadMore take results and
 * load-more state from outside and apply them to the adapter and the RefreshLayout. Focusing the
 * search box removes any open cart and restores the picker title.
 */
package com.torritor.sellers.fragment.clothAndAccessory;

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
import com.torritor.sellers.activity.clothAndAccessory.ClothListActivity;
import com.torritor.sellers.activity.pattern.PatternNewStuffActivity;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.AccessoryDao;
import com.torritor.sellers.database.dao.ClothDao;
import com.torritor.sellers.database.table.Accessory;
import com.torritor.sellers.database.table.Cloth;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.fragment.production.BaseDialogFragment;
import com.torritor.sellers.listener.EndlessRecyclerOnScrollListener;
import com.torritor.sellers.recyclerview.adapter.LoadMoreAdapter;
import com.torritor.sellers.recyclerview.adapter.production.ProductionProductViewAdapter;
import com.torritor.sellers.widget.RefreshLayout;

import java.util.List;

import app.cloth.ClothSelectPresenter;
import app.config.AccessoryClothPermissions;
import app.lang.DataQueries;
import app.util.ClickFilter;
import app.util.DimensionUtils;
import util.StringUtils;
import app.util.ViewHelper;

import layout.LayoutManagerFactory;

public class ClothSelectFragment extends BaseDialogFragment {
    @BindView(R.id.refresh_layout2)
    RefreshLayout refresh_layout2;
    @BindView(R.id.product_grid_rv2)
    RecyclerView product_grid_rv2;

    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.btn_title_add)
    ImageView btn_title_add;
    @BindView(R.id.product_search)
    LinearLayout product_search;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.ll_product_search)
    LinearLayout ll_product_search;
    @BindView(R.id.fl_product_info)
    FrameLayout fl_product_info;
    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;

    private LoadMoreAdapter loadMoreAdapter;

    private ClothSelectPresenter presenter;
    private ProductionProductViewAdapter productAdapter;
    /**
     * The cart made by the latest showCart call; refreshCart and forwardIntentToCart act on it,
     * and removeCartFragment removes it from the frame but keeps the reference.
     */
    private ClothShoppingCartFragment cartFragment;
    /**
     * A non-empty type sends picks to ClothListActivity instead of the cart and also hides the add
     * button.
     */
    private String type;
    /**
     * "cloth" selects cloth queries, hints, titles and add requests; any other value, null
     * included, is handled as accessory.
     */
    private String fromMode;
    /**
     * "stock_out" hides the add button; otherwise the value is only forwarded to the presenter and
     * the cart.
     */
    private String tabMode;
    /**
     * mode, factoryId and sameLine are only copied into the cart fragment's arguments in showCart.
     */
    private String mode;
    private String factoryId;
    private String sameLine;

    public ClothSelectFragment() {
        // Default only: initViews overwrites it whenever arguments exist, with null if the
        // "tabMode" key is missing.
        tabMode = "stock_in";
    }

    /**
     * Both the RefreshLayout callback and the endless listener request the next page with the
     * current search text. RecyclerView scroll listeners added here stay until
     * clearScrollListeners removes them, and setProductList calls this on every refresh.
     */
    private void addScrollListeners() {
        refresh_layout2.setLoadMoreEnable(true);
        refresh_layout2.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.searchProducts(search_et.getText().toString());
                // Load more is closed and switched off right after the request; the onScrolled
                // watcher below switches it back on at the next downward scroll that reaches the
                // last item.
                refresh_layout2.loadMoreComplete(true);
                refresh_layout2.setLoadMoreEnable(false);
                product_grid_rv2.scrollBy(0, -1);
            }
        });
        product_grid_rv2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Acts only on downward scrolls whose last visible position is the final data
                // item: with 20 items, position 19 visible and dy 5 it checks; with dy -1 it does
                // nothing.
                if (lastVisibleItem == productAdapter.getDataList().size() - 1 && dy > 0) { //判断是否滚动到底部
                    // Load more stays off while item 0 is still fully visible, and is turned on
                    // once the top item has scrolled partly out of view.
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        refresh_layout2.setLoadMoreEnable(true);
                    } else {
                        refresh_layout2.setLoadMoreEnable(false);
                    }
                }
            }
        });
        // Both casts require LayoutManagerFactory to return a LinearLayoutManager or a subclass;
        // anything else throws ClassCastException.
        product_grid_rv2.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager) product_grid_rv2.getLayoutManager()) {
            @Override
            public void onScrollChanged(int deltaX, int deltaY, int scrollX) {
            }

            @Override
            public void onLoadMore() {
                presenter.searchProducts(search_et.getText().toString().trim());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cloth_accessory_select;
    }

    @Override
    protected void initData() {
        // Relies on initViews having set fromMode and tabMode; before that the presenter would get
        // a null fromMode and the constructor's "stock_in".
        presenter = new ClothSelectPresenter(this);
        presenter.setFromMode(fromMode);//面料或辅料类型
        presenter.setTabMode(tabMode);//出库入库
        presenter.searchProducts("");//默认搜索所有
        // A material_id argument opens the dialog straight into edit: the search bar is hidden and
        // the cart is shown for that id with product type "product_edit".
        String currentId = getArguments().getString("material_id");

        if (!StringUtils.isEmpty(currentId)) {
            product_search.setVisibility(View.GONE);
            showCart(currentId, "product_edit");//编辑
        }
        refresh_layout2.setLoadMoreEnable(true);
    }

    @OnTouch({R.id.product_grid_rv2, R.id.product_grid_rv2_c})
    boolean isTouch(MotionEvent event) {
        searchFocusChange(false);
        return false;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            fromMode = getArguments().getString("fromMode");
            tabMode = getArguments().getString("tabMode");
            mode = getArguments().getString("mode");
            factoryId = getArguments().getString("factory_id");
            sameLine = getArguments().getString("same_line");
            type = getArguments().getString("type");
        }
        updateViewsForType();
        ViewHelper.setEditFocus(search_et);
        // The keyboard is shown 500 ms later from the search box's queue, after the focus request
        // above.
        search_et.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewHelper.showKeyboard(activity, search_et);
            }
        }, 500);
        search_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK continues; cancelled additions change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Results from PatternNewStuffActivity carry "stuff_id" and "stuff_name". Request codes ADD_CLOTH
        // (cloth) and 56 (accessory) are handled the same way here.
        String result = data.getStringExtra("stuff_id");
        String name = data.getStringExtra("stuff_name");

        if (requestCode == RequestCode.ADD_CLOTH) {
            // With an empty type the new record opens in the cart with an empty product type;
            // otherwise its id and name go to ClothListActivity as "data" and "value", with all of
            // this fragment's arguments copied into the same Intent.
            if (StringUtils.isEmpty(type)) {
                showCart(result, "");
            } else {
                // When the host is not ClothListActivity the result is dropped.
                if (getActivity() instanceof ClothListActivity) {
                    Intent intent = new Intent();
                    intent.putExtra("data", result);
                    intent.putExtra("value", name);
                    intent.putExtras(getArguments());
                    ((ClothListActivity) getActivity()).handleResult(intent);
                }
            }
        } else if (requestCode == RequestCode.ADD_ACCESSORY) {
            if (StringUtils.isEmpty(type)) {
                showCart(result, "");
            } else {
                if (getActivity() instanceof ClothListActivity) {
                    Intent intent = new Intent();
                    intent.putExtra("data", result);
                    intent.putExtra("value", name);
                    intent.putExtras(getArguments());
                    ((ClothListActivity) getActivity()).handleResult(intent);
                }
            }
        }
    }

    @OnClick(R.id.tv_cancle)
    void onCancle() {
        // Hides the keyboard before the dialog goes away.
        searchFocusChange(false);
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is created in initData, so this assumes initData ran.
        presenter.detachView();
    }

    /**
     * Called directly, unlike searchFocusChange2: true focuses and shows the keyboard after 300
     * ms, false hides it and clears focus; the cart and title are left alone.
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
        } else {
            ViewHelper.hideKeyboard(activity, search_et);
            search_et.clearFocus();
        }

    }

    @OnFocusChange(R.id.search_et)
    void searchFocusChange2(boolean hasFocus) {
        if (hasFocus) {
            ViewHelper.showKeyboard(activity, search_et);
            search_et.setSelectAllOnFocus(true);
            removeCartFragment();
            if ("cloth".equals(fromMode)) {
                tv_title_tag.setText(DataQueries.getLangText("select_the_cloth"));
            } else {
                tv_title_tag.setText(DataQueries.getLangText("select_excipients"));
            }
        } else {
            ViewHelper.hideKeyboard(activity, search_et);
            search_et.clearFocus();
        }
    }

    @OnTextChanged(value = R.id.search_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void searchTextChanged(Editable s) {
        // presenter is null until initData runs, so text set before then starts no search;
        // afterwards every edit resets the presenter and searches with the trimmed text.
        if (null != presenter) {
            presenter.reset();
            presenter.searchProducts(s.toString().trim());
        }
    }


    @OnClick(R.id.btn_title_add)
    void addProduct() {
        if (!ClickFilter.isDoubleClick()) {
            if ("cloth".equals(fromMode)) {
                startActivityForResult(PatternNewStuffActivity.createIntent(getActivity(), "cloth", "add", "0"), RequestCode.ADD_CLOTH);
            } else {
                startActivityForResult(PatternNewStuffActivity.createIntent(getActivity(), "accessory", "add", "0"), RequestCode.ADD_ACCESSORY);
            }
        }
    }

    public void setLoadMoreEnable(boolean isHasMore) {
        // Only acts while a load-more is running: it ends both refresh and load-more, passing
        // whether more pages exist; the null check covers calls after unbind.
        if (refresh_layout2 != null && refresh_layout2.isLoadingMore()) {
            refresh_layout2.refreshComplete();
            refresh_layout2.loadMoreComplete(isHasMore);
        }
    }

    public void setProductList(List<Product> clothAccessoryInfoModels, boolean isRefresh) {
        // The first call builds the two-column layout, the product adapter with its click handler
        // and the LoadMoreAdapter wrapper; later calls only hand over the new data list.
        if (productAdapter == null) {
            product_grid_rv2.setLayoutManager(LayoutManagerFactory.create(activity, 2));
            productAdapter = new ProductionProductViewAdapter(activity);
            productAdapter.setFrom(fromMode);
            productAdapter.setProductClick(new ProductionProductViewAdapter.ProductClickListener() {
                @Override
                public void onProductClick(String id, String name) {
                    if (!ClickFilter.isDoubleClick()) {
                        // Same routing as onActivityResult: an empty type opens the cart for the
                        // clicked id, otherwise id and name go to ClothListActivity.
                        if (StringUtils.isEmpty(type)) {
                            showCart(id, "");
                        } else {
                            if (getActivity() instanceof ClothListActivity) {
                                Intent intent = new Intent();
                                intent.putExtra("data", id);
                                intent.putExtra("value", name);
                                intent.putExtras(getArguments());
                                ((ClothListActivity) getActivity()).handleResult(intent);
                            }
                        }

                    }
                }
            });
            loadMoreAdapter = new LoadMoreAdapter(productAdapter);
            product_grid_rv2.setAdapter(loadMoreAdapter);

        }
        productAdapter.setDataList(clothAccessoryInfoModels);

        // A refresh re-adds the scroll listeners and, 300 ms later, returns the list to its first
        // item.
        if (isRefresh) {
            addScrollListeners();
            product_grid_rv2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    product_grid_rv2.scrollToPosition(0);
                }
            }, 300);
        }
    }


    /**
     * 开始加载更多
     */
    public void setStartLoadMore() {
        // productAdapter stays null until the first setProductList, so this and setStopLoadMore do
        // nothing before the first results.
        if (productAdapter != null) {
            refresh_layout2.setLoadMoreEnable(true);
        }
    }

    /**
     * 结束加载更多
     */
    public void setStopLoadMore() {
        if (productAdapter != null) {
            refresh_layout2.loadMoreComplete(true);
            refresh_layout2.setLoadMoreEnable(false);
        }

    }

    public void setType(String type) {
        this.type = type;
    }

    public void clearScrollListeners() {
        // Removes every RecyclerView scroll listener, both from addScrollListeners included; the
        // RefreshLayout load-more listener is not touched.
        product_grid_rv2.clearOnScrollListeners();
    }

    public void refreshCart() {
        // Only closes the cart's color dialog; nothing happens if no cart was ever shown.
        if (null != cartFragment) {
            cartFragment.dismissColorDialog();
        }
    }

    public void forwardIntentToCart(Intent data) {
        // Needs a prior showCart, since cartFragment is used without a null check.
        cartFragment.handleSelectResult(data);
    }

    /**
     * The type parameter shadows the field and becomes the cart's product_type, e.g. "" for a
     * fresh pick or "product_edit" from initData. Each call builds a new cart, so a second call
     * replaces the first.
     */
    public void showCart(String id, String type) {
        // Padding both sides by the cancel button's width keeps the title symmetric; before the
        // first layout pass that width is 0.
        tv_title_tag.setPadding(tv_cancle.getMeasuredWidth(), 0, tv_cancle.getMeasuredWidth(), 0);

        if ("cloth".equals(fromMode)) {
            // unique() gives null when no row has this id, and the title then stays as it was.
            Cloth cloth = DaoUtils.getClothManager().getQueryBuilder().where(ClothDao.Properties.Id.eq(id)).unique();
            if (cloth != null) {
                tv_title_tag.setText(StringUtils.formatText(cloth.getCloth_name()));
            }
        } else {
            Accessory accessory = DaoUtils.getAccessoryManager().getQueryBuilder().where(AccessoryDao.Properties.Id.eq(id)).unique();
            if (accessory != null) {
                tv_title_tag.setText(StringUtils.formatText(accessory.getAccessory_name()));
            }
        }
        search_et.clearFocus();
        fl_product_info.setVisibility(View.VISIBLE);
        ViewHelper.hideKeyboard(activity, search_et);
        cartFragment = new ClothShoppingCartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("material_id", id);
        bundle.putString("factory_id", factoryId);
        bundle.putString("same_line", sameLine);
        bundle.putString("product_type", type);
        bundle.putString("fromMode", fromMode);
        bundle.putString("tabMode", tabMode);
        bundle.putString("mode", mode);
        cartFragment.setArguments(bundle);
        // The child fragment is committed after 200 ms, by which time the keyboard hide and
        // visibility change have been applied; a picker closed meanwhile commits nothing. replace()
        // with a fixed tag means at most one cart is shown at a time.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) return;
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(fl_product_info.getId(), cartFragment, "ClothShoppingCartFragment")
                        .commitAllowingStateLoss();
            }
        }, 200);
    }

    private void removeCartFragment() {
        // Uses commit(), so it must run before the fragment's state is saved; cartFragment is not
        // cleared, so refreshCart can still reach it.
        if (cartFragment != null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .remove(cartFragment)
                    .commit();
        }
        fl_product_info.setVisibility(View.GONE);

    }

    public String getType() {
        // Never returns null; an unset type reads as "".
        return type == null ? "" : type;
    }

    protected void updateViewsForType() {
        tv_cancle.setText(DataQueries.getLangText("Cancel"));
        if ("cloth".equals(fromMode)) {
            // The add button is hidden if the user lacks cloth insert permission, the tab is
            // stock_out, or a type is set, and the search row then gets 10 dp side margins.
            if (!AccessoryClothPermissions.canClothInsert() || "stock_out".equals(tabMode) || !StringUtils.isEmpty(type)) {
                btn_title_add.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_product_search.getLayoutParams();
                params.setMargins(DimensionUtils.dpToPx(10f), 0, DimensionUtils.dpToPx(10f), 0);
            }
            search_et.setHint(DataQueries.getLangText("Cloth name"));
            tv_title_tag.setText(DataQueries.getLangText("select_the_cloth"));
        } else {
            // Same rule as the cloth branch, but with the accessory insert permission.
            if (!AccessoryClothPermissions.canAccessoryInsert() || "stock_out".equals(tabMode) || !StringUtils.isEmpty(type)) {
                btn_title_add.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_product_search.getLayoutParams();
                params.setMargins(DimensionUtils.dpToPx(10f), 0, DimensionUtils.dpToPx(10f), 0);
            }
            search_et.setHint(DataQueries.getLangText("Accessories name"));
            tv_title_tag.setText(DataQueries.getLangText("select_excipients"));
        }

    }
}
