/*
 * Carries the search criteria for a client list, each held as a String that the caller sets and
 * that reads back with null mapped to "". Two criteria get defaults when the object is built.
 * command_status starts as "-2" with a label looked up under the key "all". to_hide starts as "1"
 * with a label looked up under the key "normal". Each of these codes has a matching *_name label
 * field, as do country_id and comp_id. Nothing here keeps a code and its label in step, so a
 * caller that changes one must also set the other.
 */
package com.torritor.sellers.bean.code.waitAuditClient;

import app.lang.DataQueries;

public class WaitAuditClientFilter {
    private String address_city;
    private String client_id;
    private String client_name;
    private String command_status = "-2";
    /**
     * Field initializers run each time the object is constructed, so every new filter calls
     * DataQueries.getLangText with the key "all" at creation. The label holds whatever text that
     * lookup returned at that moment and is never refreshed afterwards.
     */
    private String command_status_name = DataQueries.getLangText("all");
    private String comp_id;
    private String comp_name;
    private String contact;
    private String country_id;
    private String country_name;
    private String email;
    private String mobile;
    private String tax_no;
    /**
     * Default hide flag, paired with the "normal" label on the next field.
     */
    private String to_hide = "1";
    private String to_hide_name = DataQueries.getLangText("normal");

    public String getAddress_city() {
        return address_city == null ? "" : address_city;
    }

    public String getClient_id() {
        return client_id == null?"":client_id;
    }

    public String getClient_name() {
        return client_name == null ? "" : client_name;
    }

    /**
     * Returns "-2" for a fresh filter. If a caller has set null, it returns "" and does not
     * restore the default.
     */
    public String getCommand_status() {
        return command_status == null ?"":command_status;
    }

    public String getCommand_status_name() {
        return command_status_name == null? "":command_status_name;
    }

    public String getComp_id() {
        return comp_id == null ? "" : comp_id;
    }

    public String getComp_name() {
        return comp_name == null ? "" : comp_name;
    }

    public String getContact() {
        return contact == null ? "" : contact;
    }

    public String getCountry_id() {
        return country_id == null ? "" : country_id;
    }

    public String getCountry_name() {
        return country_name == null ? "" : country_name;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getTax_no() {
        return tax_no == null ? "" : tax_no;
    }

    public String getTo_hide() {
        return to_hide == null ? "" : to_hide;
    }

    public String getTo_hide_name() {
        return to_hide_name == null ? "" : to_hide_name;
    }

    public void setAddress_city(String address_city) {
        this.address_city = address_city;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    /**
     * Replaces only the code; command_status_name keeps its old label until setCommand_status_name
     * is also called.
     */
    public void setCommand_status(String command_status) {
        this.command_status = command_status;
    }

    public void setCommand_status_name(String command_status_name) {
        this.command_status_name = command_status_name;
    }

    public void setComp_id(String comp_id) {
        this.comp_id = comp_id;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setTax_no(String tax_no) {
        this.tax_no = tax_no;
    }

    /**
     * Changes only the code; to_hide_name still holds the previous label, which starts as the
     * "normal" text.
     */
    public void setTo_hide(String to_hide) {
        this.to_hide = to_hide;
    }

    public void setTo_hide_name(String to_hide_name) {
        this.to_hide_name = to_hide_name;
    }
}
