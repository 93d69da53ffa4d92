/*
 * Shows SaleDetail lines read-only and groups consecutive lines that share a product number. The
 * first line of a group shows the number and one divider; later lines leave the number blank and
 * show the other divider. Each row also shows color and size text chosen by which options
 * ProductUtils enables, a price-and-quantity line shaped by the storage format and discount, a box
 * icon for mantissa 2, the product image and the discount money. Grouping compares each line only
 * with the one before it, so lines of one product must be next to each other in dataList.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.viewholder.SaleProductHolder;

import app.config.ProductUtils;

import app.lang.DataQueries;
import app.lang.SaleDetailUtils;

import app.util.ImageUtils;
import util.StringUtils;

public class SaleProductAdapter extends BaseRecyclerAdapter<SaleDetail, SaleProductHolder> {

    /**
     * 列表的adapter
     *
     */

    public SaleProductAdapter(Context context) {
        super(context);
    }

    @Override
    public SaleProductHolder onCreateViewHolder(ViewGroup parent, int t) {
        return new SaleProductHolder(LayoutInflater.from(context).inflate(R.layout.list_item_sale_product_l, parent, false));
    }

    @Override
    protected void bindData(SaleProductHolder holder, final SaleDetail data, final int position) {
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // With both options on, size comes first and color goes on a second line; with neither,
        // the text is cleared so a recycled holder doesn't keep old values.
        if(ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled()) {
            holder.param_tv.setText(StringUtils.nullToEmpty(data.getSize_name()) + "\n" + StringUtils.nullToEmpty(data.getColor_name()));
        }else if(ProductUtils.isColorEnabled()){
            holder.param_tv.setText(StringUtils.nullToEmpty(data.getColor_name()));
        }else if(ProductUtils.isSizeEnabled()){
            holder.param_tv.setText(StringUtils.nullToEmpty(data.getSize_name()));
        }else{
            holder.param_tv.setText("");
        }

        // A nonzero discount is appended after the quantity as " -" plus the formatted percent and
        // "%". Simple format gives "10 x3"; other formats add the box label and capability, as in
        // "10 x3" + box + "x12".
        float discount = data.getDiscount();
        if(discount != 0) {
            if(ProductUtils.isStorageFormatSimple()) {
                holder.num_tv.setText(data.getDml_price()+" x"+ data.getDml_quantity() + " -" + StringUtils.formatPercent(discount + "")+"%");
            }else {
                holder.num_tv.setText(data.getDml_price() + " x" + data.getDml_quantity() + DataQueries.getLangText("box") + "x" + data.getDml_capability() + " -" + StringUtils.formatPercent(discount + "")+"%");
            }
        }else {
            if(ProductUtils.isStorageFormatSimple()) {
                holder.num_tv.setText(data.getDml_price() + " x" + data.getDml_quantity());
            }else{
                holder.num_tv.setText(data.getDml_price()+" x" + data.getDml_quantity() + DataQueries.getLangText("box") + "x" +data.getDml_capability());
            }
        }
        if (data.getMantissa() == 2) {
            holder.box_iv.setVisibility(View.VISIBLE);
        } else {
            holder.box_iv.setVisibility(View.GONE);
        }

        String no = StringUtils.nullToEmpty(data.getProduct_no());
        // The list thumbnail uses size argument 1 of the product image URI.
        String url = SaleDetailUtils.getProductImageUri(data,1).toString();
        ImageUtils.loadImage(context, url, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.pic_iv);
        final String pic_url = SaleDetailUtils.getProductImageUri(data,3).toString();

        holder.pic_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Compares with the previous item to detect the start of a group. Non-null product numbers
        // are expected in dataList, since equals is called on the one from this row. The number is
        // shown only on the first row of a group, and cleared on the other rows.
        if (position == 0 || !no.equals(dataList.get(position - 1).getProduct_no())) {
            holder.no_tv.setText(StringUtils.formatProductNo(data.getProduct_no()));
            holder.line1_iv.setVisibility(View.VISIBLE);
            holder.line2_iv.setVisibility(View.GONE);
        } else {
            holder.no_tv.setText("");
            holder.line1_iv.setVisibility(View.GONE);
            holder.line2_iv.setVisibility(View.VISIBLE);
        }

        // The row total is shown as "= " followed by the line's discount money.
        String disStr = "= "+data.getDml_discount_money();
        holder.price_tv.setText(disStr);

        // Delete is hidden on every row.
        holder.delete_btn.setVisibility(View.GONE);

    }


    public void setOnProductClick(OnProductClickListener onProductClick) {

    }

    public interface OnProductClickListener {
    }
}
