/*
 * Binds a list of StorageColorList rows into swipeable product lines for the storage edit screen,
 * one line per color. setDataList supplies the rows and triggers a full rebind. bindColorItem then
 * reads each row's StorageDetailProduct to fill the name, the price/quantity text and the money
 * text, with FeatureFlags and UserPrefs role checks deciding which parts show. Taps on a row or on
 * its delete button go to the EditChangeListener set by setEditChangeListener, along with the
 * adapter's type and the row position; until a listener is set, taps do nothing.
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
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPCProductItemHolder;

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
 * 颜色编辑产品adapter
 */
class StorageEditPCProductAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Passed back unchanged to the listener on every edit or remove, so the presenter can tell
     * which list the row belongs to.
     */
    private int type;
    /**
     * Fixed at construction and applied to every row's swipe layout on bind.
     */
    private boolean swipeEnable;
    /**
     * Raw list whose items are cast to StorageColorList in bindColorItem. It is null until
     * setDataList, which keeps getItemCount at 0 so no bind touches it.
     */
    private List dataList;
    private StorageEditPresenter.EditChangeListener editChangeListener;

    public StorageEditPCProductAdapter(Context mContext, int type, boolean swipeEnable) {
        this.context = mContext;
        this.type = type;
        this.swipeEnable = swipeEnable;
    }

    /**
     * The viewType parameter shadows the type field and is not used: every row uses the same
     * layout and holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_storage_edit_pc_item, viewGroup, false);
        return new StorageEditPCProductItemHolder(view);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Always true for holders made by onCreateViewHolder; the check guards the cast.
        if (holder instanceof StorageEditPCProductItemHolder) {
            bindColorItem((StorageEditPCProductItemHolder) holder, position);
        }
    }


    private void bindColorItem(final StorageEditPCProductItemHolder holder, final int position) {
        holder.sml_item_edit_pc_product_item.setSwipeEnable(swipeEnable);
        holder.tv_item_edit_pc_product_item_delete.setText(DataQueries.getLangText("delete"));

        // The divider is hidden above the first row and shown on the others, so a recycled holder
        // gets the right state either way.
        if (position == 0) {
            holder.iv_item_edit_pc_product_item_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_edit_pc_product_item_line.setVisibility(View.VISIBLE);
        }

        // A lone row gets its container height set to 80dp, converted to pixels by
        // DimensionUtils.dpToPx.
        if (dataList.size() == 1) {
            ViewGroup.LayoutParams params = holder.ll_item_edit_pc_product_item.getLayoutParams();
            params.height = DimensionUtils.dpToPx(80.0F);
            holder.ll_item_edit_pc_product_item.setLayoutParams(params);
        }

        StorageColorList colorItemBean = (StorageColorList) dataList.get(position);
        StorageDetailProduct product = colorItemBean.getColor();

        // Falls back to a lookup by color_id when the stored name is empty; the id string goes
        // through ValueParser.toLong and is boxed to Long.
        String colorName = product.getColor_name();
        if (StringUtils.isEmpty(colorName))
            colorName = DataQueries.getColorName(Long.valueOf(ValueParser.toLong(product.getColor_id())));
        holder.tv_item_edit_pc_product_item_name.setText(colorName);

        //显示成本价
        String costPrice = StringUtils.defaultZero(product.getDml_price());
        //显示产品数量
        String productNum = StringUtils.defaultZero(product.getDml_quantity());

        String boxNum = StringUtils.defaultZero(product.getDml_capability());

        //显示金额
        String amount;

        // Price and quantity are joined by the full-width x (U+FF58), so "12.5" and "3" give
        // "12.5x3". Users without price role 3 see only the quantity.
        String displayCostNum = costPrice + "\uff58" + productNum;
        if (!UserPrefs.hasRolePrice3()) {
            displayCostNum = productNum;
        }

        // With the box-format flag on, quantity and box capacity go to their own view (for example
        // "3x10") and the num view is given just the cost price. The money figure then takes all
        // three values.
        if (FeatureFlags.storageFormatAboveOne()) {
            holder.tv_item_edit_pc_product_item_amount_box_num.setVisibility(View.VISIBLE);
            holder.tv_item_edit_pc_product_item_amount_box_num.setText(productNum + "\uff58" + boxNum);
            amount = DecimalMath.multiply(productNum, boxNum, costPrice);
            // Mantissa "2" shows the tail-box mark; any other mantissa hides it, so a recycled
            // holder does not keep it. A null mantissa would throw.
            if (product.getMantissa().equals("2")) {
                holder.iv_item_edit_pc_product_item_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_edit_pc_product_item_format_tail_box.setVisibility(View.GONE);
            }
            displayCostNum = costPrice;
        } else {
            holder.tv_item_edit_pc_product_item_amount_box_num.setVisibility(View.GONE);
            // Without the flag the box view is hidden and the money figure takes only quantity and
            // price.
            amount = DecimalMath.multiply(productNum, costPrice);
        }

        holder.tv_item_edit_pc_product_item_num.setText(displayCostNum);
        holder.tv_item_edit_pc_product_item_money.setText(StringUtils.formatMoney(amount));

        // Money is shown only to users with price role 4.
        if (UserPrefs.hasRolePrice4()) {
            holder.tv_item_edit_pc_product_item_money.setVisibility(View.VISIBLE);
        } else {
            holder.tv_item_edit_pc_product_item_money.setVisibility(View.GONE);
        }
        // With the box-format flag on and no price role 3, the price text set above is hidden, so
        // only the box view's quantity text remains.
        if (FeatureFlags.storageFormatAboveOne() && !UserPrefs.hasRolePrice3()) {
            holder.tv_item_edit_pc_product_item_num.setVisibility(View.GONE);
        }


        // position is the value captured at this bind. The swipe menu is closed before the
        // presenter is asked to remove that row.
        holder.tv_item_edit_pc_product_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editChangeListener != null) {
                    holder.sml_item_edit_pc_product_item.quickClose();
                    editChangeListener.onColorRemove(type, position);
                }
            }
        });
        // Tapping the row body asks the presenter to edit the row at this position.
        holder.ll_item_edit_pc_product_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editChangeListener != null)
                    editChangeListener.onColorEdit(type, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Keeps the caller's list itself, not a copy, and rebinds every visible row.
     */
    public void setDataList(List<StorageColorList> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * May be set after setDataList: the listeners read this field when tapped, so rows already
     * bound pick up the new value.
     */
    public void setEditChangeListener(StorageEditPresenter.EditChangeListener editChangeListener) {
        this.editChangeListener = editChangeListener;
    }

}
