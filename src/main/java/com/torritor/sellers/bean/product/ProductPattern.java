/*
 * Holds a pattern_id and value string pair, and passes a List of ProductPattern to BaseRS, so the
 * same class is both the wrapper and the element.
 */
package com.torritor.sellers.bean.product;

import com.torritor.sellers.bean.BaseRS;

import java.util.List;

public class ProductPattern extends BaseRS<List<ProductPattern>> {
    private String pattern_id;
    private String value;

    public String getPattern_id() {
        return pattern_id;
    }

    public String getValue() {
        return value;
    }

    public void setPattern_id(String pattern_id) {
        this.pattern_id = pattern_id;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
