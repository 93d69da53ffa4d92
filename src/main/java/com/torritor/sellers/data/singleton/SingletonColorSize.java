/*
 * Shares one mutable list of AddProduct entries among callers through a lazily created,
 * double-checked singleton. After destroy, the next getInstance starts with a new empty list.
 */
package com.torritor.sellers.data.singleton;

import com.torritor.sellers.bean.order.AddProduct;

import java.util.ArrayList;
import java.util.List;

public class SingletonColorSize {
    private static volatile SingletonColorSize mInstance;
    private List<AddProduct> addProducts = new ArrayList<>();

    public static SingletonColorSize getInstance() {
        if (mInstance == null) {
            synchronized (SingletonColorSize.class) {
                if (mInstance == null) {
                    mInstance = new SingletonColorSize();
                }
            }
        }
        return mInstance;
    }

    public void destroy() {
        mInstance = null;
    }


    public List<AddProduct> getAddProducts() {
        // This returns the stored list itself, so any change a caller makes is seen by every later
        // reader.
        return addProducts;
    }

    public void setAddProducts(List<AddProduct> addProducts) {
        this.addProducts = addProducts;
    }
}
