/*
 * Holds one accessory usage row as plain String fields for accessory, color and product identity,
 * prices, and several dosage and quantity figures, each read and written unchanged by its getter
 * and setter. ProcessViewRsMaterialInfoAccessoryColor wraps one instance, and
 * ProcessViewRsMaterialInfoAccessoryProductList keeps one as its product header beside a list of
 * those wrappers. Both of those classes deep-copy by calling clone here. Every field is an
 * immutable String, so the field-by-field copy that clone makes is already independent: setting a
 * field on the copy leaves the original unchanged.
 */
package com.torritor.sellers.bean.process;

/**
 * Implementing Cloneable is what lets Object.clone succeed inside clone below; without it every
 * clone of this bean, and of the wrappers that call it, would print a stack trace and return null.
 */
public class ProcessViewRsMaterialInfoAccessoryBean implements Cloneable{

    /**
     * Every field, prices and quantities included, is a String that is never parsed here, so a
     * null or non-numeric value is stored and returned as is and any arithmetic must convert it
     * first.
     */
    private String cloth_id;
    private String accessory_id;
    private String factory_id;
    private String accessory_ingredient;
    private String accessory_spec;
    private String accessory_price;
    private String color_no;
    private String product_id;
    private String color_id;
    private String accessory_name;
    private String color_name;
    private String single_dosage;
    private String pattern_quantity;
    private String id;
    private String quantity;
    private String plan_dosage;
    private String retail_price;
    private String wholesale_price;
    private String sale_price;
    private String product_name;
    private String product_no;
    /**
     * The dml_ fields and the edml_ fields below each repeat, as a set of four, the suffixes of
     * the unprefixed single_dosage, pattern_quantity, quantity and plan_dosage fields; TotalBean
     * in ProcessViewRsMaterialInfoCloth repeats the plain and dml_ sets but has no edml_ set.
     */
    private String dml_single_dosage;
    private String dml_pattern_quantity;
    private String dml_quantity;
    private String dml_plan_dosage;
    private String edml_single_dosage;
    private String edml_pattern_quantity;
    private String edml_quantity;
    private String edml_plan_dosage;


    /**
     * Getters and setters here and below pass values through unchanged, with no null checks,
     * trimming or defaults.
     */
    public String getAccessory_id() {
        return accessory_id;
    }

    public String getAccessory_ingredient() {
        return accessory_ingredient;
    }

    public String getAccessory_name() {
        return accessory_name;
    }

    public String getAccessory_price() {
        return accessory_price;
    }

    public String getAccessory_spec() {
        return accessory_spec;
    }

    public String getCloth_id() {
        return cloth_id;
    }

    public String getColor_id() {
        return color_id;
    }

    /**
     * Unlike ProcessViewRsMaterialInfoClothBean.getColor_name, which maps null to an empty string,
     * this returns null while the field is unset.
     */
    public String getColor_name() {
        return color_name;
    }

    public String getColor_no() {
        return color_no;
    }

    public String getDml_pattern_quantity() {
        return dml_pattern_quantity;
    }

    public String getDml_plan_dosage() {
        return dml_plan_dosage;
    }

    public String getDml_quantity() {
        return dml_quantity;
    }

    public String getDml_single_dosage() {
        return dml_single_dosage;
    }

    public String getEdml_pattern_quantity() {
        return edml_pattern_quantity;
    }

    public String getEdml_plan_dosage() {
        return edml_plan_dosage;
    }

    public String getEdml_quantity() {
        return edml_quantity;
    }

    public String getEdml_single_dosage() {
        return edml_single_dosage;
    }

    public String getFactory_id() {
        return factory_id;
    }

    public String getId() {
        return id;
    }

    public String getPattern_quantity() {
        return pattern_quantity;
    }

    public String getPlan_dosage() {
        return plan_dosage;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_no() {
        return product_no;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRetail_price() {
        return retail_price;
    }

    public String getSale_price() {
        return sale_price;
    }

    public String getSingle_dosage() {
        return single_dosage;
    }

    public String getWholesale_price() {
        return wholesale_price;
    }

    public void setAccessory_id(String accessory_id) {
        this.accessory_id = accessory_id;
    }

    public void setAccessory_ingredient(String accessory_ingredient) {
        this.accessory_ingredient = accessory_ingredient;
    }

    public void setAccessory_name(String accessory_name) {
        this.accessory_name = accessory_name;
    }

    public void setAccessory_price(String accessory_price) {
        this.accessory_price = accessory_price;
    }

    public void setAccessory_spec(String accessory_spec) {
        this.accessory_spec = accessory_spec;
    }

    public void setCloth_id(String cloth_id) {
        this.cloth_id = cloth_id;
    }

    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public void setColor_no(String color_no) {
        this.color_no = color_no;
    }

    public void setDml_pattern_quantity(String dml_pattern_quantity) {
        this.dml_pattern_quantity = dml_pattern_quantity;
    }

    public void setDml_plan_dosage(String dml_plan_dosage) {
        this.dml_plan_dosage = dml_plan_dosage;
    }

    public void setDml_quantity(String dml_quantity) {
        this.dml_quantity = dml_quantity;
    }

    public void setDml_single_dosage(String dml_single_dosage) {
        this.dml_single_dosage = dml_single_dosage;
    }

    public void setEdml_pattern_quantity(String edml_pattern_quantity) {
        this.edml_pattern_quantity = edml_pattern_quantity;
    }

    public void setEdml_plan_dosage(String edml_plan_dosage) {
        this.edml_plan_dosage = edml_plan_dosage;
    }

    public void setEdml_quantity(String edml_quantity) {
        this.edml_quantity = edml_quantity;
    }

    public void setEdml_single_dosage(String edml_single_dosage) {
        this.edml_single_dosage = edml_single_dosage;
    }

    public void setFactory_id(String factory_id) {
        this.factory_id = factory_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPattern_quantity(String pattern_quantity) {
        this.pattern_quantity = pattern_quantity;
    }

    public void setPlan_dosage(String plan_dosage) {
        this.plan_dosage = plan_dosage;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRetail_price(String retail_price) {
        this.retail_price = retail_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public void setSingle_dosage(String single_dosage) {
        this.single_dosage = single_dosage;
    }

    public void setWholesale_price(String wholesale_price) {
        this.wholesale_price = wholesale_price;
    }

    /**
     * Copies every field through Object.clone; because the class is Cloneable the catch branch is
     * not reached in practice, and if it were the method would print the trace and return null.
     */
    @Override
    public Object clone() {

        // o starts as null so the return after the catch compiles; it stays null only when
        // super.clone throws.
        ProcessViewRsMaterialInfoAccessoryBean o = null;
        try {
            o = (ProcessViewRsMaterialInfoAccessoryBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }
}
