/*
 * Stand-in for the CommonPullToRefresh library (com.chanven.lib.cptr, not served on Maven
 * Central): what a pull-to-refresh layout asks of its owner.
 */
package com.chanven.lib.cptr;

import android.view.View;

/**
 * Decides whether a pull may start a refresh, and runs the refresh.
 */
public interface PtrHandler {

    /** Returns whether a downward pull on content may start a refresh now. */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    /** Called when a refresh starts; the owner calls frame.refreshComplete() when it is done. */
    void onRefreshBegin(PtrFrameLayout frame);
}
