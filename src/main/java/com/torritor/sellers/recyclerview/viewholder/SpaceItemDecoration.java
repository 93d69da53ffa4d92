/*
 * Draws a divider drawable for each visible RecyclerView row without reserving any space for it.
 * The drawable is loaded once in the constructor and reused for every row on each draw pass.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oubowu.stickyitemdecoration.DividerHelper;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;

    public SpaceItemDecoration(Context context) {
        divider = context.getResources().getDrawable(R.drawable.divider_space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Zero offsets leave each item's size and spacing unchanged, so the divider takes no extra
        // room.
        outRect.set(0, 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // getChildCount covers only the attached children, so with 5 rows on screen out of 100,
        // the loop runs 5 times.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            DividerHelper.drawBottom(c, divider, child, params);
        }
    }
}
