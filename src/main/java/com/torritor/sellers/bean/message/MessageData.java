/*
 * Holds one message record as a flat set of text properties covering reminder settings, order
 * totals, client and company details, addresses and edit history, each reached through a getter
 * and setter pair. Setters store whatever they receive, including null, with no checking or
 * conversion. Most getters turn a null field into the empty string so results can go straight into
 * text views. A smaller set runs the stored text through StringUtils.formatNumber or
 * StringUtils.formatName on every read, and four getters hand back the raw field, null included.
 * No state is shared beyond the fields, and no call order is needed: before its setter runs, most
 * getters yield the empty string and getNoticeId yields zero.
 */
package com.torritor.sellers.bean.message;

import android.text.TextUtils;

import util.StringUtils;

/**
 * Every property except noticeId is a String, so amounts, counts and dates travel as text and this
 * class parses none of them; getter and setter names mirror the snake_case field names exactly.
 */
public class MessageData {
    /**
     * Reminder thresholds are kept as text exactly as set; getRemind_day and getRemind_money only
     * swap null for the empty string and never format or validate the number inside.
     */
    private String remind_day;//应收提醒天数
    /**
     * Its accessor pair sits at the very end of the class; like its neighbours, a null value reads
     * back as the empty string.
     */
    private String remind_value_storage;
    private String remind_money;//剩余金额提醒
    private String no_trade_day;
    private String unmarketable_day;//催货天数

    /**
     * In this group, the getters for quantity, money, tax paid and amount received pass the text
     * through StringUtils.formatNumber, while dml_pr_money comes back verbatim apart from null
     * becoming the empty string.
     */
    private String dml_sum_quantity;//货品数量
    private String dml_money;//货品总价
    private String dml_tax_paid_money;//海关交过的税
    private String dml_have_paid;//已收款
    private String dml_pr_money;

    /**
     * Only fdml_sale_money is formatted on read; dml_sale_money, dml_credit and dml_remind_money
     * are returned as stored, so the same raw text can reach the screen in two different forms.
     */
    private String dml_sale_money;//销售额
    private String fdml_sale_money;//FOB
    private String dml_credit;//应收账款
    private String dml_remind_money;//剩余金额
    /**
     * The only primitive property: with no setter call it stays 0, so a zero here cannot be told
     * apart from an id that was never set.
     */
    private int noticeId;
    private String app_sale_order_state;
    private String title;
    private String content;
    private String create_time;
    private String sys_id;
    private String software_name;
    private String sys_version;
    private String use_software;
    private String start_date;
    private String end_date;
    private String type;
    /**
     * Read back through StringUtils.formatNumber, unlike total_product and sum_quantity, which are
     * returned raw.
     */
    private String count;

