/*
 * Holds nine views of one list row as public fields, each tagged with the layout id a binder reads
 * it from: a SwipeMenuLayout, a LinearLayout, two ImageViews and five TextViews. The fields stay
 * null until they are bound, and they are null again after unbind.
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

public class StorageEditPCProductItemHolder extends BaseViewHolder {
    @BindView(R.id.sml_item_edit_pc_product_item)
    public SwipeMenuLayout sml_item_edit_pc_product_item;
    @BindView(R.id.ll_item_edit_pc_product_item)
    public LinearLayout ll_item_edit_pc_product_item;
    @BindView(R.id.iv_item_edit_pc_product_item_line)
    public ImageView iv_item_edit_pc_product_item_line;
    @BindView(R.id.tv_item_edit_pc_product_item_name)
    public TextView tv_item_edit_pc_product_item_name;
    @BindView(R.id.iv_item_edit_pc_product_item_format_tail_box)
    public ImageView iv_item_edit_pc_product_item_format_tail_box;
    @BindView(R.id.tv_item_edit_pc_product_item_num)
    public TextView tv_item_edit_pc_product_item_num;
    @BindView(R.id.tv_item_edit_pc_product_item_amount_box_num)
    public TextView tv_item_edit_pc_product_item_amount_box_num;
    @BindView(R.id.tv_item_edit_pc_product_item_money)
    public TextView tv_item_edit_pc_product_item_money;
    /**
     * These fields must not be private, because the binder in this package assigns them directly.
     */
    @BindView(R.id.tv_item_edit_pc_product_item_delete)
    public TextView tv_item_edit_pc_product_item_delete;

    /**
     * Passes the row view to BaseViewHolder and binds nothing itself.
     */
    public StorageEditPCProductItemHolder(View itemView) {
        super(itemView);
    }
}
