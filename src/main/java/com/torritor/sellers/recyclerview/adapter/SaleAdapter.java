/*
 * Lists sales orders in a RecyclerView with swipe-out edit, delete and share buttons. setDataList
 * stores the list and redraws all rows. onBindViewHolder casts the holder and the item and hands
 * them to bindItem. bindItem shows the client, order number, a quantity in the form the carton
 * setting picks, the print count, and the amount due when the user may see prices. Edit and delete
 * are shown or hidden by the sale-order permission. Row taps and button taps go to the
 * EventClickListener from setEventClick and do nothing until one is set.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.appconfig.Purview;
import com.torritor.sellers.bean.sale.SaleListData;
import com.torritor.sellers.recyclerview.viewholder.SaleHolder;

import java.util.List;

import app.config.AppConfigHolder;
import app.config.ProductUtils;

import app.lang.DataQueries;

import app.settings.UserPrefs;

import app.util.ViewHelper;
import util.StringUtils;
import app.util.ValueParser;

/**
 * 销售单的适配器
 */

public class SaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list whose items are cast to SaleListData in onBindViewHolder; null until setDataList is
     * called.
     */
    private List dataList;
    private EventClickListener clickListener;
    private Context context;
    private String editText;
    /**
     * The edit and delete labels are looked up once, in the constructor, and reused for every row.
     */
    private String deleteText;

    /**
     * Callbacks receive the adapter position the row had when it was bound; onShare receives no
     * position.
     */
    public interface EventClickListener {
        void onEdit(int position);//编辑

        void onDelete(int position);//删除

        void onItemClick(int position);

        void onShare();//分享
    }

    public SaleAdapter(Context context) {
        this.context = context;
        this.deleteText = DataQueries.getLangText("delete");
        this.editText = DataQueries.getLangText("Edit");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before setDataList.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public SaleHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.fragment_purchaseorder_list_item, viewGroup, false);
        return new SaleHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The casts rely on onCreateViewHolder always returning a SaleHolder and on the list
        // holding SaleListData.
        SaleHolder holder = (SaleHolder) viewHolder;
        SaleListData dataBean = (SaleListData) dataList.get(i);
        bindItem(holder, dataBean, i);

    }

    protected void bindItem(SaleHolder holder, SaleListData dataBean, int position) {

        holder.client_name_tv.setText(StringUtils.toDisplayText(dataBean.getClient_name()));//客户名
        holder.order_no_tv.setText(dataBean.getSale_order_no());//单号

        // In carton format only product_qn_tv is shown, filled from getDml_sum_qua. Otherwise only
        // sum_quantity_tv is shown, filled from getDml_sum_quantity.
        if (ProductUtils.isSaleCartonFormat()) {
            holder.product_qn_tv.setVisibility(View.VISIBLE);
            holder.sum_quantity_tv.setVisibility(View.GONE);
            //款数/数量
            holder.product_qn_tv.setText(StringUtils.formatQuantity(dataBean.getDml_sum_qua()));
        } else {
            holder.sum_quantity_tv.setVisibility(View.VISIBLE);
            //数量
            holder.sum_quantity_tv.setText(StringUtils.formatQuantity(dataBean.getDml_sum_quantity()));
            holder.product_qn_tv.setVisibility(View.GONE);
        }
        //打印次数
        if (!TextUtils.isEmpty(dataBean.getPrinting_times()) && ValueParser.toFloat(dataBean.getPrinting_times()) > 0) {
            holder.tv_print_count.setText(dataBean.getPrinting_times());
            holder.iv_print_count.setVisibility(View.VISIBLE);
            holder.tv_print_count.setVisibility(View.VISIBLE);
        } else {
            holder.iv_print_count.setVisibility(View.GONE);
            holder.tv_print_count.setVisibility(View.GONE);
        }
        ViewHelper.setVisibleOrGone(holder.money_tv, UserPrefs.hasRolePrice2());
        // With price rights the quantity views are centred, leaving room for the visible amount.
        // Without them they are pushed to the parent's right edge. Both views get the same new
        // params object.
        if (UserPrefs.hasRolePrice2()) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup
                    .LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            holder.product_qn_tv.setLayoutParams(params);
            holder.sum_quantity_tv.setLayoutParams(params);
        } else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup
                    .LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.removeRule(RelativeLayout.CENTER_IN_PARENT);
            holder.product_qn_tv.setLayoutParams(params);
            holder.sum_quantity_tv.setLayoutParams(params);
        }
        //应收
        holder.money_tv.setText(StringUtils.formatMoney(dataBean.getEdml_should_paid()) + dataBean
                .getCurrency_symbol());

        // The listener captures position as of this bind.
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onItemClick(position);
            }
        });

        Purview purView;
        // Permissions from AppConfigHolder win; UserPrefs is used only when that holds none. The
        // result is dereferenced without a null check.
        if (AppConfigHolder.getPurview() == null) {
            purView = UserPrefs.getPurview();
        } else {
            purView = AppConfigHolder.getPurview();
        }

        // A null sale-order permission hides both buttons. Otherwise "update" and "delete" each
        // decide one button, and a granted button gets its localized label and a listener.
        if (purView.getSaleOrder() == null) {
            holder.edit_btn.setVisibility(View.GONE);
            holder.delete_btn.setVisibility(View.GONE);
        } else {
            holder.edit_btn.setText(editText);
            holder.delete_btn.setText(deleteText);
            if (purView.getSaleOrder().contains("update")) {
                // The listener is notified before the swipe layout closes.
                holder.edit_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null)
                            clickListener.onEdit(position);
                        holder.swipe_layout.quickClose();
                    }
                });
            } else {
                holder.edit_btn.setVisibility(View.GONE);
            }
            if (purView.getSaleOrder().contains("delete")) {
                holder.delete_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null)
                            clickListener.onDelete(position);
                        holder.swipe_layout.quickClose();
                    }
                });
            } else {
                holder.delete_btn.setVisibility(View.GONE);
            }
        }
        // The swipe row is closed only when a listener is set; without one a tap does nothing.
        holder.share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    holder.swipe_layout.quickClose();
                    clickListener.onShare();
                }
            }
        });


    }

    public void setEventClick(EventClickListener eventClickListener) {
        this.clickListener = eventClickListener;
    }

    /**
     * Replaces the list reference and redraws every row, since no finer change is reported.
     */
    public void setDataList(List<SaleListData> list) {
        this.dataList = list;
        notifyDataSetChanged();
    }


}
