/*
 * Holds one record of cloth fields and extends BaseSync typed with itself. It follows Accessory's
 * layout with spec dropped and cloth_width and gram_weight added. It is filled either by the
 * fifteen-argument constructor or by the empty constructor plus setters, and the getters hand back
 * values exactly as stored.
 */
package com.torritor.sellers.database.table;

import com.torritor.sellers.bean.sync.BaseSync;

public class Cloth extends BaseSync<Cloth> {
    private Long id;
    private String cloth_name;
    /**
     * A String here but a long in Accessory, so code copying unit_id between the two classes must
     * convert it, and an unset value is null here rather than 0.
     */
    private String unit_id;
    private String price;
    private String storage_price;
    private String ingredient;
    private String comments;
    private int add_user;
    private int edit_user;
    private int to_hide;
    /**
     * Stored and returned only; no setter bumps it or refreshes update_time, so edits made through
     * setters leave both as they were.
     */
    private int lock_version;
    private String create_time;
    private String update_time;
    /**
     * cloth_width and gram_weight are text, with no unit or number check in this class.
     */
    private String cloth_width;
    private String gram_weight;

    /**
     * Several String parameters sit side by side (unit_id, price, storage_price, and create_time
     * through gram_weight), so a swapped order compiles and is stored as given.
     */
    public Cloth(Long id, String cloth_name, String unit_id, String price, String storage_price, String ingredient, String comments, int add_user, int edit_user, int to_hide, int lock_version, String create_time, String update_time, String cloth_width, String gram_weight) {
        this.id = id;
        this.cloth_name = cloth_name;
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
        this.cloth_width = cloth_width;
        this.gram_weight = gram_weight;
    }

    public int getAdd_user() {
        return add_user;
    }

    public String getCloth_name() {
        return cloth_name;
    }

    public String getCloth_width() {
        return cloth_width;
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

    public String getGram_weight() {
        return gram_weight;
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

    public String getStorage_price() {
        return storage_price;
    }

    public int getTo_hide() {
        return to_hide;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setAdd_user(int add_user) {
        this.add_user = add_user;
    }

    public void setCloth_name(String cloth_name) {
        this.cloth_name = cloth_name;
    }

    public void setCloth_width(String cloth_width) {
        this.cloth_width = cloth_width;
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

    public void setGram_weight(String gram_weight) {
        this.gram_weight = gram_weight;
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

    public void setStorage_price(String storage_price) {
        this.storage_price = storage_price;
    }

    public void setTo_hide(int to_hide) {
        this.to_hide = to_hide;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Leaves id and every String null and every int 0.
     */
    public Cloth() {
    }
}
