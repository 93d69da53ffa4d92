/*
 * Lists SingleValue entries in a pop-up list. Each text color depends on the entry's isSelect()
 * flag, and every row except the last has a divider line. The caller supplies the rows with
 * setDataList, which swaps the list and redraws all rows, and gets taps as adapter positions
 * through a CustomItemClickListener registered with setSingleClick. Selection flags live in the
 * SingleValue objects, so the caller changes them and rebinds to update the colors.
 */
package com.torritor.sellers.recyclerview.adapter;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.recyclerview.viewholder.CustomPopWindowHolder;

import java.util.List;

import util.StringUtils;
import app.util.ViewHelper;

public class CustomPopWindowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Raw list that is cast to SingleValue per row. Null until setDataList, and getItemCount
     * reports 0 while it is null.
     */
    private List dataList;
    private CustomItemClickListener clickListener;
    public CustomPopWindowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_custom_pop_window, parent, false);
        CustomPopWindowHolder viewHolder = new CustomPopWindowHolder(view);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CustomPopWindowHolder) {
            bindHolder((CustomPopWindowHolder) holder, ((SingleValue) dataList.get(position)), position);
        }
    }

    /**
     * Example: with 4 entries, positions 0 to 2 show iv_line and position 3 hides it, because the
     * test compares position with size() - 1, which is 3.
     */
    private void bindHolder(CustomPopWindowHolder holder, SingleValue singleValue, int position) {
        // The click handler is rebuilt on each bind with the captured position. clickListener is
        // checked at tap time, so a listener registered later still receives taps.
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null){
                    clickListener.onItemClick(position);
                }
            }
        });
        if(singleValue.isSelect()){
            // Colors are resolved from the Context's resources on every bind.
            holder.data_tv.setTextColor(context.getResources().getColor(R.color.pop_text_normal));
        }else {
            holder.data_tv.setTextColor(context.getResources().getColor(R.color.text_selected_blue));
        }
        // no divider below the last item
        ViewHelper.setVisibleOrGone(holder.iv_line,position!=dataList.size()-1);
        // Text goes through safeText before it is shown.
        holder.data_tv.setText(StringUtils.safeText(((SingleValue)dataList.get(position)).getData()));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setDataList(List<SingleValue> datas) {
        this.dataList = datas;
        notifyDataSetChanged();
    }

    public interface CustomItemClickListener {
        void onItemClick(int position);
    }

    public void setSingleClick(CustomItemClickListener clickListener){
        this.clickListener = clickListener;
    }


}
