/*
 * Exposes status, id and data through getters only; data can be null when never set, so check it
 * before reading the login.
 */
package com.torritor.sellers.bean.code;

/**
 * Reply of a customer code save: status, the id of the saved code and in data the login the
 * server made for the client (shown name and password).
 */
public class CodeEdit {
    private int status;
    private String id;
    private CodeAutoShow data;

    public int getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public CodeAutoShow getData() {
        return data;
    }
}
