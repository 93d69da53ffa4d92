/*
 * Shows one group's colors for a stock entry in a RecyclerView, with the row layout chosen from
 * StorageProductUtils.getStorageType() rather than from a per-row view type. onCreateViewHolder
 * builds the holder for that type, onBindViewHolder dispatches on the holder's class to a bind
 * method, and getItemCount turns the same type into a row count. The bind methods fill names,
 * images and quantities from each StorageColorList entry and wire taps to one of two listeners:
 * with isFrom set, taps go to the ProductQuantityListener by row position; otherwise they go to
 * the ViewChangeListener with groupPosition as well. Some types hand the sizes, or the whole list,
 * to nested adapters. Set both listeners before setDataList so that nested adapters built during
 * binding receive them.
 */
package com.torritor.sellers.recyclerview.adapter.storage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.storage.StorageDetailProduct;
import com.torritor.sellers.bean.storage.product.StorageColorList;
import com.torritor.sellers.bean.storage.product.StorageSizeList;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductCCAddColorHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductCCColorHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductPCColorHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductPCProductHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductPCSColorHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductPProductHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductPSSizeHolder;

import java.util.List;

import app.config.FeatureFlags;
import app.lang.DataQueries;
import app.lang.StorageProductUtils;
import layout.LayoutManagerFactory;
import app.presenter.storage.StorageAddProductPresenter;
import app.presenter.storage.StorageProductInfoPresenter;
import app.util.ImageUtils;
import app.util.ValueParser;
import util.StringUtils;

