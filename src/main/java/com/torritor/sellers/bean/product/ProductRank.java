/*
 * Holds one paged response of product rank rows along with the admin flags, a request number, a
 * status number, and day, time and timezone strings. Rows can sit in two places, directly in rs or
 * inside list, and both hold ProductRankInfo, so a reader should check which one is filled.
 * PageInfoBean carries the paging counters. The class only stores values and does not fetch, sort
 * or check them.
 */
package com.torritor.sellers.bean.product;

import java.util.List;

public class ProductRank {

    private boolean admin;
    private String default_timezone;
    private ListBean list;
    private PageInfoBean pageInfo;
    /**
     * Primitive fields default to 0 or false when never set, so a zero request_id or status can
     * mean either a sent zero or no value at all.
     */
    private int request_id;
    private List<ProductRankInfo> rs;
    private int status;
    private boolean super_admin;
    private String this_day;
    private String this_time;

    public String getDefault_timezone() {
        return default_timezone;
    }

    public ListBean getList() {
        return list;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public int getRequest_id() {
        return request_id;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that sorts or removes rows changes
     * what every other holder of this bean sees; it is null until setRs is called.
     */
    public List<ProductRankInfo> getRs() {
        return rs;
    }

    public int getStatus() {
        return status;
    }

    public String getThis_day() {
        return this_day;
    }

    public String getThis_time() {
        return this_time;
    }

    public boolean isAdmin() {
        return admin;
    }

    public boolean isSuper_admin() {
        return super_admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    public void setRs(List<ProductRankInfo> rs) {
        this.rs = rs;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuper_admin(boolean super_admin) {
        this.super_admin = super_admin;
    }

    public void setThis_day(String this_day) {
        this.this_day = this_day;
    }

    public void setThis_time(String this_time) {
        this.this_time = this_time;
    }

    /**
     * Unlike PageInfoBean this class is not static, so outside ProductRank an instance can only be
     * made through an existing ProductRank, as in rank.new ListBean().
     */
    public class ListBean {
        private List<ProductRankInfo> list;

        public List<ProductRankInfo> getList() {
            return list;
        }

        public void setList(List<ProductRankInfo> list) {
            this.list = list;
        }
    }

    public static class PageInfoBean {

        private int firstRow;
        /**
         * listRows and totalRows are text while the other counters are int, so paging math needs
         * Integer.parseInt first; "20" gives 20, while null or "20.0" throws
         * NumberFormatException.
         */
        private String listRows;
        private int nowPage;
        private int totalPages;
        private String totalRows;

        public int getFirstRow() {
            return firstRow;
        }

        public String getListRows() {
            return listRows;
        }

        public int getNowPage() {
            return nowPage;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public String getTotalRows() {
            return totalRows;
        }

        public void setFirstRow(int firstRow) {
            this.firstRow = firstRow;
        }

        public void setListRows(String listRows) {
            this.listRows = listRows;
        }

        public void setNowPage(int nowPage) {
            this.nowPage = nowPage;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public void setTotalRows(String totalRows) {
            this.totalRows = totalRows;
        }
    }
}
