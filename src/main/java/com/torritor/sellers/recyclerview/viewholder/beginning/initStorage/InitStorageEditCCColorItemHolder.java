/*
 * Holds the nine views of one swipeable item in a colour row: the swipe container and its content
 * layout, the name, number, box-count, money and delete texts, and a tail-box and a divider image.
 * The fields are public and are assigned by the matching binding class.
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
 * Holder for one swipeable item inside a colour row; the delete text sits in the swipe menu beside
 * the row content.
 */
public class InitStorageEditCCColorItemHolder extends BaseViewHolder {
    @BindView(R.id.iv_item_edit_cc_line)
    public ImageView iv_item_edit_cc_line;
    @BindView(R.id.iv_item_edit_cc_format_tail_box)
    public ImageView iv_item_edit_cc_format_tail_box;
    @BindView(R.id.ll_item_edit_cc_color_item)
    public LinearLayout ll_item_edit_cc_color_item;
    @BindView(R.id.sml_item_edit_cc_color_item)
    public SwipeMenuLayout sml_item_edit_cc_color_item;
    /**
     * Declared as AppCompatTextView, so the layout must supply that class or a subclass. A plain
     * TextView fails the binding type check.
     */
    @BindView(R.id.tv_item_edit_cc_color_name)
    public AppCompatTextView tv_item_edit_cc_color_name;
    @BindView(R.id.tv_item_edit_cc_amount_box_num)
    public TextView tv_item_edit_cc_amount_box_num;
    /**
     * The delete text is an ordinary TextView. Any click handling is attached by the code that
     * fills the row.
     */
    @BindView(R.id.tv_item_edit_cc_color_delete)
    public TextView tv_item_edit_cc_color_delete;
    @BindView(R.id.tv_item_edit_cc_color_money)
    public TextView tv_item_edit_cc_color_money;
    @BindView(R.id.tv_item_edit_cc_color_num)
    public TextView tv_item_edit_cc_color_num;

    /**
     * Fields stay null until the binding class fills them.
     */
    public InitStorageEditCCColorItemHolder(View view) {
        super(view);
    }
}
