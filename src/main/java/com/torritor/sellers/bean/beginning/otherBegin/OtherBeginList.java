/*
 * Carries a paged list response: request metadata strings, a numeric status and request id, paging
 * state (nowPage, order, sort, sortType, PageInfo) and the rows wrapped in the inner
 * OtherBeginListList. The string getters map null to "". The two long fields read 0 until set, and
 * the two object fields come back as stored, possibly null. Rows are reached as
 * getList().getList(), and only the inner call guards against null.
 */
package com.torritor.sellers.bean.beginning.otherBegin;

import com.torritor.sellers.bean.other.PageInfo;

import java.util.ArrayList;
import java.util.List;

public class OtherBeginList {
    private String admin;
    private String debug;
    private String default_timezone;
    private String info;
    private OtherBeginListList list;
    private String nowPage;
    private String order;
    private PageInfo pageInfo;
    private long request_id;
    private String sort;
    private String sortType;
    private long status;
    private String super_admin;
    private String this_day;
    private String this_time;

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
     * Unlike the string getters, this is not null-guarded. On a response with no list it returns
     * null, so callers must check before calling getList() on the result.
     */
    public OtherBeginListList getList() {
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

    /**
     * Primitive long, so an unset value reads as 0 rather than "" or null.
     */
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

    public void setList(OtherBeginListList list) {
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
     * Non-static inner class: each instance is tied to an enclosing OtherBeginList, so code that
     * creates one directly needs an outer instance, as in outer.new OtherBeginListList().
     */
    public class OtherBeginListList {
        private List<OtherBeginListDetail> list;

        public List<OtherBeginListDetail> getList() {
            // A null list yields a fresh empty ArrayList that is not stored, so items added to it
            // are lost and each call returns a new instance. Call setList to keep a list.
            return list == null ? new ArrayList<OtherBeginListDetail>() : list;
        }

        public void setList(List<OtherBeginListDetail> list) {
            this.list = list;
        }
    }
}
