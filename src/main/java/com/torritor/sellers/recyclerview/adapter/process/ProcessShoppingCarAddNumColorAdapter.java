/*
 * Lists a product's colors; each row shows the color name, a summed count and a nested list of
 * that color's sizes. bindColor builds a fresh ProcessShoppingCarAddNumSizeAdapter for each color
 * row that has sizes. It hands that adapter the row position, the mode, the type codes and the
 * same change listener, so size taps reach the listener tagged with their color index. Taps on a
 * color row and on its count are forwarded to that listener too. Rows bound before
 * setAddChangeListener is called pass a null listener to their size adapters.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.process.ProcessProductColorList;
import com.torritor.sellers.bean.process.ProcessProductSizeList;
import com.torritor.sellers.bean.process.ProcessViewRsDetail;
import com.torritor.sellers.recyclerview.viewholder.process.ProcessAddProductPCSColorHolder;

import app.process.ProductAddPresenter;

import java.util.List;

import app.lang.DataQueries;
import app.lang.ProcessDataUtil;

import layout.LayoutManagerFactory;

import app.util.DateUtils;
import app.util.AppLogger;
import util.StringUtils;

public class ProcessShoppingCarAddNumColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List dataList;
    private ProductAddPresenter.ProductChangeListener changeListener;
    /**
     * mode is only handed on to the size adapters. typeCode and subType are only handed on or
     * passed to ProcessDataUtil checks.
     */
    private int mode;
    private String typeCode;
    private String subType;

    public ProcessShoppingCarAddNumColorAdapter(Context context, int mode, String typeCode, String subType) {
        this.context = context;
        this.mode = mode;
        this.typeCode = typeCode;
        this.subType = subType;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProcessAddProductPCSColorHolder) {
            bindColor((ProcessAddProductPCSColorHolder) holder, position);
            AppLogger.info("====adaptercolor:  " + position + " " + DateUtils.getNowWithMillis());
        }
    }

    /**
     * Points at the size adapter made by the most recent bind, whichever row that was; each bind
     * with sizes overwrites it.
     */
    ProcessShoppingCarAddNumSizeAdapter sizeAdapter;

    public void bindColor(final ProcessAddProductPCSColorHolder holder, final int position) {

        holder.tv_item_add_pcs_color_ditto.setText(DataQueries.getLangText("Ditto"));
        holder.tv_item_add_pcs_color_delete.setText(DataQueries.getLangText("delete"));

        ProcessViewRsDetail process_view_rs_detail = ((ProcessProductColorList) dataList.get(position)).getColor();
        String color_name = process_view_rs_detail.getColor_name();
        // When the detail has no color name, the name is looked up from the color id through
        // DataQueries.
        if (StringUtils.isEmptyText(color_name)) {
            color_name = DataQueries.getColorName(Long.valueOf(process_view_rs_detail.getColor_id()));
        }
        holder.tv_item_add_pcs_color_name.setText(color_name);
        holder.iv_item_add_pcs_pic.setVisibility(View.GONE);
        holder.sml_item_add_pcs_color.setSwipeEnable(false);
        // summarizeColorTotals returns a list, and only its first entry is shown, as the color's
        // count.
        List<String> total = ProcessDataUtil.summarizeColorTotals((ProcessProductColorList) dataList.get(position), "");
        String total_number = total.get(0);
        holder.tv_item_add_pcs_color_num.setText(total_number);
        // The color block's visibility is set only in cut-edit or retrieve mode, where it shows
        // only when isColorShow is "1". In other modes it keeps whatever the layout or an earlier
        // bind left.
        if (ProcessDataUtil.isCutEditMode(typeCode, subType)||ProcessDataUtil.isRetrieveAction(typeCode, subType)) {
            if ("1".equals(process_view_rs_detail.getIsColorShow()))
                holder.ll_color.setVisibility(View.VISIBLE);
            else
                holder.ll_color.setVisibility(View.GONE);
        }
        List<ProcessProductSizeList> sizeList = ((ProcessProductColorList) dataList.get(position)).getSizes();
        // A new size adapter is created on every bind. If the size list is null or empty, the
        // adapter from the holder's previous row is cleared.
        if (sizeList != null && !sizeList.isEmpty()) {
            sizeAdapter = new ProcessShoppingCarAddNumSizeAdapter(context, mode, position, typeCode, subType);
            holder.rv_item_add_pcs_size.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
            holder.rv_item_add_pcs_size.setAdapter(sizeAdapter);
            sizeAdapter.setDataList(sizeList);
            sizeAdapter.setAddChangeListener(changeListener);
        } else {
            holder.rv_item_add_pcs_size.setAdapter(null);
        }



        // INVISIBLE hides the plus and minus buttons but keeps their space in the layout.
        holder.iv_item_add_pcs_color_sub.setVisibility(View.INVISIBLE);
        holder.iv_item_add_pcs_color_add.setVisibility(View.INVISIBLE);

        // Both handlers use the position captured at this bind. A row tap reports a toggle with
        // "1", and a count tap hands the count view and position to onShowSizeDialog.
        holder.rl_item_add_pcs_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeListener != null) {
                    changeListener.onColorToggle(position, "1");
                }
            }
        });

        holder.tv_item_add_pcs_color_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (changeListener != null) {
                    changeListener.onShowSizeDialog(holder.tv_item_add_pcs_color_num, position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A list not yet set counts as empty, so the adapter can be attached before data arrives.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_product_pcs_color, parent, false);
        return new ProcessAddProductPCSColorHolder(view);
    }

    public void setAddChangeListener(ProductAddPresenter.ProductChangeListener listener) {
        this.changeListener = listener;
    }

    /**
     * Replaces the list and redraws every color row, which also rebuilds every nested size
     * adapter.
     */
    public void setDataList(List<ProcessProductColorList> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }
}
