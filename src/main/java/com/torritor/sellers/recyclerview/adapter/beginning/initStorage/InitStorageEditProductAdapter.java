/*
 * Binds one card per product on the begin-stock edit screen. setDataList stores the products and
 * the swipe flag, resets expandStates for every position and redraws. bindProductItem then picks
 * either the single-product section or the summary section from
 * InitStorageRowBuilder.getStorageType(), and hands the product's colors to a new
 * InitStorageEditColorAdapter along with both listeners. Picture taps go to viewChangeListener
 * first and then to editChangeListener. In non-collapsible mode a card tap shows or hides its
 * color list and records the new state in expandStates, which getExpandStates exposes to callers.
 */
package com.torritor.sellers.recyclerview.adapter.beginning.initStorage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.beginning.initStorage.InitStorageDetailProduct;
import com.torritor.sellers.bean.beginning.initStorage.produc.InitStorageColorList;
import com.torritor.sellers.bean.beginning.initStorage.produc.InitStorageProductList;
import com.torritor.sellers.recyclerview.viewholder.beginning.initStorage.InitStorageEditProductHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.initstorage.InitStorageEditPresenter;
import app.initstorage.InitStorageInfoPresenter;
import app.config.InitStorageFlags;
import app.lang.InitStorageRowBuilder;
import app.lang.DataQueries;
import layout.LayoutManagerFactory;
import app.settings.UserPrefs;
import app.util.DecimalMath;
import app.util.ImageUtils;
import util.StringUtils;

/**
 * Top-level adapter of the begin-stock edit screen: one card per product, each holding a nested
 * color list, with separate layouts for single-product mode and color/size modes.
 */
