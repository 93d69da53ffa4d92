/*
 * Holds an order record's numeric id and status, an info text, a request id with a repeat flag,
 * and text numbers for production, process, cloth, accessory and app sale documents. Every getter
 * returns its field as stored, with no defaults or formatting. Unset text fields read as null, the
 * numeric fields read as 0 and the flag reads as false. No method reads or changes more than one
 * field.
 */
package com.torritor.sellers.bean.order;

public class OrderEdit {

    private String product_factory;
    private String accessory_adjust_no;
    private String cloth_instock_no;
    private String production_order_no;
    private String info;
    private String cloth_adjust_no;
    /**
     * An int, so an absent status reads as 0 and cannot be told apart from a status that really is
     * 0.
     */
    private int status;
    private String process_order_no;
    /**
     * Kept as a long, unlike the String ids in the other order beans. An unset id reads as 0.
     */
    private long id;
    private String cloth_outstock_no;
    private String accessory_outstock_no;
    private String accessory_instock_no;
    /**
     * Because the field already starts with is_, its accessors are named isIs_request_repeat and
     * setIs_request_repeat. Renaming either one changes the bean property name. It defaults to
     * false.
     */
    private boolean is_request_repeat;
    /**
     * An int while id is a long, so request ids outside the int range cannot be held here. It
     * reads as 0 until set.
     */
    private int request_id;
    private String app_sale_order_no;

    public String getProduct_factory() {
        return product_factory;
    }

    public void setProduct_factory(String product_factory) {
        this.product_factory = product_factory;
    }

    public String getAccessory_adjust_no() {
        return accessory_adjust_no;
    }

    public void setAccessory_adjust_no(String accessory_adjust_no) {
        this.accessory_adjust_no = accessory_adjust_no;
    }

    public String getCloth_instock_no() {
        return cloth_instock_no;
    }

    public void setCloth_instock_no(String cloth_instock_no) {
        this.cloth_instock_no = cloth_instock_no;
    }

    public String getProduction_order_no() {
        return production_order_no;
    }

    public void setProduction_order_no(String production_order_no) {
        this.production_order_no = production_order_no;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getCloth_adjust_no() {
        return cloth_adjust_no;
    }

    public void setCloth_adjust_no(String cloth_adjust_no) {
        this.cloth_adjust_no = cloth_adjust_no;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getProcess_order_no() {
        return process_order_no;
    }

    public void setProcess_order_no(String process_order_no) {
        this.process_order_no = process_order_no;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCloth_outstock_no() {
        return cloth_outstock_no;
    }

    public void setCloth_outstock_no(String cloth_outstock_no) {
        this.cloth_outstock_no = cloth_outstock_no;
    }

    public String getAccessory_outstock_no() {
        return accessory_outstock_no;
    }

    public void setAccessory_outstock_no(String accessory_outstock_no) {
        this.accessory_outstock_no = accessory_outstock_no;
    }

    public String getAccessory_instock_no() {
        return accessory_instock_no;
    }

    public void setAccessory_instock_no(String accessory_instock_no) {
        this.accessory_instock_no = accessory_instock_no;
    }

    public boolean isIs_request_repeat() {
        return is_request_repeat;
    }

    public void setIs_request_repeat(boolean is_request_repeat) {
        this.is_request_repeat = is_request_repeat;
    }

    public int getRequest_id() {
        return request_id;
    }

    public void setRequest_id(int request_id) {
        this.request_id = request_id;
    }

    public String getApp_sale_order_no() {
        return app_sale_order_no;
    }

    public void setApp_sale_order_no(String app_sale_order_no) {
        this.app_sale_order_no = app_sale_order_no;
    }
}
