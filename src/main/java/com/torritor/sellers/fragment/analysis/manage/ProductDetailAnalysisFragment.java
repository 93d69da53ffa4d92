/*
 * Shows sales analysis for one product: the previous and current periods side by side, operating
 * and stock figures, a ranked buyer list, an optional color breakdown and a two-line sale money
 * chart. initData copies the arguments (dates, contrast way, all-date flag, position, product id)
 * into a ProductAnalysisPresenter and may start a load. The loaded data is taken in through the
 * public setters setAnalysisBean, setErrorInfo, setHundreList and setImages. The buyer ranking
 * depends on state shared across calls: the stored bean's leaderboard, the list of up to 100 kept
 * in leaderboardList, and the rank labels chosen in a popup. A sticky EventBus subscriber can
 * switch the product by list position, and a scroll listener shows pinned copies of the buyer and
 * color headers.
 */
package com.torritor.sellers.fragment.analysis.manage;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.analysis.product.ProductDetailAnalysisActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.analysis.manage.LeaderboardBean;
import com.torritor.sellers.bean.analysis.manage.SaleMoneyList;
import com.torritor.sellers.bean.analysis.manage.SingleAnalysisBean;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.adapter.ImageAdapter;
import com.torritor.sellers.recyclerview.adapter.analysis.client.CountryAdapter;
import com.torritor.sellers.recyclerview.adapter.analysis.manage.BuyerAdapter;
import com.torritor.sellers.widget.CustomPopWindow;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.List;

import app.chart.SaleLineChartConfigurator;
import app.config.AppConfigHolder;
import app.config.ListPermissions;
import app.config.ProductUtils;

import app.lang.AnalysisChartBuilder;
import app.lang.DataQueries;

import app.settings.UserPrefs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import presenter.ProductAnalysisPresenter;

import app.util.DateUtils;
import app.util.DimensionUtils;
import util.ScreenUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

public class ProductDetailAnalysisFragment extends BaseFragment {


    /**
     * Shown in place of scrollView when setErrorInfo runs; setAnalysisBean hides it again.
     */
    @BindView(R.id.tv_error)
    TextView tv_error;
    @BindView(R.id.tv_periods_avg)
    TextView tv_periods_avg;
    @BindView(R.id.tv_pr_periods_avg)
    TextView tv_pr_periods_avg;
    @BindView(R.id.line_chart)
    LineChart line_chart;
    @BindView(R.id.rl_chart)
    View rl_chart;
    @BindView(R.id.tv_pr_periods)
    TextView tv_pr_periods;
    @BindView(R.id.tv_periods)
    TextView tv_periods;

    @BindView(R.id.table_date)
    View table_date;
    @BindView(R.id.table_rebate)
    View table_rebate;
    @BindView(R.id.tv_rebate_rate_tag)
    TextView tv_rebate_rate_tag;
    @BindView(R.id.tr_expect_arrive_date)
    View tr_expect_arrive_date;
    @BindView(R.id.iv_expect_arrive_date)
    View iv_expect_arrive_date;

    @BindView(R.id.ll_constrast)
    View ll_constrast;
    @BindView(R.id.iv_contrast_result)
    ImageView iv_contrast_result;
    @BindView(R.id.tv_contrast_result)
    TextView tv_contrast_result;
    /**
     * Views that only matter when two periods are compared; initContrastViews fills the list and
     * updateLineChart shows or hides them as a group.
     */
    private List<View> contrastViews;

    @BindView(R.id.tv_year_periods)
    TextView tv_year_periods;
    @BindView(R.id.tv_first_rank)
    TextView tv_first_rank;
    @BindView(R.id.tv_pr_client_total)
    TextView tv_pr_client_total;
    @BindView(R.id.tv_pr_reorder)
    TextView tv_pr_reorder;
    @BindView(R.id.tv_pr_sale_num)
    TextView tv_pr_sale_num;
    @BindView(R.id.tv_pr_sale_money)
    TextView tv_pr_sale_money;
    @BindView(R.id.tv_pr_avg_money)
    TextView tv_pr_avg_money;
    @BindView(R.id.tv_pr_gross_margin)
    TextView tv_pr_gross_margin;
    @BindView(R.id.tv_pr_profit_money)
    TextView tv_pr_profit_money;
    @BindView(R.id.tv_client_total)
    TextView tv_client_total;
    @BindView(R.id.tv_reorder)
    TextView tv_reorder;
    @BindView(R.id.tv_sale_num)
    TextView tv_sale_num;
    @BindView(R.id.tv_sale_money)
    TextView tv_sale_money;
    @BindView(R.id.tv_avg_money)
    TextView tv_avg_money;
    @BindView(R.id.tv_gross_margin)
    TextView tv_gross_margin;
    @BindView(R.id.tv_profit_money)
    TextView tv_profit_money;
    @BindView(R.id.tv_profit_money_rate)
    TextView tv_profit_money_rate;
    @BindView(R.id.tv_gross_margin_rate)
    TextView tv_gross_margin_rate;
    @BindView(R.id.tv_avg_money_rate)
    TextView tv_avg_money_rate;
    @BindView(R.id.tv_client_total_rate)
    TextView tv_client_total_rate;
    @BindView(R.id.tv_reorder_rate)
    TextView tv_reorder_rate;
    @BindView(R.id.tv_sale_num_rate)
    TextView tv_sale_num_rate;
    @BindView(R.id.tv_sale_money_rate)
    TextView tv_sale_money_rate;

    @BindView(R.id.ll_manage)
    View ll_manage;
    @BindView(R.id.iv_manage_result)
    ImageView iv_manage_result;
    @BindView(R.id.tv_manage_result)
    TextView tv_manage_result;

    @BindView(R.id.tv_manage_profit_money)
    TextView tv_manage_profit_money;
    @BindView(R.id.tv_manage_gross_margin)
    TextView tv_manage_gross_margin;
    @BindView(R.id.tv_manage_sale_money)
    TextView tv_manage_sale_money;
    @BindView(R.id.tv_storage_money)
    TextView tv_storage_money;
    @BindView(R.id.tv_manage_sale_num)
    TextView tv_manage_sale_num;
    @BindView(R.id.tv_instock_money)
    TextView tv_instock_money;
    @BindView(R.id.tv_storage_num)
    TextView tv_storage_num;
    @BindView(R.id.tv_instock_num)
    TextView tv_instock_num;
    @BindView(R.id.tv_manage_sale_speed)
    TextView tv_manage_sale_speed;
    @BindView(R.id.tv_manage_sale_day)
    TextView tv_manage_sale_day;
    @BindView(R.id.tr_can_sale)
    View tr_can_sale;
    @BindView(R.id.iv_can_sale)
    View iv_can_sale;
    @BindView(R.id.tv_can_sale_num)
    TextView tv_can_sale_num;
    @BindView(R.id.tr_on_road)
    View tr_on_road;
    @BindView(R.id.iv_on_road)
    View iv_on_road;
    @BindView(R.id.tv_on_road_num)
    TextView tv_on_road_num;
    @BindView(R.id.tv_expect_arrive_date)
    TextView tv_expect_arrive_date;
    @BindView(R.id.tv_last_instock_date)
    TextView tv_last_instock_date;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    /**
     * Its measured height is the scroll offset past which the pinned buyer header may appear.
     */
    @BindView(R.id.ll_height)
    LinearLayout ll_height;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Pinned copy of the buyer list header, moved by translation while the color section scrolls
     * up under it.
     */
    @BindView(R.id.ll_stick)
    LinearLayout ll_stick;
    /**
     * Pinned copy of the color section header; it replaces ll_stick once the page has scrolled
     * past the buyer list.
     */
    @BindView(R.id.ll_stick_color)
    View ll_stick_color;
    @BindView(R.id.rl_img)
    View rl_img;
    @BindView(R.id.recycler_img)
    RecyclerView recycler_img;

