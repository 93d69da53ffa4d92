/*
 * Holds ten views of one list row as public fields, each tagged with the layout id it is read
 * from. The fields are null until a binder fills them. They are public so that a binder in this
 * package can assign them directly.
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

public class StorageEditPCColorHolder extends BaseViewHolder {
    @BindView(R.id.sml_item_edit_pc_color)
    public SwipeMenuLayout sml_item_edit_pc_color;
    @BindView(R.id.ll_item_edit_pc_color)
    public LinearLayout ll_item_edit_pc_color;
    @BindView(R.id.iv_item_edit_pc_color_pic)
    public ImageView iv_item_edit_pc_color_pic;
    @BindView(R.id.tv_item_edit_pc_color_name)
    public TextView tv_item_edit_pc_color_name;
    @BindView(R.id.iv_item_edit_pc_format_tail_box)
    public ImageView iv_item_edit_pc_format_tail_box;
    @BindView(R.id.tv_item_edit_pc_color_num)
    public TextView tv_item_edit_pc_color_num;
    @BindView(R.id.tv_item_edit_pc_amount_box_num)
    public TextView tv_item_edit_pc_amount_box_num;
    @BindView(R.id.tv_item_edit_pc_color_money)
    public TextView tv_item_edit_pc_color_money;
    @BindView(R.id.tv_item_edit_pc_color_delete)
    public TextView tv_item_edit_pc_color_delete;
    /**
     * The divider is read from iv_item_color_line, the same id that StorageEditPCSSizeHolder uses
     * for its own divider field.
     */
    @BindView(R.id.iv_item_color_line)
    public ImageView iv_item_color_line;

    /**
     * Does nothing beyond passing the row view to BaseViewHolder.
     */
    public StorageEditPCColorHolder(View itemView) {
        super(itemView);
    }
}
