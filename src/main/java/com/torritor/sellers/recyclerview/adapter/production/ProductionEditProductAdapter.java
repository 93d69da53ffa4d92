/*
 * Binds each product of a production order as a row and nests a ProductionEditColorAdapter for
 * that product's colors. ProductionHelper.getFormatType chooses between a picture layout and a
 * code-and-totals layout. The hidePrice flag, fixed at construction, decides whether the price
 * column, the finish controls and the collapse toggle are set up. The edit and view listeners are
 * passed down to each color adapter and also receive this row's clicks with the row position.
 * setDataList replaces the list, resets expandedStates to false for each index and refreshes the
 * whole list, and getDataList never returns null.
 */
package com.torritor.sellers.recyclerview.adapter.production;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.bean.production.ProductionDetailProduct;
import com.torritor.sellers.bean.production.produc.ProductionColorList;
import com.torritor.sellers.bean.production.produc.ProductionProductList;
import com.torritor.sellers.recyclerview.viewholder.production.ProductionEditProductHolder;

import app.config.AppConfigHolder;
import app.config.ProductionOrderFlags;
import app.lang.DataQueries;
import app.lang.ProductionHelper;
import app.product.detail.ProductionEditPresenter;
import app.product.detail.ProductionInfoPresenter;
import app.util.ImageUtils;
import util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import text.TextFormatter;

import layout.LayoutManagerFactory;

