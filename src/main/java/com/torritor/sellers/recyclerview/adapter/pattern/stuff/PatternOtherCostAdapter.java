/*
 * Shows a list of other-cost rows, each with name, unit, quantity and price, and reports taps back
 * through a listener set by the caller. The caller supplies rows with setDataList and sets setFrom
 * and setCanDel before rows are bound, because bindHolder reads both on every bind. Quantity and
 * price taps hand the tapped TextView and the row position to the listener. Delete goes through a
 * swipe button and a confirmation dialog, and only the listener's onItemRemove changes the data,
 * since the adapter never edits its list.
 */
package com.torritor.sellers.recyclerview.adapter.pattern.stuff;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.bean.pattern.stuff.PatternCostSettingList;
import com.torritor.sellers.recyclerview.viewholder.pattern.stuff.PatternOtherCostHolder;
import com.torritor.sellers.widget.HintDialog;

import app.pattern.PatternStuffPresenter;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;

import util.StringUtils;

public class PatternOtherCostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Raw list whose elements are cast to PatternCostSettingList on bind; it stays null until
     * setDataList is called.
     */
    private List items;
    /**
     * Controls both whether a row can be swiped open and whether its delete button does anything;
     * it defaults to false, so delete is off until setCanDel(true).
     */
    private boolean canDel = false;
    private String from;

    public PatternOtherCostAdapter(Context context) {
        this.context = context;
    }
    public List getItems() {
        // A fresh empty list is returned but not stored, so adding to it while items is null does
        // not change what the adapter shows.
        if (items == null) {
            return new ArrayList<>();
        }
        return items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PatternOtherCostHolder) {
            bindHolder((PatternOtherCostHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pattern_other_cost, parent, false);
        return new PatternOtherCostHolder(view);
    }

    private void bindHolder(final PatternOtherCostHolder holder, final int position) {
        holder.sml_item_pattern_other_cost.setSwipeEnable(canDel);
        holder.tv_item_pattern_other_cost_delete.setText(DataQueries.getLangText("delete"));

        // Only "pattern" (hide price) and "patternOtherCost" (show price) change the price view; a
        // null, empty or other value leaves whatever visibility the recycled holder already had.
        if(!StringUtils.isEmptyString(from)){
            if(from.equals("pattern")){
                holder.tv_item_pattern_other_cost_price.setVisibility(View.GONE);
            }else {
                if(from.equals("patternOtherCost")){
                    holder.tv_item_pattern_other_cost_price.setVisibility(View.VISIBLE);
                }

            }
        }

        // The position captured here is the one the quantity, price and delete handlers below pass
        // on when tapped.
        final PatternCostSettingList data = (PatternCostSettingList) items.get(position);
        holder.tv_item_pattern_other_cost_name.setText(data.getCost_setting_name());
        holder.tv_item_pattern_other_cost_unit_name.setText(data.getUnit_name());
        holder.tv_item_pattern_other_cost_num.setText(StringUtils.formatValue(data.getDml_material_quantity()));
        holder.tv_item_pattern_other_cost_price.setText(StringUtils.formatValue(data.getDml_material_price()));


        holder.tv_item_pattern_other_cost_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (otherCostListener != null)
                    otherCostListener.onQuantityClick(holder.tv_item_pattern_other_cost_num, position);
            }
        });


        holder.tv_item_pattern_other_cost_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (otherCostListener != null)
                    otherCostListener.onPriceClick(holder.tv_item_pattern_other_cost_price,position);
            }
        });

        holder.tv_item_pattern_other_cost_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With deletion off, the button is inert even if the row was somehow swiped open.
                if(!canDel){
                    return;
                }
              
                // The dialog is shown only when a listener exists, which is why its OK handler can
                // call otherCostListener without a null check.
                if(otherCostListener!=null){
                    // The swipe menu is closed before the dialog opens, so it is already shut
                    // whether the user confirms or cancels.
                    holder.sml_item_pattern_other_cost.quickClose();
                    showDeleteDialog(position);
                }
                
            }
        });
    }

    private void showDeleteDialog(final int position) {
        final HintDialog dialog = new HintDialog(context);

        dialog.setHintText(DataQueries.getLangText("Are you sure you want to delete it"))
                .setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only reports the position; removing the row and refreshing the adapter
                        // is left to the listener.
                        otherCostListener.onItemRemove(position);
                    }
                }).show();
    }

    private PatternStuffPresenter.OtherCostListener otherCostListener;

    public void setOtherCostListener(PatternStuffPresenter.OtherCostListener otherCostListener) {
        this.otherCostListener = otherCostListener;
    }

    public void setDataList(List<PatternCostSettingList> dataList) {
        // The caller's list is kept as given, not copied, and notifyDataSetChanged rebinds every
        // visible row.
        items = dataList;
        notifyDataSetChanged();
    }
    public void setFrom(String from){
        // Not a refresh on its own; the new value takes effect on the next bind.
        this.from=from;
    }
    public void setCanDel(boolean canDel) {
        this.canDel = canDel;
    }


}
