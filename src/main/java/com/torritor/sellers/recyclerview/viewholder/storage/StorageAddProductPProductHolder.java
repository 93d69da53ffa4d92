/*
 * Holds seven public view fields for one list row, each tied by @BindView to a layout id and set
 * by StorageAddProductPProductHolder_ViewBinding. Unlike the size holders above, it has no
 * SwipeMenuLayout and no delete view.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class StorageAddProductPProductHolder extends BaseViewHolder {
    @BindView(R.id.iv_item_add_p_product_line)
    public ImageView iv_item_add_p_product_line;
    @BindView(R.id.ll_item_add_p_product)
    public LinearLayout ll_item_add_p_product;
    @BindView(R.id.tv_item_add_p_product_name)
    public TextView tv_item_add_p_product_name;
    @BindView(R.id.tv_item_add_p_product_ditto)
    public TextView tv_item_add_p_product_ditto;
    @BindView(R.id.iv_item_add_p_product_sub)
    public ImageView iv_item_add_p_product_sub;
    @BindView(R.id.tv_item_add_p_product_select_num)
    public TextView tv_item_add_p_product_select_num;
    @BindView(R.id.iv_item_add_p_product_add)
    public ImageView iv_item_add_p_product_add;

    /**
     * Hands the row view to BaseViewHolder. Until a binding assigns them, every field here is
     * null.
     */
    public StorageAddProductPProductHolder(View itemView) {
        super(itemView);
    }
}
