/*
 * Keeps the divider, picture and nested item list of one product row as public fields. The
 * matching binding class fills them so that row code can use them without lookups.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

/**
 * Holder for a product row that shows a picture and nests a list of item rows.
 */
public class InitStorageEditPCProductHolder extends BaseViewHolder {
    @BindView(R.id.iv_item_edit_pc_product_line)
    public ImageView iv_item_edit_pc_product_line;
    @BindView(R.id.iv_item_edit_pc_product_pic)
    public ImageView iv_item_edit_pc_product_pic;
    /**
     * Null until binding runs. The nested list shows nothing until an adapter is attached to it.
     */
    @BindView(R.id.rv_item_edit_pc_product_list)
    public RecyclerView rv_item_edit_pc_product_list;

    /**
     * Views are attached by the matching binding class, not here.
     */
    public InitStorageEditPCProductHolder(View view) {
        super(view);
    }
}
