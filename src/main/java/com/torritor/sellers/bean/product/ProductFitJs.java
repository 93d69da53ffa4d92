/*
 * A TreeMap keeps both levels sorted by key as text, so colour and size ids order as strings; for
 * example, "10" comes before "9". The outer map goes from colour id to an inner map of size id to
 * value. Both maps stay null until set.
 */
package com.torritor.sellers.bean.product;

import java.util.TreeMap;

/**
 * The colour and size fit of a product: the fit type and the map of colour id to the map of
 * size ids (and their values) that the product comes in.
 */
public class ProductFitJs {
    private String type;
    private TreeMap<String, TreeMap<String, String>> treeMap;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public TreeMap<String, TreeMap<String, String>> getTreeMap() {
        return treeMap;
    }

    public void setTreeMap(TreeMap<String, TreeMap<String, String>> treeMap) {
        this.treeMap = treeMap;
    }
}
