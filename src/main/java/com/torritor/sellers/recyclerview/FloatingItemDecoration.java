/*
 * Draws section headers and plain dividers for a vertical RecyclerView, with one header pinned at
 * the top while scrolling. A map from position to title decides each item's case: getItemOffsets
 * reserves titleHeight above a keyed item and dividerHeight above any other, and onDraw paints a
 * header band with text, or the divider, into that gap. onDrawOver draws a copy of the nearest
 * title at or before the first visible item at the top of the list and slides it up as the next
 * section arrives. titleHeight starts at zero, so headers get no space until setmTitleHeight is
 * called, and setKeys supplies the titles.
 */
package com.torritor.sellers.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class FloatingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Theme attribute read by the no-argument constructor to get the platform list divider.
     */
    private static final int[] ATTRS = {android.R.attr.listDivider};
    private Drawable divider;
    private Paint textPaint;
    private Paint bgPaint;
    private int titleHeight;
    private int dividerWidth;
    private int dividerHeight;
    private float textHeight;
    private float textDescent;
    /**
     * Raw map keyed by Integer positions, and int lookups autobox to match them; callers fill it
     * only through setKeys.
     */
    private Map titles = new HashMap();
    private boolean showFloatingHeader = true;
    private Context context;

    public FloatingItemDecoration(Context context, @DrawableRes int sid) {
        divider = ContextCompat.getDrawable(context, sid);
        dividerHeight = divider.getIntrinsicHeight();
        dividerWidth = divider.getIntrinsicWidth();
        initPaints(context);
    }

    /**
     * Width and height are in dp and are converted to pixels with the display density, then
     * truncated by the cast; for example 1.5 dp at density 2.0 gives 3 px.
     */
    public FloatingItemDecoration(Context context, @ColorInt int color, @Dimension float width, @Dimension float height) {
        divider = new ColorDrawable(color);
        dividerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, context.getResources().getDisplayMetrics());
        dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, context.getResources().getDisplayMetrics());
        initPaints(context);
    }

    public FloatingItemDecoration(Context context) {
        // Reads the current theme's listDivider; the TypedArray is recycled right after the read,
        // as TypedArray requires.
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
        dividerHeight = divider.getIntrinsicHeight();
        dividerWidth = divider.getIntrinsicWidth();
        initPaints(context);
    }

    // 从指定位置向前查找最近的悬浮标题
    private String findFloatingTitle(int lastVisibleItemPosition) {
        // Walks backward one position at a time until a key matches. For example, with keys {0, 5}
        // and a start of 7, it checks 7 and 6, then returns the title at 5. It returns null only
        // when no key exists from the start down to 0.
        while (true) {
            if (lastVisibleItemPosition < 0) {
                break;
            }
            if (titles.containsKey(lastVisibleItemPosition)) {
                return (String) titles.get(lastVisibleItemPosition);
            } else {
                lastVisibleItemPosition--;
            }
        }
        return null;
    }

    private void initPaints(Context context) {
        this.context = context;
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        // Text size is 16 sp, so it follows the user's font scale.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16
                , context.getResources().getDisplayMetrics()));
        textPaint.setColor(Color.parseColor("#818186"));
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // textHeight spans the whole font box from top to bottom, and textDescent is how far that
        // box reaches below the baseline; both are used to centre text in a header.
        textHeight = fontMetrics.bottom - fontMetrics.top;
        textDescent = fontMetrics.bottom;
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(Color.parseColor("#F8F8F8"));
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // This check uses the layout position, while getItemOffsets uses the adapter position,
            // and the two can differ while adapter changes are pending.
            if (!titles.containsKey(params.getViewLayoutPosition())) {
                // Paints in the gap getItemOffsets reserved above the child, just outside its top
                // margin.
                final int top = child.getTop() - params.topMargin - dividerHeight;
                final int bottom = top + dividerHeight;
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            } else {
                final int top = child.getTop() - params.topMargin - titleHeight;
                final int bottom = top + titleHeight;
                canvas.drawRect(left, top, right, bottom, bgPaint);
                // The text x is a fixed 15 dp from the canvas edge and does not add the left
                // padding.
                float x = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
                // Centres the font box in the band. For example, with titleHeight 60, textHeight
                // 40 and bottom 160, the box bottom sits at 150 and the baseline at 150 minus the
                // descent.
                float y = bottom - (titleHeight - textHeight) / 2 - textDescent;
                canvas.drawText((String) titles.get(params.getViewLayoutPosition()), x, y, textPaint);
            }

        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // An unknown position gives NO_POSITION (-1), which matches no key, so that item gets the
        // divider gap.
        int position = parent.getChildViewHolder(view).getAdapterPosition();
        if (titles.containsKey(position)) {
            outRect.set(0, titleHeight, 0, 0);
        } else {
            outRect.set(0, dividerHeight, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawVertical(c, parent);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        if (!showFloatingHeader) {
            return;
        }
        // The cast requires the list's layout manager to be a MyContentLinearLayoutManager, or it
        // throws ClassCastException.
        MyContentLinearLayoutManager layoutManager = (MyContentLinearLayoutManager) parent.getLayoutManager();
        int firstVisiPos = layoutManager.findFirstVisibleItemPosition();
        if (firstVisiPos == RecyclerView.NO_POSITION) {
            return;
        }
        String title = findFloatingTitle(firstVisiPos);
        if (TextUtils.isEmpty(title)) {
            return;
        }
        boolean flag = false;
        // A different nearest title from the next position means that position starts a new
        // section, so the first visible item is the last item of the pinned section.
        if (findFloatingTitle(firstVisiPos + 1) != null && !title.equals(findFloatingTitle(firstVisiPos + 1))) {
            View child = parent.findViewHolderForAdapterPosition(firstVisiPos).itemView;
            // When that item's bottom rises above the header height, the header shifts up by the
            // overlap. For example, a bottom of 30 with titleHeight 60 translates by -30, so the
            // next header appears to push it out.
            if (child.getTop() + child.getMeasuredHeight() < titleHeight) {
                // This save is made only on the translated path, and the flag lets restore pair
                // with it.
                c.save();
                flag = true;
                c.translate(0, child.getTop() + child.getMeasuredHeight() - titleHeight);
            }
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // The pinned band sits at the top padding, drawn over the items because this runs after
        // they are drawn.
        int top = parent.getPaddingTop();
        int bottom = top + titleHeight;
        c.drawRect(left, top, right, bottom, bgPaint);
        float x = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
        float y = bottom - (titleHeight - textHeight) / 2 - textDescent;
        c.drawText(title, x, y, textPaint);
        if (flag) {
            c.restore();
        }
    }

    /**
     * The colour is shared by the inline headers and the pinned header.
     */
    public void setBackgroundColor(int color) {
        bgPaint.setColor(color);
    }

    /**
     * 设置悬浮位置的key[<p>key对应的是悬浮位置</p>，<p>value对应的悬浮内容</p>]
     *
     * @param titles 类型见{@link HashMap}
     */
    public void setKeys(Map<Integer, String> titles) {
        // Keys are the positions that get a header. Clearing first drops old keys, and putAll
        // copies the entries, so later edits to the caller's map do not reach here.
        this.titles.clear();
        this.titles.putAll(titles);
    }

    public void setShowFloatingHeaderOnScrolling(boolean showFloatingHeader) {
        this.showFloatingHeader = showFloatingHeader;
    }

    /**
     * Height is in pixels and is used as-is for both the item offset and the band height.
     */
    public void setmTitleHeight(int height) {
        this.titleHeight = height;
    }

}
