/*
 * Holds six views of a product info row: two text views, a nested RecyclerView, and three views
 * typed only as View. Callers can show or hide those three but must cast them before using widget
 * methods.
 */
package com.torritor.sellers.recyclerview.viewholder;

import com.torritor.sellers.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ProductInfoViewHolder extends BaseViewHolder {


    @BindView(R.id.param1_tv)
    public TextView param1_tv;

    @BindView(R.id.num_tv3)
    public TextView num_tv;

    @BindView(R.id.iv_tail_box)
    public View iv_tail_box;

    @BindView(R.id.list_product_params)
    public RecyclerView list_product_params;
    @BindView(R.id.ll_data)
    public View ll_data;

    @BindView(R.id.rl_num)
    public View rl_num;

    public ProductInfoViewHolder(View view) {
        super(view);
    }
}
