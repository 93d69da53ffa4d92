/*
 * Wraps LinearLayoutManager's child layout so that an IndexOutOfBoundsException is logged as a
 * warning instead of being thrown.
 */
package com.torritor.sellers.recyclerview;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The vertical list layout of the app. If a list's data changes while a layout pass runs (the
 * adapter was told late), the pass is skipped instead of crashing; the next pass lays out the
 * new data.
 */
public class MyContentLinearLayoutManager extends LinearLayoutManager {

    public MyContentLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * Orientation and reverse layout are passed straight to LinearLayoutManager.
     */
    public MyContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only IndexOutOfBoundsException is caught; any other exception thrown during layout still
        // propagates.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The exception is passed to Log.w, so its stack trace is logged along with the
            // message.
            Log.w("MyContentLinearLayout", "list changed during layout", e);
        }
    }
}
