/*
 * Drives the unsalable ranking list through a ProductRankUnsalablePresenter created in initData.
 * initView calls presenter.loadRank, so initData must already have run. loadFromIntent and setAll
 * return early while presenter is null. Pull-to-refresh resets the page before reloading, and
 * load-more reloads without a reset. Tapping a product opens ProductAnalysisActivity with the
 * presenter's type code as 'day'.
 */
package com.torritor.sellers.fragment.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.product.ProductAnalysisActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.product.ProductRankInfo;
import com.torritor.sellers.recyclerview.adapter.ProductRankAdapter2;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import app.product.presenter.ProductRankUnsalablePresenter;

import java.util.List;

import layout.LayoutManagerFactory;

import app.util.ActivityNavigator;

/**
 * Rank Fragment 商品排行 滞销
 */
public class ProductRankUnsalableFragment extends BaseFragment {

    @BindView(R.id.rank_list_rv)
    RecyclerView rank_list_rv;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;

    private ProductRankAdapter2 adapter;
    private RecyclerAdapterWithHF headerAdapter;
    private ProductRankUnsalablePresenter presenter;
    private String keyword = "";


    /**
     * The load-more indicator is cleared as soon as the load is requested, before any result
     * returns, and the list is then nudged up by one pixel.
     */
    private void setupLoadMore() {
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadRank(keyword, true);
                refresh_layout.loadMoreComplete();
                rank_list_rv.scrollBy(0, -1);
            }
        });
    }

    /**
     * Load-more is switched back on since setStopLoadMore can have disabled it.
     */
    private void setupRefresh() {
        refresh_layout.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                presenter.resetPage();
                presenter.loadRank(keyword, true);
                refresh_layout.setLoadMoreEnable(true);
                refresh_layout.refreshComplete();
            }
        });
    }

    private void openAnalysis(String productID, String product_no){
        Bundle bundle = new Bundle();
        bundle.putString("day", presenter.getType());
        bundle.putString("product_id", productID);
        bundle.putString("product_no", product_no);
        ActivityNavigator.startActivityWithExtras(activity, ProductAnalysisActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_rank_cpt;
    }

    /**
     * Only the header/footer wrapper is installed on the RecyclerView; the product click listener
     * is attached to the inner adapter. Loading starts with the current keyword, which is empty
     * unless loadFromIntent set it earlier.
     */
    @Override
    protected void initView() {
        adapter = new ProductRankAdapter2(activity,"unsalable");
        headerAdapter = new RecyclerAdapterWithHF(adapter);
        adapter.setRankOnClick(new ProductRankAdapter2.ProductClickListener() {
            @Override
            public void onProductClick(String productID, String product_no) {
                openAnalysis(productID, product_no);
            }
        });
        rank_list_rv.setAdapter(headerAdapter);
        setupLoadMore();
        setupRefresh();
        refresh_layout.setLoadMoreEnable(true);
        refresh_layout.setRefreshEnable(true);
        presenter.loadRank(keyword, true);
    }

    @Override
    protected void initData(View view, Bundle savedInstanceState) {
        rank_list_rv.setLayoutManager(LayoutManagerFactory.createLayoutManager(activity));
        presenter = new ProductRankUnsalablePresenter(this);
    }

    /**
     * Same cycle-to-days mapping as the hot list: "1"→"7", "2"→"15", "3"→"30". Anything else, or
     * no presenter yet, gives "30".
     */
    public String getDayRange() {
        if (presenter == null) {
            return "30";
        }
        String type = presenter.getType();
        if ("3".equals(type)) {
            return "30";
        } else if ("2".equals(type)) {
            return "15";
        } else if ("1".equals(type)) {
            return "7";
        } else {
            return "30";
        }
    }

    /**
     * Before initData the default "3" is returned, matching getDayRange's 30-day fallback.
     */
    public String getType(){
        if (presenter == null) {
            return "3";
        }
        return presenter.getType();
    }

    public void scrollToTop() {
        rank_list_rv.scrollToPosition(0);
    }

    /**
     * The keyword is stored before the null check, so a call made before initData still affects
     * the load in initView. Otherwise the extras are copied as in the hot list: 'day' 7, 15 or 30
     * maps to "1", "2" or "3" only when isUserLocalDay is true, and any other day keeps the
     * current type.
     */
    public void loadFromIntent(Intent intent, String keyword, boolean isUserLocalDay) {
        this.keyword = keyword;
        if (presenter == null) {
            return;
        }
        presenter.resetPage();
        presenter.setLevel(intent.getIntExtra("class_level", 0));
        presenter.setClazz(intent.getLongExtra("productId", 0));
        presenter.setQuarter_id(intent.getLongExtra("season", 0) + "");
        if (isUserLocalDay) {
            int day = intent.getIntExtra("day", 30);
            if(day == 7){
                presenter.setType("1");
            }
            if(day == 15){
                presenter.setType("2");
            }
            if(day == 30){
                presenter.setType("3");
            }
        }
        presenter.loadRank(keyword, true);
    }

    /**
     * Does nothing before the presenter exists, keyword included. Otherwise it applies the filter
     * and clears the keyword without reloading.
     */
    public void setAll(String classLevel, boolean isFollow) {
        if (presenter == null) {
            return;
        }
        presenter.setAll(classLevel, isFollow);
        this.keyword = "";
    }

    /**
     * Unlike the hot list, this does not change the list's visibility.
     */
    public void setDataList(List<ProductRankInfo> data) {
        adapter.setDataList(data);
    }

    public void setStartLoadMore() {
        refresh_layout.setLoadMoreEnable(true);
        refresh_layout.setRefreshEnable(true);
    }

    /**
     * Completes a pending load-more and disables it until setStartLoadMore or a refresh enables it
     * again.
     */
    public void setStopLoadMore() {
        refresh_layout.loadMoreComplete();
        refresh_layout.setLoadMoreEnable(false);
    }


}
