/*
 * Holds the views of one process row in the production tab: three label texts, three value texts
 * and a nested RecyclerView. ProductionTabProcessAllHolder_ViewBinding assigns these fields and
 * nulls them on unbind.
 */
package com.torritor.sellers.recyclerview.viewholder.productionSchedule;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ProductionTabProcessAllHolder extends BaseViewHolder {
    @BindView(R.id.tv_process_tag)
    public TextView     tv_process_tag;// "工序"
    @BindView(R.id.tv_process_out_num_tag)
    public TextView     tv_process_out_num_tag;// "送出数"
    @BindView(R.id.tv_process_retrieve_num_tag)
    public TextView     tv_process_retrieve_num_tag;// "取回数"
    @BindView(R.id.tv_process_count)
    public TextView     tv_process_count;// 商品工序名称
    @BindView(R.id.tv_process_out_num)
    public TextView     tv_process_out_num;// 工序的送出数
    @BindView(R.id.tv_process_retrieve_num)
    public TextView     tv_process_retrieve_num;// 工序的取回数
    /**
     * Nothing in this holder configures the nested list. The caller must give it an adapter and a
     * layout manager before it shows any rows.
     */
    @BindView(R.id.recycler_process)
    public RecyclerView recycler_process;// 供应商所拥有的每个工序明细数据

    public ProductionTabProcessAllHolder(View itemView) {
        super(itemView);
    }
}
