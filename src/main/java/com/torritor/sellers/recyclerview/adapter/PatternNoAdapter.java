/*
 * Lists patterns by their pattern number, one single-text row each. A tap passes the tapped
 * pattern's id to PatternClickListener, not the row position. setDataList replaces the list and
 * redraws every row.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.pattern.PatternInfo;
import com.torritor.sellers.recyclerview.viewholder.SingleHolder;

import java.util.List;

import util.StringUtils;

/**
 * 包含版单号的适配器
 */
public class PatternNoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List dataList;

    private PatternClickListener singleClickListener;

    public PatternNoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public SingleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_single, parent, false);
        return new SingleHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((SingleHolder) holder, (PatternInfo) dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    protected void bindItem(final SingleHolder holder, final PatternInfo pattern, final int position) {


        // The listener is checked at bind time. Rows bound before setSingleClick is called get no
        // click handler until they are bound again.
        if (null != singleClickListener) {
            holder.data_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the id of the pattern bound to this row.
                    singleClickListener.onPatternSelected(pattern.getId());
                }
            });
        }

        holder.data_tv.setText(StringUtils.formatText(pattern.getPattern_no()));

    }

    public void setDataList(List<PatternInfo> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    public List getDataList() {
        // Returns the stored list itself, or null if none has been set. getItemCount treats null
        // as empty, but callers of this method get the null.
        return dataList;
    }

    public void setSingleClick(PatternClickListener singleClickListener) {
        this.singleClickListener = singleClickListener;
    }


    public interface PatternClickListener {

        void onPatternSelected(String pattern);
    }


}
