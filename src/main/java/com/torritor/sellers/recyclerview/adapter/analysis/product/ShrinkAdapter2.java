/*
 * Shows a tree of ShrinkValue rows as an indented list in which each row can be expanded or
 * selected, with one selected id highlighted. bindItem indents the arrow by level, shows a down or
 * right arrow from the open state, and hides the arrow on last-level rows. Clicks go to a
 * ShrinkClickListener, which decides what opening and selecting do. setSelect toggles the
 * selection by position, and selectId -1 means nothing is selected.
 */
package com.torritor.sellers.recyclerview.adapter.analysis.product;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.torritor.sellers.data.value.ShrinkValue;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.viewholder.ShrinkHolder2;

import app.util.DimensionUtils;
import app.util.ViewHelper;

import text.TextFormatter;

public class ShrinkAdapter2 extends BaseRecyclerAdapter<ShrinkValue, ShrinkHolder2> {
    private ShrinkClickListener listener;
    /**
     * Compared with ShrinkValue ids in bindItem; -1 stands for no selection.
     */
    private long selectId = -1;
    private String mode = "select";

    public ShrinkAdapter2(Context context) {
        super(context);
    }

    /**
     * Tapping the already selected row clears the selection and redraws only that row. Choosing a
     * different row redraws every row, because the previously highlighted row's position is not
     * tracked. position must index dataList.
     */
    public void setSelect(final int position) {
        if (selectId == dataList.get(position).getId()) {
            selectId = -1;
            notifyItemChanged(position);
        } else {
            selectId = dataList.get(position).getId();
            notifyDataSetChanged();
        }
    }

    @Override
    protected void bindItem(final ShrinkHolder2 holder, ShrinkValue item, final int position) {
        holder.view_click.setVisibility(View.VISIBLE);
        holder.data_tv.setText(TextFormatter.format(item.getData()));
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.arrow_tv
                .getLayoutParams();
        // The indent is 15dp per level, so level 2 gives a 30dp left margin, converted to pixels.
        lp.setMargins(DimensionUtils.dpToPx(item.getLevel() * 15), 0, 0, 0);
        holder.arrow_tv.setLayoutParams(lp);
        if (item.isOpenLow()) {
            ViewHelper.setImageDrawable(holder.arrow_tv, R.mipmap.ic_arrow_down_blue);
        } else {
            ViewHelper.setImageDrawable(holder.arrow_tv, R.mipmap.ic_arrow_right_blue);
        }
        if (item.isLastLevel()) {
            // INVISIBLE rather than GONE keeps the indent layout stable, and the click handler
            // below tests for INVISIBLE to tell that a row is on the last level.
            holder.arrow_tv.setVisibility(View.INVISIBLE);
        } else {
            holder.arrow_tv.setVisibility(View.VISIBLE);
        }

        // The selected row gets the shrink_item_bg background and a visible check; every other row
        // is reset to white, since holders are recycled.
        if (selectId == item.getId()) {
            holder.data_layout.setBackgroundColor(context.getResources().getColor(R.color.shrink_item_bg));
            holder.iv_select.setVisibility(View.VISIBLE);
        } else {
            holder.iv_select.setVisibility(View.GONE);
            holder.data_layout.setBackgroundColor(context.getResources().getColor(R.color.white_text));
        }

        // Click handlers are attached only if a listener was set before the row was bound.
        if (listener != null) {

            // Rows without an arrow (last level) are selected; others toggle open
            holder.data_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.arrow_tv.getVisibility() == View.INVISIBLE) {
                        listener.onItemSelected(position);
                    } else {
                        listener.onToggleOpen(position);
                    }
                }
            });
            // This tap area always selects, even on rows that have children.
            holder.view_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(position);
                }
            });
        }
    }

    @Override
    public ShrinkHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShrinkHolder2(LayoutInflater.from(context)
                .inflate(R.layout.item_shrink2, parent, false));
    }

    public long getSelectId() {
        return selectId;
    }

    public void setSelectId(long selectId) {
        // The selection changes without a refresh, so callers must notify the adapter for rows to
        // redraw.
        this.selectId = selectId;
    }

    public void setShrinkOnClick(ShrinkClickListener listener) {
        this.listener = listener;
    }


    /**
     * Switches mode to "add" and rebinds every row.
     */
    public void setAddMode() {
        mode = "add";
        notifyDataSetChanged();
    }

    /**
     * Receives adapter positions captured at bind time.
     */
    public interface ShrinkClickListener {
        void onToggleOpen(int position);

        void onItemSelected(int position);
    }
}
