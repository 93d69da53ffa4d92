/*
 * The suggestions sit under a list key, unlike FilterResp, which is the array itself. Each Order
 * keeps id and value as text, and list stays null when the key is missing.
 */
package com.torritor.sellers.bean.sale;

import java.util.List;

/**
 * Reply of an auto-complete lookup wrapped as {"list": [...]}: the matching entries, each an
 * id and its display text.
 */
public class SaleOrderQuery {
    private List<Order> list;

    public List<Order> getList() {
        return list;
    }

    /** One suggestion: the record id as text and the text shown. */
    public static class Order {
        private String id;
        private String value;

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }
    }
}
