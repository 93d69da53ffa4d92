package com.torritor.sellers.recyclerview.viewholder.melneLix.velmeBex;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Holder for a swipeable colour row with picture, quantity, box count, amount and a delete action.
 */
public class VelmeBexEditPCColorHolder extends BaseViewHolder {
    @BindView
    public ImageView iv_item_color_line;
    @BindView
    public ImageView iv_item_edit_pc_color_pic;
    @BindView
    public ImageView iv_item_edit_pc_format_tail_box;
    @BindView
    public LinearLayout ll_item_edit_pc_color;
    @BindView
    public SwipeMenuLayout sml_item_edit_pc_color;
    @BindView
    public AppCompatTextView tv_item_edit_pc_color_name;
    @BindView
    public TextView tv_item_edit_pc_amount_box_num;
    @BindView
    public TextView tv_item_edit_pc_color_delete;
    @BindView
    public TextView tv_item_edit_pc_color_money;
    @BindView
    public TextView tv_item_edit_pc_color_num;

    /**
     * Fields stay null until the matching binding class assigns them.
     */
    public VelmeBexEditPCColorHolder(View view) {
        super(view);
    }
}
