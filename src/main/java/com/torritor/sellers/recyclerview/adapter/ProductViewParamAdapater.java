/*
 * Shows the size rows of a product's stock: size name, quantity (alone or times capability, by
 * storage format) and a tail box marker. The quantity color comes from the remind settings in the
 * app config, and a carton tail row overrides it. Rows are inflated from item_product_info and
 * filled through the BaseRecyclerAdapter bindItem hook.
 */
package com.torritor.sellers.recyclerview.adapter;

import com.torritor.sellers.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.viewholder.ProductInfoViewHolder;

import app.config.AppConfigHolder;
import app.config.ProductUtils;

import app.listener2.InputChangeListener;

import util.StringUtils;

public class ProductViewParamAdapater extends BaseRecyclerAdapter<SaleDetail, ProductInfoViewHolder> {

    private boolean autoAddOne = false;
    private InputChangeListener addChangeListener;
    private boolean showLine = false;

    public ProductViewParamAdapater(Context context) {
        super(context);
    }


    @Override
    protected void bindItem(ProductInfoViewHolder holder, SaleDetail data, int position) {
        holder.param1_tv.setText(data.getSize_name());
        // The stock warning applies only when remind_type is "1" and a remind value is set: remind
        // 5 and quantity 3 give the negative color, quantity 5 or more the normal one.
        if ("1".equals(AppConfigHolder.getConfig().getRemind_type()) && !TextUtils.isEmpty(AppConfigHolder.getConfig().getRemind_value_storage()))
            if (Float.parseFloat(AppConfigHolder.getConfig().getRemind_value_storage()) > data.getQuantity()){
                holder.num_tv.setTextColor(context.getResources().getColor(R.color.quantity_negative));
            }else {
                holder.num_tv.setTextColor(context.getResources().getColor(R.color.tab_text_normal));

            }

        // Simple storage format shows the quantity alone; otherwise it shows quantity and
        // capability, e.g. "3x12".
        if (ProductUtils.isStorageFormatSimple()) {
            holder.num_tv.setText("" + StringUtils.formatQuantity(data.getQuantity()));

        } else {
            holder.num_tv.setText(StringUtils.formatQuantity(data.getQuantity()) + "x" + StringUtils.formatQuantity(data.getCapability()));
        }


        // A carton tail row (mantissa 2 in carton sale format) shows the tail box and resets the
        // quantity to the normal color, overriding any warning set above.
        if (ProductUtils.isSaleCartonFormat() && data.getMantissa() == 2) {
            holder.iv_tail_box.setVisibility(View.VISIBLE);
            holder.num_tv.setTextColor(context.getResources().getColor(R.color.tab_text_normal));

        } else {
            holder.iv_tail_box.setVisibility(View.GONE);
        }
    }


    @Override
    public ProductInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_info, parent, false);
        return new ProductInfoViewHolder(view);
    }


    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public void setAutoAddOne(boolean autoAddOne) {
        this.autoAddOne = autoAddOne;
    }

    public void setAddChangeListener(InputChangeListener onChangeListener) {
        this.addChangeListener = onChangeListener;
    }
}
