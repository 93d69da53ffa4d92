/*
 * Groups the StorageColorList entries of one product, with an optional supplier record, and
 * supports deep copying and sorting. clone copies the product and each color through
 * StorageColorList.clone, which in turn copies its sizes, so the copy's product, supplier, color
 * and size entries are separate objects from the original's.
 */
package com.torritor.sellers.bean.storage.product;

import androidx.annotation.NonNull;

import com.torritor.sellers.bean.storage.StorageDetailProduct;

import java.util.ArrayList;
import java.util.List;

public class StorageProductList implements Cloneable, Comparable<StorageProductList> {
    private StorageDetailProduct mSupplier;
    private StorageDetailProduct mProduct;
    private List<StorageColorList> mColors;

    public StorageProductList() {
    }

    public StorageProductList(StorageDetailProduct mProduct) {
        this.mProduct = mProduct;
    }

    @Override
    public Object clone() {
        StorageProductList productList = null;
        try {
            productList = (StorageProductList) super.clone();
            // The supplier stays null when it is null, which the single-argument
            // constructor leaves it as.
            productList.mSupplier = mSupplier == null ? null : (StorageDetailProduct) mSupplier.clone();
            productList.mProduct = (StorageDetailProduct) mProduct.clone();
            // A new list is built even when mColors is null or empty, so a clone that succeeds
            // holds a non-null list even if the original held null.
            productList.mColors = new ArrayList<>();
            if (mColors != null && !mColors.isEmpty()) {
                for (int i = 0; i < mColors.size(); i++) {
                    productList.mColors.add((StorageColorList) mColors.get(i).clone());
                }
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return productList;
    }

    /**
     * The only constructor that sets a supplier; the others leave it null.
     */
    public StorageProductList(StorageDetailProduct mSupplier, StorageDetailProduct mProduct) {
        this.mSupplier = mSupplier;
        this.mProduct = mProduct;
    }

    public StorageDetailProduct getSupplier() {
        return mSupplier;
    }

    public void setSupplier(StorageDetailProduct supplier) {
        this.mSupplier = supplier;
    }

    public StorageDetailProduct getProduct() {
        return mProduct;
    }

    public void setProduct(StorageDetailProduct product) {
        this.mProduct = product;
    }

    public List<StorageColorList> getColors() {
        return mColors == null ? new ArrayList<>() : mColors;
    }

    public void setColors(List<StorageColorList> colors) {
        this.mColors = colors;
    }

    @Override
    public int compareTo(@NonNull StorageProductList o) {
        // Sorts by product number ignoring case, character by character rather than by numeric
        // value: "a10" comes before "A9" because '1' is before '9'.
        return getProduct().getProduct_no().toUpperCase().compareTo(o.getProduct().getProduct_no().toUpperCase());
    }
}
