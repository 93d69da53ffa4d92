/*
 * Lists the steps a process can move to next, as single text rows, and highlights the row whose id
 * matches selectId. The caller sets type, selectId and the data through setters. Only setDataList
 * triggers a redraw, so type and selectId must be set before it, or a refresh must follow, for the
 * colours to change. Taps are reported by position through SingleClickListener.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.recyclerview.viewholder.NextProcessHolder;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

/**
 * 下一步骤 适配器
 */
public class NextProcessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List dataList;

    private SingleClickListener singleClickListener;

    /**
     * Id of the highlighted step. It is compared as text against each row's id.
     */
    private String selectId;

    /**
     * The value "material_add" selects the green highlight. Any other value, including null, uses
     * blue.
     */
    private String type;

    public NextProcessAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_next_process, parent, false);
        return new NextProcessHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NextProcessHolder) {
            bindItem((NextProcessHolder) holder, (SingleValue) dataList.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    private void bindItem(final NextProcessHolder holder, SingleValue data, final int position) {
        // The listener field is read at click time, so setSingleClick may be called after rows are
        // bound.
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (singleClickListener != null) {
                    singleClickListener.onSingleClick(position);
                }
            }
        });


        if ("material_add".equals(type)) {
            // The id is turned into text by concatenation so it can be compared with the string
            // selectId. For example, id 12 matches only selectId "12". A null selectId matches no
            // row.
            if (("" + data.getId()).equals(selectId)) {
                holder.data_tv.setTextColor(context.getResources().getColor(R.color.color_green_selector));//下一个步骤被选中
            } else {
                holder.data_tv.setTextColor(context.getResources().getColor(R.color.color_333_selector));//下一个步骤未被选中
            }
        } else {
            if (("" + data.getId()).equals(selectId)) {
                holder.data_tv.setTextColor(context.getResources().getColor(R.color.blue));//下一个步骤被选中
            } else {
                holder.data_tv.setTextColor(context.getResources().getColor(R.color.color_333_selector));//下一个步骤未被选中
            }
        }


        // The divider under the last row is hidden. Every other row shows it, which also resets a
        // recycled holder that was last bound to the final row.
        if (position == dataList.size() - 1) {
            holder.iv_line.setVisibility(View.GONE);
        } else {
            holder.iv_line.setVisibility(View.VISIBLE);
        }
        holder.data_tv.setText(StringUtils.formatText(((SingleValue) dataList.get(position)).getData()));

    }

    public void setDataList(List<SingleValue> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    public List getDataList() {
        // Returns a new empty list when no data has been set, without storing it. Adding to that
        // list does not reach the adapter.
        return dataList == null ? new ArrayList() : dataList;
    }

    public interface SingleClickListener {
        void onSingleClick(int position);
    }

    public void setSingleClick(SingleClickListener singleClickListener) {
        this.singleClickListener = singleClickListener;
    }


    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }


    public void setType(String type) {
        this.type = type;
    }
}
