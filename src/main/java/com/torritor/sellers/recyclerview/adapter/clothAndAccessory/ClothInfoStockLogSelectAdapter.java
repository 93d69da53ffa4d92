/*
 * Lists SingleValue entries as selectable text items. Each item's text comes from getData, and
 * isSelect picks its background and text color. An icon appears only on the last row. Taps on the
 * text pass the tapped view and the bound SingleValue to an OnItemClickListener, which is read
 * when a row is bound.
 */
package com.torritor.sellers.recyclerview.adapter.clothAndAccessory;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.recyclerview.viewholder.clothAndAccessory.ClothInfoStockLogSelectHolder;

import java.util.List;

import app.util.ViewHelper;

public class ClothInfoStockLogSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List dataList;
    private OnItemClickListener itemClickListener;

    public ClothInfoStockLogSelectAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickLinstener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    /**
     * Callback for a tap on an entry's text; it receives the tapped view and the SingleValue bound
     * to that row.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, SingleValue singleValue);
    }

    public void setListData(List<SingleValue> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_cloth_info_stock_log_select, parent, false);
        return new ClothInfoStockLogSelectHolder(view);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ClothInfoStockLogSelectHolder) {
            bindHolder((ClothInfoStockLogSelectHolder) holder, (SingleValue) dataList.get(position), position);
        }
    }

    private void bindHolder(final ClothInfoStockLogSelectHolder holder, final SingleValue value, int position) {
        holder.tv_select_content.setText(value.getData());
        // Compares with the current list size. With 4 entries, only position 3 shows the icon.
        ViewHelper.setVisibleOrGone(holder.iv_select, position == dataList.size() - 1);
        // Both branches set the background and the text color, so a recycled holder never keeps
        // the styling of the entry it showed before.
        if (value.isSelect()) {
            ViewHelper.setBackgroundDrawable(holder.tv_select_content, R.drawable.bg_select_content_selected);
            ViewHelper.setTextColor(holder.tv_select_content,R.color.app_main);
        } else {
            ViewHelper.setBackgroundDrawable(holder.tv_select_content, R.drawable.bg_select_content_normal);
            ViewHelper.setTextColor(holder.tv_select_content,R.color.text_333);
        }
        // The listener is read here at bind time, so setting it later affects only rows bound
        // after that. When it is null, no new click handler is attached.
        if(itemClickListener!=null){
            holder.tv_select_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // value is captured when the row is bound, so the callback gets the entry the
                    // row showed at that bind.
                    itemClickListener.onItemClick(view,value);
                }
            });
        }
    }
}
