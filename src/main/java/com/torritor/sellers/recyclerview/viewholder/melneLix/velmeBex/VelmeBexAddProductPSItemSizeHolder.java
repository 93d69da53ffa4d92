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
 * Size row inside a product list. It has two separator images and a swipe layout for its delete
 * action.
 */
public class VelmeBexAddProductPSItemSizeHolder extends BaseViewHolder {
    /**
     * Set by the _ViewBinding constructor. It is null before binding and after unbind().
     */
    @BindView
    public SwipeMenuLayout sml_add_ps_item_size;
    @BindView
    public RelativeLayout rl_add_ps_item_size;
    @BindView
    public ImageView iv_add_ps_item_size_line;
    @BindView
    public ImageView iv_add_ps_item_size_line2;
    @BindView
    public TextView tv_add_ps_item_size_name;
    @BindView
    public TextView tv_add_ps_item_size_format_num;
    @BindView
    public TextView tv_add_ps_item_size_ditto;
    @BindView
    public ImageView iv_add_ps_item_size_sub;
    @BindView
    public TextView tv_add_ps_item_size_select_num;
    @BindView
    public ImageView iv_add_ps_item_size_add;
    @BindView
    public LinearLayout ll_add_ps_item_size_select_num;
    @BindView
    public TextView tv_add_ps_item_size_delete;

    /**
     * Only passes the item view on. Binding happens in the _ViewBinding class.
     */
    public VelmeBexAddProductPSItemSizeHolder(View itemView) {
        super(itemView);
    }
}
