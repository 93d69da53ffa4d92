/*
 * Holds one product row and its color groups at the top of the product, color and size tree. clone
 * copies the product bean and every color group, and each color group in turn clones its sizes.
 * compareTo sorts products by product number, ignoring case, and needs a product with a number set
 * on both sides.
 */
package com.torritor.sellers.bean.beginning.initStorage.produc;

import androidx.annotation.NonNull;

import com.torritor.sellers.bean.beginning.initStorage.InitStorageDetailProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * Top level of the begin-stock tree: one product holding its colors, each of which holds its
 * sizes.
 */
public class InitStorageProductList implements Cloneable, Comparable<InitStorageProductList> {
    /**
     * Null after the no-arg constructor; clone and compareTo both dereference it, so a product has
     * to be set first.
     */
    private InitStorageDetailProduct mProduct;
    private List<InitStorageColorList> mColors;

    @Override
    public Object clone() {
        InitStorageProductList mBeanCloned = null;
        try {
            mBeanCloned = (InitStorageProductList) super.clone();
            // Deep copy reaches down through colors to sizes, so the clone can be edited without
            // changing the source tree.
            mBeanCloned.mProduct = (InitStorageDetailProduct) mProduct.clone();


            mBeanCloned.mColors = new ArrayList<>();
            // Color groups are cloned in list order, so the clone keeps the source's color order.
            if (mColors != null && !mColors.isEmpty()) {
                for (int i = 0; i < mColors.size(); i++) {
                    mBeanCloned.mColors.add((InitStorageColorList) mColors.get(i).clone());
                }
            }

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return mBeanCloned;
    }
    /**
     * The product bean is kept by reference, not copied; only clone makes an independent copy.
     */
    public InitStorageProductList(InitStorageDetailProduct product) {
        mProduct = product;
    }

    public InitStorageProductList() {
    }

    public List<InitStorageColorList> getColors() {
        // Returns a throwaway empty list when unset, so callers must use setColors to keep added
        // colors.
        return mColors != null ? mColors : new ArrayList<>();
    }

    public InitStorageDetailProduct getProduct() {
        return mProduct;
    }


    /**
     * Stores the given list itself, so a later Collections.sort on that list reorders the colors
     * this object returns.
     */
    public void setColors(List<InitStorageColorList> colors) {
        mColors = colors;
    }

    public void setProduct(InitStorageDetailProduct product) {
        mProduct = product;
    }


    @Override
    public int compareTo(@NonNull InitStorageProductList initStorageProductList) {
        // Case-insensitive order by product number alone, so two products with the same number
        // compare equal.
        return getProduct().getProduct_no().toUpperCase().compareTo(initStorageProductList.getProduct().getProduct_no().toUpperCase());
    }
}
