/*
 * Read-only save reply. id and pattern_no come as text, so the caller can show the new number
 * without another lookup.
 */
package com.torritor.sellers.bean.pattern;

/**
 * Reply of a pattern save: status and the id and number of the saved pattern.
 */
public class PatternEdit {
    private int status;
    private String id;
    private String pattern_no;

    public int getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }

    public String getPattern_no() {
        return pattern_no;
    }
}
