/*
 * Holds one statistics result: status, timezone, paging, sorting, session and flag fields, plus a
 * nested ListData with a list of StatisticsListInfo and a StatisticsTotal. Only getData and
 * ListData.getList replace null with a default. Every other reference getter can return null.
 */
package com.torritor.sellers.bean.statistics;

import com.torritor.sellers.bean.other.PageInfo;

import java.util.ArrayList;
import java.util.List;

public class StatisticsList {

    private int status;
    private String default_timezone;
    private String action_name;
    private String data;
    private int nowPage;
    private PageInfo pageInfo;
    private String sortType;
    private int sort;
    private String order;
    private ListData list;
    private String this_time;
    private String this_day;
    private String debug;
    private String sid;
    /**
     * request_id is a long and status, nowPage and sort are ints, so these read 0 when unset.
     * admin and super_admin read false when unset.
     */
    private long request_id;
    private String file_tocken;
    private String info;
    private boolean super_admin;
    private boolean admin;

    public String getAction_name() {
        return action_name;
    }

    public boolean getAdmin() {
        return admin;
    }

    /**
     * This is the only String getter in the class that turns null into "". The other String
     * getters return null when unset.
     */
    public String getData() {
        return data == null ? "" : data;
    }

    public String getDebug() {
        return debug;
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

    /**
     * This can return null when no ListData was set, so check it before calling
     * getList().getList() or getTotal().
     */
    public ListData getList() {
        return list;
    }

    public int getNowPage() {
        return nowPage;
    }

    public String getOrder() {
        return order;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public long getRequest_id() {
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

    public boolean getSuper_admin() {
        return super_admin;
    }

    public String getThis_day() {
        return this_day;
    }

    public String getThis_time() {
        return this_time;
    }

    public void setAction_name(String action_name) {
        this.action_name = action_name;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDebug(String debug) {
        this.debug = debug;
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

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setRequest_id(long request_id) {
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
     * ListData is a non-static inner class, so each instance belongs to an enclosing
     * StatisticsList. Creating one directly takes outer.new ListData().
     */
    public class ListData {

        /**
         * This field is package-private, unlike total. Code in the same package can read it
         * directly and get null, bypassing the empty-list default in getList.
         */
        List<StatisticsListInfo> list;

        private StatisticsTotal total;

        public List<StatisticsListInfo> getList() {
            // When list is null, each call returns a new empty ArrayList that is not stored. So
            // getList().add(x) on an unset list is lost, and the next call again returns an empty
            // list.
            return list == null ? new ArrayList<>() : list;
        }

        /**
         * This has no default and returns null until setTotal is called.
         */
        public StatisticsTotal getTotal() {
            return total;
        }

        public void setList(List<StatisticsListInfo> list) {
            this.list = list;
        }

        public void setTotal(StatisticsTotal total) {
            this.total = total;
        }
    }
}
