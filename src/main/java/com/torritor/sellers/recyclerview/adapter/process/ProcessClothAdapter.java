/*
 * Shows a list of cloth (material) rows, each with a picture, name, unit and warehouse label, plus
 * a nested list of per-color child rows drawn by ProcessClothItemAdapter. The owner sets canDel,
 * count, type and a MaterialSelectPresenter.ClothListener, then calls setDataList, which triggers
 * the redraw. On each bind a new child adapter is built for the row and receives the same type,
 * count, canDel and listener. Clicks on the picture, the warehouse label and the confirmed
 * swipe-delete reach the listener with the row position. If no listener is set, those clicks do
 * nothing.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.bean.process.material.ProcessClothList;
import com.torritor.sellers.bean.process.material.ProcessClothListItem;
import com.torritor.sellers.recyclerview.viewholder.process.ProcessClothHolder;
import com.torritor.sellers.widget.HintDialog;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.lang.UrlBuilder;
import app.process.MaterialSelectPresenter;
import layout.LayoutManagerFactory;
import app.util.ImageUtils;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.List;

public class ProcessClothAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Raw list whose entries are cast to ProcessClothList when bound; null is treated as an empty
     * list.
     */
    private List dataList;
    private MaterialSelectPresenter.ClothListener processClothListener;
    /**
     * Gates both the swipe gesture and the delete button; the child adapters get the same value on
     * each bind.
     */
    private boolean canDel = false;
    private String count;
    /**
     * Compared only with "view" here; it is also handed to each child adapter, which checks it for
     * "view", "edit" and "add".
     */
    private String type;

    public ProcessClothAdapter(Context context) {
        this.context = context;
    }

    /**
     * None of these setters refresh the list, so call them before setDataList, or they only reach
     * rows bound afterwards.
     */
    public void setCanDel(boolean canDel) {
        this.canDel = canDel;
    }

    public void setCount(String count) {
        this.count = count;
    }

    private void bindItem(ProcessClothHolder holder, int position) {
        holder.swipe_layout.setSwipeEnable(canDel);
        holder.btn_delete.setText(DataQueries.getLangText("delete"));
        ProcessClothList processClothList = (ProcessClothList) dataList.get(position);
        holder.tv_item_cloth_name.setText(processClothList.getCloth_name());
        holder.tv_item_cloth_unit_name.setText(processClothList.getUnit_name());

        ImageUtils.loadImage(context, UrlBuilder.clothPictureUrl(processClothList.getImageUrl(), 1),
                R.drawable.ic_image_loading, R.drawable.ic_image_error,
                holder.iv_cloth_pic);

        holder.tv_item_warehouse_name.setText(processClothList.getW_name());
        holder.tv_item_warehouse_name_info.setText(processClothList.getW_name());
        // The clickable warehouse label needs multi-warehouse config "1" and any type other than
        // "view"; a null type counts as not "view".
        ViewHelper.setVisibleOrGone(holder.tv_item_warehouse_name, "1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse())
                && !"view".equals(type));
        // The read-only warehouse label needs multi-warehouse "1", type "view", and neither
        // cut_mode nor machining_mode equal to "1", "2" or "3". So in "view" mode with cut_mode
        // "2", both labels stay gone.
        ViewHelper.setVisibleOrGone(holder.tv_item_warehouse_name_info,
                "1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse())
                        && "view".equals(type)
                        && !"1".equals(AppConfigHolder.getConfig().getProductionorder().getCut_mode())
                        && !"2".equals(AppConfigHolder.getConfig().getProductionorder().getCut_mode())
                        && !"3".equals(AppConfigHolder.getConfig().getProductionorder().getCut_mode())
                        && !"1".equals(AppConfigHolder.getConfig().getProductionorder().getMachining_mode())
                        && !"2".equals(AppConfigHolder.getConfig().getProductionorder().getMachining_mode())
                        && !"3".equals(AppConfigHolder.getConfig().getProductionorder().getMachining_mode())
        );
        // Must come after both labels are set, since the container's visibility is read back from
        // theirs. If both are gone, the whole warehouse row collapses.
        ViewHelper.setVisibleOrGone(holder.rl_item_warehouse_name, holder.tv_item_warehouse_name.getVisibility() == View.VISIBLE || holder.tv_item_warehouse_name_info.getVisibility() == View.VISIBLE);
        List<ProcessClothListItem> sonList = processClothList.getItemList();
        // When a row has no child items, the nested list's adapter is cleared so nothing from
        // whatever row used this holder before stays visible.
        if (sonList != null && !sonList.isEmpty()) {
            holder.recyclerView.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
            // A fresh child adapter is made on every bind, carrying this row's position. Its
            // delete and quantity callbacks can therefore report which cloth row they belong to.
            ProcessClothItemAdapter adapter = new ProcessClothItemAdapter(context, position);
            holder.recyclerView.setAdapter(adapter);
            adapter.setType(type);
            adapter.setCount(count);
            adapter.setCanDel(canDel);
            adapter.setDataList(sonList);
            adapter.setProcessClothItemListener(processClothListener);
        } else {
            holder.recyclerView.setAdapter(null);
        }

        // The position captured here is the one from this bind, and it is passed to the listener
        // as the cloth row index.
        holder.iv_cloth_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (processClothListener != null) {
                    processClothListener.onClothImageClick(position);
                }
            }
        });

        holder.tv_item_warehouse_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (processClothListener != null) {
                    processClothListener.onWarehouseClick(v, position);
                }
            }
        });

        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the swipe before the dialog opens keeps the row from staying slid open
                // behind the confirmation.
                if (processClothListener != null && canDel) {
                    holder.swipe_layout.quickClose();
                    showDeleteDialog(position);
                }

            }
        });

    }

    /**
     * onClothRemove runs only when OK is pressed; cancelling leaves the data untouched. The caller
     * has already checked that the listener is non-null.
     */
    private void showDeleteDialog(int position) {
        new HintDialog(context)
                .setHintText(DataQueries.getLangText("Are you sure you want to delete it"))
                .setOkListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        processClothListener.onClothRemove(position);
                    }
                })
                .show();
    }

    public MaterialSelectPresenter.ClothListener getProcessClothListener() {
        return processClothListener;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public List<ProcessClothList> getDataList() {
        // When no list is set this returns a new empty list, not a stored one, so anything added
        // to it is lost to the adapter.
        return dataList == null ? new ArrayList() : dataList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder always makes a ProcessClothHolder, so this check only guards against
        // a foreign holder type.
        if (holder instanceof ProcessClothHolder) {
            bindItem((ProcessClothHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_process_cloth, parent, false);

        return new ProcessClothHolder(inflate);
    }

    /**
     * The list is kept by reference; changes made to it later show only after another notify call
     * or another setDataList.
     */
    public void setDataList(List<ProcessClothList> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setProcessClothListener(MaterialSelectPresenter.ClothListener processClothListener) {
        this.processClothListener = processClothListener;
    }

    public void setType(String type) {
        this.type = type;
    }
}
