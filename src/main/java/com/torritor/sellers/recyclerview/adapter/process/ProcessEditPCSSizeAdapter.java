/*
 * Shows each size of one color of one product group as a swipeable row with its name, quantity,
 * unit price and line total. A caller builds it with the group and color indexes, then supplies
 * rows through setDataList and a listener through setEditChangeListener. setDataList does not call
 * notifyDataSetChanged, so the caller has to refresh or attach the adapter afterwards. Taps on a
 * row or its delete button go back to the shared ProcessEditProductAdapter.EditChangeListener as a
 * (group, color, size) index triple.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.process.ProcessProductSizeList;
import com.torritor.sellers.bean.process.ProcessViewRsDetail;
import com.torritor.sellers.recyclerview.viewholder.production.ProductionEditPCSSizeHolder;

import app.config.AppConfigHolder;
import app.lang.DataQueries;
import app.settings.UserPrefs;
import app.util.DecimalMath;
import util.StringUtils;
import app.util.ViewHelper;

import java.util.List;

public class ProcessEditPCSSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Raw list: bindItem casts each element to ProcessProductSizeList, so any other element type
     * fails at bind time with a ClassCastException.
     */
    private List sizeList;
    private int groupPosition;
    private int colorPosition;
    /**
     * Set only by setDataList and applied to every row's swipe layout when it is bound.
     */
    private boolean swipeEnabled;
    private ProcessEditProductAdapter.EditChangeListener editChangeListener;
    private boolean editable;
    /**
     * Must be non-null, because bindItem calls mode.equals on it directly.
     */
    private String mode;
    private String processType;

    public ProcessEditPCSSizeAdapter(Context context, int groupPosition, int colorPosition, boolean editable, String mode, String processType) {
        this.context = context;
        this.groupPosition = groupPosition;
        this.colorPosition = colorPosition;
        this.editable = editable;
        this.mode = mode;
        this.processType = processType;
    }

    @Override
    public ProductionEditPCSSizeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_edit_pcs_size, parent, false);
        return new ProductionEditPCSSizeHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so no row is bound before setDataList supplies data.
        return sizeList == null ? 0 : sizeList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductionEditPCSSizeHolder) {
            bindItem((ProductionEditPCSSizeHolder) holder, position);
        }
    }

    private void bindItem(ProductionEditPCSSizeHolder holder, int position) {
        ViewHelper.setVisibleOrGone(holder.tv_item_edit_pcs_size_production_num, UserPrefs.canEditOrderPrice());
        holder.sml_item_edit_pcs_size.setSwipeEnable(swipeEnabled);
        holder.tv_item_edit_pcs_size_delete.setText(DataQueries.getLangText("delete"));

        // Each list entry wraps the size detail that holds the name, id, quantity and process
        // price.
        ProcessViewRsDetail detail = ((ProcessProductSizeList) sizeList.get(position)).getSizes();
        String name = detail.getSize_name();
        // When the detail carries no name, the display name is looked up from the size id.
        if (StringUtils.isEmpty(name)) {
            name = DataQueries.getSizeName(Long.valueOf(detail.getSize_id()));
        }
        holder.tv_item_edit_pcs_size_name.setText(name);


        // Quantity and price are formatted before they are multiplied, so the total comes from the
        // same strings the row shows; for example, quantity 3 and price 2.5 give a total of 7.5.
        String num = StringUtils.formatNumber(detail.getDml_quantity());
        String price = StringUtils.formatNumber(detail.getDml_process_price());
        String totalPrice;

        // Both branches compute the same total and show the swipe layout. Only non-retrieve modes
        // also force the clickable area to be visible.
        if (mode.equals("RetrieveEdit") || mode.equals("RetrieveAdd") || mode.equals("RetrieveInfo") || mode.equals("RetrieveView")) {
            totalPrice = DecimalMath.multiply(num, price);
            holder.sml_item_edit_pcs_size.setVisibility(View.VISIBLE);
        } else {
            totalPrice = DecimalMath.multiply(num, price);
            holder.sml_item_edit_pcs_size.setVisibility(View.VISIBLE);
            holder.ll_item_edit_pcs_size.setVisibility(View.VISIBLE);
        }
        if(UserPrefs.canEditOrderPrice()){
            // With dyed weight-based pricing (config type "1") in these three retrieve modes, the
            // price applies per kilogram, so the row shows only the quantity. RetrieveInfo is not
            // in this list.
            if (("RetrieveView".equals(mode) || "RetrieveEdit".equals(mode) || "RetrieveAdd".equals(mode)) && "dyed".equals(processType) && "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())) {
                holder.tv_item_edit_pcs_size_num.setText(num);
            }else {
                // For example, price 2.5 and quantity 3 display as "2.5x3".
                holder.tv_item_edit_pcs_size_num.setText(price + "x" + num);

            }
        }else {
            holder.tv_item_edit_pcs_size_num.setText(num);
        }

        if(UserPrefs.canEditOrderPrice()){
            if (("RetrieveView".equals(mode) || "RetrieveEdit".equals(mode) || "RetrieveAdd".equals(mode)) && "dyed".equals(processType) && "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_costs_calculation_type())) {
                // INVISIBLE hides the total but keeps its space in the layout, while GONE for
                // users without price permission removes it.
                holder.tv_item_edit_pcs_size_production_num.setVisibility(View.INVISIBLE);
            }else {
                holder.tv_item_edit_pcs_size_production_num.setVisibility(View.VISIBLE);
            }
        }else {
            holder.tv_item_edit_pcs_size_production_num.setVisibility(View.GONE);
        }


        // The total text is set even when the view is hidden, so it is already correct if a later
        // bind makes it visible.
        holder.tv_item_edit_pcs_size_production_num.setText(StringUtils.formatAmount(totalPrice));

        holder.tv_item_edit_pcs_size_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, tapping delete does nothing and the swipe menu stays open.
                if (editChangeListener != null) {
                    holder.sml_item_edit_pcs_size.quickClose();
                    // Reports the position captured at bind time, together with the group and
                    // color indexes fixed at construction.
                    editChangeListener.onSizeDeleted(groupPosition, colorPosition, position);
                }
            }
        });

        holder.ll_item_edit_pcs_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editChangeListener != null) {
                    editChangeListener.onSizeClicked(groupPosition, colorPosition, position);
                }
            }
        });
    }

    public void setDataList(List<ProcessProductSizeList> sizeList, boolean swipeEnabled) {
        this.sizeList = sizeList;
        this.swipeEnabled = swipeEnabled;
    }

    public void setEditChangeListener(ProcessEditProductAdapter.EditChangeListener editChangeListener) {
        this.editChangeListener = editChangeListener;
    }
}
