/*
 * Holds one page of sale listing results as a mutable value object: request and paging fields,
 * sort settings, permission flags, day and time strings, and a nested ListData that carries the
 * row list and two totals objects. Nothing is computed or validated here; each setter stores its
 * argument and each getter returns the stored field unchanged. A caller reaches the rows in two
 * steps, getList() on this object and then getList() on the returned ListData.
 */
package com.torritor.sellers.bean.sale;

import com.torritor.sellers.bean.other.AllTotal;
import com.torritor.sellers.bean.other.PageInfo;

import java.util.List;

public class SaleList {

    private String action_name;
    private boolean admin;
    private String default_timezone;
    private String file_tocken;
    private String info;
    /**
     * Null until setList runs, so code that reads rows through getList().getList() must check both
     * levels for null before touching the list.
     */
    private ListData list;
    /**
     * The int and boolean fields default to 0 and false, so an instance never filled in reports
     * page 0, status 0, sort 0 and both admin flags false, the same as those values set on
     * purpose.
     */
    private int nowPage;
    private PageInfo pageInfo;
    private int request_id;
    private String share_url;
    private String sid;
    private int sort;
    private String sortType;
    private int status;
    /**
     * Independent of admin; nothing here ties the two flags together, so super_admin true with
     * admin false can be stored.
     */
    private boolean super_admin;
    private String this_day;
    private String this_time;

    public String getAction_name() {
        return action_name;
    }

    public void setAction_name(String action_name) {
        this.action_name = action_name;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public String getDefault_timezone() {
        return default_timezone;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public String getFile_tocken() {
        return file_tocken;
    }

    public void setFile_tocken(String file_tocken) {
        this.file_tocken = file_tocken;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public ListData getList() {
        return list;
    }

    public void setList(ListData list) {
        this.list = list;
    }

    public int getNowPage() {
        return nowPage;
    }

    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public int getRequest_id() {
        return request_id;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSuper_admin() {
        return super_admin;
    }

    public void setSuper_admin(boolean super_admin) {
        this.super_admin = super_admin;
    }

    public String getThis_day() {
        return this_day;
    }

    public void setThis_day(String this_day) {
        this.this_day = this_day;
    }

    public String getThis_time() {
        return this_time;
    }

    public void setThis_time(String this_time) {
        this.this_time = this_time;
    }

    /**
     * Declared as a non-static inner class, so each instance needs an enclosing SaleList, created
     * as outer.new ListData(), and keeps a hidden reference to it.
     */
    public class ListData {
        private AllTotal all_total;
        private List<SaleListData> list;
        /**
         * all_total and total are held side by side; nothing in this class relates or recomputes
         * one from the other.
         */
        private SaleTotal total;

        public AllTotal getAll_total() {
            return all_total;
        }

        public void setAll_total(AllTotal all_total) {
            this.all_total = all_total;
        }

        /**
         * Returns the stored list itself, so rows added or removed through it change this
         * ListData.
         */
        public List<SaleListData> getList() {
            return list;
        }

        public void setList(List<SaleListData> list) {
            this.list = list;
        }

        public SaleTotal getTotal() {
            return total;
        }

        public void setTotal(SaleTotal total) {
            this.total = total;
        }
    }
}
