/*
 * Holds the views of one fit row: a grid RecyclerView, a color label with a count and a count tag,
 * a RelativeLayout around the color label, and three divider views at the top, left and right.
 * Each field is null until ProductFitHolder_ViewBinding looks it up by id in the item view, and
 * null again after that binding's unbind.
 */
package com.torritor.sellers.recyclerview.viewholder.product;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ProductFitHolder extends BaseViewHolder {

    @BindView(R.id.line_top)
    public View line_top;
    /**
     * Each recycled row keeps its own inner grid, so anything attached to it stays in place when
     * the row is reused.
     */
    @BindView(R.id.rv_grid_product_fit)
    public RecyclerView rv_grid_product_fit;
    @BindView(R.id.tv_product_edit_fit_color)
    public TextView tv_product_edit_fit_color;
    @BindView(R.id.rl_product_fit_color)
    public RelativeLayout rl_product_fit_color;
    @BindView(R.id.tv_product_edit_fit_color_num)
    public TextView tv_product_edit_fit_color_num;
    @BindView(R.id.tv_product_edit_fit_color_num_tag)
    public TextView tv_product_edit_fit_color_num_tag;
    @BindView(R.id.line_left)
    public View line_left;
    @BindView(R.id.line_right)
    public View line_right;

    public ProductFitHolder(View view) {
        super(view);
    }
}
