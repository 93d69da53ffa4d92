/*
 * Keeps the five views of one entry in a process detail list: a LinearLayout container and four
 * texts for unit, date, sent-out count and retrieved count.
 * ProductionTabProcessItemHolder_ViewBinding fills and clears them.
 */
package com.torritor.sellers.recyclerview.viewholder.productionSchedule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ProductionTabProcessItemHolder extends BaseViewHolder {
    @BindView(R.id.ll_process_item)
    public LinearLayout ll_process_item;// 列表item
    @BindView(R.id.tv_process_item_company)
    public TextView     tv_process_item_company;// 送出单位
    @BindView(R.id.tv_process_item_time)
    public TextView     tv_process_item_time;// 日期
    @BindView(R.id.tv_process_item_out_num)
    public TextView     tv_process_item_out_num;// 送出数
    @BindView(R.id.tv_process_item_retrieve_num)
    public TextView     tv_process_item_retrieve_num;// 取回数

    /**
     * The view fields stay null until the binding's constructor runs.
     */
    public ProductionTabProcessItemHolder(View itemView) {
        super(itemView);
    }
}
