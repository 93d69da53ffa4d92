package com.torritor.sellers.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A page view that shows a strip of the next and previous pages at its sides (cards of a
 * carousel), with a gap between the pages.
 */
public class MarginViewPager extends ViewPager {

    public MarginViewPager(Context context) {
        this(context, null);
    }

    public MarginViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        int gap = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPageMargin(gap);
        setClipToPadding(false);
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(gap * 2, getPaddingTop(), gap * 2, getPaddingBottom());
        }
        setOffscreenPageLimit(2);
    }
}
