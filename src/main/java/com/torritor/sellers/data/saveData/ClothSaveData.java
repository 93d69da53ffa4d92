/*
 * Holds the header and grouped product lines of a cloth or accessory stock document (stock-in,
 * stock-out or adjustment) for editing and saving. The view-result constructor picks the order
 * date and order number from the action and type strings, and it groups the detail rows through
 * MaterialStockUtils.groupProductsByKey. The copy constructor duplicates the header fields but
 * shares the same product list.
 */
package com.torritor.sellers.data.saveData;

import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewProductList;
import com.torritor.sellers.bean.clothAndAccessory.ClothAndAccessoryViewRs;

import java.util.ArrayList;
import java.util.List;

import app.lang.MaterialStockUtils;

import app.util.DateUtils;
import util.StringUtils;

public class ClothSaveData {
    /**
     * Starts as an empty list. If it is later set to null, getProductLists hands out a new empty
     * list on each call without storing it, so adding to that returned list changes nothing here.
     */
    private List<ClothAndAccessoryViewProductList> productLists = new ArrayList<>();
    private String id = "";
    private String order_no = "";
    private String receipt_no = "";
    private String internal_no = "";
    /**
     * Filled with today's formatted date when the object is created, so a record built without a
     * view result, or from a null one, carries the creation date.
     */
    private String order_date = DateUtils.getTodayDateFormatted();
    private String comments = "";
    private String create_time = "";
    private String add_real_name = "";
    private String factory_id = "";
    private String factory_name = "";

    public String getAdd_real_name() {
        return add_real_name;
    }

    public String getComments() {
        return comments == null ? "" : comments;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public String getFactory_name() {
        return factory_name;
    }

    public String getId() {
        return id;
    }

    public String getInternal_no() {
        return internal_no == null ? "" : internal_no;
    }

    public String getOrder_date() {
        return order_date;
    }

    public String getOrder_no() {
        return order_no;
    }

    public List<ClothAndAccessoryViewProductList> getProductLists() {
        return productLists == null ? new ArrayList<>() : productLists;
    }

    public String getReceipt_no() {
        return receipt_no;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInternal_no(String internal_no) {
        this.internal_no = internal_no;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setProductLists(List<ClothAndAccessoryViewProductList> productLists) {
        this.productLists = productLists;
    }

    public void setReceipt_no(String receipt_no) {
        this.receipt_no = receipt_no;
    }

    /**
     * Header fields are copied through the getters, but productLists is the source's own list
     * unless that list is null, so line changes made through one object show up in the other; a
     * null argument throws at once.
     */
    public ClothSaveData(ClothSaveData clothSaveData) {
        this.productLists = clothSaveData.getProductLists();
        this.id = clothSaveData.getId();
        this.order_no = clothSaveData.getOrder_no();
        this.receipt_no = clothSaveData.getReceipt_no();
        this.internal_no = clothSaveData.getInternal_no();
        this.order_date = clothSaveData.getOrder_date();
        this.comments = clothSaveData.getComments();
        this.create_time = clothSaveData.getCreate_time();
        this.add_real_name = clothSaveData.getAdd_real_name();
        this.factory_id = clothSaveData.getFactory_id();
        this.factory_name = clothSaveData.getFactory_name();
    }

    public ClothSaveData() {
    }
    /**
     * When the view result is null, the object keeps all its defaults, including today's date.
     * factory_id and factory_name are not filled by this constructor and stay empty.
     */
    public ClothSaveData(ClothAndAccessoryViewRs clothAndAccessoryViewRs, String type, String action) {
        if (clothAndAccessoryViewRs == null) {
            return;
        }
        // type is passed to groupProductsByKey and is also used below to choose between the cloth
        // and accessory order numbers.
        this.productLists = MaterialStockUtils.groupProductsByKey(clothAndAccessoryViewRs.getDetail(), type);
        this.id = clothAndAccessoryViewRs.getId();
        this.receipt_no = clothAndAccessoryViewRs.getReceipt_no();
        this.internal_no = clothAndAccessoryViewRs.getInternal_no();
        this.comments = StringUtils.normalizeText(clothAndAccessoryViewRs.getComments());
        this.create_time = clothAndAccessoryViewRs.getFmd_create_time();
        this.add_real_name = clothAndAccessoryViewRs.getAdd_real_name();
        // 根据不同的业务类型
        if ("stock_in".equals(action)) {
            this.order_date = clothAndAccessoryViewRs.getFmd_instock_date();
            if ("cloth".equals(type)) {
                this.order_no = clothAndAccessoryViewRs.getCloth_instock_no();
            } else {
                this.order_no = clothAndAccessoryViewRs.getAccessory_instock_no();
            }
        } else if ("stock_out".equals(action)) {
            this.order_date = clothAndAccessoryViewRs.getFmd_outstock_date();
            if ("cloth".equals(type)) {
                this.order_no = clothAndAccessoryViewRs.getCloth_outstock_no();
            } else {
                this.order_no = clothAndAccessoryViewRs.getAccessory_outstock_no();
            }
        } else {
            this.order_date = clothAndAccessoryViewRs.getFmd_adjust_date();
            if ("cloth".equals(type)) {
                this.order_no = clothAndAccessoryViewRs.getCloth_adjust_no();
            } else {
                this.order_no = clothAndAccessoryViewRs.getAccessory_adjust_no();
            }
        }
    }

}
