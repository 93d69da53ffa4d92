/*
 * Holds the fields for creating a logistics company, with comp_type starting at 3 and the address
 * split into province, city and two street lines. Each String getter returns "" in place of null,
 * so a field set to null through its setter still reads back as an empty string. The class has no
 * other logic.
 */
package com.torritor.sellers.data.saveData;

public class LogisticsSaveData {


    /**
     * An int here, while ClientSaveData keeps comp_type as a String; the default 3 stays unless
     * setComp_type changes it.
     */
    private int comp_type = 3;
    private String comp_name = "";//单位名字
    private String tax_no = "";
    private String remind_day = "";
    private String iva = "";
    private String contact = "";//联系人
    /**
     * Starts at "0", and getCountry_id only replaces null, so "0" is returned as it is.
     */
    private String country_id = "0";//国家
    private String mobile = "";//手机
    private String phone = "";//电话
    private String post_code = "";//邮编
    private String email = "";//邮箱
    private String web_url = "";//网址
    /**
     * Named with the address_ prefix, unlike the street1, street2, city and provinces names in the
     * client and supplier data, so code that maps between these classes must pair the fields by
     * hand.
     */
    private String address_provinces = "";//省份
    private String address_city = "";//城市
    private String address_street1 = "";//地址
    private String address_street2 = "";//地址

    private String comments = "";

    public String getAddress_city() {
        return address_city == null ? "" : address_city;
    }

    public String getAddress_provinces() {
        return address_provinces == null ? "" : address_provinces;
    }

    public String getAddress_street1() {
        return address_street1 == null ? "" : address_street1;
    }

    public String getAddress_street2() {
        return address_street2 == null ? "" : address_street2;
    }

    public String getComments() {
        return comments == null ? "" : comments;
    }

    public String getComp_name() {
        return comp_name == null ? "" : comp_name;
    }

    public int getComp_type() {
        return comp_type;
    }

    public String getContact() {
        return contact == null ? "" : contact;
    }

    public String getCountry_id() {
        return country_id == null ? "" : country_id;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public String getIva() {
        return iva == null ? "" : iva;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getPost_code() {
        return post_code == null ? "" : post_code;
    }

    public String getRemind_day() {
        return remind_day == null ? "" : remind_day;
    }

    public String getTax_no() {
        return tax_no == null ? "" : tax_no;
    }

    public String getWeb_url() {
        return web_url == null ? "" : web_url;
    }

    public void setAddress_city(String address_city) {
        this.address_city = address_city;
    }

    public void setAddress_provinces(String address_provinces) {
        this.address_provinces = address_provinces;
    }

    public void setAddress_street1(String address_street1) {
        this.address_street1 = address_street1;
    }

    public void setAddress_street2(String address_street2) {
        this.address_street2 = address_street2;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    public void setComp_type(int comp_type) {
        this.comp_type = comp_type;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIva(String iva) {
        this.iva = iva;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPost_code(String post_code) {
        this.post_code = post_code;
    }

    public void setRemind_day(String remind_day) {
        this.remind_day = remind_day;
    }

    public void setTax_no(String tax_no) {
        this.tax_no = tax_no;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }


    /**
     * The only constructor, so every field starts from its declared default.
     */
    public LogisticsSaveData() {
    }
}
