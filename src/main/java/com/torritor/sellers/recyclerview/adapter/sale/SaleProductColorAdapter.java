/*
 * Binds SaleColorList entries into product rows that show a capability figure, a selected
 * quantity, an optional tail-box marker and an optional ditto button. Each row takes either a
 * read-only or an editable form, fixed at construction. Row taps go to a QuantityListener with
 * just the position whenever one is set; otherwise they go to the ProductItemListener with the
 * fixed parentIndex as well. Delete always uses the ProductItemListener. setDataList replaces the
 * list and redraws every row.
 */
package com.torritor.sellers.recyclerview.adapter.sale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.OrderProductPresenter.QuantityListener;
import app.lang.DataQueries;
import app.presenter.SaleAddProductPresenter.ProductItemListener;
import app.util.DimensionUtils;
import util.StringUtils;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.product.SaleColorList;
import com.torritor.sellers.recyclerview.viewholder.Order.OrderAddProductPProductItemHolder;

import java.util.List;

class SaleProductColorAdapter extends RecyclerView.Adapter {
    private Context context;

    /**
     * Raw list holding SaleColorList elements; it is null until setDataList is called, and is then
     * counted as zero rows.
     */
    private List dataList;
    private int parentIndex;
    /**
     * readOnly turns off swiping to the delete menu and changes which view carries the capability
     * text.
     */
    private boolean readOnly;
    private ProductItemListener viewChangeListener;
    private QuantityListener addChangeListener;

