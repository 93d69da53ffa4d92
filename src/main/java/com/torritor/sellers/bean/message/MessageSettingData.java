/*
 * Carries a set of notification settings as 39 independent String fields: eleven push_notify_*
 * values, a role id and role name pair for each of those eleven topics, and six further values
 * such as remind_type, notification_time and two *_day fields. Each getter substitutes the empty
 * string for a null field, while setters store their argument unchanged, null included. No member
 * reads another field, so nothing ties a push_notify_* value to its role pair, and any call order
 * gives the same final state.
 */
package com.torritor.sellers.bean.message;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with all 39 fields
 * null and every getter returning "". As in MessageRs, accessor names keep the field underscores,
 * so bean introspection exposes properties named exactly like the fields, such as
 * push_notify_storage.
 */
public class MessageSettingData {

    /**
     * Role fields come in id and name pairs that are stored separately. Setting an id leaves the
     * matching name untouched, so a caller that changes one must set the other itself or the pair
     * will disagree.
     */
    private String appsale_order_role_id;

    private String appsale_order_role_name;

    /**
     * Text, not a number. A caller doing arithmetic on it must parse it and handle the unset case,
     * where the getter yields "" and Integer.parseInt("") throws NumberFormatException.
     */
    private String client_no_traded_day;

    private String delete_docs_role_id;

    private String delete_docs_role_name;

    private String instock_role_id;

    private String instock_role_name;

    private String no_traded_role_id;

    private String no_traded_role_name;

    /**
     * A single value with no per-topic counterpart; nothing in the class links it to any
     * push_notify_* field.
     */
    private String notification_time;

    private String product_sold_out_role_id;

    private String product_sold_out_role_name;

    private String product_unsalable_role_id;

    private String product_unsalable_role_name;

    /**
     * The matching role pair is spelled appsale_order_role_id and appsale_order_role_name, with no
     * underscore after app, so a search on one spelling misses the other.
     */
    private String push_notify_app_sale_order;

    private String push_notify_delete_docs;

    private String push_notify_instock;

    private String push_notify_no_traded;

    private String push_notify_product_sold_out;

    private String push_notify_product_unsalable;

    private String push_notify_sale_order;

    private String push_notify_storage;

    private String push_notify_today_analysis;

    private String push_notify_update_docs;

    private String push_notify_wait_audit_client;

    /**
     * Any string is accepted; the class holds no list of allowed values and checks none.
     */
    private String remind_type;

    /**
     * Kept apart from push_notify_storage and the storage role pair; nothing here derives one from
     * the others.
     */
    private String remind_value_storage;

    private String sale_order_role_id;

    private String sale_order_role_name;

    private String storage_role_id;

    private String storage_role_name;

    private String today_analysis_role_id;

    private String today_analysis_role_name;

    private String type;

    /**
     * Another day-named value held as text. An unset one reads back as "" rather than "0", so a
     * caller that wants zero as the default must convert it itself.
     */
    private String unmarketable_day;

    private String update_docs_role_id;

    private String update_docs_role_name;

    private String wait_audit_client_role_id;

    private String wait_audit_client_role_name;

    /**
     * Returns "" for a null field. Every getter in this class follows the same rule, so a caller
     * cannot tell a field that was never set from one set to null or to "".
     */
    public String getAppsale_order_role_id() {
        return appsale_order_role_id == null ? "" : appsale_order_role_id;
    }

    public String getAppsale_order_role_name() {
        return appsale_order_role_name == null ? "" : appsale_order_role_name;
    }

    public String getClient_no_traded_day() {
        return client_no_traded_day == null ? "" : client_no_traded_day;
    }

    public String getDelete_docs_role_id() {
        return delete_docs_role_id == null ? "" : delete_docs_role_id;
    }

    public String getDelete_docs_role_name() {
        return delete_docs_role_name == null ? "" : delete_docs_role_name;
    }

    public String getInstock_role_id() {
        return instock_role_id == null ? "" : instock_role_id;
    }

    public String getInstock_role_name() {
        return instock_role_name == null ? "" : instock_role_name;
    }

    public String getNo_traded_role_id() {
        return no_traded_role_id == null ? "" : no_traded_role_id;
    }

    public String getNo_traded_role_name() {
        return no_traded_role_name == null ? "" : no_traded_role_name;
    }

    /**
     * Example: after setNotification_time(null) this returns "", and after setNotification_time("
     * ") it returns the single space, because nothing trims.
     */
    public String getNotification_time() {
        return notification_time == null ? "" : notification_time;
    }

    public String getProduct_sold_out_role_id() {
        return product_sold_out_role_id == null ? "" : product_sold_out_role_id;
    }

