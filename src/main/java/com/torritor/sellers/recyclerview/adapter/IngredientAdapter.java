/*
 * Shows a list of SingleValue entries as plain text rows in IngredientHolder views, with no click
 * handling or selection state. setDataList replaces the list and redraws every row.
 */
package com.torritor.sellers.recyclerview.adapter;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.recyclerview.viewholder.IngredientHolder;

import java.util.List;

public class IngredientAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Raw list of SingleValue, cast per row. Null until setDataList, and getItemCount treats that
     * as 0.
     */
    private List dataList;

    public IngredientAdapter(Context context) {
        this.context = context;

    }

    @Override
    public IngredientHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ingredient, parent, false);
        IngredientHolder viewHolder = new IngredientHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holder is cast without a type check. That holds because onCreateViewHolder creates
        // only IngredientHolder.
        bindHolder((IngredientHolder) holder, ((SingleValue) dataList.get(position)), position);
    }

    private void bindHolder(IngredientHolder holder, SingleValue data, int position) {
        // getData() is shown as it is, without the safeText wrapping used by the pop-up adapters.
        holder.singleTxt.setText(data.getData());
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setDataList(List<SingleValue> datas) {
        this.dataList = datas;
        notifyDataSetChanged();
    }


}
