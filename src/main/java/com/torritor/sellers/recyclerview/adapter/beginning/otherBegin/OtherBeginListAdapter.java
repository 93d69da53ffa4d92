/*
 * Shows one block per time key, each with its time label and a nested list of that key's rows
 * drawn by OtherBeginItemAdapter. setDataList supplies the block order as a list and the rows as a
 * map keyed by the same strings, and each block looks up its rows by its key. The mode string and
 * delete callback are only stored here and are handed to each nested adapter when its block binds.
 * Because of this, they should be set before setDataList redraws.
 */
package com.torritor.sellers.recyclerview.adapter.beginning.otherBegin;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.bean.beginning.otherBegin.OtherBeginListDetail;
import com.torritor.sellers.recyclerview.viewholder.beginning.otherBegin.OtherBeginListHolder;

import java.util.List;
import java.util.TreeMap;

import app.beginning.otherbegin.OtherBeginListPresenter;

import layout.LayoutManagerFactory;

public class OtherBeginListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Order of the blocks: block n shows timeKeys.get(n). When it is null there are zero blocks.
     */
    private List<String> timeKeys;
    /**
     * Rows for each time key. A key in timeKeys that has no entry here gets a null list, so its
     * block shows only its time.
     */
    private TreeMap<String, List<OtherBeginListDetail>> itemsByTime;
    private String from;
    private OtherBeginListPresenter.DeleteCallback eventClick;

    public OtherBeginListAdapter(Context context) {

        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_other_begin_list, parent, false);
        return new OtherBeginListHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OtherBeginListHolder) {
            OtherBeginListHolder listHolder = (OtherBeginListHolder) holder;
            bindTimeGroup(listHolder, position);
        }
    }

    /**
     * A new inner adapter is made on every bind. A key with a null or empty list shows only the
     * time, and the inner list's adapter is cleared.
     */
    private void bindTimeGroup(OtherBeginListHolder holder, int position) {
        // Blocks are indexed by timeKeys, and the map is only read by key, so the block order
        // follows timeKeys and not the map's sorted order.
        String time = timeKeys.get(position);
        List<OtherBeginListDetail> items = itemsByTime.get(time);

        holder.tv_time.setText(time);
        if (items != null && !items.isEmpty()) {
            // A new layout manager is set on every bind, replacing the one left from any earlier
            // bind of this recycled holder.
            holder.rv_item_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
            OtherBeginItemAdapter adapter = new OtherBeginItemAdapter(context);
            // The nested adapter is attached first, and its mode and callback are set before
            // setDataList. setDataList comes last because its notifyDataSetChanged makes the rows
            // bind with the mode and callback already in place.
            holder.rv_item_list.setAdapter(adapter);
            adapter.setFrom(from);
            adapter.setEventClick(eventClick);
            adapter.setDataList(time, items);
        } else {
            holder.rv_item_list.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return timeKeys == null ? 0 : timeKeys.size();
    }

    public void setDataList(List<String> timeKeys, TreeMap<String, List<OtherBeginListDetail>> itemsByTime) {
        this.timeKeys = timeKeys;
        this.itemsByTime = itemsByTime;
        notifyDataSetChanged();
    }

    public void setEventClick(OtherBeginListPresenter.DeleteCallback eventClick) {
        this.eventClick = eventClick;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
