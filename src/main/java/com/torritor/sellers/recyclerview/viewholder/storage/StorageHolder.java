/*
 * Holds the views of one row: a SwipeMenuLayout, a container, a storage number, receipt number,
 * product count and price, and edit and delete views. It also holds two RelativeLayouts, rl_item
 * and rl_item2, plus a second storage number and product count suffixed 2.
 * StorageHolder_ViewBinding assigns all of these fields.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * 采购入库
 */

public class StorageHolder extends BaseViewHolder {

    @BindView(R.id.sml_storage_item_swipe)
    public SwipeMenuLayout sml_storage_item_swipe;
    /**
     * Despite its ll_ name, this field is declared and bound as a RelativeLayout, so the view
     * under this id must be a RelativeLayout or a subclass.
     */
    @BindView(R.id.ll_storage_item)
    public RelativeLayout ll_storage_item;
    @BindView(R.id.tv_item_storage_num)
    public TextView tv_item_storage_num;
    @BindView(R.id.tv_item_receipt_num)
    public TextView tv_item_receipt_num;
    @BindView(R.id.tv_item_product_count)
    public TextView tv_item_product_count;
    @BindView(R.id.tv_item_product_price)
    public TextView tv_item_product_price;
    @BindView(R.id.tv_storage_item_edit)
    public TextView tv_storage_item_edit;
    @BindView(R.id.tv_storage_item_delete)
    public TextView tv_storage_item_delete;

    @BindView(R.id.rl_item)
    public RelativeLayout rl_item;
    @BindView(R.id.rl_item2)
    public RelativeLayout rl_item2;
    @BindView(R.id.tv_item_storage_num2)
    public TextView tv_item_storage_num2;
    @BindView(R.id.tv_item_product_count2)
    public TextView tv_item_product_count2;

    public StorageHolder(View itemView) {
        super(itemView);
    }
}
