/*
 * Collects the editable values of one entry for saving: id, company, amount, currency, comments,
 * dates, basic id, the current photos, photos to add (as strings) and photos to remove (as
 * Gallery). An instance either starts from defaults (comp_id "0", today's date from DateUtils,
 * three empty lists) or is copied from an OtherCollectRs through that bean's null-to-"" getters.
 * Getters here also return "" or a fresh empty list in place of null.
 */
package com.torritor.sellers.bean.otherCollect;

import com.torritor.sellers.database.table.Gallery;

import java.util.ArrayList;
import java.util.List;

import app.util.DateUtils;

public class OtherCollectSaveData {
    private String  id;
    /**
     * The "0" default applies only to the no-argument constructor. The copy constructor overwrites
     * it with the record's value, which is "" when the record has no company id.
     */
    private String comp_id = "0";
    private String comp_name;
    private String money;
    private String currency_id;
    private String currency_no;
    private String currency_name;


    private String currency_symbol;
    private String comments;
    private String edit_comments;
    /**
     * The date is taken once per instance, when it is created. The copy constructor replaces it
     * with the record's paid_date, so a record without a paid date gives "" and not today's date.
     */
    private String paid_date = DateUtils.getTodayDateFormatted();
    private String basic_id;
    
    /**
     * A new empty list is returned, and not stored, only when the field is null. Since the field
     * starts as an empty list, that can happen only after setAddPhotoList(null).
     */
    public List<String> getAddPhotoList() {
        return addPhotoList == null ? new ArrayList<>() : addPhotoList;
    }

    public void setAddPhotoList(List<String> addPhotoList) {
        this.addPhotoList = addPhotoList;
    }

    public List<Gallery> getDelPhotoList() {
        return delPhotoList == null ? new ArrayList<>() : delPhotoList;
    }

    public void setDelPhotoList(List<Gallery> delPhotoList) {
        this.delPhotoList = delPhotoList;
    }

    /**
     * The three lists start as empty lists, so their getters return the stored lists. Changes made
     * through a returned list are therefore kept, unless a setter has stored null.
     */
    private List<Gallery> photoList = new ArrayList<>();
    private List<String> addPhotoList = new ArrayList<>();
    private List<Gallery> delPhotoList = new ArrayList<>();

    public String getBasic_id() {
        return basic_id == null ? "" : basic_id;
    }

    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }

    public String getComments() {
        return comments == null ? "" : comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getComp_id() {
        return comp_id == null ? "" : comp_id;
    }

    public void setComp_id(String comp_id) {
        this.comp_id = comp_id;
    }

    public String getComp_name() {
        return comp_name == null ? "" : comp_name;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    public String getCurrency_id() {
        return currency_id == null ? "" : currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public String getCurrency_name() {
        return currency_name == null ? "" : currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public String getCurrency_no() {
        return currency_no == null ? "" : currency_no;
    }

    public void setCurrency_no(String currency_no) {
        this.currency_no = currency_no;
    }

    public String getCurrency_symbol() {
        return currency_symbol == null ? "" : currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public String getEdit_comments() {
        return edit_comments == null ? "" : edit_comments;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPaid_date() {
        return paid_date == null ? "" : paid_date;
    }

    public void setPaid_date(String paid_date) {
        this.paid_date = paid_date;
    }

    public List<Gallery> getPhotoList() {
        return photoList == null ? new ArrayList<>() : photoList;
    }

    public void setPhotoList(List<Gallery> photoList) {
        this.photoList = photoList;
    }

    public OtherCollectSaveData() {
    }

    /**
     * Copies via the item's getters, so each null there becomes "" here and replaces the defaults.
     * money comes from getDml_money, and comp_name arrives already passed through
     * TextFormatter.format. photoList shares the item's pics list when one was set; otherwise it
     * gets a new empty list. addPhotoList and delPhotoList stay empty.
     */
    public OtherCollectSaveData(OtherCollectRs item) {
        this.id = item.getId();
        this.comp_id = item.getComp_id();
        this.comp_name = item.getComp_name();
        this.paid_date = item.getPaid_date();
        this.money = item.getDml_money();
        this.currency_id = item.getCurrency_id();
        this.currency_no = item.getCurrency_no();
        this.currency_name = item.getCurrency_name();
        this.currency_symbol = item.getCurrency_symbol();
        this.comments = item.getComments();
        this.edit_comments = item.getEdit_comments();
        this.basic_id = item.getBasic_id();
        this.photoList = item.getPics();
    }
}
