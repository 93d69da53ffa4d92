/*
 * Shows SingleValue options in a popup list, highlighting selected ones and reporting taps by
 * position. Selection lives in each item's isSelect flag, which the caller changes and then passes
 * back through setDataList to rebind; this adapter only reads it.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.recyclerview.viewholder.WarehousePopWindowHolder;

import java.util.List;

import util.StringUtils;
import app.util.ViewHelper;

public class WarehousePopWindowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Raw list cast to SingleValue when bound; null counts as zero rows.
     */
    private List dataList;
    private WarehouseClickListener listener;

    public interface WarehouseClickListener {
        void onItemClick(int position);
    }

    public WarehousePopWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wit_popwindow, parent, false);
        WarehousePopWindowHolder holder = new WarehousePopWindowHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WarehousePopWindowHolder) {
            bindItem((WarehousePopWindowHolder) holder, (SingleValue) dataList.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /*=================================公有方法=======================================*/

    public void setDataList(List<SingleValue> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * The click handler reads this field when tapped, so a listener set after binding still gets
     * clicks; with none set, taps do nothing.
     */
    public void setSingleClick(WarehouseClickListener listener) {
        this.listener = listener;
    }

    /*=================================私有方法=======================================*/

    private void bindItem(WarehousePopWindowHolder holder1, SingleValue singleValue, int position) {

        // Reports the position captured at bind time.
        holder1.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        // Both branches set text and background so a recycled row never keeps an earlier
        // highlight: white on blue_f when selected, gray_4 on white otherwise.
        if (singleValue.isSelect()) {
            ViewHelper.setTextColor(holder1.data_tv, R.color.white);
            ViewHelper.setBackgroundColor(holder1.data_layout, R.color.blue_f);
        } else {
            ViewHelper.setTextColor(holder1.data_tv, R.color.gray_4);
            ViewHelper.setBackgroundColor(holder1.data_layout, R.color.white);
        }
        // Text is the item's getData value passed through StringUtils.toDisplayString.
        holder1.data_tv.setText(StringUtils.toDisplayString(((SingleValue) dataList.get(position)).getData()));
    }
}
