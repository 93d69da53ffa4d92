/*
 * Holds one collection record's details as a mutable bean: dozens of string fields, a few nested
 * sale objects, a product list and one int. Callers fill it through setters and read it back
 * through getters. Most getters return the stored reference unchanged, so they may return null. A
 * minority of getters substitute "" for null. Two comment getters, getApp_doc_comments and
 * getNew_comments, reformat text on every read. The class does no arithmetic, parsing or
 * cross-field checks. Each field is independent, and no setter changes another field.
 */
package com.torritor.sellers.bean.collect;

import android.text.TextUtils;

import com.torritor.sellers.bean.sale.SaleBankCenter;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleExtraCharge;
import com.torritor.sellers.bean.sale.SaleTax;

import java.util.ArrayList;

import text.TextFormatter;

/**
 * Only the implicit no-argument constructor exists. Every reference field starts as null until its
 * setter runs, and imageUrl starts at 0. Setters store whatever they receive, including null or
 * empty strings, without validation.
 */
public class ShouldCollectDetailBean {

    /**
     * Identifiers, codes and dates below are kept as plain strings. No type or format is enforced,
     * so any parsing is up to the code that reads them.
     */
    private String paid_id;
    private String object_id;
    private String record_num;
    private String object_type;
    private String dd_object_type;
    private String paid_date;
    private String state;
    private String income_type;
    private String dd_income_type;
    private String basic_id;
    private String basic_name;
    private String paid_type;
    private String account_no;
    private String dd_paid_type;
    /**
     * Held as a string rather than a boolean. This class never interprets it, so callers must
     * agree on its values.
     */
    private String is_close;
    private String befor_rate;
    private String factory_id;
    private String factory_no;
    private String factory_name;
    private String factory_iva;
    private String currency_id;
    private String currency_no;
    private String currency_symbol;
    /**
     * Amounts are stored as strings, not numbers. Nothing here checks that should_paid, have_paid
     * and need_paid add up or are even numeric. Callers that compute with them must parse and
     * handle bad input themselves.
     */
    private String should_paid;
    private String use_paid;
    private String sum_need_paid;//应收金额
    private String doc_comments;
    private String have_paid;//已收金额
    private String need_paid;//待收金额
    private String process_type;
    private String original_money;
    private String discount_money;
    private String view;
    private String iva;
    private String tr_color;
    private String comments_url;
    private String retrieve;
    private String web_url;
    private String object_type_explain;
    private String object_type_extend;
    private String paid_type_name;
    /**
     * A separate set of the same amount names under the dml_ prefix. These are stored apart from
     * the plain fields, so setting one never updates its counterpart.
     */
    private String dml_should_paid;
    private String dml_use_paid;
    private String dml_sum_need_paid;
    private String dml_have_paid;
    private String dml_need_paid;
    private String dml_original_money;
    private String dml_discount_money;
    private String dml_pr_money;

    /**
     * Has no plain-named counterpart among the fields. It returns the stored value as is, which
     * may be null.
     */
    public String getDml_pr_money() {
        return dml_pr_money;
    }

    public void setDml_pr_money(String dml_pr_money) {
        this.dml_pr_money = dml_pr_money;
    }

    /**
     * Raw text as set. The formatting happens only in getApp_doc_comments, so the field itself
     * keeps the unformatted value.
     */
    private String app_doc_comments;
    /**
     * The nested objects are returned by reference without null substitution. A record whose
     * setter was never called yields null here, so callers must check before dereferencing.
     */
    private SaleTax taxInfo;
    private SaleBankCenter bank_center;

    private SaleExtraCharge extra_charge;
    /**
     * The getter hands back this same ArrayList instance. Changes a caller makes to the returned
     * list are visible through this bean.
     */
    private ArrayList<SaleDetail> productInfo;

    /**
     * Declared above its field, which Java allows because fields are visible throughout the class
     * body.
     */
    public String getOperate_id() {
        return operate_id;
    }

    public void setOperate_id(String operate_id) {
        this.operate_id = operate_id;
    }

    private String operate_id;
    private String edit_comments;
    private String comments;
    private String prototype_currency_type;
    /**
     * A third independent set of amount strings under the edml_ prefix, with the same rules as the
     * dml_ set.
     */
    private String edml_should_paid;
    private String edml_use_paid;
    private String edml_sum_need_paid;
    private String edml_have_paid;
    private String edml_need_paid;
    private String edml_original_money;
    private String edml_discount_money;
    private String comp_id;
    private String comp_no;
    private String comp_name;
    private String comp_email;

