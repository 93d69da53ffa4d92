/*
 * Shows the same multi-select row layout as a plain RecyclerView.Adapter over a raw list of
 * MultipleValue, with swipe-out edit and delete, checkbox selection and drag reordering.
 * onBindViewHolder casts each holder and passes it to bindHolder, which reads the item and wires
 * taps to the PageItemActionListener. onItemMoved reorders the list, and swapSort then restores
 * each position's sort value. Unlike FragmentSelectMultipleAdapter it has no default button and
 * does not consult the items' change and delete flags. It also reports positions through
 * getAdapterPosition.
 */
package com.torritor.sellers.recyclerview.adapter.other;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.recyclerview.callback.MyItemTouchHelperCallback;
import com.torritor.sellers.recyclerview.viewholder.other.FragmentMultipleHolder;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfigHolder;

import app.lang.DataQueries;

import app.util.ViewHelper;
import util.StringUtils;

public class FragmentSelectMultiplePageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements MyItemTouchHelperCallback.ItemMoveListener {

    /**
     * Elements are cast to MultipleValue wherever they are read. The field is null until
     * setDataList, and getItemCount and getDataList treat null as empty.
     */
    private List dataList;
    private PageItemActionListener itemClickListener;
    private String groupType;
    private boolean sortable = false;
    private boolean swipeable = false;
    private String textEdit;
    private String textDelete;
    private String textDefault;
    private String textAlreadyInTheEnd;
    private Context context;

    public FragmentSelectMultiplePageAdapter(Context context, String groupType) {
        this.groupType = groupType;
        this.context = context;
        initLabels();
    }

    public FragmentSelectMultiplePageAdapter(Context context) {
        this.context = context;
        initLabels();
    }

