/*
 * Shows a paged list of cloth or accessory stock records under three tabs, stock-in, stock-out and
 * adjust, and shows only the tabs whose permission check passes. The "fromMode" intent extra picks
 * the cloth or accessory branch, and tabMode names the active tab; both are passed to every screen
 * and fragment opened from here. A StockListPresenter holds the rows and a separate filter for
 * each tab, and it calls back into the public methods here (setDataList, setKey, setStopLoadMore,
 * openEditPage, openInfoPage, handleResult). Search, filter and settings panels return their
 * choices through handleResult, which updates the current tab's filter and reloads the first page.
 */
package com.torritor.sellers.activity.clothAndAccessory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.clothAndAccessory.ClothAccessoryDetailItem;
import com.torritor.sellers.bean.clothAndAccessory.ClothAccessoryListDetail;
import com.torritor.sellers.bean.clothAndAccessory.ClothStockFilter;
import com.torritor.sellers.fragment.clothAndAccessory.ClothFilterFragment;
import com.torritor.sellers.fragment.clothAndAccessory.ClothSelectFragment;
import com.torritor.sellers.fragment.clothAndAccessory.ClothShowSettingFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.listener.EndlessRecyclerOnScrollListener;
import com.torritor.sellers.recyclerview.FloatingItemDecoration;
import com.torritor.sellers.recyclerview.adapter.clothAndAccessory.ClothAccessoryListAdapter;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import app.settings.UserPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.config.AccessoryClothPermissions;

import app.lang.DataQueries;
import app.lang.UrlBuilder;

import app.cloth.StockListPresenter;

import app.util.ViewHelper;
import app.util.ActivityNavigator;
import util.ScreenUtils;
import app.util.ClickFilter;
import util.StringUtils;
import app.util.ValueParser;
import app.util.DimensionUtils;

import layout.LayoutManagerFactory;

