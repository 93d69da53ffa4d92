/*
 * Declares the six view fields of one size line in a sale list, wrapped in a SwipeMenuLayout with
 * a delete button. The fields are public and non-final so a binding class can assign them after
 * the constructor hands the view to BaseViewHolder.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * 类功能：销售商品尺码列表项
 */
public class ProductSaleParamHolder extends BaseViewHolder {

    @BindView(R.id.ll_size)
    public LinearLayout ll_size;
    @BindView(R.id.product_size)
    public TextView product_size;
    @BindView(R.id.product_count)
    public TextView product_count;
    @BindView(R.id.product_total_price)
    public TextView product_total_price;
    @BindView(R.id.sml_size)
    public SwipeMenuLayout sml_size;
    /**
     * Uses the same ID as ProductParamHolder2.btn_delete, and is also declared as a Button.
     */
    @BindView(R.id.btn_delete)
    public Button btn_delete;

    public ProductSaleParamHolder(View itemView) {
        super(itemView);
    }
}
