/*
 * Stand-in for the CommonPullToRefresh library (com.chanven.lib.cptr, not served on Maven
 * Central): makes the footer that shows the load-more state under the list.
 */
package com.chanven.lib.cptr.loadmore;

import android.view.View;

/**
 * Factory of the load-more footer.
 */
public interface ILoadViewMoreFactory {

    /** Creates the footer's view holder. */
    ILoadMoreView madeLoadMoreView();

    /**
     * The footer: shows whether more pages can load, are loading, or whether the end is reached.
     */
    interface ILoadMoreView {

        /** Adds the footer through adder; onClickMore starts loading when the footer is clicked. */
        void init(FootViewAdder adder, View.OnClickListener onClickMore);

        /** Shows that a page is loading. */
        void showLoading();

        /** Shows that more pages can be loaded. */
        void showNormal();

        /** Shows that the last page was reached. */
        void showNomore();

        /** Shows or hides the footer. */
        void setFooterVisibility(boolean isVisible);
    }

    /**
     * Adds a footer view under the list.
     */
    interface FootViewAdder {

        /** Inflates layoutId, adds it as the list's footer and returns it. */
        View addFootView(int layoutId);
    }
}
