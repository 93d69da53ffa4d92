/*
 * Lists color entries as rows, each with a format number, a quantity, and plus, minus, ditto and
 * numpad controls; the color adapter uses it as the nested list inside its single carton row. Data
 * arrives through setDataList and the presenter listener through setAddChangeListener. Each bind
 * fills one row from its color detail and wires every control to report the row position to that
 * listener, which performs the actual change. Until a listener is set, taps on a row do nothing.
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
import com.torritor.sellers.recyclerview.viewholder.beginning.initStorage.InitStorageAddProductPProductItemHolder;

import java.util.List;

import app.initstorage.InitStorageAddCartPresenter;
import app.config.InitStorageFlags;
import app.lang.DataQueries;
import util.StringUtils;

/**
 * 期初库存 添加商品
 */
class InitStorageAddPcProductAdapter extends RecyclerView.Adapter {
    /**
     * Holds InitStorageColorList rows; it stays null until setDataList is called, and getItemCount
     * then reports zero.
     */
    private Context context;
    private List dataList;

    /**
     * Every row's handlers read this field when tapped, so setting or replacing it also affects
     * rows already bound; while it is null, taps are ignored.
     */
    private InitStorageAddCartPresenter.ChangeListener addChangeListener;

    public InitStorageAddPcProductAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row root's layout params are honored.
        View view = LayoutInflater.from(context).inflate(R.layout.item_begin_stock_add_pc_product_item, parent, false);
        return new InitStorageAddProductPProductItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only makes this holder type, so the check always passes for holders
        // this adapter created.
        if (holder instanceof InitStorageAddProductPProductItemHolder) {
            bindItem((InitStorageAddProductPProductItemHolder) holder, position);
        }
    }

    private void bindItem(final InitStorageAddProductPProductItemHolder holder, final int position) {
        // The labels are looked up through DataQueries on every bind rather than once per holder.
        holder.tv_item_add_pc_product_item_ditto.setText(DataQueries.getLangText("Ditto"));
        holder.tv_item_add_pc_product_item_delete.setText(DataQueries.getLangText("delete"));
        // Swipe is off, so the delete label set above has no swipe gesture to reveal it.
        holder.sml_item_add_pc_product_item.setSwipeEnable(false);
        // The divider is hidden for the first row only and is never made visible again here, so a
        // recycled holder that once bound row 0 keeps its divider hidden.
        if (position == 0) {
            holder.iv_item_add_pc_product_item_line.setVisibility(View.GONE);
        }

        // Elements must be InitStorageColorList and getColor() must return a detail, or the bind
        // fails with a cast or null error.
        InitStorageColorList data = (InitStorageColorList) dataList.get(position);
        final InitStorageDetailProduct color = data.getColor();

        String format = StringUtils.toSafeString(color.getDml_capability());
        // Rows in this list always show the format number in place of a name.
        holder.tv_item_add_pc_product_item_name.setVisibility(View.GONE);
        holder.tv_item_add_pc_product_item_format_num.setVisibility(View.VISIBLE);
        holder.tv_item_add_pc_product_item_format_num.setText(format);

        // getMantissa() is called without a null check, so a null mantissa throws here; the
        // tail-box icon shows only when the mantissa is "2" and the mantissa flag is on.
        if (color.getMantissa().equals("2") && InitStorageFlags.isMantissaEnabled()) {
            holder.iv_item_add_pc_product_item_format_tail_box.setVisibility(View.VISIBLE);
        } else {
            holder.iv_item_add_pc_product_item_format_tail_box.setVisibility(View.GONE);
        }

        // The quantity is shown as converted by toSafeString, while the outer adapter's rows go
        // through formatQuantity.
        String quantity = StringUtils.toSafeString(color.getDml_quantity());
        holder.tv_item_add_pc_product_item_select_num.setText(quantity);

        // INVISIBLE rather than GONE keeps the ditto slot's space, so rows stay aligned whether or
        // not the button shows.
        if (color.isShow_ditto()) {
            holder.tv_item_add_pc_product_item_ditto.setVisibility(View.VISIBLE);
        } else {
            holder.tv_item_add_pc_product_item_ditto.setVisibility(View.INVISIBLE);
        }

        // The whole row and the add button both send "+1"; the delta travels as a string for the
        // presenter to apply.
        holder.rl_item_add_pc_product_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null) {
                    // position is captured when the row is bound, so after an insert or remove
                    // without a rebind it can point at a different row.
                    addChangeListener.onColorQuantityChanged(position, "1");
                }
            }
        });

        // Minus sends "-1" for this position; no lower bound on the resulting quantity is checked
        // here.
        holder.iv_item_add_pc_product_item_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null) {
                    addChangeListener.onColorQuantityChanged(position, "-1");
                }
            }
        });

        // The quantity view itself is passed along with the position so the listener can tie the
        // numpad to that row.
        holder.tv_item_add_pc_product_item_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null) {
                    addChangeListener.onColorNumpadOpen(holder.tv_item_add_pc_product_item_select_num, position);
                }
            }
        });

        holder.iv_item_add_pc_product_item_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null) {
                    addChangeListener.onColorQuantityChanged(position, "1");
                }
            }
        });

        // Ditto reports only the position; what is copied, and from where, is up to the listener.
        holder.tv_item_add_pc_product_item_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addChangeListener != null) {
                    addChangeListener.onColorDittoApplied(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Keeps the caller's list rather than a copy, and redraws every row.
     */
    public void setDataList(List<InitStorageColorList> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Can be called before or after setDataList, since the handlers look the field up when tapped.
     */
    public void setAddChangeListener(InitStorageAddCartPresenter.ChangeListener addChangeListener) {
        this.addChangeListener = addChangeListener;
    }
}
