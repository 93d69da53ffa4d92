/*
 * Wraps one product entry together with its color groups. It deep-copies both levels in clone,
 * delegating to OrderColorList.clone for each color. Products are ordered by case-insensitive
 * product number.
 */
package com.torritor.sellers.bean.order.product;

import androidx.annotation.NonNull;

import com.torritor.sellers.bean.order.OrderDetailProduct;

import java.util.ArrayList;
import java.util.List;

public class OrderProductList implements Cloneable, Comparable<OrderProductList>{

    private OrderDetailProduct mProduct;

    private List<OrderColorList> mColors;

    @Override
    public Object clone() {
        OrderProductList productList = null;
        try {
            productList = (OrderProductList) super.clone();
            productList.mProduct = (OrderDetailProduct) mProduct.clone();
            // A fresh list is always assigned, so the copy never shares the source's color list,
            // even when that list is null.
            productList.mColors = new ArrayList<>();
            if (mColors != null && !mColors.isEmpty()) {
                for (int i = 0; i < mColors.size(); i++) {
                    productList.mColors.add((OrderColorList) mColors.get(i).clone());
                }
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return productList;
    }

    public OrderProductList(OrderDetailProduct color) {
        mProduct = color;
    }

    public OrderProductList() {}

    @Override
    public int compareTo(@NonNull OrderProductList o) {
        // Plain lexicographic String order after upper-casing, so "a10" sorts before "A9" because
        // '1' precedes '9'.
        return getProduct().getProduct_no().toUpperCase().compareTo(o.getProduct().getProduct_no().toUpperCase());
    }

    public List<OrderColorList> getColors() {
        // Returns an unstored empty list when none is set; call setColors before adding colors.
        return mColors == null ? new ArrayList<OrderColorList>() : mColors;
    }

    public OrderDetailProduct getProduct() {
        return mProduct;
    }

    public void setColors(List<OrderColorList> orderColorLists) {
        mColors = orderColorLists;
    }

    public void setProduct(OrderDetailProduct product) {
        mProduct = product;
    }
}
