/*
 * Shows the sizes of a single color inside a color row and turns taps into AddChangeListener calls
 * keyed by color and size position. The color adapter builds one of these on each bind with the
 * color position fixed, then calls setDataList and setAddChangeListener. The size data is never
 * changed here. Add, ditto and row taps build a success SoundPlayer and subtract builds a beep
 * one, each before calling the listener.
 */
package com.torritor.sellers.recyclerview.adapter.production;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.bean.production.ProductionDetailProduct;
import com.torritor.sellers.bean.production.produc.ProductionSizeList;
import com.torritor.sellers.recyclerview.viewholder.Order.OrderAddProductPCSAddSizeHolder;

import app.product.detail.ProductionCartPresenter;

import app.lang.DataQueries;

import app.util.SoundPlayer;
import util.StringUtils;
import app.util.ValueParser;

import java.util.List;

public class ProductionAddProductPCSSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List sizeList;
    /**
     * Index of the owning color in the parent list, fixed for the life of this adapter and sent
     * first in every callback; for example, the third size of the second color reports (1, 2).
     */
    private int colorPosition;
    private ProductionCartPresenter.AddChangeListener addChangeListener;
    private SoundPlayer progressDialog;
    private int itemType;

    public ProductionAddProductPCSSizeAdapter(Context context, int type, int position) {
        this.context = context;
        this.itemType = type;
        this.colorPosition = position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one layout, so onBindViewHolder can cast without a type check.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_add_product_pcs_add_size2, parent, false);
        return new OrderAddProductPCSAddSizeHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSizeHolder((OrderAddProductPCSAddSizeHolder) holder, position);

    }

    @Override
    public int getItemCount() {
        // Null data gives no rows rather than an error.
        return sizeList == null ? 0 : sizeList.size();
    }

    private void bindSizeHolder(final OrderAddProductPCSAddSizeHolder holder, final int position) {
        holder.tv_item_add_pcs_add_size_delete.setText(DataQueries.getLangText("delete"));
        holder.sml_item_add_pcs_add_size.setSwipeEnable(false);

        // Each entry keeps its size details in a ProductionDetailProduct, which is reached through
        // getSizes.
        ProductionDetailProduct size = ((ProductionSizeList) sizeList.get(position)).getSizes();
        String sizeName = size.getSize_name();
        // An empty stored name is looked up by size id, parsed to long.
        if (StringUtils.isEmpty(sizeName)) {
            sizeName = DataQueries.getSizeName(ValueParser.toLong(size.getSize_id()));
        }
        holder.tv_item_add_pcs_add_size_name.setText(sizeName);

        // The quantity controls are always shown on this screen.
        holder.ll_item_add_pcs_add_format.setVisibility(View.VISIBLE);

        // The stored dml quantity passes through StringUtils.formatQuantity before it is shown.
        String displayText = StringUtils.formatQuantity(size.getDml_quantity());
        holder.tv_item_add_pcs_add_size_select_num.setText(displayText);
        // INVISIBLE, unlike GONE, keeps the hidden ditto button's space in the row layout.
        if (size.isShow_ditto()) {
            holder.tv_item_add_pcs_add_size_ditto.setVisibility(View.VISIBLE);
        } else {
            holder.tv_item_add_pcs_add_size_ditto.setVisibility(View.INVISIBLE);
        }

        // Ditto asks the listener to apply the last quantity to this size; the adapter itself
        // changes nothing.
        holder.tv_item_add_pcs_add_size_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (addChangeListener != null) {
                    progressDialog = new SoundPlayer(context, R.raw.add_success, 0);
                    addChangeListener.onApplyLastQuantity(colorPosition, position);
                }
            }
        });
        // Quantity changes go out as signed strings: "-1" here and "1" for add and row taps.
        holder.iv_item_add_pcs_add_size_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (addChangeListener != null) {
                    progressDialog = new SoundPlayer(context, R.raw.beep_sub, 0);
                    addChangeListener.onQuantityChanged(colorPosition, position, "-1");
                }
            }
        });
        holder.iv_item_add_pcs_add_size_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (addChangeListener != null) {
                    progressDialog = new SoundPlayer(context, R.raw.add_success, 0);
                    addChangeListener.onQuantityChanged(colorPosition, position, "1");
                }
            }
        });
        // Tapping the row counts as one add.
        holder.rl_item_add_pcs_add_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (addChangeListener != null) {
                    progressDialog = new SoundPlayer(context, R.raw.add_success, 0);
                    addChangeListener.onQuantityChanged(colorPosition, position, "1");
                }
            }
        });
        // Tapping the count opens a dialog for this size, and the listener is passed the view that
        // shows the count.
        holder.tv_item_add_pcs_add_size_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (addChangeListener != null) {
                    addChangeListener.onSizeDialog(holder.tv_item_add_pcs_add_size_select_num, colorPosition, position);
                }
            }
        });
    }

    /**
     * Keeps the caller's list reference and redraws all rows; null leaves the list empty.
     */
    public void setDataList(List<ProductionSizeList> list){
        this.sizeList = list;
        notifyDataSetChanged();
    }

    /**
     * Click handlers read this field when tapped, so a new listener works without rebinding; with
     * null, taps do nothing.
     */
    public void setAddChangeListener(ProductionCartPresenter.AddChangeListener listener) {
        this.addChangeListener = listener;
    }

}
