/*
 * Keeps the four views of one order row in the production tab for an adapter to fill.
 * ProductionTabOrderHolder_ViewBinding assigns them and nulls them on unbind.
 */
package com.torritor.sellers.recyclerview.viewholder.productionSchedule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ProductionTabOrderHolder extends BaseViewHolder{
    /**
     * Row container, typed LinearLayout, so the layout must match.
     */
    @BindView(R.id.ll_order_item)
    public LinearLayout ll_order_item;// 列表item
    @BindView(R.id.tv_order_company)
    public TextView     tv_order_company;// 订单所属公司
    @BindView(R.id.tv_order_time)
    public TextView     tv_order_time;// 发单时间
    @BindView(R.id.tv_order_num)
    public TextView     tv_order_num;// 产品数量

    public ProductionTabOrderHolder(View itemView) {
        super(itemView);
    }
}
