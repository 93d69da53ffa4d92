/*
 * Wraps a list of PatternCostClassList; when it is unset, getList returns a fresh empty list
 * instead of null, and items added to that list are not kept.
 */
package com.torritor.sellers.bean.pattern.stuff;

import java.util.ArrayList;
import java.util.List;

public class PatternCostClass {

    private List<PatternCostClassList> list;
    public List<PatternCostClassList> getList() {
        if(list==null){
            return new ArrayList<>();
        }
        return list;
    }

    public void setList(List<PatternCostClassList> list) {
        this.list = list;
    }
}
