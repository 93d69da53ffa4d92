/*
 * Carries an opening-stock document between the stored record and the edit form: the copy
 * constructor fills it from an InitStorageInfoRs and groups the detail rows by stock type, and the
 * setters change it field by field. The getters shield callers from null, yet a field set to null
 * stays null, so a later getter still yields "". id, comments, create_time and add_real_name start
 * as "" and the date starts as today, while the number, warehouse and currency fields start null
 * and read as "" until they are set.
 */
package com.torritor.sellers.data.saveData;

import com.torritor.sellers.bean.beginning.initStorage.InitStorageInfoRs;
import com.torritor.sellers.bean.beginning.initStorage.produc.InitStorageProductList;

import java.util.ArrayList;
import java.util.List;

import app.lang.InitStorageRowBuilder;

import app.util.DateUtils;
import util.StringUtils;

/**
 * Form state for an opening-stock document. Every String getter returns "" for a null field and
 * getProductLists returns a fresh empty list, so callers never get null back, but setters store
 * null as given.
 */
public class InitStorageSaveData {
    private String id = "";
    /**
     * New documents start dated today; the copy constructor keeps this only when the source has no
     * date.
     */
    private String init_storage_date = DateUtils.getTodayDateFormatted();
    private String init_storage_no;
    private String warehouse_id;
    private String w_name;
    private String currency_id;
    private String currency_no;
    private String comments = "";
    private String create_time = "";
    private String add_real_name = "";
    /**
     * Null until setProductLists or the copy constructor fills it; until then each getProductLists
     * call hands out a different empty list.
     */
    private List<InitStorageProductList> productLists;

    public String getAdd_real_name() {
        return add_real_name == null ? "" : add_real_name;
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

    public String getCurrency_no() {
        return currency_no == null ? "" : currency_no;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Returns "" only for a null date; a blank date copied from the source comes back blank rather
     * than as today.
     */
    public String getInit_storage_date() {
        return init_storage_date == null ? "" : init_storage_date;
    }

    public String getInit_storage_no() {
        return init_storage_no == null ? "" : init_storage_no;
    }

    /**
     * Once a list is set, the stored list itself is returned, not a copy, so changes made to it
     * change this object.
     */
    public List<InitStorageProductList> getProductLists() {
        // The empty list returned for a null field is not stored, so items added to it are lost;
        // call setProductLists to keep rows.
        return productLists == null ? new ArrayList<>() : productLists;
    }

    public String getW_name() {
        return w_name == null ? "" : w_name;
    }

    public String getWarehouse_id() {
        return warehouse_id == null ? "" : warehouse_id;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setCurrency_no(String currency_no) {
        this.currency_no = currency_no;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores any text as given, with no check of the date format.
     */
    public void setInit_storage_date(String init_storage_date) {
        this.init_storage_date = init_storage_date;
    }

    public void setInit_storage_no(String init_storage_no) {
        this.init_storage_no = init_storage_no;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show up here.
     */
    public void setProductLists(List<InitStorageProductList> productLists) {
        this.productLists = productLists;
    }

    public void setW_name(String w_name) {
        this.w_name = w_name;
    }

    public void setWarehouse_id(String warehouse_id) {
        this.warehouse_id = warehouse_id;
    }


    public InitStorageSaveData() {
    }

    /**
     * A null source leaves every field at its declared default, so the result matches the
     * no-argument constructor.
     */
    public InitStorageSaveData(InitStorageInfoRs initStorageInfoRs) {
        if (initStorageInfoRs == null) {
            return;
        }
        // The id is stored as the source returns it, null included, replacing the "" default;
        // getId still reads a null as "".
        this.id = initStorageInfoRs.getId();
        this.init_storage_no = initStorageInfoRs.getInit_storage_no();
        // A null date from the source falls back to today; an empty string is kept as is.
        this.init_storage_date = initStorageInfoRs.getInit_storage_date() == null ? DateUtils.getTodayDateFormatted() : initStorageInfoRs.getInit_storage_date();
        this.warehouse_id = initStorageInfoRs.getWarehouse_id();
        this.w_name = initStorageInfoRs.getW_name();
        this.currency_id = initStorageInfoRs.getCurrency_id();
        this.currency_no = initStorageInfoRs.getCurrency_no();
        // Only the comments pass through StringUtils.normalizeText; every other text is copied
        // unchanged.
        this.comments = StringUtils.normalizeText(initStorageInfoRs.getComments());
        // create_time is the one field filled from a source getter with another name,
        // getFmd_create_time.
        this.create_time = initStorageInfoRs.getFmd_create_time();
        this.add_real_name = initStorageInfoRs.getAdd_real_name();
        // Detail rows are copied into a new list before grouping by stock type, so the source's
        // map is not handed on. getDetail() must not be null here.
        this.productLists = InitStorageRowBuilder.groupByStockType(new ArrayList<>(initStorageInfoRs.getDetail().values()));
    }
}
