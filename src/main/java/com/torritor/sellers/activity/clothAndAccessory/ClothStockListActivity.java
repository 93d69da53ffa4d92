/*
 * Shows a two-column grid of cloth or accessory stock items, chosen by the "fromMode" extra, with
 * a search box, an All/In-stock tab pair, a sliding filter panel and paging. Searches, tab
 * switches, filter results and EventBus refresh messages all end in loadData, which asks
 * ClothStockListPresenter for a list. Public methods such as setDataList, resetList and
 * setLoadMoreEnable are the entry points for pushing results back in. Search text is mirrored into
 * the presenter's filter. The ignoreTextChange flag lets the code set the box text without
 * starting a new search.
 */
package com.torritor.sellers.activity.clothAndAccessory;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.pattern.PatternNewStuffActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.clothAndAccessory.ClothStockListFilter;
import com.torritor.sellers.data.RequestCode;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.fragment.clothAndAccessory.ClothStockListFilterFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.listener.EndlessRecyclerOnScrollListener;
import com.torritor.sellers.recyclerview.adapter.LoadMoreAdapter;
import com.torritor.sellers.recyclerview.adapter.production.ProductionProductViewAdapter;
import com.torritor.sellers.widget.RefreshLayout;

import app.settings.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import app.config.AccessoryClothPermissions;

import app.lang.DataQueries;

import app.cloth.ClothStockListPresenter;

import layout.LayoutManagerFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util.ClickFilter;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ViewHelper;

public class ClothStockListActivity extends BaseActivity {

    /**
     * Null until initData creates it.
     */
    private ClothStockListPresenter presenter;

    @BindView(R.id.root_view) View root_view;
    @BindView(R.id.view_bar) View view_bar;
    @BindView(R.id.btn_title_add) ImageButton btn_title_add;
    @BindView(R.id.tv_all) TextView tv_all;
    @BindView(R.id.tv_exist) TextView tv_exist;
    @BindView(R.id.search_et) EditText search_et;
    @BindView(R.id.search_bar) View searchBar;
    @BindView(R.id.all_btn) TextView all_btn;
    @BindView(R.id.filter_btn) ImageButton filter_btn;
    @BindView(R.id.recyclerview) RecyclerView recyclerview;
    @BindView(R.id.refresh_layout) RefreshLayout refresh_layout;
    @BindView(R.id.bg_frame) FrameLayout bg_frame;
    @BindView(R.id.frame) FrameLayout frame;

    private LoadMoreAdapter loadMoreAdapter;
    private ProductionProductViewAdapter productAdapter;
    /**
     * Set just before the code changes search_et itself. searchTextChanged consumes the flag on
     * the next callback and skips the search that typing would otherwise start.
     */
    private boolean ignoreTextChange = false;
    /**
     * These remember the all_btn selection for the All tab (allSelected) and the In-stock tab
     * (existSelected). setAllBtnSelect writes whichever one matches the saved tab preference.
     */
    private boolean allSelected = true;
    private boolean existSelected = false;
    /**
     * "cloth" selects cloth behaviour. Any other value, including null, is treated as accessory in
     * every mode check.
     */
    private String mode;

    /**
     * The flag is set back to true only when a one-item list arrives. Setting it false therefore
     * suppresses exactly the next one-item auto-open.
     */
    private boolean openSingleProduct = true;//列表中只有一条数据时自动打开该条数据信息
    /**
     * Grows with every delete message and is never cleared, so presenter.removeSelected receives
     * all ids deleted while this activity lives.
     */
    private List deletedIds = new ArrayList();

