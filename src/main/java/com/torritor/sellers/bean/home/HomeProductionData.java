/*
 * Rows sit under getList().getList(); neither level has a fallback, so a missing list block gives
 * null at the first step.
 */
package com.torritor.sellers.bean.home;

import com.torritor.sellers.bean.analysis.manage.SaleMoneyList;

import java.util.List;

/**
 * Reply of a home chart: status and one point per day (date and figures).
 */
public class HomeProductionData {
    private int status;
    private ListBean list;

    public int getStatus() {
        return status;
    }

    public ListBean getList() {
        return list;
    }

    /** The rows of the page. */
    public static class ListBean {
        private List<SaleMoneyList> list;

        public List<SaleMoneyList> getList() {
            return list;
        }
    }
}
