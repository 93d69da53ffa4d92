/*
 * Binds the editable product rows of an order into a RecyclerView, where each row shows one
 * product with its totals and a nested list of its colors. setDataList stores the list and the
 * editable flag, fills selectedMap with one expanded flag per position and redraws.
 * onBindViewHolder passes each row to bindItem, which picks one of two row layouts by the current
 * sale type. In delete mode, row and delete clicks go to the edit listener. Otherwise a row click
 * toggles that row's color list, and selectedMap keeps the collapsed state by position.
 */
package com.torritor.sellers.recyclerview.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.bean.order.product.OrderColorList;
import com.torritor.sellers.bean.order.product.OrderProductList;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditProductHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.AppSaleFlags;
import app.lang.DataQueries;
import app.lang.OrderItemBuilder;
import app.listener.OrderEditPresenter;
import app.listener.OrderInfoPresenter;
import layout.LayoutManagerFactory;
import app.settings.UserPrefs;
import app.util.DecimalMath;
import app.util.ImageUtils;
import util.StringUtils;
import app.util.ViewHelper;

public class OrderEditProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list whose entries are cast to OrderProductList when bound; null until setDataList is
     * called, and getItemCount reports 0 while it is null.
     */
    private List dataList;
    private Context context;
    private int mode = 0;
    /**
     * Turns on swipe for both product layouts and is handed to every nested color adapter.
     */
    private boolean editable;
    /**
     * Chosen at construction: true wires product-click and delete callbacks, false wires the
     * expand or collapse toggle of the color list.
     */
    private boolean deleteMode;
    /**
     * Maps a row position to true when that row's color list is collapsed; setDataList sets every
     * position to false, meaning expanded.
     */
    private Map selectedMap = new HashMap<>();
    private OrderEditPresenter.ProductEditListener editChangeListener;
    private OrderInfoPresenter.OnViewChangeListener viewChangeListener;

    /**
     * Leaves mode at its default of 0.
     */
    public OrderEditProductAdapter(Context context, boolean deleteMode) {
        this.context = context;
        this.deleteMode = deleteMode;
    }

    public OrderEditProductAdapter(Context context, int mode, boolean deleteMode) {
        this.context = context;
        this.mode = mode;
        this.deleteMode = deleteMode;
    }

    /**
     * Needs a non-null dataList, so setDataList must not be given null. Writes false for positions
     * 0 to size-1, so every row starts expanded.
     */
    private void resetSelection() {
        for (int i = 0; i < dataList.size(); i++) {
            selectedMap.put(i, false);
        }
    }

    /**
     * Runs only when language data is loaded; otherwise the labels keep their layout text. The
     * same quantity, sum and delete labels go to the supplier, product and p_product sections. In
     * the box format the quantity label becomes the "number of package" text.
     */
    private void bindLabels(StorageEditProductHolder holder) {
        if (DataQueries.hasLangData()) {
            String quantityLabel = DataQueries.getLangText("Quantity");
            String amountLabel = DataQueries.getLangText("Sum");
            String deleteLabel = DataQueries.getLangText("delete");

            if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {
                quantityLabel = DataQueries.getLangText("number of package");
            }

            holder.tv_item_edit_supplier_num_tag.setText(quantityLabel);
            holder.tv_item_edit_supplier_price_tag.setText(amountLabel);
            holder.tv_item_edit_supplier_delete.setText(deleteLabel);

            holder.tv_item_edit_product_num_tag.setText(quantityLabel);
            holder.tv_item_edit_product_price_tag.setText(amountLabel);
            holder.tv_item_edit_product_delete.setText(deleteLabel);

            holder.tv_item_edit_p_product_delete.setText(deleteLabel);
        }
    }

    private void bindItem(StorageEditProductHolder holder, final int position) {
        // Price and money views are shown only when UserPrefs.hasRolePrice2() is true and removed
        // from the layout otherwise.
        ViewHelper.setVisibleOrGone(holder.tv_item_edit_supplier_price, UserPrefs.hasRolePrice2());
        ViewHelper.setVisibleOrGone(holder.tv_item_edit_p_product_money, UserPrefs.hasRolePrice2());
        ViewHelper.setVisibleOrGone(holder.ll_item_edit_product_price, UserPrefs.hasRolePrice2());

        // The supplier section never swipes; the two product sections swipe only when the list was
        // set as editable.
        holder.sml_item_edit_supplier.setSwipeEnable(false);
        holder.sml_item_edit_product.setSwipeEnable(editable);
        holder.sml_item_edit_p_product.setSwipeEnable(editable);

        bindLabels(holder);

        // Every entry of dataList must be an OrderProductList or this cast throws.
        OrderProductList productData = (OrderProductList) dataList.get(position);
        holder.sml_item_edit_supplier.setVisibility(View.GONE);
        // In the PRODUCT_TYPE sale type the row uses the p_product section with a picture and line
        // money; any other sale type uses the plain product section with summarized totals.
        if (OrderItemBuilder.getCurrentSaleType().equals(OrderItemBuilder.PRODUCT_TYPE)) {
            holder.sml_item_edit_supplier.setVisibility(View.VISIBLE);
            ViewHelper.setVisibleOrGone(holder.ll_item_edit_supplier_price, UserPrefs.hasRolePrice2());

            if (position == 0) {
                holder.sml_item_edit_supplier.setVisibility(View.GONE);
            } else {
                holder.sml_item_edit_supplier.setVisibility(View.GONE);
            }
            holder.tv_item_edit_supplier_name.setText(StringUtils.formatSupplierName(""));
            // Summarizes the whole list on each bind; index 0 is read as the quantity and index 1
            // as the amount.
            List result = OrderItemBuilder.summaryAll_qc(dataList, "");
            holder.tv_item_edit_supplier_num.setText(StringUtils.formatNumber((String) result.get(0)));
            holder.tv_item_edit_supplier_price.setText(StringUtils.formatAmount((String) result.get(1)));

            holder.sml_item_edit_product.setVisibility(View.GONE);
            holder.iv_item_edit_product_line.setVisibility(View.GONE);
            holder.sml_item_edit_p_product.setVisibility(View.VISIBLE);
            OrderDetailProduct product = productData.getProduct();
            String imgUrl = DataQueries.getProductImageUrl(product.getProduct_id(), product.getColor_id(), 1);
            ImageUtils.loadImage(context, imgUrl, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_edit_p_product_pic);

            holder.tv_item_edit_p_product_code.setText(product.getProduct_no());
            // The price, quantity and capacity strings are formatted first, and the money below is
            // multiplied from these formatted strings.
            String priceStr = StringUtils.formatNumber(product.getDml_price());
            String quantityStr = StringUtils.formatNumber(product.getDml_quantity());

            String capacityStr = StringUtils.formatNumber(product.getDml_capability());
            String numText = priceStr + "\uff58" + quantityStr;
            // Users without UserPrefs.hasRolePrice1() see only the quantity, not the price with
            // the quantity.
            if (!UserPrefs.hasRolePrice1()) {
                numText = quantityStr;
            }
            String moneyStr;
            // Box format: the box line shows quantity x capacity, and money = price * quantity *
            // capacity, e.g. 2.5 * 4 * 6 = 60. The tail-box icon is shown when the mantissa is
            // "2" and hidden otherwise.
            if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {
                holder.tv_item_edit_p_product_amount_box_num.setVisibility(View.VISIBLE);
                holder.tv_item_edit_p_product_amount_box_num.setText(quantityStr + "\uff58" + capacityStr);
                moneyStr = DecimalMath.multiply(priceStr, quantityStr, capacityStr);
                if (product.getMantissa().equals("2")) {
                    holder.iv_item_edit_p_product_format_tail_box.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_item_edit_p_product_format_tail_box.setVisibility(View.GONE);
                }
            } else {
                holder.tv_item_edit_p_product_amount_box_num.setVisibility(View.GONE);
                moneyStr = DecimalMath.multiply(priceStr, quantityStr);
                // without box format the number line shows price x quantity
                priceStr = numText;
            }
            // Holds the price alone in box format, or numText otherwise.
            holder.tv_item_edit_p_product_num.setText(priceStr);
            // In box format a user without UserPrefs.hasRolePrice1() gets no number line at all,
            // so no price is shown.
            if (AppSaleFlags.isAppSaleStorageFormatAbove1() && !UserPrefs.hasRolePrice1()) {
                holder.tv_item_edit_p_product_num.setVisibility(View.GONE);
            }
            holder.tv_item_edit_p_product_money.setText(StringUtils.formatMoney(moneyStr));
        } else {
            holder.sml_item_edit_product.setVisibility(View.VISIBLE);
            holder.sml_item_edit_p_product.setVisibility(View.GONE);
            OrderDetailProduct product = productData.getProduct();
            holder.tv_item_edit_product_code.setText(product.getProduct_no());
            // Summarizes this row only; index 0 is shown as the quantity and index 1 as money.
            List result = OrderItemBuilder.summarizeProduct((OrderProductList) dataList.get(position));
            holder.tv_item_edit_product_num.setText(StringUtils.formatNumber((String) result.get(0)));
            holder.tv_item_edit_product_price.setText(StringUtils.formatMoney((String) result.get(1)));
        }

        // Each bind creates a fresh color adapter that carries this row's position. Rows without
        // colors get no color adapter.
        List<OrderColorList> colors = productData.getColors();
        if (colors == null || colors.isEmpty()) {
            holder.rv_item_edit_color_list.setAdapter(null);
        } else {
            // The row position goes to the color adapter so its callbacks can name the parent
            // product.
            OrderEditColorAdapter adapter = new OrderEditColorAdapter(context, position, deleteMode);
            holder.rv_item_edit_color_list.setLayoutManager(LayoutManagerFactory.create(context));
            holder.rv_item_edit_color_list.setAdapter(adapter);
            // The data is set after the adapter is attached, and the listeners are copied from
            // this adapter as they stand at bind time.
            adapter.setDataList(colors, editable);
            adapter.setEditChangeListener(editChangeListener);
            adapter.setViewChangeListener(viewChangeListener);
        }

        // A picture click goes to the view listener when one is set, or else to the edit listener.
        // In both cases the row position and -1 are passed as the arguments.
        holder.iv_item_edit_p_product_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) {
                    viewChangeListener.onViewChanged(position, -1);
                } else if (editChangeListener != null) {
                    editChangeListener.onProductInfo(position, -1);
                }
            }
        });

        // Every handler here captures the position from bind time.
        if (deleteMode) {
            holder.fl_item_edit_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editChangeListener != null) {
                        editChangeListener.onProductClick(position);
                    }
                }
            });

            holder.tv_item_edit_product_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editChangeListener != null) {
                        // The swipe menu is closed before the delete callback, and only when a
                        // listener exists.
                        holder.sml_item_edit_product.quickClose();
                        editChangeListener.onProductDelete(position);
                    }
                }
            });

            holder.ll_item_edit_p_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editChangeListener != null) {
                        editChangeListener.onProductClick(position);
                    }
                }
            });

            holder.tv_item_edit_p_product_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editChangeListener != null) {
                        holder.sml_item_edit_p_product.quickClose();
                        editChangeListener.onProductDelete(position);
                    }
                }
            });
        } else {
            // A position missing from selectedMap counts as expanded. Boolean.TRUE.equals avoids
            // unboxing null here.
            boolean collapsed = Boolean.TRUE.equals(selectedMap.get(position));
            holder.rv_item_edit_color_list.setVisibility(collapsed ? View.GONE : View.VISIBLE);
            // The divider under the product line is hidden when the row is collapsed and also in
            // the PRODUCT_TYPE sale type.
            if (collapsed || OrderItemBuilder.getCurrentSaleType().equals(OrderItemBuilder.PRODUCT_TYPE)) {
                holder.iv_item_edit_product_line.setVisibility(View.GONE);
            } else {
                holder.iv_item_edit_product_line.setVisibility(View.VISIBLE);
            }
            holder.fl_item_edit_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This unboxes the map value directly, so the position must have been filled
                    // by setDataList. Each click flips the flag: false becomes true and hides the
                    // color list and divider, and true becomes false and shows them again.
                    if ((Boolean) selectedMap.get(position)) {
                        selectedMap.put(position, false);
                        holder.rv_item_edit_color_list.setVisibility(View.VISIBLE);
                        holder.iv_item_edit_product_line.setVisibility(View.VISIBLE);
                    } else {
                        selectedMap.put(position, true);
                        holder.rv_item_edit_color_list.setVisibility(View.GONE);
                        holder.iv_item_edit_product_line.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Returns a new empty list when no data is set. Changes to that list are not seen by the
     * adapter.
     */
    public List getDataList() {
        if (dataList == null) return new ArrayList();
        else return dataList;
    }

    /**
     * Returns the live map, so changes made by callers change the collapse state of the rows.
     */
    public Map getSelectedMap() {
        return selectedMap;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder always makes a StorageEditProductHolder, so every row reaches
        // bindItem.
        if (holder instanceof StorageEditProductHolder) {
            bindItem((StorageEditProductHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_storage_edit_product, parent, false);
        StorageEditProductHolder holder = new StorageEditProductHolder(view);
        return holder;
    }

    /**
     * Replaces the list, resets every collapse flag and redraws all rows. The list must not be
     * null because resetSelection walks it.
     */
    public void setDataList(List<OrderProductList> dataList, boolean editable) {
        this.dataList = dataList;
        this.editable = editable;
        resetSelection();
        notifyDataSetChanged();
    }

    public void setEditChangeListener(OrderEditPresenter.ProductEditListener listener) {
        this.editChangeListener = listener;
    }

    public void setViewChangeListener(OrderInfoPresenter.OnViewChangeListener listener) {
        this.viewChangeListener = listener;
    }
}
