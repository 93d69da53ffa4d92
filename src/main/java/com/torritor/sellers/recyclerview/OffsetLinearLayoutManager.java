/*
 * Reports the list's vertical scroll offset in pixels from remembered row heights.
 * onLayoutCompleted records each attached child's height by adapter position.
 * computeVerticalScrollOffset adds up the recorded heights above the first visible row, plus how
 * far that row's top sits above the list.
 */
package com.torritor.sellers.recyclerview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * A vertical list layout that reports the exact scroll offset in pixels even when the rows have
 * different heights (it remembers the height of every row it has laid out), so a screen can
 * tie a header or a button to how far the list is scrolled.
 */
public class OffsetLinearLayoutManager extends LinearLayoutManager {

    private final Map<Integer, Integer> heights = new HashMap<>();

    public OffsetLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null) {
                heights.put(getPosition(child), child.getHeight());
            }
        }
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        int first = findFirstVisibleItemPosition();
        View firstView = findViewByPosition(first);
        if (first < 0 || firstView == null) {
            return 0;
        }
        // getY is negative once the row's top has scrolled past, so negating it adds the hidden
        // part. For example, first visible row 3 at y = -40, with rows 0 to 2 recorded as 100, 120
        // and 100, gives 40 + 320 = 360; a row never laid out adds 0.
        int offset = -(int) firstView.getY();
        for (int i = 0; i < first; i++) {
            Integer height = heights.get(i);
            offset += height == null ? 0 : height;
        }
        return offset;
    }
}
