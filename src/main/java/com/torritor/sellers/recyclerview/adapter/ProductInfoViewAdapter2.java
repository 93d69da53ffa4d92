/*
 * Read-only counterpart of the sticky-header add list. Header rows (view type 2) show the name
 * from their own entity and a total from the entity after them. Body rows (view type 1) pass their
 * details to a nested ProductInfoViewParamAdapater. Headers get the same full-span handling as in
 * the add list.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.adapter.RecyclerViewAdapter;
import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.recyclerview.viewholder.RecyclerViewHolder;
import com.oubowu.stickyitemdecoration.FullSpanUtil;

import java.util.Iterator;
import java.util.List;

import app.config.ProductUtils;

import layout.LayoutManagerFactory;

import app.util.DecimalMath;
import util.StringUtils;

public class ProductInfoViewAdapter2 extends RecyclerViewAdapter<List<SaleDetail>, StickyHeadEntity<List<SaleDetail>>> {
    private Context context;

    public ProductInfoViewAdapter2(List<StickyHeadEntity<List<SaleDetail>>> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Type 2 headers use the view header layout; all other types share the body layout with
        // the add list.
        return viewType == 2 ? R.layout.item_product_params_view2 : R.layout.item_product_info2;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        FullSpanUtil.onViewAttachedToWindow(holder, this, 2);//吸住效果
    }

    @Override
    public void convert(RecyclerViewHolder holder, int viewtype, final int groupPosition, List data) {
        if (viewtype == 1) {
            // The body layout's add button stays hidden here, and this adapter binds no edit
            // callbacks.
            holder.setHidden(R.id.tv_count_add, true);
            RecyclerView rvParams = (RecyclerView) holder.getView(R.id.rv_params);
            rvParams.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
            ProductInfoViewParamAdapater productParamAdapater = new ProductInfoViewParamAdapater(context, groupPosition);
            productParamAdapater.setDataList(data);
            rvParams.setAdapter(productParamAdapater);
        } else if (viewtype == 2) {
            // The name comes from this header's entity, while the total below sums getQuantity
            // over the next entity's details, so a header must not be the last entity.
            holder.setStringText(R.id.tv_sku, getDataList().get(groupPosition).getStickyHeadName());
            holder.setHidden(R.id.tv_total, true);

            Iterator<SaleDetail> iterator = getDataList().get(groupPosition + 1).getData().iterator();
            // Starting from "0" means an empty next group shows zero.
            String totalQua = "0";
            while (iterator.hasNext()) {
                totalQua = DecimalMath.add(totalQua, iterator.next().getQuantity() + "");
            }
            if (ProductUtils.hasInstockCartonFormat()) {
                holder.setStringText(R.id.tv_num, StringUtils.formatDecimal(totalQua));
            } else {
                holder.setStringText(R.id.tv_num, "" + StringUtils.formatDecimal(totalQua));
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 2);
    }



}
