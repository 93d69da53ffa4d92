/*
 * Draws the color rows of one product inside an edit or view screen. Each row has a picture, color
 * name, quantity totals and a nested size list drawn by a new ProcessEditPCSSizeAdapter. The owner
 * passes the product row's position, the editable flag, type and category at construction, then
 * the list, the swipe flag and the listeners. Rows appear only when the global process type from
 * ProcessDataUtil is a product or carton color-size type. Clicks report the product position
 * together with the color position. In editable mode a tap on the color row goes to the edit
 * listener; otherwise it shows or hides the size list locally.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.bean.process.ProcessProductColorList;
import com.torritor.sellers.bean.process.ProcessProductSizeList;
import com.torritor.sellers.bean.process.ProcessViewRsDetail;
import com.torritor.sellers.recyclerview.viewholder.process.ProcessEditPCSColorHolder;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.lang.ProcessDataUtil;
import layout.LayoutManagerFactory;
import app.settings.UserPrefs;
import app.util.ImageUtils;
import util.StringUtils;

import java.util.List;

public class ProcessEditColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List dataList;
    /**
     * Index of the owning product row; it is sent with every callback and passed into each size
     * adapter.
     */
    private int parentPosition;
    private String type;
    /**
     * Decides whether a row tap opens a color change through the listener or just toggles its size
     * list.
     */
    private boolean editable;
    private ProcessEditProductAdapter.EditChangeListener editChangeListener;
    private boolean swipeEnable;
    private ProcessEditProductAdapter.ViewChangeListener viewChangeListener;
    private ProcessEditProductAdapter.ItemActionListener itemClickListener;
    private String category;

    public ProcessEditColorAdapter(Context context, int parentPosition, boolean editable, String type, String category) {
        this.context = context;
        this.parentPosition = parentPosition;
        this.editable = editable;
        this.type = type;
        this.category = category;
    }

    private void bindColorItem(com.torritor.sellers.recyclerview.viewholder.process.ProcessEditPCSColorHolder holder, int position) {

        // The production-total cell needs the order-price permission, and without it the cell is
        // GONE. With the permission it is INVISIBLE, keeping its space, only for Retrieve types
        // with category "dyed" when dyed_costs_calculation_type is "1".
        if (UserPrefs.canEditOrderPrice()) {
            if (("RetrieveView".equals(type) || "RetrieveEdit".equals(type) || "RetrieveAdd".equals(type))
                    && "dyed".equals(category)
                    && "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())) {
                holder.tv_item_edit_pcs_color_production_num.setVisibility(View.INVISIBLE);
            } else {
                holder.tv_item_edit_pcs_color_production_num.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tv_item_edit_pcs_color_production_num.setVisibility(View.GONE);
        }

        holder.sml_item_edit_pcs_color.setSwipeEnable(swipeEnable);
        holder.tv_item_edit_pcs_color_delete.setText(DataQueries.getLangText("delete"));
        // The top divider is hidden on the first row only.
        if (position == 0) {
            holder.iv_item_edit_pcs_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_edit_pcs_line.setVisibility(View.VISIBLE);
        }
        ProcessProductColorList processProductColorList = (ProcessProductColorList) dataList.get(position);
        ProcessViewRsDetail color = processProductColorList.getColor();
        List<ProcessProductSizeList> sizes = processProductColorList.getSizes();
        // The image address is built from the color with argument 1.
        String url = ProcessDataUtil.buildItemKey(color, 1).toString();

        ImageUtils.loadImage(context, url, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_edit_pcs_pic);
        holder.tv_item_edit_pcs_color_name.setText(DataQueries.getColorName(Long.valueOf(color.getColor_id())));

        // Index 0 of the totals feeds the quantity cell and index 1 the production cell, each with
        // its own formatter.
        List<String> nums = ProcessDataUtil.summarizeColorTotals((ProcessProductColorList) dataList.get(position), type);
        holder.tv_item_edit_pcs_color_num.setText(StringUtils.formatDisplay(nums.get(0)));
        holder.tv_item_edit_pcs_color_production_num.setText(StringUtils.formatQuantity(nums.get(1)));

        // A new size adapter is made on every bind with both positions, so size edits can be
        // traced to their product and color.
        ProcessEditPCSSizeAdapter sizeAdapter = new ProcessEditPCSSizeAdapter(context, parentPosition, position, editable, type, category);

        holder.rv_item_edit_pcs_size_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        holder.rv_item_edit_pcs_size_list.setAdapter(sizeAdapter);
        // The swipe flag reaches the size rows through setDataList, the same way this adapter
        // receives it.
        sizeAdapter.setDataList(sizes, swipeEnable);
        sizeAdapter.setEditChangeListener(editChangeListener);

        if ("view".equals(type) || "edit".equals(type) || "add".equals(type)) {
            holder.ll_color.setVisibility(View.VISIBLE);
        } else {
            holder.ll_color.setVisibility(View.VISIBLE);
        }

        // In editable mode a tap asks the listener to change the color, and the size list is not
        // toggled.
        if (editable) {
            holder.ll_item_edit_pcs_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editChangeListener != null) {
                        editChangeListener.onColorChanged(parentPosition, position);
                    }
                }
            });
        } else {
            // The tag is reset to false on every bind, so a recycled row starts with its size list
            // in the state the layout or an earlier toggle left it.
            holder.ll_item_edit_pcs_color.setTag(false);
            holder.ll_item_edit_pcs_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds whether the list is currently hidden. From false, the first
                    // tap sets it to true and hides the list; the next tap sets it back to false
                    // and shows it.
                    boolean expanded = (boolean) holder.ll_item_edit_pcs_color.getTag();
                    if (expanded) {
                        holder.ll_item_edit_pcs_color.setTag(false);
                        holder.rv_item_edit_pcs_size_list.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_item_edit_pcs_color.setTag(true);
                        holder.rv_item_edit_pcs_size_list.setVisibility(View.GONE);
                    }
                }
            });
        }

        holder.tv_item_edit_pcs_color_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editChangeListener != null) {
                    holder.sml_item_edit_pcs_color.quickClose();
                    editChangeListener.onNumChanged(parentPosition, position);
                }
            }
        });

        // Only one listener is called: the edit listener first, then the view listener, then the
        // item listener. Each of the later ones is used only when all earlier ones are null.
        holder.iv_item_edit_pcs_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editChangeListener != null) {
                    editChangeListener.onPriceChanged(parentPosition, position);
                }else if(viewChangeListener!=null){
                    viewChangeListener.onItemViewed(parentPosition, position);
                }else if(itemClickListener!=null){
                    itemClickListener.onItemChanged(parentPosition, position);
                }
            }
        });
    }

    public void setItemClickListener(ProcessEditProductAdapter.ItemActionListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // The count depends on the global process type, not on the type field. For any other
        // process type it is 0, so no holder is ever requested.
        String type = ProcessDataUtil.getProcessType();
        if (type.equals(ProcessDataUtil.PRODUCT_COLOR_SIZE_TYPE) || type.equals(ProcessDataUtil.CARTON_COLOR_SIZE_TYPE)) {
            return dataList == null ? 0 : dataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProcessEditPCSColorHolder) {
            bindColorItem((ProcessEditPCSColorHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The product and carton color-size types inflate a holder, matching getItemCount.
        String type = ProcessDataUtil.getProcessType();
        if (type.equals(ProcessDataUtil.PRODUCT_COLOR_SIZE_TYPE) || type.equals(ProcessDataUtil.CARTON_COLOR_SIZE_TYPE)) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_process_edit_pcs_color, parent, false);
            return new ProcessEditPCSColorHolder(inflate);
        } else {
            return null;
        }

    }

    /**
     * Swipe permission and the list are set together, and every row rebinds with the new flag.
     */
    public void setDataList(List<ProcessProductColorList> dataList, boolean swipeEnable) {
        this.dataList = dataList;
        this.swipeEnable = swipeEnable;
        notifyDataSetChanged();
    }

    public void setEditChangeListener(ProcessEditProductAdapter.EditChangeListener editChangeListener) {
        this.editChangeListener = editChangeListener;
    }

    public void setViewChangeListener(ProcessEditProductAdapter.ViewChangeListener viewChangeListener) {
        this.viewChangeListener = viewChangeListener;
    }
}
