/*
 * Wraps one size entry of an order line and copies it in clone. Sizes are ordered by an integer
 * sort value taken from the entry itself or, when that is empty, from the size table via
 * DataQueries. Ties are broken by capability and then mantissa, but only when
 * AppSaleFlags.isAppSaleStorageFormatAbove1() is true. Each comparison can query the size table up
 * to twice, once for each side whose own sort is empty.
 */
package com.torritor.sellers.bean.order.product;

import androidx.annotation.NonNull;

import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.database.table.Size;

import app.config.AppSaleFlags;

import app.lang.DataQueries;

import util.StringUtils;
import app.util.ValueParser;

public class OrderSizeList implements Cloneable, Comparable<OrderSizeList>{

    @Override
    public Object clone() {
        OrderSizeList orderSizeList = null;
        try {
            orderSizeList = (OrderSizeList) super.clone();
            // Only the wrapped entry is copied, as it is the only reference field this class
            // declares.
            orderSizeList.mSizes = (OrderDetailProduct) mSizes.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return orderSizeList;
    }

    public OrderSizeList(OrderDetailProduct sizes) {
        mSizes = sizes;
    }

    public OrderDetailProduct getSizes() {
        return mSizes;
    }

    public void setSizes(OrderDetailProduct sizes) {
        mSizes = sizes;
    }

    private OrderDetailProduct mSizes;

    @Override
    public int compareTo(@NonNull OrderSizeList o) {
        // Without its own sort value, the size's sort is taken from the size table
        String sort1 = "";
        if (StringUtils.isEmpty(getSizes().getSort())) {
            Size size = DataQueries.getSizeById(ValueParser.toLong(getSizes().getSize_id()));
            // A size id with no row in the size table sorts as "0".
            sort1 = size == null ? "0" : size.getSort();
        } else {
            sort1 = getSizes().getSort();
        }
        String sort2 = "";
        if (StringUtils.isEmpty(o.getSizes().getSort())) {
            Size size = DataQueries.getSizeById(ValueParser.toLong(o.getSizes().getSize_id()));
            sort2 = size == null ? "0" : size.getSort();
        } else {
            sort2 = o.getSizes().getSort();
        }
        // Example: an empty own sort whose table row gives "5", compared with an own sort of "3",
        // yields a difference of 2, so this returns 3.
        float compareVal = ValueParser.toInt(sort1) - ValueParser.toInt(sort2);
        if (compareVal != 0) {
            return compareVal > 0 ? 3: -1;
        }else {
             if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {
                 // The capability text goes through StringUtils.toNumberString before parsing,
                 // whereas OrderColorList parses the raw value.
                 Float quantity1 = Float.parseFloat(StringUtils.toNumberString(getSizes().getDml_capability()));
                 Float quantity2 = Float.parseFloat(StringUtils.toNumberString(o.getSizes().getDml_capability()));
                 Float compareQuantity = quantity1 - quantity2;
                 if (compareQuantity != 0) {
                     return compareQuantity > 0 ? 2 : -2;
                 } else {
                     float compareMantissa = ValueParser.toInt(getSizes().getMantissa()) - ValueParser.toInt(o.getSizes().getMantissa());
                     if (compareMantissa != 0) {
                         return compareMantissa > 0 ? 1 : -3;
                     } else {
                         return 0;
                     }
                 }
             }
        }
        return 0;
    }


}
