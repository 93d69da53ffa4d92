/*
 * Holds one notification record built from sales figures: money, quantity, sale quantity, order
 * total and average client price, each paired with a growth rate. It also keeps the paid amount,
 * client total, a storage reminder, the notification text and type, a hide flag and a time. Every
 * figure is a String, so the class does no arithmetic; it stores what it is given and returns it
 * through getters. It extends BaseSync typed with itself, and can be filled through the
 * eighteen-argument constructor or through setters after the empty one.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class Notification extends BaseSync<Notification> {

    private Long id;
    /**
     * Each figure is followed by its growth-rate field; both are Strings, kept as supplied text
     * that this class neither parses nor formats.
     */
    private String sale_money;
    private String sale_money_growth_rate;
    /**
     * quantity is separate from sale_quantity below; each has its own growth rate, so updating one
     * never touches the other.
     */
    private String quantity;
    private String quantity_growth_rate;

    private String sale_quantity;
    private String sale_quantity_growth_rate;

    private String order_total;
    private String order_total_growth_rate;

    private String avg_client_price;
    private String avg_client_price_growth_rate;

    /**
     * Unlike the figures above, have_paid and client_total have no matching growth-rate field.
     */
    private String have_paid;

    private String client_total;

    private String remind_storage;
    private String notification;
    /**
     * notification_type and to_hide are ints that default to 0 with the empty constructor; nothing
     * here checks their range.
     */
    private int notification_type;
    private int to_hide;
    /**
     * The record's time is kept as text, with no date parsing or ordering in this class.
     */
    private String this_time;

    /**
     * Fifteen of the eighteen arguments are Strings in a long fixed order, so swapping a value
     * with its growth rate compiles and silently stores both in the wrong fields; check the order
     * against the parameter list when editing a call.
     */
    public Notification(Long id, String sale_money, String sale_money_growth_rate, String quantity, String quantity_growth_rate, String sale_quantity, String sale_quantity_growth_rate, String order_total, String order_total_growth_rate, String avg_client_price, String avg_client_price_growth_rate, String have_paid, String client_total, String remind_storage, String notification, int notification_type, int to_hide, String this_time) {
        this.id = id;
        this.sale_money = sale_money;
        this.sale_money_growth_rate = sale_money_growth_rate;
        this.quantity = quantity;
        this.quantity_growth_rate = quantity_growth_rate;
        this.sale_quantity = sale_quantity;
        this.sale_quantity_growth_rate = sale_quantity_growth_rate;
        this.order_total = order_total;
        this.order_total_growth_rate = order_total_growth_rate;
        this.avg_client_price = avg_client_price;
        this.avg_client_price_growth_rate = avg_client_price_growth_rate;
        this.have_paid = have_paid;
        this.client_total = client_total;
        this.remind_storage = remind_storage;
        this.notification = notification;
        this.notification_type = notification_type;
        this.to_hide = to_hide;
        this.this_time = this_time;
    }

    public String getAvg_client_price() {
        return this.avg_client_price;
    }

    public String getAvg_client_price_growth_rate() {
        return this.avg_client_price_growth_rate;
    }

    public String getClient_total() {
        return this.client_total;
    }

    public String getHave_paid() {
        return this.have_paid;
    }

    public Long getId() {
        return this.id;
    }

    public String getNotification() {
        return this.notification;
    }

    public int getNotification_type() {
        return this.notification_type;
    }

    public String getOrder_total() {
        return this.order_total;
    }

    public String getOrder_total_growth_rate() {
        return this.order_total_growth_rate;
    }

    public String getQuantity() {
        return this.quantity;
    }

    public String getQuantity_growth_rate() {
        return this.quantity_growth_rate;
    }

    public String getRemind_storage() {
        return this.remind_storage;
    }

    public String getSale_money() {
        return this.sale_money;
    }

    public String getSale_money_growth_rate() {
        return this.sale_money_growth_rate;
    }

    /**
     * Returns the stored text as is, which is null when the field was never set.
     */
    public String getSale_quantity() {
            return this.sale_quantity;
        }

    public String getSale_quantity_growth_rate() {
        return this.sale_quantity_growth_rate;
    }

    public String getThis_time() {
        return this.this_time;
    }

    public int getTo_hide() {
        return this.to_hide;
    }

    public void setAvg_client_price(String avg_client_price) {
        this.avg_client_price = avg_client_price;
    }

    public void setAvg_client_price_growth_rate(String avg_client_price_growth_rate) {
        this.avg_client_price_growth_rate = avg_client_price_growth_rate;
    }

    public void setClient_total(String client_total) {
        this.client_total = client_total;
    }

    public void setHave_paid(String have_paid) {
        this.have_paid = have_paid;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public void setNotification_type(int notification_type) {
        this.notification_type = notification_type;
    }

    public void setOrder_total(String order_total) {
        this.order_total = order_total;
    }

    public void setOrder_total_growth_rate(String order_total_growth_rate) {
        this.order_total_growth_rate = order_total_growth_rate;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setQuantity_growth_rate(String quantity_growth_rate) {
        this.quantity_growth_rate = quantity_growth_rate;
    }

    public void setRemind_storage(String remind_storage) {
        this.remind_storage = remind_storage;
    }

    public void setSale_money(String sale_money) {
        this.sale_money = sale_money;
    }

    public void setSale_money_growth_rate(String sale_money_growth_rate) {
        this.sale_money_growth_rate = sale_money_growth_rate;
    }

    public void setSale_quantity(String sale_quantity) {
        this.sale_quantity = sale_quantity;
    }

    public void setSale_quantity_growth_rate(String sale_quantity_growth_rate) {
        this.sale_quantity_growth_rate = sale_quantity_growth_rate;
    }

    public void setThis_time(String this_time) {
        this.this_time = this_time;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    /**
     * Leaves the id and every String null and both ints at 0.
     */
    public Notification() {
    }


}
