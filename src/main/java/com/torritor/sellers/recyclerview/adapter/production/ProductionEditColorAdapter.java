/*
 * Lists the colors of a production order, each with a nested ProductionEditPCSSizeAdapter for its
 * sizes, in edit or view mode as chosen at construction. As in the add adapter, only the two
 * color-and-size formats get a real row that is bound. Edit mode reports taps to an
 * EditChangeListener. View mode shows a done or undone label from the order state, lets the size
 * list fold, and reports to a ProductionViewListener. setDataList also sets whether rows may
 * swipe, and that flag and both listeners are copied into each nested size adapter when its row
 * binds.
 */
package com.torritor.sellers.recyclerview.adapter.production;

import com.torritor.sellers.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.bean.production.ProductionDetailProduct;
import com.torritor.sellers.bean.production.produc.ProductionColorList;
import com.torritor.sellers.bean.production.produc.ProductionSizeList;
import com.torritor.sellers.recyclerview.viewholder.production.ProductionEditPCSColorHolder;

import app.product.detail.ProductionEditPresenter;
import app.product.detail.ProductionInfoPresenter;

import app.config.AppConfigHolder;

import app.lang.DataQueries;
import app.lang.ProductionHelper;

import layout.LayoutManagerFactory;

import app.util.ImageUtils;
import app.util.ViewHelper;
import app.util.ValueParser;

import java.util.List;

