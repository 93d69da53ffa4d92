/*
 * Lists warehouses on top of BaseRecyclerAdapter. Each entry is a list of SaleDetail lists that
 * all belong to one warehouse. A row shows the name taken from the first record and the summed
 * quantity of all the records in the entry. It highlights the row whose position equals selectId
 * and reports taps by position to OnSingleClickListener.
 */
package com.torritor.sellers.recyclerview.adapter.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.viewholder.ColorSelectHolder;

import java.util.List;

import app.lang.SaleDetailUtil;

import util.StringUtils;

/**
 * 仓库选择
 */
public class WarehouseSelectAdapter extends BaseRecyclerAdapter<List<List<SaleDetail>>, ColorSelectHolder> {


    /**
     * Holds a row position, not an id. It defaults to 0, so the first row is highlighted until
     * setSelectId is called.
     */
    private int selectId;
    private boolean enabled = false;
    private boolean showSelectNum;
    private WarehouseSelectAdapter.OnSingleClickListener clickListener;

    public WarehouseSelectAdapter(Context context) {
        super(context);
    }

    private void bindColorItem(ColorSelectHolder holder, List<List<SaleDetail>> item, final int position) {
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(position);
                }
            }
        });
        // The color is set on every bind, so a recycled row never keeps an old highlight.
        if (position == selectId) {
            holder.data_tv.setTextColor(context.getResources().getColor(R.color.normal_text_blue));
        } else {
            holder.data_tv.setTextColor(context.getResources().getColor(R.color.normal_text_black));
        }
        // The divider is hidden on the last row only.
        if (position == dataList.size() - 1) {
            holder.iv_line.setVisibility(View.GONE);
        }

        // The name comes from the first record of the first inner list, so an entry with an empty
        // first list throws.
        holder.data_tv.setText(StringUtils.displayText(item.get(0).get(0).getW_name()));
        // The inner lists are flattened into one list, and their quantities are summed into a
        // string. A result of exactly "0" shows an empty count instead of zero.
        String sumNum = SaleDetailUtil.sumDmlQuantity(SaleDetailUtil.flattenLists(item));
        if ("0".equals(sumNum)) {
            holder.tv_num.setText("");
        } else {
            holder.tv_num.setText(sumNum);
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    protected void bindData(ColorSelectHolder holder, List<List<SaleDetail>> item, int position) {
        // Reads the entry from dataList by position rather than using the item argument.
        bindColorItem(holder, dataList.get(position), position);
    }

    @Override
    public ColorSelectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.layout_color_select_list, parent, false);
        return new ColorSelectHolder(view);
    }

    public interface OnSingleClickListener {
        void onItemClick(int position);
    }

    public void setSingleClick(WarehouseSelectAdapter.OnSingleClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setShowSelectNum(boolean showSelectNum) {
        this.showSelectNum = showSelectNum;
    }

    /**
     * This stores the position only; the highlight changes when rows are next bound.
     */
    public void setSelectId(int selectId) {
        this.selectId = selectId;
    }
}
