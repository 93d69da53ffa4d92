/*
 * Lists orders related to a processing order, one text-only row per RelationBean showing client
 * name, production order date, link number, an optional comment and an optional internal number.
 * setDataList replaces the list and redraws all rows; each bind reads its item straight from that
 * list by position.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.process.RelationBean;
import com.torritor.sellers.recyclerview.BaseViewHolder;

import java.util.List;

import util.StringUtils;

public class ProcessOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RelationBean> dataList;
    private Context context;

    public ProcessOrderAdapter(Context context) {
        this.context = context;
    }

    public void setEventClick(OrderEventListener listener){}


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_related_orders_processing, parent, false);
        return new ProcessClothHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProcessClothHolder) {
            bindClothHolder((ProcessClothHolder) holder, position);
        }

    }

    /**
     * Indexes dataList directly, so it relies on setDataList having set a list whose size matches
     * getItemCount.
     */
    private void bindClothHolder(ProcessClothHolder holder, int position) {

        // An empty or null comment hides the line and frees its space; the text is still set, with
        // null turned into an empty string.
        if (TextUtils.isEmpty(dataList.get(position).getComments())) {
            holder.tv_comment.setVisibility(View.GONE);
        } else {
            holder.tv_comment.setVisibility(View.VISIBLE);
        }

        holder.tv_name.setText(dataList.get(position).getClient_name());
        holder.tv_date.setText(dataList.get(position).getFmd_production_order_date());
        holder.tv_comment.setText(StringUtils.nullToEmpty(dataList.get(position).getComments()));
        holder.tv_order.setText(dataList.get(position).getLink_no());

        // INVISIBLE instead of GONE keeps the tag's space reserved in the row when there is no
        // internal number.
        if (TextUtils.isEmpty(dataList.get(position).getInternal_no())) {
            holder.tv_order_tag.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_order_tag.setVisibility(View.VISIBLE);
        }
        holder.tv_order_tag.setText(dataList.get(position).getInternal_no());
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows until setDataList is called.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Stores the caller's list itself and refreshes every row; later changes to that list need
     * another call or a notify.
     */
    public void setDataList(List<RelationBean> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }

    public interface OrderEventListener {

	}
    /**
     * Fields are public so ProcessOrderAdapter$ProcessClothHolder_ViewBinding can assign and clear
     * them.
     */
    class ProcessClothHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_comment)
        public TextView tv_comment;
        @BindView(R.id.tv_order)
        public TextView tv_order;
        @BindView(R.id.tv_order_tag)
        public TextView tv_order_tag;
        public ProcessClothHolder(View itemView) {
            super(itemView);
        }
    }
}
