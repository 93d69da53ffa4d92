/*
 * Holds twelve view references for one item row: a divider, a SwipeMenuLayout, a relative
 * container, a name text, a format block with a number text and a tail image, a ditto text, sub
 * and add images, a select-number text and a delete text. The set matches
 * StorageAddProductCCAddColorHolder's fields except for two: that holder's outer LinearLayout and
 * select-number block are replaced here by the SwipeMenuLayout and the delete text.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class StorageAddProductCCColorItemHolder extends BaseViewHolder {

    public StorageAddProductCCColorItemHolder(View itemView) {
        super(itemView);
    }

    @BindView(R.id.iv_item_add_cc_color_item_line)
    public ImageView iv_item_add_cc_color_item_line;

    /**
     * Typed as the app's own SwipeMenuLayout, so the layout must use that class at this id or the
     * binding's cast fails.
     */
    @BindView(R.id.sml_item_add_cc_color_item)
    public SwipeMenuLayout sml_item_add_cc_color_item;

    @BindView(R.id.rl_item_add_cc_color_item)
    public RelativeLayout rl_item_add_cc_color_item;

    @BindView(R.id.tv_item_add_cc_color_item_name)
    public TextView tv_item_add_cc_color_item_name;

    @BindView(R.id.ll_item_add_cc_color_item_format)
    public LinearLayout ll_item_add_cc_color_item_format;

    @BindView(R.id.tv_item_add_cc_color_item_format_num)
    public TextView tv_item_add_cc_color_item_format_num;

    @BindView(R.id.iv_item_add_cc_color_item_format_tail_box)
    public ImageView iv_item_add_cc_color_item_format_tail_box;

    @BindView(R.id.tv_item_add_cc_color_item_ditto)
    public TextView tv_item_add_cc_color_item_ditto;

    @BindView(R.id.iv_item_add_cc_color_item_sub)
    public ImageView iv_item_add_cc_color_item_sub;

    @BindView(R.id.tv_item_add_cc_color_item_select_num)
    public TextView tv_item_add_cc_color_item_select_num;

    @BindView(R.id.iv_item_add_cc_color_item_add)
    public ImageView iv_item_add_cc_color_item_add;

    @BindView(R.id.tv_item_add_cc_color_item_delete)
    public TextView tv_item_add_cc_color_item_delete;
}