    private void setupScrollListeners() {
        // Cleared first so that repeated calls from resetList do not stack duplicate listeners.
        recyclerview.clearOnScrollListeners();
        refresh_layout.setLoadMoreEnable(true);
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Pull-up loading proceeds only when the presenter reports success. It then loads
                // with the untrimmed search text without scrolling, closes the pull-up state,
                // disables it until the scroll listener re-enables it, and nudges the list by one
                // pixel.
                if (presenter.getAddSuccess()) {
                    loadData(search_et.getText().toString(), false);
                    refresh_layout.finishLoadMore();
                    refresh_layout.setLoadMoreEnable(false);
                    recyclerview.scrollBy(0, -1);
                }
            }
        });

        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // This cast holds only because initData installs a grid layout manager; another
                // manager type would make it fail.
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int pos = layoutManager.findLastVisibleItemPosition();
                // Pull-up loading is re-enabled only when the user scrolls down onto the last data
                // item and item 0 is no longer fully visible. For example, with 3 items that all
                // fit on screen, position 0 stays fully visible and loading stays off.
                if (pos == productAdapter.getDataList().size() - 1 && dy > 0) {//是否滑动到最下面
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                        refresh_layout.setLoadMoreEnable(true);
                    } else {
                        refresh_layout.setLoadMoreEnable(false);
                    }
                }
            }
        });

        recyclerview.addOnScrollListener(new EndlessRecyclerOnScrollListener(
                (LinearLayoutManager) recyclerview.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                // This path trims the search text, unlike the pull-up path above.
                if (!presenter.getAddSuccess()) return;
                presenter.loadList(search_et.getText().toString().trim());
            }

            @Override
            public void onScrollChanged(int dx, int dy, int scrollY) {

            }
        });
    }

    /**
     * Swaps the selected and normal styles between the two tabs. It then shows the add button only
     * when insert permission is granted for the current mode.
     */
    private void updateTabStyle(boolean showAll) {
        if (showAll) {
            tv_all.setTextColor(getResources().getColor(R.color.cloth_tab_text));
            tv_all.setBackground(getResources().getDrawable(R.drawable.title_tab_left_selected));
            tv_exist.setTextColor(getResources().getColor(R.color.white_text));
            tv_exist.setBackground(getResources().getDrawable(R.drawable.cloth_tab_right_normal));
        } else {
            tv_exist.setTextColor(getResources().getColor(R.color.cloth_tab_text));
            tv_exist.setBackground(getResources().getDrawable(R.drawable.title_tab_right_selected));
            tv_all.setTextColor(getResources().getColor(R.color.white_text));
            tv_all.setBackground(getResources().getDrawable(R.drawable.cloth_tab_left_normal));
        }
        if ("cloth".equals(mode)) {
            if (AccessoryClothPermissions.canClothInsert())btn_title_add.setVisibility(View.VISIBLE);
            else btn_title_add.setVisibility(View.GONE);
        } else {
            if (AccessoryClothPermissions.canAccessoryInsert())btn_title_add.setVisibility(View.VISIBLE);
            else btn_title_add.setVisibility(View.GONE);
        }
    }

    /**
     * 不触发文本监听的方式设置搜索框文字
     */
    private void setSearchSilently(String text) {
        // The flag is raised before setText because setText fires searchTextChanged right away,
        // and that callback clears the flag again.
        ignoreTextChange = true;
        search_et.setText(text);
    }

    private void clearSearchSilently() {
        ignoreTextChange = true;
        search_et.setText("");
    }
    /**
     * 设置搜索框搜索状态
     */
    private void setAllBtnSelect(boolean select) {
        // hasStockPermission reflects the saved tab, so the value is stored for the tab now shown.
        if (hasStockPermission()) allSelected = select;
        else existSelected = select;
        if (select) {
            all_btn.setBackgroundResource(R.mipmap.ic_select_all);
        } else {
            all_btn.setBackgroundResource(R.mipmap.ic_unselect_all);
        }
        // An unselected button is also made unclickable. After allShow it stays inert until a
        // search or a filter result selects it again.
        all_btn.setClickable(select);
    }

    /**
     * Holds the most recent filter panel. It is removed but not set to null when the panel closes,
     * so onBackPressed also checks frame visibility.
     */
    Fragment filterFragment;

    /**
     * show or hiden filter fragment
     *
     * @param show
     */
    private void setUnClick(final boolean show) {
        Animation a;
        if (show) {  //当要显示mengceng的的时候 ，show 是true
            bg_frame.setVisibility(View.VISIBLE);// frame 是点击按钮时候出现的右面那个框
            frame.setVisibility(View.VISIBLE);
            a = AnimationUtils.loadAnimation(this, R.anim.alpha_show);
        } else {
            a = AnimationUtils.loadAnimation(this, R.anim.alpha_hide);
        }
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // On hide, the views stay visible while the fade-out plays. They are hidden, and the
            // fragment removed, only once the animation ends.
            @Override
            public void onAnimationEnd(Animation animation) {
                if (!show) {
                    bg_frame.setVisibility(View.GONE);
                    frame.setVisibility(View.GONE);
                    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    if (filterFragment != null) {
                        ft.remove(filterFragment).commit();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        frame.startAnimation(a);
    }

    protected void showFilter(int resId) {
        if (frame.getVisibility() == View.GONE) frame.setVisibility(View.VISIBLE);
        Bundle bundle = new Bundle();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) frame.getLayoutParams();
        // The panel takes three quarters of the screen width and is pinned to the right edge, e.g.
        // 810 px on a 1080 px screen.
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.75);
        params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        frame.setLayoutParams(params);
        bundle.putString("fromMode", mode);
        // The current filter travels as JSON so the panel opens with its criteria already set.
        // Without a filter, only fromMode is passed.
        ClothStockListFilter clothStockListFilter = presenter.getFilter();
        if (clothStockListFilter != null) {
            bundle.putString("filter_json", JsonUtils.toJson(clothStockListFilter));
        }
        filterFragment = new ClothStockListFilterFragment();
        filterFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace drops any earlier panel fragment in that container, so reopening never stacks
        // two panels.
        transaction.replace(resId, filterFragment);
        transaction.commit();
        setUnClick(true);
    }

    public boolean hasStockPermission() {
        // Returns the saved show-all preference for the current mode: true means the All tab is
        // active and false the In-stock tab.
        if ("cloth".equals(mode)) return UserPrefs.isShowAllCloth();
        else return UserPrefs.isShowAllAccessory();
    }

    public void notifyProductChanged(int id) {
        if (productAdapter == null) return;
        // The id argument is passed straight through as an adapter position.
        productAdapter.notifyItemChanged(id);
    }

    /**
     * 跳转到商品详情
     */
    public void openInfoPage(String productId, String warehouseId) {
        Intent intent = new Intent(context, ClothInfoDataActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("material_id", productId);
        bundle.putString("material_warehouse_id", warehouseId);
        bundle.putString("fromMode", mode);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public boolean saveModeSetting(boolean allData) {
        // Returns whatever UserPrefs reports for the write; the callers in this class ignore it.
        return "cloth".equals(mode) ?
                UserPrefs.setShowAllCloth(allData) :
                UserPrefs.setShowAllAccessory(allData);
    }

    public void resetList() {
        setupScrollListeners();
        // Listeners are rebuilt first, then the jump to the top is delayed by 300 ms instead of
        // running at once.
        recyclerview.postDelayed(new Runnable() {
            @Override
            public void run() {
                recyclerview.scrollToPosition(0);
            }
        }, 300);
    }

    public void handleFilterResult(Intent data) {
        String type = data.getStringExtra("type");
        // Only a "filterType" result is handled; any other type leaves the screen unchanged.
        switch (type) {
            case "filterType":
                hideFilterPanel();
                // The filter is reset before the returned JSON is applied, so criteria left out of
                // the new result do not carry over. An empty JSON leaves the reset filter in
                // place.
                presenter.resetFilter();
                String filterJson = data.getStringExtra("filter_json");
                if (!StringUtils.isEmpty(filterJson)) {
                    ClothStockListFilter filter = JsonUtils.fromJson(filterJson, ClothStockListFilter.class);
                    presenter.setFilter(filter);
                }
                String searchStr = data.getStringExtra("cloth_name");
                // The chosen name is shown in the search box without starting a second search,
                // because the loadData call below already loads with the new filter.
                setSearchSilently(searchStr);
                setAllBtnSelect(true);
                refresh_layout.setLoadMoreEnable(true);
                loadData("", true);
                break;
        }
    }

    public void hideFilterPanel() {
        setUnClick(false);
    }

    public void clearScrollListeners() {
        recyclerview.clearOnScrollListeners();
    }

    @OnClick
    void showAllData() {
        // The preference is saved before setAllBtnSelect, because hasStockPermission reads it to
        // decide which remembered field to update.
        saveModeSetting(true);//保存“全部”状态
        updateTabStyle(true);
        setAllBtnSelect(allSelected);
        // The filter's name is put back into the box without triggering a search, and the list
        // reloads from the top.
        setSearchSilently(presenter.getFilter().getCloth_name());
        presenter.resetList();
        loadData("", true);
        recyclerview.scrollToPosition(0);
    }

    @OnClick
    void showExistData() {
        saveModeSetting(false);//保存“有库存”状态
        updateTabStyle(false);
        setAllBtnSelect(existSelected);
        setSearchSilently(presenter.getFilter().getCloth_name());
        presenter.resetList();
        loadData("", true);
        recyclerview.scrollToPosition(0);
    }

    /**
     * 输入框搜索内容变化
     */
    @OnTextChanged
    void searchTextChanged(Editable search) {
        // Any non-empty text selects all_btn, even when the change came from the code itself.
        if (!StringUtils.isEmpty(search.toString())) {//用户搜索
            setAllBtnSelect(true);
        }
        // A flagged change is skipped once. Otherwise the list is reset, the trimmed text becomes
        // the filter's name, and the list loads again from the top.
        if (ignoreTextChange) {//不触发搜索监听
            ignoreTextChange = false;
        } else {
            presenter.resetList();
            presenter.getFilter().setCloth_name(search.toString().trim());
            loadData(search.toString().trim(), true);
        }
    }

    /**
     * 点击全部显示状态栏按钮
     */
    @OnClick
    void allShow() {
        //把搜索相关的条件去掉
        refresh_layout.setLoadMoreEnable(true);
        clearSearchSilently();
        setAllBtnSelect(false);
        presenter.resetFilter();
        // The search text is cleared without a search, all_btn is deselected, and the reset filter
        // gets status "-2" and the localized "all" label before one reload from the top.
        presenter.getFilter().setStatus("-2");
        presenter.getFilter().setSt_status(DataQueries.getLangText("all"));
        loadData("", true);
        recyclerview.scrollToPosition(0);
    }

    /**
     * 点击筛选按钮
     */
    @OnClick
    void filter() {
        // A second tap that ClickFilter reports as a double click is ignored, so the panel is not
        // built twice.
        if (ClickFilter.isDoubleClick()) return;
        showFilter(frame.getId());
    }

    /**
     * 添加商品
     */
    @OnClick
    void addProduct() {
        if (ClickFilter.isDoubleClick()) return;
        if ("cloth".equals(mode)) {
            // Request codes ADD_CLOTH for cloth and ADD_ACCESSORY for accessory tell the two add results apart.
            startActivityForResult(PatternNewStuffActivity.createIntentWithDialog(ClothStockListActivity.this, "cloth", "add", true, "0"), RequestCode.ADD_CLOTH);
        } else {
            startActivityForResult(PatternNewStuffActivity.createIntentWithDialog(ClothStockListActivity.this, "accessory", "add", true, "0"), RequestCode.ADD_ACCESSORY);
        }
    }

    /**
     * press back
     */
    @OnClick
    void back() {
        finish();
    }

    /**
     * 点击外边框
     */
    @OnClick
    void clickOutSide() {
        hideFilterPanel();
    }

    /**
     * 加载数据方法
     */
    private void loadData(String search, boolean reset) {
        // reset only scrolls to the top; the search text is handed to the presenter either way.
        if (reset) recyclerview.scrollToPosition(0);
        presenter.loadList(search);
    }

    public void setDataList(final List<Product> dataList) {
        productAdapter.setDataList(dataList);
        // A list of exactly one item opens its detail page after 200 ms, unless a refresh message
        // cleared openSingleProduct. The flag is restored either way: a refresh that leaves one
        // item shows the list without opening it, but the next one-item result opens it.
        if (dataList.size() == 1) {
            if (openSingleProduct) {
                recyclerview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                            openInfoPage(dataList.get(0).getId() + "", presenter.getWarehouseId() + "");
                    }
                }, 200);
            }
            openSingleProduct = true;
        }
    }

    public void setLoadMoreEnable(boolean enable) {
        // Returns early until the adapter exists. Otherwise it triggers a refresh and then applies
        // the load-more state.
        if (refresh_layout == null || productAdapter == null) return;
        refresh_layout.autoRefresh();
        refresh_layout.setLoadMoreState(enable);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloth_stock_list;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open filter panel; only a press made with the panel gone leaves the
        // screen.
        if (filterFragment != null && filterFragment instanceof ClothStockListFilterFragment && !filterFragment.isHidden() && frame.getVisibility() == View.VISIBLE) {
            hideFilterPanel();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ViewHelper.setImageDrawable(btn_title_add, R.mipmap.ic_add2);
        ViewHelper.initStatusBar(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The spacer view_bar gets exactly the status bar height.
        params.height = ViewHelper.getStatusBarHeight(context);
        view_bar.setLayoutParams(params);
        //默认获取搜索焦点
        search_et.requestFocus();
        // all_btn starts selected on the All tab and unselected on the In-stock tab.
        if (hasStockPermission()) setAllBtnSelect(true);
        else setAllBtnSelect(false);
    }

    @Override
    protected void initTexts() {
        // The mode set here is read by initData, the tab styles and every mode check, so it must
        // be in place before those run.
        mode = getIntent().getExtras().getString("fromMode");
        if ("cloth".equals(mode)) {
            search_et.setHint(DataQueries.getLangText("Cloth name"));
        } else {
            search_et.setHint(DataQueries.getLangText("Accessories name"));
        }
        tv_all.setText(DataQueries.getLangText("All"));
        tv_exist.setText(DataQueries.getLangText("in stock"));
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so refresh messages are handled only
        // while the activity exists.
        EventBus.getDefault().register(this);//注册eventBus接收
        presenter = new ClothStockListPresenter(context);
        presenter.setFromMode(mode);
        updateTabStyle(hasStockPermission());

        // Both scroll listeners cast this manager, to GridLayoutManager and to
        // LinearLayoutManager, so both casts rely on this two-column grid.
        recyclerview.setLayoutManager(LayoutManagerFactory.createGridLayoutManager(context, 2));
        productAdapter = new ProductionProductViewAdapter(context);
        productAdapter.setFrom(mode);
        productAdapter.setProductClick(new ProductionProductViewAdapter.ProductClickListener() {
            @Override
            public void onProductClick(String productId, String warehouseId) {
                // The warehouse id reported by the adapter is not used; the presenter's warehouse
                // id is passed instead.
                openInfoPage(productId, presenter.getWarehouseId() + "");
            }
        });
        // The RecyclerView displays the LoadMoreAdapter, while product data still goes into
        // productAdapter through setDataList.
        loadMoreAdapter = new LoadMoreAdapter(productAdapter);
        recyclerview.setAdapter(loadMoreAdapter);
        refresh_layout.setLoadMoreEnable(true);
        loadData("", true);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * eventBus接收消息
     */
    @Subscribe
    public void messageEventBus(String msg) {
        // A plain refresh reloads from the top with no search text, while the edit refresh keeps
        // the current search text. Both clear openSingleProduct so that a one-item reload does not
        // open its detail page.
        if (msg.equals("REFRESH_CLOTH_ACCESSORY_LIST")) {
            if (presenter != null) {
                openSingleProduct = false;
                presenter.resetList();
                loadData("", true);
            }
        } else if(msg.equals("REFRESH_CLOTH_ACCESSORY_LIST_FOR_EDIT")){
            if (presenter != null) {
                openSingleProduct = false;
                presenter.resetList();
                loadData(search_et.getText().toString(), true);
            }
        } else if(msg.contains("REFRESH_CLOTH_ACCESSORY_LIST_FOR_DELETE_ID")){
            // The id follows the prefix, e.g. "REFRESH_CLOTH_ACCESSORY_LIST_FOR_DELETE_ID:42"
            // gives "42", and an empty id is ignored. The two exact-match checks come first, so
            // plain refresh messages never reach this branch.
            String tempListId = msg.replaceFirst("REFRESH_CLOTH_ACCESSORY_LIST_FOR_DELETE_ID:", "");
            if(!TextUtils.isEmpty(tempListId)){
                if(deletedIds == null) deletedIds = new ArrayList();
                deletedIds.add(tempListId);
                // The whole accumulated list is sent each time, not just the new id.
                presenter.removeSelected(deletedIds);
            }
        }
    }
}
