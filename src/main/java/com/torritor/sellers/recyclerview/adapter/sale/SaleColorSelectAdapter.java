/*
 * Lists colors as tappable rows, each showing the color name and a quantity total summed by
 * SaleDetailUtil, with the row at selectId drawn in the highlight color. Taps only report the row
 * position to the ColorClickListener. Selection and count mode come from setSelectId and
 * setShowSelectNum, which do not refresh rows, so they appear after the next rebind, such as the
 * one setDataList triggers.
 */
package com.torritor.sellers.recyclerview.adapter.sale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.product.SaleColorList;
import com.torritor.sellers.recyclerview.viewholder.ColorSelectHolder;

import java.util.ArrayList;
import java.util.List;

import app.lang.SaleDetailUtil;

import util.StringUtils;

public class SaleColorSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List dataList;
    private boolean enabled = false;
    /**
     * Index of the highlighted row; it defaults to 0, so the first color is highlighted until one
     * is set.
     */
    private int selectId;
    private Context context;
    private ColorClickListener singleClickListener;
    /**
     * True sums with sumColorSumQua, false with sumColorQuantity.
     */
    private boolean showSelectNum;

    public SaleColorSelectAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (dataList == null) {
            return 0;
        } else {
            return dataList.size();
        }
    }

    //绑定视图数据
    private void bindColorHolder(final ColorSelectHolder holder, SaleColorList data, final int position) {
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (singleClickListener != null) {
                    singleClickListener.onItemClick(position);
                }
            }
        });

        // Both branches set the text color, so a recycled holder never keeps an earlier highlight.
        if (position == selectId) {
            holder.data_tv.setTextColor(context.getResources().getColor(R.color.history_day));
        } else {
            holder.data_tv.setTextColor(context.getResources().getColor(R.color.text_color));
        }

        if (position == dataList.size() - 1) {
            holder.iv_line.setVisibility(View.GONE);
        }
        holder.data_tv.setText(StringUtils.toDisplayText(((SaleColorList) dataList.get(position)).getColor().getColor_name()));

        String tv_num = "";
        if (showSelectNum)
            tv_num = SaleDetailUtil.sumColorSumQua((SaleColorList) dataList.get(position));
        else tv_num = SaleDetailUtil.sumColorQuantity((SaleColorList) dataList.get(position));
        // A total of "0" shows as blank, so only colors with a quantity display a number.
        if ("0".equals(tv_num)) {
            holder.tv_num.setText("");
        } else {
            holder.tv_num.setText(tv_num);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ColorSelectHolder) {
            //绑定标签数据
            bindColorHolder((ColorSelectHolder) holder, (SaleColorList) dataList.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载布局
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_color_select, parent, false);
        return new ColorSelectHolder(itemView);
    }

    public void setDataList(List<SaleColorList> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * With no list yet, returns a new empty list that is not stored, so adding to it does not fill
     * the adapter.
     */
    public List getDataList() {
        if (dataList == null) {
            return new ArrayList();
        }
        return dataList;
    }


    /**
     * Does not notify; set it before setDataList or refresh the adapter for the highlight to move.
     */
    public void setSelectId(int selectId) {
        this.selectId = selectId;
    }

    public void setSingleClick(ColorClickListener singleClickListener) {
        this.singleClickListener = singleClickListener;
    }

    public void setShowSelectNum(boolean showSelectNum) {
        this.showSelectNum = showSelectNum;
    }


    public interface ColorClickListener {
        void onItemClick(int position);
    }
}
