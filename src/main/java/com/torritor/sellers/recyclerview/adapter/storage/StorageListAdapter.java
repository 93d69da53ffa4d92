/*
 * Binds stock-in records into swipeable rows showing the receipt and stock-in numbers, a quantity
 * total and money totals per currency. The edit and delete buttons appear only when their feature
 * flags allow, and their texts are loaded once in the constructor. Taps on the row, edit and
 * delete go to OnStorageItemClickListener with the row position. The two buttons then close the
 * swipe menu. setListData replaces the list and redraws every row.
 */
package com.torritor.sellers.recyclerview.adapter.storage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.CurrencyInfo;
import com.torritor.sellers.bean.storage.StorageInfo;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageHolder;

import java.util.List;
import java.util.TreeMap;

import app.config.FeatureFlags;

import app.lang.DataQueries;

import app.settings.UserPrefs;

import app.util.ViewHelper;
import util.StringUtils;

public class StorageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read once at construction, so later changes in language data are not reflected in existing
     * adapters.
     */
    private String deleteLabel;
    private String editLabel;

    /**
     * Receives the adapter position that was bound to the tapped row for each of the three
     * actions.
     */
    public interface OnStorageItemClickListener{
        void onItemClick(int position);

        void onEdit(int position);

        void onDelete(int position);
    }

    /**
     * Raw list of StorageInfo; it is null until setListData, which gives 0 items.
     */
    private List storageList;
    private Context context;
    private OnStorageItemClickListener eventListener;

    public StorageListAdapter(Context context) {
        this.context = context;
        deleteLabel = DataQueries.getLangText("delete");
        editLabel = DataQueries.getLangText("Edit");
    }

    @Override
    public StorageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.storage_listview_item, parent, false);
        StorageHolder holder = new StorageHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return storageList == null ? 0 : storageList.size();
    }

    private void bindItem(StorageHolder holder,StorageInfo storageInfo,int position){
        // Both buttons follow their flags on every bind, so recycled rows keep no earlier state.
        ViewHelper.setVisibleOrGone(holder.tv_storage_item_edit, FeatureFlags.canUpdateInstock());
        ViewHelper.setVisibleOrGone(holder.tv_storage_item_delete, FeatureFlags.canDeleteInstock());

        holder.tv_storage_item_edit.setText(editLabel);
        holder.tv_storage_item_delete.setText(deleteLabel);

        holder.tv_item_receipt_num.setText(StringUtils.nullToEmpty(storageInfo.getContainer_no()));


        holder.rl_item.setVisibility(View.VISIBLE);
        holder.rl_item2.setVisibility(View.GONE);
        // The price column follows the price-4 role. When it is hidden, the count is re-anchored
        // to the right edge instead of the center.
        if(UserPrefs.hasRolePrice4()){
            holder.tv_item_product_price.setVisibility(View.VISIBLE);
        }else{
            holder.tv_item_product_price.setVisibility(View.GONE);
        }
        if(holder.tv_item_product_price.getVisibility()==View.GONE){
            RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams)holder.tv_item_product_count.getLayoutParams();

            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.removeRule(RelativeLayout.CENTER_IN_PARENT);
            holder.tv_item_product_count.setLayoutParams(params);
        }


        holder.tv_item_storage_num.setText(storageInfo.getInstock_no());


        // Package-format totals come from dml_sum_qua, otherwise from dml_sum_quantity.
        if(FeatureFlags.storageFormatAboveOne()){
            holder.tv_item_product_count.setText(StringUtils.formatNumber(storageInfo.getDml_sum_qua()));

        }else{
            holder.tv_item_product_count.setText(StringUtils.formatNumber(storageInfo.getDml_sum_quantity()));
        }

        // TreeMap iterates keys in sorted order, so currencies are listed by key. Each entry adds
        // "\n" + money + " " + symbol, and replaceFirst drops the leading newline. Two entries
        // give "\n10 $\n5 €" and then "10 $\n5 €". A null or empty map leaves "".
        TreeMap<String, CurrencyInfo> currency_id_sum = storageInfo.getCurrency_id_sum();
        String count = "";


        if (currency_id_sum != null && !currency_id_sum.isEmpty()) {

            for (String key : currency_id_sum.keySet()) {
                count = count +"\n"+ currency_id_sum.get(key).getDml_money() + " " + currency_id_sum.get(key).getCurrency_symbol();
            }
        }

        count = count.replaceFirst("\n","");

        holder.tv_item_product_price.setText(count);

        //查看详情
        holder.ll_storage_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(eventListener!=null){
                    eventListener.onItemClick(position);
                }
            }
        });

        //编辑
        holder.tv_storage_item_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(eventListener!=null){
                    eventListener.onEdit(position);
                }
                // The swipe menu closes whether or not a listener is set.
                holder.sml_storage_item_swipe.quickClose();
            }
        });

        //删除
        holder.tv_storage_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(eventListener!=null){
                    eventListener.onDelete(position);
                }
                holder.sml_storage_item_swipe.quickClose();
            }
        });
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StorageHolder storageHolder = (StorageHolder) holder;
        // storageList must be set before any bind; getItemCount stays 0 until setListData.
        StorageInfo storageInfo = (StorageInfo) storageList.get(position);
        bindItem(storageHolder,storageInfo,position);
    }

    public void setEventClick(OnStorageItemClickListener listener) {
        this.eventListener = listener;
    }


    public void setListData(List<StorageInfo> data){
        this.storageList=data;
        notifyDataSetChanged();
    }


}
