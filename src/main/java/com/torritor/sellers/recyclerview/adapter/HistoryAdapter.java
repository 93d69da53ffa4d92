/*
 * Shows a list of strings as text rows and, when a HistoryClickListener is registered, hands the
 * tapped row's string to it. The list comes in through setDataList, which replaces it and redraws
 * all rows.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Raw list whose elements are cast to String when shown and when tapped. Null until
     * setDataList.
     */
    private List dataList;
    private HistoryClickListener clickListener;

    public HistoryAdapter(Context context) {
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_history, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            bindHolder((MyViewHolder) holder, position);
        }
    }

    private void bindHolder(final MyViewHolder viewHolder, final int position) {
        viewHolder.tv_history.setText((String) dataList.get(position));
        // The click handler is attached only if setSingleClick ran before this row was bound.
        // Register the listener before setting data, or rebind afterwards.
        if (clickListener != null) {
            viewHolder.tv_history.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The string is looked up in dataList again at tap time, using the position
                    // captured at bind.
                    clickListener.onHistoryClick((String) dataList.get(position));
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setDataList(List<String> datas) {
        this.dataList = datas;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_history)
        public TextView tv_history;

        public MyViewHolder(View view) {
            super(view);

        }
    }

    public interface HistoryClickListener {
        void onHistoryClick(String history);
    }

    public void setSingleClick(HistoryClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
