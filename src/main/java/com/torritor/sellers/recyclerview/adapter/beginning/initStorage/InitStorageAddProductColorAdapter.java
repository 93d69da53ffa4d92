/*
 * Shows the begin-stock add list in one of several row shapes, chosen by the current storage type
 * from InitStorageRowBuilder. The shapes are one row per color (with or without nested sizes), one
 * row per product entry, or a single row that hosts a nested adapter over the whole list.
 * getItemCount and onCreateViewHolder both read the type, and onBindViewHolder then dispatches on
 * the holder class. Each bind fills text and visibility from the InitStorageColorList at that
 * position. Every control reports a position plus a delta string or an action to the shared
 * ChangeListener, and that listener is handed on to each nested adapter built here.
 */
package com.torritor.sellers.recyclerview.adapter.beginning.initStorage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.beginning.initStorage.InitStorageDetailProduct;
import com.torritor.sellers.bean.beginning.initStorage.produc.InitStorageColorList;
import com.torritor.sellers.bean.beginning.initStorage.produc.InitStorageSizeList;
import com.torritor.sellers.recyclerview.viewholder.beginning.initStorage.InitStorageAddProductCCAddColorHolder;
import com.torritor.sellers.recyclerview.viewholder.beginning.initStorage.InitStorageAddProductPCColorHolder;
import com.torritor.sellers.recyclerview.viewholder.beginning.initStorage.InitStorageAddProductPCProductHolder;
import com.torritor.sellers.recyclerview.viewholder.beginning.initStorage.InitStorageAddProductPCSColorHolder;
import com.torritor.sellers.recyclerview.viewholder.beginning.initStorage.InitStorageAddProductPProductHolder;
import com.torritor.sellers.recyclerview.viewholder.beginning.initStorage.InitStorageAddProductPSSizeHolder;

import java.util.ArrayList;
import java.util.List;

import app.initstorage.InitStorageAddCartPresenter.ChangeListener;
import app.config.InitStorageFlags;
import app.lang.InitStorageRowBuilder;
import app.lang.DataQueries;
import layout.LayoutManagerFactory;
import util.StringUtils;
import app.util.ValueParser;

/**
 * Adapter for the color rows of the begin-stock add screen; which row layout it uses is decided by
 * InitStorageRowBuilder.getStorageType() on every call, not when it is constructed.
 */
