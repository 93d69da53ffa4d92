/*
 * Shows cost classes as a reorderable list whose rows can be selected. During a drag,
 * `MyItemTouchHelperCallback` calls `onItemMoved`, which swaps entries in the backing list.
 * `onDragFinished` then rebinds every row. Selection is stored on each bean and gathered by
 * `getSelectedItems`. When the configured order mode is "0", a "-1" entry at index 0 is pinned: it
 * cannot be deselected, its long press is not sent to the listener, and moves aimed at index 0
 * land at index 1 instead.
 */
package com.torritor.sellers.recyclerview.adapter.pattern;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.pattern.stuff.PatternCostClassList;
import com.torritor.sellers.recyclerview.callback.MyItemTouchHelperCallback;
import com.torritor.sellers.recyclerview.viewholder.pattern.ProductionProcessHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.config.AppConfigHolder;

import util.StringUtils;

public class ProcessListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements MyItemTouchHelperCallback.ItemMoveListener {

    private List<PatternCostClassList> dataList;
    private Context context;
    private ItemLongClickListener eventListener;

    public ProcessListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ProductionProcessHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_production_process, parent, false);
        return new ProductionProcessHolder(view);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PatternCostClassList bean = dataList.get(position);
        bindSelectableItem((ProductionProcessHolder) holder, bean, position);
    }

    //若不可移动,这几项不可移动
    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // The order mode is read from `AppConfigHolder` on every move, so a config change takes
        // effect on the next drag step.
        if ("0".equals(AppConfigHolder.getConfig().getProductionorder().getOrder_mode())) {
            // Example: with "-1" at index 0, dragging from 3 to 0 swaps indices 3 and 1, so the
            // pinned entry stays first.
            if (toPosition == 0 && "-1".equals(dataList.get(0).getCost_class_id())) {
                Collections.swap(dataList, fromPosition, 1);
                notifyItemMoved(fromPosition, 1);
            } else {
                Collections.swap(dataList, fromPosition, toPosition);
                notifyItemMoved(fromPosition, toPosition);
            }
        } else {
            Collections.swap(dataList, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    @Override
    public void onDragFinished() {
        // `notifyItemMoved` does not rebind, so the position numbers and the positions captured by
        // listeners stay stale until this full rebind after the drag.
        notifyDataSetChanged();

    }

    /**
     * The listeners keep the bean and position from this bind, and `onDragFinished` rebinds so
     * these match the order after a drag.
     */
    protected void bindSelectableItem(final ProductionProcessHolder holder, final PatternCostClassList bean, final int position) {

        holder.select_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("0".equals(AppConfigHolder.getConfig().getProductionorder().getOrder_mode())) {

                    if (position == 0 && "-1".equals(bean.getCost_class_id())) {
                        // In mode "0", tapping the pinned first "-1" entry always leaves it
                        // selected instead of toggling it.
                        bean.setSelect(true);
                    } else {
                        bean.setSelect(!bean.isSelect());
                    }
                } else {
                    bean.setSelect(!bean.isSelect());
                }
                // The checkbox view is updated directly without notifying the adapter, so only
                // this row changes.
                holder.select_cb.setSelected(bean.isSelect());
            }
        });

        holder.select_cb.setSelected(bean.isSelect());
        holder.data_tv_content.setText(StringUtils.emptyIfNull(bean.getCost_class_name()));
        holder.data_tv_position.setText((position + 1) + "");
        // Ids "-1" to "-5" each map to their own drawable and any other id, including null, gets
        // `colorbg_9`; this is the same mapping as in `ProcessAdapter`.
        if ("-1".equals(bean.getCost_class_id())) {
            holder.tv_bg.setBackgroundResource(R.drawable.colorbg_1);
        } else if ("-2".equals(bean.getCost_class_id())) {
            holder.tv_bg.setBackgroundResource(R.drawable.colorbg_12);
        } else if ("-3".equals(bean.getCost_class_id())) {
            holder.tv_bg.setBackgroundResource(R.drawable.colorbg_14);
        } else if ("-4".equals(bean.getCost_class_id())) {
            holder.tv_bg.setBackgroundResource(R.drawable.colorbg_10);
        } else if ("-5".equals(bean.getCost_class_id())) {
            holder.tv_bg.setBackgroundResource(R.drawable.colorbg_7);
        } else {
            holder.tv_bg.setBackgroundResource(R.drawable.colorbg_9);
        }
        holder.data_layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                if ("0".equals(AppConfigHolder.getConfig().getProductionorder().getOrder_mode())) {
                    // The pinned first "-1" entry in mode "0" does nothing on long press, so it
                    // never reaches `onItemLongClick`.
                    if (position == 0 && "-1".equals(bean.getCost_class_id())) {
                    } else {
                        eventListener.onItemLongClick(view);
                    }
                } else {
                    eventListener.onItemLongClick(view);
                }
                // Returning false reports the long click as not consumed.
                return false;
            }
        });
    }

    public List getDataList() {
        if (dataList == null) {
            return new ArrayList<>();
        }
        return dataList;
    }

    public void setDataList(List<PatternCostClassList> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    /**
     * Items are returned in the current list order, including any drag reordering; the result is a
     * new list, empty when nothing is set or selected.
     */
    public List getSelectedItems() {

        List selectedItems = new ArrayList();
        if (dataList != null && dataList.size() > 0) {
            for (PatternCostClassList stuff : dataList) {
                if (stuff.isSelect()) {
                    selectedItems.add(stuff);
                }
            }
        }
        return selectedItems;
    }

    /**
     * The listener is called from the long-press handler, so it has to be set before rows can be
     * long-pressed.
     */
    public void setEventClick(ItemLongClickListener listener) {
        this.eventListener = listener;
    }

    public interface ItemLongClickListener {
        void onItemLongClick(View view);
    }
}
