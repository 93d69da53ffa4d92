/*
 * Shows the sizes of one color group of a product as rows. Each row has a size name, an optional
 * format box, a selected quantity and ditto, minus, plus and delete controls. The host supplies
 * rows with setDataList and one or both listeners. Every tap is forwarded with sizePosition and
 * the row position, and viewChangeListener also gets productPosition. addMode is fixed in the
 * constructor and picks the row layout; together with addChangeListener it also picks which
 * listener receives taps. The adapter never changes quantities itself and only draws what the
 * OrderSizeList items hold.
 */
package com.torritor.sellers.recyclerview.adapter.order;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppSaleFlags;
import app.lang.DataQueries;
import app.lang.OrderItemBuilder;
import app.listener.OrderAddProductPresenter;
import app.listener.OrderProductPresenter;

import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.bean.order.product.OrderSizeList;
import com.torritor.sellers.recyclerview.viewholder.Order.OrderAddProductPCSAddSizeHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductPCSSizeHolder;

import java.util.List;

import app.util.SoundPlayer;
import app.util.ValueParser;
import util.StringUtils;

public class OrderAddProductPCSSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list of OrderSizeList rows. It is null until setDataList is called, and getItemCount
     * treats that as zero rows.
     */
    private List dataList;
    private Context context;
    private boolean addMode;
    /**
     * Holds the SoundPlayer made by the most recent tap; each tap handler replaces it with a new
     * one built for its own raw sound.
     */
    private SoundPlayer dialog;
    private OrderProductPresenter.QuantityListener addChangeListener;
    private OrderAddProductPresenter.ViewChangeListener viewChangeListener;

    /**
     * Index of the product this size group belongs to. It is only passed on in viewChangeListener
     * calls.
     */
    private int productPosition;
    /**
     * Index of this size group inside its product. It is sent with every listener call, and a
     * value of zero lets the first add-mode row drop its divider.
     */
    private int sizePosition;

    /**
     * addMode cannot change later, since onCreateViewHolder reads it for every holder it creates.
     */
    public OrderAddProductPCSSizeAdapter(Context context, int productPosition, int sizePosition, boolean addMode) {
        this.context = context;
        this.productPosition = productPosition;
        this.sizePosition = sizePosition;
        this.addMode = addMode;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, which also reattaches every click handler
     * with fresh positions.
     */
    public void setDataList(List<OrderSizeList> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setAddChangeListener(OrderProductPresenter.QuantityListener addChangeListener) {
        this.addChangeListener = addChangeListener;
    }

    public void setViewChangeListener(OrderAddProductPresenter.ViewChangeListener viewChangeListener) {
        this.viewChangeListener = viewChangeListener;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The holder class follows addMode in onCreateViewHolder, so one adapter only ever takes
        // one of these two branches.
        if (holder instanceof StorageAddProductPCSSizeHolder) {
            bindStorageSizeHolder((StorageAddProductPCSSizeHolder) holder, position);
        } else if (holder instanceof OrderAddProductPCSAddSizeHolder) {
            bindAddSizeHolder((OrderAddProductPCSAddSizeHolder) holder, position);
        }
    }

    /**
     * Every visibility set in one branch is set again in the other, because recycled holders keep
     * the state of their last row. The tail box is shown or hidden on every bind with formats on.
     */
    private void bindAddSizeHolder(final OrderAddProductPCSAddSizeHolder holder, final int position) {
        holder.tv_item_add_pcs_add_size_ditto.setText(DataQueries.getLangText("Ditto"));
        holder.tv_item_add_pcs_add_size_delete.setText(DataQueries.getLangText("delete"));
        // Only the first row of the first size group hides its divider, so the list starts without
        // a line above it.
        if (sizePosition == 0 && position == 0) {
            holder.iv_item_add_pcs_add_size_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_add_pcs_add_size_line.setVisibility(View.VISIBLE);
        }
        holder.sml_item_add_pcs_add_size.setSwipeEnable(false);
        // The quantity is made visible first; the sale-type checks below may hide it again.
        holder.tv_item_add_pcs_add_quantity.setVisibility(View.VISIBLE);

        final OrderDetailProduct item = ((OrderSizeList) dataList.get(position)).getSizes();
        String sizeName = item.getSize_name();
        // If the row has no size name, the name is looked up from size_id. A size_id that cannot
        // be parsed is passed on as whatever ValueParser.toLong returns.
        if (StringUtils.isEmpty(sizeName)) {
            sizeName = DataQueries.getSizeName(Long.valueOf(ValueParser.toLong(item.getSize_id())));
        }
        holder.tv_item_add_pcs_add_size_name.setText(sizeName);

        // With formats on, the format count text is hidden but still filled with the capability.
        // The quantity line then appends the capability: a quantity that formats as 3 with
        // capability 12 reads 3x12.
        if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {
            holder.ll_item_add_pcs_add_format.setVisibility(View.VISIBLE);
            holder.tv_item_add_pcs_add_size_format_num.setVisibility(View.GONE);
            holder.tv_item_add_pcs_add_size_format_num.setText(item.getDml_capability());
            // A mantissa of exactly "2" shows the tail box, and any other value hides it.
            if (item.getMantissa().equals("2")) {
                holder.iv_item_add_pcs_add_size_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_add_pcs_add_size_format_tail_box.setVisibility(View.GONE);
            }
            // The quantity is shown only when the current sale type equals
            // OrderItemBuilder.getSaleType(); otherwise it is GONE for this row.
            if (OrderItemBuilder.getCurrentSaleType().equals(OrderItemBuilder.getSaleType())) {
                holder.tv_item_add_pcs_add_quantity.setVisibility(View.VISIBLE);
                holder.tv_item_add_pcs_add_quantity.setText(StringUtils.formatNumber(item.getQuantity()) + "x" + item.getDml_capability());
            } else {
                holder.tv_item_add_pcs_add_quantity.setVisibility(View.GONE);
            }
        } else {
            holder.ll_item_add_pcs_add_format.setVisibility(View.VISIBLE);
            if (OrderItemBuilder.getCurrentSaleType().equals(OrderItemBuilder.getSaleType())) {
                holder.tv_item_add_pcs_add_quantity.setVisibility(View.VISIBLE);
                holder.tv_item_add_pcs_add_quantity.setText(StringUtils.formatNumber(item.getQuantity()));
            } else {
                holder.tv_item_add_pcs_add_quantity.setVisibility(View.GONE);
            }
        }
        // The selected amount comes from dml_quantity, a separate field from the quantity shown
        // above.
        holder.tv_item_add_pcs_add_size_select_num.setText(StringUtils.formatQuantity(item.getDml_quantity()));
        if (item.isShow_ditto()) {
            holder.tv_item_add_pcs_add_size_ditto.setVisibility(View.VISIBLE);
        } else {
            holder.tv_item_add_pcs_add_size_ditto.setVisibility(View.GONE);
        }

        // Each handler captures the position from this bind, and a rebind replaces the handler, so
        // a tap reports the row's latest bound position. Routing is the same in every handler:
        // addChangeListener gets the tap only when addMode is on. Otherwise viewChangeListener
        // gets it, and nothing happens if the chosen listener is null.
        holder.tv_item_add_pcs_add_size_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new SoundPlayer(context, R.raw.add_success, 0);
                if (addChangeListener != null && addMode) {
                    addChangeListener.onSizeDitto(sizePosition, position);
                } else if (viewChangeListener != null) {
                    viewChangeListener.onSizeDittoApply(productPosition, sizePosition, position);
                }
            }
        });

        holder.iv_item_add_pcs_add_size_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus sends the delta as the string "-1", while plus and row taps send "1".
                dialog = new SoundPlayer(context, R.raw.beep_sub, 0);
                if (addChangeListener != null && addMode) {
                    addChangeListener.onQuantityChanged(sizePosition, position, "-1");
                } else if (viewChangeListener != null) {
                    viewChangeListener.onSizeQuantityEdit(productPosition, sizePosition, position, "-1");
                }
            }
        });

        holder.iv_item_add_pcs_add_size_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new SoundPlayer(context, R.raw.add_success, 0);
                if (addChangeListener != null && addMode) {
                    addChangeListener.onQuantityChanged(sizePosition, position, "1");
                } else if (viewChangeListener != null) {
                    viewChangeListener.onSizeQuantityEdit(productPosition, sizePosition, position, "1");
                }
            }
        });

        // Tapping anywhere on the row counts the same as pressing the plus button.
        holder.rl_item_add_pcs_add_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new SoundPlayer(context, R.raw.add_success, 0);
                if (addChangeListener != null && addMode) {
                    addChangeListener.onQuantityChanged(sizePosition, position, "1");
                } else if (viewChangeListener != null) {
                    viewChangeListener.onSizeQuantityEdit(productPosition, sizePosition, position, "1");
                }
            }
        });

        // The TextView itself is passed along with the positions. Unlike the other taps, this one
        // creates no SoundPlayer.
        holder.tv_item_add_pcs_add_size_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null && addMode) {
                    addChangeListener.onSizeQuantityClick(holder.tv_item_add_pcs_add_size_select_num, sizePosition, position);
                } else if (viewChangeListener != null) {
                    viewChangeListener.onSizeQuantityInput(holder.tv_item_add_pcs_add_size_select_num, productPosition, sizePosition, position);
                }
            }
        });

        holder.tv_item_add_pcs_add_size_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete only works through viewChangeListener. The swipe menu is closed with quickClose()
                // before the row is removed.
                if (viewChangeListener != null) {
                    holder.sml_item_add_pcs_add_size.quickClose();
                    viewChangeListener.onSizeDelete(productPosition, sizePosition, position);
                }
            }
        });
    }

    /**
     * Binds the storage-style row. Its taps match bindAddSizeHolder, but it lays out the format
     * box according to ditto state and has no divider or sale-type quantity logic.
     */
    private void bindStorageSizeHolder(final StorageAddProductPCSSizeHolder holder, final int position) {
        holder.tv_item_add_pcs_size_ditto.setText(DataQueries.getLangText("Ditto"));
        holder.tv_item_add_pcs_size_delete.setText(DataQueries.getLangText("delete"));
        final OrderDetailProduct item = ((OrderSizeList) dataList.get(position)).getSizes();
        String sizeName = item.getSize_name();
        if (StringUtils.isEmpty(sizeName)) {
            sizeName = DataQueries.getSizeName(Long.valueOf(ValueParser.toLong(item.getSize_id())));
        }
        holder.tv_item_add_pcs_size_name.setText(sizeName);

        // With formats off, the format box is made INVISIBLE rather than GONE, so it still takes
        // up its space in the row.
        if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {
            holder.ll_item_add_pcs_format.setVisibility(View.VISIBLE);
            holder.tv_item_add_pcs_size_format_num.setText(item.getDml_capability());
            // Here a mantissa other than "2" makes the tail box INVISIBLE, keeping its space,
            // unless the ditto branch below turns it GONE.
            if (item.getMantissa().equals("2")) {
                holder.iv_item_add_pcs_size_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_add_pcs_size_format_tail_box.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.ll_item_add_pcs_format.setVisibility(View.INVISIBLE);
        }
        holder.tv_item_add_pcs_size_select_num.setText(StringUtils.formatQuantity(item.getDml_quantity()));
        // With ditto shown, the format box stacks vertically and aligns right. Without ditto it
        // runs horizontally and is centered.
        if (item.isShow_ditto()) {
            holder.tv_item_add_pcs_size_ditto.setVisibility(View.VISIBLE);
            holder.ll_item_add_pcs_format.setOrientation(LinearLayout.VERTICAL);
            holder.ll_item_add_pcs_format.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            // In the vertical stack, an invisible tail box would still take up space, so it is
            // made GONE instead.
            if (!item.getMantissa().equals("2")) {
                holder.iv_item_add_pcs_size_format_tail_box.setVisibility(View.GONE);
            }
        } else {
            holder.tv_item_add_pcs_size_ditto.setVisibility(View.GONE);
            holder.ll_item_add_pcs_format.setOrientation(LinearLayout.HORIZONTAL);
            holder.ll_item_add_pcs_format.setGravity(Gravity.CENTER);
        }

        // These handlers match those in bindAddSizeHolder, with the same routing, sounds and
        // deltas, applied to this holder's views.
        holder.tv_item_add_pcs_size_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new SoundPlayer(context, R.raw.add_success, 0);
                if (addChangeListener != null && addMode) {
                    addChangeListener.onSizeDitto(sizePosition, position);
                } else if (viewChangeListener != null) {
                    viewChangeListener.onSizeDittoApply(productPosition, sizePosition, position);
                }
            }
        });

        holder.iv_item_add_pcs_size_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new SoundPlayer(context, R.raw.beep_sub, 0);
                if (addChangeListener != null && addMode) {
                    addChangeListener.onQuantityChanged(sizePosition, position, "-1");
                } else if (viewChangeListener != null) {
                    viewChangeListener.onSizeQuantityEdit(productPosition, sizePosition, position, "-1");
                }
            }
        });

        holder.iv_item_add_pcs_size_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new SoundPlayer(context, R.raw.add_success, 0);
                if (addChangeListener != null && addMode) {
                    addChangeListener.onQuantityChanged(sizePosition, position, "1");
                } else if (viewChangeListener != null) {
                    viewChangeListener.onSizeQuantityEdit(productPosition, sizePosition, position, "1");
                }
            }
        });

        holder.rl_item_add_pcs_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new SoundPlayer(context, R.raw.add_success, 0);
                if (addChangeListener != null && addMode) {
                    addChangeListener.onQuantityChanged(sizePosition, position, "1");
                } else if (viewChangeListener != null) {
                    viewChangeListener.onSizeQuantityEdit(productPosition, sizePosition, position, "1");
                }
            }
        });

        holder.tv_item_add_pcs_size_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null && addMode) {
                    addChangeListener.onSizeQuantityClick(holder.tv_item_add_pcs_size_select_num, sizePosition, position);
                } else if (viewChangeListener != null) {
                    viewChangeListener.onSizeQuantityInput(holder.tv_item_add_pcs_size_select_num, productPosition, sizePosition, position);
                }
            }
        });

        // As in the add row, delete goes only to viewChangeListener, even when addMode is on, and
        // this holder's swipe menu is closed first.
        holder.tv_item_add_pcs_size_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) {
                    holder.sml_item_add_pcs_size.quickClose();
                    viewChangeListener.onSizeDelete(productPosition, sizePosition, position);
                }
            }
        });
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        // The viewType argument is ignored and addMode alone picks the layout, so every row in one
        // adapter uses the same holder class.
        if (addMode) {
            view = LayoutInflater.from(context).inflate(R.layout.item_order_add_product_pcs_add_size, viewGroup, false);
            return new OrderAddProductPCSAddSizeHolder(view);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_pcs_size, viewGroup, false);
            return new StorageAddProductPCSSizeHolder(view);
        }
    }
}
