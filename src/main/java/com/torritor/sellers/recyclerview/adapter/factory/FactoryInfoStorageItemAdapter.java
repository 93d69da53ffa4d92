/*
 * Binds the nested items of one inbound storage record: each StorageInfoItem shows its product
 * number, quantity, unit price, amount and first picture. FactoryInfoStorageListAdapter creates
 * one of these for each outer row and passes that row's position as groupPosition, so a picture
 * tap reaches the listener with both the outer and the inner index. The price columns depend on
 * the instock price flag and the price role, and the storage-format flag switches between one and
 * two quantity columns.
 */
package com.torritor.sellers.recyclerview.adapter.factory;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.storage.StorageInfoItem;
import com.torritor.sellers.recyclerview.viewholder.factory.FactoryInfoItemHolder;

import app.config.FeatureFlags;
import app.factory.FactoryInfoPresenter;
import app.lang.UrlBuilder;
import app.settings.UserPrefs;
import util.StringUtils;
import app.util.ViewHelper;

import java.util.List;

/**
 * 工厂入库详情内部列表
 */
public class FactoryInfoStorageItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Outer row index, passed unchanged as the first argument of onPositionChanged.
     */
    private int groupPosition;

    public FactoryInfoStorageItemAdapter(Context context, int groupPosition) {
        this.context = context;
        this.groupPosition = groupPosition;
    }

    private List dataList;
    private FactoryInfoPresenter.OnItemActionListener itemClickListener;

    private void bindItem(final FactoryInfoItemHolder holder, final int position) {
        // 判断是否具有可编辑价格权限
        ViewHelper.setVisibleOrGone(holder.tv_item_center, FeatureFlags.instockPriceShow() && UserPrefs.hasRolePrice3());
        // Price and amount both need the instock price flag and the price role. Their visibility
        // has to be set before the gravity check below reads it.
        ViewHelper.setVisibleOrGone(holder.tv_item_right, FeatureFlags.instockPriceShow() && UserPrefs.hasRolePrice3());

        final StorageInfoItem bean = ((StorageInfoItem) dataList.get(position));
        holder.tv_item_no.setText(bean.getProduct_no());
        String quantity = StringUtils.formatNumber(bean.getSum_quantity());
        ViewHelper.setVisibleOrGone(holder.tv_item_start, FeatureFlags.storageFormatAboveOne());

        // With the format flag on, the left column shows dml_quantity and the start column shows
        // the formatted sum_quantity; otherwise the left column shows sum_quantity alone.
        if (FeatureFlags.storageFormatAboveOne()) {
            holder.tv_item_left.setText(StringUtils.formatNumber(bean.getDml_quantity()));
            holder.tv_item_start.setText(quantity);
            // When the amount column is hidden, the start column is right-aligned.
            if (holder.tv_item_right.getVisibility() == View.GONE) {
                holder.tv_item_start.setGravity(Gravity.RIGHT);
            }
        } else {
            holder.tv_item_left.setText(quantity);
        }


        String currency = bean.getCurrency_symbol();
        // Replaces the full-width yen sign with the ordinary one before it is appended to both the
        // price and the amount.
        if ("￥".equals(currency)) {
            currency = "¥";
        }
        // The price goes through formatNumber, while the amount is shown exactly as the bean
        // returns it.
        holder.tv_item_center.setText(StringUtils.formatNumber(bean.getDml_price()) + " " + currency);
        holder.tv_item_right.setText(bean.getDml_money() + " " + currency);
        if (!bean.getPic().isEmpty()) {
            // Only the first picture is shown, through a URL built by productPictureUrl; an empty
            // picture list clears the image with an empty URI.
            holder.sdv_item_pic.setImageURI(Uri.parse(UrlBuilder.productPictureUrl(bean.getPic().get(0).getFile_url(), 1)));
        } else {
            holder.sdv_item_pic.setImageURI("");
        }

        //细列表点击监听
        holder.sdv_item_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The tap passes the first picture's file_url, or an empty string when the
                    // item has no pictures; without a listener the tap does nothing.
                    if (!bean.getPic().isEmpty() && bean.getPic().size() > 0) {
                        itemClickListener.onPositionChanged(groupPosition, position, bean.getPic().get(0).getFile_url());
                    } else {
                        itemClickListener.onPositionChanged(groupPosition, position, "");
                    }

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FactoryInfoItemHolder)
            bindItem((FactoryInfoItemHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_factory_info_storage, parent, false);
        return new FactoryInfoItemHolder(view);
    }

    public void setDataList(List<StorageInfoItem> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickLinstener(FactoryInfoPresenter.OnItemActionListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
