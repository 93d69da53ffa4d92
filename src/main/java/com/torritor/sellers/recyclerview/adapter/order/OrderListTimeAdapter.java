/*
 * Builds the top level of the order list, one row per date group. Each row shows the date and
 * column headings and hosts a nested RecyclerView whose OrderListAdapter lists that date's
 * products. The listener set through setEventClick is handed to each inner adapter at bind time,
 * so it should be set before setListData for every row to receive it. OrderListEventListener is
 * the callback interface that the nested product adapters report to.
 */
package com.torritor.sellers.recyclerview.adapter.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.order.orderList.OrderListData;
import com.torritor.sellers.bean.order.orderList.OrderListDataTime;
import com.torritor.sellers.recyclerview.viewholder.Order.OrderListTimeHolder;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import layout.LayoutManagerFactory;
import app.settings.UserPrefs;
import app.util.ViewHelper;

public class OrderListTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;//上下文
    private List dataList; // 当前列表
    /**
     * Shared with every inner adapter created during binding; rows bound before it is set keep the
     * value they were given.
     */
    private OrderListEventListener eventListener;

    public OrderListTimeAdapter(Context context) {
        this.context = context;
    }

    /**
     * When no data is set, returns a new empty list, so adding to it does not change the adapter.
     */
    public List getDataList() {
        if (dataList != null) {
            return dataList;
        } else {
            return new ArrayList();
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return (dataList == null) ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates OrderListTimeHolder, so this check passes for all
        // holders from this adapter.
        if (holder instanceof OrderListTimeHolder) {
            bindTime((OrderListTimeHolder) holder, (OrderListDataTime) dataList.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_index_order_time, parent, false);
        return new OrderListTimeHolder(view);
    }

    /**
     * 时间类数据
     */
    private void bindTime(OrderListTimeHolder holder, final OrderListDataTime groupData, final int position) {
        // The money heading follows the second price role, matching the money column in the
        // product rows.
        ViewHelper.setVisibleOrGone(holder.tv_money_tag, UserPrefs.hasRolePrice2());
        // INVISIBLE rather than GONE keeps the undelivered heading's space, so the other headings
        // do not shift when the module is off.
        ViewHelper.setVisibleOrInvisible(holder.tv_num2_tag, AppConfigHolder.getConfig().isIs_open_sale_order_module());
        holder.tv_num_tag.setText(DataQueries.getLangText("total_qty"));
        holder.tv_num2_tag.setText(DataQueries.getLangText("unshipped_qty"));
        holder.tv_money_tag.setText(DataQueries.getLangText("aggregate amount"));
        // 时间
        holder.tv_time_tag.setText(groupData.getmProductTime().getFmd_order_date());

        // 商品列表
        List<OrderListData> groupItems = groupData.getProducs();
        // A new inner adapter is made on every bind; empty or null groups clear the recycled
        // holder's old adapter and rows.
        if (groupItems != null && !groupItems.isEmpty()) {
            // The group position is passed so inner callbacks can report which date group the
            // product belongs to.
            OrderListAdapter itemAdapter = new OrderListAdapter(context, position);
            // Each bind sets a fresh layout manager along with the new adapter, so the recycled
            // RecyclerView starts with no leftover state.
            holder.rv_item_product_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
            holder.rv_item_product_list.setAdapter(itemAdapter);
            itemAdapter.setListData(groupItems);
            // The listener is read at this moment, so a later setEventClick does not reach rows
            // already bound.
            itemAdapter.setEventClick(eventListener);
        } else {
            holder.rv_item_product_list.setAdapter(null);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setListData(List<OrderListDataTime> dataList) {
        // Keeps the caller's list reference and rebuilds every date row, including its nested
        // adapter.
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    public void setEventClick(OrderListEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * 事件监听
     */
    public interface OrderListEventListener {
        /**
         * 表头 tab 点击
         */
        void onHeaderClick(int position, int type);

        /**
         * 分组点击
         */
        void onItemClick(int position, int type);

        /**
         * 时间分页点击
         */
        void onTimeClick(int type, int month);

        /**
         * 添加商品点击
         */
        void onAddClick(int position, int type);

        /**
         * 大图点击
         */
        void onPicClick(int productposition, int type, int position);

        /**
         * 侧滑点击
         */
        void onSwipeClick(int type, int position);

        /**
         * 删除点击
         */
        void onDeleteClick(int productposition, int type, int position);

        /**
         * 完成点击
         */
        void onFinishClick(int productposition, int type, int position, String state);
    }
}
