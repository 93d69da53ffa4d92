/*
 * Shows a read-only numbered list of cost classes. Each row shows a 1-based index, the cost class
 * name and a colour swatch chosen from the cost class id. Rows have no click handling; the list
 * only changes through `setDataList`.
 */
package com.torritor.sellers.recyclerview.adapter.pattern;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.pattern.stuff.PatternCostClassList;
import com.torritor.sellers.recyclerview.viewholder.pattern.PatternProcessHolder;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

public class ProcessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List dataList;
    private Context context;

    public ProcessAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_process, parent, false);
        return new PatternProcessHolder(view);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PatternProcessHolder) {
            bindProcessItem((PatternProcessHolder) holder, position);
        }
    }

    private void bindProcessItem(PatternProcessHolder holder, int position) {
        // The index shown is 1-based, so position 0 shows "1" and position 4 shows "5".
        holder.tv_process_num.setText("" + (position + 1));
        PatternCostClassList bean = (PatternCostClassList) dataList.get(position);
        holder.tv_process_name.setText(StringUtils.emptyIfNull(bean.getCost_class_name()));
        // The literal is on the left of `equals`, so a null id falls through to the default
        // `colorbg_9`. Ids "-1" to "-5" each get their own drawable, matching the mapping in
        // `ProcessListAdapter`.
        if ("-1".equals(bean.getCost_class_id())) {
            holder.iv_process.setBackgroundResource(R.drawable.colorbg_1);
        } else if ("-2".equals(bean.getCost_class_id())) {
            holder.iv_process.setBackgroundResource(R.drawable.colorbg_12);
        } else if ("-3".equals(bean.getCost_class_id())) {
            holder.iv_process.setBackgroundResource(R.drawable.colorbg_14);
        } else if ("-4".equals(bean.getCost_class_id())) {
            holder.iv_process.setBackgroundResource(R.drawable.colorbg_10);
        } else if ("-5".equals(bean.getCost_class_id())) {
            holder.iv_process.setBackgroundResource(R.drawable.colorbg_7);
        } else {
            holder.iv_process.setBackgroundResource(R.drawable.colorbg_9);
        }
    }

    /**
     * When no list is set, a new empty list is returned that is not stored in the adapter.
     */
    public List getDataList() {
        if (dataList == null) {
            return new ArrayList<>();
        }
        return dataList;
    }

    /**
     * The caller's list is used as it is; `notifyDataSetChanged` rebinds all rows so the numbers
     * and swatches are redrawn.
     */
    public void setDataList(List<PatternCostClassList> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }
}
