/*
 * Shows a product's stock movement log as a paged list, with filter chips for movement type,
 * colour, size, warehouse and a date range, and a footer with inbound, outbound and remaining
 * totals. The fragment owns only views. A ProductStorageLogPresenter holds the filter and loads
 * data, then calls back into setDataList, setBottomData, setKey, setLoadMoreEnable and
 * setStopLoadMore. Each filter change follows the same order: write the value into
 * presenter.getFilter(), call updateFilterViews to restyle the chips, hide the filter panel, then
 * call presenter.reset() followed by presenter.refresh(). Tapping a log row asks the presenter to
 * fetch the linked document, and the open* methods start the matching detail screen.
 */
package com.torritor.sellers.fragment.product;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.sale.SaleInfoActivity;
import com.torritor.sellers.activity.storage.StorageInfoActivity;
import com.torritor.sellers.activity.beginning.initStorage.InitStorageInfoActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.other.AllTotal;
import com.torritor.sellers.bean.product.ProductStorageLog;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.dao.WarehouseDao;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductColor;
import com.torritor.sellers.database.table.ProductSize;
import com.torritor.sellers.database.table.Warehouse;
import com.torritor.sellers.listener.EndlessRecyclerOnScrollListener;
import com.torritor.sellers.recyclerview.FloatingItemDecoration;
import com.torritor.sellers.recyclerview.adapter.product.ProductStorageAdapter;
import com.torritor.sellers.recyclerview.adapter.product.ProductStorageFilterAdapter;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import app.product.presenter.ProductStorageLogPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.config.FeatureFlags;
import app.config.GeneralFlags;
import app.config.FeatureFlags;
import app.config.ListPermissions;

import app.lang.DataQueries;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import layout.LayoutManagerFactory;

import app.util.ViewHelper;
import app.util.ActivityNavigator;
import app.util.DateUtils;
import app.util.DimensionUtils;
import util.StringUtils;

/**
 * 仓位明细
 */
public class ProductStorageFragment extends BaseFragment {

