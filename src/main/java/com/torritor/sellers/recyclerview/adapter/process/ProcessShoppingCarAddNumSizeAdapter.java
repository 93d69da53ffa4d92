/*
 * Lists the sizes of one color; each row shows a size name and a selected quantity with minus and
 * plus buttons. colorPosition is fixed when the color adapter creates this adapter. Every callback
 * passes it together with the size position, so the listener gets both indexes of the size
 * touched. Quantity changes go out as signed strings: "-1" for minus, and "1" for plus or a row
 * tap. Tapping the number asks the listener for a quantity dialog.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.process.ProcessProductSizeList;
import com.torritor.sellers.bean.process.ProcessViewRsDetail;
import com.torritor.sellers.recyclerview.viewholder.process.ProcessAddProductPCSAddSizeHolder;

import app.process.ProductAddPresenter;

import java.util.List;

import app.lang.DataQueries;
import app.lang.ProcessDataUtil;

import app.util.DateUtils;
import app.util.AppLogger;
import util.StringUtils;

public class ProcessShoppingCarAddNumSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List dataList;
    private ProductAddPresenter.ProductChangeListener changeListener;
    private int mode;
    /**
     * Keeps the value given at construction; the color adapter builds a new size adapter on each
     * bind of its row.
     */
    private int colorPosition;
    private String typeCode;
    private String subType;

    public ProcessShoppingCarAddNumSizeAdapter(Context context, int mode, int colorPosition, String typeCode, String subType) {
        this.context = context;
        this.mode = mode;
        this.colorPosition = colorPosition;
        this.typeCode = typeCode;
        this.subType = subType;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast has no type check because onCreateViewHolder only makes
        // ProcessAddProductPCSAddSizeHolder.
        bindSize((ProcessAddProductPCSAddSizeHolder) holder, position);
        AppLogger.info("====adaptersize:  " + position + " " + DateUtils.getNowWithMillis());

    }

    private void bindSize(final ProcessAddProductPCSAddSizeHolder holder, final int position) {

        holder.tv_item_add_pcs_add_size_delete.setText(DataQueries.getLangText("delete"));
        holder.sml_item_add_pcs_add_size.setSwipeEnable(false);

        ProcessViewRsDetail process_view_rs_detail = ((ProcessProductSizeList) dataList.get(position)).getSizes();
        String size_name = process_view_rs_detail.getSize_name();
        // When the detail has no size name, the name is looked up from the size id through
        // DataQueries.
        if (StringUtils.isEmptyText(size_name)) {
            size_name = DataQueries.getSizeName(Long.valueOf(process_view_rs_detail.getSize_id()));
        }
        holder.tv_item_add_pcs_add_size_name.setText(size_name);

        holder.ll_item_add_pcs_add_format.setVisibility(View.VISIBLE);
        // The stock quantity line is hidden but still filled with the formatted storage quantity.
        // The select number shows the formatted dml_quantity.
        holder.tv_item_add_pcs_add_quantity.setVisibility(View.GONE);
        holder.tv_item_add_pcs_add_quantity.setText(StringUtils.formatQuantity(process_view_rs_detail.getStorageQuantity()));
        holder.tv_item_add_pcs_add_size_select_num.setText(StringUtils.formatNumber(process_view_rs_detail.getDml_quantity()));
        // In cut-edit or retrieve mode the size block shows when either isSizeShow or isSizeOpen
        // is "1". In other modes its visibility is left unchanged.
        if (ProcessDataUtil.isCutEditMode(typeCode, subType) || ProcessDataUtil.isRetrieveAction(typeCode, subType)) {
            if ("1".equals(process_view_rs_detail.getIsSizeShow()) || "1".equals(process_view_rs_detail.getIsSizeOpen()))
                holder.ll_size.setVisibility(View.VISIBLE);
            else
                holder.ll_size.setVisibility(View.GONE);

        }

        // Minus sends "-1", while plus and a tap on the row both send "1". Each call passes
        // colorPosition and the bind-time position; for example, plus on the third size of color 1
        // gives (1, 2, "1").
        holder.iv_item_add_pcs_add_size_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeListener != null) {
                    changeListener.onSizeQuantityChanged(colorPosition, position, "-1");
                }
            }
        });

        holder.iv_item_add_pcs_add_size_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeListener != null) {
                    changeListener.onSizeQuantityChanged(colorPosition, position, "1");
                }
            }
        });
        holder.rl_item_add_pcs_add_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeListener != null) {
                    changeListener.onSizeQuantityChanged(colorPosition, position, "1");
                }
            }
        });

        // Passes the number view and both indexes to onShowQuantityDialog.
        holder.tv_item_add_pcs_add_size_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeListener != null) {
                    changeListener.onShowQuantityDialog(holder.tv_item_add_pcs_add_size_select_num, colorPosition, position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_product_pcs_add_size, parent, false);
        return new ProcessAddProductPCSAddSizeHolder(view);
    }

    public void setAddChangeListener(ProductAddPresenter.ProductChangeListener listener) {
        this.changeListener = listener;
    }

    /**
     * Replaces the sizes and redraws every row.
     */
    public void setDataList(List<ProcessProductSizeList> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

}
