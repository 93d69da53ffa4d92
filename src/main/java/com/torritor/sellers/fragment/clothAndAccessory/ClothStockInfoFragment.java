/*
 * Shows a material's stock and its stock log in one dialog, with the content chosen by the
 * "fromMode" argument, "cloth" or "accessory". initViews reads the mode, and initData then builds
 * the adapters, parses the stock and color JSON from the arguments, fills the summary totals and
 * switches to the log tab when there is no stock. The type, color and depot tabs each rebuild one
 * shared option list into a grid. A chosen option's text is written onto its tab label, and that
 * label text is the only record of the filter, compared with the localized "all" to pick each
 * tab's styling. The log list has a sticky header that follows scrolling, and tapping a time row
 * asks the presenter to fetch data.
 */
package com.torritor.sellers.fragment.clothAndAccessory;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.clothAndAccessory.ClothInfoActivity;
import com.torritor.sellers.activity.clothAndAccessory.ClothInfoDataActivity;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRsDetailBean;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.MaterialWarehouseDao;
import com.torritor.sellers.database.table.AccessoryColor;
import com.torritor.sellers.database.table.ClothColor;
import com.torritor.sellers.database.table.MaterialWarehouse;
import com.torritor.sellers.fragment.production.BaseDialogFragment;
import com.torritor.sellers.gson.JsonUtils;
import com.torritor.sellers.recyclerview.adapter.clothAndAccessory.ClothInfoDataAdapter;
import com.torritor.sellers.recyclerview.adapter.clothAndAccessory.ClothInfoStockLogSelectAdapter;
import com.torritor.sellers.recyclerview.adapter.clothAndAccessory.ClothInfoStockLogTimeAdapter;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfigHolder;

import app.cloth.ClothStockInfoPresenter;

import layout.LayoutManagerFactory;

import app.lang.DataQueries;

import app.util.ActivityNavigator;
import app.util.DecimalMath;
import app.util.DimensionUtils;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ViewHelper;

/**
 * 面辅料详情库存对话框 - 负责库存信息展示和库存日志筛选
 */
public class ClothStockInfoFragment extends BaseDialogFragment {

    /**
     * Id of the "all" entry in every filter list, which the item click handler checks to restore
     * default styling; it differs from 0, used for "none", and from the color ids that initData
     * keeps only when above 0.
     */
    private static final long FILTER_ALL = -2L;

    @BindView(R.id.iv_stock_log_line) ImageView iv_stock_log_line;
    @BindView(R.id.iv_storage_num) ImageView iv_storage_num;
    @BindView(R.id.iv_title_stock_log_bg) ImageView iv_title_stock_log_bg;
    @BindView(R.id.ll_stock_bottom) LinearLayout ll_stock_bottom;
    @BindView(R.id.ll_stock_log_bottom) LinearLayout ll_stock_log_bottom;
    @BindView(R.id.ll_stock_log_color) LinearLayout ll_stock_log_color;
    @BindView(R.id.ll_stock_log_depot) LinearLayout ll_stock_log_depot;
    @BindView(R.id.ll_stock_log_last) LinearLayout ll_stock_log_last;
    @BindView(R.id.ll_stock_log_sticky) LinearLayout ll_stock_log_sticky;
    @BindView(R.id.ll_stock_log_stock_in) LinearLayout ll_stock_log_stock_in;
    @BindView(R.id.ll_stock_log_stock_out) LinearLayout ll_stock_log_stock_out;
    @BindView(R.id.ll_stock_log_type) LinearLayout ll_stock_log_type;
    @BindView(R.id.ll_title_stock) LinearLayout ll_title_stock;
    @BindView(R.id.rl_stock_log_list) RefreshLayout rl_stock_log_list;
    @BindView(R.id.rl_title) RelativeLayout rl_title;
    @BindView(R.id.rl_title_name) RelativeLayout rl_title_name;
    @BindView(R.id.rl_title_stock) RelativeLayout rl_title_stock;
    @BindView(R.id.rl_title_stock_log) RelativeLayout rl_title_stock_log;
    @BindView(R.id.rv_stock_list) RecyclerView rv_stock_list;
    @BindView(R.id.rv_stock_log_list) RecyclerView rv_stock_log_list;
    @BindView(R.id.rv_stock_log_select_list) RecyclerView rv_stock_log_select_list;
    @BindView(R.id.tv_cancle) TextView tv_cancle;
    @BindView(R.id.tv_inquire) TextView tv_inquire;
    @BindView(R.id.tv_stock_log_color) TextView tv_stock_log_color;
    @BindView(R.id.tv_stock_log_depot) TextView tv_stock_log_depot;
    @BindView(R.id.tv_stock_log_last) TextView tv_stock_log_last;
    @BindView(R.id.tv_stock_log_last_tag) TextView tv_stock_log_last_tag;
    @BindView(R.id.tv_stock_log_sticky_num_tag) TextView tv_stock_log_sticky_num_tag;
    @BindView(R.id.tv_stock_log_sticky_rolls_tag) TextView tv_stock_log_sticky_rolls_tag;
    @BindView(R.id.tv_stock_log_sticky_time) TextView tv_stock_log_sticky_time;
    @BindView(R.id.tv_stock_log_stock_in) TextView tv_stock_log_stock_in;
    @BindView(R.id.tv_stock_log_stock_in_tag) TextView tv_stock_log_stock_in_tag;
    @BindView(R.id.tv_stock_log_stock_out) TextView tv_stock_log_stock_out;
    @BindView(R.id.tv_stock_log_stock_out_tag) TextView tv_stock_log_stock_out_tag;
    @BindView(R.id.tv_stock_log_time) TextView tv_stock_log_time;
    @BindView(R.id.tv_stock_log_type) TextView tv_stock_log_type;
    @BindView(R.id.tv_stock_no_data) TextView tv_stock_no_data;
    @BindView(R.id.tv_storage_avg_price) TextView tv_storage_avg_price;
    @BindView(R.id.tv_storage_money) TextView tv_storage_money;
    @BindView(R.id.tv_storage_num) TextView tv_storage_num;
    @BindView(R.id.tv_storage_num_tag) TextView tv_storage_num_tag;
    @BindView(R.id.tv_title_name_left) TextView tv_title_name_left;
    @BindView(R.id.tv_title_name_right) TextView tv_title_name_right;
    @BindView(R.id.tv_title_stock_num) TextView tv_title_stock_num;
    @BindView(R.id.tv_title_stock_rolls) TextView tv_title_stock_rolls;

