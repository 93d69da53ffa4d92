/*
 * Binds SaleSizeList entries as editable sale rows that show a color name, a price-by-quantity
 * line and a line total, with the total computed here. The total is quantity times price, or
 * quantity times capability times price in carton format. It is reduced by a percentage discount
 * when client sale money counting is on. Taps on the row body and on delete go to a
 * SaleListListener with the fixed parentIndex and childIndex plus the row position. Price and
 * total visibility follow user preferences read on every bind.
 */
package com.torritor.sellers.recyclerview.adapter.sale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.config.GeneralFlags;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.presenter.SaleEditPresenter.SaleListListener;
import app.settings.UserPrefs;
import app.util.DecimalMath;
import app.util.DimensionUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.product.SaleSizeList;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditCCColorItemHolder;

import java.util.List;

class SaleEditCcColorAdapter extends RecyclerView.Adapter {
    private Context context;

    /**
     * Raw list of SaleSizeList elements; null means zero rows.
     */
    private List dataList;
    private int parentIndex;
    private int childIndex;
    private SaleListListener editChangeListener;
    /**
     * Fixed at construction and applied to every row, deciding whether the delete menu can be
     * swiped open.
     */
    private boolean isSwipeEnabled;

    public SaleEditCcColorAdapter(Context context, int parentIndex, int childIndex, boolean isSwipeEnabled) {
        this.context = context;
        this.parentIndex = parentIndex;
        this.childIndex = childIndex;
        this.isSwipeEnabled = isSwipeEnabled;
    }

