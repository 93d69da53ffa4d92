/*
 * Renders the rows of one group's color list, where each OrderColorList supplies an
 * OrderDetailProduct showing capacity, chosen quantity, a tail-box marker and a ditto button.
 * Every tap is forwarded to one of two listeners. The QuantityListener gets add, subtract,
 * quantity and ditto events when it is set; the ViewChangeListener gets them only when it is null,
 * and it alone gets delete. The ViewChangeListener callbacks carry the group index fixed at
 * construction plus the row position. No rows appear until setDataList is called, and editMode
 * decides both the row layout and whether the swipe-to-delete layout can open.
 */
package com.torritor.sellers.recyclerview.adapter.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.bean.order.product.OrderColorList;
import com.torritor.sellers.recyclerview.viewholder.Order.OrderAddProductPProductItemHolder;

import java.util.List;

import app.lang.DataQueries;
import app.lang.OrderItemBuilder;
import app.listener.OrderAddProductPresenter;
import app.listener.OrderProductPresenter;
import app.util.DimensionUtils;
import app.util.SoundPlayer;
import util.StringUtils;

class OrderColorProductAdapter extends RecyclerView.Adapter {
    private Context context; // 上下文
    /**
     * Index of the outer group this list belongs to; passed as the first argument of every
     * ViewChangeListener callback so the owner can locate the row.
     */
    private int groupPosition; // 当前位置
    /**
     * Raw list expected to hold OrderColorList items; bindColorProduct casts each element without
     * checking.
     */
    private List dataList; // 当前列表
    /**
     * When non-null this listener takes priority: each tap handler checks it first and skips
     * viewListener entirely.
     */
    private OrderProductPresenter.QuantityListener addListener;// 按钮事件监听
    private OrderAddProductPresenter.ViewChangeListener viewListener;// 按钮事件监听
    /**
     * Each add, subtract, row or ditto tap replaces this with a fresh SoundPlayer, so it only ever
     * holds the most recent one.
     */
    private SoundPlayer dialog; // 音效
    /**
     * True hides the name and format views, may show the "quantity x capacity" text, and disables
     * swiping.
     */
    private boolean editMode;

    public OrderColorProductAdapter(Context context, boolean editMode, int groupPosition) {
        this.context = context;
        this.editMode = editMode;
        this.groupPosition = groupPosition;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the adapter is harmless before setDataList is called.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only builds this holder type, so every holder from this adapter
        // passes the check.
        if (holder instanceof OrderAddProductPProductItemHolder) {
            bindColorProduct((OrderAddProductPProductItemHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_add_product_p_product_item, parent, false);
        return new OrderAddProductPProductItemHolder(view);
    }


    /**
     * 获取产品列表所需要的数据
     */
    private void bindColorProduct(final OrderAddProductPProductItemHolder holder, final int position) {
        holder.tv_item_add_pc_product_item_ditto.setText(DataQueries.getLangText("Ditto"));
        holder.tv_item_add_pc_product_item_delete.setText(DataQueries.getLangText("delete"));
        // Swiping is allowed only outside edit mode, so the delete button behind the swipe cannot
        // be reached while editing.
        holder.sml_item_add_pc_product_item.setSwipeEnable(!editMode);
        // The first row hides its divider line because nothing sits above it.
        if (position == 0) {
            holder.iv_item_add_pc_product_item_line.setVisibility(View.GONE);
        }

        final OrderColorList mODP = (OrderColorList) dataList.get(position);
        final OrderDetailProduct item = mODP.getColor();
        // The formatted capacity is used as the visible text in both modes: as the name, or after
        // the "x" in edit mode.
        String name = StringUtils.formatNumber(item.getDml_capability());
        if (editMode) {
            holder.tv_item_add_pc_product_item_name.setVisibility(View.GONE);
            holder.tv_item_add_pc_product_item_format_num.setVisibility(View.GONE);
            // The quantity line shows only when the current sale type equals the configured one;
            // if the formatters give "3" and "12", the text reads "3x12".
            if (OrderItemBuilder.getCurrentSaleType().equals(OrderItemBuilder.getSaleType())) {
                holder.tv_item_add_pc_product_item_quantity.setVisibility(View.VISIBLE);
                holder.tv_item_add_pc_product_item_quantity.setText(StringUtils.formatQuantity(item.getQuantity()) + "x" + name);
            } else {
                holder.tv_item_add_pc_product_item_quantity.setVisibility(View.GONE);
            }
        } else {
            holder.tv_item_add_pc_product_item_quantity.setVisibility(View.GONE);
            holder.tv_item_add_pc_product_item_name.setVisibility(View.VISIBLE);
            holder.tv_item_add_pc_product_item_format_num.setVisibility(View.GONE);
            holder.tv_item_add_pc_product_item_name.setText(name);
            // A lone row is forced to 80dp, converted to pixels, so a one-item list keeps a usable
            // height.
            if (dataList.size() == 1) {
                ViewGroup.LayoutParams params = holder.sml_item_add_pc_product_item.getLayoutParams();
                params.height = DimensionUtils.dpToPx(80);
                holder.sml_item_add_pc_product_item.setLayoutParams(params);
            }
        }

        // Only the mantissa value "2" shows the tail-box icon; any other value hides it with GONE.
        if (item.getMantissa().equals("2")) {
            holder.iv_item_add_pc_product_item_format_tail_box.setVisibility(View.VISIBLE);
        } else {
            holder.iv_item_add_pc_product_item_format_tail_box.setVisibility(View.GONE);
        }
        holder.tv_item_add_pc_product_item_select_num.setText(StringUtils.formatNumber(item.getDml_quantity()));
        if (item.isShow_ditto()) {
            holder.tv_item_add_pc_product_item_ditto.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the ditto button's space, so rows without it stay
            // aligned with rows that have it.
            holder.tv_item_add_pc_product_item_ditto.setVisibility(View.INVISIBLE);
        }

        // Tapping the row body does the same as the add button: it sends "+1" through whichever
        // listener is set.
        holder.rl_item_add_pc_product_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = new SoundPlayer(context, R.raw.volume_up, 0);//开启音效播放器

                if (addListener != null) {
                    // The quantity listener gets only the row position, while the view listener
                    // also gets the group index.
                    addListener.onSizeInput(position, "1");
                } else if (viewListener != null) {
                    viewListener.onColorQuantityEdit(groupPosition, position, "1");
                }
            }
        });

