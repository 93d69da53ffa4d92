/*
 * Runs a paged list screen fed by a TodaySoldOutPresenter, with a product count, a notice and two
 * share buttons in the title bar. initView sets up the adapter, and initData then wires
 * pull-to-refresh and load-more, creates the presenter with this activity and asks for the first
 * page. The public methods setDataList, setBottomData and setStopLoadMore are how list rows,
 * totals and the end of paging reach the views. Pull-to-refresh resets the presenter before it
 * loads again, and load-more only asks for the next page.
 */
package com.torritor.sellers.activity.sale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.other.AllTotal;
import com.torritor.sellers.bean.sale.SaleListData;
import com.torritor.sellers.recyclerview.adapter.SaleTodayAdapter;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.List;

import app.lang.DataQueries;
import app.presenter.TodaySoldOutPresenter;
import com.jaeger.library.StatusBarUtil;
import app.util.ResourceUtils;
import app.util.ViewHelper;

/**
 * 今日售罄
 */
public class SaleTodayActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.btn_title_right_share)
    ImageButton btn_title_right_share;
    @BindView(R.id.btn_title_right_whatsapp)
    ImageButton btn_title_right_whatsapp;
    @BindView(R.id.tv_product_num_tag)
    TextView tv_product_num_tag;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.rl_refresh)
    RefreshLayout rl_refresh;
    @BindView(R.id.tv_product_num)
    TextView tv_product_num;
    @BindView(R.id.tv_notice)
    TextView tv_notice;

    /**
     * Created in initView. setBottomData and setDataList use it, so they must not run before
     * initView.
     */
    private SaleTodayAdapter adapter;
    /**
     * Stays null until initData runs, and the share handlers ignore taps until then.
     */
    private TodaySoldOutPresenter presenter;
    /**
     * Sends no extras, so the screen needs nothing from the caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SaleTodayActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    @Override
    protected void initData() {
        initRefreshListeners();
        rl_refresh.setLoadMoreEnable(true);
        rl_refresh.setRefreshEnable(true);
        presenter = new TodaySoldOutPresenter(this);
        // Only the first page is requested here. Later pages come from the load-more listener or
        // from a refresh.
        presenter.loadNextPage();
    }

    @Override
    protected void initLanguage() {
        tv_notice.setText(DataQueries.getLangText("sale_today_notice"));
        tv_product_num_tag.setText(DataQueries.getLangText("Product number"));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title_tv.setText(DataQueries.getLangText("sold_out_today"));

        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.newColorPrimary), 0);

        ViewHelper.setImageDrawable(btn_title_right_share, R.mipmap.iocn_top_wx_blue);
        ViewHelper.setImageDrawable(btn_title_right_whatsapp, R.mipmap.iocn_top_whatsapp_b);

        adapter=new SaleTodayAdapter(this);
        // setDataList still feeds the inner adapter, and the wrapper only sits between it and the
        // RecyclerView.
        RecyclerAdapterWithHF WrapperAdapter = new RecyclerAdapterWithHF(adapter);
        recycler.setAdapter(WrapperAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_today;
    }


    @OnClick(R.id.btn_title_right_share)
    void wxShare() {
        if (presenter != null) {
            // The boolean picks the share channel: true for this button, false for the WhatsApp
            // button.
            presenter.share(true);
        }
    }

    @OnClick(R.id.btn_title_right_whatsapp)
    void whatsAppShare() {
        if (presenter != null) {
            presenter.share(false);
        }
    }

    public void setBottomData(AllTotal allTotal) {
        // allTotal must be non-null, and adapter must already exist.
        tv_product_num.setText(allTotal.getCount());
        adapter.setCurrencySymbol(allTotal.getInc_show());
    }

    /**
     * 下拉刷新、上拉加载更多监听
     */
    private void initRefreshListeners() {
        rl_refresh.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                rl_refresh.autoRefresh();
                // Load-more is enabled again because setStopLoadMore may have turned it off after
                // the last page.
                rl_refresh.setLoadMoreEnable(true);
                // The reset comes before the load, so the request starts from the beginning
                // instead of going on from the last page.
                presenter.reset();
                presenter.loadNextPage();
            }
        });
        rl_refresh.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadNextPage();
                rl_refresh.finishLoadMore();
                recycler.scrollBy(0, -1);
            }
        });
    }


    /**
     * Ends the load-more in progress and disables it, so further scrolling asks for nothing until
     * a pull-to-refresh enables it again.
     */
    public void setStopLoadMore() {
        rl_refresh.finishLoadMore();
        rl_refresh.setLoadMoreEnable(false);

    }


    public void setDataList(List<SaleListData> source) {
        adapter.setDataList(source);
        // The notice is shown only when there are rows. Both null and an empty list hide it, and
        // the adapter gets the list as passed.
        if (source == null || source.isEmpty()){
            tv_notice.setVisibility(View.GONE);
        }else {
            tv_notice.setVisibility(View.VISIBLE);
        }
    }
}
