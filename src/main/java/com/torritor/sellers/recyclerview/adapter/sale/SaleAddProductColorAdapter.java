/*
 * An Android RecyclerView adapter that lists the color entries of one product on a sale-entry
 * screen. The current sale type from SaleDetailUtil decides the row count, the layout and the
 * binder for every row; rows are bound by holder class, not by view type. Some types show one row
 * per color, while the product-size and carton types show a single row whose nested adapter gets
 * the whole list. Clicks go to the QuantityListener with only the row position when that listener
 * is set and readOnly is true. Otherwise they go to the ProductItemListener with productPosition
 * added. Both listeners are copied into nested adapters at bind time, so set them before
 * setDataList.
 */
package com.torritor.sellers.recyclerview.adapter.sale;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.OrderProductPresenter;

import app.presenter.SaleAddProductPresenter;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.product.SaleColorList;
import com.torritor.sellers.bean.sale.product.SaleSizeList;
import com.torritor.sellers.recyclerview.viewholder.Order.OrderAddProductCCAddColorHolder;
import com.torritor.sellers.recyclerview.viewholder.Order.OrderAddProductPCColorHolder;
import com.torritor.sellers.recyclerview.viewholder.Order.OrderAddProductPCSColorHolder;
import com.torritor.sellers.recyclerview.viewholder.Order.OrderAddProductPProductHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductCCColorHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductPCProductHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductPSSizeHolder;

import java.util.List;

import app.config.ProductUtils;

import app.lang.DataQueries;
import app.lang.SaleDetailUtil;

import layout.LayoutManagerFactory;

import app.util.ImageUtils;
import util.StringUtils;
import app.util.ValueParser;

/**
 * 销售添加商品顏色信息
 */
