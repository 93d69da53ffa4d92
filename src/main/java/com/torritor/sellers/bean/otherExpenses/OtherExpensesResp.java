/*
 * Rows sit two levels deep, at getList().getList(), because list is an object that wraps the
 * array; pageInfo sits beside it. Each level stays null if the reply lacks it.
 */
package com.torritor.sellers.bean.otherExpenses;

import com.torritor.sellers.bean.other.PageInfo;

import java.util.List;

/**
 * Reply of the other expenses list: one page of expenses and the paging block.
 */
public class OtherExpensesResp {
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
        private List<OtherExpensesBean> list;

        public List<OtherExpensesBean> getList() {
            return list;
        }
    }
}
