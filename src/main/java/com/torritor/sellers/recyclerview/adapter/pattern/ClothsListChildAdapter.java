/*
 * Lists the items inside one material row: cloth items when mode is "cloth", accessory items when
 * it is "accessory", and cost entries from otherCostDataList for any other mode. Each row shows a
 * name and either the quantity alone or, with source "patternQuote", price x quantity plus the
 * computed line price. position holds the parent row's index, given by ClothsListAdapter, so a
 * delete reports the pair of parent and child. The lists are untyped and cast per mode, so the
 * list that is set has to match the mode.
 */
package com.torritor.sellers.recyclerview.adapter.pattern;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryListItem;
import com.torritor.sellers.bean.pattern.stuff.PatternClothListItem;
import com.torritor.sellers.bean.pattern.stuff.PatternCostSettingList;
import com.torritor.sellers.recyclerview.viewholder.pattern.PatternClothChildHolder;

import java.util.ArrayList;
import java.util.List;

import app.util.DecimalMath;
import util.StringUtils;

public class ClothsListChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ChildEventListener {
        void onDeleteClick(int parent, int child);
    }

    private Context context;
    // 设置
    private String mode = "";
    private String source = "";
    private boolean swipeEnabled;

    /**
     * Untyped lists: bindItem casts each element to the class matching mode, so a list of another
     * class fails with ClassCastException at bind.
     */
    private List draperyDataList;
    private List excipientsDataList;

    private List otherCostDataList;
    /**
     * Index of the parent row, passed back in onDeleteClick; it stays 0 when the constructor
     * without a position is used.
     */
    private int position = 0;
    private ChildEventListener eventListener;

    public ClothsListChildAdapter(Context context, String mode, String source, boolean swipeEnabled) {
        this.mode = mode;
        this.source = source;
        this.context = context;
        this.swipeEnabled = swipeEnabled;
    }

    public ClothsListChildAdapter(Context context, String mode, String source, int position, boolean swipeEnabled) {
        this.mode = mode;
        this.source = source;
        this.position = position;
        this.context = context;
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public int getItemCount() {
        // Unlike the outer adapter, any mode besides "cloth" and "accessory" selects the cost
        // list.
        if (mode.equals("cloth")) {
            return draperyDataList == null ? 0 : draperyDataList.size();
        } else if (mode.equals("accessory")) {
            return excipientsDataList == null ? 0 : excipientsDataList.size();
        } else {
            return otherCostDataList == null ? 0 : otherCostDataList.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PatternClothChildHolder) {
            bindItem((PatternClothChildHolder) holder, position);
        }
    }

    private void bindItem(PatternClothChildHolder holder, int position) {
        // 侧滑是否开关
        holder.swipe_layout.setSwipeEnable(swipeEnabled);
        if (mode.equals("cloth")) {

            PatternClothListItem item = (PatternClothListItem) draperyDataList.get(position);

            holder.tv_name.setText(item.getColor_name());
            if (source.equals("patternQuote")) {
                // Shows the two formatQuantity results joined by "x", then the line price; with
                // price 12 and quantity 3, tv_price holds the money format of multiply(12, 3), 36.
                holder.tv_dosage.setText(StringUtils.formatQuantity(item.getDml_material_price()) + "x" + StringUtils.formatQuantity(item.getDml_material_quantity()));
                holder.tv_price.setVisibility(View.VISIBLE);
                holder.tv_price.setText(StringUtils.formatMoney(DecimalMath.multiply(item.getDml_material_price(), item.getDml_material_quantity())));
            } else {
                holder.tv_dosage.setText(StringUtils.formatQuantity(item.getDml_material_quantity()));
                holder.tv_price.setVisibility(View.GONE);
            }
            // 线条判断
            if (position == draperyDataList.size() - 1) {
                holder.iv_line.setVisibility(View.VISIBLE);
            } else {
                holder.iv_line.setVisibility(View.GONE);
            }
        } else if (mode.equals("accessory")) {

            PatternAccessoryListItem item = (PatternAccessoryListItem) excipientsDataList.get(position);

            holder.tv_name.setText(item.getColor_name());
            if (source.equals("patternQuote")) {
                holder.tv_dosage.setText(StringUtils.formatQuantity(item.getDml_material_price()) + "x" + StringUtils.formatQuantity(item.getDml_material_quantity()));
                holder.tv_price.setVisibility(View.VISIBLE);
                holder.tv_price.setText(StringUtils.formatMoney(DecimalMath.multiply(item.getDml_material_price(), item.getDml_material_quantity())));
            } else {
                holder.tv_dosage.setText(StringUtils.formatQuantity(item.getDml_material_quantity()));
                holder.tv_price.setVisibility(View.GONE);
            }
            // 线条判断
            if (position == excipientsDataList.size() - 1) {
                holder.iv_line.setVisibility(View.VISIBLE);
            } else {
                holder.iv_line.setVisibility(View.GONE);
            }
        }  else {

            // The cost branch never touches iv_line, so it keeps whatever visibility the layout or
            // an earlier bind left.
            PatternCostSettingList item = (PatternCostSettingList) otherCostDataList.get(position);

            // Only cost rows set this color; an adapter keeps one mode from its constructor, so
            // its holders never need it reset.
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.text_a0a0a0));
            holder.tv_name.setText(item.getCost_setting_name());
            if (source.equals("patternQuote")) {
                holder.tv_dosage.setText(StringUtils.formatQuantity(item.getDml_material_price()) + "x" + StringUtils.formatQuantity(item.getDml_material_quantity()));
                holder.tv_price.setVisibility(View.VISIBLE);
                holder.tv_price.setText(StringUtils.formatMoney(DecimalMath.multiply(item.getDml_material_price(), item.getDml_material_quantity())));
            } else {
                holder.tv_dosage.setText(StringUtils.formatQuantity(item.getDml_material_quantity()));
                holder.tv_price.setVisibility(View.GONE);
            }
        }

        // The delete button is wired only when a listener is already set at bind time.
        if (eventListener != null) {
            holder.btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The qualified field gives the parent row index, while the plain position is
                    // this bind's parameter, the child index.
                    eventListener.onDeleteClick(ClothsListChildAdapter.this.position, position);
                    holder.swipe_layout.quickClose();
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_pattern_cloth_child, parent, false);
        PatternClothChildHolder holder = new PatternClothChildHolder(view);
        return holder;
    }

    public void setEventClick(ChildEventListener l) {
        this.eventListener = l;
    }

    /**
     * Replaces the list and redraws; null gives zero rows in cloth mode.
     */
    public void setDraperyDataList(List<PatternClothListItem> draperyDataList) {
        this.draperyDataList = draperyDataList;
        notifyDataSetChanged();
    }

    public void setExcipientsDataList(List<PatternAccessoryListItem> excipientsDataList) {
        this.excipientsDataList = excipientsDataList;
        notifyDataSetChanged();
    }

    /**
     * Returns a fresh empty list without storing it, so additions to it are not shown.
     */
    public List getOtherCostDataList() {
        if (otherCostDataList == null) {
            return new ArrayList();
        }
        return otherCostDataList;
    }

    /**
     * Read only when mode is neither "cloth" nor "accessory".
     */
    public void setOtherCostDataList(List<PatternCostSettingList> otherCostDataList) {
        this.otherCostDataList = otherCostDataList;
        notifyDataSetChanged();
    }
}
