/*
 * A multi-choice list in which each `MultipleValue` carries its own selected flag, toggled by
 * tapping the row or its checkbox. In factory mode a float layout is used and every row shows a
 * "default" button. One item id is held as `defaultId` and is drawn highlighted only while that
 * item is selected. `setFactory` must be called before rows are created, because
 * `onCreateViewHolder` chooses the layout from it. Callers read the result from the items' flags
 * and from `getDefaultId`.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.viewholder.MultipleHolder;

import java.util.List;

import util.StringUtils;

/**
 * 多项选择适配器
 */
public class SelectMultipleAdapter extends BaseRecyclerAdapter<MultipleValue, MultipleHolder> {

    /**
     * Starts at 0. It becomes 0 when the default button is tapped off, and -1 when the default
     * item is deselected; these match no item unless an item has that id.
     */
    private long defaultId = 0;
    private boolean factory;

    public SelectMultipleAdapter(Context context) {
        super(context);
    }

    @Override
    public MultipleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The layout is fixed when a holder is created, so holders made before `setFactory` keep
        // the plain layout.
        if (factory) {
            view = LayoutInflater.from(context).inflate(R.layout.item_multiple_float_select, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_multiple_select, parent, false);
        }
        return new MultipleHolder(view);
    }

    @Override
    protected void bindItem(final MultipleHolder holder, final MultipleValue item, int position) {
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the item's own flag and mirrors it onto the checkbox; only this row is
                // touched unless the default is lost.
                item.setSelect(!item.isSelect());
                holder.select_cb.setSelected(item.isSelect());
                holder.select_cb.setChecked(item.isSelect());
                // Deselecting the default item in factory mode clears `defaultId` to -1 and
                // redraws all rows, so its default button drops the highlight.
                if (factory && defaultId == item.getId() && !item.isSelect()) {
                    defaultId = -1;
                    notifyDataSetChanged();
                }
            }
        });

        // The same toggle is repeated on the checkbox, so both tap targets change the selection
        // identically.
        holder.select_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setSelect(!item.isSelect());
                holder.select_cb.setSelected(item.isSelect());
                holder.select_cb.setChecked(item.isSelect());
                if (factory && defaultId == item.getId() && !item.isSelect()) {
                    defaultId = -1;
                    notifyDataSetChanged();
                }
            }
        });


        holder.tv_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a selected item this toggles between being the default and no default (0).
                // For example, with item 7 selected and `defaultId` 7, a tap gives 0 and a second
                // tap gives 7 again. On an unselected item it selects the item and makes it the
                // default.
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
                // A full redraw is needed so the previous default row loses its highlight.
                notifyDataSetChanged();
            }
        });

        // Check state is reapplied from the item on every bind, because holders are recycled.
        holder.select_cb.setSelected(item.isSelect());
        holder.select_cb.setChecked(item.isSelect());
        holder.data_tv.setText(StringUtils.nullToEmpty(item.getData()));
        // Outside factory mode `tv_default` is left as the layout defines it; in factory mode it
        // is highlighted only for a selected item whose id equals `defaultId`.
        if (factory) {
            holder.tv_default.setVisibility(View.VISIBLE);
            if (item.isSelect() && defaultId == item.getId()) {
                holder.tv_default.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.splash_item));
                holder.tv_default.setTextColor(Color.parseColor("#F83F00"));
            } else {
                holder.tv_default.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.splash_item_select_bg));
                holder.tv_default.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    public long getDefaultId() {
        return defaultId;
    }

    /**
     * Sets the default without redrawing, so call it before `setDataList`.
     */
    public void setDefault_id(long default_id) {
        this.defaultId = default_id;
    }

    public void setFactory(boolean factory) {
        this.factory = factory;
    }

    @Override
    public void setDataList(List<MultipleValue> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }
}
