/*
 * Holds one entry made of two Strings, an id and a product_quality_name. The class extends BaseRS
 * with List<ProductQualityName> as its type argument, so BaseRS is typed by a list of this same
 * class.
 */
package com.torritor.sellers.bean.sale;

import com.torritor.sellers.bean.BaseRS;

import java.util.List;

public class ProductQualityName extends BaseRS<List<ProductQualityName>> {


    /**
     * id : 字段id
     * product_quality_name : 字段名称
     */

    private String id;
    private String product_quality_name;

    public String getId() {
        return id;
    }

    public String getProduct_quality_name() {
        return product_quality_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProduct_quality_name(String product_quality_name) {
        this.product_quality_name = product_quality_name;
    }
}
