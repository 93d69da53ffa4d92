/*
 * Draws grid lines around the visible RecyclerView items as an item decoration. onDraw runs
 * drawHorizontal and then drawVertical. Each child gets a line under it and one at its right edge,
 * and children passing fixed index tests also get a top or left line. Lines use the divider
 * drawable and, when a colour was given, are also filled with dividerPaint over the same bounds.
 */
package com.torritor.sellers.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridDivider extends RecyclerView.ItemDecoration
{

    /**
     * Line thickness in pixels. It stays 1 unless a three-argument constructor sets it.
     */
    private int dividerSize = 1;

    private Drawable divider;

    /**
     * Attribute list used by the base constructor to read the theme's listDivider drawable.
     */
    public final int[] ATRRS = new int[]{android.R.attr.listDivider};

    private Paint dividerPaint;

    public GridDivider(Context context)
    {
        // The base constructor loads the theme divider. The other constructors call it first and
        // then override the size, paint or drawable.
        final TypedArray ta = context.obtainStyledAttributes(ATRRS);
        this.divider = ta.getDrawable(0);
        ta.recycle();
    }


    public void drawHorizontal(Canvas c, RecyclerView parent)
    {
        int childNumbers = parent.getChildCount();
        View child2;
        for (int i = 0; i < childNumbers; i++)
        {
            child2 = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child2
                    .getLayoutParams();
            // The line starts one line-width before the left margin and ends at the right margin.
            final int left = child2.getLeft() - params.leftMargin - dividerSize;
            final int right = child2.getRight() + params.rightMargin;
            int top;
            int bottom;
            // Integer division makes this true only for visible indexes 0, 1 and 2. Those children
            // also get a line along their top, then all children get the bottom line.
            if (i / 3 == 0)
            {
                top = child2.getTop();
                bottom = top + dividerSize;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
                if (dividerPaint != null)
                {
                    c.drawRect(left, top, right, bottom, dividerPaint);
                }
                top = child2.getBottom() + params.bottomMargin;
                bottom = top + dividerSize;
            } else
            {
                top = child2.getBottom() + params.bottomMargin;
                bottom = top + dividerSize;
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
            if (dividerPaint != null)
            {
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent)
    {
        final int childCount = parent.getChildCount();
        View child;
        for (int i = 0; i < childCount; i++)
        {
            child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            int left;
            int right;
            // True for visible indexes 0, 6, 12 and so on. Those children also get a line at their
            // left edge before the right-edge line.
            if (i % 6 == 0)
            {
                left = child.getLeft();
                right = left + dividerSize;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
                if (dividerPaint != null)
                {
                    c.drawRect(left, top, right, bottom, dividerPaint);
                }
                //如果是第一个，就先画左边的
                left = child.getRight() + params.rightMargin - dividerSize;
                right = left + dividerSize;
            } else
            {
                // The right-edge line lies inside the margin, ending exactly at right +
                // rightMargin.
                left = child.getRight() + params.rightMargin - dividerSize;
                right = left + dividerSize;
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
            if (dividerPaint != null)
            {
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }

    public GridDivider(Context context, int dividerSize, int dividerColor)
    {
        this(context);

        this.dividerSize = dividerSize;
        // The paint fills the same rectangle after the drawable, so this colour lies on top of it.
        dividerPaint = new Paint();
        dividerPaint.setColor(dividerColor);
    }

    public GridDivider(Context context, int dividerSize, Drawable drawable)
    {
        this(context);

        this.dividerSize = dividerSize;
        // Replaces the theme drawable. dividerPaint stays null, so only this drawable is drawn.
        this.divider = drawable;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state)
    {
        // Item decoration onDraw paints before the children, so items overlapping the lines cover
        // them.
        super.onDraw(c, parent, state);
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }
}
