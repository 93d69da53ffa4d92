/*
 * Draws the per-color child rows of one cloth row, showing color name, stock, planned dosage and
 * the actual quantity. ProcessClothAdapter creates one per bind, passing the parent row's position
 * and then type, count, canDel, the list and the listener. Every bind first resets colors and
 * visibility, then adjusts them for the "view", "edit" or "add" type. Quantity edits and confirmed
 * deletes go to the shared ClothListener with both the parent and the child position.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import com.torritor.sellers.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.bean.process.material.ProcessClothListItem;
import com.torritor.sellers.recyclerview.viewholder.process.ProcessClothChildHolder;
import com.torritor.sellers.widget.HintDialog;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.process.MaterialSelectPresenter;
import app.util.ResourceUtils;
import util.StringUtils;
import app.util.ViewHelper;

import java.util.List;

public class ProcessClothItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List dataList;
    private MaterialSelectPresenter.ClothListener processClothItemListener;
    private String count;
    private boolean canDel = false;
    /**
     * Index of the owning cloth row, fixed at construction. It is sent with every callback so the
     * listener can find the child row within it.
     */
    private int parentPosition;
    private String type;


    public ProcessClothItemAdapter(Context context, int position) {
        this.context = context;
        this.parentPosition = position;
    }

    public void setCanDel(boolean canDel) {
        this.canDel = canDel;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Text colors, background and tv_right visibility are reset first because holders are
     * recycled. Without this, a row could keep the look set for another type.
     */
    private void bindChildItem(ProcessClothChildHolder holder, int position) {
        holder.tv_name.setTextColor(ResourceUtils.getColor(R.color.text_333));
        holder.tv_per_num.setTextColor(ResourceUtils.getColor(R.color.text_333));
        holder.tv_plan_num.setTextColor(ResourceUtils.getColor(R.color.text_333));
        holder.tv_Actual_num.setTextColor(ResourceUtils.getColor(R.color.text_333));
        holder.tv_Actual_num.setBackgroundColor(ResourceUtils.getColor(R.color.item_highlight_bg));
        holder.tv_right.setVisibility(View.VISIBLE);
        holder.swipe_layout.setSwipeEnable(canDel);
        holder.btn_delete.setText(DataQueries.getLangText("delete"));
        ProcessClothListItem processClothListItem = (ProcessClothListItem) dataList.get(position);

        String stockNum = processClothListItem.getStock();
        // A blank stock value shows as "0" instead of an empty cell.
        if (StringUtils.isBlank(stockNum)) {
            stockNum = "0";
        }

        // In "view" mode the actual-quantity cell gets a plain background, and no edit click
        // listener is attached in this branch.
        if ("view".equals(type)) {
            holder.tv_Actual_num.setBackgroundColor(ResourceUtils.getColor(R.color.white_text));
            holder.tv_right.setVisibility(View.GONE);
        } else {
            // For "edit" the right-hand view is hidden; for "add" it is shown. For any other type
            // it keeps the VISIBLE set by the reset above.
            if ("edit".equals(type)) {
                holder.tv_right.setVisibility(View.GONE);
            } else if ("add".equals(type)) {
                holder.tv_right.setVisibility(View.VISIBLE);
            }
            holder.tv_Actual_num.setBackgroundColor(ResourceUtils.getColor(R.color.item_highlight_bg));
            // Passes the TextView itself so the listener can work on that cell, together with the
            // parent and child indexes, such as row 2, color 0.
            holder.tv_Actual_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (processClothItemListener != null) {
                        processClothItemListener.onClothQuantityEdit(holder.tv_Actual_num, parentPosition, position);
                    }
                }
            });
        }

        // With multi-warehouse on, the stock cell is hidden for items whose material_warehouse_id
        // is "-1". When the config is not "1", its visibility is left as it is.
        if ("1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse())) {
            ViewHelper.setVisibleOrGone(holder.tv_per_num, !"-1".equals(processClothListItem.getMaterial_warehouse_id()));
        }

        holder.tv_per_num.setText(StringUtils.formatDisplay(stockNum));
        holder.tv_name.setText(processClothListItem.getColor_name());
        holder.tv_plan_num.setText(StringUtils.formatDisplay(processClothListItem.getDml_plan_dosage()));

        // 设置实际数量，空值时显示为空字符串
        String actualMaterialQuantity = processClothListItem.getDml_material_quantity();
        if (TextUtils.isEmpty(actualMaterialQuantity)) {
            holder.tv_Actual_num.setText("");
        } else {
            // The quantity goes through trimTrailingZeros before formatDisplay; an empty or null
            // value is handled in the branch above instead.
            String displayQuantity = StringUtils.formatDisplay(StringUtils.trimTrailingZeros(processClothListItem.getDml_material_quantity()));
            holder.tv_Actual_num.setText(displayQuantity);
        }


        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs both canDel and a listener; the swipe is closed before the confirmation
                // dialog opens.
                if (canDel && processClothItemListener != null) {
                    holder.swipe_layout.quickClose();
                    showDeleteDialog(position);
                }
            }
        });

    }

    private void showDeleteDialog(int position) {
        new HintDialog(context)
                .setHintText(DataQueries.getLangText("Are you sure you want to delete it"))
                .setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports both indexes so the listener can remove this color from the
                        // right cloth row.
                        processClothItemListener.onClothItemRemove(parentPosition, position);
                    }
                })
                .show();
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProcessClothChildHolder) {
            bindChildItem((ProcessClothChildHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_process_cloth_child, parent, false);

        return new ProcessClothChildHolder(inflate);
    }

    public void setDataList(List<ProcessClothListItem> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setProcessClothItemListener(MaterialSelectPresenter.ClothListener processClothItemListener) {
        this.processClothItemListener = processClothItemListener;
    }

    public void setType(String type) {
        this.type = type;
    }
}
