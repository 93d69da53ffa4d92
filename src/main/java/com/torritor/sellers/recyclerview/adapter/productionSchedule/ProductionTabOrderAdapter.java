/*
 * Lists production orders in a RecyclerView, one row per
 * ProductScheduleData.ProductionOrderBean.ListBean, showing client name, order date and unfinished
 * count. setListData swaps in the caller's list and rebinds all rows; onCreateViewHolder always
 * inflates the order row and bindItem fills it, with no click handling.
 */
package com.torritor.sellers.recyclerview.adapter.productionSchedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.productionSchedule.ProductScheduleData;
import com.torritor.sellers.recyclerview.viewholder.productionSchedule.ProductionTabOrderHolder;

import java.util.List;

import util.StringUtils;

public class ProductionTabOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list whose elements are cast to ListBean one by one at bind time; while null, the
     * adapter shows zero rows.
     */
    private List listData;
    private Context context;

    public ProductionTabOrderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return listData==null?0:listData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ProductionTabOrderHolder){
            bindItem((ProductionTabOrderHolder) viewHolder, (ProductScheduleData.ProductionOrderBean.ListBean) listData.get(i),i);
        }
    }

    private void bindItem(final ProductionTabOrderHolder holder, ProductScheduleData.ProductionOrderBean.ListBean bean, final int i){

        //下单公司
        holder.tv_order_company.setText(bean.getClient_name());
        //下单时间
        holder.tv_order_time.setText(StringUtils.formatNumber(bean.getFmd_production_order_date()));
        //未完成款数
        holder.tv_order_num.setText(StringUtils.formatNumber(bean.getEdml_un_complete_qn()));


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_production_scheduling_order,viewGroup,false);
        ProductionTabOrderHolder holder = new ProductionTabOrderHolder(view);
        return holder;
    }

    /**
     * Stores the reference, not a copy, and rebinds every row.
     */
    public void setListData(List<ProductScheduleData.ProductionOrderBean.ListBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

}
