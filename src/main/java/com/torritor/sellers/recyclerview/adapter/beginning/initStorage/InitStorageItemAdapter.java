/*
 * Binds the thumbnail cells of one begin-stock list entry: product number, price with the
 * configured currency symbol, quantity, and the first product picture. InitStorageListAdapter
 * creates one instance per entry with that entry's position, passes the entry's details, then the
 * event listener. Cell taps report listIndex, and picture taps also report the cell position and
 * the picture URL.
 */
package com.torritor.sellers.recyclerview.adapter.beginning.initStorage;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.other.ProductPics;
import com.torritor.sellers.bean.beginning.initStorage.initStorageList.InitStorageDetailItem;
import com.torritor.sellers.recyclerview.viewholder.beginning.initStorage.InitStorageItemHolder;

import java.util.List;

import app.config.AppConfigHolder;
import app.config.InitStorageFlags;
import app.lang.UrlBuilder;
import app.settings.UserPrefs;
import util.StringUtils;

/**
 * Shows up to three product thumbnails inside one begin-stock list entry; listIndex is the
 * position of that outer entry.
 */
public class InitStorageItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * InitStorageDetailItem rows, kept as the caller's list reference; null shows nothing.
     */
    private List details;
    private InitStorageListAdapter.InitStorageEventListener eventListener;
    /**
     * Sent as the first argument of every event, so all cells of one entry report the same outer
     * position.
     */
    private int listIndex;

    public InitStorageItemAdapter(Context context, int i) {
        this.context = context;
        listIndex = i;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A single layout serves every cell, and viewType is ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sys_begin_stock_list_item, parent, false);
        return new InitStorageItemHolder(view);
    }

    @Override
    public int getItemCount() {
        // At most three items are shown even when the entry has more details.
        if (details == null) {
            return 0;
        } else if (details.size() > 3) {
            return 3;
        } else {
            return details.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof InitStorageItemHolder) {
            bindItem((InitStorageItemHolder) holder, position);
        }
    }

    private void bindItem(final InitStorageItemHolder holder, final int position) {

        // The unchecked cast requires the details to contain only InitStorageDetailItem objects.
        final InitStorageDetailItem item = (InitStorageDetailItem) details.get(position);


        holder.tv_no.setText(item.getProduct_no());

        // Role 3 decides whether the price is visible.
        if (UserPrefs.hasRolePrice3()) {
            holder.tv_price.setVisibility(View.VISIBLE);
        } else {
            holder.tv_price.setVisibility(View.GONE);
        }
        // The price text is set even when the view is hidden, so it is already correct if the role
        // setting changes.
        holder.tv_price.setText(StringUtils.formatNumber(item.getDml_price()) + " " + StringUtils.currencySymbolOf(AppConfigHolder.getConfig().getInit_storage_currency()));

        if (InitStorageFlags.isStorageFormatAbove1()) {
            // In storage format the quantity reads "boxes x pieces per box"; otherwise it shows
            // the summed quantity.
            holder.tv_quantity.setText(StringUtils.formatNumber(item.getDml_quantity()) + "x" + StringUtils.formatNumber(item.getDml_capability()));
        } else {
            // For example, in storage format 3 boxes of 12 show as 3x12, while the other format
            // shows the summed quantity alone.
            holder.tv_quantity.setText(StringUtils.formatNumber(item.getDml_sum_quantity()));

        }
        // getPic() must not be null. An empty image URI clears a picture left over from a recycled
        // holder.
        if (item.getPic().size() != 0) {
            // Only the first picture is used; its file_url goes through
            // UrlBuilder.productPictureUrl with the fixed argument 1 and is then parsed into a
            // Uri.
            Uri uri = Uri.parse(UrlBuilder.productPictureUrl(item.getPic().get(0).getFile_url(), 1));
            holder.sdv_pic.setImageURI(uri);
        } else {
            holder.sdv_pic.setImageURI("");
        }

        // Listeners are only attached when one is set before binding. setDataList binds right
        // away, so the listener has to be set before the data.
        if (eventListener != null) {
            holder.ll_item_begin_stock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping any cell reports only the outer entry index, not the cell position.
                    eventListener.onItemClick(listIndex);
                }
            });

            holder.sdv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty URL is sent when the item has no picture.
                    if (item.getPic().size() != 0) {
                        eventListener.onPicClick(listIndex, position, item.getPic().get(0).getFile_url());
                    } else {
                        eventListener.onPicClick(listIndex, position, "");
                    }
                }
            });
        }
    }

    /**
     * Only stores the listener; cells that are already bound do not change.
     */
    public void setEventClick(InitStorageListAdapter.InitStorageEventListener eventClick) {
        eventListener = eventClick;
    }

    /**
     * Keeps the caller's list reference and redraws every cell.
     */
    public void setDataList(List<InitStorageDetailItem> details) {
        this.details = details;
        notifyDataSetChanged();
    }
}
