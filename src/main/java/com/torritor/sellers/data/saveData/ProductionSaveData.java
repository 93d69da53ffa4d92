/*
 * Holds the editable state of a production order as a mutable bean whose fields start at non-null
 * defaults: empty strings, client "0", the current currency and today's date. The no-arg
 * constructor keeps those defaults. The copy constructor clones another instance but drops pending
 * photo changes and keeps only added photo paths whose files exist. The ProductionInfoRs
 * constructor maps a server response onto the fields. Some getters replace a null field with "" or
 * a new empty list, while others return the raw field, and setters store whatever they are given,
 * including null.
 */
package com.torritor.sellers.data.saveData;

import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.bean.production.ProductionInfoRs;
import com.torritor.sellers.bean.production.produc.ProductionProductList;
import com.torritor.sellers.database.table.Gallery;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.config.GeneralFlags;

import app.lang.ProductionHelper;

import app.util.DateUtils;
import util.StringUtils;

/**
 * 生产单保存的数据
 */

public class ProductionSaveData {
    /**
     * Grouped product rows, filled from the response detail by ProductionHelper.groupByFormatType;
     * the flat productList below is separate and is never derived from this list here.
     */
    private List<ProductionProductList> productLists = new ArrayList<>();
    private String id = "";
    private String relation_id = "";
    private String relation_no = "";
    private String relation_type = "";
    private String production_order_no = "";
    private String brand_name = "";
    /**
     * Unlike the other ids, this defaults to "0" rather than "", so a fresh instance reports a
     * client id even before one is chosen.
     */
    private String client_id = "0";
    private String employee_id = "";
    /**
     * Evaluated once per construction; the response constructor never overwrites it, so an
     * instance built from a response carries whatever currency was current when it was created.
     */
    private String currency_id = GeneralFlags.getCurrencyOrZero();
    /**
     * Default used when no order date is supplied; the response constructor falls back to the same
     * value when the response date is null.
     */
    private String order_date = DateUtils.getTodayDateFormatted();
    private List<OrderDetailProduct> productList = new ArrayList<>();
    private Address address = new Address();
    private String comments = "";
    private String create_time = "";
    private String add_real_name = "";
    /**
     * Existing gallery entries; the copy constructor resets this to empty while the response
     * constructor takes the server pictures.
     */
    private List<Gallery> photoList = new ArrayList<>();
    /**
     * Paths of newly added photos, checked against the file system in the copy constructor.
     */
    private List<String> addPhotoList = new ArrayList<>();
    private List<Gallery> delPhotoList = new ArrayList<>();
    private String file_tocken = "";
    private String inside_no = "";
    private String expect_shipping_date = "";

    public ProductionSaveData() {
    }

    public List<String> getAddPhotoList() {
        // The substitute empty list is not stored, so items added to it while the field is null
        // are lost.
        return addPhotoList == null ? new ArrayList<>() : addPhotoList;
    }

    public String getAdd_real_name() {
        return add_real_name;
    }

    public Address getAddress() {
        return address;
    }

    public String getBrand_name() {
        return brand_name == null ? "" : brand_name;
    }

    public String getClient_id() {
        return client_id;
    }

