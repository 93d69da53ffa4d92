/*
 * Shows the sizes of one color of one product as rows, one per SaleSizeList entry, each with a
 * size name, a summed quantity and buttons to change it. The row layout is fixed by isOrderMode at
 * construction: order mode inflates the order row holder, otherwise the storage row holder, and
 * onBindViewHolder fills whichever type it is given. Taps never change data here; they are
 * forwarded with the color and size indices, either to the QuantityListener or to the
 * ProductItemListener, which also receives productPosition. Callers set the listeners and pass the
 * rows in through setDataList.
 */
package com.torritor.sellers.recyclerview.adapter.sale;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.config.ProductUtils;
import app.lang.DataQueries;
import app.listener.OrderProductPresenter;
import app.presenter.SaleAddProductPresenter;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.product.SaleSizeList;
import com.torritor.sellers.recyclerview.viewholder.Order.OrderAddProductPCSAddSizeHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductPCSSizeHolder;

import java.util.List;

import util.StringUtils;
import app.util.ValueParser;

public class SaleAddProductPCSSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //点击事件
    private OrderProductPresenter.QuantityListener addChangeListener;
    private Context context;
    /**
     * Raw list whose entries are cast to SaleSizeList when bound; the reference passed to
     * setDataList is kept, so later edits to that list appear only after a refresh.
     */
    private List sizeList;
    /**
     * Indices of the owning product and color; they are only passed back in callbacks, and
     * colorPosition also decides the divider.
     */
    private int productPosition;
    private int colorPosition;
    /**
     * Set once in the constructor and never changed: it picks the row layout in onCreateViewHolder
     * and gates every QuantityListener call.
     */
    private boolean isOrderMode;
    private SaleAddProductPresenter.ProductItemListener viewChangeListener;

    public SaleAddProductPCSSizeAdapter(Context context, int productPosition, int colorPosition, boolean isOrderMode) {
        this.context = context;
        this.productPosition = productPosition;
        this.colorPosition = colorPosition;
        this.isOrderMode = isOrderMode;
    }

    @Override
    public int getItemCount() {
        // Null until setDataList is called, so no rows are created or bound before then.
        if (sizeList == null) {
            return 0;
        } else {
            return sizeList.size();
        }
    }

    //绑定数据
    private void bindOrderSizeHolder(final OrderAddProductPCSAddSizeHolder holder, final int position) {
        holder.tv_item_add_pcs_add_size_ditto.setText(DataQueries.translate("Ditto"));
        holder.tv_item_add_pcs_add_size_delete.setText(DataQueries.translate("delete"));
        // Only the first size of the first color drops the divider; the else branch restores it
        // because a recycled holder may arrive with it hidden.
        if (this.colorPosition == 0 && position == 0) {
            holder.iv_item_add_pcs_add_size_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_add_pcs_add_size_line.setVisibility(View.VISIBLE);
        }
        // Swiping is off for order rows, whereas storage rows turn it on.
        holder.sml_item_add_pcs_add_size.setSwipeEnable(false);
        holder.tv_item_add_pcs_add_quantity.setVisibility(View.VISIBLE);
        SaleSizeList itemBean = (SaleSizeList) sizeList.get(position);
        SaleDetail product = itemBean.getSizes();

        String size_ids = product.getSize_name();

        //没有尺码名称时按尺码id查询
        if (StringUtils.isEmpty(size_ids)) {
            // With no size_name, size_id is parsed as a long and the display name is looked up
            // from it.
            size_ids = DataQueries.getSizeName(ValueParser.parseLong(product.getSize_id()));
        }
        holder.tv_item_add_pcs_add_size_name.setText(size_ids);


        // In carton format the format block shows, its number text is filled with the capability
        // but kept hidden, and the tail box icon follows the mantissa.
        if (ProductUtils.isSaleCartonFormat()) {
            holder.ll_item_add_pcs_add_format.setVisibility(View.VISIBLE);
            holder.tv_item_add_pcs_add_size_format_num.setVisibility(View.GONE);
            holder.tv_item_add_pcs_add_size_format_num.setText(product.getCapability() + "");
            // Concatenating with "" compares the mantissa as text whatever its type: a mantissa of
            // 2 gives "2" and shows the icon, while 1 gives "1" and leaves it INVISIBLE, which
            // keeps its space.
            if (("" + product.getMantissa()).equals("2")) {
                // Other rows hide it again, so a recycled holder does not keep the icon from an
                // earlier row.
                holder.iv_item_add_pcs_add_size_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_add_pcs_add_size_format_tail_box.setVisibility(View.INVISIBLE);
            }
            holder.tv_item_add_pcs_add_quantity.setVisibility(View.GONE);
        } else {
            // Outside carton format the format block still shows and the plain quantity text is
            // hidden, the same as in the carton branch.
            holder.ll_item_add_pcs_add_format.setVisibility(View.VISIBLE);
            holder.tv_item_add_pcs_add_quantity.setVisibility(View.GONE);
        }

        // Like the storage layout, the selected-count text shows the summed quantity.
        holder.tv_item_add_pcs_add_size_select_num.setText(StringUtils.formatQuantity("" + product.getSum_qua()));


        //绑定点击数据
        //重复尺码点击处理数据
        holder.tv_item_add_pcs_add_size_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routing used by every button below: the QuantityListener is called only when it
                // is set and isOrderMode is true, otherwise the ProductItemListener gets the event
                // plus productPosition, and with neither set the tap does nothing. Order holders
                // exist only in order mode, so here the ProductItemListener is reached only when
                // no QuantityListener is set. The position is the one captured at bind time;
                // setDataList calls notifyDataSetChanged, which rebinds every row.
                if (addChangeListener != null && isOrderMode) {
                    addChangeListener.onSizeDitto(colorPosition, position);
                } else {
                    if (viewChangeListener != null)
                        viewChangeListener.onDiscountChanged(productPosition, colorPosition, position);
                }
            }
        });

        //减少
        holder.iv_item_add_pcs_add_size_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addChangeListener != null && isOrderMode) {
                    // The step is passed as the string "-1" here and as "1" for the add buttons.
                    addChangeListener.onQuantityChanged(colorPosition, position, "-1");
                } else {
                    if (viewChangeListener != null)
                        viewChangeListener.onMoneyChanged(productPosition, colorPosition, position, "-1");
                }
            }
        });

        //添加
        holder.iv_item_add_pcs_add_size_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addChangeListener != null && isOrderMode) {
                    addChangeListener.onQuantityChanged(colorPosition, position, "1");
                } else {
                    if (viewChangeListener != null)
                        viewChangeListener.onMoneyChanged(productPosition, colorPosition, position, "1");
                }
            }
        });

        // A tap anywhere on the row counts as one add, the same as the plus button.
        holder.rl_item_add_pcs_add_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addChangeListener != null && isOrderMode) {
                    addChangeListener.onQuantityChanged(colorPosition, position, "1");
                } else {
                    if (viewChangeListener != null)
                        viewChangeListener.onMoneyChanged(productPosition, colorPosition, position, "1");
                }
            }
        });


        //修改数量
        holder.tv_item_add_pcs_add_size_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addChangeListener != null && isOrderMode) {
                    // The count TextView itself is handed over along with the indices.
                    addChangeListener.onSizeQuantityClick(holder.tv_item_add_pcs_add_size_select_num, colorPosition, position);
                } else {
                    if (viewChangeListener != null)
                        viewChangeListener.onQuantityClick(holder.tv_item_add_pcs_add_size_select_num, productPosition, colorPosition, position);
                }
            }
        });


        holder.tv_item_add_pcs_add_size_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete ignores isOrderMode and the QuantityListener; with a ProductItemListener
                // set it first closes this row's swipe menu, then reports the position through
                // onColorSelected.
                if (viewChangeListener != null) {
                    holder.sml_item_add_pcs_add_size.quickClose();
                    viewChangeListener.onColorSelected(productPosition, colorPosition, position);
                }
            }
        });


    }

    /**
     * Storage counterpart of the order binder, with the same size name, carton and quantity logic,
     * but swiping is enabled and the format block's layout depends on show_ditto. Storage holders
     * are created only when isOrderMode is false, so every tap here goes to the
     * ProductItemListener.
     */
    private void bindStorageSizeHolder(final StorageAddProductPCSSizeHolder holder, final int position) {
        holder.tv_item_add_pcs_size_ditto.setText(DataQueries.translate("Ditto"));
        holder.tv_item_add_pcs_size_delete.setText(DataQueries.translate("delete"));
        holder.sml_item_add_pcs_size.setSwipeEnable(true);
        SaleSizeList itemBean = (SaleSizeList) sizeList.get(position);
        SaleDetail product = itemBean.getSizes();
        String size_ids = product.getSize_name();
        if (StringUtils.isEmpty(size_ids)) {
            size_ids = DataQueries.getSizeName(ValueParser.parseLong(product.getSize_id()));
        }
        holder.tv_item_add_pcs_size_name.setText(size_ids);
        if (ProductUtils.isSaleCartonFormat()) {
            //显示单位,一二箱逻辑
            holder.ll_item_add_pcs_format.setVisibility(View.VISIBLE);
            holder.tv_item_add_pcs_size_format_num.setText(product.getCapability() + "");
            if (("" + product.getMantissa()).equals("2")) {
                holder.iv_item_add_pcs_size_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_add_pcs_size_format_tail_box.setVisibility(View.INVISIBLE);
            }
        } else {
            // INVISIBLE rather than GONE keeps the block's space in the row.
            holder.ll_item_add_pcs_format.setVisibility(View.INVISIBLE);
        }

        holder.tv_item_add_pcs_size_select_num.setText(StringUtils.formatQuantity("" + product.getSum_qua()));

        // Both branches hide the ditto text, so in this layout show_ditto only switches the format
        // block between a vertical, right-aligned stack and a centered horizontal row.
        if (product.isShow_ditto()) {
            //重复尺码处理:展示尺码数据,不展示"重复尺码"控件
            holder.tv_item_add_pcs_size_ditto.setVisibility(View.GONE);
            holder.ll_item_add_pcs_format.setOrientation(LinearLayout.VERTICAL);
            holder.ll_item_add_pcs_format.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            // A mantissa other than 2 makes the tail box GONE so it takes no room in the vertical
            // stack; in carton format the branch above runs first on every bind, so a recycled
            // holder gets it back as VISIBLE or INVISIBLE.
            if (!("" + product.getMantissa()).equals("2")) {
                holder.iv_item_add_pcs_size_format_tail_box.setVisibility(View.GONE);
            }
        } else {
            holder.tv_item_add_pcs_size_ditto.setVisibility(View.GONE);
            holder.ll_item_add_pcs_format.setOrientation(LinearLayout.HORIZONTAL);
            holder.ll_item_add_pcs_format.setGravity(Gravity.CENTER);
        }

        //绑定点击数据
        //重复尺码点击处理数据
        holder.tv_item_add_pcs_size_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addChangeListener != null && isOrderMode) {
                    addChangeListener.onSizeDitto(colorPosition, position);
                } else {
                    if (viewChangeListener != null)
                        viewChangeListener.onDiscountChanged(productPosition, colorPosition, position);
                }
            }
        });

        //减少
        holder.iv_item_add_pcs_size_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addChangeListener != null && isOrderMode) {
                    addChangeListener.onQuantityChanged(colorPosition, position, "-1");
                } else {
                    if (viewChangeListener != null)
                        viewChangeListener.onMoneyChanged(productPosition, colorPosition, position, "-1");
                }
            }
        });

        //添加
        holder.iv_item_add_pcs_size_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addChangeListener != null && isOrderMode) {
                    addChangeListener.onQuantityChanged(colorPosition, position, "1");
                } else {
                    if (viewChangeListener != null)
                        viewChangeListener.onMoneyChanged(productPosition, colorPosition, position, "1");
                }
            }
        });

        holder.rl_item_add_pcs_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addChangeListener != null && isOrderMode) {
                    addChangeListener.onQuantityChanged(colorPosition, position, "1");
                } else {
                    if (viewChangeListener != null)
                        viewChangeListener.onMoneyChanged(productPosition, colorPosition, position, "1");
                }
            }
        });


        //修改数量
        holder.tv_item_add_pcs_size_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addChangeListener != null && isOrderMode) {
                    addChangeListener.onSizeQuantityClick(holder.tv_item_add_pcs_size_select_num, colorPosition, position);
                } else {
                    if (viewChangeListener != null)
                        viewChangeListener.onQuantityClick(holder.tv_item_add_pcs_size_select_num, productPosition, colorPosition, position);
                }
            }
        });


        holder.tv_item_add_pcs_size_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewChangeListener != null) {
                    // Closes the opened swipe menu before reporting the delete.
                    holder.sml_item_add_pcs_size.quickClose();
                    viewChangeListener.onColorSelected(productPosition, colorPosition, position);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound; onCreateViewHolder only produces these two.
        if (holder instanceof StorageAddProductPCSSizeHolder) {
            bindStorageSizeHolder((StorageAddProductPCSSizeHolder) holder, position);
        } else if (holder instanceof OrderAddProductPCSAddSizeHolder) {
            bindOrderSizeHolder((OrderAddProductPCSAddSizeHolder) holder, position);
        }
    }

    /**
     * The listener field is read when a tap happens, not at bind time, so it can be set after rows
     * are shown.
     */
    public void setAddChangeListener(OrderProductPresenter.QuantityListener addChangeListener) {
        this.addChangeListener = addChangeListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every row of one adapter uses the layout chosen by isOrderMode.
        if (isOrderMode) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_order_add_product_pcs_add_size, parent, false);
            return new OrderAddProductPCSAddSizeHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_pcs_size, parent, false);
            return new StorageAddProductPCSSizeHolder(itemView);
        }

    }

    /**
     * Keeps the given list as is and redraws every row; passing null empties the adapter.
     */
    public void setDataList(List<SaleSizeList> list) {
        this.sizeList = list;
        notifyDataSetChanged();
    }

    public void setViewChangeListener(SaleAddProductPresenter.ProductItemListener viewChangeListener) {
        this.viewChangeListener = viewChangeListener;
    }
}
