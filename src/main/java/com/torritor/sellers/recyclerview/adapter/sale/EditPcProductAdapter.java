/*
 * Binds one row per SaleColorList entry in a sale-editing list, showing the color name, a quantity
 * or price text, an optional carton line and a computed line amount. setDataList supplies the rows
 * and triggers a full rebind. bindItemView reads each entry's SaleDetail, fills the fields, and
 * applies a percentage discount when the client-money flag is on. The two role checks in UserPrefs
 * decide whether price and amount are shown, and ProductUtils decides the carton layout. Taps on
 * the delete button and on the row body go to the SaleListListener with the index given at
 * construction and the bound position.
 */
package com.torritor.sellers.recyclerview.adapter.sale;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.product.SaleColorList;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPCProductItemHolder;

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

/**
 * Rows keep no state of their own; every shown value is recomputed from the list entry on each
 * bind.
 */
class EditPcProductAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Raw list of SaleColorList entries, which the cast in bindItemView relies on. It is null
     * until setDataList is called, and getItemCount reports no rows while it is null.
     */
    private List dataList;
    /**
     * Passed unchanged as the first argument of every listener call, so the listener can tell
     * which group this adapter serves.
     */
    private int index;
    private SaleEditPresenter.SaleListListener editChangeListener;
    /**
     * Fixed at construction and applied to each row's swipe layout on every bind.
     */
    private boolean swipeEnabled;

    public EditPcProductAdapter(Context context, int index, boolean swipeEnabled) {
        this.context = context;
        this.index = index;
        this.swipeEnabled = swipeEnabled;
    }

    /**
     * Every visibility change here has a matching reset elsewhere in this method or is set every
     * bind.
     */
    private void bindItemView(final StorageEditPCProductItemHolder holder, final int position) {
        // The amount column is shown only for users with the second price role. It is checked on
        // every bind, so a recycled row follows the current setting.
        ViewHelper.setVisibleOrGone(holder.tv_item_edit_pc_product_item_money, UserPrefs.hasRolePrice2());
        holder.sml_item_edit_pc_product_item.setSwipeEnable(swipeEnabled);
        holder.tv_item_edit_pc_product_item_delete.setText(DataQueries.getLangText("delete"));

        // Only the first row hides its divider, so no line sits at the top of the list.
        if (position == 0) {
            holder.iv_item_edit_pc_product_item_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_edit_pc_product_item_line.setVisibility(View.VISIBLE);
        }

        // A list with a single row gets a fixed 80dp row height, converted to pixels for the
        // current screen.
        if (dataList.size() == 1) {
            ViewGroup.LayoutParams params = holder.ll_item_edit_pc_product_item.getLayoutParams();
            params.height = DimensionUtils.dpToPx(80.0F);
            holder.ll_item_edit_pc_product_item.setLayoutParams(params);
        }


        SaleDetail saleDetail = ((SaleColorList) dataList.get(position)).getColor();
        String color_name = saleDetail.getColor_name();
        // Falls back to a lookup by color id when the entry has no stored name.
        if (StringUtils.isEmpty(color_name)) {
            color_name = DataQueries.getColorName(ValueParser.toLong(saleDetail.getColor_id()));
        }
        holder.tv_item_edit_pc_product_item_name.setText(color_name);
        String price = StringUtils.nullToEmpty(saleDetail.getPrice());
        String sum_qua = StringUtils.nullToEmpty(saleDetail.getSum_qua() + "");
        String box_num = StringUtils.nullToEmpty(saleDetail.getCapability() + "");

        String num = price + "\uff58" + sum_qua;
        if (!UserPrefs.hasRolePrice1()) {
            num = sum_qua;
        }
        String money;

        // In carton format the amount is quantity × carton capacity × price. For example, quantity
        // 3, capacity 6 and price 10 give 180.
        if (ProductUtils.isSaleCartonFormat()) {
            // 箱装才显示箱数信息
            holder.tv_item_edit_pc_product_item_amount_box_num.setVisibility(View.VISIBLE);
            holder.tv_item_edit_pc_product_item_amount_box_num.setText(sum_qua + "\uff58" + box_num);
            money = DecimalMath.multiply(sum_qua, box_num, price);
            // 箱装时此处只显示单价
            num = price;
            // The tail-box icon is shown only when the mantissa value reads "2".
            boolean isSmallNum = ("" + saleDetail.getMantissa()).equals("2");
            ViewHelper.setVisibleOrGone(holder.iv_item_edit_pc_product_item_format_tail_box, isSmallNum);
        } else {
            // 散装不显示箱数
            holder.tv_item_edit_pc_product_item_amount_box_num.setVisibility(View.GONE);
            // Loose format multiplies quantity by price only, so quantity 3 at price 10 gives 30.
            money = DecimalMath.multiply(sum_qua, price);
        }

        if (GeneralFlags.isClientSaleCountMoney()) {
            String discount;
            // A discount changed at any level (all, product, color or size) on this entry wins.
            // Otherwise the default discount for the client of the current sale session is used.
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
                    holder.tv_item_edit_pc_product_item_amount_box_num.setText(sum_qua + "\uff58" + box_num + " -" + discount + "%");
                } else {
                    // 散装要显示在数量处
                    num += " -" + discount + "%";
                }
                // Takes the discount as a percentage off. An amount of 180 with discount 10
                // becomes 180 × (100 − 10) / 100 = 162.
                money = DecimalMath.multiply(money, DecimalMath.divideExact(DecimalMath.subtract("100", discount), "100"));
            }

        }


        // Rows not marked boxchild use the normal text color for the carton text. Marked rows
        // instead get only the carton capacity colored with the theme color.
        if (!saleDetail.isBoxchild()) {
            holder.tv_item_edit_pc_product_item_amount_box_num.setTextColor(context.getResources().getColor(R.color.text_main_color));
        } else {
            String text = holder.tv_item_edit_pc_product_item_amount_box_num.getText().toString();
            SpannableString s = new SpannableString(text);

            int start = s.toString().indexOf("\uff58" + box_num) + 1;//-1把乘号算箱数了
            int end = ("\uff58" + box_num).length() + start - 1;

            s.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.theme_dark)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tv_item_edit_pc_product_item_amount_box_num.setText(s);
        }


        holder.tv_item_edit_pc_product_item_num.setText(num);
        // Carton format already shows the quantity in the carton text, so without the first price
        // role this price-only field is hidden.
        if (ProductUtils.isSaleCartonFormat() && !UserPrefs.hasRolePrice1()) {
            holder.tv_item_edit_pc_product_item_num.setVisibility(View.GONE);
        }
        // The amount is formatted only here; all the arithmetic above works on decimal strings.
        holder.tv_item_edit_pc_product_item_money.setText(StringUtils.formatMoney(money));


        // Delete closes the swipe menu before notifying the listener. The position is the one
        // captured at this bind.
        holder.tv_item_edit_pc_product_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editChangeListener != null) {
                    holder.sml_item_edit_pc_product_item.quickClose();
                    editChangeListener.onItemChanged(index, position);
                }
            }
        });

        // A tap on the row body reports through onItemRangeRemoved with the same index and
        // position pair.
        holder.ll_item_edit_pc_product_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editChangeListener != null) {
                    editChangeListener.onItemRangeRemoved(index, position);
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
        // Only holders of the single type made in onCreateViewHolder are bound; any other holder
        // is left untouched.
        if (holder instanceof StorageEditPCProductItemHolder) {
            bindItemView((StorageEditPCProductItemHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.storage_edit_pc_product_item, parent, false);
        return new StorageEditPCProductItemHolder(view);
    }

    /**
     * Keeps the given list reference and rebinds every row, so later changes to that list need
     * another notify to show.
     */
    public void setDataList(List<SaleColorList> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Can be set before or after binding, because the click handlers read this field at tap time.
     */
    public void setEditChangeListener(SaleEditPresenter.SaleListListener editChangeListener) {
        this.editChangeListener = editChangeListener;
    }
}
