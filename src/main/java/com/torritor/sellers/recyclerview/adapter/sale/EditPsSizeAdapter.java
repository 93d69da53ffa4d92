/*
 * Binds one row per SaleColorList entry for editing a sale by size, showing the size name, a
 * quantity or price text, an optional carton line and a computed amount. The pricing, carton and
 * discount steps are the same as in EditPcProductAdapter, except that the amount is multiplied in
 * the order price, quantity, capacity. setDataList supplies swipeEnabled together with the list.
 * clickable is fixed at construction and decides whether a row tap is wired. Swipe delete and row
 * taps go to the SaleListListener with the construction index and the bound position.
 */
package com.torritor.sellers.recyclerview.adapter.sale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.product.SaleColorList;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPSItemSizeHolder;

import app.presenter.SaleEditPresenter;
import app.settings.UserPrefs;
import app.config.GeneralFlags;
import app.config.ProductUtils;
import app.lang.DataQueries;
import app.util.DecimalMath;
import app.util.DimensionUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import java.util.List;

class EditPsSizeAdapter extends RecyclerView.Adapter {

    private Context context;
    private List dataList;
    private int index;
    private SaleEditPresenter.SaleListListener editChangeListener;
    /**
     * When false, bindItemView attaches no row tap listener.
     */
    private boolean clickable;
    /**
     * Stays false until setDataList sets it.
     */
    private boolean swipeEnabled;

    public EditPsSizeAdapter(Context context, int index, boolean clickable) {
        this.context = context;
        this.index = index;
        this.clickable = clickable;
    }

    private void bindItemView(final StorageEditPSItemSizeHolder holder, final int position) {
        ViewHelper.setVisibleOrGone(holder.tv_item_edit_ps_size_money, UserPrefs.hasRolePrice2());
        holder.sml_item_edit_ps_size.setSwipeEnable(swipeEnabled);
        holder.tv_item_edit_ps_size_delete.setText(DataQueries.getLangText("delete"));

        // Hides the divider on the first row.
        if (position == 0) {
            holder.iv_item_edit_ps_size_line.setVisibility(View.GONE);
        }

        // A list with a single row gets a fixed 80dp row height.
        if (dataList.size() == 1) {
            ViewGroup.LayoutParams params = holder.ll_item_edit_ps_size.getLayoutParams();
            params.height = DimensionUtils.dpToPx(80.0F);
            holder.ll_item_edit_ps_size.setLayoutParams(params);
        }

        SaleDetail saleDetail = ((SaleColorList) dataList.get(position)).getColor();
        String size_name = saleDetail.getSize_name();
        // Falls back to a lookup by size id when the entry has no stored size name.
        if (StringUtils.isEmpty(size_name)) {
            size_name = DataQueries.getSizeName(ValueParser.toLong(saleDetail.getSize_id()));
        }

        holder.tv_item_edit_ps_size_name.setText(size_name);
        String price = StringUtils.nullToEmpty(saleDetail.getPrice());
        String sum_qua = StringUtils.nullToEmpty(saleDetail.getSum_qua() + "");
        String box_num = StringUtils.nullToEmpty(saleDetail.getCapability() + "");

        String num = price + "\uff58" + sum_qua;
        if (!UserPrefs.hasRolePrice1()) {
            num = sum_qua;
        }
        String money;

        if (ProductUtils.isSaleCartonFormat()) {
            // 箱装才显示箱数信息
            holder.tv_item_edit_ps_amount_box_num.setVisibility(View.VISIBLE);
            holder.tv_item_edit_ps_amount_box_num.setText(sum_qua + "\uff58" + box_num);

            // Carton amount is price × quantity × capacity. For example, price 10, quantity 3 and
            // capacity 6 give 180.
            money = DecimalMath.multiply(price, sum_qua, box_num);
            // 箱装时此处只显示单价
            num = price;
            // The tail-box icon is shown only when the mantissa value reads "2".
            boolean isSmallNum = ("" + saleDetail.getMantissa()).equals("2");
            ViewHelper.setVisibleOrGone(holder.iv_item_edit_ps_format_tail_box, isSmallNum);
        } else {
            // 散装不显示箱数
            holder.tv_item_edit_ps_amount_box_num.setVisibility(View.GONE);
            // Loose format amount is price × quantity, so 10 × 3 gives 30.
            money = DecimalMath.multiply(price, sum_qua);
        }

        if (GeneralFlags.isClientSaleCountMoney()) {
            String discount;
            // A discount changed at any level on the entry wins over the default discount of the
            // current sale's client.
            if (saleDetail.isChangeAllDiscount() || saleDetail.isChangeProductDiscount() || saleDetail.isChangeColorDiscount() || saleDetail.isChangeSizeDiscount()) {
                discount = "" + saleDetail.getDiscount();
            } else {
                discount = DataQueries.getCompanyDiscount(SingletonSale.getInstance().getClientId());
            }
            discount = StringUtils.nullToEmpty(discount);
            //加上折扣
            if (ValueParser.toFloat(discount) != 0) {
                if (ProductUtils.isSaleCartonFormat()) {
                    // 箱装要显示在箱数处
                    holder.tv_item_edit_ps_amount_box_num.setText(sum_qua + "\uff58" + box_num + " -" + discount + "%");
                } else {
                    // 散装要显示在数量处
                    num += " -" + discount + "%";
                }
                // Percentage off, so 180 with discount 10 gives 180 × 90 / 100 = 162.
                money = DecimalMath.multiply(money, DecimalMath.divideExact(DecimalMath.subtract("100", discount), "100"));
            }
        }

        // In carton format this field holds the price alone. In loose format it holds the quantity
        // text plus any discount suffix.
        holder.tv_item_edit_ps_size_num.setText(num);
        // Hidden in carton format for users without the first price role.
        if (ProductUtils.isSaleCartonFormat() && !UserPrefs.hasRolePrice1()) {
            holder.tv_item_edit_ps_size_num.setVisibility(View.GONE);
        }
        // The decimal-string amount is formatted only for display.
        holder.tv_item_edit_ps_size_money.setText(StringUtils.formatMoney(money));


        // The tap listener is attached only when clickable; recycled holders keep any listener
        // set earlier. The swipe delete is always wired.
        if (clickable) {
            // A row tap reports through onItemInserted with the construction index and the
            // position captured at this bind.
            holder.ll_item_edit_ps_size.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editChangeListener != null) {
                        editChangeListener.onItemInserted(index, position);
                    }
                }
            });
        }
        // Swipe delete closes the menu first, then reports onItemChanged.
        holder.tv_item_edit_ps_size_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editChangeListener != null) {
                    holder.sml_item_edit_ps_size.quickClose();
                    editChangeListener.onItemChanged(index, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the holder type created in onCreateViewHolder is bound.
        if (holder instanceof StorageEditPSItemSizeHolder) {
            bindItemView((StorageEditPSItemSizeHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.storage_edit_ps_item_size, parent, false);
        return new StorageEditPSItemSizeHolder(view);
    }

    /**
     * Sets the rows and the swipe state together, then rebinds all rows so every swipe layout
     * picks up the new flag.
     */
    public void setDataList(List<SaleColorList> dataList, boolean swipeEnabled) {
        this.dataList = dataList;
        this.swipeEnabled = swipeEnabled;
        notifyDataSetChanged();
    }

    /**
     * Read at tap time, so it can be set after binding.
     */
    public void setEditChangeListener(SaleEditPresenter.SaleListListener editChangeListener) {
        this.editChangeListener = editChangeListener;
    }
}
