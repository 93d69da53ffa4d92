package com.torritor.sellers.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.PtrDefaultHandler;

/**
 * 刷新控件
 */
public class RefreshLayout extends PtrFrameLayout {

    private RefreshHeader header;

    private boolean refreshEnabled = false;//是否支持下拉刷新
    private RefreshListener refreshListener;
    private LoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled = false;

    public RefreshLayout(Context context) {
        super(context);
        initHeader();
    }

    public RefreshLayout(Context context, AttributeSet attr) {
        super(context, attr);
        initHeader();
    }

    public RefreshLayout(Context context, AttributeSet attr, int i) {
        super(context, attr, i);
        initHeader();
    }


    /**
     * Every constructor runs this, so the header, footer, handler and the disabled default states
     * are set for all three inflation paths.
     */
    private void initHeader() {
        header = new RefreshHeader(getContext());
        setHeaderView(header);
        // Registered with the header after setHeaderView. Keep this order if the header setup changes.
        addPtrUIHandler(header);
        setFooterView(new LoadMoreFooter());
        // Both refresh and load-more stay off until a caller enables them.
        setRefreshEnable(false);
        setLoadMoreEnable(false);
        // Installs the handler at once with a null listener. With refresh disabled,
        // checkCanDoRefresh returns false, so the null listener is never reached.
        setRefreshListener(null);
    }

    public void completeLoadMore() {
        if (loadMoreEnabled) {
            // Finishes load-more only when enabled and while a load-more is running.
            if (isLoadingMore()) {
                loadMoreComplete(true);
            }
        }
    }

    /** Same as {@link #completeLoadMore()}: ends the running page load. */
    public void finishLoadMore() {
        completeLoadMore();
    }

    /** Same as {@link #completeLoadMore()}: ends the running page load. */
    public void stopLoadMore() {
        completeLoadMore();
    }

    /** Puts the footer back in its "load more" state: further pages may follow. */
    public void resetLoadMore() {
        loadMoreComplete(true);
    }

    /** Ends the running pull-to-refresh (same as {@link #refreshComplete()}). */
    public void finishRefresh() {
        refreshComplete();
    }

    /** Same as {@link #setLoadMoreEnable(boolean)}: whether further pages may be loaded. */
    public void setHasMore(boolean hasMore) {
        setLoadMoreEnable(hasMore);
    }

    /** Same as {@link #setLoadMoreEnable(boolean)}. */
    public void setLoadingMore(boolean enable) {
        setLoadMoreEnable(enable);
    }

    /** Same as {@link #setLoadMoreEnable(boolean)}: shows or hides the load-more footer. */
    public void setLoadMoreShown(boolean shown) {
        setLoadMoreEnable(shown);
    }

    /** Same as {@link #setLoadMoreEnable(boolean)}. */
    public void setLoadMoreEnabled(boolean enable) {
        setLoadMoreEnable(enable);
    }

    /** Same as {@link #setLoadMoreEnable(boolean)}. */
    public void setLoadMoreState(boolean enable) {
        setLoadMoreEnable(enable);
    }

    /**
     * Ends the running refresh (as {@link #completeLoadMore()} ends the running page load): when
     * refresh is enabled and a refresh is running, the header is closed.
     */
    public void autoRefresh() {
        if (refreshEnabled) {
            if (isRefreshing()) {
                refreshComplete();
            }
        }
    }

    public void setLastUpdateTimeKey(String key) {
        if (header != null) {
            header.setLastUpdateTimeKey(key);
        }
    }

    public void setLastUpdateTimeRelateObject(Object object) {
        if (header != null) {
            header.setLastUpdateTimeRelateObject(object);
        }
    }

    @Override
    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnabled = enable;
        // The local flag is set before the parent call. Any exception from the parent is
        // swallowed, so the flag may disagree with the parent's state.
        try {
            super.setLoadMoreEnable(enable);
        } catch (Exception e) {
        }
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        // A null listener is ignored and keeps the previous one. It cannot be used to clear the
        // listener.
        if (loadMoreListener != null) {
            this.loadMoreListener = loadMoreListener;
            setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void loadMore() {

                    if (RefreshLayout.this.loadMoreListener != null) {
                        RefreshLayout.this.loadMoreListener.onLoadMore();
                    }
                }
            });
        }
    }

    public void setRefreshEnable(boolean enable) {
        refreshEnabled = enable;
    }


    public void setRefreshListener(final RefreshListener refreshListener) {
        this.refreshListener = refreshListener;

        setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Reads the field at refresh time. Enabling refresh while the listener is null
                // throws here.
                RefreshLayout.this.refreshListener.onRefresh(frame);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View headerView) {
                // The enabled flag gates pulls before the default content-position check runs.
                if (RefreshLayout.this.refreshEnabled) {
                    return super.checkCanDoRefresh(frame, content, headerView);
                }
                return false;
            }
        });
    }

    public interface RefreshListener {
        void onRefresh(PtrFrameLayout frame);
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }
}
