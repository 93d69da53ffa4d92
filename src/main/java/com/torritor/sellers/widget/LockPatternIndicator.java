package com.torritor.sellers.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * A small 3 x 3 preview of a gesture: the dots of the pattern drawn so far are filled, the
 * others are outlined. Shown above a {@link LockPatternView} while a new gesture is set.
 */
public class LockPatternIndicator extends View {

    private final boolean[] selected = new boolean[9];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LockPatternIndicator(Context context) {
        this(context, null);
    }

    public LockPatternIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fills the dots of the pattern. */
    public void setIndicator(List<LockPatternView.Cell> pattern) {
        java.util.Arrays.fill(selected, false);
        if (pattern != null) {
            for (LockPatternView.Cell cell : pattern) {
                selected[cell.getIndex()] = true;
            }
        }
        invalidate();
    }

    /** Empties all dots. */
    public void setDefaultIndicator() {
        setIndicator(null);
    }

    /** A small square (40 dp) unless the layout fixes the size; wrap_content must not take the whole screen. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight()) / 3f;
        paint.setStrokeWidth(size * 0.06f);
        for (int i = 0; i < 9; i++) {
            float cx = size * (i % 3) + size / 2f;
            float cy = size * (i / 3) + size / 2f;
            paint.setColor(selected[i] ? Color.parseColor("#2F80ED") : Color.parseColor("#C8C8C8"));
            paint.setStyle(selected[i] ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(cx, cy, size * 0.25f, paint);
        }
    }
}
