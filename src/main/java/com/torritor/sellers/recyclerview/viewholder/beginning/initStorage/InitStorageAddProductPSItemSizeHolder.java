/*
 * Exposes the views of one size row as public fields for an adapter. They cover a swipe layout
 * with a delete text, two separator images, the size name, a format number, a ditto label, and a
 * sub/count/add stepper with its own LinearLayout. The holder adds no behaviour of its own. Each
 * @BindView id must exist in the row layout with the declared type, or binding throws.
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
 * Size row inside a product list. It has two separator images and a swipe layout for its delete
 * action.
 */
public class InitStorageAddProductPSItemSizeHolder extends BaseViewHolder {
    /**
     * Set by the _ViewBinding constructor. It is null before binding and after unbind().
     */
    @BindView(R.id.sml_add_ps_item_size)
    public SwipeMenuLayout sml_add_ps_item_size;
    @BindView(R.id.rl_add_ps_item_size)
    public RelativeLayout rl_add_ps_item_size;
    @BindView(R.id.iv_add_ps_item_size_line)
    public ImageView iv_add_ps_item_size_line;
    /**
     * The two separator images have distinct ids, and both are required even where a row shows
     * only one.
     */
    @BindView(R.id.iv_add_ps_item_size_line2)
    public ImageView iv_add_ps_item_size_line2;
    @BindView(R.id.tv_add_ps_item_size_name)
    public TextView tv_add_ps_item_size_name;
    @BindView(R.id.tv_add_ps_item_size_format_num)
    public TextView tv_add_ps_item_size_format_num;
    @BindView(R.id.tv_add_ps_item_size_ditto)
    public TextView tv_add_ps_item_size_ditto;
    @BindView(R.id.iv_add_ps_item_size_sub)
    public ImageView iv_add_ps_item_size_sub;
    @BindView(R.id.tv_add_ps_item_size_select_num)
    public TextView tv_add_ps_item_size_select_num;
    @BindView(R.id.iv_add_ps_item_size_add)
    public ImageView iv_add_ps_item_size_add;
    /**
     * The stepper's LinearLayout is bound in addition to the sub, count and add views.
     */
    @BindView(R.id.ll_add_ps_item_size_select_num)
    public LinearLayout ll_add_ps_item_size_select_num;
    @BindView(R.id.tv_add_ps_item_size_delete)
    public TextView tv_add_ps_item_size_delete;

    /**
     * Only passes the item view on. Binding happens in the _ViewBinding class.
     */
    public InitStorageAddProductPSItemSizeHolder(View itemView) {
        super(itemView);
    }
}
