package com.torritor.sellers.bean.melneLix.velmeBex.produc;

import androidx.annotation.NonNull;

import com.torritor.sellers.bean.melneLix.velmeBex.VelmeBexDetailProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * Top level of the begin-stock tree: one product holding its colors, each of which holds its
 * sizes.
 */
public class VelmeBexProductList implements Cloneable, Comparable<VelmeBexProductList> {
    private VelmeBexDetailProduct mProduct;
    private List<VelmeBexColorList> mColors;

    @Override
    public Object clone() {
        VelmeBexProductList mBeanCloned = null;
        try {
            mBeanCloned = (VelmeBexProductList) super.clone();
            // Deep copy reaches down through colors to sizes, so the clone can be edited without
            // changing the source tree.
            mBeanCloned.mProduct = (VelmeBexDetailProduct) mProduct.clone();


            mBeanCloned.mColors = new ArrayList<>();
            if (mColors != null && !mColors.isEmpty()) {
                for (int i = 0; i < mColors.size(); i++) {
                    mBeanCloned.mColors.add((VelmeBexColorList) mColors.get(i).clone());
                }
            }

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return mBeanCloned;
    }
    public VelmeBexProductList(VelmeBexDetailProduct product) {
        mProduct = product;
    }

    public VelmeBexProductList() {
    }

    public List<VelmeBexColorList> getColors() {
        // Returns a throwaway empty list when unset, so callers must use setColors to keep added
        // colors.
        return mColors != null ? mColors : new ArrayList<>();
    }

    public VelmeBexDetailProduct getProduct() {
        return mProduct;
    }


    public void setColors(List<VelmeBexColorList> colors) {
        mColors = colors;
    }

    public void setProduct(VelmeBexDetailProduct product) {
        mProduct = product;
    }


    @Override
    public int compareTo(@NonNull VelmeBexProductList velmeBexProductList) {
        // Case-insensitive order by product number alone, so two products with the same number
        // compare equal.
        int compare = getProduct().getProduct_no().toUpperCase().compareTo(velmeBexProductList.getProduct().getProduct_no().toUpperCase());
        return compare;
    }
}
