/*
 * Shows the entries of one cloth group, each a PatternClothListItem, with colour, stock, quantity
 * and price, inside a group row of PatternClothAdapter. It is created with the group's position,
 * and every call to the PatternClothListener pairs that position with the entry position. The
 * outer adapter fills in from, canDel, stuffView and the listener. from chooses whether prices
 * show, canDel allows swiping and deleting, and stuffView together with each entry's canClick flag
 * decides how the copy area looks and whether it takes clicks.
 */
package com.torritor.sellers.recyclerview.adapter.pattern.stuff;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.pattern.stuff.PatternClothListItem;
import com.torritor.sellers.recyclerview.viewholder.pattern.stuff.PatternClothItemHolder;
import com.torritor.sellers.widget.HintDialog;

import app.lang.DataQueries;
import app.pattern.PatternStuffPresenter;

import java.util.List;

import util.StringUtils;

public class PatternClothItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<PatternClothListItem> dataList;
    /**
     * Set once at construction; if groups move, the new position only arrives with the new adapter
     * made when the group row is bound again.
     */
    private int parentPosition; //所在分组的位置
    /**
     * False until set; PatternClothAdapter sets it whenever it builds this adapter.
     */
    private boolean stuffView;
    private boolean canDel = false;
    private String from;
    private PatternStuffPresenter.PatternClothListener clothListener;

    public PatternClothItemAdapter(Context context, int parentPosition) {
        this.context = context;
        this.parentPosition = parentPosition;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pattern_cloth_item, parent, false);
        return new PatternClothItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PatternClothItemHolder) {
            PatternClothItemHolder itemHolder = (PatternClothItemHolder) holder;
            bindItem(itemHolder, position);
        }
    }

    private void bindItem(final PatternClothItemHolder holder, final int position) {
        holder.sml_pattern_cloth_item.setSwipeEnable(canDel);
        holder.tv_pattern_cloth_item_delete.setText(DataQueries.getLangText("delete"));

        // Only "pattern" hides and "patternOtherCost" shows the price block; any other value, or
        // none, leaves the visibility from the layout or a previous bind.
        if (!StringUtils.isEmpty(from)) {
            if (from.equals("pattern")) {
                holder.ll_pattern_cloth_item_price.setVisibility(View.GONE);
            } else if (from.equals("patternOtherCost")) {
                holder.ll_pattern_cloth_item_price.setVisibility(View.VISIBLE);
            }
        }

        // The line view is shown under the group's last entry.
        if(position == dataList.size()-1){
            holder.iv_pattern_cloth_item_line.setVisibility(View.VISIBLE);
        }

        final PatternClothListItem item = dataList.get(position);
        // Cases: canClick in stuff view gives a visible, enabled area; canClick outside stuff view
        // gives a visible, disabled one. Without canClick the area is always disabled, and it is
        // INVISIBLE in stuff view but visible otherwise.
        if (item.isCanClick()) {
            holder.ll_pattern_cloth_item.setVisibility(View.VISIBLE);
            if (stuffView) {
                holder.ll_pattern_cloth_item.setEnabled(true);
            } else {
                holder.ll_pattern_cloth_item.setEnabled(false);
            }
        } else {
            if (stuffView) {
                holder.ll_pattern_cloth_item.setVisibility(View.INVISIBLE);
            } else {
                holder.ll_pattern_cloth_item.setVisibility(View.VISIBLE);
            }
            holder.ll_pattern_cloth_item.setEnabled(false);
        }


        holder.tv_pattern_cloth_item_color.setText(item.getColor_name());
        String stock = item.getStock();
        // An empty stock shows as the formatted "0".
        if (StringUtils.isEmpty(stock)) stock = "0";
        holder.tv_pattern_cloth_item_stock.setText(StringUtils.formatNumber(stock));
        holder.tv_pattern_cloth_item_desage.setText(StringUtils.formatNumber(item.getDml_material_quantity()));
        holder.tv_pattern_cloth_item_price.setText(StringUtils.formatNumber(item.getDml_material_price()));

        // Disabled areas receive no clicks, so onItemCopy only comes from entries enabled above.
        holder.ll_pattern_cloth_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clothListener != null) clothListener.onItemCopy(parentPosition, position);
            }
        });

        // The quantity view is handed to the listener along with both positions, so it can act on
        // that view.
        holder.tv_pattern_cloth_item_desage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clothListener != null)
                    clothListener.onQuantityClick(holder.tv_pattern_cloth_item_desage, parentPosition, position);
            }
        });

        holder.tv_pattern_cloth_item_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clothListener != null)
                    clothListener.onPriceClick(holder.tv_pattern_cloth_item_price, parentPosition, position);
            }
        });

        holder.tv_pattern_cloth_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting needs canDel and a listener; the swiped row closes before the
                // confirmation dialog opens.
                if (canDel) {
                    if (clothListener != null) {
                        holder.sml_pattern_cloth_item.quickClose();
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
        // Only OK reports onItemRemove(parentPosition, position); the data stays as it is until
        // the listener changes it. The caller opens this only when the listener exists.
        new HintDialog(context)
                .setHintText(DataQueries.getLangText("Are you sure you want to delete it"))
                .setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clothListener.onItemRemove(parentPosition, position);
                    }
                }).show();
    }

    @Override
    public int getItemCount() {
        // With no list set there are no entries.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * The given list itself is kept, and all entries are redrawn.
     */
    public void setDataList(List<PatternClothListItem> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setStuffView(boolean stuffView) {
        this.stuffView = stuffView;
    }

    public void setPatternClothItemListener(PatternStuffPresenter.PatternClothListener clothListener) {
        this.clothListener = clothListener;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setCanDel(boolean canDel) {
        this.canDel = canDel;
    }
}
