/*
 * Builds the outer production list: one row per date group, labelled with the group's formatted
 * production-order date and its column tags, each holding a nested ProductionListAdapter for that
 * date's orders. setListData stores the groups and triggers a full rebind. onBindViewHolder
 * forwards each ProductionListTimeHolder to bindTime, which reads the state mode to pick the
 * second column's label and creates a new child adapter on every bind.
 */
package com.torritor.sellers.recyclerview.adapter.production;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.production.ProductionList.ProductionListData;
import com.torritor.sellers.bean.production.ProductionList.ProductionListDataTime;
import com.torritor.sellers.recyclerview.viewholder.production.ProductionListTimeHolder;

import java.util.List;

import app.config.AppConfigHolder;

import app.lang.DataQueries;

import layout.LayoutManagerFactory;

/**
 * 生产单列表：时间列表，每个时间内的生产单
 */

public class ProductionListTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Raw list of ProductionListDataTime groups; null gives zero rows.
     */
    private List data;

    public ProductionListTimeAdapter(Context context) {
        this.context = context;
    }

    public void setListData(List<ProductionListDataTime> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setEventClick(EventClickListener eventClickListener) {
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every holder from onCreateViewHolder is a ProductionListTimeHolder, so this check passes
        // for all rows created here.
        if (holder instanceof ProductionListTimeHolder) {
            ProductionListTimeHolder holder_index_order_time = (ProductionListTimeHolder) holder;
            ProductionListDataTime mData = (ProductionListDataTime) data.get(position);
            bindTime(holder_index_order_time, mData, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_index_sale_time, parent, false);
        ProductionListTimeHolder holder = new ProductionListTimeHolder(view);
        return holder;
    }

    /**
     * The third parameter receives the row position and is passed on as the child adapter's type.
     */
    private void bindTime(final ProductionListTimeHolder holder, final ProductionListDataTime data, final int type) {
        //时间
        holder.tv_time_tag.setText(data.getmProductTime().getFmd_production_order_date());

        //生产数量Tag
        holder.tv_index_production_num_tag.setText(DataQueries.translate("Production"));
        //只有Instock模式下才显示入库数量，以代表入库状态
        if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
            // Only the column labels are set here; ProductionListAdapter fills the quantities per
            // order after repeating the same state-mode test.
            holder.tv_index_production_deliverynum_tag.setText(DataQueries.translate("warehousing_no"));
        } else {
            //发货数量
            holder.tv_index_production_deliverynum_tag.setText(DataQueries.translate("Shipping"));
        }

        //获取每个时间段里面的Production list
        List<ProductionListData> productionListDatas = data.getProducs();
        // With no orders, a recycled holder's earlier nested adapter is cleared.
        if (productionListDatas != null && !productionListDatas.isEmpty()) {
            ProductionListAdapter adapter = new ProductionListAdapter(context, type);
            // A fresh layout manager and adapter on each bind keep a recycled group row from
            // showing another date's orders.
            holder.rv_item_product_list.setLayoutManager(LayoutManagerFactory.create(context));
            holder.rv_item_product_list.setAdapter(adapter);

            // Data is set after setAdapter so that setListData's notify refreshes the child list
            // that is already attached.
            adapter.setListData(productionListDatas);
            adapter.setEventClick(null);
        } else {
            holder.rv_item_product_list.setAdapter(null);
        }

    }

    public interface EventClickListener {

    }
}
