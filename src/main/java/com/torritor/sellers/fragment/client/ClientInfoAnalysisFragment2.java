/*
 * Shows a client's sales analysis for a chosen period. initView translates the labels, sets the
 * period titles from the "day" argument, and builds the chart page fragment and the product
 * ranking list. initData puts that chart into the pager and configures a ProductAnalysisPresenter
 * with the client id and period, and every onResume asks the presenter to load again. Many of the
 * public setters fall back to a lookup in rootView when a bound field is null before writing
 * results. Two style helpers color figures by rise or fall, and a header click toggles the extra
 * summary rows.
 */
package com.torritor.sellers.fragment.client;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.product.ProductInfoActivity2;
import com.torritor.sellers.adapter.ProductAnalysisAdapter;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.product.ProductRankInfo;
import com.torritor.sellers.data.AnalysisData;
import com.torritor.sellers.fragment.AnalysisFragment;
import com.torritor.sellers.recyclerview.adapter.ProductSaleListAdapter;
import com.torritor.sellers.widget.MarginViewPager;

import java.util.ArrayList;
import java.util.List;

import app.client.edit.ProductAnalysisPresenter;

import app.config.ClientFlags;

import app.lang.DataQueries;

import app.util.ActivityNavigator;
import app.util.ViewHelper;

import layout.LayoutManagerFactory;

public class ClientInfoAnalysisFragment2 extends BaseFragment {
    @BindView(R.id.analysis_vp)
    MarginViewPager analysis_vp;

    @BindView(R.id.tv_analysis_day)
    TextView tv_analysis_day;    //分析时间

    @BindView(R.id.dot1_iv)
    ImageView dot1_iv;
    @BindView(R.id.dot2_iv)
    ImageView dot2_iv;

