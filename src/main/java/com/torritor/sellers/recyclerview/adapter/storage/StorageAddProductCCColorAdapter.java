/*
 * Binds one row per StorageSizeList entry, showing the color name, capability figure and entered
 * quantity, with optional ditto and delete actions inside a swipe layout. Every tap is passed to
 * the StorageAddProductPresenter.ViewChangeListener. Each call carries the typeId and recordId
 * given at construction plus the row position, so the listener can find the row. setDataList swaps
 * the list and rebinds every row. Until setViewChangeListener is called, each handler does
 * nothing. The adapter never changes quantities itself; it only reports taps.
 */
package com.torritor.sellers.recyclerview.adapter.storage;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.storage.StorageDetailProduct;
import com.torritor.sellers.bean.storage.product.StorageSizeList;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductCCColorItemHolder;

import java.util.List;

import app.lang.DataQueries;
import app.presenter.storage.StorageAddProductPresenter;

import app.util.DimensionUtils;
import util.StringUtils;
import app.util.ValueParser;

/**
 * 添加入库
 */
class StorageAddProductCCColorAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Passed back unchanged in onSizeQuantityInput, onSizeQuantityChanged, onSizeQuantityClick and
     * onRemoveSize; the adapter reads it nowhere else.
     */
    private int typeId;
    private int recordId;
    /**
     * A raw list of StorageSizeList items, because onBindViewHolder casts each element to that
     * type. It is null until setDataList runs, and getItemCount treats that as zero rows.
     */
    private List dataList;
    private StorageAddProductPresenter.ViewChangeListener viewChangeListener;

    public StorageAddProductCCColorAdapter(Context context, int typeId, int recordId) {
        this.context = context;
        this.typeId = typeId;
        this.recordId = recordId;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final StorageAddProductCCColorItemHolder holderThis;

        // Only the holder type made by onCreateViewHolder is bound; any other holder is left as it
        // is.
        if (holder instanceof StorageAddProductCCColorItemHolder) {
            holderThis = (StorageAddProductCCColorItemHolder) holder;
        } else {
            return;
        }
        //国际化
        holderThis.tv_item_add_cc_color_item_ditto.setText(DataQueries.getLangText("Ditto"));
        holderThis.tv_item_add_cc_color_item_delete.setText(DataQueries.getLangText("delete"));

        // Only the first row hides the divider above it. Both branches set visibility because
        // holders are reused for other positions.
        if (position == 0) {
            holderThis.iv_item_add_cc_color_item_line.setVisibility(View.GONE);
        } else {
            holderThis.iv_item_add_cc_color_item_line.setVisibility(View.VISIBLE);
        }
        // When the list holds exactly one row, the swipe layout gets a fixed height of
        // DimensionUtils.dpToPx(80.0F).
        if (dataList.size() == 1) {
            ViewGroup.LayoutParams layoutParams = holderThis.sml_item_add_cc_color_item.getLayoutParams();
            layoutParams.height = DimensionUtils.dpToPx(80.0F);
            holderThis.sml_item_add_cc_color_item.setLayoutParams(layoutParams);
        }

        // getSizes gives the StorageDetailProduct behind the row. The cast assumes setDataList was
        // given StorageSizeList items.
        StorageDetailProduct sizeInfo = ((StorageSizeList) dataList.get(position)).getSizes();
        String colorName = sizeInfo.getColor_name();
        // A stored color name is used as is. When it is empty, the name is looked up from the
        // color id parsed by ValueParser.toLong.
        if (StringUtils.isEmpty(colorName)) {
            colorName = DataQueries.getColorName(ValueParser.toLong(sizeInfo.getColor_id()));
        }
        holderThis.tv_item_add_cc_color_item_name.setText(colorName);

        holderThis.tv_item_add_cc_color_item_format_num.setVisibility(View.VISIBLE);
        holderThis.tv_item_add_cc_color_item_format_num.setText(sizeInfo.getDml_capability());
        // The tail box is VISIBLE only when the mantissa string equals "2", and INVISIBLE
        // otherwise, so it still takes up space here.
        if (sizeInfo.getMantissa().equals("2")) {
            holderThis.iv_item_add_cc_color_item_format_tail_box.setVisibility(View.VISIBLE);
        } else {
            holderThis.iv_item_add_cc_color_item_format_tail_box.setVisibility(View.INVISIBLE);
        }

        holderThis.tv_item_add_cc_color_item_select_num.setText(StringUtils.toDisplayString(sizeInfo.getDml_quantity()));

        // When ditto shows, the format block stacks vertically and aligns right. A tail box that
        // is not for mantissa "2" moves from INVISIBLE to GONE, so it no longer takes space.
        // Without ditto, the block is a centered horizontal row.
        if (sizeInfo.isShow_ditto()) {
            holderThis.tv_item_add_cc_color_item_ditto.setVisibility(View.VISIBLE);
            holderThis.ll_item_add_cc_color_item_format.setOrientation(LinearLayout.VERTICAL);
            holderThis.ll_item_add_cc_color_item_format.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            if (!sizeInfo.getMantissa().equals("2")) {
                holderThis.iv_item_add_cc_color_item_format_tail_box.setVisibility(View.GONE);
            }
        } else {
            holderThis.tv_item_add_cc_color_item_ditto.setVisibility(View.GONE);
            holderThis.ll_item_add_cc_color_item_format.setOrientation(LinearLayout.HORIZONTAL);
            holderThis.ll_item_add_cc_color_item_format.setGravity(Gravity.CENTER);
        }

        // The plus button and a tap on the whole row both report a delta of "1", and minus reports
        // "-1". The position is the one captured at bind time, which is why setDataList rebinds
        // every row.
        holderThis.iv_item_add_cc_color_item_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null)
                    viewChangeListener.onSizeQuantityInput(typeId, recordId, position, "1");
            }
        });
        holderThis.tv_item_add_cc_color_item_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null)
                    viewChangeListener.onSizeQuantityChanged(typeId, recordId, position);
            }
        });
        holderThis.iv_item_add_cc_color_item_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null)
                    viewChangeListener.onSizeQuantityInput(typeId, recordId, position, "-1");
            }
        });
        holderThis.rl_item_add_cc_color_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null)
                    viewChangeListener.onSizeQuantityInput(typeId, recordId, position, "1");
            }
        });
        // Tapping the quantity text hands that TextView to the listener, together with the ids and
        // the position.
        holderThis.tv_item_add_cc_color_item_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null)
                    viewChangeListener.onSizeQuantityClick(holderThis.tv_item_add_cc_color_item_select_num, typeId, recordId, position);
            }
        });
        holderThis.tv_item_add_cc_color_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) {
                    // The swipe menu closes before the removal is reported, so the holder is back
                    // in its closed state before the listener acts.
                    holderThis.sml_item_add_cc_color_item.close();
                    viewChangeListener.onRemoveSize(typeId, recordId, position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // attachToRoot is false because RecyclerView attaches item views itself. The parent is
        // still passed so the root layout parameters of the item resolve.
        itemView = LayoutInflater.from(context).inflate(R.layout.item_storage_add_cc_color, parent, false);
        RecyclerView.ViewHolder holder;
        holder = new StorageAddProductCCColorItemHolder(itemView);
        return holder;
    }

    public void setDataList(List<StorageSizeList> dataList) {
        this.dataList = dataList;

        // Rebinding every row refreshes the positions captured by the click handlers and the
        // single-row height rule.
        notifyDataSetChanged();
    }

    public void setViewChangeListener(StorageAddProductPresenter.ViewChangeListener viewChangeListener) {
        this.viewChangeListener = viewChangeListener;
    }
}
