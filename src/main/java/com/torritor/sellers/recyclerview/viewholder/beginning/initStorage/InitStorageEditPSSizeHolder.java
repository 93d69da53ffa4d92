/*
 * Declares the holder for a PS item row, exposing a picture, a divider and a nested RecyclerView
 * for its size rows as public fields. InitStorageEditPSSizeHolder_ViewBinding fills these fields
 * from the item view and nulls them on unbind.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

/**
 * Holder for a PS item that shows a picture and a nested size list.
 */
public class InitStorageEditPSSizeHolder extends BaseViewHolder {
    @BindView(R.id.iv_item_edit_ps_pic)
    public ImageView iv_item_edit_ps_pic;
    @BindView(R.id.rv_item_edit_ps_size)
    public RecyclerView rv_item_edit_ps_size;
    @BindView(R.id.iv_item_edit_ps_line)
    public ImageView iv_item_edit_ps_line;

    /**
     * Binding is done outside this constructor, by InitStorageEditPSSizeHolder_ViewBinding.
     */
    public InitStorageEditPSSizeHolder(View itemView) {
        super(itemView);
    }
}
