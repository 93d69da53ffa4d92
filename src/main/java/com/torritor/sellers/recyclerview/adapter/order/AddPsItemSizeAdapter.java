/*
 * Binds each OrderColorList of one parent order item to a row showing a color or size name, the
 * chosen quantity and an optional ditto action. Which name is shown depends on the sale type
 * returned by OrderItemBuilder.getCurrentSaleType(). setDataList supplies the rows and refreshes
 * the list; the two listener setters are called separately and the fields are read only when a row
 * is clicked. A click goes to the QuantityListener when addMode is on and that listener is set,
 * and otherwise to the ViewChangeListener together with parentPosition, so the receiver knows
 * which parent item the row belongs to. addMode also decides which divider line is used, the fixed
 * height and whether the row can be swiped.
 */
package com.torritor.sellers.recyclerview.adapter.order;

import com.torritor.sellers.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.lang.DataQueries;
import app.lang.OrderItemBuilder;
import app.listener.OrderAddProductPresenter;
import app.listener.OrderProductPresenter;
import app.util.DimensionUtils;
import app.util.SoundPlayer;
import util.StringUtils;
import app.util.ValueParser;

import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.bean.order.product.OrderColorList;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductPSItemSizeHolder;

import java.util.List;

/**
 * 添加订单产品界面  - PS格式item中每组数据 中  尺码选中 adapter
 */
class AddPsItemSizeAdapter extends RecyclerView.Adapter {

    /**
     * 上下文实例
     */
    private Context context;

    /**
     * 戴尺码的数据集合
     */
    private List dataList;

    /**
     * 点击音效
     */
    private SoundPlayer sizeDialog;

    /**
     * 颜色数量变化相应
     */
    private OrderProductPresenter.QuantityListener addChangeListener;

    /**
     * 条目响应
     */
    private OrderAddProductPresenter.ViewChangeListener viewChangeListener;

    /**
     * 父条目位置
     */
    private int parentPosition;

    /**
     * 是否为添加模式
     */
    private boolean addMode;

    /**
     * 默认构造器
     *
     * @param context
     * @param groupPosition
     * @param addMode
     */
    public AddPsItemSizeAdapter(Context context, int groupPosition, boolean addMode) {
        // parentPosition is the index of the enclosing item and is passed unchanged with every
        // ViewChangeListener callback; addMode is fixed for the life of the adapter.
        this.context = context;
        this.parentPosition = groupPosition;
        this.addMode = addMode;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setDataList is
        // called.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only the holder type made by onCreateViewHolder is bound; any other holder is left
        // untouched.
        if (holder instanceof StorageAddProductPSItemSizeHolder) {
            bindSizeItem((StorageAddProductPSItemSizeHolder) holder, position);
        }
    }

