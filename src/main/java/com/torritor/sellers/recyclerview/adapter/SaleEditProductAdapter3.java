/*
 * Shows a list of SaleProductList rows, each with a product header, its totals and a nested
 * SaleEditColorAdapter for the row's colors. setDataList stores the list and the swipe flag,
 * resets the per-position collapse map and refreshes the view. Each bind then reads shared
 * settings from UserPrefs, ProductUtils, GeneralFlags and SaleDetailUtil to pick between two
 * layouts: the product sale type, with an all-rows totals header on row 0, and the plain header
 * with per-row totals. Taps report the row position to the edit or view listener set through the
 * two setters, and both listeners are handed on to every nested color adapter. When the adapter is
 * not editable, tapping a header collapses or expands that row's color list.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.OrderInfoPresenter;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.product.SaleColorList;
import com.torritor.sellers.bean.sale.product.SaleProductList;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.recyclerview.adapter.sale.SaleEditColorAdapter;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditProductHolder;

import app.settings.UserPrefs;

import app.presenter.SaleEditPresenter;

import app.config.GeneralFlags;
import app.config.ProductUtils;

import app.lang.DataQueries;
import app.lang.SaleDetailUtil;

import layout.LayoutManagerFactory;

import app.util.DecimalMath;
import app.util.ImageUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleEditProductAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private int mode = 0;
    /**
     * Raw list of SaleProductList entries that stays null until setDataList is called;
     * getItemCount treats null as an empty list.
     */
    private List dataList;
    /**
     * Controls swiping on the product and p_product rows and is passed on to each nested color
     * adapter; the supplier header never swipes.
     */
    private boolean swipeEnabled;
    private OrderInfoPresenter.OnViewChangeListener viewChangeListener;
    private SaleEditPresenter.SaleListListener editChangeListener;
    // TRUE means the color list of that position is collapsed
    private Map expandedStates = new HashMap<>();
    /**
     * Chooses between the edit click handlers and the collapse toggle in bindProductItem, and is
     * passed to each nested color adapter.
     */
    private boolean editable;

    public SaleEditProductAdapter3(Context context, boolean editable) {
        this.context = context;
        this.editable = editable;
    }

    public SaleEditProductAdapter3(Context context, int mode, boolean editable) {
        this.context = context;
        this.mode = mode;
        this.editable = editable;

    }

    /**
     * Writes false, meaning expanded, for each index from 0 to size-1, so every row starts out
     * expanded. Keys past the new size keep their old values. dataList must not be null here.
     */
    private void resetExpandedStates() {
        for (int i = 0; i < dataList.size(); i++) {
            expandedStates.put(i, false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type uses the same layout, which holds the supplier, product and p_product
        // sections; bindProductItem shows or hides them for each row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_edit_sale_product2, parent, false);
        return new StorageEditProductHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof StorageEditProductHolder) {
            bindProductItem((StorageEditProductHolder) holder, position);

        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Replaces the layout's default texts only when language data is loaded. In carton format,
     * both the supplier and product quantity labels use the package-count text instead of the
     * plain quantity text.
     */
    private void bindLabels(StorageEditProductHolder holder) {
        if (DataQueries.hasLangData()) {
            String storageNoLabel = DataQueries.getLangText("Quantity");
            String largeColorHint = DataQueries.getLangText("Sum");
            String deleteLabel = DataQueries.getLangText("delete");

            if (ProductUtils.isSaleCartonFormat()) {
                storageNoLabel = DataQueries.getLangText("number of package");
            }

            holder.tv_item_edit_supplier_num_tag.setText(storageNoLabel);
            holder.tv_item_edit_supplier_price_tag.setText(largeColorHint);
            holder.tv_item_edit_supplier_delete.setText(deleteLabel);

            holder.tv_item_edit_product_num_tag.setText(storageNoLabel);
            holder.tv_item_edit_product_price_tag.setText(largeColorHint);
            holder.tv_item_edit_product_delete.setText(deleteLabel);

            holder.tv_item_edit_p_product_delete.setText(deleteLabel);
        }
    }

    /**
     * Sets swipe and price visibility, then fills either the product-type layout or the plain
     * header, then the nested color list, and last the click handlers for editable or read-only
     * mode.
     */
    private void bindProductItem(StorageEditProductHolder holder, final int position) {
        // Both price areas are hidden for users without the role-price-2 permission.
        ViewHelper.setVisibleOrGone(holder.ll_item_edit_product_price, UserPrefs.hasRolePrice2());
        ViewHelper.setVisibleOrGone(holder.tv_item_edit_p_product_money, UserPrefs.hasRolePrice2());
        holder.sml_item_edit_supplier.setSwipeEnable(false);
        holder.sml_item_edit_product.setSwipeEnable(swipeEnabled);
        holder.sml_item_edit_p_product.setSwipeEnable(swipeEnabled);
        bindLabels(holder);

        // The cast requires every entry in dataList to be a SaleProductList.
        SaleProductList saleProductList = (SaleProductList) dataList.get(position);

        //设置供应商
        holder.sml_item_edit_supplier.setVisibility(View.GONE);
        //显示供应商
        if (SaleDetailUtil.getCurrentSaleType().equals(SaleDetailUtil.PRODUCT_TYPE)) {
            holder.sml_item_edit_supplier.setVisibility(View.VISIBLE);
            ViewHelper.setVisibleOrGone(holder.ll_item_edit_supplier_price, UserPrefs.hasRolePrice2());
            // Only row 0 keeps the supplier header, so the totals for the whole list appear once,
            // at the top.
            if (position == 0) {
                holder.sml_item_edit_supplier.setVisibility(View.VISIBLE);
            } else {
                holder.sml_item_edit_supplier.setVisibility(View.GONE);
            }

            holder.tv_item_edit_supplier_name.setText(StringUtils.defaultText(""));
            // Sums the whole dataList again on every bind; index 0 holds the quantity and index 1
            // the price.
            List supplierInfo = SaleDetailUtil.sumProductListTotals(dataList, "");
            holder.tv_item_edit_supplier_num.setText(StringUtils.formatQuantity((String) supplierInfo.get(0)));
            holder.tv_item_edit_supplier_price.setText(StringUtils.formatPrice((String) supplierInfo.get(1)));

            // Product-type rows use the p_product section and hide the plain header and its
            // divider line.
            holder.sml_item_edit_product.setVisibility(View.GONE);
            holder.iv_item_edit_product_line.setVisibility(View.GONE);
            holder.sml_item_edit_p_product.setVisibility(View.VISIBLE);

            SaleDetail saleDetail = saleProductList.getProduct();
            String url = DataQueries.getProductImageUrl(saleDetail.getProduct_id(), saleDetail.getColor_id(),1);
            ImageUtils.loadImage(context, url, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_edit_p_product_pic);
            holder.tv_item_edit_p_product_code.setText(saleDetail.getProduct_no());

            String priceStr = StringUtils.formatQuantity(saleDetail.getPrice());
            String numStr = StringUtils.formatQuantity("" + saleDetail.getSum_qua());
            String boxNum = StringUtils.formatQuantity("" + saleDetail.getCapability());
            String totalMoney = "";
            String discountPercent = "";

            String numStrToShow = numStr;
            // By default the text reads as price ｘ quantity, for example "10ｘ3".
            String totalNumStrToShow = priceStr + "ｘ" + numStr;

            // Without the role-price-1 permission, the price is dropped and only the quantity is
            // shown.
            if (!UserPrefs.hasRolePrice1()) {
                totalNumStrToShow = numStrToShow;
            }

            // Carton total is price × quantity × capability. For example, price 10, quantity 3 and
            // capability 12 show "3ｘ12" on the box line and give 360, and the number text shows
            // only the price.
            if (ProductUtils.isSaleCartonFormat()) {
                holder.tv_item_edit_p_product_amount_box_num.setVisibility(View.VISIBLE);
                String boxNumToShow = numStr + "ｘ" + boxNum;
                holder.tv_item_edit_p_product_amount_box_num.setText(boxNumToShow);
                totalMoney = DecimalMath.multiply(priceStr, numStr, boxNum);
                // Mantissa "2" marks a tail box. The icon is shown for tail boxes and hidden
                // otherwise.
                if (("" + saleDetail.getMantissa()).equals("2")) {
                    holder.iv_item_edit_p_product_format_tail_box.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_item_edit_p_product_format_tail_box.setVisibility(View.GONE);
                }
                totalNumStrToShow = priceStr;
            } else {
                holder.tv_item_edit_p_product_amount_box_num.setVisibility(View.GONE);
                totalMoney = DecimalMath.multiply(priceStr, numStr);
            }

            // When client sale money counting is on, the line's own discount is used if any of its
            // four change flags is set, and the client's company discount is used otherwise; when
            // counting is off, the discount is 0 and the total is left as it is.
            if (GeneralFlags.isClientSaleCountMoney()) {
                if (saleDetail.isChangeAllDiscount() || saleDetail.isChangeProductDiscount() || saleDetail.isChangeColorDiscount() || saleDetail.isChangeSizeDiscount()) {
                    discountPercent = "" + saleDetail.getDiscount();
                } else {
                    discountPercent = DataQueries.getCompanyDiscount(SingletonSale.getInstance().getClientId());
                }
            } else {
                discountPercent = "0";
            }
            discountPercent = StringUtils.formatQuantity(discountPercent);

            // A nonzero discount is shown on the box line in carton format, or appended to the
            // number text otherwise. The total is then scaled by (100 − discount) / 100: a 360
            // total with a 10 discount gives 0.9, and 360 × 0.9 is 324.
            if (ValueParser.toFloat(discountPercent) != 0) {
                //单箱格式下在数量上显示折扣，普通邮箱显示在总价上面的数量显示折扣
                if (ProductUtils.isSaleCartonFormat()) {
                    String boxNumToShow = numStr + "ｘ" + boxNum + " -" + discountPercent + "%";
                    holder.tv_item_edit_p_product_amount_box_num.setText(boxNumToShow);
                } else {
                    //普通邮箱显示
                    totalNumStrToShow += " -" + discountPercent + "%";
                }
                String percent = DecimalMath.divideExact(DecimalMath.subtract("100", discountPercent), "100");
                totalMoney = DecimalMath.multiply(totalMoney, percent);
            }

            holder.tv_item_edit_p_product_num.setText(totalNumStrToShow);
            holder.tv_item_edit_p_product_money.setText(StringUtils.formatMoney(totalMoney));
        } else {
            // The plain sale type shows the simple header, with quantity (index 0) and money
            // (index 1) summed over this row only.
            holder.sml_item_edit_product.setVisibility(View.VISIBLE);
            holder.sml_item_edit_p_product.setVisibility(View.GONE);

            SaleDetail saleDetail = saleProductList.getProduct();
            holder.tv_item_edit_product_code.setText(saleDetail.getProduct_no());
            List productSum = SaleDetailUtil.sumProductTotals((SaleProductList) dataList.get(position));
            holder.tv_item_edit_product_num.setText(StringUtils.formatQuantity((String) productSum.get(0)));
            holder.tv_item_edit_product_price.setText(StringUtils.formatMoney((String) productSum.get(1)));

        }

        //设置商品颜色信息
        List<SaleColorList> colorList = saleProductList.getColors();
        // With no colors, the nested list is cleared of the adapter from the holder's previous row.
        if (colorList != null && !colorList.isEmpty()) {
            // A new color adapter is made on every bind and given this row's position and the
            // editable flag; its data is set first, then the two listeners are passed on.
            SaleEditColorAdapter saleEditColorAdapter = new SaleEditColorAdapter(context, position, editable);
            holder.rv_item_edit_color_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
            holder.rv_item_edit_color_list.setAdapter(saleEditColorAdapter);
            saleEditColorAdapter.setDataList(colorList, swipeEnabled);
            saleEditColorAdapter.setEditChangeListener(editChangeListener);
            saleEditColorAdapter.setViewChangeListener(viewChangeListener);
        } else {
            holder.rv_item_edit_color_list.setAdapter(null);
        }

        // A picture tap goes to the view listener when one is set, and only otherwise to the edit
        // listener's onItemAdded; both get -1 as the second argument.
        holder.iv_item_edit_p_product_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewChangeListener != null) {
                    viewChangeListener.onViewChanged(position, -1);
                } else if (editChangeListener != null) {
                    editChangeListener.onItemAdded(position, -1);
                }
            }
        });

        if (editable) {
            holder.fl_item_edit_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editChangeListener != null) {
                        editChangeListener.onItemSelected(position);
                    }
                }
            });
            // The swipe menu is closed before onItemRemoved gets the position bound for this row.
            // Nothing happens when no edit listener is set.
            holder.tv_item_edit_product_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editChangeListener != null) {
                        holder.sml_item_edit_product.quickClose();
                        editChangeListener.onItemRemoved(position);
                    }
                }
            });


            holder.ll_item_edit_p_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editChangeListener != null) {
                        editChangeListener.onItemSelected(position);
                    }
                }
            });
            holder.tv_item_edit_p_product_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editChangeListener != null) {
                        holder.sml_item_edit_p_product.quickClose();
                        editChangeListener.onItemRemoved(position);
                    }
                }
            });
        } else {
            // A missing key counts as expanded, because only Boolean.TRUE collapses. On
            // product-type rows the divider stays hidden when expanded, as it was hidden earlier
            // in this method.
            boolean collapsed = Boolean.TRUE.equals(expandedStates.get(position));
            holder.rv_item_edit_color_list.setVisibility(collapsed ? View.GONE : View.VISIBLE);
            if (collapsed) {
                holder.iv_item_edit_product_line.setVisibility(View.GONE);
            } else if (!SaleDetailUtil.getCurrentSaleType().equals(SaleDetailUtil.PRODUCT_TYPE)) {
                holder.iv_item_edit_product_line.setVisibility(View.VISIBLE);
            }
            holder.fl_item_edit_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cast requires a key for this position, which setDataList writes for
                    // every index. The tap flips the state and shows or hides both the color list
                    // and the divider at once, without rebinding.
                    if ((Boolean) expandedStates.get(position)) {
                        expandedStates.put(position, false);
                        holder.rv_item_edit_color_list.setVisibility(View.VISIBLE);
                        holder.iv_item_edit_product_line.setVisibility(View.VISIBLE);
                    } else {
                        expandedStates.put(position, true);
                        holder.rv_item_edit_color_list.setVisibility(View.GONE);
                        holder.iv_item_edit_product_line.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * When no list is set, this returns a new empty list, and changes to that list are not kept by
     * the adapter.
     */
    public List<SaleProductList> getDataList() {
        if (dataList == null) {
            return new ArrayList();
        }
        return dataList;
    }

    /**
     * The order matters: resetExpandedStates reads the new list, so it must come after the
     * assignment and before the refresh. A null list throws in resetExpandedStates.
     */
    public void setDataList(List<SaleProductList> dataList, boolean swipeEnabled) {
        this.dataList = dataList;
        this.swipeEnabled = swipeEnabled;
        resetExpandedStates();
        notifyDataSetChanged();
    }

    /**
     * Read at click time by this adapter, but handed to the nested color adapters only when a row
     * binds, so it should be set before the rows are bound.
     */
    public void setEditChangeListener(SaleEditPresenter.SaleListListener editChangeListener) {
        this.editChangeListener = editChangeListener;
    }

    public void setViewChangeListener(OrderInfoPresenter.OnViewChangeListener viewChangeListener) {
        this.viewChangeListener = viewChangeListener;
    }
}
