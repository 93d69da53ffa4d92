/*
 * Same reply as ErrorData for the case where info comes as bare strings with no field names.
 */
package com.torritor.sellers.bean.other;

import java.util.List;

/**
 * Validation reply whose info is a plain list of messages.
 */
public class ErrorData2 {
    private List<String> info;

    public List<String> getInfo() {
        return info;
    }
}
