/*
 * Nests the payments two levels deep: getList and then ListBean.getList give the rows, while
 * ListBean.getAll_total gives the totals. Every getter returns its field as stored, so each step
 * can be null.
 */
package com.torritor.sellers.bean.collect;

import com.torritor.sellers.bean.other.AllTotal;

import java.util.List;

/**
 * Reply of a payment list (client or supplier funds): one page of payments with the totals of
 * all pages, and the paging block.
 */
public class CollectedResp {
    private ListBean list;
    private PageInfoBean pageInfo;

    public ListBean getList() {
        return list;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    /** The payments of the page and the totals over all of them. */
    public static class ListBean {
        private List<CollectedBean> list;
        private AllTotal all_total;

        public List<CollectedBean> getList() {
            return list;
        }

        public AllTotal getAll_total() {
            return all_total;
        }
    }

    /** The paging block: the number of pages. */
    public static class PageInfoBean {
        /**
         * An int that reads 0 when unset, so a loop from page 1 to totalPages runs zero times.
         */
        private int totalPages;

        public int getTotalPages() {
            return totalPages;
        }
    }
}
