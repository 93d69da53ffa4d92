/*
 * Binds the top-level list of stock records (in, out or adjust) for cloth or accessories. Each row
 * shows a document number, an amount or count, and a divider between rows that share a date. Each
 * row also nests a ClothAccessoryItemAdapter for its factory details. A swipe layout exposes edit
 * and delete actions whose labels are translated once at construction. ItemEventListener, declared
 * here, is handed down to both nested adapters, so every level reports through one listener.
 * goodsType and stockType come only from setDataList and steer every bind.
 */
package com.torritor.sellers.recyclerview.adapter.clothAndAccessory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.clothAndAccessory.ClothAccessoryListDetail;
import com.torritor.sellers.recyclerview.viewholder.clothAndAccessory.ClothAccessoryListHolder;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfigHolder;

import app.lang.DataQueries;

import layout.LayoutManagerFactory;

import app.util.ViewHelper;
import util.StringUtils;

public class ClothAccessoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Translated once in the constructor and reused for every row.
     */
    private final String deleteText;
    private final String editText;
    private final Context context;
    private List dataList;
    private String goodsType;
    private String stockType;
    private ItemEventListener eventListener;

    public ClothAccessoryListAdapter(Context context) {
        this.context = context;
        // Starts empty so the count is zero before any data arrives; setDataList may still pass
        // null, which getItemCount maps to zero.
        dataList = new ArrayList();
        deleteText = DataQueries.translate("delete");
        editText = DataQueries.translate("Edit");
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ClothAccessoryListHolder) {
            bindListHolder((ClothAccessoryListHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_cloth_accessory_list, parent, false);
        final RecyclerView.ViewHolder holder = new ClothAccessoryListHolder(view);
        return holder;
    }

    private void bindListHolder(final ClothAccessoryListHolder holder, final int position) {
        // For stock-in and adjustments only the money flag matters. Stock-out also computes the
        // rolls and quantity flags because its amount column shows counts.
        boolean cb_show_rolls = false, cb_show_qty = false, cb_show_money = false;
        holder.tv_item_delete.setText(deleteText);
        holder.tv_item_edit.setText(editText);
        if ("cloth".equals(goodsType)) {
            if ("stock_in".equals(stockType)) {
                cb_show_money = AppConfigHolder.getConfig().getClothinstockshowcolumn().getSum_money().equals("1");
            } else if ("stock_out".equals(stockType)) {
                cb_show_rolls = AppConfigHolder.getConfig().getClothoutstockshowcolumn().getRolls().equals("1");
                cb_show_qty = AppConfigHolder.getConfig().getClothoutstockshowcolumn().getQuantity().equals("1");
                cb_show_money = cb_show_rolls || cb_show_qty;
            } else if ("stock_adjust".equals(stockType)) {
                cb_show_money = AppConfigHolder.getConfig().getClothadjustshowcolumn().getSum_money().equals("1");
            }
        } else {
            if ("stock_in".equals(stockType)) {
                cb_show_money = AppConfigHolder.getConfig().getAccessoryinstockshowcolumn().getSum_money().equals("1");
            } else if ("stock_out".equals(stockType)) {
                cb_show_qty = AppConfigHolder.getConfig().getAccessoryoutstockshowcolumn().getQuantity().equals("1");
                cb_show_money = cb_show_qty;
            } else if ("stock_adjust".equals(stockType)) {
                cb_show_money = AppConfigHolder.getConfig().getAccessoryadjustshowcolumn().getSum_money().equals("1");
            }
        }

        // Invisible rather than gone, so the number column keeps its width when the amount is
        // hidden.
        ViewHelper.setVisibleOrInvisible(holder.tv_money, cb_show_money);

        final ClothAccessoryListDetail listDetail = (ClothAccessoryListDetail) dataList.get(position);
        // The divider shows only between entries of the same date
        if (position > 0) {
            // The date compared follows stockType, and any value other than stock_in or stock_out
            // uses the adjust date. For dates D, D, E, row 1 gets a divider and row 2 does not.
            if ("stock_in".equals(stockType)) {
                ViewHelper.setVisibleOrGone(holder.iv_line, ((ClothAccessoryListDetail) dataList.get(position - 1)).getFmd_instock_date().equals(listDetail.getFmd_instock_date()));
            } else if ("stock_out".equals(stockType)) {
                ViewHelper.setVisibleOrGone(holder.iv_line, ((ClothAccessoryListDetail) dataList.get(position - 1)).getFmd_outstock_date().equals(listDetail.getFmd_outstock_date()));
            } else {
                ViewHelper.setVisibleOrGone(holder.iv_line, ((ClothAccessoryListDetail) dataList.get(position - 1)).getFmd_adjust_date().equals(listDetail.getFmd_adjust_date()));
            }
        } else {
            holder.iv_line.setVisibility(View.GONE);
        }
        String currencySymbol = listDetail.getCurrency_symbol();
        // Normalize the full-width yen sign
        if ("\uffe5".equals(currencySymbol)) {
            currencySymbol = "\u00a5";
        }
        if ("cloth".equals(goodsType)) {
            // A receipt number, when present, replaces the generated in-stock number.
            if ("stock_in".equals(stockType)) {
                if (!StringUtils.isEmpty(listDetail.getReceipt_no())) {
                    holder.tv_no.setText(listDetail.getReceipt_no());
                } else {
                    holder.tv_no.setText(listDetail.getCloth_instock_no());
                }

                holder.tv_money.setText(listDetail.getDml_material_money() + currencySymbol);

            } else if ("stock_out".equals(stockType)) {

                // The internal number, when present, replaces the generated out-stock number.
                if (!StringUtils.isEmpty(listDetail.getInternal_no())) {
                    holder.tv_no.setText(listDetail.getInternal_no());
                } else {
                    holder.tv_no.setText(listDetail.getCloth_outstock_no());
                }
                // Same rolls/quantity choice as the factory rows: both flags give
                // "rolls/quantity", rolls alone gives rolls, and otherwise quantity.
                if (cb_show_rolls && cb_show_qty) {
                    holder.tv_money.setText(StringUtils.formatNumber(listDetail.getDml_rolls()) + '/' + StringUtils.formatNumber(listDetail.getDml_material_quantity()));
                } else if (cb_show_rolls) {
                    holder.tv_money.setText(StringUtils.formatNumber(listDetail.getDml_rolls()));
                } else {
                    holder.tv_money.setText(StringUtils.formatNumber(listDetail.getDml_material_quantity()));
                }
            } else {
                holder.tv_no.setText(listDetail.getCloth_adjust_no());
                holder.tv_money.setText(listDetail.getDml_material_money() + currencySymbol);
            }
        } else {
            if ("stock_in".equals(stockType)) {
                if (!StringUtils.isEmpty(listDetail.getReceipt_no())) {
                    holder.tv_no.setText(listDetail.getReceipt_no());
                } else {
                    holder.tv_no.setText(listDetail.getAccessory_instock_no());
                }
                holder.tv_money.setText(listDetail.getDml_material_money() + currencySymbol);
            } else if ("stock_out".equals(stockType)) {

                if (!StringUtils.isEmpty(listDetail.getInternal_no())) {
                    holder.tv_no.setText(listDetail.getInternal_no());
                } else {
                    holder.tv_no.setText(listDetail.getAccessory_outstock_no());
                }
                // Re-reads the same config value as cb_show_qty. When it is off, tv_money is
                // already invisible because cb_show_money copies that flag.
                if (AppConfigHolder.getConfig().getAccessoryoutstockshowcolumn().getQuantity().equals("1")) {
                    holder.tv_money.setText(StringUtils.formatNumber(listDetail.getDml_material_quantity()));
                }

            } else {
                holder.tv_no.setText(listDetail.getAccessory_adjust_no());
                holder.tv_money.setText(listDetail.getDml_material_money() + currencySymbol);
            }
        }
        // Rows without factory details get no nested adapter.
        if (listDetail.getFactory_detail() != null && !listDetail.getFactory_detail().isEmpty()) {
            // The nested adapter receives this row's position as its parentPosition, so clicks
            // deep in the tree identify this record.
            ClothAccessoryItemAdapter adapter = new ClothAccessoryItemAdapter(context, position);
            // A vertical linear list of factory rows; each of those rows lays out its goods in its
            // own grid.
            holder.rv_item_list.setLayoutManager(LayoutManagerFactory.createLinear(context));
            holder.rv_item_list.setAdapter(adapter);
            adapter.setDataList(listDetail.getFactory_detail(), goodsType, stockType);
            adapter.setEventClick(eventListener);
        } else {
            holder.rv_item_list.setAdapter(null);
        }

        // Without a listener no clicks are wired, including the swipe edit and delete actions.
        if (eventListener != null) {
            holder.ll_item_cloth_accessory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eventListener.onItemClick(position);
                }
            });
            // Returning false lets the nested list keep handling the touch; only ACTION_UP on a
            // view with a non-zero id reports a row click.
            holder.rv_item_list.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP && v.getId() != 0) {
                        eventListener.onItemClick(position);
                    }
                    return false;
                }
            });

            holder.tv_item_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called before quickClose() runs on the swipe layout.
                    eventListener.onEdit(position);
                    holder.sml_item_cloth_accessory.quickClose();
                }
            });

            // Same order as edit: the listener gets the index first, then the swipe menu closes.
            holder.tv_item_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eventListener.onDelete(position);
                    holder.sml_item_cloth_accessory.quickClose();
                }
            });
        }

    }

    /**
     * Replaces the list and type strings and redraws all rows; nested adapters are rebuilt as rows
     * rebind.
     */
    public void setDataList(List<ClothAccessoryListDetail> listDetails, String goodsType, String stockType) {
        this.dataList = listDetails;
        this.goodsType = goodsType;
        this.stockType = stockType;
        notifyDataSetChanged();
    }

    public void setEventClick(ItemEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Shared by all three adapters. onItemClick always receives the outer record index, and
     * onPicClick receives the record, factory row and item indices plus the picture URL, which may
     * be empty.
     */
    public interface ItemEventListener {
        void onItemClick(int position);

        void onDelete(int position);

        void onEdit(int position);

        void onPicClick(int parentPosition, int itemPosition, int position, String file_url);
    }
}
