/*
 * Holds the full field set of one pattern detail and is reached through PatternDetail.getRs. It
 * has text fields for people, dates, states and prices, the plain, dml_ and edml_ forms of the
 * profit, quotation, offer, rate and cost values, a picture list, and four nested objects. Most
 * String getters return "" for null, but getIntroduction_fee_rate and getPattern_id return the raw
 * value and may yield null. The nested accessory, cloth, cost_class and cost_setting objects are
 * created and stored on first read, so their getters never return null and repeated reads give the
 * same instance. getPics instead returns a new, unstored empty list on each call while its field
 * is null.
 */
package com.torritor.sellers.bean.pattern;

import com.torritor.sellers.bean.pattern.stuff.PatternAccessory;
import com.torritor.sellers.bean.pattern.stuff.PatternCloth;
import com.torritor.sellers.bean.pattern.stuff.PatternCostClass;
import com.torritor.sellers.bean.pattern.stuff.PatternCostSetting;
import com.torritor.sellers.database.table.Gallery;

import java.util.ArrayList;
import java.util.List;

public class PatternDetailRs {

    private String add_real_name;
    private String add_user;
    private String auto_bring_production_order;
    /**
     * comments and edit_comments are separate fields with their own setters; neither fills the
     * other.
     */
    private String comments;
    private String create_time;
    /**
     * dd_pattern_state and pattern_state are stored independently, and no setter updates the other
     * one.
     */
    private String dd_pattern_state;
    /**
     * These dml_ and edml_ fields mirror actual_profit, actual_quotation, consult_offer_money,
     * pattern_rate and total_cost declared elsewhere in this class, and each one is set and read
     * on its own.
     */
    private String dml_actual_profit;
    private String dml_actual_quotation;
    private String dml_consult_offer_money;
    private String dml_pattern_rate;
    private String dml_total_cost;
    private String edit_comments;
    private String edit_user;
    private String edml_actual_profit;
    private String edml_actual_quotation;
    private String edml_consult_offer_money;
    private String edml_pattern_rate;
    private String edml_total_cost;
    private String factory_id;
    /**
     * fmd_create_time, fmd_quotation_date and fmd_pattern_date sit beside create_time,
     * quotation_date and pattern_date as separate values, and no getter derives one from another.
     */
    private String fmd_create_time;
    private String fmd_quotation_date;
    /**
     * id and pattern_id are separate fields with different null handling: getId maps null to ""
     * while getPattern_id does not.
     */
    private String id;
    private String introduction_fee_rate;
    /**
     * lock_version is kept as text and read back as "" when unset; nothing in this class compares
     * or increments it.
     */
    private String lock_version;
    private String pattern_date;
    private String pattern_id;
    private String pattern_no;
    private String pattern_rate;
    private String pattern_state;
    private String product_id;
    private String product_name;
    private String product_no;
    private String quotation_date;
    private String retail_price;
    private String total_cost;
    private String update_time;
    private String wholesale_price;
    /**
     * All amounts and prices are Strings, so callers must parse them before doing arithmetic;
     * parsing the "" that a getter returns for an unset value with Double.parseDouble or new
     * BigDecimal throws NumberFormatException.
     */
    private String actual_profit;
    private String actual_quotation;
    private String consult_offer_money;
    private String currency_id;
    private String fmd_pattern_date;
    private String sale_price;

    /**
     * The four object fields below stay null until a getter or setter touches them, and from then
     * on the getter keeps returning the stored instance.
     */
    private PatternCostSetting cost_setting;
    /**
     * pics is not lazily stored like the other object fields; getPics handles its null case
     * differently.
     */
    private List<Gallery> pics;
    private PatternCostClass cost_class;
    private PatternAccessory accessory;
    private PatternCloth cloth;

    /**
     * The first call stores a new PatternAccessory, so changes made to the returned object persist
     * in this instance and are seen by later reads.
     */
    public PatternAccessory getAccessory() {
        if (accessory == null) accessory = new PatternAccessory();
        return accessory;
    }

    public String getActual_profit() {
        return actual_profit == null ? "" : actual_profit;
    }

    public String getActual_quotation() {
        return actual_quotation == null ? "" : actual_quotation;
    }

    public String getAdd_real_name() {
        return add_real_name == null ? "" : add_real_name;
    }

    public String getAdd_user() {
        return add_user == null ? "" : add_user;
    }

