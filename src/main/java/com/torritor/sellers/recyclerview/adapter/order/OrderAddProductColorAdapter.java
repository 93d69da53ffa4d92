/*
 * Builds the nested rows for one order item, choosing each row's layout and binding from the
 * global info type in OrderItemBuilder rather than from the viewType argument. The item's colors
 * arrive through setDataList as OrderColorList entries. Each bind method reads a color's
 * OrderDetailProduct and, for size or carton types, passes the sizes or the whole list on to a
 * further nested adapter. Taps go to two optional listeners. In several bind methods the quantity
 * listener takes them when the adapter is editable and the view-change listener takes them
 * otherwise, with parentPosition telling the outer list which item changed. applyFitColors flags
 * colors that match a sale color list and refreshes the rows.
 */
package com.torritor.sellers.recyclerview.adapter.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.config.AppSaleFlags;
import app.lang.DataQueries;
import app.lang.OrderItemBuilder;
import layout.LayoutManagerFactory;
import app.listener.OrderAddProductPresenter;
import app.listener.OrderProductPresenter;
import app.util.ImageUtils;
import app.util.SoundPlayer;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.bean.order.product.OrderColorList;
import com.torritor.sellers.bean.order.product.OrderSizeList;
import com.torritor.sellers.bean.sale.product.SaleColorList;
import com.torritor.sellers.bean.sale.product.SaleSizeList;
import com.torritor.sellers.recyclerview.viewholder.Order.OrderAddProductCCAddColorHolder;
import com.torritor.sellers.recyclerview.viewholder.Order.OrderAddProductPCColorHolder;
import com.torritor.sellers.recyclerview.viewholder.Order.OrderAddProductPCSColorHolder;
import com.torritor.sellers.recyclerview.viewholder.Order.OrderAddProductPProductHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductCCColorHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductPCProductHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductPSSizeHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderAddProductColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives callbacks that need the outer item's index, such as deletes, product info and
     * quantity edits; it is also handed to every nested adapter this class creates.
     */
    private OrderAddProductPresenter.ViewChangeListener viewChangeListener;
    /**
     * Receives quantity callbacks addressed only by this adapter's row position; in most branches
     * it is used only while editable is true.
     */
    private OrderProductPresenter.QuantityListener addChangeListener;
    /**
     * Index of the outer item that owns these rows; it is passed unchanged to every view-change
     * callback and nested adapter.
     */
    private int parentPosition;
    private Context context;
    /**
     * Raw list of OrderColorList entries; each bind method casts elements to that type, so any
     * other element type fails when bound.
     */
    private List dataList;
    /**
     * Set only by applyFitColors; a null argument is stored as an empty list.
     */
    private List saleColorList;
    /**
     * Chooses between layouts (editable or stored carton color), hides or shows product images,
     * and decides which listener a tap goes to.
     */
    private boolean editable;
    /**
     * Replaced by a new SoundPlayer on each add or subtract tap; only the latest instance is kept.
     */
    private SoundPlayer soundPlayer;

    /**
     * Starts with no data, so getItemCount reports zero rows until setDataList supplies a list.
     */
    public OrderAddProductColorAdapter(Context context, int parentPosition, boolean editable) {
        this.context = context;
        this.parentPosition = parentPosition;
        this.editable = editable;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class, which onCreateViewHolder chose from the same global
        // info type, so each info type always reaches a single bind method.
        if (holder instanceof OrderAddProductPCSColorHolder) {
            bindProductColorSize((OrderAddProductPCSColorHolder) holder, position);
        } else if (holder instanceof OrderAddProductPCColorHolder) {
            bindProductColor((OrderAddProductPCColorHolder) holder, position);
        } else if (holder instanceof OrderAddProductCCAddColorHolder) {
            bindCartonAddColor((OrderAddProductCCAddColorHolder) holder, position);
        } else if (holder instanceof StorageAddProductPSSizeHolder) {
            bindProductSize((StorageAddProductPSSizeHolder) holder, position);
        } else if (holder instanceof OrderAddProductPProductHolder) {
            bindProduct((OrderAddProductPProductHolder) holder, position);
        } else if (holder instanceof StorageAddProductCCColorHolder) {
            bindCartonColor((StorageAddProductCCColorHolder) holder, position);
        } else if (holder instanceof StorageAddProductPCProductHolder) {
            bindCartonProduct((StorageAddProductPCProductHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is ignored: every row in one pass gets the same layout, fixed by
        // the info type at creation time.
        String infoType = OrderItemBuilder.getInfoType();
        // Both color-size types share one layout; bindProductColorSize checks the info type again
        // and wires the quantity controls only for the product variant.
        if (infoType.equals(OrderItemBuilder.PRODUCT_COLOR_SIZE_TYPE) || infoType.equals(OrderItemBuilder.CARTON_COLOR_SIZE_TYPE)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_add_product_pcs_color, parent, false);
            OrderAddProductPCSColorHolder holder = new OrderAddProductPCSColorHolder(view);
            return holder;
        } else if (infoType.equals(OrderItemBuilder.PRODUCT_COLOR_TYPE)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_add_product_pc_color, parent, false);
            OrderAddProductPCColorHolder holder = new OrderAddProductPCColorHolder(view);
            return holder;
        } else if (infoType.equals(OrderItemBuilder.PRODUCT_SIZE_TYPE)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_ps_size, parent, false);
            StorageAddProductPSSizeHolder holder = new StorageAddProductPSSizeHolder(view);
            return holder;
        } else if (infoType.equals(OrderItemBuilder.PRODUCT_TYPE)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_add_product_p_product, parent, false);
            OrderAddProductPProductHolder holder = new OrderAddProductPProductHolder(view);
            return holder;
        } else if (infoType.equals(OrderItemBuilder.CARTON_COLOR_TYPE)) {
            // Carton color uses an editable layout with add, subtract and ditto controls, or a
            // read-only storage layout with a nested size list.
            if (editable) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_order_add_product_cc_color, parent, false);
                OrderAddProductCCAddColorHolder holder = new OrderAddProductCCAddColorHolder(view);
                return holder;
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_cc_color, parent, false);
                StorageAddProductCCColorHolder holder = new StorageAddProductCCColorHolder(view);
                return holder;
            }
        } else if (infoType.equals(OrderItemBuilder.CARTON_TYPE)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_pc_product, parent, false);
            StorageAddProductPCProductHolder holder = new StorageAddProductPCProductHolder(view);
            return holder;
        } else if (infoType.equals(OrderItemBuilder.OTHER_TYPE)) {

        }
        // The other type, or an unknown info type, returns a null holder. getItemCount reports no
        // rows for these types, so they never reach a visible list.
        return null;
    }

    @Override
    public int getItemCount() {
        String infoType = OrderItemBuilder.getInfoType();
        if (infoType.equals(OrderItemBuilder.PRODUCT_COLOR_SIZE_TYPE) || infoType.equals(OrderItemBuilder.CARTON_COLOR_SIZE_TYPE)) {
            // Color-based and product types show one row per color entry.
            return dataList != null ? dataList.size() : 0;
        } else if (infoType.equals(OrderItemBuilder.PRODUCT_COLOR_TYPE) || infoType.equals(OrderItemBuilder.CARTON_COLOR_TYPE)) {
            return dataList != null ? dataList.size() : 0;
        } else if (infoType.equals(OrderItemBuilder.PRODUCT_SIZE_TYPE)) {
            // One row only: bindProductSize reads position 0 as the color and passes the whole
            // list to the size adapter. An empty list gives no row, since reading position 0 of it
            // would fail.
            return dataList != null && !dataList.isEmpty() ? 1 : 0;
        } else if (infoType.equals(OrderItemBuilder.PRODUCT_TYPE)) {
            return dataList != null ? dataList.size() : 0;
        } else if (infoType.equals(OrderItemBuilder.CARTON_TYPE)) {
            // Carton shows one row that holds a nested list of every entry. When editable, an
            // empty list still gives one row, because bindCartonProduct does not read position 0
            // in that case. When not editable, an empty list gives no row, because that branch
            // loads the image from position 0.
            return dataList != null && (editable || !dataList.isEmpty()) ? 1 : 0;
        } else if (infoType.equals(OrderItemBuilder.OTHER_TYPE)) {
            return 0;
        }
        return 0;
    }

    private void bindProductColorSize(OrderAddProductPCSColorHolder holder, final int position) {

        //重影
        holder.tv_item_add_pcs_color_ditto.setText(DataQueries.translate("Ditto"));
        holder.tv_item_add_pcs_color_delete.setText(DataQueries.translate("delete"));
        // The color's name comes from the product and falls back to a lookup by color id when
        // empty, so rows without a stored name still show one.
        final OrderDetailProduct color = ((OrderColorList) dataList.get(position)).getColor();
        String colorName = color.getColor_name();
        if (StringUtils.isEmpty(colorName)) {
            colorName = DataQueries.getColorName(ValueParser.toLong(color.getColor_id()));
        }
        holder.tv_item_add_pcs_color_name.setText(StringUtils.formatName(colorName));
        // The stamp comment row is hidden when the comment is null or empty, so a recycled holder
        // does not keep another color's comment visible.
        ViewHelper.setVisible(holder.tv_stamp_comment, !TextUtils.isEmpty(color.getStamp_comment()));
        holder.tv_stamp_comment.setText(color.getStamp_comment());

        // Only the product color-size type gets the fit icon and the quantity controls; for carton
        // color-size these listeners and icons are left as the layout defines them.
        if (OrderItemBuilder.getInfoType().equals(OrderItemBuilder.PRODUCT_COLOR_SIZE_TYPE)) {
            // The fit icon appears only after applyFitColors has flagged this color and the
            // adapter is editable; tapping it passes the color id to the quantity listener.
            ViewHelper.setVisible(holder.iv_fit, color.isHasFitColor() && editable );
            holder.iv_fit.setOnClickListener(v -> {
                if (addChangeListener != null && editable) {
                    addChangeListener.onSpecChanged(color.getColor_id());
                }
            });
            holder.iv_item_add_pcs_color_add.setImageResource(R.drawable.order_add_add_input);
            holder.iv_item_add_pcs_color_sub.setImageResource(R.drawable.order_add_sub_input);
            holder.iv_item_add_pcs_color_add.setVisibility(View.VISIBLE);
            holder.iv_item_add_pcs_color_sub.setVisibility(View.VISIBLE);
            // With the quantity listener set and editable, the tap passes the row position;
            // otherwise the view-change listener receives both the outer and inner positions.
            holder.tv_item_add_pcs_color_num.setOnClickListener(v -> {
                if (addChangeListener != null && editable) {
                    addChangeListener.onColorQuantityClick(holder.tv_item_add_pcs_color_num, position);
                } else {
                    if (viewChangeListener != null) {
                        viewChangeListener.onColorQuantityInput(holder.tv_item_add_pcs_color_num, parentPosition, position);
                    }
                }
            });

            //加减号按钮点击事件
            holder.iv_item_add_pcs_color_sub.setOnClickListener(view -> {
                // Unlike bindProductColor, subtract and add here notify both listeners when both
                // are set, rather than choosing one.
                soundPlayer = new SoundPlayer(context, R.raw.minu, 0);
                if (addChangeListener != null) {
                    addChangeListener.onSizeInput(position, "-1");
                }
                if (viewChangeListener != null) {
                    viewChangeListener.onColorQuantityEdit(parentPosition, position, "-1");
                }

            });
            holder.iv_item_add_pcs_color_add.setOnClickListener(view -> {
                soundPlayer = new SoundPlayer(context, R.raw.add, 0);
                if (addChangeListener != null) {
                    addChangeListener.onSizeInput(position, "1");
                }
                if (viewChangeListener != null) {
                    viewChangeListener.onColorQuantityEdit(parentPosition, position, "1");
                }

            });
            // Tapping anywhere on the color row acts like the plus button and sends a "1" step.
            holder.rl_item_add_pcs_color.setOnClickListener(v -> {
                soundPlayer = new SoundPlayer(context, R.raw.add, 0);
                if (addChangeListener != null) {
                    addChangeListener.onSizeInput(position, "1");
                }
                if (viewChangeListener != null) {
                    viewChangeListener.onColorQuantityEdit(parentPosition, position, "1");
                }
            });
        }


        // When editable, the image is hidden and swipe-to-delete is turned off; otherwise the row
        // is restyled on a gray background and shows the product image.
        if (editable) {
            holder.iv_item_add_pcs_pic.setVisibility(View.GONE);
            holder.sml_item_add_pcs_color.setSwipeEnable(false);
        } else {
            holder.tv_item_add_pcs_color_name.setTextSize(15);
            holder.rl_item_add_pcs_color.setBackgroundColor(context.getResources().getColor(R.color.gray2));
            holder.iv_item_add_pcs_pic.setVisibility(View.VISIBLE);
            holder.tv_item_add_pcs_color_name.setPadding(0, 0, 0, 0);
            // getProductImage returns an Object whose string form is used as the image URI.
            Object imgObj = OrderItemBuilder.getProductImage(color, 1);
            String imgUri = imgObj.toString();
            ImageUtils.loadImage(context, imgUri, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_add_pcs_pic);
        }
        // summaryColor returns a list of totals for this color; only the first entry is shown as
        // the color's quantity.
        List<String> totalNums = OrderItemBuilder.summaryColor((OrderColorList) dataList.get(position));
        String totalNum = totalNums.get(0);
        holder.tv_item_add_pcs_color_num.setText(totalNum);
        final List<OrderSizeList> sizeDataList = ((OrderColorList) dataList.get(position)).getSizes();
        if (sizeDataList != null && !sizeDataList.isEmpty()) {

            // A new size adapter is created on each bind and given both positions, so its
            // callbacks can address this color within this item.
            OrderAddProductPCSSizeAdapter orderAddProductPCSSizeAdapter = new OrderAddProductPCSSizeAdapter(context, parentPosition, position, editable);
            holder.rv_item_add_pcs_size.setLayoutManager(LayoutManagerFactory.create(context));
            holder.rv_item_add_pcs_size.setAdapter(orderAddProductPCSSizeAdapter);
            orderAddProductPCSSizeAdapter.setDataList(sizeDataList);
            orderAddProductPCSSizeAdapter.setAddChangeListener(addChangeListener);
            orderAddProductPCSSizeAdapter.setViewChangeListener(viewChangeListener);

        } else {
            // Without sizes the nested adapter is cleared, so a recycled holder does not show
            // another color's sizes.
            holder.rv_item_add_pcs_size.setAdapter(null);
        }


        holder.tv_item_add_pcs_color_delete.setOnClickListener(view -> {
            if (viewChangeListener != null) {
                // The swipe menu is closed before the delete is reported, and only when a
                // view-change listener exists to handle it.
                holder.sml_item_add_pcs_color.quickClose();
                viewChangeListener.onColorDelete(parentPosition, position);
            }
        });

        holder.iv_item_add_pcs_pic.setOnClickListener(v -> {
            if (viewChangeListener != null) {
                viewChangeListener.onShowProductInfo(parentPosition, position);
            }

        });
    }

    private void bindProductColor(OrderAddProductPCColorHolder holder, int position) {

        holder.tv_item_add_pc_ditto.setText(DataQueries.translate("Ditto"));
        holder.tv_item_add_pc_delete.setText(DataQueries.translate("delete"));
        final OrderDetailProduct colorProduct = ((OrderColorList) dataList.get(position)).getColor();
        String colorName = colorProduct.getColor_name();
        if (StringUtils.isEmpty(colorName)) {
            colorName = DataQueries.getColorName(ValueParser.toLong(colorProduct.getColor_id()));
        }
        holder.tv_item_add_pc_color_name.setText(colorName);

        if (editable) {
            // The divider above a row is hidden for the first color, so the list does not start
            // with a line.
            if (position == 0) {
                holder.iv_item_add_pc_line.setVisibility(View.GONE);
            } else {
                holder.iv_item_add_pc_line.setVisibility(View.VISIBLE);
            }
            holder.iv_item_add_pc_pic.setVisibility(View.GONE);
            holder.sml_item_add_pc_color.setSwipeEnable(false);
            // In the inventory info type the stock quantity is shown beside the color; otherwise
            // the field stays INVISIBLE, keeping its space in the layout.
            if (OrderItemBuilder.getInfoType().equals(OrderItemBuilder.getInventoryType())) {
                holder.tv_item_add_pc_quantity.setVisibility(View.VISIBLE);
                holder.tv_item_add_pc_quantity.setText(StringUtils.formatQuantity(colorProduct.getQuantity()));
            } else {
                holder.tv_item_add_pc_quantity.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.tv_item_add_pc_quantity.setVisibility(View.INVISIBLE);
            holder.iv_item_add_pc_pic.setVisibility(View.VISIBLE);
            holder.tv_item_add_pc_color_name.setPadding(0, 0, 0, 0);
            Object imgObj = OrderItemBuilder.getProductImage(colorProduct, 1);
            String imgUri = imgObj.toString();
            ImageUtils.loadImage(context, imgUri, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_add_pc_pic);
            // In read-only mode the color block is stretched to the full row height so it lines up
            // with the product image.
            ViewGroup.LayoutParams params = holder.rl_item_add_pc_color.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.rl_item_add_pc_color.setLayoutParams(params);
        }
        // The selected count comes from the product's dml quantity, which the listeners update
        // through the quantity callbacks.
        holder.tv_item_add_pc_select_num.setText(StringUtils.formatNumber(colorProduct.getDml_quantity()));

        // The ditto control is visible only when the product's show-ditto flag is set.
        if (colorProduct.isShow_ditto()) {
            holder.tv_item_add_pc_ditto.setVisibility(View.VISIBLE);
        } else {
            holder.tv_item_add_pc_ditto.setVisibility(View.GONE);
        }

        holder.iv_item_add_pc_pic.setOnClickListener(v -> {
            if (viewChangeListener != null) {
                viewChangeListener.onShowProductInfo(parentPosition, position);
            }

        });

        //加减号按钮点击事件
        holder.iv_item_add_pc_add.setOnClickListener(view -> {
            soundPlayer = new SoundPlayer(context, R.raw.add, 0);
            // Either-or routing: the quantity listener takes the "+1" only while editable;
            // otherwise the view-change listener gets it with both positions.
            if (addChangeListener != null && editable) {
                addChangeListener.onSizeInput(position, "1");
            }  else if (viewChangeListener != null) {
                viewChangeListener.onColorQuantityEdit(parentPosition, position, "1");
            }
        });
        // Ditto goes to onColorDitto when editable, and otherwise to onColorDittoApply with the
        // outer position.
        holder.tv_item_add_pc_ditto.setOnClickListener(view -> {
            soundPlayer = new SoundPlayer(context, R.raw.add, 0);
            if (addChangeListener != null && editable) {
                addChangeListener.onColorDitto(position);
            } else if (viewChangeListener != null) {
                viewChangeListener.onColorDittoApply(parentPosition,position);
            }
        });
        holder.iv_item_add_pc_sub.setOnClickListener(view -> {
            soundPlayer = new SoundPlayer(context, R.raw.minu, 0);
            if (addChangeListener != null && editable) {
                addChangeListener.onSizeInput(position, "-1");
            } else if (viewChangeListener != null) {
                viewChangeListener.onColorQuantityEdit(parentPosition, position, "-1");
            }

        });
        holder.rl_item_add_pc_color.setOnClickListener(v -> {
            soundPlayer = new SoundPlayer(context, R.raw.add, 0);
            if (addChangeListener != null && editable) {
                addChangeListener.onSizeInput(position, "1");
            }  else if (viewChangeListener != null) {
                viewChangeListener.onColorQuantityEdit(parentPosition, position, "1");
            }

        });
        holder.tv_item_add_pc_select_num.setOnClickListener(v -> {
            if (addChangeListener != null && editable) {
                addChangeListener.onColorQuantityClick(holder.tv_item_add_pc_select_num, position);
            } else {
                if (viewChangeListener != null) {
                    viewChangeListener.onColorQuantityInput(holder.tv_item_add_pc_select_num, parentPosition, position);
                }
            }
        });
        holder.tv_item_add_pc_delete.setOnClickListener(view -> {
            if (viewChangeListener != null) {
                holder.sml_item_add_pc_color.quickClose();
                viewChangeListener.onColorDelete(parentPosition, position);
            }
        });
    }

    private void bindProductSize(StorageAddProductPSSizeHolder holder, final int position) {
        // getItemCount gives this type a single row, so position is always 0 and the image comes
        // from the first color.
        final OrderDetailProduct colorProduct = ((OrderColorList) dataList.get(position)).getColor();

        if (editable) {
            holder.iv_item_add_ps_pic.setVisibility(View.GONE);
            holder.iv_item_add_ps_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_add_ps_pic.setVisibility(View.VISIBLE);
            Object imgObj = OrderItemBuilder.getProductImage(colorProduct, 1);
            String imgUri = imgObj.toString();
            ImageUtils.loadImage(context, imgUri, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_add_ps_pic);
        }

        // The nested size adapter receives the whole color list, not one color's sizes, and
        // renders every entry inside this single row.
        AddPsItemSizeAdapter adapter = new AddPsItemSizeAdapter(context, parentPosition, editable);
        holder.rv_item_add_ps_size_list.setLayoutManager(LayoutManagerFactory.create(context));
        holder.rv_item_add_ps_size_list.setAdapter(adapter);
        adapter.setDataList(dataList);
        adapter.setAddChangeListener(addChangeListener);
        adapter.setViewChangeListener(viewChangeListener);

        holder.iv_item_add_ps_pic.setOnClickListener(v -> {
            if (viewChangeListener != null) {
                viewChangeListener.onShowProductInfo(parentPosition, position);
            }

        });

        setAddChangeListener(addChangeListener);
        setViewChangeListener(viewChangeListener);
    }

    /**
     * Every tap in this layout goes only to the quantity listener, whatever the editable flag;
     * there is no view-change fallback.
     */
    private void bindProduct(final OrderAddProductPProductHolder holder, final int position) {
        if (position == 0) {
            holder.iv_item_add_p_product_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_add_p_product_line.setVisibility(View.VISIBLE);
        }

        final OrderDetailProduct product = ((OrderColorList) dataList.get(position)).getColor();
        holder.tv_item_add_p_product_select_num.setText(StringUtils.formatNumber(product.getDml_quantity()));

        // In the inventory info type the row shows a blue "Inventory" label and the stock
        // quantity, which is turned into a String before formatting.
        if (OrderItemBuilder.getInfoType().equals(OrderItemBuilder.getInventoryType())) {
            holder.tv_item_add_p_product_name.setText(DataQueries.translate("Inventory"));
            holder.tv_item_add_p_product_name.setTextColor(context.getResources().getColor(R.color.blue));
            holder.tv_item_add_p_product_name.setVisibility(View.VISIBLE);
            holder.iv_item_add_p_product_quantity.setVisibility(View.VISIBLE);
            holder.iv_item_add_p_product_quantity.setText(StringUtils.formatQuantity(product.getQuantity() + ""));
        } else {
            holder.iv_item_add_p_product_quantity.setVisibility(View.GONE);
            holder.tv_item_add_p_product_name.setVisibility(View.INVISIBLE);
        }

        //加减号按钮点击事件
        holder.ll_item_add_p_product.setOnClickListener(v -> {
            soundPlayer = new SoundPlayer(context, R.raw.add, 0);
            if (addChangeListener != null) {
                addChangeListener.onSizeInput(position, "1");
            }
        });
        holder.iv_item_add_p_product_sub.setOnClickListener(view -> {
            soundPlayer = new SoundPlayer(context, R.raw.minu, 0);
            if (addChangeListener != null) {
                addChangeListener.onSizeInput(position, "-1");
            }

        });
        holder.tv_item_add_p_product_select_num.setOnClickListener(v -> {
            if (addChangeListener != null) {
                addChangeListener.onColorQuantityClick(holder.tv_item_add_p_product_select_num, position);
            }
        });
        holder.iv_item_add_p_product_add.setOnClickListener(v -> {
            soundPlayer = new SoundPlayer(context, R.raw.add, 0);
            if (addChangeListener != null) {
                addChangeListener.onSizeInput(position, "1");
            }

        });
    }

    private void bindCartonColor(StorageAddProductCCColorHolder holder, final int position) {

        // Used only for the read-only carton color layout, so there are no quantity controls here,
        // only the image and the nested size list.
        final OrderColorList colorLists = (OrderColorList) dataList.get(position);
        final OrderDetailProduct colorProduct = colorLists.getColor();

        String imgUri = OrderItemBuilder.getProductImage(colorProduct, 1).toString();
        ImageUtils.loadImage(context, imgUri, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_add_cc_color_pic);

        final List<OrderSizeList> sizeDataList = colorLists.getSizes();

        // With no sizes, the nested adapter is cleared, so a recycled holder does not keep the
        // adapter from an earlier row.
        if (sizeDataList != null && !sizeDataList.isEmpty()) {
            // The nested size adapter is given only the view-change listener; quantity-listener
            // callbacks cannot arrive from it.
            OrderSizeColorAdapter orderAddProductCCSizeColorAdapter = new OrderSizeColorAdapter(context, parentPosition, position);
            holder.rv_item_add_cc_color_list.setLayoutManager(LayoutManagerFactory.create(context));
            holder.rv_item_add_cc_color_list.setAdapter(orderAddProductCCSizeColorAdapter);
            orderAddProductCCSizeColorAdapter.setDataList(sizeDataList);
            orderAddProductCCSizeColorAdapter.setViewChangeListener(viewChangeListener);
        } else {
            holder.rv_item_add_cc_color_list.setAdapter(null);
        }

        holder.iv_item_add_cc_color_pic.setOnClickListener(v -> {
            if (viewChangeListener != null) {
                viewChangeListener.onShowProductInfo(parentPosition, position);
            }

        });
    }

    /**
     * Single carton row: when not editable, the image comes from the first entry, which
     * getItemCount guarantees exists in that case.
     */
    private void bindCartonProduct(StorageAddProductPCProductHolder holder, final int position) {
        if (editable) {
            holder.iv_item_add_pc_product_pic.setVisibility(View.GONE);
        } else {
            holder.iv_item_add_pc_product_pic.setVisibility(View.VISIBLE);
            Object imgObj = OrderItemBuilder.getProductImage(((OrderColorList) dataList.get(position)).getColor(), 1);
            String imgUri = imgObj.toString();
            ImageUtils.loadImage(context, imgUri, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_add_pc_product_pic);
        }

        // The nested adapter receives the entire list and both listeners, so every product in the
        // carton is edited from inside this one row.
        OrderColorProductAdapter orderAddProductPCProductAdapter = new OrderColorProductAdapter(context, editable, parentPosition);
        holder.rv_item_add_pc_product_list.setLayoutManager(LayoutManagerFactory.create(context));
        holder.rv_item_add_pc_product_list.setAdapter(orderAddProductPCProductAdapter);
        orderAddProductPCProductAdapter.setDataList(dataList);
        orderAddProductPCProductAdapter.setViewChangeListener(viewChangeListener);
        orderAddProductPCProductAdapter.setAddChangeListener(addChangeListener);

        holder.iv_item_add_pc_product_pic.setOnClickListener(v -> {
            if (viewChangeListener != null) {
                viewChangeListener.onShowProductInfo(parentPosition, position);
            }
        });

    }

    /**
     * Editable carton color row, with the same either-or routing of add, subtract, ditto and
     * quantity taps as bindProductColor.
     */
    private void bindCartonAddColor(OrderAddProductCCAddColorHolder holder, final int position) {
        holder.tv_item_add_cc_add_ditto.setText(DataQueries.translate("Ditto"));
        if (position == 0) {
            holder.iv_item_add_cc_add_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_add_cc_add_line.setVisibility(View.VISIBLE);
        }
        final OrderDetailProduct colorProduct = ((OrderColorList) dataList.get(position)).getColor();
        String colorName = colorProduct.getColor_name();
        if (StringUtils.isEmpty(colorName)) {
            colorName = DataQueries.getColorName(ValueParser.toLong(colorProduct.getColor_id()));
        }
        holder.tv_item_add_cc_add_color_name.setText(colorName);
        // The format block appears only when the storage-format flag is on. The capacity text is
        // set but then hidden, and a tail-box icon shows when the mantissa equals "2".
        if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {
            holder.ll_item_add_cc_add_format.setVisibility(View.VISIBLE);
            holder.tv_item_add_cc_add_format_num.setText(colorProduct.getDml_capability());
            holder.tv_item_add_cc_add_format_num.setVisibility(View.GONE);
            if (colorProduct.getMantissa().equals("2")) {
                holder.iv_item_add_cc_add_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_add_cc_add_format_tail_box.setVisibility(View.GONE);
            }

            // In the inventory info type the stock is shown as the formatted quantity, then "x",
            // then the capacity; for example, quantity 3 with capacity "12" gives the formatted 3
            // followed by "x12".
            if (OrderItemBuilder.getInfoType().equals(OrderItemBuilder.getInventoryType())) {
                holder.tv_item_add_pc_add_quantity.setVisibility(View.VISIBLE);
                holder.tv_item_add_pc_add_quantity.setText(StringUtils.formatQuantity(colorProduct.getQuantity()) + "x" + colorProduct.getDml_capability());
            } else {
                holder.tv_item_add_pc_add_quantity.setVisibility(View.GONE);
            }
        } else {
            holder.ll_item_add_cc_add_format.setVisibility(View.GONE);
        }

        // The selected count shows the product's dml quantity, formatted as a number.
        holder.tv_item_add_cc_add_select_num.setText(StringUtils.formatNumber(colorProduct.getDml_quantity()));

        if (colorProduct.isShow_ditto()) {
            holder.tv_item_add_cc_add_ditto.setVisibility(View.VISIBLE);
        } else {
            holder.tv_item_add_cc_add_ditto.setVisibility(View.GONE);
        }

        holder.iv_item_add_cc_add_add.setOnClickListener(view -> {
            soundPlayer = new SoundPlayer(context, R.raw.add, 0);
            if (addChangeListener != null && editable) {
                addChangeListener.onSizeInput(position, "1");
            } else {
                if (viewChangeListener != null) {
                    viewChangeListener.onColorQuantityEdit(parentPosition, position, "1");
                }
            }
        });

        holder.tv_item_add_cc_add_ditto.setOnClickListener(view -> {
            soundPlayer = new SoundPlayer(context, R.raw.add, 0);
            if (addChangeListener != null && editable) {
                addChangeListener.onColorDitto(position);
            } else {
                if (viewChangeListener != null) {
                    viewChangeListener.onColorDittoApply(parentPosition, position);
                }
            }
        });

        holder.iv_item_add_cc_add_sub.setOnClickListener(view -> {
            soundPlayer = new SoundPlayer(context, R.raw.minu, 0);
            if (addChangeListener != null && editable) {
                addChangeListener.onSizeInput(position, "-1");
            } else {
                if (viewChangeListener != null) {
                    viewChangeListener.onColorQuantityEdit(parentPosition, position, "-1");
                }
            }
        });
        holder.rl_item_add_cc_add_color.setOnClickListener(view -> {
            soundPlayer = new SoundPlayer(context, R.raw.add, 0);
            if (addChangeListener != null && editable) {
                addChangeListener.onSizeInput(position, "1");
            } else {
                if (viewChangeListener != null) {
                    viewChangeListener.onColorQuantityEdit(parentPosition, position, "1");
                }
            }
        });
        holder.tv_item_add_cc_add_select_num.setOnClickListener(view -> {
            if (addChangeListener != null && editable) {
                addChangeListener.onColorQuantityClick(holder.tv_item_add_cc_add_select_num, position);
            } else {
                if (viewChangeListener != null) {
                    viewChangeListener.onColorQuantityInput(holder.tv_item_add_cc_add_select_num, parentPosition, position);
                }
            }
        });
    }

    /**
     * Returns a new empty list when no data is set; changes made to that list do not reach this
     * adapter.
     */
    public List getDataList() {
        if (dataList == null) {
            return new ArrayList<>();
        }
        return dataList;
    }

    /**
     * Replaces the list reference without copying it and refreshes all rows, so later changes to
     * the caller's list show up on the next bind.
     */
    public void setDataList(List<OrderColorList> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    public void setViewChangeListener(OrderAddProductPresenter.ViewChangeListener viewChangeListener) {
        this.viewChangeListener = viewChangeListener;
    }

    public void setAddChangeListener(OrderProductPresenter.QuantityListener addChangeListener) {
        this.addChangeListener = addChangeListener;
    }

    // Marks colors that also appear in the given sale colors and copies the matching size quantities
    public boolean applyFitColors(List colors) {
        // Marks each order color whose color id matches a sale color's. For each of its sizes
        // whose size id matches a sale size, it copies that sale quantity as text into the fit
        // number. For example, if the order has colors A and B and the sale list has B with a size
        // M quantity of 4, then B is flagged, B's size M gets fit number "4", and the method
        // returns true. If several sale sizes match, the last one wins; colors with no match keep
        // whatever flag they already had.
        this.saleColorList = colors != null ? colors : new ArrayList<>();
        boolean hasFitColor = false;
        // Matching runs only when both fit flags are on; otherwise the method stores the sale
        // list, refreshes, and returns false.
        if (AppSaleFlags.isFitEnabled() && AppSaleFlags.isFitColorEnabled()) {
            if (dataList != null) {

                for (OrderColorList orderColorList : (List<OrderColorList>) dataList) {
                    OrderDetailProduct orderColor = orderColorList.getColor();
                    for (SaleColorList saleColorList : (List<SaleColorList>) this.saleColorList) {
                        if (saleColorList.getColor().getColor_id().equals(orderColor.getColor_id())) {
                            hasFitColor = true;
                            orderColor.setHasFitColor(true);
                            List<OrderSizeList> orderSizeLists = orderColorList.getSizes();
                            // Every size of a matched color is compared against every size of the
                            // sale color, so cost grows with the product of the two size counts.
                            for (OrderSizeList orderSizeList : orderSizeLists) {
                                OrderDetailProduct orderSize = orderSizeList.getSizes();
                                for (SaleSizeList saleSizeList : saleColorList.getSizes()) {
                                    if (saleSizeList.getSizes().getSize_id().equals(orderSize.getSize_id())) {
                                        orderSize.setFitNum(saleSizeList.getSizes().getQuantity() + "");
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
        // All rows are refreshed even when nothing matched, so the fit icons in
        // bindProductColorSize reflect the current flags.
        notifyDataSetChanged();
        return hasFitColor;
    }
}