public class SaleAddProductColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate rows, load images, read resources and build every nested adapter.
     */
    private Context context;
    /**
     * Read-only mode hides images and disables swipe. In the carton-color type it also picks the
     * add-color layout, and it sends clicks to addChangeListener instead of viewChangeListener.
     */
    private boolean readOnly;
    /**
     * Null until setDataList is called, so the adapter shows no rows before then. In the
     * product-size and carton types the same list object is handed to the nested adapter.
     */
    private List<SaleColorList> dataList;
    /**
     * Callbacks on this listener get only the row position, not the product index.
     */
    private OrderProductPresenter.QuantityListener addChangeListener;//步进事件监听
    /**
     * Callbacks on this listener get productPosition together with the row position, so the
     * receiver can find both the product and the color.
     */
    private SaleAddProductPresenter.ProductItemListener viewChangeListener;//条目事件监听

    /**
     * Index of the owning product in the outer list. It is fixed at construction and passed to
     * every viewChangeListener call and every nested adapter.
     */
    private int productPosition;

    public SaleAddProductColorAdapter(Context context, int productPosition, boolean readOnly) {
        this.context = context;
        this.productPosition = productPosition;
        this.readOnly = readOnly;
    }


    //设置数据
    public void setDataList(List<SaleColorList> dataList) {
        // Keeps the caller's list reference rather than a copy, so later changes to it need
        // another notify to appear.
        this.dataList = dataList;
        // A full refresh is used because the row count depends on the sale type as well as the
        // list, and nested adapters are rebuilt on each bind.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count follows the sale type, not the list length alone. The size, carton and other
        // types show a single row, which passes the whole dataList to a nested adapter. So a list
        // of 3 colors gives 3 rows for product-color but 1 row for product-size. A null list
        // always gives 0 rows, as do an empty list in the size and carton types and an unknown
        // type.
        int dataCount = 0;
        // The type is read again on each call, the same way onCreateViewHolder reads it, so count
        // and layout follow whatever SaleDetailUtil holds at that moment.
        String type = SaleDetailUtil.getCurrentSaleType();
        if (type.equals(SaleDetailUtil.PRODUCT_COLOR_SIZE_TYPE) || type.equals(SaleDetailUtil.CARTON_COLOR_SIZE_TYPE)) {//产品-颜色-尺码，箱规-颜色-尺码
            dataCount = dataList != null ? dataList.size() : 0;
        } else if (type.equals(SaleDetailUtil.PRODUCT_COLOR_TYPE) || type.equals(SaleDetailUtil.CARTON_COLOR_TYPE)) {//产品-颜色，箱规-颜色-添加
            dataCount = dataList != null ? dataList.size() : 0;
        } else if (type.equals(SaleDetailUtil.PRODUCT_SIZE_TYPE)) {//产品-尺码
            dataCount = dataList != null && !dataList.isEmpty() ? 1 : 0;
        } else if (type.equals(SaleDetailUtil.PRODUCT_TYPE)) {//产品
            dataCount = dataList != null ? dataList.size() : 0;
        } else if (type.equals(SaleDetailUtil.CARTON_TYPE)) {//箱规
            dataCount = dataList != null && !dataList.isEmpty() ? 1 : 0;
        } else if (type.equals(SaleDetailUtil.OTHER_TYPE)) {//其他
            dataCount = dataList != null ? 1 : 0;
        }
        return dataCount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getItemViewType is not overridden, so every row has view type 0. The holder class made
        // by onCreateViewHolder is what chooses the binder here.
        if (holder instanceof OrderAddProductPCSColorHolder) {//产品-颜色-尺码
            bindProductColorSize((OrderAddProductPCSColorHolder) holder, position);
        } else if (holder instanceof OrderAddProductPCColorHolder) {//产品-颜色
            bindProductColor((OrderAddProductPCColorHolder) holder, position);
        } else if (holder instanceof OrderAddProductCCAddColorHolder) {//箱规-颜色-添加
            bindCartonAddColor((OrderAddProductCCAddColorHolder) holder, position);
        } else if (holder instanceof StorageAddProductPSSizeHolder) {//产品-尺码
            bindProductSize((StorageAddProductPSSizeHolder) holder, position);
        } else if (holder instanceof OrderAddProductPProductHolder) {//产品
            bindProduct((OrderAddProductPProductHolder) holder, position);
        } else if (holder instanceof StorageAddProductCCColorHolder) {//箱规-颜色
            bindCartonColor((StorageAddProductCCColorHolder) holder, position);
        } else if (holder instanceof StorageAddProductPCProductHolder) {//箱规
            bindCartonProduct((StorageAddProductPCProductHolder) holder, position);
        }

    }

    /**
     * 箱规
     *
     * @param holder
     * @param position
     */
    private void bindCartonProduct(StorageAddProductPCProductHolder holder, int position) {
        /**
         * 只读时不显示图片
         */
        if (readOnly) {
            // In read-only mode the picture is hidden and no image load starts.
            holder.iv_item_add_pc_product_pic.setVisibility(View.GONE);
        } else {
            holder.iv_item_add_pc_product_pic.setVisibility(View.VISIBLE);
            // This type shows one row, so position is 0 and the key comes from the first color's
            // detail.
            String key = SaleDetailUtil.buildStorageLookupKey(dataList.get(position).getColor(), 1).toString();
            ImageUtils.loadImage(context, key, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_add_pc_product_pic);
        }

        //数据展示
        SaleProductColorAdapter saleProductColorAdapter = new SaleProductColorAdapter(context, readOnly, productPosition);
        // A new nested adapter is built on every bind, so state held inside the previous nested
        // adapter is dropped.
        holder.rv_item_add_pc_product_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        holder.rv_item_add_pc_product_list.setAdapter(saleProductColorAdapter);
        // The whole color list goes to the nested adapter, so this single row lists all colors.
        saleProductColorAdapter.setDataList(dataList);
        saleProductColorAdapter.setViewChangeListener(viewChangeListener);
        // The listeners are copied now. If a setter on this adapter is called later, the nested
        // adapter keeps the old listener until the row is bound again.
        saleProductColorAdapter.setAddChangeListener(addChangeListener);

        //点击查看图片
        holder.iv_item_add_pc_product_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) {
                    // Tapping the picture reports the product index and this row's position.
                    viewChangeListener.onItemClick(productPosition, position);
                }
            }
        });
    }

    /**
     * 箱规-颜色
     *
     * @param holder
     * @param position
     */
    private void bindCartonColor(StorageAddProductCCColorHolder holder, int position) {
        //展示图片
        String key = SaleDetailUtil.buildStorageLookupKey(dataList.get(position).getColor(), 1).toString();
        // The same lookup key pattern as the other binders, built from this row's color detail.
        ImageUtils.loadImage(context, key, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_add_cc_color_pic);

        //数据展示
        List<SaleSizeList> sizeList = dataList.get(position).getSizes();
        if (sizeList != null && !sizeList.isEmpty()) {
            // Both indices are passed, so the size rows can report which product and which color
            // they belong to.
            SaleCcColorAdapter saleCcColorAdapter = new SaleCcColorAdapter(context, productPosition, position);
            holder.rv_item_add_cc_color_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
            holder.rv_item_add_cc_color_list.setAdapter(saleCcColorAdapter);
            saleCcColorAdapter.setDataList(sizeList);
            // Only the view listener is passed to this nested adapter; the quantity listener is
            // not.
            saleCcColorAdapter.setViewChangeListener(viewChangeListener);
        } else {
            // Clears the nested list so a recycled row never shows the sizes of the color it was
            // last bound to.
            holder.rv_item_add_cc_color_list.setAdapter(null);
        }

        //点击查看图片
        holder.iv_item_add_cc_color_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) {
                    viewChangeListener.onItemClick(productPosition, position);
                }
            }
        });

    }

    /**
     * 箱规-颜色-添加
     *
     * @param holder
     * @param position
     */
    private void bindCartonAddColor(OrderAddProductCCAddColorHolder holder, int position) {
        // The button label comes from the language table instead of a fixed string.
        holder.tv_item_add_cc_add_ditto.setText(DataQueries.getLangText("Ditto"));
        // The divider is hidden only on the first row. The else branch matters because holders are
        // recycled, and a reused first-row holder would otherwise keep the divider hidden.
        if (position == 0) {
            holder.iv_item_add_cc_add_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_add_cc_add_line.setVisibility(View.VISIBLE);
        }

        //数据展示
        final SaleDetail colorDetail = dataList.get(position).getColor();
        String colorName = colorDetail.getColor_name();//颜色名称
        if (StringUtils.isEmpty(colorName)) {
            // When the detail has no stored name, the name is looked up from the numeric color id.
            colorName = DataQueries.getColorName(ValueParser.toLong(colorDetail.getColor_id()));
        }

        holder.tv_item_add_cc_add_color_name.setText(colorName);
        // In carton format the format block is shown. The capability text is filled in but kept
        // hidden, and the per-row quantity label is hidden.
        if (ProductUtils.isSaleCartonFormat()) {
            holder.ll_item_add_cc_add_format.setVisibility(View.VISIBLE);
            holder.tv_item_add_cc_add_format_num.setText(colorDetail.getCapability() + "");
            holder.tv_item_add_cc_add_format_num.setVisibility(View.GONE);

            // The mantissa is compared as text. For example, a mantissa of 2 becomes "2" and shows
            // the tail-box icon, while 1 or 0 hides it.
            if ((colorDetail.getMantissa() + "").equals("2")) {
                holder.iv_item_add_cc_add_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_add_cc_add_format_tail_box.setVisibility(View.GONE);
            }
            holder.tv_item_add_pc_add_quantity.setVisibility(View.GONE);
        } else {
            holder.ll_item_add_cc_add_format.setVisibility(View.GONE);
        }
        // The total is turned into a string by concatenation before formatting, so a numeric or a
        // string sum_qua both work.
        holder.tv_item_add_cc_add_select_num.setText(StringUtils.formatQuantity(colorDetail.getSum_qua() + ""));//总数

        holder.iv_item_add_cc_add_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null && readOnly) {
                    // In read-only mode with a quantity listener, plus sends a step of "1" for
                    // this row. Otherwise the view listener gets the same step along with
                    // productPosition.
                    addChangeListener.onSizeInput(position, "1");
                } else if (viewChangeListener != null) {
                    viewChangeListener.onNumberChanged(productPosition, position, "1");
                }
            }
        });

        holder.tv_item_add_cc_add_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null && readOnly) {
                    // Ditto follows the same routing as plus: onColorDitto in read-only mode with
                    // a quantity listener, otherwise onSizeClick on the view listener.
                    addChangeListener.onColorDitto(position);
                } else if (viewChangeListener != null) {
                    viewChangeListener.onSizeClick(productPosition, position);
                }
            }
        });

        holder.iv_item_add_cc_add_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null && readOnly) {
                    // Minus mirrors plus with a step of "-1".
                    addChangeListener.onSizeInput(position, "-1");
                } else if (viewChangeListener != null) {
                    viewChangeListener.onNumberChanged(productPosition, position, "-1");
                }
            }
        });

        holder.rl_item_add_cc_add_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null && readOnly) {
                    // Tapping the color row itself has the same effect as the plus button.
                    addChangeListener.onSizeInput(position, "1");
                } else if (viewChangeListener != null) {
                    viewChangeListener.onNumberChanged(productPosition, position, "1");
                }
            }
        });

        holder.tv_item_add_cc_add_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null && readOnly) {
                    // The tapped TextView is passed along so the receiver has the view that showed
                    // the total.
                    addChangeListener.onColorQuantityClick(holder.tv_item_add_cc_add_select_num, position);
                } else if (viewChangeListener != null) {
                    viewChangeListener.onPriceClick(holder.tv_item_add_cc_add_select_num, productPosition, position);
                }
            }
        });
    }

    /**
     * 产品-颜色-尺码
     *
     * @param holder
     * @param position
     */
    private void bindProductColorSize(OrderAddProductPCSColorHolder holder, int position) {
        // Both swipe-menu labels come from the language table.
        holder.tv_item_add_pcs_color_ditto.setText(DataQueries.getLangText("Ditto"));
        holder.tv_item_add_pcs_color_delete.setText(DataQueries.getLangText("delete"));

        //数据展示
        final SaleDetail colorDetail = dataList.get(position).getColor();
        String colorName = colorDetail.getColor_name();//颜色名称
        if (StringUtils.isEmpty(colorName)) {
            colorName = DataQueries.getColorName(ValueParser.toLong(colorDetail.getColor_id()));
        }
        holder.tv_item_add_pcs_color_name.setText(colorName);

        /**
         * 只读时隐藏图片并禁用左右滑动
         */
        if (readOnly) {
            // In read-only mode the picture is hidden and swiping is turned off, which leaves the
            // delete action out of reach.
            holder.iv_item_add_pcs_pic.setVisibility(View.GONE);
            holder.sml_item_add_pcs_color.setSwipeEnable(false);
        } else {
            //产品-颜色-尺码时显示加减按钮
            if (SaleDetailUtil.getCurrentSaleType().equals(SaleDetailUtil.PRODUCT_COLOR_SIZE_TYPE)) {
                holder.iv_item_add_pcs_color_add.setVisibility(View.VISIBLE);
                holder.iv_item_add_pcs_color_sub.setVisibility(View.VISIBLE);
                holder.iv_item_add_pcs_color_sub.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (viewChangeListener != null) {
                            viewChangeListener.onNumberChanged(productPosition, position, "-1");
                        }
                    }
                });
                holder.iv_item_add_pcs_color_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (viewChangeListener != null) {
                            viewChangeListener.onNumberChanged(productPosition, position, "1");
                        }
                    }
                });
            }


            // Editable rows restore text size, background, padding and picture, since a recycled
            // holder may carry other settings.
            holder.tv_item_add_pcs_color_name.setTextSize(15);
            holder.rl_item_add_pcs_color.setBackgroundColor(context.getResources().getColor(R.color.c_f5f5f5));
            holder.iv_item_add_pcs_pic.setVisibility(View.VISIBLE);
            holder.sml_item_add_pcs_color.setSwipeEnable(true);
            holder.tv_item_add_pcs_color_name.setPadding(0, 0, 0, 0);
            //展示图片
            String key = SaleDetailUtil.buildStorageLookupKey(colorDetail, 1).toString();
            ImageUtils.loadImage(context, key, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_add_pcs_pic);
        }

        //部分总数
        List<String> total = SaleDetailUtil.buildColorTotals(dataList.get(position));
        // buildColorTotals returns a list, and only its first entry is shown as this color's
        // total.
        holder.tv_item_add_pcs_color_num.setText(total.get(0));

        //尺码列表
        List<SaleSizeList> sizeList = dataList.get(position).getSizes();
        // The nested size adapter is created only when sizes exist. With no sizes, any adapter
        // left from an earlier bind is cleared.
        if (sizeList != null && !sizeList.isEmpty()) {
            // The size adapter gets the product index, this color's index and readOnly, so size
            // rows can report both positions and follow the same mode.
            SaleAddProductPCSSizeAdapter saleAddProductPCSSizeAdapter = new SaleAddProductPCSSizeAdapter(context, productPosition, position, readOnly);
            holder.rv_item_add_pcs_size.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
            holder.rv_item_add_pcs_size.setAdapter(saleAddProductPCSSizeAdapter);
            saleAddProductPCSSizeAdapter.setDataList(sizeList);
            saleAddProductPCSSizeAdapter.setAddChangeListener(addChangeListener);
            saleAddProductPCSSizeAdapter.setViewChangeListener(viewChangeListener);
        } else {
            // Clears the size list so a recycled row does not show another color's sizes.
            holder.rv_item_add_pcs_size.setAdapter(null);
        }

        //删除
        holder.tv_item_add_pcs_color_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) {
                    // The swipe menu is closed before the listener is told, so the row is not left
                    // open while the list changes.
                    holder.sml_item_add_pcs_color.quickClose();
                    // Delete is reported through onItemLongClick with both indices.
                    viewChangeListener.onItemLongClick(productPosition, position);
                }
            }
        });

        //点击查看图片
        holder.iv_item_add_pcs_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) {
                    viewChangeListener.onItemClick(productPosition, position);
                }
            }
        });

    }

    /**
     * 产品-颜色
     *
     * @param holder
     * @param position
     */
    private void bindProductColor(OrderAddProductPCColorHolder holder, int position) {
        holder.tv_item_add_pc_ditto.setText(DataQueries.getLangText("Ditto"));
        holder.tv_item_add_pc_delete.setText(DataQueries.getLangText("delete"));
        //数据展示
        final SaleDetail colorDetail = dataList.get(position).getColor();
        String colorName = colorDetail.getColor_name();//颜色名称
        if (StringUtils.isEmpty(colorName)) {
            colorName = DataQueries.getColorName(ValueParser.toLong(colorDetail.getColor_id()));
        }
        holder.tv_item_add_pc_color_name.setText(colorName);
        /**
         * 只读时隐藏图片并禁用左右滑动
         */
        if (readOnly) {
            // In read-only mode the top divider appears on every row except the first.
            if (position == 0) {
                holder.iv_item_add_pc_line.setVisibility(View.GONE);
            } else {
                holder.iv_item_add_pc_line.setVisibility(View.VISIBLE);
            }
            holder.iv_item_add_pc_pic.setVisibility(View.GONE);
            holder.sml_item_add_pc_color.setSwipeEnable(false);
            // INVISIBLE keeps the label's space in the layout. Both branches set it, so a recycled
            // holder always ends up with the same state.
            holder.tv_item_add_pc_quantity.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_item_add_pc_quantity.setVisibility(View.INVISIBLE);
            holder.iv_item_add_pc_pic.setVisibility(View.VISIBLE);
            holder.sml_item_add_pc_color.setSwipeEnable(true);
            holder.tv_item_add_pc_color_name.setPadding(0, 0, 0, 0);

            //展示图片
            String key = SaleDetailUtil.buildStorageLookupKey(colorDetail, 1).toString();
            ImageUtils.loadImage(context, key, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_add_pc_pic);

            //高度撑满父布局
            ViewGroup.LayoutParams linearParams = holder.rl_item_add_pc_color.getLayoutParams();
            // In editable mode the color block is stretched to its parent's height next to the
            // picture.
            linearParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.rl_item_add_pc_color.setLayoutParams(linearParams);

        }
        //部分总数
        holder.tv_item_add_pc_select_num.setText(StringUtils.formatQuantity(colorDetail.getSum_qua() + ""));//总数
        //点击查看图片
        holder.iv_item_add_pc_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) {
                    viewChangeListener.onItemClick(productPosition, position);
                }
            }
        });

        //+
        holder.iv_item_add_pc_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null && readOnly) {
                    // Plus, ditto, minus, row tap and total tap use the same routing as the carton
                    // add-color row, keyed on readOnly and whether the quantity listener is set.
                    addChangeListener.onSizeInput(position, "1");
                } else if (viewChangeListener != null) {
                    viewChangeListener.onNumberChanged(productPosition, position, "1");
                }
            }
        });

        //同
        holder.tv_item_add_pc_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null && readOnly) {
                    addChangeListener.onColorDitto(position);
                } else if (viewChangeListener != null) {
                    viewChangeListener.onSizeClick(productPosition, position);
                }
            }
        });

        //-
        holder.iv_item_add_pc_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null && readOnly) {
                    addChangeListener.onSizeInput(position, "-1");
                } else if (viewChangeListener != null) {
                    viewChangeListener.onNumberChanged(productPosition, position, "-1");
                }
            }
        });


        holder.rl_item_add_pc_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null && readOnly) {
                    // Tapping the row adds one, the same as the plus button.
                    addChangeListener.onSizeInput(position, "1");
                } else if (viewChangeListener != null) {
                    viewChangeListener.onNumberChanged(productPosition, position, "1");
                }
            }
        });

        holder.tv_item_add_pc_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null && readOnly) {
                    addChangeListener.onColorQuantityClick(holder.tv_item_add_pc_select_num, position);
                } else if (viewChangeListener != null) {
                    viewChangeListener.onPriceClick(holder.tv_item_add_pc_select_num, productPosition, position);
                }
            }
        });
        //删除
        holder.tv_item_add_pc_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) {
                    holder.sml_item_add_pc_color.quickClose();
                    // Delete closes the swipe menu first, then reports both indices through
                    // onItemLongClick.
                    viewChangeListener.onItemLongClick(productPosition, position);
                }
            }
        });
    }

    /**
     * 产品-尺码
     *
     * @param holder
     * @param position
     */
    private void bindProductSize(StorageAddProductPSSizeHolder holder, int position) {
        //数据展示
        final SaleDetail colorDetail = dataList.get(position).getColor();

        /**
         * 只读时隐藏图片和上方线条
         */
        if (readOnly) {
            // In read-only mode both the picture and the top line are hidden.
            holder.iv_item_add_ps_pic.setVisibility(View.GONE);
            holder.iv_item_add_ps_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_add_ps_pic.setVisibility(View.VISIBLE);
            // This single row uses the first color's detail for its image key.
            String key = SaleDetailUtil.buildStorageLookupKey(colorDetail, 1).toString();
            ImageUtils.loadImage(context, key, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_add_ps_pic);
        }

        //尺码列表
        SaleColorSizeAdapter saleColorSizeAdapter = new SaleColorSizeAdapter(context, productPosition, readOnly);
        holder.rv_item_add_ps_size_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        holder.rv_item_add_ps_size_list.setAdapter(saleColorSizeAdapter);
        // The whole color list goes to the nested size adapter, so one row covers the sizes of
        // every color.
        saleColorSizeAdapter.setDataList(dataList);
        saleColorSizeAdapter.setAddChangeListener(addChangeListener);
        saleColorSizeAdapter.setViewChangeListener(viewChangeListener);

        //点击查看图片
        holder.iv_item_add_ps_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) {
                    viewChangeListener.onItemClick(productPosition, position);
                }
            }
        });

        setAddChangeListener(addChangeListener);
        setViewChangeListener(viewChangeListener);
    }

    private void bindProduct(final OrderAddProductPProductHolder holder, final int position) {
        // Only the first row has its divider hidden; other positions leave its visibility as the
        // layout or an earlier bind set it.
        if (position == 0) {
            holder.iv_item_add_p_product_line.setVisibility(View.GONE);
        }


        // In this type each list entry's color detail holds the product's own quantities.
        final SaleDetail saleDetail = dataList.get(position).getColor();
        //部分总数
        holder.tv_item_add_p_product_select_num.setText(StringUtils.formatQuantity(saleDetail.getSum_qua() + ""));//总数


        // The quantity label is always hidden in this layout.
        holder.iv_item_add_p_product_quantity.setVisibility(View.GONE);

        // Every click in this layout goes only to the quantity listener, with no readOnly check
        // and no product index.
        holder.ll_item_add_p_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row body adds one, the same as the plus button.
                if (addChangeListener != null) {
                    addChangeListener.onSizeInput(position, "1");
                }
            }
        });
        holder.iv_item_add_p_product_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null) {
                    // Minus sends a step of "-1".
                    addChangeListener.onSizeInput(position, "-1");
                }
            }
        });
        holder.tv_item_add_p_product_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null) {
                    // Tapping the total hands over the TextView along with the row position.
                    addChangeListener.onColorQuantityClick(holder.tv_item_add_p_product_select_num, position);
                }
            }
        });
        holder.iv_item_add_p_product_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null) {
                    addChangeListener.onSizeInput(position, "1");
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored. The layout depends only on the current sale type, so every row in
        // one pass gets the same holder class.
        String type = SaleDetailUtil.getCurrentSaleType();
        if (type.equals(SaleDetailUtil.PRODUCT_COLOR_SIZE_TYPE) || type.equals(SaleDetailUtil.CARTON_COLOR_SIZE_TYPE)) {//产品-颜色-尺码，箱规-颜色-尺码
            // The carton-color-size type reuses the product-color-size layout and holder.
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_add_product_pcs_color, parent, false);
            return new OrderAddProductPCSColorHolder(view);
        } else if (type.equals(SaleDetailUtil.PRODUCT_COLOR_TYPE)) {//产品-颜色
            View view = LayoutInflater.from(context).inflate(R.layout.item_add_order_product_pc_color, parent, false);
            return new OrderAddProductPCColorHolder(view);
        } else if (type.equals(SaleDetailUtil.PRODUCT_SIZE_TYPE)) {//产品-尺码
            View view = LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_ps_size, parent, false);
            return new StorageAddProductPSSizeHolder(view);
        } else if (type.equals(SaleDetailUtil.PRODUCT_TYPE)) {//产品
            View view = LayoutInflater.from(context).inflate(R.layout.item_add_order_product_p_product, parent, false);
            return new OrderAddProductPProductHolder(view);
        } else if (type.equals(SaleDetailUtil.CARTON_COLOR_TYPE)) {//箱规-颜色-添加,箱规-颜色
            // Carton-color rows use the add-color layout in read-only mode. Otherwise they use the
            // storage layout, which shows a nested size list.
            if (readOnly) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_add_order_product_cc_add_color, parent, false);
                return new OrderAddProductCCAddColorHolder(view);
            } else {
                View view = LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_cc_color, parent, false);
                return new StorageAddProductCCColorHolder(view);
            }
        } else if (type.equals(SaleDetailUtil.CARTON_TYPE)) {//箱规
            View view = LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_pc_product, parent, false);
            return new StorageAddProductPCProductHolder(view);
        } else if (type.equals(SaleDetailUtil.OTHER_TYPE)) {//其他
            return null;
        }
        return null;
    }


    //步进点击事件
    public void setAddChangeListener(OrderProductPresenter.QuantityListener addChangeListener) {
        // Nested adapters receive this value only when a row is bound, so call this before
        // setDataList for the first binding to see it.
        this.addChangeListener = addChangeListener;
    }

    //条目事件
    public void setViewChangeListener(SaleAddProductPresenter.ProductItemListener viewChangeListener) {
        // Like the quantity listener, this value reaches nested adapters only on the next bind of
        // each row.
        this.viewChangeListener = viewChangeListener;
    }
}
