/*
 * Holds the editable state of an order form: string header fields, grouped product lists, a
 * delivery address, and three photo lists (stored Gallery entries, local file paths, and Gallery
 * entries queued for removal). A bare instance starts from defaults computed at construction time:
 * today's date for both dates, the currency from GeneralFlags, and the two auto-turn switches from
 * AppSaleFlags. One constructor fills the fields from an OrderInfoRs response and another copies
 * an existing instance. Several getters return an empty list or a fixed string in place of null,
 * so callers can read them without null checks.
 */
package com.torritor.sellers.data.saveData;

import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.bean.order.OrderInfoRs;
import com.torritor.sellers.bean.order.product.OrderProductList;
import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.database.table.Gallery;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.config.AppSaleFlags;
import app.config.GeneralFlags;

import app.lang.OrderItemBuilder;

import app.util.DateUtils;
import util.StringUtils;

public class OrderSaveData {
    private List<OrderProductList> productLists = new ArrayList<>();
    /**
     * Copied unchanged from OrderInfoRs or from the source instance; a bare instance starts at
     * "0".
     */
    private String lock_version = "0";
    private String id = "";
    private String app_sale_order_no = "";
    private String client_id = "0";
    /**
     * Field initializers run for every new instance before any constructor body, so this reflects
     * GeneralFlags at the moment the object is created.
     */
    private String currency_id = GeneralFlags.getCurrencyOrZero();
    /**
     * Both dates are fixed when the object is built; an instance created just before midnight
     * keeps the earlier day.
     */
    private String order_date = DateUtils.getTodayDateFormatted();
    private String shipping_date = DateUtils.getTodayDateFormatted();
    private String employee_id = "0";
    /**
     * Separate from productLists and set only through setProductList; no constructor here fills or
     * copies it.
     */
    private List<OrderDetailProduct> productList = new ArrayList<>();
    private Address address = new Address();
    private String comments = "";
    private String create_time = "";
    private String add_real_name = "";
    /**
     * Three photo lists: Gallery entries already attached, file paths newly picked (checked
     * against the file system on copy), and Gallery entries queued for removal.
     */
    private List<Gallery> photoList = new ArrayList<>();
    private List<String> addPhotoList = new ArrayList<>();
    private List<Gallery> delPhotoList = new ArrayList<>();
    private String app_sale_order_state = "";
    private String is_next_auto_bring = "";
    //下单后自动生成销售单开关
    private boolean auto_turn_sale = AppSaleFlags.isBookAutoSaleChecked();
    //下单后自动生成生产单开关
    private boolean auto_turn_production = AppSaleFlags.isBookAutoProductionChecked();

    /**
     * Every field keeps its initializer, including today's dates and the current auto-turn
     * switches.
     */
    public OrderSaveData() {
    }

    /**
     * 复制
     */
    public OrderSaveData(OrderSaveData orderSaveData) {
        // A null source leaves every field at its initializer value instead of throwing.
        if (orderSaveData != null) {
            this.id = orderSaveData.getId();
            // The same list object is shared with the source whenever it is non-null, so edits to
            // its contents show up in both instances; address and photoList are shared the same
            // way.
            this.productLists = orderSaveData.getProductLists();
            this.lock_version = orderSaveData.getLock_version();
            this.app_sale_order_no = orderSaveData.getApp_sale_order_no();
            this.client_id = orderSaveData.getClient_id();
            this.currency_id = orderSaveData.getCurrency_id();
            this.order_date = orderSaveData.getOrder_date();
            this.shipping_date = orderSaveData.getShipping_date();
            this.employee_id = orderSaveData.getEmployee_id();
            this.comments = orderSaveData.getComments();
            this.address = orderSaveData.getAddress();
            this.create_time = orderSaveData.getCreate_time();
            this.add_real_name = orderSaveData.getAdd_real_name();
            this.photoList = orderSaveData.getPhotoList();
            // Only paths whose file still exists are kept; for example, if the source has two
            // paths and one file was deleted since, the copy gets a one-element list.
            if (orderSaveData.getAddPhotoList() != null && orderSaveData.getAddPhotoList().size() > 0) {
                List<String> addList = new ArrayList<>();
                for (int i = 0; i < orderSaveData.getAddPhotoList().size(); i++) {
                    String path = orderSaveData.getAddPhotoList().get(i);
                    boolean isExist = new File(path).exists();
                    if (isExist) {
                        addList.add(path);
                    }
                }
                this.addPhotoList = addList;
            } else {
                this.addPhotoList = new ArrayList<>();
            }
            // Pending removals are not carried over; the copy starts with an empty removal list.
            this.delPhotoList = new ArrayList<>();
            this.app_sale_order_state = orderSaveData.getApp_sale_order_state();
            this.is_next_auto_bring = orderSaveData.getIs_next_auto_bring();
            // The copy keeps the source's switch values rather than rereading AppSaleFlags.
            this.auto_turn_sale = orderSaveData.isAuto_turn_sale();
            this.auto_turn_production = orderSaveData.isAuto_turn_production();
        }
    }