public class ProductionEditColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Raw list of ProductionColorList items that is cast on bind; null gives no rows.
     */
    private List colorList;

    private ProductionEditPresenter.EditChangeListener editChangeListener;
    private ProductionInfoPresenter.ProductionViewListener viewChangeListener;
    private int itemType;
    /**
     * Fixed at construction; it sets the text sizes, whether the production number is shown, and
     * which click behaviour each row gets.
     */
    private boolean editMode;
    /**
     * Set together with the data; it gives each color row its first swipe setting and is passed to
     * the size rows.
     */
    private boolean swipeEnabled;

    public ProductionEditColorAdapter(Context context, int type, boolean isEdit) {
        this.context = context;
        this.itemType = type;
        this.editMode = isEdit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        String productionType = ProductionHelper.getFormatType();
        if (productionType.equals(ProductionHelper.PRODUCT_COLOR_SIZE_TYPE) || productionType.equals(ProductionHelper.CARTON_COLOR_SIZE_TYPE)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_production_edit_pcs_color, parent, false);
            return new ProductionEditPCSColorHolder(view);
        }
        return new RecyclerView.ViewHolder(new View(context)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders for other formats are skipped and stay blank.
        if (holder instanceof ProductionEditPCSColorHolder) {
            bindColorHolder((ProductionEditPCSColorHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // 根据订单格式返回不同的颜色列表
        String productionType = ProductionHelper.getFormatType();
        if (productionType.equals(ProductionHelper.PRODUCT_COLOR_SIZE_TYPE) || productionType.equals(ProductionHelper.CARTON_COLOR_SIZE_TYPE)) {
            return colorList != null ? colorList.size() : 0;
        } else if (productionType.equals(ProductionHelper.PRODUCT_COLOR_TYPE) || productionType.equals(ProductionHelper.CARTON_COLOR_TYPE)) {
            return colorList != null ? colorList.size() : 0;
        } else if (productionType.equals(ProductionHelper.PRODUCT_SIZE_TYPE)) {
            //只返回一个尺码信息
            return colorList != null ? 1 : 0;
        } else if (productionType.equals(ProductionHelper.CARTON_TYPE)) {
            // For the carton format a non-null list shows as one row, however many colors it
            // holds.
            return colorList != null ? 1 : 0;
        } else if (productionType.equals(ProductionHelper.OTHER_TYPE)) {
            // The other format shows no rows here, unlike the add adapter, which shows one.
            // Size-only and carton formats still report one row but get only an empty holder
            // from onCreateViewHolder.
            return 0;
        }
        return 0;
    }

    private void bindColorHolder(final ProductionEditPCSColorHolder holder, final int position) {
        // Edit mode keeps this setting, but view mode later turns swiping on for every row
        // whatever the flag says.
        holder.sml_item_edit_pcs_color.setSwipeEnable(swipeEnabled);
        holder.tv_item_edit_pcs_color_delete.setText(DataQueries.getLangText("delete"));
        //不让第一个展示虚线
        if (position == 0) {
            holder.iv_item_edit_pcs_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_edit_pcs_line.setVisibility(View.VISIBLE);
        }

        // Edit mode hides the production count and sets both counts to 17sp text; view mode shows
        // the production count and uses 15sp.
        if (editMode) {
            holder.tv_item_edit_pcs_color_production_num.setVisibility(View.GONE);
            holder.tv_item_edit_pcs_color_num.setTextSize(17);
            holder.tv_item_edit_pcs_color_production_num.setTextSize(17);
        } else {
            holder.tv_item_edit_pcs_color_production_num.setVisibility(View.VISIBLE);
            holder.tv_item_edit_pcs_color_num.setTextSize(15);
            holder.tv_item_edit_pcs_color_production_num.setTextSize(15);
        }

        ProductionColorList colorItem = (ProductionColorList) colorList.get(position);
        ProductionDetailProduct color = colorItem.getColor();
        List<ProductionSizeList> sizes = colorItem.getSizes();
        holder.tv_stamp_comment.setText(color.getStamp_comment());
        ViewHelper.setVisibleOrGone(holder.tv_stamp_comment, !TextUtils.isEmpty(color.getStamp_comment()));
        // The picture comes from ProductionHelper.getGalleryUrl, with loading and error drawables
        // shown as placeholders.
        String photoUrl = ProductionHelper.getGalleryUrl(color, 1).toString();
        ImageUtils.loadImage(context, photoUrl, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_edit_pcs_pic);
        // Unlike the add screen, the name always comes from the lookup by id and never from a
        // stored color name.
        holder.tv_item_edit_pcs_color_name.setText(DataQueries.getColorName(ValueParser.toLong(color.getColor_id())));
        // The totals list holds the color total at index 0 and the production total at index 1,
        // and each is cast to CharSequence for its label.
        List colorTotals = ProductionHelper.getColorTotals((ProductionColorList) colorList.get(position));
        holder.tv_item_edit_pcs_color_num.setText((CharSequence) colorTotals.get(0));
        holder.tv_item_edit_pcs_color_production_num.setText((CharSequence) colorTotals.get(1));

        // A fresh nested adapter on each bind carries this row's position and the mode, so its
        // size callbacks name their color.
        ProductionEditPCSSizeAdapter sizeAdapter = new ProductionEditPCSSizeAdapter(context, itemType, position, editMode);
        holder.rv_item_edit_pcs_size_list.setLayoutManager(LayoutManagerFactory.create(context));
        holder.rv_item_edit_pcs_size_list.setAdapter(sizeAdapter);
        // The size rows get the same swipe flag as the color rows.
        sizeAdapter.setDataList(sizes, swipeEnabled);
        sizeAdapter.setEditChangeListener(editChangeListener);
        sizeAdapter.setViewChangeListener(viewChangeListener);
        // In edit mode a tap on the header opens the color through the edit listener; the folding
        // toggle below exists only in view mode.
        if (editMode) {
            holder.ll_item_edit_pcs_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (editChangeListener != null) {
                        editChangeListener.onColorClick(itemType, position);
                    }
                }
            });
        } else {
            holder.sml_item_edit_pcs_color.setSwipeEnable(true);

            // State mode "2" reads the in-stock state and any other mode reads the detail state;
            // in both cases "1" shows the done_order label, "2" hides it and "3" shows
            // undone_order.
            if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
                if ("1".equals(colorItem.getColor().getProduction_order_detail_instock_state())) {
                    holder.tv_item_edit_pcs_color_finish.setText(DataQueries.getLangText("done_order"));
                    holder.tv_item_edit_pcs_color_finish.setVisibility(View.VISIBLE);
                } else if ("2".equals(colorItem.getColor().getProduction_order_detail_instock_state())) {
                    holder.tv_item_edit_pcs_color_finish.setVisibility(View.GONE);
                } else if ("3".equals(colorItem.getColor().getProduction_order_detail_instock_state())) {
                    holder.tv_item_edit_pcs_color_finish.setText(DataQueries.getLangText("undone_order"));
                    holder.tv_item_edit_pcs_color_finish.setVisibility(View.VISIBLE);
                }
            } else {
                if ("1".equals(colorItem.getColor().getProduction_order_detail_state())) {
                    holder.tv_item_edit_pcs_color_finish.setText(DataQueries.getLangText("done_order"));
                    holder.tv_item_edit_pcs_color_finish.setVisibility(View.VISIBLE);
                } else if ("2".equals(colorItem.getColor().getProduction_order_detail_state())) {
                    holder.tv_item_edit_pcs_color_finish.setVisibility(View.GONE);
                } else if ("3".equals(colorItem.getColor().getProduction_order_detail_state())) {
                    holder.tv_item_edit_pcs_color_finish.setText(DataQueries.getLangText("undone_order"));
                    holder.tv_item_edit_pcs_color_finish.setVisibility(View.VISIBLE);
                }
            }

            // When ProductionHelper.isQuantityConsistent returns false for this color's sizes,
            // both delete and the finish label are hidden, which overrides the state check above.
            boolean tag = ProductionHelper.isQuantityConsistent(colorItem.getSizes());
            if (tag) {
                holder.tv_item_edit_pcs_color_delete.setVisibility(View.VISIBLE);
            } else {
                holder.tv_item_edit_pcs_color_delete.setVisibility(View.GONE);
                holder.tv_item_edit_pcs_color_finish.setVisibility(View.GONE);
            }
            // The state and product id are captured at bind time, so a finish tap reports the
            // values from the row's last bind.
            final String finishState;
            if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
                finishState = colorItem.getColor().getProduction_order_detail_instock_state();
            } else {
                finishState = colorItem.getColor().getProduction_order_detail_state();
            }
            final String productId = colorItem.getColor().getProduct_id();
            // Both state modes make the same call, passing -1 in the size slot and the level
            // "color".
            holder.tv_item_edit_pcs_color_finish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewChangeListener != null) {
                        if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
                            viewChangeListener.onFinishChanged(itemType, position, -1, productId, colorItem.getColor().getColor_id(), finishState, "color");
                        } else {
                            viewChangeListener.onFinishChanged(itemType, position, -1, productId, colorItem.getColor().getColor_id(), finishState, "color");
                        }
                    }
                }
            });
            // 标记尺码列表是否已折叠
            holder.ll_item_edit_pcs_color.setTag(false);
            // The tag is true while the list is folded; each tap flips it and hides or shows the
            // nested size list to match.
            holder.ll_item_edit_pcs_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ((boolean) holder.ll_item_edit_pcs_color.getTag()) {
                        holder.ll_item_edit_pcs_color.setTag(false);
                        holder.rv_item_edit_pcs_size_list.setVisibility(View.VISIBLE);
                    } else {
                        holder.ll_item_edit_pcs_color.setTag(true);
                        holder.rv_item_edit_pcs_size_list.setVisibility(View.GONE);
                    }
                }
            });
        }

        // Delete closes the swipe menu before notifying; if both listeners are set, the edit
        // removal runs first and then the view confirmation.
        holder.tv_item_edit_pcs_color_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (editChangeListener != null) {
                    holder.sml_item_edit_pcs_color.quickClose();
                    editChangeListener.onColorRemove(itemType, position);
                }
                if (viewChangeListener != null) {
                    holder.sml_item_edit_pcs_color.quickClose();
                    viewChangeListener.confirmRemoveColor(itemType, position);
                }
            }
        });
        // The edit listener takes precedence, and the view listener gets the copy request only
        // when no edit listener is set.
        holder.iv_item_edit_pcs_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editChangeListener != null) {
                    editChangeListener.onItemDetail(itemType, position);
                } else if (viewChangeListener != null) {
                    viewChangeListener.copyName(itemType, position);
                }
            }
        });
    }

    /**
     * Replaces the list reference and the swipe flag together and redraws every row, so nested
     * adapters get the new flag when their rows rebind.
     */
    public void setDataList(List<ProductionColorList> list, boolean swipeEnabled) {
        this.colorList = list;
        this.swipeEnabled = swipeEnabled;
        notifyDataSetChanged();

    }

    /**
     * Row handlers read this field when tapped, but it is copied into nested adapters only when
     * their rows bind.
     */
    public void setEditChangeListener(ProductionEditPresenter.EditChangeListener listener) {
        this.editChangeListener = listener;
    }

    /**
     * Follows the same timing as the edit listener: row taps see a new value at once, and size
     * rows see it after they rebind.
     */
    public void setViewChangeListener(ProductionInfoPresenter.ProductionViewListener listener) {
        this.viewChangeListener = listener;
    }
}
