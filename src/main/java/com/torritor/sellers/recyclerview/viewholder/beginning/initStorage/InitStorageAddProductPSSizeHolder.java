/*
 * Holds the picture, nested size list and separator line of one product block as public fields.
 * The matching binding class fills them, so code that fills the row can use them directly without
 * looking views up.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

/**
 * Picture, a nested size list and a separator line for one product block.
 */
public class InitStorageAddProductPSSizeHolder extends BaseViewHolder {
    /**
     * Assigned by the _ViewBinding constructor. Null again after unbind().
     */
    @BindView(R.id.iv_item_add_ps_pic)
    public ImageView iv_item_add_ps_pic;
    /**
     * Stays null until binding runs, and it has no adapter of its own until one is attached.
     */
    @BindView(R.id.rv_item_add_ps_size_list)
    public RecyclerView rv_item_add_ps_size_list;
    @BindView(R.id.iv_item_add_ps_line)
    public ImageView iv_item_add_ps_line;

    /**
     * Only passes the item view on. Views are bound elsewhere.
     */
    public InitStorageAddProductPSSizeHolder(View itemView) {
        super(itemView);
    }

}
