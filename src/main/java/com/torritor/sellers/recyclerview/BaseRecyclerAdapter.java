/*
 * Keeps an item list for a RecyclerView adapter, reports its size, and passes each row bind
 * through a chain of overridable hooks to the subclass. Every read goes through getItems, which
 * prefers mDataList over dataList, so when a subclass fills mDataList, whatever setDataList stored
 * is never shown.
 */
package com.torritor.sellers.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters that show one row per item of a list.
 * <p>
 * Subclasses create their row holder in {@code onCreateViewHolder} and fill it in one of the
 * bind hooks: {@link #convert}, {@link #bindData}, {@link #bindItem} or {@link #bindViewHolder}
 * (each hook calls the next one unless it is overridden, so overriding any one of them is
 * enough).
 *
 * @param <T>  type of the items
 * @param <VH> type of the row holders
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * context and mContext receive the same constructor argument; reassigning one later does not
     * change the other.
     */
    protected Context context;
    /** Same context as {@link #context}. */
    protected Context mContext;
    /** The items; set by {@link #setDataList(List)} or directly by a subclass. */
    protected List<T> dataList;
    /** The items, for subclasses that keep their list here; used instead of dataList when set. */
    protected List<T> mDataList;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        this.mContext = context;
    }

    /** Shows the items (the list itself is kept, not copied) and redraws the rows. */
    public void setDataList(List<T> dataList) {
        // If mDataList is set, this list is stored but getItems never returns it.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /** The items shown; an empty list before any are set. */
    public List<T> getDataList() {
        List<T> items = getItems();
        // The empty list is new on each call and is not kept, so adding to it adds nothing to the
        // adapter.
        return items == null ? new ArrayList<T>() : items;
    }

    /** The items shown, or null before any are set. */
    public List<T> getItems() {
        return mDataList != null ? mDataList : dataList;
    }

    /** Removes the item at the position and animates its row away. */
    public void removeItem(int position) {
        List<T> items = getItems();
        // A missing list or an out-of-range position is ignored without error.
        if (items != null && position >= 0 && position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
            // The rows after the removed one shift up, so they are rebound too. Example: removing
            // position 1 from five items leaves four, and the range is (1, 3), covering positions
            // 1 to 3.
            notifyItemRangeChanged(position, items.size() - position);
        }
    }

    @Override
    public int getItemCount() {
        List<T> items = getItems();
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // getItems is not null here, because getItemCount reports 0 when it is null, so no
        // position is ever bound.
        convert(holder, getItems().get(position), position);
    }

    /** Fills the row holder with the item; by default hands on to {@link #bindData}. */
    protected void convert(VH holder, T item, int position) {
        bindData(holder, item, position);
    }

    /** Fills the row holder with the item; by default hands on to {@link #bindItem}. */
    protected void bindData(VH holder, T item, int position) {
        bindItem(holder, item, position);
    }

    /** Fills the row holder with the item; by default hands on to the four-argument bindViewHolder. */
    protected void bindItem(VH holder, T item, int position) {
        bindViewHolder(holder, item, position);
    }

    /** Fills the row holder with the item; does nothing unless overridden. */
    protected void bindViewHolder(VH holder, T item, int position) {
    }
}
