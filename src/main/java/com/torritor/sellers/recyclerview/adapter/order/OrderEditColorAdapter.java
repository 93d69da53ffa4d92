/*
 * Shows the colour entries of one product group on the order-edit screen. The row layout is chosen
 * from the global sale type returned by OrderItemBuilder.getSaleType(). getItemCount and
 * onCreateViewHolder both read that sale type, and onBindViewHolder then picks a bind method from
 * the holder class. Several bind methods build a nested adapter for sizes or products and pass
 * down groupPosition, the swipe flag and the edit listener. Taps from any level then reach the
 * presenter with group, colour and size positions. setDataList replaces the list and swipe flag
 * and rebinds every row, which rebuilds the nested adapters.
 */
package com.torritor.sellers.recyclerview.adapter.order;

import com.torritor.sellers.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.bean.order.product.OrderColorList;
import com.torritor.sellers.bean.order.product.OrderSizeList;
import com.torritor.sellers.recyclerview.viewholder.Order.OrderEditPCSColorHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditCCColorHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPCColorHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPCProductHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPSSizeHolder;

import java.util.List;

import app.config.AppSaleFlags;
import app.lang.DataQueries;
import app.lang.OrderItemBuilder;
import app.listener.OrderEditPresenter;
import app.listener.OrderInfoPresenter;
import app.settings.UserPrefs;

import layout.LayoutManagerFactory;

import app.util.DecimalMath;
import app.util.ImageUtils;
import util.StringUtils;
import app.util.ViewHelper;
import app.util.ValueParser;

