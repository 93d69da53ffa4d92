/*
 * Holds the filter choices for a retrieval list in one shared instance: order, production, client
 * and product pairs of id and display text, plus a status code with its label. getInstance creates
 * the instance lazily and hands the same object to every caller. destroy and setmInstance replace
 * the static reference, so the next getInstance either builds fresh defaults or returns the
 * injected object.
 */
package com.torritor.sellers.data.singleton;

import app.lang.DataQueries;

public class SingletonProcessRetrieveFilter {
    /**
     * volatile so a thread that sees a non-null reference in the unlocked check also sees a fully
     * built object.
     */
    private static volatile SingletonProcessRetrieveFilter mInstance;
    /**
     * Numeric ids start at 0 until a setter assigns one; each id sits beside a text field of the
     * same subject, and nothing here keeps the two in agreement.
     */
    private long order_id = 0;
    private String order_no;
    private String order_date;
    private String production_no;
    private long production_id = 0;
    private String expected_retrieval_date;
    private long client_id = 0;
    private String client;

    private long product_id = 0;
    private String product;

    /**
     * The label is looked up once, when the instance is constructed, so a later language change
     * shows up only after destroy and a new getInstance.
     */
    private String status_tv = DataQueries.getLangText("all");
    /**
     * Status code and label start as a matched pair (-2 with the "all" text), but they have
     * separate setters, so callers must update both together.
     */
    private int status = -2;

    public SingletonProcessRetrieveFilter() {
    }

    /**
     * The first null check skips locking once the instance exists; the second, inside the lock,
     * stops two threads that both passed the first from each creating one.
     */
    public static SingletonProcessRetrieveFilter getInstance() {
        if (mInstance == null) {
            synchronized (SingletonProcessRetrieveFilter.class) {
                if (mInstance == null) {
                    mInstance = new SingletonProcessRetrieveFilter();
                }
            }
        }
        return mInstance;
    }

    /**
     * Unlike getInstance this never creates anything, so it returns null before the first
     * getInstance or after destroy.
     */
    public static SingletonProcessRetrieveFilter getmInstance() {
        return mInstance;
    }

    /**
     * Passing null has the same effect as destroy.
     */
    public static void setmInstance(SingletonProcessRetrieveFilter mInstance) {
        SingletonProcessRetrieveFilter.mInstance = mInstance;
    }

    /**
     * Clears only the static reference; this object keeps its values for anyone still holding it,
     * while later getInstance calls get fresh defaults.
     */
    public void destroy(){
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
