/*
 * Shows one client's sales analysis. initData first reveals the quantity row when the configured
 * storage format is above 1. It then builds a ClientAnalysisPresenter around this fragment, hands
 * it the client id from the arguments and asks it to load. The public setters write each figure
 * into its bound view and pick an icon, using one of two schemes held in setCircleGrowth and
 * setGrowthStyle. A click on the header toggles three summary rows, and topDataVisible remembers
 * which state they are in.
 */
package com.torritor.sellers.fragment.client;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseFragment;

import app.client.edit.ClientAnalysisPresenter;

import app.config.AppConfigHolder;

import app.util.ValueParser;
import app.util.ViewHelper;

public class ClientInfoAnalysisFragment extends BaseFragment {

    @BindView(R.id.sale_money_tv)
    TextView sale_money_tv;
    @BindView(R.id.sale_quantity_tv)
    TextView sale_quantity_tv;
    @BindView(R.id.order_total_tv)
    TextView order_total_tv;
    @BindView(R.id.quantity_tv)
    TextView quantity_tv;
    @BindView(R.id.sale_quantity_iv)
    ImageView sale_quantity_iv;
    @BindView(R.id.sale_money_iv)
    ImageView sale_money_iv;
    @BindView(R.id.order_total_iv)
    ImageView order_total_iv;
    @BindView(R.id.avg_price_tv)
    TextView avg_price_tv;
    @BindView(R.id.pre_avg_price_tv)
    TextView pre_avg_price_tv;
    @BindView(R.id.avg_buy_days_tv)
    TextView avg_buy_days_tv;
    @BindView(R.id.avg_buy_days_iv)
    ImageView avg_buy_days_iv;
    @BindView(R.id.avg_client_price_tv)
    TextView avg_client_price_tv;
    @BindView(R.id.avg_client_price_iv)
    ImageView avg_client_price_iv;
    @BindView(R.id.avg_price_iv)
    ImageView avg_price_iv;
    @BindView(R.id.pre_avg_price_iv)
    ImageView pre_avg_price_iv;
    @BindView(R.id.have_paid_tv)
    TextView have_paid_tv;
    @BindView(R.id.have_paid_iv)
    ImageView have_paid_iv;
    @BindView(R.id.last_buy_date_tv)
    TextView last_buy_date_tv;
    @BindView(R.id.sum_need_paid_tv)
    TextView sum_need_paid_tv;
    @BindView(R.id.sale_quantity_layout)
    LinearLayout sale_quantity_layout;
    @BindView(R.id.sale_money_layout)
    LinearLayout sale_money_layout;
    @BindView(R.id.order_total_layout)
    LinearLayout order_total_layout;
    @BindView(R.id.top_data_layout)
    LinearLayout top_data_layout;
    @BindView(R.id.quantity_layout)
    RelativeLayout quantity_layout;

    private ClientAnalysisPresenter presenter;
    /**
     * Starts false, so the summary rows count as hidden and the first header click turns them on.
     */
    private boolean topDataVisible = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clientinfo_analysis;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
        // Depends only on app config, not on loaded data, so it is decided once here.
        showQuantityLayout();

        presenter = new ClientAnalysisPresenter(this);

