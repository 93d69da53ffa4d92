/*
 * Binds a list of StorageProductList rows into swipeable items that group products under supplier
 * headers and show counts and money, with each row hosting a nested StorageEditColorAdapter for
 * its colors. setDataList stores the list and swipe flag and seeds two per-position maps,
 * expandedStates and supplierHeaderVisible, which bindItem then reads and updates. supplierKeys
 * collects distinct supplier-and-currency keys while the last row is bound.
 * StorageProductUtils.getStorageType() picks one of two row layouts. In deletable mode, taps edit
 * or remove a product through editChangeListener; otherwise tapping a product toggles its color
 * list.
 */
package com.torritor.sellers.recyclerview.adapter.storage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.storage.StorageDetailProduct;
import com.torritor.sellers.bean.storage.product.StorageColorList;
import com.torritor.sellers.bean.storage.product.StorageProductList;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditProductHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.FeatureFlags;

import app.lang.DataQueries;
import app.lang.StorageProductUtils;

import app.presenter.storage.StorageEditPresenter;
import app.presenter.storage.StorageInfoPresenter;

import app.settings.UserPrefs;

import layout.LayoutManagerFactory;

import app.util.DecimalMath;
import app.util.ImageUtils;
import util.StringUtils;
import app.util.ValueParser;

