/*
 * Binds StorageColorList entries as rows showing a capability value, the entered quantity, an
 * optional tail box and a ditto label inside a swipe layout. readOnly switches between view and
 * edit presentation: it disables swiping and shows the value in the format field instead of the
 * name field. Quantity, click and ditto taps go to a
 * StorageProductInfoPresenter.ProductQuantityListener when one is set, and otherwise to a
 * StorageAddProductPresenter.ViewChangeListener. Of the two, only the ViewChangeListener receives
 * recordId. Deletion is reported to the ViewChangeListener alone.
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
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductPProductItemHolder;

import java.util.List;

import app.lang.DataQueries;
import app.presenter.storage.StorageAddProductPresenter;
import app.presenter.storage.StorageProductInfoPresenter;

import util.StringUtils;
import app.util.DimensionUtils;

/**
 * 添加入库
 */
class StorageAddProductPProductAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Set once in the constructor and read on every bind. It picks whether swiping is on, which
     * field shows the capability, and whether the single-row height applies.
     */
    private boolean readOnly;
    private int recordId;
    /**
     * Holds StorageColorList items. It is null until setDataList runs, and getItemCount treats
     * that as empty.
     */
    private List dataList;
    /**
     * Checked first in every tap handler except delete. When it is set, viewChangeListener
     * receives none of those taps.
     */
    private StorageProductInfoPresenter.ProductQuantityListener addChangeListener;
    private StorageAddProductPresenter.ViewChangeListener viewChangeListener;

    public StorageAddProductPProductAdapter(Context context, boolean readOnly, int recordId) {
        this.context = context;
        this.readOnly = readOnly;
        this.recordId = recordId;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final StorageAddProductPProductItemHolder holderThis;
        if (holder instanceof StorageAddProductPProductItemHolder) {
            holderThis = (StorageAddProductPProductItemHolder) holder;
        } else {
            return;
        }
        //国际化
        holderThis.tv_item_add_pc_product_item_ditto.setText(DataQueries.getLangText("Ditto"));
        holderThis.tv_item_add_pc_product_item_delete.setText(DataQueries.getLangText("delete"));
        //查看模式下不可进行左滑
        holderThis.sml_item_add_pc_product_item.setSwipeEnable(!readOnly);

        // The divider is hidden for the first row, so the list starts without a line.
        if (position == 0) {
            holderThis.iv_item_add_pc_product_item_line.setVisibility(View.GONE);
        }
        // getColor supplies the row's StorageDetailProduct. The cast assumes setDataList was given
        // StorageColorList items.
        StorageDetailProduct colorInfo = ((StorageColorList) dataList.get(position)).getColor();

        // The capability text is formatted once. It goes into the format field when read-only and
        // into the name field when editable, and the unused field is hidden.
        String capability = StringUtils.toDisplayString(colorInfo.getDml_capability());
        if (readOnly) {
            holderThis.tv_item_add_pc_product_item_name.setVisibility(View.INVISIBLE);
            holderThis.tv_item_add_pc_product_item_format_num.setVisibility(View.VISIBLE);
            holderThis.tv_item_add_pc_product_item_format_num.setText(capability);
        } else {
            holderThis.tv_item_add_pc_product_item_name.setVisibility(View.VISIBLE);
            holderThis.tv_item_add_pc_product_item_format_num.setVisibility(View.GONE);
            holderThis.tv_item_add_pc_product_item_name.setText(capability);
            // The fixed 80dp height for a lone row applies only in edit mode. Read-only rows keep
            // the layout's height.
            if (dataList.size() == 1) {
                ViewGroup.LayoutParams layoutParams = holderThis.sml_item_add_pc_product_item.getLayoutParams();
                layoutParams.height = DimensionUtils.dpToPx(80.0F);
                holderThis.sml_item_add_pc_product_item.setLayoutParams(layoutParams);
            }
        }


        // Unlike the CC color row, a mantissa other than "2" hides the tail box with GONE, so its
        // space collapses.
        if (colorInfo.getMantissa().equals("2")) {
            holderThis.iv_item_add_pc_product_item_format_tail_box.setVisibility(View.VISIBLE);
        } else {
            holderThis.iv_item_add_pc_product_item_format_tail_box.setVisibility(View.GONE);
        }
        holderThis.tv_item_add_pc_product_item_select_num.setText(StringUtils.toDisplayString(colorInfo.getDml_quantity()));
        // The ditto label shows only for rows whose isShow_ditto is true.
        if (colorInfo.isShow_ditto())
            holderThis.tv_item_add_pc_product_item_ditto.setVisibility(View.VISIBLE);
        else
            holderThis.tv_item_add_pc_product_item_ditto.setVisibility(View.GONE);

        // A row tap and the plus button both send "1", and minus sends "-1". The quantity listener
        // gets only the position and the delta; the view listener also gets recordId.
        holderThis.rl_item_add_pc_product_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addChangeListener != null)
                    addChangeListener.onColorQuantityChanged(position, "1");
                else if (viewChangeListener != null)
                    viewChangeListener.onColorQuantityInput(recordId, position, "1");
            }
        });
        holderThis.iv_item_add_pc_product_item_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addChangeListener != null)
                    addChangeListener.onColorQuantityChanged(position, "-1");
                else if (viewChangeListener != null)
                    viewChangeListener.onColorQuantityInput(recordId, position, "-1");
            }
        });
        // The tapped quantity TextView itself is handed to whichever listener receives the click.
        holderThis.tv_item_add_pc_product_item_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addChangeListener != null)
                    addChangeListener.onColorClicked(holderThis.tv_item_add_pc_product_item_select_num, position);
                else if (viewChangeListener != null)
                    viewChangeListener.onColorQuantityClick(holderThis.tv_item_add_pc_product_item_select_num, recordId, position);
            }
        });
        holderThis.iv_item_add_pc_product_item_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addChangeListener != null)
                    addChangeListener.onColorQuantityChanged(position, "1");
                else if (viewChangeListener != null)
                    viewChangeListener.onColorQuantityInput(recordId, position, "1");
            }
        });
        // Ditto maps to onColorFillRequested on the quantity listener, but to
        // onColorQuantityChanged on the view listener.
        holderThis.tv_item_add_pc_product_item_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addChangeListener != null)
                    addChangeListener.onColorFillRequested(position);
                else if (viewChangeListener != null)
                    viewChangeListener.onColorQuantityChanged(recordId, position);
            }
        });
        // Delete closes the swipe menu first and then reports recordId and position to
        // viewChangeListener, whether or not addChangeListener is set.
        holderThis.tv_item_add_pc_product_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holderThis.sml_item_add_pc_product_item.close();
                viewChangeListener.onRemoveColor(recordId, position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView = LayoutInflater.from(context).inflate(R.layout.item_storage_add_pc_product, parent, false);
        RecyclerView.ViewHolder holder;
        holder = new StorageAddProductPProductItemHolder(itemView);
        return holder;
    }

    public void setDataList(List<StorageColorList> dataList) {
        this.dataList = dataList;

        // Rebinding every row keeps the positions captured by the click handlers in step with the
        // new list.
        notifyDataSetChanged();
    }

    /**
     * Once set, quantity, click and ditto taps go here instead of to viewChangeListener.
     */
    public void setAddChangeListener(StorageProductInfoPresenter.ProductQuantityListener addChangeListener) {
        this.addChangeListener = addChangeListener;
    }

    public void setViewChangeListener(StorageAddProductPresenter.ViewChangeListener viewChangeListener) {
        this.viewChangeListener = viewChangeListener;
    }
}
