/*
 * info is a list of Item objects, and each Item pairs a field name with its message, so a form can
 * mark every failed field. A list absent from the reply stays null.
 */
package com.torritor.sellers.bean.other;

import java.util.List;

/**
 * Validation reply whose info is a list of {name, value} pairs: the field that failed and the
 * message for it.
 */
public class ErrorData {
    private List<Item> info;

    public List<Item> getInfo() {
        return info;
    }

    /** One failed field: its name and the server's message. */
    public static class Item {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
