/*
 * Shows each color line of one product group as a swipeable row with its color name, a
 * quantity-by-capacity box text, a price text and an amount. The storage-format flags and the
 * price roles 3 and 4 choose what is shown, in the same way as for the size rows. The group
 * position and the swipe setting are fixed at construction, while setDataList replaces the rows
 * and redraws them all. Delete and row taps go to the listener as onDeleteColor and
 * onProductClickEdit, with the group position and the row position.
 */
package com.torritor.sellers.recyclerview.adapter.beginning.initStorage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.beginning.initStorage.InitStorageDetailProduct;
import com.torritor.sellers.bean.beginning.initStorage.produc.InitStorageColorList;
import com.torritor.sellers.recyclerview.viewholder.beginning.initStorage.InitStorageEditPCProductItemHolder;

import java.util.List;

import app.initstorage.InitStorageEditPresenter;
import app.config.InitStorageFlags;
import app.lang.DataQueries;
import app.settings.UserPrefs;
import app.util.DecimalMath;
import app.util.DimensionUtils;
import util.StringUtils;
import app.util.ValueParser;

/**
 * 期初库存 编辑 颜色列表
 */
class InitStorageEditPcProductAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Raw list whose entries must be InitStorageColorList; it stays null until setDataList is
     * called.
     */
    private List dataList;
    private int groupPosition;
    /**
     * Fixed for the adapter's life and applied to every row on bind.
     */
    private boolean swipeEnabled;

    private InitStorageEditPresenter.EditChangeListener editChangeListener;

    /**
     * getItemCount is 0 until setDataList supplies rows.
     */
    public InitStorageEditPcProductAdapter(Context context, int groupPosition, boolean swipeEnabled) {
        this.context = context;
        this.groupPosition = groupPosition;
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is given for layout params only, because RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_begin_stock_edit_pc_product, parent, false);
        return new InitStorageEditPCProductItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder always returns this holder type, so every row is bound.
        if (holder instanceof InitStorageEditPCProductItemHolder) {
            bindItem((InitStorageEditPCProductItemHolder) holder, position);
        }
    }

    private void bindItem(final InitStorageEditPCProductItemHolder holder, final int position) {
        holder.sml_item_edit_pc_product_item.setSwipeEnable(swipeEnabled);
        holder.tv_item_edit_pc_product_item_delete.setText(DataQueries.getLangText("delete"));
        // The divider is hidden only above the first row and set both ways, so a recycled holder
        // matches its new position.
        if (position == 0) {
            holder.iv_item_edit_pc_product_item_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_edit_pc_product_item_line.setVisibility(View.VISIBLE);
        }
        // A lone row is forced to 80dp tall; it is never reset on reuse.
        if (dataList.size() == 1) {
            ViewGroup.LayoutParams layoutParams = holder.ll_item_edit_pc_product_item.getLayoutParams();
            layoutParams.height = DimensionUtils.dpToPx(80.0F);
            holder.ll_item_edit_pc_product_item.setLayoutParams(layoutParams);
        }
        // An entry of another type fails here with a cast error, since the raw list gives no
        // compile-time check.
        InitStorageColorList data = (InitStorageColorList) dataList.get(position);
        final InitStorageDetailProduct color = data.getColor();

        String colorName = color.getColor_name();
        // A blank stored color name falls back to a lookup by color id, so the row still shows a
        // name.
        if (StringUtils.isBlank(colorName)) {
            long color_id = ValueParser.toLong(color.getColor_id());
            colorName = DataQueries.getColorName(color_id);
        }
        holder.tv_item_edit_pc_product_item_name.setText(colorName);

        // These values go through toSafeString rather than formatNumber, and the same strings feed
        // both the text and the arithmetic.
        String price = StringUtils.toSafeString(color.getDml_price());
        String capacity = StringUtils.toSafeString(color.getDml_capability());
        String quantity = StringUtils.toSafeString(color.getDml_quantity());
        // This reads quantity "ｘ" capacity, for example "3ｘ12".
        String numProduct = quantity + "\uff58" + capacity;

        String priceText = price + "\uff58" + quantity;
        // Without price role 3 the number view shows the quantity alone.
        if (!UserPrefs.hasRolePrice3()) {
            priceText = quantity;
        }

        String sum;
        // In carton mode the total is quantity × capacity × price, for example 3×12×5 = 180; the
        // carton line carries the quantity, so only the price is shown.
        if (InitStorageFlags.isStorageFormatAbove1()) {
            // The box text is shown in carton mode and hidden otherwise, on every bind.
            holder.tv_item_edit_pc_product_item_amount_box_num.setVisibility(View.VISIBLE);
            holder.tv_item_edit_pc_product_item_amount_box_num.setText(numProduct);
            sum = DecimalMath.multiply(quantity, capacity, price);
            // getMantissa() is called without a null check; the tail-box icon is set to VISIBLE or
            // GONE on every bind.
            if (color.getMantissa().equals("2") && InitStorageFlags.isMantissaEnabled()) {
                holder.iv_item_edit_pc_product_item_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_edit_pc_product_item_format_tail_box.setVisibility(View.GONE);
            }
            // 箱数另行显示，这里只显示单价
            priceText = price;
        } else {
            holder.tv_item_edit_pc_product_item_amount_box_num.setVisibility(View.GONE);
            // Outside carton mode the total is quantity × price.
            sum = DecimalMath.multiply(quantity, price);
        }
        // This holds the price alone in carton mode, and otherwise "price x quantity" or just the
        // quantity without role 3.
        holder.tv_item_edit_pc_product_item_num.setText(priceText);
        holder.tv_item_edit_pc_product_item_money.setText(StringUtils.formatMoney(sum));

        // The amount is visible only with price role 4.
        if (UserPrefs.hasRolePrice4()) {
            holder.tv_item_edit_pc_product_item_money.setVisibility(View.VISIBLE);
        } else {
            holder.tv_item_edit_pc_product_item_money.setVisibility(View.GONE);
        }

        // The number view is hidden in carton mode without role 3, and never restored on rebind.
        if (InitStorageFlags.isStorageFormatAbove1() && !UserPrefs.hasRolePrice3()) {
            holder.tv_item_edit_pc_product_item_num.setVisibility(View.GONE);
        }

        holder.tv_item_edit_pc_product_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editChangeListener != null) {
                    // The swipe menu is closed before the delete callback changes the list.
                    holder.sml_item_edit_pc_product_item.quickClose();
                    // The position is captured at bind time, so rows that shift without a rebind
                    // report an old index.
                    editChangeListener.onDeleteColor(groupPosition, position);
                }
            }
        });

        holder.ll_item_edit_pc_product_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editChangeListener != null) {
                    // Tapping the row body asks the listener to edit this color, with the same
                    // group and row indices as delete.
                    editChangeListener.onProductClickEdit(groupPosition, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of an error.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Keeps the caller's list rather than a copy, and redraws every row.
     */
    public void setDataList(List<InitStorageColorList> dataList) {
        this.dataList = dataList;
        // Every row is rebound, so flags and roles that have changed since the last bind take
        // effect on all visible rows.
        notifyDataSetChanged();
    }

    /**
     * A null listener is allowed, and the click handlers then ignore taps.
     */
    public void setEditChangeListener(InitStorageEditPresenter.EditChangeListener editChangeListener) {
        this.editChangeListener = editChangeListener;
    }
}
