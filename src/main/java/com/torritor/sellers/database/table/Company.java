/*
 * Holds one company record as plain mutable state. It keeps a Long id, text fields for names,
 * contact details, tax codes, address parts and amounts, and int and long fields for flags, types,
 * users and a version counter. It extends BaseSync with its own type as the argument. Data enters
 * through the all-argument constructor, which copies each parameter into the field of the same
 * name in declaration order, or through the no-argument constructor followed by setters. Each
 * getter returns its field unchanged except getDefault_courier, which passes the stored value
 * through TextFormatter.format; no method here validates, parses or converts a value.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

import text.TextFormatter;

/**
 * @Description:公司表
 */
public class Company extends BaseSync<Company> {
    /**
     * ID
     */

    private Long id;
    /**
     * 公司编号
     */
    private String comp_no;
    /**
     * 公司简称
     */
    private String comp_name;
    /**
     * 公司法定名称
     */
    private String corporate_name;
    /**
     * 是否默认
     */
    private int is_default;
    /**
     * Has payables
     */
    private String has_payables;

    /**
     * Kept as text, so this class does no arithmetic or numeric checks on it; the same holds for
     * discount and remind_money.
     */
    private String credit;

    /**
     * A primitive long, so a Company built with the no-argument constructor reads 0 here rather
     * than null, unlike the boxed id.
     */
    private long currency_id;

    private String post_code;

    /**
     * Held as a String, whereas currency_id is a long; callers must not assume the two reference
     * fields share a type.
     */
    private String country_id;

    private String phone;

    private String email;

    private String web_url;

    /**
     * comp_type and detail_type are bare ints with no range check; whatever codes they hold are
     * interpreted outside this class.
     */
    private int comp_type;

    private int detail_type;

    private String contact;

    private String mobile;

    private String tax_no;

    private String personal_tax_no;

    private String pec;

    private String sdi;

    private String iva;

    /**
     * to_hide and is_default are ints, not booleans, so any value is accepted; what nonzero values
     * mean is decided by callers.
     */
    private int to_hide;

    /**
     * order_date, create_time and update_time are stored as strings with no parsing or format
     * check.
     */
    private String order_date;

    private int remind_day;

    private String remind_money;

    private String comments;

    private int add_user;

    private int edit_user;

    private String create_time;

    /**
     * lock_version is stored and returned as given; nothing here increments or compares it.
     */
    private int lock_version;

    private String update_time;

    private String address_provinces;

    private String address_city;

    private String address_street1;

    private String address_street2;

    private String discount;

    /**
     * Stored raw by the constructor and the setter; only the getter applies TextFormatter.format,
     * so reading it back may not give the exact string that was set.
     */
    private String default_courier;

    private String client_number;

    /**
     * Set independently of comp_name; no method here derives one from the other.
     */
    private String comp_name_first;

    /**
     * employee_id is a String while add_user and edit_user are ints; no link between them is
     * enforced here.
     */
    private String employee_id;

    /**
     * Parameters follow the field declaration order exactly. Many neighbours share a type, for
     * example the run of Strings from phone to web_url or the ints add_user and edit_user, so
     * swapping two positional arguments compiles silently and stores values in the wrong fields.
     */
    public Company(Long id, String comp_no, String comp_name, String corporate_name,
                   int is_default, String has_payables, String credit, long currency_id, String post_code, String country_id,
                   String phone, String email, String web_url, int comp_type, int detail_type, String contact, String mobile,
                   String tax_no, String personal_tax_no, String pec, String sdi, String iva, int to_hide,
                   String order_date, int remind_day, String remind_money, String comments, int add_user, int edit_user,
                   String create_time, int lock_version, String update_time, String address_provinces, String address_city,
                   String address_street1, String address_street2, String discount, String default_courier,
                   String client_number, String comp_name_first, String employee_id) {
        this.id = id;
        this.comp_no = comp_no;
        this.comp_name = comp_name;
        this.corporate_name = corporate_name;
        this.is_default = is_default;
        this.has_payables = has_payables;
        this.credit = credit;
        this.currency_id = currency_id;
        this.post_code = post_code;
        this.country_id = country_id;
        this.phone = phone;
        this.email = email;
        this.web_url = web_url;
        this.comp_type = comp_type;
        this.detail_type = detail_type;
        this.contact = contact;
        this.mobile = mobile;
        this.tax_no = tax_no;
        this.personal_tax_no = personal_tax_no;
        this.pec = pec;
        this.sdi = sdi;
        this.iva = iva;
        this.to_hide = to_hide;
        this.order_date = order_date;
        this.remind_day = remind_day;
        this.remind_money = remind_money;
        this.comments = comments;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.create_time = create_time;
        this.lock_version = lock_version;
        this.update_time = update_time;
        this.address_provinces = address_provinces;
        this.address_city = address_city;
        this.address_street1 = address_street1;
        this.address_street2 = address_street2;
        this.discount = discount;
        this.default_courier = default_courier;
        this.client_number = client_number;
        this.comp_name_first = comp_name_first;
        this.employee_id = employee_id;

    }

