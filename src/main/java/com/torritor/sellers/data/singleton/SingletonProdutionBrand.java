/*
 * Shares one list of production brands through a lazily created instance; destroy drops the
 * instance, so the next getInstance starts with an empty list.
 */
package com.torritor.sellers.data.singleton;

import com.torritor.sellers.bean.production.ProductBrand;

import java.util.ArrayList;
import java.util.List;

public class SingletonProdutionBrand {
    private static volatile SingletonProdutionBrand mInstance;
    private List<ProductBrand> productBrands = new ArrayList<>();

    public static SingletonProdutionBrand getInstance() {
        if (mInstance == null) {
            synchronized (SingletonProdutionBrand.class) {
                if (mInstance == null) {
                    mInstance = new SingletonProdutionBrand();
                }
            }
        }
        return mInstance;
    }

    public void destroy() {
        mInstance = null;
    }

    /**
     * Returns the live list, not a copy, so changes made through it are seen by every holder of
     * this instance.
     */
    public List<ProductBrand> getProductBrands() {
        return this.productBrands;
    }


    /**
     * Stores the given reference as is; passing null makes getProductBrands return null.
     */
    public void setProductBrands(List<ProductBrand> productBrands) {
        this.productBrands = productBrands;
    }
}
