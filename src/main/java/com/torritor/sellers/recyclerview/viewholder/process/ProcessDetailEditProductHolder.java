/*
 * Holds the views of one list row on public ButterKnife @BindView fields. The views are TextViews
 * and LinearLayouts laid out in labelled pairs, a nested RecyclerView, a Switch, a FrameLayout, a
 * RelativeLayout and a SwipeMenuLayout. The constructor only forwards the item view to
 * BaseViewHolder. Any code that fills the row writes to these fields directly.
 */
package com.torritor.sellers.recyclerview.viewholder.process;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProcessDetailEditProductHolder extends BaseViewHolder {
    @BindView(R.id.fl_item_edit_product)
    public FrameLayout fl_item_edit_product;
    @BindView(R.id.sml_item_edit_product)
    public SwipeMenuLayout sml_item_edit_product;
    @BindView(R.id.tv_item_edit_product_code)
    public TextView tv_item_edit_product_code;
    @BindView(R.id.tv_item_edit_product_delete)
    public TextView tv_item_edit_product_delete;
    @BindView(R.id.ll_item_edit_product_price)
    public LinearLayout ll_item_edit_product_price;
    @BindView(R.id.tv_item_edit_product_price_tag)
    public TextView tv_item_edit_product_price_tag;
    @BindView(R.id.tv_item_edit_product_price)
    public TextView tv_item_edit_product_price;
    /**
     * An inner list inside this row. It shows nothing until it has both a layout manager and an
     * adapter.
     */
    @BindView(R.id.rv_item_edit_color_list)
    public RecyclerView rv_item_edit_color_list;
    @BindView(R.id.iv_item_edit_product_line)
    public ImageView iv_item_edit_product_line;
    @BindView(R.id.tv_dif_tag)
    public TextView tv_dif_tag;
    @BindView(R.id.ll_item_edit_product_num)
    public LinearLayout ll_item_edit_product_num;
    @BindView(R.id.tv_item_edit_product_num_tag)
    public TextView tv_item_edit_product_num_tag;
    @BindView(R.id.tv_item_edit_product_num)
    public TextView tv_item_edit_product_num;
    @BindView(R.id.tv_process)
    public TextView tv_process;
    /**
     * Each LinearLayout here groups a tag TextView and a value TextView. Hiding the LinearLayout
     * hides both together.
     */
    @BindView(R.id.ll_retrieve_num)
    public LinearLayout ll_retrieve_num;
    @BindView(R.id.tv_retrieve_num_tag)
    public TextView tv_retrieve_num_tag;
    @BindView(R.id.tv_retrieve_num)
    public TextView tv_retrieve_num;
    @BindView(R.id.ll_dif)
    public LinearLayout ll_dif;
    @BindView(R.id.tv_dif_num)
    public TextView tv_dif_num;
    @BindView(R.id.tv_finish_tag)
    public TextView tv_finish_tag;
    /**
     * A Switch, so its checked state is held by the view itself. A recycled row keeps the previous
     * item's state unless it is set again when the row is bound.
     */
    @BindView(R.id.sw_finish)
    public Switch sw_finish;
    @BindView(R.id.tv_finish)
    public TextView tv_finish;
    /**
     * Declared as RelativeLayout, so the view with this id must be a RelativeLayout or a subclass
     * for the cast to succeed.
     */
    @BindView(R.id.ll_finish)
    public RelativeLayout ll_finish;
    @BindView(R.id.iv_line)
    public ImageView iv_line;

    /**
     * Passes the item view to BaseViewHolder; this body does no lookup of its own.
     */
    public ProcessDetailEditProductHolder(View view) {
        super(view);
    }
}
