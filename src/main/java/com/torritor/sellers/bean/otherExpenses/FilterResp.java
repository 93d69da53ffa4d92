/*
 * Because the class is an ArrayList, it parses straight from the JSON array and is iterated like a
 * list. tag and sort are not part of the array, so they stay null and false until the app sets
 * them before posting.
 */
package com.torritor.sellers.bean.otherExpenses;

import com.torritor.sellers.bean.other.SingleValue2;

import java.util.ArrayList;

/**
 * Reply of an auto-complete lookup, a JSON array of suggestions, which is also posted as an
 * event to the filter screens: the tag says which lookup it answers and sort whether the screen
 * should sort it.
 */
public class FilterResp extends ArrayList<SingleValue2> {
    private String tag;
    private boolean sort;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isSort() {
        return sort;
    }

    public void setSort(boolean sort) {
        this.sort = sort;
    }
}
