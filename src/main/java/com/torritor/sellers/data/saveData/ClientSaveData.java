/*
 * Holds a client record's editable fields as mostly string values. An instance can start empty
 * with its declared defaults, be copied from another instance, or be filled from a database
 * Company row. The Company constructor reshapes raw values for editing: text goes through
 * StringUtils.normalizeText, a zero IVA, reminder amount or reminder day count becomes an empty
 * string, and comp_type is forced to "1". Getters and setters are plain, except that three getters
 * turn null into an empty string.
 */
package com.torritor.sellers.data.saveData;

import com.torritor.sellers.database.table.Company;

import util.StringUtils;
import app.util.ValueParser;

public class ClientSaveData {
    /**
     * Taken from Company.getId(); it stays 0 on the no-argument path or when the Company passed in
     * is null.
     */
    private long client_id = 0;
    private int detail_type = 1;
    private String comp_no = "";
    private String comp_name = "";
    /**
     * Kept as a string, and the Company constructor sets it to "1" whatever the company holds, so
     * any other value can only arrive through the setter or the copy constructor.
     */
    private String comp_type = "1";
    private String employee_id = "";
    private String tax_no = "";
    private String iva = "";
    private String web_url = "";    // 网址
    private String remind_day = "";
    private String remind_money = "";
    private String discount = "";    // 客户折扣
    private String contact = "";
    private String street1 = "";
    private String street2 = "";
    private String city = "";
    private String provinces = "";
    private String country_id = "0";
    private String post_code = "";
    private String phone = "";
    private String mobile = "";
    private String email = "";
    private String comments = "";
    private String edit_user = "";
    /**
     * to_hide, lock_version and is_default start at 1, 0 and 2 and are copied unchanged from the
     * Company, so their codes follow whatever the Company row stores.
     */
    private int to_hide = 1;
    private int lock_version = 0;
    private int is_default = 2;
    private String default_courier = "";
    private String client_number = "";

    public String getCity() {
        return city;
    }

    public long getClient_id() {
        return client_id;
    }

