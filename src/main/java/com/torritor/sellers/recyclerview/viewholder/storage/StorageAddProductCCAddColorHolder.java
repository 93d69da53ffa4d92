/*
 * Holds twelve view references for one row. They are two outer containers (linear and relative), a
 * divider image, a colour-name text, a format block with a number text and a tail image, a ditto
 * text, and a select-number block with its own text and sub and add images.
 * StorageAddProductCCAddColorHolder_ViewBinding fills the fields, and no listeners or text are set
 * here.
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

public class StorageAddProductCCAddColorHolder extends BaseViewHolder {

    /**
     * The fields stay null until the binding class runs against this row's layout, and become null
     * again after unbind.
     */
    public StorageAddProductCCAddColorHolder(View itemView) {
        super(itemView);
    }

    @BindView(R.id.ll_item_add_cc_add_color)
    public LinearLayout ll_item_add_cc_add_color;

    @BindView(R.id.rl_item_add_cc_add_color)
    public RelativeLayout rl_item_add_cc_add_color;

    @BindView(R.id.iv_item_add_cc_add_line)
    public ImageView iv_item_add_cc_add_line;

    @BindView(R.id.tv_item_add_cc_add_color_name)
    public TextView tv_item_add_cc_add_color_name;

    @BindView(R.id.ll_item_add_cc_add_format)
    public LinearLayout ll_item_add_cc_add_format;

    @BindView(R.id.tv_item_add_cc_add_format_num)
    public TextView tv_item_add_cc_add_format_num;

    @BindView(R.id.iv_item_add_cc_add_format_tail_box)
    public ImageView iv_item_add_cc_add_format_tail_box;

    @BindView(R.id.tv_item_add_cc_add_ditto)
    public TextView tv_item_add_cc_add_ditto;

    @BindView(R.id.ll_item_add_cc_add_select_num)
    public LinearLayout ll_item_add_cc_add_select_num;

    @BindView(R.id.iv_item_add_cc_add_sub)
    public ImageView iv_item_add_cc_add_sub;

    @BindView(R.id.tv_item_add_cc_add_select_num)
    public TextView tv_item_add_cc_add_select_num;

    @BindView(R.id.iv_item_add_cc_add_add)
    public ImageView iv_item_add_cc_add_add;


}
