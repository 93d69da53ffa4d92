/*
 * Keeps references to the nineteen views of one order row in the order list, inside a
 * SwipeMenuLayout with delete, edit, sale and production actions. The row has a nested
 * RecyclerView of products. OrderListHolder_ViewBinding resolves each @BindView id against
 * itemView and writes these public fields, which callers read to fill text and attach listeners.
 */
package com.torritor.sellers.recyclerview.viewholder.Order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class OrderListHolder extends BaseViewHolder {
    @BindView(R.id.swipe_layout)
    public SwipeMenuLayout swipe_layout;
    @BindView(R.id.ll_index_order)
    public LinearLayout ll_index_order;
    @BindView(R.id.ll_index_order_top)
    public LinearLayout ll_index_order_top;
    @BindView(R.id.tv_index_order_client_name)
    public TextView tv_index_order_client_name;
    @BindView(R.id.tv_index_order_num_tag)
    public TextView tv_index_order_num_tag;
    @BindView(R.id.tv_index_product_un_deliverynum_tag)
    public TextView tv_index_product_un_deliverynum_tag;
    @BindView(R.id.tv_index_order_money_tag)
    public TextView tv_index_order_money_tag;
    /**
     * The *_tag TextViews above and the values below are bound separately, so labels and values
     * can be set independently.
     */
    @BindView(R.id.tv_index_order_name)
    public TextView tv_index_order_name;
    @BindView(R.id.tv_index_order_num)
    public TextView tv_index_order_num;
    @BindView(R.id.tv_index_order_un_deliverynum)
    public TextView tv_index_order_un_deliverynum;
    @BindView(R.id.tv_index_order_money)
    public TextView tv_index_order_money;
    @BindView(R.id.iv_index_order_finish)
    public ImageView iv_index_order_finish;
    @BindView(R.id.btn_index_order_delete)
    public TextView btn_index_order_delete;
    @BindView(R.id.btn_index_order_edit)
    public TextView btn_index_order_edit;
    @BindView(R.id.btn_index_order_sale)
    public TextView btn_index_order_sale;
    @BindView(R.id.btn_index_order_production)
    public TextView btn_index_order_production;
    /**
     * Nested RecyclerView whose adapter is supplied by code outside this class.
     */
    @BindView(R.id.rv_item_product_list)
    public RecyclerView rv_item_product_list;
    @BindView(R.id.iv_index_order_tb)
    public ImageView iv_index_order_tb;
    @BindView(R.id.tv_total_money)
    public TextView tv_total_money;

    /**
     * Only passes itemView to BaseViewHolder; the fields are filled by the companion _ViewBinding
     * class.
     */
    public OrderListHolder(View itemView) {
        super(itemView);

    }
}
