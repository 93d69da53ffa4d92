/*
 * Shows ten time rows. Each row has localized roll and quantity labels and its own nested list of
 * stock-log entries. The labels are looked up once, in the constructor. bindHolder gives every row
 * a new layout manager and a new ClothInfoStockLogItemAdapter of the same type, and hands it this
 * adapter's click listener so taps on nested rows reach the caller.
 */
package com.torritor.sellers.recyclerview.adapter.clothAndAccessory;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRsDetailBean;
import com.torritor.sellers.recyclerview.viewholder.clothAndAccessory.ClothInfoStockLogTimeHolder;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;
import layout.LayoutManagerFactory;

public class ClothInfoStockLogTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private String type;
    private List dataList;
    private OnTimeItemClickListener itemClickListener;

    public ClothInfoStockLogTimeAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
        // Looked up once through DataQueries.getLangText, not on each bind, so every row reuses
        // the same two label strings.
        rollsTag = DataQueries.getLangText("roll");
        quantityTag = DataQueries.getLangText("Quantity");
    }

    public void setOnItemClickLinstener(OnTimeItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private String rollsTag;
    private String quantityTag;

    public interface OnTimeItemClickListener {
        void onItemClick(int position, String id);
    }


    public void setListData(List<ClothAndAccessoryViewRsDetailBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public List getListData() {
        // Returns a new empty ArrayList when nothing was set, so callers can iterate without a
        // null check. Otherwise it returns the stored list itself.
        return dataList == null ? (new ArrayList()) : dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_cloth_info_stock_log_time, parent, false);
        return new ClothInfoStockLogTimeHolder(view);
    }

    @Override
    public int getItemCount() {
        // Fixed at ten rows; dataList does not change how many rows appear.
        return 10;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ClothInfoStockLogTimeHolder) {
            bindHolder((ClothInfoStockLogTimeHolder) holder, position);
        }
    }

    private void bindHolder(ClothInfoStockLogTimeHolder holder, final int position) {
        holder.tv_sticky_rolls_tag.setText(rollsTag);
        holder.tv_sticky_num_tag.setText(quantityTag);

        holder.rv_stock_log_item.setLayoutManager(LayoutManagerFactory.create(context));
        // A new nested adapter is built on each bind, so a recycled holder drops the previous
        // nested adapter and its state.
        ClothInfoStockLogItemAdapter adapter = new ClothInfoStockLogItemAdapter(context, type);
        holder.rv_stock_log_item.setAdapter(adapter);
        // Passes the listener held at bind time. A listener set later reaches only rows bound
        // afterwards.
        adapter.setOnItemClickLinstener(itemClickListener);
    }
}
