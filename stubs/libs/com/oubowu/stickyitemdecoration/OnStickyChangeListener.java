/*
 * Stand-in for the StickyItemDecoration library (com.oubowu.stickyitemdecoration, not served on
 * Maven Central): told how the pinned group header must move.
 */
package com.oubowu.stickyitemdecoration;

/**
 * Follows the pinned header of a list.
 */
public interface OnStickyChangeListener {

    /**
     * The pinned header must move by offset pixels (zero or negative: the next group's header is
     * pushing it up).
     */
    void onScrollable(int offset);

    /** No group header is above the first visible row: the pinned header must hide. */
    void onInVisible();
}
