/*
 * Holds one fetched entry as a flat, mutable bean of text fields and a list of Gallery
 * attachments. The text fields cover customer, company, currency, several amount and rate values,
 * dates, flags, users and comments. Setters store whatever they are given, including null, with no
 * parsing or checks. Every String getter turns a null field into "", and getComp_name also passes
 * the stored name through TextFormatter.format. OtherCollectSaveData's copy constructor reads an
 * instance only through these getters, so it sees the same null-to-"" and formatting behaviour.
 */
package com.torritor.sellers.bean.otherCollect;

import com.torritor.sellers.database.table.Gallery;

import java.util.ArrayList;
import java.util.List;

import text.TextFormatter;

/**
 * No constructor is declared, so Java supplies the public no-argument one. Every field starts as
 * null, so each String getter returns "" and getPics returns an empty list until the matching
 * setter is called.
 */
public class OtherCollectRs {

    /**
     * Fields are declared in scattered groups between the accessors. Java does not care about
     * field order here, so a new field can go anywhere as long as it gets a matching null-guarded
     * getter.
     */
    private String add_user;
    private String add_real_name;
    private String comments;
    private String dml_money;
    private String basic_id;
    private String base_state;

    /**
     * Amounts are kept as text, so an unset amount reads back as "" and not "0". Any code that
     * turns this value into a number has to handle the empty string itself.
     */
    public String getAccount_money() {
        return account_money == null ? "" : account_money;
    }

    /**
     * Setters store the argument unchanged, null included; null is only hidden on read. For
     * example, setAccount_money(null) followed by getAccount_money() gives "".
     */
    public void setAccount_money(String account_money) {
        this.account_money = account_money;
    }

    private String account_money;

