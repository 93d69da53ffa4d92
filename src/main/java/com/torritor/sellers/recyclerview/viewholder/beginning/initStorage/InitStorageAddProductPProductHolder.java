/*
 * Keeps the views of a simple product row, with no swipe menu and no nested list, as public fields
 * that an adapter fills and wires. Every @BindView id has to exist in the row layout with the
 * declared type, because the binding class looks up each one as required.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

/**
 * Holder for a product row with a name, a ditto label and minus and plus buttons around the
 * selected count.
 */
public class InitStorageAddProductPProductHolder extends BaseViewHolder {
    /**
     * Filled in by the matching _ViewBinding constructor. Stays null until that constructor runs
     * and after unbind().
     */
    @BindView(R.id.tv_item_add_p_product_name)
    public TextView tv_item_add_p_product_name;
    @BindView(R.id.tv_item_add_p_product_ditto)
    public TextView tv_item_add_p_product_ditto;
    @BindView(R.id.iv_item_add_p_product_sub)
    public ImageView iv_item_add_p_product_sub;
    @BindView(R.id.tv_item_add_p_product_select_num)
    public TextView  tv_item_add_p_product_select_num;
    @BindView(R.id.iv_item_add_p_product_add)
    public ImageView iv_item_add_p_product_add;
    @BindView(R.id.ll_item_add_p_product)
    public LinearLayout ll_item_add_p_product;
    @BindView(R.id.iv_item_add_p_product_line)
    public ImageView iv_item_add_p_product_line;


    /**
     * Only passes the item view on. Field binding is done by the _ViewBinding class.
     */
    public InitStorageAddProductPProductHolder(View itemView) {
        super(itemView);
    }

}
