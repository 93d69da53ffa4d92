/*
 * Lists statistics grouped by time, with one row per StatisticsInfoTime and a nested list of that
 * group's items inside each row. The special time value "before" is shown with the localized
 * beginning label instead of the raw time. Each bind builds a fresh StatisticsInfoItemAdapter for
 * the group and hands it the current click listener and the items, so item taps reach the listener
 * set here.
 */
package com.torritor.sellers.recyclerview.adapter.statistics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.statistics.StatisticsInfoItem;
import com.torritor.sellers.bean.statistics.StatisticsInfoTime;
import com.torritor.sellers.recyclerview.viewholder.statistics.StatisticsInfoHolder;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;
import app.util.ViewHelper;
import layout.LayoutManagerFactory;

public class StatisticsInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List dataList;
    private Context context;
    /**
     * Looked up once at construction, so a language change reaches only adapters created
     * afterwards.
     */
    private String beginningText;
    /**
     * Copied into each nested adapter when its row binds, so a listener set later reaches only
     * rows bound after that.
     */
    private StatisticsInfoItemClickListener onItemClickListener;

    public interface StatisticsInfoItemClickListener {
        void onItemClick(StatisticsInfoItem info);
    }

    public StatisticsInfoAdapter(Context context) {
        this.context = context;
        beginningText = DataQueries.getLangText("beginning");
    }

    private void bindItemView(StatisticsInfoHolder holder, int position) {
        // The bottom line is visible only on the last group.
        ViewHelper.setVisibleOrGone(holder.iv_btm_line, position == dataList.size() - 1);
        final StatisticsInfoTime info = (StatisticsInfoTime) dataList.get(position);
        if (info.getTime().equals("before")) {
            holder.tv_title.setText(beginningText);
        } else {
            holder.tv_title.setText(info.getTime());
        }

        List<StatisticsInfoItem> data = info.getDataList();
        // A group with no items clears whatever nested adapter a recycled holder had.
        if (data != null && !data.isEmpty()) {
            // A new layout manager and nested adapter are made on every bind. The group's time is
            // passed along so the nested adapter can switch to its beginning-balance layout for
            // "before".
            holder.rv_content.setLayoutManager(LayoutManagerFactory.create(context));
            StatisticsInfoItemAdapter infoItemAdapter = new StatisticsInfoItemAdapter(context, info.getTime());

            infoItemAdapter.setOnItemClickListener(onItemClickListener);
            holder.rv_content.setAdapter(infoItemAdapter);
            infoItemAdapter.setDataList(data);
        } else {
            holder.rv_content.setAdapter(null);
        }

    }

    public List getDataList() {
        // Returns a new empty list when none is set, so adding to it does not change the adapter.
        return dataList == null ? new ArrayList() : dataList;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StatisticsInfoHolder) {
            bindItemView((StatisticsInfoHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.statistics_info_item, parent, false);
        return new StatisticsInfoHolder(view);
    }

    /**
     * Keeps the list reference and rebinds every group.
     */
    public void setDataList(List<StatisticsInfoTime> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(StatisticsInfoItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