    public String getAdd_real_name() {
        return add_real_name == null ? "" : add_real_name;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public String getAdd_user() {
        return add_user == null ? "" : add_user;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    /**
     * The bean never computes one of the money, base or rate values from another. Each getter
     * returns only what its own setter stored, so values that should agree have to be set together
     * by the caller.
     */
    public String getBase_account_money() {
        return base_account_money == null ? "" : base_account_money;
    }

    public void setBase_account_money(String base_account_money) {
        this.base_account_money = base_account_money;
    }

    private String base_account_money;

    public String getBase_money() {
        return base_money == null ? "" : base_money;
    }

    public void setBase_money(String base_money) {
        this.base_money = base_money;
    }

    private String base_money;

    /**
     * Rates are strings like the amounts, so no rounding or numeric format is imposed here. The
     * value reads back exactly as it was set, or as "" when unset.
     */
    public String getBase_rate() {
        return base_rate == null ? "" : base_rate;
    }

    public void setBase_rate(String base_rate) {
        this.base_rate = base_rate;
    }

    private String base_rate;

    public String getBase_state() {
        return base_state == null ? "" : base_state;
    }

    public void setBase_state(String base_state) {
        this.base_state = base_state;
    }

    public String getBasic_id() {
        return basic_id == null ? "" : basic_id;
    }

    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }

    public String getBasic_name() {
        return basic_name == null ? "" : basic_name;
    }

    public void setBasic_name(String basic_name) {
        this.basic_name = basic_name;
    }

    private String basic_name;
    public String getBefor_currency_id() {
        return befor_currency_id == null ? "" : befor_currency_id;
    }

    public void setBefor_currency_id(String befor_currency_id) {
        this.befor_currency_id = befor_currency_id;
    }

    public String getBefor_rate() {
        return befor_rate == null ? "" : befor_rate;
    }

    public void setBefor_rate(String befor_rate) {
        this.befor_rate = befor_rate;
    }

    private String befor_currency_id;
    private String befor_rate;

    public String getClient_id() {
        return client_id == null ? "" : client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    /**
     * Like the other customer getters, this returns "" when unset, so a caller cannot tell an
     * unset value from one explicitly set to "".
     */
    public String getClient_iva() {
        return client_iva == null ? "" : client_iva;
    }

    public void setClient_iva(String client_iva) {
        this.client_iva = client_iva;
    }

    //客户
    private String client_id;
    private String client_iva;
    private String client_name;
    private String client_no;

    public String getClient_name() {
        return client_name == null ? "" : client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }


    public String getClient_no() {
        return client_no == null ? "" : client_no;
    }

    public void setClient_no(String client_no) {
        this.client_no = client_no;
    }


    //基本信息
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

    public String getComp_id() {
        return comp_id == null ? "" : comp_id;
    }

    public void setComp_id(String comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * This is the only String getter that transforms its value: the stored name goes through
     * TextFormatter.format on every read. The null check comes first, so format never receives
     * null. Because setComp_name stores the raw text, a set followed by a get may return a
     * different string. OtherCollectSaveData's copy constructor takes this formatted form.
     */
    public String getComp_name() {
        return comp_name == null ? "" : TextFormatter.format(comp_name);
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    public String getComp_no() {
        return comp_no == null ? "" : comp_no;
    }

    public void setComp_no(String comp_no) {
        this.comp_no = comp_no;
    }

    /**
     * The company type is stored and returned as plain text; this class defines no allowed values
     * for it or for dd_comp_type.
     */
    public String getComp_type() {
        return comp_type == null ? "" : comp_type;
    }

    public void setComp_type(String comp_type) {
        this.comp_type = comp_type;
    }

    private String comp_id;
    private String comp_name;
    private String comp_no;
    private String comp_type;
    private String comp_email;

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

    //币种信息
    private String currency_id;
    private String currency_no;
    private String currency_name;
    private String currency_symbol;// $

    public String getCurrency_symbol() {
        return currency_symbol == null ? "" : currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public String getDd_comp_type() {
        return dd_comp_type == null ? "" : dd_comp_type;
    }

    public void setDd_comp_type(String dd_comp_type) {
        this.dd_comp_type = dd_comp_type;
    }

    /**
     * The dd_ flag fields are held alongside their plain counterparts, such as is_cost and
     * to_hide. Neither one is derived from the other here, so each must be set on its own.
     */
    public String getDd_is_cost() {
        return dd_is_cost == null ? "" : dd_is_cost;
    }

    public void setDd_is_cost(String dd_is_cost) {
        this.dd_is_cost = dd_is_cost;
    }

    // 其他
    private String dd_comp_type;
    private String dd_is_cost;

    public String getDd_object_type() {
        return dd_object_type == null ? "" : dd_object_type;
    }

    public void setDd_object_type(String dd_object_type) {
        this.dd_object_type = dd_object_type;
    }

    public String getDd_to_hide() {
        return dd_to_hide == null ? "" : dd_to_hide;
    }

    public void setDd_to_hide(String dd_to_hide) {
        this.dd_to_hide = dd_to_hide;
    }

    private String dd_object_type;
    private String dd_to_hide;

    public String getDml_account_money() {
        return dml_account_money == null ? "" : dml_account_money;
    }

    public void setDml_account_money(String dml_account_money) {
        this.dml_account_money = dml_account_money;
    }

    public String getDml_base_money() {
        return dml_base_money == null ? "" : dml_base_money;
    }

    public void setDml_base_money(String dml_base_money) {
        this.dml_base_money = dml_base_money;
    }

    private String dml_account_money;
    /**
     * OtherCollectSaveData's copy constructor fills its money field from this getter, not from
     * getMoney. A change to which amount field gets populated therefore changes the amount that is
     * carried into the save data.
     */
    public String getDml_money() {
        return dml_money == null ? "" : dml_money;
    }

    public void setDml_money(String dml_money) {
        this.dml_money = dml_money;
    }

    private String dml_base_money;

    public String getEdit_comments() {
        return edit_comments == null ? "" : edit_comments;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public String getEdit_user() {
        return edit_user == null ? "" : edit_user;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    /**
     * The edml_ amounts are stored separately from the dml_ amounts, and nothing here copies or
     * compares them.
     */
    public String getEdml_account_money() {
        return edml_account_money == null ? "" : edml_account_money;
    }

    public void setEdml_account_money(String edml_account_money) {
        this.edml_account_money = edml_account_money;
    }

    public String getEdml_base_money() {
        return edml_base_money == null ? "" : edml_base_money;
    }

    public void setEdml_base_money(String edml_base_money) {
        this.edml_base_money = edml_base_money;
    }

    public String getEdml_money() {
        return edml_money == null ? "" : edml_money;
    }

    public void setEdml_money(String edml_money) {
        this.edml_money = edml_money;
    }

    private String edml_money;

    /**
     * Dates and times are plain strings, so no date format is enforced. paid_date and
     * fmd_paid_date are kept separately, and setting one leaves the other as it was.
     */
    public String getFmd_insert_time() {
        return fmd_insert_time == null ? "" : fmd_insert_time;
    }

    public void setFmd_insert_time(String fmd_insert_time) {
        this.fmd_insert_time = fmd_insert_time;
    }

    public String getFmd_paid_date() {
        return fmd_paid_date == null ? "" : fmd_paid_date;
    }

    public void setFmd_paid_date(String fmd_paid_date) {
        this.fmd_paid_date = fmd_paid_date;
    }


    private String edml_base_money;
    private String edml_account_money;
    private String edit_user;
    private String edit_comments;
    private String fmd_paid_date;
    private String fmd_insert_time;

    /**
     * A missing id reads back as "". The copy constructor in OtherCollectSaveData copies it, so a
     * save built from a record without an id carries "" as its id.
     */
    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInsert_time() {
        return insert_time == null ? "" : insert_time;
    }

    public void setInsert_time(String insert_time) {
        this.insert_time = insert_time;
    }

    /**
     * Flags such as is_close and is_cost are text, not booleans. This class gives no meaning to
     * their values, so callers compare the strings themselves.
     */
    public String getIs_close() {
        return is_close == null ? "" : is_close;
    }

    public void setIs_close(String is_close) {
        this.is_close = is_close;
    }

    public String getIs_cost() {
        return is_cost == null ? "" : is_cost;
    }

    public void setIs_cost(String is_cost) {
        this.is_cost = is_cost;
    }

    public String getIva() {
        return iva == null ? "" : iva;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    //base
    private String id;
    private String insert_time;
    private String is_close;
    private String is_cost;
    private String iva;
    private String money;

    public String getObject_id() {
        return object_id == null ? "" : object_id;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    public String getObject_type() {
        return object_type == null ? "" : object_type;
    }

    public void setObject_type(String object_type) {
        this.object_type = object_type;
    }

    private String object_id;
    private String object_type;

    public String getObject_type_extend() {
        return object_type_extend == null ? "" : object_type_extend;
    }

    public void setObject_type_extend(String object_type_extend) {
        this.object_type_extend = object_type_extend;
    }

    public String getOperate_id() {
        return operate_id == null ? "" : operate_id;
    }

    public void setOperate_id(String operate_id) {
        this.operate_id = operate_id;
    }

    public String getOther_comments() {
        return other_comments == null ? "" : other_comments;
    }

    public void setOther_comments(String other_comments) {
        this.other_comments = other_comments;
    }

    public String getPaid_date() {
        return paid_date == null ? "" : paid_date;
    }

    public void setPaid_date(String paid_date) {
        this.paid_date = paid_date;
    }

    public String getPaid_income_type() {
        return paid_income_type == null ? "" : paid_income_type;
    }

    public void setPaid_income_type(String paid_income_type) {
        this.paid_income_type = paid_income_type;
    }

    public String getPaid_no() {
        return paid_no == null ? "" : paid_no;
    }

    public void setPaid_no(String paid_no) {
        this.paid_no = paid_no;
    }

    public String getPaid_type() {
        return paid_type == null ? "" : paid_type;
    }

    public void setPaid_type(String paid_type) {
        this.paid_type = paid_type;
    }

    private String object_type_extend;
    private String operate_id;
    private String other_comments;
    private String paid_date;
    private String paid_income_type;
    private String paid_no;
    private String paid_type;

    public String getPay_class_id() {
        return pay_class_id == null ? "" : pay_class_id;
    }

    public void setPay_class_id(String pay_class_id) {
        this.pay_class_id = pay_class_id;
    }

    private String pay_class_id;

    /**
     * When pics is null, a new empty list is returned but not stored. Anything added to that list
     * is lost; additions stick only when a list was set first. When pics is set, the stored list
     * itself is returned, so changes through it alter this bean.
     */
    public List<Gallery> getPics() {
        return pics == null ? new ArrayList<>() : pics;
    }

    /**
     * The list reference is stored as given, without copying. OtherCollectSaveData's copy
     * constructor keeps the same reference, so both objects then share one list.
     */
    public void setPics(List<Gallery> pics) {
        this.pics = pics;
    }

    //附件信息
    private List<Gallery> pics;

    public String getReserve_id() {
        return reserve_id == null ? "" : reserve_id;
    }

    public void setReserve_id(String reserve_id) {
        this.reserve_id = reserve_id;
    }

    private String reserve_id;

    public String getState() {
        return state == null ? "" : state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTo_hide() {
        return to_hide == null ? "" : to_hide;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    /**
     * Like every String field here, the web address is stored as given and reads back as "" when
     * unset; no format check is done.
     */
    public String getWeb_url() {
        return web_url == null ? "" : web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    private String state;
    private String to_hide;
    private String web_url;



}
