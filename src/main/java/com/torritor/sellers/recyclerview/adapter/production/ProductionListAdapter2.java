/*
 * Renders the production orders of one time group as swipeable rows showing client, order number,
 * production quantity, and an in-stock or delivery quantity chosen by the configured state mode.
 * Each order's product lines appear in a nested list. Data enters through setListData, which
 * replaces the list reference and triggers a full rebind; each bind then runs onBindViewHolder and
 * bindHolder. For every row, bindHolder creates its own ProductionListProductTwoAdapter, handing
 * over type and the row position, and then uses the current purview to hide any edit, delete or
 * sale button the user lacks rights for.
 */
package com.torritor.sellers.recyclerview.adapter.production;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.appconfig.Purview;
import com.torritor.sellers.bean.production.ProductionList.ProductionListData;
import com.torritor.sellers.bean.production.ProductionList.ProductionListDataDetail;
import com.torritor.sellers.recyclerview.viewholder.production.ProductionListHolder;

import app.settings.UserPrefs;

import java.util.List;

import app.config.AppConfigHolder;

import app.lang.DataQueries;

import layout.LayoutManagerFactory;

import util.StringUtils;

/**
 * 生产单 - 同一时间内的生产单
 */

public class ProductionListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Same as ProductionListAdapter, except the button clicks call smoothClose() on the swipe layout instead
     * of quickClose().
     */
    private Context context;
    /**
     * Only forwarded to each nested product adapter; nothing in this class branches on it.
     */
    private int type;
    /**
     * Raw list of ProductionListData; while it is null, getItemCount returns zero and no row is
     * bound.
     */
    private List data;

    public ProductionListAdapter2(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    /**
     * Stores the given reference as is and redraws every row, since notifyDataSetChanged carries
     * no per-item changes.
     */
    public void setListData(List<ProductionListData> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setEventClick(ProductionListTimeAdapter.EventClickListener eventClickListener) {
    }

    @Override
    public ProductionListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only for layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_index_sale, parent, false);
        ProductionListHolder holder = new ProductionListHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ProductionListHolder vh = (ProductionListHolder) holder;
        // The raw list forces this cast, which throws if an item is not a ProductionListData.
        ProductionListData rowData = (ProductionListData) data.get(position);
        bindHolder(vh, rowData, position);
    }

    private void bindHolder(final ProductionListHolder holder, final ProductionListData data, final int position) {
        holder.btn_index_order_edit.setText(DataQueries.translate("Edit"));
        holder.btn_index_order_delete.setText(DataQueries.translate("delete"));
        holder.btn_index_order_sale.setText(DataQueries.translate("sales"));

        holder.tv_index_production_num_tag.setText(DataQueries.translate("Production"));

        //客户名称
        holder.tv_index_order_client_name.setText(DataQueries.getClientName(data.getClient_id()));
        //订单号
        holder.tv_index_order_name.setText(data.getProduction_order_no());

        //生产数量
        holder.tv_index_production_num.setText(StringUtils.formatNumber(data.getDml_sum_quantity()));

        //只有Instock模式下才显示入库数量，以代表入库状态
        if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
            // State mode "2" in the global config swaps the second column to in-stock label and
            // quantity; the product adapter repeats this test per line.
            holder.tv_index_production_deliverynum_tag.setText(DataQueries.translate("warehousing_no"));
            holder.tv_index_production_deliverynum.setText(StringUtils.formatNumber(data.getDml_instock_quantity()));

            // Only in-stock states "2" and "3" show the finish mark; calling equals on the literal
            // makes a null state fall to the hidden branch.
            if ("2".equals(data.getProduction_order_instock_state_app()) || "3".equals(data.getProduction_order_instock_state_app())) {
                holder.iv_index_order_finish.setVisibility(View.VISIBLE);
            } else {
                holder.iv_index_order_finish.setVisibility(View.GONE);
            }
        } else {
            //发货数量
            holder.tv_index_production_deliverynum_tag.setText(DataQueries.translate("Shipping"));
            // In any other state mode, the delivery quantity is shown and the finish mark is
            // decided by the order state instead.
            holder.tv_index_production_deliverynum.setText(StringUtils.formatNumber(data.getDml_delivery_quantity()));

            if ("2".equals(data.getProduction_order_state_app()) || "3".equals(data.getProduction_order_state_app())) {
                holder.iv_index_order_finish.setVisibility(View.VISIBLE);
            } else {
                holder.iv_index_order_finish.setVisibility(View.GONE);
            }
        }

        // An empty or null detail list clears any earlier inner adapter on a recycled holder.
        List<ProductionListDataDetail> details = data.getDetail();
        if (details != null && !details.isEmpty()) {
            //开始为每个RecyclerView设置产品列表信息
            ProductionListProductTwoAdapter adapter = new ProductionListProductTwoAdapter(context, type, position);
            // The layout manager is set anew with the adapter on each bind, since the nested
            // RecyclerView cannot lay out items without one.
            holder.rv_item_product_list.setLayoutManager(LayoutManagerFactory.create(context));
            holder.rv_item_product_list.setAdapter(adapter);
            // Data is given after setAdapter, and setDataList notifies on its own, so the attached
            // list shows this order's details.
            adapter.setDataList(details, true);
            adapter.setIndexProductEventClick(null);
        } else {
            holder.rv_item_product_list.setAdapter(null);
        }

        //整个生产单被点击
        holder.ll_index_order_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        Purview purview;
        // Takes the purview from AppConfigHolder when present and otherwise reads the copy kept in
        // UserPrefs.
        if (AppConfigHolder.getPurview() == null) {
            purview = UserPrefs.getPurview();
        } else {
            purview = AppConfigHolder.getPurview();
        }

        //是否拥有编辑和删除权限
        if (purview.getProductionOrder() == null) {
            // Without any production-order permissions both buttons are hidden; with them, edit
            // needs "update" and delete needs "delete".
            holder.btn_index_order_edit.setVisibility(View.GONE);
            holder.btn_index_order_delete.setVisibility(View.GONE);
        } else {
            //编辑权限
            if (purview.getProductionOrder().contains("update")) {
                holder.btn_index_order_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click only calls smoothClose() on the swipe layout.
                        holder.swipe_layout.smoothClose();
                    }
                });
            } else {
                holder.btn_index_order_edit.setVisibility(View.GONE);
            }
            //删除权限
            if (purview.getProductionOrder().contains("delete")) {
                holder.btn_index_order_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.swipe_layout.smoothClose();
                    }
                });
            } else {
                holder.btn_index_order_delete.setVisibility(View.GONE);
            }
        }
        // The sale button checks the sale-order permissions for an "insert" entry, separately from
        // the production-order checks above.
        if (purview.getSaleOrder() == null) {
            holder.btn_index_order_sale.setVisibility(View.GONE);
        } else {
            if (purview.getSaleOrder().contains("insert")) {
                holder.btn_index_order_sale.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.swipe_layout.smoothClose();
                    }
                });
            } else {
                holder.btn_index_order_sale.setVisibility(View.GONE);
            }
        }
    }
}