    /**
     * A null response leaves the defaults; delPhotoList and both auto-turn switches always keep
     * their initializer values here.
     */
    public OrderSaveData(OrderInfoRs orderInfoRs) {
        if (orderInfoRs != null) {
            // The response detail is regrouped into OrderProductList entries by OrderItemBuilder
            // rather than stored as a flat list.
            this.productLists = OrderItemBuilder.groupByCurrentType(orderInfoRs.getDetail());
            this.lock_version = orderInfoRs.getLock_version();
            this.id = orderInfoRs.getId();
            this.app_sale_order_no = orderInfoRs.getApp_sale_order_no();
            this.client_id = orderInfoRs.getClient_id();
            this.currency_id = orderInfoRs.getCurrency_id();
            // Only the order date falls back to today when missing; shipping_date takes the
            // response value directly and can become null.
            this.order_date = (orderInfoRs.getFmd_order_date() == null ? DateUtils.getTodayDateFormatted() : orderInfoRs.getFmd_order_date());
            this.shipping_date = orderInfoRs.getFmd_expect_shipping_date();
            this.employee_id = orderInfoRs.getEmployee_id();
            this.comments = StringUtils.emptyIfNull(orderInfoRs.getComments());
            // An empty Address and an empty photo list stand in for missing response values, so
            // getAddress and getPhotoList do not return null after this constructor.
            this.address = orderInfoRs.getAddition() == null ? new Address() : orderInfoRs.getAddition();
            this.create_time = orderInfoRs.getFmd_create_time();
            this.add_real_name = orderInfoRs.getAdd_real_name();
            this.photoList = orderInfoRs.getPics() == null ? new ArrayList<Gallery>() : orderInfoRs.getPics();
            this.addPhotoList = new ArrayList<>();
            this.app_sale_order_state = orderInfoRs.getApp_sale_order_state();
            this.is_next_auto_bring = orderInfoRs.getIs_next_auto_bring();
        }
    }

    public List<String> getAddPhotoList() {
        // The fallback list is not stored, so items added to it while the field is null are lost;
        // assign a list with setAddPhotoList first.
        return addPhotoList == null ? new ArrayList<String>() : addPhotoList;
    }

    public String getAdd_real_name() {
        return add_real_name;
    }

    public Address getAddress() {
        return address;
    }

    public String getApp_sale_order_no() {
        return app_sale_order_no;
    }

    public String getApp_sale_order_state() {
        return app_sale_order_state;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getComments() {
        return comments;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public List<Gallery> getDelPhotoList() {
        return delPhotoList == null ? new ArrayList<Gallery>() : delPhotoList;
    }

    public String getEmployee_id() {
        // A null id reads as "0", the same as the initial value.
        return employee_id == null ? "0" : employee_id;
    }

    public String getId() {
        return id;
    }

    public String getIs_next_auto_bring() {
        return is_next_auto_bring == null ? "" : is_next_auto_bring;
    }

    public String getLock_version() {
        return lock_version;
    }

    public String getOrder_date() {
        return order_date;
    }

    public List<Gallery> getPhotoList() {
        return photoList == null ? new ArrayList<Gallery>() : photoList;
    }

    public List<OrderDetailProduct> getProductList() {
        return productList;
    }

    public List<OrderProductList> getProductLists() {
        // A null field yields a new empty list on each call, unconnected to this object.
        return productLists == null ? new ArrayList<OrderProductList>() : productLists;
    }

    public String getShipping_date() {
        return shipping_date;
    }

    public boolean isAuto_turn_production() {
        return auto_turn_production;
    }

    public boolean isAuto_turn_sale() {
        return auto_turn_sale;
    }

    public void setAddPhotoList(List<String> addPhotoList) {
        this.addPhotoList = addPhotoList;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setApp_sale_order_no(String app_sale_order_no) {
        this.app_sale_order_no = app_sale_order_no;
    }

    public void setApp_sale_order_state(String app_sale_order_state) {
        this.app_sale_order_state = app_sale_order_state;
    }

    public void setAuto_turn_production(boolean auto_turn_production) {
        this.auto_turn_production = auto_turn_production;
    }

    public void setAuto_turn_sale(boolean auto_turn_sale) {
        this.auto_turn_sale = auto_turn_sale;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public void setDelPhotoList(List<Gallery> delPhotoList) {
        this.delPhotoList = delPhotoList;
    }

    public void setEmployee_id(String employee_id) {
        this.employee_id = employee_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_next_auto_bring(String is_next_auto_bring) {
        this.is_next_auto_bring = is_next_auto_bring;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public void setPhotoList(List<Gallery> photoList) {
        this.photoList = photoList;
    }

    public void setProductList(List<OrderDetailProduct> productList) {
        this.productList = productList;
    }

    public void setProductLists(List<OrderProductList> productLists) {
        this.productLists = productLists;
    }

    public void setShipping_date(String shipping_date) {
        this.shipping_date = shipping_date;
    }

}
