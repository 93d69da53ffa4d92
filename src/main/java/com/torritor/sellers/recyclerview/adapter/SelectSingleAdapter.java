/*
 * A single-choice list over `SingleValue` items. Every row tap is first reported to whichever
 * listeners are set. When `require` is true (the default) nothing else happens. When it is false,
 * checkboxes are shown and one choice is tracked as `selectId`, or by the `selectValue` text when
 * `type` is "print_name_select". A tap updates both fields and redraws the list so only the
 * matching row stays checked, and `canCancel` decides whether tapping the checked row clears the
 * choice.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.recyclerview.viewholder.SingleHolder;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

/**
 * 单项选择适配器
 */

public class SelectSingleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Chooses the float item layout at creation time.
     */
    private boolean useAltLayout;

    private List<SingleValue> dataList;
    private boolean require=true;
    private boolean canCancel=true;
    /**
     * -1 and "" mean nothing is chosen.
     */
    private long selectId=-1;
    private String selectValue="";
    private String type = "";

    private OnSingleClickListener singleClickListener;
    private OnSinglePopSelectListener singlePopClickListener;


    public SelectSingleAdapter(Context context) {
        this.context = context;
    }

    public SelectSingleAdapter(Context context, boolean useAltLayout) {
        this.context = context;
        this.useAltLayout = useAltLayout;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = useAltLayout ? LayoutInflater.from(context).inflate(R.layout.item_single_float_select, parent, false)
                : LayoutInflater.from(context).inflate(R.layout.item_single_select, parent, false);
        return new SingleHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof SingleHolder) {
            bindItem((SingleHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    private void bindItem(final SingleHolder holder, final int position){
        // Only the optional mode touches the checkbox; otherwise its visibility and state come
        // from the layout.
        if(!require){
            holder.checkbox.setVisibility(View.VISIBLE);
            // Matching is by data text here and by id below, so rows with equal text, or equal
            // ids, are all checked together.
            if ("print_name_select".equals(type)) {
                // `selectValue` must not be null, since equals is called on it.
                if (selectValue.equals(((SingleValue) getDataList().get(position)).getData())) {
                    holder.checkbox.setChecked(true);
                } else {
                    holder.checkbox.setChecked(false);
                }
            } else {
                if (selectId == ((SingleValue) getDataList().get(position)).getId()) {
                    holder.checkbox.setChecked(true);
                } else {
                    holder.checkbox.setChecked(false);
                }
            }

        }

        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners fire before any selection change, so they still see the previous
                // `selectId`.
                if (singleClickListener != null) {
                    singleClickListener.onItemClick(position);
                }
                if (singlePopClickListener != null) {
                    singlePopClickListener.onSelect(dataList.get(position));
                }
                // In required mode a tap only reports and never changes the selection.
                if (require) {
                    return;
                }
                // With `canCancel` false, a checked row stays checked and an unchecked one becomes
                // checked. Otherwise the tap toggles: for example, tapping the checked row with id
                // 5 unchecks it, leaving `selectId` -1 and `selectValue` "".
                if (!canCancel) {
                    if (!holder.checkbox.isChecked()) {
                        holder.checkbox.setChecked(!holder.checkbox.isChecked());
                    }
                } else {
                    holder.checkbox.setChecked(!holder.checkbox.isChecked());
                }
                // Both id and text are stored whatever `type` is, so both getters reflect the
                // latest tap.
                if (holder.checkbox.isChecked()) {
                    selectId = ((SingleValue) getDataList().get(position)).getId();
                    selectValue = ((SingleValue) getDataList().get(position)).getData();
                } else {
                    selectId = -1;
                    selectValue = "";
                }
                // Redrawing all rows unchecks the previously chosen row.
                notifyDataSetChanged();
            }
        });

        holder.data_tv.setText(StringUtils.toDisplayText(dataList.get(position).getData()));
    }

    public void setDataList(List<SingleValue> data){
        this.dataList=data;
        notifyDataSetChanged();
    }

    public List getDataList(){
        // Returns the stored list itself, or a new empty list when none has been set.
        return dataList==null?new ArrayList<>():dataList;
    }

    public void setRequire(boolean require) {
        this.require = require;
    }

    /**
     * When false, tapping the chosen row cannot clear the selection.
     */
    public void setCanCancle(boolean canCancle) {
        this.canCancel = canCancle;
    }

    /**
     * Does not redraw; set it before `setDataList` so the first bind shows the choice.
     */
    public void setSelectID(long selectID) {
        this.selectId = selectID;
    }

    public void setSelectValue(String selectValue) {
        this.selectValue = selectValue;
    }


    public long getSelectId() {
        return selectId;
    }

    public String getSelectValue() {
        return selectValue;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSingleClick(OnSingleClickListener singleClick) {
        this.singleClickListener = singleClick;
    }

    public void setSinglePopClick(OnSinglePopSelectListener singleClick) {
        this.singlePopClickListener = singleClick;
    }

    public interface OnSingleClickListener {
        void onItemClick(int position);
    }

    public interface OnSinglePopSelectListener {
        void onSelect(SingleValue singleValue);
    }
}
