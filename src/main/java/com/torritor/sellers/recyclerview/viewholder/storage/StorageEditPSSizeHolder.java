/*
 * Holds the picture, the divider line and the nested size RecyclerView of one row.
 * StorageEditPSSizeHolder_ViewBinding assigns these fields from the row view.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

/**
 * 采购入库-编辑-尺码模式
 */

public class StorageEditPSSizeHolder extends BaseViewHolder {
    @BindView(R.id.rv_item_edit_ps_size)
    public RecyclerView rv_item_edit_ps_size;
    @BindView(R.id.iv_item_edit_ps_pic)
    public ImageView iv_item_edit_ps_pic;
    @BindView(R.id.iv_item_edit_ps_line)
    public ImageView iv_item_edit_ps_line;

    public StorageEditPSSizeHolder(View itemView) {
        super(itemView);
    }
}
