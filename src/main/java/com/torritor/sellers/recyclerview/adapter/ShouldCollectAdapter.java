/*
 * Lists outstanding amounts for clients or for factories, switched by the `from` string ("collect"
 * or "payment"). `getItemViewType` maps "collect" to the client layout, which shows last
 * repayment, last trade and untraded-days lines, and maps any other value to the plain layout.
 * Both binders fill the name, the amount with its currency symbol, and a swipe action button whose
 * label and visibility depend on the mode and the matching insert permission. Row and button taps
 * go to `OnEventClickListener` with the row position. `setFrom` should be called before the list
 * is shown, because both the view type and the binding read it.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.collect.ShouldCollectBean;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.recyclerview.viewholder.ClientShouldCollectHolder;
import com.torritor.sellers.recyclerview.viewholder.ShouldCollectHolder;

import java.util.List;

import app.config.AppConfigHolder;
import app.config.ListPermissions;

import app.lang.DataQueries;

import app.util.DecimalMath;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

/**
 * 收款 付款适配器
 */

public class ShouldCollectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<ShouldCollectBean> dataList;
    private OnEventClickListener eventListener;
    /**
     * Any value other than "collect" or "payment" uses the plain layout, and leaves the name and
     * button label as the layout had them.
     */
    private String from;// payment collect

    public ShouldCollectAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class follows the view type, so this cast holds only for rows created in
        // "collect" mode.
        if (holder instanceof ShouldCollectHolder){
            bindHolder((ShouldCollectHolder) holder,dataList.get(position),position);
        }else{
            bindClientHolder((ClientShouldCollectHolder) holder,dataList.get(position),position);
        }

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is returned only when `from` is "collect".
        if (viewType == 0){
            View view = LayoutInflater.from(context).inflate(R.layout.item_client_should_collect, parent, false);
            return  new ClientShouldCollectHolder(view);
        }else{
            View view = LayoutInflater.from(context).inflate(R.layout.item_should_collect, parent, false);
            return  new ShouldCollectHolder(view);
        }

    }

    @Override
    public int getItemViewType(int position) {
        if ("collect".equals(from)){
            return 0;
        }else
            return 1;
    }

    protected void bindClientHolder(final ClientShouldCollectHolder holder, ShouldCollectBean shouldCollectBean,  final int position) {

        // In collect mode this sets the client name and "Pay" label, and shows the button only
        // when client fund insertion is allowed.
        if ("collect".equals(from)){
            holder.tv_client_name.setText(StringUtils.nullToEmpty(shouldCollectBean.getClient_name()));
            holder.tv_item_to_payment.setText(DataQueries.getLangText("Pay"));
            ViewHelper.setVisibleOrGone(holder.tv_item_to_payment, ListPermissions.clientFundsInsertAllowed());
        }else{
            ViewHelper.setVisibleOrGone(holder.tv_item_to_payment, ListPermissions.factoryFundsInsertAllowed());
        }

        holder.tv_last_paid.setText(DataQueries.getLangText("RecentRepayments") + ": "+shouldCollectBean.getFmd_paid_date());
        holder.tv_last_trade.setText(DataQueries.getLangText("RecentTransactions") + ": "+shouldCollectBean.getFmd_last_trade_date());
        // The untraded-days text turns red when a threshold is configured and days minus threshold
        // is at least 0. For example, 45 days against 30 gives 15 and red, while 20 days gives -10
        // and gray. An empty threshold always gives gray.
        String tipDaysStr = AppConfigHolder.getConfig().getClient_no_traded_day();
        if(!TextUtils.isEmpty(tipDaysStr) && ValueParser.toFloat(DecimalMath.subtract(shouldCollectBean.getDate_diff(),tipDaysStr))>=0){
            holder.tv_day.setTextColor(context.getResources().getColor(R.color.red_font_color));
        }else{
            holder.tv_day.setTextColor(context.getResources().getColor(R.color.gray_font_color2));
        }
        holder.tv_day.setText(DataQueries.getLangText("UntradedDays") + ": "+shouldCollectBean.getDate_diff());
        // The amount is followed by a space and the symbol looked up from the row's currency
        // number.
        holder.tv_should_collect.setText(shouldCollectBean.getDml_total_need_paid() + " " + StringUtils.getCurrencySymbol(shouldCollectBean.getCurrency_no()));

        // Reports the position captured at bind; callers index `getDataList` with it.
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onDetailClick(position);
                }
            }
        });

        // After reporting the payment tap, the swipe menu is closed immediately.
        holder.tv_item_to_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onPaymentClick(position);
                }
                holder.sml_item_should_collect.quickClose();
            }
        });

    }

    protected void bindHolder (final ShouldCollectHolder holder, ShouldCollectBean shouldCollectBean,  final int position) {
        // "payment" shows the factory name with the factory permission, and "collect" shows the
        // client name with the client permission.
        if ("payment".equals(from)){
            holder.tv_client_name.setText(StringUtils.nullToEmpty(shouldCollectBean.getFactory_name()));
            holder.tv_item_to_payment.setText(DataQueries.getLangText("Payment"));
            ViewHelper.setVisibleOrGone(holder.tv_item_to_payment, ListPermissions.factoryFundsInsertAllowed());
        }else if ("collect".equals(from)){
            holder.tv_client_name.setText(StringUtils.nullToEmpty(shouldCollectBean.getClient_name()));
            holder.tv_item_to_payment.setText(DataQueries.getLangText("Pay"));
            ViewHelper.setVisibleOrGone(holder.tv_item_to_payment, ListPermissions.clientFundsInsertAllowed());
        }

        // Same amount format as the client row: the value, a space, then the currency symbol.
        holder.tv_should_collect.setText(shouldCollectBean.getDml_total_need_paid() + " " + StringUtils.getCurrencySymbol(shouldCollectBean.getCurrency_no()));

        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onDetailClick(position);
                }
            }
        });

        holder.tv_item_to_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (eventListener != null) {
                    eventListener.onPaymentClick(position);
                }
                holder.sml_item_should_collect.quickClose();
            }
        });

    }

    /**
     * Positions passed here index the list given to `setDataList`.
     */
    public interface OnEventClickListener{
        void onDetailClick(int position);
        void onPaymentClick(int position);
    }

    public void setEventClick(OnEventClickListener eventClick) {
        this.eventListener = eventClick;
    }

    /**
     * Returns the stored list itself, null until `setDataList` is called.
     */
    public List getDataList(){
        return dataList;
    }

    /**
     * Keeps the given list reference and redraws every row.
     */
    public void setDataList(List<ShouldCollectBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw; call it before `setDataList` so view types and labels use the right mode.
     */
    public void setFrom(String from) {
        this.from = from;
    }
}
