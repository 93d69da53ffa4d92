/*
 * Holds the thirteen views of one size row: a swipe container and row body, name and format texts,
 * a selected-number text with minus and plus images, a quantity text, delete and ditto texts, and
 * divider and tail-box images. The fields are public and set by the matching binding class, so
 * row-filling code reads them directly instead of searching the view tree.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Size row with a swipe layout, a format area, a quantity text and minus and plus buttons.
 */
public class InitStorageAddProductSizeHolder extends BaseViewHolder {
    /**
     * Filled in by a matching _ViewBinding class. Stays null until then.
     */
    @BindView(R.id.sml_item_add_size)
    public SwipeMenuLayout sml_item_add_size;
    @BindView(R.id.rl_item_add_size)
    public RelativeLayout rl_item_add_size;
    @BindView(R.id.tv_item_add_size_name)
    public TextView tv_item_add_size_name;
    @BindView(R.id.tv_item_add_size_format_num)
    public TextView tv_item_add_size_format_num;
    /**
     * The types declared here must agree with the class passed to the binding lookup, and the
     * layout view must be that type or a subclass.
     */
    @BindView(R.id.tv_item_add_size_select_num)
    public TextView tv_item_add_size_select_num;
    @BindView(R.id.tv_item_add_size_delete)
    public TextView tv_item_add_size_delete;
    @BindView(R.id.tv_item_add_size_ditto)
    public TextView tv_item_add_size_ditto;
    @BindView(R.id.iv_item_add_size_sub)
    public ImageView iv_item_add_size_sub;
    @BindView(R.id.iv_item_add_size_add)
    public ImageView iv_item_add_size_add;
    @BindView(R.id.ll_item_add_format)
    public LinearLayout ll_item_add_format;
    @BindView(R.id.tv_item_add_quantity)
    public TextView tv_item_add_quantity;
    @BindView(R.id.iv_item_add_size_line)
    public ImageView iv_item_add_size_line;
    @BindView(R.id.iv_item_add_size_format_tail_box)
    public ImageView iv_item_add_size_format_tail_box;

    /**
     * Only passes the item view on. Binding happens outside this class.
     */
    public InitStorageAddProductSizeHolder(View itemView) {
        super(itemView);
    }
}
