/*
 * Holds one response as a tree of plain mutable objects. The outer object carries status, info,
 * request_id, flag and time fields, plus an RsBeanX in rs. RsBeanX carries a map of named
 * CollectedDetailBean lists and one RsBean record of several dozen String fields. Nothing here
 * fetches, parses or validates data: whatever fills the objects calls the setters, and readers
 * walk getRs().getRs() or getRs().getFor_list(). No getter or setter copies or checks its value,
 * so objects are shared by reference. Some RsBean getters turn a null field into "", while the
 * rest, and every getter on the outer classes, pass null through.
 */
package com.torritor.sellers.bean.collect;

import java.util.HashMap;
import java.util.List;

/**
 * Every field starts at its Java default (null, 0 or false) until its setter runs, so a status or
 * request_id of 0 can mean either an explicit 0 or a value that was never set.
 */
public class CollectedDetailResp {

    /**
     * debug, default_timezone, info, this_day and this_time are free-form strings; the class
     * neither parses nor formats them, and their getters return null when unset.
     */
    private String debug;
    private String default_timezone;
    private String info;
    /**
     * request_id and status are primitives, so they can never be null; a missing value reads as 0,
     * and a caller cannot tell it apart from a real 0.
     */
    private int request_id;
    /**
     * rs is the only way to reach the detail record and the grouped lists. getRs() returns null
     * until setRs runs, so a chained call such as getRs().getRs().getMoney() needs a null check at
     * each step.
     */
    private RsBeanX rs;
    private int status;
    /**
     * super_admin and admin are independent flags with no rule tying them together; both default
     * to false, so an unset flag reads as false rather than as unknown.
     */
    private boolean super_admin;
    private boolean admin;
    private String this_day;
    private String this_time;

    public String getDebug() {
        return debug;
    }

    public String getDefault_timezone() {
        return default_timezone;
    }

    public String getInfo() {
        return info;
    }

    public int getRequest_id() {
        return request_id;
    }

    /**
     * Returns the stored RsBeanX itself, not a copy, so changes made through the result are seen
     * by every holder of this response.
     */
    public RsBeanX getRs() {
        return rs;
    }

    public int getStatus() {
        return status;
    }

    public String getThis_day() {
        return this_day;
    }

    public String getThis_time() {
        return this_time;
    }

    /**
     * Boolean getters use the is prefix, so JavaBeans-style introspection pairs isAdmin with
     * setAdmin and isSuper_admin with setSuper_admin as properties admin and super_admin.
     */
    public boolean isAdmin() {
        return admin;
    }

