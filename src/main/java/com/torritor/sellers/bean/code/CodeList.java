/*
 * Wraps one page of a code list response. Besides the same kind of metadata CodeDetail carries, it
 * holds paging and sorting fields (nowPage, order, sort, sortType) as strings, a PageInfo, and the
 * rows inside a nested ListData holder. String getters return "" for null. getList, getPageInfo
 * and ListData.getList return fields as stored and may return null, so reaching a row takes two
 * null checks: getList(), then getList() on that result.
 */
package com.torritor.sellers.bean.code;

import com.torritor.sellers.bean.other.PageInfo;

import java.util.List;

public class CodeList {
    private String admin;
    private String default_timezone;
    /**
     * Primitive ints here (id, request_id, status) are 0 until set.
     */
    private int id;
    private String info;
    /**
     * The rows sit one level down in ListData, not directly in this class.
     */
    private ListData list;
    /**
     * The page number is a string and is never parsed here.
     */
    private String nowPage;
    private String order;
    /**
     * May return null, with no empty fallback.
     */
    private PageInfo pageInfo;
    private String rand;
    private int request_id;
    private String server_time;
    /**
     * sort, order and sortType are stored separately as strings; nothing here checks that they
     * agree.
     */
    private String sort;
    private String sortType;
    private int status;
    private String super_admin;
    private String this_day;
    private String this_time;

    public String getAdmin() {
        return admin==null?"":admin;
    }

    public String getDefault_timezone() {
        return default_timezone == null?"":default_timezone;
    }

    public int getId() {
        return id;
    }

    public String getInfo() {
        return info == null?"":info;
    }

    /**
     * Returns null when unset, so callers must check before calling getList on the result.
     */
    public ListData getList() {
        return list;
    }

    public String getNowPage() {
        return nowPage == null?"":nowPage;
    }

    public String getOrder() {
        return order == null?"":order;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public String getRand() {
        return rand == null?"":rand;
    }

    public int getRequest_id() {
        return request_id;
    }

    public String getServer_time() {
        return server_time == null?"":server_time;
    }

    public String getSort() {
        return sort == null?"":sort;
    }

    public String getSortType() {
        return sortType==null?"":sortType;
    }

    public int getStatus() {
        return status;
    }

    public String getSuper_admin() {
        return super_admin == null?"":super_admin;
    }

    public String getThis_day() {
        return this_day==null?"":this_day;
    }

    public String getThis_time() {
        return this_time==null?"":this_time;
    }

    public void setAdmin(String admin) {
        this.admin = admin;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setList(ListData list) {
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

    public void setRand(String rand) {
        this.rand = rand;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    public void setServer_time(String server_time) {
        this.server_time = server_time;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public void setStatus(int status) {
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
     * Non-static inner class, so creating one with new needs an enclosing CodeList instance,
     * written outer.new ListData().
     */
    public class ListData {

        private List<CodeListData> list;

        public List<CodeListData> getList() {
            // Returns the field as stored and may return null, unlike ClothTotalBean.getList,
            // which gives an empty list.
            return list;
        }

        /**
         * Stores the caller's list reference itself, not a copy.
         */
        public void setList(List<CodeListData> list) {
            this.list = list;
        }
    }


}
