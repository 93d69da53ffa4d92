/*
 * Stand-in for the CommonPullToRefresh library (com.chanven.lib.cptr, not served on Maven
 * Central): told when the list reached its end and the next page should load.
 */
package com.chanven.lib.cptr.loadmore;

/**
 * Loads the next page when the list is scrolled to its end.
 */
public interface OnLoadMoreListener {

    /** Starts loading the next page; the layout waits for loadMoreComplete(hasMore). */
    void loadMore();
}