    public String getProduct_sold_out_role_name() {
        return product_sold_out_role_name == null ? "" : product_sold_out_role_name;
    }

    public String getProduct_unsalable_role_id() {
        return product_unsalable_role_id == null ? "" : product_unsalable_role_id;
    }

    public String getProduct_unsalable_role_name() {
        return product_unsalable_role_name == null ? "" : product_unsalable_role_name;
    }

    /**
     * Returns the raw text. No getter reads push_notify_* values as booleans, so a caller
     * comparing them must match the exact string the setter received.
     */
    public String getPush_notify_app_sale_order() {
        return push_notify_app_sale_order == null ? "" : push_notify_app_sale_order;
    }

    public String getPush_notify_delete_docs() {
        return push_notify_delete_docs == null ? "" : push_notify_delete_docs;
    }

    public String getPush_notify_instock() {
        return push_notify_instock == null ? "" : push_notify_instock;
    }

    public String getPush_notify_no_traded() {
        return push_notify_no_traded == null ? "" : push_notify_no_traded;
    }

    public String getPush_notify_product_sold_out() {
        return push_notify_product_sold_out == null ? "" : push_notify_product_sold_out;
    }

    public String getPush_notify_product_unsalable() {
        return push_notify_product_unsalable == null ? "" : push_notify_product_unsalable;
    }

    public String getPush_notify_sale_order() {
        return push_notify_sale_order == null ? "" : push_notify_sale_order;
    }

    public String getPush_notify_storage() {
        return push_notify_storage == null ? "" : push_notify_storage;
    }

    public String getPush_notify_today_analysis() {
        return push_notify_today_analysis == null ? "" : push_notify_today_analysis;
    }

    public String getPush_notify_update_docs() {
        return push_notify_update_docs == null ? "" : push_notify_update_docs;
    }

    public String getPush_notify_wait_audit_client() {
        return push_notify_wait_audit_client == null ? "" : push_notify_wait_audit_client;
    }

    public String getRemind_type() {
        return remind_type == null ? "" : remind_type;
    }

    public String getRemind_value_storage() {
        return remind_value_storage == null ? "" : remind_value_storage;
    }

    public String getSale_order_role_id() {
        return sale_order_role_id == null ? "" : sale_order_role_id;
    }

    public String getSale_order_role_name() {
        return sale_order_role_name == null ? "" : sale_order_role_name;
    }

    public String getStorage_role_id() {
        return storage_role_id == null ? "" : storage_role_id;
    }

    public String getStorage_role_name() {
        return storage_role_name == null ? "" : storage_role_name;
    }

    public String getToday_analysis_role_id() {
        return today_analysis_role_id == null ? "" : today_analysis_role_id;
    }

    public String getToday_analysis_role_name() {
        return today_analysis_role_name == null ? "" : today_analysis_role_name;
    }

    /**
     * Returns "" when unset, so callers comparing it with equals need no null guard.
     */
    public String getType() {
        return type == null ? "" : type;
    }

    public String getUnmarketable_day() {
        return unmarketable_day == null ? "" : unmarketable_day;
    }

    public String getUpdate_docs_role_id() {
        return update_docs_role_id == null ? "" : update_docs_role_id;
    }

    public String getUpdate_docs_role_name() {
        return update_docs_role_name == null ? "" : update_docs_role_name;
    }

    public String getWait_audit_client_role_id() {
        return wait_audit_client_role_id == null ? "" : wait_audit_client_role_id;
    }

    public String getWait_audit_client_role_name() {
        return wait_audit_client_role_name == null ? "" : wait_audit_client_role_name;
    }

    /**
     * Plain assignment with no null check and no trimming; it does not update
     * appsale_order_role_name.
     */
    public void setAppsale_order_role_id(String appsale_order_role_id) {
        this.appsale_order_role_id = appsale_order_role_id;
    }

    public void setAppsale_order_role_name(String appsale_order_role_name) {
        this.appsale_order_role_name = appsale_order_role_name;
    }

    public void setClient_no_traded_day(String client_no_traded_day) {
        this.client_no_traded_day = client_no_traded_day;
    }

    public void setDelete_docs_role_id(String delete_docs_role_id) {
        this.delete_docs_role_id = delete_docs_role_id;
    }

    public void setDelete_docs_role_name(String delete_docs_role_name) {
        this.delete_docs_role_name = delete_docs_role_name;
    }

    public void setInstock_role_id(String instock_role_id) {
        this.instock_role_id = instock_role_id;
    }

    public void setInstock_role_name(String instock_role_name) {
        this.instock_role_name = instock_role_name;
    }

    public void setNo_traded_role_id(String no_traded_role_id) {
        this.no_traded_role_id = no_traded_role_id;
    }