public class StorageAddProductColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate rows, load images, and build the nested layout managers and adapters.
     */
    private Context context;
    /**
     * Holds the list passed to setDataList as that same reference, and is null until then, in
     * which case getItemCount returns 0 for every type. Each entry supplies a color through
     * getColor and, for the size types, a size list.
     */
    private List<StorageColorList> dataList;
    /**
     * Receives quantity taps when isFrom is true; its callbacks carry only the row position, never
     * groupPosition.
     */
    private StorageProductInfoPresenter.ProductQuantityListener addChangeListener;
    /**
     * Receives taps when isFrom is false, or when isFrom is true but addChangeListener is null in
     * the bind methods that check both. Its callbacks carry groupPosition along with the row
     * position, and it alone handles opening details and removing colors.
     */
    private StorageAddProductPresenter.ViewChangeListener viewChangeListener;

    /**
     * Index of this adapter's group in the enclosing list; it is never reassigned here and is
     * passed to every nested adapter and every ViewChangeListener callback.
     */
    private int groupPosition;
    /**
     * When true, the PC, PCS, PS and PC product rows hide their image, swipe menus are disabled,
     * and the quantity controls route to addChangeListener; when false, images load and the view
     * listener is used.
     */
    private boolean isFrom;

    /**
     * groupPosition and isFrom are set only here; the list stays null until setDataList is called.
     */
    public StorageAddProductColorAdapter(Context context, int groupPosition, boolean isFrom) {
        this.context = context;
        this.groupPosition = groupPosition;
        this.isFrom = isFrom;
    }

    /**
     * The viewType argument is not read, so every row of this adapter gets the holder class that
     * matches the storage type. For CARTON_COLOR_TYPE, isFrom also picks between the layout with
     * the plus button and the plain color layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The type is read on each call rather than cached, so the holder class follows whatever
        // storage type is current when RecyclerView asks for a new holder.
        String type = StorageProductUtils.getStorageType();
        View view;
        if (type.equals(StorageProductUtils.PRODUCT_COLOR_SIZE_TYPE) || type.equals(StorageProductUtils.CARTON_COLOR_SIZE_TYPE)) {
            view = LayoutInflater.from(context).inflate(R.layout.item_add_pcs_color, viewGroup, false);
            return new StorageAddProductPCSColorHolder(view);
        } else if (type.equals(StorageProductUtils.PRODUCT_COLOR_TYPE)) {
            view = LayoutInflater.from(context).inflate(R.layout.item_add_pc_color, viewGroup, false);
            return new StorageAddProductPCColorHolder(view);
        } else if (type.equals(StorageProductUtils.PRODUCT_SIZE_TYPE)) {
            view = LayoutInflater.from(context).inflate(R.layout.item_add_ps_size, viewGroup, false);
            return new StorageAddProductPSSizeHolder(view);
        } else if (type.equals(StorageProductUtils.PRODUCT_TYPE)) {
            view = LayoutInflater.from(context).inflate(R.layout.item_add_p_product, viewGroup, false);
            return new StorageAddProductPProductHolder(view);
        } else if (type.equals(StorageProductUtils.CARTON_COLOR_TYPE)) {
            if (isFrom) {//开单才有加号
                view = LayoutInflater.from(context).inflate(R.layout.item_add_cc_add_color, viewGroup, false);
                return new StorageAddProductCCAddColorHolder(view);
            }
            view = LayoutInflater.from(context).inflate(R.layout.item_add_cc_color, viewGroup, false);
            return new StorageAddProductCCColorHolder(view);
        } else if (type.equals(StorageProductUtils.CARTON_TYPE)) {
            view = LayoutInflater.from(context).inflate(R.layout.item_add_pc_product, viewGroup, false);
            return new StorageAddProductPCProductHolder(view);
        } else if (type.equals(StorageProductUtils.OTHER_TYPE)) {

        }
        return null;
    }

    /**
     * Dispatches on the holder's class rather than re-reading the storage type, so each holder is
     * bound by the method written for its own layout.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

        if (viewHolder instanceof StorageAddProductPCSColorHolder) {
            bindPCSColorHolder((StorageAddProductPCSColorHolder) viewHolder, position);
        } else if (viewHolder instanceof StorageAddProductPCColorHolder) {
            bindPCColorHolder((StorageAddProductPCColorHolder) viewHolder, position);
        } else if (viewHolder instanceof StorageAddProductCCAddColorHolder) {
            bindCCAddColorHolder((StorageAddProductCCAddColorHolder) viewHolder, position);
        } else if (viewHolder instanceof StorageAddProductPSSizeHolder) {
            bindPSSizeHolder((StorageAddProductPSSizeHolder) viewHolder, position);
        } else if (viewHolder instanceof StorageAddProductPProductHolder) {
            bindPProductHolder((StorageAddProductPProductHolder) viewHolder, position);
        } else if (viewHolder instanceof StorageAddProductCCColorHolder) {
            bindColorHolder((StorageAddProductCCColorHolder) viewHolder, position);
        } else if (viewHolder instanceof StorageAddProductPCProductHolder) {
            bindPCProductHolder((StorageAddProductPCProductHolder) viewHolder, position);
        }
    }

    /**
     * Binds the single CARTON_TYPE row, which exists because getItemCount returns 1 for a
     * non-empty list. The image comes from entry 0's color, and a nested
     * StorageAddProductPProductAdapter is given the whole dataList so that it lists every entry.
     * For example, three entries give one outer row whose nested list has three rows.
     */
    private void bindPCProductHolder(final StorageAddProductPCProductHolder holder, final int position) {
        if (isFrom) {
            holder.iv_item_add_pc_product_pic.setVisibility(View.GONE);
        } else {
            holder.iv_item_add_pc_product_pic.setVisibility(View.VISIBLE);
            StorageDetailProduct colorBean = dataList.get(position).getColor();

            String urlColor = DataQueries.getProductColorImageUrl(colorBean.getProduct_id(), colorBean.getColor_id(), 1);
            ImageUtils.loadImage(context, urlColor, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_add_pc_product_pic);
        }


        // A fresh nested adapter is built on each bind, so it gets the current dataList and
        // whatever listener values are set at bind time.
        StorageAddProductPProductAdapter severListAdapter = new StorageAddProductPProductAdapter(context, isFrom, groupPosition);
        holder.rv_item_add_pc_product_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        holder.rv_item_add_pc_product_list.setAdapter(severListAdapter);
        severListAdapter.setDataList(dataList);
        severListAdapter.setViewChangeListener(viewChangeListener);
        severListAdapter.setAddChangeListener(addChangeListener);

        //产品图片
        holder.iv_item_add_pc_product_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is GONE when isFrom is true, so this detail callback can be reached
                // only in the other mode.
                if (viewChangeListener != null) {
                    viewChangeListener.onOpenDetail(groupPosition, position);
                }
            }
        });
    }

    /**
     * Binds a CARTON_COLOR_TYPE row, which this holder serves only when isFrom is false. The color
     * image loads on every bind, and the color's sizes are listed by a nested
     * StorageAddProductCCColorAdapter that also receives this row's position.
     */
    private void bindColorHolder(StorageAddProductCCColorHolder holder, final int position) {
        StorageDetailProduct colorBean = dataList.get(position).getColor();
        String url = DataQueries.getProductColorImageUrl(colorBean.getProduct_id(), colorBean.getColor_id(), 1);
        ImageUtils.loadImage(context, url, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_add_cc_color_pic);

        //尺码列表
        List<StorageSizeList> sizeList = dataList.get(position).getSizes();
        // As with the color size rows, an empty or null size list clears any nested adapter from
        // an earlier bind.
        if (sizeList != null && !sizeList.isEmpty()) {
            StorageAddProductCCColorAdapter severListAdapter = new StorageAddProductCCColorAdapter(context, groupPosition, position);
            holder.rv_item_add_cc_color_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
            holder.rv_item_add_cc_color_list.setAdapter(severListAdapter);
            severListAdapter.setDataList(sizeList);
            // Only the view listener is passed on; this nested adapter is given no quantity
            // listener.
            severListAdapter.setViewChangeListener(viewChangeListener);
        } else {
            holder.rv_item_add_cc_color_list.setAdapter(null);
        }

        //产品图片
        holder.iv_item_add_cc_color_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) {
                    viewChangeListener.onOpenDetail(groupPosition, position);
                }
            }
        });
    }

    /**
     * Binds a PRODUCT_TYPE row, one per entry. The divider is hidden above the first row, and the
     * count shows the entry's dml_quantity. Every tap goes to addChangeListener whatever isFrom
     * is, with the delta passed as a string: "1" from the row body and the plus icon, "-1" from
     * the minus icon.
     */
    private void bindPProductHolder(final StorageAddProductPProductHolder holder, final int position) {
        if (position == 0) {
            holder.iv_item_add_p_product_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_add_p_product_line.setVisibility(View.VISIBLE);
        }
        StorageDetailProduct product = dataList.get(position).getColor();
        holder.tv_item_add_p_product_select_num.setText(StringUtils.formatQuantity(product.getDml_quantity()));
        // A tap anywhere on the row counts the same as the plus icon.
        holder.ll_item_add_p_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addChangeListener != null)
                    addChangeListener.onColorQuantityChanged(position, "1");
            }
        });
        holder.iv_item_add_p_product_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null)
                    addChangeListener.onColorQuantityChanged(position, "-1");
            }
        });
        // Tapping the count passes the count TextView itself, together with the position.
        holder.tv_item_add_p_product_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addChangeListener != null)
                    addChangeListener.onColorClicked(holder.tv_item_add_p_product_select_num,position);
            }
        });
        holder.iv_item_add_p_product_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addChangeListener != null)
                    addChangeListener.onColorQuantityChanged(position, "1");
            }
        });
    }

    /**
     * Binds the single PRODUCT_SIZE_TYPE row, which exists because getItemCount returns 1 for a
     * non-empty list. The nested StorageAddProductPSItemSizeAdapter receives the whole dataList
     * and both listeners. With isFrom true, both the image and the divider are hidden.
     */
    private void bindPSSizeHolder(final StorageAddProductPSSizeHolder holder, final int position) {
        // Position is always 0 here, so the image comes from the first entry's color even when the
        // list holds several entries.
        StorageDetailProduct colorBean = dataList.get(position).getColor();
        if (isFrom) {
            holder.iv_item_add_ps_pic.setVisibility(View.GONE);
            holder.iv_item_add_ps_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_add_ps_pic.setVisibility(View.VISIBLE);
            //图片显示
            String url = DataQueries.getProductColorImageUrl(colorBean.getProduct_id(), colorBean.getColor_id(), 1);
            ImageUtils.loadImage(context, url, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_add_ps_pic);
        }

        //尺码列表
        StorageAddProductPSItemSizeAdapter sizeListAdapter = new StorageAddProductPSItemSizeAdapter(context, groupPosition, isFrom);
        holder.rv_item_add_ps_size_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        holder.rv_item_add_ps_size_list.setAdapter(sizeListAdapter);
        sizeListAdapter.setDataList(dataList);

        sizeListAdapter.setAddChangeListener(addChangeListener);
        sizeListAdapter.setViewChangeListener(viewChangeListener);

        //图片操作
        holder.iv_item_add_ps_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) {
                    viewChangeListener.onOpenDetail(groupPosition, position);
                }
            }
        });

        setAddChangeListener(addChangeListener);
        setViewChangeListener(viewChangeListener);
    }

    /**
     * Binds one PRODUCT_COLOR_TYPE row per entry. With isFrom true, the divider is hidden on the
     * first row, the image is hidden and swiping is off. Otherwise the image loads, swiping is on,
     * the name loses its padding, and the row container is stretched to MATCH_PARENT height.
     */
    private void bindPCColorHolder(final StorageAddProductPCColorHolder holder, final int position) {
        // Labels are looked up by key through DataQueries.getLanguageValue on every bind.
        holder.tv_item_add_pc_ditto.setText(DataQueries.getLanguageValue("Ditto"));
        holder.tv_item_add_pc_delete.setText(DataQueries.getLanguageValue("delete"));
        StorageDetailProduct product = dataList.get(position).getColor();
        String color_name = product.getColor_name();
        // If the product has no color name, the name is looked up from color_id. ValueParser
        // turns the id string into a long before the lookup.
        if (StringUtils.isEmpty(color_name)) {
            color_name = DataQueries.getColorName(Long.valueOf(ValueParser.toLong(product.getColor_id())));
        }
        holder.tv_item_add_pc_color_name.setText(color_name);
        if (isFrom) {
            if (position == 0) {
                holder.iv_item_add_pc_line.setVisibility(View.GONE);
            } else {
                holder.iv_item_add_pc_line.setVisibility(View.VISIBLE);
            }
            holder.iv_item_add_pc_pic.setVisibility(View.GONE);
            holder.sml_item_add_pc_color.setSwipeEnable(false);
        } else {
            holder.iv_item_add_pc_pic.setVisibility(View.VISIBLE);
            holder.sml_item_add_pc_color.setSwipeEnable(true);
            holder.tv_item_add_pc_color_name.setPadding(0, 0, 0, 0);
            //图片显示
            String url = DataQueries.getProductColorImageUrl(product.getProduct_id(), product.getColor_id(), 1);
            ImageUtils.loadImage(context, url, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_add_pc_pic);

            // The existing LayoutParams object is changed and then set back; calling
            // setLayoutParams is what makes the view lay out again with the new height.
            ViewGroup.LayoutParams layoutParams = holder.rl_item_add_pc_color.getLayoutParams();
            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;

            holder.rl_item_add_pc_color.setLayoutParams(layoutParams);
        }

        holder.tv_item_add_pc_select_num.setText(StringUtils.formatQuantity(product.getDml_quantity()));
        // Ditto shows only for entries flagged show_ditto. Both branches set the visibility, so a
        // recycled row does not keep the state from its last bind.
        if (product.isShow_ditto()) {
            holder.tv_item_add_pc_ditto.setVisibility(View.VISIBLE);
        } else {
            holder.tv_item_add_pc_ditto.setVisibility(View.GONE);
        }

        holder.iv_item_add_pc_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewChangeListener != null) {
                    viewChangeListener.onOpenDetail(groupPosition, position);
                }
            }
        });
        // Each quantity control here follows the same rule: with isFrom true and addChangeListener
        // set, the call carries only the position; otherwise viewChangeListener also gets
        // groupPosition. For example, isFrom true with a null addChangeListener falls through to
        // onColorQuantityInput(groupPosition, position, "1").
        holder.iv_item_add_pc_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addChangeListener != null && isFrom) {
                    addChangeListener.onColorQuantityChanged(position, "1");
                } else if (viewChangeListener != null) {
                    viewChangeListener.onColorQuantityInput(groupPosition, position, "1");
                }
            }
        });
        // Ditto maps to onColorFillRequested in one mode and to onColorQuantityChanged, which is
        // sent without a delta, in the other.
        holder.tv_item_add_pc_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addChangeListener != null && isFrom) {
                    addChangeListener.onColorFillRequested(position);
                } else if (viewChangeListener != null) {
                    viewChangeListener.onColorQuantityChanged(groupPosition, position);
                }
            }
        });
        holder.iv_item_add_pc_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vh) {
                if (addChangeListener != null && isFrom) {
                    addChangeListener.onColorQuantityChanged(position, "-1");
                } else if (viewChangeListener != null) {
                    viewChangeListener.onColorQuantityInput(groupPosition, position, "-1");
                }
            }
        });
        // A tap on the row body adds one, the same as the plus icon.
        holder.rl_item_add_pc_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vh) {
                if (addChangeListener != null && isFrom) {
                    addChangeListener.onColorQuantityChanged(position, "1");
                } else if (viewChangeListener != null) {
                    viewChangeListener.onColorQuantityInput(groupPosition, position, "1");
                }
            }
        });
        // Tapping the count hands the TextView itself, with the position, to whichever listener
        // applies.
        holder.tv_item_add_pc_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vh) {
                if (addChangeListener != null && isFrom) {
                    addChangeListener.onColorClicked(holder.tv_item_add_pc_select_num,position);
                } else if (viewChangeListener != null) {
                    viewChangeListener.onColorQuantityClick(holder.tv_item_add_pc_select_num, groupPosition, position);
                }
            }
        });
        // Delete goes only to viewChangeListener, even when isFrom is true. The swipe menu is
        // closed before the callback that removes the color.
        holder.tv_item_add_pc_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) {
                    holder.sml_item_add_pc_color.quickClose();
                    viewChangeListener.onRemoveColor(groupPosition, position);
                }
            }
        });
    }

    /**
     * Binds the CARTON_COLOR_TYPE row used when isFrom is true. No image is loaded and there is no
     * delete button. The divider is hidden on the first row, and tap routing follows the same
     * listener rule as bindPCColorHolder.
     */
    private void bindCCAddColorHolder(final StorageAddProductCCAddColorHolder holder, final int position) {
        holder.tv_item_add_cc_add_ditto.setText(DataQueries.getLanguageValue("Ditto"));

        if (position == 0) {
            holder.iv_item_add_cc_add_line.setVisibility(View.GONE);
        } else {
            holder.iv_item_add_cc_add_line.setVisibility(View.VISIBLE);
        }
        StorageDetailProduct product = dataList.get(position).getColor();
        String color_name = product.getColor_name();
        if (StringUtils.isEmpty(color_name)) {
            color_name = DataQueries.getColorName(Long.valueOf(ValueParser.toLong(product.getColor_id())));
        }
        holder.tv_item_add_cc_add_color_name.setText(color_name);

        // The format block, showing the capacity and a tail-box icon, appears only while
        // FeatureFlags.storageFormatAboveOne() is on; otherwise the whole block is hidden.
        if (FeatureFlags.storageFormatAboveOne()) {
            holder.ll_item_add_cc_add_format.setVisibility(View.VISIBLE);
            holder.tv_item_add_cc_add_format_num.setText(product.getDml_capability());
            // The icon shows only when getMantissa() is exactly "2". Both branches set the
            // visibility, so a recycled row does not keep the icon from its last bind.
            if (product.getMantissa().equals("2")) {
                holder.iv_item_add_cc_add_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_add_cc_add_format_tail_box.setVisibility(View.GONE);
            }
        } else {
            holder.ll_item_add_cc_add_format.setVisibility(View.GONE);
        }

        holder.tv_item_add_cc_add_select_num.setText(StringUtils.formatQuantity(product.getDml_quantity()));
        if (product.isShow_ditto()) {
            holder.tv_item_add_cc_add_ditto.setVisibility(View.VISIBLE);
        } else {
            holder.tv_item_add_cc_add_ditto.setVisibility(View.GONE);
        }
        holder.iv_item_add_cc_add_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addChangeListener != null && isFrom) {
                    addChangeListener.onColorQuantityChanged(position, "1");
                } else if (viewChangeListener != null) {
                    viewChangeListener.onColorQuantityInput(groupPosition, position, "1");
                }
            }
        });
        holder.tv_item_add_cc_add_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addChangeListener != null && isFrom) {
                    addChangeListener.onColorFillRequested(position);
                } else if (viewChangeListener != null) {
                    viewChangeListener.onColorQuantityChanged(groupPosition, position);
                }
            }
        });
        holder.iv_item_add_cc_add_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vh) {
                if (addChangeListener != null && isFrom) {
                    addChangeListener.onColorQuantityChanged(position, "-1");
                } else if (viewChangeListener != null) {
                    viewChangeListener.onColorQuantityInput(groupPosition, position, "-1");
                }
            }
        });
        holder.rl_item_add_cc_add_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vh) {
                if (addChangeListener != null && isFrom) {
                    addChangeListener.onColorQuantityChanged(position, "1");
                } else if (viewChangeListener != null) {
                    viewChangeListener.onColorQuantityInput(groupPosition, position, "1");
                }
            }
        });
        holder.tv_item_add_cc_add_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vh) {
                if (addChangeListener != null && isFrom) {
                    addChangeListener.onColorClicked(holder.tv_item_add_cc_add_select_num,position);
                } else if (viewChangeListener != null) {
                    viewChangeListener.onColorQuantityClick(holder.tv_item_add_cc_add_select_num, groupPosition, position);
                }
            }
        });
    }

    /**
     * Binds one color row per entry for PRODUCT_COLOR_SIZE_TYPE and CARTON_COLOR_SIZE_TYPE. The
     * image and swipe menu follow isFrom as in bindPCColorHolder. The row shows the color total,
     * and a nested StorageAddProductPCSSizeAdapter lists the sizes and receives both listeners and
     * isFrom. Delete and image taps go only to viewChangeListener.
     */
    private void bindPCSColorHolder(final StorageAddProductPCSColorHolder holder, final int position) {
        holder.tv_item_add_pcs_color_ditto.setText(DataQueries.getLanguageValue("Ditto"));
        holder.tv_item_add_pcs_color_delete.setText(DataQueries.getLanguageValue("delete"));
        StorageDetailProduct product = dataList.get(position).getColor();
        String color_name = product.getColor_name();
        if (StringUtils.isEmpty(color_name)) {
            color_name = DataQueries.getColorName(Long.valueOf(ValueParser.toLong(product.getColor_id())));
        }
        holder.tv_item_add_pcs_color_name.setText(color_name);
        if (isFrom) {
            holder.iv_item_add_pcs_pic.setVisibility(View.GONE);
            holder.sml_item_add_pcs_color.setSwipeEnable(false);
        } else {
            holder.iv_item_add_pcs_pic.setVisibility(View.VISIBLE);
            holder.sml_item_add_pcs_color.setSwipeEnable(true);
            holder.tv_item_add_pcs_color_name.setPadding(0, 0, 0, 0);
            //图片显示
            String url = DataQueries.getProductColorImageUrl(product.getProduct_id(), product.getColor_id(), 1);
            ImageUtils.loadImage(context, url, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.iv_item_add_pcs_pic);
        }
        //颜色数量合计
        List<String> totalList = StorageProductUtils.colorTotals(dataList.get(position));
        String total = totalList.get(0);
        holder.tv_item_add_pcs_color_num.setText(total);
        //尺码列表
        List<StorageSizeList> sizeList = dataList.get(position).getSizes();
        // The nested size list is set up only when sizes exist. If the list is null or empty, the
        // adapter from the recycled holder's previous bind is cleared.
        if (sizeList != null && !sizeList.isEmpty()) {
            StorageAddProductPCSSizeAdapter severListAdapter = new StorageAddProductPCSSizeAdapter(context, groupPosition, position, isFrom);
            holder.rv_item_add_pcs_size.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
            holder.rv_item_add_pcs_size.setAdapter(severListAdapter);
            severListAdapter.setDataList(sizeList);
            severListAdapter.setAddChangeListener(addChangeListener);
            severListAdapter.setViewChangeListener(viewChangeListener);
        } else {
            holder.rv_item_add_pcs_size.setAdapter(null);
        }
        holder.tv_item_add_pcs_color_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) {
                    holder.sml_item_add_pcs_color.quickClose();
                    viewChangeListener.onRemoveColor(groupPosition, position);
                }
            }
        });

        //图片操作
        holder.iv_item_add_pcs_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) {
                    viewChangeListener.onOpenDetail(groupPosition, position);
                }
            }
        });
    }

    /**
     * Counts rows per storage type. The color types and PRODUCT_TYPE give one row per entry.
     * PRODUCT_SIZE_TYPE and CARTON_TYPE give a single row, or none for an empty list, because that
     * row's nested adapter lists every entry. OTHER_TYPE and unmatched types give 0. For example,
     * five entries give five rows for PRODUCT_COLOR_TYPE but one for CARTON_TYPE.
     */
    @Override
    public int getItemCount() {
        int num = 0;
        // Read fresh on each call, like in onCreateViewHolder, so the count and the holder class
        // agree only while the storage type stays the same between calls.
        String type = StorageProductUtils.getStorageType();
        if (type.equals(StorageProductUtils.PRODUCT_COLOR_SIZE_TYPE) || type.equals(StorageProductUtils.CARTON_COLOR_SIZE_TYPE)) {
            //颜色尺码列表
            num = dataList != null ? dataList.size() : 0;
        } else if (type.equals(StorageProductUtils.PRODUCT_COLOR_TYPE) || type.equals(StorageProductUtils.CARTON_COLOR_TYPE)) {
            //颜色列表
            num = dataList != null ? dataList.size() : 0;
        } else if (type.equals(StorageProductUtils.PRODUCT_SIZE_TYPE)) {
            //尺码列表
            num = dataList != null && !dataList.isEmpty() ? 1 : 0;
        } else if (type.equals(StorageProductUtils.PRODUCT_TYPE)) {
            //产品列表
            num = dataList != null ? dataList.size() : 0;
        } else if (type.equals(StorageProductUtils.CARTON_TYPE)) {
            //整箱列表
            num = dataList != null && !dataList.isEmpty() ? 1 : 0;
        }
        return num;
    }

    /**
     * Keeps the given list itself, not a copy. notifyDataSetChanged rebinds every row, which also
     * rebuilds the nested adapters with the current listeners.
     */
    public void setDataList(List<StorageColorList> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * The outer click handlers read this field at click time, so a change applies to them at once.
     * Nested adapters took the value at bind time and see a new one only after a rebind.
     */
    public void setViewChangeListener(StorageAddProductPresenter.ViewChangeListener listener) {
        this.viewChangeListener = listener;
    }
    /**
     * Has the same timing as setViewChangeListener: set it before setDataList so that nested
     * adapters created during binding receive it.
     */
    public void setAddChangeListener(StorageProductInfoPresenter.ProductQuantityListener listener) {
        this.addChangeListener = listener;
    }

}
