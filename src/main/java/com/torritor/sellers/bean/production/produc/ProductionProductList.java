/*
 * Holds one product record together with the color entries listed under it, so a product can be
 * copied in depth or sorted in a list. clone copies the product and calls clone on each
 * ProductionColorList, which copies that color's sizes in turn. compareTo orders products by
 * product_no only, with case ignored.
 */
package com.torritor.sellers.bean.production.produc;

import androidx.annotation.NonNull;

import com.torritor.sellers.bean.production.ProductionDetailProduct;

import java.util.ArrayList;
import java.util.List;

public class ProductionProductList implements Cloneable, Comparable<ProductionProductList> {

    /**
     * The product record; clone and compareTo both read it, so it must be set before either is
     * called.
     */
    private ProductionDetailProduct mProduct;
    private List<ProductionColorList> mColors;

    @Override
    public Object clone() {
        ProductionProductList o = null;
        try {
            o = (ProductionProductList) super.clone();
            // 对象中引用的可变对象也要重新复制new一份
            o.mProduct = (ProductionDetailProduct) mProduct.clone();

            // The copy always gets a new list, even when mColors is null or empty, so adding
            // colors to the copy never affects the source.
            o.mColors = new ArrayList<>();
            if (mColors != null && !mColors.isEmpty()) {
                for (int i = 0; i < mColors.size(); i++) {
                    o.mColors.add((ProductionColorList) mColors.get(i).clone());
                }
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    public ProductionProductList(ProductionDetailProduct product) {
        mProduct = product;
    }

    public List<ProductionColorList> getColors() {
        // A null mColors gives a new empty list that is not kept, so anything added to that list
        // is lost; use setColors to attach one.
        return mColors == null ? new ArrayList<ProductionColorList>() : mColors;
    }

    public ProductionDetailProduct getProduct() {
        return mProduct;
    }

    public void setColors(List<ProductionColorList> colors) {
        mColors = colors;
    }

    public void setProduct(ProductionDetailProduct product) {
        mProduct = product;
    }

    @Override public int compareTo(@NonNull ProductionProductList o) {
        // Both numbers are upper-cased first, and the raw String.compareTo value is returned.
        // Example: a1 against A2 compares A1 with A2, giving '1' - '2' = -1. Numbers that differ
        // only in case compare as 0.
        return this.getProduct().getProduct_no().toUpperCase().compareTo(o.getProduct().getProduct_no().toUpperCase());
    }

    public ProductionProductList() {}
}
