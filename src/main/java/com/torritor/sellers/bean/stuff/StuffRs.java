/*
 * Carries the full record of one cloth item: descriptive and price strings, linked colours and
 * factories both as object lists and as id lists, pictures, and three photo lists. String getters
 * return "" for null and list getters return a new empty ArrayList for null, but
 * getCloth_color_name has no fallback and can return null. Non-null collections are returned and
 * stored by reference, so edits made through a getter change this object's state. Edits to a
 * fallback empty list are lost unless that list is passed back through a setter.
 */
package com.torritor.sellers.bean.stuff;

import com.torritor.sellers.database.table.Gallery;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class StuffRs {
    private String accessory_name;//面料种类
    private String add_real_name;
    private String add_user;//添加人
    /**
     * Colour ids here are strings, while color_id below holds Long values; the class keeps the two
     * lists separate and never converts or syncs them.
     */
    private List<String> cloth_color_id;
    /**
     * TreeMap keeps its keys in natural String order, so iteration is lexicographic: the keys "10"
     * and "9" come out as "10" then "9".
     */
    private TreeMap<String, String> cloth_color_name;
    private String cloth_name;
    private String cloth_width;
    /**
     * Full colour entries, kept alongside the id lists; nothing here checks that the entries and
     * the id lists name the same colours.
     */
    private List<StuffColorList> color;
    private ArrayList<Long> color_id;
    private String comments;//备注
    private String create_time;//创建时间
    private String dml_price;
    private String edit_comments; //编辑备注
    private String edit_user;
    private String edml_price;
    private List<StuffFactoryList> factory;//对应工厂列表
    /**
     * Factory ids as Long values, parallel to the factory object list above but never checked
     * against it.
     */
    private ArrayList<Long> factory_id;
    private String fmd_create_time;
    private String gram_weight;
    private String id;
    private String ingredient;
    private String lock_version;
    private List<StuffPic> pics;//图片列表
    private String pics_path;
    private String price;
    private String specs;
    private String storage_price;
    private String to_hide;
    private String unit_id;
    private String unit_name;
    private String update_time;
    /**
     * Starts at 0 and stays 0 until setDefault_factory is called; as a primitive it is never null.
     */
    private long default_factory = 0L; //默认工厂ID
    /**
     * The three photo lists start empty rather than null, so their getters fall back to a fresh
     * list only if a setter was given null.
     */
    private List<Gallery> photoList = new ArrayList<>();
    /**
     * Holds plain strings, while the photo list and the delete list hold Gallery objects.
     */
    private ArrayList<String> addPhotoList = new ArrayList<>();
    private List<Gallery> delPhotoList = new ArrayList<>();

    public String getAccessory_name() {
        return accessory_name == null ? "" : accessory_name;
    }

    public ArrayList<String> getAddPhotoList() {
        // The fallback list is not stored, so adding to it has no effect on this object; normally
        // the field-initialised list is what comes back.
        return addPhotoList == null ? new ArrayList<>() : addPhotoList;
    }

    public String getAdd_real_name() {
        return add_real_name == null ? "" : add_real_name;
    }

    public String getAdd_user() {
        return add_user == null ? "" : add_user;
    }

    public List<String> getCloth_color_id() {
        return cloth_color_id == null ? new ArrayList<>() : cloth_color_id;
    }

    public TreeMap<String, String> getCloth_color_name() {
        // The only collection getter without a null fallback, so callers must null-check before
        // iterating.
        return cloth_color_name;
    }

    public String getCloth_name() {
        return cloth_name == null ? "" : cloth_name;
    }

    public String getCloth_width() {
        return cloth_width == null ? "" : cloth_width;
    }

    public List<StuffColorList> getColor() {
        // Returns the stored list itself when set, so callers that add or remove entries change
        // this object.
        return color == null ? new ArrayList<>() : color;
    }

    public ArrayList<Long> getColor_id() {
        return color_id == null ? new ArrayList<>() : color_id;
    }

    public String getComments() {
        return comments == null ? "" : comments;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public long getDefault_factory() {
        return default_factory;
    }

    public List<Gallery> getDelPhotoList() {
        return delPhotoList == null ? new ArrayList<>() : delPhotoList;
    }

    public String getDml_price() {
        return dml_price == null ? "" : dml_price;
    }

    public String getEdit_comments() {
        return edit_comments == null ? "" : edit_comments;
    }

    public String getEdit_user() {
        return edit_user == null ? "" : edit_user;
    }

    public String getEdml_price() {
        return edml_price == null ? "" : edml_price;
    }

    public List<StuffFactoryList> getFactory() {
        return factory == null ? new ArrayList<>() : factory;
    }

    public ArrayList<Long> getFactory_id() {
        return factory_id == null ? new ArrayList<>() : factory_id;
    }

    public String getFmd_create_time() {
        return fmd_create_time == null ? "" : fmd_create_time;
    }

    public String getGram_weight() {
        return gram_weight == null ? "" : gram_weight;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getIngredient() {
        return ingredient == null ? "" : ingredient;
    }

    public String getLock_version() {
        return lock_version == null ? "" : lock_version;
    }

    public List<Gallery> getPhotoList() {
        // As with the other list getters, a non-null field is returned directly and shared with
        // the caller.
        return photoList == null ? new ArrayList<>() : photoList;
    }

    public List<StuffPic> getPics() {
        return pics == null ? new ArrayList<>() : pics;
    }

    public String getPics_path() {
        return pics_path == null ? "" : pics_path;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getSpecs() {
        return specs == null ? "" : specs;
    }

    public String getStorage_price() {
        return storage_price == null ? "" : storage_price;
    }

    public String getTo_hide() {
        // A text flag like the others; when unset it reads as "" rather than any default.
        return to_hide == null ? "" : to_hide;
    }

    public String getUnit_id() {
        return unit_id == null ? "" : unit_id;
    }

    public String getUnit_name() {
        return unit_name == null ? "" : unit_name;
    }

    public String getUpdate_time() {
        return update_time == null ? "" : update_time;
    }

    public void setAccessory_name(String accessory_name) {
        this.accessory_name = accessory_name;
    }

    public void setAddPhotoList(ArrayList<String> addPhotoList) {
        // Stores the reference as given, with no copy, so later changes to the caller's list show
        // up here. Passing null makes the getter return a new empty list on each call.
        this.addPhotoList = addPhotoList;
    }

    public void setAdd_real_name(String add_real_name) {
        this.add_real_name = add_real_name;
    }

    public void setAdd_user(String add_user) {
        this.add_user = add_user;
    }

    public void setCloth_color_id(List<String> cloth_color_id) {
        this.cloth_color_id = cloth_color_id;
    }

    public void setCloth_color_name(TreeMap<String, String> cloth_color_name) {
        this.cloth_color_name = cloth_color_name;
    }

    public void setCloth_name(String cloth_name) {
        this.cloth_name = cloth_name;
    }

    public void setCloth_width(String cloth_width) {
        this.cloth_width = cloth_width;
    }

    /**
     * Replaces only the colour object list; the id lists cloth_color_id and color_id are left
     * untouched.
     */
    public void setColor(List<StuffColorList> color) {
        this.color = color;
    }

    public void setColor_id(ArrayList<Long> color_id) {
        this.color_id = color_id;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDefault_factory(long default_factory) {
        // There is no check that this id appears among the factory_id values or the factory
        // entries.
        this.default_factory = default_factory;
    }

    public void setDelPhotoList(List<Gallery> delPhotoList) {
        this.delPhotoList = delPhotoList;
    }

    public void setDml_price(String dml_price) {
        this.dml_price = dml_price;
    }

    public void setEdit_comments(String edit_comments) {
        this.edit_comments = edit_comments;
    }

    public void setEdit_user(String edit_user) {
        this.edit_user = edit_user;
    }

    public void setEdml_price(String edml_price) {
        this.edml_price = edml_price;
    }

    public void setFactory(List<StuffFactoryList> factory) {
        this.factory = factory;
    }

    public void setFactory_id(ArrayList<Long> factory_id) {
        this.factory_id = factory_id;
    }

    public void setFmd_create_time(String fmd_create_time) {
        this.fmd_create_time = fmd_create_time;
    }

    public void setGram_weight(String gram_weight) {
        this.gram_weight = gram_weight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIngredient(String ingredient) {
        this.ingredient = ingredient;
    }

    /**
     * Kept as a string; this class never compares or increments it.
     */
    public void setLock_version(String lock_version) {
        this.lock_version = lock_version;
    }

    public void setPhotoList(List<Gallery> photoList) {
        this.photoList = photoList;
    }

    public void setPics(List<StuffPic> pics) {
        this.pics = pics;
    }

    public void setPics_path(String pics_path) {
        this.pics_path = pics_path;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public void setStorage_price(String storage_price) {
        this.storage_price = storage_price;
    }

    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
