/*
 * Binds the begin-stock add rows where each row is one InitStorageColorList entry and its detail
 * object comes from getColor. The global storage type decides whether the label shows a color
 * name, a size name or nothing; only the carton-color type also shows a capacity. Each bind also
 * sets the quantity text, the ditto visibility from show_ditto and the divider. Taps go to the
 * ChangeListener's color callbacks with only the row position and no product index: a signed delta
 * string, a ditto request, or the number TextView for the numpad. The class is package-private, so
 * it can only be created from inside this package.
 */
package com.torritor.sellers.recyclerview.adapter.beginning.initStorage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.beginning.initStorage.InitStorageDetailProduct;
import com.torritor.sellers.bean.beginning.initStorage.produc.InitStorageColorList;
import com.torritor.sellers.recyclerview.viewholder.beginning.initStorage.InitStorageAddProductPSItemSizeHolder;

import java.util.List;

import app.initstorage.InitStorageAddCartPresenter;
import app.lang.InitStorageRowBuilder;
import app.lang.DataQueries;
import util.StringUtils;
import app.util.ValueParser;

/**
 * 期初库存 添加商品
 */
class InitStorageAddPsItemSizeAdapter extends RecyclerView.Adapter {
    /**
     * Used only to get the LayoutInflater in onCreateViewHolder.
     */
    private Context context;
    /**
     * Holds InitStorageColorList rows; it stays null until setDataList is called, and getItemCount
     * then reports zero.
     */
    private List dataList;

    /**
     * May be null; every click handler checks it first, so taps are ignored until
     * setAddChangeListener is called.
     */
    private InitStorageAddCartPresenter.ChangeListener addChangeListener;

    public InitStorageAddPsItemSizeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the RecyclerView adds the row
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_begin_stock_add_ps_item_size, parent, false);
        return new InitStorageAddProductPSItemSizeHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any other holder type is skipped without an error and left unbound.
        if (holder instanceof InitStorageAddProductPSItemSizeHolder) {
            bindItem((InitStorageAddProductPSItemSizeHolder) holder, position);
        }
    }

    private void bindItem(final InitStorageAddProductPSItemSizeHolder holder, final int position) {
        holder.tv_add_ps_item_size_ditto.setText(DataQueries.getLangText("Ditto"));
        holder.tv_add_ps_item_size_delete.setText(DataQueries.getLangText("delete"));

        // The cast assumes every element is an InitStorageColorList.
        InitStorageColorList data = (InitStorageColorList) dataList.get(position);
        // The same detail object supplies the color fields, the size fields, the quantity and the
        // ditto flag, whichever type is active.
        InitStorageDetailProduct color = data.getColor();

        // The storage type decides the row label: color name for product-color and carton-color,
        // size name for product-size, and nothing for the other type.
        String type = InitStorageRowBuilder.getStorageType();
        if (type.equals(InitStorageRowBuilder.PRODUCT_COLOR_TYPE) || type.equals(InitStorageRowBuilder.CARTON_COLOR_TYPE)) {
            String colorName = color.getColor_name();
            // A blank name falls back to a lookup by the parsed id, so rows that carry only an id
            // still get a label.
            if (StringUtils.isBlank(colorName)) {
                long color_id = ValueParser.toLong(color.getColor_id());
                colorName = DataQueries.getColorName(color_id);
            }
            holder.tv_add_ps_item_size_name.setText(colorName);
            // Only carton-color shows the per-carton capacity; this view is never set to GONE in
            // other branches, so a recycled holder can keep it.
            if (type.equals(InitStorageRowBuilder.CARTON_COLOR_TYPE)) {
                holder.tv_add_ps_item_size_format_num.setVisibility(View.VISIBLE);
                String format = StringUtils.toSafeString(color.getDml_capability());
                holder.tv_add_ps_item_size_format_num.setText(format);
            }
        } else if (type.equals(InitStorageRowBuilder.PRODUCT_SIZE_TYPE)) {
            String sizeName = color.getSize_name();
            if (StringUtils.isBlank(sizeName)) {
                long size_id = ValueParser.toLong(color.getSize_id());
                sizeName = DataQueries.getSizeName(size_id);
            }
            holder.tv_add_ps_item_size_name.setText(sizeName);
        } else if (type.equals(InitStorageRowBuilder.OTHER_TYPE)) {
            // 其他类型不显示名称
        }

        // The quantity is shown through toSafeString without number formatting.
        String quantity = StringUtils.toSafeString(color.getDml_quantity());
        holder.tv_add_ps_item_size_select_num.setText(quantity);


        // INVISIBLE rather than GONE keeps the ditto slot's space, so rows stay aligned.
        if (color.isShow_ditto()) {
            holder.tv_add_ps_item_size_ditto.setVisibility(View.VISIBLE);
        } else {
            holder.tv_add_ps_item_size_ditto.setVisibility(View.INVISIBLE);
        }

        // Both branches set the divider, so recycled holders cannot keep a stale state; the second
        // divider is always hidden.
        if (position == 0) {
            holder.iv_add_ps_item_size_line.setVisibility(View.GONE);
        } else {
            holder.iv_add_ps_item_size_line.setVisibility(View.VISIBLE);
        }
        holder.iv_add_ps_item_size_line2.setVisibility(View.GONE);

        // With swipe off, the delete label set at the top of the bind stays behind the row and
        // cannot be reached.
        holder.sml_add_ps_item_size.setSwipeEnable(false);

        // The add button and the whole row both send "+1", and the sub button sends "-1"; position
        // is the one captured when the row was bound.
        holder.iv_add_ps_item_size_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null) {
                    addChangeListener.onColorQuantityChanged(position, "1");
                }
            }
        });

        // The ditto tap sends only the row position; the presenter decides what is copied.
        holder.tv_add_ps_item_size_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null) {
                    addChangeListener.onColorDittoApplied(position);
                }
            }
        });
        holder.iv_add_ps_item_size_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null) {
                    addChangeListener.onColorQuantityChanged(position, "-1");
                }
            }
        });


        holder.rl_add_ps_item_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null) {
                    addChangeListener.onColorQuantityChanged(position, "1");
                }
            }
        });

        // Tapping the number hands its TextView to the presenter so the numpad can write into it.
        holder.tv_add_ps_item_size_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null) {
                    addChangeListener.onColorNumpadOpen(holder.tv_add_ps_item_size_select_num, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no bind ever calls get on it.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Keeps the caller's list rather than a copy, and redraws every row.
     */
    public void setDataList(List<InitStorageColorList> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setAddChangeListener(InitStorageAddCartPresenter.ChangeListener addChangeListener) {
        this.addChangeListener = addChangeListener;
    }
}