    /**
     * Must exist before initData parses the stock JSON, because showStockSummary writes rows
     * straight into it.
     */
    private ClothInfoDataAdapter stockAdapter;
    private ClothInfoStockLogTimeAdapter stockLogAdapter;
    /**
     * The RecyclerView is given this wrapper, while list data and item clicks stay on
     * stockLogAdapter.
     */
    private RecyclerAdapterWithHF stockLogHeaderAdapter;
    private ClothInfoStockLogSelectAdapter selectAdapter;
    /**
     * Read from the arguments in initViews; it picks the summary format, which color list is
     * parsed and used, and whether the depot filter and roll count can show. Any value other than
     * "cloth" gets the quantity-only summary, and any value other than these two gets no colors.
     */
    private String fromMode;
    /**
     * Raw lists so that either color type fits; initData may replace them with a null parse
     * result, and stockLogColor casts them according to fromMode.
     */
    private List clothColors;
    private List accessoryColors;
    /**
     * One list shared by every filter tab: each tab handler clears and refills it, so it only
     * holds the options of the tab opened last.
     */
    private List selectItems;
    /**
     * Adapter position of the first visible log row; each scroll updates it and setStickyTitle
     * clamps it.
     */
    private int stickyPosition;
    private boolean dataLoaded = false;

    // Tab state: true = stock view, false = stock log view
    private boolean isStockPage = true;

    // Stock data state
    private boolean hasStock;

