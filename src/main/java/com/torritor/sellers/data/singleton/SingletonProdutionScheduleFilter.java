/*
 * Holds the filter choices for a production schedule list in one shared instance: client and
 * product pairs of id and name, a status code with its label, and a start date. getInstance builds
 * the instance lazily under double-checked locking, and destroy drops it so the next call restores
 * the defaults.
 */
package com.torritor.sellers.data.singleton;

import app.lang.DataQueries;

public class SingletonProdutionScheduleFilter {
    private static volatile SingletonProdutionScheduleFilter mInstance;
    /**
     * Ids start at 0 until a setter assigns one; names are stored apart and never checked against
     * them.
     */
    private long client_id = 0;
    private String client;
    private long product_id = 0;
    private String product;
    /**
     * The label comes from the localized "all" text and matches status -2; both are set only at
     * construction, so callers must update code and label together.
     */
    private String status_tv = DataQueries.getLangText("all");
    private int status = -2;

    /**
     * There is only a start date, with no end, and it stays null until set.
     */
    private String from_date;

    public static SingletonProdutionScheduleFilter getInstance() {
        if (mInstance == null) {
            synchronized (SingletonProdutionScheduleFilter.class) {
                if (mInstance == null) {
                    mInstance = new SingletonProdutionScheduleFilter();
                }
            }
        }
        return mInstance;
    }

    /**
     * Clears the static reference only; a reference already held elsewhere keeps its filter
     * values.
     */
    public void destroy() {
        mInstance = null;
    }

    /**
     * 客户
     */
    public String getClient() {
        return client;
    }

    public long getClient_id() {
        return client_id;
    }

    public String getFrom_date() {
        return from_date;
    }

    public String getProduct() {
        return product;
    }

    public long getProduct_id() {
        return product_id;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_tv() {
        return status_tv;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setClient_id(long client_id) {
        this.client_id = client_id;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_tv(String status_tv) {
        this.status_tv = status_tv;
    }
}
