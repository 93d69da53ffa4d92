/*
 * Shows the color lines of one product inside a product row built by ClothEditProductAdapter. Each
 * row shows the roll count, a price-times-quantity text and the line total; in the "stock_out" tab
 * it shows only the quantity. The parent creates a new instance for each product bind and passes
 * in the product's own position. Each delete or row tap therefore reaches the parent's
 * EditChangeListener with both the product index and the color index. setDataList sets the list
 * and the swipe flag before the rows are redrawn.
 */
package com.torritor.sellers.recyclerview.adapter.clothAndAccessory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRsDetailBean;
import com.torritor.sellers.recyclerview.viewholder.clothAndAccessory.ClothEditColorHolder;

import java.util.List;

import app.lang.DataQueries;

import app.util.DecimalMath;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

public class ClothEditColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Raw list cast to ClothAndAccessoryViewRsDetailBean per row. It is null until setDataList,
     * which gives zero rows.
     */
    private List dataList;

    /**
     * The same listener instance the parent adapter uses, so color actions and product actions
     * reach one handler.
     */
    private ClothEditProductAdapter.EditChangeListener editListener;

    /**
     * Index of the owning product in the parent adapter's list. It is sent first in every color
     * callback.
     */
    private int productPosition;
    private String mode;
    private boolean editable;
    private String tabMode;
    /**
     * Applied to every row's swipe layout on each bind. Set together with the list so both take
     * effect in one rebind.
     */
    private boolean swipeEnabled;

    public ClothEditColorAdapter(Context context, int productPosition, boolean editable, String mode, String tabMode) {
        this.context = context;
        this.productPosition = productPosition;
        this.editable = editable;
        this.mode = mode;
        this.tabMode = tabMode;
    }

    public void setDataList(List<ClothAndAccessoryViewRsDetailBean> dataList, boolean swipeEnabled) {
        this.dataList = dataList;
        this.swipeEnabled = swipeEnabled;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows that are not a ClothEditColorHolder are left unbound.
        if (holder instanceof ClothEditColorHolder) {
            ClothEditColorHolder itemHolder = (ClothEditColorHolder) holder;
            bindItem(itemHolder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_cloth_and_access_edit_color, parent, false);

        return new ClothEditColorHolder(itemView);
    }

    private void bindItem(ClothEditColorHolder holder, int position) {
        // Reapplied on each bind, because a recycled holder may carry the swipe state of another
        // list.
        holder.sml_item_cloth_edit_color.setSwipeEnable(swipeEnabled);

        holder.tv_item_cloth_edit_color_delete.setText(DataQueries.getLangText("delete"));

        // The divider line is hidden on the first row only.
        if (position == 0) {
            holder.iv_item_edit_pcs_line.setVisibility(View.GONE);
        }

        ClothAndAccessoryViewRsDetailBean detailBean = ((List<ClothAndAccessoryViewRsDetailBean>) dataList).get(position);

        String color_name = detailBean.getColor_name();
        holder.tv_item_cloth_edit_color_name.setText(color_name);

        String myQuantity = StringUtils.formatNumber(detailBean.getDml_material_quantity());
        String myPrice = StringUtils.formatNumber(detailBean.getDml_material_price());
        // The line total multiplies the same formatted strings the row displays. For example,
        // price 4 and quantity 2.5 give a total of 10 before formatMoney is applied.
        String myMoney = DecimalMath.multiply(myQuantity, myPrice);

        // The roll count is shown only when dml_rolls parses above zero.
        boolean hasRolls = ValueParser.toFloat(detailBean.getDml_rolls()) > 0;
        ViewHelper.setVisibleOrGone(holder.tv_item_cloth_edit_rolls_num, hasRolls);
        // The price-times-quantity text, such as "4x2.5", is hidden in the "stock_out" tab, where
        // prices are not shown.
        ViewHelper.setVisibleOrGone(holder.tv_item_cloth_edit_color_num, !"stock_out".equals(tabMode));
        holder.tv_item_cloth_edit_rolls_num.setText(StringUtils.formatNumber(detailBean.getDml_rolls()));
        holder.tv_item_cloth_edit_color_num.setText(myPrice + "x" + myQuantity);

        // In "stock_out" the right column shows the plain quantity instead of money. This matches
        // the parent's header labels, which also read "Quantity" in that tab.
        if ("stock_out".equals(tabMode)) {
            holder.tv_item_cloth_edit_color_money.setText(myQuantity);
        } else {
            holder.tv_item_cloth_edit_color_money.setText(StringUtils.formatMoney(myMoney));
        }

        holder.tv_item_cloth_edit_color_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editListener != null) {
                    // The swipe menu is closed before the callback, so it is not left open on a
                    // row the listener may remove.
                    holder.sml_item_cloth_edit_color.quickClose();
                    editListener.onColorDelete(productPosition, position);
                }
            }
        });

        holder.ll_item_cloth_edit_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editListener != null) {
                    editListener.onColorClick(productPosition, position);
                }
            }
        });

    }

    /**
     * Assigned by the parent right after setDataList. Taps read the field at click time.
     */
    public void setEditChangeListener(ClothEditProductAdapter.EditChangeListener editChangeListener) {
        this.editListener = editChangeListener;
    }
}
