/*
 * Holds the views of a swipeable RecyclerView row with a size name, a quantity label and a format
 * area. The format area has a number and a tail-box image. There is also a stepper with sub and
 * add icons around a selected number, and a delete label. Every field is public and is assigned by
 * OrderAddProductPCSAddSizeHolder_ViewBinding from the row view, then nulled again by its unbind.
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
import com.torritor.sellers.widget.SwipeMenuLayout;

public class OrderAddProductPCSAddSizeHolder extends BaseViewHolder {
    /**
     * The swipe container for the row; its menu side presumably holds
     * tv_item_add_pcs_add_size_delete.
     */
    @BindView(R.id.sml_item_add_pcs_add_size)
    public SwipeMenuLayout sml_item_add_pcs_add_size;
    @BindView(R.id.rl_item_add_pcs_add_size)
    public RelativeLayout rl_item_add_pcs_add_size;
    @BindView(R.id.iv_item_add_pcs_add_size_line)
    public ImageView iv_item_add_pcs_add_size_line;
    @BindView(R.id.tv_item_add_pcs_add_size_name)
    public TextView tv_item_add_pcs_add_size_name;
    @BindView(R.id.tv_item_add_pcs_add_quantity)
    public TextView tv_item_add_pcs_add_quantity;
    @BindView(R.id.ll_item_add_pcs_add_format)
    public LinearLayout ll_item_add_pcs_add_format;
    @BindView(R.id.tv_item_add_pcs_add_size_format_num)
    public TextView tv_item_add_pcs_add_size_format_num;
    @BindView(R.id.iv_item_add_pcs_add_size_format_tail_box)
    public ImageView iv_item_add_pcs_add_size_format_tail_box;
    @BindView(R.id.tv_item_add_pcs_add_size_ditto)
    public TextView tv_item_add_pcs_add_size_ditto;
    @BindView(R.id.iv_item_add_pcs_add_size_sub)
    public ImageView iv_item_add_pcs_add_size_sub;
    @BindView(R.id.tv_item_add_pcs_add_size_select_num)
    public TextView tv_item_add_pcs_add_size_select_num;
    @BindView(R.id.iv_item_add_pcs_add_size_add)
    public ImageView iv_item_add_pcs_add_size_add;
    @BindView(R.id.tv_item_add_pcs_add_size_delete)
    public TextView tv_item_add_pcs_add_size_delete;

    /**
     * Does no view lookups itself; the fields remain null until the binding runs.
     */
    public OrderAddProductPCSAddSizeHolder(View itemView) {
        super(itemView);
    }
}
