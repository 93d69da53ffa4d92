/*
 * Groups a listing result into one mutable bean. It holds request and caller flags, paging and
 * sort settings, and a nested ListData with the order rows and their sales total. There are no
 * defaults or checks, so unset references read as null and unset int and boolean fields read as 0
 * and false.
 */
package com.torritor.sellers.bean.order;

import com.torritor.sellers.bean.order.orderList.OrderListData;
import com.torritor.sellers.bean.other.PageInfo;
import com.torritor.sellers.bean.sale.SaleTotal;

import java.util.List;

public class OrderList {

    private String action_name;
    private boolean super_admin;
    private boolean admin;
    private String this_day;
    private String this_time;
    private String default_timezone;
    private String sid;
    private int status;
    private String info;
    private int request_id;
    /**
     * Holds the inner ListData rather than the rows themselves. The rows are reached as
     * getList().getList(), and either step can yield null.
     */
    private ListData list;
    private String sortType;
    private int nowPage;
    private int sort;

    public String getAction_name() {
        return action_name;
    }

    public String getDefault_timezone() {
        return default_timezone;
    }

    public String getFile_tocken() {
        return file_tocken;
    }

    /**
     * The getter and setter keep the spelling file_tocken, so anything relying on bean property
     * names must use it exactly as written.
     */
    private String file_tocken;

    /**
     * pageInfo and nowPage are stored separately, and nothing here keeps the page number
     * consistent with the PageInfo object.
     */
    private PageInfo pageInfo;

    public String getInfo() {
        return info;
    }

    public ListData getList() {
        return list;
    }

    public int getNowPage() {
        return nowPage;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public int getRequest_id() {
        return request_id;
    }

    public String getSid() {
        return sid;
    }

    public int getSort() {
        return sort;
    }

    public String getSortType() {
        return sortType;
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

    public void setAction_name(String action_name) {
        this.action_name = action_name;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public void setFile_tocken(String file_tocken) {
        this.file_tocken = file_tocken;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setList(ListData list) {
        this.list = list;
    }

    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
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
     * A non-static inner class, so each ListData needs an enclosing OrderList instance to be
     * created, as in outer.new ListData().
     */
    public class ListData {
        private SaleTotal total;

        public List<OrderListData> getList() {
            return list;
        }

        public SaleTotal getTotal() {
            return total;
        }

        public void setList(List<OrderListData> list) {
            this.list = list;
        }

        public void setTotal(SaleTotal total) {
            this.total = total;
        }

        /**
         * Rows live in this list and the total in a separate SaleTotal, and neither is derived
         * from the other here.
         */
        private List<OrderListData> list;
    }
}
