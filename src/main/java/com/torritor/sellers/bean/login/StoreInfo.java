/*
 * Holds eight string fields with plain getters and setters; no getter substitutes a default, so
 * any field never set reads back as null.
 */
package com.torritor.sellers.bean.login;

/**
 * 店铺信息
 */
public class StoreInfo {

    private String logo_path;
    /**
     * Kept as a string, so leading zeros or symbols are preserved exactly as set.
     */
    private String phone;
    private String sys_advert;
    private String sys_code_desc;
    private String sys_logo;
    /**
     * Separate from LoginUser.sys_name; this copy is returned raw and can be null, while the
     * LoginUser getter maps null to "".
     */
    private String sys_name;
    private String tb_homepage;
    /**
     * tb_homepage and tb_qrcode_url are stored as plain strings; nothing here checks that they are
     * well-formed.
     */
    private String tb_qrcode_url;

    public String getLogo_path() {
        return logo_path;
    }

    public String getPhone() {
        return phone;
    }

    public String getSys_advert() {
        return sys_advert;
    }

    public String getSys_code_desc() {
        return sys_code_desc;
    }

    public String getSys_logo() {
        return sys_logo;
    }

    public String getSys_name() {
        return sys_name;
    }

    public String getTb_homepage() {
        return tb_homepage;
    }

    public String getTb_qrcode_url() {
        return tb_qrcode_url;
    }

    public void setLogo_path(String logo_path) {
        this.logo_path = logo_path;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSys_advert(String sys_advert) {
        this.sys_advert = sys_advert;
    }

    public void setSys_code_desc(String sys_code_desc) {
        this.sys_code_desc = sys_code_desc;
    }

    public void setSys_logo(String sys_logo) {
        this.sys_logo = sys_logo;
    }

    public void setSys_name(String sys_name) {
        this.sys_name = sys_name;
    }

    public void setTb_homepage(String tb_homepage) {
        this.tb_homepage = tb_homepage;
    }

    public void setTb_qrcode_url(String tb_qrcode_url) {
        this.tb_qrcode_url = tb_qrcode_url;
    }
}
