/*
 * Stores one record of string fields plus one int, filled through setters and read through
 * getters, with no computation or cross-field checks. Every String getter replaces a null field
 * with "", so reading an unset field gives "" rather than null; the int getter returns its field
 * unchanged. Fields whose names end in money or paid are kept as text, so any arithmetic or
 * formatting on them happens in callers.
 */
package com.torritor.sellers.bean.otherCollect;

public class OtherCollectBean {

    /**
     * No constructor is declared, so every field starts at its default: null for the strings,
     * which the getters report as "", and 0 for imageUrl.
     */
    private String id;
    private String comp_id;
    private String comp_name;
    private String comp_no;
    private String comp_email;
    /**
     * paid_date and the later fmd_paid_date are plain strings that are never parsed or
     * format-checked here, and nothing ties one to the other.
     */
    private String paid_date;
    private String paid_id;
    private String iva;
    private String paid_type;
    private String object_type;
    private String object_id;
    private String need_paid;
    private String have_paid;
    private String comments;
    private String operate_id;
    private String is_close;
    private String income_type;
    private String object_type_extend;
    /**
     * The amounts from here to edml_need_paid are held as strings exactly as set. Passing one to
     * Double.parseDouble throws NumberFormatException on the "" a getter returns for an unset
     * field, so an empty check is needed before parsing.
     */
    private String original_money;
    private String discount_money;
    private String dml_original_money;
    private String dml_discount_money;
    private String should_paid;
    private String dml_should_paid;
    private String dml_have_paid;
    private String dml_need_paid;
    private String befor_rate;
    private String edml_original_money;
    private String edml_discount_money;
    private String edml_should_paid;
    private String edml_have_paid;
    private String edml_need_paid;
    private String edit_comments;
    private String state;
    private String currency_id;
    private String currency_no;
    private String record_num;
    private String dd_income_type;
    private String dd_object_type;
    private String client_id;
    private String client_no;
    private String client_name;
    private String pics_path;
    private String web_url;
    private String currency_name;
    private String currency_symbol;
    private String prototype_currency_type;
    private String account_no;
    private String factory_id;
    private String factory_no;
    private String factory_name;
    private String client_iva;
    private String factory_iva;
    private String fmd_paid_date;
    private String basic_id;
    private String basic_name;
    /**
     * imageUrl is the only non-String field; as an int it can never be null and starts at 0, so an
     * unset value and an explicit 0 read back the same.
     */
    private int imageUrl;

