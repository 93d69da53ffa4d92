/*
 * Extends BaseRS with itself as the type argument and adds one ProductPriceExtendBean field, which
 * reads as null until it is set.
 */
package com.torritor.sellers.bean.product;

import com.torritor.sellers.bean.BaseRS;

public class ProductInfo extends BaseRS<ProductInfo> {
    private ProductPriceExtendBean product_price_extend;

    public ProductPriceExtendBean getProduct_price_extend() {
        return product_price_extend;
    }

    public void setProduct_price_extend(ProductPriceExtendBean product_price_extend) {
        this.product_price_extend = product_price_extend;
    }
}
