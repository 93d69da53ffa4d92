/*
 * Lists the products of a cloth or accessory stock document, grouped by factory. Each row has a
 * factory header, shown only where the factory changes from the row above. It also has a product
 * header with picture, name, and totals from MaterialStockUtils summaries, plus a nested
 * ClothEditColorAdapter for the product's colors. In "view" mode it adds product number, operator
 * and remarks. Collapse state is kept in two maps keyed by row position; setDataList rebuilds
 * both, and callers read them through getters. When editable, header taps and swipe deletes go to
 * EditChangeListener. Otherwise a header tap collapses or expands the product locally. Picture
 * taps go to both listeners.
 */
package com.torritor.sellers.recyclerview.adapter.clothAndAccessory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewProductList;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRsDetailBean;
import com.torritor.sellers.recyclerview.viewholder.clothAndAccessory.ClothEditProductHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.AppConfigHolder;

import app.lang.DataQueries;
import app.lang.MaterialStockUtils;
import app.lang.UrlBuilder;

import layout.LayoutManagerFactory;

import app.util.ImageUtils;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

public class ClothEditProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Raw list of ClothAndAccessoryViewProductList. Each element pairs a product bean with its
     * list of color beans.
     */
    private List productList;

    private EditChangeListener editListener;
    private ViewChangeListener viewListener;

    /**
     * Both maps use the row position as an Integer key and a Boolean value. productCollapsed
     * drives product visibility in non-editable mode. factoryCollapsed is written here only and
     * read by callers through getFactoryCollapsed.
     */
    private Map productCollapsed = new HashMap();
    private Map factoryCollapsed = new HashMap();

    private String mode;
    /**
     * factoryVisible shows or hides the factory header block on every row. swipeEnabled is applied
     * to both header swipe layouts and passed to each nested color adapter.
     */
    private boolean factoryVisible, editable, swipeEnabled;
    /**
     * tabMode "stock_out" replaces money columns with quantities. productType "cloth" selects
     * cloth names, cloth picture URLs and the warehouse label, and any other value is treated as
     * an accessory.
     */
    private String tabMode, productType;

    public ClothEditProductAdapter(Context context, boolean editable, String mode, String productType, String tab) {
        this.context = context;
        this.editable = editable;
        this.mode = mode;
        this.productType = productType;
        this.tabMode = tab;
    }

    /**
     * productList must be non-null here. For example, three products give keys 0 to 2, with each
     * product expanded (false) and each factory collapsed (true).
     */
    private void initCollapseStates() {
        for (int i = 0; i < productList.size(); i++) {
            productCollapsed.put(i, false);
            factoryCollapsed.put(i, true);
        }
    }

    private void bindTitles(ClothEditProductHolder itemHolder) {
        // Labels are set only when language data has been loaded; otherwise the layout's own text
        // stays.
        if (DataQueries.hasLangData()) {
            itemHolder.tv_item_title_cloth_num_tag.setText(DataQueries.getLangText("Quantity"));
            itemHolder.tv_item_title_cloth_delete.setText(DataQueries.getLangText("delete"));
            // In "stock_out" the price cells carry quantities, so their headings read "Quantity"
            // instead of "Sum".
            if ("stock_out".equals(tabMode)) {
                itemHolder.tv_item_title_cloth_price_tag.setText(DataQueries.getLangText("Quantity"));
                itemHolder.tv_item_title_factory_price_tag.setText(DataQueries.getLangText("Quantity"));
            } else {
                itemHolder.tv_item_title_cloth_price_tag.setText(DataQueries.getLangText("Sum"));
                itemHolder.tv_item_title_factory_price_tag.setText(DataQueries.getLangText("Sum"));
            }
            itemHolder.tv_item_title_factory_num_tag.setText(DataQueries.getLangText("Quantity"));
            itemHolder.tv_item_title_factory_rolls_num_tag.setText(DataQueries.getLangText("roll"));
            itemHolder.tv_item_title_rolls_num_tag.setText(DataQueries.getLangText("roll"));
            itemHolder.tv_item_title_factory_delete.setText(DataQueries.getLangText("delete"));

            itemHolder.tv_cloth_product_no_tag.setText(DataQueries.getLangText("Product No."));
            itemHolder.tv_cloth_operator_tag.setText(DataQueries.getLangText("operator"));
            itemHolder.tv_cloth_show_remark_tag.setText(DataQueries.getLangText("Remarks"));
        }
    }

    private void bindItem(ClothEditProductHolder itemHolder, int position) {
        //显示隐藏
        itemHolder.sml_item_title_cloth.setSwipeEnable(swipeEnabled);
        itemHolder.sml_item_title_factory.setSwipeEnable(swipeEnabled);
        // The per-factory and per-product number rows are hidden in the "stock_out" tab.
        ViewHelper.setVisibleOrGone(itemHolder.ll_item_title_factory_num, !"stock_out".equals(tabMode));
        ViewHelper.setVisibleOrGone(itemHolder.ll_item_title_cloth_num, !"stock_out".equals(tabMode));
        ViewHelper.setVisibleOrGone(itemHolder.ll_item_title_factory, factoryVisible);
        // The product number, operator and remarks block appears only when mode is "view".
        ViewHelper.setVisibleOrGone(itemHolder.ll_expand_info, "view".equals(mode));

        //中英文
        bindTitles(itemHolder);

        // Header fields come from the product bean; the nested list is filled from the same
        // element's colors further down.
        ClothAndAccessoryViewProductList productListBean = (ClothAndAccessoryViewProductList) productList.get(position);
        ClothAndAccessoryViewRsDetailBean productBean = productListBean.getProduct();
        itemHolder.tv_item_title_factory_name.setText(productBean.getFactory_name());
        if ("cloth".equals(productType)) {
            itemHolder.tv_item_title_cloth_name.setText(productBean.getCloth_name());
            // Picture source order: the pics object's file_url first, then pics_path when it is
            // non-empty. Otherwise loadImage is still called, so this row's image view is always
            // reassigned.
            if (productListBean.getProduct().getPics() != null) {
                String mPhotoUrl = UrlBuilder.clothPictureUrl(productListBean.getProduct().getPics().getFile_url(), 1);
                ImageUtils.loadImage(context, mPhotoUrl, R.drawable.ic_image_loading, R.drawable.ic_image_error, itemHolder.iv_item_edit_p_product_pic);
            } else if (!StringUtils.isEmpty(productListBean.getProduct().getPics_path())) {
                String mPhotoUrl = UrlBuilder.clothPictureUrl(productListBean.getProduct().getPics_path(), 1);
                ImageUtils.loadImage(context, mPhotoUrl, R.drawable.ic_image_loading, R.drawable.ic_image_error, itemHolder.iv_item_edit_p_product_pic);
            } else {
                ImageUtils.loadImage(context, "", R.drawable.ic_image_loading, R.drawable.ic_image_error, itemHolder.iv_item_edit_p_product_pic);
            }

            // For cloth, the warehouse name is shown only when the multi-warehouse config is "1".
            // The accessory branch always hides it.
            boolean visible = "1".equals(AppConfigHolder.getConfig().getCloth_multi_warehouse());
            ViewHelper.setVisibleOrGone(itemHolder.tv_item_title_warehouse_name, visible);
            itemHolder.tv_item_title_warehouse_name.setText(productBean.getW_name());
        } else {
            itemHolder.tv_item_title_cloth_name.setText(productBean.getAccessory_name());
            if (productListBean.getProduct().getPics() != null) {
                String mPhotoUrl = UrlBuilder.accessoryPictureUrl(productListBean.getProduct().getPics().getFile_url(), 1);
                ImageUtils.loadImage(context, mPhotoUrl, R.drawable.ic_image_loading, R.drawable.ic_image_error, itemHolder.iv_item_edit_p_product_pic);
            } else if (!StringUtils.isEmpty(productListBean.getProduct().getPics_path())) {
                String mPhotoUrl = UrlBuilder.accessoryPictureUrl(productListBean.getProduct().getPics_path(), 1);
                ImageUtils.loadImage(context, mPhotoUrl, R.drawable.ic_image_loading, R.drawable.ic_image_error, itemHolder.iv_item_edit_p_product_pic);
            } else {
                ImageUtils.loadImage(context, "", R.drawable.ic_image_loading, R.drawable.ic_image_error, itemHolder.iv_item_edit_p_product_pic);
            }
            itemHolder.tv_item_title_warehouse_name.setVisibility(View.GONE);
        }


        // Factory totals are filled first, then the product's own color totals.
        factoryStatus(position, itemHolder);

        //颜色唯独总结
        List colorInfoList = MaterialStockUtils.summarizeColors((ClothAndAccessoryViewProductList) productList.get(position), mode);
        // As read here, the color summary holds the quantity at index 0, the money at index 1 and
        // the rolls at index 2.
        itemHolder.tv_item_title_cloth_num.setText((String) colorInfoList.get(0));
        if ("stock_out".equals(tabMode)) {
            itemHolder.tv_item_title_cloth_price.setText((String) colorInfoList.get(0));
        } else {
            // Only the product money goes through formatMoney. The factory price set in
            // factoryStatus is shown as returned.
            itemHolder.tv_item_title_cloth_price.setText(StringUtils.formatMoney((String) colorInfoList.get(1)));
        }

        // The rolls block is shown only when the summed rolls parse above zero.
        ViewHelper.setVisibleOrGone(itemHolder.ll_item_title_rolls_num, ValueParser.toFloat((String) colorInfoList.get(2)) > 0);
        itemHolder.tv_item_title_rolls_num.setText((String) colorInfoList.get(2));

        // The factory header is shown only on a row whose factory_id differs from the row above.
        // For example, factories A, A, B show headers on rows 0 and 2 and hide it on row 1.
        if (position > 0) {
            if (((ClothAndAccessoryViewProductList) productList.get(position - 1)).getProduct().getFactory_id().equals(productBean.getFactory_id())) {
                itemHolder.sml_item_title_factory.setVisibility(View.GONE);
                // A row that continues a factory group stores its factory collapse flag as the
                // opposite of factoryVisible. A row that starts a group keeps the value from
                // initCollapseStates.
                if (!factoryVisible) {
                    factoryCollapsed.put(position, true);
                } else {
                    factoryCollapsed.put(position, false);
                }
            } else {
                itemHolder.sml_item_title_factory.setVisibility(View.VISIBLE);
            }
        } else if (position == 0) {
            itemHolder.sml_item_title_factory.setVisibility(View.VISIBLE);
        }

        List<ClothAndAccessoryViewRsDetailBean> colorList = productListBean.getColors();
        // A new color adapter is built on each bind; a product with no colors clears the
        // adapter the recycled holder had.
        if (colorList != null && !colorList.isEmpty()) {
            // The product's own position is passed in, so color deletes and taps report which
            // product they belong to.
            ClothEditColorAdapter adapter = new ClothEditColorAdapter(context, position, editable, mode, tabMode);
            itemHolder.rv_item_edit_product_color_list.setLayoutManager(LayoutManagerFactory.newLayoutManager(context));
            itemHolder.rv_item_edit_product_color_list.setAdapter(adapter);
            adapter.setDataList(colorList, swipeEnabled);
            // Set after setDataList. That order is fine because the color rows read the listener
            // only when tapped.
            adapter.setEditChangeListener(editListener);
        } else {
            itemHolder.rv_item_edit_product_color_list.setAdapter(null);
        }

        //读取显示列设置，结果未使用
        if ("cloth".equals(productType)) {
            if ("stock_in".equals(tabMode)) {
                if (!StringUtils.isEmpty(productBean.getMaterial_product_info())) {
                    AppConfigHolder.getConfig().getClothinstockshowcolumn().getProduct().equals("1");
                }
                if (!StringUtils.isEmpty(productBean.getOperator_name())) {
                    AppConfigHolder.getConfig().getClothinstockshowcolumn().getOperator().equals("1");
                }
            } else if ("stock_out".equals(tabMode)) {
                if (!StringUtils.isEmpty(productBean.getMaterial_product_info())) {
                    AppConfigHolder.getConfig().getClothoutstockshowcolumn().getProduct().equals("1");
                }
                if (!StringUtils.isEmpty(productBean.getOperator_name())) {
                    AppConfigHolder.getConfig().getClothoutstockshowcolumn().getOperator().equals("1");
                }
            } else if ("stock_adjust".equals(tabMode)) {
                if (!StringUtils.isEmpty(productBean.getMaterial_product_info())) {
                    AppConfigHolder.getConfig().getClothadjustshowcolumn().getProduct().equals("1");
                }
                if (!StringUtils.isEmpty(productBean.getOperator_name())) {
                    AppConfigHolder.getConfig().getClothadjustshowcolumn().getOperator().equals("1");
                }
            }
        } else {
            if ("stock_in".equals(tabMode)) {
                if (!StringUtils.isEmpty(productBean.getMaterial_product_info())) {
                    AppConfigHolder.getConfig().getAccessoryinstockshowcolumn().getProduct().equals("1");
                }
                if (!StringUtils.isEmpty(productBean.getOperator_name())) {
                    AppConfigHolder.getConfig().getAccessoryinstockshowcolumn().getOperator().equals("1");
                }
            } else if ("stock_out".equals(tabMode)) {
                if (!StringUtils.isEmpty(productBean.getMaterial_product_info())) {
                    AppConfigHolder.getConfig().getAccessoryoutstockshowcolumn().getProduct().equals("1");
                }
                if (!StringUtils.isEmpty(productBean.getOperator_name())) {
                    AppConfigHolder.getConfig().getAccessoryoutstockshowcolumn().getOperator().equals("1");
                }
            } else if ("stock_adjust".equals(tabMode)) {
                if (!StringUtils.isEmpty(productBean.getMaterial_product_info())) {
                    AppConfigHolder.getConfig().getAccessoryadjustshowcolumn().getProduct().equals("1");
                }
                if (!StringUtils.isEmpty(productBean.getOperator_name())) {
                    AppConfigHolder.getConfig().getAccessoryadjustshowcolumn().getOperator().equals("1");
                }
            }
        }

        // Each info line is removed when its value is empty. nullToEmpty below keeps null out of
        // the text views.
        ViewHelper.setVisibleOrGone(itemHolder.rl_cloth_product_no, !StringUtils.isEmpty(productBean.getMaterial_product_info()));
        ViewHelper.setVisibleOrGone(itemHolder.rl_cloth_operator, !StringUtils.isEmpty(productBean.getOperator_name()));
        ViewHelper.setVisibleOrGone(itemHolder.rl_cloth_show_remark, !StringUtils.isEmpty(productBean.getComments()));


        itemHolder.tv_cloth_product_no.setText(StringUtils.nullToEmpty(productBean.getMaterial_product_info()));
        itemHolder.tv_cloth_operator.setText(StringUtils.nullToEmpty(productBean.getOperator_name()));
        itemHolder.tv_cloth_show_remark.setText(StringUtils.nullToEmpty(productBean.getComments()));


        // Editable lists send header taps and swipe deletes to the listener. Read-only lists
        // toggle the product's color block locally instead.
        if (editable) {
            itemHolder.fl_item_title_cloth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editListener != null) {
                        editListener.onClothExpand(position);
                    }
                }
            });

            itemHolder.tv_item_title_factory_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editListener != null) {
                        // Each swipe menu is closed before its delete callback, so it is not left
                        // open on a row the listener may remove.
                        itemHolder.sml_item_title_factory.quickClose();
                        editListener.onFactoryDelete(position);
                    }
                }
            });


            itemHolder.tv_item_title_cloth_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editListener != null) {
                        itemHolder.sml_item_title_cloth.quickClose();
                        editListener.onClothDelete(position);
                    }
                }
            });

        } else {
            // Visibility is restored from the map on every bind, because holders are recycled.
            // Unboxing needs a key for this position, which initCollapseStates provides for every
            // row.
            itemHolder.ll_item_edit_p_product.setVisibility((boolean) productCollapsed.get(position) ? View.GONE : View.VISIBLE);
            itemHolder.fl_item_title_cloth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The map and the view are flipped together without a notify call, so the
                    // change shows at once and survives rebinding.
                    if ((boolean) productCollapsed.get(position)) {
                        productCollapsed.put(position, false);
                        itemHolder.ll_item_edit_p_product.setVisibility(View.VISIBLE);
                    } else {
                        productCollapsed.put(position, true);
                        itemHolder.ll_item_edit_p_product.setVisibility(View.GONE);
                    }
                }
            });
        }

        // Both listeners are called if set: the view listener first, then the edit listener.
        itemHolder.iv_item_edit_p_product_pic.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (viewListener != null) {
                            viewListener.onPictureClick(position);
                        }
                        if (editListener != null) {
                            editListener.onPictureEdit(position);
                        }
                    }
                }
        );
    }

    public List getProductList() {
        // When no list has been set, a new empty list is returned and is not stored.
        return productList == null ? new ArrayList() : productList;
    }

    /**
     * Returns the live map, so a caller's reads and writes share state with bindItem.
     */
    public Map getFactoryCollapsed() {
        return factoryCollapsed;
    }

    /**
     * The flags are set before initCollapseStates and notify, so every rebound row uses the new
     * values. Any collapse choices made earlier are reset.
     */
    public void setDataList(List<ClothAndAccessoryViewProductList> dataList, boolean swipeEnabled, boolean factoryVisible) {
        this.productList = dataList;
        this.swipeEnabled = swipeEnabled;
        this.factoryVisible = factoryVisible;
        initCollapseStates();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return productList == null ? 0 : productList.size();
    }

    public Map getProductCollapsed() {
        return productCollapsed;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ClothEditProductHolder) {
            ClothEditProductHolder itemHolder = (ClothEditProductHolder) holder;
            bindItem(itemHolder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_cloth_and_access_edit_product, parent, false);

        return new ClothEditProductHolder(itemView);
    }

    private void factoryStatus(int position, ClothEditProductHolder itemHolder) {
        // The summary gets the whole product list together with this row's factory_id.
        String factory_id = ((ClothAndAccessoryViewProductList) productList.get(position)).getProduct().getFactory_id();

        List factoryInfoList = MaterialStockUtils.summarizeByFactory(productList, factory_id);
        // Read as in the color summary: index 0 is the quantity, index 1 the price and index 2 the
        // rolls. In "stock_out" the price cell shows the quantity instead.
        itemHolder.tv_item_title_factory_num.setText((String) factoryInfoList.get(0));
        if ("stock_out".equals(tabMode)) {
            itemHolder.tv_item_title_factory_price.setText((String) factoryInfoList.get(0));
        } else {
            itemHolder.tv_item_title_factory_price.setText((String) factoryInfoList.get(1));
        }

        // The factory rolls block is shown only when its rolls total parses above zero.
        boolean visible = ValueParser.toFloat((String) factoryInfoList.get(2)) > 0;
        ViewHelper.setVisibleOrGone(itemHolder.ll_item_title_factory_rolls_num, visible);

        itemHolder.tv_item_title_factory_rolls_num.setText((String) factoryInfoList.get(2));

    }

    public void setEditChangeListener(EditChangeListener editListener) {
        this.editListener = editListener;
    }

    public void setViewChangeListener(ViewChangeListener viewListener) {
        this.viewListener = viewListener;
    }

    /**
     * Product-level callbacks take the row position. Color callbacks take the product position
     * first and then the color position within that product.
     */
    public interface EditChangeListener {
        void onClothExpand(int position);

        void onFactoryDelete(int position);

        void onClothDelete(int position);

        void onColorDelete(int productPosition, int colorPosition);

        void onColorClick(int productPosition, int colorPosition);

        void onPictureEdit(int productPosition);
    }

    /**
     * No notify call is made, so the new tab mode shows only as rows are next bound.
     */
    public void setTabMode(String tabMode) {
        this.tabMode = tabMode;
    }

    /**
     * Used for picture taps outside editing; it is called before EditChangeListener.onPictureEdit
     * when both are set.
     */
    public interface ViewChangeListener {
        void onPictureClick(int productPosition);
    }
}
