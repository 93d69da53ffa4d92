/*
 * Lays out its children side by side and uses the view's own horizontal scroll offset as the menu
 * state: 0 is closed and menuWidth is fully open. Measuring gives the content the full width and
 * each menu child the content's height, and sums their widths into menuWidth, which bounds
 * dragging and animation. Touch handling intercepts a mostly horizontal move past the touch slop,
 * drags the offset, and on release animates to open or closed. A static field tracks the one open
 * row, so a new touch elsewhere closes it.
 */
package com.torritor.sellers.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * A list row that slides left under the finger to reveal menu buttons (e.g. "Delete").
 * <p>
 * The first child is the row's content and fills the width; the other children are the menu
 * buttons, laid out to the right of the content, off screen until the row is swiped. A swipe
 * over half the menu width (or a fast fling) opens the menu, otherwise the row slides back.
 * Only one row is open at a time: touching another row closes the open one.
 */
public class SwipeMenuLayout extends ViewGroup {

    /** The row whose menu is open, if any. */
    private static SwipeMenuLayout openRow;

    /**
     * Minimum horizontal travel, in pixels, before a move counts as a swipe rather than a tap.
     */
    private final int touchSlop;
    private final int minFlingVelocity;
    private boolean swipeEnable = true;
    /**
     * Sum of the measured widths of the visible menu children, recomputed on every measure; 0
     * turns swiping off.
     */
    private int menuWidth;
    private float downX;
    private float downY;
    private float lastX;
    private long downTime;
    private boolean dragging;
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        minFlingVelocity = config.getScaledMinimumFlingVelocity();
        // Clickable, so the row takes the down event and receives the rest of the gesture even
        // when its content does not consume it.
        setClickable(true);
    }

    /** Allows or forbids swiping the row open; forbidding it also closes an open menu. */
    public void setSwipeEnable(boolean enable) {
        swipeEnable = enable;
        if (!enable) {
            quickClose();
        }
    }

    /** Returns whether the row can be swiped open. */
    public boolean isSwipeEnable() {
        return swipeEnable;
    }

    /** Returns whether the menu is (partly) open. */
    public boolean isMenuOpen() {
        // Any positive offset counts, so a row stopped mid-drag or mid-animation reports open.
        return getScrollX() > 0;
    }

    /** Closes the menu at once, without animation. */
    public void quickClose() {
        cancelAnimation();
        // The animation is cancelled first so that it cannot scroll the row open again afterwards.
        scrollTo(0, 0);
        if (openRow == this) {
            openRow = null;
        }
    }

    /** Slides the menu closed. */
    public void smoothClose() {
        animateTo(0);
        if (openRow == this) {
            openRow = null;
        }
    }

    /** Slides the menu open. */
    public void smoothExpand() {
        if (openRow != null && openRow != this) {
            openRow.smoothClose();
        }
        // Registered before animating, so a down on another row during the animation closes this
        // one.
        openRow = this;
        animateTo(menuWidth);
    }

    /** Same as {@link #smoothClose()}. */
    public void closeMenu() {
        smoothClose();
    }

    /** Same as {@link #smoothClose()}. */
    public void close() {
        smoothClose();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        View content = count > 0 ? getChildAt(0) : null;
        if (content != null && content.getVisibility() != GONE) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            height = content.getMeasuredHeight();
            // With an unspecified width, such as inside a horizontal scroller, the row takes the
            // content's own width.
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = content.getMeasuredWidth();
            }
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        menuWidth = 0;
        // Menu children are forced to the row's height, so the buttons fill it from top to bottom.
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            // A fixed positive width in the layout params is kept; match_parent and wrap_content
            // both let the child choose its own width.
            int childWidthSpec = lp.width > 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidthSpec, menuHeightSpec);
            menuWidth += child.getMeasuredWidth();
        }
        if (content != null && content.getVisibility() != GONE) {
            // The content is measured again at exactly the row's width and height, so it fills the
            // visible area even if it first measured smaller.
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // A 1080 px content and two 200 px buttons are laid out at x 0, 1080 and 1280, so
            // scrolling by a menuWidth of 400 brings both buttons into view.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
        // Clamps the offset when the menu has become narrower, for example when a button was
        // hidden while the row was open.
        if (getScrollX() > menuWidth) {
            scrollTo(menuWidth, 0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The open row is closed on the down of any other row, before that row handles the event.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && openRow != null && openRow != this) {
            openRow.smoothClose();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable || menuWidth == 0) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getRawX();
                downY = ev.getRawY();
                downTime = ev.getEventTime();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getRawX() - downX);
                // Intercepts only a move that is more horizontal than vertical, so vertical list
                // scrolling still reaches the parent; once it intercepts, the rest of the gesture
                // goes to onTouchEvent.
                if (dx > touchSlop && dx > Math.abs(ev.getRawY() - downY)) {
                    dragging = true;
                    disallowParentIntercept();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row closes the menu instead of clicking it.
                if (!dragging && isMenuOpen() && ev.getX() < getWidth() - getScrollX()) {
                    smoothClose();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable || menuWidth == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getRawX();
                downY = ev.getRawY();
                downTime = ev.getEventTime();
                break;
            case MotionEvent.ACTION_MOVE:
                // dx is positive when the finger moves left since the last move, which scrolls the
                // row further open.
                float dx = lastX - ev.getRawX();
                if (!dragging && Math.abs(ev.getRawX() - downX) > touchSlop) {
                    dragging = true;
                    disallowParentIntercept();
                }
                if (dragging) {
                    cancelAnimation();
                    // Clamped to the range 0 to menuWidth: with a menuWidth of 400, a scroll of
                    // 390 and a dx of 30 give 400, not 420.
                    int target = (int) Math.max(0, Math.min(menuWidth, getScrollX() + dx));
                    scrollTo(target, 0);
                }
                lastX = ev.getRawX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // At least 1 ms, which avoids dividing by zero.
                    long time = Math.max(1, ev.getEventTime() - downTime);
                    float velocity = (downX - ev.getRawX()) * 1000f / time;
                    // Velocity is in pixels per second over the whole gesture. Only a flick faster
                    // than four times the system minimum decides by direction; otherwise position
                    // decides, and more than half the menu opens it. With a menuWidth of 400, an
                    // offset of 201 opens and 200 closes.
                    if (velocity > minFlingVelocity * 4) {
                        smoothExpand();
                    } else if (-velocity > minFlingVelocity * 4) {
                        smoothClose();
                    } else if (getScrollX() > menuWidth / 2) {
                        smoothExpand();
                    } else {
                        smoothClose();
                    }
                    dragging = false;
                    // Consuming the up ends the drag without clicking the row.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the static reference, so a detached row is neither kept nor closed later.
        if (openRow == this) {
            openRow = null;
        }
        cancelAnimation();
        super.onDetachedFromWindow();
    }

    private void disallowParentIntercept() {
        ViewParent parent = getParent();
        if (parent != null) {
            // Stops a list parent from taking over the gesture as a scroll while the row is
            // dragged.
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    private void animateTo(int scrollX) {
        cancelAnimation();
        if (getScrollX() == scrollX) {
            return;
        }
        animator = ValueAnimator.ofInt(getScrollX(), scrollX);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
