/*
 * Lists the size entries of one color as rows inside a color-size row. Each row shows a name, an
 * optional box-format block, a quantity, and plus, minus, ditto and numpad controls. The owning
 * adapter creates one instance per bind with the color's index, then sets the size list and the
 * listener. Every control reports the color index and the row position, so the listener can find
 * the (color, size) pair and apply the change.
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
import com.torritor.sellers.bean.beginning.initStorage.produc.InitStorageSizeList;
import com.torritor.sellers.recyclerview.viewholder.beginning.initStorage.InitStorageAddProductPCSAddSizeHolder;

import java.util.List;

import app.initstorage.InitStorageAddCartPresenter.ChangeListener;
import app.config.InitStorageFlags;
import app.lang.DataQueries;
import util.StringUtils;
import app.util.ValueParser;

/**
 * Nested adapter listing the sizes of one color in the color-size view; every callback reports
 * both the color index and the size index.
 */
public class InitStorageAddProductPCSSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds InitStorageSizeList elements taken straight from the color entry; when it is null the
     * list has zero rows.
     */
    private List dataList;
    private Context context;
    /**
     * Read when a control is tapped; while null, taps are ignored.
     */
    private ChangeListener addChangeListener;
    /**
     * Index of the owning color row in the outer adapter, fixed for the life of this adapter.
     */
    private int colorPosition;

    /**
     * colorPosition is fixed here; if colors are inserted or removed, only a new adapter built by
     * a fresh bind of the outer row carries the new index.
     */
    public InitStorageAddProductPCSSizeAdapter(Context context, int colorPosition) {
        this.context = context;
        this.colorPosition = colorPosition;
    }

    /**
     * Keeps the caller's list rather than a copy and redraws every row.
     */
    public void setDataList(List<InitStorageSizeList> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Handlers read the field when tapped, so this can be set after setDataList.
     */
    public void setAddChangeListener(ChangeListener addChangeListener) {
        this.addChangeListener = addChangeListener;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses one layout; attachToRoot is false because the RecyclerView attaches the
        // row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_begin_stock_add_pcs_add_size, parent, false);
        return new InitStorageAddProductPCSAddSizeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only this holder type is created, so the check always passes for holders from this
        // adapter.
        if (holder instanceof InitStorageAddProductPCSAddSizeHolder) {
            bindPcsAddSizeHolder((InitStorageAddProductPCSAddSizeHolder) holder, position);
        }
    }

    private void bindPcsAddSizeHolder(InitStorageAddProductPCSAddSizeHolder holder, int position) {
        // Labels are fetched through DataQueries on every bind.
        holder.tv_item_add_pcs_add_size_ditto.setText(DataQueries.getLangText("Ditto"));
        holder.tv_item_add_pcs_add_size_delete.setText(DataQueries.getLangText("delete"));
        // Only the very first size of the first color loses its separator, so the outer list and
        // the nested lists read as one continuous list.
        if (colorPosition == 0 && position == 0){
            holder.iv_item_add_pcs_add_size_line.setVisibility(View.GONE);
        }else {
            holder.iv_item_add_pcs_add_size_line.setVisibility(View.VISIBLE);
        }
        // Swipe is disabled, so the delete label set above is never revealed by swiping.
        holder.sml_item_add_pcs_add_size.setSwipeEnable(false);
        // Each element must be a InitStorageSizeList; getSizes() returns the single size detail for
        // this row.
        InitStorageDetailProduct sizeList = ((InitStorageSizeList) dataList.get(position)).getSizes();
            // getSizes() must not return null, or reading the name fails.
            String sizeName = sizeList.getSize_name();
            if (StringUtils.isEmpty(sizeName)) {
                // Falls back to looking the name up by size id when the entry carries no name.
                sizeName = DataQueries.getSizeName(ValueParser.toLong(sizeList.getSize_id()));
            }
            holder.tv_item_add_pcs_add_size_name.setText(sizeName);

            // The same storage format flag as in the color rows decides whether the box format
            // shows.
            if (InitStorageFlags.isStorageFormatAbove1()) {
                holder.rl_item_add_pcs_add_format.setVisibility(View.VISIBLE);
                // The capability text is shown as stored, with no formatting.
                holder.tv_item_add_pcs_add_size_format_num.setText(sizeList.getDml_capability());
                // getMantissa() must not be null; the tail-box icon also depends on the global
                // mantissa setting.
                if (sizeList.getMantissa().equals("2") && InitStorageFlags.isMantissaEnabled()) {
                    holder.iv_item_add_pcs_add_size_format_tail_box.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_item_add_pcs_add_size_format_tail_box.setVisibility(View.GONE);
                }
            } else {
                // Unlike the color rows, the format block is only hidden here, so it keeps its
                // space and size rows stay lined up.
                holder.rl_item_add_pcs_add_format.setVisibility(View.INVISIBLE);
            }

            // Quantity is refreshed on every bind, so a recycled row never shows a previous size's
            // count.
            holder.tv_item_add_pcs_add_size_select_num.setText(StringUtils.formatQuantity(sizeList.getDml_quantity()));

            // Ditto is INVISIBLE rather than GONE so the controls keep their position.
            if (sizeList.isShow_ditto()) {
                holder.tv_item_add_pcs_add_size_ditto.setVisibility(View.VISIBLE);
            }else {
                holder.tv_item_add_pcs_add_size_ditto.setVisibility(View.INVISIBLE);
            }

            // Ditto is sent with both indices so the listener can act on this size within its
            // color.
            holder.tv_item_add_pcs_add_size_ditto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addChangeListener != null)
                        addChangeListener.onSizeDittoApplied(colorPosition, position);
                }
            });
            // Minus sends "-1" for this (color, size) pair; position is the one captured at bind
            // time, so it can point at another size after the list changes without a rebind.
            holder.iv_item_add_pcs_add_size_sub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addChangeListener != null)
                        addChangeListener.onSizeQuantityChanged(colorPosition, position, "-1");
                }
            });
            // Plus sends "1" as a string delta for the same pair.
            holder.iv_item_add_pcs_add_size_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addChangeListener != null)
                        addChangeListener.onSizeQuantityChanged(colorPosition, position, "1");
                }
            });
            // Tapping the row adds one, the same as the plus button.
            holder.rl_item_add_pcs_add_size.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addChangeListener != null)
                        addChangeListener.onSizeQuantityChanged(colorPosition,position, "1");
                }
            });
            // Tapping the number passes the view and both indices to the listener to open a
            // numpad.
            holder.tv_item_add_pcs_add_size_select_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (addChangeListener != null)
                        addChangeListener.onSizeNumpadOpen(holder.tv_item_add_pcs_add_size_select_num, colorPosition, position);
                }
            });
    }
}
