/*
 * Gathers the editable state of one product into a single object: names, numbers, prices, sizes
 * and times are all kept as Strings, while barcodes, gallery entries, colours, details and sizes
 * are lists of database.table rows, and class info, fit and price are single rows from that
 * package. Every getter returns its field as stored and every setter assigns its argument
 * directly, so there is no validation, defaulting or cross-field consistency, and an unset field
 * reads as null. Each accessor is get or set plus the snake_case field name with its first letter
 * capitalised.
 */
package com.torritor.sellers.bean.product;

import com.torritor.sellers.database.table.Barcode;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.ProductClassInfo;
import com.torritor.sellers.database.table.ProductColor;
import com.torritor.sellers.database.table.ProductDetail;
import com.torritor.sellers.database.table.ProductFit;
import com.torritor.sellers.database.table.ProductPrice;
import com.torritor.sellers.database.table.ProductSize;

import java.util.List;

public class ProductEdit {
    /**
     * add_user and edit_user are independent strings, and setting one does not touch the other.
     */
    private String add_user;
    /**
     * List fields hold whatever list reference the setter was given, so later changes to that list
     * are also seen through the getter.
     */
    private List<Barcode> barcode;
    private String capability;
    private String comments;
    /**
     * create_time and update_time are held as raw strings, and no date parsing or ordering check
     * happens here.
     */
    private String create_time;
    /**
     * The three cube_ values are stored separately as strings, so any volume math must parse them
     * first; for example "2", "3" and "4" give 24 only after the caller converts them.
     */
    private String cube_high;
    private String cube_long;
    private String cube_wide;
    private String dozen;
    private String edit_user;
    private String factory_id;
    private String freight_price;
    private List<Gallery> gallery;
    private String id;
    /**
     * The price fields (instock, office, freight, retail, sale, wholesale) are plain strings with
     * no numeric check, so a value such as "abc" is stored and returned unchanged.
     */
    private String instock_price;
    private String is_pattern;
    /**
     * lock_version is stored and returned as given, and this class never changes it on its own.
     */
    private String lock_version;
    private String office_price;
    /**
     * product_class_id and product_class_info are set through separate setters, so nothing keeps
     * the id equal to anything inside the info object.
     */
    private String product_class_id;
    private ProductClassInfo product_class_info;
    private List<ProductColor> product_color;
    private List<ProductDetail> product_detail;
    private ProductFit product_fit;
    private String product_name;
    private String product_no;
    /**
     * product_price is a single ProductPrice row kept apart from the scalar price strings, and
     * updating one does not update the other.
     */
    private ProductPrice product_price;
    private List<ProductSize> product_size;
    private String quarter_id;
    private String retail_price;
    private String sale_price;
    /**
     * to_hide, like is_pattern, is a string rather than a boolean, so callers must compare its
     * text themselves.
     */
    private String to_hide;
    private String update_time;
    /**
     * warning_quantity and weight are strings, and an empty or null value is passed through
     * untouched.
     */
    private String warning_quantity;
    private String weight;
    private String wholesale_price;

    /**
     * Getters return null for any field never set, unlike ProductInfoData, whose getters turn null
     * into an empty string.
     */
    public String getAdd_user() {
        return add_user;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it alters this object's state.
     */
    public List<Barcode> getBarcode() {
        return barcode;
    }

    public String getCapability() {
        return capability;
    }

    public String getComments() {
        return comments;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCube_high() {
        return cube_high;
    }

    public String getCube_long() {
        return cube_long;
    }

    public String getCube_wide() {
        return cube_wide;
    }

    public String getDozen() {
        return dozen;
    }

    public String getEdit_user() {
        return edit_user;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public String getFreight_price() {
        return freight_price;
    }

    public List<Gallery> getGallery() {
        return gallery;
    }

    public String getId() {
        return id;
    }

    public String getInstock_price() {
        return instock_price;
    }

    public String getIs_pattern() {
        return is_pattern;
    }

    public String getLock_version() {
        return lock_version;
    }

    public String getOffice_price() {
        return office_price;
    }

    public String getProduct_class_id() {
        return product_class_id;
    }

    public ProductClassInfo getProduct_class_info() {
        return product_class_info;
    }

    public List<ProductColor> getProduct_color() {
        return product_color;
    }

    public List<ProductDetail> getProduct_detail() {
        return product_detail;
    }

    public ProductFit getProduct_fit() {
        return product_fit;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_no() {
        return product_no;
    }

    public ProductPrice getProduct_price() {
        return product_price;
    }

    public List<ProductSize> getProduct_size() {
        return product_size;
    }

    public String getQuarter_id() {
        return quarter_id;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getTo_hide() {
        return to_hide;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getWarning_quantity() {
        return warning_quantity;
    }

    public String getWeight() {
        return weight;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    /**
     * Keeps the caller's list reference; passing null clears the field, and getBarcode then
     * returns null.
     */
    public void setBarcode(List<Barcode> barcode) {
        this.barcode = barcode;
    }

    public void setCapability(String capability) {
        this.capability = capability;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCube_high(String cube_high) {
        this.cube_high = cube_high;
    }

    public void setCube_long(String cube_long) {
        this.cube_long = cube_long;
    }

    public void setCube_wide(String cube_wide) {
        this.cube_wide = cube_wide;
    }

    public void setDozen(String dozen) {
        this.dozen = dozen;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public void setFreight_price(String freight_price) {
        this.freight_price = freight_price;
    }

    public void setGallery(List<Gallery> gallery) {
        this.gallery = gallery;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstock_price(String instock_price) {
        this.instock_price = instock_price;
    }

    public void setIs_pattern(String is_pattern) {
        this.is_pattern = is_pattern;
    }

    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public void setOffice_price(String office_price) {
        this.office_price = office_price;
    }

    public void setProduct_class_id(String product_class_id) {
        this.product_class_id = product_class_id;
    }

    /**
     * Replaces the class info object without touching product_class_id.
     */
    public void setProduct_class_info(ProductClassInfo product_class_info) {
        this.product_class_info = product_class_info;
    }

    public void setProduct_color(List<ProductColor> product_color) {
        this.product_color = product_color;
    }

    public void setProduct_detail(List<ProductDetail> product_detail) {
        this.product_detail = product_detail;
    }

    public void setProduct_fit(ProductFit product_fit) {
        this.product_fit = product_fit;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    /**
     * Replaces the ProductPrice row only, while retail_price, sale_price and the other price
     * strings keep their values.
     */
    public void setProduct_price(ProductPrice product_price) {
        this.product_price = product_price;
    }

    public void setProduct_size(List<ProductSize> product_size) {
        this.product_size = product_size;
    }

    public void setQuarter_id(String quarter_id) {
        this.quarter_id = quarter_id;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setWarning_quantity(String warning_quantity) {
        this.warning_quantity = warning_quantity;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }
}
