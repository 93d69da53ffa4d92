package com.torritor.sellers.recyclerview.viewholder.melneLix.velmeBex;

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
public class VelmeBexAddProductSizeHolder extends BaseViewHolder {
    /**
     * Filled in by a matching _ViewBinding class. Stays null until then.
     */
    @BindView
    public SwipeMenuLayout sml_item_add_size;
    @BindView
    public RelativeLayout rl_item_add_size;
    @BindView
    public TextView tv_item_add_size_name;
    @BindView
    public TextView tv_item_add_size_format_num;
    @BindView
    public TextView tv_item_add_size_select_num;
    @BindView
    public TextView tv_item_add_size_delete;
    @BindView
    public TextView tv_item_add_size_ditto;
    @BindView
    public ImageView iv_item_add_size_sub;
    @BindView
    public ImageView iv_item_add_size_add;
    @BindView
    public LinearLayout ll_item_add_format;
    @BindView
    public TextView tv_item_add_quantity;
    @BindView
    public ImageView iv_item_add_size_line;
    @BindView
    public ImageView iv_item_add_size_format_tail_box;

    /**
     * Only passes the item view on. Binding happens outside this class.
     */
    public VelmeBexAddProductSizeHolder(View itemView) {
        super(itemView);
    }
}
