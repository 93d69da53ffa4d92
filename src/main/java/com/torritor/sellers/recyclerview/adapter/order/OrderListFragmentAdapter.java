/*
 * Shows order summary rows with date, client, average price with currency, quantity, money and
 * unshipped quantity. setListData stores the list and redraws, and each bind fills one
 * MyViewHolder from its OrderListData. A tap on a row goes to the item click listener with the
 * view, the order and its position. The holder's views are found by the matching _ViewBinding
 * class through the same ids.
 */
package com.torritor.sellers.recyclerview.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.order.orderList.OrderListData;
import com.torritor.sellers.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.config.ListPermissions;
import listener.OnItemClickListener;
import util.StringUtils;

public class OrderListFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List listData;
    private Context context;

    private OnItemClickListener itemClickListener;

    public OrderListFragmentAdapter(Context context) {
        this.context = context;
    }

    private void bindItem(final MyViewHolder holder, final OrderListData data, final int position) {
        // The date string is cut to its first 10 characters when
        // ListPermissions.digitalFormatChinese() is true and to its first 8 otherwise. It must be
        // at least that long or substring throws.
        holder.tv_date.setText(ListPermissions.digitalFormatChinese() ? data.getFmd_order_date().substring(0, 10) : data.getFmd_order_date().substring(0, 8));
        holder.tv_client.setText(StringUtils.formatClientName(data.getClient_name()));
        holder.tv_price.setText(StringUtils.formatNumber(data.getDml_pre_avg_price()) + " " + StringUtils.formatCurrency(data.getCurrency_no()));
        holder.tv_quantity.setText(StringUtils.formatNumber(data.getDml_sum_quantity()));
        // The money is shown as it arrives, without number formatting, followed by the formatted
        // currency.
        holder.tv_money.setText(data.getDml_money() + " " + StringUtils.formatCurrency(data.getCurrency_no()));
        holder.tv_wait_send.setText(StringUtils.formatNumber(data.getDml_sum_un_delivery_quantity()));
        // The listener is read when the row is tapped, so one set after binding is still used.
        holder.ll_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, data, position);
                }
            }
        });
    }

    /**
     * Returns a new empty list when none is set. Changes to that list are not seen by the adapter.
     */
    public List getDataList() {
        if (listData == null) return new ArrayList();
        else return listData;
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every entry must be an OrderListData, and every holder is a MyViewHolder made by
        // onCreateViewHolder.
        bindItem((MyViewHolder) holder, (OrderListData) listData.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_order_list_fragment, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Replaces the list and redraws all rows; null shows an empty list.
     */
    public void setListData(List<OrderListData> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    /**
     * The view fields are public so the binding class can assign and clear them, and the ids match
     * those used there.
     */
    public class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.ll_data)
        public LinearLayout ll_data;

        @BindView(R.id.tv_client)
        public TextView tv_client;

        @BindView(R.id.tv_date)
        public TextView tv_date;

        @BindView(R.id.tv_money)
        public TextView tv_money;

        @BindView(R.id.tv_price2)
        public TextView tv_price;

        @BindView(R.id.tv_quantity4)
        public TextView tv_quantity;

        @BindView(R.id.tv_wait_send)
        public TextView tv_wait_send;

        public MyViewHolder(View view) {
            super(view);
        }
    }
}
