/*
 * Binds StorageSizeList entries for editing. Each row shows the color name, a quantity or
 * price-by-quantity text and a computed amount, with swipe-to-delete. UserPrefs role checks and
 * FeatureFlags.storageFormatAboveOne decide what shows. The flag adds a quantity-by-capability
 * line and brings capability into the amount. Row taps and deletes go to a
 * StorageEditPresenter.EditChangeListener with the typeId and recordId given at construction plus
 * the row position. setDataList only stores the list and does not notify the adapter.
 */
package com.torritor.sellers.recyclerview.adapter.storage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.storage.StorageDetailProduct;
import com.torritor.sellers.bean.storage.product.StorageSizeList;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditCCColorItemHolder;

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
 * 编辑入库
 */
class StorageEditCCColorAdapter extends RecyclerView.Adapter {
    private Context context;
    private int typeId;
    private int recordId;
    private List dataList;
    /**
     * Fixed at construction and applied to the swipe layout on every bind.
     */
    private boolean swipeEnabled;
    private StorageEditPresenter.EditChangeListener editChangeListener;

    public StorageEditCCColorAdapter(Context context, int typeId, int recordId, boolean swipeEnabled) {
        this.context = context;
        this.typeId = typeId;
        this.recordId = recordId;
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final StorageEditCCColorItemHolder holderThis;

        if (holder instanceof StorageEditCCColorItemHolder) {
            holderThis = (StorageEditCCColorItemHolder) holder;
        } else {
            return;
        }
        holderThis.sml_item_edit_cc_color_item.setSwipeEnable(swipeEnabled);
        holderThis.tv_item_edit_cc_color_delete.setText(DataQueries.getLangText("delete"));

        if (position == 0) {
            holderThis.iv_item_edit_cc_line.setVisibility(View.GONE);
        } else {
            holderThis.iv_item_edit_cc_line.setVisibility(View.VISIBLE);
        }
        // When the list holds exactly one row, the row layout gets a fixed height of
        // DimensionUtils.dpToPx(80.0F).
        if (dataList.size() == 1) {
            ViewGroup.LayoutParams layoutParams = holderThis.ll_item_edit_cc_color_item.getLayoutParams();
            layoutParams.height = DimensionUtils.dpToPx(80.0F);
            holderThis.ll_item_edit_cc_color_item.setLayoutParams(layoutParams);
        }

        StorageDetailProduct sizeInfo = ((StorageSizeList) dataList.get(position)).getSizes();

        String colorName = sizeInfo.getColor_name();
        if (StringUtils.isEmpty(colorName)) {
            colorName = DataQueries.getColorName(ValueParser.toLong(sizeInfo.getColor_id()));
        }
        holderThis.tv_item_edit_cc_color_name.setText(colorName);

        // Price, quantity and capability become display strings first, and both the texts and the
        // amount below are built from those strings.
        String price = StringUtils.toDisplayString(sizeInfo.getDml_price());
        String qty = StringUtils.toDisplayString(sizeInfo.getDml_quantity());
        String qtMultiplyCapt = StringUtils.toDisplayString(sizeInfo.getDml_capability());
        // By default the number text is price, the full-width ｘ, then quantity. For example,
        // display strings "12" and "3" give "12ｘ3". Without hasRolePrice3 it is just "3".
        String singlePriceQt = price + "ｘ" + qty;
        if (!UserPrefs.hasRolePrice3())
            singlePriceQt = qty;

        String sumMoney;
        // With the flag on, the extra line shows quantity ｘ capability, such as "3ｘ10". The amount
        // is passed quantity, capability and price. The number text is replaced by the price
        // alone, whatever the role.
        if (FeatureFlags.storageFormatAboveOne()) {
            holderThis.tv_item_edit_cc_amount_box_num.setVisibility(View.VISIBLE);
            holderThis.tv_item_edit_cc_amount_box_num.setText(qty + "ｘ" + qtMultiplyCapt);
            sumMoney = DecimalMath.multiply(qty, qtMultiplyCapt, price);
            singlePriceQt = price;

            // The tail box is shown only for a row whose mantissa is "2" and hidden otherwise.
            if (sizeInfo.getMantissa().equals("2")) {
                holderThis.iv_item_edit_cc_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holderThis.iv_item_edit_cc_format_tail_box.setVisibility(View.GONE);
            }
        } else {
            holderThis.tv_item_edit_cc_amount_box_num.setVisibility(View.GONE);
            // Without the flag, the amount takes only quantity and price, and the extra line is
            // hidden.
            sumMoney = DecimalMath.multiply(qty, price);
        }

        holderThis.tv_item_edit_cc_color_num.setText(singlePriceQt);
        // The amount always gets a value, but it is visible only with hasRolePrice4.
        holderThis.tv_item_edit_cc_color_money.setText(StringUtils.formatMoney(sumMoney));
        if (UserPrefs.hasRolePrice4()) {
            holderThis.tv_item_edit_cc_color_money.setVisibility(View.VISIBLE);
        } else {
            holderThis.tv_item_edit_cc_color_money.setVisibility(View.GONE);
        }
        // With the flag on and no hasRolePrice3, the number text would hold only the price, so it
        // is hidden. This check runs after the text has been set.
        if (FeatureFlags.storageFormatAboveOne() && !UserPrefs.hasRolePrice3()) {
            holderThis.tv_item_edit_cc_color_num.setVisibility(View.GONE);
        }

        // Delete closes the swipe menu and then reports onSizeRemove. Without a listener the tap
        // does nothing.
        holderThis.tv_item_edit_cc_color_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editChangeListener != null) {
                    holderThis.sml_item_edit_cc_color_item.close();
                    editChangeListener.onSizeRemove(typeId, recordId, position);
                }
            }
        });

        // A tap anywhere on the row asks the listener to edit that row through onSizeEdit.
        holderThis.ll_item_edit_cc_color_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editChangeListener != null) {
                    editChangeListener.onSizeEdit(typeId, recordId, position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_cc_color, parent, false);
        RecyclerView.ViewHolder holder;
        holder = new StorageEditCCColorItemHolder(itemView);
        return holder;
    }

    /**
     * Only stores the list. No notify call is made here, so rows already on screen are not rebound
     * by this call alone.
     */
    public void setDataList(List<StorageSizeList> dataList) {
        this.dataList = dataList;
    }

    public void setEditChangeListener(StorageEditPresenter.EditChangeListener editChangeListener) {
        this.editChangeListener = editChangeListener;
    }
}
