/*
 * Carries one property entry of a product as eight String fields with plain getters and setters;
 * nothing is validated, converted or defaulted, so any field that was never set reads back as
 * null.
 */
package com.torritor.sellers.bean.product;

public class DetailBean {
    private String product_id;
    /**
     * The properties_ fields sit next to product_id, and nothing here links a property to its
     * product beyond storing both strings.
     */
    private String properties_id;
    private String properties_name;
    private String properties_name_fr;
    private String properties_no;
    private String properties_type;
    /**
     * properties_value and value are separate fields, and setting one leaves the other unchanged.
     */
    private String properties_value;
    private String value;

    public String getProduct_id() {
        return product_id;
    }

    public String getProperties_id() {
        return properties_id;
    }

    public String getProperties_name() {
        return properties_name;
    }

    public String getProperties_name_fr() {
        return properties_name_fr;
    }

    public String getProperties_no() {
        return properties_no;
    }

    public String getProperties_type() {
        return properties_type;
    }

    public String getProperties_value() {
        return properties_value;
    }

    public String getValue() {
        return value;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProperties_id(String properties_id) {
        this.properties_id = properties_id;
    }

    public void setProperties_name(String properties_name) {
        this.properties_name = properties_name;
    }

    public void setProperties_name_fr(String properties_name_fr) {
        this.properties_name_fr = properties_name_fr;
    }

    public void setProperties_no(String properties_no) {
        this.properties_no = properties_no;
    }

    public void setProperties_type(String properties_type) {
        this.properties_type = properties_type;
    }

    /**
     * Stores the argument as given, including null or an empty string, and getProperties_value
     * returns it unchanged.
     */
    public void setProperties_value(String properties_value) {
        this.properties_value = properties_value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
