/*
 * Shows accessory groups (PatternAccessoryList) as rows, each with a name, an optional unit name,
 * a picture, an editable spec field and a nested list of the group's PatternAccessoryListItem
 * entries drawn by a PatternAccessoryItemAdapter. The host supplies the data through setDataList
 * and sets the listener and the stuffView, canDel and from flags. bindAccessory reads these at
 * bind time and copies them into a fresh nested adapter for every group row it binds. Picture
 * taps, confirmed group deletes and spec edits go to the PatternAccessoryListener with the group
 * position, and a spec edit is written into the group and each of its items before the listener is
 * told.
 */
package com.torritor.sellers.recyclerview.adapter.pattern.stuff;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryList;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryListItem;
import com.torritor.sellers.recyclerview.viewholder.pattern.stuff.PatternAccessoryHolder;
import com.torritor.sellers.widget.HintDialog;

import app.lang.DataQueries;
import app.lang.UrlBuilder;
import app.pattern.PatternStuffPresenter;

import java.util.ArrayList;
import java.util.List;

import layout.LayoutManagerFactory;

import app.util.ImageUtils;
import util.StringUtils;

public class PatternAccessoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<PatternAccessoryList> dataList;
    /**
     * Read only when a row is bound, and passed on to the nested adapter; true unless the host
     * sets otherwise.
     */
    private boolean stuffView = true;
    /**
     * Gates both swiping on each row and the delete button; it stays false until setCanDel(true),
     * and it is also copied into the nested item lists.
     */
    private boolean canDel = false;
    private PatternStuffPresenter.PatternAccessoryListener accessoryListener;
    /**
     * Not used here except to pass on to nested adapters, where "pattern" hides the price block
     * and "patternOtherCost" shows it.
     */
    private String from;

    public PatternAccessoryAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pattern_accessory, parent, false);
        return new PatternAccessoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only makes PatternAccessoryHolder, so this check passes for every
        // row.
        if (holder instanceof PatternAccessoryHolder) {
            PatternAccessoryHolder accessoryHolder = (PatternAccessoryHolder) holder;
            bindAccessory(accessoryHolder, position);
        }
    }

    /**
     * The listeners created here capture the position passed to this bind, so they keep reporting
     * that position until the row is bound again.
     */
    private void bindAccessory(PatternAccessoryHolder holder, final int position) {
        holder.sml_item_pattern_accessory.setSwipeEnable(canDel);
        holder.tv_item_pattern_accessory_delete.setText(DataQueries.getLangText("delete"));

        final PatternAccessoryList list = dataList.get(position);
        holder.tv_item_pattern_accessory_accessory_name.setText(list.getAccessory_name());
        // An empty unit name hides the view with GONE, so a recycled row does not keep the last
        // bound group's unit.
        if (!StringUtils.isEmpty(list.getUnit_name())) {
            holder.tv_item_pattern_accessory_util_name.setText(list.getUnit_name());
            holder.tv_item_pattern_accessory_util_name.setVisibility(View.VISIBLE);
        } else {
            holder.tv_item_pattern_accessory_util_name.setVisibility(View.GONE);
        }
        ImageUtils.loadImage(context, UrlBuilder.accessoryPictureUrl(list.getImageUrl(), 1), R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_pattern_accessory_pic);

        List<PatternAccessoryListItem> itemList = list.getItemList();
        // When the group has no items, the nested list's adapter is cleared, so items from an
        // earlier group on a recycled holder do not show.
        if (itemList != null && !itemList.isEmpty()) {
            // The group position given to the nested adapter is what it reports as the parent
            // position in every item callback.
            holder.rv_item_pattern_accessory_list.setLayoutManager(LayoutManagerFactory.create(context));
            PatternAccessoryItemAdapter adapter = new PatternAccessoryItemAdapter(context, position);
            holder.rv_item_pattern_accessory_list.setAdapter(adapter);
            // Copies this adapter's current settings, so items follow the same delete, view-mode
            // and source rules as their group.
            adapter.setFrom(from);
            adapter.setCanDel(canDel);
            adapter.setDataList(itemList);
            adapter.setStuffView(stuffView);
            adapter.setAccessoryListener(accessoryListener);
        } else {
            holder.rv_item_pattern_accessory_list.setAdapter(null);
        }

        holder.iv_item_pattern_accessory_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (accessoryListener != null)
                    accessoryListener.onImageClick(position);
            }
        });

        //item删除点击事件
        holder.tv_item_pattern_accessory_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens without a listener or while canDel is false; otherwise the row
                // is closed first, and the group is removed only after OK in the dialog.
                if (accessoryListener != null) {
                    if (canDel) { //当item可以删除时，点击了item的删除按钮
                        holder.sml_item_pattern_accessory.quickClose();
                        showDeleteDialog(position);
                    }
                }
            }
        });

        holder.sml_item_pattern_accessory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        // The watcher from the previous bind is kept in the tag and must come off before setText.
        // Otherwise loading this group's spec would fire it, write into the earlier group with its
        // old position, and each bind would add one more watcher.
        if (holder.et_item_pattern_accessory_spec.getTag() != null && holder.et_item_pattern_accessory_spec.getTag() instanceof TextWatcher)
            holder.et_item_pattern_accessory_spec.removeTextChangedListener((TextWatcher) holder.et_item_pattern_accessory_spec.getTag());

        // Set while no watcher is attached, so filling in the stored spec is not treated as an
        // edit.
        holder.et_item_pattern_accessory_spec.setText(list.getSpec());
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String spec = s.toString();
                // Text equal to the stored spec is ignored. Example: the stored spec is "A" and
                // the user types "AB"; the group and every item get "AB", then
                // onSpecChange(position, "AB") fires.
                if (!list.getSpec().equals(spec)) {
                    list.setSpec(spec);
                    List<PatternAccessoryListItem> itemList = list.getItemList();
                    for (PatternAccessoryListItem item :
                            itemList) {
                        item.setSpec(spec);
                    }
                    if (accessoryListener != null) {
                        accessoryListener.onSpecChange(position, spec);
                    }
                }

            }
        };
        holder.et_item_pattern_accessory_spec.addTextChangedListener(textWatcher);
        // Saved so the next bind of this holder can remove it.
        holder.et_item_pattern_accessory_spec.setTag(textWatcher);
    }


    /**
     * 展示删除确认弹框
     */
    private void showDeleteDialog(final int position) {
        // Only OK reports onGroupRemove; the list is not changed here, so the listener must update
        // the data. The dialog is opened only after the caller has checked that the listener
        // exists.
        new HintDialog(context)
                .setHintText(DataQueries.getLangText("Are you sure you want to delete it"))
                .setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        accessoryListener.onGroupRemove(position);
                    }
                }).show();
    }

    @Override
    public int getItemCount() {
        // With no list set yet there are zero rows.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Does not refresh any row; the new value applies to rows bound afterwards.
     */
    public void setStuffView(boolean stuffView) {
        this.stuffView = stuffView;
    }

    public List<PatternAccessoryList> getDataList() {
        // When no list is set, a new empty list comes back, and changes to it do not reach the
        // adapter.
        return dataList == null ? new ArrayList<PatternAccessoryList>() : dataList;
    }

    public void setDataList(List<PatternAccessoryList> dataList) {
        // The given list itself is kept, so spec edits land in the caller's objects; every row is
        // then redrawn.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setAccessoryListener(PatternStuffPresenter.PatternAccessoryListener accessoryListener) {
        this.accessoryListener = accessoryListener;
    }

    public PatternStuffPresenter.PatternAccessoryListener getAccessoryListener() {
        return accessoryListener;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setCanDel(boolean canDel) {
        this.canDel = canDel;
    }
}
