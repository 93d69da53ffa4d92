/*
 * Lets a RecyclerView's rows be dragged to new places and reports every step, and the end of each
 * drag, to an ItemMoveListener. Long-press dragging and swiping are both turned off, so a drag
 * starts only when the owning ItemTouchHelper's startDrag is called. A dragMode of "all" allows
 * movement in four directions, and any other value allows only up and down. Unless skipHighlight
 * is set, the held row is tinted and turned back to white on release, and this requires the holder
 * to be a ProductionProcessHolder.
 */
package com.torritor.sellers.recyclerview.callback;

import android.graphics.Color;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.recyclerview.viewholder.pattern.ProductionProcessHolder;

public class MyItemTouchHelperCallback extends ItemTouchHelper.Callback {
    /**
     * Receives each move and the end of each drag. onMove and clearView call it directly, so it
     * must not be null.
     */
    private ItemMoveListener listener;
    private boolean skipHighlight;
    /**
     * Only the exact value "all" changes behaviour; null or any other value gives vertical
     * dragging.
     */
    private String dragMode;

    public MyItemTouchHelperCallback(ItemMoveListener listener) {
        // This constructor leaves skipHighlight false and dragMode null, so rows are highlighted
        // and can be dragged only up and down.
        this.listener = listener;
    }

    public MyItemTouchHelperCallback(ItemMoveListener listener, boolean skipHighlight, String dragMode) {
        this.listener = listener;
        this.skipHighlight = skipHighlight;
        this.dragMode = dragMode;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //拖拽标识，滑动标识
        int dragFlags;
        // For example, dragMode "all" yields UP|DOWN|LEFT|RIGHT, so rows in a grid can move
        // sideways, while null yields UP|DOWN.
        if ("all".equals(dragMode)) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        // RIGHT is declared as a swipe direction, but isItemViewSwipeEnabled is false, so no swipe
        // starts from touch, and onSwiped does nothing.
        int swipeFlags = ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // The source and target adapter positions are passed as the from and to indexes. Returning
        // true tells ItemTouchHelper that the item moved, so the listener has to move the data to
        // match.
        listener.onItemMoved( source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Only the drag state tints the row, and only when skipHighlight is false. Any holder that
        // is not a ProductionProcessHolder fails the cast with a ClassCastException.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            if(!skipHighlight){
                ((ProductionProcessHolder) viewHolder).itemView.setBackgroundColor(Color.parseColor("#33000000"));
            }
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if(!skipHighlight){
            ((ProductionProcessHolder) viewHolder).itemView.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // onDragFinished runs on every clearView, after the background has been reset, which
        // happens once per finished or cancelled drag.
        listener.onDragFinished();
    }

    public interface ItemMoveListener {
        void onItemMoved(int srcIndex, int dstIndex);
        void onDragFinished();
    }
}
