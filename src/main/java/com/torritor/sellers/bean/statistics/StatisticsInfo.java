/*
 * Models a statistics response: request metadata, paging and sorting values, flags, and a nested
 * ListData that groups the opening figures, the keyed item lists and the totals. String getters
 * turn null into "", but getList and getPageInfo return the stored reference, which is null until
 * set, so callers must check it before walking into ListData. Numeric and boolean fields fall back
 * to the Java defaults, 0 and false, when they are never set.
 */
package com.torritor.sellers.bean.statistics;

import com.torritor.sellers.bean.other.PageInfo;

import java.util.List;
import java.util.TreeMap;

public class StatisticsInfo {

    private String action_name;
    private boolean admin;
    private String data;
    private String debug;
    private String default_timezone;
    private String file_tocken;
    private String info;
    private ListData list;
    /**
     * nowPage, sort and status are primitives, so an unset value reads as 0 and cannot be told
     * apart from a real 0.
     */
    private int nowPage;
    private String order;
    private PageInfo pageInfo;
    /**
     * request_id is a long rather than an int, so ids above 2147483647 are held without overflow.
     */
    private long request_id;
    private String sid;
    private int sort;
    private String sortType;
    private int status;
    private boolean super_admin;
    private String this_day;
    private String this_time;

    public String getAction_name() {
        return action_name == null ? "" : action_name;
    }

    public String getData() {
        return data == null ? "" : data;
    }

    public String getDebug() {
        return debug == null ? "" : debug;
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

    /**
     * Unlike the string getters, this returns null when no ListData was set, so check the result
     * before calling getList() on it.
     */
    public ListData getList() {
        return list;
    }

    public int getNowPage() {
        return nowPage;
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
     * ListData is an inner class, not a static nested one, so each instance is bound to an
     * enclosing StatisticsInfo and is created in code as info.new ListData().
     */
    public class ListData {

        private StatisticsInfoBefore before;
        /**
         * The TreeMap keeps its keys in natural String order, so iteration is lexicographic: keys
         * "9", "10" and "2" come out as "10", "2", "9", not in numeric order.
         */
        private TreeMap<String, List<StatisticsInfoItem>> list;
        private StatisticsTotal total;

        public StatisticsInfoBefore getBefore() {
            return before;
        }

        /**
         * Returns the stored map or null, and changes made through the returned map alter this
         * ListData.
         */
        public TreeMap<String, List<StatisticsInfoItem>> getList() {
            return list;
        }

        public StatisticsTotal getTotal() {
            return total;
        }

        public void setBefore(StatisticsInfoBefore before) {
            this.before = before;
        }

        public void setList(TreeMap<String, List<StatisticsInfoItem>> list) {
            this.list = list;
        }

        public void setTotal(StatisticsTotal total) {
            this.total = total;
        }
    }
}
