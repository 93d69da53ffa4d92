/*
 * Stand-in for the StickyItemDecoration library (com.oubowu.stickyitemdecoration, not served on
 * Maven Central): the frame, laid over a list, that shows the header of the group at the top.
 */
package com.oubowu.stickyitemdecoration;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Frame holding the pinned group header; it is told which group is on top and how far to move.
 */
public class StickyHeadContainer extends FrameLayout {

    private DataCallback dataCallback;
    private View parentView;
    private View childView;
    private int offset;
    private int childOffset;
    private int position = -1;

    public StickyHeadContainer(Context context) {
        super(context);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets who fills the header for a group position. */
    public void setDataCallback(DataCallback callback) {
        dataCallback = callback;
    }

    /** Sets the view the container is pinned in. */
    public void setParentView(View parentView) {
        this.parentView = parentView;
    }

    /** Sets the view inside the header that scrollChild2 moves. */
    public void setChildView(View childView) {
        this.childView = childView;
    }

    /** Moves the whole header up by -offset pixels (offset zero puts it back). */
    public void scrollChild(int offset) {
        if (this.offset != offset) {
            this.offset = offset;
            setTranslationY(offset);
        }
    }

    /** Moves the child view (or, without one, the whole header) up by -offset pixels. */
    public void scrollChild2(int offset) {
        if (childView == null) {
            scrollChild(offset);
            return;
        }
        if (childOffset != offset) {
            childOffset = offset;
            childView.setTranslationY(offset);
        }
    }

    /** Puts the header and its child back in place and forgets the shown group. */
    public void reset() {
        offset = 0;
        childOffset = 0;
        setTranslationY(0);
        if (childView != null) {
            childView.setTranslationY(0);
        }
        position = -1;
    }

    /** Shows the group at adapter position: asks the callback to fill the header when it changes. */
    void onDataChange(int position) {
        if (this.position != position) {
            this.position = position;
            if (dataCallback != null) {
                dataCallback.onDataChange(position);
            }
        }
    }

    /**
     * Fills the pinned header for a group.
     */
    public interface DataCallback {

        /** Fills the header with the group whose header row is at adapter position. */
        void onDataChange(int position);
    }
}
