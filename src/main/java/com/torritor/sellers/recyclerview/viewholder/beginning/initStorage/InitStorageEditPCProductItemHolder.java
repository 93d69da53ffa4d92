/*
 * Holds the nine views of one swipeable item under a product row: the swipe container and content
 * layout, the name, number, box-count, money and delete texts, and tail-box and divider images.
 * The public fields are written by the matching binding class and read by row-filling code.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import com.torritor.sellers.R;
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
public class InitStorageEditPCProductItemHolder extends BaseViewHolder {
    @BindView(R.id.iv_item_edit_pc_product_item_line)
    public ImageView iv_item_edit_pc_product_item_line;
    @BindView(R.id.iv_item_edit_pc_product_item_format_tail_box)
    public ImageView iv_item_edit_pc_product_item_format_tail_box;
    @BindView(R.id.ll_item_edit_pc_product_item)
    public LinearLayout ll_item_edit_pc_product_item;
    /**
     * Typed as SwipeMenuLayout, so the layout must use that widget or a subclass or binding fails.
     */
    @BindView(R.id.sml_item_edit_pc_product_item)
    public SwipeMenuLayout sml_item_edit_pc_product_item;
    @BindView(R.id.tv_item_edit_pc_product_item_amount_box_num)
    public TextView tv_item_edit_pc_product_item_amount_box_num;
    @BindView(R.id.tv_item_edit_pc_product_item_delete)
    public TextView tv_item_edit_pc_product_item_delete;
    @BindView(R.id.tv_item_edit_pc_product_item_money)
    public TextView tv_item_edit_pc_product_item_money;
    @BindView(R.id.tv_item_edit_pc_product_item_name)
    public TextView tv_item_edit_pc_product_item_name;
    /**
     * The number, box-count and money texts are separate views, and row code sets each one
     * independently.
     */
    @BindView(R.id.tv_item_edit_pc_product_item_num)
    public TextView tv_item_edit_pc_product_item_num;

    /**
     * Fields stay null until the binding class fills them.
     */
    public InitStorageEditPCProductItemHolder(View view) {
        super(view);
    }
}