    public boolean isSuper_admin() {
        return super_admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

    public void setDefault_timezone(String default_timezone) {
        this.default_timezone = default_timezone;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    /**
     * Replaces the whole nested tree at once; passing null drops both the RsBean record and the
     * grouped lists in a single step.
     */
    public void setRs(RsBeanX rs) {
        this.rs = rs;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuper_admin(boolean super_admin) {
        this.super_admin = super_admin;
    }

    public void setThis_day(String this_day) {
        this.this_day = this_day;
    }

    public void setThis_time(String this_time) {
        this.this_time = this_time;
    }

    /**
     * Static nested, so it can be created without an outer CollectedDetailResp instance; it pairs
     * a map of lists with one RsBean, and either part may be null independently.
     */
    public static class RsBeanX {

        /**
         * Being a HashMap, for_list iterates in hash order, not insertion order, so a caller that
         * needs the groups in a stable order has to sort the keys itself.
         */
        private HashMap<String, List<CollectedDetailBean>> for_list;
        private RsBean rs;

        /**
         * Returns the live HashMap held in the field, so adding or removing entries through the
         * result changes this object.
         */
        public HashMap<String, List<CollectedDetailBean>> getFor_list() {
            return for_list;
        }

        public RsBean getRs() {
            return rs;
        }

        /**
         * The parameter type is HashMap, not Map: a LinkedHashMap is accepted because it extends
         * HashMap, and it keeps insertion order when iterated, but a TreeMap does not compile
         * here.
         */
        public void setFor_list(HashMap<String, List<CollectedDetailBean>> for_list) {
            this.for_list = for_list;
        }

        public void setRs(RsBean rs) {
            this.rs = rs;
        }

        /**
         * A flat record of Strings plus one Object. No field is computed from another, so related
         * values such as money, base_money, account_money and befor_money agree with each other
         * only if whoever fills them keeps them so.
         */
        public static class RsBean {

            private String state;
            private String currency_id;
            private String object_type;
            /**
             * Amount fields such as money, account_money, befor_money and base_money are Strings.
             * The class does no numeric parsing or rounding, so a caller adding them must parse
             * each one and handle null or non-numeric text.
             */
            private String money;
            private String serial_number;
            private String add_user;
            private String insert_time;
            private String arrival_date;
            private String comments;
            private String object_id;
            /**
             * base_rate and befor_rate are Strings as well, and no code here multiplies them
             * against any amount; a caller that converts between the amount fields does the
             * arithmetic itself.
             */
            private String base_rate;
            private String operate_id;
            private String client_id;
            private String add_real_name;
            private String paid_type;
            private String account_money;
            private String befor_currency_id;
            private String befor_rate;
            private String befor_money;
            private String base_state;
            private String base_account_money;
            private String base_money;
            private String reserve_id;
            private String is_close;
            private String is_cost;
            /**
             * other_comments is the only field typed Object, so it can hold a String, a collection
             * or anything else; readers have to check its runtime type before casting.
             */
            private Object other_comments;
            private String id;
            private String web_url;
            private String client_no;
            private String client_name;
            /**
             * The _lang and _require fields sit beside serial_number and arrival_date and, like
             * them, read back as "" when unset.
             */
            private String arrival_date_lang;
            private String arrival_date_require;
            private String serial_number_lang;
            private String serial_number_require;
            private String iva;
            private String client_iva;
            private String before_currency_symbol;
            private String currency_symbol;
            private String currency_no;
            private String currency_name;
            private String multiple_accounts;
            private String paid_type_name;
            private String before_currency_no;
            private String basic_id;
            private String paid_no;
            private String object_type_extend;
            private String comp_id;
            private String comp_name;
            private String comp_type;
            private String comp_no;
            private String comp_email;
            private String basic_name;

            /**
             * The dml_ and edml_ fields repeat the names of the plain amount fields as separate
             * Strings; setting one never updates another, so each must be filled on its own.
             */
            private String pay_class_id;
            private String paid_income_type;
            private String dd_object_type;
            private String dd_is_cost;
            private String dd_paid_type;
            private String dd_comp_type;
            private String dml_account_money;
            private String dml_base_money;
            private String dml_befor_money;
            private String dml_money;
            private String edit_comments;
            private String edit_user;
            private String edml_account_money;
            private String edml_base_money;
            private String edml_befor_money;
            private String edml_money;
            private String factory_id;
            private String factory_iva;
            private String factory_name;
            private String factory_no;
            private String fmd_insert_time;
            private String fmd_paid_date;
            private String paid_date;
            private String to_hide;

            public String getAccount_money() {
                return account_money;
            }

            public String getAdd_real_name() {
                return add_real_name;
            }

            public String getAdd_user() {
                return add_user;
            }

            /**
             * Returns "" instead of null, so callers can call isEmpty() or concatenate without a
             * null check. An unset date and an empty one then look the same. For example, after
             * setArrival_date(null), getArrival_date().isEmpty() is true.
             */
            public String getArrival_date() {
                return arrival_date == null ? "" : arrival_date;
            }

            public String getArrival_date_lang() {
                return arrival_date_lang == null ? "" : arrival_date_lang;
            }

            public String getArrival_date_require() {
                return arrival_date_require == null ? "" : arrival_date_require;
            }

            /**
             * Unlike getArrival_date, this getter returns null when unset, as most amount getters
             * here do, so string operations on the result need a null check first.
             */
            public String getBase_account_money() {
                return base_account_money;
            }

            public String getBase_money() {
                return base_money;
            }

            public String getBase_rate() {
                return base_rate;
            }

            public String getBase_state() {
                return base_state;
            }

            public String getBasic_id() {
                return basic_id;
            }

            public String getBasic_name() {
                return basic_name;
            }

            public String getBefor_currency_id() {
                return befor_currency_id;
            }

            public String getBefor_money() {
                return befor_money;
            }

            public String getBefor_rate() {
                return befor_rate;
            }

            public String getBefore_currency_no() {
                return before_currency_no;
            }

            /**
             * Both symbol getters fall back to "". Prefixing a symbol to an amount therefore gives
             * "12.50" when no symbol is set; concatenating a raw null in Java would give
             * "null12.50".
             */
            public String getBefore_currency_symbol() {
                return before_currency_symbol == null ? "" : before_currency_symbol;
            }

            public String getClient_id() {
                return client_id;
            }

            public String getClient_iva() {
                return client_iva;
            }

            public String getClient_name() {
                return client_name;
            }

            public String getClient_no() {
                return client_no;
            }

            public String getComments() {
                return comments;
            }

            public String getComp_email() {
                return comp_email;
            }

            public String getComp_id() {
                return comp_id;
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

            public String getCurrency_id() {
                return currency_id;
            }

            public String getCurrency_name() {
                return currency_name;
            }

            public String getCurrency_no() {
                return currency_no;
            }

            /**
             * Same fallback as getBefore_currency_symbol; currency_no and currency_name, read just
             * above, still return null when unset.
             */
            public String getCurrency_symbol() {
                return currency_symbol == null ? "" : currency_symbol;
            }

            public String getDd_comp_type() {
                return dd_comp_type;
            }

            public String getDd_is_cost() {
                return dd_is_cost;
            }

            public String getDd_object_type() {
                return dd_object_type;
            }

            public String getDd_paid_type() {
                return dd_paid_type;
            }

            public String getDml_account_money() {
                return dml_account_money;
            }

            public String getDml_base_money() {
                return dml_base_money;
            }

            public String getDml_befor_money() {
                return dml_befor_money;
            }

            public String getDml_money() {
                return dml_money;
            }

            public String getEdit_comments() {
                return edit_comments;
            }

            public String getEdit_user() {
                return edit_user;
            }

            public String getEdml_account_money() {
                return edml_account_money;
            }

            public String getEdml_base_money() {
                return edml_base_money;
            }

            public String getEdml_befor_money() {
                return edml_befor_money;
            }

            public String getEdml_money() {
                return edml_money;
            }

            /**
             * All four factory getters fall back to "", while the comp_ and client_ getters do
             * not, so code that reads either kind of party needs null checks only on the comp_ and
             * client_ side.
             */
            public String getFactory_id() {
                return factory_id == null ? "" : factory_id;
            }

            public String getFactory_iva() {
                return factory_iva == null ? "" : factory_iva;
            }

            public String getFactory_name() {
                return factory_name == null ? "" : factory_name;
            }

            public String getFactory_no() {
                return factory_no == null ? "" : factory_no;
            }

            public String getFmd_insert_time() {
                return fmd_insert_time;
            }

            public String getFmd_paid_date() {
                return fmd_paid_date;
            }

            public String getId() {
                return id;
            }

            public String getInsert_time() {
                return insert_time;
            }

            public String getIs_close() {
                return is_close;
            }

            public String getIs_cost() {
                return is_cost;
            }

            public String getIva() {
                return iva;
            }

            public String getMoney() {
                return money;
            }

            /**
             * multiple_accounts is a String, not a boolean, and an unset value reads as ""; a test
             * on it has to use equals against the expected text.
             */
            public String getMultiple_accounts() {
                return multiple_accounts == null ? "" : multiple_accounts;
            }

            public String getObject_id() {
                return object_id;
            }

            public String getObject_type() {
                return object_type;
            }

            public String getObject_type_extend() {
                return object_type_extend;
            }

            public String getOperate_id() {
                return operate_id;
            }

            /**
             * Returns the raw Object with no cast or conversion, exactly the reference last passed
             * to setOther_comments.
             */
            public Object getOther_comments() {
                return other_comments;
            }

            public String getPaid_date() {
                return paid_date;
            }

            public String getPaid_income_type() {
                return paid_income_type;
            }

            public String getPaid_no() {
                return paid_no;
            }

            public String getPaid_type() {
                return paid_type;
            }

            /**
             * paid_type_name falls back to "" while getPaid_type returns null, so the name and the
             * type value behave differently when unset.
             */
            public String getPaid_type_name() {
                return paid_type_name == null ? "" : paid_type_name;
            }

            public String getPay_class_id() {
                return pay_class_id;
            }

            public String getReserve_id() {
                return reserve_id;
            }

            /**
             * serial_number and its _lang and _require siblings all fall back to "", so a form
             * built from them never shows the text null.
             */
            public String getSerial_number() {
                return serial_number == null ? "" : serial_number;
            }

            public String getSerial_number_lang() {
                return serial_number_lang == null ? "" : serial_number_lang;
            }

            public String getSerial_number_require() {
                return serial_number_require == null ? "" : serial_number_require;
            }

            public String getState() {
                return state;
            }

            public String getTo_hide() {
                return to_hide;
            }

            public String getWeb_url() {
                return web_url;
            }

            /**
             * Every setter stores its argument as given, null included. A null passed to a field
             * with an "" fallback is hidden on read; any other null comes back as null.
             */
            public void setAccount_money(String account_money) {
                this.account_money = account_money;
            }

            public void setAdd_real_name(String add_real_name) {
                this.add_real_name = add_real_name;
            }

            public void setAdd_user(String add_user) {
                this.add_user = add_user;
            }

            /**
             * setArrival_date(null) leaves the field null, yet getArrival_date() then reports "",
             * so a later null check on the getter can never detect it.
             */
            public void setArrival_date(String arrival_date) {
                this.arrival_date = arrival_date;
            }

            public void setArrival_date_lang(String arrival_date_lang) {
                this.arrival_date_lang = arrival_date_lang;
            }

            public void setArrival_date_require(String arrival_date_require) {
                this.arrival_date_require = arrival_date_require;
            }

            public void setBase_account_money(String base_account_money) {
                this.base_account_money = base_account_money;
            }

            public void setBase_money(String base_money) {
                this.base_money = base_money;
            }

            public void setBase_rate(String base_rate) {
                this.base_rate = base_rate;
            }

            public void setBase_state(String base_state) {
                this.base_state = base_state;
            }

            public void setBasic_id(String basic_id) {
                this.basic_id = basic_id;
            }

            public void setBasic_name(String basic_name) {
                this.basic_name = basic_name;
            }

            public void setBefor_currency_id(String befor_currency_id) {
                this.befor_currency_id = befor_currency_id;
            }

            public void setBefor_money(String befor_money) {
                this.befor_money = befor_money;
            }

            public void setBefor_rate(String befor_rate) {
                this.befor_rate = befor_rate;
            }

            public void setBefore_currency_no(String before_currency_no) {
                this.before_currency_no = before_currency_no;
            }

            public void setBefore_currency_symbol(String before_currency_symbol) {
                this.before_currency_symbol = before_currency_symbol;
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

            public void setComments(String comments) {
                this.comments = comments;
            }

            public void setComp_email(String comp_email) {
                this.comp_email = comp_email;
            }

            public void setComp_id(String comp_id) {
                this.comp_id = comp_id;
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

            public void setDd_is_cost(String dd_is_cost) {
                this.dd_is_cost = dd_is_cost;
            }

            public void setDd_object_type(String dd_object_type) {
                this.dd_object_type = dd_object_type;
            }

            public void setDd_paid_type(String dd_paid_type) {
                this.dd_paid_type = dd_paid_type;
            }

            public void setDml_account_money(String dml_account_money) {
                this.dml_account_money = dml_account_money;
            }

            public void setDml_base_money(String dml_base_money) {
                this.dml_base_money = dml_base_money;
            }

            public void setDml_befor_money(String dml_befor_money) {
                this.dml_befor_money = dml_befor_money;
            }

            public void setDml_money(String dml_money) {
                this.dml_money = dml_money;
            }

            public void setEdit_comments(String edit_comments) {
                this.edit_comments = edit_comments;
            }

            public void setEdit_user(String edit_user) {
                this.edit_user = edit_user;
            }

            public void setEdml_account_money(String edml_account_money) {
                this.edml_account_money = edml_account_money;
            }

            public void setEdml_base_money(String edml_base_money) {
                this.edml_base_money = edml_base_money;
            }

            public void setEdml_befor_money(String edml_befor_money) {
                this.edml_befor_money = edml_befor_money;
            }

            public void setEdml_money(String edml_money) {
                this.edml_money = edml_money;
            }

            public void setFactory_id(String factory_id) {
                this.factory_id = factory_id;
            }

            public void setFactory_iva(String factory_iva) {
                this.factory_iva = factory_iva;
            }

            public void setFactory_name(String factory_name) {
                this.factory_name = factory_name;
            }

            public void setFactory_no(String factory_no) {
                this.factory_no = factory_no;
            }

            public void setFmd_insert_time(String fmd_insert_time) {
                this.fmd_insert_time = fmd_insert_time;
            }

            public void setFmd_paid_date(String fmd_paid_date) {
                this.fmd_paid_date = fmd_paid_date;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setInsert_time(String insert_time) {
                this.insert_time = insert_time;
            }

            public void setIs_close(String is_close) {
                this.is_close = is_close;
            }

            public void setIs_cost(String is_cost) {
                this.is_cost = is_cost;
            }

            public void setIva(String iva) {
                this.iva = iva;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setMultiple_accounts(String multiple_accounts) {
                this.multiple_accounts = multiple_accounts;
            }

            public void setObject_id(String object_id) {
                this.object_id = object_id;
            }

            public void setObject_type(String object_type) {
                this.object_type = object_type;
            }

            public void setObject_type_extend(String object_type_extend) {
                this.object_type_extend = object_type_extend;
            }

            public void setOperate_id(String operate_id) {
                this.operate_id = operate_id;
            }

            /**
             * Accepts any object with no type check, so the runtime type of other_comments depends
             * entirely on the caller.
             */
            public void setOther_comments(Object other_comments) {
                this.other_comments = other_comments;
            }

            public void setPaid_date(String paid_date) {
                this.paid_date = paid_date;
            }

            public void setPaid_income_type(String paid_income_type) {
                this.paid_income_type = paid_income_type;
            }

            public void setPaid_no(String paid_no) {
                this.paid_no = paid_no;
            }

            public void setPaid_type(String paid_type) {
                this.paid_type = paid_type;
            }

            public void setPaid_type_name(String paid_type_name) {
                this.paid_type_name = paid_type_name;
            }

            public void setPay_class_id(String pay_class_id) {
                this.pay_class_id = pay_class_id;
            }

            public void setReserve_id(String reserve_id) {
                this.reserve_id = reserve_id;
            }

            /**
             * Storing "" or null here gives the same getter result, since getSerial_number maps
             * null to "".
             */
            public void setSerial_number(String serial_number) {
                this.serial_number = serial_number;
            }

            public void setSerial_number_lang(String serial_number_lang) {
                this.serial_number_lang = serial_number_lang;
            }

            public void setSerial_number_require(String serial_number_require) {
                this.serial_number_require = serial_number_require;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setTo_hide(String to_hide) {
                this.to_hide = to_hide;
            }

            /**
             * web_url is kept as a plain String; nothing here checks its format before it is
             * stored or returned.
             */
            public void setWeb_url(String web_url) {
                this.web_url = web_url;
            }
        }
    }
}
