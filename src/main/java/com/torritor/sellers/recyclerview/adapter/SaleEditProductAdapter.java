/*
 * Shows the product lines of a sale being edited, one SaleDetail per row, bound through
 * BaseRecyclerAdapter. Each row shows size and color as the product settings allow, price times
 * quantity (times box capacity outside simple format) with any discount, and the product image. It
 * also shows the line amount. The product number appears only on the first of consecutive rows
 * sharing it, which makes the order of dataList significant. The discount comes from the line
 * itself when one of its discount flags is set. Otherwise it falls back to the company discount of
 * the client held in SingletonSale.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.viewholder.SaleProductHolder;

import app.lang.DataQueries;
import app.lang.SaleDetailUtils;

import app.config.ProductUtils;

import app.util.DecimalMath;
import app.util.ImageUtils;
import util.StringUtils;
import app.util.ValueParser;

public class SaleEditProductAdapter extends BaseRecyclerAdapter<SaleDetail, SaleProductHolder> {

    /**
     * Looked up once per adapter instance and set on every row's delete button.
     */
    private String deleteText = DataQueries.getLangText("delete");

    public SaleEditProductAdapter(Context context) {
        super(context);
    }

    public void setOnProductClick(ProductClickListener clickListener) {


    }

    @Override
    protected void bindViewHolder(final SaleProductHolder holder, SaleDetail item, final int position) {
        final SaleDetail productBean = item;
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        //尺码与颜色显示
        if (ProductUtils.isColorEnabled() && ProductUtils.isSizeEnabled()) {
            // With both enabled, size and color go on two lines; toSafeString keeps a null name
            // from breaking the concatenation.
            holder.param_tv.setText(StringUtils.toSafeString(productBean.getSize_name()) + "\n" + StringUtils.toSafeString(productBean.getColor_name()));
        } else if (ProductUtils.isColorEnabled()) {
            holder.param_tv.setText(StringUtils.toSafeString(productBean.getColor_name()));
        } else if (ProductUtils.isSizeEnabled()) {
            holder.param_tv.setText(StringUtils.toSafeString(productBean.getSize_name()));
        } else {
            holder.param_tv.setText("");
        }


        //是否有折扣
        float discount = 0;
        // A flagged line uses its own discount. Otherwise the current client's company discount is
        // parsed, so with no flags and a company discount of "10", discount is 10.
        if (productBean.isChangeAllDiscount() || productBean.isChangeProductDiscount() || productBean.isChangeColorDiscount() || productBean.isChangeSizeDiscount()) {
            discount = productBean.getDiscount();
        } else {
            discount = ValueParser.toFloat(DataQueries.getCompanyDiscount(SingletonSale.getInstance().getClientId()));
        }

        // Only a positive discount adds the " -N%" suffix. In box format with price 5, quantity 3,
        // capacity 12 and discount 10, the row reads price, " x3", the localized box word, "x12",
        // " -10%", with each number as formatted by StringUtils.
        if (discount > 0) {
            //jian折扣
            if (ProductUtils.isStorageFormatSimple()) {
                holder.num_tv.setText(StringUtils.formatPrice(productBean.getPrice())
                        + " x" + StringUtils.formatNumber(productBean.getSum_qua())
                        + " -" + StringUtils.formatNumber(discount) + "%");
            } else {
                holder.num_tv.setText(
                        StringUtils.formatPrice(productBean.getPrice())
                                + " x" + StringUtils.formatNumber(productBean.getSum_qua())
                                + DataQueries.getLangText("box")
                                + "x" + StringUtils.formatNumber(productBean.getCapability())
                                + " -" + StringUtils.formatNumber(discount) + "%");
            }
        } else {
            if (ProductUtils.isStorageFormatSimple()) {
                holder.num_tv.setText(StringUtils.formatPrice(productBean.getPrice()) + " x" + StringUtils.formatNumber(productBean.getSum_qua()));
            } else {
                holder.num_tv.setText(
                        StringUtils.formatPrice(productBean.getPrice())
                                + " x" + StringUtils.formatNumber(productBean.getSum_qua())
                                + DataQueries.getLangText("box")
                                + "x" + StringUtils.formatNumber(productBean.getCapability()));
            }

        }
        // The box icon is set both ways so a recycled holder is reset; it is shown only when
        // getMantissa() is 2.
        if (productBean.getMantissa() == 2) {
            holder.box_iv.setVisibility(View.VISIBLE);
        } else {
            holder.box_iv.setVisibility(View.GONE);
        }
        //设置图片
        String no = StringUtils.toSafeString(productBean.getProduct_no());
        String image_url = SaleDetailUtils.getProductImageUri(productBean, 1).toString();
            ImageUtils.loadImage(context, image_url, R.drawable.ic_image_loading, R.drawable.ic_image_error, holder.pic_iv);
        String thumb_url = SaleDetailUtils.getProductImageUri(productBean, 3).toString();
        holder.pic_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Compares with the previous item in dataList. For product numbers A, A, B, row 1 gets a
        // blank number and the second line image, while rows 0 and 2 show their numbers and the
        // first line image. Row 0 always shows its number.
        if (position != 0 && no.equals(dataList.get(position - 1).getProduct_no())) {
            holder.no_tv.setText("");
            holder.line1_iv.setVisibility(View.GONE);
            holder.line2_iv.setVisibility(View.VISIBLE);
        } else {
            holder.no_tv.setText(StringUtils.toDisplayText(productBean.getProduct_no()));
            holder.line1_iv.setVisibility(View.VISIBLE);
            holder.line2_iv.setVisibility(View.GONE);
        }
        //金额
        String awardPrice = SaleDetailUtils.calculateItemAmount(productBean, false);
        if (ProductUtils.isStorageFormatSimple()) {
            holder.price_tv.setText("= " + StringUtils.formatMoney(DecimalMath.multiply(awardPrice, productBean.getSum_qua() + "")));
        } else {
            holder.price_tv.setText("= " + StringUtils.formatMoney(DecimalMath.multiply(awardPrice, productBean.getSum_qua() + "", productBean.getCapability() + "")));
        }

        holder.delete_btn.setText(deleteText);
        // The delete button only closes the swipe layout; it changes no data.
        holder.delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.swipe_layout.quickClose();
            }
        });

    }


    /**
     * 点击事件回调
     */
    public interface ProductClickListener {


    }

    /**
     * Inflates the row against the parent for layout params without attaching it; the RecyclerView
     * does the attaching.
     */
    @Override
    public SaleProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.fragment_saleadd_product_list_item, parent, false);
        return new SaleProductHolder(v);
    }

}
