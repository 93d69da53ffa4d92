package com.torritor.sellers.recyclerview.adapter.melneLix.velmeBex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.melneLix.velmeBex.VelmeBexDetailProduct;
import com.torritor.sellers.bean.melneLix.velmeBex.produc.VelmeBexColorList;
import com.torritor.sellers.bean.melneLix.velmeBex.produc.VelmeBexSizeList;
import com.torritor.sellers.recyclerview.viewholder.melneLix.velmeBex.VelmeBexAddProductCCAddColorHolder;
import com.torritor.sellers.recyclerview.viewholder.melneLix.velmeBex.VelmeBexAddProductPCColorHolder;
import com.torritor.sellers.recyclerview.viewholder.melneLix.velmeBex.VelmeBexAddProductPCProductHolder;
import com.torritor.sellers.recyclerview.viewholder.melneLix.velmeBex.VelmeBexAddProductPCSColorHolder;
import com.torritor.sellers.recyclerview.viewholder.melneLix.velmeBex.VelmeBexAddProductPProductHolder;
import com.torritor.sellers.recyclerview.viewholder.melneLix.velmeBex.VelmeBexAddProductPSSizeHolder;

import java.util.ArrayList;
import java.util.List;

import app.velmebex.VelmeBexAddCartPresenter.ChangeListener;
import app.config.InitStorageFlags;
import app.lang.VelmeBexRowBuilder;
import app.lang.DataQueries;
import layout.LayoutManagerFactory;
import util.StringUtils;
import app.util.ValueParser;

/**
 * Adapter for the color rows of the begin-stock add screen; which row layout it uses is decided by
 * VelmeBexRowBuilder.getStorageType() on every call, not when it is constructed.
 */
