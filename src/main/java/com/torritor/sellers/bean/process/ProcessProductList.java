/*
 * Pairs one product detail with its color entries. Together with ProcessProductColorList and
 * ProcessProductSizeList this forms a product, color and size tree. clone copies the whole tree,
 * and compareTo orders products by product number ignoring letter case.
 */
package com.torritor.sellers.bean.process;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ProcessProductList implements Cloneable, Comparable<ProcessProductList> {
    private ProcessViewRsDetail mProduct;
    private List<ProcessProductColorList> mColors;

    @Override
    public Object clone() {
        // mProduct is cloned without a null check, so a product must be set first. Each color
        // clone in turn clones its own sizes, so the copy shares no list with the source.
        ProcessProductList o = null;
        try {
            o = (ProcessProductList) super.clone();
            o.mProduct = (ProcessViewRsDetail) mProduct.clone();
            o.mColors = new ArrayList<>();
            if (mColors != null && !mColors.isEmpty()) {
                for (int i = 0; i < mColors.size(); i++) {
                    o.mColors.add((ProcessProductColorList) mColors.get(i).clone());
                }
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    public ProcessProductList() {
    }

    public ProcessProductList(ProcessViewRsDetail mProduct) {
        this.mProduct = mProduct;
    }

    public List<ProcessProductColorList> getColors() {
        // When no colors were set, a new empty list is returned and not stored, so colors must be
        // added through setColors.
        return mColors == null ? new ArrayList<ProcessProductColorList>() : mColors;
    }

    public ProcessViewRsDetail getProduct() {
        return mProduct;
    }

    public void setColors(List<ProcessProductColorList> colors) {
        this.mColors = colors;
    }

    public void setProduct(ProcessViewRsDetail product) {
        this.mProduct = product;
    }

    @Override
    public int compareTo(@NonNull ProcessProductList o) {
        // Both sides need a product with a non-null product_no. The order is character by
        // character, not numeric: "A10" sorts before "A9" because '1' comes before '9'.
        return getProduct().getProduct_no().toUpperCase().
                compareTo(o.getProduct().getProduct_no().toUpperCase());
    }
}
