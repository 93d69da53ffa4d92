/*
 * Holds one barcode record and extends BaseSync typed with itself. Fields are set through the full
 * constructor, or through the empty one plus setters, and are returned unchanged. Nothing here
 * checks barcode_no for format or uniqueness.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

// 条码表
public class Barcode extends BaseSync<Barcode> {
    private Long id;
    /**
     * May be null after the no-argument constructor, since its getter gives no default as
     * BankDetail's getters do.
     */
    private String barcode_no;
    /**
     * An int rather than a boolean, so any value is accepted; this class gives no meaning to
     * particular values.
     */
    private int auto_create;
    private long p_id;
    private long color_id;
    private long size_id;
    private int to_hide;
    private int add_user;
    private int edit_user;
    private String update_time;

    /**
     * p_id, color_id and size_id are consecutive long parameters, so passing them in the wrong
     * order compiles and is stored without complaint.
     */
    public Barcode(Long id, String barcode_no, int auto_create, long p_id, long color_id, long size_id, int to_hide, int add_user, int edit_user, String update_time) {
        this.id = id;
        this.barcode_no = barcode_no;
        this.auto_create = auto_create;
        this.p_id = p_id;
        this.color_id = color_id;
        this.size_id = size_id;
        this.to_hide = to_hide;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.update_time = update_time;
    }

    public int getAdd_user() {
        return add_user;
    }

    public int getAuto_create() {
        return auto_create;
    }

    public String getBarcode_no() {
        return barcode_no;
    }

    public long getColor_id() {
        return color_id;
    }

    public int getEdit_user() {
        return edit_user;
    }

    public Long getId() {
        return id;
    }

    public long getP_id() {
        return p_id;
    }

    public long getSize_id() {
        return size_id;
    }

    public int getTo_hide() {
        return to_hide;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    public void setAuto_create(int auto_create) {
        this.auto_create = auto_create;
    }

    public void setBarcode_no(String barcode_no) {
        this.barcode_no = barcode_no;
    }

    public void setColor_id(long color_id) {
        this.color_id = color_id;
    }

    public void setEdit_user(int edit_user) {
        this.edit_user = edit_user;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setP_id(long p_id) {
        this.p_id = p_id;
    }

    public void setSize_id(long size_id) {
        this.size_id = size_id;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public Barcode() {
    }
}
