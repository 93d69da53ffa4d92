/*
 * Lists an order's colors as tappable rows, each showing the color name and a count taken from
 * OrderItemBuilder.summaryColor. Taps are only reported through SingleClickListener with the row
 * index. The host keeps the selection by calling setSelectId, and the new styling appears at the
 * next bind.
 */
package com.torritor.sellers.recyclerview.adapter.order;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lang.OrderItemBuilder;

import com.torritor.sellers.bean.order.product.OrderColorList;
import com.torritor.sellers.recyclerview.viewholder.ColorSelectHolder;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

public class OrderColorSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setDataList is called, and getItemCount then reports zero rows.
     */
    private List dataList;
    private Context context;
    /**
     * Row index drawn as selected. It starts at 0, so the first row looks selected until another
     * index is set.
     */
    private int selectId;

    public OrderColorSelectAdapter(Context context) {
        this.context = context;
    }

    public void setDataList(List<OrderColorList> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    private SingleClickListener singleClickListener;

    /**
     * When no list is set, a new empty list is returned on each call, so items added to it never
     * reach the adapter.
     */
    public List getDataList() {
        return dataList == null? new ArrayList():dataList;
    }

    public interface SingleClickListener {
        void onItemClick(int position);
    }

    public void setSingleClick(SingleClickListener singleClickListener) {
        this.singleClickListener = singleClickListener;
    }

    /**
     * Only stores the index; nothing is redrawn until the rows are bound again.
     */
    public void setSelectId(int selectId) {
        this.selectId = selectId;
    }

    @Override
    public int getItemCount() {
        return dataList==null?0:dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ColorSelectHolder) {
            bindColorItem((ColorSelectHolder) holder, (OrderColorList) dataList.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_color_select, viewGroup, false);
        return new ColorSelectHolder(view);
    }

    private void bindColorItem(final ColorSelectHolder holder, final OrderColorList item, final int position) {
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (singleClickListener != null) {
                    singleClickListener.onItemClick(position);
                }
            }
        });
        // The selected row uses text_333, and every other row uses text_selected_blue.
        if (position == selectId) {
            holder.data_tv.setTextColor(context.getResources().getColor(R.color.text_333));
        } else {
            holder.data_tv.setTextColor(context.getResources().getColor(R.color.text_selected_blue));
        }

        // Only the last row's divider is changed here; other rows keep whatever divider visibility
        // they already had.
        if (position == dataList.size() - 1) {
            holder.iv_line.setVisibility(View.GONE);
        }
        holder.data_tv.setText(StringUtils.orEmpty(((OrderColorList) dataList.get(position)).getColor().getColor_name()));
        // The first element of summaryColor's result is the count text, and a value of "0" is
        // shown as an empty label.
        String value = (String) OrderItemBuilder.summaryColor((OrderColorList) dataList.get(position), "").get(0);
        if ("0".equals(value)){
            holder.tv_num.setText("");
        }else {
            holder.tv_num.setText(value);
        }
    }

}
