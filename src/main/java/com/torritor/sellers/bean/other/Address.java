/*
 * Unlike the read-only replies beside it, every field has both a getter and a setter, so the app
 * can build or edit an address field by field as well as receive one parsed. All values, post code
 * and country id included, are text and are stored exactly as given, with no checks or trimming.
 * Any field that is never set stays null.
 */
package com.torritor.sellers.bean.other;

/**
 * A delivery address of a client or document: country, contact, street lines, city, province and
 * post code, phone, mobile and e-mail, the default courier and the client number at that courier.
 */
public class Address {
    private String country_id;
    private String contact;
    /**
     * street1 and street2 are two separate address lines; joining them for display is left to the
     * caller.
     */
    private String street1;
    private String street2;
    private String city;
    private String provinces;
    private String post_code;
    /**
     * phone and mobile are separate fields, and neither is preferred over the other here.
     */
    private String phone;
    private String mobile;
    private String email;
    private String default_courier;
    private String client_number;

    public String getCountry_id() {
        return country_id;
    }

    /**
     * Each setter stores the value as given, null included, with no validation.
     */
    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getStreet1() {
        return street1;
    }

    public void setStreet1(String street1) {
        this.street1 = street1;
    }

    public String getStreet2() {
        return street2;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvinces() {
        return provinces;
    }

    public void setProvinces(String provinces) {
        this.provinces = provinces;
    }

    public String getPost_code() {
        return post_code;
    }

    public void setPost_code(String post_code) {
        this.post_code = post_code;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDefault_courier() {
        return default_courier;
    }

    public void setDefault_courier(String default_courier) {
        this.default_courier = default_courier;
    }

    public String getClient_number() {
        return client_number;
    }

    public void setClient_number(String client_number) {
        this.client_number = client_number;
    }
}
