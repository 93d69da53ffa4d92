/*
 * Binds one card per group of sale details for read-only product info. When color and size are
 * both enabled, the card shows the first detail's color name, the summed quantity and a nested
 * list of the group's details. Otherwise it shows only the first detail's color or size name, its
 * stock quantity, an optional low-stock color and a tail-box icon.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.viewholder.ProductInfoViewHolder;

import java.util.List;

import app.config.AppConfigHolder;
import app.config.ProductUtils;

import app.lang.SaleDetailUtil;

import layout.LayoutManagerFactory;

import util.StringUtils;

public class ProductInfoViewAdapter extends BaseRecyclerAdapter<List<SaleDetail>, ProductInfoViewHolder> {

    public ProductInfoViewAdapter(Context activity) {
        super(activity);
    }


    @Override
    protected void convert(final ProductInfoViewHolder holder, final List data, int position) {

        if (ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled()){
            styleHolder(holder);
            holder.param1_tv.setText(((SaleDetail) data.get(0)).getColor_name());
            // The sum is set through post, so it lands after this bind returns instead of during
            // it.
            holder.num_tv.post(new Runnable() {
                @Override
                public void run() {
                    holder.num_tv.setText(SaleDetailUtil.sumQuantity(data));
                }
            });
            BaseRecyclerAdapter child = new ProductViewParamAdapater(context);

            holder.list_product_params.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
            holder.list_product_params.setAdapter(child);
            child.setDataList(data);
        }else{
            if (ProductUtils.isColorEnabled()){
                holder.param1_tv.setText(((SaleDetail) data.get(0)).getColor_name());
            }else if (ProductUtils.isSizeEnabled()){
                holder.param1_tv.setText(((SaleDetail) data.get(0)).getSize_name());
            }
        }

        // Only single-parameter cards get the stock coloring, quantity text and tail box; combined
        // cards leave these to styleHolder and the nested list.
        if (!(ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled())){
            // Low-stock rule: with remind type "1" and a threshold of 5, a quantity of 3 turns red
            // and a quantity of 5 stays black. The threshold must parse as a float.
            if ("1".equals(AppConfigHolder.getConfig().getRemind_type()) && !TextUtils.isEmpty(AppConfigHolder.getConfig().getRemind_value_storage())) {
                if (Float.parseFloat(AppConfigHolder.getConfig().getRemind_value_storage()) > ((SaleDetail) data.get(0)).getQuantity()) {
                    holder.num_tv.setTextColor(context.getResources().getColor(R.color.red));
                } else {
                    holder.num_tv.setTextColor(context.getResources().getColor(R.color.black_33));
                }
            }

            if (ProductUtils.isStorageFormatSimple()) {
                holder.num_tv.setText(StringUtils.formatFloat(((SaleDetail) data.get(0)).getQuantity()) + "");
            } else {
                // The non-simple storage format shows quantity times capability, so 4 and 12 give
                // "4x12".
                holder.num_tv.setText(StringUtils.formatFloat(((SaleDetail) data.get(0)).getQuantity()) + "x" + StringUtils.formatFloat(((SaleDetail) data.get(0)).getCapability()));
            }

            // Mantissa 2 in sale carton format shows the tail-box icon and resets the text to
            // black, overriding the red set above.
            if (ProductUtils.isSaleCartonFormat()&&((SaleDetail) data.get(0)).getMantissa() == 2) {
                holder.iv_tail_box.setVisibility(View.VISIBLE);
                holder.num_tv.setTextColor(context.getResources().getColor(R.color.black_33));
            } else {
                holder.iv_tail_box.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Applies the combined-mode look: a grey background, a visible nested list, a hidden tail box
     * and 15sp grey text.
     */
    private void styleHolder(ProductInfoViewHolder holder) {
        holder.ll_data.setBackgroundColor(context.getResources().getColor(R.color.white_f1));//加背景
        holder.list_product_params.setVisibility(View.VISIBLE);
        holder.iv_tail_box.setVisibility(View.GONE);
        holder.param1_tv.setTextColor(context.getResources().getColor(R.color.black_66));
        holder.param1_tv.setTextSize(15);
        holder.num_tv.setTextColor(context.getResources().getColor(R.color.black_66));
        holder.num_tv.setTextSize(15);
    }

    @Override
    public ProductInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.view_product_info, parent, false);
        return new ProductInfoViewHolder(v);
    }
}
