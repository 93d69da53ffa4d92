/*
 * Holds the views of a time-grouped production row: a section label, the count and delivery-count
 * labels, and a nested product list, reusing ids that ProductionListHolder also binds.
 * ProductionListTimeHolder_ViewBinding fills these fields by the same ids.
 */
package com.torritor.sellers.recyclerview.viewholder.production;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ProductionListTimeHolder extends BaseViewHolder {

    @BindView(R.id.rv_item_product_list)
    public RecyclerView rv_item_product_list;

    @BindView(R.id.tv_time_tag)
    public TextView tv_time_tag;

    @BindView(R.id.tv_index_production_num_tag)
    public TextView tv_index_production_num_tag;

    @BindView(R.id.tv_index_production_deliverynum_tag)
    public TextView tv_index_production_deliverynum_tag;

    public ProductionListTimeHolder(View itemView) {
        super(itemView);
    }
}