    /**
     * Returns the int as stored, with no substitution of the kind the String getters apply.
     */
    public int getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(int imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Follows the same null-to-"" pattern as every String getter below: after setId(null), getId()
     * returns "", and after setId("7") it returns "7". Unset, null and empty therefore look
     * identical through the getter.
     */
    public String getId() {
        if (id == null) {
            return "";
        }
        return id;
    }

    public String getComp_id() {
        if (comp_id == null) {
            return "";
        }
        return comp_id;
    }

    public String getComp_name() {
        if (comp_name == null) {
            return "";
        }
        return comp_name;
    }

    public String getComp_no() {
        if (comp_no == null) {
            return "";
        }
        return comp_no;
    }

    public String getComp_email() {
        if (comp_email == null) {
            return "";
        }
        return comp_email;
    }

    public String getPaid_date() {
        if (paid_date == null) {
            return "";
        }
        return paid_date;
    }

    public String getPaid_id() {
        if (paid_id == null) {
            return "";
        }
        return paid_id;
    }

    public String getIva() {
        if (iva == null) {
            return "";
        }
        return iva;
    }

    public String getPaid_type() {
        if (paid_type == null) {
            return "";
        }
        return paid_type;
    }

    public String getObject_type() {
        if (object_type == null) {
            return "";
        }
        return object_type;
    }

    public String getObject_id() {
        if (object_id == null) {
            return "";
        }
        return object_id;
    }

    /**
     * No relation between need_paid, have_paid and should_paid is enforced; each getter reads back
     * only its own field, exactly as it was set.
     */
    public String getNeed_paid() {
        if (need_paid == null) {
            return "";
        }
        return need_paid;
    }

    public String getHave_paid() {
        if (have_paid == null) {
            return "";
        }
        return have_paid;
    }

    public String getComments() {
        if (comments == null) {
            return "";
        }
        return comments;
    }

    public String getOperate_id() {
        if (operate_id == null) {
            return "";
        }
        return operate_id;
    }

    public String getIs_close() {
        if (is_close == null) {
            return "";
        }
        return is_close;
    }

    public String getIncome_type() {
        if (income_type == null) {
            return "";
        }
        return income_type;
    }

    public String getObject_type_extend() {
        if (object_type_extend == null) {
            return "";
        }
        return object_type_extend;
    }

    /**
     * original_money and discount_money are independent fields, and no getter derives one amount
     * from another.
     */
    public String getOriginal_money() {
        if (original_money == null) {
            return "";
        }
        return original_money;
    }

    public String getDiscount_money() {
        if (discount_money == null) {
            return "";
        }
        return discount_money;
    }

    public String getDml_original_money() {
        if (dml_original_money == null) {
            return "";
        }
        return dml_original_money;
    }

    public String getDml_discount_money() {
        if (dml_discount_money == null) {
            return "";
        }
        return dml_discount_money;
    }

    public String getShould_paid() {
        if (should_paid == null) {
            return "";
        }
        return should_paid;
    }

    public String getDml_should_paid() {
        if (dml_should_paid == null) {
            return "";
        }
        return dml_should_paid;
    }

    public String getDml_have_paid() {
        if (dml_have_paid == null) {
            return "";
        }
        return dml_have_paid;
    }

    public String getDml_need_paid() {
        if (dml_need_paid == null) {
            return "";
        }
        return dml_need_paid;
    }

    public String getBefor_rate() {
        if (befor_rate == null) {
            return "";
        }
        return befor_rate;
    }

    /**
     * The edml_ getters read separate fields from their dml_ counterparts, so the two sets can
     * differ if they were set differently.
     */
    public String getEdml_original_money() {
        if (edml_original_money == null) {
            return "";
        }
        return edml_original_money;
    }

    public String getEdml_discount_money() {
        if (edml_discount_money == null) {
            return "";
        }
        return edml_discount_money;
    }

    public String getEdml_should_paid() {
        if (edml_should_paid == null) {
            return "";
        }
        return edml_should_paid;
    }

    public String getEdml_have_paid() {
        if (edml_have_paid == null) {
            return "";
        }
        return edml_have_paid;
    }

    public String getEdml_need_paid() {
        if (edml_need_paid == null) {
            return "";
        }
        return edml_need_paid;
    }

    public String getEdit_comments() {
        if (edit_comments == null) {
            return "";
        }
        return edit_comments;
    }

    public String getState() {
        if (state == null) {
            return "";
        }
        return state;
    }

    /**
     * currency_id, currency_no, currency_name and currency_symbol are stored separately, so
     * nothing keeps them consistent when only one of them is set.
     */
    public String getCurrency_id() {
        if (currency_id == null) {
            return "";
        }
        return currency_id;
    }

    public String getCurrency_no() {
        if (currency_no == null) {
            return "";
        }
        return currency_no;
    }

    public String getRecord_num() {
        if (record_num == null) {
            return "";
        }
        return record_num;
    }

    public String getDd_income_type() {
        if (dd_income_type == null) {
            return "";
        }
        return dd_income_type;
    }

    public String getDd_object_type() {
        if (dd_object_type == null) {
            return "";
        }
        return dd_object_type;
    }

    public String getClient_id() {
        if (client_id == null) {
            return "";
        }
        return client_id;
    }

    public String getClient_no() {
        if (client_no == null) {
            return "";
        }
        return client_no;
    }

    public String getClient_name() {
        if (client_name == null) {
            return "";
        }
        return client_name;
    }

    /**
     * pics_path and web_url come back as plain text; no path joining or URL checking happens here.
     */
    public String getPics_path() {
        if (pics_path == null) {
            return "";
        }
        return pics_path;
    }

    public String getWeb_url() {
        if (web_url == null) {
            return "";
        }
        return web_url;
    }

    public String getCurrency_name() {
        if (currency_name == null) {
            return "";
        }
        return currency_name;
    }

    public String getCurrency_symbol() {
        if (currency_symbol == null) {
            return "";
        }
        return currency_symbol;
    }

    public String getPrototype_currency_type() {
        if (prototype_currency_type == null) {
            return "";
        }
        return prototype_currency_type;
    }

    public String getAccount_no() {
        if (account_no == null) {
            return "";
        }
        return account_no;
    }

    public String getFactory_id() {
        if (factory_id == null) {
            return "";
        }
        return factory_id;
    }

    public String getFactory_no() {
        if (factory_no == null) {
            return "";
        }
        return factory_no;
    }

    public String getFactory_name() {
        if (factory_name == null) {
            return "";
        }
        return factory_name;
    }

    /**
     * client_iva and factory_iva are separate from iva, and each getter reads only its own field.
     */
    public String getClient_iva() {
        if (client_iva == null) {
            return "";
        }
        return client_iva;
    }

    public String getFactory_iva() {
        if (factory_iva == null) {
            return "";
        }
        return factory_iva;
    }

    public String getFmd_paid_date() {
        if (fmd_paid_date == null) {
            return "";
        }
        return fmd_paid_date;
    }

    /**
     * The last getter pair follows the same rule as the rest: a null basic_id or basic_name reads
     * back as "".
     */
    public String getBasic_id() {
        if (basic_id == null) {
            return "";
        }
        return basic_id;
    }

    public String getBasic_name() {
        if (basic_name == null) {
            return "";
        }
        return basic_name;
    }

    /**
     * Setters store the argument as given, with no trimming or validation. Passing null is
     * allowed, and the matching getter later reads it back as "".
     */
    public void setId(String id) {
        this.id = id;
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

    public void setComp_email(String comp_email) {
        this.comp_email = comp_email;
    }

    public void setPaid_date(String paid_date) {
        this.paid_date = paid_date;
    }

    public void setPaid_id(String paid_id) {
        this.paid_id = paid_id;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    public void setPaid_type(String paid_type) {
        this.paid_type = paid_type;
    }

    public void setObject_type(String object_type) {
        this.object_type = object_type;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    /**
     * Setting need_paid leaves have_paid and should_paid unchanged; each amount has to be set on
     * its own call.
     */
    public void setNeed_paid(String need_paid) {
        this.need_paid = need_paid;
    }

    public void setHave_paid(String have_paid) {
        this.have_paid = have_paid;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setOperate_id(String operate_id) {
        this.operate_id = operate_id;
    }

    public void setIs_close(String is_close) {
        this.is_close = is_close;
    }

    public void setIncome_type(String income_type) {
        this.income_type = income_type;
    }

    public void setObject_type_extend(String object_type_extend) {
        this.object_type_extend = object_type_extend;
    }

    /**
     * A formatted value such as "1,200.50" is stored unchanged; stripping separators or parsing is
     * left to whoever reads it.
     */
    public void setOriginal_money(String original_money) {
        this.original_money = original_money;
    }

    public void setDiscount_money(String discount_money) {
        this.discount_money = discount_money;
    }

    public void setDml_original_money(String dml_original_money) {
        this.dml_original_money = dml_original_money;
    }

    public void setDml_discount_money(String dml_discount_money) {
        this.dml_discount_money = dml_discount_money;
    }

    public void setShould_paid(String should_paid) {
        this.should_paid = should_paid;
    }

    public void setDml_should_paid(String dml_should_paid) {
        this.dml_should_paid = dml_should_paid;
    }

    public void setDml_have_paid(String dml_have_paid) {
        this.dml_have_paid = dml_have_paid;
    }

    public void setDml_need_paid(String dml_need_paid) {
        this.dml_need_paid = dml_need_paid;
    }

    public void setBefor_rate(String befor_rate) {
        this.befor_rate = befor_rate;
    }

    /**
     * Setting an edml_ amount does not touch the matching dml_ field, and the reverse is also
     * true.
     */
    public void setEdml_original_money(String edml_original_money) {
        this.edml_original_money = edml_original_money;
    }

    public void setEdml_discount_money(String edml_discount_money) {
        this.edml_discount_money = edml_discount_money;
    }

    public void setEdml_should_paid(String edml_should_paid) {
        this.edml_should_paid = edml_should_paid;
    }

    public void setEdml_have_paid(String edml_have_paid) {
        this.edml_have_paid = edml_have_paid;
    }

    public void setEdml_need_paid(String edml_need_paid) {
        this.edml_need_paid = edml_need_paid;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Changing currency_id here leaves currency_no, currency_name and currency_symbol as they
     * were.
     */
    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setCurrency_no(String currency_no) {
        this.currency_no = currency_no;
    }

    public void setRecord_num(String record_num) {
        this.record_num = record_num;
    }

    public void setDd_income_type(String dd_income_type) {
        this.dd_income_type = dd_income_type;
    }

    public void setDd_object_type(String dd_object_type) {
        this.dd_object_type = dd_object_type;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setClient_no(String client_no) {
        this.client_no = client_no;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    /**
     * The path and URL strings are stored as given, so values such as a leading slash or trailing
     * space survive to the getter.
     */
    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public void setPrototype_currency_type(String prototype_currency_type) {
        this.prototype_currency_type = prototype_currency_type;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public void setFactory_no(String factory_no) {
        this.factory_no = factory_no;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    /**
     * Each of the three iva setters writes only its own field.
     */
    public void setClient_iva(String client_iva) {
        this.client_iva = client_iva;
    }

    public void setFactory_iva(String factory_iva) {
        this.factory_iva = factory_iva;
    }

    public void setFmd_paid_date(String fmd_paid_date) {
        this.fmd_paid_date = fmd_paid_date;
    }

    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }

    /**
     * As with every setter in this class, a later getBasic_name call turns a stored null into "".
     */
    public void setBasic_name(String basic_name) {
        this.basic_name = basic_name;
    }
}
