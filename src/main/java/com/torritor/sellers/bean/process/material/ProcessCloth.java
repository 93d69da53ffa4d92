/*
 * Mirrors ProcessAccessory for cloth. list can be replaced through the setter and stays null until
 * it is parsed or set.
 */
package com.torritor.sellers.bean.process.material;

import java.util.List;

/**
 * The cloth a process document uses: one row per cloth colour.
 */
public class ProcessCloth {
    private List<ProcessClothList> list;

    public List<ProcessClothList> getList() {
        return list;
    }

    public void setList(List<ProcessClothList> list) {
        this.list = list;
    }
}
