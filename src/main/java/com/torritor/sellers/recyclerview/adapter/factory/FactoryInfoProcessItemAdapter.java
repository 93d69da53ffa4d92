/*
 * Binds the product lines of one process entry inside a nested list: product number, quantities,
 * money with a currency symbol given by the owner, and a thumbnail. Which numbers fill the three
 * columns depends on showRetrieveQuantity, the process type and an app-wide config value. The
 * money column's visibility follows UserPrefs.canEditOrderPrice. Picture taps report the owner's
 * row position, the line position and the first picture URL to the shared
 * FactoryInfoPresenter.OnItemActionListener.
 */
package com.torritor.sellers.recyclerview.adapter.factory;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.process.ProcessViewRsDetail;
import com.torritor.sellers.recyclerview.viewholder.factory.FactoryInfoItemHolder;

import app.settings.UserPrefs;

import java.util.List;

import app.config.AppConfigHolder;

import app.lang.UrlBuilder;

import app.factory.FactoryInfoPresenter;

import app.util.ViewHelper;
import util.StringUtils;

public class FactoryInfoProcessItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private int     parentPosition;
    private String processType;
    /**
     * When true, the left column shows the ordered quantity and the center and right columns show
     * retrieved or weight-based figures; when false the left column is hidden.
     */
    private boolean showRetrieveQuantity;
    private String currencySymbol;
    private List              dataList;
    private FactoryInfoPresenter.OnItemActionListener onItemClickListener;

    public FactoryInfoProcessItemAdapter(Context context, int parentPosition, String processType, String currencySymbol, boolean showRetrieveQuantity) {
        this.context = context;
        this.parentPosition = parentPosition;
        this.processType = processType;
        this.showRetrieveQuantity = showRetrieveQuantity;
        this.currencySymbol = currencySymbol;
    }

    private void bindItem(@NonNull FactoryInfoItemHolder holder, final int position) {

        // Checked on every bind, so a change of the price permission shows on the next rebind.
        if (UserPrefs.canEditOrderPrice()) {
            ViewHelper.setVisibleOrGone(holder.tv_item_right, true);
        } else {
            ViewHelper.setVisibleOrGone(holder.tv_item_right, false);
        }
        final ProcessViewRsDetail detail = (ProcessViewRsDetail) dataList.get(position);
        holder.tv_item_no.setText(detail.getProduct_no());
        if(showRetrieveQuantity) {
            holder.tv_item_left.setVisibility(View.VISIBLE);
            holder.tv_item_left.setText(StringUtils.formatNumber(detail.getSum_quantity()));
            // dyeing/washing may be charged by weight instead of quantity
            if ("dyeing_washing".equals(processType)&&"1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())) {
                holder.tv_item_right.setText(detail.getDml_extra_charge_money() + " " + currencySymbol);
                // A null or empty kilogram value shows "0" instead of being formatted.
                if(StringUtils.isNullOrEmpty(detail.getSum_kilogram())){
                    holder.tv_item_center.setText("0");
                }else {
                    holder.tv_item_center.setText(StringUtils.formatNumber(detail.getSum_kilogram()));
                }
            }else {
                // Money and symbol are joined with a space, so 80 with ¥ shows as 80 ¥.
                holder.tv_item_right.setText(detail.getDml_retrieve_money() + " " + currencySymbol);
                holder.tv_item_center.setText(StringUtils.formatNumber(detail.getSum_retrieve_quantity()));
            }
        }else {
            holder.tv_item_left.setVisibility(View.GONE);
            holder.tv_item_center.setText(StringUtils.formatNumber(detail.getSum_quantity()));
            holder.tv_item_right.setText(detail.getDml_money() + " " + currencySymbol);
        }
        // getPic must not be null; an empty list clears the picture so a recycled view shows none.
        if (!detail.getPic().isEmpty()) {
            holder. sdv_item_pic.setImageURI(Uri.parse(UrlBuilder.productPictureUrl(detail.getPic().get(0).getFile_url(), 1)));
        } else {
            holder. sdv_item_pic.setImageURI("");
        }
        // The listener is checked at tap time, so one set after binding still receives taps.
        holder. sdv_item_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null)
                {
                    if (!detail.getPic().isEmpty()&&detail.getPic().size()>0){
                        onItemClickListener.onPositionChanged(parentPosition,position,detail.getPic().get(0).getFile_url());
                    }else{
                        onItemClickListener.onPositionChanged(parentPosition,position,"");
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero until setDataList is called.
        return dataList==null?0:dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FactoryInfoItemHolder){
            bindItem((FactoryInfoItemHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.item_factory_info_detail,parent,false);
        return new FactoryInfoItemHolder(v);
    }

    public void setDataList(List<ProcessViewRsDetail> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickLinstener(FactoryInfoPresenter.OnItemActionListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
