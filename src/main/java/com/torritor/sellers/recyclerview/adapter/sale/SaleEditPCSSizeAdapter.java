/*
 * Shows the sizes of one color of one product in a sale being edited, one row per SaleSizeList,
 * each read through its SaleDetail. Each row works out its quantity text and money the same way as
 * the product-color rows of SaleEditColorAdapter: price times quantity, or times capability as
 * well in carton format, then an optional percentage discount. Delete and row taps send the
 * product index, the color index and the row position to the edit listener, so the three indexes
 * locate one size line.
 */
package com.torritor.sellers.recyclerview.adapter.sale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.product.SaleSizeList;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPCSSizeHolder;

import app.presenter.SaleEditPresenter;
import app.lang.DataQueries;
import app.settings.UserPrefs;
import app.config.GeneralFlags;
import app.config.ProductUtils;

import app.util.DecimalMath;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import java.util.List;

/**
 * Adapter for sale product size items (leaf nodes in hierarchy)
 */
public class SaleEditPCSSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private int parentPosition;
    /**
     * Index of the color row in SaleEditColorAdapter; it is fixed for this adapter, which that
     * adapter builds anew on each bind.
     */
    private int childPosition;
    private List dataList;
    private boolean editable;
    private boolean foldable;
    private SaleEditPresenter.SaleListListener editChangeListener;

    public SaleEditPCSSizeAdapter(Context context, int parentPosition, int childPosition, boolean hasFoldView) {
        this.context = context;
        this.parentPosition = parentPosition;
        this.childPosition = childPosition;
        this.foldable = hasFoldView;
    }

    @Override
    public StorageEditPCSSizeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_fragment_storage_edit_piece_size, parent, false);
        return new StorageEditPCSSizeHolder(v);
    }

    @Override
    public int getItemCount() {
        // A null list before setDataList counts as no rows.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof StorageEditPCSSizeHolder) {
            bindSizeHolder((StorageEditPCSSizeHolder) holder, position);
        }
    }

    /**
     * Bind size holder
     */
    private void bindSizeHolder(StorageEditPCSSizeHolder holder, int position) {
        // The money label is shown only to users with the second price role, and swiping is
        // allowed only while editable.
        ViewHelper.setVisibleOrGone(holder.tv_item_edit_pcs_size_money, UserPrefs.hasRolePrice2());

        holder.sml_item_edit_pcs_size.setSwipeEnable(editable);
        holder.tv_item_edit_pcs_size_delete.setText(DataQueries.getLangText("delete"));

        // Each SaleSizeList wraps one SaleDetail, which getSizes returns.
        SaleDetail sizeDetail = ((SaleSizeList) this.dataList.get(position)).getSizes();

        String sizeName = sizeDetail.getSize_name();
        // The stored size name is preferred, with a lookup by size_id when it is empty.
        if (StringUtils.isEmpty(sizeName)) {
            sizeName = DataQueries.getSizeName(ValueParser.toLong(sizeDetail.getSize_id()));
        }

        holder.tv_item_edit_pcs_size_name.setText(sizeName);

        String priceStr = StringUtils.formatNumber(sizeDetail.getPrice());
        String qtyStr = StringUtils.formatNumber("" + sizeDetail.getSum_qua());
        String carterStr = StringUtils.formatNumber("" + sizeDetail.getCapability());
        String numWithPrice = priceStr + "ｘ" + qtyStr;

        // Users without the first price role see only the quantity, not "price ｘ quantity".
        if (!UserPrefs.hasRolePrice1()) {
            numWithPrice = qtyStr;
        }

        String totalMoney;
        // Carton format: money is quantity × capability × price, e.g. 4 × 10 × 2 = 80, and the
        // quantities move to the format line.
        if (ProductUtils.isSaleCartonFormat()) {
            holder.tv_item_edit_pcs_format_num.setVisibility(View.VISIBLE);
            holder.tv_item_edit_pcs_format_num.setText(qtyStr + "ｘ" + carterStr);
            totalMoney = DecimalMath.multiply(qtyStr, carterStr, priceStr);
            // A mantissa of "2" shows the tail-box icon; any other mantissa hides it.
            holder.iv_item_edit_pcs_format_tail_box.setVisibility(
                    ("" + sizeDetail.getMantissa()).equals("2") ? View.VISIBLE : View.GONE);
            // carton format shows the quantities in the format line, the number line only shows the price
            numWithPrice = priceStr;
        } else {
            holder.tv_item_edit_pcs_format_num.setVisibility(View.GONE);
            // Piece format: money is quantity × price, e.g. 3 × 15 = 45.
            totalMoney = DecimalMath.multiply(qtyStr, priceStr);
        }

        if (GeneralFlags.isClientSaleCountMoney()) {
            // The line's own discount is used when any discount-change flag is set; otherwise the
            // company discount for the current sale's client is used.
            String discount = sizeDetail.isChangeAllDiscount() || sizeDetail.isChangeProductDiscount() || sizeDetail.isChangeColorDiscount() || sizeDetail.isChangeSizeDiscount() ? "" + sizeDetail.getDiscount() : DataQueries.getCompanyDiscount(SingletonSale.getInstance().getClientId());

            discount = StringUtils.formatNumber(discount);
            // A nonzero discount adds a " -d%" suffix and scales the total, e.g. 20 turns 45 into
            // 45 × 0.8 = 36; zero changes nothing.
            if (ValueParser.toFloat(discount) != 0) {
                if (ProductUtils.isSaleCartonFormat()) {
                    holder.tv_item_edit_pcs_format_num.setText(qtyStr + "ｘ" + carterStr + " -" + discount + "%");
                } else {
                    numWithPrice = numWithPrice + " -" + discount + "%";
                }
                //金额折后
                String percentStr = DecimalMath.subtract("100", discount);
                percentStr = DecimalMath.divideExact(percentStr, "100");
                totalMoney = DecimalMath.multiply(totalMoney, percentStr);
            }
        }

        holder.tv_item_edit_pcs_size_num.setText(numWithPrice);
        // In carton format the number line shows only the price, so users without the first price
        // role have it hidden.
        if (ProductUtils.isSaleCartonFormat() && !UserPrefs.hasRolePrice1())
            holder.tv_item_edit_pcs_size_num.setVisibility(View.GONE);

        holder.tv_item_edit_pcs_size_money.setText(StringUtils.formatMoney(totalMoney));

        // The swipe menu is closed before the delete is reported with all three indexes.
        holder.tv_item_edit_pcs_size_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editChangeListener != null) {
                    holder.sml_item_edit_pcs_size.quickClose();
                    editChangeListener.onItemRangeChanged(parentPosition, childPosition, position);
                }
            }
        });

        // A row tap always reports onItemRangeMoved, whether or not the adapter was built
        // foldable.
        holder.ll_item_edit_pcs_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editChangeListener != null) {
                    editChangeListener.onItemRangeMoved(parentPosition, childPosition, position);
                }
            }
        });
    }

    /**
     * Nothing notifies the RecyclerView here, so the list is picked up on a later layout pass;
     * SaleEditColorAdapter sets it right after setAdapter.
     */
    public void setDataList(List<SaleSizeList> dataList, boolean isEdit) {
        this.dataList = dataList;
        this.editable = isEdit;
    }

    public void setEditChangeListener(SaleEditPresenter.SaleListListener listener) {
        this.editChangeListener = listener;
    }
}