    @BindView(R.id.tv_manage_sale_speed_tag)
    TextView tv_manage_sale_speed_tag;

    @BindView(R.id.tv_manage_sale_day_tag)
    TextView tv_manage_sale_day_tag;


    @BindView(R.id.tv_color_sale_num_tag)
    TextView tv_color_sale_num_tag; // 销售数量
    @BindView(R.id.tv_percentage_tag)
    TextView tv_percentage_tag; // 占比
    @BindView(R.id.tv_percentage_tag_2)
    TextView tv_percentage_tag_2; // 占比-top
    @BindView(R.id.recycler_color)
    RecyclerView recycler_color;
    @BindView(R.id.tv_no_data_color)
    TextView tv_no_data_color;
    @BindView(R.id.ll_recycler_color)
    View ll_recycler_color;
    @BindView(R.id.tv_sales_amount_tag)
    TextView tv_sales_amount_tag; // 售价

    @BindView(R.id.tv_average_selling_price_tag)
    TextView tv_average_selling_price_tag; // 平均售价
    @BindView(R.id.tv_comparative_data_tag)
    TextView tv_comparative_data_tag; // 比较数据
    @BindView(R.id.tv_operating_data_tag)
    TextView tv_operating_data_tag; // 经营数据
    @BindView(R.id.tv_manage_sale_num_tag)
    TextView tv_manage_sale_num_tag; // 销售数量
    @BindView(R.id.tv_storage_num_tag)
    TextView tv_storage_num_tag; //实际库存
    @BindView(R.id.tv_can_sale_num_tag)
    TextView tv_can_sale_num_tag; // 可卖数量
    @BindView(R.id.tv_on_road_num_tag)
    TextView tv_on_road_num_tag;//在途量
    @BindView(R.id.tv_purchase_customer_tag) //购买客户-历史
            TextView tv_purchase_customer_tag;
    @BindView(R.id.tv_purchase_customer_tag_2) //购买客户-top
            TextView tv_purchase_customer_tag_2;
    @BindView(R.id.tv_color_analysis_tag) //颜色分析-历史
            TextView tv_color_analysis_tag;
    @BindView(R.id.tv_color_analysis_tag_2) //颜色分析-top
            TextView tv_color_analysis_tag_2;
    @BindView(R.id.tv_the_previous_period_tag)
    TextView tv_the_previous_period_tag;
    @BindView(R.id.tv_stick_sale_num_tag)
    TextView tv_stick_sale_num_tag; // 销售数量-top
    @BindView(R.id.tv_last_half_tag) //上期
            TextView tv_last_half_tag;
    @BindView(R.id.tv_the_current_period_tag)
    TextView tv_the_current_period_tag;

    @BindView(R.id.tv_this_period_tag) //本期
            TextView tv_this_period_tag;
    @BindView(R.id.tv_growth_rate_tag) //增长率
            TextView tv_growth_rate_tag;
    @BindView(R.id.tv_sales_amount_tag_2) //售价
            TextView tv_sales_amount_tag_2;
    @BindView(R.id.tv_sale_num_tag) //销售数量
            TextView tv_sale_num_tag;
    @BindView(R.id.tv_number_of_trading_customers_tag) //交易客户数
            TextView tv_number_of_trading_customers_tag;
    @BindView(R.id.tv_gross_profit_tag) // 毛利-历史
            TextView tv_gross_profit_tag;
    @BindView(R.id.tv_gross_margin_tag) //毛利率-历史
            TextView tv_gross_margin_tag;
    @BindView(R.id.tv_gross_profit_tag_2) //毛利-动销
            TextView tv_gross_profit_tag_2;
    @BindView(R.id.tv_gross_margin_tag_2) //毛利率-动销
            TextView tv_gross_margin_tag_2;
    @BindView(R.id.tv_sales_amount_tag_3) //售价-动销
            TextView tv_sales_amount_tag_3;
    @BindView(R.id.tv_actual_inventory_amount_tag) //库存金额
            TextView tv_actual_inventory_amount_tag;
    @BindView(R.id.tv_estimated_arrival_date_tag) //预计到达日期
            TextView tv_estimated_arrival_date_tag;
    @BindView(R.id.tv_date_of_last_storage_tag) //最近入库日期
            TextView tv_date_of_last_storage_tag;
    @BindView(R.id.tv_amount_of_storage_tag) //入库金额
            TextView tv_amount_of_storage_tag;
    @BindView(R.id.tv_instock_num_tag) //入库数量
            TextView tv_instock_num_tag;

    @BindView(R.id.tv_first_rank_stick) //top   購買客戶 - 吸頂
            TextView tv_first_rank_stick;

