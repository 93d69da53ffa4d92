/*
 * Shared paging block of the list replies. listRows stays text, while nowPage and totalPages are
 * ints and stay 0 when the reply omits them.
 */
package com.torritor.sellers.bean.other;

/**
 * The pageInfo block of a list reply: rows per page (as text), the current page and the page
 * count.
 */
public class PageInfo {
    private String listRows;
    private int nowPage;
    private int totalPages;

    public String getListRows() {
        return listRows;
    }

    public int getNowPage() {
        return nowPage;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