    public String getAuto_bring_production_order() {
        return auto_bring_production_order == null ? "" : auto_bring_production_order;
    }

    /**
     * Uses the same lazy creation as getAccessory: a new PatternCloth is created and kept on first
     * read.
     */
    public PatternCloth getCloth() {
        if (cloth == null) cloth = new PatternCloth();
        return cloth;
    }

    public String getComments() {
        return comments == null ? "" : comments;
    }

    public String getConsult_offer_money() {
        return consult_offer_money == null ? "" : consult_offer_money;
    }

    /**
     * Unlike PatternAddRs.getCost_class, this never returns null, because a new PatternCostClass
     * is stored whenever the field is empty.
     */
    public PatternCostClass getCost_class() {
        if (cost_class == null) cost_class = new PatternCostClass();
        return cost_class;
    }

    /**
     * Uses the same lazy creation for cost_setting; an object made here is an empty default, not a
     * value received through the setter.
     */
    public PatternCostSetting getCost_setting() {
        if (cost_setting == null) cost_setting = new PatternCostSetting();
        return cost_setting;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public String getCurrency_id() {
        return currency_id == null ? "" : currency_id;
    }

    public String getDd_pattern_state() {
        return dd_pattern_state == null ? "" : dd_pattern_state;
    }

    public String getDml_actual_profit() {
        return dml_actual_profit == null ? "" : dml_actual_profit;
    }

    public String getDml_actual_quotation() {
        return dml_actual_quotation == null ? "" : dml_actual_quotation;
    }

    public String getDml_consult_offer_money() {
        return dml_consult_offer_money == null ? "" : dml_consult_offer_money;
    }

    public String getDml_pattern_rate() {
        return dml_pattern_rate == null ? "" : dml_pattern_rate;
    }

    public String getDml_total_cost() {
        return dml_total_cost == null ? "" : dml_total_cost;
    }

    public String getEdit_comments() {
        return edit_comments == null ? "" : edit_comments;
    }

    public String getEdit_user() {
        return edit_user == null ? "" : edit_user;
    }

    public String getEdml_actual_profit() {
        return edml_actual_profit == null ? "" : edml_actual_profit;
    }

    public String getEdml_actual_quotation() {
        return edml_actual_quotation == null ? "" : edml_actual_quotation;
    }

    public String getEdml_consult_offer_money() {
        return edml_consult_offer_money == null ? "" : edml_consult_offer_money;
    }

    public String getEdml_pattern_rate() {
        return edml_pattern_rate == null ? "" : edml_pattern_rate;
    }

    public String getEdml_total_cost() {
        return edml_total_cost == null ? "" : edml_total_cost;
    }

    public String getFactory_id() {
        return factory_id == null ? "" : factory_id;
    }

    public String getFmd_create_time() {
        return fmd_create_time == null ? "" : fmd_create_time;
    }

    public String getFmd_pattern_date() {
        return fmd_pattern_date == null ? "" : fmd_pattern_date;
    }

    public String getFmd_quotation_date() {
        return fmd_quotation_date == null ? "" : fmd_quotation_date;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * There is no null default here: the getter returns null when unset, unlike its neighbours
     * that map null to "".
     */
    public String getIntroduction_fee_rate() {
        return introduction_fee_rate;

    }

    public String getLock_version() {
        return lock_version == null ? "" : lock_version;
    }

    public String getPattern_date() {
        return pattern_date == null ? "" : pattern_date;
    }

    /**
     * Returns the raw value, so null passes through when pattern_id was never set.
     */
    public String getPattern_id() {
        return pattern_id;
    }

    public String getPattern_no() {
        return pattern_no == null ? "" : pattern_no;
    }

    public String getPattern_rate() {
        return pattern_rate == null ? "" : pattern_rate;
    }

    public String getPattern_state() {
        return pattern_state == null ? "" : pattern_state;
    }

    /**
     * While pics is null, each call builds a new empty ArrayList that is not stored, so items
     * added to the returned list are lost and two calls return different objects. Once setPics has
     * been given a list, that same list is returned and changes to it persist.
     */
    public List<Gallery> getPics() {
        return pics == null ? new ArrayList<>() : pics;
    }

    public String getProduct_id() {
        return product_id == null ? "" : product_id;
    }

    public String getProduct_name() {
        return product_name == null ? "" : product_name;
    }

    public String getProduct_no() {
        return product_no == null ? "" : product_no;
    }

    public String getQuotation_date() {
        return quotation_date == null ? "" : quotation_date;
    }

    public String getRetail_price() {
        return retail_price == null ? "" : retail_price;
    }

    public String getSale_price() {
        return sale_price == null ? "" : sale_price;
    }

    public String getTotal_cost() {
        return total_cost == null ? "" : total_cost;
    }

    public String getUpdate_time() {
        return update_time == null ? "" : update_time;
    }

    public String getWholesale_price() {
        return wholesale_price == null ? "" : wholesale_price;
    }

    /**
     * Setting null here does not last from a reader's point of view, because the next getAccessory
     * call replaces it with a new empty object.
     */
    public void setAccessory(PatternAccessory accessory) {
        this.accessory = accessory;
    }

    public void setActual_profit(String actual_profit) {
        this.actual_profit = actual_profit;
    }

    public void setActual_quotation(String actual_quotation) {
        this.actual_quotation = actual_quotation;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public void setAuto_bring_production_order(String auto_bring_production_order) {
        this.auto_bring_production_order = auto_bring_production_order;
    }

    public void setCloth(PatternCloth cloth) {
        this.cloth = cloth;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setConsult_offer_money(String consult_offer_money) {
        this.consult_offer_money = consult_offer_money;
    }

    public void setCost_class(PatternCostClass cost_class) {
        this.cost_class = cost_class;
    }

    public void setCost_setting(PatternCostSetting cost_setting) {
        this.cost_setting = cost_setting;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setDd_pattern_state(String dd_pattern_state) {
        this.dd_pattern_state = dd_pattern_state;
    }

    public void setDml_actual_profit(String dml_actual_profit) {
        this.dml_actual_profit = dml_actual_profit;
    }

    public void setDml_actual_quotation(String dml_actual_quotation) {
        this.dml_actual_quotation = dml_actual_quotation;
    }

    public void setDml_consult_offer_money(String dml_consult_offer_money) {
        this.dml_consult_offer_money = dml_consult_offer_money;
    }

    public void setDml_pattern_rate(String dml_pattern_rate) {
        this.dml_pattern_rate = dml_pattern_rate;
    }

    public void setDml_total_cost(String dml_total_cost) {
        this.dml_total_cost = dml_total_cost;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public void setEdml_actual_profit(String edml_actual_profit) {
        this.edml_actual_profit = edml_actual_profit;
    }

    public void setEdml_actual_quotation(String edml_actual_quotation) {
        this.edml_actual_quotation = edml_actual_quotation;
    }

    public void setEdml_consult_offer_money(String edml_consult_offer_money) {
        this.edml_consult_offer_money = edml_consult_offer_money;
    }

    public void setEdml_pattern_rate(String edml_pattern_rate) {
        this.edml_pattern_rate = edml_pattern_rate;
    }

    public void setEdml_total_cost(String edml_total_cost) {
        this.edml_total_cost = edml_total_cost;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public void setFmd_create_time(String fmd_create_time) {
        this.fmd_create_time = fmd_create_time;
    }

    public void setFmd_pattern_date(String fmd_pattern_date) {
        this.fmd_pattern_date = fmd_pattern_date;
    }

    public void setFmd_quotation_date(String fmd_quotation_date) {
        this.fmd_quotation_date = fmd_quotation_date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduction_fee_rate(String introduction_fee_rate) {
        this.introduction_fee_rate = introduction_fee_rate;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public void setPattern_date(String pattern_date) {
        this.pattern_date = pattern_date;
    }

    public void setPattern_id(String pattern_id) {
        this.pattern_id = pattern_id;
    }

    public void setPattern_no(String pattern_no) {
        this.pattern_no = pattern_no;
    }

    public void setPattern_rate(String pattern_rate) {
        this.pattern_rate = pattern_rate;
    }

    public void setPattern_state(String pattern_state) {
        this.pattern_state = pattern_state;
    }

    /**
     * Stores the given list reference as is; passing null makes getPics go back to returning fresh
     * empty lists.
     */
    public void setPics(List<Gallery> pics) {
        this.pics = pics;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public void setQuotation_date(String quotation_date) {
        this.quotation_date = quotation_date;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setTotal_cost(String total_cost) {
        this.total_cost = total_cost;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

}
