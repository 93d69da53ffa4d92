/*
 * Holds the current process filter choices (client, product, order, production and status) in a
 * process-wide singleton. Each choice is a pair: an id or status code, plus its display text. The
 * values persist between callers until destroy drops the instance, and a new instance then starts
 * from the field defaults. The static getmInstance and setmInstance let callers read or replace
 * the instance directly, without lazy creation.
 */
package com.torritor.sellers.data.singleton;

import app.lang.DataQueries;

public class SingletonProcessFilter {
    private static volatile SingletonProcessFilter mInstance;
    /**
     * Numeric ids start at 0 and text fields start at null, so getters for unset text filters
     * return null rather than "".
     */
    private long client_id = 0;
    private String client;
    private String product;
    private String order_date;
    private String expected_retrieval_date;
    private long product_id = 0;
    private String order_no;
    private long order_id = 0;
    /**
     * The label text is looked up once, when the instance is created, so a later language change
     * shows up only in a new instance. status starts at 1 to match this label, but the two setters
     * are independent, and callers must update both to keep them in step.
     */
    private String status_tv = DataQueries.getLangText("unfinished"); //未完成
    private int status = 1;
    private String production_no;
    private long production_id = 0;

    public static SingletonProcessFilter getInstance() {
        if (mInstance == null) {
            synchronized (SingletonProcessFilter.class) {
                if (mInstance == null) {
                    mInstance = new SingletonProcessFilter();
                }
            }
        }
        return mInstance;
    }

    /**
     * Unlike getInstance, this returns null when no instance exists and never creates one.
     */
    public static SingletonProcessFilter getmInstance() {
        return mInstance;
    }

    /**
     * Passing null here has the same effect as destroy; passing an instance makes it the one that
     * every later getInstance returns.
     */
    public static void setmInstance(SingletonProcessFilter mInstance) {
        SingletonProcessFilter.mInstance = mInstance;
    }

    public void destroy() {
        mInstance = null;
    }

    public String getClient() {
        return client;
    }

    public long getClient_id() {
        return client_id;
    }

    public String getExpected_retrieval_date() {
        return expected_retrieval_date;
    }

    public String getOrder_date() {
        return order_date;
    }

    public long getOrder_id() {
        return order_id;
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

    public long getProduction_id() {
        return production_id;
    }

    public String getProduction_no() {
        return production_no;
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

    public void setExpected_retrieval_date(String expected_retrieval_date) {
        this.expected_retrieval_date = expected_retrieval_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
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

    public void setProduction_id(long production_id) {
        this.production_id = production_id;
    }

    public void setProduction_no(String production_no) {
        this.production_no = production_no;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_tv(String status_tv) {
        this.status_tv = status_tv;
    }
}
