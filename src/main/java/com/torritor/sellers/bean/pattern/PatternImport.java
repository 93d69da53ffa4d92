/*
 * Holds an import result made of a status code, a pattern_state string that reads as "" when null,
 * and a PatternImportData object that getData returns as stored, which is null until setData is
 * called.
 */
package com.torritor.sellers.bean.pattern;

public class PatternImport {

    private PatternImportData data;
    private String pattern_state;
    private int status;

    public PatternImportData getData() {
        return data;
    }

    public String getPattern_state() {
        return pattern_state == null ? "" : pattern_state;
    }

    public int getStatus() {
        return status;
    }

    public void setData(PatternImportData data) {
        this.data = data;
    }

    public void setPattern_state(String pattern_state) {
        this.pattern_state = pattern_state;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
