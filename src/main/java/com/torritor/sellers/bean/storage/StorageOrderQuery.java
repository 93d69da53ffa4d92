/*
 * Like SaleOrderQuery, but each entry carries only value and no id, so a pick gives text alone.
 * list is null when the key is missing.
 */
package com.torritor.sellers.bean.storage;

import java.util.List;

/**
 * Reply of an auto-complete lookup wrapped as {"list": [...]}: the matching entries' display
 * texts.
 */
public class StorageOrderQuery {
    private List<Order> list;

    public List<Order> getList() {
        return list;
    }

    /** One suggestion: the text shown. */
    public static class Order {
        private String value;

        public String getValue() {
            return value;
        }
    }
}
