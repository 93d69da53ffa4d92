/*
 * Holds eleven public view fields for one list row, each tied by @BindView to a layout id.
 * StorageAddProductPProductItemHolder_ViewBinding sets them on construction and nulls them on
 * unbind. The ids use an item_add_pc_product_item prefix, while the class name says PProductItem,
 * so match layouts by the ids rather than by the class name.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class StorageAddProductPProductItemHolder extends BaseViewHolder {
    @BindView(R.id.iv_item_add_pc_product_item_line)
    public ImageView iv_item_add_pc_product_item_line;
    /**
     * The view at this id must be the project's SwipeMenuLayout. Any other class makes the binding
     * throw.
     */
    @BindView(R.id.sml_item_add_pc_product_item)
    public SwipeMenuLayout sml_item_add_pc_product_item;
    @BindView(R.id.rl_item_add_pc_product_item)
    public RelativeLayout rl_item_add_pc_product_item;
    @BindView(R.id.tv_item_add_pc_product_item_name)
    public TextView tv_item_add_pc_product_item_name;
    @BindView(R.id.tv_item_add_pc_product_item_format_num)
    public TextView tv_item_add_pc_product_item_format_num;
    @BindView(R.id.iv_item_add_pc_product_item_format_tail_box)
    public ImageView iv_item_add_pc_product_item_format_tail_box;
    @BindView(R.id.tv_item_add_pc_product_item_ditto)
    public TextView tv_item_add_pc_product_item_ditto;
    @BindView(R.id.iv_item_add_pc_product_item_sub)
    public ImageView iv_item_add_pc_product_item_sub;
    @BindView(R.id.tv_item_add_pc_product_item_select_num)
    public TextView tv_item_add_pc_product_item_select_num;
    @BindView(R.id.iv_item_add_pc_product_item_add)
    public ImageView iv_item_add_pc_product_item_add;
    @BindView(R.id.tv_item_add_pc_product_item_delete)
    public TextView tv_item_add_pc_product_item_delete;

    /**
     * Only forwards itemView to BaseViewHolder. The fields stay null until a binding assigns them.
     */
    public StorageAddProductPProductItemHolder(View itemView) {
        super(itemView);
    }
}