    // Presenter for stock log fetching
    private ClothStockInfoPresenter logController;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cloth_stock_info;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Labels are localized at runtime through DataQueries, and the three filter tabs start on
        // the localized "all", which later code compares against to decide whether a filter is
        // active.
        tv_storage_num_tag.setText(DataQueries.getLangText("out of stock"));
        tv_stock_log_type.setText(DataQueries.getLangText("all"));
        tv_stock_log_color.setText(DataQueries.getLangText("all"));
        tv_stock_log_depot.setText(DataQueries.getLangText("all"));
        tv_stock_log_sticky_rolls_tag.setText(DataQueries.getLangText("roll"));
        tv_stock_log_sticky_num_tag.setText(DataQueries.getLangText("Quantity"));
        if (getArguments() != null) {
            fromMode = getArguments().getString("fromMode");
            // The roll count in the title applies only to cloth; without arguments fromMode stays
            // null and this view keeps its layout visibility.
            ViewHelper.setVisibleOrGone(tv_title_stock_rolls, "cloth".equals(fromMode));
        }
    }

    @Override
    protected void initData() {
        // fromMode was read in initViews, so it is already set here and is passed to the presenter
        // and to the adapters built next.
        logController = new ClothStockInfoPresenter(this);
        logController.setFromMode(fromMode);
        // The adapters are built before any JSON is parsed, because showStockSummary fills
        // stockAdapter directly.
        initStockList();
        initStockLogList();
        initSelectList();

        // Starting from empty lists lets the color filter and its casts work when no color JSON is
        // given.
        clothColors = new ArrayList();
        accessoryColors = new ArrayList();
        selectItems = new ArrayList();

        if (getArguments() != null) {
            hasStock = false;
            String stockJson = getArguments().getString("stock_json");
            String colorJson = getArguments().getString("color_json");
            getArguments().getString("material_warehouse_id");

            hasStock = false;
            // Stock counts as present only when the JSON is not blank and parses to a non-empty
            // list; a null or empty result leaves hasStock false.
            if (!StringUtils.isBlank(stockJson)) {
                List<ClothAndAccessoryViewRsDetailBean> detailList = JsonUtils.fromJsonList(stockJson, ClothAndAccessoryViewRsDetailBean.class);
                if (detailList != null && !detailList.isEmpty()) {
                    hasStock = true;
                    showStockSummary(detailList);
                }
            }
            if (!StringUtils.isBlank(colorJson)) {
                if ("cloth".equals(fromMode)) {
                    clothColors = JsonUtils.fromJsonList(colorJson, ClothColor.class);
                    if (clothColors != null && clothColors.size() > 0) {
                        // Colors with color_id of 0 or below are removed in place, and i-- keeps
                        // the index on the element that shifted into the freed slot; for ids [0,
                        // 5, -1, 7] the loop removes 0 and -1 and leaves [5, 7].
                        for (int i = 0; i < clothColors.size(); i++) {
                            ClothColor color = (ClothColor) clothColors.get(i);
                            if (color.getColor_id() <= 0) {
                                clothColors.remove(color);
                                i--;
                            }
                        }
                    }
                } else if ("accessory".equals(fromMode)) {
                    // Same in-place filtering of ids at or below 0, applied to accessory colors.
                    accessoryColors = JsonUtils.fromJsonList(colorJson, AccessoryColor.class);
                    if (accessoryColors != null && accessoryColors.size() > 0) {
                        for (int i = 0; i < accessoryColors.size(); i++) {
                            AccessoryColor color = (AccessoryColor) accessoryColors.get(i);
                            if (color.getColor_id() <= 0) {
                                accessoryColors.remove(color);
                                i--;
                            }
                        }
                    }
                }
            }

            // 如果是布料且配置了多仓库模式，显示仓库筛选
            if ("cloth".equals(fromMode) && "1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse())) {
                ll_stock_log_depot.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams lineWidth = iv_stock_log_line.getLayoutParams();
                // With the depot tab visible, four tabs (type, color, depot, time) share the width
                // left after 40dp, and the indicator takes one quarter of it: on a 1080px screen
                // at 3x density, (1080 - 120) / 4 = 240px.
                lineWidth.width = (ScreenUtils.getScreenWidth() - DimensionUtils.dpToPx(40.0F)) / 4;
                iv_stock_log_line.setLayoutParams(lineWidth);
            } else {
                ll_stock_log_depot.setVisibility(View.GONE);
                ViewGroup.LayoutParams lineWidth = iv_stock_log_line.getLayoutParams();
                // Without the depot tab, three tabs share the width minus 32dp: (1080 - 96) / 3 =
                // 328px at 3x density.
                lineWidth.width = (ScreenUtils.getScreenWidth() - DimensionUtils.dpToPx(32.0F)) / 3;
                iv_stock_log_line.setLayoutParams(lineWidth);
            }

            // With no stock the summary and its title block are hidden and the no-data text shows.
            // selectRight then moves the dialog to the log tab, and because isStockPage starts
            // true that call does switch tabs.
            if (!hasStock) {
                iv_storage_num.setVisibility(View.GONE);
                tv_storage_num.setVisibility(View.GONE);
                tv_storage_money.setVisibility(View.GONE);
                tv_storage_avg_price.setVisibility(View.GONE);
                ll_title_stock.setVisibility(View.GONE);
                tv_stock_no_data.setVisibility(View.VISIBLE);
                tv_storage_num_tag.setVisibility(View.VISIBLE);
                selectRight();
            } else {
                iv_storage_num.setVisibility(View.VISIBLE);
                tv_storage_num.setVisibility(View.VISIBLE);
                tv_storage_money.setVisibility(View.VISIBLE);
                tv_storage_avg_price.setVisibility(View.VISIBLE);
                ll_title_stock.setVisibility(View.VISIBLE);
                tv_stock_no_data.setVisibility(View.GONE);
                tv_storage_num_tag.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示库存概要信息
     */
    private void showStockSummary(List<ClothAndAccessoryViewRsDetailBean> detailList) {
        stockAdapter.setListData(detailList);
        // Totals are kept as strings, summed with DecimalMath starting from "0", and each row's
        // numbers are turned into strings first.
        String totalQty = "0";
        String totalVolume = "0";
        String price = "0";
        for (ClothAndAccessoryViewRsDetailBean bean : detailList) {
            totalQty = DecimalMath.add(totalQty, bean.getMaterial_storage_quantity() + "");
            totalVolume = DecimalMath.add(totalVolume, bean.getMaterial_storage_volume() + "");
            // price is overwritten on every row, so the average and the sum both use the price of
            // the last row.
            price = bean.getPrice();
        }

        if ("cloth".equals(fromMode)) {
            // Cloth shows total volume then total quantity: rows with volume 2 and 3 and quantity
            // 10 and 5 give "5/15". Accessories show the quantity only.
            tv_storage_num.setText(DataQueries.getLangText("volume_number") + ": " + StringUtils.formatQuantity(totalVolume) + "/" + StringUtils.formatQuantity(totalQty));
        } else {
            tv_storage_num.setText(DataQueries.getLangText("quantity") + ": " + StringUtils.formatQuantity(totalQty));
        }
        tv_storage_avg_price.setText(DataQueries.getLangText("average") + ": " + StringUtils.formatPrice(price) + StringUtils.formatCurrency(AppConfigHolder.getCurrencyCode()));
        // Sum is total quantity times the last row's price, for example quantity 15 at price 3
        // gives 45, followed by the currency from the app config.
        tv_storage_money.setText(DataQueries.getLangText("Sum") + ": " + StringUtils.formatMoney(DecimalMath.multiply(totalQty, price)) + StringUtils.formatCurrency(AppConfigHolder.getCurrencyCode()));
    }

    /**
     * 初始化库存列表
     */
    private void initStockList() {
        rv_stock_list.setLayoutManager(LayoutManagerFactory.createLinear(activity));
        stockAdapter = new ClothInfoDataAdapter(activity, fromMode);
        rv_stock_list.setAdapter(stockAdapter);
    }

    /**
     * 初始化库存日志列表
     */
    private void initStockLogList() {
        rv_stock_log_list.setLayoutManager(LayoutManagerFactory.createLinear(activity));
        stockLogAdapter = new ClothInfoStockLogTimeAdapter(activity, fromMode);
        stockLogHeaderAdapter = new RecyclerAdapterWithHF(stockLogAdapter);
        rv_stock_log_list.setAdapter(stockLogHeaderAdapter);

        setRefreshListeners();

        rv_stock_log_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
                // The header tracks the first visible row, found by position; when that position
                // has no attached view, the header is neither shown, hidden nor moved.
                stickyPosition = layoutManager.findFirstVisibleItemPosition();
                View stickyInfoView = layoutManager.findViewByPosition(stickyPosition);
                if (stickyInfoView != null) {
                    // Hidden only while the list rests at its very top (first row at position 0
                    // with y 0); any other scroll position shows it.
                    if (rv.getChildAt(0).getY() == 0 && stickyPosition == 0) {
                        ll_stock_log_sticky.setVisibility(View.GONE);
                    } else {
                        ll_stock_log_sticky.setVisibility(View.VISIBLE);
                    }

                    int stickyInfoViewItemHeight = stickyInfoView.getHeight();
                    int stickyViewHeight = ll_stock_log_sticky.getHeight();
                    // Bottom edge of the first visible row. For a row of height 120 with top -80
                    // this gives 40, and a 60px header then satisfies 60 >= 40, so it would shift
                    // by 40 - 60 = -20, pushed up by the row's bottom.
                    float stickyViewTranslationY = stickyInfoViewItemHeight + stickyInfoView.getTop();
                    if (stickyViewHeight >= stickyViewTranslationY) {
                        // While a non-empty list still has stickyPosition + 1 below its last
                        // index, the push is skipped and the method returns before setStickyTitle.
                        // So the push applies only when stickyPosition is at least size - 2, or
                        // when the list is empty.
                        if (stockLogAdapter.getListData() != null && !stockLogAdapter.getListData().isEmpty()
                                && stickyPosition + 1 < stockLogAdapter.getListData().size() - 1) {
                            return;
                        }
                        ll_stock_log_sticky.setTranslationY(stickyViewTranslationY - stickyViewHeight);
                    } else {
                        // Once the row's bottom is below the header, the header goes back to its
                        // resting place.
                        ll_stock_log_sticky.setTranslationY(0);
                    }
                }
                setStickyTitle();
            }
        });

        // A tap on a time row only asks the presenter to fetch; the time and type it passes are
        // not used here.
        stockLogAdapter.setOnItemClickLinstener(new ClothInfoStockLogTimeAdapter.OnTimeItemClickListener() {
            @Override
            public void onItemClick(int time, String type) {
                // 通过 presenter 刷新数据
                logController.fetchData();
            }
        });
    }

    /**
     * 设置下拉刷新和上拉加载
     */
    private void setRefreshListeners() {
        // Pull-to-refresh and load-more both just end their own indicators; neither fetches log
        // data here.
        rl_stock_log_list.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                rl_stock_log_list.finishRefresh();
            }
        });

        rl_stock_log_list.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                rl_stock_log_list.finishLoadMore();
                rv_stock_log_list.scrollBy(0, -1);
            }
        });
    }

    /**
     * 初始化筛选列表
     */
    private void initSelectList() {
        // Options show in a two-column grid, and each filter tab handler refills this same
        // adapter.
        rv_stock_log_select_list.setLayoutManager(LayoutManagerFactory.createGrid(activity, 2));
        selectAdapter = new ClothInfoStockLogSelectAdapter(activity);
        rv_stock_log_select_list.setAdapter(selectAdapter);
        selectAdapter.setOnItemClickLinstener(new ClothInfoStockLogSelectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, SingleValue singleValue) {
                // resetFilterTabs runs first, closing the panel and styling the labels from their
                // old text; the branch below then writes the chosen text and overrides the style
                // of that one label.
                resetFilterTabs();
                // The item's type string routes the choice to its tab. The label text written here
                // is what the tabs read back when rebuilding options and when restyling.
                if ("type".equals(singleValue.getType())) {
                    tv_stock_log_type.setText(singleValue.getData());
                    // Any id other than FILTER_ALL, including 0 for "none", marks the filter as
                    // active with the highlighted style.
                    if (singleValue.getId() != FILTER_ALL) {
                        ViewHelper.setTextColor(tv_stock_log_type, R.color.text_default_third);
                        ViewHelper.setBackgroundDrawable(tv_stock_log_type, R.drawable.button_cover_ae);
                    } else {
                        ViewHelper.setTextColor(tv_stock_log_type, R.color.F8F9F8);
                        ViewHelper.setBackgroundDrawable(tv_stock_log_type, R.drawable.button_default);
                    }
                } else if ("color".equals(singleValue.getType())) {
                    tv_stock_log_color.setText(singleValue.getData());
                    if (singleValue.getId() != FILTER_ALL) {
                        ViewHelper.setTextColor(tv_stock_log_color, R.color.text_default_third);
                        ViewHelper.setBackgroundDrawable(tv_stock_log_color, R.drawable.button_cover_ae);
                    } else {
                        ViewHelper.setTextColor(tv_stock_log_color, R.color.F8F9F8);
                        ViewHelper.setBackgroundDrawable(tv_stock_log_color, R.drawable.button_default);
                    }
                } else if ("depot".equals(singleValue.getType())) {
                    tv_stock_log_depot.setText(singleValue.getData());
                    if (singleValue.getId() != FILTER_ALL) {
                        ViewHelper.setTextColor(tv_stock_log_depot, R.color.text_default_third);
                        ViewHelper.setBackgroundDrawable(tv_stock_log_depot, R.drawable.button_cover_ae);
                    } else {
                        ViewHelper.setTextColor(tv_stock_log_depot, R.color.F8F9F8);
                        ViewHelper.setBackgroundDrawable(tv_stock_log_depot, R.drawable.button_default);
                    }
                }
            }
        });
    }

    // ===== Tab switching =====

    @OnClick(R.id.tv_title_name_left)
    void selectLeft() {
        // The guard makes a tap on the tab that is already active do nothing; otherwise the flag
        // flips and the stock title section replaces the log title section.
        if (!isStockPage) {
            isStockPage = true;
            rl_title_stock.setVisibility(View.VISIBLE);
            rl_title_stock_log.setVisibility(View.GONE);
            ViewHelper.setTextColor(tv_title_name_left, R.color.text_primary);
            ViewHelper.setTextColor(tv_title_name_right, R.color.C8CCCB);
            ViewHelper.setBackgroundDrawable(tv_title_name_left, R.drawable.layer_f8f9f8_l);
            ViewHelper.setBackgroundDrawable(tv_title_name_right, R.drawable.layer_cover_r);
        }
    }

    @OnClick(R.id.tv_title_name_right)
    void selectRight() {
        // Same guard as selectLeft; initData also calls this when there is no stock to show.
        if (isStockPage) {
            isStockPage = false;
            rl_title_stock.setVisibility(View.GONE);
            rl_title_stock_log.setVisibility(View.VISIBLE);
            ViewHelper.setTextColor(tv_title_name_left, R.color.C8CCCB);
            ViewHelper.setTextColor(tv_title_name_right, R.color.text_primary);
            ViewHelper.setBackgroundDrawable(tv_title_name_left, R.drawable.layer_cover_w_l);
            ViewHelper.setBackgroundDrawable(tv_title_name_right, R.drawable.layer_cover_w_r);
        }
    }

    // ===== Filter events =====

    @OnClick(R.id.ll_stock_log_type)
    void stockLogType() {
        // The tapped tab is styled and the panel opened before its options are built.
        onFilterTabClick(ll_stock_log_type);
        // The shared list is emptied and pushed to the adapter first, then refilled and pushed
        // again at the end.
        selectItems.clear();
        selectAdapter.setListData(selectItems);
        String all = DataQueries.getLangText("all");
        String outgoing = DataQueries.getLangText("outstock");
        String incoming = DataQueries.getLangText("warehousing_no");
        // The "all" entry gets no select flag here, while the other entries are marked selected
        // when their text equals the current tab label.
        SingleValue allItem = new SingleValue();
        allItem.setId(FILTER_ALL);
        allItem.setData(all);
        allItem.setType("type");
        selectItems.add(allItem);
        SingleValue outItem = new SingleValue();
        // The outgoing and incoming entries both carry id 1, so only their text tells them apart,
        // in the select check and in the label written on click.
        outItem.setId(1L);
        outItem.setData(outgoing);
        outItem.setType("type");
        outItem.setSelect(outgoing.equals(tv_stock_log_type.getText().toString()));
        selectItems.add(outItem);
        SingleValue inItem = new SingleValue();
        inItem.setId(1L);
        inItem.setData(incoming);
        inItem.setType("type");
        inItem.setSelect(incoming.equals(tv_stock_log_type.getText().toString()));
        selectItems.add(inItem);
        selectAdapter.setListData(selectItems);
    }

    @OnClick(R.id.ll_stock_log_color)
    void stockLogColor() {
        onFilterTabClick(ll_stock_log_color);
        selectItems.clear();
        selectAdapter.setListData(selectItems);
        String all = DataQueries.getLangText("all");
        String none = DataQueries.getLangText("none");
        SingleValue allColor = new SingleValue();
        allColor.setId(FILTER_ALL);
        allColor.setData(all);
        allColor.setType("color");
        selectItems.add(allColor);
        SingleValue noColor = new SingleValue();
        // "none" uses id 0, which initData removed from the real colors, so it cannot match a
        // color entry by id.
        noColor.setId(0L);
        noColor.setData(none);
        noColor.setType("color");
        noColor.setSelect(noColor.getData().equals(tv_stock_log_color.getText().toString()));
        selectItems.add(noColor);

        // Colors come from the list that matches fromMode, so a null or empty list yields only
        // "all" and "none". Each color's label is its name looked up by id, and its selection is
        // found by comparing that name to the tab label.
        if ("cloth".equals(fromMode) && clothColors != null && clothColors.size() > 0) {
            for (ClothColor c : (List<ClothColor>) clothColors) {
                SingleValue colorItem = new SingleValue();
                colorItem.setType("color");
                colorItem.setId(c.getColor_id());
                colorItem.setData(DataQueries.getColorName(c.getColor_id()));
                colorItem.setSelect(colorItem.getData().equals(tv_stock_log_color.getText().toString()));
                selectItems.add(colorItem);
            }
        } else if ("accessory".equals(fromMode) && accessoryColors != null && accessoryColors.size() > 0) {
            for (AccessoryColor c : (List<AccessoryColor>) accessoryColors) {
                SingleValue colorItem = new SingleValue();
                colorItem.setType("color");
                colorItem.setId(c.getColor_id());
                colorItem.setData(DataQueries.getColorName(c.getColor_id()));
                colorItem.setSelect(colorItem.getData().equals(tv_stock_log_color.getText().toString()));
                selectItems.add(colorItem);
            }
        }
        selectAdapter.setListData(selectItems);
    }

    @OnClick(R.id.ll_stock_log_depot)
    void stockLogDepot() {
        // Unlike the type and color tabs, the adapter is not emptied first; the list is refilled
        // and pushed once at the end.
        onFilterTabClick(ll_stock_log_depot);
        selectItems.clear();
        String all = DataQueries.getLangText("all");
        String none = DataQueries.getLangText("none");
        SingleValue allDepot = new SingleValue();
        allDepot.setId(FILTER_ALL);
        allDepot.setData(all);
        allDepot.setType("depot");
        selectItems.add(allDepot);
        SingleValue noDepot = new SingleValue();
        noDepot.setId(0L);
        noDepot.setData(none);
        noDepot.setType("depot");
        noDepot.setSelect(noDepot.getData().equals(tv_stock_log_depot.getText().toString()));
        selectItems.add(noDepot);
        // Warehouses come from the local database: rows with To_hide equal to 1 and Is_use equal
        // to 1, in ascending id order.
        List<MaterialWarehouse> warehouses = DaoUtils.getMaterialWarehouseManager().getQueryBuilder()
                .where(MaterialWarehouseDao.Properties.To_hide.eq(1))
                .where(MaterialWarehouseDao.Properties.Is_use.eq(1))
                .orderAsc(MaterialWarehouseDao.Properties.Id)
                .list();
        for (MaterialWarehouse w : warehouses) {
            SingleValue depotItem = new SingleValue();
            depotItem.setType("depot");
            depotItem.setId(w.getId());
            // The name passes through StringUtils.safeText before it is used as the label and in
            // the selection comparison.
            depotItem.setData(StringUtils.safeText(w.getW_name()));
            depotItem.setSelect(depotItem.getData().equals(tv_stock_log_depot.getText().toString()));
            selectItems.add(depotItem);
        }
        selectAdapter.setListData(selectItems);
    }

    @OnClick(R.id.tv_stock_log_time)
    void stockLogTime() {
        // The time tab opens no panel, and onFilterTabClick only resets the bar for it.
        onFilterTabClick(tv_stock_log_time);
    }

    /**
     * 点击筛选 tab 时的处理，展开/收起筛选列表
     */
    private void onFilterTabClick(View clickedView) {
        // Every tab except time opens the panel, sets the indicator's left margin to the tab's x
        // position in the window, and gives the tapped container the active background.
        if (clickedView.getId() != R.id.tv_stock_log_time) {
            iv_stock_log_line.setVisibility(View.VISIBLE);
            iv_title_stock_log_bg.setVisibility(View.VISIBLE);
            rv_stock_log_select_list.setVisibility(View.VISIBLE);
            int[] location = new int[2];
            clickedView.getLocationInWindow(location);
            ViewHelper.setViewMargins(iv_stock_log_line, location[0], 0, 0, 0);
            ViewHelper.setBackgroundDrawable(clickedView, R.drawable.layer_cover_w_t);
        }

        String all = DataQueries.getLangText("all");
        // For a tapped tab, the other two containers lose their backgrounds and its own label's
        // background is cleared. Each of the other two labels gets the default background if its
        // text is still the localized "all", and the highlighted one otherwise.
        switch (clickedView.getId()) {
            case R.id.ll_stock_log_type:
                ll_stock_log_color.setBackground(null);
                ll_stock_log_depot.setBackground(null);
                tv_stock_log_type.setBackground(null);
                if (all.equals(tv_stock_log_color.getText().toString())) {
                    ViewHelper.setBackgroundDrawable(tv_stock_log_color, R.drawable.button_default);
                } else {
                    ViewHelper.setBackgroundDrawable(tv_stock_log_color, R.drawable.button_cover_ae);
                }
                if (all.equals(tv_stock_log_depot.getText().toString())) {
                    ViewHelper.setBackgroundDrawable(tv_stock_log_depot, R.drawable.button_default);
                } else {
                    ViewHelper.setBackgroundDrawable(tv_stock_log_depot, R.drawable.button_cover_ae);
                }
                break;
            case R.id.ll_stock_log_color:
                ll_stock_log_type.setBackground(null);
                ll_stock_log_depot.setBackground(null);
                tv_stock_log_color.setBackground(null);
                if (all.equals(tv_stock_log_type.getText().toString())) {
                    ViewHelper.setBackgroundDrawable(tv_stock_log_type, R.drawable.button_default);
                } else {
                    ViewHelper.setBackgroundDrawable(tv_stock_log_type, R.drawable.button_cover_ae);
                }
                if (all.equals(tv_stock_log_depot.getText().toString())) {
                    ViewHelper.setBackgroundDrawable(tv_stock_log_depot, R.drawable.button_default);
                } else {
                    ViewHelper.setBackgroundDrawable(tv_stock_log_depot, R.drawable.button_cover_ae);
                }
                break;
            case R.id.ll_stock_log_depot:
                ll_stock_log_type.setBackground(null);
                ll_stock_log_color.setBackground(null);
                tv_stock_log_depot.setBackground(null);
                if (all.equals(tv_stock_log_type.getText().toString())) {
                    ViewHelper.setBackgroundDrawable(tv_stock_log_type, R.drawable.button_default);
                } else {
                    ViewHelper.setBackgroundDrawable(tv_stock_log_type, R.drawable.button_cover_ae);
                }
                if (all.equals(tv_stock_log_color.getText().toString())) {
                    ViewHelper.setBackgroundDrawable(tv_stock_log_color, R.drawable.button_default);
                } else {
                    ViewHelper.setBackgroundDrawable(tv_stock_log_color, R.drawable.button_cover_ae);
                }
                break;
            case R.id.tv_stock_log_time:
                // For the time tab, close the panel and restyle every label from its text.
                resetFilterTabs();
                break;
            default:
                break;
        }
    }

    /**
     * 重置筛选栏状态
     */
    private void resetFilterTabs() {
        // Closes the option panel and its indicator and clears the container backgrounds. Each
        // label then gets the default or highlighted background by comparing its text with the
        // localized "all", so a tab showing any other choice stays highlighted.
        iv_stock_log_line.setVisibility(View.GONE);
        iv_title_stock_log_bg.setVisibility(View.GONE);
        rv_stock_log_select_list.setVisibility(View.GONE);

        ll_stock_log_type.setBackground(null);
        ll_stock_log_color.setBackground(null);
        ll_stock_log_depot.setBackground(null);

        String all = DataQueries.getLangText("all");
        if (all.equals(tv_stock_log_type.getText().toString())) {
            ViewHelper.setBackgroundDrawable(tv_stock_log_type, R.drawable.button_default);
        } else {
            ViewHelper.setBackgroundDrawable(tv_stock_log_type, R.drawable.button_cover_ae);
        }

        if (all.equals(tv_stock_log_color.getText().toString())) {
            ViewHelper.setBackgroundDrawable(tv_stock_log_color, R.drawable.button_default);
        } else {
            ViewHelper.setBackgroundDrawable(tv_stock_log_color, R.drawable.button_cover_ae);
        }

        if (all.equals(tv_stock_log_depot.getText().toString())) {
            ViewHelper.setBackgroundDrawable(tv_stock_log_depot, R.drawable.button_default);
        } else {
            ViewHelper.setBackgroundDrawable(tv_stock_log_depot, R.drawable.button_cover_ae);
        }
    }

    /**
     * 设置浮动标题
     */
    public void setStickyTitle() {
        // Clamps stickyPosition to the last index of the log data when it runs past it: 5 rows and
        // position 7 give 4. A negative position or an empty list leaves it unchanged.
        if (stickyPosition >= 0 && stockLogAdapter != null && stockLogAdapter.getListData().size() > 0
                && stickyPosition > stockLogAdapter.getListData().size() - 1) {
            stickyPosition = stockLogAdapter.getListData().size() - 1;
        }
    }

    /**
     * 打开布料信息活动
     */
    public void openClothInfoActivity() {
        // Starts the info screen in view mode with the current fromMode. It then hides the load
        // dialog 200 ms later through the refresh layout's post, so the hide runs on the main
        // thread after the launch call.
        Bundle bundle = new Bundle();
        bundle.putString("fromMode", fromMode);
        bundle.putString("mode", "view");
        ActivityNavigator.startActivityWithExtras(activity, ClothInfoActivity.class, bundle);
        rl_stock_log_list.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoadDialog();
            }
        }, 200L);
    }

    @OnClick(R.id.ll_stock_bottom)
    void clearStockLogSelect() {
        // Closes the option panel and leaves every filter label and its selection as it is.
        resetFilterTabs();
    }

    /**
     * 关闭对话框
     */
    @OnClick(R.id.tv_cancle)
    void dismissFragment() {
        // Closing goes through the host activity, so when any other activity hosts the dialog this
        // tap does nothing.
        if (getActivity() instanceof ClothInfoDataActivity) {
            ((ClothInfoDataActivity) getActivity()).hideStockDialog();
        }
    }
}
