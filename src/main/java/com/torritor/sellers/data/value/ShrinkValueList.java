/*
 * Wraps a list of ShrinkValue nodes; getList returns the very list that was set, not a copy, and
 * null before any set.
 */
package com.torritor.sellers.data.value;

import java.util.List;

/**
 * Event that carries the class tree picked on the analysis filter screen to the analysis page.
 */
public class ShrinkValueList {
    private List<ShrinkValue> list;

    public List<ShrinkValue> getList() {
        return list;
    }

    public void setList(List<ShrinkValue> list) {
        this.list = list;
    }
}
