/*
 * Shows a reorderable, multi-select list of MultipleValue rows, each with swipe-out edit and
 * delete actions and, in factory mode, a per-row default button. bindItem builds each row from
 * three sources: the item's flags, the permission lists in AppConfigHolder, and the adapter's
 * switches (factory, sortable, swipeable). The setters change these switches without refreshing
 * the list, so a change takes effect when rows are next bound. Taps flip the item's select flag in
 * place and report to the ItemActionListener. Drag moves arrive through onItemMoved, which
 * reorders the list, and swapSort then gives each position back its sort value. defaultId is
 * shared by all rows and decides which selected row's default button is drawn as the default.
 */
package com.torritor.sellers.recyclerview.adapter.other;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.callback.MyItemTouchHelperCallback;
import com.torritor.sellers.recyclerview.viewholder.other.FragmentMultipleHolder;

import java.util.List;

import app.config.AppConfigHolder;

import app.lang.DataQueries;

import app.util.ViewHelper;
import util.StringUtils;

public class FragmentSelectMultipleAdapter extends BaseRecyclerAdapter<MultipleValue, FragmentMultipleHolder> implements MyItemTouchHelperCallback.ItemMoveListener {

    /**
     * Receives select, edit, delete, drag-start and drag-end events; every call site checks it for
     * null, so the adapter works without one.
     */
    private ItemActionListener itemClickListener;
    /**
     * "group_color" or "group_size" switches on the permission checks in bindItem; null (left by
     * the one-argument constructor) or any other value skips them.
     */
    private String groupType;
    private boolean sortable = false;
    private boolean factory;
    private boolean swipeable = false;
    /**
     * Id of the row marked default. It starts at 0 and goes back to 0 when the default button is
     * toggled off, but unselecting the default row sets it to -1 instead; in both cases only an
     * item with that id would match.
     */
    private long defaultId = 0;
    /**
     * Localized labels, looked up once in initLabels so bindItem does not query DataQueries for
     * every row.
     */
    private String textEdit;
    private String textDelete;
    private String textDefault;
    private String textAlreadyInTheEnd;
    /**
     * Used to inflate rows and to load drawables in bindItem.
     */
    private Context context;

    /**
     * groupType picks which permission list gates the edit, delete and sort controls in bindItem.
     */
    public FragmentSelectMultipleAdapter(Context context, String groupType) {
        super(context);
        this.groupType = groupType;
        this.context = context;
        initLabels();
    }

    public FragmentSelectMultipleAdapter(Context context) {
        super(context);
        this.context = context;
        initLabels();
    }

    /**
     * Read after selection to learn which row the user made default; 0 and -1 are the values this
     * adapter leaves when there is none.
     */
    public long getDefaultId() {
        return defaultId;
    }

