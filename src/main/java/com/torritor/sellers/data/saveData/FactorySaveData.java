/*
 * Holds the fields for creating a new supplier, defaulting text to empty strings and taking its
 * currency code from ClientFlags when the object is constructed. It has no logic beyond getters
 * and setters; only currency_name is null-guarded on read, and factoryClass stays null until it is
 * set.
 */
package com.torritor.sellers.data.saveData;

import android.util.SparseArray;

import app.config.ClientFlags;

/**
 * 新增供应商 的数据
 */

public class FactorySaveData {
    private String comp_no = "";//编号
    private String comp_name = "";//单位名称

    /**
     * Evaluated once per instance at construction, so an object created before the client's
     * currency flag changes keeps the older code.
     */
    private String currency_id = ClientFlags.getCurrencyCodeOrZero();//货币单位
    /**
     * Left null by default; getCurrency_name turns null into "", so callers never read null from
     * it.
     */
    private String currency_name;

    /**
     * Starts at "0", unlike the empty IVA default used by the client and logistics save data.
     */
    private String iva = "0";
    private String web_url = "";//网址
    private String remind_day = "";


    private String contact = "";//联系人

    private String street1 = "";//地址（街道1）
    private String street2 = "";//地址字段2（街道2）

    private String city = "";
    private String provinces = "";//省份
    private String country_id = "0";//国家
    private String post_code = "";//邮编

    private String phone = "";//电话
    private String mobile = "";//手机
    private String email = "";//邮箱

    private String comments = "";

    /**
     * A raw SparseArray with no element type and no default, so getFactoryClass returns null until
     * setFactoryClass is called, and readers must check or cast the entries themselves.
     */
    private SparseArray factoryClass;

    /**
     * Stored as the string "2", whereas the client data keeps its is_default as an int with the
     * same starting value.
     */
    private String isDefault = "2";

    public String getCity() {
        return city;
    }

    public String getComments() {
        return comments;
    }

    public String getComp_name() {
        return comp_name;
    }

    public String getComp_no() {
        return comp_no;
    }

    public String getContact() {
        return contact;
    }

    public String getCountry_id() {
        return country_id;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public String getCurrency_name() {
        return currency_name==null?"":currency_name;
    }

    public String getEmail() {
        return email;
    }

    public SparseArray getFactoryClass() {
        return factoryClass;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public String getIva() {
        return iva;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhone() {
        return phone;
    }

    public String getPost_code() {
        return post_code;
    }

    public String getProvinces() {
        return provinces;
    }

    public String getRemind_day() {
        return remind_day;
    }

    public String getStreet1() {
        return street1;
    }

    public String getStreet2() {
        return street2;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    public void setComp_no(String comp_no) {
        this.comp_no = comp_no;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFactoryClass(SparseArray factoryClass) {
        this.factoryClass = factoryClass;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPost_code(String post_code) {
        this.post_code = post_code;
    }

    public void setProvinces(String provinces) {
        this.provinces = provinces;
    }

    public void setRemind_day(String remind_day) {
        this.remind_day = remind_day;
    }

    public void setStreet1(String street1) {
        this.street1 = street1;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
}
