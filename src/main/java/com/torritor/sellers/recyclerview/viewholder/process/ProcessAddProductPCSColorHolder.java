/*
 * Holds the views of one list row on public fields tagged with ButterKnife @BindView ids.
 * ProcessAddProductPCSColorHolder_ViewBinding fills these fields and later nulls them. Besides the
 * row's image, text views and swipe container, the row holds a nested RecyclerView,
 * rv_item_add_pcs_size, so each row can show an inner list of its own.
 */
package com.torritor.sellers.recyclerview.viewholder.process;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProcessAddProductPCSColorHolder extends BaseViewHolder {

    @BindView(R.id.ll_color)
    public LinearLayout ll_color;
    @BindView(R.id.iv_item_add_pcs_pic)
    public ImageView iv_item_add_pcs_pic;
    @BindView(R.id.sml_item_add_pcs_color)
    public SwipeMenuLayout sml_item_add_pcs_color;
    @BindView(R.id.rl_item_add_pcs_color)
    public RelativeLayout rl_item_add_pcs_color;
    /**
     * Typed only as View, so any widget with this id binds without a cast error.
     */
    @BindView(R.id.rl_color_name)
    public View rl_color_name;
    @BindView(R.id.tv_item_add_pcs_color_name)
    public TextView tv_item_add_pcs_color_name;
    @BindView(R.id.tv_item_add_pcs_color_ditto)
    public TextView tv_item_add_pcs_color_ditto;

    /**
     * A LinearLayout grouping two ImageViews and two TextViews, followed by a delete TextView.
     * Like every field here, each can be null when its id is absent from the layout.
     */
    @BindView(R.id.ll_item_add_pcs_color_select_num)
    public LinearLayout ll_item_add_pcs_color_select_num;
    @BindView(R.id.iv_item_add_pcs_color_sub)
    public ImageView iv_item_add_pcs_color_sub;
    @BindView(R.id.tv_item_add_pcs_color_select_num)
    public TextView tv_item_add_pcs_color_select_num;
    @BindView(R.id.tv_item_add_pcs_color_num)
    public TextView tv_item_add_pcs_color_num;
    @BindView(R.id.iv_item_add_pcs_color_add)
    public ImageView iv_item_add_pcs_color_add;
    @BindView(R.id.tv_item_add_pcs_color_delete)
    public TextView tv_item_add_pcs_color_delete;

    /**
     * An inner list inside the row that scrolls and recycles on its own. It shows nothing until a
     * layout manager and an adapter are set on it.
     */
    @BindView(R.id.rv_item_add_pcs_size)
    public RecyclerView rv_item_add_pcs_size;
    @BindView(R.id.iv_item_add_pcs_line)
    public ImageView iv_item_add_pcs_line;
    @BindView(R.id.iv_arrow)
    public ImageView iv_arrow;

    /**
     * Only forwards the item view to BaseViewHolder.
     */
    public ProcessAddProductPCSColorHolder(View view) {
        super(view);
    }
}
