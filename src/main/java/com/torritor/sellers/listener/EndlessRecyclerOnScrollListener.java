/*
 * Asks the subclass to load more items when the end of a RecyclerView list is near, and reports
 * each scroll with the first visible position. Either a linear or a grid layout manager is given
 * at construction. The loading flag and previousTotal together allow only one onLoadMore until the
 * item count grows.
 */
package com.torritor.sellers.listener;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 滚动事件监听
 */

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    public static String TAG = EndlessRecyclerOnScrollListener.class.getSimpleName();// log标记
    private int previousTotal = 0; // 之前加载的数据量
    private boolean loading = true; // 是否处于加载状态
    private int visibleThreshold = 5; // 当自加载个数为5的时候，再次执行加载
    private int firstVisibleItem;//屏幕可见区域第一个item位置
    private int visibleItemCount;//可见的项数量
    private int totalItemCount;//item总数
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private int scrolledDistance = 0;//滑动过的距离

    public EndlessRecyclerOnScrollListener(LinearLayoutManager layoutManager) {
        this.linearLayoutManager = layoutManager;
    }

    public EndlessRecyclerOnScrollListener(GridLayoutManager gridLayoutManager) {
        this.gridLayoutManager = gridLayoutManager;
    }


    public abstract void onLoadMore();

    public abstract void onScrollChanged(int firstVisibleItem, int dx, int dy);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        //滑动过的距离
        scrolledDistance -= dy;

        //可显示的项数量
        visibleItemCount = recyclerView.getChildCount();


        if (linearLayoutManager != null) {
            totalItemCount = linearLayoutManager.getItemCount();
            firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
        } else if (gridLayoutManager != null) {
            totalItemCount = gridLayoutManager.getItemCount();
            firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
        }


        // loading starts true, so the first scroll that sees items records their count and arms
        // the trigger. If a load adds no items, loading stays true and onLoadMore does not fire
        // again.
        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }

        // Example: with 20 items, 8 visible and the first visible at 7, 20 - 8 = 12 <= 7 + 5, so
        // onLoadMore fires. No further load happens until the count goes past 20.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
            onLoadMore(); // 执行加载更多。
            loading = true; // 标记为正在加载。
        }
        //滚动变化
        onScrollChanged(firstVisibleItem, dx, dy);
    }


}