    public SaleProductColorAdapter(Context context, boolean readOnly, int parentIndex) {
        this.context = context;
        this.readOnly = readOnly;
        this.parentIndex = parentIndex;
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
        if (holder instanceof OrderAddProductPProductItemHolder) {
            final OrderAddProductPProductItemHolder colorItemHolder = (OrderAddProductPProductItemHolder) holder;

            colorItemHolder.tv_item_add_pc_product_item_ditto.setText(DataQueries.getLangText("Ditto"));
            colorItemHolder.tv_item_add_pc_product_item_delete.setText(DataQueries.getLangText("delete"));
            // Swipe is enabled exactly when the list is editable.
            colorItemHolder.sml_item_add_pc_product_item.setSwipeEnable(!readOnly);

            // The divider is hidden on the first row.
            if (position == 0) {
                colorItemHolder.iv_item_add_pc_product_item_line.setVisibility(View.GONE);
            }
            final SaleColorList saleColorlist = (SaleColorList) dataList.get(position);
            final SaleDetail saleDetail = saleColorlist.getColor();

            // Capability is formatted once. When editable it is shown in the name view. In
            // read-only mode it is written to the format view, which is hidden, while the name
            // view is invisible but keeps its space.
            String capability = StringUtils.formatNumber(saleDetail.getCapability() + "");

            if (readOnly) {
                colorItemHolder.tv_item_add_pc_product_item_name.setVisibility(View.INVISIBLE);
                colorItemHolder.tv_item_add_pc_product_item_format_num.setVisibility(View.GONE);
                colorItemHolder.tv_item_add_pc_product_item_format_num.setText(capability);
                colorItemHolder.tv_item_add_pc_product_item_quantity.setVisibility(View.GONE);

            } else {
                colorItemHolder.tv_item_add_pc_product_item_quantity.setVisibility(View.GONE);
                colorItemHolder.tv_item_add_pc_product_item_name.setVisibility(View.VISIBLE);
                colorItemHolder.tv_item_add_pc_product_item_format_num.setVisibility(View.GONE);
                colorItemHolder.tv_item_add_pc_product_item_name.setText(capability);

                // Only an editable one-entry list gets its row height forced to 80 dp.
                if (dataList.size() == 1) {
                    ViewGroup.LayoutParams params = colorItemHolder.sml_item_add_pc_product_item.getLayoutParams();
                    params.height = DimensionUtils.dpToPx(80.0F);
                    colorItemHolder.sml_item_add_pc_product_item.setLayoutParams(params);
                }
            }

            // The marker shows only when the mantissa's text is exactly "2"; GONE otherwise
            // removes its space from the layout.
            if (("" + saleDetail.getMantissa()).equals("2")) {
                colorItemHolder.iv_item_add_pc_product_item_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                colorItemHolder.iv_item_add_pc_product_item_format_tail_box.setVisibility(View.GONE);
            }

            // The selection number shows the entry's sum_qua, formatted.
            colorItemHolder.tv_item_add_pc_product_item_select_num.setText(StringUtils
                    .formatNumber("" + saleDetail.getSum_qua()));

            // The ditto button follows the entry's isShow_ditto flag; INVISIBLE keeps its space so
            // the row layout does not shift.
            if (saleDetail.isShow_ditto()) {
                colorItemHolder.tv_item_add_pc_product_item_ditto.setVisibility(View.VISIBLE);
            } else {
                colorItemHolder.tv_item_add_pc_product_item_ditto.setVisibility(View
                        .INVISIBLE);
            }

            // Unlike SaleColorSizeAdapter there is no mode check: a set QuantityListener always
            // takes precedence, and the row body and the plus button both report "1".
            colorItemHolder.rl_item_add_pc_product_item.setOnClickListener(new
                                                                                   View.OnClickListener() {
                                                                                       @Override
                                                                                       public void onClick(View v) {
                                                                                           if (addChangeListener != null) {
                                                                                               addChangeListener.onSizeInput(position,
                                                                                                                             "1");
                                                                                           } else {
                                                                                               if (viewChangeListener != null) {
                                                                                                   viewChangeListener.onNumberChanged(parentIndex, position, "1");
                                                                                               }
                                                                                           }

                                                                                       }
                                                                                   });

            // Subtract reports "-1" to whichever listener is active.
            colorItemHolder.iv_item_add_pc_product_item_sub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (addChangeListener != null) {
                        addChangeListener.onSizeInput(position, "-1");
                    } else {
                        if (viewChangeListener != null) {
                            viewChangeListener.onNumberChanged(parentIndex, position, "-1");
                        }
                    }
                }
            });


            // A quantity tap passes the tapped TextView to onColorQuantityClick with the position,
            // or to onPriceClick with parentIndex and position.
            colorItemHolder.tv_item_add_pc_product_item_select_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addChangeListener != null) {
                        addChangeListener.onColorQuantityClick(colorItemHolder.tv_item_add_pc_product_item_select_num, position);
                    } else {
                        if (viewChangeListener != null) {
                            viewChangeListener.onPriceClick(colorItemHolder.tv_item_add_pc_product_item_select_num, parentIndex, position);
                        }
                    }
                }
            });

            colorItemHolder.iv_item_add_pc_product_item_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (addChangeListener != null) {
                        addChangeListener.onSizeInput(position, "1");
                    } else {
                        if (viewChangeListener != null) {
                            viewChangeListener.onNumberChanged(parentIndex, position, "1");
                        }
                    }

                }
            });


            // Ditto maps to onColorDitto when a QuantityListener is set and to onSizeClick
            // otherwise.
            colorItemHolder.tv_item_add_pc_product_item_ditto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (addChangeListener != null) {

                        addChangeListener.onColorDitto(position);
                    } else {
                        if (viewChangeListener != null) {
                            viewChangeListener.onSizeClick(parentIndex, position);
                        }
                    }

                }
            });


            // Delete ignores the QuantityListener: it closes the swipe menu and reports
            // onItemLongClick, and does nothing if no ProductItemListener is set.
            colorItemHolder.tv_item_add_pc_product_item_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewChangeListener != null) {
                        colorItemHolder.sml_item_add_pc_product_item.quickClose();
                        viewChangeListener.onItemLongClick(parentIndex, position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type uses the item_add_pc_product layout, inflated unattached since
        // RecyclerView adds it to the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_pc_product, parent, false);

        return new OrderAddProductPProductItemHolder(view);
    }

    public void setViewChangeListener(ProductItemListener viewChangeListener) {
        this.viewChangeListener = viewChangeListener;
    }

    public void setAddChangeListener(QuantityListener addChangeListener) {
        this.addChangeListener = addChangeListener;
    }
}
