/*
 * Stand-in for the StickyItemDecoration library (com.oubowu.stickyitemdecoration, not served on
 * Maven Central): keeps the header of the group at the top of a list pinned in a
 * StickyHeadContainer while the list scrolls.
 */
package com.oubowu.stickyitemdecoration;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds, while the list draws, which group header belongs on top and how far the next one pushes
 * it, and tells the container and the listeners.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeadContainer container;
    private final List<Integer> stickyViewTypes;
    private OnStickyChangeListener listener;
    private OnStickyChangeListener listener2;

    /** stickyViewTypes are the adapter view types of the group header rows. */
    public StickyItemDecoration(StickyHeadContainer container, List<Integer> stickyViewTypes) {
        this.container = container;
        this.stickyViewTypes = new ArrayList<>(stickyViewTypes);
    }

    /** Sets the listener that moves the whole pinned header. */
    public void setOnStickyChangeListener(OnStickyChangeListener listener) {
        this.listener = listener;
    }

    /** Sets a second listener, told the same moves (used to move the header's child view). */
    public void setOnStickyChangeListener2(OnStickyChangeListener listener) {
        this.listener2 = listener;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        int header = -1;
        for (int p = Math.min(first, adapter.getItemCount() - 1); p >= 0; p--) {
            if (isSticky(adapter, p)) {
                header = p;
                break;
            }
        }
        if (header < 0) {
            notifyInvisible();
            return;
        }
        container.onDataChange(header);
        int offset = 0;
        int height = container.getHeight();
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int p = parent.getChildAdapterPosition(child);
            if (p != RecyclerView.NO_POSITION && p > header && isSticky(adapter, p)) {
                if (child.getTop() < height) {
                    offset = child.getTop() - height;
                }
                break;
            }
        }
        if (listener != null) {
            listener.onScrollable(offset);
        }
        if (listener2 != null) {
            listener2.onScrollable(offset);
        }
    }

    private boolean isSticky(RecyclerView.Adapter adapter, int position) {
        return stickyViewTypes.contains(adapter.getItemViewType(position));
    }

    private void notifyInvisible() {
        if (listener != null) {
            listener.onInVisible();
        }
        if (listener2 != null) {
            listener2.onInVisible();
        }
    }
}
