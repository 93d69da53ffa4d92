package com.torritor.sellers.recyclerview.viewholder.melneLix.velmeBex;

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
public class VelmeBexAddProductPProductHolder extends BaseViewHolder {
    /**
     * Filled in by the matching _ViewBinding constructor. Stays null until that constructor runs
     * and after unbind().
     */
    @BindView
    public TextView tv_item_add_p_product_name;
    @BindView
    public TextView tv_item_add_p_product_ditto;
    @BindView
    public ImageView iv_item_add_p_product_sub;
    @BindView
    public TextView  tv_item_add_p_product_select_num;
    @BindView
    public ImageView iv_item_add_p_product_add;
    @BindView
    public LinearLayout ll_item_add_p_product;
    @BindView
    public ImageView iv_item_add_p_product_line;


    /**
     * Only passes the item view on. Field binding is done by the _ViewBinding class.
     */
    public VelmeBexAddProductPProductHolder(View itemView) {
        super(itemView);
    }

}
