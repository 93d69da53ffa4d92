/*
 * Carries the criteria for a begin stock list query as eight independent string fields, each read
 * and written through its own getter and setter. No method reads one field to derive another and
 * nothing is validated, so any combination of values can be stored, including all empty.
 */
package com.torritor.sellers.bean.beginning.initStorage;

/**
 * Filter for listing begin stock records. Every String getter returns "" in place of null, so
 * callers can concatenate or compare values without null checks; setters store null as given.
 */
public class InitStorageFilter {
    /**
     * Date bounds are kept as plain strings; no parsing or ordering check between from_date and
     * to_date happens here.
     */
    private String from_date;
    private String init_storage_no;
    private String product_id;
    private String product_no;
    /**
     * show_date is stored and returned like the other fields; this class gives it no set of
     * allowed values.
     */
    private String show_date;
    private String to_date;
    /**
     * warehouse_id and warehouse_name are set independently, so nothing here keeps them pointing
     * at the same warehouse.
     */
    private String warehouse_id;
    private String warehouse_name;

    public String getFrom_date() {
        return from_date == null ? "" : from_date;
    }

    public String getInit_storage_no() {
        return init_storage_no == null ? "" : init_storage_no;
    }

    public String getProduct_id() {
        return product_id == null ? "" : product_id;
    }

    public String getProduct_no() {
        return product_no == null ? "" : product_no;
    }

    public String getShow_date() {
        return show_date == null ? "" : show_date;
    }

    public String getTo_date() {
        return to_date == null ? "" : to_date;
    }

    public String getWarehouse_id() {
        return warehouse_id == null ? "" : warehouse_id;
    }

    public String getWarehouse_name() {
        return warehouse_name == null ? "" : warehouse_name;
    }

    /**
     * Storing null and storing "" cannot be told apart afterwards, because both read back as ""
     * through the getter. A caller that needs to know whether a bound was set must track that
     * itself.
     */
    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public void setInit_storage_no(String init_storage_no) {
        this.init_storage_no = init_storage_no;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public void setShow_date(String show_date) {
        this.show_date = show_date;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }

    public void setWarehouse_id(String warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }
}
