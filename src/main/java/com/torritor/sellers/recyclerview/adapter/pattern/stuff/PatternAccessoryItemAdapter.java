/*
 * Shows the entries of one accessory group, each a PatternAccessoryListItem, with colour, stock,
 * quantity and price, inside a group row of PatternAccessoryAdapter. It is built with the group's
 * position, and every listener callback sends that position along with the entry position, so the
 * host can locate the entry. The from, canDel and stuffView values come from the outer adapter.
 * from decides whether the price block shows, canDel enables swiping and deleting, and stuffView
 * together with each entry's canClick flag sets the copy area's visibility and whether it is
 * enabled.
 */
package com.torritor.sellers.recyclerview.adapter.pattern.stuff;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryListItem;
import com.torritor.sellers.recyclerview.viewholder.pattern.stuff.PatternAccessoryItemHolder;
import com.torritor.sellers.widget.HintDialog;

import app.lang.DataQueries;
import app.pattern.PatternStuffPresenter;

import java.util.List;

import util.StringUtils;

public class PatternAccessoryItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<PatternAccessoryListItem> dataList;
    /**
     * Fixed when the outer adapter builds this one; a new value only arrives with a new adapter
     * when the group row is bound again.
     */
    private int parentPosition; //所在分组的位置
    /**
     * False until set; the outer adapter sets it every time it builds this adapter.
     */
    private boolean stuffView;
    private boolean canDel = false;
    private String from;
    private PatternStuffPresenter.PatternAccessoryListener accessoryListener;

    public PatternAccessoryItemAdapter(Context context, int parentPosition) {
        this.context = context;
        this.parentPosition = parentPosition;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pattern_accessory_item, parent, false);
        return new PatternAccessoryItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PatternAccessoryItemHolder) {
            PatternAccessoryItemHolder itemHolder = (PatternAccessoryItemHolder) holder;
            bindItem(itemHolder, position);
        }
    }

    private void bindItem(final PatternAccessoryItemHolder holder, final int position) {
        holder.sml_pattern_accessory_item.setSwipeEnable(canDel);
        holder.tv_pattern_accessory_item_delete.setText(DataQueries.getLangText("delete"));

        // Only "pattern" and "patternOtherCost" change the price block; for any other value, or
        // none, it keeps the visibility from the layout or an earlier bind.
        if (!StringUtils.isEmpty(from)) {
            if (from.equals("pattern")) {
                holder.ll_pattern_accessory_item_price.setVisibility(View.GONE);
            } else if (from.equals("patternOtherCost")) {
                holder.ll_pattern_accessory_item_price.setVisibility(View.VISIBLE);
            }
        }

        // The last entry of the group shows the line view under it.
        if(position == dataList.size()-1){
            holder.iv_pattern_accessory_item_line.setVisibility(View.VISIBLE);
        }

        final PatternAccessoryListItem item = dataList.get(position);
        // With canClick, the area shows and is enabled only in stuff view. Without canClick, the
        // area is disabled, and it is INVISIBLE (keeping its space) in stuff view but visible
        // otherwise. Example: canClick false with stuffView true gives a hidden, disabled area.
        if (item.isCanClick()) {
            holder.ll_pattern_accessory_item.setVisibility(View.VISIBLE);
            if (stuffView) {
                holder.ll_pattern_accessory_item.setEnabled(true);
            } else {
                holder.ll_pattern_accessory_item.setEnabled(false);
            }
        } else {
            if (stuffView) {
                holder.ll_pattern_accessory_item.setVisibility(View.INVISIBLE);
            } else {
                holder.ll_pattern_accessory_item.setVisibility(View.VISIBLE);
            }
            holder.ll_pattern_accessory_item.setEnabled(false);
        }


        holder.tv_pattern_accessory_item_color.setText(item.getColor_name());
        String stock = item.getStock();
        // A missing or empty stock is shown as the formatted "0" rather than left blank.
        if (StringUtils.isEmpty(stock)) stock = "0";
        holder.tv_pattern_accessory_item_stock.setText(StringUtils.formatNumber(stock));
        holder.tv_pattern_accessory_item_desage.setText(StringUtils.formatNumber(item.getDml_material_quantity()));
        holder.tv_pattern_accessory_item_price.setText(StringUtils.formatNumber(item.getDml_material_price()));

        // A disabled view gets no clicks, so copy is only reported for entries that the checks
        // above enabled.
        holder.ll_pattern_accessory_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (accessoryListener != null) accessoryListener.onItemCopy(parentPosition, position);
            }
        });

        // The TextView itself is passed, so the listener can act on the view that was tapped.
        holder.tv_pattern_accessory_item_desage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (accessoryListener != null)
                    accessoryListener.onQuantityClick(holder.tv_pattern_accessory_item_desage, parentPosition, position);
            }
        });

        holder.tv_pattern_accessory_item_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (accessoryListener != null)
                    accessoryListener.onPriceClick(holder.tv_pattern_accessory_item_price, parentPosition, position);
            }
        });

        holder.tv_pattern_accessory_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires both canDel and a listener; the row is closed before the confirmation
                // shows.
                if (canDel) {
                    if (accessoryListener != null) {
                        holder.sml_pattern_accessory_item.quickClose();
                        showDeleteDialog(position);
                    }
                }
            }
        });

    }

    /**
     * 展示删除确认弹框
     */
    private void showDeleteDialog(final int position) {
        // Only OK reports onItemRemove with the group and entry positions; the data is not changed
        // here, so the listener must remove the entry. The caller opens this only when the
        // listener exists.
        new HintDialog(context)
                .setHintText(DataQueries.getLangText("Are you sure you want to delete it"))
                .setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        accessoryListener.onItemRemove(parentPosition, position);
                    }
                }).show();
    }

    @Override
    public int getItemCount() {
        // With no list set there are no entries.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Keeps the given list itself and redraws all entries.
     */
    public void setDataList(List<PatternAccessoryListItem> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setStuffView(boolean stuffView) {
        this.stuffView = stuffView;
    }

    public void setAccessoryListener(PatternStuffPresenter.PatternAccessoryListener accessoryListener) {
        this.accessoryListener = accessoryListener;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Does not refresh rows, so callers set it before the list is bound, as the outer adapter
     * does.
     */
    public void setCanDel(boolean canDel) {
        this.canDel = canDel;
    }
}
