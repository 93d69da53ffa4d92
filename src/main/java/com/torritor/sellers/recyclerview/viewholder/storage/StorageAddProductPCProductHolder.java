/*
 * Holds three views of a row as public fields (a picture, a nested RecyclerView and a line image),
 * which StorageAddProductPCProductHolder_ViewBinding assigns.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class StorageAddProductPCProductHolder extends BaseViewHolder {


    @BindView(R.id.iv_item_add_pc_product_pic)
    public ImageView iv_item_add_pc_product_pic;
    /**
     * A nested list that shows nothing until whoever fills the holder gives it a layout manager
     * and an adapter.
     */
    @BindView(R.id.rv_item_add_pc_product_list)
    public RecyclerView rv_item_add_pc_product_list;
    @BindView(R.id.iv_item_add_pc_product_line)
    public ImageView iv_item_add_pc_product_line;

    public StorageAddProductPCProductHolder(View itemView) {
        super(itemView);
    }
}