    @BindView(R.id.top_data_layout)
    LinearLayout top_data_layout;
    @BindView(R.id.sale_quantity_tv)
    TextView sale_quantity_tv;
    @BindView(R.id.sale_quantity_growth_tv)
    TextView sale_quantity_growth_tv;
    @BindView(R.id.sale_quantity_iv)
    ImageView sale_quantity_iv;
    @BindView(R.id.sale_money_tv)
    TextView sale_money_tv;
    @BindView(R.id.sale_money_growth_tv)
    TextView sale_money_growth_tv;
    @BindView(R.id.sale_money_iv)
    ImageView sale_money_iv;
    @BindView(R.id.client_total_tv)
    TextView client_total_tv;
    @BindView(R.id.client_total_growth_tv)
    TextView client_total_growth_tv;
    @BindView(R.id.client_total_iv)
    ImageView client_total_iv;
    @BindView(R.id.tv_avg_client_price)
    TextView tv_avg_client_price;
    @BindView(R.id.pre_order_total_tv)
    TextView pre_order_total_tv;
    @BindView(R.id.reorder_rate_iv)
    ImageView reorder_rate_iv;
    @BindView(R.id.avg_sale_money_tv)
    TextView avg_sale_money_tv;
    @BindView(R.id.pre_sale_money_tv)
    TextView pre_sale_money_tv;
    @BindView(R.id.reorder_rate_iv2)
    ImageView avg_sale_money_iv;
    @BindView(R.id.tv_avg_buy_days)
    TextView tv_avg_buy_days;
    @BindView(R.id.pre_sale_quantity_tv)
    TextView pre_sale_quantity_tv;
    @BindView(R.id.iv_avg_buy_days)
    ImageView iv_avg_buy_days;
    @BindView(R.id.tv_last_buy_date)
    TextView tv_last_buy_date;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_need_pay)
    TextView tv_need_pay;

    @BindView(R.id.quantity_layout)
    LinearLayout quantity_layout;

    @BindView(R.id.sale_money_layout)
    LinearLayout sale_money_layout;

    @BindView(R.id.client_total_layout)
    LinearLayout client_total_layout;
    @BindView(R.id.tv_sale_quantity_tag)
    TextView tv_analysis_sale_quantity_tag;
    @BindView(R.id.tv_sale_money_tag)
    TextView tv_analysis_sale_money_tag;
    @BindView(R.id.tv_sale_list)
    TextView tv_sale_list;
    @BindView(R.id.tv_order_tag)
    TextView tv_order_tag;
    @BindView(R.id.tv_avg_sale_money_tag)
    TextView tv_analysis_avg_sale_money_tag;
    @BindView(R.id.tv_sale_box)
    TextView tv_sale_box;
    @BindView(R.id.tv_sale_box_tag)
    TextView tv_sale_box_tag;
    @BindView(R.id.iv_sale_box)
    ImageView iv_sale_box;
    @BindView(R.id.layout_sale_box)
    View layout_sale_box;
    @BindView(R.id.tv_need_pay_tag)
    TextView tv_need_pay_tag;
    @BindView(R.id.tv_last_buy_date_tag)
    TextView tv_last_buy_date_tag;
    @BindView(R.id.tv_avg_buy_days_tag)
    TextView tv_avg_buy_days_tag;
    @BindView(R.id.tv_avg_client_price_tag)
    TextView tv_avg_client_price_tag;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    private ProductAnalysisPresenter presenter;
    private ProductSaleListAdapter productSaleListAdapter;
    /**
     * False at start, so the first header click expands the summary rows.
     */
    private boolean topDataVisible = false;
    /**
     * Created in initView and read by initAnalysisPager and setMoneyLineData, so both need
     * initView to have run first.
     */
    private AnalysisFragment analysisFragment;
    private ProductAnalysisAdapter productAnalysisAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_info_analysis2;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setAnalysisTags();
        // The cartons row is made visible or gone according to
        // ClientFlags.isSaleStorageFormatAbove1, so it takes no space when the flag is false.
        ViewHelper.setVisibleOrGone(layout_sale_box, ClientFlags.isSaleStorageFormatAbove1());
        // Titles depend only on the arguments, so they are set before the chart page and list are
        // built.
        applyAnalysisDay();

        // Arguments for the chart page, tagged with type "client".
        Bundle data = new Bundle();
        data.putString("type", "client");
        String day = data.getString("day");
        if (!TextUtils.isEmpty(day)) {
            tv_sale_list.setText(tv_sale_list.getText().toString().replace("30", day));
        }
        // Must exist before initAnalysisPager runs, since that method adds this very instance to
        // the pager's list.
        analysisFragment = new AnalysisFragment();
        analysisFragment.setArguments(data);

        // The adapter is kept in a field so setSaleListData can replace the rows later.
        recyclerView.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        productSaleListAdapter = new ProductSaleListAdapter(getActivity());
        recyclerView.setAdapter(productSaleListAdapter);

        // Tapping a ranked product opens ProductInfoActivity2 with its product_id and product_no
        // as string extras.
        productSaleListAdapter.setRankOnClick(new ProductSaleListAdapter.SaleListClickListener() {
            @Override
            public void onProductClick(String product_id, String product_no) {
                Bundle data = new Bundle();
                data.putString("product_id", product_id);
                data.putString("product_no", product_no);
                ActivityNavigator.startActivityWithExtras(getActivity(), ProductInfoActivity2.class, data);
            }
        });
    }

    @Override
    protected void initData() {

        // The pager is set up first; it needs only analysisFragment from initView, not the
        // presenter.
        initAnalysisPager();
        presenter = new ProductAnalysisPresenter(this);

        // Expects arguments with "client_id" and "day" strings; Bundle.getString gives null for a
        // missing key.
        presenter.setId(getArguments().getString("client_id"));
        presenter.setAnalysis_cycle(getArguments().getString("day"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the figures refresh when the user comes back; presenter must
        // already have been created by initData.
        presenter.loadAnalysis();
    }

    /**
     * Wraps the single chart page in a list for ProductAnalysisAdapter, which is given the child
     * fragment manager so the page is nested under this fragment.
     */
    private void initAnalysisPager() {
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(analysisFragment);

        productAnalysisAdapter = new ProductAnalysisAdapter(getChildFragmentManager());
        analysis_vp.setAdapter(productAnalysisAdapter);

        analysis_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 colors the first dot and grays the second; any other position does
                // the reverse, so only two indicator dots are handled.
                if (position == 0) {
                    ViewHelper.setImageDrawable(dot1_iv, R.mipmap.pic_analysis_color);
                    ViewHelper.setImageDrawable(dot2_iv, R.mipmap.pic_analysis_gray);
                } else {
                    ViewHelper.setImageDrawable(dot1_iv, R.mipmap.pic_analysis_gray);
                    ViewHelper.setImageDrawable(dot2_iv, R.mipmap.pic_analysis_color);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        productAnalysisAdapter.setFragmentList(fragments);
    }

    /**
     * Labels come from DataQueries.translate with English keys, so the shown text depends on that
     * lookup.
     */
    private void setAnalysisTags() {
        tv_analysis_sale_quantity_tag.setText(DataQueries.translate("Sales QTY"));
        tv_analysis_sale_money_tag.setText(DataQueries.translate("Sales Amount"));
        tv_order_tag.setText(DataQueries.translate("order quantity"));
        tv_sale_box_tag.setText(DataQueries.translate("Sales Cartons QTY"));
        tv_analysis_avg_sale_money_tag.setText(DataQueries.translate("Amount received"));
        tv_need_pay_tag.setText(DataQueries.translate("Total amount owed"));
        tv_avg_client_price_tag.setText(DataQueries.translate("Average passenger unit price"));
        tv_avg_buy_days_tag.setText(DataQueries.translate("Average purchase interval"));
        tv_last_buy_date_tag.setText(DataQueries.translate("Last purchase date"));
    }

    private void applyAnalysisDay() {
        if (getArguments() != null) {
            // A missing "day" argument falls back to "3", which picks the 30-day titles; "1" and
            // "2" pick 7 and 15 days.
            String day = getArguments().getString("day", "3");
            switch (day) {
                case "1":
                    setTvAnalysisDay(DataQueries.translate("7-day Sales Details"));
                    tv_sale_list.setText(DataQueries.translate("7-day product purchase ranking"));
                    break;
                case "2":
                    // The 15- and 30-day titles reuse the 7-day translation and replace every "7"
                    // character in it: a translation of "7-day Sales Details" becomes "15-day
                    // Sales Details".
                    setTvAnalysisDay(DataQueries.translate("7-day Sales Details").replace("7", "15"));
                    tv_sale_list.setText(DataQueries.translate("7-day product purchase ranking").replace("7", "15"));
                    break;
                case "3":
                    setTvAnalysisDay(DataQueries.translate("7-day Sales Details").replace("7", "30"));
                    tv_sale_list.setText(DataQueries.translate("7-day product purchase ranking").replace("7", "30"));
                    break;
                // Any other value leaves both titles as the layout set them.
                default:
                    break;
            }
        }
    }

    /**
     * Switches the period and reloads at once, without waiting for onResume; presenter must
     * already exist.
     */
    public void setAnalysis_cycle(String day) {
        presenter.setAnalysis_cycle(day);
        presenter.loadAnalysis();
    }

    /**
     * A null field is looked up in rootView, and each part is written only if a view is found, so
     * a missing view is skipped without error.
     */
    public void setAvgBuyDays(String day, boolean isGreater) {
        if (tv_avg_buy_days == null) {
            tv_avg_buy_days = rootView.findViewById(R.id.tv_avg_buy_days);
        }
        if (tv_avg_buy_days != null) {
            tv_avg_buy_days.setText(day);
        }
        if (iv_avg_buy_days == null) {
            iv_avg_buy_days = rootView.findViewById(R.id.iv_avg_buy_days);
        }
        if (iv_avg_buy_days != null) {
            setCircleGrowth(iv_avg_buy_days, isGreater);
        }
    }

    public void setCircleGrowth(ImageView imageView, boolean isGreater) {
        if (isGreater) {
            ViewHelper.setImageDrawable(imageView, R.mipmap.pic_changed_blue);
        } else {
            ViewHelper.setImageDrawable(imageView, R.mipmap.pic_changed_gray);
        }
    }

    /**
     * imageView may be null; then only the text color changes, which is how setGrowthStyleNoIcon
     * uses it.
     */
    private void setGrowthStyle(TextView tv, ImageView imageView, boolean isGreater) {
        if (isGreater) {
            ViewHelper.setTextColor(tv, R.color.colorYellowDark);
            if (imageView != null) {
                ViewHelper.setImageDrawable(imageView, R.mipmap.pic_changed_top);
            }
        } else {
            ViewHelper.setTextColor(tv, R.color.colorRed);
            if (imageView != null) {
                ViewHelper.setImageDrawable(imageView, R.mipmap.pic_changed_bot);
            }
        }
    }

    private void setGrowthStyleNoIcon(TextView tv, boolean isGreater) {
        setGrowthStyle(tv, null, isGreater);
    }

    /**
     * Only the text view gets a fallback lookup; client_total_iv is passed as is, and
     * setGrowthStyle accepts it being null.
     */
    public void setClientTotal(String totalOrderTotal, boolean isGreater) {
        if (client_total_tv == null) {
            client_total_tv = rootView.findViewById(R.id.client_total_tv);
        }
        client_total_tv.setText(totalOrderTotal);

        setGrowthStyle(client_total_tv, client_total_iv, isGreater);
    }

    public void setClientTotalGrowth(String percent, boolean isGreater) {
        if (client_total_growth_tv == null) {
            client_total_growth_tv = rootView.findViewById(R.id.client_total_growth_tv);
        }
        if (client_total_growth_tv != null) {
            client_total_growth_tv.setText(percent);
            setGrowthStyleNoIcon(client_total_growth_tv, isGreater);
        }
    }

    /**
     * Writes the figure labeled "Amount received" with its circle icon, each part only if its view
     * is found.
     */
    public void setHavePaidMoney(String totalHave_Paid, boolean isGreater) {
        if (avg_sale_money_tv == null) {
            avg_sale_money_tv = rootView.findViewById(R.id.cycle_sale_num_tv);
        }
        if (avg_sale_money_tv != null) {
            avg_sale_money_tv.setText(totalHave_Paid);
        }
        if (avg_sale_money_iv == null) {
            avg_sale_money_iv = rootView.findViewById(R.id.avg_sale_money_iv);
        }
        if (avg_sale_money_iv != null) {
            setCircleGrowth(avg_sale_money_iv, isGreater);
        }
    }

    public void setLastBuyDate(String lastBuyDate) {
        if (tv_last_buy_date == null) {
            tv_last_buy_date = rootView.findViewById(R.id.tv_last_buy_date);
        }
        tv_last_buy_date.setText(lastBuyDate);
    }

    /**
     * Forwards chart data to the page inside the pager; analysisFragment must already exist from
     * initView.
     */
    public void setMoneyLineData(AnalysisData analysisData) {
        analysisFragment.setAnalysisData(analysisData);
    }

    public void setNeedPayPrice(String sum_need_paid) {
        if (tv_need_pay == null) {
            tv_need_pay = rootView.findViewById(R.id.tv_need_pay);
        }
        if (tv_need_pay != null) {
            tv_need_pay.setText(sum_need_paid);
        }
    }

    /**
     * Previous-period figures carry no icon: only the text turns dark yellow for a rise or red
     * otherwise.
     */
    public void setPreClientTotal(String totalOrderTotal, boolean isGreater) {
        if (pre_order_total_tv == null) {
            pre_order_total_tv = rootView.findViewById(R.id.pre_order_total_tv);
        }
        if (pre_order_total_tv != null) {
            pre_order_total_tv.setText(totalOrderTotal);
            setGrowthStyleNoIcon(pre_order_total_tv, isGreater);
        }

    }

    public void setPreSaleMoney(String totalSale_money, boolean isGreater) {
        if (pre_sale_money_tv == null) {
            pre_sale_money_tv = rootView.findViewById(R.id.pre_sale_money_tv);
        }
        pre_sale_money_tv.setText(totalSale_money);
        setGrowthStyleNoIcon(pre_sale_money_tv, isGreater);
    }

    public void setPreSaleQuantity(String totalSale_quantity, boolean isGreater) {
        if (pre_sale_quantity_tv == null) {
            pre_sale_quantity_tv = rootView.findViewById(R.id.pre_sale_quantity_tv);
        }
        pre_sale_quantity_tv.setText(totalSale_quantity);
        setGrowthStyleNoIcon(pre_sale_quantity_tv, isGreater);

        // This row is made visible every time a value is written, whatever its layout default.
        ViewHelper.setVisibleOrGone(pre_sale_quantity_tv, true);
    }

    /**
     * No fallback lookup here, so tv_sale_box and iv_sale_box must be bound; the circle icon turns
     * blue when isAbove is true.
     */
    public void setSaleBox(String total, boolean isAbove) {
        tv_sale_box.setText(total);
        setCircleGrowth(iv_sale_box, isAbove);
    }

    /**
     * Rows go to the adapter first; an empty list then shows the translated "no data" notice and a
     * non-empty one hides it. The list must be non-null because isEmpty is called on it.
     */
    public void setSaleListData(List<ProductRankInfo> productRankInfos) {
        productSaleListAdapter.setDataList(productRankInfos);
        if (productRankInfos.isEmpty()) {
            tv_notice.setVisibility(View.VISIBLE);
            tv_notice.setText(DataQueries.translate("no data"));
        } else {
            tv_notice.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the ranking title, including the one applyAnalysisDay chose from the period.
     */
    public void setSaleListTag(String tag) {
        tv_sale_list.setText(tag);
    }

    public void setSaleMoney(String totalSale_money, boolean isGreater) {
        if (sale_money_tv == null) {
            sale_money_tv = rootView.findViewById(R.id.sale_money_tv);
        }
        sale_money_tv.setText(totalSale_money);
        setGrowthStyle(sale_money_tv, sale_money_iv, isGreater);
    }

    public void setSaleMoneyGrowth(String percent, boolean isGreater) {
        if (sale_money_growth_tv == null) {
            sale_money_growth_tv = rootView.findViewById(R.id.sale_money_growth_tv);
        }
        sale_money_growth_tv.setText(percent);
        setGrowthStyleNoIcon(sale_money_growth_tv, isGreater);
    }

    /**
     * Headline figures use the full arrow scheme: text color plus an up or down icon.
     */
    public void setSaleQuantity(String totalSale_quantity, boolean isGreater) {
        if (sale_quantity_tv == null) {
            sale_quantity_tv = rootView.findViewById(R.id.sale_quantity_tv);
        }
        sale_quantity_tv.setText(totalSale_quantity);
        setGrowthStyle(sale_quantity_tv, sale_quantity_iv, isGreater);
    }

    /**
     * Growth percentages change only their text color, with no icon.
     */
    public void setSaleQuantityGrowth(String percent, boolean isGreater) {
        if (sale_quantity_growth_tv == null) {
            sale_quantity_growth_tv = rootView.findViewById(R.id.sale_quantity_growth_tv);
        }
        sale_quantity_growth_tv.setText(percent);
        setGrowthStyleNoIcon(sale_quantity_growth_tv, isGreater);
    }

    /**
     * Writes the value under the "Average passenger unit price" label, only if the view is found.
     */
    public void setSunQuantity(String avgClientPrice) {
        if (tv_avg_client_price == null) {
            tv_avg_client_price = rootView.findViewById(R.id.tv_avg_client_price);
        }
        if (tv_avg_client_price != null) {
            tv_avg_client_price.setText(avgClientPrice);
        }
    }

    public void setTvAnalysisDay(String day) {
        tv_analysis_day.setText(day);
    }


    @OnClick(R.id.show_top_data_ll)
    void showTopData() {
        // The assignment flips topDataVisible before the test: the first click makes it true and
        // shows the three rows on the account background color, the next sets it false and hides
        // them on white.
        if (topDataVisible = !topDataVisible) {
            ViewHelper.setBackgroundColor(top_data_layout, R.color.colorAccountBg);

            sale_money_layout.setVisibility(View.VISIBLE);
            client_total_layout.setVisibility(View.VISIBLE);
            quantity_layout.setVisibility(View.VISIBLE);
        } else {
            ViewHelper.setBackgroundColor(top_data_layout, R.color.colorWhite);

            sale_money_layout.setVisibility(View.GONE);
            client_total_layout.setVisibility(View.GONE);
            quantity_layout.setVisibility(View.GONE);
        }
    }
}
