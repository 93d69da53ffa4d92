/*
 * Holds one record as a mutable bean in which every value is a String except two lists of strings.
 * Setters store whatever they are given, null included, without checks. Getters never return null:
 * they map a null String to "" and a null list to a new empty ArrayList. No method depends on
 * another having been called first, so the bean can be filled in any order. The only outside calls
 * are ClientFlags.getCurrencyCodeOrZero(), made once when an instance is built, and
 * StringUtils.normalize, applied each time getComp_name is read.
 */
package com.torritor.sellers.bean.factory;

import java.util.ArrayList;
import java.util.List;

import app.config.ClientFlags;

import util.StringUtils;

/**
 * Fields with no initializer start as null and are read back as "", so a caller cannot tell an
 * unset field from one set to the empty string. Fields with an initializer start with that value,
 * but a later setter call with null replaces it, and the getter then returns "" rather than the
 * initial value.
 */
public class FactoryRs {
    private String basic_id;
    private String add_real_name;
    private String discount;
    private String has_payables;
    private String default_courier;
    private String add_user;
    private String credit;
    private String dml_credit;
    private String order_date;
    private String band_class_id;
    private String address_street1 = "";
    private String address_street2 = "";
    private String address_city = "";
    private String address_provinces = "";
    /**
     * country_id starts as the string "0", not null. For example, a fresh bean returns "0" from
     * getCountry_id, but after setCountry_id(null) it returns "".
     */
    private String country_id = "0";
    private String country_name;
    private String id;
    private String update_time;
    private String remind_money;
    private String client_number;
    private String remind_day = "";
    private String is_default;
    private String last_trade_date;
    private String phone = "";
    private String edit_comments;
    private String to_hide;
    private String currency_no;
    private String dd_comp_type;
    private String comp_type;
    private String currency_name;
    private String detail_type;
    private String dd_detail_type;
    private String currency_symbol;
    private String dd_has_payables;
    private String sdi;
    private String pec;
    private String personal_tax_no;
    private String tax_no;
    private String post_code = "";
    private String corporate_name;
    private String dml_discount;
    private String create_time;
    private String edit_user;
    private String contact = "";
    private String edml_discount;
    private String fmd_create_time;
    private String fmd_last_trade_date;
    private String fmd_order_date;
    private String fdml_discount;
    private String lock_version;
    private String dml_iva;
    /**
     * iva likewise starts as "0" and loses that default, reading as "", once it is set to null.
     */
    private String iva = "0";
    private String edml_iva;
    private String fdml_iva;
    private String dml_remind_money;
    private String edml_remind_money;
    private String fdml_remind_money;
    private String edml_credit;
    private String fdml_credit;
    private String dd_is_default;
    private String dd_to_hide;
    private String comp_no = "";
    private String comp_name = "";
    private String old_comp_name = "";
    private String brand_name;
    /**
     * Evaluated once per instance, when the bean is constructed, so the value is whatever
     * ClientFlags.getCurrencyCodeOrZero() returns at that moment; later changes behind that call
     * do not reach beans already built.
     */
    private String currency_id = ClientFlags.getCurrencyCodeOrZero();
    private String web_url = "";
    private String mobile = "";
    private String email = "";
    private String comments = "";
    /**
     * isDefault starts as "2" and is a separate field from is_default declared above. Each has its
     * own getter and setter, and neither is kept in step with the other.
     */
    private String isDefault = "2";

    /**
     * The two class lists start empty and are separate objects; nothing in this class keeps
     * factory_class_id and factory_class_name the same length or in matching order.
     */
    private List<String> factory_class_id = new ArrayList<>();

    private List<String> factory_class_name = new ArrayList<>();

    /**
     * Getters follow one pattern: a null field is read as "", otherwise the stored reference is
     * returned unchanged.
     */
    public String getAdd_real_name() {
        return add_real_name == null ? "" : add_real_name;
    }

    public String getAdd_user() {
        return add_user == null ? "" : add_user;
    }

    public String getAddress_city() {
        return address_city == null ? "" : address_city;
    }

    public String getAddress_provinces() {
        return address_provinces == null ? "" : address_provinces;
    }

    public String getAddress_street1() {
        return address_street1 == null ? "" : address_street1;
    }

    public String getAddress_street2() {
        return address_street2 == null ? "" : address_street2;
    }

    public String getBand_class_id() {
        return band_class_id == null ? "" : band_class_id;
    }

    public String getBasic_id() {
        return basic_id == null ? "" : basic_id;
    }

    public String getBrand_name() {
        return brand_name == null ? "" : brand_name;
    }

    public String getClient_number() {
        return client_number == null ? "" : client_number;
    }

    public String getComments() {
        return comments == null ? "" : comments;
    }

    /**
     * Unlike the other getters, this one passes a non-null comp_name through StringUtils.normalize
     * on every read, so the returned string may differ from what setComp_name stored. A null field
     * still gives "" without calling normalize.
     */
    public String getComp_name() {
        return comp_name == null ? "" : StringUtils.normalize(comp_name);
    }

