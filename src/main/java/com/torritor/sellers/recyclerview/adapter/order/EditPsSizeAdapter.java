/*
 * Binds the size rows of one product in an order being edited. Each OrderColorList row shows a
 * size name, a quantity text and a money total, following the same price-role and
 * AppSaleFlags.isAppSaleStorageFormatAbove1() rules as the color rows. setDataList supplies both
 * the rows and the swipe setting and then redraws, so swipeEnabled stays false until it is called.
 * Click handlers are attached only when the adapter was built with clickable set, and they report
 * to the ProductEditListener with the parent index and the row index.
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
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPSItemSizeHolder;

import java.util.List;

/**
 * 编辑订单条目数据 - PS格式 尺码 内容  adapter
 */
class EditPsSizeAdapter extends RecyclerView.Adapter {

    /**
     * 上下文实例
     */
    private Context context;

    /**
     * 颜色信息集合
     */
    private List dataList;

    /**
     * 父条目位置
     */
    private int parentPosition;

    /**
     * 是否可以点击
     */
    private boolean clickable;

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
     * @param clickable
     */
    public EditPsSizeAdapter(Context context, int groupPosition, boolean clickable) {
        // clickable is fixed here; the swipe permission is not taken in the constructor but in
        // setDataList.
        this.context = context;
        this.parentPosition = groupPosition;
        this.clickable = clickable;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof StorageEditPSItemSizeHolder) {
            bindSizeItem((StorageEditPSItemSizeHolder) holder, position);
        }
    }

    /**
     * 绑定尺码产品view
     *
     * @param holder
     * @param position
     */
    private void bindSizeItem(final StorageEditPSItemSizeHolder holder, final int position) {
        // The money text is visible only with the second price role.
        ViewHelper.setVisibleOrGone(holder.tv_item_edit_ps_size_money, UserPrefs.hasRolePrice2());

        // The swipe setting is the one passed to the latest setDataList call.
        holder.sml_item_edit_ps_size.setSwipeEnable(swipeEnabled);
        holder.tv_item_edit_ps_size_delete.setText(DataQueries.getLangText("delete"));

        if (position == 0) {
            // The divider is hidden for the first row.
            holder.iv_item_edit_ps_size_line.setVisibility(View.GONE);
        }

        //只有一条数据时固定高度
        if (dataList.size() == 1) {
            // A lone row is fixed at 80 dp high.
            ViewGroup.LayoutParams layoutParams = holder.ll_item_edit_ps_size.getLayoutParams();
            layoutParams.height = DimensionUtils.dpToPx(80.0F);
            holder.ll_item_edit_ps_size.setLayoutParams(layoutParams);
        }

        //判断尺码信息
        OrderDetailProduct orderDetailProduct = ((OrderColorList) dataList.get(position)).getColor();
        String size_name = orderDetailProduct.getSize_name();
        // A missing size name is looked up by size_id.
        if (StringUtils.isEmpty(size_name)) {
            size_name = DataQueries.getSizeName(ValueParser.toLong(orderDetailProduct.getSize_id()));
        }
        holder.tv_item_edit_ps_size_name.setText(size_name);

        //总的数量-数量*单价
        String price = StringUtils.formatDecimal(orderDetailProduct.getDml_price());
        String quantity = StringUtils.formatDecimal(orderDetailProduct.getDml_quantity());
        String capability = StringUtils.formatDecimal(orderDetailProduct.getDml_capability());
        String amount = price + "\uff58" + quantity;
        if (!UserPrefs.hasRolePrice1()) {
            amount = quantity;
        }
        String money;
        // The tail-box icon is reset before the box-format check, so only rows with mantissa "2"
        // in box format show it.
        holder.iv_item_edit_ps_format_tail_box.setVisibility(View.GONE);
        if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {
            holder.tv_item_edit_ps_amount_box_num.setVisibility(View.VISIBLE);
            holder.tv_item_edit_ps_amount_box_num.setText(quantity + "\uff58" + capability);
            // In box format the money uses price, quantity and capability; outside it only price
            // and quantity.
            money = DecimalMath.multiply(price, quantity, capability);
            if (orderDetailProduct.getMantissa().equals("2")) {
                holder.iv_item_edit_ps_format_tail_box.setVisibility(View.VISIBLE);
            }
            //箱数格式下只显示单价
            amount = price;
        } else {
            holder.tv_item_edit_ps_amount_box_num.setVisibility(View.GONE);
            money = DecimalMath.multiply(price, quantity);
        }

        // 未开放权限-隐藏数量和单价
        holder.tv_item_edit_ps_size_num.setText(amount);
        // Without the first price role the box-format text, which is the price alone, is hidden.
        if (AppSaleFlags.isAppSaleStorageFormatAbove1() && !UserPrefs.hasRolePrice1()) {
            holder.tv_item_edit_ps_size_num.setVisibility(View.GONE);
        }

        // The money is formatted by StringUtils.formatMoney before display.
        holder.tv_item_edit_ps_size_money.setText(StringUtils.formatMoney(money));

        // When clickable is false, no handlers are attached here for the row or its delete action.
        if (clickable) {
            //颜色数量具体内容点击事件
            holder.ll_item_edit_ps_size.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editChangeListener != null) {
                        // A row tap reports onColorEdit with the indices captured at bind time.
                        editChangeListener.onColorEdit(parentPosition, position);
                    }
                }
            });

            //删除按钮点击事件
            holder.tv_item_edit_ps_size_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editChangeListener != null) {
                        // The swipe menu is closed before the delete is reported.
                        holder.sml_item_edit_ps_size.quickClose();
                        editChangeListener.onColorDelete(parentPosition, position);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A single layout is used for every row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_ps_item_size, parent, false);
        return new StorageEditPSItemSizeHolder(view);
    }

    /**
     * 外接设置数据集
     *
     * @param dataList
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setDataList(List<OrderColorList> dataList, boolean swipeEnabled) {
        // The new swipe setting applies to every row on the redraw that follows.
        this.dataList = dataList;
        this.swipeEnabled = swipeEnabled;
        this.notifyDataSetChanged();
    }

    /**
     * 外接设置条目其他操作监听
     *
     * @param mViewChangeListener
     */
    public void setEditChangeListener(OrderEditPresenter.ProductEditListener mViewChangeListener) {
        // The listener is read at click time, so it can be set after binding.
        this.editChangeListener = mViewChangeListener;
    }

}
