/*
 * Holds three views: two images and a RecyclerView that nests a further list inside the item, each
 * bound by the id on its annotation.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class InitStorageAddProductPCProductHolder extends BaseViewHolder {

    @BindView(R.id.iv_item_add_pc_product_pic)
    public ImageView iv_item_add_pc_product_pic;
    /**
     * Neither adapter nor layout manager is set here.
     */
    @BindView(R.id.rv_item_add_pc_product_list)
    public RecyclerView rv_item_add_pc_product_list;
    @BindView(R.id.iv_item_add_pc_product_line)
    public ImageView iv_item_add_pc_product_line;

    public InitStorageAddProductPCProductHolder(View itemView) {
        super(itemView);
    }

}
