/*
 * Lists product colors for picking one. Each row shows the color name and a total taken from
 * ProcessDataUtil.summarizeColorTotals, and a total of "0" is shown blank. The owner supplies the
 * list, the index of the current pick through setSelectId, and a click callback that receives the
 * tapped position. The adapter does not change selectId on click, so the owner must call
 * setSelectId and refresh to move the highlight.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.bean.process.ProcessProductColorList;
import com.torritor.sellers.recyclerview.viewholder.ColorSelectHolder;

import app.lang.ProcessDataUtil;
import util.StringUtils;

import java.util.List;

public class ProcessColorSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private SingleClickListener singleClickListener;
    private Context context;
    private List dataList;
    /**
     * Defaults to 0, so the first row takes the selected-row color until setSelectId is called.
     */
    private int selectId;

    public ProcessColorSelectAdapter(Context context) {
        this.context = context;
    }

    private void bindItem(ColorSelectHolder holder, ProcessProductColorList processProductColorList, int position) {
        // Only reports the position; the selection and the redraw are left to the listener's
        // owner.
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (singleClickListener != null) {
                    singleClickListener.onItemClick(position);
                }
            }
        });

        // The row matching selectId gets text_333 and every other row gets text_selected_blue.
        if (position == selectId) {
            holder.data_tv.setTextColor(context.getResources().getColor(R.color.text_333));
        } else {
            holder.data_tv.setTextColor(context.getResources().getColor(R.color.text_selected_blue));
        }
        // The divider is hidden on the last row only; with 3 colors, position 2 has no line.
        if (position == dataList.size() - 1) {
            holder.iv_line.setVisibility(View.GONE);
        } else {
            holder.iv_line.setVisibility(View.VISIBLE);
        }
        holder.data_tv.setText(StringUtils.nullToEmpty(((ProcessProductColorList) dataList.get(position)).getColor().getColor_name()));

        // The first entry of the returned list is the displayed total; an empty string is passed
        // as the type.
        List<String> nameAndNum = ProcessDataUtil.summarizeColorTotals((ProcessProductColorList) dataList.get(position), "");
        String num = nameAndNum.get(0);
        if ("0".equals(num)) {
            holder.tv_num.setText("");
        } else {
            holder.tv_num.setText(num);
        }

    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ColorSelectHolder) {
            bindItem((ColorSelectHolder) holder, (ProcessProductColorList) dataList.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_color_select, parent, false);
        return new ColorSelectHolder(inflate);
    }

    public void setDataList(List<ProcessProductColorList> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setSelectId(int id) {
        this.selectId = id;
    }

    public void setSingleClick(SingleClickListener singleClickListener) {
        this.singleClickListener = singleClickListener;
    }

    public interface SingleClickListener {
        void onItemClick(int position);
    }

}
