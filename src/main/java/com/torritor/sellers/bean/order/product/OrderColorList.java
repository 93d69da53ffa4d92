/*
 * Groups the size entries of an order line under one color entry. It supports deep copying. It
 * orders colors by case-insensitive name; when AppSaleFlags.isAppSaleStorageFormatAbove1() is
 * true, ties are broken by numeric Dml_capability and then by integer mantissa. A clone holds its
 * own copied color entry and its own copied OrderSizeList objects rather than sharing the
 * source's.
 */
package com.torritor.sellers.bean.order.product;

import androidx.annotation.NonNull;

import com.torritor.sellers.bean.order.OrderDetailProduct;

import java.util.ArrayList;
import java.util.List;

import app.config.AppSaleFlags;

import app.util.ValueParser;

public class OrderColorList implements Cloneable, Comparable<OrderColorList>{

    private List<OrderSizeList> mSizes;
    private OrderDetailProduct mColor;

    public OrderColorList() {}

    @Override
    public Object clone() {
        // Stays null if super.clone() throws CloneNotSupportedException; the catch only prints the
        // trace, so the caller gets null back in that case.
        OrderColorList orderColorList = null;
        try {
            orderColorList = (OrderColorList) super.clone();
            orderColorList.mColor = (OrderDetailProduct) mColor.clone();
            // The copy always gets a fresh list, even when the source list is null or empty, so a
            // clone's getSizes() returns a stored list that later additions go into.
            orderColorList.mSizes = new ArrayList<>();
            if (mSizes != null && !mSizes.isEmpty()) {
                for (int i = 0; i < mSizes.size(); i++) {
                    orderColorList.mSizes.add((OrderSizeList) mSizes.get(i).clone());
                }
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return orderColorList;
    }

    public OrderColorList(OrderDetailProduct color) {
        mColor = color;
    }

    @Override
    public int compareTo(@NonNull OrderColorList o) {
        ValueParser.toInt(getColor().getColor_id());
        ValueParser.toInt(o.getColor().getColor_id());
        // Both names are upper-cased first, so "red" and "Red" tie and fall through to the later
        // keys. Each deciding key has its own result pair: name gives 3 or -1, capability 2 or -2,
        // and mantissa 1 or -3.
        float compareVal = getColor().getColor_name().toUpperCase().compareTo(o.getColor().getColor_name().toUpperCase());
        if (compareVal != 0) {
            return compareVal > 0 ? 3 : -1;
        }else {
            if (AppSaleFlags.isAppSaleStorageFormatAbove1()) {
                // Example: tied names with capabilities "1.5" and "1.2" give a difference of 0.3,
                // so this returns 2. With the flag off, tied names return 0 at once.
                Float compareQuantity = Float.parseFloat(getColor().getDml_capability()) - Float.parseFloat(o.getColor().getDml_capability());
                if (compareQuantity != 0) {
                    return compareQuantity > 0 ? 2 : -2;
                } else {
                    float compareMantissa = ValueParser.toInt(getColor().getMantissa()) - ValueParser.toInt(o.getColor().getMantissa());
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

    public OrderDetailProduct getColor() {
        return mColor;
    }

    public List<OrderSizeList> getSizes() {
        // A null list yields a new empty list that is not stored, so items added to it are lost;
        // call setSizes to attach a list.
        return mSizes == null ? new ArrayList<OrderSizeList>() : mSizes;
    }

    public void setColor(OrderDetailProduct color) {
        mColor = color;
    }

    public void setSizes(List<OrderSizeList> sizes) {
        mSizes = sizes;
    }
}
