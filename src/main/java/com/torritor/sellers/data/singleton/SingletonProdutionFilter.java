/*
 * Holds the filter choices for a production list in one shared instance: a date range, product,
 * client, employee, status, inside and relation numbers, relation type and order number.
 * getInstance creates the instance lazily under double-checked locking and returns that same
 * object to all callers. destroy drops the static reference, so the next getInstance restores the
 * defaults below, including the "unfinished" status.
 */
package com.torritor.sellers.data.singleton;

import app.lang.DataQueries;

public class SingletonProdutionFilter {
    /**
     * volatile so the unlocked null check in getInstance never sees a partly built object.
     */
    private static volatile SingletonProdutionFilter mInstance;
    /**
     * Text criteria stay null until set.
     */
    private String from_date;
    private String to_date;
    private String product;
    /**
     * Ids start at 0 until a setter assigns one; the paired name fields are kept separately and
     * are never checked against them.
     */
    private long product_id = 0;
    private String client;
    private long client_id = 0;
    /**
     * Unlike the schedule and retrieval filters, this one starts on the "unfinished" label with
     * status 1, looked up once when the instance is constructed.
     */
    private String status_tv = DataQueries.getLangText("unfinished");
    /**
     * Code and label are set independently, so changing one without the other leaves them
     * mismatched.
     */
    private int status = 1;
    private String inside_no;
    private String relation_no;
    /**
     * Starts at -2; it is a long, although status is an int.
     */
    private long relation_type = -2;
    private String order_no;

    private long employee_id = 0;
    private String employee_name;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static SingletonProdutionFilter getInstance() {
        if (mInstance == null) {
            synchronized (SingletonProdutionFilter.class) {
                if (mInstance == null) {
                    mInstance = new SingletonProdutionFilter();
                }
            }
        }
        return mInstance;
    }

    /**
     * Only the static reference is cleared; an old reference held elsewhere keeps its values.
     */
    public void destroy() {
        mInstance = null;
    }

    public String getClient() {
        return client;
    }

    public long getClient_id() {
        return client_id;
    }

    public long getEmployee_id() {
        return employee_id;
    }

    public String getEmployee_name() {
        return employee_name;
    }

    public String getFrom_date() {
        return from_date;
    }

    public String getInside_no() {
        return inside_no;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getProduct() {
        return product;
    }

    public long getProduct_id() {
        return product_id;
    }

    public String getRelation_no() {
        return relation_no;
    }

    public long getRelation_type() {
        return relation_type;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_tv() {
        return status_tv;
    }

    public String getTo_date() {
        return to_date;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setClient_id(long client_id) {
        this.client_id = client_id;
    }

    public void setEmployee_id(long employee_id) {
        this.employee_id = employee_id;
    }

    public void setEmployee_name(String employee_name) {
        this.employee_name = employee_name;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public void setInside_no(String inside_no) {
        this.inside_no = inside_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public void setRelation_no(String relation_no) {
        this.relation_no = relation_no;
    }

    public void setRelation_type(long relation_type) {
        this.relation_type = relation_type;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_tv(String status_tv) {
        this.status_tv = status_tv;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }
}