    @BindView(R.id.table_layout)
    View table_layout;
    /**
     * Last bean passed to setAnalysisBean, stored even when the fragment is not added;
     * updateLineChart reads it, and showTop20/showTop50 fall back to its leaderboard when no
     * hundred list is cached.
     */
    private SingleAnalysisBean analysisBean;
    private ProductAnalysisPresenter analysisPresenter;
    private BuyerAdapter buyerAdapter;
    /**
     * Index into the product list from the sticky event; read from the arguments in initData and
     * again in setProductList.
     */
    private int position;
    private String status;
    /**
     * Hundred-entry ranking stored by setHundreList. Null means nothing is cached, so the rank
     * filters use the bean's leaderboard instead; setAnalysisBean resets it to null on every new
     * bean.
     */
    private List leaderboardList;
    /**
     * Created on the first bean that arrives with colors enabled and reused for later beans.
     */
    private CountryAdapter countryAdapter;
    private String errorInfo;
    /**
     * Popup from the latest showRankPopup call; RankClickListener dismisses whatever this field
     * holds when an item is tapped.
     */
    CustomPopWindow rankPopup;
    /**
     * The 'from' argument, captured in initData only when a product id is present; the value
     * 'productInfo' makes loads pass true.
     */
    private String fromPage;
    /**
     * Millisecond timestamps the chart touch listener uses to tell a quick swipe from a held drag;
     * ACTION_UP sets both back to zero.
     */
    private long touchMoveTime;
    private long touchDownTime;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_detail_analysis;
    }

    @Override
    protected void initData() {
        // Arguments must be present. Missing string keys reach the presenter as null, while
        // allDate defaults to true when absent.
        Bundle bundle = getArguments();
        // The presenter is given this fragment when it is built.
        analysisPresenter = new ProductAnalysisPresenter(this);
        analysisPresenter.setStartDate(bundle.getString("startDate"));
        analysisPresenter.setEndDate(bundle.getString("endDate"));
        analysisPresenter.setContrastWay(bundle.getString("way"));
        analysisPresenter.setAllDate(bundle.getBoolean("allDate", true));
        position = bundle.getInt("position");
        analysisPresenter.setPosition(position);
        String id = bundle.getString("productId");
        // A load starts here only when a product id came in the arguments; otherwise it waits for
        // setProductList, applyFilter or loadDateRange.
        if (!TextUtils.isEmpty(id)) {
            analysisPresenter.setProductId(id);
            fromPage = bundle.getString("from");
            // loadData gets true only when the screen was opened with 'from' equal to
            // 'productInfo'; otherwise it gets false.
            if ("productInfo".equals(fromPage)) {
                analysisPresenter.loadData(true);
            } else {
                analysisPresenter.loadData(false);
            }
        }
        // Paired with the unregister call in onDestroyView. Because setProductList is a sticky
        // subscriber, a product list posted earlier is delivered as soon as this runs, which can
        // start another load right after the one above.
        EventBus.getDefault().register(this);

        // Collects the contrast views that updateLineChart toggles together.
        initContrastViews();
    }


    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Localized tag texts are set first; setAnalysisBean later overwrites some of them to
        // match carton or quantity format.
        initTextViews();
        // One BuyerAdapter serves the whole view; every ranking change replaces its data list,
        // never the adapter itself.
        buyerAdapter = new BuyerAdapter(getActivity());
        recycler.setAdapter(buyerAdapter);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Heights are measured on every scroll event, so a buyer list that changed length
                // since the last scroll is accounted for.
                int headH = ll_height.getMeasuredHeight();
                int recHeight = recycler.getMeasuredHeight();
                //粘性recyclerview颜色
                int linearHeight = ll_stick_color.getHeight();
                if (scrollY > headH) {
                    // offset is how far the scroll has gone past the end of the buyer list. Above
                    // the color header's height, the color bar is pinned; between 0 and that
                    // height, the buyer bar is pushed up; otherwise the buyer bar sits at 0.
                    // Example: headH 400, recHeight 600, header 50: scrollY 700 gives -300 (buyer
                    // bar at 0), 1020 gives 20 (buyer bar at -20), 1100 gives 100 (color bar).
                    int scrollViewOffset = scrollY - headH - recHeight;
                    if (scrollViewOffset > linearHeight) {
                        ll_stick.setVisibility(View.GONE);
                        ll_stick_color.setVisibility(View.VISIBLE);
                    } else {
                        if (scrollViewOffset < linearHeight && scrollViewOffset > 0) {
                            ll_stick.setVisibility(View.VISIBLE);
                            // Translation equals minus the offset, so the pinned buyer header
                            // slides up by exactly as much as the color section has moved into its
                            // place.
                            ll_stick.setTranslationY(headH + recHeight - scrollY);
                            ll_stick_color.setVisibility(View.GONE);
                        } else {
                            ll_stick.setTranslationY(0);
                            ll_stick.setVisibility(View.VISIBLE);
                            ll_stick_color.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // At or above the header height neither pinned bar shows, because the inline
                    // headers are still on screen; applyFilter relies on this when it scrolls to
                    // 0.
                    ll_stick.setVisibility(View.GONE);
                    ll_stick_color.setVisibility(View.GONE);
                }
            }
        });

        //设置销售数量标签的显示
        if (ProductUtils.isSaleCartonFormat()) {
            tv_color_sale_num_tag.setText(DataQueries.getLangText("Sales Cartons QTY"));//销售件数
            tv_stick_sale_num_tag.setText(DataQueries.getLangText("Sales Cartons QTY"));//销售件数
        } else {
            tv_color_sale_num_tag.setText(DataQueries.getLangText("Sales QTY"));
            tv_stick_sale_num_tag.setText(DataQueries.getLangText("Sales QTY"));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Matches the register call in initData, so the sticky subscriber stops receiving product
        // lists once the views are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Inside ProductDetailAnalysisActivity the activity decides whether to close. Otherwise the
     * fragment closes its host activity.
     */
    public void goBack() {
        if (getActivity() instanceof ProductDetailAnalysisActivity) {
            ((ProductDetailAnalysisActivity) getActivity()).closeIfFinished();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Changes only the dates and the all-date flag, keeping the contrast way and product id, then
     * reloads with true whatever fromPage is. Unlike applyFilter, it leaves the rank labels and
     * scroll position as they are.
     */
    public void loadDateRange(String startDate, String endDate, boolean allDate) {
        analysisPresenter.setStartDate(startDate);
        analysisPresenter.setEndDate(endDate);
        analysisPresenter.setAllDate(allDate);
        analysisPresenter.loadData(true);
    }

    public void applyFilter(String startDate, String endDate, String way, String producId, boolean isAllDate) {

        // Both rank labels return to the top-50 text that initTextViews also sets. The scroll to 0
        // below hides both pinned bars through the scroll listener.
        tv_first_rank.setText(DataQueries.getLangText("top") + "50" + DataQueries.getLangText("name2"));
        tv_first_rank_stick.setText(DataQueries.getLangText("top") + "50" + DataQueries.getLangText("name2"));
        analysisPresenter.setStartDate(startDate);
        analysisPresenter.setEndDate(endDate);
        analysisPresenter.setContrastWay(way);
        analysisPresenter.setAllDate(isAllDate);
        scrollView.scrollTo(0,0);
        // With a product id, the loadData flag comes from the 'from' argument as in initData, read
        // again from the arguments rather than from fromPage. Without one, the presenter keeps its
        // current product and loadData gets true.
        if (!TextUtils.isEmpty(producId)) {
            analysisPresenter.setProductId(producId);
            if ("productInfo".equals(getArguments().getString("from"))) {
                analysisPresenter.loadData(true);
            } else {
                analysisPresenter.loadData(false);
            }
        } else {
            analysisPresenter.loadData(true);
        }
    }


    /**
     * Dates as the presenter now holds them, including changes made by applyFilter and
     * loadDateRange.
     */
    public String getStartDate() {
        return analysisPresenter.getStartDate();
    }

    public String getEndDate() {
        return analysisPresenter.getEndDate();
    }

    @OnClick
    void clickRank() {
        showRankPopup(tv_first_rank);
    }

    @OnClick
    void clickRankStick() {
        showRankPopup(tv_first_rank_stick);
    }

    private void showRankPopup(TextView v) {

        // r.top is the label's top edge in screen pixels, so th is the screen height from that
        // edge down. With less than 131 dp below it, the second layout opens from the bottom right
        // of table_layout's window with th as the y offset; otherwise the first layout drops down
        // under the label, right-aligned. Example: screen 1920 px with the label top at 1850 gives
        // th 70, which is below 131 dp whenever 131 dp is more than 70 px.
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);//查找屏幕空间内可见的视图的坐标。
        int sh = v.getResources().getDisplayMetrics().heightPixels;//屏幕高度（像素）
        int th = (sh - r.top);
        boolean isShowTop = true;
        if (th < DimensionUtils.dpToPx(131)) {
            // 下方剩余空间不足弹窗高，改为从表格底部弹出
            isShowTop = false;
        }

        View rankingView;
        if (isShowTop) {
            rankingView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_customer_ranking, null);
        } else {
            rankingView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_customer_ranking2, null);
        }

        // Item texts and click listeners are set before the popup is built.
        initRankPopupItems(rankingView);

        // A new popup is created on every tap and replaces rankPopup, so the listener dismisses
        // the one now showing.
        rankPopup = new CustomPopWindow.Builder(getActivity()).setView(rankingView).size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).create();

        if (isShowTop) {
            rankPopup.showAsDropDown(v, 0, 0, Gravity.RIGHT);
        } else {
            rankPopup.showAtLocation(table_layout, Gravity.BOTTOM | Gravity.RIGHT, 0, th);
        }

    }


    private void initRankPopupItems(View viewParent) {
        // Both popup layouts must contain tv20, tv50 and tv100, since each is used without a null
        // check. Each item text is the 'top' key text, the count, then the 'name2' key text, the
        // same pattern used for the rank labels.
        TextView tv2 = (TextView) viewParent.findViewById(R.id.tv20);
        TextView tv5 = (TextView) viewParent.findViewById(R.id.tv50);
        TextView tv10 = (TextView) viewParent.findViewById(R.id.tv100);

        tv2.setText(DataQueries.getLangText("top") + "20" + DataQueries.getLangText("name2"));
        tv5.setText(DataQueries.getLangText("top") + "50" + DataQueries.getLangText("name2"));
        tv10.setText(DataQueries.getLangText("top") + "100" + DataQueries.getLangText("name2"));

        RankClickListener rankClickListener = new RankClickListener();

        tv2.setOnClickListener(rankClickListener);
        tv5.setOnClickListener(rankClickListener);
        tv10.setOnClickListener(rankClickListener);
    }

    /**
     * Shows the cached hundred list cut to its first 50 when a cache exists; subList gives a view
     * backed by that list. Without a cache, the bean's whole leaderboard is shown uncut. Example:
     * a cache of 100 shows 50, a cache of 30 shows all 30.
     */
    private void showTop50() {
        if (leaderboardList != null) {
            if (leaderboardList.size() > 50) {
                buyerAdapter.setDataList(leaderboardList.subList(0, 50));
            } else {
                buyerAdapter.setDataList(leaderboardList);
            }
        } else {
            if (analysisBean == null || analysisBean.getLeaderboard() == null) {
                return;
            }
            buyerAdapter.setDataList(analysisBean.getLeaderboard());
        }
    }

    /**
     * The adapter changes only when the source has more than 20 entries. At 20 or fewer the method
     * returns and whatever list is showing stays. Example: a cache of 100 shows its first 20; with
     * no cache and a bean leaderboard of 15, the adapter is left as it is.
     */
    private void showTop20() {
        if (leaderboardList != null) {
            if (leaderboardList.size() > 20) {
                buyerAdapter.setDataList(leaderboardList.subList(0, 20));
            } else {
                return;
            }
        } else {
            if (analysisBean == null || analysisBean.getLeaderboard() == null) {
                return;
            }
            if (analysisBean.getLeaderboard().size() > 20) {
                buyerAdapter.setDataList(analysisBean.getLeaderboard().subList(0, 20));
            } else {
                return;
            }
        }
    }

    /**
     * Each item first dismisses the popup, then updates both rank labels so the inline and pinned
     * copies agree. Top 20 and top 50 cut lists already held here; top 100 calls loadHundredList
     * on the presenter, and setHundreList is where a hundred-entry list is stored and shown.
     */
    class RankClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            rankPopup.dismiss();
            switch (view.getId()) {
                case R.id.tv20:
                    tv_first_rank.setText(DataQueries.getLangText("top") + "20" + DataQueries.getLangText("name2"));
                    tv_first_rank_stick.setText(DataQueries.getLangText("top") + "20" + DataQueries.getLangText("name2"));
                    showTop20();
                    break;
                case R.id.tv50:
                    tv_first_rank.setText(DataQueries.getLangText("top") + "50" + DataQueries.getLangText("name2"));
                    tv_first_rank_stick.setText(DataQueries.getLangText("top") + "50" + DataQueries.getLangText("name2"));
                    showTop50();
                    break;
                case R.id.tv100:
                    tv_first_rank.setText(DataQueries.getLangText("top") + "100" + DataQueries.getLangText("name2"));
                    tv_first_rank_stick.setText(DataQueries.getLangText("top") + "100" + DataQueries.getLangText("name2"));
                    analysisPresenter.loadHundredList();
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Groups the result banner, the date header, every previous-period value and growth rate, and
     * table_rebate, so updateLineChart can show or hide them together.
     */
    private void initContrastViews() {
        contrastViews = new ArrayList<>();

        contrastViews.add(ll_constrast);
        contrastViews.add(table_date);
        contrastViews.add(tv_pr_profit_money);
        contrastViews.add(tv_profit_money_rate);
        contrastViews.add(tv_pr_gross_margin);
        contrastViews.add(tv_gross_margin_rate);
        contrastViews.add(tv_pr_sale_money);
        contrastViews.add(tv_sale_money_rate);
        contrastViews.add(tv_pr_sale_num);
        contrastViews.add(tv_sale_num_rate);
        contrastViews.add(tv_pr_avg_money);
        contrastViews.add(tv_avg_money_rate);
        contrastViews.add(tv_pr_client_total);
        contrastViews.add(tv_client_total_rate);
        contrastViews.add(tv_pr_reorder);
        contrastViews.add(tv_reorder_rate);
        contrastViews.add(table_rebate);
    }

    /**
     * The bean is stored before the isAdded check, so later rank filters can use it even when the
     * views were not updated. A null bean is stored too but changes nothing on screen. Otherwise
     * the error text is hidden and the content shown, undoing setErrorInfo.
     */
    public void setAnalysisBean(SingleAnalysisBean bean) {
        analysisBean = bean;
        if (!isAdded()) return;

        if (bean == null) {
            return;
        }
        tv_error.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);

        // Contrast views and the chart come first; updateLineChart reads the analysisBean field,
        // which has just been set to this bean.
        updateLineChart();

        // Period date texts are set only when periods exist, each as start, a line break, '- ' and
        // end; inside periods, both previous_period and this_period must be non-null.
        if (bean.getPeriods() != null) {
            String fmd_start_date1 = bean.getPeriods().getPrevious_period().getFmd_start_date();
            String fmd_end_date1 = bean.getPeriods().getPrevious_period().getFmd_end_date();
            tv_pr_periods.setText(fmd_start_date1 + "\n- " + fmd_end_date1);
            String fmd_start_date = bean.getPeriods().getThis_period().getFmd_start_date();
            String fmd_end_date = bean.getPeriods().getThis_period().getFmd_end_date();
            tv_periods.setText(fmd_start_date + "\n- " + fmd_end_date);
        }


        // 历史比较
        tv_pr_profit_money.setText(bean.getPrevious_period().getDml_profit_money() + AppConfigHolder.getCurrencySymbol());
        // From here on, the bean's previous_period, this_period, growth_rate and business_data
        // must all be non-null. Money values are the server text followed by the currency symbol,
        // and rates get a '%'. Each rate view is passed to ViewHelper.setAmountColor only after
        // its text is in place.
        tv_profit_money.setText(bean.getThis_period().getDml_profit_money() + AppConfigHolder.getCurrencySymbol());
        tv_profit_money_rate.setText(bean.getGrowth_rate().getDml_profit_money_growth_rate() + "%");
        ViewHelper.setAmountColor(tv_profit_money_rate, getActivity());
        // The comparison banner follows this period's profit as parsed by ValueParser.toFloat:
        // above zero gives the title color, up icon and 'earn' text; exactly zero gives gray, a
        // flat icon and 'for_nothing'; below zero gives red, a down icon and 'loss'. Example:
        // '-12.5' takes the loss branch.
        float profitMoney = ValueParser.toFloat(bean.getThis_period().getDml_profit_money());
        if (profitMoney > 0) {
            ll_constrast.setBackgroundColor(getResources().getColor(R.color.title));
            tv_contrast_result.setText(DataQueries.getLangText("earn"));
            iv_contrast_result.setBackgroundResource(R.mipmap.trend_chart_up);
        } else if (profitMoney == 0) {
            ll_constrast.setBackgroundColor(getResources().getColor(R.color.gray_new_7));
            tv_contrast_result.setText(DataQueries.getLangText("for_nothing"));
            iv_contrast_result.setBackgroundResource(R.mipmap.trend_chart_flat);
        } else {
            ll_constrast.setBackgroundColor(getResources().getColor(R.color.red_new_1));
            tv_contrast_result.setText(DataQueries.getLangText("loss"));
            iv_contrast_result.setBackgroundResource(R.mipmap.trend_chart_down);
        }

        tv_pr_gross_margin.setText(bean.getPrevious_period().getDml_gross_margin() + "%");
        tv_gross_margin.setText(bean.getThis_period().getDml_gross_margin() + "%");
        tv_gross_margin_rate.setText(bean.getGrowth_rate().getDml_gross_margin_growth_rate() + "%");
        ViewHelper.setAmountColor(tv_gross_margin_rate, getActivity());

        tv_pr_sale_money.setText(bean.getPrevious_period().getDml_sale_money() + AppConfigHolder.getCurrencySymbol());
        tv_sale_money.setText(bean.getThis_period().getDml_sale_money() + AppConfigHolder.getCurrencySymbol());
        tv_sale_money_rate.setText(bean.getGrowth_rate().getDml_sale_money_growth_rate() + "%");
        ViewHelper.setAmountColor(tv_sale_money_rate, getActivity());

        // Carton format reads the *_quan fields and uses the carton tag text; otherwise the
        // *_quantity fields are read. The same split repeats below for the sold, stock, in-stock,
        // salable and in-transit counts.
        if (ProductUtils.isSaleCartonFormat()) {
            //销售件数
            tv_sale_num_tag.setText(DataQueries.getLangText("Sales Cartons QTY"));

            tv_pr_sale_num.setText(bean.getPrevious_period().getDml_sale_quan());
            tv_sale_num.setText(bean.getThis_period().getDml_sale_quan());
            tv_sale_num_rate.setText(bean.getGrowth_rate().getDml_sale_quan_growth_rate() + "%");
        } else {
            //销售数量
            tv_sale_num_tag.setText(DataQueries.getLangText("Sales QTY"));

            tv_pr_sale_num.setText(bean.getPrevious_period().getDml_sale_quantity());
            tv_sale_num.setText(bean.getThis_period().getDml_sale_quantity());
            tv_sale_num_rate.setText(bean.getGrowth_rate().getDml_sale_quantity_growth_rate() + "%");
        }
        ViewHelper.setAmountColor(tv_sale_num_rate, getActivity());


        tv_pr_avg_money.setText(bean.getPrevious_period().getDml_avg_price() + AppConfigHolder.getCurrencySymbol());
        tv_avg_money.setText(bean.getThis_period().getDml_avg_price() + AppConfigHolder.getCurrencySymbol());
        tv_avg_money_rate.setText(bean.getGrowth_rate().getDml_avg_price_growth_rate() + "%");
        ViewHelper.setAmountColor(tv_avg_money_rate, getActivity());

        tv_pr_client_total.setText(bean.getPrevious_period().getDml_client_total());
        tv_client_total.setText(bean.getThis_period().getDml_client_total());
        tv_client_total_rate.setText(bean.getGrowth_rate().getDml_client_total_growth_rate() + "%");
        ViewHelper.setAmountColor(tv_client_total_rate, getActivity());

        tv_pr_reorder.setText(bean.getPrevious_period().getDml_reorder_rate() + "%");
        tv_reorder.setText(bean.getThis_period().getDml_reorder_rate() + "%");
        tv_reorder_rate.setText(bean.getGrowth_rate().getDml_reorder_rate_growth_rate() + "%");
        ViewHelper.setAmountColor(tv_reorder_rate, getActivity());

        // 运营数据
        tv_manage_profit_money.setText(bean.getBusiness_data().getDml_profit_money() + AppConfigHolder.getCurrencySymbol());
        tv_manage_gross_margin.setText(bean.getBusiness_data().getDml_gross_margin() + "%");

        // The operating banner uses the same three-way rule, applied to business_data profit
        // instead of this period's profit.
        float mProfitMoney = ValueParser.toFloat(bean.getBusiness_data().getDml_profit_money());
        if (mProfitMoney > 0) {
            ll_manage.setBackgroundColor(getResources().getColor(R.color.title));
            tv_manage_result.setText(DataQueries.getLangText("earn"));
            iv_manage_result.setBackgroundResource(R.mipmap.trend_chart_up);
        } else if (mProfitMoney == 0) {
            ll_manage.setBackgroundColor(getResources().getColor(R.color.gray_new_7));
            tv_manage_result.setText(DataQueries.getLangText("for_nothing"));
            iv_manage_result.setBackgroundResource(R.mipmap.trend_chart_flat);
        } else {
            ll_manage.setBackgroundColor(getResources().getColor(R.color.red_new_1));
            tv_manage_result.setText(DataQueries.getLangText("loss"));
            iv_manage_result.setBackgroundResource(R.mipmap.trend_chart_down);
        }

        tv_manage_sale_money.setText(bean.getBusiness_data().getDml_sale_money() + AppConfigHolder.getCurrencySymbol());
        tv_storage_money.setText(bean.getBusiness_data().getEdml_stock_money() + AppConfigHolder.getCurrencySymbol());
        if (ProductUtils.isSaleCartonFormat()) {
            tv_manage_sale_num_tag.setText(DataQueries.getLangText("Sales Cartons QTY"));
            tv_manage_sale_num.setText(bean.getBusiness_data().getDml_sale_quan());

            tv_storage_num_tag.setText(DataQueries.getLangText("Actual inventory"));
            // An empty stock value shows '0' instead of a blank; TextUtils.isEmpty also counts
            // null as empty.
            if (!TextUtils.isEmpty(bean.getBusiness_data().getDml_stock_quan())) {
                tv_storage_num.setText(bean.getBusiness_data().getDml_stock_quan()+"");
            } else {
                tv_storage_num.setText("0");
            }

            tv_instock_num_tag.setText(DataQueries.getLangText("boxes_in_storage"));
            tv_instock_num.setText(bean.getBusiness_data().getDml_instock_quan());
        } else {
            tv_manage_sale_num_tag.setText(DataQueries.getLangText("Sales QTY"));
            tv_manage_sale_num.setText(bean.getBusiness_data().getDml_sale_quantity());

            tv_storage_num_tag.setText(DataQueries.getLangText("Actual stock quantity"));
            if (!TextUtils.isEmpty(bean.getBusiness_data().getDml_stock_quantity())) {
                tv_storage_num.setText(bean.getBusiness_data().getDml_stock_quantity()+"");
            } else {
                tv_storage_num.setText("0");
            }

            tv_instock_num_tag.setText(DataQueries.getLangText("storage_quantity"));
            tv_instock_num.setText(bean.getBusiness_data().getDml_instock_quantity());
        }

        tv_manage_sale_speed.setText(bean.getBusiness_data().getDml_sales_speed());
        tv_manage_sale_day.setText(bean.getBusiness_data().getSell_days());

        // Salable rows show only when the sale config's relation_sale_follow_up is exactly the
        // string '1'. Any other value, null included, hides both tr_can_sale and iv_can_sale.
        if ("1".equals(AppConfigHolder.getConfig().getSale().getRelation_sale_follow_up())) {
            //开启后才显示可卖数
            tr_can_sale.setVisibility(View.VISIBLE);
            iv_can_sale.setVisibility(View.VISIBLE);
            if (ProductUtils.isSaleCartonFormat()) {
                tv_can_sale_num_tag.setText(DataQueries.getLangText("Salable number boxes"));
                tv_can_sale_num.setText(bean.getBusiness_data().getDml_sum_quan());
            } else {
                tv_can_sale_num_tag.setText(DataQueries.getLangText("Can be sold Qty"));
                tv_can_sale_num.setText(bean.getBusiness_data().getDml_sum_quantity());
            }
        } else {
            tr_can_sale.setVisibility(View.GONE);
            iv_can_sale.setVisibility(View.GONE);
        }

        // In-transit and expected arrival rows need the instock 'add' setting, parsed with
        // ValueParser.toInt, to be 2 or more. Example: '1' hides all four views, while '2' or '3'
        // shows them.
        if (ValueParser.toInt(AppConfigHolder.getConfig().getInstock().getAdd()) >= 2) {
            //入库设置不小于2时才显示在途量和预计到达日
            tr_on_road.setVisibility(View.VISIBLE);
            iv_on_road.setVisibility(View.VISIBLE);
            tr_expect_arrive_date.setVisibility(View.VISIBLE);
            iv_expect_arrive_date.setVisibility(View.VISIBLE);
            tv_expect_arrive_date.setText(bean.getBusiness_data().getFmd_expect_arrive_date());
            // Both formats use the in_transit tag; only the quantity field read differs.
            if (ProductUtils.isSaleCartonFormat()) {
                tv_on_road_num_tag.setText(DataQueries.getLangText("in_transit"));
                tv_on_road_num.setText(bean.getBusiness_data().getDml_onroad_quan());//在途量
            } else {
                tv_on_road_num_tag.setText(DataQueries.getLangText("in_transit"));
                tv_on_road_num.setText(bean.getBusiness_data().getDml_onroad_quantity());//在途量
            }
        } else {
            tr_on_road.setVisibility(View.GONE);
            iv_on_road.setVisibility(View.GONE);
            tr_expect_arrive_date.setVisibility(View.GONE);
            iv_expect_arrive_date.setVisibility(View.GONE);
        }

        tv_last_instock_date.setText(bean.getBusiness_data().getFmd_last_instock_date());

        // Each entry adds a line break, its amount and its own currency symbol, so several
        // currencies appear one per line. Since every entry adds at least a line break, money2 is
        // empty only when the list is null or empty, and then the formatted zero with the app's
        // currency symbol is shown. Example: two entries give a leading break, then two lines;
        // replaceFirst drops the leading break.
        List<SingleAnalysisBean.BusinessDataBean.InstockMoneyListBean> instock_money_list = bean.getBusiness_data().getInstock_money_list();
        String money2 = "";
        if (instock_money_list != null) {
            for (SingleAnalysisBean.BusinessDataBean.InstockMoneyListBean m : instock_money_list) {
                money2 += "\n" + m.getDml_money() + m.getCurrency_symbol();
            }
        }
        String money;
        if (TextUtils.isEmpty(money2)) {
            money = StringUtils.formatMoney(0.0F) + AppConfigHolder.getCurrencySymbol();
        } else {
            //替换掉开头多的一个换行符
            money = money2.replaceFirst("\n", "");
        }

        tv_instock_money.setText(money);


        // Replaces any earlier top-20 or top-100 view with the bean's leaderboard, while the rank
        // labels are left as they were. The hundred list cached in leaderboardList is dropped.
        leaderboardList = null;
        // A missing or empty leaderboard shows the no-data text and clears the adapter with an
        // empty list, so buyers from an earlier product do not stay on screen.
        if (bean.getLeaderboard() == null || bean.getLeaderboard().isEmpty()) {
            tv_no_data.setVisibility(View.VISIBLE);
            buyerAdapter.setDataList(new ArrayList<LeaderboardBean>());
        } else {
            tv_no_data.setVisibility(View.GONE);
            buyerAdapter.setDataList(bean.getLeaderboard());

        }

        // Color section: the adapter is attached to recycler_color on every call, and a missing or
        // empty color_analysis shows the no-data text with an empty list. With colors disabled,
        // the whole block is hidden and the adapter is left untouched.
        if (ProductUtils.isColorEnabled()) {
            List<SaleMoneyList> color_analysis = bean.getThis_period().getColor_analysis();
            if (countryAdapter == null) {
                countryAdapter = new CountryAdapter(getActivity());
                countryAdapter.setType("color");
            }
            recycler_color.setAdapter(countryAdapter);

            if (color_analysis == null || color_analysis.isEmpty()) {
                tv_no_data_color.setVisibility(View.VISIBLE);
                countryAdapter.setDataList(new ArrayList<SaleMoneyList>());
            } else {
                tv_no_data_color.setVisibility(View.GONE);
                countryAdapter.setDataList(color_analysis);
            }
            ll_recycler_color.setVisibility(View.VISIBLE);
        } else {
            ll_recycler_color.setVisibility(View.GONE);
        }

    }

    /**
     * Needs analysisBean set. Contrast views are hidden when the presenter covers all dates and
     * shown otherwise. The chart is hidden when there is no sale money list or this period has one
     * point or fewer, since a line needs two. Otherwise previous and this period are drawn as two
     * series over x positions 0 to n-1, labeled with this period's dates.
     */
    private void updateLineChart() {

        if (analysisPresenter.isAllDate()) {
            for (View v : contrastViews) {
                ViewHelper.setVisibleOrGone(v, false);
            }
        } else {
            for (View v : contrastViews) {
                ViewHelper.setVisibleOrGone(v, true);
            }
        }

        // These early returns come before the averages and series are set, so the hidden chart
        // keeps whatever it last showed.
        if (analysisBean.getSale_money_list() == null) {
            rl_chart.setVisibility(View.GONE);
            return;
        }
        // The list's this_period must be non-null; its previous_period is read right after and
        // must be non-null as well.
        if (analysisBean.getSale_money_list().getThis_period().size() <= 1) {
            rl_chart.setVisibility(View.GONE);
            return;
        }
        rl_chart.setVisibility(View.VISIBLE);


        // The averages come from the bean's period summaries, not from the chart lists.
        tv_periods_avg.setText(analysisBean.getThis_period().getDml_avg_sale_money());
        tv_pr_periods_avg.setText(analysisBean.getPrevious_period().getDml_avg_sale_money());
        SaleLineChartConfigurator chartHelp = new SaleLineChartConfigurator(line_chart, getActivity());
        chartHelp.setMarkViewType("singleProduct");


        // setByYear gets true only for the interval node 'year'.
        chartHelp.setByYear("year".equals(analysisBean.getInterval_node()));
        List<Float> xValues = new ArrayList<>();
        List<String> labels = new ArrayList<>();

        int this_period_index = analysisBean.getSale_money_list().getThis_period().size() - 1;
        //补齐以对齐
        SaleMoneyList lineBean = null; //补齐的数据，生成标签后移除
        // When this period has fewer points than the previous one, a single filler point dated one
        // interval after this period's last date is appended, so the label loop runs once more.
        // Only one is added however large the gap: 5 against 8 points gives 6 x values and labels.
        // For 'year' the date goes into sale_date, which the year labels read; the others use
        // fmd_sale_date.
        if (analysisBean.getSale_money_list().getThis_period().size() < analysisBean.getSale_money_list().getPrevious_period().size()) {
            String day = analysisBean.getSale_money_list().getThis_period().get(this_period_index).getFmd_sale_date();
            lineBean = new SaleMoneyList();
            if ("date".equals(analysisBean.getInterval_node())) {
                day = DateUtils.addDays(day, 1);
                lineBean.setFmd_sale_date(day);
            } else if ("month".equals(analysisBean.getInterval_node())) {
                day = DateUtils.plusOneMonth(day);
                lineBean.setFmd_sale_date(day);
            } else if ("year".equals(analysisBean.getInterval_node())) {
                day = DateUtils.plusOneYear(day);
                lineBean.setSale_date(day);
            }
            analysisBean.getSale_money_list().getThis_period().add(lineBean);
        }

        //跳跃显示标签
        int jump2 = 1;
        // Label step: i is the point count minus two, and above 2 the step is ceil(i / 6), which
        // keeps the number of labels near six. Example: 14 points give i 12 and a step of 2, so
        // even indexes get labels and odd ones get empty text. With 5 points or fewer, every point
        // is labeled.
        int i = analysisBean.getSale_money_list().getThis_period().size() - 2;
        if (i > 2) {
            jump2 = (int) Math.ceil(i / 6f);
            if (jump2  == 0) {
                jump2 = 1;
            }
        }
        // Every index gets an x value and a label slot, blank when skipped, so labels stay aligned
        // with xValues.
        for (int j = 0; j < analysisBean.getSale_money_list().getThis_period().size(); j++) {
            xValues.add((float) j);
            if (j == 0 || j % jump2 == 0) {} else {
                labels.add("");
                continue;
            }
            String date = "";
            // Outside the Chinese digit format, labels are slices of DateUtils.formatDate's
            // result: characters 0 to 5 for days, 3 to 8 for months. In the Chinese format
            // fmd_sale_date is sliced directly: for a yyyy-MM-dd value, 5 to 10 leaves MM-dd, and
            // 2 to 7 leaves yy-MM, shown as yy/MM. Years always use the first four characters of
            // sale_date.
            if(!ListPermissions.digitalFormatChinese()){
                if ("date".equals(analysisBean.getInterval_node())) {
                    date = DateUtils.formatDate(analysisBean.getSale_money_list().getThis_period().get(j).getFmd_sale_date(), null).substring(0, 5);
                } else if ("month".equals(analysisBean.getInterval_node())) {
                    date = DateUtils.formatDate(analysisBean.getSale_money_list().getThis_period().get(j).getFmd_sale_date(), null).substring(3, 8);
                } else if ("year".equals(analysisBean.getInterval_node())) {
                    date = analysisBean.getSale_money_list().getThis_period().get(j).getSale_date().substring(0, 4);
                }
            }else {
                if ("date".equals(analysisBean.getInterval_node())) {
                    date = analysisBean.getSale_money_list().getThis_period().get(j).getFmd_sale_date().substring(5, 10);
                } else if ("month".equals(analysisBean.getInterval_node())) {
                    date = analysisBean.getSale_money_list().getThis_period().get(j).getFmd_sale_date().substring(2, 7).replace("-", "/");
                } else if ("year".equals(analysisBean.getInterval_node())) {
                    date = analysisBean.getSale_money_list().getThis_period().get(j).getSale_date().substring(0, 4);
                }
            }
            labels.add(date);
        }

        if(lineBean!=null){
            // Removing the filler brings this period's list back to the length the bean came with
            // before sale values are read, so the filler adds a label but no data point.
            analysisBean.getSale_money_list().getThis_period().remove(lineBean);//移除补齐的数据
        }

        List<List<Float>> list = new ArrayList<>();
        List<Float> data2 = new ArrayList<>();
        for (int j = 0; j < analysisBean.getSale_money_list().getThis_period().size(); j++) {
            data2.add(ValueParser.toFloat(analysisBean.getSale_money_list().getThis_period().get(j).getDml_sale_money()));
        }
        List<Float> data1 = new ArrayList<>();
        for (int k = 0; k < analysisBean.getSale_money_list().getPrevious_period().size(); k++) {
            data1.add(ValueParser.toFloat(analysisBean.getSale_money_list().getPrevious_period().get(k).getDml_sale_money()));
        }

        // Previous-period data goes in first and this period's second, in the same order as colors
        // and legends: gray with the previous-average legend, then the sale_price color with the
        // current-average legend.
        list.add(data1);
        list.add(data2);

        // max starts at 0 and takes the largest value in either series; roundUpAxisMax rounds it
        // for the y axis top, with 0 as the bottom and 5 as the count passed alongside.
        float max = 0;
        for (float i1 : data2) {
            if (i1 > max) {
                max = i1;
            }
        }
        for (float i1 : data1) {
            if (i1 > max) {
                max = i1;
            }
        }

        List<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.gray_chart));
        colors.add(getResources().getColor(R.color.sale_price));

        List<String> legends = new ArrayList<>();
        legends.add(DataQueries.getLangText("Previous average"));
        legends.add(DataQueries.getLangText("Average of the current"));

        chartHelp.setMultiSeries(xValues, list, analysisBean.getSale_money_list().getThis_period(), analysisBean.getSale_money_list().getPrevious_period(), legends,colors, true);
        chartHelp.setYAxis(AnalysisChartBuilder.roundUpAxisMax(max), 0f, 5, getResources().getColor(R.color.gray_23));
        chartHelp.setXAxisLabelDate(labels);

        // 处理图表与外层滚动的滑动冲突
        line_chart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Each event first stops the parent from intercepting. A move within 100 ms of the
                // down lets the parent intercept again and consumes the event, so the scroll view
                // takes over; a later move returns false and the chart handles it while the parent
                // stays blocked. Example: down at 0 ms and a move at 60 ms scrolls the page, while
                // a move at 150 ms drags on the chart.
                line_chart.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchDownTime = System.currentTimeMillis();
                }
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    touchMoveTime = System.currentTimeMillis();
                    if ((touchMoveTime - touchDownTime) > 100) {
                        return false;
                    } else {
                        line_chart.getParent().requestDisallowInterceptTouchEvent(false);
                        return true;
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Zeroing both times means a move that arrives without a fresh down is counted
                    // as long past 100 ms.
                    touchDownTime = 0;
                    touchMoveTime = 0;
                }
                return false;
            }
        });
        // Only the gesture-end callback does anything; the other callbacks are empty so the
        // chart's default handling applies.
        line_chart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartTranslate(MotionEvent me, float lastPerformedX, float lastPerformedY) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float distanceX, float distanceY) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            // At the end of any chart gesture, the chart gets highlightValues(null).
            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture gesture) {
                line_chart.highlightValues(null);
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartScale(MotionEvent me, float lastPerformedX, float lastPerformedY) {

            }

            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }
        });
    }

    /**
     * Hides the content and shows str in tv_error; setAnalysisBean undoes this. Only the localized
     * 'No Network' text becomes tappable: the refresh hint is added, and a tap clears the text and
     * reloads with true. Any other message removes an earlier listener, so an old retry tap no
     * longer fires.
     */
    public void setErrorInfo(String str) {
        errorInfo = str;
        tv_error.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        tv_error.setText(str);

        if (DataQueries.getLangText("No Network").equals(str)) {
            tv_error.setText(str + "\n" + DataQueries.getLangText("click_refresh"));
            tv_error.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the text leaves tv_error visible but blank until a new bean or
                    // error arrives.
                    tv_error.setText("");
                    if ("productInfo".equals(fromPage)) {
                        analysisPresenter.loadData(true);
                    } else {
                        analysisPresenter.loadData(true);
                    }
                }
            });
        } else {
            tv_error.setOnClickListener(null);
        }
    }

    /**
     * The list is cached even when the fragment is not added, so later top-20 and top-50 choices
     * can cut it; the adapter is updated only while added. The next setAnalysisBean clears the
     * cache.
     */
    public void setHundreList(List<LeaderboardBean> hundredList) {
        leaderboardList = hundredList;
        if (isAdded()) {
            buyerAdapter.setDataList(hundredList);
        }
    }

    public void setImages(List<String> images) {

        // The strip height is set before the empty check, to the screen width divided by 3.3 plus
        // 1 dp; example: 1080 px wide gives about 327 px plus 1 dp. rl_img must sit in a
        // LinearLayout for the cast to hold.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_img.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth();
        layoutParams.height = (int) (screenWidth / 3.3 + DimensionUtils.dpToPx(1));
        rl_img.setLayoutParams(layoutParams);

        if (images == null || images.isEmpty()) {
            rl_img.setVisibility(View.GONE);
        } else {
            // A new horizontal layout manager and a new ImageAdapter are created on every call
            // that has images.
            rl_img.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recycler_img.setLayoutManager(layoutManager);
            BaseRecyclerAdapter<String, ImageAdapter.MyViewHolder> adapter = new ImageAdapter(getActivity());
            recycler_img.setAdapter(adapter);
            adapter.setDataList(images);
        }
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Sticky main-thread subscriber: on registration, or on any later post of a product list, it
     * takes the product at the position argument and loads it with false. The list must have an
     * entry at that position, and the loaded product replaces any id set earlier.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setProductList(List<Product> plist) {
        position = getArguments().getInt("position");
        String id = "" + plist.get(position).getId();
        analysisPresenter.setProductId(id);
        analysisPresenter.loadData(false);
    }

    @OnClick
    void showClientDescribeImg() {
        //客户历史购买情况说明图
        if (ProductUtils.isSaleCartonFormat()) {
            if ("en".equals(UserPrefs.getLangSet2().toLowerCase())) {
                ViewHelper.showCountDialog(getActivity(), R.mipmap.en_dg_cli_his);
            } else {
                ViewHelper.showCountDialog(getActivity(), R.mipmap.dg_cli_his);
            }
        } else {
            if ("en".equals(UserPrefs.getLangSet2().toLowerCase())) {
                ViewHelper.showCountDialog(getActivity(), R.mipmap.en_dg_cli_his2);
            } else {
                ViewHelper.showCountDialog(getActivity(), R.mipmap.dg_cli_his2);
            }
        }
    }

    /**
     * 初始化textview值
     */
    protected void initTextViews() {

        //销售价部分
        tv_sales_amount_tag.setText(DataQueries.getLangText("Sales price"));//销售价
        tv_the_previous_period_tag.setText(DataQueries.getLangText("Previous average"));//上期平均售价
        tv_the_current_period_tag.setText(DataQueries.getLangText("Average of the current"));//本期平均售价

        tv_comparative_data_tag.setText(DataQueries.getLangText("comparative_data")); //相较数据

        tv_last_half_tag.setText(DataQueries.getLangText("prior period"));//上期
        tv_this_period_tag.setText(DataQueries.getLangText("current period")); //本期

        tv_growth_rate_tag.setText(DataQueries.getLangText("growth_rate")); //增长率
        tv_gross_profit_tag.setText(DataQueries.getLangText("gross_profit")); //毛利润
        tv_gross_margin_tag.setText(DataQueries.getLangText("gross profit rate")); //毛利率
        tv_sales_amount_tag_2.setText(DataQueries.getLangText("Sales price"));//售价
        // Starts as the quantity text; setAnalysisBean switches it to the carton text when that
        // format is on, and the same holds for the manage quantity, stock and in-stock tags below.
        tv_sale_num_tag.setText(DataQueries.getLangText("Sales QTY"));//销售数量
        tv_average_selling_price_tag.setText(DataQueries.getLangText("Average sales price"));//平均售价
        tv_number_of_trading_customers_tag.setText(DataQueries.getLangText("Number of trading customers"));//交易客户数
        tv_rebate_rate_tag.setText(DataQueries.getLangText("Return rate"));//退货率

        //运营数据部分..
        tv_operating_data_tag.setText(DataQueries.getLangText("business_data")); //运营数据
        tv_gross_profit_tag_2.setText(DataQueries.getLangText("gross_profit")); //毛利润
        tv_gross_margin_tag_2.setText(DataQueries.getLangText("gross profit rate")); //毛利率
        tv_sales_amount_tag_3.setText(DataQueries.getLangText("Sales price"));//售价
        tv_manage_sale_num_tag.setText(DataQueries.getLangText("Sales QTY"));//销售数量
        tv_manage_sale_speed_tag.setText(DataQueries.getLangText("sales_speed"));
        tv_manage_sale_day_tag.setText(DataQueries.getLangText("available_days"));
        tv_storage_num_tag.setText(DataQueries.getLangText("Actual stock quantity"));
        tv_actual_inventory_amount_tag.setText(DataQueries.getLangText("actual_inventory_amount"));
        tv_can_sale_num_tag.setText(DataQueries.getLangText("Can be sold Qty")); //可卖数量

        tv_on_road_num_tag.setText(DataQueries.getLangText("in_transit")); //在途量
        tv_estimated_arrival_date_tag.setText(DataQueries.getLangText("expected_arrival_date"));
        tv_date_of_last_storage_tag.setText(DataQueries.getLangText("Recently warehousing date"));
        tv_amount_of_storage_tag.setText(DataQueries.getLangText("storage_amount"));
        tv_instock_num_tag.setText(DataQueries.getLangText("storage_quantity"));


        tv_purchase_customer_tag.setText(DataQueries.getLangText("buying_customers")); //购买客户-历史
        // Both rank labels start at the top-50 text, the same text applyFilter restores.
        tv_first_rank.setText(DataQueries.getLangText("top") + "50" + DataQueries.getLangText("name2"));
        tv_no_data.setText(DataQueries.getLangText("no_data"));

        tv_color_analysis_tag.setText(DataQueries.getLangText("color_analysis")); //颜色分析-历史
        tv_color_sale_num_tag.setText(DataQueries.getLangText("Sales QTY"));//销售数量
        tv_percentage_tag.setText(DataQueries.getLangText("proportion"));//占比
        tv_no_data_color.setText(DataQueries.getLangText("no_data"));

        tv_purchase_customer_tag_2.setText(DataQueries.getLangText("buying_customers")); //购买客户-top
        tv_first_rank_stick.setText(DataQueries.getLangText("top") + "50" + DataQueries.getLangText("name2"));

        tv_color_analysis_tag_2.setText(DataQueries.getLangText("color_analysis")); //颜色分析-top
        tv_stick_sale_num_tag.setText(DataQueries.getLangText("Sales QTY"));//销售数量
        tv_percentage_tag_2.setText(DataQueries.getLangText("proportion"));//占比

    }
}
