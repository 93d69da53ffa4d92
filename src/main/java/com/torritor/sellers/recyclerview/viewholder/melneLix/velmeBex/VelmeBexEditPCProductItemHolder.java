package com.torritor.sellers.recyclerview.viewholder.melneLix.velmeBex;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Holder for one swipeable item under a product row; delete lives in the swipe menu.
 */
public class VelmeBexEditPCProductItemHolder extends BaseViewHolder {
    @BindView
    public ImageView iv_item_edit_pc_product_item_line;
    @BindView
    public ImageView iv_item_edit_pc_product_item_format_tail_box;
    @BindView
    public LinearLayout ll_item_edit_pc_product_item;
    @BindView
    public SwipeMenuLayout sml_item_edit_pc_product_item;
    @BindView
    public TextView tv_item_edit_pc_product_item_amount_box_num;
    @BindView
    public TextView tv_item_edit_pc_product_item_delete;
    @BindView
    public TextView tv_item_edit_pc_product_item_money;
    @BindView
    public TextView tv_item_edit_pc_product_item_name;
    @BindView
    public TextView tv_item_edit_pc_product_item_num;

    /**
     * Fields stay null until the binding class fills them.
     */
    public VelmeBexEditPCProductItemHolder(View view) {
        super(view);
    }
}
