package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ProductInfoViewHolder extends BaseViewHolder {


    @BindView(2131366870)
    public TextView param1_tv;

    @BindView(2131366869)
    public TextView num_tv;

    /**
     * iv_tail_box, ll_data and rl_num are plain View fields and need no specific widget type.
     */
    @BindView(2131362992)
    public View iv_tail_box;

    /**
     * Shares its id with params_rv in ProductInfoAddHolder.
     */
    @BindView(2131363370)
    public RecyclerView list_product_params;
    @BindView(2131363480)
    public View ll_data;

    @BindView(2131364381)
    public View rl_num;

    public ProductInfoViewHolder(View view) {
        super(view);
    }
}
