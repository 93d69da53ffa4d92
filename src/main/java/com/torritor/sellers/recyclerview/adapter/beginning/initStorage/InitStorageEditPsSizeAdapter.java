/*
 * Binds the size rows under one color of a product card on the begin-stock edit screen. Each row
 * shows a size name, looked up by size id when the name is blank, plus a price or
 * price-and-quantity text, an optional box count and a money total. Storage format and the
 * UserPrefs role checks decide which of these are visible. setDataList supplies the rows and the
 * swipe permission together. groupPosition from the constructor and the row position go to the
 * edit listener on row taps and deletes, and those handlers are wired only when clickable is set.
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
import com.torritor.sellers.recyclerview.viewholder.beginning.initStorage.InitStorageEditPSItemSizeHolder;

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
 * 期初库存 编辑 尺码条目
 */
class InitStorageEditPsSizeAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * InitStorageColorList rows, each carrying one size's detail through getColor(); null means an
     * empty list.
     */
    private List dataList;
    /**
     * Passed as the first argument of every edit callback, with the row position as the second.
     */
    private int groupPosition;
    /**
     * clickable is fixed at construction; swipeEnabled is set only through setDataList.
     */
    private boolean clickable;
    private boolean swipeEnabled;

    /**
     * Read when a tap happens, so it can be set before or after the data.
     */
    private InitStorageEditPresenter.EditChangeListener editChangeListener;

    public InitStorageEditPsSizeAdapter(Context context, int groupPosition, boolean clickable) {
        this.context = context;
        this.groupPosition = groupPosition;
        this.clickable = clickable;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A single layout serves every row, and viewType is ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.item_begin_stock_edit_ps_size, parent, false);
        return new InitStorageEditPSItemSizeHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof InitStorageEditPSItemSizeHolder) {
            bindItem((InitStorageEditPSItemSizeHolder) holder, position);
        }
    }

    private void bindItem(final InitStorageEditPSItemSizeHolder holder, final int position) {
        holder.sml_item_edit_ps_size.setSwipeEnable(swipeEnabled);
        // Unlike the product card, this label is set on every bind without checking hasLangData.
        holder.tv_item_edit_ps_size_delete.setText(DataQueries.getLangText("delete"));
        // The divider is only ever hidden, never restored, so recycled holders can lose it.
        if (position == 0) {
            holder.iv_item_edit_ps_size_line.setVisibility(View.GONE);
        }
        // A lone row is forced to 80dp tall and is not reset on reuse.
        if (dataList.size() == 1) {
            ViewGroup.LayoutParams layoutParams = holder.ll_item_edit_ps_size.getLayoutParams();
            layoutParams.height = DimensionUtils.dpToPx(80.0F);
            holder.ll_item_edit_ps_size.setLayoutParams(layoutParams);
        }
        // The unchecked cast requires dataList to contain only InitStorageColorList objects.
        InitStorageColorList data = (InitStorageColorList) dataList.get(position);
        final InitStorageDetailProduct color = data.getColor();
        String sizeName = color.getSize_name();
        // A blank name falls back to DataQueries.getSizeName, using the numeric id that
        // ValueParser reads from getSize_id.
        if (StringUtils.isBlank(sizeName)) {
            long size_id = ValueParser.toLong(color.getSize_id());
            sizeName = DataQueries.getSizeName(size_id);
        }
        holder.tv_item_edit_ps_size_name.setText(sizeName);

        String price = StringUtils.toSafeString(color.getDml_price());
        String capacity = StringUtils.toSafeString(color.getDml_capability());
        String quantity = StringUtils.toSafeString(color.getDml_quantity());
        // numProduct reads quantity, separator, capacity; for example, 3 boxes of 12 show 3, the
        // separator, then 12.
        String numProduct = quantity + "\uff58" + capacity;

        // By default the num view shows price, separator, quantity, or only the quantity when role
        // 3 is missing.
        String priceText = price + "\uff58" + quantity;
        if (!UserPrefs.hasRolePrice3()) {
            priceText = quantity;
        }

        String sum;
        if (InitStorageFlags.isStorageFormatAbove1()) {
            holder.tv_item_edit_ps_amount_box_num.setVisibility(View.VISIBLE);
            holder.tv_item_edit_ps_amount_box_num.setText(numProduct);
            // The product is the same as in the sibling adapters (price × quantity × capacity);
            // only the argument order differs.
            sum = DecimalMath.multiply(price, quantity, capacity);
            // getMantissa() is called without a null check; the tail-box icon is set to VISIBLE or
            // GONE on every bind.
            if (color.getMantissa().equals("2") && InitStorageFlags.isMantissaEnabled()) {
                holder.iv_item_edit_ps_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_edit_ps_format_tail_box.setVisibility(View.GONE);
            }
            // 箱数另行显示，这里只显示单价
            priceText = price;
        } else {
            holder.tv_item_edit_ps_amount_box_num.setVisibility(View.GONE);
            // Outside storage format the sum is price times quantity, for example 5 and 3 give 15,
            // and priceText keeps its role-based value.
            sum = DecimalMath.multiply(price, quantity);
        }
        holder.tv_item_edit_ps_size_num.setText(priceText);
        holder.tv_item_edit_ps_size_money.setText(StringUtils.formatMoney(sum));

        // Role 4 alone decides whether the money text is visible.
        if (UserPrefs.hasRolePrice4()) {
            holder.tv_item_edit_ps_size_money.setVisibility(View.VISIBLE);
        } else {
            holder.tv_item_edit_ps_size_money.setVisibility(View.GONE);
        }

        // The number view is hidden in carton mode without role 3, and never restored.
        if (InitStorageFlags.isStorageFormatAbove1() && !UserPrefs.hasRolePrice3()) {
            holder.tv_item_edit_ps_size_num.setVisibility(View.GONE);
        }

        // Listeners are attached only when clickable is set; otherwise old listeners on recycled
        // holders stay attached.
        if (clickable) {
            holder.ll_item_edit_ps_size.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editChangeListener != null) {
                        editChangeListener.onColorClick(groupPosition, position);
                    }
                }
            });
            holder.tv_item_edit_ps_size_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editChangeListener != null) {
                        // The swipe menu is closed before the delete callback.
                        holder.sml_item_edit_ps_size.quickClose();
                        // Both callbacks receive groupPosition and the position captured when the
                        // row was bound.
                        editChangeListener.onDeleteColor(groupPosition, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * The swipe setting arrives together with the data, so a single redraw applies both.
     */
    public void setDataList(List<InitStorageColorList> dataList, boolean swipeEnabled) {
        this.dataList = dataList;
        this.swipeEnabled = swipeEnabled;
        notifyDataSetChanged();
    }

    public void setEditChangeListener(InitStorageEditPresenter.EditChangeListener editChangeListener) {
        this.editChangeListener = editChangeListener;
    }
}
