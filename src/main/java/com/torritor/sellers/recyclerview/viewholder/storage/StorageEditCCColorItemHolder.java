/*
 * Holds nine public view fields for one color row, each tied by @BindView to a layout id. The
 * fields stay null until a ButterKnife binding assigns them. Besides the name, two number texts
 * and a money text, the row has a SwipeMenuLayout, a LinearLayout and a delete text view.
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

public class StorageEditCCColorItemHolder extends BaseViewHolder {
    @BindView(R.id.iv_item_edit_cc_line)
    public ImageView iv_item_edit_cc_line;
    /**
     * This id must point to the project's SwipeMenuLayout for binding to succeed.
     */
    @BindView(R.id.sml_item_edit_cc_color_item)
    public SwipeMenuLayout sml_item_edit_cc_color_item;
    @BindView(R.id.ll_item_edit_cc_color_item)
    public LinearLayout ll_item_edit_cc_color_item;
    @BindView(R.id.tv_item_edit_cc_color_name)
    public TextView tv_item_edit_cc_color_name;
    @BindView(R.id.tv_item_edit_cc_amount_box_num)
    public TextView tv_item_edit_cc_amount_box_num;
    @BindView(R.id.iv_item_edit_cc_format_tail_box)
    public ImageView iv_item_edit_cc_format_tail_box;
    @BindView(R.id.tv_item_edit_cc_color_num)
    public TextView tv_item_edit_cc_color_num;
    @BindView(R.id.tv_item_edit_cc_color_money)
    public TextView tv_item_edit_cc_color_money;
    @BindView(R.id.tv_item_edit_cc_color_delete)
    public TextView tv_item_edit_cc_color_delete;

    /**
     * Passes itemView to BaseViewHolder. No field lookup happens in this constructor.
     */
    public StorageEditCCColorItemHolder(View itemView) {
        super(itemView);
    }
}
