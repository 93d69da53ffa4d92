/*
 * Holds the results of a production-order list request along with request metadata: paging fields,
 * sort settings, admin flags, status, info, and a ListData that pairs the row list with a
 * SaleTotal. Unlike the other classes here, it does not extend BaseRS, so it declares its own
 * status, info and request_id fields. Every member is a plain getter or setter. Unset objects read
 * null, ints read 0 and booleans read false.
 */
package com.torritor.sellers.bean.production;

import com.torritor.sellers.bean.other.PageInfo;
import com.torritor.sellers.bean.production.ProductionList.ProductionListData;
import com.torritor.sellers.bean.sale.SaleTotal;

import java.util.List;

public class ProductionOrderList {
    private String sid;
    private String this_day;
    /**
     * The int sort and the String sortType are stored separately, and nothing here keeps them
     * consistent.
     */
    private int sort;
    private boolean admin;
    private String default_timezone;
    private String action_name;
    private String this_time;
    /**
     * pageInfo and nowPage are independent fields; setting one never updates the other.
     */
    private PageInfo pageInfo;
    private boolean super_admin;
    private String sortType;
    private int nowPage;
    private String info;
    /**
     * Reads 0 until set, so 0 cannot be told apart from an unset id.
     */
    private int request_id;
    private int status;
    /**
     * Null until set. Reaching the rows takes getList().getList(), and either step can return
     * null.
     */
    private ListData list;
    /**
     * Bean code finds this property as file_tocken, the name its accessors use, so renaming those
     * accessors changes that property name.
     */
    private String file_tocken;

    public String getAction_name() {
        return action_name;
    }

    public String getDefault_timezone() {
        return default_timezone;
    }

    public String getFile_tocken() {
        return file_tocken;
    }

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
     * A non-static inner class, so creating one needs an enclosing ProductionOrderList, as in
     * order.new ListData(), and each instance holds a hidden reference to that outer object.
     */
    public class ListData {
        /**
         * The total uses SaleTotal from the sale package, while the rows use ProductionListData,
         * which is nested in ProductionList.
         */
        private SaleTotal total;
        private List<ProductionListData> list;

        /**
         * Returns the stored list or null, with no empty fallback.
         */
        public List<ProductionListData> getList() {
            return list;
        }

        public SaleTotal getTotal() {
            return total;
        }

        public void setList(List<ProductionListData> list) {
            this.list = list;
        }

        public void setTotal(SaleTotal total) {
            this.total = total;
        }
    }
}
