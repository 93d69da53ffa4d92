/*
 * Holds one record of mutable fields and extends BaseSync typed with itself. Callers fill it
 * either through the all-arguments constructor or through the empty constructor followed by
 * setters. No method here checks or converts a value, so whatever is stored comes back unchanged.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

//辅料
public class Accessory extends BaseSync<Accessory> {

    /**
     * Boxed, so it can be null, as it is after the no-argument constructor; the other numeric
     * fields are primitives and read 0 instead.
     */
    private Long id;
    private String accessory_name;
    private String spec;
    /**
     * A primitive long, unlike the String unit_id in Cloth, so an unset value reads as 0 rather
     * than null.
     */
    private long unit_id;
    /**
     * Prices are kept as text, with no parsing or arithmetic here, so their format is whatever the
     * caller set.
     */
    private String price;
    private String storage_price;
    private String ingredient;
    private String comments;
    private int add_user;
    private int edit_user;
    private int to_hide;
    /**
     * Only stored and returned; no setter changes it or update_time as a side effect, so callers
     * who edit a field must set these themselves if they need them current.
     */
    private int lock_version;
    private String create_time;
    private String update_time;

    /**
     * Copies every argument straight into its field; nulls are accepted for the object fields.
     */
    public Accessory(Long id, String accessory_name, String spec, long unit_id, String price, String storage_price, String ingredient, String comments, int add_user, int edit_user, int to_hide, int lock_version, String create_time, String update_time) {
        this.id = id;
        this.accessory_name = accessory_name;
        this.spec = spec;
        this.unit_id = unit_id;
        this.price = price;
        this.storage_price = storage_price;
        this.ingredient = ingredient;
        this.comments = comments;
        this.add_user = add_user;
        this.edit_user = edit_user;
        this.to_hide = to_hide;
        this.lock_version = lock_version;
        this.create_time = create_time;
        this.update_time = update_time;
    }

    public String getAccessory_name() {
        return accessory_name;
    }

    public int getAdd_user() {
        return add_user;
    }

    public String getComments() {
        return comments;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getEdit_user() {
        return edit_user;
    }

    public Long getId() {
        return id;
    }

    public String getIngredient() {
        return ingredient;
    }

    public int getLock_version() {
        return lock_version;
    }

    public String getPrice() {
        return price;
    }

    public String getSpec() {
        return spec;
    }

    public String getStorage_price() {
        return storage_price;
    }

    public int getTo_hide() {
        return to_hide;
    }

    public long getUnit_id() {
        return unit_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setAccessory_name(String accessory_name) {
        this.accessory_name = accessory_name;
    }

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setEdit_user(int edit_user) {
        this.edit_user = edit_user;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIngredient(String ingredient) {
        this.ingredient = ingredient;
    }

    public void setLock_version(int lock_version) {
        this.lock_version = lock_version;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setStorage_price(String storage_price) {
        this.storage_price = storage_price;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public void setUnit_id(long unit_id) {
        this.unit_id = unit_id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Leaves id and every String field null and the int and long fields 0 until setters run.
     */
    public Accessory() {
    }
}
