/*
 * Holds the views of one RecyclerView row with a name, a line image, a stepper made of sub and add
 * icons around a selected number, and a quantity text. The @BindView ids give the view each public
 * field receives.
 */
package com.torritor.sellers.recyclerview.viewholder.Order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class OrderAddProductPProductHolder extends BaseViewHolder {
    @BindView(R.id.ll_item_add_p_product)
    public LinearLayout ll_item_add_p_product;
    @BindView(R.id.iv_item_add_p_product_line)
    public ImageView iv_item_add_p_product_line;
    @BindView(R.id.tv_item_add_p_product_name)
    public TextView tv_item_add_p_product_name;
    @BindView(R.id.tv_item_add_p_product_ditto)
    public TextView tv_item_add_p_product_ditto;
    @BindView(R.id.tv_item_add_p_product_select_num)
    public TextView tv_item_add_p_product_select_num;
    @BindView(R.id.iv_item_add_p_product_sub)
    public ImageView iv_item_add_p_product_sub;
    @BindView(R.id.iv_item_add_p_product_add)
    public ImageView iv_item_add_p_product_add;
    /**
     * Typed as TextView despite its iv_ prefix, so callers set its text and not an image.
     */
    @BindView(R.id.iv_item_add_p_product_quantity)
    public TextView iv_item_add_p_product_quantity;

    /**
     * Passes the row view up; the fields depend on a binding being run.
     */
    public OrderAddProductPProductHolder(View itemView) {
        super(itemView);
    }
}
