/*
 * Shows a single-choice list of MultipleValue rows: a tap on a row or its checkbox selects that
 * row and clears every other row's select flag. bindItem attaches both tap handlers and draws the
 * checkbox from the item's flag. The handlers change the flags in the shared list and rebind
 * everything with notifyDataSetChanged. They then report the chosen text to the
 * RadioSelectListener, or an empty string when the tapped row was already selected and is now
 * cleared.
 */
package com.torritor.sellers.recyclerview.adapter.other;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.viewholder.other.FragmentRadioHolder;

import java.util.List;

import util.StringUtils;

public class FragmentSelectRadioAdapter extends BaseRecyclerAdapter<MultipleValue, FragmentRadioHolder> {

    //选择监听
    private RadioSelectListener selectListener;

    public FragmentSelectRadioAdapter(Context context) {
        super(context);
    }

    @Override
    public FragmentRadioHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row layout with mContext from BaseRecyclerAdapter; RecyclerView attaches
        // the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_select_list, parent, false);
        return new FragmentRadioHolder(view);
    }

    @Override
    protected void bindItem(FragmentRadioHolder holder, MultipleValue item, int position) {
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows are matched by text, not identity. Every other row is cleared and the
                // tapped item is toggled, so tapping a selected row leaves none selected. Each row
                // with the same text as the tapped one toggles it once more. All checkbox writes
                // inside the loop go to the tapped row's holder, and notifyDataSetChanged then
                // redraws every row from the flags.
                for (MultipleValue radioValue : mDataList) {
                    if (radioValue.getData().equals(item.getData())) {
                        item.setSelect(!item.isSelect());
                        holder.select_cb.setSelected(item.isSelect());
                        holder.select_cb.setChecked(item.isSelect());
                    } else {
                        radioValue.setSelect(false);
                        holder.select_cb.setSelected(false);
                        holder.select_cb.setChecked(false);
                    }
                }
                notifyDataSetChanged();
                if (selectListener != null) {
                    // selectedData is only updated when a listener is set; an empty string means
                    // nothing is selected.
                    if (item.isSelect()) {
                        selectedData = item.getData();
                    } else {
                        selectedData = "";
                    }
                    selectListener.onSelected(selectedData);
                }
            }
        });

        // Same handling as a tap on the row.
        holder.select_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (MultipleValue radioValue : mDataList) {
                    if (radioValue.getData().equals(item.getData())) {
                        item.setSelect(!item.isSelect());
                        holder.select_cb.setSelected(item.isSelect());
                        holder.select_cb.setChecked(item.isSelect());
                    } else {
                        radioValue.setSelect(false);
                        holder.select_cb.setSelected(false);
                        holder.select_cb.setChecked(false);
                    }
                }
                notifyDataSetChanged();
                if (selectListener != null) {
                    if (item.isSelect()) {
                        selectedData = item.getData();
                    } else {
                        selectedData = "";
                    }
                    selectListener.onSelected(selectedData);
                }
            }
        });

        // Draws the checkbox from the model on every bind, which is what shows the new selection
        // after notifyDataSetChanged.
        holder.select_cb.setSelected(item.isSelect());
        holder.select_cb.setChecked(item.isSelect());
        holder.data_tv.setText(StringUtils.formatText(item.getData()));
    }

    @Override
    public void setDataList(List<MultipleValue> mDatas) {
        // Keeps the caller's list, so selection flags are written back to it.
        mDataList = mDatas;
        notifyDataSetChanged();
    }
    
    /**
     * Last text sent to the listener; only the tap handlers read and write it.
     */
    private String selectedData = "";

    /**
     * Holds one listener at a time; a new call replaces it, and null stops the reports.
     */
    public void setItemClick(RadioSelectListener listener) {
        selectListener = listener;
    }



    public interface RadioSelectListener {
        void onSelected(String value);
    }
}
