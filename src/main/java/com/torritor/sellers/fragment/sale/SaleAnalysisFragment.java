/*
 * Shows a sales analysis screen: localized labels, a view pager holding a chart fragment, and rows
 * of figures that each come with a rise or fall indicator. A SaleAnalysisPresenter is created with
 * this fragment. It is asked to loadAnalysis on every resume and again whenever the analysis cycle
 * changes. The public setters take a display string and a rise flag, then colour the text or pick
 * an icon through setGrowthText and setCircleGrowth. Tapping the top data row toggles three detail
 * layouts.
 */
package com.torritor.sellers.fragment.sale;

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

import app.config.ClientFlags;
import app.lang.DataQueries;
import app.presenter.SaleAnalysisPresenter;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class SaleAnalysisFragment extends BaseFragment {

    @BindView(R.id.iv_sale_box)
    ImageView iv_sale_box;
    @BindView(R.id.tv_sale_box_tag)
    TextView tv_sale_box_tag;
    @BindView(R.id.tv_sale_box)
    TextView tv_sale_box;
    @BindView(R.id.layout_sale_box)
    RelativeLayout layout_sale_box;
    @BindView(R.id.analysis_vp)
    MarginViewPager analysis_vp;
    @BindView(R.id.dot1_iv)
    ImageView dot1_iv;
    @BindView(R.id.dot2_iv)
    ImageView dot2_iv;
    @BindView(R.id.tv_analysis_day)
    TextView tv_analysis_day;

    //运营数据
    @BindView(R.id.iv_client_total)
    ImageView iv_client_total;
    @BindView(R.id.tv_client_total_tag)
    TextView tv_client_total_tag;
    @BindView(R.id.tv_client_total)
    TextView tv_client_total;


    @BindView(R.id.iv_add_client)
    ImageView iv_add_client;
    @BindView(R.id.tv_add_client_tag)
    TextView tv_add_client_tag;
    @BindView(R.id.tv_add_client)
    TextView tv_add_client;


    @BindView(R.id.iv_trade_client)
    ImageView iv_trade_client;
    @BindView(R.id.tv_trade_client_tag)
    TextView tv_trade_client_tag;
    @BindView(R.id.tv_trade_client)
    TextView tv_trade_client;


    @BindView(R.id.avg_sale_money_iv)
    ImageView avg_sale_money_iv;
    @BindView(R.id.tv_analysis_avg_sale_money_tag)
    TextView tv_analysis_avg_sale_money_tag;
    @BindView(R.id.avg_sale_money_tv)
    TextView avg_sale_money_tv;


    @BindView(R.id.iv_avg_client_price)
    ImageView iv_avg_client_price;
    @BindView(R.id.tv_avg_client_price_tag)
    TextView tv_avg_client_price_tag;
    @BindView(R.id.tv_avg_client_price)
    TextView tv_avg_client_price;


    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.pre_order_total_tv)
    TextView pre_order_total_tv;
    @BindView(R.id.client_total_tv)
    TextView client_total_tv;
    @BindView(R.id.client_total_iv)
    ImageView client_total_iv;
    @BindView(R.id.client_total_growth_tv)
    TextView client_total_growth_tv;

    @BindView(R.id.tv_sale_count)
    TextView tv_sale_count;
    @BindView(R.id.pre_sale_quantity_tv)
    TextView pre_sale_quantity_tv;
    @BindView(R.id.sale_quantity_tv)
    TextView sale_quantity_tv;
    @BindView(R.id.sale_quantity_iv)
    ImageView sale_quantity_iv;
    @BindView(R.id.sale_quantity_growth_tv)
    TextView sale_quantity_growth_tv;

    @BindView(R.id.tv_sale_money)
    TextView tv_sale_money;
    @BindView(R.id.pre_sale_money_tv)
    TextView pre_sale_money_tv;
    @BindView(R.id.sale_money_tv)
    TextView sale_money_tv;
    @BindView(R.id.sale_money_iv)
    ImageView sale_money_iv;
    @BindView(R.id.sale_money_growth_tv)
    TextView sale_money_growth_tv;


    @BindView(R.id.top_data_layout)
    LinearLayout top_data_layout;
    @BindView(R.id.sale_money_layout)
    LinearLayout sale_money_layout;
    @BindView(R.id.client_total_layout)
    LinearLayout client_total_layout;
    @BindView(R.id.quantity_layout)
    LinearLayout quantity_layout;


    /**
     * Created in initView with a "type" argument of "sale". Chart data reaches it only through
     * setMoneyLineData.
     */
    private AnalysisFragment analysisFragment;

    private ProductAnalysisAdapter productAnalysisAdapter;

    /**
     * Starts false, so the first tap on top_data_layout shows the three detail layouts and the
     * next tap hides them again.
     */
    private boolean topDataShown = false;


    /**
     * Created in initData. onResume and setAnalysis_cycle use it without a null check, so they
     * depend on initData having run first.
     */
    private SaleAnalysisPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sale_analysis;
    }

    @Override
    protected void initData() {
        // The pager is set up before the presenter exists, so nothing in setupViewPager may use
        // the presenter.
        setupViewPager();
        presenter = new SaleAnalysisPresenter(this);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        setupAnalysisDay();
        setupLabels();
        // The arguments bundle is attached before the fragment is added anywhere, which is the
        // point at which Fragment.setArguments is allowed.
        analysisFragment = new AnalysisFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type","sale");
        analysisFragment.setArguments(bundle);
        // The sale box row is shown only when ClientFlags.isSaleStorageFormatAbove1() returns
        // true. Otherwise it is set to GONE and takes no space in the layout.
        ViewHelper.setVisibleOrGone(layout_sale_box, ClientFlags.isSaleStorageFormatAbove1());
    }

    private void setupViewPager() {
        // The list holds analysisFragment as its only entry. It is handed to the adapter after the
        // page listener is attached.
        List<Fragment> list = new ArrayList<>();
        list.add(analysisFragment);
        productAnalysisAdapter = new ProductAnalysisAdapter(getChildFragmentManager());
        analysis_vp.setAdapter(productAnalysisAdapter);
        analysis_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 sets dot1 to point_dis and dot2 to point; any other page swaps the two
                // drawables. For example, swiping to page 1 gives dot1 point and dot2 point_dis.
                if (position == 0) {
                    ViewHelper.setImageDrawable(dot1_iv, R.drawable.point_dis);
                    ViewHelper.setImageDrawable(dot2_iv, R.drawable.point);
                } else {
                    ViewHelper.setImageDrawable(dot1_iv, R.drawable.point);
                    ViewHelper.setImageDrawable(dot2_iv, R.drawable.point_dis);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        productAnalysisAdapter.setFragmentList(list);
    }

    private void setupLabels() {
        // Each label is fetched through DataQueries.getLangText using its English key, so the text
        // follows the app's language lookup.
        tv_sale_box_tag.setText(DataQueries.getLangText("Sales Cartons QTY"));
        tv_sale_count.setText(DataQueries.getLangText("Sales volume"));
        tv_sale_money.setText(DataQueries.getLangText("Sales Amount"));
        tv_order_num.setText(DataQueries.getLangText("order quantity"));
        tv_analysis_avg_sale_money_tag.setText(DataQueries.getLangText("Amount received"));
        tv_avg_client_price_tag.setText(DataQueries.getLangText("Average passenger unit price"));
        tv_add_client_tag.setText(DataQueries.getLangText("Number of new customers"));
        tv_trade_client_tag.setText(DataQueries.getLangText("Number of trading customers"));
        tv_client_total_tag.setText(DataQueries.getLangText("Total number of customers"));
    }

    private void setupAnalysisDay() {
        // Every "7" in the looked-up text becomes "30". For example, "7-day Sales Details" becomes
        // "30-day Sales Details", so the same key serves a 30-day title.
        String title = DataQueries.getLangText("7-day Sales Details").replace("7", "30");
        setTvAnalysisDay(title);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloading on each resume refreshes the figures whenever the user returns to this screen,
        // not just on first display.
        presenter.loadAnalysis();
    }

    public void setAddClientNum(String val, boolean isAdd) {
        // Fallback for when the bound field is null: the view is found in rootView and stored, so
        // later calls reuse it instead of searching again. The other setters follow the same
        // pattern.
        if (tv_add_client == null) {
            tv_add_client = rootView.findViewById(R.id.tv_add_client);
        }
        tv_add_client.setText(val);

        if (iv_add_client == null) {
            iv_add_client = rootView.findViewById(R.id.iv_add_client);
        }
        setCircleGrowth(iv_add_client, isAdd);
    }

    public void setAnalysis_cycle(String s) {
        // The cycle is stored on the presenter before the reload, so the new load already uses the
        // chosen cycle.
        presenter.setAnalysis_cycle(s);
        presenter.loadAnalysis();
    }

    public void setAvgClientPrice(String val, boolean isAdd) {
        if (tv_avg_client_price == null) {
            tv_avg_client_price = rootView.findViewById(R.id.tv_avg_client_price);
        }
        tv_avg_client_price.setText(val);

        // Unlike the neighbouring setters, the icon here comes straight from the bound field, with
        // no rootView lookup.
        setCircleGrowth(iv_avg_client_price, isAdd);
    }

    /**
     * A true flag shows rise_fall_circle and false shows fall_circle. Only the icon changes; the
     * text colour stays as it is.
     */
    public void setCircleGrowth(ImageView iv, boolean markIsAdd) {
        if (markIsAdd) {
            ViewHelper.setImageDrawable(iv, R.drawable.rise_fall_circle);
        } else {
            ViewHelper.setImageDrawable(iv, R.drawable.fall_circle);
        }
    }

    public void setClientSum(String val, boolean isAdd) {
        if (tv_client_total == null) {
            tv_client_total = rootView.findViewById(R.id.tv_client_total);
        }
        tv_client_total.setText(val);
        if (iv_client_total == null) {
            iv_client_total = rootView.findViewById(R.id.iv_client_total);
        }
        setCircleGrowth(iv_client_total, isAdd);
    }
    public void setClientTotal(String val,boolean isAdd) {
        if (client_total_tv == null) {
            client_total_tv = rootView.findViewById(R.id.client_total_tv);
        }
        client_total_tv.setText(val);
        // client_total_iv is passed as bound, with no lookup. If it is null, setGrowthText only
        // recolours the text.
        setGrowthText(client_total_tv,client_total_iv,isAdd);
    }
    public void setClientTotalGrowth(String val,boolean isAdd) {
        if (client_total_growth_tv == null) {
            client_total_growth_tv = rootView.findViewById(R.id.client_total_growth_tv);
        }
        client_total_growth_tv.setText(val);
        // The growth value changes only its text colour and has no icon.
        setGrowthTextColor(client_total_growth_tv,isAdd);
    }

    public void setHavePaidMoney(String avgMoneyStr, boolean isAdd) {
        if (avg_sale_money_tv == null) {
            avg_sale_money_tv = rootView.findViewById(R.id.avg_sale_money_tv);
        }
        avg_sale_money_tv.setText(avgMoneyStr);
        if (avg_sale_money_iv == null) {
            avg_sale_money_iv = rootView.findViewById(R.id.avg_sale_money_iv);
        }
        setCircleGrowth(avg_sale_money_iv, isAdd);
    }

    public void setMoneyLineData(AnalysisData list) {
        // Forwards the chart data to the pager's page. This requires initView to have created
        // analysisFragment already.
        analysisFragment.setAnalysisData(list);
    }


    public void setPreClientTotal(String str, boolean isAdd) {
        if (pre_order_total_tv == null) {
            pre_order_total_tv = rootView.findViewById(R.id.pre_order_total_tv);
        }
        pre_order_total_tv.setText(str);
        // The previous-period figure takes the same rise or fall text colour as the current
        // figure, but gets no icon.
        setGrowthTextColor(pre_order_total_tv, isAdd);
    }

    public void setPreSaleMoney(String str, boolean isAdd) {
        if (pre_sale_money_tv == null) {
            pre_sale_money_tv = rootView.findViewById(R.id.pre_sale_money_tv);
        }
        pre_sale_money_tv.setText(str);
        setGrowthTextColor(pre_sale_money_tv, isAdd);
    }

    public void setPreSaleQuantity(String str, boolean isAdd) {
        if (pre_sale_quantity_tv == null) {
            pre_sale_quantity_tv = rootView.findViewById(R.id.pre_sale_quantity_tv);
        }
        pre_sale_quantity_tv.setText(str);
        setGrowthTextColor(pre_sale_quantity_tv, isAdd);
        // Forced visible on every call, so the previous-period quantity appears once a value has
        // been set.
        ViewHelper.setVisibleOrGone(pre_sale_quantity_tv, true);
    }

    public void setSaleBoxQty(String saleBoxQty) {
        if (tv_sale_box == null) {
            tv_sale_box = rootView.findViewById(R.id.tv_sale_box);
        }
        // Only the text is set here; the sale box figure carries no rise or fall indicator.
        tv_sale_box.setText(saleBoxQty);
    }

    public void setSaleMoney(String str, boolean isRise) {
        if (sale_money_tv == null) {
            sale_money_tv = rootView.findViewById(R.id.sale_money_tv);
        }
        sale_money_tv.setText(str);
        // sale_money_iv is passed as bound; when it is null only the text colour changes.
        setGrowthText(sale_money_tv,sale_money_iv, isRise);
    }

    public void setSaleMoneyGrowth(String str, boolean isRise) {
        if (sale_money_growth_tv == null) {
            sale_money_growth_tv = rootView.findViewById(R.id.sale_money_growth_tv);
        }
        sale_money_growth_tv.setText(str);
        setGrowthTextColor(sale_money_growth_tv, isRise);
    }

    public void setSaleQuantity(String str, boolean isRise) {
        if (sale_quantity_tv == null) {
            sale_quantity_tv = rootView.findViewById(R.id.sale_quantity_tv);
        }
        sale_quantity_tv.setText(str);
        // The quantity figure and its icon follow the same rise or fall rule as the sale money
        // figure.
        setGrowthText(sale_quantity_tv,sale_quantity_iv, isRise);
    }

    public void setSaleQuantityGrowth(String str, boolean isRise) {
        if (sale_quantity_growth_tv == null) {
            sale_quantity_growth_tv = rootView.findViewById(R.id.sale_quantity_growth_tv);
        }
        sale_quantity_growth_tv.setText(str);
        setGrowthTextColor(sale_quantity_growth_tv, isRise);
    }

    /**
     * Shared by the value and growth setters. A rise sets the text to blue_2e87f0 and the icon to
     * rise; otherwise the text becomes gray_33 and the icon decline. A null imageView means the
     * text colour alone is updated.
     */
    private void setGrowthText(TextView textView, ImageView imageView, boolean isRise){
        if (isRise) {
            ViewHelper.setTextColor(textView, R.color.blue_2e87f0);
            if (imageView != null) {
                ViewHelper.setImageDrawable(imageView, R.drawable.rise);
            }
        } else {
            ViewHelper.setTextColor(textView, R.color.gray_33);
            if (imageView != null) {
                ViewHelper.setImageDrawable(imageView, R.drawable.decline);
            }
        }
    }

    private void setGrowthTextColor(TextView tv, boolean isRise) {
        // Text-only variant, passing null so that setGrowthText leaves all icons untouched.
        setGrowthText(tv,null,isRise);
    }

    public void setTradeClient(String val, boolean isAdd) {
        if (tv_trade_client == null) {
            tv_trade_client = rootView.findViewById(R.id.tv_trade_client);
        }
        tv_trade_client.setText(val);

        if (iv_trade_client == null) {
            iv_trade_client = rootView.findViewById(R.id.iv_trade_client);
        }
        // Trading customers use the circle indicator, like the other operating-data rows, rather
        // than the arrow icons used by setGrowthText.
        setCircleGrowth(iv_trade_client, isAdd);
    }

    public void setTvAnalysisDay(String analysisDay) {
        // Has no rootView fallback. It is first called from setupAnalysisDay during initView, once
        // the bound views exist.
        tv_analysis_day.setText(analysisDay);
    }

    @OnClick(R.id.top_data_layout)
    void showTopData(){
        // The flag is flipped first and then decides the state. Shown gives a white background and
        // VISIBLE layouts; hidden gives gray_f8 and GONE layouts.
        topDataShown = !topDataShown;
        if(topDataShown){
            ViewHelper.setBackgroundColor(top_data_layout, R.color.white);
            sale_money_layout.setVisibility(View.VISIBLE);
            client_total_layout.setVisibility(View.VISIBLE);
            quantity_layout.setVisibility(View.VISIBLE);
        }else{
            ViewHelper.setBackgroundColor(top_data_layout, R.color.gray_f8);
            sale_money_layout.setVisibility(View.GONE);
            client_total_layout.setVisibility(View.GONE);
            quantity_layout.setVisibility(View.GONE);
        }
    }
}
