/*
 * Keeps references to the twelve child views of one add-product item row, so callers can fill and
 * wire them without repeated lookups. Each @BindView names the layout id that
 * OrderAddProductPProductItemHolder_ViewBinding finds and assigns to that field. The fields are
 * public because that class writes them directly, and outside code reads them.
 */
package com.torritor.sellers.recyclerview.viewholder.Order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class OrderAddProductPProductItemHolder extends BaseViewHolder {
    @BindView(R.id.iv_item_add_pc_product_item_line)
    public ImageView iv_item_add_pc_product_item_line;
    /**
     * A SwipeMenuLayout wraps the row, with the content row and the delete text both found by id
     * inside the same itemView.
     */
    @BindView(R.id.sml_item_add_pc_product_item)
    public SwipeMenuLayout sml_item_add_pc_product_item;
    @BindView(R.id.rl_item_add_pc_product_item)
    public RelativeLayout rl_item_add_pc_product_item;
    @BindView(R.id.tv_item_add_pc_product_item_name)
    public TextView tv_item_add_pc_product_item_name;
    @BindView(R.id.tv_item_add_pc_product_item_format_num)
    public TextView tv_item_add_pc_product_item_format_num;
    @BindView(R.id.iv_item_add_pc_product_item_format_tail_box)
    public ImageView iv_item_add_pc_product_item_format_tail_box;
    @BindView(R.id.tv_item_add_pc_product_item_ditto)
    public TextView tv_item_add_pc_product_item_ditto;
    @BindView(R.id.iv_item_add_pc_product_item_sub)
    public ImageView iv_item_add_pc_product_item_sub;
    @BindView(R.id.tv_item_add_pc_product_item_select_num)
    public TextView tv_item_add_pc_product_item_select_num;
    @BindView(R.id.iv_item_add_pc_product_item_add)
    public ImageView iv_item_add_pc_product_item_add;
    @BindView(R.id.tv_item_add_pc_product_item_delete)
    public TextView tv_item_add_pc_product_item_delete;
    @BindView(R.id.tv_item_add_pc_product_item_quantity)
    public TextView tv_item_add_pc_product_item_quantity;

    public OrderAddProductPProductItemHolder(View itemView) {
        super(itemView);
    }
}
