/*
 * Shows accessory rows with a name, unit and picture, and each row hosts its own nested list of
 * per-colour items. For each bind, a new ProcessAccessoryItemAdapter is built for the row and
 * given the row's position, along with this adapter's type, canDel, count and listener. That
 * adapter's callbacks can therefore name both the outer row and the inner item. Picture taps and
 * confirmed row deletions are passed to a MaterialSelectPresenter.AccessoryListener, which owns
 * all changes to the data.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.bean.process.material.ProcessAccessoryList;
import com.torritor.sellers.bean.process.material.ProcessAccessoryListItem;
import com.torritor.sellers.recyclerview.viewholder.process.ProcessClothHolder;
import com.torritor.sellers.widget.HintDialog;

import app.process.MaterialSelectPresenter;

import java.util.ArrayList;
import java.util.List;

import app.lang.DataQueries;
import app.lang.UrlBuilder;

import layout.LayoutManagerFactory;

import app.util.ImageUtils;

public class ProcessAccessoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List items;
    /**
     * Passed unchanged to each nested adapter, where it chooses between the view, edit and default
     * behaviour of the quantity field.
     */
    private String type;
    private String count;
    /**
     * Applies both to swiping this row and, through the nested adapter, to swiping each inner
     * item.
     */
    private boolean canDel = false;

    public ProcessAccessoryAdapter(Context context) {
        this.context = context;
    }

    public List<ProcessAccessoryList> getItems() {
        if (items == null) {
            return new ArrayList<>();
        }
        return items;
    }

    /** Same as {@link #getItems()}. */
    public List<ProcessAccessoryList> getDataList() { return getItems(); }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProcessClothHolder) {
            bindItem((ProcessClothHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_process_cloth, parent, false);
        return new ProcessClothHolder(view);
    }

    private void bindItem(final ProcessClothHolder holder, final int position) {
        holder.swipe_layout.setSwipeEnable(canDel);
        holder.btn_delete.setText(DataQueries.getLangText("delete"));

        ProcessAccessoryList item = (ProcessAccessoryList) items.get(position);

        holder.tv_item_cloth_name.setText(item.getAccessory_name());
        holder.tv_item_cloth_unit_name.setText(item.getUnit_name());
        ImageUtils.loadImage(context, UrlBuilder.accessoryPictureUrl(item.getImageUrl(), 1), R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_cloth_pic);
        // The warehouse label is hidden in every bind, since this layout is shared with other
        // lists that use it.
        holder.tv_item_warehouse_name.setVisibility(View.GONE);

        // A row with a null or empty item list has its nested adapter cleared, so a recycled holder
        // does not show another row's items.
        List<ProcessAccessoryListItem> list = item.getItemList();
        if (list != null && !list.isEmpty()) {
            // A fresh layout manager and adapter are made on every bind, so the nested list always
            // matches this row's items and position, even in a recycled holder.
            holder.recyclerView.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
            ProcessAccessoryItemAdapter adapter = new ProcessAccessoryItemAdapter(context,position);
            holder.recyclerView.setAdapter(adapter);
            // These setters run after setAdapter, but setDataList notifies the nested adapter, and
            // the listener is read only at tap time, so the order does not lose anything.
            adapter.setType(type);
            adapter.setCanDel(canDel);
            adapter.setDataList(list);
            adapter.setCount(count);
            adapter.setAccessoryListener(accessoryListener);
        } else {
            holder.recyclerView.setAdapter(null);
        }

        holder.iv_cloth_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (accessoryListener != null)
                    accessoryListener.onAccessoryImageClick(position);
            }
        });

        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog opens only with a listener present and deletion on, so its OK handler
                // can call the listener directly.
                if (accessoryListener == null || !canDel) {
                    return;
                }
                holder.swipe_layout.quickClose();
                showDeleteDialog(position);
            }
        });

        // An empty handler: tapping the row body has no action of its own.
        holder.swipe_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private void showDeleteDialog(final int position) {
        final HintDialog dialog = new HintDialog(context);

        dialog.setHintText(DataQueries.getLangText("Are you sure you want to delete it"))
                .setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes the whole accessory row at this position, unlike the nested
                        // adapter, which removes single items.
                        accessoryListener.onAccessoryRemove(position);
                    }
                }).show();
    }

    private MaterialSelectPresenter.AccessoryListener accessoryListener;

    public MaterialSelectPresenter.AccessoryListener getAccessoryListener() {
        return accessoryListener;
    }

    public void setAccessoryListener(MaterialSelectPresenter.AccessoryListener accessoryListener) {
        this.accessoryListener = accessoryListener;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDataList(List<ProcessAccessoryList> dataList) {
        // The list is kept by reference, so later edits by the listener show after the next
        // notify.
        items = dataList;
        notifyDataSetChanged();
    }

    public void setCanDel(boolean canDel) {
        this.canDel = canDel;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
