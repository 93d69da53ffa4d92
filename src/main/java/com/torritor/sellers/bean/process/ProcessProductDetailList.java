/*
 * Plain holder for text fields of a process order and a list of ProcessProductList entries. Every
 * accessor stores or returns its value unchanged, with no defaults or conversion.
 */
package com.torritor.sellers.bean.process;

import java.util.List;

public class ProcessProductDetailList {
    private String process_order_no;
    /**
     * The time and date fields are plain strings in whatever format they were given, and nothing
     * here parses them.
     */
    private String create_time;
    private String factory_name;
    private String add_real_name;
    private String process_order_retrieve_date;

    /**
     * getProductLists returns null when no list was set, unlike the list getters of the sibling
     * classes, so callers must check for null.
     */
    private List<ProcessProductList> productLists;

    public String getAdd_real_name() {
        return add_real_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getFactory_name() {
        return factory_name;
    }

    public String getProcess_order_no() {
        return process_order_no;
    }

    public String getProcess_order_retrieve_date() {
        return process_order_retrieve_date;
    }

    public List<ProcessProductList> getProductLists() {
        return productLists;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public void setProcess_order_no(String process_order_no) {
        this.process_order_no = process_order_no;
    }

    public void setProcess_order_retrieve_date(String process_order_retrieve_date) {
        this.process_order_retrieve_date = process_order_retrieve_date;
    }

    public void setProductLists(List<ProcessProductList> productLists) {
        this.productLists = productLists;
    }

}
