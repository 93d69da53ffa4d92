/*
 * Wraps a page of SaleSurcharge entries together with the request metadata that comes with them:
 * status, request id, sort settings, paging and admin flags. String getters return "" for null
 * fields and getList returns an empty list when none was set, but getPageInfo can return null, so
 * callers must check it before use. Numeric and boolean fields fall back to Java's defaults of 0
 * and false when unset.
 */
package com.torritor.sellers.bean.sale;

import com.torritor.sellers.bean.other.PageInfo;

import java.util.ArrayList;
import java.util.List;

public class SaleSurchargeList {

    /**
     * sort is an int while sortType is text; the class neither relates nor validates the two.
     */
    private int sort;
    private String sortType;
    private String sid;
    private int status;
    private int request_id;
    private String action_name;
    private String info;
    private String default_timezone;
    private String this_time;
    private String this_day;
    private boolean super_admin;
    private boolean admin;
    private String file_tocken;
    private String share_url;
    /**
     * nowPage and pageInfo are separate fields, and nothing here keeps them in step.
     */
    private int nowPage;
    private PageInfo pageInfo;
    private List<SaleSurcharge> list;

    public String getAction_name() {
        return action_name == null ? "" : action_name;
    }

    public String getDefault_timezone() {
        return default_timezone == null ? "" : default_timezone;
    }

    public String getFile_tocken() {
        return file_tocken == null ? "" : file_tocken;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }

    public List<SaleSurcharge> getList() {
        // When list is null a new empty ArrayList is built on every call and not stored, so items
        // added to that returned list are lost; call setList first to keep additions. Otherwise
        // the stored list itself is returned, so changes made through it alter this object.
        return list == null ? new ArrayList<>() : list;
    }

    public int getNowPage() {
        return nowPage;
    }

    public PageInfo getPageInfo() {
        // Unlike the other object getters this one has no fallback and returns null when no
        // PageInfo was set.
        return pageInfo;
    }

    public int getRequest_id() {
        return request_id;
    }

    public String getShare_url() {
        return share_url == null ? "" : share_url;
    }

    public String getSid() {
        return sid == null ? "" : sid;
    }

    public int getSort() {
        return sort;
    }

    public String getSortType() {
        return sortType == null ? "" : sortType;
    }

    public int getStatus() {
        return status;
    }

    public String getThis_day() {
        return this_day == null ? "" : this_day;
    }

    public String getThis_time() {
        return this_time == null ? "" : this_time;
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

    /**
     * Keeps the reference passed in; a null argument makes getList go back to handing out fresh
     * empty lists.
     */
    public void setList(List<SaleSurcharge> list) {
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

    public void setShare_url(String share_url) {
        this.share_url = share_url;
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
}
