/*
 * Shows the products of an order being built in a RecyclerView, one row per product, each bound
 * into a StorageAddProductHolder. setDataList supplies the rows. setFitDataList then matches them
 * against sale color and size lists, marking matching colors and copying sale quantities onto
 * matching sizes before a full refresh. Each row is drawn one of two ways, picked by
 * OrderItemBuilder's current sale type: a single quantity stepper in product mode, or a nested
 * color list otherwise. Row clicks are forwarded by adapter position to the ViewChangeListener,
 * and nothing fires while no listener is set.
 */
package com.torritor.sellers.recyclerview.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.bean.order.product.OrderColorList;
import com.torritor.sellers.bean.order.product.OrderProductList;
import com.torritor.sellers.bean.order.product.OrderSizeList;
import com.torritor.sellers.bean.sale.product.SaleColorList;
import com.torritor.sellers.bean.sale.product.SaleSizeList;
import com.torritor.sellers.data.singleton.SingletonOrder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductHolder;

import app.config.ProductUtils;
import app.lang.DataQueries;
import app.lang.OrderItemBuilder;
import layout.LayoutManagerFactory;
import app.listener.OrderAddProductPresenter;
import app.util.ImageUtils;
import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderAddProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Holds OrderProductList items as raw objects, cast back on each read; it stays null until
     * setDataList, and getItemCount treats null as zero rows.
     */
    private List productList;
    /**
     * Sale colors from the last setFitDataList call, replaced by an empty list when that call gets
     * null.
     */
    private List fitColorList;
    /**
     * Receives every row action and is also passed to each nested color adapter, so color-level
     * events reach this same listener.
     */
    private OrderAddProductPresenter.ViewChangeListener listener;

    public OrderAddProductAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the sale colors, then walks every product, its colors and their sizes to copy fit
     * data onto the order beans in place; the beans are changed directly, so later binds read the
     * new values.
     */
    public void setFitDataList(List<SaleColorList> fitColorList) {
        if (fitColorList == null) fitColorList = new ArrayList<>();

        this.fitColorList = fitColorList;

        // Matching runs only when both colors and sizes are enabled and rows already exist;
        // otherwise the list is just stored and the rows refreshed.
        if (ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled() && productList != null) {
            for (Object o : productList) {
                OrderProductList productList = (OrderProductList) o;
                for (OrderColorList orderColorList : productList.getColors()) {
                    OrderDetailProduct orderColorProduct = orderColorList.getColor();
                    for (SaleColorList saleColorList : (List<SaleColorList>) this.fitColorList) {
                        // Colors match by color_id and sizes by size_id. For example, a sale color
                        // c1 whose size s2 has quantity 5 marks order color c1 as having a fit
                        // color and sets fitNum of its size s2 to "5"; sizes that find no match
                        // keep their earlier fitNum.
                        if (saleColorList.getColor().getColor_id().equals(orderColorProduct.getColor_id())) {
                            orderColorProduct.setHasFitColor(true);
                            for (OrderSizeList orderSizeList : orderColorList.getSizes()) {
                                OrderDetailProduct orderDetailSize = orderSizeList.getSizes();
                                for (SaleSizeList saleSizeList : saleColorList.getSizes()) {
                                    if (saleSizeList.getSizes().getSize_id().equals(orderDetailSize.getSize_id())) {
                                        orderDetailSize.setFitNum(saleSizeList.getSizes().getQuantity() + "");
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }

        // Refreshes every row even when no matching ran, so rows redraw with whatever fit values
        // the beans now hold.
        notifyDataSetChanged();
    }


    public void setViewChangeListener(OrderAddProductPresenter.ViewChangeListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates the same storage row layout, so both modes share one holder
        // class.
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_add_product, parent, false);
        return new StorageAddProductHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StorageAddProductHolder) {
            bindItem((StorageAddProductHolder) holder, position);
        }
    }

    private void bindItem(final StorageAddProductHolder holder, final int position) {
        holder.tv_item_product_price_tag.setText(DataQueries.getLangText("Unit Price") + " ");
        // The label gets its localized text but is hidden in both modes.
        holder.tv_item_product_price_tag.setVisibility(View.GONE);
        holder.tv_item_product_delete.setText(DataQueries.getLangText("delete"));
        holder.tv_product_item_delete.setText(DataQueries.getLangText("delete"));

        holder.tv_product_item_ditto.setText(DataQueries.getLangText("Ditto"));
        // The cast relies on setDataList having been given OrderProductList items.
        OrderProductList orderProductList = (OrderProductList) productList.get(position);
        OrderDetailProduct orderDetailProduct = orderProductList.getProduct();
        // Product mode shows the stepper and its swipe menu and hides the color list and the total
        // count.
        if (OrderItemBuilder.getCurrentSaleType().equals(OrderItemBuilder.PRODUCT_TYPE)) {//商品模式

            holder.iv_item_product_line.setVisibility(View.VISIBLE);
            holder.sml_product_item.setVisibility(View.VISIBLE);

            holder.rv_item_product_color.setVisibility(View.GONE);
            holder.tv_item_product_num.setVisibility(View.GONE);


            holder.tv_item_product_price.setText(StringUtils.formatMoney(orderDetailProduct.getDml_price()) + " " + StringUtils.getCurrencySymbol(SingletonOrder.getInstance().getCurrencyId()));
            // The image key is built from the product bean with argument 1 and handed to
            // ImageUtils, with loading and error drawables as placeholders.
            String key = OrderItemBuilder.buildProductKey(orderDetailProduct, 1).toString();
            ImageUtils.loadImage(context, key, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_product_item_pic);
            holder.tv_product_item_select_num.setText(StringUtils.formatQuantity(orderDetailProduct.getDml_quantity()));
            // The ditto button is shown only for products flagged with show_ditto.
            if (orderDetailProduct.isShow_ditto()) {
                holder.tv_product_item_ditto.setVisibility(View.VISIBLE);
            } else {
                holder.tv_product_item_ditto.setVisibility(View.GONE);
            }
        } else {
            List<OrderColorList> colorList = orderProductList.getColors();
            // Only the first element of the summary is shown, as the row's quantity text.
            List<String> totalNumAndNum = OrderItemBuilder.summarizeProduct(orderProductList);
            holder.tv_item_product_num.setText(totalNumAndNum.get(0));
            // The row price is the most frequent price across the colors, and it is copied onto
            // the product only when the product has no price yet, so binding can fill in missing
            // data.
            String unitPrice = OrderItemBuilder.findMostFrequentPrice(colorList);
            if (StringUtils.isEmpty(orderDetailProduct.getDml_price())) {
                orderDetailProduct.setDml_price(unitPrice);
            }
            holder.tv_item_product_price.setText(StringUtils.formatMoney(unitPrice) + " " + StringUtils.getCurrencySymbol(SingletonOrder.getInstance().getCurrencyId()));


            // With no colors, the color adapter is cleared, so the row does not keep whatever
            // adapter a recycled holder had before.
            if (colorList.size() > 0) {
                OrderAddProductColorAdapter colorAdapter = new OrderAddProductColorAdapter(context, position, false);
                holder.rv_item_product_color.setLayoutManager(LayoutManagerFactory.create(context));
                holder.rv_item_product_color.setAdapter(colorAdapter);
                colorAdapter.setDataList(colorList);
                colorAdapter.setViewChangeListener(listener);
            } else {
                holder.rv_item_product_color.setAdapter(null);
            }
        }
        // The product code is set after either branch, so both modes show it.
        holder.tv_item_product_code.setText(orderDetailProduct.getProduct_no());

        // Tapping the price area opens product detail for the position captured at bind time.
        holder.ll_item_product_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onProductDetail(position);
                }
            }
        });


        //        删除
        holder.iv_item_product_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The clear icon passes isClear true, while both delete buttons pass false,
                    // which lets the listener tell the two removals apart.
                    notifyItemAction(position, true);
                }
            }
        });
        // Swiping is turned off for this menu, so its delete button is reached only by other
        // means; the product-mode menu is left as is.
        holder.sml_item_storage_add_product.setSwipeEnable(false);
        holder.tv_item_product_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The menu is closed before the delete is reported, so a rebound row does not
                    // stay open.
                    holder.sml_item_storage_add_product.quickClose();
                    notifyItemAction(position, false);
                }
            }
        });


        holder.iv_product_item_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShowProductInfo(position,-1);
                }
            }
        });
        holder.tv_product_item_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onProductDittoApply(position);
                }
            }
        });
        holder.iv_product_item_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Quantity changes are sent as signed string steps: "-1" here, "1" for the
                    // plus icon and for taps on the whole stepper row.
                    listener.onProductQuantityEdit(position, "-1");
                }
            }
        });
        holder.tv_product_item_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The number view itself is passed so the listener can take typed input tied
                    // to this row.
                    listener.onProductQuantityInput(holder.tv_product_item_select_num, position);
                }
            }
        });
        holder.iv_product_item_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onProductQuantityEdit(position, "1");
                }
            }
        });
        holder.ll_product_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onProductQuantityEdit(position, "1");
                }
            }
        });
        holder.tv_product_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The product-mode delete closes its own swipe menu, then reports a
                    // non-clearing delete like the other delete button.
                    holder.sml_product_item.quickClose();
                    notifyItemAction(position, false);
                }
            }
        });
    }


    /**
     * Public so callers can report a delete for a position through the same listener path; it does
     * nothing while no listener is set.
     */
    public void notifyItemAction(int position, boolean isClear) {
        if (listener != null) {
            listener.onProductDelete(position, isClear);
        }
    }

    public List getProductList() {
        // When no rows were set, a fresh empty list is returned that the adapter does not keep, so
        // changes to it do not reach the adapter.
        if (productList == null) return new ArrayList();
        return productList;
    }

    @Override
    public int getItemCount() {
        if (productList == null) return 0;
        return productList.size();
    }

    /**
     * Replaces the rows by reference and redraws all of them; fit data is not matched here, so
     * setFitDataList has to be called after this for matching to run.
     */
    public void setDataList(List<OrderProductList> productList) {
        this.productList = productList;
        notifyDataSetChanged();
    }
}
