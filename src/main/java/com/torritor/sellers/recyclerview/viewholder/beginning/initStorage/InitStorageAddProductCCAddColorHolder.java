/*
 * Holds twelve public view fields, each annotated with the id of the view it takes from the item
 * layout. The constructor only passes the item view to BaseViewHolder.
 * InitStorageAddProductCCAddColorHolder_ViewBinding fills these fields from that view, so they
 * read null until it has run and again after its unbind.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class InitStorageAddProductCCAddColorHolder extends BaseViewHolder {

    /**
     * Each id here must match the one the binding class looks up, and the view with that id in the
     * layout must have the field's type, or binding fails.
     */
    @BindView(R.id.ll_item_add_cc_add_color)
    public LinearLayout ll_item_add_cc_add_color;
    @BindView(R.id.rl_item_add_cc_add_color)
    public RelativeLayout rl_item_add_cc_add_color;
    @BindView(R.id.iv_item_add_cc_add_line)
    public ImageView iv_item_add_cc_add_line;
    @BindView(R.id.tv_item_add_cc_add_color_name)
    public TextView tv_item_add_cc_add_color_name;
    @BindView(R.id.rl_item_add_cc_add_format)
    public RelativeLayout rl_item_add_cc_add_format;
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

    public InitStorageAddProductCCAddColorHolder(View itemView) {
        super(itemView);
    }
}
