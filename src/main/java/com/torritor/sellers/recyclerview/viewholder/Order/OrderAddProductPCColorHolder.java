/*
 * Holds the views of a swipeable RecyclerView row: a picture, a name, a quantity selector with sub
 * and add icons, a delete label, a quantity label and a color area.
 * OrderAddProductPCColorHolder_ViewBinding assigns these fields by resource id and clears them on
 * unbind.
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

public class OrderAddProductPCColorHolder extends BaseViewHolder {
    @BindView(R.id.iv_item_add_pc_pic)
    public ImageView iv_item_add_pc_pic;
    /**
     * A SwipeMenuLayout, so the row can be swiped, likely to reveal tv_item_add_pc_delete.
     */
    @BindView(R.id.sml_item_add_pc_color)
    public SwipeMenuLayout sml_item_add_pc_color;
    @BindView(R.id.rl_item_add_pc_color)
    public RelativeLayout rl_item_add_pc_color;
    @BindView(R.id.iv_item_add_pc_line)
    public ImageView iv_item_add_pc_line;
    @BindView(R.id.tv_item_add_pc_color_name)
    public TextView tv_item_add_pc_color_name;
    @BindView(R.id.tv_item_add_pc_ditto)
    public TextView tv_item_add_pc_ditto;
    @BindView(R.id.ll_item_add_pc_select_num)
    public LinearLayout ll_item_add_pc_select_num;
    @BindView(R.id.iv_item_add_pc_sub)
    public ImageView iv_item_add_pc_sub;
    @BindView(R.id.tv_item_add_pc_select_num)
    public TextView tv_item_add_pc_select_num;
    @BindView(R.id.iv_item_add_pc_add)
    public ImageView iv_item_add_pc_add;
    @BindView(R.id.tv_item_add_pc_delete)
    public TextView tv_item_add_pc_delete;
    @BindView(R.id.tv_item_add_pc_quantity)
    public TextView tv_item_add_pc_quantity;
    /**
     * Declared as a plain View, so no layout type is assumed, and the binding looks it up without
     * a type check.
     */
    @BindView(R.id.ll_color)
    public View ll_color;

    /**
     * No setup beyond BaseViewHolder; the fields rely on the binding.
     */
    public OrderAddProductPCColorHolder(View itemView) {
        super(itemView);

    }
}
