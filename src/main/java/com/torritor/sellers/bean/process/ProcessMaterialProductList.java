/*
 * Groups a product id and name with its cloth and accessory lists, and gives a deep copy through
 * clone so that a copy's lists can be changed without touching the source's. clone copies each
 * list element through that element's own clone and casts the result. Each element's clone must
 * therefore return its own type, or the cast throws ClassCastException.
 */
package com.torritor.sellers.bean.process;

import com.torritor.sellers.bean.process.material.ProcessAccessoryList;
import com.torritor.sellers.bean.process.material.ProcessClothList;

import java.util.ArrayList;
import java.util.List;

public class ProcessMaterialProductList implements Cloneable {
    private String product_id;
    private String product_name;
    private List<ProcessClothList> clothLists;
    private List<ProcessAccessoryList> accessoryLists;

    @Override
    public Object clone() {
        ProcessMaterialProductList o = null;
        try {
            o = (ProcessMaterialProductList) super.clone();
            // Replacing the list that super.clone shared is what keeps the copy's list apart from
            // the source's.
            o.clothLists = new ArrayList<>();
            if (clothLists != null && !clothLists.isEmpty()) {
                for (int i = 0; i < clothLists.size(); i++) {
                    o.clothLists.add((ProcessClothList) clothLists.get(i).clone());
                }
            }
            o.accessoryLists = new ArrayList<>();
            if (accessoryLists != null && !accessoryLists.isEmpty()) {
                for (int i = 0; i < accessoryLists.size(); i++) {
                    o.accessoryLists.add((ProcessAccessoryList) accessoryLists.get(i).clone());
                }
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    public List<ProcessAccessoryList> getAccessoryLists() {
        return accessoryLists;
    }

    public List<ProcessClothList> getClothLists() {
        return clothLists;
    }

    public String getProduct_id() {
        // A null id becomes "". The name and list getters return their fields as stored, null
        // included.
        return product_id == null ? "" : product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setAccessoryLists(List<ProcessAccessoryList> accessoryLists) {
        this.accessoryLists = accessoryLists;
    }

    public void setClothLists(List<ProcessClothList> clothLists) {
        this.clothLists = clothLists;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }
}
