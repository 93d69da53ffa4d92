/*
 * Shows a list of sale orders, each with a header, totals, a nested product list and swipe action
 * buttons. Which buttons appear depends on the purview permissions and on the app config. Every
 * click goes to one OrderListTimeAdapter.OrderListEventListener with this adapter's mode and the
 * row position. The header goes to onItemClick, edit to onHeaderClick, delete to onTimeClick, sale
 * to onAddClick and production to onSwipeClick. Each click closes the row's swipe layout after the
 * listener is called.
 */
package com.torritor.sellers.recyclerview.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.appconfig.Purview;
import com.torritor.sellers.bean.order.orderList.OrderListData;
import com.torritor.sellers.bean.order.orderList.OrderListDataDetail;
import com.torritor.sellers.recyclerview.viewholder.Order.OrderListHolder;

import java.util.List;

import app.config.AppConfigHolder;
import app.config.ProductionOrderFlags;
import app.lang.DataQueries;
import layout.LayoutManagerFactory;
import app.settings.UserPrefs;
import app.util.DecimalMath;
import util.StringUtils;
import app.util.ViewHelper;

public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List listData;
    private Context context;
    /**
     * Passed back in every event and to each nested product adapter.
     */
    private int mode;

    private String deleteText;
    private String editText;

    private OrderListTimeAdapter.OrderListEventListener eventClick;

    public OrderListAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;

        // The delete and edit labels are looked up once, when the adapter is built, and reused on
        // every bind.
        deleteText = DataQueries.getLangText("delete");
        editText = DataQueries.getLangText("Edit");
    }

    private void bindOrder(final OrderListHolder holder, final OrderListData order, final int position) {
        ViewHelper.setVisibleOrGone(holder.tv_total_money, UserPrefs.hasRolePrice2());

        holder.btn_index_order_sale.setText(DataQueries.getLangText("sales"));
        holder.btn_index_order_production.setText(DataQueries.getLangText("Production"));
        holder.tv_index_product_un_deliverynum_tag.setText("/" + DataQueries.getLangText("unshipped_qty"));
        holder.tv_index_order_num_tag.setText(DataQueries.getLangText("total_qty"));
        holder.tv_index_order_money_tag.setText(DataQueries.getLangText("aggregate amount"));

        // Order states "2" and "3" show the finish icon, and all other states hide it.
        if ("2".equals(order.getApp_sale_order_state()) || "3".equals(order.getApp_sale_order_state())) {
            holder.iv_index_order_finish.setVisibility(View.VISIBLE);
        } else {
            holder.iv_index_order_finish.setVisibility(View.GONE);
        }
        holder.tv_index_order_client_name.setText(StringUtils.formatClientName(DataQueries.getClientName(order.getClient_id())));
        holder.tv_index_order_name.setText(order.getApp_sale_order_no());

        holder.tv_index_order_num.setText(StringUtils.formatNumber(order.getDml_sum_quantity()));

        holder.tv_index_order_un_deliverynum.setText(StringUtils.formatNumber(order.getDml_sum_un_delivery_quantity()));
        // The unshipped quantity is shown only when the sale order module is open in the app
        // config.
        ViewHelper.setVisibleOrGone(holder.tv_index_order_un_deliverynum, AppConfigHolder.getConfig().isIs_open_sale_order_module());

        holder.tv_index_order_money.setText(StringUtils.formatMoney(order.getDml_money()) + order.getCurrency_symbol());

        // Starts empty and adds each detail's edml money with DecimalMath.add; for example,
        // details of 10 and 5.5 give 15.5. The loop also copies the order's currency symbol onto
        // each detail so the nested rows can show it. getDetail must not return null.
        String total_money = "";
        List<OrderListDataDetail> details = order.getDetail();
        for (OrderListDataDetail orderListDataDetail : details) {
            total_money = DecimalMath.add(total_money, orderListDataDetail.getEdml_money());
            orderListDataDetail.setCurrency_symbol(order.getCurrency_symbol());
        }
        holder.tv_total_money.setText(StringUtils.formatMoney(total_money) + order.getCurrency_symbol());

        if (!details.isEmpty()) {
            // A fresh product adapter is created on each bind and given this row's position.
            // Orders without details clear the nested adapter so the recycled row shows no old
            // products.
            OrderListProductTwoAdapter productAdapter = new OrderListProductTwoAdapter(context, mode, position);
            holder.rv_item_product_list.setLayoutManager(LayoutManagerFactory.create(context));
            holder.rv_item_product_list.setAdapter(productAdapter);
            productAdapter.setDataList(details, true);
            productAdapter.setIndexProductEventClick(eventClick);
        } else {
            holder.rv_item_product_list.setAdapter(null);
        }

        // The swipe layout closes even when no listener is set.
        holder.ll_index_order_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventClick != null) {
                    eventClick.onItemClick(mode, position);
                }
                holder.swipe_layout.quickClose();
            }
        });

        if ("Top Buy".equals(order.getDd_app_sale_order_type())) {
            holder.iv_index_order_tb.setVisibility(View.VISIBLE);
        } else {
            holder.iv_index_order_tb.setVisibility(View.GONE);
        }
        // The purview from AppConfigHolder is used first; the one stored in UserPrefs is used only
        // when it is null.
        Purview purview;
        if (AppConfigHolder.getPurview() == null) {
            purview = UserPrefs.getPurview();
        } else {
            purview = AppConfigHolder.getPurview();
        }
        // Without any app sale order permissions, both the edit and the delete button are hidden.
        if (purview == null || purview.getAppSaleOrder() == null) {
            holder.btn_index_order_edit.setVisibility(View.GONE);
            holder.btn_index_order_delete.setVisibility(View.GONE);
        } else {
            holder.btn_index_order_edit.setText(editText);
            holder.btn_index_order_delete.setText(deleteText);
            // Edit needs the "update" permission. It is also hidden whenever multi-channel or the
            // sale stamp comment option is open in the app config.
            if (!purview.getAppSaleOrder().contains("update") || AppConfigHolder.getConfig().isIs_open_multi_channel() || AppConfigHolder.getConfig().isIs_open_app_sale_stamp_comment()) {
                holder.btn_index_order_edit.setVisibility(View.GONE);
            } else {
                holder.btn_index_order_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (eventClick != null) {
                            eventClick.onHeaderClick(mode, position);
                        }
                        holder.swipe_layout.quickClose();
                    }
                });
            }
            // Delete needs the "delete" permission.
            if (purview.getAppSaleOrder().contains("delete")) {
                holder.btn_index_order_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (eventClick != null) {
                            eventClick.onTimeClick(mode, position);
                        }
                        holder.swipe_layout.quickClose();
                    }
                });
            } else {
                holder.btn_index_order_delete.setVisibility(View.GONE);
            }
        }
        // The sale button needs sale order permissions. It also needs either "insert" or an open
        // shopping type of "2".
        if (purview == null || purview.getSaleOrder() == null) {
            holder.btn_index_order_sale.setVisibility(View.GONE);
        } else {
            if (purview.getSaleOrder().contains("insert") || "2".equals(AppConfigHolder.getConfig().getOpen_shopping_type())) {
                holder.btn_index_order_sale.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (eventClick != null) {
                            eventClick.onAddClick(mode, position);
                        }
                        holder.swipe_layout.quickClose();
                    }
                });
            } else {
                holder.btn_index_order_sale.setVisibility(View.GONE);
            }
        }
        // The production button appears only in the production order color-size type and with the
        // production order "insert" permission.
        if (!ProductionOrderFlags.isProductionOrderColorSizeType()) {
            holder.btn_index_order_production.setVisibility(View.GONE);
        } else if (purview != null && purview.getProductionOrder() != null) {
            if (purview.getProductionOrder().contains("insert")) {
                holder.btn_index_order_production.setVisibility(View.VISIBLE);
                holder.btn_index_order_production.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (eventClick != null) {
                            eventClick.onSwipeClick(mode, position);
                        }
                        holder.swipe_layout.quickClose();
                    }
                });
            }
        } else {
            holder.btn_index_order_production.setVisibility(View.GONE);
        }
    }

    @Override
    public OrderListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_order_list, parent, false);
        OrderListHolder holder = new OrderListHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each entry of listData must be an OrderListData.
        bindOrder((OrderListHolder) holder, (OrderListData) listData.get(position), position);
    }

    public void setEventClick(OrderListTimeAdapter.OrderListEventListener eventClick) {
        this.eventClick = eventClick;
    }

    /**
     * Replaces the list and redraws every row; a null list shows nothing.
     */
    public void setListData(List<OrderListData> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }
}
