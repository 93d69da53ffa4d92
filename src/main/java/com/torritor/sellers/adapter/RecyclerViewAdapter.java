/*
 * Adapts a list of sticky-head entries to RecyclerView. Each entry's item type becomes the view
 * type, that type selects the inflated layout, and binding passes only the entry's payload down a
 * chain of overridable hooks. All reads go through getData(), so a null list behaves as an empty
 * one.
 */
package com.torritor.sellers.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.recyclerview.viewholder.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the grouped lists with sticky section headers: each entry is a
 * {@link StickyHeadEntity} whose item type picks the row layout ({@link #getItemLayoutId}) and
 * whose data is handed to the bind hook. Subclasses fill a row in one of {@link #bindItem},
 * {@link #convert} or {@link #bindData} (each hands on to the next unless overridden).
 *
 * @param <T> type of the data of one entry
 * @param <E> type of the entries
 */
public abstract class RecyclerViewAdapter<T, E extends StickyHeadEntity<T>> extends RecyclerView.Adapter<RecyclerViewHolder> {

    /** The entries shown. */
    protected List<E> dataList;

    public RecyclerViewAdapter(List<E> dataList) {
        this.dataList = dataList;
    }

    /** The entries shown; an empty list when none are set. */
    public List<E> getData() {
        // The empty list is a new one on every call, so anything added to it is lost; entries must
        // be supplied through setData.
        return dataList == null ? new ArrayList<E>() : dataList;
    }

    /** Same as {@link #getData()}. */
    public List<E> getDataList() {
        return getData();
    }

    /** Same as {@link #getData()}. */
    public List<E> getItems() {
        return getData();
    }

    /** Shows other entries and redraws the rows. */
    public void setData(List<E> dataList) {
        this.dataList = dataList;
        // notifyDataSetChanged rebinds every visible row rather than animating individual changes.
        notifyDataSetChanged();
    }

    /** Layout of the rows of a view type; by default the one {@link #getLayoutId(int)} gives. */
    public int getItemLayoutId(int viewType) {
        return getLayoutId(viewType);
    }

    /** Layout of the rows of a view type. */
    public int getLayoutId(int viewType) {
        // A subclass must override this or getItemLayoutId, because onCreateViewHolder inflates
        // whatever id is returned and 0 is not a layout.
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, an entry whose getItemType() is 1 gets view type 1, which
        // getItemLayoutId(1) maps to its own layout, so headers and items can use different rows.
        return getData().get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, and the parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false);
        return new RecyclerViewHolder(parent.getContext(), view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // Only the entry's payload reaches the hooks, and the view type is recomputed from the
        // entry at this position.
        bindItem(holder, getItemViewType(position), position, getData().get(position).getData());
    }

    /** Fills a row with the data of its entry; by default hands on to {@link #convert}. */
    public void bindItem(RecyclerViewHolder holder, int viewType, int position, T data) {
        convert(holder, viewType, position, data);
    }

    /** Fills a row with the data of its entry; by default hands on to {@link #bindData}. */
    public void convert(RecyclerViewHolder holder, int viewType, int position, T data) {
        bindData(holder, viewType, position, data);
    }

    /** Fills a row with the data of its entry; does nothing unless overridden. */
    public void bindData(RecyclerViewHolder holder, int viewType, int position, T data) {
    }
}
