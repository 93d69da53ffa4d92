/*
 * Holds one begin stock document's header values plus two summary objects, as a BaseRS response
 * typed on itself. Every field is written only through its setter and read through its getter. No
 * method reads one field to compute another, so values stay exactly as the last setter call left
 * them, apart from the null-to-"" mapping on strings. Field names mirror InitStorageInfoRs, but
 * detail_total has a different type there, so data moving between the two classes must be copied
 * field by field and detail_total cannot be assigned across directly.
 */
package com.torritor.sellers.bean.beginning.initStorage;

import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.other.ShareProductTotal;
import com.torritor.sellers.bean.other.ShareTotal;

/**
 * Begin stock detail response for sharing. It has the same header fields as InitStorageInfoRs but
 * no detail map; totals come from ShareTotal and ShareProductTotal instead. String getters return
 * "" for null; the two total objects are returned as stored.
 */
public class InitStorageInfoRsShare extends BaseRS<InitStorageInfoRsShare> {
    /**
     * add_user and add_real_name are independent strings, so storing one leaves the other as it
     * was.
     */
    private String add_real_name;
    private String add_user;
    private String comments;
    private String create_time;
    /**
     * currency_id, currency_name, currency_no and currency_symbol are each set on their own;
     * nothing here keeps the name, number or symbol matching the id.
     */
    private String currency_id;
    private String currency_name;
    private String currency_no;
    private String currency_symbol;
    /**
     * Typed as ShareTotal here, while InitStorageInfoRs uses DetailTotal for the field of the same
     * name, so the two classes cannot share code that reads detail_total.
     */
    private ShareTotal detail_total;
    /**
     * edit_comments is separate from comments; neither getter falls back to the other.
     */
    private String edit_comments;
    private String edit_user;
    /**
     * fmd_create_time and fmd_init_storage_date are set apart from create_time and
     * init_storage_date, so each pair can hold different text.
     */
    private String fmd_create_time;
    private String fmd_init_storage_date;
    private String id;
    private String init_storage_date;
    /**
     * init_storage_no and id are separate strings; neither is derived from the other.
     */
    private String init_storage_no;
    /**
     * Kept as a String and returned as "" when unset; this class does no numeric handling of it.
     */
    private String lock_version;
    /**
     * Exists only in this class; may be null if it was never set.
     */
    private ShareProductTotal product_total;
    /**
     * show_match_mode and show_small_plan are plain strings; this class gives them no set of
     * allowed values and no default other than "" from their getters.
     */
    private String show_match_mode;
    private String show_small_plan;
    private String update_time;
    /**
     * w_name, w_no and warehouse_id are separate fields, with no link between the name or number
     * and the id.
     */
    private String w_name;
    private String w_no;
    private String warehouse_id;

    /**
     * String getters map null to "" on each call without writing it back, so the stored field
     * stays null until a setter runs.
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

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public String getCurrency_id() {
        return currency_id == null ? "" : currency_id;
    }

    public String getCurrency_name() {
        return currency_name == null ? "" : currency_name;
    }

    public String getCurrency_no() {
        return currency_no == null ? "" : currency_no;
    }

    public String getCurrency_symbol() {
        return currency_symbol == null ? "" : currency_symbol;
    }

    /**
     * May return null; callers must check before reading the totals.
     */
    public ShareTotal getDetail_total() {
        return detail_total;
    }

    public String getEdit_comments() {
        return edit_comments == null ? "" : edit_comments;
    }

    public String getEdit_user() {
        return edit_user == null ? "" : edit_user;
    }

    public String getFmd_create_time() {
        return fmd_create_time == null ? "" : fmd_create_time;
    }

    public String getFmd_init_storage_date() {
        return fmd_init_storage_date == null ? "" : fmd_init_storage_date;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getInit_storage_date() {
        return init_storage_date == null ? "" : init_storage_date;
    }

    public String getInit_storage_no() {
        return init_storage_no == null ? "" : init_storage_no;
    }

    public String getLock_version() {
        return lock_version == null ? "" : lock_version;
    }

    /**
     * May return null, the same as getDetail_total.
     */
    public ShareProductTotal getProduct_total() {
        return product_total;
    }

    /**
     * An unset value reads as "", so callers cannot tell unset from explicitly empty.
     */
    public String getShow_match_mode() {
        return show_match_mode == null ? "" : show_match_mode;
    }

    /**
     * Behaves like getShow_match_mode: unset and explicitly empty both read as "".
     */
    public String getShow_small_plan() {
        return show_small_plan == null ? "" : show_small_plan;
    }

    public String getUpdate_time() {
        return update_time == null ? "" : update_time;
    }

    public String getW_name() {
        return w_name == null ? "" : w_name;
    }

    public String getW_no() {
        return w_no == null ? "" : w_no;
    }

    public String getWarehouse_id() {
        return warehouse_id == null ? "" : warehouse_id;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * create_time is plain text; no date format is checked on the way in or out.
     */
    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public void setCurrency_no(String currency_no) {
        this.currency_no = currency_no;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    /**
     * The reference is stored as is, so later changes to the same ShareTotal object show through
     * getDetail_total, and passing null makes the getter return null.
     */
    public void setDetail_total(ShareTotal detail_total) {
        this.detail_total = detail_total;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public void setFmd_create_time(String fmd_create_time) {
        this.fmd_create_time = fmd_create_time;
    }

    public void setFmd_init_storage_date(String fmd_init_storage_date) {
        this.fmd_init_storage_date = fmd_init_storage_date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInit_storage_date(String init_storage_date) {
        this.init_storage_date = init_storage_date;
    }

    public void setInit_storage_no(String init_storage_no) {
        this.init_storage_no = init_storage_no;
    }

    /**
     * Whatever text is given is stored unchanged, null included, and comes back through
     * getLock_version.
     */
    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    /**
     * Stores the reference as given, with no copy and no null check.
     */
    public void setProduct_total(ShareProductTotal product_total) {
        this.product_total = product_total;
    }

    public void setShow_match_mode(String show_match_mode) {
        // Any string is accepted, null included; there is no check against a set of modes.
        this.show_match_mode = show_match_mode;
    }

    public void setShow_small_plan(String show_small_plan) {
        this.show_small_plan = show_small_plan;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setW_name(String w_name) {
        this.w_name = w_name;
    }

    public void setW_no(String w_no) {
        this.w_no = w_no;
    }

    public void setWarehouse_id(String warehouse_id) {
        this.warehouse_id = warehouse_id;
    }
}