public class ClothListActivity extends BaseActivity {

    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.rfl_cloth_list)
    RefreshLayout rfl_cloth_list;
    @BindView(R.id.rv_cloth_list)
    RecyclerView rv_cloth_list;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.add_btn)
    ImageButton add_btn;
    @BindView(R.id.bg_frame)
    FrameLayout bg_frame;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.tv_cloth_search)
    TextView tv_cloth_search;
    @BindView(R.id.tv_stock_in)
    TextView tv_stock_in;
    @BindView(R.id.tv_stock_out)
    TextView tv_stock_out;
    @BindView(R.id.tv_stock_adjust)
    TextView tv_stock_adjust;


    @BindView(R.id.tv_all_tag)
    TextView tv_all_tag;
    @BindView(R.id.iv_begin_stock)
    ImageView iv_begin_stock;

    /**
     * Created in initViews and used by every scroll, refresh and item handler, so those handlers
     * depend on initViews having already run.
     */
    private StockListPresenter presenter;
    private ClothAccessoryListAdapter listAdapter;

    /**
     * Wraps listAdapter and is the adapter actually set on the RecyclerView; the rows themselves
     * stay in listAdapter.
     */
    private RecyclerAdapterWithHF headerFooterAdapter;
    /**
     * Draws the floating section titles; its keys come from the presenter through setKey.
     */
    private FloatingItemDecoration itemDecoration;
    /**
     * Set to true before opening the add or edit screen and to false before opening the view
     * screen. onResume reloads only when it is true and then clears it, so later resumes do not
     * reload again.
     */
    private boolean needRefresh = false;

    /**
     * Passed as the "type" argument to the filter fragment. handleResult matches the same literal
     * "filterType" when the result comes back, so the two values must stay equal.
     */
    private String filterType = "filterType";

    /**
     * One flag per tab. It becomes true when a name search or filter is applied in that tab, and
     * allShow clears it. updateAllTagState reads only the current tab's flag to decide whether the
     * "all" tag is enabled.
     */
    private boolean stockInFiltered = false;
    private boolean stockOutFiltered = false;
    private boolean stockAdjustFiltered = false;

    /**
     * Replaced on every showFilterPanel call. onBackPressed and the slide-out handler in
     * setUnClick act on the most recent instance.
     */
    Fragment filterFragment; //筛选界面

    private String fromMode; // cloth: 面料  accessory:辅料

    /**
     * This default is kept only if fromMode is neither "cloth" nor "accessory"; otherwise
     * initStockTabs replaces it with the tab saved in UserPrefs.
     */
    private String tabMode = "stock_in"; // stock_in： 入库  stock_out :出库  stock_adjust ：调整


    @Override
    protected int getLayoutId() {
        return R.layout.activity_cloth_list;
    }

    @Override
    protected void setupLabels() {
        // getExtras() returns null when the intent carries no extras, so callers must start this
        // screen with "fromMode". Any value other than "cloth" gets the accessory search hint.
        fromMode = getIntent().getExtras().getString("fromMode");
        if ("cloth".equals(fromMode)) {
            tv_cloth_search.setHint(DataQueries.getLangText("Cloth name"));
        } else {
            tv_cloth_search.setHint(DataQueries.getLangText("Accessories name"));
        }

        tv_stock_in.setText(DataQueries.getLangText("warehousing_no"));
        tv_stock_out.setText(DataQueries.getLangText("outstock"));
        tv_stock_adjust.setText(DataQueries.getLangText("adjust"));
    }

    @Override
    protected void setupViewState(Bundle savedInstanceState) {
        ViewHelper.setTransparentStatusBar(this);

        // The status bar was just made transparent, so this spacer view is sized to the status bar
        // height to keep the title bar below it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.height = ViewHelper.getStatusBarHeight(context);
        view_bar.setLayoutParams(params);

        ViewHelper.setVisibleOrGone(add_btn, true);
        ViewHelper.setBackgroundDrawable(add_btn, R.drawable.icon_cloth_add_ex);
        // Reads fromMode, which is set in setupLabels, to decide which tabs to show and which tab
        // to start on.
        initStockTabs();
        rv_cloth_list.setLayoutManager(LayoutManagerFactory.createLinear(context));
        listAdapter = new ClothAccessoryListAdapter(context);
        headerFooterAdapter = new RecyclerAdapterWithHF(listAdapter);
        rv_cloth_list.setAdapter(headerFooterAdapter);
        initRefreshListeners();
        bindAdapterEvents();

        initItemDecoration();

        // Loads the next page when the list is scrolled to its end, but only while
        // presenter.isAddSuccess() returns true. It passes false to loadPage, unlike the pull and
        // all-tag paths, which call loadFirstPage.
        rv_cloth_list.addOnScrollListener(new EndlessRecyclerOnScrollListener((LinearLayoutManager) rv_cloth_list.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                if (presenter.isAddSuccess()) {
                    presenter.loadPage(false);
                }
            }

            @Override
            public void onScrollChanged(int dx, int dy, int newState) {

            }
        });

    }

    /**
     * 注册刷新事件
     */
    private void initRefreshListeners() {
        rfl_cloth_list.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                // autoRefresh ends the pull's refresh (closes the header); loadListData
                // reloads the list.
                rfl_cloth_list.autoRefresh();
                loadListData();
            }
        });
        // The layout's own load-more event reloads the first page rather than the next one, then
        // ends the refresh and scrolls the list by one pixel. It runs only while
        // presenter.isAddSuccess() returns true.
        rfl_cloth_list.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (presenter.isAddSuccess()) {
                    presenter.loadFirstPage();
                    rfl_cloth_list.refreshComplete();
                    rv_cloth_list.scrollBy(0, -1);
                }
            }
        });
    }

    /**
     * 绑定适配器事件
     */
    private void bindAdapterEvents() {
        // Adapter positions go straight to the presenter, which owns the list the positions refer
        // to.
        listAdapter.setEventClick(new ClothAccessoryListAdapter.ItemEventListener() {
            @Override
            public void onItemClick(int position) {
                presenter.viewItem(position);
            }

            @Override
            public void onDelete(final int position) {
                // Deletion runs only from the OK button; closing the dialog any other way leaves
                // the item untouched.
                new HintDialog(context)
                        .setHintText(DataQueries.getLangText("Are you sure you want to delete it"))
                        .setOkListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                presenter.deleteItem(position);
                            }
                        })
                        .show();
            }

            @Override
            public void onEdit(int position) {
                presenter.editItem(position);
            }

            // Collects the pictures of the chosen factory entry (position2) of row posiontion,
            // using at most its first three detail items and an empty string for any item without
            // pictures.
            @Override
            public void onPicClick(int posiontion, int position2, int picPosition, String url) {
                ClothAccessoryListDetail detail = (ClothAccessoryListDetail) presenter.getDataList().get(posiontion);
                List<String> piclist = new ArrayList<String>();
                if (detail != null) {
                    if (detail.getFactory_detail() != null && detail.getFactory_detail().size() > 0) {
                        List<ClothAccessoryDetailItem> d = detail.getFactory_detail().get(position2).getDetail();
                        for (int i = 0; i < d.size(); i++) {
                            if (i < 3) {
                                ClothAccessoryDetailItem temp = d.get(i);
                                piclist.add(temp.getPics() != null ? temp.getPics().getFile_url() : "");
                            }
                        }
                    }
                }


                // With one picture, the tapped url is shown in a dialog, built with the cloth or
                // accessory URL helper and size argument 3.
                if (piclist.size() == 1) {
                    if ("cloth".equals(fromMode)) {
                        ViewHelper.showTextDialogWithButton(context, true, UrlBuilder.clothPictureUrl(url, 3));
                    } else {
                        ViewHelper.showTextDialogWithButton(context, true, UrlBuilder.accessoryPictureUrl(url, 3));
                    }
                } else {
                    // With several pictures, the list is padded for a wrap-around pager: a copy of
                    // the first goes at the end, and a copy of the original last goes at the
                    // front. For [A,B,C] this gives [A,B,C,A] and then [C,A,B,C,A]. That is why
                    // picPosition + 1 is passed: tapping B (1) opens index 2, which is B.
                    piclist.add(piclist.get(0));
                    piclist.add(0, piclist.get(piclist.size() - 2));
                    ViewHelper.showProductPhotoPager(context, piclist, picPosition + 1, true, fromMode, new ViewHelper.IndexCallback() {
                        @Override
                        public void onIndexSelected(int index) {

                        }
                    });
                }
            }


        });
    }


    /**
     * 初始化分割线
     */
    private void initItemDecoration() {
        // Divider colour refresh_more_color, both width arguments 1.0F, a background colour for
        // the title strips, and 30dp title rows.
        itemDecoration = new FloatingItemDecoration(this, getResources().getColor(R.color.refresh_more_color), 1.0F, 1.0F);
        itemDecoration.setBackgroundColor(getResources().getColor(R.color.item_value_all_bg));
        itemDecoration.setmTitleHeight(DimensionUtils.dpToPx(30));
        rv_cloth_list.addItemDecoration(itemDecoration);
        rv_cloth_list.setHasFixedSize(true);
    }

    /**
     * Runs the same logic for cloth and for accessory, with separate permission checks and a
     * separate saved tab for each. Each tab is shown or hidden by its permission. The saved tab is
     * kept only if its permission passes; otherwise the first permitted tab is used, in the order
     * in, out, adjust. For example, a saved "stock_adjust" without adjust permission but with
     * stock-in permission ends on stock_in. This fallback is not written back to UserPrefs. If no
     * permission passes, the saved value stays and no tab is highlighted.
     */
    private void initStockTabs() {
        if ("cloth".equals(fromMode)) {
            tabMode = UserPrefs.getClothTab();
            if (AccessoryClothPermissions.canClothInstockIndex()) {
                tv_stock_in.setVisibility(View.VISIBLE);
            } else {
                tv_stock_in.setVisibility(View.GONE);
            }

            if (AccessoryClothPermissions.canClothOutstockIndex()) {
                tv_stock_out.setVisibility(View.VISIBLE);
            } else {
                tv_stock_out.setVisibility(View.GONE);
            }

            if (AccessoryClothPermissions.canClothAdjustIndex()) {
                tv_stock_adjust.setVisibility(View.VISIBLE);
            } else {
                tv_stock_adjust.setVisibility(View.GONE);
            }


            if ("stock_in".equals(tabMode) && AccessoryClothPermissions.canClothInstockIndex()) { //入库
                highlightTab(tv_stock_in);
            } else if ("stock_out".equals(tabMode) && AccessoryClothPermissions.canClothOutstockIndex()) { //出库
                highlightTab(tv_stock_out);
            } else if ("stock_adjust".equals(tabMode) && AccessoryClothPermissions.canClothAdjustIndex()) { //调整库存
                highlightTab(tv_stock_adjust);
            } else {
                if (AccessoryClothPermissions.canClothInstockIndex()) {
                    highlightTab(tv_stock_in);
                    tabMode = "stock_in";
                } else if (AccessoryClothPermissions.canClothOutstockIndex()) {
                    highlightTab(tv_stock_out);
                    tabMode = "stock_out";
                } else if (AccessoryClothPermissions.canClothAdjustIndex()) {
                    highlightTab(tv_stock_adjust);
                    tabMode = "stock_adjust";
                }
            }
        } else if ("accessory".equals(fromMode)) {
            tabMode = UserPrefs.getAccessoryTab();
            if (AccessoryClothPermissions.canAccessoryInstockIndex()) {
                tv_stock_in.setVisibility(View.VISIBLE);
            } else {
                tv_stock_in.setVisibility(View.GONE);
            }

            if (AccessoryClothPermissions.canAccessoryOutstockIndex()) {
                tv_stock_out.setVisibility(View.VISIBLE);
            } else {
                tv_stock_out.setVisibility(View.GONE);
            }

            if (AccessoryClothPermissions.canAccessoryAdjustIndex()) {
                tv_stock_adjust.setVisibility(View.VISIBLE);
            } else {
                tv_stock_adjust.setVisibility(View.GONE);
            }


            if ("stock_in".equals(tabMode) && AccessoryClothPermissions.canAccessoryInstockIndex()) { //入库
                highlightTab(tv_stock_in);
            } else if ("stock_out".equals(tabMode) && AccessoryClothPermissions.canAccessoryOutstockIndex()) { //出库
                highlightTab(tv_stock_out);
            } else if ("stock_adjust".equals(tabMode) && AccessoryClothPermissions.canAccessoryAdjustIndex()) { //调整库存
                highlightTab(tv_stock_adjust);
            } else {
                if (AccessoryClothPermissions.canAccessoryInstockIndex()) {
                    highlightTab(tv_stock_in);
                    tabMode = "stock_in";
                } else if (AccessoryClothPermissions.canAccessoryOutstockIndex()) {
                    highlightTab(tv_stock_out);
                    tabMode = "stock_out";
                } else if (AccessoryClothPermissions.canAccessoryAdjustIndex()) {
                    highlightTab(tv_stock_adjust);
                    tabMode = "stock_adjust";
                }
            }
        }
    }

    private void clearSearch() {
        tv_cloth_search.setText("");
    }

    /**
     * Resets all three tabs to the normal colours first, so only the target ends up highlighted.
     */
    private void highlightTab(TextView target) {
        ViewHelper.setBackgroundColor(tv_stock_in, R.color.tab_bg_normal);
        ViewHelper.setTextColor(tv_stock_in, R.color.common_text_color);

        ViewHelper.setBackgroundColor(tv_stock_out, R.color.tab_bg_normal);
        ViewHelper.setTextColor(tv_stock_out, R.color.common_text_color);

        ViewHelper.setBackgroundColor(tv_stock_adjust, R.color.tab_bg_normal);
        ViewHelper.setTextColor(tv_stock_adjust, R.color.common_text_color);

        ViewHelper.setBackgroundColor(target, R.color.common_text_color);
        ViewHelper.setTextColor(target, R.color.white);
    }

    /**
     * A full refresh: ends a running refresh and updates the "all" tag before resetting the
     * presenter. loadListData only resets the presenter and loads the first page.
     */
    private void refreshList() {
        rfl_cloth_list.setLoadMoreEnable(true);
        rfl_cloth_list.autoRefresh();
        // Runs before the presenter reset, so the "all" tag already matches the current tab's flag
        // when the first page loads.
        updateAllTagState();
        presenter.reset();
        presenter.loadFirstPage();
    }

    /**
     * Unknown tabMode values count as unfiltered. The tag is clickable only while the current tab
     * is filtered, which keeps allShow from running on an unfiltered tab.
     */
    private void updateAllTagState() {
        boolean filtered = false;
        if ("stock_in".equals(tabMode)) {
            filtered = stockInFiltered;
        } else if ("stock_out".equals(tabMode)) {
            filtered = stockOutFiltered;
        } else if ("stock_adjust".equals(tabMode)) {
            filtered = stockAdjustFiltered;
        }

        if (filtered) {
            tv_all_tag.setBackgroundResource(R.drawable.bg_remove_button);
        } else {
            tv_all_tag.setBackgroundResource(R.drawable.clickable_bg);
        }
        tv_all_tag.setClickable(filtered);
    }

    private void loadListData() {
        rfl_cloth_list.setLoadMoreEnable(true);
        presenter.reset();
        presenter.loadFirstPage();
    }

    @OnClick(R.id.add_btn)
    void add() {
        // When the user comes back, onResume compares the saved tab with tabMode. If the saved tab
        // changed meanwhile, the list switches to it instead of only reloading.
        needRefresh = true;
        Bundle bundle = new Bundle();
        bundle.putString("tabMode", tabMode);
        bundle.putString("mode", "add");
        bundle.putString("fromMode", fromMode);
        ActivityNavigator.startActivityWithExtras(context, ClothEditActivity.class, bundle);
    }

    @OnClick(R.id.tv_all_tag)
    void allShow() {

        // Only the current tab's flag is cleared below, and the search text is emptied. The
        // load-more state is re-enabled before the first page loads again.
        presenter.resetFilter();
        rfl_cloth_list.setLoadMoreEnable(true);
        clearSearch();
        if ("stock_in".equals(tabMode)) {
            stockInFiltered = false;
        } else if ("stock_out".equals(tabMode)) {
            stockOutFiltered = false;
        } else if ("stock_adjust".equals(tabMode)) {
            stockAdjustFiltered = false;
        }
        updateAllTagState();
        presenter.loadFirstPage();
    }


    @Override
    protected void initViews() {
        rfl_cloth_list.setLoadMoreEnable(true);
        rfl_cloth_list.setRefreshEnable(true);
        // The presenter gets fromMode before refreshList issues the first load, so that load
        // already uses the right mode.
        presenter = new StockListPresenter(this);
        presenter.setFromMode(fromMode);
        refreshList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back closes the filter panel first when it is the visible fragment; only otherwise does
        // the screen close.
        if (filterFragment != null && filterFragment instanceof ClothFilterFragment && !filterFragment.isHidden() && frame.getVisibility() == View.VISIBLE) {
            hideOverlay();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so its later callbacks do not reach this destroyed activity's
        // views.
        presenter.detachView();
        hideLoading();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // needRefresh is cleared first, so the reload below happens once per add or edit visit.
        if (needRefresh) {
            needRefresh = false;

            String temp;
            if ("cloth".equals(fromMode)) {
                temp = UserPrefs.getClothTab();
            } else {
                temp = UserPrefs.getAccessoryTab();
            }
            // If the saved tab still equals tabMode, the list is simply reloaded. Otherwise the
            // saved tab becomes current, its stored name filter is shown in the search field, and
            // a full refresh runs. An unrecognised saved value highlights no tab but still
            // refreshes.
            if (tabMode.equals(temp)) {
                loadListData();
            } else {
                tabMode = temp;
                if ("stock_in".equals(temp)) { //入库
                    highlightTab(tv_stock_in);
                    setSearchText(presenter.getInFilter().getCloth_name());
                } else if ("stock_out".equals(tabMode)) { //出库
                    highlightTab(tv_stock_out);
                    setSearchText(presenter.getOutFilter().getCloth_name());
                } else if ("stock_adjust".equals(tabMode)) { //调整库存
                    highlightTab(tv_stock_adjust);
                    setSearchText(presenter.getAdjustFilter().getCloth_name());
                }
                refreshList();
            }
        }
    }


    @OnClick({R.id.tv_stock_in, R.id.tv_stock_out, R.id.tv_stock_adjust})
    void onStockInPage(View view) {
        // Tab switches are ignored while the list is still scrolling or flinging.
        if (rv_cloth_list.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {//如果列表非空闲状态，则不可以切换页面
            return;
        }
        switch (view.getId()) {
            case R.id.tv_stock_in://入库
                highlightTab(tv_stock_in);
                tabMode = "stock_in";
                setSearchText(presenter.getInFilter().getCloth_name());
                break;
            case R.id.tv_stock_out://出库
                highlightTab(tv_stock_out);
                tabMode = "stock_out";
                setSearchText(presenter.getOutFilter().getCloth_name());
                break;
            case R.id.tv_stock_adjust://调整库存
                highlightTab(tv_stock_adjust);
                tabMode = "stock_adjust";
                setSearchText(presenter.getAdjustFilter().getCloth_name());
                break;
        }
        // The chosen tab is saved per mode after the refresh, so initStockTabs reopens this tab
        // next time.
        refreshList();
        if ("cloth".equals(fromMode)) {
            UserPrefs.setClothTab(tabMode);
        } else if ("accessory".equals(fromMode)) {
            UserPrefs.setAccessoryTab(tabMode);
        }
    }

    @OnClick(R.id.back)
    void back() {
        // ClickFilter.isDoubleClick suppresses a repeated tap, so one fast double tap does not act
        // twice.
        if (!ClickFilter.isDoubleClick())
            finish();
    }

    /**
     * 点击蒙层
     */
    @OnClick(R.id.bg_frame)
    void clickOutSide() {
        hideOverlay();
    }

    /**
     * 名称模糊搜索
     */
    @OnClick(R.id.tv_cloth_search)
    void clientSearch() {
        if (!ClickFilter.isDoubleClick())
            showSelectFragment();
    }

    ClothShowSettingFragment showSettingFragment;

    /**
     * Called with true from setStopLoadMore; nothing here sets it back to false.
     */
    public void setInitStorageVisible(boolean visible) {
        ViewHelper.setVisibleOrGone(iv_begin_stock, visible);
    }

    public void showSettingPanel() {
        showSettingFragment = new ClothShowSettingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fromMode", fromMode);
        bundle.putString("tabMode", tabMode);
        bundle.putString("type", "cloth_accessory_show_setting");
        showSettingFragment.setArguments(bundle);
        // Shown under the tag "ClothSelectFragment", the same tag showSelectFragment uses for the
        // search dialog.
        showSettingFragment.show(getSupportFragmentManager().beginTransaction(), "ClothSelectFragment");
    }

    /**
     * 设置显示栏目
     */
    @OnClick(R.id.iv_setting)
    void setting() {
        if (!ClickFilter.isDoubleClick())
            showSettingPanel();
    }

    @OnClick(R.id.filter)
    void filter() {
        if (!ClickFilter.isDoubleClick())
            showFilterPanel(frame.getId());
    }

    /**
     * The panel takes 75% of the screen width and is aligned to the right edge; on a 1080px-wide
     * screen that is 810px. The current tab's filter is passed as JSON so the panel opens with the
     * current choices. The fragment then replaces whatever is in container id, and the slide-in
     * animation starts.
     */
    protected void showFilterPanel(int id) {
        if (frame.getVisibility() == View.GONE) {
            frame.setVisibility(View.VISIBLE);
        }
        Bundle bundle = new Bundle();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) frame.getLayoutParams();
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.75);
        params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        frame.setLayoutParams(params);
        bundle.putString("type", filterType);
        bundle.putString("tabMode", tabMode);
        bundle.putString("fromMode", fromMode);
        if ("stock_in".equals(tabMode)) { //入库
            if (presenter.getInFilter() != null)
                bundle.putString("filter_json", JsonUtils.toJson(presenter.getInFilter()));
        } else if ("stock_out".equals(tabMode)) { //出库
            if (presenter.getOutFilter() != null)
                bundle.putString("filter_json", JsonUtils.toJson(presenter.getOutFilter()));
        } else if ("stock_adjust".equals(tabMode)) { //调整库存
            if (presenter.getAdjustFilter() != null)
                bundle.putString("filter_json", JsonUtils.toJson(presenter.getAdjustFilter()));
        }

        filterFragment = new ClothFilterFragment();
        filterFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(id, filterFragment);
        transaction.commit();
        setUnClick(true);
    }

    public void hideOverlay() {
        setUnClick(false);
    }

    /**
     * With true, the overlay and the panel become visible before the slide-in starts. With false,
     * both stay visible during the slide-out, and only when the animation ends are they set to
     * GONE and the filter fragment removed.
     */
    private void setUnClick(final boolean show) {
        // 选择进出动画
        Animation anim;
        if (show) {
            bg_frame.setVisibility(View.VISIBLE);
            frame.setVisibility(View.VISIBLE);
            anim = AnimationUtils.loadAnimation(this, R.anim.menu_right_in);
        } else {
            anim = AnimationUtils.loadAnimation(this, R.anim.menu_right_out);
        }
        // 设置动画事件监听
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                if (!show) {
                    bg_frame.setVisibility(View.GONE);
                    frame.setVisibility(View.GONE);
                    FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
                    if (filterFragment != null) {
                        beginTransaction.remove(filterFragment).commit();
                    }
                }
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // 开启动画
        frame.startAnimation(anim);
    }


    /**
     * fromMode and tabMode are passed along so the adapter can lay out rows for the current mode
     * and tab.
     */
    public void setDataList(List<ClothAccessoryListDetail> list) {
        listAdapter.setDataList(list, fromMode, tabMode);
    }

    public void setKey(Map<Integer, String> keys) {
        itemDecoration.setKeys(keys);
    }

    /**
     * Ends both the refresh and the load-more state, passing false to loadMoreComplete, and shows
     * iv_begin_stock.
     */
    public void setStopLoadMore() {
        setInitStorageVisible(true);
        rfl_cloth_list.refreshComplete();
        rfl_cloth_list.loadMoreComplete(false);
    }

    ClothSelectFragment selectFragment;

    /**
     * 展示搜索界面
     */
    public void showSelectFragment() {
        selectFragment = new ClothSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fromMode", fromMode);
        bundle.putString("tabMode", tabMode);
        if ("cloth".equals(fromMode)) {
            bundle.putString("type", "cloth_name_code");
        } else {
            bundle.putString("type", "accessory_name_code");
        }

        selectFragment.setArguments(bundle);
        selectFragment.show(getSupportFragmentManager().beginTransaction(), "ClothSelectFragment");
    }

    public void dismissSelectFragment() {
        if (selectFragment != null)
            selectFragment.dismiss();
    }

    public void dismissSettingFragment() {
        if (showSettingFragment != null)
            showSettingFragment.dismiss();
    }

    public void showHint(String text) {
        new HintDialog(context)
                .hideCancelButton()
                .setHintText(text)
                .show();
    }

    public String getTabMode() {
        return tabMode;
    }

    /**
     * Sets needRefresh so that returning from the edit screen reloads the list; openInfoPage
     * clears it, so returning from the view screen does not reload.
     */
    public void openEditPage() {
        needRefresh = true;
        hideLoading();
        Bundle bundle = new Bundle();
        bundle.putString("tabMode", tabMode);
        bundle.putString("fromMode", fromMode);
        bundle.putString("mode", "edit");
        ActivityNavigator.startActivityWithExtras(context, ClothEditActivity.class, bundle);
    }

    public void openInfoPage() {
        needRefresh = false;
        Bundle bundle = new Bundle();
        bundle.putString("tabMode", tabMode);
        bundle.putString("fromMode", fromMode);
        bundle.putString("mode", "view");
        ActivityNavigator.startActivityWithExtras(context, ClothInfoActivity.class, bundle);
        // 延迟200毫秒执行
        rfl_cloth_list.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, 200L);
    }

    /**
     * type must be non-null, because a switch on a null String throws NullPointerException;
     * unknown types are ignored. A name search stores the name and the id, parsed with
     * ValueParser.toLong, on the current tab's filter. A settings result only redraws the rows. A
     * filter result clears the filters with resetFilter, then applies the parsed JSON through the
     * current tab's own setter.
     */
    public void handleResult(Intent data) {
        String type = data.getStringExtra("type");
        switch (type) {
            case "cloth_name_code":
            case "accessory_name_code":
                dismissSelectFragment();
                String id = data.getStringExtra("data");
                String name = data.getStringExtra("value");
                setSearchText(name);
                if ("stock_in".equals(tabMode)) { //入库
                    stockInFiltered = true;
                    presenter.getInFilter().setCloth_name(name);
                    presenter.getInFilter().setCloth_id(ValueParser.toLong(id));
                } else if ("stock_out".equals(tabMode)) { //出库
                    stockOutFiltered = true;
                    presenter.getOutFilter().setCloth_name(name);
                    presenter.getOutFilter().setCloth_id(ValueParser.toLong(id));
                } else if ("stock_adjust".equals(tabMode)) { //调整库存
                    stockAdjustFiltered = true;
                    presenter.getAdjustFilter().setCloth_name(name);
                    presenter.getAdjustFilter().setCloth_id(ValueParser.toLong(id));
                }

                updateAllTagState();
                loadListData();
                break;
            case "cloth_accessory_show_setting":
                dismissSettingFragment();
                listAdapter.notifyDataSetChanged();
                break;
            case "filterType":
                hideOverlay();
                presenter.resetFilter();
                String filter_json = data.getStringExtra("filter_json");
                if ("stock_in".equals(tabMode)) { //入库
                    // The tab is marked filtered even when filter_json is empty, so the "all" tag
                    // becomes enabled after any filter submit.
                    stockInFiltered = true;
                    if (!StringUtils.isEmpty(filter_json)) {
                        ClothStockFilter filter = JsonUtils.fromJson(filter_json, ClothStockFilter.class);
                        presenter.setFilter(filter);
                    }
                } else if ("stock_out".equals(tabMode)) { //出库
                    stockOutFiltered = true;
                    if (!StringUtils.isEmpty(filter_json)) {
                        ClothStockFilter filter = JsonUtils.fromJson(filter_json, ClothStockFilter.class);
                        presenter.setmFilterOut(filter);
                    }
                } else if ("stock_adjust".equals(tabMode)) { //调整库存
                    stockAdjustFiltered = true;
                    if (!StringUtils.isEmpty(filter_json)) {
                        ClothStockFilter filter = JsonUtils.fromJson(filter_json, ClothStockFilter.class);
                        presenter.setmFilterAdjust(filter);
                    }
                }
                // After a filter submit the search field shows the "cloth_name" extra returned by
                // the panel, not the value stored in the presenter's filter.
                setSearchText(data.getStringExtra("cloth_name"));
                updateAllTagState();
                loadListData();
                break;
        }
    }

    private void setSearchText(String name) {
        tv_cloth_search.setText(name);
    }

}
