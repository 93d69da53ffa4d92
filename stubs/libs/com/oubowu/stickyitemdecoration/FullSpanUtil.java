/*
 * Stand-in for the StickyItemDecoration library (com.oubowu.stickyitemdecoration, not served on
 * Maven Central): makes group header rows span every column of a grid list.
 */
package com.oubowu.stickyitemdecoration;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Gives rows of the pinned view type the full width of grid and staggered-grid lists.
 */
public final class FullSpanUtil {

    private FullSpanUtil() {
    }

    /** In a GridLayoutManager, rows of pinnedHeaderType take all spans. */
    public static void onAttachedToRecyclerView(RecyclerView recyclerView,
            final RecyclerView.Adapter adapter, final int pinnedHeaderType) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (adapter.getItemViewType(position) == pinnedHeaderType) {
                        return grid.getSpanCount();
                    }
                    return old != null ? old.getSpanSize(position) : 1;
                }
            });
        }
    }

    /** In a StaggeredGridLayoutManager, a holder of pinnedHeaderType takes the full span. */
    public static void onViewAttachedToWindow(RecyclerView.ViewHolder holder,
            RecyclerView.Adapter adapter, int pinnedHeaderType) {
        int position = holder.getLayoutPosition();
        if (position < 0 || position >= adapter.getItemCount()
                || adapter.getItemViewType(position) != pinnedHeaderType) {
            return;
        }
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }
}
