/*
 * Shows a list of SingleValue rows as text, with a checkbox that works as a single choice when
 * require is false. The current choice lives in selectId and selectValue; type decides which one
 * bindItem compares: the data text for "print_name_select", the id otherwise. A row click flips
 * its checkbox, writes both fields from that row (or resets them), then redraws every row so the
 * other rows uncheck. The setters for require, canCancel, type and the selection do not redraw, so
 * they belong before setDataList or a later notify.
 */
package com.torritor.sellers.recyclerview.adapter.other;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.data.value.SingleValue;
import com.torritor.sellers.recyclerview.viewholder.other.FragmentSingleHolder;

import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

public class FragmentSelectSingleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnSingleClickListener {

    }

    private Context context;
    private List dataList;

    /**
     * When true, bindItem leaves the checkbox untouched and row clicks change nothing, so
     * selection only works once this is set to false.
     */
    private boolean require = true;
    /**
     * When false, a click on the checked row leaves it checked, so the user cannot clear the
     * choice, only move it.
     */
    private boolean canCancel = true;
    /**
     * -1 here and "" in selectValue stand for no choice; a click always writes both together.
     */
    private long selectId = -1;
    private String selectValue = "";

    private String type = "";
    public FragmentSelectSingleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof FragmentSingleHolder){
            bindItem((FragmentSingleHolder)holder,position);
        }
    }

    private void bindItem(FragmentSingleHolder holder, int position) {
        if(!require){
            holder.checkbox.setVisibility(View.VISIBLE);
            if("print_name_select".equals(type)){
                // Matching by text means two rows with the same data both show checked when that
                // text is selected.
                if(selectValue.equals(((SingleValue)getDataList().get(position)).getData())){
                    holder.checkbox.setChecked(true);
                } else {
                    holder.checkbox.setChecked(false);
                }
            } else {
                // With selectId at -1, no row is checked unless a row's id is itself -1.
                if(selectId == ((SingleValue)getDataList().get(position)).getId()){
                    holder.checkbox.setChecked(true);
                } else {
                    holder.checkbox.setChecked(false);
                }
            }
        }
        // The listener is set again on every bind with this bind's position, and the full redraw
        // after each click keeps those positions current.
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!require){
                    if(!canCancel){
                        // Only an unchecked box flips here, so clicking the checked row keeps it
                        // checked and the code below stores the same row again.
                        if(!holder.checkbox.isChecked()){
                            holder.checkbox.setChecked(!holder.checkbox.isChecked());
                        }
                    } else {
                        holder.checkbox.setChecked(!holder.checkbox.isChecked());
                    }

                    // Reads the box after the flip: checked takes this row's id and data,
                    // unchecked clears both.
                    if(holder.checkbox.isChecked()){
                        selectId = ((SingleValue)getDataList().get(position)).getId();
                        selectValue = ((SingleValue)getDataList().get(position)).getData();
                    } else {
                        selectId = -1;
                        selectValue = "";
                    }

                    // A full redraw makes the previously checked row bind against the new selectId
                    // or selectValue and uncheck, which is what keeps the choice single.
                    notifyDataSetChanged();
                }
            }
        });

        // Reads dataList directly; with a null list getItemCount is 0, so no row is bound.
        holder.data_tv.setText(StringUtils.toDisplayText(((SingleValue)dataList.get(position)).getData()));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_fragment_single, parent, false);
        FragmentSingleHolder holder = new FragmentSingleHolder(view);
        return holder;
    }

    /**
     * A fresh empty list is returned and not stored, so adding to it leaves the adapter empty.
     */
    public List getDataList() {
        if (dataList == null) {
            return new ArrayList();
        }
        return dataList;
    }

    public void setDataList(List<SingleValue> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setRequire(boolean require) {
        this.require = require;
    }

    public void setCanCancle(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Only sets the id key; it matters when type is not "print_name_select", and setSelectValue
     * covers that case.
     */
    public void setSelectID(long selectId) {
        this.selectId = selectId;
    }

    public void setSelectValue(String selectValue) { this.selectValue = selectValue; }

    public void setSingleClick(OnSingleClickListener l) {

    }
}