public class ProductionEditProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    /**
     * A raw list of ProductionProductList elements, cast on each bind and in getProductTotals
     * calls.
     */
    private List productList;
    /**
     * hidePrice chooses the row variant: true gives larger text, no price column, no finish
     * controls and taps that open the product image; false gives the price column, finish state
     * and a collapsible color list.
     */
    private boolean swipeEnabled, hidePrice;
    private ProductionEditPresenter.EditChangeListener editListener;

    /**
     * Keyed by row position. A value of true marks a row whose color list and divider were hidden
     * by a tap on the product header. setDataList fills it, and getExpandedStates exposes the live
     * map.
     */
    private Map<Integer, Boolean> expandedStates = new HashMap<>();
    private ProductionInfoPresenter.ProductionViewListener viewListener;

    public ProductionEditProductAdapter(Context context, boolean hidePrice) {
        this.context = context;
        this.hidePrice = hidePrice;
    }

    @Override
    public int getItemCount() {
        return productList == null ? 0 : productList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_production_edit_product, parent, false);
        return new ProductionEditProductHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ProductionEditProductHolder) {
            final ProductionEditProductHolder h = (ProductionEditProductHolder) holder;
            // Both swipe layouts take the flag from setDataList. In the price-showing branch, the
            // code-layout row is later forced swipeable.
            h.sml_item_edit_product.setSwipeEnable(swipeEnabled);
            h.sml_item_edit_p_product.setSwipeEnable(swipeEnabled);
            // Labels change only when language data is loaded; otherwise the layout's own texts
            // stay.
            updateLabels(h);

            // Order mode "0" hides the next-process control. Any other mode shows it.
            if ("0".equals(AppConfigHolder.getConfig().getProductionorder().getOrder_mode())) {
                h.tv_process.setVisibility(View.GONE);
            }else {
                h.tv_process.setVisibility(View.VISIBLE);
            }

            ProductionProductList product = (ProductionProductList) productList.get(position);
            // Text sizes are set in both branches (16 without price, 14 with it), so a recycled
            // holder never keeps the other variant's size. Only the price branch clears the
            // process control's drawables.
            if (hidePrice) {
                h.ll_item_edit_product_price.setVisibility(View.GONE);
                h.tv_item_edit_product_num.setTextSize(16);
                h.tv_item_edit_product_price.setTextSize(16);
            } else {
                h.ll_item_edit_product_price.setVisibility(View.VISIBLE);
                h.tv_process.setCompoundDrawables(null,null,null,null);
                h.tv_item_edit_product_num.setTextSize(14);
                h.tv_item_edit_product_price.setTextSize(14);
            }

            // The picture layout hides the code-layout row and its divider, then loads the gallery
            // image selected by argument 1, with loading and error placeholders.
            if (ProductionHelper.getFormatType().equals(ProductionHelper.PRODUCT_TYPE)) {
                h.sml_item_edit_product.setVisibility(View.GONE);
                h.iv_item_edit_product_line.setVisibility(View.GONE);
                h.sml_item_edit_p_product.setVisibility(View.VISIBLE);

                ProductionDetailProduct detailProduct = product.getProduct();
                String productPic = ProductionHelper.getGalleryUrl(detailProduct, 1).toString();
                ImageUtils.loadImage(context, productPic, R.drawable.ic_image_loading, R.drawable.ic_image_error,
                        h.iv_item_edit_p_product_pic);
                h.tv_item_edit_p_product_code.setText(detailProduct.getProduct_no());

                String proNum = StringUtils.formatNumber(detailProduct.getDml_quantity());
                String dmlCapability = StringUtils.formatNumber(detailProduct.getDml_capability());

                // The state quantity is formatted as a number first and then as money for the
                // amount field.
                String proNumMoney = StringUtils.formatNumber(ProductionHelper.getStateQuantity(detailProduct));
                h.tv_item_edit_p_product_num.setText(proNum);
                h.tv_item_edit_p_product_money.setText(StringUtils.formatMoney(proNumMoney));

            } else {
                h.sml_item_edit_product.setVisibility(View.VISIBLE);
                h.sml_item_edit_p_product.setVisibility(View.GONE);
                ProductionDetailProduct detailProduct = product.getProduct();
                h.tv_item_edit_product_code.setText(TextFormatter.format(detailProduct.getProduct_no()));
                // getProductTotals must return at least two entries: index 0 fills the quantity
                // column and index 1 fills the price column.
                List<String> list = ProductionHelper.getProductTotals((ProductionProductList) productList.get(position));
                h.tv_item_edit_product_num.setText(StringUtils.formatNumber(list.get(0)));
                h.tv_item_edit_product_price.setText(StringUtils.formatNumber(list.get(1)));
                // An empty next process shows the "next_process" language text as a prompt.
                // getDd_next_process is dereferenced directly, so it must not be null.
                if (product.getProduct().getDd_next_process().isEmpty()){
                    h.tv_process.setText(DataQueries.getLangText("next_process"));
                }else {
                    h.tv_process.setText(StringUtils.formatProcess(detailProduct.getDd_next_process()));
                }

            }

            List<ProductionColorList> colorList = product.getColors();
            // Rows without colors have their adapter cleared, so a recycled holder drops its
            // previous color list.
            if (colorList != null && !colorList.isEmpty()) {
                // A fresh color adapter is built on every bind, with this row's position as its
                // parent index. The same listeners are handed down so nested color and size clicks
                // reach them.
                ProductionEditColorAdapter adapter = new ProductionEditColorAdapter(context, position, hidePrice);
                h.rv_item_edit_color_list.setLayoutManager(LayoutManagerFactory.create(context));
                h.rv_item_edit_color_list.setAdapter(adapter);
                adapter.setDataList(colorList, swipeEnabled);
                adapter.setEditChangeListener(editListener);
                adapter.setViewChangeListener(viewListener);
            } else {
                h.rv_item_edit_color_list.setAdapter(null);
            }

            // A picture tap prefers the view listener's copyName and falls back to the edit
            // listener's onItemDetail. Both receive -1 as the second argument.
            h.iv_item_edit_p_product_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewListener != null) {
                        viewListener.copyName(position, -1);
                    } else if (editListener != null) {
                        editListener.onItemDetail(position, -1);
                    }
                }
            });

            //next Process
            h.tv_process.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editListener != null) {
                        editListener.onProductImage(position);
                    }
                }
            });

            // As with sizes, both listeners run if both are set, and each first closes the
            // code-layout swipe menu.
            h.tv_item_edit_product_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editListener != null) {
                        h.sml_item_edit_product.quickClose();
                        editListener.onProductRemove(position);
                    }
                    if (viewListener != null) {
                        h.sml_item_edit_product.quickClose();
                        viewListener.confirmRemoveProduct(position);
                    }
                }
            });

            if (hidePrice) {
                // Without prices, the finish button is hidden and never wired. Taps on either
                // layout go to onProductImage, and the picture-layout delete reaches only the edit
                // listener.
                h.btn_index_product_finish.setVisibility(View.GONE);
                h.fl_item_edit_product.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (editListener != null) {
                            editListener.onProductImage(position);
                        }
                    }
                });
                h.ll_item_edit_p_product.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (editListener != null) {
                            editListener.onProductImage(position);
                        }
                    }
                });
                h.tv_item_edit_p_product_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (editListener != null) {
                            h.sml_item_edit_p_product.quickClose();
                            editListener.onProductRemove(position);
                        }
                    }
                });
            } else {
                // This runs after the layout choice above, so with prices shown the code-layout
                // row becomes visible and swipeable even when the picture layout was chosen.
                h.sml_item_edit_product.setVisibility(View.VISIBLE);
                h.sml_item_edit_product.setSwipeEnable(true);
                h.tv_item_edit_p_product_delete.setVisibility(View.VISIBLE);
                h.tv_item_edit_product_delete.setVisibility(View.VISIBLE);
                // state_mode 为 "2" 时按入库状态显示，否则按生产单明细状态显示
                if("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())){
                    // The same state codes as for sizes apply, but both the finish button and the
                    // title label are updated together. "2" hides both, and unknown values leave
                    // them untouched.
                    if("1".equals(product.getProduct().getProduction_order_detail_instock_state())){
                        h.tv_item_title_product_finish.setText(DataQueries.getLangText("done_order"));
                        h.tv_item_title_product_finish.setVisibility(View.VISIBLE);
                        h.btn_index_product_finish.setText(DataQueries.getLangText("done_order"));
                        h.btn_index_product_finish.setVisibility(View.VISIBLE);
                    }else if("2".equals(product.getProduct().getProduction_order_detail_instock_state())){
                        h.btn_index_product_finish.setVisibility(View.GONE);
                        h.tv_item_title_product_finish.setVisibility(View.GONE);
                    }else if("3".equals(product.getProduct().getProduction_order_detail_instock_state())){
                        h.btn_index_product_finish.setText(DataQueries.getLangText("undone_order"));
                        h.btn_index_product_finish.setVisibility(View.VISIBLE);
                        h.tv_item_title_product_finish.setText(DataQueries.getLangText("undone_order"));
                        h.tv_item_title_product_finish.setVisibility(View.VISIBLE);
                    }
                }else {
                    if("1".equals(product.getProduct().getProduction_order_detail_state())){
                        h.btn_index_product_finish.setText(DataQueries.getLangText("done_order"));
                        h.btn_index_product_finish.setVisibility(View.VISIBLE);
                        h.tv_item_title_product_finish.setText(DataQueries.getLangText("done_order"));
                        h.tv_item_title_product_finish.setVisibility(View.VISIBLE);
                    }else if("2".equals(product.getProduct().getProduction_order_detail_state())){
                        h.btn_index_product_finish.setVisibility(View.GONE);
                        h.tv_item_title_product_finish.setVisibility(View.GONE);
                    }else if("3".equals(product.getProduct().getProduction_order_detail_state())){
                        h.btn_index_product_finish.setText(DataQueries.getLangText("undone_order"));
                        h.btn_index_product_finish.setVisibility(View.VISIBLE);
                        h.tv_item_title_product_finish.setText(DataQueries.getLangText("undone_order"));
                        h.tv_item_title_product_finish.setVisibility(View.VISIBLE);
                    }
                }

                // The state is captured at bind time. Product-level calls pass -1 for the color
                // and size indices, an empty detail id and the "product" tag.
                String stateValue = "2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode()) ? product.getProduct().getProduction_order_detail_instock_state(): product.getProduct().getProduction_order_detail_state();
                String productId = product.getProduct().getProduct_id();
                h.btn_index_product_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (viewListener != null) {
                            if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
                                viewListener.onFinishChanged(position, -1, -1, productId, "",stateValue, "product");
                            } else {
                                viewListener.onFinishChanged(position, -1, -1, productId, "",stateValue, "product");
                            }
                        }
                    }
                });
                // The title label triggers exactly the same listener call as the finish button.
                h.tv_item_title_product_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (viewListener != null) {
                            if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
                                viewListener.onFinishChanged(position, -1, -1, productId, "",stateValue, "product");
                            } else {
                                viewListener.onFinishChanged(position, -1, -1, productId, "",stateValue, "product");
                            }
                        }
                    }
                });

                h.fl_item_edit_product.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This reads the map entry for this position, filled by
                        // resetExpandedStates. For row 2 holding false, the first tap stores true
                        // and hides the color list and divider, and the next tap stores false and
                        // shows them again.
                        if (expandedStates.get(position)) {
                            expandedStates.put(position, false);
                            h.rv_item_edit_color_list.setVisibility(View.VISIBLE);
                            h.iv_item_edit_product_line.setVisibility(View.VISIBLE);
                        } else {
                            expandedStates.put(position, true);
                            h.rv_item_edit_color_list.setVisibility(View.GONE);
                            h.iv_item_edit_product_line.setVisibility(View.GONE);
                        }
                    }
                });

            }
        }
    }

    /**
     * 设置商品信息
     */
    public void setDataList(List<ProductionProductList> productList, boolean swipeEnabled) {
        this.productList = productList;
        this.swipeEnabled = swipeEnabled;
        // The reset reads the new productList, so it must come after the assignment. Entries for
        // positions beyond a shorter new list are not removed.
        resetExpandedStates();
        // A full refresh rebinds every row, rebuilding each nested color adapter with the new data
        // and swipe flag.
        notifyDataSetChanged();
    }

    private void resetExpandedStates() {
        for (int i = 0; i < productList.size(); i++) {
            expandedStates.put(i, false);
        }
    }

    /**
     * Returns the adapter's own map, not a copy, so a caller's changes affect the next header tap.
     */
    public Map<Integer, Boolean> getExpandedStates() {
        return expandedStates;
    }

    /**
     * The quantity header becomes "number of package" when the storage-format flag is set. The
     * price header reads "warehousing_no" in state mode "2" and "Shipping" otherwise, matching
     * which state drives the finish controls.
     */
    private void updateLabels(ProductionEditProductHolder h) {
        if (DataQueries.hasLangData()) {
            String quantity_title = DataQueries.getLangText("Quantity");
            String delete = DataQueries.getLangText("delete");
            if (ProductionOrderFlags.isProductionOrderStorageFormatAbove1()) {
                quantity_title = DataQueries.getLangText("number of package");
            }
            if("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())){
                h.tv_item_edit_product_price_tag.setText(DataQueries.getLangText("warehousing_no"));
            }else {
                h.tv_item_edit_product_price_tag.setText(DataQueries.getLangText("Shipping"));
            }
            h.tv_item_edit_product_num_tag.setText(quantity_title);
            h.tv_item_edit_product_delete.setText(delete);
            h.tv_item_edit_p_product_delete.setText(delete);
        }
    }

    /**
     * List<ProductionProductList>
     */
    public List<ProductionProductList> getDataList() {
        // When no list is set, a new empty list is returned on each call, and anything added to it
        // is not seen by the adapter.
        return productList == null ? new ArrayList<ProductionProductList>() : productList;
    }

    public void setEditChangeListener(ProductionEditPresenter.EditChangeListener listener) {
        this.editListener = listener;
    }

    public void setViewChangeListener(ProductionInfoPresenter.ProductionViewListener listener) {
        this.viewListener = listener;
    }
}
