/*
 * Holds the ten views of a swipeable colour row: the swipe container and content layout, a
 * picture, the name, number, box-count, money and delete texts, and tail-box and divider images.
 * The public fields are written by the matching binding class and read by the code that fills the
 * row.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import com.torritor.sellers.R;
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
public class InitStorageEditPCColorHolder extends BaseViewHolder {
    @BindView(R.id.iv_item_color_line)
    public ImageView iv_item_color_line;
    /**
     * Unlike the item holders in this package, this colour row has its own picture view.
     */
    @BindView(R.id.iv_item_edit_pc_color_pic)
    public ImageView iv_item_edit_pc_color_pic;
    @BindView(R.id.iv_item_edit_pc_format_tail_box)
    public ImageView iv_item_edit_pc_format_tail_box;
    @BindView(R.id.ll_item_edit_pc_color)
    public LinearLayout ll_item_edit_pc_color;
    @BindView(R.id.sml_item_edit_pc_color)
    public SwipeMenuLayout sml_item_edit_pc_color;
    /**
     * Requires an AppCompatTextView in the layout, matching the class that the binding lookup
     * passes.
     */
    @BindView(R.id.tv_item_edit_pc_color_name)
    public AppCompatTextView tv_item_edit_pc_color_name;
    @BindView(R.id.tv_item_edit_pc_amount_box_num)
    public TextView tv_item_edit_pc_amount_box_num;
    @BindView(R.id.tv_item_edit_pc_color_delete)
    public TextView tv_item_edit_pc_color_delete;
    @BindView(R.id.tv_item_edit_pc_color_money)
    public TextView tv_item_edit_pc_color_money;
    @BindView(R.id.tv_item_edit_pc_color_num)
    public TextView tv_item_edit_pc_color_num;

    /**
     * Fields stay null until the matching binding class assigns them.
     */
    public InitStorageEditPCColorHolder(View view) {
        super(view);
    }
}
