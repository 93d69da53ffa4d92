/*
 * Holds one reply page of opening-stock records: string fields such as action_name, sort, order,
 * nowPage, this_day and this_time, a numeric status and request id, a PageInfo block, and a nested
 * list object whose inner list carries InitStorageListDetail rows. Rows are reached in two steps,
 * outer getList and then InitStorageListList.getList, and only the inner step falls back to an
 * empty list. All state is plain fields set one by one through setters, with no order of calls
 * required.
 */
package com.torritor.sellers.bean.beginning.initStorage.initStorageList;

import com.torritor.sellers.bean.other.PageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Response wrapper for a page of opening-stock records. String getters return "" when unset, but
 * getList and getPageInfo may return null, so check them before calling through.
 */
public class InitStorageList {
    private String action_name;
    private String admin;
    private String debug;
    private String default_timezone;
    private String info;
    /**
     * Outer half of a two-level nesting: an unset field here makes getList return null, while an
     * unset inner list still reads as empty, so the two cases look different to callers.
     */
    private InitStorageListList list;
    /**
     * nowPage is kept as text, so page arithmetic needs it parsed first; an unset value reads as
     * "".
     */
    private String nowPage;
    private String order;
    private PageInfo pageInfo;
    /**
     * request_id and status are primitive longs and read as 0 when absent, so 0 cannot be told
     * apart from a missing value.
     */
    private long request_id;
    private String sort;
    private String sortType;
    private long status;
    private String super_admin;
    private String this_day;
    private String this_time;

    /**
     * Like every String getter here, the "" fallback is applied on each read and never written
     * back, so the field itself stays null.
     */
    public String getAction_name() {
        return action_name == null ? "" : action_name;
    }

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

    /**
     * Unlike the String getters, this has no null fallback; getList().getList() throws
     * NullPointerException when no list was set.
     */
    public InitStorageListList getList() {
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

    /**
     * Setters store whatever they get, null included, with no trimming or checks; the getter alone
     * decides how null reads.
     */
    public void setAction_name(String action_name) {
        this.action_name = action_name;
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

    /**
     * Stores the reference without copying, so later changes to the passed object show through
     * getList; passing null brings back the state where getList returns null.
     */
    public void setList(InitStorageListList list) {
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
     * Non-static inner class: each instance is tied to an enclosing InitStorageList, so it can only
     * be created through one, as in outer.new InitStorageListList().
     */
    public class InitStorageListList {
        private List<InitStorageListDetail> list;

        public List<InitStorageListDetail> getList() {
            // When unset, returns a new empty list on every call without storing it; additions to
            // that list are dropped.
            return list == null ? new ArrayList<InitStorageListDetail>() : list;
        }

        /**
         * Keeps the caller's list itself, so later changes to it show through getList; passing
         * null brings back the empty-list fallback.
         */
        public void setList(List<InitStorageListDetail> list) {
            this.list = list;
        }
    }
}
