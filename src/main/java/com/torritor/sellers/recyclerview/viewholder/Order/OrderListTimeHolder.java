/*
 * Keeps references to one time-grouped block of the order list: a nested product RecyclerView plus
 * four text labels. OrderListTimeHolder_ViewBinding resolves these @BindView ids against itemView
 * and writes the public fields.
 */
package com.torritor.sellers.recyclerview.viewholder.Order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class OrderListTimeHolder extends BaseViewHolder {
    @BindView(R.id.rv_item_product_list)
    public RecyclerView rv_item_product_list;
    @BindView(R.id.tv_time_tag)
    public TextView tv_time_tag;
    @BindView(R.id.tv_num_tag)
    public TextView tv_num_tag;
    @BindView(R.id.tv_num2_tag)
    public TextView tv_num2_tag;
    @BindView(R.id.tv_money_tag)
    public TextView tv_money_tag;

    /**
     * Only passes itemView to BaseViewHolder; binding happens in the companion _ViewBinding class.
     */
    public OrderListTimeHolder(View itemView) {
        super(itemView);

    }
}
