/*
 * Carries a flat record of twenty-one String fields, each read through a getter that maps null to
 * an empty string. No field is validated or converted: price-like values and timestamps stay as
 * text, so any number or date parsing is left to the caller. is_default is the only field with an
 * initial value, which sets its getter apart from all the others on a fresh instance.
 */
package com.torritor.sellers.bean.otherCost;

public class OtherCostRs {
    private String add_real_name;
    private String add_user;
    private String comments;
    private String cost_class_id;
    private String cost_class_name;
    private String cost_setting_name;
    private String create_time;
    private String dd_is_default;
    private String dml_price;
    private String edit_comments;
    private String edit_user;
    private String edml_price;
    private String fmd_create_time;
    private String id;
    /**
     * This starts as "2" rather than null. So getIs_default returns "2" for an instance whose
     * setter was never called, while every other getter returns an empty string in that case.
     */
    private String is_default="2";
    /**
     * Kept as text like the rest, so comparing two versions numerically needs parsing by the
     * caller.
     */
    private String lock_version;
    /**
     * An empty string from getPrice means either never set or set to null or "". A direct
     * Integer.parseInt or Double.parseDouble of it would throw NumberFormatException.
     */
    private String price;
    private String to_hide;
    private String unit_id;
    private String unit_name;
    private String update_time;

    /**
     * Every getter here follows the same rule: null becomes "". Any other value, including an
     * empty or blank string, is returned as is, so "" and unset cannot be told apart.
     */
    public String getAdd_real_name() {
        return add_real_name == null ? "" : add_real_name;
    }

    public String getAdd_user() {
        return add_user == null ? "" : add_user;
    }

    public String getComments() {
        return comments == null ? "" : comments;
    }

    public String getCost_class_id() {
        return cost_class_id == null ? "" : cost_class_id;
    }

    public String getCost_class_name() {
        return cost_class_name == null ? "" : cost_class_name;
    }

    public String getCost_setting_name() {
        return cost_setting_name == null ? "" : cost_setting_name;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    /**
     * dd_is_default is a field separate from is_default. It has no initial value, and setting
     * either one leaves the other unchanged.
     */
    public String getDd_is_default() {
        return dd_is_default == null ? "" : dd_is_default;
    }

    public String getDml_price() {
        return dml_price == null ? "" : dml_price;
    }

    public String getEdit_comments() {
        return edit_comments == null ? "" : edit_comments;
    }

    public String getEdit_user() {
        return edit_user == null ? "" : edit_user;
    }

    public String getEdml_price() {
        return edml_price == null ? "" : edml_price;
    }

    public String getFmd_create_time() {
        return fmd_create_time == null ? "" : fmd_create_time;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * This yields "" only after setIs_default(null). Before any set call it returns the initial
     * "2".
     */
    public String getIs_default() {
        return is_default==null?"":is_default;
    }

    public String getLock_version() {
        return lock_version == null ? "" : lock_version;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getTo_hide() {
        return to_hide == null ? "" : to_hide;
    }

    public String getUnit_id() {
        return unit_id == null ? "" : unit_id;
    }

    public String getUnit_name() {
        return unit_name == null ? "" : unit_name;
    }

    public String getUpdate_time() {
        return update_time == null ? "" : update_time;
    }

    /**
     * Setters do no trimming or checking and accept null.
     */
    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCost_class_id(String cost_class_id) {
        this.cost_class_id = cost_class_id;
    }

    public void setCost_class_name(String cost_class_name) {
        this.cost_class_name = cost_class_name;
    }

    public void setCost_setting_name(String cost_setting_name) {
        this.cost_setting_name = cost_setting_name;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDd_is_default(String dd_is_default) {
        this.dd_is_default = dd_is_default;
    }

    public void setDml_price(String dml_price) {
        this.dml_price = dml_price;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public void setEdml_price(String edml_price) {
        this.edml_price = edml_price;
    }

    public void setFmd_create_time(String fmd_create_time) {
        this.fmd_create_time = fmd_create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Passing null here replaces the initial "2". The getter then reports an empty string, not
     * "2".
     */
    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    /**
     * This is the last setter. The class declares no equals or hashCode, so two instances holding
     * the same values are unequal under equals.
     */
    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