    /**
     * 绑定颜色数量的view和事件
     *
     * @param holder
     * @param position
     */
    private void bindSizeItem(final StorageAddProductPSItemSizeHolder holder, final int position) {
        // Both labels are fetched through DataQueries.getLangText on every bind rather than once
        // per holder.
        holder.tv_add_ps_item_size_ditto.setText(DataQueries.getLangText("Ditto"));
        holder.tv_add_ps_item_size_delete.setText(DataQueries.getLangText("delete"));

        //只有一条数据时固定高度
        if (!addMode && dataList.size() == 1) {
            // In edit mode a lone row gets a fixed 80 dp height; in add mode, or with two or more
            // rows, the height from the layout is not changed here.
            ViewGroup.LayoutParams layoutParams = holder.rl_add_ps_item_size.getLayoutParams();
            layoutParams.height = DimensionUtils.dpToPx(80.0F);
            holder.rl_add_ps_item_size.setLayoutParams(layoutParams);
        }

        //判断尺码信息
        OrderDetailProduct orderDetailProduct = ((OrderColorList) dataList.get(position)).getColor();
        // The sale type is read from OrderItemBuilder on every bind and not stored in the adapter,
        // so a change there shows up on the next refresh.
        String type = OrderItemBuilder.getCurrentSaleType();
        //是否为颜色格式
        if (type.equals(OrderItemBuilder.PRODUCT_COLOR_TYPE) || type.equals(OrderItemBuilder.CARTON_COLOR_TYPE)) {
            String color_name = orderDetailProduct.getColor_name();
            // When the item carries no color name, the name is looked up from color_id after
            // ValueParser converts it to a long.
            if (StringUtils.isEmpty(color_name)) {
                color_name = DataQueries.getColorName(ValueParser.toLong(orderDetailProduct.getColor_id()));
            }
            holder.tv_add_ps_item_size_name.setText(color_name);
            //是否是箱数格式
            if (type.equals(OrderItemBuilder.CARTON_COLOR_TYPE)) {
                //  显示箱容量
                holder.tv_add_ps_item_size_format_num.setVisibility(View.VISIBLE);
                // Box capacity is shown only for CARTON_COLOR_TYPE; PRODUCT_COLOR_TYPE shows just
                // the name.
                holder.tv_add_ps_item_size_format_num.setText(StringUtils.formatDecimal(orderDetailProduct.getDml_capability()));
            }
            //是否是尺码格式
        } else if (type.equals(OrderItemBuilder.PRODUCT_SIZE_TYPE)) {
            String size_name = orderDetailProduct.getSize_name();
            if (StringUtils.isEmpty(size_name)) {
                // Same fallback as for colors: a missing size_name is looked up from size_id.
                size_name = DataQueries.getSizeName(ValueParser.toLong(orderDetailProduct.getSize_id()));
            }
            holder.tv_add_ps_item_size_name.setText(size_name);
        } else if (type.equals(OrderItemBuilder.OTHER_TYPE)) {
            // 如果是无法判断是哪种格式的，不做显示
        }


        //选中数量
        holder.tv_add_ps_item_size_select_num.setText(StringUtils.formatDecimal(orderDetailProduct.getDml_quantity()));



        //同上数量
        if (orderDetailProduct.isShow_ditto()) {
            // The ditto button's visibility follows the item's show_ditto flag alone, in both
            // modes.
            holder.tv_add_ps_item_size_ditto.setVisibility(View.VISIBLE);
        } else {
            holder.tv_add_ps_item_size_ditto.setVisibility(View.GONE);
        }

        //添加类型
        if (addMode) {
            //判断是否为第一个条目
            if (position == 0) {
                // Add mode uses the first divider and hides the second; edit mode below does the
                // reverse. In both modes row 0 has no divider above it.
                holder.iv_add_ps_item_size_line.setVisibility(View.GONE);
            } else {
                holder.iv_add_ps_item_size_line.setVisibility(View.VISIBLE);
            }
            // Add-mode rows also have swiping turned off just below, so the delete menu cannot be
            // swiped open in that mode.
            holder.iv_add_ps_item_size_line2.setVisibility(View.GONE);
            // 添加类型的产品无法滑动
            holder.sml_add_ps_item_size.setSwipeEnable(false);

        } else {
            //判断是否为第一个条目
            if (position == 0) {
                holder.iv_add_ps_item_size_line2.setVisibility(View.GONE);
            } else {
                holder.iv_add_ps_item_size_line2.setVisibility(View.VISIBLE);
            }
            holder.iv_add_ps_item_size_line.setVisibility(View.GONE);
        }

        // +按钮点击事件
        holder.iv_add_ps_item_size_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new SoundPlayer with the add_success sound is created on each tap and kept in
                // sizeDialog; the minus button uses beep_sub instead.
                sizeDialog = new SoundPlayer(context, R.raw.add_success, 0);
                // If addMode is on but no QuantityListener is set, the click falls through to the
                // ViewChangeListener. The change is sent as the string "1", not as a number.
                if (addChangeListener != null && addMode) {
                    addChangeListener.onSizeInput(position, "1");
                } else if (viewChangeListener != null) {
                    // position is the value captured at bind time, so the list must be rebound
                    // after rows are added or removed for the reported index to stay right.
                    viewChangeListener.onColorQuantityEdit(parentPosition, position, "1");
                }
            }
        });

        // 同上按钮点击事件
        holder.tv_add_ps_item_size_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sizeDialog = new SoundPlayer(context, R.raw.add_success, 0);
                if (addChangeListener != null && addMode) {
                    // Add mode reports only the row position; edit mode also passes
                    // parentPosition.
                    addChangeListener.onColorDitto(position);
                } else if (viewChangeListener != null) {
                    viewChangeListener.onColorDittoApply(parentPosition, position);
                }
            }
        });

        // -按钮点击事件
        holder.iv_add_ps_item_size_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sizeDialog = new SoundPlayer(context, R.raw.beep_sub, 0);
                if (addChangeListener != null && addMode) {
                    // The minus button sends "-1" through the same two callbacks that the plus
                    // button uses for "1".
                    addChangeListener.onSizeInput(position, "-1");
                } else if (viewChangeListener != null) {
                    viewChangeListener.onColorQuantityEdit(parentPosition, position, "-1");
                }
            }
        });

        // 内容部分点击加一
        holder.rl_add_ps_item_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere on the row body acts like the plus button: add_success sound
                // and a "1" quantity change.
                sizeDialog = new SoundPlayer(context, R.raw.add_success, 0);
                if (addChangeListener != null && addMode) {
                    addChangeListener.onSizeInput(position, "1");
                } else if (viewChangeListener != null) {
                    viewChangeListener.onColorQuantityEdit(parentPosition, position, "1");
                }
            }
        });


        // 数量点击事件(手动输入)
        holder.tv_add_ps_item_size_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For manual entry the quantity TextView itself is handed to the listener along
                // with the position; no SoundPlayer is created for this tap.
                if (addChangeListener != null && addMode) {
                    addChangeListener.onColorQuantityClick(holder.tv_add_ps_item_size_select_num, position);
                } else if (viewChangeListener != null) {
                    viewChangeListener.onColorQuantityInput(holder.tv_add_ps_item_size_select_num, parentPosition, position);
                }
            }
        });

        // 删除按钮的点击事件
        holder.tv_add_ps_item_size_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete only goes through viewChangeListener, even in add mode. The swipe menu is
                // closed with quickClose() before the delete is reported.
                if (viewChangeListener != null) {
                    holder.sml_add_ps_item_size.quickClose();
                    viewChangeListener.onColorDelete(parentPosition, position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated against the parent without attaching, as RecyclerView requires;
        // viewType is ignored because there is a single row layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_ps_item_size, parent, false);
        return new StorageAddProductPSItemSizeHolder(view);
    }

    /**
     * 外接设置数据集
     *
     * @param dataList
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setDataList(List<OrderColorList> dataList) {
        // The list is kept by reference, not copied, and every row is redrawn; later changes the
        // caller makes to the same list appear on the next refresh.
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    /**
     * 外接设置条目数量变化监听
     *
     * @param addChangeListener
     */
    public void setAddChangeListener(OrderProductPresenter.QuantityListener addChangeListener) {
        // The setters only store the listeners; click handlers read the fields when a click
        // happens, so a listener set after binding still receives events.
        this.addChangeListener = addChangeListener;
    }

    /**
     * 外接设置条目其他操作监听
     *
     * @param mViewChangeListener
     */
    public void setViewChangeListener(OrderAddProductPresenter.ViewChangeListener mViewChangeListener) {
        this.viewChangeListener = mViewChangeListener;
    }

}
