/*
 * Renders one product analysis snapshot: a prior-versus-current comparison table, business and
 * stock figures, and, when the catalog has class levels, two pie-chart pages with a ranking list
 * under them. Data enters through setAnalysisBean, which stores the bean and the hideData flag
 * and, once the fragment is added, calls updateViews. updateViews fills the text views and then
 * drives updatePieCharts and updateAdapterData. updatePieCharts calls pagerAdapter.setFragmentList
 * on first use, so initViews must already have created the pager adapter and the list adapter. The
 * pager's selected page, held in pageIndex, decides whether the list shows quantity rows or money
 * rows.
 */
package com.torritor.sellers.fragment.analysis.product;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.analysis.product.ProductAnalysisActivity;
import com.torritor.sellers.adapter.ProductAnalysisAdapter;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.analysis.manage.SaleMoneyList;
import com.torritor.sellers.bean.analysis.manage.SingleAnalysisBean;
import com.torritor.sellers.recyclerview.adapter.analysis.product.ProductDataAnalysisAdapter;

import app.config.AppConfigHolder;
import app.config.ProductUtils;
import app.lang.DataQueries;
import listener.OnRankItemClickListener;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品数据分析
 */
public class ProductDataAnalysisFrag extends BaseFragment {

    @BindView(R.id.rl_viewpager)
    View rl_viewpager;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_pr_periods)
    TextView tv_pr_periods;
    @BindView(R.id.tv_periods)
    TextView tv_periods;
    @BindView(R.id.tv_pr_sale_money)
    TextView tv_pr_sale_money;
    @BindView(R.id.tv_sale_money)
    TextView tv_sale_money;
    @BindView(R.id.tv_sale_money_rate)
    TextView tv_sale_money_rate;
    @BindView(R.id.tv_pr_sale_num)
    TextView tv_pr_sale_num;
    @BindView(R.id.tv_sale_num)
    TextView tv_sale_num;
    @BindView(R.id.tv_sale_num_rate)
    TextView tv_sale_num_rate;
    @BindView(R.id.tv_storage_num)
    TextView tv_storage_num;
    @BindView(R.id.tv_storage_money)
    TextView tv_storage_money;
    @BindView(R.id.tv_can_sale_num)
    TextView tv_can_sale_num;
    @BindView(R.id.tv_storage_product_num)
    TextView tv_storage_product_num;
    @BindView(R.id.ll_recycler)
    View ll_recycler;
    @BindView(R.id.iv_dot_quantity)
    ImageView iv_dot_quantity;
    @BindView(R.id.iv_dot_money)
    ImageView iv_dot_money;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Data currently shown; null until setAnalysisBean, and updateViews does nothing while it is
     * null.
     */
    private SingleAnalysisBean analysisBean;
    private ProductDataAnalysisAdapter dataAdapter;
    private ProductAnalysisAdapter pagerAdapter;
    /**
     * Two pie-chart pages, index 0 for quantity and index 1 for money (built with isMoney=true).
     * They are kept as a field so that initViews can hand them to the pager of a recreated view.
     */
    private List<Fragment> pieChartFragments;
    /**
     * Pager page last selected: 0 makes updateAdapterData list quantity rows, and any other value
     * lists money rows.
     */
    private int pageIndex;
    /**
     * When true, updateViews hides the chart pager and the ranking list even if class levels
     * exist.
     */
    private boolean hideData;

    @BindView(R.id.tv_comparative_data_tag)
    TextView tv_comparative_data_tag;
    @BindView(R.id.tv_last_half_tag)
    TextView tv_last_half_tag;
    @BindView(R.id.tv_this_period_tag)
    TextView tv_this_period_tag;
    @BindView(R.id.tv_growth_rate_tag)
    TextView tv_growth_rate_tag;
    @BindView(R.id.tv_sales_amount_tag)
    TextView tv_sales_amount_tag;
    @BindView(R.id.tv_sale_num_tag)
    TextView tv_sale_num_tag;
    @BindView(R.id.tv_operating_data_tag)
    TextView tv_operating_data_tag;
    @BindView(R.id.tv_storage_num_tag)
    TextView tv_storage_num_tag;
    @BindView(R.id.tv_actual_inventory_amount_tag)
    TextView tv_actual_inventory_amount_tag;
    @BindView(R.id.tv_can_sale_num_tag)
    TextView tv_can_sale_num_tag;
    @BindView(R.id.tv_products_in_stock_tag)
    TextView tv_products_in_stock_tag;
    @BindView(R.id.tv_product_category_tag)
    TextView tv_product_category_tag;
    @BindView(R.id.tv_serial_number_tag)
    TextView tv_serial_number_tag;
    @BindView(R.id.tv_classification_name_tag)
    TextView tv_classification_name_tag;
    @BindView(R.id.tv_sale_money_tag)
    TextView tv_sale_money_tag;
    @BindView(R.id.tv_percentage_tag)
    TextView tv_percentage_tag;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.ll_can_sale_num)
    LinearLayout ll_can_sale_num;
    @BindView(R.id.iv_can_sale_num_line)
    ImageView iv_can_sale_num_line;

    /**
     * Rebuilt from scratch by each updateComparativeVisibility call; holds the views that belong
     * to the prior-period and growth columns.
     */
    private List comparativeViews;
    @BindView(R.id.table_date)
    View table_date;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_product_data_analysis;
    }

    /**
     * Only getPeriods() is null-checked here; the other sections of the bean (previous_period,
     * this_period, growth_rate, business_data) are read directly.
     */
    @Override
    protected void updateViews() {
        if (analysisBean == null) {
            return;
        }

        // Settles whether the prior-period and growth columns are visible before they are filled.
        updateComparativeVisibility();

        scrollView.setVisibility(View.VISIBLE);

        if (analysisBean.getPeriods() != null) {
            // Each period cell is two lines, start then "-end"; for start "A" and end "B" the text
            // is "A\n-B".
            tv_pr_periods.setText(analysisBean.getPeriods().getPrevious_period().getFmd_start_date() + "\n-" + analysisBean.getPeriods().getPrevious_period().getFmd_end_date());
            tv_periods.setText(analysisBean.getPeriods().getThis_period().getFmd_start_date() + "\n-" + analysisBean.getPeriods().getThis_period().getFmd_end_date());
        }
        // The currency symbol goes after the number, so "120.5" shows as 120.5 followed by the
        // configured symbol. Growth rates get a trailing "%", so "12.3" shows "12.3%".
        tv_pr_sale_money.setText(analysisBean.getPrevious_period().getDml_sale_money() + AppConfigHolder.getCurrencySymbol());
        tv_sale_money.setText(analysisBean.getThis_period().getDml_sale_money() + AppConfigHolder.getCurrencySymbol());
        tv_sale_money_rate.setText(analysisBean.getGrowth_rate().getDml_sale_money_growth_rate() + "%");
        ViewHelper.setAmountColor(tv_sale_money_rate,getActivity());
        //可售箱数
        ViewHelper.setVisibleOrGone(ll_can_sale_num, "1".equals(AppConfigHolder.getConfig().getSale().getRelation_sale_follow_up()));
        // The can-sell row and its divider use the same config test, so they appear or vanish
        // together; only the exact string "1" shows them.
        ViewHelper.setVisibleOrGone(iv_can_sale_num_line, "1".equals(AppConfigHolder.getConfig().getSale().getRelation_sale_follow_up()));

        // Carton format swaps both the labels and the bean fields read: the *_quan getters for
        // cartons, the *_quantity getters otherwise, for sales, growth, stock and sellable counts.
        // These labels override the ones initTagTexts set.
        if (ProductUtils.isSaleCartonFormat()) {
            tv_sale_num_tag.setText(DataQueries.getLangText("Sales Cartons QTY"));
            tv_pr_sale_num.setText(analysisBean.getPrevious_period().getDml_sale_quan());
            tv_sale_num.setText(analysisBean.getThis_period().getDml_sale_quan());
            tv_sale_num_rate.setText(analysisBean.getGrowth_rate().getDml_sale_quan_growth_rate() + "%");

            tv_storage_num_tag.setText(DataQueries.getLangText("Actual inventory"));
            tv_storage_num.setText(analysisBean.getBusiness_data().getDml_stock_quan());
            tv_can_sale_num_tag.setText(DataQueries.getLangText("Salable number boxes"));
            tv_can_sale_num.setText(analysisBean.getBusiness_data().getDml_sum_quan());
        } else {
            tv_sale_num_tag.setText(DataQueries.getLangText("Sales QTY"));
            tv_pr_sale_num.setText(analysisBean.getPrevious_period().getDml_sale_quantity());
            tv_sale_num.setText(analysisBean.getThis_period().getDml_sale_quantity());
            tv_sale_num_rate.setText(analysisBean.getGrowth_rate().getDml_sale_quantity_growth_rate() + "%");

            tv_storage_num_tag.setText(DataQueries.getLangText("Actual stock quantity"));
            tv_storage_num.setText(analysisBean.getBusiness_data().getDml_stock_quantity());

            tv_can_sale_num_tag.setText(DataQueries.getLangText("Can be sold Qty"));
            tv_can_sale_num.setText(analysisBean.getBusiness_data().getDml_sum_quantity());
        }
        ViewHelper.setAmountColor(tv_sale_num_rate,getActivity());

        tv_storage_money.setText(analysisBean.getBusiness_data().getDml_stock_money() + AppConfigHolder.getCurrencySymbol());
        tv_storage_product_num.setText(analysisBean.getBusiness_data().getDml_product_qn());
        // The outer if has no braces: the first else belongs to the hideData test and the second
        // to hasProductClassLevel. Without class levels, the chart section is hidden whatever
        // hideData says.
        if (ProductUtils.hasProductClassLevel())
            if (hideData) {
                rl_viewpager.setVisibility(View.GONE);
                ll_recycler.setVisibility(View.GONE);
                recycler.setVisibility(View.GONE);
            } else {
                rl_viewpager.setVisibility(View.VISIBLE);
                ll_recycler.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.VISIBLE);
                // Charts are filled before the list; either call can hide the whole section again
                // when this period's quantity list is empty.
                updatePieCharts();
                updateAdapterData();
            }
        else {
            rl_viewpager.setVisibility(View.GONE);
            ll_recycler.setVisibility(View.GONE);
            recycler.setVisibility(View.GONE);
        }
        // Returns the scroll position to the top after each refresh.
        scrollView.scrollTo(0, 0);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        initTagTexts();

        // Created with an empty type string; updateAdapterData sets "num" or "money" before it
        // hands over any rows.
        dataAdapter = new ProductDataAnalysisAdapter(getActivity(), "");
        recycler.setAdapter(dataAdapter);
        dataAdapter.setListener(new OnRankItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The row is looked up in the adapter's current list, so a click maps to a
                // quantity row or a money row depending on the selected page. The host must be a
                // ProductAnalysisActivity for the cast.
                SaleMoneyList bean = dataAdapter.getDataList().get(position);
                ((ProductAnalysisActivity) getActivity()).applyClassSelection(bean);
            }
        });

        pagerAdapter = new ProductAnalysisAdapter(getChildFragmentManager());
        // Non-null only when updatePieCharts ran for an earlier view of this fragment; reusing the
        // same fragment instances keeps their data.
        if (pieChartFragments != null) {
            pagerAdapter.setFragmentList(pieChartFragments);
        }

        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching pages only swaps the list contents, its header and the dot highlight;
                // the charts keep their own data.
                pageIndex = position;
                updateAdapterData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void updatePieCharts() {
        // The fragments are created once and handed to the pager here; initViews() hands them to a
        // recreated pager. Later calls only push new data into the existing instances.
        if (pieChartFragments == null) {
            pieChartFragments = new ArrayList<>();

            pieChartFragments.add(new PieChartFragment());

            Fragment piechartFrag1 = new PieChartFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isMoney", true);
            piechartFrag1.setArguments(bundle);
            pieChartFragments.add(piechartFrag1);

            pagerAdapter.setFragmentList(pieChartFragments);
        }

        // A missing or empty quantity list for this period hides the chart pager, the list and the
        // no-data text, and returns before the money chart gets data. A null sale_quantity_list
        // skips this check and goes on to the money chart.
        if (analysisBean.getSale_quantity_list() != null) {
            List<SaleMoneyList> sale_quantity_list = analysisBean.getSale_quantity_list().getThis_period();
            if (sale_quantity_list == null || sale_quantity_list.isEmpty()) {
                rl_viewpager.setVisibility(View.GONE);
                ll_recycler.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.GONE);
                recycler.setVisibility(View.GONE);
                return;
            }
            ((PieChartFragment) pieChartFragments.get(0)).setDataList(analysisBean.getSale_quantity_list().getThis_period());
        }
        // Only the sale_money_list container is checked; its getThis_period() result is passed on
        // as is.
        if (analysisBean.getSale_money_list() != null)
            ((PieChartFragment) pieChartFragments.get(1)).setDataList(analysisBean.getSale_money_list().getThis_period());
    }

    /**
     * Shows the comparison heading, date row, prior-period values and growth-rate cells only when
     * the host activity reports it is not at the last class level. With any other host activity,
     * their visibility is left untouched.
     */
    private void updateComparativeVisibility() {
        comparativeViews = new ArrayList();
        comparativeViews.add(tv_comparative_data_tag);
        comparativeViews.add(table_date);
        comparativeViews.add(tv_pr_sale_money);
        comparativeViews.add(tv_sale_money_rate);
        comparativeViews.add(tv_pr_sale_num);
        comparativeViews.add(tv_sale_num_rate);

        if (getActivity() instanceof ProductAnalysisActivity) {
            // The local flag holds the negation of isLastClassLevel(), so true means the views are
            // shown.
            boolean isLastClassLevel = !((ProductAnalysisActivity) getActivity()).isLastClassLevel();
            for (Object view : comparativeViews) {
                ViewHelper.setVisibleOrGone((View) view, isLastClassLevel);
            }
        }
    }

    /**
     * Fills the ranking list for the selected page and moves the orange dot to its legend. It
     * returns without change until both the adapter and the bean exist.
     */
    private void updateAdapterData() {
        if (dataAdapter == null || analysisBean == null) {
            return;
        }

        if (pageIndex == 0) {
            dataAdapter.setType("num");
            if (ProductUtils.isSaleCartonFormat()) {
                tv_sale_money_tag.setText(DataQueries.getLangText("Sales Cartons QTY"));
            } else {
                tv_sale_money_tag.setText(DataQueries.getLangText("Sales QTY"));
            }
            iv_dot_quantity.setImageResource(R.mipmap.orange_dot);
            iv_dot_money.setImageResource(R.mipmap.dot_gray_13);
            // Missing or empty quantity data clears the list and hides the chart pager, list and
            // no-data text, matching what updatePieCharts does in the same case.
            if (analysisBean.getSale_quantity_list() != null && analysisBean.getSale_quantity_list().getThis_period() != null && !analysisBean.getSale_quantity_list().getThis_period().isEmpty()) {
                dataAdapter.setDataList(analysisBean.getSale_quantity_list().getThis_period());
            } else {
                dataAdapter.setDataList(new ArrayList<SaleMoneyList>());
                rl_viewpager.setVisibility(View.GONE);
                ll_recycler.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.GONE);
                recycler.setVisibility(View.GONE);
            }
        } else {
            dataAdapter.setType("money");
            tv_sale_money_tag.setText(DataQueries.getLangText("Sales price"));
            // For money, an empty list only clears the rows; the section stays visible and
            // tv_no_data keeps its current visibility.
            if (analysisBean.getSale_money_list() != null && analysisBean.getSale_money_list().getThis_period() != null && !analysisBean.getSale_money_list().getThis_period().isEmpty()) {
                dataAdapter.setDataList(analysisBean.getSale_money_list().getThis_period());
                tv_no_data.setVisibility(View.GONE);
            } else {
                dataAdapter.setDataList(new ArrayList<SaleMoneyList>());
            }

            iv_dot_money.setImageResource(R.mipmap.orange_dot);
            iv_dot_quantity.setImageResource(R.mipmap.dot_gray_13);
        }
    }

    /**
     * Sets the localized labels through DataQueries.getLangText keys. updateViews and
     * updateAdapterData later replace the sale-count, stock, can-sell and list-header labels
     * depending on carton format and page.
     */
    protected void initTagTexts() {
        tv_comparative_data_tag.setText(DataQueries.getLangText("comparative_data"));
        tv_last_half_tag.setText(DataQueries.getLangText("prior period"));
        tv_this_period_tag.setText(DataQueries.getLangText("current period"));
        tv_growth_rate_tag.setText(DataQueries.getLangText("growth_rate"));
        tv_sales_amount_tag.setText(DataQueries.getLangText("Sales price"));
        tv_sale_num_tag.setText(DataQueries.getLangText("Sales QTY"));

        tv_operating_data_tag.setText(DataQueries.getLangText("business_data"));
        tv_storage_num_tag.setText(DataQueries.getLangText("Inventory quantity"));
        tv_actual_inventory_amount_tag.setText(DataQueries.getLangText("actual_inventory_amount"));
        tv_can_sale_num_tag.setText(DataQueries.getLangText("Can be sold Qty"));
        tv_products_in_stock_tag.setText(DataQueries.getLangText("products_in_stock"));

        tv_product_category_tag.setText(DataQueries.getLangText("category_proportion"));
        tv_serial_number_tag.setText(DataQueries.getLangText("no2"));
        tv_classification_name_tag.setText(DataQueries.getLangText("Class name"));
        tv_sale_money_tag.setText(DataQueries.getLangText("Sales price"));
        tv_percentage_tag.setText(DataQueries.getLangText("proportion"));
        tv_no_data.setText(DataQueries.getLangText("no_data"));
    }

    /**
     * Stores the bean and the flag first, so that when the fragment is not yet added, a later
     * updateViews still renders them. When the fragment is added, the views update at once.
     */
    public void setAnalysisBean(SingleAnalysisBean analysisBean, boolean hideData) {
        this.analysisBean = analysisBean;
        this.hideData = hideData;
        if (!isAdded())
            return;

        updateViews();
    }
}
