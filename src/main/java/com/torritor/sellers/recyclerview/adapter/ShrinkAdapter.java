/*
 * Shows a tree of ShrinkValue rows, indenting each row's arrow by 15 dp per level and picking the
 * arrow image from the node's expanded flag. Taps on a row go to ShrinkClickListener with the row
 * position. After setAddMode, a selection box appears on every row, and setSelect keeps at most
 * one box selected, tracked by selectedPosition.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.torritor.sellers.R;
import com.torritor.sellers.data.value.ShrinkValue;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.viewholder.ShrinkHolder;

import app.util.DimensionUtils;
import app.util.ViewHelper;

public class ShrinkAdapter extends BaseRecyclerAdapter<ShrinkValue, ShrinkHolder> {
    private ShrinkClickListener clickListener;
    /**
     * Only setAddMode changes this, and nothing sets it back to "select".
     */
    private String mode = "select";//默认选择模式。另有添加模式
    /**
     * -1 means no row is selected.
     */
    private int selectedPosition = -1;

    public ShrinkAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(ShrinkHolder holder, ShrinkValue data, int position) {
        holder.data_tv.setText(data.getData());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.arrow_tv.getLayoutParams();
        // The arrow's layout params must be RelativeLayout params for this cast. For example,
        // level 2 gives a 30 dp left margin.
        layoutParams.setMargins(DimensionUtils.dpToPx(15 * data.getLevel()), 0, 0, 0);
        holder.arrow_tv.setLayoutParams(layoutParams);

        if (data.isLastLevel()) {
            // INVISIBLE rather than GONE keeps the arrow's space, so leaf rows stay aligned with
            // their siblings.
            holder.arrow_tv.setVisibility(View.INVISIBLE);
        } else {
            holder.arrow_tv.setVisibility(View.VISIBLE);
        }
        if (data.isOpenLow()) {
            ViewHelper.setImageDrawable(holder.arrow_tv, R.mipmap.edit_icon_slt_n);
        } else {
            ViewHelper.setImageDrawable(holder.arrow_tv, R.mipmap.edit_icon_slt_p);
        }

        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onShrinkClick(position);
                }
            }
        });
        // In add mode the box and the row report the same click, so the listener handles both
        // alike.
        if (mode.equals("add")) {
            holder.add_param_cb.setVisibility(View.VISIBLE);
            holder.add_param_cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onShrinkClick(position);
                    }
                }
            });
            // Selection is redrawn from selectedPosition on every bind, so recycled holders do not
            // carry a previous row's state.
            if (selectedPosition == position) {
                holder.add_param_cb.setSelected(true);
            } else {
                holder.add_param_cb.setSelected(false);
            }
        }
    }

    @Override
    public ShrinkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_shrink_tree_item, parent, false);
        return new ShrinkHolder(view);
    }

    public void setShrinkOnClick(ShrinkClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ShrinkClickListener {
        void onShrinkClick(int position);
    }

    public void setAddMode() {
        mode = "add";
        notifyDataSetChanged();
    }

    /**
     * Choosing the selected row again clears the selection. Otherwise the selection moves and both
     * the old and new rows are rebound. For example, with 3 selected, setSelect(5) selects 5 and
     * refreshes rows 3 and 5, and a second setSelect(5) resets the selection to -1.
     */
    public void setSelect(int positon) {
        if (selectedPosition == positon) {
            selectedPosition = -1;
            notifyItemChanged(positon);
        } else {
            int i = selectedPosition;
            selectedPosition = positon;
            notifyItemChanged(i);
            notifyItemChanged(positon);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
