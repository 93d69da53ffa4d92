/*
 * Shows the size lines of one sale product as rows of a nested list. Each row shows size name,
 * unit price times quantity with any discount, and the discounted line total. The adapter is built
 * with the outer product's position, and delete and row taps report that position with the inner
 * row position to the listener from setOpenProductEvent. setCanSlide decides whether the delete
 * button is shown.
 */
package com.torritor.sellers.recyclerview.adapter;

import com.torritor.sellers.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.data.singleton.SingletonSale;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.viewholder.ProductSaleParamHolder;

import app.lang.DataQueries;

import app.listener2.InputChangeListener;

import app.util.DecimalMath;
import util.StringUtils;
import app.util.ValueParser;

public class ProductSaleParamAdapater extends BaseRecyclerAdapter<SaleDetail, ProductSaleParamHolder> {

    private boolean canSlide;
    private InputChangeListener addChangeListener;
    private SaleEditProductAdapter2.OnProductClickListener openProductListener;
    /**
     * The outer list position of the product that owns these size rows; bindItem's own position
     * parameter is the inner row.
     */
    private int position;
    /**
     * Looked up once in the constructor, so each bind reuses the same localized delete label.
     */
    private String deleteText;

    public ProductSaleParamAdapater(Context context, int position) {
        super(context);
        this.position = position;
        deleteText = DataQueries.getLangText("delete");
    }


    @Override
    protected void bindItem(final ProductSaleParamHolder holder, final SaleDetail data, final int position) {

        holder.product_size.setText(data.getSize_name());

        // When sliding is off, the delete button is hidden; nothing in bindItem makes it visible
        // again.
        if (!isCanSlide())
            holder.btn_delete.setVisibility(View.GONE);

        holder.btn_delete.setText(deleteText);

        String real_price = data.getPrice();

        // A discount changed at any level (all, product, color or size) wins; otherwise the
        // company discount for the current sale's client from SingletonSale is used.
        String dis = "";
        if (data.isChangeAllDiscount() || data.isChangeProductDiscount() || data.isChangeColorDiscount() || data.isChangeSizeDiscount())
            dis = "" + data.getDiscount();
        else
            dis = DataQueries.getCompanyDiscount(SingletonSale.getInstance().getClientId());

        // With a positive discount the unit price is scaled by (100 - dis) / 100: price 200 and
        // dis 10 give 200 × 90/100 = 180, and the count reads "200x3 -10%" when the quantity is 3.
        if (ValueParser.toFloat(dis) > 0) {
            holder.product_count.setText(StringUtils.formatAmount(data.getPrice()) + "x" + StringUtils.formatQuantity(data.getSum_qua()) + " -" + StringUtils.formatAmount(dis) + "%");
            real_price = DecimalMath.multiply("" + data.getPrice(), DecimalMath.divideExact(DecimalMath.subtract("100", "" + dis), "100"));
        } else
            holder.product_count.setText(StringUtils.formatAmount(data.getPrice()) + "x" + StringUtils.formatQuantity(data.getSum_qua()));

        // The line total is the possibly discounted unit price times the summed quantity: 180 × 3
        // = 540 in the example above.
        holder.product_total_price.setText(StringUtils.formatTotal(DecimalMath.multiply("" + real_price, "" + data.getSum_qua())));


        // Click handlers are only attached when a listener was set before binding; rows bound
        // earlier keep no handlers.
        if (openProductListener != null) {
            holder.btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the swipe menu before reporting, so the row is not left open after
                    // the delete.
                    holder.sml_size.quickClose();
                    openProductListener.onParamChanged(ProductSaleParamAdapater.this.position, position);
                }
            });
            holder.ll_size.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the outer product position, then the inner size row position.
                    openProductListener.onParamSelected(ProductSaleParamAdapater.this.position, position);
                }
            });
        }
    }

    public boolean isCanSlide() {
        return canSlide;
    }

    public void setCanSlide(boolean canSlide) {
        this.canSlide = canSlide;
    }


    @Override
    public ProductSaleParamHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_sale_param, parent, false);
        return new ProductSaleParamHolder(view);
    }


    public void setAddChangeListener(InputChangeListener onChangeListener) {
        this.addChangeListener = onChangeListener;
    }


    public void setOpenProductEvent(SaleEditProductAdapter2.OnProductClickListener onProductClickListener) {
        this.openProductListener = onProductClickListener;
    }

}
