package com.torritor.sellers.recyclerview.viewholder.melneLix.velmeBex;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Product-item row that can be swiped to show its delete text, with format tag and tail-box views.
 */
public class VelmeBexAddProductPProductItemHolder extends BaseViewHolder {
    /**
     * Assigned by the _ViewBinding class. These are public so adapters can reach them directly.
     * They are null after unbind().
     */
    @BindView
    public SwipeMenuLayout sml_item_add_pc_product_item;
    @BindView
    public RelativeLayout rl_item_add_pc_product_item;
    @BindView
    public TextView tv_item_add_pc_product_item_name;
    @BindView
    public TextView tv_item_add_pc_product_item_format_num;
    @BindView
    public TextView tv_item_add_pc_product_item_ditto;
    @BindView
    public ImageView iv_item_add_pc_product_item_sub;
    @BindView
    public TextView tv_item_add_pc_product_item_select_num;
    @BindView
    public ImageView iv_item_add_pc_product_item_add;
    @BindView
    public ImageView iv_item_add_pc_product_item_line;
    @BindView
    public ImageView iv_item_add_pc_product_item_format_tail_box;
    @BindView
    public TextView tv_product_info_format_tag;
    @BindView
    public TextView tv_item_add_pc_product_item_delete;


    /**
     * Only passes the item view on. Views are bound by the _ViewBinding class.
     */
    public VelmeBexAddProductPProductItemHolder(View itemView) {
        super(itemView);
    }

}