    public String getComp_no() {
        return comp_no == null ? "" : comp_no;
    }

    public String getComp_type() {
        return comp_type == null ? "" : comp_type;
    }

    public String getContact() {
        return contact == null ? "" : contact;
    }

    public String getCorporate_name() {
        return corporate_name == null ? "" : corporate_name;
    }

    /**
     * Returns "0" until a setter changes the field, since that is the field's initial value.
     */
    public String getCountry_id() {
        return country_id == null ? "" : country_id;
    }

    public String getCountry_name() {
        return country_name == null ? "" : country_name;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public String getCredit() {
        return credit == null ? "" : credit;
    }

    /**
     * Until setCurrency_id is called, returns the value captured from ClientFlags at construction,
     * or "" if that call returned null.
     */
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

    public String getDd_comp_type() {
        return dd_comp_type == null ? "" : dd_comp_type;
    }

    public String getDd_detail_type() {
        return dd_detail_type == null ? "" : dd_detail_type;
    }

    public String getDd_has_payables() {
        return dd_has_payables == null ? "" : dd_has_payables;
    }

    public String getDd_is_default() {
        return dd_is_default == null ? "" : dd_is_default;
    }

    public String getDd_to_hide() {
        return dd_to_hide == null ? "" : dd_to_hide;
    }

    public String getDefault_courier() {
        return default_courier == null ? "" : default_courier;
    }

    public String getDetail_type() {
        return detail_type == null ? "" : detail_type;
    }

    public String getDiscount() {
        return discount == null ? "" : discount;
    }

    public String getDml_credit() {
        return dml_credit == null ? "" : dml_credit;
    }

    public String getDml_discount() {
        return dml_discount == null ? "" : dml_discount;
    }

    public String getDml_iva() {
        return dml_iva == null ? "" : dml_iva;
    }

    public String getDml_remind_money() {
        return dml_remind_money == null ? "" : dml_remind_money;
    }

    public String getEdit_comments() {
        return edit_comments == null ? "" : edit_comments;
    }

    public String getEdit_user() {
        return edit_user == null ? "" : edit_user;
    }

    public String getEdml_credit() {
        return edml_credit == null ? "" : edml_credit;
    }

    public String getEdml_discount() {
        return edml_discount == null ? "" : edml_discount;
    }

    public String getEdml_iva() {
        return edml_iva == null ? "" : edml_iva;
    }

    public String getEdml_remind_money() {
        return edml_remind_money == null ? "" : edml_remind_money;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    /**
     * When the field is null, each call makes a new empty list that is not stored, so elements
     * added to it are lost; call setFactory_class_id to attach a list. Otherwise the stored list
     * itself is returned, and changes made through it change the bean.
     */
    public List<String> getFactory_class_id() {
        return factory_class_id == null ? new ArrayList<>() : factory_class_id;
    }

    /**
     * Same null rule as getFactory_class_id: a fresh, unstored empty list when the field is null,
     * otherwise the stored list itself.
     */
    public List<String> getFactory_class_name() {
        return factory_class_name == null ? new ArrayList<>() : factory_class_name;
    }

    public String getFdml_credit() {
        return fdml_credit == null ? "" : fdml_credit;
    }

    public String getFdml_discount() {
        return fdml_discount == null ? "" : fdml_discount;
    }

    public String getFdml_iva() {
        return fdml_iva == null ? "" : fdml_iva;
    }

    public String getFdml_remind_money() {
        return fdml_remind_money == null ? "" : fdml_remind_money;
    }

    public String getFmd_create_time() {
        return fmd_create_time == null ? "" : fmd_create_time;
    }

    public String getFmd_last_trade_date() {
        return fmd_last_trade_date == null ? "" : fmd_last_trade_date;
    }

    public String getFmd_order_date() {
        return fmd_order_date == null ? "" : fmd_order_date;
    }

    public String getHas_payables() {
        return has_payables == null ? "" : has_payables;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Reads isDefault, whose initial value is "2"; this is a different field from the one read by
     * getIs_default.
     */
    public String getIsDefault() {
        return isDefault == null ? "" : isDefault;
    }

    /**
     * Reads is_default, which has no initializer, so a fresh bean returns "" here while
     * getIsDefault returns "2".
     */
    public String getIs_default() {
        return is_default == null ? "" : is_default;
    }

    public String getIva() {
        return iva == null ? "" : iva;
    }

    public String getLast_trade_date() {
        return last_trade_date == null ? "" : last_trade_date;
    }

    public String getLock_version() {
        return lock_version == null ? "" : lock_version;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    /**
     * Returned as stored, without the StringUtils.normalize step that getComp_name applies, so
     * comparing the two getters' results compares a normalized name with a raw one.
     */
    public String getOld_comp_name() {
        return old_comp_name == null ? "" : old_comp_name;
    }

    public String getOrder_date() {
        return order_date == null ? "" : order_date;
    }

    public String getPec() {
        return pec == null ? "" : pec;
    }

    public String getPersonal_tax_no() {
        return personal_tax_no == null ? "" : personal_tax_no;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getPost_code() {
        return post_code == null ? "" : post_code;
    }

    public String getRemind_day() {
        return remind_day == null ? "" : remind_day;
    }

    public String getRemind_money() {
        return remind_money == null ? "" : remind_money;
    }

    public String getSdi() {
        return sdi == null ? "" : sdi;
    }

    public String getTax_no() {
        return tax_no == null ? "" : tax_no;
    }

    public String getTo_hide() {
        return to_hide == null ? "" : to_hide;
    }

    public String getUpdate_time() {
        return update_time == null ? "" : update_time;
    }

    public String getWeb_url() {
        return web_url == null ? "" : web_url;
    }

    /**
     * Setters follow one pattern: the argument is stored as given, with no trimming, validation or
     * null check. Null is allowed and is masked only when the value is read.
     */
    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public void setAdd_user(String add_user) {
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

    public void setBand_class_id(String band_class_id) {
        this.band_class_id = band_class_id;
    }

    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setClient_number(String client_number) {
        this.client_number = client_number;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * Stores the raw value; normalization happens later, in getComp_name, not here, and this call
     * does not update old_comp_name.
     */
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

    public void setCorporate_name(String corporate_name) {
        this.corporate_name = corporate_name;
    }

    /**
     * Passing null discards the "0" default; getCountry_id then returns "".
     */
    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    /**
     * Replaces the ClientFlags-derived default; passing null makes getCurrency_id return "".
     */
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

    public void setDd_comp_type(String dd_comp_type) {
        this.dd_comp_type = dd_comp_type;
    }

    public void setDd_detail_type(String dd_detail_type) {
        this.dd_detail_type = dd_detail_type;
    }

    public void setDd_has_payables(String dd_has_payables) {
        this.dd_has_payables = dd_has_payables;
    }

    public void setDd_is_default(String dd_is_default) {
        this.dd_is_default = dd_is_default;
    }

    public void setDd_to_hide(String dd_to_hide) {
        this.dd_to_hide = dd_to_hide;
    }

    public void setDefault_courier(String default_courier) {
        this.default_courier = default_courier;
    }

    public void setDetail_type(String detail_type) {
        this.detail_type = detail_type;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDml_credit(String dml_credit) {
        this.dml_credit = dml_credit;
    }

    public void setDml_discount(String dml_discount) {
        this.dml_discount = dml_discount;
    }

    public void setDml_iva(String dml_iva) {
        this.dml_iva = dml_iva;
    }

    public void setDml_remind_money(String dml_remind_money) {
        this.dml_remind_money = dml_remind_money;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public void setEdml_credit(String edml_credit) {
        this.edml_credit = edml_credit;
    }

    public void setEdml_discount(String edml_discount) {
        this.edml_discount = edml_discount;
    }

    public void setEdml_iva(String edml_iva) {
        this.edml_iva = edml_iva;
    }

    public void setEdml_remind_money(String edml_remind_money) {
        this.edml_remind_money = edml_remind_money;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Stores the caller's list reference, so the bean and the caller then share one list and later
     * changes by either side are visible to both. Passing null makes the getter hand out unstored
     * empty lists.
     */
    public void setFactory_class_id(List<String> factory_class_id) {
        this.factory_class_id = factory_class_id;
    }

    /**
     * Same sharing rule as setFactory_class_id; the name list is not checked against the id list.
     */
    public void setFactory_class_name(List<String> factory_class_name) {
        this.factory_class_name = factory_class_name;
    }

    public void setFdml_credit(String fdml_credit) {
        this.fdml_credit = fdml_credit;
    }

    public void setFdml_discount(String fdml_discount) {
        this.fdml_discount = fdml_discount;
    }

    public void setFdml_iva(String fdml_iva) {
        this.fdml_iva = fdml_iva;
    }

    public void setFdml_remind_money(String fdml_remind_money) {
        this.fdml_remind_money = fdml_remind_money;
    }

    public void setFmd_create_time(String fmd_create_time) {
        this.fmd_create_time = fmd_create_time;
    }

    public void setFmd_last_trade_date(String fmd_last_trade_date) {
        this.fmd_last_trade_date = fmd_last_trade_date;
    }

    public void setFmd_order_date(String fmd_order_date) {
        this.fmd_order_date = fmd_order_date;
    }

    public void setHas_payables(String has_payables) {
        this.has_payables = has_payables;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Sets isDefault only; is_default keeps its own value.
     */
    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * Sets is_default only; isDefault keeps its own value, which is "2" if it was never set.
     */
    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    /**
     * Passing null discards the "0" default; getIva then returns "".
     */
    public void setIva(String iva) {
        this.iva = iva;
    }

    public void setLast_trade_date(String last_trade_date) {
        this.last_trade_date = last_trade_date;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOld_comp_name(String old_comp_name) {
        this.old_comp_name = old_comp_name;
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

    public void setRemind_day(String remind_day) {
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

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Stored as given; like every setter in the class, it changes only its own field.
     */
    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
}
