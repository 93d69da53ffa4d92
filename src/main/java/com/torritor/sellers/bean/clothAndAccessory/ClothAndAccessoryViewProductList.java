/*
 * Groups one product row with its colour rows, all ClothAndAccessoryViewRsDetailBean objects, and
 * supports deep copying and sorting. clone copies the product and each colour through their own
 * clone methods, so the copy shares no row objects with the original. compareTo orders lists by
 * supplier name, ignoring case.
 */
package com.torritor.sellers.bean.clothAndAccessory;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ClothAndAccessoryViewProductList implements Cloneable, Comparable<ClothAndAccessoryViewProductList> {

    /**
     * 产品实体
     */
    private ClothAndAccessoryViewRsDetailBean mProduct;

    /**
     * 颜色列表
     */
    private List<ClothAndAccessoryViewRsDetailBean> mColors;

    @Override
    public Object clone() {
        ClothAndAccessoryViewProductList product = null;
        try {
            product = (ClothAndAccessoryViewProductList) super.clone();
            // mProduct must be set beforehand, because its clone method is called here without a
            // null check.
            product.mProduct = (ClothAndAccessoryViewRsDetailBean) this.mProduct.clone();
            // The copy always gets a new list, empty when the source had none, so its mColors is
            // never null.
            product.mColors = new ArrayList<>();
            if (mColors != null && !mColors.isEmpty()) {
                for (int i = 0; i < mColors.size(); i++) {
                    product.mColors.add((ClothAndAccessoryViewRsDetailBean) mColors.get(i).clone());
                }
            }
        } catch (CloneNotSupportedException e) {
            // On CloneNotSupportedException the trace is printed and whatever product holds so far
            // is returned, which is null if super.clone itself failed.
            e.printStackTrace();
        }
        return product;
    }

    public ClothAndAccessoryViewProductList(ClothAndAccessoryViewRsDetailBean mProduct) {
        this.mProduct = mProduct;
    }

    public ClothAndAccessoryViewProductList() {
    }

    public List<ClothAndAccessoryViewRsDetailBean> getColors() {
        // Unset colours yield a new empty list that is not stored back into mColors.
        return mColors == null ? new ArrayList<ClothAndAccessoryViewRsDetailBean>() : mColors;
    }

    public ClothAndAccessoryViewRsDetailBean getProduct() {
        return mProduct;
    }

    public void setColors(List<ClothAndAccessoryViewRsDetailBean> mColors) {
        this.mColors = mColors;
    }

    public void setProduct(ClothAndAccessoryViewRsDetailBean mProduct) {
        this.mProduct = mProduct;
    }

    /**
     * 按供货商名称（忽略大小写）比较
     *
     * @param productList
     * @return
     */
    @Override
    public int compareTo(@NonNull ClothAndAccessoryViewProductList productList) {

        // toUpperCase uses the default locale. For example, acme and Beta become ACME and BETA,
        // the result is negative, and acme sorts first. Both the product and its factory name must
        // be non-null.
        String products1 = this.getProduct().getFactory_name().toUpperCase();
        String products2 = productList.getProduct().getFactory_name().toUpperCase();
        return products1.compareTo(products2);
    }
}
