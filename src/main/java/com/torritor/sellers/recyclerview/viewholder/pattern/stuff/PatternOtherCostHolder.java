/*
 * Holds the views of one other-cost row. It has a SwipeMenuLayout, text views for name, unit name,
 * number and price, and a delete label. PatternOtherCostHolder_ViewBinding fills these six fields
 * by layout id and later nulls them.
 */
package com.torritor.sellers.recyclerview.viewholder.pattern.stuff;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class PatternOtherCostHolder extends BaseViewHolder {


    @BindView(R.id.sml_item_pattern_other_cost)
    public SwipeMenuLayout sml_item_pattern_other_cost;
    @BindView(R.id.tv_item_pattern_other_cost_name)
    public TextView tv_item_pattern_other_cost_name;
    @BindView(R.id.tv_item_pattern_other_cost_unit_name)
    public TextView tv_item_pattern_other_cost_unit_name;
    @BindView(R.id.tv_item_pattern_other_cost_num)
    public TextView tv_item_pattern_other_cost_num;
    @BindView(R.id.tv_item_pattern_other_cost_price)
    public TextView tv_item_pattern_other_cost_price;
    @BindView(R.id.tv_item_pattern_other_cost_delete)
    public TextView tv_item_pattern_other_cost_delete;


    /**
     * The constructor only passes the row view to BaseViewHolder and does no lookup of its own.
     */
    public PatternOtherCostHolder(View itemView) {
        super(itemView);
    }
}
