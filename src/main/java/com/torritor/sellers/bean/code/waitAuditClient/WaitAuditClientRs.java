/*
 * Carries one client record as a plain data holder: callers fill it through the setters and read
 * it back through the getters, and the only logic is null handling. Every String getter turns a
 * stored null into an empty string, so readers never need a null check on those values. getMatch
 * and isDelayCode return their fields unchanged. A nested Match object holds a second client_id
 * and client_name pair that follows the same null-to-empty rule. No method depends on another or
 * on call order; the only shared state is the fields themselves, which start as null, or false for
 * the flag.
 */
package com.torritor.sellers.bean.code.waitAuditClient;

public class WaitAuditClientRs {

    /**
     * All fields are Strings apart from match and the delay flag, so values that look numeric or
     * like times, such as credit, remind_day or create_time, are kept as text, and any parsing or
     * validation is left to whoever reads them.
     */
    private String id;
    private String seller_id;
    private String client_id;
    private String client_no;
    private String client_name;
    private String client_channel;
    private String contact;
    private String email;
    private String comp_email;
    private String order_date;
    private String phone;
    private String mobile;
    private String fax;
    private String tax_no;
    private String web_url;
    private String currency_id;
    private String remind_day;
    private String iva;
    private String country_id;
    private String address;
    private String address_street1;
    private String address_street2;
    private String address_city;
    private String post_code;
    private String weixin;
    private String remind_money;
    private String create_time;
    private String expire_time;
    private String accredit_password_time;
    private String comments;
    private String to_hide;
    private String add_user;
    private String edit_user;
    private String edit_address;
    private String edit_comments;
    private String software_name;
    private String sys_id;
    private String use_software;
    private String fmd_expire_time;
    private String fmd_create_time;
    private String comp_password;
    private String credit;
    private String edml_credit;
    private String dml_credit;
    private String edml_iva;
    private String dml_iva;
    private String edml_remind_money;
    private String dml_remind_money;
    /**
     * Unlike the String fields, this reference has no empty default: it stays null until setMatch
     * is called, and getMatch hands that null straight back.
     */
    private Match match;
    private String command_status;
    private String detail_type;
    private String dd_to_hide;
    private String dd_command_status;
    private String sys_version;
    private String comp_type;
    /**
     * country_id and country_name are independent fields; nothing here keeps them consistent, so
     * setting one does not update the other.
     */
    private String country_name;
    private String city_id;
    private String status;
    private String comp_no;
    private String comp_name;
    private String lock_version;
    /**
     * 标记是否是用延期代码分享的客户
     */
    private boolean isDelayCode;

    /**
     * Returns an empty string when nothing, or null, was set; for example, after
     * setAccredit_password_time(null) this yields "" and not null. Each String getter below
     * repeats this pattern, so a result of "" cannot tell an unset field apart from one set to an
     * empty string.
     */
    public String getAccredit_password_time() {
        return accredit_password_time == null?"":accredit_password_time;
    }

    public String getAdd_user() {
        return add_user == null?"":add_user;
    }

    public String getAddress() {
        return address == null?"":address;
    }

    public String getAddress_city() {
        return address_city == null?"":address_city;
    }

    public String getAddress_street1() {
        return address_street1 == null?"":address_street1;
    }

    public String getAddress_street2() {
        return address_street2 == null?"":address_street2;
    }

    public String getCity_id() {
        return city_id == null?"":city_id;
    }

    public String getClient_channel() {
        return client_channel == null?"":client_channel;
    }

    public String getClient_id() {
        return client_id == null?"":client_id;
    }

    public String getClient_name() {
        return client_name == null?"":client_name;
    }

    public String getClient_no() {
        return client_no == null?"":client_no;
    }

    public String getCommand_status() {
        return command_status == null?"":command_status;
    }

    public String getComments() {
        return comments == null?"":comments;
    }

    public String getComp_email() {
        return comp_email == null?"":comp_email;
    }

    public String getContact() {
        return contact == null?"":contact;
    }

    public String getCountry_id() {
        return country_id == null?"":country_id;
    }

    public String getCountry_name() {
        return country_name == null ? "" : country_name;
    }

    /**
     * Times come back exactly as stored text, with no parsing or formatting, so the format is
     * whatever the setter was given.
     */
    public String getCreate_time() {
        return create_time == null?"":create_time;
    }

