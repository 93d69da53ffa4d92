/*
 * Binds StorageColorList entries as rows labelled by the storage type from
 * StorageProductUtils.getStorageType. The two color types show a color name, and the carton color
 * type adds a capability figure. The size type shows a size name; the other type gets no label.
 * addEnabled chooses the mode: when true, rows cannot swipe and use the first divider. When false,
 * rows can swipe, use the second divider and get a fixed height when alone. Taps reach the
 * ProductQuantityListener only when it is set and addEnabled is true; otherwise they go to the
 * ViewChangeListener with recordId.
 */
package com.torritor.sellers.recyclerview.adapter.storage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.storage.StorageDetailProduct;
import com.torritor.sellers.bean.storage.product.StorageColorList;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductPSItemSizeHolder;

import java.util.List;

import app.lang.DataQueries;
import app.lang.StorageProductUtils;
import app.presenter.storage.StorageAddProductPresenter;
import app.presenter.storage.StorageProductInfoPresenter;

import app.util.DimensionUtils;
import util.StringUtils;
import app.util.ValueParser;

/**
 * 添加入库
 */
class StorageAddProductPSItemSizeAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Fixed at construction. It decides swiping, which divider is used, the single-row height rule
     * and which listener a tap reaches.
     */
    private boolean addEnabled;
    private int recordId;
    private List dataList;
    /**
     * Consulted only while addEnabled is true. With addEnabled false, every tap goes to
     * viewChangeListener even if this is set.
     */
    private StorageProductInfoPresenter.ProductQuantityListener addChangeListener;
    private StorageAddProductPresenter.ViewChangeListener viewChangeListener;

    public StorageAddProductPSItemSizeAdapter(Context context, int recordId, boolean addEnabled) {
        this.context = context;
        this.recordId = recordId;
        this.addEnabled = addEnabled;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final StorageAddProductPSItemSizeHolder holderThis;

        if (holder instanceof StorageAddProductPSItemSizeHolder) {
            holderThis = (StorageAddProductPSItemSizeHolder) holder;
        } else {
            return;
        }

        //国际化
        holderThis.tv_add_ps_item_size_ditto.setText(DataQueries.getLangText("Ditto"));
        holderThis.tv_add_ps_item_size_delete.setText(DataQueries.getLangText("delete"));
        // The 80dp height applies only to a lone row outside add mode, for example one color with
        // addEnabled false. With addEnabled true, a single row keeps its layout height.
        if (!addEnabled && dataList.size() == 1) {
            ViewGroup.LayoutParams layoutParams = holderThis.rl_add_ps_item_size.getLayoutParams();
            layoutParams.height = DimensionUtils.dpToPx(80.0F);
            holderThis.rl_add_ps_item_size.setLayoutParams(layoutParams);
        }

        // getColor supplies the row data. The storage type is read again on every bind, so each
        // row reflects the type current when it is bound.
        StorageDetailProduct sizeInfo = ((StorageColorList) dataList.get(position)).getColor();
        String productType = StorageProductUtils.getStorageType();

        // For both color types, the stored color name is used first, and an empty name falls back
        // to a lookup by the parsed color id.
        if (productType.equals(StorageProductUtils.PRODUCT_COLOR_TYPE) || productType.equals(StorageProductUtils.CARTON_COLOR_TYPE)) {   //产品含有颜色、按纸规：显示颜色
            String colorName = sizeInfo.getColor_name();
            if (StringUtils.isEmpty(colorName)) {
                colorName = DataQueries.getColorName(ValueParser.toLong(sizeInfo.getColor_id()));
            }
            holderThis.tv_add_ps_item_size_name.setText(colorName);

            //按纸规，显示纸规
            if (productType.equals(StorageProductUtils.CARTON_COLOR_TYPE)) {
                // Only the carton color type makes the format field visible. This method does not
                // touch that field for any other type.
                holderThis.tv_add_ps_item_size_format_num.setVisibility(View.VISIBLE);
                holderThis.tv_add_ps_item_size_format_num.setText(StringUtils.toDisplayString(sizeInfo.getDml_capability()));
            }
        } else if (productType.equals(StorageProductUtils.PRODUCT_SIZE_TYPE)) {   //显示尺码
            // Size labels follow the same fallback as colors: the stored size name first,
            // otherwise DataQueries.getSizeName on the parsed size id.
            String sizeName = sizeInfo.getSize_name();
            if (StringUtils.isEmpty(sizeName)) {
                sizeName = DataQueries.getSizeName(ValueParser.toLong(sizeInfo.getSize_id()));
            }
            holderThis.tv_add_ps_item_size_name.setText(sizeName);
        } else if (productType.equals(StorageProductUtils.OTHER_TYPE)) {  //无颜色与尺码：不显示
        }
        // The quantity text and ditto visibility are set the same way for every storage type.
        holderThis.tv_add_ps_item_size_select_num.setText(StringUtils.toDisplayString(sizeInfo.getDml_quantity()));
        if (sizeInfo.isShow_ditto())
            holderThis.tv_add_ps_item_size_ditto.setVisibility(View.VISIBLE);
        else
            holderThis.tv_add_ps_item_size_ditto.setVisibility(View.GONE);
        // In add mode, the first divider shows on every row except position 0 and the second
        // divider is hidden. Outside add mode the roles swap. For example, row 2 with addEnabled
        // false shows iv_add_ps_item_size_line2 and hides iv_add_ps_item_size_line.
        if (addEnabled) {
            if (position == 0)
                holderThis.iv_add_ps_item_size_line.setVisibility(View.GONE);
            else {
                holderThis.iv_add_ps_item_size_line.setVisibility(View.VISIBLE);
            }
            holderThis.iv_add_ps_item_size_line2.setVisibility(View.GONE);
            //不可进行左滑
            holderThis.sml_add_ps_item_size.setSwipeEnable(false);
        } else {
            if (position == 0)
                holderThis.iv_add_ps_item_size_line2.setVisibility(View.GONE);
            else {
                holderThis.iv_add_ps_item_size_line2.setVisibility(View.VISIBLE);
            }
            holderThis.iv_add_ps_item_size_line.setVisibility(View.GONE);
            //可进行左滑
            holderThis.sml_add_ps_item_size.setSwipeEnable(true);
        }
        // Every handler below except delete checks addChangeListener and addEnabled together. Plus
        // and row taps send "1", minus sends "-1", ditto requests a fill, and a tap on the
        // quantity passes its TextView.
        holderThis.iv_add_ps_item_size_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null && addEnabled)
                    addChangeListener.onColorQuantityChanged(position, "1");
                else if (viewChangeListener != null)
                    viewChangeListener.onColorQuantityInput(recordId, position, "1");
            }
        });
        holderThis.tv_add_ps_item_size_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null && addEnabled)
                    addChangeListener.onColorFillRequested(position);
                else if (viewChangeListener != null)
                    viewChangeListener.onColorQuantityChanged(recordId, position);
            }
        });
        holderThis.iv_add_ps_item_size_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null && addEnabled)
                    addChangeListener.onColorQuantityChanged(position, "-1");
                else if (viewChangeListener != null)
                    viewChangeListener.onColorQuantityInput(recordId, position, "-1");
            }
        });
        holderThis.rl_add_ps_item_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null && addEnabled)
                    addChangeListener.onColorQuantityChanged(position, "1");
                else if (viewChangeListener != null)
                    viewChangeListener.onColorQuantityInput(recordId, position, "1");
            }
        });
        holderThis.tv_add_ps_item_size_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null && addEnabled)
                    addChangeListener.onColorClicked(holderThis.tv_add_ps_item_size_select_num, position);
                else if (viewChangeListener != null)
                    viewChangeListener.onColorQuantityClick(holderThis.tv_add_ps_item_size_select_num, recordId, position);
            }
        });
        // Delete is reported only to viewChangeListener, and the swipe menu is closed before the
        // call.
        holderThis.tv_add_ps_item_size_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewChangeListener != null) {
                    holderThis.sml_add_ps_item_size.close();
                    viewChangeListener.onRemoveColor(recordId, position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(context).inflate(R.layout.item_storage_add_ps_size, parent, false);
        RecyclerView.ViewHolder holder;
        holder = new StorageAddProductPSItemSizeHolder(itemView);
        return holder;
    }

    public void setDataList(List<StorageColorList> dataList) {
        this.dataList = dataList;

        // Rebinding every row refreshes the captured positions and re-reads the storage type.
        notifyDataSetChanged();
    }

    public void setAddChangeListener(StorageProductInfoPresenter.ProductQuantityListener addChangeListener) {
        this.addChangeListener = addChangeListener;
    }

    public void setViewChangeListener(StorageAddProductPresenter.ViewChangeListener viewChangeListener) {
        this.viewChangeListener = viewChangeListener;
    }
}