    /**
     * Together with getDefault_courier and getDiscount, this getter maps a null field to "", so
     * callers see an empty string even after setClient_number(null); the other String getters
     * return the field as it is.
     */
    public String getClient_number() {
        return client_number == null ? "" : client_number;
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

    public String getComp_type() {
        return comp_type;
    }

    public String getContact() {
        return contact;
    }

    public String getCountry_id() {
        return country_id;
    }

    public String getDefault_courier() {
        return default_courier == null ? "" : default_courier;
    }

    public int getDetail_type() {
        return detail_type;
    }

    public String getDiscount() {
        return discount == null ? "" : discount;
    }

    public String getEdit_user() {
        return edit_user;
    }

    public String getEmail() {
        return email;
    }

    public String getEmployee_id() {
        return employee_id;
    }

    public int getIs_default() {
        return is_default;
    }

    public String getIva() {
        return iva;
    }

    public int getLock_version() {
        return lock_version;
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

    public String getRemind_money() {
        return remind_money;
    }

    public String getStreet1() {
        return street1;
    }

    public String getStreet2() {
        return street2;
    }

    public String getTax_no() {
        return tax_no;
    }

    public int getTo_hide() {
        return to_hide;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setClient_id(long client_id) {
        this.client_id = client_id;
    }

    public void setClient_number(String client_number) {
        this.client_number = client_number;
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

    public void setComp_type(String comp_type) {
        this.comp_type = comp_type;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public void setDefault_courier(String default_courier) {
        this.default_courier = default_courier;
    }

    public void setDetail_type(int detail_type) {
        this.detail_type = detail_type;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    public void setLock_version(int lock_version) {
        this.lock_version = lock_version;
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

    public void setRemind_money(String remind_money) {
        this.remind_money = remind_money;
    }

    public void setStreet1(String street1) {
        this.street1 = street1;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    public void setTax_no(String tax_no) {
        this.tax_no = tax_no;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }


    public ClientSaveData() {
    }

    /**
     * Copies the source through its getters, so a null client_number, default_courier or discount
     * in the source arrives here as an empty string; client is dereferenced at once and must not
     * be null.
     */
    public ClientSaveData(ClientSaveData client) {
        this.client_id = client.getClient_id();
        this.detail_type = client.getDetail_type();
        this.comp_no = client.getComp_no();
        this.comp_name = client.getComp_name();
        this.comp_type = client.getComp_type();
        this.tax_no = client.getTax_no();
        this.iva = client.getIva();
        this.web_url = client.getWeb_url();
        this.remind_day = client.getRemind_day();
        this.remind_money = client.getRemind_money();
        this.discount = client.getDiscount();
        this.contact = client.getContact();
        this.street1 = client.getStreet1();
        this.street2 = client.getStreet2();
        this.city = client.getCity();
        this.provinces = client.getProvinces();
        this.country_id = client.getCountry_id();
        this.post_code = client.getPost_code();
        this.phone = client.getPhone();
        this.mobile = client.getMobile();
        this.email = client.getEmail();
        this.comments = client.getComments();
        this.to_hide = client.getTo_hide();
        this.lock_version = client.getLock_version();
        this.is_default = client.getIs_default();
        this.default_courier = client.getDefault_courier();
        this.client_number = client.getClient_number();
        this.employee_id = client.getEmployee_id();
    }

    /**
     * Builds editing data from a Company row; a null company leaves every field at its declared
     * default, for example country_id "0" and is_default 2.
     */
    public ClientSaveData(Company company) {
        if (company == null) {
            return;
        }
        client_id = company.getId();
        employee_id = company.getEmployee_id();
        detail_type = company.getDetail_type();
        comp_no = StringUtils.normalizeText(company.getComp_no());
        comp_name = StringUtils.normalizeText(company.getComp_name());
        // Always "1" here, ignoring whatever type the company itself carries.
        comp_type = "1";
        tax_no = company.getTax_no();
        // The zero test comes before formatting: if ValueParser.toFloat reads the IVA as 0,
        // formatNumber receives "", otherwise it receives the raw IVA text, so a zero rate shows
        // as a blank field rather than a number.
        iva = StringUtils.formatNumber(ValueParser.toFloat(company.getIva()) == 0 ? "" : company.getIva());
        web_url = StringUtils.normalizeText(company.getWeb_url());
        country_id = company.getCountry_id();
        // A day count of 0 becomes "" and any other count its decimal text, so 30 becomes "30".
        remind_day = company.getRemind_day() == 0 ? "" : company.getRemind_day() + "";
        // Same zero-to-blank rule as the IVA above, applied to the reminder amount before
        // formatNumber runs.
        remind_money = StringUtils.formatNumber(ValueParser.toFloat(company.getRemind_money()) == 0 ? "" : company.getRemind_money());
        discount = StringUtils.formatDiscount(company.getDiscount());
        contact = StringUtils.normalizeText(company.getContact());
        street1 = StringUtils.normalizeText(company.getAddress_street1());
        street2 = StringUtils.normalizeText(company.getAddress_street2());
        city = StringUtils.normalizeText(company.getAddress_city());
        provinces = StringUtils.normalizeText(company.getAddress_provinces());
        // mobile, phone and post_code are copied raw, without normalizeText, unlike the name,
        // address and email fields.
        mobile = company.getMobile();
        phone = company.getPhone();
        post_code = company.getPost_code();
        email = StringUtils.normalizeText(company.getEmail());
        // formatComments runs first and normalizeText then runs on its result, so normalization
        // sees the already formatted text.
        comments = StringUtils.normalizeText(StringUtils.formatComments(company.getComments()));
        to_hide = company.getTo_hide();
        lock_version = company.getLock_version();
        is_default = company.getIs_default();
        // Whatever StringUtils.isEmpty reports as empty is stored as "", otherwise the company's
        // value is kept as is; client_number on the next line follows the same rule.
        default_courier = StringUtils.isEmpty(company.getDefault_courier()) ? "" : company.getDefault_courier();
        client_number = StringUtils.isEmpty(company.getClient_number()) ? "" : company.getClient_number();
    }
}