public class StorageEditProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private StorageEditPresenter.EditChangeListener editChangeListener;
    private StorageInfoPresenter.OnItemClickListener viewChangeListener;
    /**
     * Raw list of StorageProductList; it stays null until setDataList, so getItemCount reports 0
     * before then.
     */
    private List productList;
    /**
     * Keyed by position. A true value means the row's color list is collapsed (hidden), as
     * bindItem and the tap handler read it.
     */
    private Map expandedStates = new HashMap<>();
    /**
     * Keyed by position. It is true from resetStates, and bindItem sets it false when the row
     * shares supplier and currency with the row above.
     */
    private Map supplierHeaderVisible = new HashMap<>();
    /**
     * Distinct "factoryId#currencyId" strings in first-seen order, for example "12#3". It is
     * rebuilt when the last position is bound and cleared when an empty list is set.
     */
    private List supplierKeys = new ArrayList<>();
    /**
     * Chooses the tap behavior in bindItem: edit and remove callbacks when true, expand and
     * collapse toggling when false. It is also handed to each color adapter.
     */
    private boolean deletable;
    private int mode = 0;
    /**
     * Applies to both product swipe layouts and to each color adapter; the supplier header never
     * swipes.
     */
    private boolean swipeEnabled;

    public StorageEditProductAdapter(Context context, boolean deletable) {
        this.context = context;
        this.deletable = deletable;
    }

    public StorageEditProductAdapter(Context context, int mode, boolean deletable) {
        this.context = context;
        this.mode = mode;
        this.deletable = deletable;
    }

    /**
     * Puts one entry per position in both maps: not collapsed (false) and header visible (true).
     * bindItem unboxes expandedStates entries, so a position with no entry would throw.
     * productList must be non-null here.
     */
    private void resetStates() {
        for (int i = 0; i < productList.size(); ++i) {
            expandedStates.put(i, false);
            supplierHeaderVisible.put(i, true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_product_list, parent,false);
        return new StorageEditProductHolder(view);
    }

    /**
     * Sets the tags only when language data is loaded; otherwise the layout's own texts remain.
     * With the package format flag on, both quantity tags use the "number of package" text instead
     * of "Quantity".
     */
    private void updateLabels(StorageEditProductHolder holder) {
        if (DataQueries.hasLangData()) {
            String tv_item_edit_supplier_num_tag = DataQueries.getLangText("Quantity");
            if (FeatureFlags.storageFormatAboveOne()){
                tv_item_edit_supplier_num_tag = DataQueries.getLangText("number of package") ;
            }
            String tv_item_edit_supplier_delete = DataQueries.getLangText("delete");
            String tv_item_edit_supplier_price_tag = DataQueries.getLangText("Sum");

            holder.tv_item_edit_supplier_num_tag.setText(tv_item_edit_supplier_num_tag);
            holder.tv_item_edit_supplier_price_tag.setText(tv_item_edit_supplier_price_tag);
            holder.tv_item_edit_supplier_delete.setText(tv_item_edit_supplier_delete);
            holder.tv_item_edit_product_num_tag.setText(tv_item_edit_supplier_num_tag);
            holder.tv_item_edit_product_price_tag.setText(tv_item_edit_supplier_price_tag);
            holder.tv_item_edit_product_delete.setText(tv_item_edit_supplier_delete);
            holder.tv_item_edit_p_product_delete.setText(tv_item_edit_supplier_delete);
        }
    }

    private void bindItem(StorageEditProductHolder holder, int position) {
        holder.sml_item_edit_supplier.setSwipeEnable(false);
        holder.sml_item_edit_product.setSwipeEnable(swipeEnabled);
        holder.sml_item_edit_p_product.setSwipeEnable(swipeEnabled);

        updateLabels(holder);

        //没有看价权限
        if (!UserPrefs.hasRolePrice4()) {
            holder.ll_item_edit_supplier_price.setVisibility(View.GONE);
            holder.ll_item_edit_product_price.setVisibility(View.GONE);
            holder.tv_item_edit_p_product_money.setVisibility(View.GONE);
        }
        StorageProductList storageProductList = (StorageProductList) productList.get(position);
        String liveSupplierId = storageProductList.getSupplier().getFactory_id();//供应商ID;
        //初始显示
        holder.sml_item_edit_supplier.setVisibility(View.VISIBLE);
        //初始化supplierKeys
        if (position == productList.size() - 1) {
            // Runs only while binding the last position and scans the whole list. For example,
            // rows with supplier/currency (12,3), (12,3), (7,3) yield ["12#3", "7#3"].
            supplierKeys.clear();
            for (int i = 0; i < productList.size(); i++){
                String factoryId = ((StorageProductList) productList.get(i)).getSupplier().getFactory_id();
                String currencyId = ((StorageProductList) productList.get(i)).getSupplier().getCurrency_id();
                String tempKey = factoryId + String.valueOf('#') + currencyId;
                if (!supplierKeys.contains(tempKey)) {
                    supplierKeys.add(tempKey);
                }
            }
        }
        // A row hides its supplier header when the previous row has the same factory id and
        // currency id, so consecutive rows of one supplier and currency sit under a single header.
        // The header was set visible just above because holders are recycled.
        if (position > 0) {
            StorageProductList beforeList = (StorageProductList) productList.get(position - 1);
            String beforeSupplierId = beforeList.getSupplier().getFactory_id();//供应商ID;
            if (beforeSupplierId.equals(liveSupplierId) && beforeList.getSupplier().getCurrency_id().equals(storageProductList.getSupplier().getCurrency_id())) {
                holder.sml_item_edit_supplier.setVisibility(View.GONE);
                supplierHeaderVisible.put(position, false);
            }
        }

        //供应商信息
        StorageDetailProduct supplier = storageProductList.getSupplier();

        String factoryId = supplier.getFactory_id();

        // Falls back to a lookup by the parsed factory id when the row carries no name.
        String factoryName = supplier.getFactory_name();
        if (StringUtils.isEmpty(factoryName)) {
            factoryName = DataQueries.getFactoryName(ValueParser.parse(factoryId));//供应商
        }

        // The symbol is wrapped as " (symbol)" only when non-empty, so the header reads like "Name
        // ($)" or just "Name".
        String currencySymbol = StringUtils.getCurrencySymbol(supplier.getCurrency_id());
        if (!TextUtils.isEmpty(currencySymbol)) {
            currencySymbol = " (" + currencySymbol + ")";//货币符号
        }
        holder.tv_item_edit_supplier_name.setText(StringUtils.nullToEmpty(factoryName) + currencySymbol);

        //供货总数总金额
        List sumList = StorageProductUtils.supplierTotals(productList, factoryId, supplier.getCurrency_id());
        // supplierTotals gets the whole list plus this row's factory and currency ids. Index 0 is
        // shown as a count and index 1 as money.
        holder.tv_item_edit_supplier_num.setText(StringUtils.formatNumber((String) sumList.get(0)));
        holder.tv_item_edit_supplier_price.setText(StringUtils.formatMoney((String) sumList.get(1)));

        // For the product storage type, the picture layout is shown and the plain product layout
        // and its divider are hidden. Otherwise the plain layout shows per-row totals.
        if (StorageProductUtils.getStorageType().equals(StorageProductUtils.PRODUCT_TYPE)) {//产品列表
            //显示隐藏
            holder.sml_item_edit_product.setVisibility(View.GONE);
            holder.iv_item_edit_product_line.setVisibility(View.GONE);
            holder.sml_item_edit_p_product.setVisibility(View.VISIBLE);

            //产品信息
            StorageDetailProduct product = storageProductList.getProduct();

            //图片
            String productId = product.getProduct_id();
            String colorId = product.getColor_id();
            String url = DataQueries.getProductImageUrl(productId, colorId, 1);
            ImageUtils.loadImage(context, url, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_edit_p_product_pic);

            //产品编号
            holder.tv_item_edit_p_product_code.setText(product.getProduct_no());

            //单价
            String dml_price = StringUtils.formatNumber(product.getDml_price());
            //数量
            String dml_quantity = StringUtils.formatNumber(product.getDml_quantity());
            //包换算
            String dml_capability = StringUtils.formatNumber(product.getDml_capability());
            //金额
            String dml_money;
            //数量文字
            String quantityText = dml_price + "\uff58" + dml_quantity;
            // Without the price-3 role, the text is only the quantity. For example, formatted
            // price 5 and quantity 3 give "5ｘ3" with the role and "3" without.
            if (!UserPrefs.hasRolePrice3()) {
                quantityText = dml_quantity;
            }

            // In package format, the box line reads "packages ｘ capability", and money is computed
            // by DecimalMath.multiply from price, quantity and capability. The quantity text is
            // then replaced by the price alone, whatever the role check chose.
            if (FeatureFlags.storageFormatAboveOne()) {
                holder.tv_item_edit_p_product_amount_box_num.setVisibility(View.VISIBLE);

                holder.tv_item_edit_p_product_amount_box_num.setText(dml_quantity + "\uff58" + dml_capability);
                dml_money = DecimalMath.multiply(dml_price, dml_quantity, dml_capability);

                // The tail-box marker is set visible or GONE on every bind, so a recycled holder
                // does not keep it.
                if (product.getMantissa().equals("2")) {
                    holder.iv_item_edit_p_product_format_tail_box.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_item_edit_p_product_format_tail_box.setVisibility(View.GONE);
                }
                // with packages, the row shows the unit price; the quantities are in the box line
                quantityText = dml_price;
            } else {
                holder.tv_item_edit_p_product_amount_box_num.setVisibility(View.GONE);
                // Without packages, money comes from price and quantity alone.
                dml_money = DecimalMath.multiply(dml_price, dml_quantity);
            }

            holder.tv_item_edit_p_product_num.setText(quantityText);
            holder.tv_item_edit_p_product_money.setText(StringUtils.formatMoney(dml_money));

            // Re-set on every bind so a recycled holder follows the current price-4 role either
            // way.
            if (UserPrefs.hasRolePrice4()) {
                holder.tv_item_edit_p_product_money.setVisibility(View.VISIBLE);
            } else {
                holder.tv_item_edit_p_product_money.setVisibility(View.GONE);
            }
        } else {
            holder.sml_item_edit_product.setVisibility(View.VISIBLE);
            holder.sml_item_edit_p_product.setVisibility(View.GONE);
            //产品信息
            StorageDetailProduct product = storageProductList.getProduct();

            //产品编号
            holder.tv_item_edit_product_code.setText(product.getProduct_no());
            //详情总数
            List product_sum_list = StorageProductUtils.productTotals((StorageProductList) productList.get(position));
            holder.tv_item_edit_product_num.setText(StringUtils.formatNumber((String) product_sum_list.get(0)));
            holder.tv_item_edit_product_price.setText(StringUtils.formatMoney((String) product_sum_list.get(1)));
        }

        //颜色数据
        List<StorageColorList> colors = storageProductList.getColors();

        // Rows with null or empty colors clear whatever color adapter the recycled holder had
        // before.
        if (colors != null && !colors.isEmpty()) {
            // A new color adapter is built on every bind and receives this row's position and the
            // deletable flag.
            StorageEditColorAdapter storageEditColorAdapter = new StorageEditColorAdapter(context, position,deletable);

            holder.rv_item_edit_color_list.setLayoutManager(LayoutManagerFactory.create(context));
            holder.rv_item_edit_color_list.setAdapter(storageEditColorAdapter);

            storageEditColorAdapter.setDataList(colors,swipeEnabled);

            storageEditColorAdapter.setEditChangeListener(editChangeListener);
            storageEditColorAdapter.setViewChangeListener(viewChangeListener);
        } else {
            holder.rv_item_edit_color_list.setAdapter(null);
        }

        //详情图片，查看
        holder.iv_item_edit_p_product_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only one callback fires: viewChangeListener when it is set, otherwise
                // editChangeListener, each with this position and -1.
                if (viewChangeListener != null) {
                    viewChangeListener.onItemClick(position, -1);
                } else {
                    if (editChangeListener != null) {
                        editChangeListener.onProductClick(position, -1);
                    }
                }
            }
        });

        //详情删除
        if (deletable) {
            // In deletable mode, tapping either product layout reports onProductEdit. Each delete
            // button first closes its swipe menu, then reports onProductRemove. Nothing happens
            // when no edit listener is set.
            holder.fl_item_edit_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (editChangeListener != null) {
                        editChangeListener.onProductEdit(position);
                    }

                }
            });

            //产品列表删除
            holder.tv_item_edit_product_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editChangeListener != null) {
                        holder.sml_item_edit_product.quickClose();//关闭菜单
                        editChangeListener.onProductRemove(position);

                    }
                }
            });

            //产品图片列表编辑
            holder.ll_item_edit_p_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editChangeListener != null) {
                        editChangeListener.onProductEdit(position);
                    }

                }
            });

            //产品列表删除
            holder.tv_item_edit_p_product_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editChangeListener != null) {
                        holder.sml_item_edit_p_product.quickClose();//关闭菜单
                        editChangeListener.onProductRemove(position);
                    }
                }
            });
        } else {
            // The stored value means collapsed: true hides the color list and the divider. When
            // the row is expanded, the divider is shown only for the non-product storage type.
            boolean collapsed = (boolean) expandedStates.get(position);
            holder.rv_item_edit_color_list.setVisibility(collapsed ? View.GONE : View.VISIBLE);
            if (collapsed) {
                holder.iv_item_edit_product_line.setVisibility(View.GONE);
            } else if (!StorageProductUtils.getStorageType().equals(StorageProductUtils.PRODUCT_TYPE)) {
                holder.iv_item_edit_product_line.setVisibility(View.VISIBLE);
            }
            //详情展开与收起
            holder.fl_item_edit_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips this position's flag and updates the views directly without notifying
                    // the adapter. After recycling, the state is restored only from
                    // expandedStates.
                    boolean state = (boolean) expandedStates.get(position);
                    if (state) {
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

    @Override
    public int getItemCount() {
        return productList == null ? 0 : productList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of other types are ignored; onCreateViewHolder only creates
        // StorageEditProductHolder.
        if (holder instanceof StorageEditProductHolder) {
            bindItem((StorageEditProductHolder) holder, position);
        }
    }

    public List getProductList() {
        // With no list set, a new empty list is returned and not stored, so adding to it does not
        // reach the adapter.
        return productList == null ? new ArrayList() : productList;
    }

    /**
     * resetStates runs before notifyDataSetChanged so every position has map entries when
     * rebinding starts. An empty list also clears supplierKeys, because the last-position rebuild
     * never runs without rows. The list must not be null.
     */
    public void setDataList(List<StorageProductList> productList,boolean swipeEnabled) {
        this.productList = productList;
        this.swipeEnabled = swipeEnabled;
        resetStates();
        notifyDataSetChanged();
        if (productList.isEmpty()){
            supplierKeys.clear();
        }
    }

    /**
     * Returns the live map, so changes made by the caller affect the next bind; the two getters
     * below also return live objects.
     */
    public Map getExpandedStates() {
        return expandedStates;
    }

    public Map getSupplierHeaderVisible() {
        return supplierHeaderVisible;
    }

    public List getSupplierKeys() {
        return supplierKeys == null ? new ArrayList() : supplierKeys;
    }

    public void setEditChangeListener(StorageEditPresenter.EditChangeListener editChangeListener) {
        this.editChangeListener = editChangeListener;
    }

    public void setViewChangeListener(StorageInfoPresenter.OnItemClickListener viewChangeListener) {
        this.viewChangeListener = viewChangeListener;
    }

}
