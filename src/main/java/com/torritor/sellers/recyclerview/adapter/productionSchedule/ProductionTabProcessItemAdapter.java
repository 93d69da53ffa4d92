/*
 * Fills the nested per-factory list inside one process-stage card with factory name, outsourcing
 * date, outsourced quantity and quantity still to be retrieved. The owning card passes the rows
 * together with the stage's process key through setListData. Every row checks
 * ProcessDataUtil.isProcessTypeEnabled with that key to decide whether the to-be-retrieved value
 * is shown.
 */
package com.torritor.sellers.recyclerview.adapter.productionSchedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.productionSchedule.ProductScheduleData;
import com.torritor.sellers.recyclerview.viewholder.productionSchedule.ProductionTabProcessItemHolder;

import java.util.List;

import app.lang.ProcessDataUtil;

import util.StringUtils;

public class ProductionTabProcessItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List listData;
    private Context context;
    /**
     * Set only together with the data, so every row in this adapter uses the same key. It is null
     * until setListData is called; until then the list is also null and no rows bind.
     */
    private String processKey;

    public ProductionTabProcessItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ProductionTabProcessItemHolder) {
            bindItem((ProductionTabProcessItemHolder) viewHolder, (ProductScheduleData.ProcessOrderBean.ListBeanX) listData.get(i), i);
        }
    }

    private void bindItem(final ProductionTabProcessItemHolder holder, ProductScheduleData.ProcessOrderBean.ListBeanX bean, final int i) {
        boolean retrieve_status = ProcessDataUtil.isProcessTypeEnabled(processKey) ;
        // Visibility is set in both branches because holders are reused, and a holder may come
        // from a row bound under a different key.
        if (!retrieve_status) {
            holder.tv_process_item_retrieve_num.setVisibility(View.GONE);
        } else {
            holder.tv_process_item_retrieve_num.setVisibility(View.VISIBLE);
        }

        //工序公司
        holder.tv_process_item_company.setText(bean.getFactory_name());
        //外发日期
        holder.tv_process_item_time.setText(bean.getFmd_process_order_date());
        //外发数量
        holder.tv_process_item_out_num.setText(StringUtils.formatNumber(bean.getDml_quantity()));
        //待回数量
        holder.tv_process_item_retrieve_num.setText(StringUtils.formatNumber(bean.getDml_un_retrieve_qn()));

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_production_scheduling_process_item, viewGroup, false);
        ProductionTabProcessItemHolder holder = new ProductionTabProcessItemHolder(view);
        return holder;
    }

    /**
     * Data and key are stored together before a single full rebind, so no row binds with a key
     * from another stage.
     */
    public void setListData(List<ProductScheduleData.ProcessOrderBean.ListBeanX> listData,String processKey) {
        this.listData = listData;
        this.processKey = processKey;
        notifyDataSetChanged();
    }

}
