/*
 * Binds SaleColorList entries into size-or-color rows whose label depends on the current sale
 * type, and routes each tap to one of two listeners. In single mode, when a QuantityListener is
 * set, add, subtract, ditto, row and quantity taps go to it with just the row position; otherwise
 * they go to the ProductItemListener with the fixed parentIndex as well. Delete always goes to the
 * ProductItemListener. isSingleMode also decides which divider is used and whether rows can be
 * swiped, and setDataList replaces the list and redraws all rows.
 */
package com.torritor.sellers.recyclerview.adapter.sale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lang.DataQueries;
import app.lang.SaleDetailUtil;
import app.listener.OrderProductPresenter.QuantityListener;
import app.presenter.SaleAddProductPresenter.ProductItemListener;
import app.util.DimensionUtils;
import util.StringUtils;
import app.util.ValueParser;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.product.SaleColorList;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductPSItemSizeHolder;

import java.util.List;

class SaleColorSizeAdapter extends RecyclerView.Adapter {
    private Context context;

    /**
     * Raw list holding SaleColorList elements; it is null until setDataList is called, and is then
     * counted as zero rows.
     */
    private List dataList;
    private int parentIndex;
    private ProductItemListener viewChangeListener;
    private QuantityListener addChangeListener;
    /**
     * Fixed at construction; single mode turns off swipe-to-delete and lets a QuantityListener
     * take the row callbacks.
     */
    private boolean isSingleMode;

    public SaleColorSizeAdapter(Context context, int parentIndex, boolean isSingleMode) {
        this.context = context;
        this.parentIndex = parentIndex;
        this.isSingleMode = isSingleMode;
    }