public class VelmeBexAddProductColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds VelmeBexColorList elements; bind methods cast to that type, so elements of any other
     * type fail at bind time.
     */
    private List dataList;
    private Context context;
    private ChangeListener addChangeListener;

    public VelmeBexAddProductColorAdapter(Context context) {
        this.context = context;
    }

    public void setDataList(List<VelmeBexColorList> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Returns a fresh empty list when none was set, so callers can iterate without a null check,
     * but adding to that list does not reach the adapter.
     */
    public List<VelmeBexColorList> getDataList() {
        return dataList == null ? new ArrayList() : dataList;
    }

    public void setAddChangeListener(ChangeListener addChangeListener) {
        this.addChangeListener = addChangeListener;
    }

    @Override
    public int getItemCount() {
        // The storage type must stay the same between getItemCount and onCreateViewHolder, or the
        // count and the holder kind will not match.
        String type = VelmeBexRowBuilder.getStorageType();
        if (type.equals(VelmeBexRowBuilder.PRODUCT_COLOR_SIZE_TYPE) || type.equals(VelmeBexRowBuilder.CARTON_COLOR_SIZE_TYPE)) {
            return dataList != null ? dataList.size() : 0;
        } else if (type.equals(VelmeBexRowBuilder.PRODUCT_COLOR_TYPE) || type.equals(VelmeBexRowBuilder.CARTON_COLOR_TYPE)) {
            return dataList != null ? dataList.size() : 0;
        } else if (type.equals(VelmeBexRowBuilder.PRODUCT_SIZE_TYPE)) {
            // Size-only mode shows one row holding a nested size list, so the count is 1 whatever
            // the list size, including an empty list.
            return dataList != null ? 1 : 0;
        } else if (type.equals(VelmeBexRowBuilder.PRODUCT_TYPE)) {
            return dataList != null ? dataList.size() : 0;
        } else if (type.equals(VelmeBexRowBuilder.CARTON_TYPE)) {
            // Carton mode also shows a single row with a nested product list.
            return dataList != null ? 1 : 0;
        } else if (type.equals(VelmeBexRowBuilder.OTHER_TYPE)) {
            // Other mode reports no rows, since onCreateViewHolder builds no holder for it.
            return 0;
        }
        // An unrecognised storage type shows nothing.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        String type = VelmeBexRowBuilder.getStorageType();
        if (type.equals(VelmeBexRowBuilder.PRODUCT_COLOR_SIZE_TYPE) || type.equals(VelmeBexRowBuilder.CARTON_COLOR_SIZE_TYPE)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_begin_stock_add_pcs_color, parent, false);
            return new VelmeBexAddProductPCSColorHolder(view);
        } else if (type.equals(VelmeBexRowBuilder.PRODUCT_COLOR_TYPE) ) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_begin_stock_add_pc_color, parent, false);
            return new VelmeBexAddProductPCColorHolder(view);
        } else if (type.equals(VelmeBexRowBuilder.PRODUCT_SIZE_TYPE)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_begin_stock_add_ps_size, parent, false);
            return new VelmeBexAddProductPSSizeHolder(view);
        } else if (type.equals(VelmeBexRowBuilder.PRODUCT_TYPE)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_begin_stock_add_p_product, parent, false);
            return new VelmeBexAddProductPProductHolder(view);
        } else if (type.equals(VelmeBexRowBuilder.CARTON_COLOR_TYPE)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_begin_stock_add_cc_add_cool, parent, false);
            return new VelmeBexAddProductCCAddColorHolder(view);
        } else if (type.equals(VelmeBexRowBuilder.CARTON_TYPE)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_begin_stock_add_pc_product, parent, false);
            return new VelmeBexAddProductPCProductHolder(view);
        } else if (type.equals(VelmeBexRowBuilder.OTHER_TYPE)) {

        }
        // Reached for other mode and for unknown types; RecyclerView requires a non-null holder
        // here.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class rather than storage type, so a holder keeps binding the same
        // way even if the type changes.
        if (holder instanceof VelmeBexAddProductPCSColorHolder) {
            bindPcsColorHolder((VelmeBexAddProductPCSColorHolder) holder, position);
        } else if (holder instanceof VelmeBexAddProductPCColorHolder) {
            bindPcColorHolder((VelmeBexAddProductPCColorHolder) holder, position);
        } else if (holder instanceof VelmeBexAddProductCCAddColorHolder) {
            bindCartonAddColorHolder((VelmeBexAddProductCCAddColorHolder) holder, position);
        } else if (holder instanceof VelmeBexAddProductPSSizeHolder) {
            bindPsSizeHolder((VelmeBexAddProductPSSizeHolder) holder, position);
        } else if(holder instanceof VelmeBexAddProductPProductHolder){
            bindPProductHolder((VelmeBexAddProductPProductHolder) holder, position);
        } else if(holder instanceof VelmeBexAddProductPCProductHolder){
            bindPcProductHolder((VelmeBexAddProductPCProductHolder) holder, position);
        }
    }

    private void bindPProductHolder(VelmeBexAddProductPProductHolder holder, int position) {
        // Hides the separator above the first row; the line is never set back to visible, so a
        // recycled holder moved to a later position keeps it hidden.
        if(position == 0){
            holder.iv_item_add_p_product_line.setVisibility(View.GONE);
        }
        // Reads the quantity from the color entry at this position, so dataList must hold one
        // entry per row.
        VelmeBexDetailProduct product = ((VelmeBexColorList) dataList.get(position)).getColor();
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
        holder.iv_item_add_p_product_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null)
                    addChangeListener.onColorQuantityChanged(position, "-1");
            }
        });
        holder.tv_item_add_p_product_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null)
                    addChangeListener.onColorNumpadOpen(holder.tv_item_add_p_product_select_num, position);
            }
        });
        holder.iv_item_add_p_product_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null)
                    addChangeListener.onColorQuantityChanged(position, "1");
            }
        });
    }

    private void bindPcProductHolder(VelmeBexAddProductPCProductHolder holder, int position) {
        holder.iv_item_add_pc_product_pic.setVisibility(View.GONE);
        // A new nested adapter is built on every bind, and it gets the whole outer list, not one
        // element.
        VelmeBexAddPcProductAdapter adapter = new VelmeBexAddPcProductAdapter(context);
        holder.rv_item_add_pc_product_list.setLayoutManager(LayoutManagerFactory.create(context));
        holder.rv_item_add_pc_product_list.setAdapter(adapter);
        adapter.setDataList(dataList);
        adapter.setAddChangeListener(addChangeListener);
    }

    private void bindPsSizeHolder(VelmeBexAddProductPSSizeHolder holder, int position) {
        holder.iv_item_add_ps_pic.setVisibility(View.GONE);
        holder.iv_item_add_ps_line.setVisibility(View.GONE);
        VelmeBexAddPsItemSizeAdapter addPsItemSizeAdapter = new VelmeBexAddPsItemSizeAdapter(context);
        holder.rv_item_add_ps_size_list.setLayoutManager(LayoutManagerFactory.create(context));
        holder.rv_item_add_ps_size_list.setAdapter(addPsItemSizeAdapter);
        // The single size row shows the full outer list through its nested adapter.
        addPsItemSizeAdapter.setDataList(dataList);
        addPsItemSizeAdapter.setAddChangeListener(addChangeListener);
        // Sets this adapter's listener to its own value, which changes nothing.
        setAddChangeListener(addChangeListener);
    }

    private void bindCartonAddColorHolder(VelmeBexAddProductCCAddColorHolder holder, int position) {
        holder.tv_item_add_cc_add_ditto.setText(DataQueries.getLangText("Ditto"));
        // The separator is toggled both ways so recycled holders show the right state.
        if (position == 0){
            holder.iv_item_add_cc_add_line.setVisibility(View.GONE);
        }else {
            holder.iv_item_add_cc_add_line.setVisibility(View.VISIBLE);
        }
        VelmeBexDetailProduct colorList = ((VelmeBexColorList) dataList.get(position)).getColor();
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

            holder.tv_item_add_cc_add_select_num.setText(StringUtils.formatQuantity(colorList.getDml_quantity()));

            if (colorList.isShow_ditto()) {
                holder.tv_item_add_cc_add_ditto.setVisibility(View.VISIBLE);
            }else {
                // INVISIBLE rather than GONE keeps the row width steady when ditto is hidden.
                holder.tv_item_add_cc_add_ditto.setVisibility(View.INVISIBLE);
            }

            holder.iv_item_add_cc_add_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addChangeListener != null)
                        addChangeListener.onColorQuantityChanged(position, "1");
                }
            });
            holder.tv_item_add_cc_add_ditto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addChangeListener != null)
                        addChangeListener.onColorDittoApplied(position);
                }
            });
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

    private void bindPcColorHolder(VelmeBexAddProductPCColorHolder holder, int position) {
        holder.tv_item_add_pc_ditto.setText(DataQueries.getLangText("Ditto"));
        holder.tv_item_add_pc_delete.setText(DataQueries.getLangText("delete"));
        VelmeBexDetailProduct colorList = ((VelmeBexColorList) dataList.get(position)).getColor();
            String colorName = colorList.getColor_name();
            if (StringUtils.isEmpty(colorName)) {
                colorName = DataQueries.getColorName(ValueParser.toLong(colorList.getColor_id()));
            }
            holder.tv_item_add_pc_color_name.setText(colorName);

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
            holder.rl_item_add_pc_color.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addChangeListener != null)
                        addChangeListener.onColorQuantityChanged(position, "1");
                }
            });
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
    private void bindPcsColorHolder(VelmeBexAddProductPCSColorHolder holder, int position) {
        holder.tv_item_add_pcs_color_ditto.setText(DataQueries.getLangText("Ditto"));
        holder.tv_item_add_pcs_color_delete.setText(DataQueries.getLangText("delete"));
        VelmeBexDetailProduct colorList = ((VelmeBexColorList) dataList.get(position)).getColor();
            String colorName = colorList.getColor_name();
            if (StringUtils.isEmpty(colorName)) {
                colorName = DataQueries.getColorName(ValueParser.toLong(colorList.getColor_id()));
            }
            holder.tv_item_add_pcs_color_name.setText(colorName);
            holder.iv_item_add_pcs_pic.setVisibility(View.GONE);
            holder.sml_item_add_pcs_color.setSwipeEnable(false);

            // sumColorTotals must return at least one element, and its first element must be a
            // String; it is shown as the color's total.
            List numAndQuantity = VelmeBexRowBuilder.sumColorTotals((VelmeBexColorList) dataList.get(position));
            String num = (String) numAndQuantity.get(0);
            holder.tv_item_add_pcs_color_num.setText(num);

            List<VelmeBexSizeList> sizeLists = ((VelmeBexColorList) dataList.get(position)).getSizes();
            // With no sizes the nested list is cleared, so a recycled holder does not show the
            // previous color's sizes.
            if (sizeLists != null && !sizeLists.isEmpty()) {
                // The color position is passed in so size callbacks can address (color, size)
                // pairs.
                VelmeBexAddProductPCSSizeAdapter addProductPCSSizeAdapter = new VelmeBexAddProductPCSSizeAdapter(context, position);
                holder.rv_item_add_pcs_size.setLayoutManager(LayoutManagerFactory.create(context));
                holder.rv_item_add_pcs_size.setAdapter(addProductPCSSizeAdapter);
                addProductPCSSizeAdapter.setDataList(sizeLists);
                addProductPCSSizeAdapter.setAddChangeListener(addChangeListener);
            } else {
                holder.rv_item_add_pcs_size.setAdapter(null);
            }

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