    @Override
    public FragmentMultipleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the view itself; passing
        // the parent still lets the layout params resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.item_multiple_select_list, parent, false);
        return new FragmentMultipleHolder(view);
    }

    @Override
    protected void bindItem(FragmentMultipleHolder holder, MultipleValue item, int position) {
        // Every view property is set on every bind because holders are recycled; a value left
        // unset would carry over from the row the holder showed before.
        holder.swipe_layout.setSwipeEnable(swipeable);
        holder.tv_edit.setText(textEdit);
        holder.tv_delete.setText(textDelete);
        holder.tv_default.setText(textDefault);
        holder.tv_already_in_the_end.setText(textAlreadyInTheEnd);
        // A row flagged alreadyInTheEnd is only a label: the swipe layout is hidden and none of
        // the listeners below are attached.
        if (item.isAlreadyInTheEnd()) {
            holder.tv_already_in_the_end.setVisibility(View.VISIBLE);
            holder.swipe_layout.setVisibility(View.GONE);
        } else {
            holder.tv_already_in_the_end.setVisibility(View.GONE);
            holder.swipe_layout.setVisibility(View.VISIBLE);
            // Edit and delete visibility follow the color or size permission lists, and delete also
            // needs a deletable row. For any other group type edit keeps whatever the layout sets.
            if ("group_color".equals(groupType)) {
                List<String> auth = AppConfigHolder.getPurview().getColor();
                ViewHelper.setVisibleOrGone(holder.tv_edit, auth.contains("update"));
                ViewHelper.setVisibleOrGone(holder.tv_delete, auth.contains("delete") && item.isCanDelete());
            } else if ("group_size".equals(groupType)) {
                List<String> auth = AppConfigHolder.getPurview().getSize();
                ViewHelper.setVisibleOrGone(holder.tv_edit, auth.contains("update"));
                ViewHelper.setVisibleOrGone(holder.tv_delete, auth.contains("delete") && item.isCanDelete());
                // The drag handle shows only for size groups, and only when the size permissions
                // include sort and sorting was switched on with setSort.
                ViewHelper.setVisibleOrGone(holder.ic_sort, auth.contains("sort") && sortable);
            } else {
                ViewHelper.setVisibleOrGone(holder.tv_delete, item.isCanDelete());
            }
            holder.tv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.swipe_layout.smoothClose();
                    // The position is looked up at tap time rather than captured at bind, so it
                    // stays right after drags reorder the list; indexOf gives -1 if the item is no
                    // longer in it.
                    if (itemClickListener != null) itemClickListener.onEdit(item, mDataList.indexOf(item));
                }
            });
            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.swipe_layout.smoothClose();
                    if (itemClickListener != null) itemClickListener.onDelete(item, mDataList.indexOf(item));
                }
            });
            holder.data_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows that cannot change ignore taps. Otherwise the item's select flag is
                    // flipped in place and the checkbox is redrawn directly, without notifying the
                    // adapter.
                    if(!item.isCanChange()){
                        return;
                    }
                    item.setSelect(!item.isSelect());
                    holder.select_cb.setSelected(item.isSelect());
                    holder.select_cb.setChecked(item.isSelect());
                    // In factory mode the default button appears and hides with the selection.
                    // Unselecting the current default row also sets defaultId to -1 and redraws
                    // its button orange, so an unselected row never stays default.
                    if (factory) {
                        ViewHelper.setVisibleOrGone(holder.tv_default, item.isSelect());
                        if (defaultId == item.getId()) {
                            if (!item.isSelect()) {
                                defaultId = -1;
                                ViewHelper.setBackgroundDrawable(holder.tv_default, R.drawable.btn_orange_corner);
                            }
                        }
                    }

                    // The second argument joins id and text, e.g. id 12 and text Red give
                    // "#12#Red".
                    if (itemClickListener != null)
                        itemClickListener.onSelect(item, "#" + item.getId() + "#" + item.getData(), item.isSelect());
                }
            });

            // Drag starts are offered only when the size permissions include sort and sorting is
            // on; the null checks keep bind working when no permissions are set. Both handlers
            // return false, so the touch is not consumed.
            if (AppConfigHolder.getPurview() != null && AppConfigHolder.getPurview().getSize() != null && AppConfigHolder.getPurview().getSize().contains("sort") && sortable) {
                holder.data_layout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (itemClickListener != null)
                            itemClickListener.onLongPress(holder.select_multiple_layout);
                        return false;
                    }
                });
                holder.ic_sort.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (itemClickListener != null)
                            itemClickListener.onLongPress(holder.select_multiple_layout);
                        return false;
                    }
                });
            }

            // Same toggle as a tap on the row, so the checkbox and the row behave alike.
            holder.select_cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!item.isCanChange()){
                        return;
                    }
                    item.setSelect(!item.isSelect());
                    holder.select_cb.setSelected(item.isSelect());
                    holder.select_cb.setChecked(item.isSelect());
                    if (factory) {
                        ViewHelper.setVisibleOrGone(holder.tv_default, item.isSelect());
                        if (defaultId == item.getId()) {
                            if (!item.isSelect()) {
                                defaultId = -1;
                                ViewHelper.setBackgroundDrawable(holder.tv_default, R.drawable.btn_orange_corner);
                            }
                        }
                    }

                    if (itemClickListener != null)
                        itemClickListener.onSelect(item, "#" + item.getId() + "#" + item.getData(), item.isSelect());
                }
            });

            // Changeable rows get the selector background and their checked state; locked rows get
            // the disabled background, and their checked state is not set here.
            if(item.isCanChange()){
                holder.select_cb.setBackground(context.getResources().getDrawable(R.drawable.item_select_single_selector));
                holder.select_cb.setSelected(item.isSelect());
                holder.select_cb.setChecked(item.isSelect());
            }else{
                holder.select_cb.setBackgroundResource(R.drawable.bg_select_disabled);
            }
            // Rows that cannot be deleted show a grey lock at the end of their text.
            // setCompoundDrawables draws with the drawable's own bounds, so these are set from its
            // minimum size first. The else branch clears an icon that a recycled holder may still
            // carry.
            if(!item.isCanDelete()){
                Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_grey_lock);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                holder.data_tv.setCompoundDrawables(null,null,drawable,null);
            }else{
                holder.data_tv.setCompoundDrawables(null,null,null,null);
            }
            holder.data_tv.setTag(position);
            holder.data_tv.setText(StringUtils.formatText(item.getData()));

            // On a selected row the default button is blue if the row's id equals defaultId and
            // orange otherwise; unselected rows hide it.
            if (factory) {
                if (item.isSelect()) {
                    holder.tv_default.setVisibility(View.VISIBLE);
                    if (defaultId == item.getId()) {
                        ViewHelper.setBackgroundDrawable(holder.tv_default, R.drawable.btn_blue_corner);
                    } else {
                        ViewHelper.setBackgroundDrawable(holder.tv_default, R.drawable.btn_orange_corner);
                    }
                } else {
                    holder.tv_default.setVisibility(View.GONE);
                }
                // On a selected row the button toggles default status, switching defaultId between
                // the row's id and 0. On an unselected row it selects the row and makes it default
                // at once, without an onSelect call. notifyDataSetChanged then redraws every row,
                // so the previous default turns orange.
                holder.tv_default.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.isSelect()) {
                            if (defaultId == item.getId()) {
                                defaultId = 0;
                            } else {
                                defaultId = item.getId();
                            }
                        } else {
                            item.setSelect(true);
                            defaultId = item.getId();
                        }
                        notifyDataSetChanged();
                    }
                });
            } else {
                holder.tv_default.setVisibility(View.GONE);
            }
        }

    }
    /**
     * Looks up the four action labels in the current language once per adapter; they are reused on
     * every bind.
     */
    private void initLabels() {
        textEdit = DataQueries.getLangText("Edit");
        textDelete = DataQueries.getLangText("delete");
        textDefault = DataQueries.getLangText("default");
        textAlreadyInTheEnd = DataQueries.getLangText("Already in the end");
    }

    @Override
    public void onDragFinished() {
        // Forwarded to the listener's onDragEnd once the drag is released.
        if (itemClickListener != null) itemClickListener.onDragEnd();
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        // Removes and reinserts the row so the list order matches the screen, tells RecyclerView
        // about the move, and then lets swapSort reassign sort values; each call handles one move
        // between two positions.
        MultipleValue value = mDataList.get(fromPosition);    //得到初始下标的对象
        mDataList.remove(fromPosition);    //移除初始下标的对象
        mDataList.add(toPosition, value);    //添加到目标下标位置
        notifyItemMoved(fromPosition, toPosition);    //移动
        swapSort(fromPosition, toPosition);
    }

    // Shifts the sort values of the items between the two positions after a move
    private void swapSort(int fromPosition, int toPosition) {
        // Runs after the list is reordered, so each position takes back the sort value it had
        // before. Example: with sorts a,b,c,d, a move from 3 to 1 leaves sorts a,d,b,c. movedSort
        // is d, the loop gives positions 1 and 2 the values b and c, and position 3 gets d, so the
        // sorts read a,b,c,d again and the moved row now carries b. Equal positions change
        // nothing.
        String movedSort = mDataList.get(toPosition).getSort();
        if (fromPosition > toPosition) {
            for (int i = toPosition; i < fromPosition; i++) {
                mDataList.get(i).setSort(mDataList.get(i + 1).getSort());
            }
        }
        if (fromPosition < toPosition) {
            for (int i = toPosition; i > fromPosition; i--) {
                mDataList.get(i).setSort(mDataList.get(i - 1).getSort());
            }
        }

        mDataList.get(fromPosition).setSort(movedSort);
    }

    @Override
    public void setDataList(List<MultipleValue> mDatas) {
        // Keeps the caller's list itself, so drags and select flags change that list directly.
        mDataList = mDatas;
        notifyDataSetChanged();
    }

    /** Same as {@link #getDataList()}: the rows shown. */
    public List<MultipleValue> getList() { return getDataList(); }

    /**
     * Turns the default-button mode on or off; like the other switches it takes effect when rows
     * are next bound.
     */
    public void setFactory(boolean factory) {
        this.factory = factory;
    }

    public void setItemClick(ItemActionListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSort(boolean sortable) {
        this.sortable = sortable;
    }

    public void setSwipe(boolean swipeable) {
        this.swipeable = swipeable;
    }


    /**
     * Row events for the owner; edit and delete positions come from indexOf at tap time.
     */
    public interface ItemActionListener {
        void onSelect(MultipleValue value, String selectedData, boolean select);

        void onEdit(MultipleValue value, int position);

        void onDelete(MultipleValue value, int position);

        void onLongPress(View view);

        void onDragEnd();
    }

    /**
     * Sets which row id is drawn as the default; rows show it only when next bound.
     */
    public void setDefault_id(long id) {
        defaultId = id;
    }
}
