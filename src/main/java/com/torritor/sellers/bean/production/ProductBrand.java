/*
 * Mutable pair kept by the app: id keys the entry by client, and pList holds the MultipleValue to
 * offer again. Both stay null until set.
 */
package com.torritor.sellers.bean.production;

import com.torritor.sellers.data.value.MultipleValue;

/**
 * A brand that was used for a client: the client id and the brand entry offered to that client
 * again on the next production order.
 */
public class ProductBrand {
    private String id;
    private MultipleValue pList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public MultipleValue getpList() {
        return pList;
    }

    public void setpList(MultipleValue pList) {
        this.pList = pList;
    }
}
