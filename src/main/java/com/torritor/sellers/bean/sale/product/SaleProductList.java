/*
 * Groups one product-level SaleDetail with its SaleColorList entries; clone deep-copies the
 * product and each color, and through them their sizes, and compareTo sorts groups by product
 * number.
 */
package com.torritor.sellers.bean.sale.product;

import androidx.annotation.NonNull;

import com.torritor.sellers.bean.sale.SaleDetail;

import java.util.ArrayList;
import java.util.List;

public class SaleProductList implements Cloneable, Comparable<SaleProductList> {
    private SaleDetail mProduct;
    private List<SaleColorList> mColors;

    @Override
    public Object clone() {
        // mProduct must be non-null because its clone is always called; a null color list becomes
        // an empty one in the copy.
        SaleProductList p = null;
        try {
            p = (SaleProductList) super.clone();
            p.mProduct = (SaleDetail) mProduct.clone();
            p.mColors = new ArrayList<>();
            if (mColors != null && !mColors.isEmpty()) {
                for (int i = 0; i < mColors.size(); i++) {
                    p.mColors.add((SaleColorList) mColors.get(i).clone());
                }
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return p;
    }

    /**
     * 款号
     */
    public SaleDetail getProduct() {
        return mProduct;
    }

    /**
     * 颜色
     */
    public List<SaleColorList> getColors() {
        // The fresh empty list is returned but not kept, so additions to it are dropped until
        // setColors stores a list.
        if (mColors == null) return new ArrayList<>();
        return mColors;
    }

    public void setColors(List<SaleColorList> mColors) {
        this.mColors = mColors;
    }

    public void setProduct(SaleDetail mProduct) {
        this.mProduct = mProduct;
    }

    public SaleProductList(SaleDetail product) {
        this.mProduct = product;
    }

    public SaleProductList() {
    }

    /**
     * Throws NullPointerException when either product or its product number is null.
     */
    @Override
    public int compareTo(@NonNull SaleProductList another) {
        //按款号排序，不区分大小写
        return this.getProduct().getProduct_no().toUpperCase().compareTo(another.getProduct().getProduct_no().toUpperCase());
    }
}
