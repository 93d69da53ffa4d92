/*
 * Lists order messages, one row each, showing the client name, order number, product count, total
 * quantity and total amount with its currency symbol, all behind localized labels. The host fills
 * the rows with setDataList and sets one click listener, and tapping a row reports its bind-time
 * position.
 */
package com.torritor.sellers.recyclerview.adapter.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.message.MessageData;
import com.torritor.sellers.recyclerview.viewholder.message.OrderMessageHolder;

import java.util.List;

import app.lang.DataQueries;
import util.StringUtils;

public class OrderMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Elements must be MessageData. The field is null until setDataList, and a null list counts as
     * zero rows.
     */
    private List dataList;
    private OnOrderMessageClickListener listener;

    public OrderMessageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof OrderMessageHolder) {
            bindItem((OrderMessageHolder) viewHolder, position);
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindItem(OrderMessageHolder holder, final int position) {
        // Each raw value goes through a StringUtils formatter before display.
        MessageData data = (MessageData) dataList.get(position);
        holder.tv_item_name.setText(StringUtils.formatName(data.getClient_name()));
        holder.tv_item_no.setText(data.getApp_sale_order_no());
        holder.tv_item_product_num.setText(DataQueries.getLangText("Product number") + ": " + StringUtils.formatQuantity(data.getDml_total_product()));
        holder.tv_item_total_num.setText(DataQueries.getLangText("total quantity") + ": " + StringUtils.formatQuantity(data.getDml_sum_quantity()));
        // The amount is shown as the formatted money, then a space, then the currency symbol.
        holder.tv_item_total_money.setText(DataQueries.getLangText("aggregate amount") + ": " + StringUtils.formatMoney(data.getDml_money()) + " " + data.getCurrency_symbol());

        holder.ll_item_order_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Only the bind-time position is reported, and the host looks up the row
                    // itself.
                    listener.onItemClick(position);
                }
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDataList(List<MessageData> dataList) {
        // Keeps the given list itself and redraws all rows.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnOrderMessageClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_message, parent, false);
        return new OrderMessageHolder(view);
    }

    public interface OnOrderMessageClickListener {
        void onItemClick(int position);
    }
}
