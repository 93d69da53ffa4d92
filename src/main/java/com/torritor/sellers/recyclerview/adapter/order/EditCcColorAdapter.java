/*
 * Binds the rows of one color group inside an order being edited. Each OrderSizeList row shows a
 * color name, a quantity or price-by-quantity text, and a money total whose formula depends on
 * AppSaleFlags.isAppSaleStorageFormatAbove1(). Which texts appear also depends on two price roles
 * in UserPrefs. Taps on a row or on its delete action are reported to the ProductEditListener with
 * the parent index, the group index and the row index, so the receiver can locate the row in the
 * two-level structure. setDataList only stores the list.
 */
package com.torritor.sellers.recyclerview.adapter.order;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.config.AppSaleFlags;
import app.lang.DataQueries;
import app.listener.OrderEditPresenter;
import app.settings.UserPrefs;
import app.util.DecimalMath;
import app.util.DimensionUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.bean.order.product.OrderSizeList;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditCCColorItemHolder;

import java.util.List;

/**
 * 编辑订单颜色
 */
class EditCcColorAdapter extends RecyclerView.Adapter {
    /**
     * 尺码信息集合
     */
    private List dataList;

    /**
     * 上下文实例
     */
    private Context context;

    /**
     * 是否可以滑动
     */
    private boolean swipeEnabled;

    /**
     * 编辑变化相应
     */
    private OrderEditPresenter.ProductEditListener editChangeListener;

    /**
     * 父条目位置
     */
    private int parentPosition;

    /**
     * 颜色条目位置
     */
    private int groupPosition;

    /**
     * 基础构造器
     *
     * @param context
     * @param parentPosition
     * @param groupPosition
     * @param swipeEnabled
     */
    public EditCcColorAdapter(Context context, int parentPosition, int groupPosition, boolean swipeEnabled) {
        // parentPosition and groupPosition locate this list within the edited order and are passed
        // back unchanged in each callback; swipeEnabled decides whether the delete menu can be
        // swiped open.
        this.context = context;
        this.parentPosition = parentPosition;
        this.groupPosition = groupPosition;
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before setDataList.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof StorageEditCCColorItemHolder) {
            bindColorItem((StorageEditCCColorItemHolder) holder, position);
        }
    }

    /**
     * 绑定颜色数量view
     *
     * @param holder
     * @param position
     */
    private void bindColorItem(final StorageEditCCColorItemHolder holder, final int position) {
        // The money text is shown only with the second price role; the first role, checked below,
        // decides whether the price appears in the quantity text.
        ViewHelper.setVisibleOrGone(holder.tv_item_edit_cc_color_money, UserPrefs.hasRolePrice2());

        holder.sml_item_edit_cc_color_item.setSwipeEnable(swipeEnabled);
        holder.tv_item_edit_cc_color_delete.setText(DataQueries.getLangText("delete"));

        // The first row hides its divider line and every later row shows one.
        if (position == 0) {
            holder.iv_item_edit_cc_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_edit_cc_line.setVisibility(View.VISIBLE);
        }

        //只有一条数据时固定高度
        if (dataList.size() == 1) {
            ViewGroup.LayoutParams layoutParams = holder.ll_item_edit_cc_color_item.getLayoutParams();
            layoutParams.height = DimensionUtils.dpToPx(80.0F);
            holder.ll_item_edit_cc_color_item.setLayoutParams(layoutParams);
        }

        //颜色名称
        OrderDetailProduct orderDetailProduct = ((OrderSizeList) dataList.get(position)).getSizes();
        String color_name = orderDetailProduct.getColor_name();
        // A missing color name falls back to a lookup by color_id.
        if (StringUtils.isEmpty(color_name)) {
            color_name = DataQueries.getColorName(ValueParser.toLong(orderDetailProduct.getColor_id()));

        }

        holder.tv_item_edit_cc_color_name.setText(color_name);
        //总的数量-数量*单价
        String price = StringUtils.formatDecimal(orderDetailProduct.getDml_price());
        String quantity = StringUtils.formatDecimal(orderDetailProduct.getDml_quantity());
        String capability = StringUtils.formatDecimal(orderDetailProduct.getDml_capability());
        String amount = price + "\uff58" + quantity;
        if (!UserPrefs.hasRolePrice1()) {
            amount = quantity;
        }
        String money;
        if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {
            holder.tv_item_edit_cc_amount_box_num.setVisibility(View.VISIBLE);
            holder.tv_item_edit_cc_amount_box_num.setText(quantity + "\uff58" + capability);
            money = DecimalMath.multiply(quantity, capability, price);
            // The tail-box icon is shown only when mantissa is the string "2".
            if (orderDetailProduct.getMantissa().equals("2")) {
                holder.iv_item_edit_cc_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_edit_cc_format_tail_box.setVisibility(View.GONE);
            }
            //箱数格式下只显示单价
            amount = price;
        } else {
            holder.tv_item_edit_cc_amount_box_num.setVisibility(View.GONE);
            money = DecimalMath.multiply(quantity, price);
        }

        // 未开放权限-隐藏数量和单价
        holder.tv_item_edit_cc_color_num.setText(amount);
        // In box format the main text is the price, so without the first price role it is hidden
        // entirely.
        if (AppSaleFlags.isAppSaleStorageFormatAbove1() && !UserPrefs.hasRolePrice1()) {
            holder.tv_item_edit_cc_color_num.setVisibility(View.GONE);
        }
        // The money string is passed through StringUtils.formatMoney before display.
        holder.tv_item_edit_cc_color_money.setText(StringUtils.formatMoney(money));

        //删除按钮点击事件
        holder.tv_item_edit_cc_color_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editChangeListener != null ) {
                    // Nothing happens while no listener is set; otherwise the swipe menu is closed
                    // before the delete is reported.
                    holder.sml_item_edit_cc_color_item.quickClose();
                    editChangeListener.onSizeDelete(parentPosition, groupPosition, position);
                }
            }
        });

        //条目点击编辑
        holder.ll_item_edit_cc_color_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editChangeListener != null ) {
                    // Tapping the row reports onSizeEdit with the three indices captured at bind
                    // time.
                    editChangeListener.onSizeEdit(parentPosition, groupPosition, position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every row, so viewType is ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_cc_color_item, parent, false);
        return new StorageEditCCColorItemHolder(view);
    }

    /**
     * 外接设置数据集
     *
     * @param dataList
     */
    public void setDataList(List<OrderSizeList> dataList) {
        // The list is stored by reference and the adapter is not notified here, so the caller has
        // to trigger the redraw.
        this.dataList = dataList;
    }

    /**
     * 外接设置条目其他操作监听
     *
     * @param mViewChangeListener
     */
    public void setEditChangeListener(OrderEditPresenter.ProductEditListener mViewChangeListener) {
        // The field is read at click time, so the listener can be set after the rows are bound.
        this.editChangeListener = mViewChangeListener;
    }

}