public class InitStorageAddProductColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds InitStorageColorList elements; bind methods cast to that type, so elements of any other
     * type fail at bind time.
     */
    private List dataList;
    /**
     * Used only to inflate rows and to build nested adapters and their layout managers.
     */
    private Context context;
    /**
     * Shared by every row and passed down to each nested adapter; while null, taps do nothing.
     */
    private ChangeListener addChangeListener;

    public InitStorageAddProductColorAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list and redraws every row; getItemCount reads its size on demand, so
     * later edits to that list show only after a notify call.
     */
    public void setDataList(List<InitStorageColorList> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Returns a fresh empty list when none was set, so callers can iterate without a null check,
     * but adding to that list does not reach the adapter.
     */
    public List<InitStorageColorList> getDataList() {
        return dataList == null ? new ArrayList() : dataList;
    }

    public void setAddChangeListener(ChangeListener addChangeListener) {
        this.addChangeListener = addChangeListener;
    }

    @Override
    public int getItemCount() {
        // The storage type must stay the same between getItemCount and onCreateViewHolder, or the
        // count and the holder kind will not match.
        String type = InitStorageRowBuilder.getStorageType();
        // Color-size modes give one row per color entry, and each of those rows nests its own size
        // list.
        if (type.equals(InitStorageRowBuilder.PRODUCT_COLOR_SIZE_TYPE) || type.equals(InitStorageRowBuilder.CARTON_COLOR_SIZE_TYPE)) {
            return dataList != null ? dataList.size() : 0;
        } else if (type.equals(InitStorageRowBuilder.PRODUCT_COLOR_TYPE) || type.equals(InitStorageRowBuilder.CARTON_COLOR_TYPE)) {
            // Color-only modes also give one row per color entry.
            return dataList != null ? dataList.size() : 0;
        } else if (type.equals(InitStorageRowBuilder.PRODUCT_SIZE_TYPE)) {
            // Size-only mode shows one row holding a nested size list, so the count is 1 whatever
            // the list size, including an empty list.
            return dataList != null ? 1 : 0;
        } else if (type.equals(InitStorageRowBuilder.PRODUCT_TYPE)) {
            // Product mode gives one row per entry as well.
            return dataList != null ? dataList.size() : 0;
        } else if (type.equals(InitStorageRowBuilder.CARTON_TYPE)) {
            // Carton mode also shows a single row with a nested product list.
            return dataList != null ? 1 : 0;
        } else if (type.equals(InitStorageRowBuilder.OTHER_TYPE)) {
            // Other mode reports no rows, since onCreateViewHolder builds no holder for it.
            return 0;
        }
        // An unrecognised storage type shows nothing.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The type is read again here rather than using viewType, because getItemViewType is not
        // overridden and every row in a mode gets the same layout.
        String type = InitStorageRowBuilder.getStorageType();
        // Both color-size modes share the color-size layout.
        if (type.equals(InitStorageRowBuilder.PRODUCT_COLOR_SIZE_TYPE) || type.equals(InitStorageRowBuilder.CARTON_COLOR_SIZE_TYPE)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_begin_stock_add_pcs_color, parent, false);
            return new InitStorageAddProductPCSColorHolder(view);
        } else if (type.equals(InitStorageRowBuilder.PRODUCT_COLOR_TYPE) ) {
            // Only product-color mode lands here; carton-color mode gets its own layout further
            // down.
            View view = LayoutInflater.from(context).inflate(R.layout.item_begin_stock_add_pc_color, parent, false);
            return new InitStorageAddProductPCColorHolder(view);
        } else if (type.equals(InitStorageRowBuilder.PRODUCT_SIZE_TYPE)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_begin_stock_add_ps_size, parent, false);
            return new InitStorageAddProductPSSizeHolder(view);
        } else if (type.equals(InitStorageRowBuilder.PRODUCT_TYPE)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_begin_stock_add_p_product, parent, false);
            return new InitStorageAddProductPProductHolder(view);
        } else if (type.equals(InitStorageRowBuilder.CARTON_COLOR_TYPE)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_begin_stock_add_cc_add_cool, parent, false);
            return new InitStorageAddProductCCAddColorHolder(view);
        } else if (type.equals(InitStorageRowBuilder.CARTON_TYPE)) {
            // Carton mode's single row holds the nested product list bound in bindPcProductHolder.
            View view = LayoutInflater.from(context).inflate(R.layout.item_begin_stock_add_pc_product, parent, false);
            return new InitStorageAddProductPCProductHolder(view);
        } else if (type.equals(InitStorageRowBuilder.OTHER_TYPE)) {

        }
        // Reached for other mode and for unknown types; RecyclerView requires a non-null holder
        // here.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class rather than storage type, so a holder keeps binding the same
        // way even if the type changes.
        if (holder instanceof InitStorageAddProductPCSColorHolder) {
            bindPcsColorHolder((InitStorageAddProductPCSColorHolder) holder, position);
        } else if (holder instanceof InitStorageAddProductPCColorHolder) {
            bindPcColorHolder((InitStorageAddProductPCColorHolder) holder, position);
        } else if (holder instanceof InitStorageAddProductCCAddColorHolder) {
            bindCartonAddColorHolder((InitStorageAddProductCCAddColorHolder) holder, position);
        } else if (holder instanceof InitStorageAddProductPSSizeHolder) {
            bindPsSizeHolder((InitStorageAddProductPSSizeHolder) holder, position);
        } else if(holder instanceof InitStorageAddProductPProductHolder){
            bindPProductHolder((InitStorageAddProductPProductHolder) holder, position);
        } else if(holder instanceof InitStorageAddProductPCProductHolder){
            bindPcProductHolder((InitStorageAddProductPCProductHolder) holder, position);
        }
    }

    /**
     * Fills a product-mode row; unlike the color rows, it shows no name or ditto, and only the
     * quantity changes from row to row.
     */
    private void bindPProductHolder(InitStorageAddProductPProductHolder holder, int position) {
        // Hides the separator above the first row; the line is never set back to visible, so a
        // recycled holder moved to a later position keeps it hidden.
        if(position == 0){
            holder.iv_item_add_p_product_line.setVisibility(View.GONE);
        }
        // Reads the quantity from the color entry at this position, so dataList must hold one
        // entry per row.
        InitStorageDetailProduct product = ((InitStorageColorList) dataList.get(position)).getColor();
        // Quantity text is set on every bind, so a recycled row never keeps an earlier count.
        holder.tv_item_add_p_product_select_num.setText(StringUtils.formatQuantity(product.getDml_quantity()));
        // Tapping the whole row adds one, the same as the plus button.
        holder.ll_item_add_p_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is captured when the row is bound; after insertions or removals without
                // a rebind the callback receives a stale index.
                if (addChangeListener != null)
                    addChangeListener.onColorQuantityChanged(position, "1");
            }
        });
        // Minus sends "-1"; no lower bound on the quantity is checked here.
        holder.iv_item_add_p_product_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null)
                    addChangeListener.onColorQuantityChanged(position, "-1");
            }
        });
        // Passes the quantity view itself with the position so the listener can attach the numpad
        // to that row.
        holder.tv_item_add_p_product_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null)
                    addChangeListener.onColorNumpadOpen(holder.tv_item_add_p_product_select_num, position);
            }
        });
        // Plus sends "1" as a string delta for the listener to apply.
        holder.iv_item_add_p_product_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null)
                    addChangeListener.onColorQuantityChanged(position, "1");
            }
        });
    }

    /**
     * Fills the single carton-mode row by giving it a fresh nested adapter over the entire list;
     * position is not used, since getItemCount reports one row in this mode.
     */
    private void bindPcProductHolder(InitStorageAddProductPCProductHolder holder, int position) {
        holder.iv_item_add_pc_product_pic.setVisibility(View.GONE);
        // A new nested adapter is built on every bind, and it gets the whole outer list, not one
        // element.
        InitStorageAddPcProductAdapter adapter = new InitStorageAddPcProductAdapter(context);
        holder.rv_item_add_pc_product_list.setLayoutManager(LayoutManagerFactory.create(context));
        // The adapter is attached before its data is set, so the nested list is filled by the
        // notify inside setDataList.
        holder.rv_item_add_pc_product_list.setAdapter(adapter);
        adapter.setDataList(dataList);
        // The listener is handed over at this moment; replacing the outer listener later reaches
        // this nested adapter only when the row is bound again.
        adapter.setAddChangeListener(addChangeListener);
    }

    /**
     * Fills the single size-mode row with a nested InitStorageAddPsItemSizeAdapter over the entire
     * list; like the carton row, it ignores position and rebuilds its nested adapter on every
     * bind.
     */
    private void bindPsSizeHolder(InitStorageAddProductPSSizeHolder holder, int position) {
        // The picture and the separator are both hidden for this single row.
        holder.iv_item_add_ps_pic.setVisibility(View.GONE);
        holder.iv_item_add_ps_line.setVisibility(View.GONE);
        InitStorageAddPsItemSizeAdapter addPsItemSizeAdapter = new InitStorageAddPsItemSizeAdapter(context);
        holder.rv_item_add_ps_size_list.setLayoutManager(LayoutManagerFactory.create(context));
        holder.rv_item_add_ps_size_list.setAdapter(addPsItemSizeAdapter);
        // The single size row shows the full outer list through its nested adapter.
        addPsItemSizeAdapter.setDataList(dataList);
        addPsItemSizeAdapter.setAddChangeListener(addChangeListener);
        // Sets this adapter's listener to its own value, which changes nothing.
        setAddChangeListener(addChangeListener);
    }

    /**
     * Fills a carton-color row; unlike product-color rows, it has no delete label or swipe setup,
     * and it shows a box-format block gated by the storage format flag.
     */
    private void bindCartonAddColorHolder(InitStorageAddProductCCAddColorHolder holder, int position) {
        holder.tv_item_add_cc_add_ditto.setText(DataQueries.getLangText("Ditto"));
        // The separator is toggled both ways so recycled holders show the right state.
        if (position == 0){
            holder.iv_item_add_cc_add_line.setVisibility(View.GONE);
        }else {
            holder.iv_item_add_cc_add_line.setVisibility(View.VISIBLE);
        }
        // Elements must be InitStorageColorList with a non-null color detail, or the bind fails
        // here.
        InitStorageDetailProduct colorList = ((InitStorageColorList) dataList.get(position)).getColor();
            String colorName = colorList.getColor_name();
            if (StringUtils.isEmpty(colorName)) {
                // Falls back to looking the name up by color id when the entry carries no name.
                colorName = DataQueries.getColorName(ValueParser.toLong(colorList.getColor_id()));
            }
            holder.tv_item_add_cc_add_color_name.setText(colorName);

            // Box-format details appear only when the storage format flag is above 1; otherwise
            // the whole format block is removed from layout.
            if (InitStorageFlags.isStorageFormatAbove1()) {
                holder.rl_item_add_cc_add_format.setVisibility(View.VISIBLE);
                // The capability is set exactly as returned, without the toSafeString conversion
                // used in the nested product rows.
                holder.tv_item_add_cc_add_format_num.setText(colorList.getDml_capability());
                // getMantissa() must not be null here; the tail-box icon also needs the mantissa
                // setting switched on.
                if (colorList.getMantissa().equals("2") && InitStorageFlags.isMantissaEnabled()) {
                    holder.iv_item_add_cc_add_format_tail_box.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_item_add_cc_add_format_tail_box.setVisibility(View.GONE);
                }
            } else {
                holder.rl_item_add_cc_add_format.setVisibility(View.GONE);
            }

            // Quantity text is refreshed on every bind, so recycled rows never keep an old count.
            holder.tv_item_add_cc_add_select_num.setText(StringUtils.formatQuantity(colorList.getDml_quantity()));

            if (colorList.isShow_ditto()) {
                holder.tv_item_add_cc_add_ditto.setVisibility(View.VISIBLE);
            }else {
                // INVISIBLE rather than GONE keeps the row width steady when ditto is hidden.
                holder.tv_item_add_cc_add_ditto.setVisibility(View.INVISIBLE);
            }

            // Plus sends "1" as a string delta; the listener applies it to the entry at this
            // position.
            holder.iv_item_add_cc_add_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addChangeListener != null)
                        addChangeListener.onColorQuantityChanged(position, "1");
                }
            });
            // Ditto reports only the position; the listener decides what to copy.
            holder.tv_item_add_cc_add_ditto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addChangeListener != null)
                        addChangeListener.onColorDittoApplied(position);
                }
            });
            // Minus sends "-1"; no lower bound is checked here.
            holder.iv_item_add_cc_add_sub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addChangeListener != null)
                        addChangeListener.onColorQuantityChanged(position, "-1");
                }
            });
            // Tapping the color area adds one, the same as the plus button.
            holder.rl_item_add_cc_add_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addChangeListener != null)
                        addChangeListener.onColorQuantityChanged(position, "1");
                }
            });
            // Tapping the number hands the view and position to the listener to open a numpad.
            holder.tv_item_add_cc_add_select_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addChangeListener != null)
                        addChangeListener.onColorNumpadOpen(holder.tv_item_add_cc_add_select_num, position);
                }
            });
    }

    /**
     * Fills a product-color row with the name (falling back to the id), a separator set by
     * position, a hidden picture, the quantity and the same five controls as the carton-color row,
     * but no box-format block.
     */
    private void bindPcColorHolder(InitStorageAddProductPCColorHolder holder, int position) {
        holder.tv_item_add_pc_ditto.setText(DataQueries.getLangText("Ditto"));
        holder.tv_item_add_pc_delete.setText(DataQueries.getLangText("delete"));
        // Same element rules as the other color binds: an InitStorageColorList with a non-null
        // color detail.
        InitStorageDetailProduct colorList = ((InitStorageColorList) dataList.get(position)).getColor();
            String colorName = colorList.getColor_name();
            if (StringUtils.isEmpty(colorName)) {
                // Same id-based name lookup as the carton-color row when no name is stored.
                colorName = DataQueries.getColorName(ValueParser.toLong(colorList.getColor_id()));
            }
            holder.tv_item_add_pc_color_name.setText(colorName);

            // Toggling both ways, unlike the product-mode row, keeps a recycled holder from
            // carrying row 0's hidden separator to a later row.
            if(position == 0){
                holder.iv_item_add_pc_line.setVisibility(View.GONE);
            }else {
                holder.iv_item_add_pc_line.setVisibility(View.VISIBLE);
            }

            holder.iv_item_add_pc_pic.setVisibility(View.GONE);
            // Swipe is turned off, so the delete action labelled above cannot be reached by
            // swiping.
            holder.sml_item_add_pc_color.setSwipeEnable(false);

            holder.tv_item_add_pc_select_num.setText(StringUtils.formatQuantity(colorList.getDml_quantity()));

            // Ditto is made INVISIBLE rather than GONE here too, so the other controls stay in
            // place.
            if (colorList.isShow_ditto()) {
                holder.tv_item_add_pc_ditto.setVisibility(View.VISIBLE);
            }else {
                holder.tv_item_add_pc_ditto.setVisibility(View.INVISIBLE);
            }

            holder.iv_item_add_pc_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addChangeListener != null)
                        addChangeListener.onColorQuantityChanged(position, "1");
                }
            });
            // Ditto sends only the row position to the listener.
            holder.tv_item_add_pc_ditto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addChangeListener != null)
                        addChangeListener.onColorDittoApplied(position);
                }
            });
            holder.iv_item_add_pc_sub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addChangeListener != null)
                        addChangeListener.onColorQuantityChanged(position, "-1");
                }
            });
            // Tapping the color area counts as a plus.
            holder.rl_item_add_pc_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addChangeListener != null)
                        addChangeListener.onColorQuantityChanged(position, "1");
                }
            });
            // A tap on the number passes the quantity view and the position so a numpad can be
            // opened for this row.
            holder.tv_item_add_pc_select_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addChangeListener != null)
                        addChangeListener.onColorNumpadOpen(holder.tv_item_add_pc_select_num, position);
                }
            });
    }

    /**
     * Binds a color row that carries its own nested list of size rows.
     */
    private void bindPcsColorHolder(InitStorageAddProductPCSColorHolder holder, int position) {
        // Labels come from DataQueries on every bind, as in the other color rows.
        holder.tv_item_add_pcs_color_ditto.setText(DataQueries.getLangText("Ditto"));
        holder.tv_item_add_pcs_color_delete.setText(DataQueries.getLangText("delete"));
        // Elements must be InitStorageColorList with a non-null color detail; the same entry is
        // read again below for the totals and the sizes.
        InitStorageDetailProduct colorList = ((InitStorageColorList) dataList.get(position)).getColor();
            String colorName = colorList.getColor_name();
            if (StringUtils.isEmpty(colorName)) {
                colorName = DataQueries.getColorName(ValueParser.toLong(colorList.getColor_id()));
            }
            holder.tv_item_add_pcs_color_name.setText(colorName);
            holder.iv_item_add_pcs_pic.setVisibility(View.GONE);
            // Swipe is disabled, so the delete label set above has no swipe gesture to reveal it.
            holder.sml_item_add_pcs_color.setSwipeEnable(false);

            // sumColorTotals must return at least one element, and its first element must be a
            // String; it is shown as the color's total.
            List numAndQuantity = InitStorageRowBuilder.sumColorTotals((InitStorageColorList) dataList.get(position));
            String num = (String) numAndQuantity.get(0);
            // The color row shows this total instead of its own quantity; quantities are edited in
            // the nested size rows.
            holder.tv_item_add_pcs_color_num.setText(num);

            // Sizes are read from the same color entry; both null and empty take the clearing
            // branch below.
            List<InitStorageSizeList> sizeLists = ((InitStorageColorList) dataList.get(position)).getSizes();
            // With no sizes the nested list is cleared, so a recycled holder does not show the
            // previous color's sizes.
            if (sizeLists != null && !sizeLists.isEmpty()) {
                // The color position is passed in so size callbacks can address (color, size)
                // pairs.
                InitStorageAddProductPCSSizeAdapter addProductPCSSizeAdapter = new InitStorageAddProductPCSSizeAdapter(context, position);
                // Each bind builds a new size adapter and layout manager, so binding a color again
                // resets its nested list.
                holder.rv_item_add_pcs_size.setLayoutManager(LayoutManagerFactory.create(context));
                holder.rv_item_add_pcs_size.setAdapter(addProductPCSSizeAdapter);
                addProductPCSSizeAdapter.setDataList(sizeLists);
                // The size adapter keeps the listener reference current at this moment.
                addProductPCSSizeAdapter.setAddChangeListener(addChangeListener);
            } else {
                holder.rv_item_add_pcs_size.setAdapter(null);
            }

            // The header tap goes to onSizeBatchChanged with the color position only, while the
            // size rows use their own callbacks with both indices.
            holder.rl_item_add_pcs_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the color header applies +1 as a batch to that color's sizes rather
                    // than to one quantity.
                    if (addChangeListener != null)
                        addChangeListener.onSizeBatchChanged(position, "1");
                }
            });
    }

}
