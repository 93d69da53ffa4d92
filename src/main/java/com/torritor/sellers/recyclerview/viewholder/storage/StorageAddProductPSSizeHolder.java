/*
 * Holds three view fields for one row, one of them a nested RecyclerView. This class sets no
 * adapter or layout manager on that list.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class StorageAddProductPSSizeHolder extends BaseViewHolder {
    @BindView(R.id.iv_item_add_ps_pic)
    public ImageView iv_item_add_ps_pic;
    @BindView(R.id.rv_item_add_ps_size_list)
    public RecyclerView rv_item_add_ps_size_list;
    @BindView(R.id.iv_item_add_ps_line)
    public ImageView iv_item_add_ps_line;

    /**
     * Forwards itemView to BaseViewHolder. The fields stay null until bound.
     */
    public StorageAddProductPSSizeHolder(View itemView) {
        super(itemView);
    }
}
