/*
 * Unlike most replies, this class has a setter, so the app can swap in an edited row list. list is
 * null until it is parsed or set.
 */
package com.torritor.sellers.bean.process.material;

import java.util.List;

/**
 * The accessories a process document uses: one row per accessory colour.
 */
public class ProcessAccessory {
    private List<ProcessAccessoryList> list;

    public List<ProcessAccessoryList> getList() {
        return list;
    }

    public void setList(List<ProcessAccessoryList> list) {
        this.list = list;
    }
}
