/*
 * Holds the views of one color entry in the add-product PCS list. These are a picture, a
 * SwipeMenuLayout with a delete text, name and ditto labels, and sub and add images around a
 * select-number text inside a LinearLayout. It also holds a second number text, a nested size
 * RecyclerView, a divider image and a stamp comment text. The fourteen fields are public so
 * callers can set text, visibility and listeners on them directly.
 * ProductionAddProductPCSColorHolder_ViewBinding fills them by id and nulls them on unbind.
 */
package com.torritor.sellers.recyclerview.viewholder.production;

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

public class ProductionAddProductPCSColorHolder extends BaseViewHolder {
    @BindView(R.id.iv_item_add_pcs_pic)
    public ImageView iv_item_add_pcs_pic;
    @BindView(R.id.sml_item_add_pcs_color)
    public SwipeMenuLayout sml_item_add_pcs_color;
    @BindView(R.id.rl_item_add_pcs_color)
    public RelativeLayout rl_item_add_pcs_color;
    @BindView(R.id.tv_item_add_pcs_color_name)
    public TextView tv_item_add_pcs_color_name;
    @BindView(R.id.tv_item_add_pcs_color_ditto)
    public TextView tv_item_add_pcs_color_ditto;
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
     * The row carries its own inner RecyclerView, so a recycled row keeps whatever was last
     * attached to it until it is replaced.
     */
    @BindView(R.id.rv_item_add_pcs_size)
    public RecyclerView rv_item_add_pcs_size;
    @BindView(R.id.iv_item_add_pcs_line)
    public ImageView iv_item_add_pcs_line;
    /**
     * The same id name appears in ProductionEditPCSColorHolder; lookups are scoped to the item
     * view, so the two rows do not collide.
     */
    @BindView(R.id.tv_stamp_comment)
    public TextView tv_stamp_comment;

    public ProductionAddProductPCSColorHolder(View view) {
        super(view);
    }
}
