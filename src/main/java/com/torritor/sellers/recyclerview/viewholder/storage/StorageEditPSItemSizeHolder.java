/*
 * Holds nine views of one list row as public fields tagged with their layout ids: a
 * SwipeMenuLayout, a LinearLayout, five TextViews and two ImageViews.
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

public class StorageEditPSItemSizeHolder extends BaseViewHolder {
    /**
     * None of these fields is private, so a binder in the same package can store views in them
     * directly; they stay null until it does.
     */
    @BindView(R.id.sml_item_edit_ps_size)
    public SwipeMenuLayout sml_item_edit_ps_size;
    @BindView(R.id.ll_item_edit_ps_size)
    public LinearLayout ll_item_edit_ps_size;
    @BindView(R.id.tv_item_edit_ps_size_name)
    public TextView tv_item_edit_ps_size_name;
    @BindView(R.id.iv_item_edit_ps_format_tail_box)
    public ImageView iv_item_edit_ps_format_tail_box;
    @BindView(R.id.tv_item_edit_ps_amount_box_num)
    public TextView tv_item_edit_ps_amount_box_num;
    @BindView(R.id.tv_item_edit_ps_size_num)
    public TextView tv_item_edit_ps_size_num;
    @BindView(R.id.tv_item_edit_ps_size_money)
    public TextView tv_item_edit_ps_size_money;
    @BindView(R.id.tv_item_edit_ps_size_delete)
    public TextView tv_item_edit_ps_size_delete;
    @BindView(R.id.iv_item_edit_ps_size_line)
    public ImageView iv_item_edit_ps_size_line;

    /**
     * Does nothing beyond passing the row view to BaseViewHolder.
     */
    public StorageEditPSItemSizeHolder(View itemView) {
        super(itemView);
    }
}
