/*
 * Draws a two-state switch whose knob position is a float from 0 to 1, shared by the tap handler,
 * the setters and onDraw. A tap either toggles at once (no listener, or a disabled switch that
 * ignores it) or only reports to the listener, which must call toggleSwitch or setOpened itself to
 * change anything. toggleSwitch flips the logical state immediately and animates position over 200
 * ms, redrawing each frame, while setOpened jumps with no animation. onDraw blends the track
 * colour and places the knob from position alone, so drawing always follows the animation rather
 * than the state.
 */
package com.torritor.sellers.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch: a rounded track (in the open colour when on, grey when off) with a white
 * knob. A tap asks the {@link OnStateChangedListener} to switch on or off; the listener then
 * moves the switch with {@link #toggleSwitch(boolean)} (so it can refuse). Without a listener a
 * tap switches it at once.
 */
public class SwitchView extends View {

    /**
     * Track colour at position 0; blend moves from it towards openColor as the knob slides right.
     */
    private static final int CLOSED_COLOR = Color.parseColor("#D6D6D6");

    /**
     * Reused by every onDraw so drawing allocates nothing; its colour and style are set again
     * before each shape.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused track bounds, refilled on each draw.
     */
    private final RectF rect = new RectF();
    /**
     * Logical state; it changes when a slide starts, so mid-slide it can differ from what position
     * shows.
     */
    private boolean opened;
    /**
     * Read only by the tap handler: a disabled switch still moves through setOpened and
     * toggleSwitch.
     */
    private boolean enable = true;
    private int openColor = Color.parseColor("#4CD864");
    /** Knob position from 0 (off, left) to 1 (on, right). */
    private float position;
    /**
     * The slide in progress, if any; it is cancelled before a new slide or a jump so that two
     * animators never write position at once.
     */
    private ValueAnimator animator;
    private OnStateChangedListener listener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A disabled switch swallows the tap: it neither moves nor reports it.
                if (!enable) {
                    return;
                }
                if (listener == null) {
                    toggleSwitch(!opened);
                } else if (opened) {
                    listener.toggleToOff(SwitchView.this);
                } else {
                    listener.toggleToOn(SwitchView.this);
                }
            }
        });
    }

    /**
     * Told when the user taps the switch. Override the pair of methods the screen uses (the first
     * of each pair is "switch on", the second "switch off"); each does nothing by default.
     */
    public abstract static class OnStateChangedListener {

        /** The user wants the switch on. */
        public void toggleToOn(View view) {
            // Calls every "on" hook in turn, so a subclass is told whichever one it overrides;
            // overriding several runs each of them once.
            onOpen(view);
            onOpened(view);
            onChecked(view);
            onToggleOn(view);
            onStateOpened(view);
            toggleToOn();
        }

        /** The user wants the switch off. */
        public void toggleToOff(View view) {
            // Same chain for "off", ending with the no-argument hook.
            onClose(view);
            onClosed(view);
            onUnchecked(view);
            onToggleOff(view);
            onStateClosed(view);
            toggleToOff();
        }

        public void toggleToOn() {
        }

        public void toggleToOff() {
        }

        public void onOpen(View view) {
        }

        public void onClose(View view) {
        }

        public void onOpened(View view) {
        }

        public void onClosed(View view) {
        }

        public void onChecked(View view) {
        }

        public void onUnchecked(View view) {
        }

        public void onToggleOn(View view) {
        }

        public void onToggleOff(View view) {
        }

        public void onStateOpened(View view) {
        }

        public void onStateClosed(View view) {
        }
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    /** Returns whether the switch is on. */
    public boolean isOpened() {
        return opened;
    }

    /** Same as {@link #isOpened()}. */
    public boolean isOn() {
        return opened;
    }

    /** Switches on or off at once, without telling the listener. */
    public void setOpened(boolean opened) {
        // Cancelling first keeps a running slide from overwriting the position set below.
        cancelAnimation();
        this.opened = opened;
        position = opened ? 1f : 0f;
        invalidate();
    }

    /** Same as {@link #setOpened(boolean)}. */
    public void setOn(boolean on) {
        setOpened(on);
    }

    /** Same as {@link #setOpened(boolean)}. */
    public void setChecked(boolean checked) {
        setOpened(checked);
    }

    /** Slides the switch on or off. */
    public void toggleSwitch(boolean open) {
        // opened flips before the slide, so isOpened reports the target while the knob is still
        // moving.
        opened = open;
        cancelAnimation();
        // Starts from the current position, not an end: reversing at 0.4 slides 0.4 to 0, still
        // over the full 200 ms.
        animator = ValueAnimator.ofFloat(position, open ? 1f : 0f);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                position = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /** Colour of the track when the switch is on. */
    public void setOpenColor(int color) {
        openColor = color;
        invalidate();
    }

    /** Allows or forbids tapping the switch (a forbidden switch is drawn faded). */
    public void setEnable(boolean enable) {
        this.enable = enable;
        // Only transparency changes; the view stays clickable and the tap handler does the
        // refusing.
        setAlpha(enable ? 1f : 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default size is 50 by 30 dp; at density 2 that is 100 by 60 px, which resolveSize keeps
        // unless the parent's spec is exact or a smaller limit.
        float density = getResources().getDisplayMetrics().density;
        int width = resolveSize((int) (50 * density), widthMeasureSpec);
        int height = resolveSize((int) (30 * density), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws only inside the padding; all shapes below are placed relative to this content box.
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // Half the height gives the track semicircular ends.
        float radius = h / 2f;
        paint.setStyle(Paint.Style.FILL);
        // The colour follows position, so the track fades during a slide; at 0.5 each channel lies
        // halfway between grey and the open colour.
        paint.setColor(blend(CLOSED_COLOR, openColor, position));
        rect.set(left, top, left + w, top + h);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Knob inset is 8% of the height: with h = 60, inset = 4.8 and knobRadius = 25.2.
        float inset = h * 0.08f;
        float knobRadius = radius - inset;
        // Knob centre runs from left + radius to left + w - radius; with w = 100, h = 60 and
        // position 0.5, cx = left + 30 + 40 * 0.5 = left + 50.
        float cx = left + radius + (w - 2 * radius) * position;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, top + radius, knobRadius, paint);
    }

    /**
     * Linear blend per channel with f from 0 (from) to 1 (to); the cast truncates and Color.rgb
     * makes the result opaque, dropping any alpha.
     */
    private static int blend(int from, int to, float f) {
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * f);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * f);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f);
        return Color.rgb(r, g, b);
    }

    /**
     * Clears the reference as well, so a cancelled animator is never touched again.
     */
    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
