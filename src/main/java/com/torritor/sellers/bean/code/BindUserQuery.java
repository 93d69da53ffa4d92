/*
 * Holds the suggestion list with getters only; getList returns the stored list or null, so it
 * needs a check before looping.
 */
package com.torritor.sellers.bean.code;

import java.util.List;

/**
 * Reply of an auto-complete lookup wrapped as {"list": [...]}: the matching entries, each an
 * id and its display text.
 */
public class BindUserQuery {
    private List<User> list;

    public List<User> getList() {
        return list;
    }

    /** One suggestion: the record id as text and the text shown. */
    public static class User {
        /**
         * id stays text even when it holds a number, and parsing it is left to callers.
         */
        private String id;
        private String value;

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }
    }
}