    /**
     * Only stores the reference; unlike the other sale adapters this does not call
     * notifyDataSetChanged, so the caller must refresh the adapter after setting the list.
     */
    public void setDataList(List<SaleSizeList> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof StorageEditCCColorItemHolder) {
            final StorageEditCCColorItemHolder colorItemHolder = (StorageEditCCColorItemHolder) holder;
            // The line-total view is shown only when the user has the second price role.
            ViewHelper.setVisible(colorItemHolder.tv_item_edit_cc_color_money, UserPrefs.hasRolePrice2());
            colorItemHolder.sml_item_edit_cc_color_item.setSwipeEnable(isSwipeEnabled);
            colorItemHolder.tv_item_edit_cc_color_delete.setText(DataQueries.getLangText("delete"));
            if (position == 0) {
                colorItemHolder.iv_item_edit_cc_line.setVisibility(View.GONE);
            } else {
                colorItemHolder.iv_item_edit_cc_line.setVisibility(View.VISIBLE);
            }

            // A one-entry list gets an 80 dp row height.
            if (dataList.size() == 1) {
                ViewGroup.LayoutParams params = colorItemHolder.ll_item_edit_cc_color_item.getLayoutParams();
                params.height = DimensionUtils.dpToPx(80.0F);
                colorItemHolder.ll_item_edit_cc_color_item.setLayoutParams(params);
            }

            final SaleDetail saleDetail = ((SaleSizeList) dataList.get(position)).getSizes();
            String colorName = saleDetail.getColor_name();
            if (StringUtils.isEmpty(colorName)) {
                colorName = DataQueries.getColorName(ValueParser.parseLong(saleDetail.getColor_id()));
            }
            colorItemHolder.tv_item_edit_cc_color_name.setText(colorName);
            // Price, quantity and capability are formatted strings from here on, and DecimalMath
            // does its arithmetic on those strings.
            String price = StringUtils.formatNumber(saleDetail.getPrice());
            String sumNum = StringUtils.formatNumber("" + saleDetail.getSum_qua());
            String capability = StringUtils.formatNumber("" + saleDetail.getCapability());

            // The default text is price ｘ quantity, e.g. 5ｘ3; with prices hidden it drops to the
            // quantity alone.
            String rowText = price + "ｘ" + sumNum;

            if (!UserPrefs.isShowPrice()) {
                rowText = sumNum;
            }

            boolean isCarton;
            String money;

            // Carton example: quantity 3, capability 12 and price 5 give box text 3ｘ12 and money 3
            // × 12 × 5 = 180; outside carton format the same row gives 3 × 5 = 15.
            if (ProductUtils.isSaleCartonFormat()) {
                isCarton = true;
                // in carton mode the row text shows the unit price alone
                rowText = price;
                colorItemHolder.tv_item_edit_cc_amount_box_num.setVisibility(View.VISIBLE);
                colorItemHolder.tv_item_edit_cc_amount_box_num.setText(sumNum + "ｘ" + capability);
                money = DecimalMath.multiply(sumNum, capability, price);

                // The tail box is shown only for items whose mantissa is 2 and hidden otherwise on
                // rebind.
                if (("" + saleDetail.getMantissa()).equals("2")) {
                    colorItemHolder.iv_item_edit_cc_format_tail_box.setVisibility(View.VISIBLE);
                } else {
                    colorItemHolder.iv_item_edit_cc_format_tail_box.setVisibility(View.GONE);
                }
            } else {
                isCarton = false;
                colorItemHolder.tv_item_edit_cc_amount_box_num.setVisibility(View.GONE);
                money = DecimalMath.multiply(sumNum, price);
            }


            if (GeneralFlags.isClientSaleCountMoney()) {
                // The client's default discount, looked up by the current sale's client id,
                // applies only when none of the all, product, color or size discount-changed flags
                // is set; otherwise the entry's own discount is used.
                String discount = (!saleDetail.isChangeAllDiscount() && !saleDetail
                        .isChangeProductDiscount() && !saleDetail.isChangeColorDiscount() && !saleDetail
                        .isChangeSizeDiscount()) ? DataQueries.getClientDiscount(SingletonSale
                                                                         .getInstance()
                                                                         .getClientId
                                                                                 ())
                        : ("" + saleDetail.getDiscount());


                discount = StringUtils.formatNumber(discount);
                // A zero discount leaves money and text unchanged. Otherwise money is scaled by
                // (100 − d) / 100, e.g. 180 with 10 becomes 180 × 0.9 = 162, and " -10%" is
                // appended to the box text in carton format or to the row text otherwise.
                if (ValueParser.parseFloat(discount) != 0.0F) {
                    money = DecimalMath.multiply(money, DecimalMath.divide(DecimalMath.subtract("100", discount), "100"));
                    if (isCarton) {
                        colorItemHolder.tv_item_edit_cc_amount_box_num.setText(sumNum + "ｘ" + capability + " -" + discount + "%");
                    } else {
                        rowText = rowText + " -" + discount + "%";
                    }
                }
            }

            colorItemHolder.tv_item_edit_cc_color_num.setText(rowText);

            // In carton format with prices hidden, the row text, which would hold only the price,
            // is hidden entirely.
            if (ProductUtils.isSaleCartonFormat() && !UserPrefs.isShowPrice()) {
                colorItemHolder.tv_item_edit_cc_color_num.setVisibility(View.GONE);
            }

            colorItemHolder.tv_item_edit_cc_color_money.setText(StringUtils.formatMoney(money));


            // Delete closes the swipe menu first and reports onItemRangeChanged, while a tap on
            // the row body reports onItemRangeMoved; both do nothing without a listener.
            colorItemHolder.tv_item_edit_cc_color_delete.setOnClickListener(new View
                    .OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editChangeListener != null) {
                        colorItemHolder.sml_item_edit_cc_color_item.quickClose();

                        editChangeListener.onItemRangeChanged(parentIndex, childIndex, position);
                    }

                }
            });

            colorItemHolder.ll_item_edit_cc_color_item.setOnClickListener(new View
                    .OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editChangeListener != null) {
                        editChangeListener.onItemRangeMoved(parentIndex, childIndex, position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_edit_cc_color, parent, false);
        return new StorageEditCCColorItemHolder(view);
    }

    public void setEditChangeListener(SaleListListener editChangeListener) {
        this.editChangeListener = editChangeListener;
    }
}
