/*
 * Both fields are text and have setters, so the app can also build a suggestion itself. FilterResp
 * is a list of these.
 */
package com.torritor.sellers.bean.other;

/**
 * One suggestion of an auto-complete reply: the record's id and its text, both as the server
 * sends them.
 */
public class SingleValue2 {
    private String id;
    private String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
