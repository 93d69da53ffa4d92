/*
 * Wraps a list of ProductPriceExtend rows under the field name instock_price, and the getter hands
 * back the stored list itself.
 */
package com.torritor.sellers.bean.product;

import com.torritor.sellers.database.table.ProductPriceExtend;

import java.util.List;

public class ProductPriceExtendBean {
    private List<ProductPriceExtend> instock_price;

    public List<ProductPriceExtend> getInstock_price() {
        return instock_price;
    }

    public void setInstock_price(List<ProductPriceExtend> instock_price) {
        this.instock_price = instock_price;
    }
}
