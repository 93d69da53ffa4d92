/*
 * Lists the sizes of one colour inside a PCS colour row on the order-edit screen. Each row shows
 * the size name, the price and quantity text, an optional format count and the amount. Row taps
 * and swipe-delete report the group, colour and size positions to the edit listener. The colour
 * adapter creates and fills a fresh instance on each of its binds.
 */
package com.torritor.sellers.recyclerview.adapter.order;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.bean.order.product.OrderSizeList;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPCSSizeHolder;

import java.util.List;

import app.config.AppSaleFlags;
import app.lang.DataQueries;
import app.listener.OrderEditPresenter;
import app.settings.UserPrefs;

import app.util.DecimalMath;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

public class OrderEditPCSSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Raw list of OrderSizeList entries, cast on bind. Null counts as empty.
     */
    private List sizeList;
    /**
     * colorPosition is the index of the owning colour in the parent adapter and is passed as the
     * second callback argument.
     */
    private int groupPosition, colorPosition;
    private boolean expandable;
    private boolean swipeEnabled;
    private OrderEditPresenter.ProductEditListener editChangeListener;

    public OrderEditPCSSizeAdapter(Context context, int groupPosition, int colorPosition, boolean expandable) {
        this.context = context;
        this.groupPosition = groupPosition;
        this.colorPosition = colorPosition;
        this.expandable = expandable;
    }

    @NonNull
    @Override
    public StorageEditPCSSizeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_pcs_size, parent, false);
        return new StorageEditPCSSizeHolder(view);
    }

    @Override
    public int getItemCount() {
        return sizeList == null ? 0 : sizeList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof StorageEditPCSSizeHolder) {
            bindSizeHolder((StorageEditPCSSizeHolder) holder, position);
        }
    }

    private void bindSizeHolder(final StorageEditPCSSizeHolder holder, final int position) {
        // The amount is shown only when the user has the price2 role.
        ViewHelper.setVisibleOrGone(holder.tv_item_edit_pcs_size_money,UserPrefs.hasRolePrice2());
        holder.sml_item_edit_pcs_size.setSwipeEnable(swipeEnabled);
        holder.tv_item_edit_pcs_size_delete.setText(DataQueries.getLangText("delete"));
        // Each size entry wraps one product detail, and getSizes returns it.
        OrderDetailProduct product = ((OrderSizeList) sizeList.get(position)).getSizes();
        String sizeName = product.getSize_name();
        // The stored size name is used when present, otherwise it is looked up by size_id.
        if (StringUtils.isBlank(sizeName)) {
            sizeName = DataQueries.getSizeName(ValueParser.toLong(product.getSize_id()));
        }
        holder.tv_item_edit_pcs_size_name.setText(sizeName);

        String price = StringUtils.formatNumber(product.getDml_price());
        String num1 = StringUtils.formatNumber(product.getDml_quantity());
        String num2 = StringUtils.formatNumber(product.getDml_capability());
        // Same layout as the colour row, e.g. price 8 and quantity 3 give "8ｘ3". Without the
        // price1 role the text is just "3".
        String rowText = price + "\uff58" + num1;
        if (!UserPrefs.hasRolePrice1()) {
            rowText = num1;
        }
        String money = "";
        if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {
            holder.tv_item_edit_pcs_format_num.setVisibility(View.VISIBLE);
            holder.tv_item_edit_pcs_format_num.setText(num1 + "\uff58" + num2);
            // Quantity × capability × price, e.g. 3 × 6 × 8 → 144.
            money = DecimalMath.multiply(num1, num2, price);
            // This is shown only when mantissa is "2" and hidden otherwise, so the icon does not
            // carry over on a recycled holder. A null mantissa would throw here.
            if (product.getMantissa().equals("2")) {
                holder.iv_item_edit_pcs_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_edit_pcs_format_tail_box.setVisibility(View.GONE);
            }
        } else {
            holder.tv_item_edit_pcs_format_num.setVisibility(View.GONE);
            // Quantity × price, e.g. 3 × 8 → 24. The price cell then shows rowText instead.
            money = DecimalMath.multiply(num1, price);
            price = rowText;
        }
        holder.tv_item_edit_pcs_size_num.setText(price);
        // With the format flag on and no price1 role, the price cell is hidden.
        if (AppSaleFlags.isAppSaleStorageFormatAbove1() && !UserPrefs.hasRolePrice1()) {
            holder.tv_item_edit_pcs_size_num.setVisibility(View.GONE);
        }
        holder.tv_item_edit_pcs_size_money.setText(StringUtils.formatMoney(money));

        // The swipe menu is closed before the callback so the row does not stay open.
        holder.tv_item_edit_pcs_size_delete.setOnClickListener(v -> {
            if (editChangeListener != null) {
                holder.sml_item_edit_pcs_size.closeMenu();
                editChangeListener.onSizeDelete(groupPosition, colorPosition, position);
            }
        });

        // A row tap always sends onSizeEdit, whatever the expandable flag.
        holder.ll_item_edit_pcs_size.setOnClickListener(v -> {
            if (editChangeListener != null) {
                editChangeListener.onSizeEdit(groupPosition, colorPosition, position);
            }
        });
    }


    /**
     * Stores the list by reference along with the swipe flag and does not call
     * notifyDataSetChanged. A later call on an adapter that has already laid out does not refresh
     * its rows.
     */
    public void setDataList(List<OrderSizeList> sizeList, boolean swipeEnabled) {
        this.sizeList = sizeList;
        this.swipeEnabled = swipeEnabled;
    }

    /**
     * Click handlers read this field at tap time.
     */
    public void setEditChangeListener(OrderEditPresenter.ProductEditListener editChangeListener) {
        this.editChangeListener = editChangeListener;
    }

}
