/*
 * Holds a shopping-car relation response. It has the same status, time, type and admin fields as
 * ProcessShoppingCarDetailInfoRs, but no debug field. Its RsBean carries a stay_info list of
 * ProcessViewRsDetail and two comment strings. No accessor here supplies a default, so rs,
 * stay_info and both comments may all be null.
 */
package com.torritor.sellers.bean.process;

import java.util.List;

public class ProcessShoppingCarRelationInfo {
    /**
     * Null until setRs is called, so callers must check for null before reading stay_info or the
     * comments.
     */
    private RsBean rs;
    private String this_time;
    private String this_day;
    /**
     * A primitive int, so an unset status reads as 0.
     */
    private int status;
    private String default_timezone;
    private String process_order_type;
    private String progress_type;
    private String info;
    /**
     * Both admin flags are false until set, and setting one does not change the other.
     */
    private boolean super_admin;
    private boolean admin;

    public String getDefault_timezone() {
        return default_timezone;
    }

    public String getInfo() {
        return info;
    }

    public String getProcess_order_type() {
        return process_order_type;
    }

    public String getProgress_type() {
        return progress_type;
    }

    public RsBean getRs() {
        return rs;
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

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setProcess_order_type(String process_order_type) {
        this.process_order_type = process_order_type;
    }

    public void setProgress_type(String progress_type) {
        this.progress_type = progress_type;
    }

    public void setRs(RsBean rs) {
        this.rs = rs;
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

    public static class RsBean {
        private List<ProcessViewRsDetail> stay_info;
        /**
         * Two separate comment strings, named after the app_sale_order and production_order fields
         * of RelationTypeBean in ProcessShopingCarOrderList. Each is stored and returned
         * unchanged.
         */
        private String app_sale_order_comment;
        private String production_order_comment;

        public String getApp_sale_order_comment() {
            return app_sale_order_comment;
        }

        public String getProduction_order_comment() {
            return production_order_comment;
        }

        public List<ProcessViewRsDetail> getStay_info() {
            // Returns the stored list or null, unlike getList in ProcessShoppingCarDetailInfoRs,
            // which gives an empty list. Iterate only after checking for null.
            return stay_info;
        }

        public void setApp_sale_order_comment(String app_sale_order_comment) {
            this.app_sale_order_comment = app_sale_order_comment;
        }

        public void setProduction_order_comment(String production_order_comment) {
            this.production_order_comment = production_order_comment;
        }

        public void setStay_info(List<ProcessViewRsDetail> stay_info) {
            this.stay_info = stay_info;
        }
    }
}