    public String getComments() {
        return comments == null ? "" : comments;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public List<Gallery> getDelPhotoList() {
        return delPhotoList == null ? new ArrayList<>() : delPhotoList;
    }

    public String getEmployee_id() {
        return employee_id;
    }

    public String getExpect_shipping_date() {
        return expect_shipping_date;
    }

    public String getFile_tocken() {
        return file_tocken == null ? "" : file_tocken;
    }

    public String getId() {
        return id;
    }

    public String getInside_no() {
        return inside_no;
    }

    public String getOrder_date() {
        return order_date;
    }

    public List<Gallery> getPhotoList() {
        return photoList == null ? new ArrayList<>() : photoList;
    }

    public List<OrderDetailProduct> getProductList() {
        return productList;
    }

    public List<ProductionProductList> getProductLists() {
        return productLists == null ? new ArrayList<>() : productLists;
    }

    public String getProduction_order_no() {
        return production_order_no;
    }

    public String getRelation_id() {
        return relation_id == null ? "" : relation_id;
    }

    public String getRelation_no() {
        return relation_no == null ? "" : relation_no;
    }

    public String getRelation_type() {
        return relation_type == null ? "" : relation_type;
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

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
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

    public void setExpect_shipping_date(String expect_shipping_date) {
        this.expect_shipping_date = expect_shipping_date;
    }

    public void setFile_tocken(String file_tocken) {
        this.file_tocken = file_tocken;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInside_no(String inside_no) {
        this.inside_no = inside_no;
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

    public void setProductLists(List<ProductionProductList> productLists) {
        this.productLists = productLists;
    }

    public void setProduction_order_no(String production_order_no) {
        this.production_order_no = production_order_no;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public void setRelation_no(String relation_no) {
        this.relation_no = relation_no;
    }

    public void setRelation_type(String relation_type) {
        this.relation_type = relation_type;
    }

    /**
     * Copies field by field, but lists and the address are taken by reference, so the copy and the
     * source share productLists, productList and address and edits through either affect both.
     */
    public ProductionSaveData(ProductionSaveData data) {
        id = data.getId();
        // A null source list arrives here as a fresh empty list because the getter substitutes
        // one.
        productLists = data.getProductLists();
        relation_id = data.getRelation_id();
        relation_no = data.getRelation_no();
        relation_type = data.getRelation_type();
        production_order_no = data.getProduction_order_no();
        brand_name = data.getBrand_name();
        client_id = data.getClient_id();
        employee_id = data.getEmployee_id();
        currency_id = data.getCurrency_id();
        order_date = data.getOrder_date();
        productList = data.getProductList();
        address = data.getAddress();
        comments = data.getComments();
        create_time = data.getCreate_time();
        add_real_name = data.getAdd_real_name();
        // Existing gallery entries are not carried over, so the copy starts with no photoList even
        // if the source had some.
        photoList = new ArrayList<>();
        // keep only added photos whose local files still exist
        if (data.getAddPhotoList() != null && data.getAddPhotoList().size() > 0) {
            List<String> temp = new ArrayList<>();
            for (int i = 0; i < data.getAddPhotoList().size(); i++) {
                String path = data.getAddPhotoList().get(i);
                // Paths are checked with File.exists, so relative paths resolve against the
                // working directory. For example, ["a.jpg" present, "b.jpg" deleted] becomes
                // ["a.jpg"].
                if (new File(path).exists()) {
                    temp.add(path);
                }
            }
            addPhotoList = temp;
        } else {
            addPhotoList = new ArrayList<>();
        }
        // Pending deletions are also discarded, so the copy holds only surviving additions as
        // outstanding photo changes.
        delPhotoList = new ArrayList<>();
        file_tocken = data.getFile_tocken();
        inside_no = data.getInside_no();
        expect_shipping_date = data.getExpect_shipping_date();
    }

    /**
     * A null response leaves every default in place. Even for a non-null one, currency_id,
     * productList, address and delPhotoList keep their defaults because nothing here assigns them.
     */
    public ProductionSaveData(ProductionInfoRs rs) {
        if (rs != null) {
            productLists = ProductionHelper.groupByFormatType(rs.getDetail());
            id = rs.getId();
            relation_id = rs.getRelation_id();
            relation_no = rs.getRelation_no();
            relation_type = rs.getRelation_type();
            production_order_no = rs.getProduction_order_no();
            client_id = rs.getClient_id();
            employee_id = rs.getEmployee_id();
            brand_name = rs.getBrand_name();
            // A null formatted date becomes today's date, so order_date stays non-null; other
            // formatted fields such as create_time are copied as-is and may be null.
            order_date = rs.getFmd_production_order_date() == null ? DateUtils.getTodayDateFormatted() : rs.getFmd_production_order_date();
            // Only comments goes through StringUtils.normalize; every other string is stored
            // exactly as the response returns it.
            comments = StringUtils.normalize(rs.getComments());
            create_time = rs.getFmd_create_time();
            add_real_name = rs.getAdd_real_name();
            // A missing picture list becomes an empty one, so photoList is never null after this
            // constructor.
            photoList = rs.getPics() == null ? new ArrayList<>() : rs.getPics();
            // Pending additions start empty because a freshly loaded order has no local photos
            // yet.
            addPhotoList = new ArrayList<>();
            file_tocken = rs.getFile_tocken();
            // The response names this field internal_no, while the bean stores it as inside_no.
            inside_no = rs.getInternal_no();
            expect_shipping_date = rs.getFmd_expect_shipping_date();
        }
    }
}
