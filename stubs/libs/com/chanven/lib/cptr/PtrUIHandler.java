/*
 * Stand-in for the CommonPullToRefresh library (com.chanven.lib.cptr, not served on Maven
 * Central): a view (usually the header) that follows the states of a pull-to-refresh layout.
 */
package com.chanven.lib.cptr;

/**
 * Receives the refresh states of a PtrFrameLayout, to show them.
 */
public interface PtrUIHandler {

    /** The content is back at its place and no refresh runs. */
    void onUIReset(PtrFrameLayout frame);

    /** A pull (or an automatic refresh) is starting from the reset state. */
    void onUIRefreshPrepare(PtrFrameLayout frame);

    /** The refresh has begun. */
    void onUIRefreshBegin(PtrFrameLayout frame);

    /** The refresh has finished; the content is going back. */
    void onUIRefreshComplete(PtrFrameLayout frame);

    /**
     * The content moved: offset is how far it is pulled down, headerHeight the distance that
     * starts a refresh when the pull is released.
     */
    void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, int offset, int headerHeight);
}