    /**
     * Each filter chip has a container (rl_filter_*), a text label, an arrow icon, and a bg_*
     * marker view. filter shows the marker under the chip that is open, and updateFilterViews
     * hides all markers again.
     */
    @BindView(R.id.rl_filter_type)
    View rl_filter_type;
    @BindView(R.id.bg_type)
    View bg_type;
    @BindView(R.id.tv_filter_type)
    TextView tv_filter_type;
    @BindView(R.id.iv_arrow_type)
    ImageView iv_arrow_type;
    @BindView(R.id.rl_filter_color)
    View rl_filter_color;
    /**
     * rl_color, rl_size and rl_warehouse are shown or hidden by feature flags in initData. When
     * all three are visible, the date chip moves out of the main row into the expandable ll_date
     * row.
     */
    @BindView(R.id.rl_color)
    View rl_color;
    @BindView(R.id.bg_color)
    View bg_color;
    @BindView(R.id.tv_filter_color)
    TextView tv_filter_color;
    @BindView(R.id.iv_arrow_color)
    ImageView iv_arrow_color;
    @BindView(R.id.rl_filter_size)
    View rl_filter_size;
    @BindView(R.id.rl_size)
    View rl_size;
    @BindView(R.id.bg_size)
    View bg_size;
    @BindView(R.id.tv_filter_size)
    TextView tv_filter_size;
    @BindView(R.id.iv_arrow_size)
    ImageView iv_arrow_size;
    @BindView(R.id.rl_filter_warehouse)
    View rl_filter_warehouse;
    @BindView(R.id.rl_warehouse)
    View rl_warehouse;
    @BindView(R.id.bg_warehouse)
    View bg_warehouse;
    @BindView(R.id.tv_filter_warehouse)
    TextView tv_filter_warehouse;
    @BindView(R.id.iv_arrow_warehouse)
    ImageView iv_arrow_warehouse;
    /**
     * Two-column grid of options for the open chip, filled by filterAdapter and hidden whenever a
     * choice is made or a date or rl_more chip is tapped.
     */
    @BindView(R.id.recycler_filter)
    RecyclerView recycler_filter;
    /**
     * line1 to line5 are always switched together: shown when a type, colour, size or warehouse
     * chip opens its option grid, and hidden on every path that closes the panel.
     */
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.line4)
    View line4;
    @BindView(R.id.line5)
    View line5;
    /**
     * updateFilterViews always makes this container visible, so any caller that wants it closed
     * hides it again afterwards.
     */
    @BindView(R.id.rl_filter)
    View rl_filter;
    @BindView(R.id.rl_filter_date)
    View rl_filter_date;
    @BindView(R.id.tv_filter_date)
    AppCompatTextView tv_filter_date;
    @BindView(R.id.iv_date)
    ImageView iv_date;
    @BindView(R.id.rl_date)
    View rl_date;
    /**
     * Second date chip, inside ll_date. It edits the same filter date as rl_filter_date and is
     * styled the same way from that one value.
     */
    @BindView(R.id.rl_filter_date2)
    View rl_filter_date2;
    @BindView(R.id.tv_filter_date2)
    AppCompatTextView tv_filter_date2;
    @BindView(R.id.iv_date2)
    ImageView iv_date2;
    /**
     * Shown instead of rl_date when colour, size and warehouse chips are all visible. The separate
     * iv_more handler in showDate toggles ll_date.
     */
    @BindView(R.id.rl_more)
    View rl_more;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.ll_date)
    View ll_date;

    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout; // 自定义刷新加载更多控件
    @BindView(R.id.tv_no_data)
    TextView tv_no_data; // 无数据提示

    /**
     * Footer labels and values. setFilterLabels fills the tags and setBottomData fills the values.
     */
    @BindView(R.id.tv_bottom_instock_tag)
    TextView tv_bottom_instock_tag;
    @BindView(R.id.tv_bottom_instock)
    TextView tv_bottom_instock;
    @BindView(R.id.tv_bottom_outstock_tag)
    TextView tv_bottom_outstock_tag;
    @BindView(R.id.tv_bottom_outstock)
    TextView tv_bottom_outstock;
    @BindView(R.id.tv_bottom_rest_tag)
    TextView tv_bottom_rest_tag;
    @BindView(R.id.tv_bottom_rest)
    TextView tv_bottom_rest;
    @BindView(R.id.recycler_storage)
    RecyclerView recycler_storage;
    /**
     * Wraps storageAdapter so the list can carry header and footer views. The RecyclerView holds
     * this wrapper, while rows and order type are pushed into storageAdapter.
     */
    private RecyclerAdapterWithHF wrapperAdapter;
    private ProductStorageFilterAdapter filterAdapter;
    private ProductStorageAdapter storageAdapter; // 仓位明细数据适配器
    /**
     * Draws the divider lines and the floating group titles. setKey hands it the keys map from the
     * presenter.
     */
    private FloatingItemDecoration itemDecoration;

    /**
     * Created in initViews before any filter access. Every getFilter() call in this class depends
     * on it being non-null.
     */
    private ProductStorageLogPresenter presenter;


    /**
     * 打开期初库存
     */
    public void openInitStorageInfo() {
        // The only extra passed to the opening-stock screen is isPrint set to false.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPrint", false);
        ActivityNavigator.startActivityWithExtras(context, InitStorageInfoActivity.class, bundle);

        // hideLoading is posted on the list view with a 300 ms delay, so the loading indicator is
        // cleared shortly after the activity start is requested rather than immediately.
        recycler_storage.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, 300);
    }

    /**
     * 打开入库详情页
     */
    public void openStorageInfo() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPrint", false);

        ActivityNavigator.startActivityWithExtras(context, StorageInfoActivity.class, bundle);

        // Same pattern as openInitStorageInfo, but with a 200 ms delay.
        recycler_storage.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, 200);
    }

    /**
     * 打开出库详情页
     */
    public void openSaleInfo() {
        // Unlike the other two open methods, this starts the sale screen with no extras bundle.
        ActivityNavigator.startActivity(context, SaleInfoActivity.class);

        recycler_storage.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, 200);
    }

    /**
     * 禁用加载更多功能
     */
    public void disableLoadMore() {
        // Only the refresh layout's load-more is turned off. Any endless-scroll listener added by
        // initLoadMore stays attached to the list.
        refresh_layout.setLoadMoreEnable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_storage;
    }

    @Override
    protected void initViews() {
        // 初始化适配器
        storageAdapter = new ProductStorageAdapter(context);
        // The layout manager comes from LayoutManagerFactory.createLinear. initLoadMore later
        // casts it to LinearLayoutManager, so replacing it with another kind would break that
        // cast.
        wrapperAdapter = new RecyclerAdapterWithHF(storageAdapter);
        recycler_storage.setLayoutManager(LayoutManagerFactory.createLinear(context));
        recycler_storage.setAdapter(wrapperAdapter);

        recycler_storage.setHasFixedSize(true);
        //绘制分割线
        itemDecoration = new FloatingItemDecoration(context, getResources().getColor(R.color.divide_line), 1.0F, 1.0F);
        // Group title strips are 28 dp tall on a #EEEEEE background, and dividers use the
        // divide_line colour.
        itemDecoration.setmTitleHeight(DimensionUtils.dpToPx(28.0F));
        itemDecoration.setBackgroundColor(Color.parseColor("#EEEEEE"));
        recycler_storage.addItemDecoration(itemDecoration);

        recycler_storage.setHasFixedSize(true);

        presenter = new ProductStorageLogPresenter(this);

        // Reads the "warehouse_id" argument into a local named product_id. getArguments() is
        // dereferenced directly, so the fragment must be created with arguments. When the value is
        // non-empty, it pins the list to that warehouse: its name and id go into the filter before
        // the first refresh.
        String product_id = getArguments().getString("warehouse_id");
        if (!TextUtils.isEmpty(product_id)) {
            presenter.getFilter().setWarehouse_name(DataQueries.getWarehouseName(product_id));
            presenter.getFilter().setWarehouse_id(product_id);
            // updateFilterViews ends by making rl_filter visible, so the two GONE calls must come
            // after it to keep the pinned view free of the filter panel.
            updateFilterViews();
            rl_filter.setVisibility(View.GONE);
            recycler_filter.setVisibility(View.GONE);
        }

        // 筛选列表适配器
        initFilterAdapter();

        // 获取仓位明细列表
        presenter.refresh();

        // 初始化刷新组件
        initRefresh();

        // 明细条目点击事件
        storageAdapter.setOnItemClickListener(new ProductStorageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ProductStorageLog stockLog) {
                // relation_type selects the linked document. "2" fetches an inbound record, "3" a
                // sale, and "8" an opening-stock record, each only when the matching permission
                // flag allows. Any other code, or a denied permission, does nothing.
                switch (stockLog.getRelation_type()) {
                    case "2": {
                        if (FeatureFlags.canViewInstock()) {
                            presenter.fetchStorage(stockLog.getMain_id());
                        }
                    }
                    break;
                    case "3": {
                        if (GeneralFlags.canSaleOrderIndex()) {
                            presenter.fetchSale(stockLog.getMain_id());
                        }
                    }
                    break;
                    case "8": {
                        if (ListPermissions.canViewInitStorage()) {
                            presenter.fetchInitStorage(stockLog.getMain_id());
                        }
                    }
                    break;
                }
            }
        });
    }

    /**
     * Fills every chip and footer label with localized text from DataQueries.getLangText. Both
     * date chips use the "date" key. updateFilterViews later replaces a chip's text when a filter
     * value is set.
     */
    private void setFilterLabels() {
        tv_filter_type.setText(DataQueries.getLangText("type"));
        tv_filter_color.setText(DataQueries.getLangText("Colour"));
        tv_filter_size.setText(DataQueries.getLangText("Size"));
        tv_filter_warehouse.setText(DataQueries.getLangText("warehouse"));
        tv_filter_date.setText(DataQueries.getLangText("date"));
        tv_filter_date2.setText(DataQueries.getLangText("date"));
        tv_bottom_instock_tag.setText(DataQueries.getLangText("warehousing_no"));
        tv_bottom_outstock_tag.setText(DataQueries.getLangText("outstock"));
        tv_bottom_rest_tag.setText(DataQueries.getLangText("surplus"));
        tv_no_data.setText(DataQueries.getLangText("no_data"));

    }

    @Override
    protected void initData(View view, Bundle savedInstanceState) {
        setFilterLabels();
        // Colour and size chips follow their feature flags directly.
        ViewHelper.setVisibleOrGone(rl_color, FeatureFlags.isInstockColorEnabled());
        ViewHelper.setVisibleOrGone(rl_size, FeatureFlags.isInstockSizeEnabled());
        // The warehouse chip is hidden when no warehouse row has To_hide equal to 1; otherwise it
        // follows the multi-storage flag. getWarehouseOptions lists warehouses by the same To_hide
        // = 1 condition.
        if (DaoUtils.getWarehouseManager().getQueryBuilder().where(WarehouseDao.Properties.To_hide.eq(1)).list().size() < 1) {
            ViewHelper.setVisibleOrGone(rl_warehouse, false);

        } else {
            ViewHelper.setVisibleOrGone(rl_warehouse, FeatureFlags.isMultiStorage());

        }

        // With all three optional chips visible, rl_date is hidden and rl_more is shown; otherwise
        // the date chip stays in the main row. ll_date starts hidden in both branches and is
        // opened only through showDate.
        if (rl_color.getVisibility() == View.VISIBLE && rl_size.getVisibility() == View.VISIBLE && rl_warehouse.getVisibility() == View.VISIBLE) {
            rl_date.setVisibility(View.GONE);
            ll_date.setVisibility(View.GONE);
            rl_more.setVisibility(View.VISIBLE);

        } else {
            rl_date.setVisibility(View.VISIBLE);
            ll_date.setVisibility(View.GONE);
            rl_more.setVisibility(View.GONE);

        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * 筛选重置
     */
    public void reset() {
        // Clears the filter and redraws the chips from whatever filter the presenter now returns.
        // It then hides the panel and divider lines that updateFilterViews made visible, and
        // reloads using the same reset-then-refresh order as every other filter change.
        presenter.setFilter(null);
        updateFilterViews();
        rl_filter.setVisibility(View.GONE);
        line1.setVisibility(View.GONE);
        line2.setVisibility(View.GONE);
        line3.setVisibility(View.GONE);
        line4.setVisibility(View.GONE);
        line5.setVisibility(View.GONE);
        presenter.reset();
        presenter.refresh();
    }

    /**
     * 初始化刷新组件
     */
    private void initRefresh() {
        refresh_layout.setRefreshEnable(true);
        refresh_layout.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(final PtrFrameLayout frame) {
                // Clearing scroll listeners removes the endless-scroll listener from initLoadMore
                // before the reload starts. setDataList installs a fresh one when a result arrives
                // with isLoadMore true.
                recycler_storage.clearOnScrollListeners();
                presenter.reset();
                presenter.refresh();
                // Load-more is switched back on because setStopLoadMore, disableLoadMore or
                // setLoadMoreEnable(false) may have turned it off for the previous list.
                refresh_layout.setLoadMoreEnable(true);
                refresh_layout.autoRefresh();
            }
        });

    }

    /**
     * 加载更多
     */
    private void initLoadMore() {
        // Clearing first keeps a single endless-scroll listener on the list, since this method
        // runs each time setDataList receives isLoadMore true.
        recycler_storage.clearOnScrollListeners();
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The pull-up load-more gesture calls presenter.refresh() and closes the footer at
                // once, then scrollBy(0, -1) moves the layout back by one pixel.
                presenter.refresh();
                refresh_layout.finishLoadMore();
                refresh_layout.scrollBy(0, -1);
            }
        });

        // The cast requires the layout manager set in initViews to be a LinearLayoutManager.
        recycler_storage.addOnScrollListener(new EndlessRecyclerOnScrollListener(
                (LinearLayoutManager) recycler_storage.getLayoutManager()) {
            @Override
            public void onLoadMore() {
                // Scrolling toward the end of the list requests the next page through
                // presenter.loadPage(false).
                presenter.loadPage(false);
            }

            @Override
            public void onScrollChanged(int firstVisibleItem, int lastVisibleCount, int visibleCount) {
            }
        });

    }

    /**
     * 设置当前的合计信息
     *
     * @param condition 当前的合计信息
     */
    public void setBottomData(AllTotal condition) {
        // A null total shows "0" in all three footer fields. Otherwise each quantity is formatted
        // by StringUtils.formatQuantity. The field under the "surplus" label shows
        // getDml_diff_quantity.
        if (condition != null) {
            tv_bottom_instock.setText(StringUtils.formatQuantity(condition.getStock_quantity()));
            tv_bottom_outstock.setText(StringUtils.formatQuantity(condition.getUnstock_quantity()));
            tv_bottom_rest.setText(StringUtils.formatQuantity(condition.getDml_diff_quantity()));
        } else {
            tv_bottom_instock.setText("0");
            tv_bottom_outstock.setText("0");
            tv_bottom_rest.setText("0");

        }
    }

    /**
     * 显示排序列表数据
     *
     * @param data      数据列表
     * @param orderType 当前排序类型
     */
    public void setDataList(List<ProductStorageLog> data, Map<String, String> orderType, boolean isLoadMore) {

        // When isLoadMore is true, the endless-scroll listener is installed again and a jump to
        // the top is posted 300 ms ahead. Because the post runs later, the scroll happens after
        // the adapter below has received the new rows.
        if (isLoadMore) {
            initLoadMore();//加载更多
            recycler_storage.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //延时0.3秒再滚动
                    recycler_storage.scrollToPosition(0);
                }
            }, 300);
        }

        // The order type is set before the rows so the adapter already has it when the new data
        // binds.
        storageAdapter.setOrderType(orderType);
        storageAdapter.setDataList(data);

        // An empty list hides the whole refresh layout, and with it the pull-to-refresh area, and
        // shows tv_no_data instead. A non-empty list does the opposite.
        ViewHelper.setVisibleOrGone(tv_no_data, data.isEmpty());
        ViewHelper.setVisibleOrGone(refresh_layout, !data.isEmpty());
    }

    /**
     * 设置头部
     *
     * @param keys
     */
    public void setKey(Map<Integer, String> keys) {
        itemDecoration.setKeys(keys);
    }

    public void setLoadMoreEnable(boolean enable) {
        refresh_layout.setLoadMoreEnable(enable);
    }

    /**
     * Ends the footer animation and reports the load-more as complete with false.
     */
    public void setStopLoadMore() {
        refresh_layout.finishLoadMore();
        refresh_layout.loadMoreComplete(false);
    }

    /**
     * Single handler for every chip. It first redraws all chips, which also hides each bg_* marker
     * and shows rl_filter, then shows the option grid. The date and rl_more branches hide the
     * panel again, while the four list chips fill the grid and mark their own chip.
     */
    @OnClick({R.id.rl_filter_type, R.id.rl_filter_color, R.id.rl_filter_size, R.id.rl_filter_warehouse,
            R.id.rl_filter_date, R.id.rl_filter_date2, R.id.rl_more})
    void filter(View view) {
        updateFilterViews();
        recycler_filter.setVisibility(View.VISIBLE);
        // Divider lines are shown only for chips that open the option grid. The date and rl_more
        // branches below hide them again.
        if (view.getId() == R.id.rl_filter_type || view.getId() == R.id.rl_filter_color || view.getId() == R.id.rl_filter_size || view.getId() == R.id.rl_filter_warehouse) {
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
            line4.setVisibility(View.VISIBLE);
            line5.setVisibility(View.VISIBLE);
        }
        switch (view.getId()) {
            case R.id.rl_filter_date:
                rl_filter.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
                line3.setVisibility(View.GONE);
                line4.setVisibility(View.GONE);
                line5.setVisibility(View.GONE);
                recycler_filter.setVisibility(View.GONE);
                // The stored date is a range written as start, " - ", end, and it is split back
                // into the dialog's initial bounds. For example, a value "A - B" gives startDate
                // "A" and endDate "B". An empty filter date opens the dialog with both bounds as
                // empty strings.
                String startDate = "";
                String endDate = "";
                if (!TextUtils.isEmpty(presenter.getFilter().getDate())) {
                    startDate = presenter.getFilter().getDate().split(" - ")[0];
                    endDate = presenter.getFilter().getDate().split(" - ")[1];
                }

                // The dialog also receives today's date and false. On selection, the returned
                // string becomes the filter date as is.
                DateUtils.showDateRangeDialog(context, new DateUtils.DateCallback() {
                    @Override
                    public void onDateSelected(String date) {
                        presenter.getFilter().setDate(date);
                        // An empty result restores the gray calendar chip at a fixed 13 dip with
                        // the default label. Otherwise the chip turns yellow and the text
                        // auto-sizes between 3 and 13 dip in 1 dip steps, so a long range still
                        // fits.
                        if (TextUtils.isEmpty(presenter.getFilter().getDate())) {
                            TextViewCompat.setAutoSizeTextTypeWithDefaults(tv_filter_date, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
                            tv_filter_date.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                            tv_filter_date.setTextColor(context.getResources().getColor(R.color.gray_4));
                            iv_date.setBackground(context.getResources().getDrawable(R.drawable.calendar_btn));
                            rl_filter_date.setBackground(context.getResources().getDrawable(R.drawable.shape_rectangle_gray));
                            tv_filter_date.setText(DataQueries.getLangText("date"));
                        } else {
                            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_filter_date, 3, 13, 1, TypedValue.COMPLEX_UNIT_DIP);
                            tv_filter_date.setTextColor(context.getResources().getColor(R.color.yellow_3));
                            iv_date.setBackground(context.getResources().getDrawable(R.mipmap.ic_filter_calendar_blue));
                            rl_filter_date.setBackground(context.getResources().getDrawable(R.drawable.shape_rectangle_yellow));
                            tv_filter_date.setText(presenter.getFilter().getDate());
                        }
                        // The presenter is reset and refreshed only after the chip has been
                        // restyled, using the same order as the list-chip path.
                        presenter.reset();
                        presenter.refresh();
                    }
                }, startDate, endDate, DateUtils.getToday(), false);
                break;
            case R.id.rl_filter_date2:
                rl_filter.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
                line3.setVisibility(View.GONE);
                line4.setVisibility(View.GONE);
                line5.setVisibility(View.GONE);
                recycler_filter.setVisibility(View.GONE);
                String startDate2 = "";
                String endDate2 = "";
                if (!TextUtils.isEmpty(presenter.getFilter().getDate())) {
                    startDate2 = presenter.getFilter().getDate().split(" - ")[0];
                    endDate2 = presenter.getFilter().getDate().split(" - ")[1];
                }

                // Same flow as the rl_filter_date branch, but the callback restyles only the
                // second chip. rl_filter_date shows the new range only after the next
                // updateFilterViews.
                DateUtils.showDateRangeDialog(context, new DateUtils.DateCallback() {
                    @Override
                    public void onDateSelected(String date) {
                        presenter.getFilter().setDate(date);
                        if (TextUtils.isEmpty(presenter.getFilter().getDate())) {
                            TextViewCompat.setAutoSizeTextTypeWithDefaults(tv_filter_date2, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
                            tv_filter_date2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                            tv_filter_date2.setTextColor(context.getResources().getColor(R.color.gray_4));
                            iv_date2.setBackground(context.getResources().getDrawable(R.drawable.calendar_btn));
                            rl_filter_date2.setBackground(context.getResources().getDrawable(R.drawable.shape_rectangle_gray));
                            tv_filter_date2.setText(DataQueries.getLangText("date"));
                        } else {
                            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_filter_date2, 3, 13, 1, TypedValue.COMPLEX_UNIT_DIP);
                            tv_filter_date2.setTextColor(context.getResources().getColor(R.color.yellow_3));
                            iv_date2.setBackground(context.getResources().getDrawable(R.mipmap.ic_filter_calendar_blue));
                            rl_filter_date2.setBackground(context.getResources().getDrawable(R.drawable.shape_rectangle_yellow));
                            tv_filter_date2.setText(presenter.getFilter().getDate());
                        }
                        presenter.reset();
                        presenter.refresh();
                    }
                }, startDate2, endDate2, DateUtils.getToday(), false);
                break;

            case R.id.rl_filter_type:
                // Each list chip passes its options, a type key that comes back unchanged in
                // onFilterSelected, and the current selection text, so the grid can mark it. The
                // opened chip turns white and its bg_* marker is shown.
                filterAdapter.setDataList(getTypeOptions(), "type", presenter.getFilter().getType());
                rl_filter_type.setBackgroundResource(R.color.white);
                bg_type.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_filter_color:
                filterAdapter.setDataList(getColorOptions(), "color", presenter.getFilter().getColor());
                rl_filter_color.setBackgroundResource(R.color.white);
                bg_color.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_filter_size:
                filterAdapter.setDataList(getSizeOptions(), "size", presenter.getFilter().getSize());
                rl_filter_size.setBackgroundResource(R.color.white);
                bg_size.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_filter_warehouse:
                // The warehouse grid is matched against the stored warehouse name, not its id.
                filterAdapter.setDataList(getWarehouseOptions(), "warehouse", presenter.getFilter().getWarehouseName());
                rl_filter_warehouse.setBackgroundResource(R.color.white);
                bg_warehouse.setVisibility(View.VISIBLE);
                break;
            // rl_more only closes the panel and divider lines. The extra date row itself is
            // toggled by iv_more in showDate.
            case R.id.rl_more:
                rl_filter.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
                line3.setVisibility(View.GONE);
                line4.setVisibility(View.GONE);
                line5.setVisibility(View.GONE);
                recycler_filter.setVisibility(View.GONE);

                break;
        }

    }

    /**
     * 刷新筛选项状态
     */
    private void updateFilterViews() {
        // Auto-size is switched off and text reset to 13 dip for all four list chips first. A chip
        // that was auto-sized while selected therefore goes back to a fixed size before its state
        // is decided again.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(tv_filter_type, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
        tv_filter_type.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);

        TextViewCompat.setAutoSizeTextTypeWithDefaults(tv_filter_color, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
        tv_filter_color.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);

        TextViewCompat.setAutoSizeTextTypeWithDefaults(tv_filter_size, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
        tv_filter_size.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);

        TextViewCompat.setAutoSizeTextTypeWithDefaults(tv_filter_warehouse, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
        tv_filter_warehouse.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);

        // Drawables and colours are fetched once, and the same instances are set on several chips.
        Drawable defaultBg = context.getResources().getDrawable(R.drawable.shape_rectangle_gray);
        Drawable selectedBg = context.getResources().getDrawable(R.drawable.shape_rectangle_yellow);
        int defaultTextColor = context.getResources().getColor(R.color.gray_4);
        int selectedTextColor = context.getResources().getColor(R.color.yellow_3);
        Drawable defaultIv = context.getResources().getDrawable(R.drawable.updown_btn);
        Drawable selectedIv = context.getResources().getDrawable(R.drawable.pullup_btn);
        ProductStorageLogPresenter.Filter filter = presenter.getFilter();
        // A chip counts as selected when its filter text is non-empty. Selected chips get a yellow
        // background and text, the pull-up arrow, and the chosen value as label. Empty ones get
        // gray styling and the localized default label.
        if (TextUtils.isEmpty(filter.getType())) {
            rl_filter_type.setBackground(defaultBg);
            tv_filter_type.setTextColor(defaultTextColor);
            iv_arrow_type.setBackground(defaultIv);
            tv_filter_type.setText(DataQueries.getLangText("type"));
        } else {
            rl_filter_type.setBackground(selectedBg);
            tv_filter_type.setTextColor(selectedTextColor);
            iv_arrow_type.setBackground(selectedIv);
            // Uniform auto-sizing (3 to 13 dip, step 1) is posted to the view's queue, so it runs
            // after setText below has put the new label in place.
            tv_filter_type.post(new Runnable() {
                @Override
                public void run() {
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_filter_type, 3, 13, 1, TypedValue.COMPLEX_UNIT_DIP);

                }
            });
            tv_filter_type.setText(filter.getType());
        }
        if (TextUtils.isEmpty(filter.getColor())) {
            rl_filter_color.setBackground(defaultBg);
            tv_filter_color.setTextColor(defaultTextColor);
            iv_arrow_color.setBackground(defaultIv);
            tv_filter_color.setText(DataQueries.getLangText("Colour"));
        } else {
            tv_filter_color.post(new Runnable() {
                @Override
                public void run() {
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_filter_color, 3, 13, 1, TypedValue.COMPLEX_UNIT_DIP);

                }
            });
            rl_filter_color.setBackground(selectedBg);
            tv_filter_color.setTextColor(selectedTextColor);
            iv_arrow_color.setBackground(selectedIv);
            tv_filter_color.setText(filter.getColor());
        }
        if (TextUtils.isEmpty(filter.getSize())) {
            rl_filter_size.setBackground(defaultBg);
            tv_filter_size.setTextColor(defaultTextColor);
            iv_arrow_size.setBackground(defaultIv);
            tv_filter_size.setText(DataQueries.getLangText("Size"));
        } else {
            rl_filter_size.setBackground(selectedBg);
            tv_filter_size.setTextColor(selectedTextColor);
            iv_arrow_size.setBackground(selectedIv);
            tv_filter_size.post(new Runnable() {
                @Override
                public void run() {
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_filter_size, 3, 13, 1, TypedValue.COMPLEX_UNIT_DIP);

                }
            });
            tv_filter_size.setText(filter.getSize());
        }
        if (TextUtils.isEmpty(filter.getWarehouseName())) {
            rl_filter_warehouse.setBackground(defaultBg);
            tv_filter_warehouse.setTextColor(defaultTextColor);
            iv_arrow_warehouse.setBackground(defaultIv);
            tv_filter_warehouse.setText(DataQueries.getLangText("warehouse"));
        } else {
            rl_filter_warehouse.setBackground(selectedBg);
            tv_filter_warehouse.setTextColor(selectedTextColor);
            iv_arrow_warehouse.setBackground(selectedIv);
            tv_filter_warehouse.post(new Runnable() {
                @Override
                public void run() {
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_filter_warehouse, 3, 13, 1, TypedValue.COMPLEX_UNIT_DIP);

                }
            });
            tv_filter_warehouse.setText(filter.getWarehouseName());
        }

        // Both date chips read the same filter date, so after this method they always show the
        // same state.
        if (TextUtils.isEmpty(filter.getDate())) {
            rl_filter_date.setBackground(defaultBg);
            TextViewCompat.setAutoSizeTextTypeWithDefaults(tv_filter_date, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
            tv_filter_date.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            tv_filter_date.setTextColor(defaultTextColor);
            iv_date.setBackground(context.getResources().getDrawable(R.drawable.calendar_btn));
            tv_filter_date.setText(DataQueries.getLangText("date"));
        } else {
            rl_filter_date.setBackground(selectedBg);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_filter_date, 3, 13, 1, TypedValue.COMPLEX_UNIT_DIP);

            tv_filter_date.setTextColor(selectedTextColor);
            iv_date.setBackground(context.getResources().getDrawable(R.drawable.canalendar_btn));
            tv_filter_date.setText(filter.getDate());
        }

        if (TextUtils.isEmpty(filter.getDate())) {
            rl_filter_date2.setBackground(defaultBg);
            TextViewCompat.setAutoSizeTextTypeWithDefaults(tv_filter_date2, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
            tv_filter_date2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);

            tv_filter_date2.setTextColor(defaultTextColor);
            iv_date2.setBackground(context.getResources().getDrawable(R.drawable.calendar_btn));
            tv_filter_date2.setText(DataQueries.getLangText("date"));
        } else {
            rl_filter_date2.setBackground(selectedBg);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_filter_date2, 3, 13, 1, TypedValue.COMPLEX_UNIT_DIP);

            tv_filter_date2.setTextColor(selectedTextColor);
            iv_date2.setBackground(context.getResources().getDrawable(R.drawable.canalendar_btn));
            tv_filter_date2.setText(filter.getDate());
        }
        // All open-chip markers are hidden and rl_filter is shown. Callers that want the panel
        // closed must hide rl_filter after calling this.
        bg_type.setVisibility(View.GONE);
        bg_color.setVisibility(View.GONE);
        bg_size.setVisibility(View.GONE);
        bg_warehouse.setVisibility(View.GONE);
        rl_filter.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化筛选列表
     */
    private void initFilterAdapter() {

        filterAdapter = new ProductStorageFilterAdapter(context);
        recycler_filter.setAdapter(filterAdapter);
        // Options are laid out in a grid two columns wide.
        recycler_filter.setLayoutManager(LayoutManagerFactory.createGrid(context, 2));

        filterAdapter.setOnItemClickListener(new ProductStorageFilterAdapter.OnFilterSelectListener() {
            @Override
            public void onFilterSelected(SingleValue value, String type) {
                // "all" entries carry marker ids: -2 for type, and -1 for colour, size and
                // warehouse, as built in the get*Options methods.
                switch (type) {
                    case "type":
                        // For type, "all" keeps its -2 id but has its text blanked. The filter
                        // then stores type "" and type_id "-2", and the empty text is what
                        // updateFilterViews treats as unselected.
                        if (value.getId() == -2) {
                            value.setData("");
                        }
                        presenter.getFilter().setType(value.getData());
                        // Ids are stored as strings by concatenation, so id 7 becomes "7".
                        presenter.getFilter().setType_id("" + value.getId());
                        break;
                    case "color":
                        if (value.getId() == -1) {
                            // For colour, size and warehouse, "all" is replaced by a new
                            // SingleValue. The stored text and id are then whatever that object's
                            // defaults give.
                            value = new SingleValue();
                        }
                        presenter.getFilter().setColor(value.getData());
                        presenter.getFilter().setColor_id("" + value.getId());
                        break;
                    case "size":
                        if (value.getId() == -1) {
                            value = new SingleValue();
                        }
                        presenter.getFilter().setSize(value.getData());
                        presenter.getFilter().setSize_id("" + value.getId());
                        break;
                    case "warehouse":
                        if (value.getId() == -1) {
                            value = new SingleValue();
                        }
                        presenter.getFilter().setWarehouse_name(value.getData());
                        presenter.getFilter().setWarehouse_id("" + value.getId());
                        break;
                    default:
                        break;
                }
                // After any choice, the chips are redrawn, the whole panel, lines and grid are
                // closed, and the list reloads from reset state.
                updateFilterViews();
                rl_filter.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.GONE);
                line3.setVisibility(View.GONE);
                line4.setVisibility(View.GONE);
                line5.setVisibility(View.GONE);
                recycler_filter.setVisibility(View.GONE);
                presenter.reset();
                presenter.refresh();
            }
        });
    }

    /**
     * 颜色选项
     */
    private List<SingleValue> getColorOptions() {
        // Looks up the product by the "product_id" argument in the local database. unique() gives
        // null when no row matches, which leaves only the "all" entry with id -1.
        String pid = getArguments().getString("product_id");
        Product product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(pid)).unique();
        List<SingleValue> options = new ArrayList<>();
        options.add(new SingleValue(-1L, DataQueries.getLangText("all")));
        if (product != null && product.getColorList() != null) {
            for (int i = 0; i < product.getColorList().size(); i++) {
                ProductColor productColor = product.getColorList().get(i);
                // Each option pairs the colour id with the name from its linked colour record.
                options.add(new SingleValue(productColor.getColor_id(), productColor.getColor().getColor_name()));
            }
        }
        return options;
    }

    /**
     * 尺码选项
     */
    private List<SingleValue> getSizeOptions() {
        String pid = getArguments().getString("product_id");
        Product product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(pid)).unique();
        List<SingleValue> options = new ArrayList<>();
        options.add(new SingleValue(-1L, DataQueries.getLangText("all")));
        if (product != null && product.getSizeList() != null) {
            for (int i = 0; i < product.getSizeList().size(); i++) {
                ProductSize productSize = product.getSizeList().get(i);
                // Each option pairs the size id with the name from its linked size record. A
                // missing product or size list leaves only "all".
                options.add(new SingleValue(productSize.getSize_id(), productSize.getSize().getSize_name()));
            }
        }
        return options;
    }

    /**
     * 类型选项
     */
    private List<SingleValue> getTypeOptions() {
        List<SingleValue> options = new ArrayList<>();
        // Fixed list: -2 is "all", 2 is outbound and 1 is inbound. These ids become the filter's
        // type_id as strings.
        options.add(new SingleValue(-2L, DataQueries.getLangText("all")));

        options.add(new SingleValue(2L, DataQueries.getLangText("outstock")));
        options.add(new SingleValue(1L, DataQueries.getLangText("warehousing_no")));

        return options;
    }

    /**
     * 仓库选项
     */
    private List<SingleValue> getWarehouseOptions() {
        // Lists only warehouses whose To_hide equals 1, after a leading "all" entry with id -1.
        List<Warehouse> warehouseList = DaoUtils.getWarehouseManager().getQueryBuilder().where(WarehouseDao.Properties.To_hide.eq(1)).list();
        List<SingleValue> options = new ArrayList<>();
        options.add(new SingleValue(-1L, DataQueries.getLangText("all")));
        if (warehouseList != null && !warehouseList.isEmpty()) {
            for (int i = 0; i < warehouseList.size(); i++) {
                Warehouse warehouse = warehouseList.get(i);
                options.add(new SingleValue(warehouse.getId(), warehouse.getW_name()));
            }
        }

        return options;
    }


    /**
     * Toggles the extra date row holding rl_filter_date2 and swaps the iv_more arrow to match:
     * pullupq_btn while the row is open, updownq_btn while it is closed.
     */
    @OnClick(R.id.iv_more)
    void showDate() {
        if (ll_date.getVisibility() == View.VISIBLE) {
            ll_date.setVisibility(View.GONE);
            iv_more.setBackgroundResource(R.drawable.updownq_btn);

        } else {
            ll_date.setVisibility(View.VISIBLE);
            iv_more.setBackgroundResource(R.drawable.pullupq_btn);

        }

    }
}
