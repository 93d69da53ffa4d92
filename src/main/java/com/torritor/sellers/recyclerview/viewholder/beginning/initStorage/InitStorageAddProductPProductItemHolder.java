/*
 * Holds the views of one product-item row as public fields. They cover a swipe layout with a
 * delete text, a name, a format number with its tag and tail-box image, a ditto label and a
 * sub/count/add stepper. The fields are plain references with no logic of their own. An adapter
 * reads and sets them, and each @BindView id must name a view of the declared type in the row
 * layout.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import com.torritor.sellers.R;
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
public class InitStorageAddProductPProductItemHolder extends BaseViewHolder {
    /**
     * Assigned by the _ViewBinding class. These are public so adapters can reach them directly.
     * They are null after unbind().
     */
    @BindView(R.id.sml_item_add_pc_product_item)
    public SwipeMenuLayout sml_item_add_pc_product_item;
    @BindView(R.id.rl_item_add_pc_product_item)
    public RelativeLayout rl_item_add_pc_product_item;
    @BindView(R.id.tv_item_add_pc_product_item_name)
    public TextView tv_item_add_pc_product_item_name;
    @BindView(R.id.tv_item_add_pc_product_item_format_num)
    public TextView tv_item_add_pc_product_item_format_num;
    @BindView(R.id.tv_item_add_pc_product_item_ditto)
    public TextView tv_item_add_pc_product_item_ditto;
    @BindView(R.id.iv_item_add_pc_product_item_sub)
    public ImageView iv_item_add_pc_product_item_sub;
    @BindView(R.id.tv_item_add_pc_product_item_select_num)
    public TextView tv_item_add_pc_product_item_select_num;
    @BindView(R.id.iv_item_add_pc_product_item_add)
    public ImageView iv_item_add_pc_product_item_add;
    @BindView(R.id.iv_item_add_pc_product_item_line)
    public ImageView iv_item_add_pc_product_item_line;
    @BindView(R.id.iv_item_add_pc_product_item_format_tail_box)
    public ImageView iv_item_add_pc_product_item_format_tail_box;
    /**
     * This field's id uses a different prefix from its neighbours, so it is easy to miss when
     * renaming the row's ids.
     */
    @BindView(R.id.tv_product_info_format_tag)
    public TextView tv_product_info_format_tag;
    /**
     * The delete text is bound like any other view. Nothing here opens or closes the swipe menu.
     */
    @BindView(R.id.tv_item_add_pc_product_item_delete)
    public TextView tv_item_add_pc_product_item_delete;


    /**
     * Only passes the item view on. Views are bound by the _ViewBinding class.
     */
    public InitStorageAddProductPProductItemHolder(View itemView) {
        super(itemView);
    }

}
