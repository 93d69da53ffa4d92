/*
 * Shows a row of labels from a list of MultipleValue items and highlights the one whose id equals
 * selectedId. setDataList sizes each label from the screen width and the item count. A tap,
 * selectByData or setSelectId moves the highlight, and the first two of these redraw every row
 * themselves. selectByData reads dataList directly, so the list has to be supplied through
 * setDataList first.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.data.value.MultipleValue;
import com.torritor.sellers.recyclerview.BaseViewHolder;

import java.util.List;

import app.util.DimensionUtils;
import util.ScreenUtils;

public class LabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Raw list of MultipleValue entries. It is null until setDataList, and getItemCount treats
     * null as zero items.
     */
    private List dataList;
    /**
     * Width in pixels given to every label, computed in setDataList.
     */
    private int itemWidth;
    /**
     * Id of the highlighted item. It starts at 0, so an item with id 0 is highlighted until
     * another is chosen.
     */
    private int selectedId;
    private LabAdapter.SingleClickListener listener;

    /**
     * Colours the label by comparing its id with selectedId. Both colour branches are set because
     * holders are recycled between rows.
     */
    private void bindItem(final LabAdapter.MyViewHolder holder, final MultipleValue value, final int position){
        holder.tv_lab.setText(value.getData());
        holder.tv_lab.setWidth(itemWidth);
        if (value.getId() == selectedId){
            holder.tv_lab.setTextColor(context.getResources().getColor(R.color.app_main));
        }else {
            holder.tv_lab.setTextColor(context.getResources().getColor(R.color.tab_text_normal));
        }
        // Without a listener no click handler is attached, so taps neither report nor change the
        // selection.
        if (listener != null){
            holder.tv_lab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one from this bind. The listener hears of the tap before
                    // selectedId changes, and notifyDataSetChanged then rebinds every row so the
                    // old highlight goes away.
                    listener.onItemClick(position);
                    selectedId = (int) value.getId();
                    notifyDataSetChanged();
                }
            });
        }
        // With 4 items, positions 0 to 2 show the divider and position 3 hides it.
        if (position == dataList.size()-1){
            holder.line.setVisibility(View.GONE);
        }else {
            holder.line.setVisibility(View.VISIBLE);
        }

    }

    public LabAdapter(Context context){
        this.context = context;
    }

    /**
     * Linear search that selects only the first item whose text equals data. If nothing matches,
     * nothing changes and no redraw happens. data must not be null, since equals is called on it.
     */
    public void selectByData(String data){
        for (int i = 0; i < dataList.size(); i++) {
            if (data.equals(((MultipleValue)dataList.get(i)).getData())){
                selectedId = (int) (((MultipleValue)dataList.get(i)).getId());
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof LabAdapter.MyViewHolder){
            bindItem((LabAdapter.MyViewHolder) holder, (MultipleValue) dataList.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_lab, parent, false);
        return new MyViewHolder(view);
    }

    public void setDataList(List<MultipleValue> dataList) {
        // Example: a 1080 px screen with 4 items gives 270 px each. With 20 items, 54 px falls
        // below the 68 dp floor, so the floor is used (204 px at density 3) and the labels
        // together exceed the screen width. The list must not be empty because its size is the
        // divisor.
        itemWidth = ScreenUtils.getScreenWidth() / dataList.size();
        if(itemWidth < DimensionUtils.dpToPx(68.0F)){
            itemWidth = DimensionUtils.dpToPx(68.0F);
        }
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Only stores the id and does not redraw, unlike selectByData. It must come before
     * setDataList, or the caller must refresh afterwards.
     */
    public void setSelectId(int selectId){
        this.selectedId = selectId;
    }

    public void setSingleClick(LabAdapter.SingleClickListener singleClick) {
        this.listener = singleClick;
    }

    public interface SingleClickListener {
        void onItemClick(int position);
    }

    public class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_lab)
        public TextView tv_lab;
        @BindView(R.id.line)
        public View line;

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
