/*
 * Binds StorageColorList rows into swipeable size lines for the storage edit screen, showing each
 * product's size name, price/quantity text and money text. setDataList supplies both the rows and
 * the swipe setting and rebinds everything. bindSizeItem reads each row's StorageDetailProduct and
 * uses FeatureFlags and UserPrefs role checks to pick what shows. When the adapter is built with
 * clickEnable, row and delete taps go to the EditChangeListener with the adapter's type and the
 * row position, still through onColorEdit and onColorRemove.
 */
package com.torritor.sellers.recyclerview.adapter.storage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.storage.StorageDetailProduct;
import com.torritor.sellers.bean.storage.product.StorageColorList;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPSItemSizeHolder;

import java.util.List;

import app.config.FeatureFlags;

import app.lang.DataQueries;

import app.presenter.storage.StorageEditPresenter;

import app.settings.UserPrefs;

import app.util.DecimalMath;
import app.util.DimensionUtils;
import util.StringUtils;
import app.util.ValueParser;

/**
 * 尺码编辑产品adapter
 */
class StorageEditPSSizeAdapter extends RecyclerView.Adapter {
    private Context context;

    /**
     * Returned unchanged to the listener with each edit or remove.
     */
    private int type;
    /**
     * Not a constructor argument: it stays false until setDataList sets it together with the rows.
     */
    private boolean swipeEnable;

    private List dataList;
    private StorageEditPresenter.EditChangeListener editChangeListener;
    /**
     * Fixed at construction; when false, bindSizeItem attaches no tap listeners.
     */
    private boolean clickEnable;

    public StorageEditPSSizeAdapter(Context mContext, int type, boolean clickEnable) {
        this.context = mContext;
        this.type = type;
        this.clickEnable = clickEnable;
    }

    /**
     * The viewType parameter shadows the type field and is ignored; one layout serves all rows.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_storage_edit_ps_item_size, viewGroup, false);
        return new StorageEditPSItemSizeHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof StorageEditPSItemSizeHolder) {
            bindSizeItem((StorageEditPSItemSizeHolder) holder, position);
        }
    }


    private void bindSizeItem(final StorageEditPSItemSizeHolder holder, final int position) {
        holder.sml_item_edit_ps_size.setSwipeEnable(swipeEnable);
        holder.tv_item_edit_ps_size_delete.setText(DataQueries.getLangText("delete"));
        // Hides the divider above the first row.
        if (position == 0) {
            holder.iv_item_edit_ps_size_line.setVisibility(View.GONE);
        }

        // A single row gets an 80dp container height through DimensionUtils.dpToPx.
        if (dataList.size() == 1) {
            ViewGroup.LayoutParams params = holder.ll_item_edit_ps_size.getLayoutParams();
            params.height = DimensionUtils.dpToPx(80.0F);
            holder.ll_item_edit_ps_size.setLayoutParams(params);
        }

        // The raw list item is cast to StorageColorList, and the product from its getColor()
        // carries the size fields.
        StorageColorList colorItemBean = (StorageColorList) dataList.get(position);
        StorageDetailProduct product = colorItemBean.getColor();

        // An empty size name falls back to a lookup by size_id, parsed with ValueParser.toLong and
        // boxed to Long.
        String sizeName = product.getSize_name();
        if (StringUtils.isEmpty(sizeName))
            sizeName = DataQueries.getSizeName(Long.valueOf(ValueParser.toLong(product.getSize_id())));
        holder.tv_item_edit_ps_size_name.setText(sizeName);

        //显示成本价
        String costPrice = StringUtils.defaultZero(product.getDml_price());
        //显示产品数量
        String productNum = StringUtils.defaultZero(product.getDml_quantity());

        String boxNum = StringUtils.defaultZero(product.getDml_capability());

        //显示金额
        String amount;
        // Cost price and quantity are joined by the full-width x (U+FF58), so "8" and "5" give
        // "8x5". Without price role 3, only the quantity is kept.
        String displayCostNum = costPrice + "\uff58" + productNum;
        if (!UserPrefs.hasRolePrice3()) {
            displayCostNum = productNum;
        }
        // With the box-format flag on, quantity and capacity fill their own view (for example
        // "5x12"). The money figure is computed from price, quantity and capacity, and the num
        // view keeps only the price.
        if (FeatureFlags.storageFormatAboveOne()) {
            holder.tv_item_edit_ps_amount_box_num.setVisibility(View.VISIBLE);
            holder.tv_item_edit_ps_amount_box_num.setText(productNum + "\uff58" + boxNum);
            amount = DecimalMath.multiply(costPrice, productNum, boxNum);
            // Mantissa "2" shows the tail-box mark; any other mantissa hides it. A null
            // mantissa would throw.
            if (product.getMantissa().equals("2")) {
                holder.iv_item_edit_ps_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_edit_ps_format_tail_box.setVisibility(View.GONE);
            }
            displayCostNum = costPrice;
        } else {
            // Without the flag the box view is hidden and money comes from price and quantity
            // alone.
            holder.tv_item_edit_ps_amount_box_num.setVisibility(View.GONE);
            amount = DecimalMath.multiply(costPrice, productNum);
        }

        holder.tv_item_edit_ps_size_num.setText(displayCostNum);
        holder.tv_item_edit_ps_size_money.setText(StringUtils.formatMoney(amount));

        // Money is visible only with price role 4.
        if (UserPrefs.hasRolePrice4()) {
            holder.tv_item_edit_ps_size_money.setVisibility(View.VISIBLE);
        } else {
            holder.tv_item_edit_ps_size_money.setVisibility(View.GONE);
        }
        // With the flag on and no price role 3, the price-only num text set above is hidden.
        if (FeatureFlags.storageFormatAboveOne() && !UserPrefs.hasRolePrice3()) {
            holder.tv_item_edit_ps_size_num.setVisibility(View.GONE);
        }

        // position is captured at bind time. The delete handler closes the swipe menu before
        // asking the presenter to remove that row.
        if (clickEnable) {
            holder.ll_item_edit_ps_size.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editChangeListener != null)
                        editChangeListener.onColorEdit(type, position);
                }
            });
            holder.tv_item_edit_ps_size_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editChangeListener != null) {
                        holder.sml_item_edit_ps_size.quickClose();
                        editChangeListener.onColorRemove(type, position);
                    }
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Stores the caller's list reference and the swipe setting, then rebinds all rows so both take
     * effect.
     */
    public void setDataList(List<StorageColorList> dataList, boolean swipeEnable) {
        this.dataList = dataList;
        this.swipeEnable = swipeEnable;
        notifyDataSetChanged();
    }

    /**
     * Listeners read this field when tapped, so rows already bound see a later value.
     */
    public void setEditChangeListener(StorageEditPresenter.EditChangeListener editChangeListener) {
        this.editChangeListener = editChangeListener;
    }
}
