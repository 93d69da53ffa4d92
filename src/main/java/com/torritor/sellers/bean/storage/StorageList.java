/*
 * Holds one storage list response as plain fields with getters and setters. It keeps status and
 * info, the paging values nowPage, pageInfo, order, sort and sortType, the admin and super_admin
 * flags, time strings and a request_id, plus a ListData holding the totals and the StorageInfo
 * rows. Nothing is computed; the class only stores what is set on it. Two getters, getData and
 * ListData.getList, replace null with an empty value, while every other reference getter can
 * return null.
 */
package com.torritor.sellers.bean.storage;

import com.torritor.sellers.bean.other.AllTotal;
import com.torritor.sellers.bean.other.PageInfo;
import com.torritor.sellers.bean.other.Total;

import java.util.ArrayList;
import java.util.List;

public class StorageList {

    private String action_name;
    private String debug;
    /**
     * Stays null until setList is called, and getList passes that null straight through, unlike
     * ListData.getList.
     */
    private ListData list;
    private boolean admin;
    private boolean super_admin;
    private String file_tocken;
    private String this_time;
    private String this_day;
    private String default_timezone;
    private int status;
    private String info;
    private int nowPage;
    private String data;
    private PageInfo pageInfo;
    private String sid;
    private String order;
    private int sort;
    private String sortType;
    private long request_id;

    public String getAction_name() {
        return action_name;
    }

    public void setAction_name(String action_name) {
        this.action_name = action_name;
    }

    public String getDebug() {
        return debug;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

    public ListData getList() {
        return list;
    }

    public void setList(ListData list) {
        this.list = list;
    }

    public boolean getAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public boolean getSuper_admin() {
        return super_admin;
    }

    public void setSuper_admin(boolean super_admin) {
        this.super_admin = super_admin;
    }

    public String getFile_tocken() {
        return file_tocken;
    }

    public void setFile_tocken(String file_tocken) {
        this.file_tocken = file_tocken;
    }

    public String getThis_time() {
        return this_time;
    }

    public void setThis_time(String this_time) {
        this.this_time = this_time;
    }

    public String getThis_day() {
        return this_day;
    }

    public void setThis_day(String this_day) {
        this.this_day = this_day;
    }

    public String getDefault_timezone() {
        return default_timezone;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getNowPage() {
        return nowPage;
    }

    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }

    /**
     * Returns "" for a null data field, so callers can call String methods on the result without a
     * null check; setData(null) therefore reads back as "".
     */
    public String getData() {
        return data == null ? "" : data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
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

    public long getRequest_id() {
        return request_id;
    }

    public void setRequest_id(long request_id) {
        this.request_id = request_id;
    }

    /**
     * Declared as a non-static inner class, so each ListData instance is tied to an enclosing
     * StorageList and can only be created through one, e.g. outer.new ListData().
     */
    public class ListData {
        private Total total;
        private AllTotal all_total;
        /**
         * Package-private, so code in this package can read the field directly and see null,
         * bypassing the empty-list fallback in getList.
         */
        List<StorageInfo> list;

        public AllTotal getAll_total() {
            return all_total;
        }

        public void setAll_total(AllTotal all_total) {
            this.all_total = all_total;
        }

        public List<StorageInfo> getList() {
            // When nothing was set, this returns a new empty ArrayList on each call that is not
            // stored, so items added to it are lost; call setList to keep a list.
            return list == null ? new ArrayList<StorageInfo>() : list;
        }

        public void setList(List<StorageInfo> list) {
            this.list = list;
        }

        public Total getTotal() {
            return total;
        }

        public void setTotal(Total total) {
            this.total = total;
        }

    }
}
