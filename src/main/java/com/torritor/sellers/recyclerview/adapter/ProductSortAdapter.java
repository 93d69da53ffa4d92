/*
 * Shows a list of sort option strings and marks one of them as selected. setDataList supplies the
 * strings and setSelectPos moves the mark; both redraw every row. bindItem gives the selected row
 * a visible icon and the chart_orange color, and every other row a hidden icon and the
 * sort_text_selected color.
 */
package com.torritor.sellers.recyclerview.adapter;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.recyclerview.viewholder.ProductSortHolder;

import java.util.List;

public class ProductSortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context context;
        private List dataList;
        /**
         * Defaults to 0, so the first option is marked before setSelectPos is called.
         */
        private int selectPos = 0;

        public ProductSortAdapter(Context context) {
            this.context = context;
        }

    public void setOnItemClickListener(SortClickListener listener) {
    }

    public interface SortClickListener {
    }

    protected void bindItem(ProductSortHolder holder, final String data, final int position) {
        holder.tv_sort.setText(data);

        // The mark depends only on position, so a selectPos outside the list leaves every row
        // unmarked.
        if (selectPos == position) {
            holder.iv_sort.setVisibility(View.VISIBLE);
            holder.tv_sort.setTextColor(context.getResources().getColor(R.color.chart_orange));
        } else {
            holder.iv_sort.setVisibility(View.GONE);
            holder.tv_sort.setTextColor(context.getResources().getColor(R.color.sort_text_selected));
        }
    }


    @Override
    public ProductSortHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_sort, parent, false);
        return new ProductSortHolder(view);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each list element is cast to String; a list with other element types fails here.
        bindItem((ProductSortHolder) holder, (String) dataList.get(position), position);
    }

    public void setDataList(List<String> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    /**
     * Redraws the whole list so the old mark is cleared as well as the new one drawn.
     */
    public void setSelectPos(int pos) {
        this.selectPos = pos;
        notifyDataSetChanged();
    }
}