    public String getCredit() {
        return credit == null?"":credit;
    }

    public String getCurrency_id() {
        return currency_id == null?"":currency_id;
    }

    public String getDd_command_status() {
        return dd_command_status == null ? "" : dd_command_status;
    }

    public String getDd_to_hide() {
        return dd_to_hide == null ? "" : dd_to_hide;
    }

    public String getDetail_type() {
        return detail_type == null ? "" : detail_type;
    }

    /**
     * Prefixed fields such as dml_credit and edml_credit are stored separately from credit, and
     * nothing in this class links them, so setting one leaves the others untouched.
     */
    public String getDml_credit() {
        return dml_credit == null?"":dml_credit;
    }

    public String getDml_iva() {
        return dml_iva == null?"":dml_iva;
    }

    public String getDml_remind_money() {
        return dml_remind_money == null ? "" : dml_remind_money;
    }

    public String getEdit_address() {
        return edit_address == null ? "" : edit_address;
    }

    public String getEdit_comments() {
        return edit_comments == null ? "" : edit_comments;
    }

    public String getEdit_user() {
        return edit_user == null?"":edit_user;
    }

    public String getEdml_credit() {
        return edml_credit == null?"":edml_credit;
    }

    public String getEdml_iva() {
        return edml_iva == null?"":edml_iva;
    }

    public String getEdml_remind_money() {
        return edml_remind_money == null ? "" : edml_remind_money;
    }

    public String getEmail() {
        return email == null?"":email;
    }

    public String getExpire_time() {
        return expire_time == null?"":expire_time;
    }

    public String getFax() {
        return fax == null?"":fax;
    }

    public String getFmd_create_time() {
        return fmd_create_time == null?"":fmd_create_time;
    }

    public String getFmd_expire_time() {
        return fmd_expire_time == null?"":fmd_expire_time;
    }

    /**
     * An id that was never set comes back as "", the same as one set to ""; any check for presence
     * must test for the empty string, not for null.
     */
    public String getId() {
        return id == null?"":id;
    }

    public String getIva() {
        return iva == null?"":iva;
    }

    public String getLock_version() {
        return lock_version == null ? "" : lock_version;
    }

    /**
     * This is the only object getter, and it does no null substitution: callers must check the
     * result for null before calling getClient_id or getClient_name on it, or a
     * NullPointerException follows.
     */
    public Match getMatch() {
        return match;
    }

    public String getMobile() {
        return mobile == null?"":mobile;
    }

    public String getOrder_date() {
        return order_date == null?"":order_date;
    }