        holder.iv_item_add_pc_product_item_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = new SoundPlayer(context, R.raw.volume_down, 0);//开启音效播放器

                if (addListener != null) {
                    addListener.onSizeInput(position, "-1");
                } else if (viewListener != null) {
                    viewListener.onColorQuantityEdit(groupPosition, position, "-1");
                }
            }
        });

        // Tapping the number passes its TextView so the listener can open direct input tied to
        // that view.
        holder.tv_item_add_pc_product_item_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addListener != null) {
                    addListener.onColorQuantityClick(holder.tv_item_add_pc_product_item_select_num, position);
                } else if (viewListener != null) {
                    viewListener.onColorQuantityInput(holder.tv_item_add_pc_product_item_select_num, groupPosition, position);
                }
            }
        });

        holder.iv_item_add_pc_product_item_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = new SoundPlayer(context, R.raw.volume_up, 0);//开启音效播放器

                if (addListener != null) {
                    addListener.onSizeInput(position, "1");
                } else if (viewListener != null) {
                    viewListener.onColorQuantityEdit(groupPosition, position, "1");
                }
            }
        });

        // Ditto routes to onColorDitto or onColorDittoApply with the same priority order as the
        // quantity buttons.
        holder.tv_item_add_pc_product_item_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = new SoundPlayer(context, R.raw.volume_up, 0);//开启音效播放器

                if (addListener != null) {
                    addListener.onColorDitto(position);
                } else if (viewListener != null) {
                    viewListener.onColorDittoApply(groupPosition, position);
                }
            }
        });

        // Delete is handled only by viewListener; the swipe is closed before the callback so the
        // row is not left open once the list changes.
        holder.tv_item_add_pc_product_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewListener != null) {
                    holder.sml_item_add_pc_product_item.quickClose();
                    viewListener.onColorDelete(groupPosition, position);
                }
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDataList(List<OrderColorList> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    /**
     * Setting this listener takes over the add, subtract, quantity and ditto events from the view
     * listener.
     */
    public void setAddChangeListener(OrderProductPresenter.QuantityListener listener) {
        this.addListener = listener;
    }

    public void setViewChangeListener(OrderAddProductPresenter.ViewChangeListener listener) {
        this.viewListener = listener;
    }
}
