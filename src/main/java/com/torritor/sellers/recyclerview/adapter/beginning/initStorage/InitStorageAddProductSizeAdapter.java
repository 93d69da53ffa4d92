/*
 * Binds the rows of one product in the begin-stock add cart, one row per InitStorageSizeList
 * entry. setDataList stores the list and redraws it. Each bind reads the row's
 * InitStorageDetailProduct and uses the global storage type to decide whether to show a size name,
 * a color name or no label. It then wires the ditto, minus, plus, row and number taps. The adapter
 * never changes quantities itself: every tap goes to the presenter's ChangeListener, and counts
 * change on screen only after the presenter updates the list and the rows are bound again.
 */
package com.torritor.sellers.recyclerview.adapter.beginning.initStorage;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.bean.beginning.initStorage.InitStorageDetailProduct;
import com.torritor.sellers.bean.beginning.initStorage.produc.InitStorageSizeList;
import com.torritor.sellers.recyclerview.viewholder.beginning.initStorage.InitStorageAddProductSizeHolder;

import java.util.List;

import app.initstorage.InitStorageAddCartPresenter;
import app.config.InitStorageFlags;
import app.lang.InitStorageRowBuilder;
import app.lang.DataQueries;
import util.StringUtils;
import app.util.ValueParser;
import app.util.ViewHelper;

/**
 * Adapter for the per-size rows of one product in the begin-stock add cart; every callback passes
 * the product index given at construction together with the row position.
 */
