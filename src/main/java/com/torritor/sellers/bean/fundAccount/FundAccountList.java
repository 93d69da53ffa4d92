/*
 * Holds one page of fund account rows together with paging and sort values and the same envelope
 * fields that FundAccountDetail carries. Rows sit one level down: getList returns a
 * FundAccountListList wrapper, whose own getList returns the FundAccountListDetail items, and
 * pageInfo holds a PageInfo beside them. Text getters replace null with "", while getList and
 * getPageInfo return null when nothing was set. Reading rows therefore takes a null check on the
 * wrapper before its list.
 */
package com.torritor.sellers.bean.fundAccount;

import com.torritor.sellers.bean.other.PageInfo;

import java.util.ArrayList;
import java.util.List;

public class FundAccountList {
    private String admin;
    private String debug;
    private String info;
    /**
     * Paging and sort values are kept as plain text; nothing in this class checks or parses them.
     */
    private String nowPage;
    private String order;
    private String super_admin;
    private String this_day;
    private String this_time;
    private String default_timezone;
    private PageInfo pageInfo;
    private FundAccountListList list;
    /**
     * These are long here, while FundAccountDetail stores request id and status as int, so copying
     * a value from this class into that one needs a narrowing cast.
     */
    private long request_id;
    private long status;
    private String sort;
    private String sortType;

    public String getAdmin() {
        return admin == null ? "" : admin;
    }

    public String getDebug() {
        return debug == null ? "" : debug;
    }

    public String getDefault_timezone() {
        return default_timezone == null ? "" : default_timezone;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    public FundAccountListList getList() {
        return list;
    }

    public String getNowPage() {
        return nowPage == null ? "" : nowPage;
    }

    public String getOrder() {
        return order == null ? "" : order;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public long getRequest_id() {
        return request_id;
    }

    public String getSort() {
        return sort == null ? "" : sort;
    }

    public String getSortType() {
        return sortType == null ? "" : sortType;
    }

    public long getStatus() {
        return status;
    }

    public String getSuper_admin() {
        return super_admin == null ? "" : super_admin;
    }

    public String getThis_day() {
        return this_day == null ? "" : this_day;
    }

    public String getThis_time() {
        return this_time == null ? "" : this_time;
    }

    public void setAdmin(String admin) {
        this.admin = admin;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setList(FundAccountListList list) {
        this.list = list;
    }

    public void setNowPage(String nowPage) {
        this.nowPage = nowPage;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setRequest_id(long request_id) {
        this.request_id = request_id;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public void setSuper_admin(String super_admin) {
        this.super_admin = super_admin;
    }

    public void setThis_day(String this_day) {
        this.this_day = this_day;
    }

    public void setThis_time(String this_time) {
        this.this_time = this_time;
    }

    /**
     * This is a non-static inner class, so creating one directly needs an enclosing
     * FundAccountList instance, as in outer.new FundAccountListList().
     */
    public class FundAccountListList {
        private List<FundAccountListDetail> list;

        public List<FundAccountListDetail> getList() {
            // When the field is unset, a new empty ArrayList is built on every call; items added
            // to it are not stored back, so new rows go in through setList.
            return list == null ? new ArrayList<>() : list;
        }

        public void setList(List<FundAccountListDetail> list) {
            this.list = list;
        }
    }
}