    public String getPhone() {
        return phone == null?"":phone;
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

    public String getSeller_id() {
        return seller_id == null?"":seller_id;
    }

    public String getSoftware_name() {
        return software_name == null?"":software_name;
    }

    public String getStatus() {
        return status == null?"":status;
    }

    public String getSys_id() {
        return sys_id == null?"":sys_id;
    }

    public String getSys_version() {
        return sys_version == null ? "" : sys_version;
    }

    public String getTax_no() {
        return tax_no == null?"":tax_no;
    }

    public String getTo_hide() {
        return to_hide == null?"":to_hide;
    }

    public String getUse_software() {
        return use_software == null?"":use_software;
    }

    public String getWeb_url() {
        return web_url == null?"":web_url;
    }

    public String getWeixin() {
        return weixin == null?"":weixin;
    }

    /**
     * The accessor pair isDelayCode and setDelayCode gives the JavaBeans property the name
     * delayCode, while the field itself is called isDelayCode. Anything that maps by accessor sees
     * delayCode, and anything that maps by field name sees isDelayCode. Being a primitive, the
     * flag cannot be null and is false until set.
     */
    public boolean isDelayCode() {
        return isDelayCode;
    }

    /**
     * Reads a field declared further down the class; Java allows this because instance fields are
     * visible to methods wherever they appear in the body.
     */
    public String getAddress_provinces() {
        return address_provinces == null ? "" : address_provinces;
    }

    public String getClient_iva() {
        return client_iva == null ? "" : client_iva;
    }

    public String getComp_type() {
        return comp_type == null ? "" : comp_type;
    }

    public String getComp_name() {
        return comp_name == null ? "" : comp_name;
    }

    public String getComp_no() {
        return comp_no == null ? "" : comp_no;
    }
    /**
     * Returns the stored text as it is, or "" when it is null, with no masking or other change.
     */
    public String getComp_password() {
        return comp_password == null ? "" : comp_password;
    }

    /**
     * These two fields sit apart from the main field list but behave the same way: they are null
     * by default, are set through setAddress_provinces and setClient_iva, and read back as "" when
     * null.
     */
    private String address_provinces;
    private String client_iva;


    /**
     * Each setter stores its argument unchanged, null included, with no trimming or validation, so
     * the null-to-empty conversion happens only on the way out through the getters.
     */
    public void setAccredit_password_time(String accredit_password_time) {
        this.accredit_password_time = accredit_password_time;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public void setAddress(String address) {
        this.address = address;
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
        this.address_street2= address_street2;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setClient_channel(String client_channel) {
        this.client_channel = client_channel;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setClient_iva(String client_iva) {
        this.client_iva = client_iva;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public void setClient_no(String client_no) {
        this.client_no = client_no;
    }

    public void setCommand_status(String command_status) {
        this.command_status = command_status;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setComp_email(String comp_email) {
        this.comp_email = comp_email;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    public void setComp_no(String comp_no) {
        this.comp_no = comp_no;
    }

    public void setComp_password(String comp_password) {
        this.comp_password = comp_password;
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

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setDd_command_status(String dd_command_status) {
        this.dd_command_status = dd_command_status;
    }

    public void setDd_to_hide(String dd_to_hide) {
        this.dd_to_hide = dd_to_hide;
    }

    public void setDetail_type(String detail_type) {
        this.detail_type = detail_type;
    }

    public void setDml_credit(String dml_credit) {
        this.dml_credit = dml_credit;
    }

    public void setDml_iva(String dml_iva) {
        this.dml_iva = dml_iva;
    }

    public void setDml_remind_money(String dml_remind_money) {
        this.dml_remind_money = dml_remind_money;
    }

    public void setEdit_address(String edit_address) {
        this.edit_address = edit_address;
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

    public void setEdml_iva(String edml_iva) {
        this.edml_iva = edml_iva;
    }

    public void setEdml_remind_money(String edml_remind_money) {
        this.edml_remind_money = edml_remind_money;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setFmd_create_time(String fmd_create_time) {
        this.fmd_create_time = fmd_create_time;
    }

    public void setFmd_expire_time(String fmd_expire_time) {
        this.fmd_expire_time = fmd_expire_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    /**
     * Stores the reference itself, so later changes made through that Match object are also seen
     * from this record.
     */
    public void setMatch(Match match) {
        this.match = match;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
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

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setSoftware_name(String software_name) {
        this.software_name = software_name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSys_id(String sys_id) {
        this.sys_id = sys_id;
    }

    public void setSys_version(String sys_version) {
        this.sys_version = sys_version;
    }

    public void setTax_no(String tax_no) {
        this.tax_no = tax_no;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    public void setUse_software(String use_software) {
        this.use_software = use_software;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    /**
     * Writes the isDelayCode field; the method name drops the is prefix, matching the delayCode
     * property named by the getter.
     */
    public void setDelayCode(boolean delayCode) {
        isDelayCode = delayCode;
    }

    /**
     * Declared as a non-static inner class, so each Match instance holds a reference to an
     * enclosing WaitAuditClientRs and must be created through one, as in record.new Match(). It
     * cannot be instantiated on its own without an outer instance.
     */
    public class Match {

        /**
         * These fields are separate from the outer client_id and client_name; setting one pair
         * does not change the other.
         */
        private String client_id;
        private String client_name;

        /**
         * Applies the same null-to-empty rule as the outer getters, so a Match with no values set
         * reports "" for both fields.
         */
        public String getClient_id() {
            return client_id == null ? "" : client_id;
        }

        public String getClient_name() {
            return client_name == null ? "" : client_name;
        }

        /**
         * Stores null as given; the matching getter then returns "" for it.
         */
        public void setClient_id(String client_id) {
            this.client_id = client_id;
        }

        public void setClient_name(String client_name) {
            this.client_name = client_name;
        }
    }
}
