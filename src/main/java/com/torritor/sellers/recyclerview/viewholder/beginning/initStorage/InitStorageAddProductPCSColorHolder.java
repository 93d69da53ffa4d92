/*
 * Exposes the views of one color row as public fields for an adapter to fill and wire. They cover
 * the color's picture and labels, a swipe layout with a delete text, a sub/count/add stepper, and
 * a nested list for size rows. The @BindView ids and the field types must both match the item
 * layout, because the binding class resolves and casts each one.
 */
package com.torritor.sellers.recyclerview.viewholder.beginning.initStorage;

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

/**
 * Holder for a color row in the PCS variant. It nests a RecyclerView of size rows
 * (rv_item_add_pcs_size), has a swipe menu with delete, and has its own quantity stepper.
 */
public class InitStorageAddProductPCSColorHolder extends BaseViewHolder {

    @BindView(R.id.iv_item_add_pcs_pic)
    public ImageView iv_item_add_pcs_pic;
    @BindView(R.id.sml_item_add_pcs_color)
    public SwipeMenuLayout sml_item_add_pcs_color;
    @BindView(R.id.ll_add_product_color)
    public LinearLayout ll_add_product_color;
    @BindView(R.id.rl_item_add_pcs_color)
    public RelativeLayout rl_item_add_pcs_color;
    @BindView(R.id.tv_item_add_pcs_color_name)
    public TextView tv_item_add_pcs_color_name;
    /**
     * tv_item_add_pcs_color_num and tv_item_add_pcs_color_select_num are separate views, so
     * whatever updates one has to update the other itself.
     */
    @BindView(R.id.tv_item_add_pcs_color_num)
    public TextView tv_item_add_pcs_color_num;
    @BindView(R.id.tv_item_add_pcs_color_ditto)
    public TextView tv_item_add_pcs_color_ditto;
    @BindView(R.id.tv_item_add_pcs_color_delete)
    public TextView tv_item_add_pcs_color_delete;
    /**
     * The nested size list needs its own adapter, set up outside this holder.
     */
    @BindView(R.id.rv_item_add_pcs_size)
    public RecyclerView rv_item_add_pcs_size;
    @BindView(R.id.iv_item_add_pcs_line)
    public ImageView iv_item_add_pcs_line;
    /**
     * Unlike the PCS size row holder, this one binds a LinearLayout for the stepper as well as the
     * sub, count and add views.
     */
    @BindView(R.id.ll_item_add_pcs_color_select_num)
    public LinearLayout ll_item_add_pcs_color_select_num;
    @BindView(R.id.iv_item_add_pcs_color_sub)
    public ImageView iv_item_add_pcs_color_sub;
    @BindView(R.id.tv_item_add_pcs_color_select_num)
    public TextView tv_item_add_pcs_color_select_num;
    @BindView(R.id.iv_item_add_pcs_color_add)
    public ImageView iv_item_add_pcs_color_add;

    /**
     * The fields stay null until a binder has run on itemView.
     */
    public InitStorageAddProductPCSColorHolder(View itemView) {
        super(itemView);
    }
}
