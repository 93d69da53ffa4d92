/*
 * Describes one factory linked to a cloth, carrying cloth details, factory identity, contact and
 * default flags, all as strings. Every getter returns "" in place of null and every setter stores
 * its argument as given. The class does no validation, conversion or cross-field checks, so
 * consistency between the cloth and factory fields is up to whoever fills them.
 */
package com.torritor.sellers.bean.stuff;

public class StuffFactoryList {
    private String cloth_id;//面料ID
    private String cloth_ingredient;//成分含量
    private String cloth_name;//布种名称
    /**
     * Price is kept as text; the getter yields "" when it is unset, which a numeric parse would
     * reject.
     */
    private String cloth_price;//面料价格
    private String comp_email;//供应商邮箱
    /**
     * A second default flag beside is_default; the class keeps the two independent and never
     * compares or syncs them.
     */
    private String dd_is_default;
    private String factory_id;//工厂ID
    private String factory_iva;//工厂iva
    private String factory_name;//工厂名称
    private String factory_no;//工厂编号
    /**
     * This entry's own id, separate from factory_id and cloth_id; like them it is a string that
     * reads as "" when missing.
     */
    private String id;
    /**
     * Stored as text rather than boolean, so whoever tests it must compare strings, and an unset
     * flag reads as "" rather than false.
     */
    private String is_default;//是否是默认工厂
    private String update_time;//更新时间

    public String getCloth_id() {
        return cloth_id == null ? "" : cloth_id;
    }

    public String getCloth_ingredient() {
        return cloth_ingredient == null ? "" : cloth_ingredient;
    }

    public String getCloth_name() {
        return cloth_name == null ? "" : cloth_name;
    }

    public String getCloth_price() {
        return cloth_price == null ? "" : cloth_price;
    }

    public String getComp_email() {
        return comp_email == null ? "" : comp_email;
    }

    public String getDd_is_default() {
        return dd_is_default == null ? "" : dd_is_default;
    }

    public String getFactory_id() {
        return factory_id == null ? "" : factory_id;
    }

    public String getFactory_iva() {
        return factory_iva == null ? "" : factory_iva;
    }

    public String getFactory_name() {
        return factory_name == null ? "" : factory_name;
    }

    public String getFactory_no() {
        return factory_no == null ? "" : factory_no;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Returns "" for an unset flag, so comparing it against a literal value simply fails instead
     * of throwing on null.
     */
    public String getIs_default() {
        return is_default == null ? "" : is_default;
    }

    public String getUpdate_time() {
        return update_time == null ? "" : update_time;
    }

    public void setCloth_id(String cloth_id) {
        this.cloth_id = cloth_id;
    }

    public void setCloth_ingredient(String cloth_ingredient) {
        this.cloth_ingredient = cloth_ingredient;
    }

    public void setCloth_name(String cloth_name) {
        this.cloth_name = cloth_name;
    }

    public void setCloth_price(String cloth_price) {
        this.cloth_price = cloth_price;
    }

    public void setComp_email(String comp_email) {
        this.comp_email = comp_email;
    }

    public void setDd_is_default(String dd_is_default) {
        this.dd_is_default = dd_is_default;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public void setFactory_iva(String factory_iva) {
        this.factory_iva = factory_iva;
    }

    public void setFactory_name(String factory_name) {
        this.factory_name = factory_name;
    }

    public void setFactory_no(String factory_no) {
        this.factory_no = factory_no;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
