/*
 * Carries one record as a set of string fields plus a list of ClothAndAccessoryViewRsDetailBean
 * rows, with a getter and setter for each and no other logic. Values are stored and returned as
 * given, with one exception: getInternal_no turns null into an empty string. No field is parsed,
 * checked or derived from another. Dates, numbers, ids and the lock version all stay as text, and
 * any conversion is left to callers. The class extends BaseRS, parameterized with its own type.
 */
package com.torritor.sellers.bean.clothAndAccessory;

import com.torritor.sellers.bean.BaseRS;

import java.util.List;

/**
 * Every setter overwrites its field unconditionally, so passing null clears a value that was set
 * earlier. Every getter except getInternal_no can return null for a field that was never set.
 */
public class ClothAndAccessoryViewRs extends BaseRS<ClothAndAccessoryViewRs> {

    private String accessory_adjust_no;
    private String accessory_instock_no;
    private String accessory_outstock_no;
    private String add_real_name;
    private String add_user;
    private String adjust_date;
    private String cloth_adjust_no;
    private String cloth_instock_no;
    private String cloth_outstock_no;
    private String comments;
    private String create_time;
    /**
     * Has no default. It stays null until setDetail is called, so getDetail returns null for a
     * record without rows, and callers that iterate it must check first.
     */
    private List<ClothAndAccessoryViewRsDetailBean> detail;
    private String edit_comments;
    private String edit_user;
    private String fmd_adjust_date;
    private String fmd_create_time;
    /**
     * The fmd_* fields sit beside instock_date, outstock_date, adjust_date and create_time, but
     * nothing here keeps each pair in step. Each field is set and read on its own.
     */
    private String fmd_instock_date;
    private String fmd_outstock_date;
    private String id;
    private String instock_date;
    private String internal_no;
    /**
     * Kept as text. This class neither compares nor increments it; it only stores what was set.
     */
    private String lock_version;
    private String outstock_date;
    private String receipt_no;
    private String update_time;

    public String getAccessory_adjust_no() {
        return accessory_adjust_no;
    }

    public String getAccessory_instock_no() {
        return accessory_instock_no;
    }

    public String getAccessory_outstock_no() {
        return accessory_outstock_no;
    }

    public String getAdd_real_name() {
        return add_real_name;
    }

    public String getAdd_user() {
        return add_user;
    }

    public String getAdjust_date() {
        return adjust_date;
    }

    public String getCloth_adjust_no() {
        return cloth_adjust_no;
    }

    public String getCloth_instock_no() {
        return cloth_instock_no;
    }

    public String getCloth_outstock_no() {
        return cloth_outstock_no;
    }

    public String getComments() {
        return comments;
    }

    public String getCreate_time() {
        return create_time;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing rows through the result
     * changes this record's detail.
     */
    public List<ClothAndAccessoryViewRsDetailBean> getDetail() {
        return detail;
    }

    public String getEdit_comments() {
        return edit_comments;
    }

    public String getEdit_user() {
        return edit_user;
    }

    public String getFmd_adjust_date() {
        return fmd_adjust_date;
    }

    public String getFmd_create_time() {
        return fmd_create_time;
    }

    public String getFmd_instock_date() {
        return fmd_instock_date;
    }

    public String getFmd_outstock_date() {
        return fmd_outstock_date;
    }

    public String getId() {
        return id;
    }

    public String getInstock_date() {
        return instock_date;
    }

    /**
     * This is the only getter in the class that never returns null. A missing internal_no reads as
     * "", while the field itself can still hold null.
     */
    public String getInternal_no() {
        return internal_no == null ? "" : internal_no;
    }

    public String getLock_version() {
        return lock_version;
    }

    public String getOutstock_date() {
        return outstock_date;
    }

    public String getReceipt_no() {
        return receipt_no;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setAccessory_adjust_no(String accessory_adjust_no) {
        this.accessory_adjust_no = accessory_adjust_no;
    }

    public void setAccessory_instock_no(String accessory_instock_no) {
        this.accessory_instock_no = accessory_instock_no;
    }

    public void setAccessory_outstock_no(String accessory_outstock_no) {
        this.accessory_outstock_no = accessory_outstock_no;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public void setAdjust_date(String adjust_date) {
        this.adjust_date = adjust_date;
    }

    public void setCloth_adjust_no(String cloth_adjust_no) {
        this.cloth_adjust_no = cloth_adjust_no;
    }

    public void setCloth_instock_no(String cloth_instock_no) {
        this.cloth_instock_no = cloth_instock_no;
    }

    public void setCloth_outstock_no(String cloth_outstock_no) {
        this.cloth_outstock_no = cloth_outstock_no;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes the caller makes to
     * that list show up through getDetail.
     */
    public void setDetail(List<ClothAndAccessoryViewRsDetailBean> detail) {
        this.detail = detail;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public void setFmd_adjust_date(String fmd_adjust_date) {
        this.fmd_adjust_date = fmd_adjust_date;
    }

    public void setFmd_create_time(String fmd_create_time) {
        this.fmd_create_time = fmd_create_time;
    }

    public void setFmd_instock_date(String fmd_instock_date) {
        this.fmd_instock_date = fmd_instock_date;
    }

    public void setFmd_outstock_date(String fmd_outstock_date) {
        this.fmd_outstock_date = fmd_outstock_date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstock_date(String instock_date) {
        this.instock_date = instock_date;
    }

    public void setInternal_no(String internal_no) {
        this.internal_no = internal_no;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public void setOutstock_date(String outstock_date) {
        this.outstock_date = outstock_date;
    }

    public void setReceipt_no(String receipt_no) {
        this.receipt_no = receipt_no;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
