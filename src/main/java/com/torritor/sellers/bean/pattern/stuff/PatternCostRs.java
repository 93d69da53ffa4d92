/*
 * Wraps a package-private list of PatternCostClassList; when it is unset, getList returns a fresh
 * empty list that is not stored back.
 */
package com.torritor.sellers.bean.pattern.stuff;

import java.util.ArrayList;
import java.util.List;

public class PatternCostRs {
    List<PatternCostClassList> list;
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
