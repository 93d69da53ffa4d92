/*
 * Stand-in for the CommonPullToRefresh library (com.chanven.lib.cptr, not served on Maven
 * Central): the usual refresh handler, which allows a pull while the content is at its top.
 */
package com.chanven.lib.cptr;

import android.view.View;

/**
 * Refresh handler that lets a pull start a refresh only when the content cannot scroll up.
 */
public abstract class PtrDefaultHandler implements PtrHandler {

    /** Returns true when content is scrolled to its top (or is missing). */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return content == null || !content.canScrollVertically(-1);
    }
}