    public String getPaid_id() {
        return paid_id;
    }

    public void setPaid_id(String paid_id) {
        this.paid_id = paid_id;
    }

    public String getObject_id() {
        return object_id;
    }

    public void setObject_id(String object_id) {
        this.object_id = object_id;
    }

    /**
     * Null becomes "", so callers can concatenate or compare without a null check. A stored "" or
     * any other value passes through unchanged.
     */
    public String getRecord_num() {
        return record_num==null?"":record_num;
    }

    public void setRecord_num(String record_num) {
        this.record_num = record_num;
    }

    public String getObject_type() {
        return object_type;
    }

    public void setObject_type(String object_type) {
        this.object_type = object_type;
    }

    public String getDd_object_type() {
        return dd_object_type;
    }

    public void setDd_object_type(String dd_object_type) {
        this.dd_object_type = dd_object_type;
    }

    public String getPaid_date() {
        return paid_date;
    }

    public void setPaid_date(String paid_date) {
        this.paid_date = paid_date;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getIncome_type() {
        return income_type;
    }

    public void setIncome_type(String income_type) {
        this.income_type = income_type;
    }

    public String getDd_income_type() {
        return dd_income_type;
    }

    public void setDd_income_type(String dd_income_type) {
        this.dd_income_type = dd_income_type;
    }

    public String getBasic_id() {
        return basic_id;
    }

    public void setBasic_id(String basic_id) {
        this.basic_id = basic_id;
    }

    public String getBasic_name() {
        return basic_name;
    }

    public void setBasic_name(String basic_name) {
        this.basic_name = basic_name;
    }

    public String getPaid_type() {
        return paid_type;
    }

    public void setPaid_type(String paid_type) {
        this.paid_type = paid_type;
    }

    public String getAccount_no() {
        return account_no;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
    }

    public String getDd_paid_type() {
        return dd_paid_type;
    }

    public void setDd_paid_type(String dd_paid_type) {
        this.dd_paid_type = dd_paid_type;
    }

    public String getIs_close() {
        return is_close;
    }

    public void setIs_close(String is_close) {
        this.is_close = is_close;
    }

    public String getBefor_rate() {
        return befor_rate;
    }

    public void setBefor_rate(String befor_rate) {
        this.befor_rate = befor_rate;
    }

    /**
     * The four factory getters all substitute "" for null. Their neighbours currency_id and
     * currency_no do not, so those two can still return null.
     */
    public String getFactory_id() {
        return factory_id==null?"":factory_id;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public String getFactory_no() {
        return factory_no==null?"":factory_no;
    }

    public void setFactory_no(String factory_no) {
        this.factory_no = factory_no;
    }

    public String getFactory_name() {
        return factory_name==null?"":factory_name;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public String getFactory_iva() {
        return factory_iva==null?"":factory_iva;
    }

    public void setFactory_iva(String factory_iva) {
        this.factory_iva = factory_iva;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public String getCurrency_no() {
        return currency_no;
    }

    public void setCurrency_no(String currency_no) {
        this.currency_no = currency_no;
    }

    /**
     * Null-safe like the factory getters, so a missing symbol shows as nothing rather than the
     * text "null" when concatenated before an amount.
     */
    public String getCurrency_symbol() {
        return currency_symbol==null?"":currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    /**
     * Returns null when unset. Unlike getRecord_num, there is no "" fallback for any of the amount
     * getters.
     */
    public String getShould_paid() {
        return should_paid;
    }

    public void setShould_paid(String should_paid) {
        this.should_paid = should_paid;
    }

    public String getUse_paid() {
        return use_paid;
    }

    public void setUse_paid(String use_paid) {
        this.use_paid = use_paid;
    }

    public String getSum_need_paid() {
        return sum_need_paid;
    }

    public void setSum_need_paid(String sum_need_paid) {
        this.sum_need_paid = sum_need_paid;
    }

    /**
     * Null-safe but unformatted. Unlike app_doc_comments and new_comments, this text is never
     * passed through TextFormatter and keeps any "<br>" tags literally.
     */
    public String getDoc_comments() {
        return doc_comments==null?"":doc_comments;
    }

    public void setDoc_comments(String doc_comments) {
        this.doc_comments = doc_comments;
    }

    public String getHave_paid() {
        return have_paid;
    }

    public void setHave_paid(String have_paid) {
        this.have_paid = have_paid;
    }

    public String getNeed_paid() {
        return need_paid;
    }

    public void setNeed_paid(String need_paid) {
        this.need_paid = need_paid;
    }

    public String getProcess_type() {
        return process_type;
    }

    public void setProcess_type(String process_type) {
        this.process_type = process_type;
    }

    public String getOriginal_money() {
        return original_money;
    }

    public void setOriginal_money(String original_money) {
        this.original_money = original_money;
    }

    public String getDiscount_money() {
        return discount_money;
    }

    public void setDiscount_money(String discount_money) {
        this.discount_money = discount_money;
    }

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    public String getIva() {
        return iva;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    /**
     * Returns "" rather than null, so a caller testing for an empty value covers the unset case
     * too.
     */
    public String getTr_color() {
        return tr_color==null?"":tr_color;
    }

    public void setTr_color(String tr_color) {
        this.tr_color = tr_color;
    }

    /**
     * Stored and returned verbatim. Nothing here checks that the string is a well-formed URL.
     */
    public String getComments_url() {
        return comments_url;
    }

    public void setComments_url(String comments_url) {
        this.comments_url = comments_url;
    }

    public String getRetrieve() {
        return retrieve;
    }

    public void setRetrieve(String retrieve) {
        this.retrieve = retrieve;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public String getObject_type_explain() {
        return object_type_explain;
    }

    public void setObject_type_explain(String object_type_explain) {
        this.object_type_explain = object_type_explain;
    }

    public String getObject_type_extend() {
        return object_type_extend;
    }

    public void setObject_type_extend(String object_type_extend) {
        this.object_type_extend = object_type_extend;
    }

    public String getPaid_type_name() {
        return paid_type_name;
    }

    public void setPaid_type_name(String paid_type_name) {
        this.paid_type_name = paid_type_name;
    }

    public String getDml_should_paid() {
        return dml_should_paid;
    }

    public void setDml_should_paid(String dml_should_paid) {
        this.dml_should_paid = dml_should_paid;
    }

    public String getDml_use_paid() {
        return dml_use_paid;
    }

    public void setDml_use_paid(String dml_use_paid) {
        this.dml_use_paid = dml_use_paid;
    }

    public String getDml_sum_need_paid() {
        return dml_sum_need_paid;
    }

    public void setDml_sum_need_paid(String dml_sum_need_paid) {
        this.dml_sum_need_paid = dml_sum_need_paid;
    }

    public String getDml_have_paid() {
        return dml_have_paid;
    }

    public void setDml_have_paid(String dml_have_paid) {
        this.dml_have_paid = dml_have_paid;
    }

    public String getDml_need_paid() {
        return dml_need_paid;
    }

    public void setDml_need_paid(String dml_need_paid) {
        this.dml_need_paid = dml_need_paid;
    }

    public String getDml_original_money() {
        return dml_original_money;
    }

    public void setDml_original_money(String dml_original_money) {
        this.dml_original_money = dml_original_money;
    }

    public String getDml_discount_money() {
        return dml_discount_money;
    }

    public void setDml_discount_money(String dml_discount_money) {
        this.dml_discount_money = dml_discount_money;
    }

    /**
     * TextUtils.isEmpty is true for both null and zero length, so both cases return "" before
     * TextFormatter is reached. Otherwise the stored text is formatted first, then every literal
     * "<br>" in the result becomes a newline. For example, a formatted result "a<br>b<br>c" yields
     * "a", "b" and "c" on three lines. String.replace is case-sensitive and exact, so "<BR>" or
     * "<br/>" are left untouched. The work is redone on each call because the field keeps the raw
     * value.
     */
    public String getApp_doc_comments() {
        if(TextUtils.isEmpty(app_doc_comments)){
            return "";
        }else {
            return TextFormatter.format(app_doc_comments).replace("<br>","\n");
        }
    }

    /**
     * Stores the raw text. Reading it back through the getter does not return this value when it
     * contains "<br>" or is changed by TextFormatter.
     */
    public void setApp_doc_comments(String app_doc_comments) {
        this.app_doc_comments = app_doc_comments;
    }

    public SaleTax getTaxInfo() {
        return taxInfo;
    }

    public void setTaxInfo(SaleTax taxInfo) {
        this.taxInfo = taxInfo;
    }

    public SaleBankCenter getBank_center() {
        return bank_center;
    }

    public void setBank_center(SaleBankCenter bank_center) {
        this.bank_center = bank_center;
    }

    public SaleExtraCharge getExtra_charge() {
        return extra_charge;
    }

    public void setExtra_charge(SaleExtraCharge extra_charge) {
        this.extra_charge = extra_charge;
    }

    public ArrayList<SaleDetail> getProductInfo() {
        return productInfo;
    }

    /**
     * Keeps the caller's list instance rather than a copy. Later changes to that list by the
     * caller also show up here.
     */
    public void setProductInfo(ArrayList<SaleDetail> productInfo) {
        this.productInfo = productInfo;
    }

    public String getEdit_comments() {
        return edit_comments;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    /**
     * Null becomes "". A caller comparing this against a currency type therefore gets a plain
     * mismatch instead of a NullPointerException.
     */
    public String getPrototype_currency_type() {
        return prototype_currency_type==null?"":prototype_currency_type;
    }

    public void setPrototype_currency_type(String prototype_currency_type) {
        this.prototype_currency_type = prototype_currency_type;
    }

    public String getEdml_should_paid() {
        return edml_should_paid;
    }

    public void setEdml_should_paid(String edml_should_paid) {
        this.edml_should_paid = edml_should_paid;
    }

    public String getEdml_use_paid() {
        return edml_use_paid;
    }

    public void setEdml_use_paid(String edml_use_paid) {
        this.edml_use_paid = edml_use_paid;
    }

    public String getEdml_sum_need_paid() {
        return edml_sum_need_paid;
    }

    public void setEdml_sum_need_paid(String edml_sum_need_paid) {
        this.edml_sum_need_paid = edml_sum_need_paid;
    }

    public String getEdml_have_paid() {
        return edml_have_paid;
    }

    public void setEdml_have_paid(String edml_have_paid) {
        this.edml_have_paid = edml_have_paid;
    }

    public String getEdml_need_paid() {
        return edml_need_paid;
    }

    public void setEdml_need_paid(String edml_need_paid) {
        this.edml_need_paid = edml_need_paid;
    }

    public String getEdml_original_money() {
        return edml_original_money;
    }

    public void setEdml_original_money(String edml_original_money) {
        this.edml_original_money = edml_original_money;
    }

    public String getEdml_discount_money() {
        return edml_discount_money;
    }

    public void setEdml_discount_money(String edml_discount_money) {
        this.edml_discount_money = edml_discount_money;
    }

    public String getComp_id() {
        return comp_id;
    }

    public void setComp_id(String comp_id) {
        this.comp_id = comp_id;
    }

    public String getComp_no() {
        return comp_no;
    }

    public void setComp_no(String comp_no) {
        this.comp_no = comp_no;
    }

    public String getComp_name() {
        return comp_name;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    /**
     * Only comp_email among the comp_ fields has the "" fallback. getComp_id, getComp_no and
     * getComp_name can return null.
     */
    public String getComp_email() {
        return comp_email==null?"":comp_email;
    }

    public void setComp_email(String comp_email) {
        this.comp_email = comp_email;
    }

    /**
     * fmd_paid_date is stored separately from paid_date. Neither setter touches the other, so they
     * can disagree if only one is set.
     */
    private String fmd_paid_date;
    private String new_comments;
    private String have_paid_types;

    public String getFmd_paid_date() {
        return fmd_paid_date;
    }

    public void setFmd_paid_date(String fmd_paid_date) {
        this.fmd_paid_date = fmd_paid_date;
    }

    /**
     * Same pipeline as getApp_doc_comments: null or empty returns "", otherwise
     * TextFormatter.format runs and each exact "<br>" becomes a newline. It works on a separate
     * field, so the two comment getters can return different text for one record.
     */
    public String getNew_comments() {
        if(TextUtils.isEmpty(new_comments)){
            return "";
        }else {
            return TextFormatter.format(new_comments).replace("<br>","\n");
        }
    }

    public void setNew_comments(String new_comments) {
        this.new_comments = new_comments;
    }

    /**
     * Returned as stored. No splitting or parsing of its contents happens in this class.
     */
    public String getHave_paid_types() {
        return have_paid_types;
    }

    public void setHave_paid_types(String have_paid_types) {
        this.have_paid_types = have_paid_types;
    }

    //自定义参数
    private int imageUrl=0;

    /**
     * Returns the int field imageUrl. It holds 0 until setImageUrl is called, since the field's
     * initializer sets it to 0.
     */
    public int getImageUrl() {
        return imageUrl;
    }

    /**
     * Accepts any int, including 0 and negatives. No range check is applied, and the value is
     * returned unchanged by getImageUrl.
     */
    public void setImageUrl(int imageUrl) {
        this.imageUrl = imageUrl;
    }
}