    public void setNo_traded_role_name(String no_traded_role_name) {
        this.no_traded_role_name = no_traded_role_name;
    }

    /**
     * Stores the argument as given. No time format is enforced, so "9" and "09:00" are both kept
     * verbatim.
     */
    public void setNotification_time(String notification_time) {
        this.notification_time = notification_time;
    }

    public void setProduct_sold_out_role_id(String product_sold_out_role_id) {
        this.product_sold_out_role_id = product_sold_out_role_id;
    }

    public void setProduct_sold_out_role_name(String product_sold_out_role_name) {
        this.product_sold_out_role_name = product_sold_out_role_name;
    }

    public void setProduct_unsalable_role_id(String product_unsalable_role_id) {
        this.product_unsalable_role_id = product_unsalable_role_id;
    }

    public void setProduct_unsalable_role_name(String product_unsalable_role_name) {
        this.product_unsalable_role_name = product_unsalable_role_name;
    }

    /**
     * Independent of appsale_order_role_id and appsale_order_role_name; changing this value alone
     * leaves that pair as it was.
     */
    public void setPush_notify_app_sale_order(String push_notify_app_sale_order) {
        this.push_notify_app_sale_order = push_notify_app_sale_order;
    }

    public void setPush_notify_delete_docs(String push_notify_delete_docs) {
        this.push_notify_delete_docs = push_notify_delete_docs;
    }

    public void setPush_notify_instock(String push_notify_instock) {
        this.push_notify_instock = push_notify_instock;
    }

    public void setPush_notify_no_traded(String push_notify_no_traded) {
        this.push_notify_no_traded = push_notify_no_traded;
    }

    public void setPush_notify_product_sold_out(String push_notify_product_sold_out) {
        this.push_notify_product_sold_out = push_notify_product_sold_out;
    }

    public void setPush_notify_product_unsalable(String push_notify_product_unsalable) {
        this.push_notify_product_unsalable = push_notify_product_unsalable;
    }

    public void setPush_notify_sale_order(String push_notify_sale_order) {
        this.push_notify_sale_order = push_notify_sale_order;
    }

    public void setPush_notify_storage(String push_notify_storage) {
        this.push_notify_storage = push_notify_storage;
    }

    public void setPush_notify_today_analysis(String push_notify_today_analysis) {
        this.push_notify_today_analysis = push_notify_today_analysis;
    }

    public void setPush_notify_update_docs(String push_notify_update_docs) {
        this.push_notify_update_docs = push_notify_update_docs;
    }

    public void setPush_notify_wait_audit_client(String push_notify_wait_audit_client) {
        this.push_notify_wait_audit_client = push_notify_wait_audit_client;
    }

    /**
     * Accepts any text, including null and "", both of which getRemind_type then reports as "".
     */
    public void setRemind_type(String remind_type) {
        this.remind_type = remind_type;
    }

    public void setRemind_value_storage(String remind_value_storage) {
        this.remind_value_storage = remind_value_storage;
    }

    public void setSale_order_role_id(String sale_order_role_id) {
        this.sale_order_role_id = sale_order_role_id;
    }

    public void setSale_order_role_name(String sale_order_role_name) {
        this.sale_order_role_name = sale_order_role_name;
    }

    public void setStorage_role_id(String storage_role_id) {
        this.storage_role_id = storage_role_id;
    }

    public void setStorage_role_name(String storage_role_name) {
        this.storage_role_name = storage_role_name;
    }

    public void setToday_analysis_role_id(String today_analysis_role_id) {
        this.today_analysis_role_id = today_analysis_role_id;
    }

    public void setToday_analysis_role_name(String today_analysis_role_name) {
        this.today_analysis_role_name = today_analysis_role_name;
    }

    /**
     * Overwrites type with no validation. Passing null returns it to the same read-back state as a
     * fresh instance.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setUnmarketable_day(String unmarketable_day) {
        this.unmarketable_day = unmarketable_day;
    }

    public void setUpdate_docs_role_id(String update_docs_role_id) {
        this.update_docs_role_id = update_docs_role_id;
    }

    public void setUpdate_docs_role_name(String update_docs_role_name) {
        this.update_docs_role_name = update_docs_role_name;
    }

    public void setWait_audit_client_role_id(String wait_audit_client_role_id) {
        this.wait_audit_client_role_id = wait_audit_client_role_id;
    }

    /**
     * Touches only wait_audit_client_role_name, so clearing the whole pair needs a second call to
     * setWait_audit_client_role_id.
     */
    public void setWait_audit_client_role_name(String wait_audit_client_role_name) {
        this.wait_audit_client_role_name = wait_audit_client_role_name;
    }
}
