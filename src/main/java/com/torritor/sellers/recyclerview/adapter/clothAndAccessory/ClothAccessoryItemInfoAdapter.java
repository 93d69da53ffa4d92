/*
 * Binds the innermost grid: at most three goods (cloth or accessory) per factory row, each with a
 * name, picture, rolls, quantity and price. Which counts and prices show is read from the app
 * config by goodsType and stockType on each bind. The picture comes from the item's pics URL, else
 * its pics_path, else an empty string. Clicks on the cell report the outer record index, and
 * picture clicks also report the factory row index and this item's index through the shared
 * ItemEventListener.
 */
package com.torritor.sellers.recyclerview.adapter.clothAndAccessory;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.clothAndAccessory.ClothAccessoryDetailItem;
import com.torritor.sellers.recyclerview.viewholder.clothAndAccessory.ClothAccessoryItemInfoHolder;

import java.util.List;

import app.config.AppConfigHolder;

import app.lang.UrlBuilder;

import app.util.ViewHelper;
import util.StringUtils;

public class ClothAccessoryItemInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private String stockType;
    /**
     * parentPosition is the outer stock record and itemPosition the factory row inside it; both
     * are fixed at construction by ClothAccessoryItemAdapter.
     */
    private int parentPosition, itemPosition;
    private List dataList;
    private ClothAccessoryListAdapter.ItemEventListener eventListener;
    private String goodsType;

    public ClothAccessoryItemInfoAdapter(Context context, int parentPosition, int itemPosition) {
        this.context = context;
        this.parentPosition = parentPosition;
        this.itemPosition = itemPosition;
    }

    /**
     * A null list yields zero rows, so binding before setDataList shows nothing. With five items,
     * Math.min(5, 3) gives 3, so only the first three are bound.
     */
    @Override
    public int getItemCount() {
        // Show at most three items
        return dataList == null ? 0 : Math.min(dataList.size(), 3);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ClothAccessoryItemInfoHolder) {
            bindInfoHolder((ClothAccessoryItemInfoHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_cloth_accessory_item_info, parent, false);
        final RecyclerView.ViewHolder holder = new ClothAccessoryItemInfoHolder(view);
        return holder;
    }


    private void bindInfoHolder(final ClothAccessoryItemInfoHolder holder, final int position) {
        // Stock-out never sets the price flag, and accessories never set the rolls flag, so those
        // views stay gone.
        boolean cb_show_rolls = false, cb_show_qty = false, cb_show_price = false;
        if ("cloth".equals(goodsType)) {
            if ("stock_in".equals(stockType)) {
                cb_show_rolls = AppConfigHolder.getConfig().getClothinstockshowcolumn().getRolls().equals("1");
                cb_show_qty = AppConfigHolder.getConfig().getClothinstockshowcolumn().getQuantity().equals("1");
                cb_show_price = AppConfigHolder.getConfig().getClothinstockshowcolumn().getPrice().equals("1");
            } else if ("stock_out".equals(stockType)) {
                cb_show_rolls = AppConfigHolder.getConfig().getClothoutstockshowcolumn().getRolls().equals("1");
                cb_show_qty = AppConfigHolder.getConfig().getClothoutstockshowcolumn().getQuantity().equals("1");
            } else if ("stock_adjust".equals(stockType)) {
                cb_show_rolls = AppConfigHolder.getConfig().getClothadjustshowcolumn().getRolls().equals("1");
                cb_show_qty = AppConfigHolder.getConfig().getClothadjustshowcolumn().getQuantity().equals("1");
                cb_show_price = AppConfigHolder.getConfig().getClothadjustshowcolumn().getPrice().equals("1");
            }
        } else {
            if ("stock_in".equals(stockType)) {
                cb_show_qty = AppConfigHolder.getConfig().getAccessoryinstockshowcolumn().getQuantity().equals("1");
                cb_show_price = AppConfigHolder.getConfig().getAccessoryinstockshowcolumn().getPrice().equals("1");
            } else if ("stock_out".equals(stockType)) {
                cb_show_qty = AppConfigHolder.getConfig().getAccessoryoutstockshowcolumn().getQuantity().equals("1");
            } else if ("stock_adjust".equals(stockType)) {
                cb_show_qty = AppConfigHolder.getConfig().getAccessoryadjustshowcolumn().getQuantity().equals("1");
                cb_show_price = AppConfigHolder.getConfig().getAccessoryadjustshowcolumn().getPrice().equals("1");
            }
        }
        ViewHelper.setVisibleOrGone(holder.tv_rolls, cb_show_rolls);
        ViewHelper.setVisibleOrGone(holder.tv_quantity, cb_show_qty);
        ViewHelper.setVisibleOrGone(holder.tv_price, cb_show_price);
        final ClothAccessoryDetailItem detailItem = (ClothAccessoryDetailItem) dataList.get(position);
        if ("cloth".equals(goodsType)) {
            holder.tv_no.setText(detailItem.getCloth_name());
            // The pics object wins over pics_path; the second argument to the URL builder is
            // passed unchanged as 1.
            if (detailItem.getPics() != null) {
                holder.sdv_pic.setImageURI(Uri.parse(UrlBuilder.clothPictureUrl(detailItem.getPics().getFile_url(), 1)));
            } else if (!StringUtils.isEmpty(detailItem.getPics_path())) {
                holder.sdv_pic.setImageURI(Uri.parse(UrlBuilder.clothPictureUrl(detailItem.getPics_path(), 1)));
            } else {
                // No picture source falls back to an empty URI string.
                holder.sdv_pic.setImageURI("");
            }
        } else {
            holder.tv_no.setText(detailItem.getAccessory_name());
            if (detailItem.getPics() != null) {
                holder.sdv_pic.setImageURI(Uri.parse(UrlBuilder.accessoryPictureUrl(detailItem.getPics().getFile_url(), 1)));
            } else if (!StringUtils.isEmpty(detailItem.getPics_path())) {
                holder.sdv_pic.setImageURI(Uri.parse(UrlBuilder.accessoryPictureUrl(detailItem.getPics_path(), 1)));
            } else {
                holder.sdv_pic.setImageURI("");
            }
        }
        String currencySymbol = detailItem.getCurrency_symbol();
        // Normalize the full-width yen sign
        if ("\uffe5".equals(currencySymbol)) {
            currencySymbol = "\u00a5";
        }
        // Price text is set even when its view is gone, so toggling the config needs only a
        // rebind.
        holder.tv_price.setText(StringUtils.formatNumber(detailItem.getDml_material_price()) + currencySymbol);
        // When rolls and quantity both show, the rolls text ends in "/" so the pair reads like
        // "rolls/quantity"; otherwise rolls appears alone.
        if (cb_show_rolls && cb_show_qty) {
            holder.tv_rolls.setText(StringUtils.formatNumber(detailItem.getRolls()) + '/');
        } else {
            holder.tv_rolls.setText(StringUtils.formatNumber(detailItem.getRolls()));
        }
        holder.tv_quantity.setText(StringUtils.formatNumber(detailItem.getMaterial_quantity()));

        if (eventListener != null) {
            holder.ll_item_cloth_accessory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eventListener.onItemClick(parentPosition);
                }
            });
            holder.sdv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the pics object's URL is reported; an item whose picture came from
                    // pics_path reports an empty string.
                    if (detailItem.getPics() != null) {
                        eventListener.onPicClick(parentPosition, itemPosition, position, detailItem.getPics().getFile_url());
                    } else {
                        eventListener.onPicClick(parentPosition, itemPosition, position, "");
                    }
                }
            });
        }
    }

    public void setDataList(List<ClothAccessoryDetailItem> detailItems, String goodsType, String stockType) {
        this.dataList = detailItems;
        this.goodsType = goodsType;
        this.stockType = stockType;
        notifyDataSetChanged();
    }

    public void setEventClick(ClothAccessoryListAdapter.ItemEventListener eventListener) {
        this.eventListener = eventListener;
    }
}