    public void setDataList(List<SaleColorList> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof StorageAddProductPSItemSizeHolder) {
            final StorageAddProductPSItemSizeHolder sizeItemHolder = (StorageAddProductPSItemSizeHolder) holder;

            sizeItemHolder.tv_add_ps_item_size_ditto.setText(DataQueries.getLangText("Ditto"));
            sizeItemHolder.tv_add_ps_item_size_delete.setText(DataQueries.getLangText("delete"));

            // Only outside single mode does a one-entry list get its row height forced to 80 dp.
            if (!isSingleMode && dataList.size() == 1) {
                ViewGroup.LayoutParams params = sizeItemHolder.rl_add_ps_item_size.getLayoutParams();
                params.height = DimensionUtils.dpToPx(80.0F);
                sizeItemHolder.rl_add_ps_item_size.setLayoutParams(params);
            }

            final SaleDetail saleDetail;
            saleDetail = ((SaleColorList) dataList.get(position)).getColor();

            String sizeName;
            // The type string is dereferenced with equals, so getCurrentSaleType must not return
            // null; for OTHER_TYPE, or any type matching no branch, the name text is not set here.
            String type = SaleDetailUtil.getCurrentSaleType();
            // Both color types show the color name, looked up by the parsed color id when the
            // entry has none; only the carton color type also reveals the capability figure.
            if (type.equals(SaleDetailUtil.PRODUCT_COLOR_TYPE)
                    || type.equals(SaleDetailUtil.CARTON_COLOR_TYPE)) {
                String colorName = saleDetail.getColor_name();
                if (StringUtils.isEmpty(colorName)) {
                    colorName = DataQueries.getColorName(ValueParser.parseLong(saleDetail.getColor_id()));
                }

                sizeItemHolder.tv_add_ps_item_size_name.setText(colorName);

                if (type.equals(SaleDetailUtil.CARTON_COLOR_TYPE)) {

                    sizeItemHolder.tv_add_ps_item_size_format_num.setVisibility(View.VISIBLE);
                    sizeItemHolder.tv_add_ps_item_size_format_num.setText(StringUtils.formatNumber(saleDetail.getCapability() + ""));
                }

            } else if (type.equals(SaleDetailUtil.PRODUCT_SIZE_TYPE)) {
                // For the size type the size name is shown, falling back to a lookup by the size
                // id parsed as a long.
                sizeName = saleDetail.getSize_name();
                if (StringUtils.isEmpty(sizeName)) {
                    sizeName = DataQueries.getSizeName(ValueParser.parseLong(saleDetail.getSize_id()));
                }

                sizeItemHolder.tv_add_ps_item_size_name.setText(sizeName);
            } else if (type.equals(SaleDetailUtil.OTHER_TYPE)) {

            }

            // The selection number shows the entry's formatted capability, not a quantity field.
            sizeItemHolder.tv_add_ps_item_size_select_num.setText(StringUtils
                    .formatNumber(saleDetail.getCapability() + ""));

            sizeItemHolder.tv_add_ps_item_size_ditto.setVisibility(View.GONE);
            // Single mode uses the first divider and hides the second, with swipe off; otherwise
            // the roles swap and swipe is on. In both cases the divider in use is hidden on row 0
            // and shown on every later row.
            if (isSingleMode) {

                if (position == 0) {
                    sizeItemHolder.iv_add_ps_item_size_line.setVisibility(View.GONE);
                } else {
                    sizeItemHolder.iv_add_ps_item_size_line.setVisibility(View.VISIBLE);
                }
                sizeItemHolder.iv_add_ps_item_size_line2.setVisibility(View.GONE);
                sizeItemHolder.sml_add_ps_item_size.setSwipeEnable(false);
            } else {
                if (position == 0) {
                    sizeItemHolder.iv_add_ps_item_size_line2.setVisibility(View.GONE);
                } else {
                    sizeItemHolder.iv_add_ps_item_size_line2.setVisibility(View.VISIBLE);
                }
                sizeItemHolder.iv_add_ps_item_size_line.setVisibility(View.GONE);
                sizeItemHolder.sml_add_ps_item_size.setSwipeEnable(true);

            }

            // Each handler checks both conditions at click time: the QuantityListener is used only
            // when it is set and single mode is on, so outside single mode it is ignored even if
            // set.
            sizeItemHolder.iv_add_ps_item_size_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (addChangeListener != null && isSingleMode) {
                        addChangeListener.onSizeInput(position, "1");
                    } else {
                        if (viewChangeListener != null) {
                            viewChangeListener.onNumberChanged(parentIndex, position, "1");
                        }
                    }

                }
            });

            // Ditto maps to onColorDitto in single mode with a QuantityListener, and to
            // onSizeClick otherwise.
            sizeItemHolder.tv_add_ps_item_size_ditto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addChangeListener != null && isSingleMode) {


                        addChangeListener.onColorDitto(position);
                    } else {
                        if (viewChangeListener != null) {
                            viewChangeListener.onSizeClick(parentIndex, position);
                        }
                    }
                }
            });

            // Subtract sends "-1", while add and a tap on the row body send "1".
            sizeItemHolder.iv_add_ps_item_size_sub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (addChangeListener != null && isSingleMode) {
                        addChangeListener.onSizeInput(position, "-1");
                    } else {
                        if (viewChangeListener != null) {
                            viewChangeListener.onNumberChanged(parentIndex, position, "-1");
                        }
                    }

                }
            });

            sizeItemHolder.rl_add_ps_item_size.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (addChangeListener != null && isSingleMode) {
                        addChangeListener.onSizeInput(position, "1");
                    } else {
                        if (viewChangeListener != null) {
                            viewChangeListener.onNumberChanged(parentIndex, position, "1");
                        }
                    }
                }
            });

            // A quantity tap passes the tapped TextView: onColorQuantityClick gets it with the
            // position, and onPriceClick gets it with parentIndex and position.
            sizeItemHolder.tv_add_ps_item_size_select_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addChangeListener != null && isSingleMode) {
                        addChangeListener.onColorQuantityClick(sizeItemHolder.tv_add_ps_item_size_select_num, position);
                    } else {
                        if (viewChangeListener != null) {
                            viewChangeListener.onPriceClick(sizeItemHolder.tv_add_ps_item_size_select_num, parentIndex, position);
                        }
                    }
                }
            });

            // Delete ignores the QuantityListener: it closes the swipe menu and reports
            // onItemLongClick, and does nothing without a ProductItemListener.
            sizeItemHolder.tv_add_ps_item_size_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewChangeListener != null) {
                        sizeItemHolder.sml_add_ps_item_size.quickClose();

                        viewChangeListener.onItemLongClick(parentIndex, position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates the same item_add_ps_item_size layout, unattached, since
        // RecyclerView adds it to the parent.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_add_ps_item_size, parent, false);
        return new StorageAddProductPSItemSizeHolder(view);
    }

    public void setViewChangeListener(ProductItemListener viewChangeListener) {
        this.viewChangeListener = viewChangeListener;
    }

    public void setAddChangeListener(QuantityListener addChangeListener) {
        this.addChangeListener = addChangeListener;
    }
}
