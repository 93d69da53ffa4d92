/*
 * Holds the image, text and background views of one child product row, and each public field is
 * filled with the view of its R.id through ByProductChildHolder_ViewBinding.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ByProductChildHolder extends BaseViewHolder {

    @BindView(R.id.iv_product)
    public ImageView iv_product;
    @BindView(R.id.tv_product_no)
    public TextView tv_product_no;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.tv_total_num)
    public TextView tv_total_num;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_money)
    public TextView tv_money;
    @BindView(R.id.tv_discount_money)
    public TextView tv_discount_money;
    /**
     * bg is a plain View, so any kind of view with id bg fits it.
     */
    @BindView(R.id.bg)
    public View bg;

    public ByProductChildHolder(View itemView) {
        super(itemView);
    }
}
