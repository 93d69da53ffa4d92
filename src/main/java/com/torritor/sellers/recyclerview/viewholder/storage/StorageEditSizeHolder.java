/*
 * Holds the swipe layout, row container, name, number, price, delete view and divider of one size
 * entry. StorageEditSizeHolder_ViewBinding assigns these fields.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * 采购入库-编辑-尺码Item
 */

public class StorageEditSizeHolder extends BaseViewHolder {

    @BindView(R.id.sml_item_product_size)
    public SwipeMenuLayout sml_item_product_size;
    @BindView(R.id.ll_item_product_size)
    public LinearLayout ll_item_product_size;
    @BindView(R.id.tv_item_product_size_name)
    public TextView tv_item_product_size_name;
    @BindView(R.id.tv_item_product_size_num)
    public TextView tv_item_product_size_num;
    @BindView(R.id.tv_item_product_size_price)
    public TextView tv_item_product_size_price;
    @BindView(R.id.tv_item_product_size_delete)
    public TextView tv_item_product_size_delete;
    /**
     * The id looked up for this divider is iv_item_color_line, not an id with the product_size
     * prefix used by the other fields.
     */
    @BindView(R.id.iv_item_color_line)
    public ImageView iv_item_color_line;

    public StorageEditSizeHolder(View itemView) {
        super(itemView);
    }
}
