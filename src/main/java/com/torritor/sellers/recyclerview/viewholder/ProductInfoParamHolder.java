/*
 * Holds the two text views of one parameter row. tv_product_size is bound to R.id.params_tv and
 * tv_product_quantity to R.id.quantity_tv.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ProductInfoParamHolder extends BaseViewHolder {
    @BindView(R.id.params_tv)
    public TextView tv_product_size;
    @BindView(R.id.quantity_tv)
    public TextView tv_product_quantity;

    public ProductInfoParamHolder(View view) {
        super(view);
    }
}
