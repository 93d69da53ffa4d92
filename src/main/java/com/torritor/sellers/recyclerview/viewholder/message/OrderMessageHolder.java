/*
 * Holds the widgets of one order row: a LinearLayout container and five text views, each tagged by
 * @BindView with the id it is read from. OrderMessageHolder_ViewBinding assigns and later nulls
 * these fields, so they hold views only between binding and unbind().
 */
package com.torritor.sellers.recyclerview.viewholder.message;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class OrderMessageHolder extends BaseViewHolder {
    @BindView(R.id.ll_item_order_message)
    public LinearLayout ll_item_order_message;
    @BindView(R.id.tv_item_name)
    public TextView tv_item_name;
    @BindView(R.id.tv_item_no)
    public TextView tv_item_no;
    @BindView(R.id.tv_item_product_num)
    public TextView tv_item_product_num;
    @BindView(R.id.tv_item_total_num)
    public TextView tv_item_total_num;
    @BindView(R.id.tv_item_total_money)
    public TextView tv_item_total_money;

    public OrderMessageHolder(View itemView) {
        super(itemView);
    }
}
