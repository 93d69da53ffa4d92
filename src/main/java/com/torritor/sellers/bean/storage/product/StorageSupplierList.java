/*
 * Pairs a supplier record with its StorageProductList entries; unlike the product, color and size
 * holders it has no clone or ordering.
 */
package com.torritor.sellers.bean.storage.product;

import com.torritor.sellers.bean.storage.StorageDetailProduct;

import java.util.ArrayList;
import java.util.List;

public class StorageSupplierList {
    private StorageDetailProduct mSupplier;
    private List<StorageProductList> mProducts;

    public StorageSupplierList(StorageDetailProduct mSupplier) {
        this.mSupplier = mSupplier;
    }

    public StorageDetailProduct getSupplier() {
        return mSupplier;
    }

    public void setSupplier(StorageDetailProduct supplier) {
        this.mSupplier = supplier;
    }

    public List<StorageProductList> getProducts() {
        // A null list reads as a fresh empty ArrayList that is not kept, so use setProducts to
        // store additions.
        return mProducts == null ? new ArrayList<>() : mProducts;
    }

    public void setProducts(List<StorageProductList> products) {
        this.mProducts = products;
    }
}
