/*
 * Holds one paged listing result: top-level status, info, day and time text, sort, current page,
 * timezone and type strings, a PageInfo, and a ListBeanX that wraps the rows as a list of
 * ProcessStayIndexListBean plus two summary objects, TotalBean and AllTotalBean. Every member is a
 * plain getter or setter with no checks, so nulls and any int values are stored and returned as
 * given. clone() makes a shallow copy, so the copy and the original share the same ListBeanX and
 * PageInfo objects.
 */
package com.torritor.sellers.bean.process;

import com.torritor.sellers.bean.other.PageInfo;

import java.util.List;

/**
 * Implementing Cloneable is what allows the Object.clone call in clone() to copy fields instead of
 * throwing.
 */
public class ProcessStayIndexList implements Cloneable {

    private int status;
    private String this_time;
    private String info;
    private boolean admin;
    private String this_day;
    private int sort;
    /**
     * Stays null until setList is called, and getList returns this same instance, so a change made
     * through it is seen by this object and by every clone made from it.
     */
    private ListBeanX list;
    private boolean super_admin;
    /**
     * Like status and sort, this is 0 when never set, and nothing here checks it against pageInfo.
     */
    private int nowPage;
    private PageInfo pageInfo;
    private String process_order_type;
    private String default_timezone;
    private String progress_type;

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getThis_time() {
        return this.this_time;
    }

    public void setThis_time(String this_time) {
        this.this_time = this_time;
    }

    public String getInfo() {
        return this.info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public boolean isAdmin() {
        return this.admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public String getThis_day() {
        return this.this_day;
    }

    public void setThis_day(String this_day) {
        this.this_day = this_day;
    }

    public int getSort() {
        return this.sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public ListBeanX getList() {
        return this.list;
    }

    public void setList(ListBeanX list) {
        this.list = list;
    }

    public boolean isSuper_admin() {
        return this.super_admin;
    }

    public void setSuper_admin(boolean super_admin) {
        this.super_admin = super_admin;
    }

    public int getNowPage() {
        return this.nowPage;
    }

    public void setNowPage(int nowPage) {
        this.nowPage = nowPage;
    }

    public PageInfo getPageInfo() {
        return this.pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public String getProcess_order_type() {
        return this.process_order_type;
    }

    public void setProcess_order_type(String process_order_type) {
        this.process_order_type = process_order_type;
    }

    public String getDefault_timezone() {
        return this.default_timezone;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public String getProgress_type() {
        return this.progress_type;
    }

    public void setProgress_type(String progress_type) {
        this.progress_type = progress_type;
    }

    /**
     * Groups the row list with two totals objects; all three fields are null until set, and the
     * class is not Cloneable, so ProcessStayIndexList.clone() shares it rather than copying it.
     */
    public static class ListBeanX {
        private AllTotalBean all_total;
        private List<ProcessStayIndexListBean> list;
        private TotalBean total;

        public AllTotalBean getAll_total() {
            return this.all_total;
        }

        public void setAll_total(AllTotalBean all_total) {
            this.all_total = all_total;
        }

        public List<ProcessStayIndexListBean> getList() {
            return this.list;
        }

        public void setList(List<ProcessStayIndexListBean> list) {
            this.list = list;
        }

        public TotalBean getTotal() {
            return this.total;
        }

        public void setTotal(TotalBean total) {
            this.total = total;
        }

        /**
         * Totals kept as Strings, so summing or comparing them means parsing first; compared as
         * text, "10" sorts before "9".
         */
        public static class TotalBean {
            private String dml_quantity;
            private String quantity;
            private String total_product;

            public String getDml_quantity() {
                return this.dml_quantity;
            }

            public void setDml_quantity(String dml_quantity) {
                this.dml_quantity = dml_quantity;
            }

            public String getQuantity() {
                return this.quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getTotal_product() {
                return this.total_product;
            }

            public void setTotal_product(String total_product) {
                this.total_product = total_product;
            }
        }

        /**
         * Overall totals, also as raw Strings; compared with TotalBean it adds edml_quantity and
         * has tp_count in place of total_product.
         */
        public static class AllTotalBean {
            private String dml_quantity;
            private String edml_quantity;
            private String quantity;
            private String tp_count;

            public String getDml_quantity() {
                return this.dml_quantity;
            }

            public void setDml_quantity(String dml_quantity) {
                this.dml_quantity = dml_quantity;
            }

            public String getEdml_quantity() {
                return this.edml_quantity;
            }

            public void setEdml_quantity(String edml_quantity) {
                this.edml_quantity = edml_quantity;
            }

            public String getQuantity() {
                return this.quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getTp_count() {
                return this.tp_count;
            }

            public void setTp_count(String tp_count) {
                this.tp_count = tp_count;
            }
        }
    }

    @Override
    public Object clone() {
        // Starts as null so that, if super.clone() throws, the trace is printed and null is
        // returned; callers casting the result must allow for that.
        ProcessStayIndexList o = null;
        try {
            // Object.clone copies each field value: the ints and booleans become independent,
            // while list, pageInfo and the Strings are the same references in both objects.
            o = (ProcessStayIndexList) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }
}
