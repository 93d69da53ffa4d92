/*
 * Shows a single-choice list of colors for begin stock. Each row shows the color's display name
 * and the first value from InitStorageRowBuilder.sumColorTotals. setDataList stores the list and
 * redraws it. setSelectId stores the position that onBind compares rows with. A tap only reports
 * its position to the SingleClickListener and does not change selectId, so the caller must call
 * setSelectId and then refresh the list for the text colors to move.
 */
package com.torritor.sellers.recyclerview.adapter.beginning.initStorage;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.bean.beginning.initStorage.produc.InitStorageColorList;
import com.torritor.sellers.recyclerview.viewholder.ColorSelectHolder;

import java.util.List;

import app.lang.InitStorageRowBuilder;
import util.StringUtils;

/**
 * Single-choice color list for begin stock; each row shows the color name and that color's total
 * quantity.
 */
public class InitStorageColorSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List dataList;
    /**
     * Holds the selected row position rather than a color id; it defaults to 0, so the first row
     * is highlighted until this is set.
     */
    private int selectId;

    /**
     * May be null; the click handler checks it first, so taps do nothing until setSingleClick is
     * called.
     */
    private SingleClickListener singleClickListener;

    public void setDataList(List<InitStorageColorList> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh the list on its own; rows take the new highlight only when they are next
     * bound.
     */
    public void setSelectId(int selectId) {
        this.selectId = selectId;
    }

    public InitStorageColorSelectAdapter(Context context) {
        this.context = context;
    }

    public void setSingleClick(SingleClickListener singleClickListener) {
        this.singleClickListener = singleClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(this.context).inflate(R.layout.item_color_select, parent, false);
        return new ColorSelectHolder(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ColorSelectHolder) {
            // The cast assumes every element is an InitStorageColorList; other holder types are
            // skipped.
            bindItem((ColorSelectHolder) holder, (InitStorageColorList) this.dataList.get(position), position);
        }
    }

    private void bindItem(ColorSelectHolder holder, InitStorageColorList initStorageColorList, final int position) {
        // The listener is replaced on every bind, so it reports the position the holder is showing
        // now.
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InitStorageColorSelectAdapter.this.singleClickListener != null) {
                    InitStorageColorSelectAdapter.this.singleClickListener.onSingleClick(position);
                }
            }
        });
        // The highlight color is set in both branches so a recycled holder never keeps the
        // previous row's color.
        if (position == this.selectId) {
            // The row whose position equals selectId gets text_333, and every other row gets
            // text_selected_blue.
            holder.data_tv.setTextColor(this.context.getResources().getColor(R.color.text_333));
        } else {
            holder.data_tv.setTextColor(this.context.getResources().getColor(R.color.text_selected_blue));
        }
        // The divider is hidden on the last row but never shown again elsewhere, so a recycled
        // holder can keep it hidden.
        if (position == this.dataList.size() - 1) {
            holder.iv_line.setVisibility(View.GONE);
        }
        // getColor and getColor_name are read without null checks, and the name passes through
        // toDisplayText before it is shown.
        holder.data_tv.setText(StringUtils.toDisplayText(((InitStorageColorList) this.dataList.get(position)).getColor().getColor_name()));

        // The first entry of the totals list is the quantity; a total of "0" shows as an empty
        // label instead of a zero.
        List nums = InitStorageRowBuilder.sumColorTotals((InitStorageColorList) this.dataList.get(position));
        // The cast assumes the totals list holds Strings. For example, "0" shows an empty label
        // and "5" shows "5".
        String num = (String) nums.get(0);
        if ("0".equals(num)) {
            holder.tv_num.setText("");
        } else {
            holder.tv_num.setText(num);
        }
    }

    @Override
    public int getItemCount() {
        if (this.dataList == null) {
            return 0;
        }
        return this.dataList.size();
    }

    /**
     * Receives only the tapped row position; mapping it to a color is left to the caller.
     */
    public interface SingleClickListener {
        void onSingleClick(int position);
    }
}
