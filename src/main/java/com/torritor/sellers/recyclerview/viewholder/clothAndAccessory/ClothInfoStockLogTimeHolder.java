/*
 * Holds a row with a time text, tag labels for rolls and number, and a RecyclerView inside the
 * row. ClothInfoStockLogTimeHolder_ViewBinding fills these fields by id.
 */
package com.torritor.sellers.recyclerview.viewholder.clothAndAccessory;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ClothInfoStockLogTimeHolder extends BaseViewHolder {
    @BindView(R.id.tv_sticky_time)
    public TextView tv_sticky_time;
    @BindView(R.id.tv_sticky_rolls_tag)
    public TextView tv_sticky_rolls_tag;
    @BindView(R.id.tv_sticky_num_tag)
    public TextView tv_sticky_num_tag;
    @BindView(R.id.rv_stock_log_item)
    public RecyclerView rv_stock_log_item;

    public ClothInfoStockLogTimeHolder(View itemView) {
        super(itemView);
    }
}
