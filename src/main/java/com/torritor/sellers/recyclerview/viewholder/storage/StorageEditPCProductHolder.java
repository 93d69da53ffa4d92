/*
 * Holds three views of one row as public fields bound by id: a picture, a nested RecyclerView
 * inside the row, and a divider image. They stay null until a binder fills them.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class StorageEditPCProductHolder extends BaseViewHolder {
    @BindView(R.id.iv_item_edit_pc_product_pic)
    public ImageView iv_item_edit_pc_product_pic;
    @BindView(R.id.rv_item_edit_pc_product_list)
    public RecyclerView rv_item_edit_pc_product_list;
    @BindView(R.id.iv_item_edit_pc_product_line)
    public ImageView iv_item_edit_pc_product_line;

    public StorageEditPCProductHolder(View itemView) {
        super(itemView);
    }
}
