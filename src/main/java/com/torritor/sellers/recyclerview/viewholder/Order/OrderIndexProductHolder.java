/*
 * Keeps references to the nine views of one product row on the order index screen, inside a
 * SwipeMenuLayout with finish and delete actions. OrderIndexProductHolder_ViewBinding resolves
 * each @BindView id against itemView and writes these public fields for callers to read.
 */
package com.torritor.sellers.recyclerview.viewholder.Order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class OrderIndexProductHolder extends BaseViewHolder {

    @BindView(R.id.swipe_layout)
    public SwipeMenuLayout swipe_layout;
    @BindView(R.id.layout_index_product)
    public LinearLayout layout_index_product;
    @BindView(R.id.iv_index_product_pic)
    public ImageView iv_index_product_pic;
    @BindView(R.id.tv_index_product_name)
    public TextView tv_index_product_name;
    @BindView(R.id.tv_index_product_num)
    public TextView tv_index_product_num;
    @BindView(R.id.tv_index_product_un_deliverynum)
    public TextView tv_index_product_un_deliverynum;
    @BindView(R.id.tv_index_product_money)
    public TextView tv_index_product_money;
    /**
     * Finish and delete are TextViews, so the binding class looks them up as TextView.
     */
    @BindView(R.id.btn_index_product_finish)
    public TextView btn_index_product_finish;
    @BindView(R.id.btn_index_product_delete)
    public TextView btn_index_product_delete;


    /**
     * Only passes itemView to BaseViewHolder; field binding happens in the companion _ViewBinding
     * class.
     */
    public OrderIndexProductHolder(View itemView) {
        super(itemView);

    }
}