public class OrderEditColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private int groupPosition;
    /**
     * Raw list of OrderColorList entries. Every bind method casts items to OrderColorList, so an
     * entry of any other type throws ClassCastException. It is null until setDataList runs, and
     * getItemCount treats null as empty.
     */
    private List colorList;
    /**
     * Chooses tap behaviour. When true, row taps go to the edit listener. When false, the PCS row
     * shows or hides its own size list, and the PC row gets no row or delete listener.
     */
    private boolean expandable;
    private OrderEditPresenter.ProductEditListener editChangeListener;
    private OrderInfoPresenter.OnViewChangeListener viewChangeListener;
    /**
     * Applied to each row's swipe menu on bind and passed to every nested adapter.
     */
    private boolean swipeEnabled;

    /**
     * groupPosition is the index of this product group in the parent list and is the first
     * argument of every callback sent from here.
     */
    public OrderEditColorAdapter(Context context, int groupPosition, boolean expandable) {
        this.context = context;
        this.groupPosition = groupPosition;
        this.expandable = expandable;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The sale type is read on every call and compared with equals, so it must not be null.
        String saleType = OrderItemBuilder.getSaleType();
        // Product and carton colour-size types share the PCS layout, which nests a per-colour size
        // list.
        if (saleType.equals(OrderItemBuilder.PRODUCT_COLOR_SIZE_TYPE) || saleType.equals(OrderItemBuilder.CARTON_COLOR_SIZE_TYPE)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_edit_pcs_color, parent, false);
            return new OrderEditPCSColorHolder(view);
        } else if (saleType.equals(OrderItemBuilder.PRODUCT_COLOR_TYPE)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_pc_color, parent, false);
            return new StorageEditPCColorHolder(view);
        } else if (saleType.equals(OrderItemBuilder.PRODUCT_SIZE_TYPE)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_ps_size, parent, false);
            return new StorageEditPSSizeHolder(view);
        } else if (saleType.equals(OrderItemBuilder.CARTON_COLOR_TYPE)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_cc_color, parent, false);
            return new StorageEditCCColorHolder(view);
        } else if (saleType.equals(OrderItemBuilder.CARTON_TYPE)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_pc_product, parent, false);
            return new StorageEditPCProductHolder(view);
        } else if (saleType.equals(OrderItemBuilder.OTHER_TYPE)) {
        }
        // getItemCount returns 0 for OTHER_TYPE and for unmatched types, so RecyclerView does not
        // ask for a holder under them.
        return null;
    }

    @Override
    public int getItemCount() {
        String saleType = OrderItemBuilder.getSaleType();
        if (saleType.equals(OrderItemBuilder.PRODUCT_COLOR_SIZE_TYPE) || saleType.equals(OrderItemBuilder.CARTON_COLOR_SIZE_TYPE)) {
            // One row per colour, e.g. 3 entries give 3 rows.
            return colorList == null ? 0 : colorList.size();
        } else if (saleType.equals(OrderItemBuilder.PRODUCT_COLOR_TYPE) || saleType.equals(OrderItemBuilder.CARTON_COLOR_TYPE)) {
            return colorList == null ? 0 : colorList.size();
        } else if (saleType.equals(OrderItemBuilder.PRODUCT_SIZE_TYPE)) {
            // Size-only type shows a single row however long the list is, e.g. 4 entries give 1
            // row. That row's nested EditPsSizeAdapter receives the whole list.
            return colorList == null || colorList.isEmpty() ? 0 : 1;
        } else if (saleType.equals(OrderItemBuilder.CARTON_TYPE)) {
            // Carton type likewise shows one row whose nested EditPcProductAdapter receives the
            // whole list.
            return colorList == null || colorList.isEmpty() ? 0 : 1;
        } else if (saleType.equals(OrderItemBuilder.OTHER_TYPE)) {
            return 0;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Binding dispatches on the holder's class, so each holder is bound by the method matching
        // the layout it was inflated with.
        if (holder instanceof OrderEditPCSColorHolder) {
            bindPcsColorHolder((OrderEditPCSColorHolder) holder, position);
        } else if (holder instanceof StorageEditPCColorHolder) {
            bindPcColorHolder((StorageEditPCColorHolder) holder, position);
        } else if (holder instanceof StorageEditPSSizeHolder) {
            bindPsSizeHolder((StorageEditPSSizeHolder) holder, position);
        } else if (holder instanceof StorageEditCCColorHolder) {
            bindCcColorHolder((StorageEditCCColorHolder) holder, position);
        } else if (holder instanceof StorageEditPCProductHolder) {
            bindPcProductHolder((StorageEditPCProductHolder) holder, position);
        }
    }

    private void bindPcsColorHolder(final OrderEditPCSColorHolder holder, final int position) {
        // The amount column is shown only when the user has the price2 role.
        ViewHelper.setVisibleOrGone(holder.tv_item_edit_pcs_color_price, UserPrefs.hasRolePrice2());
        holder.sml_item_edit_pcs_color.setSwipeEnable(swipeEnabled);
        holder.tv_item_edit_pcs_color_delete.setText(DataQueries.getLangText("delete"));
        if (position == 0) {
            holder.iv_item_edit_pcs_line.setVisibility(View.GONE);
        }
        OrderColorList orderColorList = (OrderColorList) colorList.get(position);
        OrderDetailProduct color = orderColorList.getColor();
        List<OrderSizeList> orderSizeListList = orderColorList.getSizes();
        String imgUrl = OrderItemBuilder.getProductImageUrl(color, 1).toString();
        ImageUtils.loadImage(context, imgUrl, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_edit_pcs_pic);

        // TextUtils.isEmpty covers null, so a missing stamp comment collapses the view.
        ViewHelper.setVisibleOrGone(holder.tv_stamp_comment, !TextUtils.isEmpty(color.getStamp_comment()));
        holder.tv_stamp_comment.setText(color.getStamp_comment());

        // This layout always looks the name up from color_id, while the PC layout prefers the
        // stored color_name.
        holder.tv_item_edit_pcs_color_name.setText(DataQueries.getColorName(ValueParser.toLong(color.getColor_id())));
        // summaryColor must return at least two strings: index 0 is the quantity text and index 1
        // the amount, which is money-formatted. A shorter list throws IndexOutOfBoundsException.
        List<String> infoList = OrderItemBuilder.summaryColor((OrderColorList) colorList.get(position));
        holder.tv_item_edit_pcs_color_num.setText(infoList.get(0));
        holder.tv_item_edit_pcs_color_price.setText(StringUtils.formatMoney(infoList.get(1)));

        // A new size adapter is built on every bind. It carries both the group and colour
        // positions, so its callbacks report all three indices.
        OrderEditPCSSizeAdapter orderEditPCSSizeAdapter = new OrderEditPCSSizeAdapter(context, groupPosition, position, expandable);
        holder.rv_item_edit_pcs_size_list.setLayoutManager(LayoutManagerFactory.create(context));
        holder.rv_item_edit_pcs_size_list.setAdapter(orderEditPCSSizeAdapter);
        orderEditPCSSizeAdapter.setDataList(orderSizeListList, swipeEnabled);
        // The size adapter reads its listener when a row is tapped, so setting it after the data
        // is enough.
        orderEditPCSSizeAdapter.setEditChangeListener(editChangeListener);

        // In expandable mode a tap on the colour row opens the colour editor through onColorEdit.
        if (expandable) {
            holder.ll_item_edit_pcs_color.setOnClickListener(v -> {
                if (editChangeListener != null) {
                    editChangeListener.onColorEdit(groupPosition, position);
                }
            });
        } else {
            // The tag holds a Boolean. False means the next tap hides the size list, and true
            // means the next tap shows it. It is reset to false on every bind.
            holder.ll_item_edit_pcs_color.setTag(false);
            holder.ll_item_edit_pcs_color.setOnClickListener(v -> {
                if ((boolean) holder.ll_item_edit_pcs_color.getTag()) {
                    holder.ll_item_edit_pcs_color.setTag(false);
                    holder.rv_item_edit_pcs_size_list.setVisibility(View.VISIBLE);
                } else {
                    holder.ll_item_edit_pcs_color.setTag(true);
                    holder.rv_item_edit_pcs_size_list.setVisibility(View.GONE);
                }
            });
        }
        // The swipe menu is closed before the delete callback, so the row is not left open if the
        // list changes.
        holder.tv_item_edit_pcs_color_delete.setOnClickListener(v -> {
            if (editChangeListener != null) {
                holder.sml_item_edit_pcs_color.closeMenu();
                editChangeListener.onColorDelete(groupPosition, position);
            }
        });

        // The image tap prefers the edit listener's onProductInfo and falls back to the view
        // listener. The CC and carton layouts check the two in the opposite order.
        holder.iv_item_edit_pcs_pic.setOnClickListener(v -> {
            if (editChangeListener != null) {
                editChangeListener.onProductInfo(groupPosition, position);
            } else if (viewChangeListener != null) {
                viewChangeListener.onViewChanged(groupPosition, position);
            }
        });
    }

    /**
     * Binds a colour row with no sizes: name, image, price and quantity text, an optional format
     * count and the amount.
     */
    private void bindPcColorHolder(final StorageEditPCColorHolder holder, final int position) {
        ViewHelper.setVisibleOrGone(holder.tv_item_edit_pc_color_money, UserPrefs.hasRolePrice2());
        holder.tv_item_edit_pc_color_delete.setText(DataQueries.getLangText("delete"));
        holder.sml_item_edit_pc_color.setSwipeEnable(swipeEnabled);
        if (position == 0) {
            holder.iv_item_color_line.setVisibility(View.GONE);
        }
        OrderDetailProduct color = ((OrderColorList) colorList.get(position)).getColor();
        String colorName = color.getColor_name();
        // The stored colour name is used when present, otherwise it is looked up by color_id.
        if (StringUtils.isBlank(colorName)) {
            colorName = DataQueries.getColorName(ValueParser.toLong(color.getColor_id()));
        }
        holder.tv_item_edit_pc_color_name.setText(colorName);
        String imgUrl = OrderItemBuilder.getProductImageUrl(color, 1).toString();
        ImageUtils.loadImage(context, imgUrl, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_edit_pc_color_pic);

        // Price, quantity and capability are formatted to strings first, and those strings are
        // what DecimalMath.multiply receives.
        String dml_price = StringUtils.formatNumber(color.getDml_price());
        String num1 = StringUtils.formatNumber(color.getDml_quantity());
        String num2 = StringUtils.formatNumber(color.getDml_capability());
        // Joins price and quantity with a full-width x (U+FF58), e.g. price 12 and quantity 5 give
        // "12ｘ5". Without the price1 role the text is just "5".
        String rowText = dml_price + "\uff58" + num1;
        if (!UserPrefs.hasRolePrice1()) {
            rowText = num1;
        }
        String money = "";
        // With the format flag, the amount multiplies quantity, capability and price, for example
        // 5 × 10 × 12 → 600. Without it, the amount is quantity × price and the price slot shows
        // rowText instead. The tail-box icon is shown only when mantissa equals "2" and hidden
        // otherwise, so a recycled holder does not keep it. getMantissa must not be null.
        if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {
            holder.tv_item_edit_pc_amount_box_num.setVisibility(View.VISIBLE);
            holder.tv_item_edit_pc_amount_box_num.setText(num1 + "\uff58" + num2);
            money = DecimalMath.multiply(num1, num2, dml_price);
            if (color.getMantissa().equals("2")) {
                holder.iv_item_edit_pc_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_edit_pc_format_tail_box.setVisibility(View.GONE);
            }
        } else {
            holder.tv_item_edit_pc_amount_box_num.setVisibility(View.GONE);
            money = DecimalMath.multiply(num1, dml_price);
            dml_price = rowText;
        }
        // This cell shows the bare price when the format flag is on, otherwise rowText from the
        // branch above.
        holder.tv_item_edit_pc_color_num.setText(dml_price);
        // With the format flag on and no price1 role, the price cell is hidden entirely.
        if (AppSaleFlags.isAppSaleStorageFormatAbove1() && !UserPrefs.hasRolePrice1()) {
            holder.tv_item_edit_pc_color_num.setVisibility(View.GONE);
        }
        // The amount view's visibility was set by the price2 check at the top of this method.
        holder.tv_item_edit_pc_color_money.setText(StringUtils.formatMoney(money));

        // Only expandable rows get row-tap (price edit) and delete handlers here.
        if (expandable) {
            holder.ll_item_edit_pc_color.setOnClickListener(v -> {
                if (editChangeListener != null) {
                    editChangeListener.onColorPrice(groupPosition, position);
                }
            });
            holder.tv_item_edit_pc_color_delete.setOnClickListener(v -> {
                if (editChangeListener != null) {
                    holder.sml_item_edit_pc_color.closeMenu();
                    editChangeListener.onColorDelete(groupPosition, position);
                }
            });
        }

        holder.iv_item_edit_pc_color_pic.setOnClickListener(v -> {
            if (editChangeListener != null) {
                editChangeListener.onProductInfo(groupPosition, position);
            } else if (viewChangeListener != null) {
                viewChangeListener.onViewChanged(groupPosition, position);
            }
        });
    }

    /**
     * Binds the single size-only row. Because getItemCount returns 1, position is 0 here.
     */
    private void bindPsSizeHolder(final StorageEditPSSizeHolder holder, final int position) {
        // The first entry's product supplies the image shown for the whole row.
        OrderDetailProduct color = ((OrderColorList) colorList.get(position)).getColor();
        String imgUrl = OrderItemBuilder.getProductImageUrl(color, 1).toString();
        ImageUtils.loadImage(context, imgUrl, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_edit_ps_pic);

        EditPsSizeAdapter psSizeAdapter = new EditPsSizeAdapter(context, groupPosition, expandable);
        holder.rv_item_edit_ps_size.setLayoutManager(LayoutManagerFactory.create(context));
        holder.rv_item_edit_ps_size.setAdapter(psSizeAdapter);
        // The whole colorList is handed to the nested adapter, and each entry there is treated as
        // one size.
        psSizeAdapter.setDataList(colorList, swipeEnabled);
        psSizeAdapter.setEditChangeListener(editChangeListener);

        holder.iv_item_edit_ps_pic.setOnClickListener(v -> {
            if (editChangeListener != null) {
                editChangeListener.onProductInfo(groupPosition, position);
            } else if (viewChangeListener != null) {
                viewChangeListener.onViewChanged(groupPosition, position);
            }
        });
    }

    /**
     * The divider is set both ways, so a recycled holder moved to a later position gets it back.
     */
    private void bindCcColorHolder(final StorageEditCCColorHolder holder, final int position) {
        if (position == 0) {
            holder.iv_item_edit_cc_color_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_edit_cc_color_line.setVisibility(View.VISIBLE);
        }
        OrderDetailProduct itemProduct = ((OrderColorList) colorList.get(position)).getColor();

        String imgUrl = OrderItemBuilder.getProductImageUrl(itemProduct, 1).toString();
        ImageUtils.loadImage(
                context,
                imgUrl,
                R.drawable.ic_image_loading,
                R.drawable.ic_image_error,
                holder.iv_item_edit_cc_color_pic
        );

        // This nested adapter takes the swipe flag in its constructor instead of in setDataList.
        EditCcColorAdapter colorAdapter = new EditCcColorAdapter(context, groupPosition, position, swipeEnabled);
        holder.rv_item_edit_cc_color_list.setLayoutManager(LayoutManagerFactory.create(context));
        holder.rv_item_edit_cc_color_list.setAdapter(colorAdapter);
        // The nested list gets only the sizes of the colour at this position.
        colorAdapter.setDataList(((OrderColorList) colorList.get(position)).getSizes());
        colorAdapter.setEditChangeListener(editChangeListener);
        // Here the view listener takes precedence over the edit listener.
        holder.iv_item_edit_cc_color_pic.setOnClickListener(v -> {
            if (viewChangeListener != null) {
                viewChangeListener.onViewChanged(groupPosition, position);
            } else if (editChangeListener != null) {
                editChangeListener.onProductInfo(groupPosition, position);
            }
        });
    }

    /**
     * Binds the single carton row, which lists every entry of colorList in a nested product
     * adapter.
     */
    private void bindPcProductHolder(final StorageEditPCProductHolder holder, final int position) {
        if (position == 0) {
            holder.iv_item_edit_pc_product_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_edit_pc_product_line.setVisibility(View.VISIBLE);
        }
        OrderDetailProduct itemProduct = ((OrderColorList) colorList.get(position)).getColor();
        String imgUrl = OrderItemBuilder.getProductImageUrl(itemProduct, 1).toString();
        ImageUtils.loadImage(
                context,
                imgUrl,
                R.drawable.ic_image_loading,
                R.drawable.ic_image_error,
                holder.iv_item_edit_pc_product_pic
        );

        EditPcProductAdapter productAdapter = new EditPcProductAdapter(context, groupPosition, swipeEnabled);
        holder.rv_item_edit_pc_product_list.setLayoutManager(LayoutManagerFactory.create(context));
        holder.rv_item_edit_pc_product_list.setAdapter(productAdapter);
        // The whole colorList is passed, so the nested adapter shows one line per entry.
        productAdapter.setDataList(colorList);
        productAdapter.setEditChangeListener(editChangeListener);

        holder.iv_item_edit_pc_product_pic.setOnClickListener(v -> {
            if (viewChangeListener != null) {
                viewChangeListener.onViewChanged(groupPosition, position);
            } else if (editChangeListener != null) {
                editChangeListener.onProductInfo(groupPosition, position);
            }
        });
    }

    /**
     * Keeps the given list by reference and rebinds every row. Rebinding rebuilds the nested
     * adapters and reapplies the new swipe flag.
     */
    public void setDataList(List<OrderColorList> colorList, boolean swipeEnabled) {
        this.colorList = colorList;
        this.swipeEnabled = swipeEnabled;
        notifyDataSetChanged();
    }

    /**
     * Taps in this adapter read the field when they happen. Nested adapters get the value copied
     * at bind time, so a listener set after binding reaches them only after the next rebind.
     */
    public void setEditChangeListener(OrderEditPresenter.ProductEditListener editChangeListener) {
        this.editChangeListener = editChangeListener;
    }

    /**
     * Used only for image taps, as a fallback or as the first choice depending on the layout.
     */
    public void setViewChangeListener(OrderInfoPresenter.OnViewChangeListener viewChangeListener) {
        this.viewChangeListener = viewChangeListener;
    }

}
