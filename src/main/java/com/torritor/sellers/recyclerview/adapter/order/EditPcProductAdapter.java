/*
 * Binds the color rows of one product in an order being edited. Each OrderColorList row shows a
 * color name, a quantity text that includes the price when the first price role is held, and a
 * money total whose formula changes when AppSaleFlags.isAppSaleStorageFormatAbove1() is on. Row
 * taps and swipe deletes go to the ProductEditListener with the parent index and the row index.
 * setDataList stores the list and redraws it; the listener can be set at any time because the
 * handlers read it on click.
 */
package com.torritor.sellers.recyclerview.adapter.order;

import com.torritor.sellers.R;
import android.annotation.SuppressLint;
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
import com.torritor.sellers.bean.order.product.OrderColorList;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPCProductItemHolder;

import java.util.List;

/**
 * 编辑订单条目数据 - PC格式 产品 内容  adapter
 */
class EditPcProductAdapter extends RecyclerView.Adapter {
    /**
     * 颜色信息集合
     */
    private List dataList;

    /**
     * 上下文实例
     */
    private Context context;

    /**
     * 父条目位置
     */
    private int parentPosition;

    /**
     * 是否可以滑动
     */
    private boolean swipeEnabled;

    /**
     * 编辑变化相应
     */
    private OrderEditPresenter.ProductEditListener editChangeListener;

    /**
     * 默认构造器
     *
     * @param context
     * @param groupPosition
     * @param swipeEnabled
     */
    public EditPcProductAdapter(Context context, int groupPosition, boolean swipeEnabled) {
        // groupPosition is stored as parentPosition and becomes the first argument of every
        // callback; swipeEnabled applies to all rows.
        this.context = context;
        this.parentPosition = groupPosition;
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof StorageEditPCProductItemHolder) {
            bindProductItem((StorageEditPCProductItemHolder) holder, position);
        }
    }

    /**
     * 绑定颜色产品view
     *
     * @param holder
     * @param position
     */
    private void bindProductItem(final StorageEditPCProductItemHolder holder, final int position) {
        // The money text is visible only with the second price role.
        ViewHelper.setVisibleOrGone(holder.tv_item_edit_pc_product_item_money, UserPrefs.hasRolePrice2());

        holder.sml_item_edit_pc_product_item.setSwipeEnable(swipeEnabled);
        holder.tv_item_edit_pc_product_item_delete.setText(DataQueries.getLangText("delete"));

        // The divider is hidden on the first row and shown on every later one.
        if (position == 0) {
            holder.iv_item_edit_pc_product_item_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_edit_pc_product_item_line.setVisibility(View.VISIBLE);
        }

        //只有一条数据时固定高度
        if (dataList.size() == 1) {
            ViewGroup.LayoutParams layoutParams = holder.ll_item_edit_pc_product_item.getLayoutParams();
            layoutParams.height = DimensionUtils.dpToPx(80.0F);
            holder.ll_item_edit_pc_product_item.setLayoutParams(layoutParams);
        }

        //颜色名称
        OrderDetailProduct orderDetailProduct = ((OrderColorList) dataList.get(position)).getColor();
        String color_name = orderDetailProduct.getColor_name();
        // A missing color name is looked up by color_id.
        if (StringUtils.isEmpty(color_name)) {
            color_name = DataQueries.getColorName(ValueParser.toLong(orderDetailProduct.getColor_id()));

        }

        holder.tv_item_edit_pc_product_item_name.setText(color_name);
        //总的数量-数量*单价
        String price = StringUtils.formatDecimal(orderDetailProduct.getDml_price());
        String quantity = StringUtils.formatDecimal(orderDetailProduct.getDml_quantity());
        String capability = StringUtils.formatDecimal(orderDetailProduct.getDml_capability());
        String amount = price + "\uff58" + quantity;
        if (!UserPrefs.hasRolePrice1()) {
            amount = quantity;
        }
        String money;
        // In box format the second line shows quantity by capability and the money uses quantity,
        // capability and price; otherwise that line is hidden and the money uses quantity and
        // price only.
        if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {
            holder.tv_item_edit_pc_product_item_amount_box_num.setVisibility(View.VISIBLE);
            holder.tv_item_edit_pc_product_item_amount_box_num.setText(quantity + "\uff58" + capability);
            money = DecimalMath.multiply(quantity, capability, price);
            // The tail-box icon is reset to hidden before the mantissa check, so a recycled row
            // does not keep it from an earlier binding; only mantissa "2" shows it.
            holder.iv_item_edit_pc_product_item_format_tail_box.setVisibility(View.GONE);
            if (orderDetailProduct.getMantissa().equals("2")) {
                holder.iv_item_edit_pc_product_item_format_tail_box.setVisibility(View.VISIBLE);
            }
            //箱数格式下只显示单价
            amount = price;
        } else {
            holder.tv_item_edit_pc_product_item_amount_box_num.setVisibility(View.GONE);
            money = DecimalMath.multiply(quantity, price);
        }

        // 未开放权限-隐藏数量和单价
        holder.tv_item_edit_pc_product_item_num.setText(amount);
        // Without the first price role the box-format text, which is the price alone, is hidden.
        if (AppSaleFlags.isAppSaleStorageFormatAbove1() && !UserPrefs.hasRolePrice1()) {
            holder.tv_item_edit_pc_product_item_num.setVisibility(View.GONE);
        }

        // The money is formatted by StringUtils.formatMoney before display.
        holder.tv_item_edit_pc_product_item_money.setText(StringUtils.formatMoney(money));

        //删除按钮点击事件
        holder.tv_item_edit_pc_product_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editChangeListener != null) {
                    // The swipe menu is closed before the delete is reported; without a listener
                    // the tap does nothing.
                    holder.sml_item_edit_pc_product_item.quickClose();
                    editChangeListener.onColorDelete(parentPosition, position);
                }
            }
        });

        //颜色信息点击事件
        holder.ll_item_edit_pc_product_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editChangeListener != null) {
                    // A row tap reports onColorInfoEdit with the parent and row indices captured
                    // at bind time.
                    editChangeListener.onColorInfoEdit(parentPosition, position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A single layout is used for every row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_pc_product_item, parent, false);
        return new StorageEditPCProductItemHolder(view);
    }

    /**
     * 外接设置数据集
     *
     * @param dataList
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setDataList(List<OrderColorList> dataList) {
        // Replaces the list reference and redraws every row.
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    /**
     * 外接设置条目其他操作监听
     *
     * @param mViewChangeListener
     */
    public void setEditChangeListener(OrderEditPresenter.ProductEditListener mViewChangeListener) {
        // The listener is read when a click happens, so it can be set after binding.
        this.editChangeListener = mViewChangeListener;
    }

}
