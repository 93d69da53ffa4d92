/*
 * Shows the per-colour entries inside one accessory row, with stock, planned dosage and actual
 * quantity, and reports edits and deletions along with the outer row's position. bindItem first
 * sets the default colours and visibility, then adjusts the actual-quantity field by type: "view"
 * makes it read-only, while "edit" and every other value make it a highlighted, tappable field.
 * Both callbacks send parentPosition and the item position, so the listener can find the item in
 * the nested data.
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

import com.torritor.sellers.bean.process.material.ProcessAccessoryListItem;
import com.torritor.sellers.recyclerview.viewholder.process.ProcessClothChildHolder;
import com.torritor.sellers.widget.HintDialog;

import app.process.MaterialSelectPresenter;

import java.util.List;

import app.lang.DataQueries;

import app.util.ResourceUtils;
import util.StringUtils;

public class ProcessAccessoryItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List items;
    private String type;
    private String count;
    private boolean canDel = false;
    /**
     * The index of the outer accessory row; it is fixed when the adapter is made, and the outer
     * adapter makes a new one on each bind.
     */
    private int parentPosition;

    public ProcessAccessoryItemAdapter(Context context,int parentPosition) {
        this.context = context;
        this.parentPosition=parentPosition;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProcessClothChildHolder) {
            bindItem((ProcessClothChildHolder) holder, position);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_process_cloth_child, parent, false);
        return new ProcessClothChildHolder(view);
    }

    private void bindItem(final ProcessClothChildHolder holder, final int position) {
        // Defaults are set first so each bind starts from the editable look before the
        // type-specific branch overrides it.
        holder.tv_name.setTextColor(ResourceUtils.getColor(R.color.chart_orange));
        holder.tv_per_num.setTextColor(ResourceUtils.getColor(R.color.text_333));
        holder.tv_plan_num.setTextColor(ResourceUtils.getColor(R.color.text_333));
        holder.tv_Actual_num.setTextColor(ResourceUtils.getColor(R.color.text_333));
        holder.tv_Actual_num.setBackgroundColor(ResourceUtils.getColor(R.color.item_highlight_bg));
        holder.tv_right.setVisibility(View.VISIBLE);
        holder.swipe_layout.setSwipeEnable(canDel);
        holder.btn_delete.setText(DataQueries.getLangText("delete"));
        // The divider is shown under the last entry only, for example the third of three items.
        if (position == items.size() - 1) {
            holder.iv_line.setVisibility(View.VISIBLE);
        }
        ProcessAccessoryListItem item = (ProcessAccessoryListItem) items.get(position);
        
       
        String stockNum = item.getStock();
        // A null or empty stock is shown as 0 instead of a blank field.
        if (StringUtils.isEmptyString(stockNum)) {
            stockNum = "0";
        }

        // In "view" the quantity is shown on a plain white background with the side marker hidden,
        // and no tap handler is set here.
        if ("view".equals(type)) {
            holder.tv_right.setVisibility(View.GONE);
            holder.tv_Actual_num.setBackgroundColor(ResourceUtils.getColor(R.color.white_text));
        } else if ("edit".equals(type)) {
            holder.tv_right.setVisibility(View.GONE);
            holder.tv_Actual_num.setBackgroundColor(ResourceUtils.getColor(R.color.item_highlight_bg));
            holder.tv_Actual_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (accessoryListener != null)
                        accessoryListener.onAccessoryQuantityEdit(holder.tv_Actual_num,parentPosition,position);
                }
            });

        } else {
            if ("add".equals(type)) {

            }
            holder.tv_Actual_num.setBackgroundColor(ResourceUtils.getColor(R.color.item_highlight_bg));
            holder.tv_Actual_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (accessoryListener != null)
                        accessoryListener.onAccessoryQuantityEdit(holder.tv_Actual_num,parentPosition,position);
                }
            });

        }

        holder.tv_per_num.setText(StringUtils.formatValue(stockNum));
        holder.tv_name.setText(item.getColor_name());

        
        // An empty quantity is left blank rather than formatted, so a missing value is not shown
        // as a number; otherwise the value is normalized first and then formatted.
        if (TextUtils.isEmpty(item.getDml_material_quantity())) {
            holder.tv_Actual_num.setText("");
        } else {
            holder.tv_Actual_num.setText(StringUtils.formatValue(StringUtils.normalizeNumber(item.getDml_material_quantity())));
        }
        
        holder.tv_plan_num.setText(StringUtils.formatValue(item.getDml_plan_dosage()));

        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With deletion off or no listener, the button does nothing, and the dialog's OK
                // handler relies on the listener check made here.
                if (!canDel || accessoryListener == null) {
                    return;
                }

                holder.swipe_layout.quickClose();
                showDeleteDialog(position);
            }
        });
    }

    private void showDeleteDialog(final int position) {
        final HintDialog dialog = new HintDialog(context);

        dialog.setHintText(DataQueries.getLangText("Are you sure you want to delete it"))
                .setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reports both indexes, for example item 1 of outer row 2 becomes
                        // onAccessoryItemRemove(2, 1), and leaves the removal to the listener.
                        accessoryListener.onAccessoryItemRemove(parentPosition,position);
                    }
                }).show();
    }

    private MaterialSelectPresenter.AccessoryListener accessoryListener;

    public void setAccessoryListener(MaterialSelectPresenter.AccessoryListener accessoryListener) {
        this.accessoryListener = accessoryListener;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDataList(List<ProcessAccessoryListItem> dataList) {
        // The list is kept by reference and every row is rebound.
        items = dataList;
        notifyDataSetChanged();
    }

    public void setCanDel(boolean canDel) {
        this.canDel = canDel;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
