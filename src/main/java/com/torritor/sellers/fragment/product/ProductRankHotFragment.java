/*
 * Drives the hot-selling ranking list. A ProductRankPresenter, built with this fragment in
 * initView, holds the query filters and loads rankings by keyword. Pull-to-refresh resets its page
 * before reloading, while load-more reloads without a reset. The public setters let other code
 * push rows and toggle load-more. Tapping a product opens ProductAnalysisActivity with the current
 * cycle. loadFromIntent and setAll use presenter without a null check, so they need initView to
 * have run.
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

import app.product.presenter.ProductRankPresenter;

import java.util.List;

import layout.LayoutManagerFactory;

import app.util.ActivityNavigator;

/**
 * Rank Fragment 商品排行 热销
 */
public class ProductRankHotFragment extends BaseFragment {

    @BindView(R.id.rank_list_rv)
    RecyclerView rank_list_rv;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;

    private ProductRankAdapter2 adapter;
    private RecyclerAdapterWithHF headerAdapter;
    private ProductRankPresenter presenter;
    /**
     * Search keyword passed to every loadRank call here. It is empty until loadFromIntent sets it,
     * and setAll resets it to empty.
     */
    private String keyword = "";


    /**
     * loadMoreComplete runs right after the load is requested, not when its result arrives; the
     * list is then scrolled up by one pixel.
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
     * Load-more is switched back on because setStopLoadMore can have disabled it.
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

    /**
     * 'day' carries the presenter's cycle code, which getDayRange maps to a day count, rather than
     * the count itself.
     */
    private void openAnalysis(String productID, String product_no){
        Bundle bundle = new Bundle();
        bundle.putString("day", presenter.getAnalysisCycle());
        bundle.putString("product_id", productID);
        bundle.putString("product_no", product_no);
        ActivityNavigator.startActivityWithExtras(activity, ProductAnalysisActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_rank_cpt;
    }

    /**
     * The adapter is set twice; the later setAdapter with the header/footer wrapper is the one
     * that stays. The presenter is created here and loads straight away with the current keyword.
     */
    @Override
    protected void initView() {
        adapter = new ProductRankAdapter2(activity,"hot");
        adapter.setRankOnClick(new ProductRankAdapter2.ProductClickListener() {
            @Override
            public void onProductClick(String productID, String product_no) {
                openAnalysis(productID, product_no);
            }
        });
        rank_list_rv.setAdapter(adapter);
        headerAdapter = new RecyclerAdapterWithHF(adapter);
        setupLoadMore();
        setupRefresh();
        rank_list_rv.setAdapter(headerAdapter);
        rank_list_rv.setHasFixedSize(true);
        presenter = new ProductRankPresenter(this);
        presenter.loadRank(keyword, true);
        refresh_layout.setRefreshEnable(true);
        refresh_layout.setLoadMoreEnable(true);
    }

    @Override
    protected void initData(View view, Bundle savedInstanceState) {
        rank_list_rv.setLayoutManager(LayoutManagerFactory.createLayoutManager(activity));
    }

    /**
     * Maps the cycle code to days: "1"→"7", "2"→"15", "3"→"30". Any other code, or no presenter
     * yet, gives "30".
     */
    public String getDayRange() {
        if (presenter == null) {
            return "30";
        }
        String type = presenter.getAnalysisCycle();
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
     * Before initView the default "3" is returned, matching getDayRange's 30-day fallback.
     */
    public String getType(){
        if (presenter == null) {
            return "3";
        }
        return presenter.getAnalysisCycle();
    }

    public void hideList(){
        rank_list_rv.setVisibility(View.GONE);
    }

    public void scrollToTop() {
        rank_list_rv.scrollToPosition(0);
    }

    /**
     * Resets the page and copies the filter extras: class_level, productId as the class, and
     * season as a string, so a missing season becomes "0". Only when isUserLocalDay is true does a
     * 'day' of 7, 15 or 30 select cycle "1", "2" or "3". Any other day keeps the current cycle,
     * and a missing extra counts as 30.
     */
    public void loadFromIntent(Intent intent, String keyword, boolean isUserLocalDay) {
        this.keyword = keyword;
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
     * Clears the keyword but does not reload; the next loadRank uses the new filter with an empty
     * keyword.
     */
    public void setAll(String classLevel, boolean isFollow) {
        presenter.setAll(classLevel, isFollow);
        this.keyword = "";
    }

    /**
     * Makes the list visible again after hideList before handing over the rows.
     */
    public void setDataList(List<ProductRankInfo> data) {
        rank_list_rv.setVisibility(View.VISIBLE);
        adapter.setDataList(data);
    }

    public void setStartLoadMore() {
        refresh_layout.setLoadMoreEnable(true);
        refresh_layout.setRefreshEnable(true);
    }

    /**
     * Finishes any pending load-more and disables it until setStartLoadMore or a refresh turns it
     * back on.
     */
    public void setStopLoadMore() {
        refresh_layout.loadMoreComplete();
        refresh_layout.setLoadMoreEnable(false);
    }


}