public class InitStorageAddProductSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May stay null, and every click handler checks it first, so taps do nothing until
     * setAddChangeListener has been called.
     */
    private InitStorageAddCartPresenter.ChangeListener addChangeListener;
    private Context context;
    /**
     * Raw list holding InitStorageSizeList items; each bind casts the element back, and a null list
     * shows as zero rows.
     */
    private List dataList;
    /**
     * Position of the owning product in the outer cart list. It is fixed at construction and sent
     * as the first argument of every callback, ahead of the row position.
     */
    private int index;

    public InitStorageAddProductSizeAdapter(Context context, int index) {
        this.context = context;
        this.index = index;
    }

    /**
     * Replaces the whole list and redraws every row; the list is kept by reference rather than
     * copied.
     */
    public void setDataList(List<InitStorageSizeList> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setAddChangeListener(InitStorageAddCartPresenter.ChangeListener addChangeListener) {
        this.addChangeListener = addChangeListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_init_storage_add_product_size, parent, false);
        return new InitStorageAddProductSizeHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every element is an InitStorageSizeList; an element of any other type
        // fails here at bind time.
        bindItem((InitStorageAddProductSizeHolder) holder, (InitStorageSizeList) this.dataList.get(position), position);
    }

    /**
     * Rebinds every listener on each bind, so a recycled holder always reports the position it is
     * currently showing.
     */
    private void bindItem(final InitStorageAddProductSizeHolder holder, InitStorageSizeList initStorageSizeList, final int position) {
        holder.tv_item_add_size_ditto.setText(DataQueries.getLangText("Ditto"));
        holder.tv_item_add_size_delete.setText(DataQueries.getLangText("delete"));
        // Swipe stays disabled in this adapter, so the delete action behind the row is never
        // revealed here.
        holder.sml_item_add_size.setSwipeEnable(false);
        boolean isVisible;
        // The product is read without a null check, so every row must carry a detail object.
        final InitStorageDetailProduct product = initStorageSizeList.getSizes();
        // The type is read again on every bind, so a change of storage type shows only on rows
        // bound after the change. The equals calls below assume the type is not null.
        String type = InitStorageRowBuilder.getStorageType();
        // The name label is shown only for storage types other than product, carton and other;
        // those three have no per-size or per-color name to display.
        isVisible = !type.equals(InitStorageRowBuilder.PRODUCT_TYPE) && !type.equals(InitStorageRowBuilder.CARTON_TYPE) && !type.equals(InitStorageRowBuilder.OTHER_TYPE);
        ViewHelper.setVisibleOrGone(holder.tv_item_add_size_name, isVisible);
        // The format block, which holds the capacity and the tail-box icon, is shown only while
        // the storage-format flag is on.
        ViewHelper.setVisibleOrGone(holder.ll_item_add_format, InitStorageFlags.isStorageFormatAbove1());
        // The tail-box icon appears only when the mantissa is the string "2"; a null mantissa
        // simply hides it.
        ViewHelper.setVisibleOrGone(holder.iv_item_add_size_format_tail_box, "2".equals(product.getMantissa()));
        // The quantity goes through formatNumber, while the capacity on the next line is set as
        // returned, without formatting.
        holder.tv_item_add_size_select_num.setText(StringUtils.formatNumber(product.getDml_quantity()));
        holder.tv_item_add_size_format_num.setText(product.getDml_capability());

        // Size-based types show the size name, color-only types the color name
        if (type.equals(InitStorageRowBuilder.PRODUCT_COLOR_SIZE_TYPE) || type.equals(InitStorageRowBuilder.CARTON_COLOR_SIZE_TYPE) || type.equals(InitStorageRowBuilder.PRODUCT_SIZE_TYPE)) {
            String name = product.getSize_name();
            // An empty name on the row falls back to a lookup by id, so rows without a cached name
            // still show a label.
            if (StringUtils.isEmpty(name)) {
                // The id string is parsed to a long before the lookup, so the lookup always
                // receives a numeric id.
                name = DataQueries.getSizeName(ValueParser.toLong(product.getSize_id()));
            }
            holder.tv_item_add_size_name.setText(name);
        } else if (type.equals(InitStorageRowBuilder.PRODUCT_COLOR_TYPE) || type.equals(InitStorageRowBuilder.CARTON_COLOR_TYPE)) {
            String name = product.getColor_name();
            if (StringUtils.isEmpty(name)) {
                name = DataQueries.getColorName(ValueParser.toLong(product.getColor_id()));
            }
            holder.tv_item_add_size_name.setText(name);
        }

        // Listeners are replaced on each bind and capture the final position and the adapter's
        // index, so a tap always reports the row as it was last bound.
        holder.tv_item_add_size_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InitStorageAddProductSizeAdapter.this.addChangeListener != null) {
                    InitStorageAddProductSizeAdapter.this.addChangeListener.onSizeDittoApplied(InitStorageAddProductSizeAdapter.this.index, position);
                }
            }
        });

        // Minus and plus send the change as a signed string delta ("-1" or "1") rather than an
        // absolute quantity.
        holder.iv_item_add_size_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InitStorageAddProductSizeAdapter.this.addChangeListener != null) {
                    InitStorageAddProductSizeAdapter.this.addChangeListener.onSizeQuantityChanged(InitStorageAddProductSizeAdapter.this.index, position, "-1");
                }
            }
        });

        holder.iv_item_add_size_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InitStorageAddProductSizeAdapter.this.addChangeListener != null) {
                    InitStorageAddProductSizeAdapter.this.addChangeListener.onSizeQuantityChanged(InitStorageAddProductSizeAdapter.this.index, position, "1");
                }
            }
        });

        // Tapping anywhere on the row body behaves like the plus button and adds one.
        holder.rl_item_add_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InitStorageAddProductSizeAdapter.this.addChangeListener != null) {
                    InitStorageAddProductSizeAdapter.this.addChangeListener.onSizeQuantityChanged(InitStorageAddProductSizeAdapter.this.index, position, "1");
                }
            }
        });

        // Tapping the number passes its TextView so the numpad can write the entered value back
        // into it.
        holder.tv_item_add_size_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InitStorageAddProductSizeAdapter.this.addChangeListener != null) {
                    // The holder's own TextView is passed rather than a value, so whatever the
                    // numpad writes shows at once in this row.
                    InitStorageAddProductSizeAdapter.this.addChangeListener.onSizeNumpadOpen(holder.tv_item_add_size_select_num, InitStorageAddProductSizeAdapter.this.index, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (this.dataList == null) {
            return 0;
        }
        return this.dataList.size();
    }
}
