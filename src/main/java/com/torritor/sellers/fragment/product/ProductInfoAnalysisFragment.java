/*
 * Shows a product's sales analysis: headline sales figures, stock figures and two swipeable chart
 * pages. initView sets translated labels and shows the box-count rows when the configured storage
 * format is above 1. It also creates two AnalysisFragment pages tagged product_sale_money and
 * product_sale_price, and initViewPager places these in a MarginViewPager, so it needs the pages
 * to exist first. initPresenter builds a ProductAnalysisPresenter from the product_id and day
 * arguments, and each onResume or setAnalysis_cycle reloads through it. The public setters take
 * display text and a rising flag, look the view up in rootView if its field is null, and style the
 * value with a text color, a line arrow or a circle icon.
 */
package com.torritor.sellers.fragment.product;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.adapter.ProductAnalysisAdapter;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.data.AnalysisData;
import com.torritor.sellers.fragment.AnalysisFragment;
import com.torritor.sellers.widget.MarginViewPager;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.product.presenter.ProductAnalysisPresenter;
import app.util.ValueParser;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Arguments must be set before this fragment starts: initPresenter and initTexts both call
 * getArguments() with no null check and read product_id and day from the result.
 */
public class ProductInfoAnalysisFragment extends BaseFragment {
    @BindView(R.id.avg_sale_money_tv)
    TextView avg_sale_money_tv;
    @BindView(R.id.client_total_growth_tv)
    TextView client_total_growth_tv;
    @BindView(R.id.client_total_tv)
    TextView client_total_tv;
    @BindView(R.id.client_total_layout)
    LinearLayout client_total_layout;
    @BindView(R.id.gross_margin_tv)
    TextView gross_margin_tv;
    @BindView(R.id.inventory_amount_tv)
    TextView inventory_amount_tv;
    @BindView(R.id.last_instock_date_tv)
    TextView last_instock_date_tv;
    @BindView(R.id.load_quantity_tv)
    TextView load_quantity_tv;
    @BindView(R.id.pre_client_total_tv)
    TextView pre_client_total_tv;
    @BindView(R.id.pre_sale_money_tv)
    TextView pre_sale_money_tv;
    @BindView(R.id.pre_sale_quantity_tv)
    TextView pre_sale_quantity_tv;
    @BindView(R.id.quantity_tv)
    TextView quantity_tv;
    @BindView(R.id.quantity_layout)
    RelativeLayout quantity_layout;
    @BindView(R.id.real_quan_tv)
    TextView real_quan_tv;
    @BindView(R.id.real_quantity_tv)
    TextView real_quantity_tv;
    @BindView(R.id.real_quan_layout)
    RelativeLayout real_quan_layout;
    @BindView(R.id.sale_money_growth_tv)
    TextView sale_money_growth_tv;
    @BindView(R.id.sale_money_layout)
    LinearLayout sale_money_layout;
    @BindView(R.id.sale_money_tv)
    TextView sale_money_tv;
    @BindView(R.id.sale_quan_tv)
    TextView sale_quan_tv;
    @BindView(R.id.sale_quan_layout)
    RelativeLayout sale_quan_layout;
    @BindView(R.id.sale_quantity_growth_tv)
    TextView sale_quantity_growth_tv;
    @BindView(R.id.sale_quantity_tv)
    TextView sale_quantity_tv;
    @BindView(R.id.sale_quantity_layout)
    LinearLayout sale_quantity_layout;
    @BindView(R.id.sun_quantity_tv)
    TextView sun_quantity_tv;
    @BindView(R.id.top_data_layout)
    LinearLayout top_data_layout;
    @BindView(R.id.tv_analysis_quantity_tag)
    TextView tv_analysis_quantity_tag;
    @BindView(R.id.tv_analysis_real_quan_tag)
    TextView tv_analysis_real_quan_tag;
    @BindView(R.id.tv_analysis_real_quantity_tag)
    TextView tv_analysis_real_quantity_tag;
    @BindView(R.id.tv_analysis_sale_quan_tag)
    TextView tv_analysis_sale_quan_tag;
    @BindView(R.id.tv_analysis_sale_quantity_tag)
    TextView tv_analysis_sale_quantity_tag;
    @BindView(R.id.tv_analysis_sale_money_tag)
    TextView tv_analysis_sale_money_tag;
    /**
     * Created in initPresenter and null until then, which is the state setAnalysis_cycle checks
     * for.
     */
    private ProductAnalysisPresenter presenter;
    private ProductAnalysisAdapter analysisAdapter;
    /**
     * Chart pages created in initView; by the list order in initViewPager, saleMoneyFragment is
     * the first pager page and price_fragment the second.
     */
    private AnalysisFragment price_fragment;
    private AnalysisFragment saleMoneyFragment;
    @BindView(R.id.client_total_iv)
    ImageView client_total_iv;
    @BindView(R.id.dot1_iv)
    ImageView dot1_iv;
    @BindView(R.id.dot2_iv)
    ImageView dot2_iv;
    @BindView(R.id.reorder_rate_iv)
    ImageView reorder_rate_iv;
    @BindView(R.id.reorder_rate_tv)
    TextView reorder_rate_tv;
    @BindView(R.id.sale_money_iv)
    ImageView sale_money_iv;
    @BindView(R.id.sale_quantity_iv)
    ImageView sale_quantity_iv;
    @BindView(R.id.analysis_vp)
    MarginViewPager analysis_vp;
    @BindView(R.id.tv_analysis_last_instock_date_tag)
    TextView tv_analysis_last_instock_date_tag;
    @BindView(R.id.tv_analysis_load_quantity_tag)
    TextView tv_analysis_load_quantity_tag;
    @BindView(R.id.tv_analysis_gross_margin_tag)
    TextView tv_analysis_gross_margin_tag;
    @BindView(R.id.tv_analysis_inventory_amount_tag)
    TextView tv_analysis_inventory_amount_tag;
    @BindView(R.id.tv_analysis_avg_sale_money_tag)
    TextView tv_analysis_avg_sale_money_tag;
    @BindView(R.id.tv_analysis_reorder_rate_tag)
    TextView tv_analysis_reorder_rate_tag;
    @BindView(R.id.tv_analysis_sun_quantity_tag)
    TextView tv_analysis_sun_quantity_tag;
    @BindView(R.id.tv_analysis_client_total_tag)
    TextView tv_analysis_client_total_tag;
    @BindView(R.id.tv_day)
    TextView tv_day;
    /**
     * 顶部销售数据是否显示标识
     */
    private boolean dataVisablity = false;
    @BindView(R.id.avg_sale_money_iv)
    ImageView avg_sale_money_iv;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_info_analysis;
    }

    @Override
    protected void initPresenter() {
        // Runs before the presenter is created. It reads saleMoneyFragment and price_fragment, so
        // initView must already have assigned them, or the pager list holds nulls.
        initViewPager();

        presenter = new ProductAnalysisPresenter(this);
        // The product id and period come straight from the fragment arguments; day is passed on as
        // the raw string, unparsed.
        presenter.setId(getArguments().getString("product_id"));
        presenter.setAnalysis_cycle(getArguments().getString("day"));

    }

    private void initViewPager() {
        // List order fixes page order: index 0 is the sales amount chart and index 1 the price
        // chart, matching the position check in onPageSelected.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(saleMoneyFragment);
        fragmentList.add(price_fragment);
        // The child fragment manager makes the chart pages children of this fragment, so they
        // follow its lifecycle.
        analysisAdapter = new ProductAnalysisAdapter(getChildFragmentManager());
        analysis_vp.setAdapter(analysisAdapter);
        analysis_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 sets dot1 white and dot2 blue; any other position, which can only be
                // 1 with this two-page list, swaps the two drawables.
                if (position == 0) {
                    ViewHelper.setImageDrawable(dot1_iv, R.mipmap.dot_point_white);
                    ViewHelper.setImageDrawable(dot2_iv, R.mipmap.dot_point_blue);
                } else {
                    ViewHelper.setImageDrawable(dot1_iv, R.mipmap.dot_point_blue);
                    ViewHelper.setImageDrawable(dot2_iv, R.mipmap.dot_point_white);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        analysisAdapter.setFragmentList(fragmentList);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Labels and row visibility are set before the chart pages are created; both calls touch
        // only bound views.
        initTexts();
        showExtraQuantityLayouts();
        saleMoneyFragment = new AnalysisFragment();
        price_fragment = new AnalysisFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "product_sale_money");
        saleMoneyFragment.setArguments(bundle);
        // A fresh Bundle is needed for the second page, because reusing the first would overwrite
        // its type and both pages would get product_sale_price.
        bundle = new Bundle();
        bundle.putString("type", "product_sale_price");
        price_fragment.setArguments(bundle);
    }

    private void initTexts() {
        // A missing or null day falls back to "3". With a translation of "7-day Sales Details",
        // "2" gives "15-day Sales Details" and "3" gives "30-day Sales Details". replace changes
        // every 7 in the translated text, and any other day value leaves tv_day as the layout set
        // it.
        switch (getArguments().getString("day", "3")) {
            case "1":
                tv_day.setText(DataQueries.getLangText("7-day Sales Details"));
                break;
            case "2":
                tv_day.setText(DataQueries.getLangText("7-day Sales Details").replace("7", "15"));
                break;
            case "3":
                tv_day.setText(DataQueries.getLangText("7-day Sales Details").replace("7", "30"));
                break;
        }

        tv_analysis_quantity_tag.setText(DataQueries.getLangText("Sales Cartons QTY"));
        tv_analysis_sale_quan_tag.setText(DataQueries.getLangText("Salable number boxes"));
        tv_analysis_sale_quantity_tag.setText(DataQueries.getLangText("Sales volume"));
        tv_analysis_sale_money_tag.setText(DataQueries.getLangText("Sales Amount"));
        tv_analysis_client_total_tag.setText(DataQueries.getLangText("Number of trading customers"));
        tv_analysis_avg_sale_money_tag.setText(DataQueries.getLangText("Average sales price"));
        tv_analysis_reorder_rate_tag.setText(DataQueries.getLangText("Return rate"));
        tv_analysis_sun_quantity_tag.setText(DataQueries.getLangText("Can be sold Qty"));
        tv_analysis_real_quan_tag.setText(DataQueries.getLangText("Actual inventory"));
        tv_analysis_real_quantity_tag.setText(DataQueries.getLangText("Actual stock quantity"));
        tv_analysis_inventory_amount_tag.setText(DataQueries.getLangText("Inventory amount"));
        tv_analysis_load_quantity_tag.setText(DataQueries.getLangText("transportation inventory"));
        tv_analysis_last_instock_date_tag.setText(DataQueries.getLangText("Recently warehousing date"));
        tv_analysis_gross_margin_tag.setText(DataQueries.getLangText("gross profit rate"));
    }

    private void showExtraQuantityLayouts() {
        // Parses the storage format with ValueParser.toInt. Only a value above 1 shows the three
        // box-count rows; any other value leaves their visibility as it is.
        if (ValueParser.toInt(AppConfigHolder.getConfig().getStorage_format()) > 1) {
            sale_quan_layout.setVisibility(View.VISIBLE);
            real_quan_layout.setVisibility(View.VISIBLE);
            quantity_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, not just the first, so coming back to the screen refreshes the
        // figures; the presenter must already exist by this point.
        presenter.loadAnalysis();
    }

    public void setAnalysis_cycle(String day) {
        // Before initPresenter has run, presenter is null and the new cycle is dropped, not kept
        // for later. Once it exists, the cycle is stored and the data reloaded at once. tv_day
        // keeps its old label either way.
        if (presenter != null) {
            presenter.setAnalysis_cycle(day);
            presenter.loadAnalysis();
        }

    }

    /**
     * 设置平均售价
     */
    public void setAvgSaleMoney(String text, boolean isRising) {
        // Falls back to rootView.findViewById when the bound field is null. Every text setter here
        // does this except setDay.
        if (avg_sale_money_tv == null) {
            avg_sale_money_tv = rootView.findViewById(R.id.avg_sale_money_tv);
        }
        avg_sale_money_tv.setText(text);

        if (avg_sale_money_iv == null) {
            avg_sale_money_iv = rootView.findViewById(R.id.avg_sale_money_iv);
        }
        setCircleGrowth(avg_sale_money_iv, isRising);
    }

    /**
     * 设置增长或下降的箭头图标
     */
    public void setCircleGrowth(ImageView iv, boolean isRising) {
        // Uses the circle icons and leaves the text color alone, unlike setTopGrowth, which uses
        // the line arrows and recolors the text.
        if (isRising) {
            //增长
            ViewHelper.setImageDrawable(iv, R.mipmap.ic_analysis_circle_rise);
        } else {
            //下降
            ViewHelper.setImageDrawable(iv, R.mipmap.ic_analysis_circle_fall);
        }

    }

    /**
     * 设置交易客户数
     */
    public void setClientTotal(String text, boolean isRising) {
        if (client_total_tv == null) {
            client_total_tv = rootView.findViewById(R.id.client_total_tv);
        }
        client_total_tv.setText(text);
        // client_total_iv gets no rootView fallback; if it is null, setTopGrowth simply skips the
        // arrow. sale_money_iv and sale_quantity_iv are handled the same way in setSaleMoney and
        // setSaleQuantity.
        setTopGrowth(client_total_tv, client_total_iv, isRising);
    }

    /**
     * 设置交易客户与上期差值
     */
    public void setClientTotalGrowth(String text, boolean isRising) {
        if (client_total_growth_tv == null) {
            client_total_growth_tv = rootView.findViewById(R.id.client_total_growth_tv);
        }
        client_total_growth_tv.setText(text);
        // The growth text only takes the rising or falling color, with no arrow, through the
        // two-argument setTopGrowth.
        setTopGrowth(client_total_growth_tv, isRising);
    }

    /**
     * 设置天数销售数据描述
     */
    public void setDay(String text) {
        // tv_day is used as bound, with no rootView fallback, and this text replaces whatever
        // initTexts chose for the period.
        tv_day.setText(text);
    }

    /**
     * 设置毛利率
     */
    public void setGrossMargin(String text) {
        if (gross_margin_tv == null) {
            gross_margin_tv = rootView.findViewById(R.id.gross_margin_tv);
        }
        gross_margin_tv.setText(text);
    }

    /**
     * 设置库存金额
     */
    public void setInventoryAmount(String text) {
        if (inventory_amount_tv == null) {
            inventory_amount_tv = rootView.findViewById(R.id.inventory_amount_tv);
        }
        inventory_amount_tv.setText(text);
    }

    /**
     * 设置最近入库时间
     */
    public void setLastInstockDate(String text) {
        if (last_instock_date_tv == null) {
            last_instock_date_tv = rootView.findViewById(R.id.last_instock_date_tv);
        }
        last_instock_date_tv.setText(text);
    }

    /**
     * 设置在途数量
     */
    public void setLoadQuantity(String text) {
        if (load_quantity_tv == null) {
            load_quantity_tv = rootView.findViewById(R.id.load_quantity_tv);
        }
        load_quantity_tv.setText(text);
    }

    /**
     * 设置销售额的折线图数据
     */
    public void setMoneyLineData(AnalysisData data) {
        // Forwards to the first pager page; saleMoneyFragment stays null until initView has run.
        saleMoneyFragment.setAnalysisData(data);
    }

    /**
     * 设置上期交易客户
     */
    public void setPreClientTotal(String text, boolean isRising) {
        if (pre_client_total_tv == null) {
            pre_client_total_tv = rootView.findViewById(R.id.pre_client_total_tv);
        }
        pre_client_total_tv.setText(text);
        // The previous-period value takes the rising or falling text color but no icon.
        setTopGrowth(pre_client_total_tv, isRising);
    }

    /**
     * 设置上期销售额
     */
    public void setPreSaleMoney(String text, boolean isRising) {
        if (pre_sale_money_tv == null) {
            pre_sale_money_tv = rootView.findViewById(R.id.pre_sale_money_tv);
        }
        pre_sale_money_tv.setText(text);
        setTopGrowth(pre_sale_money_tv, isRising);
    }

    /**
     * 设置上期销售量
     */
    public void setPreSaleQuantity(String text, boolean isRising) {
        if (pre_sale_quantity_tv == null) {
            pre_sale_quantity_tv = rootView.findViewById(R.id.pre_sale_quantity_tv);
        }
        pre_sale_quantity_tv.setText(text);
        setTopGrowth(pre_sale_quantity_tv, isRising);
    }

    /**
     * 设置价格的折线图数据
     */
    public void setPriceLineData(AnalysisData data) {
        // Forwards to the second pager page, which also depends on initView having created it.
        price_fragment.setAnalysisData(data);
    }

    /**
     * 设置销售箱数
     */
    public void setQuantity(String text) {
        if (quantity_tv == null) {
            quantity_tv = rootView.findViewById(R.id.quantity_tv);
        }
        quantity_tv.setText(text);
    }

    /**
     * 设置实际库存箱数
     */
    public void setRealQuan(String text) {
        if (real_quan_tv == null) {
            real_quan_tv = rootView.findViewById(R.id.real_quan_tv);
        }
        real_quan_tv.setText(text);
    }

    /**
     * 设置实际库存件数
     */
    public void setRealQuantity(String text) {
        if (real_quantity_tv == null) {
            real_quantity_tv = rootView.findViewById(R.id.real_quantity_tv);
        }
        real_quantity_tv.setText(text);
    }

    /**
     * 设置回头率
     */
    public void setReorderRate(String text, boolean isRising) {
        if (reorder_rate_tv == null) {
            reorder_rate_tv = rootView.findViewById(R.id.reorder_rate_tv);
        }
        reorder_rate_tv.setText(text);
        // The icon is looked up separately from the text view, since either field may be null on
        // its own.
        if (reorder_rate_iv == null) {
            reorder_rate_iv = rootView.findViewById(R.id.reorder_rate_iv);
        }
        setCircleGrowth(reorder_rate_iv, isRising);
    }

    /**
     * 设置销售额
     */
    public void setSaleMoney(String text, boolean isRising) {
        if (sale_money_tv == null) {
            sale_money_tv = rootView.findViewById(R.id.sale_money_tv);
        }
        sale_money_tv.setText(text);
        setTopGrowth(sale_money_tv, sale_money_iv, isRising);
    }

    /**
     * 设置销售金额与上期差值
     */
    public void setSaleMoneyGrowth(String text, boolean isRising) {
        if (sale_money_growth_tv == null) {
            sale_money_growth_tv = rootView.findViewById(R.id.sale_money_growth_tv);
        }
        sale_money_growth_tv.setText(text);
        setTopGrowth(sale_money_growth_tv, isRising);
    }

    /**
     * 设置可售箱数
     */
    public void setSaleQuan(String text) {
        if (sale_quan_tv == null) {
            sale_quan_tv = rootView.findViewById(R.id.sale_quan_tv);
        }
        sale_quan_tv.setText(text);
    }

    /**
     * 设置售出件数
     */
    public void setSaleQuantity(String text, boolean isRising) {
        if (sale_quantity_tv == null) {
            sale_quantity_tv = rootView.findViewById(R.id.sale_quantity_tv);
        }
        sale_quantity_tv.setText(text);
        setTopGrowth(sale_quantity_tv, sale_quantity_iv, isRising);
    }

    /**
     * 设置售出件数与上期对比差值
     */
    public void setSaleQuantityGrowth(String text, boolean isRising) {
        if (sale_quantity_growth_tv == null) {
            sale_quantity_growth_tv = rootView.findViewById(R.id.sale_quantity_growth_tv);
        }
        sale_quantity_growth_tv.setText(text);
        setTopGrowth(sale_quantity_growth_tv, isRising);
    }

    /**
     * 设置可售件数
     */
    public void setSunQuantity(String text) {
        if (sun_quantity_tv == null) {
            sun_quantity_tv = rootView.findViewById(R.id.sun_quantity_tv);
        }
        sun_quantity_tv.setText(text);
    }

    /**
     * 切换顶部销售数据的显示
     */
    @OnClick({R.id.top_data_tag_layout})
    void showTopData() {
        // dataVisablity starts false, so the first tap shows the three rows on the decoration
        // background. The next tap hides them with GONE, so they take no space, and sets the
        // background back to white_text.
        dataVisablity = !dataVisablity;
        if (dataVisablity) {
            ViewHelper.setBackgroundColor(top_data_layout, R.color.bg_decoration);
            sale_quantity_layout.setVisibility(View.VISIBLE);
            sale_money_layout.setVisibility(View.VISIBLE);
            client_total_layout.setVisibility(View.VISIBLE);


        } else {
            ViewHelper.setBackgroundColor(top_data_layout, R.color.white_text);
            sale_quantity_layout.setVisibility(View.GONE);
            sale_money_layout.setVisibility(View.GONE);
            client_total_layout.setVisibility(View.GONE);

        }
    }

    /**
     * 设置顶部销售增长或下降的字体颜色
     */
    private void setTopGrowth(TextView tv, boolean isRising) {

        // A null ImageView makes the three-argument version change only the text color.
        setTopGrowth(tv, null, isRising);
    }

    /**
     * 设置顶部销售增长或下降样式，通过字体颜色和箭头图标
     */
    private void setTopGrowth(TextView tv, ImageView iv, boolean isRising) {
        // A true isRising picks the growth color and arrow; false picks the drop style, so a zero
        // change also gets the drop style.
        if (isRising) {
            //增长
            ViewHelper.setTextColor(tv, R.color.quantity_negative);
            // The icon update is skipped when iv is null, which happens for growth and
            // previous-period rows and whenever a bound icon field is null.
            if (iv != null) ViewHelper.setImageDrawable(iv, R.mipmap.ic_analysis_line_rise);
        } else {
            //下降
            ViewHelper.setTextColor(tv, R.color.analysis_text);
            if (iv != null) ViewHelper.setImageDrawable(iv, R.mipmap.ic_analysis_line_fall);
        }

    }
}
