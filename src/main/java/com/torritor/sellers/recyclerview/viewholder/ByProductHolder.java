/*
 * Holds the views of one product group row: label and value TextViews, plain View fields for a
 * bottom area, a line and a background, and a nested RecyclerView for the group's rows. All of
 * them are filled by id through ByProductHolder_ViewBinding.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ByProductHolder extends BaseViewHolder {
    @BindView(R.id.tv_num_tag)
    public TextView tv_num_tag;
    @BindView(R.id.tv_total_num_tag)
    public TextView tv_total_num_tag;
    @BindView(R.id.tv_price_tag)
    public TextView tv_price_tag;
    @BindView(R.id.tv_total_money_tag)
    public TextView tv_total_money_tag;
    @BindView(R.id.tv_sale_no)
    public TextView tv_sale_no;
    @BindView(R.id.tv_money)
    public TextView tv_money;
    @BindView(R.id.tv_decrible)
    public TextView tv_decrible;
    @BindView(R.id.bottom_view)
    public View bottom_view;
    @BindView(R.id.line)
    public View line;
    /**
     * recycler is only bound here, with no adapter or layout manager attached by this class.
     */
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.bg)
    public View bg;
    @BindView(R.id.tv_pay_type)
    public TextView tv_pay_type;

    public ByProductHolder(View itemView) {
        super(itemView);
    }
}