    public int getAdd_user() {
        return this.add_user;
    }

    public String getAddress_city() {
        return this.address_city;
    }

    public String getAddress_provinces() {
        return this.address_provinces;
    }

    public String getAddress_street1() {
        return this.address_street1;
    }

    public String getAddress_street2() {
        return this.address_street2;
    }


    public String getClient_number() {
        return this.client_number;
    }

    public String getComments() {
        return this.comments;
    }

    public String getComp_name() {
        return this.comp_name;
    }

    public String getComp_name_first() {
        return this.comp_name_first;
    }

    public String getComp_no() {
        return this.comp_no;
    }

    public int getComp_type() {
        return this.comp_type;
    }

    public String getContact() {
        return this.contact;
    }

    public String getCorporate_name() {
        return this.corporate_name;
    }

    public String getCountry_id() {
        return this.country_id;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public String getCredit() {
        return this.credit;
    }

    public long getCurrency_id() {
        return this.currency_id;
    }

    /**
     * The only getter that does not return its field directly: the stored default_courier goes
     * through TextFormatter.format on each call, so the result depends on that formatter and a
     * value written with setDefault_courier may come back changed.
     */
    public String getDefault_courier() {
        return TextFormatter.format(this.default_courier);
    }

    public int getDetail_type() {
        return this.detail_type;
    }

    public String getDiscount() {
        return this.discount;
    }

    public int getEdit_user() {
        return this.edit_user;
    }

    public String getEmail() {
        return this.email;
    }

    public String getEmployee_id() {
        return this.employee_id;
    }

    public String getHas_payables() {
        return this.has_payables;
    }

    /**
     * Returns the boxed id, which is null for a Company made with the no-argument constructor
     * until setId is called; unboxing it into a long in that state throws NullPointerException.
     */
    public Long getId() {
        return this.id;
    }

    public int getIs_default() {
        return this.is_default;
    }

    public String getIva() {
        return this.iva;
    }

    public int getLock_version() {
        return this.lock_version;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getOrder_date() {
        return this.order_date;
    }

    public String getPec() {
        return this.pec;
    }

    public String getPersonal_tax_no() {
        return this.personal_tax_no;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getPost_code() {
        return this.post_code;
    }

    public int getRemind_day() {
        return this.remind_day;
    }

    public String getRemind_money() {
        return this.remind_money;
    }

    public String getSdi() {
        return this.sdi;
    }

    public String getTax_no() {
        return this.tax_no;
    }

    public int getTo_hide() {
        return this.to_hide;
    }

    public String getUpdate_time() {
        return this.update_time;
    }

    public String getWeb_url() {
        return this.web_url;
    }

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    public void setAddress_city(String address_city) {
        this.address_city = address_city;
    }

    public void setAddress_provinces(String address_provinces) {
        this.address_provinces = address_provinces;
    }

    public void setAddress_street1(String address_street1) {
        this.address_street1 = address_street1;
    }

    public void setAddress_street2(String address_street2) {
        this.address_street2 = address_street2;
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

    public void setComp_name_first(String comp_name_first) {
        this.comp_name_first = comp_name_first;
    }

    public void setComp_no(String comp_no) {
        this.comp_no = comp_no;
    }

    public void setComp_type(int comp_type) {
        this.comp_type = comp_type;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCorporate_name(String corporate_name) {
        this.corporate_name = corporate_name;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setCurrency_id(long currency_id) {
        this.currency_id = currency_id;
    }

    /**
     * Stores the argument as given, without formatting; the formatter runs only when
     * getDefault_courier reads it.
     */
    public void setDefault_courier(String default_courier) {
        this.default_courier = default_courier;
    }

    public void setDetail_type(int detail_type) {
        this.detail_type = detail_type;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setEdit_user(int edit_user) {
        this.edit_user = edit_user;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public void setHas_payables(String has_payables) {
        this.has_payables = has_payables;
    }

    /**
     * Accepts null, since id is a boxed Long.
     */
    public void setId(Long id) {
        this.id = id;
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

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public void setPec(String pec) {
        this.pec = pec;
    }

    public void setPersonal_tax_no(String personal_tax_no) {
        this.personal_tax_no = personal_tax_no;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPost_code(String post_code) {
        this.post_code = post_code;
    }

    public void setRemind_day(int remind_day) {
        this.remind_day = remind_day;
    }

    public void setRemind_money(String remind_money) {
        this.remind_money = remind_money;
    }

    public void setSdi(String sdi) {
        this.sdi = sdi;
    }

    public void setTax_no(String tax_no) {
        this.tax_no = tax_no;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    /**
     * Leaves every field at its Java default: for example new Company() gives getId() null,
     * getCurrency_id() 0, getIs_default() 0 and getComp_name() null until the setters fill them.
     */
    public Company() {
    }
}
