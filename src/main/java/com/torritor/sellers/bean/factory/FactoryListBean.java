/*
 * Holds one record as 69 String fields with a getter and setter each, covering names, contact
 * details, address, tax numbers, currency, credit and discount figures, and add and edit users and
 * times. Every getter turns a null field into "", so a reader never gets null but also cannot tell
 * an unset field from an empty one. Setters store the value as passed, with no checks and no links
 * between fields.
 */
package com.torritor.sellers.bean.factory;

public class FactoryListBean {

    private String add_real_name;
    private String add_user;
    private String address_city;
    private String address_provinces;
    private String address_street1;
    private String address_street2;
    /**
     * all_factory_class_name and factory_class_name are stored independently; neither is built
     * from the other in this class.
     */
    private String all_factory_class_name;
    private String brand_name;
    private String client_number;
    private String comments;
    /**
     * comp_name and comp_name_first are separate fields; comp_name_first is not derived from
     * comp_name here and must be set on its own.
     */
    private String comp_name;
    private String comp_name_first;
    private String comp_no;
    private String comp_type;
    private String contact;
    private String corporate_name;
    private String country_id;
    private String create_time;
    /**
     * credit, discount, iva and remind_money are numbers held as text; code that calculates with
     * them must parse them, and the "" a getter returns for null makes new BigDecimal or
     * Double.parseDouble throw NumberFormatException.
     */
    private String credit;
    private String currency_id;
    private String currency_name;
    private String currency_no;
    /**
     * The four currency_ fields are separate values; nothing here keeps id, name, no and symbol
     * consistent with each other.
     */
    private String currency_symbol;
    /**
     * Each dd_ field sits beside a plain field with the same stem (comp_type, detail_type,
     * has_payables, is_default, to_hide); the two are set separately and nothing here derives one
     * from the other.
     */
    private String dd_comp_type;
    private String dd_detail_type;
    private String dd_has_payables;
    private String dd_is_default;
    private String dd_to_hide;
    private String default_courier;
    private String detail_type;
    private String discount;
    /**
     * The dml_, edml_ and fdml_ fields repeat the stems credit, discount, iva and remind_money,
     * giving four values per stem that are stored and returned independently of each other.
     */
    private String dml_credit;
    private String dml_discount;
    private String dml_iva;
    private String dml_remind_money;
    private String edit_comments;
    private String edit_user;
    private String edml_credit;
    private String edml_discount;
    private String edml_iva;
    private String edml_remind_money;
    private String email;
    private String factory_class_name;
    private String fdml_credit;
    private String fdml_discount;
    private String fdml_iva;
    private String fdml_remind_money;
    /**
     * fmd_create_time, fmd_last_trade_date and fmd_order_date sit beside create_time,
     * last_trade_date and order_date; all are plain text, and setting one leaves its partner
     * untouched.
     */
    private String fmd_create_time;
    private String fmd_last_trade_date;
    private String fmd_order_date;
    private String has_payables;
    /**
     * id is a String, and getId returns "" when it was never set, so a check for a missing id has
     * to test for emptiness, not for null.
     */
    private String id;
    private String is_default;
    private String iva;
    private String last_trade_date;
    /**
     * lock_version is held as text and passed through unchanged; this class neither compares nor
     * increments it.
     */
    private String lock_version;
    private String mobile;
    private String order_date;
    private String pec;
    private String personal_tax_no;
    private String phone;
    private String post_code;
    /**
     * remind_day is text like the money fields, so a day count must be parsed before use, and an
     * unset value reads as "".
     */
    private String remind_day;
    private String remind_money;
    private String sdi;
    private String tax_no;
    private String to_hide;
    private String update_time;
    private String web_url;

    public String getAdd_real_name() {
        // All getters below follow this pattern: a null field comes back as "", so setX(null)
        // followed by getX() yields "" rather than null.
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

    public String getAll_factory_class_name() {
        return all_factory_class_name == null ? "" : all_factory_class_name;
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

    public String getComp_name() {
        return comp_name == null ? "" : comp_name;
    }

    public String getComp_name_first() {
        return comp_name_first == null ? "" : comp_name_first;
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

    public String getCountry_id() {
        // country_id has no matching name field in this class, whereas FactoryFilter keeps
        // country_id and country_name together.
        return country_id == null ? "" : country_id;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public String getCredit() {
        return credit == null ? "" : credit;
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
        // This returns only the dml_ value and does not fall back to credit when that value is
        // empty.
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

    public String getFactory_class_name() {
        return factory_class_name == null ? "" : factory_class_name;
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
        // This returns "" when unset, so a caller that sends the value back cannot tell an unset
        // value from one that is really empty.
        return lock_version == null ? "" : lock_version;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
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

    public void setAdd_real_name(String add_real_name) {
        // Setters below assign the argument straight to the field with no trimming, validation or
        // copying; null is accepted and later read back as "".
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

    public void setAll_factory_class_name(String all_factory_class_name) {
        this.all_factory_class_name = all_factory_class_name;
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

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    public void setComp_name_first(String comp_name_first) {
        this.comp_name_first = comp_name_first;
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

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCredit(String credit) {
        // Setting credit does not change dml_credit, edml_credit or fdml_credit; keep them in step
        // by hand if they must agree.
        this.credit = credit;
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
        // This updates only dd_is_default; is_default keeps its own value.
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

    public void setFactory_class_name(String factory_class_name) {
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
        // This leaves create_time unchanged; only the fmd_ field is written.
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
        // Any string, including "" or null, is stored; nothing here ties id to comp_no or
        // client_number.
        this.id = id;
    }

    public void setIs_default(String is_default) {
        // is_default is stored as text with no range check, so any code value is accepted.
        this.is_default = is_default;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    public void setLast_trade_date(String last_trade_date) {
        this.last_trade_date = last_trade_date;
    }

    public void setLock_version(String lock_version) {
        // lock_version is taken as given and is not compared with the value already held.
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

    public void setRemind_day(String remind_day) {
        // remind_day is not checked to be numeric; a non-numeric value only fails when some caller
        // parses it.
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

    public void setWeb_url(String web_url) {
        // web_url is stored as given; no URL format is checked.
        this.web_url = web_url;
    }
}
