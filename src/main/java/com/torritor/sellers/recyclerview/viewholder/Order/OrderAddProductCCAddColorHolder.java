/*
 * Holds the views of one RecyclerView row as public fields, so an adapter can set them directly.
 * The row has a name label, a format area with a number and a tail-box image, a quantity selector
 * with sub and add icons, and a quantity label. Each field is tagged with the resource id of its
 * view. The fields stay null until OrderAddProductCCAddColorHolder_ViewBinding fills them from the
 * row view, and that class's unbind sets them back to null.
 */
package com.torritor.sellers.recyclerview.viewholder.Order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class OrderAddProductCCAddColorHolder extends BaseViewHolder {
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
    @BindView(R.id.tv_item_add_pc_add_quantity)
    public TextView tv_item_add_pc_add_quantity;

    /**
     * Only hands the row view to BaseViewHolder; no lookups happen here, so the fields are usable
     * only after a binding has run.
     */
    public OrderAddProductCCAddColorHolder(View itemView) {
        super(itemView);
    }
}