    /**
     * While no data is set this returns a new empty list, so items added to that result are not
     * shown.
     */
    public List getDataList() {
        return dataList == null ? new ArrayList() : dataList;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public FragmentMultipleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_multiple_select_list, parent, false);
        return new FragmentMultipleHolder(view);
    }

    /**
     * onCreateViewHolder only makes FragmentMultipleHolder, so the instanceof check passes for
     * every holder this adapter creates.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FragmentMultipleHolder) {
            bindHolder((FragmentMultipleHolder) holder, position);
        }
    }

    private void bindHolder(FragmentMultipleHolder holder, int position) {
        MultipleValue item = (MultipleValue) dataList.get(position);
        // Each property is reset on every bind because holders are recycled and would otherwise
        // keep another row's state.
        holder.swipe_layout.setSwipeEnable(swipeable);
        holder.tv_edit.setText(textEdit);
        holder.tv_delete.setText(textDelete);
        holder.tv_default.setText(textDefault);
        holder.tv_already_in_the_end.setText(textAlreadyInTheEnd);
        // Rows flagged alreadyInTheEnd show only the label and get no listeners.
        if (item.isAlreadyInTheEnd()) {
            holder.tv_already_in_the_end.setVisibility(View.VISIBLE);
            holder.swipe_layout.setVisibility(View.GONE);
        } else {
            holder.tv_already_in_the_end.setVisibility(View.GONE);
            holder.swipe_layout.setVisibility(View.VISIBLE);
            // Color and size groups gate edit and delete on the matching permission list alone;
            // the item's delete flag is not checked. Other group types leave these views as the
            // layout or a previous bind left them.
            if ("group_color".equals(groupType)) {
                List<String> auth = AppConfigHolder.getPurview().getColor();
                ViewHelper.setVisibleOrGone(holder.tv_edit, auth.contains("update"));
                ViewHelper.setVisibleOrGone(holder.tv_delete, auth.contains("delete"));
            } else if ("group_size".equals(groupType)) {
                List<String> auth = AppConfigHolder.getPurview().getSize();
                ViewHelper.setVisibleOrGone(holder.tv_edit, auth.contains("update"));
                ViewHelper.setVisibleOrGone(holder.tv_delete, auth.contains("delete"));
                ViewHelper.setVisibleOrGone(holder.ic_sort, auth.contains("sort") && sortable);
            }
            holder.tv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.swipe_layout.smoothClose();
                    // getAdapterPosition gives the row's current place even after drags, and
                    // NO_POSITION (-1) while the row is being removed.
                    if (itemClickListener != null) itemClickListener.onEdit(item, holder.getAdapterPosition());
                }
            });
            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.swipe_layout.smoothClose();
                    if (itemClickListener != null) itemClickListener.onDelete(item, holder.getAdapterPosition());
                }
            });
            holder.data_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the select flag on the shared item and redraws the checkbox in place.
                    // The listener gets id and text as "#id#text", e.g. "#7#XL".
                    item.setSelect(!item.isSelect());
                    holder.select_cb.setSelected(item.isSelect());
                    holder.select_cb.setChecked(item.isSelect());
                    if (itemClickListener != null)
                        itemClickListener.onSelect(item, "#" + item.getId() + "#" + item.getData(), item.isSelect());
                }
            });

            // Drag starts are offered when the size permissions include sort and sorting is on.
            // Both handlers return false so the touch is not consumed, and the listener receives
            // the swipe layout as the row view.
            if (AppConfigHolder.getPurview().getSize().contains("sort") && sortable) {
                holder.data_layout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (itemClickListener != null)
                            itemClickListener.onLongPress(holder.swipe_layout);
                        return false;
                    }
                });
                holder.ic_sort.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (itemClickListener != null)
                            itemClickListener.onLongPress(holder.swipe_layout);
                        return false;
                    }
                });
            }

            // Same toggle as tapping the row.
            holder.select_cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    item.setSelect(!item.isSelect());
                    holder.select_cb.setSelected(item.isSelect());
                    holder.select_cb.setChecked(item.isSelect());
                    if (itemClickListener != null)
                        itemClickListener.onSelect(item, "#" + item.getId() + "#" + item.getData(), item.isSelect());
                }
            });
            // Restores the checkbox from the model, since a recycled holder may still show another
            // row's state.
            holder.select_cb.setSelected(item.isSelect());
            holder.select_cb.setChecked(item.isSelect());
            // Records the bind-time position on the text view.
            holder.data_tv.setTag(position);
            holder.data_tv.setText(StringUtils.formatText(item.getData()));

        }

    }

    private void initLabels() {
        textEdit = DataQueries.getLangText("Edit");
        textDelete = DataQueries.getLangText("delete");
        textDefault = DataQueries.getLangText("default");
        textAlreadyInTheEnd = DataQueries.getLangText("Already in the end");
    }

    @Override
    public void onDragFinished() {
        if (itemClickListener != null) itemClickListener.onDragEnd();
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Moves the element in the list to match the drag, notifies RecyclerView, then reassigns
        // sort values.
        MultipleValue value =  (MultipleValue) dataList.get(fromPosition);    //得到初始下标的对象
        dataList.remove(fromPosition);    //移除初始下标的对象
        dataList.add(toPosition, value);    //添加到目标下标位置
        notifyItemMoved(fromPosition, toPosition);    //移动

        swapSort(fromPosition, toPosition);
    }

    // Shifts the sort values of the items between the two positions after a move
    private void swapSort(int fromPosition, int toPosition) {
        // The list is already reordered here. Example: with sorts a,b,c,d, a move from 0 to 2
        // leaves sorts b,c,a,d. movedSort is a, the loop writes c to position 2 and b to position
        // 1, and position 0 gets a, so the sort values read a,b,c,d again.
        String movedSort = ((MultipleValue)dataList.get(toPosition)).getSort();
        if (fromPosition > toPosition) {
            for (int i = toPosition; i < fromPosition; i++) {
                ((MultipleValue)dataList.get(i)).setSort(((MultipleValue)dataList.get(i + 1)).getSort());
            }
        }
        if (fromPosition < toPosition) {
            for (int i = toPosition; i > fromPosition; i--) {
                ((MultipleValue)dataList.get(i)).setSort(((MultipleValue)dataList.get(i - 1)).getSort());
            }
        }

        ((MultipleValue)dataList.get(fromPosition)).setSort(movedSort);
    }

    /**
     * Stores the caller's list itself and redraws all rows; moves and toggles then change that
     * list.
     */
    public void setDataList(List<MultipleValue> mDatas) {
        dataList = mDatas;
        notifyDataSetChanged();
    }

    public void setItemClick(PageItemActionListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * setSort and setSwipe do not refresh the list; they apply from the next bind.
     */
    public void setSort(boolean sortable) {
        this.sortable = sortable;
    }

    public void setSwipe(boolean swipeable) {
        this.swipeable = swipeable;
    }


    /**
     * Same events as FragmentSelectMultipleAdapter's listener, with positions from
     * getAdapterPosition.
     */
    public interface PageItemActionListener {
        void onSelect(MultipleValue value, String selectedData, boolean select);

        void onEdit(MultipleValue value, int position);

        void onDelete(MultipleValue value, int position);

        void onLongPress(View view);

        void onDragEnd();
    }
    
}
