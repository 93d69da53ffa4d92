/*
 * Has the same two-level shape as the other list replies: rows at getList().getList() and paging
 * in pageInfo. Each level stays null when the reply omits it, so check before reading rows.
 */
package com.torritor.sellers.bean.productionSchedule;

import com.torritor.sellers.bean.other.PageInfo;

import java.util.List;

/**
 * Reply of the production schedule list: one page of schedule rows and the paging block.
 */
public class ProductionScheduleList {
    private ListBean list;
    private PageInfo pageInfo;

    public ListBean getList() {
        return list;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    /** The rows of the page. */
    public static class ListBean {
        private List<ProductionScheduleListData> list;

        public List<ProductionScheduleListData> getList() {
            return list;
        }
    }
}