        // Expects arguments with a long under "id"; Bundle.getLong yields 0 when the key is
        // absent, and that 0 would go to the presenter.
        presenter.setId(getArguments().getLong("id"));
        // Called after setId, so the load is requested only once the id is in place.
        presenter.loadAnalysis();
    }

    private void showQuantityLayout() {
        // Only ever shows the row: a parsed storage format of 2 makes it visible, while 1 or 0
        // leaves the visibility the layout gave it.
        if(ValueParser.toInt(AppConfigHolder.getConfig().getStorage_format())>1){
            quantity_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Interval, client price and paid amount use the circle scheme, so only their icon reflects
     * isGreater.
     */
    public void setAvgBuyDays(String day,boolean isGreater) {
        avg_buy_days_tv.setText(day);
        setCircleGrowth(avg_buy_days_iv,isGreater);
    }

    public void setAvgClientPrice(String price,boolean isGreater) {
        avg_client_price_tv.setText(price);
        setCircleGrowth(avg_client_price_iv,isGreater);
    }

    public void setAvgPrice(String price) {
        avg_price_tv.setText(price);
    }

    /**
     * The two price icons always get opposite states: true marks the current average as winner and
     * the previous one as loser, false swaps them.
     */
    public void setAvgPriceWin(boolean isWin) {
        if(isWin){
            ViewHelper.setImageDrawable(avg_price_iv, R.mipmap.ic_analysis_winner);
            ViewHelper.setImageDrawable(pre_avg_price_iv, R.mipmap.ic_analysis_lose);
        }else {
            ViewHelper.setImageDrawable(avg_price_iv, R.mipmap.ic_analysis_lose);
            ViewHelper.setImageDrawable(pre_avg_price_iv, R.mipmap.ic_analysis_winner);
        }
    }
    /**
     * Circle scheme: only the icon changes, blue for a rise and gray otherwise, while the text
     * keeps its color.
     */
    public void setCircleGrowth(ImageView imageView, boolean isGreater) {
        if(isGreater){
            ViewHelper.setImageDrawable(imageView,R.mipmap.pic_changed_blue);
        }else {
            ViewHelper.setImageDrawable(imageView,R.mipmap.pic_changed_gray);
        }
    }

    /**
     * Arrow scheme for the headline figures: a rise colors the text dark yellow with an up icon,
     * anything else red with a down icon.
     */
    private void setGrowthStyle(TextView tv, ImageView imageView, boolean isGreater) {
        if(isGreater){
            ViewHelper.setTextColor(tv,R.color.colorYellowDark);
            ViewHelper.setImageDrawable(imageView,R.mipmap.pic_changed_top);
        }else {
            ViewHelper.setTextColor(tv,R.color.colorRed);
            ViewHelper.setImageDrawable(imageView,R.mipmap.pic_changed_bot);
        }
    }
    public void setHavePaid(String totalHave_Paid,boolean isGreater) {
        have_paid_tv.setText(totalHave_Paid);
        setCircleGrowth(have_paid_iv,isGreater);
    }

    public void setLastBuyDate(String lastBuyDate) {
        last_buy_date_tv.setText(lastBuyDate);
    }

    /**
     * Order total, sale money and sale quantity use the arrow scheme, so both text color and icon
     * follow isGreater.
     */
    public void setOrderTotal(String totalOrderTotal, boolean isGreater) {
        order_total_tv.setText(totalOrderTotal);
        setGrowthStyle(order_total_tv, order_total_iv, isGreater);
    }

    public void setPreAvgPrice(String pre_price) {
        pre_avg_price_tv.setText(pre_price);
    }

    public void setQuantity(String quantity) {
        quantity_tv.setText(quantity);
    }

    public void setSaleMoney(String totalSale_money,boolean isGreater) {
        sale_money_tv.setText(totalSale_money);
        setGrowthStyle(sale_money_tv, sale_money_iv, isGreater);
    }

    public void setSaleQuantity(String totalSale_quantity,boolean isGreater) {
        sale_quantity_tv.setText(totalSale_quantity);
        setGrowthStyle(sale_quantity_tv, sale_quantity_iv, isGreater);
    }

    public void setSum_need_paid(String sum_need_paid) {
        sum_need_paid_tv.setText(sum_need_paid);
    }

    @OnClick(R.id.show_top_data_ll)
    void showTopData() {
        // The assignment flips topDataVisible before the test: from false the first click makes it
        // true and shows the three rows on the account color, the next click sets it false and
        // hides them on white.
        if (topDataVisible = !topDataVisible) {
            ViewHelper.setBackgroundColor(top_data_layout, R.color.colorAccount);
            sale_quantity_layout.setVisibility(View.VISIBLE);
            sale_money_layout.setVisibility(View.VISIBLE);
            order_total_layout.setVisibility(View.VISIBLE);
        } else {
            ViewHelper.setBackgroundColor(top_data_layout, R.color.colorWhite);
            sale_quantity_layout.setVisibility(View.GONE);
            sale_money_layout.setVisibility(View.GONE);
            order_total_layout.setVisibility(View.GONE);
        }
    }
}
