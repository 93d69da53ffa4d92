/*
 * Holds a product id with two lists of Long ids, and its getters never return null: a missing id
 * reads as "0" and a missing list as a new empty list.
 */
package com.torritor.sellers.bean.order;

import java.util.ArrayList;

public class AddProduct {
    private String id;
    private ArrayList<Long> addColorList;
    private ArrayList<Long> addSizeList;

    public AddProduct() {
    }

    /**
     * While the field is null, each call builds a fresh empty list, so items added to it are not
     * kept. Call setAddColorList first to keep additions.
     */
    public ArrayList<Long> getAddColorList() {
        if (addColorList == null)
            return new ArrayList<>();
        return addColorList;
    }

    public ArrayList<Long> getAddSizeList() {
        if (addSizeList == null)
            return new ArrayList<>();
        return addSizeList;
    }

    public String getId() {
        if (id == null)
            return "0";
        return id;
    }

    public void setAddColorList(ArrayList<Long> addColorList) {
        this.addColorList = addColorList;
    }

    public void setAddSizeList(ArrayList<Long> addSizeList) {
        this.addSizeList = addSizeList;
    }

    public void setId(String id) {
        this.id = id;
    }
}