public class InitStorageEditProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Holds InitStorageProductList rows and is null until setDataList runs; getItemCount reports 0
     * while it is null.
     */
    private List products;
    /**
     * Both listeners are copied into each nested color adapter at bind time, while the click
     * handlers here read the fields at click time. A listener set after binding therefore reaches
     * the color rows only on their next bind.
     */
    private InitStorageEditPresenter.EditChangeListener editChangeListener;
    private InitStorageInfoPresenter.ViewChangeListener viewChangeListener;
    /**
     * Maps a row position to a boolean flag; true means the color list is hidden, false means it
     * is shown.
     */
    private Map expandStates = new HashMap();
    /**
     * Set only through setDataList. It controls the two product swipe menus and is passed down to
     * every color adapter; the supplier row's swipe is always off.
     */
    private boolean swipeEnabled;
    /**
     * Fixed at construction. It decides whether card taps go to the presenter or toggle the color
     * list locally, and it is also passed to each color adapter.
     */
    private boolean collapsible;


    public InitStorageEditProductAdapter(Context context, boolean collapsible) {
        this.context = context;
        this.collapsible = collapsible;
    }

    public void setEditChangeListener(InitStorageEditPresenter.EditChangeListener editChangeListener) {
        this.editChangeListener = editChangeListener;
    }

    public void setViewChangeListener(InitStorageInfoPresenter.ViewChangeListener viewChangeListener) {
        this.viewChangeListener = viewChangeListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sys_begin_stock_edit_product, parent, false);

        return new InitStorageEditProductHolder(view);
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only holders created by onCreateViewHolder reach bindProductItem; any other holder is
        // left as it is.
        if (holder instanceof InitStorageEditProductHolder) {
            bindProductItem((InitStorageEditProductHolder) holder, position);
        }
    }

    /**
     * Labels are only replaced when language data exists, so otherwise the layout defaults stay.
     * In storage format the quantity label names packages.
     */
    private void bindLabels(InitStorageEditProductHolder holder){

        if (DataQueries.hasLangData()) {
            String quantity = DataQueries.getLangText("Quantity");
            String price = DataQueries.getLangText("Sum");
            String delete = DataQueries.getLangText("delete");
            if (InitStorageFlags.isStorageFormatAbove1()) {
                quantity = DataQueries.getLangText("number of package");
            }

            // The same three texts go to the supplier, summary and single-product sections, so
            // whichever section is visible carries them.
            holder.tv_item_edit_supplier_num_tag.setText(quantity);
            holder.tv_item_edit_supplier_price_tag.setText(price);
            holder.tv_item_edit_supplier_delete.setText(delete);

            holder.tv_item_edit_product_num_tag.setText(quantity);
            holder.tv_item_edit_product_price_tag.setText(price);
            holder.tv_item_edit_product_delete.setText(delete);

            holder.tv_item_edit_p_product_delete.setText(delete);
        }
    }


    /**
     * Binds one card in order: swipe flags, labels, the section chosen by storage type, the nested
     * color list, then click handlers. Every handler captures the bind-time position, so callbacks
     * report the index the row had when it was last bound.
     */
    private void bindProductItem(final InitStorageEditProductHolder holder, final int position) {

        // 设置供应商是否可编辑（左滑删除）
        holder.sml_item_edit_supplier.setSwipeEnable(false);
        // 设置订单商品是否可编辑（左滑删除）
        holder.sml_item_edit_product.setSwipeEnable(swipeEnabled);
        // 设置订单单品商品是否可编辑（左滑删除）
        holder.sml_item_edit_p_product.setSwipeEnable(swipeEnabled);

        bindLabels(holder);

        // The unchecked cast requires products to contain only InitStorageProductList objects.
        InitStorageProductList initStorageProductItem = (InitStorageProductList) products.get(position);
        // The result is compared with equals on both branches, so getStorageType must not return
        // null.
        String stockType = InitStorageRowBuilder.getStorageType();

        // 判断是否是单品模式
        if (stockType.equals(InitStorageRowBuilder.PRODUCT_TYPE)) {
            holder.sml_item_edit_product.setVisibility(View.GONE);

            holder.iv_item_edit_product_line.setVisibility(View.GONE);

            holder.sml_item_edit_p_product.setVisibility(View.VISIBLE);

            InitStorageDetailProduct stockDetailProduct = initStorageProductItem.getProduct();

            // Images load from the key built from the product; the two numeric arguments are the
            // placeholder and error images passed to the loader.
            Object image = InitStorageRowBuilder.buildProductKey(stockDetailProduct, 1);
            ImageUtils.loadImage(context, image.toString(), R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_edit_p_product_pic);
            holder.tv_item_edit_p_product_code.setText(stockDetailProduct.getProduct_no());
            String price = StringUtils.formatNumber(stockDetailProduct.getDml_price());
            String quantity = StringUtils.formatNumber(stockDetailProduct.getDml_quantity());
            String capability = StringUtils.formatNumber(stockDetailProduct.getDml_capability());

            // quantityStr joins price and quantity with a separator character; without role 3 only
            // the quantity remains, so the price is not shown.
            String quantityStr = price + "\uff58" + quantity;
            if (!UserPrefs.hasRolePrice3()) {
                quantityStr = quantity;
            }
            // Both branches below assign moneyStr before it is formatted.
            String moneyStr;

            //判断仓储格式和尾箱
            if (InitStorageFlags.isStorageFormatAbove1()) {
                holder.tv_item_edit_p_product_amount_box_num.setVisibility(View.VISIBLE);
                holder.tv_item_edit_p_product_amount_box_num.setText(quantity + "\uff58" + capability);

                // Same box x capacity x price amount as the size rows, for example 3 x 12 x 5 =
                // 180.
                moneyStr = DecimalMath.multiply(price, quantity, capability);

                // Like the size rows, the tail-box icon is shown or hidden on every bind, and
                // getMantissa() must be non-null.
                if (stockDetailProduct.getMantissa().equals("2") && InitStorageFlags.isMantissaEnabled()) {
                    holder.iv_item_edit_p_product_format_tail_box.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_item_edit_p_product_format_tail_box.setVisibility(View.GONE);
                }


            } else {
                holder.tv_item_edit_p_product_amount_box_num.setVisibility(View.GONE);


                // For example, a price of 5 and a quantity of 3 give a money value of 15.
                moneyStr = DecimalMath.multiply(price, quantity);
                // Outside storage format the num view reuses the price variable to show
                // quantityStr, which is the price-and-quantity pair with role 3 and the bare
                // quantity without it.
                price = quantityStr;
            }

            // 仓储格式下此栏只显示单价
            holder.tv_item_edit_p_product_num.setText(price);
            // The money text is formatted separately from the num text, and role 4 alone decides
            // whether it is visible.
            holder.tv_item_edit_p_product_money.setText(StringUtils.formatMoney(moneyStr));
            if (UserPrefs.hasRolePrice4()) {
                holder.tv_item_edit_p_product_money.setVisibility(View.VISIBLE);
            } else {
                holder.tv_item_edit_p_product_money.setVisibility(View.GONE);
            }
            // In storage format the num view holds only the unit price, so users without role 3
            // have it hidden.
            if (InitStorageFlags.isStorageFormatAbove1()) {
                if (!UserPrefs.hasRolePrice3()) {
                    holder.tv_item_edit_p_product_num.setVisibility(View.GONE);
                }
            }

        } else {
            holder.sml_item_edit_product.setVisibility(View.VISIBLE);

            holder.sml_item_edit_p_product.setVisibility(View.GONE);

            //订单商品信息
            InitStorageDetailProduct stockDetailProduct = initStorageProductItem.getProduct();
            holder.tv_item_edit_product_code.setText(stockDetailProduct.getProduct_no());
            // sumProductTotals returns at least two entries: index 0 is the total quantity and
            // index 1 is the total money.
            List sum = InitStorageRowBuilder.sumProductTotals((InitStorageProductList) products.get(position));
            holder.tv_item_edit_product_num.setText(StringUtils.formatNumber((String) sum.get(0)));
            holder.tv_item_edit_product_price.setText(StringUtils.formatMoney((String) sum.get(1)));

            // Role 4 governs the money block in the summary section, just as it governs the money
            // text in the single-product section.
            if (UserPrefs.hasRolePrice4()) {
                holder.ll_item_edit_product_price.setVisibility(View.VISIBLE);
            } else {
                holder.ll_item_edit_product_price.setVisibility(View.GONE);
            }

            // In the two color-size modes the divider is hidden only on the first row, and it is
            // never shown again on recycled rows.
            if ((stockType.equals(InitStorageRowBuilder.CARTON_COLOR_SIZE_TYPE) || stockType.equals(InitStorageRowBuilder.PRODUCT_COLOR_SIZE_TYPE)) && position == 0) {
                holder.iv_line.setVisibility(View.GONE);
            }

        }


        //颜色、尺码列表
        List<InitStorageColorList> colors = initStorageProductItem.getColors();
        // A fresh color adapter is built on every bind; products with no colors get no child
        // adapter.
        if (colors != null && !colors.isEmpty()) {
            // A new adapter gets this card's position and the collapsible flag, and the data is
            // handed over before the listeners are set.
            InitStorageEditColorAdapter initStorageEditColorAdapter = new InitStorageEditColorAdapter(context, position, collapsible);
            holder.rv_item_edit_color_list.setLayoutManager(LayoutManagerFactory.createLinear(context));
            holder.rv_item_edit_color_list.setAdapter(initStorageEditColorAdapter);
            initStorageEditColorAdapter.setDataList(colors, swipeEnabled);

            initStorageEditColorAdapter.setEditChangeListener(editChangeListener);
            initStorageEditColorAdapter.setViewChangeListener(viewChangeListener);
        } else {
            // Removing the adapter keeps a recycled holder from showing another product's colors.
            holder.rv_item_edit_color_list.setAdapter(null);
        }

        // The view listener wins over the edit listener; -1 means no color was picked.
        holder.iv_item_edit_p_product_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != viewChangeListener) {
                    // The -1 is passed as the second argument to both callbacks.
                    viewChangeListener.onItemClick(position, -1);
                } else if (null != editChangeListener) {
                    editChangeListener.onShowDetail(position, -1);
                }
            }
        });

        // In collapsible mode taps go to the presenter; otherwise the card toggles its own color
        // list locally.
        if (collapsible) {
            holder.fl_item_edit_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != editChangeListener) {
                        editChangeListener.onProductClick(position);
                    }
                }
            });
            holder.tv_item_edit_product_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != editChangeListener) {
                        // The swipe menu closes before the presenter is told to delete, in both
                        // the summary and single-product sections.
                        holder.sml_item_edit_product.quickClose();
                        editChangeListener.onDeleteProduct(position);
                    }
                }
            });

            holder.ll_item_edit_p_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != editChangeListener) {
                        editChangeListener.onProductClick(position);
                    }
                }
            });
            holder.tv_item_edit_p_product_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != editChangeListener) {
                        holder.sml_item_edit_p_product.quickClose();
                        editChangeListener.onDeleteProduct(position);
                    }
                }
            });
        } else {
            // A position with no entry counts as expanded here, because Boolean.TRUE.equals
            // returns false for null.
            boolean hidden = Boolean.TRUE.equals(expandStates.get(position));
            holder.rv_item_edit_color_list.setVisibility(hidden ? View.GONE : View.VISIBLE);
            // In single-product mode the product divider keeps the GONE state set earlier.
            if (!stockType.equals(InitStorageRowBuilder.PRODUCT_TYPE)) {
                holder.iv_item_edit_product_line.setVisibility(hidden ? View.GONE : View.VISIBLE);
            }
            holder.fl_item_edit_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This relies on resetExpandStates having put a flag for every position; a
                    // missing key would unbox null and throw.
                    if ((Boolean) expandStates.get(position)) {
                        expandStates.put(position, false);
                        holder.rv_item_edit_color_list.setVisibility(View.VISIBLE);
                        holder.iv_item_edit_product_line.setVisibility(View.VISIBLE);
                    } else {
                        expandStates.put(position, true);
                        holder.rv_item_edit_color_list.setVisibility(View.GONE);
                        holder.iv_item_edit_product_line.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Returns a new empty list when unset, so adding to that result does not change the adapter.
     */
    public List getDataList() {
        return products == null ? new ArrayList() : products;
    }

    /**
     * Returns the live map, not a copy, so a caller's changes affect the next bind and the next
     * toggle.
     */
    public Map getExpandStates() {
        return expandStates;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list appear after the next
     * notify.
     */
    public void setDataList(List<InitStorageProductList> initStorageDetailProducts, boolean swipeEnabled) {
        products = initStorageDetailProducts;
        this.swipeEnabled = swipeEnabled;
        // Every row's expand flag is reset to false, meaning expanded, each time new data arrives.
        // The list must not be null.
        resetExpandStates();
        notifyDataSetChanged();
    }

    /**
     * Writes false for keys 0 to size-1 and removes nothing, so keys left over from an earlier,
     * longer list stay in the map.
     */
    private void resetExpandStates() {
        for (int i = 0; i < products.size(); i++) {
            expandStates.put(i, false);
        }
    }

}
