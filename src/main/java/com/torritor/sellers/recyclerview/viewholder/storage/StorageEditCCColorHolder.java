/*
 * Holds three view fields for one row, one of them a nested RecyclerView, each tied by @BindView
 * to a layout id. No adapter or layout manager is set on that list in this class.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class StorageEditCCColorHolder extends BaseViewHolder {
    @BindView(R.id.iv_item_edit_cc_color_pic)
    public ImageView iv_item_edit_cc_color_pic;
    @BindView(R.id.rv_item_edit_cc_color_list)
    public RecyclerView rv_item_edit_cc_color_list;
    @BindView(R.id.iv_item_edit_cc_color_line)
    public ImageView iv_item_edit_cc_color_line;

    /**
     * Hands itemView to BaseViewHolder. The fields stay null until a binding assigns them.
     */
    public StorageEditCCColorHolder(View itemView) {
        super(itemView);
    }
}
