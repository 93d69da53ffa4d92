/*
 * Holds the strings shown for one code entry: a basic name, a description, a QR-code image URL, a
 * company password and a phone number. Each getter returns "" in place of null, so display code
 * never gets null back.
 */
package com.torritor.sellers.bean.code;

public class CodeAutoShow {
    private String basic_name;
    private String code_desc;
    /**
     * Held only as a string, with no parsing or URL checks here.
     */
    private String command_qrcode_url;  //二维码
    /**
     * Stored and returned as plain text, like the other fields.
     */
    private String comp_password;
    private String phone;
    public String getBasic_name() {
        return basic_name == null?"":basic_name;
    }

    public String getCode_desc() {
        return code_desc == null?"":code_desc;
    }

    public String getCommand_qrcode_url() {
        return command_qrcode_url == null?"":command_qrcode_url;
    }

    public String getComp_password() {
        return comp_password == null?"":comp_password;
    }

    /**
     * A stored "" also comes back as "", so an empty value cannot be told apart from an unset one.
     */
    public String getPhone() {
        return phone == null?"":phone;
    }

    public void setBasic_name(String basic_name) {
        this.basic_name = basic_name;
    }

    public void setCode_desc(String code_desc) {
        this.code_desc = code_desc;
    }

    public void setCommand_qrcode_url(String command_qrcode_url) {
        this.command_qrcode_url = command_qrcode_url;
    }

    public void setComp_password(String comp_password) {
        this.comp_password = comp_password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
