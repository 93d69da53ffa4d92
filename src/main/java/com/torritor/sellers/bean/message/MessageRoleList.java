/*
 * Getters only; id stays text, so matching roles by id means string comparison.
 */
package com.torritor.sellers.bean.message;

/**
 * One role of the role list that notices can be sent to: its id (as text) and name.
 */
public class MessageRoleList {
    private String id;
    private String role_name;

    public String getId() {
        return id;
    }

    public String getRole_name() {
        return role_name;
    }
}
