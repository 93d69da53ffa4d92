/*
 * Holds nine views of one list row as public fields tagged with their layout ids: a
 * SwipeMenuLayout, a LinearLayout, five TextViews and two ImageViews. The fields are null until a
 * binder assigns them.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class StorageEditPCSSizeHolder extends BaseViewHolder {
    @BindView(R.id.sml_item_edit_pcs_size)
    public SwipeMenuLayout sml_item_edit_pcs_size;
    @BindView(R.id.ll_item_edit_pcs_size)
    public LinearLayout ll_item_edit_pcs_size;
    @BindView(R.id.tv_item_edit_pcs_size_name)
    public TextView tv_item_edit_pcs_size_name;
    @BindView(R.id.iv_item_edit_pcs_format_tail_box)
    public ImageView iv_item_edit_pcs_format_tail_box;
    @BindView(R.id.tv_item_edit_pcs_format_num)
    public TextView tv_item_edit_pcs_format_num;
    @BindView(R.id.tv_item_edit_pcs_size_num)
    public TextView tv_item_edit_pcs_size_num;
    @BindView(R.id.tv_item_edit_pcs_size_money)
    public TextView tv_item_edit_pcs_size_money;
    @BindView(R.id.tv_item_edit_pcs_size_delete)
    public TextView tv_item_edit_pcs_size_delete;
    /**
     * This field is named for its own row but is read from the id iv_item_color_line, the same id
     * StorageEditPCColorHolder uses. So the row layout must contain a view with that id.
     */
    @BindView(R.id.iv_item_color_line)
    public ImageView iv_item_edit_pcs_line;

    public StorageEditPCSSizeHolder(View itemView) {
        super(itemView);
    }
}
