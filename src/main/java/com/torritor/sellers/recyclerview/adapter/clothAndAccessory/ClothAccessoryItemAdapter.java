/*
 * Binds the middle level of a three-level nested list, one row per processing factory of a stock
 * record, each row holding a nested grid of goods. On each bind it reads the app config to decide
 * whether the rolls, quantity and money columns show, then fills the row's text. It then builds a
 * fresh ClothAccessoryItemInfoAdapter for that row's goods. Clicks on the row or its nested grid
 * report the outer row's index (parentPosition) to the shared ItemEventListener. setDataList must
 * run before RecyclerView asks for the count, because the list starts null.
 */
package com.torritor.sellers.recyclerview.adapter.clothAndAccessory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.clothAndAccessory.ClothAccessoryFactoryDetail;
import com.torritor.sellers.recyclerview.viewholder.clothAndAccessory.ClothAccessoryItemHolder;

import java.util.List;

import app.config.AppConfigHolder;

import layout.LayoutManagerFactory;

import app.util.ViewHelper;
import util.StringUtils;

@SuppressLint("ClickableViewAccessibility")
public class ClothAccessoryItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Raw list of ClothAccessoryFactoryDetail; each element is cast when bound.
     */
    private List dataList;
    /**
     * Index of the outer stock record this list belongs to; every click from this adapter and its
     * nested grids reports it.
     */
    private int parentPosition;
    private ClothAccessoryListAdapter.ItemEventListener eventListener;
    private String goodsType;
    private String stockType;

    public ClothAccessoryItemAdapter(Context context, int parentPosition) {
        this.context = context;
        this.parentPosition = parentPosition;
    }

    /**
     * No null check here, so dataList must already be set by setDataList when this runs.
     */
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ClothAccessoryItemHolder) {
            bindFactoryHolder((ClothAccessoryItemHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_cloth_accessory_factory_list, parent, false);
        final RecyclerView.ViewHolder holder = new ClothAccessoryItemHolder(view);
        return holder;
    }

    /**
     * goodsType other than "cloth", including null, is treated as accessory, and accessories never
     * set the rolls flag. A stockType other than the three known strings leaves every flag false.
     */
    private void bindFactoryHolder(final ClothAccessoryItemHolder holder, final int position) {
        boolean cb_show_rolls = false, cb_show_qty = false, cb_show_money = false;
        if ("cloth".equals(goodsType)) {
            if ("stock_in".equals(stockType)) {
                cb_show_rolls = AppConfigHolder.getConfig().getClothinstockshowcolumn().getRolls().equals("1");
                cb_show_qty = AppConfigHolder.getConfig().getClothinstockshowcolumn().getQuantity().equals("1");
                cb_show_money = AppConfigHolder.getConfig().getClothinstockshowcolumn().getSum_money().equals("1");
            } else if ("stock_out".equals(stockType)) {
                cb_show_rolls = AppConfigHolder.getConfig().getClothoutstockshowcolumn().getRolls().equals("1");
                cb_show_qty = AppConfigHolder.getConfig().getClothoutstockshowcolumn().getQuantity().equals("1");
                // Stock-out rows show rolls/quantity in the money column instead of an amount, so
                // that column is shown whenever either count is.
                cb_show_money = cb_show_rolls || cb_show_qty;
            } else if ("stock_adjust".equals(stockType)) {
                cb_show_rolls = AppConfigHolder.getConfig().getClothadjustshowcolumn().getRolls().equals("1");
                cb_show_qty = AppConfigHolder.getConfig().getClothadjustshowcolumn().getQuantity().equals("1");
                cb_show_money = AppConfigHolder.getConfig().getClothadjustshowcolumn().getSum_money().equals("1");
            }
        } else {
            if ("stock_in".equals(stockType)) {
                cb_show_qty = AppConfigHolder.getConfig().getAccessoryinstockshowcolumn().getQuantity().equals("1");
                cb_show_money = AppConfigHolder.getConfig().getAccessoryinstockshowcolumn().getSum_money().equals("1");
            } else if ("stock_out".equals(stockType)) {
                cb_show_qty = AppConfigHolder.getConfig().getAccessoryoutstockshowcolumn().getQuantity().equals("1");
                cb_show_money = cb_show_qty;
            } else if ("stock_adjust".equals(stockType)) {
                cb_show_qty = AppConfigHolder.getConfig().getAccessoryadjustshowcolumn().getQuantity().equals("1");
                cb_show_money = AppConfigHolder.getConfig().getAccessoryadjustshowcolumn().getSum_money().equals("1");
            }
        }
        // The rolls view is always hidden here, and the quantity view carries the rolls and
        // quantity text instead.
        ViewHelper.setVisibleOrGone(holder.tv_factory_rolls, false);
        ViewHelper.setVisibleOrGone(holder.tv_factory_quantity, cb_show_rolls || cb_show_qty);
        // Invisible rather than gone, so the money column keeps its space and rows stay aligned.
        ViewHelper.setVisibleOrInvisible(holder.tv_factory_money, cb_show_money);
        final ClothAccessoryFactoryDetail detail = (ClothAccessoryFactoryDetail) dataList.get(position);
        // Draws a divider above every factory row except the first.
        ViewHelper.setVisibleOrGone(holder.iv_line, position > 0);
        String currencySymbol = detail.getCurrency_symbol();
        // Normalize the full-width yen sign
        if ("\uffe5".equals(currencySymbol)) {
            currencySymbol = "\u00a5";
        }
        // Stock-out lists the processing factory, and a row without one is hidden entirely.
        if ("stock_out".equals(stockType)) {
            holder.ll_factory_rolls_quantity.setVisibility(View.GONE);
            ViewHelper.setVisibleOrGone(holder.ll_item_cloth_accessory, !StringUtils.isEmpty(detail.getProcessing_factory_name()));
            holder.tv_factory_name.setText(detail.getProcessing_factory_name());
            // With both flags set, the text is formatNumber(rolls) + "/" + formatNumber(quantity).
            // With neither set, the quantity is still written, but this view is invisible because
            // cb_show_money is false.
            if (cb_show_rolls && cb_show_qty) {
                holder.tv_factory_money.setText(StringUtils.formatNumber(detail.getDml_rolls()) + '/' + StringUtils.formatNumber(detail.getDml_material_quantity()));
            } else if (cb_show_rolls) {
                holder.tv_factory_money.setText(StringUtils.formatNumber(detail.getDml_rolls()));
            } else {
                holder.tv_factory_money.setText(StringUtils.formatNumber(detail.getDml_material_quantity()));
            }
        } else {
            // Only adjustments hide rows with an empty factory name; stock-in rows always show.
            if ("stock_adjust".equals(stockType)) {
                ViewHelper.setVisibleOrGone(holder.ll_item_cloth_accessory, !StringUtils.isEmpty(detail.getFactory_name()));
            }
            holder.tv_factory_name.setText(detail.getFactory_name());
            // The amount is appended as it comes from the detail, without formatNumber, followed
            // by the normalized symbol.
            holder.tv_factory_money.setText(detail.getDml_material_money() + currencySymbol);
        }
        // Reads the visibility set from the flags above, so this check must stay after that call;
        // a trailing slash is added when the quantity text follows.
        if (holder.tv_factory_quantity.getVisibility() == View.VISIBLE) {
            holder.tv_factory_rolls.setText(StringUtils.formatNumber(detail.getDml_rolls()) + '/');
        } else {
            holder.tv_factory_rolls.setText(StringUtils.formatNumber(detail.getDml_rolls()));
        }
        // Same choice as the stock-out money text: both flags give "rolls/quantity", rolls alone
        // gives rolls, and anything else gives quantity.
        if (cb_show_qty && cb_show_rolls) {
            holder.tv_factory_quantity.setText(StringUtils.formatNumber(detail.getDml_rolls()) + '/' + StringUtils.formatNumber(detail.getDml_material_quantity()));
        } else if (cb_show_rolls) {
            holder.tv_factory_quantity.setText(StringUtils.formatNumber(detail.getDml_rolls()));
        } else {
            holder.tv_factory_quantity.setText(StringUtils.formatNumber(detail.getDml_material_quantity()));
        }


        // Rows with no item details clear any adapter a recycled holder already had.
        if (detail.getDetail() != null && detail.getDetail().size() > 0) {
            // Three-column grid; the info adapter itself caps its rows at three.
            RecyclerView.LayoutManager layoutManager = LayoutManagerFactory.createGrid(context, 3);
            holder.rv_item_list.setLayoutManager(layoutManager);
            // Built anew on each bind with both the outer index and this factory's index, so
            // picture clicks can locate the item at every level.
            ClothAccessoryItemInfoAdapter adapter = new ClothAccessoryItemInfoAdapter(context, parentPosition, position);
            holder.rv_item_list.setAdapter(adapter);
            adapter.setDataList(detail.getDetail(), goodsType, stockType);
            adapter.setEventClick(eventListener);
        } else {
            holder.rv_item_list.setAdapter(null);
        }

        // No listener means no click wiring at all.
        if (eventListener != null) {
            holder.ll_item_cloth_accessory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eventListener.onItemClick(parentPosition);
                }
            });
            // The touch handler always returns false, so the nested grid and its children still
            // receive the gesture. The row click is only reported on ACTION_UP from a view with a
            // non-zero id.
            holder.rv_item_list.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP && v.getId() != 0) {
                        eventListener.onItemClick(parentPosition);
                    }
                    return false;
                }
            });
        }
    }

    /**
     * Replaces the list and both type strings, which are read at bind time, then redraws every
     * row.
     */
    public void setDataList(List<ClothAccessoryFactoryDetail> factoryDetails, String goodsType, String stockType) {
        this.dataList = factoryDetails;
        this.goodsType = goodsType;
        this.stockType = stockType;
        notifyDataSetChanged();
    }

    public void setEventClick(ClothAccessoryListAdapter.ItemEventListener eventListener) {
        this.eventListener = eventListener;
    }

}