    /**
     * Reads the credit field declared in the late block near the end of the class; it is separate
     * from dml_credit and edml_credit, and each of the three has its own accessors.
     */
    public String getCredit() {
        return credit == null ? "" : credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    /**
     * Formatting runs on every read while the field keeps the raw text, so passing this result
     * back into setCount stores the formatted form instead of the original; a null count skips
     * formatNumber and yields the empty string.
     */
    public String getCount() {
        return count == null ? "" : StringUtils.formatNumber(count);
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getSys_id() {
        return sys_id == null ? "" : sys_id;
    }

    public void setSys_id(String sys_id) {
        this.sys_id = sys_id;
    }

    public String getSoftware_name() {
        return software_name == null ? "" : software_name;
    }

    public void setSoftware_name(String software_name) {
        this.software_name = software_name;
    }

    public String getSys_version() {
        return sys_version == null ? "" : sys_version;
    }

    public void setSys_version(String sys_version) {
        this.sys_version = sys_version;
    }

    public String getUse_software() {
        return use_software == null ? "" : use_software;
    }

    public void setUse_software(String use_software) {
        this.use_software = use_software;
    }

    public String getStart_date() {
        return start_date == null ? "" : start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date == null ? "" : end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the primitive directly, so there is no null case; unset means 0.
     */
    public int getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }

    public String getApp_sale_order_state() {
        return app_sale_order_state == null ? "" : app_sale_order_state;
    }

    public void setApp_sale_order_state(String app_sale_order_state) {
        this.app_sale_order_state = app_sale_order_state;
    }

    public String getRemind_day() {
        return remind_day == null ? "" : remind_day;
    }

    public void setRemind_day(String remind_day) {
        this.remind_day = remind_day;
    }

    public String getRemind_money() {
        return remind_money == null ? "" : remind_money;
    }

    public void setRemind_money(String remind_money) {
        this.remind_money = remind_money;
    }

    public String getNo_trade_day() {
        return no_trade_day == null ? "" : no_trade_day;
    }

    public void setNo_trade_day(String no_trade_day) {
        this.no_trade_day = no_trade_day;
    }

    public String getUnmarketable_day() {
        return unmarketable_day == null ? "" : unmarketable_day;
    }

    public void setUnmarketable_day(String unmarketable_day) {
        this.unmarketable_day = unmarketable_day;
    }

    /**
     * The null test comes before formatNumber, so the formatter never sees null from here, though
     * an empty string set by a caller is still handed to it.
     */
    public String getDml_sum_quantity() {
        return dml_sum_quantity == null ? "" : StringUtils.formatNumber(dml_sum_quantity);
    }

    public void setDml_sum_quantity(String dml_sum_quantity) {
        this.dml_sum_quantity = dml_sum_quantity;
    }

    public String getDml_money() {
        return dml_money == null ? "" : StringUtils.formatNumber(dml_money);
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    /**
     * Same pattern as the other formatted amounts: null gives the empty string without calling
     * formatNumber, anything else is formatted fresh on each call.
     */
    public String getDml_tax_paid_money() {
        return dml_tax_paid_money == null ? "" : StringUtils.formatNumber(dml_tax_paid_money);
    }

    public void setDml_tax_paid_money(String dml_tax_paid_money) {
        this.dml_tax_paid_money = dml_tax_paid_money;
    }

    public String getDml_have_paid() {
        return dml_have_paid == null ? "" : StringUtils.formatNumber(dml_have_paid);
    }

    public void setDml_have_paid(String dml_have_paid) {
        this.dml_have_paid = dml_have_paid;
    }

    /**
     * Unlike the neighbouring dml_ amounts, returned without formatNumber, so callers receive
     * exactly the text that was set.
     */
    public String getDml_pr_money() {
        return dml_pr_money == null ? "" : dml_pr_money;
    }

    public void setDml_pr_money(String dml_pr_money) {
        this.dml_pr_money = dml_pr_money;
    }

    /**
     * Returned unformatted, while getFdml_sale_money formats its value; a raw "1000" set on both
     * reads back as "1000" here but as whatever formatNumber produces there.
     */
    public String getDml_sale_money() {
        return dml_sale_money == null ? "" : dml_sale_money;
    }

    public void setDml_sale_money(String dml_sale_money) {
        this.dml_sale_money = dml_sale_money;
    }

    /**
     * Null is checked before formatting, so a missing value yields the empty string rather than a
     * formatted zero or an error from the formatter.
     */
    public String getFdml_sale_money() {
        return fdml_sale_money == null ? "" : StringUtils.formatNumber(fdml_sale_money);
    }

    public void setFdml_sale_money(String fdml_sale_money) {
        this.fdml_sale_money = fdml_sale_money;
    }

    public String getDml_credit() {
        return dml_credit == null ? "" : dml_credit;
    }

    public void setDml_credit(String dml_credit) {
        this.dml_credit = dml_credit;
    }

    public String getDml_remind_money() {
        return dml_remind_money == null ? "" : dml_remind_money;
    }

    public void setDml_remind_money(String dml_remind_money) {
        this.dml_remind_money = dml_remind_money;
    }

    /**
     * Raw order date; order_date_format below is a separate property, and nothing in this class
     * derives one from the other.
     */
    private String order_date;

    private String client_iva;
    private String pay_class_name;

    /**
     * One of the getters without the null-to-empty guard: it returns null when the setter was
     * never called or was given null, so callers must check before using the text.
     */
    public String getPay_class_name() {
        return pay_class_name;
    }

    public void setPay_class_name(String pay_class_name) {
        this.pay_class_name = pay_class_name;
    }

    /**
     * Separate from iva, dml_iva and edml_iva; each is stored and returned on its own, with no
     * arithmetic between them.
     */
    public String getClient_iva() {
        return client_iva == null ? "" : client_iva;
    }

    public void setClient_iva(String client_iva) {
        this.client_iva = client_iva;
    }

    private String order_date_format;//小于一周可以转换为星期几的日期格式

    public String getOrder_date_format() {
        return order_date_format == null ? "" : order_date_format;
    }

    public void setOrder_date_format(String order_date_format) {
        this.order_date_format = order_date_format;
    }

    public String getOrder_date() {
        return order_date == null ? "" : order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    /**
     * Independent of client_iva; setting one never touches the other.
     */
    private String iva;

    public String getIva() {
        return iva == null ? "" : iva;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }


    public String getAccredit_password_time() {
        return accredit_password_time == null ? "" : accredit_password_time;
    }

    public void setAccredit_password_time(String accredit_password_time) {
        this.accredit_password_time = accredit_password_time;
    }

    /**
     * Declared after its accessors, which makes no difference in Java; the getter above maps null
     * to the empty string.
     */
    private String accredit_password_time;

    /**
     * Returns the field untouched, so it can be null, unlike getNotify_id just below, which maps
     * null to the empty string.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNotify_id() {
        return notify_id == null ? "" : notify_id;
    }

    public void setNotify_id(String notify_id) {
        this.notify_id = notify_id;
    }

    /**
     * Order and client identity fields, all plain text; of these, only client_name and
     * country_name are run through StringUtils.formatName when read.
     */
    private String seller_id;
    private String sale_order_no;
    private String app_sale_order_no;
    private String client_id;
    private String client_name;
    private String country_id;
    private String country_name;
    private String client_no;
    private String client_channel;
    private String dd_app_sale_order_state;
    private String dd_app_sale_order_type;
    private String fmd_order_date;
    private String to_order_date;
    private String fmd_expire_time;
    private String fmd_expect_shipping_date;

    /**
     * Carried as text only; this class neither compares nor increments it, it just returns what
     * was set or the empty string for null.
     */
    public String getLock_version() {
        return lock_version == null ? "" : lock_version;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    private String lock_version;

    private String user_id;

    private String notify_id;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Text id kept apart from the int noticeId and from notify_id; the three are set and read
     * independently.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;

    public String getSeller_id() {
        return seller_id == null ? "" : seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getSale_order_no() {
        return sale_order_no == null ? "" : sale_order_no;
    }

    public void setSale_order_no(String sale_order_no) {
        this.sale_order_no = sale_order_no;
    }

    public String getApp_sale_order_no() {
        return app_sale_order_no == null ? "" : app_sale_order_no;
    }

    public void setApp_sale_order_no(String app_sale_order_no) {
        this.app_sale_order_no = app_sale_order_no;
    }

    public String getClient_id() {
        return client_id == null ? "" : client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    /**
     * Calls StringUtils.formatName only for a non-null name; null returns the empty string without
     * reaching the formatter, and the stored name is never rewritten.
     */
    public String getClient_name() {
        return client_name == null ? "" : StringUtils.formatName(client_name);
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getCountry_id() {
        return country_id == null ? "" : country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    /**
     * Formats the same way as getClient_name, on every call and only when the field is non-null.
     */
    public String getCountry_name() {
        return country_name == null ? "" : StringUtils.formatName(country_name);
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public String getClient_no() {
        return client_no == null ? "" : client_no;
    }

    public void setClient_no(String client_no) {
        this.client_no = client_no;
    }

    public String getClient_channel() {
        return client_channel == null ? "" : client_channel;
    }

    public void setClient_channel(String client_channel) {
        this.client_channel = client_channel;
    }

    public String getDd_app_sale_order_state() {
        return dd_app_sale_order_state == null ? "" : dd_app_sale_order_state;
    }

    public void setDd_app_sale_order_state(String dd_app_sale_order_state) {
        this.dd_app_sale_order_state = dd_app_sale_order_state;
    }

    public String getDd_app_sale_order_type() {
        return dd_app_sale_order_type == null ? "" : dd_app_sale_order_type;
    }

    public void setDd_app_sale_order_type(String dd_app_sale_order_type) {
        this.dd_app_sale_order_type = dd_app_sale_order_type;
    }

    /**
     * The three order dates (order_date, fmd_order_date, to_order_date) are separate fields; none
     * is computed from another, so each must be set on its own.
     */
    public String getFmd_order_date() {
        return fmd_order_date == null ? "" : fmd_order_date;
    }

    public void setFmd_order_date(String fmd_order_date) {
        this.fmd_order_date = fmd_order_date;
    }

    public String getTo_order_date() {
        return to_order_date == null ? "" : to_order_date;
    }

    public void setTo_order_date(String to_order_date) {
        this.to_order_date = to_order_date;
    }

    public String getFmd_expect_shipping_date() {
        return fmd_expect_shipping_date == null ? "" : fmd_expect_shipping_date;
    }

    public void setFmd_expect_shipping_date(String fmd_expect_shipping_date) {
        this.fmd_expect_shipping_date = fmd_expect_shipping_date;
    }

    /**
     * Distinct from fmd_expire_time, which has its own accessors further down; the two are never
     * kept in step here.
     */
    public String getExpire_time() {
        return expire_time == null ? "" : expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getAddress_city() {
        return address_city == null ? "" : address_city;
    }

    public void setAddress_city(String address_city) {
        this.address_city = address_city;
    }

    public String getAddress_provinces() {
        return address_provinces == null ? "" : address_provinces;
    }

    public void setAddress_provinces(String address_provinces) {
        this.address_provinces = address_provinces;
    }

    public String getAddress_street1() {
        return address_street1 == null ? "" : address_street1;
    }

    public void setAddress_street1(String address_street1) {
        this.address_street1 = address_street1;
    }

    public String getAddress_street2() {
        return address_street2 == null ? "" : address_street2;
    }

    public void setAddress_street2(String address_street2) {
        this.address_street2 = address_street2;
    }

    public String getReceive_addr() {
        return receive_addr == null ? "" : receive_addr;
    }

    public void setReceive_addr(String receive_addr) {
        this.receive_addr = receive_addr;
    }

    /**
     * Returned as stored with no formatNumber call, unlike total_funds and the formatted dml_
     * amounts.
     */
    public String getMoney() {
        return money == null ? "" : money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    private String address_city;
    private String address_provinces;
    private String address_street1;
    private String address_street2;
    private String receive_addr;
    private String money;

    public String getTax_no() {
        return tax_no == null ? "" : tax_no;
    }

    public void setTax_no(String tax_no) {
        this.tax_no = tax_no;
    }

    /**
     * All edml_ getters return the stored text without formatNumber, whereas dml_sum_quantity and
     * dml_money are formatted, so the two families can show the same raw value differently.
     */
    public String getEdml_sum_quantity() {
        return edml_sum_quantity == null ? "" : edml_sum_quantity;
    }

    public void setEdml_sum_quantity(String edml_sum_quantity) {
        this.edml_sum_quantity = edml_sum_quantity;
    }

    public String getEdml_money() {
        return edml_money == null ? "" : edml_money;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    public String getEdml_credit() {
        return edml_credit == null ? "" : edml_credit;
    }

    public void setEdml_credit(String edml_credit) {
        this.edml_credit = edml_credit;
    }

    public String getEdml_remind_money() {
        return edml_remind_money == null ? "" : edml_remind_money;
    }

    public void setEdml_remind_money(String edml_remind_money) {
        this.edml_remind_money = edml_remind_money;
    }

    public String getCommand_status() {
        return command_status == null ? "" : command_status;
    }

    public void setCommand_status(String command_status) {
        this.command_status = command_status;
    }

    public String getAudits_comments() {
        return audits_comments == null ? "" : audits_comments;
    }

    public void setAudits_comments(String audits_comments) {
        this.audits_comments = audits_comments;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotal_product() {
        return total_product == null ? "" : total_product;
    }

    public void setTotal_product(String total_product) {
        this.total_product = total_product;
    }

    /**
     * Raw, while getTotal_funds just below formats its value.
     */
    public String getSum_quantity() {
        return sum_quantity == null ? "" : sum_quantity;
    }

    public void setSum_quantity(String sum_quantity) {
        this.sum_quantity = sum_quantity;
    }

    /**
     * Formatted on read; null gives the empty string before formatNumber is reached.
     */
    public String getTotal_funds() {
        return total_funds == null ? "" : StringUtils.formatNumber(total_funds);
    }

    public void setTotal_funds(String total_funds) {
        this.total_funds = total_funds;
    }

    public String getFmd_expire_time() {
        return fmd_expire_time == null ? "" : fmd_expire_time;
    }

    public void setFmd_expire_time(String fmd_expire_time) {
        this.fmd_expire_time = fmd_expire_time;
    }

    public String getFmd_create_time() {
        return fmd_create_time == null ? "" : fmd_create_time;
    }

    public void setFmd_create_time(String fmd_create_time) {
        this.fmd_create_time = fmd_create_time;
    }

    public String getCurrency_symbol() {
        return currency_symbol == null ? "" : currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public String getDetail_type() {
        return detail_type == null ? "" : detail_type;
    }

    public void setDetail_type(String detail_type) {
        this.detail_type = detail_type;
    }

    public String getDd_detail_type() {
        return dd_detail_type == null ? "" : dd_detail_type;
    }

    public void setDd_detail_type(String dd_detail_type) {
        this.dd_detail_type = dd_detail_type;
    }

    public String getCurrency_no() {
        return currency_no == null ? "" : currency_no;
    }

    public void setCurrency_no(String currency_no) {
        this.currency_no = currency_no;
    }

    public String getCurrency_name() {
        return currency_name == null ? "" : currency_name;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public String getCurrency_id() {
        return currency_id == null ? "" : currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public String getExpect_shipping_date() {
        return expect_shipping_date == null ? "" : expect_shipping_date;
    }

    public void setExpect_shipping_date(String expect_shipping_date) {
        this.expect_shipping_date = expect_shipping_date;
    }

    public String getEdml_total_product() {
        return edml_total_product == null ? "" : edml_total_product;
    }

    public void setEdml_total_product(String edml_total_product) {
        this.edml_total_product = edml_total_product;
    }

    /**
     * Formatted, whereas edml_total_product and total_product come back unformatted.
     */
    public String getDml_total_product() {
        return dml_total_product == null ? "" : StringUtils.formatNumber(dml_total_product);
    }

    public void setDml_total_product(String dml_total_product) {
        this.dml_total_product = dml_total_product;
    }

    public String getDml_iva() {
        return dml_iva == null ? "" : dml_iva;
    }

    public void setDml_iva(String dml_iva) {
        this.dml_iva = dml_iva;
    }

    public String getEdml_iva() {
        return edml_iva == null ? "" : edml_iva;
    }

    public void setEdml_iva(String edml_iva) {
        this.edml_iva = edml_iva;
    }

    public String getEdit_user() {
        return edit_user == null ? "" : edit_user;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public String getAdd_user() {
        return add_user == null ? "" : add_user;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public String getAdd_real_name() {
        return add_real_name == null ? "" : add_real_name;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    /**
     * No null guard here, unlike getAdd_real_name above: an unset value comes back as null.
     */
    public String getEdit_real_name() {
        return edit_real_name;
    }

    public void setEdit_real_name(String edit_real_name) {
        this.edit_real_name = edit_real_name;
    }

    /**
     * Uses the mobile field when comp_name is null or empty, since TextUtils.isEmpty treats both
     * alike, and then formats the chosen text with StringUtils.formatName. For example, comp_name
     * "" with mobile "555" formats "555", while comp_name "Shop A" formats "Shop A" whatever
     * mobile holds. It reads the mobile field rather than getMobile, so when both are null,
     * formatName receives null instead of the empty string.
     */
    public String getComp_name() {
        return StringUtils.formatName(TextUtils.isEmpty(comp_name) ? mobile : comp_name);
    }

    /**
     * An empty string stored here has the same effect on getComp_name as null: the mobile value is
     * shown in its place.
     */
    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    /**
     * Guards null itself, but getComp_name reads the field directly and does not go through this
     * getter.
     */
    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getComp_password() {
        return comp_password == null ? "" : comp_password;
    }

    public void setComp_password(String comp_password) {
        this.comp_password = comp_password;
    }

    public String getComments() {
        return comments == null ? "" : comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getComp_email() {
        return comp_email == null ? "" : comp_email;
    }

    public void setComp_email(String comp_email) {
        this.comp_email = comp_email;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getComp_no() {
        return comp_no == null ? "" : comp_no;
    }

    public void setComp_no(String comp_no) {
        this.comp_no = comp_no;
    }

    public String getComp_type() {
        return comp_type == null ? "" : comp_type;
    }

    public void setComp_type(String comp_type) {
        this.comp_type = comp_type;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity_id() {
        return city_id == null ? "" : city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getPost_code() {
        return post_code == null ? "" : post_code;
    }

    public void setPost_code(String post_code) {
        this.post_code = post_code;
    }

    public String getFax() {
        return fax == null ? "" : fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getWeb_url() {
        return web_url == null ? "" : web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWeixin() {
        return weixin == null ? "" : weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContact() {
        return contact == null ? "" : contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getEmployee_id() {
        return employee_id == null ? "" : employee_id;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    /**
     * Returns the field as is, so null is possible when it was never set.
     */
    public String getSource_type() {
        return source_type;
    }

    public void setSource_type(String source_type) {
        this.source_type = source_type;
    }

    /**
     * Declaration order has no effect; these fields back accessors declared earlier in the class,
     * and all start as null.
     */
    private String tax_no;
    private String edml_sum_quantity;
    private String edml_money;
    private String edml_credit;
    private String edml_remind_money;
    private String command_status;
    private String audits_comments;
    private String status;
    private String total_product;
    private String sum_quantity;
    private String total_funds;
    private String employee_id;

    /**
     * Currency details are held as separate strings; no field here is looked up or derived from
     * another, so each must be set on its own.
     */
    private String           currency_symbol;
    private String           currency_id;
    private String           detail_type;
    private String           dd_detail_type;
    private String           currency_no;
    private String           currency_name;
    private String           expect_shipping_date;
    private String           expire_time;
    private String           fmd_create_time;
    private String           edml_total_product;
    private String           dml_total_product;
    private String           dml_iva;
    private String           edml_iva;
    private String           edit_user;
    private String           add_user;
    private String           add_real_name;
    private String           edit_real_name;
    private String           comp_name;
    private String           mobile;
    private String           comp_password;
    private String           comments;
    private String           comp_email;
    private String           email;
    private String           comp_no;
    private String           comp_type;
    private String           address;
    private String           city_id;
    private String           post_code;
    private String           fax;
    private String           web_url;
    private String           url;
    private String           weixin;
    private String           phone;
    private String           contact;
    private String           source_type;
    /**
     * Kept as text with no conversion to boolean here; getTo_hide and getDd_to_hide return the
     * stored text, or the empty string for null.
     */
    private String           to_hide;
    private String           dd_to_hide;
    /**
     * Backs getCredit and setCredit at the top of the class.
     */
    private String           credit;

    /**
     * Null reads back as the empty string, like the other time fields.
     */
    public String getUpdate_time() {
        return update_time == null ? "" : update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    private String update_time;

    public String getTo_hide() {
        return to_hide == null ? "" : to_hide;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    public String getDd_to_hide() {
        return dd_to_hide == null ? "" : dd_to_hide;
    }

    public void setDd_to_hide(String dd_to_hide) {
        this.dd_to_hide = dd_to_hide;
    }

    /**
     * The edited comments, address and receive address live in their own fields, so setting one
     * never overwrites comments, address or receive_addr; both versions stay readable.
     */
    public String getEdit_comments() {
        return edit_comments == null ? "" : edit_comments;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    private String edit_comments;

    public String getEdit_address() {
        return edit_address == null ? "" : edit_address;
    }

    public void setEdit_address(String edit_address) {
        this.edit_address = edit_address;
    }

    private String edit_address;

    public String getEdit_receive_addr() {
        return edit_receive_addr == null ? "" : edit_receive_addr;
    }

    public void setEdit_receive_addr(String edit_receive_addr) {
        this.edit_receive_addr = edit_receive_addr;
    }

    private String edit_receive_addr;

    /**
     * Separate from command_status and dd_command_status; each of the three command fields is set
     * and read on its own.
     */
    public String getDd_command_source() {
        return dd_command_source == null ? "" : dd_command_source;
    }

    public void setDd_command_source(String dd_command_source) {
        this.dd_command_source = dd_command_source;
    }

    private String dd_command_source;

    public String getDd_command_status() {
        return dd_command_status == null ? "" : dd_command_status;
    }

    public void setDd_command_status(String dd_command_status) {
        this.dd_command_status = dd_command_status;
    }

    private String dd_command_status;

    /**
     * Accessors for the remind_value_storage field declared near the top of the class; null reads
     * back as the empty string.
     */
    public String getRemind_value_storage() {
        return remind_value_storage == null ? "" : remind_value_storage;
    }

    public void setRemind_value_storage(String remind_value_storage) {
        this.remind_value_storage = remind_value_storage;
    }

}
